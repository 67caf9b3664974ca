/*
 * Wraps one function as a node in the runtime's attribute-evaluation tree. The constructor stores
 * two children unevaluated; invoke decorates a fresh node and returns the value of its headOut
 * local attribute as the result. Factory exposes the same call, plus the function's type, to
 * generic callers. As getType spells out, the children are a Term and a list of lists of Metaterm,
 * and the result is a list of Term/Metaterm-list pairs. Local attribute values come from static
 * tables shared by all instances and indexed by the Init counts.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PcleanFunction extends FunctionNode {

	/**
	 * Child indices used by the childInheritedAttributes table; they must match the case order in
	 * the getChild and getChildLazy switches.
	 */
	public static final int i_hd = 0;
	public static final int i_bodies = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {NTerm.class, ConsCell.class};
	/**
	 * The size comes from Init, so occurs_local, localAttributes and localInheritedAttributes all
	 * share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_cleanFunction;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Only child 0 (hd) gets a slot array, sized by NTerm's inherited-attribute count; row 1 stays
	 * null, so getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}
	
	/**
	 * Static, so every instance shares the same local attribute definitions, looked up by key in
	 * getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object child_hd;
	private Object child_bodies;
	
	public PcleanFunction(final Object c_hd, final Object c_bodies) {
		super();
		this.child_hd = c_hd;
		this.child_bodies = c_bodies;
	}	
	
	public final NTerm getChild_hd() {
		// Util.demand forces a possible thunk and the field is overwritten with the forced value,
		// so later calls skip evaluation; getChildLazy returns whatever is stored, forced or not.
		child_hd = Util.demand(child_hd);
		return (NTerm)child_hd;
	}
	
	public final ConsCell getChild_bodies() {
		child_bodies = Util.demand(child_bodies);
		return (ConsCell)child_bodies;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_hd();
		case 1: return this.getChild_bodies();
		// An index other than 0 or 1 yields null rather than throwing.
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_hd;
		case 1: return child_bodies;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:cleanFunction";
	}
	
	public static ConsCell invoke(final OriginContext originCtx, final Object c_hd, final Object c_bodies) {
		try {
			final FunctionNode nodeTree = new PcleanFunction(c_hd, c_bodies);
			// Decoration must come first; localAsIs then evaluates headOut against this decorated
			// context.
			final DecoratedNode context = (DecoratedNode)nodeTree.decorate(originCtx);
			return (ConsCell) context.localAsIs(Init.headOut__ON__silver_compiler_extension_abella_compilation_cleanFunction);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:cleanFunction", t);
		}
	}
	

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// children must hold at least two entries; the named-argument array is ignored.
		return PcleanFunction.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Builds Term -> [[Metaterm]] -> [Pair<Term, [Metaterm]>] as nested applications of a
		// two-argument function type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))));
	} 
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:cleanFunction";
	}
}

}
