/*
 * Looks up the declaration site for a named local in a flow environment. Unlike getChildDecSite,
 * the name itself is the key, with no prefix added, and it goes to PgetUniqueRefs together with
 * the undecorated flow environment. The first site in the returned list supplies its decSite
 * annotation as the result, and an empty list gives a PnoVertex built with false. The class is a
 * two-child node, so the runtime can decorate it and read its children through the static tables
 * and accessors before the match runs.
 */
package silver.compiler.definition.flow.env;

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

import silver.compiler.analysis.uniqueness.NUniqueRefSite;
import silver.compiler.definition.flow.ast.NExprVertexInfo;
import silver.compiler.definition.flow.ast.PnoVertex;
import silver.core.Perror;

public final class PgetLocalDecSite extends FunctionNode {
  /**
   * Child positions are fName 0 and flowEnv 1. The constructor, both child getters and
   * Factory.invoke rely on this order.
   */
  public static final int i_fName = 0;
  public static final int i_flowEnv = 1;
  /**
   * The local-attribute count comes from Init, and every local table below is sized by it. Any
   * local key passed to getLocal, getLocalInheritedAttributes or getNameOfLocalAttr must be below
   * this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getLocalDecSite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There are two rows, one per child. Only row 1 is filled, in the static block, so
   * getChildInheritedAttributes(0) returns null for the name child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    
    // Row 1 is sized to the flow environment's inherited-attribute count, so each of that child's
    // inherited attributes has a slot at its index.
    childInheritedAttributes[1] = new Lazy[NFlowEnv.num_inh_attrs];
  }

  /**
   * Each child may still be a thunk when stored and is overwritten with its forced value on first
   * typed access.
   */
  private Object child_fName;
  private Object child_flowEnv;

  public PgetLocalDecSite(final Object c_fName, final Object c_flowEnv) {
    super();
    this.child_fName = c_fName;
    this.child_flowEnv = c_flowEnv;
  }

  public final StringCatter getChild_fName() {
    // Storing the demanded value back means the child is evaluated at most once through this
    // getter, and getChildLazy sees the forced value afterwards.
    final StringCatter undecorated = (StringCatter)Util.demand(child_fName);
    child_fName = undecorated;
    return undecorated;
  }

  public final NFlowEnv getChild_flowEnv() {
    final NFlowEnv undecorated = (NFlowEnv)Util.demand(child_flowEnv);
    child_flowEnv = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
      // Indices other than 0 and 1 return null.
      switch (index) {
      case 0: return this.getChild_fName();
      case 1: return this.getChild_flowEnv();
      }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the stored value without forcing it, so an unread child is still a thunk.
    case 0: return this.child_fName;
    case 1: return this.child_flowEnv;
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:env:getLocalDecSite";
  }

  public static NExprVertexInfo invoke(final OriginContext originCtx, final Object c_fName, final Object c_flowEnv) {
      try {
          // The decorated node is the context for child reads: childAsIsLazy(0) for the name and
          // childDecoratedLazy(1) for the environment.
          final DecoratedNode context = new PgetLocalDecSite(c_fName, c_flowEnv).decorate(originCtx);
          // Built as a thunk and forced immediately by the trailing eval, so invoke returns a
          // finished value.
          return (NExprVertexInfo) new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
              public final NExprVertexInfo eval() {
                  {
                      final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                              // The name is passed as is, so for fName "count" the lookup key is
                              // exactly "count". The environment is undecorated by
                              // transformUndecorate before the call.
                              return PgetUniqueRefs.invoke(originCtx, context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1)));

                          }
                      } );
                      final Thunk<NExprVertexInfo> matchFail = new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                          public final NExprVertexInfo eval() {
                              // Runs only if neither branch below returns. Perror reports a failed
                              // pattern match with this message, and the cast fits its result to
                              // the declared type.
                              return (NExprVertexInfo)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:153:4\n")));

                          }
                      } );
                      // The first unique reference gives the declaration site; no references means no vertex.
                      return new PatternLazy<ConsCell, NExprVertexInfo>() {
                          public final NExprVertexInfo eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                              {
                                  final ConsCell scrutinee = scrutineeIter;
                                  // A non-empty list returns inside this block, so execution
                                  // reaches the nil test below only for an empty list.
                                  if (!scrutineeIter.nil()) {
                                      final Thunk<NUniqueRefSite> pvRef = new Thunk<NUniqueRefSite>(new Thunk.Evaluable<NUniqueRefSite>() {
                                          public final NUniqueRefSite eval() {
                                              // The head is cast to a unique-reference site only
                                              // when the result is forced, not when this thunk is
                                              // created.
                                              return (NUniqueRefSite)scrutinee.head();
                                          }
                                      } );
                                      new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                              return ((ConsCell)scrutinee.tail());
                                          }
                                      } );
                                      return new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                                          public final NExprVertexInfo eval() {
                                              final Thunk<NExprVertexInfo> matchFailInner = new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                                                  public final NExprVertexInfo eval() {
                                                      return (NExprVertexInfo)matchFail.eval();
                                                  }
                                              } );
                                              return new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                                                  public final NExprVertexInfo eval() {
                                                      {
                                                          new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                                                              public final NExprVertexInfo eval() {
                                                                  return (NExprVertexInfo)matchFailInner.eval();
                                                              }
                                                          });
                                                          final Thunk<NExprVertexInfo> innerResult = new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                                                              public final NExprVertexInfo eval() {
                                                                  final Thunk<NUniqueRefSite> r = new Thunk<NUniqueRefSite>(new Thunk.Evaluable<NUniqueRefSite>() {
                                                                      public final NUniqueRefSite eval() {
                                                                          return (NUniqueRefSite)pvRef.eval();
                                                                      }
                                                                  } );
                                                                  {
                                                                      // Returns the head site's decSite annotation
                                                                      // unchanged as the result.
                                                                      return ((NUniqueRefSite)r.eval()).getAnno_silver_compiler_analysis_uniqueness_decSite();
                                                                  }
                                                              }
                                                          });
                                                          // Forcing innerResult here, together with the outer
                                                          // eval calls, means this branch hands back a value
                                                          // rather than a thunk.
                                                          return (NExprVertexInfo)innerResult.eval();
                                                      }
                                                  }
                                              }).eval();

                                          }
                                      }).eval();

                                  }
                                  if (scrutinee.nil()) {
                                      return new PnoVertex(false);
                                  }
                                  return (NExprVertexInfo)matchFail.eval();
                              }
                          }
                      }.eval(context, (ConsCell)matchExpr.eval());
                  }
              }
          }).eval();
      } catch(final Throwable t) {
          // Any Throwable raised while building or matching, the pattern-match error included, is
          // rethrown inside a TraceException naming this function.
          throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getLocalDecSite", t);
      }
  }

  /**
   * Lets the runtime call the function generically with positional children. Annotations are not
   * used.
   */
  public static final class Factory extends NodeFactory<NExprVertexInfo> {
      public final NExprVertexInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array needs at least two entries, the name first and the flow environment
      // second. A shorter array throws ArrayIndexOutOfBoundsException.
      return PgetLocalDecSite.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Describes the curried type String -> FlowEnv -> ExprVertexInfo, built by applying a
      // two-argument function type to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:flow:ast:ExprVertexInfo"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:env:getLocalDecSite";
    }
  }

  /**
   * One shared, field-free factory instance serves every generic call.
   */
  public static final NodeFactory<NExprVertexInfo> factory = new Factory();
}
