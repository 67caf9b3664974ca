/*
 * Encodes an Integer as a Term: a value of at least 0 becomes the name term "$posInt" applied to
 * the natural-number term for it. A negative value becomes "$negSuccInt" applied to the
 * natural-number term for -i - 1, so 3 gives $posInt(nat 3), -1 gives $negSuccInt(nat 0) and -5
 * gives $negSuccInt(nat 4). The node is built only to be decorated, so the thunks can read the
 * child through the decorated context. The head and argument list are thunks passed to
 * PbuildApplication, and any Throwable is rethrown with the function's name.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Lazy;
import common.OriginContext;

import silver.core.Isilver_core_Ord_Integer;
import silver.core.Pcons;

public final class PintegerToIntegerTerm extends common.FunctionNode {
  /**
   * Index of the only child, read through the decorated context in invoke.
   */
  public static final int i_i = 0;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_integerToIntegerTerm;

    public static final String[] occurs_local = new String[num_local_attrs];

 // Attribute access functions to quickly populate arrays
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final int[] childInhContextTypeVars = {-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 private Object child_i;
  /**
   * Forces the stored child, caches the Integer over it, and fails with ClassCastException on a
   * non-Integer.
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
    return "silver:compiler:extension:abella_compilation:abella:integerToIntegerTerm";
  }

  /**
   * The child is kept unforced; it is forced first by the comparison in invoke.
   */
  public PintegerToIntegerTerm(final Object c_i) {
    super();
    
    
    this.child_i = c_i;
  }

 public static silver.compiler.extension.abella_compilation.abella.NTerm invoke(final common.OriginContext originCtx, final Object c_i) {

    try {
   // The decorated context is captured by the thunks below, so they can still read the child after
   // invoke returns.
   final common.DecoratedNode context = new PintegerToIntegerTerm(c_i).decorate(originCtx);

   // Compares the child with 0 using Integer's Ord gte; 0 takes the $posInt branch, so only values
   // below 0 are shifted.
   return ((Boolean)(new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {context.childAsIsLazy(silver.compiler.extension.abella_compilation.abella.PintegerToIntegerTerm.i_i), Integer.valueOf(0)}, null))).booleanValue() ? PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new PnameTerm(new common.StringCatter("$posInt"));
      }
    }
), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pcons.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The nonnegative child is passed lazily and unchanged to the natural-number
              // encoding.
              return PintegerToNatTerm.invoke(originCtx, context.childAsIsLazy(silver.compiler.extension.abella_compilation.abella.PintegerToIntegerTerm.i_i));
            }
          }
), common.ConsCell.nil);
      }
    }
)) : PbuildApplication.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new PnameTerm(new common.StringCatter("$negSuccInt"));
      }
    }
), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Pcons.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // For Integer.MIN_VALUE the multiplication wraps back to MIN_VALUE and subtracting 1
              // wraps to Integer.MAX_VALUE, which equals -i - 1.
              return PintegerToNatTerm.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Negative integers are encoded as the natural number -i - 1.
                    return ((Integer) context.childAsIs(silver.compiler.extension.abella_compilation.abella.PintegerToIntegerTerm.i_i)).intValue() * -1 - 1;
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
      // Catches every Throwable, errors included, and rethrows it with this function's name as the
      // trace context.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:integerToIntegerTerm", t);
    }

  
 
 

  }

  public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Forwards children[0] unforced to invoke; the annotations are ignored.
      return PintegerToIntegerTerm.invoke(originCtx, children[0]);
    }

    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:integerToIntegerTerm";
    }
  }
}
