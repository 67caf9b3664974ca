/*
 * Holds what every SyntaxRoot node shares: the sourceGrammar and location annotations, the
 * attribute tables for the nonterminal, and its runtime name lookup. Each annotation is kept as an
 * Object that may still be unevaluated. Its getter demands it on first read and writes the result
 * back, so later reads return the stored value. The static tables are sized from the Init counts,
 * start with null slots, and are read by every subclass instance through the final accessors.
 * DecorationSiteWrapper lets an already decorated node stand where an undecorated SyntaxRoot is
 * expected, passing decoration and structure queries on to it.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.LinkedList;

import silver.core.NOriginInfo;

/**
 * Base of every SyntaxRoot node: the concrete syntax of a whole parser, with its start nonterminal.
 */
public abstract class NSyntaxRoot extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.core.Alocation {
	/**
	 * Both counts size every attribute table below, so attribute indices for this nonterminal must
	 * stay below them or the array reads in the accessors throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SyntaxRoot;
	public static final int num_syn_attrs = Init.count_syn__ON__SyntaxRoot;
	/**
	 * Name tables indexed by attribute number; getNameOfInhAttr and getNameOfSynAttr read them
	 * directly and return null for any slot not yet assigned.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default per synthesized attribute, shared by all SyntaxRoot nodes; a slot left null
	 * makes getDefaultSynthesized return null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Shared by all SyntaxRoot nodes and empty when the class loads.
	 */
	public static final LinkedList<common.Decorator> decorators = new LinkedList<common.Decorator>();
	/**
	 * Either the annotation value itself or an unevaluated form of it, replaced by the value on
	 * the first read through its getter.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_core_location;
	protected NSyntaxRoot(final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Passes null for both annotations, so a node built this way has neither annotation set.
	 */
	protected NSyntaxRoot(final NOriginInfo origin, final boolean isUnique) {
		this(isUnique, null, null);
	}
	/**
	 * Demands the stored object, casts it to StringCatter and stores the result back, so a wrongly
	 * typed value fails here with ClassCastException and repeated calls see the already evaluated
	 * value.
	 */
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Lists the names in the order getAnno tests them and PcstRoot takes its annotation arguments:
	 * sourceGrammar first, location second.
	 */
	public final String[] getAnnoNames() { return new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}; }
	/**
	 * Matches the name exactly with equals; any other string raises SilverInternalError, and a
	 * null name fails with NullPointerException at the first comparison.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Stands in for the node behind ref: the constructor reads and demands both annotations from
	 * it and passes them on with isUnique true, so ref.getNode() must be a SyntaxRoot or the cast
	 * throws ClassCastException.
	 */
	public static final class DecorationSiteWrapper extends NSyntaxRoot {
		private final DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true, ((NSyntaxRoot) ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NSyntaxRoot) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads hand the call to ref, so decorating the wrapper decorates the
		 * referenced node under the given parent rather than this object.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) { return ref.decorate(parent, inheritedAttributes); }
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode localParent, final boolean childIsForward) { return ref.decorate(parent, inheritedAttributes, localParent, childIsForward); }
		/**
		 * Type, name, children and prodleton are read from the wrapped node on each call, never
		 * from this object's own fields.
		 */
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Every per-decoration query from here on throws, because the wrapper is only ever
		 * decorated through ref and holds no attribute tables of its own.
		 */
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Single shared descriptor for the nonterminal, which PcstRoot's prodleton returns as its
	 * nonterminalton.
	 */
	public static final RTTIManager.Nonterminalton<NSyntaxRoot> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSyntaxRoot> {
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:SyntaxRoot"; }
	}
}
