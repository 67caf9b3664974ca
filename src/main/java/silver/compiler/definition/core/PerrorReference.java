/*
 * Implements the errorReference form of Expr, whose two children are a list of messages (msg) and
 * a decorated QName (q). The attribute equations live in static tables shared by every node of
 * this production, and the per-node getters only index into them. That means
 * initProductionAttributeDefinitions must have filled the tables before any node is evaluated.
 * Unparse and free variables come from q, errors contributes msg unchanged, and the type is always
 * the error type. Nodes are built through the constructors, through Factory from a positional
 * child array, or through Prodleton from ASTs, which checks the AST's shape before building.
 */
package silver.compiler.definition.core;

import common.Lazy;

import java.util.Arrays;

import silver.langutil.CAerrors;

public final class PerrorReference extends silver.compiler.definition.core.NExpr {

	/**
	 * These indices are used by getChild, childNames and the reify error messages, and their order
	 * matches the order of the constructor arguments.
	 */
	public static final int i_msg = 0;
	public static final int i_q = 1;
	public static final String[] childNames = new String[] { "msg", "q" };
	public static final String[] childTypes = new String[] { null, null };

	/**
	 * The count comes from the grammar-wide Init class, and every per-local array below is sized
	 * by it, so a count of zero yields zero-length arrays.
	 */
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_errorReference;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Has one slot per synthesized attribute of Expr, shared by all errorReference nodes and
	 * filled once by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * The outer index is the child index; only the decorable q child gets an inner array in the
	 * static block, so the msg entry stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized to Expr's inherited attributes even though this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced value, because the typed getters overwrite
	 * the thunk with its result.
	 */
	private Object child_msg;
	private Object child_q;

	static {
		// Allocated because q is the only decorable child; its length follows QName's inherited
		// attribute count, not Expr's.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}

	public PerrorReference(final silver.core.NOriginInfo origin, final Object c_msg, final Object c_q) {
		this(origin, false, c_msg, c_q);
	}

	public PerrorReference(final boolean isUniqueInvocation, final Object c_msg, final Object c_q) {
		this((silver.core.NOriginInfo) null, isUniqueInvocation, c_msg, c_q);
	}

	public PerrorReference(final Object c_msg, final Object c_q) {
		this((silver.core.NOriginInfo) null, c_msg, c_q);
	}

	/**
	 * The other three constructors all end here, so a null origin and a false isUniqueInvocation
	 * are their defaults.
	 */
	public PerrorReference(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_q) {
		super(origin, isUniqueInvocation);
		child_msg = c_msg;
		child_q = c_q;
	}

	/**
	 * Forces msg to a cons list and writes the result back into the field, so only the first call
	 * pays for evaluation and later calls return the same list; a non-list value fails the cast.
	 */
	public final common.ConsCell getChild_msg() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_msg);
		child_msg = result;
		return result;
	}

	/**
	 * Uses the same demand-and-cache step as getChild_msg, yielding the already-decorated QName.
	 */
	public final common.DecoratedNode getChild_q() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_msg: return false;
		case i_q: return true;
		default: return false;
		}
	}

	/**
	 * @return The child forced to the RT specified by {@code isChildDecorable}.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_msg: return getChild_msg();
		case i_q: return getChild_q();
		default: return null;
		}
	}

	/**
	 * @return The child in whatever form it has in the node.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_msg: return child_msg;
		case i_q: return child_q;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		case i_msg: return null;
		case i_q: return null;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int inhVertex) {
		return localInheritedAttributes[inhVertex];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Undecorating goes through the context's forward parent instead of rebuilding the node from
	 * its children.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable while hasForward returns false; it throws so that a caller ignoring hasForward
	 * fails loudly.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:errorReference erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int inhVertex) {
		return localIsForward[inhVertex];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:errorReference";
	}

	/**
	 * The copy gets new origin info that points back at this node, and also records the redex when
	 * one is given. Children pass in whatever form they currently have, so values already forced
	 * are shared with the copy.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell forwardLhsInhs) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardLhsInhs, Boolean.valueOf(true), forwardLhsInhs, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), forwardLhsInhs, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PerrorReference(oi, isUnique, child_msg, child_q);
	}

	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The new node shares the child objects and the uniqueness flag; only the origin info
		// differs.
		return new silver.compiler.definition.core.PerrorReference(oi, isUnique, child_msg, child_q);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {

		{
			// The unparse of the whole expression is simply the unparse of child 1, the QName.
			// Plain assignment replaces anything already in the slot.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
				}

				// Gives the span of this equation in the grammar source, for diagnostics raised
				// while evaluating it.
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(107), Integer.valueOf(16), Integer.valueOf(107), Integer.valueOf(25), Integer.valueOf(4295), Integer.valueOf(4304));
				}
			};
		}

		{
			// The collection object is created only when the slot is empty, so pieces added here
			// and by other definitions of freeVars accumulate instead of overwriting one another.
			if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
				synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
			}
			((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {

				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The piece is a one-element string set built from a singleton list with
					// string ordering; q's name goes in lazily, so it is computed only when the
					// set needs it.
					return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
				}

				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(108), Integer.valueOf(18), Integer.valueOf(108), Integer.valueOf(39), Integer.valueOf(4324), Integer.valueOf(4345));
				}
			});
		}

		{
			// Uses the same create-once step as freeVars, so this piece is added to any errors
			// pieces already registered.
			if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
				synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new common.Lazy() {

				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The messages given at construction are contributed as is, without decoration
					// or change.
					return context.childAsIs(PerrorReference.i_msg);
				}

				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(110), Integer.valueOf(16), Integer.valueOf(110), Integer.valueOf(19), Integer.valueOf(4366), Integer.valueOf(4369));
				}
			});
		}

		{
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {

				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// The type is the error type in every case, whatever q holds.
					return new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
				}

				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(111), Integer.valueOf(16), Integer.valueOf(111), Integer.valueOf(27), Integer.valueOf(4387), Integer.valueOf(4398));
				}
			};
		}
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorReference> {

		@Override
		public PerrorReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Rejects the AST when the requested result type cannot unify with Expr, for example
			// when the caller asks for a String.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorReference AST.");
			}
			// Exactly two child ASTs are required; with three, the message reads "expected 2
			// child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorReference expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected annotation list is empty, so any annotation name makes the array
			// comparison fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:errorReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_msg = null;
			Object c_q = null;
			// Each child is reified against its declared type: msg as a list of Message and q as a
			// decorated QName. A failure is wrapped with the production name, the child name, the
			// child count and the index, so the error points at the offending child.
			try {
				c_msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[i_msg]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorReference", childNames[i_msg], 2, i_msg, ex);
			}
			try {
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[i_q]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:errorReference", childNames[i_q], 2, i_q, ex);
			}
			// The origin records the AST it came from, the rules and the fact that the node came
			// from reification.
			return new silver.compiler.definition.core.PerrorReference(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_q);
		}

		@Override
		public PerrorReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_msg = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;

			counter = 0;
			return new silver.compiler.definition.core.PerrorReference(c_msg, c_q);
		}

		public String getName() {
			return "silver:compiler:definition:core:errorReference";
		}

		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= msg::[Message] @q::QName ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return silver.compiler.definition.core.PerrorReference.occurs_inh;
		}

		public String[] getChildNames() {
			return silver.compiler.definition.core.PerrorReference.childNames;
		}

		public String[] getChildTypes() {
			return silver.compiler.definition.core.PerrorReference.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * This single shared instance is what getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PerrorReference> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PerrorReference> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

		public Factory() {
			super();
		}

		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes msg and children[1] becomes q; annotations are ignored, and the
			// origin is derived from the caller's context.
			return new silver.compiler.definition.core.PerrorReference(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a curried function with two positional parameters and no named ones,
			// applied first to a list of Message, then to a decorated QName, yielding Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorReference";
		}
	}

	/**
	 * One shared factory instance serves all callers; it holds no per-call state.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
