/*
 * Represents one FlowDef alternative with two String children, nt and attr, and its behaviour in
 * the attribute-evaluation runtime. Children are stored either as ready values or as thunks; the
 * typed getters force them on first use and cache the result in the field. Static arrays indexed
 * by Init attribute ids hold this production's equations, and initProductionAttributeDefinitions
 * must fill them before those attributes are demanded. Instances come from the public
 * constructors, from the Factory's child array, or through the Prodleton, which rebuilds a node
 * from an AST (reify) or from raw arrays (constructDirect).
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.Lazy;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PhostSynFlowDef extends NFlowDef {
  /**
   * The origin location and incomplete-copy flag are accepted but not stored by this constructor;
   * only the two children are kept, exactly as passed.
   */
  public PhostSynFlowDef(final NOriginInfo __originLocation, final boolean __incompleteCopy__, final Object c_nt, final Object c_attr) {
    child_nt = c_nt;
    child_attr = c_attr;
  }
  /**
   * These overloads fill in a null origin and/or a false incomplete-copy flag and then delegate to
   * the main constructor.
   */
  public PhostSynFlowDef(final NOriginInfo __originLocation, final Object c_nt, final Object c_attr) { this(__originLocation, false, c_nt, c_attr); }
  public PhostSynFlowDef(final boolean __incompleteCopy__, final Object c_nt, final Object c_attr) { this(null, __incompleteCopy__, c_nt, c_attr); }
  public PhostSynFlowDef(final Object c_nt, final Object c_attr) { this(null, c_nt, c_attr); }
  /**
   * Holds an unforced thunk until getChild_nt first runs, and the forced StringCatter after that.
   */
  private Object child_nt;
  public final common.StringCatter getChild_nt() {
    // demand forces the stored value if it is still a thunk; writing the result back to the field
    // means later calls skip evaluation. A forced value that is not a StringCatter fails the cast
    // with ClassCastException.
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  private Object child_attr;
  public final common.StringCatter getChild_attr() {
    // Same force-and-cache pattern as getChild_nt, for the attr child.
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * These child indices are shared by getChild, getChildLazy and
   * initProductionAttributeDefinitions: nt is 0 and attr is 1.
   */
  public static final int i_nt = 0;
  public static final int i_attr = 1;
  public static final String[] childNames = new String[]{"nt", "attr"};
  public static final String[] childTypes = new String[]{null, null};
  /**
   * There is one slot per child, and this class assigns none of them, so each stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by Init ids; slots that
   * initProductionAttributeDefinitions does not set stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * Every per-local array below is sized by this count, so they all share the same index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_hostSynFlowDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final boolean isChildDecorable(final int i) {
    // Every branch returns false, so no child and no out-of-range index is ever reported as
    // decorable.
    switch (i) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    // Forces and caches the child through its getter; an unknown index yields null rather than an
    // exception.
    switch (i) {
      case 0: return getChild_nt();
      case 1: return getChild_attr();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    // Returns the raw field, which may still be an unforced thunk, so callers can inspect a child
    // without triggering its evaluation.
    switch (i) {
      case 0: return child_nt;
      case 1: return child_attr;
      default: return null;
    }
  }

  public final Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * There is no bounds check, so an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, while a valid id with no equation returns null.
   */
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:flow:ast:hostSynFlowDef";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Installs equations for three synthesized attributes. For the two collection attributes, the
   * null check keeps an existing collection object and whatever it already holds instead of
   * replacing it, and setBase then sets only its base value. The flowEdges slot is overwritten on
   * every call.
   */
  static void initProductionAttributeDefinitions() {
    if (PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAhostSynTreeContribs(Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((common.CollectionAttribute) PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // The base value is a one-element list holding a pair of false, the nt child as stored
          // (possibly unforced), and this node undecorated back to a plain FlowDef. For example,
          // for a node built from "Expr" and "pp" the list is [pair(false, "Expr", that node)].
          return new common.ConsCell(new Ppair(false, context.childAsIsLazy(i_nt), (silver.compiler.definition.flow.ast.NFlowDef) context.undecorate()), common.ConsCell.nil);
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(173), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(173), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(7282), java.lang.Integer.valueOf(7293));
        }
      }
    );
    if (PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((common.CollectionAttribute) PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // The base value is the empty list, so this production adds no entries of its own to
          // prodGraphContribs.
          return common.ConsCell.nil;
        }
        public final silver.core.NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(174), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(174), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(7322), java.lang.Integer.valueOf(7324));
        }
      }
    );
    PhostSynFlowDef.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Demanding flowEdges on this production reports an internal compiler error through
        // Perror; uncheckedCast only makes the result fit the Object return type.
        return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(175), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(175), java.lang.Integer.valueOf(122), java.lang.Integer.valueOf(7344), java.lang.Integer.valueOf(7448));
      }
    };
  }

  /**
   * This single shared instance serves reflection over this production.
   */
  public static final RTTIManager.Prodleton<PhostSynFlowDef> prodleton = new PhostSynFlowDef.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PhostSynFlowDef> {
    public Prodleton() { super(); }
    @Override
    public final PhostSynFlowDef reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs must be parallel arrays; this is checked only when assertions
      // are enabled.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // A requested result type that does not unify with FlowDef is rejected before any child is
      // touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:hostSynFlowDef AST.");
      }
      // Exactly two child ASTs are required; both fewer and more fail here.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so any annotation name at all causes a mismatch.
      String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:hostSynFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // i counts the children reified successfully, so on failure it tells
      // ChildReifyTraceException which position broke; for example, an error in attr reports
      // position 1 of 2.
      int i = 0;
      Object c_nt = null;
      try {
        // Each child AST is reified at type String and stored without being forced.
        c_nt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i]);
        i++;
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "nt", 2, i, se);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i]);
        i++;
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:hostSynFlowDef", "attr", 2, i, se);
      }
      return new PhostSynFlowDef(c_nt, c_attr);
    }
    @Override
    public final PhostSynFlowDef constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken by position, so the array must hold at least two entries; extra entries
      // and all annotations are ignored.
      int i = 0;
      Object c_nt = children[i];
      i++;
      Object c_attr = children[i];
      i++;
      i = 0;
      return new PhostSynFlowDef(c_nt, c_attr);
    }
    public final String getName() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
    public final RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NFlowDef> getNonterminalton() { return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton; }
    public final String getTypeUnparse() { return "top::FlowDef ::= nt::String attr::String "; }

    public final int getChildCount() { return 2; }

    public final int getAnnoCount() { return 0; }

    public final String[] getOccursInh() { return PhostSynFlowDef.occurs_inh; }
    public final String[] getChildNames() { return PhostSynFlowDef.childNames; }
    public final String[] getChildTypes() { return PhostSynFlowDef.childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return PhostSynFlowDef.childInheritedAttributes; }
  }
  @Override
  public final RTTIManager.Prodleton<PhostSynFlowDef> getProdleton() { return prodleton; }
  public static final common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> factory = new PhostSynFlowDef.Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NFlowDef> {
    public Factory() { super(); }
    /**
     * Uses the first two entries of children as nt and attr; they may be thunks, which the getters
     * force later.
     */
    public final silver.compiler.definition.flow.ast.NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PhostSynFlowDef(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a curried String -> String -> FlowDef by applying a two-argument function type
      // to each argument type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:hostSynFlowDef"; }
  }
}
