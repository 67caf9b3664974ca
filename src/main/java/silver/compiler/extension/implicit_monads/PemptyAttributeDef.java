/*
 * Defines the tree node for an empty implicit-attribute equation and the attribute equations that
 * all its instances share. Each instance holds six children that may not be evaluated yet; each
 * child is forced the first time it is read. The static tables are filled by
 * initProductionAttributeDefinitions: unparse text, empty collection bases, the local error list,
 * and the inherited attributes given to the two nonterminal children. The tables start empty, so
 * lookups return null until that initializer has run. When the node is decorated, evalForward
 * reads the error list and forwards either to a statement built by the attribute's definition
 * dispatcher or to an error statement. The nested Prodleton and Factory build instances from ASTs
 * or from child arrays.
 */
package silver.compiler.extension.implicit_monads;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.langutil.Perr;

/**
 * Production {@code 'implicit' dl::DefLHS '.' attr::QNameAttrOccur '=' ';'}: an empty equation
 * for an implicit attribute. It forwards to the attribute's own definition dispatcher with a
 * monadic failure as the value, or to an error statement when the local error list is not empty.
 */
public final class PemptyAttributeDef extends NProductionStmt {
	/**
	 * Child positions, in the order the production's children appear. These values index getChild,
	 * getChildLazy and childInheritedAttributes, and evalForward uses positions 1 and 3 directly.
	 */
	public static final int i__G_5 = 0;
	public static final int i_dl = 1;
	public static final int i__G_3 = 2;
	public static final int i_attr = 3;
	public static final int i__G_1 = 4;
	public static final int i__G_0 = 5;
	/**
	 * Nonterminal type names by child position. The four terminal children have null entries.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, null };
	/**
	 * Sized from Init, so the local tables below have one slot per local attribute of this
	 * production, including the error list that evalForward reads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances. This file sets none of its slots.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	/**
	 * One lazy equation per synthesized attribute of ProductionStmt, indexed by Init constants.
	 * initProductionAttributeDefinitions fills the slots this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Indexed first by child position. Only the nonterminal children at positions 1 and 3 get
	 * inner arrays, in the static block below; the terminal positions stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each inner array is sized by that child's own nonterminal, because the equations stored
		// in it are indexed by that nonterminal's inherited-attribute constants.
		childInheritedAttributes[1] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	/**
	 * Each child field holds either a thunk or the value its getter has already forced and stored
	 * back.
	 */
	private Object implicit;
	private Object dl;
	private Object dot;
	private Object attr;
	private Object equal;
	private Object semi;
	/**
	 * Children are stored exactly as given, possibly as unevaluated thunks; the location
	 * annotation goes to the superclass.
	 */
	public PemptyAttributeDef(final NOriginInfo origin, final Object implicit, final Object dl, final Object dot, final Object attr, final Object equal, final Object semi, final Object location) {
		super(false, location);
		this.implicit = implicit;
		this.dl = dl;
		this.dot = dot;
		this.attr = attr;
		this.equal = equal;
		this.semi = semi;
	}	

	/**
	 * Passes a null origin. Factory, reify and constructDirect all build instances through this
	 * form.
	 */
	public PemptyAttributeDef(final Object implicit, final Object dl, final Object dot, final Object attr, final Object equal, final Object semi, final Object location) {
		this(null, implicit, dl, dot, attr, equal, semi, location);
	}	

	/**
	 * Replaces the field with the result of Util.demand, so after the first call the field holds
	 * the forced child and the cast applies to that stored value.
	 */
	public final TImplicit_kwd getChild__G_5() {
		return (TImplicit_kwd) (implicit = common.Util.demand(implicit));
	}

	/**
	 * Same pattern for dl, child 1, whose typerep becomes the attrFor of attr.
	 */
	public final NDefLHS getChild_dl() {
		return (NDefLHS) (dl = common.Util.demand(dl));
	}

	public final TDot_t getChild__G_3() {
		return (TDot_t) (dot = common.Util.demand(dot));
	}

	/**
	 * Same pattern for attr, child 3, whose declaration drives both the error checks and the
	 * forward.
	 */
	public final NQNameAttrOccur getChild_attr() {
		return (NQNameAttrOccur) (attr = common.Util.demand(attr));
	}

	public final TEqual_t getChild__G_1() {
		return (TEqual_t) (equal = common.Util.demand(equal));
	}

	public final TSemi_t getChild__G_0() {
		return (TSemi_t) (semi = common.Util.demand(semi));
	}

	/**
	 * Maps a child position to its forced value through the typed getters. Any index outside 0 to
	 * 5 returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_5();
		case 1: return getChild_dl();
		case 2: return getChild__G_3();
		case 3: return getChild_attr();
		case 4: return getChild__G_1();
		case 5: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so a child that has not been evaluated comes
	 * back as its thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return implicit;
		case 1: return dl;
		case 2: return dot;
		case 3: return attr;
		case 4: return equal;
		case 5: return semi;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Lookups go to the static tables, so every instance shares the same equations. A slot this
	 * production never defined returns null.
	 */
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

	/**
	 * Always true, so attributes without an equation in the tables here are answered by the node
	 * that evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Chooses the forward by checking whether the merrors local is empty. The local is passed to
	 * Pnull as a lazy value.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final NProductionStmt result;
		// An empty error list selects the dispatcher path. For example, an attribute that is
		// found, declared implicit, and has a MonadFail monad makes both halves of merrors nil, so
		// this branch runs.
		if((boolean)(Boolean) (Pnull.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), ((Lazy) (context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_22_2_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef)))))) {
			// Decorates the declaration info from child 3 and takes its attrDefDispatcher, a node
			// factory. It is invoked with the decorated dl and attr children, a lazy value and the
			// location. The value is built only when demanded.
			result = (NProductionStmt) (((NodeFactory<Node>) ((NAttributeDclInfo) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { context.childDecoratedLazy(1), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// The value is monadFail applied to this statement's location; it is the failing
				// monadic value that stands in for the missing right-hand side.
				return PmonadFail.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// Pnew is applied to the decorated context, and the location annotation is read
				// from the resulting node.
				return ((NProductionStmt) Pnew.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), context)).getAnno_silver_core_location();
			}}));
			}}), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// The same location is passed again as the dispatcher's fourth argument.
				return ((NProductionStmt) Pnew.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), context)).getAnno_silver_core_location();
			}})
		}, null));
		}
 else {
			// Any error makes the forward an error statement carrying the whole list. The
			// dispatcher is then never reached when the attribute is unknown, is not implicit, or
			// has a monad without MonadFail.
			result = (NProductionStmt) new PerrorProductionStmt(((Lazy) (context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_22_2_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef))));
		}
		return result;
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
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

	public String getName() {
		return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
	}

	/**
	 * Unifies each forced child's runtime type with its declared type, in child order, and stops
	 * at the first mismatch. A SilverException raised in a step is rethrown as a TraceException
	 * that names the child. The returned type is always ProductionStmt.
	 */
	public final TypeRep getType() {
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd"), Reflection.getType(getChild__G_5())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:DefLHS"), Reflection.getType(getChild_dl())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'dl' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Dot_t"), Reflection.getType(getChild__G_3())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), Reflection.getType(getChild_attr())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Equal_t"), Reflection.getType(getChild__G_1())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		try {
			if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0())))) {
				throw new SilverInternalError("Unification failed.");
			}
		}
 catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:implicit_monads:emptyAttributeDef'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the static equation tables. Until this runs, getSynthesized, getLocal and
	 * getChildInheritedAttributes return null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built by right-nested appends: a tab and the implicit keyword, dl's unparse,
		// a dot, attr's unparse, and " = ;". For example, with dl unparsing to top and attr to a,
		// the result is a tab followed by implicit top.a = ;.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new StringCatter("\timplicit "), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new StringCatter("."), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" = ;")
			}, null)));
			}})
		}, null)));
			}})
		}, null)));
			}})
		}, null)));
			}
		};
		// Creates the collection object only when the shared slot is empty, so an existing
		// collection is reused and only its base is set.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (ConsCell.nil);
			}
		}
);
		// Same treatment for defs: with an empty base, this statement adds no definitions to the
		// environment.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute) (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (ConsCell.nil);
			}
		}
);
		// No child is consulted; the answer is false for every instance.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (boolean) false;
			}
		};
		// merrors appends two lists: a MonadFail check on the attribute's type, then a declaration
		// check. For example, a found attribute on a found DefLHS that is implicit but whose monad
		// lacks MonadFail gives one error. If it is also not implicit, there are two errors: the
		// MonadFail error first, then the not-implicit error.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_22_2_merrors__ON__silver_compiler_extension_implicit_monads_emptyAttributeDef] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((ConsCell) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// isMonadFail receives attr's typerep and the env inherited by this statement.
				// True gives nil; false gives a single Perr at this statement's location.
				return ((boolean) (PisMonadFail.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), ((Lazy) (context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)))))) ? ConsCell.nil : Pcons.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return new Perr(new common.OriginContext(context.undecorate(), (common.OriginContext) null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((NProductionStmt) Pnew.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), context)).getAnno_silver_core_location();
			}
}), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// The message starts with monadToString of attr's typerep, followed by the fixed
				// explanation text.
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return PmonadToString.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), ((Lazy) (context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))));
			}}), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new StringCatter(" is not an instance of MonadFail and cannot "), new StringCatter("be used in an empty equation")
			}, null)));
			}})
		}, null)));
			}}));
			}}), ConsCell.nil);
		}}), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				// The declaration check runs only when both attr and dl report found. Otherwise
				// this half is dl's errors followed by attr's errors, and the implicit check is
				// skipped.
				return ((((Boolean) (context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() && ((Boolean) (context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS))).booleanValue())) ? new Thunk(new Thunk.Evaluable () { public final ConsCell eval() {
				// fail is the fallback when the declaration matches neither implicit form: a
				// single error that names attr by its unparse.
				final Thunk<ConsCell> fail = new Thunk(new Thunk.Evaluable () { public final ConsCell eval() {
				return (ConsCell) new Thunk(new Thunk.Evaluable () { public final ConsCell eval() {
				new Thunk(new Thunk.Evaluable () { public final ConsCell eval() {
				return (ConsCell) Perror.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads ProductionBody.sv:29:12\n"));
			}});
				return Pcons.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return new Perr(new common.OriginContext(context.undecorate(), (common.OriginContext) null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((NProductionStmt) Pnew.invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), context)).getAnno_silver_core_location();
			}}), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new StringCatter("Implicit equations can only be used for "), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { new StringCatter("attributes declared to be implicit; "), new Thunk(new Thunk.Evaluable () { public final Object eval() {
				return ((StringCatter) (new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is not implicit")
			}, null)));
			}})
		}, null)));
			}})
		}, null)));
			}}));
			}}), ConsCell.nil);
			}}).eval();
			}});
				return (ConsCell) new Thunk(new Thunk.Evaluable () { public final ConsCell eval() {
				// currMatch lazily reads attr's declaration; it is decorated against this context
				// just before the match runs.
				final Thunk<NAttributeDclInfo> currMatch = new Thunk(new Thunk.Evaluable () { public final NAttributeDclInfo eval() {
				return (NAttributeDclInfo) context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
			}});
				// Matches the decorated declaration against the implicit inherited and implicit
				// synthesized declaration forms. Either match gives no error.
				return new PatternLazy<DecoratedNode, ConsCell>() {
					public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						// When neither form matches, the loop moves to the scrutinee's forward and
						// tries again, so a declaration that forwards to an implicit one is
						// accepted. A node with no forward ends the loop with fail's error.
						while(true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode =  scrutinee.undecorate();
							if ((scrutineeNode instanceof PimplicitInhDcl)) { 
								new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
								new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1); } });
								new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(2); } });
								return ConsCell.nil;
							}
 else if ((scrutineeNode instanceof PimplicitSynDcl)) { 
								new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
								new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1); } });
								new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(2); } });
								return ConsCell.nil;
							}
 else {
								if (!(scrutineeIter.undecorate().hasForward())) {
									return (ConsCell) fail.eval(); 
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}
}
.eval(context, ((NAttributeDclInfo) currMatch.eval()).decorate(context, (Lazy[]) null));
			}}).eval();
			}}).eval() : ((ConsCell) (new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext) null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)
			}, null)));
			}})
		}, null)));
			}
		};
		// dl receives the decorated attr child as defLHSattr, while attr receives dl's typerep as
		// attrFor. Both equations are lazy, so each is computed only when the other child demands
		// it.
		childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) (context.childDecorated(3));
			}
		};
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NType) (((common.DecoratedNode) context.childDecorated(1)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
			}
		};
	}
	/**
	 * Reflection descriptor that supplies the name, nonterminal, printed signature, and child and
	 * annotation counts, and builds instances from ASTs or raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyAttributeDef> {
		public String getName() { return "silver:compiler:extension:implicit_monads:emptyAttributeDef"; }
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() { return "top::ProductionStmt ::= 'implicit' dl::DefLHS '.' attr::QNameAttrOccur '=' ';' "; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PemptyAttributeDef.occurs_inh; }
		public String[] getChildTypes() { return PemptyAttributeDef.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PemptyAttributeDef.childInheritedAttributes; }
		@Override
		public PemptyAttributeDef reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert is checked only when assertions are enabled. The checks after it run
			// always, before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			int i = 0;
			final TypeRep givenType = new common.BaseTypeRep(
				"silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt; otherwise reify fails with
			// both types in the message.
			if (!(common.TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + 
					resultType.toString() + ", but found " + 
					givenType.toString() + 
					" production silver:compiler:extension:implicit_monads:emptyAttributeDef AST.");
			}
			// Exactly six child ASTs are required, one per position.
			if(childASTs.length != 6) {
				throw new SilverError(
					"Production silver:compiler:extension:implicit_monads:emptyAttributeDef expected 6 " +
					"child(ren), but got "+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// The annotation names must equal the single location annotation exactly; any extra or
			// missing name is rejected.
			if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError(
					"Production silver:compiler:extension:implicit_monads:emptyAttributeDef expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
					Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in position order, with i tracking the current AST. Each
			// failure is rethrown with the child's name, the count 6 and its position; for
			// example, attr fails as position 3.
			Object implicit = null;
			try {
				implicit = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:extension:implicit_monads:Implicit_kwd"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_5", 6, 0, e);
			}
			++i;
			Object dl = null;
			try {
				dl = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:definition:core:DefLHS"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "dl", 6, 1, e);
			}
			++i;
			Object dot = null;
			try {
				dot = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:definition:core:Dot_t"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_3", 6, 2, e);
			}
			++i;
			Object attr = null;
			try {
				attr = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:definition:core:QNameAttrOccur"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "attr", 6, 3, e);
			}
			++i;
			Object equal = null;
			try {
				equal = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:definition:core:Equal_t"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_1", 6, 4, e);
			}
			++i;
			Object semi = null;
			try {
				semi = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:compiler:definition:core:Semi_t"), childASTs[i]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "_G_0", 6, 5, e);
			}
			++i;
			// The only annotation, location, is read from annotationASTs[0].
			Object location = null;
			try {
				location = Reflection.reify(rules,
					new common.BaseTypeRep(
					"silver:core:Location"), annotationASTs[0]);
			}
			catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:emptyAttributeDef", "silver:core:location", e);
			}
			return new PemptyAttributeDef(implicit, dl, dot, attr, equal, semi, location);
		}
		/**
		 * Reads the six children in order, then resets i to 0 to read the annotations. Nothing is
		 * type-checked here, and arrays that are too short throw an index exception.
		 */
		@Override
		public PemptyAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object implicit = children[i];
			++i;
			final Object dl = children[i];
			++i;
			final Object dot = children[i];
			++i;
			final Object attr = children[i];
			++i;
			final Object equal = children[i];
			++i;
			final Object semi = children[i];
			++i;
			i = 0;
			final Object location = annos[i];
			++i;
			return new PemptyAttributeDef(implicit, dl, dot, attr, equal, semi, location);
		}
	}

	@Override
	public RTTIManager.Prodleton<PemptyAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PemptyAttributeDef> prodleton = new Prodleton();
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		/**
		 * Positions 0 to 5 of children become the constructor's children in order, and
		 * annotations[0] becomes the location. originCtx is not passed on.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PemptyAttributeDef(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}
		/**
		 * A curried type: a six-child function type with a location annotation, applied in turn to
		 * each child type, then to Location, then to the ProductionStmt result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:implicit_monads:Implicit_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:emptyAttributeDef";
		}
	}

}
