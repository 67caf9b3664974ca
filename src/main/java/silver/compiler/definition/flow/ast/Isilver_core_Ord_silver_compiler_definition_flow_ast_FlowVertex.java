/*
 * Defines a total order on flow-graph vertices: a Silver Ord instance whose compare member takes
 * two NFlowVertex values and returns a negative, zero or positive Integer. An outer pattern match
 * picks the left vertex's production and captures that production's children as lazy Thunks. A
 * nested match on the right vertex then does one of two things. If the productions differ, it
 * returns a fixed -1 or 1. If they match, it compares the captured children key by key, using the
 * String Ord instance and, for subterm parents, the VertexType Ord instance. A production that
 * neither match lists ends by handing an error message to Perror.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.COrd;
import silver.core.Isilver_core_Ord_String;
import silver.core.Perror;

/**
 * Between different productions the fixed results rank the twelve vertex productions in
 * alphabetical order of their names: anonEq, anonInh, anonSyn, lhsInh, lhsSyn, localEq, localInh,
 * localSyn, rhsInh, rhsSyn, subtermInh, subtermSyn. A vertex of an earlier production is below any
 * vertex of a later one, whatever its fields. Each -1 in one left branch is mirrored by a 1 in the
 * opposite branch, and any change to the table has to keep that pairing.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex implements COrd {
	/**
	 * Decoration context passed to the outer pattern match. Each inner match takes a context
	 * parameter of its own, but none of the match bodies reads it.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Supplies the Eq superclass instance that COrd needs. A new Eq instance object is built on
	 * every call.
	 */
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex();
	}

	/**
	 * Returns compare as a NodeFactory: lambdaArgs[0] is the left vertex and lambdaArgs[1] the
	 * right, and namedArgs is not read. Example: compare(anonEqVertex "f", lhsSynVertex "a") takes
	 * the anonEq outer branch and the lhsSyn inner branch, and returns -1 without reading either
	 * name.
	 */
	@Override
	public NodeFactory<Integer> getMember_compare() {
		// Every invoke builds new matcher objects, and originCtx is passed to each nested compare
		// call and to Perror. The same anonymous object also reports its type as a two-argument
		// function from FlowVertex and FlowVertex to Integer, and its toString names the source
		// location of the lambda.
		return new NodeFactory<Integer>() { public final Integer invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
			// Outer match on the left vertex. Its value is whatever the inner match for that
			// production returns, so each left branch is responsible for covering all twelve right
			// productions.
			return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Left is a subterm inherited vertex. Its parent, prodName, sigName and attrName
		  // children are wrapped in Thunks, so the child accessors run only when a comparison
		  // demands them.
		  if(scrutineeNode instanceof PsubtermInhVertex)
		{ final Thunk<NVertexType> leftParent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_parent(); } });
		  final Thunk<StringCatter> leftProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_prodName(); } });
		  final Thunk<StringCatter> leftSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_attrName(); } });
		// Inner match on the right vertex, read from argument index 1. Only a subtermInh right
		// side leads to a field comparison. A subtermSyn right side gives -1, and every earlier
		// production gives 1.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Both sides are subtermInh, so the four captured keys are compared lexicographically.
		  if(scrutineeNode instanceof PsubtermInhVertex)
		{ final Thunk<NVertexType> rightParent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_parent(); } });
		  final Thunk<StringCatter> rightProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_prodName(); } });
		  final Thunk<StringCatter> rightSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermInhVertex)scrutineeNode).getChild_attrName(); } });
		// The result is built as a chain of Thunks. Each later key is compared only after every
		// earlier comparison has returned 0, so unused keys are never evaluated.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> parentCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		// First key is the parent vertex type, ordered by the VertexType Ord instance. The parent
		// Thunks themselves are passed as arguments, not their evaluated values.
		return (Integer)(new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[]{leftParent, rightParent}, null));}});
		  // A nonzero parent comparison is the final result. On 0 the production name decides.
		  return (Integer)(((Integer)parentCmp.eval()) == 0?(Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> prodCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		// Production names are ordered by the String Ord instance.
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftProdName, rightProdName}, null));}});
		  // Only a tie on production name moves on to the signature name.
		  return (Integer)(((Integer)prodCmp.eval()) == 0?(Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> sigCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftSigName, rightSigName}, null));}});
		  // When parent, production name and signature name all tie, the attribute name comparison
		  // is the final result. Two subterm vertices therefore compare 0 only when all four keys
		  // are equal. Example: equal parents, prodName "p" on both sides and sigName "x" against
		  // "y" returns the String comparison of "x" and "y", and neither attrName is read.
		  return (Integer)(((Integer)sigCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)sigCmp.eval());}}}).eval():(Integer)prodCmp.eval());}}}).eval():(Integer)parentCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
		{ final Thunk<NVertexType> leftParent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_parent(); } });
		  // Left is a subterm synthesized vertex, the greatest production in the ordering. It
		  // returns 1 against every other right production, including subtermInh. Against another
		  // subtermSyn it uses the same four-key comparison as the subtermInh case.
		  final Thunk<StringCatter> leftProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_prodName(); } });
		  final Thunk<StringCatter> leftSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_attrName(); } });
		// Inner match on the right vertex for a subtermSyn left side.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // A subtermInh right side sorts below subtermSyn, mirroring the -1 that the subtermInh
		  // branch gives for a subtermSyn right side.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
		{ final Thunk<NVertexType> rightParent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_parent(); } });
		  final Thunk<StringCatter> rightProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_prodName(); } });
		  final Thunk<StringCatter> rightSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PsubtermSynVertex)scrutineeNode).getChild_attrName(); } });
		// Same lexicographic chain as before: parent, then prodName, sigName and attrName,
		// stopping at the first nonzero result.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> parentCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		// The parent is compared first, through the VertexType Ord instance.
		return (Integer)(new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, new Object[]{leftParent, rightParent}, null));}});
		  return (Integer)(((Integer)parentCmp.eval()) == 0?(Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> prodCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftProdName, rightProdName}, null));}});
		  // Signature names are reached only when both parent and production name compare equal.
		  return (Integer)(((Integer)prodCmp.eval()) == 0?(Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> sigCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftSigName, rightSigName}, null));}});
		  // Attribute names break the last tie. A zero here means every key matched.
		  return (Integer)(((Integer)sigCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)sigCmp.eval());}}}).eval():(Integer)prodCmp.eval());}}}).eval():(Integer)parentCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonInhVertex)scrutineeNode).getChild_fName(); } });
		  // Left is an anonInh vertex, which carries only fName and attrName. It sorts above
		  // anonEq and below anonSyn, and below every lhs, local, rhs and subterm vertex.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonInhVertex)scrutineeNode).getChild_attrName(); } });
		// Inner match on the right vertex for an anonInh left side. Every right production except
		// anonInh gives a fixed sign.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Subterm vertices sort after all anonymous vertices, so a subterm right side gives -1.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonInhVertex)scrutineeNode).getChild_fName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonInhVertex)scrutineeNode).getChild_attrName(); } });
		// Two anonInh vertices are ordered by fName first. attrName is read only when the fNames
		// compare equal. Example: fName "a" against "b" is decided without reading either
		// attrName.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> fNameCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}});
		  // A nonzero fName result is returned as is. On a tie the attrName comparison is the
		  // result.
		  return (Integer)(((Integer)fNameCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)fNameCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (-1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonSynVertex)scrutineeNode).getChild_fName(); } });
		  // Left is an anonSyn vertex, with fName and attrName. It sorts above anonInh and anonEq
		  // and below every lhs, local, rhs and subterm vertex.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonSynVertex)scrutineeNode).getChild_attrName(); } });
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // The two subterm productions are greater than anonSyn, hence -1 for each.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonSynVertex)scrutineeNode).getChild_fName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonSynVertex)scrutineeNode).getChild_attrName(); } });
		// Two anonSyn vertices compare by fName, then by attrName on a tie.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> fNameCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}});
		  // The attrName comparison is reached only when the fNames are equal.
		  return (Integer)(((Integer)fNameCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)fNameCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (-1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonEqVertex)scrutineeNode).getChild_fName(); } });
		// Left is an anonEq vertex, the least production, with fName as its only key. Every right
		// production other than anonEq gives -1.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PanonEqVertex)scrutineeNode).getChild_fName(); } });
		// Two anonEq vertices compare by fName alone, so equal fNames make the vertices equal.
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (-1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalInhVertex)scrutineeNode).getChild_fName(); } });
		  // Left is a localInh vertex, with fName and attrName. It sorts above the anon, lhs and
		  // localEq productions and below localSyn, rhs and subterm.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalInhVertex)scrutineeNode).getChild_attrName(); } });
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Each fixed sign below follows the alphabetical rank. For example, lhsInh and lhsSyn on
		  // the right give 1 because lhs precedes local.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalInhVertex)scrutineeNode).getChild_fName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalInhVertex)scrutineeNode).getChild_attrName(); } });
		// Two localInh vertices compare by fName, then by attrName when the fNames tie.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> fNameCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}});
		  // On a tie in fName the attrName comparison becomes the result.
		  return (Integer)(((Integer)fNameCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)fNameCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalSynVertex)scrutineeNode).getChild_fName(); } });
		  // Left is a localSyn vertex, with fName and attrName. It is the greatest of the local
		  // productions, so it sits above anon, lhs, localEq and localInh and below rhs and
		  // subterm.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalSynVertex)scrutineeNode).getChild_attrName(); } });
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Only the rhs and subterm right sides give -1. Every other different production gives
		  // 1.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalSynVertex)scrutineeNode).getChild_fName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalSynVertex)scrutineeNode).getChild_attrName(); } });
		// Two localSyn vertices compare by fName, then by attrName.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> fNameCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}});
		  // A nonzero fName result wins. Otherwise attrName decides.
		  return (Integer)(((Integer)fNameCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)fNameCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
		{ final Thunk<StringCatter> leftFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalEqVertex)scrutineeNode).getChild_fName(); } });
		// Left is a localEq vertex, keyed only by fName. It sorts above the anon and lhs
		// productions and below localInh, localSyn, rhs and subterm.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Fixed results for differing productions, following the same alphabetical rank as every
		  // other branch.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
		{ final Thunk<StringCatter> rightFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlocalEqVertex)scrutineeNode).getChild_fName(); } });
		// Two localEq vertices compare by fName alone.
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftFName, rightFName}, null));}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
		{ final Thunk<StringCatter> leftSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsInhVertex)scrutineeNode).getChild_sigName(); } });
		  // Left is an rhsInh vertex, keyed by sigName and attrName. It sorts above anon, lhs and
		  // local and below rhsSyn and the subterm productions.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsInhVertex)scrutineeNode).getChild_attrName(); } });
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Subterm right sides give -1 and every anon or local right side gives 1.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
		{ final Thunk<StringCatter> rightSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsInhVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsInhVertex)scrutineeNode).getChild_attrName(); } });
		// Two rhsInh vertices compare by sigName first, then attrName.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> sigCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftSigName, rightSigName}, null));}});
		  // attrName is compared only when the signature names are equal.
		  return (Integer)(((Integer)sigCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)sigCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
		{ final Thunk<StringCatter> leftSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsSynVertex)scrutineeNode).getChild_sigName(); } });
		  // Left is an rhsSyn vertex, keyed by sigName and attrName. It is below only the two
		  // subterm productions, so every other different right side gives 1.
		  final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsSynVertex)scrutineeNode).getChild_attrName(); } });
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // Only subtermInh and subtermSyn outrank rhsSyn, hence the two leading -1 results.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
		{ final Thunk<StringCatter> rightSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsSynVertex)scrutineeNode).getChild_sigName(); } });
		  final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PrhsSynVertex)scrutineeNode).getChild_attrName(); } });
		// Two rhsSyn vertices compare by sigName, then by attrName on a tie.
		return (Integer) new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		{ final Thunk<Integer> sigCmp = new Thunk(new Thunk.Evaluable<Integer>() { public final Integer eval() {
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftSigName, rightSigName}, null));}});
		  // The attrName comparison decides only when the sigNames match.
		  return (Integer)(((Integer)sigCmp.eval()) == 0?new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null):(Integer)sigCmp.eval());}}}).eval();}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
		{ final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlhsInhVertex)scrutineeNode).getChild_attrName(); } });
		// Left is an lhsInh vertex with attrName as its only key. It sorts above the anon
		// productions and below lhsSyn, local, rhs and subterm.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // anon right sides give 1 and every later production gives -1.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
		{ final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlhsInhVertex)scrutineeNode).getChild_attrName(); } });
		// Two lhsInh vertices compare by attrName alone.
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null));}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
			{return (-1);}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
		{ final Thunk<StringCatter> leftAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlhsSynVertex)scrutineeNode).getChild_attrName(); } });
		// Left is an lhsSyn vertex with attrName as its only key. It sorts above the anon
		// productions and lhsInh and below local, rhs and subterm.
		return new PatternLazy<NFlowVertex, Integer>() {
		public final Integer eval(DecoratedNode context, NFlowVertex scrutineeIter) {
			final NFlowVertex scrutineeNode = (NFlowVertex) scrutineeIter;
		  // These fixed signs mirror the lhsSyn column in every other left branch. For example,
		  // the localInh branch gives 1 for lhsSyn, and this branch gives -1 for localInh.
		  if(scrutineeNode instanceof PsubtermInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PsubtermSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PanonInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonSynVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PanonEqVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlocalInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlocalEqVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsInhVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PrhsSynVertex)
			{return (-1);}
		  else
		  if(scrutineeNode instanceof PlhsInhVertex)
			{return (1);}
		  else
		  if(scrutineeNode instanceof PlhsSynVertex)
		{ final Thunk<StringCatter> rightAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PlhsSynVertex)scrutineeNode).getChild_attrName(); } });
		// Two lhsSyn vertices compare by attrName alone. This is the last same-production case.
		// After it, an unmatched right vertex, or an unmatched left vertex in the outer match,
		// goes to Perror.
		return (Integer)(new Isilver_core_Ord_String().getMember_compare().invoke(originCtx, new Object[]{leftAttrName, rightAttrName}, null));}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(context, (NFlowVertex)Util.demandIndex(lambdaArgs, 1));}
		  else
			return (Integer) Util.uncheckedCast(
			Perror.invoke(originCtx,
			new StringCatter("Unexpected production in derived Ord instance!"))
			);
		}}.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_FlowVertex.context, (NFlowVertex)Util.demandIndex(lambdaArgs, 0));} public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new java.lang.String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Integer")); } public final java.lang.String toString() { return "lambda at silver:compiler:definition:flow:ast:Vertex.sv:123:0"; }};
	}

}
