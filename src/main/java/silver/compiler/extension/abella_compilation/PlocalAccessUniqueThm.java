/*
 * Builds the name of a uniqueness theorem for a local access from three Strings: a production, an
 * attribute and a type. invoke decorates a three-child function node. It then joins, by
 * right-nested String appends, the prefix "$local_access_$_$prod_", the production, "_$_", the
 * attribute, "_$_", the type and the suffix "__unique". All three parts are inserted as given,
 * with no transformation or unparsing, unlike localAccessRelationName. Factory exposes the same
 * function through an argument array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;

public final class PlocalAccessUniqueThm extends FunctionNode {
  public static final int i_prod = 0;
  public static final int i_attr = 1;
  public static final int i_ty = 2;
  /**
   * All three children are Strings, so no inherited-attribute rows are allocated and every row of
   * childInheritedAttributes stays null.
   */
  public static final Class<?>[] childTypes = {StringCatter.class, StringCatter.class, StringCatter.class};
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_localAccessUniqueThm;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Each child field holds the passed value, possibly a thunk, until its getter forces it and
   * stores the result back.
   */
  private Object child_prod;
  public final StringCatter getChild_prod() {
    return (StringCatter) (child_prod = Util.demand(child_prod));
  }

  private Object child_attr;
  public final StringCatter getChild_attr() {
    return (StringCatter) (child_attr = Util.demand(child_attr));
  }

  private Object child_ty;
  public final StringCatter getChild_ty() {
    return (StringCatter) (child_ty = Util.demand(child_ty));
  }

  public PlocalAccessUniqueThm(final Object prod, final Object attr, final Object ty) {
    this.child_prod = prod;
    this.child_attr = attr;
    this.child_ty = ty;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_prod:
      return getChild_prod();
    case i_attr:
      return getChild_attr();
    case i_ty:
      return getChild_ty();
    // Indices other than 0, 1 and 2 yield null.
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_prod:
      // The lazy accessor returns the stored value without forcing it.
      return child_prod;
    case i_attr:
      return child_attr;
    case i_ty:
      return child_ty;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
  public final String getNameOfLocalAttr(final int childIndex) {
    return occurs_local[childIndex];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:localAccessUniqueThm";
  }

  public static StringCatter invoke(final OriginContext originCtx, final Object prod, final Object attr, final Object ty) {
    try {
      // Decoration is needed here only so the thunks below can fetch the children through
      // childAsIsLazy.
      final DecoratedNode context = new PlocalAccessUniqueThm(prod, attr, ty).decorate(originCtx);
      // With prod p, attr a and ty t, the result is "$local_access_$_$prod_p_$_a_$_t__unique". An
      // empty part still leaves its separators in place: an empty attr puts "_$__$_" between prod
      // and ty.
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
        new StringCatter("$local_access_$_$prod_"),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
              context.childAsIsLazy(i_prod),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                    new StringCatter("_$_"),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                          context.childAsIsLazy(i_attr),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                new StringCatter("_$_"),
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                      context.childAsIsLazy(i_ty),
                                      new StringCatter("__unique")
                                    }, null);
                                  }
                                })
                              }, null);
                            }
                          })
                        }, null);
                      }
                    })
                  }, null);
                }
              })
            }, null);
          }
        })}, null);
    } catch (Throwable t) {
      // A failure while appending or while forcing a child is rethrown with this function's name
      // attached.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:localAccessUniqueThm", t);
    }
  }

  public static final NodeFactory<? extends StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children are read in the order prod, attr, ty, and annotations are ignored.
      return PlocalAccessUniqueThm.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Describes the function as String -> String -> String -> String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:localAccessUniqueThm";
    }
  }
}
