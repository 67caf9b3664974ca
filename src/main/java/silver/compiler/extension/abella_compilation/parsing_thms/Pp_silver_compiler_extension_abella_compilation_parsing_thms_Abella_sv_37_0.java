/*
 * Represents one tree node of the SubMetaterm_c nonterminal, built from three children: an
 * AttrAccess_t token, an Eq_t token and a Term_c subtree. Children are held possibly unevaluated
 * and are forced the first time they are read, with the forced value cached back into the field.
 * The `ast` synthesized attribute builds a PattrAccessMetaterm from the two halves of the local
 * `pieces`, which Psplit_AttrAccess_t computes from child 0, plus the `ast` of child 2. The
 * attribute tables are static, so every instance shares them; initProductionAttributeDefinitions
 * fills them, and their entries stay null until it runs. reify rebuilds a node from child ASTs
 * after checking the result type, the child count and that there are no annotations.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PattrAccessMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The node never forwards, so every attribute it answers comes from the static tables below or
 * from the children it exposes.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 extends NSubMetaterm_c {

  /**
   * Child positions; the attribute code reaches child 0 through this constant and child 2 by the
   * literal index 2.
   */
  public static final int i_a = 0;

  public static final int i__G_1 = 1;

  public static final int i_val = 2;

  /**
   * Declared child types, in the same order as the constructor arguments and the getChild indexes.
   */
  public static final Class<?>[] childTypes = {TAttrAccess_t.class, TEq_t.class, NTerm_c.class};

  /**
   * Sizes occurs_local, localAttributes and localInheritedAttributes, so a local index from Init
   * is valid for all three.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0;

  /**
   * Created with null entries, so getNameOfLocalAttr returns null for any slot that nothing else
   * fills.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Consulted only through getForwardInheritedAttributes; since hasForward is false, no forward
   * ever reads it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];

  /**
   * Only child 2 gets an inherited-attribute array; slots 0 and 1 stay null, so
   * getChildInheritedAttributes(0) or (1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static{
  
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
  
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds either an unevaluated value or, after getChild_a, the forced TAttrAccess_t.
   */
  private Object attrAccess;

  private Object eq;

  private Object term;

  /**
   * The children may be thunks; nothing is evaluated until a getter or attribute demands it.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0(final NOriginInfo origin, final Object c_a, final Object c__G_1, final Object c_val) {
    this.attrAccess = c_a;
    this.eq = c__G_1;
    this.term = c_val;
  
  }

  /**
   * Same as the four-argument form with a null origin; both Factory.invoke and reify use it.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0(final Object c_a, final Object c__G_1,
      final Object c_val) {
    this(null, c_a, c__G_1, c_val);
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Util.demand forces the stored value and the assignment replaces the field with the result, so
   * later calls skip evaluation.
   */
  public final TAttrAccess_t getChild_a() {
    // Force value to WHNF
    return (TAttrAccess_t)(attrAccess = Util.demand(attrAccess));

  }

  public final TEq_t getChild__G_1() {
    // Force value to WHNF
    return (TEq_t)(eq = Util.demand(eq));

  }

  public final NTerm_c getChild_val() {
    // Force value to WHNF
    return (NTerm_c)(term = Util.demand(term));

  }

  /**
   * Forces the requested child; an index outside 0 to 2 yields null rather than an exception.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_a();
    case 1: return getChild__G_1();
    case 2: return getChild_val();
    default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so callers can pass it on lazily.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.attrAccess;
    case 1: return this.eq;
    case 2: return this.term;
    default: return null;
    }
  }

  @Override
  public Lazy getSynthesized(final int cachedIndex) {
    return synthesizedAttributes[cachedIndex];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int cachedIndex) {
    return localInheritedAttributes[cachedIndex];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int cachedIndex) {
    return childInheritedAttributes[cachedIndex];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this method means a caller ignored that answer.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int cachedIndex) {
    return forwardInheritedAttributes[cachedIndex];
  }

  @Override
  public Lazy getLocal(final int cachedIndex) {
    return localAttributes[cachedIndex];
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0";
  }

  /**
   * Forces all three children and checks them in order a, _G_1, val; the first mismatch stops the
   * check and its TraceException names that child.
   */
  @Override
  public final TypeRep getType() {
    // Unify each child's declared type with its actual type
    try {
    
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(getChild_a()))) {
        throw new SilverInternalError("Unification failed.");
      }
    
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0'", e);
    }
  
    try {
    
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0'", e);
    }
  
    try {
    
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_val()))) {
        throw new SilverInternalError("Unification failed.");
      }
    
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0'", e);
    }
  
    // Reached only after all three unifications succeed.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  
  }

  /**
   * Builds nodes from positional children; invoke ignores the origin context and the annotations
   * array.
   */
  public static final class Factory extends NodeFactory<NSubMetaterm_c> {

    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0(
        children[0],
        children[1],
        children[2]);
    }

    /**
     * Curried type: a three-argument function applied in turn to AttrAccess_t, Eq_t and Term_c,
     * giving SubMetaterm_c.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(
                3,
                new String[]{
                  
                }),
              new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")),
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")),
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")),
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0";
    }

  }

  /**
   * Shared factory instance used to build this production from child values.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  /**
   * Fills the shared local and synthesized tables; any entry read before this runs is still null.
   */
  static void initProductionAttributeDefinitions() {
    
    // The local `pieces` is the result of splitting the attribute-access token, later read as a
    // Pair.
    localAttributes[Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0] = new Lazy() {
      @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
        {
          
          // childAsIsLazy passes child 0 without decorating it, and the new origin context records
          // the undecorated node.
          return Psplit_AttrAccess_t.invoke(
            new OriginContext(context.undecorate(), null),
            context.childAsIsLazy(i_a)
            );
        
        }
      }
    };
    
    // Defines `ast` for this production, the only synthesized attribute this file assigns.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
        {
          
          // Each of the two thunks decorates `pieces` when forced, so the split runs only if one
          // of the two strings is actually needed.
          return new PattrAccessMetaterm(
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The first component of the Pair, cast to StringCatter, becomes the first
                // argument.
                return ((StringCatter)(context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0)).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
              }
            }),
            new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The second component of the same Pair becomes the second argument.
                return ((StringCatter)(context.localDecorated(Init.pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0)).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
              }
            }),
            context.childDecoratedSynthesizedLazy(2,
            Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
        
        }
      }
    };
  
  }

  /**
   * Rebuilds a node from reflected ASTs; the checks below run before any child is reified, so a
   * bad shape fails without reifying anything.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 reify(final NAST origAST,
      final ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationASTs) {
    // Names and ASTs are paired by position, so the two arrays must have equal length.
    assert annotationNames.length == annotationASTs.length;

    // Check if we're getting the type we expect, or throw error
    {
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");

      // Unification may bind type variables in resultType; failure means the caller wanted a
      // different nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 AST.");
      }
    }

    // Check if we have (exactly) the children we expect, or throw error
    if (childASTs.length != 3) {
      // For example, two child ASTs give "expected 3 child(ren), but got 2."
      final int numGot = childASTs.length;
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 expected 3 child(ren), but got " + numGot + ".");
    }

    // Check if we have (exactly) the annotations we expect, or throw error
    {
      // The production takes no annotations, so any non-empty name list, for example one holding
      // "location", fails the equality check.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }

    // Start as null and are assigned in child order; a failure at any child aborts before the node
    // is built.
    Object reifiedc_a = null;
    Object reifiedc__G_1 = null;
    Object reifiedc_val = null;
  
    try {
      // Each child is reified at the type the constructor expects, in the order 0, 1, 2.
      reifiedc_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[0]);
    } catch (final SilverException e) {
      // The trace records the production, the child name, the total of 3 children and the failing
      // index 0.
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0", "a", 3, 0, e);
    }
  
    try {
      reifiedc__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0", "_G_1", 3, 1, e);
    }
  
    try {
      reifiedc_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0", "val", 3, 2, e);
    }
  
    // The three-argument constructor leaves the origin null.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_37_0(reifiedc_a, reifiedc__G_1, reifiedc_val);
  }

}
