/*
 * Builds the tree node for a type-argument list whose first entry is a missing argument, written
 * as an underscore, followed by the rest of the list. Child slots hold values that may not be
 * evaluated yet; the accessor methods force them and cache the result.
 * initProductionAttributeDefinitions installs the attribute equations into shared static tables,
 * and they are evaluated later against a DecoratedNode context. The equations pass unparse, types
 * and freeVariables through from the list child, add one to its missingCount, give the list child
 * the tail of the inherited appArgKinds, and report an error when a provided type follows the
 * underscore. The nested Prodleton rebuilds a node from AST values after checking arity and
 * annotations, while Factory builds one from positional arrays.
 */
package silver.compiler.definition.type.syntax;

/**
 * Production: <code>silver:compiler:definition:type:syntax:typeListConsMissing</code>
 */
public final class PtypeListConsMissing extends NTypeExprs {
  /**
   * Child indices used by getChild, getChildLazy and the attribute equations: 0 is the underscore
   * token and 1 is the remaining list.
   */
  public static final int i__G_1 = 0;
  public static final int i_list = 1;
  /**
   * Slot 0 is null because the underscore child is a terminal, not a nonterminal, so it has no
   * nonterminal type name here.
   */
  public static final String[] childTypes = new String[] {(null), ("silver:compiler:definition:type:syntax:TypeExprs")};
  public static final int num_local_attrs =
                          Init.count_local__ON__silver_compiler_definition_type_syntax_typeListConsMissing;
  /**
   * Table of local attribute names, sized by the local-attribute count that Init supplies for this
   * production; getNameOfLocalAttr indexes into it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by every instance of this production; it is only handed out through
   * getForwardInheritedAttributes, since hasForward reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes =
      new common.Lazy[NTypeExprs.num_inh_attrs];
  
  /**
   * Equation table indexed by synthesized-attribute ids of TypeExprs; every instance shares it,
   * and it stays empty until initProductionAttributeDefinitions runs.
   */
  public static final common.Lazy[] synthesizedAttributes =
      new common.Lazy[NTypeExprs.num_syn_attrs];
  

  // Child inherited attributes:
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  
  static { childInheritedAttributes[1] = new common.Lazy[NTypeExprs.num_inh_attrs]; }
  
  // end child inherited attributes
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  /**
   * One inherited-equation array per local attribute, returned by
   * getLocalInheritedAttributes(key).
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Each child field starts as whatever was passed to the constructor and is overwritten with its
   * demanded value the first time its getter runs.
   */
  private Object childUnderscore;
  private Object childList;
  
  
  /**
   * Stores the children unchanged without forcing them; the origin argument is not kept, and
   * annLocation goes to the superclass.
   */
  public PtypeListConsMissing(final silver.core.NOriginInfo origin, final Object c_underscore, final Object c_list, final Object annLocation) {
    super(annLocation);
    this.childUnderscore = c_underscore;
    this.childList = c_list;
  }
  
  /**
   * Shorthand for building a node without origin information; Factory and Prodleton both use it.
   */
  public PtypeListConsMissing(final Object c_underscore, final Object c_list, final Object annLocation) {
    this(null, c_underscore, c_list, annLocation);
  }
  
  /**
   * Replaces the stored child with the result of common.Util.demand before casting, so later calls
   * and getChildLazy see the demanded value instead of the original.
   */
  public final silver.compiler.definition.core.TUnderScore_t getChild__G_1() {
    this.childUnderscore = common.Util.demand(this.childUnderscore);
    return (silver.compiler.definition.core.TUnderScore_t)this.childUnderscore;
  }
  
  /**
   * Same demand-and-cache step as the underscore getter; the cast fails with ClassCastException if
   * the demanded child is not a TypeExprs node.
   */
  public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
    this.childList = common.Util.demand(this.childList);
    return (silver.compiler.definition.type.syntax.NTypeExprs)this.childList;
  }
  
  /**
   * Indices outside 0..1 return null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_1();
    case 1:
      return this.getChild_list();
    default:
      return null;
    }
    
  }
  
  /**
   * Returns the raw stored field, which can be undemanded if the typed getter has not run yet;
   * out-of-range indices give null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.childUnderscore;
    case 1:
      return this.childList;
    default:
      return null;
    }
    
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Index by a synthesized-attribute id; an id with no equation installed yields null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  /**
   * Key 0 yields null, because only the list child's slot (index 1) gets an array in the static
   * initializer.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * With false here, callers should never reach evalForward, which throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:typeListConsMissing erroneously claimed to forward");
  }
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeListConsMissing";
  }
  
  /**
   * Checks each child against its declared type by unification, wrapping any failure in a
   * TraceException that names the child; this forces both children through their getters.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), common.Reflection.getType(this.getChild__G_1()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:typeListConsMissing'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), common.Reflection.getType(this.getChild_list()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'list' of production 'silver:compiler:definition:type:syntax:typeListConsMissing'", e);
    }
    // The node's own type is fixed to TypeExprs once both children pass.
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
  }
  
  
  /**
   * Must run before any instance is decorated, since every getSynthesized and
   * getChildInheritedAttributes lookup reads the static tables filled here.
   */
  static void initProductionAttributeDefinitions() {
    ((common.Lazy[])synthesizedAttributes)[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
        // Unparse prefixes "_ " to the list child's unparse, joined with the String semigroup
        // append; for example, if the list unparses as "Integer", the result is "_ Integer".
        return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter("_ "), context.childDecoratedSynthesizedLazy(i_list, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs) }, null)); }};
    ((common.Lazy[])synthesizedAttributes)[Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
        // A missing argument contributes no type, so the types list is exactly the list child's
        // types.
        return (common.ConsCell)context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs); }};
    ((common.Lazy[])synthesizedAttributes)[Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
        // Counts the underscore at the front: a list child reporting missingCount 1 makes this
        // node report 2.
        return (java.lang.Integer)(((java.lang.Integer)context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs)).intValue() + ((int)(1))); }};
    ((common.Lazy[])synthesizedAttributes)[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
        // Free variables come from the list child only, because the underscore names no type.
        return (common.ConsCell)context.childDecorated(i_list).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExprs); }};
    // Equation for the list child's inherited appArgKinds: drop the kind that lines up with this
    // missing slot and pass the rest along.
    childInheritedAttributes[i_list][Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
        // Thunks delay reading the inherited value until the pattern match runs.
        return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
             final common.Thunk<common.ConsCell> currMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                 public final common.ConsCell eval() {
                   return (common.ConsCell)context.inherited(Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_TypeExprs);
                 }
              });
            return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
              @Override
              public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                final common.ConsCell scrutinee = (common.ConsCell)scrutineeIter;
                // For a non-empty inherited list, the result is its tail; for example, [k1, k2,
                // k3] gives the child [k2, k3].
                if (!scrutineeIter.nil()) {
                  final common.Thunk<silver.compiler.definition.type.NKind> hd = new common.Thunk<silver.compiler.definition.type.NKind>(new common.Thunk.Evaluable<silver.compiler.definition.type.NKind>() {
                    public final silver.compiler.definition.type.NKind eval() {
                      return (silver.compiler.definition.type.NKind)scrutinee.head();
                    }
                   });
                  final common.Thunk<common.ConsCell> tail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return (common.ConsCell)scrutinee.tail();
                    }
                  });
                  return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    
                    public final common.ConsCell eval() {
                      common.Thunk<common.ConsCell> tailValue = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                       public final common.ConsCell eval() {
                         return (common.ConsCell)tail.eval();
                       }
                      });
                      return (common.ConsCell)tailValue.eval();
                    }
                
                   }).eval();
                }
                // An empty inherited list gives an empty list to the child instead of an error, so
                // having fewer kinds than arguments is tolerated here.
                if (scrutinee.nil()) return common.ConsCell.nil;
                // pattern fail
                return (common.ConsCell)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:519:4\n"));
                
              }
               }.eval(context, (common.ConsCell)currMatch.eval()); 
          }
         }).eval()); }};
    // contribution to the errors collection
    {
      // The errors attribute is a collection: the CAerrors container is created only if no earlier
      // contribution made it, then this production's piece is added.
      if (((common.Lazy[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] == null) { ((common.Lazy[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs); }
      ((common.CollectionAttribute)(((common.Lazy[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExprs])).addPiece(new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {common.OriginContext originCtx = context.originCtx; 
          // Adds an error only when the list child's types list has length greater than 0; for
          // example, "_ Integer" gets one error, while "_ _" gets none because its types list is
          // empty.
          return (java.lang.Boolean)(new silver.core.Isilver_core_Ord_Integer().getMember_gt().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            public final Object eval() {
              return (java.lang.Integer)new silver.core.Isilver_core_Length_List_a0().getMember_length().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_list, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs) }, null); 
            }
            }), 0 }, null)).booleanValue()?((common.ConsCell)(silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              public final Object eval() {
                // The error is reported at the underscore token's location, taken from the
                // undemanded child as stored.
                return new silver.langutil.Perr(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), ((silver.compiler.definition.core.TUnderScore_t)context.childAsIs(i__G_1)).location, new common.StringCatter("Missing type argument cannot be followed by a provided argument"));
                
              }
              }), common.ConsCell.nil))):common.ConsCell.nil; }});
    }
    
  }
  
  
  
  /**
   * Runtime type information for this production, used to rebuild nodes from AST values through
   * reify and constructDirect.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeListConsMissing> {
    @Override
    public PtypeListConsMissing reify(silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checks the requested result type first, so a mismatch fails before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex = 0;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListConsMissing AST.");
      }
      
      // Exactly two child ASTs are required, matching the underscore and the list.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListConsMissing expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      // The annotation names must equal this array exactly, in order, so the single annotation AST
      // at index 0 is always the location.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListConsMissing expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type; a failure is rethrown with the child's
      // name, the arity and its index so the error points at the bad child.
      Object c_underscore = null;
      try {
        c_underscore = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "_G_1", 2, 0, e);
      }
      Object c_list = null;
      try {
        c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "list", 2, 1, e);
      }
      Object annLocation = null;
      try {
        annLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:typeListConsMissing", "silver:core:location", e);
      }
      // Annotation and child order here matches the three-argument constructor.
      return new PtypeListConsMissing(c_underscore, c_list, annLocation);
    }
    
    /**
     * Takes children and annotations by position without checks; c needs at least two entries and
     * anns at least one.
     */
    @Override
    public PtypeListConsMissing constructDirect(Object[] c, Object[] anns) {
      int i = 0;
      final Object c_underscore = c[i++];
      final Object c_list = c[i++];
      // The counter is reset so the annotation array is read from its start.
      i = 0;
      final Object annLocation = anns[i++];
      return new PtypeListConsMissing(c_underscore, c_list, annLocation);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeListConsMissing";
    }
    
    public common.RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
      return NTypeExprs.nonterminalton;
    }
    
    /**
     * Signature text of the production, with the top nonterminal, the underscore terminal and the
     * list child.
     */
    public String getTypeUnparse() {
      return "top::TypeExprs ::= '_' list::TypeExprs ";
    }
    
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PtypeListConsMissing> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared singletons that getProdleton and outside callers use to reach the runtime type
   * information and the constructor.
   */
  public static final common.RTTIManager.Prodleton<PtypeListConsMissing> prodleton = new Prodleton();
  public static final common.NodeFactory<NTypeExprs> factory = new Factory();
  
  /**
   * Builds nodes from positional arrays; the origin context passed to invoke is not used by the
   * constructor it calls.
   */
  public static final class Factory extends common.NodeFactory<NTypeExprs> {
    @Override
    public final NTypeExprs invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // c[0] is the underscore, c[1] is the list and a[0] is the location annotation.
      return new PtypeListConsMissing(c[0], c[1], a[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The function type is built as nested applications: arguments UnderScore_t, TypeExprs and
      // the named location annotation of type Location, with result TypeExprs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeListConsMissing";
    }
    
  }
}
