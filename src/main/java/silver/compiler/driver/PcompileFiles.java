/*
 * Turns a list of file names into one IO action that reads each file under a directory, parses it,
 * and splits the outcomes into parsed trees and parse errors. A per-file function builds an IO
 * that reads the file and maps the parser over its text, first reducing Markdown files to their
 * code. traverseA sequences these actions in list order. A final map then walks the collected
 * results once, so both output lists keep the order of the input files.
 */
package silver.compiler.driver;

/**
 * Reads and parses the given files of the grammar in location: the trees of the files that parsed, and the errors of those that did not.
 */
public final class PcompileFiles {
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_svParser, final Object c_location, final Object c_files) {
		try {
			// The location is a plain prefix: paths are dir + file with no separator added, so
			// location must already end with one, e.g. "grammars/a/" and "A.sv" give
			// "grammars/a/A.sv".
			final String dir = common.Util.demand(c_location).toString();
			// traverseA in the IO applicative runs the per-file action for each name and gathers
			// the results into one IO of a list, in the same order as c_files.
			final Object results = silver.core.PtraverseA.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.NodeFactory<Object>() {
				public final Object invoke(final common.OriginContext originCtx, final Object[] fileArgs, final Object[] namedArgs) {
					final String file = common.Util.demandIndex(fileArgs, 0).toString();
					// The parse step is mapped over the contents that readFile yields, so the
					// parser sees the file's text, never its name alone.
					return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<Object>() {
						public final Object invoke(final common.OriginContext originCtx, final Object[] textArgs, final Object[] namedArgs) {
							// Literate files (.md) are compiled from their code blocks.
							final Object text = file.endsWith(".md") ? PextractSilverCodeBlocks.invoke(originCtx, new common.StringCatter(file), textArgs[0]) : textArgs[0];
							// The parser gets the text and the full path dir + file as its file
							// name, so trees and errors point at the path under location; the
							// Markdown extraction above gets only the bare name.
							return ((common.NodeFactory<?>) common.Util.demand(c_svParser)).invoke(originCtx, new Object[] {text, new common.StringCatter(dir + file)}, null);
						}
						public final common.TypeRep getType() {
							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")));
						}
						public final String toString() {
							return "lambda in silver:compiler:driver:compileFiles";
						}
					}, new silver.core.PreadFile(new common.StringCatter(dir + file))}, null);
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File"))));
				}
				public final String toString() {
					return "lambda in silver:compiler:driver:compileFiles";
				}
			}, c_files);
			return (silver.core.NIO) new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<Object>() {
				public final Object invoke(final common.OriginContext originCtx, final Object[] resultArgs, final Object[] namedArgs) {
					final java.util.ArrayList<Object> trees = new java.util.ArrayList<Object>();
					final java.util.ArrayList<Object> errors = new java.util.ArrayList<Object>();
					// Each element of the result list is forced and lands in exactly one of the
					// two lists.
					for (common.ConsCell l = (common.ConsCell) common.Util.demandIndex(resultArgs, 0); !l.nil(); l = l.tail()) {
						final Object r = common.Util.demand(l.head());
						// A failed parse contributes only its ParseError; anything else counts as
						// a success, is decorated at the top with no inherited attributes, and its
						// parseTree attribute is read as the File tree.
						if (r instanceof silver.core.PparseFailed) {
							errors.add(((silver.core.PparseFailed) r).getChild_parseError());
						} else {
							trees.add(((common.Decorable) r).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_parseTree__ON__silver_core_ParseResult));
						}
					}
					// Example: for files [A.sv, B.sv, C.sv] where only B fails, the pair is
					// ([treeA, treeC], [errorB]); an empty file list gives two empty lists.
					return new silver.core.Ppair(false, silver.compiler.driver.util.PfromArgsAndEnv.toList(trees), silver.compiler.driver.util.PfromArgsAndEnv.toList(errors));
				}
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
				}
				public final String toString() {
					return "lambda in silver:compiler:driver:compileFiles";
				}
			}, results}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:compileFiles", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		/**
		 * Children are positional: parser, location, file list, the order invoke expects.
		 */
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcompileFiles.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")))));
		}
		public final String toString() { return "silver:compiler:driver:compileFiles"; }
	}
}
