/*
 * Wraps a String name as an Abella type without evaluating it. invoke builds a one-child function
 * node around the raw argument and decorates it. It then returns a PnameAbellaType whose child is
 * a thunk that later passes the still-unevaluated name to PnameToNonterminal. That conversion runs
 * only when the thunk is demanded, so any failure inside it is raised after invoke has returned
 * and is not wrapped by invoke's TraceException. The static factory exposes the same function to
 * callers that pass arguments as an array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PnameToNonterminalType extends common.FunctionNode {
  public static final int i_name = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToNonterminalType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child. No row is filled in this class, so getChildInheritedAttributes(0) yields
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the argument as passed (possibly a thunk) or, after getChild_name has run once,
   * the demanded StringCatter.
   */
  private Object child_name;
  public PnameToNonterminalType(final Object c_name) {
    super();
    child_name = c_name;
  }
  public final common.StringCatter getChild_name() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_name);
    // Overwrites the field with the demanded value so later calls skip re-evaluation. After this,
    // getChildLazy also returns the evaluated string.
    child_name = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_name();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_name;
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:nameToNonterminalType";
  }
  public static NAbellaType invoke(final common.OriginContext originCtx, final Object c_name) {
    try {
      final common.DecoratedNode context = new PnameToNonterminalType(c_name).decorate(originCtx);
      // The name reaches PnameToNonterminal through childAsIsLazy, so neither the name nor the
      // conversion is forced while the result is being built.
      return new PnameAbellaType(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        // Notice we use originCtx instead of context.originCtx
        return PnameToNonterminal.invoke(originCtx, context.childAsIsLazy(0));
      }}));
    } catch(final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToNonterminalType", t);
    }
  }
  public static final NodeFactory<NAbellaType> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAbellaType> {
    /**
     * Only children[0] is used; the named-argument array is ignored.
     */
    public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PnameToNonterminalType.invoke(originCtx, children[0]); }
    public final common.AppTypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")); }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nameToNonterminalType"; }
  }

}
