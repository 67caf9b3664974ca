/*
 * Models one comma-separated step of a strategy-expression list in concrete syntax, with a head
 * expression, a comma token and a tail list. The three children are stored as possibly unevaluated
 * values, and the getters force them and cache the result in place. Static tables indexed by
 * attribute numbers from Init hold the equations that the runtime consults when this node is
 * decorated. initProductionAttributeDefinitions fills them in: unparse and ast are built from the
 * head and tail, and inherited givenGenName and index flow down to the children. The static block
 * must allocate the per-child rows before those equations are written. Factory and Prodleton build
 * instances from a child array or from a reflected AST.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0
    extends NStrategyExprs_c {
        /**
         * Child positions used by every index-based accessor below: head is 0, the comma token is
         * 1 and the tail list is 2.
         */
        public static final int i_h = 0;
        public static final int i__G_1 = 1;
        public static final int i_t = 2;
        /**
         * Both arrays follow the child index order; childTypes holds null for the comma, matching
         * isChildDecorable reporting that child as not decorable.
         */
        public static final String[] childNames = {"h", "_G_1", "t"};
        public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExprs_c"};
        /**
         * The count comes from Init, and it sizes every local-attribute table below, so these
         * arrays stay consistent with each other.
         */
        public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0;
        public static final String[] occurs_local = new String[num_local_attrs];
        /**
         * Indexed by synthesized-attribute numbers from Init; an entry stays null unless
         * initProductionAttributeDefinitions installs an equation for it.
         */
        public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
        /**
         * One row per child; the static block allocates rows only for h and t, so the comma's row
         * stays null.
         */
        public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
        public static final boolean[] localDecorable = new boolean[num_local_attrs];
        public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
        public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
        public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
        public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
        public static final boolean[] localIsForward = new boolean[num_local_attrs];
        /**
         * Holds -1 for each of the three children.
         */
        public static final int[] childInhContextTypeVars = {-1, -1, -1};
        public static final int[] localInhContextTypeVars = new int[num_local_attrs];
        /**
         * Each child field first holds whatever the constructor received and is overwritten with
         * the forced value by its getter, so the value is computed at most once per node.
         */
        private Object child_h;
        private Object child_comma;
        private Object child_t;
        /**
         * Assigned once in the static block and returned by getProdleton.
         */
        public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> prodleton;
        /**
         * Main constructor; the other three overloads all funnel into it.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final NOriginInfo origin, final boolean isUniqueInvocation,
            final Object c_h, final Object c_comma, final Object c_t) {
            super(origin, isUniqueInvocation);
            this.child_h = c_h;
            this.child_comma = c_comma;
            this.child_t = c_t;
        }
        /**
         * Convenience overloads: a missing isUniqueInvocation becomes false, and a missing origin
         * becomes null.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final NOriginInfo origin,
            final Object c_h, final Object c_comma, final Object c_t) {
            this(origin, false, c_h, c_comma, c_t);
        }
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final boolean isUniqueInvocation,
            final Object c_h, final Object c_comma, final Object c_t) {
            this(null, isUniqueInvocation, c_h, c_comma, c_t);
        }
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(final Object c_h, final Object c_comma, final Object c_t) {
            this(null, c_h, c_comma, c_t);
        }
        public final NStrategyExpr_c getChild_h() {
            final NStrategyExpr_c result;
            // common.Util.demand forces the stored child, and writing the result back means later
            // calls and getChildLazy return the evaluated node instead of re-running the
            // computation.
            result = (NStrategyExpr_c) common.Util.demand(this.child_h);
            this.child_h = result;
            return result;
        }
        public final TComma_t getChild__G_1() {
            final TComma_t result;
            result = (TComma_t) common.Util.demand(this.child_comma);
            this.child_comma = result;
            return result;
        }
        public final NStrategyExprs_c getChild_t() {
            final NStrategyExprs_c result;
            result = (NStrategyExprs_c) common.Util.demand(this.child_t);
            this.child_t = result;
            return result;
        }
        /**
         * The production declares no annotations, so a non-null annos must be empty; the copy
         * shares the unforced children and is built through the constructor that sets
         * isUniqueInvocation to false.
         */
        public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 updateAnnos(final Object[] annos) {
            assert(!this.isUnique);
            if (annos == null) {
                return this;
            }
            assert(annos.length == 0);
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(this.origin, this.child_h, this.child_comma, this.child_t);
        }
        /**
         * Maps a child index to its declared name; any index outside 0..2 yields null.
         */
        public String getNameOfChild(final int i) {

        switch (i) {
            case i_h:
                return "h";
            case i__G_1:
                return "_G_1";
            case i_t:
                return "t";
        default: return null;
        }}
        /**
         * Only the head and tail are nonterminals that get decorated; the comma token is passed
         * through as a plain value.
         */
        public boolean isChildDecorable(final int i) {

        switch (i) {
            case i_h:
                return true;
            case i__G_1:
                return false;
            case i_t:
                return true;
        default: return false;
        }}
        /**
         * Unlike getChildLazy, this forces the child through its getter and caches it.
         */
        public Object getChild(final int i) {

        switch (i) {
            case i_h:
                return this.getChild_h();
            case i__G_1:
                return this.getChild__G_1();
            case i_t:
                return this.getChild_t();
        default: return null;
        }}
        /**
         * Returns the stored field as is, which may still be unevaluated if its getter has never
         * run.
         */
        public Object getChildLazy(final int i) {

        switch (i) {
            case i_h:
                return this.child_h;
            case i__G_1:
                return this.child_comma;
            case i_t:
                return this.child_t;
        default: return null;
        }}
        /**
         * No child of this production has a decoration site, so every index gives null.
         */
        public Lazy getChildDecSite(final int i) {

        switch (i) {
        default: return null;
        }}
        public final int getNumberOfChildren() {
            return 3;
        }
        /**
         * Plain table lookups with no bounds check: an out-of-range index throws, and an index
         * without an equation returns null.
         */
        public Lazy getSynthesized(final int i) {
            return synthesizedAttributes[i];
        }
        public Lazy[] getLocalInheritedAttributes(final int i) {
            return localInheritedAttributes[i];
        }
        public Lazy[] getChildInheritedAttributes(final int i) {
            return childInheritedAttributes[i];
        }
        /**
         * Rebuilds the node from the decorated context's undecorated head (0) and tail (2),
         * reusing the comma field unchanged since it was never decorated.
         */
        public common.Node evalUndecorate(final common.DecoratedNode context) {
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(this.origin, context.childUndecoratedLazy(0), this.child_comma, context.childUndecoratedLazy(2));
        }
    @Override
        public boolean hasForward() {return false;}
    @Override
        public common.Node evalForward(final common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 erroneously claimed to forward"); }
        public Lazy[] getForwardInheritedAttributes() {
            return forwardInheritedAttributes;
        }
        public boolean getLocalIsForward(final int i) {
            return localIsForward[i];
        }
        public boolean isLocalDecorable(final int i) {
            return localDecorable[i];
        }
        public Lazy getLocal(final int i) {
            return localAttributes[i];
        }
        public Lazy getLocalDecSite(final int i) {
            return localDecSites[i];
        }
        public final int getNumberOfLocalAttrs() {
            return num_local_attrs;
        }
        public final String getNameOfLocalAttr(final int i) {
            return occurs_local[i];
        }
        public String getName() {
            return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0";
        }
        /**
         * Picks the origin record first: with a forward node the redex variant records both this
         * node and the forward, otherwise only this node is recorded.
         */
        public NStrategyExprs_c duplicate(final common.Node forward, final common.ConsCell anns) {
            NOriginInfo oi;
            if (forward != null) {
                oi = new silver.core.PoriginAndRedexOriginInfo(this, forward, anns, true, anns, common.OriginsUtil.SET_AT_NEW_OIT);
            } else {
                oi = new silver.core.PoriginOriginInfo(this, true, anns, common.OriginsUtil.SET_AT_NEW_OIT);
            }
            // Forces and deep-copies the head and tail with the same annotations, while the comma
            // token is shared rather than copied.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(oi, this.isUnique, this.getChild_h().duplicate(null, anns), this.child_comma, this.getChild_t().duplicate(null, anns));
        }
        /**
         * Keeps the children in their current, possibly unforced, state and only swaps the origin
         * information.
         */
        public NStrategyExprs_c updateOriginInfo(final silver.core.NOriginInfo oi) {
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(oi, this.isUnique, this.child_h, this.child_comma, this.child_t);
        }
        public final common.TypeRep getType() {
            return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
        }
    /**
     * Shared factory that builds this production from a positional child array.
     */
    public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NStrategyExprs_c> {
        public final NStrategyExprs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {

            // Expects children in the order h, comma, t; the annotations argument is ignored, and
            // the origin comes from the caller's context.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
        }
        public final common.AppTypeRep getType() {

            // Curried function type: three applications feed StrategyExpr_c, Comma_t and
            // StrategyExprs_c to a three-parameter function whose final argument is the
            // StrategyExprs_c result.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
        }
        public final String toString() {  return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0"; }
    }

    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> {
        /**
         * Checks the requested type, the child count and the absence of annotations before
         * reifying the children in order; any mismatch raises a SilverError.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert(annotationNames.length == annotationASTs.length);
            final common.TypeRep givenType;
            final Object c_h;
            final Object c_comma;
            final Object c_t;


            {
                givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
            }
            // Fails if the caller asked for a type that cannot unify with StrategyExprs_c, for
            // example reifying this AST where a StrategyExpr_c is expected.
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 AST.");
            }
            if (childASTs.length != 3) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 expected 3 child(ren), but got " + childASTs.length + ".");
            }
            
            
            {
                final String[] names = new String[0];
                // The expected name list is empty, so any annotation supplied on the AST triggers
                // this error.
                if (!Arrays.equals(annotationNames, names)) {
                    throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 expected " + common.Util.namesToString(names, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
                }
            }
            

            

            try {

                {
                    // Each child is reified against its declared type; a failure is rewrapped with
                    // the production name, child name, arity 3 and child position so the trace
                    // shows where reification broke.
                    c_h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
                }
            } catch (final common.exceptions.SilverException e) {

                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "h", 3, 0, e);
            }

            try {

                {
                    c_comma = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
                }
            } catch (final common.exceptions.SilverException e) {

                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "_G_1", 3, 1, e);
            }

            try {

                {
                    c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
                }
            } catch (final common.exceptions.SilverException e) {

                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0", "t", 3, 2, e);
            }
            // The origin records the source AST and the rules, marked as set from reification.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
        }
        /**
         * Reads the three children positionally without checking the array length, so a shorter
         * array throws; annos is not used.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;

            final Object c_h = children[counter];
            ++counter;

            final Object c_comma = children[counter];
            ++counter;

            final Object c_t = children[counter];
            ++counter;
            counter = 0;
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0(c_h, c_comma, c_t);
        }
        public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0"; }
        /**
         * Links this production to the StrategyExprs_c nonterminal's runtime descriptor.
         */
        public common.RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() { return NStrategyExprs_c.nonterminalton; }
        public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExprs_c)"; }
        public int getChildCount() { return 3; }
        public int getAnnoCount() { return 0; }
        public String[] getOccursInh() { return occurs_inh; }
        public String[] getChildNames() { return childNames; }
        public String[] getChildTypes() { return childTypes; }
        public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    }
    public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_245_0> getProdleton() { return prodleton; }

	static {
	    // Set up the constructions for attributes.
	    childInheritedAttributes[i_h] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	    // Row lengths come from each child's own nonterminal, because head and tail accept
	    // different inherited-attribute sets.
	    childInheritedAttributes[i_t] = new Lazy[NStrategyExprs_c.num_inh_attrs];
            // Created after the row allocation in the same static block.
            prodleton = new Prodleton();
	}

	/**
	 * Writes equations into the tables and rows allocated above, so it must run after this class's
	 * static initialisation.
	 */
	static void initProductionAttributeDefinitions() {
        {
        // unparse is head unparse appended to ", " plus tail unparse; for a head unparsing to "a"
        // and a tail to "b" the result is "a, b".
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The inner append sits in a Thunk, so the tail's unparse is only computed when
                // the outer append demands its second argument.
                return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(
                    new OriginContext(context.getNode(), null),
                    new Object[] {
                        context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                        new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
                            }
                        })
                    },
                    null);
            }
            // Points to the grammar definition that this equation comes from.
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(47), Integer.valueOf(8569), Integer.valueOf(8614)); }};
        };

        {
        // ast wraps the head's and tail's ast values, still unevaluated, into a PconsStrategyExpr
        // with a fresh construction origin tied to this node.
        synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c));
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(248), Integer.valueOf(2), Integer.valueOf(248), Integer.valueOf(43), Integer.valueOf(8617), Integer.valueOf(8658)); }};
        };

        {
        // The head's givenGenName is the parent's givenGenName followed by "_arg" and the
        // inherited index as text; with givenGenName "s" and index 2 the head gets "s_arg2".
        childInheritedAttributes[i_h][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(
                    new OriginContext(context.getNode(), null),
                    new Object[] {
                        context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
                        new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // Nested thunks delay both the "_arg" append and the
                                // integer-to-string conversion until the surrounding append needs
                                // them.
                                return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_arg"),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                                return ((Isilver_core_ConvertiblePrim_Integer)(new Isilver_core_ConvertiblePrim_Integer())).getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
                                            }
                                        })}, null);
                            }
                        })
                    },
                    null);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(249), Integer.valueOf(2), Integer.valueOf(249), Integer.valueOf(69), Integer.valueOf(8661), Integer.valueOf(8728)); }};
        };

        {
        // The tail keeps the parent's givenGenName unchanged, so every element of one list shares
        // the same prefix.
        childInheritedAttributes[i_t][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c);
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(250), Integer.valueOf(2), Integer.valueOf(250), Integer.valueOf(36), Integer.valueOf(8731), Integer.valueOf(8765)); }};
        };

        {
        // The tail's index is the parent's index plus one, so successive heads get consecutive
        // suffixes: a list starting at 0 yields _arg0, then _arg1, and so on; the value is
        // unboxed, so a null inherited index would throw.
        childInheritedAttributes[i_t][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return (Integer)context.inherited(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c) + (Integer)1;
            }
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(251), Integer.valueOf(2), Integer.valueOf(251), Integer.valueOf(26), Integer.valueOf(8768), Integer.valueOf(8792)); }};
        };
    }
}
