/*
 * Represents one parsed some(s) strategy expression as a tree node with four children: the keyword
 * token, the two parenthesis tokens and an inner strategy expression. Only the inner expression is
 * decorated with attributes. Children are held as possibly pending values and are forced on first
 * access through the typed getters, which cache the forced result. Attribute equations live in
 * static tables shared by every instance and are filled by initProductionAttributeDefinitions,
 * which must run before any instance is decorated. Those equations produce the unparse text, build
 * a some-traversal AST node and pass a derived generated name down to the inner expression. The
 * nested Prodleton and Factory build instances from reflected ASTs or from positional argument
 * arrays.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Concrete syntax production for silver:compiler:extension:strategyattr:StrategyExpr_c, written as some(s).
 * <p>
 * Defining location: grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv(77,0)
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 extends NStrategyExpr_c {
	/**
	 * Child index constants. They match the order of childNames, childTypes and the constructor
	 * parameters, so the inner strategy expression is always at index 2.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3","_G_2","s","_G_0"};
	/**
	 * Only the inner expression has a nonterminal type name here; the three token children are
	 * null.
	 */
	public static final String[] childTypes = new String[] {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
	/**
	 * The local attribute count comes from Init, and every local-attribute table below is sized by
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables indexed by attribute numbers from Init. They are static, so all instances
	 * share one set, and each slot stays null until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2 is allocated, in the static block below, because only the
	 * inner expression receives inherited attributes; the other rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a value or a pending computation until its getter forces it
	 * and replaces it with the result.
	 */
	private Object childSome;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;
	static {
		// Without this row, the givenGenName equation stored in initProductionAttributeDefinitions
		// would be written into a null array.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	/**
	 * Primary constructor. The other three constructors default the origin to null, the uniqueness
	 * flag to false, or both.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cSome, final Object cLParen, final Object c_s, final Object cRParen) {
		super(origin, isUniqueInvocation);
		this.childSome = cSome;
		this.childLParen = cLParen;
		this.child_s = c_s;
		this.childRParen = cRParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final Object cSome, final Object cLParen, final Object c_s, final Object cRParen) {
		this(origin, false, cSome, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final boolean isUniqueInvocation, final Object cSome, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, isUniqueInvocation, cSome, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(final Object cSome, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, cSome, cLParen, c_s, cRParen);
	}
	public final TSome_t getChild__G_3() {
		// Util.demand forces a pending child. Writing the result back into the field means later
		// calls skip re-evaluation and return the same object.
		final TSome_t result = (TSome_t)Util.demand(this.childSome);
		this.childSome = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 updateAnnos(final /*@ nullable @*/Object[] annos) {
		// Only non-unique nodes may be re-annotated. A null array means no change and returns this
		// very node. Otherwise the array must be empty, since this production has no annotations,
		// and a fresh copy is returned with the same origin and the same stored child values.
		assert(!this.isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(this.origin, this.childSome, this.childLParen, this.child_s, this.childRParen);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "_G_3";
		case 1:
			return "_G_2";
		case 2:
			return "s";
		case 3:
			return "_G_0";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only index 2, the inner expression, is decorable; the token children and out-of-range
		// indices give false.
		switch(index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, so the cached field is updated as a side
		// effect; out-of-range indices return null.
		switch(index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_s();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored field without forcing it, so a still-pending
		// child comes back pending.
		switch(index) {
		case 0:
			return this.childSome;
		case 1:
			return this.childLParen;
		case 2:
			return this.child_s;
		case 3:
			return this.childRParen;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site in this production, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from a decorated context, replacing only the inner expression with its
		// undecorated form; the token children and origin are reused unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(this.origin, this.childSome, this.childLParen, context.childUndecoratedLazy(i_s), this.childRParen);
	}
	@Override
	public boolean hasForward() {
		// All attributes are defined directly, so evalForward is not expected to run and throws an
		// internal error if it is reached.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return this.localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
	}
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		
		// With a redex, the origin info records both this node and the redex; without one, only
		// this node. Both are tagged SET_AT_NEW_OIT and carry the given notes.
		Object o;
		if(redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy keeps the uniqueness flag and shares the token children, but the inner
		// expression is forced and duplicated recursively with no redex and the same notes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0((NOriginInfo)o, this.isUnique, this.childSome, this.childLParen, this.getChild_s().duplicate(null, notes), this.childRParen);
	}
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag; only the origin info is swapped.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(oi, this.isUnique, this.childSome, this.childLParen, this.child_s, this.childRParen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0> {
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation comes before any child is reified: the requested result type must unify
			// with StrategyExpr_c, exactly four child ASTs must be given, and the annotation name
			// list must be empty. Each mismatch throws SilverError with a message naming the
			// production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 AST.");
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Children are reified left to right against their expected types. A failure in child
			// k is rethrown as ChildReifyTraceException carrying the production name, that child's
			// name, the child count 4 and the index k, so the error points at the failing
			// position; for example, a bad third AST reports child "s" at index 2.
			Object cSome = null;
			Object cLParen;
			try {
				cSome = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t"), childASTs[0]);
				cLParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", childNames[0], 4, 0, e);
			}
			Object cS;
			try {
				cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				cS = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", childNames[1], 4, 1, e);
			}
			Object cRParen;
			try {
				cS = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				cRParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", childNames[2], 4, 2, e);
			}
			try {
				cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0", childNames[3], 4, 3, e);
			}
			// The result's origin records the source AST and rules and is tagged as coming from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cSome, cLParen, cS, cRParen);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read strictly by position, 0 to 3, so the array must hold at least four
			// entries or indexing throws. The annos array is ignored, since the production takes
			// no annotations.
			int counter = 0;
			final Object cSome = children[counter];
			counter++;
			final Object cLParen = children[counter];
			counter++;
			final Object cS = children[counter];
			counter++;
			final Object cRParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(cSome, cLParen, cS, cRParen);
		}
		@Override
		public String getTypeUnparse() {
			// Production type as text: the result type on the left of ::= and the four child types
			// in order on the right.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Some_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public int getChildCount() {
			return 4;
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
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0.prodleton;
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin is made by the calling origin context.
			// Children are passed by position without being forced.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The same signature in curried form: a four-argument function type applied one
			// parameter at a time to Some_t, LParen_t, StrategyExpr_c and RParen_t, then to the
			// result type StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_77_0";
		}
	}
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	/**
	 * Fills the shared equation tables. It must run before any instance is decorated, since
	 * getSynthesized and getChildInheritedAttributes read these static slots and would return null
	 * otherwise.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Wraps the inner expression's unparse text in the keyword and parentheses; if
				// child 2 unparses to "fail", the result is "some(fail)". Reading child 2's
				// attribute decorates that child on demand.
				return new StringCatter(new StringCatter("some("),new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new StringCatter(")")));
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source span of this equation in the grammar file: start and end line and column,
				// then start and end character offsets. The column span 2 to 38 and the offset
				// span 2756 to 2792 both cover 36 characters.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(38), Integer.valueOf(2756), Integer.valueOf(2792));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the some-traversal node with an origin made from this node. Both
				// arguments are passed lazily, the inner expression's ast attribute and this
				// node's inherited givenGenName, so neither is computed until the traversal node
				// asks for it.
				return new PsomeTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(59), Integer.valueOf(2795), Integer.valueOf(2852));
			}
		};
		// Defines givenGenName for the inner expression only, stored in row 2 of the child table
		// allocated in the static block.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inner expression's givenGenName is this node's givenGenName with "_some_arg"
				// appended through the String semigroup append; for example, "s1" becomes
				// "s1_some_arg", and for some(some(x)) the innermost x receives
				// "s1_some_arg_some_arg", so each nesting level gets a distinct name.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_some_arg")}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(51), Integer.valueOf(2855), Integer.valueOf(2904));
			}
		};
	}
}
