/*
 * Represents the `$qName{ expr }` antiquote as a node of the QName tree, with four children: the
 * antiquote token, a left curly, an Expr and a right curly. Each child is held lazily and replaced
 * by its value the first time its getter runs. The production defines only the unparse synthesized
 * attribute and always forwards to a `PqNameError` node reporting that `$qName` appears outside
 * `Silver_Expr`. The static attribute tables are shared by every instance and are indexed by
 * attribute or child index. Instances are built by the constructors, by the `Factory` from a
 * positional children array, or by the `Prodleton`, which reifies them from an AST after checking
 * type, arity and annotations.
 */
package silver.compiler.extension.silverconstruction;

import common.DecoratedNode;
import common.NodeFactory;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqNameError;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pantiquote_qName extends NQName {
  /**
   * These indices fix each child's position in getChild, childNames and the reify childASTs array:
   * antiquote token 0, left curly 1, expression 2, right curly 3.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
   * getter then overwrites the field with the demanded value, so the thunk is forced at most once
   * through the getter.
   */
  private Object child_antiquote;
  private Object child_lc;
  private Object child_e;
  private Object child_rc;
  public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
  /**
   * Only the expression child has a nonterminal type name; the three terminal children have null
   * entries.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};
  /**
   * The local attribute count comes from Init, and every per-local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquote_qName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NQName's synthesized attribute index. Only the unparse slot is filled, in
   * initProductionAttributeDefinitions; every other slot stays null here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NQName.num_syn_attrs];
  /**
   * The outer index is the child index. Only row i_e is allocated, in the static block, matching
   * isChildDecorable, which returns true only for e.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by NQName's inherited attribute count; no entry is assigned in this class.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NQName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
// Sized by NExpr's inherited attribute count, so inherited equations for e can be stored at each
// Expr attribute index.
childInheritedAttributes[Pantiquote_qName.i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  }
  /**
   * Stores the children without demanding them, so construction never evaluates a child thunk.
   */
  public Pantiquote_qName(final NOriginInfo origin, final boolean isUnique, final Object demand_child_antiquote, final Object demand_child_lc, final Object demand_child_e, final Object demand_child_rc) {
    super(origin, isUnique);
    
    this.child_antiquote = demand_child_antiquote;
    this.child_lc = demand_child_lc;
    this.child_e = demand_child_e;
    this.child_rc = demand_child_rc;
  
  }
  /**
   * Shorthand that passes isUnique as false.
   */
  public Pantiquote_qName(final NOriginInfo origin, final Object demand_child_antiquote, final Object demand_child_lc, final Object demand_child_e, final Object demand_child_rc) {
    this(origin, false, demand_child_antiquote, demand_child_lc, demand_child_e, demand_child_rc);
  }
  /**
   * Shorthand that passes a null origin.
   */
  public Pantiquote_qName(final boolean isUnique, final Object demand_child_antiquote, final Object demand_child_lc, final Object demand_child_e, final Object demand_child_rc) {
    this(null, isUnique, demand_child_antiquote, demand_child_lc, demand_child_e, demand_child_rc);
  }
  /**
   * Shorthand that passes a null origin and isUnique false.
   */
  public Pantiquote_qName(final Object demand_child_antiquote, final Object demand_child_lc, final Object demand_child_e, final Object demand_child_rc) {
    this(null, demand_child_antiquote, demand_child_lc, demand_child_e, demand_child_rc);
  }

  /**
   * The cast assumes the demanded value is this terminal type. Writing the result back means later
   * calls return the stored value directly.
   */
  public final TAntiquote_qName_t getChild__G_3() {
    TAntiquote_qName_t result;
    
    result = (TAntiquote_qName_t)common.Util.demand(child_antiquote);
    this.child_antiquote = result;
    return result;
    
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result;
    
    result = (TLCurly_t)common.Util.demand(child_lc);
    this.child_lc = result;
    return result;
    
  }
  public final NExpr getChild_e() {
    NExpr result;
    
    result = (NExpr)common.Util.demand(child_e);
    this.child_e = result;
    return result;
    
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result;
    
    result = (TRCurly_t)common.Util.demand(child_rc);
    this.child_rc = result;
    return result;
    
  }

  /**
   * The production has no annotations. A null array returns this unchanged, and a non-null array
   * is asserted empty. The copy keeps the origin and the raw child fields without demanding them.
   * The assertions only run when Java assertions are enabled.
   */
  public final Pantiquote_qName updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    
    if(annos == null) return this;
    assert(annos.length == 0);
    return new Pantiquote_qName(this.origin, this.child_antiquote, this.child_lc, this.child_e, this.child_rc);
  }
  /**
   * Returns the same names as childNames for indices 0 to 3, and null for any other index.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case (i__G_3):
        return "_G_3";
      case (i__G_2):
        return "_G_2";
      case (i_e):
        return "e";
      case (i__G_0):
        return "_G_0";
    }
    return null;
  }
  /**
   * Only the Expr child e is decorated; the three terminals and any out-of-range index give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case (i__G_3):
        return false;
      case (i__G_2):
        return false;
      case (i_e):
        return true;
      case (i__G_0):
        return false;
    }
    return false;
  }
  public Object getChild(final int index) {
    switch (index) {
      case (i__G_3):
        return getChild__G_3();
      case (i__G_2):
        return getChild__G_2();
      case (i_e):
        return getChild_e();
      case (i__G_0):
        return getChild__G_0();
    }
    return null;
  }

  /**
   * Unlike getChild, this returns the field as it stands: a thunk if the getter has not yet run,
   * otherwise the value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case (i__G_3):
        return child_antiquote;
      case (i__G_2):
        return child_lc;
      case (i_e):
        return child_e;
      case (i__G_0):
        return child_rc;
    }
    return null;
  }
  /**
   * The switch has no cases, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * There is no bounds check here; index must be a valid NQName synthesized attribute index, and
   * unfilled slots return null.
   */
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
   * Rebuilds the node with e replaced by its undecorated form taken from the decorated context.
   * The other three children are reused as stored.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pantiquote_qName(this.origin, this.child_antiquote, this.child_lc, context.childUndecoratedLazy(i_e), this.child_rc);

  }
 
  // Forward production.

  public final boolean hasForward() {
    // Always true, so every attribute this production does not define is looked for on the forward
    // built by evalForward.
    return true;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Forwards to a PqNameError whose origin is built from this node, with a one-element error
    // list. The error thunk calls PerrFromOrigin only when the list is demanded.
    // duplicateForForwarding tags the result with this node and the grammar source position
    // string.
    return (common.Node) new PqNameError(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("$qName should not occur outside of Silver_Expr"));
					}
				}), common.ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:163:4");
    
  }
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
    return "silver:compiler:extension:silverconstruction:antiquote_qName";
  }
  /**
   * With a redex, the new origin records both this node and the redex; otherwise it records only
   * this node. The Expr child is duplicated recursively with a null redex, while the terminals are
   * shared. Calling getChild_e forces e before duplication.
   */
  public NQName duplicate(final common.Node redex, final common.ConsCell notes) {
    NOriginInfo newOrigin;

    if(redex != null) {newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);}else{newOrigin = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);}
    return new Pantiquote_qName(newOrigin, this.isUnique, this.child_antiquote, this.child_lc, ((this.getChild_e()).duplicate(null, notes)), this.child_rc);
  }
  /**
   * Copies the node with a new origin, passing the raw child fields so nothing is demanded.
   */
  public NQName updateOriginInfo(NOriginInfo oi) {
    return new Pantiquote_qName(oi, this.isUnique, this.child_antiquote, this.child_lc, this.child_e, this.child_rc);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:QName");
  }
  static void initProductionAttributeDefinitions() {
// Unparse wraps e's unparse in `$qName{` and `}`. For example, if e unparses to "x + 1", the
// result is "$qName{x + 1}".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx;
    	    originCtx = context.originCtx;
          return new common.StringCatter(new common.StringCatter("$qName{"),new common.StringCatter(((common.StringCatter)(context.childDecorated(Pantiquote_qName.i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))),new common.StringCatter("}")));
        }
        // Points at the grammar line that defines this unparse equation, for error reporting.
        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(41), Integer.valueOf(4666), Integer.valueOf(4705));
        }
      };
  }
  /**
   * Supplies runtime type information so the production can be rebuilt from an AST or constructed
   * from a raw children array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pantiquote_qName> {
    @SuppressWarnings("unchecked")
    @Override
    public Pantiquote_qName reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Check the result type, child count and annotation names before reifying the children.
      assert(annotationNames.length == annotationASTs.length);

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QName");
      // The requested result type must unify with QName; otherwise a SilverError names both types.
      if (common.TypeRep.unify(resultType, givenType) == false)
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
            " production silver:compiler:extension:silverconstruction:antiquote_qName AST.");
      
      // Exactly four child ASTs are required. For example, a three-child AST fails here before any
      // child is reified.
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquote_qName expected 4 child(ren), but got "
            + (int) childASTs.length + ".");

      // The expected annotation list is empty, so any supplied annotation name makes Arrays.equals
      // false and raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquote_qName expected "
            + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
            + common.Util.namesToString(annotationNames, "none") + ".");

      final Object demand_child_antiquote;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child name, the child count 4 and the child's position, so the trace shows which
      // child broke.
      try {demand_child_antiquote = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_qName_t"), childASTs[0]);}
      catch (final common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName","_G_3", 4, 0, e);}
      final Object demand_child_lc;
      try {demand_child_lc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);}
      catch (final common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName","_G_2", 4, 1, e);}
      final Object demand_child_e;
      try {demand_child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);}
      catch (final common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName","e", 4, 2, e);}
      final Object demand_child_rc;
      try {demand_child_rc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);}
      catch (final common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquote_qName","_G_0", 4, 3, e);}

      // The origin marks the node as coming from reification, recording the source AST and the
      // rules.
      return new Pantiquote_qName(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), demand_child_antiquote, demand_child_lc, demand_child_e, demand_child_rc);
    }
    @SuppressWarnings("unchecked")
    @Override
    public Pantiquote_qName constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 3 in constructor order. The annos argument is not read, and the node
      // gets a null origin.
      int counter = 0;
  
      final Object demand_child_antiquote = children[counter];
      counter = counter + 1;
      final Object demand_child_lc = children[counter];
      counter = counter + 1;
      final Object demand_child_e = children[counter];
      counter = counter + 1;
      final Object demand_child_rc = children[counter];
      counter = counter + 1;
      counter = 0;
      return new Pantiquote_qName(demand_child_antiquote, demand_child_lc, demand_child_e, demand_child_rc);
    }
    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquote_qName";
    }
    /**
     * Links this production to the shared QName nonterminal descriptor.
     */
    public common.RTTIManager.Nonterminalton<NQName> getNonterminalton() {
      return NQName.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:QName ::= silver:compiler:extension:silverconstruction:Antiquote_qName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }
  
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pantiquote_qName.occurs_inh;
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
  
  public common.RTTIManager.Prodleton<Pantiquote_qName> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<Pantiquote_qName> prodleton = new Pantiquote_qName.Prodleton();

  /**
   * invoke takes the four children positionally, ignores annotations and builds the origin from
   * the given context.
   */
  static public final class Factory extends NodeFactory<NQName> {
    public final NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pantiquote_qName(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the production's type as an arity-4 function type applied in turn to the four
      // child types in child order, then to the QName result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:Antiquote_qName_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
    }
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquote_qName";
    }
  }
  public static final common.NodeFactory<NQName> factory = new Factory();
}
