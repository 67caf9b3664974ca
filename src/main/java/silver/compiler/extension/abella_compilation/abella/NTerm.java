/*
 * Abstract base for Term nodes, where every subclass shares static tables holding attribute
 * counts, attribute names and default synthesized values. The final getters return entries from
 * those tables. No annotations are declared, and a nested singleton exposes the qualified type
 * name and the inherited-attribute names.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Decorator;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

import java.util.LinkedList;

public abstract class NTerm extends Node {
	protected NTerm() {
		super();

	}



	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	/**
	 * With no annotations declared, any name throws, consistent with the empty array that
	 * getAnnoNames returns.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation "+name);
	}

	/**
	 * The arrays below take their sizes from these counts, so an index must run from 0 to count
	 * minus 1 or it throws.
	 */
	static final public int num_inh_attrs = Init.count_inh__ON__Term;
	static final public int num_syn_attrs = Init.count_syn__ON__Term;
	static final public String[] occurs_inh = new String[num_inh_attrs];
	static final public String[] occurs_syn = new String[num_syn_attrs];
	static final public LinkedList<Decorator> decorators = new LinkedList<Decorator>();
	static final public Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTerm> {
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:Term";
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	public static final RTTIManager.Nonterminalton<NTerm> nonterminalton = new Nonterminalton();
}
