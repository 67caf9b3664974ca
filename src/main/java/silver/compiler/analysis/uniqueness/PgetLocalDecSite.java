/*
 * Finds the declaration site recorded for a local name in uniqueness analysis. The name is used
 * directly as the key into PgetUniqueRefs over the given flow environment, and the function
 * returns the decSite annotation of the first unique reference found, or nothing when none exist.
 * invoke decorates a fresh two-child node and evaluates the lookup and the match lazily through
 * nested Thunks. Factory exposes the same call through the generic NodeFactory interface.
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
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pnothing;

/**
 * Two-child function node whose static attribute tables are shared by every instance.
 */
public final class PgetLocalDecSite extends FunctionNode {

/**
 * fName sits at child 0 and the flow environment at child 1; invoke reads both by these positions
 * from the decorated context.
 */
public static final int i_fName = 0;
public static final int i_flowEnv = 1;
/**
 * Init supplies the local count that sizes the three local tables below, bounding valid indices
 * for getLocal and getNameOfLocalAttr.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_getLocalDecSite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only slot 1 is filled, because only the flow environment child is decorated; the fName slot
   * stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NFlowEnv.num_inh_attrs];
  }

  /**
   * Hold the raw arguments until a typed getter forces and caches them.
   */
  private Object child_fName;
  private Object child_flowEnv;
  public PgetLocalDecSite(final Object c_fName, final Object c_flowEnv) {
    super();
    this.child_fName = c_fName;
    this.child_flowEnv = c_flowEnv;
  }

  @SuppressWarnings("unchecked")
  public final StringCatter getChild_fName() {
    // The forced value replaces the stored object, so the thunk is demanded at most once through
    // this getter.
    StringCatter undecChild_fName = (StringCatter) Util.demand(this.child_fName);
    this.child_fName = undecChild_fName;
    return undecChild_fName;
  }

  @SuppressWarnings("unchecked")
  public final NFlowEnv getChild_flowEnv() {
    NFlowEnv undecChild_flowEnv = (NFlowEnv) Util.demand(this.child_flowEnv);
    this.child_flowEnv = undecChild_flowEnv;
    return undecChild_flowEnv;
  }

  @Override
  public Object getChild(final int i) {
    // Returns the forced child, while getChildLazy returns the stored object unforced; indices
    // other than 0 and 1 give null.
    switch(i) {
    case i_fName:
      return getChild_fName();
    case i_flowEnv:
      return getChild_flowEnv();
    default: // Should be impossible
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_fName:
      return this.child_fName;
    case i_flowEnv:
      return this.child_flowEnv;
    default: // Should be impossible
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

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
    return "silver:compiler:analysis:uniqueness:getLocalDecSite";
  }

  /**
   * Decorates a new node over the unevaluated arguments so the body can read fName as is and the
   * flow environment in decorated form.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object c_fName, final Object c_flowEnv) {
    try {
      final DecoratedNode context = new PgetLocalDecSite(c_fName, c_flowEnv).decorate(originCtx);
      return (NMaybe) new Thunk<NMaybe>(
        new Thunk.Evaluable<NMaybe>() {
          @Override
          public final NMaybe eval() {
            final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
              new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // Unlike the child variant, no key is built: fName itself is the lookup key, and
                  // the flow environment is passed undecorated.
                  return 
              PgetUniqueRefs.invoke(
                originCtx,
                context.childAsIsLazy(0),
                Thunk.transformUndecorate(context.childDecoratedLazy(1))
              );
                }
              }
            );
            return (NMaybe) new Thunk<NMaybe>(
              new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  // Error raised through Perror with a pattern-match-failed message if the match
                  // below finds no case.
                  final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(
                    new Thunk.Evaluable<NMaybe>() {
                      @Override
                      public final NMaybe eval() {
                        return (NMaybe) Util.uncheckedCast(Perror.invoke(
                            originCtx,
                      new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness " +
                         "ExprDecSite.sv:37:4\n")));
                      }
                    }
                  );
                  return new PatternLazy<ConsCell, NMaybe>() {
              public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                final ConsCell scrutinee = scrutineeIter;
                // Non-empty list: only the head reference is read, so the first entry wins when
                // several share the name.
                if(!scrutineeIter.nil()) {
                  final Thunk<NUniqueRefSite> scrutineeHead = new Thunk<NUniqueRefSite>(new Thunk.Evaluable<NUniqueRefSite>(){@Override
				public final NUniqueRefSite eval(){return (NUniqueRefSite)scrutinee.head();}});
                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return 
                  scrutinee.tail();}});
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
                                    // Returns the head reference's decSite annotation directly as
                                    // the Maybe result.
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
                // Empty list means no unique reference is recorded for this name, giving nothing.
                if(scrutinee.nil()) { return new Pnothing(false); }
                return (NMaybe) matchFail.eval();
              }}.eval(context, (ConsCell) matchExpr.eval());
                }
              }
            ).eval();
          }}
      ).eval();
    } catch (final Throwable t) {
      // Wraps any throwable with this function's name before rethrowing.
      throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:getLocalDecSite", t);
    }
  }

  /**
   * Adapts invoke to NodeFactory, taking fName from children[0] and flowEnv from children[1] and
   * ignoring named arguments.
   */
  public static final class Factory extends NodeFactory<NMaybe> {

    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetLocalDecSite.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type String -> FlowEnv -> Maybe ExprDecSite, built by applying a two-argument
      // function type to each parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:getLocalDecSite";
    }

  }

/**
 * Single shared Factory instance for this function.
 */
public static final NodeFactory<NMaybe> factory = new Factory();
}
