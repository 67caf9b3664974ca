/*
 * Abstract base for QNameLookup values, a DataNode kind with no annotations and no
 * inherited-attribute accessors. Only the synthesized-attribute tables, sized once from Init at
 * class initialization, are exposed by index. Copying and origin updates return the same object,
 * and one shared nonterminalton reports the qualified name.
 */
package silver.compiler.definition.core;

import common.DataNode;

public abstract class NQNameLookup extends DataNode {

	// ----------------------- Language Metadata ---------------------
	public static final int num_inh_attrs;
	public static final int num_syn_attrs;
	public static final String[] occurs_inh;
	public static final String[] occurs_syn;
	public static final common.Lazy[] defaultSynthesizedAttributes;
	static {
		// The inherited count and name array are still read and allocated, though no accessor here
		// returns them.
		num_inh_attrs = silver.compiler.definition.core.Init.count_inh__ON__QNameLookup;
		occurs_inh = new String[num_inh_attrs];
		num_syn_attrs = silver.compiler.definition.core.Init.count_syn__ON__QNameLookup;
		occurs_syn = new String[num_syn_attrs];
		defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	}

	// ----------------------- Accessor Metadata ---------------------
	public final String[] getAnnoNames() {
		// An empty array, newly built on each call.
		return new String[] {  };
	}

	public final Object getAnno(final String name) {
		// With no annotations, every name fails; a null name still reaches this error, because
		// string concatenation accepts null.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Unchecked index into the shared defaults: an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	// ----------------------- Constructors --------------------------
	protected NQNameLookup() {
		super();
	}

	/**
	 * A lookup is data: it records no origin.
	 */
	protected NQNameLookup(final silver.core.NOriginInfo origin, final boolean isUnique) {
		// Only isUnique reaches DataNode.
		super(isUnique);
	}

	public NQNameLookup duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NQNameLookup updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	// ============================================================
	// nonterminalton
	// ============================================================
	public static final common.RTTIManager.Nonterminalton<NQNameLookup> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQNameLookup> {
		public String getName() {
			return "silver:compiler:definition:core:QNameLookup";
		}
	}
}
