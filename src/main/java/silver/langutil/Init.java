/*
 * Registers a message nonterminal, its productions and several attributes with the shared runtime,
 * in three guarded phases that each run the same phase in core, pp and reflect first. It also
 * defines behaviour. Two showMessage locals search a message's origin notes for a logical location
 * and append it to the message's output. Location gets a default unparse of the form
 * file:line:column, and OriginInfo gets a default pp that delegates to reflective generic
 * pretty-printing. Slot indices are claimed at class load from counters here and in core.
 */
package silver.langutil;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

/**
 * Setup of grammar silver:langutil: its attribute indices, and the three guarded phases that run the
 * dependencies' phases first.
 */
public class Init {

	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if(preInit)
			return;
		// The flag is set before the dependencies run, so a call that cycles back here during
		// their setup returns at once.
		preInit = true;

		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
	}

	public static void init() {
		if(init)
			return;
		init = true;

		setupInheritedAttributes();

		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.reflect.Init.init();

		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit)
			return;
		postInit = true;

		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.reflect.Init.postInit();

		// Three Message attributes are registered, plus two attributes this grammar attaches to
		// the core nonterminals Location and OriginInfo.
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:output", false, silver_langutil_output__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:severity", false, silver_langutil_severity__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:message", false, silver_langutil_message__ON__silver_langutil_Message);
		RTTIManager.registerOccurs("silver:core:Location", "silver:langutil:unparse", false, silver_langutil_unparse__ON__silver_core_Location);
		RTTIManager.registerOccurs("silver:core:OriginInfo", "silver:langutil:pp", false, silver_langutil_pp__ON__silver_core_OriginInfo);
	}

	private static void setupInheritedAttributes() {
		NMessage.occurs_syn[silver_langutil_output__ON__silver_langutil_Message] = "silver:langutil:output";
		NMessage.occurs_syn[silver_langutil_severity__ON__silver_langutil_Message] = "silver:langutil:severity";
		NMessage.occurs_syn[silver_langutil_message__ON__silver_langutil_Message] = "silver:langutil:message";
		// These slots index the core grammar's tables, using indices this class took from core's
		// counters.
		silver.core.NLocation.occurs_syn[silver_langutil_unparse__ON__silver_core_Location] = "silver:langutil:unparse";
		silver.core.NOriginInfo.occurs_syn[silver_langutil_pp__ON__silver_core_OriginInfo] = "silver:langutil:pp";
		PshowMessage.occurs_local[silver_langutil_Message_sv_139_2_fromExt__ON__silver_langutil_showMessage] = "silver:langutil:showMessage:local:silver:langutil:Message_sv:139:2:fromExt";
		PshowMessage.occurs_local[silver_langutil_Message_sv_144_2_fromExtMessage__ON__silver_langutil_showMessage] = "silver:langutil:showMessage:local:silver:langutil:Message_sv:144:2:fromExtMessage";
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal is registered before the three productions that build it.
		RTTIManager.registerNonterminal(NMessage.nonterminalton);
		Perr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Perr.prodleton);
		Pwrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pwrn.prodleton);
		Pnested.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnested.prodleton);
		// fromExt returns just the location of the first logical-location note in the origin notes
		// of child m. If m has no origin, or no note matches, it returns nothing. For notes
		// [other, logicalLocationNote(L1), logicalLocationNote(L2)], the result is just(L1).
		PshowMessage.localAttributes[silver_langutil_Message_sv_139_2_fromExt__ON__silver_langutil_showMessage] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final NMessage m = (NMessage) context.childAsIs(PshowMessage.i_m);
				if (m.getOrigin() != null) {
					// The walk stops at the first match or at the nil cell, so an empty note list
					// gives nothing.
					for (ConsCell c = (ConsCell) m.getOrigin().synthesized(silver.core.Init.silver_core_originNotes__ON__silver_core_OriginInfo); !c.nil(); c = c.tail()) {
						final Object note = Util.demand(c.head());
						if (note instanceof silver.core.PlogicalLocationNote) {
							return new silver.core.Pjust(false, ((silver.core.PlogicalLocationNote) note).getChild_loc());
						}
					}
				}
				return new silver.core.Pnothing(false);
			}
		};
		PshowMessage.localAttributes[silver_langutil_Message_sv_144_2_fromExtMessage__ON__silver_langutil_showMessage] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// This local is valid only when fromExt is a just: the cast requires it, so
				// evaluating it when no logical location was found throws ClassCastException.
				final silver.core.NLocation loc = (silver.core.NLocation) ((silver.core.Pjust) context.localAsIs(silver_langutil_Message_sv_139_2_fromExt__ON__silver_langutil_showMessage)).getChild__G_0();
				// The result has the form output + " (in code generated from " + unparse + ")".
				// For output "error: x" and location a.sv:3:5, it gives "error: x (in code
				// generated from a.sv:3:5)".
				return new StringCatter((StringCatter) ((NMessage) context.childAsIs(PshowMessage.i_m)).synthesized(silver_langutil_output__ON__silver_langutil_Message), new StringCatter(new StringCatter(" (in code generated from "), new StringCatter((StringCatter) loc.synthesized(silver_langutil_unparse__ON__silver_core_Location), new StringCatter(")"))));
			}
		};
		// Default unparse for any Location whose production does not define it. The filename, line
		// and column are joined by Java string conversion, so "Main.sv", 12 and 4 give
		// "Main.sv:12:4".
		silver.core.NLocation.defaultSynthesizedAttributes[silver_langutil_unparse__ON__silver_core_Location] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final silver.core.NLocation loc = (silver.core.NLocation) context.undecorate();
				return new StringCatter(loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location) + ":" + loc.synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location) + ":" + loc.synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location));
			}
		};
		// The node's origin context is passed with the undecorated OriginInfo, so generic
		// pretty-printing works on the plain value.
		silver.core.NOriginInfo.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_core_OriginInfo] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.langutil.reflect.PgenericPP.invoke(originCtx, context.undecorate());
			}
		};
	}

	/**
	 * Counters of Message's inherited and synthesized slots, and of each production's local slots.
	 * The constants below advance the synthesized counter and the showMessage local counter.
	 */
	public static int count_inh__ON__Message = 0;
	public static int count_syn__ON__Message = 0;
	public static int count_local__ON__silver_langutil_err = 0;
	public static int count_local__ON__silver_langutil_wrn = 0;
	public static int count_local__ON__silver_langutil_nested = 0;
	public static int count_local__ON__silver_langutil_showMessage = 0;
	public static int count_local__ON__silver_langutil_wrnFromOrigin = 0;

	/**
	 * These counters must stay declared above the constants, because static initialisers run in
	 * text order, and a counter initialised later would reset to zero after slots were taken. Here
	 * output gets 0, severity 1 and message 2, and the counter ends at 3. The two showMessage
	 * locals likewise get 0 and 1.
	 */
	public static final int silver_langutil_output__ON__silver_langutil_Message = count_syn__ON__Message++;
	public static final int silver_langutil_severity__ON__silver_langutil_Message = count_syn__ON__Message++;
	public static final int silver_langutil_message__ON__silver_langutil_Message = count_syn__ON__Message++;
	/**
	 * These slots come from core's counters, so their values depend on how many slots core and
	 * other grammars loaded earlier had already claimed.
	 */
	public static final int silver_langutil_unparse__ON__silver_core_Location = silver.core.Init.count_syn__ON__Location++;
	public static final int silver_langutil_pp__ON__silver_core_OriginInfo = silver.core.Init.count_syn__ON__OriginInfo++;
	public static final int silver_langutil_Message_sv_139_2_fromExt__ON__silver_langutil_showMessage = count_local__ON__silver_langutil_showMessage++;
	public static final int silver_langutil_Message_sv_144_2_fromExtMessage__ON__silver_langutil_showMessage = count_local__ON__silver_langutil_showMessage++;

	/**
	 * A lazily evaluated global whose value is the factory of logicalLocationFromOrigin, produced
	 * on first demand.
	 */
	public static final Thunk<Object> global_logicalLocationFromOrigin = new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return PlogicalLocationFromOrigin.factory;
		}
	});

	static final common.DecoratedNode context = common.TopNode.singleton;
}
