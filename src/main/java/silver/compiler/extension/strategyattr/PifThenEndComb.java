/*
 * Defines the Silver strategy-expression production `ifThenEndComb`, which has two `StrategyExpr`
 * children (`s1`, `s2`) and a `String` `genName` annotation. Children are stored unevaluated and
 * forced on first access. The only attribute defined here is `unparse`, which prints `if s1 then
 * s2 end`. All other behaviour comes from the node returned by `evalForward`: a `PifThenElseComb`
 * that reuses this node's decorated children and takes a freshly built `Pid` as its third child.
 * Static tables are shared by every instance and indexed by `Init` ids;
 * `initProductionAttributeDefinitions` fills them. `Prodleton` and `Factory` build instances from
 * ASTs or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The constants `i_s1` and `i_s2` are the child indices used by every switch below and by
 * `childInheritedAttributes`. The static arrays are shared by all instances, so a write to any of
 * them affects every node of this production.
 */
public final class PifThenEndComb extends NStrategyExpr {
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String childNames[] = { "s1", "s2" };
	public static final String childTypes[] = { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Every per-local table below is sized from this count. An index at or beyond it throws
	 * `ArrayIndexOutOfBoundsException`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenEndComb;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by `Init` synthesized-attribute ids. This file fills only the `unparse` slot.
	 */
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean localIsForward [] = new boolean  [num_local_attrs ];
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final boolean [] localDecorable = new boolean  [num_local_attrs ];
	/**
	 * Holds one entry per child, in `i_s1`, `i_s2` order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// occurrences of inherited attributes on local and child AST nodes
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * The first dimension is 2, one row per child, indexed by `i_s1` or `i_s2`.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][num_inh_attrs];

	public final common.Lazy[] getLocalInheritedAttributes(final int key) { return PifThenEndComb.localInheritedAttributes[key]; }
	public final common.Lazy[] getChildInheritedAttributes(final int key) { return PifThenEndComb.childInheritedAttributes[key]; }

	public static final common.RTTIManager.Prodleton<PifThenEndComb> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

	/**
	 * Holds either a pending thunk or the already evaluated child. The getters overwrite it with
	 * the forced value.
	 */
	private Object child_s1;
	private Object child_s2;
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s1() {
		// `demand` forces a thunk if one is stored. The cast throws `ClassCastException` when the
		// value is not an `NStrategyExpr`.
		silver.compiler.extension.strategyattr.NStrategyExpr tmpChild_s1 = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s1);
		child_s1 = tmpChild_s1; // evaluate it only once
		return tmpChild_s1;
	}

	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s2() {
		silver.compiler.extension.strategyattr.NStrategyExpr tmpChild_s2 = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s2);
		child_s2 = tmpChild_s2; // evaluate it only once
		return tmpChild_s2;
	}

	// constructors

	public PifThenEndComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) {
		// `s1` and `s2` may be unevaluated thunks; they are kept as given and forced only by the
		// getters.
		super(origin, isUniqueInvocation, genName);
		this.child_s1 = s1;
		this.child_s2 = s2;
	}

	public PifThenEndComb(final NOriginInfo origin, final Object s1, final Object s2, final Object genName) {
		// Delegates with `isUniqueInvocation` set to `false`.
		this(origin, false, s1, s2, genName);
	}

	public PifThenEndComb(final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) {
		// Delegates with a `null` origin.
		this(null, isUniqueInvocation, s1, s2, genName);
	}

	public PifThenEndComb(final Object s1, final Object s2, final Object genName) {
		// Delegates with a `null` origin and a `false` uniqueness flag.
		this(null, s1, s2, genName);
	}

	// direct child access & child readability

	@Override
	public final PifThenEndComb updateAnnos(final Object[] annos) {
		// Requires a non-unique node. A `null` array returns this node itself. A `null` first
		// entry keeps the current `genName`: for example, `{null}` yields a new node with the same
		// children and name. The copy goes through the four-argument constructor, so its
		// uniqueness flag is `false`.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 1;
		return new PifThenEndComb(this.origin,
			this.child_s1,
			this.child_s2,
			annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName
		);
	}

	@Override
	public final String getNameOfChild(final int i) {
		// Indices outside 0 and 1 give `null` instead of throwing.
		switch(i) {
		case i_s1: return "s1";
		case i_s2: return "s2";
		default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// Both children are decorable; any other index reports `false`.
		switch(i) {
		case i_s1: return true;
		case i_s2: return true;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		switch(i) {
		// Goes through the getter, so the child is forced and cached.
		case i_s1: return getChild_s1();
		case i_s2: return getChild_s2();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		switch(i) {
		// Returns the raw field, which may still be an unevaluated thunk.
		case i_s1: return child_s1;
		case i_s2: return child_s2;
		default: return null;
		}
	}

	public final common.Lazy getChildDecSite(final int i) {
		switch(i) {
		// Each lazy resolves the child through `context.forward()` at the same index, so the
		// forward tree's decorated child serves as this child's decoration site.
		case i_s1: return new common.Lazy() { @Override public Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(i_s1);
		}};
		case i_s2: return new common.Lazy() { @Override public Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(i_s2);
		}};
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }

	// synthesized attribute access

	@Override
	public final common.Lazy getSynthesized(final int i) {
		return PifThenEndComb.synthesizedAttributes[i];
	}

	@Override
	public final Node evalUndecorate(DecoratedNode context) {
		// Keeps this node's origin and `genName` but takes the children as undecorated lazies from
		// the decorated context.
		return new PifThenEndComb(this.origin, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2), anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final boolean hasForward() { return true; }
	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Builds a `PifThenElseComb` from four arguments. The first two are this node's own
		// decorated children wrapped in `DecorationSiteWrapper`, so the forward reuses those
		// decorations rather than decorating the children again. The third is a new `Pid`. The
		// fourth is the `genName` of the term this context decorated. Every argument is a thunk,
		// so nothing is built until demanded.
		return (Node) new silver.compiler.extension.strategyattr.PifThenElseComb(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_s1));
		}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return new NStrategyExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(i_s2));
		}}), new Pid(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			// The `Pid` name is this node's `genName` with `"_else"` appended through the `String`
			// semigroup append. For example, a `genName` of `"s7"` gives `"s7_else"`.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
				return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)))
				.getAnno_silver_compiler_extension_strategyattr_genName();
			}}),new StringCatter("_else")}, null);
		}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			// Reads the annotation from the undecorated term via `getTermThatWasDecorated`, so the
			// forward carries the same `genName` as this node.
			return ((silver.compiler.extension.strategyattr.AgenName) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null), context)))
			.getAnno_silver_compiler_extension_strategyattr_genName();
		}})).duplicateForForwarding(context.getNode(),"StrategyExpr.sv:483:14");
	}

	public final common.Lazy[] getForwardInheritedAttributes() { return PifThenEndComb.forwardInheritedAttributes; }

	public final boolean getLocalIsForward(final int i) {
		return PifThenEndComb.localIsForward[i];
	}
	public final boolean isLocalDecorable(final int i) {
		return PifThenEndComb.localDecorable[i];
	}

	public final common.Lazy getLocal(final int i) {
		return PifThenEndComb.localAttributes[i];
	}

	public final common.Lazy getLocalDecSite(final int i) {
		return PifThenEndComb.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	// general access

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:ifThenEndComb"; }

	@Override
	public final TypeRep getType() {
		// A fresh `BaseTypeRep` is created on each call.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		// Records the redex in the origin only when one is supplied. In both cases the notes are
		// attached and the origin type is `SET_AT_NEW_OIT`.
		final NOriginInfo oi = (redex != null) ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PifThenEndComb(
			oi,
			this.isUnique,
			this.getChild_s1().duplicate(null, notes),
			this.getChild_s2().duplicate(null, notes),
			anno_silver_compiler_extension_strategyattr_genName
		);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin. The children stay in whatever evaluated or unevaluated state they
		// are in.
		return new PifThenEndComb(
			oi,
			this.isUnique,
			this.child_s1,
			this.child_s2,
			anno_silver_compiler_extension_strategyattr_genName
		);
	}

	/* START ATTRIBUTE INITIALIZATION */

	// synthesized attributes
	static void initProductionAttributeDefinitions()
	{

		// silver:langutil:unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {  @Override public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Concatenates the two children's `unparse` values between fixed keywords. For
			// example, if `s1` unparses to `"a"` and `s2` to `"b"`, the result is `"if a then b
			// end"`. Each child's value must be a `StringCatter` or the cast fails.
			return new StringCatter(new StringCatter("if "), new StringCatter(((StringCatter) context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(new StringCatter(" then "), new StringCatter(((StringCatter) context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(" end")))));
		  }
		  // Returns a constant grammar-file location attached to this attribute definition.
		  public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), ((Integer)481), ((Integer)2), ((Integer)481), ((Integer)59), ((Integer)19776), ((Integer)19833));
		  } };

	}

	/**
	 * The runtime type metadata for this production; it rebuilds nodes from generic ASTs and
	 * describes the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PifThenEndComb> {
		@Override
		public final PifThenEndComb reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order: result type, then child count, then annotation names,
			// then each child, then the annotation. The first failure throws a `SilverError` or a
			// trace exception.
			assert annotationNames.length == annotationASTs.length;
			// type check
			common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The expected result type must unify with `StrategyExpr`; otherwise the error names
			// both types.
			if( !TypeRep.unify(resultType, givenType) ) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:ifThenEndComb AST.");
			}
			// check the number of children
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:ifThenEndComb expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// hard-coded annotation check
			final String[] expectedAnnotationNames = new String [] {"silver:compiler:extension:strategyattr:genName"};
			// `Arrays.equals` needs the exact same length and order, so a missing or extra
			// annotation both fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:ifThenEndComb expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// reify children
			Object s1 = null;
			Object s2 = null;
			try {
				s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the inner failure with the production name, child name, child count and
				// child index (0 here), so the error points at the offending child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "s1", 2, 0, e);
			}
			try {
				s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "s2", 2, 1, e);
			}
			// reify annotations
			Object genName = null;
			try {
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenEndComb", "silver:compiler:extension:strategyattr:genName", e);
			}
			// Marks the origin as coming from reification of `origAST`, with the rules passed as
			// notes.
			return new PifThenEndComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1,
				s2,
				genName
			);
		}
		@Override
		public final PifThenEndComb constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children positionally, `s1` then `s2`. It then resets the counter to read
			// `genName` from the annotation array. The result has a `null` origin and a `false`
			// uniqueness flag.
			int counter = 0;
			final Object s1 = children[counter];
			counter++;
			final Object s2 = children[counter];
			counter++;
			// now for annotations
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new PifThenEndComb(s1,
				s2,
				genName
			);
		}

		public String getName() { return "silver:compiler:extension:strategyattr:ifThenEndComb"; }
		/**
		 * Ties this production to the shared `StrategyExpr` nonterminal metadata.
		 */
		public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }
		public int getChildCount() { return 2; }
		/**
		 * Must agree with the single `genName` entry checked in `reify` and read in
		 * `constructDirect`.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PifThenEndComb.occurs_inh; }
		public String[] getChildNames() { return PifThenEndComb.childNames; }
		public String[] getChildTypes() { return PifThenEndComb.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PifThenEndComb.childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<PifThenEndComb> getProdleton() { return prodleton; }

	/**
	 * A callable value for the production; each invocation builds a non-unique node.
	 */
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		public Factory() {}
		@Override
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a new construction origin taken from the caller's context;
			// `children[0]` and `children[1]` become `s1` and `s2`.
			return new PifThenEndComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nests the applications as: a two-parameter function type with named parameter
			// `genName`, applied to the two child types, then `String` for `genName`, then the
			// `StrategyExpr` result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			// The text matches `getName`, so the factory prints as the full production name.
			return "silver:compiler:extension:strategyattr:ifThenEndComb";
		}
	}
}
