/*
 * Represents a disjunction node in the Metaterm tree, with two Metaterm children, t1 and t2, and
 * gets its attribute equations from static tables that all instances share. Children are stored as
 * given and forced on first access by their getters, which then cache the forced value in the
 * field. The unparse equation joins the two children's text with " \/ ". A side is wrapped in
 * parentheses when that child's isAtomic attribute is false, and the node's own isAtomic is always
 * false. Prodleton builds instances from reflected ASTs and Factory builds them from argument
 * arrays, and the node never forwards.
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

public final class PorMetaterm extends NMetaterm  {

	/**
	 * These indices are used by getChild, getChildLazy and context.childDecorated, where t1 is
	 * child 0 and t2 is child 1.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	/**
	 * The declared child types are listed in index order, and Prodleton.getChildTypes returns this
	 * array.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:abella:Metaterm",
		"silver:compiler:extension:abella_compilation:abella:Metaterm"
	};

	/**
	 * The arrays below are sized from this count and are static, so every instance reads the same
	 * attribute tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_orMetaterm;
	public static final String[] occurs_local = new String[PorMetaterm.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * Each child gets its own inherited-attribute table, and each table is allocated with
	 * NMetaterm.num_inh_attrs slots in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PorMetaterm.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PorMetaterm.num_local_attrs][];

	static {
		childInheritedAttributes[0] = new Lazy[NMetaterm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NMetaterm.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PorMetaterm.num_local_attrs];

	// Child values
	private Object child_t1;
	/**
	 * Each field holds the value passed to the constructor until its getter runs, after which it
	 * holds the demanded NMetaterm.
	 */
	private Object child_t2;

	// Constructor
	public PorMetaterm(final NOriginInfo origin, Object c_t1, Object c_t2) {
		// The children are stored without being evaluated, and nothing is forced until a getter or
		// getType needs them.
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
	}

	// Constructor without origin information
	public PorMetaterm(Object c_t1, Object c_t2) {
		// This constructor delegates to the main constructor with a null origin.
		this(null, c_t1, c_t2);
	}

	public final NMetaterm getChild_t1() {
		// The demanded value is written back to the field, so later calls skip Util.demand and
		// getChildLazy returns the forced node. The cast throws ClassCastException if the value is
		// not an NMetaterm.
		final NMetaterm result = (NMetaterm)Util.demand(child_t1);
		child_t1 = result;
		return result;
	}
	public final NMetaterm getChild_t2() {
		final NMetaterm result = (NMetaterm)Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 returns null instead of throwing.
		switch(index) {
		case 0: return this.getChild_t1();
		case 1: return this.getChild_t2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// The field is returned exactly as stored, so it is still unforced unless the matching
		// getter has already run.
		switch(index) {
		case 0: return child_t1;
		case 1: return child_t2;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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
		// Because this returns false, evalForward is not meant to be reached, and it throws
		// SilverInternalError if it is called.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:orMetaterm erroneously claimed to forward");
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
		return PorMetaterm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PorMetaterm.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:orMetaterm";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Child t1 is forced and its runtime type must unify with Metaterm. Any
			// SilverException raised while forcing or unifying is rethrown as a TraceException
			// that names the child.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), Reflection.getType(this.getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:orMetaterm'", s);
		}
		// The same check runs for t2 after t1, so a bad t1 is the one reported.
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), Reflection.getType(this.getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:orMetaterm'", s);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	@SuppressWarnings("all")
	static void initProductionAttributeDefinitions() {
		// The unparse equation appends two lazy parts: the text for child 0, then " \/ " followed
		// by the text for child 1. For example, if t1 is atomic with text "A" and t2 is non-atomic
		// with text "B /\ C", the result is "A \/ (B /\ C)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Child 0's isAtomic decides which form is used: its bare unparse
							// text, or "(" appended to the inner thunk's result.
							return ((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm))).booleanValue() ?
								(Object)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm) :
								(Object)(StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ new StringCatter("("),
									/*1*/ new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The inner thunk appends ")" after the child's lazily
											// fetched unparse text, and the enclosing append puts
											// "(" in front.
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm),
												/*1*/ new StringCatter(")")
												}, null);
										}
									})
									}, null);
						}
					}), /*1*/ new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The Java literal " \\/ " is the text " \/ " with a single backslash,
							// followed by the right-hand side.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ new StringCatter(" \\/ "),
								/*1*/ new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The same parenthesizing rule applies to child 1, so each
										// side is decided independently.
										return ((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm))).booleanValue() ?
											(Object)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm) :
											(Object)(StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ new StringCatter("("),
												/*1*/ new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {/*0*/ context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm),
															/*1*/ new StringCatter(")")
															}, null);
													}
												})
												}, null);
									}
								})
								}, null);
						}
					})
					}, null);
			}
		};
		// Since isAtomic is a constant false, a parent that tests it, as this production does for
		// its own children, parenthesizes a nested disjunction. For example, an orMetaterm of A
		// and B used as t1 with C as t2 unparses as "(A \/ B) \/ C".
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
	}
	/**
	 * Prodleton describes this production for runtime reflection and builds instances either from
	 * ASTs or from a raw array of children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PorMetaterm> {

		@Override
		public PorMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order, first the result type, then the child count, then the
			// annotation names, and the first mismatch throws a SilverError.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			// The requested resultType must unify with Metaterm, so asking this AST for a String,
			// for example, fails here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:orMetaterm AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:orMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected annotation list is empty, so any non-empty annotationNames array is
			// rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:orMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_t1 = null;
			try {
				// Each child AST is reified as a Metaterm with the same rules. A failure is
				// wrapped in a ChildReifyTraceException that carries the child's name, the child
				// count 2 and the child's index.
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:orMetaterm", "t1", 2, 0, s);
			}
			Object c_t2 = null;
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:orMetaterm", "t2", 2, 1, s);
			}

			return new PorMetaterm(c_t1, c_t2);
		}

		@Override
		public PorMetaterm constructDirect(final Object[] children, final Object[] annos) {
			// Children are read from indices 0 and 1 in order, and the annos argument is not read.
			int counter = 0;
			final Object c_t1 = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			counter = 0;

			return new PorMetaterm(c_t1, c_t2);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:orMetaterm";
		}

		@Override
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Metaterm ::= t1::Metaterm t2::Metaterm ";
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
			return PorMetaterm.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PorMetaterm.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PorMetaterm.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PorMetaterm> getProdleton() {
		return PorMetaterm.prodleton;
	}

	/**
	 * This single shared Prodleton is the one returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PorMetaterm> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NMetaterm> {
		@Override
        public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, this takes children[0] and children[1] as they are, without
			// forcing either one.
			return new PorMetaterm(children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// This describes the curried type Metaterm -> Metaterm -> Metaterm: a two-argument
			// function type applied to each Metaterm argument in turn, then to the Metaterm
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:orMetaterm";
		}
	}

	public static final NodeFactory<NMetaterm> factory = new Factory();

}
