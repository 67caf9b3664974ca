/*
 * Pretty-prints a value of any type as a Document, preferring output that the value can produce
 * itself. invoke decorates a one-child node holding the value. It then tries three attributes
 * looked up by name through getSynthesized: a pp Document, a pps list of Documents and an unparse
 * String. Each one is wrapped with the node's typeNamePP local and with braces or brackets. The
 * first lookup that gives a Right value is used; otherwise the value is reflected into an AST and
 * that AST's pp is returned. The static tables and accessor overrides expose the single child and
 * the locals to the decoration runtime, and Factory lets the function be passed around as a value.
 */
package silver.langutil.reflect;

import common.DecoratedNode;
import common.FunctionNode;

public final class PgenericPP extends FunctionNode {

/**
 * Index of the only child, x; the child accessors below answer for index 0 and fall to their
 * default case for any other index.
 */
public static final int i_x = 0;
/**
 * The count comes from Init, so every per-local array below has this length; a key passed to
 * getLocal and its siblings must be below it, or the array access throws.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_reflect_genericPP;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot, for child x, left unfilled here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs]; 
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the value or a thunk for it until getChild_x forces it.
 */
private Object child_x;

public PgenericPP(final Object c_x) {
	super();
	this.child_x = c_x;
	
}

public final Object getChild_x() {
	// Forces the child and stores the result back, so later calls skip the demand; after this,
	// getChildLazy also returns the forced value.
	Object undecorated = common.Util.<Object >demand(this.child_x);
	this.child_x = undecorated;
	return undecorated;

}

@Override
public boolean isChildDecorable(final int index) {
	// Child x is never decorable, so invoke reads it as-is through childAsIsLazy rather than as a
	// decorated child.
	switch (index) {
		case 0 : return false;
		default: return false;
	}

}

@Override
public Object getChild(final int index) {
	switch (index) {
		case 0 : return this.getChild_x();
		default: return null;
	}

}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
		case 0 : return this.child_x;
		default: return null;
	}

}

@Override
public common.Lazy getChildDecSite(final int index) {
	// With no cases, every index yields null: no child has a decoration site.
	switch (index) {
		default: return null;
	}

}

@Override
public final int getNumberOfChildren() {
	return 1;
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public boolean isLocalDecorable(final int key) { 
	return localDecorable[key];
}

@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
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
	return "silver:langutil:reflect:genericPP";
}

public static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_x) {
	try {

	// The decorated context is shared by the three lambdas and the fallback: each reads the
	// typeNamePP local or child 0 from it.
	final DecoratedNode context = new PgenericPP(c_x).decorate(originCtx);
	// fromRight yields the Right value of the Alt chain built here; the last thunk is the default
	// used when the chain ends in a Left.
	return (silver.langutil.pp.NDocument) (common.Util.<silver.langutil.pp.NDocument>uncheckedCast(silver.core.PfromRight.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Alt takes the first Right of its two arguments, so the pp attribute is tried before
			// the nested pps and unparse alternatives.
			return ((common.NodeFactory<?>) common.Util.uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_Either_a0().getMember_alt())).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((common.NodeFactory<?>) common.Util.uncheckedCast(new silver.core.Isilver_core_Functor_silver_core_Either_a0().getMember_map())).invoke(originCtx, new Object[] {new common.NodeFactory<silver.langutil.pp.NDocument>() {
						@Override
						public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] lambdaArgs1, final Object[] namedNotApplicable) {
							// Builds typeNamePP, then " { ", then the pp of the found Document,
							// then " }"; a Document printing as foo gives the type name followed
							// by " { foo }".
							return new silver.langutil.pp.Pcat(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
								}
							}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" { ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return common.Util.demandIndex(lambdaArgs1, 0);
										}
									})}, null);
								}
							})), new silver.langutil.pp.Ptext(false, new common.StringCatter(" }"))));
						}
						// Reports the lambda as a one-argument function from Document to Document,
						// matching the value that the pp lookup yields.
						@Override
						public final common.TypeRep getType() {
							return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
						}
						@Override
						public final String toString() {
							return "lambda at silver:langutil:reflect:Util.sv:14:12";
						}
					}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Looks up the Document-typed synthesized attribute named
							// silver:langutil:pp on child x; only a Right here reaches the lambda
							// through map.
							return silver.reflect.util.PgetSynthesized.invoke(originCtx, new common.BaseTypeRep("silver:langutil:pp:Document"), context.childAsIsLazy(0), new common.StringCatter("silver:langutil:pp"));
						}
					})}, null);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The second Alt puts pps ahead of unparse, giving the overall order pp, pps,
					// unparse.
					return common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Alt_silver_core_Either_a0().getMember_alt()).invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Functor_silver_core_Either_a0().getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<silver.langutil.pp.NDocument>() {
								@Override
								public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] lambdaArgs2, final Object[] namedNotApplicable) {
									// Same shape as the pp case, but with square brackets around a
									// joined list.
									return new silver.langutil.pp.Pcat(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
										}
									}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" [ ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// ppImplode places ", " between the elements, so
													// Documents a, b and c print as the type name
													// followed by " [ a, b, c ]".
													return silver.langutil.pp.PppImplode.invoke(originCtx, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return common.Util.demandIndex(lambdaArgs2, 0);
														}
													}));
												}
											})}, null);
										}
									})), new silver.langutil.pp.Ptext(false, new common.StringCatter(" ]"))));
								}
								@Override
								public final common.TypeRep getType() {
									return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:pp:Document"))), new common.BaseTypeRep("silver:langutil:pp:Document"));
								}
								@Override
								public final String toString() {
									return "lambda at silver:langutil:reflect:Util.sv:17:14";
								}
							}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The expected type is a list of Document, matching the
									// lambda's declared argument type.
									return silver.reflect.util.PgetSynthesized.invoke(originCtx, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:pp:Document")), context.childAsIsLazy(0), new common.StringCatter("silver:langutil:pps"));
								}
							})}, null);
						}
					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Functor_silver_core_Either_a0().getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<silver.langutil.pp.NDocument>() {
								@Override
								public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] lambdaArgs3, final Object[] namedNotApplicable) {
									// Used only when neither pp nor pps was found.
									return new silver.langutil.pp.Pcat(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_langutil_reflect_Util_sv_10_21_typeNamePP__ON__silver_langutil_reflect_genericPP)}, null);
										}
									}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" { ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The unparse String is wrapped in a Ptext, so it is
											// printed as is inside braces; unparse "1 + 2" gives
											// the type name followed by " { 1 + 2 }".
											return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {new silver.langutil.pp.Ptext(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.demandIndex(lambdaArgs3, 0);
												}
											}))}, null);
										}
									})), new silver.langutil.pp.Ptext(false, new common.StringCatter(" }"))));
								}
								@Override
								public final common.TypeRep getType() {
									return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
								}
								@Override
								public final String toString() {
									return "lambda at silver:langutil:reflect:Util.sv:19:14";
								}
							}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// Looks up the String-typed attribute named
									// silver:langutil:unparse; if this gives a Left too, fromRight
									// falls back to reflection.
									return silver.reflect.util.PgetSynthesized.invoke(originCtx, new common.BaseTypeRep("String"), context.childAsIsLazy(0), new common.StringCatter("silver:langutil:unparse"));
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}
	}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// Fallback: reflect turns the child into an AST node, which is decorated with context
			// as its parent and with no inherited attributes, and the AST's pp synthesized
			// attribute becomes the result.
			return ((common.Decorable) silver.reflect.util.Preflect.invoke(originCtx, context.childAsIsLazy(0))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_langutil_pp__ON__silver_core_AST);
		}
	}))

));
} catch (Throwable t) {
	// Any failure raised while this call runs is rethrown with the function's name attached, so
	// traces show where it came from.
	throw new common.exceptions.TraceException("Error while evaluating function " + "silver:langutil:reflect:genericPP", t);
}
}

/**
 * Shared instance through which genericPP can be passed and applied as a function value.
 */
public static final common.NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.langutil.pp.NDocument> {

@Override
public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// Only children[0] is read; named arguments are ignored.
	return PgenericPP.invoke(originCtx, children[0]);
}

@Override
public final common.AppTypeRep getType() {
	// A fresh type variable for each call makes the argument type polymorphic, so genericPP
	// accepts a value of any type and always returns a Document.
	final common.VarTypeRep    freshTypeVar = new common.VarTypeRep();
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), freshTypeVar), new common.BaseTypeRep("silver:langutil:pp:Document"));
}

@Override
public final String toString() {
	// Gives the function's full name, the same string that getName returns for decorated nodes.
	return "silver:langutil:reflect:genericPP";
}

}

}
