/*
 * Builds one node of a command-line argument list that sets the displayVersion attribute to true
 * and forwards everything else to the argument list after it, held as the single child rest. The
 * child may start out unevaluated and is forced and cached by getChild_rest. Nodes are built from
 * a reflective AST through Prodleton.reify, or from a children array through
 * Prodleton.constructDirect and Factory.invoke. All instances share the static attribute tables,
 * whose one synthesized entry is filled by initProductionAttributeDefinitions. Both the forward
 * and the child's decoration site resolve to the decorated rest child.
 */
package silver.compiler.driver;

import common.StringCatter;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PversionFlag extends silver.util.cmdargs.NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  /**
   * The local count comes from Init and sizes every local table below, so when it is zero those
   * tables are empty and any local accessor fails for every index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_versionFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block below with a slot for each inherited
   * attribute of CmdArgs, so the row exists before anything writes equations into it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {
    -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  }

  /**
   * Holds either a pending value or, once getChild_rest has run, the forced CmdArgs node.
   */
  private Object child_rest;

  /**
   * Fills the displayVersion slot of the shared synthesized table; until this runs that slot is
   * null, so it must be called before the attribute is demanded on any node of this kind.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx;
        originCtx = context.originCtx;
        // The result does not depend on the context or the children: this node always reports
        // true.
        return true;
      }
      // Points errors and traces at the equation's place in Command.sv.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), 44, 2, 44, 28, 1388, 1414);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PversionFlag> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PversionFlag> {
    public Prodleton() {}
    @Override
    public PversionFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:versionFlag AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:driver:versionFlag expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:driver:versionFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_rest = null;
      // A failure while reifying the child is rethrown wrapped with this production's name and the
      // child name rest, so the trace shows where in the tree it happened.
      try { c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:versionFlag", "rest", 1, 0, e); }
      return new PversionFlag(c_rest);
    }
    @Override
    public PversionFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PversionFlag(c_rest);
    }
    public String getName() { return "silver:compiler:driver:versionFlag"; }
    public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() { return silver.util.cmdargs.NCmdArgs.nonterminalton; }
    public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PversionFlag> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
  @Override
  public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin context and annotations are ignored, and the node is always built as not unique.
    return new PversionFlag(false, children[0]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Describes a one-argument function from CmdArgs to CmdArgs with no named parameters, which
    // matches getTypeUnparse.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
    }), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
  }
  @Override
  public final String toString() { return "silver:compiler:driver:versionFlag"; }
  }

  /**
   * The origin is not kept by this constructor; the shorter constructors all delegate here,
   * defaulting isUnique to false and origin to null.
   */
  public PversionFlag(final NOriginInfo origin, final boolean isUnique, final Object c_rest) {
    super(isUnique);
    this.child_rest = c_rest;
  }
  public PversionFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }
  public PversionFlag(final boolean isUnique, final Object c_rest) {
    this(null, isUnique, c_rest);
  }
  public PversionFlag(final Object c_rest) {
    this(null, c_rest);
  }

  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    // demand evaluates the stored value if it is still pending; writing the result back makes
    // later calls return it without evaluating again.
    final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(this.child_rest);
    this.child_rest = result;
    return result;
  }

@Override
  public final PversionFlag updateAnnos(Object[] annos) {
    // A null annos gives back this same node; otherwise a copy is made that shares the same child
    // object, which may still be unevaluated.
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PversionFlag(this.child_rest);
  }

  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0:
        return "rest";
      default:
        return null;
    }
  }

  /**
   * Only index 0 is decorable; every other index, negatives included, gives false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      default:
        return false;
      case 0:
        return true;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      default:
        return null;
      case 0:
        return this.getChild_rest();
    }
  }

  /**
   * Unlike getChild, this returns the stored value as it is, without forcing it.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      default:
        return null;
      case 0:
        return this.child_rest;
    }
  }

  /**
   * The rest child's decoration site is this node's forward, so the child is decorated once, as
   * the forward, not separately as a child.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      case 0:
        return new common.Lazy() {
          @Override
          public final Object eval(final common.DecoratedNode context) {
            return context.forward();
          }
        };
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int i) { return PversionFlag.synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return PversionFlag.localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(final int i) { return PversionFlag.childInheritedAttributes[i]; }

  /**
   * Rebuilds the node around the child's undecorated form, fetched lazily so the child is not
   * evaluated here.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PversionFlag(context.childUndecoratedLazy(PversionFlag.i_rest));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is the decorated rest child wrapped as a decoration site, so attributes that have
   * no equation here are answered by rest.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new DecorationSiteWrapper(context.childDecorated(PversionFlag.i_rest));
  }

  public common.Lazy[] getForwardInheritedAttributes() { return PversionFlag.forwardInheritedAttributes; }
  public boolean getLocalIsForward(int i) { return PversionFlag.localIsForward[i]; }

  public boolean isLocalDecorable(int i) { return PversionFlag.localDecorable[i]; }
  public common.Lazy getLocal(int i) { return PversionFlag.localAttributes[i]; }
  public common.Lazy getLocalDecSite(int i) { return PversionFlag.localDecSites[i]; }
  public final int getNumberOfLocalAttrs() {
    return PversionFlag.num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
    return PversionFlag.occurs_local[i];
  }

  @Override
  public String getName() { return "silver:compiler:driver:versionFlag"; }

  /**
   * Always the plain CmdArgs type, the same type reify unifies the requested type against.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
}
