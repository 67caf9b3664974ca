/*
 * Models one Operation node with three children: an Expr `e`, a String `eTrans` and a Boolean
 * `trackConstruction`. It also supplies the child, local and attribute tables that the runtime
 * reads through the NOperation accessors. Children are stored as possibly-lazy objects and forced
 * on first typed access, after which the forced value replaces the stored one. The nested
 * Prodleton and Factory build instances from reflected ASTs or plain child arrays, and both end in
 * the three-argument constructor. The static block and `initProductionAttributeDefinitions` fill
 * the shared static tables; the latter installs the `isEqual` equation, which compares this node
 * with the inherited `compareTo` node and follows forwards until a node of this class turns up.
 */
package silver.compiler.modification.collection;

public final class PfunctionOperation extends NOperation {
  /**
   * Only `isUniqueInvocation` reaches the superclass; `origin` is not stored by this constructor,
   * so every overload behaves the same whatever origin is passed.
   */
  public PfunctionOperation(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans, final Object c_trackConstruction) {
    super(isUniqueInvocation);
    this.child_e = c_e;
    this.child_eTrans = c_eTrans;
    this.child_trackConstruction = c_trackConstruction;
  }
  /**
   * Same as the full constructor with `isUniqueInvocation` set to false.
   */
  public PfunctionOperation(final silver.core.NOriginInfo origin, final Object c_e, final Object c_eTrans, final Object c_trackConstruction) {
    this(origin, false, c_e, c_eTrans, c_trackConstruction);
  }
  /**
   * Same as the full constructor with a null origin.
   */
  public PfunctionOperation(final boolean isUniqueInvocation, final Object c_e, final Object c_eTrans, final Object c_trackConstruction) {
    this(null, isUniqueInvocation, c_e, c_eTrans, c_trackConstruction);
  }
  /**
   * Shortest form, with a null origin and `isUniqueInvocation` false; Prodleton, Factory and
   * `evalUndecorate` all build nodes through it.
   */
  public PfunctionOperation(final Object c_e, final Object c_eTrans, final Object c_trackConstruction) {
    this(null, c_e, c_eTrans, c_trackConstruction);
  }
  /**
   * Child indices 0, 1 and 2 key the switch statements below and the `childDecorated(0)` /
   * `childAsIs(1)` / `childAsIs(2)` calls in the `isEqual` equation.
   */
  public static final int i_e = 0;
  public static final int i_eTrans = 1;
  public static final int i_trackConstruction = 2;
  /**
   * The local count comes from Init, and every per-local table below is sized by it and indexed by
   * the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_functionOperation;
  /**
   * Indexed by synthesized-attribute ids from Init; this file fills only the `isEqual` slot, and
   * the rest stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One slot per child, in child order; only slot 0 gets an array, in the static block, since `e`
   * is the only decorable child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  private Object child_e;
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // `Util.demand` forces the stored object if it is lazy; the cast fails with ClassCastException
    // if the forced value is not an NExpr.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    // Overwriting the field makes later calls skip forcing, and `getChildLazy(i_e)` then returns
    // the forced value instead of the original thunk.
    child_e = result;
    return result;
  }
  private Object child_eTrans;
  public final common.StringCatter getChild_eTrans() {
    // Forces and caches the same way as `getChild_e`, here expecting a StringCatter.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_eTrans);
    child_eTrans = result;
    return result;
  }
  private Object child_trackConstruction;
  public final java.lang.Boolean getChild_trackConstruction() {
    // Forces and caches the same way, expecting a Boolean; a null result passes the cast and is
    // cached as null.
    final java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(child_trackConstruction);
    child_trackConstruction = result;
    return result;
  }
  /**
   * Only `e` is decorable; the two primitive children and any index outside 0..2 give false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
    case i_e:
      return true;
    case i_eTrans:
      return false;
    case i_trackConstruction:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the requested child through its typed getter, so the field is updated as a side effect;
   * an unknown index yields null rather than throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
    case i_e:
      return this.getChild_e();
    case i_eTrans:
      return this.getChild_eTrans();
    case i_trackConstruction:
      return this.getChild_trackConstruction();
    default:
      return null;
    }
  }
  /**
   * Returns the raw stored object without forcing: a thunk if the child was never demanded, or the
   * value if a getter already ran.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
    case i_e:
      return child_e;
    case i_eTrans:
      return child_eTrans;
    case i_trackConstruction:
      return child_trackConstruction;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * The index is used as given; an index at or past the table length throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy that takes child 0 from the context's undecorated lazy view and
   * reuses the other two stored fields as they are. The copy gets the default null origin and
   * false `isUniqueInvocation`.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.modification.collection.PfunctionOperation(context.childUndecoratedLazy(0), child_eTrans, child_trackConstruction);
  }
  /**
   * With this false, callers should not reach `evalForward`, which only throws
   * SilverInternalError.
   */
  public final boolean hasForward() {
    return false;
  }
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:functionOperation erroneously claimed to forward");
  }
  /**
   * Returns the shared static array, sized by the inherited-attribute count; callers that write
   * into it change it for every instance.
   */
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * This and the local tables that follow are static and shared by all instances, all sized by
   * `num_local_attrs` and indexed by the same local key.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public static final String[] occurs_local = new String[num_local_attrs];
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:modification:collection:functionOperation";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:collection:Operation");
  }
  /**
   * One entry per child in child order, with -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Only `e` has a nonterminal type name here; the String and Boolean children are recorded as
   * null.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null, null};
  public static final String[] childNames = new String[] {"e", "eTrans", "trackConstruction"};
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.collection.PfunctionOperation> {
    /**
     * Checks, in order, that `resultType` unifies with Operation, that there are exactly three
     * child ASTs and that there are no annotations. It then reifies each child against its
     * declared type and constructs the node. Each failure throws a SilverError that names this
     * production.
     */
    public silver.compiler.modification.collection.PfunctionOperation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Active only when assertions are enabled; otherwise mismatched lengths pass through to the
      // name check below.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:collection:Operation");
      if(!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:functionOperation AST.");
      }
      { if(childASTs.length != 3) {
          throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:functionOperation expected " + 3 + " child(ren), but got " + childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = new String[] {}; {
          // Compared with an empty array, any annotation name at all causes the error, for example
          // a single name gives a length-1 array that is not equal.
          if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:functionOperation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
          }
        }
        Object c_e = null;
        Object c_eTrans = null;
        Object c_trackConstruction = null;
        try {
          // A reify failure here is rethrown as ChildReifyTraceException carrying the child name,
          // the child count 3 and the index 0, so the trace shows which child failed; the two
          // blocks below do the same for indices 1 and 2.
          c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "e", 3, 0, e);
        }
        try {
          c_eTrans = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "eTrans", 3, 1, e);
        }
        try {
          c_trackConstruction = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
        } catch(final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:functionOperation", "trackConstruction", 3, 2, e);
        }
        // The reified values go in as they are, so the typed getters later cast them to NExpr,
        // StringCatter and Boolean.
        return new silver.compiler.modification.collection.PfunctionOperation(c_e, c_eTrans, c_trackConstruction);
      }
    }
    /**
     * Reads `children[0]`, `[1]` and `[2]` in that order and ignores `annos`; an array shorter
     * than three throws ArrayIndexOutOfBoundsException.
     */
    public silver.compiler.modification.collection.PfunctionOperation constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_eTrans = children[counter];
      counter++;
      final Object c_trackConstruction = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.modification.collection.PfunctionOperation(c_e, c_eTrans, c_trackConstruction);
    }
    public final String getName() {
      return "silver:compiler:modification:collection:functionOperation";
    }
    public final common.RTTIManager.Nonterminalton<silver.compiler.modification.collection.NOperation> getNonterminalton() {
      return silver.compiler.modification.collection.NOperation.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Human-readable signature listing the three children with their names and types, matching
      // `childNames` and `childTypes`.
      return "top::Operation ::= e::Expr eTrans::String trackConstruction::Boolean ";
    }
    public final int getChildCount() {
      return 3;
    }
    public final int getAnnoCount() {
      return 0;
    }
    /**
     * `occurs_inh` is not declared in this class body and is resolved from the enclosing scope.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildNames() {
      return childNames;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.RTTIManager.Prodleton<silver.compiler.modification.collection.PfunctionOperation> prodleton = new Prodleton();
  public final common.RTTIManager.Prodleton<silver.compiler.modification.collection.PfunctionOperation> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NOperation> {
    /**
     * Ignores `originCtx` and `annotations` and passes the first three array entries positionally
     * as `e`, `eTrans` and `trackConstruction`.
     */
    public final silver.compiler.modification.collection.NOperation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.modification.collection.PfunctionOperation(children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Builds the curried type `Expr -> String -> Boolean -> Operation` as nested applications of
      // a three-argument function type with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:modification:collection:Operation"));
    }
    public final String toString() {
      return "silver:compiler:modification:collection:functionOperation";
    }
  }
  public static final common.NodeFactory<silver.compiler.modification.collection.NOperation> factory = new Factory();

  static {
    // Sized by NExpr's inherited-attribute count so that equations for inherited attributes on
    // child `e` can be stored by attribute id.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  // isEqual holds when compareTo is also a functionOperation with the same eTrans and trackConstruction.
  static void initProductionAttributeDefinitions() {
    // The equation reads the inherited `compareTo` node and matches it against this class. On a
    // match it compares `eTrans` and `trackConstruction`. On no match it follows forwards, and
    // once none remain it yields false.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_collection_Operation] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable() {
        final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          public final common.DecoratedNode eval() {
            // `compareTo` is demanded only when the match starts, and it must be a DecoratedNode
            // or the cast throws.
            return (common.DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_collection_Operation);
          }
        }); public final java.lang.Boolean eval() {
          // Fallback result for a failed match: the inner error thunk is only constructed, so
          // evaluating this yields false.
          final common.Thunk<java.lang.Boolean> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
            public final java.lang.Boolean eval() {
              return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable() {
                public final java.lang.Boolean eval() {
                  new common.Thunk(new common.Thunk.Evaluable() {
                    public final java.lang.Boolean eval() {
                      return ((java.lang.Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:collection:Collection.sv:127:4\n"))));
                    }
                  });
                  return false;
                }
              }).eval();
            }
          });
          return new common.PatternLazy<common.DecoratedNode, java.lang.Boolean>() {
            public final java.lang.Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
              tailMatch: while(true) {
                final common.DecoratedNode scrutinee = scrutineeIter;
                final common.Node scrutineeNode = scrutinee.getNode();
                // The match tests the Java class of the undecorated node, so any other Operation
                // production misses here and falls to the forward check.
                if(scrutineeNode instanceof silver.compiler.modification.collection.PfunctionOperation) {
                  // The `e` child of `compareTo` is bound lazily and never forced, so deciding
                  // equality does not decorate that Expr.
                  final common.Thunk<common.DecoratedNode> e = new common.Thunk(new common.Thunk.Evaluable() {
                    public final common.DecoratedNode eval() {
                      return scrutinee.childDecorated(0);
                    }
                  });
                  // `childAsIs` reads the raw child values without decoration, which suits the
                  // String and Boolean children.
                  final common.Thunk<common.StringCatter> eTransPv = new common.Thunk(new common.Thunk.Evaluable() {
                    public final common.StringCatter eval() {
                      return (common.StringCatter)scrutinee.childAsIs(1);
                    }
                  });
                  final common.Thunk<java.lang.Boolean> trackConstructionPv = new common.Thunk(new common.Thunk.Evaluable() {
                    public final java.lang.Boolean eval() {
                      return (java.lang.Boolean)scrutinee.childAsIs(2);
                    }
                  });
                  return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable() {
                    public final java.lang.Boolean eval() {
                      // Each nested failure thunk delegates to the one outside it, so every
                      // failure path ends in the same false result.
                      final common.Thunk<java.lang.Boolean> matchFail2 = new common.Thunk(new common.Thunk.Evaluable() {
                        public final java.lang.Boolean eval() {
                          return matchFail.eval();
                        }
                      });
                      return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable() {
                        public final java.lang.Boolean eval() {
                          final common.Thunk<java.lang.Boolean> matchFail3 = new common.Thunk(new common.Thunk.Evaluable() {
                            public final java.lang.Boolean eval() {
                              return matchFail2.eval();
                            }
                          });
                          return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable() {
                            public final java.lang.Boolean eval() {
                              new common.Thunk(new common.Thunk.Evaluable() {
                                public final java.lang.Boolean eval() {
                                  return matchFail3.eval();
                                }
                              });
                              return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable() {
                                final common.Thunk<java.lang.Boolean> trackConstruction = new common.Thunk(new common.Thunk.Evaluable() {
                                  public final java.lang.Boolean eval() {
                                    return trackConstructionPv.eval();
                                  }
                                }); public final java.lang.Boolean eval() {
                                  final common.Thunk<common.StringCatter> eTrans = new common.Thunk(new common.Thunk.Evaluable() {
                                    public final common.StringCatter eval() {
                                      return eTransPv.eval();
                                    }
                                  });
                                  // Strings compare by content through `toString`, and booleans by
                                  // value; `&&` short-circuits, so `trackConstruction` is read
                                  // only when `eTrans` matches. Example: this node has ("f",
                                  // true); `compareTo` ("f", false) gives false, while ("g", true)
                                  // gives false without reading its Boolean. Here `context` is
                                  // this node, which was passed into the pattern's `eval`.
                                  return eTrans.eval().toString().equals(((common.StringCatter)context.childAsIs(1)).toString()) && trackConstruction.eval().booleanValue() == ((java.lang.Boolean)context.childAsIs(2)).booleanValue();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // A non-matching node that forwards is replaced by its forward and retried, so the
                // loop ends at the first node of this class or at a node with no forward.
                if(scrutineeIter.getNode().hasForward()) {
                  scrutineeIter = scrutineeIter.forward();
                  continue tailMatch;
                }
                return matchFail.eval();
              }}
          }.eval(context, matchExpr.eval());
        }
      }).eval();
    }
    // Reports the span of the `isEqual` equation in the Collection.sv grammar source as a Ploc,
    // for use in error messages about this equation.
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), java.lang.Integer.valueOf(127), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(130), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(4454), java.lang.Integer.valueOf(4578));
    }
  };
  }
}
