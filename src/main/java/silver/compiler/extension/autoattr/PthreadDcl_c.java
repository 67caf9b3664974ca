/*
 * Represents a production statement of the form "thread inh, syn on children;", with seven
 * children: a keyword, two qualified names, a comma, an "on" keyword, a child name list and a
 * semicolon. Children are stored as either values or lazy thunks, and each typed getter forces its
 * child once and caches the result in the field. The static tables hold the attribute equations
 * shared by every instance; initProductionAttributeDefinitions fills them with the unparse string,
 * the env passed to the two names, and empty bases for the productionAttributes and defs
 * collections. All other meaning comes from forwarding: evalForward appends a threadInhDcl
 * statement and a threadSynDcl statement built from the same names. The nested Prodleton rebuilds
 * instances from reflected ASTs, and Factory builds them from a plain child array.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NOriginInfo;

public final class PthreadDcl_c extends silver.compiler.definition.core.NProductionStmt {

    /**
     * Child slot indices, in the same order as the constructor parameters, childNames and
     * childTypes; the keyword and punctuation children use the _G_n names.
     */
    public static final int i__G_6 = 0;
    public static final int i_inh = 1;
    public static final int i__G_4 = 2;
    public static final int i_syn = 3;
    public static final int i__G_2 = 4;
    public static final int i_children = 5;
    public static final int i__G_0 = 6;
    public static final String[] childNames = {"_G_6", "inh", "_G_4", "syn", "_G_2", "children", "_G_0"};
    /**
     * The entries at the terminal slots 0, 2, 4 and 6 are null; only the three nonterminal
     * children carry a type name here.
     */
    public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:ChildNameList", null};
    /**
     * Every per-local table below is sized by this count, so all of them share the same key range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadDcl_c;
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Static, so a single equation table serves every instance; each equation is evaluated against
     * the DecoratedNode passed to it rather than against an instance.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child (7 in total); the static block allocates rows only for the decorable
     * children 1, 3 and 5, so the terminal rows stay null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * The value -1 for all seven children.
     */
    public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        // Each row is sized by the inherited-attribute count of that child's nonterminal, so it
        // can be indexed by that nonterminal's attribute indices.
        childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
        childInheritedAttributes[3] = new Lazy[NQName.num_inh_attrs];
        childInheritedAttributes[5] = new Lazy[NChildNameList.num_inh_attrs];
    }
    /**
     * Each child field starts as whatever the constructor received, possibly a thunk, and is
     * overwritten by its getter with the forced value.
     */
    private Object child_threadKwd;
    private Object child_inh;
    private Object child_comma;
    private Object child_syn;
    private Object child_onKwd;
    private Object child_children;
    private Object child_semi;

    /**
     * Full constructor; the three shorter constructors below all delegate here.
     */
    public PthreadDcl_c(final NOriginInfo origin, final boolean isUniqueDecoratedAccess, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
        super(origin, isUniqueDecoratedAccess);
        this.child_threadKwd = c_threadKwd;
        this.child_inh = c_inh;
        this.child_comma = c_comma;
        this.child_syn = c_syn;
        this.child_onKwd = c_onKwd;
        this.child_children = c_children;
        this.child_semi = c_semi;
    }

    /**
     * Defaults isUniqueDecoratedAccess to false.
     */
    public PthreadDcl_c(final NOriginInfo origin, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
        this(origin, false, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
    }

    /**
     * Builds the node with a null origin.
     */
    public PthreadDcl_c(final boolean isUniqueDecoratedAccess, final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
        this(null, isUniqueDecoratedAccess, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
    }

    /**
     * Null origin and non-unique access.
     */
    public PthreadDcl_c(final Object c_threadKwd, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_onKwd, final Object c_children, final Object c_semi) {
        this(null, c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
    }

    /**
     * common.Util.demand forces the stored value, and writing it back means later calls skip
     * evaluation; the cast throws ClassCastException if the child is not a TThread_kwd. The other
     * six getters follow the same pattern.
     */
    public final TThread_kwd getChild__G_6() {
        TThread_kwd result = (TThread_kwd) common.Util.demand(child_threadKwd);
        child_threadKwd = result;
        return result;
    }

    public final NQName getChild_inh() {
        NQName result = (NQName) common.Util.demand(child_inh);
        child_inh = result;
        return result;
    }

    public final TComma_t getChild__G_4() {
        TComma_t result = (TComma_t) common.Util.demand(child_comma);
        child_comma = result;
        return result;
    }

    public final NQName getChild_syn() {
        NQName result = (NQName) common.Util.demand(child_syn);
        child_syn = result;
        return result;
    }

    public final TOn_kwd getChild__G_2() {
        TOn_kwd result = (TOn_kwd) common.Util.demand(child_onKwd);
        child_onKwd = result;
        return result;
    }

    public final NChildNameList getChild_children() {
        NChildNameList result = (NChildNameList) common.Util.demand(child_children);
        child_children = result;
        return result;
    }

    public final TSemi_t getChild__G_0() {
        TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
        child_semi = result;
        return result;
    }

    @Override
    public final PthreadDcl_c updateAnnos(final Object[] annos) {
        // The assertion requires a non-unique node. A null array returns this unchanged; otherwise
        // the production declares no annotations, so the array must be empty, and the copy keeps
        // the origin and the unforced children.
        assert !this.isUnique;
        if (annos == null) {
            return this;
        }
        assert annos.length == 0;
        return new PthreadDcl_c(this.origin, this.child_threadKwd, this.child_inh, this.child_comma, this.child_syn, this.child_onKwd, this.child_children, this.child_semi);
    }

    @Override
    public String getNameOfChild(int index) {
        switch (index) {
            case i__G_6:
                return "_G_6";
            case i_inh:
                return "inh";
            case i__G_4:
                return "_G_4";
            case i_syn:
                return "syn";
            case i__G_2:
                return "_G_2";
            case i_children:
                return "children";
            case i__G_0:
                return "_G_0";
            default:
                return null;
        }
    }

    @Override
    public boolean isChildDecorable(int index) {
        switch (index) {
            case i__G_6:
                return false;
            case i_inh:
                return true;
            case i__G_4:
                return false;
            case i_syn:
                return true;
            case i__G_2:
                return false;
            case i_children:
                return true;
            case i__G_0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Object getChild(int index) {
        switch (index) {
            case i__G_6:
                return this.getChild__G_6();
            case i_inh:
                return this.getChild_inh();
            case i__G_4:
                return this.getChild__G_4();
            case i_syn:
                return this.getChild_syn();
            case i__G_2:
                return this.getChild__G_2();
            case i_children:
                return this.getChild_children();
            case i__G_0:
                return this.getChild__G_0();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(int index) {
        switch (index) {
            case i__G_6:
                return this.child_threadKwd;
            case i_inh:
                return this.child_inh;
            case i__G_4:
                return this.child_comma;
            case i_syn:
                return this.child_syn;
            case i__G_2:
                return this.child_onKwd;
            case i_children:
                return this.child_children;
            case i__G_0:
                return this.child_semi;
            default:
                return null;
        }
    }

    /**
     * Has no cases, so it returns null for every index.
     */
    public Lazy getChildDecSite(int index) {
        switch (index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 7;
    }

    /**
     * Reads the shared static table; an index outside num_syn_attrs throws
     * ArrayIndexOutOfBoundsException, and a slot with no equation gives null.
     */
    public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    /**
     * Rows 0, 2, 4 and 6 are null because the static block only fills the decorable children.
     */
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    /**
     * Terminal children are reused as stored, while the three nonterminal children are taken from
     * context.childUndecoratedLazy; the origin is kept.
     */
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        return new PthreadDcl_c(origin, child_threadKwd, context.childUndecoratedLazy(i_inh), child_comma, context.childUndecoratedLazy(i_syn), child_onKwd, context.childUndecoratedLazy(i_children), child_semi);
    }

    @Override
    public boolean hasForward() {
        return true;
    }

    /**
     * Builds productionStmtAppend(threadInhDcl(...), threadSynDcl(...)). Both get the same lazy
     * inh name, syn name and child ids, and each gets its own thunk flag, checked against the inh
     * name or the syn name respectively. The whole tree is then duplicated for forwarding from
     * context's node.
     */
    public common.Node evalForward(final common.DecoratedNode context) {
        return new silver.compiler.definition.core.PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PthreadInhDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
            @Override
            public final Object eval() {
                // The flag is true only when the inh name's lookup is found and the looked-up
                // declaration, once decorated, reports isCollection. Because && short-circuits,
                // the declaration is decorated only after a successful lookup.
                return ((Boolean) ((new common.OriginContext(context.getNode(), null).<common.DecoratedNode>attrAccessCopy(((common.DecoratedNode) (context.childDecorated((i_inh)).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))))).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)))) && (((Boolean) (((common.DecoratedNode) (new common.OriginContext(context.getNode(), null).<common.DecoratedNode>attrAccessCopy(((common.DecoratedNode) (context.childDecorated((i_inh)).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))))).<common.Decorable>synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized((silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo))))));
            }
        }), context.childDecoratedSynthesizedLazy((i_inh), (silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), context.childDecoratedSynthesizedLazy((i_syn), (silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), context.childDecoratedSynthesizedLazy((i_children), (silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList))), new PthreadSynDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
            @Override
            public final Object eval() {
                // Same test as the inh flag, but on the lookup of the syn name.
                return ((Boolean) ((new common.OriginContext(context.getNode(), null).<common.DecoratedNode>attrAccessCopy(((common.DecoratedNode) (context.childDecorated((i_syn)).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))))).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)))) && (((Boolean) (((common.DecoratedNode) (new common.OriginContext(context.getNode(), null).<common.DecoratedNode>attrAccessCopy(((common.DecoratedNode) (context.childDecorated((i_syn)).synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))))).<common.Decorable>synthesized((silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null)).synthesized((silver.compiler.modification.collection.Init.silver_compiler_modification_collection_isCollection__ON__silver_compiler_definition_env_AttributeDclInfo))))));
            }
        }), context.childDecoratedSynthesizedLazy((i_inh), (silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), context.childDecoratedSynthesizedLazy((i_syn), (silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)), context.childDecoratedSynthesizedLazy((i_children), (silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList)))).duplicateForForwarding(context.getNode(), "Threaded.sv:166:4");
    }

    /**
     * Returns the shared static array as a whole, not a copy.
     */
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(int key) {
        // All local tables are indexed by the same key, bounded by num_local_attrs.
        return localIsForward[key];
    }

    public boolean isLocalDecorable(int key) {
        return localDecorable[key];
    }

    public Lazy getLocal(int key) {
        return localAttributes[key];
    }

    public Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(int index) {
        // occurs_local is allocated with num_local_attrs entries, and an entry stays null until
        // something stores a name there.
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:autoattr:threadDcl_c";
    }

    @Override
    public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
        return new PthreadDcl_c(((redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_threadKwd, this.getChild_inh().duplicate(null, notes), child_comma, this.getChild_syn().duplicate(null, notes), child_onKwd, this.getChild_children().duplicate(null, notes), child_semi);
    }

    @Override
    public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
        return new PthreadDcl_c(oi, isUnique, child_threadKwd, child_inh, child_comma, child_syn, child_onKwd, child_children, child_semi);
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    }

    /**
     * Fills the shared static equation tables; until this runs, those slots hold null and
     * getSynthesized returns null for them.
     */
    static void initProductionAttributeDefinitions() {
        // Concatenates the literals with the children's unparse strings. For example, names
        // unparsing as "i" and "s" with a child list unparsing as "x" give "thread i, s on x;".
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {

            @Override
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return (new common.StringCatter((new common.StringCatter("thread ")), (new common.StringCatter((((common.StringCatter) context.childDecorated((i_inh)).synthesized((silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)))), (new common.StringCatter((new common.StringCatter(", ")), (new common.StringCatter((((common.StringCatter) context.childDecorated((i_syn)).synthesized((silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)))), (new common.StringCatter((new common.StringCatter(" on ")), (new common.StringCatter((((common.StringCatter) context.childDecorated((i_children)).synthesized((silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList)))), (new common.StringCatter(";"))))))))))))));
            }

            // Records the grammar source span this equation belongs to; the next two equations
            // carry their own spans.
            public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), 158, 2, 158, 81, 6658, 6737);
            }
        };
        // The inh name's env is the statement's own env, unchanged; the syn name gets the
        // identical equation below. This method sets no env equation for the children list.
        childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {

            @Override
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited((silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
            }

            public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), 159, 2, 159, 16, 6740, 6754);
            }
        };
        childInheritedAttributes[i_syn][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {

            @Override
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.inherited((silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
            }

            public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), 159, 2, 159, 16, 6740, 6754);
            }
        };
        // The slot is created only when empty, so a collection object already stored in the shared
        // table keeps what it holds instead of being replaced.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
            synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {

            @Override
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return common.ConsCell.nil;
            }

            public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), 162, 2, 162, 33, 6822, 6853);
            }
        });
        // Same create-if-absent rule as productionAttributes, this time for the defs collection.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
            synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
        }
        ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {

            @Override
            public final Object eval(final common.DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return common.ConsCell.nil;
            }

            public final silver.core.NLocation getSourceLocation() {
                return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv")), 163, 2, 163, 17, 6856, 6871);
            }
        });
    }

    /**
     * Runtime type information for this production, which answers the name, child count, child
     * names and types, and rebuilds instances through reify and constructDirect.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PthreadDcl_c> {

        public String getName() {
            return "silver:compiler:extension:autoattr:threadDcl_c";
        }

        public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
            return silver.compiler.definition.core.NProductionStmt.nonterminalton;
        }

        public int getChildCount() {
            // Matches getNumberOfChildren and the seven index constants.
            return 7;
        }

        public int getAnnoCount() {
            // Zero annotations, matching updateAnnos and the empty expected-names check in reify.
            return 0;
        }

        public String getTypeUnparse() {
            // The signature lists the seven child types in constructor order, followed by the
            // result type ProductionStmt.
            return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:autoattr:Thread_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:definition:core:QName silver:compiler:definition:core:On_kwd silver:compiler:extension:autoattr:ChildNameList silver:compiler:definition:core:Semi_t)";
        }

        public String[] getOccursInh() {
            // occurs_inh is not declared in this class and is read from the inherited scope.
            return PthreadDcl_c.occurs_inh;
        }

        public String[] getChildNames() {
            return PthreadDcl_c.childNames;
        }

        public String[] getChildTypes() {
            return PthreadDcl_c.childTypes;
        }

        public Lazy[][] getChildInheritedAttributes() {
            return PthreadDcl_c.childInheritedAttributes;
        }

        @Override
        public PthreadDcl_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            // The checks run in order: the assertion on equal name and AST counts, unification
            // with ProductionStmt, exactly 7 child ASTs, then no annotation names. Each failure
            // throws SilverError before any child is reified.
            assert annotationNames.length == annotationASTs.length;
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");

            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadDcl_c AST.");
            }
            if (childASTs.length != 7) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadDcl_c expected 7 child(ren), but got " + childASTs.length + ".");
            }
            // The expected list is empty, so any annotation name at all is rejected.
            final String[] expectedAnnotationNames = {};
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadDcl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }

            // Each child is reified against its own expected type in slot order. A SilverException
            // is rewrapped with the production name, child name, child count and slot index, so
            // the error points at the child that failed.
            Object c_threadKwd;
            try {
                c_threadKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Thread_kwd"), childASTs[0]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "_G_6", 7, 0, e);
            }
            Object c_inh;
            try {
                c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "inh", 7, 1, e);
            }
            Object c_comma;
            try {
                c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[2]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "_G_4", 7, 2, e);
            }
            Object c_syn;
            try {
                c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "syn", 7, 3, e);
            }
            Object c_onKwd;
            try {
                c_onKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "_G_2", 7, 4, e);
            }
            Object c_children;
            try {
                c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"), childASTs[5]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "children", 7, 5, e);
            }
            Object c_semi;
            try {
                c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadDcl_c", "_G_0", 7, 6, e);
            }

            // The origin is marked as set from reification and records both the source AST and the
            // rules.
            return new PthreadDcl_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
        }

        /**
         * Reads exactly seven entries in constructor order and ignores annos and any extra
         * elements; a shorter array throws ArrayIndexOutOfBoundsException. The resulting node has
         * a null origin and is non-unique.
         */
        @Override
        public PthreadDcl_c constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_threadKwd = children[counter++];
            final Object c_inh = children[counter++];
            final Object c_comma = children[counter++];
            final Object c_syn = children[counter++];
            final Object c_onKwd = children[counter++];
            final Object c_children = children[counter++];
            final Object c_semi = children[counter++];
            counter = 0;
            return new PthreadDcl_c(c_threadKwd, c_inh, c_comma, c_syn, c_onKwd, c_children, c_semi);
        }
    }
    /**
     * Singletons, so every instance returns the same prodleton from getProdleton.
     */
    public static final common.RTTIManager.Prodleton<PthreadDcl_c> prodleton = new Prodleton();
    public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

    @Override
    public common.RTTIManager.Prodleton<PthreadDcl_c> getProdleton() {
        return prodleton;
    }

    /**
     * Builds nodes from a positional child array of length at least 7, with the origin derived
     * from the caller's OriginContext and uniqueness off.
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {

        @Override
        public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return new silver.compiler.extension.autoattr.PthreadDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
        }

        @Override
        public final common.AppTypeRep getType() {
            return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(7, new String[0])), (new common.BaseTypeRep("silver:compiler:extension:autoattr:Thread_kwd")))), (new common.BaseTypeRep("silver:compiler:definition:core:QName")))), (new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:QName")))), (new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")))), (new common.BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList")))), (new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
        }

        @Override
        public final String toString() {
            return "silver:compiler:extension:autoattr:threadDcl_c";
        }
    }
}
