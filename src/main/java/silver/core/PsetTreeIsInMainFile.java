/*
 * Builds an IO action that, once run, records in a weak, synchronized map whether a tree belongs
 * to the main file, then passes the IO token through and yields unit. Calling invoke records
 * nothing; the write happens only when the action runs with a token.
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
 * Marks a tree as standing, or not, in the file being edited.
 */
public final class PsetTreeIsInMainFile {
	public static NIO invoke(final OriginContext originCtx, final Object b, final Object tree) {
		try {
			return PstateIO.of("silver:core:setTreeIsInMainFile", token -> {
				// Demanding the token first forces the earlier actions in the chain, so this write
				// comes after them.
				Util.demand(token);
				inMainFile.put(Util.demand(tree), (Boolean)Util.demand(b));
				return new Pioval(false, token, new Punit(false));
			});
		} catch (final Throwable t) {
			// Errors thrown inside the lambda surface when the action runs, outside this try.
			throw new TraceException("Error while evaluating function silver:core:setTreeIsInMainFile", t);
		}
	}

	/**
	 * Weak keys let an entry go once its tree is otherwise unreachable; lookups use the tree's
	 * equals and hashCode.
	 */
	private static final java.util.Map<Object, Boolean> inMainFile = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<Object, Boolean>());

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsetTreeIsInMainFile.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			return "silver:core:setTreeIsInMainFile";
		}
	}
}
