/*
 * Builds a term that applies a function term to a list of argument terms, and returns the function
 * term alone when the list is empty. The static invoke wraps both arguments in a node, decorates
 * it, and reads the children back through the decorated context. PbuildApplicationArgs turns the
 * argument list into a term list only when the application case is taken and that thunk is forced.
 * Factory offers the same entry point to callers that pass the children as an array.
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
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnull;

public final class PbuildApplication extends FunctionNode {
	/**
	 * Child slots: index 0 holds the function term and index 1 the argument list, matching
	 * childTypes and getChild.
	 */
	public static final int i_fun = 0;
	public static final int i_args = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {NTerm.class, ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_buildApplication;
	public static final String[] occurs_local = new String[PbuildApplication.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	
	static {
		// Only the function child, slot 0, gets an inherited-attribute table, sized for NTerm;
		// slot 1, the list child, is left null.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}
	
	public static final Lazy[] localAttributes = new Lazy[PbuildApplication.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PbuildApplication.num_local_attrs][];
	/**
	 * Each child field holds either a plain value or a thunk until its getter forces it.
	 */
	private Object fun;
	private Object args;
	
	public PbuildApplication(final Object fun, final Object args) {
		super();
		this.fun = fun;
		this.args = args;
		
	}
	/**
	 * Forces the stored value with Util.demand and writes the result back into the field, so later
	 * calls skip re-evaluation.
	 */
	public final NTerm getChild_fun() {
		return (NTerm) (fun = Util.demand(fun));
	}
	public final ConsCell getChild_args() {
		return (ConsCell) (args = Util.demand(args));
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_fun();
			case 1: return this.getChild_args();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the result may still be a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return fun;
			case 1: return args;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:buildApplication";
	}
	public static NTerm invoke(final OriginContext originCtx, final Object fun, final Object args) {
		try {
			final DecoratedNode context = (new PbuildApplication(fun, args)).decorate(originCtx);
			// Example: with fun f and args [a, b] the list is not empty, so the result is
			// PapplicationTerm(f, the list built from [a, b]); with args [] the result is just f,
			// undecorated.
			return (NTerm) (Pnull.invoke(originCtx, context.childAsIsLazy(1)) ? (NTerm) (context.childDecorated(0).undecorate()) : new PapplicationTerm(Thunk.<NTerm>transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Runs only when the application term's argument child is demanded, and passes
					// the list on still lazy.
					return PbuildApplicationArgs.invoke(originCtx, context.childAsIsLazy(1));
				}
			})));
		} catch (Throwable t) {
			// Any failure, including one from a forced child, is rethrown wrapped with this
			// function's name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:buildApplication", t);
		}
	}
	public static final NodeFactory<? extends NTerm> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTerm> {
		public Factory() { super(); }
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbuildApplication.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The type is (Term, [Term]) -> Term: a two-argument function type applied to both
			// parameter types, then to the result type.
			return new  AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:buildApplication";
		}
	}
	
	
}
