/*
 * Builds one definition block of the form "Define <defineName> : <type> by\n<clauses joined by
 * \";\\n\">.". invoke wraps nt, the pair list and the component string in a node and decorates it.
 * It then reads three locals through that decorated context: defineName as text, matchTy as a
 * decorated AbellaType whose unparse attribute gives the type text, and lst as the list of
 * clauses. Each part is appended lazily, so a local is only evaluated when the concatenation
 * reaches it.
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;

public final class PgenerateMatchingRelationsComponent_NtGroup extends FunctionNode {

/**
 * Child index constants follow the constructor argument order nt, prods, component.
 */
public static final int i_nt = 0;

public static final int i_prods = 1;

public static final int i_component = 2;

/**
 * Local count from Init sizes the per-local arrays, so these must stay consistent with Init's
 * numbering.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_NtGroup;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Three entries, one per child, not filled here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * One -1 entry for each of the three children.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either a pending lazy value or, once requested, its forced value.
 */
private Object nt;

private Object prods;

private Object component;

public PgenerateMatchingRelationsComponent_NtGroup(final Object nt, final Object prods, final Object component) {
	super();
	this.nt = nt;
	this.prods = prods;
	this.component = component;
	
}
/**
 * Forces nt with Util.demand and stores the result so the lazy value is evaluated at most once
 * through this getter.
 */
@SuppressWarnings("unchecked")
public final StringCatter getChild_nt() {
	StringCatter tmp = (StringCatter)Util.demand(nt);
	nt = tmp;
	return (StringCatter)tmp;
}
/**
 * Same force-and-cache pattern for the pair list.
 */
@SuppressWarnings("unchecked")
public final ConsCell getChild_prods() {
	ConsCell tmp = (ConsCell)Util.demand(prods);
	prods = tmp;
	return (ConsCell)tmp;
}
/**
 * Same force-and-cache pattern for the component string.
 */
@SuppressWarnings("unchecked")
public final StringCatter getChild_component() {
	StringCatter tmp = (StringCatter)Util.demand(component);
	component = tmp;
	return (StringCatter)tmp;
}
/**
 * Indexes 0 to 2 return forced children; any other index returns null.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_nt();
	case 1: return getChild_prods();
	case 2: return getChild_component();
	default: return null;}
}
/**
 * Returns the stored value without forcing it, which may still be a thunk.
 */
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.nt;
	case 1: return this.prods;
	case 2: return this.component;
	default: return null;}
}
public final int getNumberOfChildren() { return 3; }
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
	return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_NtGroup";
}
/**
 * Appends nest to the right as "Define " + (defineName + (" : " + (typeText + (" by\n" + (clauses
 * + "."))))). Any Throwable from the locals or the appends is wrapped in a TraceException naming
 * this function.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object nt, final Object prods, final Object component) {
	try {
		final DecoratedNode context = new PgenerateMatchingRelationsComponent_NtGroup(nt, prods, component).decorate(originCtx);
		return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Define "),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_567_2_defineName__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_NtGroup),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : "),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		// matchTy is read with localDecorated rather than as-is, because its unparse attribute
		// must be computed on the decorated tree to get the type text.
		return context.localDecorated(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_569_2_matchTy__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_NtGroup).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
		}}),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" by\n"),new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable() { public final Object eval() {
		// Clauses are joined with ";\n". For instance, defineName "m", type text "t" and clauses
		// ["a","b"] give "Define m : t by\na;\nb.", while an empty clause list gives "Define m : t
		// by\n.".
		return Pimplode.invoke(originCtx, new StringCatter(";\n"), context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_570_2_lst__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent_NtGroup));
		}}),new StringCatter(".")}, null);
		}})}, null);
		}})}, null);
		}})}, null);
		}})}, null);
		}})}, null);
	} catch(Throwable t) {
		throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_NtGroup", t);
	}
}

	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Argument array order is nt, prods, component, matching the constructor.
			return PgenerateMatchingRelationsComponent_NtGroup.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Describes a three-argument function: String, a list of (String, AbellaType) pairs and
		 * String, returning a String.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent_NtGroup";
		}
	}

}
