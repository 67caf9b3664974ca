/*
 * Implements runRandomGenT as a tree node whose two children are a random generator and an IO
 * token, and evaluates it by passing the demanded generator to the demanded token's runRandomGen.
 * The typed getters demand each child and cache the result in its field, while getChildLazy
 * returns whatever is stored. The static invoke does the work, and the nested Factory applies it
 * to an argument array and reports its polymorphic type.
 */
package silver.util.random;

import common.FunctionNode;
import common.NodeFactory;

public final class PrunRandomGenT extends FunctionNode {

    /**
     * Child positions used by the switches below and by Factory.invoke; r is slot 0 and ioIn slot
     * 1.
     */
    public static final int i_r = 0;
    public static final int i_ioIn = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGenT;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, indexed by the child positions above.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  
  
  public static final int[] childInhContextTypeVars = new int[]{
      -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the constructor argument until getChild_r replaces it with the demanded RandomGen.
   */
  private Object r;
  private Object ioIn;

  public PrunRandomGenT(final Object r, final Object ioIn) {
    super();
    this.r = r;
    this.ioIn = ioIn;
  }

  public final silver.core.NRandomGen getChild_r() {
    // Storing the demanded value back means later calls, and getChildLazy, see the evaluated
    // generator instead of demanding again.
    final silver.core.NRandomGen result = (silver.core.NRandomGen) common.Util.demand(r);
    r = result;
    return result;
  }
  
  public final common.IOToken getChild_ioIn() {
    final common.IOToken result = (common.IOToken) common.Util.demand(ioIn);
    ioIn = result;
    return result;
  }
  

  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_r: return false;
      // Every index, known or not, answers false.
      case i_ioIn: return false;      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_r: return getChild_r();
      // An index outside 0..1 yields null rather than throwing.
      case i_ioIn: return getChild_ioIn();      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_r: return r;
      case i_ioIn: return ioIn;      default: return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
            default: return null;
    }
  }


  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Keys index the static tables directly, so a key outside 0..num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  

  public String getName() {
    return "silver:util:random:runRandomGenT";
  }
  
  public static silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object r, final Object ioIn) {
    try { // Wrap any exceptions that may occur in this production in a "trace" of sorts.
      // The receiver is evaluated first, so ioIn is demanded before r; if both fail, the ioIn
      // error is the one wrapped.
      return ((common.IOToken)common.Util.demand(ioIn)).runRandomGen(originCtx, (silver.core.NRandomGen)common.Util.demand(r));
    } catch (Throwable t) {
      // Any Throwable, including a failed cast, is rethrown with this function's name as context.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:runRandomGenT", t);
    }
  }
  

  public static final NodeFactory<silver.core.NIOVal> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
    public Factory() { super(); }

    @Override
    public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The array must hold r at index 0 and ioIn at index 1; the named arguments are ignored.
      return silver.util.random.PrunRandomGenT.invoke(originCtx, children[i_r], children[i_ioIn]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // One shared type variable appears in both the RandomGen argument and the IOVal result,
      // giving RandomGen a, IOToken to IOVal a with the same a.
      final common.VarTypeRep elemType = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), elemType)), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), elemType));
    }

    @Override
    public final String toString() {
      return "silver:util:random:runRandomGenT";
    }
  }
    
    
  }
