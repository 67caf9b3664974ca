/*
 * A production node for a nonterminal modifier spelled as a layout keyword followed by an empty
 * pair of braces, holding three terminal children. Children are kept as possibly lazy objects and
 * forced on first access. Static tables shared by all instances hold the attribute equations,
 * which initProductionAttributeDefinitions fills: unparse yields "layout {}", the
 * nonterminalModifiers collection gets a base of one PntLayout with an empty list, and the errors
 * collection gets an empty base. The nested Prodleton rebuilds nodes from ASTs or raw child
 * arrays, and Factory builds them from an origin context; instances never forward.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.concrete_syntax.ast.PntLayout;
import silver.compiler.definition.core.NNonterminalModifier;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

public final class PnonterminalModifierLayoutNone extends silver.compiler.definition.core.NNonterminalModifier {
	/**
	 * Index constants run upward while the child names count down: index 0 is _G_2 (the layout
	 * keyword), 1 is _G_1 (left brace), 2 is _G_0 (right brace), matching the constructor's
	 * argument order.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = {"_G_2", "_G_1", "_G_0"};
	public static final String[] childTypes = {null, null, null};
	/**
	 * Every per-local table below is sized by this count, so they all share the same index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nonterminalModifierLayoutNone;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables are shared by all instances and stay empty until
	 * initProductionAttributeDefinitions fills the entries it defines; other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the rows themselves are left null here because no child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored unforced; the getters force and cache them later, so a thunk passed here
	 * is not evaluated until a getter runs.
	 */
	public PnonterminalModifierLayoutNone(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _layoutKwd, final Object _lCurly, final Object _rCurly) {
		super(origin, isUniqueInvocation);
		layoutKwd = _layoutKwd;
		lCurly = _lCurly;
		rCurly = _rCurly;
	}

	/**
	 * Shorter constructors default uniqueness to false and the origin to null.
	 */
	public PnonterminalModifierLayoutNone(final NOriginInfo origin, final Object _layoutKwd, final Object _lCurly, final Object _rCurly) { this(origin, false, _layoutKwd, _lCurly, _rCurly); }
	public PnonterminalModifierLayoutNone(final boolean isUniqueInvocation, final Object _layoutKwd, final Object _lCurly, final Object _rCurly) { this(null, isUniqueInvocation, _layoutKwd, _lCurly, _rCurly); }
	public PnonterminalModifierLayoutNone(final Object _layoutKwd, final Object _lCurly, final Object _rCurly) { this(null, _layoutKwd, _lCurly, _rCurly); }


	private Object layoutKwd;
	/**
	 * Util.demand forces the stored value and the result is cast to the keyword terminal type;
	 * writing it back into the field means later calls skip re-forcing. A value of another type
	 * fails here with a ClassCastException.
	 */
	public final silver.compiler.modification.copper.TLayout_kwd getChild__G_2() {
		silver.compiler.modification.copper.TLayout_kwd result = (silver.compiler.modification.copper.TLayout_kwd)(Util.demand(layoutKwd));
		layoutKwd = result;
		return result;
	}
	private Object lCurly;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_1() {
		silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)(Util.demand(lCurly));
		lCurly = result;
		return result;
	}
	private Object rCurly;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)(Util.demand(rCurly));
		rCurly = result;
		return result;
	}

	@SuppressWarnings("unused")
	@Override
	public final PnonterminalModifierLayoutNone updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node unchanged;
		// otherwise the array must be empty, and the copy keeps the origin and children but drops
		// uniqueness, since the four-argument constructor passes false.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PnonterminalModifierLayoutNone(this.origin, this.layoutKwd, this.lCurly, this.rCurly);
	}

	@Override
	public final String getNameOfChild(final int index) {
		// Literal cases 0, 1 and 2 agree with the i__ constants; any other index yields null.
		switch(index) {
		case 0:
			return "_G_2";
		case 1:
			return "_G_1";
		case 2:
			return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// Every index, including out-of-range ones, yields false: terminal children are never
		// decorated.
		switch(index) {
		case i__G_2:
			return false;
		case i__G_1:
			return false;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		// Forces and caches the child through its getter; an out-of-range index gives null rather
		// than an exception.
		switch(index) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		// Returns the raw field, which is still a thunk unless the matching getter has already run
		// and cached the forced value.
		switch(index) {
		case i__G_2:
			return layoutKwd;
		case i__G_1:
			return lCurly;
		case i__G_0:
			return rCurly;
		default:
			return null;
		}
	}

	@Override
	public final Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		case i__G_2:
			return null;
		case i__G_1:
			return null;
		case i__G_0:
			return null;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public final Lazy getSynthesized(final int key) {
		// Reads the shared table; an out-of-range key throws ArrayIndexOutOfBoundsException and an
		// undefined one yields null.
		return synthesizedAttributes[key];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node has no decoration-dependent state to strip, so undecorating returns this node
		// itself.
		return this;
	}

	@Override
	public final boolean hasForward() {
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:nonterminalModifierLayoutNone erroneously claimed to forward");
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int i) {return localIsForward[i];}

	@Override
	public final boolean isLocalDecorable(final int i) {return localDecorable[i];}

	@Override
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
	public final String getName() {
		return "silver:compiler:modification:copper:nonterminalModifierLayoutNone";
	}

	@Override
	public final NNonterminalModifier duplicate(final Node redex, final ConsCell ds) {
		NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, ds, true, ds, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, ds, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalModifierLayoutNone(o, this.isUnique, this.layoutKwd, this.lCurly, this.rCurly);
	}

	@Override
	public final NNonterminalModifier updateOriginInfo(final NOriginInfo oi) {
		// Same copy as duplicate, but with the caller's origin info in place of a newly built one.
		return new PnonterminalModifierLayoutNone(oi, this.isUnique, this.layoutKwd, this.lCurly, this.rCurly);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:definition:core:NonterminalModifier" );
	}

	
	/**
	 * Runs once to fill the static tables; until it does, getSynthesized returns null for these
	 * keys.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is the fixed text "layout {}" whatever tokens the children hold.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("layout {}");
			}

			@Override
			public NLocation getSourceLocation() {
				// Points at the grammar source of this equation for error reports.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(28), Integer.valueOf(1003), Integer.valueOf(1029));
			}
		};
		// Check-then-create keeps a collection attribute already placed in this slot, so its
		// contributions survive; only then is the base set.
		if (synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.compiler.definition.concrete_syntax.CAnonterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Base contribution is a one-element list holding a PntLayout built with false and
				// an empty list.
				return new ConsCell(new PntLayout(false, ConsCell.nil), ConsCell.nil);
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(45), Integer.valueOf(1035), Integer.valueOf(1078));
			}
		});
		// The errors collection follows the same create-if-absent pattern.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An empty base means this production reports no errors of its own; only
				// contributions added to the collection can add any.
				return ConsCell.nil;
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(19), Integer.valueOf(1081), Integer.valueOf(1098));
			}
		});
	}

	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PnonterminalModifierLayoutNone> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierLayoutNone> {
		public Prodleton() {}

		@Override
		public final PnonterminalModifierLayoutNone reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run before any child is reified: the result type must unify with
			// NonterminalModifier, there must be exactly three child ASTs, and the annotation
			// names must equal an empty array. For example, two child ASTs give "expected 3
			// child(ren), but got 2.".
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep( "silver:compiler:definition:core:NonterminalModifier" );
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nonterminalModifierLayoutNone AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayoutNone expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayoutNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object layoutKwd = null;
			// Each child is reified against its own terminal type in order; a failure is wrapped
			// with the production name, child name, child count 3 and position, so the trace shows
			// which child broke.
			try {
				layoutKwd = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:modification:copper:Layout_kwd" ), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayoutNone", "_G_2", 3, 0, e);
			}
			Object lCurly = null;
			try {
				lCurly = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:definition:core:LCurly_t" ), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayoutNone", "_G_1", 3, 1, e);
			}
			Object rCurly = null;
			try {
				rCurly = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:definition:core:RCurly_t" ), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayoutNone", "_G_0", 3, 2, e);
			}
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PnonterminalModifierLayoutNone(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), layoutKwd, lCurly, rCurly);
		}

		@Override
		public final PnonterminalModifierLayoutNone constructDirect(final Object[] children_raw, final Object[] annotations_raw) {
			// Takes the first three elements in order and ignores annotations_raw; the node gets
			// no origin and is not unique. An array shorter than three throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object layoutKwd = children_raw[counter];
			counter++;
			Object lCurly = children_raw[counter];
			counter++;
			Object rCurly = children_raw[counter];
			counter++;
			counter = 0;
			return new PnonterminalModifierLayoutNone(layoutKwd, lCurly, rCurly);
		}

		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:nonterminalModifierLayoutNone";
		}
		@Override
		public final RTTIManager.Nonterminalton<NNonterminalModifier> getNonterminalton() {
			// Links the production to the NonterminalModifier nonterminal's shared descriptor.
			return NNonterminalModifier.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Signature text names the result type and the three child types in child order.
			return "(silver:compiler:definition:core:NonterminalModifier ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PnonterminalModifierLayoutNone> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNonterminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NNonterminalModifier> {
		public Factory() {}

		@Override
		public final NNonterminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the context; children are taken by
			// position 0 to 2 and annotations are ignored.
			return new PnonterminalModifierLayoutNone(originCtx.makeNewConstructionOrigin(true), false, children[ 0 ], children[ 1 ], children[ 2 ]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a three-argument function with no named parameters, applied
			// in turn to the keyword, left-brace and right-brace types, with NonterminalModifier
			// last as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep( "silver:compiler:modification:copper:Layout_kwd" )), new BaseTypeRep( "silver:compiler:definition:core:LCurly_t" )), new BaseTypeRep( "silver:compiler:definition:core:RCurly_t" )), new BaseTypeRep( "silver:compiler:definition:core:NonterminalModifier" ));
		}
		@Override
		public final String toString() {
			// The production's full name, the same string getName returns on nodes and on the
			// Prodleton.
			return "silver:compiler:modification:copper:nonterminalModifierLayoutNone";
		}
	}
}
