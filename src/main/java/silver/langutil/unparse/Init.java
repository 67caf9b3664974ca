package silver.langutil.unparse;
import common.DecoratedNode;
import common.TopNode;

/**
 * Holds this grammar's attribute slot indices and its three guarded start-up phases. Every index
 * comes from a counter in silver.core.Init or in this class, so each index only has meaning with
 * its kind (inherited, synthesized or local) and the type it occurs on.
 */
public class Init {


    /**
     * Each flag guards one phase. It is set before the dependency grammars are called, so a
     * dependency that calls back into this class returns at once instead of recursing forever.
     */
    private static boolean preInit = false;
    private static boolean init = false;
    private static boolean postInit = false;

    /**
     * Local slot counts for the two functions. They stay public and mutable because the static
     * blocks below advance them. Once class init has run, the first holds 4 and the second holds
     * 2, which is how many local slots each function needs.
     */
    public static int count_local__ON__silver_langutil_unparse_unparseFile = 0;
    public static int count_local__ON__silver_langutil_unparse_unparseFragment = 0;

    /**
     * These finals get their values only in the static blocks below. Java requires each one to be
     * assigned exactly once there.
     */
    public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment;
    public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment;
    public static final int silver_langutil_unparse_origText__ON__silver_core_AST;
    public static final int silver_langutil_unparse_origText__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_lineIndent__ON__silver_core_AST;
    public static final int silver_langutil_unparse_lineIndent__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_initialIndent__ON__silver_core_AST;
    public static final int silver_langutil_unparse_initialIndent__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_originLoc__ON__silver_core_AST;
    public static final int silver_langutil_unparse_indent__ON__silver_core_AST;
    public static final int silver_langutil_unparse_indents__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_indents__ON__silver_core_AST;
    public static final int silver_langutil_unparse_isBox__ON__silver_core_AST;
    public static final int silver_langutil_unparse_origNest__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_parseTree__ON__silver_core_AST;
    public static final int silver_langutil_unparse_parseTree__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST;
    public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST;
    public static final int silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST;
    public static final int silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST;
    public static final int silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST;
    public static final int silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST;
    public static final int silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST;
    public static final int silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST;
    public static final int silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST;
    public static final int silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST;
    public static final int silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST;
    public static final int silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST;
    public static final int silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST;
    public static final int silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST;

    static {
        // The order of these increments fixes the indices. For unparseFile, parseTree is 0, ast is
        // 1, preLayout is 2 and postLayout is 3. For unparseFragment, parseTree is 0 and ast is 1.
        // Reordering these lines changes which slot each local uses.
        silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
        silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
    }
    static {
        // The first read of a counter in silver.core.Init runs that class's static init first, so
        // its own attributes take the lower indices. For example, if count_inh__ON__AST is 3 on
        // arrival, origText gets 3 and the counter moves to 4. Indices therefore depend on the
        // order in which Init classes load, so nothing should hard-code them.
        silver_langutil_unparse_origText__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_origText__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        // The AST and ASTs counters advance separately. After this block, lineIndent has the next
        // inherited index on each type, and the two numbers need not be equal.
        silver_langutil_unparse_lineIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_lineIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_initialIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_initialIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        // Synthesized attributes use a counter separate from the inherited ones. So originLoc may
        // share a number with origText and still name a different slot.
        silver_langutil_unparse_originLoc__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_indent__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_indents__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_indents__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_isBox__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_origNest__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        // parseTree continues the inherited counters after initialIndent. With the example start
        // of 3 on AST, it gets 6.
        silver_langutil_unparse_parseTree__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_parseTree__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
        silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
        silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
        silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        // The next five blocks take inherited indices on ASTs only. They have no AST counterpart.
        silver_langutil_unparse_childIndex__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_childLayout__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_childIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_childGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_currentGroup__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        // Locals of core productions are counted in silver.core.Init's per-production counters.
        // This grammar's locals take the next free slots after whatever was counted earlier.
        silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
    }
    static {
        silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
        silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
    }
    static {
        // The five locals on consAST take consecutive indices in the order written here.
        silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
    }

    static final DecoratedNode context = TopNode.singleton;

    /** Runs the static initialization of the grammars this one depends on, once. */
    public static void initAllStatics() {
        if (preInit)
            return;

        // Set before the dependency calls so that a cyclic import chain stops here.
        preInit = true;

        // Every grammar this one depends on gets its statics set up before this call returns.
        silver.langutil.reflect.Init.initAllStatics();
        silver.core.Init.initAllStatics();
        silver.util.treemap.Init.initAllStatics();
        silver.langutil.pp.Init.initAllStatics();
        silver.langutil.Init.initAllStatics();
        silver.reflect.util.Init.initAllStatics();

        initAllStatics();
    }

    /** Sets up inherited attributes and production attribute definitions, once. */
    public static void init() {
        if (init)
            return;

        // Set before any work, so a dependency that calls back into init returns at once.
        init = true;

        // This grammar's inherited attributes are set up before any dependency's init runs.
        setupInheritedAttributes();

        silver.langutil.reflect.Init.init();
        silver.core.Init.init();
        silver.util.treemap.Init.init();
        silver.langutil.pp.Init.init();
        silver.langutil.Init.init();
        silver.reflect.util.Init.init();

        init();
        // Production attribute definitions are installed only after every dependency grammar has
        // finished its init.
        initProductionAttributeDefinitions();

    }

    /** Registers the attribute occurrences of this grammar for reflection, once. */
    public static void postInit() {
        if (postInit)
            return;

        // Set first for the same reason as the other phase flags: a call that comes back through a
        // dependency stops here.
        postInit = true;

        // Dependencies register their occurrences before this grammar registers its own.
        silver.langutil.reflect.Init.postInit();
        silver.core.Init.postInit();
        silver.util.treemap.Init.postInit();
        silver.langutil.pp.Init.postInit();
        silver.langutil.Init.postInit();
        silver.reflect.util.Init.postInit();

        // The boolean flag marks inherited attributes.
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_AST);
        // Each registration passes the name of the type, the full attribute name and the index
        // from the static blocks above. The index must be the one assigned for that same type and
        // kind. Locals are not registered here.
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:originLoc", false, silver_langutil_unparse_originLoc__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indent", false, silver_langutil_unparse_indent__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:indents", false, silver_langutil_unparse_indents__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:isBox", false, silver_langutil_unparse_isBox__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origNest", false, silver_langutil_unparse_origNest__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origLayoutPP", false, silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:parseTree", true, silver_langutil_unparse_parseTree__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:unparseWithLayout", false, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPreLayout", false, silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:defaultPostLayout", false, silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndex", true, silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childLayout", true, silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndent", true, silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childGroup", true, silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:currentGroup", true, silver_langutil_unparse_currentGroup__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:groupUnparse", false, silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs);

    }

}
