/*
 * Builds a Term by passing a String and Integer pair and a replacement Term to another Term as
 * inherited attributes, then reading that Term's replaced attribute. The static invoke wraps its
 * three arguments in a function node and decorates it. The attribute thunks and the final lookup
 * both read the children through that decorated node. Children may arrive unevaluated; the typed
 * getters force them and cache the forced value. The Factory exposes the same call to code that
 * supplies arguments as an array.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;

public final class PreplaceVar_Term extends FunctionNode {
  /**
   * Child positions are fixed by these indices. invoke, the Factory and the static block all index
   * children with them, so they must match the constructor's argument order.
   */
  public static final int i_replaceTermVar = 0;
  public static final int i_replaceResult = 1;
  public static final int i_replaceIn = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceVar_Term;
  /**
   * These per-local tables are sized by the count from Init. The code here fills none of their
   * entries.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {(-1), (-1), (-1)};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each child gets one inherited-attribute slot array, sized by its nonterminal type: Pair for
    // the first child, Term for the other two.
    childInheritedAttributes[i_replaceTermVar] = new Lazy[NPair.num_inh_attrs];
    childInheritedAttributes[i_replaceResult] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_replaceIn] = new Lazy[NTerm.num_inh_attrs];
  }
  private Object child_replaceTermVar;
  private Object child_replaceResult;
  private Object child_replaceIn;
  public PreplaceVar_Term(final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
    super();
    this.child_replaceTermVar = c_replaceTermVar;
    this.child_replaceResult = c_replaceResult;
    this.child_replaceIn = c_replaceIn;
  }
  /**
   * Forces the possibly lazy child with Util.demand and writes the result back into the field, so
   * later calls and getChildLazy start from the forced value.
   */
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
  public final NTerm getChild_replaceIn() {
    NTerm undecChild = (NTerm) Util.demand(child_replaceIn);
    this.child_replaceIn = undecChild;
    return undecChild;
  }
  /**
   * Gives forcing access by position. Any index outside 0 to 2 yields null rather than throwing.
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
   * Returns the stored field unchanged. It is still the original argument unless a typed getter
   * has already replaced it with its forced value.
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
    return "silver:compiler:extension:abella_compilation:abella:replaceVar_Term";
  }
  public static final class Factory extends NodeFactory<NTerm> {
    public Factory() {
      super();
    }
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PreplaceVar_Term.invoke(originCtx, children[i_replaceTermVar], children[i_replaceResult], children[i_replaceIn]);
    }
    public final AppTypeRep getType() {
      // This is the curried type of the function. The three-argument function type is applied in
      // turn to Pair<String, Integer>, Term and Term, and the outermost Term is the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:replaceVar_Term";
    }
  }
  public static final NodeFactory<NTerm> factory = new Factory();
  public static NTerm invoke(final OriginContext originCtx, final Object replaceTermVar, final Object replaceResult, final Object replaceIn) {
    try {
      DecoratedNode context;
      {
        // The node must be decorated first, because the attribute thunks and the final lookup read
        // children through context.
        final PreplaceVar_Term result = new PreplaceVar_Term(replaceTermVar, replaceResult, replaceIn);
        context = result.decorate(originCtx);
      }
      // populateInh takes parallel arrays, so the first index receives the first Lazy and the
      // second index the second. Reordering one array without the other would give each attribute
      // the other's value.
      final Lazy[] inhs =
        Util.populateInh(NTerm.num_inh_attrs,
          new int[]{
            Init.silver_compiler_extension_abella_compilation_abella_replaceTermVar__ON__silver_compiler_extension_abella_compilation_abella_Term,
            Init.silver_compiler_extension_abella_compilation_abella_replaceTerm__ON__silver_compiler_extension_abella_compilation_abella_Term
          },
          new Lazy[]{
            new Lazy() { public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              // The decorated child is undecorated again, so the attribute holds the plain Pair
              // rather than a decorated node.
              return (NPair) context.childDecorated(PreplaceVar_Term.i_replaceTermVar).undecorate();
            }},
            new Lazy() { public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              return (NTerm) context.childDecorated(PreplaceVar_Term.i_replaceResult).undecorate();
            }}
          });
      // Decorates the third child with context as parent and the two attributes, then demands its
      // replaced attribute as the function's result.
      return
        (NTerm)
        ((NTerm)context.childDecorated(i_replaceIn).undecorate())
        .decorate(context, inhs).synthesized(Init.silver_compiler_extension_abella_compilation_abella_replaced__ON__silver_compiler_extension_abella_compilation_abella_Term);
    }
    catch(final Throwable t) {
      // Any failure, including a ClassCastException from the casts above, is rethrown with this
      // function's name attached for tracing.
      throw new TraceException ("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceVar_Term",t);
    }
  }
}
