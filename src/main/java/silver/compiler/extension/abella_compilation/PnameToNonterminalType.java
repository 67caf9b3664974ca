/*
 * Turns a name string into an AbellaType node of the nameAbellaType form whose text is the
 * "nt_"-prefixed name, so "Expr" leads to a type naming "nt_Expr". invoke decorates a new instance
 * that holds the argument, then returns a PnameAbellaType whose only argument is a Thunk. That
 * thunk calls PnameToNonterminal.invoke on the child read from the decorated node. As a result,
 * this function handles the wrapping, while the prefixing rule belongs only to PnameToNonterminal.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PnameToNonterminalType extends FunctionNode {
  public static final int i_name = 0;
  public static final Class<?>[] childTypes = {StringCatter.class};
  /**
   * Sets the length of the three local-attribute tables and occurs_local, which share the same key
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameToNonterminalType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds the argument as given; getChild_name swaps in the value returned by Util.demand so later
   * reads reuse it.
   */
  private Object name;
  public PnameToNonterminalType(final Object name) {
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
    // Returns the field without demanding it; every index other than 0 gives null.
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
  @Override public String getName() { return "silver:compiler:extension:abella_compilation:nameToNonterminalType"; }
  public static NAbellaType invoke(final OriginContext originCtx, final Object name) {
    try {
    final DecoratedNode context = (new PnameToNonterminalType(name)).decorate(originCtx);
    // The name is passed as a Thunk rather than a finished string, so the "nt_" concatenation runs
    // only when that thunk is evaluated. The anonymous Evaluable captures context and originCtx,
    // which keeps the decorated node reachable for as long as the thunk lives.
    return new PnameAbellaType(new Thunk(new Thunk.Evaluable() {
        @Override public final Object eval() {
          // Reads the child from the decorated node rather than from the raw field, so the same
          // child value feeds the prefixing call.
          return PnameToNonterminal.invoke(originCtx, context.childAsIsLazy(i_name));
        }
      }));
    } catch (final Throwable t) {
      // Only failures thrown before invoke returns are wrapped here with this function's name. An
      // error inside eval surfaces whenever the thunk is evaluated, and is caught here only if
      // that happens before the return.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nameToNonterminalType", t);
    }
  }
  public static final NodeFactory<? extends NAbellaType> factory = new Factory();
  public static final class Factory extends NodeFactory<NAbellaType> {
    public Factory() { super(); }
    @Override public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] as the name and ignores annotations; an empty array throws
      // ArrayIndexOutOfBoundsException.
      return PnameToNonterminalType.invoke(originCtx, children[0]);
    }
    /**
     * String -> AbellaType; the last BaseTypeRep is the result type, which matches the NAbellaType
     * that invoke returns.
     */
    @Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")); }
    @Override public final String toString() { return "silver:compiler:extension:abella_compilation:nameToNonterminalType"; }
  }
}
