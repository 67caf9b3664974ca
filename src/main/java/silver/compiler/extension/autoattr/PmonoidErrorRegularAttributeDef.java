/*
 * Turns a production statement that assigns to a monoid collection attribute with a plain '=' into
 * a compile error. It does this by forwarding instead of defining any equations of its own. The
 * three children are stored lazily; the getChild_ accessors force them and cache the result. The
 * Prodleton rebuilds the node from an AST or from an array of children, and Factory builds it from
 * a call site. evalForward builds an error attribute definition that reuses the decorated dl and
 * attr children and wraps e, and the decoration sites of the children point back into that
 * forward.
 */
package silver.compiler.extension.autoattr;

public final class PmonoidErrorRegularAttributeDef extends silver.compiler.definition.core.NProductionStmt  {

	/**
	 * These indices give the position of each child in the children arrays, in childNames and in
	 * the constructors' argument order.
	 */
	public final static int i_dl = 0;
	public final static int i_attr = 1;
	public final static int i_e = 2;
	public static final String[] childNames = {"dl", "attr", "e"};
	/**
	 * The first two entries are null, matching the two children that getTypeUnparse marks with '@'
	 * as decorated; only e, which is taken undecorated, names its type.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};


  /**
   * The local count comes from Init, and every local array below is sized by it.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidErrorRegularAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This array and the others sized by NProductionStmt counts are created here, but this class
   * fills none of their slots, and initProductionAttributeDefinitions is empty.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  /**
   * There is one slot per child, and the static block sizes each slot by the inherited-attribute
   * count of that child's nonterminal: DefLHS, QNameAttrOccur or Expr.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Each field first holds whatever the constructor was given, possibly an unevaluated thunk. The
   * matching getChild_ method replaces it with the demanded value on first access.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * This is a single shared instance that reports this production's name, shape and child
   * metadata, and rebuilds nodes by reification.
   */
  public static final common.RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> {
  
    public Prodleton() {}
    
    /**
    * Translation function from abstract syntax trees of this language construct into instances of the node class
    */
    @Override
    public PmonoidErrorRegularAttributeDef reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // annotationNames and annotationASTs must be parallel arrays of equal length.
      assert(annotationNames.length == annotationASTs.length);
  
      // Verify type
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // resultType must unify with ProductionStmt; if it does not, a SilverError is thrown that
      // names both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef AST.");
  
      // Verify children
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
  
      // Verify annotations
      String[] expectedAnnotationNames = new String[]{
      };
      // The expected list is empty, so any annotation name at all makes the comparison fail and
      // throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  
      // dl and attr are reified as Decorated types and e as a plain Expr. Each failure is rethrown
      // as a ChildReifyTraceException carrying the child name, the child count 3 and the child
      // index, so the trace points at the failing child.
      Object c_dl = null;
      try {
        c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "dl", 3, i_dl, e);
      }
      Object c_attr = null;
      try {
        c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "attr", 3, i_attr, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef", "e", 3, i_e, e);
      }
  
      // The origin records the source AST and the rules, and it is tagged as set from reification.
      return new PmonoidErrorRegularAttributeDef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_dl, c_attr, c_e);
    }
  
    @Override
    public PmonoidErrorRegularAttributeDef constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
  
      // Children are read by position in the order dl, attr, e; annos is not read, because the
      // production has no annotations.
      Object c_dl = children[counter++];
  
      Object c_attr = children[counter++];
  
      Object c_e = children[counter++];
  
      counter = 0;
      
      return new PmonoidErrorRegularAttributeDef(c_dl, c_attr, c_e);
    }
    
    
    public String getName() {
      return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
    }
    
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }
    
    /**
     * The '@' marks dl and attr as children received already decorated; e is received undecorated.
     */
    public String getTypeUnparse() {
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }
    
    public int getChildCount() {
      return 3;
    }
    
    public int getAnnoCount() {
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
      return childInheritedAttributes;
    }
    
  }

  /**
   * This is the primary constructor; the other three default the origin to null and isUnique to
   * false.
   */
  public PmonoidErrorRegularAttributeDef(final silver.core.NOriginInfo __origin, boolean isUnique, Object c_dl, Object c_attr, Object c_e ) {
    super(__origin, isUnique);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;

  }
  
  public PmonoidErrorRegularAttributeDef(final silver.core.NOriginInfo __origin, Object c_dl, Object c_attr, Object c_e ) {
    this(__origin, false, c_dl, c_attr, c_e );
  }
  
  public PmonoidErrorRegularAttributeDef(boolean isUnique, Object c_dl, Object c_attr, Object c_e ) {
    this(null, isUnique, c_dl, c_attr, c_e );
  }
  
  public PmonoidErrorRegularAttributeDef(Object c_dl, Object c_attr, Object c_e ) {
    this(null, c_dl, c_attr, c_e );
  }
  
  
  public final common.DecoratedNode getChild_dl() {
    // demand forces a thunk, and writing the result back into the field means later calls return
    // the cached node without evaluating it again.
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  public final common.DecoratedNode getChild_attr() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  /**
   * Indices 0, 1 and 2 are all decorable; any other index returns false.
   */
  public boolean isChildDecorable(int index) {
    switch(index)  {
      case 0: {
        return true;
      }
      case 1: {
        return true;
      }
      case 2: {
        return true;
      }
      default: {
        return false;
      }
    }
  }
  
  /**
   * getChild forces and caches the child, while getChildLazy below returns the field as stored,
   * which may still be an unevaluated thunk.
   */
  public Object getChild(int index) {
    switch(index)  {
      case 0: {
        return getChild_dl();
      }
      case 1: {
        return getChild_attr();
      }
      case 2: {
        return getChild_e();
      }
      default: {
        return null;
      }
    }
  }
  
  public Object getChildLazy(int index) {
    switch(index)  {
      case 0: {
        return child_dl;
      }
      case 1: {
        return child_attr;
      }
      case 2: {
        return child_e;
      }
      default: {
        return null;
      }
    }
  }
  
  public common.Lazy getChildDecSite(int index) {
    switch(index)  {
      case 0: {
        // This node does not decorate its children itself. Each lambda asks the context's forward
        // for its decorated child at the same index. That works because evalForward hands dl, attr
        // and e to the error production at positions 0, 1 and 2.
        return (common.Lazy)(__context -> __context.forward().childDecorated(0));
      }
      case 1: {
        return (common.Lazy)(__context -> __context.forward().childDecorated(1));
      }
      case 2: {
        return (common.Lazy)(__context -> __context.forward().childDecorated(2));
      }
      default: {
        return null;
      }
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * The body is empty because the production defines no equations; every attribute is answered
   * through the forward.
   */
  static void initProductionAttributeDefinitions() {
  }
  
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * This delegates to the forward parent's undecorate instead of rebuilding a node from this
   * production's children.
   */
  public common.Node evalUndecorate(final common.DecoratedNode __context) {
    return __context.getForwardParent().undecorate();
  }
  
  /**
   * hasForward returns true, so attribute lookups rely on evalForward producing a tree.
   */
  public boolean hasForward() {
    return true;
  }
  
  // Forwards to an error definition reporting that '=' was used on a monoid collection attribute.
  public common.Node evalForward(final common.DecoratedNode __context) {
    // The tree is built in two calls. The first invoke passes the error production's factory a
    // one-element list holding the error. Its result is cast to a NodeFactory, and the second
    // invoke supplies dl, attr and e. duplicateForForwarding then ties the resulting tree to this
    // node and its source location.
    return ((silver.compiler.definition.core.NProductionStmt)((((common.NodeFactory)(new common.DispatchNodeFactory(silver.compiler.definition.core.PerrorAttributeDef.factory, 3)).invoke(new common.OriginContext(__context.getNode(), null), new Object[]{
    new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {
        // errFromOrigin attaches the error to this node's origin. The message is built lazily by
        // three nested String appends: unparse(dl) ++ ("." ++ (unparse(attr) ++ text)).
        return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(__context.getNode(), null),
        __context, new common.Thunk(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // For example, if dl unparses as "top" and attr as "count", the message is "top.count
            // is a monoid collection attribute, and you must use ':=' or '<-', not '='."
            return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(__context.getNode(), null), new Object[]{
            __context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(__context.getNode(), null), new Object[]{
                new common.StringCatter("."), new common.Thunk(new common.Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return ((silver.core.Isilver_core_Semigroup_String)(new silver.core.Isilver_core_Semigroup_String())).getMember_append().invoke(new common.OriginContext(__context.getNode(), null), new Object[]{
                    __context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" is a monoid collection attribute, and you must use ':=' or '<-', not '='.")
                    }, null);
                  }

                })
                }, null);
              }

            })
            }, null);
          }

        }));
      }

    })
    , common.ConsCell.nil)}, null))).invoke(new common.OriginContext(__context.getNode(), null), new Object[]{
    __context.childDecoratedLazy(0), __context.childDecoratedLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {

      // dl and attr are passed as this node's already-decorated children, so the forward shares
      // them. e is decorated here and wrapped in a DecorationSiteWrapper with a new construction
      // origin, so the error production receives it as an Expr.
      public final Object eval() {
        return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(__context.getNode(), null).makeNewConstructionOrigin(true), __context.childDecorated(2));
      }

    })
    }, null))).duplicateForForwarding(__context.getNode(), "Monoid.sv:159:14");
  }
  
  /**
   * These are the inherited attributes supplied to the forward; this class leaves the array's
   * slots unfilled.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
  }
  
  /**
   * If a redex is given, the new origin records both this node and the redex along with the notes;
   * otherwise it records only this node. dl and attr are reused as stored, while e is forced
   * through getChild_e and deep-duplicated.
   */
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node __redex, final common.ConsCell __notes) {
    silver.core.NOriginInfo oi;
    if ( __redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, __redex, __notes, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PmonoidErrorRegularAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate(null, __notes));
  }
  /**
   * The copy keeps the same children, stored lazily as they are, and the same isUnique flag, and
   * only replaces the origin info.
   */
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo __new) {
    return new PmonoidErrorRegularAttributeDef(__new, isUnique, child_dl, child_attr, child_e);
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  
  public common.RTTIManager.Prodleton<PmonoidErrorRegularAttributeDef> getProdleton() {
    return prodleton;
  }
  
  /**
   * The factory is used at call sites: the origin comes from the caller's context, and the
   * children are taken by position as dl, attr, e.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt>  {
  
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext __origin, final Object[] children, final Object[] annotations) {
      return new PmonoidErrorRegularAttributeDef(__origin.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
  
    /**
     * The type is the curried function Decorated DefLHS -> Decorated QNameAttrOccur -> Expr ->
     * ProductionStmt, built from a three-parameter FunctionTypeRep with an empty list of named
     * parameters.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:autoattr:monoidErrorRegularAttributeDef";
    }
    
    public Factory() {
      super();
    }
  
  }
  
  /**
   * This shared Factory instance is the one exposed for constructing this production.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
  
}
