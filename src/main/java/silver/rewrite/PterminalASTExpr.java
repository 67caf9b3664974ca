/*
 * Defines a tree node for an ASTExpr built from a terminal name string and two ASTExpr children, a
 * lexeme and a location. Children are stored without being evaluated, then forced on first access
 * and cached. Two attribute equations are installed in static tables: pp renders the node as a
 * nested document, and value reifies the lexeme and location values into a PterminalAST. The
 * Prodleton rebuilds nodes from ASTs or from positional child arrays, and the Factory builds nodes
 * from positional children. The static tables stay full of nulls until
 * initProductionAttributeDefinitions runs, so that method must run before any attribute is
 * demanded.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pright;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.Preify;

public final class PterminalASTExpr extends NASTExpr {

  /**
   * Child indices used with getChild, getChildLazy and the decorated context's child accessors: 0
   * is the terminal name, 1 the lexeme and 2 the location.
   */
  public static final int i_terminalName = 0;
  public static final int i_lexeme = 1;
  public static final int i_location = 2;
  /**
   * Holds one nonterminal type name per child index; entry 0 is null because the terminal name is
   * a plain String with no attribute slots.
   */
  public static final String[] childTypes = { null, "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_terminalASTExpr;
  /**
   * Holds local attribute names, indexed in step with localAttributes; the size comes from Init's
   * count for this production.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * Holds one inherited-attribute row per child index; row 0 stays null because the String child
   * is never decorated, while rows 1 and 2 are sized for every ASTExpr inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NASTExpr.num_inh_attrs];
  };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either an already forced value or a pending thunk, until its getter demands
   * it.
   */
  private Object child_terminalName;
  private Object child_lexeme;
  private Object child_location;

  /**
   * Stores the children exactly as given, possibly unevaluated, so building a node never forces
   * them; the origin argument is not stored.
   */
  public PterminalASTExpr(final NOriginInfo __origin, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
    super();
    child_terminalName = c_terminalName;
    child_lexeme = c_lexeme;
    child_location = c_location;
  }

  /**
   * Delegates with a null origin.
   */
  public PterminalASTExpr(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
    this(null, c_terminalName, c_lexeme, c_location);
  }

  public final StringCatter getChild_terminalName() {
    // Util.demand forces the child and the result is written back into the field, so later calls
    // skip the work; the cast fails with ClassCastException if the forced value is not a
    // StringCatter.
    return (StringCatter) (child_terminalName = Util.demand(child_terminalName));
  }

  /**
   * Forces and caches the lexeme child the same way, with the cast requiring an NASTExpr.
   */
  public final NASTExpr getChild_lexeme() {
    return (NASTExpr) (child_lexeme = Util.demand(child_lexeme));
  }

  public final NASTExpr getChild_location() {
    return (NASTExpr) (child_location = Util.demand(child_location));
  }

  /**
   * Returns forced children for indices 0 to 2 and null for any other index, negatives included.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: {
        return getChild_terminalName();
      }
      case 1: {
        return getChild_lexeme();
      }
      case 2: {
        return getChild_location();
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Unlike getChild, returns the stored field as is, which may still be an unforced thunk; an
   * out-of-range index gives null.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: {
        return child_terminalName;
      }
      case 1: {
        return child_lexeme;
      }
      case 2: {
        return child_location;
      }
      default: {
        return null;
      }
    }
  }

  public final int getNumberOfChildren() { return 3; }

  /**
   * Reads the shared static table; an index with no equation, or any index before
   * initProductionAttributeDefinitions has run, yields null, and an index past the array throws.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * This production defines its own equations instead of forwarding, so evalForward is never
   * expected to be called.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward returning false.
    throw new SilverInternalError("Production silver:rewrite:terminalASTExpr erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(int index) { return forwardInheritedAttributes[index]; }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:terminalASTExpr";
  }

  /**
   * Forces all three children and unifies each runtime type with its declared type, in child
   * order. Any failure is wrapped in a TraceException naming the child, and only when all three
   * pass is ASTExpr returned.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_terminalName()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException trace) {
      throw new TraceException("While constructing type of child 'terminalName' of production 'silver:rewrite:terminalASTExpr'", trace);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExpr"), Reflection.getType(this.getChild_lexeme()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException trace) {
      throw new TraceException("While constructing type of child 'lexeme' of production 'silver:rewrite:terminalASTExpr'", trace);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExpr"), Reflection.getType(this.getChild_location()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException trace) {
      throw new TraceException("While constructing type of child 'location' of production 'silver:rewrite:terminalASTExpr'", trace);
    }
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Fills the static synthesized table with the pp and value equations; every instance shares
   * them, so this must run once before either attribute is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // pp nests Pcat thunks into the shape terminal( NAME , LEXEME , LOCATION ). The name is
    // wrapped in a text document and passed through the Document Show pp, while the other two use
    // their children's own pp attributes. Nothing is rendered until the document is consumed.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Pcat(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Ptext(new StringCatter("terminal("));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Passes the terminal name as its lazy child, so the string is only forced if this
                // part of the document is rendered.
                return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Ptext(context.childAsIsLazy(i_terminalName));
                  }
                }) }, null);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Pcat(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Pcat(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Ptext(new StringCatter(", "));
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // Demands the lexeme child's own pp attribute through the decorated context
                    // and hands it to the Document Show pp.
                    return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_lexeme,Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
                  }
                }));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Pcat(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Pcat(new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new Ptext(new StringCatter(", "));
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // Renders the location child the same way as the lexeme, and places it
                        // before the closing parenthesis.
                        return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_location,Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
                      }
                    }));
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Ptext(new StringCatter(")"));
                  }
                }));
              }
            }));
          }
        }));
      }
    };
    // value rebuilds a terminal AST. The lexeme's value must reify as a String and the location's
    // as silver:core:Location. When both give the right case, a PterminalAST with the original
    // name is built; otherwise Perror is called.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
          public final NAST eval() {
            // Serves as the fallback for both pattern matches below, raising the invalid-values
            // error through Perror.
            final Thunk failure = new Thunk(new Thunk.Evaluable() {
              public final NAST eval() {
                return (NAST) (new Thunk(new Thunk.Evaluable() {
                  public final NAST eval() {
                    final Thunk failure = new Thunk(new Thunk.Evaluable() {
                      public final NAST eval() {
                        return (NAST) Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:82:4\n"));
                      }
                    });
                    return (NAST) Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Invalid values to terminal constructor"));
                  }
                }).eval());
              }
            });
            return (NAST) (new Thunk(new Thunk.Evaluable() {
              public final NAST eval() {
                // Reifies the lexeme child's value attribute at type String; the result is an
                // Either, and its right case carries the string.
                final Thunk v_stringMatch = new Thunk(new Thunk.Evaluable() {
                  public final NEither eval() {
                    return (NEither)(Preify.invoke(new OriginContext(context.undecorate(), null), new BaseTypeRep("String"), context.childDecoratedSynthesizedLazy(i_lexeme,Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                  }
                });
                // Loops over the scrutinee. A Pright node binds its first child and continues, a
                // node that forwards is replaced by its forward and checked again, and any other
                // node evaluates the failure thunk.
                return new PatternLazy<DecoratedNode, NAST>() {
                  public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.undecorate();
                      if (scrutineeNode instanceof Pright) {
                        final Thunk v_pvLexeme = new Thunk(new Thunk.Evaluable() {
                          public final StringCatter eval() {
                            // Child 0 of the right case is the reified string, kept lazy in this
                            // thunk until the AST is built.
                            return (StringCatter)(scrutinee.childAsIs(0));
                          }
                        });

                        return (NAST) (new Thunk(new Thunk.Evaluable() {
                          public final NAST eval() {
                            // The location is reified only after the lexeme has matched, so a bad
                            // lexeme fails without touching the location child.
                            final Thunk v_locationMatch = new Thunk(new Thunk.Evaluable() {
                              public final NEither eval() {
                                return (NEither)(Preify.invoke(new OriginContext(context.undecorate(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(i_location,Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                              }
                            });
                            // Matches the location result with the same loop: right binds the
                            // Location, forwarding nodes are followed and anything else fails.
                            return new PatternLazy<DecoratedNode, NAST>() {
                              public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                while(true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  Node scrutineeNode = scrutinee.undecorate();
                                  if (scrutineeNode instanceof Pright) {
                                    final Thunk v_pvLocation = new Thunk(new Thunk.Evaluable() {
                                      public final NLocation eval() {
                                        return (NLocation)(scrutinee.childAsIs(0));
                                      }
                                    });

                                    return (NAST) (new Thunk(new Thunk.Evaluable() {
                                      public final NAST eval() {
                                        final Thunk v_location = new Thunk(new Thunk.Evaluable() {
                                          public final NLocation eval() {
                                            return (NLocation)(v_pvLocation.eval());
                                          }
                                        });
                                        return (NAST) (new Thunk(new Thunk.Evaluable() {
                                          public final NAST eval() {
                                            final Thunk v_lexeme = new Thunk(new Thunk.Evaluable() {
                                              public final StringCatter eval() {
                                                return (StringCatter)(v_pvLexeme.eval());
                                              }
                                            });
                                            // Builds the result with a fresh construction origin,
                                            // and passes the terminal name as its lazy child. For
                                            // example, name "Id" with a lexeme reifying to right
                                            // "x" and a location reifying to right L gives
                                            // terminalAST("Id", "x", L).
                                            return new PterminalAST(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), context.childAsIsLazy(i_terminalName), v_lexeme, v_location);
                                          }
                                        })).eval();
                                      }
                                    })).eval();
                                  } else {
                                    if (scrutineeNode.hasForward()) {
                                      // Following the forward lets a production that forwards to a
                                      // right value still match.
                                      scrutineeIter = scrutineeIter.forward();
                                    } else {
                                      return (NAST)(failure.eval());
                                    }
                                  }
                                }
                              }
                            }.eval(context, ((NEither)(v_locationMatch.eval())).decorate(context, (Lazy[])null));
                          }
                        })).eval();
                      } else {
                        if (scrutineeNode.hasForward()) {
                          scrutineeIter = scrutineeIter.forward();
                        } else {
                          return (NAST)(failure.eval());
                        }
                      }
                    }
                  }
                }.eval(context, ((NEither)(v_stringMatch.eval())).decorate(context, (Lazy[])null));
              }
            })).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Holds the single shared Prodleton that getProdleton hands out for every instance.
   */
  public static final RTTIManager.Prodleton<PterminalASTExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PterminalASTExpr> {

    /**
     * Validates the AST before building. The requested result type must unify with ASTExpr, there
     * must be exactly three child ASTs and no annotations. Each child is then reified at its
     * declared type, in index order.
     */
    public PterminalASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:terminalASTExpr AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:rewrite:terminalASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The list is empty, so any annotation name at all makes the comparison fail.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:terminalASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_terminalName = null;
      try {
        // A failing child is rethrown as a ChildReifyTraceException carrying the production name,
        // child name, child count 3 and the child index, which points at the child that broke.
        c_terminalName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "terminalName", 3, 0, trace);
      }
      Object c_lexeme = null;
      try {
        c_lexeme = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "lexeme", 3, 1, trace);
      }
      Object c_location = null;
      try {
        c_location = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[2]);
      } catch (SilverException trace) {
        throw new ChildReifyTraceException("silver:rewrite:terminalASTExpr", "location", 3, 2, trace);
      }
      // Children reified from the AST are passed already evaluated.
      return new PterminalASTExpr(c_terminalName, c_lexeme, c_location);
    }

    /**
     * Takes children positionally from indices 0, 1 and 2 and ignores annos; an array shorter than
     * three throws ArrayIndexOutOfBoundsException.
     */
    public PterminalASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_terminalName = children[counter];
      counter++;
      Object c_lexeme = children[counter];
      counter++;
      Object c_location = children[counter];
      counter++;
      counter = 0;
      return new PterminalASTExpr(c_terminalName, c_lexeme, c_location);
    }

    public String getName() {
      return "silver:rewrite:terminalASTExpr";
    }

    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Gives the production signature as text; the child names and their order match the index
      // constants at the top of the class.
      return "top::ASTExpr ::= terminalName::String lexeme::ASTExpr location::ASTExpr ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PterminalASTExpr> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTExpr> {

    /**
     * Builds a node from the first three positional children and ignores the origin context and
     * annotations; extra elements are ignored.
     */
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PterminalASTExpr(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type: a three-argument function type constructor applied in turn to String,
      // ASTExpr, ASTExpr and the ASTExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    public final String toString() { return "silver:rewrite:terminalASTExpr"; }

  }
}
