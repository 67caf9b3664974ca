/*
 * Builds a name string from a type and a production name: "$wpd_" followed directly by the unparse
 * of the builtTy child, then a separator and the prod child. The type comes before the production
 * here, unlike the attr-equation names. invoke decorates a node holding both arguments. It then
 * appends the pieces through nested String Semigroup appends with Thunk tails, so each piece is
 * evaluated only on demand. Factory forwards array arguments to invoke.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PwpdPrimaryComponent extends FunctionNode {
  /**
   * prod is child 0 and builtTy child 1, matching the constructor order and the indexes passed to
   * the context in invoke.
   */
  public static final int i_prod = 0;
  public static final int i_builtTy = 1;
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdPrimaryComponent;
  public static final String[] occurs_local =  new String[num_local_attrs];
  /**
   * Per-child inherited-attribute arrays; only index 1 for builtTy is allocated, in the static
   * block, and index 0 stays null.
   */
  public static final Lazy[][] childInheritedAttributes =  new Lazy[2][];
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_prod;
  private Object child_builtTy;
  
  public PwpdPrimaryComponent(final Object c_prod, final Object c_builtTy) {
    super();
    this.child_prod = c_prod;
    this.child_builtTy = c_builtTy;
  }
  
  /**
   * Forces prod, stores the forced value back into the field for later calls and casts it; a
   * non-StringCatter throws ClassCastException.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter)common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  
  public final NAbellaType getChild_builtTy() {
    final NAbellaType result = (NAbellaType)common.Util.demand(child_builtTy);
    child_builtTy = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_prod();
      case 1: return getChild_builtTy();
      default: return null;
    }
  }
  
  /**
   * Returns the field without forcing it; indexes other than 0 and 1 yield null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_prod;
      case 1: return child_builtTy;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  static {
    // Allocates NAbellaType.num_inh_attrs slots for builtTy so it can be decorated to produce its
    // unparse.
    childInheritedAttributes[1] = 
    new Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public java.lang.String getName() {
    return "silver:compiler:extension:abella_compilation:abella:wpdPrimaryComponent";
  }
  
  public static common.StringCatter invoke(final common.OriginContext originCtx,
      final Object c_prod, final Object c_builtTy) {
    try {
      // The decorated context gives builtTy through its unparse attribute and prod unchanged.
      final common.DecoratedNode context = new silver.compiler.extension.abella_compilation.abella.PwpdPrimaryComponent(c_prod, c_builtTy).decorate(originCtx);
      
      // Example with SEP for Init.global_name_sep: builtTy unparsing to "T" and prod "p" give
      // "$wpd_T" SEP "p"; no separator follows "$wpd_".
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, context.childAsIsLazy(0), }, null));
            }
          }), }, null));
        }
      }), }, null));
    } catch (final Throwable t) {
      // Any Throwable from the try body becomes a TraceException naming this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdPrimaryComponent", t);
    }
  }
  
  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is prod and children[1] is builtTy; namedNotApplicable is unused, and fewer
      // than two entries throws ArrayIndexOutOfBoundsException.
      return PwpdPrimaryComponent.invoke(originCtx, children[0], children[1]);
    }
    
    public final common.AppTypeRep getType() {
      // Two-argument function type taking String then AbellaType and returning String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdPrimaryComponent";
    }
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new PwpdPrimaryComponent.Factory();
  
}
