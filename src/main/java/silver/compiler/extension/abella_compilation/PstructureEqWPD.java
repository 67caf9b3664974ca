/*
 * Builds a name from three parts: "$structure_eq__", the unparse of an AbellaType, and "__wpd". A
 * type that unparses to "nat" yields "$structure_eq__nat__wpd". invoke decorates a node holding
 * the type as its only child and then nests two String appends. The outer append adds the prefix.
 * The inner one, wrapped in a Thunk, reads the child's unparse synthesized attribute and adds the
 * suffix. Factory forwards an argument array to invoke and reports the function's type as
 * AbellaType to String.
 */
package silver.compiler.extension.abella_compilation;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PstructureEqWPD extends FunctionNode {
  public static final int i_ty = 0;
  public static final Class<?>[] childTypes = {
    silver.compiler.extension.abella_compilation.NAbellaType.class
  };
  private Object ty;
  /**
   * Sizes the three local-attribute tables below, so local keys must stay under this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_structureEqWPD;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // Allocates the inherited-attribute slots for child 0 (the one at i_ty), sized by how many
    // inherited attributes AbellaType declares. None of the slots is filled here.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.NAbellaType.num_inh_attrs];
  }

  public PstructureEqWPD(final Object c_ty) {
    this.ty = c_ty;
  }
  
  /** Access the child 'ty' @{@link silver.compiler.extension.abella_compilation.NAbellaType}. */
  public final silver.compiler.extension.abella_compilation.NAbellaType getChild_ty() {
    // Caches the demanded type in the field, so later reads reuse it instead of demanding again.
    return (silver.compiler.extension.abella_compilation.NAbellaType) (this.ty = common.Util.demand(this.ty));
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_ty();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Gives the stored child without forcing it, which may be unevaluated before getChild_ty has
      // run.
      case 0: return this.ty;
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
    return "silver:compiler:extension:abella_compilation:structureEqWPD";
  }
  

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_ty) {
    try {
    final common.DecoratedNode context = new PstructureEqWPD(c_ty).decorate(originCtx);
    // The second operand is a Thunk, so decorating and unparsing the type is put off until the
    // outer append asks for that operand.
    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$structure_eq__"), new common.Thunk(new common.Thunk.Evaluable() {
    public final Object eval() {
      // childDecoratedSynthesizedLazy takes the child at i_ty decorated in this context and reads
      // its unparse attribute, using the Init index that attribute has on AbellaType.
      return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(PstructureEqWPD.i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.StringCatter("__wpd")}, null);
    }
  })}, null);
    } catch (final Throwable t) {
      // Wraps any failure, including one from unparsing the child, with this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:structureEqWPD", t);
    }
  }
public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<common.StringCatter> {

  public Factory() {
  }

  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Passes only children[0] on; named arguments are not used.
    return PstructureEqWPD.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Function type from AbellaType to String, with the argument and result applied in turn to a
    // one-parameter function type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:structureEqWPD";
  }
}

}
