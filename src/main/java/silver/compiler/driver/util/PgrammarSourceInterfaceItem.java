/*
 * Models an interface item that carries a single String child, `val`, and gives it two attribute
 * equations: `isEqual` and a base value for the collection attribute `maybeGrammarSource`. The
 * child is kept lazily and forced and cached on first read through `getChild_val`. The static
 * tables are shared by every instance and indexed by `Init` constants. They stay empty until
 * `initProductionAttributeDefinitions` fills them, so reads through `getSynthesized` before that
 * call find null. `Prodleton` rebuilds nodes from an AST after checking type, child count and
 * annotations. `Factory` builds them straight from a child array.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PgrammarSourceInterfaceItem extends NInterfaceItem {
  /**
   * Index of the only child; it agrees with `childNames`, with case 0 of the child switches, and
   * with the `childAsIs(0)` calls in the equations.
   */
  public static final int i_val = 0;

  public static final String[] childNames = new String[]{"val", };

  public static final String[] childTypes = new String[]{null, };

  /**
   * Every per-local array below is sized by this count from `Init`, so a key passed to `getLocal`,
   * `isLocalDecorable` and similar methods must lie in 0 to `num_local_attrs` minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarSourceInterfaceItem;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of the nonterminal, shared by all instances; slots this
   * production gives no equation for stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];

  /**
   * A single row because there is one child; `getChildInheritedAttributes` indexes it by child
   * number.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value as passed in, possibly unevaluated, or the `StringCatter` it was forced
   * to; `getChild_val` overwrites it with the forced result.
   */
  private Object child_val;

  public PgrammarSourceInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val) {
    super(isUniqueInvocation);
    this.child_val = val;

  }

  /**
   * Convenience overloads that default `isUniqueInvocation` to false and the origin to null, all
   * ending in the three-argument constructor.
   */
  public PgrammarSourceInterfaceItem(final NOriginInfo origin, final Object val) {
    this(origin, false, val);
  }

  public PgrammarSourceInterfaceItem(final boolean isUniqueInvocation, final Object val) {
    this(null, isUniqueInvocation, val);
  }

  public PgrammarSourceInterfaceItem(final Object val) {
    this(null, val);
  }

  /**
   * `Util.demand` forces the stored value, and the cast requires a `StringCatter` or throws
   * `ClassCastException`. Writing the result back means later calls and `getChildLazy` see the
   * forced value and do no further work.
   */
  public final StringCatter getChild_val() {
    final StringCatter result = (StringCatter) common.Util.demand(child_val);
    child_val = result;
    return result;
  }

  @Override
  public final PgrammarSourceInterfaceItem updateAnnos(final Object[] annos) {
    // Only allowed on a non-unique node. Null means no change and returns this same node.
    // Otherwise the array must be empty because the production has no annotations, and a new node
    // sharing `child_val` is returned.
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PgrammarSourceInterfaceItem(this.child_val);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "val";
    default: return null;
    }

  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through `getChild_val`; any index other than 0 gives null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_val();
    default: return null;
    }

  }

  /**
   * Unlike `getChild`, returns the stored child without forcing it, so it can be an unevaluated
   * value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_val;
    default: return null;
    }

  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }

  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating gives back this very node, since it keeps no per-decoration state of its own.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores `hasForward` returning false; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarSourceInterfaceItem erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:driver:util:grammarSourceInterfaceItem";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  static void initProductionAttributeDefinitions() {
    // `isEqual` compares this node with the decorated node supplied by the inherited `compareTo`
    // attribute. `matchExpr` reads that node lazily and casts it to `DecoratedNode`.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                    @Override
                    public final DecoratedNode eval() {
                  
                     return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
                  
                    }
                  });
                return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                    // Fallback result when the other node is not this production. The error thunk
                    // built inside is never evaluated, so a failed match yields false instead of
                    // raising.
                    final common.Thunk<Boolean> matchFail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                        @Override
                        public final Boolean eval() {
                          return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                              @Override
                              public final Boolean eval() {
                                new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) common.Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:347:2\n")));
                                  }
                                  });
                                
                                return false;
                              }
                              }).eval();
                        }
                        });
                    // Pattern match on the other node. If it is this production, its child is
                    // bound lazily and compared with this node's own child. If it is not, the loop
                    // steps to its forward and tries again. When no forward is left, the result
                    // comes from `matchFail`. For example, comparing `"a"` with `"a"` gives true,
                    // `"a"` with `"b"` gives false, and a non-forwarding node of another
                    // production gives false.
                    return new common.PatternLazy<DecoratedNode, Boolean>() {
                      @Override
                      public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                      while (true) {  final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        if(scrutineeNode instanceof PgrammarSourceInterfaceItem) {
                          final common.Thunk<StringCatter> pvVal = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                              @Override
                              public final StringCatter eval() {
                                // Reads the other node's child 0 as-is, without decoration, since
                                // a String child is not decorable.
                                return (StringCatter)scrutinee.<StringCatter>childAsIs(0);
                              }
                              });
                          
                          return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                              new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  
                                    return matchFail.eval();
                                  
                                }
                                });
                              
                              return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                @Override
                                public final Boolean eval() {
                                  final common.Thunk<StringCatter> val = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return (StringCatter) pvVal.eval();
                                      }
                                      });
                                  // Both strings go to the `String` `Eq` instance's `eq` member,
                                  // this node's child unforced and the other's as a thunk, and the
                                  // boxed result is unwrapped to a primitive boolean.
                                  return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), val}, null)).booleanValue();
                                }
                                }).eval();
                            }
                            }).eval();

                        }
                        // A node that does not forward ends the search with the fallback.
                        // Otherwise the loop continues with its forward, so a production that
                        // forwards to this one can still match.
                        if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
                        scrutineeIter = scrutineeIter.forward();
                      }
                      }
                    }.eval(context, (DecoratedNode)matchExpr.eval());
                    }
                  }).eval();
              }
              }).eval();
          }

        // Reports where in the grammar source this equation is defined, for error messages about
        // the attribute.
        public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),347,2,347,20,14715,14733) /*PRODUCTION ATTRIBUTE EQUATION LOCATION*/;
      }
                  };
    // Creates the collection object only when the slot is still empty, so an object already placed
    // there is kept. `setBase` then gives it this production's base value.
    if (synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeGrammarSource(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem);
    };
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
                  // Base value of `maybeGrammarSource` is `just(val)`, with the child passed
                  // lazily so the string is not forced here.
                  return new Pjust(false, context.childAsIsLazy(0));
                }
  
                public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"),348,2,348,38,14736,14772) /*PRODUCTION ATTRIBUTE EQUATION LOCATION*/;
              }
                        });
               }

  /**
   * Single shared instance used for reflection and reification of this production.
   */
  public static final common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> {
    @Override
    public PgrammarSourceInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // The requested result type must unify with `InterfaceItem`; asking for any other
      // nonterminal fails here.
      if (!TypeRep.unify(resultType, givenType)) { 
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarSourceInterfaceItem AST.");
      }

      // Exactly one child AST is accepted, matching the single `val` child.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {};
      // The expected name list is empty, so any annotation name at all makes the arrays unequal
      // and fails.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:util:grammarSourceInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object val = null;
      try {
        // The child AST is reified as a `String`. A failure is rethrown as
        // `ChildReifyTraceException` carrying the production name, the child name `val`, the child
        // count 1 and the child index 0.
        val = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarSourceInterfaceItem", "val", 1, 0, e);
      }

      return new PgrammarSourceInterfaceItem(val);
     }

    @Override
    public PgrammarSourceInterfaceItem constructDirect(final Object[] children, final Object[] annos) { 
      int counter = 0;
      final Object val = children[counter++];
      counter = 0;
      return new PgrammarSourceInterfaceItem(val);
    }

    public String getName() {
      return "silver:compiler:driver:util:grammarSourceInterfaceItem";
    }

    public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature, one `String` child producing an `InterfaceItem`, consistent with
      // `getChildCount` returning 1 and `getAnnoCount` returning 0.
      return "(silver:compiler:driver:util:InterfaceItem ::= String)";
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
  public common.RTTIManager.Prodleton<PgrammarSourceInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItem> {
    @Override
    public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return new PgrammarSourceInterfaceItem(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a function of one positional argument of type `String`, with
      // no named parameters, returning `InterfaceItem`.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:util:grammarSourceInterfaceItem";
    }
  }
}
