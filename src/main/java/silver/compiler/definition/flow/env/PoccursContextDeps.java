/*
 * Builds the list of flow definitions for one named signature and type: every entry found under
 * the type's name becomes a synthesized occurs-context equation tied to the given vertex type.
 * invoke wraps its four arguments in a node and decorates it, so children and the local contexts
 * attribute are read through that decorated context. It then maps a lambda over a lookup keyed by
 * the type's name, in a list that the local attribute's synthesized value supplies. Child getters
 * force lazily stored arguments and cache the forced value back into the field. Factory exposes
 * invoke as a curried four-argument function value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PsynOccursContextEq;
import silver.compiler.definition.type.NType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.PlookupAll;

public final class PoccursContextDeps extends FunctionNode {
  /**
   * Positions of the four children; getChild, getChildLazy and the Factory's argument order all
   * follow these indices.
   */
  public static final int i_ns = 0;
  public static final int i_env = 1;
  public static final int i_t = 2;
  public static final int i_vt = 3;
  /**
   * Every per-local array below is sized by this count, and the key passed to the local accessors
   * indexes into them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_occursContextDeps;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child; only the row for t is allocated, in the static block, so rows for the other
   * three children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the unforced argument or, once a getter has run, the demanded
   * value that replaced it.
   */
  private Object child_ns;
  private Object child_env;
  private Object child_t;
  private Object child_vt;
  public static final NodeFactory<ConsCell> factory;

  static {
    // t is the only decorable child, so only its row gets an array, sized by the number of
    // inherited attributes on NType.
    childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
    factory = new Factory();
  }

  public PoccursContextDeps(final Object ns, final Object env, final Object t, final Object vt) {
    super();
    child_ns = ns;
    child_env = env;
    child_t = t;
    child_vt = vt;
  }

  public final NNamedSignature getChild_ns() {
    // Util.demand forces the stored value; writing it back means later calls and getChildLazy see
    // the forced value instead of the original thunk.
    final NNamedSignature undecorated = (NNamedSignature)Util.demand(child_ns);
    child_ns = undecorated;
    return undecorated;
  }

  public final NEnv getChild_env() {
    final NEnv undecorated = (NEnv)Util.demand(child_env);
    child_env = undecorated;
    return undecorated;
  }

  public final NType getChild_t() {
    final NType undecorated = (NType)Util.demand(child_t);
    child_t = undecorated;
    return undecorated;
  }

  public final NVertexType getChild_vt() {
    final NVertexType undecorated = (NVertexType)Util.demand(child_vt);
    child_vt = undecorated;
    return undecorated;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: {
        return false;
      }
      case 1: {
        return false;
      }
      case 2: {
        return true;
      }
      case 3: {
        return false;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: {
        return getChild_ns();
      }
      case 1: {
        return getChild_env();
      }
      case 2: {
        return getChild_t();
      }
      case 3: {
        return getChild_vt();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: {
        return child_ns;
      }
      case 1: {
        return child_env;
      }
      case 2: {
        return child_t;
      }
      case 3: {
        return child_vt;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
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
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:occursContextDeps";
  }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_ns, final Object c_env, final Object c_t, final Object c_vt) {
    try {
      final DecoratedNode context;
      // Decoration must happen first, because the lambda and the list thunk below both read
      // children and the local through this context.
      context = new PoccursContextDeps(c_ns, c_env, c_t, c_vt).decorate(originCtx);
      // Turns each (attribute, dependencies) pair found for the type's name into a synthesized occurs-context equation
      return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<NFlowDef>() {
        @Override
        public final NFlowDef invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Each equation is built from lazy parts, so nothing is forced until a field of the
          // FlowDef is demanded.
          return new PsynOccursContextEq(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The signature child is read undecorated, and only its fullName synthesized
              // attribute is taken.
              return ((NNamedSignature)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
            }
          }), context.childAsIsLazy(PoccursContextDeps.i_vt), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The lambda's single argument is a pair; its first component becomes the equation's
              // third argument.
              return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The pair's second component, a list of strings by the lambda's type, becomes the
              // dependency argument.
              return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
            }
          }));
        }

        @Override
        public final TypeRep getType() {
          // Curried type of the lambda: one argument of Pair<String, [String]> returning FlowDef,
          // as map expects for its function.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
        }

        @Override
        public final String toString() {
          return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:240:4";
        }

      }, new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // lookupAll compares keys with string equality; the key is t's typeName, taken from the
          // decorated child so t's inherited attributes apply. An empty result makes map return an
          // empty list.
          return PlookupAll.invoke(originCtx, new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(PoccursContextDeps.i_t, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The searched list is the occursContextInhDeps synthesized attribute of the
              // decorated local contexts attribute.
              return context.localDecorated(Init.silver_compiler_definition_flow_env_FlowEnv_sv_237_8_contexts__ON__silver_compiler_definition_flow_env_occursContextDeps).synthesized(Init.silver_compiler_definition_flow_env_occursContextInhDeps__ON__silver_compiler_definition_env_Contexts);
            }
          }));
        }
      })}, null);
    } catch(final Throwable t) {
      // Any failure, including one raised later inside a forced thunk of this call's evaluation,
      // is wrapped with the function's name so traces show where it arose.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:occursContextDeps", t);
    }
  }

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children arrive in the order ns, env, t, vt, matching the i_ constants; named arguments
      // are ignored.
      return PoccursContextDeps.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: NamedSignature, Env, Type and VertexType in, a list of FlowDef out.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:env:occursContextDeps";
    }

  }
}
