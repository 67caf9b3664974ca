/*
 * Builds a relation name string for a local attribute access from a tree type, an attribute name
 * and a production name. invoke wraps the three arguments in a PlocalAccessRelationName node and
 * decorates it. It then concatenates "$local_access_$_", PnameToProd's result on the production
 * name, "_$_", the attribute name, "_$_" and the unparse of the decorated tree type, using nested
 * lazy String appends. The Factory applies the same function to a positional children array, and
 * the other members expose the three children and the local-attribute tables to the runtime.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

public final class PlocalAccessRelationName extends common.FunctionNode {
  /**
   * These indices match the switch cases in getChild and getChildLazy, and the positions invoke
   * reads through childAsIsLazy and childDecoratedSynthesizedLazy.
   */
  public static final int i_treeTy = 0;
  public static final int i_attrName = 1;
  public static final int i_prodName = 2;
  /**
   * The local-attribute count comes from Init, and occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized from it when the class
   * loads.
   */
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_localAccessRelationName;
  public static final String[] occurs_local = new String[num_local_attrs];

  private Object child_treeTy;
  private Object child_attrName;
  private Object child_prodName;
  public PlocalAccessRelationName(final Object c_treeTy, final Object c_attrName, final Object c_prodName) {
    super();
    this.child_treeTy = c_treeTy;
    this.child_attrName = c_attrName;
    this.child_prodName = c_prodName;
  }
  /**
   * Forces the stored child, which may still be a thunk, and writes the forced value back so later
   * calls skip evaluation; the cast fails if the forced value is not an AbellaType.
   */
  public final silver.compiler.extension.abella_compilation.abella.NAbellaType getChild_treeTy() {
    final silver.compiler.extension.abella_compilation.abella.NAbellaType tmp = (silver.compiler.extension.abella_compilation.abella.NAbellaType)common.Util.demand(child_treeTy);
    child_treeTy = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_attrName() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_attrName);
    child_attrName = tmp;
    return tmp;
  }
  public final common.StringCatter getChild_prodName() {
    final common.StringCatter tmp = (common.StringCatter)common.Util.demand(child_prodName);
    child_prodName = tmp;
    return tmp;
  }
  /**
   * getChild forces each child through its typed getter, while getChildLazy returns whatever is
   * stored, forced or not; any index other than 0, 1 or 2 yields null in both.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_treeTy();
    case 1: return getChild_attrName();
    case 2: return getChild_prodName();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_treeTy;
    case 1: return child_attrName;
    case 2: return child_prodName;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 3; }
  /**
   * Only child 0 gets an inherited-attribute array, sized by AbellaType's inherited count, because
   * the tree type is the one child that invoke decorates to read its unparse; the two String
   * children keep null entries.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  // no forward
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * There is one entry per child, and -1 marks that no child's inherited context depends on a type
   * variable.
   */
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
    return "silver:compiler:extension:abella_compilation:abella:localAccessRelationName";
  }
  /**
   * The node is decorated first so that the tree type child can be read as a decorated synthesized
   * attribute, and each later piece is wrapped in a Thunk so it is computed only when the
   * enclosing append forces it. For example, with attribute "x", a tree type whose unparse is "T"
   * and P for PnameToProd's result, the result is "$local_access_$_" + P + "_$_x_$_T".
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_treeTy, final Object c_attrName, final Object c_prodName) {
    try {
final common.DecoratedNode context = (new PlocalAccessRelationName(c_treeTy, c_attrName, c_prodName)).decorate(originCtx);
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$local_access_$_"),new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(
        new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.extension.abella_compilation.abella.PnameToProd.invoke(originCtx, context.childAsIsLazy(2));
          }
        }
      ),new common.Thunk<Object>(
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
                        return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("_$_"),context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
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
      // Any failure, including a failed child cast or an error inside the appends, is rethrown
      // wrapped with this function's full name so the trace shows where it arose.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:localAccessRelationName", t);
    }
  }
  public static final NodeFactory<common.StringCatter> factory = new Factory();

  /**
   * Adapts the function to positional calls: children[0], [1] and [2] become treeTy, attrName and
   * prodName, and annotations are ignored.
   */
  public static final class Factory extends NodeFactory<common.StringCatter> {
  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return PlocalAccessRelationName.invoke(originCtx, children[0], children[1], children[2]);
  }
  @Override
  public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), 
new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String")), 
new common.BaseTypeRep("String"));
 }
  @Override
  public final String toString() { return "silver:compiler:extension:abella_compilation:abella:localAccessRelationName"; }
}
}
