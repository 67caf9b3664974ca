/*
 * Computes a name string for an equation from an attribute name and an AbellaType. invoke wraps
 * both arguments in a function node and decorates it, so the type child can supply its unparse
 * attribute. It then chains String appends: "$", the attribute name as given, Init.global_name_sep
 * and the type's unparse. Factory exposes the same function through the generic NodeFactory
 * interface.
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

public final class PequationName extends FunctionNode {
  public static final int i_attr = 0;
  public static final int i_ty = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_equationName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only child 1, the AbellaType, gets an inherited-attribute array. Child 0 is a String that is
   * read as-is and never decorated, so its entry stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
  }
  private Object child_attr;
  private Object child_ty;
  
  
  public static final NodeFactory<StringCatter> factory = new Factory();
  
  public PequationName(final Object c_attr, final Object c_ty) {
    super();
    this.child_attr = c_attr;
    this.child_ty = c_ty;
  }
  
  /**
   * Demands the attribute child, casts it to StringCatter and caches the result in the field for
   * later calls.
   */
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  
  public final NAbellaType getChild_ty() {
    final NAbellaType result = (NAbellaType) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_attr();
    case 1: return this.getChild_ty();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_attr;
    case 1: return this.child_ty;
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren(){
    return 2;
  }
  
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PequationName.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PequationName.childInheritedAttributes[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PequationName.localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PequationName.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PequationName.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:equationName";
  }
  
  public static StringCatter invoke(final OriginContext originCtx, final Object c_attr, final Object c_ty) {
    try {
      // Decorating yields a context through which the appends below read the children lazily.
      final DecoratedNode context = (new PequationName(c_attr, c_ty)).decorate(originCtx);
      
      // Produces "$" ++ (attr ++ (global_name_sep ++ ty.unparse)), nested to the right, with each
      // tail in a Thunk. With attr "val" and a type whose unparse is "nat", the result is "$val",
      // then the separator, then "nat".
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // Child 1 is decorated to obtain its unparse, while child 0 above was taken as-is via
          // childAsIsLazy.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
        }})}, null);
      }})}, null);
    } catch (final Throwable t) {
      // Any Throwable caught here, from decorating or building the appends, is rethrown as a
      // TraceException that names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:equationName", t);
    }
  }
  
  
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {
      super();
    }
    
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PequationName.invoke(originCtx, children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Gives the curried type String -> AbellaType -> String, built the same way as in the other
      // factories: the function type is applied to each argument type, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:equationName";
    }
  }
}
