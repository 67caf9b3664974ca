/*
 * Defines an expression node for a query form with eight children: four keyword tokens, a
 * lower-case name identifier, a scope expression and two underscore tokens. Only the scope child
 * is a decorable expression; the other seven are terminals, held as possibly lazy values until the
 * typed getters force them and cache the result. The production defines no attribute equations of
 * its own. Instead evalForward rewrites the node into the ordinary call mkQuery(scope,
 * name.lexeme, seq(star(lex_label())), var_label()), built from core expression productions. The
 * nested Prodleton and Factory build the node in two ways: by reifying an AST, with checks on
 * type, arity and annotations, or directly from an array of children.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A concrete Expr production whose node state is only its eight child slots. All attribute tables
 * are static and shared by every instance, so per-node data lives only in those slots and in the
 * origin passed to the superclass.
 */
public final class Pquery_c extends NExpr {

  /**
   * Child positions in constructor order. The _G_ suffixes count down, from 7 at position 0 to 0
   * at position 7, so i__G_0 is the last child (the second underscore), not the first. These
   * indices are the keys for getChild, getChildLazy, childInheritedAttributes and the Factory's
   * children array.
   */
  public static final int i__G_7 = 0;
  public static final int i_name = 1;
  public static final int i__G_5 = 2;
  public static final int i_scope = 3;
  public static final int i__G_3 = 4;
  public static final int i__G_2 = 5;
  public static final int i__G_1 = 6;
  public static final int i__G_0 = 7;
  /**
   * One entry per child, in position order. Only slot 3, the scope, names a nonterminal type; the
   * seven terminal slots hold null. The length must stay 8 to match getNumberOfChildren and the
   * arity check in reify.
   */
  public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Expr", null, null, null, null};
  /**
   * Every local-attribute table below uses this length, so an index that is valid for one of them
   * is valid for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_query_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number. getSynthesized reads straight from this static array,
   * so an entry belongs to the production and is shared by every query node, not stored per
   * instance.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer length 8, one row per child position. Rows stay null unless the static block fills them,
   * and that block fills only the scope row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * One row of inherited-attribute equations per local attribute, read through
   * getLocalInheritedAttributes with the local's index as key.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited-attribute equations supplied to the forward tree; getForwardInheritedAttributes
   * hands out this array itself, not a copy.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Java initialises every entry to false, so a local reads as not forwarding unless some code
   * sets its entry.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child position, so the length has to track the child count of 8 like childTypes
   * does.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field is typed Object because it may hold a thunk until its getter forces it. From
   * then on the field holds the forced value, so later getChildLazy calls see the value rather
   * than the thunk.
   */
  private Object child_queryKwd;
  private Object child_name;
  private Object child_fromKwd;
  private Object child_scope;
  private Object child_onKwd;
  private Object child_underscore1;
  private Object child_orderingKwd;
  private Object child_underscore2;

  static {
    // Only the scope child is decorated here, so only it gets inherited attribute slots
    childInheritedAttributes[i_scope] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Main constructor, to which every other overload delegates. It stores the children exactly as
   * given and forces none of them, so building a node never evaluates a thunk; a child of the
   * wrong type is found only when its getter casts it.
   */
  public Pquery_c(final NOriginInfo origin, final boolean isUnique,
                  final Object c_queryKwd,
                  final Object c_name,
                  final Object c_fromKwd,
                  final Object c_scope,
                  final Object c_onKwd,
                  final Object c_underscore1,
                  final Object c_orderingKwd,
                  final Object c_underscore2) {
    super(origin, isUnique);
    this.child_queryKwd = c_queryKwd;
    this.child_name = c_name;
    this.child_fromKwd = c_fromKwd;
    this.child_scope = c_scope;
    this.child_onKwd = c_onKwd;
    this.child_underscore1 = c_underscore1;
    this.child_orderingKwd = c_orderingKwd;
    this.child_underscore2 = c_underscore2;
  }
  /**
   * Same as the main constructor with isUnique set to false.
   */
  public Pquery_c(final NOriginInfo origin,
                  final Object c_queryKwd,
                  final Object c_name,
                  final Object c_fromKwd,
                  final Object c_scope,
                  final Object c_onKwd,
                  final Object c_underscore1,
                  final Object c_orderingKwd,
                  final Object c_underscore2) {
    this(origin, false, c_queryKwd, c_name, c_fromKwd, c_scope, c_onKwd, c_underscore1, c_orderingKwd, c_underscore2);
  }
  /**
   * Builds a node with a null origin, keeping the given uniqueness flag.
   */
  public Pquery_c(final boolean isUnique,
                  final Object c_queryKwd,
                  final Object c_name,
                  final Object c_fromKwd,
                  final Object c_scope,
                  final Object c_onKwd,
                  final Object c_underscore1,
                  final Object c_orderingKwd,
                  final Object c_underscore2) {
    this(null, isUnique, c_queryKwd, c_name, c_fromKwd, c_scope, c_onKwd, c_underscore1, c_orderingKwd, c_underscore2);
  }
  /**
   * Goes through the origin-taking overload with a null origin, which in turn sets isUnique to
   * false, so the result has no origin and is not unique.
   */
  public Pquery_c(final Object c_queryKwd,
                  final Object c_name,
                  final Object c_fromKwd,
                  final Object c_scope,
                  final Object c_onKwd,
                  final Object c_underscore1,
                  final Object c_orderingKwd,
                  final Object c_underscore2) {
    this(null, c_queryKwd, c_name, c_fromKwd, c_scope, c_onKwd, c_underscore1, c_orderingKwd, c_underscore2);
  }


  /**
   * The getters share one pattern: demand the stored value, cast it to the terminal or nonterminal
   * type of that position, then write it back. A second call therefore skips the thunk. A value of
   * the wrong type, such as one passed through constructDirect, fails here with a
   * ClassCastException, not at construction.
   */
  public final TQuery_kwd getChild__G_7() {
    final TQuery_kwd result = (TQuery_kwd) common.Util.demand(child_queryKwd);
    child_queryKwd = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  /**
   * Forces the name identifier, the token whose lexeme the forward tree reads through name.lexeme.
   */
  public final TIdLower_t getChild_name() {
    final TIdLower_t result = (TIdLower_t) common.Util.demand(child_name);
    child_name = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  public final TFrom_kwd getChild__G_5() {
    final TFrom_kwd result = (TFrom_kwd) common.Util.demand(child_fromKwd);
    child_fromKwd = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  /**
   * The only getter that returns a nonterminal. duplicate calls it, so duplicating a node forces
   * the scope expression, while updateOriginInfo copies the raw field and leaves it unforced.
   */
  public final NExpr getChild_scope() {
    final NExpr result = (NExpr) common.Util.demand(child_scope);
    child_scope = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  public final TOn_kwd getChild__G_3() {
    final TOn_kwd result = (TOn_kwd) common.Util.demand(child_onKwd);
    child_onKwd = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  public final TUnderScore_t getChild__G_2() {
    final TUnderScore_t result = (TUnderScore_t) common.Util.demand(child_underscore1);
    child_underscore1 = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  public final TOrdering_kwd getChild__G_1() {
    final TOrdering_kwd result = (TOrdering_kwd) common.Util.demand(child_orderingKwd);
    child_orderingKwd = result;  // Overwrite this Thunk with the underlying value
    return result;
  }
  public final TUnderScore_t getChild__G_0() {
    final TUnderScore_t result = (TUnderScore_t) common.Util.demand(child_underscore2);
    child_underscore2 = result;  // Overwrite this Thunk with the underlying value
    return result;
  }


  /**
   * Forcing lookup by position. It maps each index constant to its typed getter, so the result is
   * cached as a side effect. Any index outside 0 to 7 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_7:
        return this.getChild__G_7();
      case i_name:
        return this.getChild_name();
      case i__G_5:
        return this.getChild__G_5();
      case i_scope:
        return this.getChild_scope();
      case i__G_3:
        return this.getChild__G_3();
      case i__G_2:
        return this.getChild__G_2();
      case i__G_1:
        return this.getChild__G_1();
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  /**
   * Non-forcing lookup by position. It returns whatever the field holds right now: a thunk if no
   * getter has run yet, or the cached value afterwards. Out-of-range indices return null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_7:
        return this.child_queryKwd;
      case i_name:
        return this.child_name;
      case i__G_5:
        return this.child_fromKwd;
      case i_scope:
        return this.child_scope;
      case i__G_3:
        return this.child_onKwd;
      case i__G_2:
        return this.child_underscore1;
      case i__G_1:
        return this.child_orderingKwd;
      case i__G_0:
        return this.child_underscore2;
      default:
        return null;
    }
  }
 /**
  * No child of this production has a decoration site, so every index, valid or not, yields null.
  */
 public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  /**
   * Fixed at 8. It must agree with childTypes, Prodleton.getChildCount, the Factory's children
   * indices and the arity check in reify.
   */
  public final int getNumberOfChildren() {
    return 8;
  }
  /**
   * Plain lookup in the shared static table; an index past num_syn_attrs raises Java's
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
 /**
  * Returns the local's inherited-equation row, which may be null if the row was never filled.
  */
 public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
 /**
  * Returns null for every terminal position; only i_scope has a table.
  */
 public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with the same origin and the same terminal children. It replaces only the
   * scope with the context's undecorated lazy view of child 3, because the scope is the one child
   * that gets decorated. The scope is left lazy, so undecorating does not force it.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pquery_c(origin,
                        this.child_queryKwd,
                        this.child_name,
                        this.child_fromKwd,
                        context.childUndecoratedLazy(i_scope),
                        this.child_onKwd,
                        this.child_underscore1,
                        this.child_orderingKwd,
                        this.child_underscore2);
  }
  /**
   * Always true, so any attribute this production does not define is taken from the tree built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the replacement expression mkQuery(scope, name.lexeme, seq(star(lex_label())),
   * var_label()) out of core Expr productions. Every node gets an origin from an OriginContext on
   * the current node, marking it as built during this node's forwarding. Each token sits in its
   * own thunk, so it is built only on demand. The finished tree is passed to
   * duplicateForForwarding with this node and a fixed source position, so it carries this node as
   * its redex.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // Outermost call: the function mkQuery, an opening paren, the four-argument list starting
    // below, and the closing paren supplied by the last thunk in the tree.
    return new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
              new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                  new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The location comes from PfromMaybe: the parsed origin location of the
                          // ambient origin if there is one, otherwise the fixed Ploc given as the
                          // default. Every token in this tree uses the same pattern with its own
                          // fallback Ploc.
                          return new TIdLower_t(new common.StringCatter("mkQuery"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(28), Integer.valueOf(31), Integer.valueOf(35), Integer.valueOf(817), Integer.valueOf(824)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Wrapped in a thunk so PfromMaybe evaluates the
                                    // ambient-origin lookup only when it inspects the optional
                                    // value.
                                    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                        }
                      })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              // Opening paren of the mkQuery call.
              public final Object eval() {
                return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(825), Integer.valueOf(826)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                        }
                      }))));
              }
            }), new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
              new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                          new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Uses the identifier scope, the same name the scope child
                                  // carries in the production signature, so the reference is
                                  // resolved by name rather than by reading child_scope.
                                  return new TIdLower_t(new common.StringCatter("scope"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(37), Integer.valueOf(31), Integer.valueOf(42), Integer.valueOf(826), Integer.valueOf(831)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                                }
                              })))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          // Comma between the first and second arguments.
                          public final Object eval() {
                            return new TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(42), Integer.valueOf(31), Integer.valueOf(43), Integer.valueOf(831), Integer.valueOf(832)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                    }
                                  }))));
                          }
                        }), new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                            new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                              new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // Identifier name, the same as the signature's name child,
                                        // on the left of the access.
                                        return new TIdLower_t(new common.StringCatter("name"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(44), Integer.valueOf(31), Integer.valueOf(48), Integer.valueOf(833), Integer.valueOf(837)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                      }
                                    })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The dot token of the access.
                                  return new TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(48), Integer.valueOf(31), Integer.valueOf(49), Integer.valueOf(837), Integer.valueOf(838)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                                }
                              }), new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                  new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return new TIdLower_t(new common.StringCatter("lexeme"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(49), Integer.valueOf(31), Integer.valueOf(55), Integer.valueOf(838), Integer.valueOf(844)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                  }
                                                }))));
                                        }
                                      }))))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Comma between the second and third arguments.
                                    return new TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(55), Integer.valueOf(31), Integer.valueOf(56), Integer.valueOf(844), Integer.valueOf(845)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                                }
                              }), new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                  new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                    new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                      new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Identifier seq, the function name of the third
                                              // argument.
                                              return new TIdLower_t(new common.StringCatter("seq"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(57), Integer.valueOf(31), Integer.valueOf(60), Integer.valueOf(846), Integer.valueOf(849)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                      }
                                                    }))));
                                            }
                                          })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // Opening paren of the seq call.
                                        return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(60), Integer.valueOf(31), Integer.valueOf(61), Integer.valueOf(849), Integer.valueOf(850)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                }
                                              }))));
                                      }
                                    }), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                      new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                        new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                          new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                            new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                              new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // Identifier star.
                                                      return new TIdLower_t(new common.StringCatter("star"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(61), Integer.valueOf(31), Integer.valueOf(65), Integer.valueOf(850), Integer.valueOf(854)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                              }
                                                            }))));
                                                    }
                                                  })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Opening paren of the star call.
                                                return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(65), Integer.valueOf(31), Integer.valueOf(66), Integer.valueOf(854), Integer.valueOf(855)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                        }
                                                      }))));
                                              }
                                            }), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                              new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                new PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                  new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                    new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                      new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // Identifier lex_label.
                                                              return new TIdLower_t(new common.StringCatter("lex_label"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(66), Integer.valueOf(31), Integer.valueOf(75), Integer.valueOf(855), Integer.valueOf(864)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                      }
                                                                    }))));
                                                            }
                                                          })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // Opening paren of the empty lex_label call.
                                                        return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(75), Integer.valueOf(31), Integer.valueOf(76), Integer.valueOf(864), Integer.valueOf(865)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Closes the empty lex_label call.
                                                  return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(76), Integer.valueOf(31), Integer.valueOf(77), Integer.valueOf(865), Integer.valueOf(866)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Closes star(...). This thunk is the last child of
                                                  // the star application node, after its argument
                                                  // list.
                                                  return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(77), Integer.valueOf(31), Integer.valueOf(78), Integer.valueOf(866), Integer.valueOf(867)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Closes seq(...), finishing the third argument.
                                                  return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(78), Integer.valueOf(31), Integer.valueOf(79), Integer.valueOf(867), Integer.valueOf(868)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Comma between the third and fourth arguments.
                                                  return new TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(79), Integer.valueOf(31), Integer.valueOf(80), Integer.valueOf(868), Integer.valueOf(869)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    }), new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                      new PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                        new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                          new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                            new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
                                                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    // Identifier var_label.
                                                                    return new TIdLower_t(new common.StringCatter("var_label"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(81), Integer.valueOf(31), Integer.valueOf(90), Integer.valueOf(870), Integer.valueOf(879)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                            }
                                                                          }))));
                                                                  }
                                                                })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // Opening paren of the empty var_label call.
                                                              return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(90), Integer.valueOf(31), Integer.valueOf(91), Integer.valueOf(879), Integer.valueOf(880)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                      }
                                                                    }))));
                                                            }
                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // Closes the empty var_label call.
                                                            return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(91), Integer.valueOf(31), Integer.valueOf(92), Integer.valueOf(880), Integer.valueOf(881)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                    }
                                                                  }))));
                                                          }
                                                        })))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // Closing paren of the outer mkQuery call. It is the
                                                          // last constructor argument of the outermost
                                                          // PapplicationExpr, and the whole tree is then
                                                          // passed to duplicateForForwarding.
                                                          return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.<silver.core.NLocation>uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("ConcreteSyntax.sv"), Integer.valueOf(31), Integer.valueOf(92), Integer.valueOf(31), Integer.valueOf(93), Integer.valueOf(881), Integer.valueOf(882)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                }
                                                              }))));
                                                      }
                                                    })).duplicateForForwarding(
      context.getNode(),
      "ConcreteSyntax.sv:31:14"
    );

  }


 /**
  * Returns the shared static array itself, so changing an entry affects every query node.
  */
 public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reads the shared flag table; index bounds follow num_local_attrs.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

 /**
  * Local-attribute equation by index from the shared table; entries default to null.
  */
 public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  /**
   * Decoration site for a local by index; null entries mean the local has none.
   */
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  /**
   * The Init count, identical to the length of every local table in this class.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Local name by index from occurs_local, which has num_local_attrs entries and reads as null
   * unless filled.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The fully qualified production name. The same string appears in Prodleton.getName,
   * Factory.toString and every reify error message, so a rename must change all of them.
   */
  public String getName() {
    return "silver:compiler:extension:scopegraphs:query_c";
  }

  /**
   * Copies the node with new origin information and forces and duplicates the scope child. The
   * terminal children are shared with the original as raw fields, forced or not.
   */
  public NExpr duplicate(common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    // With a redex, the new origin records both this node and the redex, with the notes passed
    // twice. Without one it records only this node and the notes; both branches use the
    // SET_AT_NEW_OIT kind.
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // The scope is duplicated with a null redex, so its copy takes the origin-only branch of its
    // own duplicate, while the same notes are passed down.
    return new Pquery_c(
                      oi,
                      this.child_queryKwd,
                      this.child_name,
                      this.child_fromKwd,
                      this.getChild_scope().duplicate(null, notes),
                      this.child_onKwd,
                      this.child_underscore1,
                      this.child_orderingKwd,
                      this.child_underscore2);
  }

  /**
   * Swaps only the origin information. Every child, the scope included, is copied as the raw
   * field, so nothing is forced and the new node shares the same thunks as this one.
   */
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new Pquery_c(
                      oi,
                      this.child_queryKwd,
                      this.child_name,
                      this.child_fromKwd,
                      this.child_scope,
                      this.child_onKwd,
                      this.child_underscore1,
                      this.child_orderingKwd,
                      this.child_underscore2);
  }


  /**
   * A new BaseTypeRep on each call, naming the core Expr nonterminal this production builds.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Empty, so this production registers no attribute equations; its attribute values come from the
   * forward tree.
   */
  static void initProductionAttributeDefinitions() {}

  /**
   * Runtime type information for the production: it reifies nodes from AST values, builds them
   * directly from child arrays, and reports the signature, child count and child types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pquery_c> {

    @Override
    public Pquery_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise mismatched arrays pass
      // through to the annotation check below.
      assert (annotationNames.length == annotationASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");

      // Unifies the requested result type with Expr. If they do not unify, for example when a Type
      // is requested, reification stops with an error naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
          " production silver:compiler:extension:scopegraphs:query_c AST.");
      }

      // Arity check against the fixed count of 8; for example, seven child ASTs give "expected 8
      // child(ren), but got 7."
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:query_c expected 8 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { };
      // The expected list is empty, so only an empty annotation-name array passes; any annotation
      // at all is rejected with both lists spelled out.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
          "Production silver:compiler:extension:scopegraphs:query_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Children are reified one at a time, in position order, each against its declared type. A
      // failure is wrapped with the production name, the child name, the arity 8 and the position,
      // so a bad scope AST reports child "scope" at position 3.
      Object c_queryKwd = null;
      try {
        c_queryKwd =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Query_kwd"),
                  childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // Position 0 is reported by its internal child name _G_7, matching the index constant
        // i__G_7.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_7", 8, 0, e);
      }
      Object c_name = null;
      try {
        // The name must reify as an IdLower_t terminal.
        c_name =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"),
                  childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "name", 8, 1, e);
      }
      Object c_fromKwd = null;
      try {
        c_fromKwd =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:extension:scopegraphs:From_kwd"),
                  childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_5", 8, 2, e);
      }
      // The only nonterminal child, reified as a core Expr; like the others it is stored already
      // built, with no thunk.
      Object c_scope = null;
      try {
        c_scope =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Expr"),
                  childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "scope", 8, 3, e);
      }
      Object c_onKwd = null;
      try {
        c_onKwd =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:extension:scopegraphs:On_kwd"),
                  childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_3", 8, 4, e);
      }
      // Both underscore positions, 5 and 7, reify against the same UnderScore_t terminal type.
      Object c_underscore1 = null;
      try {
        c_underscore1 =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"),
                  childASTs[5]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_2", 8, 5, e);
      }
      Object c_orderingKwd = null;
      try {
        c_orderingKwd =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Ordering_kwd"),
                  childASTs[6]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_1", 8, 6, e);
      }
      Object c_underscore2 = null;
      try {
        c_underscore2 =
          common.Reflection.reify(
            rules,
            new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"),
                  childASTs[7]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:query_c", "_G_0", 8, 7, e);
      }

      // The origin records the source AST and the rules and is marked as set from reification,
      // unlike nodes made through the Factory, which get a new construction origin.
      final Pquery_c result =
        new Pquery_c(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_queryKwd,
          c_name,
          c_fromKwd,
          c_scope,
          c_onKwd,
          c_underscore1,
          c_orderingKwd,
          c_underscore2);

      return result;
    }

    // It is the responsibility of the caller to make sure the children are of the correct type
    @Override
    public Pquery_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children strictly in positions 0 to 7. The array must hold at least eight
      // entries or an ArrayIndexOutOfBoundsException is thrown, and annos is never read.
      int counter = 0;

      final Object c_queryKwd = children[counter];
      counter++;
      final Object c_name = children[counter];
      counter++;
      final Object c_fromKwd = children[counter];
      counter++;
      final Object c_scope = children[counter];
      counter++;
      final Object c_onKwd = children[counter];
      counter++;
      final Object c_underscore1 = children[counter];
      counter++;
      final Object c_orderingKwd = children[counter];
      counter++;
      final Object c_underscore2 = children[counter];
      counter++;
      counter = 0;

      // Uses the origin-free constructor, so a directly built node has a null origin and isUnique
      // set to false, and no child is type-checked until a getter forces it.
      final Pquery_c result =
        new Pquery_c(
          c_queryKwd,
          c_name,
          c_fromKwd,
          c_scope,
          c_onKwd,
          c_underscore1,
          c_orderingKwd,
          c_underscore2);

      return result;
    }

    /**
     * Must match the outer class's getName string.
     */
    public String getName() {
      return "silver:compiler:extension:scopegraphs:query_c";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // Returns NExpr's shared nonterminal descriptor, the same Expr type that reify unifies
      // against.
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text in declared order; its two child names, name and scope, are the identifiers
      // the forward tree refers to.
      return "top::Expr ::= 'query?' name::IdLower_t 'from' scope::Expr 'on' '_' 'ordering' '_' ";
    }

    public int getChildCount() {
      // Agrees with getNumberOfChildren and the length of childTypes.
      return 8;
    }

    public int getAnnoCount() {
      // Zero, consistent with the empty annotation list that reify demands.
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the inherited-attribute occurrence names known through occurs_inh.
      return occurs_inh;
    }

    public String[] getChildTypes() {
      // Returns the shared childTypes array itself, not a copy.
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      // Returns the shared table, in which only the scope row is non-null.
      return childInheritedAttributes;
    }

  }

  /**
   * Every node returns the one static Prodleton instance.
   */
  public common.RTTIManager.Prodleton<Pquery_c> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton for the production, created when the class is initialised.
   */
  public static final common.RTTIManager.Prodleton<Pquery_c> prodleton = new Prodleton();

  /**
   * A single Factory for the production, created when the class is initialised.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds query nodes from a children array and reports the production's curried function type.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext as a new construction origin. Children 0
      // to 7 map straight onto constructor positions, and annotations is not read since the
      // production declares none.
      return new Pquery_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A curried type built inside out: an 8-parameter function type with no named parameters,
      // applied in order to the eight child types, then to Expr as the result. That is nine
      // applications in all, so adding a child needs one more AppTypeRep layer at the matching
      // position.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Query_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:From_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Ordering_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      // Matches getName, so printing the factory shows the production's qualified name.
      return "silver:compiler:extension:scopegraphs:query_c";
    }
  }

}
