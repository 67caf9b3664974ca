/*
 * Implements the raiseMissingProds function, which looks up the flow environment's
 * synthesized-equation entries for one attribute on one production. When that lookup yields an
 * empty list, it returns a one-element message list built by PmwdaWrn; when the lookup finds
 * anything, it returns the empty list. Callers reach it through the static invoke or through the
 * factory. Either way the five arguments are wrapped in a node and decorated, so children and the
 * shortName local are read back through the decorated context. Each child getter forces its
 * argument on first use and stores the forced value back in the field.
 */
package silver.compiler.analysis.warnings.flow;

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

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.Perror;

/**
 * Each instance holds one call's five arguments, in the positions named by the i_ constants. The
 * static tables below are shared by all instances and are read through the accessor methods.
 */
public final class PraiseMissingProds extends FunctionNode {
  public static final int i_config = 0;
  public static final int i_l = 1;
  public static final int i_attr = 2;
  public static final int i_prod = 3;
  public static final int i_e = 4;
  /**
   * The local attribute count comes from Init, which also sizes every per-local table declared
   * after it, so those tables and the shortName index stay consistent.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds;
  public static final String[] occurs_local = new String[PraiseMissingProds.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[PraiseMissingProds.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PraiseMissingProds.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PraiseMissingProds.num_local_attrs][];
  /**
   * Each of the five children has -1 here, and childInheritedAttributes has one slot per child in
   * the same order as getChild.
   */
  public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[PraiseMissingProds.num_local_attrs];
  /**
   * The child fields first hold whatever the caller passed, which may be an unevaluated thunk.
   * After a getter runs, the field holds the forced value.
   */
  private Object child_config;
  private Object child_l;
  private Object child_attr;
  private Object child_prod;
  private Object child_e;
  public PraiseMissingProds(final Object child_config, final Object child_l, final Object child_attr, final Object child_prod, final Object child_e) {
    super();
    this.child_config = child_config;
    this.child_l = child_l;
    this.child_attr = child_attr;
    this.child_prod = child_prod;
    this.child_e = child_e;
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * forcing. The cast fails with ClassCastException if the forced value is not of the expected
   * type; the four getters that follow work the same way.
   */
  public final DecoratedNode getChild_config() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_config);
    this.child_config = result;
    return result;
  }
  public final NLocation getChild_l() {
    final NLocation result = (NLocation) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  public final NFlowEnv getChild_e() {
    final NFlowEnv result = (NFlowEnv) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Indices 0 to 4 force and return the matching child, and any other index yields null rather
   * than an exception.
   */
  public Object getChild(final int i) {
    final Object result;
    switch(i) {
    case 0: result = this.getChild_config(); break;
    case 1: result = this.getChild_l(); break;
    case 2: result = this.getChild_attr(); break;
    case 3: result = this.getChild_prod(); break;
    case 4: result = this.getChild_e(); break;
    default: result = null;
    }
    return result;
  }
  /**
   * Unlike getChild this never forces anything, so it returns a thunk or an already forced value
   * depending on whether the getter ran before.
   */
  public Object getChildLazy(final int i) {
    final Object result;
    switch(i) {
    case 0: result = this.child_config; break;
    case 1: result = this.child_l; break;
    case 2: result = this.child_attr; break;
    case 3: result = this.child_prod; break;
    case 4: result = this.child_e; break;
    default: result = null;
    }
    return result;
  }
  /**
   * No child has a decoration site, so every index, valid or not, gives null.
   */
  public Lazy getChildDecSite(final int i) {
    final Lazy result;
    switch(i) {
    case 0: result = null; break;
    case 1: result = null; break;
    case 2: result = null; break;
    case 3: result = null; break;
    case 4: result = null; break;
    default: result = null;
    }
    return result;
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PraiseMissingProds.localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PraiseMissingProds.childInheritedAttributes[i];
  }
  /**
   * Local lookups index the shared static tables directly, so an index outside 0 to
   * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(final int i) {
    return PraiseMissingProds.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return PraiseMissingProds.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PraiseMissingProds.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PraiseMissingProds.occurs_local[i];
  }
  public String getName() { return "silver:compiler:analysis:warnings:flow:raiseMissingProds"; }
  /**
   * The result is computed eagerly, since every thunk built in this method is evaluated at once
   * before returning.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object child_config, final Object child_l, final Object child_attr, final Object child_prod, final Object child_e) {
    try {
      // Decorating with originCtx gives the DecoratedNode through which children and locals are
      // read lazily below.
      final DecoratedNode context = new PraiseMissingProds(child_config, child_l, child_attr, child_prod, child_e).decorate(originCtx);
      final ConsCell result = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          // The argument order passed to PlookupSyn is production (child 3), then attribute (child
          // 2), then flow environment (child 4).
          return PlookupSyn.invoke(originCtx, context.childAsIsLazy(3), context.childAsIsLazy(2), context.childAsIsLazy(4));
        }
        });
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            // Perror runs only if this thunk is evaluated, and the raised error names the source
            // pattern position.
            return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow MissingSynEq.sv:72:9\n")));
          }
          });
          return new PatternLazy<ConsCell, ConsCell>() {
            public final ConsCell eval(final DecoratedNode context,
              final ConsCell scrutineeIter) {
              ConsCell scrutinee = scrutineeIter;
              // A non-empty lookup means at least one equation entry exists for this attribute on
              // this production. In that case no message is needed and the branch yields the empty
              // list.
              if (!scrutineeIter.nil()) {
                final Thunk<NFlowDef> h = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() { public final NFlowDef eval() {
                  return (NFlowDef) scrutinee.head();
                }
                });
                final Thunk<ConsCell> t__ucv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  return scrutinee.tail();
                }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  final Thunk<ConsCell> matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    return (ConsCell) matchFail.eval();
                  }
                  });
                  return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                      return (ConsCell) matchFailInner.eval();
                    }
                    });
                    return ConsCell.nil;
                  }
                  }).eval();
                }
                }).eval();
              }
              // An empty lookup means the equation is missing, so exactly one message is produced.
              if (scrutinee.nil()) {
                
                return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                  // PmwdaWrn receives config, location and the text built by chained String
                  // appends. For example, a shortName of x and a production a:b give "attribute x
                  // missing equation for production a:b", where the production name appears
                  // exactly as passed.
                  return PmwdaWrn.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_MissingSynEq_sv_70_2_shortName__ON__silver_compiler_analysis_warnings_flow_raiseMissingProds), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" missing equation for production "), context.childAsIsLazy(3) }, null);
                      }
                      }) }, null);
                    }
                    }) }, null);
                  }
                  }));
                }
                }), ConsCell.nil);
              }
              
              return (ConsCell) matchFail.eval();
            }
          }.eval(context, (ConsCell) matchExpr.eval());
        }
        }).eval();
      }
      }).eval();
      return result;
    } catch(final Throwable t) {
      // Any throwable from building or evaluating the result is rethrown wrapped in a
      // TraceException naming this function.
      throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:raiseMissingProds", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * The children array must hold the arguments in the order config, location, attribute,
     * production, environment, and the named arguments are ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PraiseMissingProds.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    /**
     * The type is curried: a five-argument function applied in turn to decorated CmdArgs,
     * Location, String, String and FlowEnv, with a list of Message as the result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))); }
    public final String toString() { return "silver:compiler:analysis:warnings:flow:raiseMissingProds"; }
  }
}
