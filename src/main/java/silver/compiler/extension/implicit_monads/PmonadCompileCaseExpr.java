/*
 * Builds the expression that compiles a monadic case expression from scrutinee expressions, a
 * match rule list, a fallback expression, a return type, a location and a decorated environment.
 * The constructor only stores the six arguments, and each typed getter demands its argument and
 * writes the demanded value back into the same field. invoke decorates a fresh node and reads
 * children and local attributes through that decorated context. An empty rule list yields the
 * fallback expression; otherwise a local flag picks one of two local results. Static tables
 * indexed by child or local number describe each child's and local's inherited attributes, and
 * Factory exposes invoke with its function type for callers that pass arguments as an array.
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

public final class PmonadCompileCaseExpr extends FunctionNode {

  /**
   * Child indices in constructor order; invoke reads children by these numbers, and Factory passes
   * children[0] through children[5] in this same order.
   */
  public static final int i_es = 0;
  public static final int i_ml = 1;
  public static final int i_failExpr = 2;
  public static final int i_retType = 3;
  public static final int i_loc = 4;
  public static final int i_env = 5;

  /**
   * Local attribute count taken from Init; it sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child. Only the expression, type and location children (indices 2, 3 and 4) get
   * arrays, each sized to its node type's inherited attribute count; the two list children and the
   * already decorated environment keep null.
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
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds the argument as passed, possibly unevaluated, until its getter replaces it
   * with the demanded value.
   */
  private Object child_es;
  private Object child_ml;
  private Object child_failExpr;
  private Object child_retType;
  private Object child_loc;
  private Object child_env;

  public PmonadCompileCaseExpr(final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc, final Object c_env) {
    super();
    this.child_es = c_es;
    this.child_ml = c_ml;
    this.child_failExpr = c_failExpr;
    this.child_retType = c_retType;
    this.child_loc = c_loc;
    this.child_env = c_env;
  }

  /**
   * Demands the stored scrutinee list and writes it back into the field, so a later call reuses
   * that object instead of demanding the original argument again.
   */
  public final ConsCell getChild_es() {
    ConsCell undecorated = (ConsCell)Util.demand(this.child_es);
    this.child_es = undecorated;
    return undecorated;
  }


  /**
   * Same demand-and-cache step, for the rule list that invoke matches on.
   */
  public final ConsCell getChild_ml() {
    ConsCell undecorated = (ConsCell)Util.demand(this.child_ml);
    this.child_ml = undecorated;
    return undecorated;
  }


  public final NExpr getChild_failExpr() {
    NExpr undecorated = (NExpr)Util.demand(this.child_failExpr);
    this.child_failExpr = undecorated;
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
   * The environment arrives already decorated, so it is cast to DecoratedNode rather than to a
   * node type.
   */
  public final DecoratedNode getChild_env() {
    DecoratedNode undecorated = (DecoratedNode)Util.demand(this.child_env);
    this.child_env = undecorated;
    return undecorated;
  }




  /**
   * Returns the demanded child for indices 0 to 5, caching it as the getters do; any other index
   * gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_es();
    case 1:
      return this.getChild_ml();
    case 2:
      return this.getChild_failExpr();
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
   * Returns the stored value without demanding it: the raw argument until the matching getter has
   * run, the cached result afterwards. Out-of-range indices give null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_es;
    case 1:
      return this.child_ml;
    case 2:
      return this.child_failExpr;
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

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * These lookups index the static tables directly, so a key outside 0 to num_local_attrs-1, or 0
   * to 5 for children, throws ArrayIndexOutOfBoundsException.
   */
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
    return PmonadCompileCaseExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PmonadCompileCaseExpr.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:implicit_monads:monadCompileCaseExpr";
  }

  /**
   * Evaluates the function for one set of arguments. Any Throwable, including one raised while
   * demanding a child or local, is rethrown inside a TraceException that names this function and
   * keeps the original as its cause.
   */
  public static NExpr invoke(final OriginContext originCtx, final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_loc, final Object c_env) {
    try {
      // Locals such as anyEmptyRules, finalStep and compiledGroups are read from this decorated
      // context, so decoration has to happen before the match.
      final DecoratedNode context = (new PmonadCompileCaseExpr(c_es, c_ml, c_failExpr, c_retType, c_loc, c_env)).decorate(originCtx);
      return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

        public final NExpr eval() {
          
          
          // The scrutinee is the rule list child taken as is; it is evaluated only when it is
          // handed to the pattern matcher below.
          final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

            public final ConsCell eval() {
              
              return (ConsCell)context.childAsIs(i_ml);
            }
          }));
          return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

            public final NExpr eval() {
              
              
              
              final Thunk<NExpr> matchFail = (new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                public final NExpr eval() {
                  
                  return (NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                    public final NExpr eval() {
                      
                      
                      new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {

                        public final NExpr eval() {
                          
                          return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Case.sv:269:5\n")));
                        }
                      });
                      // Reached only for a non-empty rule list. When local anyEmptyRules is true
                      // the result is local finalStep, otherwise local compiledGroups, each
                      // undecorated back to a plain expression.
                      return (((Boolean)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Case_sv_242_2_anyEmptyRules__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr)).booleanValue())?((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_250_2_finalStep__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr).undecorate()):((NExpr)context.localDecorated(Init.silver_compiler_extension_implicit_monads_Case_sv_238_2_compiledGroups__ON__silver_compiler_extension_implicit_monads_monadCompileCaseExpr).undecorate());
                    }
                  })).eval();
                }
              }));
              return (new PatternLazy<ConsCell, NExpr>() {

                // Case split on the rule list: for ml = [] the result is the failExpr child,
                // undecorated; for any non-empty list control goes to matchFail.
                public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  if((scrutinee.nil())) {
                    return (NExpr)context.childDecorated(i_failExpr).undecorate();
                  }
                  return (NExpr)matchFail.eval();
                }
              }).eval(context, (matchExpr.eval()));
            }
          })).eval();
        }
      })).eval();
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadCompileCaseExpr", t);
    }
  }

  /**
   * Lets generic callers build this function from an argument array; namedNotApplicable is
   * ignored.
   */
  public static final class Factory extends NodeFactory<NExpr> {

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmonadCompileCaseExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
    }


    /**
     * Reads as a function from six arguments, [Expr], [AbstractMatchRule], Expr, Type, Location
     * and decorated Env, to Expr. The innermost FunctionTypeRep carries the count 6, and each
     * enclosing AppTypeRep applies it to the next type, with the last Expr as the result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]
        ), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:extension:implicit_monads:monadCompileCaseExpr";
    }
  }

  /**
   * Factory has no fields, so this one shared instance serves every caller.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
}
