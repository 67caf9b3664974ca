/*
 * Defines a node for an Exp_c production whose one child, i, is a Number_t token; it does not
 * forward. The static attribute tables are shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slot so that it yields a PintTerm,
 * which holds a deferred conversion of the token's lexeme to an integer. Instances are built in
 * three ways: by the constructors, by Factory.invoke from a children array, or by Prodleton.reify
 * from an AST after its type, child count and annotations are checked. The child is stored lazily
 * and forced on first access.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PintTerm;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 extends NExp_c {
  /**
   * Index of the single child; it matches case 0 in getChild and getChildLazy.
   */
  public static final int i_i = 0;
  /**
   * Holds one entry per child and is handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {null, };
  
  /**
   * This count from Init sizes all four local tables below, so Init must hold its final value
   * before this class is initialized.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * The tables below are static and shared by all instances; num_inh_attrs and num_syn_attrs come
   * from NExp_c.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child; each row stays unset until some code outside this file stores it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Has one entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed in, which may be unevaluated, or the token after getChild_i has
   * forced it once.
   */
  private Object child_i;

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0(final NOriginInfo origin, final Object c_i) {
    super();
    
    // Stores the child without forcing it, so building a node does no evaluation.
    this.child_i = c_i;
  }
  
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0(final Object c_i) {
    this(null, c_i);
  }
  
  public final TNumber_t getChild_i() {
    // Util.demand forces the stored value; the cast throws ClassCastException if the result is not
    // a TNumber_t.
    TNumber_t result = (TNumber_t) Util.demand(this.child_i);
    // Writing the forced token back means later calls skip evaluation.
    this.child_i = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_i();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored object without forcing it, so the caller may receive either an
      // unevaluated value or the token.
      case 0: return this.child_i;
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public boolean hasForward() {
    // Returning false is what keeps evalForward from being reached in normal use.
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0";
  }
  
  @Override
  public final TypeRep getType() {
    try {
      // Forces the child and checks that its runtime type unifies with Number_t; a failed
      // unification becomes a SilverInternalError.
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t"), Reflection.getType(this.getChild_i()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException se) {
      // Any SilverException is wrapped so that the trace names child 'i' of this production.
      throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0'", se);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
  }
  
  /**
   * Must run before any decorated node of this production asks for this attribute; until then the
   * slot is null and getSynthesized returns null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The thunk delays the conversion until the PintTerm's contents are demanded, so building
        // the term does not parse the lexeme.
        return new PintTerm(new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // childAsIs(0) takes the token without decorating it, and its lexeme string goes to
            // toInteger of the String instance of ConvertiblePrim; for a lexeme "42" this yields
            // 42.
            return new Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new OriginContext(context.undecorate(), null), new Object[] {((TNumber_t) context.childAsIs(0)).lexeme}, null);
          }
        }));
      }
    };
  }

  /**
   * A single shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
      // Unification may bind type variables in resultType; on a mismatch, the error names both
      // types.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 AST.");
      // Exactly one child AST is accepted, whether there are more or fewer.
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[] {};
      // No annotations are expected, so a non-empty annotationNames array is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_i = null;
      try {
        // Rebuilds the child as a Number_t from its AST; a failure is rethrown with child name
        // "i", child count 1 and index 0.
        c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t"), childASTs[0]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0", "i", 1, 0, s);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0(c_i);
    }
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      // Takes children[0] and ignores annos, since the production has no annotations.
      final Object c_i = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0(c_i);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
      return NExp_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse(){
      // Gives the production's signature in Silver syntax: one Number_t child producing Exp_c.
      return " => top::Exp_c ::= i::Number_t ";
    }
    
    @Override
    public int getChildCount() {
      return 1;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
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

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NExp_c> {
    @Override
    public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0]; originCtx and annotations are not used.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0(children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Builds the type Number_t -> Exp_c: a one-argument function type with no named parameters,
      // applied to the child type and then the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_139_0";
    }
  }
}
