/*
 * Implements one Silver production of the Fact nonterminal whose four String children are a name
 * and three arguments. Children are stored unforced; the typed getters force each one and cache
 * the result, and getChild and getChildLazy expose them by index 0 to 3.
 * initProductionAttributeDefinitions fills the static synthesizedAttributes table, shared by every
 * instance, with three definitions (factHead, params and pp) that the runtime evaluates against a
 * DecoratedNode wrapping the node. The nested Prodleton rebuilds a node from an AST after checking
 * type, arity and annotations, and Factory builds one directly from an argument array. The
 * production never forwards.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfactThree extends NFact {
public static final int i_name = 0;
public static final int i_first = 1;
public static final int i_second = 2;
public static final int i_third = 3;
/**
 * One entry per child in index order; every entry is null for this production.
 */
public static final String[] childTypes = {null, null, null, null, };
/**
 * The local attribute count comes from Init and sizes occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars alike.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_factThree;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every PfactThree shares them and they are indexed by attribute
 * numbers defined in NFact and Init rather than per node.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NFact.num_inh_attrs];
/**
 * Slots stay null until initProductionAttributeDefinitions assigns them, so getSynthesized returns
 * null for any attribute looked up before that runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NFact.num_syn_attrs];
/**
 * One row per child (four), each row left null in this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, all -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the value passed to the constructor, possibly a deferred value, or the forced
 * StringCatter once getChild_name has run.
 */
private Object child_name;
private Object child_first;
private Object child_second;
private Object child_third;
/**
 * Children are stored exactly as given and not forced, so building a node never evaluates its
 * arguments.
 */
public PfactThree(final NOriginInfo origin, Object c_name, Object c_first, Object c_second, Object c_third) {
	super();
	this.child_name = c_name;
	this.child_first = c_first;
	this.child_second = c_second;
	this.child_third = c_third;
}
/**
 * Delegates with a null origin.
 */
public PfactThree(Object c_name, Object c_first, Object c_second, Object c_third) {
	this(null, c_name, c_first, c_second, c_third);
}
public final StringCatter getChild_name() {
	StringCatter undecorated;
	// demand forces the stored child if it is deferred; the cast throws ClassCastException if the
	// forced value is not a StringCatter.
	undecorated = (StringCatter)common.Util.demand(child_name);
	// Writing the forced value back means later calls and getChildLazy see the string itself and
	// skip re-evaluation.
	child_name = undecorated;
	return undecorated;
}
public final StringCatter getChild_first() {
	StringCatter undecorated;
	undecorated = (StringCatter)common.Util.demand(child_first);
	child_first = undecorated;
	return undecorated;
}
public final StringCatter getChild_second() {
	StringCatter undecorated;
	undecorated = (StringCatter)common.Util.demand(child_second);
	child_second = undecorated;
	return undecorated;
}
public final StringCatter getChild_third() {
	StringCatter undecorated;
	undecorated = (StringCatter)common.Util.demand(child_third);
	child_third = undecorated;
	return undecorated;
}
@Override
public Object getChild(final int i) {
	// Index 0 is name and 1 to 3 are first, second and third; any other index yields null rather
	// than an exception.
	switch (i) {
		case 0: return getChild_name();
		case 1: return getChild_first();
		case 2: return getChild_second();
		case 3: return getChild_third();
		default: return null;
	}
}
/**
 * Returns the stored object without forcing it, so the caller may get a deferred value, or the
 * cached string if a getter already ran.
 */
public Object getChildLazy(final int i) {
	switch (i) {
		case 0: return child_name;
		case 1: return child_first;
		case 2: return child_second;
		case 3: return child_third;
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 4;
}
/**
 * Out-of-range indices throw ArrayIndexOutOfBoundsException; in-range slots never assigned return
 * null.
 */
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
@Override
public boolean hasForward() {
	// Returning false tells the runtime not to call evalForward, which throws if reached.
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:datalog:factThree erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int i) {
	return forwardInheritedAttributes[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:compiler:extension:datalog:factThree";
}
/**
 * Forces each child in the order name, first, second, third and unifies its runtime type with
 * String, stopping at the first child that fails; the result is always the Fact base type.
 */
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_name()))) {
			throw new SilverInternalError("Unification failed.");
		}
	}
	catch (SilverException e) {
		// Rewraps the failure so the trace names the child whose type could not be built.
		throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:datalog:factThree'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_first()))) {
			throw new SilverInternalError("Unification failed.");
		}
	}
	catch (SilverException e) {
		throw new TraceException("While constructing type of child 'first' of production 'silver:compiler:extension:datalog:factThree'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_second()))) {
			throw new SilverInternalError("Unification failed.");
		}
	}
	catch (SilverException e) {
		throw new TraceException("While constructing type of child 'second' of production 'silver:compiler:extension:datalog:factThree'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_third()))) {
			throw new SilverInternalError("Unification failed.");
		}
	}
	catch (SilverException e) {
		throw new TraceException("While constructing type of child 'third' of production 'silver:compiler:extension:datalog:factThree'", e);
	}
	return new BaseTypeRep("silver:compiler:extension:datalog:Fact");
}
/**
 * Must run before any attribute on this production is demanded; each Lazy receives the
 * DecoratedNode for the node being evaluated and reads children through it.
 */
static void initProductionAttributeDefinitions() {
	// Define synthesized attribute 'factHead' on production 'silver:compiler:extension:datalog:factThree'.
	synthesizedAttributes[Init.silver_compiler_extension_datalog_factHead__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Passes the name child unforced, so it is evaluated only if capitalize demands it.
			return silver.compiler.extension.datalog.Pcapitalize.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
		}
	};
	// Define synthesized attribute 'params' on production 'silver:compiler:extension:datalog:factThree'.
	synthesizedAttributes[Init.silver_compiler_extension_datalog_params__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Builds the list first, second, third: each tail is a Thunk, so later cells are
			// created only when the list is walked, and the third cell ends in ConsCell.nil; for
			// arguments a, b, c the list is [a, b, c].
			return silver.core.Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return silver.core.Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return silver.core.Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(3), common.ConsCell.nil);
			}}));
			}}));
		}
	};
	// Define synthesized attribute 'pp' on production 'silver:compiler:extension:datalog:factThree'.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_datalog_Fact] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Renders name, ": ", first, " <-> ", second, " <-> ", third in that order, each child
			// through the pp member of the Show String instance; the nesting pairs one separator
			// with the child after it.
			return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(0)}, null);
			}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new silver.langutil.pp.Ptext(new StringCatter(": "));
					}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(1)}, null);
					}}));
				}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
					return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							return new silver.langutil.pp.Ptext(new StringCatter(" <-> "));
						}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							return new silver.langutil.pp.Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(2)}, null);
						}}));
					}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
						return new silver.langutil.pp.Pcat(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							return new silver.langutil.pp.Ptext(new StringCatter(" <-> "));
						}}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
							return new silver.langutil.pp.Isilver_langutil_pp_Show_String().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(3)}, null);
						}}));
					}}));
				}}));
			}}));
		}
	};
}
/**
 * Single shared instance through which runtime reflection reifies and describes this production.
 */
public static final RTTIManager.Prodleton<PfactThree> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfactThree> {
	@Override
	public PfactThree reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
		assert annotationNames.length == annotationValues.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:datalog:Fact");
		// Unifies the type requested by the caller with Fact, so asking for any other nonterminal
		// fails before children are touched.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:factThree AST.");
		}
		if(children.length != 4) {
			throw new SilverError("Production silver:compiler:extension:datalog:factThree expected 4 child(ren), but got " + children.length + ".");
		}
		// An empty expected list means any supplied annotation name makes Arrays.equals false and
		// raises the error.
		final String[] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:datalog:factThree expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object cC_name = null;
		Object cC_first = null;
		Object cC_second = null;
		Object cC_third = null;
		// Each child is reified as String in its own try, so the ChildReifyTraceException carries
		// the child's name, the count 4 and its index, for example "second" at index 2.
		try {
			cC_name = Reflection.reify(rules, new BaseTypeRep("String"), children[0]);
		} catch(final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:extension:datalog:factThree", "name", 4, 0, s);
		}
		try {
			cC_first = Reflection.reify(rules, new BaseTypeRep("String"), children[1]);
		} catch(final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:extension:datalog:factThree", "first", 4, 1, s);
		}
		try {
			cC_second = Reflection.reify(rules, new BaseTypeRep("String"), children[2]);
		} catch(final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:extension:datalog:factThree", "second", 4, 2, s);
		}
		try {
			cC_third = Reflection.reify(rules, new BaseTypeRep("String"), children[3]);
		} catch(final SilverException s) {
			throw new ChildReifyTraceException("silver:compiler:extension:datalog:factThree", "third", 4, 3, s);
		}
		// Children are already reified here, so the node holds concrete values rather than
		// deferred ones.
		return new PfactThree(cC_name, cC_first, cC_second, cC_third);
	}
	@Override
	@SuppressWarnings("unused")
	public PfactThree constructDirect(final Object[] children, final Object[] annotations) {
		// Reads children positionally with a running index, so the array needs at least four
		// entries or ArrayIndexOutOfBoundsException is thrown; annotations are not read.
		int i = 0;
		Object cC_name = children[i];
		i++;
		Object cC_first = children[i];
		i++;
		Object cC_second = children[i];
		i++;
		Object cC_third = children[i];
		i++;
		i = 0;
		return new PfactThree(cC_name, cC_first, cC_second, cC_third);
	}
	public String getName() {
		return "silver:compiler:extension:datalog:factThree";
	}
	public RTTIManager.Nonterminalton<NFact> getNonterminalton() {
		return NFact.nonterminalton;
	}
	public String getTypeUnparse() {
		// Human-readable signature of the production, one String parameter per child.
		return "top::Fact ::= name::String first::String second::String third::String ";
	}
	public int getChildCount() {
		return 4;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PfactThree> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NFact> factory = new Factory();
public static final class Factory extends NodeFactory<NFact> {
	@Override
	public final NFact invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Uses the first four entries positionally; originCtx and annotations are not used.
		return new PfactThree(children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a four-parameter function type with no named parameters applied step by step
		// to four String arguments, the outermost application giving the Fact result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:datalog:Fact"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:datalog:factThree";
	}
}
}
