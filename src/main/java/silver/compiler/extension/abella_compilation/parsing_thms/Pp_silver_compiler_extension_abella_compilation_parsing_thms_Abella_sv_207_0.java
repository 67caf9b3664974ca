/*
 * Defines a one-child tree node kind whose child is a TQname_colon_t token and whose one defined
 * synthesized attribute turns that token's lexeme into a PnameAbellaType. Nodes can be built with
 * the constructors, through Factory.invoke from an argument array, or by Prodleton.reify after it
 * validates an AST's result type, child count and annotations. The stored child is forced lazily
 * on first use by getChild_i, which caches the forced value in the field. All instances share
 * static attribute tables, and initProductionAttributeDefinitions has to populate them before
 * decoration reads the attribute, because unpopulated slots are null.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0 extends NATy_c {
  /**
   * Index of the only child, used as case 0 by both child accessors.
   */
  public static final int i_i = 0;

  /**
   * A single null entry for the single child.
   */
  public static final String[] childTypes = { null };


  /**
   * Starts as the constructor argument and is overwritten by the forced TQname_colon_t after the
   * first getChild_i call.
   */
  private Object child_i;

  /**
   * Only the child is stored; the origin argument is not kept.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0(final NOriginInfo origin, final Object i) {
    super();

    this.child_i = i;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0(final Object i) {
    this(null, i);
  }

  public final TQname_colon_t getChild_i() {
    // Util.demand evaluates the stored value and the assignment caches it, so repeated calls do no
    // more work; a child of another class fails the cast.
    final TQname_colon_t undecorated = (TQname_colon_t)Util.demand(this.child_i);
    this.child_i = undecorated;
    return (TQname_colon_t)undecorated;
  }

  /**
   * Indexes other than 0 return null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_i();
      default: return null;
    }
  }

  /**
   * Gives back the raw field, which remains unforced until getChild_i has replaced it.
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
    // Reads the shared static table; slots left unset by initProductionAttributeDefinitions yield
    // null.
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
    // Reports no forward, so decoration never needs evalForward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Throws on every call, consistent with hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0 erroneously claimed to forward");
  }

  /**
   * This count fixes the length of each local-attribute array below, so Init must supply it during
   * class initialisation.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NATy_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NATy_c.num_syn_attrs];
  /**
   * Holds one row for the one child, null until set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for the only child.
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0";
  }

  public final TypeRep getType() {
    try {
      // Forces the child and unifies its runtime type with Qname_colon_t; if unification returns
      // false a SilverInternalError is thrown.
      final boolean unificationSuccess = TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(this.getChild_i()));

      if(!unificationSuccess) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException se) {
      // Any SilverException from the check is rewrapped so the trace names child 'i' and this
      // production.
      throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0'", se);
    }

    // Once the child check succeeds the node's type is always ATy_c.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
  }

  // Initialize attribute access vectors for this production
  static void initProductionAttributeDefinitions() {
    // Installs a Lazy in the ast slot that takes child 0 undecorated and wraps its lexeme; a token
    // with lexeme "a:b" gives PnameAbellaType("a:b").
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PnameAbellaType(((TQname_colon_t)context.childAsIs(0)).lexeme);
        }};
  }
  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0> {
    @Override
    public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation order: result type, then child count, then annotation names, then reifying the
      // child; any failing step throws before later ones run.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
      // The unification may bind type variables in resultType as a side effect.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0" + " AST.");
      }

      // Only a one-element childASTs array is accepted; other lengths raise a SilverError stating
      // the length found.
      if(childASTs.length != 1) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      // An empty annotationNames array is the only one that matches; any name given is reported in
      // the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object i = null;
      try {
        // Reifies the child AST as Qname_colon_t with the supplied rules.
        i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
      } catch (SilverException e){
        // A child failure is rethrown naming child "i", a child count of 1 and position 0.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0", "i", 1, 0, e);
      }

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0(i);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object i = children[counter];
      counter++;

      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0(i);
    }

    public final String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0";
    }

    public final RTTIManager.Nonterminalton<NATy_c> getNonterminalton() {
      return NATy_c.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Readable signature: child i of type Qname_colon_t producing ATy_c.
      return " => top::ATy_c ::= i::Qname_colon_t ";
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.occurs_inh;
    }

    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0.childInheritedAttributes;
    }

  }
  public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0> getProdleton() {
      return prodleton;
  }

  public static final NodeFactory<NATy_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NATy_c> {
    // Constructor
    public Factory() { super(); }
    @Override
    public final NATy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are not used; children[0] goes to the constructor unforced.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function type with no named parameters, taking Qname_colon_t and
      // returning ATy_c.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_207_0";
    }
  }
}
