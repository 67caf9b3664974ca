/*
 * Defines a tree node for an expression that wraps one child expression, which is supplied already
 * decorated, and passes that child's results straight through. The unparse and typerep results are
 * read from the child. The child's freeVars and errors are added as pieces of collection
 * attributes. The parent's inherited attributes (frame, grammarName, isRoot, originRules,
 * compiledGrammars, config, env) are copied down to the child. The attribute tables are static and
 * shared by every instance, so initProductionAttributeDefinitions must fill them before any
 * attribute is demanded. Prodleton rebuilds a node from an AST, and Factory builds one from
 * argument arrays.
 */
package silver.compiler.definition.core;

public final class PdecHereExpr extends silver.compiler.definition.core.NExpr {
  /**
   * Index of the only child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_e = 0;
  /**
   * One entry per child; the single child's entry is null rather than a type name.
   */
  public static final String[] childTypes = {null};
  /**
   * Count of local attributes taken from Init; it sizes every local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decHereExpr;
  public static final String[] occurs_local = new String[PdecHereExpr.num_local_attrs];
  /**
   * Sized for every inherited attribute of Expr, but no entry is set in this class, since
   * hasForward returns false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * The outer length of 1 gives one slot per child; the inner array for child 0 is allocated in
   * the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PdecHereExpr.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdecHereExpr.num_local_attrs][];
  /**
   * A -1 entry for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PdecHereExpr.num_local_attrs];
  static {
    
    
    
    
    
    // Allocates child 0's inherited table here so the assignments in
    // initProductionAttributeDefinitions have an array to write into; without it they would throw
    // NullPointerException.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    
  }
  
  public final boolean isUnique;
  private Object child_e;
  /**
   * The child is kept as an Object, so it can be an unevaluated thunk until getChild_e forces it;
   * the location annotation goes to the superclass together with isUnique.
   */
  public PdecHereExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
	
    this.isUnique = isUnique;
    this.child_e = c_e;
    
  }
  /**
   * The overloads below default isUnique to false and origin to null, then delegate to the full
   * constructor.
   */
  public PdecHereExpr(final silver.core.NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PdecHereExpr(final boolean isUnique, final Object c_e, final Object a_silver_core_location) {
    this(null, isUnique, c_e, a_silver_core_location);
  }
  public PdecHereExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  // child accessor for "e"
  public final common.DecoratedNode getChild_e() {
    // Forces the child if it is still lazy and stores the DecoratedNode back into child_e, so
    // later calls, including getChildLazy, skip the evaluation.
    final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_e();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_e;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; };
  public common.Lazy getSynthesized(final int i) {
    return this.synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Undecorating this node returns the child's undecorated Expr, so the wrapper itself does not
   * appear in the undecorated tree.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return (silver.compiler.definition.core.NExpr)((common.DecoratedNode)context.childDecorated(0)).undecorate();
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * This is reached only if a caller ignores hasForward, which is always false here.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:decHereExpr erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(int i) {
    return this.forwardInheritedAttributes[i];
  }
  public common.Lazy getLocal(final int i) { 
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() { return "silver:compiler:definition:core:decHereExpr"; }
  public final common.TypeRep getType() {
    try {
      
      
      // The child's runtime type must unify with Decorated Expr; a mismatch is rethrown as a
      // TraceException that names child 'e'. The reported type is always plain Expr.
      if(!common.TypeRep.unify(new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), common.Reflection.getType(getChild_e())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
      
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:decHereExpr'", e);
    }
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Writes into the static tables shared by all instances. It must run once, after the static
   * block and before any node's attributes are evaluated. Running it twice would add duplicate
   * pieces to freeVars and errors.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse copies the child's unparse unchanged.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return ((common.DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr); }
    };
    // The collection attribute is created only if absent, so pieces added elsewhere for the same
    // slot are kept and this production's piece is appended to them.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return ((common.DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr); }
    });
    // Same create-if-absent rule as freeVars, applied to errors.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return ((common.DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); }
    });
    // The node's type is the child's typerep.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return ((common.DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr); }
    };
    // Each of the seven inherited attributes set from here on gives the child exactly the value
    // this node inherits from its parent.
    childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr); }
    };
    childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
     @Override
     public final Object eval(final common.DecoratedNode context) { 
      final common.OriginContext originCtx = context.originCtx;
       return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr); }
    };
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PdecHereExpr> {
    @SuppressWarnings("unused")
    public PdecHereExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so index i of one describes index i of the other.
      assert annotationNames.length == annotationASTs.length;
    
      // Position of the location annotation in annotationASTs.
      final int ia_silver_core_location = 0;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr, otherwise a SilverError is raised that
      // names both types.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decHereExpr AST.");
      
      // Exactly one child AST is accepted; for example, 2 children gives "expected 1 child(ren),
      // but got 2".
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decHereExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Names must match exactly, in count and order: an empty array or one with an extra name
      // fails.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:decHereExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_e = null;
      Object a_silver_core_location;
      
      try {
        // The child is rebuilt as a Decorated Expr; a failure is reported with child name "e",
        // child count 1 and index 0.
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
        a_silver_core_location = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:decHereExpr", "e", 1, 0, e);
      }
      try {
        // The location is rebuilt from annotationASTs[0] as a silver:core:Location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }  catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:decHereExpr", "silver:core:location", e);
      }
      
      // Uses the two-argument constructor, so the node gets a null origin and isUnique false.
      final PdecHereExpr result = new PdecHereExpr(c_e, a_silver_core_location);
      
      return result;
    }
    @SuppressWarnings("unused")
    public PdecHereExpr constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      // Only children[0] and annos[0] are read, and the counter is reset between the two arrays;
      // any extra entries are ignored.
      final Object c_e = children[i];  i++;
      i = 0;
      final Object a_silver_core_location = annos[i]; i++;
      
      return new PdecHereExpr(c_e, a_silver_core_location);
    }
    public final String getName() { return "silver:compiler:definition:core:decHereExpr"; }
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
    /**
     * Signature text showing one partially decorated Expr child with no inherited attributes
     * listed.
     */
    public final String getTypeUnparse() { return "top::Expr ::= e::PartiallyDecorated Expr with {} "; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return PdecHereExpr.occurs_inh; }
    public String[] getChildTypes() { return PdecHereExpr.childTypes; }
    /**
     * Returns the shared static table, so changes made through it affect every instance.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return PdecHereExpr.childInheritedAttributes; }
  }
  public static final common.RTTIManager.Prodleton<PdecHereExpr> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PdecHereExpr> getProdleton() { return prodleton; }
  
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on; the node is built with a null origin and isUnique false.
      return new PdecHereExpr(children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a Decorated Expr argument, then a Location passed as the named
      // annotation "location", with an Expr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}),
	    new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:decHereExpr";
    }
  }
  /**
   * A single shared factory instance, built once when the class loads.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
