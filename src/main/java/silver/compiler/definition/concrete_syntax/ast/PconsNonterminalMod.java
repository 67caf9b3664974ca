/*
 * Represents one cons cell of a list of nonterminal modifiers: a node whose child h holds one
 * SyntaxNonterminalModifier and whose child t holds the rest of the list as
 * SyntaxNonterminalModifiers. Children are stored as plain objects and are cast and cached only
 * when first read through getChild_h or getChild_t, while getChildLazy hands back whatever is
 * currently stored. The attribute tables are static arrays shared by every instance and indexed by
 * the child and local indices declared at the top. The nested Prodleton builds a node from
 * reflected ASTs after checking type, child count and annotations, and Factory builds one from a
 * plain children array.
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

public final class PconsNonterminalMod extends NSyntaxNonterminalModifiers {

  /**
   * Child indices, which must stay in step with the order of childNames, childTypes, the rows of
   * childInheritedAttributes and the switch cases in getChild and getChildLazy.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = { "h", "t" };
  public static final String[] childTypes = {  "silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier","silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"};
  /**
   * The local attribute count comes from Init and sizes every local table below, so they all share
   * the index range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consNonterminalMod;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Being static, one set of tables serves every node of this production; this one and
   * forwardInheritedAttributes take their sizes from the num_syn_attrs and num_inh_attrs inherited
   * from the nonterminal class.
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
   * Each child row gets an inherited-attribute array sized by that child's own nonterminal: row 0
   * by NSyntaxNonterminalModifier's count, row 1 by NSyntaxNonterminalModifiers' count.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];static {
    childInheritedAttributes[0] =  new Lazy[NSyntaxNonterminalModifier.num_inh_attrs];;
    childInheritedAttributes[1] =  new Lazy[NSyntaxNonterminalModifiers.num_inh_attrs];;
  }


  
  /**
   * Holds either the value passed to the constructor or, after the first getChild_h call, the cast
   * NSyntaxNonterminalModifier that replaced it.
   */
  private Object child_h;
  
  private Object child_t;
  

  /**
   * Children are stored exactly as given and are not demanded here, so building a node never
   * evaluates them; the shorter constructors below fill in null origin and false for
   * isUniqueInvocation when those are left out.
   */
  public PconsNonterminalMod(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }

  public PconsNonterminalMod(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }

  public PconsNonterminalMod(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }

  public PconsNonterminalMod(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }

  /**
   * Passes the stored child through Util.demand, casts it and writes the result back, so later
   * calls and getChildLazy see the cast node rather than the original object; a value of any other
   * type fails here with ClassCastException.
   */
  public final NSyntaxNonterminalModifier getChild_h() {
    NSyntaxNonterminalModifier result = (NSyntaxNonterminalModifier) Util.demand(child_h);
    child_h = result;
    return result;
  }

  public final NSyntaxNonterminalModifiers getChild_t() {
    NSyntaxNonterminalModifiers result = (NSyntaxNonterminalModifiers) Util.demand(child_t);
    child_t = result;
    return result;
  }



  /**
   * Both children are decorable; an index other than 0 or 1 gives false instead of throwing.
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
   * Unlike getChildLazy, this goes through the typed getters and so caches the demanded child; an
   * out-of-range index returns null.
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
   * No child has a decoration site, so every index, including 0 and 1, yields null.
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
   * The index is checked only by the array, so a value outside 0 to num_syn_attrs - 1 throws
   * ArrayIndexOutOfBoundsException; the same holds for the other table lookups below.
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
   * Builds a fresh node from the context's undecorated children, taken lazily at indices 0 and 1,
   * so undecorating forces neither child.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PconsNonterminalMod(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
  }
  /**
   * Since this returns false, evalForward must not be reached; if it is called it throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod erroneously claimed to forward");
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
    return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod";
  }

  @Override
  public final TypeRep getType() {
    // A new type object is built on each call, and it names the list nonterminal
    // SyntaxNonterminalModifiers, not the element type of h.
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
  }

  static void initProductionAttributeDefinitions() {
  }




  /**
   * Rebuilds this production from reflected ASTs and reports its static metadata, such as names,
   * child types and counts, to the runtime type manager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsNonterminalMod> {
    /**
     * Checks run in a fixed order: type, then child count, then annotations, then the children
     * themselves; for example, three child ASTs pass the type check but fail with "expected 2
     * child(ren), but got 3.".
     */
    @Override
    public PconsNonterminalMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Type check.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod AST.");
      }
      // Assert proper number of children ASTs.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod expected " +
            2 + " child(ren), but got " + childASTs.length + ".");
      }
      // Assert proper set of annotations (Note: Assumes types are fine).
      final String[] expectedAnnotationNames = new String[0];
      // Compared against an empty array, so supplying any annotation name makes reify fail, since
      // this production takes none.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consNonterminalMod expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      // Initialize Children.
      Object c_h = null;
      Object c_t = null;
      // Reify children.
      try {
        // h is reified before t, and a failure in either is rewrapped with the production name,
        // the child name, the child count 2 and the child index, 0 for h and 1 for t.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consNonterminalMod", "h", 2, 0, s);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consNonterminalMod", "t", 2, 1, s);
      }
      // Construct the resulting node.
      return new PconsNonterminalMod(c_h, c_t);
    }
    @Override
    public PconsNonterminalMod constructDirect(final Object[] children, final Object[] annos) {
      // Reads children by position, 0 for h then 1 for t; annos is not read, matching getAnnoCount
      // returning 0.
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new PconsNonterminalMod(c_h, c_t);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod";
    }
    @Override
    public RTTIManager.Nonterminalton<NSyntaxNonterminalModifiers> getNonterminalton() {
      return NSyntaxNonterminalModifiers.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers ::= silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers)";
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
      // occurs_inh is not declared in this class, so it comes from the nonterminal class it
      // extends.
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
   * One Prodleton instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PconsNonterminalMod> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PconsNonterminalMod> getProdleton() { return prodleton; }


  public static final class Factory extends NodeFactory<NSyntaxNonterminalModifiers> {
    @Override
    public final NSyntaxNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes only children[0] as h and children[1] as t, with isUniqueInvocation false, so the
      // array must hold at least two entries or this throws ArrayIndexOutOfBoundsException.
      return new PconsNonterminalMod(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // A two-argument function type applied in turn to the head type SyntaxNonterminalModifier,
      // the tail type SyntaxNonterminalModifiers and the result type SyntaxNonterminalModifiers,
      // matching getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers")),new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:consNonterminalMod"; }
  }

  /**
   * A single factory instance; its toString gives the production's full name.
   */
  public static final NodeFactory<NSyntaxNonterminalModifiers> factory = new Factory();

}
