/*
 * A node for one parser component made of four tokens: a layout keyword, a left curly, a right
 * curly and a semicolon. Children are held as possibly unevaluated objects; the typed getters
 * force them on first use and store the forced value back. The static tables are indexed by
 * attribute numbers from Init and stay empty until initProductionAttributeDefinitions fills them.
 * That method makes unparse the constant "layout {};" and adds a piece to the customLayout
 * collection. Prodleton rebuilds nodes from an AST or a plain child array, and Factory builds them
 * from an OriginContext.
 */
package silver.compiler.modification.copper;

import silver.compiler.definition.concrete_syntax.ast.CAcustomLayout;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PparserComponentLayoutNone extends NParserComponent {
	/**
	 * Indexes run opposite to the names: index 0 is "_G_3", the layout keyword written first, and
	 * index 3 is "_G_0", the trailing semicolon; getNameOfChild, getChild and getChildLazy use
	 * this same order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i__G_1 = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "_G_1", "_G_0" };
	public static final String[] childTypes = new String[] { null,null,null,null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_parserComponentLayoutNone;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, four in all; no row is filled here, so each lookup through
	 * getChildInheritedAttributes returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every entry is -1, one for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either a thunk or an already forced token; after the matching getChild__
	 * call it always holds the forced token.
	 */
	private Object child_layout;
	private Object child_lCurly;
	private Object child_rCurly;
	private Object child_semi;

	public PparserComponentLayoutNone(final NOriginInfo origin, final boolean isUnique,  Object layout,  Object lCurly,  Object rCurly,  Object semi) {
		super(origin, isUnique);
		this.child_layout = layout;
		this.child_lCurly = lCurly;
		this.child_rCurly = rCurly;
		this.child_semi = semi;
	}
	/**
	 * Convenience constructors: this one fixes isUnique to false, the next passes a null origin,
	 * and the four-argument one does both.
	 */
	public PparserComponentLayoutNone(final NOriginInfo origin,  Object layout,  Object lCurly,  Object rCurly,  Object semi) {
		this(origin, false, layout, lCurly, rCurly, semi);
	}
	public PparserComponentLayoutNone(final boolean isUnique,  Object layout,  Object lCurly,  Object rCurly,  Object semi) {
		this(null, isUnique, layout, lCurly, rCurly, semi);
	}
	public PparserComponentLayoutNone( Object layout,  Object lCurly,  Object rCurly,  Object semi) {
		this(null, layout, lCurly, rCurly, semi);
	}
	/**
	 * common.Util.demand forces the stored child, and the result is written back so later calls
	 * skip evaluation; a value of another type fails the cast with ClassCastException.
	 */
	public final TLayout_kwd getChild__G_3() {
		final TLayout_kwd undecorated = (TLayout_kwd) common.Util.demand(child_layout);
		child_layout = undecorated;
		return undecorated;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t undecorated = (TLCurly_t) common.Util.demand(child_lCurly);
		child_lCurly = undecorated;
		return undecorated;
	}
	public final TRCurly_t getChild__G_1() {
		final TRCurly_t undecorated = (TRCurly_t) common.Util.demand(child_rCurly);
		child_rCurly = undecorated;
		return undecorated;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t undecorated = (TSemi_t) common.Util.demand(child_semi);
		child_semi = undecorated;
		return undecorated;
	}

	/**
	 * The production declares no annotations, so a non-null array must be empty. A null array
	 * returns this node itself; otherwise a copy is made through the constructor that sets
	 * isUnique to false, keeping the origin and the same child objects.
	 */
	public final PparserComponentLayoutNone updateAnnos(final Object[] newAnnos) {
		assert(!this.isUnique);
		if (newAnnos == null)
			return this;
		assert(newAnnos.length == 0);
		return new PparserComponentLayoutNone(this.origin, this.child_layout, this.child_lCurly, this.child_rCurly, this.child_semi);
	}



	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "_G_3";
		case 1:
			return "_G_2";
		case 2:
			return "_G_1";
		case 3:
			return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * No child is decorable, including out-of-range indexes, which also return false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through its typed getter, so the field is replaced by the evaluated token;
	 * getChildLazy below returns the field as it stands without forcing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild__G_3();
		case 1:
			return getChild__G_2();
		case 2:
			return getChild__G_1();
		case 3:
			return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_layout;
		case 1:
			return child_lCurly;
		case 2:
			return child_rCurly;
		case 3:
			return child_semi;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) { 
		switch(i) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { 
		return 4;
	}

	/**
	 * Entries never set by initProductionAttributeDefinitions are null; an index at or past
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
	 * Returns the node itself as its undecorated form.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) { 
		return this; 
	}

	/**
	 * This production never forwards, so evalForward below only throws if reached.
	 */
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:parserComponentLayoutNone erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) { 
		return localIsForward[i]; 
	}
	public boolean isLocalDecorable(final int i) { 
		return localDecorable[i]; 
	}
	public common.Lazy getLocal(final int i) { 
		return localAttributes[i]; 
	}
	public common.Lazy getLocalDecSite(final int i) { 
		return localDecSites[i]; 
	}
	public final int getNumberOfLocalAttrs() { 
		return num_local_attrs; 
	}
	public final String getNameOfLocalAttr(final int i) { 
		return occurs_local[i]; 
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:copper:parserComponentLayoutNone";
	}

	/**
	 * With a redex node the new origin records both this node and the redex with its notes;
	 * without one it records only this node. The same child objects and isUnique are passed to the
	 * copy.
	 */
	@Override
	public NParserComponent duplicate(final common.Node redexNode, common.ConsCell redexNotes) {
		final NOriginInfo o;
		if (redexNode != null) {
			o = new PoriginAndRedexOriginInfo(this, redexNode, redexNotes, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PparserComponentLayoutNone(o, isUnique,  this.child_layout,  this.child_lCurly,  this.child_rCurly,  this.child_semi);
	}

	@Override
	public NParserComponent updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Same children and isUnique, only the origin is replaced.
		return new PparserComponentLayoutNone(newOriginInfo, isUnique,  this.child_layout,  this.child_lCurly,  this.child_rCurly,  this.child_semi);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
	}


	/**
	 * Must run before any node of this production is evaluated, since getSynthesized reads the
	 * table these assignments fill.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse ignores the children and always yields "layout {};".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponent] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("layout {};");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(29), Integer.valueOf(1617), Integer.valueOf(1644));
			}
		};
		// The collection object is created only when the slot is empty, so an existing collection
		// and its pieces are kept and the piece below is appended to it.
		if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent] = new CAcustomLayout(Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_modification_copper_ParserComponent]).addPiece(
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// This piece contributes a just holding the empty list to customLayout.
					return new Pjust(false, common.ConsCell.nil);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(31), Integer.valueOf(1647), Integer.valueOf(1676));
				}
			}
		);
	}


	public static final common.RTTIManager.Prodleton<PparserComponentLayoutNone> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparserComponentLayoutNone> {
		@Override
		public PparserComponentLayoutNone reify(final NAST origAST, final common.ConsCell vertices,  common.TypeRep givenType, final NAST[] children, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			final common.TypeRep myType = new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponent");
			if (!common.TypeRep.unify(givenType, myType))
				throw new common.exceptions.SilverError("reify is constructing " + givenType.toString() + ", but found " + myType.toString() + " production silver:compiler:modification:copper:parserComponentLayoutNone AST.");
			if (children.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserComponentLayoutNone expected 4 child(ren), but got " + children.length + ".");
			final String[] _expectedANames = new String[]{};
			if (!java.util.Arrays.equals(annoNames, _expectedANames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:parserComponentLayoutNone expected " + common.Util.namesToString(_expectedANames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			Object child0 = null;
			Object child1 = null;
			Object child2 = null;
			Object child3 = null;
			try {
				child0 = common.Reflection.reify(vertices, new common.BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), children[0]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_3", 4, 0, se);
			}
			try {
				child1 = common.Reflection.reify(vertices, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), children[1]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_2", 4, 1, se);
			}
			try {
				child2 = common.Reflection.reify(vertices, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), children[2]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_1", 4, 2, se);
			}
			try {
				child3 = common.Reflection.reify(vertices, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[3]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:parserComponentLayoutNone", "_G_0", 4, 3, se);
			}
			// The new node's origin records the source AST and the vertices as set from
			// reification.
			return new PparserComponentLayoutNone(new PoriginOriginInfo(origAST, true, vertices, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1, child2, child3);
		}

		@Override
		public PparserComponentLayoutNone constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object child0 = children[i++];
			final Object child1 = children[i++];
			final Object child2 = children[i++];
			final Object child3 = children[i++];
			i = 0;
			return new PparserComponentLayoutNone(child0, child1, child2, child3);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:parserComponentLayoutNone";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NParserComponent> getNonterminalton() {
			return NParserComponent.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:ParserComponent ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:RCurly_t silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh is not declared in this class and is read from the inherited scope.
		 */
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

	@Override
	public common.RTTIManager.Prodleton<PparserComponentLayoutNone> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NParserComponent> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NParserComponent> {
		@Override
		public final NParserComponent invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context, isUnique is false, and annotations are
			// ignored because the production has none; children must hold at least four entries in
			// child order.
			return new PparserComponentLayoutNone(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a four-argument function type applied in turn to the layout
			// keyword, left curly, right curly and semicolon types, then to the ParserComponent
			// result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponent"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserComponentLayoutNone";
		}
	}
}
