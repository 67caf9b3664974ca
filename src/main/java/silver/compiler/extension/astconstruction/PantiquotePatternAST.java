/*
 * Defines a Silver AST production with a single Pattern child, held lazily and forced on first
 * access through getChild_p. The production's equations live in static tables shared by every
 * instance: initProductionAttributeDefinitions fills the translation and patternTranslation
 * entries, and each yields an error node that carries a fixed message and the location taken from
 * the inherited givenLocation attribute. The node also reports a forward, which builds an error
 * AST. Prodleton rebuilds instances from reflected ASTs after checking the type, the child count
 * and the annotations. Factory builds instances from an origin context and a child array, and
 * duplicate and updateOriginInfo copy the same unforced child under new origin info.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PerrorPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.langutil.Perr;

public final class PantiquotePatternAST extends NAST {
	/**
	 * Index of the only child, p; getChild, getChildLazy, evalUndecorate and reify all use this
	 * index.
	 */
	public static final int i_p = 0;
	/**
	 * Type names of the children in index order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:Pattern", };
	/**
	 * The local count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquotePatternAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAST's synthesized-attribute number; slots that are never assigned stay null, so
	 * getSynthesized returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One row per child; the static block below allocates the row for p.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		{
			// Sizes child p's inherited-attribute slots by the Pattern nonterminal's inherited
			// count; every slot starts as null.
			childInheritedAttributes[silver.compiler.extension.astconstruction.PantiquotePatternAST.i_p] = new Lazy[NPattern.num_inh_attrs];
		}
	}
	/**
	 * The other three constructors delegate here, defaulting isUniqueInvocation to false and
	 * origin to null.
	 */
	public PantiquotePatternAST(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object p) {
		super(origin, isUniqueInvocation);
		child_p = p;
	}
	public PantiquotePatternAST(final NOriginInfo origin, final Object p) {
		this(origin, false, p);
	}
	public PantiquotePatternAST(final boolean isUniqueInvocation,
			final Object p) {
		this(null, isUniqueInvocation, p);
	}
	public PantiquotePatternAST(final Object p) {
		this(null, p);
	}
	/**
	 * Holds either an unforced thunk or the NPattern it produced; getChild_p stores the forced
	 * value back so later calls skip the thunk.
	 */
	private Object child_p;
	public final NPattern getChild_p() {
		final NPattern result = (NPattern) Util.demand(child_p);
		child_p = result;
		return result;
	}
	/**
	 * Only index 0 names a child; any other index returns null instead of throwing.
	 */
	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case i_p:
			return getChild_p();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so callers may receive a thunk or an already
	 * forced node.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_p:
			return child_p;
		default:
			return null;
		}
	}
	/**
	 * This production has no child decoration sites, so every index yields null.
	 */
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated child and keeps this node's
	 * origin.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PantiquotePatternAST(origin, context.childUndecoratedLazy(i_p));
	}
	/**
	 * Returning true tells the runtime that it may call evalForward for attributes this production
	 * does not define.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward tree is an error AST built from silver:core:error with a fixed message,
	 * duplicated for forwarding with the context node as the redex and a source-location string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return Util
				.<NAST> uncheckedCast(
						Perror
								.invoke(
										new common.OriginContext(
												context.getNode(), null),
										new StringCatter(
												"forward shouldn't be needed here")))
				.duplicateForForwarding(
						context.getNode(),
						"silver:core:loc(\"Syntax.sv\", 82, 14, 82, 55, 2382, 2423)");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:extension:astconstruction:antiquotePatternAST";
	}
	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * this node only. In both cases the copy shares child_p unforced.
	 */
	@Override
	public silver.core.NAST duplicate(final common.Node redex,
			final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes,
					Boolean.valueOf(true), notes,
					common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true),
					notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquotePatternAST(oi, child_p);
	}
	/**
	 * Same child, with the caller's origin info in place of this node's.
	 */
	public silver.core.NAST updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PantiquotePatternAST(oi, child_p);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
	/**
	 * Must run before translation or patternTranslation is demanded on any instance, since
	 * getSynthesized reads these slots directly.
	 */
	static void initProductionAttributeDefinitions() {
		// translation yields an expression-level error node whose one-element message list holds
		// the text plus the givenLocation value, passed lazily.
		synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_translation__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.PerrorExpr(
						false,
						new common.ConsCell(new Perr(new common.OriginContext(
								context.getNode(), null)
								.makeNewConstructionOrigin(true), false, context
								.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST),
								new StringCatter(
										"Variable and wildcard patterns should only occur inside AST { } pattern")),
								common.ConsCell.nil));
			}
		};
		// Same message and location as translation, but wrapped as a pattern error node for use in
		// pattern position.
		synthesizedAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorPattern(
						false,
						new common.ConsCell(new Perr(new common.OriginContext(
								context.getNode(), null)
								.makeNewConstructionOrigin(true), false, context
								.contextInheritedLazy(silver.compiler.metatranslation.Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST),
								new StringCatter(
										"Variable and wildcard patterns should only occur inside AST { } pattern")),
								common.ConsCell.nil));
			}
		};
	}
	public static final RTTIManager.Prodleton<PantiquotePatternAST> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternAST> {
		/**
		 * Checks run in order: resultType must unify with AST, there must be exactly one child
		 * AST, and there must be no annotations; only then is the child reified. For example, two
		 * child ASTs give "expected 1 child(ren), but got 2.".
		 */
		public PantiquotePatternAST reify(final silver.core.NAST origAST,
				final common.ConsCell rules, final TypeRep resultType,
				final silver.core.NAST[] childASTs, final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// The assert is checked only when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing "
								+ (resultType).toString()
								+ ", but found "
								+ (givenType).toString()
								+ " production silver:compiler:extension:astconstruction:antiquotePatternAST AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:astconstruction:antiquotePatternAST expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name fails the Arrays.equals check.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:astconstruction:antiquotePatternAST expected "
								+ (Util.namesToString(expectedAnnotationNames,
										"no")) + " annotation(s), but got "
								+ (Util.namesToString(annotationNames, "none"))
								+ ".");
			}
			Object c_p = null;
			try {
				// The child is reified as a Pattern against the same rules that were given to this
				// call.
				c_p = Reflection
						.reify(
								rules,
								new BaseTypeRep(
										"silver:compiler:extension:patternmatching:Pattern"),
								childASTs[i_p]);
			} catch (final SilverException e) {
				// Wraps the child's failure with the production name, the child name p, its
				// 1-based position (1) and its index (0).
				throw new common.exceptions.ChildReifyTraceException(
						"silver:compiler:extension:astconstruction:antiquotePatternAST",
						"p", i_p + 1, i_p, e);
			}
			// The origin records the original AST and the rules, and is marked as set by
			// reification.
			return new PantiquotePatternAST(
					new silver.core.PoriginOriginInfo(origAST, Boolean
							.valueOf(true), rules,
							common.OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_p);
		}
		/**
		 * Takes children[0] and ignores annos, because the production declares no annotations; the
		 * result has no origin info.
		 */
		public PantiquotePatternAST constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;
			final Object c_p = children[counter];
			counter++;
			counter = 0;
			return new PantiquotePatternAST(c_p);
		}
		public String getName() {
			return "silver:compiler:extension:astconstruction:antiquotePatternAST";
		}
		public common.RTTIManager.Nonterminalton<silver.core.NAST> getNonterminalton() {
			return silver.core.NAST.nonterminalton;
		}
		/**
		 * Silver signature of the production: one Pattern child that yields an AST.
		 */
		public String getTypeUnparse() {
			return "top::AST ::= p::Pattern ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is the array inherited from NAST.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PantiquotePatternAST> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAST> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST> {
		/**
		 * The origin comes from the context as a new construction; annotations are ignored,
		 * because none are declared.
		 */
		public final NAST invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new PantiquotePatternAST(originCtx
					.makeNewConstructionOrigin(true), children[0]);
		}
		/**
		 * Function type that takes one Pattern and returns an AST, with no named parameters.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new FunctionTypeRep(1, new String[] {}),
							new BaseTypeRep(
									"silver:compiler:extension:patternmatching:Pattern")),
					new BaseTypeRep("silver:core:AST"));
		}
		public final String toString() {
			return "silver:compiler:extension:astconstruction:antiquotePatternAST";
		}
	}
}
