/*
 * Serves as the abstract base for every tree node of this nonterminal kind. It stores one location
 * annotation that may hold a deferred value, which is forced the first time it is read. It also
 * exposes class-wide tables of attribute names and default synthesized attributes, sized by counts
 * read from Init. The nested wrapper stands in for an already decorated node and rejects the calls
 * used to decorate a node directly, while the single static Nonterminalton supplies the
 * nonterminal's qualified name.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTerminalPrefix extends Node implements Alocation, common.Tracked {

    protected NTerminalPrefix(final silver.core.NOriginInfo origin, final boolean isUnique) {
    	super(origin, isUnique);
    }

    /**
     * The location is taken as Object so a caller can pass a ready NLocation or any value that
     * Util.demand resolves to one; nothing is evaluated here.
     */
    protected NTerminalPrefix(final boolean isUnique,
            final Object a_silver_core_location) {
        super(isUnique);
        this.anno_silver_core_location = a_silver_core_location;
    }

    @Override
    public final NLocation getAnno_silver_core_location() {
        // Util.demand turns the stored value into its result; the cast throws ClassCastException
        // if that result is not an NLocation.
        final NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
        // Writing the forced value back means later reads hand demand the finished NLocation
        // rather than the original deferred value.
        this.anno_silver_core_location = result;
        return result;
    }
    protected Object anno_silver_core_location;

    @Override
    public final String[] getAnnoNames() {
        // A fresh array is built per call, so a caller that alters it does not affect later
        // callers.
        return new String[]{"silver:core:location"};
    }

    @Override
    public final Object getAnno(String name) {
        // Only the exact string "silver:core:location" matches; "location" alone falls through to
        // the error, and a null name throws NullPointerException from equals.
        if (name.equals("silver:core:location")) return this.getAnno_silver_core_location();
        throw new SilverInternalError("Invalid annotation " + name);
    }

    @Override
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    
    /**
     * The index must lie in 0..num_syn_attrs-1, the array length; an entry stays null until some
     * Lazy is stored there.
     */
    public final Lazy getDefaultSynthesized(final int index) {
        return NTerminalPrefix.defaultSynthesizedAttributes[index];
    }

        public final String getNameOfSynAttr(final int index) {
            return occurs_syn[index];
        }

        // Shared data for attributes (annotations, syn, inh)
        public static final int num_inh_attrs = Init.count_inh__ON__TerminalPrefix;

        /**
         * Both counts are read once, at class initialization, and fix the lengths of the three
         * arrays below.
         */
        public static final int num_syn_attrs = Init.count_syn__ON__TerminalPrefix;

        public final int getNumberOfInhAttrs() { return num_inh_attrs; }

        public final String getNameOfInhAttr(final int index) {
            return occurs_inh[index];
        }

    /**
     * These arrays are shared by all instances and subclasses; the references are final but their
     * slots remain writable.
     */
    public final static String[] occurs_inh = new String[num_inh_attrs];
    public final static String[] occurs_syn = new String[num_syn_attrs];
    public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

    //DecorationSiteWrapper
    

        public abstract NTerminalPrefix duplicate(common.Node redex, common.ConsCell notes);

        /**
         * Both abstract methods return this nonterminal type, so each subclass, the wrapper
         * included, must yield a node of the same kind.
         */
        public abstract NTerminalPrefix updateOriginInfo(silver.core.NOriginInfo oi);

        /**
         * Lets an already decorated node sit where an undecorated one is expected: decorate goes
         * to that decorated node, type and child queries read its underlying node, and the
         * per-production decoration hooks throw SilverInternalError.
         */
        public final static class DecorationSiteWrapper extends NTerminalPrefix {

            private DecoratedNode ref;
            public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
            	this(ref);
            }

            @Override
            public NTerminalPrefix duplicate(final common.Node redex, final common.ConsCell notes) {
            	// Copying is handed to the wrapped node, so the result is that node's copy, not
            	// another wrapper.
            	return ((NTerminalPrefix) ref.getNode()).duplicate(redex, notes);
            }

            @Override
            public NTerminalPrefix updateOriginInfo(final silver.core.NOriginInfo oi) {
            	return ((NTerminalPrefix) ref.getNode()).updateOriginInfo(oi);
            }

            /**
             * Passes true for isUnique and copies the wrapped node's location, forcing it now; the
             * cast throws ClassCastException if ref holds a node of another kind.
             */
            public DecorationSiteWrapper(final DecoratedNode ref) {
                super(true, ((NTerminalPrefix)ref.getNode()).getAnno_silver_core_location());
                this.ref = ref;
            }

            @Override
            public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
                // Returns whatever ref.decorate yields for the new parent and inherited
                // attributes, so the wrapper never becomes a decorated node itself.
                return this.ref.decorate(parent, inhs);
            }
            @Override
            public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
                return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
            }
            @Override
            public TypeRep getType() { return this.ref.getNode().getType(); }
            @Override
            public String getName() { return this.ref.getNode().getName(); }
            @Override
            public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
            @Override
            public Object getChild(final int child) { return this.ref.getNode().getChild(child); }
            @Override
            public Object getChildLazy(final int child) { return this.ref.getNode().getChildLazy(child); }
            @Override
            public RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }

            /**
             * This and every hook below throw, because they serve decoration of this node itself,
             * and the wrapper sends decoration to ref instead.
             */
            @Override
            public Lazy getChildDecSite(final int child) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Lazy[] getChildInheritedAttributes(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public int getNumberOfLocalAttrs() {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public String getNameOfLocalAttr(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Lazy getLocal(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Lazy getLocalDecSite(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public boolean getLocalIsForward(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Lazy[] getLocalInheritedAttributes(final int index) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public boolean hasForward() {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Node evalForward(final DecoratedNode context) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Node evalUndecorate(final DecoratedNode context) {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            @Override
            public Lazy[] getForwardInheritedAttributes() {
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
            /**
             * Synthesized lookups also throw; read attributes from the node that decorate returns.
             */
            @Override
            public Lazy getSynthesized(final int i) {
        
                throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
            }
        }

    // TypeRep functions
    public static final RTTIManager.Nonterminalton<NTerminalPrefix> nonterminalton = new Nonterminalton();

    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTerminalPrefix> {
        /**
         * The qualified name uses colon separators, the same spelling as the annotation name
         * above.
         */
        public String getName() { return "silver:compiler:modification:copper:TerminalPrefix"; }
    }

}
