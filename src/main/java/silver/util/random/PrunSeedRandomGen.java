/*
 * Implements runSeedRandomGen as a tree node whose children are an integer seed and a random
 * generator, and evaluates it by running the generator with that seed through
 * common.RandomGen.runRandomGen. The typed getters demand each child and cache the result in its
 * field, while getChildLazy returns the stored object unchanged. The static invoke does the work,
 * and the nested Factory applies it to an argument array and reports its type.
 */
package silver.util.random;

import common.FunctionNode;
import common.NodeFactory;

public final class PrunSeedRandomGen extends FunctionNode {

    /**
     * Child positions shared by the switches and Factory.invoke: seed at 0, r at 1.
     */
    public static final int i_seed = 0;
    public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runSeedRandomGen;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Two entries, one per child position.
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
   * Starts as the constructor argument and becomes the demanded Integer after getChild_seed.
   */
  private Object seed;
  private Object r;

  public PrunSeedRandomGen(final Object seed, final Object r) {
    super();
    this.seed = seed;
    this.r = r;
  }

  public final java.lang.Integer getChild_seed() {
    // A child that does not demand to an Integer fails here with ClassCastException.
    final java.lang.Integer result = (java.lang.Integer) common.Util.demand(seed);
    seed = result;
    return result;
  }
  
  public final silver.core.NRandomGen getChild_r() {
    final silver.core.NRandomGen result = (silver.core.NRandomGen) common.Util.demand(r);
    r = result;
    return result;
  }
  

  public boolean isChildDecorable(final int index) {
    switch(index) {
      // No child is decorable, and unknown indexes also give false.
      case i_seed: return false;
      case i_r: return false;      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_seed: return getChild_seed();
      // Indexes other than 0 and 1 return null.
      case i_r: return getChild_r();      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_seed: return seed;
      case i_r: return r;      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
            default: return null;
    }
  }


  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Out-of-range keys throw ArrayIndexOutOfBoundsException from the static tables.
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
    return "silver:util:random:runSeedRandomGen";
  }
  
  public static Object invoke(final common.OriginContext originCtx, final Object seed, final Object r) {
    try { // Wrap any exceptions that may occur in this production in a "trace" of sorts.
      // The seed is demanded and unboxed with intValue, so a null seed raises
      // NullPointerException, which the catch below wraps like any other failure.
      return common.RandomGen.runRandomGen(originCtx, ((java.lang.Integer)common.Util.demand(seed)).intValue(), (silver.core.NRandomGen)common.Util.demand(r));
    } catch (Throwable t) {
      // Every Throwable is rethrown with the function name so the failure can be traced to this
      // call.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:runSeedRandomGen", t);
    }
  }
  

  /**
   * The factory is typed loosely as Object because the result type is the generator's own type
   * parameter.
   */
  public static final NodeFactory<? extends Object> factory = new Factory();

  public static final class Factory extends common.NodeFactory<Object> {
    public Factory() { super(); }

    @Override
    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are read by position; extra entries and named arguments are ignored.
      return silver.util.random.PrunSeedRandomGen.invoke(originCtx, children[i_seed], children[i_r]);
    }
    @Override
    public final common.AppTypeRep getType() {
      final common.VarTypeRep elemType = new common.VarTypeRep();
      // The same type variable is the RandomGen parameter and the result, so the type reads
      // Integer, RandomGen a to a.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), elemType)), elemType);
    }

    @Override
    public final String toString() {
      return "silver:util:random:runSeedRandomGen";
    }
  }
    
    
  }
