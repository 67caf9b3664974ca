/*
 * Models one production of the Scope nonterminal, with a single child d of type Datum, for the
 * Silver runtime. Attribute tables are static, so every instance shares them;
 * initProductionAttributeDefinitions fills the datum slot, defining it as the undecorated child.
 * Each instance holds its child lazily and forces it on first access. Factory and Prodleton let
 * the runtime build instances from a child array or reify them from an AST, after checking the
 * result type, the child count and the annotations.
 */
package silver.compiler.extension.scopegraphs;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class Pscope extends NScope {
public static final int i_d = 0;
public static final String[] childNames = new String[]{"d"};
public static final String[] childTypes = new String[]{"silver:compiler:extension:scopegraphs:Datum"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scope;
public final static String[] occurs_local = new String[num_local_attrs];
public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child. The static block below sizes row 0 by the inherited-attribute count of
 * Datum.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public final static int[] childInhContextTypeVars = new int[]{-1};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[NDatum.num_inh_attrs];
}
/**
 * Holds either an unevaluated thunk or, once getChild_d has run, the forced NDatum.
 */
private Object childD;
/**
 * The origin argument is not stored; only the uniqueness flag is passed to the superclass.
 */
public Pscope(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childD) {
	super(isUniqueInvocation);
	this.childD = childD;
}
public Pscope(final NOriginInfo origin, final Object childD) {
this(origin, false, childD);
}
public Pscope(final boolean isUniqueInvocation, final Object childD) {
this(null, isUniqueInvocation, childD);
}
public Pscope(final Object childD) {
this(null, childD);
}
/**
 * Util.demand forces the thunk. Writing the result back means later calls skip the evaluation, and
 * getChildLazy then returns the forced value.
 */
public final NDatum getChild_d() {
	final NDatum result = (NDatum)Util.demand(childD);
	childD = result;
	return result;
}
@Override
public final Pscope updateAnnos(final Object[] annos) {
	assert !isUnique;
	if(annos == null) {
		return this;
	}
	assert annos.length == 0;
	return new Pscope(childD);
}
@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:	return "d";
	default:	return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:	return true;
	default:	return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:	return getChild_d();
	default:	return null;
	}
}
/**
 * Returns the field unforced, so the caller may get a thunk or a value depending on whether
 * getChild_d has already run.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:	return childD;
	default:	return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:	return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Rebuilds the node over the context's undecorated child 0 rather than over this node's own child
 * field.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pscope(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * hasForward returns false, so reaching this method is treated as an internal error.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:scope erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:scope";
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope");
}
public static final RTTIManager.Prodleton<Pscope> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<Pscope> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NScope> factory = new Factory();
public static final class Factory extends NodeFactory<NScope> {
	public Factory() {}
	@Override
	public final NScope invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored; children[0] becomes d, and the node is
		// non-unique.
		return new Pscope(false, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function type taking a Datum and returning a Scope.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:scope";
	}
}
public static final class Prodleton extends RTTIManager.Prodleton<Pscope> {
	public Prodleton() {}
	@Override
	public Pscope reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope");
		// Unification checks that the requested result type is compatible with Scope; a mismatch
		// raises a SilverError.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scope AST.");
		}
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:scopegraphs:scope expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		// The expected name list is empty, so any annotation at all fails this comparison.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:scopegraphs:scope expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object childD = null;
		try {
			// The child AST is reified as a Datum. A SilverException is wrapped with the
			// production name, the child name d, the child count 1 and index i_d, so the error
			// traces which child failed.
			childD = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"), childASTs[i_d]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scope", "d", 1, i_d, e);
		}
		return new Pscope(childD);
	}
	@Override
	public Pscope constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		// Only slot i_d of children is read, and annos is not used. The counter does not affect
		// the node built.
		final Object childD = children[Pscope.i_d];counter += 1;
		counter = 0;
		
		return new Pscope(childD);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:scope";
	}
	@Override
	public RTTIManager.Nonterminalton<NScope> getNonterminalton() {
		return NScope.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:scopegraphs:Scope ::= silver:compiler:extension:scopegraphs:Datum)";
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
/**
 * Installs the datum equation into the shared synthesized table, at the slot Init assigns to datum
 * on Scope.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_datum__ON__silver_compiler_extension_scopegraphs_Scope] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// datum is the undecorated child d
			return (NDatum) (context.childDecorated(0).undecorate());
		}
		public final NLocation getSourceLocation() {
			// Points at the grammar source file where this datum equation is written.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 13, 2, 13, 17, 176, 191
			);
		}
	};
}
}
