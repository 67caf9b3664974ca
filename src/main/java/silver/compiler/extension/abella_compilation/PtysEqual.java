/*
 * Decides whether two Abella types have the same structure. invoke decorates a function node
 * holding both types and pattern-matches the first against the arrow, functor and name
 * productions. It then requires the second type to be the same production. Arrows and functors
 * recurse on both pairs of children through invoke, and names compare their strings with the
 * String Eq instance. When a node matches none of the tried productions, the match follows the
 * node's forward chain and retries; if no forward remains, the shared fail thunk decides the
 * result.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Perror;

/**
 * Exists only to be decorated inside invoke; the match reads both types back as its decorated
 * children 0 and 1.
 */
public final class PtysEqual extends FunctionNode {

	/**
	 * Index 0 is the type examined first; index 1 is then matched only against the production
	 * found for index 0.
	 */
	public static final int i_ty1 = 0;
	public static final int i_ty2 = 1;
	public static final Class<?>[] childTypes = {NAbellaType.class,NAbellaType.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_tysEqual;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row per type argument, each sized for all inherited attributes of NAbellaType.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each holds a type or an unevaluated value for it until its getter demands it.
	 */
	private Object child_ty1;
	private Object child_ty2;

	public PtysEqual(final Object c_ty1, final Object c_ty2) {
		super();
		child_ty1 = c_ty1;
		child_ty2 = c_ty2;
	}

	/**
	 * Stores the demanded value back in the field, so getChildLazy afterwards sees the evaluated
	 * type.
	 */
	public final NAbellaType getChild_ty1() {
		return (NAbellaType) (child_ty1 = Util.demand(child_ty1));
	}
	public final NAbellaType getChild_ty2() {
		return (NAbellaType) (child_ty2 = Util.demand(child_ty2));
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ty1();
			case 1: return getChild_ty2();
			// Only indexes 0 and 1 exist; any other index yields null.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as it stands, without forcing it, unlike getChild.
			case 0: return child_ty1;
			case 1: return child_ty2;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * Children of both sides are bound through chains of Thunks, so a child is decorated only when
	 * a recursive call needs it. For arrows the domains are compared before the codomains, and the
	 * two results are joined with &&, so the codomains are never compared once the domains differ.
	 * Functors do the same, comparing functor then argument. Example: arrow(name "a", name "b")
	 * against arrow(name "a", name "c") compares "a" with "a" (true), then "b" with "c" (false),
	 * giving false.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_ty1, final Object c_ty2) {
		try {
			// Decoration supplies the decorated children that each match level pulls from context.
			// Each recursive call builds and decorates a fresh node for its own pair. For a shape
			// mismatch such as an arrow against a name, the inner match on child 1 checks only for
			// an arrow, walks the name's forward chain if it has one, and reaches the fail thunk
			// when the chain ends.
			final DecoratedNode context = new PtysEqual(c_ty1, c_ty2).decorate(originCtx);
			// Structural comparison: both types must have the same shape; a shape mismatch falls through to false.
			return (Boolean) new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<Boolean> fail=new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){return (Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){return(Boolean)Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTypes.sv:142:5\n"));}});return false;}}).eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> currMatch=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return context.childDecorated(0);}});return new PatternLazy<common.DecoratedNode,Boolean>(){public final Boolean eval(common.DecoratedNode context,common.DecoratedNode $match_iter){while(true){final common.DecoratedNode $match=$match_iter;final common.Node $match_node=$match.undecorate();if($match_node instanceof ParrowAbellaType){final Thunk<common.DecoratedNode> lhsDom=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(0);}});final Thunk<common.DecoratedNode> lhsCod=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(1);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> currMatch2=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return context.childDecorated(1);}});return new PatternLazy<common.DecoratedNode,Boolean>(){public final Boolean eval(common.DecoratedNode context,common.DecoratedNode $match_iter){while(true){final common.DecoratedNode $match=$match_iter;final common.Node $match_node=$match.undecorate();if($match_node instanceof ParrowAbellaType){final Thunk<common.DecoratedNode> rhsDom=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(0);}});final Thunk<common.DecoratedNode> rhsCod=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(1);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> rhsCodNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)rhsCod.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> rhsDomNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)rhsDom.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> lhsCodNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)lhsCod.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> lhsDomNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)lhsDom.eval();}});return(Boolean)PtysEqual.invoke(originCtx,common.Thunk.transformUndecorate(lhsDomNode),common.Thunk.transformUndecorate(rhsDomNode))&&PtysEqual.invoke(originCtx,common.Thunk.transformUndecorate(lhsCodNode),common.Thunk.transformUndecorate(rhsCodNode));}}).eval();}}).eval();}}).eval();}}).eval();}if(!$match_iter.undecorate().hasForward())return(Boolean)fail.eval();$match_iter=$match_iter.forward();}}}.eval(context,currMatch2.eval());}}).eval();}if($match_node instanceof PfunctorAbellaType){final Thunk<common.DecoratedNode> lhsFunctor=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(0);}});final Thunk<common.DecoratedNode> lhsArg=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(1);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> currMatch3=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return context.childDecorated(1);}});return new PatternLazy<common.DecoratedNode,Boolean>(){public final Boolean eval(common.DecoratedNode context,common.DecoratedNode $match_iter){while(true){final common.DecoratedNode $match=$match_iter;final common.Node $match_node=$match.undecorate();if($match_node instanceof PfunctorAbellaType){final Thunk<common.DecoratedNode> rhsFunctor=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(0);}});final Thunk<common.DecoratedNode> rhsArg=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return $match.childDecorated(1);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> rhsArgNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)rhsArg.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> rhsFunctorNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)rhsFunctor.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> lhsArgNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)lhsArg.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> lhsFunctorNode=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return(common.DecoratedNode)lhsFunctor.eval();}});return(Boolean)PtysEqual.invoke(originCtx,common.Thunk.transformUndecorate(lhsFunctorNode),common.Thunk.transformUndecorate(rhsFunctorNode))&&PtysEqual.invoke(originCtx,common.Thunk.transformUndecorate(lhsArgNode),common.Thunk.transformUndecorate(rhsArgNode));}}).eval();}}).eval();}}).eval();}}).eval();}if(!$match_iter.undecorate().hasForward())return(Boolean)fail.eval();$match_iter=$match_iter.forward();}}}.eval(context,currMatch3.eval());}}).eval();}if($match_node instanceof PnameAbellaType){final Thunk<common.StringCatter> lhsName=new common.Thunk(new common.Thunk.Evaluable(){public final common.StringCatter eval(){return(common.StringCatter)$match.childAsIs(0);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.DecoratedNode> currMatch4=new common.Thunk(new common.Thunk.Evaluable(){public final common.DecoratedNode eval(){return context.childDecorated(1);}});return new PatternLazy<common.DecoratedNode,Boolean>(){public final Boolean eval(common.DecoratedNode context,common.DecoratedNode $match_iter){while(true){final common.DecoratedNode $match=$match_iter;final common.Node $match_node=$match.undecorate();if($match_node instanceof PnameAbellaType){final Thunk<common.StringCatter> rhsName=new common.Thunk(new common.Thunk.Evaluable(){public final common.StringCatter eval(){return(common.StringCatter)$match.childAsIs(0);}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.StringCatter> rhsNameStr=new common.Thunk(new common.Thunk.Evaluable(){public final common.StringCatter eval(){return(common.StringCatter)rhsName.eval();}});return(Boolean)new common.Thunk(new common.Thunk.Evaluable(){public final Boolean eval(){final Thunk<common.StringCatter> lhsNameStr=new common.Thunk(new common.Thunk.Evaluable(){public final common.StringCatter eval(){return(common.StringCatter)lhsName.eval();}});return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx,new Object[]{lhsNameStr,rhsNameStr},null);}}).eval();}}).eval();}if(!$match_iter.undecorate().hasForward())return(Boolean)fail.eval();$match_iter=$match_iter.forward();}}}.eval(context,currMatch4.eval());}}).eval();}if(!$match_iter.undecorate().hasForward())return(Boolean)fail.eval();$match_iter=$match_iter.forward();}}}.eval(context,currMatch.eval());}}).eval();}}).eval();
		} catch(final Throwable t) {
			// The recursive invoke calls run inside this try, so a failure deep in a type is
			// wrapped once at each level of recursion, each time with this function's qualified
			// name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:tysEqual",t);
		}
	}
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the two array entries through unchanged, so either may still be unevaluated
			// when it reaches invoke.
			return PtysEqual.invoke(originCtx,children[0],children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function taking two AbellaTypes and returning Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:tysEqual";
		}
	}

	/**
	 * Shared factory instance for calls made through the generic NodeFactory interface.
	 */
	public static final NodeFactory<? extends Boolean> factory = new Factory();
	public String getName() {
		return "silver:compiler:extension:abella_compilation:tysEqual";
	}
}
