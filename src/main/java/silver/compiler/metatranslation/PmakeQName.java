/*
 * Builds a qualified name lazily from a string and a location. The function node is decorated
 * first so that its local can be read through the decorated context. foldr then wraps each leading
 * element of that local in a qNameCons around a qNameId made from the last element. Each colon
 * terminal gets the parsed location of the ambient origin when there is one, and bogusLoc
 * otherwise. Factory lets generic callers invoke the function by child index.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pinit;
import silver.core.Plast;

public final class PmakeQName extends FunctionNode {





	/**
	 * Child slot indices: getChild, getChildLazy, getNameOfChild and Factory.invoke all select a
	 * child by these two values.
	 */
	public static final int i_n = 0;
	public static final int i_loc = 1;
	/**
	 * Taken from the count kept in Init; the static local arrays below share this length and are
	 * indexed by the same keys that getLocal, isLocalDecorable and getNameOfLocalAttr receive.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_makeQName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_n;
	private Object child_loc;
	public PmakeQName(final Object c_n, final Object c_loc) {
		super();
		child_n = c_n;
		child_loc = c_loc;
	}
	/**
	 * Demands the stored value and writes the result back into the field, so later calls and
	 * getChildLazy see the evaluated StringCatter instead of the original thunk.
	 */
	public final StringCatter getChild_n() {
		final StringCatter undecChild = (StringCatter) Util.demand(child_n);
		child_n = undecChild;
		return undecChild;
	}
	public final NLocation getChild_loc() {
		final NLocation undecChild = (NLocation) Util.demand(child_loc);
		child_loc = undecChild;
		return undecChild;
	}
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_n:
			return "n";
		case i_loc:
			return "loc";
		default:
			return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_n:
			return false;
		case i_loc:
			return false;
		default:
			return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case i_n:
			return this.getChild_n();
		case i_loc:
			return this.getChild_loc();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, hands back whatever is stored without demanding it, so a caller can pass
	 * the child on still lazy.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_n:
			return child_n;
		case i_loc:
			return child_loc;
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
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
	public String getName() {
		return "silver:compiler:metatranslation:makeQName";
	}
	
	/**
	 * Every argument to foldr is a thunk, so the combining function, the colon terminal and its
	 * location are computed only when the returned tree is demanded.
	 */
	public static NQName invoke(final OriginContext originCtx, final Object c_n, final Object c_loc) {
		try {
		final DecoratedNode context = new PmakeQName(c_n, c_loc).decorate(originCtx);
// Folds the leading name parts onto a qName ending in the last part, joined by colons
return (NQName) Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// invokePartial fills argument position 1 with the colon terminal, leaving the head name
		// and the rest-of-qName positions for foldr; a local holding a, b, c gives qNameCons(a,
		// ':', qNameCons(b, ':', qNameId(c))), and a single-element local gives just qNameId of
		// that element.
		return (Object) PqNameCons.factory.invokePartial(new int[] {1}, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// The location is the ambient origin's parsed location when getParsedOriginLocation yields
		// one; fromMaybe falls back to bogusLoc otherwise.
		return (Object) new TColon_t(
			
				
				
				new StringCatter(":")
			,
			
				
				
				(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		return (Object) PbogusLoc.invoke(originCtx);
	}

}), new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		return (Object) PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
	}

})))
			
		);
	}

})});
	}

}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// The last element of the local becomes the innermost qNameId, the fold's base case.
		return (Object) Util.uncheckedCast(Plast.invoke(originCtx, context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName)));
	}

})), new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// init drops that last element; only these leading elements are folded, each becoming the
		// left part of one qNameCons.
		return (Object) Pinit.invoke(originCtx, context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_350_8_ns__ON__silver_compiler_metatranslation_makeQName));
	}

})));
		} catch(Throwable t) {
			// Wraps any Throwable raised while decorating or calling foldr here with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeQName", t);
		}
	}

	public static final NodeFactory<NQName> factory = new Factory();
	public static final class Factory extends NodeFactory<NQName> {
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeQName.invoke(originCtx, children[i_n], children[i_loc]);
		}
		public final AppTypeRep getType() {
			// Curried type String -> Location -> QName: a two-argument function constructor with
			// no named parameters, applied to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}
		public final String toString() {
			return "silver:compiler:metatranslation:makeQName";
		}
	}
}
