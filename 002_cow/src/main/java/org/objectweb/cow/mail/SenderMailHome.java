/*
 * Remote EJB home that creates SenderMail beans and carries the component-environment and global
 * JNDI names a client can look it up under.
 */
package org.objectweb.cow.mail;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SenderMailHome extends EJBHome
{
    public static final String COMP_NAME="java:comp/env/ejb/SenderMail";

    public static final String JNDI_NAME="senderMailHome";

    public SenderMail create()
	throws CreateException, RemoteException;

}
