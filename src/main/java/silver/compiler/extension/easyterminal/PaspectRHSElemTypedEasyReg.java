/*
 * Defines a tree-node kind for an aspect signature element written as a name, a `::` token and a
 * terminal reference. It holds its three children lazily and defines its textual form, the
 * environment passed down to the terminal reference, and the errors it reports. For all other
 * meaning it builds a replacement node, a plain typed element whose type expression comes from the
 * terminal reference's type. Static tables shared by every instance hold the attribute equations,
 * and `initProductionAttributeDefinitions` fills them. The nested `Prodleton` and `Factory`
 * singletons build instances from an AST or from a positional child array.
 */
package silver.compiler.extension.easyterminal;

import common.AppTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Lazy;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAspectRHSElem;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;

/**
 * One node kind of `NAspectRHSElem`. Its children are positional: the name, then the `::`
 * terminal, then the terminal reference.
 */
public final class PaspectRHSElemTypedEasyReg extends NAspectRHSElem 
 {
/**
 * These indices select children in the switch methods and select the rows of
 * `childInheritedAttributes`. They must agree with the order of `childNames` and `childTypes`.
 */
public static final int i_id = 0;
public static final int i__G_1 = 1;
public static final int i_reg = 2;
  public static final String[] childNames = { "id", "_G_1", "reg" };
  /**
   * The terminal child has no nonterminal type name, so its slot is null.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:extension:easyterminal:EasyTerminalRef" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_aspectRHSElemTypedEasyReg;
  
  /**
   * The attribute tables are static and therefore shared by all instances. Each starts with null
   * slots until `initProductionAttributeDefinitions` stores an equation.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHSElem.num_syn_attrs];
  /**
   * There is one row per child. `_G_1` never gets a row because a terminal is not decorated, which
   * matches `isChildDecorable`.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHSElem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the three children has -1 here.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NEasyTerminalRef.num_inh_attrs];
  }
  
  /**
   * Each child field may hold an unevaluated thunk or an evaluated value. The typed getters
   * replace the thunk with its result on first use.
   */
  private Object child_id;
  private Object child__G_1;
  private Object child_reg;
  
  /**
   * The other constructors delegate here. A missing origin becomes null and a missing uniqueness
   * flag becomes false.
   */
  public PaspectRHSElemTypedEasyReg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_reg)
   {
    super(origin, isUniqueInvocation);
    this.child_id = c_id;
    this.child__G_1 = c__G_1;
    this.child_reg = c_reg;
     }
  public PaspectRHSElemTypedEasyReg(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_reg)
   { this(origin, false, c_id, c__G_1, c_reg); }
  public PaspectRHSElemTypedEasyReg(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_reg)
   { this(null, isUniqueInvocation, c_id, c__G_1, c_reg); }
  public PaspectRHSElemTypedEasyReg(final Object c_id, final Object c__G_1, final Object c_reg)
   { this(null, c_id, c__G_1, c_reg); }
  /**
   * `Util.demand` forces the stored child. Writing the result back means later calls skip
   * evaluation, and `getChildLazy` then returns the forced value. A child of the wrong type fails
   * at the cast.
   */
  public final NName getChild_id() {
    final NName result = (NName) Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  public final TColonColon_t getChild__G_1() {
    final TColonColon_t result = (TColonColon_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final NEasyTerminalRef getChild_reg() {
    final NEasyTerminalRef result = (NEasyTerminalRef) Util.demand(this.child_reg);
    this.child_reg = result;
    return result;
  }
  @SuppressWarnings({"unchecked","rawtypes"})
  public final PaspectRHSElemTypedEasyReg updateAnnos(final Object[] annos) 
   {
    // Callers must not use this on a unique node. Null means there is nothing to update. Because
    // the node kind takes no annotations, only an empty array is accepted, and it yields a new
    // node with the same origin and children and with `isUnique` false.
    assert !this.isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PaspectRHSElemTypedEasyReg(this.origin, this.child_id, this.child__G_1, this.child_reg);
  }
  
  @Override
  public String getNameOfChild(final int index) 
   {
    // Any index other than 0, 1 or 2 yields null. The same holds for `getChild` and
    // `getChildLazy`.
    switch (index) { 
    case PaspectRHSElemTypedEasyReg.i_id: return PaspectRHSElemTypedEasyReg.childNames[0];
    case PaspectRHSElemTypedEasyReg.i__G_1: return PaspectRHSElemTypedEasyReg.childNames[1];
    case PaspectRHSElemTypedEasyReg.i_reg: return PaspectRHSElemTypedEasyReg.childNames[2];
    default: return null;
    }
  }
  
  
  public boolean isChildDecorable(final int index) 
   {
    // Only the terminal in slot 1 cannot be decorated. An index out of range also gives false.
    switch (index) { 
    case PaspectRHSElemTypedEasyReg.i_id: return true;
    case PaspectRHSElemTypedEasyReg.i__G_1: return false;
    case PaspectRHSElemTypedEasyReg.i_reg: return true;
    default: return false;
    }
  }
  
  /**
   * Forces the chosen child through its typed getter.
   */
  public Object getChild(final int index) 
   {
    switch (index) { 
    case PaspectRHSElemTypedEasyReg.i_id: return this.getChild_id();
    case PaspectRHSElemTypedEasyReg.i__G_1: return this.getChild__G_1();
    case PaspectRHSElemTypedEasyReg.i_reg: return this.getChild_reg();
    default: return null;
    }
  }
  
  /**
   * Returns the child as stored, which may be an unevaluated thunk.
   */
  public Object getChildLazy(final int index) 
   {
    switch (index) { 
    case PaspectRHSElemTypedEasyReg.i_id: return this.child_id;
    case PaspectRHSElemTypedEasyReg.i__G_1: return this.child__G_1;
    case PaspectRHSElemTypedEasyReg.i_reg: return this.child_reg;
    default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) 
   {
    // Only `id` gets a decoration site. `evalForward` wraps this node's decorated `id` into the
    // replacement node, so the site resolves to child 0 of the forward. Every other index returns
    // null.
    switch (index) { 
    // the decoration site comes from the forward
    case PaspectRHSElemTypedEasyReg.i_id: return (context) -> { return context.forward().childDecorated(0); };
    default: return null;
    }
  }
  
  /**
   * Must stay equal to the length of `childNames`.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * The index is not checked. A slot with no equation returns null.
   */
  public common.Lazy getSynthesized(final int index) 
   {
    return PaspectRHSElemTypedEasyReg.synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the undecorated forms of `id` and `reg` that `context` gives. The
   * terminal and the origin are reused as they are.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) 
   {
    return new PaspectRHSElemTypedEasyReg(origin, 
      context.childUndecoratedLazy(0), 
      this.child__G_1, 
      context.childUndecoratedLazy(2));
  }
  
  /**
   * Always true, so attributes this node does not define are taken from the node built by
   * `evalForward`.
   */
  @Override
  public boolean hasForward() 
   { return true; }
  
  /**
   * Builds a `PaspectRHSElemTyped` whose origins are marked as new constructions from this node.
   * The name is a lazy `DecorationSiteWrapper` around this node's already decorated `id`, so the
   * forward shares that decoration instead of making its own. The `::` terminal is passed through
   * lazily. The type is a `PtyperepTypeExpr` wrapping the lazily demanded `typerep` of `reg`.
   * `duplicateForForwarding` ties the result to this node and to a source location label.
   */
  public common.Node evalForward(final common.DecoratedNode context) 
   {
    return ((common.Node) new silver.compiler.definition.core.PaspectRHSElemTyped(
      new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
        true, 
      new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(
          new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
          context.childDecorated(0) /* id */);
      } }), 
      context.childAsIsLazy(1), 
      new silver.compiler.definition.type.syntax.PtyperepTypeExpr(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
          false, 
        context.childDecoratedSynthesizedLazy(2 /* reg */, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_extension_easyterminal_EasyTerminalRef))))
        .duplicateForForwarding(context.getNode(), 
          "TerminalDcl.sv:102:14");
  }
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.localDecorable[key];
  }

  public common.Lazy getLocal(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) 
   {
    return PaspectRHSElemTypedEasyReg.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PaspectRHSElemTypedEasyReg.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PaspectRHSElemTypedEasyReg.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public NAspectRHSElem duplicate(final common.Node redex, final ConsCell notes)
   {
     NOriginInfo od;if (redex != null) {
       od = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, 
         true,
         notes, common.OriginsUtil.SET_AT_NEW_OIT);
     } else {
       od = new silver.core.PoriginOriginInfo(this, 
         true,
         notes, common.OriginsUtil.SET_AT_NEW_OIT);
     }
    // This forces `id` and `reg` and duplicates each with no redex. The terminal child is reused
    // unchanged, and `isUnique` is carried over.
    return new PaspectRHSElemTypedEasyReg(
      od, // NOriginInfo origin
      this.isUnique, // boolean isUniqueInvocation
      this.getChild_id().duplicate((common.Node)null, notes), // silver:compiler:definition:core:Name id::silver:compiler:definition:core:Name
      this.child__G_1, // silver:compiler:definition:core:ColonColon_t
      this.getChild_reg().duplicate((common.Node)null, notes)); // silver:compiler:extension:easyterminal:EasyTerminalRef reg::silver:compiler:extension:easyterminal:EasyTerminalRef
  }
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  public NAspectRHSElem updateOriginInfo(final NOriginInfo oi) 
   {
    // Keeps the children unforced and changes only the origin.
    return new PaspectRHSElemTypedEasyReg(oi, this.isUnique, this.child_id, this.child__G_1, this.child_reg);
  }
  
  @Override
  public final common.TypeRep getType() {
    // The result type is the nonterminal's base type, since this node kind has no type parameters.
    return new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
  }
  
  /**
   * Stores equations into the static tables. Until this runs, lookups in those tables return null.
   */
  static void initProductionAttributeDefinitions() 
   {
    
    // The `unparse` equation is the name's `unparse`, then `" :: "`, then the reference's
    // `unparse`. For example, a name that unparses to `x` and a reference that unparses to `'a'`
    // give `x :: 'a'`. The inner append is wrapped in a `Thunk`, so it is evaluated only when the
    // string append needs it.
    PaspectRHSElemTypedEasyReg.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),  new Object[] { 
          context.childDecoratedSynthesizedLazy(PaspectRHSElemTypedEasyReg.i_id /* id */, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), 
          new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),  new Object[] { 
            new common.StringCatter(" :: "), 
            context.childDecoratedSynthesizedLazy(PaspectRHSElemTypedEasyReg.i_reg /* reg */, silver.compiler.extension.easyterminal.Init.silver_langutil_unparse__ON__silver_compiler_extension_easyterminal_EasyTerminalRef)} ,  null); } } ) } ,  null); }
      public final NLocation getSourceLocation() {
        // This source location is reported for the `unparse` equation.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 98, 2, 98, 52, 3589, 3639);
      }
    } ;
    
    // The terminal reference receives the same `env` that this node inherits.
    PaspectRHSElemTypedEasyReg.childInheritedAttributes[PaspectRHSElemTypedEasyReg.i_reg /* reg */][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_easyterminal_EasyTerminalRef] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectRHSElem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 99, 2, 99, 16, 3642, 3656);
      }
    } ; 
    
    {
      // equations
      if (PaspectRHSElemTypedEasyReg.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] == null) { PaspectRHSElemTypedEasyReg.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem); } ((CollectionAttribute)PaspectRHSElemTypedEasyReg.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AspectRHSElem]).addPiece(new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(PaspectRHSElemTypedEasyReg.i_reg /* reg */).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_easyterminal_EasyTerminalRef); }
        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"), 100, 2, 100, 27, 3659, 3684);
        }
      });
    }
    
  }
  
  /**
   * Holds the runtime facts about this node kind and builds nodes from reflected ASTs.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> {
    @Override 
    public PaspectRHSElemTypedEasyReg reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Before any child is built, the requested type must unify with `AspectRHSElem`, exactly
      // three child ASTs must be present, and there must be no annotations. Each failed check
      // throws a `SilverError`.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg AST."); }
      if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg expected 3 child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = new String[0];
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      Object c_id = null;
      Object c__G_1 = null;
      Object c_reg = null;
       
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child name, the child count and the child position, so nested reify errors can
      // be traced.
      try { 
      c_id = ((Object)common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:core:Name"),childASTs[0]));
      } catch(common.exceptions.SilverException e){
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg","id", 3, 0, e);
      } 
       
      try { 
      c__G_1 = ((Object)common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"),childASTs[1]));
      } catch(common.exceptions.SilverException e){
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg","_G_1", 3, 1, e);
      } 
       
      try { 
      c_reg = ((Object)common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef"),childASTs[2]));
      } catch(common.exceptions.SilverException e){
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg","reg", 3, 2, e);
      } 
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PaspectRHSElemTypedEasyReg(new silver.core.PoriginOriginInfo(
     origAST,
     true,
     rules,
     common.OriginsUtil.SET_FROM_REIFICATION_OIT), // NOriginInfo origin
       	c_id, 
        	c__G_1, 
        	c_reg);
    }
    
    @Override
    public PaspectRHSElemTypedEasyReg constructDirect(final Object[] children, final Object[] annos) {
        // Reads the first three entries of `children` in positional order. The node gets no origin
        // and is not unique, and `annos` is not read.
        int childCount = 0;
        
        
        Object c_id = children[childCount]; childCount++;
        Object c__G_1 = children[childCount]; childCount++;
        Object c_reg = children[childCount]; childCount++;
        childCount = 0;
        PaspectRHSElemTypedEasyReg r = new PaspectRHSElemTypedEasyReg(
          c_id, 
          c__G_1, 
          c_reg);
        // no annos in this production.
        return r;
      }

    @Override public String getName() {
      return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
    }
    @Override public common.RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
      return silver.compiler.definition.core.NAspectRHSElem.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:extension:easyterminal:EasyTerminalRef)";
    }
    @Override public int getChildCount() {
      return 3;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    @Override public String[] getOccursInh() {
      // Refers to `occurs_inh` without a class-local declaration, so it resolves to a static field
      // of the superclass.
      return PaspectRHSElemTypedEasyReg.occurs_inh;
    }
    @Override public String[] getChildNames() {
      return PaspectRHSElemTypedEasyReg.childNames;
    }
    @Override public String[] getChildTypes() {
      return PaspectRHSElemTypedEasyReg.childTypes;
    }
    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return PaspectRHSElemTypedEasyReg.childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> getProdleton() {
    return PaspectRHSElemTypedEasyReg.prodleton;
  }
  
  /**
   * Singletons that return the same object on every use.
   */
  public static final common.RTTIManager.Prodleton<PaspectRHSElemTypedEasyReg> prodleton = new Prodleton();
  public static final common.NodeFactory<NAspectRHSElem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NAspectRHSElem> {
    @Override
    public final NAspectRHSElem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
     {
      return new PaspectRHSElemTypedEasyReg(
        originCtx.makeNewConstructionOrigin(true),
        false, // boolean isUniqueInvocation
        children[0],
        children[1],
        children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried form of the type: a three-argument function applied to `Name`, `ColonColon_t` and
      // `EasyTerminalRef` in turn, with result `AspectRHSElem`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:extension:easyterminal:EasyTerminalRef")), new common.BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:easyterminal:aspectRHSElemTypedEasyReg";
    }
  }
  
}
