/*
 * Represents a comment item for a name that has no documentation, holding three `String` children:
 * the name, its unparsed form and its grammar name. Each child stays unevaluated until read.
 * `initProductionAttributeDefinitions` installs the equations that decoration evaluates. The body
 * is a generated stub followed by an "(Undocumented.)" note, the item is marked for emission and
 * as a stub, it reports no documented names, and it reports its own name as undocumented. The node
 * never forwards. Copies made by `duplicate` and `updateOriginInfo` share the same child values
 * and change only origin information. `Prodleton` rebuilds nodes from ASTs, and `Factory` builds
 * them from child arrays with construction origins.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.Node;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundocumentedItem extends NCommentItem {
  public static final int i_forName = 0;
  public static final int i_docUnparse = 1;
  public static final int i_grammarName = 2;
  public static final String[] childNames = new String[]{"forName", "docUnparse", "grammarName"};
  public static final String[] childTypes = new String[]{null, null, null};

  /**
   * Every local-attribute array below is sized by this `Init` count, so all keys must lie in
   * `0..num_local_attrs-1`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_undocumentedItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inherited-attribute row per child, so valid keys are 0 to 2, matching the `i_` constants.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes  = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites    = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by `num_inh_attrs`, which is not declared in this class. It is served by
   * `getForwardInheritedAttributes` even though this production never forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{(-1), (-1), (-1)};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_forName;
  private Object child_docUnparse;
  private Object child_grammarName;

  public PundocumentedItem( final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) {
    super(origin, isUniqueInvocation);

    child_forName = c_forName;
    child_docUnparse = c_docUnparse;
    child_grammarName = c_grammarName;
  }

  public PundocumentedItem( final NOriginInfo origin, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) { this(origin, false, c_forName, c_docUnparse, c_grammarName); }
  public PundocumentedItem( final boolean isUniqueInvocation, final Object c_forName, final Object c_docUnparse, final Object c_grammarName) { this(null, isUniqueInvocation, c_forName, c_docUnparse, c_grammarName); }
  public PundocumentedItem( final Object c_forName, final Object c_docUnparse, final Object c_grammarName) { this(null, c_forName, c_docUnparse, c_grammarName); }

  /**
   * The same demand-and-cache pattern applies to all three getters: the forced `StringCatter`
   * replaces the stored value, so the child is evaluated at most once per node. A value that is
   * not a `StringCatter` makes the cast throw.
   */
  public final common.StringCatter getChild_forName() { common.StringCatter result = (common.StringCatter)common.Util.demand(child_forName); child_forName = result; return result; }
  public final common.StringCatter getChild_docUnparse() { common.StringCatter result = (common.StringCatter)common.Util.demand(child_docUnparse); child_docUnparse = result; return result; }
  public final common.StringCatter getChild_grammarName() { common.StringCatter result = (common.StringCatter)common.Util.demand(child_grammarName); child_grammarName = result; return result; }

  /**
   * None of the three children is a tree, so no index is decorable.
   */
  public boolean isChildDecorable(final int i_i) {
    switch (i_i) {
      case i_forName: return false;
      case i_docUnparse: return false;
      case i_grammarName: return false;
      default: return false;
    }
  }

  /**
   * Indexes 0 to 2 force and cache the matching child. Any other index yields null.
   */
  public Object getChild(final int i_i) {
    switch (i_i) {
      case i_forName: return getChild_forName();
      case i_docUnparse: return getChild_docUnparse();
      case i_grammarName: return getChild_grammarName();
      default: return null;
    }
  }

  /**
   * Returns the stored form without forcing, which changes from pending to evaluated once the
   * matching getter has run.
   */
  public Object getChildLazy(final int i_i) {
    switch (i_i) {
      case i_forName: return child_forName;
      case i_docUnparse: return child_docUnparse;
      case i_grammarName: return child_grammarName;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i_i) {
    switch (i_i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating returns this same node, because it holds no decorated children that would need
   * stripping.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  /**
   * Reports no forward. `evalForward` throws, so callers must check this first.
   */
  public boolean hasForward() { return false; }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:undocumentedItem erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }

  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final java.lang.String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public java.lang.String getName() { return "silver:compiler:extension:doc:core:undocumentedItem"; }

  /**
   * Builds a copy whose origin records this node and, when `redex` is non-null, the redex as well.
   * `notes` is passed to the origin record in both branches. The copy keeps `isUnique` and the
   * same child objects, forced or not.
   */
  public NCommentItem duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
    else { oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
    return new PundocumentedItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName);
  }

  /**
   * Same as `duplicate`, but the caller supplies the origin information directly.
   */
  public NCommentItem updateOriginInfo(NOriginInfo oi) {
    return new PundocumentedItem(oi, isUnique, child_forName, child_docUnparse, child_grammarName);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
  }

  static void initProductionAttributeDefinitions() {
    // Computes the body by appending the `String` semigroup's `makeStub` result over the three
    // unevaluated children to a fixed suffix. The stub is wrapped in a thunk so it is computed
    // only when `append` needs it. For example, a stub `S` yields `S` followed by two newlines and
    // " (Undocumented.)".
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
  public final java.lang.Object eval() {
    return silver.compiler.extension.doc.core.PmakeStub.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2));
  }
}), new common.StringCatter("\n\n (Undocumented.)")}, null);
      }
      // Reports where in the grammar source this equation is defined, which the runtime can use in
      // error messages.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(81), java.lang.Integer.valueOf(1873), java.lang.Integer.valueOf(1941));
      }
    };
    // An undocumented item is still emitted, so this equation is always true.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(1958), java.lang.Integer.valueOf(1962));
      }
    };
    // Marks the item as a stub: the constant true here.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(1977), java.lang.Integer.valueOf(1981));
      }
    };
    // The item contributes no documented names, so this is the empty list.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(2000), java.lang.Integer.valueOf(2002));
      }
    };
    // A one-element list holding the `forName` child as stored, not forced. For example, a name
    // `foo` gives `[foo]` once the element is evaluated.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = new common.Lazy() {
      public final java.lang.Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.childAsIsLazy(PundocumentedItem.i_forName), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/CommentItem.sv"), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(2023), java.lang.Integer.valueOf(2032));
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PundocumentedItem> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PundocumentedItem> {
    /**
     * Reifies in a fixed order: type check, then child count, then annotations, then each child in
     * index order.
     */
    public PundocumentedItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem");
      // Rejects an AST whose expected type cannot unify with `CommentItem` before any child is
      // reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:undocumentedItem AST.");
      }
      // Exactly three children are required. Any other count throws with the count it found.
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:undocumentedItem expected 3 child(ren), but got " + childASTs.length + ".");
      }
      java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
      // No annotations are accepted, so any supplied name fails this comparison against the empty
      // array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:undocumentedItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      java.lang.Object c_forName = null;
      java.lang.Object c_docUnparse = null;
      java.lang.Object c_grammarName = null;
      // Each child is reified as `String`. A failure names the child and its index out of 3, so
      // the trace identifies the failing position.
      try { c_forName = common.Reflection.reify(rules, new common.BaseTypeRep("String") , childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "forName", 3, 0, e); }
      try { c_docUnparse = common.Reflection.reify(rules, new common.BaseTypeRep("String") , childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "docUnparse", 3, 1, e); }
      try { c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String") , childASTs[2]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:undocumentedItem", "grammarName", 3, 2, e); }
      // Unlike the direct constructors, reification records the source AST and rules as origin
      // information, flagged as set from reification.
      return new PundocumentedItem(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_forName, c_docUnparse, c_grammarName);
    }
    /**
     * Builds the node without origin information, because the three-argument constructor passes a
     * null origin. The `annos` array is not used.
     */
    public PundocumentedItem constructDirect(final Object[] children, final Object[] annos) {
      Object c_forName = children[PundocumentedItem.i_forName];
      Object c_docUnparse = children[PundocumentedItem.i_docUnparse];
      Object c_grammarName = children[PundocumentedItem.i_grammarName];
      return new PundocumentedItem(c_forName, c_docUnparse, c_grammarName);
    }

    public java.lang.String getName() { return "silver:compiler:extension:doc:core:undocumentedItem"; }
    public common.RTTIManager.Nonterminalton<NCommentItem> getNonterminalton() { return NCommentItem.nonterminalton; }
    public java.lang.String getTypeUnparse() { return "(silver:compiler:extension:doc:core:CommentItem ::= String String String)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public java.lang.String[] getOccursInh() { return occurs_inh; }
    
    public java.lang.String[] getChildNames() { return childNames; }
    public java.lang.String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public final common.RTTIManager.Prodleton<PundocumentedItem> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NCommentItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NCommentItem> {
    public final NCommentItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with a new construction origin taken from `originCtx` and `false` for
      // uniqueness. `annotations` is not used.
      return new PundocumentedItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Nested applications encode a three-argument function from `String`, `String` and `String`
      // to `CommentItem`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"));
    }
    public final java.lang.String toString() { return "silver:compiler:extension:doc:core:undocumentedItem"; }
  }
}
