/* Stand-in for the application server's EJB container: an entity bean as the deployment descriptor gives it. */
package org.objectweb.jonas_ejb.deployment.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Name, classes, abstract schema, relations and queries of an entity bean. */
public class EntityDesc extends BeanDesc {
  /** A relation field: the bean it leads to, and whether it holds many of them. */
  public static class Role {
    public final String target;
    public final boolean many;

    public Role(String target, boolean many) {
      this.target = target;
      this.many = many;
    }
  }

  /** A finder or select method with its EJB-QL. */
  public static class Query {
    public final String method;
    public final int params;
    public final String ejbql;

    public Query(String method, int params, String ejbql) {
      this.method = method;
      this.params = params;
      this.ejbql = ejbql;
    }
  }

  public String schema;
  /** Relation fields by name, including the hidden side of a one-way relation (keyed by the other bean's name). */
  public final Map<String, Role> relations = new HashMap<String, Role>();
  public final List<Query> queries = new ArrayList<Query>();
}
