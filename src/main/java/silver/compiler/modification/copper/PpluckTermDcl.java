/*
 * Defines a ValueDclInfo entry that carries one String child, fn, plus sourceGrammar and
 * sourceLocation annotations. Its synthesized attributes give fn as the full name and a
 * monomorphic terminal-identifier type as the type scheme. A reference dispatcher selects
 * pluckTerminalReference, and the three definition dispatchers select errorValueDef, errorDefLHS
 * and errorTransAttrDefLHS. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any decoration reads them. Until it
 * runs, getSynthesized yields null for these slots. Prodleton rebuilds instances from ASTs or from
 * raw value arrays, and Factory builds them from invocation arguments.
 */
package silver.compiler.modification.copper;

import common.Lazy;

import silver.compiler.definition.env.NValueDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// Production
public final class PpluckTermDcl extends silver.compiler.definition.env.NValueDclInfo {
	/**
	 * Index of the only child; every index switch below and every childAsIs lookup in the
	 * attribute bodies use it.
	 */
	public static final int i_fn = 0;



	/**
	 * Indexed by child index, so the order here must agree with i_fn.
	 */
	public static final String childNames[] = new String[]{"fn"};

	public static final String childTypes[] = new String[]{null};

	/**
	 * The local-attribute arrays below are sized from this count, so every valid local key lies in
	 * 0..num_local_attrs-1. A key outside that range makes the getters throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_pluckTermDcl;
	public static final String[] occurs_local = new String[PpluckTermDcl.num_local_attrs];

	// Synthesized attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_syn_attrs];

	// Inherited attributes
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	// Local attributes
	public static final boolean[] localDecorable = new boolean[PpluckTermDcl.num_local_attrs];
	/**
	 * These per-local tables share one key space and are read directly by getLocal,
	 * getLocalDecSite, getLocalInheritedAttributes and getLocalIsForward.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PpluckTermDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PpluckTermDcl.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PpluckTermDcl.num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward reports false,
	 * so nothing here is ever forwarded to.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PpluckTermDcl.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[PpluckTermDcl.num_local_attrs];

	/**
	 * Holds either a value not yet forced or, after getChild_fn has run once, the forced
	 * StringCatter.
	 */
	private Object child_fn;

	/**
	 * The superclass stores isUniqueInvocation and the two annotations; this class does not store
	 * the origin argument.
	 */
	public PpluckTermDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

		this.child_fn = p_fn;
	}

	/**
	 * Each shorter constructor chains here or to the main one, defaulting isUniqueInvocation to
	 * false and origin to null.
	 */
	public PpluckTermDcl(final NOriginInfo origin, final Object p_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, p_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public PpluckTermDcl(final boolean isUniqueInvocation, final Object p_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, p_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public PpluckTermDcl(final Object p_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, p_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public final PpluckTermDcl updateAnnos(final Object[] annotations) {
		// Only non-unique nodes may have their annotations replaced; a null array means there is
		// nothing to change, so the same node is returned.
		assert !this.isUnique;

		if (annotations == null) {
			return this;
		} else {
			assert annotations.length == 2;

			// A null entry keeps the current value. For example, {null, loc} keeps sourceGrammar
			// and takes loc as sourceLocation. The copy is always non-unique because the
			// three-argument constructor passes false.
			return new PpluckTermDcl(this.child_fn, annotations[0] != null ? annotations[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annotations[1] != null ? annotations[1] : this.anno_silver_compiler_definition_env_sourceLocation);
		}
	}

	public final common.StringCatter getChild_fn() {
		// Forces the child if it is still lazy; the cast fails if the forced value is not a
		// StringCatter.
		final common.StringCatter undecorated = (common.StringCatter) common.Util.demand(this.child_fn);
		// Writes the forced value back so that later calls and getChildLazy see the evaluated
		// string instead of re-demanding it.
		this.child_fn = undecorated;
		return undecorated;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_fn: return "fn";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No child of this production is ever decorated, whatever the index.
		switch(index) {
			case i_fn: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Returns the forced value, unlike getChildLazy, which hands back whatever is stored
			// without forcing it.
			case i_fn: return this.getChild_fn();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_fn: return this.child_fn;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// There are no decoration sites for any child, so every index yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Returns null for any slot that initProductionAttributeDefinitions has not filled.
		return this.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating yields this same node object rather than a rebuilt one.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Because this is false, the forward-walking loop in isEqual stops at this node instead of
		// calling evalForward.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching here means some caller ignored hasForward, so it fails loudly with an internal
		// error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:pluckTermDcl erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:pluckTermDcl";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a fresh TypeRep on each call naming the nonterminal this production belongs to.
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	// initProductionAttributeDefinitions method
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child taken as is, so the full name is exactly the declared string,
		// with no grammar prefix added.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:34:2
				return context.childAsIs(PpluckTermDcl.i_fn);

			}

			// Each attribute body reports the span in its grammar source that the equation comes
			// from.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 34, 2, 34, 20, 798, 816);
			}
		};
		// isEqual decides whether the node supplied through the inherited compareTo attribute
		// denotes the same entry. It is true only when that node, or something it forwards to, is
		// a pluckTermDcl whose fn equals this node's fn.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// matching
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					@Override
					public final Boolean eval() {

						// The compareTo node is fetched lazily and first forced when the pattern
						// evaluator is invoked with it at the end of this body.
						final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
							}
						});

						return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

							@Override
							public final Boolean eval() {
								// fallback when no pattern matches: the error thunk is built but never forced
								final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									@Override
									public final Boolean eval() {


										return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														return (Boolean) common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:35:2\n")));
													}
												});
												// match fail expression
												return false;
											}
										}).eval();

									}
								});

								return (new common.PatternLazy<common.DecoratedNode, Boolean>() {
									@Override
									public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Walks the scrutinee's forwarding chain. Each pass either
										// matches a pluckTermDcl and returns, or steps to the
										// forward, until a non-forwarding node ends the search.
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											common.Node scrutineeNode = scrutinee.getNode();

											if(scrutineeNode instanceof PpluckTermDcl) {

												// Reads the other node's fn lazily, so it is only
												// evaluated when the string comparison needs it.
												final common.Thunk<common.StringCatter> scrutineeFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
													@Override
													public final common.StringCatter eval() {
														return (common.StringCatter) scrutinee.childAsIs(silver.compiler.modification.copper.PpluckTermDcl.i_fn);
													}
												});

												return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														// This wrapper around matchFail is built and then
														// dropped without being forced, so a match never
														// triggers the failure path.
														new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return ((Boolean)matchFail.eval());
															}
														});

														return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {

																// Compares this node's fn, passed as a lazy child,
																// with the scrutinee's fn using the String Eq
																// instance. For example, "x" against "x" gives true
																// and "x" against "y" gives false.
																final common.Thunk<common.StringCatter> decs = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																	@Override
																	public final common.StringCatter eval() {
																		return (common.StringCatter) scrutineeFn.eval();
																	}
																});

																// equal when both names are the same
																return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(silver.compiler.modification.copper.PpluckTermDcl.i_fn), decs }, null)).booleanValue();
															}
														}).eval();
													}
												}).eval());

											}
											// A node that neither matches nor forwards ends the
											// search; matchFail then evaluates to false rather
											// than raising an error.
											if(!scrutineeIter.getNode().hasForward())
												return ((Boolean)matchFail.eval());
											// Retries the match on the forwarded node, so a
											// production that forwards to a pluckTermDcl still
											// compares equal when the names agree.
											scrutineeIter = scrutineeIter.forward();
										}
									}}).eval(context, (common.DecoratedNode) matchExpr.eval());

					}
				}).eval();

					}
				}).eval();

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 35, 2, 35, 20, 819, 837);
			}
		};
		// The type scheme is always monoType(terminalIdType()), so every such entry has the same
		// type with no type variables, whatever fn is.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:39:2
				return
				new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 39, 2, 39, 46, 950, 994);
			}
		};
		// References to this name are dispatched to the pluckTerminalReference factory.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:41:2
				return silver.compiler.modification.copper.PpluckTerminalReference.factory;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 41, 2, 41, 45, 1000, 1043);
			}
		};
		// Plain value definitions of this name dispatch to the errorValueDef factory.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:42:2
				return silver.compiler.definition.core.PerrorValueDef.factory;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 42, 2, 42, 36, 1046, 1080);
			}
		};
		// Left-hand-side definitions dispatch to the errorDefLHS factory.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:43:2
				return silver.compiler.definition.core.PerrorDefLHS.factory;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 43, 2, 43, 37, 1083, 1118);
			}
		};
		// Translation-attribute left-hand-side definitions dispatch to the errorTransAttrDefLHS
		// factory.
		PpluckTermDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// action
				// ../grammars/silver/compiler/modification/copper/DclInfo.sv:44:2
				return silver.compiler.definition.core.PerrorTransAttrDefLHS.factory;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), 44, 2, 44, 51, 1121, 1170);
			}
		};
	}

	/**
	 * A single shared instance that describes this production to the runtime type machinery.
	 */
	public static final common.RTTIManager.Prodleton<PpluckTermDcl> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpluckTermDcl> {
		public Prodleton() {}

		@Override
		public PpluckTermDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so the two arrays must be
			// the same length.
			assert annotationNames.length == annotationASTs.length;

			final int i_silver_compiler_definition_env_sourceGrammar = 0;
			final int i_silver_compiler_definition_env_sourceLocation = 1;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// The requested result type must unify with ValueDclInfo. A request for any other
			// nonterminal fails here before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:pluckTermDcl AST.");
			}

			// Exactly one child AST is accepted, so zero or two children throw a SilverError
			// naming both counts.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTermDcl expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{
				"silver:compiler:definition:env:sourceGrammar",
				"silver:compiler:definition:env:sourceLocation",
			};
			// Arrays.equals checks both names and order, so the same two annotations given in
			// reversed order are rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:pluckTermDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object p_fn = null;
			try {
				// The child is reified at type String; any failure is rethrown wrapped with the
				// production and child name so the trace shows where reification broke.
				p_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			}
			catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "fn", 1, 0, e);
			}

			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotation index 0 is sourceGrammar, which is reified at type String, matching
				// the order checked above.
				anno_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			}
			catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}

			Object anno_silver_compiler_definition_env_sourceLocation = null;
			try {
				// Annotation index 1 is sourceLocation, which is reified at type
				// silver:core:Location.
				anno_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			}
			catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:pluckTermDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			// The rebuilt node is non-unique and has a null origin, as set by the three-argument
			// constructor.
			return new PpluckTermDcl(p_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PpluckTermDcl constructDirect(final Object[] childValues, final Object[] annotationValues) {
			// Values are taken purely by position: child 0 is fn, and annotations 0 and 1 are
			// sourceGrammar and sourceLocation. The lengths are not checked, so arrays that are
			// too short throw ArrayIndexOutOfBoundsException.
			int childCount = 0;
			final Object p_fn = childValues[childCount];
			childCount++;

			int annoCount = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotationValues[annoCount];
			annoCount++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotationValues[annoCount];
			annoCount++;

			return new PpluckTermDcl(p_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}

		public String getName() {
			return "silver:compiler:modification:copper:pluckTermDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The textual signature lists one String child before the semicolon and the two named
			// annotations after it, matching Factory.getType.
			return "(silver:compiler:definition:env:ValueDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 2;
		}

		@Override
		public String[] getOccursInh() {
			return PpluckTermDcl.occurs_inh;
		}

		public String[] getChildNames() {
			return PpluckTermDcl.childNames;
		}

		public String[] getChildTypes() {
			return PpluckTermDcl.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PpluckTermDcl.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PpluckTermDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * A shared factory used wherever this production is invoked as a function value.
	 */
	public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		public Factory() {}

		@Override
		public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] childValues, final Object[] annotationValues) {
			// The supplied origin context is not used, and the result is always non-unique.
			return new PpluckTermDcl(false, childValues[0], annotationValues[0], annotationValues[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The nested applications supply the function type with, in order, the fn child type
			// String, sourceGrammar String, sourceLocation Location and finally the result
			// ValueDclInfo. The 1 marks a single positional parameter, while the names mark the
			// two annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:pluckTermDcl";
		}
	}

}
