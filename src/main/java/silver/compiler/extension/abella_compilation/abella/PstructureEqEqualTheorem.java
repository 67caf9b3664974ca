/*
 * Builds a name string from an AbellaType. The string is the prefix $structure_eq, then
 * Init.global_name_sep, the type's unparse, the separator again, and finally equal. invoke
 * decorates a node of this class around the argument so that the child's unparse attribute can be
 * read. It then chains Semigroup String appends, with each later piece inside its own Thunk. The
 * static block sizes the child's inherited-attribute row, and Factory exposes the function with an
 * AbellaType to String type.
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

public final class PstructureEqEqualTheorem extends FunctionNode {
  
  
  public static final int i_ty = 0;
  /**
   * Forces the argument with Util.demand, casts it to NAbellaType and caches it, so a wrongly
   * typed argument fails here with ClassCastException.
   */
  public final NAbellaType getChild_ty() {
    NAbellaType result = (NAbellaType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_ty();
      default:
        return null;
    }
  }
  /**
   * Returns the stored argument without forcing it; any other index yields null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_ty;
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  // Type fields
  
  // No synthesized attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  static {
    // Gives child ty a row with one slot per inherited attribute of AbellaType, so the decorated
    // child can look up its inherited equations by index.
    childInheritedAttributes[i_ty] = new Lazy[NAbellaType.num_inh_attrs];
  }
  
  
  // Locals (semantically, nullary autocopy functions)
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_structureEqEqualTheorem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  private Object child_ty;
  public PstructureEqEqualTheorem(Object c_ty) {
    super();
    this.child_ty = c_ty;
  }
  
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqEqualTheorem";
  }
  
  
  /**
   * Decorating first is needed because the unparse of ty is read as a synthesized attribute of the
   * decorated child. Any Throwable raised while this runs is wrapped in a TraceException naming
   * the function.
   */
  public static StringCatter invoke(final OriginContext originCtx, Object c_ty) {
    try {
      DecoratedNode forwardDecorated = new PstructureEqEqualTheorem(c_ty).decorate(originCtx);
      // Appends are nested to the right, and each tail is a Thunk. For a type whose unparse is
      // nat, the result is $structure_eq, sep, nat, sep and equal concatenated, where sep is
      // Init.global_name_sep.
      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$structure_eq"), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // childDecoratedSynthesizedLazy takes unparse from the decorated child lazily, so
              // the type is only evaluated when this part of the string is demanded.
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {forwardDecorated.childDecoratedSynthesizedLazy(PstructureEqEqualTheorem.i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {Init.global_name_sep, new StringCatter("equal")}, null);
                }
              })}, null);
            }
          })}, null);
        }
      })}, null);
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:structureEqEqualTheorem", t);
    }
  }
  
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Delegates with children[0] as the type; the named argument array is not read.
      return PstructureEqEqualTheorem.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:structureEqEqualTheorem";
    }
  }
  
}
