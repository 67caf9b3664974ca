/*
 * Decorates a six-child function node and returns its first child appended with three of the
 * node's locals: missingChild, then missingFwds, then missingLocals. Each child is held as
 * whatever the caller passed until a getter forces it, and that getter then caches the forced
 * value. The locals are read from the decorated context through static per-function tables indexed
 * by Init constants, so decoration must come before any local is read. Each append step is
 * deferred, so a list tail is computed only when a consumer walks that far.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public final class PcompleteInhEqs extends FunctionNode {
  public static final int i_inhAttrEqInfo = 0;
  public static final int i_new_prods = 1;
  public static final int i_new_nonterminals = 2;
  public static final int i_new_inhAttrs = 3;
  public static final int i_new_localAttrs = 4;
  public static final int i_env = 5;
  /**
   * The local count comes from Init, and occurs_local, localAttributes and the other per-local
   * tables below are all sized from this one value, so they stay in step.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_completeInhEqs;
  public static final String[] occurs_local = new String[PcompleteInhEqs.num_local_attrs];
  /**
   * There is one slot per child, matching the six i_ constants, for the inherited-attribute
   * equations given to each child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[PcompleteInhEqs.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcompleteInhEqs.num_local_attrs][];
  /**
   * There is a -1 for each of the six children, one entry per i_ index.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PcompleteInhEqs.num_local_attrs];
  /**
   * Each child field starts as the caller's value, possibly a thunk, and its getter overwrites it
   * with the forced value.
   */
  private Object inhAttrEqInfo;
  private Object newProds;
  private Object newNonterminals;
  private Object newInhAttrs;
  private Object newLocalAttrs;
  private Object env;

  public PcompleteInhEqs(final Object inhAttrEqInfo, final Object newProds, final Object newNonterminals, final Object newInhAttrs, final Object newLocalAttrs, final Object env) {
    super();
    this.inhAttrEqInfo = inhAttrEqInfo;
    this.newProds = newProds;
    this.newNonterminals = newNonterminals;
    this.newInhAttrs = newInhAttrs;
    this.newLocalAttrs = newLocalAttrs;
    this.env = env;
  }

  public final ConsCell getChild_inhAttrEqInfo() {
    // Forcing and then writing back means a second call returns the stored ConsCell without
    // evaluating again. The cast fails if the forced value is not a list.
    ConsCell result = (ConsCell)Util.demand(this.inhAttrEqInfo);
    this.inhAttrEqInfo = result;
    return result;
  }

  public final ConsCell getChild_new_prods() {
    ConsCell result = (ConsCell)Util.demand(this.newProds);
    this.newProds = result;
    return result;
  }

  public final ConsCell getChild_new_nonterminals() {
    ConsCell result = (ConsCell)Util.demand(this.newNonterminals);
    this.newNonterminals = result;
    return result;
  }

  public final ConsCell getChild_new_inhAttrs() {
    ConsCell result = (ConsCell)Util.demand(this.newInhAttrs);
    this.newInhAttrs = result;
    return result;
  }

  public final ConsCell getChild_new_localAttrs() {
    ConsCell result = (ConsCell)Util.demand(this.newLocalAttrs);
    this.newLocalAttrs = result;
    return result;
  }

  public final DecoratedNode getChild_env() {
    // The environment must already be a decorated node; the cast rejects anything else.
    DecoratedNode result = (DecoratedNode)Util.demand(this.env);
    this.env = result;
    return result;
  }

  /**
   * Indices follow the i_ constants, with 0 for inhAttrEqInfo through 5 for env. Any other index
   * gives null rather than an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_inhAttrEqInfo();
    case 1: return getChild_new_prods();
    case 2: return getChild_new_nonterminals();
    case 3: return getChild_new_inhAttrs();
    case 4: return getChild_new_localAttrs();
    case 5: return getChild_env();
    default: return null;
    }
  }

  /**
   * This uses the same index mapping as getChild but returns the field as stored, so an unforced
   * thunk comes back unevaluated.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.inhAttrEqInfo;
    case 1: return this.newProds;
    case 2: return this.newNonterminals;
    case 3: return this.newInhAttrs;
    case 4: return this.newLocalAttrs;
    case 5: return this.env;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    // This must agree with the six i_ constants and the length of childInheritedAttributes.
    return 6;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PcompleteInhEqs.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PcompleteInhEqs.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PcompleteInhEqs.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PcompleteInhEqs.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PcompleteInhEqs.occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:completeInhEqs";
  }

  /**
   * Builds and decorates the node so its locals can be read, then returns inhAttrEqInfo ++
   * (missingChild ++ (missingFwds ++ missingLocals)). The appends nest to the right, so the lists
   * [a], [b], [] and [c] give [a, b, c], and each segment keeps its own order.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object inhAttrEqInfo, final Object newProds, final Object newNonterminals, final Object newInhAttrs, final Object newLocalAttrs, final Object env) {
    try {
      final DecoratedNode context = (DecoratedNode)(new PcompleteInhEqs(inhAttrEqInfo, newProds, newNonterminals, newInhAttrs, newLocalAttrs, env)).decorate(originCtx);
      // The append comes from the Semigroup instance over List. The first operand is passed lazily
      // as-is and the second is a Thunk, so the inner appends are built only when that thunk is
      // forced.
      return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.childAsIsLazy(PcompleteInhEqs.i_inhAttrEqInfo),
      new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // At the second level, missingChild is put in front of the combination of the other two
          // locals, again deferred in a Thunk.
          return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1327_2_missingChild__ON__silver_compiler_extension_abella_compilation_encoding_completeInhEqs),
          new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // The innermost append joins missingFwds and missingLocals, both read lazily from
              // the decorated context.
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1377_2_missingFwds__ON__silver_compiler_extension_abella_compilation_encoding_completeInhEqs),
              context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1418_2_missingLocals__ON__silver_compiler_extension_abella_compilation_encoding_completeInhEqs)}, null);
            }
          })}, null);
        }
      })}, null);
    } catch (Throwable __t) {
      // Any Throwable raised while this call runs is rethrown wrapped with the function's name, so
      // the trace shows which function failed.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:completeInhEqs", __t);
    }
  }

  /**
   * This single shared factory lets the function be passed around and invoked as a value.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map straight onto invoke's parameters in i_ order, and named arguments
      // are ignored. An array shorter than six throws an index error.
      return PcompleteInhEqs.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    public final AppTypeRep getType() {
      // This is a six-argument function type. The arguments are a list of nested
      // String/String/AbellaType/String/Term/list-of-Metaterm-lists/DefClause pairs, a list of
      // String/AbellaType pairs, two String lists, a list of Strings each paired with
      // String/AbellaType pair lists, and a decorated Env. The result has the same list type as
      // the first argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))))));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:completeInhEqs";
    }
  }

}
