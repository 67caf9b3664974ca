/*
 * Represents, as a runtime node of the SyntaxTerminalModifiers nonterminal, a production with no
 * children, no annotations and no attribute equations of its own. The instance getters index into
 * static tables shared by every instance, which are sized from Init and from the nonterminal's
 * attribute counts. Since initProductionAttributeDefinitions is empty, those tables keep their
 * null or false defaults. Prodleton rebuilds a node from a reflected AST after checking its type,
 * child count and annotations, and Factory builds one directly, ignoring its argument arrays.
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
import common.TypeRep;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTerminalMod extends NSyntaxTerminalModifiers {
	public static final String[] childNames = {
		
	};

	public static final String[] childTypes = {
		
	};

	/**
	 * Sizes every per-local table below from Init. No code in this class writes to those tables,
	 * so lookups by an in-range key return null or false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilTerminalMod;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Has one slot per synthesized attribute of the nonterminal, and all of them stay null,
	 * because this production defines no equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Has zero rows because there are no children, so any key passed to
	 * getChildInheritedAttributes is out of range and throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Remains all null because the production never forwards; its size matches the nonterminal's
	 * inherited-attribute count so indexed lookups stay in bounds.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each shorter constructor chains down to this one, using null for an absent origin and false
	 * for an absent isUniqueInvocation.
	 */
	public PnilTerminalMod(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilTerminalMod(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilTerminalMod(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilTerminalMod() {
		this(null);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the default branch exists, so every index reports not decorable, and the child
		// getters below return null for any index.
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
		// An in-range index returns null here, since no equations are installed; an out-of-range
		// index throws.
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
		// The node has no children to strip decorations from, so it is its own undecorated form.
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this throws only if a caller skips that check; the message
		// names the production.
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod erroneously claimed to forward");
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
		return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod";
	}

	@Override
	public final TypeRep getType() {
		// Returns a new type representation on each call, naming SyntaxTerminalModifiers as the
		// nonterminal of this production.
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
	}

	/**
	 * Defines no equations, so every synthesizedAttributes slot stays null after this runs, and
	 * getSynthesized returns null for each in-range index.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Single shared descriptor, returned by getProdleton, used to describe and rebuild this
	 * production at run time.
	 */
	public static final RTTIManager.Prodleton<PnilTerminalMod> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilTerminalMod> {

		/**
		 * resultType must unify with SyntaxTerminalModifiers, childASTs must be empty and
		 * annotationNames must equal the empty array, checked in that order; the first failure
		 * throws SilverError. For example, two child ASTs give "expected 0 child(ren), but got 2."
		 */
		public PnilTerminalMod reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType .toString() + " production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod AST.");

			// Verify childASTs has the correct number of elements, throw if not.
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod expected 0 child(ren), but got " + childASTs.length + ".");

			// Verify annotation list is as expected, throw if not.
			final String[] expectedAnnotationNames = new String[] { };
			// The expected list is empty, so any supplied annotation name at all makes the
			// comparison fail and throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilTerminalMod expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");



			return new PnilTerminalMod();

		}
		/**
		 * Reads nothing from children or annos, since the production takes neither, and returns a
		 * new node with isUniqueInvocation false.
		 */
		public PnilTerminalMod constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilTerminalMod();
		}
		
		@Override
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod"; }
		@Override
		public RTTIManager.Nonterminalton<NSyntaxTerminalModifiers> getNonterminalton() { return NSyntaxTerminalModifiers.nonterminalton; }
		/**
		 * Nothing follows ::= in the unparsed signature, which agrees with the child and
		 * annotation counts of 0 reported below.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers ::= )"; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is inherited from the supertype rather than declared in this class.
		 */
		@Override
		public String[] getOccursInh() { return PnilTerminalMod.occurs_inh; }
		@Override
		public String[] getChildNames() { return PnilTerminalMod.childNames; }
		@Override
		public String[] getChildTypes() { return PnilTerminalMod.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PnilTerminalMod.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PnilTerminalMod> getProdleton() { return prodleton; }

	public static final NodeFactory<NSyntaxTerminalModifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxTerminalModifiers> {
		public final NSyntaxTerminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Discards its argument arrays and always builds a node with isUniqueInvocation false.
			return new PnilTerminalMod(false);
		}

		@Override
		public final AppTypeRep getType() {
			// Reports a function of 0 parameters yielding SyntaxTerminalModifiers, which agrees
			// with invoke reading no children.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep ("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:nilTerminalMod";
		}
	}
}
