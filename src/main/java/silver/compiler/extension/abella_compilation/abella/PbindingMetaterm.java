/*
 * Represents a Metaterm node made of a binder, a list of (name, optional type) bindings and a body
 * metaterm, and defines how that node is rendered as text. Children are stored as given and forced
 * on first access; each typed getter then caches the forced value in its field. Static tables of
 * lazy attribute equations are shared by every instance and filled once by
 * initProductionAttributeDefinitions. The local `bindings` turns each pair into text, the local
 * `bindingsString` joins those texts, and `unparse` puts binder, bindings and body together. The
 * nested Prodleton rebuilds nodes from ASTs for reflection, and Factory builds them from
 * positional child arrays.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PbindingMetaterm extends NMetaterm {
/**
 * Child positions; getChild, getChildLazy and the arrays indexed by child all use 0 for the
 * binder, 1 for the binding list and 2 for the body.
 */
public static final int i_b = 0;
public static final int i_nameBindings = 1;
public static final int i_body = 2;
/**
 * Declared nonterminal type of each child by position; entry 1 is null because the binding list is
 * a plain list, not a nonterminal.
 */
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Binder", null, "silver:compiler:extension:abella_compilation:abella:Metaterm"};
/**
 * Number of local attributes on this production, taken from Init; it sizes occurs_local,
 * localAttributes, localInheritedAttributes and localInhContextTypeVars.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by the Metaterm inherited and synthesized attribute numbers.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMetaterm.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMetaterm.num_syn_attrs];
/**
 * One slot per child, but only the nonterminal children 0 and 2 get arrays, sized by the inherited
 * attributes of Binder and Metaterm; slot 1 stays null because the list child takes no inherited
 * attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][]; static {
	childInheritedAttributes[0] = new common.Lazy[NBinder.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[NMetaterm.num_inh_attrs];
};
/**
 * Indexed by the local attribute keys from Init; initProductionAttributeDefinitions stores the
 * `bindings` and `bindingsString` equations here.
 */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, in the same order as childTypes, each set to -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds whatever the caller passed, which may be an unevaluated thunk, until its
 * typed getter replaces it with the forced value.
 */
private Object child_b;
private Object child_nameBindings;
private Object child_body;

public PbindingMetaterm(final silver.core.NOriginInfo origin, final Object b, final Object nameBindings, final Object body) {
	this.child_b = b;
	this.child_nameBindings = nameBindings;
	this.child_body = body;
}

/**
 * Builds the node with a null origin.
 */
public PbindingMetaterm(final Object b, final Object nameBindings, final Object body) {
	this(null, b, nameBindings, body);
}

/**
 * Forces the binder child with Util.demand and writes the result back into child_b, so later calls
 * and getChildLazy see the already-evaluated Binder.
 */
@SuppressWarnings("unchecked")
public final silver.compiler.extension.abella_compilation.abella.NBinder getChild_b() {
	silver.compiler.extension.abella_compilation.abella.NBinder result = (silver.compiler.extension.abella_compilation.abella.NBinder) common.Util.demand(child_b);
	child_b = result;
	return result;
}

/**
 * Forces the binding list and caches it in child_nameBindings; the value is a ConsCell list of
 * Pair<String, Maybe<AbellaType>>.
 */
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_nameBindings() {
	common.ConsCell result = (common.ConsCell) common.Util.demand(child_nameBindings);
	child_nameBindings = result;
	return result;
}

/**
 * Forces the body and caches it in child_body, in the same way as the other two getters.
 */
@SuppressWarnings("unchecked")
public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_body() {
	silver.compiler.extension.abella_compilation.abella.NMetaterm result = (silver.compiler.extension.abella_compilation.abella.NMetaterm) common.Util.demand(child_body);
	child_body = result;
	return result;
}

/**
 * Forcing access by position; any index other than 0, 1 or 2 gives null instead of an exception.
 */
@Override
public final Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_b();
		case 1: return getChild_nameBindings();
		case 2: return getChild_body();
		default: return null;
	}
}

/**
 * Returns the stored child without forcing it. Before the matching getter has run this may be a
 * thunk; after that it is the evaluated value.
 */
@Override
public final Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_b;
		case 1: return child_nameBindings;
		case 2: return child_body;
		default: return null;
	}
}

/**
 * Always 3, which matches the three child constants, the childTypes length and the size of
 * childInheritedAttributes.
 */
@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * Looks up the shared equation for a synthesized attribute number. The slots for `unparse` and
 * `isAtomic` are the ones set in initProductionAttributeDefinitions.
 */
@Override
public final common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public final common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public final common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * This production defines all its attributes itself and has no forward, so evalForward below
 * should never be reached. If it is, it throws an internal error.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:bindingMetaterm erroneously claimed to forward");
}

/**
 * Indexed by Metaterm inherited attribute number, like the other attribute tables.
 */
@Override
public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

/**
 * Keys come from Init, such as the `bindings` and `bindingsString` local keys used below.
 */
@Override
public final common.Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }



/**
 * Full qualified name of the production; the Prodleton and Factory report the same string.
 */
public final String getName() { return "silver:compiler:extension:abella_compilation:abella:bindingMetaterm"; }

/**
 * Checks each child's runtime type against its declared type in the order b, nameBindings, body,
 * then returns Metaterm. Each check forces its child through the getter. A failed unification or
 * any SilverException is rethrown as a TraceException that names the child being checked.
 */
@SuppressWarnings("unchecked")
public final common.TypeRep getType() {
	try {
		if (!common.TypeRep.unify(
			new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder")
			, common.Reflection.getType(this.getChild_b())
		)) throw new common.exceptions.SilverInternalError("Unification failed.");
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:abella:bindingMetaterm'", e);
	}
	try {
		// The expected type here is the list type [Pair<String, Maybe<AbellaType>>], which is
		// built from nested type applications.
		if (!common.TypeRep.unify(
			new common.AppTypeRep(
				new common.BaseTypeRep("[]")
			, new common.AppTypeRep(
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:Pair")
				, new common.BaseTypeRep("String")
				)
			, new common.AppTypeRep(
				new common.BaseTypeRep("silver:core:Maybe")
			, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")
			)
			)
			)
			, common.Reflection.getType(this.getChild_nameBindings())
		)) throw new common.exceptions.SilverInternalError("Unification failed.");
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'nameBindings' of production 'silver:compiler:extension:abella_compilation:abella:bindingMetaterm'", e);
	}
	try {
		if (!common.TypeRep.unify(
			new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")
			, common.Reflection.getType(this.getChild_body())
		)) throw new common.exceptions.SilverInternalError("Unification failed.");
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:abella:bindingMetaterm'", e);
	}
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
}

/**
 * Reflection support for this production. reify rebuilds a node from an AST after checking the
 * result type, the child count and the annotations; constructDirect builds one from an array of
 * already-made children.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PbindingMetaterm> {
	@Override
	public final PbindingMetaterm reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Rejects AST input where the annotation name and value arrays differ in length, when
		// assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		// The requested result type must unify with Metaterm. For example, asking for a Binder
		// from this AST raises a SilverError that names both types.
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:bindingMetaterm AST.");
		// Exactly three child ASTs are required, one for each of b, nameBindings and body.
		if (childASTs.length != 3)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:bindingMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		// This production takes no annotations, so only an empty annotationNames array passes the
		// equality check.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:bindingMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		final Object b;
		Object nameBindings;
		Object body;
		try {
			// Each child is reified against its declared type, in order. A failure is wrapped with
			// the child's name, the total of 3 and its index, so the error shows which child could
			// not be rebuilt.
			b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder"), childASTs[0]);
			nameBindings = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:bindingMetaterm", "b", 3, 0, e);
		}
		try {
			// The binding list is reified against the same list-of-pairs type that getType checks.
			nameBindings = common.Reflection.reify(rules, new common.AppTypeRep(
				new common.BaseTypeRep("[]")
			, new common.AppTypeRep(
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:Pair")
				, new common.BaseTypeRep("String")
				)
			, new common.AppTypeRep(
				new common.BaseTypeRep("silver:core:Maybe")
			, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")
			)
			)
			), childASTs[1]);
			body = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:bindingMetaterm", "nameBindings", 3, 1, e);
		}
		try {
			body = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:bindingMetaterm", "body", 3, 2, e);
		}
		// Children are passed already reified, and no origin is given.
		return new PbindingMetaterm(b, nameBindings, body);
	}

	/**
	 * Reads children[0], children[1] and children[2] as b, nameBindings and body. The annos array
	 * is not consulted, in line with getAnnoCount returning 0.
	 */
	@Override
	public final PbindingMetaterm constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;

		final Object b = (children[counter]);
		counter++;
		final Object nameBindings = (children[counter]);
		counter++;
		final Object body = (children[counter]);
		counter++;
		counter = 0;
		return new PbindingMetaterm(b, nameBindings, body);
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:bindingMetaterm";
	}

	@Override
	public final int getChildCount() {
		return 3;
	}

	@Override
	public final int getAnnoCount() {
		return 0;
	}

	@Override
	public final common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
		return NMetaterm.nonterminalton;
	}

	/**
	 * Signature text of the production, with its three named children and their types.
	 */
	@Override
	public final String getTypeUnparse() {
		return "top::Metaterm ::= b::Binder nameBindings::[Pair<String Maybe<AbellaType>>] body::Metaterm ";
	}

	@Override
	public final String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public final String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

/**
 * Returns the single shared Prodleton instance created below.
 */
public final common.RTTIManager.Prodleton<PbindingMetaterm> getProdleton() {
	return prodleton;
}

public static final common.RTTIManager.Prodleton<PbindingMetaterm> prodleton = new Prodleton();

/**
 * Fills the shared equation slots for the two locals and the two synthesized attributes. Until
 * this runs those slots hold null, so getLocal and getSynthesized would return null for them. The
 * equations read children and locals through the DecoratedNode context they are evaluated in.
 */
static void initProductionAttributeDefinitions() {
	// Each binding is rendered as "(name : type)", or just its name when it has no type
	localAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaTerm_sv_107_2_bindings__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return
				((
					new silver.core.Isilver_core_Functor_List()
				).getMember_map().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
					new common.NodeFactory<common.StringCatter>() { public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
						(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
							// Forces the lambda's single argument, which is the pair for the
							// current binding.
							final common.Thunk<silver.core.NPair> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() { public final silver.core.NPair eval() { return
								(silver.core.NPair) common.Util.demandIndex(args, 0);
							}});

							return
								(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
									// Fallback result when no pattern matches: it calls the core
									// error function with a pattern-match failure message, so it
									// is evaluated only on that path.
									final common.Thunk<common.StringCatter> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
										(common.StringCatter) common.Util.uncheckedCast(
										silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTerm.sv:109:14\n")))
									;
									}});

									return
										new common.PatternLazy<common.DecoratedNode, common.StringCatter>() {
											public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												// Tests whether the decorated scrutinee is a pair.
												// If it is not, and the node forwards, the loop
												// retries on its forward; a node that matches
												// nothing and has no forward ends in matchFail.
												for (;;) { final common.DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.undecorate(); if (scrutineeNode instanceof silver.core.Ppair) {
													// The name and the optional type are read from the
													// pair's children as they are, without decorating
													// them.
													final common.Thunk<common.StringCatter> name = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
														(common.StringCatter) scrutinee.childAsIs(0)
														;
													}});

													final common.Thunk<silver.core.NMaybe> tmp = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() { return
														(silver.core.NMaybe) scrutinee.childAsIs(1)
														;
													}});

													return
														(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
															// Each inner fallback defers to the outer one, so a
															// failure at any depth of the match raises the same
															// error.
															final common.Thunk<common.StringCatter> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
																(common.StringCatter) matchFail.eval()
															;
															}});

															return
																(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																	final common.Thunk<common.StringCatter> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
																		(common.StringCatter) matchFail2.eval()
																	;
																	}});

																	return
																		new common.PatternLazy<common.DecoratedNode, common.StringCatter>() {
																			public final common.StringCatter eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																				// Second-level match on the Maybe: a just case
																				// yields its type child, a nothing case uses only
																				// the name.
																				for (;;) { final common.DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.undecorate(); if (scrutineeNode instanceof silver.core.Pjust) {
																					final common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType> ty = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NAbellaType>() { public final silver.compiler.extension.abella_compilation.abella.NAbellaType eval() { return
																						(silver.compiler.extension.abella_compilation.abella.NAbellaType) scrutinee.childAsIs(0)
																						;
																					}});

																					return
																						(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																							new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
																								(common.StringCatter) matchFail3.eval()
																							;
																							}});

																							return
																								(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																									// Rebinds the matched pieces so the rendering
																									// expression below refers to them through fresh
																									// thunks.
																									final common.Thunk<silver.compiler.extension.abella_compilation.abella.NAbellaType> tyLocal = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NAbellaType>() { public final silver.compiler.extension.abella_compilation.abella.NAbellaType eval() { return
																										(silver.compiler.extension.abella_compilation.abella.NAbellaType) ty.eval()
																										;
																									}});

																									return
																										(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																											final common.Thunk<common.StringCatter> nameLocal = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
																												(common.StringCatter) name.eval()
																												;
																											}});

																											// Four nested appends build "(" + name + " : " +
																											// type text + ")". The type text is the AbellaType's
																											// unparse, taken after decorating it with this
																											// context and no inherited attributes. For name "n"
																											// with type text "nat" the result is "(n : nat)".
																											return
																												(common.StringCatter) 
																												new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
																													new common.StringCatter("("),
																													(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
																														
																														new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
																															
																															nameLocal,
																															(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
																																
																																new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
																																	
																																	new common.StringCatter(" : "),
																																	(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
																																		
																																		new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
																																			
																																			(Object)new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
																																				
																																				((silver.compiler.extension.abella_compilation.abella.NAbellaType) tyLocal.eval()).decorate(context, (common.Lazy[]) null)
																																					.synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
																																				
																																				;
																																			}}),
																																			(Object)
																																			new common.StringCatter(")")
																																		}, null);
																																	}}),
																																}, null);
																															}}),
																														}, null);
																													}}),
																												}, null);
																										}}).eval();
																								}}).eval();
																						}}).eval();
																				}if (scrutineeNode instanceof silver.core.Pnothing) {
																					// When no type is given the binding renders as its
																					// bare name, so pair ("y", nothing) yields "y".
																					return
																						(common.StringCatter)new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																							final common.Thunk<common.StringCatter> nameLocal2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() { return
																								(common.StringCatter) name.eval()
																								;
																							}});

																							return
																								(common.StringCatter) nameLocal2.eval()
																							;
																						}}).eval()
																						
																					;
																				}if (!scrutineeIter.undecorate().hasForward())return
																					(common.StringCatter) matchFail3.eval()
																					;
																				else
																					scrutineeIter = scrutineeIter.forward();
																			}}}.eval(context, ((silver.core.NMaybe) tmp.eval()).decorate(context, (common.Lazy[]) null));
																}}).eval();
														}}).eval();
												}if (!scrutineeIter.undecorate().hasForward())return
													(common.StringCatter) matchFail.eval()
													;
												else
													scrutineeIter = scrutineeIter.forward();
											}}}.eval(context, ((silver.core.NPair) matchExpr.eval()).decorate(context, (common.Lazy[]) null));
								}}).eval();
						}}).eval()
					;
					}
					// Runtime type of the lambda: a one-argument function from Pair<String,
					// Maybe<AbellaType>> to String.
					public final common.TypeRep getType() { return
						new common.AppTypeRep(
							new common.AppTypeRep(
							new common.FunctionTypeRep(1, new String[0])
						, new common.AppTypeRep(
							new common.AppTypeRep(
								new common.BaseTypeRep("silver:core:Pair")
							, new common.BaseTypeRep("String")
							)
						, new common.AppTypeRep(
							new common.BaseTypeRep("silver:core:Maybe")
						, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")
						)
						)
						)
					, new common.BaseTypeRep("String")
					)
					;
					}
					// Labels the lambda with its source position for diagnostics.
					public final String toString() { return
						"lambda at silver:compiler:extension:abella_compilation:abella:AbellaTerm.sv:108:12"
					;
					}
				}, context.childAsIsLazy(1) }, null))
				;
		}
	};

	// Combines the rendered bindings into one string. An empty list makes evaluation raise an
	// error whose message includes the body's unparse, so this production needs at least one
	// binding. Otherwise foldr1 joins the list, and one element comes back unchanged.
	localAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaTerm_sv_114_2_bindingsString__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return
				(
				((
					silver.core.Pnull.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaTerm_sv_107_2_bindings__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm)).booleanValue())
					? common.Util.<common.StringCatter> uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
						((
							new silver.core.Isilver_core_Semigroup_String()
						).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter("Empty bindings not allowed; production bindingsMetaterm ("), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
							((
								new silver.core.Isilver_core_Semigroup_String()
							).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm), new common.StringCatter(")") }, null)
							);
						}}) }, null)
						);
					}})))
					: (
						common.Util.<common.StringCatter> uncheckedCast((
								silver.core.Pfoldr1.invoke(
									new common.OriginContext(context.undecorate(), null),
									new common.NodeFactory<common.StringCatter>() {
										// Right-fold step: args[0] is the current binding text and
										// args[1] is the already-joined rest, so ["a", "b", "c"]
										// gives "a" + " " + ("b" + " " + "c"), which is "a b c".
										public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
											// Joins the rendered bindings with single spaces
											return
												(common.StringCatter)
												new silver.core.Isilver_core_Semigroup_String()
													.getMember_append()
													.invoke(originCtx, new Object[]{
														common.Util.demandIndex(args, 0),
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															// The space and the tail are appended inside a
															// thunk, so the rest of the fold is forced only when
															// this part of the string is needed.
															public final Object eval() {
																return
																	new silver.core.Isilver_core_Semigroup_String()
																		.getMember_append()
																		.invoke(
																			originCtx,
																			
																			new Object[]{
																				new common.StringCatter(" "),
																				common.Util.demandIndex(args, 1)}
																			, null);
															}
														})
													}, null);
										}

										// Runtime type of the join lambda: a two-argument function
										// String -> String -> String.
										public final common.TypeRep getType() { return
												new common.AppTypeRep(
													new common.AppTypeRep(
														new common.AppTypeRep(
															new common.FunctionTypeRep(2, new String[0]),
															new common.BaseTypeRep("String")
														),
														new common.BaseTypeRep("String")
													),
													new common.BaseTypeRep("String")
												);
										}

										public final String toString() { return
												"lambda at silver:compiler:extension:abella_compilation:abella:AbellaTerm.sv:117:17";
										}
									},
								context.localAsIsLazy(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaTerm_sv_107_2_bindings__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm))))
					)
				));
		}
	};

	// Renders the whole metaterm as the binder's unparse, a space, bindingsString, a comma
	// followed by a newline and six spaces, and then the body's unparse. If the binder unparses as
	// "forall", with bindings "(x : nat) y" and body "P x", the result is "forall (x : nat) y,"
	// with "P x" indented on the next line. Evaluating it with no bindings raises the
	// bindingsString error.
	synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return
				((
					new silver.core.Isilver_core_Semigroup_String()
				).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Binder),
					new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
						((
							new silver.core.Isilver_core_Semigroup_String()
						).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { 
							new common.StringCatter(" "),
							new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
								((
									new silver.core.Isilver_core_Semigroup_String()
								).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { 
									context.localAsIsLazy(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaTerm_sv_114_2_bindingsString__ON__silver_compiler_extension_abella_compilation_abella_bindingMetaterm),
									new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return
										((
											new silver.core.Isilver_core_Semigroup_String()
										).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { 
											
											new common.StringCatter(",\n      "),
											context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm),
										}, null))
										;
									}}),
								}, null))
								;
							}}),
						}, null))
						;
					}}),
				}, null))
				;
		}
	};

	// This production is never atomic: the equation is the constant false, whatever the children
	// are.
	synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return
				false
				;
		}
	};
}

/**
 * Shared factory instance for building this production from positional children.
 */
public static final common.NodeFactory<NMetaterm> factory = new Factory();

public static final class Factory extends common.NodeFactory<NMetaterm> {
	/**
	 * Takes children[0], children[1] and children[2] as b, nameBindings and body. No origin is set
	 * and the annotations array is not read.
	 */
	public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PbindingMetaterm(children[0], children[1], children[2]);
	}

	/**
	 * Curried runtime type of the constructor: Binder, then the list of pairs, then Metaterm,
	 * producing a Metaterm.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(3, new String[0])
			, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder")
			)
			, new common.AppTypeRep(
				new common.BaseTypeRep("[]")
			, new common.AppTypeRep(
				new common.AppTypeRep(
					new common.BaseTypeRep("silver:core:Pair")
				, new common.BaseTypeRep("String")
				)
			, new common.AppTypeRep(
				new common.BaseTypeRep("silver:core:Maybe")
			, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")
			)
			)
			)
			)
		, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")
		)
		, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")
		)
		;
	}

	/**
	 * Prints as the production's qualified name, the same string getName returns.
	 */
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:abella:bindingMetaterm";
	}

}

}
