/* Stand-in for the application server's query layer: runs EJB-QL over the stored rows. */
package org.objectweb.jonas_ejb.container.jorm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.objectweb.jonas_ejb.container.Container;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;

/**
 * An EJB-QL query of the descriptor: SELECT [DISTINCT] OBJECT(x), FROM abstract schemas and
 * IN(collection) declarations, WHERE comparisons (= &lt; &gt; &lt;=) joined by AND,
 * of sums (+) of parameters ?n, whole numbers, TRUE, FALSE and paths through single and
 * collection relations. Entities are found as their rows; a result entity is given as its name.
 */
public class EjbQl {
  /** Something evaluated against the variables bound to entities. */
  private interface Expr {
    Object eval(Map<String, Object> env);
  }

  /** An entity: its bean and primary key. */
  private static final class Ref {
    final JEntityFactory factory;
    final String key;

    Ref(JEntityFactory factory, String key) {
      this.factory = factory;
      this.key = key;
    }

    public boolean equals(Object o) {
      return o instanceof Ref && ((Ref) o).factory == factory && ((Ref) o).key.equals(key);
    }

    public int hashCode() {
      return key.hashCode();
    }
  }

  private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<Class<?>, Map<String, Field>>();

  private final Container container;
  private final List<String> tokens = new ArrayList<String>();
  private int pos;
  private Object[] params;
  private boolean distinct;
  private String select;
  private final List<String> from = new ArrayList<String>();
  private final List<Expr> ranges = new ArrayList<Expr>();
  /** The comparisons of the WHERE clause, all of which an answer meets. */
  private final List<Expr> where = new ArrayList<Expr>();

  public EjbQl(Container container, String query) {
    this.container = container;
    tokenize(query);
    expect("SELECT");
    distinct = accept("DISTINCT");
    expect("OBJECT");
    expect("(");
    select = next();
    expect(")");
    expect("FROM");
    do {
      if (accept("IN")) {
        expect("(");
        ranges.add(path(next()));
        expect(")");
      } else {
        final String schema = next();
        ranges.add(env -> {
          JEntityFactory f = container.schema(schema);
          List<Ref> all = new ArrayList<Ref>();
          for (String key : f.rows.keySet()) all.add(new Ref(f, key));
          return all;
        });
      }
      from.add(next());
    } while (accept(","));
    if (accept("WHERE")) {
      do {
        where.add(comparison());
      } while (accept("AND"));
    }
    if (pos < tokens.size()) throw new IllegalArgumentException("Unexpected " + tokens.get(pos) + " in " + query);
  }

  /** The results for the parameter values (params[1] is ?1): names of entities. */
  public List<Object> run(Object[] params) {
    this.params = params;
    Collection<Object> out = distinct ? new LinkedHashSet<Object>() : new ArrayList<Object>();
    loop(0, new HashMap<String, Object>(), out);
    return new ArrayList<Object>(out);
  }

  private void loop(int i, Map<String, Object> env, Collection<Object> out) {
    if (i == from.size()) {
      for (Expr c : where) if (!Boolean.TRUE.equals(c.eval(env))) return;
      Ref r = (Ref) env.get(select);
      out.add(r.factory.getPBinder().decodeString(r.key));
      return;
    }
    Object range = ranges.get(i).eval(env);
    if (range == null) return;
    for (Object r : (Collection<?>) range) {
      env.put(from.get(i), r);
      loop(i + 1, env, out);
    }
    env.remove(from.get(i));
  }

  /** a op b: unknown (null) if either side is null. */
  private Expr comparison() {
    final Expr a = sum();
    final String op = next();
    final Expr b = sum();
    return env -> {
      Integer c = compare(a.eval(env), b.eval(env));
      if (c == null) return null;
      switch (op) {
        case "=": return c == 0;
        case "<": return c < 0;
        case ">": return c > 0;
        case "<=": return c <= 0;
        default: throw new IllegalArgumentException("Unknown operator " + op);
      }
    };
  }

  /** Compares two values: null if either is null; entities only for equality (0 or 1). */
  private static Integer compare(Object a, Object b) {
    if (a == null || b == null) return null;
    // Numbers are compared as longs, so 1.5 equals 1 here, while EJB-QL compares exact and
    // approximate numbers by value.
    if (a instanceof Number && b instanceof Number) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
    if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
    return a.equals(b) ? 0 : 1;
  }

  // Values.

  private Expr sum() {
    Expr e = primary();
    while (accept("+")) {
      final Expr a = e, b = primary();
      e = env -> {
        Object x = a.eval(env), y = b.eval(env);
        return x == null || y == null ? null : (Object) (((Number) x).longValue() + ((Number) y).longValue());
      };
    }
    return e;
  }

  private Expr primary() {
    final String t = next();
    if (t.startsWith("?")) {
      final int n = Integer.parseInt(t.substring(1));
      return env -> params[n];
    }
    if (Character.isDigit(t.charAt(0))) {
      // A decimal literal such as 1.5 throws NumberFormatException here; EJB-QL accepts it.
      final Long n = Long.valueOf(t);
      return env -> n;
    }
    if (t.equalsIgnoreCase("TRUE") || t.equalsIgnoreCase("FALSE")) {
      final Boolean b = Boolean.valueOf(t);
      return env -> b;
    }
    return path(t);
  }

  /** x, x.field, x.relation.field ...: a field value, an entity, or a collection of entities. */
  private Expr path(String path) {
    final String[] steps = path.split("\\.");
    return env -> {
      Object v = env.get(steps[0]);
      if (!env.containsKey(steps[0])) throw new IllegalArgumentException("Unknown variable " + steps[0]);
      for (int i = 1; i < steps.length && v != null; i++) v = field((Ref) v, steps[i]);
      return v;
    };
  }

  private Object field(Ref r, String name) {
    Object row = r.factory.rows.get(r.key);
    if (row == null) return null;
    EntityDesc.Role role = r.factory.desc.relations.get(name);
    if (role != null && role.many) {
      List<String> keys = r.factory.getGenClassMapping(name).sets.get(r.key);
      List<Ref> refs = new ArrayList<Ref>();
      JEntityFactory target = container.factory(role.target);
      if (keys != null) for (String k : keys) refs.add(new Ref(target, k));
      return refs;
    }
    Object value = read(row, name);
    if (role == null) return value;
    return value == null ? null : new Ref(container.factory(role.target), (String) value);
  }

  /** A field of a stored row (a reference is stored as the key of the entity it names). */
  private static synchronized Object read(Object row, String name) {
    Map<String, Field> fields = FIELDS.get(row.getClass());
    if (fields == null) {
      fields = new HashMap<String, Field>();
      for (Field f : row.getClass().getDeclaredFields()) {
        f.setAccessible(true);
        fields.put(f.getName(), f);
      }
      FIELDS.put(row.getClass(), fields);
    }
    Field f = fields.get(name);
    if (f == null) throw new IllegalArgumentException("No field " + name + " in " + row.getClass().getName());
    try {
      return f.get(row);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  // Tokens.

  private void tokenize(String q) {
    int i = 0;
    while (i < q.length()) {
      char c = q.charAt(i);
      int start = i;
      if (Character.isWhitespace(c)) {
        i++;
        continue;
      }
      // EJB-QL string literals are not read here: each quote becomes a token of its own.
      if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '?') {
        i++;
        while (i < q.length() && (Character.isLetterOrDigit(q.charAt(i)) || "_$.".indexOf(q.charAt(i)) >= 0)) i++;
      } else if (c == '<' && i + 1 < q.length() && q.charAt(i + 1) == '=') {
        i += 2;
      } else {
        i++;
      }
      tokens.add(q.substring(start, i));
    }
  }

  private String next() {
    if (pos >= tokens.size()) throw new IllegalArgumentException("Unexpected end of query");
    return tokens.get(pos++);
  }

  private boolean accept(String t) {
    if (pos >= tokens.size() || !tokens.get(pos).equalsIgnoreCase(t)) return false;
    pos++;
    return true;
  }

  private void expect(String t) {
    if (!accept(t)) throw new IllegalArgumentException("Expected " + t + " at " + (pos < tokens.size() ? tokens.get(pos) : "end"));
  }
}
