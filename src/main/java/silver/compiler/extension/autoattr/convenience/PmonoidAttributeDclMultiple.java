/*
 * Defines the tree node for a convenience declaration that combines a monoid attribute with the
 * list of nonterminals it occurs on. The node keeps fourteen children, tokens and subtrees alike,
 * in source order, and exposes them by index for the runtime's decoration, reflection and copying
 * machinery. Its meaning comes entirely from its forward: an append of a plain monoid attribute
 * declaration, built from most of the children, and the occurs declarations generated from the
 * attribute name and the qualified names child. Decorable children are decorated inside that inner
 * declaration rather than here, except the names list, which this node decorates itself to read
 * its names. The only attribute it defines directly is the unparse string, installed by the static
 * initializer method at the end.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.autoattr.PmonoidAttributeDcl;
import silver.compiler.extension.autoattr.TMonoid_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production class for the AGDcl nonterminal; each instance is one parse of the fourteen-part
 * combined declaration, and all behaviour beyond child bookkeeping is reached through the forward.
 */
public final class PmonoidAttributeDclMultiple extends NAGDcl {
  /**
   * Child positions follow the order of the source syntax; every index-based method below, the
   * reify checks and the factory's argument order all rely on this numbering staying the same.
   */
  public static final int i__G_13 = 0;
  public static final int i__G_12 = 1;
  public static final int i_a = 2;
  public static final int i_tl = 3;
  public static final int i__G_9 = 4;
  public static final int i_te = 5;
  public static final int i__G_7 = 6;
  public static final int i_e = 7;
  public static final int i__G_5 = 8;
  public static final int i_q = 9;
  public static final int i__G_3 = 10;
  public static final int i__G_2 = 11;
  public static final int i_qs = 12;
  public static final int i__G_0 = 13;
  /**
   * Names are listed in the same order as the index constants, and getNameOfChild returns the same
   * strings, so the two must be kept in step when a child is added or moved.
   */
  public static final String[] childNames = new String[] {"_G_13", "_G_12", "a", "tl", "_G_9", "te", "_G_7", "e", "_G_5", "q", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Entries are null for token children and hold the full nonterminal name for the six tree
   * children at positions 2, 3, 5, 7, 9 and 12.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:modification:collection:NameOrBOperator", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * Each child field starts as whatever the constructor was given, possibly an unevaluated thunk,
   * and is overwritten with the forced value the first time its typed getter runs.
   */
  private Object child_monoidKwd;
  private Object child_attributeKwd;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_withKwd;
  private Object child_e;
  private Object child_comma;
  private Object child_q;
  private Object child_occursKwd;
  private Object child_onKwd;
  private Object child_qs;
  private Object child_semi;

  /**
   * Convenience form that supplies no origin information and defers to the full constructor,
   * keeping the caller's uniqueness flag.
   */
  public PmonoidAttributeDclMultiple(final boolean isUnique, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
    this(null, isUnique, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
  }
  /**
   * Stores the children exactly as given without forcing them, so building a node never evaluates
   * its subtrees; the superclass receives the origin and the uniqueness flag.
   */
  public PmonoidAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
    super(origin, isUnique);
    child_monoidKwd = c_monoidKwd;
    child_attributeKwd = c_attributeKwd;
    child_a = c_a;
    child_tl = c_tl;
    child_colonColon = c_colonColon;
    child_te = c_te;
    child_withKwd = c_withKwd;
    child_e = c_e;
    child_comma = c_comma;
    child_q = c_q;
    child_occursKwd = c_occursKwd;
    child_onKwd = c_onKwd;
    child_qs = c_qs;
    child_semi = c_semi;
    
  }
  /**
   * Builds a non-unique node with no origin; used by constructDirect.
   */
  public PmonoidAttributeDclMultiple(final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
    this(null, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
  }
  /**
   * Fixes isUnique to false, which is the form updateAnnos and evalUndecorate depend on when they
   * rebuild a node.
   */
  public PmonoidAttributeDclMultiple(final NOriginInfo origin, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_withKwd, final Object c_e, final Object c_comma, final Object c_q, final Object c_occursKwd, final Object c_onKwd, final Object c_qs, final Object c_semi) {
    this(origin, false, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_e, c_comma, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
  }
  /**
   * Every typed getter follows the same pattern: demand forces a possible thunk, the cast checks
   * the expected token or nonterminal type, and the result is written back so later calls skip the
   * forcing step.
   */
  public final TMonoid_kwd getChild__G_13() {
    TMonoid_kwd result = (silver.compiler.extension.autoattr.TMonoid_kwd) Util.demand(child_monoidKwd);
    child_monoidKwd = result;
    return result;
  }
  public final TAttribute_kwd getChild__G_12() {
    TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_attributeKwd);
    child_attributeKwd = result;
    return result;
  }
  /**
   * The attribute name child; it feeds both the inner monoid declaration and the generated occurs
   * declarations.
   */
  public final NName getChild_a() {
    NName result = (silver.compiler.definition.core.NName) Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  public final TColonColon_t getChild__G_9() {
    TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }
  public final NTypeExpr getChild_te() {
    NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_te);
    child_te = result;
    return result;
  }
  public final TWith_kwd getChild__G_7() {
    TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(child_withKwd);
    child_withKwd = result;
    return result;
  }
  public final NExpr getChild_e() {
    NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TComma_t getChild__G_5() {
    TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  public final NNameOrBOperator getChild_q() {
    NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator) Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(child_occursKwd);
    child_occursKwd = result;
    return result;
  }
  public final TOn_kwd getChild__G_2() {
    TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child_onKwd);
    child_onKwd = result;
    return result;
  }
  /**
   * The list of nonterminal names the attribute is declared to occur on; it is not handed to the
   * inner monoid declaration but is decorated here so its qnames attribute can be read by the
   * forward.
   */
  public final NQNames getChild_qs() {
    NQNames result = (silver.compiler.extension.convenience.NQNames) Util.demand(child_qs);
    child_qs = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  @Override 
  public final PmonoidAttributeDclMultiple updateAnnos(final Object[] newAnnotationValues) {
    // Rebuilding is only allowed on non-unique nodes, because the copy shares the original
    // children with this one.
    assert(!isUnique);
    // A null array means no annotation change was requested, so the node itself is returned
    // without copying.
    if (newAnnotationValues == null) {
      return this;
    }
    // This production has no annotations, so any non-null request must be empty; the result is
    // still a fresh node holding the same unforced children.
    assert(newAnnotationValues.length == 0);
    return new PmonoidAttributeDclMultiple(origin, child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
  }
  @Override 
  public String getNameOfChild(final int index) {
    // Returns the same names as childNames for indices 0 to 13 and null for any other index.
    switch (index) {
      case 0:  return "_G_13";
      case 1:  return "_G_12";
      case 2:  return "a";
      case 3:  return "tl";
      case 4:  return "_G_9";
      case 5:  return "te";
      case 6:  return "_G_7";
      case 7:  return "e";
      case 8:  return "_G_5";
      case 9:  return "q";
      case 10:  return "_G_3";
      case 11:  return "_G_2";
      case 12:  return "qs";
      case 13:  return "_G_0";
      default: return null;
    }
  }
  @Override 
  public boolean isChildDecorable(final int index) {
    // Only the six tree children are decorable; the eight tokens are returned as plain values and
    // never receive inherited attributes.
    switch (index) {
      case 0:  return false;
      case 1:  return false;
      case 2:  return true;
      case 3:  return true;
      case 4:  return false;
      case 5:  return true;
      case 6:  return false;
      case 7:  return true;
      case 8:  return false;
      case 9:  return true;
      case 10:  return false;
      case 11:  return false;
      case 12:  return true;
      case 13:  return false;
      default: return false;
    }
  }
  @Override 
  public Object getChild(final int index) {
    // Goes through the typed getters, so asking for a child forces and caches it; an index outside
    // 0 to 13 yields null.
    switch (index) {
      case 0:  return this.getChild__G_13();
      case 1:  return this.getChild__G_12();
      case 2:  return this.getChild_a();
      case 3:  return this.getChild_tl();
      case 4:  return this.getChild__G_9();
      case 5:  return this.getChild_te();
      case 6:  return this.getChild__G_7();
      case 7:  return this.getChild_e();
      case 8:  return this.getChild__G_5();
      case 9:  return this.getChild_q();
      case 10:  return this.getChild__G_3();
      case 11:  return this.getChild__G_2();
      case 12:  return this.getChild_qs();
      case 13:  return this.getChild__G_0();
      default: return null;
    }
  }
  @Override 
  public Object getChildLazy(final int index) {
    // Returns the stored field untouched, which may still be a thunk, so callers can pass children
    // on without evaluating them.
    switch (index) {
      case 0:  return child_monoidKwd;
      case 1:  return child_attributeKwd;
      case 2:  return child_a;
      case 3:  return child_tl;
      case 4:  return child_colonColon;
      case 5:  return child_te;
      case 6:  return child_withKwd;
      case 7:  return child_e;
      case 8:  return child_comma;
      case 9:  return child_q;
      case 10:  return child_occursKwd;
      case 11:  return child_onKwd;
      case 12:  return child_qs;
      case 13:  return child_semi;
      default: return null;
    }
  }
  // Decorable children are decorated inside the forward's first child, the single-attribute declaration
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 2: 
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            // The lookup runs only when a decoration site is actually needed, since it forces the
            // forward of the given context.
            return context.forward().childDecorated(0).childDecorated(i_a);
          }
        };
      case 3: 
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(i_tl);
          }
        };
      case 5: 
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(i_te);
          }
        };
      case 7: 
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(i_e);
          }
        };
      case 9: 
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(i_q);
          }
        };
      default: return null;
    }
  }
  /**
   * Local attribute count is taken from the grammar's Init class; every local-attribute table
   * below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_monoidAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  @Override
  public final int getNumberOfChildren() {
    // Must equal the length of childNames, the reify child check and the arity used in the factory
    // type.
    return 14;
  }
  /**
   * One slot per synthesized attribute of AGDcl; the slots stay null until
   * initProductionAttributeDefinitions fills the ones this production defines.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but rows are only allocated for the six tree children in the static block
   * below; token rows stay null because tokens take no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[14][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal so equations
    // can be stored by attribute index.
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new Lazy[NNameOrBOperator.num_inh_attrs];
    childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
  }
  public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
  public Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
  public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
  /**
   * Sized by the inherited-attribute count of AGDcl; this class writes no equations into it, so
   * the forward receives only what the runtime passes by default.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public Node evalUndecorate(final DecoratedNode context) { 
    // Tokens are reused as they are, while each tree child is replaced by a lazy undecorated form
    // taken from the decorated context, so the rebuilt node can be decorated again from scratch.
    return new PmonoidAttributeDclMultiple(origin, child_monoidKwd, child_attributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), child_colonColon, context.childUndecoratedLazy(i_te), child_withKwd, context.childUndecoratedLazy(i_e), child_comma, context.childUndecoratedLazy(i_q), child_occursKwd, child_onKwd, context.childUndecoratedLazy(i_qs), child_semi); 
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // The forward appends two declarations: a monoid attribute declaration built from the keyword,
    // name, type parameters, type, identity expression, operator and semicolon children, and, in a
    // deferred thunk, the occurs declarations. The occurs and on keywords at positions 10 and 11
    // and the names list are not given to the first part. Each constructed node gets its own new
    // construction origin tied to this node.
    return ((Node)(new silver.compiler.definition.core.PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PmonoidAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Tree children are passed as wrappers around this node's decorated child, which is why
        // getChildDecSite points back into the forward for these same positions.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }
    }), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
      }
    }), context.childAsIsLazy(6), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
      }
    }), context.childAsIsLazy(8), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(9));
      }
    }), context.childAsIsLazy(13)
),
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Builds a qualified name from an undecorated copy of the attribute name with no type
          // arguments, then hands it with the names list's qnames to the helper; for example
          // attribute sum on names Expr and Stmt would yield one occurs declaration per name.
          return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
        }
      })
))).duplicateForForwarding(context.getNode(), "Convenience.sv:37:4");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }
  /**
   * Every child is marked with -1, one entry for each of the fourteen children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Local-attribute lookups below all index arrays sized by num_local_attrs, so an index outside
   * that range throws.
   */
  public boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }
  public Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }
  public Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
  }
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell fn) {
    // When a redex is given the copy records both this node and the redex as origins; otherwise
    // only this node is recorded.
    NOriginInfo o = redex != null ? (new PoriginAndRedexOriginInfo(this, redex, fn, true, (ConsCell)fn, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, (ConsCell)fn, OriginsUtil.SET_AT_NEW_OIT));
    // Tokens are shared with the original, while each tree child is forced and duplicated with no
    // redex, so the copy's subtrees carry origin links to the original ones.
    return new PmonoidAttributeDclMultiple(o, isUnique, child_monoidKwd, child_attributeKwd, getChild_a().duplicate(null, fn), getChild_tl().duplicate(null, fn), child_colonColon, getChild_te().duplicate(null, fn), child_withKwd, getChild_e().duplicate(null, fn), child_comma, getChild_q().duplicate(null, fn), child_occursKwd, child_onKwd, getChild_qs().duplicate(null, fn), child_semi);
  }
  @Override 
  public NAGDcl updateOriginInfo(final NOriginInfo newInfo) {
    // Swaps in the new origin while keeping the uniqueness flag and all children, forced or not,
    // exactly as stored.
    return new PmonoidAttributeDclMultiple(newInfo, isUnique, child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
  }
  @Override
  public final TypeRep getType() {
    // The node's type is always AGDcl, independent of its children.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Single shared reflection descriptor used to rebuild this production from an AST and to report
   * its shape.
   */
  public static final RTTIManager.Prodleton<PmonoidAttributeDclMultiple> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmonoidAttributeDclMultiple> {
    public Prodleton() {}
    @Override
    public PmonoidAttributeDclMultiple reify(final NAST originTree, final ConsCell sourceGrammar, final TypeRep expectedType, final NAST[] childrenASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      Object child_monoidKwd;
      Object child_attributeKwd;
      Object child_a;
      Object child_tl;
      Object child_colonColon;
      Object child_te;
      Object child_withKwd;
      Object child_e;
      Object child_comma;
      Object child_q;
      Object child_occursKwd;
      Object child_onKwd;
      Object child_qs;
      Object child_semi;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Fails when the caller expects something that does not unify with AGDcl, before any child
      // is examined.
      if (!TypeRep.unify(expectedType, givenType)) {
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple AST.");
      }
      // Any AST with other than fourteen children is rejected, since children are converted
      // strictly by position.
      if (childrenASTs.length != 14) {
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple expected 14 child(ren), but got " + childrenASTs.length + ".");
      }
      String[] givenAnnotationNames = new String[] {};
      // This production takes no annotations, so the only accepted annotation list is the empty
      // one.
      if (!Arrays.equals(annotationNames, givenAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple expected " + Util.namesToString(givenAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        child_monoidKwd = null;
        // Each child is converted with its declared type; a failure is rethrown with the child's
        // name, the total of 14 and its position so the error shows which part broke.
        child_monoidKwd = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childrenASTs[0]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_13", 14, 0, e);
      }
      try {
        child_attributeKwd = null;
        child_attributeKwd = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childrenASTs[1]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_12", 14, 1, e);
      }
      try {
        child_a = null;
        child_a = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Name"), childrenASTs[2]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "a", 14, 2, e);
      }
      try {
        child_tl = null;
        child_tl = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childrenASTs[3]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "tl", 14, 3, e);
      }
      try {
        child_colonColon = null;
        child_colonColon = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childrenASTs[4]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_9", 14, 4, e);
      }
      try {
        child_te = null;
        child_te = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childrenASTs[5]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "te", 14, 5, e);
      }
      try {
        child_withKwd = null;
        child_withKwd = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childrenASTs[6]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_7", 14, 6, e);
      }
      try {
        child_e = null;
        child_e = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Expr"), childrenASTs[7]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "e", 14, 7, e);
      }
      try {
        child_comma = null;
        child_comma = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childrenASTs[8]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_5", 14, 8, e);
      }
      try {
        child_q = null;
        child_q = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childrenASTs[9]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "q", 14, 9, e);
      }
      try {
        child_occursKwd = null;
        child_occursKwd = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childrenASTs[10]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_3", 14, 10, e);
      }
      try {
        child_onKwd = null;
        child_onKwd = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childrenASTs[11]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_2", 14, 11, e);
      }
      try {
        child_qs = null;
        child_qs = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childrenASTs[12]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "qs", 14, 12, e);
      }
      try {
        child_semi = null;
        child_semi = (common.Reflection.reify(sourceGrammar, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childrenASTs[13]));
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple", "_G_0", 14, 13, e);
      }
      // The rebuilt node's origin records the AST it came from and the source grammar, marked as
      // coming from reification.
      return new PmonoidAttributeDclMultiple(new PoriginOriginInfo(originTree, Boolean.valueOf(true), sourceGrammar, OriginsUtil.SET_FROM_REIFICATION_OIT), child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
    }
    @Override
    public PmonoidAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
      int cldx = 0;
      cldx = 0;
      Object child_monoidKwd = children[cldx++];
      Object child_attributeKwd = children[cldx++];
      Object child_a = children[cldx++];
      Object child_tl = children[cldx++];
      Object child_colonColon = children[cldx++];
      Object child_te = children[cldx++];
      Object child_withKwd = children[cldx++];
      Object child_e = children[cldx++];
      Object child_comma = children[cldx++];
      Object child_q = children[cldx++];
      Object child_occursKwd = children[cldx++];
      Object child_onKwd = children[cldx++];
      Object child_qs = children[cldx++];
      Object child_semi = children[cldx++];
      cldx = 0;
      // Goes through the short constructor, so the result has no origin and is not unique.
      return new PmonoidAttributeDclMultiple(child_monoidKwd, child_attributeKwd, child_a, child_tl, child_colonColon, child_te, child_withKwd, child_e, child_comma, child_q, child_occursKwd, child_onKwd, child_qs, child_semi);
    }
    public String getName() {
      return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
    }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Lists the production's signature as text, with argument types in child order and AGDcl as
      // the result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 14;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      // Reports the inherited attributes that occur on AGDcl, taken from the shared occurs_inh
      // table rather than anything specific to this production.
      return PmonoidAttributeDclMultiple.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PmonoidAttributeDclMultiple.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PmonoidAttributeDclMultiple.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PmonoidAttributeDclMultiple.childInheritedAttributes;
    }
  }
  @Override 
  public RTTIManager.Prodleton<PmonoidAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that lets generic code build this production from an argument array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are read by position 0 to 13 in source order; the node gets a new construction
      // origin from the given context and is never unique.
      return new PmonoidAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the curried production type: a fourteen-argument function applied to each child
      // type in order, from the monoid keyword innermost out to the semicolon, with AGDcl as the
      // final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(14, new String[0]), new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:convenience:monoidAttributeDclMultiple";
    }
  }
  /**
   * Installs the production's own attribute equations into the shared static tables; until it runs
   * the unparse slot stays null.
   */
  static void initProductionAttributeDefinitions() {
    // Defines unparse for this production by rebuilding the declaration's source text from the
    // children's own unparse strings.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each string append takes the next fixed text or child unparse and a thunk for the rest,
        // so the result is right-nested and nothing later is computed before it is needed. For
        // example, with name sum, type parameters unparsing to empty text, type Integer, identity
        // 0, operator + and names Expr, the result is "monoid attribute sum :: Integer with 0, +
        // occurs on Expr;".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("monoid attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" :: "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" with "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_q, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // The innermost append joins the names list's
                                                // unparse with the closing semicolon, ending the
                                                // nesting.
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
                                              }
                                            }
)}, null);
                                          }
                                        }
)}, null);
                                      }
                                    }
)}, null);
                                  }
                                }
)}, null);
                              }
                            }
)}, null);
                          }
                        }
)}, null);
                      }
                    }
)}, null);
                  }
                }
)}, null);
              }
            }
)}, null);
          }
        }
)}, null);
      }
      // Reports where this equation is written in the grammar sources, so errors raised while
      // computing unparse can point at it.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(171), Integer.valueOf(1393), Integer.valueOf(1562));
      }
    };
  }
}
