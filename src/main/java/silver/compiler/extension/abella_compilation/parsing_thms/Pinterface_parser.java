/*
 * Wraps a generated Copper parser as a two-argument function. invoke creates a fresh parser
 * instance on each call, hands it the text and the filename to report, and returns a ParseResult
 * of Interface_c. The node class keeps both arguments lazily for the generic function-node
 * machinery, and the static factory lets the function be called from a positional argument array.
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

public final class Pinterface_parser extends FunctionNode {

  /**
   * Argument indices: the text to parse is 0 and the filename shown in results is 1.
   */
  public static final int i_stringToParse = 0;
  public static final int i_filenameToReport = 1;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_interface_parser;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each argument field holds either a pending computation or, after its getter runs, the forced
   * string.
   */
  private Object child_stringToParse;
  private Object child_filenameToReport;

  public Pinterface_parser(Object c_stringToParse, Object c_filenameToReport) {
    super();
    this.child_stringToParse = c_stringToParse;
    this.child_filenameToReport = c_filenameToReport;
  }

  /**
   * Forces the argument and caches it in the field. The cast throws ClassCastException if the
   * value is not a StringCatter.
   */
  public final StringCatter getChild_stringToParse() {
    StringCatter result = (StringCatter) Util.demand(child_stringToParse);
    child_stringToParse = result;
    return result;
  }

  public final StringCatter getChild_filenameToReport() {
    StringCatter result = (StringCatter) Util.demand(child_filenameToReport);
    child_filenameToReport = result;
    return result;
  }

  /**
   * Forcing access by index, which returns null for any index other than 0 or 1.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_stringToParse: return this.getChild_stringToParse();
      case i_filenameToReport: return this.getChild_filenameToReport();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i_stringToParse: return child_stringToParse;
      case i_filenameToReport: return child_filenameToReport;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  } 

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  } 

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:interface_parser";
  }

  /**
   * Creates a new parser object on every call, so no parser state carries over between parses.
   * Both arguments are handed on exactly as received. Any Throwable, including errors, is wrapped
   * in a TraceException naming this function.
   */
  public static NParseResult invoke(final OriginContext originCtx, Object c_stringToParse, Object c_filenameToReport) {
    try {return (NParseResult)Util.callCopperParser(new Parser_silver_compiler_extension_abella_compilation_parsing_thms_interface_parser(), c_stringToParse, c_filenameToReport);
    } catch(final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:parsing_thms:interface_parser", t); }
  }

  public static final NodeFactory<NParseResult> factory = new Factory();

  public static final class Factory extends NodeFactory<NParseResult> {
    /**
     * Positional adapter: children[0] is the text and children[1] is the filename, and the third
     * array is not read.
     */
    public final NParseResult invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pinterface_parser.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Function type String -> String -> ParseResult of Interface_c, taking the text and then the
      // filename.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Interface_c")));
    }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:interface_parser"; }

  }

}
