/*
 * Represents a logical-negation expression: a node with a Not_t token child, an operand Expr child
 * and a location annotation. Children may be held unevaluated and are forced on first typed
 * access, after which the field keeps the forced value. Rules in static tables shared by all nodes
 * of this production unparse the node as "! " followed by the operand's unparse. They also give it
 * boolean type and tell the operand it is not the root. Prodleton rebuilds the node from an AST or
 * from raw arrays after checking the arity and the location annotation, and Factory builds it from
 * a call.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.PboolType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pnot extends NExpr {

	/**
	 * Child indices: 0 is the token and 1 is the operand; childTypes has null in the token slot
	 * and Expr in the operand slot.
	 */
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Expr" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_not;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Only row 1 is allocated, in the static block, because only the operand receives inherited
	 * attributes; row 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either a pending value or an already forced one; the typed getters
	 * overwrite it with the forced result.
	 */
	private Object child_notToken;
	private Object child_operand;

	public Pnot(final NOriginInfo origin, final Object child_notToken, final Object child_operand, final Object anno_silver_core_location) {
		super(anno_silver_core_location);
		this.child_notToken = child_notToken;
		this.child_operand = child_operand;
	}

	public Pnot(final Object child_notToken, final Object child_operand, final Object anno_silver_core_location) {
		this(null, child_notToken, child_operand, anno_silver_core_location);
	}

	public final TNot_t getChild__G_1() {
		// Util.demand forces the stored value, and writing it back lets later calls return it
		// without evaluating it again.
		final TNot_t result = (TNot_t)Util.demand(child_notToken);
		child_notToken = result;
		return result;
	}

	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(child_operand);
		child_operand = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_1();
		case 1: return getChild_e();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored object as it is, which may still be unevaluated, unlike getChild.
		case 0: return child_notToken;
		case 1: return child_operand;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public final Lazy getLocal(final int key) {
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
		return "silver:compiler:definition:core:not";
	}

	/**
	 * Forces both children and checks that each one's runtime type unifies with its declared type
	 * before reporting Expr; a mismatch or a failure is rethrown as a TraceException naming the
	 * child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Not_t"), Reflection.getType(getChild__G_1()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:core:not'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(getChild_e()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:not'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static {
		// Allocates the operand's inherited-attribute row so that
		// initProductionAttributeDefinitions can store isRoot in it.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				// Joins "! " with the operand's unparse through the String semigroup's append; the
				// operand's value is passed lazily, so it is computed only when the append needs
				// it. Example: an operand that unparses as x gives "! x".
				return 
					new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), 
						new Object[] { new StringCatter("! "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, 
						null);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				// The result type is boolean in every case; this rule does not look at the
				// operand's type.
				return 
					new PboolType();
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				

				// The operand sits under the negation, so it is never the root and receives false.
				return 
					false;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pnot> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pnot> {
		public Prodleton() { }

		@Override
		public final Pnot reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");

			// Rejects reification at a type that cannot unify with Expr.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:not AST.");

			// Exactly two children are required: the token and then the operand.
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:core:not expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] annos = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, annos))
				throw new SilverError("Production silver:compiler:definition:core:not expected " + Util.namesToString(annos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child__G_1 = null;
			try {
				// Each child is reified at its declared type; a failure is reported with the
				// production name, the child name, the child count and the index.
				child__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Not_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:not", "_G_1", 2, 0, e);
			}
			Object child_e = null;
			try {
				child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:not", "e", 2, 1, e);
			}

			Object anno_silver_core_location = null;
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:not", "silver:core:location", e);
			}

			return new Pnot(child__G_1, child_e, anno_silver_core_location);
		}

		@Override
		public final Pnot constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position, index 0 as the token and index 1 as the operand;
			// counter then restarts at 0 for annos, whose first entry is the location.
			final Object child_notToken = children[counter];
			counter++;
			final Object child_operand = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter++;

			return new Pnot(child_notToken, child_operand, anno_silver_core_location);
		}

		@Override
		public final String getName(){
			return "silver:compiler:definition:core:not";
		}

		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse(){
			return "top::Expr ::= '!' e::Expr ";
		}

		@Override
		public final int getChildCount(){
			return 2;
		}

		@Override
		public final int getAnnoCount(){
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			return NExpr.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return Pnot.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return Pnot.childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<Pnot> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored; children[0] and children[1] become the token and the
			// operand, and annotations[0] becomes the location.
			return new Pnot(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type: positional parameters Not_t and Expr, then the named location
			// parameter of type Location, returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Not_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:not";
		}
	}
}
