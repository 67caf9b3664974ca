/*
 * Picks a name, starting from a given string, that does not clash with a list of names already in
 * use. invoke decorates a node holding the two children and uses the String equality instance to
 * test whether the base is among the used names. It then either returns the base unchanged or
 * hands the base, a counter starting at 1 and the list to PmakeUniqueName. Children stay lazy
 * until read, and Factory lets the same call be made from a generic child array.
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

// pure function makeUniqueNameFromBase(base::String, usedNames::[String]) {\nif contains(base, usedNames) then makeUniqueName(base, 1, usedNames) else base;}
public final class PmakeUniqueNameFromBase extends FunctionNode
{
  /**
   * Child positions: getChild, getChildLazy and the decorated context all index by these, and
   * Factory relies on the same order in its children array.
   */
  public static final int i_base = 0;
  public static final int i_usedNames = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueNameFromBase;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars =
  new int[] {
    -1,
  
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the argument as passed, possibly an unevaluated thunk, until getChild_base replaces it
   * with the forced value.
   */
  private Object base;
  private Object usedNames;
  public PmakeUniqueNameFromBase(final Object base, final Object usedNames) {
    super();
    this.base = base;
    this.usedNames = usedNames;
  }
  /**
   * Forces the stored base with Util.demand and writes the result back into the field, so a later
   * call returns the same object without evaluating it again.
   */
  public final StringCatter getChild_base() {
    final StringCatter result = (StringCatter) Util.demand(base);
    base = result;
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
      case i_base: return this.getChild_base();
      case i_usedNames: return this.getChild_usedNames();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so a caller can pass a child on while it is
   * still unevaluated.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_base: return base;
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
    return "silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromBase";
  }
  /**
   * Example: base "x" with used names ["x", "y"] makes the membership test true, so the result
   * comes from makeUniqueName with "x", 1 and the list. Base "z" with the same list is returned as
   * is.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object base0, final Object usedNames1) {
    try {
      final DecoratedNode context = new PmakeUniqueNameFromBase(base0, usedNames1).decorate(originCtx);
      // Children are passed through childAsIsLazy, so they are handed over unevaluated; only the
      // else branch forces base, through childAsIs and a cast to StringCatter.
      return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), context.childAsIsLazy(i_base), context.childAsIsLazy(i_usedNames)) ? PmakeUniqueName.invoke(originCtx, context.childAsIsLazy(i_base), Integer.valueOf(1), context.childAsIsLazy(i_usedNames)) : (StringCatter) context.childAsIs(i_base);
    } catch (final Throwable t) {
      // Any failure, including one from forcing a child, is rethrown wrapped with this function's
      // name, so the trace shows where evaluation broke.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromBase", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter>
  {
    public Factory() { super(); }
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmakeUniqueNameFromBase.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes String -> [String] -> String as a two-argument FunctionTypeRep applied to each
      // argument type in turn and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:makeUniqueNameFromBase";
    }
  }
}
