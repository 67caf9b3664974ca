/*
 * Builds the text of Abella type declarations for local-attribute access relations. The input is a
 * list pairing each local name with a list of (production name, attribute AbellaType) pairs,
 * together with a decorated environment. The static invoke consumes one production of the first
 * local at a time: it looks the production's type up in the environment, writes one declaration
 * line, then calls itself on the same local with the remaining productions. A local whose
 * production list is empty is dropped, and an empty outer list yields the empty string. The node
 * class holds the two children and forces them on demand, and Factory lets callers apply the
 * function through the generic node-factory interface.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PgenerateLocalAccessRelations extends common.FunctionNode {
public static final int i_localAttrs = 0;
public static final int i_env = 1;
/**
 * Static tables shared by every instance: local slots are sized by the count kept in Init,
 * childInheritedAttributes has one slot per child, and both children have no inherited-context
 * type variable (-1).
 */
public static final int num_local_attrs=Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateLocalAccessRelations;public static final String[] occurs_local=new String[PgenerateLocalAccessRelations.num_local_attrs];public static final common.Lazy[][] childInheritedAttributes=new common.Lazy[2][];public static final common.Lazy[] localAttributes=new common.Lazy[PgenerateLocalAccessRelations.num_local_attrs];public static final common.Lazy[][] localInheritedAttributes=new common.Lazy[PgenerateLocalAccessRelations.num_local_attrs][];public static final int[] childInhContextTypeVars=new int[]{-1,-1};public static final int[] localInhContextTypeVars=new int[PgenerateLocalAccessRelations.num_local_attrs];
private Object child_localAttrs;
/**
 * Forces the stored child through Util.demand and writes the forced list back into the field, so
 * later calls skip the thunk.
 */
public final common.ConsCell getChild_localAttrs() {
  common.ConsCell undecChild = (common.ConsCell) common.Util.demand(child_localAttrs);
  child_localAttrs = undecChild;
  return undecChild;
}
private Object child_env;
public final common.DecoratedNode getChild_env() {
  // Same force-and-cache step as the list child, but the environment child is expected to already
  // be a decorated node.
  common.DecoratedNode decChild = (common.DecoratedNode) common.Util.demand(child_env);
  child_env = decChild;
  return decChild;
}
/**
 * Children are stored exactly as passed, possibly as unevaluated thunks; nothing is forced until a
 * getter or the decorated context asks for it.
 */
public PgenerateLocalAccessRelations(final Object c_localAttrs, final Object c_env) {
  super();
  child_localAttrs = c_localAttrs;
  child_env = c_env;
}
@Override
public Object getChild(int i) {
  // Index 0 is the local list and index 1 is the environment, matching i_localAttrs and i_env; any
  // other index yields null.
  switch(i) {
    case 0: return getChild_localAttrs();
    case 1: return getChild_env();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  // Returns the stored value without forcing it, so a caller may pass the child on lazily.
  switch(i) {
    case 0: return child_localAttrs;
    case 1: return child_env;
    default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 2;
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
  // All lookups index the shared static tables, so every instance reports the same local and
  // inherited-attribute slots.
  return PgenerateLocalAccessRelations.localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
  return PgenerateLocalAccessRelations.childInheritedAttributes[i];
}
@Override
public common.Lazy getLocal(final int key) {
  return PgenerateLocalAccessRelations.localAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {
  return PgenerateLocalAccessRelations.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int key) {
  return PgenerateLocalAccessRelations.occurs_local[key];
}
@Override
public String getName() { return "silver:compiler:extension:abella_compilation:encoding:generateLocalAccessRelations"; }
// Emits one Abella type declaration per (local, production) entry, then recurses on the remaining entries.
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_localAttrs, final Object c_env) {
  try {
  // Decorating a fresh node lets the nested pattern code read both children through
  // context.childAsIs and childAsIsLazy.
  final common.DecoratedNode context = new PgenerateLocalAccessRelations(c_localAttrs, c_env).decorate(originCtx);
  return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  common.Thunk<common.ConsCell> listExpr = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    return (common.ConsCell)context.childAsIs(PgenerateLocalAccessRelations.i_localAttrs);
  }
});
  return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  // Fallback shared by every later failure point: failPair, failRest and failVal each delegate
  // down this chain, so any shape mismatch reports the same error text.
  common.Thunk<common.StringCatter> failNil = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:86:5\n")));
  }
});
  return new common.PatternLazy<common.ConsCell,common.StringCatter>() {
    public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutinee) {
    
      // Base case: once every local has been consumed, recursion stops with an empty string.
      if (scrutinee.nil()) {
        return new common.StringCatter("");
      }
    
      return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  // Head and tail are held as thunks, so the tail is only read when the recursive call asks for
  // it.
  common.Thunk<silver.core.NPair> attrEntry = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
  public final silver.core.NPair eval() {
    return (silver.core.NPair)scrutinee.head();
  }
});
  common.Thunk<common.ConsCell> restAttrs = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    return (common.ConsCell)scrutinee.tail();
  }
});
  return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  common.Thunk<common.StringCatter> failPair = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)failNil.eval();
  }
});
  return new common.PatternLazy<common.DecoratedNode,common.StringCatter>() {
    public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      // Unwraps the head entry: if the decorated node is not a Ppair, the loop follows its forward
      // and tests again, and only gives up when no forward remains.
      while (true) {
          final common.DecoratedNode scrutinee = scrutineeIter;
          common.Node scrutinee_nd = (common.Node)scrutinee.undecorate();if (scrutinee_nd instanceof silver.core.Ppair) {
      common.Thunk<common.StringCatter> attr = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)scrutinee.childAsIs(0);
  }
});
      common.Thunk<common.ConsCell> attrProds = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    return (common.ConsCell)scrutinee.childAsIs(1);
  }
});
      return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  common.Thunk<common.StringCatter> failRest = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)failPair.eval();
  }
});
  return new common.PatternLazy<common.ConsCell,common.StringCatter>() {
    public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell prodList) {
    
      // A non-empty production list means the head production of the current local still needs a
      // declaration line.
      if (!prodList.nil()) {
        common.Thunk<silver.core.NPair> prodEntry = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
  public final silver.core.NPair eval() {
    return (silver.core.NPair)prodList.head();
  }
});
        common.Thunk<common.ConsCell> prodTail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
  public final common.ConsCell eval() {
    return (common.ConsCell)prodList.tail();
  }
});
        return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
  common.Thunk<common.StringCatter> failVal = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)failRest.eval();
  }
});
  return new common.PatternLazy<common.DecoratedNode,common.StringCatter>() {
    public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode prodIter) {
      while (true) {
          final common.DecoratedNode prodPair = prodIter;
          // Same pair-or-forward loop as for the outer entry, applied to the (production name,
          // attribute type) pair.
          common.Node prodPair_nd = (common.Node)prodPair.undecorate();if (prodPair_nd instanceof silver.core.Ppair) {
      common.Thunk<common.StringCatter> prod = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
  public final common.StringCatter eval() {
    return (common.StringCatter)prodPair.childAsIs(0);
  }
});
      common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType> attrTy = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NAbellaType>() {
  public final silver.compiler.extension.abella_compilation.abella.NAbellaType eval() {
    return (silver.compiler.extension.abella_compilation.abella.NAbellaType)prodPair.childAsIs(1);
  }
});
      common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType> prodTy = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NAbellaType>() {
  public final silver.compiler.extension.abella_compilation.abella.NAbellaType eval() {
    // The environment is passed lazily, so it is only forced if the lookup needs it; the
    // production name comes from the matched pair.
    return PlookupProdType.invoke(originCtx, prod, context.childAsIsLazy(PgenerateLocalAccessRelations.i_env));
  }
});
    // Assembles one line as "Type " + relation name + three spaces + result type + " -> " + node
    // type + " -> " + value type + " -> prop.\n", followed by the output of the recursive call.
    // For relation R, result type A, node type N and value type V the line reads "Type R   A -> N
    // -> V -> prop.".
    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.compiler.extension.abella_compilation.abella.PlocalAccessRelationName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The relation name is built from the production type's result type together with the local
    // and production names; the result type is taken by decorating prodTy with the current context
    // and no inherited attributes.
    return ((silver.compiler.extension.abella_compilation.abella.NAbellaType)prodTy.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
}), attr, prod);
  }
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("   "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The result type is decorated again so its unparse attribute supplies the text written after
    // the relation name.
    return ((common.Decorable)((silver.compiler.extension.abella_compilation.abella.NAbellaType)prodTy.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" -> "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The node type written after the first arrow is derived from the same result type by
    // typeToNodeType.
    return silver.compiler.extension.abella_compilation.abella.PtypeToNodeType.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((silver.compiler.extension.abella_compilation.abella.NAbellaType)prodTy.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
}));
  }
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" -> "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The value type is the attribute's own type wrapped in a functor type named by
    // attrValTypeName, and it is unparsed to text.
    return ((common.Decorable)(new silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType(new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.compiler.extension.abella_compilation.abella.PnameAbellaType(silver.compiler.extension.abella_compilation.abella.Init.global_attrValTypeName);
  }
}), attrTy))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" -> prop.\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Recursion re-wraps the same local name with the tail of its productions, so each call
    // removes exactly one production or one local and the walk ends. For [("x", [("p", T1), ("q",
    // T2)]), ("y", [])] it emits lines for x/p and x/q, then drops x, then drops y, then returns
    // "".
    return PgenerateLocalAccessRelations.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.core.Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.core.Ppair(attr, prodTail);
  }
}), restAttrs);
  }
}), context.childAsIsLazy(PgenerateLocalAccessRelations.i_env));
  }
})}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
  }
})}, null);
}
})}, null);
      } 

          // No forward to follow means the value is not a pair at all, so evaluation falls to the
          // shared error chain.
          if (!prodIter.undecorate().hasForward()) {
            return (common.StringCatter)failVal.eval();
          }
          prodIter = prodIter.forward();
      }}} 

      .eval(context, ((silver.core.NPair)prodEntry.eval()).decorate(context, (common.Lazy[])null));
}
}).eval();
      }
      // All productions of this local are done: drop the local and continue with the remaining
      // locals, passing the environment on unchanged.
      if (prodList.nil()) {
        return PgenerateLocalAccessRelations.invoke(originCtx, restAttrs, context.childAsIsLazy(PgenerateLocalAccessRelations.i_env));
      }
      return (common.StringCatter)failRest.eval();
    }
  }.eval(context, (common.ConsCell)attrProds.eval());
}
}).eval();
      } 

          // Same exit as for productions: an outer entry that never reduces to a pair ends in the
          // error thunk.
          if (!scrutineeIter.undecorate().hasForward()) {
            return (common.StringCatter)failPair.eval();
          }
          scrutineeIter = scrutineeIter.forward();
      }}}.eval(context, ((silver.core.NPair)attrEntry.eval()).decorate(context, (common.Lazy[])null));
}
}).eval();
}
}).eval();
    }
  }.eval(context, (common.ConsCell)listExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
    // Any failure, including the pattern-match error, is rethrown wrapped with this function's
    // full name, and the original throwable is kept as the cause.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateLocalAccessRelations", t);
  }
}
/**
 * Shared factory instance through which generic code can apply this function without naming the
 * class.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Children are taken by position, local list first and environment second; named arguments are
    // not used.
    return PgenerateLocalAccessRelations.invoke(originCtx, children[0], children[1]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Describes the function type as a list of (String, list of (String, AbellaType)) pairs, then
    // a decorated Env, returning String, with two positional parameters and no named ones.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("String"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:encoding:generateLocalAccessRelations";
  }
}
}
