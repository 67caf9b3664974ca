/*
 * Defines the singleLineWaterDollar production of SingleLineWaterItem, whose one child is a
 * DoubleDollar token and whose two synthesized equations both yield a single "$": waterString as a
 * string and waterDoc as a Ptext document. Nodes come from the Factory with a construction origin,
 * from the Prodleton when reifying an AST or building directly, and from duplicate or
 * updateOriginInfo when only the origin changes. The attribute tables are static and shared by
 * every instance, so initProductionAttributeDefinitions must fill them before getSynthesized is
 * used on any node.
 */
package silver.compiler.extension.templating.syntax;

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
import silver.langutil.pp.Ptext;

public final class PsingleLineWaterDollar extends NSingleLineWaterItem {
	/**
	 * Index of the only child, the same index that case 0 answers in each child accessor.
	 */
	public static final int i__G_0 = 0;

	/**
	 * Primary constructor; the other three delegate here, defaulting the origin to null and
	 * uniqueness to false. a1 may be a pending lazy value or the token itself.
	 */
	public PsingleLineWaterDollar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a1) {
		super(origin, isUniqueInvocation);
		this.doubleDollar = a1;
	}
	public PsingleLineWaterDollar(final NOriginInfo origin, final Object a1) {
		this(origin, false, a1);
	}
	public PsingleLineWaterDollar(final boolean isUniqueInvocation, final Object a1) {
		this(null, isUniqueInvocation, a1);
	}
	public PsingleLineWaterDollar(final Object a1) {
		this(null, a1);
	}
	/**
	 * Holds the child either as a pending value or, after the first getChild__G_0 call, as the
	 * demanded token.
	 */
	private Object doubleDollar;
	public final TDoubleDollar getChild__G_0() {
		// Util.demand forces any pending value, and writing the result back means later calls skip
		// the forcing and getChildLazy then hands out the token itself.
		final TDoubleDollar result = (TDoubleDollar)Util.demand(doubleDollar);
		doubleDollar = result;
		return result;
	}

	@Override
	public final PsingleLineWaterDollar updateAnnos(final Object[] newAnnotations) {
		// Asserts the node is not unique. A null array means there is nothing to change, so the
		// same node is returned. The production declares no annotations, so a non-null array must
		// be empty and yields a fresh node with the same origin and child, built through the
		// constructor that marks it non-unique.
		assert(!this.isUnique);
		if (newAnnotations == null) { return this; }
		assert(newAnnotations.length == 0);
		return new PsingleLineWaterDollar(this.origin, this.doubleDollar);
	}
	public static final String[] childNames = {
		"_G_0"
	};
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * The single entry is null, so no type name is recorded for the child.
	 */
	public static final String[] childTypes = {
		null
	};
	@Override
	public boolean isChildDecorable(final int index) {
		// Both branches return false, so no index, the token child included, is decorable.
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return doubleDollar;
			default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index, 0 included, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	 * The local-attribute tables below are all sized by this count from Init and, being static,
	 * are shared by every node of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar;
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * hasForward is false, so this table is only handed out through getForwardInheritedAttributes
	 * and never used to decorate a forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; getChildInheritedAttributes(0) reads it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * Stores the two equations at the indices Init assigns to waterString and waterDoc on
	 * SingleLineWaterItem. getSynthesized reads these slots directly, so this must run before any
	 * node's attributes are evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The DoubleDollar child is never read here, so the output is one "$" whatever the
				// token's text.
				return new StringCatter("$");
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports where in the grammar source this equation is defined.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(207), Integer.valueOf(2), Integer.valueOf(207), Integer.valueOf(24), Integer.valueOf(5686), Integer.valueOf(5708));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The same single "$" as waterString, but wrapped in a Ptext document instead of
				// being returned as a string.
				return new Ptext(false, new StringCatter("$"));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(208), Integer.valueOf(2), Integer.valueOf(208), Integer.valueOf(27), Integer.valueOf(5711), Integer.valueOf(5736));
			}
		};
	}
	@Override
	public String getName() {
	   return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
	}
	@Override
	public NSingleLineWaterItem duplicate(final Node redex, final ConsCell notes) {
		// With a non-null redex the new origin records both this node and the redex, otherwise
		// only this node. Both forms pass the notes and the SET_AT_NEW_OIT tag. Uniqueness and the
		// child are carried over as stored, so duplicating never forces a pending token.
		return new PsingleLineWaterDollar(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.doubleDollar);
	}
	@Override public NSingleLineWaterItem updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; uniqueness and the stored child stay as they are.
		return new PsingleLineWaterDollar(oi, this.isUnique, this.doubleDollar);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
	}
	/**
	 * Shared factory instance through which callers build this production from argument arrays.
	 */
	public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NSingleLineWaterItem> {
		public Factory() { super(); }	

		@Override
		public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] _c, final Object[] _a) {
			// Builds a non-unique node whose origin comes from the caller's origin context. The
			// child is _c[0], and _a is ignored since the production has no annotations.
			return new PsingleLineWaterDollar(originCtx.makeNewConstructionOrigin(true), false, _c[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type taking one DoubleDollar and giving a SingleLineWaterItem, with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
		}

	}
	
	public static final RTTIManager.Prodleton<PsingleLineWaterDollar> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterDollar> {
		public Prodleton() { super(); }	

		@Override
		public PsingleLineWaterDollar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterDollar AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array passes only when annotationNames is empty too, so
			// any annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterDollar expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object a0 = null;
			try {
				// The child is reified as a DoubleDollar. A failure is rethrown wrapped with the
				// production name, child name "_G_0", child count 1 and index 0, so the trace
				// shows which child broke.
				a0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:DoubleDollar"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterDollar", "_G_0", 1, 0, e);
			}

			// The origin records the source AST and the rules, tagged as set from reification.
			return new PsingleLineWaterDollar(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a0);
		}

		@Override
		public PsingleLineWaterDollar constructDirect(final Object[] childVals, final Object[] annoVals) {
			int idx = 0;
			final Object a0 = childVals[idx];
			idx++;
			idx = 0;
			return new PsingleLineWaterDollar(a0);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterDollar";
		}
		@Override
		public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
			return NSingleLineWaterItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:DoubleDollar)";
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

	@Override
	public RTTIManager.Prodleton<PsingleLineWaterDollar> getProdleton() {
		return prodleton;
	}
}
