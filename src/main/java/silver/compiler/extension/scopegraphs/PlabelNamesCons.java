/*
 * Represents one link of a list of label names: a string label `lab` followed by the rest of the
 * list `ns`. Both children are stored unevaluated and forced on first access, and the forced value
 * replaces the stored one. Static tables indexed by `Init` constants hold the attribute equations.
 * `initProductionAttributeDefinitions` fills two of them: `names`, which prepends the label onto
 * the tail's `names`, and `fsInhs`, which wraps the label as a flow-spec entry and joins it to the
 * tail's `fsInhs` with a comma token. The nested `Prodleton` rebuilds nodes from an AST or a child
 * array, and `Factory` builds them from positional children.
 */
package silver.compiler.extension.scopegraphs;

import common.Node;
import common.Reflection;

import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.flow.syntax.PconsFlowSpecInhs;
import silver.compiler.definition.flow.syntax.PflowSpecInh;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

// Type: (silver:compiler:extension:scopegraphs:LabelNames ::= String silver:compiler:extension:scopegraphs:LabelNames)
public final class PlabelNamesCons extends NLabelNames {
  /**
   * These indices match the positions used in `getChild`, `getChildLazy`, the `reify` child array
   * and the `Factory` children array, and the attribute equations pass them to the `context` child
   * accessors.
   */
  public static final int i_lab = 0;
  public static final int i_ns = 1;
  public static final String[] childNames = new String[]{"lab", "ns"};
  /**
   * The `null` entry belongs to the `String` child `lab`, which is not a nonterminal, while `ns`
   * is named by its `LabelNames` nonterminal.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:extension:scopegraphs:LabelNames"};
  /**
   * This count sizes every per-local array below, so any key passed to `getLocal`,
   * `isLocalDecorable` or similar must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_labelNamesCons;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of `LabelNames`, indexed by `Init` constants; the `names`
   * and `fsInhs` slots stay null until `initProductionAttributeDefinitions` runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLabelNames.num_syn_attrs];
  /**
   * The outer index is the child number, and only child 1 (`ns`) gets an inner table, so
   * `getChildInheritedAttributes(0)` returns null, consistent with `isChildDecorable(0)` being
   * false.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[1] = new common.Lazy[NLabelNames.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLabelNames.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * These hold whatever the caller passed, possibly a thunk, until a `getChild_` accessor forces
   * the value and stores it back.
   */
  private Object lab;
  private Object ns;
  /**
   * `isUniqueInvocation` goes to the superclass; the shorter constructors chain here with `false`
   * and/or a null origin.
   */
  public PlabelNamesCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lab, final Object ns) {
    super(isUniqueInvocation);
    this.lab = (Object) lab;
    this.ns = (Object) ns;
  }
  public PlabelNamesCons(final NOriginInfo origin, final Object lab, final Object ns) {
    this(origin, false, lab, ns);
  }
  public PlabelNamesCons(final boolean isUniqueInvocation, final Object lab, final Object ns) {
    this(null, isUniqueInvocation, lab, ns);
  }
  public PlabelNamesCons(final Object lab, final Object ns) {
    this(null, lab, ns);
  }
  /**
   * `Util.demand` forces the stored value, and writing it back means later calls skip evaluation;
   * the cast throws `ClassCastException` if the value is not a `StringCatter`.
   */
  public final common.StringCatter getChild_lab() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.lab);
    this.lab = result;
    return result;
  }
  /**
   * Same caching as `getChild_lab`, but the forced tail must be an `NLabelNames`.
   */
  public final NLabelNames getChild_ns() {
    NLabelNames result = (NLabelNames) common.Util.demand(this.ns);
    this.ns = result;
    return result;
  }
  /**
   * A null array returns this node unchanged; otherwise the array must be empty (asserted) and a
   * fresh non-unique copy is built from the current, possibly already forced, children.
   */
  public final PlabelNamesCons updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PlabelNamesCons(this.lab, this.ns);
    }
  }
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "lab";
      case 1:
        return "ns";
      default:
        return null;
    }
  }
  /**
   * Only the tail `ns` is decorable; the label is a plain string.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        return false;
    }
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_lab();
      case 1:
        return this.getChild_ns();
      default:
        return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so a caller can pass an unevaluated thunk along;
   * once `getChild_` has run, it is the cached value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.lab;
      case 1:
        return this.ns;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * No bounds check is made; an index of `num_syn_attrs` or more throws
   * `ArrayIndexOutOfBoundsException`.
   */
  public common.Lazy getSynthesized(final int index) {
    return PlabelNamesCons.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PlabelNamesCons.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PlabelNamesCons.childInheritedAttributes[key];
  }
  /**
   * Keeps the same label and replaces `ns` with the context's undecorated form of child 1, so the
   * rebuilt node holds no decorated subtree.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PlabelNamesCons(this.lab, (Object) context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores `hasForward` returning false.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:labelNamesCons erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PlabelNamesCons.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PlabelNamesCons.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PlabelNamesCons.localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return PlabelNamesCons.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PlabelNamesCons.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PlabelNamesCons.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PlabelNamesCons.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:scopegraphs:labelNamesCons";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
  }
  /**
   * Until this runs, `getSynthesized` returns null for `names` and `fsInhs`, so it must run before
   * either attribute is demanded on a decorated node of this production.
   */
  static void initProductionAttributeDefinitions() {
    PlabelNamesCons.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_names__ON__silver_compiler_extension_scopegraphs_LabelNames] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Both parts are lazy, so building the cell forces nothing. For a node whose label is `a`,
        // the head is `a` and the tail is the `names` of `ns`, computed only when read, which
        // yields the labels in list order.
        return new common.ConsCell(context.childAsIsLazy(PlabelNamesCons.i_lab), context.childDecoratedSynthesizedLazy(PlabelNamesCons.i_ns, Init.silver_compiler_extension_scopegraphs_names__ON__silver_compiler_extension_scopegraphs_LabelNames));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/GraphSpec.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(28), Integer.valueOf(1019), Integer.valueOf(1045));
      }
    };
    PlabelNamesCons.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_fsInhs__ON__silver_compiler_extension_scopegraphs_LabelNames] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds `consFlowSpecInhs(flowSpecInh(qNameAttrOccur(qName(lab))), comma, ns.fsInhs)`.
        // Each new node gets a fresh construction origin naming this node, and the label is turned
        // into a qualified name only when its thunk is forced.
        return new PconsFlowSpecInhs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PflowSpecInh(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return PqName.invoke((new common.OriginContext(context.getNode(), null)), context.childAsIsLazy(PlabelNamesCons.i_lab));
          }
        }))), new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            // The comma token's location comes from `fromMaybe`, with `bogusLoc` as the default
            // and the parsed location of the ambient origin as the maybe, so a parsed location is
            // used when the ambient origin has one and the bogus location otherwise.
            return new TComma_t(new common.StringCatter(","), (NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke((new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return PbogusLoc.invoke((new common.OriginContext(context.getNode(), null)));
              }
            }), new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return PgetParsedOriginLocation.invoke((new common.OriginContext(context.getNode(), null)), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), context.childDecoratedSynthesizedLazy(PlabelNamesCons.i_ns, Init.silver_compiler_extension_scopegraphs_fsInhs__ON__silver_compiler_extension_scopegraphs_LabelNames));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/GraphSpec.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(27), Integer.valueOf(1048), Integer.valueOf(1168));
      }
    };
  }
  /**
   * Runtime type information for this production: `reify` rebuilds a node from an AST with checks,
   * and `constructDirect` builds one from a plain array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlabelNamesCons> {
    public PlabelNamesCons reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
      // Rejects the AST when the requested result type cannot unify with `LabelNames`, before any
      // child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:labelNamesCons AST.");
      }
      // Check for correct # of children.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:labelNamesCons expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Check for correct # of annotations.
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:labelNamesCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Reify children.
      final Object lab;
      final Object ns;
      
      try {
        // Each child is reified against its declared type, and a failure is rewrapped with the
        // production name, child name, child count and index, so the trace shows which child
        // failed.
        lab = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons", "lab", 2, 0, e);
      }
      
      try {
        ns = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons", "ns", 2, 1, e);
      }
      
      return new PlabelNamesCons(lab, ns);
    }
    /**
     * Reads children by position, 0 as `lab` and 1 as `ns`; `annos` is ignored and there is no
     * length check, so an array shorter than two throws.
     */
    public PlabelNamesCons constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object lab = children[counter];
      counter = counter + 1;
      final Object ns = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PlabelNamesCons(lab, ns);
    }
    public String getName() {
      return "silver:compiler:extension:scopegraphs:labelNamesCons";
    }
    public common.RTTIManager.Nonterminalton<NLabelNames> getNonterminalton() {
      return NLabelNames.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:LabelNames ::= String silver:compiler:extension:scopegraphs:LabelNames)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlabelNamesCons.occurs_inh;
    }
    public String[] getChildNames() {
      return PlabelNamesCons.childNames;
    }
    public String[] getChildTypes() {
      return PlabelNamesCons.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PlabelNamesCons.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PlabelNamesCons> getProdleton() {
    return PlabelNamesCons.prodleton;
  }
  public static final common.RTTIManager.Prodleton<PlabelNamesCons> prodleton = new Prodleton();
  public static final common.NodeFactory<NLabelNames> factory = new Factory();
  /**
   * `invoke` ignores `originCtx` and any annotations and builds a non-unique node from the first
   * two children.
   */
  public static final class Factory extends common.NodeFactory<NLabelNames> {
    public Factory() {}
    public final NLabelNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlabelNamesCons(false, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // A curried type: a two-argument function type applied to `String`, then to `LabelNames`,
      // giving `LabelNames`, which matches `getTypeUnparse`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:labelNamesCons";
    }
  }
}
