/*
 * Sets up the runtime tables for the comment language of the doc extension. It numbers the
 * attribute slots on eight nonterminals and on several productions' locals, records attribute
 * names and decorators, and installs the errors collection bases, the offsetLocation copies and
 * the processConfigOptions locals. It then registers nonterminals, productions and terminals. The
 * work is split into three flag-guarded phases, initAllStatics, init and postInit, and each one
 * first runs the same phase of five dependency grammars. init fills the decorator lists that
 * postInit applies, so init has to run first; every table write uses an index constant produced by
 * the static counters at the end of the class.
 */
package silver.compiler.extension.doc.core.doclang;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.compiler.extension.doc.core.PfileNoDocsConfig;
import silver.compiler.extension.doc.core.PfileSplitConfig;
import silver.compiler.extension.doc.core.PgrammarNoDocsConfig;
import silver.compiler.extension.doc.core.PgrammarTitleConfig;
import silver.compiler.extension.doc.core.PgrammarWeightConfig;
import silver.compiler.extension.doc.core.PsplitConfig;
import silver.compiler.extension.doc.core.PtitleConfig;
import silver.compiler.extension.doc.core.PtocConfig;
import silver.compiler.extension.doc.core.PweightConfig;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.PbogusLoc;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Ppair;
import silver.core.PtxtLoc;
import silver.langutil.CAerrors;

/**
 * Every member is static and no constructor is declared, so the class serves only as a holder of
 * start-up routines, slot counters, slot-index constants, a class-level context and one global
 * thunk. The three public phase methods are the entry points, and the index constants are the
 * shared vocabulary between the occurs tables, the RTTIManager registrations and the Lazy
 * equations installed below.
 */
public class Init {

  /**
   * One flag per phase. Each public phase method sets its flag before doing any work. A second
   * call therefore returns at once, and so does a call that comes back around through a dependency
   * cycle, instead of redoing the registrations or recursing without end.
   */
  private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * First phase. It only triggers the same phase in the five dependency grammars, in a fixed
	 * order. This grammar's own static data, the counters and index constants, lives in field
	 * initializers, which Java runs when the class loads, so nothing else needs doing here.
	 */
	public static void initAllStatics() {
	  if (preInit) return;
	  // Setting the flag before the calls below means that any re-entrant call into this method,
	  // whether through a dependency or directly, sees true and returns immediately.
	  preInit = true;
	  // Dependency order is langutil.reflect, core, util.treemap, langutil, then
	  // extension.doc.core. init and postInit repeat this same order, so within each phase a
	  // grammar's work follows that of the grammars listed before it.
	  silver.langutil.reflect.Init.initAllStatics();
	  silver.core.Init.initAllStatics();
	  silver.util.treemap.Init.initAllStatics();
	  silver.langutil.Init.initAllStatics();
	  silver.compiler.extension.doc.core.Init.initAllStatics();
	  initAllStatics();
	}

	/**
	 * Second phase. It records attribute names and decorator lists first, then brings the
	 * dependencies to the same phase. Only after that does it install this grammar's equations and
	 * register its nonterminals, productions and terminals.
	 */
	public static void init() {
	  if (init) return;
	  init = true;
	  // Runs before the dependencies' init. It writes names into this grammar's occurs tables and
	  // adds DdocEnv.singleton to decorator lists, and it must precede postInit, which applies
	  // those lists to the productions.
	  setupInheritedAttributes();
	  silver.langutil.reflect.Init.init();
	  silver.core.Init.init();
	  silver.util.treemap.Init.init();
	  silver.langutil.Init.init();
	  silver.compiler.extension.doc.core.Init.init();
	  init();
	  // Runs after every dependency's init. The equations installed here refer to dependency-side
	  // classes such as CAerrors, the core list and string instances and the doc.core config
	  // productions.
	  initProductionAttributeDefinitions();
	}

	/**
	 * Third phase. After the dependencies' postInit, it registers which attribute occurs on which
	 * nonterminal, by full name and slot index. It then applies each nonterminal's decorator list
	 * to each production listed for it.
	 */
	public static void postInit() {
	  if (postInit) return;
	  postInit = true;
	  silver.langutil.reflect.Init.postInit();
	  silver.core.Init.postInit();
	  silver.util.treemap.Init.postInit();
	  silver.langutil.Init.postInit();
	  silver.compiler.extension.doc.core.Init.postInit();
	  postInit();
	  // Each registerOccurs call names a nonterminal, an attribute and the slot index of that
	  // attribute on the nonterminal. The index is the same constant that setupInheritedAttributes
	  // used as the array slot, so the two tables agree. Example: doEmit on DclComment is
	  // synthesized slot 0 and paramNames is inherited slot 0, because they draw from separate
	  // counters.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:doEmit", silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:paramNames", silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:isForWhat", silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:indentBy", silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:downDocConfig", silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:upDocConfig", silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  // DclCommentBlocks carries paramBlocks, otherBlocks, configArgs and errors as synthesized
	  // slots 0 to 3, and docEnv as inherited slot 0. offsetLocation is registered further down as
	  // its inherited slot 1.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  // DclCommentStrictBlocks gets the same five attributes as DclCommentBlocks, declared in the
	  // same order, so its slot numbers match: synthesized 0 to 3 and docEnv at inherited 0.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  // DclCommentBlock adds body to the block attributes. Its synthesized slots are therefore
	  // paramBlocks 0, otherBlocks 1, configArgs 2, body 3 and errors 4, with docEnv at inherited
	  // 0.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  // The lines, parts and part nonterminals each carry only body, docEnv and errors at this
	  // point, as synthesized 0, inherited 0 and synthesized 1. offsetLocation follows as
	  // inherited 1.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentParts", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentParts", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentParts", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentPart", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentPart", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentPart", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
	  // offsetLocation's constants were declared after those of the other attributes. On each of
	  // these seven nonterminals it therefore has the highest inherited index: 5 on DclComment and
	  // 1 on the other six.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentParts", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentPart", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
	  // Applies the DclComment decorator list to the three DclComment productions;
	  // setupInheritedAttributes added DdocEnv.singleton to that list during init. If init had not
	  // run yet, the list would lack that entry when it is applied here.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclComment.decorators, silver.compiler.extension.doc.core.doclang.PemptyDclComment.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclComment.decorators, silver.compiler.extension.doc.core.doclang.PnormalDclComment.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclComment.decorators, silver.compiler.extension.doc.core.doclang.PerrorDclComment.prodleton);
	  // Same step for the two DclCommentBlocks productions. A production with no applyDecorators
	  // line in this method does not receive its nonterminal's decorators from here.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.decorators, silver.compiler.extension.doc.core.doclang.PinitialCommentBlocks.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.decorators, silver.compiler.extension.doc.core.doclang.PpassThruCommentBlocks.prodleton);
	  // The strict-blocks list goes to nilCommentBlocks and consCommentBlocks, the two ends of the
	  // block chain.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.decorators, silver.compiler.extension.doc.core.doclang.PnilCommentBlocks.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.decorators, silver.compiler.extension.doc.core.doclang.PconsCommentBlocks.prodleton);
	  // DclCommentBlock has nine productions, from commentBlock through configBlockImplicitTrue,
	  // and each receives the block decorator list in turn.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PcommentBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PparamBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PprodattrBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PreturnBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PforwardBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PwarningBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PhideBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PconfigBlock.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators, silver.compiler.extension.doc.core.doclang.PconfigBlockImplicitTrue.prodleton);
	  // asBool, asString and asInteger are ConfigValue's synthesized slots 0, 1 and 2. The err and
	  // boundConf locals of processConfigOptions read these slots to check and convert option
	  // values.
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:ConfigValue", "silver:compiler:extension:doc:core:doclang:asBool", silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:ConfigValue", "silver:compiler:extension:doc:core:doclang:asString", silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue);
	  common.RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:ConfigValue", "silver:compiler:extension:doc:core:doclang:asInteger", silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue);
	  // ConfigValue's list is applied to kwdValue, stringValue and integerValue. ConfigValue has
	  // no docEnv occurrence recorded, and setupInheritedAttributes adds nothing to its decorator
	  // list.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NConfigValue.decorators, silver.compiler.extension.doc.core.doclang.PkwdValue.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NConfigValue.decorators, silver.compiler.extension.doc.core.doclang.PstringValue.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NConfigValue.decorators, silver.compiler.extension.doc.core.doclang.PintegerValue.prodleton);
	  // lastCommentLines and consCommentLines build the lines chain. firstCommentParts and
	  // snocCommentParts build the parts chain, where snocCommentParts holds the earlier parts as
	  // child 0 and the new part as child 1.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentLines.decorators, silver.compiler.extension.doc.core.doclang.PlastCommentLines.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentLines.decorators, silver.compiler.extension.doc.core.doclang.PconsCommentLines.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentParts.decorators, silver.compiler.extension.doc.core.doclang.PfirstCommentParts.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentParts.decorators, silver.compiler.extension.doc.core.doclang.PsnocCommentParts.prodleton);
	  // Each of the four part productions, textCommentPart, linkCommentPart, fileLinkCommentPart
	  // and escapedAtPart, receives the DclCommentPart list, which includes DdocEnv.
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentPart.decorators, silver.compiler.extension.doc.core.doclang.PtextCommentPart.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentPart.decorators, silver.compiler.extension.doc.core.doclang.PlinkCommentPart.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentPart.decorators, silver.compiler.extension.doc.core.doclang.PfileLinkCommentPart.prodleton);
	  common.Decorator.applyDecorators(silver.compiler.extension.doc.core.doclang.NDclCommentPart.decorators, silver.compiler.extension.doc.core.doclang.PescapedAtPart.prodleton);
	}

  /**
   * Fills the name tables. Each synthesized, inherited or local attribute's full name is stored in
   * the array slot given by its index constant. Nonterminal-typed locals also get an empty
   * inherited-attribute array. Only names and arrays are written here; the equations are installed
   * later in initProductionAttributeDefinitions.
   */
  private static void setupInheritedAttributes() {
    //silver:compiler:extension:doc:core:doclang:DclComment.doEmit
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:doEmit";
    //silver:compiler:extension:doc:core:doclang:DclComment.paramNames
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:paramNames";
    //silver:compiler:extension:doc:core:doclang:DclComment.isForWhat
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:isForWhat";
    //silver:compiler:extension:doc:core:doclang:DclComment.indentBy
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:indentBy";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclComment.docEnv
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:docEnv";
    // Adding DdocEnv.singleton to the DclComment decorator list is what lets postInit's
    // applyDecorators attach it to the DclComment productions. The same add is repeated below for
    // each of the seven nonterminals that carry docEnv.
    silver.compiler.extension.doc.core.doclang.NDclComment.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:compiler:extension:doc:core:doclang:DclComment.body
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:body";
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclComment.downDocConfig
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:downDocConfig";
    //silver:compiler:extension:doc:core:doclang:DclComment.upDocConfig
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:upDocConfig";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlocks.paramBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlocks.otherBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlocks.configArgs
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:configArgs";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentBlocks.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:docEnv";
    // The add for DclCommentBlocks, so both productions applied in postInit pick up DdocEnv.
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks.paramBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks.otherBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks.configArgs
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:configArgs";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:docEnv";
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.paramBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.otherBlocks
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.configArgs
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:configArgs";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.body
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:body";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:docEnv";
    // DclCommentBlock's nine productions get DdocEnv through this single add to the shared list.
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclCommentLines.body
    silver.compiler.extension.doc.core.doclang.NDclCommentLines.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = "silver:compiler:extension:doc:core:body";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentLines.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentLines.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = "silver:compiler:extension:doc:core:docEnv";
    silver.compiler.extension.doc.core.doclang.NDclCommentLines.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentLines.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclCommentParts.body
    silver.compiler.extension.doc.core.doclang.NDclCommentParts.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = "silver:compiler:extension:doc:core:body";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentParts.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentParts.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = "silver:compiler:extension:doc:core:docEnv";
    silver.compiler.extension.doc.core.doclang.NDclCommentParts.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentParts.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclCommentPart.body
    silver.compiler.extension.doc.core.doclang.NDclCommentPart.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = "silver:compiler:extension:doc:core:body";
    //silver:compiler:extension:doc:core:DdocEnv (inherited)
    //silver:compiler:extension:doc:core:doclang:DclCommentPart.docEnv
    silver.compiler.extension.doc.core.doclang.NDclCommentPart.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = "silver:compiler:extension:doc:core:docEnv";
    // DclCommentPart is the last of the seven nonterminals given DdocEnv. ConfigValue is the one
    // registered nonterminal without it.
    silver.compiler.extension.doc.core.doclang.NDclCommentPart.decorators.add(silver.compiler.extension.doc.core.DdocEnv.singleton);
    //silver:langutil:errors
    silver.compiler.extension.doc.core.doclang.NDclCommentPart.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = "silver:langutil:errors";
    //silver:compiler:extension:doc:core:doclang:DclComment.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlocks.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentBlock.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentLines.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentLines.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentParts.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentParts.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:DclCommentPart.offsetLocation
    silver.compiler.extension.doc.core.doclang.NDclCommentPart.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.warningBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:82:10:warningBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.prodAttrBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:83:10:prodAttrBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.returnBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:84:10:returnBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.forwardBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:85:10:forwardBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.normalBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:86:10:normalBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.paramNamesOrEmpty
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:88:10:paramNamesOrEmpty";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.paramBlocks
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:90:10:paramBlocks";
    //silver:compiler:extension:doc:core:doclang:normalDclComment.errs
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:96:10:errs";
    {
      //silver:compiler:extension:doc:core:doclang:normalDclComment.confResult
      Lazy[] local_inh = new Lazy[silver.core.NPair.num_inh_attrs];
      // confResult is a local of type Pair, so besides its name it gets a fresh Lazy array sized
      // to Pair's inherited-attribute count. The array is stored in localInheritedAttributes at
      // confResult's local index 8, and none of its slots are filled in this method.
      silver.compiler.extension.doc.core.doclang.PnormalDclComment.localInheritedAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = local_inh;
      silver.compiler.extension.doc.core.doclang.PnormalDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = "silver:compiler:extension:doc:core:doclang:normalDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:120:10:confResult";
    }
    //silver:compiler:extension:doc:core:doclang:processConfigOptions.arg
    {
      //silver:compiler:extension:doc:core:doclang:processConfigOptions.arg
      Lazy[] local_inh = new Lazy[silver.core.NPair.num_inh_attrs];
      // arg, the pair that processConfigOptions inspects, gets the same treatment: an empty Lazy
      // array sized for Pair, stored at arg's local index 0.
      silver.compiler.extension.doc.core.doclang.PprocessConfigOptions.localInheritedAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = local_inh;
      silver.compiler.extension.doc.core.doclang.PprocessConfigOptions.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = "silver:compiler:extension:doc:core:doclang:processConfigOptions:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:135:4:arg";
    }
    //silver:compiler:extension:doc:core:doclang:processConfigOptions.err
    silver.compiler.extension.doc.core.doclang.PprocessConfigOptions.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_141_10_err__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = "silver:compiler:extension:doc:core:doclang:processConfigOptions:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:141:10:err";
    //silver:compiler:extension:doc:core:doclang:processConfigOptions.boundConf
    silver.compiler.extension.doc.core.doclang.PprocessConfigOptions.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_156_10_boundConf__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = "silver:compiler:extension:doc:core:doclang:processConfigOptions:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:156:10:boundConf";
    //silver:compiler:extension:doc:core:doclang:errorDclComment.errorMessage
    {
      //silver:compiler:extension:doc:core:doclang:errorDclComment.errorMessage
      Lazy[] local_inh = new Lazy[silver.langutil.NMessage.num_inh_attrs];
      // errorMessage is a Message-typed local of errorDclComment, so its array is sized by
      // NMessage.num_inh_attrs rather than by Pair's count.
      silver.compiler.extension.doc.core.doclang.PerrorDclComment.localInheritedAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = local_inh;
      silver.compiler.extension.doc.core.doclang.PerrorDclComment.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment] = "silver:compiler:extension:doc:core:doclang:errorDclComment:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:194:10:errorMessage";
    }
    //silver:compiler:extension:doc:core:doclang:ConfigValue.asBool
    silver.compiler.extension.doc.core.doclang.NConfigValue.occurs_syn[silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = "silver:compiler:extension:doc:core:doclang:asBool";
    //silver:compiler:extension:doc:core:doclang:ConfigValue.asString
    silver.compiler.extension.doc.core.doclang.NConfigValue.occurs_syn[silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = "silver:compiler:extension:doc:core:doclang:asString";
    //silver:compiler:extension:doc:core:doclang:ConfigValue.asInteger
    silver.compiler.extension.doc.core.doclang.NConfigValue.occurs_syn[silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue] = "silver:compiler:extension:doc:core:doclang:asInteger";
    //silver:compiler:extension:doc:core:doclang:linkCommentPart.res
    silver.compiler.extension.doc.core.doclang.PlinkCommentPart.occurs_local[silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart] = "silver:compiler:extension:doc:core:doclang:linkCommentPart:local:silver:compiler:extension:doc:core:doclang:DclComment_sv:396:10:res";
  }

  /**
   * Installs equations and registrations in a fixed order. First come nonterminals, then the base
   * values of the errors collections, then offsetLocation copies from parent to child. After those
   * come per-production definitions with registration, the three processConfigOptions locals and
   * finally the terminals. Each equation is a Lazy object, so nothing is computed while this runs;
   * values are produced only when eval is called with a decorated node.
   */
  private static void initProductionAttributeDefinitions() {
    // Registers the eight nonterminals, one for each count_inh/count_syn pair declared at the end
    // of the class, through their nonterminalton objects.
    common.RTTIManager.registerNonterminal(NDclComment.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentBlocks.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentStrictBlocks.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentBlock.nonterminalton);
    common.RTTIManager.registerNonterminal(NConfigValue.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentLines.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentParts.nonterminalton);
    common.RTTIManager.registerNonterminal(NDclCommentPart.nonterminalton);
    {
      //silver:compiler:extension:doc:core:doclang:passThruCommentBlocks.silver:langutil:errors
      if (PpassThruCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] == null) {
        // The slot may already hold a collection attribute, so a new CAerrors is created only when
        // it is null. An existing object is kept rather than replaced, and the base below is set
        // on whichever object the slot holds.
        PpassThruCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
      }
      ((common.CollectionAttribute)PpassThruCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // passThruCommentBlocks has a single StrictBlocks child, and its errors start as exactly
        // that child's errors.
        return (common.ConsCell) (context.childDecorated(0)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:initialCommentBlocks.silver:langutil:errors
      if (PinitialCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] == null) {
        PinitialCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
      }
      ((common.CollectionAttribute)PinitialCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // initialCommentBlocks joins the errors of child 0 (the lines) and child 1 (the strict
        // blocks) with list append, so child 0's errors come first. Example: one error in the
        // lines and two in the blocks give a three-element list in that order.
        return (common.ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{(context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines)), (context.childDecoratedSynthesizedLazy(1, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks))}, null);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:consCommentBlocks.silver:langutil:errors
      if (PconsCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] == null) {
        PconsCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      ((common.CollectionAttribute)PconsCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // consCommentBlocks is the list cell: the head block's errors followed by the rest's. Over
        // a chain of k cells ending in nilCommentBlocks, this concatenates all k blocks' errors in
        // list order.
        return (common.ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{(context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), (context.childDecoratedSynthesizedLazy(1, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks))}, null);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:nilCommentBlocks.silver:langutil:errors
      if (PnilCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] == null) {
        PnilCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
      }
      ((common.CollectionAttribute)PnilCommentBlocks.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // The nil case contributes the list monoid's empty value, which ends the concatenation
        // started by consCommentBlocks.
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:configBlock.silver:langutil:errors
      if (PconfigBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PconfigBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PconfigBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // configBlock starts with no errors. Unlike the other block productions given a base here,
        // it does not pass on a lines child's errors.
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:warningBlock.silver:langutil:errors
      if (PwarningBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PwarningBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PwarningBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // warningBlock takes its errors from child 2, its comment lines. The first two children
        // are not consulted.
        return (common.ConsCell) (context.childDecorated(2)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:forwardBlock.silver:langutil:errors
      if (PforwardBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PforwardBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PforwardBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // forwardBlock also reads child 2, the same child its offsetLocation equation below feeds.
        return (common.ConsCell) (context.childDecorated(2)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:returnBlock.silver:langutil:errors
      if (PreturnBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PreturnBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PreturnBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // returnBlock follows the same child-2 pattern as warningBlock and forwardBlock.
        return (common.ConsCell) (context.childDecorated(2)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:prodattrBlock.silver:langutil:errors
      if (PprodattrBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PprodattrBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PprodattrBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // prodattrBlock keeps its lines at child 4. This index must stay in step with the
        // offsetLocation equation below that feeds the same child.
        return (common.ConsCell) (context.childDecorated(4)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:paramBlock.silver:langutil:errors
      if (PparamBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PparamBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PparamBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // paramBlock also reads its lines' errors from child 4, like prodattrBlock.
        return (common.ConsCell) (context.childDecorated(4)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:commentBlock.silver:langutil:errors
      if (PcommentBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] == null) {
        PcommentBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
      }
      ((common.CollectionAttribute)PcommentBlock.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // commentBlock's lines are child 1.
        return (common.ConsCell) (context.childDecorated(1)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:consCommentLines.silver:langutil:errors
      if (PconsCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] == null) {
        PconsCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }
      ((common.CollectionAttribute)PconsCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // consCommentLines appends the errors of child 0 (the first line's parts) to those of
        // child 2 (the remaining lines). Child 1 takes no part in either this equation or the
        // offsetLocation equations.
        return (common.ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{(context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts)), (context.childDecoratedSynthesizedLazy(2, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines))}, null);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:lastCommentLines.silver:langutil:errors
      if (PlastCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] == null) {
        PlastCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
      }
      ((common.CollectionAttribute)PlastCommentLines.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // lastCommentLines ends the lines chain with its single parts child.
        return (common.ConsCell) (context.childDecorated(0)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:snocCommentParts.silver:langutil:errors
      if (PsnocCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] == null) {
        PsnocCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
      }
      ((common.CollectionAttribute)PsnocCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // snocCommentParts puts the earlier parts' errors (child 0) before the new part's (child
        // 1). Example: parts p1, p2 and p3 nest as snoc(snoc(first(p1), p2), p3), so their errors
        // come out in p1, p2, p3 order.
        return (common.ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{(context.childDecoratedSynthesizedLazy(0, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts)), (context.childDecoratedSynthesizedLazy(1, silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart))}, null);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:firstCommentParts.silver:langutil:errors
      if (PfirstCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] == null) {
        PfirstCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
      }
      ((common.CollectionAttribute)PfirstCommentParts.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // firstCommentParts starts the parts chain with the errors of its one part.
        return (common.ConsCell) (context.childDecorated(0)).synthesized(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:escapedAtPart.silver:langutil:errors
      if (PescapedAtPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
        PescapedAtPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }
      ((common.CollectionAttribute)PescapedAtPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        // escapedAtPart, fileLinkCommentPart, linkCommentPart and textCommentPart all get an empty
        // base. The append chains above therefore bottom out in empty lists at the leaves.
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:fileLinkCommentPart.silver:langutil:errors
      if (PfileLinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
        PfileLinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }
      ((common.CollectionAttribute)PfileLinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:linkCommentPart.silver:langutil:errors
      if (PlinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
        PlinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }
      ((common.CollectionAttribute)PlinkCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    {
      //silver:compiler:extension:doc:core:doclang:textCommentPart.silver:langutil:errors
      if (PtextCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
        PtextCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new CAerrors(silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
      }
      ((common.CollectionAttribute)PtextCommentPart.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).setBase(new Lazy() { public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; //may be unused
        return (common.ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty();
      }});
    }
    ((Lazy[])PnormalDclComment.childInheritedAttributes[1])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment));
    }};
    ((Lazy[])PpassThruCommentBlocks.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
    }};
    ((Lazy[])PinitialCommentBlocks.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
    }};
    ((Lazy[])PinitialCommentBlocks.childInheritedAttributes[1])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
    }};
    ((Lazy[])PconsCommentBlocks.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks));
    }};
    ((Lazy[])PconsCommentBlocks.childInheritedAttributes[1])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks));
    }};
    ((Lazy[])PwarningBlock.childInheritedAttributes[2])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PforwardBlock.childInheritedAttributes[2])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PreturnBlock.childInheritedAttributes[2])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PprodattrBlock.childInheritedAttributes[4])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PparamBlock.childInheritedAttributes[4])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PcommentBlock.childInheritedAttributes[1])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock));
    }};
    ((Lazy[])PconsCommentLines.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines));
    }};
    ((Lazy[])PconsCommentLines.childInheritedAttributes[2])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines));
    }};
    ((Lazy[])PlastCommentLines.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines));
    }};
    ((Lazy[])PsnocCommentParts.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts));
    }};
    ((Lazy[])PsnocCommentParts.childInheritedAttributes[1])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts));
    }};
    ((Lazy[])PfirstCommentParts.childInheritedAttributes[0])[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() { public Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx; //may be unused
      return (silver.core.NLocation) (context.inherited(silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts));
    }};
    // normalDclComment and emptyDclComment each install their own definitions immediately before
    // being registered with RTTIManager.
    silver.compiler.extension.doc.core.doclang.PemptyDclComment.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PemptyDclComment.prodleton);
    silver.compiler.extension.doc.core.doclang.PnormalDclComment.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PnormalDclComment.prodleton);
    {
      //silver:compiler:extension:doc:core:doclang:processConfigOptions.arg
      common.Lazy antiquotedvar_1 = new Lazy() {
        @Override
        public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return (new Thunk(new Thunk.Evaluable() { 
            public NPair eval() {
              // fail is a thunk, so the error is raised only when the list turns out empty, not
              // when arg's equation is merely set up.
              final Thunk fail = new Thunk(new Thunk.Evaluable() { 
              public NPair eval() {
              {
              return (NPair) (new Thunk(new Thunk.Evaluable() { 
              public NPair eval() {
              {
              // built lazily and never forced; only "(Impossible)" is raised
              new Thunk(new Thunk.Evaluable() { 
              public NPair eval() {
              return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang DclComment.sv:136:8\n"));
              } });
              return (NPair) Perror.invoke(originCtx, new StringCatter("(Impossible)"));
              }
              }
              })).eval();
              } } });
              
              return (NPair) (new Thunk(new Thunk.Evaluable() { 
                public NPair eval() {
                  Thunk currMatch = new Thunk(new Thunk.Evaluable() { 
                    public ConsCell eval() {
                    // Child 1 is taken as a raw ConsCell; the cast assumes that child is a list.
                    return (ConsCell) (context.childAsIs(1));
                    } 
                  });
                  return new PatternLazy<ConsCell, NPair>() {
                    public NPair eval(final DecoratedNode context, ConsCell scrutineeIter) {
                      final ConsCell scrutinee = scrutineeIter;
                      
                      // nil() is the only test here: any non-empty list matches, whatever pair is
                      // at its head.
                      if (!(scrutineeIter.nil())) {
                        final Thunk pvA = new Thunk(new Thunk.Evaluable() { 
                        public NPair eval() {
                        return (NPair) (scrutinee.head());
                        } });
                        
                        new Thunk(new Thunk.Evaluable() { 
                        public ConsCell eval() {
                        return scrutinee.tail();
                        } });
                        
                        return (NPair) (new Thunk(new Thunk.Evaluable() { 
                          public NPair eval() {
                            Thunk inner = new Thunk(new Thunk.Evaluable() { 
                            
                            public NPair eval() {
                            {
                            // The head is cast to NPair and returned as it stands, without being
                            // decorated.
                            return (NPair) ((NPair) pvA.eval());
                            }
                            }
                            });
                            return (NPair) inner.eval();
                          } 
                        })).eval();
                      }
                      
                      // Reached only when the list is empty.
                      return (NPair) (fail.eval());
                    }
                  }.eval(context,  (ConsCell) (currMatch.eval()));
                } 
              })).eval();
            } 
          })).eval();
        }
      };
      // Stores the equation at arg's local slot 0. err and boundConf both read it back, decorated,
      // through localDecorated with this same index.
      PprocessConfigOptions.localAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = antiquotedvar_1;
    }
    {
      //silver:compiler:extension:doc:core:doclang:processConfigOptions.err
      common.Lazy antiquotedvar_1 = new Lazy() {
        @Override
        public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return (new Thunk(new Thunk.Evaluable() { 
            public ConsCell eval() {
              Thunk currMatch = new Thunk(new Thunk.Evaluable() { 
                public DecoratedNode eval() {
                // arg is fetched decorated, so the loop below can call undecorate and forward on
                // it.
                return context.localDecorated(silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions);
                } 
              });
              return new PatternLazy<DecoratedNode, ConsCell>() {
                public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Loops until the node is a Ppair. A non-pair that forwards is replaced by its
                  // forward and tested again; a node that is neither a pair nor forwarding ends in
                  // a pattern-match error.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    
                    Node scrutineeNode=scrutinee.undecorate();
                    if (scrutineeNode instanceof Ppair) {
                      final Thunk tmpPv = new Thunk(new Thunk.Evaluable() { 
                      public StringCatter eval() {
                      // Key and value are read lazily with childAsIs, child 0 as the key string
                      // and child 1 as the ConfigValue, so neither is evaluated until a branch
                      // needs it.
                      return (StringCatter) (scrutinee.childAsIs(0));
                      } });
                      
                      final Thunk pvV = new Thunk(new Thunk.Evaluable() { 
                      public NConfigValue eval() {
                      return (NConfigValue) (scrutinee.childAsIs(1));
                      } });
                      
                      // fail handles a key that matches none of the names. It returns a
                      // one-element list, so an unknown option becomes an ordinary message rather
                      // than a runtime error.
                      final Thunk fail = new Thunk(new Thunk.Evaluable() { 
                      public ConsCell eval() {
                      {
                      return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                      public ConsCell eval() {
                      {
                      // built lazily and never forced; an unknown key yields an error message instead
                      new Thunk(new Thunk.Evaluable() { 
                      public ConsCell eval() {
                      return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang DclComment.sv:142:8\n"));
                      } });
                      return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                      public ConsCell eval() {
                      {
                      Thunk k = new Thunk(new Thunk.Evaluable() { 
                      public StringCatter eval() {
                      return (StringCatter) ((StringCatter) tmpPv.eval());
                      } });
                      
                      return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                      public Object eval() {
                      // Builds "Unknown @config directive '" + k + "'" with two string appends.
                      // Example: the key foo gives Unknown @config directive 'foo'.
                      return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("Unknown @config directive '"), new Thunk(new Thunk.Evaluable() { 
                      public Object eval() {
                      return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{k, new StringCatter("'")}, null);
                      } 
                      })}, null);
                      } 
                      }), ConsCell.nil);
                      } 
                      }
                      })).eval();
                      } }
                      })).eval();
                      } } });
                      
                      return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                        public ConsCell eval() {
                          Thunk currMatch = new Thunk(new Thunk.Evaluable() { 
                            public StringCatter eval() {
                            return (StringCatter) (tmpPv.eval());
                            } 
                          });
                          return new PatternLazy<StringCatter, ConsCell>() {
                            public ConsCell eval(final DecoratedNode context, StringCatter scrutineeIter) {
                              final StringCatter scrutinee = scrutineeIter;
                              
                              // Matching is exact string equality tried in a fixed sequence, so
                              // keys are case sensitive. Example: "ExcludeFile" matches nothing
                              // and falls through to fail.
                              if (scrutinee.equals("excludeFile")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                // The value is decorated in the current context, and its asBool
                                // Maybe is decorated in turn so isJust can be read. If isJust is
                                // false, the result is the one message; if it is true, the result
                                // is nil. Example: a value whose asBool has no content gives the
                                // list ["@config excludeFile takes a boolean value (or just
                                // @config excludeFile)"].
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config excludeFile takes a boolean value (or just @config excludeFile)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // excludeGrammar uses the same asBool test as excludeFile, with its
                              // own message.
                              if (scrutinee.equals("excludeGrammar")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config excludeGrammar takes a boolean value (or just @config excludeGrammar)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // fileSplit is also checked as a boolean.
                              if (scrutinee.equals("fileSplit")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config fileSplit takes a boolean value (or just @config fileSplit)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // grammarTitle uses asString instead. A value with no string form
                              // gets the quoted-string message.
                              if (scrutinee.equals("grammarTitle")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config grammarTitle takes a string in quotes"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // grammarWeight checks asInteger, and a value with no integer form
                              // gets the integer message.
                              if (scrutinee.equals("grammarWeight")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config grammarWeight takes an integer"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // hide is checked as a boolean even though boundConf turns it into
                              // no configuration entry, so an ill-typed hide value still reports a
                              // message.
                              if (scrutinee.equals("hide")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config hide takes a boolean value (or just @config hide or @hide)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // noToc is checked as a boolean here; boundConf stores the inverse
                              // of its value.
                              if (scrutinee.equals("noToc")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config noToc takes a boolean value (or just @config noToc)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // split is a boolean option, separate from fileSplit.
                              if (scrutinee.equals("split")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config split takes a boolean value (or just @config split)"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // title, like grammarTitle, checks asString.
                              if (scrutinee.equals("title")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config title takes a string in quotes"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // weight, like grammarWeight, checks asInteger.
                              if (scrutinee.equals("weight")) {
                                return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                public ConsCell eval() {
                                {
                                Thunk v = new Thunk(new Thunk.Evaluable() { 
                                public NConfigValue eval() {
                                return (NConfigValue) ((NConfigValue) pvV.eval());
                                } });
                                
                                return (ConsCell) ((!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()))?Pcons.invoke(originCtx, new StringCatter("@config weight takes an integer"), ConsCell.nil):ConsCell.nil);
                                } 
                                }
                                })).eval();
                              }
                              // Any key not among the nine names reaches fail.
                              return (ConsCell) (fail.eval());
                            }
                          }.eval(context,  (StringCatter) (currMatch.eval()));
                        } 
                      })).eval();
                    }
                    // With no forward left, the node can never become a pair. This case raises the
                    // pattern-match error directly, unlike the unknown-key case, which returns a
                    // message.
                    if(!scrutineeIter.undecorate().hasForward()) {
                      return (ConsCell) (Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang DclComment.sv:142:8\n")));
                    }
                    // Following the forward and looping lets a node that forwards to a pair still
                    // match.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context,  (DecoratedNode) (currMatch.eval()));
            } 
          })).eval();
        }
      };
      // Stored at err's local slot 1.
      PprocessConfigOptions.localAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_141_10_err__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = antiquotedvar_1;
    }
    {
      //silver:compiler:extension:doc:core:doclang:processConfigOptions.boundConf
      common.Lazy antiquotedvar_1 = new Lazy() {
        @Override
        public Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          
          return (new Thunk(new Thunk.Evaluable() { 
            public ConsCell eval() {
              // Unlike err, boundConf has no message for unknown keys. The same fail serves both
              // an unmatched key and a node without a forward.
              final Thunk fail = new Thunk(new Thunk.Evaluable() { 
              public ConsCell eval() {
              {
              return (ConsCell) ((new Thunk(new Thunk.Evaluable() { 
              public ConsCell eval() {
              {
              // built lazily and never forced; only "(Impossible)" is raised
              new Thunk(new Thunk.Evaluable() { 
              public ConsCell eval() {
              return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang DclComment.sv:157:8\n"));
              } });
              return (ConsCell) (Perror.invoke(originCtx, new StringCatter("(Impossible)")));
              }
              }
              })).eval());
              } } });
              
              return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                public ConsCell eval() {
                  Thunk currMatch = new Thunk(new Thunk.Evaluable() { 
                    public DecoratedNode eval() {
                    // Reads the same decorated arg as err, at local slot 0, so both locals inspect
                    // the same pair.
                    return context.localDecorated(silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions);
                    } 
                  });
                  return new PatternLazy<DecoratedNode, ConsCell>() {
                    public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        
                        Node scrutineeNode=scrutinee.undecorate();
                        // The forwarding loop mirrors err's, so for a given arg both reach the
                        // same pair.
                        if (scrutineeNode instanceof Ppair) {
                          final Thunk tmpPv = new Thunk(new Thunk.Evaluable() { 
                          public StringCatter eval() {
                          return (StringCatter) (scrutinee.childAsIs(0));
                          } });
                          
                          final Thunk pvV = new Thunk(new Thunk.Evaluable() { 
                          public NConfigValue eval() {
                          return (NConfigValue) (scrutinee.childAsIs(1));
                          } });
                          
                          return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                            public ConsCell eval() {
                              Thunk currMatch = new Thunk(new Thunk.Evaluable() { 
                                public StringCatter eval() {
                                return (StringCatter) (tmpPv.eval());
                                } 
                              });
                              return new PatternLazy<StringCatter, ConsCell>() {
                                public ConsCell eval(final DecoratedNode context, StringCatter scrutineeIter) {
                                  final StringCatter scrutinee = scrutineeIter;
                                  
                                  // Keys are checked in the same order and with the same names as
                                  // in err.
                                  if (scrutinee.equals("excludeFile")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    // The list element and the config node's argument are both
                                    // thunks. The casts and fromJust inside run only when the
                                    // element, and then its field, is demanded.
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PfileNoDocsConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    // fromJust is applied here with no isJust test of its own; the
                                    // matching branch of err tests isJust on the same value.
                                    return (Boolean) ((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // excludeGrammar builds PgrammarNoDocsConfig, where excludeFile
                                  // builds PfileNoDocsConfig; both carry the asBool value.
                                  if (scrutinee.equals("excludeGrammar")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PgrammarNoDocsConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (Boolean) ((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // fileSplit builds PfileSplitConfig, while split further down
                                  // builds PsplitConfig.
                                  if (scrutinee.equals("fileSplit")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PfileSplitConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (Boolean) ((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // grammarTitle carries the StringCatter taken from asString.
                                  if (scrutinee.equals("grammarTitle")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PgrammarTitleConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (StringCatter) ((StringCatter) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // grammarWeight carries the Integer taken from asInteger.
                                  if (scrutinee.equals("grammarWeight")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PgrammarWeightConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (Integer) ((Integer) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // hide contributes nothing to the configuration list, and
                                  // returns nil without reading the value.
                                  if (scrutinee.equals("hide")) {
                                    return (ConsCell) (ConsCell.nil);
                                  }
                                  if (scrutinee.equals("noToc")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PtocConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    // noToc is stored negated in PtocConfig. Example: a value
                                    // whose asBool holds true becomes PtocConfig(false), and one
                                    // holding false becomes PtocConfig(true).
                                    return (Boolean) ((Boolean) (!(((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))).booleanValue())));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // split wraps the asBool value in PsplitConfig unchanged.
                                  if (scrutinee.equals("split")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PsplitConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (Boolean) ((Boolean) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // title builds PtitleConfig from asString, parallel to
                                  // grammarTitle's PgrammarTitleConfig.
                                  if (scrutinee.equals("title")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PtitleConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (StringCatter) ((StringCatter) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // weight builds PweightConfig from asInteger, parallel to
                                  // grammarWeight's PgrammarWeightConfig.
                                  if (scrutinee.equals("weight")) {
                                    return (ConsCell) (new Thunk(new Thunk.Evaluable() { 
                                    public ConsCell eval() {
                                    {
                                    Thunk v = new Thunk(new Thunk.Evaluable() { 
                                    public NConfigValue eval() {
                                    return (NConfigValue) ((NConfigValue) pvV.eval());
                                    } });
                                    
                                    return (ConsCell) (Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return new PweightConfig(new Thunk(new Thunk.Evaluable() { 
                                    public Object eval() {
                                    return (Integer) ((Integer) (((NMaybe) (((NConfigValue) (v.eval())).decorate(context, (Lazy[])null).synthesized(silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
                                    } 
                                    }));
                                    } 
                                    }), ConsCell.nil));
                                    } 
                                    }
                                    })).eval();
                                  }
                                  // Unknown keys fall to fail and raise "(Impossible)" when this
                                  // list is demanded, whereas err for the same pair returns the
                                  // unknown-directive message.
                                  return (ConsCell) (fail.eval());
                                }
                              }.eval(context,  (StringCatter) (currMatch.eval()));
                            } 
                          })).eval();
                        }
                        // A node that is neither a pair nor forwarding also goes to fail here,
                        // whereas err raises a pattern-match error for it.
                        if(!scrutineeIter.undecorate().hasForward()) {
                          return (ConsCell) (fail.eval());
                        }
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context,  (DecoratedNode) (currMatch.eval()));
                } 
              })).eval();
            } 
          })).eval();
        }
      };
      // Stored at boundConf's local slot 2.
      PprocessConfigOptions.localAttributes[silver_compiler_extension_doc_core_doclang_DclComment_sv_156_10_boundConf__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions] = antiquotedvar_1;
    }
    // The remaining productions follow the same pattern: each one's own
    // initProductionAttributeDefinitions runs, then its prodleton is registered.
    silver.compiler.extension.doc.core.doclang.PerrorDclComment.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PerrorDclComment.prodleton);
    silver.compiler.extension.doc.core.doclang.PinitialCommentBlocks.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PinitialCommentBlocks.prodleton);
    silver.compiler.extension.doc.core.doclang.PpassThruCommentBlocks.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PpassThruCommentBlocks.prodleton);
    silver.compiler.extension.doc.core.doclang.PnilCommentBlocks.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PnilCommentBlocks.prodleton);
    silver.compiler.extension.doc.core.doclang.PconsCommentBlocks.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PconsCommentBlocks.prodleton);
    // The nine DclCommentBlock productions are handled in the same order in which their decorators
    // are applied in postInit.
    silver.compiler.extension.doc.core.doclang.PcommentBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PcommentBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PparamBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PparamBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PprodattrBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PprodattrBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PreturnBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PreturnBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PforwardBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PforwardBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PwarningBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PwarningBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PhideBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PhideBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PconfigBlock.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PconfigBlock.prodleton);
    silver.compiler.extension.doc.core.doclang.PconfigBlockImplicitTrue.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PconfigBlockImplicitTrue.prodleton);
    // These are the three ConfigValue productions whose asBool, asString and asInteger the config
    // locals read.
    silver.compiler.extension.doc.core.doclang.PkwdValue.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PkwdValue.prodleton);
    silver.compiler.extension.doc.core.doclang.PstringValue.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PstringValue.prodleton);
    silver.compiler.extension.doc.core.doclang.PintegerValue.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PintegerValue.prodleton);
    // The lines and parts productions come last before the part leaves, matching the nesting order
    // of the tree.
    silver.compiler.extension.doc.core.doclang.PlastCommentLines.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PlastCommentLines.prodleton);
    silver.compiler.extension.doc.core.doclang.PconsCommentLines.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PconsCommentLines.prodleton);
    silver.compiler.extension.doc.core.doclang.PfirstCommentParts.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PfirstCommentParts.prodleton);
    silver.compiler.extension.doc.core.doclang.PsnocCommentParts.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PsnocCommentParts.prodleton);
    silver.compiler.extension.doc.core.doclang.PtextCommentPart.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PtextCommentPart.prodleton);
    silver.compiler.extension.doc.core.doclang.PlinkCommentPart.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PlinkCommentPart.prodleton);
    silver.compiler.extension.doc.core.doclang.PfileLinkCommentPart.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PfileLinkCommentPart.prodleton);
    silver.compiler.extension.doc.core.doclang.PescapedAtPart.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(silver.compiler.extension.doc.core.doclang.PescapedAtPart.prodleton);
    // Registers the 25 terminal classes of the comment language through their terminalton objects,
    // after all productions.
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TInitialIgnore_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TFinalIgnore_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TEmptyDclComment_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TEmptyLines_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TNewline_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TCommentContent_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TEscapedAt_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TParam_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TReturn_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TForward_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TProdattr_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TWarning_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TConfig_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.THide_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TConfigValueKeyword_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TConfigValueString_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TConfigValueInt_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TWhitespace_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TEquals_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TLink_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TFileLink_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TOpenBracket_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TCloseBracket_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TId_t.terminalton);
    RTTIManager.registerTerminal(silver.compiler.extension.doc.core.doclang.TPath_t.terminalton);
  }

  /**
   * Per-nonterminal counters for inherited and synthesized slots. Each is bumped once by each
   * index constant assigned from it at the end of the class, so after class loading it holds the
   * number of slots used; DclComment, for example, ends with 6 inherited and 4 synthesized. Java
   * runs static initializers in textual order, so these declarations must stay above the index
   * constants, or their "= 0" would reset the counts after the increments.
   */
  public static int count_inh__ON__DclComment = 0;
  public static int count_syn__ON__DclComment = 0;
  public static int count_inh__ON__DclCommentBlocks = 0;
  public static int count_syn__ON__DclCommentBlocks = 0;
  public static int count_inh__ON__DclCommentStrictBlocks = 0;
  public static int count_syn__ON__DclCommentStrictBlocks = 0;
  public static int count_inh__ON__DclCommentBlock = 0;
  public static int count_syn__ON__DclCommentBlock = 0;
  public static int count_inh__ON__ConfigValue = 0;
  public static int count_syn__ON__ConfigValue = 0;
  public static int count_inh__ON__DclCommentLines = 0;
  public static int count_syn__ON__DclCommentLines = 0;
  public static int count_inh__ON__DclCommentParts = 0;
  public static int count_syn__ON__DclCommentParts = 0;
  public static int count_inh__ON__DclCommentPart = 0;
  public static int count_syn__ON__DclCommentPart = 0;

  /**
   * Counters of local slots, one per named production or function. Most stay 0 because no local is
   * assigned from them here: normalDclComment ends at 9, processConfigOptions at 3, and
   * errorDclComment and linkCommentPart at 1.
   */
  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_parseDocComment = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_emptyDclComment = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_getBlocksNamed = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_checkParams = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_initialCommentBlocks = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_passThruCommentBlocks = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_nilCommentBlocks = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentBlocks = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_commentBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_paramBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_prodattrBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_returnBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_forwardBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_warningBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_hideBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_configBlock = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_configBlockImplicitTrue = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_kwdValue = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_stringValue = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_integerValue = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_lastCommentLines = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentLines = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_firstCommentParts = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_snocCommentParts = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_textCommentPart = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_fileLinkCommentPart = 0;

  public static int count_local__ON__silver_compiler_extension_doc_core_doclang_escapedAtPart = 0;

  /**
   * Slot indices are handed out with post-increment, so each constant gets the counter's value
   * before the bump. For DclComment: doEmit syn 0, paramNames inh 0, isForWhat inh 1, indentBy inh
   * 2, docEnv inh 3, body syn 1, errors syn 2, downDocConfig inh 4, upDocConfig syn 3, and later
   * offsetLocation inh 5. Reordering these declarations renumbers the slots.
   */
  public static final int silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
  /**
   * DclCommentBlocks and DclCommentStrictBlocks declare their attributes in the same order, so
   * each attribute gets the same number on both.
   */
  public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_inh__ON__DclCommentBlocks++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_inh__ON__DclCommentStrictBlocks++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
  /**
   * On DclCommentBlock, body takes synthesized slot 3, which pushes errors to 4.
   */
  public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
  public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
  public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
  public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_inh__ON__DclCommentBlock++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
  /**
   * For lines, parts and part, the same three declarations give body syn 0, docEnv inh 0 and
   * errors syn 1.
   */
  public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines = count_syn__ON__DclCommentLines++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines = count_inh__ON__DclCommentLines++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines = count_syn__ON__DclCommentLines++;
  public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts = count_syn__ON__DclCommentParts++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts = count_inh__ON__DclCommentParts++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts = count_syn__ON__DclCommentParts++;
  public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart = count_syn__ON__DclCommentPart++;
  public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart = count_inh__ON__DclCommentPart++;
  public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart = count_syn__ON__DclCommentPart++;
  /**
   * Because it is declared after all the others, offsetLocation ends up as the last inherited
   * slot: 5 on DclComment and 1 on the other six nonterminals.
   */
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_inh__ON__DclCommentBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_inh__ON__DclCommentStrictBlocks++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_inh__ON__DclCommentBlock++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines = count_inh__ON__DclCommentLines++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts = count_inh__ON__DclCommentParts++;
  public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart = count_inh__ON__DclCommentPart++;
  /**
   * Locals of normalDclComment are numbered 0 to 8 in declaration order, from warningBlocks
   * through confResult. The occurs_local and localInheritedAttributes writes in
   * setupInheritedAttributes use these numbers.
   */
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment++;
  /**
   * processConfigOptions locals: arg is 0, err is 1 and boundConf is 2, the slots used by the
   * three local equations above.
   */
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_135_4_arg__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions = count_local__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_141_10_err__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions = count_local__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions++;
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_156_10_boundConf__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions = count_local__ON__silver_compiler_extension_doc_core_doclang_processConfigOptions++;
  /**
   * errorMessage is errorDclComment's only local, slot 0.
   */
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_194_10_errorMessage__ON__silver_compiler_extension_doc_core_doclang_errorDclComment = count_local__ON__silver_compiler_extension_doc_core_doclang_errorDclComment++;
  /**
   * ConfigValue's three conversions are the only synthesized attributes assigned to it here, at
   * slots 0 to 2.
   */
  public static final int silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue = count_syn__ON__ConfigValue++;
  public static final int silver_compiler_extension_doc_core_doclang_asString__ON__silver_compiler_extension_doc_core_doclang_ConfigValue = count_syn__ON__ConfigValue++;
  public static final int silver_compiler_extension_doc_core_doclang_asInteger__ON__silver_compiler_extension_doc_core_doclang_ConfigValue = count_syn__ON__ConfigValue++;
  /**
   * res is linkCommentPart's only local, slot 0.
   */
  public static final int silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart = count_local__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart++;

  /**
   * A class-level DecoratedNode set to TopNode.singleton. Inside the Lazy equations above, each
   * eval's parameter named context shadows it.
   */
  final static DecoratedNode context = TopNode.singleton;
  
  // Empty DclComment with an empty token at a bogus location
  public final static Thunk<NDclComment> global_theEmptyDclComment = new Thunk(new Thunk.Evaluable() {
      // The class initializer only creates the Thunk; this body runs when
      // global_theEmptyDclComment is evaluated.
      public final NDclComment eval() {
        // The PemptyDclComment receives its token and its location as two thunks rather than as
        // values that are already built.
        NDclComment emptyComment = new PemptyDclComment(new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // The token has an empty lexeme, and its location comes from PbogusLoc, called with
              // the global origin context because no decorated node is available to supply one.
              return new TEmptyDclComment_t(new StringCatter(""), PbogusLoc.invoke(common.OriginContext.GLOBAL_CONTEXT));
            }
          }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The second child is a text location made from the literal "<theEmpyDclComment>",
                // spelled as it stands.
                return new PtxtLoc(new StringCatter("<theEmpyDclComment>"));
              }
            }));
  return emptyComment;
  }});
}
