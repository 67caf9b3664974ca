/*
 * A pattern node that matches the boolean literal true. It has one child, a keyword token that may
 * be held unevaluated until first demanded. Static per-production tables are shared by every
 * instance, and the instance accessors simply index into them. initProductionAttributeDefinitions
 * fills the synthesized-attribute table with constant results. Nodes come from the constructors
 * directly, from Factory (which derives a construction origin from an OriginContext), or from
 * Prodleton.reify (which validates an AST before building). duplicate and updateOriginInfo return
 * copies that share the same child value but carry new origin information.
 */
package silver.compiler.extension.patternmatching;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TTrue_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtruePattern extends NPattern {
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[] {"_G_0"};
  public static final String[] childTypes = new String[] {null};
  /**
   * Every per-local array below is sized by this count, so a local key is valid for all of them at
   * once.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_truePattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the shared synthesized-attribute indices from Init; slots this production never
   * assigns in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, so only key 0 is meaningful; no inner array is assigned in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in the same order as childNames and childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a not-yet-forced value or the forced TTrue_kwd; getChild__G_0 overwrites it with
   * the forced result.
   */
  private Object trueKwd;

  public PtruePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object trueKwd) {
    super(origin, isUniqueInvocation);
    this.trueKwd = trueKwd;
  }
  public PtruePattern(final NOriginInfo origin, final Object trueKwd) {
    this(origin, false, trueKwd);
  }
  public PtruePattern(final boolean isUniqueInvocation, final Object trueKwd) {
    this(null, isUniqueInvocation, trueKwd);
  }
  public PtruePattern(final Object trueKwd) {
    this(null, trueKwd);
  }
  public final TTrue_kwd getChild__G_0() {
    // Forcing and storing the result back means later calls, including getChildLazy, see the
    // evaluated token instead of re-running the thunk.
    TTrue_kwd result = (TTrue_kwd)Util.demand(trueKwd);
    trueKwd = result;
    return result;
  }

  public final PtruePattern updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated.
    assert !isUnique;
    // A null array means there is nothing to update, so the same instance is returned rather than
    // a copy.
    if (annos == null) return this;
    // This production declares no annotations, so only an empty array is expected here.
    assert annos.length == 0;
    // The copy keeps the origin and child but goes through the two-argument constructor, so its
    // isUnique flag is false.
    return new PtruePattern(origin, trueKwd);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_0";
      default:
        return null;
    }
  }
  /**
   * Both branches return false: the single child is a terminal and is never decorated, and
   * out-of-range indexes also give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      default:
        return false;
    }
  }
  /**
   * Unlike getChildLazy, this forces the child through getChild__G_0; any index other than 0
   * yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return trueKwd;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Returns null for any synthesized attribute this production does not define.
   */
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
   * The node holds no decoration state of its own, so undecorating just returns it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this method means a caller ignored that answer; it
   * always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:patternmatching:truePattern erroneously claimed to forward");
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
  public String getName() {
    return "silver:compiler:extension:patternmatching:truePattern";
  }
  /**
   * The new origin records this node as the source. With a redex, it also records the redex and
   * the notes; without one, only the notes. The isUnique flag and the child, forced or not, are
   * carried over unchanged.
   */
  public NPattern duplicate(final Node redex, final ConsCell notes) {
    Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtruePattern((NOriginInfo)o, isUnique, trueKwd);
  }
  /**
   * Same as duplicate, but the caller supplies the origin info directly.
   */
  public NPattern updateOriginInfo(final NOriginInfo oi) {
    return new PtruePattern(oi, isUnique, trueKwd);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
  /**
   * This must run before getSynthesized is used for these indices; otherwise the lookups return
   * null. Each Lazy reads context.originCtx but returns a constant that does not depend on the
   * context.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The unparse of this pattern is the literal text true.
        return new StringCatter("true");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 259, 2, 259, 23, 7787, 7808);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A true pattern binds no variables, so patternVars is the empty list.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 261, 2, 261, 23, 7814, 7835);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A true pattern has no sub-patterns to match further, so this list is empty too.
        return ConsCell.nil;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 262, 2, 262, 33, 7838, 7869);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The sort key is the same text as the unparse, so all true patterns share one key.
        return new StringCatter("true");
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 263, 2, 263, 30, 7872, 7900);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The pattern counts as primitive, which separates it from constructor-style patterns.
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 265, 2, 265, 32, 7904, 7934);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Marks this as a boolean pattern; isListPattern below is false for the same node.
        return true;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 266, 2, 266, 27, 7937, 7962);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 267, 2, 267, 28, 7965, 7991);
      }
    };
  }
  /**
   * A single shared instance used for runtime reflection over this production.
   */
  public static final RTTIManager.Prodleton<PtruePattern> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtruePattern> {
    /**
     * Checks run in order: result type, child count, annotations, then reification of the child.
     * The first failure throws a SilverError.
     */
    public PtruePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // Unification can also bind type variables in resultType. For example, a result type
      // variable unifies with Pattern and passes, while a different nonterminal type fails.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:truePattern AST.");
      }
      // The production has exactly one child, so an AST with zero or two children is rejected.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:truePattern expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all causes a mismatch.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:truePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object trueKwd = null;
      try {
        // The child must reify as a True_kwd. A failure is rethrown as a trace exception that
        // names this production and the child _G_0, keeping the cause.
        trueKwd = Reflection.reify(rules, new  BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:truePattern", "_G_0", 1, 0, e);
      }
      // The origin records the source AST and rules and is marked as set from reification.
      return new PtruePattern(new PoriginOriginInfo(origAST, (java.lang.Boolean)(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), trueKwd);
    }
    public PtruePattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Only children[0] is read, and annos is ignored. The resulting node gets a null origin and
      // a false isUnique flag.
      Object trueKwd = children[counter];
      counter++;
      counter = 0;
      return new PtruePattern(trueKwd);
    }
    public String getName() {
      return "silver:compiler:extension:patternmatching:truePattern";
    }
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:True_kwd)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class and resolves through NPattern.
      return PtruePattern.occurs_inh;
    }

    public String[] getChildNames() {
      return PtruePattern.childNames;
    }
    public String[] getChildTypes() {
      return PtruePattern.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PtruePattern.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PtruePattern> getProdleton() {
    return prodleton;
  }

  /**
   * The factory lets callers build this production generically from an argument array.
   */
  public static final NodeFactory<NPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
      // children[0] is stored as given, possibly unforced. The origin comes from the caller's
      // context, and the node is never unique.
      return new PtruePattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // This describes a one-argument function from True_kwd to Pattern, matching the signature
      // text in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:truePattern";
    }
  }

}
