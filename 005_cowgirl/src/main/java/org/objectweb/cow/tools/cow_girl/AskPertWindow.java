/*
 * Fetches all process model IDs from the ModelManager web service at the configured URL, lets the
 * user pick one in a dialog, and fetches that model into output. Any failure inside the try block,
 * including an empty ID list, is printed, and input or output is left null.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class AskPertWindow 
{

    private ResourceBundle messages;
    public String input;
    public String output;

    public AskPertWindow(JFrame frame, Properties conf) 
    {
	ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
	Locale locale = new Locale(langueBundle.getString((String)conf.getProperty("Langue")));  
	messages = ResourceBundle.getBundle("Messages", locale);
	try{
	    //Coté serveur :
	    DynamicInvoker invoker = new DynamicInvoker((conf.getProperty("Url") + "ModelManager?wsdl"));

	    HashMap result = invoker.invokeMethod("getAllProcessModelId", null, null);
	    // The collection is taken from whichever key the result map's iterator yields first.
	    Collection processCollection = (Collection)result.get(result.keySet().iterator().next());
	    Vector id = new Vector();
	    Iterator processIterator = processCollection.iterator();
	    while(processIterator.hasNext()){
		id.addElement(processIterator.next());
	    }
	    // The last index holding the last element is size minus one, so taille+1 slots hold every
	    // ID; an empty collection makes lastElement throw, and the catch prints it.
	    int taille = id.lastIndexOf(id.lastElement());
	    String[] idString = new String[taille+1];
	    for(int i=0;i<=taille;i++){
		idString[i] = (String)id.get(i);
	    }
           
	    //Coté client :
	    input = (String)JOptionPane.showInputDialog(frame, messages.getString("AskPerte") , messages.getString("Fenetre2"), JOptionPane.QUESTION_MESSAGE, null, idString, idString[0]); 
	    if (input != null){
		invoker = new DynamicInvoker();
		String[] args = new String[1];
		args[0] = input;
		output = invoker.invokeStringMethod((conf.getProperty("Url") + "ModelManager?wsdl"), "getProcessModel", args);
	    }
	}
	catch (Exception ex)
	    {
		ex.printStackTrace();
	    }
    }

}
