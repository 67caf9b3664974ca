/*
 * Runs the svParse function: invoke builds a new parser object on every call and hands it, with
 * the two possibly lazy String arguments, to Util.callCopperParser, returning the ParseResult it
 * produces. Any Throwable from that call is rethrown as a TraceException that names the function
 * and keeps the cause attached. The node methods store the two children as given and cast each to
 * StringCatter the first time it is read. Factory lets callers apply the function through
 * positional argument arrays.
 */
package silver.compiler.composed.Default;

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

public final class PsvParse extends FunctionNode {

	public static final int i_stringToParse = 0;
	public static final int i_filenameToReport = 1;
	/**
	 * Every per-local array below is sized by this count, so any index passed to getLocal,
	 * isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_composed_Default_svParse;
	public static final String[] occurs_local = new String [PsvParse.num_local_attrs];
	/**
	 * One slot per child, indexed by i_stringToParse and i_filenameToReport; this file fills
	 * neither slot.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean [PsvParse.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy [PsvParse.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy [PsvParse.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [PsvParse.num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int [PsvParse.num_local_attrs];
	private Object child_stringToParse;
	private Object child_filenameToReport;
	public PsvParse(final Object c_stringToParse, final Object c_filenameToReport) {
		super();
		this.child_stringToParse = c_stringToParse;
		this.child_filenameToReport = c_filenameToReport;
		
	}
	
	// Pull the real children out, and overwrite with a smaller closure
	public final StringCatter getChild_stringToParse() {
		// Demands the stored value and writes the StringCatter back, so later calls pass the
		// already evaluated object to Util.demand instead of the original lazy value; the cast
		// throws ClassCastException if the value is not a StringCatter.
		StringCatter result = (StringCatter) Util.demand(child_stringToParse);
		this.child_stringToParse = result;
		return result;
	}
	
	public final StringCatter getChild_filenameToReport() {
		StringCatter result = (StringCatter) Util.demand(child_filenameToReport);
		this.child_filenameToReport = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		// Every branch returns false, so neither String child is decorated, and out-of-range
		// indexes give false as well.
		switch (i) {
			case i_stringToParse: return false;
			case i_filenameToReport: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		// Indexes 0 and 1 go through the forcing getters; any other index gives null rather than
		// throwing.
		switch (i) {
			case i_stringToParse: return getChild_stringToParse();
			case i_filenameToReport: return getChild_filenameToReport();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the field as it is stored: the unforced value until the matching getter has
			// run once, and the StringCatter after that.
			case i_stringToParse: return child_stringToParse;
			case i_filenameToReport: return child_filenameToReport;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PsvParse.localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return PsvParse.childInheritedAttributes[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return PsvParse.localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return PsvParse.localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return PsvParse.localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PsvParse.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return PsvParse.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:composed:Default:svParse";
	}
	
	/**
	 * originCtx is not used here.
	 */
	public static NParseResult invoke(final OriginContext originCtx, final Object c_stringToParse, final Object c_filenameToReport) {
		try {
			return Util.callCopperParser(new Parser_silver_compiler_composed_Default_svParse(), c_stringToParse, c_filenameToReport);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:composed:Default:svParse", t);
		}
	}
	
	public static final NodeFactory<NParseResult> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// Positional adapter: c[0] is the text to parse and c[1] the filename to report; a is
			// ignored, and an array shorter than two throws ArrayIndexOutOfBoundsException.
			return PsvParse.invoke(originCtx, c[0], c[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: the two-argument function constructor applied to String and then
			// String, with the result ParseResult applied to File, that is String -> String ->
			// ParseResult<File>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:File")));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:composed:Default:svParse";
		}
	}
}
