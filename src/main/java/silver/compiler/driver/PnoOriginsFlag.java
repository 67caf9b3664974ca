/*
 * Represents the command-line flag node noOriginsFlag: a CmdArgs node with one child, rest,
 * holding the remaining arguments. The node forwards to rest, so every attribute it does not
 * define comes from the rest of the arguments. Its only own equation sets the synthesized
 * noOrigins attribute to true. That equation lives in static tables indexed by attribute numbers
 * from Init, and initProductionAttributeDefinitions fills those tables. The Prodleton and Factory
 * build nodes either from reflected ASTs or from child arrays.
 */
package silver.compiler.driver;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PnoOriginsFlag extends silver.util.cmdargs.NCmdArgs {

  /**
   * This field holds the child either still lazy or already demanded. getChild_rest overwrites it
   * with the demanded value, so later reads skip the demand.
   */
  private Object rest;
  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    silver.util.cmdargs.NCmdArgs undecorated = (silver.util.cmdargs.NCmdArgs) common.Util.demand(this.rest);
      this.rest = undecorated;
    return undecorated;
  }
  // Index of child rest
  public static final int i_rest = 0;

  @Override
  public final PnoOriginsFlag updateAnnos(Object[] annotationValues) {
    // The call must not be made on a unique node. This production has no annotations, so it
    // accepts only null, which returns this, or an empty array, which returns a copy sharing the
    // same rest.
    assert(!this.isUnique);
    if(annotationValues == null)return this;
    assert(annotationValues.length == 0);
    return new PnoOriginsFlag(this.rest);
  }

  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case 0: return "rest";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      // rest is the only child, and it is decorable.
      case 0: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return this.getChild_rest();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      // Unlike getChild, this returns the raw field, which may still be undemanded.
      case 0: return this.rest;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(int index) {
    switch(index) {
      // rest is decorated through the forward rather than separately, so its decorated form is
      // whatever context.forward() yields.
      case 0: return context -> context.forward();
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  public common.Lazy getSynthesized(final int index) {
    // The index is a CmdArgs synthesized-attribute number. Only the noOrigins slot is filled in
    // this class, and the other slots stay null.
    return PnoOriginsFlag.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PnoOriginsFlag.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PnoOriginsFlag.childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The node is rebuilt from the child's undecorated lazy value, dropping any decoration.
    return new PnoOriginsFlag(
      context.childUndecoratedLazy(i_rest));
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward wraps the already-decorated rest child, so forwarded attributes and the child's
    // decoration site refer to the same decorated node.
    return new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(PnoOriginsFlag.i_rest));
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PnoOriginsFlag.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PnoOriginsFlag.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PnoOriginsFlag.localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return PnoOriginsFlag.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PnoOriginsFlag.localDecSites[key];
  }


  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr (final int attribute) {
    return PnoOriginsFlag.occurs_local[attribute];
  }

  // Constructor
  public PnoOriginsFlag(final NOriginInfo originNotes, final boolean isUniqueDecl, final Object rest) {
    // The three shorter constructors chain here, with null origin notes and false uniqueness as
    // their defaults; originNotes is not stored.
    super(isUniqueDecl);

    this.rest = rest;

  }
  public PnoOriginsFlag(final NOriginInfo originNotes, final Object rest) {
    this(originNotes, false, rest);
  }

  public PnoOriginsFlag(final boolean isUniqueDecl, final Object rest) {
    this(null, isUniqueDecl, rest);
  }

  public PnoOriginsFlag(final Object rest) {
    this(null, rest);
  }


  public final String getName() {
    return "silver:compiler:driver:noOriginsFlag";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  public static final int num_local_attrs = silver.compiler.driver.Init.count_local__ON__silver_compiler_driver_noOriginsFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The array is sized by the number of synthesized attributes on CmdArgs, and attribute numbers
   * index into it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
  // There is one row per child. Row 0 is sized for every CmdArgs inherited attribute, but no
  // entries in it are set in this class.
  childInheritedAttributes[0] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  }
  /**
   * Until this runs, the noOrigins slot is null, so it must run before any decorated node demands
   * that attribute.
   */
  static void initProductionAttributeDefinitions() {
  synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The value is the constant true and does not depend on rest: seeing this flag anywhere in
        // the argument chain marks the chain as having noOrigins.
        return true ;}
        public final NLocation getSourceLocation() {
    // The source span is reported when this equation appears in an error trace.
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/driver/Command.sv"), (Integer)68, (Integer)2, (Integer)68, (Integer)23, (Integer)1849, (Integer)1870); }
      };
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final common.RTTIManager.Prodleton<PnoOriginsFlag> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnoOriginsFlag> {
    public Prodleton() { super(); }
    @Override
    public PnoOriginsFlag reify(NAST originTree, common.ConsCell rules, common.TypeRep resultType, NAST[] children, String[] annotationNames, NAST[] annotations) {
      assert(annotationNames.length == annotations.length);
      final common.TypeRep productionType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      // The requested result type must unify with CmdArgs, or reification fails before the
      // children are looked at.
      if(!common.TypeRep.unify(resultType, productionType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + productionType.toString() + " production silver:compiler:driver:noOriginsFlag AST.");
      }
      // Exactly one child AST is required, because it becomes rest.
      if(children.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:noOriginsFlag expected 1 child(ren), but got " + children.length + ".");
      }
      final String[] annotationNames_expected = {};
      // The expected annotation list is empty, so any annotation name makes the arrays differ and
      // raises an error.
      if (!java.util.Arrays.equals(annotationNames, annotationNames_expected))
        throw new common.exceptions.SilverError("Production silver:compiler:driver:noOriginsFlag expected " + common.Util.namesToString(annotationNames_expected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c$rest = (Object)null;
      try {
        // The child is reified as a CmdArgs using the same rules, and that may recurse through
        // further flag nodes.
        c$rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), children[0]);
      } catch (common.exceptions.SilverException e) {
        // The failure is rewrapped with the production and child name, so a bad nested argument
        // can be traced to this position.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:noOriginsFlag", "rest", 1, 0, e);
      }

      return new PnoOriginsFlag(c$rest);
    }

    @Override
    public PnoOriginsFlag constructDirect(final Object[] children, final Object[] annotations) {
      int offset;
      
      offset = 0;
      // Only children[0] is read, and the annotations array is ignored.
      Object c$rest = children[offset];
      offset += 1;
      
      offset = 0;
      return new PnoOriginsFlag(c$rest);

    }

    @Override
    public String getName() { return "silver:compiler:driver:noOriginsFlag"; }
    @Override
    public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() { return silver.util.cmdargs.NCmdArgs.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return PnoOriginsFlag.occurs_inh; }
    @Override
    public String[] getChildNames() { return PnoOriginsFlag.childNames; }
    @Override
    public String[] getChildTypes() { return PnoOriginsFlag.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return PnoOriginsFlag.childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PnoOriginsFlag> getProdleton() { return prodleton; }

  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public final static NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  
  public static final class Factory extends NodeFactory<silver.util.cmdargs.NCmdArgs> {
    public Factory() {super();}
    public final silver.util.cmdargs.NCmdArgs invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes built through the factory are always non-unique, and they take rest from
      // children[0].
      return new silver.compiler.driver.PnoOriginsFlag(false, children[0]);
    }
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:compiler:driver:noOriginsFlag";
    }
  }
}
