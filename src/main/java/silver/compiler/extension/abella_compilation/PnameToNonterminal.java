/*
 * Produces a nonterminal-name string by putting "nt_" in front of its one String argument, so
 * "Expr" becomes "nt_Expr". invoke decorates a fresh instance holding the argument under the
 * caller's origin context. It takes the child from that decorated node and appends it after the
 * prefix through the String semigroup instance. PnameToNonterminalType calls this invoke to build
 * the name it wraps, and the Factory gives array-based callers the same entry point.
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

public final class PnameToNonterminal extends FunctionNode {
  public static final int i_name = 0;
  public static final Class<?>[] childTypes = {StringCatter.class};
  /**
   * Sets the length of occurs_local, localAttributes and localInheritedAttributes, which are all
   * indexed by the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameToNonterminal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one inherited-attribute row for each child, which here is only name.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds the raw argument. getChild_name replaces it with the result of Util.demand so the value
   * is reused on later reads, while getChildLazy returns whatever the field holds at that moment.
   */
  private Object name;
  public PnameToNonterminal(final Object name) {
    super();
    this.name = name;
  }
  public final StringCatter getChild_name() {
    return (StringCatter) (name = Util.demand(name));
  }
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_name();
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return name;
    // Returns the stored value without demanding it, unlike getChild; indexes other than 0 give
    // null.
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
  @Override public String getName() { return "silver:compiler:extension:abella_compilation:nameToNonterminal"; }
  public static StringCatter invoke(final OriginContext originCtx, final Object name) {
    try {
    final DecoratedNode context = (new PnameToNonterminal(name)).decorate(originCtx);
    // Operand order sets the output: "nt_" first, then the name, so "List" gives "nt_List" and an
    // empty name gives "nt_".
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("nt_"), context.childAsIsLazy(i_name) }, null);
    } catch (final Throwable t) {
      // Any Throwable raised while decorating or appending is wrapped in a TraceException that
      // carries this function's name and the original cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nameToNonterminal", t);
    }
  }
  public static final NodeFactory<? extends StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() { super(); }
    @Override public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Forwards children[0] as the name and discards annotations; calling it with no children
      // throws ArrayIndexOutOfBoundsException.
      return PnameToNonterminal.invoke(originCtx, children[0]);
    }
    /**
     * String -> String, built by applying a one-argument function type to the parameter type and
     * then to the result type.
     */
    @Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")); }
    @Override public final String toString() { return "silver:compiler:extension:abella_compilation:nameToNonterminal"; }
  }
}
