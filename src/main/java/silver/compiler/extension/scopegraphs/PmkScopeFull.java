/*
 * Represents a Scope node whose children are an optional datum (Maybe<Datum>) and two lists of
 * decorated Scopes, `var_edges` and `lex_edges`. Its three synthesized attributes, `datum`,
 * `var_edges` and `lex_edges`, each return the matching child as-is. The edges and datum of a
 * scope are therefore exactly the values passed to the constructor. Children are stored possibly
 * lazy and forced by the typed getters, which cache the forced value. Prodleton reifies children
 * from an AST, Factory builds a node from positional children, undecorating returns the node
 * itself, and it never forwards.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PmkScopeFull extends NScope {

	// Child indices in constructor and childASTs order, used by the getters and by childAsIs in
	// the attribute definitions.
	public static final int i_datum = 0;
	public static final int i_var_edges = 1;
	public static final int i_lex_edges = 2;

	// All three entries are null, so no child is listed with a nonterminal type here.
	public static final String[] childTypes = {null, null, null, };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeFull;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// None of the three slots receives an array in this file, so getChildInheritedAttributes
	// returns null for every index unless they are filled elsewhere.
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Fills the slots for `var_edges`, `lex_edges` and `datum`, which must be set before those
	// attributes are demanded. Until then getSynthesized returns null for them.
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_var_edges__ON__silver_compiler_extension_scopegraphs_Scope] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// childAsIs hands back the child without decorating it. The list of already
				// decorated scopes passes through unchanged, so a node built with varEdges = [a,
				// b] yields [a, b] for var_edges.
				return context.childAsIs(i_var_edges);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_lex_edges__ON__silver_compiler_extension_scopegraphs_Scope] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_lex_edges);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_datum__ON__silver_compiler_extension_scopegraphs_Scope] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The datum attribute is the Maybe<Datum> child itself, not an unwrapped Datum.
				return context.childAsIs(i_datum);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PmkScopeFull> {
		/**
		 * Applies the same checks as the other reify paths: the requested type must unify with
		 * Scope, there must be exactly 3 child ASTs and there must be no annotations. Each child
		 * is then reified at its declared type. A failure becomes a ChildReifyTraceException
		 * naming datum, var_edges or lex_edges with index 0, 1 or 2.
		 */
		public PmkScopeFull reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeFull AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeFull expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeFull expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object datum = null;
			try {
				// The target type is Maybe applied to Datum, expressed as an AppTypeRep.
				datum = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeFull", "datum", 3, 0, e);
			}

			Object varEdges = null;
			try {
				// Each edge list is reified as "[]" applied to Decorated Scope, so the list
				// elements must be decorated scopes.
				varEdges = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeFull", "var_edges", 3, 1, e);
			}

			Object lexEdges = null;
			try {
				lexEdges = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeFull", "lex_edges", 3, 2, e);
			}

			return new PmkScopeFull(datum, varEdges, lexEdges);
		}

		/**
		 * Reads children[0], [1] and [2] in that order and ignores `annos`. Fewer than three
		 * entries throws ArrayIndexOutOfBoundsException.
		 */
		public PmkScopeFull constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object datum = children[counter];
			counter++;
			Object varEdges = children[counter];
			counter++;
			Object lexEdges = children[counter];
			counter++;
			counter = 0;
			return new PmkScopeFull(datum, varEdges, lexEdges);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:mkScopeFull"; }
		public RTTIManager.Nonterminalton<NScope> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "top::Scope ::= datum::Maybe<Datum> var_edges::[Decorated Scope] lex_edges::[Decorated Scope] "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<PmkScopeFull> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PmkScopeFull> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NScope> {
		@Override
		public final NScope invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin context and annotations are dropped; only the three positional children are
			// used.
			return new PmkScopeFull(children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type Maybe<Datum> -> [Decorated Scope] -> [Decorated Scope] ->
			// Scope. The 3-argument FunctionTypeRep is applied to each parameter type and then to
			// Scope.
			return new common.AppTypeRep(
					new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
							new common.FunctionTypeRep(3, new String[0]),
							new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"))),
							new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")))),
							new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")))),
							new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScopeFull";
		}
	}
	public static final NodeFactory<NScope> factory = new Factory();

	// These may hold thunks until a typed getter forces them. The getters then overwrite each
	// field with the forced value.
	private Object datum;
	private Object varEdges;
	private Object lexEdges;

	// Only isUniqueInvocation reaches the superclass. The other constructors fill origin with null
	// and isUniqueInvocation with false.
	public PmkScopeFull(final NOriginInfo origin, final boolean isUniqueInvocation, final Object datum, final Object varEdges, final Object lexEdges) {
		super(isUniqueInvocation);
		this.datum = datum;
		this.varEdges = varEdges;
		this.lexEdges = lexEdges;
	}
	public PmkScopeFull(final NOriginInfo origin, final Object datum, final Object varEdges, final Object lexEdges) {
		this(origin, false, datum, varEdges, lexEdges);
	}
	public PmkScopeFull(final boolean isUniqueInvocation, final Object datum, final Object varEdges, final Object lexEdges) {
		this(null, isUniqueInvocation, datum, varEdges, lexEdges);
	}
	public PmkScopeFull(final Object datum, final Object varEdges, final Object lexEdges) {
		this(null, datum, varEdges, lexEdges);
	}

	public final NMaybe getChild_datum() {
		// Forces the datum and caches it. A non-Maybe value fails the cast with
		// ClassCastException.
		final NMaybe result = (NMaybe) Util.demand(datum);
		datum = result;
		return result;
	}

	public final common.ConsCell getChild_var_edges() {
		// Edge lists are forced to ConsCell, the runtime list representation; the cached result is
		// returned on later calls.
		final common.ConsCell result = (common.ConsCell) Util.demand(varEdges);
		varEdges = result;
		return result;
	}

	public final common.ConsCell getChild_lex_edges() {
		final common.ConsCell result = (common.ConsCell) Util.demand(lexEdges);
		lexEdges = result;
		return result;
	}

	public Object getChild(final int i) {
		switch (i) {
		case i_datum: return getChild_datum();
		case i_var_edges: return getChild_var_edges();
		case i_lex_edges: return getChild_lex_edges();
		}
		// Indices outside 0 to 2 return null rather than throwing.
		return null;
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		// Returns whatever is stored, forced or not, without triggering evaluation.
		case i_datum: return datum;
		case i_var_edges: return varEdges;
		case i_lex_edges: return lexEdges;
		}
		return null;
	}

	public common.Lazy getChildDecSite(int i) {
		switch (i) {
		}
		return null;
	}

	public final int getNumberOfChildren() { return 3; }
	public common.Lazy getSynthesized(final int attr) { return synthesizedAttributes[attr]; }
	public common.Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Returns this node unchanged instead of rebuilding it from the decorated context.
		return this;
	}

	public boolean hasForward() { return false; }
	// hasForward returns false, so any call here is treated as an internal error.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:mkScopeFull erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	// Local-attribute lookups index arrays of length num_local_attrs; an index outside that range
	// throws ArrayIndexOutOfBoundsException.
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:extension:scopegraphs:mkScopeFull"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"); }
}
