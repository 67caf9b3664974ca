/*
 * Builds the Exp_c node for the 'false' form, which has one False_t child; the node's only
 * attribute rule yields a new PfalseTerm in the synthesized slot that Init names as ast. The child
 * is stored as a possibly lazy Object and forced on first typed access. The static attribute
 * tables are shared by every instance, and initProductionAttributeDefinitions must fill them
 * before any node's synthesized attribute is looked up. The Prodleton rebuilds nodes from an AST
 * after checking the type, the child count and the annotations, while the Factory and
 * constructDirect build nodes straight from a children array.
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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PfalseTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 extends NExp_c {
	/**
	 * The local attribute count comes from Init, and every local table below is sized by it;
	 * nothing in this class fills occurs_local, so getNameOfLocalAttr returns whatever entries it
	 * holds.
	 */
	public static final int num_local_attrs = 
		silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {
		null,
	};
	public static final int[] childInhContextTypeVars = {
		-1		// silver:compiler:extension:abella_compilation:parsing_thms:False_t{}
	};
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but this class never assigns the row for index 0, so
	 * getChildInheritedAttributes(0) returns whatever that slot holds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Individual child declarations
	private Object child;
	public final TFalse_t getChild__G_0() {
		// Util.demand forces the stored value, and the cast throws ClassCastException if the
		// result is not a TFalse_t.
		TFalse_t result = (TFalse_t)Util.demand(child);
		// Writing the forced value back caches it, so later calls and getChildLazy see the value
		// rather than the thunk.
		child = result;
		return result;
	}

	/**
	 * The origin argument is accepted but not stored, so both constructors give the same node for
	 * the same child.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0(final NOriginInfo origin, final Object child) {
		super();
		this.child = child;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0(final Object child) { this(null, child); }

	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_0();
			// Any index other than 0 yields null instead of throwing.
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the stored value without forcing it, so callers may get a thunk or, once
				// getChild__G_0 has run, the value itself.
				return this.child;
			default: return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }

	@Override public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index]; 
	}

	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override public boolean hasForward() { return false; } 

	/**
	 * hasForward reports false, so reaching this method is an internal error, not a normal path.
	 */
	public Node evalForward(final DecoratedNode context) { 
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 erroneously claimed to forward"); 
	}

	public Lazy getForwardInheritedAttributes(int index) { return forwardInheritedAttributes[index]; } 

	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
	static void initProductionAttributeDefinitions() { 
		// The single attribute rule: each evaluation returns a new PfalseTerm, depending on
		// neither the child nor the context's attributes.
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
					return new PfalseTerm();
				}
			};
	}

	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0"; }
	public final TypeRep getType() {
		try {
		// Forces the child and checks that its runtime type unifies with False_t; a failed
		// unification, or any SilverException raised while forcing, is rethrown as a
		// TraceException naming child _G_0.
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:False_t"), Reflection.getType(this.getChild__G_0()))) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException sx) { throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0'", sx); }
		// The result type is always the fixed Exp_c, whatever the child turned out to be.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0> {
		public Prodleton() {}

		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0"; }
		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() { return NExp_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::Exp_c ::= 'false' "; }

		public int getChildCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0.childInheritedAttributes; }
		public int getAnnoCount() { return 0; }

		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion only runs when the JVM has assertions enabled; otherwise mismatched
			// arrays pass here and are caught by the name check below.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			// Rejects a request to reify any type that does not unify with Exp_c, for example a
			// caller expecting a different nonterminal.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 AST.");
			}
			// Exactly one child AST is required, so both zero and two child ASTs raise a
			// SilverError before any child is reified.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any non-empty annotationNames fails Arrays.equals and
			// the error lists the names it was given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			try {
			// The first child AST is reified as False_t using the same rules; a failure is wrapped
			// so that the trace names this production and child _G_0.
			child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:False_t"), childASTs[0]);
			} catch(common.exceptions.SilverException sx) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0", "_G_0", 1, 0, sx); }
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0(child);
		}

		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Throws ArrayIndexOutOfBoundsException when the children array is empty; any extra
			// entries are ignored.
			final Object child = children[counter];
			counter++;

			// The counter is reset before the annotations would be read, but there are none, so
			// annos is never touched.
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0(child);
		}
	}
 
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NExp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExp_c> {
		public Factory() {}
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Like constructDirect, the Factory ignores originCtx and the annotations and wraps
			// only children[0].
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0(children[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications describe a one-argument function type from False_t to Exp_c,
			// which matches the child check in getType.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:False_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_147_0"; }
	}

 }
