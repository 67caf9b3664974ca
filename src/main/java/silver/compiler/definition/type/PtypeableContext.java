/*
 * Models a Context node over a single child t of type Type, which, unlike a plain value, is
 * decorable. The static block allocates t's inherited-attribute row, sized by NType's inherited
 * attribute count. Instances share the static attribute tables. freeVariables decorates t and
 * returns t's own freeVariables, so this context adds none. Undecorating rebuilds the node from
 * t's undecorated value, and duplicate copies t as well as the node. Prodleton rebuilds instances
 * from an AST after checking the result type, the child count and the annotations, while Factory
 * and constructDirect build them from a children array.
 */
package silver.compiler.definition.type;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production typeableContext: a Context over a single Type.
 */
@SuppressWarnings("unused")
public final class PtypeableContext extends NContext {

	/**
	 * Index of the only child, t; the child switch methods and the undecoration step use it.
	 */
	public static final int i_t = 0;

	public static final String[] childNames = { "t" };

	/**
	 * The Type name of t, exposed through getChildTypes for reflection.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:type:Type" };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_typeableContext;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The row for t must be sized to NType's inherited attributes, because decorating t looks
		// up its inherited equations here by attribute index.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value given at construction or, after getChild_t, the demanded NType.
	 */
	private Object t;

	public PtypeableContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
		super(origin, isUniqueInvocation);
		this.t = t;
	}

	public PtypeableContext(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}

	public PtypeableContext(final boolean isUniqueInvocation, final Object t) {
		this(null, isUniqueInvocation, t);
	}

	public PtypeableContext(final Object t) {
		this(null, t);
	}

	public final NType getChild_t() {
		// Demanding and writing the result back means later calls and getChildLazy see the
		// demanded node; the cast fails if the value is not an NType.
		NType result = (NType) Util.demand(t);
		t = result;
		return result;
	}

	@Override
	public final PtypeableContext updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array returns this node unchanged.
		assert !isUnique;
		if (annos == null) {
			return this;
		}

		// There are no annotations, so the copy reuses origin and t, and the two-argument
		// constructor resets uniqueness to false.
		assert annos.length == 0;

		return new PtypeableContext(origin, t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_t:
			return "t";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_t:
			// t is the only decorable child; any other index is reported as not decorable.
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t:
			return getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t:
			// Returns the field without demanding it, so callers may get the original value rather
			// than an NType.
			return t;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The decorated node supplies t's undecorated value, so the rebuilt node keeps this origin
		// but drops any decoration of t; it is non-unique.
		return new PtypeableContext(origin, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method is treated as an internal error.
		throw new SilverInternalError(
				"Production silver:compiler:definition:type:typeableContext erroneously claimed to forward");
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
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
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
		return "silver:compiler:definition:type:typeableContext";
	}

	@Override
	public NContext duplicate(final Node redex, final ConsCell notes) {
		Object o;
		// The new origin points back at this node and, when a redex is given, also at the redex;
		// both carry the notes.
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// t is demanded and duplicated with no redex but the same notes, so the copy gets its own
		// Type subtree; duplicating therefore forces t.
		return new PtypeableContext((NOriginInfo) o, isUnique, getChild_t().duplicate(null, notes));
	}

	@Override
	public NContext updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, t is reused as stored, so both nodes share the same child value.
		return new PtypeableContext(oi, isUnique, t);
	}

	/**
	 * @return Context
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Context");
	}

	// Initializers
	static void initProductionAttributeDefinitions() {
		// freeVariables
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorates t and reads its freeVariables on Type; for example, if t's free
				// variables are the list [a], this context reports [a].
				return context.childDecorated(i_t).synthesized(
						Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(82),
						Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(38), Integer.valueOf(2466),
						Integer.valueOf(2502));
			}
		};
	}

	// Reification
	public static final RTTIManager.Prodleton<PtypeableContext> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeableContext> {
		@Override
		public PtypeableContext reify(final NAST origAST,
										final ConsCell rules,
										final TypeRep resultType,
										final NAST[] childASTs,
										final String[] annotationNames,
										final NAST[] annotationASTs) {
			// Reification checks, in order, the result type, the child count and the annotations
			// before reifying the child, so a malformed AST fails early.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			// The requested type must unify with Context; otherwise SilverError reports both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
								+ " production silver:compiler:definition:type:typeableContext AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:definition:type:typeableContext expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}

			// No annotations are expected, so any annotation name raises SilverError.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:definition:type:typeableContext expected "
								+ Util.namesToString(expectedAnnotationNames, "no")
								+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object t = null;
			try {
				// The one child is reified as a Type; a failure is rethrown with the production
				// name, child name t, child count 1 and index 0.
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:typeableContext", "t", 1, 0, e);
			}

			// The origin records the source AST and rules and marks the node as built by
			// reification.
			return new PtypeableContext(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					t);
		}

		@Override
		public PtypeableContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads t from children[0]; annos is ignored and the node gets a null origin.
			Object t = children[counter++];

			counter = 0;

			return new PtypeableContext(t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:typeableContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= silver:compiler:definition:type:Type)";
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
		public String[] getChildNames() {
			return childNames;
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

	public RTTIManager.Prodleton<PtypeableContext> getProdleton() {
		return prodleton;
	}

	// Factory
	public static final NodeFactory<NContext> factory = new Factory();

	// Factory for typeableContext as NContext
	public static final class Factory extends NodeFactory<NContext> {
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node built here gets a fresh construction origin from originCtx, is not unique
			// and takes children[0] as t; annotations are ignored.
			return new PtypeableContext(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the production as a one-argument function from Type to Context, matching
			// getTypeUnparse.
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
							new BaseTypeRep("silver:compiler:definition:type:Type")),
					new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:typeableContext";
		}

	}

}
