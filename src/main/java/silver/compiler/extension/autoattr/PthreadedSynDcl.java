/*
 * Builds the environment entry for one attribute declaration: a node of type AttributeDclInfo with
 * six children (inh name, syn name, bound type variables, a Type, an optional collection Operation
 * and a boolean rev flag) plus grammar and location annotations. Children are stored lazily and
 * forced and cached on first read. The static arrays describe child and local layout to the
 * runtime. initProductionAttributeDefinitions fills the shared synthesized-attribute table with
 * equations that read children through a DecoratedNode, most of them branching on whether the
 * operation child is present. Prodleton and Factory create instances from reflected ASTs,
 * positional arrays or factory calls.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.modification.collection.PcollectionErrorRegularAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorAppendAttributeDef;
import silver.compiler.modification.collection.PnonCollectionErrorBaseAttributeDef;
import silver.compiler.modification.collection.PsynAppendColAttributeDef;
import silver.compiler.modification.collection.PsynBaseColAttributeDef;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PthreadedSynDcl extends NAttributeDclInfo {
  /**
   * Positions of the six children, shared by getChild, getChildLazy, the Factory and reify; they
   * must match the constructor's parameter order.
   */
  public static final int i_inh = 0;
  public static final int i_syn = 1;
  public static final int i_bound = 2;
  public static final int i_ty = 3;
  public static final int i_o = 4;
  public static final int i_rev = 5;

  /**
   * Child names in index order; reify's trace exceptions and the RTTI Prodleton report children by
   * these names.
   */
  public static final String[] childNames = new String[]{"inh", "syn", "bound", "ty", "o", "rev"};
  /**
   * Only index 3 names a nonterminal type, matching isChildDecorable, which returns true for that
   * index alone; the other children are plain values and carry null.
   */
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:type:Type", null, null};

  /**
   * The local-attribute count comes from the grammar-wide Init class, and every local table below
   * is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadedSynDcl;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of AttributeDclInfo, indexed by the Init constants;
   * initProductionAttributeDefinitions fills the slots this declaration defines, and any other
   * slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Indexed by child position; only the decorable ty child gets an inner array, allocated in the
   * static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * No equations are ever stored here, because hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Every child gets -1 here, one entry for each of the six positions.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by Type's inherited-attribute count, so that child 3 can be decorated with inherited
    // attributes supplied by this production.
    childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];
  }

/**
 * Each child field first holds whatever the caller passed (a value or a thunk) and is overwritten
 * with the forced value by its getter.
 */
private Object child_inh;
private Object child_syn;
private Object child_bound;
private Object child_ty;
private Object child_o;
private Object child_rev;

  public PthreadedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // The annotations go to the AttributeDclInfo superclass; the children stay unforced until a
    // getter or the runtime asks for them.
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_inh = c_inh;
    this.child_syn = c_syn;
    this.child_bound = c_bound;
    this.child_ty = c_ty;
    this.child_o = c_o;
    this.child_rev = c_rev;
  }
  /**
   * Convenience overloads: each one fills in a default (isUniqueInvocation false, origin null) and
   * delegates, so all of them end in the ten-argument constructor.
   */
  public PthreadedSynDcl(final NOriginInfo origin, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PthreadedSynDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PthreadedSynDcl(final Object c_inh, final Object c_syn, final Object c_bound, final Object c_ty, final Object c_o, final Object c_rev, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  /**
   * As the declarations of plain threaded attributes build it: they have no collection operation.
   */
  public PthreadedSynDcl(final Object inh, final Object syn, final Object bound, final Object ty, final Object rev, final Object sourceGrammar, final Object sourceLocation) {
  	// Because o is nothing, isJust yields false, so every dispatcher equation below picks its
  	// non-collection branch for instances built this way.
  	this(inh, syn, bound, ty, new silver.core.Pnothing(false), rev, sourceGrammar, sourceLocation);
  }


  /**
   * Each getter forces the stored child with Util.demand, casts it to the child's declared type
   * and writes it back, so later calls return the cached value without forcing again; a child of
   * the wrong type fails here with a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_inh() { Object undecV = child_inh; StringCatter decV = (StringCatter)Util.demand(undecV); child_inh = decV; return decV; }
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_syn() { Object undecV = child_syn; StringCatter decV = (StringCatter)Util.demand(undecV); child_syn = decV; return decV; }
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_bound() { Object undecV = child_bound; ConsCell decV = (ConsCell)Util.demand(undecV); child_bound = decV; return decV; }
  @SuppressWarnings("unchecked")
  public final NType getChild_ty() { Object undecV = child_ty; NType decV = (NType)Util.demand(undecV); child_ty = decV; return decV; }
  @SuppressWarnings("unchecked")
  public final NMaybe getChild_o() { Object undecV = child_o; NMaybe decV = (NMaybe)Util.demand(undecV); child_o = decV; return decV; }
  @SuppressWarnings("unchecked")
  public final Boolean getChild_rev() { Object undecV = child_rev; Boolean decV = (Boolean)Util.demand(undecV); child_rev = decV; return decV; }

  /**
   * Only ty (index 3) is a nonterminal that can be decorated; strings, the TyVar list, the Maybe
   * and the Boolean are used as they stand, and out-of-range indexes also give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return true;
    case 4: return false;
    case 5: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so the field is cached as a side effect; any index
   * outside 0 to 5 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_inh();
    case 1: return this.getChild_syn();
    case 2: return this.getChild_bound();
    case 3: return this.getChild_ty();
    case 4: return this.getChild_o();
    case 5: return this.getChild_rev();
    default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, which may be a thunk if the child has not been
   * demanded yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_inh;
    case 1: return this.child_syn;
    case 2: return this.child_bound;
    case 3: return this.child_ty;
    case 4: return this.child_o;
    case 5: return this.child_rev;
    default: return null;
    }
  }

  /**
   * No child has its own decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * These lookups read the static tables shared by all instances and assume a valid index; there
   * is no bounds check beyond the array's own.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy: ty is taken undecorated from the context, while the other
   * children are passed on as currently stored, forced or not, together with the same annotations.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new silver.compiler.extension.autoattr.PthreadedSynDcl(child_inh, child_syn, child_bound, context.childUndecoratedLazy(3), child_o, child_rev, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * The production has no forward, so pattern matches on it stop here and evalForward must never
   * be reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward's false answer, so an internal error is
    // raised rather than inventing a forward.
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:threadedSynDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  /**
   * Sizes, names and lookups for locals all come from the static tables sized by num_local_attrs.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * Full production name, the same string that compareKey and the error messages use.
   */
  public final String getName() {
    return "silver:compiler:extension:autoattr:threadedSynDcl";
  }

  /**
   * Every instance reports the nonterminal AttributeDclInfo as its type, whatever its children
   * hold.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Must run before any instance is decorated, since the runtime reads equations from the static
   * synthesizedAttributes table; each block stores a Lazy at the slot index defined by the
   * attribute's grammar Init class.
   */
  static void initProductionAttributeDefinitions() {
    // Initialize synthesized attributes.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
      public final NLocation getSourceLocation() {
        // Each getSourceLocation reports the position of this equation in its grammar source as a
        // Ploc of file, start and end line and column, and start and end offset.
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(208), Integer.valueOf(17), Integer.valueOf(208), Integer.valueOf(20), Integer.valueOf(7424), Integer.valueOf(7427));
      }
    };

    // compareKey is the constant production name, so every threadedSynDcl shares one key and
    // different declaration kinds sort apart.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:threadedSynDcl");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(209), Integer.valueOf(2), Integer.valueOf(209), Integer.valueOf(23), Integer.valueOf(7431), Integer.valueOf(7452));
      }
    };

    // isEqual compares this declaration with the inherited compareTo node by pattern matching: a
    // PthreadedSynDcl match yields a boolean, and anything else yields false.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            // The compareTo node is fetched lazily, only when the pattern matcher starts.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
              }
            });
            // The failure path builds an error thunk without evaluating it and returns false, so a
            // non-matching compareTo makes isEqual false rather than raising.
            final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    new Thunk(new Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:211:4\n")));
                      }
                    });
                    return false;
                  }
                }).eval();
              }
            });
            return new PatternLazy<DecoratedNode, Boolean>() {
              // The loop tries the scrutinee itself and then each forward in turn, so a node that
              // forwards to a threadedSynDcl still matches.
              public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();
                if(scrutineeNode instanceof PthreadedSynDcl) {
                  // Each child of the scrutinee is wrapped in a thunk, so only the children the
                  // final comparison actually reaches are read.
                  final Thunk<StringCatter> scrutInh2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() {
                      return (StringCatter) scrutinee.childAsIs(0);
                    }
                  });
                  final Thunk<StringCatter> scrutSyn2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() {
                      return (StringCatter) scrutinee.childAsIs(1);
                    }
                  });
                  final Thunk<ConsCell> scrutBound2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell) scrutinee.childAsIs(2);
                    }
                  });
                  // ty is taken decorated, unlike the other children, because it is the only
                  // decorable child.
                  final Thunk<DecoratedNode> scrutTy2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() {
                      return scrutinee.childDecorated(3);
                    }
                  });
                  final Thunk<NMaybe> scrutO2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
                    public final NMaybe eval() {
                      return (NMaybe) scrutinee.childAsIs(4);
                    }
                  });
                  final Thunk<Boolean> scrutRev2 = new Thunk(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      return (Boolean) scrutinee.childAsIs(5);
                    }
                  });
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      // Every nested matchFail thunk just delegates to the one before it, so any
                      // failure inside ends at matchFail1 and yields false.
                      final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          return (Boolean) matchFail1.eval();
                        }
                      });
                      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                        public final Boolean eval() {
                          final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean) matchFail2.eval();
                            }
                          });
                          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              final Thunk<Boolean> matchFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return (Boolean) matchFail3.eval();
                                }
                              });
                              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  final Thunk<Boolean> matchFail5 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean) matchFail4.eval();
                                    }
                                  });
                                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      final Thunk<Boolean> matchFail6 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean) matchFail5.eval();
                                        }
                                      });
                                      return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          final Thunk<Boolean> matchFail7 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              return (Boolean) matchFail6.eval();
                                            }
                                          });
                                          return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              // rev2, syn2 and inh2 bind the scrutinee's rev, syn
                                              // and inh children for the comparison below.
                                              final Thunk<Boolean> rev2 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return (Boolean) scrutRev2.eval();
                                                }
                                              });
                                              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  final Thunk<StringCatter> syn2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) scrutSyn2.eval();
                                                    }
                                                  });
                                                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      final Thunk<StringCatter> inh2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          return (StringCatter) scrutInh2.eval();
                                                        }
                                                      });
                                                      // The four tests run in order and stop at the first
                                                      // false: inh strings, syn strings, typeScheme values
                                                      // through PolyType's Eq instance, then rev flags.
                                                      // The o child is never compared. Example: if this
                                                      // has inh "a", syn "b" and rev true, and compareTo
                                                      // matches in inh, syn and type scheme but has rev
                                                      // false, the result is false.
                                                      return (((StringCatter) context.childAsIs(0)).toString().equals(((StringCatter) inh2.eval()).toString()) && ((StringCatter) context.childAsIs(1)).toString().equals(((StringCatter) syn2.eval()).toString()) && ((Boolean) ((NodeFactory<Object>) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), new Thunk(new Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // The other side's typeScheme is read from the
                                                          // compareTo node's synthesized attribute and copied
                                                          // via attrAccessCopy before it is passed to eq.
                                                          return new OriginContext(context.getNode(), null).attrAccessCopy(((DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).<NPolyType>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
                                                        }
                                                      })}, null)) && ((Boolean) context.childAsIs(5)).booleanValue() == rev2.eval().booleanValue());
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // A node with no forward that is not a threadedSynDcl ends the search with the
                // false result.
                if(!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail1.eval();
                scrutineeIter = scrutineeIter.forward();
              }}
            }.eval(context, (DecoratedNode) matchExpr.eval());
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(211), Integer.valueOf(4), Integer.valueOf(215), Integer.valueOf(7), Integer.valueOf(7473), Integer.valueOf(7664));
      }
    };

    // typeScheme is a PolyType that quantifies the bound TyVar list over ty; ty is undecorated
    // from the decorated child before it is stored, and both values are passed lazily.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(2), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(217), Integer.valueOf(19), Integer.valueOf(217), Integer.valueOf(39), Integer.valueOf(7686), Integer.valueOf(7706));
      }
    };

    // This declaration is always synthesized, whatever its children hold.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(218), Integer.valueOf(22), Integer.valueOf(218), Integer.valueOf(26), Integer.valueOf(7730), Integer.valueOf(7734));
      }
    };

    // isCollection is true only when the o child is a just; instances built by the seven-argument
    // constructor therefore report false.
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(219), Integer.valueOf(21), Integer.valueOf(219), Integer.valueOf(29), Integer.valueOf(7757), Integer.valueOf(7765));
      }
    };

    // operation takes the value out of o with fromJust; the dispatchers below only select
    // collection handlers after isJust has been checked.
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(220), Integer.valueOf(18), Integer.valueOf(220), Integer.valueOf(28), Integer.valueOf(7785), Integer.valueOf(7795));
      }
    };

    // Decorated access uses the synthesized-attribute handler directly.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDecoratedAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(222), Integer.valueOf(31), Integer.valueOf(222), Integer.valueOf(56), Integer.valueOf(7831), Integer.valueOf(7856));
      }
    };

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Undecorated access wraps accessBounceDecorate in a dispatch factory with the decorated
        // handler already supplied as its argument, so the handler is applied after the tree is
        // decorated.
        return new DispatchNodeFactory(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{PsynDecoratedAccessHandler.factory}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(223), Integer.valueOf(33), Integer.valueOf(223), Integer.valueOf(80), Integer.valueOf(7891), Integer.valueOf(7938));
      }
    };

    // Accessing the attribute on a data value uses the synthesized data-access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsynDataAccessHandler.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(224), Integer.valueOf(26), Integer.valueOf(224), Integer.valueOf(46), Integer.valueOf(7966), Integer.valueOf(7986));
      }
    };

    // Plain definitions choose by o: with an operation present they get the collection-error
    // factory; with nothing they get an ordinary synthesized definition. Example: o = nothing
    // gives isJust false and so PsynthesizedAttributeDef.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (((Boolean) ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? PcollectionErrorRegularAttributeDef.factory : PsynthesizedAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(226), Integer.valueOf(4), Integer.valueOf(228), Integer.valueOf(32), Integer.valueOf(8018), Integer.valueOf(8106));
      }
    };

    // Base-value definitions are the reverse of the plain case: a collection gets
    // PsynBaseColAttributeDef, and a non-collection gets the error factory.
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (((Boolean) ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? PsynBaseColAttributeDef.factory : PnonCollectionErrorBaseAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(230), Integer.valueOf(4), Integer.valueOf(232), Integer.valueOf(43), Integer.valueOf(8173), Integer.valueOf(8295));
      }
    };

    // Append definitions follow the same rule: a collection gets PsynAppendColAttributeDef, and
    // with o = nothing the error factory PnonCollectionErrorAppendAttributeDef is chosen.
    synthesizedAttributes[silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrAppendDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (((Boolean) ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? PsynAppendColAttributeDef.factory : PnonCollectionErrorAppendAttributeDef.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(234), Integer.valueOf(4), Integer.valueOf(236), Integer.valueOf(45), Integer.valueOf(8334), Integer.valueOf(8463));
      }
    };

    // Attribution uses the default occurrence handler whatever the children are.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(237), Integer.valueOf(30), Integer.valueOf(237), Integer.valueOf(51), Integer.valueOf(8495), Integer.valueOf(8516));
      }
    };

    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // propagate is handled by propagateThreadedSyn, given lazily and in this order: whether o
        // is a just, the rev child and the inh child name.
        return new DispatchNodeFactory(PpropagateThreadedSyn.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NMaybe) context.childAsIs(4)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
          }
        }), context.childAsIsLazy(5), context.childAsIsLazy(0)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(238), Integer.valueOf(28), Integer.valueOf(238), Integer.valueOf(68), Integer.valueOf(8546), Integer.valueOf(8586));
      }
    };

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PthreadedSynDcl> {
    /**
     * Builds an instance from a reflected AST: checks the result type, the child count and the
     * annotation names first, then reifies each child and annotation against its declared type.
     */
    public PthreadedSynDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // The requested type must unify with AttributeDclInfo; otherwise reification stops before
      // any child is touched.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadedSynDcl AST.");
      // Exactly six children are required; for example, five child ASTs raise "expected 6
      // child(ren), but got 5."
      if (childASTs.length != 6) throw new SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so the annotations must be exactly sourceGrammar then
      // sourceLocation; the same names in the other order are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:threadedSynDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_inh;
      try {
         // Each child is reified against its declared type, and a failure is rewrapped with the
         // child's name, the child count and its index so the error points at the bad child.
         c_inh = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_inh]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "inh", 6, 0, e);
      }
      final Object c_syn;
      try {
         c_syn = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_syn]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "syn", 6, 1, e);
      }
      final Object c_bound;
      try {
         // bound is reified as a list of TyVar, and o below as a Maybe of Operation, matching the
         // types that the getters cast to.
         c_bound = (Object) Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[i_bound]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "bound", 6, 2, e);
      }
      final Object c_ty;
      try {
         c_ty = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "ty", 6, 3, e);
      }
      final Object c_o;
      try {
         c_o = (Object) Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation")), childASTs[i_o]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "o", 6, 4, e);
      }
      final Object c_rev;
      try {
         c_rev = (Object) Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_rev]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "rev", 6, 5, e);
      }
      final Object a_silver_compiler_definition_env_sourceGrammar;
      try {
         // The annotation indexes 0 and 1 follow the order already checked against
         // expectedAnnotationNames.
         a_silver_compiler_definition_env_sourceGrammar = (Object) Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      final Object a_silver_compiler_definition_env_sourceLocation;
      try {
         a_silver_compiler_definition_env_sourceLocation = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:threadedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Reads children and annotations by position in constructor order; extra entries are ignored,
     * and arrays shorter than six children or two annotations throw
     * ArrayIndexOutOfBoundsException.
     */
    public PthreadedSynDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_inh = children[counter];
      ++counter;
      final Object c_syn = children[counter];
      ++counter;
      final Object c_bound = children[counter];
      ++counter;
      final Object c_ty = children[counter];
      ++counter;
      final Object c_o = children[counter];
      ++counter;
      final Object c_rev = children[counter];
      ++counter;

      // The counter is reset because annotations come from their own array, starting again at
      // index 0.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      ++counter;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      ++counter;

      return new PthreadedSynDcl(c_inh, c_syn, c_bound, c_ty, c_o, c_rev, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:threadedSynDcl";
    }

    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature listing the six children with their types; its order must match
      // childNames and the i_ constants.
      return "top::AttributeDclInfo ::= inh::String syn::String bound::[TyVar] ty::Type o::Maybe<Operation> rev::Boolean ";
    }

    /**
     * These counts must agree with the checks in reify and the array reads in constructDirect.
     */
    public int getChildCount() {
      return 6;
    }

    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PthreadedSynDcl.occurs_inh;
    }

    public String[] getChildNames() {
      return PthreadedSynDcl.childNames;
    }

    public String[] getChildTypes() {
      return PthreadedSynDcl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PthreadedSynDcl.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PthreadedSynDcl> getProdleton() { return prodleton; }
  /**
   * A single shared Prodleton gives reflection access to this production's metadata and reify.
   */
  public static final RTTIManager.Prodleton<PthreadedSynDcl> prodleton = new Prodleton();

  /**
   * Shared factory that lets other code build this production from an argument array without
   * naming the class.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * Children are read by the i_ index constants, and the annotations by position, sourceGrammar
     * first; the origin context is not passed on.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PthreadedSynDcl(children[i_inh], children[i_syn], children[i_bound], children[i_ty], children[i_o], children[i_rev], annotations[0], annotations[1]); }
    public final AppTypeRep getType() {
      // Curried function type: six positional child types, then the two annotations named in
      // FunctionTypeRep, then the result type AttributeDclInfo as the last argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:modification:collection:Operation"))), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:threadedSynDcl"; }
  }

}
