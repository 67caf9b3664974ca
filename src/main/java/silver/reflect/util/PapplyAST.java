/*
 * Reifies the function AST at an open type, then reads the function's parameter types off its type
 * representation. It reifies each supplied positional and named argument to its parameter's type.
 * When no positional argument is left out it calls the function directly; otherwise it partially
 * applies it. Reportable problems come back as a Pleft message and the reflected result as a
 * Pright; any other throwable is wrapped in a TraceException.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverException;
import common.exceptions.TraceException;
import java.util.ArrayList;

/**
 * Applies the function that an AST stands for to the values that argument ASTs stand for, each
 * reified to the type of its parameter; a left-out argument is left open. The result is reflected
 * back to an AST, or the reason it cannot be built.
 */
public final class PapplyAST {
	public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_fn, final Object c_args, final Object c_namedArgs) {
		try {
			// With no origin context the rules are null; the same rules go to every reify and
			// reflect call below.
			final ConsCell rules = originCtx != null ? originCtx.rulesAsSilverList() : null;
			final Object f;
			try {
				// A fresh VarTypeRep lets the function AST reify at whatever type it has; the
				// instanceof check below then rejects non-functions.
				f = Reflection.reify(rules, new VarTypeRep(), (silver.core.NAST) Util.demand(c_fn));
			} catch (final SilverException e) {
				return new silver.core.Pleft(new StringCatter("Error reifying the function: " + e.getMessage()));
			}
			if (!(f instanceof NodeFactory)) {
				return new silver.core.Pleft(new StringCatter("Can't apply a value that is not a function"));
			}
			final NodeFactory<?> fn = (NodeFactory<?>) f;
			final ArrayList<TypeRep> types = new ArrayList<TypeRep>();
			TypeRep t = fn.getType();
			// Peels AppTypeRep layers from the outside in, inserting each at index 0, so types
			// ends in order: positional params, then named, then result. Example for Pchar's type
			// App(App(Fn(1), String), Regex): first Regex gives [Regex], then String gives
			// [String, Regex].
			while (t instanceof AppTypeRep) {
				types.add(0, ((AppTypeRep) t).argumentType);
				t = ((AppTypeRep) t).constructorType;
			}
			// Assumes the peeled chain ends in a FunctionTypeRep; a ClassCastException here
			// reaches the outer catch.
			final FunctionTypeRep ft = (FunctionTypeRep) t;
			final ArrayList<Object> given = new ArrayList<Object>();
			for (ConsCell c = (ConsCell) Util.demand(c_args); !c.nil(); c = c.tail()) {
				given.add(Util.demand(c.head()));
			}
			// Every positional parameter needs a list entry, present or left out; a wrong count is
			// reported as Pleft, not thrown.
			if (given.size() != ft.params) {
				return new silver.core.Pleft(new StringCatter("Expected " + ft.params + " argument(s), but got " + given.size()));
			}
			final Object[] args = new Object[ft.params];
			final ArrayList<Integer> missing = new ArrayList<Integer>();
			for (int i = 0; i < ft.params; i++) {
				// Any entry other than Pjust is a left-out argument: its index is recorded and
				// args[i] stays null.
				if (given.get(i) instanceof silver.core.Pjust) {
					try {
						args[i] = Reflection.reify(rules, types.get(i), (silver.core.NAST) Util.demand(((silver.core.Pjust) given.get(i)).getChild__G_0()));
					} catch (final SilverException e) {
						return new silver.core.Pleft(new StringCatter("Error reifying argument " + (i + 1) + ": " + e.getMessage()));
					}
				} else {
					missing.add(i);
				}
			}
			final Object[] named = new Object[ft.namedParams.length];
			for (ConsCell c = (ConsCell) Util.demand(c_namedArgs); !c.nil(); c = c.tail()) {
				final silver.core.NPair p = (silver.core.NPair) Util.demand(c.head());
				final String name = Util.demand(p.getAnno_silver_core_fst()).toString();
				// The name's position j in namedParams selects both the named slot and its type at
				// types[params + j]. A repeated name overwrites the earlier value.
				final int j = java.util.Arrays.asList(ft.namedParams).indexOf(name);
				if (j < 0) {
					return new silver.core.Pleft(new StringCatter("Unknown named argument " + name));
				}
				final Object v = Util.demand(p.getAnno_silver_core_snd());
				if (!(v instanceof silver.core.Pjust)) {
					return new silver.core.Pleft(new StringCatter("Named argument " + name + " can't be left out"));
				}
				try {
					named[j] = Reflection.reify(rules, types.get(ft.params + j), (silver.core.NAST) Util.demand(((silver.core.Pjust) v).getChild__G_0()));
				} catch (final SilverException e) {
					return new silver.core.Pleft(new StringCatter("Error reifying named argument " + name + ": " + e.getMessage()));
				}
			}
			final Object result;
			// No gaps, so args and named go to a single full call.
			if (missing.isEmpty()) {
				result = fn.invoke(originCtx, args, named);
			} else {
				// Compacts the supplied positions. Example: params 3 with index 1 missing gives
				// indices [0, 2] and values [args[0], args[2]].
				final int[] indices = new int[ft.params - missing.size()];
				final Object[] values = new Object[indices.length];
				for (int i = 0, k = 0; i < ft.params; i++) {
					if (!missing.contains(i)) {
						indices[k] = i;
						values[k++] = args[i];
					}
				}
				// Unsupplied named slots are still null and are dropped; both filters walk named
				// in the same order, so namedIndices[k] pairs with namedValues[k].
				final int[] namedIndices = java.util.stream.IntStream.range(0, named.length).filter(j -> named[j] != null).toArray();
				final Object[] namedValues = java.util.Arrays.stream(named).filter(v -> v != null).toArray();
				result = fn.invokePartial(indices, values).invokeNamedPartial(null, namedIndices, namedValues);
			}
			return new silver.core.Pright(Reflection.reflect(rules, result));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:util:applyAST", t);
		}
	}
	public static final NodeFactory<silver.core.NEither> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NEither> {
		@Override
		public final silver.core.NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional children 0 to 2 are fn, args and namedArgs; the named array is not read.
			return PapplyAST.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			// AST, [Maybe AST], [Pair String (Maybe AST)] to Either String AST, nested the same
			// way invoke peels types.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:AST"))))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")));
		}
		@Override
		public final String toString() {
			return "silver:reflect:util:applyAST";
		}
	}
}
