/*
 * Conses one tab-joined line onto an accumulator list of strings, taking the line from the params
 * attribute of a Fact. invoke wraps both arguments in a fresh node and decorates it, so the Fact
 * is decorated as child 0 before params is read. The new head stays an unevaluated thunk, and the
 * accumulator is passed on unforced, until a consumer demands them.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.core.Pcons;
import silver.core.Pimplode;

public final class PfoldFact extends FunctionNode  {
  public static final int i_inp = 0;
  private Object child_inp;
  public final NFact getChild_inp() {
    // Forces the Fact and caches it back into the field, so later calls, and getChildLazy, see the
    // evaluated value instead of re-running the thunk.
    NFact tmp = (NFact)common.Util.demand(child_inp);
    child_inp = tmp;
    return tmp;
  }
  public static final int i_accum = 1;
  private Object child_accum;
  public final ConsCell getChild_accum() {
    ConsCell tmp = (ConsCell)common.Util.demand(child_accum);
    child_accum = tmp;
    return tmp;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_inp();
      case 1: return getChild_accum();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_inp;
      case 1: return child_accum;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_foldFact;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Child 0 is the only nonterminal that gets decorated, so only it gets a slot array sized to
    // Fact's inherited attributes; child 1's entry stays null.
    childInheritedAttributes[0] = new Lazy[NFact.num_inh_attrs];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:datalog:foldFact"; }

  public PfoldFact(final Object c_inp, final Object c_accum) {
    super();
    this.child_inp = c_inp;
    this.child_accum = c_accum;
  }
  public static ConsCell invoke(final OriginContext originCtx, final Object c_inp, final Object c_accum) {
    try {
      final common.DecoratedNode context = (new PfoldFact(c_inp, c_accum)).decorate(originCtx);
      return (ConsCell)(Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // Example: a params list of ["a", "b"] gives the head "a\tb", which is consed in front
          // of whatever accum holds.
          return Pimplode.invoke(originCtx, new StringCatter("\t"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact));
        }
      })
      , context.childAsIsLazy(1)));
    } catch (final Throwable t) {
      // Wraps failures with this function's name; errors raised later, when the head thunk is
      // finally forced, happen outside this try and are not wrapped here.
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:foldFact", t);
    }
  }

  public final static class Factory extends NodeFactory<ConsCell> {
    
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PfoldFact.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Encodes Fact -> [String] -> [String] as a two-argument function type applied to each
     * parameter in turn, then to the result.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:datalog:Fact")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
    public final String toString() { return "silver:compiler:extension:datalog:foldFact"; }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();
}
