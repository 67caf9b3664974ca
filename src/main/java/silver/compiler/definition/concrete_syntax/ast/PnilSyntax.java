/*
 * Represents, as a runtime node of the Syntax nonterminal, a production with no children and no
 * annotations whose one attribute equation sets copperGrammarElements to the empty list. Static
 * tables indexed by attribute numbers from Init hold the equations and the per-local metadata, and
 * the instance getters just index into them, so every instance shares the same tables.
 * initProductionAttributeDefinitions must fill the synthesized table before getSynthesized can
 * return that equation. Prodleton rebuilds a node from a reflected AST after checking its type,
 * child count and annotations, while Factory builds one directly from empty argument arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PnilSyntax extends NSyntax {
	public static final String[] childNames = {
		
	};

	public static final String[] childTypes = {
		
	};

	/**
	 * Sizes every per-local table below. The count comes from Init, and nothing in this class
	 * fills those slots, so they keep their default null or false values.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilSyntax;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds one slot per synthesized attribute of the nonterminal. Slots stay null until
	 * initProductionAttributeDefinitions assigns them, and getSynthesized hands back that null for
	 * an attribute with no equation here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Has zero rows because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key, even 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Gets no equations here, since hasForward is false. It is still sized by num_inh_attrs, so
	 * lookups by inherited-attribute index stay in range.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The three shorter constructors all end here, filling a missing origin with null and a
	 * missing isUniqueInvocation with false.
	 */
	public PnilSyntax(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilSyntax(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilSyntax(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilSyntax() {
		this(null);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// With no children, every index falls to the default branch, so no index is decorable.
		// getChild, getChildLazy and getChildDecSite likewise return null for any index rather
		// than throwing.
		switch (index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(final int index) {
		// Plain array lookup: an index outside 0 to num_syn_attrs-1 throws, and an in-range slot
		// without an equation yields null.
		return synthesizedAttributes[index];
	}

	/* Local Attributes */

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// There are no children to strip, so the undecorated form is the node itself.
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// This is reached only if a caller ignores hasForward, which returns false; the message
		// names the production so the mismatch can be traced.
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:nilSyntax";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh type representation on each call, naming the Syntax nonterminal this
		// production belongs to.
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax");
	}

	static void initProductionAttributeDefinitions() {

		// The lone equation: copperGrammarElements evaluates to the empty cons list whatever the
		// decoration context holds.
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_copperGrammarElements__ON__silver_compiler_definition_concrete_syntax_ast_Syntax] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ConsCell.nil;
			}


			// Ties the equation to a fixed position in the Syntax.sv grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/Syntax.sv"), 95, 30, 95, 32, 5018, 5020);
			}
		};
	}

	/**
	 * Shared single instance, returned by getProdleton, that describes and rebuilds this
	 * production at run time.
	 */
	public static final RTTIManager.Prodleton<PnilSyntax> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilSyntax> {

		/**
		 * The checks run in order: resultType must unify with Syntax, childASTs must be empty, and
		 * annotationNames must equal the empty array. The first failure throws SilverError; for
		 * example, one child AST gives "expected 0 child(ren), but got 1."
		 */
		public PnilSyntax reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType .toString() + " production silver:compiler:definition:concrete_syntax:ast:nilSyntax AST.");

			// Verify childASTs has the correct number of elements, throw if not.
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax expected 0 child(ren), but got " + childASTs.length + ".");

			// Verify annotation list is as expected, throw if not.
			final String[] expectedAnnotationNames = new String[] { };
			// Because the comparison is against an empty array, any annotation name at all, even a
			// single one, fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilSyntax expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");



			return new PnilSyntax();

		}
		/**
		 * Takes no values from children or annos, since the production has neither, and returns a
		 * fresh node with isUniqueInvocation false.
		 */
		public PnilSyntax constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilSyntax();
		}
		
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:nilSyntax"; }
		@Override
		public RTTIManager.Nonterminalton<NSyntax> getNonterminalton() { return NSyntax.nonterminalton; }
		/**
		 * The unparsed signature has nothing to the right of ::=, which agrees with getChildCount
		 * and getAnnoCount both returning 0.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:Syntax ::= )"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class and is resolved from the supertype.
		 */
		@Override
		public String[] getOccursInh() { return PnilSyntax.occurs_inh; }
		@Override
		public String[] getChildNames() { return PnilSyntax.childNames; }
		@Override
		public String[] getChildTypes() { return PnilSyntax.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PnilSyntax.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PnilSyntax> getProdleton() { return prodleton; }

	public static final NodeFactory<NSyntax> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntax> {
		public final NSyntax invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Discards the empty children and annotations arrays and always yields a node with
			// isUniqueInvocation false.
			return new PnilSyntax(false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the factory as a function of 0 parameters producing Syntax, which agrees
			// with invoke reading no children.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep ("silver:compiler:definition:concrete_syntax:ast:Syntax"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:nilSyntax";
		}
	}
}
