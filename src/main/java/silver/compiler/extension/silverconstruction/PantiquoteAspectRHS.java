/*
 * Defines the Silver production for an antiquote in aspect right-hand-side position, with four
 * children: the antiquote token, a left curly, an `Expr` and a right curly. Children are held as
 * possibly unevaluated objects; each typed getter forces one through `common.Util.demand` and
 * stores the result back in its field. Attribute definitions live in static tables shared by every
 * instance, and `initProductionAttributeDefinitions` fills in the `unparse` equation. The node
 * forwards to a `PaspectRHSElemNil` node. The nested `Prodleton` serves runtime reflection and
 * `reify`, while `Factory` builds nodes from a positional child array.
 */
package silver.compiler.extension.silverconstruction;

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
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.definition.core.NAspectRHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

 public final class PantiquoteAspectRHS extends silver.compiler.definition.core.NAspectRHS {
	/**
	 * Child indexes follow the constructor parameter order, so slot 0 is the antiquote token and
	 * slot 3 the right curly; every switch below and `reify` rely on these values.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "e", "_G_0" };
	/**
	 * Only `e` has a nonterminal type name here; the three terminal children carry null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAspectRHS;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the `NAspectRHS` synthesized-attribute numbering; slots stay null until
	 * `initProductionAttributeDefinitions` assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectRHS.num_syn_attrs];
	/**
	 * One slot per child. Only slot 2 gets an array (in the static block), because `e` is the only
	 * decorable child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAspectRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the four children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = {
		-1, // _G_3
		-1, // _G_2
		-1, // e
		-1 // _G_0
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The array is sized by `NExpr.num_inh_attrs`, since it holds inherited equations for the
		// `Expr` child at index 2.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either a forced value or an unevaluated object until its getter runs.
	 */
	private Object antiquote;
	private Object lcurly;
	private Object expr;
	private Object rcurly;

	public PantiquoteAspectRHS(final NOriginInfo origin, final boolean isUnique, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
		super(origin, isUnique);
		this.antiquote = antiquote;
		this.lcurly = lcurly;
		this.expr = expr;
		this.rcurly = rcurly;
	}
	/**
	 * Passes `false` for `isUnique`.
	 */
	public PantiquoteAspectRHS(final NOriginInfo origin, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
		this(origin, false, antiquote, lcurly, expr, rcurly);
	}
	/**
	 * Delegates with a null origin.
	 */
	public PantiquoteAspectRHS(final boolean isUnique, final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
		this(null, isUnique, antiquote, lcurly, expr, rcurly);
	}
	public PantiquoteAspectRHS(final Object antiquote, final Object lcurly, final Object expr, final Object rcurly) {
		this(null, antiquote, lcurly, expr, rcurly);
	}
	/**
	 * `demand` yields the evaluated child; writing it back means later calls skip evaluation and
	 * `getChildLazy` then returns the forced value.
	 */
	public final TAntiquoteAspectRHS_t getChild__G_3() {
		final TAntiquoteAspectRHS_t undecorated_result = (TAntiquoteAspectRHS_t)common.Util.demand(antiquote);
		antiquote = undecorated_result;
		return undecorated_result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t undecorated_result = (TLCurly_t)common.Util.demand(lcurly);
		lcurly = undecorated_result;
		return undecorated_result;
	}
	public final NExpr getChild_e() {
		final NExpr undecorated_result = (NExpr)common.Util.demand(expr);
		expr = undecorated_result;
		return undecorated_result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t undecorated_result = (TRCurly_t)common.Util.demand(rcurly);
		rcurly = undecorated_result;
		return undecorated_result;
	}
	@Override
	public final PantiquoteAspectRHS updateAnnos(final Object[] a) {
		// The production declares no annotations. A null array returns this node unchanged; an
		// empty array returns a copy with the same origin and unforced children.
		assert !isUnique;
		if(a == null) {
			return this;
		}
		assert a.length == 0;
		return new PantiquoteAspectRHS(origin, antiquote, lcurly, expr, rcurly);
	}
	@Override
	public final String getNameOfChild(final int i) {
		// Out-of-range indexes fall through to null.
		switch(i) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_e: return "e";
			case i__G_0: return "_G_0";
		}
		return null;
	}
	@Override
	public final boolean isChildDecorable(final int i) {
		// Only `e` is decorable, which matches the single allocated entry in
		// `childInheritedAttributes`.
		switch(i) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
		}
		return false;
	}
	@Override
	public final Object getChild(final int i) {
		switch(i) {
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
		}
		return null;
	}
	@Override
	public final Object getChildLazy(final int i) {
		// Returns the raw field without forcing it, so a thunk may come back.
		switch(i) {
			case i__G_3: return antiquote;
			case i__G_2: return lcurly;
			case i_e: return expr;
			case i__G_0: return rcurly;
		}
		return null;
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		// The switch has no cases, so no child has a decoration site and the result is null for
		// every index.
		switch(i) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		// The lookup reads the static table, so every instance sees the same attribute
		// definitions.
		return synthesizedAttributes[i];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.extension.silverconstruction.PantiquoteAspectRHS(this.origin, this.antiquote, this.lcurly, context.childUndecoratedLazy(2), this.rcurly);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		final silver.compiler.definition.core.NAspectRHS forward = new silver.compiler.definition.core.PaspectRHSElemNil(new OriginContext(context.getNode(), null).
				makeNewConstructionOrigin(true), false);
		return (common.Node) forward.duplicateForForwarding(context.getNode(), "Syntax.sv:118:14");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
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
		return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS";
	}
	@Override
	public silver.compiler.definition.core.NAspectRHS duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex records both this node and the redex in the new origin info; otherwise
		// only this node is recorded as origin.
		final NOriginInfo new_oi;
		if(redex != null) {
			new_oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			new_oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the `Expr` child is deep-duplicated (which forces it); the terminal children are
		// shared with the original.
		return new PantiquoteAspectRHS(new_oi, this.isUnique, this.antiquote, this.lcurly, this.getChild_e().duplicate(null, notes), this.rcurly);
	}
	@Override
	public silver.compiler.definition.core.NAspectRHS updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Keeps the same child objects, unforced, and only swaps the origin info.
		return new PantiquoteAspectRHS(newOriginInfo, isUnique, antiquote, lcurly, expr, rcurly);
	}
	@Override
	public final TypeRep getType() {
		// The type is fixed, because the production takes no type parameters.
		return new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
	}

	/**
	 * Runtime type information for this production, used for generic construction and reification.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PantiquoteAspectRHS> {
		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public silver.compiler.extension.silverconstruction.PantiquoteAspectRHS constructDirect(final Object[] c, final Object[] a) {
			// Reads children 0 to 3 in constructor order. The annotation array is not read, since
			// the production has none, and the resulting node has a null origin.
			int counter = 0;
			final Object antiquote = c[counter];
			counter++;
			final Object lcurly = c[counter];
			counter++;
			final Object expr = c[counter];
			counter++;
			final Object rcurly = c[counter];
			counter++;
			counter = 0;
			return new PantiquoteAspectRHS(antiquote, lcurly, expr, rcurly);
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAspectRHS> getNonterminalton() {
			return silver.compiler.definition.core.NAspectRHS.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AspectRHS ::= silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t " +
				"silver:compiler:definition:core:LCurly_t " + "silver:compiler:definition:core:Expr " +
				"silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public silver.compiler.extension.silverconstruction.PantiquoteAspectRHS reify(final NAST origAST, final common.ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
						" production " + getName() + " AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + Integer.toString(4) + " child(ren), but got " +
						Integer.toString(childASTs.length) + ".");
			}
			// With an empty expected list, any supplied annotation name makes the `Arrays.equals`
			// check fail.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify children
			Object antiquote = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// child's name and index, so the error points at the child that failed.
			try {
				antiquote = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t"), childASTs[i__G_3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_3", childASTs.length, i__G_3, e);
			}
			Object lcurly = null;
			try {
				lcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_2", childASTs.length, i__G_2, e);
			}
			Object expr = null;
			try {
				expr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "e", childASTs.length, i_e, e);
			}
			Object rcurly = null;
			try {
				rcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(getName(), "_G_0", childASTs.length, i__G_0, e);
			}
			final NOriginInfo O;
				// The origin records the source AST and marks it as coming from reification.
				O = new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PantiquoteAspectRHS(O, antiquote, lcurly, expr, rcurly);
		}
	}
	@Override
	public final RTTIManager.Prodleton<PantiquoteAspectRHS> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PantiquoteAspectRHS> prodleton = new Prodleton();
	/**
	 * Installs the `unparse` equation. It concatenates the literal prefix, the decorated `Expr`
	 * child's `unparse` and a closing brace; for example, an `Expr` that unparses as `x` yields
	 * `$AspectRHS{x}`.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = new Lazy () { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter)new StringCatter("$AspectRHS{")),(new StringCatter((((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))),(new StringCatter("}")))));
				}
			// Position of this equation in the grammar source, used for error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"),117,2,117,45,3420,3463);
			}
		};
	}
	/**
	 * Shared factory that builds this production from a positional child array.
	 */
	public static final NodeFactory<NAspectRHS> factory = new Factory();

	// Factory to help in invocation of the production
	public static final class Factory extends NodeFactory<NAspectRHS> {
		public Factory() {}
		@Override
		public final NAspectRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `children[0]` to `children[3]` map to antiquote, lcurly, expr and rcurly. The origin
			// comes from the caller's context and `isUnique` is false.
			return new PantiquoteAspectRHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a four-argument function type applied in turn to the four child types,
			// then to the `AspectRHS` result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{ }), new BaseTypeRep ("silver:compiler:extension:silverconstruction:AntiquoteAspectRHS_t")), new BaseTypeRep ("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep ("silver:compiler:definition:core:Expr")), new BaseTypeRep ("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep ("silver:compiler:definition:core:AspectRHS"));
		}

		@Override
		public String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteAspectRHS";
		}
	}
}
