/*
 * Represents a parenthesised pattern: an inner pattern between a left and a right parenthesis
 * token. The three children are stored as values or unevaluated thunks, and the typed getters
 * force and cache them on first access. The node forwards to a decoration-site wrapper around its
 * decorated inner pattern, and that inner pattern's decoration site is the forward itself. The
 * only attribute equation defined here is unparse. The nested Prodleton rebuilds nodes from
 * reflected ASTs or plain child arrays, and Factory builds them from an origin context.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnestedPatterns extends NPattern {
	/**
	 * Child indices fix the order lparen, pattern, rparen. childNames, the switch statements,
	 * reify and both construction paths all follow this order.
	 */
	public static final int i__G_2 = 0;
	public static final int i_p = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = {
		"_G_2",
		"p",
		"_G_0"
	};
	/**
	 * Only the inner pattern has a nonterminal type name here; the two token children are left as
	 * null.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:patternmatching:Pattern",
		null
	};
	/**
	 * Every local-attribute table below is sized by this count and indexed by local attribute
	 * index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_nestedPatterns;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but the static block allocates only slot 1, for the inner
	 * pattern. The token children get no inherited-attribute table, so their slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 for each child means no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each field holds either the child value or a thunk. The typed getters overwrite a thunk with
	 * its forced result.
	 */
	private Object child_lparen;
	private Object child_pattern;
	private Object child_rparen;

	/**
	 * This full constructor stores the children exactly as given, without forcing them; the other
	 * constructors all delegate here.
	 */
	public PnestedPatterns(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_pattern, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		this.child_lparen = c_lparen;
		this.child_pattern = c_pattern;
		this.child_rparen = c_rparen;
	}

	/**
	 * Overloads default isUniqueInvocation to false and the origin to null.
	 */
	public PnestedPatterns(final NOriginInfo origin, final Object c_lparen, final Object c_pattern, final Object c_rparen) {
		this(origin, false, c_lparen, c_pattern, c_rparen);
	}

	public PnestedPatterns(final boolean isUniqueInvocation, final Object c_lparen, final Object c_pattern, final Object c_rparen) {
		this(null, isUniqueInvocation, c_lparen, c_pattern, c_rparen);
	}

	public PnestedPatterns(final Object c_lparen, final Object c_pattern, final Object c_rparen) {
		this(null, c_lparen, c_pattern, c_rparen);
	}

	public final TLParen_t getChild__G_2() {
		// Util.demand evaluates a thunk, and the result is written back to the field. Later calls
		// and getChild therefore reuse the same object instead of evaluating again.
		final TLParen_t result = (TLParen_t) Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	public final NPattern getChild_p() {
		final NPattern result = (NPattern) Util.demand(child_pattern);
		child_pattern = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	@Override
	public final PnestedPatterns updateAnnos(final Object[] annotations) {
		// The production declares no annotations. A null array returns this node unchanged, and a
		// non-null array must be empty. The copy keeps the origin and the lazy children but drops
		// the unique flag.
		assert(!this.isUnique);
		if (annotations == null) {
			return this;
		}
		assert(annotations.length == 0);
		return new PnestedPatterns(this.origin, child_lparen, child_pattern, child_rparen);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i__G_2:
				return "_G_2";
			case i_p:
				return "p";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_2:
				return false;
			case i_p:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_2:
				return this.getChild__G_2();
			case i_p:
				return this.getChild_p();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_2:
				return this.child_lparen;
			case i_p:
				return this.child_pattern;
			case i__G_0:
				return this.child_rparen;
			default:
				return null;
		}
	}
	/**
	 * The inner pattern is decorated at the forward rather than as a separate child.
	 * context.forward() yields the tree built by evalForward, which wraps this child's decorated
	 * form.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case i_p:
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward();
					}
				};
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The tokens are reused as stored, while the inner pattern is replaced by its lazily
		// undecorated form. Undecorating thus recurses only into the decorable child.
		return new PnestedPatterns(this.origin, this.child_lparen, context.childUndecoratedLazy(i_p), this.child_rparen);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// Wraps the already decorated inner pattern in a DecorationSiteWrapper whose origin is a
		// new construction origin from this node. duplicateForForwarding then tags the wrapper
		// with this node and a source location label.
		return (Node)new NPattern.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PnestedPatterns.i_p)).duplicateForForwarding(context.getNode(), "PatternTypes.sv:207:14");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int localAttrIndex) { return localIsForward[localAttrIndex]; }

	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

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
		return "silver:compiler:extension:patternmatching:nestedPatterns";
	}

	@Override
	public NPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnestedPatterns(newOrigin, this.isUnique, this.child_lparen, this.getChild_p().duplicate(null, notes), this.child_rparen);
	}

	@Override
	public NPattern updateOriginInfo(final NOriginInfo oi) {
		// This only swaps the origin; children are passed along still lazy and are not forced.
		return new PnestedPatterns(oi, this.isUnique, this.child_lparen, this.child_pattern, this.child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	public static final RTTIManager.Prodleton<PnestedPatterns> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnestedPatterns> {
		@Override
		public final PnestedPatterns reify(final NAST originAST, final ConsCell nameStack, final TypeRep reifiedType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification runs its checks in order: the requested type must unify with Pattern,
			// there must be exactly 3 children, and the annotation list must be empty. For
			// example, an AST with 2 children throws "expected 3 child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);
			// Prepare to check that returnType unifies with the appropriate type
			final TypeRep returnType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if (!TypeRep.unify(reifiedType, returnType)) {
				throw new SilverError("reify is constructing " + reifiedType.toString() + ", but found " + returnType.toString() + " production silver:compiler:extension:patternmatching:nestedPatterns AST.");
			}
			if (children.length != 3) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:nestedPatterns expected 3 child(ren), but got " + children.length + ".");
			}
			// Because the legal list is empty, any annotation name at all makes the comparison
			// fail.
			final String[] legalAnnotationNames_0 = new String[0];
			if (!Arrays.equals(annotationNames, legalAnnotationNames_0)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:nestedPatterns expected " + common.Util.namesToString(legalAnnotationNames_0, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lparen;
			// Each child is reified against its declared type. A failure is rethrown with the
			// child's name, the child count 3 and the child's index, so the error shows which
			// child broke.
			try {
				final TypeRep childType_0 = new BaseTypeRep("silver:compiler:definition:core:LParen_t");
				c_lparen = Reflection.reify(nameStack, childType_0, children[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:nestedPatterns", "_G_2", 3, 0, se);
			}
			final Object c_pattern;
			try {
				final TypeRep childType_1 = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
				c_pattern = Reflection.reify(nameStack, childType_1, children[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:nestedPatterns", "p", 3, 1, se);
			}
			final Object c_rparen;
			try {
				final TypeRep childType_2 = new BaseTypeRep("silver:compiler:definition:core:RParen_t");
				c_rparen = Reflection.reify(nameStack, childType_2, children[2]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:nestedPatterns", "_G_0", 3, 2, se);
			}

			// The origin marks the node as built by reification and keeps the source AST and name
			// stack.
			return new PnestedPatterns(new PoriginOriginInfo(originAST, true, nameStack, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lparen, c_pattern, c_rparen);
		}

		@Override
		public final PnestedPatterns constructDirect(final Object[] children, final Object[] annotations) {
			// Children are taken by position 0, 1, 2 with no type checks, and the annotations
			// argument is not read. The node is built with no origin and is not unique.
			int counter = 0;
			final Object c_lparen = children[counter];
			counter++;
			final Object c_pattern = children[counter];
			counter++;
			final Object c_rparen = children[counter];
			counter++;
			counter = 0;
			return new PnestedPatterns(c_lparen, c_pattern, c_rparen);
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:patternmatching:nestedPatterns";
		}

		@Override
		public final RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public final int getChildCount() {
			return 3;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PnestedPatterns> getProdleton() {
		return this.prodleton;
	}
	static void initProductionAttributeDefinitions() {
		// The unparse of this pattern is the inner pattern's unparse in parentheses. For an inner
		// unparse of "x", the result is "(x)". Reading it decorates the inner child through
		// childDecorated.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(i_p).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern), new StringCatter(")")));
			}
			public final NLocation getSourceLocation() {
				// Reports where this equation is written, for use in error traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 206, 2, 206, 34, 6677, 6709);
			}
		};
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; the node is not unique and takes
			// children positionally.
			return new PnestedPatterns(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form: a 3-argument function type applied in turn to LParen_t, Pattern and
			// RParen_t, with Pattern as the final result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:nestedPatterns";
		}
	}
}
