/*
 * Defines a Silver production that builds a Metaterm_c node from a single Term_c child and
 * computes its ast synthesized attribute. The ast definition reads the child's ast term and maps a
 * false term to a false metaterm and a true term to a true metaterm. Any other term, including one
 * whose forwarding chain ends without reaching either, is wrapped in a term metaterm. Attribute
 * tables are static and shared by every instance; they are filled once by
 * initProductionAttributeDefinitions. The Prodleton and Factory let the runtime rebuild nodes from
 * an AST or from plain child arrays.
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
import common.PatternLazy;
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

import silver.compiler.extension.abella_compilation.abella.NMetaterm;
import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PfalseMetaterm;
import silver.compiler.extension.abella_compilation.abella.PfalseTerm;
import silver.compiler.extension.abella_compilation.abella.PtermMetaterm;
import silver.compiler.extension.abella_compilation.abella.PtrueMetaterm;
import silver.compiler.extension.abella_compilation.abella.PtrueTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 extends NMetaterm_c {
	/**
	 * Index of child t, used by the switches in getChild and getChildLazy.
	 */
	public static final int i_t = 0;

	/**
	 * One type name per child, in child order; Prodleton.getChildTypes returns this array.
	 */
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
	};

	/**
	 * Taken from Init, so occurs_local, localAttributes and the other local tables below all have
	 * the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all instances share the same attribute definitions, indexed by
	 * the attribute numbers from Init.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the single row is sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 holds the inherited attributes given to child t, sized by the inherited attributes
		// of Term_c; this file assigns none of its entries.
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];

	}

	/**
	 * Holds either an unevaluated value or the demanded NTerm_c; getChild_t overwrites it with the
	 * result so that later reads skip evaluation.
	 */
	private Object childT;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0(final NOriginInfo origin, final Object childT) {
		super();
		this.childT = childT;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0(final Object childT) {
		this(null, childT);
	}

	/**
	 * Forces the stored child and caches it; the cast throws ClassCastException if the demanded
	 * value is not an NTerm_c.
	 */
	public final NTerm_c getChild_t() {
		final NTerm_c result = (NTerm_c) Util.demand(childT);
		childT = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t: return childT;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared table, so the result is null for any attribute this production does not
		// define.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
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

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0";
	}

	/**
	 * Demands the child and checks its runtime type against Term_c before reporting the result
	 * type. A unification failure or any SilverException is rethrown as a TraceException that
	 * names child t. On success the result is always the base type Metaterm_c.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep(
					"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"),
					Reflection.getType(getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException(
					"While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0'",
					e);
		}
		return new BaseTypeRep(
				"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c");
	}

	/**
	 * Must run before any node's ast attribute is demanded, since until then its slot in
	 * synthesizedAttributes is empty.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The thunks are evaluated at once with eval(), so the laziness comes from the
				// enclosing Lazy, which runs only when ast is demanded.
				return new Thunk(new Thunk.Evaluable<NMetaterm>() { public final NMetaterm eval() {
					// Reads the ast attribute of decorated child 0; it is evaluated once, as the
					// scrutinee of the match below.
					final Thunk<NTerm> matchExpr = new Thunk(new Thunk.Evaluable<NTerm>() { public final NTerm eval() {
						return (NTerm) context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c);
					}});
					return (NMetaterm) new Thunk(new Thunk.Evaluable<NMetaterm>() { public final NMetaterm eval() {
						// Any term other than true or false is wrapped as a term metaterm
						final Thunk<NMetaterm> matchFail = new Thunk(new Thunk.Evaluable<NMetaterm>() { public final NMetaterm eval() {
							return (NMetaterm) new Thunk(new Thunk.Evaluable<NMetaterm>() { public final NMetaterm eval() {
								new Thunk(new Thunk.Evaluable<NMetaterm>() { public final NMetaterm eval() {
									return (NMetaterm) Util.<NMetaterm>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:parsing_thms Abella.sv:14:14\n")));
								}});
								// Passes the child's ast lazily, so the wrapped term is not forced
								// when the term metaterm is built.
								return (NMetaterm) new PtermMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
							}}).eval();
						}});
						// The scrutinee is the child's ast term, decorated with no inherited
						// attributes. Each pass tests the undecorated node for a false or true
						// term. If it is neither and has no forward, the fallback is used;
						// otherwise the match retries on the forward. Example: a term that
						// forwards once to a true term gives a true metaterm on the second pass.
						return (new PatternLazy<DecoratedNode, NMetaterm>() { public final NMetaterm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.undecorate();
								if (scrutineeNode instanceof PfalseTerm) return (NMetaterm) new PfalseMetaterm();
								if (scrutineeNode instanceof PtrueTerm) return (NMetaterm) new PtrueMetaterm();
								if (!scrutineeIter.undecorate().hasForward()) return (NMetaterm) matchFail.eval();
								scrutineeIter = (DecoratedNode) scrutineeIter.forward();
							}
						}}).eval(context, ((NTerm) matchExpr.eval()).decorate(context, (Lazy[]) null));
					}}).eval();
				}}).eval();
			}
		};
	}

	/**
	 * Runtime reflection support: rebuilds this production from an AST and reports its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		    // Names and annotation ASTs are paired by position, so their lengths must agree.
		    assert annotationNames.length == annotationASTs.length;
		// Step 1: Construct the type (this prodleton's contribution to resultType)
		    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c");
		    // Unification can bind type variables inside resultType; a mismatch raises a
		    // SilverError naming both types.
		    if (!TypeRep.unify(resultType, givenType))
		      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 AST.");
		
		// Step 2: Check correct number of children are available
		    if (childASTs.length != 1)
		      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 expected 1 child(ren), but got " + childASTs.length + ".");
		
		// Step 3: Check correct number and names of annotations exist
		    final String[] expectedAnnotationNames = new String[] {};
		    // The expected list is empty, so any annotation at all makes reification fail.
		    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		    }
		
		// Step 4: Start rebuilding children and transitive dependencies
		    // Rebuild child 0
		    Object childT = null;
		    try {
		      // Reifies the child as a Term_c; a failure is wrapped with the production name,
		      // child name t, child count 1 and index 0.
		      childT = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
		    } catch (final SilverException e) {
		      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0", "t", 1, 0, e);
		    }
		
		// Step 5: With all children and dependencies reified, build wrapped production
		    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0(childT);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as child t and ignores annos, since the production has none.
			int counter = 0;
			final Object childT = children[counter++];
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0(childT);
		}

		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0"; }
		/**
		 * Links this production to the Metaterm_c nonterminal it builds.
		 */
		public RTTIManager.Nonterminalton<NMetaterm_c> getNonterminalton() { return NMetaterm_c.nonterminalton; }
		/**
		 * Human-readable signature: one Term_c child named t producing a Metaterm_c.
		 */
		public String getTypeUnparse() { return " => top::Metaterm_c ::= t::Term_c "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0> getProdleton() { return prodleton; }

	/**
	 * Single shared instances, so there is no need to create a Prodleton or Factory per call.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0> prodleton = new Prodleton();
	public static final NodeFactory<NMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NMetaterm_c> {
	    /**
	     * Uses children[0] as child t; originCtx and annotations are not passed to the
	     * constructor.
	     */
	    @Override public final NMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0(children[0]); }
		@Override public final AppTypeRep getType() {
			// Function type with one parameter of type Term_c, returning Metaterm_c, and no named
			// parameters.
			return new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"));
		}
		/**
		 * Returns the fully qualified production name, the same string as getName.
		 */
		@Override public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_9_0"; }
	}
}
