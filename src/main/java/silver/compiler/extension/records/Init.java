/*
 * Wires the records extension into the attribute-grammar runtime in three guarded phases. Loading
 * the class assigns a slot index to each local, synthesized and inherited attribute by bumping
 * static counters. init then fills the name and inherited-slot tables for those indices, runs the
 * same phase of ten dependency packages, installs equations and registers terminals, nonterminals
 * and productions with RTTIManager. postInit runs the dependencies' postInit, then registers which
 * attributes occur on which nonterminals and applies nonterminal decorators to this extension's
 * productions. The equations installed here carry the withoutDeclaring list from a record
 * declaration's modifiers down into its field list.
 */
package silver.compiler.extension.records;

import common.ConsCell;
import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NNonterminalModifier;
import silver.compiler.definition.core.NNonterminalModifierList;
import silver.compiler.definition.core.NNonterminalModifiers;
import silver.compiler.definition.core.NProductionLHS;
import silver.compiler.definition.core.NProductionSignature;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PnameIdUpper;
import silver.compiler.definition.core.PnonterminalModifierSingle;
import silver.compiler.definition.core.PnonterminalModifierSome;
import silver.compiler.definition.core.PnonterminalModifiersCons;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.Pnew;

/**
 * Holds only static state: the phase flags, the attribute-index counters and indices, and the
 * setup methods; nothing here is per instance.
 */
public class Init {
/**
 * Each flag is set to true before its phase does any work, so a second call, or a call that
 * reaches back here through a cycle among the dependency packages, returns at once instead of
 * running the phase again.
 */
private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

/**
 * Does no setup of its own; it only makes sure each dependency package's initAllStatics has run,
 * in the fixed order listed.
 */
public static void initAllStatics() {
	if (preInit) {
		return;
	} else {
		preInit = true;
	}
	// init and postInit call the same ten packages in this same order.
	silver.langutil.reflect.Init.initAllStatics();
	silver.compiler.analysis.typechecking.core.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	silver.compiler.definition.flow.env.Init.initAllStatics();
	silver.compiler.definition.concrete_syntax.Init.initAllStatics();
	silver.compiler.definition.type.syntax.Init.initAllStatics();
	silver.compiler.definition.type.Init.initAllStatics();
	silver.compiler.definition.env.Init.initAllStatics();
	silver.compiler.definition.core.Init.initAllStatics();
	initAllStatics();
}

/**
 * setupInheritedAttributes fills the name and slot tables before any dependency's init runs, and
 * initProductionAttributeDefinitions runs only after every dependency's init has returned, so the
 * equations it writes into definition.core's production tables come after that package's own init.
 */
public static void init() {
	if (init) {
		return;
	} else {
		init = true;
	}
	setupInheritedAttributes();
	silver.langutil.reflect.Init.init();
	silver.compiler.analysis.typechecking.core.Init.init();
	silver.langutil.Init.init();
	silver.core.Init.init();
	silver.compiler.definition.flow.env.Init.init();
	silver.compiler.definition.concrete_syntax.Init.init();
	silver.compiler.definition.type.syntax.Init.init();
	silver.compiler.definition.type.Init.init();
	silver.compiler.definition.env.Init.init();
	silver.compiler.definition.core.Init.init();
	init();
	initProductionAttributeDefinitions();
}

/**
 * Runs after the dependencies' postInit. Each registerOccurs call records, under full names, that
 * an attribute occurs on a nonterminal together with its slot index, and each applyDecorators call
 * pairs a nonterminal's decorator list with one production of this extension.
 */
public static void postInit() {
	if (postInit) {
		return;
	} else {
		postInit = true;
	}
	silver.langutil.reflect.Init.postInit();
	silver.compiler.analysis.typechecking.core.Init.postInit();
	silver.langutil.Init.postInit();
	silver.core.Init.postInit();
	silver.compiler.definition.flow.env.Init.postInit();
	silver.compiler.definition.concrete_syntax.Init.postInit();
	silver.compiler.definition.type.syntax.Init.postInit();
	silver.compiler.definition.type.Init.postInit();
	silver.compiler.definition.env.Init.postInit();
	silver.compiler.definition.core.Init.postInit();
	postInit();
	// recordDecl is paired with the core AGDcl nonterminal, so it takes AGDcl's decorators.
	Decorator.applyDecorators(NAGDcl.decorators, PrecordDecl.prodleton);
	// withoutDeclaring is added to three core nonterminals; its indices come from core's counters,
	// and they are registered here alongside this extension's own occurrences.
	RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifier", "silver:compiler:extension:records:withoutDeclaring", Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier);
	RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifiers", "silver:compiler:extension:records:withoutDeclaring", Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers);
	RTTIManager.registerOccurs("silver:compiler:definition:core:NonterminalModifierList", "silver:compiler:extension:records:withoutDeclaring", Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList);
	// Both withoutDeclaring productions are paired with NonterminalModifier's decorators.
	Decorator.applyDecorators(NNonterminalModifier.decorators, PwithoutDeclaringOne.prodleton);
	Decorator.applyDecorators(NNonterminalModifier.decorators, PwithoutDeclaringMany.prodleton);
	// FieldNames0 and FieldNames1 each carry unparse and names, at synthesized slots 0 and 1 in
	// that order, matching the indices assigned at class load.
	RTTIManager.registerOccurs("silver:compiler:extension:records:FieldNames0", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:FieldNames0", "silver:compiler:extension:records:names", Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:FieldNames1", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1);
	RTTIManager.registerOccurs("silver:compiler:extension:records:FieldNames1", "silver:compiler:extension:records:names", Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1);
	// The three FieldNames0 productions and the two FieldNames1 productions listed each get their
	// own nonterminal's decorators.
	Decorator.applyDecorators(NFieldNames0.decorators, PfieldNames0Empty.prodleton);
	Decorator.applyDecorators(NFieldNames0.decorators, PfieldNames0Nonempty.prodleton);
	Decorator.applyDecorators(NFieldNames0.decorators, PfieldNames0TrailingComma.prodleton);
	Decorator.applyDecorators(NFieldNames1.decorators, PfieldNames1One.prodleton);
	Decorator.applyDecorators(NFieldNames1.decorators, PfieldNames1Cons.prodleton);
	// RecordField carries two synthesized attributes, unparse and recordFieldAGDcl, and two
	// inherited ones, recordFieldAGDclQName and withoutDeclaringInh, each registered with its slot
	// index.
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordField", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordField", "silver:compiler:extension:records:recordFieldAGDcl", Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordField", "silver:compiler:extension:records:recordFieldAGDclQName", Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordField", "silver:compiler:extension:records:withoutDeclaringInh", Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField);
	Decorator.applyDecorators(NRecordField.decorators, PrecordField.prodleton);
	// RecordFields0 and RecordFields1 carry the same four attributes as RecordField, at the same
	// slot numbers.
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields0", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields0", "silver:compiler:extension:records:recordFieldAGDcl", Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields0", "silver:compiler:extension:records:recordFieldAGDclQName", Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields0", "silver:compiler:extension:records:withoutDeclaringInh", Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields0);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields1", "silver:langutil:unparse", Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields1", "silver:compiler:extension:records:recordFieldAGDcl", Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields1", "silver:compiler:extension:records:recordFieldAGDclQName", Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1);
	RTTIManager.registerOccurs("silver:compiler:extension:records:RecordFields1", "silver:compiler:extension:records:withoutDeclaringInh", Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1);
	// As with the field-name lists, RecordFields0 has three productions here and RecordFields1
	// two.
	Decorator.applyDecorators(NRecordFields0.decorators, PrecordFields0Empty.prodleton);
	Decorator.applyDecorators(NRecordFields0.decorators, PrecordFields0Nonempty.prodleton);
	Decorator.applyDecorators(NRecordFields0.decorators, PrecordFields0TrailingComma.prodleton);
	Decorator.applyDecorators(NRecordFields1.decorators, PrecordFields1One.prodleton);
	Decorator.applyDecorators(NRecordFields1.decorators, PrecordFields1Cons.prodleton);
	// recordUpdate is paired with the core Expr nonterminal's decorators; this is the last step of
	// postInit.
	Decorator.applyDecorators(NExpr.decorators, PrecordUpdate.prodleton);
}

/**
 * Counters of local attributes per production; each index field below reads and then increments
 * one of them, so after class loading a counter holds the number of indices drawn from it in this
 * class. Counters with no index field here, such as withoutDeclaringOne's, keep their zero
 * initializer within this class.
 */
public static int count_local__ON__silver_compiler_extension_records_recordDecl = 0;
public static int count_local__ON__silver_compiler_extension_records_withoutDeclaringOne = 0;
public static int count_local__ON__silver_compiler_extension_records_withoutDeclaringMany = 0;
/**
 * Inherited and synthesized attribute counters per nonterminal of this extension, drawn from like
 * the local counters; Java runs static initializers top to bottom, so these must be declared
 * before the index fields that increment them.
 */
public static int count_inh__ON__FieldNames0 = 0;
public static int count_syn__ON__FieldNames0 = 0;
public static int count_inh__ON__FieldNames1 = 0;
public static int count_syn__ON__FieldNames1 = 0;
public static int count_local__ON__silver_compiler_extension_records_fieldNames0Empty = 0;
public static int count_local__ON__silver_compiler_extension_records_fieldNames0Nonempty = 0;
public static int count_local__ON__silver_compiler_extension_records_fieldNames0TrailingComma = 0;
public static int count_local__ON__silver_compiler_extension_records_fieldNames1One = 0;
public static int count_local__ON__silver_compiler_extension_records_fieldNames1Cons = 0;
public static int count_inh__ON__RecordField = 0;
public static int count_syn__ON__RecordField = 0;
public static int count_local__ON__silver_compiler_extension_records_recordField = 0;
public static int count_inh__ON__RecordFields0 = 0;
public static int count_syn__ON__RecordFields0 = 0;
public static int count_inh__ON__RecordFields1 = 0;
public static int count_syn__ON__RecordFields1 = 0;
public static int count_local__ON__silver_compiler_extension_records_recordFields0Empty = 0;
public static int count_local__ON__silver_compiler_extension_records_recordFields0Nonempty = 0;
public static int count_local__ON__silver_compiler_extension_records_recordFields0TrailingComma = 0;
public static int count_local__ON__silver_compiler_extension_records_recordFields1One = 0;
public static int count_local__ON__silver_compiler_extension_records_recordFields1Cons = 0;
public static int count_local__ON__silver_compiler_extension_records_prodNameIfRecordLike = 0;
public static int count_local__ON__silver_compiler_extension_records_recordUpdate = 0;

/**
 * The seven recordDecl locals take indices 0 through 6 in declaration order, leaving the
 * recordDecl local counter at 7; reordering these fields changes every index and the table slot
 * each entry lands in.
 */
public static final int silver_compiler_extension_records_Records_sv_md_33_2_ntDcl__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_37_2_ntType__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_42_2_nameChars__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_43_2_prodName__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_47_2_prodLHS__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_50_2_prodSig__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

public static final int silver_compiler_extension_records_Records_sv_md_53_2_prodDcl__ON__silver_compiler_extension_records_recordDecl = count_local__ON__silver_compiler_extension_records_recordDecl++;

/**
 * These three indices come from counters owned by definition.core's Init, so their values depend
 * on how many indices had already been drawn when this class loaded; for example, if four
 * synthesized NonterminalModifier attributes had been drawn, withoutDeclaring gets slot 4 and the
 * counter becomes 5.
 */
public static final int silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier = silver.compiler.definition.core.Init.count_syn__ON__NonterminalModifier++;

public static final int silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers = silver.compiler.definition.core.Init.count_syn__ON__NonterminalModifiers++;

public static final int silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList = silver.compiler.definition.core.Init.count_syn__ON__NonterminalModifierList++;

/**
 * unparse takes synthesized slot 0 and names slot 1 on FieldNames0; FieldNames1 below repeats the
 * same pair from its own counter.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0 = count_syn__ON__FieldNames0++;

public static final int silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0 = count_syn__ON__FieldNames0++;

public static final int silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1 = count_syn__ON__FieldNames1++;

public static final int silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1 = count_syn__ON__FieldNames1++;

/**
 * RecordField draws from two counters: unparse and recordFieldAGDcl take synthesized slots 0 and
 * 1, while recordFieldAGDclQName and withoutDeclaringInh take inherited slots 0 and 1, so equal
 * numbers here refer to different tables.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField = count_syn__ON__RecordField++;

public static final int silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField = count_syn__ON__RecordField++;

public static final int silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField = count_inh__ON__RecordField++;

public static final int silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField = count_inh__ON__RecordField++;

/**
 * recordField's six locals, qname through occur, take local slots 0 to 5.
 */
public static final int silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

public static final int silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

public static final int silver_compiler_extension_records_Records_sv_md_252_2_typeVarArgs__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

public static final int silver_compiler_extension_records_Records_sv_md_258_2_typeArgs__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

public static final int silver_compiler_extension_records_Records_sv_md_264_2_declare__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

public static final int silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField = count_local__ON__silver_compiler_extension_records_recordField++;

/**
 * RecordFields0 and RecordFields1 each draw the same four attributes from their own counters,
 * again giving synthesized slots 0 and 1 and inherited slots 0 and 1.
 */
public static final int silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields0 = count_syn__ON__RecordFields0++;

public static final int silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields0 = count_syn__ON__RecordFields0++;

public static final int silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields0 = count_inh__ON__RecordFields0++;

public static final int silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields0 = count_inh__ON__RecordFields0++;

public static final int silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1 = count_syn__ON__RecordFields1++;

public static final int silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1 = count_syn__ON__RecordFields1++;

public static final int silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1 = count_inh__ON__RecordFields1++;

public static final int silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1 = count_inh__ON__RecordFields1++;

/**
 * recordUpdate has one local, maybeProdName, at slot 0.
 */
public static final int silver_compiler_extension_records_Records_sv_md_437_2_maybeProdName__ON__silver_compiler_extension_records_recordUpdate = count_local__ON__silver_compiler_extension_records_recordUpdate++;

/**
 * The Lazy bodies below declare their own context parameter, which shadows this top-level context
 * inside them.
 */
static final DecoratedNode context = TopNode.singleton;

/**
 * Fills the tables that depend only on slot indices, before any equation is installed. Some locals
 * get a Lazy array sized by a nonterminal's inherited-attribute count, where equations for that
 * local's inherited attributes are stored; every local gets a full name in occurs_local, and every
 * attribute added to a nonterminal gets its full name in occurs_syn or occurs_inh at its slot.
 */
private static void setupInheritedAttributes() {
	// ntDcl and prodDcl are both sized by AGDcl's inherited-attribute count, ntType by TypeExpr's.
	PrecordDecl.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_33_2_ntDcl__ON__silver_compiler_extension_records_recordDecl] = new Lazy[NAGDcl.num_inh_attrs];
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_33_2_ntDcl__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:33:2:ntDcl";
	PrecordDecl.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_37_2_ntType__ON__silver_compiler_extension_records_recordDecl] = new Lazy[NTypeExpr.num_inh_attrs];
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_37_2_ntType__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:37:2:ntType";
	// nameChars and prodName get only a name and no inherited-slot array, so no inherited
	// equations can be stored for them.
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_42_2_nameChars__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:42:2:nameChars";
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_43_2_prodName__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:43:2:prodName";
	PrecordDecl.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_47_2_prodLHS__ON__silver_compiler_extension_records_recordDecl] = new Lazy[NProductionLHS.num_inh_attrs];
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_47_2_prodLHS__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:47:2:prodLHS";
	PrecordDecl.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_50_2_prodSig__ON__silver_compiler_extension_records_recordDecl] = new Lazy[NProductionSignature.num_inh_attrs];
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_50_2_prodSig__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:50:2:prodSig";
	PrecordDecl.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_53_2_prodDcl__ON__silver_compiler_extension_records_recordDecl] = new Lazy[NAGDcl.num_inh_attrs];
	PrecordDecl.occurs_local[silver_compiler_extension_records_Records_sv_md_53_2_prodDcl__ON__silver_compiler_extension_records_recordDecl] = "silver:compiler:extension:records:recordDecl:local:silver:compiler:extension:records:Records_sv_md:53:2:prodDcl";
	// The withoutDeclaring names go into core's occurs_syn arrays at the indices drawn from core's
	// counters.
	NNonterminalModifier.occurs_syn[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier] = "silver:compiler:extension:records:withoutDeclaring";
	NNonterminalModifiers.occurs_syn[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers] = "silver:compiler:extension:records:withoutDeclaring";
	NNonterminalModifierList.occurs_syn[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList] = "silver:compiler:extension:records:withoutDeclaring";
	NFieldNames0.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0] = "silver:langutil:unparse";
	NFieldNames0.occurs_syn[silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0] = "silver:compiler:extension:records:names";
	NFieldNames1.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1] = "silver:langutil:unparse";
	NFieldNames1.occurs_syn[silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1] = "silver:compiler:extension:records:names";
	NRecordField.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField] = "silver:langutil:unparse";
	NRecordField.occurs_syn[silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField] = "silver:compiler:extension:records:recordFieldAGDcl";
	// Inherited attributes go into occurs_inh, at indices from the inherited counter, not into
	// occurs_syn.
	NRecordField.occurs_inh[silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField] = "silver:compiler:extension:records:recordFieldAGDclQName";
	NRecordField.occurs_inh[silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField] = "silver:compiler:extension:records:withoutDeclaringInh";
	// qname, typeVarExpr, typeVarArgs, typeArgs, declare and occur each get inherited slots;
	// typeVarArgs and typeArgs share the BracketedOptTypeExprs size, and declare and occur share
	// AGDcl's.
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField] = new Lazy[NQName.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_246_2_qname__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:246:2:qname";
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField] = new Lazy[NTypeExpr.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_249_2_typeVarExpr__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:249:2:typeVarExpr";
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_252_2_typeVarArgs__ON__silver_compiler_extension_records_recordField] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_252_2_typeVarArgs__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:252:2:typeVarArgs";
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_258_2_typeArgs__ON__silver_compiler_extension_records_recordField] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_258_2_typeArgs__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:258:2:typeArgs";
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_264_2_declare__ON__silver_compiler_extension_records_recordField] = new Lazy[NAGDcl.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_264_2_declare__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:264:2:declare";
	PrecordField.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField] = new Lazy[NAGDcl.num_inh_attrs];
	PrecordField.occurs_local[silver_compiler_extension_records_Records_sv_md_267_2_occur__ON__silver_compiler_extension_records_recordField] = "silver:compiler:extension:records:recordField:local:silver:compiler:extension:records:Records_sv_md:267:2:occur";
	NRecordFields0.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields0] = "silver:langutil:unparse";
	NRecordFields0.occurs_syn[silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields0] = "silver:compiler:extension:records:recordFieldAGDcl";
	NRecordFields0.occurs_inh[silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields0] = "silver:compiler:extension:records:recordFieldAGDclQName";
	NRecordFields0.occurs_inh[silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields0] = "silver:compiler:extension:records:withoutDeclaringInh";
	NRecordFields1.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1] = "silver:langutil:unparse";
	NRecordFields1.occurs_syn[silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1] = "silver:compiler:extension:records:recordFieldAGDcl";
	NRecordFields1.occurs_inh[silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1] = "silver:compiler:extension:records:recordFieldAGDclQName";
	NRecordFields1.occurs_inh[silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1] = "silver:compiler:extension:records:withoutDeclaringInh";
	// maybeProdName is sized by Maybe's inherited-attribute count.
	PrecordUpdate.localInheritedAttributes[silver_compiler_extension_records_Records_sv_md_437_2_maybeProdName__ON__silver_compiler_extension_records_recordUpdate] = new Lazy[NMaybe.num_inh_attrs];
	PrecordUpdate.occurs_local[silver_compiler_extension_records_Records_sv_md_437_2_maybeProdName__ON__silver_compiler_extension_records_recordUpdate] = "silver:compiler:extension:records:recordUpdate:local:silver:compiler:extension:records:Records_sv_md:437:2:maybeProdName";
}

/**
 * Registers each terminal, nonterminal and production of this extension with RTTIManager, installs
 * withoutDeclaring equations on core productions and adds two inherited equations on recordDecl's
 * field list. Each production's own initProductionAttributeDefinitions runs just before that
 * production is registered.
 */
private static void initProductionAttributeDefinitions() {
	// The record keyword terminal is registered just before the recordDecl production.
	RTTIManager.registerTerminal(TRecordKwd_t.terminalton);
	PrecordDecl.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordDecl.prodleton);
	RTTIManager.registerTerminal(TWithout_kwd.terminalton);
	RTTIManager.registerTerminal(TDeclaring_kwd.terminalton);
	PwithoutDeclaringOne.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PwithoutDeclaringOne.prodleton);
	PwithoutDeclaringMany.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PwithoutDeclaringMany.prodleton);
	// Default equation for withoutDeclaring on NonterminalModifier: a modifier production with no
	// equation of its own yields the empty list.
	NNonterminalModifier.defaultSynthesizedAttributes[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}};
	// As with RecordField and the RecordFields lists below, each nonterminal of this extension is
	// registered before its productions.
	RTTIManager.registerNonterminal(NFieldNames0.nonterminalton);
	RTTIManager.registerNonterminal(NFieldNames1.nonterminalton);
	PfieldNames0Empty.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfieldNames0Empty.prodleton);
	PfieldNames0Nonempty.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfieldNames0Nonempty.prodleton);
	PfieldNames0TrailingComma.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfieldNames0TrailingComma.prodleton);
	PfieldNames1One.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfieldNames1One.prodleton);
	PfieldNames1Cons.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PfieldNames1Cons.prodleton);
	// An empty modifier list contributes no names.
	PnonterminalModifiersNone.synthesizedAttributes[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}};
	// This production's value is the withoutDeclaring of the list at child 0, unchanged.
	PnonterminalModifierSome.synthesizedAttributes[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).synthesized(Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList);
	}};
	// A one-element list takes the value of its single modifier at child 0.
	PnonterminalModifierSingle.synthesizedAttributes[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).synthesized(Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier);
	}};
	// The value is the modifier's list at child 0 followed by the rest at child 2, joined with the
	// append of the Semigroup instance for lists; child 1 is not read. Both operands are passed as
	// lazy child values, so neither is computed until append needs it. If the first modifier
	// yields one name and the tail yields two, the result holds three, the first modifier's name
	// first.
	PnonterminalModifiersCons.synthesizedAttributes[silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifier), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifierList)}, null));
	}};
	// recordDecl passes the withoutDeclaring list computed from its modifiers at child 3 down to
	// its field list at child 5 as withoutDeclaringInh, so names listed in the declaration's
	// modifiers reach the field list.
	PrecordDecl.childInheritedAttributes[5][silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields0] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(3).synthesized(Init.silver_compiler_extension_records_withoutDeclaring__ON__silver_compiler_definition_core_NonterminalModifiers);
	}};
	// RecordField is registered, then recordField is set up and registered, before the next
	// equation on recordDecl's child 5.
	RTTIManager.registerNonterminal(NRecordField.nonterminalton);
	PrecordField.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordField.prodleton);
	// Child 5 also receives a qualified name built from the name in child 2, taken as is. The
	// qualified name is located at the location annotation of the node that Pnew rebuilds from
	// this context; the inner name takes its location from the token.
	PrecordDecl.childInheritedAttributes[5][silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields0] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The name and the location are thunks, so nothing is built or located until a field
		// reads recordFieldAGDclQName.
		return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// childAsIsLazy passes child 2 as it stands, lazily, and PnameIdUpper wraps it as a
			// name.
			return new PnameIdUpper(context.childAsIsLazy(2));
		}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
		}}));
	}};
	// Both field-list nonterminals are registered before their five productions.
	RTTIManager.registerNonterminal(NRecordFields0.nonterminalton);
	RTTIManager.registerNonterminal(NRecordFields1.nonterminalton);
	PrecordFields0Empty.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordFields0Empty.prodleton);
	PrecordFields0Nonempty.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordFields0Nonempty.prodleton);
	PrecordFields0TrailingComma.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordFields0TrailingComma.prodleton);
	PrecordFields1One.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordFields1One.prodleton);
	PrecordFields1Cons.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordFields1Cons.prodleton);
	// The TRecordUpdateLCurly_t terminal is registered just before recordUpdate, the last
	// production set up.
	RTTIManager.registerTerminal(TRecordUpdateLCurly_t.terminalton);
	PrecordUpdate.initProductionAttributeDefinitions();
	RTTIManager.registerProduction(PrecordUpdate.prodleton);
}

}
