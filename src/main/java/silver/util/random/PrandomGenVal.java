/*
 * Wraps a random generator as a tree node whose attributes run it. A local attribute runs the
 * child generator with the incoming state from the inherited randomIn. randomValue reads the first
 * part of that result and randomOut reads the second. The child is held lazily, demanded on first
 * access and then cached. The node never forwards, and its type is RandomVal over the same type
 * variable as the child's RandomGen. Static tables filled by initProductionAttributeDefinitions
 * hold the attribute definitions, a Prodleton rebuilds nodes from ASTs, and a Factory builds them
 * from child arrays.
 */
package silver.util.random;

public final class PrandomGenVal extends silver.util.random.NRandomVal {

/**
 * Index of the only child, g, used by the child arrays and the switch cases below.
 */
public static final int i_g = 0;
public static final String[] childNames = new String[]{"g"};
public static final String[] childTypes = new String[]{null};
public static final int num_local_attrs = silver.util.random.Init.count_local__ON__silver_util_random_randomGenVal;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These static arrays are shared by every instance and indexed by slot numbers from Init.
 * initProductionAttributeDefinitions stores the definitions into them, so they hold null until it
 * runs.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.random.NRandomVal.num_syn_attrs];
/**
 * One entry per child; initProductionAttributeDefinitions sets no inherited equations for g, so
 * the inner array is left null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.random.NRandomVal.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * g is stored as given, possibly as a thunk, and is not evaluated here.
 */
public PrandomGenVal(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object g) {
super(isUniqueInvocation);
this.g = (Object) g;
}

public PrandomGenVal(final silver.core.NOriginInfo origin, final Object g) {
// The shorter constructors fill in defaults: uniqueness false and origin null.
this(origin, false, g);
}

public PrandomGenVal(final boolean isUniqueInvocation, final Object g) {
this((silver.core.NOriginInfo) null, isUniqueInvocation, g);
}

public PrandomGenVal(final Object g) {
this((silver.core.NOriginInfo) null, g);
}

private Object g;
public final silver.core.NRandomGen getChild_g() {
// Demanding forces g if it is still a thunk; storing the result back means later calls and
// getChildLazy get the evaluated generator.
silver.core.NRandomGen x = (silver.core.NRandomGen) common.Util.demand(g);
g = (Object) x;
return x;
}

public boolean isChildDecorable(final int childIndex) {
switch(childIndex) {
// g is not decorable, and any other index also answers false.
case 0: return false;
default: return false;
}
}

public Object getChild(final int i) {
switch(i) {
case 0: return this.getChild_g();
// Indices other than 0 return null rather than throwing.
default: return null;
}
}

public Object getChildLazy(final int i) {
switch(i) {
case 0: return this.g;
default: return null;
}
}

public common.Lazy getChildDecSite(final int i) {
switch(i) {

// No child has a decoration site, so every index gives null.
default: return null;
}
}

public final int getNumberOfChildren() { return 1; }

public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
public common.Node evalUndecorate(common.DecoratedNode context) {
// Undecorating returns this same node.
return this;
}

public boolean hasForward() {
return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
// hasForward returns false, so reaching this means a caller ignored that answer.
throw new common.exceptions.SilverInternalError("Production silver:util:random:randomGenVal erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int key) { return localIsForward[key]; }
public boolean isLocalDecorable(int key) { return localDecorable[key]; }
public common.Lazy getLocal(int index) { return localAttributes[index]; }
public common.Lazy getLocalDecSite(int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

public String getName() {
return "silver:util:random:randomGenVal";
}

public final common.TypeRep getType() {
// The child's type is unified with RandomGen of a fresh variable, which binds that variable to the
// child's element type; the returned RandomVal type reuses it. Calling getChild_g here forces the
// child. A mismatch or any Silver exception is wrapped to name the child and the production.
final common.VarTypeRep freshTypeVar = new common.VarTypeRep(); try {
if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar), common.Reflection.getType(getChild_g()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
} } catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 'g' of production 'silver:util:random:randomGenVal'", e);
} return new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar);
}
static void initProductionAttributeDefinitions() {

// The local result runs the child generator, passing the inherited randomIn lazily and the child
// as-is. The call gets a new origin context that points at this node.
localAttributes[silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomGenVal] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx; return silver.util.random.PrunTokenRandomGen.invoke(new common.OriginContext((common.Node) context.getNode(), null), context.contextInheritedLazy(silver.util.random.Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal), context.childAsIsLazy(0));
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), java.lang.Integer.valueOf(78), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(78), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(2614), java.lang.Integer.valueOf(2648)); }};

synthesizedAttributes[silver.util.random.Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
// The local result is a pair, and randomValue is its first part. randomOut below takes the second
// part of the same local, so the value and the next state come from one run.
common.OriginContext originCtx = context.originCtx; return ((silver.core.Afst)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_fst();
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), java.lang.Integer.valueOf(79), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(79), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(2670), java.lang.Integer.valueOf(2678)); }};

synthesizedAttributes[silver.util.random.Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx; return common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomGenVal)).getAnno_silver_core_snd());
}
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2698), java.lang.Integer.valueOf(2706)); }};
}

public static final common.RTTIManager.Prodleton<PrandomGenVal> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PrandomGenVal> {

public PrandomGenVal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
// The requested result type must unify with RandomVal of a fresh variable. That same variable then
// types the child as RandomGen of it, so the element type carries from the result to the child.
final common.VarTypeRep freshTypeVar = new common.VarTypeRep(); final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar); if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomGenVal AST.");
}
// Only one child AST and no annotations are accepted; any other shape fails with an error naming
// what was expected and what was found.
if ((childASTs.length != 1)) {
throw new common.exceptions.SilverError("Production silver:util:random:randomGenVal expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[]{};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:util:random:randomGenVal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object g = null; try {
g = (Object)common.Reflection.reify(rules, (new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar)), childASTs[0]);
} catch (common.exceptions.SilverException e) {
// A child failure is rethrown with the production and child names so the trace locates it.
throw new common.exceptions.ChildReifyTraceException("silver:util:random:randomGenVal", "g", 1, 0, e);
} return new PrandomGenVal(g);
}

/**
 * Builds directly from a child array without type checks; annos are not read, since the production
 * declares no annotations.
 */
public PrandomGenVal constructDirect(final Object[] children, final Object[] annos) {
int c = 0;
final Object g = children[c++];

c = 0;
return new PrandomGenVal(g);
}

public String getName() { return "silver:util:random:randomGenVal"; }
public common.RTTIManager.Nonterminalton<silver.util.random.NRandomVal> getNonterminalton() { return silver.util.random.NRandomVal.nonterminalton; }
public String getTypeUnparse() { return "top::RandomVal<a> ::= g::RandomGen<a> "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }


}
public common.RTTIManager.Prodleton<PrandomGenVal> getProdleton() { return prodleton; }
public static final common.NodeFactory<silver.util.random.NRandomVal> factory = new Factory();public static final class Factory extends common.NodeFactory<silver.util.random.NRandomVal> {
public Factory() {}
public final silver.util.random.NRandomVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is read.
return new silver.util.random.PrandomGenVal(children[0]);
}
/**
 * Describes the constructor as a one-argument function from RandomGen of a to RandomVal of a, with
 * one fresh type variable shared by both sides.
 */
public final common.AppTypeRep getType() { final common.VarTypeRep freshTypeVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar)); }
public final String toString() { return "silver:util:random:randomGenVal"; }
}
}
