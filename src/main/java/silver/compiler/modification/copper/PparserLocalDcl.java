/*
 * Defines the parserLocalDcl production of ValueDclInfo. It is an environment entry that holds a
 * name (fn, a String) and a type (ty, a Type), plus sourceGrammar and sourceLocation annotations
 * that are handed to the superclass. Children are stored lazily and forced on first access.
 * Attribute equations live in static tables shared by all instances; those equations exist only
 * after initProductionAttributeDefinitions has run, and each one reads the node through the
 * DecoratedNode it is given. The nested Prodleton rebuilds a node from an AST or from raw arrays,
 * and Factory builds one from positional children and annotations.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PparserLocalDcl extends NValueDclInfo {

/**
 * Child positions; getChild, getChildLazy, constructDirect and the Factory all place fn at 0 and
 * ty at 1.
 */
public static final int i_fn = 0;
public static final int i_ty = 1;
/**
 * Nonterminal type name per child; fn is a String, not a nonterminal, so its slot is null.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserLocalDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static tables indexed by attribute number and shared by every instance; the synthesized table is
 * populated in initProductionAttributeDefinitions.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
/**
 * One row per child; only row 1 (ty) is allocated in the static block, so row 0 stays null because
 * a String child takes no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Sized by the Type nonterminal's inherited-attribute count, so any of its inherited
	// attributes can be given an equation for child ty.
	childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
}

/**
 * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and its getter
 * overwrites it with the forced value.
 */
private Object child_fn;
private Object child_ty;

/**
 * Full constructor; the other three delegate here with isUniqueInvocation false and/or origin
 * null, and the annotation values go to the superclass as received.
 */
public PparserLocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	child_fn = c_fn;
	child_ty = c_ty;
}
public PparserLocalDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PparserLocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PparserLocalDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

/**
 * Util.demand forces a possibly lazy value; storing the result back means later calls, and
 * getChildLazy, see the evaluated StringCatter instead of re-running the thunk. A result of
 * another type fails the cast with a ClassCastException.
 */
public final StringCatter getChild_fn() {
	final StringCatter result = (StringCatter) Util.demand(child_fn);
	child_fn = result;
	return result;
}
/**
 * Same force-and-cache step as getChild_fn, for the Type child.
 */
public final NType getChild_ty() {
	final NType result = (NType) Util.demand(child_ty);
	child_ty = result;
	return result;
}
/**
 * Forces the requested child; any index other than 0 or 1 yields null rather than throwing.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_ty();
		default: return null;
	}
}
/**
 * Returns the stored field without forcing it, so the result is an unevaluated thunk, or the
 * cached value if the matching getter has already run.
 */
@Override
public Object getChildLazy(final int index) {
	switch (index) {
		case 0: return child_fn;
		case 1: return child_ty;
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

/**
 * Looks up the shared equation table; the equation found is then evaluated against a
 * DecoratedNode, not against this object's fields.
 */
@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy: fn is reused as stored, ty is taken from the context's lazily
 * undecorated child 1, and both annotations are copied. The four-argument constructor leaves
 * origin null and isUniqueInvocation false.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PparserLocalDcl(child_fn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Because this reports no forward, evalForward is not expected to be reached and throws if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production " + "silver:compiler:modification:copper:parserLocalDcl" + " erroneously claimed to forward");
}
@Override
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:modification:copper:parserLocalDcl";
}

/**
 * Checks each forced child's runtime type against its declared type before reporting ValueDclInfo,
 * so calling this forces both children. A failed unification, or any SilverException raised while
 * forcing, is rethrown inside a TraceException that names the child; for example, a fn that is not
 * a String reports child 'fn'.
 */
@Override
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:modification:copper:parserLocalDcl'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(getChild_ty()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'ty' of production 'silver:compiler:modification:copper:parserLocalDcl'", e);
	}
	return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
}

/**
 * Runtime type information for the production: reify checks and rebuilds a node from an AST, and
 * constructDirect builds one from plain arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PparserLocalDcl> {
	public Prodleton() {
	}
	/**
	 * Validation runs before any child is reified, in this order: result type, then child count,
	 * then annotation names. Arrays.equals is order-sensitive, so annotations must arrive as
	 * sourceGrammar then sourceLocation; the reversed order is rejected even though both names are
	 * present.
	 */
	public PparserLocalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;

		final int ia_silver_compiler_definition_env_sourceGrammar = 0;
		final int ia_silver_compiler_definition_env_sourceLocation = 1;

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
		// Fails fast when the caller expects a nonterminal that does not unify with ValueDclInfo.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserLocalDcl AST.");
		}

		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = new String[] {
				"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"
		};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserLocalDcl expected " +
				common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_fn = null;
		Object c_ty = null;
		// Each child and annotation is reified against its declared type. A failure is rethrown
		// with the production name and either the child name, child count 2 and index, or the
		// annotation name, so the trace shows which part of the AST was bad.
		try {
			c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "fn", 2, 0, e);
		}
		try {
			c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "ty", 2, 1, e);
		}
		Object a_silver_compiler_definition_env_sourceGrammar = null;
		Object a_silver_compiler_definition_env_sourceLocation = null;
		try {
			a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		try {
			a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:parserLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		// Uses the four-argument constructor, so the rebuilt node has no origin and
		// isUniqueInvocation false.
		return new PparserLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Reads positionally with no length check: c must hold fn then ty, and a must hold
	 * sourceGrammar then sourceLocation; shorter arrays throw ArrayIndexOutOfBoundsException.
	 * count is reset to 0 before a is read.
	 */
	public PparserLocalDcl constructDirect(final Object[] c, final Object[] a) {
		int count;

		count = 0;
		final Object c_fn = c[count];
		count++;
		final Object c_ty = c[count];
		count++;

		count = 0;
		final Object a_silver_compiler_definition_env_sourceGrammar = a[count];
		count++;
		final Object a_silver_compiler_definition_env_sourceLocation = a[count];
		count++;

		return new PparserLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserLocalDcl";
	}
	@Override
	public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
		return NValueDclInfo.nonterminalton;
	}
	/**
	 * Readable signature: a result top of type ValueDclInfo, built from children fn::String and
	 * ty::Type.
	 */
	@Override
	public String getTypeUnparse() {
		return "top::ValueDclInfo ::= fn::String ty::Type ";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 2;
	}
	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}
/**
 * Returns the single shared Prodleton held in the static field below, the same one for every node
 * of this production.
 */
public RTTIManager.Prodleton<PparserLocalDcl> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PparserLocalDcl> prodleton = new Prodleton();

/**
 * Installs this production's synthesized-attribute equations into the static table, at the
 * attribute indices assigned in the env and core Init classes.
 */
static void initProductionAttributeDefinitions() {
	// Initialize all synthesized attribute equations
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		// fullName is child fn returned as-is, without decoration.
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childAsIs(0);
		}
	};
	// isEqual compares this node with the node supplied in the inherited compareTo attribute. It
	// is true only when that node, or a node it forwards to, is a parserLocalDcl with an equal fn
	// (String Eq) and an equal ty (Type Eq on undecorated forms). For example, fn "x" against a
	// parserLocalDcl with fn "y" gives false without comparing the types, since && short-circuits.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
				public final Boolean eval() {
					final Thunk/*<DecoratedNode>*/ matchExpr = new Thunk(new Thunk.Evaluable/*<DecoratedNode>*/() {
						public final DecoratedNode eval() {
							// compareTo is read as an inherited attribute, so isEqual can only be
							// demanded where the decorating context supplies it.
							return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
						}
					});
					return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
						public final Boolean eval() {
							// Taken when the scrutinee, after every forward has been followed, is
							// not a parserLocalDcl; this path produces false.
							final Thunk/*<Boolean>*/ matchFail = new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
								public final Boolean eval() {
									return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
										public final Boolean eval() {
											new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
												public final Boolean eval() {
													return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper Equality.sv:40:8\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								@SuppressWarnings("unchecked")
								public final Boolean eval(DecoratedNode undecorated, DecoratedNode scrutineeIter) {
									// Each pass tests the current node; if it is not a
									// parserLocalDcl but has a forward, the loop retries on that
									// forward, so a production that forwards to parserLocalDcl can
									// still compare equal.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof PparserLocalDcl) {
											// The pattern variables bind the other node's fn as-is
											// and its ty decorated, each deferred until first use.
											final Thunk/*<common.StringCatter>*/ patFn = new Thunk(new Thunk.Evaluable/*<common.StringCatter>*/() {
												public final common.StringCatter eval() {
													return (common.StringCatter) scrutinee.childAsIs(0);
												}
											});
											final Thunk/*<DecoratedNode>*/ patTy = new Thunk(new Thunk.Evaluable/*<DecoratedNode>*/() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
												public final Boolean eval() {
													final Thunk/*<Boolean>*/ innerMatchFail = new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
														public final Boolean eval() {
															return (Boolean) matchFail.eval();
														}
													});
													return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
														public final Boolean eval() {
															new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
																public final Boolean eval() {
																	return (Boolean) innerMatchFail.eval();
																}
															});
															return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
																public final Boolean eval() {
																	// Copy everything so variables used multiple times aren't evaluated multiple times.
																	final Thunk/*<DecoratedNode>*/ tyCopy = new Thunk(new Thunk.Evaluable/*<DecoratedNode>*/() {
																		public final DecoratedNode eval() {
																			return (DecoratedNode) patTy.eval();
																		}
																	});
																	return (Boolean) new Thunk(new Thunk.Evaluable/*<Boolean>*/() {
																		public final Boolean eval() {
																			final Thunk/*<common.StringCatter>*/ fnCopy = new Thunk(new Thunk.Evaluable/*<common.StringCatter>*/() {
																				public final common.StringCatter eval() {
																					return (common.StringCatter) patFn.eval();
																				}
																			});
																			// The Eq instances take lazy arguments: this node's
																			// fn and the other node's fn for String, then both
																			// ty children undecorated for Type. The Type
																			// comparison runs only when the names are equal.
																			return (Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), fnCopy }, null) && (Boolean) new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(tyCopy) }, null);
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// Stops at the first node that has no forward; without
										// this check the loop would not terminate for non-matching
										// nodes.
										if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
										scrutineeIter = (DecoratedNode) scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}
	};
	// typeScheme wraps ty, undecorated, in a monoType scheme.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PmonoType(false, Thunk.transformUndecorate(context.childDecoratedLazy(1)));
		}
	};
	// Each of the three dispatchers returns a value built by calling invokeNamedPartial with index
	// array {0} on another production's factory. References use PparserAttributeReference, value
	// definitions use PparserAttributeValueDef, and left-hand-side definitions use
	// PparserAttributeDefLHS.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PparserAttributeReference.factory.invokeNamedPartial(new int[] {0}, null, null);
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PparserAttributeValueDef.factory.invokeNamedPartial(new int[] {0}, null, null);
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PparserAttributeDefLHS.factory.invokeNamedPartial(new int[] {0}, null, null);
		}
	};
}
/**
 * Shared factory for code that builds this production from argument arrays.
 */
public static final NodeFactory<NValueDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<NValueDclInfo> {
	public Factory() {}
	/**
	 * Builds a node from positional children c[0]=fn and c[1]=ty and annotations
	 * a[0]=sourceGrammar and a[1]=sourceLocation, with no length checks.
	 */
	@SuppressWarnings("unchecked")

	public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
		return new PparserLocalDcl(c[0], c[1], a[0], a[1]);
	}
	/**
	 * Curried function type, read from the innermost application outward: a function of 2
	 * positional arguments with named annotations sourceGrammar and sourceLocation, applied in
	 * turn to String, Type, String and Location, with ValueDclInfo last as the result.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:modification:copper:parserLocalDcl";
	}
}
}
