/*
 * Represents a tree node made from a label child `r` and a question-mark terminal child `_G_0`,
 * with no forward and no annotations. The children are stored as possibly unevaluated values and
 * are forced on first access. Attribute equations live in static tables that every instance
 * shares, and `initProductionAttributeDefinitions` fills them. The nested `Prodleton` rebuilds a
 * node from a reflected AST after checking its type, child count and annotations, and `Factory`
 * builds one from a child array. Both synthesized equations turn the node into an application
 * expression that wraps the label child's own translation in a call to `regexMaybe` or
 * `regexMaybeFun`.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * The class is final, so the static tables below describe exactly this production. Instances
 * differ only in their two child fields.
 */
public final class PregexRepetitionMaybe_c extends NSGRegexRepetition_c {
  /**
   * Child indices used by `getChild`, `getChildLazy`, `isChildDecorable` and the
   * `childInheritedAttributes` table. Each must match the position of the child's name in
   * `childNames`.
   */
  public static final int i_r = 0;
  public static final int i__G_0 = 1;
  /**
   * The names are in index order: `r` is 0 and `_G_0` is 1. `getNameOfChild` returns the same
   * strings and has to stay aligned with this array.
   */
  public static final String[] childNames = {"r","_G_0"};
  /**
   * The second entry is null. That child is cast to `TSGRegexQuestion_t` and `isChildDecorable`
   * reports it as not decorable, so it has no nonterminal type name here.
   */
  public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGRegexLabel_c",null};
  
  
  /**
   * Every per-local table below is sized by this count. Any key passed to `getLocal`,
   * `getLocalDecSite`, `isLocalDecorable` or `getNameOfLocalAttr` must be below it, or the array
   * access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexRepetitionMaybe_c;
  public static final String[] occurs_local = new String[PregexRepetitionMaybe_c.num_local_attrs];
  /**
   * This table is sized by the parent nonterminal's synthesized count and indexed by Init's
   * attribute indices. `initProductionAttributeDefinitions` fills only the `toExpr` and `toExpr2`
   * slots, so every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSGRegexRepetition_c.num_syn_attrs];
  /**
   * This table has one slot per child. The static block gives slot `i_r` an array sized by the
   * label nonterminal's inherited count, and leaves the terminal child's slot null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PregexRepetitionMaybe_c.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PregexRepetitionMaybe_c.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PregexRepetitionMaybe_c.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PregexRepetitionMaybe_c.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGRegexRepetition_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PregexRepetitionMaybe_c.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[PregexRepetitionMaybe_c.num_local_attrs];
  /**
   * Holds either an unevaluated value or the demanded `NSGRegexLabel_c`. `getChild_r` overwrites
   * it with the forced result.
   */
  private Object child_r;
  private Object child__G_0;
static {
  // Initialize inherited attribute equations for this class' children.
  PregexRepetitionMaybe_c.childInheritedAttributes[i_r] = new Lazy[NSGRegexLabel_c.num_inh_attrs];
}
  // Constructor
  public PregexRepetitionMaybe_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
    // Only the uniqueness flag is handed to the superclass. The origin argument is not stored by
    // this constructor.
    super(isUniqueInvocation);
    this.child_r = c_r;
    this.child__G_0 = c__G_0;
  }
  /**
   * The shorter overloads chain down to the full constructor, defaulting the origin to null and
   * `isUniqueInvocation` to false.
   */
  public PregexRepetitionMaybe_c(final NOriginInfo origin, final Object c_r, final Object c__G_0) {
    this(origin, false, c_r, c__G_0);
  }
  public PregexRepetitionMaybe_c(final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
    this(null, isUniqueInvocation, c_r, c__G_0);
  }
  public PregexRepetitionMaybe_c(final Object c_r, final Object c__G_0) {
    this(null, c_r, c__G_0);
  }
  public final NSGRegexLabel_c getChild_r() {
    // `Util.demand` forces a pending value. Storing the result back means later calls skip
    // evaluation. The cast throws `ClassCastException` if the stored value is not a label node.
    final NSGRegexLabel_c result = (NSGRegexLabel_c)Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }
  public final TSGRegexQuestion_t getChild__G_0() {
    // This is the same force-and-cache step as `getChild_r`, but for the terminal child.
    final TSGRegexQuestion_t result = (TSGRegexQuestion_t)Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  // Duplication
  
  @Override
  public final PregexRepetitionMaybe_c updateAnnos(final Object[] annos) {
    // A unique node must not be re-annotated.
    assert(!isUnique);
    // A null array means no annotation change, so the same instance is returned.
    if (annos == null) {return this;}
    // This production has no annotations, so only an empty array is expected. The copy shares the
    // stored child values, forced or not, and comes out non-unique through the two-argument
    // constructor chain.
    assert(annos.length == 0);
    return new PregexRepetitionMaybe_c(this.child_r, this.child__G_0);
  }
  // Accessing children
  @Override
  public String getNameOfChild(final int index) {
    // Any index other than 0 or 1 yields null rather than throwing.
    switch(index) {
      case 0: return "r";
      case 1: return "_G_0";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // Only the label child is decorated. The terminal child and any out-of-range index report
    // false.
    switch(index) {
      case 0: return true;
      case 1: return false;
      default: return false;
    }
  }
  // Accessing children
  @Override
  public Object getChild(final int index) {
    // This returns forced children, so calling it may evaluate a pending child.
    switch(index) {
      case 0: return this.getChild_r();
      case 1: return this.getChild__G_0();
      default: return null;
    }
  }
  // Accessing children
  @Override
  public Object getChildLazy(final int index) {
    // This returns the stored value without forcing it. If `r` was never demanded, for example,
    // the pending value itself comes back.
    switch(index) {
      case 0: return this.child_r;
      case 1: return this.child__G_0;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // This count must agree with `childNames`, `Prodleton.getChildCount` and the length check in
    // `reify`.
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    // This reads the shared static table. A null result means this production defines no equation
    // for that attribute.
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  // Reflect
  public Node evalUndecorate(final DecoratedNode context) {
    // The node is rebuilt with the undecorated form of child 0 taken from the decorated context.
    // The terminal child is reused exactly as stored.
    return new PregexRepetitionMaybe_c(context.childUndecoratedLazy(0), this.child__G_0);
  }
  // Has Forward
  public boolean hasForward() {
    // `evalForward` throws, so callers must consult this flag before asking for a forward.
    return false;
  }
  // Forwards
  public Node evalForward(final DecoratedNode context) {
    // This is reachable only if a caller ignores `hasForward` returning false.
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c erroneously claimed to forward");
  }
  // Forward Inhs
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  // Locals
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
    // This is the same shared count that sizes `occurs_local` and the other local tables.
    return PregexRepetitionMaybe_c.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PregexRepetitionMaybe_c.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c";
  }
  /**
   * A fresh base type is built on every call, naming the parent nonterminal.
   */
  public final TypeRep getType() {return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");}
  public static final class Prodleton extends RTTIManager.Prodleton<PregexRepetitionMaybe_c> {
    public Prodleton() { super(); }
    /**
     * The checks run in a fixed order: result type, then child count, then annotation names, and
     * only after those does it reify the children.
     */
    public PregexRepetitionMaybe_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
      // `TypeRep.unify` may bind type variables in `resultType`. If unification fails, the error
      // names both types.
      if (!TypeRep.unify(resultType, givenType)) {throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c AST.");}
      // Exactly two child ASTs are accepted. An array of length 3, for example, throws before any
      // child is reified.
      if (childASTs.length != 2) {throw new SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c expected 2 child(ren), but got " + childASTs.length + ".");}
      final String[] expectedAnnotationNames = new String[]{};
      // The expected name list is empty, so any annotation name at all fails this comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      Object c_r = null;
      Object c__G_0;
      // Each child is reified in its own try block. On failure, the wrapping exception names the
      // failing child and its index out of 2.
      try {
        c_r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"), childASTs[0]);
        c__G_0 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c", "r", 2, 0, e);
      }
      try {
        // The terminal child is reified against the question terminal type at position 1.
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexQuestion_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c", "_G_0", 2, 1, e);
      }
      // The rebuilt node gets a null origin and is not unique.
      return new PregexRepetitionMaybe_c(c_r, c__G_0);
    }
    public PregexRepetitionMaybe_c constructDirect(final Object[] children, final Object[] annos) {
      // `children` must hold at least two elements, taken in index order. `annos` is not read.
      int counter = 0;
      final Object c_r = children[counter];
      counter++;
      final Object c__G_0 = children[counter];
      counter++;
      counter = 0;
      return new PregexRepetitionMaybe_c(c_r, c__G_0);
    }
    public String getName() {
      return "silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c";
    }
    /**
     * This links the production to its parent nonterminal's runtime type information.
     */
    public RTTIManager.Nonterminalton<NSGRegexRepetition_c> getNonterminalton() {
      return NSGRegexRepetition_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // This string gives the production's signature as text: label child, then question terminal,
      // yielding the repetition nonterminal.
      return "(silver:compiler:extension:scopegraphs:SGRegexRepetition_c ::= silver:compiler:extension:scopegraphs:SGRegexLabel_c silver:compiler:extension:scopegraphs:SGRegexQuestion_t)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // This class declares no field by this name, so the reference resolves to the superclass's
      // static `occurs_inh`.
      return PregexRepetitionMaybe_c.occurs_inh;
    }
    public String[] getChildNames() {
      return PregexRepetitionMaybe_c.childNames;
    }
    public String[] getChildTypes() {
      return PregexRepetitionMaybe_c.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PregexRepetitionMaybe_c.childInheritedAttributes;
    }
  }
  /**
   * One shared descriptor serves every instance through `getProdleton`.
   */
  public static final Prodleton prodleton = new Prodleton();
  public RTTIManager.Prodleton<PregexRepetitionMaybe_c> getProdleton() {
    return prodleton;
  }
  /**
   * The factory builds nodes from a positional child array. `invoke` reads `children[0]` as the
   * label child and `children[1]` as the terminal.
   */
  public static final NodeFactory<NSGRegexRepetition_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NSGRegexRepetition_c> {
    public Factory() {}
    public final NSGRegexRepetition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and the result is always non-unique.
      return new PregexRepetitionMaybe_c(false, children[0], children[1]);
    }
    /**
     * This is a curried type: a two-argument function applied first to the label type, then to the
     * question terminal type, yielding the repetition type.
     */
    public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexQuestion_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c"));}
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:regexRepetitionMaybe_c";
    }
  }
  // Initialize all attribute equations, global forwards and forward inheriteds.
  static void initProductionAttributeDefinitions() {
    // The `toExpr` equation builds an application whose function is the lower-case name
    // `regexMaybe`. Its single argument is child 0's `toExpr`, fetched lazily so the child's
    // attribute is computed only when the argument is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For a child whose `toExpr` is `e`, the result reads `regexMaybe ( e )`. Each token's
        // location comes from `fromMaybe`: the ambient origin's parsed location when there is one,
        // otherwise the fixed `Ploc` given alongside it.
        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {public final TIdLower_t eval(){return new TIdLower_t(new StringCatter("regexMaybe"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(143), Integer.valueOf(4), Integer.valueOf(143), Integer.valueOf(14), Integer.valueOf(2849), Integer.valueOf(2859)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))), new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {public final TLParen_t eval(){return new TLParen_t(new StringCatter("("), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(143), Integer.valueOf(14), Integer.valueOf(143), Integer.valueOf(15), Integer.valueOf(2859), Integer.valueOf(2860)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {public final TRParen_t eval(){return new TRParen_t(new StringCatter(")"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(145), Integer.valueOf(4), Integer.valueOf(145), Integer.valueOf(5), Integer.valueOf(2887), Integer.valueOf(2888)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}));
      }
      // This reports where the equation is defined in the grammar source, separate from the token
      // locations used inside `eval`.
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(146), Integer.valueOf(4), Integer.valueOf(2818), Integer.valueOf(2893));}
    };
    // The `toExpr2` equation mirrors `toExpr`, calling `regexMaybeFun` on child 0's `toExpr2`. The
    // two equations must stay paired, each reading the child attribute that carries its own name.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For a child whose `toExpr2` is `f`, the result reads `regexMaybeFun ( f )`. The tokens
        // use the same fallback between the ambient origin's location and a fixed location.
        return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() {public final TIdLower_t eval(){return new TIdLower_t(new StringCatter("regexMaybeFun"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(149), Integer.valueOf(4), Integer.valueOf(149), Integer.valueOf(17), Integer.valueOf(2929), Integer.valueOf(2942)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))), new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {public final TLParen_t eval(){return new TLParen_t(new StringCatter("("), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(149), Integer.valueOf(17), Integer.valueOf(149), Integer.valueOf(18), Integer.valueOf(2942), Integer.valueOf(2943)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {public final TRParen_t eval(){return new TRParen_t(new StringCatter(")"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(151), Integer.valueOf(4), Integer.valueOf(151), Integer.valueOf(5), Integer.valueOf(2971), Integer.valueOf(2972)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}));
      }
      // This is the definition site of the `toExpr2` equation, reported on its own apart from the
      // token locations built in `eval`.
      public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(152), Integer.valueOf(4), Integer.valueOf(2897), Integer.valueOf(2977));}
    };
  }
}
