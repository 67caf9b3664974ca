/*
 * Represents a syntax-error node of ParseError with four children: a diagnostic String, a
 * Location, and two String lists of expected and matched names. Each child stays as given until
 * its getChild_ accessor demands it and stores the result back in its field. Only location is
 * decorable, so only its slot in childInheritedAttributes gets a table, sized for Location's
 * inherited attributes. getType demands all four children and checks each against its declared
 * type before reporting ParseError. Prodleton.reify rebuilds a node from four child ASTs in the
 * same order, and Factory and constructDirect build one from a positional array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * A syntax error at a location, with the terminals that were expected and those that matched.
 */
public final class PsyntaxError extends NParseError {
	/**
	 * Child indices. They must match the order of childNames, childTypes, the constructor
	 * parameters and the cases in getChild and getChildLazy.
	 */
	public static final int i_diagnosticString = 0;
	public static final int i_location = 1;
	public static final int i_expectedNames = 2;
	public static final int i_matchedNames = 3;
	/**
	 * Only location is a nonterminal, so only index 1 carries a type name; the String and list
	 * children hold null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:Location", null, null};
	public static final String[] childNames = new String[] {"diagnosticString", "location", "expectedNames", "matchedNames"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_syntaxError;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParseError.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParseError.num_syn_attrs];
	/**
	 * One slot per child, indexed by the i_ constants above.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Only the decorable location child gets a table; slots 0, 2 and 3 are never allocated
		// here, so getChildInheritedAttributes returns null for them.
		childInheritedAttributes[i_location] = new Lazy[NLocation.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each field may hold a value that has not been demanded yet; its getter replaces it with the
	 * demanded result.
	 */
	private Object child_diagnosticString;
	private Object child_location;
	private Object child_expectedNames;
	private Object child_matchedNames;

	public PsyntaxError(final NOriginInfo origin, final boolean isUnique, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		super(isUnique);
		this.child_diagnosticString = c_diagnosticString;
		this.child_location = c_location;
		this.child_expectedNames = c_expectedNames;
		this.child_matchedNames = c_matchedNames;
	}

	public PsyntaxError(final NOriginInfo origin, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this(origin, false, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}

	public PsyntaxError(final boolean isUnique, final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this((NOriginInfo)null, isUnique, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}

	public PsyntaxError(final Object c_diagnosticString, final Object c_location, final Object c_expectedNames, final Object c_matchedNames) {
		this((NOriginInfo)null, false, c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
	}

	/**
	 * Demands the diagnostic string and stores it back. The other three getters work the same way,
	 * each with its own cast.
	 */
	public final common.StringCatter getChild_diagnosticString() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_diagnosticString);
		child_diagnosticString = result;
		return result;
	}

	/**
	 * Cast to NLocation; a child of another type fails here when first demanded, not when the node
	 * is built.
	 */
	public final NLocation getChild_location() {
		final NLocation result = (NLocation)Util.demand(child_location);
		child_location = result;
		return result;
	}

	/**
	 * Both name lists are held as ConsCell; getType checks them against the list type [] applied
	 * to String.
	 */
	public final common.ConsCell getChild_expectedNames() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_expectedNames);
		child_expectedNames = result;
		return result;
	}

	public final common.ConsCell getChild_matchedNames() {
		final common.ConsCell result = (common.ConsCell)Util.demand(child_matchedNames);
		child_matchedNames = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_diagnosticString();
			case 1: return getChild_location();
			case 2: return getChild_expectedNames();
			case 3: return getChild_matchedNames();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_diagnosticString;
			case 1: return child_location;
			case 2: return child_expectedNames;
			case 3: return child_matchedNames;
			default: return null;
		}
	}

	/**
	 * True only for index 1, location. This must stay consistent with childTypes and the one
	 * allocated childInheritedAttributes slot when children change.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Not expected to run, because hasForward returns false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:syntaxError erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:syntaxError";
	}

	/**
	 * Checks the children in index order, each in its own try so that a failure names that child:
	 * diagnosticString against String, location against Location, and both name lists against []
	 * applied to String. All four children are demanded, so calling this forces every one of them.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_diagnosticString()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'diagnosticString' of production 'silver:core:syntaxError'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:Location"), Reflection.getType(getChild_location()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'location' of production 'silver:core:syntaxError'", e);
		}
		try {
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_expectedNames()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'expectedNames' of production 'silver:core:syntaxError'", e);
		}
		try {
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_matchedNames()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'matchedNames' of production 'silver:core:syntaxError'", e);
		}
		return new BaseTypeRep("silver:core:ParseError");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PsyntaxError> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PsyntaxError> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxError> {
		/**
		 * Checks in order that the result type unifies with ParseError, that there are exactly
		 * four child ASTs and that there are no annotations. Each child is then reified in index
		 * order with its expected type. A failure in child k is wrapped with the production name,
		 * that child's name, count 4 and index k, so a bad matchedNames reports index 3.
		 */
		public PsyntaxError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:ParseError");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:syntaxError AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:core:syntaxError expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:syntaxError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_diagnosticString;
			try {
				c_diagnosticString = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "diagnosticString", 4, 0, e);
			}
			Object c_location;
			try {
				c_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "location", 4, 1, e);
			}
			Object c_expectedNames;
			try {
				c_expectedNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "expectedNames", 4, 2, e);
			}
			Object c_matchedNames;
			try {
				c_matchedNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:syntaxError", "matchedNames", 4, 3, e);
			}
			// Built without origin info.
			return new PsyntaxError(c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
		}

		/**
		 * Reads children 0 to 3 by position, with no type check; an array shorter than four throws
		 * ArrayIndexOutOfBoundsException, and annos is not used.
		 */
		public PsyntaxError constructDirect(final Object[] children, final Object[] annos) {
			final Object c_diagnosticString = children[0];
			final Object c_location = children[1];
			final Object c_expectedNames = children[2];
			final Object c_matchedNames = children[3];
			return new PsyntaxError(c_diagnosticString, c_location, c_expectedNames, c_matchedNames);
		}

		public String getName() {
			return "silver:core:syntaxError";
		}

		public RTTIManager.Nonterminalton<NParseError> getNonterminalton() {
			return NParseError.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ParseError ::= diagnosticString::String location::Location expectedNames::[String] matchedNames::[String] ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends NodeFactory<NParseError> {
		@Override
		public final NParseError invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional like constructDirect; originCtx and annotations are not used.
			return new PsyntaxError(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form: a four-argument function type applied in turn to String, Location,
			// [String] and [String], then to the ParseError result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:ParseError"));
		}

		@Override
		public final String toString() {
			return "silver:core:syntaxError";
		}
	}
}
