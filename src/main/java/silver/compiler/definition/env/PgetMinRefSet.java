/*
 * Computes, for a type and an environment, the list of strings taken as the first component of
 * PgetMinInhSetMembers, but only when the type (after following forwards) is a decorated type; any
 * other type yields the empty list. The class is also a function node: invoke builds an instance
 * holding the two lazy arguments, decorates it, and matches on the decorated Type child, while the
 * Env child is passed on without decoration. The Factory exposes the same call to callers that
 * pass children as an array, with the curried type Type -> Env -> [String].
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.core.Afst;
import silver.core.Perror;

public final class PgetMinRefSet extends FunctionNode {

/**
 * Child slot indices used by every switch below; i_t is the Type argument and i_e the Env
 * argument.
 */
public static final int i_t = 0;
public static final int i_e = 1;
/**
 * Count of local attributes from Init; it sizes every per-local array declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMinRefSet;
public static final String[] occurs_local = new String [PgetMinRefSet.num_local_attrs];
/**
 * One slot per child, but only slot 0 is filled (in the static block below), sized for every NType
 * inherited attribute, because the Env child is not decorable and so never gets inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[PgetMinRefSet.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PgetMinRefSet.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PgetMinRefSet.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PgetMinRefSet.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[PgetMinRefSet.num_local_attrs];
static {    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];}

/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
 * overwritten with the forced value on first access through its getter.
 */
private Object child_t;
private Object child_e;
public PgetMinRefSet(final Object a0, final Object a1) {
	super();
	this.child_t = a0;
	this.child_e = a1;
}

/**
 * Forces the Type argument with Util.demand and stores the result back in the field, so later
 * calls return it without forcing again.
 */
public final NType getChild_t() {
	NType undecChild = (NType)Util.demand(this.child_t);
	this.child_t = undecChild;
	return undecChild;
}
public final NEnv getChild_e() {
	NEnv undecChild = (NEnv)Util.demand(this.child_e);
	this.child_e = undecChild;
	return undecChild;
}
/**
 * Only the Type child is decorated by this node; the Env child is used as-is, matching the
 * childAsIsLazy read in invoke.
 */
public boolean isChildDecorable(final int i) {
	switch (i) {
	case i_t : return true;
	case i_e : return false;
	default : return false;
	}
}

public Object getChild(final int i) {
	switch (i) {
	case i_t : return getChild_t();
	case i_e : return getChild_e();
	default : return null;
	}
}

/**
 * Returns the raw field without forcing, so before the matching getter runs it may still be a
 * thunk.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case i_t : return this.child_t;
	case i_e : return this.child_e;
	default : return null;
	}
}

/**
 * No child has a decoration site, so null is returned for every index.
 */
public Lazy getChildDecSite(final int i) {
	switch (i) {
	default : return null;
	}
}

public final int getNumberOfChildren() { return 2; }
public Lazy[] getLocalInheritedAttributes(final int i) { return this.localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(final int i) { return this.childInheritedAttributes[i]; }
public boolean isLocalDecorable(final int i) { return this.localDecorable[i]; }
public Lazy getLocal(final int i) { return this.localAttributes[i]; }
public Lazy getLocalDecSite(final int i) { return this.localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return PgetMinRefSet.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PgetMinRefSet.occurs_local[index]; }
public String getName() { return "silver:compiler:definition:env:getMinRefSet"; }
/**
 * Builds and decorates a fresh node, then lazily decorates the Type child and matches on it; the
 * nested thunks are evaluated right away, so the caller gets a ready ConsCell.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object a0, final Object a1) {
try {
final DecoratedNode context = new PgetMinRefSet(a0, a1).decorate(originCtx);
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(PgetMinRefSet.i_t);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
// Fallback for a type that is not a decorated type: it evaluates to ConsCell.nil, so for example a
// plain nonterminal type gives the empty list.
final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:320:4\n")));
}});
return ConsCell.nil;
}}).eval();
}});
return
new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
  // Follows the forward chain of the scrutinee: a node that is not a PdecoratedType but has a
  // forward is replaced by its forward and checked again, so a type that forwards to a decorated
  // type still matches; a node with neither goes to matchFail.
  while(true) {
  final DecoratedNode scrutinee = scrutineeIter;
  final Node scrutineeNode = scrutinee.getNode();
  if(scrutineeNode instanceof PdecoratedType) {
  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}});
  // Child 1 of the decorated type, bound as i, is the only part of it that the result depends on.
  final Thunk<DecoratedNode> i = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}});
  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return matchFail.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return matchFail2.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<DecoratedNode> iDec =
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return i.eval();
}});
// Calls PgetMinInhSetMembers with an empty list, the undecorated form of i and the Env child as
// received, then keeps only the fst annotation of the returned pair as the result list.
return Util.<ConsCell>uncheckedCast(((Afst)PgetMinInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(iDec, originCtx), context.childAsIsLazy(PgetMinRefSet.i_e)))
.getAnno_silver_core_fst());
}}).eval();
}}).eval();
}}).eval();
}else {if(scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward(); continue;}
else
return matchFail.eval();
}}}}.eval(context, matchExpr.eval()); }}).eval(); }}).eval();
} catch (Throwable t) {
	// Any failure, including a ClassCastException from the casts above, is rethrown wrapped with
	// the function's full name so the trace shows where evaluation failed.
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMinRefSet", t);
}
}

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Adapts the array calling convention: children[0] is the Type and children[1] the Env,
		 * both passed on unforced.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgetMinRefSet.invoke(originCtx, children[0], children[1]); }

		// Kind checking representation for the compiler
		public final AppTypeRep getType() {
			// Curried type Type -> Env -> [String], built as applications of a two-argument
			// function constructor.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0]),
						new BaseTypeRep("silver:compiler:definition:type:Type") ),
					new BaseTypeRep("silver:compiler:definition:env:Env") ),
				new AppTypeRep(
					new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		public final String toString() { return "silver:compiler:definition:env:getMinRefSet"; }
	}
/**
 * Shared factory instance for callers that take this function as a value.
 */
public static final NodeFactory<ConsCell> factory = new Factory();
}
