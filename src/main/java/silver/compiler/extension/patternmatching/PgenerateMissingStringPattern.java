/*
 * Produces a string pattern whose text is not in a given list of strings, by adding "*" to a
 * starting string until it stops matching any entry. The static invoke does the work, recursing on
 * a lazily built longer string. The nested Factory lets the runtime call the same function with an
 * array of children, and reports its type and name.
 */
package silver.compiler.extension.patternmatching;

public final class PgenerateMissingStringPattern {
// Appends "*" to the initial string until it is not contained in the list, then builds a string pattern from it.
public static  NPattern invoke(final common.OriginContext originCtx, Object c_lst, Object c_initial) {
  common.DecoratedNode context = common.TopNode.singleton;
  try {
    // Entries are compared by the text of their StringCatter values. The token text is the
    // candidate wrapped in double quotes, with a placeholder location. For example, with list
    // ["a", "a*"] and initial "a", the calls test "a", then "a*", then "a**", which is absent, so
    // the token text is "a**" in quotes.
    return ((silver.core.PcontainsBy.invoke(originCtx, new common.NodeFactory<Boolean>() { public final Boolean invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations) { return ((common.StringCatter)common.Util.demandIndex(children, 0)).toString().equals(((common.StringCatter)common.Util.demandIndex(children, 1)).toString());}public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")); }public final String toString() { return "lambda at silver:compiler:extension:patternmatching:Case.sv:707:16"; }}, c_initial, c_lst).booleanValue())) ? (silver.compiler.extension.patternmatching.PgenerateMissingStringPattern.invoke(originCtx, c_lst, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{c_initial, new common.StringCatter("*")}, null);}}))) : new silver.compiler.extension.patternmatching.PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{c_initial, new common.StringCatter("\"")}, null);}})}, null), silver.core.PbogusLoc.invoke(originCtx));}}));
  } catch (Throwable t) {
    // Any failure, including one raised inside a deferred thunk that is forced here, is rethrown
    // wrapped with this function's name.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateMissingStringPattern", t); }
}
public static final common.NodeFactory<NPattern> factory = new Factory();
public static final class Factory extends common.NodeFactory<NPattern> { public Factory() {}
public final NPattern invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations) {
  // children[0] is the list and children[1] is the initial string, matching the invoke parameter
  // order.
  return PgenerateMissingStringPattern.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
  // The type is a two-argument function from a list of String and a String to Pattern.
  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
}
public final String toString() {
    return "silver:compiler:extension:patternmatching:generateMissingStringPattern";
}
}
}
