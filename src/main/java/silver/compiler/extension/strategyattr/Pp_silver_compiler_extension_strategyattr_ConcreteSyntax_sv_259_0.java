/*
 * Represents an empty StrategyExprs_c node that has no children and no annotations, and whose two
 * synthesized attributes yield an empty unparse string and an empty strategy-expression AST.
 * Static tables describe its children, its local attributes and its attribute equations, and the
 * instance accessors simply index into those shared tables. initProductionAttributeDefinitions
 * must run before any synthesized slot is read, or getSynthesized returns null for that slot.
 * Prodleton rebuilds the node from a reflected AST after checking the result type, the child count
 * and the annotation names, while Factory builds it from an origin context.
 */
package silver.compiler.extension.strategyattr;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 extends NStrategyExprs_c {
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * The count comes from Init, and every per-local array below is sized by it, so all of them
	 * share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Every instance shares these slots, and they stay null until
	 * initProductionAttributeDefinitions fills the unparse and ast entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has length zero, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other constructors chain into this one: the no-argument form passes a null origin, and
	 * the single-origin form passes false for isUniqueDecorated.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final NOriginInfo origin, final boolean isUniqueDecorated) {
		super(origin, isUniqueDecorated);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final NOriginInfo origin) {
		this(origin, false); 
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(final boolean isUniqueDecorated) {
		this(null, isUniqueDecorated); 
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0() {
		this(null);
	}
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 updateAnnos(final Object[] annos) {
		// since there are no annotations, and the annos array is ONLY children, and there are no children:
		assert !isUnique;
		// A null array returns this same instance, while an empty array builds a new node that
		// keeps the origin but drops uniqueness through the one-argument constructor.
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(origin);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		// With only a default branch, every index yields null here, and the sibling child
		// accessors likewise answer null or false for any index.
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy
		(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 0; }

	@Override
	public Lazy getSynthesized(final int index) { 
		// The index must lie within num_syn_attrs, and a slot with no equation returns null
		// instead of a Lazy.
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

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// since there is no forwarding and it has no annotations, no signficance to undecorating (when this node isn't decorable).
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// shouldn't be called if hasForward is false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0" + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Like the other local accessors, this indexes a shared static array, so a key at or above
		// num_local_attrs throws.
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	
	@Override
	public Lazy getLocal(final int key) { 
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) { 
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0";
	}
	
	@Override
	public NStrategyExprs_c duplicate(final Node redex, final ConsCell notes) {
		// The origin records this node as the source and passes notes through, adding the redex
		// only when one is given; the copy keeps the current uniqueness flag.
		NOriginInfo originInfo;
		if (redex != null)
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(originInfo, isUnique);
	}
	
	@Override
	public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
		// Only the origin information changes; uniqueness is carried over and the node still has
		// no children to copy.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(oi, isUnique);
	}
	public final TypeRep getType() {
		// A new BaseTypeRep is built on every call, so callers compare types by unification or by
		// name, not by reference.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	}
	
	static void initProductionAttributeDefinitions() {
		// The unparse equation returns an empty StringCatter, so this empty list adds no text to
		// an unparsed strategy expression.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() { 
				// Reports the fixed span in the grammar source that this equation is attached to.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),Integer.valueOf(261),Integer.valueOf(2),Integer.valueOf(261),Integer.valueOf(19), Integer.valueOf(8978), Integer.valueOf(8995));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The ast equation builds a PnilStrategyExpr whose origin points at the node being
				// decorated, and passes false so the result is not unique-decorated.
				return new PnilStrategyExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation() { 
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),Integer.valueOf(262),Integer.valueOf(2),Integer.valueOf(262),Integer.valueOf(30), Integer.valueOf(8998), Integer.valueOf(9026));
			}
		};
	}
	
	/**
	 * A single shared instance that handles reflection for this production, and getProdleton
	 * returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0>{
		@Override 
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their lengths must match before either
			// array is checked.
			assert annotationNames.length == annotationASTs.length;
			
			// Check type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
			// Unification fails when resultType cannot match StrategyExprs_c, and the SilverError
			// then names both the requested type and the found type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0" + " AST.");
			}
			
			// Check children count match
			if (childASTs.length != 0) {
				// Any non-empty childASTs is rejected; for example, one child produces "expected 0
				// child(ren), but got 1.".
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0" + " expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotation names. Important! Or the children array might get treated as annos
			final String[] expectedAnnotationNames = {}; 
			// Only an empty annotationNames array matches, and any supplied name makes the message
			// list it through Util.namesToString.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Do the actual construction
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		@Override 
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0 constructDirect (final Object[] children, final Object[] annos) {
		
			int counter = 0;
			
			// The children and annos arguments are ignored and no origin is attached, unlike
			// reify, which records origAST and the rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0();
		}
		
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= )";
		}
		public int getChildCount() {
			// This and getAnnoCount must agree with the zero-length childNames array and with the
			// checks in reify.
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0.occurs_inh;
		}
		public final String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0.childNames;
		}
		public final String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0.childTypes;
		}
	
		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0.childInheritedAttributes;
		}


	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0> getProdleton() {
		// Every instance hands back the same static prodleton.
		return this.prodleton;
	}
	
	
	public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExprs_c> {

		@Override
		public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arguments are ignored, the origin comes from originCtx,
			// and the node is never created unique-decorated.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// A function type with zero parameters that returns StrategyExprs_c, matching the
			// "(StrategyExprs_c ::= )" form given by getTypeUnparse.
			return new AppTypeRep(
				new FunctionTypeRep(
					0, new String[] {}),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_259_0";
		}
	}
}

// end of class
