/*
 * Builds the opening Markdown of one declaration's documentation page from three strings, and
 * Factory exposes it as a function of three String arguments.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The start of the documentation of a declaration: a heading with its name and grammar, and its signature.
 */
public final class PmakeStub {
	/**
	 * For example, forName "foo", grammarName "a:b" and docUnparse "x" give "## `foo`", then a
	 * blank line, then "In grammar `a:b`:", then a fenced silver block containing x. The arguments
	 * are demanded in the order forName, grammarName, docUnparse.
	 */
	public static common.StringCatter invoke(final OriginContext originCtx, final Object forName, final Object docUnparse, final Object grammarName) {
		try {
			// A heading naming the declaration and its grammar, and its signature as code of the language.
			return new common.StringCatter("## `" + common.Util.demand(forName) + "`\n\nIn grammar `" + common.Util.demand(grammarName) + "`:\n\n```silver\n" + common.Util.demand(docUnparse) + "\n```");
		} catch (final Throwable __t) {
			// Any failure in demanding an argument is rethrown wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:makeStub", __t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The positional order here is forName, docUnparse, grammarName, which differs from
			// the order in which they appear in the output.
			return PmakeStub.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:makeStub";
		}
	}
}
