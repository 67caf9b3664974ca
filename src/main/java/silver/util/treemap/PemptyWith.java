/*
 * Represents the emptyWith function, which takes a key comparator and yields an empty map. Static
 * invoke demands the comparator and hands it to RawTreeMap.empty. Instances act as a function node
 * with a single child at index i_comparator. Static tables sized from Init's local-attribute count
 * back the local and inherited-attribute lookups. Factory forwards children[0] to the static
 * invoke.
 */
package silver.util.treemap;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;

import java.util.TreeMap;

public final class PemptyWith extends FunctionNode {
public static final int i_comparator = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_emptyWith;
public static final String[] occurs_local;
public static final Lazy[][] childInheritedAttributes;
public static final boolean[] localDecorable;
public static final Lazy[] localAttributes;
public static final Lazy[] localDecSites;
public static final Lazy[][] localInheritedAttributes;
public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars;
static {
occurs_local = new String[PemptyWith.num_local_attrs];
// There is one slot for the single child, and its inner array is left null here.
childInheritedAttributes = new Lazy[1][];
localDecorable = new boolean[PemptyWith.num_local_attrs];
localAttributes = new Lazy[PemptyWith.num_local_attrs];
localDecSites = new Lazy[PemptyWith.num_local_attrs];
localInheritedAttributes = new Lazy[PemptyWith.num_local_attrs][];
childInhContextTypeVars = new int[]{-1};
localInhContextTypeVars = new int[PemptyWith.num_local_attrs];
}
/**
 * Holds the argument as given until getChild_comparator replaces it with the demanded comparator.
 */
private Object childComparator;
public PemptyWith(final Object comparator) {
super();
this.childComparator = comparator;
}
@SuppressWarnings("unchecked")
public final NodeFactory<Integer> getChild_comparator() {
final NodeFactory<Integer> result = (NodeFactory<Integer>)Util.demand(this.childComparator);
// Storing the demanded value back means later calls reuse it instead of demanding the original
// again, and getChildLazy then returns this stored value too.
this.childComparator = result;
return result;
}
@Override
public boolean isChildDecorable(final int index) {
// Both branches return false, so no index counts as decorable.
switch(index) {
case PemptyWith.i_comparator: return false;
default: return false;
}
}
@Override
public Object getChild(final int index) {
// Index 0 forces the comparator; any other index yields null rather than throwing.
switch(index) {
case PemptyWith.i_comparator: return this.getChild_comparator();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
case PemptyWith.i_comparator: return this.childComparator;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
// These lookups index the static tables directly. A key outside 0 to num_local_attrs - 1 throws
// ArrayIndexOutOfBoundsException.
return PemptyWith.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return PemptyWith.childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return PemptyWith.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
return PemptyWith.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return PemptyWith.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return PemptyWith.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return PemptyWith.occurs_local[index];
}
@Override
public String getName() {
return "silver:util:treemap:emptyWith";
}
public static TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object comparator) {
try {
// Any Throwable from demanding the comparator or from RawTreeMap.empty is rethrown as a
// TraceException naming emptyWith, with the original as cause.
return RawTreeMap.empty(Util.<NodeFactory<Integer>>uncheckedCast(Util.demand(comparator)));
}
catch (Throwable t) {throw new TraceException("Error while evaluating function silver:util:treemap:emptyWith", t);}
}
public static final NodeFactory<TreeMap<Object, ConsCell>> factory;
static {
factory = new Factory();
}
public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
public Factory() {
super();
}
@Override
public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only children[0] is read, so the array must hold at least one element.
return PemptyWith.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
final VarTypeRep typeVar0 = new VarTypeRep();
final VarTypeRep typeVar1 = new VarTypeRep();
// Builds (a0 -> a0 -> Integer) -> Map a0 a1. The comparator's two arguments share the key variable
// a0 used by the result map.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar0), typeVar0), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1));
}
@Override
public final String toString() {
return "silver:util:treemap:emptyWith";
}
}
}
