/*
 * Merges two lists of (String, (Metaterm, String)) elements by passing both lists to PunionBy with
 * a predicate that treats two elements as equal exactly when their first Strings match. invoke
 * first wraps both lists in a node and decorates it. The resulting decorated node serves as the
 * context for decorating each element the predicate compares. Both children reach PunionBy
 * unforced, and the typed getters cache whatever they force back into the child fields. Errors
 * from any step surface as a TraceException carrying the operator name.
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
import silver.core.PunionBy;

public final class PunionThms extends FunctionNode {
  /**
   * Slot numbers for the two lists; Factory.invoke supplies them in this same order.
   */
  public static final int i_lst1 = 0;
  public static final int i_lst2 = 1;
  // Class for operator silver:compiler:extension:abella_compilation:unionThms
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_unionThms;
  /**
   * Static and therefore shared by all instances; entries are indexed by local attribute key, and
   * an out-of-range key throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[PunionThms.num_local_attrs];
  /**
   * Two rows, one per child slot, read by getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PunionThms.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PunionThms.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PunionThms.num_local_attrs];
  /**
   * Start as whatever the caller passed, possibly a lazy value, and become the forced ConsCell
   * after the first getter call.
   */
  private Object child_lst1;
  private Object child_lst2;
  public PunionThms(final Object c_lst1, final Object c_lst2) {
    super();
    this.child_lst1 = c_lst1;
    this.child_lst2 = c_lst2;
  }
  public final ConsCell getChild_lst1() {
    // Forces once and stores the forced list back into the field, so a second call returns it
    // without re-evaluating; a non-ConsCell value fails the cast.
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
    // Forces the child in the given slot; indices other than i_lst1 and i_lst2 return null.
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
    // Returns the field without forcing it, so a lazy child stays lazy.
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
    return "silver:compiler:extension:abella_compilation:unionThms";
  }
  public static ConsCell invoke(final OriginContext originCtx, final Object c_lst1, final Object c_lst2) {
    try {
      // Decorating the new node gives the context that both the child lookups and the predicate's
      // element decoration depend on.
      final DecoratedNode context = new PunionThms(c_lst1, c_lst2).decorate(originCtx);
      // The lists go to PunionBy through childAsIsLazy, so this method never forces them itself;
      // PunionBy's result is returned directly.
      return PunionBy.invoke(originCtx, new NodeFactory<Boolean>(){
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Equality looks only at fst through the String Eq instance: ("t", (m1, "p")) and ("t",
          // (m2, "q")) count as the same element, while ("t", …) and ("u", …) do not. Both
          // operands are Thunks, so an element is decorated only when eq needs it.
          return (Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Argument 0 is forced, decorated under this function's context with no
                  // additional inherited attributes, and asked for its fst synthesized attribute;
                  // argument 1 below gets the same treatment.
                  return ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((Decorable) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                }})}, null));
        }
        
        public final TypeRep getType() {
          // Types the predicate as taking two Pair(String, Pair(Metaterm, String)) values and
          // returning Boolean.
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
        }
        
        public final String toString() {
          return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:525:13";
        }
        }, context.childAsIsLazy(i_lst1), context.childAsIsLazy(i_lst2));
    }
    catch(Throwable t) {
      // Wraps every Throwable, including ones thrown from PunionBy or from eq, keeping the
      // original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:unionThms", t);
    }
  }
  public final static NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedAnnotations) {
      // Reads the two children by position and ignores named annotations.
      return PunionThms.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Declares two lists of Pair(String, Pair(Metaterm, String)) in and a list of that element
      // type out.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("String")))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:unionThms";
    }
    }
  }
