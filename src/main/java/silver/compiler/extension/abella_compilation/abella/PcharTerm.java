/*
 * Represents a term built from a single String child and gives it two synthesized attributes:
 * unparse, which wraps the string in double quotes, and isAtomic, which is always true. Attribute
 * bodies live in static arrays shared by every instance; initProductionAttributeDefinitions fills
 * them, and getters such as getSynthesized index into them with keys defined in Init. The
 * Prodleton rebuilds a node from an AST after checking the result type, child count and
 * annotations, while constructDirect and the Factory build one straight from an argument array.
 * The production never forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Node;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:extension:abella_compilation:abella:charTerm
 * Signature: top::Term ::= char::String 
 */
public final class PcharTerm extends NTerm {

  /**
   * Position of the char child, used by getChild, getChildLazy and context.childAsIsLazy(0).
   */
  public static final int i_char = 0;

  /**
   * One entry per child, matching the single char child.
   */
  public static final String[] childTypes = { null };

  public static final int num_local_attrs;
  static {
    // Local attribute count comes from Init and sizes occurs_local, localAttributes,
    // localInheritedAttributes and localInhContextTypeVars.
    num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_charTerm;
  }


  public static final String[] occurs_local = new String[PcharTerm.num_local_attrs];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm.num_inh_attrs];
  /**
   * Sized to every synthesized attribute on NTerm; in this production only the unparse and
   * isAtomic slots are assigned, by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm.num_syn_attrs];

  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PcharTerm.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcharTerm.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PcharTerm.num_local_attrs];

  /**
   * Holds the argument as given until getChild_char forces it and stores the resulting
   * StringCatter back.
   */
  private Object charValue;
  public PcharTerm(final NOriginInfo occurringFrom, final Object _char) {
    this.charValue = _char;
  }
  public final common.StringCatter getChild_char() {
    // Forcing once and caching the value means later reads, including getType, do not demand the
    // thunk again.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.charValue);
    this.charValue = result;
    return result;
  }
  public PcharTerm(final Object _char) {
    this(null, _char);
  }
  public Object getChild(final int index) {
    switch (index) {
      case PcharTerm.i_char : return getChild_char();
      default : return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case PcharTerm.i_char : return this.charValue;
      default : return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int index) { return PcharTerm.synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return PcharTerm.localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return PcharTerm.childInheritedAttributes[key]; }
  /**
   * Returning false tells the runtime not to forward, so evalForward is not expected to run; it
   * throws SilverInternalError if it is called.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:charTerm erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int key) { return PcharTerm.forwardInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) {
    return PcharTerm.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PcharTerm.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PcharTerm.occurs_local[index];
  }
  public String getName() { return "silver:compiler:extension:abella_compilation:abella:charTerm"; }
  public final common.TypeRep getType() {
    try {
      // Forces the child and checks that its runtime type unifies with String; a mismatch throws
      // SilverInternalError, which the catch below rewraps with the child and production names.
      final boolean unifyResult = common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_char()));
      if (!unifyResult) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'char' of production 'silver:compiler:extension:abella_compilation:abella:charTerm'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }

  /**
   * Assigns the shared attribute bodies for every PcharTerm; until it has run, getSynthesized
   * returns null for the unparse and isAtomic keys.
   */
  static void initProductionAttributeDefinitions() {
    PcharTerm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds the quote, then a thunk appending the child and a closing quote; for a child of x
        // the result is three characters, x between two double quotes.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("\""), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(0), new common.StringCatter("\"")}, null);
          }
        })}, null);
      }
    };
    PcharTerm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Marks the term as atomic whatever the child holds.
        return true;
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PcharTerm> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PcharTerm> {
    public Prodleton() {
  
    }
  
    /**
     * Validates in this order: result type, number of child ASTs, annotation names, and only then
     * reifies the child, so the earlier checks fail before any child conversion runs.
     */
    public PcharTerm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      // Unification can bind type variables in resultType to Term; a failure means the caller
      // asked for some other type and raises a SilverError naming both.
      final boolean unifyResult = common.TypeRep.unify(resultType, givenType);
      if (!unifyResult) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:charTerm AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:charTerm expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so any annotation at all causes a SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:charTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object char1 = null;
      try {
        // The child is reified as String; a failure is rethrown as a ChildReifyTraceException
        // carrying the production, the child name, the child count 1 and the index 0.
        char1 = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:charTerm", "char", 1, 0, e);
      }
      return new PcharTerm(char1);
    }
  
    public PcharTerm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads only children[0]; the annos array is not read.
      final Object char1 = children[counter];
      counter++;
      counter = 0;
      return new PcharTerm(char1);
    }
  
    public String getName() { return "silver:compiler:extension:abella_compilation:abella:charTerm"; }
  
    public common.RTTIManager.Nonterminalton<NTerm> getNonterminalton() { return NTerm.nonterminalton; }
  
    public String getTypeUnparse() { return "top::Term ::= char::String "; }
  
    public int getChildCount() { return 1; }
  
    public int getAnnoCount() { return 0; }
  
    public String[] getOccursInh() { return PcharTerm.occurs_inh; }
  
    public String[] getChildTypes() { return PcharTerm.childTypes; }
  
    public common.Lazy[][] getChildInheritedAttributes() { return PcharTerm.childInheritedAttributes; }

  }

  public common.RTTIManager.Prodleton<PcharTerm> getProdleton() {
    return PcharTerm.prodleton;
  }

  /**
   * Shared factory that builds a PcharTerm from an argument array.
   */
  public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {
    public Factory() {}
    public final NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0]; originCtx and annotations are not read.
      return new PcharTerm(children[0]);
    }

    public final common.AppTypeRep getType() {
      // Encodes the constructor type as a one-parameter function from String to Term.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:charTerm"; }

  }

}
