/*
 * Turns a Boolean into success or failure in any Alternative. The CAlternative dictionary supplies
 * pure through its Applicative superclass and empty through its Plus superclass. getFactory binds
 * one dictionary into a Factory, whose invoke passes it along with the single Boolean child.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * The unit value in an Alternative if b holds, else its empty value.
 */
public final class Pguard {
	public static Object invoke(final OriginContext originCtx, final CAlternative d_silver_core_Alternative_a0, final Object b) {
		try {
			// The ternary evaluates only the chosen branch. True builds a new Punit and applies
			// pure to it. False demands empty and never touches pure. If b is not a Boolean, or
			// either dictionary call fails, the error is rethrown as a TraceException naming
			// guard.
			return (Boolean)Util.demand(b)
				? Util.demand(d_silver_core_Alternative_a0.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] {new Punit(false)}, null))
				: Util.demand(d_silver_core_Alternative_a0.getSuper_silver_core_Plus().getMember_empty());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:guard", t);
		}
	}

	public static NodeFactory<Object> getFactory(final CAlternative d_silver_core_Alternative_a0) {
		return new Factory(d_silver_core_Alternative_a0);
	}

	public static final class Factory extends NodeFactory<Object> {
		private final CAlternative d_silver_core_Alternative_a0;

		public Factory(final CAlternative d_silver_core_Alternative_a0) {
			this.d_silver_core_Alternative_a0 = d_silver_core_Alternative_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pguard.invoke(originCtx, d_silver_core_Alternative_a0, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The container type is left as the bare type variable tv_f applied to Unit, so any
			// type constructor fits.
			final TypeRep tv_f = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new AppTypeRep(tv_f, new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:guard";
		}
	}
}
