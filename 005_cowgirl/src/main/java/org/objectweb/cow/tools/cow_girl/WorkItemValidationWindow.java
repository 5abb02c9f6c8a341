/*
 * Shows the work list of one initiator as an HTML table, restricted to the states chosen by a
 * filter string, and can refresh it on a timer. getWorkList fetches the XML list from the
 * WorkItemManager service into workListString and starts a new header in sb. It then calls
 * ajoutDansTextArea once per selected state, and each call runs the same stylesheet over that XML
 * with a different filtre parameter and appends its rows. After each refresh the frame is packed,
 * or clamped to the given size minus margins once it has grown past them.
 */
package org.objectweb.cow.tools.cow_girl;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class WorkItemValidationWindow extends JInternalFrame 
																			implements InternalFrameListener{

  
  /**
   * Configuration supplies both the properties (through getConf) and the localized texts (through
   * getMessage) used for headers and filter names.
   */
  private Configuration conf;
  /**
   * Once set by either clamping step, change stays true, so every later refresh keeps the frame
   * size with setSize instead of calling pack.
   */
  private boolean change = false;
  private JEditorPane textArea;
  private String initiator;
  private String filtre;
  private String workListString;
  private Dimension size;
  private Timer timer;
  private javax.xml.transform.Transformer transformer;
  private StringBuffer sb;
  

	public WorkItemValidationWindow(String titre, Configuration _conf, 
																	Dimension _size, String init, String filter) {
    super(titre+" "+init, true, true, true, true);
    conf = _conf;
    initiator = init;
    filtre = filter;
    size = _size;
    textArea = new JEditorPane();
    textArea.setEditable(false);
    JScrollPane scrollPane = new JScrollPane(textArea);
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    try{
			transformer = 
	  	  transformerFactory.newTransformer(new StreamSource("WorkItemValidationTable.xsl"));
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION ,"yes");
			transformer.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
    }catch(TransformerConfigurationException ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }
    
    // Each tick fetches and renders the list again, then clamps the frame; for example with a size
    // of 800x600 and a frame of 900x400, the width becomes 790, the height 400 is kept because it
    // is below 500, and setSize is used.
    ActionListener timeAction = new ActionListener() {   
       public void actionPerformed(ActionEvent ev) {
        textArea.setText(getWorkList());
				Dimension size2 = getSize();
        if(size2.width>size.width-10) {
          size2.width = size.width-10;
          change = true;
        }
        if(size2.height>size.height-100) {
          size2.height = size.height-100;
          change = true;
        }
        if(change) {
          setSize(size2);
        } else {
          pack();
        }
      }
    };
    
    textArea.setContentType("text/html");
    Integer time = 
	    new Integer(conf.getConf().getProperty("Refresh"));
    // A Refresh of 0 creates no timer and leaves the field null, and internalFrameClosing uses the
    // same test before calling stop.
    if(time.intValue()!=0) {
      timer = new Timer(time.intValue()*1000, timeAction);
      // With no initial delay the first tick comes as soon as the event thread runs, on top of the
      // direct getWorkList call below.
      timer.setInitialDelay(0);
      timer.start();
    }
    textArea.setText(getWorkList());

    getContentPane().add(scrollPane);
    
    // The same clamping as in the timer action, applied once when the window is built.
    Dimension size2 = getSize();
    if(size2.width>size.width-10) {
      size2.width = size.width-10;
      change = true;
    }
    if(size2.height>size.height-100) {
      size2.height = size.height-100;
      change = true;
    }
    if(change) {
      setSize(size2);
    } else {
      pack();
    }
        
  }
  
  /**
   * Builds a fresh table on each call: a five-column header, then the rows for each selected
   * state, then the closing tags.
   */
  private String getWorkList(){
		sb = new StringBuffer("<html><body><table border=1><tr>");
		sb.append("<td>"+conf.getMessage("Id")+"</td>");
		sb.append("<td>"+conf.getMessage("nom")+"</td>");
		sb.append("<td>"+conf.getMessage("Description")+"</td>");
		sb.append("<td>"+conf.getMessage("userId")+"</td>");
		sb.append("<td>"+conf.getMessage("state")+"</td></tr>");
    try{
			String[] args = new String[1];
			args[0] = initiator;
			DynamicInvoker di = new DynamicInvoker();
			workListString = 
	  	  di.invokeStringMethod(conf.getConf().getProperty("Url")+
															"WorkItemManager?wsdl","getWorkList",
															args);
			// The filter is compared with localized texts; filtreNon selects all six states in the
			// fixed order ABORTED, COMPLETED, NOT STARTED, RUNNING, SUSPENDED, TERMINATED, and a
			// filter matching none of them leaves only the header.
			if (filtre.equals(conf.getMessage("filtreAborted"))||
						filtre.equals(conf.getMessage("filtreNon")))
        ajoutDansTextArea("ABORTED");
			if  (filtre.equals(conf.getMessage("filtreCompleted"))||
					 filtre.equals(conf.getMessage("filtreNon"))) 
        ajoutDansTextArea("COMPLETED");
			if (filtre.equals(conf.getMessage("filtreNotRunning"))||
					filtre.equals(conf.getMessage("filtreNon")))
        ajoutDansTextArea("NOT STARTED");
			if (filtre.equals(conf.getMessage("filtreRunning"))||
					filtre.equals(conf.getMessage("filtreNon")))
        ajoutDansTextArea("RUNNING");
			if (filtre.equals(conf.getMessage("filtreSuspended"))||
					filtre.equals(conf.getMessage("filtreNon")))
        ajoutDansTextArea("SUSPENDED");
			if (filtre.equals(conf.getMessage("filtreTerminated"))||
					filtre.equals(conf.getMessage("filtreNon")))
        ajoutDansTextArea("TERMINATED");

    }catch(TransformerException ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }catch(Exception ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }    
		// The closing tags are added even when the service call or a transform fails, so the
		// header row is still shown.
		sb.append("</table></body></html>");
    return sb.toString();
  }
  
  /**
   * Needs getWorkList to have set workListString and started sb first; each call reads that same
   * XML again and replaces the previous filtre value on the shared transformer.
   */
  private void ajoutDansTextArea(String filter) throws TransformerException {
    StringReader sr = new StringReader(workListString);
    transformer.setParameter("filtre", filter);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    transformer.transform(new StreamSource(sr), new StreamResult(baos));
		sb.append(baos.toString());
  }
  
  public void internalFrameClosing(InternalFrameEvent e){
    Integer time = 
	    new Integer(conf.getConf().getProperty("Refresh"));
    if(time.intValue()!=0)
      timer.stop();
  }
  public void internalFrameActivated(InternalFrameEvent e){}
  public void internalFrameClosed(InternalFrameEvent e){}
  public void internalFrameDeactivated(InternalFrameEvent e){}
  public void internalFrameDeiconified(InternalFrameEvent e){}
  public void internalFrameIconified(InternalFrameEvent e){}
  public void internalFrameOpened(InternalFrameEvent e){}
}
