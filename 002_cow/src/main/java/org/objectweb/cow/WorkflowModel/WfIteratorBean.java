package org.objectweb.cow.WorkflowModel;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.omg.WfBase.BaseException;
import org.omg.WfBase.GrammarNotSupported;
import org.omg.WfBase.InvalidQuery;
import org.omg.WfBase.NameMismatch;
import org.omg.WfBase.NameValue;

/**
 * What the iterator sessions share: a cursor over the objects of their owner (the id given at
 * creation), before the first at the start, after the last at the end. A query expression keeps
 * the objects that match it (see {@link #matches}); an empty one keeps them all. The grammar
 * and the names in the expression stay empty.
 */
public abstract class WfIteratorBean implements SessionBean {

	private List all = new ArrayList();

	/**
	 * Starts as the same list as all; set_query_expression replaces it with a filtered copy and
	 * leaves all whole.
	 */
	private List items = all;

	private String query = "";

	/**
	 * Index of the next object: 0 before the first, items.size() after the last.
	 */
	private int position;

	/** The objects of the owner of the id, in their order. */
	protected abstract List items(String id) throws Exception;

	public void ejbCreate(String id) throws CreateException {
		try {
			// Both lists take the owner's objects; failing to read them fails the creation.
			items = all = items(id);
		} catch (Exception ex) {
			throw new CreateException(ex.toString());
		}
	}

	public void setSessionContext(SessionContext context) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/** The object after the cursor, the cursor moving past it; none after the end. */
	protected Object next() throws BaseException {
		if (position >= items.size())
			throw new BaseException();
		// Returns the object at the cursor, then moves the cursor past it.
		return items.get(position++);
	}

	/** The object before the cursor, the cursor moving before it; none before the start. */
	protected Object previous() throws BaseException {
		if (position <= 0)
			throw new BaseException();
		return items.get(--position);
	}

	/** At most n objects after the cursor, which moves past them. */
	protected Object[] next(long n, Object[] type) {
		// Clamped to the end: at position 8 of 10, n = 5 returns 2 objects and leaves the cursor
		// at 10.
		int end = (int) Math.min(items.size(), position + n);
		Object[] result = items.subList(position, end).toArray(type);
		position = end;
		return result;
	}

	/** At most n objects before the cursor, which moves before them. */
	protected Object[] previous(long n, Object[] type) {
		// At position 3, n = 5 returns the 3 objects before it in list order, not reversed, and
		// the cursor goes to 0.
		int start = (int) Math.max(0, position - n);
		Object[] result = items.subList(start, position).toArray(type);
		position = start;
		return result;
	}

	public long how_many() throws BaseException {
		return items.size();
	}

	public void goto_start() throws BaseException {
		position = 0;
	}

	public void goto_end() throws BaseException {
		position = items.size();
	}

	public String query_expression() throws BaseException {
		return query;
	}

	/** Keeps the objects that match the query, the cursor at the start. */
	public void set_query_expression(String query) throws BaseException, InvalidQuery {
		// Filters from all each time, so a new query replaces the previous one instead of
		// narrowing it.
		this.query = (query == null) ? "" : query;
		List kept = new ArrayList();
		for (int i = 0; i < all.size(); i++)
			if (this.query.length() == 0 || matches(all.get(i), this.query))
				kept.add(all.get(i));
		items = kept;
		position = 0;
	}

	/** Whether an object matches a (non-empty) query expression; none is known here. */
	protected boolean matches(Object item, String query) throws BaseException, InvalidQuery {
		// Any non-empty query throws here unless a subclass overrides this.
		throw new InvalidQuery();
	}

	public NameValue[] names_in_expression() throws BaseException {
		return new NameValue[0];
	}

	public void set_names_in_expression(NameValue[] names) throws BaseException, NameMismatch {
		if (names != null && names.length > 0)
			throw new NameMismatch();
	}

	public String query_grammar() throws BaseException {
		return "";
	}

	public void set_query_grammar(String grammar) throws BaseException, GrammarNotSupported {
		if (grammar != null && grammar.length() > 0)
			throw new GrammarNotSupported();
	}
}
