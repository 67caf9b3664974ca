/*
 * Represents one cell of a comma-separated expression list, holding a head expression, a comma
 * token and the remaining list. Children are stored as plain objects that may still be
 * unevaluated, are forced on first typed access, and the forced value replaces the stored one.
 * Attribute equations live in static arrays indexed by attribute number and shared by every
 * instance; initProductionAttributeDefinitions fills in unparse, the bases of the exprs and
 * rawExprs collections, and isRoot for the head, and until it runs the getters just return null
 * entries. Prodleton rebuilds nodes from reflected ASTs and Factory builds them from a child
 * array, both ending in the constructors.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PexprsCons extends NExprs {
	/**
	 * Child positions, used both by the index-based accessors and as row numbers into
	 * childInheritedAttributes.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = new String[] {"e1", "_G_1", "e2"};
	/**
	 * The comma slot has a null type name; it is also the only child that isChildDecorable reports
	 * as not decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Exprs"};
	/**
	 * Every local-attribute array below is sized by this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers; static, so the equations are shared by all
	 * instances and read per node through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the e1 and e2 rows are allocated by the static block, so the comma row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Nothing in this class fills this array, and hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs]; childInheritedAttributes[i_e2] = new Lazy[NExprs.num_inh_attrs]; }
	/**
	 * Declared as Object so a child can be held unevaluated; each typed getter overwrites the
	 * field with the forced value.
	 */
	private Object child_e1;
	private Object child_comma;
	private Object child_e2;
	/**
	 * The other three constructors delegate here, passing a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public  PexprsCons(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e1, Object c_comma, Object c_e2) {
		super(origin, isUniqueInvocation);
		child_e1 = c_e1;
		child_comma = c_comma;
		child_e2 = c_e2;
	}
	public  PexprsCons(final NOriginInfo origin, Object c_e1, Object c_comma, Object c_e2) {
		this(origin, false, c_e1, c_comma, c_e2);
	}
	public  PexprsCons(final boolean isUniqueInvocation, Object c_e1, Object c_comma, Object c_e2) {
		this((NOriginInfo)null, isUniqueInvocation, c_e1, c_comma, c_e2);
	}
	public  PexprsCons(Object c_e1, Object c_comma, Object c_e2) {
		this((NOriginInfo)(null), c_e1, c_comma, c_e2);
	}
	public final NExpr getChild_e1() {
		// Util.demand forces a possibly lazy value; storing it back means a given child is
		// evaluated at most once per node. A child of the wrong type fails here with a
		// ClassCastException.
		NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		TComma_t result = (TComma_t) Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final NExprs getChild_e2() {
		NExprs result = (NExprs) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_e1: return true;
			case i__G_1: return false;
			case i_e2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_e1: return getChild_e1();
			case i__G_1: return getChild__G_1();
			case i_e2: return getChild_e2();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_e1: return child_e1;
			case i__G_1: return child_comma;
			case i_e2: return child_e2;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * No bounds check; an index outside the array throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds this cell with the undecorated forms of e1 and e2 taken from the decorated context,
	 * reusing the comma object and this node's origin unchanged.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PexprsCons(origin, context.childUndecoratedLazy(i_e1), child_comma, context.childUndecoratedLazy(i_e2));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it fails with an internal error
	 * instead of producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:exprsCons erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:exprsCons";
	}
	@Override
	public NExprs duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PexprsCons(oi, isUnique, getChild_e1().duplicate(null, notes), child_comma, getChild_e2().duplicate(null, notes));
	}
	@Override
	public NExprs updateOriginInfo(final NOriginInfo oi) {
		return new PexprsCons(oi, isUnique, child_e1, child_comma, child_e2);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Exprs");
	}
	/**
	 * Installs this production's equations into the static tables; each equation receives the
	 * decorated node as context when evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse = e1.unparse ++ ", " ++ e2.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The right operand sits in a Thunk, so ", " plus e2.unparse is built only when
				// append needs it. For e1 unparsing to "a" and e2 to "b", the result is "a, b".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs)}, null);
			}})}, null);
			}
			// Each equation carries a source location so errors raised while evaluating it can
			// point back to where it was defined.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(981), Integer.valueOf(16), Integer.valueOf(981), Integer.valueOf(48), Integer.valueOf(29935), Integer.valueOf(29967));
			}
		};
		// base of the exprs collection: [e1] ++ e2.exprs
		if (synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null) {
			// The collection object is created only if the slot is still empty, so setBase below
			// attaches to whichever object is already there.
			synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the decorated e1 in a one-element list and appends e2's exprs with the
				// List semigroup. If e1 is x and the tail yields [y, z], the base is [x, y, z].
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(context.childDecoratedLazy(i_e1), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(983), Integer.valueOf(15), Integer.valueOf(983), Integer.valueOf(31), Integer.valueOf(29985), Integer.valueOf(30001));
			}
		});
		// base of the rawExprs collection: [undecorated e1] ++ e2.rawExprs
		if (synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null) {
			// Same guard as for exprs: an existing collection object in this slot is kept.
			synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same shape as the exprs base, but e1 passes through transformUndecorate first,
				// so the list holds e1's undecorated form ahead of e2's rawExprs.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_e1), new OriginContext(context.getNode(), null)), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(984), Integer.valueOf(18), Integer.valueOf(984), Integer.valueOf(38), Integer.valueOf(30021), Integer.valueOf(30041));
			}
		});
		// e1.isRoot = false
		childInheritedAttributes[i_e1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A constant false for the head expression; no equation for e2 is set here.
				return Boolean.valueOf(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(986), Integer.valueOf(14), Integer.valueOf(986), Integer.valueOf(19), Integer.valueOf(30058), Integer.valueOf(30063));
			}
		};
	}
	/**
	 * Runtime type information for this production, used by reflection to rebuild nodes from ASTs
	 * and to describe the production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PexprsCons> {
		@Override
		public PexprsCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Exprs");
			// Unification must succeed between the requested type and Exprs; otherwise reification
			// fails with a message naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprsCons AST.");
			}
			// Exactly three child ASTs are required, and since the expected annotation list is
			// empty, any annotation name makes the comparison fail.
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:core:exprsCons expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:exprsCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count and index so the error shows which
				// child broke.
				Object child_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e1]);
				c_e1 = child_e1;
			} catch (SilverException silver__tmp___e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e1", 3, i_e1, silver__tmp___e);
			}
			Object c_comma = null;
			try {
				Object child_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
				c_comma = child_comma;
			} catch (SilverException silver__tmp___e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "_G_1", 3, i__G_1, silver__tmp___e);
			}
			Object c_e2 = null;
			try {
				Object child_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[i_e2]);
				c_e2 = child_e2;
			} catch (SilverException silver__tmp___e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:exprsCons", "e2", 3, i_e2, silver__tmp___e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return (PexprsCons) (new PexprsCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_comma, c_e2));
		}
		@Override
		public PexprsCons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e1 = children[counter];
			counter = counter + 1;
			Object c_comma = children[counter];
			counter = counter + 1;
			Object c_e2 = children[counter];
			counter = counter + 1;
			counter = 0;
			return (PexprsCons)new PexprsCons(c_e1, c_comma, c_e2);
		}
		public String getName() {
			return "silver:compiler:definition:core:exprsCons";
		}
		public RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
			return NExprs.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature, with the comma shown as its literal token.
			return "top::Exprs ::= e1::Expr ',' e2::Exprs ";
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
	public RTTIManager.Prodleton<PexprsCons> getProdleton() {
		// Returns the single static Prodleton shared by all instances.
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PexprsCons> prodleton = new PexprsCons.Prodleton();
	public static final class Factory extends NodeFactory<NExprs> {
		@Override
		public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true); children are passed
			// as given, possibly unevaluated, and annotations are ignored.
			return new PexprsCons(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: a three-argument function applied in turn to Expr, Comma_t
			// and Exprs, with Exprs as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:exprsCons";
		}
	}
	/**
	 * One shared factory instance, used where the production is applied as a function value.
	 */
	public static final NodeFactory<NExprs> factory = new Factory();
}
