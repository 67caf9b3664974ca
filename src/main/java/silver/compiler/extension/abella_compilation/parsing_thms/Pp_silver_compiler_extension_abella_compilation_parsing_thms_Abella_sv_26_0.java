/*
 * Builds the tree node for one form of the SubMetaterm_c nonterminal: two Term_c terms joined by a
 * Tilde_t token, which getTypeUnparse shows as '~'. The constructors store each child as a
 * possibly unevaluated object, and the typed getters force and cache it on first use. All
 * instances share static attribute tables, and initProductionAttributeDefinitions fills the
 * synthesized table with a single equation that builds a PtreeEqMetaterm from the ast attributes
 * of t1 and t2. The nested Prodleton rebuilds a node from AST children after checking type, arity
 * and annotations, and Factory builds one straight from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PtreeEqMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Since hasForward is false, every attribute this node supplies has to come from the static tables
 * declared below rather than from a forwarded tree.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 extends NSubMetaterm_c {

	// Children:

	public static final int i_t1 = 0;

	/**
	 * The tilde token sits at index 1, between the two terms; its childTypes entry is null and the
	 * static block gives it no inherited-attribute row.
	 */
	public static final int i__G_1 = 1;

	/**
	 * The right-hand term; its index of 2 must match its position in childTypes, getChild and the
	 * Factory's children array.
	 */
	public static final int i_t2 = 2;

	

	

	// Next, types.
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};

	// Occurs-on info:
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0;

	/**
	 * Indexed by local attribute key, and getNameOfLocalAttr reads names from it, so its length
	 * must equal num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so one array is shared by every instance of this production;
	 * getForwardInheritedAttributes indexes it by the nonterminal's inherited-attribute number.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];

	/**
	 * Shared by all instances and filled by initProductionAttributeDefinitions; a slot with no
	 * equation stays null, and getSynthesized returns that null unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];

	/**
	 * One row per child, in child-index order; only rows 0 and 2 get arrays, so row 1 for the
	 * tilde token stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Both term children are Term_c, so their rows are sized by NTerm_c's inherited-attribute
		// count rather than SubMetaterm_c's.
		childInheritedAttributes[i_t1] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NTerm_c.num_inh_attrs];
	}

	// Constructors
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0(final NOriginInfo origin, final Object c_t1, final Object c__G_1, final Object c_t2) {
		super();
		// Children are kept exactly as passed, possibly still unevaluated; nothing is forced until
		// a getter or getType asks for it.
		child_t1 = c_t1;
		child__G_1 = c__G_1;
		child_t2 = c_t2;
	
	}

	/**
	 * Used by Prodleton and Factory, which have no origin information to supply, so origin is
	 * passed as null.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0(final Object c_t1, final Object c__G_1, final Object c_t2) {
		this(null, c_t1, c__G_1, c_t2);
	}

	// Children
	private Object child_t1;

	public final NTerm_c getChild_t1() {
		// Util.demand forces a lazy child, and writing the result back into the field means later
		// calls skip the forcing; a value that is not an NTerm_c fails here with a
		// ClassCastException.
		final NTerm_c result = (NTerm_c)Util.demand(child_t1); child_t1 = result; return result;
	}

	private Object child__G_1;

	public final TTilde_t getChild__G_1() {
		// Same force-and-cache pattern as the term getters, cast to the token type TTilde_t.
		final TTilde_t result = (TTilde_t)Util.demand(child__G_1); child__G_1 = result; return result;
	}

	private Object child_t2;

	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c)Util.demand(child_t2); child_t2 = result; return result;
	}

	/**
	 * Forces the child before returning it; any index other than 0, 1 or 2 yields null rather than
	 * an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_t1: return getChild_t1();
		case i__G_1: return getChild__G_1();
		case i_t2: return getChild_t2();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so callers may receive an unevaluated value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t1: return child_t1;
		case i__G_1: return child__G_1;
		case i_t2: return child_t2;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * An index past num_syn_attrs throws ArrayIndexOutOfBoundsException; an index within range but
	 * without an equation returns null.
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

	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores hasForward returning false, so it fails loudly instead of
	 * returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0";
	}
	
	/**
	 * Forces all three children and checks each one's runtime type against its declared type in
	 * order t1, _G_1, t2; the first failure is wrapped in a TraceException naming that child, and
	 * on success the node's type is always SubMetaterm_c.
	 */
	public final TypeRep getType() {
	
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child \'t1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0\'", e);
		}
	
		try {
			// The middle child is checked against the token type Tilde_t rather than a
			// nonterminal.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Tilde_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child \'_G_1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0\'", e);
		}
	
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child \'t2\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0\'", e);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	// Initialize Attr equations

	static void initProductionAttributeDefinitions() {
		// Synthesized equations
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			// The tilde child takes no part; the result wraps whatever
			// context.childDecoratedSynthesizedLazy returns for the ast attribute of children 0
			// and 2, so the left and right terms stay in the same order.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
								return new PtreeEqMetaterm(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};

	}

	/**
	 * Runtime description of this production, used to reify a node from a generic AST and to
	 * report its name, shape and child types.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0> {
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the annotation check below still runs
			// either way.
			assert annotationNames.length == annotationASTs.length;
	
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// The requested result type must unify with SubMetaterm_c, otherwise reification stops
			// before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 AST.");
			}
	
			// For example, an AST with 2 children fails with "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
	
			// No annotations are expected, so any non-empty annotationNames array is rejected.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			final Object c_t1, c__G_1, c_t2;
	
			// Children are reified one at a time in index order, each against its declared type,
			// and a failure is rewrapped with the child's name, the child count 3 and its index,
			// so the error points at the failing child.
			try {
				c_t1 = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[i_t1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0", "t1", 3, i_t1, e);
			}
	
			try {
				c__G_1 = Reflection.<TTilde_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Tilde_t"), childASTs[i__G_1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0", "_G_1", 3, i__G_1, e);
			}
	
			try {
				c_t2 = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[i_t2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0", "t2", 3, i_t2, e);
			}
	
			// Reified nodes are built without origin information.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0(c_t1, c__G_1, c_t2);
		}

		/**
		 * Reads children 0, 1 and 2 in order and ignores annos; an array with fewer than three
		 * entries throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t1 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0(c_t1, c__G_1, c_t2);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0";
		}

		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}
	
		/**
		 * Human-readable signature of the production, showing the '~' token between the two terms.
		 */
		public String getTypeUnparse() {
			return " => top::SubMetaterm_c ::= t1::Term_c '~' t2::Term_c ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the name resolves to the member
			// inherited through NSubMetaterm_c.
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0> prodleton = new Prodleton();

	public final static class Factory extends NodeFactory<NSubMetaterm_c> {
		/**
		 * Ignores originCtx and annotations and takes the first three entries of children as t1,
		 * the tilde token and t2.
		 */
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0(children[0], children[1], children[2]);
		}
	
		public final AppTypeRep getType() {
			// The nesting applies a three-argument function type to Term_c, Tilde_t and Term_c in
			// child order, then to the result type SubMetaterm_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Tilde_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
	
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_26_0";
		}
	}

	/**
	 * Shared factory instance, so callers never need to create their own Factory.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
	
}
