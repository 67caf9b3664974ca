/*
 * Sets up the Regex nonterminal with nine productions and five synthesized pretty-print
 * attributes: pp, altPP, seqPP, basePP and classPP. Static initialization numbers the five
 * attributes 0 to 4. init writes their names into Regex's occurs_syn table and runs the core,
 * langutil and pretty-printing grammars' init. It then registers the productions and installs
 * defaults for four of the attributes. postInit registers the five occurrences after the
 * dependencies' postInit. Each phase runs at most once, behind a flag that is set before
 * dependencies are called.
 */
package silver.regex;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;

/**
 * Setup of grammar silver:regex: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		// Name setup runs before the three dependencies' init. Production registration and the
		// defaults come only after all three have returned.
		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();

		// Each occurrence passes false, matching the synthesized slots named in
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:altPP", false, silver_regex_altPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:seqPP", false, silver_regex_seqPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:basePP", false, silver_regex_basePP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:classPP", false, silver_regex_classPP__ON__silver_regex_Regex);
	}

	private static void setupInheritedAttributes() {
		NRegex.occurs_syn[silver_langutil_pp__ON__silver_regex_Regex] = "silver:langutil:pp";
		NRegex.occurs_syn[silver_regex_altPP__ON__silver_regex_Regex] = "silver:regex:altPP";
		NRegex.occurs_syn[silver_regex_seqPP__ON__silver_regex_Regex] = "silver:regex:seqPP";
		NRegex.occurs_syn[silver_regex_basePP__ON__silver_regex_Regex] = "silver:regex:basePP";
		NRegex.occurs_syn[silver_regex_classPP__ON__silver_regex_Regex] = "silver:regex:classPP";
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal is registered before any production. Each production's definitions are
		// installed just before that production is registered.
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
		Palt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Palt.prodleton);
		PnegChars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegChars.prodleton);
		Popt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Popt.prodleton);
		Pplus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pplus.prodleton);
		Pempty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pempty.prodleton);
		Pepsilon.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pepsilon.prodleton);
		Pchar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchar.prodleton);
		Pseq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pseq.prodleton);
		Pstar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pstar.prodleton);
		// The pp default evaluates altPP on the same decorated node. altPP's default evaluates
		// seqPP, and seqPP's default evaluates basePP. So wherever all three defaults are in
		// effect, pp yields basePP's value. basePP has no default here.
		NRegex.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_altPP__ON__silver_regex_Regex);
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_seqPP__ON__silver_regex_Regex);
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_basePP__ON__silver_regex_Regex);
			}
		};
		// classPP defaults to an empty Maybe instead of chaining to another attribute.
		NRegex.defaultSynthesizedAttributes[silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.core.Pnothing(false);
			}
		};
	}

	/**
	 * Nothing in this class increments count_inh__ON__Regex. count_syn is raised to 5 by the index
	 * fields below, which must stay declared after it.
	 */
	public static int count_inh__ON__Regex = 0;
	public static int count_syn__ON__Regex = 0;
	public static int count_local__ON__silver_regex_alt = 0;
	public static int count_local__ON__silver_regex_negChars = 0;
	public static int count_local__ON__silver_regex_opt = 0;
	public static int count_local__ON__silver_regex_plus = 0;
	public static int count_local__ON__silver_regex_empty = 0;
	public static int count_local__ON__silver_regex_epsilon = 0;
	public static int count_local__ON__silver_regex_char = 0;
	public static int count_local__ON__silver_regex_seq = 0;
	public static int count_local__ON__silver_regex_star = 0;

	/**
	 * Worked numbers, in declaration order: pp 0, altPP 1, seqPP 2, basePP 3, classPP 4.
	 */
	public static final int silver_langutil_pp__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_altPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_seqPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_basePP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_classPP__ON__silver_regex_Regex = count_syn__ON__Regex++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
