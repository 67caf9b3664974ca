/*
 * Abstract base for InferStateVal values that carry four annotations: two TreeSets
 * (changedLastRound, changedThisRound) and two TreeMaps from keys to ConsCell lists
 * (inferFlowTypes, inferGraphs). Subclasses pass the annotation values to the constructor as plain
 * Objects. Each typed getter demands its stored value, casts it, and writes the result back into
 * the field. getAnnoNames and getAnno give name-based access over the same four getters. The
 * static tables sized from Init counts back the per-index attribute lookups.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;
import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.TreeMap;
import java.util.TreeSet;

public abstract class NInferStateVal extends DataNode implements
		silver.compiler.definition.flow.driver.AchangedLastRound,
		silver.compiler.definition.flow.driver.AchangedThisRound,
		silver.compiler.definition.flow.driver.AinferFlowTypes,
		silver.compiler.definition.flow.driver.AinferGraphs {
	/**
	 * Each argument is stored as given, with no cast or demand here. A value of the wrong type
	 * only surfaces as a ClassCastException when its getter first casts it.
	 */
	protected NInferStateVal(final Object silver_compiler_definition_flow_driver_changedLastRound, final Object silver_compiler_definition_flow_driver_changedThisRound, final Object silver_compiler_definition_flow_driver_inferFlowTypes, final Object silver_compiler_definition_flow_driver_inferGraphs) {
		super();
		this.anno_silver_compiler_definition_flow_driver_changedLastRound = silver_compiler_definition_flow_driver_changedLastRound;
		this.anno_silver_compiler_definition_flow_driver_changedThisRound = silver_compiler_definition_flow_driver_changedThisRound;
		this.anno_silver_compiler_definition_flow_driver_inferFlowTypes = silver_compiler_definition_flow_driver_inferFlowTypes;
		this.anno_silver_compiler_definition_flow_driver_inferGraphs = silver_compiler_definition_flow_driver_inferGraphs;
	}
	protected Object anno_silver_compiler_definition_flow_driver_changedLastRound;
	@SuppressWarnings("unchecked")
	public final TreeSet<Object> getAnno_silver_compiler_definition_flow_driver_changedLastRound() {
		// The write-back means that after the first call the field holds the demanded TreeSet
		// itself. Later calls therefore pass that TreeSet, not the original constructor argument,
		// to Util.demand.
		TreeSet<Object> result = (TreeSet<Object>) Util.demand(anno_silver_compiler_definition_flow_driver_changedLastRound); anno_silver_compiler_definition_flow_driver_changedLastRound = result;
		return result;
	}
	protected Object anno_silver_compiler_definition_flow_driver_changedThisRound;
	@SuppressWarnings("unchecked")
	public final TreeSet<Object> getAnno_silver_compiler_definition_flow_driver_changedThisRound() {
		TreeSet<Object> result = (TreeSet<Object>) Util.demand(anno_silver_compiler_definition_flow_driver_changedThisRound); anno_silver_compiler_definition_flow_driver_changedThisRound = result;
		return result;
	}
	protected Object anno_silver_compiler_definition_flow_driver_inferFlowTypes;
	@SuppressWarnings("unchecked")
	public final TreeMap<Object, ConsCell> getAnno_silver_compiler_definition_flow_driver_inferFlowTypes() {
		TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>) Util.demand(anno_silver_compiler_definition_flow_driver_inferFlowTypes); anno_silver_compiler_definition_flow_driver_inferFlowTypes = result;
		return result;
	}
	protected Object anno_silver_compiler_definition_flow_driver_inferGraphs;
	@SuppressWarnings("unchecked")
	public final TreeMap<Object, ConsCell> getAnno_silver_compiler_definition_flow_driver_inferGraphs() {
		TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>) Util.demand(anno_silver_compiler_definition_flow_driver_inferGraphs); anno_silver_compiler_definition_flow_driver_inferGraphs = result;
		return result;
	}
	public final String[] getAnnoNames() {
		// The order matches both the constructor parameter order and the branch order in getAnno.
		// Names are fully colon-qualified, not the short annotation names.
		return new String[] {"silver:compiler:definition:flow:driver:changedLastRound", "silver:compiler:definition:flow:driver:changedThisRound", "silver:compiler:definition:flow:driver:inferFlowTypes", "silver:compiler:definition:flow:driver:inferGraphs"};
	}
	/**
	 * Compares name with equals in the same order as getAnnoNames and returns through the typed
	 * getter, so the same caching applies. Any other name, including an unqualified short form,
	 * throws SilverInternalError. A null name throws NullPointerException at the first equals
	 * call.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:compiler:definition:flow:driver:changedLastRound")) {return getAnno_silver_compiler_definition_flow_driver_changedLastRound(); }
		if(name.equals("silver:compiler:definition:flow:driver:changedThisRound")) {return getAnno_silver_compiler_definition_flow_driver_changedThisRound(); }
		if(name.equals("silver:compiler:definition:flow:driver:inferFlowTypes")) {return getAnno_silver_compiler_definition_flow_driver_inferFlowTypes(); }
		if(name.equals("silver:compiler:definition:flow:driver:inferGraphs")) {return getAnno_silver_compiler_definition_flow_driver_inferGraphs(); }
		throw new SilverInternalError("Invalid annotation " + name);
	}
	/**
	 * Abstract, so each concrete subclass defines how annoValues becomes a new NInferStateVal.
	 */
	public abstract silver.compiler.definition.flow.driver.NInferStateVal updateAnnos(final Object[] annoValues);
	/**
	 * Table sizes are read from Init counts when the class initializes. occurs_syn, occurs_trans
	 * and defaultSynthesizedAttributes all use num_syn_attrs, so one synthesized-attribute index
	 * is valid across all three.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__InferStateVal;
	public static final int num_syn_attrs = Init.count_syn__ON__InferStateVal;
	/**
	 * These tables are created here with null entries; this class only reads them through the
	 * index getters below.
	 */
	@SuppressWarnings("unchecked") public static final String[] occurs_inh = new String[num_inh_attrs];
	@SuppressWarnings("unchecked") public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Index i must lie in 0 to num_syn_attrs minus 1, otherwise ArrayIndexOutOfBoundsException is
	 * thrown; the same holds for the two getters that follow.
	 */
	public final TransOccursInfo getTransOccurs(int i) { return occurs_trans[i]; }
	public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }
	/**
	 * Shared runtime type descriptor for this nonterminal; its getName returns the fully qualified
	 * name.
	 */
	public static final RTTIManager.Nonterminalton<NInferStateVal> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NInferStateVal> {
		public final String getName() { return "silver:compiler:definition:flow:driver:InferStateVal"; }
	}
}
