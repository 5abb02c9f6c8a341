package org.objectweb.cow.tools.cow_girl;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads a model file as the model services take it: the lines joined on one line, double quotes
 * turned into single quotes, tabs removed.
 */
public class LoadFile
{
    private String path;

    public LoadFile(String path)
    {
        this.path = path;
    }

    public String load() throws Exception
    {
        StringBuffer bf = new StringBuffer();
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                // readLine drops the line ends, so "<a>" and "<b/>" on two lines become "<a><b/>".
                bf.append(line);
            }
        }
        finally
        {
            reader.close();
        }
        // Every double quote becomes a single quote, and every tab is dropped.
        return bf.toString().replace('"', '\'').replaceAll("\t", "");
    }
}
