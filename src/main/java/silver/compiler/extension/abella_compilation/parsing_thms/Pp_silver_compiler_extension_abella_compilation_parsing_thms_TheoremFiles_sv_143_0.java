/*
 * Represents one node of the ProofWater_c production that pairs a ProofWater_t token p with a
 * further ProofWater_c rest, so these nodes can chain into a right-nested sequence of tokens. Both
 * children are held as possibly unevaluated objects and are forced on first typed access, with the
 * forced value written back. The attribute tables are static arrays shared by every instance and
 * indexed by positions from Init. The production defines no attribute equations and never
 * forwards. reify rebuilds a node from an AST after checking type, child count and annotations,
 * and Factory builds one from an array of two children.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unchecked")
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 extends NProofWater_c {
/**
 * Child positions used by getChild, getChildLazy and reify: p is 0 and rest is 1.
 */
public static final int i_p = 0;
public static final int i_rest = 1;
public static final Class<?>[] childTypes = new Class<?>[] { TProofWater_t.class, NProofWater_c.class };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0;
/**
 * Sized by the local-attribute count from Init and read by getNameOfLocalAttr; nothing in this
 * class writes entries into it.
 */
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProofWater_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NProofWater_c.num_syn_attrs];
/**
 * One slot per child; only slot 1 (rest) gets an array in the static block, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds either the child value itself or a not-yet-demanded value until getChild_p forces it.
 */
private Object p;
private Object rest;
static {
childInheritedAttributes[1] = new Lazy[NProofWater_c.num_inh_attrs];
}


/**
 * origin is accepted but not stored; the two-argument constructor passes null for it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0(final NOriginInfo origin, final Object p, final Object rest) {
super();
this.p = p;
this.rest = rest;

}

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0(final Object p, final Object rest) {
this(null, p, rest);
}

/**
 * The demanded result replaces the field, so later calls and getChildLazy see the forced value
 * instead of forcing it again.
 */
public final TProofWater_t getChild_p() {
return(TProofWater_t)((p = Util.demand(p)));
}

public final NProofWater_c getChild_rest() {
return(NProofWater_c)((rest = Util.demand(rest)));
}

/**
 * Any index other than 0 or 1 yields null rather than an exception.
 */
public Object getChild(final int index) {
switch(index) {
case i_p: return getChild_p();
case i_rest: return getChild_rest();
default: return null;
}
}

/**
 * Returns the field as currently stored, without forcing it, so the result may still be
 * unevaluated.
 */
public Object getChildLazy(final int index) {
switch(index) {
case i_p: return p;
case i_rest: return rest;
default: return null;
}
}

public final int getNumberOfChildren() {
return 2;
}

public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * Since this returns false, evalForward must never be called, and it throws if it is.
 */
public boolean hasForward() {
return false;
}

public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}

public Lazy getLocal(final int key) {
return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0.occurs_local[index];
}

public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0";
}

/**
 * Forces both children and checks that each runtime type unifies with its declared type, wrapping
 * a failure in a TraceException that names the child. Only after both checks pass does it return
 * ProofWater_c.
 */
public final TypeRep getType() {
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_t"), Reflection.getType(this.getChild_p()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'p' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0'", e);

}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), Reflection.getType(this.getChild_rest()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0'", e);

}
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c");
}

/**
 * No equations are installed, so every entry of synthesizedAttributes stays null for this
 * production.
 */
static void initProductionAttributeDefinitions() {
}

/**
 * Checks run in order: result type, then child count, then annotations, then each child is reified
 * in position order. A failing child is reported with the production name, child name, child count
 * 2 and its index. For example, three child ASTs fail with "expected 2 child(ren), but got 3."
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 reify(final NAST origAST,
final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString()
+ ", but found " + givenType.toString()
+ " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 expected "
+ 2 + " child(ren), but got " + childASTs.length
+ ".");
}
final String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0 expected "
+ Util.namesToString(expectedAnnotationNames, "no")
+ " annotation(s), but got "
+ Util.namesToString(annotationNames, "none")
+ ".");
}
Object p = null;
Object rest;
try {
	p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_t"), childASTs[0]);
	rest = null;
} catch (final SilverException s) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0", "p", 2, 0, s);
}
try {
	rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), childASTs[1]);
} catch (final SilverException s) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0", "rest", 2, 1, s);
}
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0(p, rest);
}

/**
 * Builds a node from the first two entries of children in order; originCtx and annotations are
 * ignored.
 */
public static final class Factory extends NodeFactory<NProofWater_c> {
public final NProofWater_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0(children[0], children[1]);
}
/**
 * Describes a two-argument function from ProofWater_t and ProofWater_c to ProofWater_c, applying
 * one argument type at a time and then the result type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
  new AppTypeRep(
    new AppTypeRep(
      new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_143_0";
}
}
/**
 * Single shared factory instance for this production.
 */
public static final NodeFactory<NProofWater_c> factory = new Factory();
}
