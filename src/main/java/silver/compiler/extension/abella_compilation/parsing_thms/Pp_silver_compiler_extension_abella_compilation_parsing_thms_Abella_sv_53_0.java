/*
 * Builds and reflects a parse-tree node for the SubMetaterm_c form "t1 'mod' t2 '=' t3", whose
 * five children are three Term_c subterms alternating with the modulus and equals tokens. Children
 * are stored as given, possibly unevaluated, and each typed getter forces its child on first use
 * and stores the forced value back in the field. The one attribute defined here, ast, is filled in
 * by initProductionAttributeDefinitions and builds a PmodulusMetaterm from the ast of the three
 * Term_c children, leaving the tokens out. The nested Prodleton rebuilds a node from AST children
 * after checking type, child count and annotations, while constructDirect and Factory build one
 * straight from an array in the same child order.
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

import silver.compiler.extension.abella_compilation.abella.PmodulusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 extends NSubMetaterm_c {

	/**
	 * Child positions used throughout: getChild, getChildLazy, the constructors,
	 * childInheritedAttributes and the reify/Factory child arrays all follow this order, so
	 * positions 1 and 3 are the two tokens and 0, 2 and 4 are the Term_c subterms.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t3 = 4;

	//Type representations for children
	public static final String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};

	/**
	 * Sizes every per-local table below; the count comes from Init, so these arrays stay in step
	 * with whatever locals Init registers for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * One row per child; only the Term_c rows (0, 2, 4) get an array in the static block, so the
	 * token rows 1 and 3 stay null, matching the null entries in childTypes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
		/**
		 * Each field holds either the value passed in, which may be a thunk, or the forced value
		 * once its getter has run; getChildLazy exposes whichever is current.
		 */
		private Object child_t1;
		private Object child_modulus;
		private Object child_t2;
		private Object child_eq;
		private Object child_t3;

	/**
	 * Stores the five children without forcing them, so building a node never evaluates its
	 * subterms.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0(final NOriginInfo origin, final Object c_t1, final Object c_modulus, final Object c_t2, final Object c_eq, final Object c_t3) {
		super();
			this.child_t1 = c_t1;
			this.child_modulus = c_modulus;
			this.child_t2 = c_t2;
			this.child_eq = c_eq;
			this.child_t3 = c_t3;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0(final Object c_t1, final Object c_modulus, final Object c_t2, final Object c_eq, final Object c_t3) {
		this(null, c_t1, c_modulus, c_t2, c_eq, c_t3);
	}

	/**
	 * Forces child 0 through Util.demand and writes the result back, so later calls start from the
	 * forced value; the cast throws ClassCastException if the stored value is not a Term_c node.
	 */
	public final NTerm_c getChild_t1() {
		NTerm_c result = (NTerm_c) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}
	/**
	 * Child 1 is the modulus token, kept in child_modulus and exposed under the _G_3 name.
	 */
	public final TModulus_t getChild__G_3() {
		TModulus_t result = (TModulus_t) Util.demand(child_modulus);
		child_modulus = result;
		return result;
	}
	public final NTerm_c getChild_t2() {
		NTerm_c result = (NTerm_c) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}
	/**
	 * Child 3 is the equals token, kept in child_eq and exposed under the _G_1 name.
	 */
	public final TEq_t getChild__G_1() {
		TEq_t result = (TEq_t) Util.demand(child_eq);
		child_eq = result;
		return result;
	}
	public final NTerm_c getChild_t3() {
		NTerm_c result = (NTerm_c) Util.demand(child_t3);
		child_t3 = result;
		return result;
	}

	/**
	 * Forces the requested child through its typed getter, so calling this also replaces the
	 * stored thunk; any index outside 0 to 4 gives null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_t1();
			case 1:
				return this.getChild__G_3();
			case 2:
				return this.getChild_t2();
			case 3:
				return this.getChild__G_1();
			case 4:
				return this.getChild_t3();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored object without forcing it: a thunk if no getter has run for that child
	 * yet, otherwise the already forced value; indices outside 0 to 4 give null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_t1;
			case 1:
				return this.child_modulus;
			case 2:
				return this.child_t2;
			case 3:
				return this.child_eq;
			case 4:
				return this.child_t3;
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads from static tables shared by every instance of this production; the slot for ast is
	 * null until initProductionAttributeDefinitions has run.
	 */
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

	/**
	 * Attributes this production does not define are not taken from a forward, and evalForward
	 * throws if it is reached anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0";
	}

	/**
	 * Forces all five children and unifies each one's runtime type with its declared type, in
	 * child order; the first failure stops the check and is wrapped in a TraceException naming
	 * that child, and only after all five pass is SubMetaterm_c returned.
	 */
	@Override
	public final TypeRep getType() {
		try {	
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0'", e);
		}
		try {	
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t"), Reflection.getType(this.getChild__G_3())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0'", e);
		}
		try {	
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0'", e);
		}
		try {	
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0'", e);
		}
		try {	
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3())))
				throw new SilverInternalError("Unification failed.");
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Installs the ast equation into the shared synthesizedAttributes table; it has to run before
	 * ast is demanded on any node of this production.
	 */
	static void initProductionAttributeDefinitions() {
			synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
								@Override
								public final Object eval(final DecoratedNode context) {
									OriginContext originCtx = context.originCtx;
				// Passes the children's ast values lazily, so a subterm's ast is computed only
				// when PmodulusMetaterm uses it; children 1 and 3 are tokens and have no part in
				// the result.
				return new PmodulusMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
								}
							};
	}

	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0> {

		/**
		 * Rebuilds a node from the AST form used by reflection, validating in order: result type,
		 * child count, annotation names, then each child in turn.
		 */
		@Override
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched lengths pass
			// this point.
			assert (annotationNames.length == annotationASTs.length);
	
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// Fails unless the requested result type can unify with SubMetaterm_c, for example
			// when a Term_c is requested from this AST.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 AST.");
			}

			// An AST with, say, four or six children is rejected here, before any child is
			// reified.
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 expected 5 child(ren), but got " + childASTs.length + ".");

			// The production takes no annotations, so any non-empty annotationNames fails the
			// Arrays.equals test below.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

					// Each child is reified against its declared type in position order; a failure
					// is wrapped with the production name, the child name, the child count 5 and
					// the failing index, so the first bad child stops the rest.
					Object c_t1;
					c_t1 = null;
					try {
					c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
					} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0", "t1", 5, 0, e);
					}
					Object c_modulus;
					c_modulus = null;
					try {
					c_modulus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t"), childASTs[1]);
					} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0", "_G_3", 5, 1, e);
					}
					Object c_t2;
					c_t2 = null;
					try {
					c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
					} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0", "t2", 5, 2, e);
					}
					Object c_eq;
					c_eq = null;
					try {
					c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
					} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0", "_G_1", 5, 3, e);
					}
					Object c_t3;
					c_t3 = null;
					try {
					c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
					} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0", "t3", 5, 4, e);
					}

			// Uses the five-argument constructor, so the origin passed on is null.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0(c_t1, c_modulus, c_t2, c_eq, c_t3);
		}

		/**
		 * Takes the children in positions 0 to 4 in constructor order; annos is not read, and an
		 * array with fewer than five entries throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
				final Object c_t1 = children[counter];
				counter++;
				final Object c_modulus = children[counter];
				counter++;
				final Object c_t2 = children[counter];
				counter++;
				final Object c_eq = children[counter];
				counter++;
				final Object c_t3 = children[counter];
				counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0(c_t1, c_modulus, c_t2, c_eq, c_t3);
		}

		@Override
		public final String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0"; }

		@Override
		public final RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() { return NSubMetaterm_c.nonterminalton; }

		/**
		 * Source-like signature of the production, with the two tokens shown as their literal text
		 * 'mod' and '='.
		 */
		@Override
		public final String getTypeUnparse() { return " => top::SubMetaterm_c ::= t1::Term_c 'mod' t2::Term_c '=' t3::Term_c ";}

		/**
		 * Must stay equal to getNumberOfChildren and to the count that reify checks.
		 */
		@Override
		public final int getChildCount() { return 5; }

		@Override
		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildTypes() { return childTypes; }

		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Creates nodes from an argument array in child order; originCtx and annotations are not used.
	 */
	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0(children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a five-argument function type applied in turn to Term_c, Modulus_t,
			// Term_c, Eq_t and Term_c, then to the SubMetaterm_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
				}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Modulus_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
    	public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_53_0"; }
	}

	/**
	 * Shared factory instance; each invoke returns a new node.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
}
