/*
 * Serves as the abstract base for FlowEnv productions and holds three annotation values common to
 * all of them. Each annotation is stored as given, either pending or computed, and is forced on
 * first read by its getter, which caches the forced result in the field. `getAnno` lets reflective
 * code read them by qualified name, with `getAnnoNames` listing those names. The attribute counts
 * and name tables are static and shared by all productions of the nonterminal.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base of every FlowEnv node: the flow facts of all grammars, in trees searched by name, and the trees of inherited-set constants as annotations.
 */
public abstract class NFlowEnv extends common.DataNode implements silver.compiler.definition.flow.env.AinhSetBaseMemberTree, silver.compiler.definition.flow.env.AinhSetMemberTree, silver.compiler.definition.flow.env.AinhSetRefTree {
	/**
	 * Counts come from `Init`; the occurrence and default tables are sized from them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FlowEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowEnv;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Annotation slots are `protected` so subclasses can set them. Each holds a pending value
	 * until its getter replaces it with the computed one.
	 */
	protected Object anno_silver_compiler_definition_flow_env_inhSetBaseMemberTree;
	protected Object anno_silver_compiler_definition_flow_env_inhSetMemberTree;
	protected Object anno_silver_compiler_definition_flow_env_inhSetRefTree;
	/**
	 * Keeps the three annotation values as given, without forcing them.
	 */
	protected NFlowEnv(final Object a_silver_compiler_definition_flow_env_inhSetBaseMemberTree, final Object a_silver_compiler_definition_flow_env_inhSetMemberTree, final Object a_silver_compiler_definition_flow_env_inhSetRefTree) {
		super();
		this.anno_silver_compiler_definition_flow_env_inhSetBaseMemberTree = a_silver_compiler_definition_flow_env_inhSetBaseMemberTree;
		this.anno_silver_compiler_definition_flow_env_inhSetMemberTree = a_silver_compiler_definition_flow_env_inhSetMemberTree;
		this.anno_silver_compiler_definition_flow_env_inhSetRefTree = a_silver_compiler_definition_flow_env_inhSetRefTree;
	}
	/**
	 * Forces the stored value through `Util.demand` and writes it back, so the field keeps the
	 * computed tree afterwards.
	 */
	public final Object getAnno_silver_compiler_definition_flow_env_inhSetBaseMemberTree() {
		final Object result = (Object) Util.demand(anno_silver_compiler_definition_flow_env_inhSetBaseMemberTree);
		anno_silver_compiler_definition_flow_env_inhSetBaseMemberTree = result;
		return result;
	}
	public final Object getAnno_silver_compiler_definition_flow_env_inhSetMemberTree() {
		final Object result = (Object) Util.demand(anno_silver_compiler_definition_flow_env_inhSetMemberTree);
		anno_silver_compiler_definition_flow_env_inhSetMemberTree = result;
		return result;
	}
	public final Object getAnno_silver_compiler_definition_flow_env_inhSetRefTree() {
		final Object result = (Object) Util.demand(anno_silver_compiler_definition_flow_env_inhSetRefTree);
		anno_silver_compiler_definition_flow_env_inhSetRefTree = result;
		return result;
	}
	/**
	 * Same three names, in the same order, that `getAnno` checks.
	 */
	public final String[] getAnnoNames() { return new String[]{"silver:compiler:definition:flow:env:inhSetBaseMemberTree", "silver:compiler:definition:flow:env:inhSetMemberTree", "silver:compiler:definition:flow:env:inhSetRefTree"}; }
	/**
	 * Dispatches by exact qualified-name match and forces the chosen annotation. Any other name
	 * throws `SilverInternalError`, and a null name throws `NullPointerException` from `equals`.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:flow:env:inhSetBaseMemberTree")) return getAnno_silver_compiler_definition_flow_env_inhSetBaseMemberTree();
		if (name.equals("silver:compiler:definition:flow:env:inhSetMemberTree")) return getAnno_silver_compiler_definition_flow_env_inhSetMemberTree();
		if (name.equals("silver:compiler:definition:flow:env:inhSetRefTree")) return getAnno_silver_compiler_definition_flow_env_inhSetRefTree();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	/**
	 * Leaves all three annotations null.
	 */
	protected NFlowEnv() {
		this(null, null, null);
	}

	/**
	 * Shared descriptor that names the FlowEnv nonterminal for reflection.
	 */
	public static final RTTIManager.Nonterminalton<NFlowEnv> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFlowEnv> {
		public String getName() { return "silver:compiler:definition:flow:env:FlowEnv"; }
	}
}
