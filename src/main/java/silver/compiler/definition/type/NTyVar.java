/*
 * Abstract base for the TyVar productions. It holds the two annotations every type variable
 * carries: kind and varId. An annotation may arrive as a plain value or as an unevaluated thunk.
 * The typed getters force it on first read and write the result back into the field. getAnno
 * dispatches by qualified name to those getters, and the remaining methods expose the attribute
 * tables shared by all TyVar nodes.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base of every TyVar node: a type variable, told apart from the others by its varId annotation.
 */
public abstract class NTyVar extends common.DataNode implements silver.compiler.definition.type.Akind, silver.compiler.definition.type.AvarId {
	public static final int num_inh_attrs = Init.count_inh__ON__TyVar;
	public static final int num_syn_attrs = Init.count_syn__ON__TyVar;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * This field is typed Object because a constructor may pass a thunk. The getter replaces it
	 * with the forced NKind.
	 */
	protected Object anno_silver_compiler_definition_type_kind;
	/**
	 * Like the kind field, this starts as a value or a thunk and is overwritten with the forced
	 * Integer on first access.
	 */
	protected Object anno_silver_compiler_definition_type_varId;
	protected NTyVar(final Object a_silver_compiler_definition_type_kind, final Object a_silver_compiler_definition_type_varId) {
		super();
		this.anno_silver_compiler_definition_type_kind = a_silver_compiler_definition_type_kind;
		this.anno_silver_compiler_definition_type_varId = a_silver_compiler_definition_type_varId;
	}
	public final NKind getAnno_silver_compiler_definition_type_kind() {
		// Util.demand forces a thunk or passes a plain value through. Storing the result back
		// means this getter does not force the same thunk again.
		final NKind result = (NKind) Util.demand(anno_silver_compiler_definition_type_kind);
		anno_silver_compiler_definition_type_kind = result;
		return result;
	}
	public final Integer getAnno_silver_compiler_definition_type_varId() {
		// The cast expects varId to force to an Integer. Any other value fails here with a
		// ClassCastException.
		final Integer result = (Integer) Util.demand(anno_silver_compiler_definition_type_varId);
		anno_silver_compiler_definition_type_varId = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[]{"silver:compiler:definition:type:kind", "silver:compiler:definition:type:varId"}; }
	/**
	 * The name must equal one of the qualified strings from getAnnoNames exactly. A short name
	 * such as "varId" falls through and throws.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:type:kind")) return getAnno_silver_compiler_definition_type_kind();
		if (name.equals("silver:compiler:definition:type:varId")) return getAnno_silver_compiler_definition_type_varId();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	public static final RTTIManager.Nonterminalton<NTyVar> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTyVar> {
		public String getName() { return "silver:compiler:definition:type:TyVar"; }
	}
}
