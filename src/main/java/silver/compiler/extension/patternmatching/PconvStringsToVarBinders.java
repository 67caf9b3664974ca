/*
 * Turns a list of names into a right-nested chain of variable binders that keeps the input order.
 * The chain ends in a single binder, with a comma terminal between consecutive binders; an empty
 * list gives the nil binder. All binders and commas share one location: the parsed origin's
 * location when there is one, a bogus location otherwise. Any failure is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Variable binders for a list of names, in order.
 */
public final class PconvStringsToVarBinders {
	public static silver.compiler.modification.primitivepattern.NVarBinders invoke(final OriginContext originCtx, final Object names) {
		try {
			// One variable binder per name, in order.
			final java.util.ArrayList<Object> all = new java.util.ArrayList<Object>();
			// The cons list is copied into an ArrayList so the chain can be built from the back.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(names); !l.nil(); l = l.tail())
				all.add(l.head());
			final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			// Checked only after the location is computed, so even the empty case evaluates it.
			if (all.isEmpty())
				return new silver.compiler.modification.primitivepattern.PnilVarBinder(originCtx.makeNewConstructionOrigin(true), false);
			// The last name becomes the innermost single binder. For names a, b, c this gives
			// one(c), then cons(b, ",", one(c)), then cons(a, ",", cons(b, ",", one(c))).
			silver.compiler.modification.primitivepattern.NVarBinders result = new silver.compiler.modification.primitivepattern.PoneVarBinder(originCtx.makeNewConstructionOrigin(true), false, binder(originCtx, all.get(all.size() - 1), loc));
			for (int i = all.size() - 2; i >= 0; i--)
				result = new silver.compiler.modification.primitivepattern.PconsVarBinder(originCtx.makeNewConstructionOrigin(true), false, binder(originCtx, all.get(i), loc), new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), loc), result);
			return result;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:convStringsToVarBinders", __t);
		}
	}

	private static silver.compiler.modification.primitivepattern.NVarBinder binder(final OriginContext originCtx, final Object name, final silver.core.NLocation loc) {
		// Each name becomes a Name at the shared location, wrapped in a variable binder with its
		// own construction origin.
		return new silver.compiler.modification.primitivepattern.PvarVarBinder(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeName.invoke(originCtx, name, loc));
	}

	public static final NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.modification.primitivepattern.NVarBinders> {
		@Override
		public final silver.compiler.modification.primitivepattern.NVarBinders invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PconvStringsToVarBinders.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:convStringsToVarBinders";
		}
	}
}
