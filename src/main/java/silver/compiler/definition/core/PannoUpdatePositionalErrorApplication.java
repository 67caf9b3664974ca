/*
 * Represents an annotation-update application that was given positional arguments, as an
 * expression node with three children: the expression `e`, the positional arguments `es` and the
 * annotation arguments `anns`. Children are stored unforced and replaced by their decorated node
 * on first access through the getters. `initProductionAttributeDefinitions` fills the static
 * `synthesizedAttributes` slots with three equations: `unparse` rebuilds the source text, `errors`
 * adds one error naming the type of `e`, and `typerep` passes `e`'s type through. `Prodleton`
 * rebuilds nodes from ASTs after checking type, child count and annotations, while `Factory`
 * builds them from a positional child array.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.OriginsUtil;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PannoUpdatePositionalErrorApplication extends NExpr  {

	/**
	 * Main constructor that the other three delegate to: an omitted origin becomes null and an
	 * omitted uniqueness flag becomes false.
	 */
	public PannoUpdatePositionalErrorApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUniqueInvocation);
		child_e = c_e;
		child_es = c_es;
		child_anns = c_anns;
	}

	public PannoUpdatePositionalErrorApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}

	public PannoUpdatePositionalErrorApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUniqueInvocation, c_e, c_es, c_anns);
	}

	public PannoUpdatePositionalErrorApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}

	/**
	 * Holds either an unforced value or, after `getChild_e` has run once, the `DecoratedNode` it
	 * produced.
	 */
	private Object child_e;
	public static final int i_e = 0;
	/**
	 * `demand` forces the stored value and the result is written back, so later calls and
	 * `getChildLazy` see the decorated node instead of forcing again.
	 */
	public final common.DecoratedNode getChild_e() {
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	private Object child_es;
	public static final int i_es = 1;
	public final common.DecoratedNode getChild_es() {
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_es);
		child_es = result;
		return result;
	}
	private Object child_anns;
	public static final int i_anns = 2;
	public final common.DecoratedNode getChild_anns() {
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_anns);
		child_anns = result;
		return result;
	}

	/**
	 * The production declares no annotations, so null means nothing changes and this node is
	 * returned. An empty array yields a copy with the same origin and children, built through the
	 * constructor that sets uniqueness to false.
	 */
	public final PannoUpdatePositionalErrorApplication updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PannoUpdatePositionalErrorApplication(this.origin, child_e, child_es, child_anns);
	}

	public static final String[] childNames = {"e","es","anns"};
	public static final String[] childTypes = {null,null,null};
	/**
	 * Sizes every per-local table below; all those tables share this length, so a local index is
	 * valid in each of them.
	 */
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_annoUpdatePositionalErrorApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by `i_e`, `i_es` and `i_anns`. The static block sizes each row by
	 * the inherited-attribute count of that child's nonterminal: `Expr` for `e`, `AppExprs` for
	 * `es` and `AnnoAppExprs` for `anns`.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[i_e] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[i_anns] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	/**
	 * Returns the undecorated node of the forward parent of `context`, not a rebuilt copy of this
	 * production.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}

	/**
	 * The production has no forward, so callers must not use `evalForward`.
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores `hasForward`; the exception states that the production
	 * wrongly claimed to forward.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication erroneously claimed to forward");
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Forces the child through its getter; an index outside 0..2 yields null.
	 */
	public Object getChild(final int index) {
		switch(index){
		case i_e : return getChild_e();
		case i_es : return getChild_es();
		case i_anns : return getChild_anns();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, which may be an unevaluated value or an already
	 * decorated node; unknown indices yield null.
	 */
	public Object getChildLazy(final int index) {
		switch(index){
		case i_e : return child_e;
		case i_es : return child_es;
		case i_anns : return child_anns;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index){
		default: return null;
		}
	}

	public String getNameOfChild(final int index) {
		switch(index){
		case i_e : return "e";
		case i_es : return "es";
		case i_anns : return "anns";
		default: return null;
		}
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * All three children report true; any other index reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index){
		case i_e : return true;
		case i_es : return true;
		case i_anns : return true;
		default: return false;
		}
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
	}

	/**
	 * With a redex, the new origin records both this node and the redex along with `notes`;
	 * without one it records only this node. In both cases the copy keeps the uniqueness flag and
	 * refers to the same child objects.
	 */
	public NExpr duplicate(final common.Node redex, common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PannoUpdatePositionalErrorApplication(oi, this.isUnique, child_e, child_es, child_anns);
	}

	/**
	 * Builds a node identical except for its origin; the children are passed by reference, not
	 * re-created.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PannoUpdatePositionalErrorApplication(oi, this.isUnique, child_e, child_es, child_anns);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final int[] childInhContextTypeVars = {-1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[PannoUpdatePositionalErrorApplication.num_local_attrs];

	/**
	 * Fills the attribute slots for this production; until it runs, those slots in
	 * `synthesizedAttributes` stay null.
	 */
	static void initProductionAttributeDefinitions() {

		{ // silver:compiler:definition:core:Expr::silver:compiler:definition:core:annoUpdatePositionalErrorApplication
			// Builds `e.unparse ++ ("(" ++ (es.unparse ++ ("," ++ (anns.unparse ++ ")"))))`
			// through nested `String` appends, each right operand wrapped in a `Thunk` so it is
			// evaluated only when the append needs it. Example: `e` = "f", `es` = "x", `anns` =
			// "a=1" gives "f(x,a=1)".
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("("),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

											public final Object eval() {
												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(","),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs),new common.StringCatter(")")}, null);
													}
												})}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
					}
					// Points at the grammar span this `unparse` equation is defined on, so
					// evaluation errors can be located there.
					public final NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),454,2,454,77,16336,16411);
					}
				}
			;
			// `errors` is a collection attribute: the slot gets a new `CAerrors` only when empty,
			// so a collection already in place is kept and this piece is added to it.
			if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(

				new common.Lazy() {
					// Yields a one-element list with an error positioned from this node's origin.
					// The message pretty-prints `e`'s `finalType`; for a type printed as `Foo` it
					// reads "Unexpected positional arguments for annotation update of nonterminal
					// Foo."
					public final Object eval(final common.DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

							public final Object eval() {
								return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context,new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

									public final Object eval() {
										return new common.StringCatter(new common.StringCatter("Unexpected positional arguments for annotation update of nonterminal "),new common.StringCatter(silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalType__ON__silver_compiler_definition_core_Expr)),new common.StringCatter(".")));
									}
								}));
							}
						}),common.ConsCell.nil);
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),456,2,457,126,16415,16555);
					}
				}

			);
			// The node's `typerep` is `e`'s `typerep`, passed through `attrAccessCopy` under a new
			// origin context.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] =
				new common.Lazy() {
					public final Object eval(final common.DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)));
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),459,2,459,26,16559,16583);
					}
				}
			;
		}

	}

	/**
	 * Runtime descriptor used to rebuild this production from an AST, and to report its name,
	 * child count, types and attribute tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> {
		public PannoUpdatePositionalErrorApplication reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with `Expr`; otherwise reification stops with
			// an error that names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdatePositionalErrorApplication AST.");
			}
			// Exactly three child ASTs are required, one per child in the order `e`, `es`, `anns`.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so any annotation name makes the equality
			// check fail and raises an error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdatePositionalErrorApplication expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified as a decorated value of its nonterminal. A failure is rethrown
			// with the production name, the child name, the child count 3 and that child's index,
			// so the trace shows which child failed.
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "e", 3, 0, e);
			}
			Object c_es = null;
			try {
				c_es = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "es", 3, 1, e);
			}
			Object c_anns = null;
			try {
				c_anns = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePositionalErrorApplication", "anns", 3, 2, e);
			}
			// The rebuilt node's origin records the source AST and the reification rules, marked
			// as set from reification.
			return new PannoUpdatePositionalErrorApplication(new PoriginOriginInfo(origAST, true, rules,  OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}
		/**
		 * Takes the children by position 0, 1 and 2 and ignores `annos`. The node is built with a
		 * null origin and uniqueness false.
		 */
		public PannoUpdatePositionalErrorApplication constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_es = children[counter];
			counter++;
			final Object c_anns = children[counter];
			counter++;
			counter = 0;
			return new PannoUpdatePositionalErrorApplication( c_e, c_es, c_anns);
		}
		public String getName() {
			return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
		}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Shows every child as a decorated nonterminal with no inherited attributes listed,
			// returning `Expr`.
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the occurs-inh table that the node class exposes, not a copy.
		 */
		public String[] getOccursInh() {
			return PannoUpdatePositionalErrorApplication.occurs_inh;
		}
		public String[] getChildNames() {
			return PannoUpdatePositionalErrorApplication.childNames;
		}
		public String[] getChildTypes() {
			return PannoUpdatePositionalErrorApplication.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PannoUpdatePositionalErrorApplication.childInheritedAttributes;
		}
	}

	/**
	 * Single shared descriptor; `getProdleton` returns this same instance for every node.
	 */
	public static final common.RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<PannoUpdatePositionalErrorApplication> getProdleton() {
		return prodleton;
	}

	/**
	 * Function-value form of the production: `invoke` takes the children by position, ignores
	 * annotations, and marks the new node unique with an origin made from the caller's context.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		public final NExpr invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannoUpdatePositionalErrorApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Curried function type: three decorated arguments, `Expr`, `AppExprs` and
			// `AnnoAppExprs`, applied in order to a three-argument function type with no named
			// parameters, yielding `Expr`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:annoUpdatePositionalErrorApplication";
		}
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

}
