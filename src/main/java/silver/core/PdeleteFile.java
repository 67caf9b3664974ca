/*
 * Represents an IO<Boolean> action over a single String child, s, computed by a helper call with
 * no forwarding. The child is kept lazily until getChild_s forces it, and the forced value
 * replaces the stored one. initProductionAttributeDefinitions fills shared static tables, and it
 * must run before evaluation. The res local hands the unforced child and the inherited stateIn to
 * PdeleteFileT.invoke, and stateOut and stateVal read io and iovalue from that decorated local.
 * Prodleton validates an AST and reifies the child as a String before building the node, while
 * constructDirect and Factory take the child directly from an array.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PdeleteFile extends NIO { 
public PdeleteFile(final NOriginInfo origin, final Object c_s) {  child_s = c_s; } 
public PdeleteFile(final Object c_s) { this(null,  c_s); } 
/**
 * Starts as whatever the constructor received; after getChild_s it holds the forced StringCatter.
 */
private Object child_s; 
/**
 * The value is demanded and cast to StringCatter, and a non-StringCatter value throws
 * ClassCastException. It is stored back, so a second call does no further evaluation.
 */
public final StringCatter getChild_s() { final StringCatter result = ((common.StringCatter)(Util.demand(child_s))); child_s = result; return result; }

public Object getChild(final int i) { switch(i) { 
case 0: return getChild_s(); 
default: return null; } }

/**
 * Gives the field unforced if getChild_s has not yet run, and otherwise the cached StringCatter.
 */
public Object getChildLazy(final int i) { switch(i) {
case 0: return child_s; 
default: return null; } }

public final int getNumberOfChildren() { return 1; } 

public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; } 
public boolean hasForward() { return false; } 
/**
 * This is unreachable while hasForward returns false, and it throws rather than produce a node.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:core:deleteFile erroneously claimed to forward"); } 
public Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
} 
public Lazy getLocal(final int att) { return localAttributes[att]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; } 
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; } 
public String getName() { return "silver:core:deleteFile"; } 
/**
 * Computing the type forces child s. A type that does not unify with String raises an internal
 * error, which is wrapped, like any SilverException here, in a TraceException naming s and the
 * production.
 */
public final TypeRep getType()  {
try { if ( !TypeRep.unify( new BaseTypeRep("String"), Reflection.getType(this.getChild_s())) ) { throw new SilverInternalError("Unification failed."); } }
 catch(SilverException e) { throw new TraceException("While constructing type of child 's'" + " of production 'silver:core:deleteFile'", e); }
return new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean") ); } 
static void initProductionAttributeDefinitions() { 
// The child is passed as is and unforced, together with the lazy inherited stateIn, and the
// helper's IOVal becomes the local's value.
localAttributes[Init.silver_core_IO_sv_227_2_res__ON__silver_core_deleteFile] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PdeleteFileT.invoke(new OriginContext(context.undecorate(), null),
context.childAsIsLazy(i_s),
context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
}};
// stateOut and stateVal both come from decorating the one res local, so a single helper call
// supplies both the new state and the Boolean.
synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_core_IO_sv_227_2_res__ON__silver_core_deleteFile).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
}};
synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { 
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_core_IO_sv_227_2_res__ON__silver_core_deleteFile).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
}};
}
public static final  RTTIManager.Prodleton<PdeleteFile> prodleton = new Prodleton(); 
public static final  class Prodleton extends RTTIManager.Prodleton<PdeleteFile> {
/**
 * The type must unify with IO<Boolean>, there must be exactly one child AST, and the annotation
 * list must be empty; each failure throws a SilverError naming the production. With zero child
 * ASTs the message is "expected 1 child(ren), but got 0.", and reification is never attempted.
 */
public PdeleteFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] _childAST, final String[] annotationNames, final NAST[] annotationValues) {
if (annotationNames.length != annotationValues.length) { assert(false); }TypeRep givenType = new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean") );
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() +
", but found " + givenType.toString() + " production silver:core:deleteFile AST.");
}
if (_childAST.length != 1) {
throw new SilverError("Production silver:core:deleteFile expected 1 child(ren), but got " + _childAST.length + ".");
}
String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:core:deleteFile expected " + Util.namesToString(expectedAnnotationNames, "no") +
" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_s = null;
// Reifies the single child AST as a String. Any SilverException is rethrown as
// ChildReifyTraceException with the production and child names.
try { c_s = Reflection.reify(rules, new BaseTypeRep("String"), _childAST[i_s]); }
 catch(SilverException e) { throw new ChildReifyTraceException("silver:core:deleteFile", "s", 1, 0, e); }

final PdeleteFile rhsNode = new PdeleteFile(c_s);

return rhsNode; }
/**
 * children[0] is stored unforced. counter is reset for annotations, but none are read because the
 * production declares none.
 */
public PdeleteFile constructDirect(final Object[] children, final Object[] annotations) {
Object c_s = null;
int counter = 0;
c_s = children[counter];
counter++;

counter = 0;


final PdeleteFile rhsNode = new PdeleteFile(c_s);

return rhsNode; } 

public String getName() { return "silver:core:deleteFile"; }  
public  RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }  
public String getTypeUnparse() { return "top::IO<Boolean> ::= s::String "; } 
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }

public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } }
public  RTTIManager.Prodleton<PdeleteFile> getProdleton() { return prodleton; } 
public static final  NodeFactory<NIO> factory = new Factory(); 
public static final  class Factory extends NodeFactory<NIO> {
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Ignores originCtx and annotations, and takes the child at i_s without checking it.
return new PdeleteFile(children[PdeleteFile.i_s]);
}
public final AppTypeRep getType() {
// Describes a one-argument function from String to IO<Boolean>.
return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1, new String[] { } ), new BaseTypeRep("String") ), new AppTypeRep( new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean") ));
} 
public final String toString() { return "silver:core:deleteFile"; }}
/**
 * Slot of s in child arrays, used by the local equation, reify and the factory.
 */
public static final int i_s = 0; 
public static final String[] childTypes = { null };
public static final int num_local_attrs = Init.count_local__ON__silver_core_deleteFile;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
/**
 * One row, for child s. The shown code never sets it, so row 0 reads as null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs]; }
