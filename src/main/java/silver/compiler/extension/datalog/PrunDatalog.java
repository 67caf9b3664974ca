/*
 * Implements a function that takes input facts, a list of output names and a Datalog program text,
 * and returns an Either of a String or a list of name/fact-list pairs. invoke builds a node from
 * the three lazily held arguments, decorates it with the caller's origin context and reads its
 * local attribute result. That value is an IO action, which unsafeEvalIO runs on the spot so the
 * function can return a plain value. Factory exposes the same call through an argument array for
 * use as a function value.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.core.PunsafeEvalIO;

public final class PrunDatalog extends FunctionNode {
  /**
   * Child positions: 0 is the nested list of input facts, 1 the list of output names, 2 the
   * program text.
   */
  public static final int i_factsIn = 0;
  public static final int i_factsOut = 1;
  public static final int i_datalogInput = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_runDatalog;
  public static final String[] occurs_local = new String[PrunDatalog.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PrunDatalog.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrunDatalog.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PrunDatalog.num_local_attrs];
  /**
   * Each child field holds a thunk or its evaluated value; the getters below force it and cache
   * the result.
   */
  private Object child_factsIn;
  private Object child_factsOut;
  private Object child_datalogInput;


  
	public PrunDatalog(final Object c_factsIn, final Object c_factsOut, final Object c_datalogInput) {
		super();
		this.child_factsIn = c_factsIn;
		this.child_factsOut = c_factsOut;
		this.child_datalogInput = c_datalogInput;
	}
  

  /**
   * Forces the fact lists and caches them; a value that is not a list fails the cast.
   */
  public final ConsCell getChild_factsIn() {
    ConsCell undecorating_factsIn = (ConsCell) Util.demand(this.child_factsIn);
    this.child_factsIn = undecorating_factsIn;
    return undecorating_factsIn;
  }

  public final ConsCell getChild_factsOut() {
    ConsCell undecorating_factsOut = (ConsCell) Util.demand(this.child_factsOut);
    this.child_factsOut = undecorating_factsOut;
    return undecorating_factsOut;
  }

  public final StringCatter getChild_datalogInput() {
    StringCatter undecorating_datalogInput = (StringCatter) Util.demand(this.child_datalogInput);
    this.child_datalogInput = undecorating_datalogInput;
    return undecorating_datalogInput;
  }

  /**
   * Forces the requested child; indices outside 0..2 give null, as in getChildLazy.
   */
  public Object getChild(final int index) {
    switch ((index)) {
      case 0:
      return this.getChild_factsIn();
      case 1:
      return this.getChild_factsOut();
      case 2:
      return this.getChild_datalogInput();
      default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch ((index)) {
      case 0:
      return child_factsIn;
      case 1:
      return child_factsOut;
      case 2:
      return child_datalogInput;
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PrunDatalog.localInheritedAttributes[key] ;
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PrunDatalog.childInheritedAttributes[key] ;
  }
  @Override
  public Lazy getLocal(final int key) {
    return PrunDatalog.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PrunDatalog.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PrunDatalog.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:datalog:runDatalog";
  }

  

  
  /**
   * Decorates a fresh node so the result local can be reached, then hands unsafeEvalIO a thunk
   * that undecorates that local on demand. Any Throwable, including a failure inside the IO
   * action, is rethrown naming this function.
   */
  public static NEither invoke(final OriginContext originCtx, final Object c_factsIn, final Object c_factsOut, final Object c_datalogInput) {
    try {
      final DecoratedNode context = new PrunDatalog(c_factsIn, c_factsOut, c_datalogInput).decorate(originCtx);
      
      return (NEither)Util.uncheckedCast(PunsafeEvalIO.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_IO_sv_51_2_result__ON__silver_compiler_extension_datalog_runDatalog))));
    } catch (Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:runDatalog", t);
    }
  }

  

  

  public final static NodeFactory<NEither> factory = new Factory();

  public final static class Factory extends NodeFactory<NEither> {
    
    public Factory() { super(); }

    /**
     * Maps array positions 0, 1 and 2 to factsIn, factsOut and datalogInput; the named-argument
     * array is ignored.
     */
    public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PrunDatalog.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Reports [[Fact]] -> [String] -> String -> Either<String, [Pair<String, [Fact]>]>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))))));
    }
    public final String toString() {
      return "silver:compiler:extension:datalog:runDatalog";
    }
  }
}
