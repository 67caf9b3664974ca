/*
 * Represents a declaration of the form "derive tc on nt": it holds two qualified-name children,
 * checks them, and forwards to the declaration that actually derives the instance. Attribute
 * equations live in static arrays that are shared by every node, indexed by attribute ids from
 * Init and filled once by initProductionAttributeDefinitions. Each node keeps only its two
 * children, stored lazily. evalForward turns the class name into a fully qualified name and picks
 * PderiveEqDcl, PderiveOrdDcl or an error declaration. The errors attribute reports the local
 * checks when any fail and otherwise defers to the forward. Factory and Prodleton build nodes
 * either from ready children or from reified ASTs.
 */
package silver.compiler.extension.deriving;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PerrorAGDcl;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstartsWith;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Subclass of NAGDcl, so it can appear wherever an AGDcl node is expected; the per-instance
 * methods below mostly hand back entries of the static equation tables.
 */
public final class PderiveDcl extends NAGDcl {

	/**
	 * Child index for the type class name; it is used to index childNames, childTypes,
	 * childInheritedAttributes and the switches in getChild and getChildLazy.
	 */
	public static final int i_tc = 0;
	/**
	 * Child index for the nonterminal name; it uses the same tables as i_tc.
	 */
	public static final int i_nt = 1;
	public static final String[] childNames = {"tc", "nt"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QName"};
	/**
	 * Number of local attributes, taken from Init; it sizes every local table below, and the
	 * localErrors local is one of its indices.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveDcl;
	/**
	 * Local attribute names, sized by num_local_attrs and read through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by the AGDcl synthesized-attribute ids; the unparse,
	 * moduleNames and errors slots are set in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child; the static block below allocates each row with one slot per QName
	 * inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward, returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// the numbers of inherited contexts for children and locals; -1 means no context is defined (no inherited attributes occur)
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	/**
	 * Per-local inherited context numbers, sized by num_local_attrs; unlike
	 * childInhContextTypeVars, it gets no explicit initial values.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Both rows are sized by NQName.num_inh_attrs because both children are QNames, so the env
		// equation can be stored at the QName env index.
		childInheritedAttributes[i_tc] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once demanded, the NQName itself; getChild_tc swaps in
	 * the forced value.
	 */
	private Object tc;
	private Object nt;

	public PderiveDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object tc, final Object nt) {
		super(origin, isUniqueInvocation);
		
		this.tc = tc;
		this.nt = nt;
	}

	public PderiveDcl(final NOriginInfo origin, final Object tc, final Object nt) {
		this(origin, false, tc, nt);
	}

	public PderiveDcl(final boolean isUniqueInvocation, final Object tc, final Object nt) {
		this(null, isUniqueInvocation, tc, nt);
	}

	public PderiveDcl(final Object tc, final Object nt) {
		this(null, tc, nt);
	}
	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls skip the
	 * evaluation; getChildLazy afterwards returns the forced node instead of the thunk.
	 */
	public final NQName getChild_tc() {
		final NQName result = (NQName) Util.demand(tc);
		tc = result;
		return result;
	}
	/**
	 * Same demand-and-cache step as getChild_tc, applied to the nt child.
	 */
	public final NQName getChild_nt() {
		final NQName result = (NQName) Util.demand(nt);
		nt = result;
		return result;
	}
	/**
	 * Both children are decorable; any index other than 0 or 1 reports false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_tc: return true;
			case i_nt: return true;
			default: return false;
		}
	}


	/**
	 * Returns the forced child for index 0 or 1, and null for any other index.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_tc: return getChild_tc();
			case i_nt: return getChild_nt();
			default: return null;
		}
	}
	/**
	 * Returns the raw stored value, which may still be an unforced thunk, without demanding it.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_tc: return tc;
			case i_nt: return nt;
			default: return null;
		}
	}
	
	/**
	 * The switch has only a default case, so no child has a decoration site and the result is null
	 * for every index.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node from the context's undecorated children while keeping this node's origin;
	 * the three-argument constructor sets isUniqueInvocation to false.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PderiveDcl(origin,context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
	}
	
	@Override
	public boolean hasForward() { return true; }

	// Forwards to the deriving production for the fully qualified class name, or to an error declaration
	public Node evalForward(final DecoratedNode context) {
		// The chosen declaration is duplicated for forwarding with the context node as its redex,
		// so it records that it came from this node.
		return (Node) ((NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
			@Override
			public final NAGDcl eval() {
				// If the tc name already starts with "silver:core:" it is used as is; otherwise
				// that prefix is appended in front. For example, "Eq" becomes "silver:core:Eq",
				// and "silver:core:Ord" stays unchanged.
				final Thunk<StringCatter> className = new Thunk(new Thunk.Evaluable<StringCatter>() {
					@Override
					public final StringCatter eval() {
						return PstartsWith.invoke(new OriginContext(context.getNode(), null),new StringCatter("silver:core:"),context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).booleanValue() ? (StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) : (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("silver:core:"),context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) }, null);
					}
				});
				return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
					@Override
					public final NAGDcl eval() {
						// Built lazily, so the error declaration is constructed only when neither
						// class name matches.
						final Thunk<NAGDcl> matchFail = new Thunk(new Thunk.Evaluable<NAGDcl>() {
							@Override
							public final NAGDcl eval() {
								return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
									@Override
									public final NAGDcl eval() {
										new Thunk(new Thunk.Evaluable<NAGDcl>() {
											@Override
											public final NAGDcl eval() {
												return (NAGDcl) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:extension:deriving:Derive.sv:67:4\n")));
											}
										});
										return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
											@Override
											public final NAGDcl eval() {
												// Wraps className so the error message reuses the
												// qualified name that was already computed.
												final Thunk<StringCatter> classNameFn = new Thunk(new Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter) className.eval();
													}
												});
												// The fallback is an error declaration carrying a
												// single error located at the tc child. For example,
												// tc "Show" yields "Cannot derive type class
												// silver:core:Show".
												return new PerrorAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(0),new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new StringCatter(new StringCatter("Cannot derive type class "),(StringCatter) classNameFn.eval());
															}
														}));
													}
												}),ConsCell.nil));
											}
										}).eval();
									}
								}).eval();
							}
						});
						// Matches on exact string equality of the qualified class name. Both
						// deriving declarations receive the nt child lazily and are marked as
						// unique invocations; any other name falls through to matchFail.
						return new PatternLazy<StringCatter, NAGDcl>() {
							@Override
							public final NAGDcl eval(final DecoratedNode context, final StringCatter scrutineeIter) {
								final StringCatter scrutinee = scrutineeIter;
								if(scrutinee.equals("silver:core:Eq")) {
									return new PderiveEqDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(1));
								}
								if(scrutinee.equals("silver:core:Ord")) {
									return new PderiveOrdDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(1));
								}
								return (NAGDcl) matchFail.eval();
							}
						}.eval(context, (StringCatter) className.eval());
					}
				}).eval();
			}
		}).eval()).duplicateForForwarding(context.getNode(), "Derive.sv:67:4");
	}
	
	/**
	 * Returns the shared table of inherited equations given to the forward node.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Reports whether the local with this key is a forward.
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	/**
	 * Reports whether the local with this key is decorable.
	 */
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	/**
	 * Returns the local's equation from the shared static table, which
	 * initProductionAttributeDefinitions fills for localErrors.
	 */
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:deriving:deriveDcl";
	}

	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, it
	 * records only this node. Both children are forced and deep-copied with a null redex, while
	 * the same notes are passed down.
	 */
	@Override
	public NAGDcl duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		
		return new PderiveDcl(oi, isUnique, getChild_tc().duplicate(null, notes), getChild_nt().duplicate(null, notes));
	}
	/**
	 * Replaces only the origin; the children are passed on exactly as stored, so an unforced thunk
	 * stays unforced.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PderiveDcl(oi, isUnique, tc, nt);
	}

	/**
	 * The type is always the base type AGDcl, because the production has no type parameters.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables; any slot left unfilled stays null until this runs, so it
	 * must run before nodes of this production are decorated.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Unparse joins the children's unparses. For example, tc "Eq" and nt "Expr" give "derive
		// Eq on Expr;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("derive "),new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new StringCatter(new StringCatter(" on "),new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new StringCatter(";")))));
			}

					// Reports the span of this equation in the grammar source, which is used when
					// evaluating the equation fails.
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(48),Integer.valueOf(16),Integer.valueOf(48),Integer.valueOf(57),Integer.valueOf(1187),Integer.valueOf(1228));
					}
		};
		// The collection object is created only if the slot is still empty, so an existing
		// collection is kept; its base is the empty list, which means this declaration adds no
		// module names of its own.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(49),Integer.valueOf(21),Integer.valueOf(49),Integer.valueOf(23),Integer.valueOf(1251),Integer.valueOf(1253));
					}
		});
		// Passes the declaration's env down unchanged, so the tc name is looked up in the
		// surrounding environment.
		childInheritedAttributes[i_tc][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(50),Integer.valueOf(2),Integer.valueOf(50),Integer.valueOf(16),Integer.valueOf(1257),Integer.valueOf(1271));
					}
		};
		// The nt child gets the same env as tc, so both names resolve in the same scope.
		childInheritedAttributes[i_nt][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(50),Integer.valueOf(2),Integer.valueOf(50),Integer.valueOf(16),Integer.valueOf(1257),Integer.valueOf(1271));
					}
		};
		// lookup errors of both names, then: tc must be a type class, nt must be an open nonterminal
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends, in order: the tc lookup errors, the nt lookup errors, the tc class
				// check, the nt nonterminal check and the nt closed check. Each check first
				// requires found to be true, so an unresolved name produces only its lookup error.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
					}
				}),new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
							}
						}),new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Fires when tc resolves to a type declaration whose
										// isClass is false; the message is located at the tc child
										// and uses the resolved full name.
										return ((Boolean) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean) ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(0),new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new StringCatter((StringCatter) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup),new StringCatter(" is not a type class"));
													}
												}));
											}
										}),ConsCell.nil) : ConsCell.nil;
									}
								}),new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Fires when nt resolves but either its declaration
												// is not a type or its type scheme is not a
												// nonterminal type; the message is located at the nt
												// child.
												return ((Boolean) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && (!((Boolean) ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() || !((Boolean) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_PolyType)).booleanValue()) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(1),new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new StringCatter((StringCatter) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup),new StringCatter(" is not a nonterminal"));
															}
														}));
													}
												}),ConsCell.nil) : ConsCell.nil;
											}
										}),new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Fires when nt resolves to a declaration marked
												// closed; the message names the nonterminal and is
												// located at the nt child.
												return ((Boolean) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean) ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context.childDecoratedLazy(1),new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new StringCatter(new StringCatter("Cannot derive instances for "),new StringCatter((StringCatter) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup),new StringCatter(", since that nonterminal is closed")));
															}
														}));
													}
												}),ConsCell.nil) : ConsCell.nil;
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(53),Integer.valueOf(4),Integer.valueOf(62),Integer.valueOf(13),Integer.valueOf(1310),Integer.valueOf(1905));
					}
		};
		// As with moduleNames, the errors collection is created only when the slot is empty before
		// its base is set.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) { synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); }
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// If the local errors list is empty, the forward's errors are used; otherwise only
				// the local ones are. The forward is demanded only in the empty case, so with an
				// unknown tc the deriving declaration is never built and its errors never appear.
				return Pnull.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl)).booleanValue() ? context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl) : (ConsCell) context.localAsIs(Init.silver_compiler_extension_deriving_Derive_sv_52_8_localErrors__ON__silver_compiler_extension_deriving_deriveDcl);
			}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(63),Integer.valueOf(16),Integer.valueOf(63),Integer.valueOf(73),Integer.valueOf(1923),Integer.valueOf(1980));
					}
		});
	}



	/**
	 * Builds nodes from positional children: children[0] is tc and children[1] is nt. Annotations
	 * are ignored and the origin comes from the given origin context.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PderiveDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type with two QName arguments and an AGDcl result, matching the two
			// children.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveDcl";
		}
	}
	/**
	 * Shared factory instance used to construct this production from positional children.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();


	@Override
	public RTTIManager.Prodleton<PderiveDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared runtime type information object, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PderiveDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PderiveDcl> {
		@Override
		public PderiveDcl reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveDcl AST.");
			
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected 2 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:deriving:deriveDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c$tc;
			try {
				c$tc = null;
				c$tc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_tc]);
			} catch(SilverException addlInfo) {
				throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "tc", childASTs.length, i_tc, addlInfo);
			}
			Object c$nt;
			try {
				c$nt = null;
				c$nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_nt]);
			} catch(SilverException addlInfo) {
				throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveDcl", "nt", childASTs.length, i_nt, addlInfo);
			}
			
			
			// The origin points at the AST being reified and is tagged as set by reification,
			// together with the rules passed in.
			return new PderiveDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c$tc, c$nt);
			
		}
		
		@Override
		public PderiveDcl constructDirect(Object[] c, Object[] a) {
			Object c$tc;
			c$tc = c[0];
			Object c$nt;
			c$nt = c[1];
			
			return new PderiveDcl(c$tc, c$nt);
		}
		
		public String getName() {
			return "silver:compiler:extension:deriving:deriveDcl";
		}
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		/**
		 * Signature text for the production: an AGDcl built from two QName children.
		 */
		public String getTypeUnparse() {
			return "top::AGDcl ::= tc::QName nt::QName ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PderiveDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Exposes the same child inherited-equation table that the node instances read.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	
	
}
