/*
 * Builds the expression for a list of match rule groups. The static invoke stores its five
 * arguments in a node and decorates it. It then inspects the rule-group list: a non-empty list
 * yields a local attribute of the decorated node, and an empty list yields a duplicate of the
 * final-failure expression. Children are held lazily and forced on first access. The
 * local-attribute tables are static and shared by every instance.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.type.NType;
import silver.core.Perror;

// Compiles the rule groups into a match expression; when no rule groups remain,
// a copy of the final failure expression is produced instead.
public final class PcompilePatternGroups extends FunctionNode {
	/**
	 * These are the child positions, and getChild, getChildLazy, isChildDecorable and the
	 * factory's children array all use this order, from 0 for matchEs to 4 for env.
	 */
	public static final int i_matchEs = 0;
	public static final int i_ruleGroups = 1;
	public static final int i_finalFail = 2;
	public static final int i_retType = 3;
	public static final int i_env = 4;
	/**
	 * The static local-attribute tables below are all sized by this count and indexed by local
	 * attribute number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_compilePatternGroups;
	public static final String[] occurs_local = new String[PcompilePatternGroups.num_local_attrs];
	/**
	 * There is one slot per child, but only children 2 and 3 get inherited-attribute arrays, which
	 * matches the two children isChildDecorable reports as decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PcompilePatternGroups.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcompilePatternGroups.num_local_attrs][];
	/**
	 * Every one of the five children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PcompilePatternGroups.num_local_attrs];
	static {childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs];}
	/**
	 * Each child field starts as whatever the constructor received, possibly unevaluated, and its
	 * getter replaces it with the forced value.
	 */
	private Object child_matchEs;
	private Object child_ruleGroups;
	private Object child_finalFail;
	private Object child_retType;
	private Object child_env;
	public PcompilePatternGroups(final Object __child_matchEs, final Object __child_ruleGroups, final Object __child_finalFail, final Object __child_retType, final Object __child_env) {
		super();
		this.child_matchEs = __child_matchEs;
		this.child_ruleGroups = __child_ruleGroups;
		this.child_finalFail = __child_finalFail;
		this.child_retType = __child_retType;
		this.child_env = __child_env;
	}
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls reuse
	 * the value instead of evaluating it again; the other four getters work the same way.
	 */
	public final ConsCell getChild_matchEs() {
		ConsCell tmpChild = (ConsCell)(Util.<ConsCell>demand((this.child_matchEs)));
		this.child_matchEs = tmpChild;
		return tmpChild;
	}
	public final ConsCell getChild_ruleGroups() {
		ConsCell tmpChild = (ConsCell)(Util.<ConsCell>demand((this.child_ruleGroups)));
		this.child_ruleGroups = tmpChild;
		return tmpChild;
	}
	public final NExpr getChild_finalFail() {
		NExpr tmpChild = (NExpr)(Util.<NExpr>demand((this.child_finalFail)));
		this.child_finalFail = tmpChild;
		return tmpChild;
	}
	public final NType getChild_retType() {
		NType tmpChild = (NType)(Util.<NType>demand((this.child_retType)));
		this.child_retType = tmpChild;
		return tmpChild;
	}
	public final NEnv getChild_env() {
		NEnv tmpChild = (NEnv)(Util.<NEnv>demand((this.child_env)));
		this.child_env = tmpChild;
		return tmpChild;
	}
	/**
	 * Only finalFail and retType are decorable, and any index outside 0 to 4 also gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_matchEs:
			return false;
			case i_ruleGroups:
			return false;
			case i_finalFail:
			return true;
			case i_retType:
			return true;
			case i_env:
			return false;
			default:
			return false;
		}
	}
	/**
	 * Returns the forced child, or null for an unknown index, while getChildLazy below returns the
	 * stored field without forcing it.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_matchEs:
			return this.getChild_matchEs();
			case i_ruleGroups:
			return this.getChild_ruleGroups();
			case i_finalFail:
			return this.getChild_finalFail();
			case i_retType:
			return this.getChild_retType();
			case i_env:
			return this.getChild_env();
			default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_matchEs:
			return this.child_matchEs;
			case i_ruleGroups:
			return this.child_ruleGroups;
			case i_finalFail:
			return this.child_finalFail;
			case i_retType:
			return this.child_retType;
			case i_env:
			return this.child_env;
			default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * These accessors read the static tables shared by all instances, so the key must be below
	 * num_local_attrs.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcompilePatternGroups.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcompilePatternGroups.childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PcompilePatternGroups.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PcompilePatternGroups.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PcompilePatternGroups.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PcompilePatternGroups.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PcompilePatternGroups.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:patternmatching:compilePatternGroups";
	}
	public final static class Factory extends NodeFactory<NExpr> {
		public Factory() {
			super();
		}
		/**
		 * Passes the first five children in positional order and ignores annotations.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PcompilePatternGroups.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// This is a curried type with five parameters (list of Expr, list of lists of
			// AbstractMatchRule, Expr, Type, Env) that returns Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String [] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:compilePatternGroups";
		}
	}
	public static final NodeFactory<NExpr> factory = new PcompilePatternGroups.Factory();
	/**
	 * Arguments may be thunks, which are stored unevaluated and forced only when the decorated
	 * node demands them. Any Throwable raised while building the result is wrapped in a
	 * TraceException naming this function.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object matchEs, final Object ruleGroups, final Object finalFail, final Object retType, final Object env) {
		try {
			final NExpr result;
			final PcompilePatternGroups __wrapped = new PcompilePatternGroups(matchEs, ruleGroups, finalFail, retType, env);
			// Decorating with the caller's origin context is what makes childAsIs, childDecorated
			// and localAsIs available below.
			final DecoratedNode __decorated = __wrapped.decorate(originCtx);
			result = (NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
				public final NExpr eval() {
					Thunk<ConsCell> matchExpr;
					matchExpr = (Thunk<ConsCell>)new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							ConsCell cell;
							// Child 1 is ruleGroups, taken as is without decoration, and it
							// becomes the scrutinee of the match below.
							cell = (ConsCell)__decorated.childAsIs(1);
							return cell;
						}
					});
					return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
						public final NExpr eval() {
							Thunk<NExpr> matchFail;
							// Lazily builds the error for the case where no branch of the match
							// applies, so Perror is called only if this thunk is demanded.
							matchFail = (Thunk<NExpr>)new Thunk(new Thunk.Evaluable<NExpr>() {
								public final NExpr eval() {
									NExpr res;
									res = Util.<NExpr>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:388:5\n"))));
									return res;
								}
							});
							return (NExpr)new PatternLazy<ConsCell, NExpr>() {
								public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee;
									scrutinee = scrutineeIter;
									// For a non-empty list, for example two rule groups, head and
									// tail thunks and a chain of failure thunks are built, and the
									// result comes from a local attribute of the decorated node.
									if(!scrutineeIter.nil()) {
										Thunk<ConsCell> scrutineeHead;
										scrutineeHead = (Thunk<ConsCell>)new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												ConsCell cell;
												cell = (ConsCell)scrutinee.head();
												return cell;
											}
										});
										Thunk<ConsCell> scrutineeTail;
										scrutineeTail = (Thunk<ConsCell>)new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												ConsCell cell;
												cell = scrutinee.tail();
												return cell;
											}
										});
										return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
											public final NExpr eval() {
												Thunk<NExpr> innerMatchFail;
												// Each failure thunk defers to the one before it, so
												// demanding finalIfExpr ends up evaluating
												// matchFail.
												innerMatchFail = (Thunk<NExpr>)new Thunk(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														NExpr res;
														res = (NExpr)matchFail.eval();
														return res;
													}
												});
												return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														Thunk<NExpr> finalIfExpr;
														finalIfExpr = (Thunk<NExpr>)new Thunk(new Thunk.Evaluable<NExpr>() {
															public final NExpr eval() {
																NExpr res;
																res = (NExpr)innerMatchFail.eval();
																return res;
															}
														});
														NExpr subtree;
														// The result is read from this node's local
														// attributes at the index given by the Init
														// constant.
														subtree = (NExpr)__decorated.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_381_21_bindFailName__ON__silver_compiler_extension_patternmatching_compilePatternGroups);
														return subtree;
													}
												}).eval();
											}
										}).eval();
									}
									// With no rule groups left, child 2 is taken in decorated
									// form, undecorated back to its tree and duplicated under this
									// call's origin context.
									if(scrutinee.nil()){
										NExpr res2;
										res2 = (NExpr)(((Tracked)__decorated.childDecorated(2).undecorate()).duplicate(originCtx));
										return res2;
									}
									// This is reached only when neither branch above returns, and
									// it raises the pattern-match error.
									return (NExpr)matchFail.eval();
								}
							}.eval(__decorated, (ConsCell)matchExpr.eval());
						}
					}).eval();
				}
			})).eval();
			return result;
		} catch(Throwable except) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:compilePatternGroups", except);
		}
	}
}
