/*
 * Builds the expression that compiles grouped match rules for a monadic case from scrutinee
 * expressions, a list of rule groups, a final fallback expression, a return type, a location and a
 * decorated environment. Children are stored as passed, and the typed getters cache each demanded
 * value back into its field. invoke decorates a new node and matches on the group list. An empty
 * list returns the final fallback. A non-empty list asks the local firstPatt whether its pattern
 * is a variable and returns either the local currentVarCase or currentConCase. The static tables
 * and Factory have the same shape as in monadCompileCaseExpr, but the group child is typed as a
 * list of rule lists.
 */
package silver.compiler.extension.implicit_monads;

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
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.Perror;

public final class PmonadCompilePatternGroups extends FunctionNode {

  /**
   * Child indices in argument order; ruleGroups (1) is the list invoke matches on, and finalFail
   * (2) is what an empty list yields.
   */
  public static final int i_matchEs = 0;
  public static final int i_ruleGroups = 1;
  public static final int i_finalFail = 2;
  public static final int i_retType = 3;
  public static final int i_loc = 4;
  public static final int i_env = 5;

  /**
   * Local attribute count from Init; it sizes the four per-local tables below, which therefore
   * share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots per child: arrays exist only for finalFail, retType and loc. matchEs, ruleGroups and the
   * decorated env stay null, so inherited-attribute lookups for them return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NLocation.num_inh_attrs];
    
  }

  /**
   * None of the six children has a context type variable, so each entry is -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * These fields hold the raw constructor arguments until a getter replaces each one with its
   * demanded value.
   */
  private Object child_matchEs;
  private Object child_ruleGroups;
  private Object child_finalFail;
  private Object child_retType;
  private Object child_loc;
  private Object child_env;

  public PmonadCompilePatternGroups(final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_loc, final Object c_env) {
    super();
    this.child_matchEs = c_matchEs;
    this.child_ruleGroups = c_ruleGroups;
    this.child_finalFail = c_finalFail;
    this.child_retType = c_retType;
    this.child_loc = c_loc;
    this.child_env = c_env;
  }

  public final ConsCell getChild_matchEs() {
    ConsCell undecorated = (ConsCell)Util.demand(this.child_matchEs);
    this.child_matchEs = undecorated;
    return undecorated;
  }


  /**
   * The group list, one inner list of match rules per group as getType declares. Like the other
   * getters, it caches the value after the first demand.
   */
  public final ConsCell getChild_ruleGroups() {
    ConsCell undecorated = (ConsCell)Util.demand(this.child_ruleGroups);
    this.child_ruleGroups = undecorated;
    return undecorated;
  }


  /**
   * The expression returned when the group list is empty.
   */
  public final NExpr getChild_finalFail() {
    NExpr undecorated = (NExpr)Util.demand(this.child_finalFail);
    this.child_finalFail = undecorated;
    return undecorated;
  }


  public final NType getChild_retType() {
    NType undecorated = (NType)Util.demand(this.child_retType);
    this.child_retType = undecorated;
    return undecorated;
  }


  public final NLocation getChild_loc() {
    NLocation undecorated = (NLocation)Util.demand(this.child_loc);
    this.child_loc = undecorated;
    return undecorated;
  }


  /**
   * Cast to DecoratedNode because the environment child is passed in already decorated.
   */
  public final DecoratedNode getChild_env() {
    DecoratedNode undecorated = (DecoratedNode)Util.demand(this.child_env);
    this.child_env = undecorated;
    return undecorated;
  }




  /**
   * Demanding access by index, with the same caching as the getters; an out-of-range index returns
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_matchEs();
    case 1:
      return this.getChild_ruleGroups();
    case 2:
      return this.getChild_finalFail();
    case 3:
      return this.getChild_retType();
    case 4:
      return this.getChild_loc();
    case 5:
      return this.getChild_env();
    default:
      return null;
    }
  }

  /**
   * Non-demanding access: this may return an unevaluated argument if the matching getter has not
   * run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_matchEs;
    case 1:
      return this.child_ruleGroups;
    case 2:
      return this.child_finalFail;
    case 3:
      return this.child_retType;
    case 4:
      return this.child_loc;
    case 5:
      return this.child_env;
    default:
      return null;
    }
  }

  /**
   * Must agree with the six cases in getChild and getChildLazy and with the length of
   * childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 6;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PmonadCompilePatternGroups.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PmonadCompilePatternGroups.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups";
  }

  /**
   * Runs on a freshly decorated node for each call. A failure anywhere inside is rethrown as a
   * TraceException carrying this function's name, with the original as its cause.
   */
  public static NExpr invoke(final OriginContext originCtx, final Object c_matchEs, final Object c_ruleGroups, final Object c_finalFail, final Object c_retType, final Object c_loc, final Object c_env) {
    try {
      final DecoratedNode context = (new PmonadCompilePatternGroups(c_matchEs, c_ruleGroups, c_finalFail, c_retType, c_loc, c_env)).decorate(originCtx);
      return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

        public final NExpr eval() {
          
          
          // The scrutinee is the group list, taken as is and evaluated only when it is passed to
          // the matcher.
          final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

            public final ConsCell eval() {
              
              return (ConsCell)context.childAsIs(i_ruleGroups);
            }
          }));
          return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

            public final NExpr eval() {
              
              
              
              final Thunk<NExpr> matchFail = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                public final NExpr eval() {
                  
                  return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Case.sv:329:5\n")));
                }
              }));
              return (new PatternLazy<ConsCell, NExpr>() {

                // Example: for ruleGroups = [[r1, r2], [r3]] the non-empty branch runs and returns
                // before the nil check. For ruleGroups = [] it skips straight to the nil check and
                // yields finalFail.
                public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  if (! scrutineeIter.nil()) {
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        
                        return (ConsCell)scrutinee.head();
                      }
                    });
                    
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        
                        return (ConsCell)scrutinee.tail();
                      }
                    });
                    // The non-empty branch evaluates its result at once and returns, so the code
                    // after this block runs only for an empty list.
                    return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                      public final NExpr eval() {
                        
                        final Thunk<NExpr> matchFail2 = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                          public final NExpr eval() {
                            
                            return (NExpr)matchFail.eval();
                          }
                        }));
                        return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                          public final NExpr eval() {
                            
                            
                            
                            new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                              public final NExpr eval() {
                                
                                return (NExpr)matchFail2.eval();
                              }
                            });
                            // The choice depends only on local firstPatt. Its synthesized
                            // patternIsVariable attribute, looked up by the patternmatching Init
                            // index, picks currentVarCase when true and currentConCase when false.
                            // Either local is undecorated to a plain Expr.
                            return (((Boolean)((DecoratedNode)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_298_2_firstPatt__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups)).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue())?((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_324_2_currentVarCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups).undecorate()):((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_314_2_currentConCase__ON__silver_compiler_extension_implicit_monads_monadCompilePatternGroups).undecorate());
                          }
                        })).eval();
                      }
                    })).eval();
                  }
                  // Empty group list: the decorated finalFail child is undecorated and returned
                  // without change.
                  if(scrutinee.nil()) {
                    return (NExpr)context.childDecorated(i_finalFail).undecorate();
                  }
                  return (NExpr)matchFail.eval();
                }
              }).eval(context, (matchExpr.eval()));
            }
          })).eval();
        }
      })).eval();
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadCompilePatternGroups", t);
    }
  }

  /**
   * Array-based entry point that passes children in invoke's argument order; named arguments are
   * not used.
   */
  public static final class Factory extends NodeFactory<NExpr> {

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmonadCompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }


    /**
     * The same shape as the single-list version except the second argument, [[AbstractMatchRule]],
     * a list whose elements are lists of rules. It is followed by Expr, Type, Location and
     * decorated Env, and the function returns Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]
        ), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:extension:implicit_monads:monadCompilePatternGroups";
    }
  }

  /**
   * A single shared instance, since Factory keeps no state.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
}
