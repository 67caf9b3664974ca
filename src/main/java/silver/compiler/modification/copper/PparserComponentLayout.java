/*
 * Represents one parser-component node built from a layout keyword, a left curly, a term list, a
 * right curly and a semicolon, with the term list as the only child that gets decorated. Children
 * are stored as possibly-lazy objects, and each getter forces its child once and caches the value
 * in place. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the unparse and customLayout slots before any lookup
 * can find them. The nested Prodleton rebuilds nodes from reflected ASTs or plain child arrays,
 * while Factory builds them from an origin context.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.ast.CAcustomLayout;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserComponentLayout extends NParserComponent {

	/**
	 * Child indices; constructor order, getChild, getChildLazy, childNames, childTypes and the
	 * childASTs order in reify all follow this numbering. For example, terms sits at 2, which is
	 * why inherited-attribute row 2 is allocated and evalUndecorate undecorates index 2.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_terms = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = { "_G_4", "_G_3", "terms", "_G_1", "_G_0" };
	/**
	 * Only the terms slot names a type; the terminal children hold null here, matching
	 * isChildDecorable, which is true only for index 2.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:modification:copper:TermList", null, null };
	/**
	 * Every per-local table below has this length, and they are all indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserComponentLayout;
	public static final String[] occurs_local = new String[PparserComponentLayout.num_local_attrs];
	/**
	 * Indexed by the nonterminal-wide synthesized index and shared by all instances; a slot never
	 * set by initProductionAttributeDefinitions stays null, so getSynthesized returns null for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponent.num_syn_attrs];
	/**
	 * One row per child; only row 2 gets an array in the static block, so
	 * getChildInheritedAttributes returns null for the four terminal children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[PparserComponentLayout.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PparserComponentLayout.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PparserComponentLayout.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PparserComponentLayout.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponent.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PparserComponentLayout.num_local_attrs];
	/**
	 * One entry per child, all -1, so no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PparserComponentLayout.num_local_attrs];

	static {
		// Sized by TermList's inherited-attribute count because terms is the only decorable child.
		childInheritedAttributes[2] = new Lazy[NTermList.num_inh_attrs];
	}

	/**
	 * Non-final because each getter overwrites the stored thunk with its forced value.
	 */
	private Object layoutKwd;
	private Object lCurly;
	private Object terms;
	private Object rCurly;
	private Object semi;

	/**
	 * Primary constructor; the other three delegate here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PparserComponentLayout(final NOriginInfo origin, final boolean isUniqueInvocation, final Object layoutKwd, final Object lCurly, final Object terms, final Object rCurly, final Object semi) {
		super(origin, isUniqueInvocation);
		this.layoutKwd = layoutKwd;
		this.lCurly = lCurly;
		this.terms = terms;
		this.rCurly = rCurly;
		this.semi = semi;
	}

	public PparserComponentLayout(final NOriginInfo origin, final Object layoutKwd, final Object lCurly, final Object terms, final Object rCurly, final Object semi) {
		this(origin, false, layoutKwd, lCurly, terms, rCurly, semi);
	}

	public PparserComponentLayout(final boolean isUniqueInvocation, final Object layoutKwd, final Object lCurly, final Object terms, final Object rCurly, final Object semi) {
		this(null, isUniqueInvocation, layoutKwd, lCurly, terms, rCurly, semi);
	}

	public PparserComponentLayout(final Object layoutKwd, final Object lCurly, final Object terms, final Object rCurly, final Object semi) {
		this(null, layoutKwd, lCurly, terms, rCurly, semi);
	}

	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip
	 * re-evaluation; the cast throws ClassCastException if the forced value has another type.
	 */
	public final TLayout_kwd getChild__G_4() {
		final TLayout_kwd result = (TLayout_kwd) Util.demand(this.layoutKwd);
		this.layoutKwd = result;
		return result;
	}

	public final TLCurly_t getChild__G_3() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.lCurly);
		this.lCurly = result;
		return result;
	}

	public final NTermList getChild_terms() {
		final NTermList result = (NTermList) Util.demand(this.terms);
		this.terms = result;
		return result;
	}

	public final TRCurly_t getChild__G_1() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.rCurly);
		this.rCurly = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.semi);
		this.semi = result;
		return result;
	}

	/**
	 * Requires a non-unique node. A null array means no change and returns this same instance;
	 * otherwise the array must be empty, since the production declares no annotations, and a copy
	 * is built through the constructor that sets isUniqueInvocation to false.
	 */
	@Override
	public final PparserComponentLayout updateAnnos(final Object[] _annotations) {
		assert !this.isUnique;
		if (_annotations == null) {
			return this;
		}
		assert _annotations.length == 0;
		return new PparserComponentLayout(this.origin, this.layoutKwd, this.lCurly, this.terms, this.rCurly, this.semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Names follow childNames; any index outside 0 to 4 yields null.
		switch(index) {
		case 0: return "_G_4";
		case 1: return "_G_3";
		case 2: return "terms";
		case 3: return "_G_1";
		case 4: return "_G_0";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child, unlike getChildLazy, which hands back the stored object as is: a
		// thunk, or the value if a getter already ran.
		switch(index) {
		case 0: return this.getChild__G_4();
		case 1: return this.getChild__G_3();
		case 2: return this.getChild_terms();
		case 3: return this.getChild__G_1();
		case 4: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.layoutKwd;
		case 1: return this.lCurly;
		case 2: return this.terms;
		case 3: return this.rCurly;
		case 4: return this.semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	public Lazy getSynthesized(final int index) {
		return PparserComponentLayout.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PparserComponentLayout.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PparserComponentLayout.childInheritedAttributes[key];
	}

	/**
	 * Terminal children are reused as stored, but terms is taken from the context's undecorated
	 * form of child 2, because that is the only child the context decorates.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PparserComponentLayout(this.origin, this.layoutKwd, this.lCurly, context.childUndecoratedLazy(2), this.rCurly, this.semi);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:parserComponentLayout erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PparserComponentLayout.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PparserComponentLayout.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PparserComponentLayout.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PparserComponentLayout.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PparserComponentLayout.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PparserComponentLayout.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PparserComponentLayout.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserComponentLayout";
	}

	@Override
	public NParserComponent duplicate(final Node redex, final ConsCell notes) {
		final Object o = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PparserComponentLayout((NOriginInfo) o, this.isUnique, this.layoutKwd, this.lCurly, this.getChild_terms().duplicate(null, notes), this.rCurly, this.semi);
	}

	@Override
	public NParserComponent updateOriginInfo(final NOriginInfo oi) {
		return new PparserComponentLayout(oi, this.isUnique, this.layoutKwd, this.lCurly, this.terms, this.rCurly, this.semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PparserComponentLayout> {

		@Override
		public final PparserComponentLayout reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
			if( !TypeRep.unify( resultType, givenType ) ) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:parserComponentLayout AST.");
			}

			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayout expected " + 5 + " child(ren), " +  "but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals( annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:parserComponentLayout expected " + Util.namesToString( expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString( annotationNames, "none") + ".");
			}
			Object c0_layoutKwd = null;
			Object c1_lCurly = null;
			Object c2_terms = null;
			Object c3_rCurly = null;
			Object c4_semi = null;

			try {
				c0_layoutKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), childASTs[0]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_4", 5, 0, se);
			}

			try {
				c1_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_3", 5, 1, se);
			}

			try {
				c2_terms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[2]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "terms", 5, 2, se);
			}

			try {
				c3_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_1", 5, 3, se);
			}

			try {
				c4_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch(SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayout", "_G_0", 5, 4, se);
			}
			// The origin records the source AST and rules and marks the node as coming from
			// reification.
			return new PparserComponentLayout(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c0_layoutKwd, c1_lCurly, c2_terms, c3_rCurly, c4_semi);
		}

		@Override
		public final PparserComponentLayout constructDirect(final Object[] children, final Object[] annotations) {
			int k = 0;
			final Object c0_layoutKwd = children[k++];
			final Object c1_lCurly = children[k++];
			final Object c2_terms = children[k++];
			final Object c3_rCurly = children[k++];
			final Object c4_semi = children[k++];

			k = 0;
			return new PparserComponentLayout(c0_layoutKwd, c1_lCurly, c2_terms, c3_rCurly, c4_semi);
		}

		@Override
		public final String getName() {
			return "silver:compiler:modification:copper:parserComponentLayout";
		}

		@Override
		public final RTTIManager.Nonterminalton<NParserComponent> getNonterminalton() {
			return NParserComponent.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:modification:copper:ParserComponent ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:TermList silver:compiler:definition:core:RCurly_t silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() {
			return 5;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			// Returns the inherited-attribute occurrence names held in occurs_inh, which is
			// referenced here but not declared in this class.
			return PparserComponentLayout.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return PparserComponentLayout.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PparserComponentLayout.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PparserComponentLayout.childInheritedAttributes;
		}
	}

	/**
	 * Installs this production's equations into the shared static table, and it must run before
	 * any synthesized lookup on these nodes. The unparse equation concatenates "layout {", the
	 * term list's unparse and "};", so a term list unparsing to X yields "layout {X};".
	 */
	static void initProductionAttributeDefinitions() {
		PparserComponentLayout.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inner append is wrapped in a Thunk, so the term list's unparse is computed
				// only when the outer append demands its second argument.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("layout {"), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList), new StringCatter("};") }, null);
					}
				}) }, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports the position of this equation in CustomLayout.sv.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(52), Integer.valueOf(1423), Integer.valueOf(1473));
			}
		};
		// customLayout is a collection attribute. The collection object is created only when the
		// slot is still empty, so an existing collection and its pieces are kept, and this
		// production then adds its own piece.
		if (PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] == null) {
			PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent);
		}
		((CollectionAttribute) PparserComponentLayout.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece wraps the terms child's termList attribute in just, lazily, without
				// forcing it here.
				return new Pjust(false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(43), Integer.valueOf(1476), Integer.valueOf(1517));
			}
		});
	}

	/**
	 * A single Prodleton instance is shared by every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PparserComponentLayout> prodleton = new PparserComponentLayout.Prodleton();
	@Override
	public final RTTIManager.Prodleton<PparserComponentLayout> getProdleton() {
		return PparserComponentLayout.prodleton;
	}

	public static final NodeFactory<NParserComponent> factory = new Factory();

	public static final class Factory extends NodeFactory<NParserComponent> {

		@Override
		public final NParserComponent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken positionally from indices 0 to 4, the origin comes from the
			// caller's origin context, annotations are ignored and the node is never marked
			// unique.
			return new PparserComponentLayout(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a 5-argument function type by applying it to each child type in index order,
			// ending with the ParserComponent result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }), new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:modification:copper:TermList")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponent"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserComponentLayout";
		}
	}
}
