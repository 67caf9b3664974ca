/*
 * Implements a three-argument function over an environment, an attribute name and a block context
 * as a node whose children hold the raw, possibly unevaluated arguments. invoke decorates such a
 * node, then maps a lambda over the input elements of the frame's signature, calling
 * PattrMatchesFrame once per element with that element's type, and hands the resulting list of
 * booleans to Pany. The Factory lets the function be called with a positional children array and
 * reports its curried type.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NNamedSignatureElement;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Pany;

public final class PattrMatchesChild extends FunctionNode {

	/**
	 * Child positions shared by getChild, getChildLazy and the childAsIsLazy(0), childAsIsLazy(1)
	 * and childDecorated(2) calls in invoke.
	 */
	public static final int i_env = 0;
	public static final int i_attrName = 1;
	public static final int i_frame = 2;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrMatchesChild;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the frame child gets an inherited-attribute array, sized for BlockContext; the env and
	 * attrName slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[2] = new Lazy[NBlockContext.num_inh_attrs];
	}

	private Object childEnv;
	private Object childAttrName;
	private Object childFrame;

	public PattrMatchesChild(final Object env, final Object attrName, final Object frame) {
		super();
		this.childEnv = env;
		this.childAttrName = attrName;
		this.childFrame = frame;
	}

	public final DecoratedNode getChild_env() {
		// Util.demand forces a thunk and the result is written back to the field, so later calls
		// and getChildLazy see the evaluated value.
		return (DecoratedNode)(this.childEnv = Util.demand(this.childEnv));
	}

	public final StringCatter getChild_attrName() {
		return (StringCatter)(this.childAttrName = Util.demand(this.childAttrName));
	}

	public final NBlockContext getChild_frame() {
		return (NBlockContext)(this.childFrame = Util.demand(this.childFrame));
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_env();
		case 1:
			return getChild_attrName();
		case 2:
			return getChild_frame();
		default:
			// Indices outside 0 to 2 yield null rather than throwing.
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			// Returns the field as stored: an unevaluated thunk, or the demanded value once the
			// matching getter has run.
			return this.childEnv;
		case 1:
			return this.childAttrName;
		case 2:
			return this.childFrame;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PattrMatchesChild.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PattrMatchesChild.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PattrMatchesChild.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PattrMatchesChild.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PattrMatchesChild.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:attrMatchesChild";
	}

	// True if the attribute matches the type of any input element of the frame's signature.
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName, final Object frame) {
		try {
			// Decorating first gives a shared context from which both the per-element lambda and
			// the signature thunk read children.
			final DecoratedNode context = (new PattrMatchesChild(env, attrName, frame)).decorate(originCtx);
			return (Boolean)Pany.invoke(originCtx, new Thunk(new Thunk.Evaluable() {

				public final Object eval() {
					// The Functor_List map applies the lambda to each input element; the list of
					// Booleans it returns is what Pany receives.
					return (ConsCell)((ConsCell)(new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] { new NodeFactory<Boolean>() {

						public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							final Object element = args[0];
							// env and attrName are forwarded lazily without being forced, and the
							// element's type is wrapped in a thunk so it is computed only if
							// PattrMatchesFrame demands it.
							return PattrMatchesFrame.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable() {

								public final Object eval() {
									// The signature element is decorated under the context with no
									// inherited attributes, and its type representation is
									// synthesized.
									return (NType)((NNamedSignatureElement)Util.demand(element)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
								}
							}));
						}

						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
						}

						public final String toString() {
							return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1050:8";
						}
					}, new Thunk(new Thunk.Evaluable() {

						public final Object eval() {
							// The frame child is decorated to obtain its signature, the signature
							// is decorated with no inherited attributes, and its inputElements
							// list is read, all deferred until map demands the list.
							return (ConsCell)((NNamedSignature)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
						}
					}) }, null));
				}
			}));
		} catch(final Throwable t) {
			// Any failure during evaluation here, including from thunks forced inside this call,
			// is rethrown wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesChild", t);
		}
	}

	public static final NodeFactory<? extends Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {

		public Factory() {
			super();
		}

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children array must follow the i_env, i_attrName, i_frame order; annotations are
			// ignored.
			return PattrMatchesChild.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried type reads Decorated Env to String to BlockContext to Boolean, with
			// three parameters declared on the FunctionTypeRep.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrMatchesChild";
		}

	}
}
