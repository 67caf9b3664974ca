/*
 * Defines the tree node for a TransformStmt statement with four children: an Annotate_t token, an
 * Attributes_t token, an AttrNames subtree `ns` and a Semi_t token. Children are held as possibly
 * lazy objects, and each getter demands one and caches the result in its field. `ns` is the only
 * decorable child and the only one with an inherited-attribute array. Once
 * `initProductionAttributeDefinitions` has run, the shared static tables hold two equations:
 * `unparse` rebuilds the statement text, and a piece of the `annotatedAttributes` collection turns
 * `ns`'s names into a tree set. `Factory` and `Prodleton` build instances from child arrays or
 * reified ASTs.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.treeset.PfromList;

public final class PannotateAttributes extends NTransformStmt {

  /**
   * Child slot indices; `getNameOfChild`, `getChild` and `getChildLazy` use the same 0..3 order,
   * and the attribute equations use `i_ns` to reach the AttrNames child.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ns = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] { "_G_3", "_G_2", "ns", "_G_0" };

  /**
   * Only the `ns` slot records a nonterminal type name; the three token slots are null.
   */
  public static final String[] childTypes = new String[] {null,null,"silver:compiler:extension:nanopass:AttrNames",null};
  /**
   * The local-attribute count comes from `Init`, and it sizes every per-local table below, even
   * when it is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_annotateAttributes;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTransformStmt.num_syn_attrs];
  /**
   * There is one row per child. Only row `i_ns` is allocated (in the static block), so
   * `getChildInheritedAttributes` returns null for the three token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTransformStmt.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * All four entries are -1, so no child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {


    // The row is sized to AttrNames' inherited-attribute count so equations for `ns` can be stored
    // by attribute index.
    childInheritedAttributes[i_ns] = new Lazy[NAttrNames.num_inh_attrs];
  }

  /**
   * These hold either an undecorated value or something that `Util.demand` still has to evaluate;
   * the typed getters replace them with the demanded value.
   */
  private Object child_annotate;
  private Object child_attributes;
  private Object child_ns;
  private Object child_semi;

  /**
   * The `origin` argument is not stored. `isUnique` goes to the superclass, where `updateAnnos`
   * asserts it is false.
   */
  public PannotateAttributes(final NOriginInfo origin, final boolean isUnique, final Object c_annotate, final Object c_attributes, final Object c_ns, final Object c_semi) {
    super(isUnique);

    this.child_annotate = c_annotate;
    this.child_attributes = c_attributes;
    this.child_ns = c_ns;
    this.child_semi = c_semi;
  }
  public PannotateAttributes(final NOriginInfo origin, final Object c_annotate, final Object c_attributes, final Object c_ns, final Object c_semi) {

    this(origin, false, c_annotate, c_attributes, c_ns, c_semi);
  }
  public PannotateAttributes(final boolean isUnique, final Object c_annotate, final Object c_attributes, final Object c_ns, final Object c_semi) {
    this((NOriginInfo)null, isUnique, c_annotate, c_attributes, c_ns, c_semi);
  }
  public PannotateAttributes(final Object c_annotate, final Object c_attributes, final Object c_ns, final Object c_semi) {
    this((NOriginInfo)null, c_annotate, c_attributes, c_ns, c_semi);
  }

  public final TAnnotate_t getChild__G_3() {
    // The field is overwritten with the demanded value, so later calls and `getChildLazy` see the
    // evaluated object instead of demanding again.
    final TAnnotate_t undecorated = (TAnnotate_t) Util.demand(child_annotate);
    child_annotate = undecorated;
    return undecorated;
  }

  public final TAttributes_t getChild__G_2() {
    final TAttributes_t undecorated = (TAttributes_t) Util.demand(child_attributes);
    child_attributes = undecorated;
    return undecorated;
  }

  public final NAttrNames getChild_ns() {
    final NAttrNames undecorated = (NAttrNames) Util.demand(child_ns);
    child_ns = undecorated;
    return undecorated;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t undecorated = (TSemi_t) Util.demand(child_semi);
    child_semi = undecorated;
    return undecorated;
  }

  @Override
  public final PannotateAttributes updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if(newAnnos == null) {
      return this;
    } else {
      assert newAnnos.length == 0;
      return new PannotateAttributes(this.child_annotate, this.child_attributes, this.child_ns, this.child_semi);
    }
  }

  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "ns";
      case 3: return "_G_0";
      default: return null;
    }
  }

  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_ns();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the raw fields without demanding them, so a child not yet fetched through a getter
   * comes back unevaluated.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_annotate;
      case 1: return child_attributes;
      case 2: return child_ns;
      case 3: return child_semi;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }


  /**
   * This reads the shared static table, so it returns null for an attribute until
   * `initProductionAttributeDefinitions` has filled that slot.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Only `ns` is decorable, so only it is taken back from the context in undecorated form; the
    // token children are reused as stored.
    return new PannotateAttributes(this.child_annotate, this.child_attributes, context.childUndecoratedLazy(2), this.child_semi);
  }


  public boolean hasForward() {
    return false;
  }

  @SuppressWarnings("unchecked")
  public Node evalForward(final DecoratedNode context) {
    // `hasForward` returns false, so callers must not reach this method; it always throws.
    throw new SilverInternalError("Production silver:compiler:extension:nanopass:annotateAttributes erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:nanopass:annotateAttributes";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
  }
  /**
   * This fills the static `synthesizedAttributes` table that every instance shares. It must run
   * before any instance is asked for `unparse` or `annotatedAttributes`.
   */
  static void initProductionAttributeDefinitions() {
    // Initialize synthesized attributes
    // Attribute definition for Production silver:compiler:extension:nanopass:annotateAttributes.unparse

    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt]
          = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;

          // The second argument is wrapped in a Thunk, so `ns`'s unparse and the trailing ";" are
          // computed only when append demands them. For example, if `ns` unparses to "x", the
          // result is "annotate attributes x;".
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("annotate attributes "), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {

                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(PannotateAttributes.i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames), new StringCatter(";") }, null);
                }
              }) }, null);
        }
        // Reports the grammar source file and position of this equation as Ploc values.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(106), Integer.valueOf(2), Integer.valueOf(106), Integer.valueOf(60), Integer.valueOf(3790), Integer.valueOf(3848));
        }
      }
    ;

    // The collection object is created only if the slot is still empty, so a collection already in
    // place keeps the pieces added to it.
    if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAannotatedAttributes(Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt);
    }
    // Attribute definition for Production silver:compiler:extension:nanopass:annotateAttributes.annotatedAttributes
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotatedAttributes__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(
          new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;

          // Reads the `names` attribute of the decorated `ns` child and passes it to `PfromList`
          // with the string Ord instance, producing the tree set that this production adds to
          // `annotatedAttributes`.
          return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), context.childDecoratedSynthesizedLazy(PannotateAttributes.i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(107), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(51), Integer.valueOf(3851), Integer.valueOf(3900));
        }
      }
    );

  }

  public static final class Factory extends NodeFactory<NTransformStmt> {
    /**
     * `originCtx` and `annotations` are ignored. Children are taken positionally in slot order
     * 0..3, and the node is built as not unique.
     */
    public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannotateAttributes(false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // The curried type has four arguments, one per child type in slot order, and yields
      // TransformStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:nanopass:Annotate_t")), new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
    }
    public final String toString() {
      return "silver:compiler:extension:nanopass:annotateAttributes";
    }
  };
  public static final NodeFactory<NTransformStmt> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PannotateAttributes> {
    /**
     * Validation happens in a fixed order: the result type must unify with TransformStmt, there
     * must be exactly four child ASTs, and there must be no annotation names. Each child is then
     * reified in slot order.
     */
    public PannotateAttributes reify(final NAST origAST, final ConsCell flowCtx, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
        // Type unification
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
        // Unification lets a caller that asks for a more general type still accept this
        // production, and a mismatch is reported with both types.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:annotateAttributes AST.");
        }
        // Arity check
        if(childASTs.length != 4)
          throw new SilverError("Production silver:compiler:extension:nanopass:annotateAttributes expected 4 child(ren), but got "+childASTs.length+".");
        // Annotation check
        final String[] expectedAnnotationNames = new String[0];
        // Since the expected array is empty, any supplied annotation name fails this check.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:extension:nanopass:annotateAttributes expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");

        // Child Normal-type AST processing
        Object c_annotate = null;
        try {
          c_annotate = Reflection.reify(flowCtx, new BaseTypeRep("silver:compiler:extension:nanopass:Annotate_t"), childASTs[0]);
        } catch(SilverException e) {
          // The failure is rethrown with the production name, child name, child count and index,
          // so the trace shows which of the four children could not be reified.
          throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_3", 4, 0, e);
        }
        // Child Normal-type AST processing
        Object c_attributes = null;
        try {
          c_attributes = Reflection.reify(flowCtx, new BaseTypeRep("silver:compiler:extension:nanopass:Attributes_t"), childASTs[1]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_2", 4, 1, e);
        }
        // Child Normal-type AST processing
        Object c_ns = null;
        try {
          // `ns` is reified as an AttrNames tree, unlike the three token children.
          c_ns = Reflection.reify(flowCtx, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childASTs[2]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "ns", 4, 2, e);
        }
        // Child Normal-type AST processing
        Object c_semi = null;
        try {
          c_semi = Reflection.reify(flowCtx, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:extension:nanopass:annotateAttributes", "_G_0", 4, 3, e);
        }

        return new PannotateAttributes(c_annotate, c_attributes, c_ns, c_semi);
    }
    public PannotateAttributes constructDirect(final Object[] children, final Object[] annotations) {
      // Reads exactly four entries in slot order and ignores `annotations`. An array shorter than
      // four throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_annotate = children[counter];
      counter++;
      final Object c_attributes = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;

      counter = 0;

      return new PannotateAttributes(c_annotate, c_attributes, c_ns, c_semi);
    }
    public String getName() { return "silver:compiler:extension:nanopass:annotateAttributes"; }
    public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() { return NTransformStmt.nonterminalton; }
    /**
     * The type is written as result ::= child types in the same order as `childNames` and
     * `getChildTypes`.
     */
    public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Annotate_t silver:compiler:extension:nanopass:Attributes_t silver:compiler:extension:nanopass:AttrNames silver:compiler:definition:core:Semi_t)"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same shared table as the instance method, so only the `ns` row is non-null here
     * too.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * A single shared Prodleton serves every instance through `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PannotateAttributes> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PannotateAttributes> getProdleton() { return prodleton; }
}
