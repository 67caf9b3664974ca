/*
 * Checks whether a matrix of decorated patterns (a list of rows) is complete, returning Nothing or
 * Just a row of patterns built as a counterexample. `invoke` decorates a node over the rows, env
 * and flow env, then reads locals that classify the first column. It hands off to the first
 * matching checker in a fixed order: Boolean, list, primitive, then nonterminal. If none applies,
 * it recurses on the rows with their first column removed and prepends a wildcard to any row that
 * comes back. Empty or ragged input, judged by the locals `numPatts` and `allSameLen`, returns
 * Nothing straight away.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.compiler.definition.core.TUnderScore_t;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.NMaybe;
import silver.core.PbogusLoc;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ptail;

public final class PcheckCompleteness extends common.FunctionNode {
  /**
   * Child positions: they match the constructor, `invoke` and `Factory.invoke` argument order.
   */
  public static final int i_lst = 0;
  public static final int i_env = 1;
  public static final int i_flowEnv = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkCompleteness;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * One row of inherited-attribute slots per child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
      static {
    // Only the flow env child gets a row, sized to `NFlowEnv`'s inherited-attribute count, because
    // it arrives undecorated and is decorated as a child here. The other two rows stay null.
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.flow.env.NFlowEnv.num_inh_attrs];
      }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Type variables of child and local contexts
  public static final int[] childInhContextTypeVars = {-1, -1, 
-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Child nodes
  private Object child_lst;
  private Object child_env;
  private Object child_flowEnv;
  // Child access methods
public final common.ConsCell getChild_lst() {
    // Forces the row list and caches it back into the field, so repeated calls evaluate it once.
    return (common.ConsCell)(child_lst = Util.demand(child_lst));
  }
  public final common.DecoratedNode getChild_env() {
    return (common.DecoratedNode)(child_env = Util.demand(child_env));
  }
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    // Unlike the decorated `env`, this child is stored as an undecorated `NFlowEnv`.
    return (silver.compiler.definition.flow.env.NFlowEnv)(child_flowEnv = Util.demand(child_flowEnv));
  }
  
  /**
   * Keeps the arguments unforced; evaluation happens only on demand through the getters or the
   * decorated context.
   */
  public PcheckCompleteness(final Object c_lst, final Object c_env, final Object c_flowEnv) {
    super();
    this.child_lst = c_lst;
    this.child_env = c_env;
    this.child_flowEnv = c_flowEnv;
  }public Object getChild(final int index) {
    switch (index) {
      
      case i_lst: return getChild_lst();
      case i_env: return getChild_env();
      case i_flowEnv: return getChild_flowEnv();
      default: return null;
    }
  }
  /**
   * Returns the child without forcing it, which lets the recursive call below pass `env` along
   * lazily.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      
      case i_lst: return child_lst;
      case i_env: return child_env;
      case i_flowEnv: return child_flowEnv;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 3; }
  @java.lang.Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @java.lang.Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Access to local attributes directly by key
  @java.lang.Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @java.lang.Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @java.lang.Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @java.lang.Override
  public String getName() { return "silver:compiler:extension:patternmatching:checkCompleteness"; }
  
  /**
   * Entry point. It must decorate a node first because every decision below reads local attributes
   * from the decorated context.
   */
  public static NMaybe invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_env, final Object c_flowEnv) {

    try {
      final common.DecoratedNode context = (new PcheckCompleteness(c_lst, c_env, c_flowEnv)).decorate(originCtx);
      // The guard needs `numPatts` to be nonzero and `allSameLen` to be true; otherwise the result
      // is Nothing. Inside the guard the checks run in order, and the first true one wins:
      // `isBoolPatts` chooses `boolComp`, `isListPatts` chooses `listComp`, `isPrimPatts` chooses
      // `primComp`, and a non-empty `consGroup` chooses `ntComp`. Each chosen local is undecorated
      // back to a plain Maybe. Swapping the order would change which checker handles a column that
      // satisfies several tests.
      return (!(boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_300_2_numPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness), 0}, null)&&(boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_296_2_allSameLen__ON__silver_compiler_extension_patternmatching_checkCompleteness))? ((boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_310_2_isBoolPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))? (NMaybe)context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_326_2_boolComp__ON__silver_compiler_extension_patternmatching_checkCompleteness).undecorate(): ((boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_313_2_isListPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))? (NMaybe)context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_327_2_listComp__ON__silver_compiler_extension_patternmatching_checkCompleteness).undecorate(): ((boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_307_2_isPrimPatts__ON__silver_compiler_extension_patternmatching_checkCompleteness))? (NMaybe)context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_329_2_primComp__ON__silver_compiler_extension_patternmatching_checkCompleteness).undecorate(): ((boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                public final Object eval() {
                  
                  // The length is computed lazily inside a thunk and compared with 0 using the
                  // `Integer` `Ord` instance.
                  return (Integer)new Isilver_core_Length_List_a0().getMember_length().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_293_2_consGroup__ON__silver_compiler_extension_patternmatching_checkCompleteness)}, null);
                }}
              ), 0}, null))? (NMaybe)context.localDecorated(Init.silver_compiler_extension_patternmatching_Case_sv_328_2_ntComp__ON__silver_compiler_extension_patternmatching_checkCompleteness).undecorate(): (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  // Last resort: recursively check the same rows with their first element removed,
                  // keeping `env` as-is and passing `flowEnv` undecorated again.
                  final common.Thunk<NMaybe> currMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      
                      return (NMaybe)PcheckCompleteness.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      
                      // Mapping `tail` over the rows drops column one. Example: [[p1,q1],[p2,q2]]
                      // becomes [[q1],[q2]]. Each row must be non-empty, which the `allSameLen`
                      // and `numPatts` guard is meant to ensure.
                      return (common.ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{Ptail.factory, context.childAsIsLazy(0)}, null);
                    }}
                  ), context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
                    }});
                  // Matches the decorated recursive result; the loop runs until it reaches a Just
                  // or a Nothing.
                  return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
                    @java.lang.Override
                    public final NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      // Follow forwards until the scrutinee is a just or a nothing
                      while(true) {
                        
                        final common.DecoratedNode scrutinee = scrutineeIter;
                        // The check uses the undecorated node's class to decide between the Just
                        // and Nothing constructors.
                        common.Node scrutineeNode = scrutinee.undecorate();
                        if(scrutineeNode instanceof Pjust) {
                        
                          final common.Thunk<common.ConsCell> pvPlst = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              
                              return (common.ConsCell)scrutinee.childAsIs(0);
                            }});
                          return (NMaybe)new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              
                              final common.Thunk<common.ConsCell> plst = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  
                                  return (common.ConsCell)pvPlst.eval();
                                }});
                              // A counterexample found for the remaining columns is extended with
                              // a wildcard for the dropped column. Example: Just([x]) from the
                              // recursion becomes Just([_, x]), which keeps the row length equal
                              // to the original column count.
                              return new Pjust(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  
                                  return Pcons.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    
                                    return new PwildcPattern(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                      public final Object eval() {
                                        
                                        // The wildcard's underscore token and location use
                                        // `bogusLoc`, because no source text backs this pattern.
                                        return new TUnderScore_t(new common.StringCatter("_"), PbogusLoc.invoke(originCtx));
                                      }}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                      public final Object eval() {
                                        
                                        return PbogusLoc.invoke(originCtx);
                                      }}));
                                  }}), plst);
                                }}
                              ));
                            }}).eval();
                        }if(scrutineeNode instanceof Pnothing) {
                        
                          // No counterexample in the remaining columns means none for the full
                          // rows either.
                          return new Pnothing(); }
                        // A node that is neither Just nor Nothing is followed through its forward;
                        // if there is no forward, the match fails with an error naming the source
                        // position.
                        if(scrutineeIter.undecorate().hasForward()) {
                        
                          scrutineeIter = scrutineeIter.forward(); }
                        else { return (NMaybe)Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:343:30\n")); }
                      }
                    }
                  }.eval(context, (common.DecoratedNode)currMatch.eval().decorate(context, (Lazy[])null));
                }}).eval(): new Pnothing();
    }
    catch (Throwable t) {
      // Any failure, including one from the recursive call evaluated inside this `try`, is
      // rethrown with this function's name attached.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkCompleteness", t);
    
    }
  }
  /**
   * A shared factory that lets this function be called as a value through the `NodeFactory`
   * interface.
   */
  public static final NodeFactory<? extends NMaybe> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NMaybe> {
    public Factory() {}
    @java.lang.Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Array slots 0 to 2 map to `lst`, `env` and `flowEnv`, in the same order as `invoke`.
      return PcheckCompleteness.invoke(originCtx, children[0], children[1], children[2]);
    }
    @java.lang.Override
    public final common.AppTypeRep getType() {
      // Describes a three-argument function from a list of lists of decorated Patterns, a
      // decorated Env and a FlowEnv to a Maybe list of Patterns.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{
      }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
    }
    @java.lang.Override
    public final String toString() { return "silver:compiler:extension:patternmatching:checkCompleteness"; }
  }
}
