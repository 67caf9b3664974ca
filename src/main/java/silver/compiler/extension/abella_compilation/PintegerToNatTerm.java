/*
 * Builds the unary natural-number term for an Integer. Zero becomes the name term natZeroName, and
 * any other value n becomes natSuccName applied to the term for n - 1, which invoke builds by
 * calling itself. Each recursive step sits inside a Thunk, so the successor chain is built only as
 * far as a consumer forces it. invoke decorates a node only to reach its argument as child 0, and
 * the Factory offers the same function to callers that pass an argument array.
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

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Pcons;

public final class PintegerToNatTerm extends FunctionNode {

public static final int i_i = 0;
public static final Class<?>[] childTypes = {Integer.class};

	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_integerToNatTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Argument slot, possibly an unevaluated thunk; it is forced and cached in place on the first
	 * getChild_i.
	 */
	private Object iI;
	public PintegerToNatTerm(final Object iI) {
		super();
		this.iI = iI;
	}
	public final Integer getChild_i() {
		iI = Util.demand(iI);
		return (Integer) iI;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_i();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return iI;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrNum) {
		return PintegerToNatTerm.localInheritedAttributes[attrNum];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childNum) {
		return PintegerToNatTerm.childInheritedAttributes[childNum];
	}

	@Override
	public Lazy getLocal(final int attrNum) {
		return PintegerToNatTerm.localAttributes[attrNum];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PintegerToNatTerm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PintegerToNatTerm.occurs_local[i];
	}

@Override
public String getName() {
	return "silver:compiler:extension:abella_compilation:integerToNatTerm";
}

public static NTerm invoke(final OriginContext originCtx, final Object iI) {
try {
	final DecoratedNode context = (DecoratedNode) new PintegerToNatTerm(iI).decorate(originCtx);
	// Zero ends the recursion. An input of 3 unfolds to succ(succ(succ(zero))) through three
	// nested invocations, one per successor. The zero case is reached only by counting down from a
	// non-negative start, and integerToIntegerTerm passes only non-negative values.
	return (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {context.childAsIsLazy(0), 0}, null) ? (NTerm) new PnameTerm(Init.global_natZeroName) : (NTerm) PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			return new PnameTerm(Init.global_natSuccName);
		}
	}), new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return PintegerToNatTerm.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// Decrements the forced argument for the next level. Because it is
							// wrapped in a Thunk, the subtraction runs only when that level makes
							// its own zero test.
							return ((Integer) context.childAsIs(0)) - 1;
						}
					}));
				}
			}), ConsCell.nil);
		}
	}));
} catch (final Throwable t) {
	// Failures while building the outer application are reported under this function's name;
	// deeper levels forced later raise their own wrapped errors.
	throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:integerToNatTerm", t);
}
}
public static final NodeFactory<? extends NTerm> factory = new Factory();

public static final class Factory extends NodeFactory<NTerm> {

	@Override
	public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Forwards the single positional argument to invoke and ignores named arguments.
		return PintegerToNatTerm.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Type signature: one positional Integer, no named parameters, result Term.
		return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:integerToNatTerm";
	}
}
}
