/*
 * Implements the factsThreeToSilverList function as a node that can be decorated. It takes a list
 * of Facts, two element lists and two DatalogRepresentable dictionaries. invoke stores the
 * arguments unevaluated in a fresh node and decorates it with the caller's origin context. It then
 * reads the local attribute indexed by the outList constant lazily and passes it to PcatMaybes to
 * produce the result list. Factory binds the two dictionaries up front so the function can be
 * called through the generic NodeFactory interface, and its declared type is [Fact] -> [a] -> [b]
 * -> [Pair<a b>].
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.PcatMaybes;

public final class PfactsThreeToSilverList extends FunctionNode {

  /** Index of the {@code facts} child */
  public static final int i_facts = 0;
  /**
   * Holds the argument as passed, possibly as a thunk, until getChild_facts forces it.
   */
  private Object child_facts;
  /** Index of the {@code silverElemsSecond} child */
  public static final int i_silverElemsSecond = 1;
  private Object child_silverElemsSecond;
  /** Index of the {@code silverElemsThird} child */
  public static final int i_silverElemsThird = 2;
  private Object child_silverElemsThird;

  public final ConsCell getChild_facts() {
    // Forces the child with Util.demand and caches it; the value must be a ConsCell or the cast
    // throws.
    ConsCell undecorated = (ConsCell) Util.demand(child_facts);
    this.child_facts = undecorated;
    return undecorated;
  }
  public final ConsCell getChild_silverElemsSecond() {
    ConsCell undecorated = (ConsCell) Util.demand(child_silverElemsSecond);
    this.child_silverElemsSecond = undecorated;
    return undecorated;
  }
  public final ConsCell getChild_silverElemsThird() {
    ConsCell undecorated = (ConsCell) Util.demand(child_silverElemsThird);
    this.child_silverElemsThird = undecorated;
    return undecorated;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child; any index other than 0, 1 or 2 yields null.
    switch (index) {
      case 0: return this.getChild_facts();
      case 1: return this.getChild_silverElemsSecond();
      case 2: return this.getChild_silverElemsThird();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored argument without forcing it, so a lazy list stays lazy.
    switch (index) {
      case 0: return this.child_facts;
      case 1: return this.child_silverElemsSecond;
      case 2: return this.child_silverElemsThird;
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 3; }

  /**
   * These dictionaries are fixed at construction; Factory keeps the same pair so every call it
   * makes passes them through.
   */
  public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
  public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a1;

  // Constructor for function silver:compiler:extension:datalog:factsThreeToSilverList
  public PfactsThreeToSilverList(final CDatalogRepresentable datalogRepresentable0, final CDatalogRepresentable datalogRepresentable1, Object c_facts, Object c_silverElemsSecond, Object c_silverElemsThird) {
    
    
    this.child_facts = c_facts;
    
    this.child_silverElemsSecond = c_silverElemsSecond;
    
    this.child_silverElemsThird = c_silverElemsThird;
    
    this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable0;
    this.d_silver_compiler_extension_datalog_DatalogRepresentable_a1 = datalogRepresentable1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The count from Init sizes occurs_local and the local attribute tables, and getLocal and
   * getNameOfLocalAttr index into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factsThreeToSilverList;
  public static final String[] occurs_local = new String[num_local_attrs];

  public String getName() { return "silver:compiler:extension:datalog:factsThreeToSilverList"; }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * The tables are static and shared by all calls, with three child rows and one slot per local
   * attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static ConsCell invoke(final OriginContext originCtx, final CDatalogRepresentable datalogRepresentable0, final CDatalogRepresentable datalogRepresentable1, Object c_facts, Object c_silverElemsSecond, Object c_silverElemsThird) {
    try {
      // A new node is made and decorated on every call, so attributes evaluated in one call are
      // not reused by another.
      final DecoratedNode context = new PfactsThreeToSilverList(datalogRepresentable0, datalogRepresentable1, c_facts, c_silverElemsSecond, c_silverElemsThird).decorate(originCtx);

      // The outList local is passed lazily, so its equation runs only as far as PcatMaybes demands
      // it.
      return PcatMaybes.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_datalog_AbstractSyntax_sv_154_2_outList__ON__silver_compiler_extension_datalog_factsThreeToSilverList));
    } catch (Throwable t) {
      // Any Throwable, including one raised while forcing a lazy argument here, is rethrown as a
      // TraceException that names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:factsThreeToSilverList", t);
    }
  }

  /**
   * Binds the two dictionaries into a new Factory on each call.
   */
  public static final NodeFactory<ConsCell> getFactory(final CDatalogRepresentable datalogRepresentable0, final CDatalogRepresentable datalogRepresentable1) {
    return new Factory(datalogRepresentable0, datalogRepresentable1);
  }

  public static final class Factory extends NodeFactory<ConsCell> {
    
    public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a0;
    public final CDatalogRepresentable d_silver_compiler_extension_datalog_DatalogRepresentable_a1;

    public Factory(final CDatalogRepresentable datalogRepresentable0, final CDatalogRepresentable datalogRepresentable1) {
      this.d_silver_compiler_extension_datalog_DatalogRepresentable_a0 = datalogRepresentable0;
      this.d_silver_compiler_extension_datalog_DatalogRepresentable_a1 = datalogRepresentable1;
    }

    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children[0..2] as facts, silverElemsSecond and silverElemsThird; annotations is
      // ignored.
      return PfactsThreeToSilverList.invoke(originCtx, d_silver_compiler_extension_datalog_DatalogRepresentable_a0, d_silver_compiler_extension_datalog_DatalogRepresentable_a1, children[0], children[1], children[2]);
    }

        @Override
    public final AppTypeRep getType() {
      // facts::[Fact] -> silverElemsSecond::[a] -> silverElemsThird::[b] -> [silver:core:Pair<a b>]
      VarTypeRep typeVarA = new VarTypeRep();
      // Each call creates fresh type variables. The same a and b appear in the element types of
      // the input lists and in the result Pair, so the types of the two lists fix the types in the
      // output.
      VarTypeRep typeVarB = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))), new AppTypeRep(new BaseTypeRep("[]"), typeVarA)), new AppTypeRep(new BaseTypeRep("[]"), typeVarB)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVarA), typeVarB)));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:datalog:factsThreeToSilverList"; }
  }
}
