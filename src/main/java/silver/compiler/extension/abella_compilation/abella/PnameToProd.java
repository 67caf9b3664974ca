/*
 * Builds the production-name string for a Silver name. invoke decorates a one-child function node
 * around the argument. It returns the String semigroup append of the literal "$prod_" and a thunk
 * that runs PcolonsToEncoded on the lazily held argument. The factory adapts an argument array to
 * the same call, and its type rep describes a function from String to String.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PnameToProd extends common.FunctionNode {
  public static final int i_s = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToProd;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Stores the argument as given. getChild_s demands it, casts it to StringCatter and writes the
   * result back, so later reads through getChild_s reuse the evaluated string.
   */
  private Object child_s;
  public PnameToProd(final Object c_s) {
    super();
    child_s = c_s;
  }
  public final common.StringCatter getChild_s() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_s();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_s;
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
    return "silver:compiler:extension:abella_compilation:abella:nameToProd";
  }
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
    try {
      final common.DecoratedNode context = new PnameToProd(c_s).decorate(originCtx);
      // The prefix is a fixed literal and the suffix is passed as a thunk, so the result is
      // "$prod_" followed by PcolonsToEncoded applied to the argument. The cast assumes the String
      // semigroup's append yields a StringCatter.
      return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$prod_"), 
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return PcolonsToEncoded.invoke(originCtx, context.childAsIsLazy(0)); }}) 
      }, null);
    } catch(final Throwable t) {
      // Any Throwable from decoration, append or the cast is wrapped with this function's full
      // name to give a readable evaluation trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToProd", t);
    }
  }
  public static final NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    /**
     * Forwards children[0] only. The third array is unused because the function takes no named
     * arguments.
     */
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PnameToProd.invoke(originCtx, children[0]); }
    public final common.AppTypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nameToProd"; }
  }

}
