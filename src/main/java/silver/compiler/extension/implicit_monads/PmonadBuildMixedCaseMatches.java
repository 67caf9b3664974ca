/*
 * Turns a list of match rules into one nested expression for a case over the scrutinee expressions
 * es, paired with a list of messages. The static invoke wraps its five arguments in a decorated
 * node. If the rule list is empty, it returns the failure expression with no messages. Otherwise
 * PinitialSegmentPatternType splits the rules into a leading group and a remainder. invoke
 * recurses on the remainder to build the expression used when the leading group fails, then passes
 * the group, that fallback, the return type and the location to PmonadCompileCaseExpr, all inside
 * thunks forced only on demand.
 */
package silver.compiler.extension.implicit_monads;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.patternmatching.PinitialSegmentPatternType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PmonadBuildMixedCaseMatches extends FunctionNode {
  /**
   * Child indices; they match the cases in getChild and getChildLazy and the argument order of
   * invoke and Factory.invoke.
   */
  public static final int i_es = 0;
  public static final int i_ml = 1;
  public static final int i_failExpr = 2;
  public static final int i_retType = 3;
  public static final int i_loc = 4;
  /**
   * Local attribute count from Init; it sizes the three local-attribute tables below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadBuildMixedCaseMatches;
  public static final String[] occurs_local = new String[PmonadBuildMixedCaseMatches.num_local_attrs];
  /**
   * One inherited-attribute slot array per child. Only children 2 to 4 get arrays in the static
   * block, because es and ml are plain lists held as ConsCell, so entries 0 and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[PmonadBuildMixedCaseMatches.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PmonadBuildMixedCaseMatches.num_local_attrs][];
  /**
   * Holds -1 for each of the five child indices.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PmonadBuildMixedCaseMatches.num_local_attrs];
  /**
   * Each child is kept as passed, possibly an unforced thunk, until its getter forces it.
   */
  private Object child_es;
  private Object child_ml;
  private Object child_failExpr;
  private Object child_retType;
  private Object child_loc;
  static {
    PmonadBuildMixedCaseMatches.childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    PmonadBuildMixedCaseMatches.childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
    PmonadBuildMixedCaseMatches.childInheritedAttributes[4] = new Lazy[NLocation.num_inh_attrs];
  }
  public PmonadBuildMixedCaseMatches(final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc) {
    super();
    this.child_es = c_es;
    this.child_ml = c_ml;
    this.child_failExpr = c_failExpr;
    this.child_retType = c_retType;
    this.child_loc = c_loc;
  }
  public final ConsCell getChild_es() {
    // Util.demand forces the value and writes the result back to the field, so later calls and
    // getChildLazy see the forced value.
    return (ConsCell) (this.child_es = Util.demand(this.child_es));
  }
  public final ConsCell getChild_ml() {
    return (ConsCell) (this.child_ml = Util.demand(this.child_ml));
  }
  public final NExpr getChild_failExpr() {
    return (NExpr) (this.child_failExpr = Util.demand(this.child_failExpr));
  }
  public final NType getChild_retType() {
    return (NType) (this.child_retType = Util.demand(this.child_retType));
  }
  public final NLocation getChild_loc() {
    return (NLocation) (this.child_loc = Util.demand(this.child_loc));
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_es();
    case 1: return this.getChild_ml();
    case 2: return this.getChild_failExpr();
    case 3: return this.getChild_retType();
    case 4: return this.getChild_loc();
    // Indices outside 0 to 4 give null instead of throwing.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored value without forcing it, so it may still be a thunk if no getter has
    // run.
    case 0: return this.child_es;
    case 1: return this.child_ml;
    case 2: return this.child_failExpr;
    case 3: return this.child_retType;
    case 4: return this.child_loc;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return PmonadBuildMixedCaseMatches.localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return PmonadBuildMixedCaseMatches.childInheritedAttributes[index];
  }
  public Lazy getLocal(final int index) {
    return PmonadBuildMixedCaseMatches.localAttributes[index];
  }
  public final int getNumberOfLocalAttrs() {
    return PmonadBuildMixedCaseMatches.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PmonadBuildMixedCaseMatches.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:implicit_monads:monadBuildMixedCaseMatches";
  }
  public static NPair invoke(final OriginContext originCtx, final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc) {
    try {
        // The node is decorated so the nested thunks below can read the children through context.
        // childAsIsLazy and childDecoratedLazy pass the children on without forcing them.
        final DecoratedNode context = (DecoratedNode) (new PmonadBuildMixedCaseMatches(c_es, c_ml, c_failExpr, c_retType, c_loc)).decorate(originCtx);
      // Pnull on ml picks the base case: an empty rule list yields (failExpr, []), which ends the
      // recursion. For a non-empty list the thunk is evaluated at once, but it only builds further
      // thunks.
      return (Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue()) ? (new Ppair(Thunk.transformUndecorate(context.childDecoratedLazy(2)), ConsCell.nil)) : (new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
          Thunk<NPair> __pair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
              // The fst of this pair serves as the rules compiled at this level (es2), and the snd
              // as the rules left for the recursive call (ml2). Both thunks read this same __pair.
              final NPair result = PinitialSegmentPatternType.invoke(originCtx, context.childAsIsLazy(1));
              return result;
            }});
            Thunk<ConsCell> ml2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              final ConsCell result = ((ConsCell)((NPair)__pair.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
              return result;
            }});
            Thunk<NPair> __pair2 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
              // Recurses with the same es, failExpr, retType and loc but only the remaining rules.
              // Example: if the splits yield group G1, then G2, then nothing, the result is
              // compile(G1, fallback = compile(G2, fallback = failExpr)).
              final NPair result = PmonadBuildMixedCaseMatches.invoke(originCtx, context.childAsIsLazy(0), ml2, Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), Thunk.transformUndecorate(context.childDecoratedLazy(4)));
              return result;
            }});
            Thunk<NExpr> failExpr2 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
              // The recursive result's expression becomes the fallback for this level's group.
              final NExpr result = ((NExpr)((NPair)__pair2.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
              return result;
            }});
            Thunk<ConsCell> es2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              final ConsCell result = ((ConsCell)((NPair)__pair.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
              return result;
            }});
            Thunk<NPair> __pair3 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
              // PmonadCompileCaseExpr gets es, this group's rules, the fallback, retType, loc and
              // a freshly decorated empty environment. Its expression is wrapped in a pair with an
              // empty message list, so it is read back the same way as the other pairs.
              final NPair result = new Ppair(PmonadCompileCaseExpr.invoke(originCtx, context.childAsIsLazy(0), es2, failExpr2, Thunk.transformUndecorate(context.childDecoratedLazy(3)), Thunk.transformUndecorate(context.childDecoratedLazy(4)), new silver.compiler.definition.env.PemptyEnv(false).decorate(context, (Lazy[]) null)), ConsCell.nil);
              return result;
            }});
            // The result pair is built from thunks, so neither side is computed until demanded.
            return (new Ppair(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
              final NExpr result = ((NExpr)((NPair)__pair3.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
              return result;
            }}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              // Messages are the recursive call's messages appended with those of __pair3, which
              // are always empty here. The append uses the list instance of the Semigroup append
              // member.
              final ConsCell result = ((ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] {new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                final ConsCell result = ((ConsCell)((NPair)__pair2.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
                return result;
              }}), new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                final ConsCell result = ((ConsCell)((NPair)__pair3.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
                return result;
              }})}, null)));
              return result;
            }})));
      }}).eval());
    } catch (final Throwable t) {
      // Any failure raised while this call runs, including from thunks forced inside it, is
      // wrapped with this function's name. Thunks in the returned pair that the caller forces
      // later run outside this try.
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadBuildMixedCaseMatches", t);
    }
  }
  public static final class Factory extends NodeFactory<NPair> {
    /**
     * Positional children map onto invoke's parameters in order; annotations are ignored.
     */
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmonadBuildMixedCaseMatches.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // A function type of five parameters (list of Expr, list of AbstractMatchRule, Expr, Type,
      // Location) returning a Pair of Expr and list of Message.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:monadBuildMixedCaseMatches";
    }
  }
  /**
   * Single shared factory instance for building calls to this function from positional children.
   */
  public static final NodeFactory<? extends NPair> factory = new Factory();
}
