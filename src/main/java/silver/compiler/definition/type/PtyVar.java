/*
 * Defines the tyVar production of nonterminal TyVar, which has no children and carries two
 * annotations, kind and varId, handed to the NTyVar constructor. All per-production metadata lives
 * in static arrays sized by Init counts, and every instance accessor indexes straight into them,
 * so all PtyVar nodes share the same tables. A node can be built in three ways: the constructor
 * chain, Prodleton.reify from an AST, or constructDirect and Factory.invoke from arrays. The reify
 * path checks the result type, then the child count, then the annotation names before reifying any
 * value, and every path takes the annotations in the order kind, then varId.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class  PtyVar extends NTyVar {
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * The local-attribute tables below are all sized by this count, so any key passed to getLocal,
   * getLocalDecSite, isLocalDecorable or getNameOfLocalAttr must be below it or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_tyVar;
  // Occurs information for 'silver:compiler:definition:type:tyVar':
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every tyVar node and indexed directly by getSynthesized, so an index at or above
   * NTyVar.num_syn_attrs throws instead of returning null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTyVar.num_syn_attrs];
  /**
   * The outer array has length zero because the production has no children, so
   * getChildInheritedAttributes throws for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final NodeFactory<NTyVar> factory = new Factory();

  // Constructor for 'silver:compiler:definition:type:tyVar':
  public PtyVar(  NOriginInfo origin, boolean isUniqueInvocation, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    // Only the two annotation values reach NTyVar, in the fixed order kind, then varId.
    super(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVar(  NOriginInfo origin, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    // Fills in isUniqueInvocation as false and delegates to the four-argument constructor.
    this(origin, false, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVar(  boolean isUniqueInvocation, Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    // Fills in a null origin and delegates to the four-argument constructor.
    this(null, isUniqueInvocation, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }
  public PtyVar( Object a_silver_compiler_definition_type_kind, Object a_silver_compiler_definition_type_varId) {
    // Chains through the three-argument constructor, so both origin and isUniqueInvocation end up
    // as null and false.
    this(null, a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
  }

  
  /**
   * With no children, every index falls to the default case and reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }

  /**
   * No child exists, so every index yields null; getChildLazy and getChildDecSite below do the
   * same.
   */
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

  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  public Lazy getSynthesized(final int index) {    return synthesizedAttributes[index];
  }


  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:type:tyVar";
  }

  public final TypeRep getType() {
    // Names the nonterminal TyVar rather than the production, and allocates a new BaseTypeRep on
    // every call.
    return new BaseTypeRep("silver:compiler:definition:type:TyVar");
  }

  // initialize type rep for inherited attributes
  static void initProductionAttributeDefinitions() {
  }

  /**
   * One shared Prodleton serves every PtyVar; getProdleton returns this instance.
   */
  public static final RTTIManager.Prodleton<PtyVar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtyVar> {
    public PtyVar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; otherwise a length mismatch shows up
      // later as a name mismatch or an index error.
      assert(annotationNames.length == annotationASTs.length);
      // Positions in annotationASTs, matching the order of expectedAnnotationNames below: kind at
      // 0, varId at 1.
      int ia_silver_compiler_definition_type_kind = 0, ia_silver_compiler_definition_type_varId = 1;
      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:TyVar");
        // Unification fails when the caller asked for some type other than TyVar, and the error is
        // raised before any child or annotation is examined.
        if (!TypeRep.unify (resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:tyVar AST.");
        }
      }
      // Any child AST is an error, because tyVar takes none.
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:type:tyVar expected 0 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = {"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"};
        // Arrays.equals compares length and order, so the names {varId, kind} are rejected even
        // though both are present, and so is a list that lacks one of them.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:type:tyVar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object a_silver_compiler_definition_type_kind = null;
      try {
        // A failure here is rewrapped with the production and annotation names, so the trace shows
        // which annotation could not be reified.
        a_silver_compiler_definition_type_kind = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), annotationASTs[ia_silver_compiler_definition_type_kind]));
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVar", "silver:compiler:definition:type:kind", e);
      }
      Object a_silver_compiler_definition_type_varId = null;
      try {
        // varId is reified against the built-in Integer type.
        a_silver_compiler_definition_type_varId = (Object)(Reflection.reify(rules, new BaseTypeRep("Integer"), annotationASTs[ia_silver_compiler_definition_type_varId]));
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:tyVar", "silver:compiler:definition:type:varId", e);
      }
      // Goes through the two-argument constructor, so the node gets a null origin and
      // isUniqueInvocation false.
      return new PtyVar(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }
    public PtyVar constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // The children array is never read; annotations are taken from annos[0] for kind and
      // annos[1] for varId.
      counter = 0;
      Object a_silver_compiler_definition_type_kind = annos[counter];
      counter++;
      Object a_silver_compiler_definition_type_varId = annos[counter];
      counter++;
      return new PtyVar(a_silver_compiler_definition_type_kind, a_silver_compiler_definition_type_varId);
    }

    public String getName() {
      return "silver:compiler:definition:type:tyVar";
    }

    public RTTIManager.Nonterminalton<NTyVar> getNonterminalton() {
      return NTyVar.nonterminalton;
    }

    public String getTypeUnparse() {
      // The empty list before the semicolon is the absent child list, and the annotations with
      // their types follow it.
      return "(silver:compiler:definition:type:TyVar ::= ; kind::silver:compiler:definition:type:Kind varId::Integer)";
    }

    public int getChildCount() {
      return 0;
    }

    public int getAnnoCount() {
      // Agrees with the two entries of expectedAnnotationNames used in reify.
      return 2;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PtyVar> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NTyVar> {
    public final NTyVar invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and children are not read; annotations[0] becomes kind and annotations[1]
      // becomes varId.
      return new PtyVar(false, annotations[0], annotations[1]);
    }

    public final AppTypeRep getType() {
      // Written as a curried application: the function rep with 0 positional parameters and the
      // annotation names kind and varId is applied to Kind and Integer in that same order, with
      // TyVar last as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {
        "kind",
        "varId"
      }), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:type:TyVar"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:tyVar";
    }
  }

}
