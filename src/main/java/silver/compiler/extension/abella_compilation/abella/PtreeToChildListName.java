/*
 * Builds a child-list name by putting the fixed prefix "$ChildList_" in front of its one String
 * argument. For example, "foo" gives "$ChildList_foo". The static invoke decorates a fresh node
 * that holds the argument and appends the prefix and the child. Factory forwards its first
 * positional child to invoke, and any failure is rethrown as a TraceException that names this
 * function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.OriginContext;

public final class PtreeToChildListName extends common.FunctionNode {
  public static final int i_treeName = 0;
  /**
   * The local-attribute count comes from Init and sizes the local tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_treeToChildListName;
  public static final String[] occurs_local = new String[num_local_attrs]; 
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtreeToChildListName.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PtreeToChildListName.num_local_attrs];

  private Object child_treeName;

  public PtreeToChildListName(Object c_treeName) {
    super();
    this.child_treeName = c_treeName;
  }

  /**
   * Forces the argument, caches the forced StringCatter in the field and returns it; a
   * non-StringCatter value fails the cast.
   */
  public final common.StringCatter getChild_treeName() {
    common.StringCatter tmpChild = (common.StringCatter)common.Util.demand(child_treeName);
    child_treeName = tmpChild;
    return tmpChild;
  }

  /**
   * Only index 0 exists; any other index returns null.
   */
  public Object getChild(int index) {
    switch (index) {
      case i_treeName: return getChild_treeName();
    }
    return null;
  }

  public Object getChildLazy(int index) {
    switch (index) {
      case i_treeName: return child_treeName;
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:treeToChildListName";
  }

  /**
   * Decorating the node first gives childAsIsLazy a context to read the argument from.
   */
  public static common.StringCatter invoke(final OriginContext originCtx, final Object c_treeName) {
    try {
      final common.DecoratedNode context = new PtreeToChildListName(c_treeName).decorate(originCtx);
      // The argument is passed on without being forced, so append decides when it is evaluated.
      return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$ChildList_"), context.childAsIsLazy(i_treeName)}, null);
    } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:abella:treeToChildListName", t); }
  }

  public static final common.NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    /**
     * Only children[0] is read, so the array needs at least one entry.
     */
    public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PtreeToChildListName.invoke(originCtx, children[i_treeName]);
    }
    /**
     * Curried type String to String: a one-argument function type applied to the String argument,
     * then the String result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:treeToChildListName";
    }
  }

}
