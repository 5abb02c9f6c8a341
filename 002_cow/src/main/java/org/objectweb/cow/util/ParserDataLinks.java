package org.objectweb.cow.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Splits dataLink sections out of a process definition by tokenizing the raw text, not by XML
 * parsing.
 */
public class ParserDataLinks
{
	private String xml_file;
	/**
	 * Each call to selectDataLink appends to this list, so a second call returns duplicates.
	 */
	private ArrayList list_dataLink = new ArrayList();

	public ParserDataLinks(String xml_file) {
		this.xml_file = xml_file;
	}

	/**
	 * Extrait les dataLinks du fichier XML de la definition de processus
	 */
	private String getDataLinks()
	{
		String token;
		String token_courant;
		String line_dataLinks;
		// Delimiters are returned as tokens, so the text between the tags is kept as it is, with
		// its spaces.
		StringTokenizer tokenizer = new StringTokenizer(xml_file, ">< !-", true); // true pour retourner aussi les delimiteurs comme tokens
		StringBuffer b = new StringBuffer();

		while (tokenizer.hasMoreTokens()) {
			token_courant = tokenizer.nextToken();
			// The opening tag is dropped and the closing tag stops the copy; several sections are
			// joined with nothing between them.
			if (token_courant.toLowerCase().equals("datalinks")) {
				token = tokenizer.nextToken();
				// An unclosed section throws NoSuchElementException when the tokens run out.
				while (!token.toLowerCase().equals("/datalinks")) {
					b.append(token);
					token = tokenizer.nextToken();
				}
			}
		}
		line_dataLinks = b.toString();
		return line_dataLinks;
	}

	/**
	 * Extrait de la definition de processus l'ensemble des dataLinks dans le but
	 * de les ranger dans des objets
	 * @return ArrayList la liste des dataLinks
	 */
	public ArrayList selectDataLink()
	{
		// recuperation des Datalinks
		String dataLinks = this.getDataLinks();
		String token;
		StringBuffer b_dataLink = new StringBuffer();
		int count = 0;
		StringTokenizer tokenizer = new StringTokenizer(dataLinks, "<> -!", true); // true pour retourner aussi les delimiteurs comme tokens
			while (tokenizer.hasMoreTokens()) {
				token = tokenizer.nextToken();
				// The opening tag name itself is appended, so each stored entry starts with
				// "dataLink".
				if (token.toLowerCase().equals("datalink")) {
					// count goes up and down around each entry and is never read.
					count++;
					while (!token.toLowerCase().equals("/datalink")) {
						b_dataLink.append(token);
						token = tokenizer.nextToken();
					}
					list_dataLink.add(b_dataLink.toString());
					count--;
				}
				b_dataLink = new StringBuffer();
			}
		return list_dataLink; // retourne la liste composee des dataLinks
	}


	/**
	 * Retourne l'identifiant "id" de la definition de dataLink
	 * @param String dataLink
	 * @return String id
	 */
	public String getId(String dataLink)
	{
		String token;
		String id = null;
		// Delimiters are skipped here, so the token after "id" is taken as the value whatever came
		// between them in the text.
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("id"))
			{
				id = tokenizer.nextToken("<>").trim();
				break;
			}
		}
		return id;
	}

	/**
	 * Retourne l'identifiant "EntityId" de la definition de dataLink de la source
	 * @param String dataLink
	 * @return String id
	 */
	public String getFromEntityId(String dataLink)
	{
		String token;
		String fromEntityId = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datafrom"))
			{
				// Stops at the first of activityId, processId or workItemId; the name decides the
				// type returned by getFromEntityType.
				while(!token.toLowerCase().equals("/datafrom"))
				{
					if(token.toLowerCase().equals("activityid"))
					{
						fromEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					else if(token.toLowerCase().equals("processid"))
					{
						fromEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					else if(token.toLowerCase().equals("workitemid"))
					{
						fromEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					// A dataFrom without its closing tag throws NoSuchElementException.
					token = tokenizer.nextToken();
				}
			}
		}
		return fromEntityId;
	}

	/**
	 * Retourne l'identifiant "EntityId" de la definition de dataLink de la destination
	 * @param String dataLink
	 * @return String id
	 */
	public String getToEntityId(String dataLink)
	{
		String token;
		String toEntityId = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datato"))
			{
				while(!token.toLowerCase().equals("/datato"))
				{
					if(token.toLowerCase().equals("activityid"))
					{
						toEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					else if(token.toLowerCase().equals("processid"))
					{
						toEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					else if(token.toLowerCase().equals("workitemid"))
					{
						toEntityId = tokenizer.nextToken("<>").trim();
						break;
					}
					token = tokenizer.nextToken();
				}
			}
		}
		return toEntityId;
	}
	
	/**
	 * Retourne l'identifiant "DataId" de la definition de dataLink de la source
	 * @param String dataLink
	 * @return String id
	 */
	public String getFromDataId(String dataLink)
	{
		String token;
		String fromDataId = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datafrom"))
			{
				while(!token.toLowerCase().equals("/datafrom"))
				{
					// The first dataId inside dataFrom wins.
					if(token.toLowerCase().equals("dataid"))
					{
						fromDataId = tokenizer.nextToken().trim();
						break;
					}
					token = tokenizer.nextToken();
				}
			}
		}
		return fromDataId;
	}
	
	/**
	 * Retourne l'identifiant "DataId" de la definition de dataLink de la destination
	 * @param String dataLink
	 * @return String id
	 */
	public String getToDataId(String dataLink)
	{
		String token;
		String toDataId = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datato"))
			{
				while(!token.toLowerCase().equals("/datato"))
				{
					if(token.toLowerCase().equals("dataid"))
					{
						toDataId = tokenizer.nextToken().trim();
						break;
					}
					token = tokenizer.nextToken();
				}
			}
		}
		return toDataId;
	}
	
	/*
	 * Retourne le type de l'entité de la source dataLink
	 * @param String dataLink
	 * @return String fromEntityType
	 */
	public String getFromEntityType(String dataLink)
	{
		String token;
		String fromEntityType = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datafrom"))
			{
				while(!token.toLowerCase().equals("/datafrom"))
				{
					if(token.toLowerCase().equals("activityid"))
					{
						// Must list the same tag names as getFromEntityId so id and type come from
						// the same tag.
						fromEntityType = "ACTIVITY";
						break;
					}
					else if(token.toLowerCase().equals("processid"))
					{
						fromEntityType = "PROCESS";
						break;
					}
					else if(token.toLowerCase().equals("workitemid"))
					{
						fromEntityType = "WORKITEM";
						break;
					}
					token = tokenizer.nextToken();
				}
			}
		}
		return fromEntityType;
	}
	
	/*
	 * Retourne le type de l'entité de la destination dataLink
	 * @param String dataLink
	 * @return String toEntityType
	 */
	public String getToEntityType(String dataLink)
	{
		String token;
		String toEntityType = null;
		StringTokenizer tokenizer = new StringTokenizer(dataLink, "<> !-");
		while(tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
			if(token.toLowerCase().equals("datato"))
			{
				while(!token.toLowerCase().equals("/datato"))
				{
					if(token.toLowerCase().equals("activityid"))
					{
						toEntityType = "ACTIVITY";
						break;
					}
					else if(token.toLowerCase().equals("processid"))
					{
						toEntityType = "PROCESS";
						break;
					}
					else if(token.toLowerCase().equals("workitemid"))
					{
						toEntityType = "WORKITEM";
						break;
					}
					token = tokenizer.nextToken();
				}
			}
		}
		return toEntityType;
	}
	
	
}
