/*
 * Defines a function-signature tree node with four children: an antiquote token, a left-curly
 * token, an expression `e` and a right-curly token. Only `e` is decorated with inherited
 * attributes; the three tokens are stored and returned as given. Children may arrive as deferred
 * values, and each typed getter forces and caches its child. The node forwards to an ordinary
 * function signature whose left side is an error type reporting that `$FunctionSignature` is only
 * valid inside a quoted Silver literal. Its `unparse` attribute, installed by
 * `initProductionAttributeDefinitions`, wraps the expression's unparse in `$FunctionSignature{`
 * and `}`, and the `Factory` and `Prodleton` build instances from positional arrays or reified
 * ASTs.
 */
package silver.compiler.extension.silverconstruction;

public final class PantiquoteFunctionSignature extends silver.compiler.definition.core.NFunctionSignature {

   /**
    * Child indices, matching the order of `childNames`, `childTypes` and every switch below; `e`
    * sits at index 2.
    */
   public static final int i__G_3 = 0;
   public static final int i__G_2 = 1;
   public static final int i_e = 2;
   public static final int i__G_0 = 3;
   public static final String[] childNames = {"_G_3",
"_G_2",
"e",
"_G_0"};
   /**
    * Only the expression child has a type name here; the three token children are listed as null.
    */
   public static final String[] childTypes = {null,
null,
"silver:compiler:definition:core:Expr",
null};
   /**
    * The local-attribute tables are static, so every instance shares them, and they are all sized
    * by the same count from `Init`.
    */
   public static final String[] occurs_local = new String[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature;
   /**
    * Static slots for synthesized equations, filled by `initProductionAttributeDefinitions`; a
    * slot with no equation stays null, and `getSynthesized` returns that null.
    */
   public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
   /**
    * One entry per child, but only index 2 (`e`) gets an inner array, sized to the expression's
    * inherited-attribute count; the token entries stay null because tokens are never decorated.
    */
   public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
   static {
    // only child e is decorated
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
   }
   public static final boolean[] localDecorable = new boolean[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   public static final common.Lazy[] localAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   public static final common.Lazy[] localDecSites = new common.Lazy[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature][];
   public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   /**
    * Every child is marked -1, so no child draws inherited attributes from a context type
    * variable.
    */
   public static final int[] childInhContextTypeVars = new int[]{
      -1, // _G_3
      -1, // _G_2
      -1, // e
      -1, // _G_0
   };
   public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteFunctionSignature];
   /**
    * Each field holds either a ready value or a deferred one; the matching getter replaces it with
    * the forced value, so later reads skip the evaluation.
    */
   private Object antiquoteChild;
   private Object lcurlyChild;
   private Object exprChild;
   private Object rcurlyChild;

   /**
    * Primary constructor; every other constructor here delegates to it, and the shorter ones
    * default the origin to null and `isUnique` to false.
    */
   public PantiquoteFunctionSignature(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_antiquoteChild, final Object c_lcurlyChild, final Object c_exprChild, final Object c_rcurlyChild) {
      super(origin, isUnique);

antiquoteChild = c_antiquoteChild;
lcurlyChild = c_lcurlyChild;
exprChild = c_exprChild;
rcurlyChild = c_rcurlyChild;
  }

  public PantiquoteFunctionSignature(final silver.core.NOriginInfo origin, final Object c_antiquoteChild, final Object c_lcurlyChild, final Object c_exprChild, final Object c_rcurlyChild) {
    this(origin, false, c_antiquoteChild, c_lcurlyChild, c_exprChild, c_rcurlyChild);
  }

  public PantiquoteFunctionSignature(final boolean isUnique, final Object c_antiquoteChild, final Object c_lcurlyChild, final Object c_exprChild, final Object c_rcurlyChild) {
    this(null, isUnique, c_antiquoteChild, c_lcurlyChild, c_exprChild, c_rcurlyChild);
  }

  public PantiquoteFunctionSignature(final Object c_antiquoteChild, final Object c_lcurlyChild, final Object c_exprChild, final Object c_rcurlyChild) {
    this(null, c_antiquoteChild, c_lcurlyChild, c_exprChild, c_rcurlyChild);
  }
  /**
   * `common.Util.demand` forces the stored value and the result is cast to the token type, so a
   * wrongly typed child fails here with a `ClassCastException` rather than at construction.
   */
  public final silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t getChild__G_3() {
    silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t result = (silver.compiler.extension.silverconstruction.TAntiquoteFunctionSignature_t)common.Util.demand(antiquoteChild);
    antiquoteChild = result;
    return result;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(lcurlyChild);
    lcurlyChild = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(exprChild);
    exprChild = result;
    return result;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(rcurlyChild);
    rcurlyChild = result;
    return result;
  }


  @Override
  public final PantiquoteFunctionSignature updateAnnos(Object[] a) {
    // The production declares no annotations, so a non-null array must be empty. The copy keeps
    // the origin and the unforced children, and the five-argument constructor sets `isUnique` to
    // false.
    assert !isUnique;
    if (a == null)
      return this;
    assert a.length == 0;
    return new PantiquoteFunctionSignature(origin, antiquoteChild, lcurlyChild, exprChild, rcurlyChild);
  }


  @Override
  public String getNameOfChild(int i) {
    switch (i) {
          case i__G_3: return "_G_3";
          case i__G_2: return "_G_2";
          case i_e: return "e";
          case i__G_0: return "_G_0";
          }
    return null;
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
          case i__G_3: return false;
          case i__G_2: return false;
          case i_e: return true;
          case i__G_0: return false;
          }
    return false;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
          case i__G_3: return getChild__G_3();
          case i__G_2: return getChild__G_2();
          case i_e: return getChild_e();
          case i__G_0: return getChild__G_0();
          }
    return null;
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
          case i__G_3: return antiquoteChild;
          case i__G_2: return lcurlyChild;
          case i_e: return exprChild;
          case i__G_0: return rcurlyChild;
          }
    return null;
  }

  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public common.Lazy getChildDecSite(int i) {
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int i) {
    // Indexes the shared static table directly; an index past `num_syn_attrs` throws instead of
    // returning null.
    return synthesizedAttributes[i];
  }


  @Override
  public common.Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PantiquoteFunctionSignature(origin, antiquoteChild, lcurlyChild, context.childUndecoratedLazy(2), rcurlyChild);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context0) {
    return new silver.compiler.definition.core.PfunctionSignatureNoCL(
            new common.OriginContext(context0.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new silver.compiler.definition.core.PfunctionLHS(
                  new common.OriginContext(context0.getNode(), null).makeNewConstructionOrigin(true),
                  false,
                  new silver.compiler.definition.type.syntax.PerrorTypeExpr(
                        new common.OriginContext(context0.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        new common.ConsCell(
                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
                                    // The thunk reads `context0` through a local named `context`,
                                    // so the same expression shape works at every nesting depth.
                                    // The error message is built only when the error type's
                                    // messages are demanded.
                                    final common.DecoratedNode context = context0;
return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),
                                       context,
                                       new common.StringCatter("$FunctionSignature should not occur outside of quoted Silver literal")/*$FunctionSignature should not occur outside of quoted Silver literal*/);
                              }}),
                              common.ConsCell.nil))),
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
                  final common.DecoratedNode context = context0;
// The `::=` token takes the parsed location of the ambient origin when `fromMaybe` finds one;
// otherwise it falls back to `bogusLoc`.
return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::=")/*::=*/,
                        (silver.core.NLocation)common.Util.uncheckedCast(
                        silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                           new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
                                 final common.DecoratedNode context = context0;
return 
                                 silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                           }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
                                 final common.DecoratedNode context = context0;
return 
                                 silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                       new silver.core.PambientOrigin(
                                             new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                             false));
                           }}))));
            }}),
            new silver.compiler.definition.core.PproductionRHSNil(
                  new common.OriginContext(context0.getNode(), null).makeNewConstructionOrigin(true),
                  false)).duplicateForForwarding(context0.getNode(), "Syntax.sv:101:4");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature";
  }

  @Override
  public silver.compiler.definition.core.NFunctionSignature duplicate(common.Node forwardContext, common.ConsCell forwardInhs) {
    // The origin info records the forward context when one is given and a plain origin otherwise.
    // `e` is forced and duplicated, while the token children are shared unchanged.
    return new PantiquoteFunctionSignature((forwardContext != null) ? (new silver.core.PoriginAndRedexOriginInfo(this, forwardContext, forwardInhs, true, forwardInhs, common.OriginsUtil.SET_AT_NEW_OIT)) : (new silver.core.PoriginOriginInfo(this, true, forwardInhs, common.OriginsUtil.SET_AT_NEW_OIT)), isUnique, antiquoteChild, lcurlyChild, getChild_e().duplicate(null, forwardInhs), rcurlyChild);
  }

  @Override
  public silver.compiler.definition.core.NFunctionSignature updateOriginInfo(silver.core.NOriginInfo n) {
    // Swaps only the origin info; the children are passed through unforced and `isUnique` is
    // preserved.
    return new PantiquoteFunctionSignature(n, isUnique, antiquoteChild, lcurlyChild, exprChild, rcurlyChild);
  }

  


  /**
   * Positional construction: `c` must hold at least four children in production order, and `a` is
   * ignored because there are no annotations.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NFunctionSignature> {

    @Override
    public final silver.compiler.definition.core.NFunctionSignature invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new PantiquoteFunctionSignature(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1], c[2], c[3]);
    }

    @Override
	public final common.AppTypeRep getType() {
        // Curried type: a four-argument function type applied in turn to the antiquote token,
        // `LCurly_t`, `Expr` and `RCurly_t`, then to the `FunctionSignature` result.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"));
	}

    @Override
	public final String toString() {
		  return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature";
	}}
  public static final common.NodeFactory<silver.compiler.definition.core.NFunctionSignature> factory = new Factory();

  public final static class Prodleton extends common.RTTIManager.Prodleton<PantiquoteFunctionSignature> {
    @Override
    public final PantiquoteFunctionSignature reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Rejects a result type that does not unify with `FunctionSignature`, a child count other
      // than 4, or any annotation name, before reifying any child.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteFunctionSignature AST.");
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteFunctionSignature expected 4 child(ren), but got " + childASTs.length + ".");
      {
                  final String[] expected = new String[]{};
                  if (!java.util.Arrays.equals(annotationNames, expected)) throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteFunctionSignature expected " + common.Util.namesToString(expected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
 // Each child is reified against its expected type. A failure is wrapped with the production name,
 // the child name, the child count and the child index, so the trace shows which child broke.
 final Object child1;
      try {
      	child1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t"), childASTs[0]);
      } catch (common.exceptions.SilverException __wrapping_e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_3", 4, 0, __wrapping_e);
      }
 final Object child2;
      try {
      	child2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (common.exceptions.SilverException __wrapping_e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_2", 4, 1, __wrapping_e);
      }
 final Object child3;
      try {
      	child3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException __wrapping_e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "e", 4, 2, __wrapping_e);
      }
 final Object child4;
      try {
      	child4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (common.exceptions.SilverException __wrapping_e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteFunctionSignature", "_G_0", 4, 3, __wrapping_e);
      }

      // The origin marks the node as produced by reification of `origAST`; the constructor used
      // leaves `isUnique` false.
      return new PantiquoteFunctionSignature(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child1, child2, child3, child4);
    }
    
    @Override
    public final PantiquoteFunctionSignature constructDirect(final Object[] c, final Object[] a) {
      // Java evaluates the arguments left to right, so `c[i]`, `c[++i]`, `c[++i]`, `c[++i]` read
      // indices 0, 1, 2 and 3. Annotations in `a` are ignored.
      int i = 0; 
      return new PantiquoteFunctionSignature(c[i], c[++i], c[++i], c[++i]);
    }

    @Override
    public final String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteFunctionSignature";
    }

    @Override
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NFunctionSignature> getNonterminalton() {
      return silver.compiler.definition.core.NFunctionSignature.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // Readable form of the same signature that the factory's `getType` builds as a curried type.
      return "(silver:compiler:definition:core:FunctionSignature ::= silver:compiler:extension:silverconstruction:AntiquoteFunctionSignature_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }

    @Override
    public final int getChildCount() {
      return 4;
    }

    @Override
    public final int getAnnoCount() {
      return 0;
    }

    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
		  return childNames;
	}

    @Override
    public final String[] getChildTypes() {
		return childTypes;
	  }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
  };

  /**
   * A single shared `Prodleton` is created once and returned by `getProdleton` for every instance.
   */
  public static final common.RTTIManager.Prodleton<PantiquoteFunctionSignature> prodleton = new Prodleton();

  @Override
  public final common.RTTIManager.Prodleton<PantiquoteFunctionSignature> getProdleton() {
    return prodleton;
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature");
  }

  /**
   * Must run before `unparse` is demanded on any instance, since the static slot stays null until
   * then. For example, if `e` unparses to `x + 1`, the signature unparses to `$FunctionSignature{x
   * + 1}`.
   */
  static void initProductionAttributeDefinitions() {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { 
            public final Object eval(final common.DecoratedNode context) { 
                  common.OriginContext originCtx = context.originCtx;
return 
                  new common.StringCatter(new common.StringCatter("$FunctionSignature{")/*$FunctionSignature{*/, new common.StringCatter(
                        (common.StringCatter)context.childDecorated(2).synthesized(
                              silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter("}")/*}*/));
            };
            // Points error reports for this equation at its definition in the grammar file
            // `Syntax.sv`.
            public final silver.core.NLocation getSourceLocation() {
                    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")/*../grammars/silver/compiler/extension/silverconstruction/Syntax.sv*/, 
                                    99, 2, 99, 53, 2874, 2925);
            }
        };
  }

  

}
