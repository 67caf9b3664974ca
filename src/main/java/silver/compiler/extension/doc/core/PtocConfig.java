/*
 * Represents one documentation configuration setting that carries a single Boolean child, kept
 * unevaluated until someone reads it. The per-production static tables (local, synthesized and
 * inherited attribute slots) are served through index lookups. Only `getChild_v` forces the child
 * value. `Prodleton.reify` rebuilds a node from an AST after checking the result type, the child
 * count and the annotations. `Factory.invoke` and `constructDirect` build a node straight from a
 * children array. `initProductionAttributeDefinitions` defines no equations, so every synthesized
 * slot stays null.
 */
package silver.compiler.extension.doc.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtocConfig extends NDocConfigSetting {
  public static final int i_v = 0;
  public static final String[] childNames = new String[]{"v"};
  public static final String[] childTypes = new String[]{null};

  /**
   * The count comes from `Init`, and every local-attribute array below is sized by it, so all
   * local keys must fall in `0..num_local_attrs-1`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_tocConfig;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * `num_syn_attrs` is not declared in this class. Slots are meant to be filled by
   * `initProductionAttributeDefinitions`, which fills none here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, so only index `i_v` (0) is valid.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes  = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites    = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[]{(-1)};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_v;

  public PtocConfig( final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
    super();

    child_v = c_v;
  }

  public PtocConfig( final NOriginInfo origin, final Object c_v) { this(origin, false, c_v); }
  public PtocConfig( final boolean isUniqueInvocation, final Object c_v) { this(null, isUniqueInvocation, c_v); }
  public PtocConfig( final Object c_v) { this(null, c_v); }

  /**
   * Forces the stored child and writes the result back, so later calls and `getChildLazy` see the
   * evaluated `Boolean` instead of the pending value. If the forced value is not a `Boolean`, the
   * cast throws `ClassCastException`.
   */
  public final java.lang.Boolean getChild_v() { java.lang.Boolean result = (java.lang.Boolean)common.Util.demand(child_v); child_v = result; return result; }

  /**
   * The child is a plain `Boolean` rather than a tree, so no index is decorable, including unknown
   * ones.
   */
  public final boolean isChildDecorable(final int i_i) {
    switch (i_i) {
      case i_v: return false;
      default: return false;
    }
  }

  /**
   * Index 0 forces and caches the child through `getChild_v`. Any other index yields null rather
   * than throwing.
   */
  public final java.lang.Object getChild(final int i_i) {
    switch (i_i) {
      case i_v: return getChild_v();
      default: return null;
    }
  }

  /**
   * Returns whatever is stored, which is the unevaluated form before the first `getChild_v` call
   * and the cached `Boolean` after it.
   */
  public final java.lang.Object getChildLazy(final int i_i) {
    switch (i_i) {
      case i_v: return child_v;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, gives null.
   */
  public final common.Lazy getChildDecSite(final int i_i) {
    switch (i_i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * The index must be below `num_syn_attrs`, otherwise the array access throws. Since no equations
   * are defined, a valid index yields null.
   */
  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }

  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final java.lang.String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public java.lang.String getName() { return "silver:compiler:extension:doc:core:tocConfig"; }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtocConfig> prodleton = new Prodleton();

  /**
   * Runtime type information used to rebuild and inspect this production generically.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtocConfig> {
    @Override
    public PtocConfig reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
      // Rejects an AST whose expected type cannot unify with `DocConfigSetting` before any child
      // is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:tocConfig AST.");
      }
      // Exactly one child is required. For example, two children fail here with "expected 1
      // child(ren), but got 2."
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:tocConfig expected 1 child(ren), but got " + childASTs.length + ".");
      }
      java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
      // The production takes no annotations, so any supplied name fails this comparison against
      // the empty array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:tocConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      java.lang.Object c_v = null;
      // The single child is reified as `Boolean`. A failure is rethrown with the production name,
      // the child name `v`, the child count 1 and index 0, so the trace points at the bad child.
      try { c_v = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean") , childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:tocConfig", "v", 1, 0, e); }
      return new PtocConfig(c_v);
    }
    @Override
    public PtocConfig constructDirect(final Object[] children, final Object[] annos) {
      Object c_v = children[PtocConfig.i_v];
      return new PtocConfig(c_v);
    }

    public java.lang.String getName() { return "silver:compiler:extension:doc:core:tocConfig"; }
    public common.RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() { return NDocConfigSetting.nonterminalton; }
    public java.lang.String getTypeUnparse() { return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public java.lang.String[] getOccursInh() { return occurs_inh; }
    
    public java.lang.String[] getChildNames() { return childNames; }
    public java.lang.String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public final common.RTTIManager.Prodleton<PtocConfig> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
    public final NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes `false` for uniqueness. `originCtx` and `annotations` are not used, and
      // `children[0]` is stored as is, possibly unevaluated.
      return new PtocConfig(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the function type taking one `Boolean` and returning `DocConfigSetting`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }
    public final java.lang.String toString() { return "silver:compiler:extension:doc:core:tocConfig"; }
  }
}
