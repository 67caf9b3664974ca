/*
 * Builds one string of Abella theorem statements, one for each (production name, AbellaType) pair
 * in a list, each followed by a skip line. The static invoke decorates a node holding the list and
 * a component name, matches the list as empty or a cons cell, and matches the head as a pair,
 * following forwards until it reaches one. From the pair's type it reads the result type and the
 * argument types, names each argument with PmakeUniqueNameFromTy, and joins the theorem text
 * before recursing on the tail with the same component. An empty list gives the empty string, and
 * a head that never reaches a pair ends in Perror.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PmakeUniqueNameFromTy;
import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ppair;

public final class PgenerateStructureEqPrimaryComponentTheorems extends FunctionNode {

/**
 * Child index of the pair list, read back through context.childAsIs(0) in invoke.
 */
public static final int i_prods = 0;
/**
 * Child index of the component string, which invoke reads with childAsIsLazy(1) so it stays
 * unforced until the theorem text is built.
 */
public static final int i_component = 1;
/**
 * Count of local attributes, taken from Init; it sizes the three per-local tables below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqPrimaryComponentTheorems;
/**
 * Names of the local attributes by index, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row for each of the two children, looked up by getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * Static table shared by every instance and looked up by key in getLocal.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Inherited attribute rows for each local, returned by getLocalInheritedAttributes.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, both set to -1.
 */
public static final int[] childInhContextTypeVars =
 new int[] {-1, -1};
public static final int[] localInhContextTypeVars =
 new int[num_local_attrs];
/**
 * Holds either an unforced value or the forced list; getChild_prods replaces it with the forced
 * result.
 */
private Object prods;
private Object component;

/**
 * Stores both arguments as given, without forcing them, so an unused child is never evaluated.
 */
public PgenerateStructureEqPrimaryComponentTheorems(final Object prods, final Object component) {
	super();
	this.prods = prods;
	this.component = component;
}

/**
 * Forces the child with Util.demand and writes the result back into the field, so later calls and
 * getChildLazy see the value rather than re-running the thunk.
 */
public final ConsCell getChild_prods() {
	ConsCell result = (ConsCell) Util.demand(this.prods);
	this.prods = result;
	return result;
}

/**
 * Same demand-and-cache step as getChild_prods, for the component name.
 */
public final StringCatter getChild_component() {
	StringCatter result = (StringCatter) Util.demand(this.component);
	this.component = result;
	return result;
}


/**
 * Index 0 is the list and 1 the component, both forced; any other index returns null instead of
 * throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_prods();
	case 1: return getChild_component();
	default: return null;
	}
}

/**
 * Returns the stored object without forcing it, so it may be a thunk or, after a getChild call,
 * the already forced value.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.prods;
	case 1: return this.component;
	default: return null;
	}
}

/**
 * Fixed at two, matching the two children and the two rows of childInheritedAttributes.
 */
public final int getNumberOfChildren() {
	return 2;
}



/**
 * Plain lookup in the shared static table; a key outside num_local_attrs throws an array index
 * exception.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Looks up the shared static local table by key, with no per-instance state.
 */
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

/**
 * Index must lie below num_local_attrs or the array access throws.
 */
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

/**
 * Fully qualified name of the function, the same text used in the TraceException message and in
 * Factory.toString.
 */
public String getName() {
	return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqPrimaryComponentTheorems";
}

// Emits a skipped structure_eq theorem for every (production, type) pair in the list.
public static StringCatter invoke(final OriginContext originCtx, final Object prods, final Object component) {
// Every failure inside, including a Perror raised by a failed match, is caught below and rethrown
// with the function name attached.
try {
	// Decorating a fresh node gives a DecoratedNode whose children the matchers below read as
	// context.
	DecoratedNode context = (new PgenerateStructureEqPrimaryComponentTheorems(prods, component)).decorate(originCtx);
	return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Defers reading the list, so the list is forced only when the match starts.
		Thunk<ConsCell> matchExpr = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                          
	public final ConsCell eval() {
		return (ConsCell)context.childAsIs(0);
	}
}));
		// The outer thunks in this method are built and evaluated at once; they only sequence the
		// steps.
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Shared failure result: raises Perror with a fixed message. The inner failure thunks all
		// delegate to it.
		Thunk<StringCatter> failNil = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1146:5\n")));
	}
}));
		// Matches the list once: a cons cell takes the pair branch and the empty list takes the
		// else branch below.
		return (new PatternLazy<ConsCell, StringCatter>() {
	public final StringCatter eval(DecoratedNode context,ConsCell scrutineeIter) {
		ConsCell scrutinee = scrutineeIter;
		// For a cons cell, head and tail are split into separate thunks so each is read only if
		// used.
		if(!scrutineeIter.nil()) {
		// The head is read as an NPair and is decorated with context just before the inner match.
		Thunk<NPair> headPair = (new Thunk(new Thunk.Evaluable<NPair>() {
                                                                                                                          
	public final NPair eval() {
		return (NPair) scrutinee.head();
	}
}));
		// The tail becomes the rest argument of the recursive call at the end of the theorem text.
		Thunk<ConsCell> restProds = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                          
	public final ConsCell eval() {
		return scrutinee.tail();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// If the head never matches as a pair, this is the result, which in turn raises the shared
		// Perror.
		Thunk<StringCatter> failPair = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)failNil.eval();
	}
}));
		// Inner match on the decorated head pair; it loops so that a forwarding node can be
		// replaced by its forward and tested again.
		return (new PatternLazy<DecoratedNode, StringCatter>() {
	public final StringCatter eval(DecoratedNode context,DecoratedNode scrutineeIter) {
		// Each pass tests the current node; only the else branch sets scrutineeIter and continues
		// the loop.
		while(true) {
		DecoratedNode scrutinee = scrutineeIter;
		Node scrutineeNode = scrutinee.undecorate();
		// Only a Ppair node is taken apart; any other node falls to the forward handling in the
		// else branch.
		if(scrutineeNode instanceof Ppair) {
		// First child of the pair: the production name.
		Thunk<StringCatter> prod = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)scrutinee.childAsIs(0);
	}
}));
		// Second child of the pair: the AbellaType whose result and argument types shape the
		// theorem.
		Thunk<NAbellaType> ty = (new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                                                                                          
	public final NAbellaType eval() {
		return (NAbellaType)scrutinee.childAsIs(1);
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Chain of failure thunks that all end at failPair and so at the shared Perror.
		Thunk<StringCatter> failTy = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)failPair.eval();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Delegates to failTy, keeping every failure path on the same error.
		Thunk<StringCatter> failProd = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)failTy.eval();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)failProd.eval();
	}
});
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Alias of the tail thunk that is handed to the recursive call.
		Thunk<ConsCell> rest = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                          
	public final ConsCell eval() {
		return (ConsCell)restProds.eval();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// The pair's type, read lazily from the second child.
		Thunk<NAbellaType> abellaTy = (new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                                                                                          
	public final NAbellaType eval() {
		return (NAbellaType)ty.eval();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		Thunk<StringCatter> prodName = (new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		return (StringCatter)prod.eval();
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Result type of the production, read from the resultType attribute after decorating the
		// type with context; it names the structure_eq relation in both the premise and the
		// conclusion.
		Thunk<NAbellaType> nt = (new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                                                                                          
	public final NAbellaType eval() {
		return (NAbellaType)((NAbellaType)abellaTy.eval()).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
	}
}));
		return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                          
	public final StringCatter eval() {
		// Builds one name per argument type, in order. Example: argument types [A, B] fold from
		// the right, so B is named first with makeUniqueNameFromTy(B, ["T"]) giving b, then A with
		// makeUniqueNameFromTy(A, ["T", b]) giving a, and the list is [a, b].
		Thunk<ConsCell> children = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                          
	public final ConsCell eval() {
		// Folds over argumentTypes starting from the empty list; with no argument types the name
		// list stays empty.
		return (ConsCell) Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
                                                                                                                          
	public final ConsCell invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
		// Puts the new name in front of the names already made for the arguments to its right.
		return Pcons.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// Args 0 is the argument type and args 1 is the list of names so far.
		return PmakeUniqueNameFromTy.invoke(originCtx, Util.demandIndex(args, 0), (new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// Adding "T" to the names in use keeps a new name from clashing with the quantified
		// variable T or with any name already given.
		return Pcons.invoke(originCtx, new StringCatter("T"), Util.demandIndex(args, 1));
	}
})));
	}
})), Util.demandIndex(args, 1));
	}

	// Function type of the fold lambda: it takes an AbellaType and a list of strings and returns a
	// list of strings.
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}

	// Text used when the lambda is printed, naming where it is defined.
	@Override
	public final String toString() {
		return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1152:17";
	}
}, ConsCell.nil, (new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return ((NAbellaType)abellaTy.eval()).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
	}
}))));
	}
}));
		// Joins the theorem text in order. With production p, argument names a b, relation E for
		// the result type and separator s it gives "Theorem $structure_eq" s p " : forall T a b,",
		// then "E T (p a b) -> ", then "E" s component " T (p a b).", then "skip." and then the
		// text for the rest of the list.
		return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("Theorem $structure_eq"),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// The production name goes through PnameToProd here and at each later use inside the
		// parentheses.
		return PnameToProd.invoke(originCtx, prodName);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : forall T "),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// The argument names become the variables bound by forall, after T.
		return Pimplode.invoke(originCtx, new StringCatter(" "), children);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(",\n   "),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// Premise: the structure_eq relation of the result type holds between T and the production
		// applied to the argument names.
		return PtypeToStructureEqName.invoke(originCtx, nt);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T ("),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return PnameToProd.invoke(originCtx, prodName);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(" "),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return Pimplode.invoke(originCtx, new StringCatter(" "), children);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(") -> \n   "),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// The conclusion reuses the same relation name, extended by the separator and the
		// component name.
		return PtypeToStructureEqName.invoke(originCtx, nt);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// The global separator joins the relation name and the component, as it joins
		// $structure_eq and the production name in the header.
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// The component is passed lazily and is forced only when this append needs it.
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(" T ("),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return PnameToProd.invoke(originCtx, prodName);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(" "),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return Pimplode.invoke(originCtx, new StringCatter(" "), children);
	}
})),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter(").\n"),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// In Abella, skip admits the theorem without a proof, so each statement is emitted with
		// skip and no proof script.
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("skip.\n"),(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          
	public final Object eval() {
		// Recursion on the tail with the same component, still lazy, appends the theorems for the
		// remaining pairs; the empty tail ends it with the empty string.
		return PgenerateStructureEqPrimaryComponentTheorems.invoke(originCtx, rest, context.childAsIsLazy(1));
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
}))}, null);
	}
})).eval();
	}
})).eval();
	}
})).eval();
	}
})).eval();
	}
})).eval();
	}
})).eval();
	}
})).eval();
	}
})).eval();
		} else {
		// A non-pair head with no forward cannot be matched, so the failure chain raises Perror.
		if(!scrutineeIter.undecorate().hasForward()) {
		return (StringCatter)failPair.eval();
		}
		// Replaces the node with its forward and tests again at the top of the loop.
		scrutineeIter = scrutineeIter.forward();
		continue;
		}
		}
	}
}).eval(context, ((NPair)headPair.eval()).decorate(context, (common.Lazy[]) null));
	}
})).eval();
		} else {
		// An empty list ends the recursion and adds nothing to the output.
		if(scrutinee.nil()) {
		return new StringCatter("");
		} else {
		// Falls back to the shared failure thunk, which raises Perror.
		return (StringCatter)failNil.eval();
		}
		}
	}
}).eval(context, (ConsCell)matchExpr.eval());
	}
})).eval();
	}
})).eval();
	} catch (Throwable t) {
	// Wraps any Throwable with the function name so the trace shows where evaluation failed.
	throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqPrimaryComponentTheorems", t);
}
}

/**
 * Shared instance that lets this function be called through the generic NodeFactory interface.
 */
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {

/**
 * Passes children[0] as the pair list and children[1] as the component; named arguments are not
 * used.
 */
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return PgenerateStructureEqPrimaryComponentTheorems.invoke(originCtx, children[0], children[1]);
}

/**
 * Function type: a list of Pair(String, AbellaType) and a String give a String.
 */
public final AppTypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
}

/**
 * Prints the function's fully qualified name, the same as getName.
 */
public final String toString() {
	return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqPrimaryComponentTheorems";
}
}

}
