/*
 * Base class for UniqueRefSite data nodes, whose one stored annotation is decSite. Generic
 * annotation lookup sees none: getAnnoNames is empty and getAnno throws for every name, so decSite
 * is read only through its typed getter. Static attribute tables sized from Init counts describe
 * the nonterminal to the runtime.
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
 * Base of every UniqueRefSite node: a place where a unique reference is taken, with the decoration site it gives.
 */
public abstract class NUniqueRefSite extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__UniqueRefSite;
	public static final int num_syn_attrs = Init.count_syn__ON__UniqueRefSite;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NUniqueRefSite() {
		super();
	}
	public final String[] getAnnoNames() { return new String[]{}; }
	/**
	 * Throws for every name, decSite included, which keeps it consistent with the empty list from
	 * getAnnoNames.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	/**
	 * Protected, so only this package and subclasses can assign it; this class never does. It
	 * holds an unevaluated value until the getter forces and caches it.
	 */
	protected Object anno_silver_compiler_analysis_uniqueness_decSite;
	/**
	 * The decoration site of the reference. Its callers read it as the type they expect, so the
	 * getter takes that type from the call.
	 */
	@SuppressWarnings("unchecked")
	public final <T> T getAnno_silver_compiler_analysis_uniqueness_decSite() {
		final Object result = Util.demand(anno_silver_compiler_analysis_uniqueness_decSite);
		anno_silver_compiler_analysis_uniqueness_decSite = result;
		return (T) result;
	}

	public static final RTTIManager.Nonterminalton<NUniqueRefSite> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NUniqueRefSite> {
		public String getName() { return "silver:compiler:analysis:uniqueness:UniqueRefSite"; }
	}
}
