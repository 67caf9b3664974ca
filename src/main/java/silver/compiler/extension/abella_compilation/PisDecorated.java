/*
 * Tests whether a Silver Type is a decorated type. It returns true when the type, or anything it
 * forwards to, is a decoratedType node, and false otherwise. invoke decorates a function node
 * holding the type, takes child 0 as a decorated node, and hands it to a PatternLazy loop. The
 * loop checks the constructor and follows forwards while they exist, then falls back to a fail
 * thunk. That fail thunk builds an error thunk but never forces it, so the fallback result is
 * false rather than an error.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import silver.core.Perror;

public final class PisDecorated extends FunctionNode {

public static final int i_ty = 0;
public static final Class<?>[] childTypes = {NType.class};

	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_isDecorated;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// Gives child 0 one slot per inherited attribute of Type so that context.childDecorated(0)
		// can decorate it; no slot is filled here.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * The Type argument, possibly unevaluated until getChild_ty forces and caches it.
	 */
	private Object ty;
	public PisDecorated(final Object ty) {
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
		return PisDecorated.localInheritedAttributes[attrNum];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childNum) {
		return PisDecorated.childInheritedAttributes[childNum];
	}

	@Override
	public Lazy getLocal(final int attrNum) {
		return PisDecorated.localAttributes[attrNum];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PisDecorated.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PisDecorated.occurs_local[i];
	}

@Override
public String getName() {
	return "silver:compiler:extension:abella_compilation:isDecorated";
}

public static Boolean invoke(final OriginContext originCtx, final Object ty) {
try {
	final DecoratedNode context = (DecoratedNode) new PisDecorated(ty).decorate(originCtx);
	// The nested thunks are forced at once by the trailing eval calls, so invoke returns a plain
	// Boolean rather than a deferred one.
	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	final Thunk<Boolean> fail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	// This error thunk is built but never evaluated, so no error is raised; the following return
	// gives false for every type that fails to match.
	new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	return (Boolean) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Types.sv:235:5\n"));
}});
	return false;
}}).eval();
}});

	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

@Override
public final Boolean eval() {
	// Deferred access to the decorated type argument, forced once to give the loop its starting
	// scrutinee.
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
		// The constructor is tested on the undecorated node, while the decorated scrutinee is kept
		// so its forward can be taken.
		Node scrutineeNode = scrutinee.undecorate();

{if (scrutineeNode instanceof PdecoratedType) {

// These thunks bind the decoratedType's two children but are never forced; the constructor alone
// decides the result.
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
		// A node that is not a decoratedType but has a forward is retried on that forward. A chain
		// of forwards is thus followed until a decoratedType matches or a node without a forward
		// is reached.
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
	// Errors raised during the match are rethrown with this function's name attached.
	throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:isDecorated", t);
}
}
public static final NodeFactory<? extends Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {

	@Override
	public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only children[0] is used; named arguments are ignored.
		return PisDecorated.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Type signature: one positional Type argument returning Boolean.
		return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:isDecorated";
	}
}
}
