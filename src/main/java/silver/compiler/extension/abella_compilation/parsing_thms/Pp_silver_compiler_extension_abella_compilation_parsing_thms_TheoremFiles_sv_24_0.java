/*
 * Represents one TheoremFile_c node built from four children: a Grammar_t token, a Qname_colon_t
 * token g, a ProofWater_c value extra and a ThmFileContents_c value thms. Both synthesized
 * attributes, defs and thms, are copied straight from the attributes of the same names on the
 * decorated thms child. As a result, a theorem file's definitions and theorems come entirely from
 * child 3, while the first three children are only type-checked and reified. Children are held as
 * possibly unevaluated objects and forced on typed access, and the attribute tables are static
 * arrays indexed by positions from Init. reify checks an AST before rebuilding the node, and
 * Factory builds one from an array of children.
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
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 extends NTheoremFile_c {
/**
 * Child positions 0 to 3; index 0 is named _G_3 here and in error messages, but its backing field
 * is grammar.
 */
public static final int i__G_3 = 0;
public static final int i_g = 1;
public static final int i_extra = 2;
public static final int i_thms = 3;
/**
 * Runtime classes of the children, in the same order as the index constants above.
 */
public static final Class<?>[] childTypes = new Class<?>[] { TGrammar_t.class, TQname_colon_t.class, NProofWater_c.class, NThmFileContents_c.class };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTheoremFile_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NTheoremFile_c.num_syn_attrs];
/**
 * One slot per child. Slots 2 and 3 get arrays sized by their nonterminal's inherited-attribute
 * count, while slots 0 and 1 (the two tokens) stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Backs child index i__G_3; each of the four fields holds the child value or a not-yet-demanded
 * value until its getter forces it.
 */
private Object grammar;
private Object g;
private Object extra;
private Object thms;
static {
childInheritedAttributes[2] = new Lazy[NProofWater_c.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NThmFileContents_c.num_inh_attrs];
}


/**
 * origin is accepted but not stored; the four-argument constructor passes null for it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0(final NOriginInfo origin, final Object grammar, final Object g, final Object extra, final Object thms) {
super();
this.grammar = grammar;
this.g = g;
this.extra = extra;
this.thms = thms;

}

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0(final Object grammar, final Object g, final Object extra, final Object thms) {
this(null, grammar, g, extra, thms);
}

/**
 * The demanded value is written back to grammar, so later accesses reuse it rather than forcing
 * again.
 */
public final TGrammar_t getChild__G_3() {
return(TGrammar_t)((grammar = Util.demand(grammar)));
}

public final TQname_colon_t getChild_g() {
return(TQname_colon_t)((g = Util.demand(g)));
}

public final NProofWater_c getChild_extra() {
return(NProofWater_c)((extra = Util.demand(extra)));
}

public final NThmFileContents_c getChild_thms() {
return(NThmFileContents_c)((thms = Util.demand(thms)));
}

/**
 * Indices outside 0 to 3 return null rather than throwing.
 */
public Object getChild(final int index) {
switch(index) {
case i__G_3: return getChild__G_3();
case i_g: return getChild_g();
case i_extra: return getChild_extra();
case i_thms: return getChild_thms();
default: return null;
}
}

/**
 * Returns stored fields without forcing, so callers may receive unevaluated values.
 */
public Object getChildLazy(final int index) {
switch(index) {
case i__G_3: return grammar;
case i_g: return g;
case i_extra: return extra;
case i_thms: return thms;
default: return null;
}
}

public final int getNumberOfChildren() {
return 4;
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
 * No forwarding, so evalForward must never be reached, and it throws if it is.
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
return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0.occurs_local[index];
}

public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0";
}

/**
 * Forces all four children and checks them in index order; the first child whose runtime type
 * fails to unify stops the method with a TraceException naming that child. If every check passes,
 * it returns TheoremFile_c.
 */
public final TypeRep getType() {
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Grammar_t"), Reflection.getType(this.getChild__G_3()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0'", e);

}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(this.getChild_g()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'g' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0'", e);

}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), Reflection.getType(this.getChild_extra()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'extra' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0'", e);

}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c"), Reflection.getType(this.getChild_thms()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'thms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0'", e);

}
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c");
}

/**
 * Both equations read from childDecorated(3), the thms child, and cast the result to ConsCell. The
 * local originCtx is read but not used.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return (ConsCell)context.childDecorated(3).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c);
}

};
// Same pass-through as defs, using the thms attribute of ThmFileContents_c.
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremFile_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return (ConsCell)context.childDecorated(3).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c);
}

};
}

/**
 * Checks the result type, then the child count, then the empty annotation list, before reifying
 * children 0 to 3 in order. For example, three child ASTs fail with "expected 4 child(ren), but
 * got 3." A failing child is reported with its name, the count 4 and its index.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 reify(final NAST origAST,
final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString()
+ ", but found " + givenType.toString()
+ " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 AST.");
}
if (childASTs.length != 4) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 expected "
+ 4 + " child(ren), but got " + childASTs.length
+ ".");
}
// No annotations are accepted, so any non-empty annotationNames fails this comparison.
final String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0 expected "
+ Util.namesToString(expectedAnnotationNames, "no")
+ " annotation(s), but got "
+ Util.namesToString(annotationNames, "none")
+ ".");
}
Object grammar = null;
Object g;
try {
	grammar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Grammar_t"), childASTs[0]);
	g = null;
} catch (final SilverException s) {
	// The first child is reported as "_G_3" at index 0, matching its index constant rather than
	// the field name.
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0", "_G_3", 4, 0, s);
}
Object extra;
try {
	g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[1]);
	extra = null;
} catch (final SilverException s) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0", "g", 4, 1, s);
}
Object thms;
try {
	extra = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), childASTs[2]);
	thms = null;
} catch (final SilverException s) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0", "extra", 4, 2, s);
}
// Last child; once this succeeds, all four locals hold reified values for the constructor.
try {
	thms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c"), childASTs[3]);
} catch (final SilverException s) {
	throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0", "thms", 4, 3, s);
}
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0(grammar, g, extra, thms);
}

/**
 * Passes children[0] to children[3] to the constructor in order; originCtx and annotations are
 * ignored.
 */
public static final class Factory extends NodeFactory<NTheoremFile_c> {
public final NTheoremFile_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0(children[0], children[1], children[2], children[3]);
}
/**
 * Describes a four-argument function from Grammar_t, Qname_colon_t, ProofWater_c and
 * ThmFileContents_c to TheoremFile_c. FunctionTypeRep(4) is applied to each argument type in turn
 * and finally to the result type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
  new AppTypeRep(
    new AppTypeRep(
      new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(4, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Grammar_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_24_0";
}
}
/**
 * Single shared factory instance for this production.
 */
public static final NodeFactory<NTheoremFile_c> factory = new Factory();
}
