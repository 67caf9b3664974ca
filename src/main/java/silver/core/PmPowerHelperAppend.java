/*
 * Combines two MPowerHelper values by pattern matching each against the mPowerHelper constructor
 * and building a new mPowerHelper whose single child is the Semigroup append of the two wrapped
 * values. The node stores both arguments as possibly unevaluated children, along with the
 * Semigroup dictionary the caller supplies. invoke decorates a fresh node and matches the first
 * child. Inside that branch it matches the second child, following forwards whenever a constructor
 * does not match directly. Factory binds the dictionary once, so the function can be passed around
 * as a two-argument node factory.
 */
package silver.core;

public final class PmPowerHelperAppend extends common.FunctionNode  {

	/**
	 * Index of the first argument; invoke hands it to childDecorated to get the first scrutinee,
	 * and getChild maps 0 to getChild_xH.
	 */
	public static final int i_xH = 0;
	
	public static final int i_yH = 1;
	
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * so all four share one index range taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mPowerHelperAppend;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes;
	static {
		// One slot per child, each sized to NMPowerHelper's inherited-attribute count because both
		// children are declared as NMPowerHelper.
		childInheritedAttributes = new common.Lazy[2][];
		childInheritedAttributes[0] = new common.Lazy[NMPowerHelper.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NMPowerHelper.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
			
	private Object child_xH;
	/**
	 * Demands the stored argument, which may be a thunk, and writes the result back into child_xH
	 * so later calls demand the already evaluated node; the cast throws ClassCastException if the
	 * value is not an NMPowerHelper.
	 */
	public final NMPowerHelper getChild_xH() {
		NMPowerHelper undecorated = (NMPowerHelper)common.Util.demand(child_xH);
		child_xH = undecorated;
		return undecorated;
	}
	private Object child_yH;
	public final NMPowerHelper getChild_yH() {
		NMPowerHelper undecorated = (NMPowerHelper)common.Util.demand(child_yH);
		child_yH = undecorated;
		return undecorated;
	}
	
	/**
	 * Semigroup dictionary from the caller; the innermost match reads it back through the
	 * undecorated context to reach its append member.
	 */
	public final CSemigroup d_silver_core_Semigroup_a0;
	
	public PmPowerHelperAppend(final CSemigroup cl_semigroup__dispatched_from_arg_4524, final Object a_xH, final Object a_yH) {
		super();
		child_xH = a_xH;
		child_yH = a_yH;
		d_silver_core_Semigroup_a0 = cl_semigroup__dispatched_from_arg_4524;

	}
	/**
	 * Returns demanded children by index, 0 for xH and 1 for yH; any other index yields null
	 * rather than throwing.
	 */
	@Override
	public Object getChild(final int num) {
		switch(num) {
			case 0: return getChild_xH();
			case 1: return getChild_yH();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without demanding it, so the result is either the original argument
	 * or, after a getChild call, the evaluated node.
	 */
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
			case 0: return child_xH;
			case 1: return child_yH;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int num) { return localInheritedAttributes[num]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int num) { return childInheritedAttributes[num]; }
	@Override
	public common.Lazy getLocal(final int num) { return localAttributes[num]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int num) {
		return occurs_local[num];
	}
	@Override
	public String getName() { return "silver:core:mPowerHelperAppend"; }

	/**
	 * Each match step is wrapped in a thunk that is evaluated at once, so the nesting only gives
	 * scope to the matchFail fallbacks and delays nothing; only the append itself stays lazy
	 * inside the constructed node. Any Throwable raised here, including the pattern-match error,
	 * is rethrown as a TraceException naming this function.
	 */
	@SuppressWarnings("unchecked")
	public static final NMPowerHelper invoke(final common.OriginContext originCtx, final CSemigroup cl_semigroup__dispatched_from_arg_4524, final Object a_xH, final Object a_yH) {
		try {
		// Decorating the new node is what lets childDecorated hand out decorated children as
		// scrutinees below.
		final common.DecoratedNode context = new PmPowerHelperAppend(cl_semigroup__dispatched_from_arg_4524, a_xH, a_yH).decorate(originCtx);
		return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
		common.Thunk<common.DecoratedNode> matchExpr1 = new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
			return context.childDecorated(PmPowerHelperAppend.i_xH);
		}});
		return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
		common.Thunk<common.DecoratedNode> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
			return context.childDecorated(PmPowerHelperAppend.i_yH);
		}});
		return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
		// Final fallback when neither the scrutinee nor anything it forwards to is an
		// mPowerHelper; it raises an error that carries the source position instead of returning a
		// value.
		common.Thunk<NMPowerHelper> matchFail1 = new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
			return (NMPowerHelper)Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:core Monoid.sv:77:4\n"));
		}});
		return new common.PatternLazy<common.DecoratedNode, NMPowerHelper>(){public final NMPowerHelper eval(final common.DecoratedNode context,common.DecoratedNode scrutineeIter) {
			// Tries the scrutinee first, then each node it forwards to, until an mPowerHelper is
			// found or the forward chain ends.
			for(;;) {
			final common.DecoratedNode scrutinee = scrutineeIter;
			final common.Node scrutineeNode = scrutinee.undecorate();
			{
			if(scrutineeNode instanceof PmPowerHelper) {
				common.Thunk<Object> patternX = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
					// childAsIs(0) takes the wrapped value without decorating it, and the thunk
					// postpones even that until append needs it.
					return scrutinee.childAsIs(0);
				}});
				return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
				// matchFail2 and matchFail3 both lead back to matchFail1, so a failed match on the
				// second argument reports the same error as a failed match on the first.
				common.Thunk<NMPowerHelper> matchFail2 = new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
					return (NMPowerHelper)matchFail1.eval();
				}});
				return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
				common.Thunk<NMPowerHelper> matchFail3 = new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
					return (NMPowerHelper)matchFail2.eval();
				}});
				return new common.PatternLazy<common.DecoratedNode, NMPowerHelper>(){public final NMPowerHelper eval(final common.DecoratedNode context,common.DecoratedNode scrutineeIter) {
					for(;;) {
					final common.DecoratedNode scrutinee = scrutineeIter;
					final common.Node scrutineeNode = scrutinee.undecorate();
					{
					if(scrutineeNode instanceof PmPowerHelper) {
						common.Thunk<Object> patternY = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
							return scrutinee.childAsIs(0);
						}});
						return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
						new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {
							return (NMPowerHelper)matchFail3.eval();
						}});
						return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
						common.Thunk<Object> localY = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
							return patternY.eval();
						}});
						return (NMPowerHelper)new common.Thunk<NMPowerHelper>(new common.Thunk.Evaluable<NMPowerHelper>() {public final NMPowerHelper eval() {
						common.Thunk<Object> localX = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
							return patternX.eval();
						}});
						// Builds the result as a new mPowerHelper holding a thunk for append(x,
						// y); for example, with a semigroup whose append adds numbers, wrapping 2
						// and 3 gives a node whose child becomes 5 only when demanded.
						return new PmPowerHelper(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
							// The dictionary is read from context.undecorate(), which is the node
							// built at the top of invoke, so the append used is the one passed to
							// invoke.
							return ((common.NodeFactory<Object>)((PmPowerHelperAppend)(PmPowerHelperAppend)context.undecorate()).d_silver_core_Semigroup_a0.getMember_append()).invoke(originCtx, new Object[]{localX, localY}, null);
						}}));
						}}).eval();
						}}).eval();
						}}).eval();
					}
					// With no forward left, the second argument cannot match; failing through
					// matchFail3 ends in matchFail1's error.
					if(!scrutineeIter.undecorate().hasForward()) return (NMPowerHelper)matchFail3.eval();
					scrutineeIter = scrutineeIter.forward();
					}
					}
					}
				}.eval(context,(common.DecoratedNode)matchExpr2.eval());
				}}).eval();
				}}).eval();
			}
			// With no forward left, the first argument cannot match, so evaluation ends in the
			// pattern-match error.
			if(!scrutineeIter.undecorate().hasForward()) return (NMPowerHelper)matchFail1.eval();
			scrutineeIter = scrutineeIter.forward();
			}
			}
			}
		}.eval(context,(common.DecoratedNode)matchExpr1.eval());
		}}).eval();
		}}).eval();
		}}).eval();
		} catch(Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:core:mPowerHelperAppend",t); }
	}
	/**
	 * Creates a new Factory on each call, bound to the given dictionary; nothing is cached between
	 * calls.
	 */
	public static final common.NodeFactory<NMPowerHelper> getFactory(final CSemigroup cl_semigroup__dispatched_from_arg_4524) {
		return new Factory(cl_semigroup__dispatched_from_arg_4524);
	}
	public static final class Factory extends common.NodeFactory<NMPowerHelper> {
		public final CSemigroup d_silver_core_Semigroup_a0;
		public Factory(final CSemigroup cl_semigroup__dispatched_from_arg_4524) {
			super();
			d_silver_core_Semigroup_a0 = cl_semigroup__dispatched_from_arg_4524;

		}
		/**
		 * Needs at least two entries in children and ignores annotations; the children are passed
		 * through without being demanded.
		 */
		public final NMPowerHelper invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmPowerHelperAppend.invoke(originCtx, d_silver_core_Semigroup_a0, children[0], children[1]);
		}
		/**
		 * Encodes MPowerHelper a -> MPowerHelper a -> MPowerHelper a; the single typeVar1 instance
		 * is reused in all three positions, so both arguments and the result share one element
		 * type.
		 */
		public final common.AppTypeRep getType() {
			common.VarTypeRep typeVar1 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("silver:core:MPowerHelper"), typeVar1)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:MPowerHelper"), typeVar1)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:MPowerHelper"), typeVar1));
		}
		public final String toString() { return "silver:core:mPowerHelperAppend"; }
	}
}
