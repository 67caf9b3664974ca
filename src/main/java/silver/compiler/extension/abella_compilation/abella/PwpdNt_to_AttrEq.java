/*
 * Builds a name string for a nonterminal attribute: "$wpd", a separator, "to", a separator, the
 * attr child, a separator and the unparse of the ty child. The layout matches PwpdNode_to_AttrEq
 * except for the leading "$wpd" in place of "$wpd_node". invoke decorates a fresh node holding
 * both arguments and then joins the pieces with nested String Semigroup appends. Each right-hand
 * piece sits in a Thunk, so it is built only on demand. Factory forwards an argument array to
 * invoke.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PwpdNt_to_AttrEq extends FunctionNode {
  public static final int i_attr = 0;
  public static final int i_ty = 1;
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdNt_to_AttrEq;
  public static final String[] occurs_local =  new String[num_local_attrs];
  /**
   * Indexed by child position; only the ty child at index 1 gets an array, set in the static
   * block, while index 0 is left null.
   */
  public static final Lazy[][] childInheritedAttributes =  new Lazy[2][];
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the lazy argument until getChild_attr forces it and writes the StringCatter back here.
   */
  private Object child_attr;
  private Object child_ty;
  
  public PwpdNt_to_AttrEq(final Object c_attr, final Object c_ty) {
    super();
    this.child_attr = c_attr;
    this.child_ty = c_ty;
  }
  
  /**
   * Demands the stored value, caches it for later calls and casts it; a non-StringCatter result
   * throws ClassCastException.
   */
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter)common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  
  public final NAbellaType getChild_ty() {
    final NAbellaType result = (NAbellaType)common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_attr();
      case 1: return getChild_ty();
      default: return null;
    }
  }
  
  /**
   * Hands back the field without forcing it, so the caller sees either the original lazy value or
   * the cached forced one; unknown indexes give null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_attr;
      case 1: return child_ty;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  static {
    // Allocates NAbellaType.num_inh_attrs slots for the ty child, which invoke decorates to obtain
    // its unparse.
    childInheritedAttributes[1] = 
    new Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  /**
   * Plain array lookup: key 0 returns null, and a key past 1 throws
   * ArrayIndexOutOfBoundsException.
   */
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
    return "silver:compiler:extension:abella_compilation:abella:wpdNt_to_AttrEq";
  }
  
  public static common.StringCatter invoke(final common.OriginContext originCtx,
      final Object c_attr, final Object c_ty) {
    try {
      // The decorated context lets the appends below read child 0 unchanged and child 1 through
      // its unparse attribute.
      final common.DecoratedNode context = new silver.compiler.extension.abella_compilation.abella.PwpdNt_to_AttrEq(c_attr, c_ty).decorate(originCtx);
      
      // Example with SEP for Init.global_name_sep: attr "x" and ty unparsing to "T" give "$wpd"
      // SEP "to" SEP "x" SEP "T".
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("to"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), }, null));
                        }
                      }), }, null));
                    }
                  }), }, null));
                }
              }), }, null));
            }
          }), }, null));
        }
      }), }, null));
    } catch (final Throwable t) {
      // Wraps any Throwable from inside the try in a TraceException carrying this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdNt_to_AttrEq", t);
    }
  }
  
  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] namedNotApplicable) {
      // Uses children[0] as attr and children[1] as ty and never reads namedNotApplicable; fewer
      // than two children throws ArrayIndexOutOfBoundsException.
      return PwpdNt_to_AttrEq.invoke(originCtx, children[0], children[1]);
    }
    
    public final common.AppTypeRep getType() {
      // A two-argument function type applied first to String, then to AbellaType, returning
      // String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdNt_to_AttrEq";
    }
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new PwpdNt_to_AttrEq.Factory();
  
}
