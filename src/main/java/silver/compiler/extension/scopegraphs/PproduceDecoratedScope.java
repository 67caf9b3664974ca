/*
 * Defines a statement form that takes a name and an expression and rewrites itself by forwarding
 * into ordinary statements. The rewrite is a local declaration of the name with type Scope, an
 * equation binding it to the expression, a collection attribute named after it with an `_undec`
 * suffix, and generated inherited definitions. Every definition lives in static tables shared by
 * all instances, and initProductionAttributeDefinitions fills them. The scope declaration and the
 * equation are decorated inside the forward tree at the positions named by localDecSites, so
 * evalForward's nesting and those paths must change together. Errors come from a duplicate-name
 * check or from the generated equation.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PlocalAttributeDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.PgetValueDclInScope;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.modification.collection.PcollectionAttributeDclProd;
import silver.compiler.modification.collection.PplusplusOperator;
import silver.compiler.modification.collection.PvalContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PmapOrElse;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Children are stored as Object, so a field holds either a pending thunk or a forced node until a
 * getter forces it.
 */
public final class PproduceDecoratedScope extends NProductionStmt {
  
  
  
  // Constructor
  public PproduceDecoratedScope(final NOriginInfo origin, final boolean isUnique , final Object c_a, final Object c_e) {
    // The origin may be null when one of the shorter constructors below is used; the superclass
    // receives it unchanged along with the uniqueness flag.
    super(origin, isUnique);
    this.child_a = c_a;
    this.child_e = c_e;
  }
  /**
   * Convenience form that treats the node as not unique.
   */
  public PproduceDecoratedScope(final NOriginInfo origin , final Object c_a, final Object c_e) {
    this(origin, false, c_a, c_e);
  }
  /**
   * Convenience form with no origin information.
   */
  public PproduceDecoratedScope(final boolean isUnique , final Object c_a, final Object c_e) {
    this(null, isUnique, c_a, c_e);
  }
  /**
   * Shortest form: no origin and not unique, which is also what constructDirect uses.
   */
  public PproduceDecoratedScope(final Object c_a, final Object c_e) {
    this(null, c_a, c_e);
  }
  
  
  /**
   * Positional indices of the two children; they agree with the switch arms in getChild,
   * getChildLazy, getNameOfChild and isChildDecorable and with childNames and childTypes.
   */
  public static final int i_a = 0;
  public static final int i_e = 1;
  /**
   * Forces the stored child through Util.demand, casts it to NName and writes it back into the
   * field, so later calls and getChildLazy see the forced node instead of the thunk.
   */
  public final NName getChild_a() {
    NName undecChild_a = (NName) Util.demand(child_a);
    this.child_a = undecChild_a;
    return undecChild_a;
  }
  /**
   * Same force-and-cache step for the expression child, cast to NExpr.
   */
  public final NExpr getChild_e() {
    NExpr undecChild_e = (NExpr) Util.demand(child_e);
    this.child_e = undecChild_e;
    return undecChild_e;
  }
  
  /**
   * The production declares no annotations, so a null array returns this node unchanged and any
   * other array is expected to be empty.
   */
  public final PproduceDecoratedScope updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);
    if (newAnnos == null) {
      return this;
    }
    // A non-empty array would mean annotations this production does not have; the assertion only
    // runs when assertions are enabled.
    assert(newAnnos.length == 0);
    // The copy keeps the origin and the children as stored (forced or not) but goes through the
    // constructor that sets isUnique to false.
    return new PproduceDecoratedScope(super.origin, this.child_a, this.child_e);
  }
  
  // Construction
  private Object child_a;
  /**
   * Holds the expression child, either unforced or already forced by getChild_e.
   */
  private Object child_e;
  // Decorated access
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  public final Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key]; }
  // Child access by position
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_a();
      case 1: return this.getChild_e();
      default: return null; // error!
    }
  }
  /**
   * Returns the field as stored without forcing, so callers may get a thunk; this is what lets the
   * children be passed along without being evaluated.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_a;
      case 1: return this.child_e;
      default: return null; // error!
    }
  }
  /**
   * The switch has only a default arm, so no child of this production has a decoration site and
   * every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "a";
      case 1: return "e";
      default: return null;
    }
  }
  /**
   * Both children may be decorated; any out-of-range index reports false.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return true;
      default: return false;
    }
  }
  /**
   * Fixed at two, matching getChildCount in the Prodleton and the length of childNames and
   * childTypes.
   */
  public final int getNumberOfChildren() { return 2; }
  
  /**
   * Source-level child names in positional order; getNameOfChild returns the same strings.
   */
  public static final String childNames[] = new String[] {
    "a", "e"
  };
  
  /**
   * Fully qualified nonterminal types of the children, in the same order; reify uses the same
   * types when rebuilding each child.
   */
  public static final String childTypes[] = new String[] {
    "silver:compiler:definition:core:Name", "silver:compiler:definition:core:Expr"
  };
  
  /**
   * One entry per child, in the same positional order as childNames.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  
  /**
   * Sized by the local count from Init; every local table in this class shares that size and is
   * indexed by the same Init keys.
   */
  public static final boolean localDecorable[] = new boolean[Init.count_local__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope];
  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  /**
   * Looks up the equation for a local by its Init key; initProductionAttributeDefinitions fills
   * the slots for graph, labs, localScopeDcl, localScopeDef, undecAttrName, undecAttrDcl and
   * baseInhDefs.
   */
  public final Lazy getLocal(final int key) {
    return localAttributes[key]; }
  /**
   * Static and shared by all instances, so filling a slot defines that local for every node of
   * this production.
   */
  public static final Lazy localAttributes[] = new Lazy[Init.count_local__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope];
  /**
   * Returns the lambda that says where a local is decorated; only localScopeDcl and localScopeDef
   * are given one in this class.
   */
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key]; }
  /**
   * Each entry maps a decorated node to an already decorated node inside its forward tree, so the
   * local is not decorated a second time on its own.
   */
  public static final Lazy localDecSites[] = new Lazy[Init.count_local__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope];
  /**
   * Same count as the Init constant; the per-local arrays below are sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope;
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public static final String occurs_local[] = new String[num_local_attrs];
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  /**
   * Inherited equations supplied for a given local, indexed by its Init key.
   */
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * The inner arrays are left unallocated here, so a slot stays null unless some initializer
   * stores one.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returns the static table built in the static block at the end of the class, indexed by child
   * position.
   */
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Inherited equations given to the forward tree, shared by all instances.
   */
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Sized by the number of inherited attributes on ProductionStmt, so it is indexed by that
   * nonterminal's inherited numbering.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * One flag per local, indexed by the same Init keys as the other local tables.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Undecoration and forwarding
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated node from the context's lazily undecorated children while keeping
    // this node's origin, so neither child is forced here.
    return new PproduceDecoratedScope(super.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Every instance forwards; attributes without an equation here are answered by the tree that
   * evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  // Forwards to the scope declaration, its definition, and the undecorated attribute declaration followed by the base inherited definitions
  public Node evalForward(final DecoratedNode context) {
    // The forward nests appends: child 0 wraps the decorated localScopeDcl, child 1 is an append
    // whose child 0 wraps the decorated localScopeDef and whose child 1 appends undecAttrDcl to
    // baseInhDefs. The localDecSites lambdas follow exactly these positions, so reordering the
    // nesting means changing them too. The wrappers reuse the locals' decorated nodes instead of
    // the raw ASTs, and duplicateForForwarding ties the new tree back to this node.
    return (Node) new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NProductionStmt.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_scopegraphs_MkScope_sv_48_8_localScopeDcl__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope)); } }), new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NProductionStmt.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.localDecorated(Init.silver_compiler_extension_scopegraphs_MkScope_sv_51_8_localScopeDef__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope)); } }), new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_56_21_undecAttrDcl__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_63_21_baseInhDefs__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope)))).duplicateForForwarding(context.getNode(), "MkScope.sv:66:4");
  }
  
  
  /**
   * A non-null redex produces origin info that records both this node and the redex; otherwise
   * only this node is recorded. Both children are forced and duplicated with a null redex and the
   * same substitutions, and isUnique is carried over.
   */
  public final NProductionStmt duplicate(final Node redex, final ConsCell substitutions) {
    return new PproduceDecoratedScope(redex != null ? new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, substitutions, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_a().duplicate(null, substitutions), this.getChild_e().duplicate(null, substitutions));
  }
  /**
   * Replaces only the origin; the children are passed as stored, forced or not, and isUnique is
   * kept.
   */
  public final NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PproduceDecoratedScope(newOriginInfo, this.isUnique, this.child_a, this.child_e);
  }
  /**
   * Instances always report the plain ProductionStmt type, since the production has no type
   * parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  public final String getName() {
    return "silver:compiler:extension:scopegraphs:produceDecoratedScope";
  }
  
  // Reification and instantiation
  public static final RTTIManager.Prodleton<PproduceDecoratedScope> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PproduceDecoratedScope> getProdleton() { return prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<PproduceDecoratedScope> {
    
    @Override public String getName() { return "silver:compiler:extension:scopegraphs:produceDecoratedScope"; }
    @Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * The signature text lists Name then Expr, the same order as childTypes.
     */
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Name silver:compiler:definition:core:Expr)"; }
    @Override public int getChildCount() { return 2; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return PproduceDecoratedScope.occurs_inh; }
    @Override public String[] getChildNames() { return PproduceDecoratedScope.childNames; }
    @Override public String[] getChildTypes() { return PproduceDecoratedScope.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return PproduceDecoratedScope.childInheritedAttributes; }
    /**
     * Rebuilds a node from an AST. The checks run in order: the result type must unify with
     * ProductionStmt, there must be exactly two child ASTs, and there must be no annotations. Each
     * child is then reified against its declared type. For example, three child ASTs give an error
     * naming 2 expected and 3 received before any child is reified.
     */
    @Override public PproduceDecoratedScope reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The unification is what lets a caller that asked for some other type get an error instead
      // of a mismatched node.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:produceDecoratedScope AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:produceDecoratedScope expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes the arrays differ and
      // raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:produceDecoratedScope expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Both children start as null so that they are definitely assigned before the try blocks.
      Object c_a = null; Object c_e = null;
      // A failure inside the first child is rethrown with this production's name, the child name
      // "a", the child count 2 and index 0, so the error trace shows which child broke.
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:produceDecoratedScope", "a", 2, 0, e);
      }
      // Same wrapping for the second child, tagged with name "e" and index 1.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:produceDecoratedScope", "e", 2, 1, e);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PproduceDecoratedScope(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_e);
    }
    /**
     * Reads the two children in positional order and ignores annos, since the production has none;
     * the node gets no origin and is not unique.
     */
    @Override public PproduceDecoratedScope constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter++];
      final Object c_e = children[counter++];
      counter = 0;
      return new PproduceDecoratedScope(c_a, c_e);
    }
  }
  
  
  /**
   * Function-value form of the production: calling it builds a node from an origin context and a
   * children array.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a fresh construction origin from originCtx and uses children 0 and 1 directly, so
      // the array must hold at least two entries; annotations are ignored.
      return new PproduceDecoratedScope(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type of arity two with no named parameters: Name, then Expr, giving
      // ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:produceDecoratedScope";
    }
  }
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  
  
  
  
  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // Local graph: looks up the scope graph declaration for the fixed name "_Scope_Default" in the
    // inherited sgEnv. The result is used as an optional value by labs below, so an absent
    // declaration is a normal case.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_43_8_graph__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PlookupGraphDclOpt.invoke(new OriginContext(context.getNode(), null), new StringCatter("_Scope_Default"), context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_ProductionStmt));
      }
      // The source span reported for this equation, used where an error refers to where the local
      // was defined.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(89), Integer.valueOf(1028), Integer.valueOf(1115));
      }
    };
    // Local labs: the label names of the scope graph found by graph, as a list of String.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_45_8_labs__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // mapOrElse yields nil when graph holds nothing, so labs is an empty list when no
        // declaration was found, rather than an error. Otherwise the lambda below is applied to
        // the found declaration.
        return Util.uncheckedCast(PmapOrElse.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // Decorates the found ScopeGraphDclInfo with this node as parent and no inherited
          // attributes, then reads its labels attribute; the cast assumes that attribute is a
          // list.
          return (ConsCell) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_scopegraphs_labels__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo); }
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
          public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:MkScope.sv:45:39"; }
        }, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_43_8_graph__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(57), Integer.valueOf(1172), Integer.valueOf(1227));
      }
    };
    // The decorated localScopeDcl is the forward tree's child 0, so the local and the forward
    // share one decoration. It only holds while evalForward keeps the wrapper in that slot.
    localDecSites[Init.silver_compiler_extension_scopegraphs_MkScope_sv_48_8_localScopeDcl__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = (Lazy)(final DecoratedNode context) -> {
      return context.forward().childDecorated(0);
    };
    // Local localScopeDcl: builds the syntax tree for a local attribute declaration of the child
    // name with type Scope. The name is passed in undecorated form, taken from the decorated child
    // 0.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_48_8_localScopeDcl__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each token location comes from PfromMaybe: the location parsed from the ambient origin
        // if one exists, else the fixed fallback Ploc written beside it. The lookup sits in a
        // thunk, so it runs only when the token's location is read.
        return new PlocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLocal_kwd(new StringCatter("local"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(49), Integer.valueOf(28), Integer.valueOf(49), Integer.valueOf(33), Integer.valueOf(1337), Integer.valueOf(1342)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(49), Integer.valueOf(34), Integer.valueOf(49), Integer.valueOf(43), Integer.valueOf(1343), Integer.valueOf(1352)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(49), Integer.valueOf(53), Integer.valueOf(49), Integer.valueOf(55), Integer.valueOf(1362), Integer.valueOf(1364)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdUpper_t(new StringCatter("Scope"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(49), Integer.valueOf(55), Integer.valueOf(49), Integer.valueOf(60), Integer.valueOf(1364), Integer.valueOf(1369)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(49), Integer.valueOf(60), Integer.valueOf(49), Integer.valueOf(61), Integer.valueOf(1369), Integer.valueOf(1370)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(64), Integer.valueOf(1270), Integer.valueOf(1373));
      }
    };
    // The decorated localScopeDef is the forward's child 1 and then its child 0, matching the
    // second level of the append chain in evalForward.
    localDecSites[Init.silver_compiler_extension_scopegraphs_MkScope_sv_51_8_localScopeDef__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = (Lazy)(final DecoratedNode context) -> {
      return context.forward().childDecorated(1).childDecorated(0);
    };
    // Local localScopeDef: builds an equation that assigns the undecorated expression child to the
    // name, as a qualified name built from the undecorated child 0. The errors base reads the
    // errors of this local.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_51_8_localScopeDef__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(52), Integer.valueOf(38), Integer.valueOf(52), Integer.valueOf(39), Integer.valueOf(1524), Integer.valueOf(1525)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(52), Integer.valueOf(49), Integer.valueOf(52), Integer.valueOf(50), Integer.valueOf(1535), Integer.valueOf(1536)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(53), Integer.valueOf(1448), Integer.valueOf(1539));
      }
    };
    // Local undecAttrName: a new Name made by appending the suffix "_undec" to the child's name
    // string.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_54_21_undecAttrName__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // For a child named s the append yields "s_undec"; the append runs inside a thunk, so it
        // is evaluated only when the name is used.
        return Pname.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter("_undec")}, null); } }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(68), Integer.valueOf(1543), Integer.valueOf(1609));
      }
    };
    // Local undecAttrDcl: appends two statements, a production attribute declaration named by
    // undecAttrName with type list of Scope and operator ++, then a base-contains statement that
    // starts that attribute at the empty list.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_56_21_undecAttrDcl__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both statements refer to undecAttrName through localAsIsLazy, so they share one Name
        // value and the declared and initialised attributes cannot drift apart.
        return new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PcollectionAttributeDclProd(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TProduction_kwd(new StringCatter("production"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(28), Integer.valueOf(58), Integer.valueOf(38), Integer.valueOf(1809), Integer.valueOf(1819)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(39), Integer.valueOf(58), Integer.valueOf(48), Integer.valueOf(1820), Integer.valueOf(1829)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_54_21_undecAttrName__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(69), Integer.valueOf(58), Integer.valueOf(71), Integer.valueOf(1850), Integer.valueOf(1852)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PlistTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(71), Integer.valueOf(58), Integer.valueOf(72), Integer.valueOf(1852), Integer.valueOf(1853)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdUpper_t(new StringCatter("Scope"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(72), Integer.valueOf(58), Integer.valueOf(77), Integer.valueOf(1853), Integer.valueOf(1858)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(77), Integer.valueOf(58), Integer.valueOf(78), Integer.valueOf(1858), Integer.valueOf(1859)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(79), Integer.valueOf(58), Integer.valueOf(83), Integer.valueOf(1860), Integer.valueOf(1864)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PplusplusOperator(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TPlusPlus_t(new StringCatter("++"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(84), Integer.valueOf(58), Integer.valueOf(86), Integer.valueOf(1865), Integer.valueOf(1867)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(58), Integer.valueOf(86), Integer.valueOf(58), Integer.valueOf(87), Integer.valueOf(1867), Integer.valueOf(1868)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new PvalContainsBase(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_54_21_undecAttrName__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TBaseContains_t(new StringCatter(":="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(59), Integer.valueOf(49), Integer.valueOf(59), Integer.valueOf(51), Integer.valueOf(1920), Integer.valueOf(1922)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new PemptyList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(59), Integer.valueOf(52), Integer.valueOf(59), Integer.valueOf(53), Integer.valueOf(1923), Integer.valueOf(1924)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(59), Integer.valueOf(53), Integer.valueOf(59), Integer.valueOf(54), Integer.valueOf(1924), Integer.valueOf(1925)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(59), Integer.valueOf(54), Integer.valueOf(59), Integer.valueOf(55), Integer.valueOf(1925), Integer.valueOf(1926)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); } })))); } })));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(6), Integer.valueOf(1704), Integer.valueOf(1934));
      }
    };
    // Local baseInhDefs: statements produced by PmkScopeBaseInhs from the child's name string and
    // the labs list; it is the last element of the forward's append chain.
    localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_63_21_baseInhDefs__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // When no scope graph declaration was found, labs is the empty list, and that empty list
        // is what PmkScopeBaseInhs receives.
        return PmkScopeBaseInhs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_45_8_labs__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(81), Integer.valueOf(1993), Integer.valueOf(2072));
      }
    };
    // The errors slot is a collection attribute; a new CAerrors is created only when the shared
    // slot is still null, so an object already stored there is reused instead of being replaced.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt])
                .setBase(new Lazy() {
                  // Sets the base value of errors for this production; whatever else is added to
                  // the collection is combined with this base.
                  public final Object eval(final DecoratedNode context) {
                    // For a child named s whose lookup in env finds two declarations, the length
                    // is 2, which exceeds 1, so the result is the single error "Scope 's' is
                    // already bound." attached to child a's origin. With zero or one declaration
                    // the errors of the decorated localScopeDef are returned instead.
                    final OriginContext originCtx = context.originCtx;
                    // A name bound more than once in scope is an error; otherwise report the errors of the generated definition
                    return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetValueDclInScope.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)); } })}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Scope '"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter("' is already bound.")}, null); } }) }, null); } })); } }), ConsCell.nil) : (ConsCell) context.localDecorated(Init.silver_compiler_extension_scopegraphs_MkScope_sv_51_8_localScopeDef__ON__silver_compiler_extension_scopegraphs_produceDecoratedScope).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
                  }
                  // The source span of the errors equation, reported the same way as the locals'
                  // spans.
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(30), Integer.valueOf(2353), Integer.valueOf(2527));
                  }
                }
              );
  }
  /**
   * Static table of inherited equations for the two children; the inner arrays are allocated in
   * the block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Child 0 gets a slot for each inherited attribute of NName and child 1 one for each of NExpr;
    // no equations are stored in them in this class.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
}
