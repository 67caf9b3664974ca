/*
 * Represents one cons cell of a list of production modifiers: child h is a single
 * SyntaxProductionModifier and child t is the remaining SyntaxProductionModifiers list. Children
 * are kept as raw objects and only cast and cached on the first getChild_h or getChild_t call,
 * while getChildLazy returns the stored object unchanged. Attribute tables are static, so every
 * node of this production shares them, indexed by the child and local indices defined at the top.
 * The nested Prodleton builds a node from reflected ASTs after checking type, child count and
 * annotations, and Factory builds one directly from a children array.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsProductionMod extends NSyntaxProductionModifiers {

  /**
   * Child positions; these must match the order of childNames, childTypes, the rows of
   * childInheritedAttributes and the cases in getChild and getChildLazy.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = {  "silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier","silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"};
  /**
   * Local attribute count taken from Init; it sizes every local table below, giving them all the
   * valid index range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consProductionMod;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared across all instances since it is static; this table and forwardInheritedAttributes are
   * sized by num_syn_attrs and num_inh_attrs inherited from the nonterminal class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1 };
  /**
   * Each child row is sized by its own nonterminal's inherited count: row 0 by
   * NSyntaxProductionModifier, row 1 by NSyntaxProductionModifiers.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];static {
    childInheritedAttributes[0] =  new Lazy[NSyntaxProductionModifier.num_inh_attrs];;
    childInheritedAttributes[1] =  new Lazy[NSyntaxProductionModifiers.num_inh_attrs];;
  }


  
  /**
   * Starts as the constructor argument and is replaced by the cast NSyntaxProductionModifier on
   * the first getChild_h call.
   */
  private Object child_h;
  
  private Object child_t;
  

  /**
   * Children are stored as given without being demanded, so construction evaluates neither; the
   * shorter constructors below supply null origin and false for isUniqueInvocation when those are
   * omitted.
   */
  public PconsProductionMod(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }

  public PconsProductionMod(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsProductionMod(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsProductionMod(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  /**
   * Demands the stored child through Util.demand, casts it and stores the result back, so later
   * reads, including getChildLazy, get the cast node; a value of the wrong type throws
   * ClassCastException here.
   */
  public final NSyntaxProductionModifier getChild_h() {
    NSyntaxProductionModifier result = (NSyntaxProductionModifier) Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final NSyntaxProductionModifiers getChild_t() {
    NSyntaxProductionModifiers result = (NSyntaxProductionModifiers) Util.demand(child_t);
    child_t = result;
    return result;
  }



  /**
   * Both children are decorable; an index outside 0 and 1 returns false rather than throwing.
   */
  @Override public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: {
        return true;
      }
      case 1: {
        return true;
      }
      default: return false;
    }
  }

  /**
   * Goes through the typed getters, so unlike getChildLazy it demands and caches the child; an
   * unknown index returns null.
   */
  @Override public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_h();
      case 1: return this.getChild_t();
      default: return null;
    }
  }

  @Override public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_h;
      case 1: return child_t;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so this yields null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * No bounds check beyond the array's own, so an index outside 0 to num_syn_attrs - 1 throws
   * ArrayIndexOutOfBoundsException; the same goes for the table lookups below.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }


  /**
   * Builds a new node from the context's undecorated children at indices 0 and 1, taken lazily so
   * neither child is forced.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PconsProductionMod(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
  }
  /**
   * With this false, evalForward should never be reached; calling it throws SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consProductionMod erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:consProductionMod";
  }

  @Override
  public final TypeRep getType() {
    // A new type object on every call, naming the list nonterminal SyntaxProductionModifiers
    // rather than the element type of h.
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers");
  }

  static void initProductionAttributeDefinitions() {
  }




  /**
   * Rebuilds this production from reflected ASTs and reports its names, child types and counts to
   * the runtime type manager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsProductionMod> {
    /**
     * Checks run in order: result type, then child count, then annotations, then each child; for
     * example, one child AST passes the type check but fails with "expected 2 child(ren), but got
     * 1.".
     */
    @Override
    public PconsProductionMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Type check.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consProductionMod AST.");
      }
      // Assert proper number of children ASTs.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consProductionMod expected " +
            2 + " child(ren), but got " + childASTs.length + ".");
      }
      // Assert proper set of annotations (Note: Assumes types are fine).
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes reify fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consProductionMod expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      // Initialize Children.
      Object c_h = null;
      Object c_t = null;
      // Reify children.
      try {
        // h is reified before t; a failure in either is wrapped with the production name, the
        // child name, the count 2 and the index, 0 for h or 1 for t.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consProductionMod", "h", 2, 0, s);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consProductionMod", "t", 2, 1, s);
      }
      // Construct the resulting node.
      return new PconsProductionMod(c_h, c_t);
    }
    @Override
    public PconsProductionMod constructDirect(final Object[] children, final Object[] annos) {
      // Picks children by position, 0 for h and 1 for t; annos goes unread, in line with
      // getAnnoCount returning 0.
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new PconsProductionMod(c_h, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:consProductionMod";
    }
    @Override
    public RTTIManager.Nonterminalton<NSyntaxProductionModifiers> getNonterminalton() {
      return NSyntaxProductionModifiers.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers)";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared here, so it comes from the nonterminal class this extends.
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * The single Prodleton instance that getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<PconsProductionMod> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PconsProductionMod> getProdleton() { return prodleton; }


  public static final class Factory extends NodeFactory<NSyntaxProductionModifiers> {
    @Override
    public final NSyntaxProductionModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0] as h and children[1] as t, with isUniqueInvocation false, so fewer
      // than two entries throws ArrayIndexOutOfBoundsException.
      return new PconsProductionMod(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A two-argument function type applied in turn to the head type SyntaxProductionModifier,
      // the tail type SyntaxProductionModifiers and the result type SyntaxProductionModifiers,
      // matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers")),new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:consProductionMod"; }
  }

  /**
   * A single factory instance; its toString gives the production's full name.
   */
  public static final NodeFactory<NSyntaxProductionModifiers> factory = new Factory();

}
