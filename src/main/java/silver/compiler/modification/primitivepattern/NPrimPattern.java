/*
 * Provides the abstract node base for the PrimPattern nonterminal, answering the generic Node
 * attribute queries from static tables that every instance shares. Attribute counts are read from
 * Init when the class initializes, and the name and default arrays are sized by them. The nested
 * DecorationSiteWrapper lets an already decorated node stand where a PrimPattern node is expected,
 * forwarding decoration and structure queries to it. A static Nonterminalton supplies the
 * nonterminal's name for runtime type information.
 */
package silver.compiler.modification.primitivepattern;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;


public abstract class NPrimPattern extends Node  {
/**
 * Fixed at class initialization. The arrays below take these sizes, so every index given to the
 * getters must lie in 0 to count minus one, or Java throws ArrayIndexOutOfBoundsException.
 */
public static final int num_inh_attrs = Init.count_inh__ON__PrimPattern;
public static final int num_syn_attrs = Init.count_syn__ON__PrimPattern;
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
/**
 * Holds one Lazy per synthesized attribute, indexed like occurs_syn. A slot that is never assigned
 * makes getDefaultSynthesized return null.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
protected NPrimPattern(final silver.core.NOriginInfo origin, final boolean isUnique) {
super(origin, isUnique);
}
/**
 * No annotations exist here. Each call returns a new empty array, and getAnno throws
 * SilverInternalError for every name it is given.
 */
public final String[] getAnnoNames() { return new String[]{}; }
public final Object getAnno(final String name) {
throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
}
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return this.defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int index) { return this.occurs_syn[index]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int index) { return this.occurs_inh[index]; }

	/**
	 * Returns this same instance and ignores redex and notes, so no copy is made and nothing is
	 * recorded.
	 */
	public NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The node is returned unchanged, so oi is discarded and the origin given to the constructor
	 * stays.
	 */
	public NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

/**
 * Stands in for the DecoratedNode in ref. Decoration goes to ref, and type, name, children and
 * prodleton come from ref.getNode() at each call, so they track the wrapped node.
 */
public static final class DecorationSiteWrapper extends NPrimPattern {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
        // Carries no origin of its own and is marked unique.
        super(null, true);
        this.ref = ref;
    }

     /**
      * The result is what ref.decorate returns for the same parent and inherited attributes, not a
      * fresh decoration of this wrapper.
      */
     @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
          return this.ref.decorate(parent, inhs);
     }
     public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
          return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
     }
     @Override public TypeRep getType() {
          return this.ref.getNode().getType();
     }
     @Override public String getName() {
          return this.ref.getNode().getName();
     }
     @Override public int getNumberOfChildren() {
          return this.ref.getNode().getNumberOfChildren();
     }
     @Override public Object              getChild(final int child) {
          return this.ref.getNode().getChild(child);
     }
     @Override public Object       getChildLazy(final int child) {
          return this.ref.getNode().getChildLazy(child);
     }
     @Override public RTTIManager.Prodleton<? extends Node> getProdleton() {
          return this.ref.getNode().getProdleton();
     }
     /**
      * Every query from here on belongs to decorating a production directly, which the wrapper
      * never does. Each one throws SilverInternalError instead of returning a value.
      */
     public Lazy           getChildDecSite(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy[]           getChildInheritedAttributes(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public int       getNumberOfLocalAttrs() {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public String            getNameOfLocalAttr(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy               getLocal(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy               getLocalDecSite(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public boolean            getLocalIsForward(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy[]            getLocalInheritedAttributes(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }

     @Override public boolean hasForward() {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Node              evalForward(final DecoratedNode context) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Node              evalUndecorate(final DecoratedNode context) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy[]            getForwardInheritedAttributes() {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
     public Lazy              getSynthesized(final int index) {
         throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
     }
}

/**
 * Single shared descriptor for the PrimPattern nonterminal, created at class initialization.
 */
public static final RTTIManager.Nonterminalton<NPrimPattern> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPrimPattern> {
/**
 * Always returns the same colon-separated, fully qualified nonterminal name.
 */
public String getName() {
return "silver:compiler:modification:primitivepattern:PrimPattern";
}
}
}
