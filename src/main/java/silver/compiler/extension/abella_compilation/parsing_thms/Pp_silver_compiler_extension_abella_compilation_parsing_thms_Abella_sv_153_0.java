/*
 * Represents one Silver production of the nonterminal Exp_c whose two children are a left-bracket
 * token and a right-bracket token, and gives it a single synthesized attribute that builds an
 * empty list term. Children are held as possibly lazy values and forced on first access, while the
 * attribute equations live in static tables shared by every instance. Those tables are filled once
 * by initProductionAttributeDefinitions. Nodes can be built three ways: directly through a
 * constructor, by the Factory from a child array, or by the Prodleton, which reifies them from an
 * AST after checking the result type, the child count and the annotations.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PemptyListContents;
import silver.compiler.extension.abella_compilation.abella.PlistTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 extends NExp_c {
	/**
	 * Slot 0 holds the left bracket and slot 1 the right; getChild, getChildLazy, reify and the
	 * Factory all rely on this order, so changing a value here would change which token is read
	 * from which position.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;
	public static final String[] childTypes = { null, null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every node of this production shares one set of attribute
	 * equations rather than holding its own.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Constructors
	/**
	 * Standard constructor.
	 * 
	 * @param origin
	 *            the origin of this node
	 * @param lBracket
	 *            Child #1 with type: silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t
	 * @param rBracket
	 *            Child #2 with type: silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0(final NOriginInfo origin, Object lBracket, Object rBracket) {
		super();
		// Children are stored exactly as passed and may still be unevaluated; they are only forced
		// when a typed getter is called.
		this.lBracket = lBracket;
		this.rBracket = rBracket;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0(Object lBracket, Object rBracket) {
		// Delegates with a null origin, so nodes built through this constructor carry no origin
		// information.
		this(null, lBracket, rBracket);
	}

	// Children
	private Object lBracket;
	private Object rBracket;

	public final TLBracket_t getChild__G_1() {
		// The demanded value is written back over the field, so later calls, and getChildLazy, see
		// the forced token instead of the original lazy value and never evaluate it twice.
		TLBracket_t result = (TLBracket_t) Util.demand(lBracket);
		lBracket = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
		TRBracket_t result = (TRBracket_t) Util.demand(rBracket);
		rBracket = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 maps to the left bracket and 1 to the right; any other index, such as 2 or -1,
		// returns null instead of throwing.
		switch (index) {
		case 0:
			return getChild__G_1();
		case 1:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild this returns the stored value without forcing it, which may be a pending
		// lazy value or an already forced token.
		switch (index) {
		case 0:
			return lBracket;
		case 1:
			return rBracket;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table; by Java array defaults an entry stays null unless
		// initProductionAttributeDefinitions assigned it, and that method assigns only the ast
		// slot.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, callers should not reach evalForward, which throws an
		// internal error if they do.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0";
	}

	@Override
	public final TypeRep getType() {
		// Building the type forces both children and unifies each one's runtime type with its
		// expected token type; a SilverException raised during the check is rethrown as a
		// TraceException naming the child that failed.
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t"),
					Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t"),
					Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0'", e);
		}
		// The production's own type is always Exp_c, whatever the children are.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	static void initProductionAttributeDefinitions() {
		// The equation for ast on Exp_c yields a list term whose contents are the empty list, so
		// the source text '[' ']' becomes an empty list term and neither bracket token is
		// consulted.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Wrapping the contents in a Thunk delays creating the PemptyListContents until
				// something demands the list's contents.
				return new PlistTerm(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new PemptyListContents();
					}
				}));
			}
		};
	}

	/**
	 * One Prodleton instance is shared across the program and serves every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0> {
		public Prodleton() {
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when Java assertions are enabled; without them, mismatched
			// array lengths pass this point unchecked.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			// For example, a resultType of Exp_c or an unbound type variable unifies and passes,
			// while a resultType naming any other nonterminal raises a SilverError quoting both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						+ " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 AST.");
			}
			// Exactly two child ASTs are required; passing one or three is rejected before any
			// child is reified.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation at all, even a single name, fails
			// Arrays.equals and produces an error listing the names found.
			String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 expected " + Util.namesToString(expectedAnnotationNames, "no")
						+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object tmp_lBracket_2 = null;
			try {
				// Each child AST is chosen by the slot constant and reified against that slot's
				// token type, so a mismatched AST fails here.
				tmp_lBracket_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t"),
						childASTs[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.i__G_1]);
			} catch (final SilverException e1) {
				// The wrapper records the production, the child's name, the total of two children
				// and this child's position 0, so the reported trace points at the exact child.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0", "_G_1", 2, 0, e1);
			}
			Object tmp_rBracket_3 = null;
			try {
				tmp_rBracket_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t"),
						childASTs[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.i__G_0]);
			} catch (final SilverException e1) {
				// Same reporting as the left child, but with position 1 for the right bracket.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0", "_G_0", 2, 1, e1);
			}
			// The node is built through the two-argument constructor, so a reified node also has a
			// null origin.
			final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0(tmp_lBracket_2, tmp_rBracket_3);
			return result;
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children array by position, left bracket first; the array must
			// hold at least two entries or the reads throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object tmp_lBracket_2 = children[counter];
			counter++;
			Object tmp_rBracket_3 = children[counter];
			counter++;
			final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0 result;
			counter = 0;
			result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0(tmp_lBracket_2, tmp_rBracket_3);
			return result;
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Textual signature of the production: an Exp_c built from the tokens '[' and ']'.
			return " => top::Exp_c ::= '[' ']' ";
		}

		@Override
		public int getChildCount() {
			return 2;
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
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExp_c> factory = new Factory();

	// Factory to allow reification to create nodes.
	public static final class Factory extends NodeFactory<NExp_c> {
		public Factory() {
		}

		@Override
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional order as constructDirect: children[0] is the left bracket
			// and children[1] is the right.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting spells a curried function of two arguments, LBracket_t then RBracket_t,
			// that returns Exp_c; the empty name array means it has no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t")),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t")),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_153_0";
		}
	}
}
