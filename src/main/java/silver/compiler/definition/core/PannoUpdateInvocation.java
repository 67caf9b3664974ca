/*
 * Builds and evaluates an expression-tree node with three decorated children: e, es and anns.
 * Children are held as objects that may still need evaluating; each getter demands its child once
 * and caches the result in the field. Attribute equations sit in static Lazy tables that every
 * instance shares, and initProductionAttributeDefinitions fills the unparse and typerep slots. The
 * node never forwards. New nodes come from the constructors, from Prodleton (rebuilding from an
 * AST or a positional array) or from Factory (runtime invocation).
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannoUpdateInvocation extends NExpr {
	/**
	 * Child indices shared by getChild, getChildLazy and the attribute equations; they must match
	 * the order of the constructor arguments and the childNames entries.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	public static final String[] childNames = { "e", "es", "anns" };
	/**
	 * Every entry is null, so no child type string is given for any of the three children.
	 */
	public static final String[] childTypes = { null, null, null };
	/**
	 * Sizes every local-attribute table below; the value comes from the shared Init registry, so
	 * all of these arrays have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdateInvocation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute constants and shared by all instances; a slot stays
	 * null unless initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; each row is sized in the static block by that child's own
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Child e is an Expr, so its row uses this class's inherited num_inh_attrs; es and anns
		// use the counts of their own nonterminal classes.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
	}
	/**
	 * Typed Object so a child can stay unevaluated until a getter demands it and replaces it with
	 * the DecoratedNode.
	 */
	private Object child_e;
	private Object child_es;
	private Object child_anns;
	public static final common.RTTIManager.Prodleton<PannoUpdateInvocation> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Primary constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PannoUpdateInvocation(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}

	public PannoUpdateInvocation(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}

	public PannoUpdateInvocation(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUniqueInvocation, c_e, c_es, c_anns);
	}

	public PannoUpdateInvocation(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}

	public final DecoratedNode getChild_e() {
	 	// Util.demand evaluates the held value, and writing it back means later calls return the
	 	// cached node without evaluating again.
	 	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
	 	this.child_e = result;
		return result;
	}

	public final DecoratedNode getChild_es() {
	 	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_es);
	 	this.child_es = result;
		return result;
	}

	public final DecoratedNode getChild_anns() {
	 	final DecoratedNode result = (DecoratedNode) Util.demand(this.child_anns);
	 	this.child_anns = result;
		return result;
	}

	public final PannoUpdateInvocation updateAnnos(final Object[] annos) {
		// A unique node must not be copied this way; a null array returns this node unchanged, and
		// any non-null array must be empty because the production takes no annotations.
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		// The copy shares the same child objects and, through the four-argument constructor,
		// always has isUnique set to false.
		return new PannoUpdateInvocation(this.origin, this.child_e, this.child_es, this.child_anns);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			default: return null;
		}
	}

	/**
	 * Every one of the three children is decorable; any other index returns false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns what the field holds right now, either unevaluated or already
	 * demanded, and never forces evaluation.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_e;
			case 1: return this.child_es;
			case 2: return this.child_anns;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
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
	 * Undecorates by asking the context's forward parent for its undecorated node, not by
	 * rebuilding this production from its children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that flag; it always
	 * throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:annoUpdateInvocation erroneously claimed to forward");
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

	public String getName() {
		return "silver:compiler:definition:core:annoUpdateInvocation";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node. The copy keeps this node's uniqueness and shares its children.
	 */
	public NExpr duplicate(Node redex, ConsCell notes) {
		Object o;
		if (redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		
		return new PannoUpdateInvocation((NOriginInfo)o, this.isUnique, child_e, child_es, child_anns);
	}

	/**
	 * Keeps the children and uniqueness and swaps only the origin information.
	 */
	public NExpr updateOriginInfo(NOriginInfo oi) {
			return new PannoUpdateInvocation(oi, this.isUnique, child_e, child_es, child_anns);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {
		// Unparse joins e's unparse, "(", es's unparse, ",", anns's unparse and ")" through nested
		// appends. For example, "f", "x" and "y=1" give "f(x,y=1)". Each later piece sits in a
		// Thunk, so it is evaluated only when the append needs it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("("), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(","), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")")}, null);
			}})}, null);
			}})}, null);
			}})}, null);
			}})}, null);
		}
		// Points to the grammar source that defines this equation, for error reporting.
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 465, 2, 465, 77, 16712, 16787);
		}
	};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The node's type is taken straight from child e's typerep, through an
			// attribute-access copy.
			return (Object)new OriginContext(context.getNode(), null).<NType>attrAccessCopy((NType) context.childDecorated(i_e).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 467, 2, 467, 26, 16791, 16815);
		}
	};
}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoUpdateInvocation> {
		@Override
		public PannoUpdateInvocation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification must succeed between the requested type and Expr; otherwise reification
			// fails before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdateInvocation AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:core:annoUpdateInvocation expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Only an empty annotation-name array passes, since expectedAnnotationNames has no
			// entries.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:annoUpdateInvocation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_e;
			Object c_es = null;
			Object c_anns = null;
			try {
				// Each child is reified as a Decorated type. A failure is rethrown with the
				// production name, child name, child count 3 and child index, so the error trace
				// shows which child broke.
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
				c_es = null;
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "e", 3, 0, e);
			}
			try {
				c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
				c_anns = null;
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "es", 3, 1, e);
			}
			try {
				c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdateInvocation", "anns", 3, 2, e);
			}
			// Marks the origin as coming from reification, pointing at the source AST and the
			// rewrite rules.
			return new PannoUpdateInvocation(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}

		@Override
		public PannoUpdateInvocation constructDirect(final Object[] children, final Object[] annos) {
			// Reads exactly three children in constructor order, ignores annos, and builds a
			// non-unique node with no origin.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_es = children[counter];
			counter++;
			final Object c_anns = children[counter];
			counter++;
			counter = 0;
			return new PannoUpdateInvocation(c_e, c_es, c_anns);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:annoUpdateInvocation";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})"; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return PannoUpdateInvocation.occurs_inh; }
		@Override
		public String[] getChildNames() { return PannoUpdateInvocation.childNames; }
		@Override
		public String[] getChildTypes() { return PannoUpdateInvocation.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PannoUpdateInvocation.childInheritedAttributes; }
	}
	@Override @SuppressWarnings("unchecked")
	public RTTIManager.Prodleton<PannoUpdateInvocation> getProdleton() { return this.prodleton; }

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Runtime invocation makes a unique node whose origin comes from the caller's context.
			// Children are passed positionally and annotations are ignored.
			return new PannoUpdateInvocation(originCtx.<NOriginInfo>makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A three-argument function type with no annotation names, applied in turn to
			// Decorated Expr, Decorated AppExprs and Decorated AnnoAppExprs, with result Expr;
			// this matches getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:annoUpdateInvocation";
		}
	}

}
