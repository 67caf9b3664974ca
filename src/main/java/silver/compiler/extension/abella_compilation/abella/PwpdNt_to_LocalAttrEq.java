/*
 * Builds a name string for a production's local attribute: "$wpd", a separator, "to", a separator,
 * then the prod child, "_local_" and the attr child with no separator between them. A further
 * separator and the unparse of the ty child end the string. invoke puts the three arguments in a
 * node and decorates it. It then concatenates through nested String Semigroup appends whose tails
 * are Thunks, so the later parts are only evaluated when forced. Factory calls invoke from an
 * argument array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PwpdNt_to_LocalAttrEq extends FunctionNode {
  /**
   * Child indexes used by getChild, getChildLazy and the context calls in invoke: prod 0, attr 1,
   * ty 2, matching the constructor order.
   */
  public static final int i_prod = 0;
  public static final int i_attr = 1;
  public static final int i_ty = 2;
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdNt_to_LocalAttrEq;
  public static final String[] occurs_local =  new String[num_local_attrs];
  /**
   * Three entries, one per child; only index 2, the ty child, is allocated in the static block,
   * and indexes 0 and 1 remain null.
   */
  public static final Lazy[][] childInheritedAttributes =  new Lazy[3][];
  public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds the lazy argument until its accessor forces it and stores the forced
   * value in its place.
   */
  private Object child_prod;
  private Object child_attr;
  private Object child_ty;
  
  public PwpdNt_to_LocalAttrEq(final Object c_prod, final Object c_attr, final Object c_ty) {
    super();
    this.child_prod = c_prod;
    this.child_attr = c_attr;
    this.child_ty = c_ty;
  }
  
  /**
   * Forces prod, caches the forced value in the field and casts it; a non-StringCatter result
   * throws ClassCastException.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter)common.Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  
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
      case 0: return getChild_prod();
      case 1: return getChild_attr();
      case 2: return getChild_ty();
      // Indexes outside 0 to 2 return null instead of throwing.
      default: return null;
    }
  }
  
  /**
   * Returns the field as stored, without forcing; this is the forced value only if the matching
   * getChild_ accessor already ran.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_prod;
      case 1: return child_attr;
      case 2: return child_ty;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  static {
    // Sizes slots for NAbellaType's inherited attributes on the ty child, which is the only child
    // invoke decorates.
    childInheritedAttributes[2] = 
    new Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  /**
   * No range check: key 0 or 1 returns null and a key above 2 throws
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
    return "silver:compiler:extension:abella_compilation:abella:wpdNt_to_LocalAttrEq";
  }
  
  public static common.StringCatter invoke(final common.OriginContext originCtx,
      final Object c_prod, final Object c_attr, final Object c_ty) {
    try {
      // The decorated context supplies prod and attr as is and the ty child decorated for its
      // unparse attribute.
      final common.DecoratedNode context = new silver.compiler.extension.abella_compilation.abella.PwpdNt_to_LocalAttrEq(c_prod, c_attr, c_ty).decorate(originCtx);
      
      // Example with SEP for Init.global_name_sep: prod "p", attr "a" and ty unparsing to "T" give
      // "$wpd" SEP "to" SEP "p_local_a" SEP "T".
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
                          // "_local_" is appended directly after prod and directly before attr,
                          // with no separator on either side.
                          return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("_local_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Only this innermost append decorates child 2, so the type's
                                  // unparse is computed when the chain is forced this far.
                                  return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), }, null));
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
            }
          }), }, null));
        }
      }), }, null));
    } catch (final Throwable t) {
      // Any Throwable from the try body is reported as a TraceException naming this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdNt_to_LocalAttrEq", t);
    }
  }
  
  public static final class Factory extends NodeFactory<common.StringCatter> {
    public final common.StringCatter invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] namedNotApplicable) {
      // Maps children[0], children[1] and children[2] to prod, attr and ty and ignores
      // namedNotApplicable; an array shorter than three throws ArrayIndexOutOfBoundsException.
      return PwpdNt_to_LocalAttrEq.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    public final common.AppTypeRep getType() {
      // Curried three-argument function type applied to String, String and AbellaType, returning
      // String.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdNt_to_LocalAttrEq";
    }
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new PwpdNt_to_LocalAttrEq.Factory();
  
}
