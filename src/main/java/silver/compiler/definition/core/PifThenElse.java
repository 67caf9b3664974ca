/*
 * Holds one conditional-expression tree node of type Expr with six children in fixed slots: three
 * keyword tokens at 0, 2 and 4 and three Expr subtrees at 1, 3 and 5. Children are stored as given
 * and demanded lazily by the typed getters, which write the demanded value back into the field.
 * Attribute lookups by index go to static tables shared by every instance of the production. The
 * node never forwards. Prodleton rebuilds a node from a checked AST, and Factory builds one from a
 * child array with a fresh construction origin.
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
 * Production silver:compiler:definition:core:ifThenElse: a conditional expression.
 */
public final class PifThenElse extends NExpr {
	/**
	 * Each constant is a child's slot number. The same numbers key getChild, getChildLazy,
	 * getNameOfChild, isChildDecorable and the childInheritedAttributes rows, so they must stay in
	 * step with childNames and the constructor's argument order.
	 */
	public static final int i__G_0 = 0;
	public static final int i_e1 = 1;
	public static final int i__G_2 = 2;
	public static final int i_e2 = 3;
	public static final int i__G_4 = 4;
	public static final int i_e3 = 5;
	/**
	 * childNames and childTypes run parallel to the slot constants. childTypes holds null for the
	 * token slots 0, 2 and 4 and the Expr name for 1, 3 and 5, matching isChildDecorable.
	 */
	public static final String[] childNames = new String[] {"_G_0", "e1", "_G_2", "e2", "_G_4", "e3"};
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	/**
	 * Every local-attribute table below is sized by this one count, so a key valid for getLocal is
	 * also valid for getLocalDecSite, isLocalDecorable, getLocalIsForward and getNameOfLocalAttr.
	 * Each entry starts as null or false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ifThenElse;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so a Lazy stored at an index applies to every ifThenElse node;
	 * getSynthesized only indexes into this one.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds six rows, one per child, but the static block allocates only the rows for e1, e2 and
	 * e3, so rows 0, 2 and 4 stay null.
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
		// Each Expr row is as long as the Expr inherited-attribute count, so an Expr attribute
		// index can be used directly as the slot in that row.
		childInheritedAttributes[i_e1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_e3] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds the raw constructor argument until its getter runs, and afterwards
	 * the demanded value that replaced it.
	 */
	private Object child__G_0;
	private Object child_e1;
	private Object child__G_2;
	private Object child_e2;
	private Object child__G_4;
	private Object child_e3;

	/**
	 * Every constructor except the two location ones ends here. Children are stored without
	 * demanding or checking them, so a child of the wrong type only fails once its getter casts
	 * it.
	 */
	public PifThenElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_e1 = c_e1;
		this.child__G_2 = c__G_2;
		this.child_e2 = c_e2;
		this.child__G_4 = c__G_4;
		this.child_e3 = c_e3;
	}

	/**
	 * Uniqueness defaults to false.
	 */
	public PifThenElse(final NOriginInfo origin, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this(origin, false, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	/**
	 * Builds the node with a null origin.
	 */
	public PifThenElse(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this(null, isUniqueInvocation, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	/**
	 * The cast makes plain that this seven-argument call goes to the origin constructor and not to
	 * the one whose seventh argument is a location; the node gets a null origin and false
	 * uniqueness.
	 */
	public PifThenElse(final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		this((NOriginInfo) null, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
	}

	/**
	 * Constructors that also take the location annotation of Expr.
	 */
	public PifThenElse(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3, final Object a_silver_core_location) {
		// Only the superclass call differs, since it receives the location; the children are
		// stored exactly as in the primary constructor.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_e1 = c_e1;
		this.child__G_2 = c__G_2;
		this.child_e2 = c_e2;
		this.child__G_4 = c__G_4;
		this.child_e3 = c_e3;
	}

	public PifThenElse(final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3, final Object a_silver_core_location) {
		this(false, c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3, a_silver_core_location);
	}

	/**
	 * Every getter follows one pattern: it demands the stored child, casts it to the slot's
	 * expected type and writes it back into the field, so later calls and getChildLazy see the
	 * demanded value. A wrong-typed child throws ClassCastException here.
	 */
	public final silver.compiler.definition.core.TIf_kwd getChild__G_0() {
		final silver.compiler.definition.core.TIf_kwd result = (silver.compiler.definition.core.TIf_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e1() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}

	public final silver.compiler.definition.core.TThen_kwd getChild__G_2() {
		final silver.compiler.definition.core.TThen_kwd result = (silver.compiler.definition.core.TThen_kwd) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e2() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	public final silver.compiler.definition.core.TElse_kwd getChild__G_4() {
		final silver.compiler.definition.core.TElse_kwd result = (silver.compiler.definition.core.TElse_kwd) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e3() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e3);
		child_e3 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// An index outside 0 to 5 returns null rather than throwing; getChild and getChildLazy
		// behave the same way.
		switch (index) {
		case 0: return "_G_0";
		case 1: return "e1";
		case 2: return "_G_2";
		case 3: return "e2";
		case 4: return "_G_4";
		case 5: return "e3";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the three Expr slots are decorable; the token slots are not, matching the null
		// entries in childTypes.
		switch (index) {
		case 1: return true;
		case 3: return true;
		case 5: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so fetching a child by index also caches its demanded
		// value in the field.
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_e1();
		case 2: return getChild__G_2();
		case 3: return getChild_e2();
		case 4: return getChild__G_4();
		case 5: return getChild_e3();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored without demanding it: before the matching getter has run
		// this is the constructor argument, and afterwards it is the demanded value.
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_e1;
		case 2: return child__G_2;
		case 3: return child_e2;
		case 4: return child__G_4;
		case 5: return child_e3;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// An index at or beyond the synthesized-attribute count throws
		// ArrayIndexOutOfBoundsException; no bounds check is made here.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Returns null for the token slots 0, 2 and 4, because only the Expr rows were allocated.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from its decorated context. The three tokens are reused as stored, and
		// each Expr child is replaced by the context's undecorated lazy form of that child. The
		// origin is kept, but the constructor chosen resets uniqueness to false.
		return new PifThenElse(this.origin, this.child__G_0, context.childUndecoratedLazy(i_e1), this.child__G_2, context.childUndecoratedLazy(i_e2), this.child__G_4, context.childUndecoratedLazy(i_e3));
	}

	@Override
	public boolean hasForward() {
		// Because this answers false, evalForward is reached only if a caller ignores the answer,
		// and it then throws SilverInternalError.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:ifThenElse erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, not a copy, even though the node never forwards.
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
		return "silver:compiler:definition:core:ifThenElse";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PifThenElse(oi, this.isUnique, this.child__G_0, this.child_e1, this.child__G_2, this.child_e2, this.child__G_4, this.child_e3);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Returns a new node with the same children and uniqueness and only the origin replaced;
		// the receiver is left unchanged.
		return new PifThenElse(oi, this.isUnique, this.child__G_0, this.child_e1, this.child__G_2, this.child_e2, this.child__G_4, this.child_e3);
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on every call, naming the same Expr type that reify unifies
		// against.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * One shared instance, returned by getProdleton, describes this production for runtime type
	 * information and reification.
	 */
	public static final RTTIManager.Prodleton<PifThenElse> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PifThenElse> {
		@Override
		public PifThenElse reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is checked only when Java assertions are enabled; otherwise mismatched arrays
			// go straight on to the name comparison.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ifThenElse AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The comparison is against an empty array, so supplying any annotation name at all
			// raises SilverError.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:ifThenElse expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			// A failure while reifying a child is rethrown as ChildReifyTraceException carrying
			// the production name, the child name, the child count 6 and the index, here 0, so the
			// error shows which child failed; later children are not attempted.
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_0", 6, 0, e);
			}
			final Object c_e1;
			try {
				c_e1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e1", 6, 1, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_2", 6, 2, e);
			}
			final Object c_e2;
			try {
				c_e2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e2", 6, 3, e);
			}
			final Object c__G_4;
			try {
				c__G_4 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Else_kwd"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "_G_4", 6, 4, e);
			}
			final Object c_e3;
			try {
				c_e3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:ifThenElse", "e3", 6, 5, e);
			}
			// The origin records the source AST and the rules and is marked as set by reification;
			// the constructor used leaves uniqueness false.
			return new PifThenElse(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3);
		}

		@Override
		public PifThenElse constructDirect(final Object[] children, final Object[] annos) {
			// annos is ignored, and the node gets no origin and false uniqueness. Children come
			// from indexes 0 to 5 in slot order, so an array shorter than six throws
			// ArrayIndexOutOfBoundsException.
			return new PifThenElse((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:ifThenElse";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the result type Expr followed by the six child types in slot order.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Then_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Else_kwd silver:compiler:definition:core:Expr)";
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
	public RTTIManager.Prodleton<PifThenElse> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the supplied OriginContext, annotations are ignored and the
			// node is never marked unique; the array must hold at least six children.
			return new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// The type is built curried: a six-argument FunctionTypeRep with no named parameters
			// is applied first to If_kwd and then to each later child type in slot order, and the
			// outermost application adds the result type Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:If_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Else_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:ifThenElse";
		}
	}
}
