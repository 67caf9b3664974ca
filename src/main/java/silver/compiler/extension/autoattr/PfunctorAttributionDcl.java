/*
 * Represents an attribute declaration written as "attribute at<attl> occurs on nt<nttl>;" in which
 * the attribute's type arguments may be left out. The four children are stored as thunks and
 * forced the first time they are read. Attribute equations live in static tables that every
 * instance shares, and initProductionAttributeDefinitions fills them. The declaration's meaning
 * comes from evalForward, which rebuilds it as a defaultAttributionDcl and, when attl lists no
 * types, supplies one type argument built from nt and nttl. evalUndecorate maps a decorated node
 * back to a plain attributionDcl, and the Prodleton and Factory classes build instances from
 * reflected ASTs or from argument arrays.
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
 * An AGDcl production whose children come in the order at, attl, nt, nttl, followed by one
 * location annotation. hasForward returns true, so the runtime can decorate the tree that
 * evalForward builds.
 */
public final class PfunctorAttributionDcl extends NAGDcl {
  /**
   * Child index constants; they match the case numbers in getChild and getChildLazy, the rows of
   * childInheritedAttributes, and the order of childASTs in reify.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  /**
   * Type names by child index. Slot 0 is null because child at is a Decorated! QName, which
   * getType and reify describe with a DecoratedTypeRep rather than a plain nonterminal name.
   */
  public static final String[] childTypes = new String[] {null,"silver:compiler:definition:type:syntax:BracketedOptTypeExprs","silver:compiler:definition:core:QName","silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Number of local attributes, read from the grammar's Init class. It sizes occurs_local,
   * localAttributes, localInheritedAttributes and localInhContextTypeVars, and
   * getNumberOfLocalAttrs returns it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation tables sized by NAGDcl's attribute counts and indexed by the Init attribute indices.
   * Because they are static, every instance shares the same equations, and any slot that is never
   * assigned stays null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child, each sized by the inherited-attribute count of that child's nonterminal.
   * Row 0 uses the QName count because at is a QName, but initProductionAttributeDefinitions
   * writes only into rows 1 to 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either the thunk passed to the constructor or, after the first call to getChild_at, the
   * demanded DecoratedNode itself.
   */
  private Object child_at;
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls and
   * getChildLazy see the evaluated value instead of running the thunk again.
   */
  public final DecoratedNode getChild_at() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_at);
    child_at = result;
    return result;
  }
  private Object child_attl;
  /**
   * Uses the same demand-and-cache pattern; if the thunk yields something other than a
   * BracketedOptTypeExprs node, the cast throws ClassCastException.
   */
  public final NBracketedOptTypeExprs getChild_attl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  private Object child_nt;
  public final NQName getChild_nt() {
    NQName result = (NQName)Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  private Object child_nttl;
  public final NBracketedOptTypeExprs getChild_nttl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }
  
  public PfunctorAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl, final Object a_silver_core_location) {
    // isUniqueInvocation is passed to NAGDcl; the origin argument is not stored by this class.
    super(isUniqueInvocation, a_silver_core_location);
    // Children are stored without being forced, so a failing child thunk surfaces only when a
    // getter or the runtime demands that child.
    child_at = c_at;
    child_attl = c_attl;
    child_nt = c_nt;
    child_nttl = c_nttl;
  }
  
  /**
   * The shorter constructors all end in the first one: those without isUniqueInvocation pass
   * false, and those without origin pass null.
   */
  public PfunctorAttributionDcl(final NOriginInfo origin, Object c_at, Object c_attl, Object c_nt, Object c_nttl, final Object a_silver_core_location) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  
  public PfunctorAttributionDcl(final boolean isUniqueInvocation, Object c_at, Object c_attl, Object c_nt, Object c_nttl, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  
  public PfunctorAttributionDcl(Object c_at, Object c_attl, Object c_nt, Object c_nttl, final Object a_silver_core_location) {
    this(null, c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
  }
  
  /**
   * Returns the raw stored slot without forcing it, so the result may still be a thunk or may be
   * the cached value. Indexes outside 0 to 3 give null.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_at;
      case 1: return child_attl;
      case 2: return child_nt;
      case 3: return child_nttl;
      default: return null;
    }
  }
  
  /**
   * Forcing counterpart of getChildLazy. It goes through the typed getters, so the forced value is
   * cached; out-of-range indexes also give null.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_at();
      case 1: return getChild_attl();
      case 2: return getChild_nt();
      case 3: return getChild_nttl();
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 4; }
  
  /**
   * Reads the shared static table. An index outside the table throws
   * ArrayIndexOutOfBoundsException, and an equation that was never installed comes back as null.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Maps the decorated node back to an undecorated attributionDcl, not to this production. The
   * result has the same four children, undecorated, plus fresh keyword tokens "attribute",
   * "occurs", "on" and ";".
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PattributionDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Each keyword token is created lazily with a PbogusLoc location, so these rebuilt
              // tokens carry no real source position.
              return new TAttribute_kwd(new StringCatter("attribute"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
            }}), Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new TOccurs_kwd(new StringCatter("occurs"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
            }}), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new TOn_kwd(new StringCatter("on"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
            }}), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
            }}));
  }
  
  /**
   * Returns true in every case, telling the runtime that evalForward supplies this node's meaning.
   */
  public final boolean hasForward() { return true; }
  
  /**
   * Builds defaultAttributionDcl(at, attl', nt, nttl, location). If attl's types list has length
   * above zero, attl' is attl unchanged; otherwise it is a new bracketed list holding one type
   * made from nt and nttl. For example, "attribute fmap occurs on Expr<a>;" forwards with
   * "<Expr<a>>" as the attribute's type arguments, and "... occurs on Expr;" forwards with
   * "<Expr>".
   */
  public final Node evalForward(final DecoratedNode context) {
    return new PdefaultAttributionDcl(context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Tests length(attl.types) > 0 with the Integer Ord instance's gt. The comparison
              // sits inside a thunk, so attl.types is demanded only when the forward's second
              // child is demanded; a length cannot be negative, so "not above zero" means the list
              // is empty.
              return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Length is fetched through an unchecked cast to NodeFactory and
                              // invoked with attl's synthesized types attribute as its only
                              // argument.
                              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                            }}), Integer.valueOf(0)}, null)).booleanValue() ? (NBracketedOptTypeExprs)context.childDecorated(1).undecorate() : new PbotlSome(false, new Thunk(new Thunk.Evaluable<Object>() {
                  // For an empty attl, builds a bTypeList of "<", a single-entry type list and
                  // ">". The bracket tokens get bogus locations, while the list nodes take this
                  // declaration's location annotation.
                  public final Object eval() {
                    return new PbTypeList(false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new TLT_t(new StringCatter("<"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                            }}), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // The single type is chosen by matching on nttl. botlSome gives nt
                              // applied to nttl's bracketed list, and botlNone gives nt with no
                              // arguments.
                              return new PtypeListSingle(false, new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                    public final NTypeExpr eval() {
                                      // The match target nttl is fetched lazily, and both the
                                      // outer and the inner match share it.
                                      final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return context.childDecorated(3);
                                            }});
                                      return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                            public final NTypeExpr eval() {
                                              // Fallback used when the outer match finds no
                                              // botlSome. It tries botlNone on the same nttl, and
                                              // if that also fails it raises an error through
                                              // Perror.
                                              final Thunk<NTypeExpr> matchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                    public final NTypeExpr eval() {
                                                      return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                            public final NTypeExpr eval() {
                                                              final Thunk<NTypeExpr> innerMatchFail = new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                    public final NTypeExpr eval() {
                                                                      // Last resort when nttl is neither botlSome nor
                                                                      // botlNone, even after following its forwards.
                                                                      // Perror aborts with a fixed pattern-match failure
                                                                      // message.
                                                                      return (NTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Functor.sv:42:14\n")));
                                                                    }});
                                                              // Inner matcher: walks nttl and its forward chain
                                                              // until it reaches a botlNone.
                                                              return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                                  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                    while (true) {
                                                                      final DecoratedNode scrutinee = scrutineeIter;
                                                                      // choose production
                                                                      Node scrutineeNode = scrutinee.getNode();
                                                                      // nt without type arguments: a nominalTypeExpr over
                                                                      // the qNameType attribute of child nt.
                                                                      if (scrutineeNode instanceof PbotlNone) {
                                                                        return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                                      }
                                                                        
                                                                      // A node that matches neither case but has a forward
                                                                      // is retried as its forward, so a production that
                                                                      // forwards to botlNone still matches. A node with no
                                                                      // forward ends the match.
                                                                      if (!scrutineeIter.getNode().hasForward()) 
                                                                        return (NTypeExpr)innerMatchFail.eval();
                                                                      else
                                                                        scrutineeIter = scrutineeIter.forward(); continue; 
                                                                    }}
                                                                }.eval(context, (DecoratedNode)matchExpr.eval());
                                                            }}).eval();
                                                    }});
                                              // Outer matcher: walks nttl and its forward chain
                                              // looking for a botlSome.
                                              return new PatternLazy<DecoratedNode, NTypeExpr>() {
                                                  public final NTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                    while (true) {
                                                      final DecoratedNode scrutinee = scrutineeIter;
                                                      // choose production
                                                      Node scrutineeNode = scrutinee.getNode();
                                                      // Child 0 of botlSome is the bracketed type list,
                                                      // and the result applies nt's nominal type to that
                                                      // list.
                                                      if (scrutineeNode instanceof PbotlSome) {
                                                        // Reads child 0 of botlSome lazily, so it is
                                                        // demanded only when the appTypeExpr's argument is
                                                        // forced.
                                                        final Thunk<DecoratedNode> headTl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                              public final DecoratedNode eval() {
                                                                return scrutinee.childDecorated(0);
                                                              }});
                                                        return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                              public final NTypeExpr eval() {
                                                                new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                      public final NTypeExpr eval() {
                                                                        return (NTypeExpr)matchFail.eval();
                                                                      }});
                                                                return (NTypeExpr)new Thunk(new Thunk.Evaluable<NTypeExpr>() {
                                                                      public final NTypeExpr eval() {
                                                                        final Thunk<DecoratedNode> argTl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                              public final DecoratedNode eval() {
                                                                                return (DecoratedNode)headTl.eval();
                                                                              }});
                                                                        // Builds appTypeExpr(nominalTypeExpr(nt.qNameType),
                                                                        // list) with the list undecorated. For example, nt
                                                                        // Expr with nttl "<a>" gives Expr<a>.
                                                                        return new PappTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new PnominalTypeExpr(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                                                                }}), Thunk.transformUndecorate(argTl));
                                                                      }}).eval();
                                                              }}).eval();
                                                      }
                                                        
                                                      // If no node on the forward chain is a botlSome,
                                                      // control passes to matchFail, which then tries
                                                      // botlNone.
                                                      if (!scrutineeIter.getNode().hasForward()) 
                                                        return (NTypeExpr)matchFail.eval();
                                                      else
                                                        scrutineeIter = scrutineeIter.forward(); continue; 
                                                    }}
                                                }.eval(context, (DecoratedNode)matchExpr.eval());
                                            }}).eval();
                                    }}), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The typeListSingle's location is the location annotation
                                      // of the undecorated term that this node was decorated from.
                                      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                    }}));
                            }}), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // Closing bracket token, which also carries a bogus location.
                              return new TGT_t(new StringCatter(">"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                            }}), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                            }}));
                  }}));
            }}), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The forwarded defaultAttributionDcl carries this declaration's own location
              // annotation, so the two report the same position.
              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }}));
  }
  
  /**
   * Returns the shared forward-inherited equation for index; initProductionAttributeDefinitions
   * does not write to this table.
   */
  public final Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  /**
   * Returns the shared local equation for key; nothing in this class assigns localAttributes
   * slots.
   */
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  /**
   * Reads occurs_local by index. The array is allocated with num_local_attrs slots, and no entry
   * is assigned in this class.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Fully qualified production name. The same literal appears in Prodleton.getName, in
   * Factory.toString and in the trace and error messages.
   */
  public final String getName() { return "silver:compiler:extension:autoattr:functorAttributionDcl"; }
  
  /**
   * Checks each child's runtime type by unification, in child order, and then returns AGDcl. The
   * first mismatch throws SilverInternalError wrapped in a TraceException that names the child.
   * Because the typed getters force each child, getType demands all four children.
   */
  public final TypeRep getType() {
    try {
      // Child at must unify with Decorated QName rather than plain QName, matching childTypes slot
      // 0 and reify.
      if (!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), Reflection.getType(getChild_at()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) { throw new TraceException("While constructing type of child 'at' of production 'silver:compiler:extension:autoattr:functorAttributionDcl'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(getChild_attl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) { throw new TraceException("While constructing type of child 'attl' of production 'silver:compiler:extension:autoattr:functorAttributionDcl'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(getChild_nt()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) { throw new TraceException("While constructing type of child 'nt' of production 'silver:compiler:extension:autoattr:functorAttributionDcl'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(getChild_nttl()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) { throw new TraceException("While constructing type of child 'nttl' of production 'silver:compiler:extension:autoattr:functorAttributionDcl'", e); }
    // Unification here serves only as a check; the returned type is the fixed AGDcl in every
    // successful case.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Installs this production's equations into the shared static tables; the unparse, moduleNames
   * and child inherited slots it sets stay null until it runs. Child at gets no inherited
   * equations because it is given already decorated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins "attribute ", at, attl, " occurs on ", nt, nttl and ";" with right-nested
    // String appends, each nested step in a thunk. If the part unparses are "f", "", "T" and
    // "<a>", the result is "attribute f occurs on T<a>;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(";")}, null);
                                                                            }})}, null);
                                                              }})}, null);
                                                }})}, null);
                                }})}, null);
                }})}, null);
        }};
    // The moduleNames collection object is created only when the slot is empty, so an object
    // already in that slot keeps whatever contributions it holds and only its base is set here.
    if (((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null)
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }});
    // grammarName, env and flowEnv are copied unchanged from this AGDcl to its children.
    // grammarName and env go to children 1, 2 and 3, while flowEnv goes only to the two
    // BracketedOptTypeExprs children, 1 and 3.
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }};
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }};
  }
  /**
   * Reflection singleton: rebuilds this production from an AST and reports its name, signature and
   * child metadata to RTTIManager.
   */
  public static final RTTIManager.Prodleton<PfunctorAttributionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctorAttributionDcl> {
    /**
     * Validates in this order: the result type unifies with AGDcl, there are exactly 4 child ASTs,
     * and the annotation names are exactly ["silver:core:location"]. It then reifies each child
     * against its declared type, and any failure throws SilverError or a trace exception naming
     * the child or annotation.
     */
    public final PfunctorAttributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays; Java checks this assertion only when assertions are
      // enabled.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        // The requested type is checked before any child is reified, so a wrong target fails
        // before any child work is done.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorAttributionDcl AST.");
        }
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:autoattr:functorAttributionDcl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares both length and order, so a missing, extra or reordered
        // annotation name is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:autoattr:functorAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_at;
      try {
        // Child at is reified as a Decorated QName, matching getType and the Factory's type.
        c_at = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "at", 4, 0, e); }
      Object c_attl;
      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "attl", 4, 1, e); }
      Object c_nt;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "nt", 4, 2, e); }
      Object c_nttl;
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "nttl", 4, 3, e); }
      Object a_silver_core_location;
      try {
        // The one annotation is reified against silver:core:Location, the type the Factory
        // signature also lists.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorAttributionDcl", "silver:core:location", e); }
      // Uses the five-argument constructor, so the new node has a null origin and
      // isUniqueInvocation set to false.
      return new PfunctorAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    
    /**
     * Takes children from indexes 0 to 3 and the location from annos[0], resetting counter to 0
     * before reading the annotations. Shorter arrays throw ArrayIndexOutOfBoundsException, and
     * extra entries are ignored.
     */
    public final PfunctorAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_at = children[counter];
      counter++;
      Object c_attl = children[counter];
      counter++;
      Object c_nt = children[counter];
      counter++;
      Object c_nttl = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PfunctorAttributionDcl(c_at, c_attl, c_nt, c_nttl, a_silver_core_location);
    }
    
    public final String getName() { return "silver:compiler:extension:autoattr:functorAttributionDcl"; }
    
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    
    /**
     * Signature text, listing the children in the same order as childTypes and the reify checks.
     */
    public final String getTypeUnparse() { return "top::AGDcl ::= at::Decorated! QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs "; }
    
    /**
     * Child and annotation counts match the 4 children and the single location annotation that
     * reify requires.
     */
    public final int getChildCount() { return 4; }
    
    public final int getAnnoCount() { return 1; }
    
    public final String[] getOccursInh() { return occurs_inh; }
    
    public final String[] getChildTypes() { return childTypes; }
    
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<PfunctorAttributionDcl> getProdleton() { return prodleton; }
  
  /**
   * Function-value form of the production, applied to arrays of children and annotations.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Ignores the origin context and reads children and the annotation by position, as
     * constructDirect does. The instance gets a null origin and isUniqueInvocation set to false.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctorAttributionDcl(children[0], children[1], children[2], children[3], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type built from the inside out: a 4-child function type with one annotation named
      // "location", applied in turn to Decorated QName, BracketedOptTypeExprs, QName and
      // BracketedOptTypeExprs, then Location, and finally the result AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    public final String toString() { return "silver:compiler:extension:autoattr:functorAttributionDcl"; }
  }
  
}
