/*
 * Provides the step function that Pfoldr applies to each function relation entry, together with
 * the pair of lists already built from the entries after it. Each call checks whether the entry's
 * clause list is empty and returns a new pair in which only one list grows; the other list is
 * passed through from the accumulator unchanged. Worked example: folding [(f,(t1,[])),
 * (g,(t2,[c]))] from ([],[]) first gives ([], [(g,(t2,[c]))]). Adding f then gives ([f's name and
 * type], [(g,(t2,[c]))]).
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Pnull;
import silver.core.Ppair;

/**
 * The step of the function relation split: an entry whose clause list is empty goes to the first
 * list as (name, type), any other entry goes whole to the second list.
 */
class FunSplitFactory extends NodeFactory<NPair> {
  /**
   * The FunSplitThunk that runs the fold. It is the starting point of the chain that reaches the
   * decorated context.
   */
  final FunSplitThunk parent;

  FunSplitFactory(final FunSplitThunk parent) {
    this.parent = parent;
  }

  @Override
  public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // Computed once per call and captured by the anonymous thunks below, which decorate the
    // accumulator under it. FunSplitConsThunk walks the same chain on its own.
    final DecoratedNode context = this.parent.parent.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context;
    // DecorateSndSndThunk supplies the clause list of the entry in args[0]. Pnull is called here
    // rather than inside a thunk, so the branch is chosen at the moment the step runs.
    if (Pnull.invoke(originCtx, new Thunk<Object>(new DecorateSndSndThunk(this, args))).booleanValue()) {
      // No clauses: the entry is recorded in the first list by name and type, and the second list
      // is the accumulator's, left as it is.
      return new Ppair(new Thunk<Object>(new FunSplitConsThunk(this, originCtx, args)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((NPair) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
        }
      }));
    }
    // With clauses: the first list is the accumulator's, left unchanged.
    return new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return ((NPair) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The whole entry, still lazy in args[0], is consed onto the accumulator's second list.
          // Because each step only prepends, entries keep their input order.
          return Pcons.invoke(originCtx, Util.demandIndex(args, 0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((NPair) Util.demandIndex(args, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
            }
          }));
        }
      }));
  }

  /**
   * A two-argument function type: the entry type and the pair-of-lists type, returning the same
   * pair-of-lists type. Its entry type must match the elements of the list that FunSplitThunk
   * folds.
   */
  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))));
  }

  @Override
  public final String toString() {
    return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv";
  }
}
