/*
 * Represents one recursive strategy binding, written `rec n -> (s)`, as a tree node with a Name
 * child, a StrategyExpr child and a genName annotation, and defines how that node's attributes are
 * computed. Static tables indexed by attribute number hold one Lazy equation per attribute.
 * initProductionAttributeDefinitions fills these tables, and every instance reads them through the
 * getters, so it must run before any instance is decorated. Each equation is evaluated against a
 * DecoratedNode context, so it reaches children through that context rather than through the
 * fields. Totality is computed on a separately decorated copy of s, and both translations branch
 * first on isOutermost and then on whether the named attribute is total. Prodleton and Factory
 * build nodes by reflection or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Premove;

/**
 * Apart from the two child fields, which are overwritten with their forced values on first access,
 * an instance does not change after construction; all attribute behaviour comes from the static
 * tables.
 */
public final class PrecComb extends NStrategyExpr  {
/**
 * Indices shared by childNames, childTypes, childInheritedAttributes, getChild and getChildLazy: n
 * is child 0 and s is child 1.
 */
public static final int i_n = 0;
public static final int i_s = 1;
public static final String childNames[] = {
"n",
"s",
};
public static final String childTypes[] = {
"silver:compiler:definition:core:Name",
"silver:compiler:extension:strategyattr:StrategyExpr",
};
/**
 * Size of every local-attribute table below. The locals defined in this file (sName, s2 and
 * sTotal) are addressed by Init constants rather than by their position.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recComb;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute number and shared by all instances. A slot stays null unless an
 * equation below assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer index is the child (i_n or i_s). The inner arrays are created in the static block,
 * each sized for its own child's nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // in the case of local decorable attrs
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Name and StrategyExpr declare different numbers of inherited attributes, so each child's table
// takes the count from that child's own nonterminal class.
childInheritedAttributes[i_n] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
}
/**
 * The single reflective descriptor for this production, returned by getProdleton and used for
 * reification and runtime type queries.
 */
public static final RTTIManager.Prodleton<PrecComb> prodleton = new Prodleton();

/**
 * Each field holds either an unevaluated thunk or the node it produced. getChild_n and getChild_s
 * replace a thunk with its result, while getChildLazy returns the field exactly as it is.
 */
private Object child_n;
private Object child_s;
/**
 * Both isUniqueInvocation and genName go to the superclass. duplicate and updateOriginInfo later
 * read them back as isUnique and anno_silver_compiler_extension_strategyattr_genName and pass them
 * on to the new node.
 */
public PrecComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
this.child_n = c_n;
this.child_s = c_s;
}

/**
 * Convenience overloads: leaving out the origin passes null, and leaving out isUniqueInvocation
 * passes false.
 */
public PrecComb(final NOriginInfo origin, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(origin, false, c_n,c_s,a_silver_compiler_extension_strategyattr_genName); }
public PrecComb(final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(null, isUniqueInvocation, c_n,c_s,a_silver_compiler_extension_strategyattr_genName); }
public PrecComb(final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) { this(null, c_n,c_s,a_silver_compiler_extension_strategyattr_genName); }

/**
 * As the productions that still give a location annotation build it; the location is not kept.
 */
public PrecComb(final Object c_n, final Object c_s, final Object genName, final Object location) {
	// The cast selects the origin-taking overload explicitly. The location argument is dropped at
	// this point.
	this((silver.core.NOriginInfo) null, c_n, c_s, genName);
}

/**
 * Always the plain StrategyExpr type, because the production has no type parameters to
 * instantiate.
 */
@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }
	/**
	 * Demands the child and stores the result back into the field, so later calls skip the thunk.
	 * If the demanded value is not a Name, the cast throws ClassCastException.
	 */
	public final NName getChild_n() {
		final NName forceVar = (NName) Util.demand(child_n);
		child_n = forceVar;
		return forceVar;
	}
	/**
	 * Same force-and-cache step as getChild_n, but the value is cast to NStrategyExpr.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr forceVar = (NStrategyExpr) Util.demand(child_s);
		child_s = forceVar;
		return forceVar;
	}
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return true;
case 1: return true;
default: return false;
}
}
@Override
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_n();
case 1: return getChild_s();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_n;
case 1: return child_s;
default: return null;
}
}

/**
 * This production has no child with a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() { return 2; }

@Override
public Lazy getSynthesized(final int index)
{ return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key)
{ return localInheritedAttributes[key]; }

@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new PrecComb(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName);
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:strategyattr:recComb erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public String getName() { return "silver:compiler:extension:strategyattr:recComb"; }
@Override
public NStrategyExpr duplicate(final Node redex, final ConsCell forwardDups) {
final NOriginInfo oi = redex == null
  ? new PoriginOriginInfo(this, true, forwardDups, OriginsUtil.SET_AT_NEW_OIT)
  : new PoriginAndRedexOriginInfo(this, redex, forwardDups, true, forwardDups, OriginsUtil.SET_AT_NEW_OIT);
return new PrecComb(oi, isUnique, getChild_n().duplicate(null, forwardDups), getChild_s().duplicate(null, forwardDups), anno_silver_compiler_extension_strategyattr_genName);
}
@Override
public NStrategyExpr updateOriginInfo(final NOriginInfo originInfo) {
return new PrecComb(originInfo, isUnique, child_n, child_s, anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Fills the shared equation tables. Until this has run, the getters return null for the attributes
 * defined here.
 */
static void initProductionAttributeDefinitions() {
		// Unparse concatenates the parts in order. For example, n named x and s unparsing to fail
		// gives "rec x -> (fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new StringCatter(new StringCatter("rec "),new StringCatter(((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)),new StringCatter(new StringCatter(" -> ("),new StringCatter(((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),new StringCatter(")")))));
			}
			// Reports where this equation is written in the grammar source. Each equation below
			// carries a method of the same form.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(817), Integer.valueOf(16), Integer.valueOf(817), Integer.valueOf(50), Integer.valueOf(33943), Integer.valueOf(33977));
			}
		};
		// sName is the name given to the recursive body. At the outermost level it is the
		// attribute name inherited as outerAttr. Otherwise it is the genName annotation of the
		// decorated term followed by "_rec_body", so genName "g" yields "g_rec_body".
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The Thunk defers fetching genName until String append actually needs it. The outermost
		// branch never reads it.
		return (((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()? context.inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr): ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return (((AgenName)Util.<Node>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_compiler_extension_strategyattr_genName();
	}
}),new StringCatter("_rec_body")}, null)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(819), Integer.valueOf(24), Integer.valueOf(819), Integer.valueOf(93), Integer.valueOf(34006), Integer.valueOf(34075));
			}
		};
		// The collection attribute object is created only when its slot is still empty, so running
		// this again keeps the existing object. This production then sets only its base value.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
	 synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// When outermost, the lifted strategies are just s's own. Otherwise the result is a
		// one-element list pairing sName with decorated s, so the body is lifted out under that
		// name.
		return (((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()? context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr): new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb), context.childDecoratedLazy(1)), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(821), Integer.valueOf(4), Integer.valueOf(823), Integer.valueOf(21), Integer.valueOf(34107), Integer.valueOf(34175));
			}
		});
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
	 synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Drops n's name from s's free recursion variables, because this node binds n. For
		// example, if s has free variables [x, y] under rec x, the result is [y].
		return Premove.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(824), Integer.valueOf(21), Integer.valueOf(824), Integer.valueOf(50), Integer.valueOf(34198), Integer.valueOf(34227));
			}
		});
		// s2 is a fresh duplicate of s's undecorated tree. It is decorated separately from child s
		// so that its inherited attributes can differ from those s receives.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return (NStrategyExpr)((Tracked)context.childDecorated(1).undecorate()).duplicate(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(828), Integer.valueOf(27), Integer.valueOf(828), Integer.valueOf(29), Integer.valueOf(34466), Integer.valueOf(34468));
			}
		};
		// For s2, n is entered as total (true) in front of the environment that child s receives.
		// This breaks the cycle in which s's own entry for n is this node's isTotal, which is
		// itself read from s2.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The tail is a Thunk, so s's recVarTotalEnv is evaluated only if s2 looks past the first
		// entry.
		return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return context.childDecorated(1).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(829), Integer.valueOf(22), Integer.valueOf(829), Integer.valueOf(56), Integer.valueOf(34492), Integer.valueOf(34526));
			}
		};
		// Same assumption as the entry above for the no-env totality environment: n is taken as
		// total before the environment s receives.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return context.childDecorated(1).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(830), Integer.valueOf(27), Integer.valueOf(830), Integer.valueOf(66), Integer.valueOf(34555), Integer.valueOf(34594));
			}
		};
		// The remaining inherited attributes of s2 are copied from what child s receives, so the
		// two decorations differ only in the totality entries for n.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(831), Integer.valueOf(13), Integer.valueOf(831), Integer.valueOf(20), Integer.valueOf(34609), Integer.valueOf(34616));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(832), Integer.valueOf(11), Integer.valueOf(832), Integer.valueOf(16), Integer.valueOf(34629), Integer.valueOf(34634));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(833), Integer.valueOf(14), Integer.valueOf(833), Integer.valueOf(22), Integer.valueOf(34650), Integer.valueOf(34658));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(834), Integer.valueOf(19), Integer.valueOf(834), Integer.valueOf(32), Integer.valueOf(34679), Integer.valueOf(34692));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(835), Integer.valueOf(21), Integer.valueOf(835), Integer.valueOf(36), Integer.valueOf(34715), Integer.valueOf(34730));
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(1).inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(836), Integer.valueOf(17), Integer.valueOf(836), Integer.valueOf(28), Integer.valueOf(34749), Integer.valueOf(34760));
			}
		};
		// isOutermost for s2 comes from this node's own inherited value, which is also the value
		// passed to child s.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(837), Integer.valueOf(19), Integer.valueOf(837), Integer.valueOf(34), Integer.valueOf(34781), Integer.valueOf(34796));
			}
		};
		// All three totality flags are read from s2, not from s. Reading them from s would make
		// isTotal depend on itself through s's recVarTotalEnv.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(838), Integer.valueOf(16), Integer.valueOf(838), Integer.valueOf(26), Integer.valueOf(34814), Integer.valueOf(34824));
			}
		};
		// Same as isTotal, for the no-env flag.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(839), Integer.valueOf(21), Integer.valueOf(839), Integer.valueOf(36), Integer.valueOf(34847), Integer.valueOf(34862));
			}
		};
		// Same as isTotal, for the in-production flag.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.localDecorated(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_828_8_s2__ON__silver_compiler_extension_strategyattr_recComb).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(840), Integer.valueOf(22), Integer.valueOf(840), Integer.valueOf(38), Integer.valueOf(34886), Integer.valueOf(34902));
			}
		};
		// Child s receives this node's frame unchanged.
		childInheritedAttributes[i_s][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(842), Integer.valueOf(12), Integer.valueOf(842), Integer.valueOf(21), Integer.valueOf(34919), Integer.valueOf(34928));
			}
		};
		// Binds n's name to sName for s, so a reference to n inside s can be translated to the
		// lifted attribute's name. The new pair is prepended to this node's own recVarNameEnv.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(843), Integer.valueOf(20), Integer.valueOf(843), Integer.valueOf(56), Integer.valueOf(34950), Integer.valueOf(34986));
			}
		};
		// Inside s, n's totality is this node's isTotal, passed lazily. That value comes from s2,
		// where n was assumed total.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(844), Integer.valueOf(21), Integer.valueOf(844), Integer.valueOf(64), Integer.valueOf(35009), Integer.valueOf(35052));
			}
		};
		// The no-env counterpart of recVarTotalEnv: n's entry holds this node's isTotalNoEnv,
		// again computed on s2.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(845), Integer.valueOf(26), Integer.valueOf(845), Integer.valueOf(79), Integer.valueOf(35080), Integer.valueOf(35133));
			}
		};
		// isOutermost passes through to s unchanged.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(846), Integer.valueOf(18), Integer.valueOf(846), Integer.valueOf(33), Integer.valueOf(35153), Integer.valueOf(35168));
			}
		};
		// sTotal looks up, with attrIsTotal in this node's env, whether the attribute named by
		// sName is total. Both translations branch on it.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_848_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(848), Integer.valueOf(26), Integer.valueOf(848), Integer.valueOf(53), Integer.valueOf(35199), Integer.valueOf(35226));
			}
		};
		// partialTranslation has three cases. When outermost, it copies s's partial translation.
		// If sTotal holds, it wraps this node's totalTranslation as partial. Otherwise it builds
		// the access `<output>.<sName>`. Since totalTranslation calls back here only when sTotal
		// is false, the two never call each other in a loop.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return (((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))): (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_848_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()? PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)): new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Decorates the inherited frame with no inherited attributes to read its signature, then
		// decorates the signature's output element to read its name. That name becomes the base of
		// the access.
		return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(854), Integer.valueOf(23), Integer.valueOf(854), Integer.valueOf(75), Integer.valueOf(35391), Integer.valueOf(35443)));
	}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The dot token takes its location from the ambient origin's parsed location when there is
		// one, and otherwise falls back to the fixed span given as the default.
		return new TDot_t(new StringCatter("."), ((NLocation)Util.<Node>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(854), Integer.valueOf(75), Integer.valueOf(854), Integer.valueOf(76), Integer.valueOf(35443), Integer.valueOf(35444)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
})))));
	}
}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The attribute being accessed is named by sName, the same name under which the body was
		// lifted.
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(854), Integer.valueOf(76), Integer.valueOf(854), Integer.valueOf(88), Integer.valueOf(35444), Integer.valueOf(35456)));
	}
}))))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(850), Integer.valueOf(4), Integer.valueOf(854), Integer.valueOf(90), Integer.valueOf(35259), Integer.valueOf(35458));
			}
		};
		// totalTranslation mirrors partialTranslation. When outermost, it copies s's total
		// translation. If sTotal holds, the access `<output>.<sName>` is already total. Otherwise
		// asTotal converts this node's partialTranslation.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
	 public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return (((Boolean)context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))): (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_848_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()? new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Same frame-signature lookup as in partialTranslation, giving the output element's name.
		return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(859), Integer.valueOf(23), Integer.valueOf(859), Integer.valueOf(75), Integer.valueOf(35578), Integer.valueOf(35630)));
	}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TDot_t(new StringCatter("."), ((NLocation)Util.<Node>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(859), Integer.valueOf(75), Integer.valueOf(859), Integer.valueOf(76), Integer.valueOf(35630), Integer.valueOf(35631)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}
})))));
	}
}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_819_8_sName__ON__silver_compiler_extension_strategyattr_recComb), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(859), Integer.valueOf(76), Integer.valueOf(859), Integer.valueOf(88), Integer.valueOf(35631), Integer.valueOf(35643)));
	}
})))): PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The type given to asTotal is the typerep of the frame signature's output element, read
		// through the same decorate-and-read chain.
		return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
	}
}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(856), Integer.valueOf(4), Integer.valueOf(860), Integer.valueOf(83), Integer.valueOf(35489), Integer.valueOf(35729));
			}
		};
	}
/**
 * Reflective builder and describer for this production, reached through prodleton and
 * getProdleton.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PrecComb> {
		@Override
		public PrecComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations are paired by index, so the two arrays must have the
			// same length.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recComb AST.");
			if (childASTs.length != (2))
				throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			// A reification failure in a child is rethrown with the production, the child's name,
			// the child count and the child's index, so an error deep in the AST shows which slot
			// it came from.
			try {
				c_n = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "n", ((2) /* childASTs.length */), ((0) /* The num of this child */), e);
			}
			Object c_s = null;
			try {
				c_s = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "s", ((2) /* childASTs.length */), ((1) /* The num of this child */), e);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String, the annotation's declared type.
				a_silver_compiler_extension_strategyattr_genName = (Object)Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recComb", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PrecComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public PrecComb constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_n = (Object) children[counter];
			counter++;
			Object c_s = (Object) children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_extension_strategyattr_genName = (Object) annos[counter];
			counter++;
			return new PrecComb(c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:recComb"; }
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		/**
		 * The production's signature as text, with its children named n and s.
		 */
		@Override
		public String getTypeUnparse() { return "top::StrategyExpr ::= n::Name s::StrategyExpr "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PrecComb> getProdleton() { return prodleton; }
	/**
	 * Builds nodes from argument arrays when the production is used as a function value.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public Factory() {}
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a fresh construction origin from the calling context and always passes
			// isUniqueInvocation as false. children must have at least 2 entries and annotations
			// at least 1.
			return new PrecComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: Name, then StrategyExpr, then the String for the named
			// genName parameter, yielding StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:recComb"; }
	};

}
