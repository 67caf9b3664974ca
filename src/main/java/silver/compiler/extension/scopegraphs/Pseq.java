/*
 * Models a LabelRegex node with two LabelRegex children, r1 and r2, each stored unevaluated and
 * forced and cached by its getter. The static attribute tables are shared across all Pseq nodes
 * and laid out like those of the one-child production, with one childInheritedAttributes row per
 * child. The synthesized f, installed by initProductionAttributeDefinitions, is a two-argument
 * function that chains the children's f functions. Data flows through it as follows: r1's f
 * receives both arguments, and its result becomes r2's second argument, with every step wrapped in
 * thunks. Prodleton and Factory construct nodes with r1 before r2.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class Pseq extends NLabelRegex {

/**
 * Child indices: 0 is r1 and 1 is r2, matching the getChild cases, childTypes order and the
 * childInheritedAttributes rows.
 */
public static final int i_r1 = 0;
public static final int i_r2 = 1;
public static final String[] childTypes = new String[] {"silver:compiler:extension:scopegraphs:LabelRegex", "silver:compiler:extension:scopegraphs:LabelRegex"}; 
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_seq;
public static final String[] occurs_local = new String[num_local_attrs];

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLabelRegex.num_syn_attrs];
/**
 * Two rows, one per child; each is sized by NLabelRegex's inherited attribute count.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NLabelRegex.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NLabelRegex.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLabelRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds its raw argument until its getter stores the forced NLabelRegex in its
 * place.
 */
private Object child_r1;
private Object child_r2;

public Pseq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	super(isUniqueInvocation);
	this.child_r1 = c_r1;
	this.child_r2 = c_r2;
}
public Pseq(final NOriginInfo origin, final Object c_r1, final Object c_r2) {
	this(origin, false, c_r1, c_r2);
}
public Pseq(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	this(null, isUniqueInvocation, c_r1, c_r2);
}
public Pseq(final Object c_r1, final Object c_r2) {
	this(null, c_r1, c_r2);
}
/**
 * The demand-then-store pattern means each child is evaluated at most once through these getters;
 * a non-NLabelRegex value fails the cast.
 */
public final NLabelRegex getChild_r1() {
	NLabelRegex result = (NLabelRegex) common.Util.demand(child_r1);
	child_r1 = result;  // cache result
	return result;
}
public final NLabelRegex getChild_r2() {
	NLabelRegex result = (NLabelRegex) common.Util.demand(child_r2);
	child_r2 = result;  // cache result
	return result;
}

/**
 * Index 0 gives r1 and 1 gives r2, both forced; any other index gives null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_r1();
	case 1:
		return getChild_r2();
	default:
		return null;
	}
}
/**
 * Returns the stored objects, which are unforced unless the matching getter already ran.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_r1;
	case 1:
		return child_r2;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}

public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds from the context's undecorated lazy children 0 and 1 in that order, with
 * isUniqueInvocation false.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new Pseq(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}

public boolean hasForward() {
	return false;
}

public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:seq erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
 	return localIsForward[key];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public static final RTTIManager.Prodleton<Pseq> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pseq> {
	public Pseq reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:seq AST.");
		}
		// Exactly two child ASTs are required; for example, three give "expected 2 child(ren), but
		// got 3.".
		if(childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:seq expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:seq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_r1 = null;
		Object c_r2 = null;
		// r1 is reified before r2, so a failure in r1 stops before r2 is tried; each wrapper
		// records the child name, a count of 2 and that child's index.
		try {
			c_r1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:seq", "r1", 2, 0, e);
		}
		try {
			c_r2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:seq", "r2", 2, 1, e);
		}
		return new Pseq(c_r1, c_r2);
	}
	/**
	 * children[0] becomes r1 and children[1] becomes r2, both unforced; annos is not read.
	 */
	public Pseq constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_r1 = children[counter];
		++counter;
		final Object c_r2 = children[counter];
		++counter;
		counter = 0;
		return new Pseq(c_r1, c_r2);
	}
	public String getName() {
		return "silver:compiler:extension:scopegraphs:seq";
	}
	public RTTIManager.Nonterminalton<NLabelRegex> getNonterminalton() {
		return NLabelRegex.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::LabelRegex ::= r1::LabelRegex r2::LabelRegex ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildTypes() {
		return Pseq.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return Pseq.childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<Pseq> getProdleton() {
	return prodleton;
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:seq";
}
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
}

public static final NodeFactory<NLabelRegex> factory = new Factory();
public static final class Factory extends NodeFactory<NLabelRegex> {
	/**
	 * children[0] and children[1] map to r1 and r2 in that order; originCtx and annotations are
	 * not read.
	 */
	public final NLabelRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pseq(children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Curried type: two LabelRegex arguments returning a LabelRegex.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						2,
						new String[]{}
					),
					new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
				),
				new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
			),
			new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
		);
	}
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:seq";
	}
}

/**
 * Assigns the shared f slot for every Pseq node, so it must run before f is demanded on any Pseq.
 */
static void initProductionAttributeDefinitions() {
	// f composes the children's functions: r2.f(arg0, r1.f(arg0, arg1))
	synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex] = new common.Lazy() {	public final Object eval(final common.DecoratedNode context) {
 			final common.OriginContext originCtx = context.originCtx;
 			return new common.NodeFactory<common.ConsCell>() {
 				// The originCtx parameter shadows the outer local, so the caller's origin context
 				// is the one passed to both children's f calls.
 				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
 					// r2's f is fetched and invoked first with two thunks, so r1's f runs only if
 					// r2's f forces its second argument. For example, if r2 is an opt node, whose
 					// f ignores its arguments and returns nil, r1's f is never called.
 					return
 					(common.ConsCell)((common.NodeFactory<common.ConsCell>)(context.childDecorated(1)).synthesized(Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex))
 					.invoke(originCtx, new Object[]{
 					new common.Thunk(new common.Thunk.Evaluable<Object>() {
 						public final Object eval() {
 							// The first argument, a String, is forced only when a child's f
 							// demands it and is shared by both children.
 							return common.Util.demandIndex(lambdaArgs, 0);
 						}
 					}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
 						public final Object eval() {
 							// r1's f receives both original arguments, and its result list becomes
 							// r2's second argument.
 							return
 							((common.NodeFactory<common.ConsCell>)(context.childDecorated(0)).synthesized(Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex))
 							.invoke(originCtx, new Object[]{
 							new common.Thunk(new common.Thunk.Evaluable<Object>() {
 								public final Object eval() {
 									return common.Util.demandIndex(lambdaArgs, 0);
 								}
 							}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
 								public final Object eval() {
 									// The second argument, the incoming scope list, reaches r1
 									// only; r2 sees r1's result in its place.
 									return common.Util.demandIndex(lambdaArgs, 1);
 								}
 							})}, null);
 						}
 					})}, null);
 				}
 				// The type matches the children's f type, String and list of decorated Scope to
 				// list of decorated Scope, so r1's output fits r2's second parameter.
 				public final common.TypeRep getType() {
 					return
 					new common.AppTypeRep(
 						new common.AppTypeRep(
 							new common.AppTypeRep(
 								new common.FunctionTypeRep(
 									2,
 									new String[]{}
 								),
 								new common.BaseTypeRep("String")
 							),
 							new common.AppTypeRep(
 								new common.BaseTypeRep("[]"),
 								new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))
 							)
 						),
 						new common.AppTypeRep(
 							new common.BaseTypeRep("[]"),
 							new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))
 						)
 					);
 				}
 				// Names the source location of the lambda for diagnostics.
 				public final String toString() {
 					return "lambda at silver:compiler:extension:scopegraphs:Query.sv:32:4";
 				}
 			};
 		}
 	};
}

}
