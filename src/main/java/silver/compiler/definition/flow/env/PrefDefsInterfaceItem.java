/*
 * Represents one interface-item node whose only child is a list of pairs of a string and a list of
 * strings, and defines how that node answers attributes of the InterfaceItem nonterminal. The node
 * keeps its child as a possibly unevaluated value and forces it the first time it is read. All
 * attribute definitions live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills them, so it has to run before any attribute is asked of
 * a decorated node of this production. The node adds its list to the refDefs collection, adds true
 * to hasRefDefs, and defines isEqual by comparing its list with the list of the item supplied as
 * compareTo. Nodes are built through the constructors or Factory, or rebuilt from an AST through
 * Prodleton.reify.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Node for a production with one child, no forward and no annotations; the static tables below are
 * indexed by attribute numbers held in Init.
 */
public final class PrefDefsInterfaceItem extends NInterfaceItem {

/**
 * Index of the only child, used by getChild, getChildLazy and by the isEqual pattern match to
 * reach the list.
 */
public static final int i_val = 0;
public static final String[] childNames = {"val"};
/**
 * The single null entry makes getChildCount report 1.
 */
public static final String[] childTypes = {null};
/**
 * Holds either the list itself or a thunk that yields it, until getChild_val swaps in the forced
 * value.
 */
private Object val;
// Forces the child once and keeps the demanded value in place of the thunk
public final ConsCell getChild_val() { return (ConsCell) (val = common.Util.demand(val)); }
/**
 * The origin argument is accepted but not stored; only the uniqueness flag reaches the superclass.
 */
public PrefDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation,  Object __val) {
  super(isUniqueInvocation);
  this.val = __val;
}
/**
 * The shorter constructors default origin to null and the uniqueness flag to false.
 */
public PrefDefsInterfaceItem(final NOriginInfo origin,  Object __val) { this(origin,false,__val); }
public PrefDefsInterfaceItem(final boolean isUniqueInvocation,  Object __val) { this(null,isUniqueInvocation,__val); }
public PrefDefsInterfaceItem( Object __val) { this(null,__val); }
@Override
public boolean isChildDecorable(final int index) {
  switch (index) {
    case i_val: { return false; }
    default: return false;
  }
}
@Override
public Object getChild(final int index) {
  switch (index) {
    case i_val: { return getChild_val(); }
    default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case i_val: { return val; }
    default: return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
/**
 * Sizes every local-attribute array below; the arrays are allocated once and shared by all
 * instances.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_refDefsInterfaceItem;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute number; slots that initProductionAttributeDefinitions does not
 * set stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the row for the list child is left unset, as a list receives no inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The -1 marks the only child as having no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
@Override
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * The node has no separate undecorated form, so undecorating yields the node itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

@Override public boolean hasForward() { return false; }
/**
 * hasForward is false, so reaching this signals an internal inconsistency and always throws.
 */
public Node evalForward(final DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
}
@Override
public final TypeRep getType() {
  // A new type representation on each call; this production always builds the InterfaceItem
  // nonterminal.
  return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}

/**
 * Fills the shared attribute tables. The isEqual slot is overwritten unconditionally, while the
 * two collection attributes are created only when their slot is still empty, so pieces added here
 * and by other productions end up in one collection object.
 */
static void initProductionAttributeDefinitions() {
  {
    // source location: /melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv(43,2)
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // isEqual is returned as a thunk, so the comparison work below runs only when the value is
        // demanded.
        return new Thunk(new Thunk.Evaluable<Boolean>() {
                                          
                         @Override
                         public final Boolean eval() {
                             
                             // Fetches the decorated item given as the inherited compareTo
                             // attribute; forced only when the pattern match starts.
                             final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                              
                                                                                              @Override
                                                                                              public final DecoratedNode eval() {
                                                                                                  return (DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
                                                                                              }
                                                                                          });

                             
                             
                             
                             return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                                                           
                                                           @Override
                                                           public final Boolean eval() {
                                                               
                                                               // Result used whenever the compared item does not
                                                               // match this production: false, rather than an
                                                               // error.
                                                               final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                              
                                                                                                              @Override
                                                                                                              public final Boolean eval() {
                                                                                                                  // pattern match fail!
                                                                                                                  return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                                                                
                                                                                                                                                @Override
                                                                                                                                                public final Boolean eval() {
                                                                                                                                                    // the error thunk is built but never forced
                                                                                                                                                    new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                                                                                  
                                                                                                                                                                  @Override
                                                                                                                                                                  public final Boolean eval() {
                                                                                                                                                                      return (Boolean)common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:RootSpec.sv:43:2\n")));
                                                                                                                                                                  }
                                                                                                                                                              });
                                                                                                                                                    // So comparing against an item of any other
                                                                                                                                                    // production gives false.
                                                                                                                                                    return false;
                                                                                                                                                }
                                                                                                                                            }).eval();
                                                                                                              }
                                                                                                          });

                             
                             
                             
                             
                             
                             return (Boolean)new PatternLazy<DecoratedNode, Boolean>() {
                                 
                                 
                                 
                                 @Override
                                 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                     // Walks the compared node's forwarding chain: each pass tests
                                     // the current node and on a miss moves to its forward, ending
                                     // at a match or at a node with no forward.
                                     for(;;) {
                                         final DecoratedNode scrutinee = scrutineeIter;
                                         final Node scrutineeNode = scrutinee.getNode();
                                         // try match on PrefDefsInterfaceItem
                                         if (scrutineeNode instanceof PrefDefsInterfaceItem) {
                                             
                                             // Reads the other node's list without decorating it,
                                             // deferred until the equality check needs it.
                                             final Thunk<ConsCell> pvVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                             
                                                                                                             @Override
                                                                                                             public final ConsCell eval() {
                                                                                                                 return (ConsCell) scrutinee.childAsIs(PrefDefsInterfaceItem.i_val);
                                                                                                             }
                                                                                                         });

                                             
                                             
                                             return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                           
                                                                           @Override
                                                                           public final Boolean eval() {
                                                                               new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                             
                                                                                             @Override
                                                                                             public final Boolean eval() {
                                                                                                 return (Boolean)matchFail.eval();
                                                                                             }
                                                                                         });
                                                                               return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                             
                                                                                                             @Override
                                                                                                             public final Boolean eval() {
                                                                                                                 
                                                                                                                 final Thunk<ConsCell> childVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                                          
                                                                                                                                                                          @Override
                                                                                                                                                                          public final ConsCell eval() {
                                                                                                                                                                              return pvVal.eval();
                                                                                                                                                                          }
                                                                                                                                                                      });

                                                                                                                 // Builds list equality from pair equality over
                                                                                                                 // String and list-of-String equality, then applies
                                                                                                                 // it to this node's list and the other node's list.
                                                                                                                 // For example [("a",["x"])] against [("a",["x"])]
                                                                                                                 // gives true, while against [("a",["y"])] it gives
                                                                                                                 // false because the inner strings differ.
                                                                                                                 return ((Boolean)common.Util.<NodeFactory<Boolean>>uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1(new silver.core.Isilver_core_Eq_String(),new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()))).getMember_eq()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PrefDefsInterfaceItem.i_val), childVal}, null)).booleanValue();
                                                                                                             }
                                                                                                         }).eval();
                                                                           }
                                                                       }).eval();
                                         }
                                         // match failed. try forwarding
                                         if (scrutineeIter.getNode().hasForward()) {
                                             scrutineeIter = scrutineeIter.forward();
                                             continue;
                                         } else {
                                             // No forward remains, so the comparison ends with
                                             // false.
                                             return (Boolean)matchFail.eval();
                                         }
                                     }

                                 }
                             }.eval(context, matchExpr.eval());
                                                           }
                                                       }).eval();
                         }
                     }).eval();
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(20), Integer.valueOf(1576), Integer.valueOf(1594));
      }
    };
  }
  // Creates the collection only once, so this and other contributions to refDefs share it.
  if(synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CArefDefs(Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  {
    // source location: /melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv(44,17)
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This piece contributes the node's own list, undecorated; how pieces combine is up to the
        // collection object.
        return context.childAsIs(PrefDefsInterfaceItem.i_val);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(44), Integer.valueOf(17), Integer.valueOf(44), Integer.valueOf(20), Integer.valueOf(1612), Integer.valueOf(1615));
      }
    });
  }
  // Same create-once rule for hasRefDefs as for refDefs.
  if(synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasRefDefs(Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  {
    // source location: /melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv(45,20)
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_env_hasRefDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // This piece is constantly true, so any node of this production reports having ref defs
        // even when its list is empty.
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/RootSpec.sv"), Integer.valueOf(45), Integer.valueOf(20), Integer.valueOf(45), Integer.valueOf(24), Integer.valueOf(1637), Integer.valueOf(1641));
      }
    });
  }
}


/**
 * Single runtime type descriptor shared by all instances and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PrefDefsInterfaceItem> prodleton = new PrefDefsInterfaceItem.Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PrefDefsInterfaceItem> {
  public Prodleton() {
    super();
  }
  /**
   * Rebuilds a node from an AST: checks that the requested result type unifies with InterfaceItem,
   * that exactly one child and no annotations are given, then reifies the child as
   * [(String,[String])].
   */
  @Override
  public PrefDefsInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, @SuppressWarnings("MismatchedReadAndWriteOfArray") final String[] annotationNames, @SuppressWarnings("MismatchedReadAndWriteOfArray") final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;


    final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");

    // A failed unification, e.g. when another nonterminal type is requested, throws before any
    // child is read.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:flow:env:refDefsInterfaceItem AST.");
  
    // check child length
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected 1 child(ren), but got "+childASTs.length+".");
    }
  
    final String[] expectedAnnotationNames = {  };
    // Any annotation name at all fails, since the expected list is empty.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:flow:env:refDefsInterfaceItem expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
    Object val = null;
    try {
      val = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      // The wrapper names the production, the child "val", the child count and its index, so a
      // reify failure shows which child caused it.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:env:refDefsInterfaceItem", "val", 1, i_val, e);
    }



    return new PrefDefsInterfaceItem(val);
  }
  @Override
  public PrefDefsInterfaceItem constructDirect(final Object[] children, @SuppressWarnings("MismatchedReadAndWriteOfArray") final Object[] annos) {
    int counter=0;

    final Object val = children[counter++];
    counter = 0;
    return new PrefDefsInterfaceItem(val);
  }
  @Override
  public String getName() { return "silver:compiler:definition:flow:env:refDefsInterfaceItem"; }
  @Override
  public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
  @Override
  public String getTypeUnparse() { return "top::InterfaceItem ::= val::[(String,[String])] "; }
  @Override
  public int getChildCount() { return childTypes.length; }
  @Override
  public int getAnnoCount() { return 0; }
  @Override
  public String[] getOccursInh() { return occurs_inh; }
  @Override
  public String[] getChildNames() { return childNames; }
  @Override
  public String[] getChildTypes() { return childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PrefDefsInterfaceItem> getProdleton() { return prodleton; }
public static final common.NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends common.NodeFactory<NInterfaceItem> {
  public Factory() {}
  @Override
  public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, @SuppressWarnings("MismatchedReadAndWriteOfArray") final Object[] annotations) {
    return new PrefDefsInterfaceItem(children[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Function type of arity 1 with no named parameters, taking the list type and returning
    // InterfaceItem.
    return new AppTypeRep(
      new AppTypeRep(
        new FunctionTypeRep(1, new String[]{
        }),
        new AppTypeRep(
          new BaseTypeRep("[]"),
          new AppTypeRep(
            new AppTypeRep(
              new BaseTypeRep("silver:core:Pair"),
              new BaseTypeRep("String")
            ),
            new AppTypeRep(
              new BaseTypeRep("[]"),
              new BaseTypeRep("String")
            )
          )
        )
      ),
      new BaseTypeRep("silver:compiler:driver:util:InterfaceItem")
    );
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:flow:env:refDefsInterfaceItem";
  }
}
}
