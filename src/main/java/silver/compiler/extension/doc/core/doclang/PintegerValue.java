/*
 * Represents a configuration value made from one integer token, as a node of the Silver tree
 * runtime. The single child is stored lazily and forced and cached the first time getChild_v runs.
 * Static tables indexed by attribute keys hold the equations. initProductionAttributeDefinitions
 * fills three of them: asBool and asString yield nothing, and asInteger yields just the token's
 * lexeme converted by toInteger. The node is built three ways: through its constructors, through
 * Prodleton.reify from an AST, or through Factory.invoke from a child array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintegerValue extends NConfigValue {
  /**
   * Index of the only child, used by every child switch below and by childAsIs in the asInteger
   * equation.
   */
  public static final int i_v = 0;
  
  public static final String[] childNames = {"v"};
  
  public static final String[] childTypes = {null};
  
  /**
   * Every per-local table below is sized by this count, so keys passed to getLocal,
   * getLocalDecSite, isLocalDecorable or getLocalIsForward must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_integerValue;
  
  public static final String[] occurs_local = new String[PintegerValue.num_local_attrs];
  
  /**
   * Indexed by NConfigValue attribute keys; slots not filled by initProductionAttributeDefinitions
   * stay null, and getSynthesized then returns null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConfigValue.num_syn_attrs];
  
  /**
   * One row for the single child; the row itself is not allocated here, so
   * getChildInheritedAttributes(0) returns null unless it is set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[PintegerValue.num_local_attrs];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[PintegerValue.num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[PintegerValue.num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PintegerValue.num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConfigValue.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[PintegerValue.num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1};
  
  public static final int[] localInhContextTypeVars = new int[PintegerValue.num_local_attrs];
  
  /**
   * Holds either the unevaluated value passed to a constructor or, after getChild_v has run, the
   * forced token.
   */
  private Object child_v;
  
  /**
   * Main constructor; the other three delegate here with a null origin and/or a uniqueness flag of
   * false.
   */
  public PintegerValue(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
    super(origin, isUniqueInvocation);
    
    child_v = c_v;
  }
  
  public PintegerValue(final NOriginInfo origin, final Object c_v)
  { this(origin, false, c_v); }
  
  public PintegerValue(final boolean isUniqueInvocation, final Object c_v)
  {
    
    this(null, isUniqueInvocation, c_v);
  }
  
  public PintegerValue(final Object c_v)
  {
    
    this(null, c_v);
  }
  
  public final TConfigValueInt_t getChild_v() {
    // Util.demand forces a thunk; a child that is not a TConfigValueInt_t fails here with a
    // ClassCastException.
    final TConfigValueInt_t result = (TConfigValueInt_t)common.Util.demand(child_v);
    // Writing the forced value back means later calls skip evaluation and getChildLazy returns the
    // token itself.
    child_v = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged; otherwise the array must be empty because the
   * production has no annotations. The copy is built with the two-argument constructor, so it
   * keeps the origin but is not unique.
   */
  public final PintegerValue updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PintegerValue(origin, child_v);
  }
  
  public String getNameOfChild(final int index) {
    switch (index) {
	  case i_v: return "v";
	  default: return null;
	}
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
	  // The child is a token, so it is never decorable.
	  case i_v: return false;
	  default: return false;
	}
  }
  
  public Object getChild(final int index) {
    switch (index) {
	  case i_v: return getChild_v();
	  default: return null;
	}
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
	  // Returns the stored reference without forcing it, so the result is a thunk or a token
	  // depending on whether getChild_v has already run.
	  case i_v: return child_v;
	  default: return null;
	}
  }
  
  public Lazy getChildDecSite(final int index) {
    switch (index) {
	  default: return null;
	}
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key)
  { return localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key)
  { return childInheritedAttributes[key]; }
  
  public Node evalUndecorate(common.DecoratedNode context) { return this; }
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so callers must check it first; reaching this method means that
   * check was skipped.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:integerValue erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int key)
  { return localIsForward[key]; }
  
  public boolean isLocalDecorable(final int key)
  { return localDecorable[key]; }
  
  public Lazy getLocal(final int key)
  { return localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key)
  { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs()
  { return PintegerValue.num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int index)
  { return PintegerValue.occurs_local[index]; }
  
  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:integerValue";
  }
  
  @Override
  public NConfigValue duplicate(final common.Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null)
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PintegerValue(newOrigin, this.isUnique,  this.child_v);
  }
  /**
   * Only the origin changes; the child reference and uniqueness carry over.
   */
  public NConfigValue updateOriginInfo(final NOriginInfo oi) {
    return new PintegerValue(oi, this.isUnique,  this.child_v);
  }
  
  public final  TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"); }
  
  static void initProductionAttributeDefinitions() {
    
    // An integer value is not a boolean, so asBool is always nothing.
    PintegerValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
        }
      // The numbers are the start line and column, end line and column, and start and end
      // character offsets of the equation in the grammar source.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(353), Integer.valueOf(4), Integer.valueOf(353), Integer.valueOf(27), Integer.valueOf(14050), Integer.valueOf(14073)); }
    };
    
    // Likewise, asString is always nothing for an integer value.
    PintegerValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
        }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(354), Integer.valueOf(4), Integer.valueOf(354), Integer.valueOf(29), Integer.valueOf(14078), Integer.valueOf(14103)); }
    };
    
    PintegerValue.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The conversion is wrapped in a Thunk inside just, so the lexeme is parsed only when the
        // integer is demanded. A lexeme that toInteger cannot convert only affects the code that
        // forces this thunk.
        return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
  // childAsIs reads child 0 without decorating it. Its lexeme string goes to the toInteger member
  // of the String ConvertiblePrim instance, with a fresh origin context built from this node.
  return new Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((TConfigValueInt_t)context.childAsIs(PintegerValue.i_v)).lexeme}, null);
  }
  }
  ));
        }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(355), Integer.valueOf(4), Integer.valueOf(355), Integer.valueOf(46), Integer.valueOf(14108), Integer.valueOf(14150)); }
    };
    
  }
  
  /**
   * Single shared instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PintegerValue> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PintegerValue> {
    public Prodleton() {}
    /**
     * Checks run in a fixed order: the requested type must unify with ConfigValue, there must be
     * exactly one child AST, and there must be no annotations. Only then is the child reified.
     */
    public PintegerValue reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
                          final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:integerValue AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:integerValue expected 1 child(ren), but got " + childASTs.length + ".");
      // Because the expected list is empty, any annotation name at all makes Arrays.equals fail
      // and raises the error.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:integerValue expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_v = null;
      try {
    	// The child is reified against ConfigValueInt_t using the same rules.
    	c_v = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueInt_t"), childASTs[0]);
      } catch (final SilverException e) {
    	// The failure is wrapped with the production name, the child name v, the child count 1 and
    	// the index 0, so the error trace points to this child.
    	throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:integerValue", "v", 1, 0, e);
      }
      // The origin points at the source AST and is marked as set by reification.
      return new PintegerValue(new PoriginOriginInfo(origAST, (true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_v);
    }
    public PintegerValue constructDirect (final Object[] children, final Object[] annos) {
      int counter = 0;
      // counter only offsets the child index and is 0 here, so children[0] is taken; annos are
      // ignored because the production has none.
      final Object c_v =  (Object)children[PintegerValue.i_v + counter++];
      counter = 0;
      return new PintegerValue( c_v);
    }
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:integerValue";
    }
    public RTTIManager.Nonterminalton<NConfigValue> getNonterminalton() {
      return NConfigValue.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:ConfigValue ::= silver:compiler:extension:doc:core:doclang:ConfigValueInt_t)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return PintegerValue.occurs_inh; }
    public String[] getChildNames () { return PintegerValue.childNames; }
    public String[] getChildTypes () { return PintegerValue.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PintegerValue.childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PintegerValue> getProdleton() { return PintegerValue.prodleton; }
  
  public static final NodeFactory<NConfigValue> factory = new Factory();
  public static final class Factory extends NodeFactory<NConfigValue> {
    public Factory() {}
    public final NConfigValue invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, the node is never unique, only children[0] is
      // used, and annotations are ignored.
      return new PintegerValue(originCtx.makeNewConstructionOrigin(true), false, (Object)children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a one-argument function with no named parameters, from ConfigValueInt_t to
      // ConfigValue, matching getTypeUnparse in Prodleton.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValueInt_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"));
    }
    public final String toString() { return "silver:compiler:extension:doc:core:doclang:integerValue"; }
  }
}
