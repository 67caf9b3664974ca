/*
 * Prepends the attribute name of a left-hand-side inherited vertex onto a list of strings, and
 * returns the list unchanged for every other kind of vertex. The static invoke forces only the
 * vertex, builds the result inside nested thunks, and rethrows any failure as a trace naming the
 * function. A nested factory lets callers apply the function generically with a child array, and
 * it reports the type FlowVertex -> [String] -> [String].
 */
package silver.compiler.definition.flow.driver;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;

public final class PcollectInhs {

/**
 * Both arguments may arrive as thunks. Only vertex is always forced, because the match needs its
 * concrete class; list is forced only on the non-matching path, and on the matching path it is
 * stored as the tail exactly as passed.
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object vertex, final Object list) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
     public final common.ConsCell eval() {
      final common.Thunk<NFlowVertex> vertexThunk = new common.Thunk<NFlowVertex>(new common.Thunk.Evaluable<NFlowVertex>(){
       public final NFlowVertex eval() {
        return (NFlowVertex)common.Util.demand(vertex);
       }
       });
      return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
       public final common.ConsCell eval() {
        // Fallback for any vertex that is not a PlhsInhVertex: it forces and returns the incoming
        // list, so a non-matching vertex with list ["x"] yields ["x"].
        final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
         public final common.ConsCell eval() {
          return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
           public final common.ConsCell eval() {
            new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
             public final common.ConsCell eval() {
              return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter(
                "Error: pattern match failed at silver:compiler:definition:flow:driver:FlowTypes.sv:129:2\n")));
             }
            });
            return (common.ConsCell)common.Util.demand(list);
           }
          }).eval();
         }
        });
        // The pattern body receives the already-forced vertex and dispatches on its runtime class
        // with instanceof.
        return new common.PatternLazy<NFlowVertex, common.ConsCell>() {
         public final common.ConsCell eval(final common.DecoratedNode context, NFlowVertex scrutineeIter) {
          NFlowVertex scrutineeNode = scrutineeIter;
          final NFlowVertex scrutinee = scrutineeNode;
          if (scrutinee instanceof PlhsInhVertex) {
           final silver.compiler.definition.flow.ast.PlhsInhVertex vtx = (silver.compiler.definition.flow.ast.PlhsInhVertex) scrutinee;
           // The attribute name is read through a thunk, so the child is only fetched when the
           // head of the resulting cell is demanded.
           final common.Thunk<common.StringCatter> attrNameThunk = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){
            public final common.StringCatter eval() {
             return vtx.getChild_attrName();
            }
           });
           return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
            public final common.ConsCell eval() {
             new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
              public final common.ConsCell eval() {
               return (common.ConsCell)matchFail.eval();
              }
             });
             return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>(){
              public final common.ConsCell eval() {
               final common.Thunk<common.StringCatter> attrName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>(){
                public final common.StringCatter eval() {
                 return (common.StringCatter)attrNameThunk.eval();
                }
               });
               // For a vertex whose attribute name is "env" and a list ["x"], this builds ["env",
               // "x"] without forcing either the name or the list.
               return new common.ConsCell(attrName, list);
              }
             }).eval();
            }
           }).eval();
          }
          // Every vertex that failed the instanceof test above ends up here.
          return (common.ConsCell)matchFail.eval();
         }
        }.eval(context, (NFlowVertex)vertexThunk.eval());
       }
       }).eval();
      }
      }).eval();
    } catch (final Throwable t) {
      // Wrapping with the fully qualified function name makes a nested evaluation failure show
      // which function it came from.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:collectInhs", t);
            }
      }

public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {
  public Factory() {}
  @Override
  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The array must hold the vertex at index 0 and the list at index 1; named arguments are
      // ignored.
      return PcollectInhs.invoke(originCtx, children[0], children[1]);
    }
  @Override
  public final common.AppTypeRep getType() {
    // Curried form: a two-argument function type applied to FlowVertex, then to a list of String,
    // giving a list of String.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
  }
  @Override
  public final String toString() {
    // The same qualified name that appears in the trace message above.
    return "silver:compiler:definition:flow:driver:collectInhs";
  }
}
}
