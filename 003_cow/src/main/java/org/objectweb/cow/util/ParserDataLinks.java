/*
 * Pulls data-link records out of raw workflow XML text by string tokenizing instead of a parsed
 * tree. The constructor keeps the text and also hands it to Parser2. selectDataLink calls
 * getDataLinks to cut out the body of the DataLinks section, then splits that body into one
 * "<DataLink>…</DataLink>" string per link, collected in list_dataLink. The remaining getters each
 * take one such string and re-tokenize it on angle brackets to read the link's Id, the entity and
 * data ids on its DataFrom and DataTo sides, and the kind of entity on each side. Those getters
 * keep no state, so they accept any link string.
 */
package org.objectweb.cow.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ParserDataLinks extends Parser2{
    /**
     * Kept as plain text because getDataLinks scans this raw string directly.
     */
    private String xml_file;
    //  une liste de chaines de carac
    //  doit etre alimentee par selectDataLink
    private ArrayList list_dataLink= new ArrayList();

    public ParserDataLinks(String xml_file) {
        super(xml_file) ;
        this.xml_file=xml_file;
    }

    private String getDataLinks(){
        // Delimiters come back as tokens, so the copied body keeps every bracket, space and dash;
        // "/" is not a delimiter, so "</DataLinks>" yields the single token "/DataLinks" that ends
        // the inner loop.
        StringTokenizer tokenizer = new StringTokenizer(xml_file,"><! -",true);
        StringBuffer line_dataLinks=new StringBuffer();
        String dataLinks;
        while(tokenizer.hasMoreTokens()) {

            // recuperation d'un token
            String token_courant =  tokenizer.nextToken();
            // analyse du token
            if (token_courant.toLowerCase().equals("datalinks")) {

                // Copies every token after the opening tag name up to the closing one, so for
                // "<DataLinks><DataLink>…</DataLink></DataLinks>" the result starts with ">" and
                // ends with the "<" before "/DataLinks". If the closing tag is missing, nextToken
                // throws NoSuchElementException. Matching ignores case, and several DataLinks
                // sections are joined into one string.
                String token = tokenizer.nextToken();
                while (  !token.toLowerCase().equals("/datalinks")  ) {

                        line_dataLinks.append(token);
                       token = tokenizer.nextToken();


                }
            }


        }
        // Empty string when no DataLinks token was found.
        dataLinks=line_dataLinks.toString();
        return dataLinks;
    }


    public ArrayList selectDataLink(){
        String dataLinks=getDataLinks();
        // Same splitting as getDataLinks, so for each link the token after "<" is "DataLink" and
        // its closing tag arrives as "/DataLink".
        StringTokenizer tokenizer = new StringTokenizer(dataLinks,"<> -!",true);

        //  StringBuffer pour construire une chaine de caracteres correspondant
        //  a (a chaque passage de la boucle)  un DataLink particulier
        StringBuffer b_dataLink=new StringBuffer();
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datalink")) {
                // The "<" before the tag name was consumed as its own token and dropped by the
                // buffer reset, so it is put back here; the inner loop then appends the name
                // itself first.
                b_dataLink.append("<"); // ajout du <+ token au stringBuffer
                while ( !token.toLowerCase().equals("/datalink")  ) {
                        b_dataLink.append(token);
                        token = tokenizer.nextToken();

                }
               // The loop stops before appending "/DataLink", but the "<" in front of it is
               // already in the buffer, so this restores the closing tag. For example
               // "<DataLink><Id>L1</Id></DataLink>" is rebuilt exactly, and a lower-case closing
               // tag comes out as "/DataLink>".
               b_dataLink.append("/DataLink>");

                // parser le stringBuffer pour enlever les tabulations et le transformer en string
                // ajout du DataLink a la liste des DataLink
                list_dataLink.add(b_dataLink.toString().replaceAll("\t",""));
            }
             // Reset after every token, not only after a link, so text between links never reaches
             // the next entry.
             b_dataLink= new StringBuffer(); //vidage du buffer
        }


        // Each call appends to this same field list and returns it.
        return list_dataLink;
    }

    /**
     * @param dataLink String
     * @return String
     */
    public String getId(String dataLink){
        String id=null;
        // Without returned delimiters the tokens are tag names and the text between tags. For
        // example "<Id> L1 </Id>" gives "Id", " L1 ", "/Id", so the token after "Id" is the value,
        // trimmed to "L1". Only a tag named exactly Id (any case) matches; the result is null when
        // none is found.
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("id")) {
                id=tokenizer.nextToken().trim();
                break;
            }
        }
        return id;
    }

    //doc.dataLink.From.ActivityId
    public String getFromEntityId(String dataLink){
        String fromEntityId=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datafrom")) {
                // The inner loop starts on the DataFrom token itself and walks up to "/DataFrom".
                // Whichever of ActivityId, ProcessId or WorkItemId appears first wins, and the
                // token after it, the element text, is the result. break leaves only the inner
                // loop, so the scan resumes after the value and a later DataFrom would overwrite
                // it. A DataFrom without a closing tag makes nextToken throw.
                while (  !token.toLowerCase().equals("/datafrom")  ) {
                    if (token.toLowerCase().equals("activityid")) {
                        token = tokenizer.nextToken();
                        fromEntityId=token.trim();
                        break;
                    }
                    if (token.toLowerCase().equals("processid")) {
                        token = tokenizer.nextToken();
                        fromEntityId=token.trim();
                        break;
                    }
                    if (token.toLowerCase().equals("workitemid")) {
                        token = tokenizer.nextToken();
                        fromEntityId=token.trim();
                        break;
                    }
                    token = tokenizer.nextToken();
                }
            }
        }
        // null when the DataFrom side names none of the three id elements or is absent.
        return fromEntityId;
    }

    //doc.dataLink.To.ActivityId
    public String getToEntityId(String dataLink){
        String toEntityId=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datato")) {
                // Mirrors getFromEntityId for the DataTo side, with the same first-match and
                // overwrite rules.
                while (  !token.toLowerCase().equals("/datato")  ) {
                    if (token.toLowerCase().equals("activityid")) {
                        token = tokenizer.nextToken();
                        toEntityId=token.trim();
                        break;
                    }
                    if (token.toLowerCase().equals("processid")) {
                        token = tokenizer.nextToken();
                        toEntityId=token.trim();
                        break;
                    }
                    if (token.toLowerCase().equals("workitemid")) {
                        token = tokenizer.nextToken();
                        toEntityId=token.trim();
                        break;
                    }
                   token = tokenizer.nextToken();
                }
            }
        }
        return toEntityId;
    }

    //doc.dataLink.From.DataId
    public String getFromDataId(String dataLink){
        String fromDataId=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datafrom")) {
                // Only a DataId element inside DataFrom counts, so a DataId on the DataTo side is
                // never returned here.
                while (  !token.toLowerCase().equals("/datafrom")  ) {
                    if (token.toLowerCase().equals("dataid")) {
                        token = tokenizer.nextToken();
                        fromDataId=token.trim();
                        break;
                    }
                   token = tokenizer.nextToken();
                }
            }
        }
        return fromDataId;
    }

    //doc.dataLink.To.DataId
    public String getToDataId(String dataLink){
        String toDataId=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datato")) {
                // Same rule on the DataTo side: only its DataId element is read.
                while (  !token.toLowerCase().equals("/datato")  ) {
                    if (token.toLowerCase().equals("dataid")) {
                        token = tokenizer.nextToken();
                        toDataId=token.trim();
                        break;
                    }
                   token = tokenizer.nextToken();
                }
            }
        }
        return toDataId;
    }

    public String getFromEntityType(String dataLink){
        String fromEntityType=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datafrom")) {
                // Uses the same tag tests and order as getFromEntityId, so the two calls report a
                // matching type and id. The value token is not consumed; the outer scan simply
                // passes over it.
                while (  !token.toLowerCase().equals("/datafrom")  ) {
                    if (token.toLowerCase().equals("activityid")) {
                        fromEntityType="ACTIVITY";
                        break;
                    }
                    if (token.toLowerCase().equals("processid")) {
                        fromEntityType="PROCESS";
                        break;
                    }
                    if (token.toLowerCase().equals("workitemid")) {
                        fromEntityType="WORKITEM";
                        break;
                    }
                    token = tokenizer.nextToken();
                }
            }
        }
        return fromEntityType;
    }

    public String getToEntityType(String dataLink){
        String toEntityType=null;
        StringTokenizer tokenizer = new StringTokenizer(dataLink,"<>");
        while(tokenizer.hasMoreTokens()) {
            // recuperation d'un token
            String token =  tokenizer.nextToken();
            // analyse du token
            if (token.toLowerCase().equals("datato")) {
                // Mirror for DataTo; null when none of the three id elements appears there.
                while (  !token.toLowerCase().equals("/datato")  ) {
                    if (token.toLowerCase().equals("activityid")) {
                        toEntityType="ACTIVITY";
                        break;
                    }
                    if (token.toLowerCase().equals("processid")) {
                        toEntityType="PROCESS";
                        break;
                    }
                    if (token.toLowerCase().equals("workitemid")) {
                        toEntityType="WORKITEM";
                        break;
                    }
                   token = tokenizer.nextToken();
                }
            }
        }
        return toEntityType;
    }
}
