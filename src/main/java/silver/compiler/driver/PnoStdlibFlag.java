/*
 * Defines the noStdlibFlag production, a CmdArgs node with a single child, rest, holding the
 * remaining parsed arguments. It supplies one equation, which makes the noStdlib synthesized
 * attribute the constant true. The node forwards to a wrapper around its decorated rest child, and
 * getChildDecSite places the decoration of rest at that forward. The static tables are indexed by
 * Init attribute numbers and shared by every instance, so initProductionAttributeDefinitions has
 * to run before decoration. Prodleton rebuilds nodes from an AST during reflection; Factory builds
 * them from an argument array.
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

public final class PnoStdlibFlag extends NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = new String[]{"rest"};
  public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_noStdlibFlag;
  public static final String[] occurs_local = new String[PnoStdlibFlag.num_local_attrs];
  /**
   * One slot per CmdArgs synthesized attribute, shared by all instances; the only slot set in this
   * file is noStdlib, filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0, which getChildInheritedAttributes(0)
   * returns.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PnoStdlibFlag.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnoStdlibFlag.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnoStdlibFlag.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnoStdlibFlag.num_local_attrs][];
  /**
   * Sized to the CmdArgs inherited attribute count; nothing here sets its entries, and
   * getForwardInheritedAttributes returns the array itself.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnoStdlibFlag.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PnoStdlibFlag.num_local_attrs];
  /**
   * Either the thunk given to a constructor or, after getChild_rest, the demanded NCmdArgs that
   * replaced it.
   */
  private Object rest;
  public static final RTTIManager.Prodleton<PnoStdlibFlag> prodleton = new PnoStdlibFlag.Prodleton();
	public static final NodeFactory<NCmdArgs> factory = new PnoStdlibFlag.Factory();
  
  public PnoStdlibFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
    super(isUniqueInvocation);
    this.rest = rest;
  }
  
  public PnoStdlibFlag(final NOriginInfo origin, final Object rest) {
    this(origin, false, rest);
  }
  
  public PnoStdlibFlag(final boolean isUniqueInvocation, final Object rest) {
    this(null, isUniqueInvocation, rest);
  }
  
  public PnoStdlibFlag(final Object rest) {
    this(null, rest);
  }
  
  /**
   * Util.demand evaluates rest if needed and the result overwrites the field, so the next call,
   * and getChildLazy, see the evaluated node instead of the thunk.
   */
  public final NCmdArgs getChild_rest() {
    final NCmdArgs result = (NCmdArgs) Util.demand(this.rest);
    this.rest = result;
    return result;
  }
  
  /**
   * Null means no change, so the same node comes back; a non-null array must be empty because the
   * production declares no annotations, and the result is a new node sharing this rest object.
   * With assertions enabled the node must not be unique.
   */
  public final PnoStdlibFlag updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PnoStdlibFlag(this.rest);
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
   * Child 0 is decorable; every other index yields false, in line with the null returned by the
   * other child accessors.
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
   * Hands back rest as stored, without forcing; it may still be a thunk or may already be the
   * evaluated node.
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
   * Child 0 is decorated at the node's forward: the lambda returns context.forward(), and that
   * forward comes from childDecorated(0) in evalForward.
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
    return PnoStdlibFlag.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PnoStdlibFlag.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PnoStdlibFlag.childInheritedAttributes[key];
  }
  
  /**
   * Wraps the child's undecorated thunk in a new node, so undecorating leaves rest unevaluated.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnoStdlibFlag(context.childUndecoratedLazy(0));
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * The forward is a DecorationSiteWrapper around the decorated rest, so whatever this node passes
   * to its forward reaches rest.
   */
  public Node evalForward(final DecoratedNode context) {
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PnoStdlibFlag.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return PnoStdlibFlag.localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return PnoStdlibFlag.localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return PnoStdlibFlag.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return PnoStdlibFlag.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PnoStdlibFlag.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PnoStdlibFlag.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:driver:noStdlibFlag";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  
  /**
   * Puts the production's only equation into the shared synthesized table; before this call the
   * noStdlib slot is null, so it must run before any such node is asked for noStdlib.
   */
  static void initProductionAttributeDefinitions() {
    PnoStdlibFlag.synthesizedAttributes[Init.silver_compiler_driver_noStdlib__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Constant result: rest and inherited attributes have no effect on it.
        return true;
      }
      
      // Locates this equation in the grammar source for error reports.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/Command.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(22), Integer.valueOf(2761), Integer.valueOf(2781));
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PnoStdlibFlag> {
    /**
     * Validates in order that the requested type unifies with CmdArgs, that exactly one child AST
     * is present, and that no annotation names are given; each failure throws SilverError before
     * the child is reified. For example, zero child ASTs give "expected 1 child(ren), but got 0.".
     */
    public PnoStdlibFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noStdlibFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:driver:noStdlibFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:driver:noStdlibFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object _reflect_child_rest = null;
      // A reify failure in rest is rethrown naming the production, the child rest, the count 1 and
      // index 0, so the trace shows the failing child.
      try {
        _reflect_child_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (final SilverException trace) {
        throw new ChildReifyTraceException("silver:compiler:driver:noStdlibFlag", "rest", 1, 0, trace);
      }
      return new PnoStdlibFlag(_reflect_child_rest);
    }
    
    /**
     * Uses children[0] as rest unchecked and unevaluated; annos is not read.
     */
    public PnoStdlibFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object rest = children[counter];
      counter++;
      counter = 0;
      return new PnoStdlibFlag(rest);
    }
    
    public String getName() {
      return "silver:compiler:driver:noStdlibFlag";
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
      return PnoStdlibFlag.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PnoStdlibFlag.childNames;
    }
    
    public String[] getChildTypes() {
      return PnoStdlibFlag.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PnoStdlibFlag.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PnoStdlibFlag> getProdleton() {
    return PnoStdlibFlag.prodleton;
  }
  
  static {
    // Executed at class load: child 0 gets a row sized to the CmdArgs inherited attribute count,
    // with no entries assigned in this file.
    PnoStdlibFlag.childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }
  
  public static final class Factory extends NodeFactory<NCmdArgs> {
    /**
     * Creates a non-unique node from children[0]; originCtx and annotations are not read.
     */
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnoStdlibFlag(false, children[0]);
    }
    
    public final AppTypeRep getType() {
      // Matches getTypeUnparse, (CmdArgs ::= CmdArgs): a one-argument function type applied to
      // CmdArgs twice.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    public final String toString() {
      return "silver:compiler:driver:noStdlibFlag";
    }
  }
}
