/*
 * Produces a String by decorating a node over its two arguments and handing two values to
 * PgeneratePrimaryComponentTheorems_help: the node's local attribute that is derived from the
 * first list, and the component string. Both are passed lazily, so neither is evaluated here.
 * Child storage, forcing and the shared static attribute tables follow the same pattern as
 * PgeneratePrimaryComponentTheoremBodies.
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

public final class PgeneratePrimaryComponentTheorems extends FunctionNode {
  /**
   * These indices must follow constructor order, because invoke reads the component through
   * childAsIsLazy(1).
   */
  public static final int i_attrEqInfo = 0;
  public static final int i_component = 1;

  /**
   * The static tables are sized from the Init count and shared by all instances, so local keys
   * must stay below num_local_attrs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheorems;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * There are two inherited-attribute slots, one for each child, matching getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as whatever the caller passed, which may be a thunk, and is replaced by the
   * forced value after its getter runs.
   */
  private Object child_attrEqInfo;
  private Object child_component;
  public PgeneratePrimaryComponentTheorems(final Object c_attrEqInfo, final Object c_component) {
    super();
    child_attrEqInfo = c_attrEqInfo;
    child_component = c_component;
  }

  /**
   * Forces the child once and caches it in the field; the cast fails if the argument is not a
   * list.
   */
  public final ConsCell getChild_attrEqInfo() {
    ConsCell tmp_child_attrEqInfo = (ConsCell) Util.demand(child_attrEqInfo);
    child_attrEqInfo = tmp_child_attrEqInfo;
    return tmp_child_attrEqInfo;
  }

  public final StringCatter getChild_component() {
    StringCatter tmp_child_component = (StringCatter) Util.demand(child_component);
    child_component = tmp_child_component;
    return tmp_child_component;
  }

  /**
   * This returns forced children, and null for any index other than 0 or 1.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_attrEqInfo:
        return getChild_attrEqInfo();
      case i_component:
        return getChild_component();
      default:
        return null;
    }
  }
  /**
   * This returns the raw, possibly unevaluated child so that it can be forwarded without forcing
   * it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_attrEqInfo:
        return child_attrEqInfo;
      case i_component:
        return child_component;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems";
  }
  

  public static StringCatter invoke(final OriginContext originCtx, final Object c_attrEqInfo, final Object c_component) {
    try {
                // The node is built only so its local attribute can be computed; this function
                // reads nothing else from the context except the unforced component child.
                final DecoratedNode context = new PgeneratePrimaryComponentTheorems(c_attrEqInfo, c_component).decorate(originCtx);
                return PgeneratePrimaryComponentTheorems_help.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_835_2_noDuplicatesAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheorems), context.childAsIsLazy(1));
    
    } catch (Throwable t) {
      // Errors raised here or inside the helper are wrapped with this function's name before
      // propagating.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();

  /**
   * Maps argument positions 0 and 1 onto attrEqInfo and component for callers that apply the
   * function generically.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgeneratePrimaryComponentTheorems.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Describes a two-argument function taking a list of String paired with nested pairs of
     * AbellaType, String, Term and a list of Metaterm lists, plus a String, and returning String.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    public String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems";
    }
  }
}
