/* Stand-in for the application server's EJB container: the factory of an entity bean, with its queries. */
package org.objectweb.jonas_ejb.container.jorm;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.transaction.TransactionManager;

import org.objectweb.jonas_ejb.container.Container;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;
import org.objectweb.jorm.api.PException;
import org.objectweb.medor.api.MedorException;
import org.objectweb.medor.expression.api.ParameterOperand;
import org.objectweb.medor.tuple.api.Tuple;
import org.objectweb.medor.tuple.api.TupleCollection;
import org.objectweb.medor.tuple.api.TupleStructure;

/**
 * Runs the finders and selects of an entity bean: the EJB-QL the deployment descriptor gives for
 * the finder or select method that calls {@link #evaluate} is run over the stored rows.
 */
public class MedorFactory extends JEntityFactory {
  /**
   * getTransaction gives null, as a JTA transaction manager does when no transaction is active;
   * every other method throws, where a real transaction manager would carry it out.
   */
  private static final TransactionManager NO_TRANSACTIONS = (TransactionManager) Proxy.newProxyInstance(
      MedorFactory.class.getClassLoader(), new Class<?>[] {TransactionManager.class}, (p, m, a) -> {
        if (m.getName().equals("getTransaction")) return null;
        throw new UnsupportedOperationException("no transactions");
      });

  public MedorFactory(Container container, EntityDesc desc, Class<?> beanClass) throws Exception {
    super(container, desc, beanClass);
  }

  /** There is no database: a connection is only a token. */
  public Object getConnection(Object hints) throws PException {
    return this;
  }

  public void releaseConnection(Object conn) throws PException {
  }

  /** Its transaction is always none. */
  public TransactionManager getTransactionManager() {
    return NO_TRANSACTIONS;
  }

  /**
   * Runs the query of the calling finder (ejbFindX, whose query is findX) or select (ejbSelectX)
   * with the parameters "?1", "?2", ...; each result is a tuple of one column.
   */
  public TupleCollection evaluate(Object conn, int queryNumber, ParameterOperand[] params) throws PException, MedorException {
    String method = StackWalker.getInstance().walk(s -> s.map(StackWalker.StackFrame::getMethodName)
        .filter(n -> n.startsWith("ejbFind") || n.startsWith("ejbSelect")).findFirst().orElse(""));
    if (method.startsWith("ejbFind")) method = "f" + method.substring(4);
    EntityDesc.Query query = null;
    for (EntityDesc.Query q : desc.queries) {
      if (q.method.equals(method) && q.params == params.length) query = q;
    }
    if (query == null) throw new MedorException("No EJB-QL for " + desc.ejbName + "." + method);
    Object[] values = new Object[params.length + 1];
    for (ParameterOperand p : params) values[Integer.parseInt(p.getName().substring(1))] = p.getObject();
    container.flush();
    try {
      return new Result(new EjbQl(container, query.ejbql).run(values));
    } catch (RuntimeException e) {
      throw new MedorException("Cannot run " + query.ejbql, e);
    }
  }

  /** The results, one per tuple, the cursor on the first. */
  private static final class Result implements TupleCollection, TupleStructure {
    private final List<Object> rows;
    private int index;

    Result(List<Object> rows) {
      this.rows = rows;
    }

    public boolean isEmpty() {
      return rows.isEmpty();
    }

    public boolean isLast() {
      return index >= rows.size() - 1;
    }

    public boolean next() {
      return ++index < rows.size();
    }

    public Tuple getTuple() {
      final Object value = rows.get(index);
      return column -> value;
    }

    public TupleStructure getMetaData() {
      return this;
    }

    public int getSize() {
      return 1;
    }

    public void close() {
    }
  }
}
