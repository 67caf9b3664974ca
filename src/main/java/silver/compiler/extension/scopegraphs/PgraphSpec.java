/*
 * Defines the node for the `graphSpec` production, an `AGDcl` with a `LabelNames` child `qns` and
 * a `String` child `labsId`. Children are held lazily and are forced and cached only on first
 * access. The declaration gets its meaning by forwarding: `evalForward` appends a type alias
 * declaration, `type <labsId> = { fsInhs of qns };`, to the declarations that `labelsAGDcls`
 * builds from `labsId` and the `names` of `qns`. Separately, `initProductionAttributeDefinitions`
 * gives the `scopeGraphDefs` collection attribute a one-element base list describing a default
 * scope graph. Static attribute tables are shared by every instance, and `Prodleton` and `Factory`
 * build nodes by reflection or by direct application.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PtypeAliasDecl;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TType_t;
import silver.compiler.definition.type.syntax.TInhSetLCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node whose children may be thunks or values, and whose attribute equations live in
 * the static tables below rather than in instance fields.
 */
@SuppressWarnings("unused")
public final class PgraphSpec extends silver.compiler.definition.core.NAGDcl {

	// Constructor
	public PgraphSpec(final NOriginInfo oi, final boolean givenOriginInfoIsUnique, Object c_qns, Object c_labsId) {
		// The origin info may be null when one of the origin-less constructors delegates here.
		super(oi, givenOriginInfoIsUnique);

		// Children are stored exactly as given, possibly still as unevaluated thunks; nothing is
		// forced at construction.
		child_qns = c_qns;
		child_labsId = c_labsId;
	}

	// Constructor variant without the uniqueness flag
	public PgraphSpec(final NOriginInfo oi, Object c_qns, Object c_labsId) {
		// Defaults the uniqueness flag to false.
		this(oi, false, c_qns, c_labsId);
	}

	// Constructor variants without origin info
	public PgraphSpec(boolean givenOriginInfoIsUnique, Object c_qns, Object c_labsId) {
		// Passes a null origin along with the given uniqueness flag.
		this(null, givenOriginInfoIsUnique, c_qns, c_labsId);
	}

	public PgraphSpec(Object c_qns, Object c_labsId) {
		this(null, c_qns, c_labsId);
	}

	// Child accessors
	public static final int i_qns = 0;
	/**
	 * Holds either a pending thunk or, once `getChild_qns` has run, the demanded `LabelNames`
	 * value.
	 */
	private Object child_qns;
	public final silver.compiler.extension.scopegraphs.NLabelNames getChild_qns() {
		// Forces the stored value and casts it, then writes the result back so later calls skip
		// re-evaluation.
		final silver.compiler.extension.scopegraphs.NLabelNames dec_child_qns = (silver.compiler.extension.scopegraphs.NLabelNames) common.Util.demand(child_qns);
		child_qns = dec_child_qns;
		return dec_child_qns;
	}

	public static final int i_labsId = 1;
	/**
	 * Holds either a pending thunk or, after `getChild_labsId`, the demanded `StringCatter`.
	 */
	private Object child_labsId;
	public final common.StringCatter getChild_labsId() {
		// Same force-and-cache step as `getChild_qns`, here for the string child.
		final common.StringCatter dec_child_labsId = (common.StringCatter) common.Util.demand(child_labsId);
		child_labsId = dec_child_labsId;
		return dec_child_labsId;
	}

	// Annotation update
	public final PgraphSpec updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be re-annotated; a null array means no change and returns this
		// node unchanged.
		assert (!isUnique);
		if (newAnnos == null) {
			return this;
		}
		// This production declares no annotations, so any non-null array must be empty; the copy
		// keeps the origin and both children as they are (lazy or forced), with the uniqueness
		// flag reset to false by the delegated constructor.
		assert newAnnos.length == 0;
		final PgraphSpec rhs = new PgraphSpec(this.origin, this.child_qns, this.child_labsId);

		return rhs;
	}

	// Children inner type representations:
	public static final String[] childNames = {
		"qns",
		"labsId",
	};
	/**
	 * The entries follow `childNames`; the `labsId` entry is null, which matches
	 * `isChildDecorable` returning false for index 1.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:scopegraphs:LabelNames",
		null,
	};
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "qns";
			case 1: return "labsId";
			default: return null;
		}
	}

	/**
	 * Only `qns`, index 0, is decorable; the string child and any out-of-range index give false.
	 */
	public boolean isChildDecorable(final int index) {
	     switch(index) {
	        case 0: return true;
	        case 1: return false;
	        default: return false;
	     }
	}

	/**
	 * Forces the child through its getter, which also caches it; indices other than 0 or 1 give
	 * null.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_qns();
			case 1: return getChild_labsId();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may still be a thunk.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_qns;
			case 1: return child_labsId;
			default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }

	// Synthesized declarations
	public Lazy getSynthesized(final int index) {
		// Reads the shared table filled by `initProductionAttributeDefinitions`; an index with no
		// equation yields null.
		return synthesizedAttributes[index];
	}

	// Local inherited declarations
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}

	// Child inherited declarations
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}

	// Undecorate
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the undecorated form of child 0 that the context supplies, while
		// `labsId` is reused as stored.
		return new PgraphSpec(this.origin, context.childUndecoratedLazy(0), this.child_labsId);
	}

	// Forward
	public boolean hasForward() {
		// Always true: every `graphSpec` node is given its semantics by `evalForward`.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Forward tree: `appendAGDcl(typeAliasDecl(type, name(labsId), botlNone, =,
		// inhSetTypeExpr({, qns.fsInhs, }), ;), labelsAGDcls(labsId, qns.names))`. For `labsId`
		// "Foo", the first part reads as `type Foo = { ... };`. Every token and subtree is wrapped
		// in a thunk, so it is only built when demanded.
		Object fwrd = //forward silver:compiler:extension:scopegraphs:graphSpec =
			(Node)new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
				new PtypeAliasDecl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
					new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							// Builds the `type` keyword token; `PfromMaybe` combines a fixed
							// `GraphSpec.sv` location with the parsed-origin location of the
							// ambient origin, if there is one.
							public final Object eval() {
								return
									new TType_t(
											new common.StringCatter("type"),
											(silver.core.NLocation) common.Util.uncheckedCast(
												silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.Ploc(
														false,
														new common.StringCatter("GraphSpec.sv"),
														Integer.valueOf(20),
														Integer.valueOf(6),
														Integer.valueOf(20),
														Integer.valueOf(10),
														Integer.valueOf(480),
														Integer.valueOf(484)
													),
													new Thunk<Object>(
														new Thunk.Evaluable<Object>() {
															// Deferred lookup of the parsed location of the
															// ambient origin, supplied as the second argument to
															// `PfromMaybe`.
															public final Object eval() {
																return
																	silver.core.PgetParsedOriginLocation.invoke(
																		new common.OriginContext(context.getNode(), null),
																		new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)
																	);
															}
														}
													)
												)
											)
										);
							}
						}
					),
					new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							// The alias name comes from `labsId` taken as-is (undecorated) and
							// wrapped by `Pname`.
							public final Object eval() {
								return
									silver.compiler.definition.core.Pname.invoke(
										new common.OriginContext(context.getNode(), null),
										context.childAsIsLazy(1)
									);
							}
						}
					),
					new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false),
					new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							// Builds the `=` token, with its location chosen by `PfromMaybe` as
							// for the `type` token.
							public final Object eval() {
								return
									new TEqual_t(
											new common.StringCatter("="),
											(silver.core.NLocation) common.Util.uncheckedCast(
												silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.Ploc(
														false,
														new common.StringCatter("GraphSpec.sv"),
														Integer.valueOf(20),
														Integer.valueOf(31),
														Integer.valueOf(20),
														Integer.valueOf(32),
														Integer.valueOf(505),
														Integer.valueOf(506)
													),
													new Thunk<Object>(
														new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return
																	silver.core.PgetParsedOriginLocation.invoke(
																		new common.OriginContext(context.getNode(), null),
																		new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)
																	);
															}
														}
													)
												)
											)
										);
							}
						}
					),
					new silver.compiler.definition.type.syntax.PinhSetTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
						new Thunk<Object>(
							new Thunk.Evaluable<Object>() {
								// Unlike the other tokens, the braces pair `PbogusLoc` with the
								// ambient parsed-origin location instead of a fixed `GraphSpec.sv`
								// location. The set between the braces is the `fsInhs` synthesized
								// attribute of decorated child 0.
								public final Object eval() {
									return
										new TInhSetLCurly_t(
												new common.StringCatter("{"),
												(silver.core.NLocation) common.Util.uncheckedCast(
													silver.core.PfromMaybe.invoke(
														new common.OriginContext(context.getNode(), null),
														new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return
																		silver.core.PbogusLoc.invoke(
																			new common.OriginContext(context.getNode(), null)
																		);
																}
															}
														),
														new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return
																		silver.core.PgetParsedOriginLocation.invoke(
																			new common.OriginContext(context.getNode(), null),
																			new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)
																		);
																}
															}
														)
													)
												)
											);
								}
							}
						),
						context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_fsInhs__ON__silver_compiler_extension_scopegraphs_LabelNames),
						new Thunk<Object>(
							new Thunk.Evaluable<Object>() {
								// The closing brace uses the same `PbogusLoc` pairing as the
								// opening one.
								public final Object eval() {
									return
										new TRCurly_t(
												new common.StringCatter("}"),
												(silver.core.NLocation) common.Util.uncheckedCast(
													silver.core.PfromMaybe.invoke(
														new common.OriginContext(context.getNode(), null),
														new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return
																		silver.core.PbogusLoc.invoke(
																			new common.OriginContext(context.getNode(), null)
																		);
																}
															}
														),
														new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return
																		silver.core.PgetParsedOriginLocation.invoke(
																			new common.OriginContext(context.getNode(), null),
																			new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)
																		);
																}
															}
														)
													)
												)
											);
								}
							}
						)
					),
					new Thunk<Object>(
						new Thunk.Evaluable<Object>() {
							// Builds the `;` token that ends the alias declaration.
							public final Object eval() {
								return
									new TSemi_t(
											new common.StringCatter(";"),
											(silver.core.NLocation) common.Util.uncheckedCast(
												silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.Ploc(
														false,
														new common.StringCatter("GraphSpec.sv"),
														Integer.valueOf(20),
														Integer.valueOf(106),
														Integer.valueOf(20),
														Integer.valueOf(107),
														Integer.valueOf(580),
														Integer.valueOf(581)
													),
													new Thunk<Object>(
														new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return
																	silver.core.PgetParsedOriginLocation.invoke(
																		new common.OriginContext(context.getNode(), null),
																		new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false)
																	);
															}
														}
													)
												)
											)
										);
							}
						}
					)
				),
				new Thunk<Object>(
					new Thunk.Evaluable<Object>() {
						// The second half of the append: `labelsAGDcls` receives the raw `labsId`
						// and the `names` synthesized on decorated child 0, so it is evaluated
						// only when the appended declaration list is demanded.
						public final Object eval() {
							return
								silver.compiler.extension.scopegraphs.PlabelsAGDcls.invoke(
									new common.OriginContext(context.getNode(), null),
									context.childAsIsLazy(1),
									context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_names__ON__silver_compiler_extension_scopegraphs_LabelNames)
								);
						}
					}
				)
		);

		// Copies the built tree so that its origin records this node as the forwarding source,
		// labelled with the given source position string.
		return ((Node)fwrd).duplicateForForwarding(context.getNode(), "GraphSpec.sv:18:14");
	}

	// Forward inherited declarations
	public Lazy[] getForwardInheritedAttributes() {
		// One table is shared by every `graphSpec` node and sized to `AGDcl`'s inherited attribute
		// count.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		// `localIsForward`, `localDecorable`, `localAttributes` and `localDecSites` are all sized
		// by `num_local_attrs` and indexed the same way.
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		// Count taken from `Init`, fixed once the class is loaded.
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		// Names come from `occurs_local`, which is sized by `num_local_attrs`; an index outside it
		// throws.
		return occurs_local[index];
	}

	public String getName() {
		// Same qualified name that `Prodleton` and `Factory` report.
		return "silver:compiler:extension:scopegraphs:graphSpec";
	}

	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(final Node redex, common.ConsCell _endNameNodes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both variants pass `_endNameNodes` through and keep the
		// uniqueness flag and the stored children.
		final NOriginInfo redexOriginInfo;
		if (redex != null) {
			redexOriginInfo = new PoriginAndRedexOriginInfo(this, redex, _endNameNodes, true, _endNameNodes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			redexOriginInfo = new PoriginOriginInfo(this, true, _endNameNodes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PgraphSpec(redexOriginInfo, this.isUnique, this.child_qns, this.child_labsId);
	}

	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Shallow copy that only swaps the origin info; children are shared, not forced.
		return new PgraphSpec(newOriginInfo, this.isUnique, this.child_qns, this.child_labsId);
	}

	// Production type:
	public final common.TypeRep getType() {
		// Reports the nonterminal type `AGDcl` rather than a function type.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	// Init method (for synthesized attributes)
	static void initProductionAttributeDefinitions() {

		// Creates the `scopeGraphDefs` collection entry only if the slot is still empty, so a
		// collection object already placed there is kept. `setBase` is called in every case.
		if (synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl] == null)
			synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl] = new CAscopeGraphDefs(Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl);
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_scopeGraphDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new Lazy () {
				// Base value is a one-element list holding a `scopeGraphDef` whose item is a
				// `defaultEnvItem` wrapping `graphDcl(grammarName, "_Scope_Default", qns.names,
				// labsId)`. Here `grammarName` is inherited from the context, and the
				// `compareTo`/`isEqual` instances are those for `ScopeGraphDclInfo`.
				public Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
					new common.ConsCell(
									new silver.compiler.extension.scopegraphs.PscopeGraphDef(
										false,
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												public Object eval() {
													return
														silver.compiler.definition.env.PdefaultEnvItem.invoke(new common.OriginContext(context.getNode(), null), Init.silver_compiler_definition_env_fullName__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo, Init.silver_core_compareTo__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo, Init.silver_core_isEqual__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo, new silver.compiler.extension.scopegraphs.PgraphDcl(false, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),new common.StringCatter("_Scope_Default"),context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_names__ON__silver_compiler_extension_scopegraphs_LabelNames),context.childAsIsLazy(1)));
												}
											}
										)
									),
									common.ConsCell.nil
									);
					}
				// Source location reported for this equation.
				public final NLocation getSourceLocation() {
					return new silver.core.Ploc(
						new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/GraphSpec.sv"),
						Integer.valueOf(13),
						Integer.valueOf(2),
						Integer.valueOf(16),
						Integer.valueOf(4),
						Integer.valueOf(293),
						Integer.valueOf(426)
					);
				}
			}
			);
	}

	/**
	 * Each per-local array below uses this count, so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_graphSpec;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized to all of `AGDcl`'s synthesized attributes; slots with no equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child. Only the `qns` row is allocated in the static block, so row 1 (`labsId`)
	 * stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives child `qns` room for every inherited attribute of `LabelNames`.
		childInheritedAttributes[i_qns] = new Lazy[NLabelNames.num_inh_attrs];
	}

	/**
	 * Shared reflective descriptor, returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PgraphSpec> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PgraphSpec> {
		@Override
		public PgraphSpec reify(final NAST origAST, final common.ConsCell rulesAndInhs, final TypeRep resultType, final NAST[] childASTs, final String[] annotations, final NAST[] annotationASTs) {
			// The checks run in order: annotation arrays of equal length, result type unifying
			// with `AGDcl`, exactly two children, and no annotations. Any failure throws a
			// `SilverError`.
			assert annotations.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production "
						   		            + "silver:compiler:extension:scopegraphs:graphSpec AST.");
			}
			if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:extension:scopegraphs:graphSpec expected "
													+ 2 + " child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnoNames = {};
			if (!Arrays.equals(annotations, expectedAnnoNames)) {
					throw new SilverError("Production silver:compiler:extension:scopegraphs:graphSpec expected "
												+ Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotations, "none") + ".");
			}

			Object c_qns = null;
			try {
				// A failure while reifying a child is rethrown with the production name, child
				// name, child count and index 0, so the trace points at `qns`.
				c_qns = Reflection.reify(rulesAndInhs, new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec", "qns", 2, 0, e); }
			Object c_labsId = null;
			try {
				// The second child is reified as `String`; failures report index 1.
				c_labsId = Reflection.reify(rulesAndInhs, new BaseTypeRep("String"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec", "labsId", 2, 1, e); }
			// Origin info marks the node as built by reification from `origAST`.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rulesAndInhs, OriginsUtil.SET_FROM_REIFICATION_OIT);

			return new PgraphSpec(oi, c_qns, c_labsId);
		}

		@Override
		public PgraphSpec constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the children by position (0 is `qns`, 1 is `labsId`); the annotations array is
			// never read.
			int chCounter = 0;
			final Object constructorparam_PgraphSpec_c_qns = children[chCounter];
			chCounter++;
			final Object constructorparam_PgraphSpec_c_labsId = children[chCounter];
			chCounter++;
			chCounter = 0;

			return new PgraphSpec(constructorparam_PgraphSpec_c_qns, constructorparam_PgraphSpec_c_labsId);
		}
		public String getName() {
			return "silver:compiler:extension:scopegraphs:graphSpec";
		}
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// Unparsed signature listing `LabelNames` then `String`, in the same order as
			// `childNames`.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:LabelNames String)";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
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

	public RTTIManager.Prodleton<PgraphSpec> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node with a fresh construction origin taken from the
			// caller's context.
			return new PgraphSpec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried arity-2 type: `LabelNames`, then `String`, giving `AGDcl`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:graphSpec";
		}
	}
}
