/*
 * Connects strategies to ordinary values and supplies the child traversal that the combinators
 * share. invoke reflects a value to an AST and hands it to apply, which decorates the strategy
 * under TopNode with the term and reads its result. Any AST that comes back is reified to the
 * requested type. rewriteChildren takes an AST apart into child and annotation lists, applies
 * strategies to them through apply under the caller's context, and rebuilds the AST; lookup finds
 * per-annotation strategies by name.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import java.util.ArrayList;

import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NMaybe;
import silver.core.NNamedASTs;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Rewrites a term with a strategy: the term is reflected to an AST, the strategy applied to it, and
 * the AST it gives reified back to the type of the term; nothing where the strategy fails.
 */
public final class PrewriteWith {
	public static NMaybe invoke(final OriginContext originCtx, final TypeRep typeRep_a0, final Object c_s, final Object c_x) {
		try {
			// Without an origin context the rules list is null; the same rules are used both to
			// reflect and to reify.
			final ConsCell rules = originCtx != null ? originCtx.rulesAsSilverList() : null;
			final NMaybe result = apply(TopNode.singleton, (NStrategy) Util.demand(c_s), Reflection.reflect(rules, Util.demand(c_x)));
			if (result instanceof Pjust) {
				return new Pjust(false, Reflection.reify(rules, typeRep_a0, (NAST) Util.demand(((Pjust) result).getChild__G_0())));
			}
			return new Pnothing(false);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:rewrite:rewriteWith", t);
		}
	}

	/**
	 * The result of a strategy decorated, in parent, with the term it rewrites.
	 */
	public static NMaybe apply(final DecoratedNode parent, final NStrategy s, final Object term) {
		// Only the term slot is set; every other inherited slot of the strategy stays null.
		final Lazy[] inhs = new Lazy[NStrategy.num_inh_attrs];
		inhs[Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The term is demanded only when the strategy reads it.
				return Util.demand(term);
			}
		};
		return (NMaybe) s.decorate(parent, inhs).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
	}

	/**
	 * Modes for rewriteChildren, compared by value.
	 */
	public static final int ALL = 0, SOME = 1, ONE = 2;

	/**
	 * Applies a strategy to the children of a term (the children, then the values of the
	 * annotations, of a production; the elements of a list): with ALL to each, succeeding where
	 * each succeeds; with SOME to each, succeeding where one does (the others keep their child);
	 * with ONE to each in turn up to the first that succeeds. The result is the term with the
	 * rewritten children, or nothing. A term without children succeeds with ALL only.
	 */
	public static NMaybe rewriteChildren(final DecoratedNode parent, final NStrategy s, final NAST term, final int mode) {
		return rewriteChildren(parent, s, term, mode, null, null);
	}

	/**
	 * As rewriteChildren with ALL, each child with its own strategy: childStrategies in order, and
	 * the strategy named for an annotation in annoStrategies (an annotation without one is kept).
	 */
	public static NMaybe rewriteChildren(final DecoratedNode parent, final NStrategy s, final NAST term, final int mode, final ArrayList<Object> childStrategies, final ConsCell annoStrategies) {
		final ArrayList<Object> children = new ArrayList<Object>();
		final ArrayList<Object> annoNames = new ArrayList<Object>();
		final ArrayList<Object> annos = new ArrayList<Object>();
		NASTs list = null;
		// A nonterminal AST keeps its children list in child 1 and its named annotations in child
		// 2. Names and values go into parallel lists, so index i refers to the same annotation in
		// both.
		if (term instanceof silver.core.PnonterminalAST) {
			list = (NASTs) term.getChild(1);
			for (NNamedASTs a = (NNamedASTs) term.getChild(2); a instanceof silver.core.PconsNamedAST; a = (NNamedASTs) a.getChild(1)) {
				final Node named = (Node) a.getChild(0);
				annoNames.add(named.getChild(0));
				annos.add(named.getChild(1));
			}
		} else if (term instanceof silver.core.PlistAST) {
			list = (NASTs) term.getChild(0);
		}
		// A term that is neither a nonterminal nor a list AST leaves list null and all three lists
		// empty.
		for (NASTs c = list; c instanceof silver.core.PconsAST; c = (NASTs) c.getChild(1)) {
			children.add(c.getChild(0));
		}
		// With per-child strategies, a count that differs from the number of children fails at
		// once.
		if (childStrategies != null && childStrategies.size() != children.size()) {
			return new Pnothing(false);
		}
		boolean any = false;
		for (final ArrayList<Object> values : java.util.Arrays.asList(children, annos)) {
			// In ONE mode the loop condition stops the children pass and the annotation pass once
			// any is set. Example: children [a, b, c] where s fails on a and succeeds on b give
			// [a, b', c], and c is never tried.
			for (int i = 0; i < values.size() && !(mode == ONE && any); i++) {
				NStrategy strategy = s;
				if (childStrategies != null) {
					strategy = (NStrategy) Util.demand(values == children ? childStrategies.get(i) : lookup(annoStrategies, annoNames.get(i).toString()));
					if (strategy == null) {
						continue;
					}
				}
				final NMaybe r = apply(parent, strategy, values.get(i));
				if (r instanceof Pjust) {
					// The rewritten value replaces the old one in place; in SOME mode the values
					// that failed stay as they were.
					values.set(i, ((Pjust) r).getChild__G_0());
					any = true;
				} else if (mode == ALL) {
					return new Pnothing(false);
				}
			}
		}
		// Example: SOME or ONE on a term with no children and no annotations fails, while ALL
		// succeeds with the term unchanged.
		if (mode != ALL && !any) {
			return new Pnothing(false);
		}
		// Only terms that are neither nonterminal nor list ASTs get here with list null, and they
		// come back as they are.
		if (list == null) {
			return new Pjust(false, term);
		}
		Object asts = new silver.core.PnilAST();
		// Building from the last element keeps the order: [x, y] gives cons(x, cons(y, nil)).
		for (int i = children.size() - 1; i >= 0; i--) {
			asts = new silver.core.PconsAST(children.get(i), asts);
		}
		if (term instanceof silver.core.PlistAST) {
			return new Pjust(false, new silver.core.PlistAST(asts));
		}
		Object named = new silver.core.PnilNamedAST();
		for (int i = annos.size() - 1; i >= 0; i--) {
			named = new silver.core.PconsNamedAST(new silver.core.PnamedAST(annoNames.get(i), annos.get(i)), named);
		}
		// The production name in child 0 is carried over unchanged.
		return new Pjust(false, new silver.core.PnonterminalAST(term.getChild(0), asts, named));
	}

	/**
	 * The value paired with a name in a list of (name, value) pairs; null if there is none.
	 */
	public static Object lookup(final ConsCell pairs, final String name) {
		// Walks the pairs in order and returns the first match, so with duplicate names the
		// earlier pair wins; names are compared through toString.
		for (ConsCell c = pairs; !c.nil(); c = c.tail()) {
			final silver.core.NPair p = (silver.core.NPair) Util.demand(c.head());
			if (Util.demand(p.getAnno_silver_core_fst()).toString().equals(name)) {
				return Util.demand(p.getAnno_silver_core_snd());
			}
		}
		return null;
	}

	public static final NodeFactory<NMaybe> getFactory(final TypeRep typeRep_a0) {
		return new Factory(typeRep_a0);
	}
	public static final class Factory extends NodeFactory<NMaybe> {
		/**
		 * Captured so that invoke reifies to the caller's type.
		 */
		private final TypeRep typeRep_a0;
		public Factory(final TypeRep typeRep_a0) {
			this.typeRep_a0 = typeRep_a0;
		}
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrewriteWith.invoke(originCtx, typeRep_a0, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), typeRep_a0), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeRep_a0));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:rewriteWith";
		}
	}
}
