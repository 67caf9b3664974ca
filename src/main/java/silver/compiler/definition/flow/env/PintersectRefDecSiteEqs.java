/*
 * Keeps the flow definitions from each of two lists whose refDecSiteContribs pairs all have keys
 * present in the other side's site table, then appends the two filtered lists. invoke builds and
 * decorates a node holding both lists so that the nested lambdas can read its children and its
 * locals decSites1 and decSites2. Definitions from d1 are checked against decSites2, and
 * definitions from d2 against decSites1. Every step is wrapped in thunks, so filtering runs only
 * when the result is demanded. Factory lets the function be called through the generic NodeFactory
 * array interface.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pall;
import silver.core.Pfilter;
import silver.core.Plookup;

public final class PintersectRefDecSiteEqs extends FunctionNode  {
  /**
   * Child indices used by getChild, getChildLazy and the childAsIsLazy calls in invoke; they must
   * match the order of the constructor arguments.
   */
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;
  /**
   * Local attribute count comes from Init; occurs_local is indexed by local slot and feeds
   * getNameOfLocalAttr.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_intersectRefDecSiteEqs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One inherited-attribute slot per child, indexed by i_d1 and i_d2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value as passed in, which may be an unforced thunk, or the forced list once
   * getChild_d1 has run.
   */
  private Object child_d1;
  public final ConsCell getChild_d1() {
    // Util.demand forces the stored value; writing the result back means later calls skip the
    // demand.
    ConsCell undecChild = (ConsCell)Util.demand(child_d1);
    child_d1 = undecChild;
    return undecChild;
  }
  private Object child_d2;
  public final ConsCell getChild_d2() {
    ConsCell undecChild = (ConsCell)Util.demand(child_d2);
    child_d2 = undecChild;
    return undecChild;
  }
  public PintersectRefDecSiteEqs(final Object child_d1, final Object child_d2) {
    super();
    this.child_d1 = child_d1;
    this.child_d2 = child_d2;
    
  }
  public Object getChild(final int i) {
    switch(i) {
      case i_d1: return getChild_d1();
      case i_d2: return getChild_d2();
      // An index other than the two child indices yields null rather than an exception.
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the stored value untouched, so it is only forced if getChild_d1 ran before.
      case i_d1: return child_d1;
      case i_d2: return child_d2;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy[] getLocalInheritedAttributes(final int k) {
    return localInheritedAttributes[k];
  }
  public Lazy[] getChildInheritedAttributes(final int k) {
    return childInheritedAttributes[k];
  }
  public Lazy getLocal(final int k) {
    return localAttributes[k];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:definition:flow:env:intersectRefDecSiteEqs";
  }

public static ConsCell invoke(final OriginContext originCtx, final Object c_d1, final Object c_d2) {
    // create new AST node
    try {
      final PintersectRefDecSiteEqs node = new PintersectRefDecSiteEqs(c_d1, c_d2);
      // Decoration gives the lambdas below a context through which they reach the children and the
      // decSites locals.
      final DecoratedNode context = node.decorate(originCtx);
      // append comes from the Semigroup instance built over Alt_List; its first argument filters
      // d1, its second filters d2, and both are thunks, so neither side is computed until
      // demanded.
      return ( (NodeFactory<ConsCell>) Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object [] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The predicate keeps a FlowDef only when every pair in its refDecSiteContribs has a key
        // found in decSites2. For example, contributions [("a", v), ("b", w)] against a decSites2
        // holding only "a" make the lookup of "b" return nothing, so all yields false and the
        // definition is dropped.
        return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] flowDefArgs, final Object[] annotations) {
          return Pall.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object [] {new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] annotations) {
            // Lookup compares keys with string equality, and isJust turns the Maybe into the
            // Boolean. The looked-up value itself is never used, so only key presence matters.
            return (Boolean) ( (Decorable) Plookup.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              // The pair is decorated with the node's context so that its fst, the String key, can
              // be read.
              return ( (Decorable) Util.demandIndex(pairArgs, 0)).decorate((DecoratedNode) context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
            }
          }), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_FlowEnv_sv_150_2_decSites2__ON__silver_compiler_definition_flow_env_intersectRefDecSiteEqs))) .decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
            
          }
          // Runtime type of this lambda: a function from a Pair of String and VertexType to
          // Boolean.
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new BaseTypeRep("Boolean")); }
          
          // toString reports the lambda's source position for diagnostics. The thunk that follows
          // supplies the list to map over: the refDecSiteContribs of the FlowDef passed as the
          // first argument.
          public final String toString() { return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:152:35"; }}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return ( (Decorable) Util.demandIndex(flowDefArgs, 0)).decorate((DecoratedNode) context, (Lazy[]) null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
              
            }
          }) }, null);
          
        }
        }));
        
      }
      // Runtime type of the filter predicate: a function from FlowDef to Boolean.
      public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("Boolean")); }
      
      // The filter's list argument is d1, taken lazily from the decorated node.
      public final String toString() { return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:152:11"; }
      }, ( (DecoratedNode) context).childAsIsLazy(PintersectRefDecSiteEqs.i_d1));
      
    }
    }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Mirror of the first branch: definitions from d2 survive only if each contribution key
        // appears in decSites1.
        return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] flowDefArgs, final Object[] annotations) {
          return Pall.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object [] {new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] annotations) {
            return (Boolean) ( (Decorable) Plookup.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              // Reads the key of each pair in the same way as the first branch.
              return ( (Decorable) Util.demandIndex(pairArgs, 0)).decorate((DecoratedNode) context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
            }
          }), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_FlowEnv_sv_149_2_decSites1__ON__silver_compiler_definition_flow_env_intersectRefDecSiteEqs))) .decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
            
          }
          // Same runtime type as the inner lambda of the first branch.
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))), new BaseTypeRep("Boolean")); }
          
          // The mapped list is again the FlowDef's own refDecSiteContribs.
          public final String toString() { return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:153:35"; }}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return ( (Decorable) Util.demandIndex(flowDefArgs, 0)).decorate((DecoratedNode) context, (Lazy[]) null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
              
            }
          }) }, null);
          
        }
        }));
        
      }
      public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("Boolean")); }
      
      // The filter's list argument is d2, taken lazily from the decorated node.
      public final String toString() { return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:153:11"; }
      }, ( (DecoratedNode) context).childAsIsLazy(PintersectRefDecSiteEqs.i_d2));
      
    }
    }) }, null);
    } catch(Throwable __t) {
      // Any Throwable raised while invoke runs is rethrown with the function's name, keeping the
      // original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:intersectRefDecSiteEqs", __t);
    }
    
  }

  /**
   * Shared stateless instance used wherever the function is passed as a value.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {}

    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes d1 and children[1] becomes d2; annotations are ignored.
      return PintersectRefDecSiteEqs.invoke(originCtx, children[0], children[1]);
      
    }
    public final AppTypeRep getType() {
      // Runtime type: a function taking two lists of FlowDef and returning a list of FlowDef.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
      
    }
    public final String toString() { return "silver:compiler:definition:flow:env:intersectRefDecSiteEqs"; }
    }
  }
