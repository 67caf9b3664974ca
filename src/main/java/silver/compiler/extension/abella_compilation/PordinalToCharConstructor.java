/*
 * Turns an integer into a name of the form "$c_" followed by that integer in decimal. For example,
 * 42 becomes "$c_42" and -5 becomes "$c_-5". The function is a node with one Integer child: invoke
 * builds the node, decorates it, and reads the child back through the decorated context. Factory
 * passes its first child to invoke.
 */
package silver.compiler.extension.abella_compilation;

import common.BaseTypeRep;
import common.StringCatter;

public final class PordinalToCharConstructor extends common.FunctionNode {
  public static final int i_ord = 0;
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final Class<?>[] childTypes = new Class<?>[] {Integer.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_ordinalToCharConstructor;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * May hold a thunk until getChild_ord forces it and stores the forced Integer back into the
   * field.
   */
  private Object child_ord;

  public PordinalToCharConstructor(final Object c_ord) {
    super();

    child_ord = c_ord;

  }

  public final Integer getChild_ord() {
    return (Integer) (child_ord = common.Util.demand(child_ord));
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_ord();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_ord;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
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
    return "silver:compiler:extension:abella_compilation:ordinalToCharConstructor";
  }

  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_ord) {
    try {
      // Decoration gives the lazy body below a context from which it can read child 0.
      final common.DecoratedNode context = (new PordinalToCharConstructor(c_ord)).decorate(originCtx);
      return (StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$c_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // childAsIs returns the child undecorated. It is cast to Integer and formatted with
          // String.valueOf, so there are no leading zeros and a minus sign is kept.
          return new StringCatter(String.valueOf((Integer)context.childAsIs(0)));
        }
      })}, null);
    } catch (Throwable t) {
      // Any failure, including a failed cast of the child, is rethrown wrapped with this
      // function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:ordinalToCharConstructor", t);
    }
  }

  public static final common.NodeFactory<? extends StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<StringCatter> {
    public Factory() {}

    @Override
    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is passed on. namedNotApplicable is ignored because the function takes no
      // named arguments.
      return PordinalToCharConstructor.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the function type Integer -> String, a one-argument function constructor applied
      // to its argument type and then to its result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:ordinalToCharConstructor";
    }
  }
}
