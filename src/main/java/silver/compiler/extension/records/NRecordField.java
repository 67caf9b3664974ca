/*
 * Abstract base shared by all nodes of one nonterminal: each node stores its location annotation,
 * while attribute counts, attribute names and default synthesized attributes live in static arrays
 * sized from Init counts when the class loads. A nested singleton exposes the nonterminal's name
 * and inherited-attribute names for runtime type handling.
 */
package silver.compiler.extension.records;

import common.RTTIManager;

public abstract class NRecordField extends common.Node implements silver.core.Alocation {

	public static final int num_inh_attrs = Init.count_inh__ON__RecordField, num_syn_attrs = Init.count_syn__ON__RecordField;

	protected NRecordField(final Object a_silver_core_location) {
		super();
		anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * A value that is not an NLocation makes the cast throw ClassCastException before the field is
	 * overwritten.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		// force the annotation once and keep the forced value
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

  protected Object anno_silver_core_location;

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(final int at) { return defaultSynthesizedAttributes[at]; }
	public final String getNameOfInhAttr(final int inhSlot) { return occurs_inh[inhSlot]; }
	public final String getNameOfSynAttr(final int synSlot) { return occurs_syn[synSlot]; }
	/**
	 * Builds a new one-element array on every call.
	 */
	public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
	/**
	 * The single accepted name is "silver:core:location"; anything else throws
	 * SilverInternalError, and null throws NullPointerException.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Slot-indexed name table shared by every instance; this class only reads it, so unset slots
	 * read as null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];

	public static final String[] occurs_syn = new String[num_syn_attrs];

	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	public static final RTTIManager.Nonterminalton<NRecordField> nonterminalton = new Nonterminalton();
	/**
	 * The inherited-name array returned here is the same object the instance getters use.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRecordField> {
		public final String getName() { return "silver:compiler:extension:records:RecordField"; }
		public final String[] getOccursInh() { return occurs_inh; }
	}

}
