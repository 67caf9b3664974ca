/*
 * Represents the childless `fail` strategy expression, whose only data is a String annotation,
 * genName. Every instance shares static attribute tables indexed by Init keys, and
 * initProductionAttributeDefinitions must fill them before getSynthesized returns anything for
 * these keys. The defined attributes unparse to "fail", set isFail to true, start liftedStrategies
 * from an empty list, and translate to an expression tree for `silver:core:nothing()`. Instances
 * come from the constructors, from duplicate and updateOriginInfo (which keep isUnique and genName
 * and change only the origin info), from Factory.invoke, and from the Prodleton's reify and
 * constructDirect.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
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
 * A leaf production: every child accessor returns null or false, and the count is 0, so the
 * decoration machinery never descends below this node.
 */
public final class Pfail extends NStrategyExpr {
	/**
	 * Both child tables are empty because the production takes no children; the Prodleton hands
	 * these same arrays to reflection code.
	 */
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Sizes every per-local table below, so all local lookups by key must stay below this count
	 * taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_fail;
	/**
	 * Holds local attribute names by key for getNameOfLocalAttr; nothing in this class writes
	 * entries into it.
	 */
	public static final String[] occurs_local = new String[Pfail.num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal; a slot stays null until
	 * initProductionAttributeDefinitions assigns it, and getSynthesized returns that null as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes with any key is out of range, which matches
	 * having no children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[Pfail.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pfail.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pfail.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pfail.num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward is false, so it only fills
	 * out the interface.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pfail.num_local_attrs];
	/**
	 * Empty because there are no children whose inherited context could need type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[Pfail.num_local_attrs];

	/**
	 * The only constructor that does work; the other three reach it with a null origin and/or
	 * isUniqueInvocation false.
	 */
	public Pfail(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genName) {
		super(origin, isUniqueInvocation, genName);
	}
	public Pfail(final NOriginInfo origin, final Object genName) {
		this(origin, false, genName);
	}
	public Pfail(final boolean isUniqueInvocation, final Object genName) {
		this(null, isUniqueInvocation, genName);
	}
	/**
	 * Chains to (null, genName) and then to (null, false, genName), so a node built this way
	 * carries no origin info and is not a unique invocation.
	 */
	public Pfail(final Object genName) {
		this(null, genName);
	}
	@Override
	public final boolean isChildDecorable(final int index) {
		// Only a default case exists, so every index, valid or not, reports not decorable.
		switch(index) {
		default: return false;
		}
	}
	@Override
	public final Object getChild(final int index) {
		// Always null, since no index names a child.
		return null;
	}
	@Override
	public final Object getChildLazy(final int index) {
		return null;
	}
	@Override
	public final Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public final Lazy getSynthesized(final int index) {
		// Reads the shared static slot, so all instances see the same Lazy for a given attribute
		// key.
		return synthesizedAttributes[index];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no children to strip decorations from, undecorating yields the node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		// Returning false tells callers never to call evalForward, which throws if reached anyway.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:fail erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pfail.occurs_local[index];
	}
	@Override
	public final String getName() {
		return "silver:compiler:extension:strategyattr:fail";
	}

	/**
	 * Builds a copy whose origin points back at this node. If a redex is given, both this node and
	 * the redex are recorded; otherwise only this node is. Either way, notes and the
	 * SET_AT_NEW_OIT marker are kept, and isUnique and genName are carried over unchanged.
	 */
	@Override
	public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final Object o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pfail((NOriginInfo) o, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pfail(oi, isUnique, anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		// Allocates a fresh BaseTypeRep on each call, naming the StrategyExpr nonterminal.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Fills the static synthesized table once for all instances. Each entry is a Lazy evaluated
	 * against the DecoratedNode it is asked on, and getSourceLocation reports where the definition
	 * sits in the grammar file.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The unparse of this production is the constant text "fail", with no children to
				// include.
				return new StringCatter("fail");
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(212), Integer.valueOf(16), Integer.valueOf(212), Integer.valueOf(22), Integer.valueOf(10383), Integer.valueOf(10389));
			}
		};
		// The collection-attribute object is created only if the slot is still empty, so an object
		// already placed there is kept and only its base is set below.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base contribution is mempty of the list Monoid, so a `fail` node adds no
				// lifted strategies of its own.
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(19), Integer.valueOf(0), Integer.valueOf(19), Integer.valueOf(86), Integer.valueOf(921), Integer.valueOf(1007));
			}
		});
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// isFail is constant true for this production, letting other code test for a
				// failing strategy without matching on the production.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(214), Integer.valueOf(15), Integer.valueOf(214), Integer.valueOf(19), Integer.valueOf(10436), Integer.valueOf(10440));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the tree for the call `silver:core:nothing()`. The name is qualified by
				// nested PqNameCons nodes for "silver" and "core" and ends in a PqNameId for
				// "nothing", and PapplicationEmpty supplies the empty parentheses. Each tree node
				// gets a fresh construction origin from the node being decorated, while each
				// terminal is built lazily inside a Thunk.
				return new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// fromMaybe picks the parsed location of the ambient origin when
						// getParsedOriginLocation yields one. Otherwise it falls back to the fixed
						// Ploc given here, so the terminal always has a location.
						return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(41), Integer.valueOf(215), Integer.valueOf(47), Integer.valueOf(10483), Integer.valueOf(10489)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The first ":" separator between "silver" and "core", located the same
						// way as the identifier terminals.
						return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(47), Integer.valueOf(215), Integer.valueOf(48), Integer.valueOf(10489), Integer.valueOf(10490)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The "core" segment of the qualified name; only its text and fallback
						// location differ from the "silver" terminal.
						return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(48), Integer.valueOf(215), Integer.valueOf(52), Integer.valueOf(10490), Integer.valueOf(10494)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The second ":" separator, placed before the final name segment.
						return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(52), Integer.valueOf(215), Integer.valueOf(53), Integer.valueOf(10494), Integer.valueOf(10495)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The final segment "nothing" is wrapped in PqNameId rather than
						// PqNameCons because it ends the qualified name.
						return new TIdLower_t(new StringCatter("nothing"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(53), Integer.valueOf(215), Integer.valueOf(60), Integer.valueOf(10495), Integer.valueOf(10502)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The opening parenthesis of the empty argument list expected by
						// PapplicationEmpty.
						return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(60), Integer.valueOf(215), Integer.valueOf(61), Integer.valueOf(10502), Integer.valueOf(10503)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The closing parenthesis, completing `silver:core:nothing()`.
						return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(61), Integer.valueOf(215), Integer.valueOf(62), Integer.valueOf(10503), Integer.valueOf(10504)), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(215), Integer.valueOf(27), Integer.valueOf(215), Integer.valueOf(64), Integer.valueOf(10469), Integer.valueOf(10506));
			}
		};
	}

	/**
	 * A single shared Prodleton gives reflection code access to this production's metadata and
	 * construction.
	 */
	public static final RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pfail> {
		public Prodleton() {}
		/**
		 * @param 	origAST 			The original tree node for this instance. 
		 * @param 	childASTs			The NAST inhabiting the children of this node.
		 * @param 	annotationASTs  	The NAST inhabiting the annotations of this node.
		 */
		@Override
		public Pfail reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST arrays are parallel; each annotation name pairs with the AST at the
			// same index.
			assert annotationNames.length == annotationASTs.length;
			// First, verify the type is satisfactory, otherwise error.
			int genNameIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Fails unless the requested result type unifies with StrategyExpr, e.g. asking for a
			// String from this AST raises a SilverError.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:fail AST.");
			// Next, verify the number of children is satisfactory, otherwise error.
			if(!(childASTs.length == 0)) throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Integer.toString(0) + " child(ren), but got " + childASTs.length + ".");
			
			// Next, verify we have the right annotations, 'none' if we don't.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// The names must match exactly and in order, so an empty annotation list fails with
			// "but got none", as does any extra or renamed annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:strategyattr:fail expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Then reify all those annotations
			
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				// Reifies the genName AST as a String; a failure is rethrown tagged with both the
				// production and annotation names, so the error shows which annotation went wrong.
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(
						rules,
						new BaseTypeRep("String"),
						annotationASTs[genNameIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The new node's origin records the source AST and rules, marked as set from
			// reification.
			return new Pfail(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), anno_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public Pfail constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			// Children are ignored since there are none; the first annotation value is genName,
			// and the node gets no origin info.
			final Object anno_silver_compiler_extension_strategyattr_genName = annos[counter++];
			
			return new Pfail(anno_silver_compiler_extension_strategyattr_genName);
		}
		@Override public String getName() {
			return "silver:compiler:extension:strategyattr:fail";
		}
		@Override public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)";
		}
		@Override public int getChildCount() {
			return 0;
		}
		@Override public int getAnnoCount() {
			// One annotation, genName, matching the single entry checked in reify.
			return 1;
		}
		@Override public String[] getOccursInh() {
			return Pfail.occurs_inh;
		}
		@Override public String[] getChildNames() {
			return Pfail.childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pfail.childInheritedAttributes;
		}
		
	}
	/**
	 * Every instance returns the same shared Prodleton.
	 */
	@Override public RTTIManager.Prodleton<Pfail> getProdleton() { return prodleton; }
	
	/**
	 * Factory for instances of this class.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	
	/** Factory for <code>silver:compiler:extension:strategyattr:fail</code>, which has 0 children and 1 annotations. */
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNodes) {
			// Ignores the children array, takes genName from namedNodes[0], and builds a
			// non-unique node with an origin made from the caller's OriginContext.
			return new Pfail(originCtx.makeNewConstructionOrigin(true), false, namedNodes[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the factory as a function with zero positional arguments and one named
			// String argument, genName, producing a StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			// Prints the production's full name, the same text as getName.
			return "silver:compiler:extension:strategyattr:fail";
		}
	};
}
