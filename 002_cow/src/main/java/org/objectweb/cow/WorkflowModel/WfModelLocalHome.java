package org.objectweb.cow.WorkflowModel;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * What the local homes of the process, activity and instance models share.
 */
public interface WfModelLocalHome
    extends EJBLocalHome
{
    public WfModelLocal create(String key, String model, String ancestor)
        throws CreateException;

    public WfModelLocal findByPrimaryKey(String key)
        throws FinderException;

    public Collection findAll()
        throws FinderException;

    /**
     * The models derived from the given key; an empty collection if there are none.
     */
    public Collection findByAncestor(String ancestor)
        throws FinderException;
}
