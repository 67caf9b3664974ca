/*
 * Represents one concrete-syntax production of Clauses_c with five children in order: a Metaterm_c
 * head, a comma token, a Metaterm_c body, a semicolon token, and the remaining Clauses_c. Children
 * are held as possibly unevaluated objects and forced on first access by the getters, which write
 * the forced value back into the field. Attribute equations live in static Lazy tables shared by
 * every instance of the production, and initProductionAttributeDefinitions fills the ast slot;
 * until it runs, that slot holds null. The ast equation prepends a pair of the head's ast and a
 * just of the body's ast onto the ast list of rest. The nested Prodleton rebuilds nodes from
 * reflected ASTs or raw child arrays, and Factory builds them from a child array.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pjust;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 extends NClauses_c {
	/**
	 * Child positions used by getChild, getChildLazy, childTypes and the ast equation; _G_3 is the
	 * comma at position 1 and _G_1 the semicolon at position 3.
	 */
	public static final int i_hd = 0;
	public static final int i__G_3 = 1;
	public static final int i_body = 2;
	public static final int i__G_1 = 3;
	public static final int i_rest = 4;
	/**
	 * Nonterminal type names by child position; the token positions 1 and 3 hold null.
	 */
	public final static String[] childTypes = { "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c" };
	/**
	 * Taken from Init, and used to size occurs_local, localAttributes, localInheritedAttributes
	 * and localInhContextTypeVars so all four stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0;

	public final static String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.num_local_attrs];

	/**
	 * These static tables are shared by all nodes of this production, so an equation installed
	 * once applies to every instance.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NClauses_c.num_inh_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NClauses_c.num_syn_attrs];
	/**
	 * One row per child; only the nonterminal children 0, 2 and 4 receive arrays in the static
	 * block below, so rows 1 and 3 stay null and getChildInheritedAttributes returns null for the
	 * two tokens.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.childInheritedAttributes[4] = new Lazy[NClauses_c.num_inh_attrs];
	}
	public final static Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.num_local_attrs][];

	/**
	 * One entry per child, each -1.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.num_local_attrs];

	/**
	 * Children may be thunks or already evaluated values; they are stored as given and only forced
	 * later by the typed getters.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0(final NOriginInfo origin, final Object c_hd, final Object c_comma, final Object c_body, final Object c_semicolon, final Object c_rest) {
		super();
		this.child_hd = c_hd;
		this.child_comma = c_comma;
		this.child_body = c_body;
		this.child_semicolon = c_semicolon;
		this.child_rest = c_rest;
	}
	/**
	 * Same as the full constructor with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0(final Object c_hd, final Object c_comma, final Object c_body, final Object c_semicolon, final Object c_rest) {
		this(null, c_hd, c_comma, c_body, c_semicolon, c_rest);
	}

	private Object child_hd;
	public final NMetaterm_c getChild_hd() {
		// Util.demand forces the stored object if it is still lazy; storing the result back means
		// later calls skip evaluation and getChildLazy then sees the forced value. The cast fails
		// with ClassCastException if the child has another type.
		NMetaterm_c undecorated = (NMetaterm_c) Util.demand(child_hd);
		child_hd = undecorated;
		return undecorated;
	}
	private Object child_comma;
	public final TComma_t getChild__G_3() {
		TComma_t undecorated = (TComma_t) Util.demand(child_comma);
		child_comma = undecorated;
		return undecorated;
	}
	private Object child_body;
	public final NMetaterm_c getChild_body() {
		NMetaterm_c undecorated = (NMetaterm_c) Util.demand(child_body);
		child_body = undecorated;
		return undecorated;
	}
	private Object child_semicolon;
	public final TSemicolon_t getChild__G_1() {
		TSemicolon_t undecorated = (TSemicolon_t) Util.demand(child_semicolon);
		child_semicolon = undecorated;
		return undecorated;
	}
	private Object child_rest;
	public final NClauses_c getChild_rest() {
		NClauses_c undecorated = (NClauses_c) Util.demand(child_rest);
		child_rest = undecorated;
		return undecorated;
	}

	/**
	 * Forces the child at the given position through its getter; any index outside 0 to 4 yields
	 * null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return getChild_hd();
		case 1:
			return getChild__G_3();
		case 2:
			return getChild_body();
		case 3:
			return getChild__G_1();
		case 4:
			return getChild_rest();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so before a getter has run this may still be a
	 * thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_hd;
		case 1:
			return this.child_comma;
		case 2:
			return this.child_body;
		case 3:
			return this.child_semicolon;
		case 4:
			return this.child_rest;
		default:
			return null;
		}
	}
	/**
	 * Must agree with childTypes, childInheritedAttributes and the arity checks in Prodleton and
	 * Factory, which all assume five children.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * The index follows Init's numbering of synthesized attributes on Clauses_c; a slot with no
	 * installed equation returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}


	/**
	 * No forward is defined, so evalForward below only throws if reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0";
	}

	/**
	 * Checks the children in order hd, comma, body, semicolon, rest by unifying each one's runtime
	 * type with its expected base type, which forces every child. The first failure is wrapped in
	 * a TraceException naming that child; when all pass the result is always plain Clauses_c, as
	 * no type variables are involved.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_hd()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_body()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), Reflection.getType(getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException s) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0'", s);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
	}

	/**
	 * Installs the ast equation. For head h, body b and a rest whose ast is the list r, the result
	 * is cons(pair(ast of h, just(ast of b)), r). The pair and the just are built inside thunks,
	 * and the children's asts are fetched through childDecoratedSynthesizedLazy, so no child ast
	 * is computed until that part of the list is examined.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
// The origin context for the cons call is built from the undecorated node behind this decoration.
return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Ppair(context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.i_hd, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Pjust(context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.i_body, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
      }
      		}));
      }
      	}), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c));
}
		};
	}

	/**
	 * Runtime description of this production, used to rebuild nodes from reflected ASTs or plain
	 * child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0> {
		public Prodleton() {
			super();
		}
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
			// The requested result type must unify with Clauses_c; otherwise a SilverError is
			// raised before any child is looked at.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 AST.");

			// Exactly five child ASTs are required, one per position.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}

			// The production takes no annotations, so any annotation name at all makes the arrays
			// unequal and is rejected.
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object u_child_hd = null;
			Object u_child_comma = null;
			Object u_child_body = null;
			Object u_child_semicolon = null;
			Object u_child_rest = null;
			// Each child is reified against its expected type in position order; the first failure
			// is wrapped in a ChildReifyTraceException carrying the production name, the child's
			// name, the child count 5 and the failing index.
			try {
				u_child_hd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
			}catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0", "hd", 5, 0, s);
			}
			try {
				u_child_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
			}catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0", "_G_3", 5, 1, s);
			}
			try {
				u_child_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
			}catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0", "body", 5, 2, s);
			}
			try {
				u_child_semicolon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), childASTs[3]);
			}catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0", "_G_1", 5, 3, s);
			}
			try {
				u_child_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), childASTs[4]);
			}catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0", "rest", 5, 4, s);
			}

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0(u_child_hd, u_child_comma, u_child_body, u_child_semicolon, u_child_rest);

		}
		/**
		 * Takes ch[0] to ch[4] in order with no type checks; an array shorter than five throws
		 * ArrayIndexOutOfBoundsException, and the annotation array is not read.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0 constructDirect(final Object[] ch, final Object[] an) {
			int index = 0;

			Object u_child_hd = ch[index];
			index++;
			Object u_child_comma = ch[index];
			index++;
			Object u_child_body = ch[index];
			index++;
			Object u_child_semicolon = ch[index];
			index++;
			Object u_child_rest = ch[index];
			index++;

			index = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0(u_child_hd, u_child_comma, u_child_body, u_child_semicolon, u_child_rest);

		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0";
		}
		public RTTIManager.Nonterminalton<NClauses_c> getNonterminalton() {
			return NClauses_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for this production: it yields Clauses_c from head, comma, body,
			// semicolon and rest.
			return " => top::Clauses_c ::= hd::Metaterm_c ',' body::Metaterm_c ';' rest::Clauses_c ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which is not declared in this class and so comes from NClauses_c.
		 */
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.childInheritedAttributes;
		}
	}
	/**
	 * Single shared instance, created once in the static initializer below.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0> prodleton;
	static { prodleton = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.Prodleton(); }
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0.prodleton;
	}

	/**
	 * Builds nodes from a five-element child array; the origin context and the annotations are not
	 * used.
	 */
	public static final class Factory extends NodeFactory<NClauses_c> {
		public Factory() {}
		public final NClauses_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] to children[4] in order; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0(children[0],children[1],children[2],children[3],children[4]);
		}
		public final AppTypeRep getType() {
			// The type is a five-argument function type applied in turn to Metaterm_c, Comma_t,
			// Metaterm_c, Semicolon_t and Clauses_c, and finally to Clauses_c as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5 , new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_77_0";
		}

	}
	public static final NodeFactory<NClauses_c> factory = new Factory();


}
