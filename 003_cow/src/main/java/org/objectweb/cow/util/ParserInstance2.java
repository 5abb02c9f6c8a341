/*
 * Reads a workflow instance document through what Parser2 provides: the xSearch XPath helper,
 * searchValue, and the doc and xmlString fields. The three name getters return single values
 * located by XPathString constants. The two getRealUser forms resolve a participant assignment to
 * a list of real performer names; the two-argument form prefers an activity-specific assignment
 * and falls back to the general one. getRealTool finds the real tools bound to one tool of an
 * activity. For each of them it runs the ToolAgent.xsl stylesheet over the whole instance text and
 * wraps the output in a Tool.
 */
package org.objectweb.cow.util;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Vector;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.objectweb.cow.WorkflowModel.metamodel.Tool;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;

public class ParserInstance2 extends Parser2 implements Serializable {

    /**
     * Constructor for ParserInstance2.
     * @param _instance String
     */
    public ParserInstance2(String _instance) {
        super(_instance);
    }

    public String getWorkflowInstanceId() {
        return searchValue(XPathString.findWorkflowInstanceId);
    }

    public String getWorkflowInstanceName() {
        return searchValue(XPathString.findWorkflowInstanceName);
    }

    public String getWorkflowInstanceDescription() {
        return searchValue(XPathString.findWorkflowInstanceDescription);
    }

    public Collection getRealUser(String assignment) {
        // ParticipantId is matched either as an attribute or as a child element of
        // GeneralParticipantAssignment. Only the first matching assignment is read, and an empty
        // Vector comes back when none matches.
        Vector v = new Vector();
        //recherche de l'agent global
        NodeIterator nl = xSearch.search(new StringBuffer("/WorkflowInstance/ParticipantAssignment/GeneralParticipantAssignment[@ParticipantId='")
                .append(assignment).append("' or ParticipantId='").append(assignment).append("']").toString(),doc.getDocumentElement());
        Node n;

        if ((n = nl.nextNode()) != null) {
            // Boucle sur les RealPerformer
            NodeList listeUsers = ((Element) n).getElementsByTagName("RealPerformer");
            // getElementsByTagName collects RealPerformer elements at any depth under the
            // assignment, in document order. Each must have a child node, and that child's value
            // is trimmed into the result.
            for (int j = 0; j < listeUsers.getLength(); j++) {
                String usr = listeUsers.item(j).getFirstChild().getNodeValue().trim();
                v.add(usr);
            }
            return v;
        }

        return v;
    }

    public Collection getRealUser(String activityId, String assignment) {
        Vector v = new Vector();
        // Set only when the activity-specific assignment names this participant; it decides
        // whether the general lookup runs.
        boolean activityParticipantAssignment = false;

        //recherche de l'agent spécifique
        NodeIterator nl = xSearch.search(new StringBuffer("/WorkflowInstance/ParticipantAssignment/ActivityParticipantAssignment[ActivityId='")
                .append(activityId).append("']").toString(),doc.getDocumentElement());
        Node n;

        if ((n = nl.nextNode()) != null) {
            // Only the first ActivityParticipantAssignment for the activity is compared, and its
            // ParticipantId text must equal assignment exactly. Example: if activity A1's entry
            // names P2 and assignment is P1, nothing is added here and the general P1 assignment
            // supplies the users.
            if (searchValue("ParticipantId", n).equals(assignment)) {

                activityParticipantAssignment = true;

                // Boucle sur les RealPerformer
                NodeList listeUsers = ((Element) n).getElementsByTagName("RealPerformer");
                for (int j = 0; j < listeUsers.getLength(); j++) {
                    String usr = listeUsers.item(j).getFirstChild().getNodeValue().trim();
                    v.add(usr);
                }
            }
        }

        // Unlike the one-argument form, the fallback query matches ParticipantId only as a child
        // element, not as an attribute.
        if (!activityParticipantAssignment) {
            //recherche de l'agent global
            nl = xSearch.search(new StringBuffer("/WorkflowInstance/ParticipantAssignment/GeneralParticipantAssignment[ParticipantId='")
                    .append(assignment).append("']").toString(),doc.getDocumentElement());

            if ((n = nl.nextNode()) != null) {
                // Boucle sur les RealPerformer
                NodeList listeUsers = ((Element) n).getElementsByTagName("RealPerformer");
                for (int j = 0; j < listeUsers.getLength(); j++) {
                    String usr = listeUsers.item(j).getFirstChild().getNodeValue().trim();
                    v.add(usr);
                }
                return v;
            }
        }
        return v;
    }


    public Collection getActivityAllSpecificRealUser(String activityId) {
        Vector result = new Vector();

        NodeIterator activityNodeIterator = xSearch.search(new StringBuffer("/WorkflowInstance/ParticipantAssignment/ActivityParticipantAssignment[ActivityId='")
                .append(activityId).append("']").toString(),doc.getDocumentElement());

        Node n;
        while ((n = activityNodeIterator.nextNode()) != null) {
        }

        return result;
    }

    public Collection getActivityRealUser(String activityId, String role) {
        Vector result = new Vector();

        return result;
    }

    public Collection getRealTool(String activityId, String toolId) {
        Tool tool = new Tool();
        // Each ToolAssignment whose ActivityId attribute is activityId is visited. The
        // self::node() query below keeps it only when its ToolId attribute is toolId, yielding
        // either the node itself or nothing.
        Vector v = new Vector();

        //Recherche de tous les instances de tools affectés pour une activité
        NodeIterator nl2 = xSearch.search(new StringBuffer("/WorkflowInstance/ToolAssignment[@ActivityId='")
                .append(activityId).append("']").toString(),doc.getDocumentElement());
        Node n2;
        while ((n2 = nl2.nextNode()) != null) {

            //on ne garde que l'affectation dont l'identifiant du tool est toolId
            NodeIterator nl = xSearch.search(new StringBuffer("self::node()[@ToolId='").append(toolId)
                    .append("']").toString(),n2);

            Node n;
            while ((n = nl.nextNode()) != null) {

                //recherche le Tool
                NodeIterator ni1 = xSearch.search(XPathString.findWorkflowInstanceRealTool,n);

                Node n1;

                while ((n1 = ni1.nextNode()) != null) {

                    // id and type are read from the real-tool node, while category is read
                    // relative to the enclosing assignment n.
                    String id = searchValue(XPathString.IdAttribute, n1);
                    String type = searchValue(XPathString.findWorkflowInstanceRealToolType, n1);
                    String category = searchValue(XPathString.findWorkflowInstanceRealToolCategory, n);



                    // A new factory and transformer are built for every real tool, and toolId,
                    // realToolId and activityId are set as stylesheet parameters. The stylesheet
                    // is loaded as a resource beside this class.
                    TransformerFactory tFactory = TransformerFactory.newInstance();
                    try {
                        // define a transformer object
                        Transformer transformer = tFactory.newTransformer(new StreamSource(this.getClass().getResourceAsStream("ToolAgent.xsl")));
                        transformer.setParameter("toolId", toolId);
                        transformer.setParameter("realToolId", id);
                        transformer.setParameter("activityId", activityId);

                        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                        transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");

                        StringReader sr = new StringReader(xmlString);
                        InputSource isToTransform = new InputSource(sr);

                        // transform the document
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The input is the complete instance text in xmlString, not just the
                        // matched node, so the parameters are what set each run apart.
                        transformer.transform(new StreamSource(sr),
                                new StreamResult(baos));

                        // Decoded with the same ISO-8859-1 charset the transformer was told to
                        // write, so the bytes turn back into the same characters.
                        String xml = baos.toString("ISO-8859-1");

                        tool = new Tool(type, category, xml);

                        v.add(tool);

                    } catch (TransformerConfigurationException ex) {
                        // A tool whose transformation fails is reported on stderr and left out of
                        // the result, and the loops go on with the next tool.
                        System.err.println("Error: ParserInstance2: getRealTool: TransformerConfigurationException");
                        ex.printStackTrace();
                    } catch (TransformerException ex) {
                        System.err.println("Error: ParserInstance2: getRealTool: TransformerException");
                        ex.printStackTrace();
                    } catch (UnsupportedEncodingException ex) {
                        System.err.println("Error: ParserInstance2: getRealTool: UnsupportedEncodingException");
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Empty when the activity has no matching assignment or every transformation failed.
        return v;
    }
}
