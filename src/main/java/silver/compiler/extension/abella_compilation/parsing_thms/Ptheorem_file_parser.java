/*
 * Wraps the theorem-file parser as a two-argument function node whose arguments are the text to
 * parse and the filename to report. The static invoke passes a new parser instance and both
 * arguments to Util.callCopperParser and returns the resulting NParseResult. The nested Factory
 * routes calls that arrive as a children array into that same method. Instances hold their
 * arguments lazily and force each one on first access through its getter.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NParseResult;

public final class Ptheorem_file_parser extends FunctionNode {
	/**
	 * Positions of the two arguments; getChild and getChildLazy use the same indices 0 and 1.
	 */
	public static final int i_stringToParse = 0;
	public static final int i_filenameToReport = 1;
	public static final Class<?>[] childTypes = {StringCatter.class, StringCatter.class};
	/**
	 * The local attribute tables below are static and sized from this count, so every instance
	 * shares them, and a key at or past it throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_theorem_file_parser;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, matching the two entries in childTypes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private	Object	child_stringToParse;
	private	Object	child_filenameToReport;
	public	Ptheorem_file_parser(final Object	c_stringToParse,
		final Object	c_filenameToReport) {
		super();
		this.child_stringToParse = c_stringToParse;
		this.child_filenameToReport = c_filenameToReport;
	}
	public final StringCatter	getChild_stringToParse() {
		// The forced value is stored back into the field, so later calls and getChildLazy see it
		// without evaluating again.
		child_stringToParse = Util.demand(child_stringToParse);
		return (StringCatter)child_stringToParse;
	}
	public final StringCatter	getChild_filenameToReport() {
		child_filenameToReport = Util.demand(child_filenameToReport);
		return (StringCatter)child_filenameToReport;
	}
	public	Object	getChild(final int index) {
		switch (index) {
		case 0: return getChild_stringToParse();
		case 1: return getChild_filenameToReport();
		// Any index other than 0 or 1 yields null instead of throwing.
		default: return null;
		}
	}
	public	Object	getChildLazy(final int index) {
		switch (index) {
		// Returns the field as it stands, which stays unforced until the matching getter has run.
		case 0: return child_stringToParse;
		case 1: return child_filenameToReport;
		default: return null;
		}
	}
	public final	int	getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public	Lazy	getLocal(final int key) {
		return localAttributes[key];
	}
	public final	int	getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final	String	getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public	String	getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:theorem_file_parser";
	}
	public static	NParseResult	invoke(final OriginContext	originCtx,final Object	c_stringToParse, final Object	c_filenameToReport) {
		try {
			return Util.callCopperParser(new silver.compiler.extension.abella_compilation.parsing_thms.Parser_silver_compiler_extension_abella_compilation_parsing_thms_theorem_file_parser(), c_stringToParse, c_filenameToReport);
		} catch (Throwable e) {
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:parsing_thms:theorem_file_parser", e);
		}
	}
	public static final	NodeFactory<? extends NParseResult>	factory = new Factory();
	public static final class Factory extends NodeFactory<NParseResult> {
		public Factory() { super(); }
		@Override
		public	NParseResult	invoke(final OriginContext	originCtx, final Object[] children, final Object [] namedNotApplicable) {
			// Only the first two positional children are passed on; named arguments are ignored.
			return Ptheorem_file_parser.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public	AppTypeRep	getType() {
			// A two-parameter function type applied in turn to String, String and its result,
			// ParseResult of TheoremFile_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremFile_c")));
		}
		@Override
		public	String	toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:theorem_file_parser";
		}
	}
}
