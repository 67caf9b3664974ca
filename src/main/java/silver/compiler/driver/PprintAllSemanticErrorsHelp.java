/*
 * Defines a driver action that walks a list of decorated root specs, prints each spec's grammar
 * errors through eprintln, and reduces the whole walk to one integer status. The run attribute is
 * installed into the shared static synthesized-attribute table by
 * initProductionAttributeDefinitions. It handles the head spec, then builds a fresh instance over
 * the tail and reads that instance's run attribute, so the list is consumed by recursion. Static
 * tables hold per-production metadata shared by all instances, while each instance stores only its
 * lazily held specs child. The Prodleton and Factory build instances from an AST or from a child
 * array for the runtime.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Has exactly one child, specs, at index i_specs (0), and no annotations; reify enforces that
 * shape and constructDirect and the Factory assume it.
 */
public final class PprintAllSemanticErrorsHelp extends NDriverAction {
  public static final int i_specs=0;

  public static final String[] childNames = new String[] {
    "specs"
  };

  public static final String[] childTypes = new String[] {
    null
  };

  /**
   * Every local-attribute table below is sized by this count, so the valid keys for getLocal,
   * isLocalDecorable and the related accessors run from 0 to this value minus one.
   */
  public static final int num_local_attrs=Init.count_local__ON__silver_compiler_driver_printAllSemanticErrorsHelp;
  public static final String[] occurs_local=new String[num_local_attrs];
  /**
   * Indexed by DriverAction synthesized-attribute numbers; this class fills the run and order
   * slots in initProductionAttributeDefinitions, and getSynthesized reads from here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDriverAction.num_syn_attrs];
  /**
   * One row per child, so the row index lines up with i_specs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDriverAction.num_inh_attrs];

  // Always return false in this class
  public final boolean hasForward() {
    return false;
  }

  // Should never be called
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:driver:printAllSemanticErrorsHelp erroneously claimed to forward");
  }


  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public final boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  // Access to local attributes
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Holds either the raw value passed to a constructor or, once getChild_specs has run, the
   * demanded list; getChildLazy returns whatever is currently stored.
   */
  private Object child_specs;

  @SuppressWarnings("unchecked")
  public final ConsCell getChild_specs() {
    // The demanded value is written back into the field, so later calls reuse it instead of
    // demanding the original again.
    return (ConsCell) (child_specs = Util.demand(child_specs));
  }

  /**
   * All other constructors funnel into this one; isUniqueInvocation goes to the superclass, and
   * updateAnnos later checks it through isUnique.
   */
  public PprintAllSemanticErrorsHelp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p0) {
    super(isUniqueInvocation);
    this.child_specs = p0;
  }

  public PprintAllSemanticErrorsHelp(final NOriginInfo origin, final Object p0) {
    this(origin, false, p0);
  }

  public PprintAllSemanticErrorsHelp(final boolean isUniqueInvocation, final Object p0) {
    this(null, isUniqueInvocation, p0);
  }

  public PprintAllSemanticErrorsHelp(final Object p0) {
    this(null, p0);
  }

  /**
   * A null array returns this same node. A non-null array must be empty because the production has
   * no annotations, and it yields a new non-unique node sharing the child.
   */
  public final PprintAllSemanticErrorsHelp updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    // Passes the raw field rather than getChild_specs(), so copying the node does not force the
    // list.
    return new PprintAllSemanticErrorsHelp(child_specs);
  }

  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "specs";
    default:
      return null;
    }
  }

  /**
   * The specs list already holds decorated nodes, so the child itself is not decorated here and
   * every index reports false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
    default:
      return false;
    }
  }

  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_specs();
    default:
      return null;
    }
  }

  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_specs;
    default:
      return null;
    }
  }


  // Access to site of decoration for a decorable child.
  public Lazy getChildDecSite(final int index) {
    // No child is decorable, so no index has a decoration site.
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node keeps no decoration state of its own, so undecorating returns it unchanged.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public final String getName() {
    return "silver:compiler:driver:printAllSemanticErrorsHelp";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }

  /**
   * Fills the shared synthesized-attribute table. Both entries are Lazy objects evaluated per
   * decorated node, with context giving access to the specs child.
   */
  static void initProductionAttributeDefinitions() {
     { final int SYNTHESIZED_CONSTANT = silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction; synthesizedAttributes[SYNTHESIZED_CONSTANT] = new Lazy() {public final Object eval(final DecoratedNode context) {

// Prints the errors of each spec in turn; yields 0 only if no spec contains errors, otherwise 20

  final common.OriginContext originCtx = context.originCtx;
  
// Each step is wrapped in a Thunk, so nothing, including the list itself, is computed until the
// outer IO value is demanded.
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<ConsCell> matchExpr = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
// childAsIs reads the child without further decoration, consistent with isChildDecorable returning
// false.
return ((ConsCell)(context.childAsIs(PprintAllSemanticErrorsHelp.i_specs)));} });
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<silver.core.NIO> matchFail = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { 
// Fallback used when neither the nil nor the non-nil branch returns. It raises a runtime error
// through Perror that carries the source position of the match.
return (silver.core.NIO)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:DriverAction.sv:58:4\n")));} });
// The scrutinee is the demanded specs list. The non-empty branch is tested first, then the empty
// branch, then the fallback.
return new PatternLazy<ConsCell,silver.core.NIO>() { public final silver.core.NIO eval(final DecoratedNode context, final ConsCell matchValue) { final ConsCell scrutinee = matchValue;
// Head and tail are each wrapped lazily, so a spec is not touched until a later step reads one of
// its attributes.
if(!scrutinee.nil()) { final common.Thunk<DecoratedNode> head = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
return ((DecoratedNode)scrutinee.head());} });
final common.Thunk<ConsCell> rest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
return (scrutinee.tail());} });
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<silver.core.NIO> matchFailInner = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { 
return (silver.core.NIO)((common.Thunk)matchFail).eval();} });
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { 
return (silver.core.NIO)((common.Thunk)matchFailInner).eval();} });
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<ConsCell> tail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { 
return (ConsCell)((common.Thunk)rest).eval();} });
return new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<DecoratedNode> spec = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
return (DecoratedNode)((common.Thunk)head).eval();} });
// applySecond with the IO Apply instance runs the printing action first and keeps only the second
// action's result. This makes a spec's messages appear before those of later specs, and the
// printed output has no effect on the status.
return (silver.core.NIO)common.Util.uncheckedCast(silver.core.PapplySecond.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// unless skips printing when its condition holds, here when grammarErrors is an empty list, so a
// spec with no messages produces no output at all.
return common.Util.uncheckedCast(silver.core.Punless.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);} }));} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return silver.core.Peprintln.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// Builds the text from nested String appends: the literal prefix, the spec's declared name, a
// newline, then the rendered messages, so one heading line precedes each spec's block.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new StringCatter("Errors for ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new StringCatter("\n")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// flatMap with the String Monoid renders every error and concatenates the resulting strings in
// list order, adding no separator of its own.
return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_String(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// renderMessages is partially applied at argument index 0 with the spec's grammarSource, leaving
// each error as the remaining argument.
return PrenderMessages.factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);} })});} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);} })));} })}, null);} })}, null);} })}, null);} }));} })));} }), new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() { public final silver.core.NIO eval() { final common.Thunk<Boolean> containsErrors = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
// Computes this spec's share of the status separately from the printing test.
// grammarContainsErrors receives the spec's error list and the warnError value read from the
// CmdArgs in the spec's inherited config.
return PgrammarContainsErrors.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return ((DecoratedNode)spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// config is an inherited attribute of the spec, so it must already be supplied where the spec was
// decorated; this node supplies no inherited attributes to it.
return ((DecoratedNode)((DecoratedNode)spec.eval()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec)).synthesized(Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);} }));} });
// Maps over the tail's IO result: the lambda returns 0 only when this spec has no errors and the
// tail returned 0. Take three specs where only the second has errors: the empty tail gives 0, the
// third keeps 0, the second turns it into 20, and the first keeps 20. Because of short-circuiting,
// the tail's value is not read once containsErrors is true.
return (silver.core.NIO)(new silver.core.Isilver_core_Functor_silver_core_IO()).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.NodeFactory<Integer>() { @Override  public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (!((Boolean)(containsErrors.eval())).booleanValue() && ((Integer)common.Util.demandIndex(args, 0)).intValue() == 0 ? Integer.valueOf(0).intValue() : 20);}  @Override public final common.TypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer"));}  @Override public final String toString() {return "lambda at silver:compiler:driver:DriverAction.sv:58:4";}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// Recursion on the rest of the list. A new non-unique node over the tail thunk is decorated with
// this context as parent and no inherited attributes, and its run attribute is read, so the
// nesting depth equals the list length.
return (new PprintAllSemanticErrorsHelp((boolean)false, tail)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction);} })}, null);} })));} }).eval();} }).eval();} }).eval();} }).eval();}
// Base case: an empty list gives pure 0, so an empty specs list prints nothing and yields status
// 0.
if(scrutinee.nil()) { return (silver.core.NIO)new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new common.OriginContext(context.getNode(), null), new Object[] {0}, null); }
return (silver.core.NIO)matchFail.eval();} }.eval(context, (ConsCell)matchExpr.eval());} }).eval();} }).eval();


}
// Source span attached to the run equation.
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(8), Integer.valueOf(1607), Integer.valueOf(2113));} };}
{ final int SYNTHESIZED_CONSTANT = silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction; synthesizedAttributes[SYNTHESIZED_CONSTANT] = new Lazy() {public final Object eval(final DecoratedNode context) {

  final common.OriginContext originCtx = context.originCtx;
  
// The order attribute is the constant 1 for every node of this production, regardless of the
// specs.
return 1;

}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(16), Integer.valueOf(2117), Integer.valueOf(2131));} };}
  }

  public static final RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> {
  
    /**
     * Rebuilds a node from an AST. It checks that the requested result type unifies with
     * DriverAction and that exactly one child and no annotations were given, then reifies the
     * child as a list of decorated RootSpec.
     */
    public PprintAllSemanticErrorsHelp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    Object p0 = null;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
    // Fails when the caller asks for a different nonterminal; the error names both the requested
    // and the found type.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllSemanticErrorsHelp AST.");
    if(childASTs.length != 1)
      throw new SilverError("Production silver:compiler:driver:printAllSemanticErrorsHelp expected 1 child(ren), but got " + childASTs.length + ".");
  
    final String[] expectedAnnotationNames = new String[] {

    };
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:driver:printAllSemanticErrorsHelp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+ Util.namesToString(annotationNames, "none") + ".");

        try {
      // The expected child type is spelled out as a list of Decorated RootSpec, so reification
      // checks the child AST against it.
      p0 = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
    } catch(common.exceptions.SilverException e) {
      // Wraps any reification failure with the production name and the child name, so the error
      // trace identifies where reification failed.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:printAllSemanticErrorsHelp", childNames[0], 1, 0, e);
    }
    return new PprintAllSemanticErrorsHelp(p0);
  }
  
      /**
       * Takes children[0] as the specs child without checks; annos is not read.
       */
      public PprintAllSemanticErrorsHelp constructDirect(final Object[] children, final Object[] annos) {    
    int counter = 0;
    final Object p0 = children[counter];
    counter++;counter = 0;

    return new PprintAllSemanticErrorsHelp(p0);
  }

    public String getName() {
      return "silver:compiler:driver:printAllSemanticErrorsHelp";
    }

    public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }

    public String getTypeUnparse() {
      // Type signature text showing the inherited attributes that the decorated specs carry,
      // including the config that run reads.
      return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec with {silver:compiler:definition:env:compiledGrammars, :config, :grammarFlowTypes, :productionFlowGraphs, silver:compiler:driver:util:astDependentGrammars, :ifcDependentGrammars}])";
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

  public RTTIManager.Prodleton<PprintAllSemanticErrorsHelp> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDriverAction> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDriverAction> {
    public final NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory calls always build non-unique nodes; neither the annotations array nor the origin
      // context is used.
      return new PprintAllSemanticErrorsHelp(false, children[0]);
    }
  
    public final AppTypeRep getType() {
      // A one-argument function type from a list of decorated RootSpec to DriverAction, matching
      // the child type used in reify.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }

    public final String toString() {
      return "silver:compiler:driver:printAllSemanticErrorsHelp";
    }
  }
}
