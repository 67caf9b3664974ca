/*
 * Represents a term node with one String child, the name, and defines three synthesized attributes
 * on it: unparse yields the name itself, isAtomic is always true, and replacedName swaps in an
 * inherited replacement term when the inherited name to replace equals this name. The child is
 * stored lazily and forced on first access through getChild_name, which then caches the forced
 * value. The static attribute tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions, so that must run before any decorated node asks
 * getSynthesized for these slots. Prodleton rebuilds nodes from an AST after checking type, child
 * count and annotations, and Factory builds them from a child array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnameTerm extends NTerm {

	/**
	 * Index 0 is the only valid child index; getChild and getChildLazy return null for any other
	 * index.
	 */
	public static final int i_name = 0;
	/**
	 * One entry per child, null for the single String child.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Every local-attribute table below is sized from this count kept in Init, so any local key
	 * must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm.num_inh_attrs];
	/**
	 * Indexed by Init attribute indices; slots not set in initProductionAttributeDefinitions stay
	 * null, and getSynthesized hands that null back unchanged.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm.num_syn_attrs];
	/**
	 * One row per child; no row is filled in this class, so getChildInheritedAttributes(0) returns
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// the child value, possibly still a thunk until demanded
	private Object child_name;

	public PnameTerm(final NOriginInfo origin, final Object c_name) {
		super();

		this.child_name = c_name;
	}

	/**
	 * Passes a null origin; both Prodleton.reify and Factory.invoke build nodes through this form.
	 */
	public PnameTerm(final Object c_name) {
		this(null, c_name);
	}

	/**
	 * Forces the child, which may still be a thunk, and writes the result back so later calls
	 * return the stored StringCatter without forcing again; a value of another type fails the cast
	 * with ClassCastException.
	 */
	public final StringCatter getChild_name() {
		final StringCatter result = (StringCatter) common.Util.demand(this.child_name);
		this.child_name = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case i_name:
			return this.getChild_name();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value unforced, so callers may get a thunk before getChild_name has run
	 * and the StringCatter afterwards.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_name:
			return this.child_name;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Because this is false, evalForward should never be called; if it is, it throws
	 * SilverInternalError rather than building a forward.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:nameTerm erroneously claimed to forward");
	}

	@Override
	public final common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public final common.Lazy getLocal(final int key) {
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
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:nameTerm";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with String before reporting Term;
	 * a failed unification or any SilverException raised on the way is rethrown as a
	 * TraceException that names child 'name'.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:abella:nameTerm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
	}

	@Override
	public final RTTIManager.Prodleton<PnameTerm> getProdleton() {
		return prodleton;
	}

	/*
	 * Production attribute defining expressions
	 */

	static final void initProductionAttributeDefinitions() {
		// unparse returns the child string as it is, so a term named "x" unparses to "x".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// production attribute "unparse" taken from silver:compiler:extension:abella_compilation:abella:nameTerm
				return context.childAsIs(0);
			}
		};
		// isAtomic is the constant true for every name term, whatever the name.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// production attribute "isAtomic" taken from silver:compiler:extension:abella_compilation:abella:nameTerm
				return true;
			}
		};
		// replacedName compares the inherited replaceName with the child through String equality;
		// on a match it returns the inherited replaceTerm, otherwise the undecorated term itself.
		// Example: with replaceName "x" and replaceTerm T, a term named "x" yields T and a term
		// named "y" yields itself, and replaceTerm is only asked for on a match.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replacedName__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// production attribute "replacedName" taken from silver:compiler:extension:abella_compilation:abella:nameTerm
				return (((Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_abella_compilation_abella_replaceName__ON__silver_compiler_extension_abella_compilation_abella_Term), context.childAsIsLazy(0) }, null)).booleanValue()) ? context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTerm__ON__silver_compiler_extension_abella_compilation_abella_Term) : ((NTerm) context.undecorate());
			}
		};
	}

	/**
	 * Single shared instance that getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PnameTerm> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnameTerm> {

		/**
		 * Checks run in order: result type, then child count, then annotations, and each failure
		 * throws SilverError before the child AST is touched.
		 */
		@Override
		public final PnameTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
			// the requested type must unify with this production's nonterminal type
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:nameTerm AST.");
			}

			// test if child count is right
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nameTerm expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are accepted, so any non-empty annotationNames makes Arrays.equals
			// false and throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nameTerm expected "
						+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_name;
			// The only child AST is reified as a String; a SilverException there is wrapped in
			// ChildReifyTraceException naming child 'name'.
			try {
				c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:nameTerm", "name", 1, 0, e);
			}
			return new PnameTerm(c_name);
		}

		/**
		 * Reads children[0] only, so the array needs at least one element or the access throws
		 * ArrayIndexOutOfBoundsException; annos is not read.
		 */
		@Override
		public final PnameTerm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_name = children[counter];
			counter++;
			counter = 0;
			return new PnameTerm(c_name);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:nameTerm";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.abella.NTerm> getNonterminalton() {
			return NTerm.nonterminalton;
		}

		/**
		 * Signature text: one String child called name, producing a Term.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::Term ::= name::String ";
		}

		@Override
		public int getChildCount() {
			return 1;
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
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/*
	 * Factory and type representation
	 */

	public final static common.NodeFactory<NTerm> factory = new Factory();

	public final static class Factory extends common.NodeFactory<NTerm> {

		public Factory() {
		}

		/**
		 * Builds the term from children[0] alone, through the constructor that passes a null
		 * origin.
		 */
		@Override
		public final NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return new PnameTerm(children[0]);
		}

		/**
		 * Reports the constructor's type as a one-argument function from String to Term, the same
		 * shape that reify checks.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameTerm";
		}
	}

}
