/*
 * Turns a documentation comment token into a DclComment tree. As the code stands, every call
 * yields an error DclComment that holds the comment's raw text and an unknown parse error naming
 * the source file. Factory exposes the function with the argument types decorated CmdArgs and
 * DocComment_t.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The parsed form of a documentation comment. A stand-in: the parser of documentation comments is
 * made by the outside parser generator, which is not part of this build, so every comment comes
 * back as a parse failure that names its file.
 */
public final class PparseComment {
	public static silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object config, final Object comment) {
		try {
			// The parser of documentation comments is made by the outside parser generator, which
			// is not part of this build, so every comment comes back as a parse failure that
			// names its file.
			final TDocComment_t c = (TDocComment_t) common.Util.demand(comment);
			// The file name is obtained by decorating the token's location at the top node, with
			// no inherited attributes, and reading the Location filename attribute from the
			// result.
			final common.StringCatter file = c.location.decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
			// The error node gets a fresh construction origin and the token's lexeme. The file
			// name is appended to the error message and is also passed separately as the second
			// argument.
			return new silver.compiler.extension.doc.core.doclang.PerrorDclComment(originCtx.makeNewConstructionOrigin(true), false, c.lexeme,
				new silver.core.PunknownParseError(new common.StringCatter("No parser for documentation comments in this build: " + file), file));
		} catch (final Throwable __t) {
			// A comment argument that is not a DocComment_t fails the cast above and is reported
			// here under this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:parseComment", __t);
		}
	}

	public static final NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.doc.core.doclang.NDclComment> {
		@Override
		public final silver.compiler.extension.doc.core.doclang.NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the configuration and children[1] is the comment token.
			return PparseComment.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The first parameter type is a decorated CmdArgs, not a bare one.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:parseComment";
		}
	}
}
