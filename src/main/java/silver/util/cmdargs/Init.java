/*
 * Prepares the runtime tables for the command-line-argument grammar in three phases that a caller
 * runs in order: initAllStatics, init, then postInit. Each phase sets its own flag before doing
 * any work, so a repeated or re-entrant call returns at once, and each phase forwards to
 * silver.core's matching phase. init writes cmdError's name into the CmdArgs occurs table,
 * registers three nonterminals and five productions, and installs cmdError's equations on two of
 * them. postInit then registers that attribute with RTTIManager at the slot index taken from the
 * static counter below.
 */
package silver.util.cmdargs;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;

/**
 * Setup of grammar silver:util:cmdargs: its attribute indices, and the three guarded phases that run the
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
	}

	public static void init() {
		if(init)
			return;
		init = true;

		// Runs before silver.core's init, so this grammar's occurs entry is written before the
		// dependency's phase, while production definitions wait until core has been initialised.
		setupInheritedAttributes();

		silver.core.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();

		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:util:cmdargs:cmdError", false, silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs);
	}

	private static void setupInheritedAttributes() {
		NCmdArgs.occurs_syn[silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = "silver:util:cmdargs:cmdError";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCmdArgs.nonterminalton);
		RTTIManager.registerNonterminal(NFlag.nonterminalton);
		RTTIManager.registerNonterminal(NFlagSpec.nonterminalton);
		PendCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PendCmdArgs.prodleton);
		PerrorCmdArgs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorCmdArgs.prodleton);
		Pflag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pflag.prodleton);
		Poption.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Poption.prodleton);
		PflagSpec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflagSpec.prodleton);
		// endCmdArgs yields nothing for cmdError, and errorCmdArgs yields just its msg child,
		// fetched with childAsIsLazy rather than forced here.
		PendCmdArgs.synthesizedAttributes[silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.core.Pnothing(false);
			}
		};
		PerrorCmdArgs.synthesizedAttributes[silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.core.Pjust(false, context.childAsIsLazy(PerrorCmdArgs.i_msg));
			}
		};
	}

	public static int count_inh__ON__CmdArgs = 0;
	public static int count_syn__ON__CmdArgs = 0;
	public static int count_inh__ON__Flag = 0;
	public static int count_syn__ON__Flag = 0;
	public static int count_inh__ON__FlagSpec = 0;
	public static int count_syn__ON__FlagSpec = 0;
	public static int count_local__ON__silver_util_cmdargs_endCmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_errorCmdArgs = 0;
	public static int count_local__ON__silver_util_cmdargs_flag = 0;
	public static int count_local__ON__silver_util_cmdargs_option = 0;
	public static int count_local__ON__silver_util_cmdargs_flagSpec = 0;

	/**
	 * Takes the counter's current value, 0, and leaves the counter at 1, so a further synthesized
	 * attribute on CmdArgs would get slot 1.
	 */
	public static final int silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs = count_syn__ON__CmdArgs++;

	static final common.DecoratedNode context = common.TopNode.singleton;
}
