/*
 * Models an Expr that accesses an attribute on a decorated expression, with children e and q both
 * held as decorated nodes. Most of its meaning comes from forwarding: evalForward reads q's found
 * attribute and either builds an unknown-declaration handler or asks q's attribute declaration for
 * its own decoratedAccessHandler factory, then invokes that factory on the same two children. The
 * static Lazy tables are shared by every instance; initProductionAttributeDefinitions fills the
 * unparse slot with e's unparse, a dot, and q's unparse. Children are stored lazily and replaced
 * by their forced DecoratedNode on first access. Prodleton and Factory build instances from an AST
 * or from a plain children array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdecoratedAccessHandler extends NExpr {
	/**
	 * Child indices used by getChild, getChildLazy and the rows of childInheritedAttributes: e is
	 * 0 and q is 1.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = { "e", "q" };
	public static final String[] childTypes = { null, null };
	/**
	 * The local count comes from Init, and every per-local array below is sized by it, so any key
	 * passed to getLocal, getLocalDecSite or the other local lookups must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, filled in the static block: row 0 is sized by this nonterminal's
	 * inherited-attribute count because e is an Expr, and row 1 by QNameAttrOccur's count because
	 * q is a QNameAttrOccur.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];

	}

	/**
	 * Each child field holds whatever the constructor received until its getter forces it; after
	 * that it holds the resulting DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;

	public PdecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e,
			final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}

	public PdecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}

	public PdecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}

	public PdecoratedAccessHandler(final Object c_e, final Object c_q) {
		this((NOriginInfo) null, c_e, c_q);
	}

	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value and the result is written back, so later getter
		// calls and getChildLazy see the already-forced node and nothing is evaluated twice; a
		// value that is not a DecoratedNode fails the cast.
		final DecoratedNode result = (DecoratedNode) Util.<Object>demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final DecoratedNode getChild_q() {
		final DecoratedNode result = (DecoratedNode) Util.<Object>demand(this.child_q);
		this.child_q = result;
		return result;
	}

	/**
	 * Both children are decorable, so 0 and 1 return true; any other index returns false.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
		case i_e:
			return true;
		case i_q:
			return true;
		default:
			return false;
		}
	}

	/**
	 * An index outside 0 and 1 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_e();
		case 1:
			return this.getChild_q();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers may receive an unevaluated value or
	 * a node that getChild has already forced.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_e;
		case 1:
			return this.child_q;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table; a slot stays null unless initProductionAttributeDefinitions filled
	 * it, and only the unparse slot is filled there.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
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
	 * Undecorating returns the forward parent's undecorated node instead of rebuilding this
	 * production from its children.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * When q's found attribute is false, the forward is a PunknownDclAccessHandler over the same
	 * lazy decorated children. Otherwise q's attrDcl is decorated with this context and no
	 * inherited attributes, its decoratedAccessHandler attribute is used as a NodeFactory, and
	 * that factory is invoked with lazy e and q. Either result is then duplicated for forwarding
	 * with this node as parent, so its origin points back here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) ((!(Boolean) context.childDecorated(1)
				.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))
						? new PunknownDclAccessHandler(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
								context.childDecoratedLazy(0), context.childDecoratedLazy(1))
								: (NExpr) ((NodeFactory<NExpr>) ((Decorable) context.childDecorated(1)
										.synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))
												.decorate(context, (Lazy[]) null, (Lazy) null).synthesized(
														Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo))
														.invoke(new OriginContext(context.getNode(), null), new Object[] {
																context.childDecoratedLazy(0), context.childDecoratedLazy(1) },
								null))
								.duplicateForForwarding(context.getNode(), "Expr.sv:577:14");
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
		return "silver:compiler:definition:core:decoratedAccessHandler";
	}

	/**
	 * With a redex, the new origin records both this node and the redex along with the notes;
	 * without one it records only this node. Children are passed as stored, so children that were
	 * already forced are shared instead of being evaluated again.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	/**
	 * Keeps the same children and uniqueness flag and replaces only the origin.
	 */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PdecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public final static RTTIManager.Prodleton<PdecoratedAccessHandler> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton<PdecoratedAccessHandler> {

		@Override
		public PdecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr; otherwise a SilverError names both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production silver:compiler:definition:core:decoratedAccessHandler AST.");
			}
			// Exactly two child ASTs are required, and because the expected annotation list is
			// empty, any annotation name makes the check below fail.
			if (childASTs.length != 2) {
				throw new SilverError(
						"Production silver:compiler:definition:core:decoratedAccessHandler expected 2 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:definition:core:decoratedAccessHandler expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			try {
				// Each child is reified as a decorated type; a failure is rethrown as
				// ChildReifyTraceException carrying the child's name, the child count 2 and its
				// index, so the trace shows which child failed.
				c_e = Reflection.reify(rules,
						(TypeRep) (new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
						childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "e", 2, 0, e);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules,
						(TypeRep) (new DecoratedTypeRep(
								new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
						childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(this.getName(), "q", 2, 1, e);
			}

			// The origin points at origAST and is marked as set from reification.
			return new PdecoratedAccessHandler(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}

		@Override
		public PdecoratedAccessHandler constructDirect(final Object[] childValues, final Object[] annotationValues) {
			// Children are read in order, e then q; entries after the second and all
			// annotationValues are ignored, and an array shorter than two throws
			// ArrayIndexOutOfBoundsException.
			int i = 0;
			final Object c_e = (childValues[i]);
			i++;
			final Object c_q = (childValues[i]);
			i++;

			i = 0;
			// Built with a null origin, unlike reify and Factory.invoke.
			return new PdecoratedAccessHandler(c_e, c_q);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Both children are marked with @, matching the DecoratedTypeRep child types used in
			// reify and Factory.getType.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final static NodeFactory<NExpr> factory = new Factory();

	public final static class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are placed without checks or forcing, and the origin is made from the
			// caller's originCtx.
			return new PdecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies a two-argument function type to a decorated Expr, then
			// to a decorated QNameAttrOccur, and finally to the plain Expr result.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(2, new String[0]),
									new DecoratedTypeRep(
											new BaseTypeRep("silver:compiler:definition:core:Expr"))),
							(TypeRep) (new DecoratedTypeRep(
									new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))),
					(TypeRep) (new BaseTypeRep("silver:compiler:definition:core:Expr")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:decoratedAccessHandler";
		}
	}

	@Override
	public RTTIManager.Prodleton<PdecoratedAccessHandler> getProdleton() {
		return prodleton;
	}

	/**
	 * This must run before unparse is demanded on any instance, since getSynthesized returns this
	 * shared slot and it is null until set here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final common.OriginContext originCtx = context.originCtx;

						// Computes append(e.unparse, append(".", q.unparse)); for example, e
						// unparsing to "x" and q to "a" gives "x.a". The inner append sits in a
						// Thunk, so it is built only when the outer append demands it.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										context.childDecoratedSynthesizedLazy(0,
												Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(
														new OriginContext(context.getNode(), null),
														new Object[] {
																new StringCatter("."),
																context.childDecoratedSynthesizedLazy(1,
																		Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur) },
														null);
											}
										}) },
								null);
					}

					// Returns a fixed Ploc so that errors raised while evaluating this equation
					// report one source position.
					@Override
					public final NLocation getSourceLocation() {
						return new Ploc(
								new StringCatter(
										"/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),
								Integer.valueOf(574), Integer.valueOf(16), Integer.valueOf(574), Integer.valueOf(45),
								Integer.valueOf(20193), Integer.valueOf(20222));
					}
				};
	}
}
