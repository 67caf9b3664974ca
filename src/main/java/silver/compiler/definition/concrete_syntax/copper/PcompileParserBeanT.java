/*
 * Serves as the entry point for compiling a ParserBean into a parser class. It takes nine
 * arguments, from the parser spec through to the IO token, and passes seven of them unchanged to
 * PcompileParserBeanRaw. It returns that call's IOVal of Integer. Any error from the call is
 * wrapped in a TraceException naming this function. The Factory maps a children array, in
 * declaration order, onto these parameters.
 */
package silver.compiler.definition.concrete_syntax.copper;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Builds the parser for parser into the class parserName of packageName, written to outFile; runMDA and xmlDump are not handed on, as the compile through common.CopperUtil takes no such options.
 */
public final class PcompileParserBeanT {
	/**
	 * Parameter order matters because the Factory and getType both follow it. Counting from 1, the
	 * Booleans sit at positions 4, 6 and 8 (runMDA, dumpHtml, xmlDump), and the IO token is ninth.
	 */
	public static silver.core.NIOVal invoke(final OriginContext originCtx, final Object c_parser, final Object c_packageName, final Object c_parserName, final Object c_runMDA, final Object c_outFile, final Object c_dumpHtml, final Object c_dumpHtmlTo, final Object c_xmlDump, final Object c_io) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return PcompileParserBeanRaw.invoke(originCtx, c_parser, c_packageName, c_parserName, c_outFile, c_dumpHtml, c_dumpHtmlTo, c_io);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:copper:compileParserBeanT", t);
		}
	}
	public static final NodeFactory<silver.core.NIOVal> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NIOVal> {
		public final silver.core.NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[3] and children[7] reach invoke but go no further than its parameter list.
			return PcompileParserBeanT.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		/**
		 * The curried type reads ParserBean, String, String, Boolean, String, Boolean, String,
		 * Boolean, IOToken, returning IOVal of Integer. Each argument wraps the previous
		 * AppTypeRep, starting from a FunctionTypeRep of arity 9.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:copper:ParserBean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("Integer"))); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:copper:compileParserBeanT"; }
	}
}
