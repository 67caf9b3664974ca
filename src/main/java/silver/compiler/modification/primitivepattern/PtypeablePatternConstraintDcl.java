/*
 * Represents a typeable constraint instance declaration as an InstDclInfo node that never forwards
 * and has four children: a Type, a Context, a list of TyVar and a String translation. The static
 * block allocates the attribute tables when the class loads. initProductionAttributeDefinitions
 * later fills the slots that give each node its fullName, isEqual, typeScheme and transContext
 * values, and the slots that pass compareTo and boundVariables down to the Context child. Equality
 * matches the compared InstDclInfo against this production, following its forwards, and then
 * compares the four children pair by pair. Prodleton rebuilds instances from reflected ASTs, and
 * Factory builds them from positional argument arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NInstDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Children are held as Object so that each can stay an unevaluated thunk until a getter forces it.
 * The two annotations, sourceGrammar and sourceLocation, live in fields inherited from
 * NInstDclInfo, which updateAnnos and evalUndecorate read directly.
 */
public final class PtypeablePatternConstraintDcl extends NInstDclInfo {
    /**
     * Child positions. They match the order used by childNames, getNameOfChild, getChild,
     * getChildLazy, the constructors, constructDirect and the reify checks, so renumbering one
     * child means renumbering it in every one of those places.
     */
    public static final int i_ty = 0;
    public static final int i_oc = 1;
    public static final int i_tvs = 2;
    public static final int i_scrutineeTrans = 3;
    /**
     * Per-child metadata that Prodleton hands out. It is indexed by the same positions as the i_
     * constants.
     */
    public static final String[] childNames;
    public static final String[] childTypes;
    /**
     * Count of local attributes, taken from Init during static initialization. Every
     * local-attribute array below is sized by it, so any key passed to the local accessors must be
     * below this count.
     */
    public static final int num_local_attrs;
    public static final String[] occurs_local;
    /**
     * Slots indexed by the NInstDclInfo synthesized-attribute numbering. Only the entries assigned
     * in initProductionAttributeDefinitions become non-null, and getSynthesized returns whatever
     * sits at the requested index, including null.
     */
    public static final Lazy[] synthesizedAttributes;
    /**
     * The first index is the child position and the second is the inherited-attribute index of
     * that child's nonterminal. Only rows 0 and 1 are ever allocated, so rows 2 and 3 stay null.
     */
    public static final Lazy[][] childInheritedAttributes;
    public static final boolean[] localDecorable;
    public static final Lazy[] localAttributes;
    public static final Lazy[] localDecSites;
    public static final Lazy[][] localInheritedAttributes;
    public static final Lazy[] forwardInheritedAttributes;
    public static final boolean[] localIsForward;
    /**
     * One entry per child. The static block sets all four to -1.
     */
    public static final int[] childInhContextTypeVars;
    public static final int[] localInhContextTypeVars;

    static {
        // This order must follow the i_ty to i_scrutineeTrans constants. The reify trace
        // exceptions also name the same children at the same positions.
        childNames = new String[]{"ty", "oc", "tvs", "scrutineeTrans"};
        // Only the two decorable children, Type and Context, carry a nonterminal name. The list
        // position and the String position are null.
        childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Context", null, null};
        // Init must have computed this count before the class loads, because the arrays that
        // follow are sized from it.
        num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_typeablePatternConstraintDcl;
        occurs_local = new String[PtypeablePatternConstraintDcl.num_local_attrs];
        synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
        // Rows exist only for the two decorable children, with lengths taken from NType and
        // NContext. The assignments into row 1 in initProductionAttributeDefinitions depend on
        // this allocation having run first; otherwise they would hit a null row.
        childInheritedAttributes = new Lazy[4][];
        PtypeablePatternConstraintDcl.childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
        PtypeablePatternConstraintDcl.childInheritedAttributes[1] = new Lazy[NContext.num_inh_attrs];
        localDecorable = new boolean[PtypeablePatternConstraintDcl.num_local_attrs];
        localAttributes = new Lazy[PtypeablePatternConstraintDcl.num_local_attrs];
        localDecSites = new Lazy[PtypeablePatternConstraintDcl.num_local_attrs];
        localInheritedAttributes = new Lazy[PtypeablePatternConstraintDcl.num_local_attrs][];
        // Sized for the InstDclInfo inherited attributes even though hasForward is false.
        // getForwardInheritedAttributes returns it as it is.
        forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
        localIsForward = new boolean[PtypeablePatternConstraintDcl.num_local_attrs];
        childInhContextTypeVars = new int[]{-1, -1, -1, -1};
        localInhContextTypeVars = new int[PtypeablePatternConstraintDcl.num_local_attrs];
    }

    /**
     * Primary constructor; the other three delegate to it. It stores each child reference without
     * forcing it, so a thunk passed here is evaluated only when its getter, getChild or a child
     * access from a decorated context demands it. The uniqueness flag and the two annotation
     * values go to the superclass.
     */
    public PtypeablePatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
        super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
        this.child_ty = c_ty;
        this.child_oc = c_oc;
        this.child_tvs = c_tvs;
        this.child_scrutineeTrans = c_scrutineeTrans;
    }

    /**
     * Delegates with isUniqueInvocation set to false.
     */
    public PtypeablePatternConstraintDcl(final NOriginInfo origin, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
        this(origin, false, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Delegates with a null origin.
     */
    public PtypeablePatternConstraintDcl(final boolean isUniqueInvocation, final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
        this(null, isUniqueInvocation, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Six-argument form used by updateAnnos, evalUndecorate, reify and constructDirect. It passes
     * through the origin-taking overload, so it ends with a null origin and isUniqueInvocation
     * false.
     */
    public PtypeablePatternConstraintDcl(final Object c_ty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
        this(null, c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Holds either a pending value or, after the first getChild_ty call, the forced NType.
     */
    private Object child_ty;
    /**
     * Util.demand forces the stored value, and the result is written back into the field. Later
     * calls and getChildLazy then see the evaluated node instead of forcing the value again. The
     * cast assumes the child really is a Type node; anything else fails with ClassCastException on
     * first access.
     */
    public final NType getChild_ty() {
        final NType result = (NType) Util.demand(this.child_ty);
        this.child_ty = result;
        return result;
    }

    private Object child_oc;
    /**
     * Uses the same force-and-cache step as getChild_ty, yielding the Context child that receives
     * compareTo and boundVariables.
     */
    public final NContext getChild_oc() {
        final NContext result = (NContext) Util.demand(this.child_oc);
        this.child_oc = result;
        return result;
    }

    private Object child_tvs;
    /**
     * Uses the same force-and-cache step, cast to the cons list of type variables that also
     * supplies boundVariables to child oc.
     */
    public final ConsCell getChild_tvs() {
        final ConsCell result = (ConsCell) Util.demand(this.child_tvs);
        this.child_tvs = result;
        return result;
    }

    private Object child_scrutineeTrans;
    /**
     * Forces the translation string. transContext puts it in front of the context member name, and
     * isEqual compares it with the other instance's value.
     */
    public final StringCatter getChild_scrutineeTrans() {
        final StringCatter result = (StringCatter) Util.demand(this.child_scrutineeTrans);
        this.child_scrutineeTrans = result;
        return result;
    }

    /**
     * Returns a copy with replaced annotations. The children are passed as their current field
     * values, so a child that has not been forced stays unforced in the copy, and one that has
     * been forced is shared.
     */
    @Override
    public final PtypeablePatternConstraintDcl updateAnnos(final Object[] annos) {
        // A node built as a unique invocation must not be copied this way. This is checked only
        // when assertions are enabled.
        assert !this.isUnique;
        // A null array means there are no annotation changes, so this same instance is returned
        // rather than a copy.
        if (annos == null) {
            return this;
        }
        // Position 0 is sourceGrammar and position 1 is sourceLocation, and a null entry keeps the
        // current value. For example, annos {null, loc} keeps the grammar and replaces only the
        // location.
        assert annos.length == 2;
        return new PtypeablePatternConstraintDcl(this.child_ty, this.child_oc, this.child_tvs, this.child_scrutineeTrans, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * Maps positions 0 to 3 to the same names as childNames. Any other index yields null rather
     * than an exception.
     */
    @Override
    public String getNameOfChild(final int index) {
        switch (index) {
            case 0: {
                return "ty";
            }
            case 1: {
                return "oc";
            }
            case 2: {
                return "tvs";
            }
            case 3: {
                return "scrutineeTrans";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Only the Type and Context children are decorated. The list and String children are used as
     * plain values, which is why the attribute definitions read them with childAsIs or
     * childAsIsLazy.
     */
    @Override
    public boolean isChildDecorable(final int index) {
        switch (index) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return false;
            }
            case 3: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Forces the requested child through its getter, which also caches it. An index outside 0 to 3
     * returns null.
     */
    @Override
    public Object getChild(final int index) {
        switch (index) {
            case 0: {
                return this.getChild_ty();
            }
            case 1: {
                return this.getChild_oc();
            }
            case 2: {
                return this.getChild_tvs();
            }
            case 3: {
                return this.getChild_scrutineeTrans();
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the stored reference without forcing it. Depending on whether the matching getter
     * has already run, this may be a thunk or an evaluated value.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            case 0: {
                return this.child_ty;
            }
            case 1: {
                return this.child_oc;
            }
            case 2: {
                return this.child_tvs;
            }
            case 3: {
                return this.child_scrutineeTrans;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The switch has only a default branch, so every index yields null.
     */
    public Lazy getChildDecSite(final int index) {
        switch (index) {
            default: {
                return null;
            }
        }
    }

    /**
     * Fixed at four, matching the child arrays, Prodleton.getChildCount and the length check in
     * reify.
     */
    public final int getNumberOfChildren() {
        return 4;
    }

    /**
     * Shared static table. All instances of this production return the same Lazy objects, and each
     * Lazy receives the node it works on through its DecoratedNode argument when evaluated.
     */
    public Lazy getSynthesized(final int index) {
        return PtypeablePatternConstraintDcl.synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(final int key) {
        return PtypeablePatternConstraintDcl.localInheritedAttributes[key];
    }

    /**
     * Returns null for keys 2 and 3, since only rows 0 and 1 are allocated.
     */
    public Lazy[] getChildInheritedAttributes(final int key) {
        return PtypeablePatternConstraintDcl.childInheritedAttributes[key];
    }

    /**
     * Rebuilds an undecorated copy. The two decorable children are taken back from the decorated
     * context in undecorated lazy form. tvs and scrutineeTrans are reused from the fields because
     * they were never decorated. The annotations are copied as they are.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new PtypeablePatternConstraintDcl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_tvs, this.child_scrutineeTrans, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
    }

    /**
     * This production never forwards, so the pattern loops in this class, which walk forwards,
     * stop at a node of this class.
     */
    @Override
    public boolean hasForward() {
        return false;
    }

    /**
     * Can only be reached by a caller that ignores hasForward, which returns false. It always
     * throws.
     */
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl erroneously claimed to forward");
    }

    public Lazy[] getForwardInheritedAttributes() {
        return PtypeablePatternConstraintDcl.forwardInheritedAttributes;
    }

    /**
     * The local-attribute accessors index arrays of length num_local_attrs. A key at or above that
     * count throws ArrayIndexOutOfBoundsException.
     */
    public boolean getLocalIsForward(final int key) {
        return PtypeablePatternConstraintDcl.localIsForward[key];
    }

    public boolean isLocalDecorable(final int key) {
        return PtypeablePatternConstraintDcl.localDecorable[key];
    }

    public Lazy getLocal(final int key) {
        return PtypeablePatternConstraintDcl.localAttributes[key];
    }

    public Lazy getLocalDecSite(final int key) {
        return PtypeablePatternConstraintDcl.localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return PtypeablePatternConstraintDcl.num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return PtypeablePatternConstraintDcl.occurs_local[index];
    }

    /**
     * Fully qualified production name. The same text is returned by Prodleton.getName and
     * Factory.toString, and appears in this class's error messages.
     */
    @Override
    public String getName() {
        return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
    }

    /**
     * Every instance reports the InstDclInfo nonterminal as its type, the same type that reify
     * unifies the requested result type against.
     */
    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
    }

    /**
     * Fills the static attribute slots. It must run after the static initializer has allocated the
     * arrays and after the Init index constants exist, and it overwrites any earlier entry in the
     * same slot. Each entry is a Lazy that reaches this node's children through the DecoratedNode
     * it is given, so one shared object serves every instance.
     */
    static void initProductionAttributeDefinitions() {
        // fullName is the constant string typeable for every instance, whatever the children are.
        PtypeablePatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new StringCatter("typeable");
            }

            // Source location reported for this attribute definition; it is built from fixed
            // constants.
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(428), Integer.valueOf(2), Integer.valueOf(428), Integer.valueOf(28), Integer.valueOf(14568), Integer.valueOf(14594));
            }
        };
        // Child oc is compared against the context of the instance this one is compared to
        PtypeablePatternConstraintDcl.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The value is built behind thunks, so nothing about the compared instance is
                // inspected until the result is forced.
                return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                    @Override
                    public final DecoratedNode eval() {
                        // The other InstDclInfo this node is being compared to, read from this
                        // node's own inherited compareTo attribute. It is cached in a thunk so
                        // that the pattern match and the error message both reuse one evaluation.
                        final Thunk<DecoratedNode> instInfo = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
                            }
                        });
                        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                // Failure continuation used when the compared value, after all
                                // forwards have been followed, is not a typeable constraint
                                // declaration. Evaluating it raises an error through Perror
                                // instead of returning a Context.
                                final Thunk<DecoratedNode> fail0 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                            @Override
                                            public final DecoratedNode eval() {
                                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return Util.uncheckedCast(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:429:2\n"));
                                                            }
                                                        }).eval());
                                                    }
                                                });
                                                // The error text is assembled from literal pieces
                                                // and a generic rendering of the compared value. The
                                                // message therefore names the attribute, the child,
                                                // the production and the value that failed to match.
                                                return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        // Refers to the same compared node as instInfo, so
                                                        // forcing it again reuses the cached result.
                                                        final Thunk<DecoratedNode> matched = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return (DecoratedNode) instInfo.eval();
                                                            }
                                                        });
                                                        return Util.uncheckedCast(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                // Perror receives the message as an unevaluated
                                                                // thunk, so the string concatenation below runs only
                                                                // when the error is actually raised.
                                                                return Perror.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        // Each String Semigroup append joins one literal
                                                                        // with the rest of the message held in a nested
                                                                        // thunk, which produces a right-nested concatenation
                                                                        // of the seven pieces.
                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Destruct attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("compareTo"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" demanded on child "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("oc"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                    @Override
                                                                                                    public final Object eval() {
                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of production "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                            @Override
                                                                                                            public final Object eval() {
                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" when given value "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                            @Override
                                                                                                                            public final Object eval() {
                                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                                                                    @Override
                                                                                                                                    public final Object eval() {
                                                                                                                                        // genericShow renders the compared node, so the
                                                                                                                                        // message shows the value that did not match.
                                                                                                                                        return PgenericShow.invoke(new OriginContext(context.getNode(), null), matched);
                                                                                                                                    }
                                                                                                                                }), new StringCatter(" does not match.")}, null);
                                                                                                                            }
                                                                                                                        })}, null);
                                                                                                                    }
                                                                                                                })}, null);
                                                                                                            }
                                                                                                        })}, null);
                                                                                                    }
                                                                                                })}, null);
                                                                                            }
                                                                                        })}, null);
                                                                                    }
                                                                                })}, null);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        }).eval());
                                                    }
                                                }).eval();
                                            }
                                        }).eval();
                                    }
                                });
                                // Matches the compared instance against this production. The
                                // scrutinee starts as the value of instInfo and may be replaced by
                                // its forward on each pass.
                                return new PatternLazy<DecoratedNode, DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        // Loops instead of recursing, so a chain of forwarding
                                        // productions is walked one step per iteration until
                                        // either a match or a node that does not forward.
                                        while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            // A direct instanceof test. Only a node of this class
                                            // matches; the class is final, so no subclass can.
                                            if (scrutineeNode instanceof PtypeablePatternConstraintDcl) {
                                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return scrutinee.childDecorated(0);
                                                    }
                                                });
                                                // Decorated child 1 of the compared instance, that
                                                // is its Context. This becomes the compareTo value
                                                // for this node's own oc child.
                                                final Thunk<DecoratedNode> oc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return scrutinee.childDecorated(1);
                                                    }
                                                });
                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                        return (ConsCell) scrutinee.childAsIs(2);
                                                    }
                                                });
                                                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    @Override
                                                    public final StringCatter eval() {
                                                        return (StringCatter) scrutinee.childAsIs(3);
                                                    }
                                                });
                                                // Evaluates the matched branch right away. The
                                                // nested thunks that follow each evaluate
                                                // immediately, so the result is the compared
                                                // instance's decorated Context.
                                                return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        // fail1 to fail3 each delegate to the one before, so
                                                        // any failure raised inside this branch ends at
                                                        // fail0 and its error.
                                                        final Thunk<DecoratedNode> fail1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                return (DecoratedNode) fail0.eval();
                                                            }
                                                        });
                                                        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                            @Override
                                                            public final DecoratedNode eval() {
                                                                final Thunk<DecoratedNode> fail2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        return (DecoratedNode) fail1.eval();
                                                                    }
                                                                });
                                                                return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                        final Thunk<DecoratedNode> fail3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                            @Override
                                                                            public final DecoratedNode eval() {
                                                                                return (DecoratedNode) fail2.eval();
                                                                            }
                                                                        });
                                                                        return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                            @Override
                                                                            public final DecoratedNode eval() {
                                                                                new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                        return (DecoratedNode) fail3.eval();
                                                                                    }
                                                                                });
                                                                                return new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                        // Reads the compared oc through its thunk, so
                                                                                        // repeated demands reuse one childDecorated call.
                                                                                        final Thunk<DecoratedNode> ocValue = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                            @Override
                                                                                            public final DecoratedNode eval() {
                                                                                                return (DecoratedNode) oc.eval();
                                                                                            }
                                                                                        });
                                                                                        // This decorated Context is the whole result of the
                                                                                        // compareTo definition once the match succeeds.
                                                                                        return (DecoratedNode) ocValue.eval();
                                                                                    }
                                                                                }).eval();
                                                                            }
                                                                        }).eval();
                                                                    }
                                                                }).eval();
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                            // If the current scrutinee does not match and cannot
                                            // forward, the match has failed and fail0 raises the
                                            // error. For example, a node of another InstDclInfo
                                            // production that has no forward ends here on the
                                            // first pass.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                return (DecoratedNode) fail0.eval();
                                            }
                                            // Steps to the forwarded node and retries the match. A
                                            // node that forwards to a typeable constraint
                                            // declaration therefore matches on the second pass.
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, (DecoratedNode) instInfo.eval());
                            }
                        }).eval();
                    }
                }).eval();
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(429), Integer.valueOf(2), Integer.valueOf(429), Integer.valueOf(31), Integer.valueOf(14597), Integer.valueOf(14626));
            }
        };
        // Equal when the compared instance is also a typeable constraint with equal type, context, variables and translation
        PtypeablePatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
            // Uses the same match-and-forward structure as the compareTo definition above. It
            // yields a Boolean, and a compared value that does not match counts as unequal rather
            // than as an error.
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    @Override
                    public final Boolean eval() {
                        // The compared instance, read from this node's inherited compareTo. This
                        // is the same source the compareTo definition for child oc reads.
                        final Thunk<DecoratedNode> instInfo = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                            @Override
                            public final DecoratedNode eval() {
                                return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
                            }
                        });
                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            @Override
                            public final Boolean eval() {
                                // Failure continuation that returns false. Comparing against
                                // another InstDclInfo production that does not forward to this one
                                // therefore just reports inequality.
                                final Thunk<Boolean> fail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                            @Override
                                            public final Boolean eval() {
                                                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        return Util.uncheckedCast(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:429:2\n"));
                                                            }
                                                        }).eval());
                                                    }
                                                });
                                                // Because fail1 to fail3 delegate down to fail0,
                                                // this false is the result of every failed match in
                                                // isEqual.
                                                return false;
                                            }
                                        }).eval();
                                    }
                                });
                                // Starts the match at the compared instance and follows forwards
                                // exactly as the compareTo definition does.
                                return new PatternLazy<DecoratedNode, Boolean>() {
                                    @Override
                                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PtypeablePatternConstraintDcl) {
                                                // Thunks for the four children of the compared
                                                // instance: the Type and Context are decorated, and
                                                // the list and String are taken as they are. None of
                                                // them is read until the comparison below demands
                                                // it.
                                                final Thunk<DecoratedNode> pvTy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return (DecoratedNode) scrutinee.childDecorated(0);
                                                    }
                                                });
                                                final Thunk<DecoratedNode> pvOc = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                    @Override
                                                    public final DecoratedNode eval() {
                                                        return (DecoratedNode) scrutinee.childDecorated(1);
                                                    }
                                                });
                                                final Thunk<ConsCell> pvTvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    @Override
                                                    public final ConsCell eval() {
                                                        return (ConsCell) scrutinee.childAsIs(2);
                                                    }
                                                });
                                                final Thunk<StringCatter> pvTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    @Override
                                                    public final StringCatter eval() {
                                                        return (StringCatter) scrutinee.childAsIs(3);
                                                    }
                                                });
                                                // The nested thunks below bind the child thunks to
                                                // the names the comparison uses. Each level is
                                                // evaluated immediately, so the whole chain reduces
                                                // to one Boolean.
                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                    @Override
                                                    public final Boolean eval() {
                                                        final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                return (Boolean) fail0.eval();
                                                            }
                                                        });
                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                            @Override
                                                            public final Boolean eval() {
                                                                final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    @Override
                                                                    public final Boolean eval() {
                                                                        return (Boolean) fail1.eval();
                                                                    }
                                                                });
                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                    @Override
                                                                    public final Boolean eval() {
                                                                        final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                            @Override
                                                                            public final Boolean eval() {
                                                                                return (Boolean) fail2.eval();
                                                                            }
                                                                        });
                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                            @Override
                                                                            public final Boolean eval() {
                                                                                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                    @Override
                                                                                    public final Boolean eval() {
                                                                                        return (Boolean) fail3.eval();
                                                                                    }
                                                                                });
                                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                    @Override
                                                                                    public final Boolean eval() {
                                                                                        // The other instance's translation string, compared
                                                                                        // last with String equality.
                                                                                        final Thunk<StringCatter> scrutineeTrans = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                            @Override
                                                                                            public final StringCatter eval() {
                                                                                                return (StringCatter) pvTrans.eval();
                                                                                            }
                                                                                        });
                                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                            @Override
                                                                                            public final Boolean eval() {
                                                                                                // The other instance's type-variable list, compared
                                                                                                // third with list-of-TyVar equality.
                                                                                                final Thunk<ConsCell> tvs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                    @Override
                                                                                                    public final ConsCell eval() {
                                                                                                        return (ConsCell) pvTvs.eval();
                                                                                                    }
                                                                                                });
                                                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                                    @Override
                                                                                                    public final Boolean eval() {
                                                                                                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                            @Override
                                                                                                            public final DecoratedNode eval() {
                                                                                                                return (DecoratedNode) pvOc.eval();
                                                                                                            }
                                                                                                        });
                                                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                                            @Override
                                                                                                            public final Boolean eval() {
                                                                                                                // The other instance's decorated Type, passed
                                                                                                                // through new before the first comparison.
                                                                                                                final Thunk<DecoratedNode> ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                                                    @Override
                                                                                                                    public final DecoratedNode eval() {
                                                                                                                        return (DecoratedNode) pvTy.eval();
                                                                                                                    }
                                                                                                                });
                                                                                                                // Four tests joined by short-circuit and. First,
                                                                                                                // this ty against the other ty, each passed through
                                                                                                                // new, with Type equality. Second, this oc's
                                                                                                                // isEqual. Third, this tvs against the other tvs
                                                                                                                // with list-of-TyVar equality. Fourth, this
                                                                                                                // translation against the other with String
                                                                                                                // equality. The first false stops the chain; for
                                                                                                                // example, unequal types leave the oc, list and
                                                                                                                // string comparisons unevaluated.
                                                                                                                return ((boolean) new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                        return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
                                                                                                                    }
                                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                    @Override
                                                                                                                    public final Object eval() {
                                                                                                                        return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ty));
                                                                                                                    }
                                                                                                                })}, null)) && (boolean) context.childDecorated(1).synthesized((int) silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context) && ((boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_TyVar())
                                                                                                                .getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(2), tvs}, null)) && (boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(3), scrutineeTrans}, null);
                                                                                                            }
                                                                                                        }).eval();
                                                                                                    }
                                                                                                }).eval();
                                                                                            }
                                                                                        }).eval();
                                                                                    }
                                                                                }).eval();
                                                                            }
                                                                        }).eval();
                                                                    }
                                                                }).eval();
                                                            }
                                                        }).eval();
                                                    }
                                                }).eval();
                                            }
                                            // A compared node that neither matches nor forwards
                                            // ends the match with false from fail0.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                                return (Boolean) fail0.eval();
                                            }
                                            // Follows the forward and retries, so a forwarding
                                            // node is compared by what it forwards to.
                                            scrutineeIter = scrutineeIter.forward();
                                        }
                                    }
                                }.eval(context, (DecoratedNode) instInfo.eval());
                            }
                        }).eval();
                    }
                }).eval();
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(429), Integer.valueOf(2), Integer.valueOf(429), Integer.valueOf(31), Integer.valueOf(14597), Integer.valueOf(14626));
            }
        };
        // typeScheme is a monoType scheme built around the ty child. transformUndecorate turns the
        // lazy reference to the decorated child into its undecorated form, and a fresh
        // construction origin is made from this node.
        PtypeablePatternConstraintDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(430), Integer.valueOf(2), Integer.valueOf(430), Integer.valueOf(33), Integer.valueOf(14629), Integer.valueOf(14660));
            }
        };
        // boundVariables for the Context child is this node's tvs list passed as it is, so the
        // context sees exactly the variables supplied at construction.
        PtypeablePatternConstraintDcl.childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return context.childAsIs(2);
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(432), Integer.valueOf(2), Integer.valueOf(432), Integer.valueOf(26), Integer.valueOf(14666), Integer.valueOf(14690));
            }
        };
        // transContext joins the translation string, a dot and the Context child's
        // transContextMemberName. For example, translation x and member name m give x.m.
        PtypeablePatternConstraintDcl.synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // The StringCatter pieces are nested rather than flattened. The member name is a
                // synthesized attribute of the decorated oc child, so demanding transContext also
                // demands child 1 in decorated form.
                return new StringCatter((StringCatter) context.childAsIs(3), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(1).synthesized((int) silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
            }

            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), Integer.valueOf(433), Integer.valueOf(2), Integer.valueOf(433), Integer.valueOf(71), Integer.valueOf(14693), Integer.valueOf(14762));
            }
        };
    }

    /**
     * Reflection support for this production. reify checks an AST against the expected shape
     * before building a node, and the remaining methods describe the signature and tables to the
     * runtime type information manager.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PtypeablePatternConstraintDcl> {
        @Override
        public PtypeablePatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The names array and the AST array must be parallel; this is checked only when
            // assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            // Positions of the two annotations in annotationASTs, in the same order as the name
            // check below requires.
            final int ia_silver_compiler_definition_env_sourceGrammar = 0;
            final int ia_silver_compiler_definition_env_sourceLocation = 1;
            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
            // Fails before any child is reified if the requested result type cannot unify with
            // InstDclInfo. The message includes both type renderings.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl AST.");
            }
            // Exactly four children are required. Any other count throws a message with the
            // expected and actual counts.
            if (childASTs.length != 4) {
                throw new SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
            // Arrays.equals compares element by element in order. The same two names in the other
            // order are rejected, as is any missing or extra annotation.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            // Each child is reified against its declared type. A failure is rethrown as a
            // ChildReifyTraceException that carries the production name, the child name, the child
            // count and the child position, and wraps the original exception.
            Object c_ty = null;
            try {
                c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "ty", 4, 0, e);
            }
            Object c_oc = null;
            try {
                c_oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[1]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "oc", 4, 1, e);
            }
            Object c_tvs = null;
            try {
                // The tvs child is reified against a list type, built by applying the list
                // constructor to TyVar.
                c_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "tvs", 4, 2, e);
            }
            Object c_scrutineeTrans = null;
            try {
                c_scrutineeTrans = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "scrutineeTrans", 4, 3, e);
            }
            // Annotations are reified the same way: sourceGrammar as a String and sourceLocation
            // as a Location. Failures are wrapped in AnnotationReifyTraceException, which names
            // the annotation.
            Object a_silver_compiler_definition_env_sourceGrammar = null;
            try {
                a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
            }
            Object a_silver_compiler_definition_env_sourceLocation = null;
            try {
                a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
            } catch (SilverException e) {
                throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
            }
            // Builds the node through the six-argument constructor, so the result has a null
            // origin and is not a unique invocation.
            return new PtypeablePatternConstraintDcl(c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
        }
        
        /**
         * Builds a node from positional arrays without any type or length check. children needs at
         * least four entries and annos at least two, or an ArrayIndexOutOfBoundsException results.
         */
        @Override
        public PtypeablePatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_ty = children[counter];
            ++counter;
            final Object c_oc = children[counter];
            ++counter;
            final Object c_tvs = children[counter];
            ++counter;
            final Object c_scrutineeTrans = children[counter];
            ++counter;
            // The counter restarts at zero because annotations are indexed from the start of their
            // own array, not after the children.
            counter = 0;
            final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
            ++counter;
            final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
            ++counter;
            return new PtypeablePatternConstraintDcl(c_ty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
        }
        
        public String getName() {
            return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
        }
        
        /**
         * Links this production to the shared descriptor of the InstDclInfo nonterminal.
         */
        public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
            return NInstDclInfo.nonterminalton;
        }
        
        /**
         * Textual signature: the four child types, then the two named annotations, then the
         * InstDclInfo result. It describes the same shape as Factory.getType.
         */
        public String getTypeUnparse() {
            return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)";
        }
        
        /**
         * Agrees with getNumberOfChildren and the length check in reify.
         */
        public int getChildCount() {
            return 4;
        }
        
        /**
         * Agrees with the two annotation names that reify requires.
         */
        public int getAnnoCount() {
            return 2;
        }
        
        public String[] getOccursInh() {
            return NInstDclInfo.occurs_inh;
        }
        
        public String[] getChildNames() {
            return PtypeablePatternConstraintDcl.childNames;
        }
        
        public String[] getChildTypes() {
            return PtypeablePatternConstraintDcl.childTypes;
        }
        
        /**
         * Hands out the same static array that initProductionAttributeDefinitions fills, so
         * entries assigned there are visible to callers here.
         */
        public Lazy[][] getChildInheritedAttributes() {
            return PtypeablePatternConstraintDcl.childInheritedAttributes;
        }
    }

    /**
     * Singletons created once, at class initialization, and shared by every caller.
     */
    public static final RTTIManager.Prodleton<PtypeablePatternConstraintDcl> prodleton;
    public static final NodeFactory<NInstDclInfo> factory;
    static {
        prodleton = new Prodleton();
        factory = new Factory();
    }

    @Override
    public RTTIManager.Prodleton<PtypeablePatternConstraintDcl> getProdleton() {
        return PtypeablePatternConstraintDcl.prodleton;
    }

    /**
     * NodeFactory form of the constructor. invoke takes the children and the annotations as
     * positional arrays.
     */
    public static final class Factory extends NodeFactory<NInstDclInfo> {
        @Override
        public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Builds a non-unique node from children 0 to 3 and annotations 0 and 1. The arrays
            // must hold at least four and two entries.
            return new PtypeablePatternConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
        }
        
        @Override
        public final AppTypeRep getType() {
            // Curried type: a function with four positional children and the named annotations
            // sourceGrammar and sourceLocation. It is applied in turn to Type, Context, a list of
            // TyVar and String, then to the annotation types String and Location, with InstDclInfo
            // as the result.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
        }
        
        /**
         * Prints the production name, the same text returned by getName.
         */
        @Override
        public final String toString() {
            return "silver:compiler:modification:primitivepattern:typeablePatternConstraintDcl";
        }
    }
}
