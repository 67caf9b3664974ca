/*
 * Represents one class-body item of the form `id :: cl => ty ;`, a syntax-tree node with six
 * children: a Name, the '::' token, a ConstraintList, the '=>' token, a TypeExpr and the ';'
 * token. Children may be stored as unevaluated thunks and are forced and cached by the typed
 * getters. Attribute equations live in static tables indexed by the Init attribute constants and
 * are filled by initProductionAttributeDefinitions, so these slots stay null until that runs. The
 * equations compute a qualified member name (fName) and the member's bound type variables
 * (boundVars), pass both into the member's environment definition, its constraint position and its
 * classMembers entry, and add a duplicate-binding error. The nested Prodleton and Factory build
 * instances by reflection from an AST, from a plain child array, or through the generic
 * node-factory interface.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PclassMemberDef;
import silver.compiler.definition.env.PgetValueDclAll;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NConstraintPosition;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PclassMemberPos;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PconstraintClassBodyItem extends NClassBodyItem {

	/**
	 * Child slot indices used by getChild, getChildLazy, isChildDecorable and the childDecorated
	 * calls in the equations; tokens sit at the odd slots 1, 3 and 5, nonterminals at 0, 2 and 4.
	 */
	public static final int i_id = 0;
	public static final int i__G_4 = 1;
	public static final int i_cl = 2;
	public static final int i__G_2 = 3;
	public static final int i_ty = 4;
	public static final int i__G_0 = 5;
	/**
	 * Both arrays follow the index constants above; childTypes holds null for the three token
	 * children, which carry no nonterminal type name.
	 */
	public static final String[] childNames = {"id", "_G_4", "cl", "_G_2", "ty", "_G_0"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null};

	/**
	 * Sized from the Init counter, so the local-attribute tables below have one slot per local of
	 * this production (fName and boundVars among them).
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_constraintClassBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of the ClassBodyItem nonterminal, indexed by Init
	 * constants; a slot left null has no equation here, and getSynthesized returns that null
	 * unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];
	/**
	 * One row per child; the static block fills rows 0, 2 and 4 only, so the rows for the token
	 * children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// equations below that index rows 2 and 4 by ConstraintList and TypeExpr attribute
		// constants fit these rows.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	// child id:: silver:compiler:definition:core:Name
	private Object child_id;
	// child _G_4:: silver:compiler:definition:core:ColonColon_t
	private Object child_colonColon;
	// child cl:: silver:compiler:definition:type:syntax:ConstraintList
	private Object child_cl;
	// child _G_2:: silver:compiler:definition:core:CtxArrow_t
	private Object child_ctxArrow;
	// child ty:: silver:compiler:definition:type:syntax:TypeExpr
	private Object child_ty;
	// child _G_0:: silver:compiler:definition:core:Semi_t
	private Object child_semi;

	/**
	 * Builds a node from a six-entry child array in declaration order; the annotations argument is
	 * ignored because this production has none, and the origin is a fresh construction origin
	 * derived from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NClassBodyItem> {
		public final NClassBodyItem invoke(final OriginContext _originCtx, final Object[] children, final Object[] annotations) {
			return new PconstraintClassBodyItem(_originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		/**
		 * Curried production type: a six-argument function type is applied in turn to each child's
		 * type and finally to the result type ClassBodyItem.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:constraintClassBodyItem";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconstraintClassBodyItem> {
		public Prodleton() {
			super();
		}

		/**
		 * Rebuilds a node from an AST: it rejects a result type that does not unify with
		 * ClassBodyItem, a child count other than six, or any annotation, then reifies each child
		 * against its expected type in slot order.
		 */
		public final PconstraintClassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
			// Unification failure stops reification before any child is touched, with a message
			// naming both the requested and the found type.
			if (common.TypeRep.unify(resultType, givenType) != true)
				throw new common.exceptions.SilverError((new StringBuilder("reify is constructing ")).append(resultType.toString()).append(", but found ").append(givenType.toString()).append(" production silver:compiler:definition:core:constraintClassBodyItem AST.").toString());
			if (!(childASTs.length == 6))
				throw new SilverError((new StringBuilder("Production silver:compiler:definition:core:constraintClassBodyItem expected 6 child(ren), but got ")).append(childASTs.length).append(".").toString());
			String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError((new StringBuilder("Production silver:compiler:definition:core:constraintClassBodyItem expected ")).append(Util.namesToString(expectedAnnotationNames, "no")).append(" annotation(s), but got ").append(Util.namesToString(annotationNames, "none")).append(".").toString());
			Object c_id = null;
			try {
				// A failure while reifying a child is rethrown with the production name, child
				// name, child count and slot index, so the error points at the exact child.
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "id", 6, 0, e);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_4", 6, 1, e);
			}
			Object c_cl = null;
			try {
				c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "cl", 6, 2, e);
			}
			Object c_ctxArrow = null;
			try {
				c_ctxArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_2", 6, 3, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "ty", 6, 4, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:constraintClassBodyItem", "_G_0", 6, 5, e);
			}
			// The origin records the source AST and the rewrite rules and is tagged as set by
			// reification.
			return new PconstraintClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_semi);
		}

		/**
		 * Reads the six children in slot order with no type checks and ignores annos; it goes
		 * through the origin-less constructor, so the node's origin is null, and an array with
		 * fewer than six entries throws ArrayIndexOutOfBoundsException.
		 */
		public final PconstraintClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_id = children[counter];
			counter++;
			Object c_colonColon = children[counter];
			counter++;
			Object c_cl = children[counter];
			counter++;
			Object c_ctxArrow = children[counter];
			counter++;
			Object c_ty = children[counter];
			counter++;
			Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PconstraintClassBodyItem(c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_semi);
		}

		public final String getName() {
			return "silver:compiler:definition:core:constraintClassBodyItem";
		}

		public final RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
			return NClassBodyItem.nonterminalton;
		}

		public final String getTypeUnparse() {
			// Human-readable signature that matches childNames and the slot order.
			return "top::ClassBodyItem ::= id::Name '::' cl::ConstraintList '=>' ty::TypeExpr ';' ";
		}

		/**
		 * Both counts must agree with the checks in reify: six children and no annotations.
		 */
		public final int getChildCount() {
			return 6;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Shared single instances: prodleton serves reflection-based construction and factory serves
	 * callers that build nodes through NodeFactory.
	 */
	public static final RTTIManager.Prodleton<PconstraintClassBodyItem> prodleton = new Prodleton();
	public static final NodeFactory<NClassBodyItem> factory = new Factory();

	/**
	 * Primary constructor; the three overloads below delegate here with a null origin and/or
	 * isUniqueInvocation false. Children may be values or thunks and are stored unforced.
	 */
	public PconstraintClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child_colonColon = c_colonColon;
		this.child_cl = c_cl;
		this.child_ctxArrow = c_ctxArrow;
		this.child_ty = c_ty;
		this.child_semi = c_semi;
	}

	public PconstraintClassBodyItem(final NOriginInfo origin, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_semi) {
		this(origin, false, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_semi);
	}

	public PconstraintClassBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_semi) {
		this(null, isUniqueInvocation, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_semi);
	}

	public PconstraintClassBodyItem(final Object c_id, final Object c_colonColon, final Object c_cl, final Object c_ctxArrow, final Object c_ty, final Object c_semi) {
		this(null, c_id, c_colonColon, c_cl, c_ctxArrow, c_ty, c_semi);
	}

	/**
	 * Util.demand forces a thunk if one was stored; writing the result back means later calls skip
	 * the forcing, and a child of the wrong type fails here with a ClassCastException.
	 */
	public final NName getChild_id() {
		NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final TColonColon_t getChild__G_4() {
		TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}

	public final NConstraintList getChild_cl() {
		NConstraintList result = (NConstraintList) Util.demand(child_cl);
		child_cl = result;
		return result;
	}

	public final TCtxArrow_t getChild__G_2() {
		TCtxArrow_t result = (TCtxArrow_t) Util.demand(child_ctxArrow);
		child_ctxArrow = result;
		return result;
	}

	public final NTypeExpr getChild_ty() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Only the nonterminal children (0 Name, 2 ConstraintList, 4 TypeExpr) are decorable; token
	 * slots and any out-of-range index return false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	/**
	 * Returns forced children through the caching getters, whereas getChildLazy below returns the
	 * stored field as is, possibly an unevaluated thunk; both return null for an index outside 0
	 * to 5.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_id();
			case 1: return this.getChild__G_4();
			case 2: return this.getChild_cl();
			case 3: return this.getChild__G_2();
			case 4: return this.getChild_ty();
			case 5: return this.getChild__G_0();
			default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			case 1: return child_colonColon;
			case 2: return child_cl;
			case 3: return child_ctxArrow;
			case 4: return child_ty;
			case 5: return child_semi;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * No bounds check: an index outside the synthesized table throws
	 * ArrayIndexOutOfBoundsException, and an index without an equation returns null.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the plain tree from a decorated one: the three nonterminal children come from the
	 * context's undecorated lazy versions, token children and the origin are reused unchanged.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PconstraintClassBodyItem(super.origin, context.childUndecoratedLazy(0), child_colonColon, context.childUndecoratedLazy(2), child_ctxArrow, context.childUndecoratedLazy(4), child_semi);
	}

	/**
	 * This production never forwards, so evalForward must not be reached; the pattern match in the
	 * constraintPos equation checks hasForward before asking for a forward.
	 */
	public final boolean hasForward() {
		return false;
	}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:constraintClassBodyItem erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:definition:core:constraintClassBodyItem";
	}

	/**
	 * The copy's origin points back at this node and, when a redex is given, at the redex too; the
	 * nonterminal children are forced and duplicated recursively with no redex, token children are
	 * shared, and the uniqueness flag is kept.
	 */
	public final NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconstraintClassBodyItem(oi, super.isUnique, getChild_id().duplicate(null, notes), child_colonColon, getChild_cl().duplicate(null, notes), child_ctxArrow, getChild_ty().duplicate(null, notes), child_semi);
	}

	/**
	 * Copies the node with a new origin and passes the raw child fields, so children that were
	 * still thunks stay unevaluated in the copy.
	 */
	public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		return new PconstraintClassBodyItem(oi, super.isUnique, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_semi);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}

	public RTTIManager.Prodleton<PconstraintClassBodyItem> getProdleton() {
		return prodleton;
	}

	// Initialize the Lazy attribute definitions for this production
	static void initProductionAttributeDefinitions() {
		// Unparse joins the Name's name attribute, the constraint list's unparse and the type's
		// unparse; for name foo, constraints Eq a and type a it gives "foo :: Eq a => a;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter)(context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(" :: "), new StringCatter(((StringCatter)(context.childDecorated(2)).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new StringCatter(new StringCatter(" => "), new StringCatter(((StringCatter)(context.childDecorated(4)).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(";"))))));
			}

			// Each equation reports the grammar-source position it came from, used when an
			// evaluation error needs to be located.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(114), Integer.valueOf(16), Integer.valueOf(114), Integer.valueOf(64), Integer.valueOf(4195), Integer.valueOf(4243));
			}
		};
		// fName is the grammar name, a colon, then the member name, built with the String
		// semigroup append; grammar a:b and name foo give "a:b:foo". The inner append is a thunk,
		// so the name is read only when the outer append needs it.
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
					}
				})}, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(116), Integer.valueOf(31), Integer.valueOf(116), Integer.valueOf(64), Integer.valueOf(4279), Integer.valueOf(4312));
			}
		};
		// boundVars builds the list [freeVariables of classHead, freeVariables of each context in
		// cl, freeVariables of ty's typerep] and unions it with setUnionTyVarsAll; with head C a,
		// constraint Eq b and type a -> b the lists [a], [b], [a, b] merge to a and b.
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Object) PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The first operand is a cons cell whose head is the class-head variables
						// and whose tail is the mapped list of per-context lists; the second
						// operand is a one-element list holding the type's variables, and Alt_List
						// append joins them.
						return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The inherited classHead is copied with attrAccessCopy and
								// decorated with no inherited attributes before freeVariables is
								// read, so this access never decorates the shared value itself.
								return ((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NContext)(context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((NodeFactory)(new Isilver_core_Functor_List().getMember_map())).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<ConsCell>() {
									// Free type variables of a single constraint context
									public final ConsCell invoke(final OriginContext _originCtx, final Object[] args, final Object[] namedArgs) {
										// Each Context in cl's contexts list is decorated with no
										// inherited attributes before its freeVariables is read;
										// the result is cast to ConsCell.
										return (ConsCell) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
									}

									public final TypeRep getType()
									{
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
									}

									public final String toString()
									{
										return "lambda at silver:compiler:definition:core:ClassDcl.sv:118:57";
									}
								}, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
							}
						})), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// ty's typerep is copied and decorated the same way as the class
								// head, then its freeVariables is taken as the last list in the
								// union.
								return ((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.childDecorated(4 ).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
							}
						}), ConsCell.nil)}, null);
					}
				})));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(118), Integer.valueOf(4), Integer.valueOf(118), Integer.valueOf(118), Integer.valueOf(4354), Integer.valueOf(4468));
			}
		};
		// classMembers contributes exactly one entry: a pair of the qualified name fName and
		// false, with fName passed lazily.
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), Boolean.valueOf(false)), ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(119), Integer.valueOf(21), Integer.valueOf(119), Integer.valueOf(37), Integer.valueOf(4491), Integer.valueOf(4507));
			}
		};
		// constraintPos for cl pattern-matches classHead: for an instContext it builds a
		// classMemberPos from the class name, boundVars and grammarName; a head that forwards is
		// retried on its forward; anything else ends in the error "Class head is not an
		// instContext".
		childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
					public final NConstraintPosition eval() {
						// The scrutinee is a copy of classHead; it is decorated with no inherited
						// attributes just before matching, where the matcher is invoked.
						final Thunk<NContext> matchExpr = new Thunk(new Thunk.Evaluable<NContext>() {
							public final NContext eval() {
								return (NContext)(new OriginContext(context.getNode(), null)).attrAccessCopy((NContext)(context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem)));
							}
						});
						return (NConstraintPosition) new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
							public final NConstraintPosition eval() {
								// Fallback taken only when no case matches; it raises the
								// class-head error through Perror, which is cast to the expected
								// position type.
								final Thunk<NConstraintPosition> matchFail = new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
									public final NConstraintPosition eval() {
										return (NConstraintPosition) new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
											public final NConstraintPosition eval() {
												new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
													public final NConstraintPosition eval() {
														return (NConstraintPosition) Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:122:4\n"));
													}
												});
												return (NConstraintPosition) Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Class head is not an instContext"));
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, NConstraintPosition>() {
									public final NConstraintPosition eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.getNode();
										// For an instContext, child 0 taken as is holds the class
										// name string, which becomes the cls argument of
										// classMemberPos.
										if (scrutineeNode instanceof PinstContext) {
											final Thunk<StringCatter> pvCls = new Thunk(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter) scrutinee.childAsIs(0);
												}
											});
											new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return (DecoratedNode) scrutinee.childDecorated(1);
												}
											});
											return (NConstraintPosition) new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
												public final NConstraintPosition eval() {
													final Thunk<NConstraintPosition> innerMatchFail = new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
														public final NConstraintPosition eval() {
															return (NConstraintPosition) matchFail.eval();
														}
													});
													return (NConstraintPosition) new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
														public final NConstraintPosition eval() {
															new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
																public final NConstraintPosition eval() {
																	return (NConstraintPosition) innerMatchFail.eval();
																}
															});
															return (NConstraintPosition) new Thunk(new Thunk.Evaluable<NConstraintPosition>() {
																public final NConstraintPosition eval() {
																	final Thunk<StringCatter> cls = new Thunk(new Thunk.Evaluable<StringCatter>() {
																		public final StringCatter eval() {
																			return (StringCatter) pvCls.eval();
																		}
																	});
																	// The position is built with a fresh construction
																	// origin, the class name thunk, boundVars as a lazy
																	// local and grammarName from the context, so none of
																	// them is forced here.
																	return new PclassMemberPos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, cls, context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// A non-matching node that forwards is matched again on
										// its forward, so a production forwarding to an
										// instContext still yields a classMemberPos; the recursion
										// ends at a node that matches or does not forward.
										if (scrutineeIter.getNode().hasForward()) {
											return this.eval(context, scrutineeIter.forward());
										}
										return (NConstraintPosition) matchFail.eval();
									}
								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(122), Integer.valueOf(4), Integer.valueOf(125), Integer.valueOf(7), Integer.valueOf(4537), Integer.valueOf(4710));
			}
		};
		// The constraint list is checked against constraintEnv, not the ordinary env that the type
		// expression receives below.
		childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(126), Integer.valueOf(11), Integer.valueOf(126), Integer.valueOf(28), Integer.valueOf(4723), Integer.valueOf(4740));
			}
		};
		// The type expression receives the item's ordinary env unchanged.
		childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(128), Integer.valueOf(11), Integer.valueOf(128), Integer.valueOf(18), Integer.valueOf(4754), Integer.valueOf(4761));
			}
		};
		// defs is a collection attribute: its holder is created only when no other equation has
		// created it, and this production then sets its base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The base is a one-element list holding a class-member definition built
						// from grammarName, the name's location, fName, boundVars, classHead, cl's
						// contexts and ty's typerep; all arguments are passed lazily.
						return PclassMemberDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
					}
				}), ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(130), Integer.valueOf(14), Integer.valueOf(130), Integer.valueOf(117), Integer.valueOf(4780), Integer.valueOf(4883));
			}
		});
		// errors is also a collection attribute; this production adds a piece to it instead of
		// replacing existing pieces.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece looks up every value declaration for fName in env and counts them; a
				// count of 2 or more yields one error, a count of 0 or 1 yields the empty list.
				return (((Integer) ((NodeFactory)(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetValueDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));
					}
				})}, null)).intValue() > 1) ? (new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error is attached at the origin of the Name child and reads, for
						// fName a:b:foo, "Value 'a:b:foo' is already bound."
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Value '"), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_constraintClassBodyItem), new StringCatter("' is already bound.")}, null);
									}
								})}, null);
							}
						}));
					}
				}), ConsCell.nil)) : (ConsCell.nil);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(133), Integer.valueOf(4), Integer.valueOf(135), Integer.valueOf(11), Integer.valueOf(4906), Integer.valueOf(5037));
			}
		});
	}

}
