/*
 * Decides whether a set of primitive patterns is complete, and yields a Maybe list of Patterns.
 * When the variable-pattern list (child 1) is non-empty, the answer is the subcall local.
 * Otherwise the firstPattMissing local is matched: a Just of some pattern p yields Just of p
 * followed by wildcards generated from numPatts minus one, and Nothing yields Nothing. invoke
 * builds a node from the four lazily supplied arguments and decorates it with the caller's
 * OriginContext. Every child and local read happens through that DecoratedNode, which reaches
 * locals through the static local tables below. Factory exposes the same entry point to callers
 * that pass arguments as an Object array.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Silver function silver:compiler:extension:patternmatching:checkPrimitiveCompleteness.
 * 
 */
public final class PcheckPrimitiveCompleteness extends FunctionNode {

	/**
	 * Child indices; they line up with the cases in getChild and getChildLazy and with the
	 * Factory's positional arguments a[0] to a[3].
	 */
	public static final int i_conPatts = 0;
	public static final int i_varPatts = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;
	/**
	 * Every per-local array below is sized by this Init count, so any index given to getLocal,
	 * isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must be below it, or the array
	 * access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, four in all; none of these children is ever decorated, since
	 * isChildDecorable answers false for all of them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds the argument as passed, possibly an unevaluated thunk, and
	 * after its getter runs it holds the forced value.
	 */
	private Object child_conPatts;
	private Object child_varPatts;
	private Object child_env;
	private Object child_flowEnv;

	public PcheckPrimitiveCompleteness(final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_conPatts = c_conPatts;
		this.child_varPatts = c_varPatts;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}

	/**
	 * Forces the stored value with Util.demand, casts it, and writes it back so that later calls
	 * and getChildLazy see the evaluated list instead of forcing again; a value of another type
	 * fails the cast.
	 */
	public final ConsCell getChild_conPatts() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_conPatts);
		this.child_conPatts = result;
		return result;
	}
	public final ConsCell getChild_varPatts() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_varPatts);
		this.child_varPatts = result;
		return result;
	}
	public final NEnv getChild_env() {
		NEnv result = (NEnv) common.Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv result = (NFlowEnv) common.Util.demand(this.child_flowEnv);
		this.child_flowEnv = result;
		return result;
	}

	/**
	 * Answers false for every index, out-of-range ones included, so this node passes no inherited
	 * attributes to any child.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		default: return false;
		}
	}

	/**
	 * Forcing accessor: indices 0 to 3 go through the memoizing getters, and any other index
	 * yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_conPatts();
		case 1: return this.getChild_varPatts();
		case 2: return this.getChild_env();
		case 3: return this.getChild_flowEnv();
		default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, so the result is a thunk or an already demanded value
	 * depending on whether the getter ran before.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_conPatts;
		case 1: return this.child_varPatts;
		case 2: return this.child_env;
		case 3: return this.child_flowEnv;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

/**
 * Indexes straight into the static table, so an index at or beyond the array length throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy[] getLocalInheritedAttributes(final int i){
return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i){
return childInheritedAttributes[i];
}

public boolean isLocalDecorable(final int i){
return localDecorable[i];
}

public Lazy getLocal(final int i){
return localAttributes[i];
}

public Lazy getLocalDecSite(final int i){
return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:checkPrimitiveCompleteness";
	}

	
/**
 * The node is decorated before anything else because the branch below reads its locals. The Length
 * instance counts child 1 through childAsIsLazy, which hands over the child unforced. For example,
 * with two variable patterns the length is 2 > 0, so the subcall local is returned and
 * firstPattMissing is never evaluated.
 */
public static NMaybe invoke(final OriginContext context, final Object c_conPatts, final Object c_varPatts, final Object c_env, final Object c_flowEnv) {


	try {
		final DecoratedNode context1 = new PcheckPrimitiveCompleteness(c_conPatts, c_varPatts, c_env, c_flowEnv).decorate(context);
		return (((Integer)(((NodeFactory<Integer>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(context, new Object[]{ context1.childAsIsLazy(1)}, null))).intValue() > 0 ? ((NMaybe)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_735_8_subcall__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness))) : ((NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
	
	@Override
	public final NMaybe eval() {
		// Scrutinee of the match: the firstPattMissing local, demanded only when the PatternLazy
		// below is evaluated.
		Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			
			@Override
			public final NMaybe eval() {
				return ((NMaybe)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_718_8_firstPattMissing__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness)));
			}
		});
		return ((NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
			
			@Override
			public final NMaybe eval() {
				// Fallback for a scrutinee that is neither Pjust nor Pnothing; it raises a Silver
				// error that names the source position, and is only forced in that case.
				Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
					
					@Override
					public final NMaybe eval() {
						return ((NMaybe)(Util.uncheckedCast(Perror.invoke(context, new StringCatter("Error: pattern match failed at " + "silver:compiler:extension:patternmatching:Case.sv" + ":" + "750:14" + "\n")))));
					}
				});
				return new PatternLazy<NMaybe, NMaybe>() {
	
					@Override
					public final NMaybe eval(final DecoratedNode context1, final NMaybe scrutineeIter) {
						NMaybe scrutineeNode = scrutineeIter;
						
						// Just case: the pattern is pulled lazily out of the Pjust's single child
						// and becomes the head of the returned list.
						if(scrutineeNode instanceof Pjust) {
							Thunk<NPattern> pv = new Thunk<NPattern>(new Thunk.Evaluable<NPattern>() {
								
								@Override
								public final NPattern eval() {
									return ((NPattern)(Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0())));
								}
							});
							return ((NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								
								@Override
								public final NMaybe eval() {
									new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										
										@Override
										public final NMaybe eval() {
											return matchFail.eval();
										}
									});
									return ((NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										
										@Override
										public final NMaybe eval() {
											Thunk<NPattern> p = new Thunk<NPattern>(new Thunk.Evaluable<NPattern>() {
												
												@Override
												public final NPattern eval() {
													return ((NPattern)(pv.eval()));
												}
											});
											return new Pjust(false, new ConsCell(p, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													// Wildcards are generated from numPatts minus one,
													// so numPatts 3 asks for 2, leaving the head
													// position for the extracted pattern.
													return PgenerateWildcards.invoke(context, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														
														@Override
														public final Object eval() {
															return ((Integer)(((Integer)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_720_8_numPatts__ON__silver_compiler_extension_patternmatching_checkPrimitiveCompleteness))).intValue() - 1));
														}
													}));
												}
											})));
										}
									}).eval()));
								}
							}).eval()));
						}
						
						// A Nothing scrutinee maps directly to a fresh Nothing.
						if(scrutineeNode instanceof Pnothing) {
							return new Pnothing(false);
						}
						
						return ((NMaybe)(matchFail.eval()));
					}
				}.eval(context1, ((NMaybe)(matchExpr.eval())));
			}
		}).eval()));
	}

	
}).eval())));
	} catch (final Throwable e) {
		// Every Throwable, including the Perror above, is rewrapped with this function's name so
		// that the failure carries a Silver-level trace.
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkPrimitiveCompleteness", e);
	}
}

/**
 * Shared factory instance for callers that invoke the function through the generic NodeFactory
 * interface.
 */
public static final NodeFactory<NMaybe> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybe> {
	public Factory() { super(); }

	@Override
	public final NMaybe invoke(final OriginContext context, final Object[] a, final Object[] n) {
		// Positional mapping: a[0] to a[3] become conPatts, varPatts, env and flowEnv, and the
		// named-argument array n is not read.
		return PcheckPrimitiveCompleteness.invoke(context, a[0], a[1], a[2], a[3]);
	}

	@Override
	public final AppTypeRep getType() {
		// Builds the type [[Decorated Pattern]] -> [[Decorated Pattern]] -> Env -> FlowEnv ->
		// Maybe<[Pattern]> as nested applications onto a four-argument function type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
	}

	@Override
	public final String toString() {
		// Same qualified name that getName reports, so the factory and node print alike.
		return "silver:compiler:extension:patternmatching:checkPrimitiveCompleteness";
	}
}
}
