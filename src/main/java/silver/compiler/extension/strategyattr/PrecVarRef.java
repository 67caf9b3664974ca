/*
 * Builds the strategy-expression node for a reference to a recursion variable. Its single child is
 * an already decorated qualified name and its one annotation is genName. The node never forwards:
 * its synthesized equations, installed in shared static tables by
 * initProductionAttributeDefinitions, read the child's name and unparse and look that name up in
 * the inherited recVarNameEnv and recVarTotalEnv. partialTranslation and totalTranslation depend
 * on each other, but an attrIsTotal check on the looked-up name decides which one builds the
 * attribute access expression and which one wraps the other. Nodes come from the constructors, the
 * Factory, or the Prodleton, which rebuilds one from an AST after checking its shape.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance keeps its child unevaluated until it is first demanded. Every per-production
 * attribute table is static, so all instances share the same equations.
 */
public final class PrecVarRef extends NStrategyExpr {

	// Constructor
		public PrecVarRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
			// Passes origin, the unique-invocation flag and the genName annotation to the base
			// class. It then stores the child as given, which may still be a thunk until
			// getChild_id demands it.
			super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
			this.child_id = child_id;
		}

		/**
		 * Defaults isUniqueInvocation to false.
		 */
		public PrecVarRef(final NOriginInfo origin, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
			this(origin, false, child_id, anno_silver_compiler_extension_strategyattr_genName);
		}

		/**
		 * Passes null origin info on to the full constructor.
		 */
		public PrecVarRef(final boolean isUniqueInvocation, final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
			this(null, isUniqueInvocation, child_id, anno_silver_compiler_extension_strategyattr_genName);
		}

		/**
		 * With neither origin nor flag given, the chained constructors supply null and false.
		 */
		public PrecVarRef(final Object child_id, final Object anno_silver_compiler_extension_strategyattr_genName) {
			this(null, child_id, anno_silver_compiler_extension_strategyattr_genName);
		}

		/**
		 * As the productions that still give a location annotation build it; the location is not kept.
		 */
		public PrecVarRef(final Object c_id, final Object genName, final Object location) {
			// The cast makes the call resolve to the NOriginInfo overload, so genName lands in the
			// annotation slot and the location argument is dropped.
			this((silver.core.NOriginInfo) null, c_id, genName);
		}


	// Children
		public static final int i_id = 0;

		/**
		 * Forces the stored child on the first call and writes the resulting DecoratedNode back
		 * into the field. Later calls and getChildLazy then see the evaluated node instead of
		 * running the thunk again. The cast fails if the demanded value is not a DecoratedNode.
		 */
		public final DecoratedNode getChild_id() {
			DecoratedNode tmp_child_id = (common.DecoratedNode) Util.demand(this.child_id);
			this.child_id = tmp_child_id;
			return tmp_child_id;
		}

		/**
		 * Holds either the unevaluated child as passed to a constructor or, after getChild_id has
		 * run, the DecoratedNode it produced.
		 */
		private Object child_id;

		@Override
		public final boolean isChildDecorable(final int index) {
			// Child 0 is typed Decorated QName, so it arrives already decorated and must not be
			// decorated again. Every index, valid or not, reports false.
			switch(index) {
			case 0: return false;
			// I'd put deferred decorables here, but they don't exist.
			default: return false;
			}
		}

		@Override
		public final Object getChild(final int index) {
			// Index 0 demands the child through getChild_id. Any other index yields null rather
			// than throwing.
			switch(index) {
			case 0: return getChild_id();
			// I'd put deferred decorables here, but they don't exist.
			default: return null;
			}
		}

		@Override
		public final Object getChildLazy(final int index) {
			switch(index) {
			// Returns the field without forcing it, so the result may be a thunk or, once the
			// child has been demanded, the cached node.
			case 0: return child_id;
			// I'd put deferred decorables here, but they don't exist.
			default: return null;
			}
		}

		@Override
		public final common.Lazy getChildDecSite(final int index) {
			// No child has a decoration site, so every index yields null.
			switch(index) {
			// I'd put deferred decorables here, but they don't exist.
			default: return null;
			}
		}

		/**
		 * Kept parallel to childTypes and to the index i_id: position 0 names the id child.
		 */
		public final static String[] childNames = {"id"};

		/**
		 * The single entry is null, so getChildTypes gives callers no type for the id child; its
		 * type appears only in Factory.getType and in reify.
		 */
		public final static String[] childTypes = {null};

		@Override
		public final int getNumberOfChildren() {
			return 1;
		}

	// Attributes
		
		@Override
		public final common.Lazy getSynthesized(final int index) {
			// Indexed by the synthesized-attribute numbers of StrategyExpr. A slot holds what
			// initProductionAttributeDefinitions installed, or null for an attribute this
			// production does not define.
			return synthesizedAttributes[index];
		}

		@Override
		public final common.Lazy[] getLocalInheritedAttributes(final int key) {
			// Both inherited lookups read static tables shared by all instances, indexed by local
			// or child key respectively.
			return localInheritedAttributes[key];
		}

		@Override
		public final common.Lazy[] getChildInheritedAttributes(final int key) {
			return childInheritedAttributes[key];
		}
		
		/**
		 * Undecorating yields this same node, with its child field in whatever state it currently
		 * holds.
		 */
		@Override
		public final Node evalUndecorate(final DecoratedNode context) {
			// Not a forwarding production
			return this;
		}

		/**
		 * Always false; evalForward relies on this.
		 */
		@Override
		public final boolean hasForward() {
			return false;
		}

		/**
		 * Because hasForward reports false, the runtime is not expected to call this; if it is
		 * reached, it raises an internal error naming the production.
		 */
		@Override
		public final Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:recVarRef erroneously claimed to forward");
		}

		@Override
		public final common.Lazy[] getForwardInheritedAttributes() {
			// Shared static table, sized to the number of inherited attributes of StrategyExpr.
			return forwardInheritedAttributes;
		}

		@Override
		public final boolean getLocalIsForward(final int key) {
			return localIsForward[key];
		}

		@Override
		public final boolean isLocalDecorable(final int key) {
			return localDecorable[key];
		}

		@Override
		public final common.Lazy getLocal(final int key) {
			return localAttributes[key];
		}

		@Override
		public final common.Lazy getLocalDecSite(final int key) {
			return localDecSites[key];
		}

		@Override
		public final int getNumberOfLocalAttrs() {
			return num_local_attrs;
		}

		@Override
		public final String getNameOfLocalAttr(final int index) {
			return occurs_local[index];
		}

		/**
		 * The local attribute count comes from the package's Init class. The local tables below
		 * are all sized by it, and textual static-initializer order makes sure it is set before
		 * those arrays are created.
		 */
		public final static int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_recVarRef;
		/**
		 * Names of local attributes by index, as returned by getNameOfLocalAttr; entries start out
		 * null.
		 */
		public final static String[] occurs_local = new String[num_local_attrs];

		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:recVarRef";
		}

		@Override
		public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
			NOriginInfo oi;
			if (redex != null) {
				oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
			} else {
				oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
			}
			// The child field is passed on as held, so the copy refers to the same child object,
			// evaluated or not, and keeps the unique flag and genName.
			return new PrecVarRef(oi, isUnique, child_id, anno_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public final NStrategyExpr updateOriginInfo(final NOriginInfo oi)
		{
			// Same construction as duplicate, but it uses the caller's origin info and leaves this
			// node unchanged.
			return new PrecVarRef(oi, isUnique, child_id, anno_silver_compiler_extension_strategyattr_genName);
		}

		// Type of the node
		@Override
		public final TypeRep getType() {
			// Each call allocates a new BaseTypeRep for StrategyExpr.
			return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		}

	// Pretty big method to actually give attributes their definitions
		static void initProductionAttributeDefinitions() {
			// unparse reuses the unparse of the id child, so a reference to a variable prints as
			// that child's own text.
			synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return ((common.DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 940, 16, 940, 26, 38095, 38105);
				}
			};
			// Creates the collection holder only when the slot is still empty, so a holder already
			// stored there, with its pieces, survives a repeated call.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				((Object[])synthesizedAttributes)[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The base value of liftedStrategies is the empty element of the list monoid,
					// an empty list. No piece is added here, so this node contributes nothing to
					// it.
					return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 19, 0, 19, 86, 921, 1007);
				}
			});
			synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Looks the child's name up in the inherited recVarNameEnv using string
					// equality and gives back a Maybe. The name and the env are passed lazily, so
					// neither is computed until the lookup needs it.
					return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 943, 20, 943, 54, 38160, 38194);
				}
			};
			synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Looks the name up in recVarTotalEnv and unwraps the result with fromJust, so
					// the name must be bound there. For an env that maps x to true, a reference to
					// x yields true.
					return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childAsIsSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 944, 16, 944, 60, 38212, 38256);
				}
			};
			// Same guarded creation as for liftedStrategies, here for the freeRecVars collection.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				((Object[])synthesizedAttributes)[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Contributes a one-element list holding the child's name, so a reference to x
					// adds [x] to freeRecVars.
					return new ConsCell(context.childAsIsSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 945, 21, 945, 30, 38279, 38288);
				}
			});
			// First asks attrIsTotal, given env, whether the attribute named by attrRefName is
			// total. If it is, this wraps totalTranslation with asPartial; otherwise it builds the
			// access expression itself. totalTranslation makes the mirror choice, so for a total
			// attribute partial goes through total to the access, for a partial one total goes
			// through partial, and neither case loops.
			synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
						}
					})).booleanValue() ? PasPartial.invoke(new common.OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The left side of the access is a name made from the element
									// name of the output element of the frame's signature. Both
									// the frame and the element are decorated here with no
									// inherited attributes.
									return ((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
								}
							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 950, 23, 950, 75, 38438, 38490));
						}
					}))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The dot token takes the location parsed from the ambient origin when
							// one is available, and otherwise falls back to the fixed location
							// passed to fromMaybe as the default.
							return new silver.compiler.definition.core.TDot_t(new StringCatter("."), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 950, 75, 950, 76, 38490, 38491), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The right side is a qualified name built from the unwrapped
									// attrRefName, so the lookup in recVarNameEnv must have found
									// the name.
									return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
								}
							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 950, 76, 950, 108, 38491, 38523));
						}
					})));
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 948, 4, 950, 110, 38324, 38525);
				}
			};
			// When the attribute is total, builds the same output-name-dot-attribute access as
			// partialTranslation; otherwise asTotal wraps partialTranslation together with the
			// output element's type.
			synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
						}
					})).booleanValue() ? new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
								}
							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 23, 953, 75, 38629, 38681));
						}
					}))), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new silver.compiler.definition.core.TDot_t(new StringCatter("."), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 75, 953, 76, 38681, 38682), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}))));
						}
					}), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((silver.core.NMaybe)context.synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
								}
							}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 76, 953, 108, 38682, 38714));
						}
					}))) : PasTotal.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The type given to asTotal is the typerep of the frame signature's
							// output element, passed through attrAccessCopy.
							return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((Decorable)((silver.compiler.definition.env.NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
						}
					}), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 952, 4, 954, 83, 38556, 38800);
				}
			};
		}

	/**
	 * A single shared factory builds this production generically from arrays of children and
	 * annotations.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads exactly children[0] and annotations[0]: extra entries are ignored, and empty
			// arrays throw ArrayIndexOutOfBoundsException. The origin comes from the caller's
			// context.
			return new PrecVarRef(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried shape: one positional child of type Decorated QName and one named
			// annotation, genName, of type String, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:recVarRef";
		}
	}

	public static final RTTIManager.Prodleton<PrecVarRef> prodleton = new Prodleton();

	/**
	 * Runtime type information for the production, used to rebuild nodes from ASTs and to report
	 * its names, child types and attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrecVarRef> {
		@Override
		public final PrecVarRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays; this assertion runs only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			Object  id;
			{ // Check that the result type matches this production.
				TypeRep tmp1 = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
				// Fails unless the requested result type unifies with StrategyExpr, and does so
				// before any child is reified.
				if (!TypeRep.unify(resultType, tmp1)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + tmp1.toString() +
					    " production silver:compiler:extension:strategyattr:recVarRef AST.");
				}
			}
			
			// Check that the children ASTs are the right length.
			if (childASTs.length != 1) {
				// Exactly one child AST is accepted; zero or two both raise a SilverError that
				// reports the count found.
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:recVarRef" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			
			// Check that the annotations names are correct.
			String[] anno_names_tmp2 = {"silver:compiler:extension:strategyattr:genName"};
			// The annotation names must equal the single genName name exactly, in order and
			// number, so none or an extra one is rejected.
			if (!Arrays.equals(annotationNames, anno_names_tmp2)) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:recVarRef" + " expected " + common.Util.namesToString(anno_names_tmp2, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Get the arguments from the AST for constructing the node: child declarations, and annotation occurances
			try { 
  			// The child is reified as a Decorated QName. A failure is rethrown as a trace
  			// exception that names the child id, so the error path points at it.
  			id = null;	id = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);  
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:recVarRef", "id", 1, 0, e);
			}
			
			Object anno_silver_compiler_extension_strategyattr_genName = null;try {
				// genName is reified as a String, and failures are wrapped so that they name the
				// annotation.
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recVarRef",
				"silver:compiler:extension:strategyattr:genName", e);
			}
			
			// The origin records the source AST and the rules, marked as set from reification.
			return new PrecVarRef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, anno_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public final PrecVarRef constructDirect(final Object[] children, final Object[] annotations) {
			// children and annotations are each read from their own start, so counter goes back to
			// 0 between them; only the first element of each is used.
			int counter = 0;
			Object  id = children[counter]; ++counter;
			counter = 0;
			Object anno_silver_compiler_extension_strategyattr_genName = annotations[counter]; ++counter;
			// Built with no origin info and the unique flag false.
			return new PrecVarRef(id, anno_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:recVarRef";
		}
		@Override
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Text form of the signature, giving the child as a Decorated QName.
			return "top::StrategyExpr ::= id::Decorated QName ";
		}

		@Override
		public final int getChildCount() { return 1; }

		@Override
		public final int getAnnoCount() { return 1; }

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PrecVarRef> getProdleton() {
		return prodleton;
	}

	/**
	 * One entry per child, matching the single id child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * One slot per StrategyExpr synthesized attribute. initProductionAttributeDefinitions fills
	 * the ones this production defines; the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * One row per local attribute, each starting null.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * A single row, for the id child, starting null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final common.Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	/**
	 * One flag per local attribute, read by getLocalIsForward; entries start false.
	 */
	public static final boolean[] localIsForward = new boolean[PrecVarRef.num_local_attrs];
}
