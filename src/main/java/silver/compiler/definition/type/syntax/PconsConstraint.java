/*
 * Represents one cell of a comma-separated constraint list: a head constraint, a comma token and a
 * tail list. Each child is held lazily and replaced by its forced value on first access. Static
 * tables, indexed by attribute number, hold the attribute equations;
 * initProductionAttributeDefinitions fills the two synthesized ones, unparse and contexts, which
 * combine head and tail results. Prodleton rebuilds a node from an AST by reifying each child
 * against its expected type. Factory builds a node from a child array, giving it a fresh
 * construction origin. duplicate copies the head and tail recursively but shares the comma token.
 */
package silver.compiler.definition.type.syntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Never forwards, so every attribute comes from the equations in the static tables or from the
 * children.
 */
public final class PconsConstraint extends NConstraintList {
	/**
	 * Child indices used by every switch below, as keys for childASTs in reify, and for
	 * childDecoratedSynthesizedLazy in the equations.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Entries are in index order, so childNames[i_t] is "t", matching what getNameOfChild returns.
	 */
	public static final String[] childNames = new String[] {
		"h",
		"_G_1",
		"t"
	};
	/**
	 * The null at index 1 belongs to the comma child, which isChildDecorable reports as not
	 * decorable.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:definition:type:syntax:Constraint",
		null,
		"silver:compiler:definition:type:syntax:ConstraintList"
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_consConstraint;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Setup synthesized, inherited and decorated attribute info
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block below allocates rows 0 and 2 only, so the comma child's
	 * row stays null because it receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, not
		// this one's.
		childInheritedAttributes[0] = new Lazy[NConstraint.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NConstraintList.num_inh_attrs];

	}

	// Children, held lazily until demanded
	private Object child_h;
	/**
	 * Holds either an unevaluated value or the forced result; the accessors overwrite it with the
	 * forced result.
	 */
	private Object child__G_1;
	private Object child_t;

	/**
	 * The only constructor that sets the fields; the overloads below default isUniqueInvocation to
	 * false and origin to null.
	 */
	public PconsConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PconsConstraint(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}
	public PconsConstraint(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}
	public PconsConstraint(final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, c_h, c__G_1, c_t);
	}
	// Decorable accessors for children
	public final NConstraint getChild_h() {
		// Util.demand forces the stored value, and writing the result back means later calls
		// return the same object without evaluating again.
		final NConstraint result = (NConstraint) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	// Undecorated accessor for non-decorable child
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	// Decorable accessors for children
	public final NConstraintList getChild_t() {
		final NConstraintList result = (NConstraintList) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	@Override
	public final PconsConstraint updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		// A null array means there is nothing to update, so the same instance is returned.
		if (annos == null) {
			return this;
		}
		// This production takes no annotations, so only an empty array is accepted; the copy keeps
		// the origin and current children, but the four-argument constructor resets
		// isUniqueInvocation to false.
		assert annos.length == 0;
		return new PconsConstraint(this.origin, this.child_h, this.child__G_1, this.child_t);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_h:
			return "h";
		case i__G_1:
			return "_G_1";
		case i_t:
			return "t";
		// Any index other than 0, 1 or 2 yields null rather than an exception, and the other
		// switches do the same.
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h: return true;
		case i__G_1: return false;
		case i_t: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return this.getChild_h();
		case i__G_1: return this.getChild__G_1();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return this.child_h;
		case i__G_1: return this.child__G_1;
		case i_t: return this.child_t;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index falls to the default and returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default : return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }

	public Lazy getSynthesized(final int attrIndex) {
		return PconsConstraint.synthesizedAttributes[attrIndex];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PconsConstraint.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return PconsConstraint.childInheritedAttributes[childIndex];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Children 0 and 2 are taken back in undecorated form from the decorated context, while
		// the comma field is reused as it stands because it is never decorated.
		return new PconsConstraint(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}
	@Override
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method is an internal error and it always
		// throws.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:consConstraint erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PconsConstraint.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int attrIndex) {
		return PconsConstraint.localIsForward[attrIndex];
	}
	public boolean isLocalDecorable(final int attrIndex) { return PconsConstraint.localDecorable[attrIndex]; }
	public Lazy getLocal(final int attrIndex) { return PconsConstraint.localAttributes[attrIndex]; }
	public Lazy getLocalDecSite(final int attrIndex) {
		return PconsConstraint.localDecSites[attrIndex];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:consConstraint";
	}


	@Override
	public NConstraintList duplicate(final Node redex, final ConsCell notes) {
		// The new origin points back at this node and, when a redex is given, records it as well.
		// The head and tail are duplicated with a null redex, so only the top node records it.
		// Both children are forced first, while the comma token is shared without forcing.
		return new PconsConstraint(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_h().duplicate(null, notes), this.child__G_1, this.getChild_t().duplicate(null, notes));
	}

	@Override
	public NConstraintList updateOriginInfo(final NOriginInfo oi) {
		// Passes the child fields through unforced, so changing the origin evaluates nothing.
		return new PconsConstraint(oi, this.isUnique,this.child_h, this.child__G_1, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}
	static void initProductionAttributeDefinitions() {
		// unparse is the head's text followed by ", " and the tail's text. The second append is
		// wrapped in a Thunk, so the tail's unparse is computed only when the outer append demands
		// it. For example, a head of "Eq a" and a tail of "Ord a" give "Eq a, Ord a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new Thunk(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null); } }) }, null);
			}
			public final NLocation getSourceLocation() { return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv")), (Integer)21, (Integer)2, (Integer)21, (Integer)47, (Integer)1065, (Integer)1110); }
		};
		// contexts appends the head's contexts list in front of the tail's, so the result keeps
		// source order, with the head first.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null);
			}
			public final NLocation getSourceLocation() { return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv")), (Integer)22, (Integer)2, (Integer)22, (Integer)42, (Integer)1113, (Integer)1153); }
		};
	}
	/**
	 * One shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PconsConstraint> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsConstraint> {
		@Override
		public PconsConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so the two arrays must have the
			// same length.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
			// The requested result type must unify with ConstraintList; otherwise the error
			// reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:consConstraint AST.");
			}
			// Exactly three child ASTs are required, one each for the head, the comma and the
			// tail.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:consConstraint expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all fails the comparison
			// below.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:consConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type in index order. A failure is
			// rethrown as ChildReifyTraceException carrying the child's name, the child count of 3
			// and its index, so the error identifies which child failed.
			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), childASTs[i_h]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint", "h", 3, i_h, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint", "_G_1", 3, i__G_1, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:consConstraint", "t", 3, i_t, e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PconsConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
		}

		// Open coded direct "function" invocation
		@Override
		public PconsConstraint constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position 0, 1, 2; annos is ignored, and the node gets a null
			// origin and is not a unique invocation.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsConstraint(c_h, c__G_1, c_t);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:consConstraint";
		}
		public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
			return NConstraintList.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:definition:type:syntax:Constraint silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:ConstraintList)";
		}
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			return PconsConstraint.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsConstraint.childNames;
		}
		public String[] getChildTypes() {
			return PconsConstraint.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PconsConstraint.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PconsConstraint> getProdleton() {
		return PconsConstraint.prodleton;
	}
	public static final NodeFactory<NConstraintList> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraintList> {
		@Override
		public final NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context through makeNewConstructionOrigin;
			// annotations are ignored and the node is never marked unique.
			return new PconsConstraint(originCtx.makeNewConstructionOrigin(true), false,children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The function type takes three arguments. FunctionTypeRep(3) is applied in turn to
			// Constraint, Comma_t and ConstraintList, and the outermost application gives the
			// ConstraintList result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:consConstraint"; }
	}
}
