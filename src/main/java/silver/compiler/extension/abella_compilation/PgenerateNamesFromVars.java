/*
 * Turns a list of (String, Integer) pairs into a list of names, one per pair, each made distinct
 * from a list of names already in use. The static invoke decorates a node holding both arguments
 * and matches the pair list. For each pair it passes the pair's String to PmakeUniqueNameFromBase
 * together with the current used-name list. Each new name is consed onto the result of a recursive
 * invoke on the remaining pairs. That recursive call receives the used-name list with the new name
 * prepended, so every later name is chosen against all names produced before it. The Factory
 * exposes the same function through the generic NodeFactory call.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Ppair;

public final class PgenerateNamesFromVars extends FunctionNode {



	/**
	 * Child indices that invoke uses to read the pair list and the used-name list from the
	 * decorated context.
	 */
	public static final int i_vars = 0;
	public static final int i_usedNames = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {
		ConsCell.class,
		ConsCell.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNamesFromVars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Both children may hold unforced values until their getters demand them.
	 */
	private Object vars;
	private Object usedNames;

	public PgenerateNamesFromVars(final Object vars , final Object usedNames ) {
		super();
		this.vars = vars;
		this.usedNames = usedNames;
	}

	/**
	 * Each getter forces its child and caches the result in the field, so the forced value is
	 * reused on later calls.
	 */
	public final ConsCell getChild_vars() { return (ConsCell) (vars = Util.demand(vars)); }
	public final ConsCell getChild_usedNames() { return (ConsCell) (usedNames = Util.demand(usedNames)); }

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_vars();
		case 1: return getChild_usedNames();
		default: return null;
		}		
	}

	/**
	 * Returns the stored child values without forcing them.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return vars;
		case 1: return usedNames;
		default: return null;
		}		
	}


	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:generateNamesFromVars"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object vars, final Object usedNames) {
		try {
		final DecoratedNode context = (new PgenerateNamesFromVars(vars, usedNames)).decorate(originCtx);
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			Thunk<ConsCell> currMatch = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(((ConsCell)context.childAsIs(PgenerateNamesFromVars.i_vars))); }}));
			return (new PatternLazy<ConsCell,ConsCell>(){ public final ConsCell eval(DecoratedNode context,ConsCell scrutineeIter) {ConsCell scrutinee;
scrutinee = scrutineeIter;



// Cons case: the head pair and the tail are bound lazily; the head is then decorated and matched
// as a Ppair to pull out the name.
if (!scrutineeIter.nil()) {final Thunk<NPair> pair;









pair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { return (NPair)(scrutinee.head()); }});
final Thunk<ConsCell> tail;
tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(scrutinee.tail()); }});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<NPair> currPair;
currPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { return (NPair)(pair.eval()); }});
// Matches the decorated pair; if its undecorated node is not a Ppair, the loop follows its forward
// and tries again, and reports a failed match once no forward is left.
return new PatternLazy<DecoratedNode,ConsCell>(){ public final ConsCell eval(DecoratedNode context,DecoratedNode scrutineeIter) {while (true) {DecoratedNode scrutinee;
scrutinee = scrutineeIter;




Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof Ppair) {final Thunk<StringCatter> name;




// The pair's first child is the base name; the second child is bound to n as an Integer.
name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.childAsIs(0)); }});
final Thunk<Integer> n;
n = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer)(scrutinee.childAsIs(1)); }});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<ConsCell> rest;
rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(tail.eval()); }});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<StringCatter> baseName;
baseName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(name.eval()); }});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
final Thunk<StringCatter> newName;
// Reads usedNames lazily from the context, so the unique name is computed against the list as
// already extended by earlier steps of the recursion.
newName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return PmakeUniqueNameFromBase.invoke(originCtx, baseName, context.childAsIsLazy(PgenerateNamesFromVars.i_usedNames)); }});
// The same newName thunk is both the head of the output and the front of the next used list.
// Example: for pairs (a,1),(b,2) and used list U, the first name is made from "a" against U, and
// the second from "b" against (first :: U). Both are returned in input order.
return Pcons.invoke(originCtx, newName, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenerateNamesFromVars.invoke(originCtx, rest, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(originCtx, newName, context.childAsIsLazy(PgenerateNamesFromVars.i_usedNames)); }})); }}));
		}})).eval();
		}})).eval();
		}})).eval();
}

// No Ppair at this level: step to the forwarded node, or leave the loop when there is none.
if (!scrutineeIter.undecorate().hasForward()) break;
scrutineeIter = scrutineeIter.forward();
}
return (ConsCell)(silver.core.Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:417:5\n"))));
}}.eval(context, ((NPair)(currPair.eval())).decorate(context, (Lazy[]) null));
		}})).eval();
}



// An empty pair list gives an empty name list, whatever usedNames holds.
if (scrutinee.nil()) {
return ConsCell.nil;
}


// Fallback after both list cases; reports the failed match through Perror.
return (ConsCell)(silver.core.Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:417:5\n"))));
}}).eval(context, (ConsCell)(currMatch.eval()));
		}}).eval();
		} catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateNamesFromVars", t); }
	}

	public static final NodeFactory<? extends ConsCell> factory = new Factory();

	/**
	 * children[0] is the pair list and children[1] the used names; named arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateNamesFromVars.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Type: a list of Pair of String and Integer, then a list of String, to a list of String,
		 * with two positional parameters.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep((new BaseTypeRep("[]")), new AppTypeRep(new AppTypeRep((new BaseTypeRep("silver:core:Pair")), (new BaseTypeRep("String"))), (new BaseTypeRep("Integer"))))), new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String")))), new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String"))));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:generateNamesFromVars"; }
	}
}
