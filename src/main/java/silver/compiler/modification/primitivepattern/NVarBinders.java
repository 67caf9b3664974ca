package silver.compiler.modification.primitivepattern;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Base of every VarBinders node; each instance carries a single annotation, silver:core:location,
 * held possibly unevaluated until first asked for.
 */
public abstract class NVarBinders extends Node implements Alocation  {
/**
 * Counts come from Init, so the three arrays below are sized to match the attributes that occur on
 * VarBinders.
 */
public static final int num_inh_attrs = Init.count_inh__ON__VarBinders;
public static final int num_syn_attrs = Init.count_syn__ON__VarBinders;
/**
 * Shared by all instances and filled by index elsewhere; an index at or beyond the count throws
 * ArrayIndexOutOfBoundsException.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Holds either a Lazy thunk or an already evaluated NLocation; the getter replaces the thunk with
 * its value.
 */
protected Object anno_silver_core_location;
protected NVarBinders(final boolean isUnique, final Object a_silver_core_location) {
super(isUnique);
this.anno_silver_core_location = a_silver_core_location;

}
//annotation getter for silver:core:location
public final NLocation getAnno_silver_core_location() {
// Forces the stored value, then writes it back so later calls skip the evaluation.
NLocation result = ((NLocation)Util.demand(this.anno_silver_core_location));
anno_silver_core_location = result;
return result;
}
//annotation names getter
public final String[] getAnnoNames() {
// Must list the same names that getAnno accepts; a new array is returned on each call, so callers
// may change it.
return new String[]{"silver:core:location"};
}
//annotation getter dispatch
public final Object getAnno(final String name) {
if(name.equals("silver:core:location")) {
return this.getAnno_silver_core_location();
} else {
// Any name other than the one listed in getAnnoNames is an internal error, not a null result.
throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
}
}
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return this.defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int index) { return this.occurs_syn[index]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int index) { return this.occurs_inh[index]; }

/**
 * Stands in for a node that is already decorated at its decoration site; decorate calls go to that
 * decorated node, and the structural queries read its undecorated node.
 */
public static final class DecorationSiteWrapper extends NVarBinders {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
        // The location is forced here from the wrapped node, so building a wrapper evaluates that
        // annotation.
        super(true, ((NVarBinders)ref.getNode()).getAnno_silver_core_location());
        this.ref = ref;
    }

     @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
          // Decoration is delegated to the referenced node, so these inherited attributes go to
          // it.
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
     public Lazy           getChildDecSite(final int index) {
         // Every method that assumes this node is decorated itself throws, because decoration
         // always goes through the referenced node.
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
 * Single runtime type descriptor for the VarBinders nonterminal.
 */
public static final RTTIManager.Nonterminalton<NVarBinders> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NVarBinders> {
public String getName() {
// Fully qualified name used to identify the nonterminal at run time.
return "silver:compiler:modification:primitivepattern:VarBinders";
}
}
}
