/*
 * Represents a Metaterm tree node with three Term children, t1, t2 and result, which are stored as
 * given and forced on first access. Its attribute tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions fills the unparse and isAtomic slots, so those
 * slots stay null until it runs. The nested Prodleton rebuilds the node from an AST through
 * reflection, and Factory builds it from a positional children array. Unparsing prints the
 * children as "t1 >= t2 = result".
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Holds only its three child slots per instance; every attribute evaluator comes from the static
 * tables below, so all nodes of this kind share them.
 */
public final class PgreaterEqMetaterm extends NMetaterm {
	/**
	 * These indices match the positions used by getChild, getChildLazy, childTypes,
	 * childInheritedAttributes and the childASTs array in reify.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	/**
	 * Listed in the same order as the child indices; all three children are Terms.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"};
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * so those arrays must stay in step with this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_greaterEqMetaterm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_inh_attrs and num_syn_attrs come from NMetaterm, so these tables have one slot per
	 * Metaterm attribute, indexed by the Init constants.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; each row is sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by NTerm's inherited-attribute count, because each child is a Term
		// rather than a Metaterm.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}

	/**
	 * The origin argument is not stored. Each child may be an already built value or a thunk, and
	 * it is not forced here.
	 */
	public PgreaterEqMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
		child_t1 = c_t1;
		child_t2 = c_t2;
		child_result = c_result;
	}
	/**
	 * Delegates with a null origin, which the other constructor ignores anyway.
	 */
	public PgreaterEqMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
		this(null, c_t1, c_t2, c_result);
	}
	private Object child_t1;
	public final NTerm getChild_t1() {
		// Util.demand forces a pending child. Writing the result back means later calls skip the
		// forcing. The cast throws ClassCastException if the child is not a Term.
		NTerm result = (NTerm)Util.demand(child_t1);
		child_t1 = result;
		return result;
	}
	private Object child_t2;
	public final NTerm getChild_t2() {
		NTerm result = (NTerm)Util.demand(child_t2);
		child_t2 = result;
		return result;
	}
	private Object child_result;
	public final NTerm getChild_result() {
		NTerm result = (NTerm)Util.demand(child_result);
		child_result = result;
		return result;
	}
	/**
	 * Forces the requested child. Any index outside 0 to 2 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_t1();
		case 1:
			return this.getChild_t2();
		case 2:
			return this.getChild_result();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored value without forcing it. This is the original thunk until the matching
	 * getter has run, and the cached NTerm afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_t1;
		case 1:
			return child_t2;
		case 2:
			return child_result;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Returns null for any attribute whose slot initProductionAttributeDefinitions left unset;
	 * only unparse and isAtomic are set here.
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
	 * Because this is false, callers are not expected to call evalForward, and evalForward throws
	 * if they do.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm";
	}
	/**
	 * Forces all three children and checks that each one's runtime type unifies with Term. A
	 * failure is wrapped in a TraceException that names the offending child. Otherwise the node's
	 * type is always Metaterm.
	 */
	public final TypeRep getType() {
		try { // silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm:t1
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm'", e);
		}
		try { // silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm:t2
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm'", e);
		}
		try { // silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm:result
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_result())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PgreaterEqMetaterm> {
		public Prodleton() {}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm";
		}
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Runs its checks in order: the requested type must unify with Metaterm, there must be
		 * exactly three child ASTs, and there must be no annotations. Only then are the children
		 * reified as Terms, from index 0 to 2. For example, two child ASTs fail with "expected 3
		 * child(ren), but got 2." before any child is reified.
		 */
		public PgreaterEqMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
					final NAST[] childASTs, final String[] annotationNames,
					final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// expectedAnnotationNames is empty, so any annotation name at all makes the arrays
			// unequal and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_t1 = null;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (final SilverException e) {
				// The trace records the child's name, the total child count of 3 and this child's
				// index, so a nested reify failure points to the exact position.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm", "t1", 3, 0, e);
			}
			Object c_t2 = null;
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm", "t2", 3, 1, e);
			}
			Object c_result = null;
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm", "result", 3, 2, e);
			}
			// The rules list is used only while reifying the children; the node itself is built
			// from the reified children alone.
			return new PgreaterEqMetaterm(c_t1, c_t2, c_result);
		}
		/**
		 * Reads the first three entries in child order and ignores annos. An array shorter than
		 * three throws ArrayIndexOutOfBoundsException.
		 */
		public PgreaterEqMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_t1 = children[counter]; counter++;
			Object c_t2 = children[counter]; counter++;
			Object c_result = children[counter]; counter++;
			counter = 0;
			return new PgreaterEqMetaterm(c_t1, c_t2, c_result);
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PgreaterEqMetaterm> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PgreaterEqMetaterm> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NMetaterm> {
		/**
		 * Ignores originCtx and annotations. The children are passed unforced, in the order t1,
		 * t2, result.
		 */
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgreaterEqMetaterm(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Describes a curried function of three Term arguments that returns Metaterm; the
			// empty name array means it takes no annotations.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:greaterEqMetaterm";
		}
	}
	public static final NodeFactory<NMetaterm> factory = new Factory();
	/**
	 * Fills the shared synthesized-attribute slots that getSynthesized reads. Until it runs, both
	 * slots stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the text as a right-nested chain: unparse(t1) appended to (" >= " appended to
		// (unparse(t2) appended to (" = " appended to unparse(result)))). Each tail is wrapped in
		// a Thunk, so it is evaluated only when the append demands it. For example, children that
		// unparse to x, y and z give "x >= y = z".
		synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// childDecoratedSynthesizedLazy takes the child index (0, 1 or 2) and the Term
				// unparse attribute, not the Metaterm one used for this node's own slot.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {new StringCatter(" >= "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), (common.OriginContext)null), new Object[] {new StringCatter(" = "), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
				}})}, null);
				}})}, null);
				}})}, null);
			}
		};
		// Always true for this production, whatever the children contain.
		synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
}
