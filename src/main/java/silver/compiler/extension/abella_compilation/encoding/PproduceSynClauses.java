/*
 * Turns a list of nested tuples into definition clauses, one list of clauses per tuple. invoke
 * decorates a PproduceSynClauses node so that the local attribute registered as noVars can be read
 * from that decoration, and maps a lambda over that local. For each tuple (s1, (ty, (s2, (t,
 * ms)))) the lambda yields (s1, (ty, clauses)), mapping each metaterm m in ms to one clause. A
 * true metaterm yields a fact on t; any other metaterm yields a rule with head t and body m.
 * Everything is built from thunks, so the work happens only when a result is demanded.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.PatternLazy;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.extension.abella_compilation.abella.NDefClause;
import silver.compiler.extension.abella_compilation.abella.NMetaterm;
import silver.compiler.extension.abella_compilation.abella.PfactClause;
import silver.compiler.extension.abella_compilation.abella.PruleClause;
import silver.compiler.extension.abella_compilation.abella.PtermMetaterm;
import silver.compiler.extension.abella_compilation.abella.PtrueMetaterm;
import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Function node with a single child, syns; the child and local-attribute accessors let the
 * decorated node in invoke compute its locals.
 */
public final class PproduceSynClauses extends FunctionNode {

/**
 * Index of syns among the children, matching case 0 in getChild and getChildLazy.
 */
public static final int i_syns = 0;

	/**
	 * Holds either the thunk passed to the constructor or, after getChild_syns has run, the list
	 * it produced.
	 */
	private Object syns;
	/**
	 * Forces the stored value and writes the result back into syns, so later calls and
	 * getChildLazy see the list instead of re-evaluating the thunk.
	 */
	public final common.ConsCell getChild_syns() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(syns);
		syns = result;
		return result;
	}

	public PproduceSynClauses(final Object syns) {
		super();
		
		this.syns = syns;
	}

	/**
	 * Returns the forced child for index 0 and null for any other index, since the node has only
	 * one child.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_syns();
			default: return null;
		}
	}
	/**
	 * Same as getChild but hands back syns without forcing it, which is the thunk if nothing has
	 * demanded the child yet.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return syns;
				
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The size of every per-local array below comes from this count, so the arrays line up by
	 * local-attribute index.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.encoding.Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_produceSynClauses;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot, because the node has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * These three lookups return the shared static tables indexed by attribute position; they do
	 * not copy them.
	 */
	@Override	public Lazy[] getLocalInheritedAttributes(final int attrIndex) { return localInheritedAttributes[attrIndex]; }
	@Override	public Lazy[] getChildInheritedAttributes(final int attrIndex) { return childInheritedAttributes[attrIndex]; }
	@Override	public Lazy getLocal(final int i) { return localAttributes[i]; }
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:produceSynClauses";
	}
	/**
	 * Decorating a fresh node is what gives access to the noVars local; the same context is then
	 * used to decorate every pair and metaterm inside the lambdas. Any Throwable raised while
	 * invoke builds its result is wrapped with this function's name.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object syns) {
		try {
			// Create a new tree
			final DecoratedNode context =
					new PproduceSynClauses(syns).decorate(originCtx);
			// The outer map runs over the noVars local rather than over the syns argument
			// directly; the Factory type declares syns' innermost component as a list of lists of
			// metaterms, while this lambda's type takes a plain list.
			return (common.ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<NPair>() {
@Override
public final NPair invoke(final common.OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
	// First component of the result is fst of the input tuple, taken as it is.
	return new Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return ((common.Decorable)common.Util.demandIndex(pairArgs, 0)).decorate(context, null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}
), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	// Second component rebuilds the (ty, ...) pair, keeping fst of snd and replacing the tail with
	// the clause list.
	return new Ppair(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return ((common.Decorable)((common.Decorable)common.Util.demandIndex(pairArgs, 0)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}
), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	// Inner map turns each metaterm of the input tuple's last component into one DefClause,
	// keeping list order and length. An empty list gives an empty clause list.
	return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<NDefClause>() {
@Override
public final NDefClause invoke(final common.OriginContext originCtx, final Object[] metaArgs, final Object[] namedArgs) {
	return (NDefClause)new common.Thunk(new common.Thunk.Evaluable<NDefClause>() {
@Override
public final NDefClause eval() {
		// The metaterm is wrapped in a thunk so it is forced only when the pattern match decorates
		// it.
		final common.Thunk<NMetaterm> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NMetaterm>() {
@Override
public final NMetaterm eval() {
	return (NMetaterm) common.Util.demandIndex(metaArgs, 0);
}
}
);
	return (NDefClause)new common.Thunk(new common.Thunk.Evaluable<NDefClause>() {
@Override
public final NDefClause eval() {
		// Runs when the metaterm is not a PtrueMetaterm, even after following forwards. It builds
		// a rule clause whose head is the Term component (fst after three snds of the tuple) and
		// whose body is the metaterm itself.
		final common.Thunk<NDefClause> matchFail = new common.Thunk(new common.Thunk.Evaluable<NDefClause>() {
@Override
public final NDefClause eval() {
	return (NDefClause)new common.Thunk(new common.Thunk.Evaluable<NDefClause>() {
@Override
public final NDefClause eval() {
		new common.Thunk(new common.Thunk.Evaluable<NDefClause>() {
@Override
public final NDefClause eval() {
	return common.Util.<NDefClause>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1992:19\n")));
}
}
)
;return new PruleClause(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return new PtermMetaterm(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	// Reaches the Term by three snd steps and a fst: (s1, (ty, (s2, (t, ms)))) gives t.
	return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)common.Util.demandIndex(pairArgs, 0)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}
));
}
}
), common.Util.demandIndex(metaArgs, 0));
}
}
).eval();
	}
}
)
;
// Matches the decorated metaterm against PtrueMetaterm, trying the tree first and then each tree
// it forwards to in turn.
PatternLazy<DecoratedNode, NDefClause> __lazy = new PatternLazy<DecoratedNode, NDefClause>() {
@Override
public final NDefClause eval(DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// A true metaterm has no body worth keeping, so a fact clause with just the Term as head is
// produced.
if(scrutineeNode instanceof PtrueMetaterm) {
	return new PfactClause(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return new PtermMetaterm(new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)common.Util.demandIndex(pairArgs, 0)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}
));
}
}
));
}
		// No match on this tree: retry on its forward, if there is one
		if(!scrutineeIter.undecorate().hasForward()) return matchFail.eval();
		// Moving to the forward lets a metaterm that forwards to a true metaterm still count as
		// one.
		scrutineeIter = scrutineeIter.forward();
}
}
};

// The metaterm is decorated with the function's context before matching, because the match works
// on decorated trees.
return __lazy.eval(context,(common.DecoratedNode)matchExpr.eval().decorate(context, null));}
}
).eval();
	}
}
).eval();
}
// Runtime type of the inner lambda: a metaterm to a DefClause.
@Override
public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"));
}
@Override
public final String toString() {
	return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1990:17";
}
}, new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	// Four snd steps reach ms, the list of metaterms. Example: ("n", (ty, ("r", (t, [true, m2]))))
	// maps to ("n", (ty, [fact t, rule t :- m2]))).
	return ((common.Decorable)((common.Decorable)((common.Decorable)((common.Decorable)common.Util.demandIndex(pairArgs, 0)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
}
}
)}, null);
}
}
));
	}
}
));
}
// Runtime type of the outer lambda, from the nested pair tuple to (String, (AbellaType, list of
// DefClause)).
@Override
public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))));
}
@Override
public final String toString() {
	return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1988:9";
}
}, context
.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1973_2_noVars__ON__silver_compiler_extension_abella_compilation_encoding_produceSynClauses)
}, null);
		} catch (Throwable t) {
			// The function name is attached so a failure inside the lazily built clauses can be
			// traced to this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:produceSynClauses", t);
		}
	}
	

	/**
	 * Shared factory that lets this function be passed around and called as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the first child along unforced; invoke and the node decide when it is
			// demanded.
			return PproduceSynClauses.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Declared type of the whole function: the input list, whose tuples end in a list of
			// lists of metaterms, to a list of (String, (AbellaType, list of DefClause)) pairs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:produceSynClauses";
		}
	}
}
