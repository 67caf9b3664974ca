/*
 * Base class for SharedRefSite data nodes, which carry two annotations: a source grammar and a
 * source location. Each annotation is stored unevaluated and forced by its getter, which caches
 * the result. getAnno looks up annotations by their full name and routes to those getters. Static
 * attribute tables, sized from Init counts, describe the nonterminal's synthesized and inherited
 * attributes to the runtime.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base of every SharedRefSite node: a place where a shared reference is taken, by its grammar and location.
 */
public abstract class NSharedRefSite extends common.DataNode implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	public static final int num_inh_attrs = Init.count_inh__ON__SharedRefSite;
	public static final int num_syn_attrs = Init.count_syn__ON__SharedRefSite;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Each annotation field holds an unevaluated value until its getter forces it and stores the
	 * result back.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;
	protected NSharedRefSite(final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super();
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}
	/**
	 * Forces the stored grammar name, casts it to StringCatter and writes it back, so later reads
	 * skip the evaluation.
	 */
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}
	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}
	/**
	 * Builds a new array on each call, listed in the same order getAnno tests the names.
	 */
	public final String[] getAnnoNames() { return new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}; }
	/**
	 * Names must match in full, such as silver:compiler:definition:env:sourceLocation; any other
	 * name throws SilverInternalError instead of returning null.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Shared runtime descriptor for the nonterminal, reporting it by its full name.
	 */
	public static final RTTIManager.Nonterminalton<NSharedRefSite> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSharedRefSite> {
		public String getName() { return "silver:compiler:analysis:uniqueness:SharedRefSite"; }
	}
}
