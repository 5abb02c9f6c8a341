/*
 * Same flow as AskPertWindow, but reading the ID list through invokeCollectionMethod and reusing
 * one invoker for both calls: pick a process model ID, then load that model into output.
 * Cancelling the choice leaves output null.
 */
package org.objectweb.cow.tools.cow_girl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class AskSimuWindow 
{

    private ResourceBundle messages;
    public String input;
    public String output;

    public AskSimuWindow(JFrame frame, Properties conf) 
    {
	ResourceBundle langueBundle = ResourceBundle.getBundle("Langues");
	Locale locale = new Locale(langueBundle.getString((String)conf.getProperty("Langue")));  
	messages = ResourceBundle.getBundle("Messages", locale);
	try{
	    //Coté serveur :
	    DynamicInvoker invoker = new DynamicInvoker();
            Collection processCollection = invoker.invokeCollectionMethod((conf.getProperty("Url") + "ModelManager?wsdl"), "getAllProcessModelId", null);
	    Vector id = new Vector();
	    Iterator processIterator = processCollection.iterator();
	    while(processIterator.hasNext()){
		id.addElement(processIterator.next());
	    }
	    // Example: three IDs give taille 2 and a three-element array; no IDs make lastElement
	    // throw NoSuchElementException, which the catch prints, leaving input and output null.
	    int taille = id.lastIndexOf(id.lastElement());
	    String[] idString = new String[taille+1];
	    for(int i=0;i<=taille;i++){
		idString[i] = (String)id.get(i);
	    }	
	    //Coté client :
	    input = (String)JOptionPane.showInputDialog(frame, messages.getString("AskSimu") , messages.getString("Fenetre2"), JOptionPane.QUESTION_MESSAGE, null, idString, idString[0]); 
	    // input is null when the user cancels the choice, so the model is requested only for a
	    // real selection.
	    if (input != null){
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
