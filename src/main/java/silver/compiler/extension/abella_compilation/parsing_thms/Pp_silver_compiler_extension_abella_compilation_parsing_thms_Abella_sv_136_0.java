/*
 * Defines an Exp_c tree node for the literal 'nil': its one child is a Nil_t terminal token, and
 * its ast attribute is a new PnilTerm built without reading that token. The token is stored
 * possibly unevaluated and forced and cached on first access. Equations sit in static tables
 * shared by all instances and must be installed by initProductionAttributeDefinitions before
 * evaluation. Nodes come from the constructors, the Factory, or the Prodleton's reify, which
 * rebuilds one from an AST after checking type, child count and annotations. It never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PnilTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 extends NExp_c {


	/**
	 * Position of the lone token child, used by getChild, getChildLazy and the reify child array.
	 */
	public static final int i__G_0 = 0;
	/**
	 * The single entry is null rather than a type name; the child here is a Nil_t terminal.
	 */
	public static final String[] childTypes = new String[]{null};

	/**
	 * Taken from Init so local arrays line up with Init's numbering for this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExp_c.num_inh_attrs];

	/**
	 * Synthesized equations indexed by Init attribute numbers; only the ast slot is filled, by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExp_c.num_syn_attrs];

	/**
	 * Has one slot for the token child but no row is allocated, so getChildInheritedAttributes(0)
	 * returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Keeps the token as given, possibly unevaluated, until getChild__G_0 forces and caches it.
	 */
	private Object childNil;

	/**
	 * The origin is dropped; only the token is stored.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0(final NOriginInfo origin, final Object cNil) {
		super();
		this.childNil = cNil;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0(final Object cNil) {
		this(null, cNil);
	}

	/**
	 * Demands the stored value, casts it to TNil_t and caches it in childNil so repeated calls
	 * skip evaluation; any other type causes a ClassCastException.
	 */
	public final TNil_t getChild__G_0() {
		final TNil_t u = (TNil_t) Util.demand(this.childNil);
		this.childNil = u;
		return u;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored value as is, forced or not, for index 0; other indexes yield null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_0: return this.childNil;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table, so the index must be below NExp_c.num_syn_attrs.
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
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0.childInheritedAttributes[key];
	}

	/**
	 * Without a forward, evalForward is not meant to be called and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0";
	}

	/**
	 * Forces the token and unifies its runtime type with Nil_t; a mismatch or any SilverException
	 * becomes a TraceException naming child '_G_0'. When it returns, the result is Exp_c.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nil_t"),
				Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	/**
	 * Sets the ast equation to allocate a new PnilTerm on each evaluation; the token child is
	 * never decorated or read, so its text has no effect. Until this runs the ast slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnilTerm();
			}
		};
	}

	/**
	 * Reflection entry point for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0> {
		/**
		 * Checks, in this order, that resultType unifies with Exp_c, that childASTs has length 1
		 * and that annotationNames is empty, throwing SilverError at the first failure. The child
		 * AST is then reified as a Nil_t terminal; a SilverException there is wrapped in a
		 * ChildReifyTraceException for child '_G_0', position 0 of 1.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so only an empty annotationNames passes the Arrays.equals check.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cNil = null;
			try {
				cNil = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nil_t"), childASTs[i__G_0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0", "_G_0", 1, i__G_0, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0(cNil);
		}

		/**
		 * Reads the token from children[0]; the annos array is not consulted.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0 constructDirect(final Object[] children, final Object[] annos) { 
			int counter=0;
			final Object cNil = children[counter]; counter++;
			counter=0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0(cNil);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0";
		}

		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}

		/**
		 * The signature shows the terminal by its literal 'nil' instead of a child name.
		 */
		public String getTypeUnparse() {
			return " => top::Exp_c ::= 'nil' ";
		}

		public int getChildCount() {
			return 1;
		}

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

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NExp_c> factory = new Factory();

	/**
	 * Builds nodes when the production is applied as a function value.
	 */
	public static final class Factory extends NodeFactory<NExp_c> {
		@Override
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Wraps children[0] as the token; originCtx and annotations go unused.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type Nil_t -> Exp_c: a one-parameter function type applied to the argument
			// type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nil_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_136_0";
		}
	}
}
