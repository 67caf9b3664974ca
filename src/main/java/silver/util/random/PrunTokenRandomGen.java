/*
 * Implements runTokenRandomGen as a tree node whose children are a random token and a random
 * generator. Evaluation hands the token to common.RandomGen.evalRandomTokenOp together with a
 * lambda that runs the generator on the state it is given, and returns the resulting Pair. The
 * typed getters demand and cache each child, and getChildLazy returns the stored object. The
 * static invoke does the work, and the nested Factory applies it to an argument array and reports
 * its type.
 */
package silver.util.random;

import common.FunctionNode;
import common.NodeFactory;

public final class PrunTokenRandomGen extends FunctionNode {

    /**
     * Child positions for the switches and Factory.invoke: token at 0, r at 1.
     */
    public static final int i_token = 0;
    public static final int i_r = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runTokenRandomGen;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One entry per child position, two in all.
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
   * Holds the constructor argument until getChild_token stores the demanded Long here.
   */
  private Object token;
  private Object r;

  public PrunTokenRandomGen(final Object token, final Object r) {
    super();
    this.token = token;
    this.r = r;
  }

  public final java.lang.Long getChild_token() {
    // The token is expected to demand to a Long; anything else fails with ClassCastException.
    final java.lang.Long result = (java.lang.Long) common.Util.demand(token);
    token = result;
    return result;
  }
  
  public final silver.core.NRandomGen getChild_r() {
    final silver.core.NRandomGen result = (silver.core.NRandomGen) common.Util.demand(r);
    r = result;
    return result;
  }
  

  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Both children and any other index report false.
      case i_token: return false;
      case i_r: return false;      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
      case i_token: return getChild_token();
      // Unknown indexes return null rather than throwing.
      case i_r: return getChild_r();      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_token: return token;
      case i_r: return r;      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index returns null.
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
   * Keys index the static tables directly; a key outside 0..num_local_attrs-1 throws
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
    return "silver:util:random:runTokenRandomGen";
  }
  
  public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object token, final Object r) {
    try { // Wrap any exceptions that may occur in this production in a "trace" of sorts.
      // Only the token is demanded before evalRandomTokenOp is called; r is demanded inside the
      // lambda, so it is evaluated only when the lambda runs with the rng state that
      // evalRandomTokenOp passes in.
      return common.RandomGen.evalRandomTokenOp((java.lang.Long)common.Util.demand(token), (rng) -> common.RandomGen.runRandomGen(originCtx, rng, (silver.core.NRandomGen)common.Util.demand(r)));
    } catch (Throwable t) {
      // Failures raised within this call are rethrown with the function name attached.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:runTokenRandomGen", t);
    }
  }
  

  public static final NodeFactory<silver.core.NPair> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    public Factory() { super(); }

    @Override
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The array must hold token at index 0 and r at index 1; named arguments are ignored.
      return silver.util.random.PrunTokenRandomGen.invoke(originCtx, children[i_token], children[i_r]);
    }
    @Override
    public final common.AppTypeRep getType() {
      final common.VarTypeRep elemType = new common.VarTypeRep();
      // The shared type variable links the generator's result to the first component of the Pair,
      // giving RandomToken, RandomGen a to Pair a RandomToken.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:core:RandomToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), elemType)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), elemType), new common.BaseTypeRep("silver:core:RandomToken")));
    }

    @Override
    public final String toString() {
      // Same name as getName, so printing the factory identifies the function.
      return "silver:util:random:runTokenRandomGen";
    }
  }
    
    
  }
