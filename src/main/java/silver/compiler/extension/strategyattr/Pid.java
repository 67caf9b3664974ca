/*
 * Represents the strategy expression `id` as a node with no children and one annotation, genName,
 * which is passed to the NStrategyExpr constructor. Attribute equations live in static arrays
 * shared by every instance; initProductionAttributeDefinitions fills the synthesized slots, and
 * the instance getters simply index into these arrays by the slot numbers in Init. The equations
 * make `id` unparse as "id", contribute an empty list of lifted strategies, report itself as
 * identity and total, and build a total translation expression from the enclosing production's
 * output element. Prodleton rebuilds the node from a reflected AST or from raw arrays, and Factory
 * builds it from an origin context and an annotation array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for `id`; it keeps no per-instance attribute state of its own beyond what the
 * superclass constructor stores, so all equations come from the static tables below.
 */
public final class Pid extends NStrategyExpr {

	/**
	 * Both child tables are empty because the production takes no children; reify rejects any AST
	 * with children.
	 */
	public static final String[] childNames = new String[] { };

	public static final String[] childTypes = new String[] { };

	/**
	 * Every per-local table below is sized by this count, so index i means the same local across
	 * occurs_local, localAttributes, localDecSites, localDecorable and localIsForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_id;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One table per production, not per node: each slot holds the equation for one synthesized
	 * attribute, indexed by the Init slot number, and stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

	/**
	 * No rows because there are no children, so any index passed to getChildInheritedAttributes is
	 * out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {  };

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized to the inherited-attribute count for StrategyExpr even though hasForward is false for
	 * this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor funnels into this one, supplying null for the origin and false for
	 * isUniqueDecorable when they are not given.
	 */
	public Pid(final NOriginInfo origin, boolean isUniqueDecorable, final Object genName) {
		super(origin, isUniqueDecorable, genName);
	}

	public Pid(final NOriginInfo origin, Object genName) {
		this(origin, false, genName);
	}

	public Pid(boolean isUniqueDecorable, final Object genName) {
		this(null, isUniqueDecorable, genName);
	}

	public Pid(final Object genName) {
		this(null, genName);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not kept.
	 */
	public Pid(final Object genName, final Object location) {
		// The cast selects the (NOriginInfo, Object) constructor explicitly; an uncast null would
		// also match this two-Object constructor, so the cast keeps the choice visible.
		this((silver.core.NOriginInfo) null, genName);
	}


	/**
	 * With no children every index falls to the default, so each of these child accessors answers
	 * false or null for any i.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		default: return false;
		}
	}

	public Object getChild(int i) {
		switch(i) {
		default: return null;
		}
	}

	public Object getChildLazy(int i) {
		switch(i) {
		default: return null;
		}
	}

	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	/**
	 * Zero, in step with the empty childNames, childTypes and childInheritedAttributes tables.
	 */
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns the shared Lazy for slot i, or null if that slot was never assigned.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * There is no child to undecorate, so the node itself serves as its undecorated form.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Callers must check this before evalForward, which throws for this production.
	 */
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:id erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public  String getName() {
		return "silver:compiler:extension:strategyattr:id";
	}

	/**
	 * Copies the node with new origin info: when a site is given, the copy records this node as
	 * origin and site as redex; otherwise only this node is recorded. isUnique and genName carry
	 * over unchanged.
	 */
	@Override
	public  NStrategyExpr duplicate(final Node site, final ConsCell refs) {
		return new Pid(site != null? new PoriginAndRedexOriginInfo(this, site, refs, true, refs, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, refs, OriginsUtil.SET_AT_NEW_OIT), isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Same production, flags and genName; only the origin info is replaced.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pid(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs this production's synthesized equations into the static table; getSynthesized
	 * returns null for these slots until this runs.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Unparse is the fixed text "id".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new StringCatter("id");
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 197, 16, 197, 20, 9928, 9932); }
		};

		// The slot is created only when empty, so an existing collection object is kept and only
		// its base value is set here.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// mempty of the List Plus monoid, i.e. the empty list, so `id` contributes no lifted
			// strategies of its own.
			return  Util.<Object>uncheckedCast(
						((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty()
					);
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 19, 0, 19, 86, 921, 1007); }
		});

		// isId and all three totality flags below are constant true for this production.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 199, 13, 199, 17, 9977, 9981); }
		};

		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 200, 16, 200, 20, 9999, 10003); }
		};

		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 201, 21, 201, 25, 10026, 10030); }
		};

		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return true;
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 202, 22, 202, 26, 10054, 10058); }
		};

		// Builds the total translation as a Silver expression. It walks frame, then signature,
		// outputElement and typerep, and tests isData on that type. If true the result is just a
		// name expression for the output element's name; otherwise it is the application
		// silver:core:new(name). Nested parts are wrapped in Thunks, so names and tokens are only
		// built when demanded.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// This chain is evaluated eagerly for the test; the same frame to outputElement path
			// is walked again lazily inside the thunks that build the name.
			return ((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy(
						(NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
				.decorate(context, (Lazy[]) null, (Lazy) null)
				.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ? 
			new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
				new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						// PmakeName turns the output element's name string into a Name node,
						// tagged with the fixed location given as its last argument.
						return  PmakeName.invoke(new OriginContext(context.getNode(), null),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
								}
								}),
						new Ploc(false, new StringCatter("StrategyExpr.sv"), 205, 23, 205, 75, 10164, 10216));
					}
					})
				)
			) : new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
				new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
					new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// Each token's location comes from PfromMaybe: the parsed origin
								// location of the ambient origin when it has one, otherwise the
								// fixed Ploc given as the default. The same pattern repeats for
								// every token below.
								return  new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 23, 206, 29, 10242, 10248),
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
									})
								)));
							}
							})
						),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// The qualified name is assembled as nested PqNameCons cells: silver,
							// then core, ending in a PqNameId for new.
							return  new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 29, 206, 30, 10248, 10249),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
											new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
								})
							)));
						}
						}),
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
							new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return  new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
										new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 30, 206, 34, 10249, 10253),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
													new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
										}
										})
									)));
								}
								})
							),
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								return  new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 34, 206, 35, 10253, 10254),
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
												new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
									})
								)));
							}
							}),
							new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
								new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return  new TIdLower_t(new StringCatter("new"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
											new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 35, 206, 38, 10254, 10257),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
														new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
											}
											})
										)));
									}
									})
								)
							)
						)
					)
				),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// The left and right parenthesis tokens bracket a single-argument list built
					// with PoneAppExprs.
					return  new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
						new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 38, 206, 39, 10257, 10258),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
						})
					)));
				}
				}),
				new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
					new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
							new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return  PmakeName.invoke(new OriginContext(context.getNode(), null),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
													.decorate(context, (Lazy[]) null, (Lazy) null)
													.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
											}),
									new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 39, 206, 91, 10258, 10310));
								}
								})
							)
						)
					)
				),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return  new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
						new Ploc(false, new StringCatter("StrategyExpr.sv"), 206, 91, 206, 92, 10310, 10311),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
						})
					)));
				}
				})
			);
		}public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 204, 4, 206, 94, 10089, 10313); }
		};

	}
	// Singleton instance of this production.
	public static final RTTIManager.Prodleton<Pid> prodleton = new Prodleton();

	/**
	 * Runtime type information for this production, used to reify a reflected AST into a Pid or to
	 * build one directly from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pid> {
		@Override
		public Pid reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationValues) {
			// Only checked when Java assertions are enabled; the annotation-name check further
			// down rejects mismatched names either way.
			assert(annotationNames.length == annotationValues.length);
			int annotation_index = 0;
			{
				// The requested result type must unify with StrategyExpr; for example a request
				// for String fails here before any child or annotation is examined.
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:id AST.");
				}
			}
			// Any child AST at all is an error, since the production has none.
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:id expected 0 child(ren), but got " + childASTs.length + ".");
			}
			{
				// Arrays.equals needs the same length and order, so exactly one annotation named
				// genName is accepted; none, extras or a different name all raise a SilverError.
				String[] expectedNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
				if (!Arrays.equals(annotationNames, expectedNames)) {
					throw new SilverError("Production silver:compiler:extension:strategyattr:id expected " + Util.namesToString(expectedNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object genName = null;
			try {
				// genName is reified as a String. A failure is rethrown as
				// AnnotationReifyTraceException naming both the production and the annotation, so
				// the trace shows where reification broke.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationValues[annotation_index]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:id", "silver:compiler:extension:strategyattr:genName", e);
			}

			// The new node's origin records the source AST and marks it as set from reification.
			return new Pid(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), genName);
		}
		@Override
		public Pid constructDirect(Object[] childArray, Object[] annoArray) {
			int anno_index = 0;
			
			Object genName_d = annoArray[anno_index];
			anno_index++;
			return new Pid(genName_d);

		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:id";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return nonterminalton;
		}

		/**
		 * Zero positional children and one annotation, genName of type String, in the same shape
		 * as Factory.getType.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
		}
		
		public int getChildCount() {
			return 0;
		}
		/**
		 * One annotation, matching the single genName expected by reify.
		 */
		public int getAnnoCount() {
			return 1;
		}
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
	public RTTIManager.Prodleton<Pid> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	/**
	 * Factory for building the node from a Silver function call, where annotations arrive in an
	 * array and the origin is taken from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children is ignored since there are none; annotations[0] must hold genName.
			return new Pid(originCtx.makeNewConstructionOrigin(true), annotations[0]);
		}
		public final AppTypeRep getType() {
			// A function type with zero positional parameters and the named parameter genName of
			// type String, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:id";
		}
	}
}
