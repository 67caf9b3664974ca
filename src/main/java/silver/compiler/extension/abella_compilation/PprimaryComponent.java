/*
 * Builds a generated name from an attribute string, an AbellaType and a production string, in the
 * form "$" + attr + "__" + unparse(ty) + "__" + prod. For example, attr "x", a type that prints
 * "nat" and prod "p" give "$x__nat__p". The function is a node with three children: invoke creates
 * and decorates the node, then reads the two strings as they are and the type's unparse attribute
 * through the decorated context. Each append nests the remainder in a thunk, so the pieces join
 * from right to left when forced. Factory unpacks a children array into invoke.
 */
package silver.compiler.extension.abella_compilation;

import common.BaseTypeRep;
import common.StringCatter;

public final class PprimaryComponent extends common.FunctionNode {
  public static final int i_attr = 0;
  public static final int i_ty = 1;
  public static final int i_prod = 2;
  /**
   * There is one row per child position. Only position 1 gets a table (in the static block),
   * because the AbellaType is the only child that is decorated; the string rows stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  static {
    childInheritedAttributes[1] = new common.Lazy[NAbellaType.num_inh_attrs];
  }

  public static final Class<?>[] childTypes = new Class<?>[] {StringCatter.class, NAbellaType.class, StringCatter.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_primaryComponent;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  private Object child_attr;
  private Object child_ty;
  private Object child_prod;

  /**
   * Arguments are stored unforced. Each getter below forces its child on first use and caches the
   * result in the field.
   */
  public PprimaryComponent(final Object c_attr, final Object c_ty, final Object c_prod) {
    super();

    child_attr = c_attr;
    child_ty = c_ty;
    child_prod = c_prod;

  }

  public final StringCatter getChild_attr() {
    return (StringCatter) (child_attr = common.Util.demand(child_attr));
  }

  public final NAbellaType getChild_ty() {
    return (NAbellaType) (child_ty = common.Util.demand(child_ty));
  }

  public final StringCatter getChild_prod() {
    return (StringCatter) (child_prod = common.Util.demand(child_prod));
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_attr();
    case 1: return this.getChild_ty();
    case 2: return this.getChild_prod();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_attr;
    case 1: return this.child_ty;
    case 2: return this.child_prod;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:primaryComponent";
  }

  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_attr, final Object c_ty, final Object c_prod) {
    try {
      final common.DecoratedNode context = (new PprimaryComponent(c_attr, c_ty, c_prod)).decorate(originCtx);
      // The joined string starts with the literal "$". Everything after it sits in nested thunks,
      // so the three children are read only when the result is forced.
      return (StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Child 0 is used as it is. childAsIsLazy passes it to append without forcing it.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Child 1 is the one decorated child. Its unparse attribute supplies the middle
                  // part of the name, between the two "__" separators.
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // This innermost append puts the final "__" before the production string
                      // from child 2.
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__"), context.childAsIsLazy(2)}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })}, null);
        }
      })}, null);
    } catch (Throwable t) {
      // Wraps any failure, for example a child that is not a StringCatter, with this function's
      // name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:primaryComponent", t);
    }
  }

  public static final class Factory extends common.NodeFactory<StringCatter> {
    public Factory() {}

    @Override
    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are passed by position in the order attr, ty, prod, matching i_attr, i_ty and
      // i_prod.
      return PprimaryComponent.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the curried type String -> AbellaType -> String -> String. The function
      // constructor of arity 3 is applied to each argument type in order, and then to the String
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:primaryComponent";
    }
  }

  public static final common.NodeFactory<? extends StringCatter> factory = new Factory();
}
