/*
 * Represents one node of the OptDirectionMod syntax tree built from a direction keyword terminal,
 * an equals terminal and a Direction subtree, and answers the runtime's questions about its
 * children, attributes, origins and types. Children are kept as possibly unevaluated values and
 * forced on first access by the typed getters, which cache the forced result back into the field.
 * Attribute equations live in static tables shared by every instance and indexed by keys from
 * Init; initProductionAttributeDefinitions fills the unparse and reversed slots, so it has to run
 * before a decorated node asks for them. The nested Prodleton rebuilds a node from a reflected
 * AST, and Factory builds one from a plain child array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TEqual_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The node never forwards, so every attribute it supplies comes from the static equation tables
 * further down.
 */
@SuppressWarnings ("unused")
public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 extends NOptDirectionMod {

  // Primary constructor that the other three delegate to; origin may be null and
  // isUniqueInvocation is handed straight to the superclass.
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childG2, final Object childG1, final Object childD) {
    super(origin, isUniqueInvocation);
    this.childG2 = childG2;
    this.childG1 = childG1;
    this.childD = childD;
  }
  // Defaults isUniqueInvocation to false.
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final NOriginInfo origin, final Object childG2, final Object childG1, final Object childD) {
    this(origin, false, childG2, childG1, childD);
  }
  // Defaults origin to null.
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final boolean isUniqueInvocation, final Object childG2, final Object childG1, final Object childD) {
    this(null, isUniqueInvocation, childG2, childG1, childD);
  }
  // Defaults both origin to null and isUniqueInvocation to false.
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(final Object childG2, final Object childG1, final Object childD) {
    this(null, childG2, childG1, childD);
  }

  // Child indices, in constructor argument order; the switches below, childNames and the reify
  // calls all rely on this same ordering.
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_d = 2;

  // Util.demand forces the stored value if it is still lazy, and writing it back means later calls
  // skip that work; a child of the wrong runtime type fails here with a ClassCastException.
  public final TDirection_kwd getChild__G_2() {
    final TDirection_kwd result = (silver.compiler.extension.autoattr.TDirection_kwd) Util.demand(this.childG2);
    this.childG2 = result;
    return result;
  }
  public final TEqual_t getChild__G_1() {
    final TEqual_t result = (silver.compiler.definition.core.TEqual_t) Util.demand(this.childG1);
    this.childG1 = result;
    return result;
  }
  public final NDirection getChild_d() {
    final NDirection result = (silver.compiler.extension.autoattr.NDirection) Util.demand(this.childD);
    this.childD = result;
    return result;
  }

  // Each field holds either an unforced child or its forced value; getChildLazy returns it as is,
  // while the getters replace it with the forced value.
  private Object childG2;
  private Object childG1;
  private Object childD;

  public static final String[] childNames = { "_G_2", "_G_1", "d" };
  // Only d has a type name; the two terminal children have null, matching isChildDecorable.
  public static final String[] childTypes = { null, null, "silver:compiler:extension:autoattr:Direction" };

  // The local attribute count comes from Init, and every per-local table in this class is sized by
  // it.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_83_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  @Override
  public final Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 updateAnnos(final Object[] annos) {
    // Annotations may only be updated on a node that is not marked unique, and that rule is
    // checked only when assertions are enabled.
    assert !this.isUnique;

    // A null array returns this very instance, while an empty array builds a fresh copy with the
    // same origin and children, and that copy is not marked unique.
    if (annos == null)
      return this;

    assert annos.length == 0;

    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(this.origin, this.childG2, this.childG1, this.childD);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      default: return null;
      case i__G_2: return "_G_2";
      case i__G_1: return "_G_1";
      case i_d: return "d";
    }
  }
  // Only the Direction child d can be decorated; the terminals and any out-of-range index answer
  // false.
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      default: return false;
      case i__G_2: return false;
      case i__G_1: return false;
      case i_d: return true;
    }
  }
  @Override
  public Object getChild(int i) {
    switch (i) {
      default: return null;
      case i__G_2: return this.getChild__G_2();
      case i__G_1: return this.getChild__G_1();
      case i_d: return this.getChild_d();
    }
  }
  // Unlike getChild, this returns the stored objects without forcing them, so the caller may
  // receive a value that is still lazy.
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      default: return null;
      case i__G_2: return this.childG2;
      case i__G_1: return this.childG1;
      case i_d: return this.childD;
    }
  }
  // No child has a decoration site, so every index yields null.
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 3; }


  // Dispatch method
  public Lazy getSynthesized(int key) { return synthesizedAttributes[key]; }

  // Shared by all instances and indexed by OptDirectionMod's synthesized attribute keys; slots
  // stay null until initProductionAttributeDefinitions fills them.
  public static final Lazy[] synthesizedAttributes = new Lazy[NOptDirectionMod.num_syn_attrs];

  // Dispatch method
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Dispatch method
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  // Occurs for: silver:compiler:extension:autoattr:d 
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only child index 2 (d) gets a table, sized by Direction's inherited attribute count; indices
    // 0 and 1 stay null because those terminals are never decorated.
    childInheritedAttributes[2] = new Lazy[NDirection.num_inh_attrs];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Reuses both terminal children and the origin, but takes d from the decorated context's
    // undecorated form at index 2.
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(this.origin, this.childG2, this.childG1, context.childUndecoratedLazy(2)); // d
  }

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reaching this is an internal error because hasForward reports false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int attr) { return occurs_local[attr]; }

  @Override
  public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0"; }

  public static final int[] childInhContextTypeVars = new int[] {
    /* _G_2 */ -1,
    /* _G_1 */ -1,
    /* d */ -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // The new origin names this node as its source, and also the redex when one is given; the
  // terminals are shared, while d is forced and duplicated recursively with no redex and the same
  // notes.
  @Override
  public NOptDirectionMod duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    final Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 dup = new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(oi, this.isUnique, this.childG2, this.childG1, this.getChild_d().duplicate(null, notes));

    return dup;
  }
  @Override
  public NOptDirectionMod updateOriginInfo(final NOriginInfo oi) {
    // Keeps the unique flag and the children exactly as stored, without forcing any of them, and
    // swaps in only the origin.
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(oi, this.isUnique, this.childG2, this.childG1, this.childD);
  }

  @Override
  public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"); }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> prodleton = new Prodleton();

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0> {
    /**
     * Checks run in this order: the requested type must unify with OptDirectionMod, exactly three
     * child ASTs are required, and no annotations are allowed. For example, two child ASTs fail
     * with "expected 3 child(ren), but got 2." Each child is then reified against its own expected
     * type, and a failure is wrapped with the child's name and index.
     */
    @Override
    public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");

      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 expected 3 child(ren), but got " + childASTs.length + ".");

      // Empty, so Arrays.equals passes only when annotationNames is empty too.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object childG2 = null;
      Object childG1 = null;
      Object childD = null;

      try {
        childG2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd"), childASTs[i__G_2]);
      } catch (final SilverException rte) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0", "_G_2", 3, i__G_2, rte);
      }

      try {
        childG1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_1]);
      } catch (final SilverException rte) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0", "_G_1", 3, i__G_1, rte);
      }

      try {
        childD = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction"), childASTs[i_d]);
      } catch (final SilverException rte) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0", "d", 3, i_d, rte);
      }

      // The origin records the source AST and rules and marks the node as coming from reification.
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childG2, childG1, childD);
    }

    @Override
    public Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] through children[2] in index order and ignores annos; an array with
      // fewer than three entries throws ArrayIndexOutOfBoundsException, and resetting counter at
      // the end has no effect on the result.
      int counter = 0;
      final Object childG2 = children[counter];
      counter++;
      final Object childG1 = children[counter];
      counter++;
      final Object childD = children[counter];
      counter++;
      counter = 0;

      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(childG2, childG1, childD);
    }

    @Override
    public String getName() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0"; }

    @Override
    public RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() { return NOptDirectionMod.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "(silver:compiler:extension:autoattr:OptDirectionMod ::= silver:compiler:extension:autoattr:Direction_kwd silver:compiler:definition:core:Equal_t silver:compiler:extension:autoattr:Direction)"; }

    @Override
    public int getChildCount() { return 3; }
    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final NodeFactory<NOptDirectionMod> factory = new Factory();

  public final static class Factory extends NodeFactory<NOptDirectionMod> {
    @Override
    public final NOptDirectionMod invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes a fresh construction origin from originCtx, ignores annotations and never marks the
      // node unique; children are stored unforced.
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_83_0"; }

    @Override
    public final AppTypeRep getType() {
      // Builds a curried function type: a three-argument function applied in turn to
      // Direction_kwd, Equal_t and Direction, then to the OptDirectionMod result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction")), new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
    }
  }

  static void initProductionAttributeDefinitions() {
    // The unparse equation uses the String semigroup append to join " direction=" with d's
    // unparse, so if d unparses to X the result is " direction=X". d's unparse is passed lazily
    // and is computed only when append demands it.
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
new common.StringCatter(" direction="),context.childDecoratedSynthesizedLazy(i_d, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction)}, null);
  }
  // Points at the grammar source span of this equation.
  public final silver.core.NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"),
      84, 4, 84, 45, 3647, 3688); }};
    // The reversed equation passes on the decorated child d's reversed attribute unchanged, adding
    // nothing of its own.
    silver.compiler.extension.autoattr.Pp_silver_compiler_extension_autoattr_Threaded_sv_83_0.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;

return context.childDecorated(i_d).synthesized(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
  }
  public final silver.core.NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"),
      85, 4, 85, 30, 3693, 3719); }};
  }

}
