package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.core.NOriginInfo;

/**
 * Production node for deriveOrdDcl: one child, nt, a decorated QName, producing an AGDcl. It
 * always forwards, so attribute values not defined here come from the forward tree.
 */
public final class PderiveOrdDcl extends NAGDcl {

public static final class Factory extends NodeFactory<NAGDcl> {
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The factory ignores annotations and takes only the first child, so children must hold
		// the nt value at index 0.
		return new PderiveOrdDcl(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
	public final AppTypeRep getType() {
		// Type is QName decorated -> AGDcl, a one-argument function applied to its parameter and
		// result.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	public final String toString() {
		return "silver:compiler:extension:deriving:deriveOrdDcl";
	}
}
public static final int i_nt = 0;
public static final String[] childNames = new String[] {"nt",};
public static final String[] childTypes = new String[] {null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[PderiveOrdDcl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PderiveOrdDcl.num_local_attrs];
/**
 * -1 marks that child 0 has no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final RTTIManager.Prodleton<PderiveOrdDcl> prodleton;
public static final NodeFactory<NAGDcl> factory;
static {
	// Child 0 is a QName, so its inherited-attribute slots are sized by QName's count.
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	prodleton = new Prodleton();
	factory = new Factory();
}
private Object child_nt;
public PderiveOrdDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object nt) {
	super(origin, isUniqueInvocation);
	this.child_nt = nt;
}
public PderiveOrdDcl(final NOriginInfo origin, final Object nt) {
	this(origin, false, nt);
}
public PderiveOrdDcl(final boolean isUniqueInvocation, final Object nt) {
	this(null, isUniqueInvocation, nt);
}

public PderiveOrdDcl(final Object nt) {
	this(null, nt);
}
public final DecoratedNode getChild_nt() {
	// The child may be stored as a thunk; demanding it once and writing the result back means
	// later calls skip re-evaluation.
	final DecoratedNode result = (DecoratedNode)(Util.demand(this.child_nt));
	this.child_nt = result;
	return result;
}
/**
 * Only child 0 exists, and it is decorable; any other index reports false.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0:
			return true;
		default:
			return false;
	}
}
public Object getChild(final int index) {
	switch(index) {
		case 0:
			return getChild_nt();
		default:
			return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
		case 0:
			// Returns the stored value without forcing it, so it may still be unevaluated.
			return this.child_nt;
		default:
			return null;
	}
}
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default:
			return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(final int index) {
	return PderiveOrdDcl.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return PderiveOrdDcl.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return PderiveOrdDcl.childInheritedAttributes[key];
}
/**
 * Undecorating yields the forward parent's undecorated tree, not this production.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return context.getForwardParent().undecorate();
}
public boolean hasForward() {
	return true;
}
}
