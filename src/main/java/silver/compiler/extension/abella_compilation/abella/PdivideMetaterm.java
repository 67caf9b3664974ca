/*
 * Represents a Metaterm node with three Term children, t1, t2 and result, whose unparse renders
 * them as "t1 / t2 = result" and whose isAtomic is true. Children are stored as passed, possibly
 * unevaluated, and the getChild_ accessors force them on first access and cache the forced node
 * back into the field. The attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized entries, so it must run before a
 * decorated instance is asked for unparse or isAtomic. The nested Prodleton rebuilds instances
 * from AST values after checking type, arity and annotations, while Factory builds them directly
 * from a children array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdivideMetaterm extends NMetaterm {

  /**
   * Child positions 0, 1 and 2; getChild, getChildLazy, childInheritedAttributes and the
   * childDecoratedSynthesizedLazy calls in the unparse definition all index children by these same
   * values.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  public static final int i_result = 2;
  public static final String[] childTypes = new String[] {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"};
  /**
   * The local-attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_divideMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes;
  static {
    // One inherited-attribute table per child, each sized for Term's inherited attributes, with
    // the outer array indexed by i_t1, i_t2 and i_result.
    childInheritedAttributes = new common.Lazy [3][];
    childInheritedAttributes[i_t1] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_t2] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_result] = new common.Lazy[NTerm.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PdivideMetaterm.num_local_attrs];
  /**
   * Each child field starts as the constructor argument, possibly a thunk; after the first
   * getChild_ call it holds the forced NTerm, so getChildLazy returns whichever of the two the
   * field holds at that moment.
   */
  private Object child_t1;
  private Object child_t2;
  private Object child_result;

  /**
   * Children are stored as given, with no forcing and no type check; a wrong child type shows up
   * only when the child is later demanded.
   */
  public PdivideMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
    this.child_result = c_result;
  }

  public PdivideMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
    this(null, c_t1, c_t2, c_result);
  }

  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_t1() {
    // Util.demand forces the stored value, and the cast requires an NTerm, so a child of any other
    // class throws ClassCastException here.
    silver.compiler.extension.abella_compilation.abella.NTerm tmpChild1 = (silver.compiler.extension.abella_compilation.abella.NTerm)common.Util.demand(child_t1);
    // Writing the forced node back means later reads, including getChildLazy, see the node rather
    // than the original thunk.
    child_t1 = tmpChild1;
    return tmpChild1;
  }

  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_t2() {
    silver.compiler.extension.abella_compilation.abella.NTerm tmpChild2 = (silver.compiler.extension.abella_compilation.abella.NTerm)common.Util.demand(child_t2);
    child_t2 = tmpChild2;
    return tmpChild2;
  }

  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_result() {
    silver.compiler.extension.abella_compilation.abella.NTerm tmpChild3 = (silver.compiler.extension.abella_compilation.abella.NTerm)common.Util.demand(child_result);
    child_result = tmpChild3;
    return tmpChild3;
  }

  /**
   * Returns the forced child for indexes 0 to 2; any other index, negative or too large, yields
   * null instead of an exception.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case i_t1: {
        return getChild_t1();
      }
      case i_t2: {
        return getChild_t2();
      }
      case i_result: {
        return getChild_result();
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Same index mapping as getChild but returns the field without forcing it.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_t1: {
        return child_t1;
      }
      case i_t2: {
        return child_t2;
      }
      case i_result: {
        return child_result;
      }
      default: {
        return null;
      }
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table; an entry that initProductionAttributeDefinitions has not set
   * yields null, and an index beyond the synthesized-attribute count throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public final boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so this is reached only if a caller ignores that answer, and it
   * always throws.
   */
  public final common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:divideMetaterm erroneously claimed to forward");
  }

  public final Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  public final Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:abella_compilation:abella:divideMetaterm";
  }

  /**
   * Forces and checks the children in the order t1, t2, result, unifying each runtime type with
   * Term; a failed unification, or any Silver exception raised while forcing, is rewrapped in a
   * TraceException that names the child, and Metaterm is returned only when all three pass.
   */
  public final common.TypeRep getType() {
    {
      try {
        if(!common.TypeRep.unify(new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:divideMetaterm'", ex);
      }
    }
    {
      try {
        if(!common.TypeRep.unify(new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:divideMetaterm'", ex);
      }
    }
    {
      try {
        if(!common.TypeRep.unify(new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_result()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:divideMetaterm'", ex);
      }
    }
    return new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
    // Builds the text as a right-nested chain of String appends: t1's unparse, then " / ", t2's
    // unparse, " = " and result's unparse, so children unparsing to "x", "2" and "y" give "x / 2 =
    // y". Each tail after the first piece is wrapped in a Thunk, so the later children's unparse
    // is evaluated only when the append demands it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx; return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval( ) { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" / "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval( ) { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public Object eval( ) { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" = "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null); } })}, null); } })}, null); } })}, null); }};
    // isAtomic is the constant true for this production, whatever the children are.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() { public Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx; return true;}};
  }

  public final static class Prodleton extends RTTIManager.Prodleton<PdivideMetaterm> {
    /**
     * Checks, in order and before reifying any child, that the requested type unifies with
     * Metaterm, that exactly three child ASTs are given and that no annotations are present; each
     * child is then reified as a Term, and a failure is wrapped in ChildReifyTraceException
     * carrying the child's name, the count 3 and its position.
     */
    public final PdivideMetaterm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      final Object c_1_t1;
      final Object c_2_t2;
      final Object c_3_result;

      // This assert is checked only when Java assertions are enabled; the annotation-name
      // comparison below runs regardless.
      assert annotationNames.length == annotationASTs.length;
      {
        common.TypeRep givenType = new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Metaterm");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:divideMetaterm AST.");
        }
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:divideMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
        String[] expectedAnnotationNames = new String[] {};
        // The expected array is empty, so any annotation name at all makes Arrays.equals false and
        // is reported as an error.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:divideMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      try {

        c_1_t1 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:divideMetaterm", "t1", 3, 0, ex);
      }
      try {

        c_2_t2 = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:divideMetaterm", "t2", 3, 1, ex);
      }
      try {

        c_3_result = Reflection.reify(rules, new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:divideMetaterm", "result", 3, 2, ex);
      }
      return new PdivideMetaterm(c_1_t1, c_2_t2, c_3_result);
    }

    /**
     * Takes the first three entries of children as t1, t2 and result without a length check; fewer
     * than three throws ArrayIndexOutOfBoundsException, while extra entries and annos are ignored.
     */
    public final PdivideMetaterm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_1_t1 = children[counter]; counter++;
      final Object c_2_t2 = children[counter]; counter++;
      final Object c_3_result = children[counter]; counter++;
      counter = 0;
      return new PdivideMetaterm(c_1_t1, c_2_t2, c_3_result);
    }

    public final String getName() {
      return "silver:compiler:extension:abella_compilation:abella:divideMetaterm";
    }

    /**
     * Links this production to the shared Metaterm nonterminal descriptor.
     */
    public final RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    public final String getTypeUnparse() {
      return "top::Metaterm ::= t1::Term t2::Term result::Term ";
    }

    public final int getChildCount() {
      return 3;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PdivideMetaterm.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PdivideMetaterm.childTypes;
    }

    public final common.Lazy[][] getChildInheritedAttributes() {
      return PdivideMetaterm.childInheritedAttributes;
    }
 }

  public final RTTIManager.Prodleton<PdivideMetaterm> getProdleton() {
    return prodleton;
  }

  /**
   * One Prodleton instance, shared by every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<PdivideMetaterm> prodleton = new Prodleton();

  public static final NodeFactory<NMetaterm> factory = new Factory();

  public final static class Factory extends NodeFactory<NMetaterm> {
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; children must hold at least three entries, taken in
      // the order t1, t2, result.
      return new PdivideMetaterm(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type: a three-parameter function constructor applied in turn to Term, Term and
      // Term, with Metaterm applied last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep ("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:divideMetaterm";
    }
  }
}
