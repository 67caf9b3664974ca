/*
 * Represents one metaterm node with three Term children, t1, t2 and result, which unparses as "t1
 * mod t2 = result", reports itself as atomic and never forwards. Children are held as possibly
 * unevaluated objects; each typed getter forces its child once and caches the value in the same
 * field. The shared static attribute tables start empty and are filled by
 * initProductionAttributeDefinitions, then read through the getter methods during decoration. New
 * nodes come from the constructors, from Prodleton when rebuilding from an AST or a plain child
 * array, or from Factory when invoked as a function.
 */
package silver.compiler.extension.abella_compilation.abella;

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

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PmodulusMetaterm extends NMetaterm {
	/**
	 * Child slot indices; they match the cases in getChild and getChildLazy and the positions 0, 1
	 * and 2 passed to childDecoratedSynthesizedLazy in the unparse equation.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * One type name per child, in slot order; all three children are Terms.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:Term",};
	/**
	 * The local attribute count comes from Init, and the four local-attribute arrays below are
	 * sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_modulusMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one row per child; the rows are allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by NTerm's inherited attribute count because every child is a Term.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}

	/**
	 * The origin argument is not stored; each child argument may be a finished value or a thunk
	 * that is forced later.
	 */
	public PmodulusMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
		this.child_result = c_result;
	}

	/**
	 * Builds the node with a null origin.
	 */
	public PmodulusMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
		this(null, c_t1, c_t2, c_result);
	}

	private Object child_t1;
	public final NTerm getChild_t1() {
		// Util.demand evaluates a pending child; storing the result back means later calls skip
		// evaluation. A child that is not an NTerm fails here with a ClassCastException.
		final NTerm result = (NTerm) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}

	private Object child_t2;
	public final NTerm getChild_t2() {
		final NTerm result = (NTerm) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	private Object child_result;
	public final NTerm getChild_result() {
		final NTerm result = (NTerm) Util.demand(child_result);
		child_result = result;
		return result;
	}

	/**
	 * Forces the requested child; any index outside 0 to 2 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t1();
			case 1: return getChild_t2();
			case 2: return getChild_result();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so the result is a thunk before the first
	 * typed getter call and the cached value after it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_t1;
			case 1: return this.child_t2;
			case 2: return this.child_result;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexes by an Init attribute slot; slots that initProductionAttributeDefinitions never
	 * filled return null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * This production defines its attributes directly, so evalForward below is never expected to
	 * run.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode $context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:modulusMetaterm erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:modulusMetaterm";
	}

	/**
	 * Forces all three children and unifies each with Term, in the order t1, t2, result, so the
	 * first mismatch is the one reported, wrapped in a TraceException naming that child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t1())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException wt) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:modulusMetaterm'", wt);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t2())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException wt) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:modulusMetaterm'", wt);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException wt) {
			throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:modulusMetaterm'", wt);
		}
		// With every child confirmed as a Term, the node's own type is Metaterm.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	static void initProductionAttributeDefinitions() {
		// Builds the unparse as a right-nested chain of String appends; each tail is wrapped in a
		// Thunk, so it is evaluated only when an append demands it. For child unparses "x", "3"
		// and "y", the chain yields "x" + (" mod " + ("3" + (" = " + "y"))), that is "x mod 3 =
		// y".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" mod "),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" = "),context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}
		};
		// Reports this metaterm as atomic regardless of its children.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PmodulusMetaterm> {
		@Override
		public PmodulusMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// Fails when the caller expects a type that cannot unify with Metaterm.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:modulusMetaterm AST.");
			}
			// The arity is checked before any childASTs element is read, so a short array gives a
			// SilverError rather than an index exception.
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:modulusMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so any annotation name makes the comparison
			// fail.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:modulusMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_t1 = null;
			// Each child is reified as a Term; a failure is rethrown with the child's name, the
			// arity 3 and the child's index.
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (SilverException wt) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:modulusMetaterm", "t1", 3, 0, wt);
			}
			Object c_t2 = null;
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch (SilverException wt) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:modulusMetaterm", "t2", 3, 1, wt);
			}
			Object c_result = null;
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch (SilverException wt) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:modulusMetaterm", "result", 3, 2, wt);
			}
			// Built through the three-argument constructor, so the reified node has a null origin.
			return new silver.compiler.extension.abella_compilation.abella.PmodulusMetaterm(c_t1, c_t2, c_result);
		}

		@Override
		public PmodulusMetaterm constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in slot order from the array; annos is not read, and the array
			// needs at least three elements.
			int counter = 0;
			Object c_t1 = children[counter];
			counter++;
			Object c_t2 = children[counter];
			counter++;
			Object c_result = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.abella_compilation.abella.PmodulusMetaterm(c_t1, c_t2, c_result);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:modulusMetaterm";
		}

		@Override
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return silver.compiler.extension.abella_compilation.abella.NMetaterm.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of this production, listing the three Term children.
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PmodulusMetaterm> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PmodulusMetaterm> prodleton = new Prodleton();

	public static final NodeFactory<NMetaterm> factory = new Factory();

	public static final class Factory extends NodeFactory<NMetaterm> {
		@Override
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not used; children must hold at least three
			// entries, taken in slot order.
			return new silver.compiler.extension.abella_compilation.abella.PmodulusMetaterm(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the curried function type Term -> Term -> Term -> Metaterm: a three-argument
			// function type with no named parameters, applied to each child type and then to the
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:modulusMetaterm";
		}
	}
}
