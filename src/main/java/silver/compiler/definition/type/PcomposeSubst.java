/*
 * Composes two type substitutions by concatenating their binding lists, with s1's entries before
 * s2's, and tracks whether either side carried errors. The static invoke forces the first argument
 * and matches it as a bad or good substitution. Inside that branch it forces and matches the
 * second argument, so each of the four constructor pairs gets its own case. Result children are
 * built as thunks, so the list appends run only when a consumer demands them. Factory exposes the
 * same function through the NodeFactory interface with a two-argument Substitution type.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;

/**
 * Holds only static members, so no instance state is shared between calls; each call builds its
 * own thunks from its arguments.
 */
public final class PcomposeSubst {
// Appends the sublists of both substitutions; the result is a bad substitution if either input is bad.
public static  NSubstitution invoke(final OriginContext originCtx, final Object c_s1, final Object c_s2) {
// The shared top node is passed as context to each pattern matcher below, but the matchers only
// read constructor children through their getters and never consult it.
DecoratedNode context = TopNode.singleton;
	
	// Failures raised while matching are rewrapped in a TraceException naming composeSubst. The
	// deferred appends inside the result's child thunks run after this method has returned, so
	// their failures are not wrapped here.
	try {
	// Util.demand forces the first argument. It is evaluated when the outer matcher runs, before
	// the second argument is touched.
	final Thunk<NSubstitution> matchExpr1 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) Util.demand(c_s1);
}
});
// Each Thunk created and then immediately evaluated in this chain acts as a let scope, so its
// value is computed on the spot rather than deferred.
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
// The second argument is forced only inside a branch where s1 matched a constructor. If s1 falls
// to the failure case, s2 is never evaluated.
final Thunk<NSubstitution> matchExpr2 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) Util.demand(c_s2);
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
// This is the terminal failure for any constructor pair the cases do not cover. Every matchFailN
// thunk below ultimately delegates here, raising an error that names the source location.
final Thunk<NSubstitution> matchFail0 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:type:Substitutions.sv:41:2\n")));
}
});
// Outer matcher on s1. A bad substitution binds both its binding list and its error list; a good
// one binds only its binding list.
return  new PatternLazy<NSubstitution,NSubstitution>() {
	public final NSubstitution eval(final DecoratedNode context, final NSubstitution scrutineeIter) {
		final NSubstitution scrutineeNode = (NSubstitution) scrutineeIter;
		if (scrutineeNode instanceof PbadSubst) {
			// The bindings are thunks over the getters, so a child of s1 is read only if the
			// chosen result actually uses it.
			final Thunk<ConsCell> s1SublstBind = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_sublst();
}
});
final Thunk<ConsCell> s1ErrsBind = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_errs();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
// These fail thunks only forward to the enclosing one, giving each nested case a fallback that
// still ends at matchFail0.
final Thunk<NSubstitution> matchFail1 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail0.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail2 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail1.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail3 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail2.eval();
}
});
// Inner matcher on s2, reached only once s1 is known to be bad.
return  new PatternLazy<NSubstitution,NSubstitution>() {
	public final NSubstitution eval(final DecoratedNode context, final NSubstitution scrutineeIter) {
		final NSubstitution scrutineeNode = (NSubstitution) scrutineeIter;
		if (scrutineeNode instanceof PbadSubst) {
			final Thunk<ConsCell> s2SublstBind = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_sublst();
}
});
final Thunk<ConsCell> s2ErrsBind = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_errs();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail4 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail3.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail5 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail4.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Errs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2ErrsBind.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Sublst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2SublstBind.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Errs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1ErrsBind.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Sublst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1SublstBind.eval();
}
});
// When both are bad, the result is bad: its bindings are s1's followed by s2's, and its errors are
// s1's followed by s2's. For example, bad([a],[e1]) with bad([b],[e2]) gives bad([a,b],[e1,e2]).
return  new PbadSubst(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
// The list append is reached through the Semigroup instance built over the List Alternative
// instance. That instance is created anew on each demand and called with the two lists in order,
// which keeps s1's entries first.
return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {s1Sublst,s2Sublst}, null);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
// Errors are concatenated the same way, so no error from either side is dropped.
return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {s1Errs,s2Errs}, null);
}
}));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
			// When s1 is bad and s2 is good, only s2's binding list is bound, because this
			// constructor is matched without an error child.
			final Thunk<ConsCell> s2SublstBind2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PgoodSubst) scrutineeNode).getChild_sublst();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail7 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail3.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Sublst2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2SublstBind2.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Errs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1ErrsBind.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Sublst2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1SublstBind.eval();
}
});
// The result stays bad and reuses s1's error list unchanged. For example, bad([a],[e1]) with
// good([b]) gives bad([a,b],[e1]).
return  new PbadSubst(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {s1Sublst2,s2Sublst2}, null);
}
}), s1Errs2);
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else 
	return (NSubstitution) matchFail3.eval();
}
}.eval(context, (NSubstitution) matchExpr2.eval());
}
}).eval();
}
}).eval();
}
}).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
			// When s1 is good, only its binding list is bound, and s2 is then matched in a
			// separate inner matcher.
			final Thunk<ConsCell> s1SublstBind2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PgoodSubst) scrutineeNode).getChild_sublst();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail8 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail0.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail9 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail8.eval();
}
});
return  new PatternLazy<NSubstitution,NSubstitution>() {
	public final NSubstitution eval(final DecoratedNode context, final NSubstitution scrutineeIter) {
		final NSubstitution scrutineeNode = (NSubstitution) scrutineeIter;
		// When s1 is good and s2 is bad, the error list comes from s2 alone.
		if (scrutineeNode instanceof PbadSubst) {
			final Thunk<ConsCell> s2SublstBind3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_sublst();
}
});
final Thunk<ConsCell> s2ErrsBind2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PbadSubst) scrutineeNode).getChild_errs();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail10 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail9.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<NSubstitution> matchFail11 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
return (NSubstitution) matchFail10.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Errs2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2ErrsBind2.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Sublst3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2SublstBind3.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Sublst3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1SublstBind2.eval();
}
});
// For example, good([a]) with bad([b],[e2]) gives bad([a,b],[e2]); the bindings still keep s1's
// entries first.
return  new PbadSubst(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {s1Sublst3,s2Sublst3}, null);
}
}), s2Errs2);
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else if (scrutineeNode instanceof PgoodSubst) {
			// When both are good, this is the only case that produces a good substitution.
			final Thunk<ConsCell> s2SublstBind4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return ((PgoodSubst) scrutineeNode).getChild_sublst();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s2Sublst4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s2SublstBind4.eval();
}
});
return  new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
		public final NSubstitution eval() {
final Thunk<ConsCell> s1Sublst4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
return (ConsCell) s1SublstBind2.eval();
}
});
// For example, good([a]) with good([b]) gives good([a,b]). An empty list on either side leaves the
// other side's entries as they are.
return  new PgoodSubst(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {s1Sublst4,s2Sublst4}, null);
}
}));
}
}).eval();
}
}).eval();
} else 
	return (NSubstitution) matchFail9.eval();
}
}.eval(context, (NSubstitution) matchExpr2.eval());
}
}).eval();
}
}).eval();
} else 
	return (NSubstitution) matchFail0.eval();
}
}.eval(context, (NSubstitution) matchExpr1.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:type:composeSubst", t); }
	}public static final NodeFactory<NSubstitution> factory = new Factory();
/**
 * Adapts composeSubst to the generic NodeFactory call convention, used when the function is
 * handled as a value.
 */
public static final class Factory extends NodeFactory<NSubstitution> {
/**
 * Reads exactly two positional children, in the order s1 then s2, and ignores the named-argument
 * array. An array with fewer than two children fails with an index error.
 */
public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PcomposeSubst.invoke(originCtx, children[0], children[1]);
}
 /**
  * Builds a two-parameter function type with no named parameters. It is applied in turn to the two
  * parameter types and then the result type, all three being Substitution.
  */
 public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
}

/**
 * Returns the fully qualified function name, the same name used in the trace message on failure.
 */
public final String toString() { return "silver:compiler:definition:type:composeSubst"; }
}
}
