/*
 * Represents a strategy-expression tree node with one child, a Fail_t token, which is stored
 * possibly unevaluated and forced on first access. The node defines two synthesized attributes:
 * unparse gives the text "fail", and ast builds a Pfail node that receives the inherited
 * givenGenName attribute lazily. The static tables are keyed by attribute or local indices from
 * Init and shared by every instance. getSynthesized reads an entry as null until
 * initProductionAttributeDefinitions has filled it. Prodleton rebuilds the node from a reflected
 * AST or from a children array, and Factory builds it from an origin context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 extends NStrategyExpr_c {

	/**
	 * Index of the only child, used by the index-based accessors, which answer 0 and return null
	 * for any other index.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childNames = {"_G_0"};

	public static final String[] childTypes = {null};

	/**
	 * The count comes from Init and sizes every local-attribute table below, so all of them share
	 * the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row, for child index 0; getChildInheritedAttributes(key) returns the row at that child
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child: _G_0; index=0;
	private Object childFail;

	/**
	 * childFail may hold either a finished TFail_t or a value that still needs demanding;
	 * getChild__G_0 resolves it.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childFail) {
		super(origin, isUniqueInvocation);
		this.childFail = childFail;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final NOriginInfo origin, final Object childFail) {
		this(origin, false, childFail);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final boolean isUniqueInvocation, final Object childFail) {
		this(null, isUniqueInvocation, childFail);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(final Object childFail) {
		this(null, childFail);
	}

	/**
	 * Util.demand evaluates the stored value, and the cast requires the result to be a TFail_t.
	 * Writing it back means later calls, and getChildLazy, see the forced token instead of
	 * re-evaluating.
	 */
	public final silver.compiler.extension.strategyattr.TFail_t getChild__G_0() {
		silver.compiler.extension.strategyattr.TFail_t result = (silver.compiler.extension.strategyattr.TFail_t)common.Util.demand(this.childFail);
		this.childFail = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node unchanged. The
		// production declares no annotations, so any array must be empty, and the copy is built
		// with isUnique false.
		assert !this.isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(this.origin, this.childFail);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Both branches return false, so no index is reported as decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.childFail;
		default:
			return null;
		}
	}

	/**
	 * There is no case label, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index must be a synthesized-attribute index from Init, below num_syn_attrs, or the array
	 * access throws.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating returns this same node object rather than a copy.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Since this returns false, evalForward is not expected to be reached, and it throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	} 

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	} 

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}


	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
	}

	/**
	 * With a redex, the new origin records both this node and the redex along with the notes;
	 * without one, it records only this node. The child is passed through as stored, so an
	 * unevaluated child is shared with the copy.
	 */
	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(oi, this.isUnique, this.childFail);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the uniqueness flag and the child reference are carried over
		// unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(oi, this.isUnique, this.childFail);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}


	/**
	 * Fills two slots of synthesizedAttributes, keyed by Init indices, with lazies that run only
	 * when the attribute is demanded on a decorated node.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("fail");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ), 31, 2, 31, 23, 904, 925 );
			}
		};
		// The ast value is a new Pfail with isUnique false and an origin made from the context's
		// node. givenGenName is passed as an inherited lazy from the context, so it is evaluated
		// only if Pfail needs it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.strategyattr.Pfail(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter( "../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv" ), 32, 2, 32, 43, 928, 969 );
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> {
@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Each annotation name must be paired with exactly one annotation AST.
	assert annotationNames.length == annotationASTs.length;

	final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	// The requested result type must unify with StrategyExpr_c; asking for any other nonterminal
	// fails here before any child is reified.
	if (!TypeRep.unify(resultType, givenType))
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");

	// Exactly one child AST is accepted, matching the single Fail_t child.
	if(childASTs.length != 1) {
		throw new common.exceptions.SilverError("Production " + this.getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = { };
	// The expected list is empty, so the call succeeds only when no annotation names were
	// supplied.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}

	Object childFail = null;
	try {
		// The child AST is reified as a Fail_t. Any SilverException is rethrown wrapped with the
		// production name, child name "_G_0", child count 1 and index 0, so the error trace points
		// at this child.
		childFail = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Fail_t"), childASTs[0]);
	} catch(SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0", "_G_0", 1, 0, e);
	}
	// The origin records the source AST and the rules, marked as set by reification.
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childFail);
}
@Override
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0 constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	final Object childFail = children[counter];
	counter++;

	counter = 0;
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(childFail);
}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Fail_t)";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child from children[0] as given and leaves annotations unread. The origin
			// is a fresh construction origin from originCtx, and the node is built with isUnique
			// false.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// Describes the constructor type as a one-argument function from Fail_t to
			// StrategyExpr_c, with an empty array of named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:Fail_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_29_0";
		}
	}
}
