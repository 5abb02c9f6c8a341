/*
 * Remote EJB interface whose single call sends a message body to a recipient.
 */
package org.objectweb.cow.mail;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SenderMail extends EJBObject
{

    public void sendMail(String recipient, String body) throws RemoteException;

}
