/*
 * Turns a list of attribute names into text holding one "Type $<name>$_is_inherited   prop." line
 * per name, in list order, and returns "" for an empty list. invoke decorates a new node around
 * the list, reads the list back as child 0 and pattern-matches it as nil or cons. The cons case
 * puts the head's line in front of a recursive invoke on the tail. Every piece is wrapped in a
 * Thunk, so list cells and the rest of the text are only forced when the string append needs them.
 */
package silver.compiler.extension.abella_compilation.encoding;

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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateInheritedInformation extends FunctionNode {

/**
 * Index of the single list child, as used by getChild and getChildLazy.
 */
public static final int i_inheritedAttrs = 0;

/**
 * Local count is read from Init and sizes the three per-local tables below, so these arrays must
 * stay in step with Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateInheritedInformation;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One slot for the one child; it is never filled here, so the child gets no inherited attributes
 * from this node.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * A single -1 entry, one per child.
 */
public static final int[] childInhContextTypeVars = { -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either a pending lazy value or, after the first getChild_inheritedAttrs call, the forced
 * list itself.
 */
private Object inheritedAttrs;

public PgenerateInheritedInformation(final Object inheritedAttrs) {
	super();
	this.inheritedAttrs = inheritedAttrs;
	
}
/**
 * Forces the child with Util.demand and stores the result back in the field, so later calls return
 * the same list without evaluating it again.
 */
@SuppressWarnings("unchecked")
public final ConsCell getChild_inheritedAttrs() {
	ConsCell tmp = (ConsCell)Util.demand(inheritedAttrs);
	inheritedAttrs = tmp;
	return (ConsCell)tmp;
}
/**
 * Any index other than 0 returns null instead of throwing.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_inheritedAttrs();
	default: return null;}
}
/**
 * Returns the field as stored, which may still be unevaluated, unlike getChild.
 */
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.inheritedAttrs;
	default: return null;}
}
public final int getNumberOfChildren() { return 1; }
public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:abella_compilation:encoding:generateInheritedInformation";
}
/**
 * Every Throwable raised while building the text, including those from deeper recursive calls, is
 * rethrown as a TraceException naming this function, so a failure deep in the list gives one
 * wrapper per level.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object inheritedAttrs) {
	try {
		final DecoratedNode context = new PgenerateInheritedInformation(inheritedAttrs).decorate(originCtx);
		return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		// childAsIs reads the list without forcing it further; the pattern match below forces it
		// through matchExpr.eval().
		final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
		return (ConsCell)context.childAsIs(0);
		}});
		return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		// Builds a Perror call only if evaluated, so it costs nothing on the nil and cons paths
		// that return normally.
		final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:129:5\n")));
		}});
		// An empty list yields "", otherwise one declaration for the head followed by the rest
		return new PatternLazy<ConsCell, StringCatter>() {
			public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				// The double negation reduces to scrutineeIter.nil(): true on the empty list,
				// false on a cons cell.
				if(!((!(scrutineeIter.nil())))) {
					return new StringCatter("");
				}
				else {
					// Head and tail stay lazy, so a cell's name is read only when its line is
					// actually appended.
					final Thunk<StringCatter> head = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					return (StringCatter)scrutinee.head();
					}});
					final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					return scrutinee.tail();
					}});
					return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					final Thunk<StringCatter> matchFailRest = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					return (StringCatter)matchFail.eval();
					}});
					return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					return (StringCatter)matchFailRest.eval();
					}});
					return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					return (ConsCell)tail.eval();
					}});
					return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
					return (StringCatter)head.eval();
					}});
					// Appends nest to the right: "Type $" + (attr + ("$_is_inherited   prop.\n" +
					// rest)). For ["a","b"] this yields "Type $a$_is_inherited   prop.\nType
					// $b$_is_inherited   prop.\n", with the final recursive call on [] adding "".
					return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Type $"),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {attr,new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$_is_inherited   prop.\n"),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
					// Each element adds one more invoke and one more decorated node, so recursion
					// depth grows with list length.
					return PgenerateInheritedInformation.invoke(originCtx, rest);
					}})}, null);
					}})}, null);
					}})}, null);
					}}).eval();
					}}).eval();
					}}).eval();
					}}).eval();
				}
			}
		}.eval(context, (ConsCell)matchExpr.eval());
		}}).eval();
		}}).eval();
	} catch(Throwable t) {
		throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:encoding:generateInheritedInformation", t);
	}
}

	/**
	 * Shared factory that lets callers run the function from an argument array, where children[0]
	 * must be the string list.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateInheritedInformation.invoke(originCtx, children[0]);
		}
		/**
		 * Describes a one-argument function from a list of String to String.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateInheritedInformation";
		}
	}

}
