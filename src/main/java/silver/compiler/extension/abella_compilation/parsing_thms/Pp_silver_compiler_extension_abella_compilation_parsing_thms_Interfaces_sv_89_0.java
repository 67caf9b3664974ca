/*
 * Represents the empty form of InterfaceContents_c, a production with no children whose ast
 * attribute is the empty list. The production keeps static, shared attribute tables sized from the
 * nonterminal and from an Init count. Its only equation is installed by
 * initProductionAttributeDefinitions. The Prodleton and the Factory both build an instance without
 * reading any child data.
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
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0 extends NInterfaceContents_c {
public static final String[] childTypes = new String[] {  };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceContents_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceContents_c.num_syn_attrs];
/**
 * Zero rows, because there are no children to receive inherited attributes;
 * getChildInheritedAttributes therefore throws on any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The origin argument is not stored, so every instance carries only the shared static tables.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0(final NOriginInfo origin) {
super();
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0() {
this(null);
}
/**
 * With no children, every index falls to the default and yields null, for both the forcing and the
 * lazy accessor.
 */
public Object getChild(final int index) {
switch(index) {
default: return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 0; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Attributes come from the production's own equations, so evalForward is never expected to be
 * called and throws if it is.
 */
public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0" + " erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0"; }
/**
 * There are no children to unify, so the type is returned directly without the per-child checks
 * used by productions that have children.
 */
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c"); }
/**
 * Fills the ast slot for InterfaceContents_c. Until this runs, getSynthesized returns null for
 * that index on every instance.
 */
static void initProductionAttributeDefinitions() {
Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The empty production contributes no entries, so its ast is the nil list regardless of context;
// originCtx is read but not used.
return ConsCell.nil;
}
};

}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0> {
public Prodleton() { super(); }
/**
 * Rejects a requested type that does not unify with InterfaceContents_c, any non-empty child list
 * and any annotation. For example, one child AST gives an error saying zero were expected and one
 * was found. After these checks it returns a fresh node, since nothing needs reifying.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0 AST.");
}
if (childASTs.length != 0) {
throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[] {};
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0();
}
/**
 * Both arrays are ignored because the production has no children or annotations; any input yields
 * a new empty node.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0();
}
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0"; }
public RTTIManager.Nonterminalton<NInterfaceContents_c> getNonterminalton() { return NInterfaceContents_c.nonterminalton; }
public String getTypeUnparse() { return " => top::InterfaceContents_c ::= ";}
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.occurs_inh; }
public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0> getProdleton() { return prodleton; }
public static final NodeFactory<NInterfaceContents_c> factory = new Factory();
public static final class Factory extends NodeFactory<NInterfaceContents_c> {
public Factory() { super(); }
/**
 * Ignores originCtx, children and annotations and returns a new empty node.
 */
public final NInterfaceContents_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0();
}
/**
 * A zero-argument function type applied to nothing, so it denotes a plain InterfaceContents_c
 * value.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new FunctionTypeRep(0,new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c"));
}
public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_89_0"; }
}
}
