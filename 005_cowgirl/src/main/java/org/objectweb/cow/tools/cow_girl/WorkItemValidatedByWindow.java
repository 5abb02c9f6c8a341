/*
 * Shows in a read-only HTML pane the list returned by getWorkItemValidationList for one id,
 * fetched once while the window is built. The service's XML answer goes through the
 * WorkItemValidatedByTable.xsl stylesheet, and the output is put between a one-column userId
 * header row and the closing table tags. The window does not refresh.
 */
package org.objectweb.cow.tools.cow_girl;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class WorkItemValidatedByWindow extends JInternalFrame {

  
  private Properties conf;
  private JEditorPane textArea;
  private ResourceBundle messages;
  private String workListString;
  private javax.xml.transform.Transformer transformer;
  private StringBuffer sb;
  

	public WorkItemValidatedByWindow(String titre, ResourceBundle mess,
																	 Properties configuration, String id) {
    // The id is appended to the title, so each window shows which id it lists.
    super(titre+" "+id, true, true, true, true);
    messages = mess;
    conf = configuration;
    textArea = new JEditorPane();
    textArea.setEditable(false);
    JScrollPane scrollPane = new JScrollPane(textArea);
    textArea.setContentType("text/html");

    // The header row has a single userId column, so the stylesheet output that follows forms the
    // body of this table.
    sb = new StringBuffer("<html><body><table border=1><tr>");
    sb.append("<td>"+messages.getString("userId")+"</td></tr>");
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    try{
			transformer = 
	  	  transformerFactory.newTransformer(new StreamSource("WorkItemValidatedByTable.xsl"));
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION ,"yes");
			transformer.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
			String[] args = new String[1];
			args[0] = id;
			DynamicInvoker di = new DynamicInvoker();
			workListString = 
	  	  di.invokeStringMethod(conf.getProperty("Url")+"WorkItemManager?wsdl",
															"getWorkItemValidationList",
												 			args);
			StringReader sr = new StringReader(workListString);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			transformer.transform(new StreamSource(sr), new StreamResult(baos));
			// The transformed text is appended in one piece; nothing is appended when any step
			// before it throws.
			sb.append(baos.toString());

    }catch(TransformerConfigurationException ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }catch(TransformerException ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }catch(Exception ex){
      ex.printStackTrace();
      Error e = new Error(ex);
    }
		
		// The closing tags are added even after a failure, so the pane then shows only the header
		// row.
		sb.append("</table></body></html>");
    textArea.setText(sb.toString());
    getContentPane().add(scrollPane);
    pack();
  }
}
