/*
 * Represents a metaterm node built from a binder, a list of (name, optional AbellaType) pairs and
 * a body metaterm, and computes how that node prints. The three children are held as
 * possibly-unevaluated objects and are forced on first access through the typed getters.
 * initProductionAttributeDefinitions fills the shared static attribute tables. Those equations
 * chain as follows: the local bindings turns each pair into a string, the local bindingsString
 * joins those strings, and unparse places the joined string between the binder's and the body's
 * unparse. reify rebuilds a node from an AST after checking its type, child count and annotations,
 * and Factory builds one from a child array.
 */
package silver.compiler.extension.abella_compilation;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pfoldr1;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;

public final class PbindingMetaterm extends NMetaterm {
/**
 * Child indices shared by getChild, getChildLazy, the childInheritedAttributes slots and the
 * context lookups such as childAsIsLazy(1) and childDecoratedSynthesizedLazy(0 and 2) in the
 * attribute equations.
 */
public static final int i_b = 0;
public static final int i_nameBindings = 1;
public static final int i_body = 2;
/**
 * Runtime classes of the children, listed in the same order as the index constants above.
 */
public static final Class<?>[] childTypes = {
	NBinder.class ,
	ConsCell.class ,
	NMetaterm.class
};
/**
 * Local attribute count comes from Init and sizes occurs_local, localAttributes and
 * localInheritedAttributes alike, so the Init keys used below must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_bindingMetaterm;
public static final String[] occurs_local = new String[PbindingMetaterm.num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
/**
 * One slot per child. Only the binder (0) and body (2) slots get tables in the static block; slot
 * 1, the list child, stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[PbindingMetaterm.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PbindingMetaterm.num_local_attrs][];
static {

	childInheritedAttributes[0] = new Lazy[NBinder.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NMetaterm.num_inh_attrs];
}

/**
 * Each child field may hold a thunk or an already computed value. The typed getters write the
 * demanded result back, so later calls and getChildLazy see the forced value.
 */
private Object child_b;
private Object child_nameBindings;
private Object child_body;
public PbindingMetaterm(final NOriginInfo origin, Object c_b, Object c_nameBindings, Object c_body) {


	this.child_b = c_b;
	this.child_nameBindings = c_nameBindings;
	this.child_body = c_body;
}

/**
 * Convenience constructor that passes a null origin; reify and Factory both build nodes through
 * it.
 */
public PbindingMetaterm(Object c_b, Object c_nameBindings, Object c_body) {
	this(null, c_b, c_nameBindings, c_body);
}

public final NBinder getChild_b() {
	return (NBinder) (this.child_b = (Object) Util.demand(this.child_b));
}

public final ConsCell getChild_nameBindings() {
	return (ConsCell) (this.child_nameBindings = (Object) Util.demand(this.child_nameBindings));
}

public final NMetaterm getChild_body() {
	return (NMetaterm) (this.child_body = (Object) Util.demand(this.child_body));
}

/**
 * Forces the requested child through its typed getter, which fails with a ClassCastException if
 * the demanded value has the wrong type. Any index outside 0..2 returns null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild_b();
	case 1: return getChild_nameBindings();
	case 2: return getChild_body();
	default: return null;
	}
}

/**
 * Returns the stored child without forcing it, so a thunk may come back if the child was never
 * demanded.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return this.child_b;
	case 1: return this.child_nameBindings;
	case 2: return this.child_body;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

/**
 * The lookups below index the shared static tables directly, so the tables hold null until
 * initProductionAttributeDefinitions has run.
 */
public Lazy getSynthesized(final int key) {
	return PbindingMetaterm.synthesizedAttributes[key];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return PbindingMetaterm.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return PbindingMetaterm.childInheritedAttributes[key];
}

/**
 * This production defines its own equations instead of forwarding, so evalForward is not expected
 * to be reached.
 */
@Override
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:bindingMetaterm erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int key) {
	return PbindingMetaterm.forwardInheritedAttributes[key];
}

public Lazy getLocal(final int key) {
	return PbindingMetaterm.localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
	return PbindingMetaterm.num_local_attrs;
}

public final String getNameOfLocalAttr(final int key) {
	return PbindingMetaterm.occurs_local[key];
}

public String getName() {
	return "silver:compiler:extension:abella_compilation:bindingMetaterm";
}

/**
 * Forces each child and unifies its runtime type with the declared child type, in child order. A
 * failed unification becomes a TraceException naming the offending child. If all three pass, the
 * node's type is Metaterm.
 */
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder"), Reflection.getType(getChild_b()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:bindingMetaterm'", e);
	}
	try {
		// Declared type of nameBindings is a list of Pair(String, Maybe AbellaType); the same
		// structure appears again in reify and in Factory.getType.
		if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), Reflection.getType(getChild_nameBindings()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'nameBindings' of production 'silver:compiler:extension:abella_compilation:bindingMetaterm'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), Reflection.getType(getChild_body()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:bindingMetaterm'", e);
	}
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
}

/**
 * Populates the static local and synthesized tables that every instance shares; nodes decorated
 * before this runs would find null equations.
 */
static void initProductionAttributeDefinitions() {
	// Renders each (name, type) binding as "(name : type)", or just the name when it has no type.
	PbindingMetaterm.localAttributes[Init.bindings__ON__silver_compiler_extension_abella_compilation_bindingMetaterm] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[]{new NodeFactory<StringCatter>() {
				@Override
				public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The single lambda argument is the list element; it may still be a thunk, so
					// pairMatch demands it before decorating it for the match.
					final Object lambdaParam_48605_p = args[0];
					return (StringCatter) new Thunk(new Thunk.Evaluable() {
						@Override
						public final StringCatter eval() {
							final Thunk<NPair> pairMatch = new Thunk(new Thunk.Evaluable() {
								@Override
								public final NPair eval() {
									return (NPair) Util.demand(lambdaParam_48605_p);
								}
							});
							return new PatternLazy<DecoratedNode, StringCatter>() {
								@Override
								public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Match loop. If the undecorated scrutinee is a pair it is
									// destructured; otherwise the loop follows the node's forward
									// and retries. A node with no forward ends in a pattern-match
									// error.
									while (true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.undecorate();
										if (scrutineeNode instanceof Ppair) {
											final Thunk<StringCatter> name = new Thunk(new Thunk.Evaluable() {
												@Override
												public final StringCatter eval() {
													// Pair child 0 is the name and child 1 is the Maybe.
													// Both are read lazily, so a nothing entry never
													// evaluates anything beyond the name.
													return (StringCatter) scrutinee.childAsIs(0);
												}
											});
											final Thunk<NMaybe> maybe = new Thunk(new Thunk.Evaluable() {
												@Override
												public final NMaybe eval() {
													return (NMaybe) scrutinee.childAsIs(1);
												}
											});
											return (StringCatter) new Thunk(new Thunk.Evaluable() {
												@Override
												public final StringCatter eval() {
													final Thunk<NMaybe> maybeMatch = new Thunk(new Thunk.Evaluable() {
														@Override
														public final NMaybe eval() {
															return (NMaybe) maybe.eval();
														}
													});
													return new PatternLazy<DecoratedNode, StringCatter>() {
														@Override
														public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
															while (true) {
																final DecoratedNode scrutinee = scrutineeIter;
																final Node scrutineeNode = scrutinee.undecorate();
																// A just entry yields the parenthesised "name :
																// type" form, and a nothing entry (handled below)
																// yields the bare name.
																if (scrutineeNode instanceof Pjust) {
																	final Thunk<NAbellaType> typeValue = new Thunk(new Thunk.Evaluable() {
																		@Override
																		public final NAbellaType eval() {
																			return (NAbellaType) scrutinee.childAsIs(0);
																		}
																	});
																	return (StringCatter) new Thunk(new Thunk.Evaluable() {
																		@Override
																		public final StringCatter eval() {
																			final Thunk<NAbellaType> ty = new Thunk(new Thunk.Evaluable() {
																				@Override
																				public final NAbellaType eval() {
																					return (NAbellaType) typeValue.eval();
																				}
																			});
																			return (StringCatter) new Thunk(new Thunk.Evaluable() {
																				@Override
																				public final StringCatter eval() {
																					final Thunk<StringCatter> nameValue = new Thunk(new Thunk.Evaluable() {
																						@Override
																						public final StringCatter eval() {
																							return (StringCatter) name.eval();
																						}
																					});
																					// Builds "(" ++ (name ++ (" : " ++ (typeUnparse ++
																					// ")"))) as right-nested appends. Each tail is a
																					// thunk, so the type is only unparsed when the
																					// string is demanded.
																					return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("("), new Thunk(new Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{nameValue, new Thunk(new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" : "), new Thunk(new Thunk.Evaluable() {
																										@Override
																										public final Object eval() {
																											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
																												@Override
																												public final Object eval() {
																													// The AbellaType is decorated with no inherited
																													// attributes purely to read its unparse.
																													return (StringCatter) ((NAbellaType) ty.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
																												}
																											}), new StringCatter(")")}, null);
																										}
																									})}, null);
																								}
																							})}, null);
																						}
																					})}, null);
																				}
																			}).eval();
																		}
																	}).eval();
																}
																if (scrutineeNode instanceof Pnothing) {
																	return (StringCatter) new Thunk(new Thunk.Evaluable() {
																		@Override
																		public final StringCatter eval() {
																			final Thunk<StringCatter> nameValue = new Thunk(new Thunk.Evaluable() {
																				@Override
																				public final StringCatter eval() {
																					return (StringCatter) name.eval();
																				}
																			});
																			return (StringCatter) nameValue.eval();
																		}
																	}).eval();
																}
																// Neither just nor nothing matched, so the Maybe's
																// forward is tried next. The error text is the same
																// one the outer pair match uses.
																if (!scrutineeIter.undecorate().hasForward()) {
																	return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTerm.sv:101:14\n"));
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}
													}.eval(context, ((NMaybe) maybeMatch.eval()).decorate(context, (Lazy[]) null));
												}
											}).eval();
										}
										if (!scrutineeIter.undecorate().hasForward()) {
											return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTerm.sv:101:14\n"));
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, ((NPair) pairMatch.eval()).decorate(context, (Lazy[]) null));
						}
					}).eval();
				}

				@Override
				public final TypeRep getType() {
					return (new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))),new BaseTypeRep("String")));
				}

				@Override
				public final String toString() {
					return "lambda at silver:compiler:extension:abella_compilation:AbellaTerm.sv:100:12";
				}
			}, context.childAsIsLazy(1)}, null);
		}
	};
	// An empty bindings list raises an error whose message includes the body's unparse. Otherwise
	// foldr1 joins the rendered bindings with single spaces, so ["(x : T)", "y"] gives "(x : T) y"
	// and a one-element list gives that element unchanged.
	PbindingMetaterm.localAttributes[Init.bindingsString__ON__silver_compiler_extension_abella_compilation_bindingMetaterm] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pnull.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.bindings__ON__silver_compiler_extension_abella_compilation_bindingMetaterm)).booleanValue()
				? (StringCatter) Perror.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("Empty bindings not allowed; production bindingsMetaterm ("), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new StringCatter(")")}, null);
							}
						})}, null);
					}
				}))
				: (StringCatter) Pfoldr1.invoke(new OriginContext(context.undecorate(), null), new NodeFactory<StringCatter>() {
					@Override
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						final Object lambdaParam_48635_a = args[0];
						final Object lambdaParam_48636_b = args[1];
						// Combining step for foldr1: a ++ (" " ++ b), with the right-hand part
						// deferred in a thunk.
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter) Util.demand(lambdaParam_48635_a), new Thunk(new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), (StringCatter) Util.demand(lambdaParam_48636_b)}, null);
							}
						})}, null);
					}

					@Override
					public final TypeRep getType() {
						return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("String")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:abella_compilation:AbellaTerm.sv:109:17";
					}
				}, context.localAsIsLazy(Init.bindings__ON__silver_compiler_extension_abella_compilation_bindingMetaterm));
		}
	};
	// Unparse is binderUnparse ++ " " ++ bindingsString ++ ",\n      " ++ bodyUnparse. For a
	// binder unparsing to B, bindings "x y" and body "P", this gives "B x y," followed by a
	// newline, six spaces and "P". It pulls bindingsString lazily, so an empty list only raises
	// its error when the result is demanded.
	PbindingMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (StringCatter) new Isilver_core_Semigroup_String()
						.getMember_append()
						.invoke(new OriginContext(context.undecorate(), null)
									, new Object[]{context.childDecoratedSynthesizedLazy
									(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder)
									, new Thunk(new Thunk.Evaluable() {
												@Override public final Object eval()
												{
													return (StringCatter) new Isilver_core_Semigroup_String()
													.getMember_append()
														.invoke(new OriginContext(context.undecorate(), null)
																 , new Object[]{new StringCatter(" ")
																 , new Thunk(new Thunk.Evaluable() {
																		 @Override public final Object eval()
																		 {
																			 return (StringCatter) new Isilver_core_Semigroup_String()
																								.getMember_append()
																								.invoke(new OriginContext(context.undecorate(), null)
																											 , new Object[]{context.localAsIsLazy
																													(Init.bindingsString__ON__silver_compiler_extension_abella_compilation_bindingMetaterm)
																											 , new Thunk(new Thunk.Evaluable() {
																													 @Override public final Object eval()
																													 {
																														 return (StringCatter) new Isilver_core_Semigroup_String()
																															 .getMember_append()
																															 .invoke(new OriginContext(context.undecorate(), null)
																																		, new Object[]{new StringCatter(",\n      ")
																																		, context.childDecoratedSynthesizedLazy
																																					 (2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)}, null);
																													 }
																													})}, null);
																		 }
																											})}, null);
												}
											 })}, null);
		}
	};
	// This production always reports isAtomic as false, whatever its children are.
	PbindingMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return false;
		}
	};
}
/**
 * Rebuilds a node from an AST in a fixed order: check the result type, then the child count, then
 * the annotations, then reify each child. The first failure throws.
 */
public static PbindingMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Only checked when Java assertions are enabled; the annotation name and AST arrays must be
	// parallel.
	assert (annotationNames.length == annotationASTs.length);
	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
	if (!TypeRep.unify(resultType, givenType))
	{
		// The expected result type must unify with Metaterm, since that is the only type this
		// production builds.
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:bindingMetaterm AST.");
	}
	if ((childASTs.length != 3))
	{
		throw new SilverError("Production silver:compiler:extension:abella_compilation:bindingMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
	}
	// The production declares no annotations, so any non-empty annotationNames fails the
	// Arrays.equals check.
	final String[] expectedAnnotationNames = new String[] {};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames))
	{
		throw new SilverError("Production silver:compiler:extension:abella_compilation:bindingMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_b;
	try {
		// Each child is reified against its declared type in index order. A failure is wrapped
		// with the child's name, the child count 3 and its index, so the error says which child
		// was malformed.
		c_b = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder"), childASTs[0]);
		
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:bindingMetaterm", "b", 3, 0, e);
	}
	Object c_nameBindings;
	try {
		c_nameBindings = (Object) Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), childASTs[1]);
		
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:bindingMetaterm", "nameBindings", 3, 1, e);
	}
	Object c_body;
	try {
		c_body = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[2]);
		
	} catch (SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:bindingMetaterm", "body", 3, 2, e);
	}
	// Builds the node through the origin-less constructor with the reified children.
	return new PbindingMetaterm(c_b, c_nameBindings, c_body);
}

/**
 * Builds nodes from a child array ordered by the index constants; children[0..2] must be the
 * binder, the bindings list and the body.
 */
public static final class Factory extends NodeFactory<NMetaterm> {
	@Override
	public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PbindingMetaterm(children[0], children[1], children[2]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a three-argument function type: Binder, then the list of Pair(String, Maybe
		// AbellaType), then Metaterm, returning Metaterm.
		return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:Binder")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))))),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")),new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:bindingMetaterm";
	}
}

/**
 * Shared factory instance, so callers do not need to create their own.
 */
public static final NodeFactory<NMetaterm> factory =
	new Factory();
}
