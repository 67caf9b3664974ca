/*
 * Combines two lists whose elements pair a String with a (Metaterm, String) pair. It hands both
 * lists to PintersectBy together with an equality predicate that compares only the first String of
 * two elements. The static invoke builds a node that holds both lists and decorates it. That
 * decorated node is then the context in which each list element is decorated before its fst
 * attribute is read. Children stay lazy until a getter or the predicate forces them, and any
 * failure is rethrown as a TraceException that names the operator.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.PintersectBy;

public final class PintersectThms extends FunctionNode {
  /**
   * Child slots used by getChild, getChildLazy and childAsIsLazy: lst1 is slot 0 and lst2 is slot
   * 1, matching children[0] and children[1] in Factory.invoke.
   */
  public static final int i_lst1 = 0;
  public static final int i_lst2 = 1;
  // Class for operator silver:compiler:extension:abella_compilation:intersectThms
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_intersectThms;
  /**
   * These static tables are shared by every instance and sized by the local attribute count; the
   * accessors index them directly by key, so a key at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[PintersectThms.num_local_attrs];
  /**
   * One row per child, looked up by i_lst1 or i_lst2 through getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PintersectThms.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PintersectThms.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PintersectThms.num_local_attrs];
  /**
   * Each field holds the value as passed in, possibly unforced, until its getter replaces it with
   * the forced ConsCell.
   */
  private Object child_lst1;
  private Object child_lst2;
  public PintersectThms(final Object c_lst1, final Object c_lst2) {
    super();
    this.child_lst1 = c_lst1;
    this.child_lst2 = c_lst2;
  }
  public final ConsCell getChild_lst1() {
    // Util.demand forces the stored value and the result is written back, so later calls skip the
    // forcing; a forced value that is not a ConsCell fails the cast.
    final ConsCell undecorated = (ConsCell) Util.demand(this.child_lst1);
    this.child_lst1 = undecorated;
    return undecorated;
  }
  public final ConsCell getChild_lst2() {
    final ConsCell undecorated = (ConsCell) Util.demand(this.child_lst2);
    this.child_lst2 = undecorated;
    return undecorated;
  }
  @Override
  public Object getChild(final int index) {
    // Forcing access by slot; any index other than 0 or 1 yields null rather than an exception.
    switch (index) {
    case i_lst1:
      return this.getChild_lst1();
    case i_lst2:
      return this.getChild_lst2();
    
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, returns the stored value unforced, so a caller can pass it on without
    // evaluating the list.
    switch (index) {
    case i_lst1:
      return this.child_lst1;
    case i_lst2:
      return this.child_lst2;
    
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:intersectThms";
  }
  public static ConsCell invoke(final OriginContext originCtx, final Object c_lst1, final Object c_lst2) {
    try {
      // The decorated node is shared by the two childAsIsLazy calls below and by every decorate
      // call inside the predicate.
      final DecoratedNode context = new PintersectThms(c_lst1, c_lst2).decorate(originCtx);
      // Both lists reach PintersectBy lazily through the decorated node, so neither is forced
      // here; whatever PintersectBy returns becomes this function's result.
      return PintersectBy.invoke(originCtx, new NodeFactory<Boolean>(){
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Only the fst of each element goes to the String Eq instance: ("a", (m1, "x")) and
          // ("a", (m2, "y")) compare equal, while ("a", …) and ("b", …) do not, because the
          // Metaterm and the second String are never read. Each side is a Thunk, so an element is
          // decorated only if eq demands it.
          return (Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Argument 0 is forced, decorated under this function's context with no extra
                  // inherited attributes, and its fst synthesized attribute is read; argument 1 is
                  // handled the same way below.
                  return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((Decorable) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                }})}, null));
        }
        
        public final TypeRep getType() {
          // Types the predicate as a two-argument function from two Pair(String, Pair(Metaterm,
          // String)) values to Boolean.
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
        }
        
        public final String toString() {
          return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:514:17";
        }
        }, context.childAsIsLazy(i_lst1), context.childAsIsLazy(i_lst2));
    }
    catch(Throwable t) {
      // Any Throwable, including one raised inside PintersectBy, is wrapped so the operator name
      // joins the chain while the original stays as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:intersectThms", t);
    }
  }
  public final static NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * Children arrive by position, lst1 then lst2; named annotations are ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedAnnotations) {
      return PintersectThms.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Declares two lists of Pair(String, Pair(Metaterm, String)) in and a list of the same
      // element type out.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:intersectThms";
    }
    }
  }
