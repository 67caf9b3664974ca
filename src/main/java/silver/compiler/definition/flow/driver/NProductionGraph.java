/*
 * Abstract base for the ProductionGraph productions, holding four annotations: the production
 * name, its left-hand nonterminal, the list of flow type vertices, and the unstitched graph as a
 * TreeMap from a vertex to a set of vertices. Each annotation stays in an Object field until its
 * getter first demands it, and from then on the field holds the result. getAnno sends a qualified
 * annotation name to the matching getter. The static counts and name arrays answer the runtime's
 * attribute queries for every subclass.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base of every ProductionGraph node: the flow graph of one production, with the vertices its flow types are read from.
 */
public abstract class NProductionGraph extends common.DataNode implements silver.compiler.definition.flow.driver.Aprod, silver.compiler.definition.flow.driver.AlhsNt, silver.compiler.definition.flow.driver.AflowTypeVertexes, silver.compiler.definition.flow.driver.AunstitchedGraph {
	/**
	 * Both counts come from Init and are fixed when the class loads; the arrays below take these
	 * lengths.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionGraph;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionGraph;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Shared by every ProductionGraph, with one default slot per synthesized attribute; this class
	 * allocates the slots but leaves them null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Each annotation field may hold the value as passed in until its getter replaces it with the
	 * demanded result.
	 */
	protected Object anno_silver_compiler_definition_flow_driver_prod;
	protected Object anno_silver_compiler_definition_flow_driver_lhsNt;
	protected Object anno_silver_compiler_definition_flow_driver_flowTypeVertexes;
	protected Object anno_silver_compiler_definition_flow_driver_unstitchedGraph;
	/**
	 * Arguments are stored without being demanded, so building a graph evaluates none of its
	 * annotations.
	 */
	protected NProductionGraph(final Object a_silver_compiler_definition_flow_driver_prod, final Object a_silver_compiler_definition_flow_driver_lhsNt, final Object a_silver_compiler_definition_flow_driver_flowTypeVertexes, final Object a_silver_compiler_definition_flow_driver_unstitchedGraph) {
		super();
		this.anno_silver_compiler_definition_flow_driver_prod = a_silver_compiler_definition_flow_driver_prod;
		this.anno_silver_compiler_definition_flow_driver_lhsNt = a_silver_compiler_definition_flow_driver_lhsNt;
		this.anno_silver_compiler_definition_flow_driver_flowTypeVertexes = a_silver_compiler_definition_flow_driver_flowTypeVertexes;
		this.anno_silver_compiler_definition_flow_driver_unstitchedGraph = a_silver_compiler_definition_flow_driver_unstitchedGraph;
	}
	public final common.StringCatter getAnno_silver_compiler_definition_flow_driver_prod() {
		// The demanded value is written back over the field, so a second call hands demand the
		// stored StringCatter instead of the original argument.
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_flow_driver_prod);
		anno_silver_compiler_definition_flow_driver_prod = result;
		return result;
	}
	public final common.StringCatter getAnno_silver_compiler_definition_flow_driver_lhsNt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_flow_driver_lhsNt);
		anno_silver_compiler_definition_flow_driver_lhsNt = result;
		return result;
	}
	public final common.ConsCell getAnno_silver_compiler_definition_flow_driver_flowTypeVertexes() {
		final common.ConsCell result = (common.ConsCell) Util.demand(anno_silver_compiler_definition_flow_driver_flowTypeVertexes);
		anno_silver_compiler_definition_flow_driver_flowTypeVertexes = result;
		return result;
	}
	public final java.util.TreeMap<Object, java.util.TreeSet<Object>> getAnno_silver_compiler_definition_flow_driver_unstitchedGraph() {
		// Only the TreeMap class is checked by this cast at run time; the key and set element
		// types are not.
		final java.util.TreeMap<Object, java.util.TreeSet<Object>> result = (java.util.TreeMap<Object, java.util.TreeSet<Object>>) Util.demand(anno_silver_compiler_definition_flow_driver_unstitchedGraph);
		anno_silver_compiler_definition_flow_driver_unstitchedGraph = result;
		return result;
	}
	/**
	 * Returns a new array on each call, listing names in the same order that getAnno tests them.
	 */
	public final String[] getAnnoNames() { return new String[]{"silver:compiler:definition:flow:driver:prod", "silver:compiler:definition:flow:driver:lhsNt", "silver:compiler:definition:flow:driver:flowTypeVertexes", "silver:compiler:definition:flow:driver:unstitchedGraph"}; }
	/**
	 * Names must be fully qualified: "silver:compiler:definition:flow:driver:prod" matches, while
	 * a plain "prod" throws SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:flow:driver:prod")) return getAnno_silver_compiler_definition_flow_driver_prod();
		if (name.equals("silver:compiler:definition:flow:driver:lhsNt")) return getAnno_silver_compiler_definition_flow_driver_lhsNt();
		if (name.equals("silver:compiler:definition:flow:driver:flowTypeVertexes")) return getAnno_silver_compiler_definition_flow_driver_flowTypeVertexes();
		if (name.equals("silver:compiler:definition:flow:driver:unstitchedGraph")) return getAnno_silver_compiler_definition_flow_driver_unstitchedGraph();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * i must lie between 0 and num_syn_attrs - 1, or the array access throws.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * A single Nonterminalton for the class, reporting the qualified nonterminal name for runtime
	 * type information.
	 */
	public static final RTTIManager.Nonterminalton<NProductionGraph> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionGraph> {
		public String getName() { return "silver:compiler:definition:flow:driver:ProductionGraph"; }
	}
}
