/*
 * Defines the alternation production of the scope-graph regex syntax, with a concatenation on the
 * left, an or-token in the middle and a further regex on the right. Children are held as plain
 * objects, so they may be unevaluated thunks. The getters force a thunk on first use and cache the
 * result. Static tables shared by every instance describe children, locals and attribute
 * equations. initProductionAttributeDefinitions must fill the two synthesized equations before any
 * node is decorated; each equation turns the node into a Silver expression that calls a helper
 * with the left and right translations. The Prodleton rebuilds nodes from reflected ASTs or raw
 * child arrays, and the Factory builds them from argument arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Child order is fixed as l, _G_1, r (indexes 0, 1, 2). Constructors, childNames, childTypes, the
 * index constants and every switch below must keep that same order.
 */
public final class PregexOr_c extends NSGRegex_c {

	// The origin is accepted but not stored by this production.
	public PregexOr_c(final NOriginInfo origin, final boolean _unique, final Object c_l, final Object c__G_1, final Object c_r) {
		// The uniqueness flag goes to the superclass as isUnique; updateAnnos asserts it is false.
		super(_unique);
		this.child_l = c_l;
		this.child__G_1 = c__G_1;
		this.child_r = c_r;
	}
	/**
	 * Non-unique by default: this is the same as passing false for _unique.
	 */
	public PregexOr_c(final NOriginInfo origin, final Object c_l, final Object c__G_1, final Object c_r) {
		this(origin, false, c_l, c__G_1, c_r);
	}
	/**
	 * Passes a null origin; the main constructor accepts it either way.
	 */
	public PregexOr_c(final boolean _unique, final Object c_l, final Object c__G_1, final Object c_r) {
		this(null, _unique, c_l, c__G_1, c_r);
	}
	/**
	 * Shortest form: null origin and non-unique, as used by reify, constructDirect and
	 * duplicateWithAnnotations.
	 */
	public PregexOr_c(final Object c_l, final Object c__G_1, final Object c_r) {
		this(null, c_l, c__G_1, c_r);
	}
	public final NSGRegexCat_c getChild_l() {
		// Util.demand forces the stored value if it is a thunk, and the result is cast to the
		// child's nonterminal type. Writing it back into the field means later calls skip
		// evaluation. A value of the wrong type fails here with a ClassCastException.
		final NSGRegexCat_c undecc_child_ = ((NSGRegexCat_c) Util.demand( child_l )); child_l = undecc_child_ ; return undecc_child_;
	}
	/**
	 * Same force-cast-cache pattern for the terminal token child.
	 */
	public final TSGRegexOr_t getChild__G_1() {
		final TSGRegexOr_t undecc_child__G_1 = ((TSGRegexOr_t) Util.demand( child__G_1 )); child__G_1 = (undecc_child__G_1); return undecc_child__G_1;
	}
	/**
	 * Same force-cast-cache pattern for the right-hand regex child.
	 */
	public final NSGRegex_c getChild_r() {
		final NSGRegex_c undecc_child_ = ((NSGRegex_c) Util.demand( child_r )); child_r = (undecc_child_); return undecc_child_;
	}

	@Override
	public final PregexOr_c updateAnnos(final Object[] a) {
		// A null array means no change, so the same node is returned. Otherwise a fresh node is
		// built.
		assert(!isUnique);
		return a == null ? this : duplicateWithAnnotations(a);
	}

	private PregexOr_c duplicateWithAnnotations(final Object[] a) {
		// This production declares no annotations, so only an empty array is valid. The new node
		// shares the same child objects, including any thunks not yet forced.
		assert(a.length == 0);
		return new PregexOr_c(child_l, child__G_1, child_r);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Maps an index to its child name; any index other than 0, 1 or 2 yields null.
		switch (i) {
			case i_l:
				return "l";
			case i__G_1:
				return "_G_1";
			case i_r:
				return "r";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// The terminal token carries no attributes, so only the two nonterminal children (indexes
		// 0 and 2) can be decorated.
		switch (i) {
			case i_l:
				return true;
			case i__G_1:
				return false;
			case i_r:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter, so a thunk is evaluated and cached here.
		switch (i) {
			case i_l:
				return getChild_l();
			case i__G_1:
				return getChild__G_1();
			case i_r:
				return getChild_r();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field without forcing it, which may be a thunk or an already cached
		// value.
		switch (i) {
			case i_l:
				return child_l;
			case i__G_1:
				return child__G_1;
			case i_r:
				return child_r;
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		// No child has a decoration site in this production, so every index gives null.
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	/**
	 * Parallel to the child indexes. The terminal's entry in childTypes is null because it is not
	 * a nonterminal type.
	 */
	public static final String[] childNames = {"l", "_G_1", "r"};
	public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:SGRegexCat_c", null /* Terminal silver:compiler:extension:scopegraphs:SGRegexOr_t */, "silver:compiler:extension:scopegraphs:SGRegex_c"};

	/**
	 * Indexed by the nonterminal's synthesized attribute numbers. Only the two slots set in
	 * initProductionAttributeDefinitions get equations; every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSGRegex_c.num_syn_attrs];
	/**
	 * The outer array has one slot per child. Only the decorable children get inner arrays below,
	 * so slot 1 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Every child has the value -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	static {
		// Each array is sized by the child nonterminal's own inherited-attribute count, so its
		// indexes match that child's attribute numbering.
		childInheritedAttributes[PregexOr_c.i_l] = new Lazy[NSGRegexCat_c.num_inh_attrs];
		childInheritedAttributes[PregexOr_c.i_r] = new Lazy[NSGRegex_c.num_inh_attrs];
	}


	/**
	 * These constants are used as case labels in the switches above, so changing one moves the
	 * child for every accessor at once.
	 */
	public static final int i_l = 0;
	public static final int i__G_1 = 1;
	public static final int i_r = 2;

	/**
	 * Rebuilds an undecorated copy from the decorated node, taking each nonterminal child's
	 * undecorated form lazily. The terminal is reused unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PregexOr_c(context.childUndecoratedLazy(i_l), child__G_1,  context.childUndecoratedLazy(i_r));
	}

	/**
	 * This production never forwards, so decoration must not call evalForward.
	 */
	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexOr_c erroneously claimed to forward");
	}

	/**
	 * The array is shared and sized by the nonterminal's inherited-attribute count; no entries are
	 * set in this class.
	 */
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Returns null for any synthesized attribute without an equation here; an index past the array
	 * end throws.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The getLocal* accessors index static arrays of length num_local_attrs; if that count is
	 * zero, every key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:regexOr_c";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
	}

	/* Local attributes and forward stuff */

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexOr_c;
	/**
	 * These arrays are all indexed by local attribute number and shared by every instance of the
	 * production.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGRegex_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Fills the toExpr and toExpr2 slots of synthesizedAttributes. Until this runs, getSynthesized
	 * returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// toExpr builds the expression regexOr(l.toExpr, r.toExpr): an application whose function
		// is a lowercase name, followed by a parenthesised argument list. The left child comes
		// first and the right second, so a | b becomes regexOr(<a>, <b>). Each child's toExpr is
		// requested lazily, so it is evaluated only when that argument is demanded.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each AST node built here gets a fresh construction origin that points at the
				// node being decorated, which links the output back to this alternation.
				return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The identifier token is wrapped in a thunk, so its
										// location is computed only when read. fromMaybe takes the
										// parsed-origin location of the ambient origin when one
										// exists; otherwise it falls back to the fixed Ploc in
										// Regex.sv.
										return new TIdLower_t(new StringCatter("regexOr"),
											((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
												new Ploc(false, new StringCatter("Regex.sv"), 57, 4, 57, 11, 1169, 1176),
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
															new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
													}
												})
											))));
									}
								})
							)
						)
					),
					new Thunk(new Thunk.Evaluable<Object>() {
						// The opening parenthesis token uses the same lazy location scheme, with
						// its own fallback position.
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("),
								((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("Regex.sv"), 57, 11, 57, 12, 1176, 1177),
									new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									})
								))));
						}
					}),
					new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								context.childDecoratedSynthesizedLazy(i_l, Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c)
							)
						),
						new Thunk(new Thunk.Evaluable<Object>() {
							// The argument list is a snoc: a one-element list holding the left
							// child's translation, then this comma token, then the right child's
							// translation.
							@Override
							public final Object eval() {
								return new TComma_t(new StringCatter(","),
									((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Regex.sv"), 58, 21, 58, 22, 1199, 1200),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
													new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										})
									))));
							}
						}),
						new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							context.childDecoratedSynthesizedLazy(i_r, Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c)
						)
					),
					new Thunk(new Thunk.Evaluable<Object>() {
						// The closing parenthesis finishes the application; its location again
						// defaults to a fixed Regex.sv position.
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"),
								((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("Regex.sv"), 60, 4, 60, 5, 1227, 1228),
									new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									})
								))));
						}
					}));

			}

			// Gives the span of the equation's definition in the grammar file, for error reports
			// about this attribute.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 56, 2, 61, 4, 1138, 1233);
			}
		};

		// toExpr2 has the same shape as toExpr, but calls regexOrFun and reads each child's
		// toExpr2 instead of toExpr.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The only name that differs from toExpr; the call is
										// regexOrFun(l.toExpr2, r.toExpr2).
										return new TIdLower_t(new StringCatter("regexOrFun"),
											((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
												new Ploc(false, new StringCatter("Regex.sv"), 64, 4, 64, 14, 1269, 1279),
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
															new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
													}
												})
											))));
									}
								})
							)
						)
					),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TLParen_t(new StringCatter("("),
								((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("Regex.sv"), 64, 14, 64, 15, 1279, 1280),
									new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									})
								))));
						}
					}),
					new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								context.childDecoratedSynthesizedLazy(i_l, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c)
							)
						),
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TComma_t(new StringCatter(","),
									((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("Regex.sv"), 65, 22, 65, 23, 1303, 1304),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
													new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										})
									))));
							}
						}),
						new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							context.childDecoratedSynthesizedLazy(i_r, Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c)
						)
					),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"),
								((NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("Regex.sv"), 67, 4, 67, 5, 1332, 1333),
									new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									})
								))));
						}
					}));

			}

			// Gives the definition span of the toExpr2 equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 63, 2, 68, 4, 1237, 1338);
			}
		};

	}

	/**
	 * Each field holds either a thunk or a value. The getters replace a thunk with its forced
	 * result, so these fields are mutable even though the children are logically fixed.
	 */
	private Object child_l;
	private Object child__G_1;
	private Object child_r;

	/* Production reification */

	public static final class Prodleton extends common.RTTIManager.Prodleton<PregexOr_c> {

		/**
		 * Checks in order: the result type, the child count, then the annotations. It then reifies
		 * each child against its expected type and builds a non-unique node.
		 */
		@Override
		public PregexOr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Names and ASTs of annotations are parallel arrays and must match in length.
			assert(annotationNames.length == annotationASTs.length);

			{
				final TypeRep givenType = (TypeRep)new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
				// Fails when the requested type cannot unify with SGRegex_c, for example when the
				// caller asks for a different nonterminal.
				if(!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:scopegraphs:regexOr_c" + " AST.");
			}

			// For example, two child ASTs give the message "expected 3 child(ren), but got 2."
			if(childASTs.length != 3)
				throw new SilverError("Production " + "silver:compiler:extension:scopegraphs:regexOr_c" + " expected 3 child(ren), but got " + childASTs.length + ".");

			{
				final String[] expectedAnnotationNames = new String[] {};
				// The expected list is empty, so any annotation name at all is rejected.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production " + "silver:compiler:extension:scopegraphs:regexOr_c" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_l = null; 
			Object c__G_1 = null; 
			Object c_r = null; 

			{
				try {
				    // Each child failure is wrapped with the production name, child name and
				    // zero-based index, so the trace shows which child was malformed.
				    c_l = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c"), childASTs[0]);
				} catch(final SilverException s) {
				     throw new ChildReifyTraceException(/* prod name */ "silver:compiler:extension:scopegraphs:regexOr_c", /* child name */ "l", /* totalChildren */ 3, /*zero-based*/ 0, s);
				}
			}

			{
				try {
				    // The terminal child is reified as well, against the or-token type.
				    c__G_1 = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexOr_t"), childASTs[1]);
				} catch(final SilverException s) {
				     throw new ChildReifyTraceException(/* prod name */ "silver:compiler:extension:scopegraphs:regexOr_c", /* child name */ "_G_1", /* totalChildren */ 3, /*zero-based*/ 1, s);
				}
			}

			{
				try {
				    c_r = Reflection.reify(rules, (TypeRep)new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"), childASTs[2]);
				} catch(final SilverException s) {
				     throw new ChildReifyTraceException(/* prod name */ "silver:compiler:extension:scopegraphs:regexOr_c", /* child name */ "r", /* totalChildren */ 3, /*zero-based*/ 2, s);
				}
			}

			final PregexOr_c result = new PregexOr_c(c_l, c__G_1, c_r);
			return result;
		}

	@Override
	public PregexOr_c constructDirect(final Object[] children, final Object[] annotations) {
		// Reads exactly the first three elements, in child order. Annotations are ignored, and an
		// array shorter than three throws ArrayIndexOutOfBoundsException.
		int currentOffset = 0;
		final Object c_l = children[currentOffset];
		currentOffset++;
		final Object c__G_1 = children[currentOffset];
		currentOffset++;
		final Object c_r = children[currentOffset];
		currentOffset++;
		currentOffset = 0;
		return new PregexOr_c(c_l, c__G_1, c_r);
	}

		public String getName() {
			return "silver:compiler:extension:scopegraphs:regexOr_c";
		}

		/**
		 * Links the production to the SGRegex_c nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NSGRegex_c> getNonterminalton() {
			return NSGRegex_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature in ::= form: the result type first, then the three child types in child
			// order.
			return "(silver:compiler:extension:scopegraphs:SGRegex_c ::= silver:compiler:extension:scopegraphs:SGRegexCat_c silver:compiler:extension:scopegraphs:SGRegexOr_t silver:compiler:extension:scopegraphs:SGRegex_c)";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * These are inherited-attribute names from the enclosing scope, not from this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PregexOr_c> getProdleton() { return prodleton; }

	/**
	 * There is one shared descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PregexOr_c> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NSGRegex_c> {
		@Override
		public final NSGRegex_c invoke(final OriginContext oc, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; the node is built non-unique from
			// the first three arguments.
			return new PregexOr_c(false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type with three parameters: FunctionTypeRep(3) is applied to
			// SGRegexCat_c, then SGRegexOr_t, then SGRegex_c, and finally to the result type
			// SGRegex_c.
			return (AppTypeRep)new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexOr_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:scopegraphs:regexOr_c"; }
	}
	/**
	 * There is one shared factory, so callers can build this production through the generic
	 * NodeFactory interface.
	 */
	public static final NodeFactory<NSGRegex_c> factory = new Factory();


}
