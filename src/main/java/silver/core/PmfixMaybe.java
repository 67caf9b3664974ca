/*
 * Computes mfixMaybe for a function f that maps a value to a Maybe of that value. invoke wraps f
 * in a PmfixMaybe node and decorates it. It then returns the undecorated value of the local
 * attribute keyed by Init.silver_core_Maybe_sv_72_2_x__ON__silver_core_mfixMaybe, so the result is
 * whatever that local's definition yields. The child accessors keep f lazy until it is asked for,
 * and the Factory lets the runtime call invoke with an argument array and query the type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmfixMaybe extends FunctionNode {

	public static final int i_f = 0;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixMaybe;
	public static final String[] occurs_local = new String[PmfixMaybe.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PmfixMaybe.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmfixMaybe.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars = new int[PmfixMaybe.num_local_attrs];

	/**
	 * Holds f either unevaluated or, once getChild_f has forced it, as the cached factory.
	 */
	private Object childf;

	public PmfixMaybe(final Object ch_f) {
		super();
		this.childf = ch_f;
	}
	
	@SuppressWarnings("unchecked")
	public final NodeFactory<NMaybe> getChild_f() {
		// The forced factory is stored back, so repeated calls skip Util.demand.
		NodeFactory<NMaybe> tmp = (NodeFactory<NMaybe>)Util.demand(childf);
		childf = tmp;
		return tmp;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_f:
			return getChild_f();
		default:
			return null;
		}
	}
	/**
	 * Returns f without forcing it, which lets the local attribute's definition decide when f is
	 * evaluated.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_f:
			return childf;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "silver:core:mfixMaybe"; }

	public static NMaybe invoke(OriginContext originCtx, final Object ch_f) {
		try {
			DecoratedNode context = (new PmfixMaybe(ch_f)).decorate(originCtx);
			// The local is fetched as a decorated node, and undecorate turns it back into the
			// plain NMaybe that callers expect.
			return (NMaybe)context.localDecorated(Init.silver_core_Maybe_sv_72_2_x__ON__silver_core_mfixMaybe).undecorate();
		} catch(Throwable t) {
			// Wraps every failure with this function's name, so a failure inside the local's
			// definition is traced to mfixMaybe.
			throw new TraceException("Error while evaluating function silver:core:mfixMaybe", t);
		}
	}

	@SuppressWarnings("unchecked")
	public static final NodeFactory<NMaybe> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() { super(); }
		@Override
		public final NMaybe invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PmfixMaybe.invoke(originCtx, children[i_f]); }
		@Override
		public final AppTypeRep getType() {
			// The single fresh variable a gives (Maybe<a> ::= (a -> Maybe<a>)), with the same a in
			// all three places.
			VarTypeRep freshTypeVar = new VarTypeRep();
			return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), freshTypeVar)), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), freshTypeVar)))))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), freshTypeVar))));
		}
		@Override
		public final String toString() {
			return "silver:core:mfixMaybe";
		}
	}
}
