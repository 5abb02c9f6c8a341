/* Stand-in for the application server's query layer: runs EJB-QL over the stored rows. */
package org.objectweb.jonas_ejb.container.jorm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.objectweb.jonas_ejb.container.Container;
import org.objectweb.jonas_ejb.container.JEntityFactory;
import org.objectweb.jonas_ejb.deployment.api.EntityDesc;

/**
 * An EJB-QL query: SELECT [DISTINCT] OBJECT(x) or a path, FROM abstract schemas and IN(collection)
 * declarations, WHERE comparisons (= &lt;&gt; &lt; &gt; &lt;= &gt;=), arithmetic (+ - * /),
 * AND, OR, NOT, IS [NOT] NULL, IS [NOT] EMPTY, [NOT] MEMBER OF, [NOT] LIKE, [NOT] BETWEEN,
 * [NOT] IN (...), over parameters ?n, literals and paths through single and collection relations.
 * Entities are found as their rows; a result entity is given as its name.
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
  private Expr select;
  private final List<String[]> from = new ArrayList<String[]>();
  private final List<Expr> ranges = new ArrayList<Expr>();
  private Expr where;

  public EjbQl(Container container, String query) {
    this.container = container;
    tokenize(query);
    expect("SELECT");
    distinct = accept("DISTINCT");
    if (accept("OBJECT")) {
      expect("(");
      final String var = next();
      expect(")");
      select = env -> env.get(var);
    } else {
      select = path(next());
    }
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
      accept("AS");
      from.add(new String[] {next()});
    } while (accept(","));
    if (accept("WHERE")) where = or();
    if (pos < tokens.size()) throw new IllegalArgumentException("Unexpected " + tokens.get(pos) + " in " + query);
  }

  /** The results for the parameter values (params[1] is ?1): names of entities, or field values. */
  public List<Object> run(Object[] params) {
    this.params = params;
    Collection<Object> out = distinct ? new LinkedHashSet<Object>() : new ArrayList<Object>();
    loop(0, new HashMap<String, Object>(), out);
    return new ArrayList<Object>(out);
  }

  private void loop(int i, Map<String, Object> env, Collection<Object> out) {
    if (i == from.size()) {
      if (where == null || Boolean.TRUE.equals(where.eval(env))) {
        Object v = select.eval(env);
        out.add(v instanceof Ref ? ((Ref) v).factory.getPBinder().decodeString(((Ref) v).key) : v);
      }
      return;
    }
    Object range = ranges.get(i).eval(env);
    if (range == null) return;
    for (Object r : (Collection<?>) range) {
      env.put(from.get(i)[0], r);
      loop(i + 1, env, out);
    }
    env.remove(from.get(i)[0]);
  }

  // Conditions (null: unknown).

  private Expr or() {
    Expr e = and();
    while (accept("OR")) {
      final Expr a = e, b = and();
      e = env -> {
        Object x = a.eval(env), y = b.eval(env);
        if (Boolean.TRUE.equals(x) || Boolean.TRUE.equals(y)) return true;
        return x == null || y == null ? null : false;
      };
    }
    return e;
  }

  private Expr and() {
    Expr e = not();
    while (accept("AND")) {
      final Expr a = e, b = not();
      e = env -> {
        Object x = a.eval(env), y = b.eval(env);
        if (Boolean.FALSE.equals(x) || Boolean.FALSE.equals(y)) return false;
        return x == null || y == null ? null : true;
      };
    }
    return e;
  }

  private Expr not() {
    if (accept("NOT")) return negate(not());
    if (accept("(")) {
      Expr e = or();
      expect(")");
      return e;
    }
    final Expr a = sum();
    if (accept("IS")) {
      final boolean neg = accept("NOT");
      Expr test;
      if (accept("EMPTY")) {
        test = env -> {
          Object v = a.eval(env);
          return v == null || ((Collection<?>) v).isEmpty();
        };
      } else {
        expect("NULL");
        test = env -> a.eval(env) == null;
      }
      return neg ? negate(test) : test;
    }
    final boolean neg = accept("NOT");
    Expr test;
    if (accept("MEMBER")) {
      accept("OF");
      final Expr c = path(next());
      test = env -> {
        Object v = a.eval(env), coll = c.eval(env);
        return v == null || coll == null ? null : ((Collection<?>) coll).contains(v);
      };
    } else if (accept("LIKE")) {
      final Expr p = primary();
      test = env -> {
        Object v = a.eval(env), pattern = p.eval(env);
        if (v == null || pattern == null) return null;
        String regex = "\\Q" + pattern.toString().replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q") + "\\E";
        return v.toString().matches(regex);
      };
    } else if (accept("BETWEEN")) {
      final Expr low = sum();
      expect("AND");
      final Expr high = sum();
      test = env -> {
        Integer l = compare(a.eval(env), low.eval(env)), h = compare(a.eval(env), high.eval(env));
        return l == null || h == null ? null : l >= 0 && h <= 0;
      };
    } else if (accept("IN")) {
      expect("(");
      final List<Expr> items = new ArrayList<Expr>();
      do {
        items.add(primary());
      } while (accept(","));
      expect(")");
      test = env -> {
        Object v = a.eval(env);
        if (v == null) return null;
        for (Expr i : items) if (Objects.equals(compare(v, i.eval(env)), 0)) return true;
        return false;
      };
    } else {
      if (neg) throw new IllegalArgumentException("NOT before " + tokens.get(pos));
      final String op = next();
      final Expr b = sum();
      return env -> {
        Integer c = compare(a.eval(env), b.eval(env));
        if (c == null) return null;
        switch (op) {
          case "=": return c == 0;
          case "<>": return c != 0;
          case "<": return c < 0;
          case ">": return c > 0;
          case "<=": return c <= 0;
          case ">=": return c >= 0;
          default: throw new IllegalArgumentException("Unknown operator " + op);
        }
      };
    }
    return neg ? negate(test) : test;
  }

  private static Expr negate(final Expr e) {
    return env -> {
      Object v = e.eval(env);
      return v == null ? null : !((Boolean) v);
    };
  }

  /** Compares two values: null if either is null; entities only for equality (0 or 1). */
  private static Integer compare(Object a, Object b) {
    if (a == null || b == null) return null;
    if (a instanceof Number && b instanceof Number) {
      if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
      }
      return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
    }
    if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
    return a.equals(b) ? 0 : 1;
  }

  // Values.

  private Expr sum() {
    Expr e = product();
    while (peek("+") || peek("-")) {
      final String op = next();
      final Expr a = e, b = product();
      e = env -> arithmetic(op, a.eval(env), b.eval(env));
    }
    return e;
  }

  private Expr product() {
    Expr e = primary();
    while (peek("*") || peek("/")) {
      final String op = next();
      final Expr a = e, b = primary();
      e = env -> arithmetic(op, a.eval(env), b.eval(env));
    }
    return e;
  }

  private static Object arithmetic(String op, Object a, Object b) {
    if (a == null || b == null) return null;
    long x = ((Number) a).longValue(), y = ((Number) b).longValue();
    switch (op) {
      case "+": return x + y;
      case "-": return x - y;
      case "*": return x * y;
      default: return x / y;
    }
  }

  private Expr primary() {
    final String t = next();
    if (t.equals("-")) {
      final Expr e = primary();
      return env -> arithmetic("-", 0L, e.eval(env));
    }
    if (t.startsWith("?")) {
      final int n = Integer.parseInt(t.substring(1));
      return env -> params[n];
    }
    if (t.startsWith("'")) {
      final String s = t.substring(1, t.length() - 1).replace("''", "'");
      return env -> s;
    }
    if (Character.isDigit(t.charAt(0))) {
      final Object n = t.contains(".") ? (Object) Double.valueOf(t) : (Object) Long.valueOf(t);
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
      if (c == '\'') {
        i++;
        while (i < q.length() && (q.charAt(i) != '\'' || (i + 1 < q.length() && q.charAt(i + 1) == '\''))) {
          i += q.charAt(i) == '\'' ? 2 : 1;
        }
        i++;
      } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '?') {
        i++;
        while (i < q.length() && (Character.isLetterOrDigit(q.charAt(i)) || "_$.".indexOf(q.charAt(i)) >= 0)) i++;
      } else if ((c == '<' || c == '>') && i + 1 < q.length() && (q.charAt(i + 1) == '=' || q.charAt(i + 1) == '>')) {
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

  private boolean peek(String t) {
    return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(t);
  }

  private boolean accept(String t) {
    if (!peek(t)) return false;
    pos++;
    return true;
  }

  private void expect(String t) {
    if (!accept(t)) throw new IllegalArgumentException("Expected " + t + " at " + (pos < tokens.size() ? tokens.get(pos) : "end"));
  }
}
