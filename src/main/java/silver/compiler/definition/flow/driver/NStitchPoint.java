/*
 * Common base of the StitchPoint productions. It carries no annotations and answers attribute
 * counts and names from static arrays that all its subclasses share.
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
 * Base of every StitchPoint node: where the flow graph of a production is joined with flow types or with the graphs of other productions.
 */
public abstract class NStitchPoint extends common.DataNode {
	/**
	 * The counts come from Init, so the arrays below are sized when this class loads.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StitchPoint;
	public static final int num_syn_attrs = Init.count_syn__ON__StitchPoint;
	/**
	 * This class only allocates these arrays; every StitchPoint production reports from the same
	 * shared instances.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NStitchPoint() {
		super();
	}
	/**
	 * There are no annotations, so getAnno throws SilverInternalError for every name.
	 */
	public final String[] getAnnoNames() { return new String[]{}; }
	public final Object getAnno(final String name) {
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

	public static final RTTIManager.Nonterminalton<NStitchPoint> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStitchPoint> {
		public String getName() { return "silver:compiler:definition:flow:driver:StitchPoint"; }
	}
}
