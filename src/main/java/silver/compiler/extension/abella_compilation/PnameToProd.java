/*
 * Produces a production-name string by putting "$prod_" in front of its one String argument, so
 * "add" becomes "$prod_add". invoke decorates a fresh instance holding s under the caller's origin
 * context. It then appends the decorated node's child after the prefix using the String semigroup
 * instance. The nested Factory routes array-style calls to that same invoke.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PnameToProd extends FunctionNode {
  public static final int i_s = 0;
  public static final Class<?>[] childTypes = {StringCatter.class};
  /**
   * Sets the length of the local-attribute tables and occurs_local; every one of them uses the
   * same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameToProd;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One inherited-attribute row for the single child s.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds the argument as passed; getChild_s replaces it with the value from Util.demand so later
   * calls reuse that value.
   */
  private Object s;
  public PnameToProd(final Object s) {
    super();
    this.s = s;
  }
  public final StringCatter getChild_s() {
    return (StringCatter) (s = Util.demand(s));
  }
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_s();
    // Only index 0 maps to a child; other indexes return null.
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return s;
    // Returns the field as currently held, without demanding it.
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 1; }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:extension:abella_compilation:nameToProd"; }
  public static StringCatter invoke(final OriginContext originCtx, final Object s) {
    try {
    final DecoratedNode context = (new PnameToProd(s)).decorate(originCtx);
    // "$prod_" is the left operand, so it always leads: "mul" gives "$prod_mul", and an empty s
    // gives "$prod_".
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("$prod_"), context.childAsIsLazy(i_s) }, null);
    } catch (final Throwable t) {
      // Wraps any Throwable from decorating, appending or the cast in a TraceException that names
      // this function and keeps the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nameToProd", t);
    }
  }
  public static final NodeFactory<? extends StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() { super(); }
    @Override public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes children[0] as s and ignores annotations; with no children this throws
      // ArrayIndexOutOfBoundsException.
      return PnameToProd.invoke(originCtx, children[0]);
    }
    /**
     * Builds the type String -> String: a one-argument function type applied to the parameter
     * type, then to the result type.
     */
    @Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")); }
    @Override public final String toString() { return "silver:compiler:extension:abella_compilation:nameToProd"; }
  }
}
