/*
 * Converts a Silver Integer into an Abella term. Non-negative values become the name $posInt
 * applied to the natural-number term for the value. Negative values become $negSuccInt applied to
 * the natural-number term for -i - 1. The function node is decorated only so that invoke has a
 * context whose child 0 holds the argument. The natural-number term comes from integerToNatTerm,
 * and each piece of the result is wrapped in a Thunk, so it is built only when forced.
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Ord_Integer;
import silver.core.Pcons;

public final class PintegerToIntegerTerm extends FunctionNode {

public static final int i_i = 0;
public static final Class<?>[] childTypes = {Integer.class};

	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_integerToIntegerTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds the argument, which may still be an unevaluated thunk; getChild_i overwrites it with
	 * the forced value so later reads do not evaluate it again.
	 */
	private Object iI;
	public PintegerToIntegerTerm(final Object iI) {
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
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the stored argument without forcing it, so callers can pass it on lazily.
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
		return PintegerToIntegerTerm.localInheritedAttributes[attrNum];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childNum) {
		return PintegerToIntegerTerm.childInheritedAttributes[childNum];
	}

	@Override
	public Lazy getLocal(final int attrNum) {
		return PintegerToIntegerTerm.localAttributes[attrNum];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PintegerToIntegerTerm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PintegerToIntegerTerm.occurs_local[i];
	}

@Override
public String getName() {
	return "silver:compiler:extension:abella_compilation:integerToIntegerTerm";
}

public static NTerm invoke(final OriginContext originCtx, final Object iI) {
try {
	final DecoratedNode context = (DecoratedNode) new PintegerToIntegerTerm(iI).decorate(originCtx);
	// Tests i >= 0 through the Ord Integer instance, passing the child lazily. Zero takes the
	// positive branch, so 0 becomes $posInt applied to the zero natural term and 7 becomes $posInt
	// applied to seven successors.
	return (Boolean) new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {context.childAsIsLazy(0), 0}, null) ? (NTerm) PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			return new PnameTerm(new StringCatter("$posInt"));
		}
	}), new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return PintegerToNatTerm.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), ConsCell.nil);
		}
	})) : (NTerm) PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
		@Override
		public final Object eval() {
			return new PnameTerm(new StringCatter("$negSuccInt"));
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
							// Maps each negative i to -i - 1, which is never negative: -1 gives 0
							// and -4 gives 3. Integer.MIN_VALUE times -1 wraps back to MIN_VALUE,
							// and subtracting 1 wraps to Integer.MAX_VALUE, so the countdown in
							// integerToNatTerm can still end at zero.
							return ((Integer) context.childAsIs(0)) * -1 - 1;
						}
					}));
				}
			}), ConsCell.nil);
		}
	}));
} catch (final Throwable t) {
	// Wraps failures raised while building the outer application with the function's name; thunks
	// forced after invoke returns run outside this try.
	throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:integerToIntegerTerm", t);
}
}
public static final NodeFactory<? extends NTerm> factory = new Factory();

public static final class Factory extends NodeFactory<NTerm> {

	@Override
	public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only the first positional argument is used; named arguments are ignored.
		return PintegerToIntegerTerm.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes the function as taking one positional Integer and no named parameters, and
		// returning a Term.
		return new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {})), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:integerToIntegerTerm";
	}
}
}
