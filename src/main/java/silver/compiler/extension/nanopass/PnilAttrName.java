/*
 * Represents the empty, childless end of an AttrNames list as a tree node. Static per-production
 * tables for synthesized equations and for local and forward slots are shared by all instances and
 * read through the override methods. initProductionAttributeDefinitions fills the two synthesized
 * slots, giving unparse as an empty string and names as an empty list. The Prodleton rebuilds the
 * node from a reflected AST after checking type, child count and annotations, and the Factory
 * builds it when the production is called as a function.
 */
package silver.compiler.extension.nanopass;

/**
 * Production silver:compiler:extension:nanopass:nilAttrName
 * top::silver:compiler:extension:nanopass:AttrNames ::= 
 */
public final class PnilAttrName extends silver.compiler.extension.nanopass.NAttrNames {
    /**
     * Empty because the production has no children; the Prodleton hands these arrays out through
     * getChildNames and getChildTypes.
     */
    public static final String[] childNames = new String[0];
    public static final String[] childTypes = new String[0];
    /**
     * The local attribute count comes from the grammar's Init class, and every per-local array
     * below is sized from it, so keys passed to the local accessors must stay below this count.
     */
    public static final int num_local_attrs = silver.compiler.extension.nanopass.Init.count_local__ON__silver_compiler_extension_nanopass_nilAttrName;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized to the nonterminal's synthesized attribute count and shared by every instance; slots
     * stay null until initProductionAttributeDefinitions assigns them.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.nanopass.NAttrNames.num_syn_attrs];
    /**
     * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
     * key.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    /**
     * Sized to the nonterminal's inherited attribute count and returned as is by
     * getForwardInheritedAttributes, although this production never forwards.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.nanopass.NAttrNames.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    public static final int[] childInhContextTypeVars = new int[0];
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Only the uniqueness flag reaches the superclass; this class does not keep the origin
     * argument.
     */
    public PnilAttrName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
        super(isUniqueInvocation);
    }

    /**
     * The shorter constructors chain down to the two-argument one; when they are not given these
     * values, the node gets a null origin and is not unique.
     */
    public PnilAttrName(final silver.core.NOriginInfo origin) {
        this(origin, false);
    }

    public PnilAttrName(final boolean isUniqueInvocation) {
        this(null, isUniqueInvocation);
    }

    public PnilAttrName() {
        this(null);
    }

    @Override
    public final silver.compiler.extension.nanopass.PnilAttrName updateAnnos(final Object[] annos) {
        // A unique node must not be re-annotated. A null array keeps this instance, and any other
        // array must be empty, which yields a fresh non-unique node.
        assert(!isUnique);
        if (annos == null)
            return this;
        assert(annos.length == 0);
        return new silver.compiler.extension.nanopass.PnilAttrName();
    }

    @Override
    public String getNameOfChild(final int index) {
        // With no children, every index reaches the default branch; the child accessors below
        // behave the same way and return null or false.
        switch (index) {
default:
    return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        switch (index) {
default:
    return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
default:
    return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
default:
    return null;
        }
    }

    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
default:
    return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 0;
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
        // Reads the shared table directly, so an index with no equation yields null rather than an
        // error.
        return synthesizedAttributes[index];
    }

    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        // Returns this same instance as the undecorated form.
        return this;
    }

    @Override
    public boolean hasForward() {
        return false;
    }

    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
        // Reached only if a caller ignores hasForward, which is always false here.
        throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:nilAttrName erroneously claimed to forward");
    }

    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:nanopass:nilAttrName";
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
    }

    static void initProductionAttributeDefinitions() {
        // Unparse equation for this production: the empty list prints as an empty string.
        synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.StringCatter("");
        } public final silver.core.NLocation getSourceLocation() {
            // Position of this equation in the grammar source, reported by the Lazy.
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), java.lang.Integer.valueOf(193), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(193), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(6372), java.lang.Integer.valueOf(6389));
        }
         };
        // The names equation returns the shared empty list.
        synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
        } public final silver.core.NLocation getSourceLocation() {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(6392), java.lang.Integer.valueOf(6407));
        }
         };
    }

    public static final common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PnilAttrName> prodleton = new Prodleton();

    public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PnilAttrName> {
        public Prodleton() { }
        @Override
        public silver.compiler.extension.nanopass.PnilAttrName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            // annotationNames and annotationASTs must be parallel arrays; this is checked only
            // when assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
            // Fails when the requested type cannot unify with AttrNames; for example, asking for a
            // String from this AST throws here.
            if (!common.TypeRep.unify(resultType, givenType))
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:nilAttrName AST.");
            // A reflected AST with one child produces the message "expected 0 child(ren), but got
            // 1."
            if (childASTs.length != 0)
                throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:nilAttrName expected 0 child(ren), but got " + childASTs.length + ".");
            final String[] expectedAnnotationNames = new String[0];
            // Any non-empty annotation name list fails the equality check against the empty
            // expected array.
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:nilAttrName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            return new silver.compiler.extension.nanopass.PnilAttrName();
        }

        @Override
        public silver.compiler.extension.nanopass.PnilAttrName constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            counter = 0;
            // Both arrays are ignored, since the production takes no children and no annotations.
            return new silver.compiler.extension.nanopass.PnilAttrName();
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:nanopass:nilAttrName";
        }

        @Override
        public common.RTTIManager.Nonterminalton<silver.compiler.extension.nanopass.NAttrNames> getNonterminalton() {
            return silver.compiler.extension.nanopass.NAttrNames.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:extension:nanopass:AttrNames ::= )";
        }

        @Override
        public int getChildCount() {
            return 0;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        @Override
        public String[] getOccursInh() {
            return silver.compiler.extension.nanopass.PnilAttrName.occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            return silver.compiler.extension.nanopass.PnilAttrName.childNames;
        }

        @Override
        public String[] getChildTypes() {
            return silver.compiler.extension.nanopass.PnilAttrName.childTypes;
        }

        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return silver.compiler.extension.nanopass.PnilAttrName.childInheritedAttributes;
        }
    }

    @Override
    public common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PnilAttrName> getProdleton() {
        return prodleton;
    }

    /**
     * Factory for instances of PnilAttrName
     */
    public static final common.NodeFactory<silver.compiler.extension.nanopass.NAttrNames> factory = new Factory();

    /**
     * Factory for instances of PnilAttrName
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.extension.nanopass.NAttrNames> {
        public Factory() { }

        @Override
        public final silver.compiler.extension.nanopass.NAttrNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Every argument is ignored, and each call builds a new non-unique node.
            return new silver.compiler.extension.nanopass.PnilAttrName(false);
        }

        @Override
        public final common.AppTypeRep getType() {
            // The type is a zero-argument function that returns AttrNames.
            return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:nanopass:nilAttrName"; }
    }

}
