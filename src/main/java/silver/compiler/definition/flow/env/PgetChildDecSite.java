/*
 * Looks up the declaration site for a child of a production in a flow environment. The lookup key
 * is the production name, a colon and the child's signature name joined together; for example
 * "foo" and "x" give "foo:x". That key and the undecorated flow environment go to PgetUniqueRefs,
 * which returns a list of unique-reference sites. A non-empty list yields the decSite annotation
 * of its head, and an empty list yields a PnoVertex built with false. The class is also a node
 * with three children, so the runtime can decorate it and read its children through the static
 * attribute tables and accessors before the match runs.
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
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgetChildDecSite extends FunctionNode {
  /**
   * Child positions are prodName 0, sigName 1 and flowEnv 2. The constructor, getChild,
   * getChildLazy and Factory.invoke all use this order.
   */
  public static final int i_prodName = 0;
  public static final int i_sigName = 1;
  public static final int i_flowEnv = 2;
  /**
   * The local-attribute count comes from Init. occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized by it, so every lookup by
   * local key must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getChildDecSite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one row per child. Only row 2, the flow environment, is filled in the static block
   * below, so rows 0 and 1 stay null and getChildInheritedAttributes returns null for the two
   * string children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    
    // Sized to the flow environment's inherited-attribute count, so each inherited attribute given
    // to that child has a slot at its own index.
    childInheritedAttributes[2] = new Lazy[NFlowEnv.num_inh_attrs];
  }

  /**
   * Each child starts as whatever the caller passed, which may be an unevaluated thunk. It is
   * replaced by its forced value the first time its typed getter runs.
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

  public final StringCatter getChild_prodName() {
    // Util.demand forces the stored value. Writing it back into the field means later calls skip
    // the evaluation, and getChildLazy also returns the forced value from then on.
    final StringCatter undecorated = (StringCatter)Util.demand(child_prodName);
    child_prodName = undecorated;
    return undecorated;
  }

  public final StringCatter getChild_sigName() {
    final StringCatter undecorated = (StringCatter)Util.demand(child_sigName);
    child_sigName = undecorated;
    return undecorated;
  }

  public final NFlowEnv getChild_flowEnv() {
    final NFlowEnv undecorated = (NFlowEnv)Util.demand(child_flowEnv);
    child_flowEnv = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
      // An index outside 0 to 2 falls through to the null return instead of throwing.
      switch (index) {
      case 0: return this.getChild_prodName();
      case 1: return this.getChild_sigName();
      case 2: return this.getChild_flowEnv();
      }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the field as stored, without forcing it, so a child that has not been read yet comes
    // back as its thunk.
    case 0: return this.child_prodName;
    case 1: return this.child_sigName;
    case 2: return this.child_flowEnv;
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
    return "silver:compiler:definition:flow:env:getChildDecSite";
  }

  public static NExprVertexInfo invoke(final OriginContext originCtx, final Object c_prodName, final Object c_sigName, final Object c_flowEnv) {
      try {
          // Decorating a fresh node gives the context used to read the children: childAsIsLazy for
          // the two strings and childDecoratedLazy for the flow environment.
          final DecoratedNode context = new PgetChildDecSite(c_prodName, c_sigName, c_flowEnv).decorate(originCtx);
          // The whole body is built as a thunk and forced at once by the trailing eval, so invoke
          // returns a computed result rather than a deferred one.
          return (NExprVertexInfo) new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
              public final NExprVertexInfo eval() {
                  {
                      final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                              // PgetUniqueRefs receives the key as a thunk. It receives the flow
                              // environment after transformUndecorate removes its decoration, so
                              // the lookup works on the plain environment value.
                              return PgetUniqueRefs.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                      // Builds the key with two String appends: the inner one
                                      // joins ":" and sigName, and the outer one puts prodName in
                                      // front. With prodName "foo" and sigName "x", the inner
                                      // append gives ":x" and the outer one gives "foo:x".
                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(":" ), context.childAsIsLazy(1) }, null);

                                          }
                                      } )}, null);

                                  }
                              } ), Thunk.transformUndecorate(context.childDecoratedLazy(2)));

                          }
                      } );
                      final Thunk<NExprVertexInfo> matchFail = new Thunk<NExprVertexInfo>(new Thunk.Evaluable<NExprVertexInfo>() {
                          public final NExprVertexInfo eval() {
                              // Evaluated only if neither branch below returns. Perror reports a
                              // failed pattern match with this message, and the cast only fits its
                              // result to the declared return type.
                              return (NExprVertexInfo)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:144:4\n")));

                          }
                      } );
                      // The first unique reference gives the declaration site; no references means no vertex.
                      return new PatternLazy<ConsCell, NExprVertexInfo>() {
                          public final NExprVertexInfo eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                              {
                                  final ConsCell scrutinee = scrutineeIter;
                                  // The non-empty case is tested first and returns from inside
                                  // this block, so the nil test below is reached only for an empty
                                  // list.
                                  if (!scrutineeIter.nil()) {
                                      final Thunk<NUniqueRefSite> pvRef = new Thunk<NUniqueRefSite>(new Thunk.Evaluable<NUniqueRefSite>() {
                                          public final NUniqueRefSite eval() {
                                              // The head is read lazily, only when the decSite
                                              // annotation is requested at the end of this branch.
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
                                                                      // The annotation is returned exactly as stored on
                                                                      // the head site, with no wrapping or conversion into
                                                                      // another ExprVertexInfo.
                                                                      return ((NUniqueRefSite)r.eval()).getAnno_silver_compiler_analysis_uniqueness_decSite();
                                                                  }
                                                              }
                                                          });
                                                          // Forcing innerResult here, together with the
                                                          // trailing eval calls on the enclosing thunks, makes
                                                          // this branch return a finished value instead of a
                                                          // pending thunk.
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
          // Any Throwable, including the pattern-match error above, is wrapped in a TraceException
          // that names this function. A failure deep inside the lookup therefore shows which
          // function it passed through.
          throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getChildDecSite", t);
      }
  }

  /**
   * Lets the runtime call the function generically. Children are taken by position from an array,
   * and the annotations array is ignored.
   */
  public static final class Factory extends NodeFactory<NExprVertexInfo> {
      public final NExprVertexInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must hold at least three entries, in the order prodName, sigName,
      // flowEnv. A shorter array throws ArrayIndexOutOfBoundsException.
      return PgetChildDecSite.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Describes the curried type String -> String -> FlowEnv -> ExprVertexInfo. A three-argument
      // function type is applied, one AppTypeRep at a time, to each argument type and then to the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:flow:ast:ExprVertexInfo"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:env:getChildDecSite";
    }
  }

  /**
   * A single shared instance; Factory has no fields, so one instance serves every caller.
   */
  public static final NodeFactory<NExprVertexInfo> factory = new Factory();
}
