/*
 * Decides whether values of a given type should carry origin tracking, returning a Boolean. The
 * static invoke wraps the type, a decorated command-line configuration and an environment in a
 * node, decorates it, and reads from its children: the configuration's noOrigins and forceOrigins
 * flags, the type's typeName, and the type's shape after following forwards. A type application is
 * settled by recursing on its constructor type, and a nonterminal type by its own tracked flag
 * unless forceOrigins is set. The nested Factory runs the same logic from an argument array.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;
import silver.core.Perror;

@SuppressWarnings("unused")
public final class PtypeWantsTracking extends FunctionNode {
/**
 * Child indices for the three arguments, matching the cases in getChild, getChildLazy and
 * isChildDecorable.
 */
public static final int i_ty = 0;
public static final int i_conf = 1;
public static final int i_env = 2;
/**
 * The local-attribute tables are static and sized from Init's count, so every instance shares
 * them; the accessors below index them by occurrence index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_typeWantsTracking;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes =new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars	= new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars	= new int[num_local_attrs];
static {
	// Only the type child gets an inherited-attribute array, since it is the only child this node
	// decorates; the conf and env entries stay null.
	childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
}
public static final NodeFactory<Boolean> factory = new Factory();private Object child_ty;
private Object child_conf;
private Object child_env;
/**
 * Children are stored as given, possibly as thunks, and are forced only on first access.
 */
public PtypeWantsTracking(final Object ty, final Object conf, final Object env) {
	super();
	this.child_ty = ty;
	this.child_conf = conf;
	this.child_env = env;
}
/**
 * Util.demand forces the stored value and the result is written back, so later calls and
 * getChildLazy see the evaluated object instead of evaluating it again.
 */
public final NType getChild_ty() {
	NType undec = (NType) Util.demand(child_ty);
	this.child_ty = undec;
	return undec;
}
/**
 * The configuration arrives already decorated, which is why invoke reads its flags directly and
 * isChildDecorable reports false for it.
 */
public final DecoratedNode getChild_conf() {
	DecoratedNode decorated = (DecoratedNode) Util.demand(child_conf);
	this.child_conf = decorated;
	return decorated;
}
public final NEnv getChild_env() {
	NEnv undec = (NEnv) Util.demand(child_env);
	this.child_env = undec;
	return undec;
}
/**
 * Only the type is decorated here; conf is already decorated and env is used undecorated.
 */
@Override
public boolean isChildDecorable(int childIndex) {
	switch(childIndex) {
	case 0:
		return true;
	case 1:
		return false;
	case 2:
		return false;
	default:
		// Should be unreachable.
		return false;
	}
}
@Override
public Object getChild(int index) {
	switch(index) {
	case 0:
		return getChild_ty();
	case 1:
		return getChild_conf();
	case 2:
		return getChild_env();
	default:
		// Should be unreachable.
		return null;
	}
}
@Override
public Object getChildLazy(int index) {
	switch(index) {
	case 0:
		return child_ty;
	case 1:
		return child_conf;
	case 2:
		return child_env;
	default:
		// Should be unreachable.
		return null;
	}
}
/**
 * There is no case, so every index reaches the default and yields null.
 */
@Override
public Lazy getChildDecSite(int index) {
	switch(index) {
	default:
		// Should be unreachable.
		return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int occurIndex) { return localInheritedAttributes[occurIndex]; }
@Override
public Lazy[] getChildInheritedAttributes(final int occurIndex) { return childInheritedAttributes[occurIndex]; }
@Override
public boolean isLocalDecorable(final int occurIndex) { return localDecorable[occurIndex]; }
@Override
public Lazy getLocal(final int occurIndex ) { return localAttributes[occurIndex]; }
@Override
public Lazy getLocalDecSite(final int occurIndex ) { return localDecSites[occurIndex]; }
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override
public String getName() {
	return "silver:compiler:translation:java:core:typeWantsTracking";
}public static Boolean invoke(final OriginContext originCtx, final Object x1_ty, final Object x2_conf, final Object x3_env) {
	try {
	// Decorating with originCtx yields a DecoratedNode whose children can be read as-is or
	// decorated on demand.
	final DecoratedNode context = new PtypeWantsTracking(x1_ty, x2_conf, x3_env).decorate(originCtx);
	// Tracking is off when origins are disabled or the type is special-cased; otherwise it depends on the type.
	return (!((Boolean) ((DecoratedNode) context.childAsIs(1)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs)).booleanValue() && !Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetSpecialCaseNoOrigins.invoke(originCtx); }})).booleanValue()) ? ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
		// Decorating child 0 is deferred until the pattern match runs, so it happens only when
		// both guards above pass.
		final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return context.childDecorated(0); }});
		// Any other type is not tracked.
		final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() {
			new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Origins.sv:88:14\n"))); }});
			return false;
		}});
		// The loop tests the scrutinee's node against each shape; on a miss it replaces the
		// scrutinee with its forward and retries, so a type that forwards to an application or a
		// nonterminal type is handled like that type.
		return new PatternLazy<DecoratedNode, Boolean>() { @Override public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			while(true) {
				final DecoratedNode scrutinee = scrutineeIter;
				final Node scrutineeNode = scrutinee.getNode();
				if(scrutineeNode instanceof PappType) {
					final Thunk<DecoratedNode> constructorType = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
					new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
					// Only the constructor is examined; the argument types never affect the
					// result. Example: for a nonterminal type whose tracked child is true, applied
					// to some argument, the call recurses once on the nonterminal, which passes
					// through the same noOrigins and special-case checks and then returns true.
					return PtypeWantsTracking.invoke(originCtx, Thunk.transformUndecorate(constructorType, originCtx), context.childAsIsLazy(1), context.childAsIsLazy(2));
				}
				if(scrutineeNode instanceof PnonterminalType) {
					new Thunk(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
					new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1); }});
					new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) scrutinee.childAsIs(2); }});
					final Thunk<Boolean> tracked = new Thunk(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) scrutinee.childAsIs(3); }});
					// Child 3 of the nonterminal type holds its tracked flag; the ||
					// short-circuits, so it is read only when forceOrigins is false. forceOrigins
					// therefore turns tracking on for any nonterminal reaching this point, but not
					// for special-cased names or when noOrigins is set.
					return (Boolean) ((DecoratedNode) context.childAsIs(1)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs) || (Boolean) tracked.eval();
				}
				if(!scrutineeIter.getNode().hasForward()) { return (Boolean) matchFail.eval(); }
				scrutineeIter = scrutineeIter.forward();
			}
		}}.eval(context, (DecoratedNode) matchExpr.eval());
	}}).eval()).booleanValue() : false;
	} catch (Throwable t) {
		// Any failure, including one from a recursive call, is wrapped with this function's name,
		// so nested calls produce a chain of traces.
		throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:typeWantsTracking", t);
	}
}
public static final class Factory extends NodeFactory<Boolean> {
	public Factory() { super(); }
	@Override
	public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Named arguments are ignored; children are passed by position in ty, conf, env order.
		return PtypeWantsTracking.invoke(originCtx, children[0], children[1], children[2]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type representation: a three-argument function applied in turn to Type,
		// decorated CmdArgs and Env, with a Boolean result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:translation:java:core:typeWantsTracking";
	}
}
}
