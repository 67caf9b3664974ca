/*
 * Decides whether a value of a given type can be generated, returning a Boolean from three
 * children: two environments and a type. `invoke` builds and decorates a node, then
 * pattern-matches the decorated type. A list application recurses on its element type. A
 * nonterminal with no type arguments, or a terminal, is accepted when its name has a declaration
 * in the second environment. Every other shape, and every failed lookup, falls back to asking
 * whether the first environment holds an instance of `silver:util:random:Arbitrary` for the type.
 * `Factory` exposes the same function to callers that pass children as an array.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;
import silver.compiler.modification.list.PlistCtrType;
import silver.core.Perror;
import silver.core.Pnull;

public final class PisTypeGeneratable extends FunctionNode {
	public static final int i_env = 0;
	public static final int i_specEnv = 1;
	public static final int i_t = 2;
	/**
	 * Local-attribute tables are all sized by this generated count; `getNumberOfLocalAttrs` and
	 * `getNameOfLocalAttr` read them by index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_isTypeGeneratable;
	public static final String[] occurs_local = new String[PisTypeGeneratable.num_local_attrs];
	/**
	 * Holds one slot per child, indexed like `i_env`, `i_specEnv` and `i_t`. Only slot 2 is
	 * filled, because only the type child is decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PisTypeGeneratable.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PisTypeGeneratable.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PisTypeGeneratable.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PisTypeGeneratable.num_local_attrs][];
	/**
	 * Holds one entry per child. Each is -1, so no child takes an inherited context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PisTypeGeneratable.num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. The
	 * matching getter replaces it with the forced value.
	 */
	private Object child_env;
	private Object child_specEnv;
	private Object child_t;
	
	static {
		// Gives the type child an inherited-attribute array sized to `NType`'s inherited
		// attributes. No entries are set here, so the child is decorated with that empty table.
		childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
	}
	
	/**
	 * Shared factory instance that lets the function be called through the generic `NodeFactory`
	 * interface.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
	
	public PisTypeGeneratable(final Object c_env, final Object c_specEnv, final Object c_t) {
		super();
		this.child_env = c_env;
		this.child_specEnv = c_specEnv;
		this.child_t = c_t;
		
	}
	
	/**
	 * Forces the stored child with `Util.demand` and writes the result back into the field. A
	 * second call then casts the already-evaluated value instead of re-forcing a thunk. The other
	 * two getters follow the same pattern.
	 */
	public final NEnv getChild_env() {
		final NEnv result = (NEnv)Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	
	public final NEnv getChild_specEnv() {
		final NEnv result = (NEnv)Util.demand(this.child_specEnv);
		this.child_specEnv = result;
		return result;
	}
	
	public final NType getChild_t() {
		final NType result = (NType)Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	
	/**
	 * Only index 2, the type, reports as decorable. This matches `invoke`, which reaches the type
	 * through `childDecorated(2)` and passes both environments undecorated via `childAsIsLazy`.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Returns forced child values, evaluating them on first access. Out-of-range indices give null
	 * rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_env();
		case 1:
			return this.getChild_specEnv();
		case 2:
			return this.getChild_t();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the raw stored object without forcing it. Before the getter runs this may still be a
	 * thunk; afterwards it is the cached value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_env;
		case 1:
			return this.child_specEnv;
		case 2:
			return this.child_t;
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
		return 3;
	}
	
	/**
	 * The local-attribute lookups index the static arrays directly. A key outside
	 * `0..num_local_attrs-1` throws `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PisTypeGeneratable.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PisTypeGeneratable.occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:treegen:isTypeGeneratable";
	}
	
	/**
	 * Evaluates the function for the given children. The decorated node `context` supplies the
	 * children to every match branch. Any `Throwable` raised during evaluation is rethrown wrapped
	 * in a `TraceException` that carries the function's name.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_t) {
		try {
			final PisTypeGeneratable original = new PisTypeGeneratable(c_env, c_specEnv, c_t);
			final DecoratedNode context = original.decorate(originCtx);
			// The nested thunks are each created and evaluated at once. They preserve the lazy
			// structure while still producing the Boolean before `invoke` returns.
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// The scrutinee is the decorated type child. It is only decorated when the outer match
			// below evaluates this thunk.
			final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return context.childDecorated(2);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			// Fallback: the type is generatable if an Arbitrary instance exists for it
			final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
			}});
			// Fallback result: the lookup of an `Arbitrary` instance for the undecorated type,
			// searched in the first environment (child 0). True when that lookup is non-empty. It
			// runs only when a branch below defers to `matchFail`.
			return !Pnull.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:util:random:Arbitrary"), Thunk.transformUndecorate(context.childDecoratedLazy(2), originCtx), context.childAsIsLazy(0));
			}}));
			}}).eval();
			}});
			// Matches the type by constructor. When no case applies, the loop steps to the node's
			// forward and retries. If there is no forward, it falls back to the instance check.
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			while(true) {
			final DecoratedNode scrutinee = scrutineeIter;
			final Node scrutineeNode = scrutinee.getNode();
			// For a type application, child 0 is the applied constructor and child 1 is the
			// argument. Both are kept lazy until the inner match needs them.
			if(scrutineeNode instanceof PappType) {
			final Thunk<DecoratedNode> papp = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return scrutinee.childDecorated(0);
			}});
			final Thunk<DecoratedNode> elemTDec = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return scrutinee.childDecorated(1);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail.eval();
			}});
			// Second-level match on the constructor of the application, with the same
			// forward-following loop as the outer match.
			return new PatternLazy<DecoratedNode, Boolean>() { public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			while(true) {
			final DecoratedNode scrutinee = scrutineeIter;
			final Node scrutineeNode = scrutinee.getNode();
			// A list constructor applied to an element type: generatable exactly when the element
			// type is. For example, a list of nonterminal `N` reduces to the check on `N` alone.
			if(scrutineeNode instanceof PlistCtrType) {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail2.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<DecoratedNode> elemT2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
			return (DecoratedNode)elemTDec.eval();
			}});
			// Recursive call that reuses both environments unchanged and passes the element type
			// undecorated. The recursive `invoke` builds and decorates its own node.
			return PisTypeGeneratable.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), Thunk.transformUndecorate(elemT2, originCtx));
			}}).eval();
			}}).eval();
			}
			// Any application whose constructor is not a list, even after following forwards, goes
			// to the instance check.
			if(!scrutineeIter.getNode().hasForward()) return (Boolean)matchFail2.eval();
			scrutineeIter = scrutineeIter.forward();
			}
			}}.eval(context, (DecoratedNode)papp.eval());
			}}).eval();
			}
			// For a nonterminal type, child 0 is the name and child 1 is the list of type
			// arguments. Children 2 and 3 are wrapped but never read in this branch.
			if(scrutineeNode instanceof PnonterminalType) {
			final Thunk<StringCatter> ntName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)scrutinee.childAsIs(0);
			}});
			final Thunk<ConsCell> consList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)scrutinee.childAsIs(1);
			}});
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)scrutinee.childAsIs(2);
			}});
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)scrutinee.childAsIs(3);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail3.eval();
			}});
			return new PatternLazy<ConsCell, Boolean>() { public final Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
			final ConsCell scrutinee = scrutineeIter;
			// Only a nonterminal with an empty argument list reaches the declaration lookup. Any
			// non-empty list goes straight to the `Arbitrary` instance check at `matchFail4`.
			if(scrutinee.nil()) {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail4.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail5.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<ConsCell> consExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			final Thunk<StringCatter> ntName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)ntName.eval();
			}});
			// Looks up the nonterminal's name in the second environment (child 1), not in the one
			// used by the instance check.
			return PgetTypeDcl.invoke(originCtx, ntName2, context.childAsIsLazy(1));
			}}).eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
			}});
			return (Boolean)matchFail6.eval();
			}}).eval();
			}});
			return new PatternLazy<ConsCell, Boolean>() { public final Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
			final ConsCell scrutinee = scrutineeIter;
			// One or more declarations found: the answer is true. The head and tail are wrapped
			// but not inspected, so any number of matches counts the same.
			if(!scrutineeIter.nil()) {
			new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() {
			return (NTypeDclInfo)scrutinee.head();
			}});
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return scrutinee.tail();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail7.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail8.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)ntName.eval();
			}});
			return true;
			}}).eval();
			}}).eval();
			}}).eval();
			}
			// No declaration found in the second environment, so the chain `matchFail7`,
			// `matchFail6` through `matchFail3` ends in the instance check.
			return (Boolean)matchFail7.eval();
			}}.eval(context, (ConsCell)consExpr.eval());
			}}).eval();
			}}).eval();
			}}).eval();
			}}).eval();
			}
			// Reached when the nonterminal has type arguments.
			return (Boolean)matchFail4.eval();
			}}.eval(context, (ConsCell)consList.eval());
			}}).eval();
			}}).eval();
			}
			// Terminal types follow the nonterminal rule without the argument check. The name is
			// child 0 and is looked up in the second environment.
			if(scrutineeNode instanceof PterminalType) {
			final Thunk<StringCatter> ntName3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)scrutinee.childAsIs(0);
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<ConsCell> terminalExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			final Thunk<StringCatter> ntName4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)ntName3.eval();
			}});
			return PgetTypeDcl.invoke(originCtx, ntName4, context.childAsIsLazy(1));
			}}).eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:Arbitrary.sv:146:4\n")));
			}});
			return (Boolean)matchFail10.eval();
			}}).eval();
			}});
			return new PatternLazy<ConsCell, Boolean>() { public final Boolean eval(final DecoratedNode context, ConsCell scrutineeIter) {
			final ConsCell scrutinee = scrutineeIter;
			// As for nonterminals, any non-empty lookup result makes the terminal generatable.
			if(!scrutineeIter.nil()) {
			new Thunk<NTypeDclInfo>(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() {
			return (NTypeDclInfo)scrutinee.head();
			}});
			new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return scrutinee.tail();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			final Thunk<Boolean> matchFail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail11.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			return (Boolean)matchFail12.eval();
			}});
			return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
			new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)ntName3.eval();
			}});
			return true;
			}}).eval();
			}}).eval();
			}}).eval();
			}
			// An empty lookup for the terminal falls through `matchFail11` and `matchFail10` to
			// the instance check.
			return (Boolean)matchFail11.eval();
			}}.eval(context, (ConsCell)terminalExpr.eval());
			}}).eval();
			}}).eval();
			}}).eval();
			}
			// Shapes not covered above, such as a type with no list, nonterminal or terminal form
			// along its forwards, are decided only by the `Arbitrary` instance lookup.
			if(!scrutineeIter.getNode().hasForward()) return (Boolean)matchFail.eval();
			scrutineeIter = scrutineeIter.forward();
			}
			}}.eval(context, (DecoratedNode)matchExpr.eval());
			}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Wraps every failure, including errors raised by nested pattern matches or lookups,
			// so the trace names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:isTypeGeneratable", t);
		}
		
	}
	
	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * The children array must hold env, specEnv and the type at indices 0, 1 and 2, matching
		 * the constructor order. Named arguments are not used.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisTypeGeneratable.invoke(originCtx, children[0], children[1], children[2]);
		}
		
		/**
		 * Builds the curried function type by applying a three-argument function constructor to
		 * `Env`, `Env` and `Type` in turn, then to the `Boolean` result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(3, new String[]{})), new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("Boolean"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:treegen:isTypeGeneratable";
		}
		
	}
}
