/*
 * Computes the names of the grammars that hold the declarations a flow-graph vertex refers to,
 * given the enclosing block context and the environment. The static invoke matches on the vertex's
 * constructor. A local vertex yields the source grammar of the first value declaration with its
 * name. A right-hand-side vertex yields the block context's own source grammar. A
 * translation-attribute vertex yields the grammar of its base, then lazily the grammar of the
 * first occurs declaration of the attribute on the base's type. Every other shape, or a failed
 * lookup, gives a shorter or empty list. The nested Factory exposes the same function through the
 * runtime's generic node-factory interface.
 */
package silver.compiler.analysis.warnings.flow;

/**
 * Has no instance state; the only field is the shared factory, so invoke needs no setup and can be
 * called directly or through that factory.
 */
public final class PvertexGrammars {
// Grammars whose declarations are referenced by the given flow vertex.
public static  common.ConsCell  invoke(final common.OriginContext originCtx, final Object v, final Object frame, final Object env)
    {
    // Every decorate call below uses this root context, always with null inherited-attribute
    // arrays, to read synthesized attributes off declarations, types and the block context.
    final common.DecoratedNode context;
    context = common.TopNode.singleton;
// Wraps any Throwable raised while this call runs. Element and tail thunks that are returned
// unforced and evaluated later by a caller run outside this try and are not rewrapped.
try {
// The outermost thunk is forced at once by the trailing eval, so the constructor match itself runs
// during this call. Only the list heads and the tails built below stay deferred.
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Forces the vertex argument v, which may arrive deferred, only when the pattern match below asks
// for it.
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> matchExpr1 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
public final  silver.compiler.definition.flow.ast.NVertexType  eval()
{

return (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(v);}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Outer fallback for the whole match. It returns the empty list, and every inner failure chain
// ends here, so an unrecognised vertex or a missing declaration yields [] rather than an
// exception.
final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
// Gets the demanded vertex and the root context. The constructor cases are tried in this order:
// local, right-hand side, translation attribute.
return common.ConsCell.nil;}}).eval();}});return new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = (silver.compiler.definition.flow.ast.NVertexType)scrutineeIter;
// Local vertex: its name is looked up among value declarations, and the declaring grammar becomes
// the single result.
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalVertexType) {
final common.Thunk<common.StringCatter> localFName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return ((silver.compiler.definition.flow.ast.PlocalVertexType)scrutineeNode).getChild_fName();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Only forwards to the outer fallback, so a local whose name has no declaration ends as [].
final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail1.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchExpr2 is getValueDcl(fName, env), the list of value declarations visible under the local's
// name. Only its emptiness and its head are inspected.
final common.Thunk<common.ConsCell> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.StringCatter> fName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)localFName.eval();}});
return silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, fName, env);}}).eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Taken when the declaration list is empty. It chains through matchFail2 to matchFail1 and so
// yields [].
final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
return (common.ConsCell)matchFail2.eval();}}).eval();}});return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
// A non-empty list matched as head :: tail. Only the head is used, so later duplicates are
// ignored. For example, if the lookup gives [d1, d2] with d1 from grammar g1 and d2 from g2, the
// result is [g1].
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> svValDcl = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final  silver.compiler.definition.env.NValueDclInfo  eval()
{

return (silver.compiler.definition.env.NValueDclInfo)scrutinee.head();}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{

return scrutinee.tail();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail3.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail4.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valDcl = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final  silver.compiler.definition.env.NValueDclInfo  eval()
{

return (silver.compiler.definition.env.NValueDclInfo)svValDcl.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)localFName.eval();}});
// Builds a one-element list. The element is a thunk that casts the declaration to the annotated
// form and reads its sourceGrammar annotation only when the element is demanded.
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)valDcl.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();}}), common.ConsCell.nil);}}).eval();}}).eval();}}).eval();}}).eval();}
// Empty declaration list for a local vertex: falls through matchFail3, then matchFail2, then
// matchFail1, giving [].
return (common.ConsCell)matchFail3.eval();
}}.eval(context, (common.ConsCell)matchExpr2.eval());}}).eval();}}).eval();}}).eval();}
// Right-hand-side vertex: the signature name is not consulted, and the answer is always the block
// context's own grammar.
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PrhsVertexType) {
new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return ((silver.compiler.definition.flow.ast.PrhsVertexType)scrutineeNode).getChild_sigName();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail1.eval();}});
// Forces frame and reads its sourceGrammar annotation. The result is [grammar of the enclosing
// block].
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)common.Util.demand(frame)).getAnno_silver_compiler_definition_env_sourceGrammar();}}), common.ConsCell.nil);}}).eval();}
// Translation-attribute vertex: both the vertex it sits on (svTmpChild) and the attribute name are
// kept deferred. The inner match on the base decides where the type used for the occurs lookup
// comes from.
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
final common.Thunk<silver.compiler.definition.flow.ast.NVertexType> svTmpChild = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NVertexType>() {
public final  silver.compiler.definition.flow.ast.NVertexType  eval()
{

return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutineeNode).getChild_v();}});
final common.Thunk<common.StringCatter> svTransAttr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return ((silver.compiler.definition.flow.ast.PtransAttrVertexType)scrutineeNode).getChild_transAttr();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchFail5 is the failure path for the inner match. Bases that are neither local nor right-hand
// side go back to the outer fallback and give [].
final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail1.eval();}});
// Inner match on the base vertex. It uses the same constructor tests as the outer match but
// different results for each case.
return new common.PatternLazy<silver.compiler.definition.flow.ast.NVertexType, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = (silver.compiler.definition.flow.ast.NVertexType)scrutineeIter;
// Local base: find the local's value declaration, report its grammar, then find where the
// attribute occurs on the local's declared type.
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PlocalVertexType) {
final common.Thunk<common.StringCatter> svPFName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return ((silver.compiler.definition.flow.ast.PlocalVertexType)scrutineeNode).getChild_fName();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchFail6 and matchFail7 below only forward to matchFail5. Together they route a missing value
// declaration for the base local to [].
final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail5.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail7 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail6.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchExpr3 is getValueDcl for the base local's name. The attribute-name thunk created alongside
// it is not forced here.
final common.Thunk<common.ConsCell> matchExpr3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svTransAttr.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.StringCatter> fName2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svPFName.eval();}});
return silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, fName2, env);}}).eval();}}).eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Taken when the base local has no value declaration. The result is [], so not even the base
// grammar is reported in that case.
final common.Thunk<common.ConsCell> matchFail8 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
return (common.ConsCell)matchFail7.eval();}}).eval();}});return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
// Non-empty declaration list: its head, valDcl2, supplies both the first grammar and the type used
// for the occurs lookup.
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> svValDcl2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final  silver.compiler.definition.env.NValueDclInfo  eval()
{

return (silver.compiler.definition.env.NValueDclInfo)scrutinee.head();}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{

return scrutinee.tail();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail9 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail8.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail9.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<silver.compiler.definition.env.NValueDclInfo> valDcl2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NValueDclInfo>() {
public final  silver.compiler.definition.env.NValueDclInfo  eval()
{

return (silver.compiler.definition.env.NValueDclInfo)svValDcl2.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.StringCatter> transAttr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svTransAttr.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svPFName.eval();}});
// The result list is built head-first. Element one is valDcl2's grammar. The tail is its own
// thunk, so the occurs lookup runs only if a consumer walks past the first element.
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)valDcl2.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();}}), new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchExpr4 is getOccursDcl(transAttr, name, env). The name is the type name of the declaration's
// monomorphic type.
final common.Thunk<common.ConsCell> matchExpr4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, transAttr, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
// Reads three synthesized attributes in turn: the declaration's typeScheme, that scheme's
// monoType, then that type's typeName. Each step decorates with the root context and null
// inherited attributes, and the final name is the key for the occurs lookup.
return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)((common.Decorable)valDcl2.eval()).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}}), env);}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// Failure for the occurs lookup: the tail is nil. A type where the attribute has no occurs
// declaration therefore yields just [grammar of valDcl2].
final common.Thunk<common.ConsCell> matchFail10 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
return common.ConsCell.nil;}}).eval();}});return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
// Non-empty occurs list: only its head dcl is used, and any further occurs declarations are
// ignored.
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> svDcl = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>() {
public final  silver.compiler.definition.env.NOccursDclInfo  eval()
{

return (silver.compiler.definition.env.NOccursDclInfo)scrutinee.head();}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{

return scrutinee.tail();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail11 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail10.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail11.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> dcl = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>() {
public final  silver.compiler.definition.env.NOccursDclInfo  eval()
{

return (silver.compiler.definition.env.NOccursDclInfo)svDcl.eval();}});
// The tail becomes [dcl's sourceGrammar]. For example, a local declared in grammar g1 whose type
// has the attribute declared occurring in g2 gives [g1, g2].
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)dcl.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();}}), common.ConsCell.nil);}}).eval();}}).eval();}}).eval();}
// Empty occurs list: falls to matchFail10, so the tail is nil.
return (common.ConsCell)matchFail10.eval();
}}.eval(context, (common.ConsCell)matchExpr4.eval());}}).eval();}}));}}).eval();}}).eval();}}).eval();}}).eval();}}).eval();}
// The base local's name had no value declaration: matchFail8 chains down to matchFail5 and yields
// [].
return (common.ConsCell)matchFail8.eval();
}}.eval(context, (common.ConsCell)matchExpr3.eval());}}).eval();}}).eval();}}).eval();}}).eval();}
// Right-hand-side base: the grammar is the block's own, and the type comes from the block's
// signature inputs rather than from the environment.
if (scrutineeNode instanceof silver.compiler.definition.flow.ast.PrhsVertexType) {
final common.Thunk<common.StringCatter> svSigName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return ((silver.compiler.definition.flow.ast.PrhsVertexType)scrutineeNode).getChild_sigName();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchFail12 forwards to matchFail5, although this case builds its result without a failing
// pattern.
final common.Thunk<common.ConsCell> matchFail12 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail5.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail12.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.StringCatter> transAttr2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svTransAttr.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.StringCatter> sigName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final  common.StringCatter  eval()
{

return (common.StringCatter)svSigName.eval();}});
// The head is the block context's grammar and is always present in this case. The tail is a
// deferred thunk that resolves the input's type and the attribute's occurs declaration.
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)common.Util.demand(frame)).getAnno_silver_compiler_definition_env_sourceGrammar();}}), new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchExpr5 zips the signature's inputNames with its inputTypes by position and looks up sigName
// with string equality. For example, names ["a","b"], types [T1,T2] and sigName "b" give just(T2);
// sigName "c" gives nothing.
final common.Thunk<silver.core.NMaybe> matchExpr5 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final  silver.core.NMaybe  eval()
{
return silver.core.Plookup.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), sigName, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return silver.core.Pzip.invoke(originCtx,new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
// Decorates frame with the root context to read its signature, then reads inputNames from it. The
// next thunk repeats the decoration to read inputTypes, so the two lists come from separate
// decorations of the same frame.
return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)common.Util.demand(frame)).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)common.Util.demand(frame)).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);}}));}}));}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchFail13 returns nil. An input name missing from the signature, or a later empty occurs list,
// leaves the result as [block grammar].
final common.Thunk<common.ConsCell> matchFail13 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
return common.ConsCell.nil;}}).eval();}});return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
final silver.core.NMaybe scrutineeNode = (silver.core.NMaybe)scrutineeIter;
// just case: its payload is the type of the matched signature input.
if (scrutineeNode instanceof silver.core.Pjust) {
final common.Thunk<silver.compiler.definition.type.NType> svT = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
public final  silver.compiler.definition.type.NType  eval()
{

return (silver.compiler.definition.type.NType)common.Util.uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail14 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail13.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchExpr6 is getOccursDcl(transAttr2, typeName of that input type, env). The type is decorated
// with the root context to read typeName.
final common.Thunk<common.ConsCell> matchExpr6 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<silver.compiler.definition.type.NType> t2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
public final  silver.compiler.definition.type.NType  eval()
{

return (silver.compiler.definition.type.NType)svT.eval();}});
return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, transAttr2, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((common.Decorable)t2.eval()).decorate(context, (common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}}), env);}}).eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
// matchFail15 chains through matchFail14 to matchFail13, so a type on which the attribute has no
// occurs declaration gives an empty tail.
final common.Thunk<common.ConsCell> matchFail15 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Sharing.sv:92:2\n")));}});
return (common.ConsCell)matchFail14.eval();}}).eval();}});return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
// Non-empty occurs list: only the head dcl2 contributes a grammar.
if (!scrutineeIter.nil()) {
final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> svDcl2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>() {
public final  silver.compiler.definition.env.NOccursDclInfo  eval()
{

return (silver.compiler.definition.env.NOccursDclInfo)scrutinee.head();}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{

return scrutinee.tail();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<common.ConsCell> matchFail16 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail15.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
return (common.ConsCell)matchFail16.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
final common.Thunk<silver.compiler.definition.env.NOccursDclInfo> dcl2 = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.env.NOccursDclInfo>() {
public final  silver.compiler.definition.env.NOccursDclInfo  eval()
{

return (silver.compiler.definition.env.NOccursDclInfo)svDcl2.eval();}});
return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
public final  common.ConsCell  eval()
{
new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
public final  silver.compiler.definition.type.NType  eval()
{

return (silver.compiler.definition.type.NType)svT.eval();}});
// The tail is [dcl2's sourceGrammar], making the full result [block grammar, occurs grammar].
return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final  Object  eval()
{
return ((silver.compiler.definition.env.AsourceGrammar)dcl2.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();}}), common.ConsCell.nil);}}).eval();}}).eval();}}).eval();}}).eval();}
// No occurs declaration for the attribute on the input's type: the tail is nil.
return (common.ConsCell)matchFail15.eval();
}}.eval(context, (common.ConsCell)matchExpr6.eval());}}).eval();}}).eval();}}).eval();}
// sigName is not an input of the signature (lookup gave nothing): the tail is nil.
return (common.ConsCell)matchFail13.eval();
}}.eval(context, (silver.core.NMaybe)matchExpr5.eval());}}).eval();}}));}}).eval();}}).eval();}}).eval();}}).eval();}
// Base vertex of any other constructor: the translation-attribute case yields [].
return (common.ConsCell)matchFail5.eval();
}}.eval(context, (silver.compiler.definition.flow.ast.NVertexType)svTmpChild.eval());}}).eval();}
// Outer vertex of any constructor other than local, right-hand side or translation attribute:
// yields [].
return (common.ConsCell)matchFail1.eval();
}}.eval(context, (silver.compiler.definition.flow.ast.NVertexType)matchExpr1.eval());}}).eval();}}).eval();
} catch (Throwable t) {
// The message carries the function's qualified name, so a failure inside a nested lookup is traced
// back to this function.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:vertexGrammars", t);
}
	}
	/**
	 * One shared factory instance, so the function can be handled as a NodeFactory value and
	 * applied to an argument array.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	
	/**
	 * Adapts the positional-array calling form of NodeFactory to the three-argument static invoke.
	 */
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {
			super();
		}
		/**
		 * children must hold the vertex, the block context and the environment at indices 0, 1 and
		 * 2, in that order. Named arguments are ignored, and an array shorter than three throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final  common.ConsCell  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
	     {
		return PvertexGrammars.invoke(originCtx, children[0], children[1], children[2]);
		}
		
		public final common.AppTypeRep getType() {
		// Builds the type by nested application: a three-argument function type applied in turn to
		// VertexType, BlockContext and Env, then to the result type, a list of String.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {
}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
		
		public final String toString() {
			// Returns the same qualified function name used in the TraceException message.
			return "silver:compiler:analysis:warnings:flow:vertexGrammars";
		}
	}
}
