/*
 * Computes a Boolean: true only when the given declaration's type scheme has no bound variables
 * and every input type and every named-parameter type passes isTypeGeneratable under the same env
 * and specEnv. invoke decorates a fresh node holding the three arguments, and thunks read child 2
 * and the prodType local through that decorated context. The && short-circuits, so the per-type
 * checks run only when the bound-variable list is empty. Any failure is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pall;
import silver.core.Pnull;

@SuppressWarnings("unused")
public final class PisProdGeneratable extends FunctionNode {

  /**
   * Argument positions; Factory.invoke passes c[0], c[1] and c[2] into these slots in this order.
   */
  public static final int i_env = 0;
  public static final int i_specEnv = 1;
  public static final int i_p = 2;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_isProdGeneratable;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per argument; only row 2 is allocated in the static block, because p is the only
   * decorable argument.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for all three arguments.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final NodeFactory<Boolean> factory = new Factory();

  /**
   * Each child may hold a deferred value until its getter forces it and caches the result.
   */
  private Object child_env; // silver:compiler:definition:env:Env
  private Object child_specEnv; // silver:compiler:definition:env:Env
  private Object child_p; // silver:compiler:definition:env:ValueDclInfo


  public PisProdGeneratable(final Object c_env, final Object c_specEnv, final Object c_p) {
    super();
    this.child_env = c_env;
    this.child_specEnv = c_specEnv;
    this.child_p = c_p;
  }

  public final NEnv getChild_env() {
    // Forcing and storing back keeps later reads from evaluating the argument again.
    final NEnv undecorated = (NEnv)Util.demand(child_env);
    child_env = undecorated;
    return undecorated;
  }

  public final NEnv getChild_specEnv() {
    final NEnv undecorated = (NEnv)Util.demand(child_specEnv);
    child_specEnv = undecorated;
    return undecorated;
  }

  public final NValueDclInfo getChild_p() {
    final NValueDclInfo undecorated = (NValueDclInfo)Util.demand(child_p);
    child_p = undecorated;
    return undecorated;
  }

  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case 0:
        return "env";
      case 1:
        return "specEnv";
      case 2:
        return "p";
      default:
        return null;
    }
  }

  /**
   * Only p is decorated; env and specEnv are passed along as they are.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case 0:
        return getChild_env();
      case 1:
        return getChild_specEnv();
      case 2:
        return getChild_p();
      default:
        return null;
    }
  }

  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case 0:
        return child_env;
      case 1:
        return child_specEnv;
      case 2:
        return child_p;
      default:
        return null;
    }
  }

  /**
   * No argument has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy[] getLocalInheritedAttributes(final int localIndex) {
    return localInheritedAttributes[localIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:treegen:isProdGeneratable";
  }

  public static Boolean invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_p) {
    try {
      // Decorating gives the context that the thunks below capture; it is how they read p's
      // attributes and the prodType local.
      final DecoratedNode context = new PisProdGeneratable(c_env, c_specEnv, c_p).decorate(originCtx);
      // First conjunct: if p.typeScheme.boundVars is not empty the result is false and the type
      // checks below never run.
      return Pnull.invoke(originCtx, new Thunk(
          // p.typeScheme.boundVars
          new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The type scheme is copied for attribute access and then decorated with this
              // context as parent and no inherited attributes before boundVars is read.
              return ((Decorable)originCtx.attrAccessCopy((NPolyType)context.childDecorated(2).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
            }
          }
        )) && (Boolean)Util.uncheckedCast(Pall.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new Thunk(
          // map(isTypeGeneratable(env, specEnv, _), prodType.inputTypes ++ map(snd, prodType.namedTypes))
          new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Maps a partially applied isTypeGeneratable over the combined type list, and all,
              // under the Boolean Heyting algebra, reduces the resulting list of Booleans.
              return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Fixes positions 0 and 1 to env and specEnv as passed, unforced, leaving
                    // position 2 for each type; for types [T1, T2] the map yields
                    // [isTypeGeneratable(env, specEnv, T1), isTypeGeneratable(env, specEnv, T2)].
                    return PisTypeGeneratable.factory.invokePartial(new int[] {0, 1}, new Object[] {context.childAsIsLazy(0), context.childAsIsLazy(1)});
                  }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // List append built from the Alt List instance puts the input types first and
                    // the named-parameter types after them.
                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {
                      // prodType.inputTypes
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
                        }
                      }),
                      // map(snd, prodType.namedTypes)
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // namedTypes holds pairs, and mapping snd keeps only the type of each
                          // pair, dropping its name.
                          return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
                            silver.core.Init.global_snd,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return context.localDecorated(Init.silver_compiler_extension_treegen_Arbitrary_sv_159_8_prodType__ON__silver_compiler_extension_treegen_isProdGeneratable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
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
          }
        )));
    } catch (final Throwable __t) {
      // Any Throwable, including one raised while the thunks are forced, is wrapped so the trace
      // names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:isProdGeneratable", __t);
    }
  }

  static {
    // Sized by ValueDclInfo's inherited-attribute count, because p is the only decorated argument.
    childInheritedAttributes[2] = new Lazy[NValueDclInfo.num_inh_attrs];
  }
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() {}
    public final Boolean invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      // Arguments are positional: env, specEnv, then p; the annotation array is not used.
      return PisProdGeneratable.invoke(originCtx, c[0], c[1], c[2]);
    }
    public final AppTypeRep getType() {
      // Encodes the curried type Env -> Env -> ValueDclInfo -> Boolean over a three-argument
      // function type with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:extension:treegen:isProdGeneratable";
    }
  }
}
