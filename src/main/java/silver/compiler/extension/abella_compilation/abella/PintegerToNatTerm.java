/*
 * Encodes an Integer as a unary natural-number Term: 0 becomes the name term
 * Init.global_natZeroName. Any other value n becomes Init.global_natSuccName applied, through
 * PbuildApplication, to a one-element list holding the encoding of n - 1. For example 2 gives
 * succ(succ(zero)). Each recursive level sits inside thunks, so it is built only when demanded.
 * The recursion stops only when the value reaches exactly 0.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Lazy;
import common.OriginContext;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Pcons;

public final class PintegerToNatTerm extends common.FunctionNode {
  /**
   * Index of the only child, read through the decorated context in invoke.
   */
  public static final int i_i = 0;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_integerToNatTerm;

    public static final String[] occurs_local = new String[num_local_attrs];

 // Attribute access functions to quickly populate arrays
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final int[] childInhContextTypeVars = {-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 private Object child_i;
  /**
   * Forces the child, caches the Integer over the stored value, and fails with ClassCastException
   * on a non-Integer.
   */
  public final Integer getChild_i() {
    Integer result = (Integer) common.Util.demand(child_i);
    child_i = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_i();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_i;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
   public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
 @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

 // Node accessors for local bits
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:integerToNatTerm";
  }

  /**
   * Stores the child unforced; for recursive calls it is a thunk computing the previous value
   * minus 1.
   */
  public PintegerToNatTerm(final Object c_i) {
    super();
    
    
    this.child_i = c_i;
  }

 public static silver.compiler.extension.abella_compilation.abella.NTerm invoke(final common.OriginContext originCtx, final Object c_i) {

    try {
   // Decorating gives a context that the successor thunks capture to read the child later.
   final common.DecoratedNode context = new PintegerToNatTerm(c_i).decorate(originCtx);

   // Uses Integer's Eq to test for 0; at 0 the zero name term is returned directly and no
   // application is built.
   return ((Boolean)(new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {context.childAsIsLazy(silver.compiler.extension.abella_compilation.abella.PintegerToNatTerm.i_i), Integer.valueOf(0)}, null))).booleanValue() ? new PnameTerm(Init.global_natZeroName) : PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new PnameTerm(Init.global_natSuccName);
      }
    }
), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pcons.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The recursive argument is a thunk for i - 1, so for example 3 recurses on 2 only
              // when that argument list is forced.
              return PintegerToNatTerm.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((Integer) context.childAsIs(silver.compiler.extension.abella_compilation.abella.PintegerToNatTerm.i_i)).intValue() - 1;
                  }
                }
));
            }
          }
), common.ConsCell.nil);
      }
    }
));

    } catch(final Throwable t) {
      // Every Throwable, including those from nested recursive calls, is wrapped with this
      // function's name, so deep recursion adds one trace layer per level.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:integerToNatTerm", t);
    }

  
 

  }

  public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Forwards children[0] unforced to invoke; the origin is passed through and the annotations
      // are ignored.
      return PintegerToNatTerm.invoke(originCtx, children[0]);
    }

    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:integerToNatTerm";
    }
  }
}
