/*
 * Represents a value-less command-line flag: the node sets the buildSingleJar attribute to true
 * and forwards every other attribute to its single child `rest`, the remaining arguments. The
 * child is stored as a plain Object that may still be unevaluated. getChild_rest forces the child
 * and caches the result. The static arrays hold the attribute definitions shared by every instance
 * and are filled by the static initializer and initProductionAttributeDefinitions. Prodleton
 * rebuilds the node from a reflected AST after checking the type, the child count and the
 * annotations. Factory builds the node from an argument array.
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
public final class PonejarFlag extends NCmdArgs {
  /**
   * The only child position, used by each index switch and by reify.
   */
  public static final int i_rest = 0;
  public static final String[] childNames = { "rest" };
  public static final String[] childTypes =
      { "silver:util:cmdargs:CmdArgs" };
  /**
   * The local-attribute count from Init sizes every per-local array; when it is zero, key lookups
   * into those arrays throw.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_translation_java_driver_onejarFlag;
  public static final String[] occurs_local =
      new String[PonejarFlag.num_local_attrs];
  /**
   * Indexed by Init attribute numbers; only the buildSingleJar slot is assigned in this file.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * A single row for rest, allocated by the static block.
   */
  public static final Lazy[][] childInheritedAttributes =
      new Lazy[1][];
  public static final boolean[] localDecorable =
      new boolean[PonejarFlag.num_local_attrs];
  public static final Lazy[] localAttributes =
      new Lazy[PonejarFlag.num_local_attrs];
  public static final Lazy[] localDecSites =
      new Lazy[PonejarFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[PonejarFlag.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward =
      new boolean[PonejarFlag.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars =
      new int[PonejarFlag.num_local_attrs];

  /**
   * Holds either a pending thunk or the forced CmdArgs; getChild_rest overwrites it with the
   * forced value on first demand.
   */
  private Object child_rest;

  /**
   * Only isUniqueInvocation reaches the superclass; the origin argument is not stored here.
   */
  public PonejarFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);

    this.child_rest = c_rest;

  }
  public PonejarFlag(final Object c_rest) {
    this(null, c_rest);
  }
  public PonejarFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }
  public PonejarFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }

  /**
   * Forces the child once and caches it; a value that is not an NCmdArgs causes a
   * ClassCastException.
   */
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result;
    result = (NCmdArgs) Util.demand(child_rest);
    this.child_rest = result;
    return result;
  }

  /**
   * With no annotations, a null array returns this node and an empty one yields a fresh non-unique
   * copy sharing the current child.
   */
  @Override
  public final PonejarFlag updateAnnos(Object[] annos) {
    assert(!isUnique);
    if(annos == null) return this;
    assert(annos.length == 0);

    return new PonejarFlag(child_rest);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_rest:
      return "rest";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_rest:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_rest:
      return this.getChild_rest();
    default:
      return null;
    }
  }

  /**
   * Returns the stored child without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_rest:
      return this.child_rest;
    default:
      return null;
    }
  }
  /**
   * The decoration site of rest is the forward, so the child is decorated once, through
   * evalForward.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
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
    return 1;
  }

  /**
   * Direct static-array lookups; out-of-range keys throw ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PonejarFlag.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PonejarFlag.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PonejarFlag.childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy from the lazy, undecorated form of rest.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PonejarFlag(context.childUndecoratedLazy(0));
  }

  public boolean hasForward() { return true; }

  /**
   * Every attribute without an equation here is answered by the decorated rest child, wrapped as a
   * decoration site.
   */
  public Node evalForward(final DecoratedNode context) {
    return new DecorationSiteWrapper(context.childDecorated(0));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PonejarFlag.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PonejarFlag.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PonejarFlag.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PonejarFlag.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PonejarFlag.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PonejarFlag.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PonejarFlag.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:translation:java:driver:onejarFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * The only equation here makes buildSingleJar the constant true, whatever follows the flag;
   * until this runs the slot is null.
   */
  static void initProductionAttributeDefinitions() {
    PonejarFlag.synthesizedAttributes[Init.silver_compiler_translation_java_driver_buildSingleJar__ON__silver_util_cmdargs_CmdArgs]
  = new Lazy() { public final Object eval(final DecoratedNode context) {

      OriginContext originCtx = context.originCtx;return true;
    }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), 38, 2, 38, 28, 1088, 1114);}};
    
  }

  public static final RTTIManager.Prodleton<PonejarFlag> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PonejarFlag> {
    /**
     * Checks that the requested type unifies with CmdArgs, that there is exactly one child AST and
     * that there are no annotations. For example, two child ASTs raise "expected 1 child(ren), but
     * got 2.". The child is then reified as CmdArgs, and a failure is rethrown with the production
     * name, the child name, the count 1 and the index 0.
     */
    public PonejarFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:onejarFlag AST."); }

      if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:translation:java:driver:onejarFlag expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:translation:java:driver:onejarFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      //Reify children of this production
      Object c_rest = null;
      try { c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[i_rest]); }
      catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:translation:java:driver:onejarFlag", "rest", 1, 0, e); }

      return new PonejarFlag(c_rest);
    }

    /**
     * Uses only children[0]; the annos array is not read.
     */
    public PonejarFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;

      return new PonejarFlag(c_rest);
    }

    @Override
    public String
        getName() { return "silver:compiler:translation:java:driver:onejarFlag"; }

    @Override
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    @Override
    public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PonejarFlag.occurs_inh; }

    @Override
    public String[] getChildNames() { return PonejarFlag.childNames; }

    @Override
    public String[] getChildTypes() { return PonejarFlag.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PonejarFlag.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PonejarFlag> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  public static final class Factory extends NodeFactory<NCmdArgs> {
    /**
     * Ignores originCtx and annotations and always builds a non-unique node from children[0].
     */
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PonejarFlag(false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes CmdArgs -> CmdArgs: a one-argument function type applied to the parameter type and
      // then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    @Override
    public final String toString() { return "silver:compiler:translation:java:driver:onejarFlag"; }
  }

  static {
    // Allocates the inherited-attribute row for rest, sized to every CmdArgs inherited attribute,
    // when the class loads; no slot is assigned in this file.
    PonejarFlag.childInheritedAttributes[i_rest] =
        new Lazy[NCmdArgs.num_inh_attrs];

  }

}

// vim: set noexpandtab tabstop=2 shiftwidth=2 :
