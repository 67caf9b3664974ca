/*
 * Builds a name string from an AbellaType and a component String. It joins the prefix
 * $structure_eq, the type's unparse, the component and the word expand, with Init.global_name_sep
 * between each pair of pieces. invoke decorates a node of this class around both arguments so that
 * the type's unparse can be read as a synthesized attribute. It then chains Semigroup String
 * appends, each tail deferred in a Thunk, so pieces are evaluated only as the string is consumed.
 * The static block sizes the inherited-attribute row for the type child only, and Factory exposes
 * the two-argument function.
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

public final class PstructureEqExpansionTheorem extends FunctionNode {
  
  
  public static final int i_ty = 0;
  /**
   * Forces the type argument with Util.demand, casts it to NAbellaType and caches it in the field.
   */
  public final NAbellaType getChild_ty() {
    NAbellaType result = (NAbellaType) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  
  public static final int i_component = 1;
  /**
   * Forces the component with Util.demand, casts it to StringCatter and caches it, so it is
   * evaluated at most once per node.
   */
  public final StringCatter getChild_component() {
    StringCatter result = (StringCatter) Util.demand(child_component);
    child_component = result;
    return result;
  }
  
  /**
   * Index 0 is the type and index 1 the component, both forced; any other index yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_ty();
      case 1:
        return this.getChild_component();
      default:
        return null;
    }
  }
  /**
   * Returns the stored objects as they are, possibly thunks, using the same index order as
   * getChild.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_ty;
      case 1:
        return this.child_component;
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  
  // Type fields
  
  // No synthesized attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  static {
    // Only child ty gets an inherited-attribute row, sized by NAbellaType.num_inh_attrs. The
    // component is a String and has no row, so the row for index 1 stays null.
    childInheritedAttributes[i_ty] = new Lazy[NAbellaType.num_inh_attrs];
  }
  
  
  // Locals (semantically, nullary autocopy functions)
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_structureEqExpansionTheorem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in the order ty then component.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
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
  private Object child_component;
  /**
   * Both arguments are stored as given and are forced only by their getters or by invoke's
   * appends.
   */
  public PstructureEqExpansionTheorem(Object c_ty, Object c_component) {
    super();
    this.child_ty = c_ty;
    this.child_component = c_component;
  }
  
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:structureEqExpansionTheorem";
  }
  
  
  /**
   * Decoration comes first because the type's unparse is read from the decorated child. Any
   * Throwable raised while this method runs is wrapped in a TraceException naming the function.
   */
  public static StringCatter invoke(final OriginContext originCtx, Object c_ty, Object c_component) {
    try {
      DecoratedNode forwardDecorated = new PstructureEqExpansionTheorem(c_ty, c_component).decorate(originCtx);
      // For a type whose unparse is nat and the component fst, the result is $structure_eq, sep,
      // nat, sep, fst, sep and expand concatenated, where sep is Init.global_name_sep.
      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$structure_eq"), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The type's unparse is fetched lazily from the decorated child, so the type is
              // evaluated only when the string reaches this piece.
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {forwardDecorated.childDecoratedSynthesizedLazy(PstructureEqExpansionTheorem.i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The component is taken with childAsIsLazy, undecorated and unforced,
                      // because a String carries no attributes.
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {forwardDecorated.childAsIsLazy(PstructureEqExpansionTheorem.i_component), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {Init.global_name_sep, new StringCatter("expand")}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })}, null);
        }
      })}, null);
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:structureEqExpansionTheorem", t);
    }
  }
  
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as the type and children[1] as the component; the named argument array
      // is not read.
      return PstructureEqExpansionTheorem.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type of arity 2, taking an AbellaType and a String and returning a String,
      // written as nested applications.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:structureEqExpansionTheorem";
    }
  }
  
}
