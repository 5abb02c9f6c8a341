/*
 * Shows a self-refreshing HTML table of work items for one initiator. getWorkList calls the remote
 * getWorkList operation through DynamicInvoker and keeps the XML reply in workListString. For each
 * state the filter allows, ajoutDansTextArea runs the XSLT from WorkItemTable.xsl with a "filtre"
 * parameter and appends the rows to the shared sb. A Swing timer repeats this every "Refresh"
 * seconds and clamps the frame to the desktop size. Closing the frame stops the timer.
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
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * <Code >WorkItemWindow</Code> is the JInternalFrame displaying the list of
 * WorkItems and their associated state
 */
public class WorkItemWindow extends JInternalFrame implements InternalFrameListener {

  /**
   * Source of the localized column and filter labels (getMessage) and of the "Refresh" and "Url"
   * settings.
   */
  private Configuration conf;
  /**
   * Set when either dimension had to be clamped. It is never cleared, so once true, every later
   * refresh calls setSize instead of pack.
   */
  private boolean change=false;
  private JEditorPane textArea;
  private String initiator;
  /**
   * Compared with localized filter labels. The "filtreNon" label matches every one of the seven
   * state blocks in getWorkList.
   */
  private String filtre;
  /**
   * Raw XML reply. ajoutDansTextArea re-reads it once for each selected state.
   */
  private String workListString;
  /**
   * Bounding area. The frame is kept at most 10 px narrower and 100 px shorter than it.
   */
  private Dimension size;
  private Timer timer;
  private Transformer transformer;
  /**
   * Rebuilt by each getWorkList call and appended to by ajoutDansTextArea, so the two must run in
   * that order on one thread.
   */
  private StringBuffer sb;

  public WorkItemWindow(String _title, Configuration _conf, Dimension _size, String _init, String _filter) {

    // The four flags make the frame resizable, closable, maximizable and iconifiable.
    super(_title + " " + _init, true, true, true, true);
    conf = _conf;
    initiator = _init;
    filtre = _filter;
    size = _size;
    textArea = new JEditorPane();
    textArea.setEditable(false);
    JScrollPane scrollPane = new JScrollPane(textArea);

    // tranformeur xslt
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    try {
      // The stylesheet path is relative to the working directory. If loading fails, transformer
      // stays null, and getWorkList's catch-all absorbs the resulting exception, leaving only the
      // header row.
      transformer = transformerFactory.newTransformer(new StreamSource("WorkItemTable.xsl"));
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
    } catch (TransformerConfigurationException ex) {
      ex.printStackTrace();
      Error error = new Error(ex);
    }

    //listener timer
    ActionListener timeAction = new ActionListener() {
      public void actionPerformed(ActionEvent ev) {

        // Same refresh-and-clamp as in the constructor. With a 800x600 area and a 900x400 frame,
        // width becomes 790, height stays 400 (limit 500), and setSize(790,400) is used.
        textArea.setText(getWorkList());
        Dimension size2 = getSize();
        if (size2.width > size.width - 10) {
          size2.width = size.width - 10;
          change = true;
        }
        if (size2.height > size.height - 100) {
          size2.height = size.height - 100;
          change = true;
        }
        if (change) {setSize(size2);}
        else {pack();}
      }
    };

    textArea.setContentType("text/html");
    // "Refresh" is in seconds, and 0 disables auto refresh. A missing or non-numeric value throws
    // NumberFormatException.
    Integer time = new Integer(conf.getConf().getProperty("Refresh"));
    if (time.intValue() != 0) {
      timer = new Timer(time.intValue() * 1000, timeAction);
      // With zero initial delay, the first tick fires at once, so the list is fetched again soon
      // after the direct call below.
      timer.setInitialDelay(0);
      timer.start();
    }

    // setContentType("text/html") must come first so the markup renders as a table.
    textArea.setText(getWorkList());
    getContentPane().add(scrollPane);

    //resize if necessary
    Dimension size2 = getSize();
    if (size2.width > size.width - 10) {
      size2.width = size.width - 10;
      change = true;
    }
    if (size2.height > size.height - 100) {
      size2.height = size.height - 100;
      change = true;
    }
    if (change) {setSize(size2);}
    else {pack();}
  } //constructeur

  /**
   * Returns a full HTML page: a header row of localized labels, then rows for each selected state.
   * If any step fails, the table is still closed with whatever rows were appended.
   */
  private String getWorkList() {
    sb = new StringBuffer("<html><body><table border=1><tr>");
    sb.append("<td>" + conf.getMessage("Id") + "</td>");
    sb.append("<td>" + conf.getMessage("nom") + "</td>");
    sb.append("<td>" + conf.getMessage("Description") + "</td>");
    sb.append("<td>" + conf.getMessage("state") + "</td></tr>");

    try {
      String args[] = new String[1];
      args[0] = initiator;
      DynamicInvoker di = new DynamicInvoker();
      // "Url" is concatenated directly, so a base ending in "/" yields ".../WorkItemManager?wsdl".
      workListString = di.invokeStringMethod(conf.getConf().getProperty("Url") + "WorkItemManager?wsdl", "getWorkList", args);
      
      // States are appended in a fixed order, ABORTED through WAITING, so an unfiltered table
      // groups rows in that order.
      if ((filtre.equals(conf.getMessage("filtreAborted"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("ABORTED");}

      if ((filtre.equals(conf.getMessage("filtreCompleted"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("COMPLETED");}
      
      if ((filtre.equals(conf.getMessage("filtreNotRunning"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("NOT STARTED");}
      
      if ((filtre.equals(conf.getMessage("filtreRunning"))) || (filtre.equals(conf.getMessage("filtreNon"))))
    	{this.ajoutDansTextArea("RUNNING");}
      
      if ((filtre.equals(conf.getMessage("filtreSuspended"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("SUSPENDED");}
      
      if ((filtre.equals(conf.getMessage("filtreTerminated"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("TERMINATED");}
      
      if ((filtre.equals(conf.getMessage("filtreWaiting"))) || (filtre.equals(conf.getMessage("filtreNon"))))
      	{this.ajoutDansTextArea("WAITING");}
    
    } catch (TransformerException ex) {
        ex.printStackTrace();
        Error error = new Error(ex);
    } catch (Exception ex) {
        ex.printStackTrace();
      Error error = new Error(ex);
    }

    sb.append("</table></body></html>");

    return sb.toString();
  }
  
  /**
   * Uses a fresh StringReader on each call because a reader is consumed by one transform. The
   * output is decoded with the platform default charset before being appended to sb.
   */
  private void ajoutDansTextArea(String filtre) throws TransformerException
  {
    StringReader sr = new StringReader(workListString);
    transformer.setParameter("filtre",filtre);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    transformer.transform(new StreamSource(sr), new StreamResult(baos));

    //donner le résultat
    sb.append(baos.toString());
  }

  /***************************** Events ************************************************/

  public void internalFrameClosing(InternalFrameEvent e) {
    //stop timer if necessary.
    Integer time = new Integer(conf.getConf().getProperty("Refresh"));
    // Uses the same check as the constructor, since timer exists only when Refresh is nonzero.
    if (time.intValue() != 0) {timer.stop();}
  }

  public void internalFrameActivated(InternalFrameEvent e) {}

  public void internalFrameClosed(InternalFrameEvent e) {}

  public void internalFrameDeactivated(InternalFrameEvent e) {}

  public void internalFrameDeiconified(InternalFrameEvent e) {}

  public void internalFrameIconified(InternalFrameEvent e) {}

  public void internalFrameOpened(InternalFrameEvent e) {}
}
