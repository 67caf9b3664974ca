/*
 * Builds a name string from the literal "$access_$_", the attrName child, the literal "_$_" and
 * the unparsed text of an AbellaType tree. Unlike a plain string child, the first child is a tree
 * node, so the decorated node supplies its unparse synthesized attribute as the text. Argument
 * order and output order differ: treeTy is passed first but appears last in the result. Static
 * tables describe the local and inherited attribute slots shared by all instances, invoke does the
 * work, and Factory lets generic callers pass the children as an array. Errors are rethrown as
 * TraceException with the function name.
 */
package silver.compiler.extension.abella_compilation.abella;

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

import silver.core.Isilver_core_Semigroup_String;

public final class PaccessRelationName extends FunctionNode {

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_accessRelationName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one slot per child, but only the treeTy slot gets an inner array in the static block
	 * below, so the attrName slot stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int i_treeTy = 0;
	public static final int i_attrName = 1;

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// only the AbellaType child is decorated
		childInheritedAttributes[i_treeTy] = new Lazy[NAbellaType.num_inh_attrs];
	}
	
	/**
	 * Holds the value as passed, possibly a thunk, until getChild_treeTy forces it and stores the
	 * resulting NAbellaType.
	 */
	private Object treeTy;
	
	public final NAbellaType getChild_treeTy() {
		// Forces and caches the child; a value that is not an NAbellaType fails here with
		// ClassCastException.
		NAbellaType result = (NAbellaType) Util.demand(this.treeTy);
		this.treeTy = result;
		return result;
	}
	
	private Object attrName;
	
	public final StringCatter getChild_attrName() {
		// Same force-and-cache step as for treeTy, here expecting a StringCatter.
		StringCatter result = (StringCatter) Util.demand(this.attrName);
		this.attrName = result;
		return result;
	}
	

	public PaccessRelationName(final Object treeTy, final Object attrName) {
		super();
		this.treeTy = treeTy;	
		this.attrName = attrName;	
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Forces the requested child; any index other than 0 or 1 returns null.
		case i_treeTy: return getChild_treeTy();
		case i_attrName: return getChild_attrName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored object unforced, which may still be a thunk.
		case i_treeTy: return this.treeTy;
		case i_attrName: return this.attrName;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PaccessRelationName.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PaccessRelationName.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PaccessRelationName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PaccessRelationName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PaccessRelationName.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:accessRelationName";
	}
	
	/**
	 * Top-level dispatch method
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object treeTy, final Object attrName) {
		try {
			final DecoratedNode context = new PaccessRelationName(treeTy, attrName).decorate(originCtx);
			// Each tail is wrapped in a Thunk, so the unparse of treeTy is computed only when the
			// last append needs it. For attrName "x" and a tree whose unparse is "T", the result
			// is "$access_$_x_$_T".
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$access_$_"), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_attrName), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// childDecoratedSynthesizedLazy requests the tree child's unparse attribute lazily, and
		// the child is decorated using the inherited-attribute array allocated for i_treeTy.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_$_"), context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
	}})}, null);
	}})}, null);
		} catch (Throwable t) {
			// Wraps any Throwable from decoration or appending so that the trace names this
			// function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:accessRelationName", t);
		}
	}
    
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] must be the AbellaType tree and children[1] the String, matching the
			// constructor order.
			return PaccessRelationName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Type reads as AbellaType, then String, producing String, which is the same argument
			// order that invoke uses.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:accessRelationName";
		}
	}

}
