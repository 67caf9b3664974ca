/*
 * Abstract Node base that gives every concrete node of this kind its attribute bookkeeping: static
 * tables sized from counts in Init, index lookups into them, and no annotations. The nested
 * DecorationSiteWrapper stands in for an already decorated node. It forwards decoration and child
 * queries to that node and throws on every call that would decorate the wrapper itself.
 * Nonterminalton reports the qualified name, and the decorators list is shared across the class.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDispatchRHS extends Node implements common.Tracked {
public final static int num_inh_attrs = Init.count_inh__ON__DispatchRHS;
public final static int num_syn_attrs = Init.count_syn__ON__DispatchRHS;
/**
 * Each name table has exactly as many slots as its count and starts all null, so an index past the
 * count throws ArrayIndexOutOfBoundsException.
 */
public final static String[] occurs_inh = new String[num_inh_attrs];
public final static String[] occurs_syn = new String[num_syn_attrs];
/**
 * Uses the same index as occurs_syn; a slot never filled makes getDefaultSynthesized return null.
 */
public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
protected NDispatchRHS(final boolean isUnique) {
	super(isUnique);
}
public final String[] getAnnoNames() {
	// A fresh empty array on each call; getAnno likewise rejects every name.
	return new String[]{};
}
public final Object getAnno(final String name) {
	throw new SilverInternalError("Invalid annotation " + name);
}
public final int getNumberOfSynAttrs() {
	return num_syn_attrs;
}
public final Lazy getDefaultSynthesized(final int index) {
	return defaultSynthesizedAttributes[index];
}
public final String getNameOfSynAttr(final int index) {
	return occurs_syn[index];
}
public final int getNumberOfInhAttrs() {
	return num_inh_attrs;
}
public final String getNameOfInhAttr(final int index) {
	return occurs_inh[index];
}
public static final class DecorationSiteWrapper extends NDispatchRHS {
	/**
	 * The decorated node this wrapper forwards to, directly for decorate or via getNode for
	 * reflection.
	 */
	private DecoratedNode ref;
	public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
		this(ref);
	}

	public DecorationSiteWrapper(DecoratedNode ref) {
		// Every wrapper passes true here; the other constructor drops its origin argument.
		super(true);
		this.ref = ref;
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh) {
		// The result is whatever the referenced node returns, so the wrapper itself never becomes
		// the decorated node.
		return ref.decorate(context, inh);
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh, DecoratedNode forwardContext, boolean isForwardedFrom) {
		return ref.decorate(context, inh, forwardContext, isForwardedFrom);
	}
	public TypeRep getType() {
		// Type, name, children and prodleton all come from the wrapped node's underlying Node, so
		// reflection sees the real production.
		return ref.getNode().getType();
	}
	public String getName() {
		return ref.getNode().getName();
	}
	public int getNumberOfChildren() {
		return ref.getNode().getNumberOfChildren();
	}
	public boolean isChildDecorable(int index) {
		return ref.getNode().isChildDecorable(index);
	}
	public Object getChild(int index) {
		return ref.getNode().getChild(index);
	}
	public Object getChildLazy(int index) {
		return ref.getNode().getChildLazy(index);
	}
	public RTTIManager.Prodleton<? extends Node> getProdleton() {
		return ref.getNode().getProdleton();
	}
	public Lazy getChildDecSite(int n) { 
		// This and each method below throw, because reaching any of them means the wrapper, not
		// its target, was being decorated.
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy[] getChildInheritedAttributes(int n) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public int getNumberOfLocalAttrs() { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public boolean isLocalDecorable (int n) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public String getNameOfLocalAttr(int n) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy getLocal(int n){
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy getLocalDecSite(int n) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public boolean getLocalIsForward(int n) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy[] getLocalInheritedAttributes(int n) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	@Override public boolean hasForward() { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Node evalForward(DecoratedNode context) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Node evalUndecorate(DecoratedNode context) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy[] getForwardInheritedAttributes() {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public Lazy getSynthesized(int n) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
}
	/**
	 * One mutable list per class, shared by every instance.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NDispatchRHS(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NDispatchRHS duplicate(final common.Node redex, final common.ConsCell notes) {
		// Gives back the same instance and ignores redex and notes, so callers share the node.
		return this;
	}

	public NDispatchRHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The origin argument is discarded and the receiver is returned unchanged.
		return this;
	}

/**
 * Single static instance used to look up runtime type information for this nonterminal.
 */
public final static RTTIManager.Nonterminalton<NDispatchRHS> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDispatchRHS> { 
	public String getName() {
		return "silver:compiler:definition:core:DispatchRHS";
	}
}
}
