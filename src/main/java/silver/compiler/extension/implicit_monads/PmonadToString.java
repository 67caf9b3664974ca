/*
 * Renders a type for implicit-monad messages by printing only its type constructor, with the
 * argument replaced by a placeholder type named "_". invoke strips decoration from the given type,
 * decorates the result at the top-level context, and matches it against a type application,
 * following forwards until one matches or none remain. A type that never matches raises an error
 * that names the pretty-printed type. Factory exposes invoke as a one-argument function value from
 * Type to String.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Holds only static members and is never instantiated here.
 */
public final class PmonadToString {


  /**
   * c_ty is the type to render, decorated or not; it is read twice, once for matching and once for
   * the error text. The nested thunks are each forced as soon as they are built, so the body runs
   * eagerly.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_ty) {
    // The top-level node is the decoration context, so matching needs no inherited attributes from
    // a caller.
    final DecoratedNode context = TopNode.singleton;
    try {
    return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
      // Undecorating first lets the type be decorated again below, whether or not the caller
      // passed it decorated.
      final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {public final NType eval() {
        return PdropDecorated.invoke(originCtx, c_ty);}});
      return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
        // Reached when the type is not an application: report a non-monadic type
        final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
          return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
              return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:121:2\n")));}});
            return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Tried to get monadToString for a non-monadic type ("), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
                  return PprettyType.invoke(originCtx, c_ty);}}), new StringCatter(")")}, null);}})}, null);}})));
          }}).eval();
        }});
        // The loop tries the appType case on the scrutinee and then on each forward in turn, so a
        // type that forwards to an application matches on a later pass.
        return /*MATCH*/new PatternLazy<DecoratedNode, StringCatter>() {
          @Override
          public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
           while (true) { final DecoratedNode scrutinee = scrutineeIter;
           Node scrutineeNode = scrutinee.getNode();
            // case appType(c, _)
            if(scrutineeNode instanceof PappType) {final Thunk<DecoratedNode> c = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return scrutinee.childDecorated(0);}});new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return scrutinee.childDecorated(1);}});

              // For appType(M, Integer), M is kept and Integer is dropped, so the printed text is
              // M applied to the placeholder "_" rather than to Integer.
              return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                final Thunk<StringCatter> innerMatchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                  return (StringCatter)matchFail.eval();}});
                return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                    return (StringCatter)innerMatchFail.eval();}});
                  return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
                    // The placeholder is built as a nonterminal type with no type arguments and
                    // both boolean flags false, and it is wrapped with the undecorated constructor
                    // in a fresh application.
                    final Thunk<DecoratedNode> boundC = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return (DecoratedNode)c.eval();}});
                    // Print the constructor applied to a placeholder "_" argument
                    return PprettyType.invoke(originCtx, new PappType(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(boundC, originCtx), new PnonterminalType(originCtx.makeNewConstructionOrigin(true), false, new StringCatter("_"), ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(false))));
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // With no forward left, the appType case has failed on every node tried, so matchFail
            // reports the non-monadic type.
            if(!scrutineeIter.getNode().hasForward()) {
              return (StringCatter)matchFail.eval();
            }
            else {
              // Advancing the iterator restarts the loop on the forwarded node; the loop ends only
              // by a match or by running out of forwards.
              scrutineeIter = scrutineeIter.forward();
            }
          }
        }
      }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
      }}).eval();
    }}).eval();
    } catch (Throwable t) {
      // Any failure, including the non-monadic error, is rethrown wrapped with the function's full
      // name to add a trace entry.
      throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadToString", t);
    }
    
  }




      public static final NodeFactory<StringCatter> factory = new Factory();

      /**
       * Lets the function be passed as a value; children holds the positional arguments and named
       * arguments are ignored.
       */
      public static final class Factory extends NodeFactory<StringCatter> {
        public Factory() {}
 
        /**
         * Only the first child is read, as the type to render.
         */
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
          return PmonadToString.invoke(originCtx, children[0]);
        }
        /**
         * Describes the function type: one positional argument of Type, no named arguments, and a
         * String result.
         */
        public final AppTypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String"));
        }
        /**
         * Full name used when the function value is displayed.
         */
        public final String toString() {
          return "silver:compiler:extension:implicit_monads:monadToString";
        }
      }


}
