/*
 * Finds the declaration site recorded for a production child in uniqueness analysis. It joins the
 * production name and signature name with a colon and asks PgetUniqueRefs for the unique
 * references stored under that key in the given flow environment. It returns the first reference's
 * decSite annotation, or nothing when the list is empty. The node holds its three children lazily,
 * and invoke decorates a fresh node so the body reads them through a DecoratedNode. Each step is
 * wrapped in a Thunk, so work happens only when its value is demanded, and Factory reaches the
 * same invoke through the generic NodeFactory interface.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PgetUniqueRefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnothing;

/**
 * Function node with three children; the static tables below are shared by every instance and
 * indexed by child or local position.
 */
public final class PgetChildDecSite extends FunctionNode {

/**
 * Child positions used by getChild, getChildLazy and the decorated context's childAsIsLazy and
 * childDecoratedLazy; invoke reads indices 0 and 1 as strings and index 2 as the flow environment.
 */
public static final int i_prodName = 0;
public static final int i_sigName = 1;
public static final int i_flowEnv = 2;
/**
 * The local count comes from Init; occurs_local, localAttributes and localInheritedAttributes are
 * all sized by it, so getLocal and getNameOfLocalAttr accept indices from 0 to num_local_attrs
 * minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_getChildDecSite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child; only the flowEnv slot is filled in the static block, so the slots for the
   * two string children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by FlowEnv's inherited-attribute count, so decorating child 2 has one slot for each of
    // them.
    childInheritedAttributes[2] = new Lazy[NFlowEnv.num_inh_attrs];
  }

  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and the typed
   * getter replaces it with its forced value on first access.
   */
  private Object child_prodName;
  private Object child_sigName;
  private Object child_flowEnv;
  public PgetChildDecSite(final Object c_prodName, final Object c_sigName, final Object c_flowEnv) {
    super();
    this.child_prodName = c_prodName;
    this.child_sigName = c_sigName;
    this.child_flowEnv = c_flowEnv;
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_prodName() {
    // Forcing the value and writing it back means later calls return the cached StringCatter
    // without demanding the thunk again; the cast throws ClassCastException if the forced value is
    // not a StringCatter.
    StringCatter undecChild_prodName = (StringCatter) Util.demand(this.child_prodName);
    this.child_prodName = undecChild_prodName;
    return undecChild_prodName;
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_sigName() {
    StringCatter undecChild_sigName = (StringCatter) Util.demand(this.child_sigName);
    this.child_sigName = undecChild_sigName;
    return undecChild_sigName;
  }

  @SuppressWarnings("unchecked")
  public final NFlowEnv getChild_flowEnv() {
    // Same force-and-cache step as the string getters, here yielding the flow environment value.
    NFlowEnv undecChild_flowEnv = (NFlowEnv) Util.demand(this.child_flowEnv);
    this.child_flowEnv = undecChild_flowEnv;
    return undecChild_flowEnv;
  }

  @Override
  public Object getChild(final int i) {
    // Forces the child through its typed getter, while getChildLazy below hands back the stored
    // object as is, which may still be a thunk; any index outside 0 to 2 gives null.
    switch(i) {
    case i_prodName:
      return getChild_prodName();
    case i_sigName:
      return getChild_sigName();
    case i_flowEnv:
      return getChild_flowEnv();
    default: // Should be impossible
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_prodName:
      return this.child_prodName;
    case i_sigName:
      return this.child_sigName;
    case i_flowEnv:
      return this.child_flowEnv;
    default: // Should be impossible
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * These accessors return the shared static tables, so every instance of this node sees the same
   * attribute arrays.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:analysis:uniqueness:getChildDecSite";
  }

  /**
   * Children are passed unevaluated; decorating a new node with the origin context gives the body
   * a DecoratedNode through which it reads them.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object c_prodName, final Object c_sigName, final Object c_flowEnv) {
    try {
      final DecoratedNode context = new PgetChildDecSite(c_prodName, c_sigName, c_flowEnv).decorate(originCtx);
      return (NMaybe) new Thunk<NMaybe>(
        new Thunk.Evaluable<NMaybe>() {
          @Override
          public final NMaybe eval() {
            // The unique references recorded under "prodName:sigName"
            final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
              new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // For prodName "foo" and sigName "x", the key is "foo:x": ":" is appended before
                  // sigName first, then prodName is put in front. The flow environment is passed
                  // undecorated.
                  return PgetUniqueRefs.invoke(
                    originCtx,
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                        new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                            new Object[] {context.childAsIsLazy(0),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                  new Object[] {new StringCatter(":"),
                                    context.childAsIsLazy(1)
                                  }, null);
                              }
                            })}, null);
                      }
                    }),
                    Thunk.transformUndecorate(context.childDecoratedLazy(2))
                  );
                }
              }
            );
            // Pattern match on the reference list: a non-empty list yields the decSite of its
            // first element, and an empty list yields nothing.
            return (NMaybe) new Thunk<NMaybe>(
              new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  // Fallback that raises an error through Perror with a pattern-match-failed
                  // message if neither case below returns.
                  final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(
                    new Thunk.Evaluable<NMaybe>() {
                      @Override
                      public final NMaybe eval() {
                        return (NMaybe) Util.uncheckedCast(Perror.invoke(
                            originCtx,
                            new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness " +
                               "ExprDecSite.sv:28:4\n")));
                      }
                    }
                  );
                  return new PatternLazy<ConsCell, NMaybe>() {
                    public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                      final ConsCell scrutinee = scrutineeIter;
                      // Only the head is read, so when several references share the key, the first
                      // one in the list decides the result.
                      if(!scrutineeIter.nil()) {
                        final Thunk<NUniqueRefSite> scrutineeHead = new Thunk<NUniqueRefSite>(new Thunk.Evaluable<NUniqueRefSite>(){@Override
                          public final NUniqueRefSite eval(){return (NUniqueRefSite)scrutinee.head();}});
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return scrutinee.tail();
                          }
                        });
                        return (NMaybe) new Thunk<NMaybe>(
                          new Thunk.Evaluable<NMaybe>() {
                            @Override
                            public final NMaybe eval() {
                              final Thunk<NMaybe> innerMatchFail = new Thunk<NMaybe>(
                                new Thunk.Evaluable<NMaybe>() {
                                  @Override
                                  public final NMaybe eval() {
                                    return (NMaybe) matchFail.eval();
                                  }
                                }
                              );
                              return (NMaybe) new Thunk<NMaybe>(
                                new Thunk.Evaluable<NMaybe>() {
                                  @Override
                                  public final NMaybe eval() {
                                    new Thunk<NMaybe>(
                                      new Thunk.Evaluable<NMaybe>() {
                                        @Override
                                        public final NMaybe eval() {
                                          return (NMaybe) innerMatchFail.eval();
                                        }
                                      }
                                    );
                                    return (NMaybe) new Thunk<NMaybe>(
                                      new Thunk.Evaluable<NMaybe>() {
                                        @Override
                                        public final NMaybe eval() {
                                          final Thunk<NUniqueRefSite> uniqueRef = new Thunk<NUniqueRefSite>(
                                            new Thunk.Evaluable<NUniqueRefSite>() {
                                              @Override
                                              public final NUniqueRefSite eval() {
                                                return (NUniqueRefSite) scrutineeHead.eval();
                                              }
                                            }
                                          );
                                          // The reference's decSite annotation becomes the
                                          // function's result as it is, with no further wrapping.
                                          return ((NUniqueRefSite) uniqueRef.eval()).getAnno_silver_compiler_analysis_uniqueness_decSite();
                                        }
                                      }
                                    ).eval();
                                  }
                                }
                              ).eval();
                            }
                          }
                        ).eval();
                      }
                      // No unique reference is recorded under the key, so the result is nothing.
                      if(scrutinee.nil()) { return new Pnothing(false); }
                      return (NMaybe) matchFail.eval();
                    }
                  }.eval(context, (ConsCell) matchExpr.eval());
                }
              }
            ).eval();
          }
        }
      ).eval();
    } catch (final Throwable t) {
      // Any failure, including the pattern-match error or a failed cast, is rethrown wrapped with
      // this function's name so the trace shows where it happened.
      throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:getChildDecSite", t);
    }
  }

  /**
   * Generic entry point: children arrive by position, with index 0 as prodName, 1 as sigName and 2
   * as flowEnv, and named arguments are ignored.
   */
  public static final class Factory extends NodeFactory<NMaybe> {

    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetChildDecSite.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type String -> String -> FlowEnv -> Maybe ExprDecSite by applying a
      // three-argument function type to each parameter type in order and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:getChildDecSite";
    }

  }

/**
 * Single shared Factory instance for this function.
 */
public static final NodeFactory<NMaybe> factory = new Factory();
}
