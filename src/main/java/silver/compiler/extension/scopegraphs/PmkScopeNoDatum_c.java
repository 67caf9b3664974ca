/*
 * Runtime node for the `scope! { var_edges, lex_edges }` expression form. It holds six children as
 * possibly lazy values: the keyword, the two braces, the comma and the two Expr subtrees. It
 * defines no attribute equations of its own and gets all meaning from its forward. When decorated,
 * evalForward builds a new application tree that reads as mkScopeFull(nothing(), var_edges,
 * lex_edges). The nested Prodleton rebuilds a node from an AST after checking the result type, the
 * child count and the annotations, and Factory builds one from a positional argument array. Child
 * getters force and cache their child, while duplicate and updateOriginInfo make new nodes from
 * the stored children.
 */
package silver.compiler.extension.scopegraphs;

import common.OriginContext;
import common.OriginsUtil;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Represents the concrete production
 *    mkScopeNoDatum_c
 *    top::Expr ::= 'scope!' '{' var_edges::Expr ',' lex_edges::Expr '}' 
 * 
 */
public final class PmkScopeNoDatum_c extends silver.compiler.definition.core.NExpr {

	/**
	 * Child positions in parse order. _G_5 is the keyword at 0, _G_0 is the closing brace at 5,
	 * and the two Expr children sit at 2 and 4; evalUndecorate uses i_var_edges and i_lex_edges to
	 * fetch those two from the decorated context.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_var_edges = 2;
	public static final int i__G_2 = 3;
	public static final int i_lex_edges = 4;
	public static final int i__G_0 = 5;
	/**
	 * Type name for each child slot. The terminal slots are null, and only the Expr children at 2
	 * and 4 carry a nonterminal name; the Prodleton hands this array out through getChildTypes.
	 */
	public static final String[] childTypes= {
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:definition:core:Expr",
		null,
	};
	/**
	 * The local attribute count comes from the shared Init class. Every local array below is sized
	 * from it, so keys for getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr
	 * must lie between 0 and this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeNoDatum_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, six in all; an inner table exists only where the
	 * static block allocates one.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	static {
		// Only slots 2 and 4, the Expr children, get inherited-attribute tables of size
		// num_inh_attrs. The terminal slots stay null, so getChildInheritedAttributes returns null
		// for keys 0, 1, 3 and 5.
		childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Static, so it is shared by every instance; getForwardInheritedAttributes returns this same
	 * array.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs]; 

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, and all six are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Each child field holds either a finished value or something common.Util.demand can force.
	 * The getters overwrite the field with the forced result, so its contents change after the
	 * first access.
	 */
	private Object childScope;
	private Object childLCurly;
	private Object child_var_edges;
	private Object childComma;
	private Object child_lex_edges;
	private Object childRCurly;

	/**
	 * Primary constructor, which the other three chain to. Children are stored exactly as given,
	 * with no forcing and no type check; a wrong type shows up only later, as a ClassCastException
	 * in a getter.
	 */
	public PmkScopeNoDatum_c(final NOriginInfo origin,
			boolean isUnique,
			
			final Object cScope, final Object cLCurly, final Object c_var_edges, final Object cComma, final Object c_lex_edges, final Object cRCurly) {
		super(origin, isUnique);
		
		
		
		
		
		this.childScope = cScope;
		this.childLCurly = cLCurly;
		this.child_var_edges = c_var_edges;
		this.childComma = cComma;
		this.child_lex_edges = c_lex_edges;
		this.childRCurly = cRCurly;
		
	}
	/**
	 * Defaults isUnique to false.
	 */
	public PmkScopeNoDatum_c(final NOriginInfo origin, final Object cScope, final Object cLCurly, final Object c_var_edges, final Object cComma, final Object c_lex_edges, final Object cRCurly) {
		this(origin, /*isUnique=*/false, 
			cScope, 
			cLCurly, 
			c_var_edges, 
			cComma, 
			c_lex_edges, 
			cRCurly);
	}
	/**
	 * Passes a null origin.
	 */
	public PmkScopeNoDatum_c(
			boolean isUnique,
			final Object cScope, final Object cLCurly, final Object c_var_edges, final Object cComma, final Object c_lex_edges, final Object cRCurly) {
		this(null, isUnique, 
			cScope, 
			cLCurly, 
			c_var_edges, 
			cComma, 
			c_lex_edges, 
			cRCurly);
	}
	/**
	 * Null origin and isUnique false, via the constructor above; Prodleton.constructDirect uses
	 * this form.
	 */
	public PmkScopeNoDatum_c( final Object cScope, final Object cLCurly, final Object c_var_edges, final Object cComma, final Object c_lex_edges, final Object cRCurly) {
		this(null, 
			cScope, 
			cLCurly, 
			c_var_edges, 
			cComma, 
			c_lex_edges, 
			cRCurly);
	}

	/**
	 * Forces the stored keyword child and writes the result back into the field, so later calls
	 * skip demand and return the cached object. The five getters below follow the same pattern for
	 * their own child.
	 */
	public final silver.compiler.extension.scopegraphs.TScope_kwd getChild__G_5() {
			final silver.compiler.extension.scopegraphs.TScope_kwd result = (silver.compiler.extension.scopegraphs.TScope_kwd) common.Util.demand(childScope);
			childScope = result;
			return result;
		}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_4() {
			final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(childLCurly);
			childLCurly = result;
			return result;
		}

	/**
	 * Same force-and-cache step. duplicate also calls this getter, so copying a node forces the
	 * var_edges subtree.
	 */
	public final silver.compiler.definition.core.NExpr getChild_var_edges() {
			final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_var_edges);
			child_var_edges = result;
			return result;
		}

	public final silver.compiler.definition.core.TComma_t getChild__G_2() {
			final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(childComma);
			childComma = result;
			return result;
		}

	/**
	 * Forced here too by duplicate, before the lex_edges subtree is copied.
	 */
	public final silver.compiler.definition.core.NExpr getChild_lex_edges() {
			final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_lex_edges);
			child_lex_edges = result;
			return result;
		}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
			final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(childRCurly);
			childRCurly = result;
			return result;
		}

	/**
	 * Maps positions 0–5 to the forcing getters, so it caches the child just as a direct getter
	 * call does. Any other index falls through to null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_5();
		case 1: return getChild__G_4();
		case 2: return getChild_var_edges();
		case 3: return getChild__G_2();
		case 4: return getChild_lex_edges();
		case 5: return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the raw field without forcing it. The result may be an unevaluated thunk or an
	 * already cached value, depending on whether a getter ran before; out-of-range indices give
	 * null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return childScope;
		case 1: return childLCurly;
		case 2: return child_var_edges;
		case 3: return childComma;
		case 4: return child_lex_edges;
		case 5: return childRCurly;
		}
		return null;
	}
	
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds an undecorated copy of this node. The two Expr children come from the decorated
	 * context's undecorated lazies at i_var_edges and i_lex_edges. The origin and the four
	 * terminal children are reused as currently stored.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PmkScopeNoDatum_c(this.origin, 
			this.childScope, 
			this.childLCurly, context.childUndecoratedLazy(i_var_edges), 
			this.childComma, context.childUndecoratedLazy(i_lex_edges), 
			this.childRCurly);
	}
	/**
	 * Always true: this production has no equations of its own, and decoration goes through
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Builds the forward tree, which reads as mkScopeFull(nothing(), var_edges, lex_edges). Every
	 * tree node gets a fresh construction origin from the current node, and each terminal is
	 * wrapped in a thunk, so it is built only when demanded. The last two arguments are identifier
	 * references named var_edges and lex_edges, matching this production's child names, rather
	 * than the child subtrees themselves. The finished tree goes through duplicateForForwarding
	 * with the current node and a fixed ConcreteSyntax.sv note.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false, 
			new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false, 
				new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false, 
					new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, 
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							// Deferred so the token and its location are built only if the callee
							// name is demanded.
							public final Object eval() {
								// Identifier token for the callee. Its location comes from
								// fromMaybe: the parsed location of the ambient origin when one is
								// present, otherwise the fixed Ploc given as the default. Every
								// token thunk below computes its location the same way.
								return new TIdLower_t(new common.StringCatter("mkScopeFull"),
									(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
									invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
									new common.StringCatter("ConcreteSyntax.sv"),
									Integer.valueOf(16),
									Integer.valueOf(28),
									Integer.valueOf(16),
									Integer.valueOf(39),
									Integer.valueOf(397),
									Integer.valueOf(408)),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										// Supplies the Maybe that fromMaybe inspects, built from a
										// new ambient-origin node.
										public final Object eval() {
											return silver.core.PgetParsedOriginLocation.
												invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									}))));
								}
							})))), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Opening parenthesis of the outer call's argument list.
					public final Object eval() {
						return new TLParen_t(new common.StringCatter("("),
						(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
						invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
						new common.StringCatter("ConcreteSyntax.sv"),
						Integer.valueOf(16),
						Integer.valueOf(40),
						Integer.valueOf(16),
						Integer.valueOf(41),
						Integer.valueOf(409),
						Integer.valueOf(410)),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							// Same location lookup as for the callee token.
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.
									invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										false));
							}
						}))));
					}
				}), 
			new silver.compiler.definition.core.PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false, 
				new silver.compiler.definition.core.PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false, 
					new silver.compiler.definition.core.PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, 
						new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, 
							new silver.compiler.definition.core.PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false, 
								new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false, 
									new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										false, 
										new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false, 
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												// First argument. The argument list is built left to
												// right: oneAppExprs holds this argument, and each
												// PsnocAppExprs wrapper appends one more after a
												// comma. The callee of this argument is named
												// nothing.
												public final Object eval() {
													// Wrapped in applicationEmpty with its own
													// parentheses, so the first argument is the
													// zero-argument call nothing().
													return new TIdLower_t(new common.StringCatter("nothing"),
														(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
														invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
														new common.StringCatter("ConcreteSyntax.sv"),
														Integer.valueOf(16),
														Integer.valueOf(41),
														Integer.valueOf(16),
														Integer.valueOf(48),
														Integer.valueOf(410),
														Integer.valueOf(417)),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															// Ambient-origin fallback, as in the other tokens.
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.
																	invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
															}
														}))));
												}
											})))), 
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									// Opening parenthesis of the empty call nothing().
									public final Object eval() {
										return new TLParen_t(new common.StringCatter("("),
											(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
												invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
												new common.StringCatter("ConcreteSyntax.sv"),
												Integer.valueOf(16),
												Integer.valueOf(48),
												Integer.valueOf(16),
												Integer.valueOf(49),
												Integer.valueOf(417),
												Integer.valueOf(418)),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													// Same location lookup.
													public final Object eval() {
														return silver.core.PgetParsedOriginLocation.
															invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
													}
												}))));
										}
									}), 
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									// Closing parenthesis of nothing(); it ends the first
									// argument.
									public final Object eval() {
										return new TRParen_t(new common.StringCatter(")"),
											(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
												invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
												new common.StringCatter("ConcreteSyntax.sv"),
												Integer.valueOf(16),
												Integer.valueOf(49),
												Integer.valueOf(16),
												Integer.valueOf(50),
												Integer.valueOf(418),
												Integer.valueOf(419)),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													// Same location lookup.
													public final Object eval() {
														return silver.core.PgetParsedOriginLocation.
															invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
													}
												}))));
										}
									})))), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				// Comma between the first and second arguments; it belongs to the inner
				// PsnocAppExprs.
				public final Object eval() {
					return new TComma_t(new common.StringCatter(","),
						(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
							invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
							new common.StringCatter("ConcreteSyntax.sv"),
							Integer.valueOf(16),
							Integer.valueOf(50),
							Integer.valueOf(16),
							Integer.valueOf(51),
							Integer.valueOf(419),
							Integer.valueOf(420)),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// Same location lookup.
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.
										invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false));
								}
							}))));
					}
				}), 
			new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false, 
				new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false, 
					new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, 
						new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// Second argument, a plain name reference.
								public final Object eval() {
									// The identifier text is var_edges, the same name this
									// production gives its child at index 2.
									return new TIdLower_t(new common.StringCatter("var_edges"),
										(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
										invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
										new common.StringCatter("ConcreteSyntax.sv"),
										Integer.valueOf(16),
										Integer.valueOf(52),
										Integer.valueOf(16),
										Integer.valueOf(61),
										Integer.valueOf(421),
										Integer.valueOf(430)),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											// Same location lookup.
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.
													invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										}))));
								}
							})))))), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				// Comma before the third argument; it belongs to the outer PsnocAppExprs.
				public final Object eval() {
					return new TComma_t(new common.StringCatter(","),
						(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
							invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
							new common.StringCatter("ConcreteSyntax.sv"),
							Integer.valueOf(16),
							Integer.valueOf(61),
							Integer.valueOf(16),
							Integer.valueOf(62),
							Integer.valueOf(430),
							Integer.valueOf(431)),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// Same location lookup.
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.
										invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false));
								}
							}))));
					}
				}), 
			new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false, 
				new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false, 
					new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, 
						new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false, 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// Third argument, a plain name reference.
								public final Object eval() {
									// The identifier text is lex_edges, the same name as the child
									// at index 4.
									return new TIdLower_t(new common.StringCatter("lex_edges"),
										(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
										invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
										new common.StringCatter("ConcreteSyntax.sv"),
										Integer.valueOf(16),
										Integer.valueOf(63),
										Integer.valueOf(16),
										Integer.valueOf(72),
										Integer.valueOf(432),
										Integer.valueOf(441)),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											// Same location lookup.
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.
													invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										}))));
								}
							})))))), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				// Closing parenthesis of the outer mkScopeFull call.
				public final Object eval() {
					return new TRParen_t(new common.StringCatter(")"),
						(NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.
							invoke(new OriginContext(context.getNode(), null),new silver.core.Ploc(false,
							new common.StringCatter("ConcreteSyntax.sv"),
							Integer.valueOf(16),
							Integer.valueOf(72),
							Integer.valueOf(16),
							Integer.valueOf(73),
							Integer.valueOf(441),
							Integer.valueOf(442)),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								// Same location lookup.
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.
										invoke(new OriginContext(context.getNode(), null),new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false));
								}
							}))));
					}
				})).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:16:14");
		}
	
	
	
	/**
	 * Returns the static shared array, not a per-instance copy.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Indexes the static localIsForward array; a key outside the local count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	/**
	 * Same key range as the other local lookups.
	 */
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	
	
	/**
	 * Same value as the static num_local_attrs.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Reads occurs_local, which is allocated at that size here but has nothing stored in it by the
	 * shown code.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	
	/**
	 * Fully qualified production name; Prodleton.getName and Factory.toString return the same
	 * string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:mkScopeNoDatum_c";
	}
	
	
	
	/**
	 * Makes a deep copy whose origin points back to this node. With a redex, the origin records
	 * both this node and the redex; without one, it records only this node. Both branches pass
	 * true, the notes and SET_AT_NEW_OIT. The Expr children are forced and duplicated recursively
	 * with a null redex and the same notes. The four terminal fields are shared as they stand,
	 * unforced.
	 */
	@Override
	public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes,
				Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PmkScopeNoDatum_c(oi, 
			childScope, 
			childLCurly, 
			getChild_var_edges().duplicate(/*redex=*/null, notes), 
			childComma, 
			getChild_lex_edges().duplicate(/*redex=*/null, notes), 
			childRCurly);
	}
	/**
	 * Swaps only the origin. All six child fields are passed as stored, unforced and uncopied, so
	 * the new node shares subtrees with this one.
	 */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PmkScopeNoDatum_c(oi, 
			childScope, 
			childLCurly, 
			child_var_edges, 
			childComma, 
			child_lex_edges, 
			childRCurly);
	}
	



	/**
	 * Always Expr, the same type reify checks against.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * The body is empty, so this production registers no attribute equations here.
	 */
	static void initProductionAttributeDefinitions() {
		
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PmkScopeNoDatum_c> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeNoDatum_c> {
		/**
		 * Rebuilds a node from an AST. It checks the result type, the child count and the
		 * annotations in that order, then reifies the children one by one. The first failing check
		 * or child throws and stops the rest.
		 */
		public PmkScopeNoDatum_c reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Throws a SilverError naming both types when the requested type cannot unify with
			// Expr.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeNoDatum_c AST.");
			}
				
			// Exactly six children are required; for example, an AST with five raises a
			// SilverError that reports 5.
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeNoDatum_c expected 6 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {
				
			};
			// The expected list is empty, so any nonempty annotationNames array fails this
			// comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeNoDatum_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object cScope;
			Object cLCurly = null;
			Object c_var_edges = null;
			Object cComma = null;
			Object c_lex_edges = null;
			Object cRCurly = null;
			
			
			
			// Each child is reified against its expected type in parse order. A failure is
			// rethrown as ChildReifyTraceException carrying the production name, the child's name,
			// the count 6 and the child index, so a trace shows which child broke.
			try {
				cScope =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "_G_5", /*count=*/6, /*child=*/0, e);
			}
			try {
				cLCurly =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "_G_4", /*count=*/6, /*child=*/1, e);
			}
			try {
				c_var_edges =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "var_edges", /*count=*/6, /*child=*/2, e);
			}
			try {
				cComma =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "_G_2", /*count=*/6, /*child=*/3, e);
			}
			try {
				c_lex_edges =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "lex_edges", /*count=*/6, /*child=*/4, e);
			}
			try {
				cRCurly =  common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeNoDatum_c", "_G_0", /*count=*/6, /*child=*/5, e);
			}
	
			// The new node's origin records the source AST and the rules, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PmkScopeNoDatum_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cScope, 
				cLCurly, 
				c_var_edges, 
				cComma, 
				c_lex_edges, 
				cRCurly);
		}
	
		/**
		 * Takes children positionally from indices 0 to 5. The annos array is not read, and a
		 * children array shorter than six throws ArrayIndexOutOfBoundsException. The node is built
		 * with a null origin.
		 */
		public PmkScopeNoDatum_c constructDirect(final Object[] children, final Object[] annos) {

			int counter = 0;

			final Object cScope = children[counter];
			counter++;
			
			final Object cLCurly = children[counter];
			counter++;
			
			final Object c_var_edges = children[counter];
			counter++;
			
			final Object cComma = children[counter];
			counter++;
			
			final Object c_lex_edges = children[counter];
			counter++;
			
			final Object cRCurly = children[counter];
			counter++;
			

			counter = 0;

	
			return new PmkScopeNoDatum_c(cScope, 
				cLCurly, 
				c_var_edges, 
				cComma, 
				c_lex_edges, 
				cRCurly);
		}
	
		public String getName() {
			return "silver:compiler:extension:scopegraphs:mkScopeNoDatum_c";
		}
	
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
	
		/**
		 * The production signature as text, matching the class's doc comment.
		 */
		public String getTypeUnparse() {
	
			return "top::Expr ::= 'scope!' '{' var_edges::Expr ',' lex_edges::Expr '}' ";
		}
		
		/**
		 * Matches getNumberOfChildren and the six-child check in reify.
		 */
		public int getChildCount() {
			return 6;
		}
	
		/**
		 * Zero, consistent with the empty expected-annotation list in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * This class declares no occurs_inh field, so the name resolves to one inherited from a
		 * superclass.
		 */
		public String[] getOccursInh() {
			return PmkScopeNoDatum_c.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PmkScopeNoDatum_c.childTypes;
		}
		
		/**
		 * Returns the shared static table itself, so changes made through it are visible to every
		 * instance.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return PmkScopeNoDatum_c.childInheritedAttributes;
		}
	
	}
	
	public common.RTTIManager.Prodleton<PmkScopeNoDatum_c> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		/**
		 * Builds a node whose origin comes from originCtx.makeNewConstructionOrigin(true).
		 * Children are passed positionally and unforced, and annotations are ignored.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.scopegraphs.PmkScopeNoDatum_c(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		/**
		 * Curried function type: FunctionTypeRep(6, no parameter names) is applied in turn to the
		 * six child types in parse order, starting with Scope_kwd innermost, and finally to the
		 * result type Expr.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
           new common.FunctionTypeRep(6, new String[] {
		
	}),new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_kwd"))
,new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"))
,new common.BaseTypeRep("silver:compiler:definition:core:Expr"))
,new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"))
,new common.BaseTypeRep("silver:compiler:definition:core:Expr"))
,new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"))
,new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * The same qualified name as getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScopeNoDatum_c";
		}
	}
}
