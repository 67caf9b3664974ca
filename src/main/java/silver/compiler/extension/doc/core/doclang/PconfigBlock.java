/*
 * Represents a documentation-comment block that renders as "@config <name> = <value>". Its seven
 * children are a leading token, three whitespace tokens around an identifier token and an equals
 * token, and a ConfigValue subtree. Children arrive as lazy thunks and are forced only when a
 * getter asks for them. Per-production static tables are filled by
 * initProductionAttributeDefinitions and hold the equations for the body, otherBlocks, paramBlocks
 * and configArgs attributes. The Prodleton rebuilds a node from an AST, and the Factory builds one
 * from a positional child array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconfigBlock extends NDclCommentBlock {

    /**
     * Child index constants. The getChild, getChildLazy, getNameOfChild and isChildDecorable
     * switches all use them, and their order matches constructor parameters p1..p7, childNames and
     * childTypes, so renumbering one means changing every one of these in step.
     */
    public static final int i__G_6 = 0;
    public static final int i__G_5 = 1;
    public static final int i_param = 2;
    public static final int i__G_3 = 3;
    public static final int i__G_2 = 4;
    public static final int i__G_1 = 5;
    public static final int i_value = 6;

    /**
     * Each position here matches the index constant with the same value; these names, such as
     * "_G_6", are what getNameOfChild and the Prodleton report.
     */
    public static final String[] childNames =
        {"_G_6", "_G_5", "param", "_G_3", "_G_2", "_G_1", "value"};
    /**
     * Only the value slot carries a nonterminal type name. The token slots are null, in line with
     * isChildDecorable returning true only for i_value.
     */
    public static final String[] childTypes =
        {null, null, null, null, null, null, "silver:compiler:extension:doc:core:doclang:ConfigValue"};
    /**
     * All local-attribute arrays below are sized by this count from Init, so every local lookup
     * must use an index from 0 up to this count minus one.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_configBlock;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * These tables are static, so all instances of this production share them.
     * initProductionAttributeDefinitions fills them once, and getSynthesized reads a slot by
     * attribute index, returning null for any slot never filled.
     */
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDclCommentBlock.num_syn_attrs];
    /**
     * One row per child. The static block allocates only row 6 (value), so the other rows stay
     * null and getChildInheritedAttributes returns null for every token child.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDclCommentBlock.num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Each child field holds either an unevaluated thunk or, once its getter has run, the
     * evaluated object that replaced it.
     */
    private Object childConfig;
    private Object childSpace1;
    private Object childParam;
    private Object childSpace2;
    private Object childEquals;
    private Object childSpace3;
    private Object childValue;
    public static final RTTIManager.Prodleton<PconfigBlock> prodleton;
    public static final NodeFactory<NDclCommentBlock> factory;
    static { prodleton = new Prodleton(); factory = new Factory(); childInheritedAttributes[6] = new common.Lazy[NConfigValue.num_inh_attrs]; }
    /**
     * Main constructor. It stores the seven children without forcing any of them, so building a
     * node never evaluates a child thunk.
     */
    public PconfigBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        super(origin, isUniqueInvocation);
        childConfig = p1;
        childSpace1 = p2;
        childParam = p3;
        childSpace2 = p4;
        childEquals = p5;
        childSpace3 = p6;
        childValue = p7;
    }
    /**
     * Convenience constructors delegate down to the main one. For example, PconfigBlock(p1..p7)
     * becomes this(null, p1..p7), which becomes this(null, false, p1..p7): no origin and not a
     * unique invocation.
     */
    public PconfigBlock(final NOriginInfo origin, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        this(origin, false, p1, p2, p3, p4, p5, p6, p7);
    }
    public PconfigBlock(final boolean isUniqueInvocation, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        this(null, isUniqueInvocation, p1, p2, p3, p4, p5, p6, p7);
    }
    public PconfigBlock(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        this(null, p1, p2, p3, p4, p5, p6, p7);
    }
    // Each getter forces the child's thunk and caches the evaluated value.
    @SuppressWarnings("unchecked")
    public final TConfig_t getChild__G_6() {
        final TConfig_t calledVal = (TConfig_t) common.Util.<TConfig_t>demand(childConfig);
        childConfig = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final TWhitespace_t getChild__G_5() {
        final TWhitespace_t calledVal = (TWhitespace_t) common.Util.<TWhitespace_t>demand(childSpace1);
        childSpace1 = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final TId_t getChild_param() {
        final TId_t calledVal = (TId_t) common.Util.<TId_t>demand(childParam);
        childParam = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final TWhitespace_t getChild__G_3() {
        final TWhitespace_t calledVal = (TWhitespace_t) common.Util.<TWhitespace_t>demand(childSpace2);
        childSpace2 = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final TEquals_t getChild__G_2() {
        final TEquals_t calledVal = (TEquals_t) common.Util.<TEquals_t>demand(childEquals);
        childEquals = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final TWhitespace_t getChild__G_1() {
        final TWhitespace_t calledVal = (TWhitespace_t) common.Util.<TWhitespace_t>demand(childSpace3);
        childSpace3 = calledVal;
        return calledVal;
    }
    @SuppressWarnings("unchecked")
    public final NConfigValue getChild_value() {
        // Unlike the six token children, the value child is an NConfigValue node, and it is the
        // only child that duplicate forces and copies.
        final NConfigValue calledVal = (NConfigValue) common.Util.<NConfigValue>demand(childValue);
        childValue = calledVal;
        return calledVal;
    }

    @Override
    public final PconfigBlock updateAnnos(final Object[] newAnnos) {
        // The node must not be unique. A null array means no change, so the same instance is
        // returned. This production has no annotations, so only an empty array is accepted. The
        // copy reuses the raw child fields, including unforced thunks, and goes through the
        // eight-argument constructor, so it is not marked unique.
        assert(!isUnique);
        if (newAnnos == null) return this;
        assert(newAnnos.length == 0);
        return new PconfigBlock(origin, childConfig, childSpace1, childParam, childSpace2, childEquals, childSpace3, childValue);
    }

    @Override
    public String getNameOfChild(final int i) {
        switch (i) {
        case i__G_6: return "_G_6";
        case i__G_5: return "_G_5";
        case i_param: return "param";
        case i__G_3: return "_G_3";
        case i__G_2: return "_G_2";
        case i__G_1: return "_G_1";
        case i_value: return "value";
        default: return null;
        }
    }
    @Override
    public boolean isChildDecorable(final int i) {
        switch (i) {
        case i__G_6: return false;
        case i__G_5: return false;
        case i_param: return false;
        case i__G_3: return false;
        case i__G_2: return false;
        case i__G_1: return false;
        case i_value: return true;
        default: return false;
        }
    }
    @Override
    public Object getChild(final int i) {
        switch (i) {
        case i__G_6: return getChild__G_6();
        case i__G_5: return getChild__G_5();
        case i_param: return getChild_param();
        case i__G_3: return getChild__G_3();
        case i__G_2: return getChild__G_2();
        case i__G_1: return getChild__G_1();
        case i_value: return getChild_value();
        default: return null;
        }
    }
    @Override
    public Object getChildLazy(final int i) {
        switch (i) {
        case i__G_6: return childConfig;
        case i__G_5: return childSpace1;
        case i_param: return childParam;
        case i__G_3: return childSpace2;
        case i__G_2: return childEquals;
        case i__G_1: return childSpace3;
        case i_value: return childValue;
        default: return null;
        }
    }
    /**
     * No child has a decoration site: the switch holds only a default branch, so every index
     * yields null.
     */
    public common.Lazy getChildDecSite(final int i) {
        switch (i) {
        default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Fixed at seven, matching the index constants, childNames and Prodleton.getChildCount.
        return 7;
    }
    @Override
    public common.Lazy getSynthesized(final int i) {
        return synthesizedAttributes[i];
    }
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }
    @Override
    public common.Lazy[] getChildInheritedAttributes(final int i) {
        return childInheritedAttributes[i];
    }
    @Override
    public Node evalUndecorate(final common.DecoratedNode context) {
        return new silver.compiler.extension.doc.core.doclang.PconfigBlock(
            this.origin,
            this.childConfig,
            this.childSpace1,
            this.childParam,
            this.childSpace2,
            this.childEquals,
            this.childSpace3,
            context.childUndecoratedLazy(i_value));
    }
    @Override
    public boolean hasForward() { return false; }
    @Override
    public common.Node evalForward(common.DecoratedNode context) {
        throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:configBlock erroneously claimed to forward");
    }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    /**
     * Indexed by local-attribute number. An index outside 0..num_local_attrs-1 throws from the
     * array access.
     */
    public boolean getLocalIsForward(final int i) {
        return localIsForward[i];
    }
    public boolean isLocalDecorable(final int i) {
        return localDecorable[i];
    }

    public common.Lazy getLocal(final int i) { return localAttributes[i]; }
    public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
    public final int getNumberOfLocalAttrs() { return num_local_attrs; }

    @Override
    public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

    @Override
    public String getName() {
        return "silver:compiler:extension:doc:core:doclang:configBlock";
    }

    @Override
    @SuppressWarnings("rawtypes")
    public NDclCommentBlock duplicate(final common.Node redex, final common.ConsCell redexNotes) {
        final Object origin = redex != null ? new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
        return new PconfigBlock((NOriginInfo) origin, this.isUnique,
            this.childConfig,
            this.childSpace1,
            this.childParam,
            this.childSpace2,
            this.childEquals,
            this.childSpace3,
            getChild_value().duplicate(null, redexNotes));
    }
    @Override
    public NDclCommentBlock updateOriginInfo(final NOriginInfo newOrigin) {
        return new PconfigBlock(newOrigin, this.isUnique,
            this.childConfig,
            this.childSpace1,
            this.childParam,
            this.childSpace2,
            this.childEquals,
            this.childSpace3,
            this.childValue);
    }

    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
    }

    /**
     * Installs the four synthesized-attribute equations into the shared table, at slots numbered
     * by Init. It must run before any decorated node of this production demands body, otherBlocks,
     * paramBlocks or configArgs, or getSynthesized returns null for them.
     */
    static void initProductionAttributeDefinitions() {
        synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { 
            final OriginContext originCtx = context.originCtx;
            // body is built as right-nested string appends: "@config " ++ (param ++ (" = " ++
            // show(value))). For a param lexeme "width" whose value shows as 80, the result is
            // "@config width = 80". Each inner piece is a thunk, so the value is shown only when
            // the string is demanded.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                new common.StringCatter("@config "),
                new common.Thunk(new common.Thunk.Evaluable<Object> (){ public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                        ((TId_t) context.childAsIs(i_param)).lexeme,
                        new common.Thunk(new common.Thunk.Evaluable<Object> (){ public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
                                new common.StringCatter(" = "),
                                new common.Thunk(new common.Thunk.Evaluable<Object> (){ public final Object eval() {
                                    // genericShow receives the decorated value lazily, so showing
                                    // it runs in the context of this decorated node.
                                    return PgenericShow.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_value));
                                }})
                            }, null);
                        }})
                    }, null);
                }})
            }, null);
        }
        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(317), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(317), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(12872), java.lang.Integer.valueOf(12941)); }
        };
        synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { 
            final OriginContext originCtx = context.originCtx;
            // This block adds nothing to otherBlocks; its content is reported only through
            // configArgs and body.
            return common.ConsCell.nil;
        }
        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(318), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(318), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(12960), java.lang.Integer.valueOf(12981)); }
        };
        synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { 
            final OriginContext originCtx = context.originCtx;
            // paramBlocks is likewise empty for a config block.
            return common.ConsCell.nil;
        }
        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(319), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(319), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(12986), java.lang.Integer.valueOf(13007)); }
        };
        synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { 
            final OriginContext originCtx = context.originCtx;
            // configArgs is a one-element list pairing the identifier lexeme with the undecorated
            // value. For "@config width = 80" it holds a single pair of "width" and that value
            // node. transformUndecorate wraps the decorated child lazily, so the value is not
            // undecorated until the pair's second element is used.
            return new common.ConsCell(
                new silver.core.Ppair(
                    false,
                    ((TId_t) context.childAsIs(i_param)).lexeme,
                    common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_value), new OriginContext(context.getNode(), null))
                ),
                common.ConsCell.nil
            );
        }
        public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), java.lang.Integer.valueOf(320), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(320), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(13012), java.lang.Integer.valueOf(13054)); }
        };
    }
    /**
     * Runtime type information for this production: it rebuilds nodes from reflected ASTs in reify
     * and from positional arrays in constructDirect, and it describes the production's name,
     * arity, types and child tables.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PconfigBlock> {
        @Override
        public PconfigBlock reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // The annotation names and annotation ASTs are parallel arrays, so they must have
            // equal length.
            assert(annotationNames.length == annotationASTs.length);
            final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
            // The requested result type must unify with DclCommentBlock; otherwise reification
            // fails with a SilverError naming both types.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:configBlock AST.");
            }
            // Exactly seven child ASTs are required, one for each constructor parameter.
            if (childASTs.length != 7) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:configBlock expected 7 child(ren), but got " + childASTs.length + ".");
            }
            // The production declares no annotations, so any annotation name given makes the
            // comparison fail and raises an error.
            final String[] expectedAnnotationNames = new String[0];
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:configBlock expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            // Each child is reified against its declared type in order. A failure is wrapped in
            // ChildReifyTraceException carrying the child name, the arity 7 and the child's
            // position, so the error points at the exact child that failed.
            Object child1;
            try {
                child1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t"), childASTs[0]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_6", 7, 0, e);
            }
            Object child2;
            try {
                child2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_5", 7, 1, e);
            }
            Object child3;
            try {
                child3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "param", 7, 2, e);
            }
            Object child4;
            try {
                child4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_3", 7, 3, e);
            }
            Object child5;
            try {
                child5 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Equals_t"), childASTs[4]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_2", 7, 4, e);
            }
            Object child6;
            try {
                child6 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[5]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "_G_1", 7, 5, e);
            }
            Object child7;
            try {
                child7 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue"), childASTs[6]);
            } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:configBlock", "value", 7, 6, e);
            }
            // The rebuilt node's origin refers to the source AST and is tagged as set by
            // reification. The children are passed already reified rather than as thunks.
            return new PconfigBlock(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
                child1,
                child2,
                child3,
                child4,
                child5,
                child6,
                child7);
        }
        @Override
        @SuppressWarnings("rawtypes")
        public PconfigBlock constructDirect(final Object[] children, final Object[] annotations) {
            // Reads the seven children positionally and ignores annotations. An array shorter than
            // seven throws ArrayIndexOutOfBoundsException. It uses the seven-argument constructor,
            // so the node has no origin and is not unique.
            int index = 0;
            final Object child0 = children[index++];
            final Object child1 = children[index++];
            final Object child2 = children[index++];
            final Object child3 = children[index++];
            final Object child4 = children[index++];
            final Object child5 = children[index++];
            final Object child6 = children[index++];
            index = 0;
            return new PconfigBlock(child0, child1, child2, child3, child4, child5, child6);
        }
        @Override
        public String getName() {
            return "silver:compiler:extension:doc:core:doclang:configBlock";
        }
        @Override
        public common.RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
            return NDclCommentBlock.nonterminalton;
        }
        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Config_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Equals_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:ConfigValue)";
        }
        @Override
        public int getChildCount() {
            return 7;
        }
        @Override
        public int getAnnoCount() {
            return 0;
        }
        @Override
        public String[] getOccursInh() { return PconfigBlock.occurs_inh; }
        @Override
        public String[] getChildNames() {
            return PconfigBlock.childNames;
        }
        @Override
        public String[] getChildTypes() {
            return PconfigBlock.childTypes;
        }
        @Override
        public common.Lazy[][] getChildInheritedAttributes() {
            return PconfigBlock.childInheritedAttributes;
        }
    }
    @Override
    public common.RTTIManager.Prodleton<PconfigBlock> getProdleton() {
        return prodleton;
    }
    public static final class Factory extends common.NodeFactory<NDclCommentBlock> {
        @Override
        public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // The origin comes from the caller's OriginContext, and the node is never marked
            // unique. Children are taken positionally from indexes 0 to 6 in constructor order.
            return new PconfigBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
        }
        @Override
        public final AppTypeRep getType() {
            // Describes the production as a curried type: a seven-argument FunctionTypeRep is
            // applied in turn to the seven child types in child order and then to the
            // DclCommentBlock result type.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {
            }), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Config_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Equals_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:ConfigValue")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
        }
        @Override
        public final String toString() {
            return "silver:compiler:extension:doc:core:doclang:configBlock";
        }
    }
}
