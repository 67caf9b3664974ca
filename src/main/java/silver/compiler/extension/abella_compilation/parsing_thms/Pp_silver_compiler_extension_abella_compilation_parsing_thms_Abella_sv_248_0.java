/*
 * Represents one node of the form '(' bv ':' t ')' for the BindingOne_c nonterminal, with five
 * children: two parenthesis terminals, a BindingVars_c, a colon terminal and a Ty_c. Children are
 * stored as given, possibly still unevaluated, and each typed getter forces its child on first
 * access and writes the forced value back into the field. Attribute equations live in static
 * tables indexed by attribute number and are shared by every instance;
 * initProductionAttributeDefinitions fills the ast slot, and decoration reads the tables through
 * getSynthesized and the related getters. The nested Prodleton and Factory give two more ways to
 * build a node: reify rebuilds one from an AST after checking type, arity and annotations, while
 * constructDirect and the factory take a plain child array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pjust;
import silver.core.Ppair;

/**
 * Concrete production for BindingOne_c; every attribute table below is static, so all nodes of
 * this production share one set of equations.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 extends NBindingOne_c {
 	/**
 	 * Child positions; they must match the order used by the constructors, getChild, getChildLazy,
 	 * reify and childTypes, so 0 is '(' and 4 is ')'.
 	 */
 	public static final int i__G_4 = 0;
	public static final int i_bv = 1;
	public static final int i__G_2 = 2;
	public static final int i_t = 3;
	public static final int i__G_0 = 4;
	/**
	 * Indexed by child position: null at the three terminal positions (0, 2, 4), and a nonterminal
	 * type name only at positions 1 and 3.
	 */
	public static final String[] childTypes = { null, "silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c", null };

	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * so all four tables share one index range.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NBindingOne_c.num_syn_attrs];
	/**
	 * One outer slot per child; the static block gives inner arrays only to slots 1 and 3, each
	 * sized by that child's inherited-attribute count, so the terminal slots 0, 2 and 4 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static { childInheritedAttributes[1] = new Lazy[NBindingVars_c.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NTy_c.num_inh_attrs]; } 	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1; the array length must stay equal to the child count of five.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object childLparen;
	/**
	 * Each child field first holds whatever the constructor received, which may be deferred, and
	 * the matching getter replaces it with the forced value.
	 */
	private Object childBv;
	private Object childColon;
	private Object childT;
	private Object childRparen;

	/**
	 * Stores the five children in source order without evaluating any of them.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0(final NOriginInfo origin, final Object c_lparen, final Object c_bv, final Object c_colon, final Object c_t, final Object c_rparen) {
		super();
		this.childLparen = c_lparen;
		this.childBv = c_bv;
		this.childColon = c_colon;
		this.childT = c_t;
		this.childRparen = c_rparen;
	}
	/**
	 * Convenience form used by reify and the factory; it passes a null origin to the main
	 * constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0(final Object c_lparen, final Object c_bv, final Object c_colon, final Object c_t, final Object c_rparen) {
		this(null, c_lparen, c_bv, c_colon, c_t, c_rparen);
	}
	// Child access
	public final silver.compiler.extension.abella_compilation.parsing_thms.TLParen_t getChild__G_4() {
		// Writing the demanded value back means later calls reuse it instead of demanding again;
		// the cast throws ClassCastException if the child is not an LParen_t.
		final silver.compiler.extension.abella_compilation.parsing_thms.TLParen_t o = (silver.compiler.extension.abella_compilation.parsing_thms.TLParen_t)Util.demand(this.childLparen);
		this.childLparen = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c getChild_bv() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c o = (silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c)Util.demand(this.childBv);
		this.childBv = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.TColon_t getChild__G_2() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TColon_t o = (silver.compiler.extension.abella_compilation.parsing_thms.TColon_t)Util.demand(this.childColon);
		this.childColon = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTy_c getChild_t() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NTy_c o = (silver.compiler.extension.abella_compilation.parsing_thms.NTy_c)Util.demand(this.childT);
		this.childT = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.parsing_thms.TRParen_t getChild__G_0() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TRParen_t o = (silver.compiler.extension.abella_compilation.parsing_thms.TRParen_t)Util.demand(this.childRparen);
		this.childRparen = o;
		return o;
	}
	/**
	 * Forces the child through its typed getter; any index outside 0..4 returns null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case  0:  return this.getChild__G_4();
		case  1:  return this.getChild_bv();
		case  2:  return this.getChild__G_2();
		case  3:  return this.getChild_t();
		case  4:  return this.getChild__G_0();
		default:  return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so a child may come back deferred until its
	 * getter has run once.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case  0:  return this.childLparen;
		case  1:  return this.childBv;
		case  2:  return this.childColon;
		case  3:  return this.childT;
		case  4:  return this.childRparen;
		default:  return null;
		}
	}
	public final int getNumberOfChildren() { return 5; }

	// Forwarding
	@Override public boolean hasForward() { return false; }

	/**
	 * Sized by the nonterminal's inherited-attribute count, and nothing in this class fills any
	 * slot.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBindingOne_c.num_inh_attrs]; // hasForward() returns false here anyway.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward() returning false.
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 erroneously claimed to forward");
	}
	/**
	 * Index must be below NBindingOne_c.num_inh_attrs; every slot read here is null.
	 */
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

	// Init Methods
	static { prodleton = new Prodleton(); }
	/**
	 * Runtime description of this production, used to rebuild nodes from ASTs and to report its
	 * name, arity and child types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion runs only when the JVM has assertions enabled; otherwise mismatched
			// array lengths pass through to the name check.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
			// The requested result type must unify with BindingOne_c, otherwise the AST names a
			// production of the wrong nonterminal.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 AST."); }
			// Exactly five child ASTs are accepted, one per symbol of '(' bv ':' t ')'.
			if (childASTs.length != 5) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 expected 5 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			// This production takes no annotations, so the check passes only when annotationNames
			// is empty; any supplied name fails the comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			// Each child is reified against its expected type in order; a failure is rethrown with
			// the child's name, the child count 5 and its position, so the error names which of
			// the five children was bad.
			final Object c_lparen; try { c_lparen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0", "_G_4", 5, 0, e); }
			final Object c_bv; try { c_bv = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0", "bv", 5, 1, e); }
			final Object c_colon; try { c_colon = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0", "_G_2", 5, 2, e); }
			final Object c_t; try { c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0", "t", 5, 3, e); }
			final Object c_rparen; try { c_rparen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0", "_G_0", 5, 4, e); }
			// Children are handed over as reified, in the same order the constructor stores them.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0(c_lparen, c_bv, c_colon, c_t, c_rparen);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally from 0 to 4; an array shorter than five entries throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_bv = children[counter];
			counter++;
			final Object c_colon = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0(c_lparen, c_bv, c_colon, c_t, c_rparen);
		}

		/**
		 * Must match the name returned by the node's own getName.
		 */
		@Override public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0"; }
		@Override public RTTIManager.Nonterminalton<NBindingOne_c> getNonterminalton() { return NBindingOne_c.nonterminalton; }
		/**
		 * Human-readable signature of the production, naming children bv and t.
		 */
		@Override public String getTypeUnparse() { return " => top::BindingOne_c ::= '(' bv::BindingVars_c ':' t::Ty_c ')' "; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.occurs_inh; }
		@Override public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0.childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0> prodleton;
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0> getProdleton() { return prodleton; }
	/**
	 * One shared factory instance; invoke builds a fresh node on each call.
	 */
	public static final common.NodeFactory<NBindingOne_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NBindingOne_c> {
		@Override
		public final NBindingOne_c invoke(final common.OriginContext originCtx, final Object[] children_, final Object[] annotations_) {
			// Children are taken positionally in the constructor's order; the origin context and
			// annotations arrays are not read.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0(children_[0], children_[1], children_[2], children_[3], children_[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type built inside out: a five-argument function type applied in turn to
			// LParen_t, BindingVars_c, Colon_t, Ty_c and RParen_t, and finally to the result type
			// BindingOne_c, giving six nested applications.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), 
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c")); 
		}
		/**
		 * Same production name as getName, used as the factory's string form.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0"; }
	}

	// Synthesized Attributes Methods
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * Key indexes the local table; entries for locals without inherited-attribute equations are
	 * null.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * Key is a child position; keys 0, 2 and 4 return null because terminals have no table.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	// Local Attributes Methods
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	/**
	 * Bounds the indices valid for getLocal and getNameOfLocalAttr.
	 */
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	// General Attributes Methods
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0"; }
	/**
	 * Forces every child in order and unifies each one's runtime type with its expected type; the
	 * first mismatch throws, wrapped in a TraceException naming that child, and on success the
	 * result is always BindingOne_c.
	 */
	@Override
	public final TypeRep getType() {
		try {
			// Calling the getter here forces child 0, so getType evaluates all five children as a
			// side effect.
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), common.Reflection.getType(this.getChild__G_4()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException s) { throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0'", s); }
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), common.Reflection.getType(this.getChild_bv()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException s) { throw new TraceException("While constructing type of child 'bv' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0'", s); }
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), common.Reflection.getType(this.getChild__G_2()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException s) { throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0'", s); }
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), common.Reflection.getType(this.getChild_t()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException s) { throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0'", s); }
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), common.Reflection.getType(this.getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException s) { throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_248_0'", s); }
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
	}

	/**
	 * Static setup; it must run before any node is decorated and asked for ast, or that table slot
	 * is still null.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: map each bound name to a pair of the name and just the type's ast
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
					// Maps the lambda below over child 1's ast list; the origin context is built
					// from the undecorated node. For example, if bv's ast is ["x", "y"] and t's
					// ast is T, the result is [pair("x", just(T)), pair("y", just(T))].
					return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
							new NodeFactory<NPair>() {
								@Override
								public final NPair invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
									// The pair's first element is the list element as given; its
									// second is deferred, so t's ast is computed only when some
									// pair's second element is demanded.
									return new Ppair(Util.demandIndex(args, 0), 
										new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
											// Every pair wraps the same child-3 ast value in just,
											// so all names bound by one group share one type.
											return new Pjust(context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));
										}}));
								}

								@Override
								public final TypeRep getType() {
									// Type of the lambda: String to Pair of String and Maybe
									// AbellaType, matching the pairs built in invoke.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),
										new BaseTypeRep("String")),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))));
								}

								@Override
								public final String toString() {
									// Used as a readable label for the lambda, giving its source
									// position.
									return "lambda at silver:compiler:extension:abella_compilation:parsing_thms:Abella.sv:249:18";
								}
							}, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c)},
						null);
				}
}; 
	}
}
