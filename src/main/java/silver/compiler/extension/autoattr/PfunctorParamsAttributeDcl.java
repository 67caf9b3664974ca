/*
 * Represents a declaration with six children (two keyword tokens, a name, a `::=` token, a list of
 * type expressions and a semicolon) and defines how it is built, copied, reified from an AST,
 * undecorated and evaluated. The static tables `synthesizedAttributes`, `childInheritedAttributes`
 * and `localAttributes` are filled by `initProductionAttributeDefinitions` and shared by every
 * instance, and the instance accessors only index into them. Only the name and the parameter list
 * are decorable; both receive their inherited values from the enclosing declaration. The node
 * forwards to a definition list holding one attribute environment item, built from the local
 * `fName` and the parameter types. It also contributes two conditional errors: `fName` bound more
 * than once, and a parameter list with missing types.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.syntax.NTypeExprs;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Concrete node for the declaration nonterminal. Children are stored as plain Objects that may
 * still be unevaluated thunks until a getter demands them.
 */
public final class PfunctorParamsAttributeDcl extends NAGDcl {
  /**
   * Child slot indices in constructor order. `getNameOfChild`, `isChildDecorable`, `getChild` and
   * the `childNames`/`childTypes` arrays all depend on these positions, so reordering one requires
   * reordering all of them.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_a = 2;
  public static final int i__G_2 = 3;
  public static final int i_params = 4;
  public static final int i__G_0 = 5;
  public static final String[] childNames = new String[] { "_G_5" , "_G_4" , "a" , "_G_2" , "params" , "_G_0" };
  /**
   * Null entries mark the four token children, which carry no nonterminal type; only slots 2 and 4
   * name a nonterminal.
   */
  public static final String[] childTypes = new String[] { null , null , "silver:compiler:definition:core:Name" , null , "silver:compiler:definition:type:syntax:TypeExprs" , null };
  /**
   * Every per-local table below is sized by this count, so each local index from Init must fall
   * below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the six children holds -1 here, so no child is given a type-variable index.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 , -1 , -1 , -1 , -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the name (slot 2) and the parameter list (slot 4) get inherited-attribute arrays, each
    // sized by its own nonterminal's inherited count. The token slots stay null, matching
    // `isChildDecorable` returning false for them. `initProductionAttributeDefinitions` stores
    // into these two arrays, and Java runs this static block before any static method of the
    // class.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTypeExprs.num_inh_attrs];
  }
  
  /** Reify support. */
  public static final RTTIManager.Prodleton<PfunctorParamsAttributeDcl> prodleton = new Prodleton();
  
  /**
   * Runtime type information used by reflection to rebuild this node from an AST or from a raw
   * child array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorParamsAttributeDcl> {
    /** The production's full name. */
    public String getName() { return "silver:compiler:extension:autoattr:functorParamsAttributeDcl"; }
    
    public int getChildCount() { return 6; }
    
    public int getAnnoCount() { return 0; }
    
    /** The type of the nonterminal that this production constructs. */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    
    /** Unparse a string that represents this production's full type. */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:Semi_t)"; }
    
    @Override
    public PfunctorParamsAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:autoattr:functorParamsAttributeDcl AST.");
      if (childASTs.length != 6)
        throw new SilverError("Production " + "silver:compiler:extension:autoattr:functorParamsAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");
      // The production declares no annotations, so any non-empty `annotationNames` makes
      // `Arrays.equals` fail and raises the error.
      String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "silver:compiler:extension:autoattr:functorParamsAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object functorKwd = null;
      Object attributeKwd = null;
      Object a = null;
      Object ccEq = null;
      Object params = null;
      Object semi = null;
      // Invoke reification subroutine for each child
      try {
        // A failure in child k is rethrown as `ChildReifyTraceException` carrying the production
        // name, child name, child count 6 and index k, so the trace shows which child could not be
        // reified.
        functorKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_5", 6, 0, e);
      }
      try {
        attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_4", 6, 1, e);
      }
      try {
        a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "a", 6, 2, e);
      }
      try {
        ccEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_2", 6, 3, e);
      }
      try {
        params = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "params", 6, 4, e);
      }
      try {
        semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorParamsAttributeDcl", "_G_0", 6, 5, e);
      }
      // The origin records `origAST` and the rules and marks the node as produced by reification.
      // `isUniqueInvocation` takes the false default.
      return new PfunctorParamsAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), functorKwd, attributeKwd, a, ccEq, params, semi);
    }
    
    @Override
    public PfunctorParamsAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      // Children are read strictly by position 0 to 5, in the same order as the constructor;
      // `annos` is not read.
      int counter = 0;
      Object functorKwd = children[counter];
      counter++;
      Object attributeKwd = children[counter];
      counter++;
      Object a = children[counter];
      counter++;
      Object ccEq = children[counter];
      counter++;
      Object params = children[counter];
      counter++;
      Object semi = children[counter];
      counter++;
      counter = 0;
      return new PfunctorParamsAttributeDcl(functorKwd, attributeKwd, a, ccEq, params, semi);
    }

    /**
     * @return an array of strings that indicates names of inherited attributes this nonterminal occurs on.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    /**
     * @return an array of strings that indicates the names of each production child.
     */
    public String[] getChildNames() {
      return childNames;
    }
    
    /**
     * @return an array of strings that indicates the types of each production child.
     */
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the shared static table itself, so writes through the result affect every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PfunctorParamsAttributeDcl> getProdleton() { return prodleton; }
  private Object childFunctorKwd;
  /**
   * `Util.demand` forces the stored value if it is a thunk. Writing the result back into the field
   * means later calls skip evaluation. A child of the wrong type surfaces here as a
   * `ClassCastException` from the cast.
   */
  public final TFunctor_kwd getChild__G_5() {
    TFunctor_kwd childFunctorKwd__tmp = (TFunctor_kwd)common.Util.demand(this.childFunctorKwd);
    this.childFunctorKwd = childFunctorKwd__tmp;
    return childFunctorKwd__tmp;
  }
  private Object childAttributeKwd;
  public final TAttribute_kwd getChild__G_4() {
    TAttribute_kwd childAttributeKwd__tmp = (TAttribute_kwd)common.Util.demand(this.childAttributeKwd);
    this.childAttributeKwd = childAttributeKwd__tmp;
    return childAttributeKwd__tmp;
  }
  private Object child_a;
  /**
   * Same demand-and-cache pattern as the keyword getter; the result is the undecorated name node.
   */
  public final NName getChild_a() {
    NName child_a__tmp = (NName)common.Util.demand(this.child_a);
    this.child_a = child_a__tmp;
    return child_a__tmp;
  }
  private Object childCcEq;
  public final TCCEQ_t getChild__G_2() {
    TCCEQ_t childCcEq__tmp = (TCCEQ_t)common.Util.demand(this.childCcEq);
    this.childCcEq = childCcEq__tmp;
    return childCcEq__tmp;
  }
  private Object child_params;
  /**
   * Same demand-and-cache pattern; the result is the undecorated parameter type list.
   */
  public final NTypeExprs getChild_params() {
    NTypeExprs child_params__tmp = (NTypeExprs)common.Util.demand(this.child_params);
    this.child_params = child_params__tmp;
    return child_params__tmp;
  }
  private Object childSemi;
  public final TSemi_t getChild__G_0() {
    TSemi_t childSemi__tmp = (TSemi_t)common.Util.demand(this.childSemi);
    this.childSemi = childSemi__tmp;
    return childSemi__tmp;
  }
  
  /**
   * Primary constructor that every other constructor delegates to. Children are stored exactly as
   * given, unevaluated, and `isUniqueInvocation` is passed to the superclass.
   */
  public PfunctorParamsAttributeDcl(final NOriginInfo now, final boolean isUniqueInvocation , final Object childFunctorKwd, final Object childAttributeKwd, final Object child_a, final Object childCcEq, final Object child_params, final Object childSemi) {
    super(now, isUniqueInvocation);
    this.childFunctorKwd = childFunctorKwd;
    this.childAttributeKwd = childAttributeKwd;
    this.child_a = child_a;
    this.childCcEq = childCcEq;
    this.child_params = child_params;
    this.childSemi = childSemi;
  }
  
  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PfunctorParamsAttributeDcl(final NOriginInfo now, final Object childFunctorKwd, final Object childAttributeKwd, final Object child_a, final Object childCcEq, final Object child_params, final Object childSemi) {
    this(now, false , childFunctorKwd, childAttributeKwd, child_a, childCcEq, child_params, childSemi);
  }
  
  /**
   * Leaves the origin null.
   */
  public PfunctorParamsAttributeDcl(final boolean isUniqueInvocation , final Object childFunctorKwd, final Object childAttributeKwd, final Object child_a, final Object childCcEq, final Object child_params, final Object childSemi) {
    this(null, isUniqueInvocation, childFunctorKwd, childAttributeKwd, child_a, childCcEq, child_params, childSemi);
  }
  
  /**
   * Leaves the origin null and `isUniqueInvocation` false.
   */
  public PfunctorParamsAttributeDcl(final Object childFunctorKwd, final Object childAttributeKwd, final Object child_a, final Object childCcEq, final Object child_params, final Object childSemi) {
    this(null, childFunctorKwd, childAttributeKwd, child_a, childCcEq, child_params, childSemi);
  }
  
  @Override
  public final PfunctorParamsAttributeDcl updateAnnos(final Object[] newAnnos) {
    assert !this.isUnique;
    if (null == newAnnos)
      return this;
    assert(newAnnos.length == 0);
    return new PfunctorParamsAttributeDcl(this.origin, this.childFunctorKwd, this.childAttributeKwd, this.child_a, this.childCcEq, this.child_params, this.childSemi);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
    case i__G_5: return "_G_5";
    case i__G_4: return "_G_4";
    case i_a: return "a";
    case i__G_2: return "_G_2";
    case i_params: return "params";
    case i__G_0: return "_G_0";
    default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case i__G_5: return false;
    case i__G_4: return false;
    case i_a: return true;
    case i__G_2: return false;
    case i_params: return true;
    case i__G_0: return false;
    default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild__G_5();
    case 1: return this.getChild__G_4();
    case 2: return this.getChild_a();
    case 3: return this.getChild__G_2();
    case 4: return this.getChild_params();
    case 5: return this.getChild__G_0();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.childFunctorKwd;
    case 1: return this.childAttributeKwd;
    case 2: return this.child_a;
    case 3: return this.childCcEq;
    case 4: return this.child_params;
    case 5: return this.childSemi;
    default: return null;
    }
  }
  
  
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  
  /**
   * The index is a synthesized-attribute index from Init. The result is null when this production
   * defines no equation for it, and an index at or past `num_syn_attrs` throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  
  /**
   * Rebuilds the node with the undecorated forms of the decorable children 2 and 4 taken from the
   * context. Token children are reused as stored, and the origin is kept.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (Node)new PfunctorParamsAttributeDcl(this.origin, this.childFunctorKwd, this.childAttributeKwd, context.childUndecoratedLazy(2), this.childCcEq, context.childUndecoratedLazy(4), this.childSemi);
  }
  
  /**
   * Always true, so attributes not defined here are taken from the tree produced by `evalForward`.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forwards to a `defsAGDcl` whose list has one `attrDef`. Its environment item is wrapped in a
   * thunk, so nothing is computed until the item is demanded. The result is duplicated for
   * forwarding against the current node, with the string literal passed as the label.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell((Object)(new PattrDef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
       public final Object eval() {
        // The `functorDcl` is built from the local `fName`, `just` the `params.types` synthesized
        // value, the inherited grammarName and `a.nameLoc`. It is wrapped by `defaultEnvItem` with
        // the full-name, compareTo and isEqual members for AttributeDclInfo.
        return (Object)PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, (Object)(new PfunctorDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl), new Pjust(false, context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_TypeExprs)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))));
      }
    }))), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Functor.sv:42:4");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    // Shared static table, not a copy.
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    // Reads the shared flag for local index `index`; an index at or past `num_local_attrs` throws.
    return localIsForward[index];
  }  
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    // Fixed per class from Init, not per instance.
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    // Returns the local's name from `occurs_local`; this class never writes that array.
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:functorParamsAttributeDcl";
  }
  
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final PfunctorParamsAttributeDcl dup;
    final NOriginInfo oi;
    if (null != redex)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    dup = new PfunctorParamsAttributeDcl(oi, this.isUnique, this.childFunctorKwd, this.childAttributeKwd, this.getChild_a().duplicate(null, notes), this.childCcEq, this.getChild_params().duplicate(null, notes), this.childSemi);
    return dup;
  }
  
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo newOI) {
    return new PfunctorParamsAttributeDcl(newOI, this.isUnique, this.childFunctorKwd, this.childAttributeKwd, this.child_a, this.childCcEq, this.child_params, this.childSemi);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  /**
   * Builds the node from a positional child array. Annotations are ignored, and the origin comes
   * from the caller's `OriginContext`.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `isUniqueInvocation` is always false for nodes made through the factory.
      return new PfunctorParamsAttributeDcl(originCtx.makeNewConstructionOrigin(true), false , children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type. `FunctionTypeRep(6, no named params)` is applied once per argument
      // in child order (Functor_kwd, Attribute_kwd, Name, CCEQ_t, TypeExprs, Semi_t) and then to
      // AGDcl as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6,new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:functorParamsAttributeDcl";
    }
  }
  
    
  /**
   * Single shared factory instance.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Installs this production's equations into the static tables. It relies on the static block
   * having created the child arrays for slots 2 and 4, and on the Init indices matching the sizes
   * of those arrays.
   */
  static void initProductionAttributeDefinitions() {
  
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.unparse
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("functor attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(";")}, null);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 25, 2, 25, 57, 741, 796); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.moduleNames
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 26, 2, 26, 24, 799, 821); }
    });
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.params.env
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.params.flowEnv
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.a.grammarName
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.params.grammarName
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 27, 2, 27, 38, 824, 860); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl local fName
    localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        // The inner append sits in a thunk, so `a.name` is only demanded when the outer append
        // needs its second operand.
        return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(":"), (Object)context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 30, 2, 30, 43, 904, 945); }
    };
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.errors
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        // Only a count above 1 yields an error, so 0 or 1 matching declaration gives the empty
        // list. For example, two entries for "g:f" yield one error.
        return (((Integer)((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        })}, null)).intValue() > 1) ? new ConsCell((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error is located at the decorated name child and reads "Attribute 'g:f' is
            // already bound." for `fName` "g:f".
            return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), (Object)context.childDecoratedLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Attribute \'"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(Object)context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_functorParamsAttributeDcl), new StringCatter("\' is already bound.")}, null);
                  }
                })}, null);
              }
            }));
          }
        })), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 32, 2, 35, 12, 949, 1101); }
    });
    
    // silver:compiler:extension:autoattr:functorParamsAttributeDcl.errors
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx;
        // Reads `missingCount` from the decorated parameter list. Any value above 0 adds one error
        // located at that list; 0 adds nothing.
        return (((Integer)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_TypeExprs)).intValue() > 0) ? new ConsCell((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), (Object)context.childDecoratedLazy(4), (Object)new StringCatter("Missing type is not permitted in functor attribute parameters"));
          }
        })), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Functor.sv"), 36, 2, 39, 12, 1104, 1259); }
    });
  }
}
