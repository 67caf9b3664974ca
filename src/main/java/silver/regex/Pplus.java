/*
 * Implements the regex production plus (top::Regex ::= r::Regex) as a runtime node with one lazily
 * held child regex. hasForward returns true, and evalForward rewrites the node into a seq of the
 * child followed by a star of the same child. The node itself defines only the pretty-printing
 * chain: pp, altPP and seqPP each hand off to the next level, ending at basePP, which prints the
 * child's basePP followed by "+". All instances share static attribute tables indexed by Init ids,
 * and initProductionAttributeDefinitions must fill them before any instance is decorated.
 * Prodleton and Factory let the runtime rebuild nodes from an AST or from a child array.
 */
package silver.regex;

public final class Pplus extends NRegex {

  /**
   * Slot of the single child, used as the key for childInheritedAttributes and in the getChild and
   * getChildLazy switches.
   */
  public static final int i_r = 0;
  public static final String[] childTypes = {"silver:regex:Regex"};
  /**
   * Comes from Init and sizes every per-local table below, including occurs_local, which
   * getNameOfLocalAttr reads by index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_plus;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init attribute ids, and num_syn_attrs comes from NRegex; a slot left null means
   * this production gives no equation for that attribute.
   */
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
    // Gives the one child a table of inherited-attribute equations sized to num_inh_attrs; without
    // it, getChildInheritedAttributes(i_r) would return null.
    childInheritedAttributes[i_r] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Fills the shared equation tables and is run once for the whole class, not per node; the pp,
   * altPP and seqPP equations each just return the next lower level, so all three print the same
   * document as basePP.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
      }
    };

    synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
      }
    };

    synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
      }
    };

    synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() { 

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds cat(pp(child.basePP), text "+"), taking the child's basePP rather than its pp;
        // the child attribute is wrapped in a Thunk and read with childDecoratedSynthesizedLazy,
        // so it is only computed when the document is used.
        return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_r, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null); } }), new silver.langutil.pp.Ptext(false, new common.StringCatter("+")));
      }
    };

  }



  /**
   * c_r may be a thunk or an already built NRegex and is stored unforced; getChild_r forces it on
   * first use.
   */
  public Pplus(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
    super(origin, isUniqueInvocation);
    child_r = c_r;
  }
  /**
   * The shorter constructors fill in isUniqueInvocation as false and the origin as null.
   */
  public Pplus(final silver.core.NOriginInfo origin, final Object c_r) {
      this(origin, false, c_r);
  }
  public Pplus(final boolean isUniqueInvocation, final Object c_r) {
      this(null, isUniqueInvocation, c_r);
  }
  public Pplus(final Object c_r) {
      this(null, c_r);
  }
  /**
   * Builds a new origin that records this node, plus the redex when one is given, then forces and
   * duplicates the child with a null redex, so only the top copy points at the redex.
   */
  @Override
  public NRegex duplicate(common.Node redex, common.ConsCell newNotes) {
    silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, newNotes, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pplus(oi, getChild_r().duplicate(null, newNotes));
  }
  /**
   * Reuses child_r as stored, so a pending thunk stays unforced in the copy.
   */
  @Override
  public NRegex updateOriginInfo(silver.core.NOriginInfo oi) { return new Pplus(oi, child_r); }
  /**
   * Demands the child once and writes the result back over the thunk, so later calls return the
   * cached node.
   */
  public final silver.regex.NRegex getChild_r() {
    final silver.regex.NRegex result = (silver.regex.NRegex) common.Util.demand(child_r);
    child_r = (Object)result;
    return result;
  }
  private Object child_r;

  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Forces the child; any index other than i_r yields null.
   */
  @Override 
  public Object getChild(final int index) {
    switch (index) {
      case i_r: return getChild_r();
      default: return null;
    }
  }


  /**
   * Returns the child as stored, thunk or node, without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_r: return child_r;
      default: return null;
    }
  }

  /**
   * There is no child declaration site, so every index yields null.
   */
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
   * Rebuilds the node from the undecorated child and keeps the current origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pplus(origin, context.childUndecoratedLazy(i_r));
  }


  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Both Pseq and Pstar get the undecorated form of the same decorated child and their own new
   * construction origin, so plus over a child a forwards to seq(a, star(a)), that is a a*.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new Pseq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_r)), new Pstar(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_r)))).duplicateForForwarding(
      context.getNode(),
      "silver:core:loc(\"AbstractSyntax.sv\", 108, 14, 108, 29, 2306, 2321)"
    );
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
    return "silver:regex:plus";
  }

  @Override
  public common.RTTIManager.Prodleton<Pplus> getProdleton() {
    return prodleton;
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:regex:Regex");
  }

  /**
   * Single runtime-type descriptor shared by every Pplus and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pplus> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pplus> {
    public String getName() {
      return "silver:regex:plus";
    }

    public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return NRegex.nonterminalton;
    }

    public String getTypeUnparse() {
      return  "top::Regex ::= r::Regex ";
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
     * Rejects any input whose result type does not unify with Regex, whose child count is not
     * exactly 1, or that has any annotation; for two child ASTs the message reads "expected 1
     * child(ren), but got 2.". An error while reifying the child is rethrown naming production
     * plus, child r, one child and index 0.
     */
    @Override 
    public Pplus reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:plus AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:regex:plus expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:regex:plus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_r = null;
      try {
        c_r = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:regex:plus", "r", 1, 0, e);
      }
      return new Pplus(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
    }

    /**
     * Takes children[0] as the child, ignores annos and leaves the origin null.
     */
    @Override
    public Pplus constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_r = children[counter++];
      counter = 0;
      return new Pplus(c_r);
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.NodeFactory<NRegex> factory = new Factory();

  /**
   * invoke gets its origin from originCtx, uses children[0] and ignores annotations; getType
   * describes a one-argument function from Regex to Regex.
   */
  public static final class Factory extends common.NodeFactory<NRegex> {
    @Override
    public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pplus(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
    }

    @Override
    public final String toString() {
      return "silver:regex:plus";
    }
  }
}
