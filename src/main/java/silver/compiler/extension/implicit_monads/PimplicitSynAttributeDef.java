/*
 * Represents one statement form, assigning an attribute on a decorated left-hand side from an
 * expression, whose meaning is mostly delegated to a forward built from its own children.
 * initProductionAttributeDefinitions fills shared static tables. These hold the unparse text, the
 * inherited attributes handed to the expression child, empty bases for two collection attributes,
 * and one local attribute that decides what to forward to. That local reports the expression's
 * merrors if there are any. Otherwise it builds a synthesized-attribute definition from the
 * rewritten expression, wrapped in a PmonadReturn call when PmonadsMatch says the types do not
 * line up. evalForward invokes the factory held in that local with the three children. Prodleton
 * and Factory build instances from reflected ASTs or plain child arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransformExprAttributeDef;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances hold only their three child slots and origin data. Every attribute equation lives in
 * the static tables below, which all instances of this production share.
 */
public final class PimplicitSynAttributeDef extends NProductionStmt {

	/**
	 * Child indices as used by childDecorated, getChild and childInheritedAttributes. They must
	 * stay in step with childNames and with the argument order of the constructors, Factory.invoke
	 * and reify.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"dl", "attr", "e"};
	/**
	 * Only the expression child has a type name here. The two null slots belong to the children
	 * that getTypeUnparse marks with @, which this production receives as already-decorated
	 * values.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", };
	/**
	 * Count of local attributes on this production, taken from Init. It sizes every per-local
	 * table below and is returned by getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the ids of synthesized attributes on ProductionStmt. A slot stays null until
	 * initProductionAttributeDefinitions assigns an equation, so getSynthesized returns null for
	 * attributes this production does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, each sized by that child's nonterminal. In this
	 * class only the expression child's table (index 2) receives equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Per-local tables indexed by local id. Of these, only localAttributes gets an entry in this
	 * class, the one that chooses the forward target. The flags keep their default false and the
	 * other arrays keep null slots.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	/**
	 * No equations are stored here by this class, so getForwardInheritedAttributes hands back an
	 * array of null slots sized for ProductionStmt.
	 */
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child slot starts as whatever the caller passed, possibly a thunk. The getters
	 * overwrite it with the demanded value, so evaluation happens at most once per instance.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	/**
	 * Primary constructor. The other three fill in a null origin, false uniqueness, or both, and
	 * pass the children through unchanged without forcing them.
	 */
	public PimplicitSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		child_dl = c_dl;
		child_attr = c_attr;
		child_e = c_e;
	}

	public PimplicitSynAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}

	public PimplicitSynAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}

	public PimplicitSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	/**
	 * Forces the slot with Util.demand and stores the result back. A later call, or getChildLazy,
	 * then sees the evaluated DecoratedNode instead of the original thunk.
	 */
	public final DecoratedNode getChild_dl() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern, but the expression child is an undecorated NExpr rather than
	 * a DecoratedNode.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Every index from 0 to 2 answers true. Out-of-range indices answer false instead of throwing.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_dl();
			case 1:
				return this.getChild_attr();
			case 2:
				return this.getChild_e();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_dl;
			case 1:
				return child_attr;
			case 2:
				return child_e;
			default:
				return null;
		}
	}

	/**
	 * Each child's decoration site is the same-index child of this node's forward. evalForward
	 * passes the first two children straight through and wraps the third, so all three end up
	 * decorated inside the forward. An index outside 0..2 yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case 0:
				return new Lazy() {
					@Override
                    public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(0);
					}
				};
			case 1:
				return new Lazy() {
					@Override
                    public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}
				};
			case 2:
				return new Lazy() {
					@Override
                    public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(2);
					}
				};
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up the shared table. A null result means this production has no equation for that
	 * attribute.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the undecorated tree from the forward's parent rather than from this node's own
	 * children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return (Node)context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Reads the fwrdProd local, which is a NodeFactory picked by the equation at the end of
	 * initProductionAttributeDefinitions. It invokes that factory with the two decorated children
	 * and a lazily built wrapper around the decorated expression. The result is duplicated for
	 * forwarding, tagged with this node and a source position, so origin tracking links it back
	 * here.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)((NProductionStmt)(((NodeFactory)(context.localAsIs(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_261_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef))).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedLazy(0), 
			context.childDecoratedLazy(1), 
			new Thunk(new Thunk.Evaluable<Object>() {
				// Deferring this wrapper means the expression child is decorated only when the
				// forward actually reaches for its third argument. The wrapper carries a fresh
				// construction origin.
				public final Object eval() {
					return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),context.childDecorated(2));
				}
			})
		}, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:272:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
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
		return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PimplicitSynAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Copies the node with a new origin only. All three child slots, evaluated or not, are
		// shared with the original.
		return new PimplicitSynAttributeDef(newOriginInfo, this.isUnique, this.child_dl, this.child_attr, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	// Attribute definitions for this prod
	static void initProductionAttributeDefinitions() {
		// Unparse is built by nested String appends, each tail a thunk. With dl unparsing to
		// "top", attr to "value" and e to "x + 1", the result is "top.value = x + 1;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."),new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "),new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter(";")}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}

			// Returns the source span reported for this equation. Every Lazy in this class carries
			// such a method alongside eval.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(244), Integer.valueOf(16), Integer.valueOf(244), Integer.valueOf(78), Integer.valueOf(8161), Integer.valueOf(8223));
			}
		};
		// This entry and the five that follow copy grammarName, compiledGrammars, config, frame,
		// env and flowEnv unchanged from this statement's own inherited values down to the
		// expression child.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(71), Integer.valueOf(8227), Integer.valueOf(8296));
			}
		};
		// The expression receives the statement's incoming type substitution as its downSubst, so
		// ordinary type checking of the expression starts from the context's substitution.
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(247), Integer.valueOf(16), Integer.valueOf(247), Integer.valueOf(29), Integer.valueOf(8314), Integer.valueOf(8327));
			}
		};
		// The monadic substitution channel is seeded from the statement's downSubst as well. The
		// expression therefore starts its mDownSubst and downSubst from the same value.
		childInheritedAttributes[2][Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(248), Integer.valueOf(17), Integer.valueOf(248), Integer.valueOf(30), Integer.valueOf(8346), Integer.valueOf(8359));
			}
		};
		// finalSubst for the expression is its own mUpSubst, the substitution produced after its
		// monadic type checking. Lazy evaluation allows this read of the child's own synthesized
		// result from within its inherited equation.
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(249), Integer.valueOf(17), Integer.valueOf(249), Integer.valueOf(27), Integer.valueOf(8378), Integer.valueOf(8388));
			}
		};
		// No decoration-site vertex information is supplied for the expression; this equation and
		// the one for appDecSiteVertexInfo both give nothing.
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(250), Integer.valueOf(24), Integer.valueOf(250), Integer.valueOf(33), Integer.valueOf(8414), Integer.valueOf(8423));
			}
		};
		// Marks the expression child as not always decorated.
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(251), Integer.valueOf(22), Integer.valueOf(251), Integer.valueOf(27), Integer.valueOf(8447), Integer.valueOf(8452));
			}
		};
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(252), Integer.valueOf(27), Integer.valueOf(252), Integer.valueOf(36), Integer.valueOf(8481), Integer.valueOf(8490));
			}
		};
		// Tells the expression it is the root of its expression tree.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(253), Integer.valueOf(13), Integer.valueOf(253), Integer.valueOf(17), Integer.valueOf(8505), Integer.valueOf(8509));
			}
		};
		// The monad the expression is expected to produce is the type of the attribute occurrence
		// (child 1's typerep), copied with attrAccessCopy so the expression gets its own copy of
		// that type node.
		childInheritedAttributes[2][Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)));}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(255), Integer.valueOf(20), Integer.valueOf(255), Integer.valueOf(32), Integer.valueOf(8532), Integer.valueOf(8544));
			}
		};
		// The statement never contains a pluck, whatever its children are.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(257), Integer.valueOf(22), Integer.valueOf(257), Integer.valueOf(27), Integer.valueOf(8569), Integer.valueOf(8574));
			}
		};
		// The collection attribute object is created only if no earlier initializer has placed one
		// in this shared slot. setBase then supplies the empty list as the base value for this
		// production.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(258), Integer.valueOf(21), Integer.valueOf(258), Integer.valueOf(23), Integer.valueOf(8597), Integer.valueOf(8599));
			}
		});
		// Same pattern for returnExpr: create the collection attribute if the slot is empty, then
		// give it an empty-list base.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(259), Integer.valueOf(20), Integer.valueOf(259), Integer.valueOf(22), Integer.valueOf(8621), Integer.valueOf(8623));
			}
		});
		// Equation for the local that evalForward invokes. Its value is a NodeFactory built with
		// DispatchNodeFactory from the chosen production and the arguments listed here.
		// evalForward later calls it with the three child values.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_261_8_fwrdProd__ON__silver_compiler_extension_implicit_monads_implicitSynAttributeDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Chooses among three cases. First, if the expression's merrors list is non-empty,
				// the error attribute definition is built from those errors. Second, if no errors
				// and the first component of PmonadsMatch's result is true, a synthesized
				// definition is transformed from the expression's monadRewritten form directly.
				// Third, with no errors and false from PmonadsMatch, the same definition is built
				// around monadReturn applied to monadRewritten in parentheses.
				return !Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)).booleanValue() ? ((NodeFactory)((new DispatchNodeFactory(PerrorAttributeDef.factory, 3)))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr)}, null) : ((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(silver.core.Init.global_fst.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Arguments are the attribute's declared typerep, the expression's
						// mtyperep, and the substitution from the expression's mUpSubst, all
						// passed lazily. Only the first element of the returned pair is read, as a
						// Boolean.
						return PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr));
					}
				})}, null)).booleanValue() ? ((NodeFactory)((new DispatchNodeFactory(PtransformExprAttributeDef.factory, 3)))).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory,context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr)}, null) : ((NodeFactory)((new DispatchNodeFactory(PtransformExprAttributeDef.factory, 3)))).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynthesizedAttributeDef.factory,new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The function applied in the third case: the rewritten expression is
						// wrapped as the single present argument of a call to this value.
						return PmonadReturn.invoke(new OriginContext(context.getNode(), null));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The opening parenthesis token takes its location from the parsed origin
						// of the ambient origin when getParsedOriginLocation yields one. Otherwise
						// PfromMaybe falls back to the fixed Ploc given here.
						return new TLParen_t(new StringCatter("("),(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false,new StringCatter("ProductionBody.sv"),Integer.valueOf(269),Integer.valueOf(12),Integer.valueOf(269),Integer.valueOf(13),Integer.valueOf(8995),Integer.valueOf(8996)), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
							}
						}))));
					}
				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Closing parenthesis token, located the same way as the opening one but
						// with its own fallback Ploc.
						return new TRParen_t(new StringCatter(")"),(NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false,new StringCatter("ProductionBody.sv"),Integer.valueOf(269),Integer.valueOf(37),Integer.valueOf(269),Integer.valueOf(38),Integer.valueOf(9020),Integer.valueOf(9021)), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false));
							}
						}))));
					}
				}))}, null);}

				public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(262), Integer.valueOf(5), Integer.valueOf(270), Integer.valueOf(9), Integer.valueOf(8665), Integer.valueOf(9031));
			}
		};
	}

	/**
	 * Runtime type information for this production, used to rebuild instances from reflected ASTs
	 * and to report its name, type, children and inherited-attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitSynAttributeDef> {
		@Override
		public PimplicitSynAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
			          final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays and must have equal length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt. Otherwise reification
			// stops with an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitSynAttributeDef AST.");
			}
			// Exactly three child ASTs are accepted; any other count raises a SilverError.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so only an empty annotationNames array passes
			// the Arrays.equals check.
			final String[] expectedAnnotationNames = new String[]{  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitSynAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Children are reified in order, dl then attr then e. A SilverException from any one
			// is rethrown as a ChildReifyTraceException naming the child, its index and the child
			// count of three.
			Object c_dl = null;
			Object c_attr;
			try {
				// The first two children are reified at decorated types, matching the @ markers in
				// getTypeUnparse.
				c_dl = Reflection.reify(rules,  new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
				c_attr = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "dl", 3, 0, e);
			}

			Object c_e;
			try {
				c_attr = Reflection.reify(rules,  new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
				c_e = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "attr", 3, 1, e);
			}

			try {
				// The expression child is reified at the plain, undecorated Expr type.
				c_e = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynAttributeDef", "e", 3, 2, e);
			}

			// The new node's origin points back to the AST it came from and records the rewrite
			// rules, marked as set by reification.
			return new PimplicitSynAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_dl,  c_attr,  c_e);
		}

		@Override
		public PimplicitSynAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PimplicitSynAttributeDef(c_dl,  c_attr,  c_e);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text: the first two children are taken decorated (the @ marker), the
			// expression undecorated.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr " ;
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PimplicitSynAttributeDef.occurs_inh;
		}

		public String[] getChildNames() {
			return PimplicitSynAttributeDef.childNames;
		}

		public String[] getChildTypes() {
			return PimplicitSynAttributeDef.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PimplicitSynAttributeDef.childInheritedAttributes;
		}
	}
	/**
	 * Single shared Prodleton instance returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PimplicitSynAttributeDef> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PimplicitSynAttributeDef> getProdleton() { return prodleton; }

	/**
	 * Shared factory, used where this production must be invoked as a function value.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the first three array entries without forcing them. A fresh
			// construction origin comes from the calling origin context, and annotations are
			// ignored.
			return new PimplicitSynAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0],  children[1],  children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type, read from the inside out: a three-argument function from decorated
			// DefLHS, decorated QNameAttrOccur and Expr to ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))) , new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))) , new BaseTypeRep("silver:compiler:definition:core:Expr")) , new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:implicit_monads:implicitSynAttributeDef"; }
	}
}
