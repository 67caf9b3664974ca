/*
 * Represents one ordering entry made of two lower-case identifiers joined by a GT token, and
 * computes the `ords` attribute from them. The three children are stored as unevaluated objects
 * and are forced on first access through their getters, which then cache the result. All instances
 * share the static, key-indexed attribute tables. `initProductionAttributeDefinitions` fills the
 * one synthesized slot and must run before a decorated node asks for `ords`. Nodes are built
 * directly by the constructors, from an object array by `Factory` or `constructDirect`, or from an
 * AST by `Prodleton.reify`, which first checks the type, the child count and the annotations.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsgOrderOne_c extends NSGOrderOne {
  /**
   * These child indices match the switch cases in getChild and getChildLazy, and the
   * `childAsIs(0)` and `childAsIs(2)` reads in the `ords` equation.
   */
  public static final int i_l = 0;
  public static final int i__G_1 = 1;
  public static final int i_r = 2;

  public static final String[] childNames = {"l", "_G_1", "r"};

  public static final String[] childTypes = {null, null, null};

  /**
   * The local-attribute arrays below are all sized by this count, so any local key must lie below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderOne_c;

  public static final String[] occurs_local = new String[PsgOrderOne_c.num_local_attrs];

  /**
   * Indexed by attribute keys from Init, not by position; it is static and shared by every node of
   * this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSGOrderOne.num_syn_attrs];

  /**
   * There is one row per child, in l, _G_1, r order; this class leaves every row null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[PsgOrderOne_c.num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[PsgOrderOne_c.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[PsgOrderOne_c.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PsgOrderOne_c.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGOrderOne.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PsgOrderOne_c.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[PsgOrderOne_c.num_local_attrs];

  /**
   * Holds either a pending value or, after getChild_l has run once, the forced TIdLower_t itself.
   */
  private Object child_l;

  private Object child__G_1;

  private Object child_r;

  /**
   * The other three constructors all delegate here; only isUniqueInvocation is passed to the
   * superclass.
   */
  public PsgOrderOne_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object l, final Object g1, final Object r) {
    super(isUniqueInvocation);
    this.child_l = l;
    this.child__G_1 = g1;
    this.child_r = r;
  }

  public PsgOrderOne_c(final NOriginInfo origin, final Object l, final Object g1, final Object r) {
    this(origin, false, l, g1, r);
  }

  public PsgOrderOne_c(final boolean isUniqueInvocation, final Object l, final Object g1, final Object r) {
    this(null, isUniqueInvocation, l, g1, r);
  }

  public PsgOrderOne_c(final Object l, final Object g1, final Object r) {
    this(null, l, g1, r);
  }

  /**
   * Util.demand forces a pending child. Writing the result back means later calls skip evaluation.
   * The cast throws ClassCastException if the child is not a TIdLower_t.
   */
  public final TIdLower_t getChild_l() {
    TIdLower_t result = (TIdLower_t) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }

  public final TGT_t getChild__G_1() {
    TGT_t result = (TGT_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final TIdLower_t getChild_r() {
    TIdLower_t result = (TIdLower_t) Util.demand(this.child_r);
    this.child_r = result;
    return result;
  }

  @Override
  public final PsgOrderOne_c updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be rebuilt. A null array means nothing to change, so the same node
    // is returned. Otherwise the array must be empty, because this production takes no
    // annotations, and the copy shares the current child objects, forced or not.
    assert !this.isUnique;
    if(annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PsgOrderOne_c(this.child_l, this.child__G_1, this.child_r);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0:
        return "l";
      case 1:
        return "_G_1";
      case 2:
        return "r";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Every index, valid or not, yields false, which is consistent with getChildDecSite returning
    // null for all indices.
    switch(index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_l();
      case 1:
        return this.getChild__G_1();
      case 2:
        return this.getChild_r();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this hands back the stored object without forcing it, so callers may
    // receive an unevaluated value.
    switch(index) {
      case 0:
        return this.child_l;
      case 1:
        return this.child__G_1;
      case 2:
        return this.child_r;
      default:
        return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index is an attribute key. Keys outside the table throw ArrayIndexOutOfBoundsException,
   * and keys with no equation return null.
   */
  public Lazy getSynthesized(final int index) {
    return PsgOrderOne_c.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PsgOrderOne_c.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PsgOrderOne_c.childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:sgOrderOne_c erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PsgOrderOne_c.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PsgOrderOne_c.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PsgOrderOne_c.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PsgOrderOne_c.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PsgOrderOne_c.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PsgOrderOne_c.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PsgOrderOne_c.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:sgOrderOne_c";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne");
  }

  static void initProductionAttributeDefinitions() {
    // Example: with l lexeme "a" and r lexeme "b", `ords` evaluates to a one-element list holding
    // the pair ("a", "b"). The GT child is never read.
    PsgOrderOne_c.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrderOne] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // childAsIs fetches the children and casts them to terminals only to read their lexemes.
        // The false passed to Ppair marks the pair as non-unique, matching the constructor
        // convention used in this class.
        return new ConsCell(new Ppair(false, ((TIdLower_t)context.childAsIs(0)).lexeme, ((TIdLower_t)context.childAsIs(2)).lexeme), ConsCell.nil);
      }
      // Gives the fixed grammar-source position of the equation, so errors raised while evaluating
      // it can point back to the definition.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(36), Integer.valueOf(3259), Integer.valueOf(3293));
      }
    };
  }

  /**
   * One shared instance describes this production to the runtime reflection machinery.
   */
  public static final RTTIManager.Prodleton<PsgOrderOne_c> prodleton = new PsgOrderOne_c.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderOne_c> {
    public Prodleton() {}

    @Override
    public PsgOrderOne_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel, so their lengths must agree.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne");
      // The requested result type must unify with SGOrderOne; otherwise the AST names this
      // production where another type was expected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgOrderOne_c AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderOne_c expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any supplied annotation name fails the comparison
      // with an empty array.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderOne_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared terminal type. A failure is rewrapped with the
      // production name, child name, child count and index, so the error trace identifies which
      // child failed.
      Object c_l = null;
      try {
        c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne_c", "l", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne_c", "_G_1", 3, 1, e);
      }
      Object c_r = null;
      try {
        c_r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderOne_c", "r", 3, 2, e);
      }
      return new PsgOrderOne_c(c_l, c__G_1, c_r);
    }

    @Override
    public PsgOrderOne_c constructDirect(Object[] children, Object[] annos) {
      // Reads the first three entries in l, _G_1, r order; annos is not used. The array must hold
      // at least three elements.
      int counter = 0;
      Object c_l = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_r = children[counter];
      counter++;
      counter = 0;
      return new PsgOrderOne_c(c_l, c__G_1, c_r);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:sgOrderOne_c";
    }

    public RTTIManager.Nonterminalton<NSGOrderOne> getNonterminalton() {
      return NSGOrderOne.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:SGOrderOne ::= silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:GT_t silver:compiler:definition:core:IdLower_t)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PsgOrderOne_c.occurs_inh;
    }

    public String[] getChildNames() {
      return PsgOrderOne_c.childNames;
    }

    public String[] getChildTypes() {
      return PsgOrderOne_c.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PsgOrderOne_c.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PsgOrderOne_c> getProdleton() {
    return PsgOrderOne_c.prodleton;
  }

  /**
   * A single shared factory, so the production can be applied as a first-class function value.
   */
  public static final NodeFactory<NSGOrderOne> factory = new PsgOrderOne_c.Factory();

  public static final class Factory extends NodeFactory<NSGOrderOne> {
    public Factory() {}

    @Override
    public final NSGOrderOne invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Always builds a non-unique node; originCtx and annotations are not passed on.
      return new PsgOrderOne_c(false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built curried: a three-argument function type applied in turn to IdLower_t,
      // GT_t and IdLower_t, with SGOrderOne as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:sgOrderOne_c";
    }
  }
}
