/*
 * Maps a partially applied PreplaceVar over a list of Metaterms and returns the resulting list.
 * The two fixed arguments are a String and Integer pair and a Term. invoke decorates a function
 * node holding the three arguments and builds the partial application from its first two children.
 * It then passes that partial application, together with the undecorated list, to the List
 * Functor's map. Typed getters force lazy children and cache them, and the Factory exposes the
 * same call to code that supplies arguments as an array.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;

public final class PreplaceVar_list extends FunctionNode {
  public static final int i_replaceTermVar = 0;
  public static final int i_replaceResult = 1;
  public static final int i_replaceIn = 2;
  /**
   * This local-attribute count comes from Init. The tables sized by it below are not filled by the
   * code here.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceVar_list;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {(-1), (-1), (-1)};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the Pair and Term children get inherited-attribute slots. The list child is a ConsCell
    // rather than a nonterminal, so index 2 stays null.
    childInheritedAttributes[i_replaceTermVar] = new Lazy[NPair.num_inh_attrs];
    childInheritedAttributes[i_replaceResult] = new Lazy[NTerm.num_inh_attrs];
  }
  /**
   * These fields start as the raw arguments, possibly thunks. The typed getters overwrite them
   * with forced values.
   */
  private Object child_replaceTermVar;
  private Object child_replaceResult;
  private Object child_replaceIn;
  public PreplaceVar_list(final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
    super();
    this.child_replaceTermVar = c_replaceTermVar;
    this.child_replaceResult = c_replaceResult;
    this.child_replaceIn = c_replaceIn;
  }
  public final NPair getChild_replaceTermVar() {
    NPair undecChild = (NPair) Util.demand(child_replaceTermVar);
    this.child_replaceTermVar = undecChild;
    return undecChild;
  }
  public final NTerm getChild_replaceResult() {
    NTerm undecChild = (NTerm) Util.demand(child_replaceResult);
    this.child_replaceResult = undecChild;
    return undecChild;
  }
  /**
   * Forces the list child and caches it. The cast checks only that the value is a ConsCell, not
   * the type of its elements.
   */
  public final ConsCell getChild_replaceIn() {
    ConsCell undecChild = (ConsCell) Util.demand(child_replaceIn);
    this.child_replaceIn = undecChild;
    return undecChild;
  }
  /**
   * Any index outside 0 to 2 returns null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i_replaceTermVar:
      return getChild_replaceTermVar();
      case i_replaceResult:
      return getChild_replaceResult();
      case i_replaceIn:
      return getChild_replaceIn();
      default:
      return null;
    }
  }
  /**
   * Returns each child as currently stored, forced only if a typed getter already ran.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_replaceTermVar:
      return this.child_replaceTermVar;
      case i_replaceResult:
      return this.child_replaceResult;
      case i_replaceIn:
      return this.child_replaceIn;
      default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public Lazy getLocal(final int su) {
    return localAttributes[su];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return this.occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:replaceVar_list";
  }
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {
      super();
    }
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PreplaceVar_list.invoke(originCtx, children[i_replaceTermVar], children[i_replaceResult], children[i_replaceIn]);
    }
    public final AppTypeRep getType() {
      // Encodes Pair<String, Integer> -> Term -> [Metaterm] -> [Metaterm]. Each list type is the
      // [] constructor applied to Metaterm.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:replaceVar_list";
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static ConsCell invoke(final OriginContext originCtx, final Object replaceTermVar, final Object replaceResult, final Object replaceIn) {
    try {
      DecoratedNode context;
      {
        final PreplaceVar_list result = new PreplaceVar_list(replaceTermVar, replaceResult, replaceIn);
        // Decorating creates the context whose lazy child accessors feed the map call below.
        context = result.decorate(originCtx);
      }
      // Maps replaceVar, partially applied to the pair and the replacement, over the list
      return
        (ConsCell)
        new Isilver_core_Functor_List().getMember_map().invoke(originCtx,
        new Object[]{
          new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // Positions 0 and 1 of PreplaceVar are filled with this function's first two children,
          // undecorated lazily. Later positions stay open for map to supply each list element.
          return PreplaceVar.factory.invokePartial(new int[]{0, 1}, new Object[]{Thunk.<NPair>transformUndecorate(context.childDecoratedLazy(PreplaceVar_list.i_replaceTermVar)), Thunk.<NTerm>transformUndecorate(context.childDecoratedLazy(PreplaceVar_list.i_replaceResult))});
          }}),
          context.childAsIsLazy(i_replaceIn)
        }, null);
    }
    catch(final Throwable t) {
      // Wraps any failure, including a failed cast of map's result, with this function's name for
      // tracing.
      throw new TraceException ("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceVar_list",t);
    }
  }
}
