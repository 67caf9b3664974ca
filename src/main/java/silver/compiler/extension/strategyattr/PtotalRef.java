/*
 * Defines the StrategyExpr production totalRef, which treats a single attribute reference (its
 * QNameAttrOccur child) as a total strategy. Constructors, the Factory and the Prodleton's reify
 * and constructDirect all build nodes that hold that one child plus the genName annotation; the
 * child is stored as given and forced on first access. The attribute equations live in static
 * arrays that every instance shares, and initProductionAttributeDefinitions fills them, so it has
 * to run before any totalRef is decorated. Those equations look up the attribute's declaration
 * through the child, report attributes that cannot act as a total strategy, and translate the
 * reference into an attribute access on the frame's output element.
 */
package silver.compiler.extension.strategyattr;

/**
 * A production of StrategyExpr with exactly one child, the attribute name at index i_attr, and no
 * forward. Every synthesized, local and child-inherited value comes from the equations installed
 * in initProductionAttributeDefinitions, which are read through the static arrays declared further
 * down.
 */
public final class PtotalRef extends silver.compiler.extension.strategyattr.NStrategyExpr {

	/**
	 * Main constructor. The superclass receives origin, uniqueness flag and the genName
	 * annotation. The child is kept exactly as passed, which may be an unevaluated thunk, until
	 * getChild_attr forces it.
	 */
	public PtotalRef(silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_attr, final Object genName) {
		super(origin, isUniqueInvocation, genName);
		child_attr = c_attr;
	}
	/**
	 * Defaults isUniqueInvocation to false. evalUndecorate and the two-argument constructor reach
	 * the main constructor through this form.
	 */
	public PtotalRef(silver.core.NOriginInfo origin, final Object c_attr, final Object genName) {
		this(origin, false, c_attr, genName);
	}
	/**
	 * Builds a node without origin information, passing a typed null so the right overload is
	 * chosen.
	 */
	public PtotalRef(boolean isUniqueInvocation, final Object c_attr, final Object genName) {
		this((silver.core.NOriginInfo)null, isUniqueInvocation, c_attr, genName);
	}
	/**
	 * Neither origin nor uniqueness: origin is null and isUniqueInvocation is false.
	 * Prodleton.constructDirect builds nodes this way.
	 */
	public PtotalRef(final Object c_attr, final Object genName) {
		this((silver.core.NOriginInfo)null, c_attr, genName);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not kept.
	 */
	public PtotalRef(final Object c_attr, final Object genName, final Object location) {
		this((silver.core.NOriginInfo) null, c_attr, genName);
	}


	/**
	 * Forces the stored child through common.Util.demand and writes the result back into
	 * child_attr. Later calls, and getChildLazy, then see the evaluated QNameAttrOccur instead of
	 * the thunk. The cast throws ClassCastException if the forced value is not a QNameAttrOccur.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
	  final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(child_attr);
	  child_attr = result;
	  return result;
	}

	/**
	 * Only the attr child is reported as decorable. Any other index gives false.
	 */
	@Override public boolean isChildDecorable(int i) {
		switch(i) {
			case i_attr: return true;
			default: return false;
		}
	}

	/**
	 * Index i_attr returns the forced child; every other index, negatives included, returns null
	 * rather than throwing.
	 */
	@Override public Object getChild(final int i) {
		switch (i) {
			case i_attr: return getChild_attr();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored value without forcing it. Before the first getChild_attr
	 * call it can still be a thunk.
	 */
	@Override public Object getChildLazy(final int i) {
		switch (i) {
			case i_attr: return child_attr;
			default: return null;
		}
	}

	
	/**
	 * No child has a decoration site in this production, so every index, i_attr included, yields
	 * null.
	 */
	@Override public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	/**
	 * Has to agree with childNames, childTypes and the one-row childInheritedAttributes array,
	 * which all describe the same single child.
	 */
	@Override public final int getNumberOfChildren() {
		return 1;
	}

	
	
	/**
	 * The index follows NStrategyExpr's synthesized-attribute numbering. A slot stays null for any
	 * attribute this production gives no equation or collection object.
	 */
	@Override public common.Lazy getSynthesized(final int i) {
	    return synthesizedAttributes[i];
	}
	
	/**
	 * The index is a local's number. The rows of localInheritedAttributes are never allocated in
	 * this file, so for each local the result is the null row Java starts with.
	 */
	@Override public common.Lazy[] getLocalInheritedAttributes(final int prodOccursInh) {
		return localInheritedAttributes[prodOccursInh];
	}
	
	/**
	 * Index i_attr is the only row. The static block allocates it, and
	 * initProductionAttributeDefinitions stores the attrFor equation into it.
	 */
	@Override public common.Lazy[] getChildInheritedAttributes(final int prodOccursInh) {
		return childInheritedAttributes[prodOccursInh];
	}

	
  /**
   * Rebuilds an undecorated totalRef from the child's undecorated form, taken lazily through the
   * context, and keeps this node's origin and genName. The uniqueness flag is not carried over,
   * because the three-argument constructor sets it to false.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
	  return new silver.compiler.extension.strategyattr.PtotalRef(origin, context.childUndecoratedLazy(i_attr), (anno_silver_compiler_extension_strategyattr_genName));
  }

	/**
	 * Paired with evalForward. Because this returns false, the runtime has no reason to ask for a
	 * forward, and reaching evalForward throws SilverInternalError.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:totalRef erroneously claimed to forward");
	}

	/**
	 * Sized by NStrategyExpr.num_inh_attrs. No forward-inherited equation is written here, so
	 * every slot keeps its initial null.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	
	/**
	 * Indexed by local number. Nothing in this file writes localIsForward, so each local reports
	 * Java's default false.
	 */
	@Override public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	/**
	 * Also read from an array this file never writes, so each entry keeps the default false.
	 */
	@Override public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	
	/**
	 * The slots for attrDclFound, attrDcl and attrTypeScheme are filled by
	 * initProductionAttributeDefinitions. Any other local index holds null.
	 */
	@Override public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * localDecSites is never written here, so each call returns null.
	 */
	@Override public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	
	/**
	 * Comes from Init, the same class that supplies the local indices used below.
	 */
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * This file allocates occurs_local but never fills it, so the result is whatever the array
	 * holds. Java starts it with nulls.
	 */
	@Override public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * The fully qualified production name. The same string is repeated in evalForward's error,
	 * Prodleton.getName, Factory.toString and the reify messages, so a rename has to touch all of
	 * them.
	 */
	@Override
	public java.lang.String getName() {
	  return "silver:compiler:extension:strategyattr:totalRef";
	}

	/**
	 * Copies this node with new origin info that points back at this node. With a redex,
	 * PoriginAndRedexOriginInfo records both this node and the redex; otherwise PoriginOriginInfo
	 * records only this node. Notes go to both. The child is forced and duplicated recursively
	 * with a null redex, so only the top node links to the redex. The uniqueness flag and genName
	 * are kept.
	 */
	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	  final silver.core.NOriginInfo oi;
	  if(redex != null) {
	    oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	  } else {
	    oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
	  }
	  return new silver.compiler.extension.strategyattr.PtotalRef(oi, isUnique, getChild_attr().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Replaces the origin info only. The child is passed as stored, neither forced nor duplicated,
	 * so an unevaluated child stays unevaluated in the new node.
	 */
	@Override
	public silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
          return new silver.compiler.extension.strategyattr.PtotalRef(oi, isUnique, child_attr, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Creates a fresh BaseTypeRep on every call, naming the nonterminal this production belongs
	 * to.
	 */
	@Override
	public final common.TypeRep getType() {
	  return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Position of the only child. childNames, childTypes and childInhContextTypeVars all use this
	 * same position.
	 */
	public static final int i_attr = 0;
	public static final java.lang.String[] childNames = {"attr"};
	public static final java.lang.String[] childTypes = {"silver:compiler:definition:core:QNameAttrOccur"};
	/**
	 * Holds the unforced child value, or the evaluated QNameAttrOccur once getChild_attr has run.
	 */
	private Object child_attr;

	
  
	/**
	 * Sizes every per-local array below. Indexing any of them with a local number at or above this
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_totalRef;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	
	/**
	 * Shared by all totalRef instances, with one slot per synthesized attribute of StrategyExpr.
	 * Rows are reused across nodes, so an equation must read everything it needs from its context
	 * argument.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
	
	/**
	 * One row per child. Rows start null, which is why the static block allocates the i_attr row
	 * before any equation is stored into it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, matching the single child at i_attr.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	static {
		// Has to run before initProductionAttributeDefinitions stores into
		// childInheritedAttributes[i_attr], or that store would throw NullPointerException. A
		// static initializer runs when the class is initialized, before any static method of the
		// class can be called.
		childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}
	

	/**
	 * Installs each equation of this production into the shared static arrays, where
	 * getSynthesized, getLocal and getChildInheritedAttributes later find them. Plain equations
	 * overwrite their slot. Collection attributes (errors, liftedStrategies, matchesFrame,
	 * totalRefs) create their collection object only if the slot is empty, then set a base or add
	 * a piece to it.
	 */
	static void initProductionAttributeDefinitions() {
		
			
						// unparse is taken straight from the child's own unparse, so the strategy
						// prints exactly as the attribute reference is written.
						synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return ((common.DecoratedNode)context.childDecorated(i_attr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur); 
							}
							// Source span reported for this equation; each getSourceLocation below
							// plays the same role for its own equation.
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       995, 16, 995, 28,
				                                       40700, 40712);
							}
						};			
			
						// attrDclFound pattern-matches the decorated child. When the node is a
						// PqNameAttrOccur, its child 0 is a name whose lookupAttribute result is
						// asked for found. Otherwise the match moves along the forward chain one
						// node at a time. A node without a forward ends in the failure thunk,
						// which raises the pattern-match error through Perror.
						localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDclFound__ON__silver_compiler_extension_strategyattr_totalRef] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								
	return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		// The scrutinee is a thunk, so the child is decorated only when this local is actually
		// demanded.
		final common.Thunk<common.DecoratedNode> __SV_LOCAL_53848___match_expr_53849 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
			return ((common.DecoratedNode)context.childDecorated(i_attr));
		}});
		
		return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
				// Reached only when no node on the forward chain is a PqNameAttrOccur.
				final common.Thunk<Boolean> __SV_LOCAL_53853___match_fail_53854 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					return ((Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:998:37\n"))));
				}});
				return new common.PatternLazy<common.DecoratedNode, Boolean>() {
					public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
						while (true) {
							common.DecoratedNode scrutinee = scrutineeIter;
							common.Node scrutineeNode = scrutinee.getNode();
							// A match returns at once. The forward check below runs only when this
							// test fails.
							if (scrutineeNode instanceof silver.compiler.definition.core.PqNameAttrOccur) {
								final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv53859___sv_pv_53856_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
									return ((common.DecoratedNode)scrutinee.childDecorated(0));
								}});
								
	return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
			new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return ((Boolean)__SV_LOCAL_53853___match_fail_53854.eval());
			}});
			return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					final common.Thunk<common.DecoratedNode> __SV_LOCAL_53855_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
						return ((common.DecoratedNode)__SV_LOCAL___pv53859___sv_pv_53856_a.eval());
					}});
					
	// Passes the lookup result through attrAccessCopy under a fresh OriginContext for this node,
	// then reads its found attribute as the Boolean result.
	return ((Boolean) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)__SV_LOCAL_53855_a.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup));
				}
			}).eval());
		}
	}).eval());			
			
							
                            } 
                            // Following forwards lets a child whose production forwards to a
                            // PqNameAttrOccur still match on a later step.
                            if( scrutineeIter.getNode().hasForward() ) { 
                                scrutineeIter = scrutineeIter.forward();
                            } else {
								return ((Boolean)__SV_LOCAL_53853___match_fail_53854.eval());
                            }
						} 
					}
				}.eval(context, ((common.DecoratedNode)__SV_LOCAL_53848___match_expr_53849.eval()));
			}
		}).eval());
	}}).eval();			
	
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       998, 37, 998, 98,
				                                       40841, 40902);
							}
						};			
			
						// attrDcl runs the same match as attrDclFound but reads dcl from the
						// lookup. The resulting NAttributeDclInfo is what attrTypeScheme, errors
						// and totalRefs depend on. Its failure message names its own source
						// position.
						localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								
	return new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() { public final silver.compiler.definition.env.NAttributeDclInfo eval() {
		final common.Thunk<common.DecoratedNode> __SV_LOCAL_53864___match_expr_53865 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
			return ((common.DecoratedNode)context.childDecorated(i_attr));
		}});
		
		return ((silver.compiler.definition.env.NAttributeDclInfo) new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
			public final silver.compiler.definition.env.NAttributeDclInfo eval() {
				final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> __SV_LOCAL_53869___match_fail_53870 = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() { public final silver.compiler.definition.env.NAttributeDclInfo eval() {
					return ((silver.compiler.definition.env.NAttributeDclInfo)common.Util.<silver.compiler.definition.env.NAttributeDclInfo>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:999:41\n"))));
				}});
				return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.env.NAttributeDclInfo>() {
					public final silver.compiler.definition.env.NAttributeDclInfo eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
						while (true) {
							common.DecoratedNode scrutinee = scrutineeIter;
							common.Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof silver.compiler.definition.core.PqNameAttrOccur) {
								final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv53875___sv_pv_53872_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
									return ((common.DecoratedNode)scrutinee.childDecorated(0));
								}});
								
	return ((silver.compiler.definition.env.NAttributeDclInfo) new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
		public final silver.compiler.definition.env.NAttributeDclInfo eval() {
			new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() { public final silver.compiler.definition.env.NAttributeDclInfo eval() {
				return ((silver.compiler.definition.env.NAttributeDclInfo)__SV_LOCAL_53869___match_fail_53870.eval());
			}});
			return ((silver.compiler.definition.env.NAttributeDclInfo) new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
				public final silver.compiler.definition.env.NAttributeDclInfo eval() {
					final common.Thunk<common.DecoratedNode> __SV_LOCAL_53871_a = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
						return ((common.DecoratedNode)__SV_LOCAL___pv53875___sv_pv_53872_a.eval());
					}});
					
	// Same copy-then-read shape as attrDclFound, but the attribute read from the lookup is dcl.
	return ((silver.compiler.definition.env.NAttributeDclInfo) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)((common.DecoratedNode)__SV_LOCAL_53871_a.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup));
				}
			}).eval());
		}
	}).eval());			
			
							
                            } 
                            if( scrutineeIter.getNode().hasForward() ) { 
                                scrutineeIter = scrutineeIter.forward();
                            } else {
								return ((silver.compiler.definition.env.NAttributeDclInfo)__SV_LOCAL_53869___match_fail_53870.eval());
                            }
						} 
					}
				}.eval(context, ((common.DecoratedNode)__SV_LOCAL_53864___match_expr_53865.eval()));
			}
		}).eval());
	}}).eval();			
	
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       999, 41, 999, 100,
				                                       40945, 41004);
							}
						};			
			
						// attrTypeScheme is the declaration's typeScheme, copied with
						// attrAccessCopy. It depends on attrDcl, so a failed match there also
						// makes this local fail when demanded.
						localAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1000_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								
	return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) ((common.DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).<silver.compiler.definition.type.NPolyType>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));			
	
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       1000, 35, 1000, 53,
				                                       41041, 41059);
							}
						};			
			
		
		
		
			// errors is a collection attribute. The CAerrors object is created only when the slot
			// is still empty, so an object already stored there is kept, and this production then
			// sets its base value.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.langutil.CAerrors(silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
				public Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// First test: an attribute that is not synthesized gives exactly one error and
					// stops there. The type-scheme match in the other branch is then never
					// evaluated, so attrTypeScheme is not demanded for such an attribute.
					return (!((Boolean)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef).<Boolean>synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable() {
						public Object eval() {
							return new common.StringCatter(new common.StringCatter("Attribute "), new common.StringCatter((common.StringCatter)context.childDecorated(i_attr).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" cannot be used as a total strategy, because it is not a synthesized attribute")));
						}
					})); }}), common.ConsCell.nil) : ((common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
	public final common.ConsCell eval() {
		// The scheme's typerep is decorated with no inherited attributes to read baseType, and the
		// match below inspects that base type.
		final common.Thunk<silver.compiler.definition.type.NType> __SV_LOCAL_53885___match_expr_53886 = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
			return (silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1000_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type));
		}});
	
		return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			public final common.ConsCell eval() {
				final common.Thunk<common.ConsCell> __SV_LOCAL_53887___match_expr_53888 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					// The scheme's bound type variables. Only the varType branch consumes them.
					return ((common.ConsCell)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_1000_8_attrTypeScheme__ON__silver_compiler_extension_strategyattr_totalRef).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
				}});
				
	return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			// Shared failure path. Every case that does not return its own list, including a type
			// that matches no case and has no forward, ends here and yields the single error
			// saying the attribute cannot be used as a total strategy.
			final common.Thunk<common.ConsCell> __SV_LOCAL_53901___match_fail_53902 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> __SV_LOCAL_53894___match_fail_53895 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
							return ((common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:1004:9\n"))));
						}});
						
	return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
				return ((common.ConsCell)__SV_LOCAL_53894___match_fail_53895.eval());
			}});
			return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable() {
								public Object eval() {
									return new common.StringCatter(new common.StringCatter("Attribute "), new common.StringCatter((common.StringCatter)context.childDecorated(i_attr).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" cannot be used as a total strategy")));
								}
							})); }}), common.ConsCell.nil);
		}
	}).eval());			
					}
				}).eval());
			}});
			// Matches the decorated base type against errorType, nonterminalType and varType,
			// following forwards as the lookups above do.
			return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
				public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while (true) {
						common.DecoratedNode scrutinee = scrutineeIter;
						common.Node scrutineeNode = scrutinee.getNode();
						// An errorType yields an empty list, so no message is added for it here.
						if (scrutineeNode instanceof silver.compiler.definition.type.PerrorType) {
							return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return ((common.ConsCell)__SV_LOCAL_53901___match_fail_53902.eval());
									}});
									return common.ConsCell.nil;
								}
							}).eval());
						}
						// For a nonterminal type, only child 0, the nonterminal's name nt, feeds
						// the check that follows.
						if (scrutineeNode instanceof silver.compiler.definition.type.PnonterminalType) {
							final common.Thunk<common.StringCatter> __SV_LOCAL___pv53907___sv_pv_53908_nt = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
								return ((common.StringCatter)scrutinee.childAsIs(0));
							}});
							new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								return ((common.ConsCell)scrutinee.childAsIs(1));
							}});
							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return ((Boolean)scrutinee.childAsIs(2));
							}});
							new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
								return ((Boolean)scrutinee.childAsIs(3));
							}});
							return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> __SV_LOCAL_53916___match_fail_53915 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return ((common.ConsCell)__SV_LOCAL_53901___match_fail_53902.eval());
									}});
									return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> __SV_LOCAL_53918___match_fail_53917 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
												return ((common.ConsCell)__SV_LOCAL_53916___match_fail_53915.eval());
											}});
											return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> __SV_LOCAL_53920___match_fail_53919 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
														return ((common.ConsCell)__SV_LOCAL_53918___match_fail_53917.eval());
													}});
													return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> __SV_LOCAL_53922___match_fail_53921 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																return ((common.ConsCell)__SV_LOCAL_53920___match_fail_53919.eval());
															}});
															return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																		return ((common.ConsCell)__SV_LOCAL_53922___match_fail_53921.eval());
																	}});
																	return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			final common.Thunk<common.StringCatter> __SV_LOCAL_53925_nt = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
																				return ((common.StringCatter)__SV_LOCAL___pv53907___sv_pv_53908_nt.eval());
																			}});
																			// The attribute passes when getOccursDcl, given the
																			// declaration's full name, nt and the inherited env,
																			// returns a non-empty list. An empty list yields one
																			// warning (wrnFromOrigin), not an error, saying the
																			// attribute doesn't occur on its own nonterminal
																			// type. Example: for an attribute whose type is
																			// nonterminal Expr, with no occurs declaration found
																			// for Expr in env, the result is one warning; if one
																			// is found, nil.
																			return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																				return silver.compiler.definition.env.PgetOccursDcl.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
																					return context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
																				}}), __SV_LOCAL_53925_nt, context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
																			}})).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PwrnFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																				public Object eval() {
																					return new common.StringCatter(new common.StringCatter("Attribute "), new common.StringCatter((common.StringCatter)context.childDecorated(i_attr).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(new common.StringCatter(" cannot be used as a total strategy, because it doesn't occur on its own nonterminal type "), (common.StringCatter)__SV_LOCAL_53925_nt.eval())));
																				}
																			})); }}), common.ConsCell.nil) : common.ConsCell.nil;
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
									}).eval());
								}
							}).eval());
						}
						// For a type variable a1, the bound-variable list must be exactly [a2]
						// with a1 equal to a2 under the TyVar Eq instance, and then there is no
						// message. An empty list, two or more bound variables, or a different
						// variable all fall to the shared failure and give the generic error.
						// Example: a scheme binding only a, with base type a, passes; one binding
						// a and b fails.
						if (scrutineeNode instanceof silver.compiler.definition.type.PvarType) {
							final common.Thunk<silver.compiler.definition.type.NTyVar> __SV_LOCAL___pv53934___sv_pv_53935_a1 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
								return ((silver.compiler.definition.type.NTyVar)scrutinee.childAsIs(0));
							}});
							return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> __SV_LOCAL_53937___match_fail_53936 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return ((common.ConsCell)__SV_LOCAL_53901___match_fail_53902.eval());
									}});
									return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> __SV_LOCAL_53938___match_fail_53939 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
												return ((common.ConsCell)__SV_LOCAL_53937___match_fail_53936.eval());
											}});
											return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
												public final common.ConsCell eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
													final common.ConsCell scrutinee = scrutineeIter;
													// Non-empty list: bind the head as a2, then check
													// the tail.
													if (!scrutineeIter.nil()) {
														final common.Thunk<silver.compiler.definition.type.NTyVar> __SV_LOCAL_53940___sv_pv_53941_a2 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
															return ((silver.compiler.definition.type.NTyVar)scrutinee.head());
														}});
														final common.Thunk<common.ConsCell> __SV_LOCAL_53942___sv_tmp_pv_53943 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
															return scrutinee.tail();
														}});
														return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																final common.Thunk<common.ConsCell> __SV_LOCAL_53945___match_fail_53944 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																	return ((common.ConsCell)__SV_LOCAL_53938___match_fail_53939.eval());
																}});
																return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> __SV_LOCAL_53946___match_fail_53947 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
																			return ((common.ConsCell)__SV_LOCAL_53945___match_fail_53944.eval());
																		}});
																		return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
																			public final common.ConsCell eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
																				final common.ConsCell scrutinee = scrutineeIter;
																				// An empty tail means exactly one bound variable,
																				// and only then is equality tested.
																				if (scrutinee.nil()) {
																					return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							final common.Thunk<silver.compiler.definition.type.NTyVar> __SV_LOCAL_53948_a2 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
																								return ((silver.compiler.definition.type.NTyVar)__SV_LOCAL_53940___sv_pv_53941_a2.eval());
																							}});
																							return ((Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																								public final Boolean eval() {
																									final common.Thunk<silver.compiler.definition.type.NTyVar> __SV_LOCAL_53949_a1 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
																										return ((silver.compiler.definition.type.NTyVar)__SV_LOCAL___pv53934___sv_pv_53935_a1.eval());
																									}});
																									return ((Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{__SV_LOCAL_53949_a1, __SV_LOCAL_53948_a2}, null));
																								}
																							}).eval());
																						}
																					}).eval()).booleanValue() ? ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																						public final common.ConsCell eval() {
																							new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
																								return ((silver.compiler.definition.type.NTyVar)__SV_LOCAL_53940___sv_pv_53941_a2.eval());
																							}});
																							return ((common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																								public final common.ConsCell eval() {
																									new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() {
																										return ((silver.compiler.definition.type.NTyVar)__SV_LOCAL___pv53934___sv_pv_53935_a1.eval());
																									}});
																									return common.ConsCell.nil;
																								}
																							}).eval());
																						}
																					}).eval()) : ((common.ConsCell)__SV_LOCAL_53946___match_fail_53947.eval());
																				}
																				// The tail is not empty, so there are at least two
																				// bound variables.
																				return ((common.ConsCell)__SV_LOCAL_53946___match_fail_53947.eval());
																			}
																		}.eval(context, ((common.ConsCell)__SV_LOCAL_53942___sv_tmp_pv_53943.eval()));
																	}
																}).eval());
															}
														}).eval());
													}
													// No bound variables at all, so the type variable is
													// not bound by the scheme; this goes to the shared
													// failure.
													return ((common.ConsCell)__SV_LOCAL_53938___match_fail_53939.eval());
												}
											}.eval(context, ((common.ConsCell)__SV_LOCAL_53887___match_expr_53888.eval()));
										}
									}).eval());
								}
							}).eval());
						}
                        // The same forward-chain step as in the lookups, applied to the base type.
                        if( scrutineeIter.getNode().hasForward() ) { 
                            scrutineeIter = scrutineeIter.forward();
                        } else {
							return ((common.ConsCell)__SV_LOCAL_53901___match_fail_53902.eval());
                        }
					}
				}
			}.eval(context, ((common.Decorable)__SV_LOCAL_53885___match_expr_53886.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
		}
	}).eval());
			}
		}).eval());
	}}).eval()));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           1002, 4, 1012, 7,
                                           41081, 41767);
				}
			});
		
			
		
		
		
			// liftedStrategies uses the same create-if-empty step. Its base is the List monoid's
			// mempty, an empty list, so this production contributes no lifted strategies of its
			// own.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
				public Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.Util.uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           19, 0, 19, 86,
                                           921, 1007);
				}
			});
			
		
		
		
			
						// attrRefName is just the child's name. The name is passed lazily, so it
						// is computed only if the Maybe's content is demanded.
						synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur)); 
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       1015, 20, 1015, 35,
				                                       41822, 41837);
							}
						};			
			
			
			// matchesFrame's base is whatever the child's own matchesFrame gives, so the frame
			// check is left to the attribute reference.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAmatchesFrame(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
				public Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return ((common.DecoratedNode)context.childDecorated(i_attr)).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           1016, 22, 1016, 39,
                                           41861, 41878);
				}
			});
			
			
						// isTotal is unconditionally true for this production. Unsuitable
						// attributes are reported by the errors equation above, not by this flag.
						synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return Boolean.valueOf(true); 
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       1017, 16, 1017, 20,
				                                       41896, 41900);
							}
						};			
			
						// The env-free variant is also constantly true, so this production's
						// totality never waits on an environment lookup.
						synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return Boolean.valueOf(true); 
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
				                                       1018, 21, 1018, 25,
				                                       41923, 41927);
							}
						};			
			
		
		
		
			
			// totalRefs uses addPiece rather than setBase. A singleton list holding the
			// attribute's full name is added beside any other pieces in the collection. It demands
			// attrDcl, so a failed lookup surfaces as soon as totalRefs is evaluated.
			if(synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
				synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAtotalRefs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new common.Lazy() {
				public Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.DecoratedNode)context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrDcl__ON__silver_compiler_extension_strategyattr_totalRef)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); }}), common.ConsCell.nil); 
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           1019, 19, 1019, 37,
                                           41948, 41966);
				}
			});
			
		
		
		
		
			
						// attrFor on the child is the type of the frame's output element. The
						// frame is decorated with no inherited attributes to read its signature,
						// and the outputElement taken from that signature is decorated again to
						// read typerep.
						childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)); 
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           1021, 17, 1021, 58,
                                           41988, 42029);
							}
						};
		
		
			
						// totalTranslation rewrites the reference into an attribute access: the
						// base is the frame signature's output element name, turned into a Name by
						// makeName; a dot token follows; the attr part is the child undecorated
						// through transformUndecorate. The dot's location is the ambient origin's
						// parsed location when one exists, and otherwise the fixed fallback Ploc
						// passed to fromMaybe.
						synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
							@Override public final Object eval(final common.DecoratedNode context) {
								final common.OriginContext originCtx = context.originCtx;
								return new silver.compiler.definition.core.Paccess(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable() {
										public Object eval() {
											return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
										}
									}), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1023, 39, 1023, 91, 42073, 42125)); }}))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 1023, 91, 1023, 92, 42125, 42126), new common.Thunk<Object>(new common.Thunk.Evaluable() {
										public Object eval() {
											return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
										}
						})))); }}), common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_attr), new common.OriginContext(context.getNode(), null))); 
							}
							public final silver.core.NLocation getSourceLocation() {
								return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
                                           1023, 25, 1023, 116,
                                           42059, 42150);
							}
						};
	}

	/**
	 * Runtime type information for this production. It rebuilds nodes from AST values and reports
	 * the production's name, signature and child tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PtotalRef> {
		@Override
		public silver.compiler.extension.strategyattr.PtotalRef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled; the named-annotation check
			// below runs regardless.
			assert(annotationNames.length == annotationASTs.length);
			
			final int ia_silver_compiler_extension_strategyattr_genName = 0;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr, or reify throws before any
			// child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:totalRef AST."); }
			// Exactly one child AST is accepted; for example two children throw with the count 2
			// in the message.
			if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalRef expected 1 child(ren), but got " + childASTs.length + "."); }

			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals compares names and order, so the annotation list has to be exactly the
			// single genName entry.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:totalRef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			


			Object c_attr = null;
			java.lang.Object genName;
			try {
				c_attr = 	common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
				// Assigned here so genName is definitely assigned on every path out of the try.
				// The next try either overwrites it or throws.
				genName = null;
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with production name, child name, child count and index, so
				// the trace shows which child failed to reify.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:totalRef", "attr", 1, i_attr, e);
			}
			try {
				// Reified as a String, matching the annotation type declared in Factory.getType.
				genName = 	common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:totalRef", "silver:compiler:extension:strategyattr:genName", e);
			}			
			// The origin info marks the node as coming from reification of origAST, with rules in
			// the notes position.
			return new silver.compiler.extension.strategyattr.PtotalRef(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, genName);
		
		}
		@Override
		public silver.compiler.extension.strategyattr.PtotalRef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attr = children[counter];
			counter++;
			
			// The counter restarts at zero because annotations are indexed separately from
			// children.
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new PtotalRef(c_attr, genName);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:extension:strategyattr:totalRef";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return "top::StrategyExpr ::= attr::QNameAttrOccur ";
		}

		/**
		 * Fixed at one, matching childNames and the length check in reify.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * Fixed at one, the genName annotation that reify requires.
		 */
		public int getAnnoCount() {
			return 1;
		}
		@Override
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}

		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * The single shared Prodleton returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PtotalRef> prodleton = new silver.compiler.extension.strategyattr.PtotalRef.Prodleton();

	@Override
	public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PtotalRef> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used when the production is invoked through the NodeFactory interface.
	 */
	public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr>
	{
		@Override
                public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context. children[0] is the attribute, annotations[0]
			// is genName, and isUniqueInvocation is false.
			return new silver.compiler.extension.strategyattr.PtotalRef(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
                   // Function type with one positional QNameAttrOccur argument and a named genName
                   // String, producing StrategyExpr. The nested AppTypeRep applies the argument
                   // types in order onto the FunctionTypeRep.
                   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"genName"}),new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:totalRef";
		}
	}

}
