/*
 * Represents an IO<String> action with no children that gets its result from a helper call rather
 * than by forwarding. Attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables, and it must run before any node is
 * evaluated, or the getters below return null slots. On a decorated node, the local attribute
 * calls PcwdT.invoke with the inherited stateIn, and the synthesized stateOut and stateVal are
 * read from that local's io and iovalue attributes. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, and Factory builds one from an argument array.
 */
package silver.core;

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

public final class Pcwd extends NIO { 
public Pcwd(final NOriginInfo origin) {  } 
public Pcwd() { this(null); } 
/**
 * There are no children, so every index falls to the default and yields null, and getChildLazy
 * behaves the same way.
 */
public Object getChild(final int i) { switch(i) { 
default: return null; } }

public Object getChildLazy(final int i) { switch(i) {
default: return null; } }

public final int getNumberOfChildren() { return 0; } 

/**
 * These lookups index the shared static tables by attribute numbers taken from Init, so any slot
 * that initProductionAttributeDefinitions did not set comes back as null.
 */
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; } 
public boolean hasForward() { return false; } 
/**
 * hasForward returns false, so this should never be reached; it throws instead of returning a
 * node.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:core:cwd erroneously claimed to forward"); } 
public Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
} 
public Lazy getLocal(final int att) { return localAttributes[att]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; } 
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; } 
public String getName() { return "silver:core:cwd"; } 
/**
 * A new type is built on each call. With no children there is nothing to unify first, unlike the
 * productions that take a String child.
 */
public final TypeRep getType()  {
return new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String") ); } 
static void initProductionAttributeDefinitions() { 
// The local holds the whole IOVal that PcwdT.invoke returns from the undecorated node and the
// inherited stateIn. The state is passed lazily, so it is demanded only when the helper needs it.
localAttributes[Init.silver_core_IO_sv_203_2_res__ON__silver_core_cwd] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PcwdT.invoke(new OriginContext(context.undecorate(), null),
context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
}};
// stateOut and stateVal both decorate this same local, so one helper result supplies the new state
// through io and the String value through iovalue.
synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_core_IO_sv_203_2_res__ON__silver_core_cwd).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
}};
synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_core_IO_sv_203_2_res__ON__silver_core_cwd).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
}};
}
public static final  RTTIManager.Prodleton<Pcwd> prodleton = new Prodleton(); 
public static final  class Prodleton extends RTTIManager.Prodleton<Pcwd> {
/**
 * The checks run in order: the requested type must unify with IO<String>, no child ASTs may be
 * given, and the annotation names must equal the empty list. Any mismatch throws a SilverError
 * that names the production; for example, one child AST yields "expected 0 child(ren), but got
 * 1.".
 */
public Pcwd reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] _childAST, final String[] annotationNames, final NAST[] annotationValues) {
if (annotationNames.length != annotationValues.length) { assert(false); }TypeRep givenType = new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String") );
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() +
", but found " + givenType.toString() + " production silver:core:cwd AST.");
}
if (_childAST.length != 0) {
throw new SilverError("Production silver:core:cwd expected 0 child(ren), but got " + _childAST.length + ".");
}
String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:core:cwd expected " + Util.namesToString(expectedAnnotationNames, "no") +
" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}


final Pcwd rhsNode = new Pcwd();

return rhsNode; }
/**
 * Nothing is read from children or annotations, because the production has neither.
 */
public Pcwd constructDirect(final Object[] children, final Object[] annotations) {

int counter = 0;


counter = 0;


final Pcwd rhsNode = new Pcwd();

return rhsNode; } 

public String getName() { return "silver:core:cwd"; }  
public  RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }  
public String getTypeUnparse() { return "top::IO<String> ::= "; } 
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }

public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } }
public  RTTIManager.Prodleton<Pcwd> getProdleton() { return prodleton; } 
public static final  NodeFactory<NIO> factory = new Factory(); 
public static final  class Factory extends NodeFactory<NIO> {
/**
 * originCtx and both arrays are ignored, and a new node is returned.
 */
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pcwd();
}
public final AppTypeRep getType() {
// Describes a function of zero arguments that yields IO<String>.
return new AppTypeRep( new FunctionTypeRep( 0, new String[] { } ), new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String") ));
} 
public final String toString() { return "silver:core:cwd"; }}
public static final String[] childTypes = { };
/**
 * The local tables are sized by this count from Init, so the res local index must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_cwd;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
/**
 * This array has zero rows, so getChildInheritedAttributes(i) throws
 * ArrayIndexOutOfBoundsException for every i.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs]; }
