/*
 * Defines a tree node kind with one child, a TId_t token, whose one defined synthesized attribute
 * wraps that token's lexeme in a PnameAbellaType. Instances come from the constructors, from
 * Factory.invoke with an argument array, or from Prodleton.reify, which first checks an AST's
 * result type, child count and annotations. The child is held unevaluated and forced on first
 * access by getChild_i, which stores the forced value back. The static attribute tables are shared
 * by every instance and filled by initProductionAttributeDefinitions, which must run before
 * decoration reads the attribute, since unset slots stay null.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0 extends NATy_c {
  /**
   * Index of the single child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_i = 0;

  /**
   * One entry for the one child, left null.
   */
  public static final String[] childTypes = { null };


  /**
   * Holds either the value passed to the constructor or, once getChild_i has run, the forced TId_t
   * that replaced it.
   */
  private Object child_i;

  /**
   * The origin argument is accepted but not stored; only the child is kept.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0(final NOriginInfo origin, final Object i) {
    super();

    this.child_i = i;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0(final Object i) {
    this(null, i);
  }

  public final TId_t getChild_i() {
    // Util.demand forces the stored value, and writing it back means later calls return it without
    // forcing again; the cast fails with ClassCastException if the child is not a TId_t.
    final TId_t undecorated = (TId_t)Util.demand(this.child_i);
    this.child_i = undecorated;
    return (TId_t)undecorated;
  }

  /**
   * Any index other than 0 gives null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_i();
      default: return null;
    }
  }

  /**
   * Returns the field without forcing it, so the result is whatever was passed in until getChild_i
   * has replaced it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_i;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  // Attribute accessors
  @Override
  public Lazy getSynthesized(final int index) {
    // Looks up the shared static table by attribute index; a slot that
    // initProductionAttributeDefinitions did not set returns null.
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

  // Forward to guide decoration
  @Override
  public boolean hasForward() {
    // No forward is defined, so callers must not reach evalForward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Always throws, because hasForward reports false.
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0 erroneously claimed to forward");
  }

  /**
   * Sizes every local-attribute array below, so the Init count must be ready when this class
   * initialises.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NATy_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NATy_c.num_syn_attrs];
  /**
   * One row per child; the row for child 0 stays null unless filled elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0";
  }

  public final TypeRep getType() {
    try {
      // Forces the child and unifies its runtime type with Id_t; a false result throws
      // SilverInternalError.
      final boolean unificationSuccess = TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i()));

      if(!unificationSuccess) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException se) {
      // A SilverException raised while checking the child is rethrown with the child and
      // production named.
      throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0'", se);
    }

    // The node's own type does not depend on the child once the check passes.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
  }

  // Initialize attribute access vectors for this production
  static void initProductionAttributeDefinitions() {
    // Stores a Lazy in the ast slot that reads child 0 as is, without decorating it; a token whose
    // lexeme is "nat" yields PnameAbellaType("nat").
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PnameAbellaType(((TId_t)context.childAsIs(0)).lexeme);
        }};
  }
  /**
   * One shared Prodleton serves all instances through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0> {
    @Override
    public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: result type, child count, annotation names, then reifying the child;
      // the first failure stops the rest.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
      // Unifying resultType with ATy_c can bind type variables inside resultType, so this step
      // also shapes what callers see afterward.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0" + " AST.");
      }

      // Exactly one child AST is accepted; zero or two give a SilverError that reports the count
      // received.
      if(childASTs.length != 1) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      // Passes only for an empty annotationNames array; a single name such as "loc" fails and is
      // listed in the message.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object i = null;
      try {
        // Reifies the one child AST as Id_t using the same rules.
        i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
      } catch (SilverException e){
        // Rewraps a child failure with the child name "i", the total child count 1 and the failing
        // index 0.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0", "i", 1, 0, e);
      }

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0(i);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object i = children[counter];
      counter++;

      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0(i);
    }

    public final String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0";
    }

    public final RTTIManager.Nonterminalton<NATy_c> getNonterminalton() {
      return NATy_c.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Readable signature: one child i of type Id_t producing ATy_c.
      return " => top::ATy_c ::= i::Id_t ";
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.occurs_inh;
    }

    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0.childInheritedAttributes;
    }

  }
  public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0> getProdleton() {
      return prodleton;
  }

  public static final NodeFactory<NATy_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NATy_c> {
    // Constructor
    public Factory() { super(); }
    @Override
    public final NATy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations; only children[0] is passed on, unforced.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds a one-argument function type with no named parameters, applied first to Id_t as the
      // argument and then to ATy_c as the result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_205_0";
    }
  }
}
