/*
 * Builds the Expr production for the form 'traverse' '[' es::AppExprs ']', which has four children
 * and one location annotation; a child may be held lazily and is forced on first typed access. Its
 * attribute equations sit in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. The unparse equation rebuilds the text from es. A
 * local transform folds the list that es synthesizes into cons and nil list congruence nodes. The
 * node forwards to that local passed through Pnew, Preflect and Ptranslate in turn. The nested
 * Prodleton rebuilds nodes from reflected ASTs after checks, and Factory builds them from argument
 * arrays.
 */
package silver.compiler.extension.rewriting;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.reflect.util.Preflect;
import silver.rewrite.PconsListCongruence;
import silver.rewrite.PnilListCongruence;

public final class PtraverseList extends NExpr {

  /**
   * Child slot indices in declaration order; the same four values select cases in getChild,
   * getChildLazy and the childInheritedAttributes table.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_es = 2;
  public static final int i__G_0 = 3;

  /**
   * Only slot i_es names a nonterminal type, because the other three children are tokens.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:AppExprs", null },
    occurs_local = new String[silver.compiler.extension.rewriting.Init.count_local__ON__silver_compiler_extension_rewriting_traverseList];

  public static final int num_local_attrs = silver.compiler.extension.rewriting.Init.count_local__ON__silver_compiler_extension_rewriting_traverseList;

  /**
   * Static, so each table holds one set of equations per production rather than per node, indexed
   * by the attribute numbers from NExpr and Init.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs],
    localAttributes = new Lazy[num_local_attrs],
    localDecSites = new Lazy[num_local_attrs],
    forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  /**
   * Outer index is a child slot; the static block below fills only i_es, so the token slots stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Sized by the inherited attribute count of AppExprs, since es is the only child that is
    // decorated here.
    childInheritedAttributes[i_es] = new Lazy[NAppExprs.num_inh_attrs];
  }

  /**
   * All entries start false, so no local is marked as a forward unless other code sets one.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Utilities for error traces and debugging - context type variable for
  // polymorphic nodes
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  /**
   * Every entry starts at zero, while the child array uses -1 in all four slots.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Single shared runtime descriptor that getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PtraverseList> prodleton =
    new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PtraverseList> {

    /**
     * Checks are done in order: result type, child count, annotation names, then each child and
     * the annotation are reified. The first failure stops the call with an error.
     */
    @Override public PtraverseList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when JVM assertions are on; otherwise a length mismatch surfaces later, for
      // example when annotationASTs[0] is read.
      assert annotationNames.length == annotationASTs.length;

      Object child_traverse = null, child_lsqr = null, child_es = null, child_rsqr = null;
      Object anno_silver_core_location = null;

      // Check production type
      final TypeRep _RESULT = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification lets resultType be any type that can unify with Expr rather than demanding an
      // identical representation.
      if (!TypeRep.unify(resultType, _RESULT))
        throw new SilverError(
          "reify is constructing " + resultType.toString () +
          ", but found " + _RESULT.toString () +
          " production silver:compiler:extension:rewriting:traverseList AST."
        );

      // Check child count
      if (childASTs.length != 4)
        throw new SilverError(
          "Production silver:compiler:extension:rewriting:traverseList expected 4 child(ren), but got " +
          childASTs.length +
          "."
        );

      // Check annotation types
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length, order and names, so supplying no annotations fails,
      // and so does an extra one.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:rewriting:traverseList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify children
      try {
        // Each child gets its own try so that a failure names the child and its position; for
        // example, a bad es AST is reported as "es", child 2 of 4.
        child_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_3", 4, 0, e);
      }
      try {
        child_lsqr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_2", 4, 1, e);
      }
      try {
        child_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "es", 4, 2, e);
      }
      try {
        child_rsqr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseList", "_G_0", 4, 3, e);
      }

      // Reify annotations
      try {
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:rewriting:traverseList", "silver:core:location", e);
      }

      // Goes through the five-argument constructor, so the rebuilt node has no origin and isUnique
      // is false.
      return new PtraverseList(
        child_traverse,
        child_lsqr,
        child_es,
        child_rsqr,
        anno_silver_core_location
      );
    }

    /**
     * Reads the four children positionally from index 0 and the single annotation from index 0 of
     * its own array; arrays shorter than that throw ArrayIndexOutOfBoundsException.
     */
    @Override public PtraverseList constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;

      final Object child_traverse = children[counter];
      ++counter;
      final Object child_lsqr = children[counter];
      ++counter;
      final Object child_es = children[counter];
      ++counter;
      final Object child_rsqr = children[counter];
      ++counter;

      // Reset because annotations are indexed separately from children.
      counter = 0;

      final Object anno_silver_core_location = annotations[counter];
      ++counter;

      return new PtraverseList(
        child_traverse,
        child_lsqr,
        child_es,
        child_rsqr,
        anno_silver_core_location
      );
    }
    
    public String getName() { return "silver:compiler:extension:rewriting:traverseList"; }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Signature text shown to users; the three unnamed token children appear as their literal
     * spellings.
     */
    public String getTypeUnparse() { return "top::Expr ::= 'traverse' '[' es::AppExprs ']' "; }

    public int getChildCount() { return 4; }

    public int getAnnoCount() { return 1; }
    
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override public RTTIManager.Prodleton<PtraverseList> getProdleton() { return prodleton; }

  /**
  * Constructor for <code>silver:compiler:extension:rewriting:traverseList</code> from its children.
  * @param child_traverse Child for the <code>traverse</code> keyword.
  * @param child_lsqr Child for the <code>[</code> token.
  * @param child_es Child <code>es</code>.
  * @param child_rsqr Child for the <code>]</code> token.
  * @param anno_silver_core_location Annotation <code>silver:core:location</code>.
  */
  public PtraverseList(
    final Object child_traverse,
    final Object child_lsqr,
    final Object child_es,
    final Object child_rsqr,
    final Object anno_silver_core_location
  ) {
    // Defaults origin to null and isUnique to false through the chain of constructors below.
    this(
        null,
        child_traverse,
        child_lsqr,
        child_es,
        child_rsqr,
        anno_silver_core_location
    );

  }

  public PtraverseList(
    final NOriginInfo origin,
    final Object child_traverse,
    final Object child_lsqr,
    final Object child_es,
    final Object child_rsqr,
    final Object anno_silver_core_location
  ) {
    this(
        origin,
        false,
        child_traverse,
        child_lsqr,
        child_es,
        child_rsqr,
        anno_silver_core_location
    );

  }

  public PtraverseList(
    final boolean isUnique,
    final Object child_traverse,
    final Object child_lsqr,
    final Object child_es,
    final Object child_rsqr,
    final Object anno_silver_core_location
  ) {
    this(
        null,
        isUnique,
        child_traverse,
        child_lsqr,
        child_es,
        child_rsqr,
        anno_silver_core_location
    );

  }

  public PtraverseList(
    final NOriginInfo origin, 
    final boolean isUnique,
    final Object child_traverse,
    final Object child_lsqr,
    final Object child_es,
    final Object child_rsqr,
    final Object anno_silver_core_location
  ) {
    // The annotation is stored by the superclass; this class keeps only the children.
    super(
        isUnique,
        anno_silver_core_location
    );

    // The stored values may be thunks; the typed getters force them when first called.
    this.childTraverse = child_traverse;
    this.childLsqr = child_lsqr;
    this.childEs = child_es;
    this.childRsqr = child_rsqr;

  }

  private Object childTraverse;
  private Object childLsqr;
  private Object childEs;
  private Object childRsqr;

  /**
   * Forces the stored value, casts it, and writes it back, so later calls and getChildLazy return
   * the evaluated value without another demand.
   */
  public final TTraverse_t getChild__G_3() {
    final TTraverse_t undecCheck = (TTraverse_t) Util.demand(this.childTraverse);
    this.childTraverse = undecCheck;
    return undecCheck;
  }

  public final TLSqr_t getChild__G_2() {
    final TLSqr_t undecCheck = (TLSqr_t) Util.demand(this.childLsqr);
    this.childLsqr = undecCheck;
    return undecCheck;
  }

  public final NAppExprs getChild_es() {
    final NAppExprs undecCheck = (NAppExprs) Util.demand(this.childEs);
    this.childEs = undecCheck;
    return undecCheck;
  }

  public final TRSqr_t getChild__G_0() {
    final TRSqr_t undecCheck = (TRSqr_t) Util.demand(this.childRsqr);
    this.childRsqr = undecCheck;
    return undecCheck;
  }

  /**
   * An index outside 0..3 falls through to null instead of throwing.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case i__G_3:
        return getChild__G_3();
      case i__G_2:
        return getChild__G_2();
      case i_es:
        return getChild_es();
      case i__G_0:
        return getChild__G_0();
    }
    return null;
  }

  /**
   * Returns the value as stored, which may still be an unevaluated thunk if no typed getter has
   * run yet.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3:
        return this.childTraverse;
      case i__G_2:
        return this.childLsqr;
      case i_es:
        return this.childEs;
      case i__G_0:
        return this.childRsqr;
    }
    return null;
  }

  /**
   * The switch has no cases, so no child has a decoration site and the result is always null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }

  @Override public final int getNumberOfChildren() { return 4; }

  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds the node with es taken from the context in undecorated form, while the token children
   * and the location are reused as they are.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtraverseList(
      this.childTraverse,
      this.childLsqr,
      context.childUndecoratedLazy(i_es),
      this.childRsqr,
      anno_silver_core_location
    );
  }

  /**
   * Always true, so attributes this production does not define are taken from the tree that
   * evalForward returns.
   */
  @Override public boolean hasForward() { return true; }

  /**
   * Each argument is wrapped in a Thunk, so nothing runs until the callee demands it. The order of
   * evaluation is the transform local, then Pnew, then Preflect, then Ptranslate; every call gets
   * a fresh OriginContext for this node.
   */
  public Node evalForward(final DecoratedNode context) {
    return // insert forward on right hand side
      Ptranslate.invoke(
        new OriginContext(
          context.getNode(),
          null
        ),
        new Thunk(new Thunk.Evaluable<Object>() { public final Object eval( ) {
          return Preflect.invoke(
            new OriginContext(
              context.getNode(),
              null
            ),
            new Thunk(new Thunk.Evaluable<Object>() { public final Object eval( ) {
              // The local is passed as a lazy decorated value, so the foldr in its equation runs
              // only if Pnew demands it.
              return Util.uncheckedCast(
                Pnew.invoke(
                  new OriginContext(
                    context.getNode(),
                    null
                  ),
                  context.localDecoratedLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_123_2_transform__ON__silver_compiler_extension_rewriting_traverseList)));
            } })
          );
        }})
      );
  }

  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:rewriting:traverseList"; }

  /**
   * A new BaseTypeRep is allocated on every call; it is the same Expr type that reify unifies
   * against.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  /**
   * Shared factory that builds nodes from argument arrays; the OriginContext it receives is not
   * passed on to the node.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    @Override
    public final NExpr invoke(final OriginContext oc, final Object[] children, final Object[] annotations) {
      return new PtraverseList(
        children[0],
        children[1],
        children[2],
        children[3],
        annotations[0]
      );
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type that is read from the inside out: a four-child function with a "location"
      // annotation, applied to Traverse_t, LSqr_t, AppExprs, RSqr_t and Location in turn, with
      // Expr as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:rewriting:traverseList"; }

  }

  /**
   * Must run before any node evaluates unparse or the transform local, since both equations are
   * placed into the static tables only here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Inline OriginContext for 'unparse'
        final OriginContext originCtx = context.originCtx;
        // Joins three pieces with no space before the closing bracket; for example, if es unparses
        // to "a, b", the result is "traverse [a, b]".
        return
          new StringCatter(
            new StringCatter("traverse ["),
            new StringCatter(
              (StringCatter) context.childDecorated(i_es).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),
              new StringCatter("]")));
      }
    };

    // Computes the local that evalForward hands to Pnew, with its value taken from the
    // traverseTransform list that es synthesizes.
    localAttributes[silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_123_2_transform__ON__silver_compiler_extension_rewriting_traverseList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Inline OriginContext for 'silver:compiler:extension:rewriting:Rewriting_sv_123:2:transform'
        final OriginContext originCtx = context.originCtx;
        // A right fold: for a list [s1, s2] it yields cons(s1, cons(s2, nil)), built with
        // PconsListCongruence.factory and a PnilListCongruence base, and an empty list gives the
        // nil node alone.
        return
          Util.uncheckedCast(
            Pfoldr.invoke(
              new OriginContext(
                context.getNode(),
                null
              ),
              PconsListCongruence.factory,
              new PnilListCongruence(
                new OriginContext(
                  context.getNode(),
                  null
                ).makeNewConstructionOrigin(true),
                false
              ),
              context.childDecoratedSynthesizedLazy(i_es, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs)
            )
          );
      }
    };

  }

}
