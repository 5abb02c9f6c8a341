package org.objectweb.cow.facade;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the semantic manager session bean. No client
 * calls an operation on it.
 */
public interface SemanticManager
    extends EJBObject
{
}
