/*
 * A cons cell of a named-type-expression list in the syntax tree, holding a name, a double-colon
 * token, a type expression and the rest of the list, with three synthesized attributes defined
 * over them. Children are kept as possibly lazy objects; each getter forces its child and caches
 * the forced value back into the field. The attribute tables are static and shared by every
 * instance. initProductionAttributeDefinitions fills the synthesized table, and getSynthesized
 * only reads it, so that method must run before any decorated node asks for these attributes.
 * Prodleton rebuilds nodes from reflected ASTs after checking their shape, and Factory builds them
 * from runtime calls with a construction origin.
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

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Production node for the non-empty case of NamedTypeExprs; it never forwards, so every attribute
 * it answers comes from the static tables below or from its children.
 */
public final class PnamedTypeListCons extends NNamedTypeExprs {
	/**
	 * Child indices 0 to 3; they must stay in step with childNames, childTypes, getNameOfChild,
	 * getChild and the order of constructor arguments.
	 */
	public static final int i_n = 0;
	public static final int i__G_2 = 1;
	public static final int i_t = 2;
	public static final int i_list = 3;
	public static final String[] childNames = { "n", "_G_2", "t", "list" };
	/**
	 * The null entry sits at index 1 because the token child is a terminal, not a nonterminal, and
	 * isChildDecorable reports it as not decorable.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Name",
		null,
		"silver:compiler:definition:type:syntax:TypeExpr",
		"silver:compiler:definition:type:syntax:NamedTypeExprs"
	};

	/**
	 * The local-attribute count comes from the shared Init tables, and every per-local array below
	 * is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_namedTypeListCons;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 1 stays null because the token child receives no inherited
	 * attributes, while the other rows are sized by their child nonterminal's inherited-attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NNamedTypeExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Minus one for all four children, so no child takes its inherited attributes from a context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedTypeListCons> {
		/**
		 * Checks run in a fixed order before any child is built: annotation arrays, result-type
		 * unification, child count of exactly 4, then an empty annotation list. Each child is then
		 * reified against its declared type, and any failure is rethrown with the child's name,
		 * the child count and its index. For example, a bad third child reports "t", 4, 2.
		 */
		public PnamedTypeListCons reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// A length mismatch here is only caught when assertions are enabled; otherwise
			// execution goes on to the later checks.
			if(annotationNames.length != annotationASTs.length) {
				assert(false);
			}
	
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:namedTypeListCons AST.");
			}

			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}

			// The production declares no annotations, so any non-empty annotationNames array fails
			// the equality test and throws.
			String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:namedTypeListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_n = null;
			Object c__G_2 = null;
			Object c_t = null;
			Object c_list = null;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "n", 4, 0, e);
			}
			try {
				c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "_G_2", 4, 1, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "t", 4, 2, e);
			}
			try {
				c_list = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:namedTypeListCons", "list", 4, 3, e);
			}

			// The origin records the source AST and the rules and is marked as set by reification.
			return new PnamedTypeListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c__G_2, c_t, c_list);
		}

		/**
		 * Children are taken by position in constructor order, so the array needs at least four
		 * entries; annotations are ignored and the node gets no origin.
		 */
		public PnamedTypeListCons constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			Object c_n = children[counter++];
			Object c__G_2 = children[counter++];
			Object c_t = children[counter++];
			Object c_list = children[counter++];
			counter = 0;
			return new PnamedTypeListCons(c_n, c__G_2, c_t, c_list);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:namedTypeListCons";
		}

		public RTTIManager.Nonterminalton<NNamedTypeExprs> getNonterminalton() {
			return NNamedTypeExprs.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:NamedTypeExprs ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:type:syntax:NamedTypeExprs)";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final static RTTIManager.Prodleton<PnamedTypeListCons> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnamedTypeListCons> getProdleton() {
		return prodleton;
	}

	public final static class Factory extends NodeFactory<NNamedTypeExprs> {
		public final NNamedTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is built with
			// isUniqueInvocation false.
			return new PnamedTypeListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// A curried type: a four-argument function type applied in turn to Name, ColonColon_t,
			// TypeExpr and NamedTypeExprs, with NamedTypeExprs as the result.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(4, new String[]{}),
								new BaseTypeRep("silver:compiler:definition:core:Name")
							),
							new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")
						),
						new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
					),
					new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")
				),
				new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs")
			);
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:namedTypeListCons";
		}
	}
	public final static NodeFactory<NNamedTypeExprs> factory = new Factory();

	/**
	 * Every other constructor funnels into this one; the children may be thunks or values and are
	 * stored without being forced.
	 */
	public PnamedTypeListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		super(origin, isUniqueInvocation);
		child_n = c_n;
		child__G_2 = c__G_2;
		child_t = c_t;
		child_list = c_list;
	}

	public PnamedTypeListCons(final NOriginInfo origin, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(origin, false, c_n, c__G_2, c_t, c_list);
	}

	public PnamedTypeListCons(final boolean isUniqueInvocation, final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(null, isUniqueInvocation, c_n, c__G_2, c_t, c_list);
	}

	public PnamedTypeListCons(final Object c_n, final Object c__G_2, final Object c_t, final Object c_list) {
		this(null, c_n, c__G_2, c_t, c_list);
	}

	/**
	 * Holds either the forced child or something Util.demand can force; the getter overwrites it
	 * with the forced result so later calls skip the evaluation.
	 */
	private Object child_n;
	public final NName getChild_n() {
		// A value of the wrong type surfaces here as a ClassCastException on the first call, not
		// at construction time.
		NName result = (NName) Util.demand(child_n);
		child_n = result;
		return result;
	}
	private Object child__G_2;
	public final TColonColon_t getChild__G_2() {
		TColonColon_t result = (TColonColon_t) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}
	private Object child_t;
	public final NTypeExpr getChild_t() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}
	private Object child_list;
	public final NNamedTypeExprs getChild_list() {
		NNamedTypeExprs result = (NNamedTypeExprs) Util.demand(child_list);
		child_list = result;
		return result;
	}

	/**
	 * A null array returns this node unchanged; otherwise a copy is made that keeps the same
	 * origin and the still-lazy children and checks that no annotations are given.
	 */
	public final PnamedTypeListCons updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PnamedTypeListCons(origin, child_n, child__G_2, child_t, child_list);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "n";
		case 1: return "_G_2";
		case 2: return "t";
		case 3: return "list";
		default: return null;
		}
	}

	/**
	 * Only the token at index 1 is not decorable; any index outside 0 to 3 also yields false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_n();
		case 1: return getChild__G_2();
		case 2: return getChild_t();
		case 3: return getChild_list();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the raw field without forcing it, so the caller may receive an
	 * unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_n;
		case 1: return child__G_2;
		case 2: return child_t;
		case 3: return child_list;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index)  {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The decorable children are rebuilt from the context's undecorated views, while the token is
	 * copied as it stands because it is never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnamedTypeListCons(origin,
			context.childUndecoratedLazy(0),
			child__G_2,
			context.childUndecoratedLazy(2),
			context.childUndecoratedLazy(3));
	}

	// no forward

	@Override
	public boolean hasForward() {
		// With this false, evalForward is never expected to run.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if the runtime asks to forward despite hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:namedTypeListCons erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes()  {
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

	public String getName() {
		return "silver:compiler:definition:type:syntax:namedTypeListCons";
	}

	/**
	 * When a redex is given, the new origin records both this node and the redex; otherwise it
	 * records only this node. The three decorable children are forced and duplicated recursively
	 * with a null redex, while the token is shared.
	 */
	public final NNamedTypeExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes,
				OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes,
				OriginsUtil.SET_AT_NEW_OIT);
		return new PnamedTypeListCons(o, isUnique,
			getChild_n().duplicate(null, notes),
			child__G_2,
			getChild_t().duplicate(null, notes),
			getChild_list().duplicate(null, notes));
	}

	/**
	 * Unlike duplicate, this keeps the children as they are without forcing or copying them and
	 * changes only the origin.
	 */
	public final NNamedTypeExprs updateOriginInfo(final NOriginInfo oi) {
		return new PnamedTypeListCons(oi, isUnique, child_n, child__G_2, child_t, child_list);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:NamedTypeExprs");
	}

	/**
	 * Fills three slots of the shared synthesized table: the unparse string, the namedTypes list
	 * and the freeVariables list.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the unparse from the name's unparse, then "::", the type's unparse, a space and
		// the rest-of-list unparse. Each later piece sits in a nested thunk, so it is evaluated
		// only when the string append demands it. For example, name x, type Integer and a rest
		// that unparses to R give "x::Integer R".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("::"), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_list, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			public final NLocation getSourceLocation() {
				// Points to the grammar definition this attribute equation came from, for error
				// reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 580, 2, 580, 70, 19844, 19912);
			}
		};
		// Puts a pair of the name and the type expression's typerep in front of the rest of the
		// list's namedTypes, so entries keep the order they have in the source list.
		synthesizedAttributes[Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pair and the tail are built from lazy child attributes, so neither the name,
				// the type nor the tail's list is computed until the pair or the tail is read.
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_syntax_NamedTypeExprs));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 581, 2, 581, 58, 19915, 19971);
			}
		};
		// Appends the rest of the list's free variables after those of this type expression, using
		// the list semigroup; the name contributes nothing, and repeated variables are not removed
		// at this step.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unchecked cast only fixes the factory's static type to ConsCell; both
				// arguments stay lazy until the append needs them.
				return (( NodeFactory<ConsCell> ) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_NamedTypeExprs)}, null);
			}

			public final NLocation getSourceLocation() {
				// Source location of the freeVariables equation, used the same way as the two
				// above.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 582, 2, 582, 60, 19974, 20032);
			}
		};
	}
}
