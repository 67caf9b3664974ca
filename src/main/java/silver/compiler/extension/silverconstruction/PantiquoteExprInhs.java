/*
 * Represents the syntax form that splices an expression into an inherited-attribute list: an
 * antiquote token, a left brace, an expression child e and a right brace. Children are stored as
 * possibly deferred values, which the getChild accessors force on first use and cache back into
 * their fields. Only e is decorable and receives inherited attributes, and its unparse is wrapped
 * into this node's unparse by initProductionAttributeDefinitions. The node forwards to an empty
 * inherited-attribute list, and the nested Prodleton and Factory build instances from reflected
 * ASTs or from plain child arrays.
 */
package silver.compiler.extension.silverconstruction;

import silver.compiler.definition.core.NExprInhs;

public final class PantiquoteExprInhs extends silver.compiler.definition.core.NExprInhs {
  /**
   * These indices follow the order of childNames and of the switches in getNameOfChild, getChild
   * and getChildLazy, so reordering children means updating all of them together.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames  = new String[] {"_G_3", "_G_2", "e", "_G_0"};
  /**
   * Only e has a type name here; the three token children are null.
   */
  public static final String[] childTypes  = new String[] {null, null, "silver:compiler:definition:core:Expr", null};
  /**
   * Every per-local array below is sized by this count, so they all share one index space.
   */
  public static final int num_local_attrs  = silver.compiler.extension.silverconstruction.Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExprInhs;
  public static final String[] occurs_local  = new String[num_local_attrs];
  
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_syn_attrs];
  /**
   * One slot per child, but the static block fills only slot 2 (e); the token slots stay null,
   * which matches isChildDecorable returning true only for index 2.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable  = new boolean[num_local_attrs];
  
  public static final common.Lazy[] localAttributes     = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites       = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either a deferred value or, after its accessor has run once, the forced
   * value; they are not final because the accessors overwrite them.
   */
  private Object childAntiquote;
  private Object childLcurly;
  private Object child_e;
  private Object childRcurly;

  /**
   * Primary constructor; the other three delegate here, defaulting isUnique to false and the
   * origin to null.
   */
  public PantiquoteExprInhs(final silver.core.NOriginInfo __origin, final boolean isUnique, final Object childAntiquote, final Object childLcurly, final Object child_e, final Object childRcurly) {
    super(__origin, isUnique);
    this.childAntiquote = childAntiquote;
    this.childLcurly = childLcurly;
    this.child_e = child_e;
    this.childRcurly = childRcurly;
  }
  public PantiquoteExprInhs(final silver.core.NOriginInfo __origin, final Object childAntiquote, final Object childLcurly, final Object child_e, final Object childRcurly) {
    this(__origin, false, childAntiquote, childLcurly, child_e, childRcurly);
  }
  public PantiquoteExprInhs(final boolean isUnique, final Object childAntiquote, final Object childLcurly, final Object child_e, final Object childRcurly) {
    this(null, isUnique, childAntiquote, childLcurly, child_e, childRcurly);
  }
  public PantiquoteExprInhs(final Object childAntiquote, final Object childLcurly, final Object child_e, final Object childRcurly) {
    this(null, childAntiquote, childLcurly, child_e, childRcurly);
  }
  
  // attributes and methods
  // Accessors for child AntiquoteExprInhs_t
  public final silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t getChild__G_3() {
  	// Forcing and then storing the result back means later calls skip the work, and
  	// getChildLazy(0) from then on returns the forced token.
  	silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t result =
  	(silver.compiler.extension.silverconstruction.TAntiquoteExprInhs_t) common.Util.demand(childAntiquote);
  	childAntiquote = result;
  	return result;
  }
  
  // Accessors for child LCurly_t
  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
  	silver.compiler.definition.core.TLCurly_t result =
  	(silver.compiler.definition.core.TLCurly_t) common.Util.demand(childLcurly);
  	childLcurly = result;
  	return result;
  }
  
  // Accessors for child Expr
  public final silver.compiler.definition.core.NExpr getChild_e() {
  	silver.compiler.definition.core.NExpr result =
  	(silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
  	child_e = result;
  	return result;
  }
  
  // Accessors for child RCurly_t
  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
  	silver.compiler.definition.core.TRCurly_t result =
  	(silver.compiler.definition.core.TRCurly_t) common.Util.demand(childRcurly);
  	childRcurly = result;
  	return result;
  }
  
  
  @Override
  public final PantiquoteExprInhs updateAnnos(final Object[] annos) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert(!isUnique);
    // A null array means there are no annotations to change, so the same instance is returned.
    if (annos == null) return this;
    // The production has no annotations, so only an empty array is expected; the copy keeps origin
    // and children unforced, and the delegated constructor leaves it non-unique.
    assert(annos.length == 0);
    return new PantiquoteExprInhs(this.origin, childAntiquote, childLcurly, child_e, childRcurly);
  }
  
  @Override public String getNameOfChild(final int index) {
  	switch(index) {
  		case 0: return "_G_3";
  		case 1: return "_G_2";
  		case 2: return "e";
  		case 3: return "_G_0";
  	}
  	// An out-of-range index yields null instead of throwing.
  	return null;
  }
  
  /**
   * Only e is a nonterminal; the brace and antiquote tokens are never decorated.
   */
  @Override public boolean isChildDecorable(final int index) {
  	switch(index) {
  		case 0: return false;
  		case 1: return false;
  		case 2: return true;
  		case 3: return false;
  	}
  	return false;
  }
  
  /**
   * Unlike getChildLazy below, this forces the child before returning it.
   */
  @Override public Object getChild(final int index) {
  	switch(index) {
  		case 0: return getChild__G_3();
  		case 1: return getChild__G_2();
  		case 2: return getChild_e();
  		case 3: return getChild__G_0();
  	}
  	return null;
  }
  
  @Override public Object getChildLazy(final int index) {
  	switch(index) {
  		case 0: return childAntiquote;
  		case 1: return childLcurly;
  		case 2: return child_e;
  		case 3: return childRcurly;
  	}
  	return null;
  }
  
  /**
   * The switch has no cases, so every index yields null: no child has a decoration site.
   */
  public common.Lazy getChildDecSite(final int index) { switch(index) {
  	} return null; }
  
  @Override
  public final int getNumberOfChildren() {
     return 4;
  }
  
  /**
   * These lookups index shared static arrays directly, so a bad index throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}
  
  // Forward definitions
  
  @Override public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Reuses the token children as stored but takes e's undecorated value from the context, so the
    // rebuilt node carries no decoration of e.
    return new PantiquoteExprInhs(this.origin, childAntiquote, childLcurly, context.childUndecoratedLazy(2), childRcurly);
  }
  @Override public boolean hasForward() {return true; }
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    // Forwarding builds an exprInhsEmpty node whose construction origin comes from the current
    // node, then tags it via duplicateForForwarding with that node and the source position string,
    // so attributes not defined on this node come from an empty list.
    return (common.Node)(new silver.compiler.definition.core.PexprInhsEmpty(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false)).duplicateForForwarding(context.getNode(), "Syntax.sv:67:14");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
  	// The returned array is the static one shared by all instances, sized by ExprInhs'
  	// inherited-attribute count.
  	return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
  	// key indexes the per-local arrays sized by num_local_attrs.
  	return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  
  @Override
  public common.Lazy getLocal(final int attrKey) {
    return localAttributes[attrKey];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  @Override
  public final int getNumberOfLocalAttrs() {
  	return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
  	return occurs_local[index];
  }
  @Override
  public String getName() {
  	return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
  }
  
  @Override
  public silver.compiler.definition.core.NExprInhs duplicate(common.Node redex, common.ConsCell notes) {
    // The new origin records this node as its source, adding the redex and notes only when a redex
    // is given; e is forced and deep-duplicated, while the token children are passed on unchanged.
    return new PantiquoteExprInhs((redex!=null)?(new silver.core.PoriginAndRedexOriginInfo(this,redex,notes,true,notes,common.OriginsUtil.SET_AT_NEW_OIT)):(new silver.core.PoriginOriginInfo(this,true,notes,common.OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.childAntiquote, this.childLcurly, this.getChild_e().duplicate(null,notes), this.childRcurly);
  }
  
  @Override
  public silver.compiler.definition.core.NExprInhs updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin changes; isUnique and the children, still unforced if they were, are carried
    // over.
    return new PantiquoteExprInhs(oi, isUnique, this.childAntiquote, this.childLcurly, this.child_e, this.childRcurly);
  }
  
  @Override
  public final common.TypeRep getType() {	
  	// A fresh type object is built on each call.
  	return new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
  }
  
  public static final common.RTTIManager.Prodleton<PantiquoteExprInhs> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PantiquoteExprInhs> getProdleton() {
  	return prodleton;
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteExprInhs> {
    @Override
    public PantiquoteExprInhs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep type, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length.
      assert(annotationNames.length == annotationASTs.length);

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs");
      // Unification checks that the requested type can be ExprInhs; on failure reification stops
      // with an error naming both types.
      if (!common.TypeRep.unify(type, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + type.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteExprInhs AST.");
      }

      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExprInhs expected 4 child(ren), but got " + childASTs.length + ".");
      }

      // The expected list is empty, so any annotation name supplied makes the check fail.
      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExprInhs expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
      }

      Object __cAntiquote = null;
      Object __cLcurly = null;
      Object __c_e = null;
      Object __cRcurly = null;

      // childIndex travels into each trace exception alongside the total of 4, so a failure on the
      // left brace reports index 1 of 4.
      int childIndex = 0; // child counter
      try {
      	// Children are reified in declaration order, each against its own expected type, and the
      	// first failure aborts the rest.
      	__cAntiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException _e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs",
            "_G_3", 4, childIndex, _e);
      }
      childIndex++; // next child counter
      try {
      	__cLcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException _e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs",
            "_G_2", 4, childIndex, _e);
      }
      childIndex++; // next child counter
      try {
      	__c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException _e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs",
            "e", 4, childIndex, _e);
      }
      childIndex++; // next child counter
      try {
      	__cRcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException _e) {
      	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExprInhs",
            "_G_0", 4, childIndex, _e);
      }

      // The origin points at the source AST and rules, tagged as set from reification; the
      // five-argument constructor leaves the node non-unique.
      return new PantiquoteExprInhs(
        new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        __cAntiquote,
        __cLcurly,
        __c_e,
        __cRcurly);
    }
    @Override
    public PantiquoteExprInhs constructDirect(final Object[] ___children, final Object[] ___annotations) {
    	int __i;
    	__i = 0;
    	// Children are read by position in declaration order; the array must hold at least four
    	// entries, extra entries and all annotations are ignored.
    	Object __cAntiquote = ___children[__i++];
    	Object __cLcurly = ___children[__i++];
    	Object __c_e = ___children[__i++];
    	Object __cRcurly = ___children[__i++];
    	__i = 0;
    	// Built with no origin information and isUnique false.
    	return new PantiquoteExprInhs(__cAntiquote, __cLcurly, __c_e, __cRcurly);
    }
    
    @Override
    public String getName() {
    	return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExprInhs> getNonterminalton() {
      return silver.compiler.definition.core.NExprInhs.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
    	return "(silver:compiler:definition:core:ExprInhs ::= silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }
    @Override
    public int getChildCount() {
    	return 4;
    }
    @Override
    public int getAnnoCount() {
    	return 0;
    }
  
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
  
    @Override
    public String[] getChildNames() {
      return childNames;
    }
  
  @Override
  public String[] getChildTypes() {
    return childTypes;
  }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.NodeFactory<NExprInhs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExprInhs> {
    @Override
    public final NExprInhs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0 to 3 map to antiquote, left brace, e and right brace, and the origin is a fresh
      // construction origin from originCtx.
      return new PantiquoteExprInhs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The nesting applies a four-argument function type to the four child types in order and
      // finally to the ExprInhs result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExprInhs_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteExprInhs";
    }

  }
  
  /**
   * Until this runs, the unparse slot in synthesizedAttributes stays null for every node of this
   * production.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInhs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = (common.OriginContext)context.originCtx;
          // Unparse wraps e's unparse in the fixed prefix and a closing brace; if e unparses as
          // "x", the result is "$ExprInhs{x}". The cast assumes child 2 is decorated and its
          // unparse is a StringCatter.
          return new common.StringCatter(new common.StringCatter("$ExprInhs{"), new common.StringCatter(((common.StringCatter)((common.DecoratedNode)context.childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter("}")));
        }
        public final silver.core.NLocation getSourceLocation() {
          // A fixed source position for this equation, the same for every node.
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(44), Integer.valueOf(1790), Integer.valueOf(1832));
        } };
  }
  
}
