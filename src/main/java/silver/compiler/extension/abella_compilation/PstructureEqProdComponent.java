/*
 * Builds a name string by putting "$structure_eq__" in front of one String argument, so "plus"
 * becomes "$structure_eq__plus". The static invoke wraps the argument in a node and decorates it
 * to get a context. It then appends the prefix to the child, read lazily from that context.
 * Factory lets generic callers make the same call with an argument array. The static arrays
 * describe this function's attribute slots, and every instance shares them.
 */
package silver.compiler.extension.abella_compilation;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PstructureEqProdComponent extends FunctionNode {
  public static final int i_prod = 0;
  public static final Class<?>[] childTypes = {
    common.StringCatter.class
  };
  private Object prod;
  /**
   * num_local_attrs sizes occurs_local, localAttributes and localInheritedAttributes, so any key
   * passed to getLocal, getNameOfLocalAttr or getLocalInheritedAttributes must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_structureEqProdComponent;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public PstructureEqProdComponent(final Object c_prod) {
    this.prod = c_prod;
  }
  
  /** Access the child 'prod' @{@link common.StringCatter}. */
  public final common.StringCatter getChild_prod() {
    // The demanded value is written back into the field, so later calls, and getChildLazy, see the
    // computed string instead of the argument as first passed.
    return (common.StringCatter) (this.prod = common.Util.demand(this.prod));
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_prod();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field exactly as stored, which may still be unevaluated if getChild_prod has
      // not yet run.
      case 0: return this.prod;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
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
    return "silver:compiler:extension:abella_compilation:structureEqProdComponent";
  }
  

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_prod) {
    try {
    final common.DecoratedNode context = new PstructureEqProdComponent(c_prod).decorate(originCtx);
    // childAsIsLazy hands the argument over without forcing it here, so it is evaluated only when
    // the append needs it.
    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$structure_eq__"), context.childAsIsLazy(PstructureEqProdComponent.i_prod)}, null);
    } catch (final Throwable t) {
      // Any failure, including one raised while forcing the argument, is rethrown wrapped with
      // this function's name so the trace shows where evaluation broke.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:structureEqProdComponent", t);
    }
  }
public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<common.StringCatter> {

  public Factory() {
  }

  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only children[0] is read; the named-argument array is ignored.
    return PstructureEqProdComponent.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Describes a one-argument function from String to String, built as a function type applied
    // first to the argument type and then to the result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:structureEqProdComponent";
  }
}

}
