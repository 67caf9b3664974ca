/*
 * Defines the shared base for ASTs nodes that carry origin information. Every subclass instance
 * reads one set of static attribute tables through final getters and must supply its own duplicate
 * and updateOriginInfo. The counts taken from Init size the tables, so every valid index runs from
 * 0 to that count minus one.
 */
package silver.core;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.RTTIManager;

/**
 * A list of terms as data.
 */
public abstract class NASTs extends Node implements common.Tracked {
	public static final int num_inh_attrs = Init.count_inh__ON__ASTs;
	public static final int num_syn_attrs = Init.count_syn__ON__ASTs;
	/**
	 * Entries stay null until a name is stored, and getNameOfInhAttr returns whatever sits at the
	 * index. The final modifier fixes the array reference, not its contents.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NASTs(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	@Override public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	@Override
	public final String[] getAnnoNames() {
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// Always throws, even for a name that looks valid, because getAnnoNames reports no
		// annotations for this type.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public abstract NASTs duplicate(Node redex, ConsCell notes);

	/**
	 * The return type narrows Node's to NASTs, so callers keep the specific type without a cast.
	 */
	@Override
	public abstract NASTs updateOriginInfo(NOriginInfo oi);

	public static final RTTIManager.Nonterminalton<NASTs> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NASTs> {
		public String getName() { return "silver:core:ASTs"; }
	}
}
