/*
 * Represents a type expression applied to a bracketed list of type arguments, with children `ty`
 * and `tl` that are stored lazily and forced on first access. Its forward inspects the decorated
 * `ty`, following that node's forward chain as needed. If `ty` turns out to be a nominal type
 * whose name resolves to a type alias with at least one bound variable, this node forwards to an
 * alias-application node; otherwise it forwards to a type-application node. The static tables are
 * filled by `initProductionAttributeDefinitions`: unparse and lexical type variables combine the
 * children's values, and grammarName, env and flowEnv are passed unchanged to both children.
 * `Factory` and `Prodleton` build instances from child arrays or from reified ASTs, checking type,
 * arity and annotations.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PappTypeExpr extends NTypeExpr  {
	/**
	 * Child indices; `isChildDecorable` uses these constants, and `getChild`/`getChildLazy` use
	 * the same values 0 and 1 as literals.
	 */
	public static final int i_ty = 0;
	public static final int i_tl = 1;
	/**
	 * Child names and nonterminal type names, parallel to the indices above; `Prodleton` returns
	 * them for runtime reflection.
	 */
	public static final String[] childNames = {"ty", "tl"};
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	/**
	 * The local-attribute count comes from `Init`, and it sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_appTypeExpr;
	public static final String[] occurs_local = new String[PappTypeExpr.num_local_attrs];

	/**
	 * There is one slot per `TypeExpr` synthesized attribute, indexed by the `Init` attribute
	 * indices; `getSynthesized` reads it and `initProductionAttributeDefinitions` writes it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * The outer index is the child index; each row holds that child's inherited-attribute
	 * equations, indexed by the child nonterminal's attribute indices.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		// Child 0 is a `TypeExpr`, so its row is sized by this nonterminal's own inherited count,
		// while child 1 is sized by `BracketedTypeExprs`; these rows must exist before
		// `initProductionAttributeDefinitions` stores equations into them.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NBracketedTypeExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PappTypeExpr.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PappTypeExpr.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PappTypeExpr.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PappTypeExpr.num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward; nothing in this class assigns
	 * entries, and `getForwardInheritedAttributes` returns the array as is.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PappTypeExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or the forced node; the getters below
	 * replace a thunk with its value.
	 */
	private Object child_ty;
	private Object child_tl;



	/**
	 * Primary constructor; every other constructor except the location variant delegates here.
	 */
	public PappTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_ty, Object c_tl) {
		super(origin, isUniqueInvocation);
		this.child_ty = c_ty;
		this.child_tl = c_tl;
	}
	
	/**
	 * Convenience constructors default `isUniqueInvocation` to false and/or the origin to null.
	 */
	public PappTypeExpr(final NOriginInfo origin, Object c_ty, Object c_tl) {
		this(origin, false, c_ty, c_tl);
	}
	
	public PappTypeExpr(final boolean isUniqueInvocation,  Object c_ty, Object c_tl) {
		this(null, isUniqueInvocation, c_ty, c_tl);
	}
	
	public PappTypeExpr( Object c_ty, Object c_tl) {
		this(null, c_ty, c_tl);
	}

	/**
	 * This variant passes a location annotation value to the superclass instead of origin info.
	 */
	public PappTypeExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_tl, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ty = c_ty;
		this.child_tl = c_tl;
	}
	/**
	 * `Util.demand` forces the stored value, and the result is written back so later calls, and
	 * `getChildLazy`, see the node rather than the thunk; a value of another type fails the cast.
	 */
	public final NTypeExpr getChild_ty()  {
		 NTypeExpr result = (NTypeExpr)common.Util.demand(child_ty);
		 this.child_ty = result;
		 return result;
	 }

	/**
	 * Same force-and-cache step as `getChild_ty`, for the bracketed argument list.
	 */
	public final NBracketedTypeExprs getChild_tl()  {
		 NBracketedTypeExprs result = (NBracketedTypeExprs)common.Util.demand(child_tl);
		 this.child_tl = result;
		 return result;
	 }


	/**
	 * Both children are decorable; any other index reports false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_ty: return true;
			case i_tl: return true;
			default: return false;
		}
	}

	/**
	 * `getChild` forces the child, whereas `getChildLazy` below returns whatever is stored without
	 * forcing it; an out-of-range index yields null in both.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_ty();
			case 1: return getChild_tl();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_ty;
			case 1: return child_tl;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren()  {
		 return 2;
	 }



	/**
	 * These accessors are plain array reads, so an index outside the table raises
	 * `ArrayIndexOutOfBoundsException`, and a slot never assigned returns null.
	 */
	@Override
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}


	
	/**
	 * Rebuilds a bare node from the undecorated forms of both children held by the decorated
	 * context, keeping this node's origin; the chosen constructor sets `isUniqueInvocation` to
	 * false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PappTypeExpr(this.origin,context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
	}


	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is always present (see `hasForward`) and is computed by a pattern match on the
	 * decorated `ty` child; the chosen node is then passed through `duplicateForForwarding` with
	 * the current node and the source label.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		
		return ((NTypeExpr)(new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
			@Override
			public NTypeExpr eval() {
				
				
				// The scrutinee is the decorated child 0; decorating it first is what lets the
				// match see its production and follow its forwards.
				final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
					@Override
					public common.DecoratedNode eval() {
						return context.childDecorated(0);
					}
				});
				
				// Fallback when the pattern does not match: forward to typeAppTypeExpr
				final common.Thunk<NTypeExpr> matchFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
					@Override
					public NTypeExpr eval() {
						return new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
							@Override
							public NTypeExpr eval() {
								// The result of this thunk is not used; the fallback node below is
								// what is returned.
								new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
									@Override
									public NTypeExpr eval() {
										return common.Util.<NTypeExpr>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:245:4\n")));
									}
								});
								// The fallback `typeAppTypeExpr` receives child 0 as a lazy
								// decorated value, and child 1 wrapped in a
								// `DecorationSiteWrapper` around its decorated form.
								return new PtypeAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public Object eval() {
										return new NBracketedTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
									}
								}));
							}
						}).eval();
					}
				});
				
				// The loop tests the current scrutinee; if it is not a nominal type expression, it
				// steps to that node's forward and tries again, stopping at the first nominal node
				// or at a node with no forward.
				return (new PatternLazy<common.DecoratedNode, NTypeExpr> () {
					@Override
					public NTypeExpr eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
						while(true) {
							final common.DecoratedNode scrutinee = scrutineeIter;
							// For example, if `ty` forwards to a nominal type expression, the
							// first pass fails this test, the else branch moves to the forward,
							// and the second pass matches.
							if(scrutinee.getNode() instanceof PnominalTypeExpr) {
								
							
								// Child 0 of the nominal node is the decorated qualified type
								// name, and the test and the alias branch below both read it.
								final common.Thunk<common.DecoratedNode> scrutineeChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
									@Override
									public common.DecoratedNode eval() {
										return (common.DecoratedNode)scrutinee.childDecorated(0);
									}
								});
								
								// This delegates to the outer `matchFail`, so a nominal name that
								// fails the test forwards exactly as a non-nominal `ty` does.
								final common.Thunk<NTypeExpr> innerMatchFail = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
									@Override
									public NTypeExpr eval() {
										return ((NTypeExpr)(matchFail.eval()));
									}
								});
								
								// Matches when the name is a found type alias with at least one bound variable
								final common.Thunk<Boolean> test = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									@Override
									public Boolean eval() {
										
										final common.Thunk<common.DecoratedNode> lookupDecorated = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											@Override
											public common.DecoratedNode eval() {
												return (common.DecoratedNode)((common.Thunk<common.DecoratedNode>)scrutineeChild).eval();
											}
										});
										// The `&&` chain short-circuits, so `dcl` is only
										// decorated once `found` is true, and `typeScheme` only
										// once the declaration is known to be an alias. Each
										// conjunct repeats the `lookupType` access. For example,
										// an alias with one bound variable gives length 1 > 0 and
										// takes the alias branch, while an alias with no
										// parameters gives 0 and falls back to `typeAppTypeExpr`.
										return ((Boolean)((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)(lookupDecorated.eval())).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && 
												
										((Boolean)((Decorable)((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)(lookupDecorated.eval())).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() && 
												
										((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public Object eval() {
												// The looked-up `PolyType` is decorated with this
												// context, and its `boundVars` list is what gets
												// measured by the length call above.
												return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)((DecoratedNode)(lookupDecorated.eval())).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
											}
										})}, null)).intValue() > 0;
									}
								});
								
								
								// When the test holds, the forward is an `aliasAppTypeExpr` that
								// receives the same decorated name and the decorated argument
								// list.
								final common.Thunk<NTypeExpr> thn = new common.Thunk<NTypeExpr>(new common.Thunk.Evaluable<NTypeExpr>() {
									@Override
									public NTypeExpr eval() {
										
										final common.Thunk<common.DecoratedNode> aliasChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											@Override
											public common.DecoratedNode eval() {
												return (common.DecoratedNode)((common.Thunk<common.DecoratedNode>)scrutineeChild).eval();
											}
										});
										return new PaliasAppTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, aliasChild, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public Object eval() {
												return new NBracketedTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
											}
										}));}
								});
								// `test` is evaluated first, and only the selected branch's thunk
								// is forced.
								return ((NTypeExpr)(((test.eval()).booleanValue())?thn.eval():((NTypeExpr)(innerMatchFail.eval()))));
								
							}
							else
							{
								// A non-nominal node with no forward ends the search and uses the
								// fallback.
								if(!scrutineeIter.getNode().hasForward()) {
									return ((NTypeExpr)(matchFail.eval()));
								}
								else {
									// The loop variable is reassigned so the next iteration
									// examines the forwarded node.
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}
					}
				}).eval(context, (common.DecoratedNode)(matchExpr.eval()));
			}
		})).eval()).duplicateForForwarding(context.getNode(), "TypeExpr.sv:245:4");
		
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Local-attribute accessors index the static local tables with the same key, which must be
	 * below `num_local_attrs`.
	 */
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		 return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
		 return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs()  {
		 return num_local_attrs;
	 }
	@Override
	public final String getNameOfLocalAttr(int index)  {
		 return occurs_local[index];
	 }
		
	@Override 
	public String getName() {
		return "silver:compiler:definition:type:syntax:appTypeExpr";
	}
	/**
	 * If a redex is given, it is recorded alongside this node as the origin; otherwise only this
	 * node is recorded. Children are duplicated with a null redex, so only the new top node
	 * carries the redex.
	 */
	@Override
	public NTypeExpr duplicate(common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			// If we're supplied with a redex, record it in the origin info
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PappTypeExpr(oi, this.isUnique, getChild_ty().duplicate(null, notes), getChild_tl().duplicate(null, notes));
	}
	/**
	 * This is a shallow copy with new origin info; the children are passed through as stored,
	 * forced or not.
	 */
	@Override
	public NTypeExpr updateOriginInfo(NOriginInfo oi) {
		return new PappTypeExpr(oi, this.isUnique, this.child_ty, this.child_tl);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}


	/**
	 * Writes this production's equations into the static tables, and it depends on the static
	 * block having already allocated both `childInheritedAttributes` rows.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is the string append of the two children's unparse values with no separator, so
		// child strings "x" and "y" give "xy".
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
						new Isilver_core_Semigroup_String().getMember_append().
							invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
					
					}

					// Source location reported for this equation.
					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 239, 16,
										239, 40, 9422, 9446);
					}
				};
		

		// grammarName is copied unchanged from this node to child 0.
		childInheritedAttributes[0][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		// Child 1 is indexed by its `BracketedTypeExprs` slot, but it receives the value this node
		// holds under its `TypeExpr` grammarName index.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		
		// env is copied unchanged to child 0.
		childInheritedAttributes[0][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		// env is passed to the bracketed arguments in the same way, read from this node's
		// `TypeExpr` env.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		
		// flowEnv is copied unchanged to child 0.
		childInheritedAttributes[0][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		// flowEnv is passed to child 1, read from this node's `TypeExpr` flowEnv.
		childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] =
				new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						
						OriginContext originCtx = context.originCtx;
						
						return 
						
					context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr)
				
	;
					
					}

					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 241, 2,
										241, 38, 9453, 9489);
					}
				};
		
		// The collection attribute is created only when the slot is empty, so an object already
		// placed there is reused, and only its base equation is set below.
		if(synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTypeVariables(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		
		((CollectionAttribute)
				synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr]).
					setBase(new common.Lazy() {
						@Override
						public Object eval(final common.DecoratedNode context) {
							
							OriginContext originCtx = context.originCtx;
							
							// The base equation appends the children's lexical type variable lists
							// using the list `Alt` instance, with `ty`'s entries first; for
							// example, [a] and [b, c] give [a, b, c], and the append itself does
							// not remove duplicates.
							return 
							
							((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr),context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)}, null);
						
						}
		
						@Override
						public NLocation getSourceLocation() {
							return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 242, 2,
											242, 33, 9492, 9523);
						}
					});	

	}


	/**
	 * Builds nodes from positional children; `children[0]` is `ty` and `children[1]` is `tl`,
	 * annotations are ignored, and the origin comes from `originCtx`.
	 */
	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PappTypeExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		/**
		 * The curried type is a two-argument function from `TypeExpr` and `BracketedTypeExprs` to
		 * `TypeExpr`.
		 */
		@Override
		public final AppTypeRep getType() {
			return 
				new AppTypeRep (
					new AppTypeRep (
						new AppTypeRep (
							new FunctionTypeRep(2, new String[0]),
							new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
						),
						new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")
					),
					new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
				);
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:appTypeExpr";
		}
	}



	/**
	 * Shared reflection descriptor, returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PappTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PappTypeExpr> {
		@Override
		public  PappTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			{
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
				// `unify` must succeed with `TypeExpr`; otherwise reification stops before any
				// child is examined.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:appTypeExpr AST.");
				}
			}
			// For example, an AST with three children is rejected here with a message naming 2
			// expected and 3 found.
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:type:syntax:" + "appTypeExpr" + " expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[0];
			// This production takes no annotations, so any supplied annotation name makes the
			// arrays unequal and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:" + "appTypeExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ty = null;
			Object c_tl = null;
			try {
				c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
			} catch(SilverException e) {
				// A failure in a child is rethrown with the production name, the child name, the
				// child count and the child's index.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "ty", 2 , 0, e);
			}
			try {
				c_tl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "tl", 2 , 1, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PappTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ty, c_tl);
		}

		@Override
		public  PappTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_ty = children[counter]; counter++;
			final Object c_tl = children[counter]; counter++;
			counter = 0;

			return new PappTypeExpr(c_ty, c_tl);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:appTypeExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		/**
		 * This is the production signature as text, used for reflection display.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PappTypeExpr> getProdleton() {
		return PappTypeExpr.prodleton;
	}


	/**
	 * Shared factory instance used to construct this production through `NodeFactory.invoke`.
	 */
	public static final NodeFactory<NTypeExpr> factory = new Factory();

}
