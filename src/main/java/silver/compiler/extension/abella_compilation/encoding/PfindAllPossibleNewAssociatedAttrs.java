/*
 * Restricts the attribute-to-nonterminals pairs from findAllPossibleAssociatedAttrs(e) to what is
 * new. A pair is kept whole when its attribute is in new_inhAttrs. Otherwise its nonterminal list
 * is cut down to those in new_nonterminals, and the pair is dropped if nothing is left. invoke
 * decorates a node holding the three children so the folding lambda can read them lazily through
 * the decorated context. A right fold that starts from nil then rebuilds the list, keeping the
 * input order.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcons;
import silver.core.Pcontains;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.Pnull;
import silver.core.Ppair;

/**
 * Function node with three children: new_nonterminals, new_inhAttrs and e. The i_ constants give
 * their child indexes.
 */
public final class PfindAllPossibleNewAssociatedAttrs extends FunctionNode {

	public static final int i_new_nonterminals = 0;
	public static final int i_new_inhAttrs = 1;
	public static final int i_e = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_findAllPossibleNewAssociatedAttrs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child, matching the three i_ indexes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PfindAllPossibleNewAssociatedAttrs(final Object new_nonterminals, final Object new_inhAttrs, final Object e) {
		super();
		this.new_nonterminals = new_nonterminals;
		this.new_inhAttrs = new_inhAttrs;
		this.e = e;

	}
	private Object new_nonterminals;
	/**
	 * Each getChild_ accessor forces its stored value once and caches the result in the field.
	 * Repeated reads do not evaluate again.
	 */
	public final ConsCell getChild_new_nonterminals() { ConsCell result = (ConsCell)Util.demand(new_nonterminals); new_nonterminals = result; return result; }
	private Object new_inhAttrs;
	public final ConsCell getChild_new_inhAttrs() { ConsCell result = (ConsCell)Util.demand(new_inhAttrs); new_inhAttrs = result; return result; }
	private Object e;
	public final DecoratedNode getChild_e() { DecoratedNode result = (DecoratedNode)Util.demand(e); e = result; return result; }
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_new_nonterminals();
		case 1: return this.getChild_new_inhAttrs();
		case 2: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns children unforced. invoke relies on this through childAsIsLazy, so a child is
	 * evaluated only when a membership test needs it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.new_nonterminals;
		case 1: return this.new_inhAttrs;
		case 2: return this.e;
		default: return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 3;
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
		return "silver:compiler:extension:abella_compilation:encoding:findAllPossibleNewAssociatedAttrs";
	}

	/**
	 * Worked example: new_inhAttrs = [a], new_nonterminals = [N], and the pairs [(a,[M,N]),
	 * (b,[M,N]), (c,[M])] give [(a,[M,N]), (b,[N])]. Pair a stays whole, b is cut to N, and c is
	 * dropped because nothing is left.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object new_nonterminals, final Object new_inhAttrs, final Object e) {
		try {
			final DecoratedNode context = new PfindAllPossibleNewAssociatedAttrs(new_nonterminals, new_inhAttrs, e).decorate(originCtx);
			// foldr walks the pair list from the right with nil as the seed. In the lambda,
			// args[0] is the current pair and args[1] is the already folded rest, so consing onto
			// args[1] keeps the original order.
			return (ConsCell)Util.<ConsCell>uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
				public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The current pair is decorated against the context to read its fst, the
					// attribute name. Membership uses String equality from the Eq String instance.
					return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
						}
					}), context.childAsIsLazy(i_new_inhAttrs)).booleanValue() ? Pcons.invoke(originCtx, Util.demandIndex(args, 0), Util.demandIndex(args, 1)) : (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// filtered holds the pair's snd list restricted to names in
							// new_nonterminals. It is one thunk, read both by the emptiness test
							// and by the new pair, so the filter runs at most once per pair.
							final Thunk<ConsCell> filtered = 							new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
										public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
											return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), Util.demandIndex(args, 0), context.childAsIsLazy(i_new_nonterminals));
										}
										public final TypeRep getType() {
											return new   AppTypeRep(new     AppTypeRep(new       FunctionTypeRep(1, new String[] { }), new       BaseTypeRep("String")), new     BaseTypeRep("Boolean"));
										}
										public final String toString() {
											return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1912:29";
										}
									}, new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
										}
									}));
								}
							});
							// An empty filtered list drops the pair and returns the rest
							// unchanged. Otherwise a fresh pair is made from the same attribute
							// name and the filtered list, and consed in front.
							return Pnull.invoke(originCtx, filtered).booleanValue() ? (ConsCell)Util.demandIndex(args, 1) : Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
										}
									}), filtered);
								}
							}), Util.demandIndex(args, 1));
						}
					}).eval();
				}
				public final TypeRep getType() {
					return new   AppTypeRep(new     AppTypeRep(new       AppTypeRep(new         FunctionTypeRep(2, new String[] { }), new         AppTypeRep(new           AppTypeRep(new             BaseTypeRep("silver:core:Pair"), new             BaseTypeRep("String")), new           AppTypeRep(new             BaseTypeRep("[]"), new             BaseTypeRep("String")))), new       AppTypeRep(new         BaseTypeRep("[]"), new         AppTypeRep(new           AppTypeRep(new             BaseTypeRep("silver:core:Pair"), new             BaseTypeRep("String")), new           AppTypeRep(new             BaseTypeRep("[]"), new             BaseTypeRep("String"))))), new     AppTypeRep(new       BaseTypeRep("[]"), new       AppTypeRep(new         AppTypeRep(new           BaseTypeRep("silver:core:Pair"), new           BaseTypeRep("String")), new         AppTypeRep(new           BaseTypeRep("[]"), new           BaseTypeRep("String")))));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1908:11";
				}
			}, ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PfindAllPossibleAssociatedAttrs.invoke(originCtx, context.childAsIsLazy(i_e));
				}
			})));
		} catch (Throwable t) {
			// Wraps any Throwable, including one raised inside the nested thunks, with this
			// function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:findAllPossibleNewAssociatedAttrs", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	/**
	 * Generic entry point. children must hold, in order, new_nonterminals, new_inhAttrs and e;
	 * named arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindAllPossibleNewAssociatedAttrs.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Type is a three-argument function from two String lists and a decorated Env to a
			// list of pairs of String and list of String.
			return new   AppTypeRep(new     AppTypeRep(new       AppTypeRep(new         AppTypeRep(new           FunctionTypeRep(3, new String[] { }), new           AppTypeRep(new             BaseTypeRep("[]"), new             BaseTypeRep("String"))), new         AppTypeRep(new           BaseTypeRep("[]"), new           BaseTypeRep("String"))), new       DecoratedTypeRep(new         BaseTypeRep("silver:compiler:definition:env:Env"))), new     AppTypeRep(new       BaseTypeRep("[]"), new       AppTypeRep(new         AppTypeRep(new           BaseTypeRep("silver:core:Pair"), new           BaseTypeRep("String")), new         AppTypeRep(new           BaseTypeRep("[]"), new           BaseTypeRep("String")))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:findAllPossibleNewAssociatedAttrs";
		}
	}
}
