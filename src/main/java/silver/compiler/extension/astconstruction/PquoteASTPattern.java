/*
 * Builds a pattern node from four children (a leading token, a left curly, a concrete-syntax AST
 * and a right curly) whose meaning comes entirely from forwarding: the decorated `ast` child's AST
 * value is reflected and handed to PtranslatePattern, and that result stands in for this node.
 * Children are kept as possibly-lazy objects that the typed getters force on first use and then
 * cache back into the fields. Static tables indexed by attribute number hold the synthesized
 * equations, the inherited-attribute slots for the one decorable child and the local-attribute
 * data. initProductionAttributeDefinitions fills the unparse equation, and the nested Prodleton
 * and Factory rebuild the node from a reflected AST or from an argument array.
 */
package silver.compiler.extension.astconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.concretesyntax.NAST_c;
import silver.reflect.util.Preflect;

public final class PquoteASTPattern extends NPattern {

	/**
	 * Child indices follow the order of childNames, the constructor arguments and every switch
	 * below; note that index 0 (_G_3) is stored in childAstCons, 1 in childLcurly, 2 in child_ast
	 * and 3 in childRcurly.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;

	public static final String[] childNames = new String[] { "_G_3", "_G_2", "ast", "_G_0" };
	/**
	 * Only the `ast` child carries a type name here; the three token children have null entries.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:reflect:concretesyntax:AST_c", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_quoteASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 is allocated in the static block below, matching
	 * isChildDecorable, so lookups for the token children yield null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited attribute instantiations for children
	static {
		// Inherited attribute instantiations for parent's (AST_c) children
		childInheritedAttributes[2] = new Lazy[NAST_c.num_inh_attrs];
	}

	// Inherited attribute context type variable indices for children
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};

	// Inherited attribute context type variable indices for locals
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field may hold either a thunk or an already forced value; the typed getters overwrite
	 * it with the forced value so later reads skip evaluation.
	 */
	private Object childAstCons;
	private Object childLcurly;
	private Object child_ast;
	private Object childRcurly;

	public PquoteASTPattern(final NOriginInfo origin, final boolean isUnique, final Object a0, final Object a1, final Object a2, final Object a3) {
		super(origin, isUnique);
		this.childAstCons = a0;
		this.childLcurly = a1;
		this.child_ast = a2;
		this.childRcurly = a3;
	}
	/**
	 * Convenience constructors: these default isUnique to false and, for the two without an
	 * origin, pass a null origin.
	 */
	public PquoteASTPattern(final NOriginInfo origin, final Object a0, final Object a1, final Object a2, final Object a3) {
		this(origin, false, a0, a1, a2, a3);
	}
	public PquoteASTPattern(final boolean isUnique, final Object a0, final Object a1, final Object a2, final Object a3) {
		this(null, isUnique, a0, a1, a2, a3);
	}
	public PquoteASTPattern(final Object a0, final Object a1, final Object a2, final Object a3) {
		this(null, a0, a1, a2, a3);
	}

	public final TAST_t getChild__G_3() {
		// demand forces the stored object if it is lazy, and the cast throws ClassCastException if
		// the result is some other type; the forced value is written back so the thunk runs at
		// most once through this getter.
		final TAST_t undecChild = (TAST_t) common.Util.demand(this.childAstCons);
		this.childAstCons = undecChild;
		return undecChild;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t undecChild = (TLCurly_t) common.Util.demand(this.childLcurly);
		this.childLcurly = undecChild;
		return undecChild;
	}
	public final NAST_c getChild_ast() {
		final NAST_c undecChild = (NAST_c) common.Util.demand(this.child_ast);
		this.child_ast = undecChild;
		return undecChild;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t undecChild = (TRCurly_t) common.Util.demand(this.childRcurly);
		this.childRcurly = undecChild;
		return undecChild;
	}
	@Override
	public final PquoteASTPattern updateAnnos(final Object[] newAnnotationValues) {
			// This production declares no annotations, so a non-null array must be empty; the copy
			// passes through the four-child constructor and so has isUnique false regardless of
			// this node.
			assert(!isUnique);
			if (newAnnotationValues == null) {
				return this;
			} else {
				assert(newAnnotationValues.length == 0);
				return new PquoteASTPattern(origin, this.childAstCons, this.childLcurly, this.child_ast, this.childRcurly);
			}
	}

	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case 0 : return "_G_3";
		case 1 : return "_G_2";
		case 2 : return "ast";
		case 3 : return "_G_0";
		default : return null;
		}
	}
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0 : return false;
		case 1 : return false;
		// Index 2 is the only child that is decorated, which is why only it gets
		// inherited-attribute slots and is the one evalUndecorate and evalForward work through.
		case 2 : return true;
		case 3 : return false;
		default : return false; // null is not decorable
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case 0 : return this.getChild__G_3();
		case 1 : return this.getChild__G_2();
		case 2 : return this.getChild_ast();
		case 3 : return this.getChild__G_0();
		default : return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case 0 : return this.childAstCons;
		case 1 : return this.childLcurly;
		case 2 : return this.child_ast;
		case 3 : return this.childRcurly;
		default : return null;
		}
	}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(int i) {
	switch(i) {
	default : return null;
	}
}

	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		// The index is not range-checked; a value outside the table throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Only child 2 is replaced, by its undecorated form taken from the context; the token
		// children are copied as stored, possibly still lazy.
		return new PquoteASTPattern(this.origin, this.childAstCons, this.childLcurly, context.childUndecoratedLazy(2), this.childRcurly);
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * The reflected AST is wrapped in a Thunk, so Preflect runs only when PtranslatePattern
	 * demands its argument; Preflect reads the synthesized AST attribute of decorated child 2,
	 * PtranslatePattern turns it into a Pattern node, and duplicateForForwarding ties that node to
	 * this one with the given location string.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) PtranslatePattern.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c));
					}
				})).duplicateForForwarding(context.getNode(), "Syntax.sv:26:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int localIndex) {
		return occurs_local[localIndex];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:astconstruction:quoteASTPattern";
	}

	@Override
	public NPattern duplicate(Node redex, common.ConsCell forwardProds) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node, in both cases with the forwarding productions passed in.
		final NOriginInfo newOrigin = (redex != null) ?
			(new PoriginAndRedexOriginInfo(this, redex, forwardProds, true, forwardProds, OriginsUtil.SET_AT_NEW_OIT)) :
			(new PoriginOriginInfo(this, true, forwardProds, OriginsUtil.SET_AT_NEW_OIT));
		// Only the `ast` child is forced and deep-copied; the token children are shared with the
		// original node.
		return new PquoteASTPattern(newOrigin, this.isUnique, this.childAstCons, this.childLcurly, this.getChild_ast().duplicate(null, forwardProds), this.childRcurly);
	}

	@Override
	public NPattern updateOriginInfo(NOriginInfo newOrigin) {
		// Children are passed through unforced, so any pending thunks stay pending in the new
		// node.
		return new PquoteASTPattern(newOrigin, this.isUnique, this.childAstCons, this.childLcurly, this.child_ast, this.childRcurly);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	public static final common.RTTIManager.Prodleton<PquoteASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteASTPattern> {
		/**
		 * Rebuilds the node from reflected child ASTs in a fixed order: check the expected type,
		 * check the child count, check that no annotations are given, then reify each child
		 * against its declared type. For example, three child ASTs give the error "expected 4
		 * child(ren), but got 3." before any child is reified.
		 */
		public PquoteASTPattern reify(final NAST originalAST, final common.ConsCell annotations, final TypeRep expectedType, final NAST[] specAstAttributes, final String[] decNames, final NAST[] decAsts) {
			assert(decNames.length == decAsts.length);

			final TypeRep myType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");

			// unify compares the caller's expected type with Pattern; a mismatch aborts before any
			// child is looked at.
			if (!TypeRep.unify(expectedType, myType))
				throw new common.exceptions.SilverError("reify is constructing "+expectedType.toString()+", but found "+myType.toString()+" production silver:compiler:extension:astconstruction:quoteASTPattern AST.");

			if(specAstAttributes.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteASTPattern expected " + 4 + " child(ren), but got " + specAstAttributes.length + ".");

			// Annotation names are in decNames[]
			// Values are in decAsts[]
			final String[] expectedDecNames = new String[] {  };

			// The expected list is empty, so any annotation name at all fails this check.
			if(!Arrays.equals(decNames, expectedDecNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:quoteASTPattern expected " + common.Util.namesToString(expectedDecNames, "no") + " annotation(s), but got " + common.Util.namesToString(decNames, "none") + ".");

			Object childAstCons = null;
			try {
				childAstCons = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t"), specAstAttributes[0]);
			} catch (common.exceptions.SilverException ex) {
				// Each child failure is rewrapped with the production name, the child name, the
				// total child count and the failing index, so the trace shows which of the four
				// children could not be reified.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_3", 4, 0, ex);
			}

			Object childLcurly = null;
			try {
				childLcurly = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), specAstAttributes[1]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_2", 4, 1, ex);
			}

			Object child_ast = null;
			try {
				child_ast = Reflection.reify(annotations, new BaseTypeRep("silver:reflect:concretesyntax:AST_c"), specAstAttributes[2]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "ast", 4, 2, ex);
			}

			Object childRcurly = null;
			try {
				childRcurly = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), specAstAttributes[3]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteASTPattern", "_G_0", 4, 3, ex);
			}

			// The origin marks the node as produced by reification from originalAST.
			return new PquoteASTPattern(new PoriginOriginInfo(originalAST, true, annotations, OriginsUtil.SET_FROM_REIFICATION_OIT), childAstCons, childLcurly, child_ast, childRcurly);
		}

		/**
		 * Reads exactly the first four entries in order; extra entries are ignored, fewer throw
		 * ArrayIndexOutOfBoundsException, and the annotations array is not used since the
		 * production has none.
		 */
		public PquoteASTPattern constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child1 = children[i++];
			final Object child2 = children[i++];
			final Object child3 = children[i++];
			final Object child4 = children[i++];
			i = 0;
			return new PquoteASTPattern(child1, child2, child3, child4);
		}

		public String getName() { return "silver:compiler:extension:astconstruction:quoteASTPattern"; }
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:astconstruction:AST_t silver:compiler:definition:core:LCurly_t silver:reflect:concretesyntax:AST_c silver:compiler:definition:core:RCurly_t)"; }
		public String[] getOccursInh() { return PquoteASTPattern.occurs_inh; }
		public String[] getChildNames() { return PquoteASTPattern.childNames; }
		public String[] getChildTypes() { return PquoteASTPattern.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PquoteASTPattern.childInheritedAttributes; }
}

/**
 * Returns the single shared Prodleton instance rather than a new one.
 */
public common.RTTIManager.Prodleton<PquoteASTPattern> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is always built non-unique.
			return new PquoteASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// The type is curried: a four-argument function type applied in turn to the four child
			// types and finally to the result type Pattern.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(4, new String[]{  }), new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		public final String toString() { return "silver:compiler:extension:astconstruction:quoteASTPattern"; }
	}

// SYNTHESIZED ATTRIBUTE DEFINITIONS
static void initProductionAttributeDefinitions() {
	// unparse wraps the `ast` child's own unparse in "AST {" and "}"; a child that unparses to
	// foo(x) gives AST {foo(x)}.
	synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("AST {"),new StringCatter((StringCatter)(context.childDecorated(2).synthesized(silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c)),new StringCatter("}")));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(40), Integer.valueOf(711), Integer.valueOf(749));
		}
	};
}

}
