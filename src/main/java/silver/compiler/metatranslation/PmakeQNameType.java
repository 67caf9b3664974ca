/*
 * Builds a type-level qualified name lazily from a string and a location. The node is decorated so
 * that its local can be read, and then foldr joins the pieces. Each leading element of the local
 * is mapped through makeName, with the location child filled in, and wrapped in a qNameTypeCons.
 * These wrap a qNameTypeId built from the last element. That last element goes into a TIdUpper_t
 * terminal carrying the location child, rather than being used directly as it is in makeQName.
 * Each colon terminal gets the ambient origin's parsed location, or bogusLoc when there is none.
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

import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pinit;
import silver.core.Plast;

public final class PmakeQNameType extends FunctionNode {





	/**
	 * Child slot indices shared by getChild, getChildLazy, getNameOfChild and Factory.invoke.
	 */
	public static final int i_n = 0;
	public static final int i_loc = 1;
	/**
	 * Count taken from Init; it sizes every static local array below, and the local accessors
	 * index those arrays by the same key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_makeQNameType;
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
	public PmakeQNameType(final Object c_n, final Object c_loc) {
		super();
		child_n = c_n;
		child_loc = c_loc;
	}
	/**
	 * Demands the stored value and caches the result in the field, so later calls do not re-run
	 * the thunk.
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
	 * Returns the stored value as is, without demanding it, unlike getChild.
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
		return "silver:compiler:metatranslation:makeQNameType";
	}
	
	/**
	 * The decorated context is captured by the thunks below, which read the local and the location
	 * child through it; nothing is evaluated until foldr or a consumer demands it.
	 */
	public static NQNameType invoke(final OriginContext originCtx, final Object c_n, final Object c_loc) {
		try {
		final DecoratedNode context = new PmakeQNameType(c_n, c_loc).decorate(originCtx);
// Folds the leading name parts onto a type qName ending in the last part, joined by colons
return (NQNameType) Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// Position 1 of qNameTypeCons is pre-filled with the colon terminal; for a local holding
		// a, b, c the result is qNameTypeCons(makeName(a), ':', qNameTypeCons(makeName(b), ':',
		// qNameTypeId(c-terminal))).
		return (Object) PqNameTypeCons.factory.invokePartial(new int[] {1}, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// The colon location is the ambient origin's parsed location when present; otherwise
		// fromMaybe supplies bogusLoc.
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

}), new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// The last string of the local becomes the token text, and child 1, the location, becomes
		// the token's location.
		return (Object) new TIdUpper_t(
			
				
				
				(StringCatter) Util.uncheckedCast(Plast.invoke(originCtx, context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType)))
			,
			
				
				
				(NLocation) context.childAsIs(1)
			
		);
	}

})), new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// Uses the List instance of Functor's map, so every leading element passes through
		// makeName before it reaches the fold.
		return (Object) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// Pre-fills makeName's position 1 with the location child, still lazy, so each mapped
		// element supplies only position 0.
		return (Object) PmakeName.factory.invokePartial(new int[] {1}, new Object[] {context.childAsIsLazy(1)});
	}

}), new Thunk(new Thunk.Evaluable<Object>() {

	
	

	public final Object eval() {
		// init drops the element already used for qNameTypeId; a single-element local leaves an
		// empty list, and foldr then returns that qNameTypeId alone.
		return (Object) Pinit.invoke(originCtx, context.localAsIsLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_Translation_sv_361_8_ns__ON__silver_compiler_metatranslation_makeQNameType));
	}

})}, null);
	}

})));
		} catch(Throwable t) {
			// Any Throwable raised while decorating or calling foldr here is rethrown tagged with
			// this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeQNameType", t);
		}
	}

	public static final NodeFactory<NQNameType> factory = new Factory();
	public static final class Factory extends NodeFactory<NQNameType> {
		/**
		 * Picks the two children out by slot index and delegates to the static invoke.
		 */
		public final NQNameType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmakeQNameType.invoke(originCtx, children[i_n], children[i_loc]);
		}
		public final AppTypeRep getType() {
			// Curried type String -> Location -> QNameType, built by applying a two-argument
			// function constructor to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:QNameType"));
		}
		public final String toString() {
			return "silver:compiler:metatranslation:makeQNameType";
		}
	}
}
