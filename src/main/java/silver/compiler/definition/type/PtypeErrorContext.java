/*
 * Models a Context node that carries one error message and has no decorable children. Its
 * undecorated form is the node itself, and it never forwards. The static attribute tables are
 * shared by every instance. initProductionAttributeDefinitions sets freeVariables to the empty
 * list. Prodleton rebuilds instances from an AST after checking the result type, the child count
 * and the annotations, while Factory and constructDirect build them from a children array. The msg
 * field starts as whatever value was passed in, and getChild_msg replaces it with the demanded
 * StringCatter.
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
 * Production typeErrorContext: a Context carrying an error message.
 */
@SuppressWarnings("unused")
public final class PtypeErrorContext extends NContext {

	/**
	 * Index of the only child, msg; the child switch methods below match on it.
	 */
	public static final int i_msg = 0;

	public static final String[] childNames = { "msg" };

	/**
	 * The single entry is null, while the String child's type appears only in getTypeUnparse and
	 * the Factory type.
	 */
	public static final String[] childTypes = { null };

	/**
	 * Sizes every per-local array below, so all of them stay in step with Init's count for this
	 * production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_typeErrorContext;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row for the single child, but no inner array is allocated, since msg is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value given at construction or, after getChild_msg, the demanded
	 * StringCatter.
	 */
	private Object msg;

	public PtypeErrorContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object msg) {
		super(origin, isUniqueInvocation);
		this.msg = msg;
	}

	public PtypeErrorContext(final NOriginInfo origin, final Object msg) {
		this(origin, false, msg);
	}

	public PtypeErrorContext(final boolean isUniqueInvocation, final Object msg) {
		this(null, isUniqueInvocation, msg);
	}

	public PtypeErrorContext(final Object msg) {
		this(null, msg);
	}

	public final StringCatter getChild_msg() {
		// Demanding and writing the result back means later calls and getChildLazy see the
		// demanded value; the cast fails if it is not a StringCatter.
		StringCatter result = (StringCatter) Util.demand(msg);
		msg = result;
		return result;
	}

	@Override
	public final PtypeErrorContext updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; a null array returns this node unchanged.
		assert !isUnique;
		if (annos == null) {
			return this;
		}

		// There are no annotations, so the copy just reuses origin and msg, and the two-argument
		// constructor resets the uniqueness flag to false.
		assert annos.length == 0;

		return new PtypeErrorContext(origin, msg);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_msg:
			return "msg";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false: msg is a plain value and is never decorated.
		switch (index) {
		case i_msg:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_msg:
			return getChild_msg();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_msg:
			// Returns the field without demanding it, so callers may get the original value rather
			// than a StringCatter.
			return msg;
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
		// With nothing decorable inside, the node already is its own undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method is treated as an internal error.
		throw new SilverInternalError(
				"Production silver:compiler:definition:type:typeErrorContext erroneously claimed to forward");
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
		return "silver:compiler:definition:type:typeErrorContext";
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
		// msg is passed on as stored, because it is not a node, and isUnique is kept.
		return new PtypeErrorContext((NOriginInfo) o, isUnique, msg);
	}

	@Override
	public NContext updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; uniqueness and msg carry over.
		return new PtypeErrorContext(oi, isUnique, msg);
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
				// An error context mentions no types, so its free variables are the empty list.
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(94),
						Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(25), Integer.valueOf(2727),
						Integer.valueOf(2750));
			}
		};
	}

	// Reification
	public static final RTTIManager.Prodleton<PtypeErrorContext> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeErrorContext> {
		@Override
		public PtypeErrorContext reify(final NAST origAST,
										final ConsCell rules,
										final TypeRep resultType,
										final NAST[] childASTs,
										final String[] annotationNames,
										final NAST[] annotationASTs) {
			// Reification checks, in order, the result type, the child count and the annotations
			// before reifying the child, so a bad AST fails before any child work.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
			// The requested type must unify with Context; otherwise SilverError reports both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
								+ " production silver:compiler:definition:type:typeErrorContext AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:definition:type:typeErrorContext expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}

			// No annotations are expected, so any annotation name makes Arrays.equals fail and
			// raises SilverError.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:definition:type:typeErrorContext expected "
								+ Util.namesToString(expectedAnnotationNames, "no")
								+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object msg = null;
			try {
				// The one child is reified as a String; a failure is rethrown with the production
				// name, child name msg, child count 1 and index 0.
				msg = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:definition:type:typeErrorContext", "msg", 1, 0, e);
			}

			// The origin records the source AST and rules and marks the node as built by
			// reification.
			return new PtypeErrorContext(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					msg);
		}

		@Override
		public PtypeErrorContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads msg from children[0]; annos is ignored and the node gets a null origin.
			Object msg = children[counter++];

			counter = 0;

			return new PtypeErrorContext(msg);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:type:typeErrorContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
			return NContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= String)";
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

	public RTTIManager.Prodleton<PtypeErrorContext> getProdleton() {
		return prodleton;
	}

	// Factory
	public static final NodeFactory<NContext> factory = new Factory();

	// Factory for typeErrorContext as NContext
	public static final class Factory extends NodeFactory<NContext> {
		@Override
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node built here gets a fresh construction origin from originCtx, is not unique
			// and takes children[0] as msg; annotations are ignored.
			return new PtypeErrorContext(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the production as a one-argument function from String to Context, matching
			// getTypeUnparse.
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
							new BaseTypeRep("String")),
					new BaseTypeRep("silver:compiler:definition:type:Context"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:typeErrorContext";
		}

	}

}
