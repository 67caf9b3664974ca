/*
 * Wraps tree-set union as a function node whose two children, l and r, are stored as passed and
 * resolved on first access. Each getter runs its stored value through common.Util.demand, casts
 * the result to TreeSet and writes it back to the field, so later calls reuse that result. The
 * static invoke demands both arguments the same way and delegates to RawTreeSet.union, wrapping
 * any failure in a TraceException that names the function. The nested Factory feeds positional
 * children into that same invoke, and the local-attribute tables are sized from Init's count for
 * this function.
 */
package silver.util.treeset;

import common.FunctionNode;
import common.NodeFactory;
import common.OriginContext;
import common.rawlib.RawTreeSet;

import java.util.TreeSet;

/**
 * silver:util:treeset:union :: ({a} -> {a} -> {a}) 
 * [ -- Set union
 * ] 
 */
public final class Punion extends FunctionNode {
    /**
     * Positional indices of the two children; they match the cases in getChild, getChildLazy and
     * the Factory's children array.
     */
    public static final int i_l = 0;
    public static final int i_r = 1;
    public static final int num_local_attrs = Init.count_local__ON__silver_util_treeset_union;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One row per child, indexed by child position; the rows are not filled here.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy	[2][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final int[] childInhContextTypeVars = new int[]{-1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    

    /**
     * Holds the argument as passed until the matching getter replaces it with the demanded
     * TreeSet.
     */
    private Object child_l;
    private Object child_r;
    
    public Punion(final Object c_l, final Object c_r) {
        super();
        this.child_l = c_l;
        this.child_r = c_r;
    }

    public final TreeSet<Object> getChild_l() {
        // A demanded value that is not a TreeSet fails here with ClassCastException, before the
        // field is overwritten.
        final TreeSet<Object> result = (TreeSet<Object>) common.Util.demand(child_l);
        this.child_l = result;
        return result;
    }

    public final TreeSet<Object> getChild_r() {
        final TreeSet<Object> result = (TreeSet<Object>) common.Util.demand(child_r);
        this.child_r = result;
        return result;
    }
    
    @Override
    public boolean isChildDecorable(int i) {
        // Neither child is decorable, and out-of-range indices also give false.
        switch (i) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    public Object getChild(final int index) {
        // Resolves the child through its getter; any index other than 0 or 1 yields null rather
        // than an exception.
        switch (index) {
            case 0: return getChild_l();
            case 1: return getChild_r();
            default: return null;
        }
    }
    
    public Object getChildLazy(final int index) {
        // Returns the field without demanding it, so it is the resolved set only if the matching
        // getter already ran.
        switch (index) {
            case 0: return child_l;
            case 1: return child_r;
            default: return null;
        }
    }
    
    public common.Lazy getChildDecSite(final int index) {
        // No child has a decoration site, so every index gives null.
        switch (index) {
            default: return null;
        }
    }
    
    public final int getNumberOfChildren() {
        return 2;
    }

    public common.Lazy[] getLocalInheritedAttributes(int i) {
        // These accessors index the static arrays directly, so an index outside their bounds
        // throws ArrayIndexOutOfBoundsException.
        return localInheritedAttributes[i];
    }

    public common.Lazy[] getChildInheritedAttributes(int i) {
        return childInheritedAttributes[i];
    }

    public boolean isLocalDecorable(int i) {
        return localDecorable[i];
    }

    public common.Lazy getLocal(int i) {
        return localAttributes[i];
    }

    public common.Lazy getLocalDecSite(int i) {
        return localDecSites[i];
    }
    
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    public String getName() {
        return "silver:util:treeset:union";
    }

    public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
        // Catching Throwable also covers errors raised while demanding or casting either argument,
        // and each is rethrown with the original as its cause.
        try {
            return RawTreeSet.union((TreeSet<Object>) common.Util.demand(c_l), (TreeSet<Object>) common.Util.demand(c_r));
        } catch (Throwable t) {
            throw new common.exceptions.TraceException("Error while evaluating function silver:util:treeset:union", t);
        }
    }
    
    public static final NodeFactory<TreeSet<Object>> factory = new Factory();

    public static final class Factory extends common.NodeFactory<TreeSet<Object>> {
        public Factory() { super(); }

        @Override
        public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // Only the first two positional children are read; namedNotApplicable is ignored.
            return Punion.invoke(originCtx, children[0], children[1]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // One fresh variable is shared by both argument types and the result, so all three Set
            // types use the same element type.
            common.VarTypeRep freshTypeVar_18013 = new common.VarTypeRep();
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_18013)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_18013)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), freshTypeVar_18013));
        }

        @Override
        public final String toString() {
            return "silver:util:treeset:union";
        }
    }
}
