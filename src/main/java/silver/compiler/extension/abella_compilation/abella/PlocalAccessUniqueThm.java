/*
 * Builds the name of a uniqueness theorem for a local attribute access from a production name, an
 * attribute name and a type string. invoke wraps the three strings in a PlocalAccessUniqueThm node
 * and decorates it. It then joins "$local_access_$_$prod_", the production, "_$_", the attribute,
 * "_$_", the type, Init.global_name_sep and "unique" through nested lazy String appends. All three
 * children are plain Strings, so no child is decorated and the child inherited-attribute table has
 * no filled slots; the Factory exposes the same function to positional callers.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PlocalAccessUniqueThm extends common.FunctionNode {
  /**
   * These are the indices invoke passes to childAsIsLazy: 0 for the production, 1 for the
   * attribute and 2 for the type.
   */
  public static final int i_prod = 0;
  public static final int i_attr = 1;
  public static final int i_ty = 2;
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_localAccessUniqueThm;
  public static final String[] occurs_local = new String[num_local_attrs];

  private Object child_prod;
  private Object child_attr;
  private Object child_ty;
  public PlocalAccessUniqueThm(final Object c_prod, final Object c_attr, final Object c_ty) {
    super();
    this.child_prod = c_prod;
    this.child_attr = c_attr;
    this.child_ty = c_ty;
  }
  /**
   * Forcing a child replaces the stored thunk with its value, so each child is evaluated at most
   * once through these getters; a value that is not a StringCatter fails the cast here.
   */
  public final common.StringCatter getChild_prod() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_prod);
    child_prod = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_attr() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_attr);
    child_attr = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_ty() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_ty);
    child_ty = tmp;
    return tmp;
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_prod();
    case 1: return getChild_attr();
    case 2: return getChild_ty();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object without forcing it; indices other than 0, 1 or
   * 2 give null.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_prod;
    case 1: return child_attr;
    case 2: return child_ty;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 3; }
  /**
   * No slot is filled, because none of the three String children receives inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  // no forward
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:localAccessUniqueThm";
  }
  /**
   * With prod "p", attr "a" and ty "t", the result is "$local_access_$_$prod_p_$_a_$_t" followed
   * by Init.global_name_sep and then "unique". Each tail of the concatenation sits in a Thunk, so
   * it is built only when the enclosing append forces it.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_attr, final Object c_ty) {
    try {
// Decoration yields the DecoratedNode whose childAsIsLazy reads supply the three children
// undecorated to the appends below.
final common.DecoratedNode context = (new PlocalAccessUniqueThm(c_prod, c_attr, c_ty)).decorate(originCtx);
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$local_access_$_$prod_"),new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0),new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("_$_"),new common.Thunk<Object>(
              new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1),new common.Thunk<Object>(
                    new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("_$_"),new common.Thunk<Object>(
                          new common.Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(2),new common.Thunk<Object>(
                                new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,new common.StringCatter("unique")}, null);
                                  }
                                }
                              )}, null);
                            }
                          }
                        )}, null);
                      }
                    }
                  )}, null);
                }
              }
            )}, null);
          }
        }
      )}, null);
    }
  }
)}, null);
    } catch (final Throwable t) {
      // Any Throwable from decoration or from the appends is rethrown wrapped with this function's
      // name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:localAccessUniqueThm", t);
    }
  }
  public static final NodeFactory<common.StringCatter> factory = new Factory();

  /**
   * Maps children[0], [1] and [2] to prod, attr and ty; the origin context and annotations are not
   * used.
   */
  public static final class Factory extends NodeFactory<common.StringCatter> {
  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PlocalAccessUniqueThm.invoke(originCtx, children[0], children[1], children[2]);
  }
  @Override
  public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String"));
 }
  @Override
  public final String toString() { return "silver:compiler:extension:abella_compilation:abella:localAccessUniqueThm"; }
}
}
