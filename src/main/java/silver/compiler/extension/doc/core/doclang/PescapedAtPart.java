/*
 * Defines a documentation-comment part node whose single child is an escaped-at token, and whose
 * only defined synthesized attribute, body, evaluates to the string "@". Static per-production
 * tables are shared by every instance and sized from counts in Init.
 * initProductionAttributeDefinitions fills the body slot, which stays null until that call runs.
 * Nodes are created by the constructors, by Factory from a child array with a fresh construction
 * origin, or by Prodleton.reify from an AST after it checks the type, child count and annotations.
 * The child may be stored unevaluated and is forced on first access.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class  PescapedAtPart extends NDclCommentPart {

  /**
   * Index of the only child, matching case 0 in the index-based accessors below.
   */
  public static final int i__G_0 = 0;

  public static final String [] childNames = {"_G_0"};

  public static final String [] childTypes = {null};

  /**
   * Every local-attribute table below is sized by this Init count, so they all share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_escapedAtPart;
  public static final String [] occurs_local =  new String [num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized-attribute count rather than this production's; only the
   * body slot is assigned, in initProductionAttributeDefinitions.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [NDclCommentPart.num_syn_attrs];

  /**
   * One row for the one child; the row itself starts null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [1][];

  public static final boolean [] localDecorable = new boolean [num_local_attrs];

  public static final Lazy [] localAttributes     = new Lazy [num_local_attrs];

  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy [] [] localInheritedAttributes = new Lazy [num_local_attrs] [];

  public static final Lazy [] forwardInheritedAttributes = new Lazy [NDclCommentPart.num_inh_attrs];

  public static final boolean [] localIsForward = new boolean [num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Holds either a not-yet-demanded value or the TEscapedAt_t it produced; getChild__G_0
   * overwrites it with the result so later calls skip the demand.
   */
  private Object child;

  /**
   * Main constructor; the other three pass a null origin, an isUnique of false, or both.
   */
  public  PescapedAtPart(final NOriginInfo origin, final boolean isUnique, final Object c__G_0) {
    super(origin, isUnique);
    this.child = c__G_0;
	
  }


  public  PescapedAtPart(final NOriginInfo origin, final Object c__G_0) {
    this(origin, false, c__G_0);
  }

  public  PescapedAtPart(final boolean isUnique, final Object c__G_0) {
    this(null, isUnique, c__G_0);
  }
  public  PescapedAtPart(final Object c__G_0) {
    this(null, c__G_0);
  }

  public final TEscapedAt_t getChild__G_0() {
    // Demands the stored value; the cast throws ClassCastException if the result is not a
    // TEscapedAt_t.
    final TEscapedAt_t result = (TEscapedAt_t) common.Util.demand(child);
    child = result;
    return result;
}

  @Override
  public final  PescapedAtPart updateAnnos(final Object[] _annotations) {
    // The production takes no annotations, so a null array returns this node and any other array
    // must be empty; the copy keeps origin and the undemanded child but has isUnique false.
    assert(!isUnique);
    if (_annotations == null)
      return this;
    assert(_annotations.length == 0);
    return new  PescapedAtPart(origin, child);
  }
 
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_0";

      default: return null;
    }
  }

  /**
   * Both branches return false, so no index is reported as decorable.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;

      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();

      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored child without demanding it, unlike getChild.
      case 0: return child;

      default: return null;
    }
  }

  /**
   * There is no case for index 0, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {

      default: return null;
    }
  }

  /** Total number of child nodes this node has. */
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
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

  public Node evalUndecorate(final common.DecoratedNode undecorated) {
    return this;
  }

  /**
   * Because this returns false, evalForward has no forward to build and throws SilverInternalError
   * whenever it is called.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode decorated) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:escapedAtPart";
  }

  public NDclCommentPart duplicate(final Node rd, final ConsCell n) {
    final Object o;

    // With a redex node rd, the origin records both this node and rd, passing n in both rule
    // positions; without one, only this node and n are recorded.
    if (rd != null) {
      o = new PoriginAndRedexOriginInfo(this, rd, n, true, n, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, n, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child and isUnique are carried over unchanged; only the origin differs.
    return new  PescapedAtPart((NOriginInfo)o, isUnique, child);
  }
  public NDclCommentPart updateOriginInfo(final NOriginInfo oi) {
    return new  PescapedAtPart(oi, isUnique, child);
  }


  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
  }

  static void initProductionAttributeDefinitions() {
    // Defines body for this production as a constant "@", independent of the child token.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("@");
      }

      // Reports the grammar-source location of the body equation, used when attribute evaluation
      // needs to point at its definition.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 416, 4, 416, 19, 15725, 15740);
      }
    };

  }
  public static final RTTIManager.Prodleton<PescapedAtPart> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PescapedAtPart> {
    
    public Prodleton() { }

    public  PescapedAtPart reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    // Annotation names and ASTs are paired by position, so their lengths must match.
	    assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
        // A resultType that cannot unify with DclCommentPart throws SilverError before any child
        // is reified.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
  }
      // Exactly one child AST is accepted; for example two children give "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production " + getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // Comparing against an empty array rejects any annotation at all.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object _child_0 = null;
      try {
      // The child is reified at type EscapedAt_t; any SilverException is rethrown wrapped with
      // this production's name and the child name, so the failure is traced to this node.
      _child_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t"), childASTs[0]);
      } catch (SilverException silverExceptionHere) {
        throw new ChildReifyTraceException(getName(), "_G_0", 1, 0, silverExceptionHere);
      }

      // The origin records that the node came from reifying origAST under the given rules.
      return new PescapedAtPart(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _child_0);
    }
 
    /**
     * Creates a node directly from its children.
     */
    public  PescapedAtPart constructDirect(final Object[] _children, final Object[] _annotations) {
      // Reads only _children[0]; _annotations is ignored and the node gets a null origin with
      // isUnique false.
      int _i = 0;
      final Object _child_0 = _children[_i++];
      _i = 0;
      return new PescapedAtPart(_child_0);
    }

    public String getName() { return "silver:compiler:extension:doc:core:doclang:escapedAtPart"; }

    public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() { return NDclCommentPart.nonterminalton; }


    public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:EscapedAt_t)"; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() {return occurs_inh;};

    public String[] getChildNames() {return childNames;};

    public String[] getChildTypes() {return childTypes;};

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}
  }

  public RTTIManager.Prodleton<PescapedAtPart> getProdleton() { return prodleton; }


  public static final NodeFactory<NDclCommentPart> factory = new Factory();

  // Factory to create instances of this node by 'new silver:compiler:extension:doc:core:doclang:escapedAtPart'
  public static final class Factory extends NodeFactory<NDclCommentPart> {
    public Factory() { }
    @Override
    public final NDclCommentPart invoke(final OriginContext context, final Object[] _children, final Object[] _annotations) {
      // Unlike constructDirect, the node receives an origin made by the calling context, and it is
      // never marked unique.
      return new PescapedAtPart(context.makeNewConstructionOrigin(true), false, _children[0]);
    }

  	@Override
  	public final AppTypeRep getType() {
      // The type is built by applying a one-argument function type first to EscapedAt_t and then
      // to DclCommentPart, matching the unparse string in Prodleton.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[] {}),
          new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EscapedAt_t")),
        new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:escapedAtPart";
    }
  }
  
}
