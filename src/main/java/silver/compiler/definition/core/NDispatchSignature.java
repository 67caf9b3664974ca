/*
 * Abstract Node base giving each concrete node of this kind static attribute tables, sized from
 * Init counts, plus index lookups into them and an empty annotation set. The nested
 * DecorationSiteWrapper represents a node that is already decorated. It sends decoration and child
 * queries on to that node, while every method that would decorate the wrapper itself throws. The
 * static Nonterminalton names the nonterminal, and decorators is a list held once for the class.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NDispatchSignature extends Node implements common.Tracked {
public final static int num_inh_attrs = Init.count_inh__ON__DispatchSignature;
public final static int num_syn_attrs = Init.count_syn__ON__DispatchSignature;
/**
 * One slot per counted attribute, null until filled; indexing beyond the count throws
 * ArrayIndexOutOfBoundsException.
 */
public final static String[] occurs_inh = new String[num_inh_attrs];
public final static String[] occurs_syn = new String[num_syn_attrs];
/**
 * Indexed like occurs_syn, so a slot left unset yields null from getDefaultSynthesized.
 */
public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
protected NDispatchSignature(final boolean isUnique) {
	super(isUnique);
}
public final String[] getAnnoNames() {
	// Always an empty fresh array; no name is accepted by getAnno either.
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
public static final class DecorationSiteWrapper extends NDispatchSignature {
	/**
	 * The decorated node receiving decorate calls, and whose getNode answers reflection queries.
	 */
	private DecoratedNode ref;
	public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
		this(ref);
	}

	public DecorationSiteWrapper(DecoratedNode ref) {
		// Every wrapper is built with isUnique true; the origin argument of the first constructor
		// goes unused.
		super(true);
		this.ref = ref;
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh) {
		// Hands back the referenced node's result for this context and inherited attributes, so
		// the wrapper is never itself decorated.
		return ref.decorate(context, inh);
	}
	public DecoratedNode decorate(DecoratedNode context, Lazy[] inh, DecoratedNode forwardContext, boolean isForwardedFrom) {
		return ref.decorate(context, inh, forwardContext, isForwardedFrom);
	}
	public TypeRep getType() {
		// All reflection answers come from the wrapped node's Node, exposing the real production
		// behind the wrapper.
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
		// This and each later method throw SilverInternalError, as reaching them means the wrapper
		// was decorated directly.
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
	 * Mutable list created once and shared by every instance of the class.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NDispatchSignature(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NDispatchSignature duplicate(final common.Node redex, final common.ConsCell notes) {
		// The same instance is returned and both arguments are ignored.
		return this;
	}

	public NDispatchSignature updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Origin info is not kept; the node comes back as it was.
		return this;
	}

/**
 * Sole static instance used to find runtime type information for this nonterminal.
 */
public final static RTTIManager.Nonterminalton<NDispatchSignature> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDispatchSignature> { 
	public String getName() {
		return "silver:compiler:definition:core:DispatchSignature";
	}
}
}
