/*
 * Defines the InterfaceItem variant that wraps one string child, "val", kept lazily and forced on
 * first read through getChild_val, which caches the result in the field. Static tables, indexed by
 * attribute numbers from Init, hold the attribute definitions that every instance shares.
 * initProductionAttributeDefinitions installs two of them: isEqual, which compares this node's
 * string with the string of the node supplied by the inherited compareTo attribute, and a base of
 * just(val) for the maybeDeclaredName collection. Prodleton rebuilds instances from an AST or a
 * children array, and Factory builds them from a children array.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PdeclaredNameInterfaceItem extends NInterfaceItem {
    /**
     * Index of the single child; it matches the case 0 branches in getNameOfChild, getChild and
     * getChildLazy.
     */
    public static final int i_val = 0;

    /**
     * Parallel to the child indices: position 0 names the string child.
     */
    public static final String[] childNames = {"val"};

    /**
     * The one entry is null, so no type name is recorded for the string child here.
     */
    public static final String[] childTypes = {null};

    /**
     * Sizes every per-local table below; all are allocated here, and any slot this class never
     * assigns stays null or false.
     */
    public static final int num_local_attrs =
        Init.count_local__ON__silver_compiler_driver_util_declaredNameInterfaceItem;

    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Indexed by synthesized-attribute numbers from Init; only the isEqual and maybeDeclaredName
     * slots are filled here, by initProductionAttributeDefinitions.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

    /**
     * One outer slot for the one child; the inner array is left null in this class.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

    public static final Lazy[][] localInheritedAttributes =
        new Lazy[num_local_attrs][];

    public static final Lazy[] forwardInheritedAttributes =
        new Lazy[num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * A single -1 entry for the single child.
     */
    public static final int[] childInhContextTypeVars = {-1};

    public static final int[] localInhContextTypeVars =
        new int[num_local_attrs];

    /**
     * Starts as whatever the constructor received, possibly an unforced thunk, and is overwritten
     * with the forced StringCatter after the first getChild_val call.
     */
    private Object val;

    /**
     * The origin argument is accepted but not kept; only the uniqueness flag reaches the
     * superclass, and val is stored unforced.
     */
    public PdeclaredNameInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object val__ON__silver_compiler_driver_util_declaredNameInterfaceItem) {
        super(isUniqueInvocation);
        this.val = val__ON__silver_compiler_driver_util_declaredNameInterfaceItem;
    }

    /**
     * Defaults the uniqueness flag to false.
     */
    public PdeclaredNameInterfaceItem(final NOriginInfo origin, final Object val__ON__silver_compiler_driver_util_declaredNameInterfaceItem) {
        this(origin, false, val__ON__silver_compiler_driver_util_declaredNameInterfaceItem);
    }

    /**
     * Defaults origin to null and keeps the caller's uniqueness flag.
     */
    public PdeclaredNameInterfaceItem(final boolean isUniqueInvocation, final Object val__ON__silver_compiler_driver_util_declaredNameInterfaceItem) {
        this(null, isUniqueInvocation, val__ON__silver_compiler_driver_util_declaredNameInterfaceItem);
    }

    /**
     * Both defaults: null origin and a non-unique node.
     */
    public PdeclaredNameInterfaceItem(final Object val__ON__silver_compiler_driver_util_declaredNameInterfaceItem) {
        this(null, val__ON__silver_compiler_driver_util_declaredNameInterfaceItem);
    }

    /**
     * Forces val with Util.demand and writes the result back, so later calls return the cached
     * string without re-evaluating; a non-StringCatter value fails at the cast.
     */
    public final StringCatter getChild_val() {
        StringCatter result = (StringCatter)Util.demand(val);
        val = result;
        return result;
    }

    @Override
    public final PdeclaredNameInterfaceItem updateAnnos(Object[] annos) {
        // Requires a non-unique node; a null array means there is no change, so the same instance
        // is returned.
        assert(!isUnique);
        if(annos == null)
            return this;
        // The production declares no annotations, so any array passed in must be empty; the copy
        // shares the possibly unforced val.
        assert(annos.length == 0);
        return new PdeclaredNameInterfaceItem(val);
    }

    @Override
    public String getNameOfChild(final int index) {
        // Indices other than 0 yield null rather than throwing.
        switch (index) {
        case 0:
            return "val";
        default:
            return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // The string child is never decorable, and every other index also answers false.
        switch (index) {
        case 0:
            return false;
        default:
            return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        // Going through getChild_val forces and caches the string, unlike getChildLazy.
        switch (index) {
        case 0:
            return getChild_val();
        default:
            return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Returns the raw field, which may still be an unforced thunk or already the cached
        // string, depending on whether getChild_val ran.
        switch (index) {
        case 0:
            return val;
        default:
            return null;
        }
    }

    public Lazy getChildDecSite(final int index) {
        // There are no decoration sites, so every index returns null.
        switch (index) {
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    /**
     * Returns null for attributes this production never defined; an index outside the table
     * throws.
     */
    public Lazy getSynthesized(final int index)  {
        return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(int key)  {
        return localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(int key)  {
        return childInheritedAttributes[key];
    }

    /**
     * The node holds nothing beyond its child, so undecorating returns the same instance.
     */
    public Node evalUndecorate(DecoratedNode context)  {
        return this;
    }

    @Override
    public boolean hasForward() { return false; }

    /**
     * Paired with hasForward returning false; reaching this means a caller ignored that answer.
     */
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:driver:util:declaredNameInterfaceItem" + " erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    /**
     * The four local accessors below read the static tables by key, so a key of num_local_attrs or
     * more throws.
     */
    public boolean getLocalIsForward (final int key)  {
        return localIsForward[key];
    }
    public boolean isLocalDecorable(final int key)  {
        return localDecorable[key];
    }
    public Lazy getLocal(final int key)  {
        return localAttributes[key];
    }
    public Lazy getLocalDecSite(final int key)  {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    /**
     * Names come from occurs_local; with no assignments here, each entry reads as null.
     */
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:driver:util:declaredNameInterfaceItem";
    }

    @Override
    public final TypeRep getType() {
        // A fresh type object is built on each call, naming the nonterminal rather than this
        // production.
        return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
    }

    /**
     * Must run before any decorated node of this production demands isEqual or maybeDeclaredName,
     * or getSynthesized returns null for those slots. Calling it again replaces the isEqual
     * definition and adds the base to the collection again.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] =
                new Lazy() { 
                    @Override
                    public final Object eval(final DecoratedNode context) {
                        final OriginContext originCtx = context.originCtx;
                        return new Thunk(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                                // The other node to compare against is read lazily from the
                                // inherited compareTo attribute, so it is fetched only when the
                                // match begins.
                                final Thunk<DecoratedNode> matchExpr = (Thunk<DecoratedNode>)(new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                        return ((DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem));
                                    }
                                }));
                                return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                        // The result for a failed match: the other node is not,
                                        // and does not forward to, a declaredNameInterfaceItem, so
                                        // equality is false.
                                        final Thunk<Boolean> matchFail = (Thunk<Boolean>)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                            @Override
                                            public final Boolean eval() {
                                                return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        // The error thunk is built but never demanded; a failed match yields false
                                                        new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                @Override
                                                                public final Boolean eval() {
                                                                    return (Boolean)Util.uncheckedCast((Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:368:2\n"))));

                                                                }
                                                            });
                                                        return false;

                                                    }
                                                })).eval();
                                            }
                                        }));
                                        // The pattern match walks the other node: if it is this
                                        // production its string is compared; otherwise its forward
                                        // is followed, and a node with no forward ends the loop.
                                        return new PatternLazy<DecoratedNode, Boolean>() {
                                            @Override
                                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                // Example: if compareTo is a node that forwards to
                                                // declaredNameInterfaceItem("x"), the first pass
                                                // fails the instanceof test, follows the forward,
                                                // and the second pass compares against "x".
                                                while(true) {
                                                    final DecoratedNode scrutinee = scrutineeIter;
                                                    final Node scrutineeNode = scrutinee.getNode();
                                                    if (scrutineeNode instanceof PdeclaredNameInterfaceItem) {
                                                        // The other node's child 0 is taken as stored,
                                                        // without forcing it, until the comparison needs it.
                                                        final Thunk<StringCatter> pvVal__ON__silver_compiler_driver_util_declaredNameInterfaceItem = (Thunk<StringCatter>)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                            @Override
                                                            public final StringCatter eval() {
                                                                return (StringCatter)(scrutinee.childAsIs(0));
                                                            }
                                                        }));
                                                        return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                        @Override
                                                                        public final Boolean eval() {
                                                                            return (Boolean)(matchFail.eval());

                                                                        }
                                                                    });
                                                                return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                    @Override
                                                                    public final Boolean eval() {
                                                                        final Thunk<StringCatter> otherVal = (Thunk<StringCatter>)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                            @Override
                                                                            public final StringCatter eval() {
                                                                                return (StringCatter)(pvVal__ON__silver_compiler_driver_util_declaredNameInterfaceItem.eval());
                                                                            }
                                                                        }));
                                                                        // Uses the String Eq instance to compare this node's
                                                                        // lazy child 0 with the other's; for "foo" against
                                                                        // "foo" this gives true, and for "foo" against "bar"
                                                                        // it gives false.
                                                                        return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), otherVal}, null)).booleanValue();
                                                                    }
                                                                })).eval();
                                                            }
                                                        })).eval();
                                                    } else {
                                                        // Stops at the end of the forward chain, so a node
                                                        // that never forwards ends the search after one
                                                        // check.
                                                        if (!scrutineeIter.getNode().hasForward()) {
                                                            break;
                                                        } else {
                                                            scrutineeIter = scrutineeIter.forward();
                                                        }
                                                    }
                                                }
                                                // Only reached after the loop breaks, giving false.
                                                return matchFail.eval();
                                            }
                                        }.eval(context, matchExpr.eval());
                                    }
                                })
                ).eval()
                                ;

                            }
                        }).eval();
                    }
                    // Source position attached to this definition for error reporting.
                    public final NLocation getSourceLocation() {
                        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(368), Integer.valueOf(2), Integer.valueOf(368), Integer.valueOf(20), Integer.valueOf(15177), Integer.valueOf(15195));
                    }
                };
        // The collection object is created only when the slot is empty, so an existing one is
        // reused and only a base is added here.
        if (null == synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem])
            synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeDeclaredName(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem);
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItem]).setBase(
                new Lazy() { 
                    @Override
                    public final Object eval(final DecoratedNode context) {
                        final OriginContext originCtx = context.originCtx;
                        // The base wraps the child's lazy value in just, so building it does not
                        // force the string.
                        return new Pjust(false
, context.childAsIsLazy(0)
);
                    }
                    public final NLocation getSourceLocation() {
                        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(369), Integer.valueOf(2), Integer.valueOf(369), Integer.valueOf(37), Integer.valueOf(15198), Integer.valueOf(15233));
                    }
                }
        );
    }

    /**
     * Single shared runtime-type descriptor for the production, returned by getProdleton.
     */
    public static final RTTIManager.Prodleton<PdeclaredNameInterfaceItem> prodleton = new Prodleton();
    public static final class Prodleton extends RTTIManager.Prodleton<PdeclaredNameInterfaceItem> {
        @SuppressWarnings("unchecked")
        @Override
        public PdeclaredNameInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
            // Each annotation name must pair with one annotation AST.
            assert(annotationNames.length == annotationASTs.length);

            final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
            // Rejects requests whose expected type cannot unify with InterfaceItem, naming both
            // types in the error.
            if (!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:declaredNameInterfaceItem AST.");

            // Exactly one child AST is required; zero or two raise an error that reports the count
            // received.
            if (childASTs.length != 1)
                throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");

            final String[] expectedAnnotationNames = new String[] {
            };
            // The expected list is empty, so any annotation name at all triggers this error.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames))
                throw new SilverError("Production silver:compiler:driver:util:declaredNameInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            Object child0 = null;
            try {
                // The child is reified as a String using the given rules.
                child0 = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
            } catch (SilverException e) {
                // A failure in the child is rethrown with the production and child name attached,
                // so the trace shows which child failed.
                throw new ChildReifyTraceException("silver:compiler:driver:util:declaredNameInterfaceItem", "val", 1, 0, e);
            }

            return new PdeclaredNameInterfaceItem(child0);
        }

        @Override
        public PdeclaredNameInterfaceItem constructDirect(final Object[] children, final Object[] annos)  {
            int counter = 0;
            final Object child0 = children[counter];
            counter++;

            counter = 0;
            return new PdeclaredNameInterfaceItem(child0);
        }

        public String getName() { return "silver:compiler:driver:util:declaredNameInterfaceItem"; }

        public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }

        public String getTypeUnparse() {
            // Signature text: one String child producing an InterfaceItem.
            return "(silver:compiler:driver:util:InterfaceItem ::= String)";
        }

        public int getChildCount() {
            return 1;
        }

        public int getAnnoCount() {
            return 0;
        }

        /**
         * Returns the occurs_inh table as reached from this class.
         */
        public String[] getOccursInh() {
            return PdeclaredNameInterfaceItem.occurs_inh;
        }

        public String[] getChildNames() {
            return PdeclaredNameInterfaceItem.childNames;
        }

        public String[] getChildTypes() {
            return PdeclaredNameInterfaceItem.childTypes;
        }

        public Lazy[][] getChildInheritedAttributes() {
            return PdeclaredNameInterfaceItem.childInheritedAttributes;
        }
    }
    @Override
    public RTTIManager.Prodleton<PdeclaredNameInterfaceItem> getProdleton() { return prodleton; }

    /**
     * Shared factory instance for building this production from a children array.
     */
    public static final NodeFactory<NInterfaceItem> factory = new Factory();

    public static final class Factory extends NodeFactory<NInterfaceItem> {
        @Override
        public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // originCtx and annotations are ignored; only children[0] is used, and the node is
            // never unique.
            return new PdeclaredNameInterfaceItem(false
, children[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // A function type of arity 1 with no named parameters, applied to String, with result
            // type InterfaceItem.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
            }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:driver:util:declaredNameInterfaceItem";
        }
    }
}
