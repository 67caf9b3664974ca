/*
 * Abstract Node base for every concrete node of this kind, holding static attribute tables whose
 * sizes come from Init and answering index lookups against them, with no annotations.
 * DecorationSiteWrapper wraps an existing DecoratedNode. Decoration and child inspection pass
 * through to that node, and every hook that would decorate the wrapper directly throws
 * SilverInternalError. A static Nonterminalton supplies the qualified name, and the decorators
 * list is one per class.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDispatchRHSElem extends Node implements common.Tracked {
public final static int num_inh_attrs = Init.count_inh__ON__DispatchRHSElem;
public final static int num_syn_attrs = Init.count_syn__ON__DispatchRHSElem;
/**
 * Sized by the counts above and all null at first; an index at or beyond the count throws rather
 * than yielding null.
 */
public final static String[] occurs_inh = new String[num_inh_attrs];
public final static String[] occurs_syn = new String[num_syn_attrs];
/**
 * Shares its indexing with occurs_syn; an unset slot makes getDefaultSynthesized answer null.
 */
public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
protected NDispatchRHSElem(final boolean isUnique) {
	super(isUnique);
}
public final String[] getAnnoNames() {
	// An empty array, consistent with getAnno throwing for any name.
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
public static final class DecorationSiteWrapper extends NDispatchRHSElem {
	/**
	 * Target of every forwarded call: decorate goes straight to it, reflection goes through its
	 * getNode.
	 */
	private DecoratedNode ref;
	public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
		this(ref);
	}

	public DecorationSiteWrapper(DecoratedNode ref) {
		// Wrappers always pass true; the origin-taking constructor ignores the origin.
		super(true);
		this.ref = ref;
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh) {
		// Returns the referenced node's decoration under the caller's context and inherited
		// attributes rather than decorating the wrapper.
		return ref.decorate(context, inh);
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh, DecoratedNode forwardContext, boolean isForwardedFrom) {
		return ref.decorate(context, inh, forwardContext, isForwardedFrom);
	}
	public TypeRep getType() {
		// Reflection answers come from the wrapped node's Node, so the wrapper reports the real
		// production's type and children.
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
		// This and all remaining methods throw, since getting here means the wrapper itself was
		// being decorated.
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
	 * A single mutable list shared by all instances of this class.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NDispatchRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NDispatchRHSElem duplicate(final common.Node redex, final common.ConsCell notes) {
		// Returns the receiver itself; redex and notes have no effect.
		return this;
	}

	public NDispatchRHSElem updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The given origin info is dropped and this same node returned.
		return this;
	}

/**
 * The one static instance through which this nonterminal's runtime type data is found.
 */
public final static RTTIManager.Nonterminalton<NDispatchRHSElem> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDispatchRHSElem> { 
	public String getName() {
		return "silver:compiler:definition:core:DispatchRHSElem";
	}
}
}
