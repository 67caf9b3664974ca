/*
 * Defines a strategy-expression tree node with no children and one annotation, genName, whose
 * reified form is a String. Its attribute equations live in static tables shared by every
 * instance, and the accessor overrides only index into them. initProductionAttributeDefinitions
 * fills those tables. It must run before any attribute is demanded, because until then the
 * unparse, isTotal and totalTranslation slots stay null. totalTranslation builds a Silver
 * expression tree that applies silver:core:unsafeTracePrint to the frame's output element name and
 * to silver:core:genericShow of that name concatenated with a string constant. A nested Prodleton
 * rebuilds nodes from reflective ASTs, and a nested Factory builds them from argument arrays.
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
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.PundecExpr;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUndec_t;
import silver.compiler.definition.env.NNamedSignature;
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
 * A leaf production of StrategyExpr: every child-related method answers as if the child count is
 * zero, and the only per-node data passed to the superclass is the origin, the uniqueness flag and
 * the genName annotation.
 */
public final class PprintTerm extends NStrategyExpr {

	/**
	 * Empty because the production has no children; the Prodleton hands out this same array
	 * through getChildNames.
	 */
	public static final String[] childNames = new String[]{};

	public static final String[] childTypes = new String[]{};

	/**
	 * Number of local attribute slots, read from the shared Init counter so that every per-local
	 * table below has the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_printTerm;

	/**
	 * Local attribute names indexed by local key and read by getNameOfLocalAttr; nothing in this
	 * class writes an entry.
	 */
	public static final String[] occurs_local = new String[PprintTerm.num_local_attrs];

	/**
	 * Indexed by the StrategyExpr synthesized-attribute numbers from Init; only the slots written
	 * in initProductionAttributeDefinitions hold equations, and the others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

	/**
	 * Zero rows, one per child, so any key passed to getChildInheritedAttributes is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][]{};

	/**
	 * Per-local flags, tables and decoration sites all share num_local_attrs as their length, so
	 * one key indexes each of them consistently.
	 */
	public static final boolean[] localDecorable = new boolean[PprintTerm.num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[PprintTerm.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PprintTerm.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PprintTerm.num_local_attrs][];

	/**
	 * Sized by the inherited-attribute count of StrategyExpr; nothing here fills it, which matches
	 * hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PprintTerm.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{};

	public static final int[] localInhContextTypeVars = new int[PprintTerm.num_local_attrs];

	/**
	 * Full constructor; the other three constructors all funnel into this one and supply null
	 * origin and/or false uniqueness as defaults.
	 */
	public PprintTerm(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genName) {
		super(origin, isUniqueInvocation, genName);
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PprintTerm(final NOriginInfo origin, final Object genName) {
		this(origin, false, genName);
	}

	/**
	 * Builds a node with no origin information.
	 */
	public PprintTerm(final boolean isUniqueInvocation, final Object genName) {
		this(null, isUniqueInvocation, genName);
	}

	/**
	 * Shortest form, used by constructDirect: null origin and non-unique, so new PprintTerm(g)
	 * equals new PprintTerm(null, false, g).
	 */
	public PprintTerm(final Object genName) {
		this(null, genName);
	}

	/**
	 * The switch has no cases because there are no children, so every index falls through to
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		}
		return false;
	}

	/**
	 * With no children, every index yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		}
		return null;
	}

	/**
	 * Same as getChild: no lazy child exists, so every index gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		}
		return null;
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Returns the shared equation for the given synthesized-attribute number, which stays null
	 * when no equation was installed for it.
	 */
	public Lazy getSynthesized(final int index) {
		return PprintTerm.synthesizedAttributes[index];
	}

	/**
	 * Looks up the inherited-attribute table of a local by key; an unset row yields null.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PprintTerm.localInheritedAttributes[key];
	}

	/**
	 * The table has zero rows, so every key here is out of range and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PprintTerm.childInheritedAttributes[key];
	}

	/**
	 * A childless node has nothing decorated inside it, so the node itself serves as its
	 * undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means a caller ignored hasForward returning false; it always throws instead of
	 * returning a forward tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:printTerm erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PprintTerm.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PprintTerm.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PprintTerm.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PprintTerm.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PprintTerm.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PprintTerm.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PprintTerm.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:printTerm";
	}

	/**
	 * Copies the node with new origin information: with a redex it records both this node and the
	 * redex, otherwise only this node; uniqueness and genName are carried over unchanged.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		return new PprintTerm(redex != null? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Same node contents under a caller-supplied origin; used when only the origin has to change.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PprintTerm(oi, this.isUnique, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Always the plain nonterminal type, since the production has no type parameters to
	 * instantiate.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs this production's attribute equations into the shared tables. Run it once, before
	 * decorating any instance, because getSynthesized reads these slots directly.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse yields the fixed text printTerm regardless of context; originCtx is bound but
		// not read.
		PprintTerm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("printTerm");
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"),java.lang.Integer.valueOf(10),java.lang.Integer.valueOf(16),java.lang.Integer.valueOf(10),java.lang.Integer.valueOf(28),java.lang.Integer.valueOf(234),java.lang.Integer.valueOf(246));
			}
		};
		// The collection-attribute object is created only when the slot is still empty, so an
		// object already placed in that slot (which may already hold contributions) is kept;
		// setBase then sets its starting value whichever branch ran.
		if(PprintTerm.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			PprintTerm.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) PprintTerm.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Base value is mempty of the Monoid instance built over the list Plus instance,
				// so the collection starts as the identity of the list monoid before any
				// contributions are combined with it.
				return (Object) Util.<Object>uncheckedCast((Object) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(0),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(86),java.lang.Integer.valueOf(921),java.lang.Integer.valueOf(1007));
			}
		});
		// isTotal is constant true for this production, independent of any inherited context.
		PprintTerm.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"),java.lang.Integer.valueOf(13),java.lang.Integer.valueOf(16),java.lang.Integer.valueOf(13),java.lang.Integer.valueOf(20),java.lang.Integer.valueOf(297),java.lang.Integer.valueOf(301));
			}
		};
		// totalTranslation builds, in Silver's own expression grammar,
		// silver:core:unsafeTracePrint(^N, silver:core:genericShow(^N) ++ S), where N is a name
		// and S a string constant. Each tree node receives a fresh construction origin made from
		// the current node, and each token sits inside a Thunk, so its location is worked out only
		// if something forces it.
		PprintTerm.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Outer layer: an application whose function is the qualified name
				// silver:core:unsafeTracePrint, built as qNameCons(silver, :, qNameCons(core, :,
				// qNameId(unsafeTracePrint))), followed by '(' , a snoc list of two arguments and
				// ')'.
				return (Object) new PapplicationExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PqNameCons(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Each token location comes from fromMaybe: the parsed origin location
							// of the ambient origin when that is present, otherwise the fixed
							// fallback Ploc given here. The fallback offsets of adjacent tokens
							// touch, for example silver ends at 358, where ':' starts.
							return (Object) new TIdLower_t(new StringCatter("silver"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(6), Integer.valueOf(16), Integer.valueOf(12), Integer.valueOf(352), Integer.valueOf(358)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											// Evaluated only when fromMaybe needs the Maybe,
											// because it sits in a Thunk.
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Separator token between the first two name segments; its fallback
							// span is one character, 358 to 359.
							return (Object) new TColon_t(new StringCatter(":"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(12), Integer.valueOf(16), Integer.valueOf(13), Integer.valueOf(358), Integer.valueOf(359)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PqNameCons(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Second qualifier segment core, whose fallback span of 359 to 363 is
							// four characters long, matching the text.
							return (Object) new TIdLower_t(new StringCatter("core"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(13), Integer.valueOf(16), Integer.valueOf(17), Integer.valueOf(359), Integer.valueOf(363)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (Object) new TColon_t(new StringCatter(":"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(17), Integer.valueOf(16), Integer.valueOf(18), Integer.valueOf(363), Integer.valueOf(364)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PqNameId(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Last segment of the called name, built as a qNameId, which ends the
							// qualified-name chain.
							return (Object) new TIdLower_t(new StringCatter("unsafeTracePrint"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(18), Integer.valueOf(16), Integer.valueOf(34), Integer.valueOf(364), Integer.valueOf(380)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})))))),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Opens the argument list of the outer application.
							return (Object) new TLParen_t(new StringCatter("("),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(16), Integer.valueOf(34), Integer.valueOf(16), Integer.valueOf(35), Integer.valueOf(380), Integer.valueOf(381)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PsnocAppExprs(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PoneAppExprs(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PpresentAppExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PundecExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// First argument: an undecoration, written with ^, applied to a base
						// expression holding the generated name.
						return (Object) new TUndec_t(new StringCatter("^"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(17), Integer.valueOf(8), Integer.valueOf(17), Integer.valueOf(9), Integer.valueOf(390), Integer.valueOf(391)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
									}
								}))));
					}
				}),new PbaseExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The name is built by makeName from a lazily computed string, with a
						// fixed location as its second argument.
						return (Object) PmakeName.invoke(new OriginContext(context.getNode(), null),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										// The string is found by decorating the inherited frame,
										// taking its signature, then decorating the signature's
										// output element and reading elementName. This chain runs
										// only if the name is forced, and it needs the frame
										// inherited attribute supplied on this node.
										return (Object) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								}),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(17), Integer.valueOf(9), Integer.valueOf(17), Integer.valueOf(61), Integer.valueOf(391), Integer.valueOf(443)));
					}
				})))))),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// Comma separating the first argument, inside oneAppExprs, from the
						// second, appended by snocAppExprs.
						return (Object) new TComma_t(new StringCatter(","),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(17), Integer.valueOf(61), Integer.valueOf(17), Integer.valueOf(62), Integer.valueOf(443), Integer.valueOf(444)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
									}
								}))));
					}
				}),new PpresentAppExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PplusPlus(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PapplicationExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PbaseExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PqNameCons(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Second argument starts an inner application whose function is
							// silver:core:genericShow, with the same silver, colon, core, colon
							// qualifier shape as the outer call.
							return (Object) new TIdLower_t(new StringCatter("silver"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(8), Integer.valueOf(18), Integer.valueOf(14), Integer.valueOf(453), Integer.valueOf(459)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (Object) new TColon_t(new StringCatter(":"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(14), Integer.valueOf(18), Integer.valueOf(15), Integer.valueOf(459), Integer.valueOf(460)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PqNameCons(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (Object) new TIdLower_t(new StringCatter("core"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(15), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(460), Integer.valueOf(464)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (Object) new TColon_t(new StringCatter(":"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(18), Integer.valueOf(20), Integer.valueOf(464), Integer.valueOf(465)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PqNameId(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PnameIdLower(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// Function name token for the inner call; its fallback span, 465 to
							// 476, covers the eleven characters of genericShow.
							return (Object) new TIdLower_t(new StringCatter("genericShow"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(20), Integer.valueOf(18), Integer.valueOf(31), Integer.valueOf(465), Integer.valueOf(476)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					})))))),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							return (Object) new TLParen_t(new StringCatter("("),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(31), Integer.valueOf(18), Integer.valueOf(32), Integer.valueOf(476), Integer.valueOf(477)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
										}
									}))));
						}
					}),new PoneAppExprs(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PpresentAppExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PundecExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										// The inner call's only argument is again ^ applied to the
										// same frame-derived name, rebuilt from scratch rather
										// than shared with the first argument.
										return (Object) new TUndec_t(new StringCatter("^"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(32), Integer.valueOf(18), Integer.valueOf(33), Integer.valueOf(477), Integer.valueOf(478)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
													}
												}))));
									}
								}),new PbaseExpr(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new PqNameId(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										// Repeats the makeName lookup of the first argument; the
										// two name trees are separate objects with separate
										// thunks.
										return (Object) PmakeName.invoke(new OriginContext(context.getNode(), null),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														return (Object) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
													}
												}),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(33), Integer.valueOf(18), Integer.valueOf(85), Integer.valueOf(478), Integer.valueOf(530)));
									}
								})))))),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// Closes the inner genericShow call before the ++ operator, so the
								// concatenation applies to the call's result.
								return (Object) new TRParen_t(new StringCatter(")"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(85), Integer.valueOf(18), Integer.valueOf(86), Integer.valueOf(530), Integer.valueOf(531)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
											}
										}))));
							}
						})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// Concatenation operator joining the genericShow call with the
								// string constant below.
								return (Object) new TPlusPlus_t(new StringCatter("++"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(87), Integer.valueOf(18), Integer.valueOf(89), Integer.valueOf(532), Integer.valueOf(534)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
											}
										}))));
							}
						}),new PstringConst(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false,new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// String token whose text keeps its surrounding quotes and
								// backslash escapes, holding two escaped newline sequences as the
								// literal would appear in source.
								return (Object) new TString_t(new StringCatter("\"\\n\\n\""),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(90), Integer.valueOf(18), Integer.valueOf(96), Integer.valueOf(535), Integer.valueOf(541)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
											}
										}))));
							}
						}))))),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// Closes the outer argument list; its fallback span, 541 to 542, directly
						// follows the string token's end at 541.
						return (Object) new TRParen_t(new StringCatter(")"),Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("StrategyUtils.sv"), Integer.valueOf(18), Integer.valueOf(96), Integer.valueOf(18), Integer.valueOf(97), Integer.valueOf(541), Integer.valueOf(542)),new common.Thunk<Object>((common.Thunk.Evaluable<Object>) new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return (Object) PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),new PambientOrigin(new OriginContext(context.getNode(), null).<NOriginInfo>makeNewConstructionOrigin(true),false));
									}
								}))));
					}
				}));
			}

			// Reports the whole source span of this equation for error messages, separate from the
			// per-token fallback locations above.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyUtils.sv"),java.lang.Integer.valueOf(15),java.lang.Integer.valueOf(4),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(5),java.lang.Integer.valueOf(332),java.lang.Integer.valueOf(548));
			}
		};
	}

	/**
	 * Single shared reflection descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PprintTerm> prodleton = new Prodleton();

	/**
	 * Reflective construction and metadata for this production, used by the runtime type
	 * information manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprintTerm> {
		@Override
		public PprintTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays, so their lengths must agree.
			assert(annotationNames.length == annotationASTs.length);
			int genNameIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Rejects ASTs reified at a type that does not unify with StrategyExpr, before any
			// work on children or annotations.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:printTerm AST.");
			}
			// Any child AST is an error, since the production takes none; for example two children
			// give a message with "but got 2".
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:printTerm expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals demands exactly one name, the full genName name, so a missing, extra
			// or misspelled annotation all fail here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:printTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object genName = null;
			// Index 0 is safe to use because the check above guarantees exactly one annotation
			// AST.
			try {
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(final SilverException silver_reify_gen_e) {
				// Wraps a failure in reifying the annotation value so the trace names this
				// production and the genName annotation.
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:printTerm", "silver:compiler:extension:strategyattr:genName", silver_reify_gen_e);
			}
			// The rebuilt node's origin records the source AST and the rewrite rules, marked as
			// coming from reification.
			return new PprintTerm(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), genName);
		}

		@Override
		public PprintTerm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new PprintTerm(genName);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:printTerm";
		}

		/**
		 * Links this production to the StrategyExpr nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature: no children before the semicolon and one String annotation
			// named genName after it.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
		}

		public int getChildCount() {
			return 0;
		}

		/**
		 * Matches the single genName slot read by constructDirect and the Factory.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PprintTerm.occurs_inh;
		}

		public String[] getChildNames() {
			return PprintTerm.childNames;
		}

		public String[] getChildTypes() {
			return PprintTerm.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PprintTerm.childInheritedAttributes;
		}
	}

	/**
	 * Lets generic runtime code reach the reflection descriptor from any instance.
	 */
	@Override
	public RTTIManager.Prodleton<PprintTerm> getProdleton() {
		return PprintTerm.prodleton;
	}

	/**
	 * Shared factory instance, so callers can build this production from argument arrays without
	 * naming the class.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from the given context, marks the node non-unique and reads genName
			// from annotations[0]; the children array is not read.
			return new PprintTerm(originCtx.<NOriginInfo>makeNewConstructionOrigin(true), false, annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with zero positional parameters and one named parameter genName,
			// applied to String and returning StrategyExpr, which matches getChildCount and
			// getAnnoCount.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0,new String[]{"genName"}),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:printTerm";
		}
	}
}
