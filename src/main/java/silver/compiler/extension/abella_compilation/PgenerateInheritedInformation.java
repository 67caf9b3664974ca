/*
 * Builds one text block with one line per string in the given list, in list order, each line
 * reading "Type $" + the string + "$_is_inherited   prop.\n". The static invoke wraps the argument
 * in a node, decorates it and pattern-matches the list. A non-empty list yields its head's line
 * appended to a recursive invoke on the tail, and the empty list ends the text with "". The node
 * accessors serve the runtime's generic child and local-attribute lookup, and the nested Factory
 * lets callers reach the same function through the NodeFactory interface with an argument array.
 */
package silver.compiler.extension.abella_compilation;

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
import common.Util;

public final class PgenerateInheritedInformation extends FunctionNode {



	/**
	 * Index of the single child; invoke reads the list back through context.childAsIs with this
	 * index.
	 */
	public static final int i_inheritedAttrs = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {
		ConsCell.class
	};

	/**
	 * The local-attribute count comes from Init, and occurs_local, localAttributes and
	 * localInheritedAttributes are all sized by it, so any key passed to the local accessors must
	 * be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateInheritedInformation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Holds either the list itself or a value not yet forced; getChild_inheritedAttrs replaces it
	 * with the forced result.
	 */
	private Object inheritedAttrs;

	public PgenerateInheritedInformation(final Object inheritedAttrs) {
		super();
		this.inheritedAttrs = inheritedAttrs;
	}

	/**
	 * Forces the child through Util.demand and stores the result back, so later calls reuse the
	 * evaluated list instead of forcing again.
	 */
	public final ConsCell getChild_inheritedAttrs() { return (ConsCell) (inheritedAttrs = Util.demand(inheritedAttrs)); }

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_inheritedAttrs();
		default: return null;
		}		
	}

	/**
	 * Unlike getChild, returns the stored value without forcing it, so the result may still be
	 * pending.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return inheritedAttrs;
		default: return null;
		}		
	}


	@Override
	public final int getNumberOfChildren() { return 1; }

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
	public String getName() { return "silver:compiler:extension:abella_compilation:generateInheritedInformation"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object inheritedAttrs) {
		try {
		// Decorating gives the context through which the pattern match reads the child; any
		// Throwable raised while building or matching the result is rethrown as a TraceException
		// naming this function.
		final DecoratedNode context = (new PgenerateInheritedInformation(inheritedAttrs)).decorate(originCtx);
			return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			Thunk<ConsCell> currMatch = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(((ConsCell)context.childAsIs(PgenerateInheritedInformation.i_inheritedAttrs))); }}));
			return (new PatternLazy<ConsCell,StringCatter>(){ public final StringCatter eval(DecoratedNode context,ConsCell scrutineeIter) {ConsCell scrutinee;
scrutinee = scrutineeIter;



// Cons case: head and tail are bound as thunks, so scrutinee.head() and tail() are only called
// when the line text or the recursion needs them.
if (!scrutineeIter.nil()) {final Thunk<StringCatter> head;









head = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(scrutinee.head()); }});
final Thunk<ConsCell> tail;
tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(scrutinee.tail()); }});
return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
final Thunk<ConsCell> rest;
rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)(tail.eval()); }});
return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
final Thunk<StringCatter> attr;
attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)(head.eval()); }});
// The appends nest to the right: "Type $" ++ (attr ++ ("$_is_inherited   prop.\n" ++ result for
// rest)); for ["a","b"] this yields "Type $a$_is_inherited   prop.\nType $b$_is_inherited
// prop.\n".
return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new StringCatter("Type $")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{attr, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new StringCatter("$_is_inherited   prop.\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenerateInheritedInformation.invoke(originCtx, rest); }})}, null); }})}, null); }})}, null); }})).eval(); }})).eval();
}



// The empty list ends the recursion, so an empty input gives the empty string.
if (scrutinee.nil()) {
return (new StringCatter(""));
}


// Fallback after both list cases; reports the failed match through Perror.
return (StringCatter)(silver.core.Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:103:5\n"))));
}}).eval(context, (ConsCell)(currMatch.eval()));
		}}).eval();
		} catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateInheritedInformation", t); }
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	/**
	 * Adapts the function to the generic NodeFactory call: children[0] is the list, and named
	 * arguments are ignored.
	 */
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateInheritedInformation.invoke(originCtx, children[0]);
		}
		/**
		 * Describes the function type as a list of String to String, with one parameter and no
		 * named parameters.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("String")))), (new BaseTypeRep("String")));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:generateInheritedInformation"; }
	}
}
