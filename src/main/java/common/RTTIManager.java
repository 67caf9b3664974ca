/*
 * Five static maps keyed by full name are filled by the register methods and read by the getters.
 * Registering again under the same name replaces the earlier entry. The exception is the
 * inherited-attribute name arrays, where the first production registered for a nonterminal wins.
 * Lookups of anything not yet registered give null, so a grammar's Init must run before reflection
 * or reification needs its entries.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

/**
 * The registry of runtime type information: every production, nonterminal and terminal by its full
 * name, and which attributes occur on which nonterminals. Each grammar's Init registers its own;
 * reflection and reification look them up.
 */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * A production's runtime information, and its constructor for reification.
	 */
	public static abstract class Prodleton<T extends Node> {
		/**
		 * Builds the production's term from the ASTs of its children and annotations, checking that
		 * its type unifies with resultType.
		 */
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);

		public abstract T constructDirect(Object[] children, Object[] annos);

		public abstract String getName();

		public abstract Nonterminalton<? extends Node> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getOccursInh();

		/**
		 * A null default means child names are not available.
		 */
		public String[] getChildNames() {
			return null;
		}

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/**
	 * A nonterminal's runtime information.
	 */
	public static abstract class Nonterminalton<T extends Node> {
		public abstract String getName();

		/**
		 * While this stays null, RTTIManager.getOccursInh falls back to the array taken from the
		 * nonterminal's productions.
		 */
		public String[] getOccursInh() {
			return null;
		}
	}

	/**
	 * A terminal's runtime information, and its constructor for reification.
	 */
	public static abstract class Terminalton<T extends Terminal> {
		public abstract T construct(StringCatter lexeme, NLocation location);

		public abstract String getName();
	}

	/**
	 * Where an attribute occurs on a nonterminal: its index there, and whether it is inherited.
	 */
	public static final class Occurs {
		public final int index;
		public final boolean inherited;

		Occurs(final int index, final boolean inherited) {
			this.index = index;
			this.inherited = inherited;
		}
	}

	/**
	 * Production name to Prodleton, used by Reflection.reify to rebuild nonterminalAST terms.
	 */
	private static final Map<String, Prodleton<?>> productions = new HashMap<String, Prodleton<?>>();
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<String, Nonterminalton<?>>();
	private static final Map<String, Terminalton<?>> terminals = new HashMap<String, Terminalton<?>>();
	/**
	 * Nonterminal name to the names of its inherited attributes, taken from the first production
	 * registered for it.
	 */
	private static final Map<String, String[]> occursInh = new HashMap<String, String[]>();
	/**
	 * Nonterminal name to a map from attribute name to where that attribute occurs.
	 */
	private static final Map<String, Map<String, Occurs>> occurs = new HashMap<String, Map<String, Occurs>>();

	public static void registerProduction(final Prodleton<?> p) {
		productions.put(p.getName(), p);
		// putIfAbsent keeps the first production's array, so later productions of the same
		// nonterminal never overwrite it.
		occursInh.putIfAbsent(p.getNonterminalton().getName(), p.getOccursInh());
	}

	public static void registerNonterminal(final Nonterminalton<?> n) {
		nonterminals.put(n.getName(), n);
	}

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	/**
	 * Records that attribute attrName occurs on nonterminal ntName at index (among its inherited
	 * attributes if inherited, else among its synthesized ones).
	 */
	public static void registerOccurs(final String ntName, final String attrName, final boolean inherited, final int index) {
		// Creates the nonterminal's map on first use; registering the same attribute again
		// replaces its Occurs.
		occurs.computeIfAbsent(ntName, k -> new HashMap<String, Occurs>()).put(attrName, new Occurs(index, inherited));
	}

	/**
	 * As registerOccurs(ntName, attrName, false, index), for a synthesized attribute.
	 */
	public static void registerOccurs(final String ntName, final String attrName, final int index) {
		registerOccurs(ntName, attrName, false, index);
	}

	/**
	 * The names of the inherited attributes of a nonterminal, by index (null if none of its
	 * productions is registered).
	 */
	public static String[] getOccursInh(final String ntName) {
		final Nonterminalton<?> nt = nonterminals.get(ntName);
		// The nonterminal's own array takes precedence. The production-derived array is used when
		// the nonterminal is not registered or returns null.
		if (nt != null && nt.getOccursInh() != null) {
			return nt.getOccursInh();
		}
		return occursInh.get(ntName);
	}

	public static Prodleton<?> getProdleton(final String name) {
		return productions.get(name);
	}

	public static Nonterminalton<?> getNonterminalton(final String name) {
		return nonterminals.get(name);
	}

	public static Terminalton<?> getTerminalton(final String name) {
		return terminals.get(name);
	}

	/**
	 * Where attrName occurs on ntName, or null if it does not.
	 */
	public static Occurs getOccurs(final String ntName, final String attrName) {
		final Map<String, Occurs> m = occurs.get(ntName);
		// Null both when nothing is registered for the nonterminal and when the attribute is
		// missing from it.
		return m == null ? null : m.get(attrName);
	}
}
