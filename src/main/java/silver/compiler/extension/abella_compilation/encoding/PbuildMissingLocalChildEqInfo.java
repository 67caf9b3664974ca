/*
 * Computes a list from two list arguments. When the first list is empty it returns the empty list.
 * Otherwise the Boolean local found picks the result: when it is true the result is the local
 * rest, and when it is false the undecorated local here is put in front of rest. invoke wraps both
 * arguments in a new node and decorates it, and the body's thunks read child 0 and the locals
 * through that decorated context, using the locals' Init indices. Factory exposes the same call to
 * generic callers that pass an argument array, and getType gives the function's signature.
 */
package silver.compiler.extension.abella_compilation.encoding;

/**
 * Each instance holds the two arguments as children, which may still be unevaluated, and is the
 * node that invoke decorates.
 */
public final class PbuildMissingLocalChildEqInfo extends common.FunctionNode {
  public static final int i_expected = 0;
  public static final int i_defined = 1;
  /**
   * Size of the local-attribute tables below. Any key given to getLocal,
   * getLocalInheritedAttributes or getNameOfLocalAttr must be smaller than this, or the array
   * access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingLocalChildEqInfo;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, indexed by i_expected and i_defined; the inner arrays start out null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, in the order of i_expected and i_defined.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_expected;
  private Object child_defined;
  /**
   * Forces the stored value through demand and stores the result back in the field. A second call,
   * or getChildLazy, then gets the evaluated list without forcing it again; a non-ConsCell value
   * fails with ClassCastException.
   */
  public final common.ConsCell getChild_expected() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(child_expected);
    child_expected = result;
    return result;
  }
  public final common.ConsCell getChild_defined() {
    common.ConsCell result = (common.ConsCell) common.Util.demand(child_defined);
    child_defined = result;
    return result;
  }
  public PbuildMissingLocalChildEqInfo(final Object c_expected, final Object c_defined) {
    super();
    this.child_expected = c_expected;
    this.child_defined = c_defined;
  }
  /**
   * Indices 0 and 1 force and return the matching child; any other index returns null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_expected: return this.getChild_expected();
      case i_defined: return this.getChild_defined();
      default: return null;
    }
  }
  /**
   * Returns the field unforced, so the result is the value as passed until getChild has been
   * called, and the evaluated list afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_expected: return this.child_expected;
      case i_defined: return this.child_defined;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * These lookups index static tables shared by all instances, so an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:abella_compilation:encoding:buildMissingLocalChildEqInfo"; }
/**
 * Runs the function. It creates and decorates a node for the two arguments, then evaluates the
 * body. Example: expected = [] returns [] and reads neither defined nor any local; for a non-empty
 * expected the result is here :: rest when found is false, and rest when found is true. Any
 * Throwable raised while evaluating, including one from a local, is rethrown as a TraceException
 * that names this function.
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_expected, final Object c_defined) {try {
// The thunks below read child 0 and the locals from this decorated context, so it has to be built
// before any of them runs.
final common.DecoratedNode context = (common.DecoratedNode)(new PbuildMissingLocalChildEqInfo(c_expected, c_defined)).decorate(originCtx);
{
common.Thunk retVal = (common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
{
// The scrutinee is the first argument, read as is.
common.Thunk matchExpr = (common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
{
Object result = (common.ConsCell)(context.childAsIs(0));
return result;
}}}));
// Runs only for a non-empty first list, so found, here and rest are never demanded when that list
// is empty.
common.Thunk matchFail = (common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
{
common.Thunk uncheckedErrorThunk = (common.Thunk)(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
{
Object result = (common.ConsCell)(common.Util.uncheckedCast((silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1761:9\n")))));
return result;
}}}));
// The tail goes in lazily through localAsIsLazy, so building the cons cell does not force rest.
// The head is the undecorated form of the decorated local here.
Object result = ((((Boolean)context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1665_2_found__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingLocalChildEqInfo)).booleanValue()) ? ((common.ConsCell)(context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1757_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingLocalChildEqInfo))) : ((common.ConsCell)(silver.core.Pcons.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1714_2_here__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingLocalChildEqInfo)), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1757_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_buildMissingLocalChildEqInfo)))));
return result;
}}}));
// An empty list matches directly; any other list goes to matchFail.
common.PatternLazy<common.ConsCell,common.ConsCell> retLazy = (common.PatternLazy<common.ConsCell,common.ConsCell>)(new common.PatternLazy<common.ConsCell,common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
{
final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
if(scrutinee.nil()) {
return common.ConsCell.nil;
} else {
return ((common.ConsCell)(matchFail.eval()));
}
}
}});
// Forces the first argument and passes it to the pattern check.
Object result = (retLazy.eval(context, ((common.ConsCell)(matchExpr.eval()))));
return result;
}
}}));
// retVal is evaluated immediately, so the entire body runs during this call and inside the try
// block.
Object result = (retVal.eval());
return (common.ConsCell)result;
}
} catch (final Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:buildMissingLocalChildEqInfo", t);
}}

  public static final common.NodeFactory<common.ConsCell> factory = (common.NodeFactory<common.ConsCell>)new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    /**
     * Takes the first two array elements as expected and defined. namedNotApplicable is ignored,
     * and an array with fewer than two elements throws.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PbuildMissingLocalChildEqInfo.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a two-argument function. The first argument is a list of Pair String (Pair
      // String (Pair AbellaType (Pair String AbellaType))). The second is a list of Pair String
      // (Pair String (Pair AbellaType (Pair String (Pair Term (Pair [[Metaterm]] DefClause))))).
      // The result is a list of that second element type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))))));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:buildMissingLocalChildEqInfo";
    }
  }
}
