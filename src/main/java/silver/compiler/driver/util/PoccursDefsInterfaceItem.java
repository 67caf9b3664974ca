/*
 * Defines a tree node for one InterfaceItem alternative whose single child, "val", is a list of
 * OccursDclInfo values. The child is stored unevaluated and is forced and cached on first access
 * through getChild_val. Static tables shared by every instance hold the attribute equations, which
 * initProductionAttributeDefinitions fills in. The isEqual equation compares this node with the
 * node given through the inherited compareTo attribute, and the two collection attributes
 * occursDefs and hasOccursDefs each receive one piece. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, while Factory builds one straight from a
 * children array.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.StringCatter;

import java.util.Arrays;

import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PoccursDefsInterfaceItem extends NInterfaceItem {

  /**
   * Position of the val child; getChild, getChildLazy and getNameOfChild all handle this index as
   * case 0.
   */
  public static final int i_val = 0;
  public static final String[] childNames = { "val" };
  public static final String[] childTypes = { null };
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so these
   * arrays stay the same length as each other.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_occursDefsInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the Init attribute constants. Slots with no equation
   * stay null, and initProductionAttributeDefinitions fills in the rest.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has one row for the single child; that row is left null here, so
   * getChildInheritedAttributes(0) returns null until something assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, so its length matches getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed to the constructor, which may be a lazy computation, or the
   * forced list once getChild_val has stored it back.
   */
  private Object child_val;

  /**
   * Passes only the uniqueness flag on to the superclass. The child is stored as given and is not
   * forced, so building a node never evaluates the list.
   */
  public PoccursDefsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
    super(isUniqueInvocation);
    child_val = c_val;

  }

  /**
   * Delegates with a non-unique invocation.
   */
  public PoccursDefsInterfaceItem(final NOriginInfo origin, final Object c_val) {
    this(origin, false, c_val);
  }

  /**
   * Delegates with a null origin.
   */
  public PoccursDefsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
    this(null, isUniqueInvocation, c_val);
  }

  /**
   * Chains through the two-argument constructor, so the node gets a null origin and is non-unique.
   */
  public PoccursDefsInterfaceItem(final Object c_val) {
    this(null, c_val);
  }

  /**
   * Forces the stored child and writes the result back, so later calls skip re-evaluation. The
   * cast fails with ClassCastException if the forced value is not a ConsCell.
   */
  public final common.ConsCell getChild_val() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_val);
    child_val = result;
    return result;
  }

  @Override
  public final PoccursDefsInterfaceItem updateAnnos(final Object[] annos) {
    // With assertions enabled, calling this on a unique node is a precondition failure.
    assert !isUnique;
    // A null array means there are no annotation changes, so the same node is returned rather than
    // a copy.
    if (annos == null) {
      return this;
    }
    // This production declares no annotations, so any non-null array must be empty. The copy
    // shares child_val, which may still be unevaluated.
    assert annos.length == 0;
    return new PoccursDefsInterfaceItem(child_val);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Only index 0 has a name; any other index gives null instead of an exception.
    switch (index) {
    case 0:
      return "val";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Both branches give false, so the list child is never treated as decorable.
    switch (index) {
    case 0:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      // Forces the child and caches it through getChild_val.
      return getChild_val();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      // Returns the child as stored, which is the unevaluated form until getChild_val has run and
      // the forced list after that.
      return child_val;
    default:
      return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    // No case matches, so every index gives null: the child has no decoration site.
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared table; an index with no equation gives null, and an index outside the table
   * throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Only key 0 is valid, because the table has one row.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node is its own undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:occursDefsInterfaceItem erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:driver:util:occursDefsInterfaceItem";
  }

  @Override
  public final common.TypeRep getType() {
    // Each call builds a new type rep naming the InterfaceItem nonterminal.
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  /**
   * Fills the shared attribute tables and must run before any instance's attributes are evaluated.
   * The isEqual slot is overwritten outright. Each collection slot is created only if it is still
   * null, and a piece is then added to it, so pieces registered for other productions in the same
   * slot are kept.
   */
  static void initProductionAttributeDefinitions() {
    // The isEqual equation is a pattern match on the compareTo node. If that node, or a node
    // reached by following its forwards, is an occursDefsInterfaceItem, the result is list
    // equality of the two children. Otherwise the match falls through to matchFail, which yields
    // false.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          return
              new common.Thunk< java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean>() {

                public final java.lang.Boolean eval() {
                  // Lazily reads the compareTo inherited attribute, which holds the decorated node
                  // that this one is compared with.
                  final common.Thunk<common.DecoratedNode> matchExpr =
                      new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                        public final common.DecoratedNode eval() {
                          final
                              common.DecoratedNode result =
                              (common.DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem
                              );
                          return
                              result;
                        }

                      });
                  return
                      new common.Thunk< java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean>() {

                        public final java.lang.Boolean eval() {
                          // Used whenever the pattern does not match.
                          final common.Thunk<java.lang.Boolean>
                              matchFail =
                              new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                public final java.lang.Boolean eval() {
                                  {

                                    {
                                      return
                                          new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                            public final java.lang.Boolean eval() {
                                              // This thunk, which would report a failed match
                                              // through Perror, is built and dropped without a
                                              // call to eval, so the branch just continues to
                                              // return false.
                                              new
                                                  common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                                    public final java.lang.Boolean eval() {

                                                      return
                                                          (java.lang.Boolean) common.Util.uncheckedCast(
                                                              Perror.invoke(
                                                                  new common.OriginContext(context.getNode(), null),
                                                                  new StringCatter(
                                                                      "Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:423:2\n"
                                                                  )
                                                              )
                                                          );

                                                    }

                                                  });

                                              return
                                                  (boolean) false;
                                            }

                                          }).eval();

                                    }

                                  }
                                }

                              });
                          // The anonymous matcher is invoked at its end with the context and the
                          // evaluated compareTo node as the starting scrutinee.
                          return
                              new common.PatternLazy<common.DecoratedNode,java.lang.Boolean>() {
                                public java.lang.Boolean eval(
                                    final common.DecoratedNode context,
                                    common.DecoratedNode scrutineeIter) {

                                  // Each pass tests the current scrutinee and then either returns,
                                  // follows its forward, or leaves the loop.
                                  while (true) {
                                    final common.DecoratedNode scrutinee = scrutineeIter;
                                    final common.Node scrutineeNode = scrutinee.getNode();
                                    // A scrutinee whose node is this production matches straight
                                    // away, with no forward step.
                                    if (scrutineeNode instanceof PoccursDefsInterfaceItem) {
                                      // Takes the other node's child as is, without decorating it,
                                      // and defers reading it until the comparison needs it.
                                      final common.Thunk<common.ConsCell> val_2 =
                                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                            public final common.ConsCell eval() {
                                              return
                                                  (common.ConsCell) scrutinee.childAsIs(0
                                                  );

                                            }

                                          });
                                      return
                                          new common.Thunk< java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                            public final java.lang.Boolean eval() {
                                              {

                                                {
                                                  return
                                                      new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                                        public final java.lang.Boolean eval() {
                                                          // This wrapper around matchFail is built and dropped
                                                          // without a call to eval, so it does not affect the
                                                          // result.
                                                          new
                                                              common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                                                public final java.lang.Boolean eval() {

                                                                  return
                                                                      (java.lang.Boolean) matchFail.eval();

                                                                }

                                                              });

                                                          return
                                                              new common.Thunk< java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                                                public final java.lang.Boolean eval() {

                                                                  return
                                                                      new common.Thunk< java.lang.Boolean >(new common.Thunk.Evaluable<java.lang.Boolean>() {

                                                                        public final java.lang.Boolean eval() {
                                                                          // Binds the pattern variable for the other node's
                                                                          // list; it simply evaluates val_2.
                                                                          final
                                                                              common.Thunk<common.ConsCell>
                                                                              val_1 =
                                                                              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                                                                public final common.ConsCell eval() {

                                                                                  return
                                                                                      (common.ConsCell) val_2
                                                                                      .eval();

                                                                                }

                                                                              });

                                                                          // Builds a list Eq instance from an element Eq that
                                                                          // uses OccursDclInfo's compareTo and isEqual
                                                                          // attribute indices, then calls its eq member on
                                                                          // this node's lazy child and the other list. For
                                                                          // example, two nodes holding equal lists give true,
                                                                          // and lists that differ in any element give false,
                                                                          // as the list Eq decides.
                                                                          return
                                                                              ((java.lang.Boolean) ((common.NodeFactory) common.Util.uncheckedCast(
                                                                                  new Isilver_core_Eq_List_a0(
                                                                                      new Isilver_core_Eq_a0(
                                                                                          silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo,
                                                                                          silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo
                                                                                      )
                                                                                  )
                                                                                      .getMember_eq()

                                                                              ))
                                                                                  .invoke(
                                                                                      new common.OriginContext(
                                                                                          context.getNode(),
                                                                                          null
                                                                                      ),
                                                                                      new Object[]{
                                                                                          context
                                                                                              .childAsIsLazy(0
                                                                                              ),
                                                                                          val_1
                                                                                      },
                                                                                      null
                                                                                  )

                                                                              ).booleanValue();

                                                                        }

                                                                      }).eval();

                                                                }

                                                              }).eval();

                                                        }

                                                      }).eval();

                                                }

                                              }
                                            }

                                          }).eval();

                                    }

                                  // A non-matching node that forwards is replaced by its forward
                                  // and tested again. For example, a production that forwards to
                                  // occursDefsInterfaceItem matches after one step, while a
                                  // different non-forwarding InterfaceItem ends the loop.
                                  if (scrutineeIter.getNode().hasForward()) {
                                    scrutineeIter = scrutineeIter.forward();
                                    continue;
                                  } else {
                                    break;
                                  }
                                  }

                                  // Reached only after the loop breaks with no match; matchFail
                                  // then yields false.
                                  return
                                      (java.lang.Boolean) matchFail.eval();

                                  }

                            }.eval(context, matchExpr.eval())
                          ;
                        }

                      }).eval();

                }

              }).eval();

        }
      }

    // Reports the source position used for this equation.
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 423, 2, 423, 20, 16333, 16351);
      }

  };
  // Creates the occursDefs collection only if no production has created it yet, then adds this
  // production's piece, which contributes the child list as is.
  if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          // Gives the list undecorated and unforced, so the collection decides when it is
          // evaluated.
          return context.childAsIs(0
              );
        }
      }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 424, 2, 424, 24, 16354, 16376);
      }

  });
  // Same create-if-absent step for hasOccursDefs; this production's piece contributes true.
  if (synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
    synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasOccursDefs(Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem);
  }
  ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_driver_util_hasOccursDefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        {
          // Every node of this production reports that it has occurs definitions, whatever the
          // list holds, including an empty list.
          return true;
        }
      }

    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 425, 2, 425, 28, 16379, 16405);
      }

  });
}

  /**
   * A single shared reflection helper for this production, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> {

    
    /**
     * Checks run in order: result type, child count, annotations, then the child itself. Any
     * failure throws a SilverError before a node is built.
     */
    @Override
    public PoccursDefsInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays and must have equal lengths.
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = (common.TypeRep) new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // Unification must succeed against InterfaceItem. For example, a request for a different
      // nonterminal fails here, and the message names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw
            new common.exceptions.SilverError("reify is constructing " +
                resultType.toString() +
                ", but found " +
                givenType.toString() +
                " production silver:compiler:driver:util:occursDefsInterfaceItem AST."
            );

      }
      // Exactly one child AST is accepted; zero or two children throw.
      if (!(childASTs.length == 1)) {
        throw
            new common.exceptions.SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // The expected set is empty, so only an empty name array passes Arrays.equals, and a null
      // array fails because Arrays.equals is false for null against a non-null array.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw
            new common.exceptions.SilverError("Production silver:compiler:driver:util:occursDefsInterfaceItem expected " +
                common.Util.namesToString(expectedAnnotationNames, "no") +
                " annotation(s), but got " +
                common.Util.namesToString(annotationNames, "none") +
                "."
            );

      }
      Object c_val;
      try {
        // Reifies the child as a list of OccursDclInfo using the given rules.
        c_val =
            common.Reflection.reify(
                rules,
                new common.AppTypeRep(
                    new common.BaseTypeRep("[]"),
                    new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")
                )
                ,
                childASTs[0]
            );
      } catch (final common.exceptions.SilverException oneOfOurs) {
        // Wraps any Silver failure from the child with this production's name and the child name
        // "val", so the error trace shows where reification stopped.
        throw
            new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:occursDefsInterfaceItem", "val", 1, 0, oneOfOurs);
        }

      // The reified value is stored unforced, like any other child.
      return new PoccursDefsInterfaceItem(c_val);
    }

    @Override
    public PoccursDefsInterfaceItem constructDirect(final Object[] children, final Object[]
        annos) {

      // Reads children[0] as the only child; the annotations array is never read.
      int counter = 0;

      final Object c_val = children[counter];
      counter++;

      counter = 0;
      return new PoccursDefsInterfaceItem(c_val);
    }



    public String getName() {
      return "silver:compiler:driver:util:occursDefsInterfaceItem";
    }

    /**
     * All InterfaceItem productions share one nonterminal helper.
     */
    public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }

    public String getTypeUnparse() {
      // Describes the same shape that reify checks: one list child giving an InterfaceItem.
      return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:env:OccursDclInfo])";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PoccursDefsInterfaceItem> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory that builds nodes of this production as the InterfaceItem type.
   */
  public static final common.NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NInterfaceItem> {

    @Override
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from children[0]; the origin context and annotations are not
      // passed on.
      return new PoccursDefsInterfaceItem(false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the same shape as getTypeUnparse: a function type from the OccursDclInfo list to
      // InterfaceItem.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    @Override
    public final String toString() {
      // Gives the full production name, the same string that getName returns.
      return "silver:compiler:driver:util:occursDefsInterfaceItem";
    }
  }
}
