/*
 * Lazily computes one list by flat-mapping over the second component of the pair that the parent's
 * funSplit yields. Each element there is a Pair of a String and a Pair of an AbellaType and a
 * DefClause list. The mapping function keeps only that innermost list, and the lists are
 * concatenated through the List monoid. Both the decoration context and the origin context are
 * reached by walking a fixed chain of context and parent links from the enclosing
 * AppendDefinitions.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NPair;
import silver.core.PflatMap;

/**
 * The clauses of all function relations that have clauses, in input order.
 */
class AllDefinitions implements Thunk.Evaluable<Object> {
  /**
   * Enclosing evaluable. Its link chain supplies both contexts, and its funSplit thunk supplies
   * the pair being split.
   */
  final AppendDefinitions parent;

  AllDefinitions(final AppendDefinitions parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The context is needed to decorate each Pair so its snd attribute can be read. This chain and
    // the one on the next line must match the actual nesting of the enclosing objects.
    final DecoratedNode context = this.parent.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context;
    return PflatMap.invoke(this.parent.outer.owner.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Demands the element, reads snd to get the inner pair, then reads snd again to get the
        // DefClause list. An element whose list is empty contributes nothing to the result.
        return (ConsCell) ((NPair) ((NPair) Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
      }

      @Override
      public final TypeRep getType() {
        // Declares Pair<String, Pair<AbellaType, [DefClause]>> -> [DefClause].
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")));
      }

      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv";
      }
    }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // funSplit is only evaluated when flatMap forces this thunk. The snd of its result is the
        // list that is mapped over.
        return ((NPair) AllDefinitions.this.parent.funSplit.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
      }
    }));
  }
}
