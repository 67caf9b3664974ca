/*
 * Wires the attribute equations that turn a value tree back into a pretty-printing document while
 * reusing the layout of the text it was parsed from. unparseFile and unparseFragment decorate two
 * views of their second child. One is a parse tree that carries origin locations, the original
 * text and a per-line indent map. The other is a reflected AST, which is what gets printed and
 * which is linked to the parse tree through the inherited parseTree attribute. Cons nodes walk
 * both lists in step, taking the text between neighbouring parse-tree elements as layout, or else
 * entries looked up by child index.
 */
package silver.langutil.unparse;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.exceptions.MissingDefinitionException;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Plus_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PconsAST;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PterminalAST;
import silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document;
import silver.langutil.pp.Pbox;

public class Init {


    /**
     * One-shot guards for the three set-up phases. Each flag is set before the dependency calls,
     * so a call that comes back into the same phase while those dependencies run returns at once
     * instead of running the phase twice.
     */
    private static boolean preInit = false;
    private static boolean init = false;
    private static boolean postInit = false;

    /**
     * Local-slot counters for the two top-level productions. Each static block below takes the
     * next value, so once class initialization finishes, unparseFile's counter stands at 4
     * (parseTree 0, ast 1, preLayout 2, postLayout 3) and unparseFragment's at 2 (parseTree 0, ast
     * 1).
     */
    public static int count_local__ON__silver_langutil_unparse_unparseFile = 0;
    public static int count_local__ON__silver_langutil_unparse_unparseFragment = 0;

    /**
     * Slot indices for locals and for inherited and synthesized attributes, each assigned exactly
     * once in the static blocks below. The equation tables, name tables and RTTI registrations all
     * index through these fields rather than through literal numbers, so reordering the static
     * blocks changes the numbers but keeps every use consistent.
     */
    public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile;
    public static final int silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment;
    public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment;
    /**
     * origText, lineIndent, initialIndent and parseTree take their numbers from the inherited
     * counters of AST and ASTs, and the others take theirs from the synthesized counters. Two
     * fields can therefore hold the same number while naming slots in different tables, and an
     * equation stored with the wrong field lands silently in the wrong place.
     */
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
    /**
     * The five list-position attributes from here on occur only on ASTs, because they describe
     * where an element sits inside a child list, not a single node.
     */
    public static final int silver_langutil_unparse_childIndex__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childLayout__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childIndent__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_childGroup__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_currentGroup__ON__silver_core_ASTs;
    public static final int silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs;
    /**
     * Locals added to the core nonterminalAST, terminalAST and consAST productions. Their numbers
     * come from those productions' own local counters in silver.core.Init, not from this class's
     * counters.
     */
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
        // The order of these increments fixes each local's slot: parseTree gets 0, ast 1,
        // preLayout 2 and postLayout 3. The count fields are initialized to 0 before this block
        // because field initializers and static blocks run in textual order.
        silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = count_local__ON__silver_langutil_unparse_unparseFile++;
        // unparseFragment declares only a parse-tree local and an AST local, so it ends up with
        // slots 0 and 1.
        silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
        silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = count_local__ON__silver_langutil_unparse_unparseFragment++;
    }
    static {
        // Slots on AST and ASTs come from counters shared with other grammars in silver.core.Init.
        // The number each field receives depends on how many slots were taken before this class
        // was initialized. Only the relative order within this class is fixed here.
        silver_langutil_unparse_origText__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_origText__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        // lineIndent occurs on both the single-node type and the list type, so it takes one slot
        // from each type's inherited counter.
        silver_langutil_unparse_lineIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_lineIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_initialIndent__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_initialIndent__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        // originLoc is synthesized on AST only. List nodes have no location of their own, and the
        // list equations read the locations of their elements instead.
        silver_langutil_unparse_originLoc__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_indent__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        // indents occurs on both types but is declared in two separate blocks. Each block takes
        // the next synthesized slot of its own type.
        silver_langutil_unparse_indents__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_indents__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        // isBox occurs only on AST, while origNest and origLayoutPP, in the next two blocks, occur
        // only on ASTs.
        silver_langutil_unparse_isBox__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
    }
    static {
        silver_langutil_unparse_origNest__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        // parseTree is inherited on both types. It carries the matching decorated parse-tree node,
        // wrapped in a Maybe, down the reflected AST.
        silver_langutil_unparse_parseTree__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
        silver_langutil_unparse_parseTree__ON__silver_core_ASTs = silver.core.Init.count_inh__ON__ASTs++;
    }
    static {
        // unparseWithLayout, defaultPreLayout and defaultPostLayout are synthesized on both types.
        // Every equation must pick the AST or the ASTs field to match the node it reads from.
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
        // childIndex, childLayout, childIndent, childGroup and currentGroup are inherited only on
        // ASTs and together track a position inside a child list.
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
        // groupUnparse is synthesized on ASTs only. The cons equation for unparseWithLayout reads
        // it when a group starts at an element.
        silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs = silver.core.Init.count_syn__ON__ASTs++;
    }
    static {
        // Four locals on nonterminalAST: a parse tree for the node itself, and three collection
        // attributes whose entries are keyed by production name.
        silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
        silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
    }
    static {
        // Two collection locals on terminalAST, whose entries are keyed by terminal name and give
        // layout for before and after the lexeme.
        silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
        silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST = silver.core.Init.count_local__ON__silver_core_terminalAST++;
    }
    static {
        // Five consAST locals used by the list equations: the nesting amount, the layout after the
        // head, and three values that track an open group.
        silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
        silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST = silver.core.Init.count_local__ON__silver_core_consAST++;
    }

    static final DecoratedNode context = TopNode.singleton;

    /** Runs the static initialization of the grammars this one depends on, once. */
    public static void initAllStatics() {
        // A repeated call returns here. Setting the flag before the dependency calls means that a
        // call coming back into this method while they run also stops here.
        if (preInit)
            return;

        preInit = true;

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
        // Same one-shot guard for the equation phase.
        if (init)
            return;

        init = true;

        // The arrays and collection objects created here must exist before
        // initProductionAttributeDefinitions stores equations into them. That method also casts
        // nonterminalAST and terminalAST local slots to CollectionAttribute and calls setBase on
        // them, so those slots must already hold objects.
        setupInheritedAttributes();

        silver.langutil.reflect.Init.init();
        silver.core.Init.init();
        silver.util.treemap.Init.init();
        silver.langutil.pp.Init.init();
        silver.langutil.Init.init();
        silver.reflect.util.Init.init();

        init();
        // Equations go in last, once every table and collection object they index into has been
        // created.
        initProductionAttributeDefinitions();

    }

    /** Registers the attribute occurrences of this grammar for reflection, once. */
    public static void postInit() {
        // Same one-shot guard for the registration phase.
        if (postInit)
            return;

        postInit = true;

        // Dependency grammars register their occurrences before this grammar adds its own.
        silver.langutil.reflect.Init.postInit();
        silver.core.Init.postInit();
        silver.util.treemap.Init.postInit();
        silver.langutil.pp.Init.postInit();
        silver.langutil.Init.postInit();
        silver.reflect.util.Init.postInit();

        // The boolean flag marks inherited attributes.
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_AST);
        // Each call pairs a nonterminal name, an attribute name and the slot number taken in the
        // static blocks. The slot field passed must belong to the same type, AST or ASTs, as the
        // nonterminal named in the call.
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:origText", true, silver_langutil_unparse_origText__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:lineIndent", true, silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:AST", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_AST);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:initialIndent", true, silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
        // originLoc is the first synthesized attribute registered here, so its flag is false.
        // Inherited and synthesized entries follow declaration order rather than being grouped by
        // kind.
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
        // The list-position attributes have only an ASTs registration, matching the slots they
        // were given.
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndex", true, silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childLayout", true, silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childIndent", true, silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:childGroup", true, silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:currentGroup", true, silver_langutil_unparse_currentGroup__ON__silver_core_ASTs);
        common.RTTIManager.registerOccurs("silver:core:ASTs", "silver:langutil:unparse:groupUnparse", false, silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs);

    }

// Registers occurrence names, decorable locals and collection attribute evaluators.
private static void setupInheritedAttributes() {
	// A decorable local needs its own array of inherited-attribute equations. The array is sized
	// for AST because the local is decorated as an AST value. initProductionAttributeDefinitions
	// later fills it at the origText, lineIndent, initialIndent or parseTree slots, and slots left
	// empty have no equation.
	PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new Lazy[NAST.num_inh_attrs];
	// Records a readable qualified name for this local slot, in the production's occurs_local name
	// table.
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:27:8:parseTree";
	PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = true;

	PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new Lazy[NAST.num_inh_attrs];
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:32:8:ast";
	PunparseFile.localDecorable[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = true;

	// preLayout and postLayout are plain strings. They get a name but no inherited-attribute
	// array, and they are not marked decorable.
	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:37:8:preLayout";

	PunparseFile.occurs_local[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = "silver:langutil:unparse:unparseFile:local:silver:langutil:unparse:Unparse_sv:38:8:postLayout";

	// unparseFragment's two locals are set up exactly like unparseFile's parseTree and ast locals,
	// each with an array sized for AST inherited attributes.
	PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new Lazy[NAST.num_inh_attrs];
	PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:58:8:parseTree";
	PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = true;

	PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new Lazy[NAST.num_inh_attrs];
	PunparseFragment.occurs_local[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = "silver:langutil:unparse:unparseFragment:local:silver:langutil:unparse:Unparse_sv:63:8:ast";
	PunparseFragment.localDecorable[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = true;

	// Names for the attribute slots on AST and ASTs. Each name goes into the inherited or the
	// synthesized name table, matching the counter its slot was taken from.
	NAST.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_AST] = "silver:langutil:unparse:origText";

	NASTs.occurs_inh[silver_langutil_unparse_origText__ON__silver_core_ASTs] = "silver:langutil:unparse:origText";

	NAST.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_AST] = "silver:langutil:unparse:lineIndent";

	NASTs.occurs_inh[silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:lineIndent";

	NAST.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_AST] = "silver:langutil:unparse:initialIndent";

	NASTs.occurs_inh[silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:initialIndent";

	NAST.occurs_syn[silver_langutil_unparse_originLoc__ON__silver_core_AST] = "silver:langutil:unparse:originLoc";

	NAST.occurs_syn[silver_langutil_unparse_indent__ON__silver_core_AST] = "silver:langutil:unparse:indent";

	NASTs.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_ASTs] = "silver:langutil:unparse:indents";

	NAST.occurs_syn[silver_langutil_unparse_indents__ON__silver_core_AST] = "silver:langutil:unparse:indents";

	NAST.occurs_syn[silver_langutil_unparse_isBox__ON__silver_core_AST] = "silver:langutil:unparse:isBox";

	NASTs.occurs_syn[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = "silver:langutil:unparse:origNest";

	NASTs.occurs_syn[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = "silver:langutil:unparse:origLayoutPP";

	NAST.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_AST] = "silver:langutil:unparse:parseTree";

	NASTs.occurs_inh[silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = "silver:langutil:unparse:parseTree";

	NAST.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = "silver:langutil:unparse:unparseWithLayout";

	NASTs.occurs_syn[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:unparseWithLayout";

	NAST.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPreLayout";

	NASTs.occurs_syn[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPreLayout";

	NAST.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = "silver:langutil:unparse:defaultPostLayout";

	NASTs.occurs_syn[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:defaultPostLayout";

	// The list-position names go only into the ASTs inherited table.
	NASTs.occurs_inh[silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndex";

	NASTs.occurs_inh[silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = "silver:langutil:unparse:childLayout";

	NASTs.occurs_inh[silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = "silver:langutil:unparse:childIndent";

	NASTs.occurs_inh[silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:childGroup";

	NASTs.occurs_inh[silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = "silver:langutil:unparse:currentGroup";

	NASTs.occurs_syn[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = "silver:langutil:unparse:groupUnparse";

	// The nonterminalAST parse-tree local is decorated in the same way as the top-level ones, so
	// it gets its own array of inherited equations.
	PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new Lazy[NAST.num_inh_attrs];
	PnonterminalAST.occurs_local[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:Unparse_sv:148:8:parseTree";
	PnonterminalAST.localDecorable[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = true;

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildLayout";
	// Collection evaluator for prodChildLayout. It evaluates to the base list followed by each
	// contributed piece, in the order the pieces were added. For example, a base of [] with pieces
	// [x] and [y, z] yields [x, y, z]. With no base set, evaluation throws
	// MissingDefinitionException instead of falling back to an empty list.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// getBase is read when the value is demanded, not when this object is stored. That is
			// what lets setBase run later, from initProductionAttributeDefinitions.
			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					// Every piece is evaluated in the same decorated context as the base, and
					// AppendCell.append joins it after the running result.
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'prodChildLayout\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildIndent";
	// prodChildIndent uses the same base-then-pieces scheme. Its values are filtered by production
	// name and then looked up by a child index to give a nesting amount.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'prodChildIndent\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PnonterminalAST.occurs_local[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:langutil:unparse:prodChildGroup";
	// prodChildGroup uses the same scheme. After filtering by production name, each value pairs
	// the index where a group starts with the index where it ends.
	PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'prodChildGroup\' in \'silver:core:nonterminalAST\' has no base definition");
		}
	};

	PterminalAST.occurs_local[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPreLayout";
	// termPreLayout is built the same way, but a terminal later looks up only the first entry for
	// its name rather than collecting all of them.
	PterminalAST.localAttributes[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'termPreLayout\' in \'silver:core:terminalAST\' has no base definition");
		}
	};

	PterminalAST.occurs_local[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] = "silver:core:terminalAST:local:silver:langutil:unparse:termPostLayout";
	// termPostLayout mirrors termPreLayout for layout after the lexeme.
	PterminalAST.localAttributes[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST] =
			new CollectionAttribute () {
		public Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			Lazy base = getBase();
			if (null != base) {
				ConsCell result = (ConsCell)base.eval(context);
				for (int i = 0; i < getPieces().size(); ++i) {
					result = AppendCell.append(result, (ConsCell)getPieces().get(i).eval(context));
				}
				return result;
			}
			throw new MissingDefinitionException("Production attribute \'termPostLayout\' in \'silver:core:terminalAST\' has no base definition");
		}
	};

	// The consAST locals get names but no inherited-equation arrays. They are not decorated; the
	// equations read them only through localAsIs or localAsIsLazy.
	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:241:8:nestAmount";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:245:21:thisLayout";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:253:8:endGroup";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:254:8:inGroup";

	PconsAST.occurs_local[silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST] = "silver:core:consAST:local:silver:langutil:unparse:Unparse_sv:255:8:newGroup";

}

	/**
	 * Each block stores lazily evaluated equations into a production's slot tables. Nothing is
	 * computed here: each Lazy runs only when its attribute is demanded on a decorated node. Each
	 * equation's getSourceLocation reports the span of the grammar source that defines it.
	 */
	private static void initProductionAttributeDefinitions() {
		{
			// The parse tree is obtained from child 1, the value being unparsed. Child 0 is the
			// original text as a string, from which positions are later cut out.
			silver.langutil.unparse.PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.langutil.unparse.PgetParseTree.invoke(originCtx, context.childAsIsLazy(1));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(27), Integer.valueOf(25), Integer.valueOf(27), Integer.valueOf(43), Integer.valueOf(1142), Integer.valueOf(1160));
				}
				
			};
			// Gives the parse tree the whole original text, so that the index and endIndex of its
			// locations can be applied to it directly.
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(28), Integer.valueOf(23), Integer.valueOf(28), Integer.valueOf(31), Integer.valueOf(1185), Integer.valueOf(1193));
				}
				
			};
			// Builds an integer-keyed tree map from the text. explode splits it at each newline,
			// countIndent is mapped over the resulting lines, and enumerate pairs each result with
			// an integer position. fromList, ordered by Ord_Integer, uses those positions as keys.
			// The default indent equation looks the map up at a location's line minus one.
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Every stage is wrapped in a Thunk, so the text is split and the map built
					// only the first time lineIndent is read.
					return silver.util.treemap.PfromList.invoke(originCtx, new Isilver_core_Ord_Integer(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((common.NodeFactory)common.Util.<common.NodeFactory> uncheckedCast(silver.core.Init.global_enumerate.eval())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.langutil.unparse.PcountIndent.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return silver.core.Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
										}
									})}, null);
								}
							})}, null);
						}
					}));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(29), Integer.valueOf(25), Integer.valueOf(29), Integer.valueOf(91), Integer.valueOf(1220), Integer.valueOf(1286));
				}
				
			};
			// The parse tree's starting indent is its own synthesized indent. This is not
			// circular, because the default indent equation uses only originLoc and lineIndent,
			// never initialIndent.
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(30), Integer.valueOf(28), Integer.valueOf(30), Integer.valueOf(44), Integer.valueOf(1316), Integer.valueOf(1332));
				}
				
			};
		}
		{
			// The AST that actually gets printed is obtained by reflecting the same child 1 value,
			// separately from the parse tree.
			silver.langutil.unparse.PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.reflect.util.Preflect.invoke(originCtx, context.childAsIsLazy(1));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(32), Integer.valueOf(19), Integer.valueOf(32), Integer.valueOf(32), Integer.valueOf(1354), Integer.valueOf(1367));
				}
				
			};
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(33), Integer.valueOf(17), Integer.valueOf(33), Integer.valueOf(25), Integer.valueOf(1386), Integer.valueOf(1394));
				}
				
			};
			// The AST reads lineIndent from the parse-tree local instead of building a second map
			// from the text, so both trees look indents up in the same map.
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).inherited(silver_langutil_unparse_lineIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(34), Integer.valueOf(19), Integer.valueOf(34), Integer.valueOf(39), Integer.valueOf(1415), Integer.valueOf(1435));
				}
				
			};
			// Linking the AST root to the decorated parse tree lets the nonterminal and list
			// equations below walk both trees together and copy original layout across.
			silver.langutil.unparse.PunparseFile.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pjust(false, context.localDecoratedLazy(silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(35), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(33), Integer.valueOf(1455), Integer.valueOf(1470));
				}
				
			};
		}
		{
			// Text before the tree: the original text from 0 up to the parse tree's start index.
			// For a text consisting of two spaces, foo and a newline, the tree starts at 2 and
			// ends at 5, so preLayout is the two spaces and postLayout is the newline.
			silver.langutil.unparse.PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.Psubstring.invoke(originCtx, Integer.valueOf(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((NLocation)context.localDecorated(silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location);
						}
					}), context.childAsIsLazy(0));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(37), Integer.valueOf(28), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(1501), Integer.valueOf(1550));
				}
				
			};
		}
		{
			// Text after the tree: from the parse tree's end index to the length of the original
			// string.
			silver.langutil.unparse.PunparseFile.localAttributes[silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.Psubstring.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((NLocation)context.localDecorated(silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location);
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {context.childAsIsLazy(0)}, null);
						}
					}), context.childAsIsLazy(0));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(38), Integer.valueOf(29), Integer.valueOf(38), Integer.valueOf(96), Integer.valueOf(1581), Integer.valueOf(1648));
				}
				
			};
		}
		{
			// unparseFragment derives its parse tree from child 1 in the same way as unparseFile.
			silver.langutil.unparse.PunparseFragment.localAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.langutil.unparse.PgetParseTree.invoke(originCtx, context.childAsIsLazy(1));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(58), Integer.valueOf(25), Integer.valueOf(58), Integer.valueOf(43), Integer.valueOf(2325), Integer.valueOf(2343));
				}
				
			};
			// The fragment's parse tree also receives the whole original text from child 0.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(59), Integer.valueOf(31), Integer.valueOf(2368), Integer.valueOf(2376));
				}
				
			};
			// The same line-indent map as in unparseFile, rebuilt from this production's own text
			// child and keyed by line position.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.util.treemap.PfromList.invoke(originCtx, new Isilver_core_Ord_Integer(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((common.NodeFactory)common.Util.<common.NodeFactory> uncheckedCast(silver.core.Init.global_enumerate.eval())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {silver.langutil.unparse.PcountIndent.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return silver.core.Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
										}
									})}, null);
								}
							})}, null);
						}
					}));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(60), Integer.valueOf(25), Integer.valueOf(60), Integer.valueOf(91), Integer.valueOf(2403), Integer.valueOf(2469));
				}
				
			};
			// As for a file, the fragment's parse tree takes its own indent as its starting
			// indent.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(61), Integer.valueOf(28), Integer.valueOf(61), Integer.valueOf(44), Integer.valueOf(2499), Integer.valueOf(2515));
				}
				
			};
		}
		{
			// The fragment's printed AST also comes from reflecting child 1.
			silver.langutil.unparse.PunparseFragment.localAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.reflect.util.Preflect.invoke(originCtx, context.childAsIsLazy(1));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(63), Integer.valueOf(19), Integer.valueOf(63), Integer.valueOf(32), Integer.valueOf(2537), Integer.valueOf(2550));
				}
				
			};
			// The reflected AST receives the original text, which its list equations hand on down
			// to their elements.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(64), Integer.valueOf(25), Integer.valueOf(2569), Integer.valueOf(2577));
				}
				
			};
			// The AST reuses the parse-tree local's lineIndent map.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment).inherited(silver_langutil_unparse_lineIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(65), Integer.valueOf(19), Integer.valueOf(65), Integer.valueOf(39), Integer.valueOf(2598), Integer.valueOf(2618));
				}
				
			};
			// Links the fragment's AST root to its decorated parse tree, so layout can be copied
			// from the original text.
			silver.langutil.unparse.PunparseFragment.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pjust(false, context.localDecoratedLazy(silver_langutil_unparse_Unparse_sv_58_8_parseTree__ON__silver_langutil_unparse_unparseFragment));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(66), Integer.valueOf(18), Integer.valueOf(66), Integer.valueOf(33), Integer.valueOf(2638), Integer.valueOf(2653));
				}
				
			};
		}
		{
			 // listAST passes origText and lineIndent unchanged to its ASTs child. The value read
			 // is the AST-typed inherited slot of the listAST node, and it is stored at the
			 // ASTs-typed slot of child 0.
			 silver.core.PlistAST.childInheritedAttributes[0][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
			 silver.core.PlistAST.childInheritedAttributes[0][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_lineIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
		}
		{
			 // A nonterminalAST's child 1 is its list of child ASTs. origText and lineIndent flow
			 // into that list unchanged.
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_lineIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
		}
		{
			 // consAST forwards the list-typed origText to both its children. The head receives it
			 // in its AST-typed slot and the tail in its ASTs-typed slot. Swapping the slot fields
			 // would store the equation in the wrong table.
			 silver.core.PconsAST.childInheritedAttributes[0][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_origText__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_origText__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_origText__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
			 // lineIndent is forwarded to head and tail in the same way, so every node below a
			 // root sees the one map built from the text.
			 silver.core.PconsAST.childInheritedAttributes[0][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_lineIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_lineIndent__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(83), Integer.valueOf(0), Integer.valueOf(83), Integer.valueOf(44), Integer.valueOf(3245), Integer.valueOf(3289));
				}
				
			};
		}
		{
			// indents collects indentation values from a subtree. The slot holds a CAindents
			// collection that is created only if the slot is still null. That way a base and
			// pieces set in different blocks land on one object. An empty list is the base for
			// nilAST.
			if(silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] == null) {
				((Object[]) silver.core.PnilAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_ASTs] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_ASTs);
			}
			((common.CollectionAttribute)silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			// A list's indents are the head's indents followed by the tail's. For a head reporting
			// [4, -1] and a tail reporting [6], the result is [4, -1, 6].
			if(silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs] == null) {
				((Object[]) silver.core.PconsAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_ASTs] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_ASTs);
			}
			((common.CollectionAttribute)silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_ASTs]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((common.NodeFactory)common.Util.<common.NodeFactory> uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver_langutil_unparse_indents__ON__silver_core_AST), context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_indents__ON__silver_core_ASTs)}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3495), Integer.valueOf(3526));
				}
				
			});
		}
		{
			// anyAST and the leaf value productions that follow (boolean, float, integer and
			// string) contribute an empty base list of indents.
			if(silver.core.PanyAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PanyAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PanyAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			if(silver.core.PbooleanAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PbooleanAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PbooleanAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			if(silver.core.PfloatAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PfloatAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PfloatAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			if(silver.core.PintegerAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PintegerAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PintegerAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			if(silver.core.PstringAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PstringAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PstringAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			// listAST reports the indents of the list it wraps.
			if(silver.core.PlistAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PlistAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PlistAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(silver_langutil_unparse_indents__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3495), Integer.valueOf(3526));
				}
				
			});
		}
		{
			// terminalAST starts from an empty base. A piece added further down contributes -1
			// when the lexeme spans lines.
			if(silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PterminalAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(88), Integer.valueOf(0), Integer.valueOf(88), Integer.valueOf(56), Integer.valueOf(3438), Integer.valueOf(3494));
				}
				
			});
		}
		{
			// A nonterminal's base indents are those of its child list, child 1. The per-node
			// default piece defined below is added to this collection separately.
			if(silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PnonterminalAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(silver_langutil_unparse_indents__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(89), Integer.valueOf(0), Integer.valueOf(89), Integer.valueOf(31), Integer.valueOf(3495), Integer.valueOf(3526));
				}
				
			});
		}
		{
			 // The tail of a cons sees the same per-production childLayout, childIndent and
			 // childGroup lists as the whole list. Only childIndex and currentGroup change from
			 // one element to the next.
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_childLayout__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4566), Integer.valueOf(4621));
				}
				
			};
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_childIndent__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4566), Integer.valueOf(4621));
				}
				
			};
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_childGroup__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(107), Integer.valueOf(0), Integer.valueOf(107), Integer.valueOf(55), Integer.valueOf(4566), Integer.valueOf(4621));
				}
				
			};
		}
		{
			// Default originLoc for every AST production without its own equation. nonterminalAST
			// and terminalAST define one further down, so any other node reached while locating
			// text raises an error that names the node.
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.core.PgenericShow.invoke(new OriginContext(context.getNode(), null), context);
								}
							}), new StringCatter(" cannot appear in a parse tree")}, null);
						}
					})));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(115), Integer.valueOf(18), Integer.valueOf(115), Integer.valueOf(77), Integer.valueOf(4809), Integer.valueOf(4868));
				}
				
			};
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The body is a thunk that is evaluated immediately, so the equation returns
					// the Integer itself rather than a Thunk.
					return new common.Thunk(new common.Thunk.Evaluable<Integer>() {
						public final Integer eval() {
							final common.Thunk<ConsCell> __SV_LOCAL_74469___match_expr_74466 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									// treemap lookup returns a list of every value stored under
									// the key, so the match that follows tests that list for
									// emptiness.
									return silver.util.treemap.Plookup.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((Integer)((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() - 1;
										}
									}), context.contextInheritedLazy(silver_langutil_unparse_lineIndent__ON__silver_core_AST));
								}
							});
							return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
								public final Integer eval() {
									final common.Thunk<Integer> __SV_LOCAL_74467___match_fail_74468 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
										public final Integer eval() {
											return (Integer)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:117:4\n")));
										}
									});
									return new common.PatternLazy<ConsCell, Integer>() {
										@Override
										public final Integer eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											// A non-empty result: its head is the indent, and any
											// further values under the same key are ignored.
											if(!scrutineeIter.nil()) {
												final common.Thunk<Integer> __SV_LOCAL_74477___sv_pv_74478_i = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
													public final Integer eval() {
														return (Integer)scrutinee.head();
													}
												});
												new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return scrutinee.tail();
													}
												});
												return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
													public final Integer eval() {
														final common.Thunk<Integer> __SV_LOCAL_74482___match_fail_74481 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
															public final Integer eval() {
																return (Integer)__SV_LOCAL_74467___match_fail_74468.eval();
															}
														});
														return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
															public final Integer eval() {
																new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																	public final Integer eval() {
																		return (Integer)__SV_LOCAL_74482___match_fail_74481.eval();
																	}
																});
																return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																	public final Integer eval() {
																		final common.Thunk<Integer> __SV_LOCAL_74485_i = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																			public final Integer eval() {
																				return (Integer)__SV_LOCAL_74477___sv_pv_74478_i.eval();
																			}
																		});
																		return (Integer)__SV_LOCAL_74485_i.eval();
																	}
																}).eval());
															}
														}).eval());
													}
												}).eval());
											}
											// An empty result means the map has no entry for the
											// line. This is the case when the location lies past
											// the lines of the text given as origText.
											if(scrutinee.nil()) {
												return (Integer)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new StringCatter(new StringCatter("Line "), new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
															}
														})}, null), new StringCatter(" out of bounds for supplied text!")));
													}
												})));
											}
											return (Integer)__SV_LOCAL_74467___match_fail_74468.eval();
										}
									}.eval(context, (ConsCell)__SV_LOCAL_74469___match_expr_74466.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(117), Integer.valueOf(4), Integer.valueOf(120), Integer.valueOf(7), Integer.valueOf(4889), Integer.valueOf(5065));
				}
				
			};
			// Default piece for indents: a one-element list holding the node's own indent. It is
			// added with addPiece, so it is appended after whatever base the node's production
			// sets.
			if(silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.NAST.defaultSynthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).addPiece(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new ConsCell(context.contextSynthesizedLazy(silver_langutil_unparse_indent__ON__silver_core_AST), ConsCell.nil);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(121), Integer.valueOf(17), Integer.valueOf(121), Integer.valueOf(29), Integer.valueOf(5084), Integer.valueOf(5096));
				}
				
			});
			// A node is not a box unless its production overrides this. nonterminalAST does so
			// below.
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_isBox__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return false;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(122), Integer.valueOf(14), Integer.valueOf(122), Integer.valueOf(19), Integer.valueOf(5112), Integer.valueOf(5117));
				}
				
			};
			// Productions without their own unparseWithLayout fall back to an error that names the
			// node they cannot print.
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.<silver.langutil.pp.NDocument> uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Can't unparse "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.core.PgenericShow.invoke(new OriginContext(context.getNode(), null), context);
								}
							})}, null);
						}
					})));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(123), Integer.valueOf(26), Integer.valueOf(123), Integer.valueOf(69), Integer.valueOf(5145), Integer.valueOf(5188));
				}
				
			};
			// By default there is no layout before or after a node. terminalAST and the list
			// productions define their own.
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(124), Integer.valueOf(25), Integer.valueOf(124), Integer.valueOf(34), Integer.valueOf(5215), Integer.valueOf(5224));
				}
				
			};
			silver.core.NAST.defaultSynthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(125), Integer.valueOf(26), Integer.valueOf(125), Integer.valueOf(35), Integer.valueOf(5252), Integer.valueOf(5261));
				}
				
			};
		}
		{
			// A nonterminal's location is taken from its parsed origin. When
			// getParsedOriginLocation gives nothing, the error message includes the node's origin
			// chain, so the message shows where the value came from.
			silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
						public final NLocation eval() {
							// The scrutinee is computed once, inside a Thunk, and then passed to
							// the pattern below.
							final common.Thunk<NMaybe> __SV_LOCAL_74499___match_expr_74496 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context);
								}
							});
							return (NLocation)(new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
								public final NLocation eval() {
									final common.Thunk<NLocation> __SV_LOCAL_74497___match_fail_74498 = new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
										public final NLocation eval() {
											return (NLocation)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:133:4\n")));
										}
									});
									return new common.PatternLazy<NMaybe, NLocation>() {
										@Override
										public final NLocation eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											// A just result yields the stored location unchanged.
											if(scrutineeNode instanceof Pjust) {
												final common.Thunk<NLocation> __SV_LOCAL___pv74504___sv_pv_74505_l = new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
													public final NLocation eval() {
														return (NLocation)common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
													}
												});
												return (NLocation)(new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
													public final NLocation eval() {
														new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
															public final NLocation eval() {
																return (NLocation)__SV_LOCAL_74497___match_fail_74498.eval();
															}
														});
														return (NLocation)(new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
															public final NLocation eval() {
																final common.Thunk<NLocation> __SV_LOCAL_74508_l = new common.Thunk(new common.Thunk.Evaluable<NLocation>() {
																	public final NLocation eval() {
																		return (NLocation)__SV_LOCAL___pv74504___sv_pv_74505_l.eval();
																	}
																});
																return (NLocation)__SV_LOCAL_74508_l.eval();
															}
														}).eval());
													}
												}).eval());
											}
											// nothing means no parsed origin is recorded for this
											// node, so there are no positions in the text to copy
											// layout from.
											if(scrutineeNode instanceof Pnothing) {
												return (NLocation)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Tree does not have a parsed origin: "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return silver.langutil.PshowOriginInfoChain.invoke(new OriginContext(context.getNode(), null), context);
															}
														})}, null);
													}
												})));
											}
											return (NLocation)__SV_LOCAL_74497___match_fail_74498.eval();
										}
									}.eval(context, (NMaybe)__SV_LOCAL_74499___match_expr_74496.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(133), Integer.valueOf(4), Integer.valueOf(136), Integer.valueOf(7), Integer.valueOf(5409), Integer.valueOf(5565));
				}
				
			};
			silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_isBox__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Integer)((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location)).intValue() > ((Integer)((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() && silver.core.Pall.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<Boolean>() {
								public final Boolean invoke(final OriginContext originCtx, final Object[] anonArgs, final Object[] namedNotAnonArgs) {
									// Tests one child indent i. It passes when i equals this
									// node's indent, or when i is at or past the node's start
									// column. A -1 from a multi-line terminal fails unless the
									// indent is -1 or the column is -1 or less.
									return ((Integer)common.Util.<Integer>demandIndex(anonArgs, 0)).intValue() == ((Integer)context.synthesized(silver_langutil_unparse_indent__ON__silver_core_AST)).intValue() || ((Integer)common.Util.<Integer>demandIndex(anonArgs, 0)).intValue() >= ((Integer)((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue();
								}
								
								public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Boolean")); }
								
								public final String toString() { return "lambda at silver:langutil:unparse:Unparse.sv:139:12"; }
							}, context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_indents__ON__silver_core_ASTs)}, null);
						}
					}));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(138), Integer.valueOf(4), Integer.valueOf(139), Integer.valueOf(92), Integer.valueOf(5585), Integer.valueOf(5723));
				}
				
			};
		}
		{
			// When this node is a box, its children are measured from its start column. Otherwise
			// they keep the initialIndent inherited from above.
			silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Boolean)context.synthesized(silver_langutil_unparse_isBox__ON__silver_core_AST)).booleanValue() ? ((NLocation)context.synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location) : (Integer)context.inherited(silver_langutil_unparse_initialIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(140), Integer.valueOf(27), Integer.valueOf(140), Integer.valueOf(88), Integer.valueOf(5752), Integer.valueOf(5813));
				}
				
			};
			// Whether to wrap the child list in a box is decided by the linked parse-tree node's
			// isBox, not by this node's own. With no linked parse tree, fromMaybe yields false and
			// the child list's document is used unwrapped.
			silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.<Boolean> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<Boolean>() {
								public final Boolean invoke(final OriginContext originCtx, final Object[] anonArgs, final Object[] namedNotAnonArgs) {
									return (Boolean)((common.DecoratedNode)common.Util.<common.DecoratedNode>demandIndex(anonArgs, 0)).synthesized(silver_langutil_unparse_isBox__ON__silver_core_AST);
								}
								
								public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:AST"))), new common.BaseTypeRep("Boolean")); }
								
								public final String toString() { return "lambda at silver:langutil:unparse:Unparse.sv:144:28"; }
							}, context.contextInheritedLazy(silver_langutil_unparse_parseTree__ON__silver_core_AST)}, null);
						}
					}))).booleanValue() ? new Pbox(false, context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs)) : (silver.langutil.pp.NDocument)context.childDecorated(1).synthesized(silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(144), Integer.valueOf(4), Integer.valueOf(146), Integer.valueOf(35), Integer.valueOf(5866), Integer.valueOf(5992));
				}
				
			};
		}
		{
			// A nonterminal also computes a parse tree for itself. It is used when no parse tree
			// is handed down through the inherited parseTree attribute.
			silver.core.PnonterminalAST.localAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.langutil.unparse.PgetParseTree.invoke(new OriginContext(context.getNode(), null), context);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(148), Integer.valueOf(25), Integer.valueOf(148), Integer.valueOf(42), Integer.valueOf(6020), Integer.valueOf(6037));
				}
				
			};
			// The local parse tree shares this node's origText.
			silver.core.PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_origText__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(149), Integer.valueOf(23), Integer.valueOf(149), Integer.valueOf(35), Integer.valueOf(6062), Integer.valueOf(6074));
				}
				
			};
			// The local parse tree also shares this node's lineIndent map.
			silver.core.PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_lineIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_lineIndent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(150), Integer.valueOf(25), Integer.valueOf(150), Integer.valueOf(39), Integer.valueOf(6101), Integer.valueOf(6115));
				}
				
			};
			// As at the top level, the local parse tree's initialIndent is its own indent.
			silver.core.PnonterminalAST.localInheritedAttributes[silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.localDecorated(silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(151), Integer.valueOf(28), Integer.valueOf(151), Integer.valueOf(44), Integer.valueOf(6145), Integer.valueOf(6161));
				}
				
			};
		}
		{
			 // Links the child list to the parse tree's child list. The candidate is the inherited
			 // parse tree when there is one, or else the local one, and it is followed through
			 // forwards until a nonterminalAST is found. If that node's production name matches
			 // this node's (child 0 of each), its child list is returned in just. A different
			 // name, or running out of forwards first, gives nothing.
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_74541___match_expr_74538 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return (common.DecoratedNode)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(silver_langutil_unparse_Unparse_sv_148_8_parseTree__ON__silver_core_nonterminalAST), context.contextInheritedLazy(silver_langutil_unparse_parseTree__ON__silver_core_AST)));
								}
							});
							return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final common.Thunk<NMaybe> __SV_LOCAL_74539___match_fail_74540 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:153:4\n")));
														}
													});
													// A failed match yields nothing rather than an
													// error, so the children are simply left without a
													// linked parse tree.
													return new Pnothing(false);
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
										@Override
										public final NMaybe eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// Each pass tests the current node, then moves on to
											// what it forwards to. A node that does not forward
											// ends the search with the nothing fallback.
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if(scrutineeNode instanceof silver.core.PnonterminalAST) {
													final common.Thunk<StringCatter> __SV_LOCAL___pv74550___sv_pv_74551_p = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter)scrutinee.childAsIs(0);
														}
													});
													final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74552___sv_pv_74553_c = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(1);
														}
													});
													new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(2);
														}
													});
													return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final common.Thunk<NMaybe> __SV_LOCAL_74557___match_fail_74556 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	return (NMaybe)__SV_LOCAL_74539___match_fail_74540.eval();
																}
															});
															return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	final common.Thunk<NMaybe> __SV_LOCAL_74559___match_fail_74558 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			return (NMaybe)__SV_LOCAL_74557___match_fail_74556.eval();
																		}
																	});
																	return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			final common.Thunk<NMaybe> __SV_LOCAL_74560___match_fail_74561 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					return (NMaybe)__SV_LOCAL_74559___match_fail_74558.eval();
																				}
																			});
																			return ((Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																					new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																						public final common.DecoratedNode eval() {
																							return (common.DecoratedNode)__SV_LOCAL___pv74552___sv_pv_74553_c.eval();
																						}
																					});
																					return (Boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							final common.Thunk<StringCatter> __SV_LOCAL_74563_p = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																								public final StringCatter eval() {
																									return (StringCatter)__SV_LOCAL___pv74550___sv_pv_74551_p.eval();
																								}
																							});
																							// Production names are compared as strings. If this
																							// node is named add and the parse-tree node sub, the
																							// link is dropped, and the children fall back to
																							// layout looked up by child index.
																							return ((StringCatter)context.childAsIs(0)).toString().equals(((StringCatter)__SV_LOCAL_74563_p.eval()).toString());
																						}
																					}).eval());
																				}
																			}).eval()).booleanValue() ? (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final common.Thunk<common.DecoratedNode> __SV_LOCAL_74569_c = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																						public final common.DecoratedNode eval() {
																							return (common.DecoratedNode)__SV_LOCAL___pv74552___sv_pv_74553_c.eval();
																						}
																					});
																					return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							new common.Thunk(new common.Thunk.Evaluable<StringCatter>() {
																								public final StringCatter eval() {
																									return (StringCatter)__SV_LOCAL___pv74550___sv_pv_74551_p.eval();
																								}
																							});
																							// On a match, the parse tree's decorated child list
																							// is handed down to this node's child list.
																							return new Pjust(false, __SV_LOCAL_74569_c);
																						}
																					}).eval());
																				}
																			}).eval()) : (NMaybe)__SV_LOCAL_74560___match_fail_74561.eval();
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
												if(!scrutineeIter.getNode().hasForward()) {
													return (NMaybe)__SV_LOCAL_74539___match_fail_74540.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode)__SV_LOCAL_74541___match_expr_74538.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(153), Integer.valueOf(4), Integer.valueOf(156), Integer.valueOf(7), Integer.valueOf(6190), Integer.valueOf(6322));
				}
				
			};
		}
		{
			// A nonterminal's default layout before and after comes from its child list. The list
			// equations take it from the first element and the last element respectively.
			silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(157), Integer.valueOf(25), Integer.valueOf(157), Integer.valueOf(50), Integer.valueOf(6349), Integer.valueOf(6374));
				}
				
			};
			silver.core.PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(158), Integer.valueOf(26), Integer.valueOf(158), Integer.valueOf(52), Integer.valueOf(6402), Integer.valueOf(6428));
				}
				
			};
		}
		{
			 // Children are numbered from 0. Each cons hands its index plus one to its tail, so
			 // the head of the k-th cons is child k.
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Integer.valueOf(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(160), Integer.valueOf(24), Integer.valueOf(160), Integer.valueOf(25), Integer.valueOf(6455), Integer.valueOf(6456));
				}
				
			};
		}
		{
			((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(164), Integer.valueOf(21), Integer.valueOf(164), Integer.valueOf(23), Integer.valueOf(6635), Integer.valueOf(6637));
				}
				
			});
		}
		{
			// lookupAll keeps every entry whose key equals this production's name (child 0). The
			// values kept are pairs of child index and layout, and each cons looks these up by its
			// own childIndex.
			silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(silver_langutil_unparse_prodChildLayout__ON__silver_core_nonterminalAST));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(165), Integer.valueOf(25), Integer.valueOf(165), Integer.valueOf(61), Integer.valueOf(6664), Integer.valueOf(6700));
				}
				
			};
		}
		{
			((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(169), Integer.valueOf(21), Integer.valueOf(169), Integer.valueOf(23), Integer.valueOf(6880), Integer.valueOf(6882));
				}
				
			});
		}
		{
			// The same filtering applied to indentation entries. Each cons looks these up with its
			// tail's childIndex to get a nesting amount.
			silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(silver_langutil_unparse_prodChildIndent__ON__silver_core_nonterminalAST));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(170), Integer.valueOf(25), Integer.valueOf(170), Integer.valueOf(61), Integer.valueOf(6909), Integer.valueOf(6945));
				}
				
			};
		}
		{
			((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(174), Integer.valueOf(20), Integer.valueOf(174), Integer.valueOf(22), Integer.valueOf(7125), Integer.valueOf(7127));
				}
				
			});
		}
		{
			 // Group entries for this production. A cons looks up its own childIndex to see
			 // whether a group starts there, and if so at which index it ends.
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_childGroup__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(silver_langutil_unparse_prodChildGroup__ON__silver_core_nonterminalAST));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(175), Integer.valueOf(24), Integer.valueOf(175), Integer.valueOf(59), Integer.valueOf(7153), Integer.valueOf(7188));
				}
				
			};
		}
		{
			 // No group is open at the start of a child list.
			 silver.core.PnonterminalAST.childInheritedAttributes[1][silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(176), Integer.valueOf(26), Integer.valueOf(176), Integer.valueOf(35), Integer.valueOf(7216), Integer.valueOf(7225));
				}
				
			};
		}
		{
			// A terminal's location is its third child, read as is.
			silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_originLoc__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childAsIs(2);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(182), Integer.valueOf(18), Integer.valueOf(182), Integer.valueOf(26), Integer.valueOf(7348), Integer.valueOf(7356));
				}
				
			};
			// A terminal whose lexeme (child 1) contains a newline adds -1 to indents, which the
			// isBox test of an enclosing nonterminal rejects under the conditions noted there. A
			// lexeme a, newline, b gives [-1], and a lexeme ab gives [].
			if(silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST] == null) {
				((Object[]) silver.core.PterminalAST.synthesizedAttributes)[silver_langutil_unparse_indents__ON__silver_core_AST] = new CAindents(silver_langutil_unparse_indents__ON__silver_core_AST);
			}
			((common.CollectionAttribute)silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_indents__ON__silver_core_AST]).addPiece(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (((Integer)silver.core.PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), context.childAsIsLazy(1))).intValue() != -1 ? new ConsCell(Integer.valueOf(-1), ConsCell.nil) : ConsCell.nil);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(185), Integer.valueOf(17), Integer.valueOf(185), Integer.valueOf(65), Integer.valueOf(7468), Integer.valueOf(7516));
				}
				
			});
			// A terminal prints as blobPP applied to the terminal's own indent and its lexeme.
			silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.langutil.unparse.PblobPP.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver_langutil_unparse_indent__ON__silver_core_AST), context.childAsIsLazy(1));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(187), Integer.valueOf(26), Integer.valueOf(187), Integer.valueOf(52), Integer.valueOf(7545), Integer.valueOf(7571));
				}
				
			};
		}
		{
			((common.CollectionAttribute)silver.core.PterminalAST.localAttributes[silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(191), Integer.valueOf(19), Integer.valueOf(191), Integer.valueOf(21), Integer.valueOf(7725), Integer.valueOf(7727));
				}
				
			});
		}
		{
			((common.CollectionAttribute)silver.core.PterminalAST.localAttributes[silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST]).setBase(new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(194), Integer.valueOf(20), Integer.valueOf(194), Integer.valueOf(22), Integer.valueOf(7883), Integer.valueOf(7885));
				}
				
			});
		}
		{
			// A terminal's default pre-layout is the first termPreLayout entry whose key equals
			// its name (child 0). lookup returns nothing when no entry matches.
			silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(silver_langutil_unparse_termPreLayout__ON__silver_core_terminalAST));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(196), Integer.valueOf(25), Integer.valueOf(196), Integer.valueOf(60), Integer.valueOf(7913), Integer.valueOf(7948));
				}
				
			};
			// The default post-layout is found the same way in termPostLayout.
			silver.core.PterminalAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childAsIsLazy(0), context.localAsIsLazy(silver_langutil_unparse_termPostLayout__ON__silver_core_terminalAST));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(197), Integer.valueOf(26), Integer.valueOf(197), Integer.valueOf(62), Integer.valueOf(7976), Integer.valueOf(8012));
				}
				
			};
		}
		{
			// origLayoutPP on a parse-tree list: the original text between the end of the head and
			// the start of the next element, passed to blobPP together with the next element's
			// indent. For the text a, comma, space, b, with a ending at 1 and b starting at 3, the
			// layout is the comma and space. When the tail is nilAST, the result is empty text.
			silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
						public final silver.langutil.pp.NDocument eval() {
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_74576___match_expr_74577 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return context.childDecorated(1);
								}
							});
							return (silver.langutil.pp.NDocument)(new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
								public final silver.langutil.pp.NDocument eval() {
									final common.Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_74581___match_fail_74582 = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
										public final silver.langutil.pp.NDocument eval() {
											return (silver.langutil.pp.NDocument)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:205:4\n")));
										}
									});
									return new common.PatternLazy<common.DecoratedNode, silver.langutil.pp.NDocument>() {
										@Override
										public final silver.langutil.pp.NDocument eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if(scrutineeNode instanceof silver.core.PconsAST) {
													final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74583___sv_pv_74584_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(1);
														}
													});
													return (silver.langutil.pp.NDocument)(new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
														public final silver.langutil.pp.NDocument eval() {
															final common.Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_74588___match_fail_74587 = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
																public final silver.langutil.pp.NDocument eval() {
																	return (silver.langutil.pp.NDocument)__SV_LOCAL_74581___match_fail_74582.eval();
																}
															});
															return (silver.langutil.pp.NDocument)(new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
																public final silver.langutil.pp.NDocument eval() {
																	new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
																		public final silver.langutil.pp.NDocument eval() {
																			return (silver.langutil.pp.NDocument)__SV_LOCAL_74588___match_fail_74587.eval();
																		}
																	});
																	return (silver.langutil.pp.NDocument)(new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
																		public final silver.langutil.pp.NDocument eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_74591_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode)__SV_LOCAL___pv74583___sv_pv_74584_h2.eval();
																				}
																			});
																			return silver.langutil.unparse.PblobPP.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return ((common.DecoratedNode)__SV_LOCAL_74591_h2.eval()).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST);
																				}
																			}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The substring runs from the head's end index to
																					// the next element's start index. It is cut from the
																					// list-typed origText, which is the same text the
																					// root received.
																					return silver.core.Psubstring.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((NLocation)context.childDecorated(0).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location);
																						}
																					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((NLocation)((common.DecoratedNode)__SV_LOCAL_74591_h2.eval()).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location);
																						}
																					}), context.contextInheritedLazy(silver_langutil_unparse_origText__ON__silver_core_ASTs));
																				}
																			}));
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
												// The last element of the list has nothing after it
												// inside the list, so no layout is copied.
												if(scrutineeNode instanceof silver.core.PnilAST) {
													return new silver.langutil.pp.Pnotext(false);
												}
												// Any other list form is followed through its
												// forwards. A node that neither matches nor forwards
												// ends in the error fallback.
												if(!scrutineeIter.getNode().hasForward()) {
													return (silver.langutil.pp.NDocument)__SV_LOCAL_74581___match_fail_74582.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode)__SV_LOCAL_74576___match_expr_74577.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(205), Integer.valueOf(4), Integer.valueOf(210), Integer.valueOf(7), Integer.valueOf(8117), Integer.valueOf(8284));
				}
				
			};
			silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<Integer>() {
						public final Integer eval() {
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_74596___match_expr_74597 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return context.childDecorated(1);
								}
							});
							return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
								public final Integer eval() {
									final common.Thunk<Integer> __SV_LOCAL_74601___match_fail_74602 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
										public final Integer eval() {
											return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
												public final Integer eval() {
													new common.Thunk(new common.Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															return (Integer)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:212:4\n")));
														}
													});
													// The fallback is 0. It covers a tail that is not a
													// cons, and also a next element on the same line as
													// the head.
													return 0;
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, Integer>() {
										@Override
										public final Integer eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if(scrutineeNode instanceof silver.core.PconsAST) {
													final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74603___sv_pv_74604_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(1);
														}
													});
													return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															final common.Thunk<Integer> __SV_LOCAL_74608___match_fail_74607 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																public final Integer eval() {
																	return (Integer)__SV_LOCAL_74601___match_fail_74602.eval();
																}
															});
															return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																public final Integer eval() {
																	final common.Thunk<Integer> __SV_LOCAL_74609___match_fail_74610 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																		public final Integer eval() {
																			return (Integer)__SV_LOCAL_74608___match_fail_74607.eval();
																		}
																	});
																	return ((Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_74611_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode)__SV_LOCAL___pv74603___sv_pv_74604_h2.eval();
																				}
																			});
																			// Lines are compared through the originLoc of the
																			// parse-tree elements. Because of this, only
																			// parse-tree lists, which have locations, give
																			// meaningful results here.
																			return ((Integer)((NLocation)((common.DecoratedNode)__SV_LOCAL_74611_h2.eval()).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() > ((Integer)((NLocation)context.childDecorated(0).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue();
																		}
																	}).eval()).booleanValue() ? (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																		public final Integer eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_74617_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode)__SV_LOCAL___pv74603___sv_pv_74604_h2.eval();
																				}
																			});
																			return ((Integer)((common.DecoratedNode)__SV_LOCAL_74617_h2.eval()).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST)).intValue() - ((Integer)context.inherited(silver_langutil_unparse_initialIndent__ON__silver_core_ASTs)).intValue();
																		}
																	}).eval()) : (Integer)__SV_LOCAL_74609___match_fail_74610.eval();
																}
															}).eval());
														}
													}).eval());
												}
												if(!scrutineeIter.getNode().hasForward()) {
													return (Integer)__SV_LOCAL_74601___match_fail_74602.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode)__SV_LOCAL_74596___match_expr_74597.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(212), Integer.valueOf(4), Integer.valueOf(216), Integer.valueOf(7), Integer.valueOf(8307), Integer.valueOf(8439));
				}
				
			};
		}
		{
			 // The head keeps the list's initialIndent.
			 silver.core.PconsAST.childInheritedAttributes[0][silver_langutil_unparse_initialIndent__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(217), Integer.valueOf(20), Integer.valueOf(217), Integer.valueOf(37), Integer.valueOf(8461), Integer.valueOf(8478));
				}
				
			};
			 // Once the list breaks onto a new line, the tail's initialIndent becomes the next
			 // element's indent; on the same line it is unchanged. origNest further along is
			 // therefore measured from the last line break. Under an initialIndent of 4, two later
			 // lines at indent 8 nest by 4 and then by 0.
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_initialIndent__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<Integer>() {
						public final Integer eval() {
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_74619___match_expr_74620 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return context.childDecorated(1);
								}
							});
							return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
								public final Integer eval() {
									final common.Thunk<Integer> __SV_LOCAL_74626___match_fail_74627 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
										public final Integer eval() {
											return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
												public final Integer eval() {
													new common.Thunk(new common.Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															return (Integer)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:219:4\n")));
														}
													});
													// With no line break before the next element, or
													// with no next element, the inherited value passes
													// through.
													return (Integer)context.inherited(silver_langutil_unparse_initialIndent__ON__silver_core_ASTs);
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, Integer>() {
										@Override
										public final Integer eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if(scrutineeNode instanceof silver.core.PconsAST) {
													final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74628___sv_pv_74629_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(1);
														}
													});
													return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
														public final Integer eval() {
															final common.Thunk<Integer> __SV_LOCAL_74633___match_fail_74632 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																public final Integer eval() {
																	return (Integer)__SV_LOCAL_74626___match_fail_74627.eval();
																}
															});
															return (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																public final Integer eval() {
																	final common.Thunk<Integer> __SV_LOCAL_74634___match_fail_74635 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																		public final Integer eval() {
																			return (Integer)__SV_LOCAL_74633___match_fail_74632.eval();
																		}
																	});
																	return ((Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_74636_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode)__SV_LOCAL___pv74628___sv_pv_74629_h2.eval();
																				}
																			});
																			return ((Integer)((NLocation)((common.DecoratedNode)__SV_LOCAL_74636_h2.eval()).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() > ((Integer)((NLocation)context.childDecorated(0).synthesized(silver_langutil_unparse_originLoc__ON__silver_core_AST)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue();
																		}
																	}).eval()).booleanValue() ? (Integer)(new common.Thunk(new common.Thunk.Evaluable<Integer>() {
																		public final Integer eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_74642_h2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return (common.DecoratedNode)__SV_LOCAL___pv74628___sv_pv_74629_h2.eval();
																				}
																			});
																			return (Integer)((common.DecoratedNode)__SV_LOCAL_74642_h2.eval()).synthesized(silver_langutil_unparse_indent__ON__silver_core_AST);
																		}
																	}).eval()) : (Integer)__SV_LOCAL_74634___match_fail_74635.eval();
																}
															}).eval());
														}
													}).eval());
												}
												if(!scrutineeIter.getNode().hasForward()) {
													return (Integer)__SV_LOCAL_74626___match_fail_74627.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode)__SV_LOCAL_74619___match_expr_74620.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(219), Integer.valueOf(4), Integer.valueOf(222), Integer.valueOf(7), Integer.valueOf(8504), Integer.valueOf(8626));
				}
				
			};
		}
		{
			 // Head's parse tree: the head of the list's parse tree when that parse tree is a
			 // cons, and nothing in any other case. This keeps the AST list and the parse-tree
			 // list in step, so for an AST list [x, y] against a parse-tree list [px, py], x gets
			 // px.
			 silver.core.PconsAST.childInheritedAttributes[0][silver_langutil_unparse_parseTree__ON__silver_core_AST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							final common.Thunk<NMaybe> __SV_LOCAL_74643___match_expr_74644 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return (NMaybe)context.inherited(silver_langutil_unparse_parseTree__ON__silver_core_ASTs);
								}
							});
							return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final common.Thunk<NMaybe> __SV_LOCAL_74652___match_fail_74653 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:226:4\n")));
														}
													});
													// Without a linked parse-tree list, the head gets
													// nothing and falls back to index-based layout.
													return new Pnothing(false);
												}
											}).eval());
										}
									});
									return new common.PatternLazy<NMaybe, NMaybe>() {
										@Override
										public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if(scrutineeNode instanceof Pjust) {
												final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74654___sv_tmp_pv_74655 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
													}
												});
												return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														final common.Thunk<NMaybe> __SV_LOCAL_74656___match_fail_74657 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe)__SV_LOCAL_74652___match_fail_74653.eval();
															}
														});
														return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
															@Override
															public final NMaybe eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
																while(true) {
																	final common.DecoratedNode scrutinee = scrutineeIter;
																	final common.Node scrutineeNode = scrutinee.getNode();
																	if(scrutineeNode instanceof silver.core.PconsAST) {
																		final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74660___sv_pv_74661_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(0);
																			}
																		});
																		new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(1);
																			}
																		});
																		return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																			public final NMaybe eval() {
																				final common.Thunk<NMaybe> __SV_LOCAL_74665___match_fail_74664 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						return (NMaybe)__SV_LOCAL_74656___match_fail_74657.eval();
																					}
																				});
																				return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return (NMaybe)__SV_LOCAL_74665___match_fail_74664.eval();
																							}
																						});
																						return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final common.Thunk<common.DecoratedNode> __SV_LOCAL_74668_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									public final common.DecoratedNode eval() {
																										return (common.DecoratedNode)__SV_LOCAL___pv74660___sv_pv_74661_a.eval();
																									}
																								});
																								// The parse-tree head is handed down still
																								// decorated, so its locations and indents are
																								// available to the head's equations.
																								return new Pjust(false, __SV_LOCAL_74668_a);
																							}
																						}).eval());
																					}
																				}).eval());
																			}
																		}).eval());
																	}
																	if(!scrutineeIter.getNode().hasForward()) {
																		return (NMaybe)__SV_LOCAL_74656___match_fail_74657.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, (common.DecoratedNode)__SV_LOCAL___pv74654___sv_tmp_pv_74655.eval());
													}
												}).eval());
											}
											return (NMaybe)__SV_LOCAL_74652___match_fail_74653.eval();
										}
									}.eval(context, (NMaybe)__SV_LOCAL_74643___match_expr_74644.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(226), Integer.valueOf(4), Integer.valueOf(229), Integer.valueOf(7), Integer.valueOf(8669), Integer.valueOf(8756));
				}
				
			};
			 // The tail's parse tree is the tail of the parse-tree list, so y above gets py. When
			 // the parse-tree list is shorter than the AST list, the extra AST elements get
			 // nothing.
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_parseTree__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							final common.Thunk<NMaybe> __SV_LOCAL_74673___match_expr_74674 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return (NMaybe)context.inherited(silver_langutil_unparse_parseTree__ON__silver_core_ASTs);
								}
							});
							return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final common.Thunk<NMaybe> __SV_LOCAL_74681___match_fail_74682 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:231:4\n")));
														}
													});
													return new Pnothing(false);
												}
											}).eval());
										}
									});
									return new common.PatternLazy<NMaybe, NMaybe>() {
										@Override
										public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if(scrutineeNode instanceof Pjust) {
												final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74683___sv_tmp_pv_74684 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
													}
												});
												return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														final common.Thunk<NMaybe> __SV_LOCAL_74685___match_fail_74686 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe)__SV_LOCAL_74681___match_fail_74682.eval();
															}
														});
														return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
															@Override
															public final NMaybe eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
																while(true) {
																	final common.DecoratedNode scrutinee = scrutineeIter;
																	final common.Node scrutineeNode = scrutinee.getNode();
																	if(scrutineeNode instanceof silver.core.PconsAST) {
																		new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(0);
																			}
																		});
																		final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv74691___sv_pv_74692_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(1);
																			}
																		});
																		return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																			public final NMaybe eval() {
																				final common.Thunk<NMaybe> __SV_LOCAL_74694___match_fail_74693 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						return (NMaybe)__SV_LOCAL_74685___match_fail_74686.eval();
																					}
																				});
																				return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return (NMaybe)__SV_LOCAL_74694___match_fail_74693.eval();
																							}
																						});
																						return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final common.Thunk<common.DecoratedNode> __SV_LOCAL_74697_a = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									public final common.DecoratedNode eval() {
																										return (common.DecoratedNode)__SV_LOCAL___pv74691___sv_pv_74692_a.eval();
																									}
																								});
																								// The parse-tree tail is passed on as a decorated
																								// ASTs node, which the next cons's head equation
																								// unpacks in turn.
																								return new Pjust(false, __SV_LOCAL_74697_a);
																							}
																						}).eval());
																					}
																				}).eval());
																			}
																		}).eval());
																	}
																	if(!scrutineeIter.getNode().hasForward()) {
																		return (NMaybe)__SV_LOCAL_74685___match_fail_74686.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, (common.DecoratedNode)__SV_LOCAL___pv74683___sv_tmp_pv_74684.eval());
													}
												}).eval());
											}
											return (NMaybe)__SV_LOCAL_74681___match_fail_74682.eval();
										}
									}.eval(context, (NMaybe)__SV_LOCAL_74673___match_expr_74674.eval());
								}
							}).eval());
						}
					}).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(231), Integer.valueOf(4), Integer.valueOf(234), Integer.valueOf(7), Integer.valueOf(8778), Integer.valueOf(8865));
				}
				
			};
		}
		{
			 // A list's default pre-layout is its first element's.
			 silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(silver_langutil_unparse_defaultPreLayout__ON__silver_core_AST);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(235), Integer.valueOf(25), Integer.valueOf(235), Integer.valueOf(43), Integer.valueOf(8892), Integer.valueOf(8910));
				}
				
			};
			 // Default post-layout: the tail's value is tried first, and the head's own value
			 // fills in only when the tail is nilAST. The net result is the last element's value,
			 // for example c's for the list [a, b, c].
			 silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs), new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_74702___match_expr_74703 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return context.childDecorated(1);
								}
							});
							return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final common.Thunk<NMaybe> __SV_LOCAL_74711___match_fail_74712 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:238:4\n")));
														}
													});
													return new Isilver_core_Plus_silver_core_Maybe().getMember_empty();
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
										@Override
										public final NMaybe eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												// Only an empty tail lets the head's post-layout
												// through. Any other tail yields nothing here, so
												// the tail's own value decides.
												if(scrutineeNode instanceof silver.core.PnilAST) {
													return (NMaybe)context.childDecorated(0).synthesized(silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST);
												}
												if(!scrutineeIter.getNode().hasForward()) {
													return (NMaybe)__SV_LOCAL_74711___match_fail_74712.eval();
												}
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode)__SV_LOCAL_74702___match_expr_74703.eval());
								}
							}).eval());
						}
					})}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(236), Integer.valueOf(26), Integer.valueOf(238), Integer.valueOf(63), Integer.valueOf(8938), Integer.valueOf(9031));
				}
				
			};
		}
		{
			 // childIndex increases by one at each cons.
			 silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_childIndex__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (((Integer)context.inherited(silver_langutil_unparse_childIndex__ON__silver_core_ASTs)).intValue() + 1);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(239), Integer.valueOf(17), Integer.valueOf(239), Integer.valueOf(35), Integer.valueOf(9050), Integer.valueOf(9068));
				}
				
			};
		}
		{
			// Nesting after the head. It is origNest of the linked parse-tree list when there is
			// one; otherwise the production's childIndent entry for the next child's index;
			// otherwise 0. The key used is the tail's childIndex, so at childIndex 2 an entry
			// pairing 3 with 4 gives 4.
			silver.core.PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.<Integer> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), Integer.valueOf(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<Integer>() {
										public final Integer invoke(final OriginContext originCtx, final Object[] anonArgs, final Object[] namedNotAnonArgs) {
											return ((Integer)((common.DecoratedNode)common.Util.<common.DecoratedNode>demandIndex(anonArgs, 0)).synthesized(silver_langutil_unparse_origNest__ON__silver_core_ASTs));
										}
										
										public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:ASTs"))), new common.BaseTypeRep("Integer")); }
										
										public final String toString() { return "lambda at silver:langutil:unparse:Unparse.sv:243:14"; }
									}, context.contextInheritedLazy(silver_langutil_unparse_parseTree__ON__silver_core_ASTs)}, null);
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return context.childDecorated(1).inherited(silver_langutil_unparse_childIndex__ON__silver_core_ASTs);
										}
									}), context.contextInheritedLazy(silver_langutil_unparse_childIndent__ON__silver_core_ASTs));
								}
							})}, null);
						}
					})));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(242), Integer.valueOf(4), Integer.valueOf(244), Integer.valueOf(47), Integer.valueOf(9105), Integer.valueOf(9208));
				}
				
			};
		}
		{
			// Layout between the head and the rest, taken from the first of these that has a
			// value. In order: original text via origLayoutPP of the linked parse-tree list; the
			// production's childLayout entry for this index; the head's default post-layout when
			// another element follows; the next element's default pre-layout. If none has a value,
			// the layout is empty text.
			silver.core.PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.<silver.langutil.pp.NDocument> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.langutil.pp.Pnotext(false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.langutil.pp.NDocument>() {
										public final silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] anonArgs, final Object[] namedNotAnonArgs) {
											return (silver.langutil.pp.NDocument)(((common.DecoratedNode)common.Util.<common.DecoratedNode>demandIndex(anonArgs, 0)).synthesized(silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs));
										}
										
										public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:core:ASTs"))), new common.BaseTypeRep("silver:langutil:pp:Document")); }
										
										public final String toString() { return "lambda at silver:langutil:unparse:Unparse.sv:247:14"; }
									}, context.contextInheritedLazy(silver_langutil_unparse_parseTree__ON__silver_core_ASTs)}, null);
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), context.contextInheritedLazy(silver_langutil_unparse_childIndex__ON__silver_core_ASTs), context.contextInheritedLazy(silver_langutil_unparse_childLayout__ON__silver_core_ASTs));
										}
									}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													final common.Thunk<common.DecoratedNode> __SV_LOCAL_74741___match_expr_74742 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return context.childDecorated(1);
														}
													});
													return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final common.Thunk<NMaybe> __SV_LOCAL_74740___match_fail_74739 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					return (NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:langutil:unparse:Unparse.sv:249:14\n")));
																				}
																			});
																			return new Isilver_core_Plus_silver_core_Maybe().getMember_empty();
																		}
																	}).eval());
																}
															});
															return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
																@Override
																public final NMaybe eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
																	while(true) {
																		final common.DecoratedNode scrutinee = scrutineeIter;
																		final common.Node scrutineeNode = scrutinee.getNode();
																		// When another element follows the head, the head's
																		// default post-layout is offered.
																		if(scrutineeNode instanceof silver.core.PconsAST) {
																			new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(0);
																				}
																			});
																			new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return scrutinee.childDecorated(1);
																				}
																			});
																			return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final common.Thunk<NMaybe> __SV_LOCAL_74750___match_fail_74751 = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							return (NMaybe)__SV_LOCAL_74740___match_fail_74739.eval();
																						}
																					});
																					return (NMaybe)(new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
																								public final NMaybe eval() {
																									return (NMaybe)__SV_LOCAL_74750___match_fail_74751.eval();
																								}
																							});
																							return (NMaybe)context.childDecorated(0).synthesized(silver_langutil_unparse_defaultPostLayout__ON__silver_core_AST);
																						}
																					}).eval());
																				}
																			}).eval());
																		}
																		// A tail that is not a cons ends in a fallback of
																		// empty, letting the next element's pre-layout
																		// decide.
																		if(!scrutineeIter.getNode().hasForward()) {
																			return (NMaybe)__SV_LOCAL_74740___match_fail_74739.eval();
																		}
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}.eval(context, (common.DecoratedNode)__SV_LOCAL_74741___match_expr_74742.eval());
														}
													}).eval());
												}
											}), context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs)}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(246), Integer.valueOf(4), Integer.valueOf(250), Integer.valueOf(34), Integer.valueOf(9258), Integer.valueOf(9487));
				}
				
			};
		}
		{
			// True when the open group ends at this element, that is, when currentGroup equals
			// just this childIndex.
			silver.core.PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((common.NodeFactory)common.Util.<common.NodeFactory> uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_Integer()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver_langutil_unparse_currentGroup__ON__silver_core_ASTs), new Pjust(false, context.contextInheritedLazy(silver_langutil_unparse_childIndex__ON__silver_core_ASTs))}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(253), Integer.valueOf(28), Integer.valueOf(253), Integer.valueOf(68), Integer.valueOf(9559), Integer.valueOf(9599));
				}
				
			};
		}
		{
			// The group still open after this element: nothing if the group ends here, otherwise
			// the inherited currentGroup unchanged.
			silver.core.PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return (((Boolean)context.localAsIs(silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new Isilver_core_Plus_silver_core_Maybe().getMember_empty() : (NMaybe)context.inherited(silver_langutil_unparse_currentGroup__ON__silver_core_ASTs));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(254), Integer.valueOf(34), Integer.valueOf(254), Integer.valueOf(78), Integer.valueOf(9635), Integer.valueOf(9679));
				}
				
			};
		}
		{
			// The group starting at this element: the end index stored for this childIndex in
			// childGroup, or nothing if no group starts here.
			silver.core.PconsAST.localAttributes[silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return silver.core.Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_Integer(), context.contextInheritedLazy(silver_langutil_unparse_childIndex__ON__silver_core_ASTs), context.contextInheritedLazy(silver_langutil_unparse_childGroup__ON__silver_core_ASTs));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(255), Integer.valueOf(35), Integer.valueOf(255), Integer.valueOf(73), Integer.valueOf(9716), Integer.valueOf(9754));
				}
				
			};
		}
		{
			// Tail's currentGroup: the group still open, or else a group starting here. A new
			// group arriving while a group was already open on entry raises an error, even when
			// that open group ends at this element.
			silver.core.PconsAST.childInheritedAttributes[1][silver_langutil_unparse_currentGroup__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Boolean)((NMaybe)context.inherited(silver_langutil_unparse_currentGroup__ON__silver_core_ASTs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && ((Boolean)((NMaybe)context.localAsIs(silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Overlapping groups!"))) : (NMaybe)new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_254_8_inGroup__ON__silver_core_consAST), context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST)}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(257), Integer.valueOf(4), Integer.valueOf(259), Integer.valueOf(31), Integer.valueOf(9779), Integer.valueOf(9894));
				}
				
			};
		}
		{
			// When a group stays open past this element, the element prints inside the group. The
			// element where the group starts emits group(groupUnparse), later members emit
			// nothing, and the nested rest follows. Otherwise the head prints, unless it closed a
			// group, followed by thisLayout and the rest, nested by nestAmount. A group from 1 to
			// 3 over [a, b, c, d, e] gives a, layout, then a group holding b to d, then layout and
			// e.
			silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Boolean)((NMaybe)context.childDecorated(1).inherited(silver_langutil_unparse_currentGroup__ON__silver_core_ASTs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Boolean)((NMaybe)context.localAsIs(silver_langutil_unparse_Unparse_sv_255_8_newGroup__ON__silver_core_consAST)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new silver.langutil.pp.Pgroup(false, context.contextSynthesizedLazy(silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs)) : new silver.langutil.pp.Pnotext(false);
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.unparse.PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST), context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs));
						}
					})}, null) : (silver.langutil.pp.NDocument)new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Boolean)context.localAsIs(silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new silver.langutil.pp.Pnotext(false) : (silver.langutil.pp.NDocument)context.childDecorated(0).synthesized(silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.langutil.unparse.PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST), context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs)}, null);
								}
							}));
						}
					})}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(261), Integer.valueOf(4), Integer.valueOf(267), Integer.valueOf(62), Integer.valueOf(9926), Integer.valueOf(10207));
				}
				
			};
		}
		{
			// Inside a group the head always prints. Layout and the rest follow until the element
			// whose index ends the group, which stops the recursion. For the group above,
			// groupUnparse at index 1 prints b, layout, c, layout, d, each step nested by its own
			// nestAmount.
			silver.core.PconsAST.synthesizedAttributes[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Boolean)context.localAsIs(silver_langutil_unparse_Unparse_sv_253_8_endGroup__ON__silver_core_consAST)).booleanValue() ? new silver.langutil.pp.Pnotext(false) : silver.langutil.unparse.PmaybeNest.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_241_8_nestAmount__ON__silver_core_consAST), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_silver_langutil_pp_Document().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver_langutil_unparse_Unparse_sv_245_21_thisLayout__ON__silver_core_consAST), context.childDecoratedSynthesizedLazy(1, silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs)}, null);
								}
							}));
						}
					})}, null);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(269), Integer.valueOf(4), Integer.valueOf(270), Integer.valueOf(82), Integer.valueOf(10234), Integer.valueOf(10339));
				}
				
			};
		}
		{
			// An empty parse-tree list has no text to copy.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_origLayoutPP__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new silver.langutil.pp.Pnotext(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(276), Integer.valueOf(21), Integer.valueOf(276), Integer.valueOf(25), Integer.valueOf(10406), Integer.valueOf(10410));
				}
				
			};
		}
		{
			// An empty list adds no nesting.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_origNest__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Integer.valueOf(0);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(277), Integer.valueOf(17), Integer.valueOf(277), Integer.valueOf(18), Integer.valueOf(10429), Integer.valueOf(10430));
				}
				
			};
		}
		{
			// An empty AST list prints nothing.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new silver.langutil.pp.Pnotext(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(279), Integer.valueOf(26), Integer.valueOf(279), Integer.valueOf(30), Integer.valueOf(10459), Integer.valueOf(10463));
				}
				
			};
		}
		{
			// Reaching the end of the list inside groupUnparse means the group's end index was
			// never met, so evaluation raises an error instead of printing.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_groupUnparse__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return common.Util.<silver.langutil.pp.NDocument> uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Group end index ${toString(top.currentGroup.fromJust)} out of bounds")));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(280), Integer.valueOf(21), Integer.valueOf(280), Integer.valueOf(98), Integer.valueOf(10486), Integer.valueOf(10563));
				}
				
			};
		}
		{
			// No default pre-layout at the end of a list, which lets thisLayout move on to its
			// final fallback of empty text.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_defaultPreLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(281), Integer.valueOf(25), Integer.valueOf(281), Integer.valueOf(34), Integer.valueOf(10590), Integer.valueOf(10599));
				}
				
			};
		}
		{
			// No default post-layout at the end of a list. This makes a cons whose tail is empty
			// fall back to its head's own post-layout.
			silver.core.PnilAST.synthesizedAttributes[silver_langutil_unparse_defaultPostLayout__ON__silver_core_ASTs] = new common.Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/buildhost/jenkins/jenkins-home/workspace/example-org_silver_develop/grammars/silver/langutil/unparse/Unparse.sv"), Integer.valueOf(282), Integer.valueOf(26), Integer.valueOf(282), Integer.valueOf(35), Integer.valueOf(10627), Integer.valueOf(10636));
				}
				
			};
		}
	}

}
