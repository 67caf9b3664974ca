/*
 * Defines the abstract-syntax node for a single declaration that sets up a total strategy
 * attribute and lists the nonterminals it occurs on. Its nine children are stored as possibly
 * unevaluated objects, and each typed getter forces its child and caches the result. The node does
 * not compute its own semantics. It forwards to an appendAGDcl that pairs a
 * totalStrategyAttributeDcl, built from this node's keyword, name, equals, expression and
 * semicolon children, with occurs declarations generated from the name and the qnames of qs.
 * Shared static tables hold the attribute equations, and initProductionAttributeDefinitions fills
 * the unparse entry. Prodleton supports reflective reification, and Factory supports generic
 * construction.
 */
package silver.compiler.extension.strategyattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtotalStrategyAttributeDclMultiple extends NAGDcl {
  /**
   * Child indices follow constructor argument order, from 0 to 8, and match childNames and the
   * switches in getNameOfChild, getChild and getChildLazy.
   */
  public static final int i__G_8 = 0, i__G_7 = 1, i_a = 2, i__G_5 = 3, i_e = 4, i__G_3 = 5, i__G_2 = 6, i_qs = 7, i__G_0 = 8;
  public static final String[] childNames = {"_G_8", "_G_7", "a", "_G_5", "e", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Only positions 2, 4 and 7 (a, e and qs) carry a nonterminal type name. These are the same
   * three children that get inherited-attribute arrays in the static block and report true from
   * isChildDecorable.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, null, "silver:compiler:extension:convenience:QNames", null};

  /**
   * The local attribute count is read from Init, and every per-local array below is sized by it. A
   * count of zero leaves these arrays empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_convenience_totalStrategyAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one slot per synthesized attribute of NAGDcl, indexed by the Init constants. In the
   * shown code only the unparse slot is filled, by initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * There is one row per child. Rows stay null for the token children and are allocated only for
   * children 2, 4 and 7 in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the nine children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static  {
    // Each array is sized by the inherited-attribute count of that child's own nonterminal, so
    // equations for a child must use that nonterminal's attribute indices.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[7] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
  }

  // Constructor
  public PtotalStrategyAttributeDclMultiple(final NOriginInfo _origin, final boolean _isUniqueInvocation, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    // Stores each child exactly as given, whether a thunk or a value. Nothing is forced here, so
    // an invalid child only surfaces when its getter runs.
    super(_origin, _isUniqueInvocation);
    this.child_strategy = c_strategy;
    this.child_attribute = c_attribute;
    this.child_a = c_a;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }

  /**
   * Defaults uniqueness to false while keeping the given origin.
   */
  public PtotalStrategyAttributeDclMultiple(final NOriginInfo _origin, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(_origin, false, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Builds a node with no origin information but an explicit uniqueness flag.
   */
  public PtotalStrategyAttributeDclMultiple(final boolean _isUniqueInvocation, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, _isUniqueInvocation, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }

  /**
   * Builds a node with no origin and no uniqueness, which is the form constructDirect uses.
   */
  public PtotalStrategyAttributeDclMultiple(final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
  }

  private Object child_strategy;
  public final silver.compiler.extension.strategyattr.TStrategy_kwd getChild__G_8() {
    // common.Util.demand forces the stored object if it is lazy, and the next line overwrites the
    // field with the result so later calls skip evaluation. The cast throws ClassCastException if
    // the child has a different runtime type.
    final silver.compiler.extension.strategyattr.TStrategy_kwd result = (silver.compiler.extension.strategyattr.TStrategy_kwd) common.Util.demand(child_strategy);
    child_strategy = result;
    return result;
  }

  private Object child_attribute;
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_7() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }

  private Object child_a;
  public final silver.compiler.definition.core.NName getChild_a() {
    // This getter uses the same force-and-cache pattern, returning the decoratable Name child that
    // the forward and the occurs declarations both rely on.
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_a);
    child_a = result;
    return result;
  }

  private Object child_equal;
  public final silver.compiler.definition.core.TEqual_t getChild__G_5() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_equal);
    child_equal = result;
    return result;
  }

  private Object child_e;
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_e() {
    // Forces the strategy expression child. evalForward passes this child, already decorated, into
    // the forwarded totalStrategyAttributeDcl.
    final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  private Object child_occurs;
  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(child_occurs);
    child_occurs = result;
    return result;
  }

  private Object child_on;
  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(child_on);
    child_on = result;
    return result;
  }

  private Object child_qs;
  public final silver.compiler.extension.convenience.NQNames getChild_qs() {
    // Forces the qs child. The forward reads only its qnames synthesized attribute and does not
    // embed the child itself.
    final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(child_qs);
    child_qs = result;
    return result;
  }

  private Object child_semi;
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PtotalStrategyAttributeDclMultiple updateAnnos(final Object[] new_annos) {
    // The production declares no annotations, so a non-null array must be empty. A null array
    // returns this node unchanged.
    assert !isUnique;
    if (new_annos == null) return this;
    assert new_annos.length == 0;
    // Rebuilds the node with the same raw children, leaving them unforced. Because this
    // constructor defaults uniqueness to false, the copy is always non-unique.
    return new PtotalStrategyAttributeDclMultiple(origin, child_strategy, child_attribute, child_a, child_equal, child_e, child_occurs, child_on, child_qs, child_semi);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
    case 0: return "_G_8";
    case 1: return "_G_7";
    case 2: return "a";
    case 3: return "_G_5";
    case 4: return "e";
    case 5: return "_G_3";
    case 6: return "_G_2";
    case 7: return "qs";
    case 8: return "_G_0";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Only the three nonterminal children can be decorated. Terminal children and out-of-range
    // indices report false.
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    case 5: return false;
    case 6: return false;
    case 7: return true;
    case 8: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild__G_8();
    case 1: return getChild__G_7();
    case 2: return getChild_a();
    case 3: return getChild__G_5();
    case 4: return getChild_e();
    case 5: return getChild__G_3();
    case 6: return getChild__G_2();
    case 7: return getChild_qs();
    case 8: return getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so callers may receive a thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_strategy;
    case 1: return child_attribute;
    case 2: return child_a;
    case 3: return child_equal;
    case 4: return child_e;
    case 5: return child_occurs;
    case 6: return child_on;
    case 7: return child_qs;
    case 8: return child_semi;
    default: return null;
    }
  }

  // Decoration sites of the children that are passed on into the forward
  public common.Lazy getChildDecSite(final int i) {
    // For children 2 and 4, the decoration site is inside the forward tree. The path goes to the
    // forward's child 0, which is the totalStrategyAttributeDcl, and then to the child at the same
    // index 2 or 4. This works only because evalForward places the name and expression at those
    // positions in the inner node. Child 7 and the other children return null, since qs is not
    // passed into the forward as a decorated child.
    switch (i) {
    case 2: return new common.Lazy() {
                      @Override
                      public Object eval(final common.DecoratedNode context) {
                        return context.forward().childDecorated(0).childDecorated(2);
                      }};
    case 4: return new common.Lazy() {
                      @Override
                      public Object eval(final common.DecoratedNode context) {
                        return context.forward().childDecorated(0).childDecorated(4);
                      }};
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childNames and to the child count checked in reify.
    return 9;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Token children are reused as they are. The three nonterminal children are replaced by their
   * undecorated forms taken from the decorated context.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PtotalStrategyAttributeDclMultiple(origin, child_strategy, child_attribute, context.childUndecoratedLazy(2), child_equal, context.childUndecoratedLazy(4), child_occurs, child_on, context.childUndecoratedLazy(7), child_semi);
  }
  /**
   * Always true, because this production's meaning comes entirely from the tree built in
   * evalForward.
   */
  public boolean hasForward() { return true; }
  public Node evalForward(final common.DecoratedNode context) {
    // The forward is appendAGDcl(declaration, occurs declarations). The inner
    // totalStrategyAttributeDcl receives children 0, 1, 3 and 8 as-is. Children 2 and 4 are
    // wrapped in DecorationSiteWrapper around this node's already-decorated name and expression,
    // so the inner node shares those decorations instead of decorating new copies. Each wrapped
    // piece is a thunk and is built only when the forward demands it.
    return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.strategyattr.PtotalStrategyAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
}}), context.childAsIsLazy(3), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.extension.strategyattr.NStrategyExpr_c.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
}}), context.childAsIsLazy(8)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // Builds a qNameWithTL from a qNameId over the undecorated name, paired with botlNone as an
    // empty type list. makeOccursDclsHelp receives this qualified name together with qs's qnames
    // attribute and produces the occurs declarations for every listed nonterminal. The occurs and
    // on keyword children 5 and 6 do not appear in the forward.
    return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(7, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
}})).duplicateForForwarding(context.getNode(), "Convenience.sv:26:4");
  }
  /**
   * Returns the shared, static forward-inherited table, sized by NAGDcl's inherited-attribute
   * count.
   */
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Looks up the per-local flag by local index. It throws ArrayIndexOutOfBoundsException for keys
   * at or beyond num_local_attrs.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * Returns null for any local index whose name was never filled into occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    // Gives the fully qualified production name, matching Prodleton.getName and Factory.toString.
    return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple";
  }

  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell substitutions) {
    // When a redex is given, the origin records both this node and the redex. Otherwise it records
    // only this node. In both cases the substitutions are attached.
    final NOriginInfo o = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
    // The nonterminal children are forced and deep-duplicated with the same substitutions, while
    // token children are shared unforced. Unlike updateAnnos, this copy keeps the isUnique flag.
    return new PtotalStrategyAttributeDclMultiple(o, isUnique, child_strategy, child_attribute, getChild_a().duplicate(null, substitutions), child_equal, getChild_e().duplicate(null, substitutions), child_occurs, child_on, getChild_qs().duplicate(null, substitutions), child_semi);
  }

  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin information. All children, forced or not, are carried over without
    // evaluation, and uniqueness is preserved.
    return new PtotalStrategyAttributeDclMultiple(oi, isUnique, child_strategy, child_attribute, child_a, child_equal, child_e, child_occurs, child_on, child_qs, child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    // The node's type is always the plain AGDcl nonterminal with no type arguments.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Must run before any decorated node of this production asks for unparse, because the slot stays
   * null until this method fills it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds the unparse as a right-nested chain of appends: "strategy attribute " + name + "
      // occurs on " + unparse of qs + ";". Each right operand is a thunk, so later parts are
      // evaluated only when needed. For example, with name foo and a qs unparse of Expr, the
      // result is "strategy attribute foo occurs on Expr;".
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("strategy attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(7, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new common.StringCatter(";")}, null);
      }})}, null);
      }})}, null);
      }})}, null);
    }

    public final silver.core.NLocation getSourceLocation() {
      // Reports the span in the grammar source file where this unparse equation is defined, which
      // is used for error reporting on the equation.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/convenience/Convenience.sv"), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(961), java.lang.Integer.valueOf(1045));
    }};
  }

  public final RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> getProdleton() {
    return prodleton;
  }

  /**
   * This single shared instance carries the production's reflective metadata and reify logic.
   */
  public static final RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtotalStrategyAttributeDclMultiple> {
    public Prodleton() {}

    @Override
    public PtotalStrategyAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple AST.");
      if (childASTs.length != 9)
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple expected 9 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any annotation name at all causes a SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_strategy = null;
      try {
        // Each child is reified against its declared type in constructor order. A failure is
        // rethrown as a ChildReifyTraceException that names the production, the child, the total
        // child count and the failing index, so the first bad child stops the whole reification.
        c_strategy = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_8", 9, 0, e);
      }
      Object c_attribute = null;
      try {
        c_attribute = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_7", 9, 1, e);
      }
      Object c_a = null;
      try {
        // This child is reified as a Name. It is one of the three nonterminal children, and the
        // others are terminal types.
        c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "a", 9, 2, e);
      }
      Object c_equal = null;
      try {
        c_equal = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_5", 9, 3, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "e", 9, 4, e);
      }
      Object c_occurs = null;
      try {
        c_occurs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_3", 9, 5, e);
      }
      Object c_on = null;
      try {
        c_on = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_2", 9, 6, e);
      }
      Object c_qs = null;
      try {
        // The qs child must reify to the convenience QNames nonterminal.
        c_qs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "qs", 9, 7, e);
      }
      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple", "_G_0", 9, 8, e);
      }
      // The node is built with origin info marking it as coming from reification of origAST under
      // the given rules.
      return new PtotalStrategyAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
    }

    @Override
    public PtotalStrategyAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_strategy = children[counter];
      ++counter;
      final Object c_attribute = children[counter];
      ++counter;
      final Object c_a = children[counter];
      ++counter;
      final Object c_equal = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      final Object c_occurs = children[counter];
      ++counter;
      final Object c_on = children[counter];
      ++counter;
      final Object c_qs = children[counter];
      ++counter;
      final Object c_semi = children[counter];
      ++counter;
      counter = 0;
      return new PtotalStrategyAttributeDclMultiple(c_strategy, c_attribute, c_a, c_equal, c_e, c_occurs, c_on, c_qs, c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      // Every production of AGDcl shares the same nonterminal metadata object.
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Gives the production's signature as a string, listing the nine child types in constructor
      // order and then the AGDcl result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      // Matches getNumberOfChildren and the nine-entry child arrays.
      return 9;
    }

    public int getAnnoCount() {
      // Zero, consistent with the empty expected annotation list in reify.
      return 0;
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

    public common.Lazy[][] getChildInheritedAttributes() {
      // Exposes the same static table that the static block partly fills.
      return childInheritedAttributes;
    }

  }

  /**
   * This shared factory lets generic code call the production with an argument array.
   */
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}

    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes nine positional children and ignores annotations. The origin comes from the calling
      // context, and the node is always non-unique.
      return new PtotalStrategyAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the constructor type by applying a nine-argument function type to each child type
      // in order, with AGDcl applied last as the result. Reordering children requires changing
      // this nesting to match.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Prints the production's full name, the same string getName returns.
     */
    public final String toString() { return "silver:compiler:extension:strategyattr:convenience:totalStrategyAttributeDclMultiple"; }
  }

}
