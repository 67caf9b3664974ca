/*
 * Defines the parse-tree node for the concrete syntax `someTopDown ( s )`, where `s` is a nested
 * strategy expression. The node holds four children: the keyword token, the left paren, `s` and
 * the right paren. It answers three attribute equations: `unparse` renders the text back, `ast`
 * builds a `PsomeTopDown` abstract node, and `givenGenName` is passed down to `s` with a suffix.
 * The equations live in static `Lazy` tables shared by every instance and filled once by
 * `initProductionAttributeDefinitions`; the instance accessors only index into those tables.
 * `Prodleton` and `Factory` let runtime reflection and generic code build the node without calling
 * a constructor directly.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Declares no forward, so every attribute the node answers must come from the static tables below.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 extends NStrategyExpr_c {
	/**
	 * Child positions used by `getChild`, `getChildLazy`, `childNames`, `childTypes` and the
	 * constructors; all of them must keep this same order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	
	/**
	 * Indexed by the child positions above, so reordering children means reordering this array
	 * too.
	 */
	public static final String[] childNames = {
		"_G_3",
		"_G_2",
		"s",
		"_G_0"};
	/**
	 * Only `s` carries a nonterminal type name; the three token children have no entry.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null
	};
	
	/**
	 * The local count comes from `Init` and sizes every per-local table below, so those tables
	 * stay in step if the count changes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0;
	
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	
	/**
	 * Indexed by the attribute indices that `Init` assigns to `StrategyExpr_c`; a slot stays null
	 * until an equation is installed, so only `unparse` and `ast` have values after
	 * initialization.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Has one row per child, but only row 2 (`s`) is allocated by the static block; rows 0, 1 and
	 * 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and is overwritten with the forced value the first time its getter runs.
	 */
	private Object child__G_3;
	private Object child__G_2;
	private Object child_s;
	private Object child__G_0;
	
	static {
		// only the decorable child "s" receives inherited attributes
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	
	/**
	 * Main constructor; the other three fill in a null origin and/or `false` for uniqueness and
	 * delegate here.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(final NOriginInfo origin, final boolean __unique, final Object _someTopDown, final Object _lparen, final Object _s, final Object __G_0) {
		super(origin, __unique);
		this.child__G_3 = _someTopDown;
		this.child__G_2 = _lparen;
		this.child_s = _s;
		this.child__G_0 = __G_0;
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(final NOriginInfo origin, final Object _someTopDown, final Object _lparen, final Object _s, final Object __G_0) {
		this(origin, false, _someTopDown, _lparen, _s, __G_0);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(final boolean __unique, final Object _someTopDown, final Object _lparen, final Object _s, final Object __G_0) {
		this(null, __unique, _someTopDown, _lparen, _s, __G_0);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(final Object _someTopDown, final Object _lparen, final Object _s, final Object __G_0) {
		this(null, _someTopDown, _lparen, _s, __G_0);
	}
	
	/**
	 * `Util.demand` forces the stored object; the result is written back so later calls skip
	 * forcing, and the cast fails if the child is not of the token type.
	 */
	public final silver.compiler.extension.strategyattr.TSomeTopDown_t getChild__G_3() {
		final silver.compiler.extension.strategyattr.TSomeTopDown_t result = (silver.compiler.extension.strategyattr.TSomeTopDown_t)Util.demand(this.child__G_3);
		child__G_3 = result;
		return result;
	}
	
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)Util.demand(this.child__G_2);
		child__G_2 = result;
		return result;
	}
	
	/**
	 * Returns the undecorated `s`; decorated access goes through the `DecoratedNode` context
	 * instead, as the equations below do.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s);
		child_s = result;
		return result;
	}
	
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)Util.demand(this.child__G_0);
		child__G_0 = result;
		return result;
	}
	
	/**
	 * Only `s` (position 2) is decorable, which matches the single allocated row in
	 * `childInheritedAttributes`.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 2 : return true;
			default : return false;
		}
	}
	
	/**
	 * Forces and caches the child through its typed getter; any index outside 0..3 gives null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0 : return this.getChild__G_3();
			case 1 : return this.getChild__G_2();
			case 2 : return this.getChild_s();
			case 3 : return this.getChild__G_0();
			default : return null;
		}
	}
	
	/**
	 * Returns the stored object without forcing it, so an unevaluated child stays unevaluated.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0 : return this.child__G_3;
			case 1 : return this.child__G_2;
			case 2 : return this.child_s;
			case 3 : return this.child__G_0;
			default : return null;
		}
	}
	
	/**
	 * No child has a decoration site, so null comes back for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default : return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.synthesizedAttributes[index];
	}

	/**
	 * Although the parameter is named `prod`, it indexes the per-local table, which has
	 * `num_local_attrs` rows.
	 */
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.localInheritedAttributes[prod];
	}

	public Lazy[] getChildInheritedAttributes(final int child) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.childInheritedAttributes[child];
	}
	
	/**
	 * Rebuilds the node with the token children as stored and `s` replaced by the context's
	 * undecorated form of child 2. The origin is kept, and uniqueness reverts to `false` through
	 * the four-child constructor.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(this.origin, this.child__G_3, this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0);
	}
	
	public boolean hasForward(){
		return false;
	}
	
	/**
	 * Unreachable while `hasForward` returns false; the runtime should only call this for a
	 * production that claims to forward.
	 */
	public Node evalForward(final DecoratedNode context) {		
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.localDecorable[i];
	}

	public Lazy getLocal(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0";
	}
	
	/**
	 * Builds origin info that names this node as its source, and also the redex when one is given.
	 * Only `s` is copied recursively, with a null redex; `getChild_s` forces it first. The token
	 * children are shared with the copy as stored.
	 */
	public NStrategyExpr_c duplicate(final Node redex, final common.ConsCell copyRedexNotes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, (ConsCell)copyRedexNotes, true, (ConsCell)copyRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, (ConsCell)copyRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(oi, isUnique, this.child__G_3, this.child__G_2, getChild_s().duplicate(null, (ConsCell)copyRedexNotes), this.child__G_0);
	}

	/**
	 * Copies all four raw child fields without forcing any of them, changing only the origin info.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(oi, this.isUnique, this.child__G_3, this.child__G_2, this.child_s, this.child__G_0);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0> {
		public Prodleton() {}
		
		/**
		 * Reify checks run in order: result type unification, then exactly 4 children, then no
		 * annotations. Each child AST is then reified against its declared type; a failure in
		 * child i is rethrown with the child's name, the total count 4 and index i. The new node's
		 * origin records `origAST` as built by reification.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 reify(NAST origAST, common.ConsCell typerules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep __givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!common.TypeRep.unify(resultType, __givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + __givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 AST.");
			}
			
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			// An empty expected list means any supplied annotation name makes `Arrays.equals`
			// false and throws.
			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object _someTopDown;
			Object _lparen;
			Object _s;
			Object __G_0;
			
			// Each child is reified one after another, so a failure in an earlier child stops
			// later children from being attempted.
			_someTopDown = null;
			try {
				_someTopDown = common.Reflection.reify(typerules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0", "_G_3", 4, 0, e);
			}
			_lparen = null;
			try {
				_lparen = common.Reflection.reify(typerules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0", "_G_2", 4, 1, e);
			}
			_s = null;
			try {
				_s = common.Reflection.reify(typerules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0", "s", 4, 2, e);
			}
			__G_0 = null;
			try {
				__G_0 = common.Reflection.reify(typerules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0", "_G_0", 4, 3, e);
			}
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(new PoriginOriginInfo(origAST, true, typerules, OriginsUtil.SET_FROM_REIFICATION_OIT), _someTopDown, _lparen, _s, __G_0);
		}	
		
		/**
		 * Reads `childContainers` positions 0 through 3 in constructor order and builds the node
		 * with a null origin and no uniqueness flag.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0 constructDirect(final Object[] childContainers, final Object[] annotationContainers) {
			int counter = 0;
			Object _someTopDown = childContainers[counter];
		
			counter++;
			Object _lparen = childContainers[counter];
			
			counter++;
			Object _s = childContainers[counter];
			
			counter++;
			Object __G_0 = childContainers[counter];
			
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(_someTopDown, _lparen, _s, __G_0);
		}
		
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0";
		}
		
		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		/**
		 * Lists the result type before `::=`, then the four child types in the same order as the
		 * child positions.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		
		public int getChildCount() {
			return 4;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.occurs_inh;
		}
		
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.childInheritedAttributes;
		}
	}
	
	/**
	 * A single shared instance, returned by `getProdleton` for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0> prodleton = new Prodleton();
	
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0.prodleton;
	}
	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}
		
		/**
		 * Children arrive positionally in the same 0..3 order; the origin comes from the caller's
		 * `OriginContext`, and uniqueness is always `false`.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
	
		/**
		 * A curried type built inside out: a 4-parameter function type with no named parameters is
		 * applied in turn to `SomeTopDown_t`, `LParen_t`, `StrategyExpr_c`, `RParen_t` and finally
		 * the result type `StrategyExpr_c`, giving five nested applications.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_167_0";
		}
	}
	
	/**
	 * Shared factory instance used by generic code to build this production from a child array.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	
	/**
	 * Installs all three equations into the static tables; it must run before any node of this
	 * production is decorated, or the lookups return null. The static block has to run first
	 * because the last assignment writes into row 2 of `childInheritedAttributes`.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// `unparse` joins the literal prefix, the decorated `s`'s own `unparse` and a closing
		// paren. For example, if `s` unparses to `fail`, the result is `someTopDown(fail)`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("someTopDown("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
		}
		
		// Reports the span of the grammar source where this equation is written.
		public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(169), Integer.valueOf(16), Integer.valueOf(169), Integer.valueOf(44), Integer.valueOf(5530), Integer.valueOf(5558));
		} };
		// `ast` builds a `PsomeTopDown` whose origin is tied to this node, with uniqueness
		// `false`. Its two arguments are left lazy: the `ast` of decorated child `s`, and this
		// node's own inherited `givenGenName`. Neither is evaluated until the abstract node needs
		// it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new PsomeTopDown((new common.OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}
		
		public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(170), Integer.valueOf(12), Integer.valueOf(170), Integer.valueOf(56), Integer.valueOf(5572), Integer.valueOf(5616));
		} };
		// Child `s` inherits this node's `givenGenName` with `_someTopDown_arg` appended through
		// the String semigroup. For example, a parent name `foo` becomes `foo_someTopDown_arg`; a
		// `someTopDown` nested directly inside it would pass `foo_someTopDown_arg_someTopDown_arg`
		// to its own child.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke((new common.OriginContext(context.getNode(),null)), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someTopDown_arg")}, null);
		}
		
		// Reports the span of the grammar source where this inherited equation is written.
		public final NLocation getSourceLocation() {
			return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(171), Integer.valueOf(19), Integer.valueOf(171), Integer.valueOf(57), Integer.valueOf(5637), Integer.valueOf(5675));
		} };
	}
}
