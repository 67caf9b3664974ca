/*
 * Picks a name that does not clash with the names already in use, starting from a base string
 * derived from an Abella type rather than from a given string. invoke decorates a node holding the
 * type and the used names, then reads the base from a local attribute of that decorated node. If
 * the base is among the used names, as judged by the String equality instance, the base, a counter
 * of 1 and the list go to PmakeUniqueName. Otherwise the base itself is returned.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;

// function makeUniqueNameFromTy(ty::AbellaType, usedNames::[String]): with a local base::String derived from ty,\nif contains(base, usedNames) then makeUniqueName(base, 1, usedNames) else base
public final class PmakeUniqueNameFromTy extends FunctionNode
{
  /**
   * Child positions shared by getChild, getChildLazy, the decorated context and the order of
   * Factory's children array.
   */
  public static final int i_ty = 0;
  public static final int i_usedNames = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueNameFromTy;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    // The type child is an NAbellaType node, so its row gets one slot per inherited attribute that
    // nonterminal declares. The usedNames row is not allocated here.
    childInheritedAttributes[i_ty] = new common.Lazy[NAbellaType.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars =
  new int[] {
    -1,
  
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the argument passed in, possibly a thunk, and is replaced by the forced node the
   * first time getChild_ty runs.
   */
  private Object ty;
  private Object usedNames;
  public PmakeUniqueNameFromTy(final Object ty, final Object usedNames) {
    super();
    this.ty = ty;
    this.usedNames = usedNames;
  }
  /**
   * Forces the type child and caches the resulting node in the field, so repeated calls skip
   * evaluation.
   */
  public final NAbellaType getChild_ty() {
    final NAbellaType result = (NAbellaType) Util.demand(ty);
    ty = result;
    return result;
  }
  public final ConsCell getChild_usedNames() {
    final ConsCell result = (ConsCell) Util.demand(usedNames);
    usedNames = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_ty: return this.getChild_ty();
      case i_usedNames: return this.getChild_usedNames();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_ty: return ty;
      case i_usedNames: return usedNames;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromTy";
  }
  /**
   * Unlike makeUniqueNameFromBase, the candidate name is not a child here; it is the local base
   * attribute, computed on the decorated node from ty.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object ty0, final Object usedNames1) {
    try {
      final DecoratedNode context = new PmakeUniqueNameFromTy(ty0, usedNames1).decorate(originCtx);
      // The same Init index names the local base in all three places. The lazy form is passed to
      // contains and makeUniqueName, while the else branch forces it and casts it to StringCatter.
      // Example: if ty yields the base "a" and usedNames is ["a"], the result comes from
      // makeUniqueName("a", 1, ["a"]); with usedNames ["b"] it is "a".
      return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_133_2_base__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueNameFromTy), context.childAsIsLazy(i_usedNames)) ? PmakeUniqueName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_133_2_base__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueNameFromTy), Integer.valueOf(1), context.childAsIsLazy(i_usedNames)) : (StringCatter) context.localAsIs(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_133_2_base__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueNameFromTy);
    } catch (final Throwable t) {
      // Wraps any failure, including one raised while computing the local base or forcing ty, with
      // this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromTy", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter>
  {
    public Factory() { super(); }
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The first positional child is the type and the second is the used-name list; named
      // arguments are ignored.
      return PmakeUniqueNameFromTy.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes AbellaType -> [String] -> String, built the same nested way as the other
      // function types here.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromTy";
    }
  }
}
