/*
 * Represents one parsed command-line flag that carries a string value: the node defines the
 * jarImplVersion attribute as that string and forwards every other attribute to its `rest` child.
 * Children are stored as plain Objects that may still be unevaluated. The typed getters force them
 * and cache the result. The static arrays hold attribute definitions shared by every instance,
 * indexed by numbers from Init, and are filled by the static initializer and
 * initProductionAttributeDefinitions. Prodleton rebuilds nodes from reflected ASTs and checks
 * type, child count and annotations. Factory builds nodes from a plain argument array.
 */
package silver.compiler.translation.java.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

@SuppressWarnings("unused")
public final class PjarImplVersionFlag extends NCmdArgs {
  /**
   * Child positions used by every index switch below and by reify, so s is child 0 and rest is
   * child 1.
   */
  public static final int i_s = 0;
  public static final int i_rest = 1;
  public static final String[] childNames = { "s", "rest" };
  /**
   * Only rest is given a nonterminal type name; s stays null here.
   */
  public static final String[] childTypes =
      { null, "silver:util:cmdargs:CmdArgs" };
  /**
   * The local-attribute count from Init sizes every per-local array below; when it is zero, all of
   * them are empty and any key lookup throws.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_translation_java_driver_jarImplVersionFlag;
  public static final String[] occurs_local =
      new String[PjarImplVersionFlag.num_local_attrs];
  /**
   * Sized by the total number of CmdArgs synthesized attributes and indexed by Init attribute
   * numbers; only the jarImplVersion slot is assigned in this file, so the other slots stay null
   * here.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * One row per child; the static block allocates only the rest row, so the row for the
   * undecorable s stays null.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[2][];
  public static final boolean[] localDecorable =
      new boolean[PjarImplVersionFlag.num_local_attrs];
  public static final Lazy[] localAttributes =
      new Lazy[PjarImplVersionFlag.num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[PjarImplVersionFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PjarImplVersionFlag.num_local_attrs][];
  /**
   * Sized to every CmdArgs inherited attribute; this file assigns none of its slots.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward =
      new boolean[PjarImplVersionFlag.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars =
      new int[PjarImplVersionFlag.num_local_attrs];

  /**
   * Holds either a pending thunk or the forced value; getChild_s overwrites it with the forced
   * value on first demand.
   */
  private Object child_s;
  private Object child_rest;

  /**
   * Only isUniqueInvocation is passed to the superclass; the origin argument is not stored by this
   * constructor.
   */
  public PjarImplVersionFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
    super(isUniqueInvocation);

    this.child_s = c_s;
    this.child_rest = c_rest;

  }
  /**
   * The shorter constructors all end in the four-argument one with a null origin and, unless
   * given, isUniqueInvocation false.
   */
  public PjarImplVersionFlag(final Object c_s, final Object c_rest) {
    this(null, c_s, c_rest);
  }
  public PjarImplVersionFlag(final NOriginInfo origin, final Object c_s, final Object c_rest) {
    this(origin, false, c_s, c_rest);
  }
  public PjarImplVersionFlag(final boolean isUniqueInvocation, final Object c_s, final Object c_rest) {
    this(null, isUniqueInvocation, c_s, c_rest);
  }

  /**
   * Util.demand forces a lazy child, and writing the result back means later calls skip
   * evaluation; the cast throws ClassCastException if the value is not a StringCatter.
   */
  public final StringCatter getChild_s() {
    final StringCatter result;
    result = (StringCatter) Util.demand(child_s);
    this.child_s = result;
    return result;
  }
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result;
    result = (NCmdArgs) Util.demand(child_rest);
    this.child_rest = result;
    return result;
  }

  /**
   * The production has no annotations, so a null array returns this node unchanged and an empty
   * one yields a fresh non-unique copy built from the current, possibly still lazy, children.
   */
  @Override
  public final PjarImplVersionFlag updateAnnos(Object[] annos) {
    assert(!isUnique);
    if(annos == null) return this;
    assert(annos.length == 0);

    return new PjarImplVersionFlag(child_s, child_rest);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_s:
      return "s";
    case i_rest:
      return "rest";
    default:
      return null;
    }
  }

  /**
   * s is a plain string and cannot be decorated; rest is a CmdArgs tree and can.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_s:
      return false;
    case i_rest:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_s:
      return this.getChild_s();
    case i_rest:
      return this.getChild_rest();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the caller may receive an unevaluated thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_s:
      return this.child_s;
    case i_rest:
      return this.child_rest;
    default:
      return null;
    }
  }
  /**
   * The decoration site of rest is this node's forward, which is rest decorated by evalForward, so
   * rest is decorated through the forward and not separately.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case i_s:
      return null;
    case i_rest:
      return new Lazy() { public Object eval(final DecoratedNode context) {
        return context.forward();
      }};
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * These accessors index the shared static arrays directly; a key outside the array bounds throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PjarImplVersionFlag.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PjarImplVersionFlag.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PjarImplVersionFlag.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the raw s value and the undecorated, lazy form of rest, so an
   * undecorated copy does not force either child.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PjarImplVersionFlag(this.child_s, context.childUndecoratedLazy(1));
  }

  public boolean hasForward() { return true; }

  /**
   * Any attribute without an equation here is answered by the decorated rest child, wrapped for
   * use as a decoration site.
   */
  public Node evalForward(final DecoratedNode context) {
    return new DecorationSiteWrapper(context.childDecorated(1));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PjarImplVersionFlag.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PjarImplVersionFlag.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PjarImplVersionFlag.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PjarImplVersionFlag.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PjarImplVersionFlag.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PjarImplVersionFlag.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PjarImplVersionFlag.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:translation:java:driver:jarImplVersionFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * Installs the only equation this production defines: jarImplVersion is child 0, the string s,
   * taken as is. Until this runs that slot is null.
   */
  static void initProductionAttributeDefinitions() {
    PjarImplVersionFlag.synthesizedAttributes[Init.silver_compiler_translation_java_driver_jarImplVersion__ON__silver_util_cmdargs_CmdArgs]
  = new Lazy() { public final Object eval(final DecoratedNode context) {

      OriginContext originCtx = context.originCtx;return context.childAsIs(0);
    }
    // Points error reports for this equation at the grammar line that defines it.
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 62, 2, 62, 25, 1648, 1671);}};
    
  }

  public static final RTTIManager.Prodleton<PjarImplVersionFlag> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PjarImplVersionFlag> {
    /**
     * Validates before building: the requested result type must unify with CmdArgs, there must be
     * exactly two child ASTs, and there must be no annotations. For example, three child ASTs
     * raise "expected 2 child(ren), but got 3.". Each child is then reified at its declared type,
     * and a failure is rethrown with the production name, the child name, the child count and the
     * child index.
     */
    public PjarImplVersionFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:jarImplVersionFlag AST."); }

      if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:translation:java:driver:jarImplVersionFlag expected " + 2 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:translation:java:driver:jarImplVersionFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      //Reify children of this production
      Object c_s = null;
      try { c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_s]); }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:translation:java:driver:jarImplVersionFlag", "s", 2, 0, e); }
      Object c_rest = null;
      try { c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[i_rest]); }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:translation:java:driver:jarImplVersionFlag", "rest", 2, 1, e); }

      return new PjarImplVersionFlag(c_s, c_rest);
    }

    /**
     * Reads children[0] as s and children[1] as rest; the annos array is not read.
     */
    public PjarImplVersionFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;

      return new PjarImplVersionFlag(c_s, c_rest);
    }

    @Override
    public String
        getName() { return "silver:compiler:translation:java:driver:jarImplVersionFlag"; }

    @Override
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)"; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PjarImplVersionFlag.occurs_inh; }

    @Override
    public String[] getChildNames() { return PjarImplVersionFlag.childNames; }

    @Override
    public String[] getChildTypes() { return PjarImplVersionFlag.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PjarImplVersionFlag.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PjarImplVersionFlag> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  /**
   * Ignores originCtx and annotations and always builds a non-unique node from children 0 and 1.
   */
  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PjarImplVersionFlag(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type String -> CmdArgs -> CmdArgs: a two-argument function type
      // applied first to String, then to CmdArgs for the parameter, then to CmdArgs for the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    @Override
    public final String toString() { return "silver:compiler:translation:java:driver:jarImplVersionFlag"; }
  }

  static {
    // Allocates the inherited-attribute row for rest, sized to every CmdArgs inherited attribute,
    // when the class loads; this file sets none of its slots.
    PjarImplVersionFlag.childInheritedAttributes[i_rest] =
        new Lazy[NCmdArgs.num_inh_attrs];

  }

}

// vim: set noexpandtab tabstop=2 shiftwidth=2 :
