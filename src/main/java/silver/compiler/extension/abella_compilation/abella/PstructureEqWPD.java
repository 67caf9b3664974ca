/*
 * Builds a name string from an AbellaType. The parts are "$structure_eq", the global name
 * separator, the type's unparse text, the separator again, and "wpd", in that order. invoke wraps
 * the type in a one-child function node and decorates it, so the child can itself be decorated and
 * its unparse synthesized attribute read. The parts are joined by right-nested String semigroup
 * appends, and each tail is held in a thunk, so the type is unparsed only when the concatenation
 * reaches it.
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

public final class PstructureEqWPD extends FunctionNode {
  public static final int i_ty = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_structureEqWPD;
  public static final String[] occurs_local = new String[PstructureEqWPD.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PstructureEqWPD.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstructureEqWPD.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PstructureEqWPD.num_local_attrs];
  private Object child_ty;

  static {
    // Allocates one inherited-attribute slot for each AbellaType inherited attribute for child 0.
    // Decorating the child reads from this array, and any slot not filled elsewhere stays null.
    PstructureEqWPD.childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
  }
  public final NAbellaType getChild_ty() {
    // Forces the child if it is still a thunk and caches the AbellaType back in the field, so
    // later reads skip evaluation.
    NAbellaType result = (NAbellaType)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_ty();
      default:
        // Index 0 is the only child, and other indexes give null.
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        // Returns either the original thunk or the cached node, depending on whether getChild_ty
        // has been called.
        return this.child_ty;
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return (int)1;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PstructureEqWPD.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PstructureEqWPD.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PstructureEqWPD.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PstructureEqWPD.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PstructureEqWPD.occurs_local[index];
  }
  public PstructureEqWPD(final Object c_ty) {
    super();
    this.child_ty = c_ty;
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqWPD";
  }
  public static StringCatter invoke(final OriginContext originCtx, final Object c_ty) {
    try {
      final common.DecoratedNode context = new PstructureEqWPD(c_ty).decorate(originCtx);
      
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$structure_eq"), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The child is decorated with the inherited attributes from
              // childInheritedAttributes[0], and its unparse attribute is requested lazily. A
              // failure inside the type's unparse therefore surfaces only when this append forces
              // it. For a type whose unparse is "nat", the full result is "$structure_eq",
              // separator, "nat", separator, "wpd".
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy((int)0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, new StringCatter("wpd")}, null);
                }}
              )}, null);
            }}
          )}, null);
        }}
      )}, null);
    } catch(Throwable t) {
      // Errors from any of the nested appends, or from unparsing the type, are wrapped with this
      // function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:structureEqWPD", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();
public static final class Factory extends NodeFactory<StringCatter> {
  public Factory() { super(); }
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Only the first child is passed on, and annotations are ignored.
    return PstructureEqWPD.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType() {
    // The type is a one-argument function from AbellaType to String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqWPD";
  }
}
}
