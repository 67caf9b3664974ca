/*
 * Tests whether a Silver Type is nonterminal-like. It returns true for decoratedType,
 * nonterminalType and ntOrDecType nodes, found directly or by following forwards, and false for
 * everything else. invoke decorates a function node around the type, takes its decorated child 0,
 * and runs a PatternLazy loop. The loop checks the three constructors in turn, moves to the
 * forward when none matches, and uses the fail thunk's result once no forward is left. The fail
 * path builds but never forces its error thunk, so it yields false.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PntOrDecType;
import silver.core.Perror;

public final class PisNonterminal extends FunctionNode {

public static final int i_ty = 0;
public static final Class<?>[] childTypes = {NType.class};

	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_isNonterminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// Sizes child 0's inherited-attribute table by Type's inherited attributes so
		// childDecorated(0) can decorate the argument; the slots stay empty.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * The Type argument, forced and cached in place by getChild_ty.
	 */
	private Object ty;
	public PisNonterminal(final Object ty) {
		super();
		this.ty = ty;
	}
	public final NType getChild_ty() {
		ty = Util.demand(ty);
		return (NType) ty;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return ty;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrNum) {
		return PisNonterminal.localInheritedAttributes[attrNum];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childNum) {
		return PisNonterminal.childInheritedAttributes[childNum];
	}

	@Override
	public Lazy getLocal(final int attrNum) {
		return PisNonterminal.localAttributes[attrNum];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PisNonterminal.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PisNonterminal.occurs_local[i];
	}

@Override
public String getName() {
	return "silver:compiler:extension:abella_compilation:isNonterminal";
}

public static Boolean invoke(final OriginContext originCtx, final Object ty) {
try {
	final DecoratedNode context = (DecoratedNode) new PisNonterminal(ty).decorate(originCtx);
	// The trailing eval calls force this chain immediately, so a plain Boolean is returned.
	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	final Thunk<Boolean> fail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	// The error thunk is created but not evaluated; the next line supplies false for every
	// unmatched type, so no error is raised.
	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	return (Boolean) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Types.sv:223:5\n"));
}});
	return false;
}}).eval();
}});

	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	// Lazily decorates the argument, which is forced once to start the scrutinee loop.
	final Thunk<DecoratedNode> currMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return context.childDecorated(0);
}});

	return new PatternLazy<DecoratedNode, Boolean>() {

@Override
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while(true) {
		final DecoratedNode scrutinee = scrutineeIter;
		// Constructors are tested on the undecorated node; the decorated scrutinee stays available
		// for following forwards.
		Node scrutineeNode = scrutinee.undecorate();

{if (scrutineeNode instanceof PdecoratedType) {

// Bindings for decoratedType's two children, left unforced because only the constructor matters
// for the result.
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return scrutinee.childDecorated(0);
}});

new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return scrutinee.childDecorated(1);
}});
return true;
}
}
{if (scrutineeNode instanceof PnonterminalType) {

// nonterminalType's children are read with childAsIs rather than decorated, typed as a name
// string, a list and a Boolean; like the other bindings, these thunks are never forced.
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

@Override
public final StringCatter eval() {
	return (StringCatter) scrutinee.childAsIs(0);
}});

new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
	return (ConsCell) scrutinee.childAsIs(1);
}});

new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	return (Boolean) scrutinee.childAsIs(2);
}});
return true;
}
}
{if (scrutineeNode instanceof PntOrDecType) {

// ntOrDecType's three children are bound as decorated nodes and left unforced. Each of the three
// constructors returns true without looking inside.
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return scrutinee.childDecorated(0);
}});

new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return scrutinee.childDecorated(1);
}});

new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

@Override
public final DecoratedNode eval() {
	return scrutinee.childDecorated(2);
}});
return true;
}
}
		// When none of the three constructors matches, the forward is tried next, so a type that
		// forwards to, say, a nonterminalType still gives true. A node with no forward ends the
		// loop with false.
		if (scrutineeIter.undecorate().hasForward()) {
			scrutineeIter = scrutineeIter.forward();
		}
		else {
			return (Boolean) fail.eval();
		}
	}
}}.eval(context, (DecoratedNode) currMatch.eval());
}}).eval();
}}).eval();
} catch (final Throwable t) {
	// Wraps any failure during the match with this function's name.
	throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:isNonterminal", t);
}
}
public static final NodeFactory<? extends Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {

	@Override
	public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Passes the first positional argument to invoke; named arguments are not used.
		return PisNonterminal.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Type signature: one positional Type argument, no named parameters, Boolean result.
		return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:isNonterminal";
	}
}
}
