/*
 * Models an aspect declaration with ten children: keyword tokens, an attribute occurrence, an
 * aspect left-hand side, an equation kind, a match-rule list, and end and semicolon tokens. The
 * node gets its meaning only by forwarding to PconvenienceAspects, which receives four of those
 * children. Children are stored as possibly unevaluated objects, and the typed getters force them
 * once and cache the result. Static per-child and per-local-attribute tables are sized from Init
 * counts and NAGDcl counts and read through the accessor overrides. Prodleton rebuilds the node
 * from an AST with type, arity and annotation checks, and Factory builds it from a positional
 * child array.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconvenienceAspects_c extends NAGDcl {

   /**
    * Child index constants follow the constructor parameter order, so _G_9 at 0 is the aspect
    * keyword and _G_0 at 9 is the semicolon. Every switch below, childNames, childTypes and the
    * reify loop depend on this numbering.
    */
   public static final int i__G_9 = 0;

   public static final int i_attr = 1;

   public static final int i__G_7 = 2;

   public static final int i_aspectLHS = 3;

   public static final int i_eqKind = 4;

   public static final int i__G_4 = 5;

   public static final int i__G_3 = 6;

   public static final int i_ml = 7;

   public static final int i__G_1 = 8;

   public static final int i__G_0 = 9;

  /**
   * Entries line up with the index constants. For example, "ml" sits at 7, the same as i_ml.
   */
  public static final String[] childNames = { "_G_9", "attr", "_G_7", "aspectLHS", "eqKind", "_G_4", "_G_3", "ml", "_G_1", "_G_0" };

  /**
   * Null marks a token child. Non-null entries appear at exactly the four indices 1, 3, 4 and 7,
   * the same indices for which isChildDecorable returns true.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind", null, null, "silver:compiler:extension:patternmatching:MRuleList", null, null };

  /**
   * Sizes every local-attribute table below, so all of them share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects_c;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Has one row per child. Only rows 1, 3, 4 and 7 get an array in the static block, so
	 * getChildInheritedAttributes returns null for the six token indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds -1 for each of the ten children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 } ;

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each decorable child's row is as long as that child nonterminal's inherited-attribute count,
    // so attribute indices of that nonterminal address it directly.
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NConvAspectLHS.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NConvenienceAspectEquationKind.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NMRuleList.num_inh_attrs];
  }

  // Constructor
  public PconvenienceAspects_c(final NOriginInfo origin, final boolean isUniqueInvocation,
                         final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbarT, final Object c_ml, final Object c_endKwd, final Object c_semiT) {
    // Stores children as given, whether thunks or values, and evaluates nothing at construction.
    super(origin, isUniqueInvocation);
    child_aspectKwd = c_aspectKwd;child_attr = c_attr;child_onKwd = c_onKwd;child_aspectLHS = c_aspectLHS;child_eqKind = c_eqKind;child_ofKwd = c_ofKwd;child_optVbarT = c_optVbarT;child_ml = c_ml;child_endKwd = c_endKwd;child_semiT = c_semiT;

  }

  public PconvenienceAspects_c(final NOriginInfo origin,
                         final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbarT, final Object c_ml, final Object c_endKwd, final Object c_semiT) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbarT, c_ml, c_endKwd, c_semiT);
  }

  public PconvenienceAspects_c(final boolean isUniqueInvocation,
                         final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbarT, final Object c_ml, final Object c_endKwd, final Object c_semiT) {
    // Passes a null origin.
    this(null, isUniqueInvocation, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbarT, c_ml, c_endKwd, c_semiT);
  }

  public PconvenienceAspects_c(final Object c_aspectKwd, final Object c_attr, final Object c_onKwd, final Object c_aspectLHS, final Object c_eqKind, final Object c_ofKwd, final Object c_optVbarT, final Object c_ml, final Object c_endKwd, final Object c_semiT) {
    // Uses both defaults, a null origin and isUniqueInvocation false.
    this(null, c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbarT, c_ml, c_endKwd, c_semiT);
  }

  // Get methods to access the 10 children
  private Object child_aspectKwd;private Object child_attr;private Object child_onKwd;private Object child_aspectLHS;private Object child_eqKind;private Object child_ofKwd;private Object child_optVbarT;private Object child_ml;private Object child_endKwd;private Object child_semiT;
  /**
   * Each getter follows the same pattern. Util.demand forces a thunk, and the result is written
   * back into the field so later calls skip evaluation. The cast throws ClassCastException if the
   * child has another type.
   */
  public final TAspect_kwd getChild__G_9() {
	  final TAspect_kwd result = (TAspect_kwd)Util.demand(child_aspectKwd);
	  child_aspectKwd = result;
	  return result;
  	}
  public final NQNameAttrOccur getChild_attr() {
	  final NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(child_attr);
	  child_attr = result;
	  return result;
  	}
  public final TOn_kwd getChild__G_7() {
	  final TOn_kwd result = (TOn_kwd)Util.demand(child_onKwd);
	  child_onKwd = result;
	  return result;
  	}
  public final NConvAspectLHS getChild_aspectLHS() {
	  final NConvAspectLHS result = (NConvAspectLHS)Util.demand(child_aspectLHS);
	  child_aspectLHS = result;
	  return result;
  	}
  public final NConvenienceAspectEquationKind getChild_eqKind() {
	  final NConvenienceAspectEquationKind result = (NConvenienceAspectEquationKind)Util.demand(child_eqKind);
	  child_eqKind = result;
	  return result;
  	}
  public final TOf_kwd getChild__G_4() {
	  final TOf_kwd result = (TOf_kwd)Util.demand(child_ofKwd);
	  child_ofKwd = result;
	  return result;
  	}
  public final TOpt_Vbar_t getChild__G_3() {
	  final TOpt_Vbar_t result = (TOpt_Vbar_t)Util.demand(child_optVbarT);
	  child_optVbarT = result;
	  return result;
  	}
  public final NMRuleList getChild_ml() {
	  final NMRuleList result = (NMRuleList)Util.demand(child_ml);
	  child_ml = result;
	  return result;
  	}
  public final TEnd_kwd getChild__G_1() {
	  final TEnd_kwd result = (TEnd_kwd)Util.demand(child_endKwd);
	  child_endKwd = result;
	  return result;
  	}
  public final TSemi_t getChild__G_0() {
	  final TSemi_t result = (TSemi_t)Util.demand(child_semiT);
	  child_semiT = result;
	  return result;
  	}


  /**
   * Returns true exactly for attr, aspectLHS, eqKind and ml, the children with non-null childTypes
   * entries. Tokens and out-of-range indices return false.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch(i) {
      case i__G_9: return false;
      case i_attr: return true;
      case i__G_7: return false;
      case i_aspectLHS: return true;
      case i_eqKind: return true;
      case i__G_4: return false;
      case i__G_3: return false;
      case i_ml: return true;
      case i__G_1: return false;
      case i__G_0: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, so a thunk is evaluated and cached. An unknown
   * index yields null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
	case i__G_9: return this.getChild__G_9();
	case i_attr: return this.getChild_attr();
	case i__G_7: return this.getChild__G_7();
	case i_aspectLHS: return this.getChild_aspectLHS();
	case i_eqKind: return this.getChild_eqKind();
	case i__G_4: return this.getChild__G_4();
	case i__G_3: return this.getChild__G_3();
	case i_ml: return this.getChild_ml();
	case i__G_1: return this.getChild__G_1();
	case i__G_0: return this.getChild__G_0();
      default: return null;
      }
  }

  /**
   * Returns the stored field without forcing it, so the result may still be a thunk. If the child
   * was already forced, the cached value comes back.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
	case i__G_9: return child_aspectKwd;
	case i_attr: return child_attr;
	case i__G_7: return child_onKwd;
	case i_aspectLHS: return child_aspectLHS;
	case i_eqKind: return child_eqKind;
	case i__G_4: return child_ofKwd;
	case i__G_3: return child_optVbarT;
	case i_ml: return child_ml;
	case i__G_1: return child_endKwd;
	case i__G_0: return child_semiT;
      default: return null;
      }
  }
  
  // Decorable children are decorated as the matching children of the forward
  public Lazy getChildDecSite(int i) {
	// Maps this node's child index to the forward's child index: attr 1 goes to 0, eqKind 4 goes
	// to 2, and ml 7 goes to 3. aspectLHS at 3 gets no entry and returns null. This matches
	// evalForward, which passes it as childDecoratedLazy(3) rather than through a wrapper. Keep
	// these numbers in step with evalForward's argument order.
	switch (i) {
	case i_attr: return context -> context.forward().childDecorated(0);
	case i_eqKind: return context -> context.forward().childDecorated(2);
	case i_ml: return context -> context.forward().childDecorated(3);
	  default: return null;
	  }
  }

  
  @Override
  public final int getNumberOfChildren() {
    // Must equal the length of childNames and the count checked in reify.
    return 10;
  }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds the node with the context's undecorated forms of the four decorable children and
   * reuses the six token fields unchanged. The origin is kept, and isUniqueInvocation falls back
   * to false through the delegating constructor.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return (Node)new PconvenienceAspects_c(this.origin,
                                      this.child_aspectKwd,
                                      context.childUndecoratedLazy(i_attr),
                                      this.child_onKwd,
                                      context.childUndecoratedLazy(i_aspectLHS),
                                      context.childUndecoratedLazy(i_eqKind),
                                      this.child_ofKwd,
                                      this.child_optVbarT,
                                      context.childUndecoratedLazy(i_ml),
                                      this.child_endKwd,
                                      this.child_semiT);
  }

  @Override
  public boolean hasForward() {
    // Always true, so attribute evaluation can fall back to the tree built in evalForward.
    return true;
  }

  /**
   * Forwards to PconvenienceAspects, passing only attr, aspectLHS, eqKind and ml; the keyword and
   * punctuation tokens are dropped. attr, eqKind and ml are passed through DecorationSiteWrapper
   * around this node's decorated children, so the forward reuses those decorations instead of
   * making new ones. aspectLHS is passed lazily, already decorated.
   */
  public Node evalForward(final DecoratedNode context) {
    // The forward's children are attr, aspectLHS, eqKind and ml, in that order at positions 0 to
    // 3, which is the mapping getChildDecSite uses. Each wrapper thunk builds a fresh construction
    // origin from the context node only when forced. duplicateForForwarding then ties the result
    // to this node and the given location string.
    return (Node)(new PconvenienceAspects(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { 
        @Override
        public final Object eval() { return new silver.compiler.definition.core.NQNameAttrOccur.
          DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
          }}), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() { 
        @Override
        public final Object eval() { return new silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind.
          DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
          }}), new Thunk(new Thunk.Evaluable<Object>() { 
        @Override
        public final Object eval() { return new silver.compiler.extension.patternmatching.NMRuleList.
          DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
          }}))).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:78:14");
  }

  /**
   * Returns the shared static array. It is sized to NAGDcl's inherited-attribute count.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * The index must lie in 0 to num_local_attrs - 1, or an ArrayIndexOutOfBoundsException is
   * thrown. The same range applies to the local accessors below.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  /**
   * Reads the same local index space as getLocal and isLocalDecorable.
   */
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  /**
   * This is the Init count fixed at class load.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Returns null for any slot that has not been assigned, since occurs_local starts empty.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    // Matches the name returned by Prodleton and Factory.toString.
    return "silver:compiler:extension:convenienceaspects:convenienceAspects_c";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    // The new origin records the redex when one is given; otherwise it records only this node. The
    // four nonterminal children are forced and duplicated with the same notes, while token
    // children are shared uncopied. isUnique carries over.
    return new PconvenienceAspects_c(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),
                               this.isUnique,
                               this.child_aspectKwd,
                               this.getChild_attr().duplicate(null, notes),
                               this.child_onKwd,
                               this.getChild_aspectLHS().duplicate(null, notes),
                               this.getChild_eqKind().duplicate(null, notes),
                               this.child_ofKwd,
                               this.child_optVbarT,
                               this.getChild_ml().duplicate(null, notes),
                               this.child_endKwd,
                               this.child_semiT);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo _oi) {
    // Replaces only the origin. All ten fields pass through unforced, so pending thunks stay lazy
    // in the copy.
    return new PconvenienceAspects_c(_oi,
                               this.isUnique,
                               this.child_aspectKwd,
                               this.child_attr,
                               this.child_onKwd,
                               this.child_aspectLHS,
                               this.child_eqKind,
                               this.child_ofKwd,
                               this.child_optVbarT,
                               this.child_ml,
                               this.child_endKwd,
                               this.child_semiT);
  }

  @Override
  public final TypeRep getType() {
    // Always reports AGDcl, the nonterminal this production builds.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Does nothing.
   */
  static void initProductionAttributeDefinitions() { }

  public static final class Prodleton extends RTTIManager.Prodleton<PconvenienceAspects_c>{

    
    @Override
    public PconvenienceAspects_c reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This only runs with JVM assertions enabled. Otherwise a length mismatch passes on to the
      // annotation-name comparison.
      assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // Checks run in a fixed order: result-type unification, then exactly ten children, then no
    // annotations. Only after all three pass is any child reified.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType. toString() + 
        ", but found " + givenType. toString() + 
        " production silver:compiler:extension:convenienceaspects:convenienceAspects_c AST.");
    }
    if (childASTs.length != 10) {
      throw new SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects_c expected 10 child(ren), but got " + childASTs.length + ".");
    }
      // The expected list is empty, so any supplied annotation name fails the Arrays.equals check.
      final String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

       // These are declared outside the try blocks so each assignment stays visible at the final
       // constructor call.
       Object c_aspectKwd = null; Object c_attr = null; Object c_onKwd = null; Object c_aspectLHS = null; Object c_eqKind = null; Object c_ofKwd = null; Object c_optVbarT = null; Object c_ml = null; Object c_endKwd = null; Object c_semiT = null;

      // Each child is reified against its declared type, in index order. A failure is wrapped with
      // the production name, the child name, the count 10 and the child's index, so the first bad
      // child stops reification.
      try {
      c_aspectKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_9", 10, 0, e);
      }

      try {
      c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "attr", 10, 1, e);
      }

      try {
      c_onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_7", 10, 2, e);
      }

      try {
      c_aspectLHS = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "aspectLHS", 10, 3, e);
      }

      try {
      c_eqKind = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "eqKind", 10, 4, e);
      }

      try {
      c_ofKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_4", 10, 5, e);
      }

      try {
      c_optVbarT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_3", 10, 6, e);
      }

      try {
      c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "ml", 10, 7, e);
      }

      try {
      c_endKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[8]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_1", 10, 8, e);
      }

      try {
      c_semiT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects_c", "_G_0", 10, 9, e);
      }

  // The origin records the source AST and rules and is marked as coming from reification.
  // isUniqueInvocation defaults to false.
  return (PconvenienceAspects_c)new PconvenienceAspects_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbarT, c_ml, c_endKwd, c_semiT);
  }


    @Override
    public PconvenienceAspects_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads the first ten entries in constructor order. A shorter array throws
      // ArrayIndexOutOfBoundsException. annos is never read, which fits the zero annotation count.
      int counter = 0;
Object c_aspectKwd = children[counter]; counter++;Object c_attr = children[counter]; counter++;Object c_onKwd = children[counter]; counter++;Object c_aspectLHS = children[counter]; counter++;Object c_eqKind = children[counter]; counter++;Object c_ofKwd = children[counter]; counter++;Object c_optVbarT = children[counter]; counter++;Object c_ml = children[counter]; counter++;Object c_endKwd = children[counter]; counter++;Object c_semiT = children[counter]; counter++;    counter = 0;
    
      return new PconvenienceAspects_c(c_aspectKwd, c_attr, c_onKwd, c_aspectLHS, c_eqKind, c_ofKwd, c_optVbarT, c_ml, c_endKwd, c_semiT);
    }

    public String getName() {
      return "silver:compiler:extension:convenienceaspects:convenienceAspects_c";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * The signature lists the ten child types in parameter order and then the result type AGDcl.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Aspect_kwd silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:On_kwd silver:compiler:extension:convenienceaspects:ConvAspectLHS silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd silver:compiler:definition:core:Semi_t)"; }

    /**
     * Agrees with getNumberOfChildren and the arity check in reify.
     */
    public int getChildCount() { return 10; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PconvenienceAspects_c.occurs_inh; }

    /**
     * Returns the static array itself, so callers share it with the node class.
     */
    public String[] getChildNames() { return PconvenienceAspects_c.childNames; }

    public String[] getChildTypes() { return PconvenienceAspects_c.childTypes; }

    /**
     * Token rows in this array are null.
     */
    public Lazy[][] getChildInheritedAttributes() { return PconvenienceAspects_c.childInheritedAttributes; }


  }
  
  @Override
  public RTTIManager.Prodleton<PconvenienceAspects_c> getProdleton() {
    // Every instance returns the same static Prodleton.
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PconvenienceAspects_c> prodleton;

  static {
    // Created once at class initialization.
    prodleton = new Prodleton();
  }
  
  public static final class Factory extends NodeFactory<NAGDcl> {
    
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from originCtx, and isUniqueInvocation is fixed to false. Children are
      // taken by position, so index 7 must be the match-rule list. The annotations array is not
      // read.
      return new PconvenienceAspects_c(originCtx.makeNewConstructionOrigin(true), false, 
                               children[0],
                               children[1],
                               children[2],
                               children[3],
                               children[4],
                               children[5],
                               children[6],
                               children[7],
                               children[8],
                               children[9]);
      }
    
    @Override
    public final AppTypeRep getType() {
      // Builds a curried type by applying FunctionTypeRep of arity 10 with no named parameters to
      // each child type in turn. Aspect_kwd is applied innermost and Semi_t last, and the final
      // application adds the result AGDcl, for eleven AppTypeRep layers in total.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
  
    @Override
    public final String toString() {
      // Uses the same production name as getName.
      return "silver:compiler:extension:convenienceaspects:convenienceAspects_c";
    }
  }
  /**
   * A single shared factory instance; invoke keeps no state between calls.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
