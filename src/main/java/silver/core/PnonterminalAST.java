/*
 * Represents one production application in the AST nonterminal: a production name, a list of child
 * ASTs and a list of named annotation ASTs. Each child is stored either ready or deferred, and a
 * typed getter demands it and stores the result back, so each child is resolved at most once per
 * node. Only the two list children take part in decoration, and the static tables hold their
 * inherited-attribute slots. getType, duplicate and the Prodleton's reify all handle the children
 * in the fixed order prodName, children, annotations. The Factory and constructDirect read a
 * positional array in that same order.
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
 * A production applied to terms, with annotations.
 */
public final class PnonterminalAST extends NAST {
	/**
	 * Positions shared by childTypes, childNames, getChild, getChildLazy and the reify child
	 * array; changing one means changing all of them.
	 */
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;
	/**
	 * The name slot is null while the two list slots name their nonterminals, consistent with
	 * isChildDecorable below.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:ASTs", "silver:core:NamedASTs"};
	public static final String[] childNames = new String[] {"prodName", "children", "annotations"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_nonterminalAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static tables shared by all instances; the accessors index them directly, so an index beyond
	 * the sizes given here throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * Slot i_prodName is never filled, so getChildInheritedAttributes(0) returns null; the other
	 * two slots are sized by each child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_children] = new Lazy[NASTs.num_inh_attrs];
		childInheritedAttributes[i_annotations] = new Lazy[NNamedASTs.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each field holds a ready value or a deferred one until its getter overwrites it with the
	 * demanded result.
	 */
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;

	public PnonterminalAST(final NOriginInfo origin, final boolean isUnique, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super(origin, isUnique);
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
	}

	public PnonterminalAST(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(origin, false, c_prodName, c_children, c_annotations);
	}

	public PnonterminalAST(final boolean isUnique, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this((NOriginInfo)null, isUnique, c_prodName, c_children, c_annotations);
	}

	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
		this((NOriginInfo)null, false, c_prodName, c_children, c_annotations);
	}

	public final common.StringCatter getChild_prodName() {
		// After the write-back, getChildLazy returns the resolved value, not the deferred one.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final NASTs getChild_children() {
		final NASTs result = (NASTs)Util.demand(child_children);
		child_children = result;
		return result;
	}

	public final NNamedASTs getChild_annotations() {
		final NNamedASTs result = (NNamedASTs)Util.demand(child_annotations);
		child_annotations = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prodName();
			case 1: return getChild_children();
			case 2: return getChild_annotations();
			// Indexes outside 0 to 2 give null instead of throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prodName;
			case 1: return child_children;
			case 2: return child_annotations;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The two list children are decorable; prodName at index 0 falls to the default and is
			// not.
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// Never forwards; evalForward only throws if it is called regardless.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:nonterminalAST erroneously claimed to forward");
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
		return "silver:core:nonterminalAST";
	}

	@Override
	public final TypeRep getType() {
		// Demands all three children and unifies each runtime type with its declared type, in
		// order. The first failure, for example a children value whose type is not ASTs, is
		// rethrown with that child's name, and later children are not checked. Only when all three
		// pass is AST returned.
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_prodName()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'prodName' of production 'silver:core:nonterminalAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:ASTs"), Reflection.getType(getChild_children()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'children' of production 'silver:core:nonterminalAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:NamedASTs"), Reflection.getType(getChild_annotations()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'annotations' of production 'silver:core:nonterminalAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	/**
	 * Adds no attribute definitions for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PnonterminalAST duplicate(final Node redex, final ConsCell notes) {
		// The name is passed on unresolved, while both list children are demanded and duplicated
		// with a null redex. Nested copies therefore get origins that point only at their sources,
		// and only this copy can record the redex.
		return new PnonterminalAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_prodName, getChild_children().duplicate(null, notes), getChild_annotations().duplicate(null, notes));
	}

	@Override
	public PnonterminalAST updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three children exactly as stored and replaces only the origin.
		return new PnonterminalAST(oi, isUnique, child_prodName, child_children, child_annotations);
	}

	public static final RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnonterminalAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalAST> {
		public PnonterminalAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Requires the requested type to unify with AST, exactly three child ASTs, and no
			// annotation names. The annotations child is an ordinary third child of type NamedASTs
			// and does not appear in annotationNames.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nonterminalAST AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:core:nonterminalAST expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:nonterminalAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prodName;
			// Children are reified in position order. A failure on children means annotations is
			// never tried, and the exception records the production, the child name, the count 3
			// and the failing index.
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "prodName", 3, 0, e);
			}
			Object c_children;
			try {
				c_children = Reflection.reify(rules, new BaseTypeRep("silver:core:ASTs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "children", 3, 1, e);
			}
			Object c_annotations;
			try {
				c_annotations = Reflection.reify(rules, new BaseTypeRep("silver:core:NamedASTs"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:nonterminalAST", "annotations", 3, 2, e);
			}
			// The rebuilt node has no origin and is not unique.
			return new PnonterminalAST(c_prodName, c_children, c_annotations);
		}

		public PnonterminalAST constructDirect(final Object[] children, final Object[] annos) {
			// Makes no checks: an array with fewer than three entries throws
			// ArrayIndexOutOfBoundsException, and annos is ignored.
			final Object c_prodName = children[0];
			final Object c_children = children[1];
			final Object c_annotations = children[2];
			return new PnonterminalAST(c_prodName, c_children, c_annotations);
		}

		public String getName() {
			return "silver:core:nonterminalAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= prodName::String children::ASTs annotations::NamedASTs ";
		}

		public int getChildCount() {
			return 3;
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
			// Reads children by the i_ positions and ignores the origin context and annotations.
			return new PnonterminalAST(children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried three-argument function type: String, then ASTs, then NamedASTs, giving AST.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:NamedASTs")), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:nonterminalAST";
		}
	}
}
