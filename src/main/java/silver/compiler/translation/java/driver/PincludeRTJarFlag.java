/*
 * Defines a command-line-argument node that records one runtime jar string and defers everything
 * else to the remaining arguments. The node forwards to its rest child, so any attribute without
 * an equation here is answered by rest. Its one equation, for includeRTJars, prepends s to the
 * list that the forward produces. Static tables hold attribute definitions shared by all
 * instances, and initProductionAttributeDefinitions fills the synthesized one. Prodleton rebuilds
 * the node from a reflected AST, and Factory builds it from a positional child array.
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
import common.Thunk;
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

public final class PincludeRTJarFlag extends  NCmdArgs  {
//Child indices
public static final int i_s = 0;
/**
 * These indices drive every child switch below: s is a plain String child and rest is the
 * decorable CmdArgs child.
 */
public static final int i_rest = 1;
//Child name index
public static final String[] childNames = new String[]{"s", "rest"};
//Child type indices
public static final String[] childTypes = new String[]{null, "silver:util:cmdargs:CmdArgs"};
//Num locals
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_driver_includeRTJarFlag;
//Occurs
public static final String[] occurs_local = new String[num_local_attrs];
//Synthesized inits
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
//Inherited inits
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
//Local inits
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
//Forward inheriteds
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
//Local isForward
public static final boolean[] localIsForward = new boolean[num_local_attrs];
//Inherited context type variable indexes
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Children are held as possibly lazy values until first demanded; the getters then replace each
 * field with its forced result.
 */
private Object s;
private Object rest;
static {
// Only rest (index 1) gets an inherited-attribute table, since s is not decorable;
// childInheritedAttributes[0] stays null.
childInheritedAttributes[1]= new common.Lazy[num_inh_attrs];
}
/**
 * origin is accepted but not stored here; the shorter overloads default origin to null and
 * isUnique to false.
 */
public PincludeRTJarFlag(final NOriginInfo origin, boolean isUnique, final Object s, final Object rest) { 
super(isUnique);
this.s = s;
this.rest = rest ;
}
public PincludeRTJarFlag(final NOriginInfo origin, final Object s, final Object rest) {
this(origin, false, s, rest);
}
public PincludeRTJarFlag(final boolean isUnique, final Object s, final Object rest) {
this(null, isUnique, s, rest);
}
public PincludeRTJarFlag(final Object s, final Object rest) {
this(null, s, rest);
}

/**
 * Forces the child once and caches it in the field, so later calls and getChildLazy see the
 * evaluated StringCatter instead of the thunk.
 */
public final StringCatter getChild_s() {
  StringCatter result = (StringCatter) Util.demand(s) ;
  s = result;
  return result;
}
public final NCmdArgs getChild_rest() {
  NCmdArgs result = (NCmdArgs) Util.demand(rest) ;
  rest = result;
  return result;
}

/**
 * With no new annotation values the same node is returned. Otherwise the array must be empty, as
 * this production has no annotations, and a fresh non-unique copy sharing the current children is
 * built.
 */
public final PincludeRTJarFlag updateAnnos(Object[] newValues) {
 assert(!isUnique);
 if (newValues == null) {
  return this;
 } else {
  assert(newValues.length == 0);
  return new PincludeRTJarFlag(s, rest);
  }
}
public String getNameOfChild(final int childIndex) {
  switch(childIndex) {
    case i_s:
      return "s";
    case i_rest:
      return "rest";
    default:;
  }
  return null;
}

public boolean isChildDecorable(final int childIndex) {
  switch(childIndex) {
    case i_s:
	  return false;
    case i_rest:
	  return true;
    default:return false;
  }
}

public Object getChild(final int childIndex) {
  switch(childIndex) {
    case i_s:
      return this.getChild_s();
    case i_rest:
      return this.getChild_rest();
    default:;
  }
  return null;
}

/**
 * Returns the stored field as is, which stays the unevaluated value until the matching getChild
 * call has cached the forced one.
 */
public Object getChildLazy(final int childIndex) {
  switch(childIndex) {
    case i_s:
      return this.s;
    case i_rest:
      return this.rest;
    default:;
  }
  return null;
}

/**
 * rest is decorated where the forward is: its decoration site evaluates to the forward of the
 * decorated node, tying the child to the forward built by evalForward. s has no site because it is
 * never decorated.
 */
public common.Lazy getChildDecSite(final int childIndex) {
  switch(childIndex) {
    case i_s:
      return null;
    case i_rest: return new common.Lazy() {
public final Object eval(final DecoratedNode context) {
return context.forward(); } };
    default:;
  }
  return null;
}

public final int getNumberOfChildren()  {
  return  2 ;
}

public Lazy getSynthesized(int index)  {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int inhIndex)  {
  return localInheritedAttributes[inhIndex];
}

public Lazy[] getChildInheritedAttributes(int i)  {
  return childInheritedAttributes[i];
}

/**
 * Rebuilds the node with s as stored and rest replaced by the lazily undecorated child.
 */
public  Node evalUndecorate(final DecoratedNode context) {
 return new PincludeRTJarFlag(s, context.childUndecoratedLazy(i_rest));}

public final boolean hasForward() {
  return true;
}

/**
 * The forward is the decorated rest child itself, so every attribute without an equation here is
 * read from rest.
 */
public  Node evalForward(final DecoratedNode context) {
 return new DecorationSiteWrapper(context.childDecorated(i_rest));}

public common.Lazy[] getForwardInheritedAttributes()  {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int index)  {
  return localIsForward[index];
}

public final boolean isLocalDecorable(int index)  {
  return localDecorable[index];
}

public final Lazy getLocal(int index)  {
  return localAttributes[index];
}

public final Lazy getLocalDecSite(final int index)  {
  return localDecSites[index];
}

public final int getNumberOfLocalAttrs()  {
  return  num_local_attrs ;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public final String getName()  {
  return "silver:compiler:translation:java:driver:includeRTJarFlag";
}

public final TypeRep getType()  {
  return new BaseTypeRep( "silver:util:cmdargs:CmdArgs" );
}

/**
 * Fills the shared synthesized-attribute table; until this runs, the includeRTJars slot is null.
 * Example: includeRTJarFlag("a.jar", includeRTJarFlag("b.jar", R)) yields a.jar, then b.jar, then
 * whatever R gives for includeRTJars.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
 // s is taken as-is without forcing, and the tail is a thunk. The forward's list is therefore
 // computed only when the list is walked past its head.
 final OriginContext originCtx = context.originCtx; final Object result = (new ConsCell(context.childAsIsLazy(PincludeRTJarFlag.i_s), new Thunk<Object>(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return context.forward().synthesized(Init.silver_compiler_translation_java_driver_includeRTJars__ON__silver_util_cmdargs_CmdArgs); }})));
return result;}

// Reports where this equation is defined in the grammar source, as file, line and column range and
// character offsets.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(49), Integer.valueOf(1338), Integer.valueOf(1385)); }};
}
public static final class Prodleton extends RTTIManager.Prodleton<PincludeRTJarFlag> {
public Prodleton() {
}
/**
 * Checks in order that the requested type unifies with CmdArgs, that exactly two child ASTs are
 * present and that no annotations are given. Each failed check raises SilverError. It then reifies
 * s as String and rest as CmdArgs.
 */
public PincludeRTJarFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
//Check type of node being constructed
TypeRep givenType= new BaseTypeRep("silver:util:cmdargs:CmdArgs");
if (!TypeRep.unify(resultType, givenType)) {
  throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:translation:java:driver:includeRTJarFlag AST.");
}
if (childASTs.length != 2) {
  throw new SilverError("Production silver:compiler:translation:java:driver:includeRTJarFlag expected " + 2 + " child(ren), but got " + childASTs.length + ".");
}

final String[] expectedAnnotationNames = new String[]{};

if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production " + "silver:compiler:translation:java:driver:includeRTJarFlag" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}


// counter tracks the child index, so a failure in either child is reported as child 0 or 1 of 2
// through ChildReifyTraceException.
int counter;
Object s = null;
Object rest = null;
counter = 0;
try { s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[counter]); } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:translation:java:driver:includeRTJarFlag", "s", 2, counter, e);}
counter++;
try { rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[counter]); } catch (SilverException e) {throw new ChildReifyTraceException("silver:compiler:translation:java:driver:includeRTJarFlag", "rest", 2, counter, e);}
counter++;counter= 0;return new PincludeRTJarFlag(
s,
rest
);
}
/**
 * Takes the first two entries of originalChildren positionally and ignores annotations; a shorter
 * array throws ArrayIndexOutOfBoundsException.
 */
public PincludeRTJarFlag constructDirect(final Object[] originalChildren, final Object[] annotations) {
  int counter = 0;
  final Object s = (originalChildren[counter]);
  counter++;
  final Object rest = (originalChildren[counter]);
  counter++;
  counter = 0;
  return new PincludeRTJarFlag(
  s,
  rest
);
}
public final String getName() {
  return "silver:compiler:translation:java:driver:includeRTJarFlag";
}
public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
  return NCmdArgs.nonterminalton;
}
public final String getTypeUnparse() {
    return "(silver:util:cmdargs:CmdArgs ::= String silver:util:cmdargs:CmdArgs)";
}
public final int getChildCount() {
    return 2;
}
public final int getAnnoCount() {
    return 0;
}
public String[] getOccursInh() {
    return PincludeRTJarFlag.occurs_inh;
}
public String[] getChildNames() {
    return PincludeRTJarFlag.childNames;
}
public String[] getChildTypes() {
    return PincludeRTJarFlag.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
    return PincludeRTJarFlag.childInheritedAttributes;
}
}
public static final RTTIManager.Prodleton<PincludeRTJarFlag> prodleton = new Prodleton();


public RTTIManager.Prodleton<PincludeRTJarFlag> getProdleton() {
return prodleton; }
public static final NodeFactory<NCmdArgs> factory = new Factory();

public static final class Factory extends NodeFactory<NCmdArgs> {
public Factory() {}
/**
 * Builds a non-unique node straight from the first two children; originCtx and annotations are not
 * used.
 */
public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PincludeRTJarFlag(false, children[0], children[1]);
 }

@Override
public final AppTypeRep getType() {
// Curried type: a two-argument function taking String, then CmdArgs, and returning CmdArgs.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
}

@Override
public final String toString() {
return "silver:compiler:translation:java:driver:includeRTJarFlag";
}
}
}
