/*
 * Turns an Abella type into a name. If the decorated type, or any node along its forwarding chain,
 * is a nameAbellaType, that node's string child goes to nonterminalToName, which drops the
 * string's first three characters. Any other type does not raise an error; instead the shared fail
 * thunk builds "Something_else(" followed by the type's unparse and ")". Both the match and the
 * fallback read the same decorated child, and invoke wraps every failure in a TraceException.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PnonterminalTypeToName extends FunctionNode {

	public static final int i_ty = 0;

	public static final Class<?> [] childTypes = {
		NAbellaType.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nonterminalTypeToName;

	public static final String [] occurs_local =
		new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// The child's inherited-attribute slots are sized from NAbellaType's inherited attribute
		// count.
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}

	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/**
	 * Holds the raw argument until getChild_ty demands it and stores the forced AbellaType back.
	 */
	private Object ty;

	public PnonterminalTypeToName(final Object a0) {
		super();

		this.ty = a0;
	}

	public final NAbellaType getChild_ty() {
		// Forces the argument once and caches it, so repeated calls reuse the value.
		return (NAbellaType) (this.ty = Util.demand(this.ty));
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_ty: return this.getChild_ty();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_ty: return this.ty;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnonterminalTypeToName.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnonterminalTypeToName.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return PnonterminalTypeToName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PnonterminalTypeToName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnonterminalTypeToName.occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:nonterminalTypeToName";
	}

	public static final StringCatter invoke(final OriginContext originCtx, final Object a0) {
		try {
			// Decorating lets the match read the child as a DecoratedNode and lets the fallback
			// reach its unparse attribute.
			final DecoratedNode context = (new PnonterminalTypeToName(a0)).decorate(originCtx);
			return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

				@Override
				public StringCatter eval() {
					// This is the fallback for when no node in the forwarding chain matches; it is
					// only evaluated in that case.
					Thunk<StringCatter> fail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

						@Override
						public StringCatter eval() {
							return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

								@Override
								public StringCatter eval() {
									new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

										@Override
										public StringCatter eval() {
											return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation NameTranslation.sv:69:5\n"));
										}});
									// For example, a type whose unparse is "int -> int" gives
									// "Something_else(int -> int)"; the inner append is lazy, so
									// unparse is computed only on this path.
									return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("Something_else("), new Thunk<Object>(new Thunk.Evaluable<Object>() {

										@Override
										public Object eval() {
											return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new StringCatter(")")}, null);
										}})}, null);
								}}).eval();
						}});
					return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

						@Override
						public StringCatter eval() {
							// Scrutinee for the match, which is the decorated AbellaType child.
							Thunk<DecoratedNode> tyMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

								@Override
								public DecoratedNode eval() {
									return (DecoratedNode) context.childDecorated(i_ty);
								}});
							return new PatternLazy<DecoratedNode, StringCatter>() {

								@Override
								public StringCatter eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// Tests the current node, then follows its forward; the loop
									// ends by returning either the converted name or the fallback
									// string.
									for (;;) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.undecorate();
										if (scrutineeNode instanceof PnameAbellaType) {
											// Child 0 of nameAbellaType is read with childAsIs
											// because it is a String, not a node to decorate.
											final Thunk<StringCatter> nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

												@Override
												public StringCatter eval() {
													return (StringCatter) scrutinee.childAsIs(0);
												}});
											return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

												@Override
												public StringCatter eval() {
													Thunk<StringCatter> ntValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

														@Override
														public StringCatter eval() {
															return (StringCatter) nt.eval();
														}});
													// The string is handed over as a thunk; for example,
													// "abcFoo" becomes "Foo".
													return (StringCatter) PnonterminalToName.invoke(originCtx, ntValue);
												}}).eval();
										}
										// When no forward is left, the fallback string is returned
										// instead of an error.
										if (!scrutineeIter.undecorate().hasForward()) {
											return (StringCatter) fail.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}}.eval(context, (DecoratedNode) tyMatch.eval());
						}}).eval();
				}}).eval();
		}
		catch(final Throwable t) {
			// Failures raised while matching, unparsing or converting are rewrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nonterminalTypeToName", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed through unforced; the named-argument array is ignored.
			return PnonterminalTypeToName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the function type AbellaType -> String as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:nonterminalTypeToName";
		}

	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

}
