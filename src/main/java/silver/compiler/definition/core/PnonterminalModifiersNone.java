/*
 * Represents the empty set of nonterminal modifiers, a leaf with no children and no annotations
 * whose unparse is an empty string. Its static tables follow the same layout as other productions.
 * They are shared by every instance, the child tables have length zero, and
 * initProductionAttributeDefinitions fills the unparse slot. Nodes come from the constructors,
 * from the factory, or from the Prodleton, whose reify demands zero child ASTs.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: silver:compiler:definition:core:nonterminalModifiersNone
 * 	Childs: []
 *  		Anno: []
 * 	Forward: false
 * 	unparse = ""
 */
public final class PnonterminalModifiersNone extends NNonterminalModifiers  {

	public static final String[] childNames;
	public static final String[] childTypes;

	static {
		childNames = new String[] {  };
		childTypes = new String[] {  };
	}

	// number of local attributes, used to size the local attribute arrays
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifiersNone;

	public static final String[] occurs_local = new String[PnonterminalModifiersNone.num_local_attrs];

	/**
	 * Indexed by NNonterminalModifiers attribute indices from Init. Only the unparse slot is set
	 * in the shown code.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNonterminalModifiers.num_syn_attrs];
	/**
	 * There are zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnonterminalModifiersNone.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnonterminalModifiersNone.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnonterminalModifiersNone.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnonterminalModifiersNone.num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifiers.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PnonterminalModifiersNone.num_local_attrs];

	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars = new int[PnonterminalModifiersNone.num_local_attrs];

	static {
		childInhContextTypeVars = new int[] {  };

	}

	/**
	 * Only the origin and the uniqueness flag are passed on, because there are no children to
	 * store. The shorter constructors default the origin to null and uniqueness to false.
	 */
	public PnonterminalModifiersNone(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);

	}

	public PnonterminalModifiersNone(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnonterminalModifiersNone(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnonterminalModifiersNone() {
		this(null);
	}

	

	/**
	 * A null array returns this node. Otherwise a non-unique copy that keeps the origin is built,
	 * because no annotations exist.
	 */
	@Override
	public final PnonterminalModifiersNone updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PnonterminalModifiersNone(origin);
	}

	/**
	 * With no children, every child accessor takes its default branch, giving null or false for
	 * any index.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Must stay consistent with the empty childNames, childTypes and childInheritedAttributes
	 * arrays and with the zero-child check in reify.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * There are no children to undecorate, so the node itself serves as its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this should never be reached, and it fails with an internal
	 * error if it is.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifiersNone erroneously claimed to forward");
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
		return "silver:compiler:definition:core:nonterminalModifiersNone";
	}

	/**
	 * Only a new origin is built, recording this node and the redex when one is present. There are
	 * no children to duplicate, and uniqueness is kept.
	 */
	@Override
	public NNonterminalModifiers duplicate(final Node redex, final ConsCell notes) {
		final Object o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalModifiersNone((NOriginInfo) o, isUnique);
	}

	/**
	 * Keeps the uniqueness flag and swaps only the origin.
	 */
	@Override
	public NNonterminalModifiers updateOriginInfo(final NOriginInfo oi) {
		return new PnonterminalModifiersNone(oi, isUnique);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
	}
	

	/**
	 * Must run before unparse is demanded on any node of this production. The equation ignores the
	 * context and always yields an empty StringCatter, so this node adds no text to an enclosing
	 * unparse.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = /* unparse */
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new StringCatter("");

				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(99), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(19), Integer.valueOf(3401), Integer.valueOf(3418));
				}
			};
	}
	

	public static final RTTIManager.Prodleton<PnonterminalModifiersNone> prodleton = new Prodleton();

	/**
	 * Runtime type information for this production, used for reflection and for rebuilding the
	 * node from an AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifiersNone> {

		/**
		 * Rejects the AST unless the requested type unifies with NonterminalModifiers, there are
		 * no child ASTs and there are no annotations. The origin records that the node came from
		 * reification.
		 */
		@Override
		public PnonterminalModifiersNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifiersNone AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersNone expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			

			return new PnonterminalModifiersNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored, and the node gets a null origin and is not unique.
		 */
		@Override
		public PnonterminalModifiersNone constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnonterminalModifiersNone();
		}

		public String getName() {
			return "silver:compiler:definition:core:nonterminalModifiersNone";
		}
		public RTTIManager.Nonterminalton<NNonterminalModifiers> getNonterminalton() {
			return NNonterminalModifiers.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NonterminalModifiers ::= )";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnonterminalModifiersNone.occurs_inh;
		}
		public String[] getChildNames() {
			return PnonterminalModifiersNone.childNames;
		}
		public String[] getChildTypes() {
			return PnonterminalModifiersNone.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnonterminalModifiersNone.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnonterminalModifiersNone> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNonterminalModifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NNonterminalModifiers> {
		/**
		 * The children and annotations arrays are ignored. Only the context's construction origin
		 * is used, and the node is never unique.
		 */
		@Override
		public final NNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalModifiersNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		/**
		 * A zero-argument function type with no named annotations, applied to the
		 * NonterminalModifiers result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nonterminalModifiersNone";
		}
	}
}
