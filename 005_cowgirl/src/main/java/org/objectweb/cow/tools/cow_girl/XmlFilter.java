package org.objectweb.cow.tools.cow_girl;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows the folders and the XML files.
 */
public class XmlFilter extends FileFilter
{
    public boolean accept(File file)
    {
        // Folders are always shown so the user can browse, and the match ignores case, e.g.
        // "A.XML".
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xml");
    }

    public String getDescription()
    {
        return "XML (*.xml)";
    }
}
