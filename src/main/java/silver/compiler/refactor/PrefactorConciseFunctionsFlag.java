/*
 * Defines one command-line argument node whose single child, rest, holds the remaining CmdArgs,
 * and whose refactorConciseFunctions attribute evaluates to true. Every other attribute comes
 * through its forward, a PrefactorFlag node built around the decorated rest. Static tables indexed
 * by Init constants hold the attribute definitions shared by all instances, and
 * initProductionAttributeDefinitions fills the one synthesized entry that getSynthesized later
 * returns. Prodleton rebuilds the node from a reflected AST after checking type, child count and
 * annotations, while Factory builds it straight from a child array.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PrefactorConciseFunctionsFlag extends NCmdArgs {
public static final int i_rest = 0;
public static final String[] childNames = new String[]{"rest"};
public static final String[] childTypes = new String[]{"silver:util:cmdargs:CmdArgs"};
/**
 * Every per-local table below is sized by this count, so a zero count leaves those tables empty
 * and any key passed to the local lookups would be out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorConciseFunctionsFlag;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * There is one row per child, and the static block allocates row 0 with num_inh_attrs slots for
 * inherited equations on rest.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * The only child gets -1 here.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * This holds either an unevaluated thunk or an already demanded NCmdArgs, and getChild_rest
 * overwrites it with the demanded value.
 */
private Object rest;

/**
 * The origin parameter is accepted but not stored, so each constructor below ends up setting only
 * isUnique and rest.
 */
public PrefactorConciseFunctionsFlag(final NOriginInfo origin, final boolean isUnique, final Object rest) {
	super(isUnique);
	this.rest = rest;
}

public PrefactorConciseFunctionsFlag(final NOriginInfo origin, final Object rest) {
	this(origin, false, rest);
}

public PrefactorConciseFunctionsFlag(final boolean isUnique, final Object rest) {
	this(null, isUnique, rest);
}

public PrefactorConciseFunctionsFlag(final Object rest) {
	this((NOriginInfo)null, rest);
}

public final silver.util.cmdargs.NCmdArgs getChild_rest() {
	// Util.demand forces the thunk, and storing the result back in rest means later calls reuse it
	// instead of forcing again.
	NCmdArgs result = (NCmdArgs)Util.demand(rest);
	rest = result;
	return result;
}

@Override
@SuppressWarnings("unchecked")
public final PrefactorConciseFunctionsFlag updateAnnos(final Object[] annos) {
	// Updating annotations is only allowed on non-unique nodes; a null array returns this same
	// node.
	assert !isUnique;
	if (annos == null) {
		return this;
	}
	// The production declares no annotations, so a non-null array must be empty and the copy gets
	// the same rest unchanged.
	assert annos.length == 0;
	return new PrefactorConciseFunctionsFlag(this.rest);
}

@Override
public String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "rest";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_rest();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.rest;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// The decoration site of rest is taken from child 0 of the decorated forward, which
	// evalForward builds as a wrapper around this node's decorated rest.
	case 0: return context -> {
		return context.forward().childDecorated(0);
	};
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Undecorating rebuilds the node from the undecorated form of child 0, taken lazily, so rest
	// is not forced here.
	return new PrefactorConciseFunctionsFlag(context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// The forward receives true as its first argument and a thunk, so rest is only decorated and
	// wrapped when the forward's child is demanded.
	return new PrefactorFlag(true, new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
		}
	}));
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:refactor:refactorConciseFunctionsFlag";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
}

static void initProductionAttributeDefinitions() {
	// The slot index comes from Init, and the equation returns the constant true regardless of the
	// context.
	synthesizedAttributes[Init.silver_compiler_refactor_refactorConciseFunctions__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/ConciseFunctions.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(38), Integer.valueOf(289), Integer.valueOf(325));
		}
	};
}

public final static RTTIManager.Prodleton<PrefactorConciseFunctionsFlag> prodleton = new Prodleton();
public final static class Prodleton extends RTTIManager.Prodleton<PrefactorConciseFunctionsFlag> {
	@Override
	public PrefactorConciseFunctionsFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Callers must pass the annotation names and ASTs as parallel arrays of equal length.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		// Unification is checked first, so asking for any result type that does not unify with
		// CmdArgs fails before the children are examined.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorConciseFunctionsFlag AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorConciseFunctionsFlag expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation name at all makes the arrays unequal and
		// raises the error.
		final String[] expectedAnnotationNames = {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:refactor:refactorConciseFunctionsFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object rest = null;
		try {
			// The only child is reified against CmdArgs with the same rules, so nested reification
			// errors surface here.
			rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
		} catch (final SilverException e) {
			// A failure is rethrown with the production name, the child name, the child count 1
			// and the index 0, so the trace shows which child failed.
			throw new ChildReifyTraceException("silver:compiler:refactor:refactorConciseFunctionsFlag", "rest", 1, 0, e);
		}
		return new PrefactorConciseFunctionsFlag(rest);
	}
	@Override
	public PrefactorConciseFunctionsFlag constructDirect(final Object[] children, final Object[] annos) {
		// The counter walks the children array, and with one child it reads index 0, then is reset
		// to 0 because there are no annotations to read.
		int counter = 0;
		final Object rest = children[counter];
		counter++;
		counter = 0;
		return new PrefactorConciseFunctionsFlag(rest);
	}
	@Override
	public String getName() {
		return "silver:compiler:refactor:refactorConciseFunctionsFlag";
	}
	@Override
	public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
		return NCmdArgs.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
	}
	@Override
	public int getChildCount() {
		return 1;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	@Override
	public String[] getOccursInh() {
		// occurs_inh is not declared in this class, so it resolves to an inherited field.
		return occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return childNames;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PrefactorConciseFunctionsFlag> getProdleton() {
	return prodleton;
}

public final static NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
public final static class Factory extends NodeFactory<silver.util.cmdargs.NCmdArgs> {
	@Override
	@SuppressWarnings("unchecked")
	public final silver.util.cmdargs.NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The node is built as non-unique from children[0], and originCtx and annotations are not
		// read.
		return new PrefactorConciseFunctionsFlag(false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// The result is a one-parameter function type taking CmdArgs and returning CmdArgs, built
		// as a function type applied first to the parameter and then to the result.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:refactor:refactorConciseFunctionsFlag";
	}
}

}
