/*
 * Produces the text for one component's relations over a nonterminal as a Silver function node
 * taking a list of (String, AbellaType) pairs and a component String. invoke decorates a node
 * built from the two children and reads its local ret. If ret is the empty string it is returned
 * unchanged. Otherwise ".\n" is appended to terminate the Abella definition. Errors during
 * evaluation are rethrown tagged with the function's name.
 */
package silver.compiler.extension.abella_compilation.encoding;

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

public final class PgenerateWpdNtRelationsComponent extends FunctionNode {
	/**
	 * Positional indices of the two children, matching the constructor, getChild and
	 * Factory.invoke's children array.
	 */
	public static final int i_prods = 0;
	public static final int i_component = 1;
	/**
	 * Sizes the static local-attribute tables shared by every instance of this node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponent;
	public static final String[] occurs_local = new String [PgenerateWpdNtRelationsComponent.num_local_attrs];
	/**
	 * One slot per child, so the outer length matches getNumberOfChildren (2).
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PgenerateWpdNtRelationsComponent.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWpdNtRelationsComponent.num_local_attrs][];
	public static final int [] childInhContextTypeVars = new int[]{-1,-1};
	public static final int [] localInhContextTypeVars = new int[PgenerateWpdNtRelationsComponent.num_local_attrs];
  /**
   * Each child field holds either the argument as passed (possibly a thunk) or, after its getter
   * has forced it, the evaluated value.
   */
  private Object child_prods;
  private Object child_component;
  public PgenerateWpdNtRelationsComponent(final Object c_prods, final Object c_component) {
    super();
    this.child_prods = c_prods;
    this.child_component = c_component;
  }
  /**
   * Util.demand forces the stored value and the result replaces the field, so repeat calls return
   * the cached value. getChild_component works the same way.
   */
  public final ConsCell getChild_prods() {
    ConsCell result = (ConsCell)Util.demand(this.child_prods);
    this.child_prods = result;
    return result;
  }
  public final StringCatter getChild_component() {
    StringCatter result = (StringCatter)Util.demand(this.child_component);
    this.child_component = result;
    return result;
  }
  /**
   * Indices other than 0 and 1 return null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_prods();
    case 1: return this.getChild_component();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_prods;
    case 1: return this.child_component;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
      return PgenerateWpdNtRelationsComponent.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
      return PgenerateWpdNtRelationsComponent.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PgenerateWpdNtRelationsComponent.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PgenerateWpdNtRelationsComponent.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PgenerateWpdNtRelationsComponent.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponent";
  }
  /**
   * Static entry point. It always returns a StringCatter derived from the local ret.
   */
  public static   StringCatter invoke(final OriginContext originCtx, final Object c_prods, final Object c_component) {
    try {

    // The decorated context is what gives access to the local ret, whose value depends on the
    // children.
    final DecoratedNode context = (DecoratedNode)(new PgenerateWpdNtRelationsComponent(c_prods, c_component)).decorate(originCtx)
;
        
      // Compares ret with the empty string first. An empty ret is returned as is, so no stray
      // ".\n" is produced when there is nothing to define. For example, a non-empty ret "R" yields
      // "R.\n", while "" yields "".
      return (StringCatter)(((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_396_2_ret__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponent), (StringCatter)(new StringCatter(""))}, null))).booleanValue() ? (StringCatter)(context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_396_2_ret__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponent)) : (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_396_2_ret__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponent), (StringCatter)(new StringCatter(".\n"))}, null)));
    } catch(Throwable t) {
      // Wraps any Throwable, including failures while computing ret, so the trace names this
      // function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponent", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory()
    {
    }
    /**
     * children[0] and children[1] are passed as prods and component. The annotations array is not
     * used.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return PgenerateWpdNtRelationsComponent.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Describes a two-argument function from a list of Pair String AbellaType and a String to a
     * String.
     */
    public final AppTypeRep getType()
    {
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
        2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString()
    {
      return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponent";
    }
  }
}
