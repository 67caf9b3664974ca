/*
 * Decides whether a Silver type should be treated as decorable in a given environment, and
 * packages that decision as a two-child function node: the type and the environment. invoke wraps
 * both arguments in a new node and decorates it, so the type child can answer synthesized
 * attributes. It then pattern-matches on the decorated type, following forwards until it reaches a
 * skolem or type variable, or a node with no forward. Skolems and type variables are decided by
 * searching the environment's occurs tree under the type's name; all other types are decided by
 * the type's own nonterminal and data flags.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;
import silver.core.Pnull;

public final class PisDecorable extends FunctionNode {
  /**
   * Child positions: the type is child 0 and the environment child 1, and these indices key
   * getChild, childDecorated, childAsIs and childInheritedAttributes.
   */
  public static final int i_t = 0;
  public static final int i_e = 1;
  /**
   * The local-attribute tables are static, so every instance shares them, and each is sized by the
   * count declared in Init for this function.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_isDecorable;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children carry -1 here, one entry per child in index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the type child gets an inherited-attribute slot array, sized to NType's inherited
    // attributes; the environment slot stays null, which matches isChildDecorable reporting index
    // 1 as not decorable.
    childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
  }
  
  private Object child_t;
  private Object child_e;
  public PisDecorable(final Object c_t, final Object c_e) {
    super();
    this.child_t = c_t;
    this.child_e = c_e;
  }
  
  public final NType getChild_t() {
    // Util.demand forces the possibly lazy argument, and storing the result back into the field
    // means later calls, and getChildLazy, see the forced value instead of evaluating it again.
    final NType undecChild = (NType) Util.demand(child_t);
    child_t = undecChild;
    return undecChild;
  }
  
  public final NEnv getChild_e() {
    final NEnv undecChild = (NEnv) Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }
  
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: return true;
      case 1: return false;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_t();
      case 1: return getChild_e();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_t;
      case 1: return child_e;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index, including 0 and 1, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PisDecorable.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PisDecorable.childInheritedAttributes[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return PisDecorable.localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return PisDecorable.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return PisDecorable.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PisDecorable.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PisDecorable.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:env:isDecorable";
  }
  
  public static Boolean invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
    try {
      // Decorating first is what lets childDecorated(i_t) hand the pattern match a decorated type
      // whose synthesized attributes, such as typeName, can be read.
      final DecoratedNode context = new PisDecorable(c_t, c_e).decorate(originCtx);
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                return context.childDecorated(i_t);
              }});
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              // Fallback for types that are neither skolems nor type variables
              final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:190:4\n")));
                        }});
                      // Fallback answer: decorable only when the type is a nonterminal that is not
                      // a data type; for example isNonterminal true with isData false gives true,
                      // while isData true gives false whatever the other flag is.
                      return (Boolean) context.childDecorated(i_t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)
                          && !(Boolean) context.childDecorated(i_t).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
                    }}).eval();
                }});
              // start pattern match
              return new PatternLazy<DecoratedNode, Boolean>() {
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Each pass tests the current node, and if it matches neither case, steps to its
                  // forward, so a type that forwards to a type variable is handled exactly as that
                  // variable.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.getNode();
                    if (scrutineeNode instanceof PskolemType) {
                      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {
                          return (NTyVar) scrutinee.childAsIs(0);
                        }});
                      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                              return (Boolean) matchFail.eval();
                            }});
                          // True when searchEnvTree finds at least one entry for the type's name
                          // in the occurs tree, because the result is the negation of null on the
                          // returned list; an empty result gives false.
                          return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return PsearchEnvTree.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                  return ((NEnv) context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
                                }}));
                            }}));
                        }}).eval();
                    }
                    if (scrutineeNode instanceof PvarType) {
                      new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {
                          return (NTyVar) scrutinee.childAsIs(0);
                        }});
                      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                              return (Boolean) matchFail.eval();
                            }});
                          // Same test as the skolem case: the type variable counts as decorable
                          // only if the environment's occurs tree has an entry under its type
                          // name.
                          return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                              return PsearchEnvTree.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                                  return ((NEnv) context.childAsIs(i_e)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
                                }}));
                            }}));
                        }}).eval();
                    }
                    // A node that matches neither pattern and has no forward ends the loop with
                    // the fallback flags; otherwise the loop continues on the forwarded node.
                    if (!scrutineeIter.getNode().hasForward()) {
                      return (Boolean) matchFail.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
              // end pattern match
            }}).eval();
        }}).eval();
    } catch(Throwable t) {
      // Any failure raised while the thunks are forced here is rethrown with this function's name
      // attached, keeping the original throwable as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:isDecorable",
        t
      );
    }
  }
  
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { super(); }
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map in order: the first is the type and the second is the environment.
      return PisDecorable.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function from Type and Env to Boolean; the empty String array
      // means there are no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:definition:env:isDecorable";
    }
  }
  public static final NodeFactory<Boolean> factory = new Factory();
}
