/*
 * Models a LabelRegex node with one LabelRegex child, r1, which is stored unevaluated and forced
 * on first access. The attribute tables are static arrays shared by every Popt instance, sized
 * from the NLabelRegex and Init counts and read through the getSynthesized, getLocal and related
 * accessors. initProductionAttributeDefinitions fills the synthesized f slot, and until it runs
 * getSynthesized returns null for that slot. The Prodleton rebuilds nodes from an AST or a child
 * array after checking the type, child count and annotations, and Factory builds one from a child
 * array. The node never forwards.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class Popt extends NLabelRegex {

/**
 * Index of the only child; it matches case 0 in getChild and getChildLazy and position 0 of
 * childTypes.
 */
public static final int i_r1 = 0;
public static final String[] childTypes = new String[] {"silver:compiler:extension:scopegraphs:LabelRegex"}; 
/**
 * The local attribute count comes from Init and sizes occurs_local and every per-local table
 * below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_opt;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by synthesized attribute number and shared by all Popt nodes; a slot stays null unless
 * initProductionAttributeDefinitions assigns it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLabelRegex.num_syn_attrs];
/**
 * One row per child: row 0 holds the inherited-attribute equations supplied to r1, indexed by
 * NLabelRegex inherited attribute number.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = new common.Lazy[NLabelRegex.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLabelRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the raw constructor argument until getChild_r1 replaces it with the forced NLabelRegex.
 */
private Object child_r1;

public Popt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1) {
	super(isUniqueInvocation);
	this.child_r1 = c_r1;
}
public Popt(final NOriginInfo origin, final Object c_r1) {
	this(origin, false, c_r1);
}
public Popt(final boolean isUniqueInvocation, final Object c_r1) {
	this(null, isUniqueInvocation, c_r1);
}
public Popt(final Object c_r1) {
	this(null, c_r1);
}
/**
 * Forces the stored value with Util.demand and writes the result back, so later calls skip
 * evaluation; a demanded value that is not an NLabelRegex fails the cast with ClassCastException.
 */
public final NLabelRegex getChild_r1() {
	NLabelRegex result = (NLabelRegex) common.Util.demand(child_r1);
	child_r1 = result;  // cache result
	return result;
}

/**
 * Unlike getChildLazy, this forces the child; any index other than 0 yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_r1();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_r1;
	default:
		return null;
	}
}
/**
 * The switch has only a default branch, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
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
 * Builds a fresh node from the context's undecorated lazy child 0 through the one-argument
 * constructor, so the new node has isUniqueInvocation false.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new Popt(context.childUndecoratedLazy(0));
}

public boolean hasForward() {
	return false;
}

/**
 * hasForward returns false, so reaching this method raises SilverInternalError rather than
 * producing a node.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:opt erroneously claimed to forward");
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

public static final RTTIManager.Prodleton<Popt> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Popt> {
	/**
	 * Checks run in order: the requested type must unify with LabelRegex, there must be exactly
	 * one child AST, and there must be no annotations; for example, two child ASTs give "expected
	 * 1 child(ren), but got 2.". Only then is the child reified.
	 */
	public Popt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert (annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:opt AST.");
		}
		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:opt expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:opt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_r1 = null;
		try {
			c_r1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			// Wraps a child failure with the production name, child name r1, child count 1 and
			// index 0.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:opt", "r1", 1, 0, e);
		}
		return new Popt(c_r1);
	}
	/**
	 * Takes children[0] as r1 without forcing it; annos is not read.
	 */
	public Popt constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_r1 = children[counter];
		++counter;
		counter = 0;
		return new Popt(c_r1);
	}
	public String getName() {
		return "silver:compiler:extension:scopegraphs:opt";
	}
	public RTTIManager.Nonterminalton<NLabelRegex> getNonterminalton() {
		return NLabelRegex.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::LabelRegex ::= r1::LabelRegex ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildTypes() {
		return Popt.childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return Popt.childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<Popt> getProdleton() {
	return prodleton;
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:opt";
}
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
}

public static final NodeFactory<NLabelRegex> factory = new Factory();
public static final class Factory extends NodeFactory<NLabelRegex> {
	/**
	 * Neither originCtx nor annotations is read, and children[0] is passed on as is, possibly
	 * still lazy.
	 */
	public final NLabelRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Popt(children[0]);
	}
	public final common.AppTypeRep getType() {
		// Curried type: a one-argument function from LabelRegex to LabelRegex.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(
					1,
					new String[]{}
				),
				new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
			),
			new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
		);
	}
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:opt";
	}
}

static void initProductionAttributeDefinitions() {
	// f is a function that always yields the empty list of scopes
	synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex] = new common.Lazy() {	public final Object eval(final common.DecoratedNode context) {
 			final common.OriginContext originCtx = context.originCtx;
 			// The value of f is itself a function object; getType describes it as taking a String
 			// and a list of decorated Scope and returning a list of decorated Scope, and invoke
 			// reads neither argument.
 			return new common.NodeFactory<common.ConsCell>() {
 				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
 					return common.ConsCell.nil;
 				}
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
 					return "lambda at silver:compiler:extension:scopegraphs:Query.sv:47:4";
 				}
 			};
 		}
 	};
}

}
