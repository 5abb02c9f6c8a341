package org.omg.WfBase;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Operations common to the workflow iterators: a query over a set of objects
 * and the position in that set. The typed get_* operations are in each iterator.
 */
public interface BaseIterator
    extends EJBObject
{
    public String query_expression()
        throws RemoteException, BaseException;

    /**
     * InvalidQuery, like NameMismatch and GrammarNotSupported below, is not a BaseException, so
     * catching BaseException alone misses it.
     */
    public void set_query_expression(String query_expression)
        throws RemoteException, BaseException, InvalidQuery;

    public NameValue[] names_in_expression()
        throws RemoteException, BaseException;

    public void set_names_in_expression(NameValue[] names_in_expression)
        throws RemoteException, BaseException, NameMismatch;

    public String query_grammar()
        throws RemoteException, BaseException;

    public void set_query_grammar(String query_grammar)
        throws RemoteException, BaseException, GrammarNotSupported;

    /**
     * The count is a long, so it can exceed the int range.
     */
    public long how_many()
        throws RemoteException, BaseException;

    public void goto_start()
        throws RemoteException, BaseException;

    public void goto_end()
        throws RemoteException, BaseException;
}
