/*
 * Compiles a list of abstract match rules into one Expr. When the rule list (child 1) is nil, the
 * result is the failure expression (child 2), taken from its decorated form, undecorated and
 * duplicated. Otherwise the anyEmptyRules local chooses between the finalStep local (true) and the
 * compiledGroups local (false). invoke builds and decorates a node from five lazily supplied
 * arguments, and reads the children and locals it branches on from that DecoratedNode. Only the
 * failure expression and the return type are decorable children, and static initializers size
 * their inherited-attribute slots before any node is built.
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

/**
 * Silver function silver:compiler:extension:patternmatching:compileCaseExpr.
 * 
 */
public final class PcompileCaseExpr extends FunctionNode {

	/**
	 * Child indices; they match getChild, getChildLazy and the Factory's a[0] to a[4].
	 */
	public static final int i_es = 0;
	public static final int i_ml = 1;
	public static final int i_failExpr = 2;
	public static final int i_retType = 3;
	public static final int i_env = 4;
	/**
	 * Every per-local array is sized by this Init count, so the local accessors below accept only
	 * indices under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_compileCaseExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Five child slots; only slots 2 and 3 receive arrays, sized by NExpr's and NType's
	 * inherited-attribute counts, matching the two children that isChildDecorable marks true.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as the argument as passed, possibly a thunk, and is replaced by the forced
	 * value once its getter runs.
	 */
	private Object child_es;
	private Object child_ml;
	private Object child_failExpr;
	private Object child_retType;
	private Object child_env;

	public PcompileCaseExpr(final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_env) {
		super();
		this.child_es = c_es;
		this.child_ml = c_ml;
		this.child_failExpr = c_failExpr;
		this.child_retType = c_retType;
		this.child_env = c_env;
	}

	/**
	 * Forces with Util.demand, casts and stores the result back, so later reads skip forcing; a
	 * value of the wrong type fails the cast.
	 */
	public final ConsCell getChild_es() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}
	public final ConsCell getChild_ml() {
		ConsCell result = (ConsCell) common.Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}
	public final NExpr getChild_failExpr() {
		NExpr result = (NExpr) common.Util.demand(this.child_failExpr);
		this.child_failExpr = result;
		return result;
	}
	public final NType getChild_retType() {
		NType result = (NType) common.Util.demand(this.child_retType);
		this.child_retType = result;
		return result;
	}
	public final NEnv getChild_env() {
		NEnv result = (NEnv) common.Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}

	/**
	 * Only failExpr (2) and retType (3) are decorable; invoke reads child 2 through
	 * childDecorated, and every other index, out-of-range ones included, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		case 4: return false;
		default: return false;
		}
	}

	/**
	 * Indices 0 to 4 go through the memoizing getters; any other index returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_es();
		case 1: return this.getChild_ml();
		case 2: return this.getChild_failExpr();
		case 3: return this.getChild_retType();
		case 4: return this.getChild_env();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_es;
		case 1: return this.child_ml;
		case 2: return this.child_failExpr;
		case 3: return this.child_retType;
		case 4: return this.child_env;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site; null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

public Lazy[] getLocalInheritedAttributes(final int i){
return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i){
return childInheritedAttributes[i];
}

public boolean isLocalDecorable(final int i){
return localDecorable[i];
}

/**
 * Direct lookup in the static local table; the index must be below num_local_attrs.
 */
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
		return "silver:compiler:extension:patternmatching:compileCaseExpr";
	}

	
static { childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs]; }
static { childInheritedAttributes[3] = new Lazy[NType.num_inh_attrs]; }
/**
 * The node is decorated first so that childDecorated and localAsIs can be used. The case then
 * branches on the rule list alone, so es, retType and env are not demanded here.
 */
public static NExpr invoke(final OriginContext context, final Object c_es, final Object c_ml, final Object c_failExpr, final Object c_retType, final Object c_env) {


	try {
		final DecoratedNode context1 = new PcompileCaseExpr(c_es, c_ml, c_failExpr, c_retType, c_env).decorate(context);
		return ((NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
	
	@Override
	public final NExpr eval() {
		// Scrutinee: the rule list from child 1, taken as stored on the decorated node.
		Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			
			@Override
			public final ConsCell eval() {
				return ((ConsCell)(context1.childAsIs(1)));
			}
		});
		return ((NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
			
			@Override
			public final NExpr eval() {
				// Evaluated only when the rule list is not nil; it yields one of two locals.
				Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					
					@Override
					public final NExpr eval() {
						return ((NExpr)(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
							
							@Override
							public final NExpr eval() {
								new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									
									@Override
									public final NExpr eval() {
										return ((NExpr)(Util.uncheckedCast(Perror.invoke(context, new StringCatter("Error: pattern match failed at " + "silver:compiler:extension:patternmatching:Case.sv" + ":" + "322:5" + "\n")))));
									}
								});
								// anyEmptyRules picks the branch: true returns finalStep and false
								// returns compiledGroups, and only the chosen local is demanded.
								return (((Boolean)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_295_8_anyEmptyRules__ON__silver_compiler_extension_patternmatching_compileCaseExpr))).booleanValue() ? ((NExpr)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_303_21_finalStep__ON__silver_compiler_extension_patternmatching_compileCaseExpr))) : ((NExpr)(context1.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_291_21_compiledGroups__ON__silver_compiler_extension_patternmatching_compileCaseExpr))));
							}
						}).eval()));
					}
				});
				return new PatternLazy<ConsCell, NExpr>() {
	
					@Override
					public final NExpr eval(final DecoratedNode context1, final ConsCell scrutineeIter) {
						ConsCell scrutinee = scrutineeIter;
						
						// Nil rule list: the decorated failure expression is undecorated and
						// passed to Tracked.duplicate with this call's OriginContext. For example,
						// an empty ml gives back failExpr's tree.
						if(scrutinee.nil()) {
							return ((NExpr)(((Tracked)(context1.childDecorated(2).undecorate())).duplicate(context)));
						}
						
						return ((NExpr)(matchFail.eval()));
					}
				}.eval(context1, ((ConsCell)(matchExpr.eval())));
			}
		}).eval()));
	}

	
}).eval()));
	} catch (final Throwable e) {
		// Every Throwable is rewrapped with this function's name for a Silver-level trace.
		throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:compileCaseExpr", e);
	}
}

/**
 * Shared factory instance for generic NodeFactory callers.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	public Factory() { super(); }

	@Override
	public final NExpr invoke(final OriginContext context, final Object[] a, final Object[] n) {
		// Positional mapping of a[0] to a[4] onto es, ml, failExpr, retType and env; the named
		// array n is not read.
		return PcompileCaseExpr.invoke(context, a[0], a[1], a[2], a[3], a[4]);
	}

	@Override
	public final AppTypeRep getType() {
		// Builds the type [Expr] -> [AbstractMatchRule] -> Expr -> Type -> Env -> Expr by applying
		// a five-argument function type to each parameter in turn.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:compileCaseExpr";
	}
}
}
