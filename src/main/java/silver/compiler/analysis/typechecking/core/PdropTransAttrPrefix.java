/*
 * Checks whether attr, once split by PsplitTransAttrInh into a pair, has transAttr as its first
 * part, and returns just the second part if so, or nothing otherwise. The static invoke builds
 * nested lazy thunks. The split result is matched as a just, its payload is matched as a pair, and
 * a string equality test then chooses between the remainder and a shared fallback thunk. Factory
 * exposes the same function to generic callers by passing two children in order, and reports its
 * String to String to Maybe String type.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.flow.env.PsplitTransAttrInh;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;

// Yields the remaining part of attr when it splits into transAttr and an inherited attribute, otherwise nothing.
public final class PdropTransAttrPrefix {
  public static NMaybe invoke(final OriginContext originCtx, final Object transAttr, final Object attr) {
    // context is the top node singleton and is only passed through to the pattern evaluators
    // below.
    DecoratedNode context = TopNode.singleton; 
    try {
    return(NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
final common.Thunk<NMaybe> _match_gen_silver_compiler_analysis_typechecking_core_C_MatchNamed_c_3 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
// The split is deferred inside a thunk and is evaluated only when the outer match finally demands
// its scrutinee.
return PsplitTransAttrInh.invoke(originCtx, attr);}}); return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
// This is the shared fallback reached from every failed case: a split that is not a just, a
// payload that is not a pair, or a first part that differs from transAttr. It returns a Pnothing.
final common.Thunk<NMaybe> _matchFail_3 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
return (NMaybe)common.Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:94:2\n")));}}); return new silver.core.Pnothing(false);}}).eval();}}); return new common.PatternLazy<NMaybe, NMaybe>() {public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
NMaybe scrutineeNode = scrutineeIter;
// Only a just carries a pair; any other Maybe goes straight to the fallback.
if (scrutineeNode instanceof silver.core.Pjust){
common.Thunk<NPair> pair = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() { public final NPair eval() {
return (NPair)common.Util.<NPair>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());}});return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
common.Thunk<NMaybe> _matchFail_2 = _matchFail_3;
return new common.PatternLazy<NPair, NMaybe>() {public final NMaybe eval(final DecoratedNode context, final NPair scrutineeIter) {
NPair scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof silver.core.Ppair){
return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
common.Thunk<NMaybe> _matchFail_1 = _matchFail_2;
return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
common.Thunk<NMaybe> _matchFail_0 = _matchFail_1;
// Compares the pair's first annotation with transAttr by their full string text, forcing transAttr
// with demand since it may arrive as a thunk. Equal texts select the remainder branch, and any
// difference falls back to nothing. For example, for the pair (X, Y), transAttr X gives just Y and
// transAttr Z gives nothing.
return ((StringCatter)common.Util.<StringCatter>uncheckedCast(((silver.core.Afst)pair.eval()).getAnno_silver_core_fst())).toString().equals(((StringCatter)common.Util.demand(transAttr)).toString()) ? ((NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
common.Thunk<StringCatter> remainder = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
// The remainder is the pair's second annotation, wrapped lazily so the just holds it unevaluated
// until a caller reads it.
return (StringCatter)common.Util.<StringCatter>uncheckedCast(((silver.core.Asnd)pair.eval()).getAnno_silver_core_snd());}});return (NMaybe)new common.Thunk(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
new common.Thunk(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)common.Util.<StringCatter>uncheckedCast(((silver.core.Afst)pair.eval()).getAnno_silver_core_fst());}});return new silver.core.Pjust(false, remainder);}}).eval();}}).eval()) : ((NMaybe)_matchFail_0.eval());}}).eval();}}).eval();}
return (NMaybe)_matchFail_2.eval();}}.eval(context, (NPair)pair.eval());}}).eval();}
// Any Throwable raised during evaluation is rethrown inside a TraceException that names this
// function.
return (NMaybe)_matchFail_3.eval();}}.eval(context, (NMaybe)_match_gen_silver_compiler_analysis_typechecking_core_C_MatchNamed_c_3.eval());}}).eval();}}).eval();} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:typechecking:core:dropTransAttrPrefix", t); }
  }
  /**
   * This shared factory instance lets the function be called through the generic NodeFactory
   * interface.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {
    /**
     * children must hold at least two entries, with transAttr first and attr second; the named
     * argument array is ignored.
     */
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PdropTransAttrPrefix.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type by application: a two-argument function taking String and String
      // and yielding Maybe of String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
    }
    /**
     * Returns the fully qualified function name, the same name used in the TraceException message.
     */
    public final String toString() {
      return "silver:compiler:analysis:typechecking:core:dropTransAttrPrefix";
    }
  }
}
