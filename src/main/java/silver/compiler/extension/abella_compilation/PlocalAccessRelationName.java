/*
 * Builds the name string for a local-access relation from a tree type, an attribute name and a
 * production name. invoke decorates a three-child function node so the children can be read from
 * it. It then joins the pieces with nested String appends: the prefix "$local_access_$_", the
 * production name passed through PnameToProd, "_$_", the attribute name, "_$_", and the unparse of
 * the tree type. The tree type is the only child read through a synthesized attribute; the
 * attribute name is used as given. Factory offers the same function through an argument array.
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

public final class PlocalAccessRelationName extends FunctionNode {
  public static final int i_treeTy = 0;
  public static final int i_attrName = 1;
  public static final int i_prodName = 2;
  /**
   * Positions in this array match the i_ constants: AbellaType at 0 and the two names at 1 and 2.
   */
  public static final Class<?>[] childTypes = {NAbellaType.class, StringCatter.class, StringCatter.class};
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_localAccessRelationName;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // Only the tree-type child gets an inherited-attribute row, sized for AbellaType, because it
    // is the one child decorated to read unparse. The String children keep a null row.
    childInheritedAttributes[i_treeTy] = new Lazy[NAbellaType.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is replaced by
   * its forced value the first time its getter runs.
   */
  private Object child_treeTy;
  public final NAbellaType getChild_treeTy() {
    return (NAbellaType) (child_treeTy = Util.demand(child_treeTy));
  }

  private Object child_attrName;
  public final StringCatter getChild_attrName() {
    return (StringCatter) (child_attrName = Util.demand(child_attrName));
  }

  private Object child_prodName;
  public final StringCatter getChild_prodName() {
    return (StringCatter) (child_prodName = Util.demand(child_prodName));
  }

  public PlocalAccessRelationName(final Object treeTy, final Object attrName, final Object prodName) {
    this.child_treeTy = treeTy;
    this.child_attrName = attrName;
    this.child_prodName = prodName;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_treeTy:
      return getChild_treeTy();
    case i_attrName:
      return getChild_attrName();
    case i_prodName:
      return getChild_prodName();
    // Indices outside 0..2 return null.
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_treeTy:
      return child_treeTy;
    case i_attrName:
      return child_attrName;
    case i_prodName:
      return child_prodName;
    // The lazy accessors hand back the stored value unforced.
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
    return "silver:compiler:extension:abella_compilation:localAccessRelationName";
  }

  public static StringCatter invoke(final OriginContext originCtx, final Object treeTy, final Object attrName, final Object prodName) {
    try {
      // The decorated node is what the thunks below read the children from, lazily through
      // childAsIsLazy and childDecoratedSynthesizedLazy.
      final DecoratedNode context = new PlocalAccessRelationName(treeTy, attrName, prodName).decorate(originCtx);
      // The appends nest to the right, so the pieces read left to right. With PnameToProd giving
      // N, attribute a, and the tree type unparsing to U, the result is
      // "$local_access_$_N_$_a_$_U".
      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
        new StringCatter("$local_access_$_"),
        new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The production name is not inserted raw here; it is first transformed by
                  // PnameToProd.
                  return PnameToProd.invoke(originCtx, context.childAsIsLazy(i_prodName));
                }
              }),
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                    new StringCatter("_$_"),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                          context.childAsIsLazy(i_attrName),
                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
                                new StringCatter("_$_"),
                                context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)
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
      // Any failure, including one from PnameToProd or from the unparse, is rethrown tagged with
      // this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:localAccessRelationName", t);
    }
  }

  public static final NodeFactory<? extends StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are taken in child order: tree type, attribute name, production name.
      // Annotations are ignored.
      return PlocalAccessRelationName.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // The nested applications describe AbellaType -> String -> String -> String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:localAccessRelationName";
    }
  }
}
