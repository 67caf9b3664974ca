/*
 * Implements one production of the NameOrBOperator nonterminal, whose single child `e` is an Expr,
 * and supplies the constructors, child accessors, copy helpers and reflection hooks the runtime
 * calls on it. The static attribute tables are indexed by `Init` constants and filled by
 * `initProductionAttributeDefinitions`, which must run before any node is decorated. Those
 * equations copy `unparse` from the child and wrap it in a `PfunctionOperation` for `operation`.
 * They type-check the child against a function type built from the inherited `operatorForType`,
 * threading one substitution through child and check. They feed the child a flow frame built from
 * the current grammar's flow data, and add a type-mismatch message to the `errors` collection.
 */
package silver.compiler.modification.collection;

import common.CollectionAttribute;
import common.OriginsUtil;

import silver.langutil.CAerrors;

public final class PexprOperator extends NNameOrBOperator {

	/**
	 * Index of child `e`; every equation below reaches the child through this constant, so it must
	 * match the slot used by `getChild`, `getChildLazy` and the per-child tables.
	 */
	public static final int i_e = 0;
	/**
	 * Parallel to `childTypes`: entry i names child i and entry i of `childTypes` gives its
	 * nonterminal, both handed out by the Prodleton for reflection.
	 */
	public static final String[] childNames = {"e"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", };

  /**
   * Size shared by every per-local table below; the keys used in
   * `initProductionAttributeDefinitions` (the type check, flow lookups and flow graph locals)
   * index into arrays of this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_exprOperator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; slots not set in
   * `initProductionAttributeDefinitions` stay null, and `getSynthesized` returns them unchanged.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Only one row, because there is one child; the static block sizes it to the Expr's inherited
   * attribute count so the equations can store into it by Expr attribute index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes but never filled here, since `hasForward`
   * returns false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs]; 
  /**
   * Holds one entry per child; the child's only entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Static singletons shared by all instances: `prodleton` serves reflection and reification,
   * `factory` builds nodes from a child array.
   */
  public static final common.RTTIManager.Prodleton<PexprOperator> prodleton = new Prodleton();
	public static final common.NodeFactory<NNameOrBOperator> factory = new Factory();

	/**
	 * Convenience constructors that all delegate to the four-argument one; omitted arguments
	 * become a null origin and `isUnique` false.
	 */
	public PexprOperator(final Object a0) {
		this(null, a0);
	}
	public PexprOperator(final silver.core.NOriginInfo origin, final Object a0) {
		this(origin, false, a0);
	}
	public PexprOperator(final boolean isUnique, final Object a0) {
		this(null, isUnique, a0);
	}

  // given children
	public PexprOperator(final silver.core.NOriginInfo origin, boolean isUnique, final Object a0) {
		super(origin, isUnique);
		this.child_e = a0;
	}



// Children
	private Object child_e;
	/**
	 * Forces the stored child and writes the forced value back into `child_e`, so later calls and
	 * `getChildLazy` see the evaluated Expr instead of re-running the thunk.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
    this.child_e = common.Util.demand(child_e);
		return (silver.compiler.definition.core.NExpr)child_e;
	}


  /**
   * Only child 0 (`e`) is decorable; any other index, including negative ones, yields false rather
   * than an exception.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Index 0 forces the child through `getChild_e`; any other index returns null instead of
   * throwing.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the field as it stands, which is a thunk until `getChild_e` has forced it and the Expr
   * afterwards.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_e;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index, 0 included, yields null.
   */
  public common.Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

	/**
	 * Reads the shared table directly; an index whose equation was never installed returns null.
	 */
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

	/**
	 * Rebuilds an undecorated copy from the decorated context, reusing this node's origin and
	 * taking child 0 lazily; `isUnique` is not carried over and falls back to false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new silver.compiler.modification.collection.PexprOperator(origin, context.childUndecoratedLazy(0));
	}


  /**
   * The production defines all its attributes itself, so the runtime must never ask it for a
   * forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores `hasForward`; it fails loudly instead of returning a node.
   */
  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }



  /**
   * Local lookups read the static tables filled in `initProductionAttributeDefinitions` by local
   * key; keys outside `num_local_attrs` throw ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}


	public String getName() {
		return "silver:compiler:modification:collection:exprOperator";
	}



	/**
	 * Chooses the origin record by whether a redex is given: with one, the new info links both
	 * this node and the redex; without, only this node. The child is duplicated recursively with
	 * no redex but the same annotations, and `isUnique` is preserved.
	 */
	@Override
	public NNameOrBOperator duplicate(common.Node redex, common.ConsCell anno) {
  	silver.core.NOriginInfo oi;
  	if(redex != null) {
  	  oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, anno, true, anno, OriginsUtil.SET_AT_NEW_OIT);
  	} else {
  	  oi = new silver.core.PoriginOriginInfo(this, true, anno, OriginsUtil.SET_AT_NEW_OIT);
  	}
    return new PexprOperator(oi, isUnique, getChild_e().duplicate(null, anno));
  }

  /**
   * Keeps `isUnique` and shares whatever `child_e` currently holds, forced Expr or pending thunk,
   * so both nodes then point to the same child object.
   */
  @Override
  public NNameOrBOperator updateOriginInfo(silver.core.NOriginInfo oi) {
    // NOTE: This intentionally does not duplicate children; it just copies the references.
    return new PexprOperator(oi, isUnique, child_e);
  }


  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
  }

  /**
   * Installs every equation into the static tables, so it must run once before any instance is
   * decorated; the lambdas read `context` only when demanded. Several entries depend on each other
   * through locals and substitutions, as noted at each step.
   */
  static void initProductionAttributeDefinitions() {
		
		// `unparse` is exactly the child's unparse; this production adds no surrounding text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = 
			new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(context.childDecorated(silver.compiler.modification.collection.PexprOperator.i_e))).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 23, 16, 23, 25, 938, 947);
	  }
				};

		// Builds the operation from two lazily supplied parts: the child turned back into an
		// undecorated Expr under a fresh origin context tied to this node, and the child's Java
		// translation. Neither part is evaluated until the operation needs it.
		synthesizedAttributes[Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = 
			new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return new silver.compiler.modification.collection.PfunctionOperation(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.modification.collection.PexprOperator.i_e), new common.OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PexprOperator.i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), false);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 25, 18, 25, 61, 968, 1011);
	  }
				};

		// The errors slot is a collection shared by `setBase` here and `addPiece` below; whichever
		// runs first finds null and creates the `CAerrors`, and the other reuses it. Without this
		// check the second call would fail on a null cast or replace the first one's contribution.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).setBase(new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((common.DecoratedNode)(context.childDecorated(silver.compiler.modification.collection.PexprOperator.i_e))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr); 

				}
        public final silver.core.NLocation getSourceLocation() {
	   return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 27, 16, 27, 24, 1030, 1038);
	}
				});


	      // Local check comparing the child's type with a function type applied to three copies of
	      // the inherited `operatorForType`. The expected type is built inside a thunk, so
	      // `global_appTypes` and `operatorForType` are demanded only when the check inspects it.
	      // The check is read via `localDecorated`, so it receives the inherited substitutions set
	      // below.
	      localAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
	    final common.OriginContext originCtx = context.originCtx;
	    return new silver.compiler.analysis.typechecking.core.Pcheck (false, context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PexprOperator.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {

	    	public final Object eval() {
	    		return ((common.NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Integer.valueOf(2), common.ConsCell.nil), new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator), common.ConsCell.nil)))}, null);
			    }
				}));}
        public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 30, 4, 30, 116, 1089, 1201);
	  }
      };
			// Starts substitution threading: the child begins from an empty substitution. The full
			// chain runs child `upSubst` → check `downSubst` → check `upSubst` → child
			// `downSubst2` → child `upSubst2` → child `finalSubst` → check `finalSubst`, and each
			// link must keep this order to avoid a cycle.
			childInheritedAttributes[0][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 32, 16, 32, 28, 1222, 1234);
	  }
				};

			// The check continues from whatever substitution the child's first type pass produced,
			// so unification it performs sees the child's type variables already resolved.
			localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator]	[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(context.childDecorated(silver.compiler.modification.collection.PexprOperator.i_e))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 33, 33, 33, 42, 1269, 1278);
	  }
				};

			// Feeds the check's resulting substitution back into the child's second pass, so
			// information gained from matching the operator type reaches the child.
			childInheritedAttributes[0][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 34, 17, 34, 43, 1297, 1323);
	  }
				};

			// The child's final substitution is its own second-pass output, closing the loop
			// without depending on anything above this production.
			childInheritedAttributes[0][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(context.childDecorated(silver.compiler.modification.collection.PexprOperator.i_e))).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 35, 17, 35, 27, 1342, 1352);
	  }
				};

			// The check reads the child's inherited `finalSubst` rather than a synthesized value,
			// so both see the same final substitution when the error message prints types.
			localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator]	[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(context.childDecorated(silver.compiler.modification.collection.PexprOperator.i_e))).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 36, 34, 36, 46, 1388, 1400);
	  }
				};

		// Same null guard as before `setBase`, so that `addPiece` does not depend on that call
		// having run first.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator]).addPiece(new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return !((Boolean)(context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
			    	public final Object eval() {
			    		return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			    	public final Object eval() {
			    		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PexprOperator.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" must be of type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" instead it is of type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_29_8_checkOperationType__ON__silver_compiler_modification_collection_exprOperator).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
					}
				})}, null);
						}
					})}, null);
						}
					})}, null);
						}
					})}, null);
			    }
				}));
			    }
				}), common.ConsCell.nil);}
        public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 39, 4, 41, 68, 1425, 1629);
	  }
				});

			// Looks up this grammar by `grammarName` in `compiledGrammars` and reads
			// `grammarFlowTypes` from the first match; `head` is applied to the search result, so
			// the lookup must return at least one match.
			localAttributes[Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator] = new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 44, 38, 44, 113, 1690, 1765);
	  }
				};

			// Same lookup as `myFlow`, but reads `productionFlowGraphs` from the found grammar.
			localAttributes[Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator] = new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return ((common.DecoratedNode)(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 45, 46, 45, 125, 1813, 1892);
	  }
				};

			// Builds a flow graph for the child expression from its flow definitions, the
			// inherited env and the two lookup locals. Those locals are read with `localAsIsLazy`,
			// undecorated and unevaluated until the graph needs them.
			localAttributes[Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator] = new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(silver.compiler.modification.collection.PexprOperator.i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator), context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_45_8_myProds__ON__silver_compiler_modification_collection_exprOperator), context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_44_8_myFlow__ON__silver_compiler_modification_collection_exprOperator));
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 48, 4, 48, 65, 1941, 2002);
	  }
				};

			// The child's frame is built from the anonymous flow graph and the grammar name, so
			// flow queries made inside `e` resolve against `myFlowGraph`.
			childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return new silver.compiler.definition.core.PbogusContext(false, context.localAsIsLazy(Init.silver_compiler_modification_collection_Collection_sv_47_8_myFlowGraph__ON__silver_compiler_modification_collection_exprOperator), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator));
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 50, 12, 50, 68, 2017, 2073);
	  }
				};

			// The child gets no origin rules: an empty list.
			childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return common.ConsCell.nil;
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 51, 18, 51, 20, 2093, 2095);
	  }
				};

			// The child is never marked as a root here.
			childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return false;
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 52, 13, 52, 18, 2110, 2115);
	  }
				};

			// The child has no decoration-site vertex, so it receives `nothing`;
			// `appDecSiteVertexInfo` below gets the same value.
			childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return new silver.core.Pnothing(false);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 53, 24, 53, 33, 2141, 2150);
	  }
				};

			// The child is not treated as always decorated.
			childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return false;
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 54, 22, 54, 27, 2174, 2179);
	  }
				};

			childInheritedAttributes[0][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr]  =  
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;
						return new silver.core.Pnothing(false);
					}
          public final silver.core.NLocation getSourceLocation() {
	    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), 55, 27, 55, 36, 2208, 2217);
	  }
				};

  }

  /**
   * Builds nodes from a positional child array: `children[0]` becomes `e`, annotations are
   * ignored, and the origin comes from a new construction origin in the caller's context.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> {

		@Override
		public final NNameOrBOperator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprOperator(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

    /**
     * Reports the production's type as a one-argument function from Expr to NameOrBOperator,
     * matching the single child taken by `invoke`.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
    }

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:exprOperator";
		}

	}

  /**
   * Reflection entry point: `reify` rebuilds a node from an AST after checking its shape, and the
   * remaining methods describe the production's signature and tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.collection.PexprOperator> {

		/**
		 * Validates in order: result type must unify with NameOrBOperator, there must be exactly
		 * one child AST, and the annotation names must equal the empty array, so any annotation is
		 * rejected. Each failure throws `SilverError` with a message naming the production.
		 */
		public PexprOperator reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
				  "reify is constructing " + resultType.toString() + 
				  ", but found " + givenType.toString() + 
				  " production silver:compiler:modification:collection:exprOperator AST."
                );
			}

			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:exprOperator expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:exprOperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Reifies the child as an Expr; a failure inside the child is rethrown as a trace
			// exception naming this production and child `e`, so the error points to where in the
			// tree reification broke.
			Object child_e = null;
			try {
				child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:exprOperator", "e", 1, 0, e);
			}

			// The result carries origin info tied to the source AST and marked as coming from
			// reification.
			return
				new PexprOperator(
				  new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_e
                );
		}

			/**
			 * Takes `children[0]` as `e` and ignores `annos`; the node gets a null origin and
			 * `isUnique` false through the one-argument constructor. The counter reset has no
			 * effect on the result.
			 */
			public PexprOperator constructDirect(Object[] children, Object[] annos) {
				int counter = 0;
				final Object child_e = children[counter];
				counter++;
        counter = 0;
				
				return new PexprOperator(child_e);
			}

      
		public String getName() {
			return "silver:compiler:modification:collection:exprOperator";
		}

		public common.RTTIManager.Nonterminalton<silver.compiler.modification.collection.NNameOrBOperator> getNonterminalton() {
			return NNameOrBOperator.nonterminalton;
		}
	
		/**
		 * Human-readable signature used by reflection, which must agree with `getChildCount`,
		 * `getChildNames` and `getChildTypes`.
		 */
		public String getTypeUnparse() {
			return "top::NameOrBOperator ::= e::Expr ";
		}

		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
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
		/**
		 * Exposes the same static table the equations fill, so reflection sees exactly what
		 * decoration uses.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

  /**
   * Every instance returns the one shared static Prodleton.
   */
  @Override
  public common.RTTIManager.Prodleton<PexprOperator> getProdleton() {
    return prodleton;
  }

}
