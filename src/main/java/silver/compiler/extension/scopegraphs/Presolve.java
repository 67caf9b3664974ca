/*
 * Resolves a query over a scope graph by depth-first search. The search walks edges whose labels
 * the regex can still accept, and takes the regex's derivative at each step. The current path is
 * kept as a shared list of scopes: a scope is added before its edges are explored and removed
 * afterwards, which cuts cycles. When an order on labels is given, the search stops early once
 * preferred results exist. The Java result list is turned into a cons list at the end.
 */
package silver.compiler.extension.scopegraphs;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

import java.util.ArrayList;
import java.util.List;

import silver.core.Pjust;

/**
 * The scopes reachable from s along paths whose labels match the regex r and whose datum satisfies
 * the predicate p. Given an order on labels (just o), only the most preferred results are kept:
 * the scope itself before any edge, and the edges of a label before those of a label ordered after
 * it. A path never enters a scope twice.
 */
public final class Presolve {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_p, final Object c_r, final Object c_o, final Object c_s) {
		try {
			final Object o = Util.demand(c_o);
			// Any value of o that is not a Pjust counts as no order. In that case every matching
			// scope reachable through any label is returned.
			final NodeFactory<?> order = o instanceof Pjust ? (NodeFactory<?>)Util.demand(((Pjust)o).getChild__G_0()) : null;
			final List<Object> out = resolve(originCtx, (NodeFactory<?>)Util.demand(c_p), (Decorable)Util.demand(c_r), order, (DecoratedNode)Util.demand(c_s), new ArrayList<DecoratedNode>());
			ConsCell result = ConsCell.nil;
			// Builds the cons list from the back, so the result keeps the order in which scopes
			// were found.
			for(int i = out.size() - 1; i >= 0; i--) result = new ConsCell(out.get(i), result);
			return result;
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:resolve", t);
		}
	}

	private static List<Object> resolve(final OriginContext originCtx, final NodeFactory<?> p, final Decorable r, final NodeFactory<?> order, final DecoratedNode s, final List<DecoratedNode> path) {
		final List<Object> found = new ArrayList<Object>();
		// A scope already on the current path is skipped, so cycles in the graph end with an empty
		// result instead of recursing forever.
		if(path.contains(s)) return found;
		final DecoratedNode rd = r.decorate(TopNode.singleton, (Lazy[])null);
		// s matches only if the regex can accept the empty path here and the predicate accepts s's
		// datum. The predicate runs only when the regex is nullable.
		if(((Boolean)rd.synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)).booleanValue()
			&& ((Boolean)p.invoke(originCtx, new Object[]{s.synthesized(Init.silver_compiler_extension_scopegraphs_datum__ON__silver_compiler_extension_scopegraphs_Scope)}, null)).booleanValue()) {
			found.add(s);
			// With an order, a matching scope beats every path that leaves it, so its edges are
			// not explored at all.
			if(order != null) return found;
		}
		final List<DecoratedNode> labels = new ArrayList<DecoratedNode>();
		// Labels that can begin a match are collected without repeats, compared by name. When two
		// labels share a name, the first one listed is kept.
		for(ConsCell ls = (ConsCell)rd.synthesized(Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex); !ls.nil(); ls = ls.tail()) {
			final DecoratedNode l = ((Decorable)Util.demand(ls.head())).decorate(TopNode.singleton, (Lazy[])null);
			final String name = l.synthesized(Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label).toString();
			boolean seen = false;
			for(final DecoratedNode m : labels) seen |= m.synthesized(Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label).toString().equals(name);
			if(!seen) labels.add(l);
		}
		// order is used as a comparator, so a negative result puts its first label earlier. After
		// sorting, the most preferred labels come first.
		if(order != null) labels.sort((a, b) -> ((Integer)order.invoke(originCtx, new Object[]{a.getNode(), b.getNode()}, null)).intValue());
		// s goes on the path only for the duration of its edge walk. It is removed afterwards, so
		// other branches may still reach it.
		path.add(s);
		List<Object> best = new ArrayList<Object>();
		DecoratedNode bestLabel = null;
		for(final DecoratedNode l : labels) {
			// The walk stops at the first label ordered strictly after the previous label,
			// provided results already exist. Labels the order ranks equal keep adding to best.
			// For example, with labels sorted [VAR, LEX] and order(VAR, LEX) < 0, results found
			// through VAR mean LEX edges are never followed.
			if(order != null && bestLabel != null && !best.isEmpty() && ((Integer)order.invoke(originCtx, new Object[]{bestLabel.getNode(), l.getNode()}, null)).intValue() < 0) break;
			// The remaining regex after l is its derivative by l, simplified before it is used for
			// the target scopes.
			final Decorable next = (Decorable)((NodeFactory<?>)rd.synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[]{l.getNode()}, null);
			final Decorable simple = (Decorable)next.decorate(TopNode.singleton, (Lazy[])null).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
			// l's demand function lists the scopes that s reaches by an l edge, and each one is
			// resolved recursively with the shared path.
			for(ConsCell es = (ConsCell)((NodeFactory<?>)l.synthesized(Init.silver_compiler_extension_scopegraphs_demand__ON__silver_compiler_extension_scopegraphs_Label)).invoke(originCtx, new Object[]{s}, null); !es.nil(); es = es.tail()) {
				best.addAll(resolve(originCtx, p, simple, order, (DecoratedNode)Util.demand(es.head()), path));
			}
			bestLabel = l;
		}
		// Removes s, the entry added above, so the path matches what it was on entry.
		path.remove(path.size() - 1);
		found.addAll(best);
		return found;
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Presolve.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep l = new common.VarTypeRep();
			final common.TypeRep label = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), l);
			final common.TypeRep scope = new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"));
			// Curried type (Datum -> Boolean) -> Regex<l> -> Maybe<(Label<l>, Label<l>) ->
			// Integer> -> Decorated Scope -> [Decorated Scope]. A single fresh type variable l is
			// shared by the regex and both label positions.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]),
				new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new common.BaseTypeRep("Boolean"))),
				new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), l)),
				new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), label), label), new common.BaseTypeRep("Integer")))),
				scope), new common.AppTypeRep(new common.BaseTypeRep("[]"), scope));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:resolve";
		}
	}
}
