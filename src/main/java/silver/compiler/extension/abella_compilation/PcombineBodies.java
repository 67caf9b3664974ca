/*
 * Pairs every alternative in each group of a list of groups with every alternative in each later
 * group, joining the two Metaterm lists. For a nonempty list it asks PcombineBodies_head to pair
 * the first group with all remaining groups, then recurses on the remaining groups and appends the
 * two results. An empty list yields an empty list. With bodies [[[a]],[[b]],[[c]]] the result is
 * [[a,b],[a,c],[b,c]], and a single group yields nothing, since no later group exists to pair it
 * with.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;

public final class PcombineBodies extends FunctionNode {

	public static final int i_bodies = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class};
	/**
	 * Sized from a count kept in Init, so occurs_local, localAttributes and
	 * localInheritedAttributes all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineBodies;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds the argument as passed, which may still be unevaluated until getChild_bodies demands
	 * it.
	 */
	private Object child_bodies;

	public PcombineBodies(final Object c_bodies) {
		super();
		child_bodies = c_bodies;
	}

// Child access by index and child inh lazy array
	public final ConsCell getChild_bodies() {
		// Writes the demanded value back into the field, so later calls return the stored list
		// without demanding it again.
		return (ConsCell)(this.child_bodies = Util.demand(this.child_bodies));
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_bodies();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the field as stored, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_bodies;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcombineBodies.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcombineBodies.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PcombineBodies.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PcombineBodies.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PcombineBodies.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:combineBodies";
	}

	/**
	 * Decorates a fresh node holding the argument, then pattern-matches on its bodies child; any
	 * Throwable raised along the way is wrapped in a TraceException that names this function.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_bodies) { try {
		final DecoratedNode context = (new PcombineBodies(c_bodies)).decorate(originCtx);
		return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
			final Thunk<ConsCell> currMatch = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
				return (ConsCell)context.childAsIs(PcombineBodies.i_bodies);
			}});
			return (ConsCell)(new PatternLazy<ConsCell,ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				// Cons case: head is the first group and rest the remaining groups; both stay
				// thunks, so each is evaluated only when the append below needs it.
				if(!scrutineeIter.nil()) {
					final Thunk<ConsCell> headPv = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						return (ConsCell)scrutinee.head();
					}});
					final Thunk<ConsCell> tailPv = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						return scrutinee.tail();
					}});
					return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
						final Thunk<ConsCell> rest = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
							return (ConsCell)tailPv.eval();
						}});
						return (ConsCell) new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
							final Thunk<ConsCell> head = (Thunk)new Thunk(new Thunk.Evaluable() { public final ConsCell eval() {
								return (ConsCell)headPv.eval();
							}});
							// Appends the pairs of the first group with all later groups before
							// the pairs built from the later groups alone, so for [g1,g2,g3] the
							// order is g1 with g2, g1 with g3, then g2 with g3.
							return (ConsCell)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append().invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
								return PcombineBodies_head.invoke(originCtx,head, rest);
							}}),new Thunk(new Thunk.Evaluable() { public final Object eval() {
								// Each call drops one group, so the recursion ends at the empty
								// case below.
								return PcombineBodies.invoke(originCtx,rest);
							}})}, null);
						}}).eval();
					}}).eval();
				}
				// An empty list of groups is the base case and yields an empty result.
				if(scrutinee.nil()) {
					return ConsCell.nil;
				}
				return (ConsCell)(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:52:5\n"))); 
			}}.eval(context, currMatch.eval()));
		}}).eval();
	} catch (Throwable __t) {
		throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineBodies", __t);
	}}

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Adapts the generic children array to invoke; only the first entry is read and
			// annotations are ignored.
			return PcombineBodies.invoke(originCtx,children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from [[[Metaterm]]] to [[Metaterm]].
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:combineBodies";
		}

	}
}
