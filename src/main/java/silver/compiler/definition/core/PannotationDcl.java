/*
 * Represents an annotation declaration built from six children: the annotation keyword, a QName,
 * bracketed optional type expressions, a :: token, a type expression and a semicolon. The children
 * sit at fixed indices 0 to 5, and only the three nonterminals (1, 2 and 4) are decorable. Each
 * child is kept as received until its getter demands it, after which the field holds the result.
 * Attribute and local tables are static and shared across instances, with per-child rows sized
 * from each child nonterminal's inherited-attribute count. Nodes are built by the constructors,
 * Factory.invoke, or Prodleton.reify, which validates type, arity and annotations. duplicate and
 * updateOriginInfo produce copies over the same children with new origin info.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:annotationDcl: a declaration of an annotation.
 */
public final class PannotationDcl extends NAGDcl {
	/**
	 * The tokens sit at indices 0, 3 and 5, and the nonterminals at 1, 2 and 4. Every switch,
	 * table and constructor below depends on this exact order.
	 */
	public static final int i__G_0 = 0;
	public static final int i_a = 1;
	public static final int i_tl = 2;
	public static final int i__G_3 = 3;
	public static final int i_te = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[] {"_G_0", "a", "tl", "_G_3", "te", "_G_5"};
	/**
	 * Null entries mark the three token children; the others name their nonterminal types.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annotationDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Six rows, of which only 1, 2 and 4 are allocated below. Lookups for token indices therefore
	 * return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row uses its own child's count. tl and te come from the type.syntax package, so
		// their counts are not those of the core nonterminals.
		childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Every child field starts as the constructor argument and is overwritten by its getter with
	 * the demanded value.
	 */
	private Object child__G_0;
	private Object child_a;
	private Object child_tl;
	private Object child__G_3;
	private Object child_te;
	private Object child__G_5;

	/**
	 * Primary constructor; every other constructor except the location one ends here, with a null
	 * origin and/or false uniqueness when they are omitted.
	 */
	public PannotationDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child__G_3 = c__G_3;
		this.child_te = c_te;
		this.child__G_5 = c__G_5;
	}

	public PannotationDcl(final NOriginInfo origin, final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5) {
		this(origin, false, c__G_0, c_a, c_tl, c__G_3, c_te, c__G_5);
	}

	public PannotationDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5) {
		this(null, isUniqueInvocation, c__G_0, c_a, c_tl, c__G_3, c_te, c__G_5);
	}

	public PannotationDcl(final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5) {
		this((NOriginInfo) null, c__G_0, c_a, c_tl, c__G_3, c_te, c__G_5);
	}

	/**
	 * Constructors that also take the location annotation of AGDcl.
	 */
	public PannotationDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5, final Object a_silver_core_location) {
		// Gives the location annotation to NAGDcl in place of an origin and stores the six
		// children in the same order.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child__G_3 = c__G_3;
		this.child_te = c_te;
		this.child__G_5 = c__G_5;
	}

	public PannotationDcl(final Object c__G_0, final Object c_a, final Object c_tl, final Object c__G_3, final Object c_te, final Object c__G_5, final Object a_silver_core_location) {
		this(false, c__G_0, c_a, c_tl, c__G_3, c_te, c__G_5, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TAnnotation_kwd getChild__G_0() {
		// The demanded value is written back, so the keyword token is demanded at most once per
		// node. The cast fails with ClassCastException on any other type.
		final silver.compiler.definition.core.TAnnotation_kwd result = (silver.compiler.definition.core.TAnnotation_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_a() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		// Same demand-and-cache pattern; the cast expects the type.syntax nonterminal, not a core
		// one.
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_3() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_te);
		child_te = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
		// The last child; getChild(5) and getChildLazy(5) reach this field.
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "a";
		case 2: return "tl";
		case 3: return "_G_3";
		case 4: return "te";
		case 5: return "_G_5";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the three nonterminal children are decorable. Indices 0, 3 and 5, and anything
		// outside 0 to 5, return false.
		switch (index) {
		case 1: return true;
		case 2: return true;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// This switch demands and caches each child through its getter, whereas getChildLazy
		// returns the stored object unchanged. Both give null past index 5.
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_a();
		case 2: return getChild_tl();
		case 3: return getChild__G_3();
		case 4: return getChild_te();
		case 5: return getChild__G_5();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_a;
		case 2: return child_tl;
		case 3: return child__G_3;
		case 4: return child_te;
		case 5: return child__G_5;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// None of the six children has a decoration site.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		// This count must match childNames, the getChild switches and the Prodleton child count.
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Indexes the shared static array directly, so a bad index throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Nonterminal children 1, 2 and 4 are replaced by lazily undecorated forms from the
		// context. Tokens 0, 3 and 5 are passed through unchanged, so the rebuilt node keeps the
		// original argument order.
		return new PannotationDcl(this.origin, this.child__G_0, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), this.child__G_3, context.childUndecoratedLazy(i_te), this.child__G_5);
	}

	@Override
	public boolean hasForward() {
		// This production never forwards; evalForward below always throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:annotationDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:core:annotationDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// A redex makes the origin record both this node and the redex; otherwise only this
			// node is recorded. The notes and OriginsUtil.SET_AT_NEW_OIT are passed either way.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// All six child objects are handed to the copy as stored, whether or not they have been
		// demanded, and isUnique is kept.
		return new PannotationDcl(oi, this.isUnique, this.child__G_0, this.child_a, this.child_tl, this.child__G_3, this.child_te, this.child__G_5);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Builds the same copy as duplicate but with an origin the caller already made.
		return new PannotationDcl(oi, this.isUnique, this.child__G_0, this.child_a, this.child_tl, this.child__G_3, this.child_te, this.child__G_5);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PannotationDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PannotationDcl> {
		@Override
		public PannotationDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must be the same length; this holds only as an assertion.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The type check comes first. An AST whose result type cannot unify with AGDcl is
			// rejected before its six children are counted.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annotationDcl AST.");
			}
			// Exactly six child ASTs are required. A five-element array fails here, before any
			// child is reified.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:annotationDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The production declares no annotations, so only an empty names array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:annotationDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			// Children are reified one at a time in index order, so the first failure stops the
			// rest. It is rethrown with the production name, child name, total 6 and its index.
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_0", 6, 0, e);
			}
			final Object c_a;
			try {
				// For example, a failure in child a surfaces as ("…annotationDcl", "a", 6, 1).
				c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "a", 6, 1, e);
			}
			final Object c_tl;
			try {
				c_tl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "tl", 6, 2, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_3", 6, 3, e);
			}
			final Object c_te;
			try {
				// te is reified against the type.syntax TypeExpr, matching childTypes and
				// getChild_te.
				c_te = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "te", 6, 4, e);
			}
			final Object c__G_5;
			try {
				// The final token is still reified and checked, even though it is never decorated.
				c__G_5 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:annotationDcl", "_G_5", 6, 5, e);
			}
			// The reified node's origin records the source AST and rules, and the node is
			// non-unique.
			return new PannotationDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_a, c_tl, c__G_3, c_te, c__G_5);
		}

		@Override
		public PannotationDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] through children[5] in declaration order, with no origin and as
			// non-unique. annos is not read.
			return new PannotationDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:annotationDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// The nonterminalton is that of AGDcl, the type returned by getType and checked in
			// reify.
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The unparsed type lists all six parameter types in the same order as the children.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Annotation_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PannotationDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. The six children are passed
			// positionally, and annotations are ignored.
			return new PannotationDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// A six-argument function type is applied to each child type in order, from
			// Annotation_kwd to Semi_t, and then to the AGDcl result. Adding or reordering a child
			// means changing the arity and this nesting together.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			// Returns the production's full name, the same string as getName and
			// Prodleton.getName.
			return "silver:compiler:definition:core:annotationDcl";
		}
	}
}
