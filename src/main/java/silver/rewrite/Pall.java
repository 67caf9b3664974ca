/*
 * Implements the rewrite strategy production all (top::Strategy ::= s::Strategy) as a runtime node
 * with one lazily held child strategy. It never forwards: its result is computed by copying the
 * inherited term AST into a local. That local is decorated with the undecorated child strategy as
 * its givenStrategy, and result is then read from the local's allResult. pp prints the child
 * inside "all(" and ")". All instances share static equation tables indexed by Init ids, filled by
 * initProductionAttributeDefinitions. Prodleton and Factory let the runtime rebuild nodes from an
 * AST or from a child array.
 */
package silver.rewrite;

public final class Pall extends NStrategy {

  /**
   * Slot of the single child strategy, the key for childInheritedAttributes and the getChild
   * switches.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:rewrite:Strategy"};
  /**
   * Comes from Init and sizes the per-local tables; the term local's id indexes localAttributes
   * and localInheritedAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_all;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the child's inherited table is allocated here; the localInheritedAttributes row for the
    // term local is written into at its Init index later and must already hold an array by then,
    // or that assignment throws NullPointerException.
    childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Ties the local and synthesized equations together: result demands the term local, which is
   * decorated using the givenStrategy equation set below.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds cat(cat(text "all(", pp(child.pp)), text ")"), so a child that prints as x yields
        // all(x); the child's pp is read lazily through a Thunk.
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("all(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); } })), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
      }
    };

    // The local is an attrAccessCopy of the inherited term, taken under a fresh origin context for
    // this node.
    localAttributes[Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));
      }
    };

    // Supplies givenStrategy to the decorated term local, so the AST's allResult sees which
    // strategy to apply.
    localInheritedAttributes[silver.rewrite.Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all][Init.silver_rewrite_givenStrategy__ON__silver_core_AST] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Child 0 is the same slot as i_s; undecorate hands the AST the plain strategy, not the
        // decorated one.
        return (silver.rewrite.NStrategy) context.childDecorated(0).undecorate();
      }
    };
    // Reads allResult from the decorated local, which forces the copy of term and its
    // givenStrategy equation before anything else.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all).synthesized(Init.silver_rewrite_allResult__ON__silver_core_AST);
      }
    };
  }



  /**
   * c_s may be a thunk or a built NStrategy and is stored unforced; the shorter constructors
   * default isUniqueInvocation to false and the origin to null.
   */
  public Pall(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    child_s = c_s;
  }
  public Pall(final silver.core.NOriginInfo origin, final Object c_s) {
      this(origin, false, c_s);
  }
  public Pall(final boolean isUniqueInvocation, final Object c_s) {
      this(null, isUniqueInvocation, c_s);
  }
  public Pall(final Object c_s) {
      this(null, c_s);
  }
  /**
   * The new origin records this node, plus the redex when one is non-null; the child is forced and
   * duplicated with a null redex, so only the top copy refers to the redex.
   */
  @Override
  public NStrategy duplicate(common.Node redex, common.ConsCell newNotes) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, newNotes, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pall(oi, getChild_s().duplicate(null, newNotes));
  }
  /**
   * Keeps child_s as stored, so a pending thunk stays lazy.
   */
  @Override
  public NStrategy updateOriginInfo(silver.core.NOriginInfo oi) { return new Pall(oi, child_s); }
  /**
   * Demands the child once and caches the result over the thunk for later calls.
   */
  public final silver.rewrite.NStrategy getChild_s() {
    final silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(child_s);
    child_s = (Object)result;
    return result;
  }
  private Object child_s;

  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Forces the child for index i_s; any other index yields null.
   */
  @Override 
  public Object getChild(final int index) {
    switch (index) {
      case i_s: return getChild_s();
      default: return null;
    }
  }


  /**
   * Hands back the child unforced; any other index yields null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_s: return child_s;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Rebuilds the node from the child's undecorated lazy value and keeps this origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pall(origin, context.childUndecoratedLazy(i_s));
  }


  /**
   * hasForward returns false, so evalForward is not expected to be reached; if it is, it throws
   * SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:all erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return
      num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:all";
  }

  @Override
  public common.RTTIManager.Prodleton<Pall> getProdleton() {
    return prodleton;
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Single runtime-type descriptor for all, shared by every instance.
   */
  public static final common.RTTIManager.Prodleton<Pall> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pall> {
    public String getName() {
      return "silver:rewrite:all";
    }

    public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    public String getTypeUnparse() {
      return  "top::Strategy ::= s::Strategy ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Requires the result type to unify with Strategy, exactly one child AST and no annotations,
     * and throws SilverError otherwise. An error while reifying the child is rethrown tagged with
     * production all, child s, one child and index 0.
     */
    @Override 
    public Pall reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:all AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:all expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:all expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s = null;
      try {
        c_s = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:all", "s", 1, 0, e);
      }
      return new Pall(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }

    /**
     * Uses children[0] as the strategy, ignores annos and leaves the origin null.
     */
    @Override
    public Pall constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter++];
      counter = 0;
      return new Pall(c_s);
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.NodeFactory<NStrategy> factory = new Factory();

  /**
   * invoke gets its origin from originCtx and ignores annotations; getType describes a
   * one-argument function from Strategy to Strategy.
   */
  public static final class Factory extends common.NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pall(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:all";
    }
  }
}
