/*
 * Defines an empty SyntaxNonterminalModifiers value: a production with zero children and zero
 * annotations. Prodleton.reify validates an AST before building one, constructDirect builds one
 * from raw arrays it never reads, and Factory.invoke offers the same result as a callable.
 * Attribute access goes through static tables shared by every instance, sized from Init and the
 * NSyntaxNonterminalModifiers counts. Every child accessor returns null or false because there are
 * no children, and forwarding is reported as absent.
 */
package silver.compiler.definition.concrete_syntax.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilNonterminalMod extends NSyntaxNonterminalModifiers {
  /**
   * The single Prodleton for this production. Every node's getProdleton returns it, which gives
   * reflective code one place to reify and query metadata.
   */
  public static final common.RTTIManager.Prodleton<PnilNonterminalMod> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilNonterminalMod> {
    @Override
    public PnilNonterminalMod reify(final NAST origAST, final common.ConsCell rules,
        final common.TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and ASTs must be parallel arrays. This check runs only with
      // assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType =
          new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
      // The caller's requested type must unify with SyntaxNonterminalModifiers, otherwise the
      // mismatch is reported before the shape checks.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod AST.");
      }
      // Zero children are expected. An AST carrying one child fails with "expected 0 child(ren),
      // but got 1".
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String [] expectedAnnotationNames =
          new String[] {};
      // The expected list is empty, so the only passing input is an empty name array. The error
      // names the expected side with "no" and an empty given side with "none".
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // origAST and rules are not used, so the new node carries no origin.
      return new PnilNonterminalMod();
    }
    
    @Override
    public PnilNonterminalMod constructDirect(final Object[] children, final Object[] annos) {
      // The counter is reset but never read, and neither array is consulted before the node is
      // built.
      int counter = 0;
      counter = 0;
      
      return new PnilNonterminalMod();
    }
    
    @Override
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod"; }
    @Override
    public common.RTTIManager.Nonterminalton<NSyntaxNonterminalModifiers> getNonterminalton() {
      return NSyntaxNonterminalModifiers.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // The empty right side of ::= mirrors getChildCount and getAnnoCount both returning 0.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers ::= )";
    }
    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public static final int[] childInhContextTypeVars = new int[0];
  
  @Override
  public common.RTTIManager.Prodleton<PnilNonterminalMod> getProdleton() { return prodleton; }

  /**
   * Only isUniqueInvocation is forwarded to the superclass; origin is dropped. The other
   * constructors default origin to null and uniqueness to false.
   */
  public PnilNonterminalMod(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PnilNonterminalMod(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnilNonterminalMod(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnilNonterminalMod() {
    this(null);
  }

  /**
   * A lone default branch means no index is decorable.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    default: return false;
    }
  }


  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod";
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"); }


  // Attributes

  public static final String[] childNames =
      new String[] {
      };
  public static final String[] childTypes =
      new String[] {
      };
  static void initProductionAttributeDefinitions() {
  }


  // Cached/Inherited/Synthesized attributes

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilNonterminalMod;
  public static final String[] occurs_local =
      new String[num_local_attrs];
  /**
   * This static table is shared by all nodes. getSynthesized reads it directly, and out-of-range
   * indexes throw ArrayIndexOutOfBoundsException instead of returning null.
   */
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[NSyntaxNonterminalModifiers.num_syn_attrs];

  /**
   * With no children this array has no rows, so any key passed to getChildInheritedAttributes is
   * out of range.
   */
  public static final common.Lazy[][] childInheritedAttributes =
      new common.Lazy[][] {
      };

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes =
      new common.Lazy[num_local_attrs][];
  /**
   * The array has one slot per inherited attribute of NSyntaxNonterminalModifiers and is handed
   * out by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSyntaxNonterminalModifiers.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node is handed back as is, without reading the context.
    return this;
  }



  // Forwarding prod

  @Override
  public boolean hasForward() {
    // Reports that no forward exists. The matching evalForward throws SilverInternalError if it is
    // called anyway.
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }


  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }


  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  // Children

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public Object getChild(final int index) {
    // There are no children, so each index, even 0, returns null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }


  public static final common.NodeFactory<NSyntaxNonterminalModifiers> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSyntaxNonterminalModifiers> {
    @Override
    public final NSyntaxNonterminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The factory takes no notice of its arguments and returns a new node whose uniqueness flag
      // is false.
      return new PnilNonterminalMod(false);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A FunctionTypeRep made from 0 and no names is applied to SyntaxNonterminalModifiers,
      // agreeing with the zero-parameter signature that getTypeUnparse prints.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod"; }
  }


}
