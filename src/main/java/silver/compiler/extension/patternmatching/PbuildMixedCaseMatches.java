/*
 * Compiles a list of match rules against a list of scrutinee expressions into one expression, plus
 * a list of messages. It does this by splitting the rules into segments and recursing on the tail.
 * invoke is the entry point: it wraps its five arguments in a node and decorates it, so children
 * and the fresh-name local can be read through the decorated context. An empty rule list yields
 * the fail expression unchanged. Otherwise the first segment is compiled by compileCaseExpr, with
 * a reference to a fresh name as its fallback. makeLet then joins it with the compiled rest, which
 * becomes the value tied to that name. Factory lets the runtime call invoke with an argument
 * array.
 */
package silver.compiler.extension.patternmatching;

public final class PbuildMixedCaseMatches extends common.FunctionNode {
/**
 * Child positions used by getChild, getChildLazy and the childDecoratedLazy/childAsIsLazy calls in
 * invoke; es is the scrutinee list and ml the rule list.
 */
public static final int i_es = 0;
public static final int i_ml = 1;
public static final int i_failExpr = 2;
public static final int i_retType = 3;
public static final int i_loc = 4;
/**
 * Count of locals declared on this function, fixed in Init; it sizes every local-attribute array
 * below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_buildMixedCaseMatches;
/**
 * Display names of the locals, indexed like localAttributes and returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child; only the Expr, Type and Location children get arrays in the static block,
 * while the two list children keep null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * All five entries are -1, so no child's inherited attributes depend on a type variable from an
 * instance context.
 */
public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final common.NodeFactory<? extends silver.core.NPair> factory;
static {
// Each array is sized by that nonterminal's inherited-attribute count, so equations can be stored
// per attribute index.
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
factory = new Factory();
}

/**
 * Arguments may be unevaluated thunks; they are stored as given and forced only when a getter asks
 * for them.
 */
public PbuildMixedCaseMatches(final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc) {
super();
this.child_es = c_es;
this.child_ml = c_ml;
this.child_failExpr = c_failExpr;
this.child_retType = c_retType;
this.child_loc = c_loc;
}
private Object child_es;
/**
 * Util.demand forces a possibly lazy value, and the result is written back to the field, so later
 * calls reuse the evaluated list instead of forcing again.
 */
public final common.ConsCell getChild_es() {
return (common.ConsCell) (child_es = common.Util.demand(child_es));
}
private Object child_ml;
public final common.ConsCell getChild_ml() {
return (common.ConsCell) (child_ml = common.Util.demand(child_ml));
}
private Object child_failExpr;
public final silver.compiler.definition.core.NExpr getChild_failExpr() {
return (silver.compiler.definition.core.NExpr) (child_failExpr = common.Util.demand(child_failExpr));
}
private Object child_retType;
public final silver.compiler.definition.type.NType getChild_retType() {
return (silver.compiler.definition.type.NType) (child_retType = common.Util.demand(child_retType));
}
private Object child_loc;
public final silver.core.NLocation getChild_loc() {
return (silver.core.NLocation) (child_loc = common.Util.demand(child_loc));
}
/**
 * Indices outside 0 to 4 return null rather than throwing.
 */
@Override
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_es();
case 1: return this.getChild_ml();
case 2: return this.getChild_failExpr();
case 3: return this.getChild_retType();
case 4: return this.getChild_loc();
default: return null;
}
}
/**
 * Unlike getChild, this returns whatever is stored, which may still be an unforced thunk.
 */
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_es;
case 1: return child_ml;
case 2: return child_failExpr;
case 3: return child_retType;
case 4: return child_loc;
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 5;
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() { return "silver:compiler:extension:patternmatching:buildMixedCaseMatches"; }
/**
 * Returns a Pair of the built expression and its message list; any Throwable raised while building
 * is wrapped with the function's name.
 */
public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc) {
	try {
		// Decorating gives access to the freshFailName local and to decorated children, which the
		// nested thunks below read through context.
		final common.DecoratedNode context = new PbuildMixedCaseMatches(c_es, c_ml, c_failExpr, c_retType, c_loc).decorate(originCtx);
		// Base case: with no rules left, the result is the fail expression paired with an empty
		// list. This is where the recursion on the remaining segments stops.
		return (silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue()) ?
			new silver.core.Ppair(common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), common.ConsCell.nil) :
			((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<silver.core.NPair> segments = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { return (silver.core.NPair)(silver.compiler.extension.patternmatching.PinitialSegmentPatternType.invoke(originCtx, context.childAsIsLazy(1))); }});
// Recursive call on the second component of segments, which is the rules after the initial
// segment, with the same scrutinees, fail expression, type and location. Example: if
// initialSegmentPatternType splits rules [A, B] into ([A], [B]), this call handles [B]. It in turn
// recurses on [] and gets back the fail expression.
return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<silver.core.NPair> currMatch = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { return (silver.core.NPair)(PbuildMixedCaseMatches.invoke(originCtx, context.childAsIsLazy(0), new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(((silver.core.NPair)segments.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)); }}), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), common.Thunk.transformUndecorate(context.childDecoratedLazy(4)))); }});
// Lazily matches the recursive result against the pair constructor; the anonymous PatternLazy is
// evaluated at once with the decorated currMatch.
return ((new common.PatternLazy<common.DecoratedNode, silver.core.NPair>() {
public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
// Loops so that a scrutinee which does not match directly can be retried on what it forwards to.
while(true) {
	common.DecoratedNode scrutinee = scrutineeIter;
	common.Node scrutineeNode = scrutinee.undecorate();
	if ((scrutineeNode instanceof silver.core.Ppair)) {
		// Fields of the matched pair are read lazily: child 0 is the expression built for the
		// later rules, child 1 is their messages.
		final common.Thunk<silver.compiler.definition.core.NExpr> bmexprPv = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() { return (silver.compiler.definition.core.NExpr)(scrutinee.childAsIs(0)); }});
		final common.Thunk<common.ConsCell> bmerrsPv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(scrutinee.childAsIs(1)); }});
		// This currMatch shadows the outer one. It compiles only the initial segment's rules, and
		// its fallback is a base expression naming the fresh local. So when those rules fail,
		// control goes to whatever makeLet ties to that name. Its message list is always nil.
		return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<silver.core.NPair> currMatch = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { return new silver.core.Ppair(silver.compiler.extension.patternmatching.PcompileCaseExpr.invoke(originCtx, context.childAsIsLazy(0), new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(((silver.core.NPair)segments.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)); }}), new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() { return new silver.compiler.definition.core.PbaseExpr(new common.Thunk<silver.compiler.definition.core.NQName>(new common.Thunk.Evaluable<silver.compiler.definition.core.NQName>() { public final silver.compiler.definition.core.NQName eval() { return (silver.compiler.definition.core.NQName)(silver.compiler.definition.core.PqName.invoke(originCtx, common.Thunk.transformUndecorate(context.childDecoratedLazy(4)), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_258_2_freshFailName__ON__silver_compiler_extension_patternmatching_buildMixedCaseMatches))); }})); }}), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), common.Thunk.transformUndecorate(context.childDecoratedLazy(4))), common.ConsCell.nil); }});
		// Second match, same shape as the first, this time on the pair built from compileCaseExpr.
		return ((new common.PatternLazy<common.DecoratedNode, silver.core.NPair>() {
		public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
		while(true) {
			common.DecoratedNode scrutinee = scrutineeIter;
			common.Node scrutineeNode = scrutinee.undecorate();
			if ((scrutineeNode instanceof silver.core.Ppair)) {
				final common.Thunk<silver.compiler.definition.core.NExpr> ccexprPv = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() { return (silver.compiler.definition.core.NExpr)(scrutinee.childAsIs(0)); }});
				final common.Thunk<common.ConsCell> ccerrsPv = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(scrutinee.childAsIs(1)); }});
				// The nested thunks rebind each pattern variable to a plain name before building
				// the result; nothing is forced until the final pair's parts are demanded.
				return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<common.ConsCell> ccerrs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(ccerrsPv.eval()); }});
return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<silver.compiler.definition.core.NExpr> ccexpr = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() { return (silver.compiler.definition.core.NExpr)(ccexprPv.eval()); }});
return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<common.ConsCell> bmerrs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(bmerrsPv.eval()); }});
return ((silver.core.NPair)new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { final common.Thunk<silver.compiler.definition.core.NExpr> bmexpr = new common.Thunk<silver.compiler.definition.core.NExpr>(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr>() { public final silver.compiler.definition.core.NExpr eval() { return (silver.compiler.definition.core.NExpr)(bmexprPv.eval()); }});
// Passes the fresh name, return type, the later rules' expression and the current segment's
// expression to makeLet. Messages are the recursive ones appended before the current segment's,
// using the list Semigroup instance. For [A, B] the result nests: makeLet(name, makeLet(name,
// fail, code for B), code for A).
return new silver.core.Ppair(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(silver.compiler.extension.patternmatching.PmakeLet.invoke(originCtx, common.Thunk.transformUndecorate(context.childDecoratedLazy(4)), context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_258_2_freshFailName__ON__silver_compiler_extension_patternmatching_buildMixedCaseMatches), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), bmexpr, ccexpr)); }}), new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] {bmerrs, ccerrs}, null)); }}));
}}).eval());
}}).eval());
}}).eval());
}}).eval());
			}
			// A node that is not a pair and has no forward cannot match, so evaluation ends with a
			// runtime error naming the source position of the match.
			if (!scrutineeIter.undecorate().hasForward()) {
			// default case
			return (silver.core.NPair)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at "+"silver:compiler:extension:patternmatching Case.sv:264:16"+"\n"));
			} else {
			// Follows the forward and loops, since a forwarding node may become a pair after
			// forwarding.
			scrutineeIter = scrutineeIter.forward();
			}
		}
		}}).eval(context, ((silver.core.NPair)currMatch.eval()).decorate(context, (common.Lazy[])null)));
}}).eval());
	}
	// Same fallback for the outer match on the recursive result: no pair and no forward means a
	// hard error.
	if (!scrutineeIter.undecorate().hasForward()) {
	// default case
	return (silver.core.NPair)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at "+"silver:compiler:extension:patternmatching Case.sv:264:16"+"\n"));
	} else {
	// Continue the outer match loop on the forwarded node.
	scrutineeIter = scrutineeIter.forward();
	}
}
}}).eval(context, ((silver.core.NPair)currMatch.eval()).decorate(context, (common.Lazy[])null)));
}}).eval()); }}).eval());
	}catch(final Throwable t) {
		// Keeps the original cause, and adds this function's name so nested failures show the call
		// chain.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildMixedCaseMatches", t);
	}

}
/**
 * Generic entry point used when the function is called through a NodeFactory rather than by direct
 * invoke.
 */
public static final class Factory extends common.NodeFactory<silver.core.NPair> {
public Factory() { super(); }
@Override
public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// The array must hold at least five entries in child order; named arguments are ignored.
	return PbuildMixedCaseMatches.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
}
@Override
public final common.AppTypeRep getType() {
	// Describes the type as a five-argument function: a list of Expr, a list of AbstractMatchRule,
	// an Expr, a Type and a Location. It returns a Pair of Expr and a list of Message.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))));
}

/**
 * Returns the same full name as getName on the node class.
 */
@Override
public final String toString() {
	return "silver:compiler:extension:patternmatching:buildMixedCaseMatches";
}
}
}
