/*
 * Computes a pair of lists for a type: attribute names as Strings and type variables as TyVars.
 * The static invoke decorates a node holding the four children, then pattern-matches the decorated
 * type child, following forwards until an inhSetConstType, skolemType or varType production
 * matches. A constant is resolved through PgetInhSetConstMembers against the flow environment. A
 * skolem listed in seen, or any varType, yields two empty lists. Every other type, including an
 * unseen skolem, takes the fail thunk, which merges the type's own inhSetMembers and freeVariables
 * with the pairs held in the local recurse. The pair's components are Thunks, so merging and
 * constant lookup run only when a component is demanded.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetConstType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfst;
import silver.core.Ppair;
import silver.core.Psnd;
import silver.core.Psort;
import silver.core.Punions;

public final class PgetMinInhSetMembers extends FunctionNode {

	/**
	 * Positions of the four children, in the order used by the constructor, getChild and
	 * Factory.invoke; the pattern match reads the children through i_t, i_seen and i_flowEnv.
	 */
	public static final int i_seen = 0;
	public static final int i_t = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;
	/**
	 * Every local-attribute table below is sized by this count from Init; recurse, read in the
	 * fail thunk, is one of these locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getMinInhSetMembers;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, but the static block fills only the Type child (1) and the FlowEnv child
	 * (3); seen is a plain list and env arrives already decorated, so their slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1, - 1, - 1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NFlowEnv.num_inh_attrs];
	}

	/**
	 * Each field holds either a pending lazy value or, once its getter has run, the value returned
	 * by Util.demand, because the getters write that result back.
	 */
	private Object child_seen;
	private Object child_t;
	private Object child_env;
	private Object child_flowEnv;
	public PgetMinInhSetMembers(final Object c_seen, final Object c_t, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_seen = c_seen;
		this.child_t = c_t;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
		
	}
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_seen() {
		child_seen = Util.demand(child_seen);
		return (ConsCell)child_seen;
	}
	public final NType getChild_t() {
		child_t = Util.demand(child_t);
		return (NType)child_t;
	}
	public final DecoratedNode getChild_env() {
		child_env = Util.demand(child_env);
		return (DecoratedNode)child_env;
	}
	public final NFlowEnv getChild_flowEnv() {
		child_flowEnv = Util.demand(child_flowEnv);
		return (NFlowEnv)child_flowEnv;
	}
	/**
	 * Indices outside 0..3 return null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_seen();
			case 1: return getChild_t();
			case 2: return getChild_env();
			case 3: return getChild_flowEnv();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without demanding it, so a child that has not been demanded stays
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_seen;
			case 1: return child_t;
			case 2: return child_env;
			case 3: return child_flowEnv;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PgetMinInhSetMembers.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PgetMinInhSetMembers.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:flow:env:getMinInhSetMembers";
	} 

	/**
	 * Lets generic code call this function with an array of children, which must be in the order
	 * seen, t, env, flowEnv; annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NPair> {
		public Factory() { super(); }
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgetMinInhSetMembers.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Builds the signature [TyVar] -> Type -> Decorated Env -> FlowEnv -> Pair<[String],
			// [TyVar]> by applying a four-argument function type to each argument type in turn and
			// then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:env:getMinInhSetMembers";
		}
	}
	public static final NodeFactory<? extends NPair> factory = new Factory();
	public static NPair invoke(final OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_env, final Object c_flowEnv) {
		try {
			// The node is decorated once, and every thunk below reads its children through this
			// shared context.
			final DecoratedNode context =  new PgetMinInhSetMembers(c_seen, c_t, c_env, c_flowEnv).decorate(originCtx);
			return (NPair)(new Thunk(
			new Thunk.Evaluable() {public final NPair eval() {
			// Used when no case below applies: this type's members joined with the recursive results
			final Thunk<NPair> fail = new Thunk(new Thunk.Evaluable() {public final NPair eval(){
			return (NPair)(new Thunk(
			new Thunk.Evaluable() {public final NPair eval() {
			new Thunk(new Thunk.Evaluable() {public final NPair eval() {
			return (NPair)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:197:4\n"));
			}});
			return new Ppair(new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			// Example: if t's inhSetMembers is ["b","a"] and the only recursive pair has first
			// component ["a","c"], unions drops the second "a" and Psort returns ["a","b","c"].
			return 
			Psort.invoke(originCtx, 
			new Isilver_core_Ord_String(), 
			new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			return 
			Punions.invoke(originCtx, 
			new Isilver_core_Eq_String(), 
			new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			return 
			Pcons.invoke(originCtx, 
			context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.type.Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type), 
			new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			// Pfst is mapped over the list of pairs held in the local recurse, so each recursive
			// result contributes its list of names to the union.
			return 
			(ConsCell)
			new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{Pfst.factory, context.localAsIsLazy(Init.recurse__ON__silver_compiler_definition_flow_env_getMinInhSetMembers)}, null);
			}}));
			}}));
			}}));
			}}), new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			// Type variables are merged using TyVar equality built from the compareTo and isEqual
			// members in the type Init; unlike the names, they are not sorted.
			return 
			Punions.invoke(originCtx, 
			new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), 
			new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			return 
			Pcons.invoke(originCtx, 
			context.childDecoratedSynthesizedLazy(1,silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), 
			new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			// Psnd takes the type-variable list from each pair in recurse.
			return 
			(ConsCell)
			new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{Psnd.factory, context.localAsIsLazy(Init.recurse__ON__silver_compiler_definition_flow_env_getMinInhSetMembers)}, null);
			}}));
			}}));
			}}));
			}})).eval();
			}});
			return (NPair)(new Thunk(
			new Thunk.Evaluable() {public final NPair eval() {
			// The type child is decorated only when the match actually starts.
			final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return context.childDecorated(i_t);
			}});
			return (new PatternLazy<DecoratedNode,NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
			// Each pass tests the current tree against the three handled productions; when none
			// matches, the loop moves to the forwarded tree and retries, so a type that forwards
			// to one of them is still matched.
			for(;;){final DecoratedNode scrutinee=scrutineeIter; final Node scrutineeNode=scrutinee.undecorate();; if(scrutineeNode instanceof PinhSetConstType) {
			final Thunk<StringCatter> pvFn = new Thunk(new Thunk.Evaluable() {public final StringCatter eval(){
			// The constant's name is the production's first child, read without decoration.
			return (StringCatter)scrutinee.childAsIs(0);
			}});
			return (NPair)(new Thunk(
			new Thunk.Evaluable() {public final NPair eval() {
			final Thunk<StringCatter> fn = new Thunk(new Thunk.Evaluable() {public final StringCatter eval(){
			return (StringCatter)pvFn.eval();
			}});
			// The names come from PgetInhSetConstMembers applied to the constant name and the
			// undecorated flow environment, and the type-variable list is always empty in this
			// case.
			return new Ppair(new Thunk(
			new Thunk.Evaluable() {public final Object eval() {
			return 
			PgetInhSetConstMembers.invoke(originCtx, fn, Thunk.transformUndecorate(context.childDecoratedLazy(i_flowEnv)));
			}}), (ConsCell)ConsCell.nil);
			}})).eval();
			} if(scrutineeNode instanceof PskolemType) {
			final Thunk<DecoratedNode> pvTv = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return scrutinee.childDecorated(0);
			}});
			// Skolems already in the seen list contribute nothing
			if(((Boolean)(new Thunk(
			new Thunk.Evaluable() {public final Boolean eval() {
			final Thunk<DecoratedNode> tv = new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return (DecoratedNode)pvTv.eval();
			}});
			// Membership uses the same TyVar equality as the union in the fail thunk; seen is
			// passed as is through childAsIsLazy.
			return 
			Pcontains.invoke(originCtx, 
			new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), 
			Thunk.transformUndecorate(tv), 
			context.childAsIsLazy(i_seen));
			}}).eval())).booleanValue()) {
			return (NPair)(new Thunk(
			new Thunk.Evaluable() {public final NPair eval() {
			new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval(){
			return (DecoratedNode)pvTv.eval();
			}});
			return new Ppair((ConsCell)ConsCell.nil, (ConsCell)ConsCell.nil);
			}})).eval();
			}
			// A skolem not in seen is handled like any unmatched type, so it reports its own
			// inhSetMembers and freeVariables together with the results in recurse.
			return (NPair)fail.eval();
			} if(scrutineeNode instanceof PvarType) {
			new Thunk(new Thunk.Evaluable() {public final DecoratedNode eval() {
			return scrutinee.childDecorated(0);
			}});
			// Every type variable yields two empty lists, whether or not it appears in seen.
			return new Ppair((ConsCell)ConsCell.nil, (ConsCell)ConsCell.nil);}
			
			// When the current tree has no forward, matching stops and the fail thunk supplies the
			// result.
			if(!scrutineeIter.undecorate().hasForward()) { return (NPair)fail.eval();} scrutineeIter = scrutineeIter.forward();}}}).eval(context, (DecoratedNode)currMatch.eval());
			}})).eval();
			}})).eval();
		} catch (Throwable t) {
			// Any Throwable raised during evaluation is wrapped together with this function's
			// name, so nested failures build a trace through each function call.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getMinInhSetMembers", t);
		}
	}
}
