/*
 * Represents an optional regular expression node with a single child regex `r` in the
 * attribute-grammar runtime; instances are built directly, through the Factory, or by the
 * Prodleton from a reified AST. Semantics come from forwarding to an alternation of the child with
 * epsilon, while the pretty-print attributes are defined locally. Pretty printing passes down a
 * chain, pp to altPP to seqPP to basePP, so the child is wrapped with a trailing question mark
 * only at the base level. Per-attribute equations live in static arrays shared by every instance,
 * indexed by Init's attribute numbers and filled once by initProductionAttributeDefinitions.
 */
package silver.regex;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Popt extends NRegex  {
  public static final int i_r = 0;
  public static final String[] childTypes = {"silver:regex:Regex"};
  /**
   * Sizes the per-production local-attribute tables that follow; the accessor methods index them
   * directly with the caller's key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_opt;
  public static final String[] occurs_local = new String[Popt.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Popt.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Popt.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Popt.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Popt.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[Popt.num_local_attrs];
  static {
    // Slot 0 is child `r`; allocating it sized to the inherited-attribute count lets equations for
    // what `r` inherits be stored by attribute index.
    childInheritedAttributes[0] = new Lazy[NRegex.num_inh_attrs];
  }
  /**
   * Holds either a pending lazy value or an already-demanded NRegex; getChild_r replaces the
   * former with the latter.
   */
  private Object child_r;
  public Popt(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_r) {
    super(origin, isUniqueInvocation);
    this.child_r = c_r;
  }
  public Popt(final NOriginInfo origin, final Object c_r) {
    this(origin, false, c_r);
  }
  public Popt(boolean isUniqueInvocation, final Object c_r) {
    this(null, isUniqueInvocation, c_r);
  }
  public Popt(final Object c_r) {
    this(null, c_r);
  }
  /**
   * Forces the child once and caches it in the field, so later calls and getChildLazy return the
   * evaluated node instead of re-running the thunk.
   */
  public final NRegex getChild_r() {
    final NRegex result = (NRegex)Util.demand(child_r);
    child_r = result;
    return result;
  }
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_r();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_r;
      default: return null;
    }
  }
  /**
   * No index has a decoration site, so every call yields null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  };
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
   * Rebuilds the node from the child's undecorated lazy form while keeping this node's origin, so
   * undecorating does not force the child.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Popt(this.origin, context.childUndecoratedLazy(0));
  }
  public boolean hasForward() {
    return true;
  }
  // forwards to alt(r, epsilon())
  public Node evalForward(final DecoratedNode context) {
    // Both new nodes get fresh construction origins tied to the decorated node; the child is
    // passed as a thunk that undecorates it, so the alternation redecorates it in its own context.
    return (Node)new Palt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Pepsilon(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "silver:core:loc(\"AbstractSyntax.sv\", 118, 14, 118, 31, 2496, 2513)");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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
  public final String getName() {
    return "silver:regex:opt";
  }
  /**
   * With a redex the new origin records both this node and the redex; otherwise only this node.
   * The child is forced and duplicated with a null redex, so only the top node points at the
   * redex.
   */
  public final NRegex duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Popt(oi, this.getChild_r().duplicate(null, notes));
  }
  public final NRegex updateOriginInfo(final NOriginInfo oi) {
    // Reuses the child field as is, so an undemanded child stays lazy in the copy.
    return new Popt(oi, this.child_r);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:regex:Regex");
  }
  static void initProductionAttributeDefinitions() {
    // pp delegates to altPP, which delegates to seqPP, which delegates to basePP; the whole chain
    // therefore returns the same document.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
      }
    };
    synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
      }
    };
    synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
      }
    };
    // Concatenates the child's basePP document, shown through the Document pp member, with the
    // literal text `?`; for example, a child whose basePP renders as `a` gives `a?`.
    synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The child's document is built inside a thunk, so the child's basePP is only demanded
        // when this concatenation is rendered.
        return new Pcat(false, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
          }
        }), new Ptext(false, new StringCatter("?")));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Popt>  {
    /**
     * Rebuilds an opt node from a generic AST, checking the requested type, the child count and
     * the annotation names before reifying the child.
     */
    public final Popt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
      // Unification fails when the caller expects a type other than Regex, and that case raises an
      // error instead of building a mismatched node.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:opt AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:regex:opt expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Empty because this production takes no annotations; any non-empty annotation list fails
      // the comparison below.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:regex:opt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_r = null;
      try {
        c_r = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("silver:regex:opt", "r", 1, 0, e);
      }
      // The origin records the source AST and rules and is marked as coming from reification.
      return new Popt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
    }
    /**
     * Reads only the first child; the annotations array is not used, and the node gets no origin.
     */
    public final Popt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_r = children[counter];
      counter++;
      counter = 0;
      return new Popt(c_r);
    }
    public final String getName() {
      return "silver:regex:opt";
    }
    public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Signature text shown for this production: one Regex child named `r` producing a Regex.
      return "top::Regex ::= r::Regex ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return Popt.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Popt.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Popt.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<Popt> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Popt> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NRegex>  {
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child from slot 0 as is, possibly still lazy, and gives the node a fresh
      // construction origin from the caller's context.
      return new Popt(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the constructor type as a one-argument function with no named parameters, taking a
      // Regex and returning a Regex.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
      }), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
    }
    public final String toString() {
      return "silver:regex:opt";
    }
  }
  public static final NodeFactory<NRegex> factory = new Factory();
}
