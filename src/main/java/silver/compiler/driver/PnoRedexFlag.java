/*
 * Defines the noRedexFlag production, a CmdArgs node that holds the remaining parsed arguments in
 * its single child, rest. Its only equation sets the noRedex synthesized attribute to the constant
 * true. The node forwards to a wrapper around its decorated rest child, and getChildDecSite makes
 * rest get decorated at that forward. The static tables are indexed by attribute numbers from Init
 * and shared by every instance, so initProductionAttributeDefinitions must fill them before nodes
 * are decorated. Prodleton rebuilds nodes from an AST during reflection, and Factory builds them
 * from a plain argument array.
 */
package silver.compiler.driver;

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

public final class PnoRedexFlag extends NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = new String[]{"rest"};
  public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_noRedexFlag;
  public static final String[] occurs_local = new String[PnoRedexFlag.num_local_attrs];
  /**
   * One slot per CmdArgs synthesized attribute, shared by every instance; in this file only the
   * noRedex slot is set, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated by the static block and is what
   * getChildInheritedAttributes(0) returns.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PnoRedexFlag.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnoRedexFlag.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnoRedexFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnoRedexFlag.num_local_attrs][];
  /**
   * Sized to the CmdArgs inherited attribute count; no entries are set in this file, and
   * getForwardInheritedAttributes hands the array out as is.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnoRedexFlag.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PnoRedexFlag.num_local_attrs];
  /**
   * Holds either the thunk passed to a constructor or, once getChild_rest has run, the demanded
   * NCmdArgs.
   */
  private Object rest;
  public static final RTTIManager.Prodleton<PnoRedexFlag> prodleton = new PnoRedexFlag.Prodleton();
	public static final NodeFactory<NCmdArgs> factory = new PnoRedexFlag.Factory();
  
  public PnoRedexFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
    super(isUniqueInvocation);
    this.rest = rest;
  }
  
  public PnoRedexFlag(final NOriginInfo origin, final Object rest) {
    this(origin, false, rest);
  }
  
  public PnoRedexFlag(final boolean isUniqueInvocation, final Object rest) {
    this(null, isUniqueInvocation, rest);
  }
  
  public PnoRedexFlag(final Object rest) {
    this(null, rest);
  }
  
  /**
   * Util.demand forces rest if it is still a thunk, and the result is written back so later calls
   * skip the forcing and getChildLazy then returns the evaluated node.
   */
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result = (NCmdArgs) Util.demand(this.rest);
    this.rest = result;
    return result;
  }
  
  /**
   * A null array means no change and returns this node itself; otherwise the array must be empty,
   * since the production has no annotations, and a copy sharing the same rest object is returned.
   * The assertions, when enabled, require a non-unique node.
   */
  public final PnoRedexFlag updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PnoRedexFlag(this.rest);
  }
  
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "rest";
    default:
      return null;
    }
  }
  
  /**
   * Index 0 is the only child and it is decorable; any other index gives false, matching the null
   * results of the other child accessors.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    default:
      return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_rest();
    default:
      return null;
    }
  }
  
  /**
   * Returns rest without forcing it, so the caller may get the original thunk or an already
   * demanded node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.rest;
    default:
      return null;
    }
  }
  
  /**
   * The rest child's decoration site is the node's forward: the lambda returns context.forward(),
   * and evalForward builds that forward from childDecorated(0).
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    case 0:
      return (DecoratedNode context) -> {
        return context.forward();
      };
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return PnoRedexFlag.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnoRedexFlag.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PnoRedexFlag.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated node around the child's undecorated thunk, so undecorating does not
   * force rest.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnoRedexFlag(context.childUndecoratedLazy(0));
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Wraps the decorated rest child in a DecorationSiteWrapper, so whatever this node passes to its
   * forward reaches the decorated rest.
   */
  public Node evalForward(final DecoratedNode context) {
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PnoRedexFlag.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return PnoRedexFlag.localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return PnoRedexFlag.localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return PnoRedexFlag.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return PnoRedexFlag.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PnoRedexFlag.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PnoRedexFlag.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:driver:noRedexFlag";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  
  /**
   * Installs the production's only equation into the shared synthesized table; until this runs the
   * noRedex slot is null, so it must be called before any node of this production is asked for
   * noRedex.
   */
  static void initProductionAttributeDefinitions() {
    PnoRedexFlag.synthesizedAttributes[Init.silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // The value does not depend on rest or on any inherited attribute.
        return true;
      }
      
      // Points error reports at this equation's place in the grammar source.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(21), Integer.valueOf(2085), Integer.valueOf(2104));
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnoRedexFlag> {
    /**
     * Checks run in order: the requested type must unify with CmdArgs, exactly one child AST must
     * be given, and the annotation names must equal the empty list. Any failure throws SilverError
     * before the child is reified; for example, two child ASTs give "expected 1 child(ren), but
     * got 2.".
     */
    public PnoRedexFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noRedexFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:driver:noRedexFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:noRedexFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object _reflect_child_rest = null;
      // A failure while reifying rest is rethrown with the production name, child name, child
      // count and index 0, so the trace shows which child broke.
      try {
        _reflect_child_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (final SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:driver:noRedexFlag", "rest", 1, 0, trace);
      }
      return new PnoRedexFlag(_reflect_child_rest);
    }
    
    /**
     * Takes children[0] as rest without forcing or checking it; annos is not read.
     */
    public PnoRedexFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object rest = children[counter];
      counter++;
      counter = 0;
      return new PnoRedexFlag(rest);
    }
    
    public String getName() {
      return "silver:compiler:driver:noRedexFlag";
    }
    
    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PnoRedexFlag.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PnoRedexFlag.childNames;
    }
    
    public String[] getChildTypes() {
      return PnoRedexFlag.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PnoRedexFlag.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PnoRedexFlag> getProdleton() {
    return PnoRedexFlag.prodleton;
  }
  
  static {
    // Runs at class load and gives child 0 a row sized to the CmdArgs inherited attribute count;
    // no entries are filled in this file.
    PnoRedexFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }
  
  public static final class Factory extends NodeFactory<NCmdArgs> {
    /**
     * Builds a non-unique node from children[0]; originCtx and annotations are not read.
     */
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnoRedexFlag(false, children[0]);
    }
    
    public final AppTypeRep getType() {
      // The same shape as getTypeUnparse, (CmdArgs ::= CmdArgs), built as a one-argument function
      // type applied to CmdArgs twice.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    public final String toString() {
      return "silver:compiler:driver:noRedexFlag";
    }
  }
}
