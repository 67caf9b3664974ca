/*
 * Builds and evaluates one kind of Def tree node whose single child is an EnvItem over
 * ScopeGraphDclInfo, for the Silver attribute-grammar runtime. All instances share static tables
 * of lazy attribute equations, which initProductionAttributeDefinitions fills; each instance only
 * stores its child and forces it on demand. The nested Prodleton lets the runtime rebuild a node
 * from an AST or from a plain child array, and Factory builds nodes for function-style calls.
 * Equality works in two steps: isEqual pattern-matches the inherited compareTo value against this
 * same production, and the child's own compareTo equation hands that child the partner node's
 * child, so the answer comes from the children. scopeGraphList returns a one-element list holding
 * the undecorated child.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.env.NDef;
import silver.compiler.definition.env.NEnvItem;
import silver.core.NAST;
import silver.core.NOriginInfo;

// top::Def ::= d::EnvItem<ScopeGraphDclInfo>
public final class PscopeGraphDef extends NDef {
	/**
	 * Index of the only child in every child-indexed table here (childNames,
	 * childInheritedAttributes). getChild, getChildLazy and isChildDecorable switch on the literal
	 * 0, which has to stay equal to this value.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = {"d"};
	public static final String[] childTypes = {null};
	 /**
	  * Count of local attribute slots, taken from Init. It sizes all of the local* arrays below,
	  * so all of them have the same length and are indexed by the same keys.
	  */
	 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeGraphDef;
	public static final String[] occurs_local = new String[PscopeGraphDef.num_local_attrs];
	/**
	 * Synthesized-attribute equations shared by every instance and indexed by NDef's synthesized
	 * keys. A slot stays null until initProductionAttributeDefinitions writes it, and
	 * getSynthesized returns whatever the slot holds.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];
	/**
	 * The outer array has length 1 because there is one child. Its inner array holds the equations
	 * for the inherited attributes this production supplies to that child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// The inner array is sized by EnvItem's inherited-attribute count because the child is an
		// EnvItem. It has to be allocated here, before initProductionAttributeDefinitions stores
		// the compareTo equation into it.
		childInheritedAttributes[i_d] = new common.Lazy[NEnvItem.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PscopeGraphDef.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PscopeGraphDef.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PscopeGraphDef.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PscopeGraphDef.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PscopeGraphDef.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	
	public static final int[] localInhContextTypeVars = new int[PscopeGraphDef.num_local_attrs];
	
	/**
	 * Runtime type descriptor for the production. It is used for reflection-style building and for
	 * inspection by name, type and child layout.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PscopeGraphDef> {
		/**
		 * Reify checks three things in order before building anything: the requested type unifies
		 * with Def, there is exactly one child AST, and there are no annotations. Only then is the
		 * child reified as EnvItem<ScopeGraphDclInfo> and the node built. For example, two child
		 * ASTs fail with "expected 1 child(ren), but got 2." before any child work is done.
		 */
		public  PscopeGraphDef reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			// If resultType cannot be unified with Def, the SilverError names both the requested
			// type and Def.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeGraphDef AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeGraphDef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so Arrays.equals passes only when there are zero
			// annotation names. A single name of any kind fails.
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:scopeGraphDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_d = null;
			
			// The child is reified against the fixed type EnvItem<ScopeGraphDclInfo>, not against
			// anything taken from resultType.
			try {
				c_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), childASTs[i_d]);
				
			} catch (common.exceptions.SilverException e) {
				// Any failure inside the child is wrapped with the production name, the child name
				// and its 1-based position (i_d+1, which is 1), so a trace points at this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeGraphDef", childNames[i_d], i_d+1, 0, e);
			}
			
			return new PscopeGraphDef(c_d);
		}
		
		/**
		 * Takes children[0] as the child and ignores annos. No length check is made: an empty
		 * children array throws ArrayIndexOutOfBoundsException, and extra elements are ignored.
		 */
		public  PscopeGraphDef constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_d = children[counter];
			counter++;
			counter = 0;
			
			return new PscopeGraphDef(c_d);
			
		}
		
		public  java.lang.String getName() {
			return "silver:compiler:extension:scopegraphs:scopeGraphDef";
		}
		
		public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}
		
		public java.lang.String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:extension:scopegraphs:ScopeGraphDclInfo>)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PscopeGraphDef.occurs_inh;
		}

		public String[] getChildNames() {
			return PscopeGraphDef.childNames;
		}

		public String[] getChildTypes() {
			return PscopeGraphDef.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return PscopeGraphDef.childInheritedAttributes;
		}
	}
	
	public  common.RTTIManager.Prodleton<PscopeGraphDef> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The single descriptor shared by all instances, which getProdleton returns.
	 */
	public static final common.RTTIManager.Prodleton<PscopeGraphDef> prodleton = new Prodleton();
	
	/**
	 * Holds either a not-yet-evaluated child value or, after getChild_d has run, the evaluated
	 * NEnvItem itself.
	 */
	private  Object child_d;
	/**
	 * The full constructor. The other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false. Only the child and the uniqueness flag reach the object.
	 */
	public   PscopeGraphDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		
		this.child_d = c_d;
	}
	
	public   PscopeGraphDef(final NOriginInfo origin, final Object c_d) {
		this(origin, false, c_d);
	}
	
	public   PscopeGraphDef(final boolean isUniqueInvocation, final Object c_d) {
		this(null, isUniqueInvocation, c_d);
	}
	
	/**
	 * Shortest form: null origin, not a unique invocation.
	 */
	public   PscopeGraphDef(final Object c_d) {
		this(null, c_d);
	}
	
	/**
	 * Forces the stored child through Util.demand and then overwrites the field with the result.
	 * Later calls and getChildLazy therefore see the evaluated node and do not force it again. A
	 * forced value that is not an NEnvItem fails the cast with ClassCastException.
	 */
	public final NEnvItem getChild_d() {
		NEnvItem result = (NEnvItem) common.Util.demand(child_d);
		child_d = result;
		return result;
	}
	
	/**
	 * The production has no annotations. A null annos returns this same node. Otherwise the array
	 * is expected to be empty, and a fresh node is built that shares the current child value. The
	 * assert forbids this call on a unique-invocation node when assertions are enabled.
	 */
	public final PscopeGraphDef updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert (annos.length == 0);
		return new PscopeGraphDef(child_d);
	}
	
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "d";
			default: return null;
		}
	}
	
	/**
	 * Only child 0 can be decorated; any other index, negative ones included, answers false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	
	/**
	 * Unlike getChildLazy, this forces the child through getChild_d. Indexes other than 0 return
	 * null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_d();
			default: return null;
		}
	}
	
	/**
	 * Returns the raw stored value without forcing it, so it may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_d;
			default: return null;
		}
	}
	
	/**
	 * The production declares no decoration sites, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Plain lookup in the shared table. A key outside NDef's synthesized range throws
	 * ArrayIndexOutOfBoundsException, and a key with no equation returns null.
	 */
	public common.Lazy getSynthesized(final int key) {
		return PscopeGraphDef.synthesizedAttributes[key];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PscopeGraphDef.localInheritedAttributes[key];
	}
	
	/**
	 * Here the key is a child index, so 0 returns the child's inherited-equation array and any
	 * other key is out of bounds.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PscopeGraphDef.childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy from the context's undecorated child, passed as a lazy value,
	 * so the child is not forced.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PscopeGraphDef(context.childUndecoratedLazy(0));
	}
	
	/**
	 * The production never forwards. Pattern matches that meet it therefore stop trying at this
	 * node instead of following a forward.
	 */
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward returning false; it throws SilverInternalError.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:scopeGraphDef erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return PscopeGraphDef.localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return PscopeGraphDef.localDecorable[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return PscopeGraphDef.localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return PscopeGraphDef.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PscopeGraphDef.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PscopeGraphDef.occurs_local[index];
	}
	
	public java.lang.String getName() {
		return "silver:compiler:extension:scopegraphs:scopeGraphDef";
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}
	
	/**
	 * Installs every equation this production defines into the static tables. Until it runs, the
	 * affected slots are null and lookups by those keys find no equation.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual takes the inherited compareTo value, a decorated Def, and matches it against
		// this production. On a match, the result is this node's child's isEqual. That works
		// because the child's compareTo equation gives it the partner's child. For example, two
		// such nodes with equal children give true && true, which is true.
		PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(
					new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						// compareTo is read from this node's inherited attributes, so the caller
						// has to have supplied it before isEqual is demanded.
						return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
					}
				}
			);
							return (Boolean) new common.Thunk<Boolean>(
								new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										// The failure branch is built lazily. Perror is called
										// only when no case matches, and its message includes the
										// grammar source position.
										common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(
				new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						return (Boolean) new common.Thunk<Boolean>(
							new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									new common.Thunk<Boolean>(
				new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Env.sv:69:2\n")));
					}
				}
			);
									return false;
								}
							}).eval();
					}
				}
			);
										common.PatternLazy<common.DecoratedNode, Boolean> alt0Body = new common.PatternLazy<common.DecoratedNode, Boolean>() {
											public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												
												// Tries the case on the current node. If the node is
												// a different production that forwards, the match
												// moves to its forward and tries again; otherwise it
												// gives up through matchFail.
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													common.Node scrutineeNode = scrutinee.getNode();
													
													if (scrutineeNode instanceof PscopeGraphDef) {
														common.Thunk<common.DecoratedNode> d = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) scrutinee.childDecorated(0);
					}
				}
			);
														return (Boolean) new common.Thunk<Boolean>(
							new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									new common.Thunk<Boolean>(
				new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						return (Boolean) matchFail.eval();
					}
				}
			);
									return (Boolean) new common.Thunk<Boolean>(
				new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) d.eval();
					}
				}
			);
						// Compares through this node's own decorated child. The partner's child
						// reaches that child as its compareTo, so the isEqual on the child
						// performs the comparison of the pair.
						return (Boolean) (((Boolean) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem)) && ((Boolean)true));
					}
				}
			).eval();
								}
							}).eval();
													}
													
													// Following forwards lets a partner production that
													// forwards to this one still match the case.
													if (scrutineeIter.getNode().hasForward()) {
														scrutineeIter = scrutineeIter.forward();
														continue;
													} else {
														// no more cases to try
														return (Boolean) matchFail.eval();
													}
												}
											}
										};
										// Forces the compareTo value only at this point, then runs
										// the match loop on it.
										return alt0Body.eval(context, (common.DecoratedNode) matchExpr.eval());
									}
								}).eval();
						}
					}
				).eval();
			}
			// Returns the source span in the grammar file of the equation behind this attribute,
			// which runtime error reports use.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(31), Integer.valueOf(1741), Integer.valueOf(1770));
			}
		};
		// Supplies the child's inherited compareTo. It takes this node's compareTo and, when that
		// value is the same production, passes on that value's decorated child. A mismatch raises
		// an error that shows the mismatched value.
		PscopeGraphDef.childInheritedAttributes[i_d][silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.DecoratedNode>(
					new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						// This reads the same inherited compareTo as the isEqual equation, so both
						// equations see the same partner node.
						return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
					}
				}
			);
							return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(
								new common.Thunk.Evaluable<common.DecoratedNode>() {
									public final common.DecoratedNode eval() {
										common.Thunk<common.DecoratedNode> matchFail = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(
							new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Env.sv:69:2\n")));
					}
				}
			);
									return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						common.Thunk<common.DecoratedNode> a = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) matchExpr.eval();
					}
				}
			);
						// The message is built as a right-nested chain of String Semigroup
						// appends, with each tail wrapped in a thunk. genericShow on the value
						// therefore runs only when the error text is forced. The result reads
						// "Destruct attribute compareTo demanded on child d of production … when
						// given value … does not match."
						return (common.DecoratedNode) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Destruct attribute "), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("compareTo"), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" demanded on child "), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("d"), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" of production "), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("silver:compiler:extension:scopegraphs:scopeGraphDef"), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" when given value "), new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(
		new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Here a is the parent's compareTo value that failed to match, shown generically
				// for the error message.
				return silver.core.PgenericShow.invoke(new common.OriginContext(context.getNode(), null), a);
			}
		}
	), new common.StringCatter(" does not match.")}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)}, null);
			}
		}
	)));
					}
				}).eval();
								}
							}).eval();
					}
				}
			);
										common.PatternLazy<common.DecoratedNode, common.DecoratedNode> alt0Body = new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {
											public final common.DecoratedNode eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
												
												while (true) {
													final common.DecoratedNode scrutinee = scrutineeIter;
													common.Node scrutineeNode = scrutinee.getNode();
													
													// Same shape of match as in isEqual: check for this
													// production, otherwise follow forwards or fail.
													if (scrutineeNode instanceof PscopeGraphDef) {
														common.Thunk<common.DecoratedNode> boundA = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) scrutinee.childDecorated(0);
					}
				}
			);
														return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(
							new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) matchFail.eval();
					}
				}
			);
									return (common.DecoratedNode) new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						common.Thunk<common.DecoratedNode> a = new common.Thunk<common.DecoratedNode>(
				new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						return (common.DecoratedNode) boundA.eval();
					}
				}
			);
						// The partner's child becomes this child's compareTo.
						return (common.DecoratedNode) a.eval();
					}
				}
			).eval();
								}
							}).eval();
													}
													
													if (scrutineeIter.getNode().hasForward()) {
														scrutineeIter = scrutineeIter.forward();
														continue;
													} else {
														// no more cases to try
														return (common.DecoratedNode) matchFail.eval();
													}
												}
											}
										};
										// The compareTo value is forced only when the child
										// demands its own compareTo.
										return alt0Body.eval(context, (common.DecoratedNode) matchExpr.eval());
									}
								}).eval();
						}
					}
				).eval();
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(31), Integer.valueOf(1741), Integer.valueOf(1770));
			}
		};
		// Builds a one-element list: the child, turned back into an undecorated value through
		// transformUndecorate on its lazy decorated form.
		PscopeGraphDef.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_scopeGraphList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(28), Integer.valueOf(1774), Integer.valueOf(1800));
			}
		};
		// The collection-attribute object is created only if this slot is still empty. A
		// contributor that ran earlier keeps its object, and setBase then fills in this
		// production's base equation on whichever object is present.
		if (PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] == null) {
			PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = new silver.compiler.definition.env.CAfilterIncludeOnly(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		}
		((common.CollectionAttribute) PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("todo scopeGraphDef.filterIncludeOnly")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(73), Integer.valueOf(1804), Integer.valueOf(1875));
			}
		});
		// Same create-if-absent step as for filterIncludeOnly, so contributions that other code
		// made earlier to this slot are kept.
		if (PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] == null) {
			PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = new silver.compiler.definition.env.CAfilterIncludeHiding(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		}
		((common.CollectionAttribute) PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("todo scopeGraphDef.filterIncludeHiding")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(77), Integer.valueOf(1878), Integer.valueOf(1953));
			}
		});
		PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("todo scopeGraphDef.renamed")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(52), Integer.valueOf(1956), Integer.valueOf(2006));
			}
		};
		PscopeGraphDef.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("todo scopeGraphDef.prepended")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Env.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(56), Integer.valueOf(2009), Integer.valueOf(2063));
			}
		};
		
	}
	
	/**
	 * Builds nodes for function-style invocation. It uses children[0] as the child and always
	 * marks the node as not a unique invocation; originCtx and annotations are ignored.
	 */
	public final static class Factory extends common.NodeFactory<NDef> {
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PscopeGraphDef(false, children[0]);
		}
	
		public final common.AppTypeRep getType() {
			// Describes a function of one positional argument of type EnvItem<ScopeGraphDclInfo>,
			// with no named parameters, returning Def.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		
		public final java.lang.String toString() {
			return "silver:compiler:extension:scopegraphs:scopeGraphDef";
		}
	}
	
	/**
	 * The single factory instance shared by all callers.
	 */
	public static final common.NodeFactory<NDef> factory = new Factory();
}
