/*
 * Represents the production statement that declares a forward production attribute. It has five
 * children: three keyword tokens, a Name, and a semicolon token. Only the Name child at index 3 is
 * decorable. It alone gets an inherited-attribute row, reports true from isChildDecorable, and is
 * taken in undecorated form by evalUndecorate, while the four tokens are carried over as stored.
 * Children stay undemanded until their typed getter runs, and the getter then caches the demanded
 * value in the field. Nodes come from the constructors, the Factory, the Prodleton's reify and
 * constructDirect, or from duplicate and updateOriginInfo, which reuse all five stored children
 * under new origin information.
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
 * Production silver:compiler:definition:core:forwardProductionAttributeDcl: a declaration of a forward production attribute.
 */
public final class PforwardProductionAttributeDcl extends NProductionStmt {
	/**
	 * Child indices in source order: keyword, keyword, keyword, name, semicolon. The positional
	 * switches and the constructors rely on this order. Only i_a is referred to by name, in the
	 * static block and in evalUndecorate.
	 */
	public static final int i__G_0 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_2 = 2;
	public static final int i_a = 3;
	public static final int i__G_4 = 4;
	public static final String[] childNames = new String[] {"_G_0", "_G_1", "_G_2", "a", "_G_4"};
	/**
	 * Only the Name child has a type entry. The keyword and semicolon tokens get null.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:core:Name", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardProductionAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Five rows, one per child. Only row 3 is allocated below, so rows 0, 1, 2 and 4 remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The Name child gets slots sized by Name's inherited-attribute count. The token children
		// are never decorable and receive no inherited attributes.
		childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Each field holds its child as passed in until the matching getter demands it and replaces
	 * the field with the result.
	 */
	private Object child__G_0;
	private Object child__G_1;
	private Object child__G_2;
	private Object child_a;
	private Object child__G_4;

	/**
	 * Stores all five children without demanding them, so constructing the node forces none of
	 * them.
	 */
	public PforwardProductionAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child__G_2 = c__G_2;
		this.child_a = c_a;
		this.child__G_4 = c__G_4;
	}

	/**
	 * The shorter constructors fill in false for isUniqueInvocation and null for the origin, and
	 * all of them end in the full constructor.
	 */
	public PforwardProductionAttributeDcl(final NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4) {
		this(origin, false, c__G_0, c__G_1, c__G_2, c_a, c__G_4);
	}

	public PforwardProductionAttributeDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4) {
		this(null, isUniqueInvocation, c__G_0, c__G_1, c__G_2, c_a, c__G_4);
	}

	public PforwardProductionAttributeDcl(final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4) {
		this((NOriginInfo) null, c__G_0, c__G_1, c__G_2, c_a, c__G_4);
	}

	/**
	 * Constructors that also take the location annotation of ProductionStmt.
	 */
	public PforwardProductionAttributeDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4, final Object a_silver_core_location) {
		// This form passes the location annotation, not an origin, to the superclass.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child__G_2 = c__G_2;
		this.child_a = c_a;
		this.child__G_4 = c__G_4;
	}

	public PforwardProductionAttributeDcl(final Object c__G_0, final Object c__G_1, final Object c__G_2, final Object c_a, final Object c__G_4, final Object a_silver_core_location) {
		this(false, c__G_0, c__G_1, c__G_2, c_a, c__G_4, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TForward_kwd getChild__G_0() {
		// Demands the token, casts it to the keyword type and writes it back. A stored value of
		// another type fails with ClassCastException.
		final silver.compiler.definition.core.TForward_kwd result = (silver.compiler.definition.core.TForward_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.TProduction_kwd getChild__G_1() {
		final silver.compiler.definition.core.TProduction_kwd result = (silver.compiler.definition.core.TProduction_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_2() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		// The Name child is demanded the same way. It is the only getter whose result the runtime
		// decorates, since only index 3 is decorable.
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_4() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Indices outside 0 to 4 give null.
		switch (index) {
		case 0: return "_G_0";
		case 1: return "_G_1";
		case 2: return "_G_2";
		case 3: return "a";
		case 4: return "_G_4";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Only the Name child is decorable. Indices 0, 1, 2 and 4, and any out-of-range index,
		// report false.
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case calls the typed getter, so reading a child by index demands and caches it.
		case 0: return getChild__G_0();
		case 1: return getChild__G_1();
		case 2: return getChild__G_2();
		case 3: return getChild_a();
		case 4: return getChild__G_4();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored field without demanding it.
		case 0: return child__G_0;
		case 1: return child__G_1;
		case 2: return child__G_2;
		case 3: return child_a;
		case 4: return child__G_4;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Always null, for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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
		// Builds a fresh node that keeps this node's origin. Only child a is replaced by the
		// undecorated form the context supplies. The four token fields are passed as stored, since
		// they were never decorated.
		return new PforwardProductionAttributeDcl(this.origin, this.child__G_0, this.child__G_1, this.child__G_2, context.childUndecoratedLazy(i_a), this.child__G_4);
	}

	@Override
	public boolean hasForward() {
		// Always false, so the runtime has no forward to evaluate and evalForward throws if it is
		// reached.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:forwardProductionAttributeDcl erroneously claimed to forward");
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
		return "silver:compiler:definition:core:forwardProductionAttributeDcl";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex. Without one, it
		// records only this node. Notes are passed along either way.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares all five stored child objects and keeps this node's uniqueness flag.
		return new PforwardProductionAttributeDcl(oi, this.isUnique, this.child__G_0, this.child__G_1, this.child__G_2, this.child_a, this.child__G_4);
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Same construction as the copy in duplicate, but the origin information comes from the
		// caller.
		return new PforwardProductionAttributeDcl(oi, this.isUnique, this.child__G_0, this.child__G_1, this.child__G_2, this.child_a, this.child__G_4);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PforwardProductionAttributeDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PforwardProductionAttributeDcl> {
		@Override
		public PforwardProductionAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects, in order, unequal annotation arrays through the assertion, a result type
			// that does not unify with ProductionStmt, a child count other than 5, and any
			// annotation names. No child is built until all of these pass.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardProductionAttributeDcl AST.");
			}
			// For example, an AST with four children fails here with a message giving 5 and 4.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:forwardProductionAttributeDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:forwardProductionAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				// Children are reified in index order against their declared types. A failure is
				// rethrown as ChildReifyTraceException with the child's name, the count 5 and its
				// index. For example, a bad Name yields "a", 5, 3, after the three keyword tokens
				// have already been built and before the semicolon is tried.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "_G_0", 5, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "_G_1", 5, 1, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "_G_2", 5, 2, e);
			}
			final Object c_a;
			try {
				c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "a", 5, 3, e);
			}
			final Object c__G_4;
			try {
				c__G_4 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:forwardProductionAttributeDcl", "_G_4", 5, 4, e);
			}
			// The origin records that this node came from reifying origAST under rules.
			return new PforwardProductionAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c__G_1, c__G_2, c_a, c__G_4);
		}

		@Override
		public PforwardProductionAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			// Attaches no origin and ignores annos. children needs at least five entries, read by
			// position.
			return new PforwardProductionAttributeDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:forwardProductionAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Forward_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 5;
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
	public RTTIManager.Prodleton<PforwardProductionAttributeDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the context, and isUniqueInvocation is always false. The
			// annotations array is not read.
			return new PforwardProductionAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes the curried type ProductionStmt ::= Forward_kwd Production_kwd Attribute_kwd
			// Name Semi_t. A FunctionTypeRep of arity 5 with an empty name list is applied to each
			// child type in order, then to ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:forwardProductionAttributeDcl";
		}
	}
}
