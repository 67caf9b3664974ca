/*
 * Pairs every inherited attribute in the known list with the full list of known nonterminals, for
 * a decorated environment passed as the single child e. invoke wraps e in a node, decorates it,
 * and reads two locals of that node by their Init indexes: the attribute names and the nonterminal
 * names. The core List functor's map then builds one pair per attribute name. Failures from any
 * step come back wrapped in a TraceException that names this function.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Ppair;

/**
 * Function node with one child, e. It exposes its child and locals through the FunctionNode
 * accessors, so decorate can evaluate the locals declared for this function.
 */
public final class PfindAllPossibleAssociatedAttrs extends FunctionNode {

	public static final int i_e = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_findAllPossibleAssociatedAttrs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one row, because the function has exactly one child, index i_e.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Indexed by local number, from 0 to num_local_attrs - 1. getLocal and the decorated context
	 * read from this table when a local such as the known-attribute list is demanded.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PfindAllPossibleAssociatedAttrs(final Object e) {
		super();
		this.e = e;

	}

	private Object e;
	/**
	 * Forces the stored value on first use and overwrites the field with the DecoratedNode. Later
	 * calls then return the cached node without evaluating again.
	 */
	public final DecoratedNode getChild_e() { DecoratedNode result = (DecoratedNode)Util.demand(e); e = result; return result; }
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the child as stored, which may still be an unevaluated thunk. Callers that must not
	 * force e use this instead of getChild.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.e;
		default: return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:findAllPossibleAssociatedAttrs";
	}

	/**
	 * Result order follows the known-attribute list. If that list is empty, the result is empty,
	 * whatever the nonterminal list holds.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object e) {
		try {
			final DecoratedNode context = new PfindAllPossibleAssociatedAttrs(e).decorate(originCtx);
			// Argument order matters: the mapping function comes first and the list to map over
			// second. The list is passed lazily, so it is only computed when map walks it.
			return (ConsCell)((Isilver_core_Functor_List)(new Isilver_core_Functor_List())).getMember_map()
				.invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
					public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// args[0] is the attribute name being mapped. The second component is the
						// same lazy local for every element, so all pairs share one nonterminal
						// list; it is not recomputed per pair. For example, attributes [a, b] with
						// nonterminals [N, M] give [(a, [N, M]), (b, [N, M])].
						return new Ppair(Util.demandIndex(args, 0), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1936_2_encoded_known_nonterminals__ON__silver_compiler_extension_abella_compilation_encoding_findAllPossibleAssociatedAttrs));
					}
					public final TypeRep getType() {
						// Describes the lambda as a one-argument function from String to Pair of
						// String and list of String, matching the pairs it builds.
						return new   AppTypeRep(new     AppTypeRep(new       FunctionTypeRep(1, new String[] { }), new       BaseTypeRep("String")), new     AppTypeRep(new       AppTypeRep(new         BaseTypeRep("silver:core:Pair"), new         BaseTypeRep("String")), new       AppTypeRep(new         BaseTypeRep("[]"), new         BaseTypeRep("String"))));
					}
					public final String toString() {
						return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1944:9";
					}
				}, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1940_2_encoded_known_inhAttrs__ON__silver_compiler_extension_abella_compilation_encoding_findAllPossibleAssociatedAttrs)}, null);
		} catch (Throwable t) {
			// Wraps any Throwable, errors included, so a failure deep in lazy evaluation still
			// reports this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:findAllPossibleAssociatedAttrs", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	/**
	 * Lets callers apply the function through the generic NodeFactory interface. children[0] is e;
	 * the named-argument array is ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindAllPossibleAssociatedAttrs.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Type is a one-argument function from a decorated Env to a list of pairs of String
			// and list of String.
			return new   AppTypeRep(new     AppTypeRep(new       FunctionTypeRep(1, new String[] { }), new       DecoratedTypeRep(new         BaseTypeRep("silver:compiler:definition:env:Env"))), new     AppTypeRep(new       BaseTypeRep("[]"), new       AppTypeRep(new         AppTypeRep(new           BaseTypeRep("silver:core:Pair"), new           BaseTypeRep("String")), new         AppTypeRep(new           BaseTypeRep("[]"), new           BaseTypeRep("String")))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:findAllPossibleAssociatedAttrs";
		}
	}
}
