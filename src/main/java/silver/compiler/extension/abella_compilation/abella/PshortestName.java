/*
 * Computes a string from a single String argument. When the integer local attribute index is zero
 * or more, the result is the part of the name from index+1 to the end; otherwise the name is
 * returned unchanged. The call works by decorating a fresh node that holds the argument and then
 * reading the local and the child through that decorated context. Any failure during evaluation is
 * rethrown as a TraceException that names the function.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PshortestName extends common.FunctionNode {
  public static final int i_name = 0;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_shortestName;
  public static final String occurs_local[] = new String[num_local_attrs];

  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * A single entry for the name child, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the argument without forcing it.
   */
  public PshortestName(final Object c_name) {
    super();
    this.child_name = c_name;
  }

  private Object child_name;

  public final common.StringCatter getChild_name() {
    // Forces the stored argument, casts it to StringCatter and caches the result back into the
    // field.
    common.StringCatter undecorated = (common.StringCatter)common.Util.demand(this.child_name); this.child_name = undecorated; return undecorated;
  }

  /**
   * Only index 0 is valid; any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_name();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_name;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortestName.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PshortestName.childInheritedAttributes[key];
  }

  public common.Lazy getLocal(final int key) {
    return PshortestName.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PshortestName.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PshortestName.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:shortestName";
  }

  /**
   * For example, a name of length 10 with index 3 gives substring(4, 10), the last six characters;
   * with index -1 the name comes back as is.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_name) {
    try {
      // This decorated context is what makes the index local and child 0 readable, and both thunks
      // below capture it.
      final common.DecoratedNode context = new PshortestName(c_name).decorate(originCtx);
      // Tests index >= 0 through the Integer Ord instance, so the comparison forces the index
      // local.
      common.StringCatter result = ((Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[]{context.localAsIsLazy(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_Util_sv_209_2_index__ON__silver_compiler_extension_abella_compilation_abella_shortestName), Integer.valueOf(0)}, null)).booleanValue()
              ? silver.core.Psubstring.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return ((Integer)context.localAsIs(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_Util_sv_209_2_index__ON__silver_compiler_extension_abella_compilation_abella_shortestName)).intValue() + 1;
    }
}),
      new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The end bound is the full length of the name, so the slice always runs to the end.
    return new silver.core.Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[]{context.childAsIsLazy(0)}, null);
  }
}), context.childAsIsLazy(0))
        : (common.StringCatter)context.childAsIs(0);
    return result;
    } catch (final Throwable e) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:shortestName", e);
    }

  }

  public static final common.NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as the name.
      return PshortestName.invoke(originCtx, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Function type String -> String with arity one.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:shortestName";
    }
  }
}
