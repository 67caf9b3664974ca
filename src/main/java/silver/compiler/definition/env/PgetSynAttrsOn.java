/*
 * Lists the names of the synthesized attributes that occur on the nonterminal fnnt in environment
 * e. It flatMaps over the occurs declarations from PgetAttrOccursOn, using the list monoid. For
 * each occurrence it looks up the attribute's declarations by name with PgetAttrDcl. It yields a
 * one-element list holding that name when the first declaration is synthesized, and an empty list
 * otherwise. Joining these per-occurrence lists gives the result in occurrence order.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PgetSynAttrsOn {

public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object e) {
// Decorations here use the top node as parent, since a static function has no enclosing node.
final DecoratedNode context = (DecoratedNode)TopNode.singleton;
try {
return
Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, 
new Isilver_core_Monoid_a0_a1(
new Isilver_core_Plus_List()), 
new NodeFactory<ConsCell>() {
public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
// Scrutinee: the declarations of the attribute named by this occurs declaration's attrOccurring,
// looked up in e.
final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return PgetAttrDcl.invoke(originCtx, 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.<Decorable>demandIndex(args, 0))
.decorate(context, (Lazy[])null, (Lazy)null)
.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
}}), e);
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
// Shared failure result: it evaluates to ConsCell.nil, so an occurrence whose attribute has no
// declaration, or is not synthesized, adds nothing to the result.
final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:232:6\n")));
}});
return ConsCell.nil;
}}).eval();
}});
return
new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
  final ConsCell scrutinee = scrutineeIter;
 // Only the head of the declaration list is examined; any later declarations with the same name do
 // not change the outcome.
 if(!scrutineeIter.nil()) {
  final Thunk<NAttributeDclInfo> at = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
return (NAttributeDclInfo)scrutinee.head();
}});
  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return scrutinee.tail();
}});
  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return matchFail.eval();
}});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return matchFail2.eval();
}});
// Guard on isSynthesized of the head declaration: true builds the singleton, false falls through
// matchFail3 and matchFail2 to the empty list. Example: occurrences named x (synthesized) and y
// (not synthesized) give [x].
return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<NAttributeDclInfo> atInner = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
return at.eval();
}});
return ((Boolean)((Decorable)atInner.eval())
.decorate(context, (Lazy[])null, (Lazy)null)
.synthesized(Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
}}).eval() ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
return at.eval();
}});
// The singleton reads attrOccurring again from the lambda's argument, so the returned string is
// the occurs declaration's name, not a field of the found declaration.
return new ConsCell(
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return ((Decorable)Util.<Decorable>demandIndex(args, 0))
.decorate(context, (Lazy[])null, (Lazy)null)
.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
}}), 
ConsCell.nil);
}}).eval() : matchFail3.eval();
}}).eval();
}}).eval();
}else {
  // The lookup found no declaration for that name in e.
  return matchFail.eval();
}}}.eval(context, matchExpr.eval()); }}).eval(); }}).eval();
}
public final TypeRep getType() {
return
new AppTypeRep(
	new AppTypeRep(
	new FunctionTypeRep(1, new String[0]),
		new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")),
	new AppTypeRep(
		new BaseTypeRep("[]"), new BaseTypeRep("String")));
}
public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:231:4"; }}, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The list that flatMap walks: every occurs declaration for fnnt in e.
return PgetAttrOccursOn.invoke(originCtx, fnnt, e);
}})));
} catch (Throwable t) {
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getSynAttrsOn", t);
}
}

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * children[0] is fnnt and children[1] is e, both passed on unforced.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgetSynAttrsOn.invoke(originCtx, children[0], children[1]); }

		// Kind checking representation for the compiler
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0]),
						new BaseTypeRep("String") ),
					new BaseTypeRep("silver:compiler:definition:env:Env") ),
				new AppTypeRep(
					new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		public final String toString() { return "silver:compiler:definition:env:getSynAttrsOn"; }
	}
public static final NodeFactory<ConsCell> factory = new Factory();
}
