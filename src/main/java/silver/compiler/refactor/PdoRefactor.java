/*
 * Defines a driver action node that holds a decorated command-argument record and a list of
 * decorated root specs. Its run attribute prints a notice, then applies refactorSpec to each spec,
 * and yields an IO result of 0. Children are stored possibly lazy and are forced on first access
 * through the getChild accessors, which cache the forced value. The static arrays describe
 * attribute slots shared by every instance, and synthesizedAttributes is filled by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds a node from an AST after
 * checking its type, arity and annotations, while Factory builds one directly from a child array.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Peprintln;
import silver.core.Ploc;
import silver.core.Ptraverse_;

public final class PdoRefactor extends NDriverAction {
/**
 * Indices of the two children, matching the order of childNames and of the constructor arguments:
 * getChild(0) returns a and getChild(1) returns specs.
 */
public static final int i_a = 0;
public static final int i_specs = 1;
public static final String[] childNames = new String[] { "a", "specs" };
/**
 * Both entries are null, and the child types are instead spelled out as TypeReps in reify and
 * Factory.getType.
 */
public static final String[] childTypes = new String[] { null, null };
/**
 * The local slot count comes from the package Init class, and every per-local array below is sized
 * by it, so getLocal(i) and the other local accessors accept indices 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_doRefactor;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer dimension has one entry per child, and the inner arrays are not allocated here, so
 * getChildInheritedAttributes returns null for a child whose entry has not been assigned.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Children may be thunks or values and are stored unforced; only isUniqueInvocation is passed to
 * the superclass.
 */
public PdoRefactor(final NOriginInfo origin, boolean isUniqueInvocation, Object _a, Object _specs) {
  super(isUniqueInvocation);
  this.a = _a;
  this.specs = _specs;
}
/**
 * The shorter overloads all delegate to the four-argument constructor, with origin defaulting to
 * null and isUniqueInvocation to false.
 */
public  PdoRefactor(final NOriginInfo origin, Object _a, Object _specs) {
  this(origin, false, _a, _specs);
}
public  PdoRefactor(boolean isUniqueInvocation, Object _a, Object _specs) {
  this(null, isUniqueInvocation, _a, _specs);
}
public  PdoRefactor(Object _a, Object _specs) {
  this(null, false, _a, _specs);
}
private Object a;
public final DecoratedNode getChild_a() {
  // Util.demand forces the stored child, and the result is written back into the field, so later
  // calls and getChildLazy see the forced DecoratedNode without evaluating it again; a value that
  // is not a DecoratedNode fails here with ClassCastException.
  DecoratedNode undecA = (DecoratedNode)Util.demand(a);
  a = undecA;
  return undecA;
}
private Object specs;
public final ConsCell getChild_specs() {
  // Same force-and-cache pattern as getChild_a, producing the list of decorated root specs.
  ConsCell undecSpecs = (ConsCell)Util.demand(specs);
  specs = undecSpecs;
  return undecSpecs;
}
/**
 * Both children are declared with Decorated types (see reify), so neither is marked for
 * decoration, and any other index also yields false.
 */
@Override public boolean isChildDecorable(int i) {
  switch (i) {
  case 0 :
    {
      return false;
    }
  case 1 :
    {
      return false;
    }
  default:
    return false;
  }
}
@Override public Object getChild(int i) {
  switch (i) {
  case 0 :
    {
      return getChild_a();
    }
  case 1 :
    {
      return getChild_specs();
    }
  default:
    return null;
  }
}
/**
 * Returns the raw field without forcing it, which is the original thunk before the first getChild
 * call and the forced value after it.
 */
@Override public Object getChildLazy(int i) {
  switch (i) {
  case 0 :
    {
      return a;
    }
  case 1 :
    {
      return specs;
    }
  default:
    return null;
  }
}
/**
 * Neither child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(int i) {
  switch (i) {
  default:
    return null;
  }
}
@Override public final int getNumberOfChildren() {
  return 2;
}
public Lazy getSynthesized(int i) {
  return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(int i) {
  return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(int i) {
  return childInheritedAttributes[i];
}
/**
 * Undecorating yields this same instance.
 */
public Node evalUndecorate(DecoratedNode context) {
  return this;
}
@Override public boolean hasForward() {
  return false;
}
/**
 * Reached only if a caller ignores hasForward, which is always false here, so it throws instead of
 * returning a forward.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:refactor:doRefactor erroneously claimed to forward");}
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
public boolean getLocalIsForward(int i) {
  return localIsForward[i];
}
public boolean isLocalDecorable(int i) {
  return localDecorable[i];
}
public Lazy getLocal(int i) {
  return localAttributes[i];
}
public Lazy getLocalDecSite(int i) {
  return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(int i) {
  return occurs_local[i];
}
public String getName() {
  return "silver:compiler:refactor:doRefactor";
}
public final TypeRep getType() {
  // A new BaseTypeRep is built on every call.
  return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
}
static void initProductionAttributeDefinitions() {
  // run: print a notice, then refactor every root spec
  synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Assembles ap(map(f, notice), traversal): map applies the curried constant f to the Unit from
    // eprintln, which gives a Unit -> Integer function, and ap feeds it the Unit from traverse_,
    // so the action's result is always 0.
    return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new NodeFactory<common.NodeFactory<Integer>>() {
  public final common.NodeFactory<Integer> invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {return new common.NodeFactory<Integer>() {
  public final  Integer invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
return 0;}

public final common.TypeRep getType() {
 // Type of the inner function: Unit -> Integer.
 return new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer"));
}
public final String toString() {
 return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4";
}
};}

public final TypeRep getType() {
 // Type of the outer curried function: Unit -> (Unit -> Integer).
 return new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("Integer")));
}
public final String toString() {
 return "lambda at silver:compiler:refactor:BuildProcess.sv:62:4";
}
}, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
return Peprintln.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Applying Refactoring."));
}
})}, null);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
// childAsIsLazy hands over the specs list without forcing it, and traverse_ runs refactorSpec on
// each decorated RootSpec inside the IO applicative, discarding the per-spec results.
return Util.uncheckedCast(Ptraverse_.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Applicative_silver_core_IO(), PrefactorSpec.factory, context.childAsIsLazy(i_specs)));
}
})}, null);
  }
// Source span reported for errors raised while evaluating run.
public final NLocation getSourceLocation() {
 return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/refactor/BuildProcess.sv"), 61, 12, 65, 3, 1619, 1716);
}
};
  synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Constant order value; neither child is demanded to compute it.
    return 4;
  }
  public final NLocation getSourceLocation() {
 return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/refactor/BuildProcess.sv"), 66, 14, 66, 15, 1732, 1733);
}
};
}
 /**
  * A single shared Prodleton instance, which getProdleton returns for every node.
  */
 public static final RTTIManager.Prodleton<PdoRefactor> prodleton = new Prodleton();

public final static class Prodleton extends common.RTTIManager.Prodleton<PdoRefactor> {
/**
 * Validates before building: the requested type must unify with DriverAction, exactly two child
 * ASTs must be given, and the annotation names must equal the empty array, so any annotation is
 * rejected. Each failure throws SilverError; for example, three child ASTs give "expected 2
 * child(ren), but got 3."
 */
public  PdoRefactor reify(NAST origAST, ConsCell rules, TypeRep _resultType, NAST[] _childASTs, String[] _annotationNames, NAST[] _annotationASTs) {
  PdoRefactor result;
  // Checked only when the JVM runs with assertions enabled.
  assert _annotationNames.length == _annotationASTs.length;

  final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
  if (!TypeRep.unify(_resultType, givenType))
    throw new SilverError("reify is constructing "+_resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:refactor:doRefactor AST.");  
  if (_childASTs.length != 2)
    throw new SilverError("Production silver:compiler:refactor:doRefactor expected 2 child(ren), but got " + _childASTs.length + ".");
  String[] expect__annotationNames = new String[]{};
  if (Arrays.equals(_annotationNames, expect__annotationNames) == false)
    throw new SilverError("Production silver:compiler:refactor:doRefactor expected " + Util.namesToString(expect__annotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annotationNames, "none") + ".");
    
  Object _child_a = null;
  // Each child is reified against its declared type, and a failure is rethrown as
  // ChildReifyTraceException carrying the production name, the child name, the child count 2 and
  // the child's index.
  try { _child_a = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")), _childASTs[0]); } 
  catch (SilverException silverExcept) { throw new ChildReifyTraceException("silver:compiler:refactor:doRefactor", "a", 2, 0, silverExcept); }
  Object _child_specs = null;
  try { _child_specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), _childASTs[1]); } 
  catch (SilverException silverExcept) { throw new ChildReifyTraceException("silver:compiler:refactor:doRefactor", "specs", 2, 1, silverExcept); }
    
  result = new PdoRefactor(_child_a, _child_specs);
  
  return result;
}
public  PdoRefactor constructDirect(Object[] children, Object[] annos) {
  // Takes the children by position, a then specs, and ignores annos; no type check happens on this
  // path.
  int counter = 0; Object childA = children[counter]; counter++; Object childSpecs = children[counter]; counter++;
  counter = 0;
  return new PdoRefactor(childA, childSpecs);
}
public String getName() {
  return "silver:compiler:refactor:doRefactor";
}
public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
  return NDriverAction.nonterminalton;
}
public String getTypeUnparse() {
  return "top::DriverAction ::= a::Decorated CmdArgs specs::[Decorated RootSpec] ";
}
public int getChildCount() {
  return 2;
}
public int getAnnoCount() {
  return 0;
}
public String[] getOccursInh() {
  return occurs_inh;
}
public String[] getChildNames() {
  return PdoRefactor.childNames;
}
public String[] getChildTypes() {
  return PdoRefactor.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
  return PdoRefactor.childInheritedAttributes;
}
 }
 public @Override RTTIManager.Prodleton<PdoRefactor> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NDriverAction> factory = new Factory();

public final static class Factory extends NodeFactory<NDriverAction> {
/**
 * Ignores originCtx and annotations; children[0] and children[1] become a and specs.
 */
public final NDriverAction invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
  return new PdoRefactor(children[0], children[1]);
}
public final common.AppTypeRep getType() {
 // Describes the constructor as a two-argument function from Decorated CmdArgs and a list of
 // Decorated RootSpec to DriverAction.
 return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(2, new String[0])), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
}
public final String toString() {
 return "silver:compiler:refactor:doRefactor";
}
}
}
