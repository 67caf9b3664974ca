/*
 * Represents the keys function on a map. Static invoke demands the map argument, casts it to
 * TreeMap<Object, ConsCell> and returns the list from RawTreeMap.keys. As a function node it has
 * one child, mp at index i_mp, which is cached after its first demand. Static tables sized from
 * Init's local-attribute count serve the local and inherited-attribute lookups, and Factory
 * forwards children[0] to invoke.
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

public final class Pkeys extends FunctionNode {
public static final int i_mp = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_util_treemap_keys;
public static final String[] occurs_local;
public static final Lazy[][] childInheritedAttributes;
public static final boolean[] localDecorable;
public static final Lazy[] localAttributes;
public static final Lazy[] localDecSites;
public static final Lazy[][] localInheritedAttributes;
public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars;
static {
occurs_local = new String[Pkeys.num_local_attrs];
// There is one slot for the single child, and its inner array is left null.
childInheritedAttributes = new Lazy[1][];
localDecorable = new boolean[Pkeys.num_local_attrs];
localAttributes = new Lazy[Pkeys.num_local_attrs];
localDecSites = new Lazy[Pkeys.num_local_attrs];
localInheritedAttributes = new Lazy[Pkeys.num_local_attrs][];
childInhContextTypeVars = new int[]{-1};
localInhContextTypeVars = new int[Pkeys.num_local_attrs];
}
/**
 * Holds the argument as given until getChild_mp replaces it with the demanded map.
 */
private Object childMp;
public Pkeys(final Object mp) {
super();
this.childMp = mp;
}
@SuppressWarnings("unchecked")
public final TreeMap<Object, ConsCell> getChild_mp() {
final TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>)Util.demand(this.childMp);
// Caching the demanded map here means getChildLazy and later getChild_mp calls see the map itself
// rather than the original argument.
this.childMp = result;
return result;
}
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case Pkeys.i_mp: return false;
default: return false;
}
}
@Override
public Object getChild(final int index) {
switch(index) {
// Index 0 forces the map; other indices return null.
case Pkeys.i_mp: return this.getChild_mp();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
// Returns the field as it stands, so before getChild_mp has run this is the undemanded argument.
case Pkeys.i_mp: return this.childMp;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
// Fixed at one, matching the single case in the child switches.
return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return Pkeys.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return Pkeys.childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return Pkeys.localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
// Local lookups read the static arrays directly, so a key at or past num_local_attrs throws
// ArrayIndexOutOfBoundsException.
return Pkeys.localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return Pkeys.localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return Pkeys.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return Pkeys.occurs_local[index];
}
@Override
public String getName() {
return "silver:util:treemap:keys";
}
public static ConsCell invoke(final OriginContext originCtx, final Object mp) {
try {
// Any Throwable from demanding the map or from RawTreeMap.keys is rethrown as a TraceException
// naming keys, with the original as cause.
return RawTreeMap.keys(Util.<TreeMap<Object, ConsCell>>uncheckedCast(Util.demand(mp)));
}
catch (Throwable t) {throw new TraceException("Error while evaluating function silver:util:treemap:keys", t);}
}
public static final NodeFactory<ConsCell> factory;
static {
factory = new Factory();
}
public static final class Factory extends NodeFactory<ConsCell> {
public Factory() {
super();
}
@Override
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only children[0] is read, and it is passed on without being demanded.
return Pkeys.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
final VarTypeRep typeVar0 = new VarTypeRep();
final VarTypeRep typeVar1 = new VarTypeRep();
// Builds Map a0 a1 -> [a0]; only the key variable reaches the result list.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), typeVar0), typeVar1)), new AppTypeRep(new BaseTypeRep("[]"), typeVar0));
}
@Override
public final String toString() {
return "silver:util:treemap:keys";
}
}
}
