/*
 * Finds the parser-produced tree behind a value by walking its origin chain. The static invoke
 * reads the value's origin info. For the two origin kinds that point at another value, it calls
 * itself on that origin. When it reaches a parsed origin, it returns the reflection of the value
 * at that level as an AST. A missing origin or any other origin kind raises an error whose message
 * shows the origin chain, and factory exposes invoke as a one-argument function over any type.
 */
package silver.langutil.unparse;

import common.StringCatter;

import silver.core.NAST;

public final class PgetParseTree {

	// Follows the origin chain of ast back to the tree that came from the parser and reflects it.
	public static NAST invoke(final common.OriginContext originCtx, final Object ast) {
		final common.DecoratedNode context = common.TopNode.singleton;
try{

// The body is a chain of thunks that are evaluated at once, so the lookup happens within this
// call. Anything thrown during it is wrapped in the TraceException below, which carries the
// function name.
return (NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {

@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
@Override
public final silver.core.NMaybe eval() {
		 // Origin info comes back as a Maybe, and nothing means the value has no origin info.
		 return silver.core.PgetOriginInfo.invoke(originCtx, ast);
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 // This is the shared failure path, reached both when the Maybe is nothing and when the
		 // origin kind matches none of the cases below, so both report the same message.
		 final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)(new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:72:2\n")));
}}); 
		 return common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 // The message prefix is followed by PshowOriginInfoChain of ast at the level where the
		 // walk stopped, so a failure deep in the recursion describes the chain from that value
		 // onward.
		 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("Tree does not have a parsed origin: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return silver.langutil.PshowOriginInfoChain.invoke(originCtx, ast);
}}) }, null);
}})));
}})).eval();
}}); 
		 // The outer match is on the Maybe, and the context it receives is the top node.
		 return new common.PatternLazy<silver.core.NMaybe, silver.core.NAST>() {
public final silver.core.NAST eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeNode){
	// For a Just, the origin info is unwrapped and matched on its constructor; the inner fallback
	// matchFail2 only delegates to matchFail.
	if(scrutineeNode instanceof silver.core.Pjust){		 final common.Thunk<silver.core.NOriginInfo> originInfoThunk = new common.Thunk<silver.core.NOriginInfo>(new common.Thunk.Evaluable<silver.core.NOriginInfo>() {
@Override
public final silver.core.NOriginInfo eval() {
		 return common.Util.<silver.core.NOriginInfo>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NAST> matchFail2 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail.eval();
}}); 
		 return new common.PatternLazy<silver.core.NOriginInfo, silver.core.NAST>() {
public final silver.core.NAST eval(final common.DecoratedNode context, final silver.core.NOriginInfo scrutineeNode){
	// For an origin with a redex, only the origin child is followed to continue the walk.
	if(scrutineeNode instanceof silver.core.PoriginAndRedexOriginInfo){		 final common.Thunk<Object> originThunk = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_origin();
}}); 
		 new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_redex();
}}); 
		 new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
@Override
public final common.ConsCell eval() {
		 return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_redexNotes();
}}); 
		 new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
@Override
public final java.lang.Boolean eval() {
		 return ((silver.core.PoriginAndRedexOriginInfo)scrutineeNode).getChild_newlyConstructed();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NAST> matchFail3 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail2.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NAST> matchFail4 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail3.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NAST> matchFail5 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail4.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail5.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<Object> origin = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return originThunk.eval();
}}); 
		 // The walk recurses on the origin, with one nested call per origin link, and ends only at
		 // a parsed origin or at the error. For example, v whose origin is w, whose origin is p
		 // with parsed origin info, takes two recursive calls and reflects p.
		 return silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin);
}})).eval();
}})).eval();
}})).eval();
}})).eval();
}})).eval();
	}
	// A plain origin is handled the same way as the case above, following the origin child.
	if(scrutineeNode instanceof silver.core.PoriginOriginInfo){		 final common.Thunk<Object> originThunk2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return ((silver.core.PoriginOriginInfo)scrutineeNode).getChild_origin();
}}); 
		 new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
@Override
public final java.lang.Boolean eval() {
		 return ((silver.core.PoriginOriginInfo)scrutineeNode).getChild_newlyConstructed();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<silver.core.NAST> matchFail6 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail2.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail6.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 final common.Thunk<Object> origin2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
		 return originThunk2.eval();
}}); 
		 // This recursion has the same shape as the one above: the origin becomes ast for the next
		 // call.
		 return silver.langutil.unparse.PgetParseTree.invoke(originCtx, origin2);
}})).eval();
}})).eval();
}})).eval();
	}
	// A parsed origin ends the walk.
	if(scrutineeNode instanceof silver.core.PparsedOriginInfo){		 final common.Thunk<silver.core.NLocation> sourceThunk = new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
@Override
public final silver.core.NLocation eval() {
		 return ((silver.core.PparsedOriginInfo)scrutineeNode).getChild_source();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
@Override
public final silver.core.NAST eval() {
		 return (silver.core.NAST)matchFail2.eval();
}}); 
		 return (silver.core.NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
@Override
public final NAST eval() {
		 new common.Thunk<silver.core.NLocation>(new common.Thunk.Evaluable<silver.core.NLocation>() {
@Override
public final silver.core.NLocation eval() {
		 return sourceThunk.eval();
}}); 
		 // The result reflects ast, the value whose own origin is the parse at this level, not the
		 // source location.
		 return silver.reflect.util.Preflect.invoke(originCtx, ast);
}})).eval();
}})).eval();
	}
	// Any other origin-info kind falls through to the shared error.
	return matchFail2.eval();
}}.eval(context, (silver.core.NOriginInfo)originInfoThunk.eval());
}})).eval();
	}
	// A nothing from the origin lookup reaches the shared error.
	return matchFail.eval();
}}.eval(context, matchExpr.eval());
}})).eval();
}})).eval();
} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:unparse:getParseTree", t); }}
 
	/**
	 * This shared function value lets callers apply getParseTree through the generic NodeFactory
	 * interface.
	 */
	public static final common.NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAST> {
		@Override
		public final NAST invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			// Only the first argument is passed on; it is the value whose origin chain is walked.
			return PgetParseTree.invoke(originCtx, args[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A fresh type variable as the argument type lets the function accept a value of any
			// type, while the result type is AST.
			final common.TypeRep freshTypeVar = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), freshTypeVar), new common.BaseTypeRep("silver:core:AST"));}

		@Override
		public final String toString() {
			return "silver:langutil:unparse:getParseTree";
		}
	};
}
