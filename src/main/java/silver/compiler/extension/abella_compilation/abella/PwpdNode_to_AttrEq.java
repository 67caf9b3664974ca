/*
 * Builds a name string from an attribute name and a type by joining "$wpd_node", a separator,
 * "to", a separator, the attr child, a separator and the unparse of the ty child. The static
 * invoke wraps its two arguments in a node and decorates it. It then chains String Semigroup
 * append calls whose right operands are Thunks, so each later piece is computed only when it is
 * forced. Factory exposes the same call in array form.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PwpdNode_to_AttrEq extends FunctionNode {
  public static final int i_attr = 0;
  public static final int i_ty = 1;
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdNode_to_AttrEq;
  public static final String[] occurs_local =  new String[num_local_attrs];
  /**
   * One inherited-attribute array per child; the static block fills only index 1, so index 0 stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes =  new Lazy[2][];
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the argument as passed and is replaced by the forced StringCatter the first time
   * getChild_attr runs.
   */
  private Object child_attr;
  private Object child_ty;
  
  public PwpdNode_to_AttrEq(final Object c_attr, final Object c_ty) {
    super();
    this.child_attr = c_attr;
    this.child_ty = c_ty;
  }
  
  /**
   * Forces the child and caches the result in the field; a forced value that is not a StringCatter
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
   * Returns the field unforced, which may already hold a forced value if getChild_attr or
   * getChild_ty ran first; indexes other than 0 and 1 give null.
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
    // Gives the ty child slots for NAbellaType's inherited attributes so it can be decorated when
    // invoke requests its unparse.
    childInheritedAttributes[1] = 
    new Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
  }
  
  /**
   * No bounds check: a key outside 0 to num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
   */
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
    return "silver:compiler:extension:abella_compilation:abella:wpdNode_to_AttrEq";
  }
  
  public static common.StringCatter invoke(final common.OriginContext originCtx,
      final Object c_attr, final Object c_ty) {
    try {
      // Decorating the fresh node gives the context from which the attr child is read as is and
      // the ty child is decorated.
      final common.DecoratedNode context = new silver.compiler.extension.abella_compilation.abella.PwpdNode_to_AttrEq(c_attr, c_ty).decorate(originCtx);
      
      // Appends nest to the right; with attr "x", ty unparsing to "T" and SEP for
      // Init.global_name_sep, the result is "$wpd_node" SEP "to" SEP "x" SEP "T".
      return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd_node"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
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
      // Any Throwable raised inside the try is rethrown as a TraceException naming this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdNode_to_AttrEq", t);
    }
  }
  
  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] namedNotApplicable) {
      // Takes the first two children positionally and ignores namedNotApplicable; an array with
      // fewer than two entries throws ArrayIndexOutOfBoundsException.
      return PwpdNode_to_AttrEq.invoke(originCtx, children[0], children[1]);
    }
    
    public final common.AppTypeRep getType() {
      // Curried type: a two-argument function applied to String then AbellaType, with result
      // String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdNode_to_AttrEq";
    }
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new PwpdNode_to_AttrEq.Factory();
  
}
