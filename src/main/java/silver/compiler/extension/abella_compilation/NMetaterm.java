/*
 * Abstract superclass for this nonterminal with static, type-wide attribute tables: counts fixed
 * by Init, name arrays and default synthesized equations stored by index, and a decorator list.
 * Final getters give every production the same answers.
 */
package silver.compiler.extension.abella_compilation;

public abstract class NMetaterm extends common.Node {
	public static final int num_inh_attrs = silver.compiler.extension.abella_compilation.Init.count_inh__ON__Metaterm;
	public static final int num_syn_attrs = silver.compiler.extension.abella_compilation.Init.count_syn__ON__Metaterm;
	/**
	 * Slot index holds the name of inherited attribute index, and getNameOfInhAttr reads it with
	 * no additional range check.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	 public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NMetaterm() {
		super();
	}
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override
	public final String[] getAnnoNames() {
		return new String[] {
		};
	}

	@Override
	public final Object getAnno(final String name) {
		// No annotations are defined, matching the empty array above, so any call raises an
		// internal error naming the requested annotation.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
		
}
