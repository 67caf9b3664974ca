/*
 * Builds a name string from a production name by putting "$structure_eq" and the global name
 * separator in front of it, so a name p becomes "$structure_eq", then the separator, then p.
 * invoke wraps the argument in a one-child function node, decorates that node, and reads the child
 * back lazily while it joins the pieces with the String semigroup append.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PstructureEqProdComponent extends FunctionNode {
  public static final int i_prod = 0;
  /**
   * The local-attribute tables below are all sized by this count from Init. They start empty and
   * are indexed by the same keys that getLocal and getNameOfLocalAttr receive.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_structureEqProdComponent;
  public static final String[] occurs_local = new String[PstructureEqProdComponent.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PstructureEqProdComponent.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstructureEqProdComponent.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PstructureEqProdComponent.num_local_attrs];
  private Object child_prod;
  public final StringCatter getChild_prod() {
    // Util.demand forces the stored value if it is still a thunk. Writing the result back means
    // later calls return the cached string without evaluating it again.
    StringCatter result = (StringCatter)Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_prod();
      default:
        // Only index 0 exists, so any other index gives null rather than throwing.
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        // Returns the raw field. It is still an unevaluated thunk unless getChild_prod has already
        // forced it.
        return this.child_prod;
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return (int)1;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PstructureEqProdComponent.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PstructureEqProdComponent.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PstructureEqProdComponent.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PstructureEqProdComponent.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PstructureEqProdComponent.occurs_local[index];
  }
  public PstructureEqProdComponent(final Object c_prod) {
    super();
    this.child_prod = c_prod;
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqProdComponent";
  }
  public static StringCatter invoke(final OriginContext originCtx, final Object c_prod) {
    try {
      final common.DecoratedNode context = new PstructureEqProdComponent(c_prod).decorate(originCtx);
      
      // The concatenation is right-nested. The outer append takes the literal prefix and a thunk
      // for separator-plus-child, so the child is forced only when append needs the tail. For a
      // child "foo" the result is "$structure_eq", then the separator, then "foo".
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$structure_eq"), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, context.childAsIsLazy(0)}, null);
        }}
      )}, null);
    } catch(Throwable t) {
      // Any failure, including one raised while forcing the child, is rethrown wrapped with this
      // function's qualified name so the trace shows where it happened.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:structureEqProdComponent", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();
public static final class Factory extends NodeFactory<StringCatter> {
  public Factory() { super(); }
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Only children[0] is used. The annotations array is ignored because the function takes no
    // annotations.
    return PstructureEqProdComponent.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType() {
    // The type is a one-argument function from String to String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqProdComponent";
  }
}
}
