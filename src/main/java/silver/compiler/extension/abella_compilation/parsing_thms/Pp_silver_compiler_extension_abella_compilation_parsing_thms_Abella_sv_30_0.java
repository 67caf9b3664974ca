/*
 * Represents one parse-tree node of kind SubMetaterm_c built from a Metaterm_c, a right-arrow
 * token and a second Metaterm_c, and turns it into an implication through its ast synthesized
 * attribute. The three children are stored as possibly unevaluated values; each getter forces its
 * child with Util.demand and caches the result in the field. The ast equation is installed into
 * the shared static synthesizedAttributes table by initProductionAttributeDefinitions, so that
 * slot stays null until that method has run. Instances come from the constructors, from
 * Factory.invoke, or from Prodleton.reify and constructDirect, which rebuild a node from an AST or
 * a child array.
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

import silver.compiler.extension.abella_compilation.abella.PimpliesMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 extends NSubMetaterm_c {

	/**
	 * Positions of the children, matching the order used by getChild, getChildLazy, the
	 * constructors, reify and constructDirect.
	 */
	public static final int i_m1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_m2 = 2;
	/**
	 * Entry 1 is null because that position holds the arrow token, which has no nonterminal type
	 * here.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"
	};

	/**
	 * Static, so every instance shares one equation table, indexed by the attribute numbers kept
	 * in Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * One row per child; row 1 is never allocated and stays null, so asking for the token child's
	 * inherited attributes yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};

	// Only the nonterminal children (m1 and m2) carry inherited attributes
	static {
		// Both rows are sized by the Metaterm_c inherited-attribute count because children 0 and 2
		// are Metaterm_c values.
		childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
	}

	// Constructor
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0(final NOriginInfo origin, Object c_m1, Object c__G_1, Object c_m2) {
		// Children are stored as given, without forcing, so a thunk passed in is only evaluated
		// when a getter first asks for it.
		super();
		this.child_m1 = c_m1;
		this.child__G_1 = c__G_1;
		this.child_m2 = c_m2;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0(Object c_m1, Object c__G_1, Object c_m2) {
		this(null, c_m1, c__G_1, c_m2);
	}

	// Children
	private Object child_m1;
	/**
	 * Util.demand evaluates the stored value if it is lazy, and the cast throws ClassCastException
	 * if it is not a Metaterm_c; writing the result back means later calls skip evaluation.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c getChild_m1() {
		Object undecorated = Util.demand(child_m1);
		silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c result;
		result = (silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c) undecorated;
		child_m1 = result;
		return result;
	}

	private Object child__G_1;
	/**
	 * Same force-cast-cache steps as getChild_m1, here for the arrow token.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TRightArrow_t getChild__G_1() {
		Object undecorated = Util.demand(child__G_1);
		silver.compiler.extension.abella_compilation.parsing_thms.TRightArrow_t result;
		result = (silver.compiler.extension.abella_compilation.parsing_thms.TRightArrow_t) undecorated;
		child__G_1 = result;
		return result;
	}

	private Object child_m2;
	/**
	 * Same force-cast-cache steps as getChild_m1, for the right-hand operand.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c getChild_m2() {
		Object undecorated = Util.demand(child_m2);
		silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c result;
		result = (silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c) undecorated;
		child_m2 = result;
		return result;
	}

	/**
	 * Forces the requested child through its getter; any index other than 0, 1 or 2 returns null
	 * instead of throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_m1();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_m2();
		}
		return null;
	}

	/**
	 * Returns the raw field without forcing, so the result is an unevaluated value before the
	 * first getChild call and the cached, cast value after it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_m1;
		case 1:
			return this.child__G_1;
		case 2:
			return this.child_m2;
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * The index must come from Init; an index at or past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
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

	/**
	 * Returning false tells callers not to forward, so evalForward is never expected to run and
	 * throws if it does.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 erroneously claimed to forward");
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	
	/**
	 * Indexed by the SubMetaterm_c inherited-attribute number, as sized on the line above.
	 */
	public Lazy getForwardInheritedAttributes(final int inhAttrIndex) {
		return forwardInheritedAttributes[inhAttrIndex];
	}

	// Normal Attributes
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * The four local-attribute arrays below take their lengths from this count when the class is
	 * initialized.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0;
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0";
	}

	/**
	 * Checks the children in order m1, arrow, m2 by unifying each forced child's runtime type with
	 * its expected base type. A mismatch raises SilverInternalError, which is wrapped in a
	 * TraceException naming the failing child. Because all types involved are plain base types,
	 * unification acts as a check. The node's own type is always SubMetaterm_c.
	 */
	public final TypeRep getType() {
		try {
			
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_m1())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'm1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0'", e);
		}
		try {
			
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), Reflection.getType(this.getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0'", e);
		}
		try {
			
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_m2())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'm2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}


	/**
	 * Fills the ast slot with an equation evaluated lazily against the decorated node. It reads
	 * the ast of children 0 and 2, skipping the token at 1.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Both operands are passed as lazy child attributes, so m1 and m2 are only
				// decorated when the PimpliesMetaterm needs them; for input "a -> b" the result is
				// PimpliesMetaterm(ast of a, ast of b).
				return new PimpliesMetaterm(context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
		}
		};
	}


	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0> {

		public Prodleton() {}

		/**
		 * Validates in this order before building anything: the requested resultType must unify
		 * with SubMetaterm_c, there must be exactly three child ASTs, and there must be no
		 * annotations. For example, two child ASTs give "expected 3 child(ren), but got 2.".
		 * Children are then reified in index order against their expected types, and the first
		 * failure is wrapped in a ChildReifyTraceException carrying the child name, the count 3
		 * and its index.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 AST.");

			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 expected 3 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name makes this comparison
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_m1 = null;
			Object c__G_1 = null;
			Object c_m2 = null;

			try {
				c_m1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[i_m1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0", "m1", 3, i_m1, e);
			}
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), childASTs[i__G_1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0", "_G_1", 3, i__G_1, e);
			}
			try {
				c_m2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[i_m2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0", "m2", 3, i_m2, e);
			}

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0(c_m1, c__G_1, c_m2);
		}

		/**
		 * Takes children strictly by position 0, 1, 2 and needs at least three entries, or it
		 * throws ArrayIndexOutOfBoundsException; annos is not read.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_m1 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_m2 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0(c_m1, c__G_1, c_m2);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0";
		}

		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c.nonterminalton;
		}

		/**
		 * Human-readable signature: top is SubMetaterm_c, with operands m1 and m2 around the '->'
		 * token.
		 */
		public String getTypeUnparse() {
			return " => top::SubMetaterm_c ::= m1::Metaterm_c '->' m2::Metaterm_c ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0> getProdleton() {
		return prodleton;
	}

	public final static NodeFactory<NSubMetaterm_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NSubMetaterm_c> {

		public Factory() {}

		/**
		 * Children are passed to the three-argument constructor unforced and in positions 0 to 2,
		 * so the node gets no origin information.
		 */
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0(children[0], children[1], children[2]);
		}

		/**
		 * Builds the constructor's curried type: a three-argument function type with no named
		 * parameters is applied in turn to Metaterm_c, RightArrow_t and Metaterm_c, and then to
		 * the result type SubMetaterm_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		/**
		 * Same full production name as getName and Prodleton.getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_30_0";
		}
	}
}
