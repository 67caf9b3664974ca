/*
 * Represents one command-line flag in a cons-style argument list: a node of the CmdArgs
 * nonterminal whose single child, rest, holds the remaining arguments. Its only own equation sets
 * the dumpFlowGraph synthesized attribute to true. Every other attribute goes through forwarding:
 * evalForward wraps the decorated rest child, and getChildDecSite makes that child's decoration
 * site the forward. Nodes are built by the constructors, by Factory from a children array, or by
 * Prodleton when reifying an AST or constructing directly. The static attribute tables are shared
 * by all instances, and the synthesized one is filled by initProductionAttributeDefinitions.
 */
package silver.compiler.definition.flow.driver;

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

// production silver:compiler:definition:flow:driver:dumpFlowGraphFlag
public final class PdumpFlowGraphFlag extends silver.util.cmdargs.NCmdArgs {

  /**
   * Index of the rest child, used by each switch over child indices and as the row index into
   * childInheritedAttributes.
   */
  public static final int i_rest = 0;

  public static final String[] childNames = {
    "rest",
  };

  public static final String[] childTypes = {
    "silver:util:cmdargs:CmdArgs",
  };

  /**
   * The local attribute count comes from Init; the per-local arrays below are sized by it and
   * indexed by the local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_dumpFlowGraphFlag;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers of CmdArgs; the dumpFlowGraph slot is assigned in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
  /**
   * One row per child; the static block gives the single row one slot per inherited attribute of
   * CmdArgs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {
    -1,
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
 }

  /**
   * Holds either the child as it was passed in or, after getChild_rest has run, the demanded
   * CmdArgs node.
   */
  private Object rest;

  /**
   * All other constructors delegate here; the superclass receives the uniqueness flag, and rest is
   * stored as given, possibly not yet evaluated.
   */
  public PdumpFlowGraphFlag(final NOriginInfo origin, final boolean isUnique, final Object elem_rest) {
    super(isUnique);
    this.rest = elem_rest;
  }

  public PdumpFlowGraphFlag(final NOriginInfo origin, final Object elem_rest) {
    this(origin, false, elem_rest);
  }
  public PdumpFlowGraphFlag(final boolean isUnique, final Object elem_rest) {
    this(null, isUnique, elem_rest);
  }
  public PdumpFlowGraphFlag(final Object elem_rest) {
    this(null, elem_rest);
  }

  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    // Demanding forces any pending computation, and writing the result back into rest means later
    // calls, and getChildLazy, see the evaluated node instead of demanding again.
    silver.util.cmdargs.NCmdArgs demandedRest = (silver.util.cmdargs.NCmdArgs)Util.demand(rest);
    this.rest = demandedRest;
    return demandedRest;
  }


  /**
   * The production declares no annotations, so a non-null array must be empty. A null array
   * returns this node unchanged; otherwise a new non-unique node is built around the same child.
   */
  public final PdumpFlowGraphFlag updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PdumpFlowGraphFlag(rest);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
      case i_rest: return "rest";
      default:
       return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_rest: return true;
      default:
      return false;
    }
  }

  /**
   * Forces the child through getChild_rest, whereas getChildLazy hands back the stored value
   * without forcing it; any index other than 0 yields null in both.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_rest: return getChild_rest();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case i_rest: return rest;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // The child's decoration site is this node's forward, so rest is decorated by way of the
    // forwarding path.
    case i_rest: return context -> context.forward();
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Undecorating builds a fresh node around the undecorated form of child 0.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdumpFlowGraphFlag(context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return true;
  } 

  /**
   * The forward is the decorated rest child in a wrapper, so demands for attributes this
   * production does not define go to the rest of the argument list.
   */
  public Node evalForward(final DecoratedNode context) {
    return new DecorationSiteWrapper(context.childDecorated(0));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:driver:dumpFlowGraphFlag";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * Must run before dumpFlowGraph is demanded on such a node, because getSynthesized only returns
   * what this method stored. The equation ignores its context and yields true for every instance.
   */
  static void initProductionAttributeDefinitions() {
      // for attribute silver:compiler:definition:flow:driver:dumpFlowGraph on silver:util:cmdargs:CmdArgs
    synthesizedAttributes[Init.silver_compiler_definition_flow_driver_dumpFlowGraph__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        return (true);
      }
      // Reports where this equation is written in the grammar source.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/DumpGraph.sv"), (Integer)19, (Integer)2, (Integer)19, (Integer)27, (Integer)431, (Integer)456);
      }
    };
  }

  public static final class Factory extends NodeFactory<silver.util.cmdargs.NCmdArgs> {

    /**
     * Positional construction: children[0] becomes rest, and the node is created non-unique.
     */
    public final silver.util.cmdargs.NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return new PdumpFlowGraphFlag(false, children[0]);
    }

    /**
     * Encodes the one-argument function type CmdArgs ::= CmdArgs, the same signature that
     * getTypeUnparse prints.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:driver:dumpFlowGraphFlag";
    }

  }

  /**
   * One shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PdumpFlowGraphFlag> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PdumpFlowGraphFlag> {

    /**
     * Checks, in order, that the requested type unifies with CmdArgs, that exactly one child AST
     * is given and that no annotations are given. The first failure throws a SilverError; for
     * example, two child ASTs produce a message ending in "expected 1 child(ren), but got 2.".
     */
    public PdumpFlowGraphFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:dumpFlowGraphFlag AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:flow:driver:dumpFlowGraphFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[  ] {
        
      };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:driver:dumpFlowGraphFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object rest = null;
      // A failure while reifying the child is rethrown with the production name, the child name
      // rest, the child count 1 and the index 0, so the trace points at this child.
      try { rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]); } catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:dumpFlowGraphFlag", "rest", 1, 0, s); }
      return new PdumpFlowGraphFlag(rest);
    }

    /**
     * Takes the only child positionally from children[0]; annos is not read because the production
     * has no annotations.
     */
    public PdumpFlowGraphFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object rest = children[counter++];
      counter = 0;
      return new PdumpFlowGraphFlag(rest);
    }

    public String getName() { return "silver:compiler:definition:flow:driver:dumpFlowGraphFlag";}

    public RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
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
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

 public RTTIManager.Prodleton<PdumpFlowGraphFlag> getProdleton() {
   return prodleton;
 }

  public static final NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

}
