/*
 * Provides a one-argument string function that returns its input in upper case, computed directly
 * in invoke without decorating a node; Factory lets it be applied through an argument array.
 */
package silver.compiler.extension.datalog;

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

public final class PtoUpperCase extends FunctionNode {
  /**
   * Position of the single string argument.
   */
  public static final int i_str = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_toUpperCase;
  public static final String[] occurs_local = new String[PtoUpperCase.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PtoUpperCase.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtoUpperCase.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PtoUpperCase.num_local_attrs];
  private Object child_str;


  
	public PtoUpperCase(final Object c_str) {
		super();
		this.child_str = c_str;
	}

  /**
   * Forces the argument and caches it in place of the thunk; getChild uses this for index 0 and
   * returns null for other indices.
   */
  public final StringCatter getChild_str() {
    StringCatter undecorating_str = (StringCatter) Util.demand(this.child_str);
    this.child_str = undecorating_str;
    return undecorating_str;
  }

  public Object getChild(final int index) {
    switch ((index)) {
      case 0:
      return this.getChild_str();
      default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch ((index)) {
      case 0:
      return child_str;
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtoUpperCase.localInheritedAttributes[key] ;
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtoUpperCase.childInheritedAttributes[key] ;
  }
  @Override
  public Lazy getLocal(final int key) {
    return PtoUpperCase.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PtoUpperCase.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtoUpperCase.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:datalog:toUpperCase";
  }

  

  
  /**
   * Forces the argument, converts it to a Java String and upper-cases it with the JVM's default
   * locale, so "abc" gives "ABC"; any failure is rethrown naming this function.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_str) {
    try {
      return new StringCatter(((StringCatter)Util.demand(c_str)).toString().toUpperCase());
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:toUpperCase", t);
    }
  }

  

  

  public final static NodeFactory<StringCatter> factory = new Factory();

  public final static class Factory extends NodeFactory<StringCatter> {
    
    public Factory() { super(); }

    /**
     * Passes children[0] as the string; the origin context is forwarded and the named-argument
     * array ignored.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PtoUpperCase.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Reports the function type String -> String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:extension:datalog:toUpperCase";
    }
  }
}
