/*
 * Implements the runtime node for an AG declaration with four children (an already decorated
 * attribute name, its bracketed type arguments, a nonterminal name and that nonterminal's
 * bracketed type arguments) plus a location annotation. Its meaning comes through evalForward,
 * which rebuilds it as a default attribution declaration. That declaration's attribute type
 * arguments are either the ones given or, when none are given, one type built from the nonterminal
 * name and its arguments. Attribute equations live in static arrays shared by every instance;
 * initProductionAttributeDefinitions fills in the unparse string, an empty moduleNames base, and
 * the grammarName, env and flowEnv passed down to the last three children. Children are stored as
 * given and forced on first access, and the nested Prodleton and Factory build nodes from ASTs,
 * from child arrays or through typed function calls.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PbotlSome;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Alocation;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * Instances hold only the four child slots plus what the superclass keeps; every attribute
 * equation sits in the static arrays below, so one table serves all nodes of this production.
 */
public final class PunificationInhAttributionDcl extends NAGDcl {
  /**
   * Child positions; they double as the first index into childInheritedAttributes and must match
   * the constructor's argument order, getChild, getChildLazy and the order in getTypeUnparse.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Entry 0, for the decorated QName child, is null; the other entries name the nonterminal of the
   * child at the same index.
   */
  public static final String childTypes[] = {null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};

  /**
   * The count of locals comes from the grammar's Init class; occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized by it and indexed by the
   * same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_unificationInhAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This file stores no entries here; getForwardInheritedAttributes reads it by index.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  /**
   * Indexed by the AGDcl synthesized-attribute numbers from the core Init class;
   * initProductionAttributeDefinitions fills the unparse and moduleNames slots, and other slots
   * read through getSynthesized stay null unless set elsewhere.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * First index is the child position (i_at to i_nttl), second the child's own inherited-attribute
   * number; the four rows are allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 is sized for QName, but this file puts no equations into it; rows 1 to 3 receive the
    // equations set in initProductionAttributeDefinitions.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }



  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated value, and its getter
   * overwrites it with the forced result.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;

  /**
   * Children are kept unforced, so building the node evaluates none of them; their types are only
   * checked when getType runs.
   */
  public PunificationInhAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    // The origin argument is accepted but not stored; isUniqueInvocation is passed to the superclass.
    super(isUniqueInvocation, a_silver_core_location);

    child_at = c_at;
    child_attl = c_attl;
    child_nt = c_nt;
    child_nttl = c_nttl;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PunificationInhAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  /**
   * Passes a null origin to the main constructor.
   */
  public PunificationInhAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  /**
   * Null origin and isUniqueInvocation false; Factory, reify and constructDirect all build nodes
   * through this form.
   */
  public PunificationInhAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object a_silver_core_location) {
    this(null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }

  /**
   * Forces the stored value and writes the result back, so a second call returns the cached object
   * without demanding again; the cast requires the forced value to be a DecoratedNode, matching
   * the at child's Decorated! QName type.
   */
  public final DecoratedNode getChild_at() {
    final Object tmp = Util.demand(child_at);
    child_at = tmp;
    return (DecoratedNode) tmp;
  }
  /**
   * Same force-and-cache pattern, cast to the undecorated BracketedOptTypeExprs nonterminal;
   * getChild_nt and getChild_nttl below work the same way for their own types.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    final Object tmp = Util.demand(child_attl);
    child_attl = tmp;
    return (NBracketedOptTypeExprs) tmp;
  }
  public final NQName getChild_nt() {
    final Object tmp = Util.demand(child_nt);
    child_nt = tmp;
    return (NQName) tmp;
  }
  public final NBracketedOptTypeExprs getChild_nttl() {
    final Object tmp = Util.demand(child_nttl);
    child_nttl = tmp;
    return (NBracketedOptTypeExprs) tmp;
  }

  /**
   * Forces the child at the given position through its getter, which also replaces the stored
   * field with the forced value; any index other than 0 to 3 yields null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_at();
      case 1:
        return this.getChild_attl();
      case 2:
        return this.getChild_nt();
      case 3:
        return this.getChild_nttl();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the caller may receive an unevaluated thunk or
   * an already forced value, depending on earlier getter calls; out-of-range indexes give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_at;
      case 1:
        return child_attl;
      case 2:
        return child_nt;
      case 3:
        return child_nttl;
      default:
        return null;
    }
  }
  /**
   * Must agree with the four child indexes above, with getChildCount in the Prodleton and with the
   * four rows of childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Looks up the shared equation for a synthesized attribute by its AGDcl index; a slot that was
   * never filled returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds the plain attribution declaration form, attribute at attl occurs on nt nttl ;, from
   * this node. The keyword and semicolon tokens are created lazily with a bogus location, and each
   * child is taken from the decorated context and undecorated only when demanded. The at child,
   * stored decorated, is turned back into a bare QName by transformUndecorate.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PattributionDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TAttribute_kwd(new StringCatter("attribute"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }));
  }

  /**
   * Always true, so matching loops like those in evalForward step from a node of this production
   * into its forward when no case matches it directly.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Forwards to a default attribution declaration with the same at, nt, nttl and location,
   * differing only in the attribute's type list. If attl's types list is non-empty it is reused as
   * written; otherwise a one-element list <T> is built by matching nttl: for botlSome with inner
   * list tl, T is nt applied to tl, and for botlNone, T is just nt. Example: attl empty, nt Foo,
   * nttl <a b> gives <Foo<a b>>; nttl empty gives <Foo>.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PdefaultAttributionDcl(context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Tests length(attl.types) > 0 through the Ord Integer instance; this runs only when the
        // forward's second child is demanded, and the length thunk is forced only by this
        // comparison.
        return ((java.lang.Boolean)((new Isilver_core_Ord_Integer())).getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {
                context.childDecoratedSynthesizedLazy(1,
                  silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)
              }, null);
            }
          }),
          Integer.valueOf(0)}, null)).booleanValue() ?
              (NBracketedOptTypeExprs)(context.childDecorated(1).undecorate()) :
              new PbotlSome(false, new Thunk(new Thunk.Evaluable<Object>() {
                // Fallback when attl has no types: wraps the single derived type in < and > tokens
                // with bogus locations, and gives the list the original term's location.
                @Override
                public final Object eval() {
                  return new PbTypeList(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new PtypeListSingle(false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                        @Override
                        public final NTypeExpr eval() {
                          // The decorated nttl child is the scrutinee for both matches below, the
                          // botlSome test first and the botlNone test on its failure.
                          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                              return context.childDecorated(3);
                            }
                          });
                          return (NTypeExpr)(new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                            @Override
                            public final NTypeExpr eval() {
                              // Runs only if nttl is not botlSome: it tries botlNone next and,
                              // failing that, reaches the pattern-match error below.
                              final Thunk<NTypeExpr> matchFailOuter = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                @Override
                                public final NTypeExpr eval() {
                                  return (NTypeExpr)(new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                    @Override
                                    public final NTypeExpr eval() {
                                      final Thunk<NTypeExpr> matchFailInner = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                        @Override
                                        public final NTypeExpr eval() {
                                          // Last resort when nttl is neither botlSome nor botlNone
                                          // even after every forward has been followed; Perror is
                                          // called with this failure message.
                                          return (NTypeExpr)Util.<silver.compiler.definition.type.syntax.NTypeExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Unification.sv:53:14\n")));
                                        }
                                      });
                                      return (NTypeExpr)(new PatternLazy<DecoratedNode, NTypeExpr>() {
                                        public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          // Loops instead of recursing: if the current node is not
                                          // botlNone, it moves to that node's forward and tests
                                          // again, so a production that forwards to botlNone still
                                          // matches; a node with no forward ends in the failure
                                          // thunk.
                                          while(true) {
                                            DecoratedNode scrutinee = scrutineeIter;
                                            Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PbotlNone) {
                                              // For an empty nonterminal type list the derived
                                              // type is just the nonterminal name, built from nt's
                                              // qNameType attribute; for example, nt Foo gives
                                              // Foo.
                                              return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2,
                                                silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                            }
                                            if (scrutineeIter.getNode().hasForward()) {
                                              scrutineeIter = scrutineeIter.forward();
                                              continue;
                                            } else {
                                              return matchFailInner.eval();
                                            }
                                          }
                                        }
                                      }.eval(context, (DecoratedNode)(matchExpr.eval())));
                                    }
                                  }).eval());
                                }
                              });
                              // The first match tried on nttl, with the same forward-following
                              // loop as the inner match but testing for botlSome.
                              return (NTypeExpr)((new PatternLazy<DecoratedNode, NTypeExpr>() {
                                public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                  while(true) {
                                    DecoratedNode scrutinee = scrutineeIter;
                                    Node scrutineeNode = scrutinee.getNode();
                                    if (scrutineeNode instanceof PbotlSome) {
                                      // Decorated child 0 of botlSome is the inner type list; it
                                      // is bound lazily, so it is only decorated if the resulting
                                      // type is used.
                                      final Thunk<DecoratedNode> pvTail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                        @Override
                                        public final DecoratedNode eval() {
                                          return scrutinee.childDecorated(0);
                                        }
                                      });
                                      return (NTypeExpr)(new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                        @Override
                                        public final NTypeExpr eval() {
                                          final Thunk<NTypeExpr> matchFailInner = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                            @Override
                                            public final NTypeExpr eval() {
                                              return (NTypeExpr)(matchFailOuter.eval());
                                            }
                                          });
                                          return (NTypeExpr)(new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                            @Override
                                            public final NTypeExpr eval() {
                                              final Thunk<DecoratedNode> tlTail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                @Override
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode)(pvTail.eval());
                                                }
                                              });
                                              // Applies the nominal type for nt to the undecorated
                                              // inner list; for example, nt Foo with nttl <a b>
                                              // yields Foo<a b>.
                                              return new PappTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2,
                                                    silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                }
                                              }), Thunk.transformUndecorate(tlTail));
                                            }
                                          }).eval());
                                        }
                                      }).eval());
                                    }
                                    // Not botlSome here: step into the node's forward if it has
                                    // one, otherwise hand over to the botlNone match.
                                    if (scrutineeIter.getNode().hasForward()) {
                                      scrutineeIter = scrutineeIter.forward();
                                      continue;
                                    } else {
                                      return matchFailOuter.eval();
                                    }
                                  }
                                }
                              }.eval(context, (DecoratedNode)(matchExpr.eval()))));
                            }
                          }).eval());
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Location of the term this node was decorated from, given to the
                          // PtypeListSingle so the derived type carries the declaration's source
                          // position.
                          return ((Alocation)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                        }
                      }));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      // The same origin location is used for the bracketed list as a whole.
                      return ((Alocation)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                    }
                  }));
                }
              }));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The forward keeps this declaration's own location annotation.
        return ((Alocation)(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  /**
   * Inherited equations supplied to the forward come from this array, in which this file sets no
   * entries.
   */
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  /**
   * Returns the shared equation for a local by key; a key outside 0 to num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Names come from occurs_local, which this file allocates but does not fill.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Same qualified name as used in getType's trace messages, the Prodleton and the Factory.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:unificationInhAttributionDcl";
  }
  /**
   * Checks each child's runtime type against the declared signature by forcing it through its
   * getter and unifying. A failed unification throws SilverInternalError, and a SilverException
   * raised during a check is rethrown as a TraceException naming the child. The checks run in
   * child order, so calling this forces every child before AGDcl is returned.
   */
  public final TypeRep getType() {
    try {
      // The at child must be a decorated QName, unlike nt, which is checked as a bare QName below.
      if (!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), Reflection.getType(this.getChild_at()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'at' of production 'silver:compiler:extension:autoattr:unificationInhAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_attl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'attl' of production 'silver:compiler:extension:autoattr:unificationInhAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(this.getChild_nt()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'nt' of production 'silver:compiler:extension:autoattr:unificationInhAttributionDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_nttl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'nttl' of production 'silver:compiler:extension:autoattr:unificationInhAttributionDcl'", e);
    }
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the shared equation tables for the production. Each Lazy receives the decorated node as
   * its context, so one object serves every instance; lookups made before this runs find null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates with right-nested String appends: "attribute " + at + attl + " occurs
    // on " + nt + nttl + ";", with no space added between a name and its type list. For example,
    // child unparse strings a, "", Foo and <x> give attribute a occurs on Foo<x>;.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                context.childDecoratedSynthesizedLazy(0,
                  silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                      context.childDecoratedSynthesizedLazy(1,
                        silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                            new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                  context.childDecoratedSynthesizedLazy(2,
                                    silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                        context.childDecoratedSynthesizedLazy(3,
                                          silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
                                    }
                                  })}, null);
                              }
                            })}, null);
                        }
                      })}, null);
                  }
              })}, null);
            }
          })}, null);
      }
    };
    // The moduleNames collection attribute is created only if the slot is still empty, so an
    // object already there is kept; either way its base value is then set to the empty list for
    // this production.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    });
    // grammarName, env and flowEnv are copied unchanged from this AGDcl's inherited values to the
    // undecorated children; the at child gets none of them here, and nt gets no flowEnv.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    // env passes straight through in the same way to attl, nt and nttl, each indexed by its own
    // nonterminal's numbering.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    // flowEnv goes only to the two type-list children; the slot uses the type-syntax Init's
    // numbering for BracketedOptTypeExprs, while the value is read with the flow env grammar's
    // AGDcl numbering.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
    childInheritedAttributes[i_nttl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
    };
  }

  /**
   * Lets the runtime rebuild this production from a generic AST (reify) or from raw child and
   * annotation arrays (constructDirect), and describes its signature for reflection.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PunificationInhAttributionDcl> {
    @Override
    public PunificationInhAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // location is the only expected annotation, so once the names check passes it is always at
      // index 0.
      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:unificationInhAttributionDcl AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:unificationInhAttributionDcl expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Names must match exactly in count and order, so an AST with no annotation or with an extra
      // one is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:unificationInhAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_at = null;
      try {
        c_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationInhAttributionDcl", "at", 4, 0, e);
      }
      Object c_attl = null;
      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationInhAttributionDcl", "attl", 4, 1, e);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationInhAttributionDcl", "nt", 4, 2, e);
      }
      Object c_nttl = null;
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationInhAttributionDcl", "nttl", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationInhAttributionDcl", "silver:core:location", e);
      }
      return new PunificationInhAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    @Override
    public PunificationInhAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_at = children[counter];
      counter++;
      final Object c_attl = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_nttl = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PunificationInhAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:unificationInhAttributionDcl";
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Mirrors the child types that getType and reify check, including the Decorated! marker on
      // at.
      return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PunificationInhAttributionDcl.occurs_inh;
    }
    public String[] getChildTypes() {
      return PunificationInhAttributionDcl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PunificationInhAttributionDcl.childInheritedAttributes;
    }
  }

  /**
   * Returns the single shared Prodleton instance declared below.
   */
  @Override
  public RTTIManager.Prodleton<PunificationInhAttributionDcl> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PunificationInhAttributionDcl> prodleton = new Prodleton();

  /**
   * Builds nodes from positional arrays and ignores originCtx; children[0] must force to a
   * DecoratedNode, or getChild_at's cast fails once it is accessed.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PunificationInhAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
    }
    /**
     * Describes the curried function type: the four children, then the location annotation named
     * in FunctionTypeRep, each applied in turn, with AGDcl as the result; the order must match
     * invoke's arrays.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
           new AppTypeRep(
             new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), 
                   new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")
                 ),
                 new BaseTypeRep("silver:compiler:definition:core:QName")
               ),
               new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")
             ),
             new BaseTypeRep("silver:core:Location")
           ),
           new BaseTypeRep("silver:compiler:definition:core:AGDcl")
         );
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:unificationInhAttributionDcl";
    }
  }
  /**
   * Single Factory instance; the class has no fields, so one instance serves every call.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
