/*
 * Represents one cons cell of a list of strategy expressions, with a head expression child `h` and
 * a tail list child `t`. Instances hold only the two children; every attribute equation lives in
 * static lazy tables that initProductionAttributeDefinitions fills once and all instances share.
 * Most equations combine a value computed for the head with the same attribute taken from the
 * tail, so results build up recursively along the list. The inherited list givenInputElements is
 * consumed one element per cell: the head is matched against its first element, and the rest is
 * passed on to the tail. Prodleton rebuilds a cell from AST values, and Factory builds one from a
 * plain child array.
 */
package silver.compiler.extension.strategyattr;

import silver.langutil.CAerrors;

public final class PconsStrategyExpr extends NStrategyExprs {
	/**
	 * Child indices used by getChild, getChildLazy and childInheritedAttributes; index 0 is the
	 * head and index 1 is the tail.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Expected nonterminal names of the children, in child-index order, returned by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExprs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_consStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * The tables below are static, so an equation stored in them applies to every instance; the
	 * per-node values come from the DecoratedNode context passed to eval.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inherited-equation array per child; the static block sizes them, because the two
	 * children belong to different nonterminals.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The head is a StrategyExpr, so its array is sized by that nonterminal's inherited count;
		// the tail is a StrategyExprs, so it uses this class's own count.
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}
	
	/**
	 * Each child field may hold an unevaluated value until it is first demanded; the getters then
	 * overwrite the field with the forced result.
	 */
	private Object child_h;
	private Object child_t;
	

	public static final common.RTTIManager.Prodleton<PconsStrategyExpr> prodleton = new Prodleton();
	
	/**
	 * Passes the origin and isUnique straight to the superclass; the shorter constructors default
	 * isUnique to false, and the origin to null.
	 */
	public PconsStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUnique, Object c_h, Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsStrategyExpr(final silver.core.NOriginInfo origin, Object c_h, Object c_t) {
		super(origin, false);
		this.child_h = c_h;
		this.child_t = c_t;		
	}
	/**
	 * Used by reify, constructDirect and Factory, so nodes built through those paths carry no
	 * origin information.
	 */
	public PconsStrategyExpr(Object c_h, Object c_t) {
		this(null, c_h, c_t);
		
	}
	
	/**
	 * common.Util.demand forces the stored value and the assignment caches it, so the child is
	 * evaluated at most once per node; the cast fails if the child is not an NStrategyExpr.
	 */
	public final NStrategyExpr getChild_h() {
		return (NStrategyExpr) (this.child_h = common.Util.demand(this.child_h));
	}
	
	public final NStrategyExprs getChild_t() {
		return (NStrategyExprs) (this.child_t = common.Util.demand(this.child_t));
	}
	
	/**
	 * Forces the child through its typed getter; any index other than 0 or 1 yields null rather
	 * than an exception.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0:
			return this.getChild_h();
		case 1:
			return this.getChild_t();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, returns the field as it stands, which may still be an unforced value, so
	 * calling this never triggers evaluation.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return child_h;
		case 1:
			return child_t;
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Lookups into the shared static tables; an index whose slot was never filled returns null.
	 */
	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * This production defines all its equations itself and never forwards, so evalForward is only
	 * reached if that claim is broken.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:consStrategyExpr erroneously claimed to forward");
	}
	
	
	public common.Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:consStrategyExpr";
	}
	
	/**
	 * Forces both children and checks that each unifies with its declared nonterminal; a failed
	 * check is rethrown as a TraceException naming the child, so a mis-built list is reported at
	 * this node.
	 */
	@Override
	public final common.TypeRep getType() {	
		try{
			
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), common.Reflection.getType(this.getChild_h()))) {
				throw new common.exceptions.SilverInternalError( "Unification failed.");
			} 
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'h' of production 'silver:compiler:extension:strategyattr:consStrategyExpr'", e);
		}
		try{
			
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), common.Reflection.getType(this.getChild_t()))) {
				throw new common.exceptions.SilverInternalError( "Unification failed.");
			} 
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:strategyattr:consStrategyExpr'", e);
		}
		// Both children have fixed, non-parameterised types, so the result type is always the
		// plain list nonterminal.
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
	}
	
	/**
	 * Must run before any node of this production is decorated, since every equation below is read
	 * from the static tables. The collection attributes are merged into slots that may already
	 * hold an object, so this method is written to tolerate that.
	 */
	static void initProductionAttributeDefinitions() {
		// Joins the head's unparse and the tail's unparse with ", ". For example, heads "a" and
		// "b" over a tail whose unparse is "c" give "a, b, c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter(
				((common.StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr))),
				(new common.StringCatter(new common.StringCatter(", "), 
				
				((common.StringCatter)(context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)))
				)))
				;
		}};
		
		// The collection object is created only when the slot is still empty. If an object is
		// already there, it is reused, together with any pieces it already holds, instead of being
		// replaced.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
			(synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Sets the base value of liftedStrategies by appending, through the list Semigroup
			// instance, this cell's contribution to the tail's liftedStrategies.
			return ((common.ConsCell)(
					(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).
				invoke(
					new common.OriginContext(context.undecorate(), null),
					
					new Object[] {
						new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
							// The head contributes only when its attrRefName is nothing and it is
							// not an identity strategy. In that case the result is a one-element
							// list holding the pair (generated name, decorated head). Otherwise
							// the contribution is empty, so the result is just the tail's list.
							return (!((Boolean)((silver.core.NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && 
							!((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue())
							?
							
							((common.ConsCell)(silver.core.Pcons.invoke(
								new common.OriginContext(context.undecorate(), null),
								new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
									// The name comes from the genName annotation of an undecorated
									// copy of the head obtained through new; the second component
									// of the pair is the head still in decorated form.
									return new silver.core.Ppair(
										new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
											return ((silver.compiler.extension.strategyattr.NStrategyExpr)(silver.core.Pnew.invoke(
												new common.OriginContext(context.undecorate(), null),
												
												context.childDecoratedLazy(0)
												)))
												.getAnno_silver_compiler_extension_strategyattr_genName();
										}})
										
										,
										(context.childDecoratedLazy(0))
										);
								
								}}),
								
								common.ConsCell.nil)))
							:
								
							common.ConsCell.nil
						;}}),
						
						
						context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs)}
					
					
				,
					null)))
			;
		}});
		
		
		// The type of the first given input element. It is only safe to evaluate when
		// givenInputElements is non-empty. Every use below first checks that the list is not null,
		// and `&&` short-circuits, so this head call is reached only when that check passes.
		localAttributes[Init.hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return ((silver.compiler.definition.type.NType)
					(((silver.compiler.definition.env.NNamedSignatureElement)(silver.core.Phead.invoke(
						new common.OriginContext(context.undecorate(), null),
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
					
					;
		}};
		
		
		// The head's attrRefName when it is just a name; otherwise the head's generated genName.
		// For example, just("x") gives "x", and nothing gives the genName value.
		localAttributes[Init.attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return ((common.StringCatter)
					
					(silver.core.PfromMaybe.invoke(
						new common.OriginContext(context.undecorate(), null),
						new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
							return ((silver.compiler.extension.strategyattr.NStrategyExpr)(silver.core.Pnew.invoke(
								new common.OriginContext(context.undecorate(), null),
								
								context.childDecoratedLazy(0)
								)))
								.getAnno_silver_compiler_extension_strategyattr_genName();
						}}),
						
						
						context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))))
					
					;
		}};
		
		
		// Whether attr matches, in the inherited env, the frame whose type is hType. Because hType
		// is used, this local carries the same non-empty precondition on givenInputElements.
		localAttributes[Init.attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return (PattrMatchesFrame.invoke(
						new common.OriginContext(context.undecorate(), null),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs),
						context.localAsIsLazy(Init.attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr),
						
						common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr))
						))
					
					;
		}};
		
		
		// Prepends exactly one Maybe entry for this cell to the tail's attrRefNames, so entries
		// line up position by position with the expressions in the list.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return ((common.ConsCell)(silver.core.Pcons.invoke(
					new common.OriginContext(context.undecorate(), null),
					new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
						// The entry is just(attr) only when an input element exists for this
						// position, the attribute matches its type, and the head is not identity;
						// in every other case it is nothing. The empty-list test comes first so
						// that attrMatch and hType are never forced on an empty list.
						return (!((java.lang.Boolean)(silver.core.Pnull.invoke(
							new common.OriginContext(context.undecorate(), null),
							context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))).booleanValue() && 
						((java.lang.Boolean)(context.localAsIs(Init.attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr))).booleanValue() && 
						
						!((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue())
						?
						
						
						(new silver.core.Pjust(context.localAsIsLazy(Init.attr__ON__silver_compiler_extension_strategyattr_consStrategyExpr)))
						
						:
						(new silver.core.Pnothing())
					;}}),
				
				
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs))))
			;
		}};

		
		// Same create-if-absent step as for liftedStrategies; the piece added below is combined
		// with any pieces already held by the errors collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
			(synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Warns under the same first and third conditions as attrRefNames, but when attrMatch
			// is false. So for a non-identity head with an input element present, exactly one of
			// the two fires: either a just entry or a warning.
			return (!((java.lang.Boolean)(silver.core.Pnull.invoke(
					new common.OriginContext(context.undecorate(), null),
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))).booleanValue() && 
				
				!((java.lang.Boolean)(context.localAsIs(Init.attrMatch__ON__silver_compiler_extension_strategyattr_consStrategyExpr))).booleanValue() && 
				
				!((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr))).booleanValue())
				?
				
				(silver.core.Pcons.invoke(
					new common.OriginContext(context.undecorate(), null),
					new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
						// The warning is placed at the head's location annotation, and its message
						// names the pretty-printed hType.
						return new silver.langutil.Pwrn(
							new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true),
							new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
								return ((silver.compiler.extension.strategyattr.NStrategyExpr)(silver.core.Pnew.invoke(
									new common.OriginContext(context.undecorate(), null),
									
									context.childDecoratedLazy(0)
									)))
									.getAnno_silver_core_location();
							}}),
							new common.Thunk (new common.Thunk.Evaluable() { public final Object eval() {
								return new common.StringCatter(new common.StringCatter("This (non-identity) strategy attribute does not occur on "), 
									
									new common.StringCatter(silver.compiler.definition.type.PprettyType.invoke(
										new common.OriginContext(context.undecorate(), null),
										
										common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.hType__ON__silver_compiler_extension_strategyattr_consStrategyExpr))
										), new common.StringCatter(" and will be treated as identity")));
							}}));
					}}),
					
					common.ConsCell.nil))
				:
					
				common.ConsCell.nil
			;
		}});
		
		// containsFail is a collection attribute; this cell adds one piece saying whether its own
		// head is a fail strategy.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
			(synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAcontainsFail(Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsFail__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The outer thunk is evaluated at once by the trailing eval, so the piece yields a
			// Boolean rather than a deferred value.
			return new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {

				common.Thunk<Boolean> fail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					
					return ((Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
						new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
							return ((Boolean)silver.core.Perror.invoke(
								new common.OriginContext(context.undecorate(), null),
								
								new common.StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:643:22\n")
								)
							);
							}});
							return (Boolean) false;
				}}).eval());
						
				}});

				return ((Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {

				// The scrutinee is the decorated head; its forwarding chain is followed until a
				// match is found or the chain ends.
				common.Thunk<common.DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					
					return (common.DecoratedNode) context.childDecorated(0);
						
				}});

				common.PatternLazy<common.DecoratedNode, Boolean> lazy;
				// Each loop step tests the current node for Pfail and, if it has none, moves one
				// step along its forward. A head that forwards, directly or through several steps,
				// to a fail therefore also counts.
				lazy = new common.PatternLazy<common.DecoratedNode, Boolean>() { public Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) {
						common.DecoratedNode scrutinee = scrutineeIter; 
						common.Node scrutineeNode = scrutinee.undecorate();
						
						// attempt to match to the whole pattern
						
						if(scrutineeNode instanceof Pfail) { 
							return (Boolean) true;
						}					
											
						// end pattern
						
						if(!scrutineeIter.undecorate().hasForward()) {
							// The chain has ended without a match, and the fail thunk yields
							// false, so a non-fail head contributes false.
							return (Boolean) fail.eval();
						} else {
							// Only reached when hasForward is true, so the loop ends once a node
							// with no forward is seen, provided forwarding terminates.
							scrutineeIter = scrutineeIter.forward();
						}					
					}
				}};
				return (Boolean) lazy.eval( context,
				    currMatch.eval());
				}}).eval());
			}}).eval();
		}});
		// Same pattern as containsFail, but the allId piece tests whether the head, or anything it
		// forwards to, is an identity strategy.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null) {
			(synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAallId(Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_allId__ON__silver_compiler_extension_strategyattr_StrategyExprs]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {

				common.Thunk<Boolean> fail = new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
					
					return ((Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
						new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
							return ((Boolean)silver.core.Perror.invoke(
								new common.OriginContext(context.undecorate(), null),
								
								new common.StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr StrategyExpr.sv:644:15\n")
								)
							);
							}});
							return (Boolean) false;
				}}).eval());
						
				}});

				return ((Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {

				common.Thunk<common.DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
					
					return (common.DecoratedNode) context.childDecorated(0);
						
				}});

				common.PatternLazy<common.DecoratedNode, Boolean> lazy;
				lazy = new common.PatternLazy<common.DecoratedNode, Boolean>() { public Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
					while(true) {
						common.DecoratedNode scrutinee = scrutineeIter; 
						common.Node scrutineeNode = scrutinee.undecorate();
						
						// attempt to match to the whole pattern
						
						if(scrutineeNode instanceof Pid) { 
							// Match found: a Pid node anywhere on the head's forwarding chain
							// makes this cell's piece true; reaching the end of the chain makes it
							// false.
							return (Boolean) true;
						}					
											
						// end pattern
						
						if(!scrutineeIter.undecorate().hasForward()) {
							return (Boolean) fail.eval();
						} else {
							scrutineeIter = scrutineeIter.forward();
						}					
					}
				}};
				return (Boolean) lazy.eval( context,
				    currMatch.eval());
				}}).eval());
			}}).eval();
		}});
		
		
		 // The head is always given outerAttr = nothing from this list position, regardless of
		 // what this cell itself received.
		 childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return (new silver.core.Pnothing())
				;
		}};
		// Passes the tail the rest of the given input list once the head's element is used up. For
		// example, [a, b, c] leaves a for the head and gives [b, c] to the tail.
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The null test guards the tail call: an empty list stays empty instead of calling
			// tail on nil, so the tail receives nil from then on.
			return 
				
				(!((java.lang.Boolean)(silver.core.Pnull.invoke(
					new common.OriginContext(context.undecorate(), null),
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))).booleanValue())?
				
				
				(silver.core.Ptail.invoke(
					new common.OriginContext(context.undecorate(), null),
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs)))
				:
				common.ConsCell.nil
				
				;
		}};
		
		
	}
	
	
	/**
	 * Runtime descriptor for this production, used to rebuild a cell from reflected AST values and
	 * to report its arity and child types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStrategyExpr> {
@Override
public PconsStrategyExpr reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
	
	// The name and value arrays for annotations are expected to line up one to one; this
	// production then requires both to be empty.
	assert(annotationNames.length == annotationASTs.length);
	
	common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
	// Rejects a request to build any type that does not unify with StrategyExprs before any child
	// is reified.
	if (!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:consStrategyExpr AST.");
	if (childASTs.length != 2)
		throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected 2 child(ren), but got " + childASTs.length + ".");
	
	// This production declares no annotations, so any annotation name at all makes the
	// Arrays.equals check fail.
	String[] expectedAnnotationNames = { };
	
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:consStrategyExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    
			
	Object c_h = null;
	// Each child is reified against its own expected nonterminal. A failure is wrapped with the
	// child's name and its index out of 2, so nested errors show which branch failed.
	try {
		c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "h", 2, 0, e);
	};
    			
	Object c_t = null;
	try {
		c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:consStrategyExpr", "t", 2, 1, e);
	};
    		return new PconsStrategyExpr(c_h, c_t);
}

/**
 * Reads the children positionally as head then tail; the annos array is not read, because the
 * production has no annotations.
 */
@Override
public PconsStrategyExpr constructDirect(Object[] children, Object[] annos) {
	int counter = 0;
	
	Object c_h = children[counter];
	counter++;	
	
	Object c_t = children[counter];
	counter++;	
	counter = 0;
    

	
	return new PconsStrategyExpr(c_h, c_t);
}

@Override public String getName() {
	return "silver:compiler:extension:strategyattr:consStrategyExpr";
}

@Override
public common.RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() {
	return nonterminalton;
}

@Override
public String getTypeUnparse() {
	return "top::StrategyExprs ::= h::StrategyExpr t::StrategyExprs ";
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
public String[] getChildTypes() {
	return childTypes;
}

@Override
public common.Lazy[][] getChildInheritedAttributes() {
	return childInheritedAttributes;
}
}

	@Override
	public common.RTTIManager.Prodleton<PconsStrategyExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory instance that builds a cell from a positional child array.
	 */
	public static final common.NodeFactory<NStrategyExprs> factory = new Factory();

	/**
	 * Lets this production be called as an ordinary two-argument function value returning a
	 * StrategyExprs.
	 */
	public static final class Factory extends common.NodeFactory<NStrategyExprs> {
		@Override
		public final NStrategyExprs invoke(common.OriginContext originCtx, Object[] children, final Object[] annotations) {
			
			// The originCtx and annotation arguments are not used, so the new node has a null
			// origin, as with the two-argument constructor.
			return new PconsStrategyExpr(children[0],
				children[1]);
			
		}
		
		/**
		 * Builds the curried type, applying the two-argument function type first to StrategyExpr,
		 * then to StrategyExprs, and then giving the StrategyExprs result, in the same order as
		 * invoke reads children[0] and children[1].
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
					new common.FunctionTypeRep(2, new String[] {}),
						new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
						new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")),
						new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:consStrategyExpr";
		}
	}
}
