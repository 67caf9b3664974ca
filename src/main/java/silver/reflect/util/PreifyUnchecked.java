/*
 * Converts an AST value to a value of the requested type, handing failures to Perror instead of
 * returning an Either. invoke calls Preify with the given TypeRep and matches the NEither it gets
 * back. A Pleft's message goes to Perror, a Pright's payload is returned unchanged, and anything
 * else reaches the fixed pattern-match-failure message. Every thunk in the chain is evaluated as
 * soon as it is built, so the work happens inside invoke and its exceptions are wrapped in a
 * TraceException. There is no node class, only Factory, which keeps the TypeRep and forwards
 * children[0].
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Typed;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public final class PreifyUnchecked  {
  public static Object invoke(final OriginContext context, final TypeRep typeRep, final Object value) {
    // The pattern matcher below is evaluated with TopNode.singleton as its decoration context.
    final DecoratedNode __context = TopNode.singleton;
    try {
    // Each Thunk built in this chain is followed by an immediate eval(), so the result is computed
    // during this call, not deferred.
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
  @Override
  public final NEither eval() {
    // The anonymous Typed only returns the captured typeRep, so Preify is asked to reify value at
    // exactly the caller's type.
    return Preify.invoke(context, new Typed() {
      @Override
      public final TypeRep getType() {
        final VarTypeRep ut =
        new VarTypeRep();
        return typeRep;
      }
    }.getType(), value);
  }
});
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // Shared by both branches' fallbacks and the final line; it is evaluated only when a path
    // actually reaches it.
    final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return Perror.invoke(context, new StringCatter("Error: pattern match failed at silver:reflect:util:Util.sv:46:2\n"));
    }
    });
    return new PatternLazy<NEither, Object>() {
  @Override
  public final Object eval(final DecoratedNode __context, final NEither __scrutineeIter) {
    final NEither scrutineeNode = __scrutineeIter;
    // The Left payload is cast to StringCatter without a check and handed, still as a thunk, to
    // Perror.
    if (scrutineeNode instanceof Pleft) {
      final Thunk<StringCatter> pleftValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  @Override
  public final StringCatter eval() {
    return Util.<StringCatter>uncheckedCast(((Pleft)scrutineeNode).getChild_value());
    }
    });
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    final Thunk<Object> pleftMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return matchFail.eval();
    }
    });
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    final Thunk<StringCatter> msg = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
  @Override
  public final StringCatter eval() {
    return pleftValue.eval();
    }
    });
    // msg is passed as a thunk, so Perror receives the message unforced.
    return Perror.invoke(context, msg);
    }
    }).eval();
  }
  }).eval();
    }
    // The Right payload is returned unchanged and uncast, so its runtime type is whatever Preify
    // built for typeRep.
    if (scrutineeNode instanceof Pright) {
      final Thunk<Object> prightValue = new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return ((Pright)scrutineeNode).getChild_value();
    }
    });
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    final Thunk<Object> prightMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return matchFail.eval();
    }
    });
    return new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    final Thunk<Object> value = new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return prightValue.eval();
    }
    });
    return value.eval();
    }
    }).eval();
  }
  }).eval();
    }
    // Reached only when the scrutinee is neither Pleft nor Pright, including null, because
    // instanceof is false for null.
    return matchFail.eval();
  }
}.eval(__context, matchExpr.eval());
    }
    }).eval();
  }
}).eval();
    } catch (Throwable __t) {
      throw new TraceException("Error while evaluating function silver:reflect:util:reifyUnchecked", __t);
    }
  }

  public static final NodeFactory<? extends Object> getFactory(TypeRep typeRep) {
    return new Factory(typeRep);
  }

  public static final class Factory extends NodeFactory<Object> {
    public final TypeRep typeRep_a0;

    public Factory(TypeRep typeRep) {
      this.typeRep_a0 = typeRep;
    }
    @Override
    public final Object invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      // Only children[0] is read; annotations are ignored.
      return PreifyUnchecked.invoke(context, typeRep_a0,  children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from silver:core:AST to a fresh type variable, leaving
      // the result type to the caller.
      return    new AppTypeRep(
                new AppTypeRep(
                new FunctionTypeRep(1, new String[] {
                }), new BaseTypeRep("silver:core:AST")),
                 new VarTypeRep()
      );

    }
    public final String toString() {
      return "silver:reflect:util:reifyUnchecked";
    }
  }
}
