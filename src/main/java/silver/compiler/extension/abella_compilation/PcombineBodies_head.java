/*
 * Builds every concatenation of one alternative from current with one alternative from any group
 * in rest, where each alternative is a list of Metaterm. It walks current recursively: for each
 * element head it folds over rest from the right, maps each alternative alt of each group to head
 * ++ alt, and appends the group results in order. It then appends whatever the recursive call on
 * the tail of current yields, passing rest through unchanged and unforced. For current [[a],[b]]
 * and rest [[[c],[d]],[[e]]] the result is [[a,c],[a,d],[a,e],[b,c],[b,d],[b,e]]. An empty current
 * or an empty rest gives an empty list.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;

public final class PcombineBodies_head extends FunctionNode {

	public static final int i_current = 0;
	public static final int i_rest = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class, ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineBodies_head;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The list of alternatives being walked; it shrinks by one element per recursive call.
	 */
	private Object child_current;
	/**
	 * The later groups to pair with; it stays the same across the whole recursion.
	 */
	private Object child_rest;

	public PcombineBodies_head(final Object c_current, final Object c_rest) {
		super();
		child_current = c_current;
		child_rest = c_rest;
	}

// Child access by index and child inh lazy array
	public final ConsCell getChild_current() {
		// Stores the demanded value back, so later calls reuse it without demanding again.
		return (ConsCell)(this.child_current = Util.demand(this.child_current));
	}
	public final ConsCell getChild_rest() {
		return (ConsCell)(this.child_rest = Util.demand(this.child_rest));
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_current();
		case 1: return this.getChild_rest();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_current;
		case 1: return this.child_rest;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcombineBodies_head.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcombineBodies_head.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PcombineBodies_head.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PcombineBodies_head.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PcombineBodies_head.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:combineBodies_head";
	}

	/**
	 * Decorates a node with both arguments and matches on current only; rest is read lazily from
	 * the node inside the cons branch.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_current, final Object c_rest) { try {
		final DecoratedNode context = (new PcombineBodies_head(c_current, c_rest)).decorate(originCtx);
		return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
			final Thunk<ConsCell> currMatch = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
				return (ConsCell)context.childAsIs(PcombineBodies_head.i_current);
			}});
			return (ConsCell)(new PatternLazy<ConsCell,ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				// Cons case: head is one alternative of current and tail holds the alternatives
				// still to be paired.
				if(!scrutineeIter.nil()) {
					final Thunk<ConsCell> headPv = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						return (ConsCell)scrutinee.head();
					}});
					final Thunk<ConsCell> tailPv = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						return scrutinee.tail();
					}});
					return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						final Thunk<ConsCell> tail = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
							return (ConsCell)tailPv.eval();
						}});
						return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
							final Thunk<ConsCell> head = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
								return (ConsCell)headPv.eval();
							}});
							// Pairs for head come first, followed by pairs for the remaining
							// alternatives of current, which keeps the output grouped by
							// alternative of current.
							return (ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
								// A right fold with an empty seed: a rest with no groups gives no
								// pairs for head, and the group order of rest is kept in the
								// output.
								return (ConsCell)(Pfoldr.invoke(originCtx,new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
									final Object group = children[0];
									final Object acc = children[1];
									// Each group contributes one list per alternative it holds, so
									// an empty group contributes nothing; these results are placed
									// before the accumulated results of later groups.
									return (ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(originCtx,new Object[]{(new Isilver_core_Functor_List()).getMember_map().invoke(originCtx,new Object[]{new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
										final Object alt = children[0];
										// head goes first, so with head [a] and alt [c,d] the
										// produced list is [a,c,d].
										return (ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(originCtx,new Object[]{head,(ConsCell)(Util.demand(alt))}, null);
									}public final TypeRep getType() {
										// Type of the inner lambda: [Metaterm] to [Metaterm].
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")));
									}public final String toString() {
										return "lambda at silver:compiler:extension:abella_compilation:Util.sv:67:19";
									}},(ConsCell)(Util.demand(group))}, null), acc}, null);
								}public final TypeRep getType() {
									// Type of the folding lambda: a group of type [[Metaterm]] and
									// an accumulator of the same type give [[Metaterm]].
									return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))));
								}public final String toString() {
									return "lambda at silver:compiler:extension:abella_compilation:Util.sv:66:13";
								}}, ConsCell.nil, context.childAsIsLazy(PcombineBodies_head.i_rest)));
							}}),new Thunk(new Thunk.Evaluable() { public final Object eval() {
								// Passes rest through as the lazy child; only current shrinks, so
								// the recursion stops once tail is empty.
								return PcombineBodies_head.invoke(originCtx,tail, context.childAsIsLazy(PcombineBodies_head.i_rest));
							}})}, null);
						}}).eval();
					}}).eval();
				}
				// Base case: no alternatives are left in current.
				if(scrutinee.nil()) {
					return ConsCell.nil;
				}
				return (ConsCell)(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:63:5\n"))); 
			}}.eval(context, currMatch.eval()));
		}}).eval();
	} catch (Throwable __t) {
		// Wraps any failure with the name of this function so the trace shows where evaluation
		// broke.
		throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineBodies_head", __t);
	}}

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is current and children[1] is rest; annotations are ignored.
			return PcombineBodies_head.invoke(originCtx,children[0],children[1]);
		}
		public final AppTypeRep getType() {
			// Describes a two-argument function from [[Metaterm]] and [[[Metaterm]]] to
			// [[Metaterm]].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:combineBodies_head";
		}

	}
}
