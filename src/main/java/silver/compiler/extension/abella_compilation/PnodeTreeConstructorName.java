/*
 * Builds a name string for an Abella type by putting "$ntr_" in front of the type's unparse text.
 * The static invoke wraps its lazy argument in a fresh node and decorates it, so the child's
 * synthesized unparse attribute can be read. It then joins the two strings through the String
 * semigroup append. The Factory lets the runtime call the same function generically and reports
 * its AbellaType -> String type.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PnodeTreeConstructorName extends FunctionNode {

	/**
	 * Index of the sole child; getChild, getChildLazy and invoke all reach the child through this
	 * constant.
	 */
	public static final int i_treeTy = 0;

	public static final Class<?> [] childTypes = {
		NAbellaType.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nodeTreeConstructorName;

	public static final String [] occurs_local =
		new String[num_local_attrs];

	/**
	 * One slot per child, and the child's inherited-attribute array is sized from NAbellaType so
	 * it can hold every inherited attribute that type declares.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}

	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/**
	 * Holds either the unevaluated argument or, once getChild_treeTy has run, the demanded
	 * AbellaType; getChildLazy returns whichever is stored at the time.
	 */
	private Object treeTy;

	public PnodeTreeConstructorName(final Object a0) {
		super();

		this.treeTy = a0;
	}

	public final NAbellaType getChild_treeTy() {
		// Util.demand forces the value and the result is written back into the field, so later
		// calls reuse it instead of forcing it again.
		return (NAbellaType) (this.treeTy = Util.demand(this.treeTy));
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_treeTy: return this.getChild_treeTy();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_treeTy: return this.treeTy;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnodeTreeConstructorName.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnodeTreeConstructorName.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return PnodeTreeConstructorName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PnodeTreeConstructorName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnodeTreeConstructorName.occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:nodeTreeConstructorName";
	}

	public static final StringCatter invoke(final OriginContext originCtx, final Object a0) {
		try {
			// Decoration is needed because unparse is a synthesized attribute, and it is only
			// reachable through a DecoratedNode.
			final DecoratedNode context = (new PnodeTreeConstructorName(a0)).decorate(originCtx);
			// The child's unparse is passed as a lazy value, so it is computed only when append
			// needs it; for example, an unparse of "list" gives "$ntr_list".
			return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx,
				new Object[] { new StringCatter("$ntr_"), context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType) }, null);
		}
		catch(final Throwable t) {
			// Any failure, including one raised while computing unparse, is rewrapped with this
			// function's name so it shows in the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nodeTreeConstructorName", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed through as-is, so it may still be a thunk; the named-argument
			// array is ignored.
			return PnodeTreeConstructorName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the one-argument function type AbellaType -> String as nested type
			// applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:nodeTreeConstructorName";
		}

	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

}
