/*
 * Defines the waterTab production of WaterItem: a node with one LiteralTab child and a location
 * annotation, whose synthesized waterString is the two-character escaped text backslash-t and
 * whose waterDoc is pretty-print text holding a real tab character. Attribute equations live in
 * static tables shared by every instance and indexed by Init constants, so
 * initProductionAttributeDefinitions must run before these attributes are evaluated. Nodes are
 * built by the constructors, by Factory.invoke, or by the Prodleton from an AST (reify) or from
 * positional arrays (constructDirect). The child is stored as given and forced on first access
 * through getChild__G_0.
 */
package silver.compiler.extension.templating.syntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PwaterTab extends NWaterItem {
  /**
   * Index of the sole child, the LiteralTab, as accepted by getChild and getChildLazy; any other
   * index yields null there.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = { null };
  /**
   * Sizes every local-attribute table below, so a key passed to getLocal or
   * getLocalInheritedAttributes must be less than this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterTab;
  public static final String[] occurs_local = new String[PwaterTab.num_local_attrs];
  /**
   * Shared by all instances and indexed by Init attribute numbers; a slot left null means this
   * production gives no equation for that attribute.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NWaterItem.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NWaterItem.num_syn_attrs];
  /**
   * One row per child, row 0 being the LiteralTab; this class assigns no rows itself.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PwaterTab.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwaterTab.num_local_attrs][];
  /**
   * -1 for the single child, the same length as childTypes.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PwaterTab.num_local_attrs];
  /**
   * Holds whatever the constructor received, possibly an unevaluated value, until getChild__G_0
   * replaces it with the forced LiteralTab.
   */
  private Object literalTab;

  public PwaterTab(final NOriginInfo origin, final Object _childliteralTab, final Object _annliterateLocation) {
    super(_annliterateLocation);
    this.literalTab = _childliteralTab;

  }
  public PwaterTab(final Object _childliteralTab, final Object _annliterateLocation) {
    this(null, _childliteralTab, _annliterateLocation);
  }

  /**
   * Util.demand forces the stored value and the result is written back into the field, so later
   * calls do no further evaluation; the cast fails if the child is not a LiteralTab.
   */
  public final TLiteralTab getChild__G_0() {
    return (TLiteralTab) (this.literalTab = common.Util.demand(this.literalTab));
  }

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the field exactly as stored, without forcing it, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.literalTab;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * No bounds check: an index outside the Init range throws ArrayIndexOutOfBoundsException, and a
   * null result means no equation exists here.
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
  @Override
  public boolean hasForward() {
    return false;
    
  }
  /**
   * Only reachable if a caller ignores hasForward, which always returns false.
   */
  public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:waterTab erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PwaterTab.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PwaterTab.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:templating:syntax:waterTab";
  }
  /**
   * Forces the child and unifies its runtime type with LiteralTab; any SilverException raised
   * while doing so is wrapped in a TraceException naming child _G_0, and on success the result
   * type is always plain WaterItem.
   */
  public final TypeRep getType() {
    
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab"), common.Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:templating:syntax:waterTab'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
  }
  
  static void initProductionAttributeDefinitions() {
    // The Java literal here is backslash followed by t, two characters, so waterString carries the
    // escape sequence rather than a tab.
    PwaterTab.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("\\t");
      }
    };
    // Unlike waterString, this literal is one real tab character, wrapped as a Ptext document.
    PwaterTab.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Ptext(new StringCatter("\t"));
      }
    };
  }
  
  
  public static final RTTIManager.Prodleton<PwaterTab> prodleton = new PwaterTab.Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PwaterTab> {
    public Prodleton() { super(); }
  
    @Override
    public PwaterTab reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation name check below enforces the
      // same lengths in any case.
      assert(annotationNames.length == annotationASTs.length);
  
      int locationIndex = 0;

      {
        // Rejects a request to reify this production as any type that will not unify with
        // WaterItem.
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterTab AST.");
        }
      }
  
      // Check the number of children match up with expectations
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected 1 child(ren), but got " + childASTs.length + ".");
      }
  
      {
        // Arrays.equals requires exactly one annotation named silver:core:location; a missing,
        // extra or renamed annotation fails here.
        final String[] expectedAnnotationNames = { "silver:core:location" };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:templating:syntax:waterTab expected "
             + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
             + Util.namesToString(annotationNames, "none") + ".");
        }
      }
  
      Object literalTab = null;
      try {
        // Reifies the single child AST as a LiteralTab; failures are rethrown naming child _G_0, a
        // child count of 1 and index 0.
        literalTab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterTab", "_G_0", 1, 0, e);
      }
  
      Object location = null;
      try {
        // Index 0 is valid because the name check above guarantees exactly one annotation AST.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:waterTab", "silver:core:location", e);
      }
  
      // Goes through the two-argument constructor, so the origin is null.
      return new PwaterTab(literalTab, location);
    }
  
    @Override
    public PwaterTab constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read positionally; i restarts at 0 because each array is
      // indexed separately, taking children[0] and annos[0].
      int i = 0;
      final Object literalTab = children[i++];
      i = 0;
      final Object location = annos[i++];
      return new PwaterTab(literalTab, location);
    }
    public String getName() { return "silver:compiler:extension:templating:syntax:waterTab"; }
    public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() { return NWaterItem.nonterminalton; }
    /**
     * Signature text: top is a WaterItem with one LiteralTab child.
     */
    public String getTypeUnparse() { return "top::WaterItem ::= LiteralTab "; }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PwaterTab.occurs_inh;
    }
    public String[] getChildTypes() {
      return PwaterTab.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PwaterTab.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PwaterTab> getProdleton() { return PwaterTab.prodleton; }
  public static final NodeFactory<NWaterItem> factory = new PwaterTab.Factory();
  public static final class Factory extends NodeFactory<NWaterItem> {
    public Factory() { super(); }
    @Override
    public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional like constructDirect: children[0] is the LiteralTab and annotations[0] the
      // location.
      return new PwaterTab(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried form: a function with one positional argument and the named annotation location,
      // applied to LiteralTab, then Location, then giving WaterItem.
      return new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(1, new String[] {"location"}), 
              new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralTab")), 
            new BaseTypeRep("silver:core:Location")), 
          new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:templating:syntax:waterTab"; }
  }

}
