/*
 * Models the empty alternative of the TerminalModifiers nonterminal: a tree node with zero
 * children, zero annotations and no forward. Static tables, sized from counts in Init and shared
 * by every instance, hold the attribute equations, and initProductionAttributeDefinitions fills
 * the one slot it defines, unparse, with an equation that yields an empty string. Instances come
 * from the constructors, from Factory for generic construction, and from Prodleton for reification
 * and direct construction. duplicate and updateOriginInfo rebuild the node carrying only new
 * origin info and the existing uniqueness flag, since there are no children or annotations to
 * copy.
 */
package silver.compiler.definition.concrete_syntax;

public final class PterminalModifiersNone extends silver.compiler.definition.concrete_syntax.NTerminalModifiers {
  public static final String[] childNames = {
    
  };

  public static final String[] childTypes = {
    
  };

  /**
   * Every local-indexed array below is sized by this count, so any key passed to the local
   * accessors must be below it or the lookup throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifiersNone;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NTerminalModifiers' synthesized attribute numbers; a slot this production gives no
   * equation stays null, and the unparse slot is null until initProductionAttributeDefinitions
   * runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerminalModifiers.num_syn_attrs];
  /**
   * Zero-length because the production has no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerminalModifiers.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * origin may be null; both values go unchanged to the superclass, which keeps them in the origin
   * and isUnique fields read by updateAnnos and duplicate.
   */
  public PterminalModifiersNone(final silver.core.NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }
  public PterminalModifiersNone(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  public PterminalModifiersNone(final boolean isUnique) {
    this(null, isUnique);
  }
  public PterminalModifiersNone() {
    // Chains through the origin constructor, so a no-argument node has a null origin and isUnique
    // false.
    this((silver.core.NOriginInfo)null);
  }
  
  
  
  
  @Override
  public final PterminalModifiersNone updateAnnos(final Object[] newAnnos) {
    // With a null array the same instance is returned; otherwise the array must be empty and a
    // fresh node keeps the origin but gets isUnique false from the two-argument chain.
    assert !isUnique;
    if (newAnnos == null) { return this; }
    assert newAnnos.length == 0;
    return new PterminalModifiersNone(origin);
  }
  
  /**
   * There are no child indices, so every index falls to the default case; the three accessors
   * below behave the same way.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch (index) {
      
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * With no children, the undecorated form is the node itself.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so callers that check it first never reach this; reaching it means
   * the forwarding flag and this method disagree.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifiersNone erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  

  public String getName() {
    return "silver:compiler:definition:concrete_syntax:terminalModifiersNone";
  }
  /**
   * With no redex, the new origin points only at this node; with a redex it records both this node
   * and the redex, passing notes as both notes arguments. isUnique is carried over.
   */
  @Override
  public NTerminalModifiers duplicate(common.Node redex, common.ConsCell notes) {
    return new PterminalModifiersNone(
    	redex == null ? new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) ,
    	isUnique);
  }
  @Override
  public NTerminalModifiers updateOriginInfo(silver.core.NOriginInfo newInfo) {
    return new PterminalModifiersNone(newInfo, isUnique);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
  }
  
  
  static void initProductionAttributeDefinitions() {
    
    // No modifiers unparse to nothing, so the equation returns an empty StringCatter without
    // reading the context.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifiers] = new common.Lazy() {
      
      public final Object eval(final common.DecoratedNode context) {
        @SuppressWarnings("unused")
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }
      // Reports where this equation is defined in the grammar source, for error messages and
      // origin tracking.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(
          new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"),
          142,
          2,
          142,
          19,
          4762,
          4779
        );
      }
    };

    
  }

  // RTTIManager.Prodleton
  public static final common.RTTIManager.Prodleton<PterminalModifiersNone> prodleton = new Prodleton();
  /**
   * Per-production runtime metadata; getChildCount and getAnnoCount return 0 to match the empty
   * childNames and childTypes arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalModifiersNone> {
    /* Prodleton Metadata */
    public Prodleton() {}
    public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifiersNone"; }
    public common.RTTIManager.Nonterminalton<NTerminalModifiers> getNonterminalton() { return NTerminalModifiers.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:TerminalModifiers ::= )"; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    @Override
    public PterminalModifiersNone reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifiersNone AST.");
      }
      
      
      // Check arity
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifiersNone expected 0 child(ren), but got " + childASTs.length + ".");
      
      // Check for annotations
      String[] expectedaNames = new String[0];
      // Compared against an empty array, so any supplied annotation name fails and the message
      // lists the names that were received.
      if (!java.util.Arrays.equals(annotationNames, expectedaNames))
      	throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifiersNone expected " + common.Util.namesToString(expectedaNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      return new PterminalModifiersNone(
          new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }
    @Override
    public PterminalModifiersNone constructDirect(final Object[] children, final Object[] annos) {
      int count = 0;
      count = 0;
      // children and annos are not read; the result always has a null origin and isUnique false.
      return new PterminalModifiersNone();
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PterminalModifiersNone> getProdleton() {
    return prodleton; 
  }

  
  public static final common.NodeFactory<NTerminalModifiers> factory = new Factory();
  
  public final static class Factory extends common.NodeFactory<NTerminalModifiers> {
    public Factory() {}
    public final NTerminalModifiers invoke(final common.OriginContext origCtx, final Object[] children, final Object[] annotations) {
      // children and annotations are ignored; the origin comes from the calling context's
      // construction origin, and the node is never marked unique.
      return new PterminalModifiersNone(origCtx.makeNewConstructionOrigin(true), false);
    }
    public final common.AppTypeRep getType() {
      // Describes the constructor as a zero-argument function whose result type is
      // TerminalModifiers, matching getTypeUnparse in Prodleton.
      return new common.AppTypeRep(
          new common.FunctionTypeRep(
            0,
            new String[] {
            }
          ),
          new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers")
      );
    }
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:terminalModifiersNone";
    }
  }
}
