/*
 * Represents a string value as a node of the AST nonterminal, with one String child s, no forward,
 * no annotations and no decorable children. Nodes come from the constructors, from Factory.invoke
 * when the production is used as a function value, or from Prodleton.reify and constructDirect
 * when an AST is turned back into a value. The child is kept as given until getChild_s demands it,
 * and getType demands it to check that it unifies with String. The attribute tables are static and
 * shared by every instance, and initProductionAttributeDefinitions assigns nothing to them.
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
 * A string.
 */
public final class PstringAST extends NAST {
	/**
	 * Index of s in the child arrays; getChild and getChildLazy answer only for this index and
	 * return null for any other.
	 */
	public static final int i_s = 0;
	/**
	 * Null because s is a String, not a nonterminal; isChildDecorable is false for it.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"s"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every stringAST node shares them; they are sized by the
	 * attribute counts of NAST and the local count from Init.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One slot per child; this class never allocates the slot for s, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * May hold a value that has not been demanded yet; getChild_s replaces it with the demanded
	 * StringCatter.
	 */
	private Object child_s;

	public PstringAST(final NOriginInfo origin, final boolean isUnique, final Object c_s) {
		super(origin, isUnique);
		this.child_s = c_s;
	}

	public PstringAST(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public PstringAST(final boolean isUnique, final Object c_s) {
		this((NOriginInfo)null, isUnique, c_s);
	}

	public PstringAST(final Object c_s) {
		this((NOriginInfo)null, false, c_s);
	}

	/**
	 * Demands the child and writes the result back, so later calls and getChildLazy see it; a
	 * value that is not a StringCatter fails the cast here, not at construction.
	 */
	public final common.StringCatter getChild_s() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the field without demanding it, so the result depends on whether getChild_s has run
	 * yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		throw new SilverInternalError("Production silver:core:stringAST erroneously claimed to forward");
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
		return "silver:core:stringAST";
	}

	/**
	 * A failed unification throws SilverInternalError; any SilverException raised here is rethrown
	 * wrapped with the child and production names.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_s()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 's' of production 'silver:core:stringAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * The copy records this node as its origin, plus the redex and notes when a redex is given;
	 * isUnique is kept and the same child object is passed on.
	 */
	@Override
	public PstringAST duplicate(final Node redex, final ConsCell notes) {
		return new PstringAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_s);
	}

	@Override
	public PstringAST updateOriginInfo(final NOriginInfo oi) {
		return new PstringAST(oi, isUnique, child_s);
	}

	public static final RTTIManager.Prodleton<PstringAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PstringAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PstringAST> {
		/**
		 * Checks, in order, that the requested type unifies with AST, that there is exactly one
		 * child AST and that there are no annotations, then reifies the child as a String. A child
		 * failure is wrapped with child count 1 and index 0. The node is built without origin
		 * info.
		 */
		public PstringAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:stringAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:stringAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:stringAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_s;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:stringAST", "s", 1, 0, e);
			}
			return new PstringAST(c_s);
		}

		/**
		 * Takes children[0] as is, with no type check; annos is not used.
		 */
		public PstringAST constructDirect(final Object[] children, final Object[] annos) {
			final Object c_s = children[0];
			return new PstringAST(c_s);
		}

		public String getName() {
			return "silver:core:stringAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= s::String ";
		}

		public int getChildCount() {
			return 1;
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

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstringAST(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form: a one-argument function type applied to the String parameter, then to
			// the AST result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:stringAST";
		}
	}
}
