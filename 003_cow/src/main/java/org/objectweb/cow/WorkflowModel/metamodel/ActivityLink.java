/*
 * Models a link from a process definition to an activity, identified by id and url, with join and
 * split codes, a state, an optional condition and a list of transition reference ids. A link is
 * built either from an id and url or from its own XML form, which Parser2 queries by path;
 * exportXML writes back the same attribute and element names that this constructor reads.
 * Attaching a WfActivityLocal or an ActivityModelManager2 marks the link as associated. From then
 * on, getState reports the live activity state when a WfActivityLocal is present, and the stored
 * state string otherwise.
 */
package org.objectweb.cow.WorkflowModel.metamodel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.objectweb.cow.WorkflowModel.WfActivityLocal;
import org.objectweb.cow.util.Parser2;
import org.omg.WfBase.BaseException;

public class ActivityLink implements ActivityLinkInterface, Serializable
{
    //Identity
    private String id;

    /**
     * Placeholder defaults kept by the id/url constructor; the XML constructor overwrites them
     * with whatever the parser returns.
     */
    private String name = "NO_NAME";

    private String description = "NO_DESCRIPTION";

    //Activity where this link come
    private String url ;

    /**
     * Join and split codes; the setters accept only 0 and 2, but the XML constructor stores any
     * integer it reads.
     */
    private int join = 0;

    private int split = 0;

    //Reference to a transition
    private Vector transitionRefs = new Vector();

    //Workflow object
    private String state = "NOT RUNNING";

    /**
     * Set only through setCondition; the XML constructor never fills it.
     */
    private String condition;

    /**
     * Becomes true on any setCondition call, even one with null, and is never reset.
     */
    private boolean hasCondition = false;


    //Set once a WfActivityLocal or an ActivityModelManager2 is attached
    private boolean associated = false;

    private ActivityModelManager2 activityModelManager = null;

    private WfActivityLocal wfActivity = null;


    /**
     * The no-argument constructor is private, so callers must use one of the public constructors.
     */
    private ActivityLink()
    {}

    public ActivityLink(String _id, String _url)
    {
        id = _id;
        url = _url;
    }

    /**
     * Expects a root ActivityLink element. split and join must be decimal integers, or new Integer
     * throws NumberFormatException; the other attributes are stored exactly as searchValue returns
     * them.
     */
    public ActivityLink(String _xmlActivityLink)
    {
        //We use a parser
        //in order to grab values from XML format
        Parser2 parser =
            new Parser2(_xmlActivityLink);

        id = parser.searchValue(
            "/ActivityLink/@id");

        url = parser.searchValue(
            "/ActivityLink/@url");

        name = parser.searchValue(
            "/ActivityLink/@name");

        description = parser.searchValue(
            "/ActivityLink/@description");

        state = parser.searchValue(
            "/ActivityLink/@state");

        split =
            new Integer(parser.searchValue(
                "/ActivityLink/@split")).intValue();

        join =
            new Integer(parser.searchValue(
                "/ActivityLink/@join")).intValue();

        // Each value found for the transitionRefs elements is cast to String and appended; a null
        // collection leaves the list empty.
        Collection transitions = parser.searchMultipleValue(
            "/ActivityLink/transitionRefs");

        if(transitions != null)
        {

            for (Iterator i = transitions.iterator(); i.hasNext();)
            {
                transitionRefs.add((String) i.next());
            }
        }

    }

    //Identity
    public String getId()
    {
        return id;
    }

    public void setId(String _id)
    {
        id = _id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String _name)
    {
        name = _name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String _description)
    {
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String _url)
    {
        url = _url;
    }

    //State
    public String getState()
    {
        // A link associated only through a model manager, with no WfActivityLocal, falls through
        // to the stored state.
        if(associated)
        {
            if(wfActivity != null)
            {
                try
                {
                    return wfActivity.state();
                }
                catch(BaseException ex)
                {
                    // A failure while querying the live activity is reported as NOT RUNNING, the
                    // same as the initial default, and the stored state is not used.
                    ex.printStackTrace();
                    return "NOT RUNNING";
                }
            }
        }

        return state;
    }

    public void setState(String _state)
    {
        state = _state;
    }

    public String getCondition()
    {
        return condition;
    }

    public void setCondition(String _condition)
    {
        condition = _condition;

        hasCondition = true;
    }

    public boolean hasCondition()
    {
        return hasCondition;
    }

    //Split and Join
    public int getJoin()
    {
        return join;
    }

    public void setJoin(int _join)
    {
        // Any other value, for example 1, is silently ignored and join keeps its previous value.
        if((_join == 0) ||
            (_join == 2))
            join = _join;
    }

    public int getSplit()
    {
        return split;
    }

    public void setSplit(int _split)
    {
        if((_split == 0) ||
            (_split == 2))
            split = _split;
    }

    //Referenece to a transition
    public Vector getTransitionRefs()
    {
        // Returns the internal Vector itself, so changes the caller makes alter this link.
        return transitionRefs;
    }

    public void addTransitionRef(String _transitionRef)
    {
        // Duplicates are kept; the list is not checked.
        transitionRefs.add(_transitionRef);
    }


    //Workflow objects
    public WfActivityLocal getWfActivity()
    {
        return wfActivity;
    }

    public void setWfActivity(WfActivityLocal _wfActivity)
    {
        wfActivity = _wfActivity;

        // associated is never cleared, even when null is passed.
        associated = true;
    }

    public ActivityModelManager2 getActivityModelManager()
    {
        return activityModelManager;
    }

    public void setActivityModelManager(ActivityModelManager2 _activityModelManager)
    {
        activityModelManager = _activityModelManager;

        associated = true;
    }

    //Export the object in XML format
    public String exportXML()
    {
        // Example: id a1, url u and no refs give <ActivityLink id="a1" name="NO_NAME" ...
        // state="NOT RUNNING" ></ActivityLink>. A null id appears as id="null", because escapeXml
        // returns null and concatenation prints it.
        StringBuffer export = new StringBuffer();

        // Text values are escaped for XML. state comes from getState, so an attached activity's
        // current state is exported. condition is not part of the output.
        export.append(
            "<ActivityLink " +
            "id=\"" + escapeXml(id) + "\" " +
            "name=\"" + escapeXml(name) + "\" " +
            "description=\"" + escapeXml(description) + "\" " +
            "url=\"" + escapeXml(url) + "\" " +
            "join=\"" + join + "\" " +
            "split=\"" + split + "\" " +
            "state=\"" + escapeXml(getState()) + "\" " +
            ">");

        // Each reference becomes its own transitionRefs element, matching the path the XML
        // constructor reads.
        for(int i=0; i<transitionRefs.size(); i++)
        {
            export.append("<transitionRefs>" +
                escapeXml((String) transitionRefs.get(i)) +
                "</transitionRefs>");
        }

        export.append("</ActivityLink>");

        return export.toString();
    }

    /**
     * Replaces the five XML special characters with entities so the value can sit inside quoted
     * attributes or text; for example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. All other
     * characters pass through unchanged.
     */
    static String escapeXml(String _value)
    {
        // null passes through as null, and callers that concatenate it get the text null.
        if(_value == null)
            return null;

        StringBuffer out = new StringBuffer();
        for(int i=0; i<_value.length(); i++)
        {
            char c = _value.charAt(i);
            switch(c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
