/*
 * Parses the text with the AST parser, then checks two kinds of failure in turn: a parse failure
 * returns Left of the parse errors, and a tree carrying error messages returns Left of those
 * messages joined by messagesToString. Only when both checks pass does it return Right of the
 * tree's ast attribute.
 */
package silver.reflect;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NParseResult;

/**
 * Reads the text form of an AST, as serialize writes it: right of the AST, or left of why the text
 * can't be read.
 */
public final class PdeserializeAST {
	public static silver.core.NEither invoke(final OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			// The text is parsed first and the file name second, and the file name appears in
			// every location and error message the parser produces.
			final NParseResult result = (NParseResult) Util.callCopperParser(new silver.reflect.concretesyntax.Parser_silver_reflect_concretesyntax_parseAST(), c_text, c_fileName);
			final DecoratedNode parsed = result.decorate(originCtx);
			// parseSuccess is checked before parseTree is read, so the tree is never decorated for
			// failed input.
			if (!((Boolean) parsed.synthesized(silver.core.Init.silver_core_parseSuccess__ON__silver_core_ParseResult)).booleanValue()) {
				return new silver.core.Pleft(parsed.synthesized(silver.core.Init.silver_core_parseErrors__ON__silver_core_ParseResult));
			}
			final DecoratedNode tree = ((silver.reflect.concretesyntax.NAST_c) parsed.synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult)).decorate(originCtx);
			// Even text that parses can carry semantic errors on the concrete tree, and those are
			// checked here.
			final ConsCell errors = (ConsCell) tree.synthesized(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
			// An empty error list means success; any message, even one, produces Left.
			if (!errors.nil()) {
				return new silver.core.Pleft(silver.langutil.PmessagesToString.invoke(originCtx, errors));
			}
			// The ast attribute is read only after both checks have passed.
			return new silver.core.Pright(tree.synthesized(silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:reflect:deserializeAST", t);
		}
	}
	public static final NodeFactory<silver.core.NEither> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NEither> {
		@Override
		public final silver.core.NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdeserializeAST.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Describes a function from two Strings, the file name and the text, to Either String
			// AST.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")));
		}
		@Override
		public final String toString() {
			return "silver:reflect:deserializeAST";
		}
	}
}
