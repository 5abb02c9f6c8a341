/*
 * Remote EJB home for formal-parameter beans. They can be created field by field or copied from a
 * metamodel FormalParameter under a container id. Finders select parameters by container string,
 * optionally narrowed by attribute id or IO mode, or by primary key.
 */
package org.objectweb.cow.WorkflowModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import org.objectweb.cow.WorkflowModel.metamodel.FormalParameter;

/**
 * Remote home interface for WfFormalParameter.
 */
public interface WfFormalParameterHome
    extends EJBHome
{
  final static String COMP_NAME="java:comp/env/ejb/WfFormalParameter";
  final static String JNDI_NAME="wfFormalParameterHome";

    /**
     * This eleven-argument create sets every attribute of WfFormalParameter except user. User can
     * only be assigned afterwards through setUser.
     */
    public WfFormalParameter create(
        String _id,
        String _name,
        String _dataType,
        boolean _isArray,
        String _accessRight,
        String _ioMode,
        String _description,
        Object _value,
        int _length,
        String _container,
        String _containerType)
        throws CreateException, RemoteException;

    /**
     * This overload takes a metamodel FormalParameter and a container id instead of separate
     * fields.
     */
    public WfFormalParameter create(FormalParameter formalParameter,
                                    String idContainer)
        throws CreateException, RemoteException;

    public Collection findByContainer(String container)
        throws FinderException, RemoteException;

    /**
     * It returns a single bean, so a container with no match for attributeId raises
     * ObjectNotFoundException rather than returning null.
     */
    public WfFormalParameter findByContainerAndAttributeId(String container,
                                                           String attributeId)
        throws FinderException, RemoteException;

    /**
     * Returns a Collection that is empty when the container has no parameter with the given IO
     * mode.
     */
    public Collection findByContainerAndIOMode(String container,
                                               String ioMode)
        throws FinderException, RemoteException;

    public WfFormalParameter findByPrimaryKey(String id)
        throws FinderException, RemoteException;

}
