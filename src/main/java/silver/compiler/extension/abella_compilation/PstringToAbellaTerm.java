/*
 * Turns a string into a Term by decorating a function node for it and then right-folding its local
 * attribute charTerms with the consTerm factory, starting from a nilTerm. The result nests one
 * consTerm per list element and ends in nilTerm. The string child is kept as given and forced only
 * when demanded. Any failure during evaluation is rethrown as a TraceException naming the
 * function.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Pfoldr;

public final class PstringToAbellaTerm extends FunctionNode {
	public static final int i_contents = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one child slot, but no static block fills it, because the child is a String rather
	 * than a nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object child_contents;
	public PstringToAbellaTerm(final Object c_contents) {
		super();
		this.child_contents = c_contents;
	}
	/**
	 * The demanded value replaces the stored one, so a deferred string is evaluated at most once
	 * through this getter.
	 */
	public final StringCatter getChild_contents() { return (StringCatter) (child_contents = Util.demand(this.child_contents)); }
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_contents : return this.getChild_contents();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_contents : return this.child_contents;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:stringToAbellaTerm"; }
	/**
	 * Decoration has to come first because charTerms is a local of the decorated node. Pfoldr then
	 * applies the consTerm factory as f(element, accumulator). For example, if charTerms holds [a,
	 * b], the result is consTerm(a, consTerm(b, nilTerm())). An empty list returns the nilTerm
	 * alone.
	 */
	public static NTerm invoke(final OriginContext originCtx, final Object c_contents) {
		try {
			final DecoratedNode context = new PstringToAbellaTerm(c_contents).decorate(originCtx);
			// The initial nilTerm sits in a thunk, so it is built only if the fold reaches the end
			// of the list.
			return ((NTerm)Pfoldr.invoke(originCtx, PconsTerm.factory, new Thunk(new Thunk.Evaluable() {
				public final Object eval() { return new PnilTerm(); }
			}), context.localAsIsLazy(Init.charTerms__ON__silver_compiler_extension_abella_compilation_stringToAbellaTerm)));
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:stringToAbellaTerm", t);
		}
	}
	public static final NodeFactory<? extends NTerm> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerm> {
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PstringToAbellaTerm.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:stringToAbellaTerm"; }
	}
}
