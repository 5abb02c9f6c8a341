package org.objectweb.cow.facade;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the XPDL importer session bean. No client
 * calls an operation on it.
 */
public interface XPDLImporter
    extends EJBObject
{
}
