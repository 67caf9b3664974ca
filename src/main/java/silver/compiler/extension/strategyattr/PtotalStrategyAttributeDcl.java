/*
 * Represents a tree node for the declaration form "strategy attribute Name = StrategyExpr ;" and
 * holds its six children lazily. Most of its meaning comes from forwarding: evalForward builds a
 * PstrategyAttributeDcl node from this node's decorated name and the ast attribute synthesized by
 * the expression child. The node's own equations compute the unparse text and hand the name to the
 * expression child as givenGenName. initProductionAttributeDefinitions stores those equations in
 * static tables that getSynthesized and getChildInheritedAttributes read, so an entry reads as
 * null until that method has run. The nested Factory and Prodleton build instances from positional
 * child arrays or reify them from an AST, checking result type, child count and the absence of
 * annotations.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtotalStrategyAttributeDcl extends NAGDcl
{

	/**
	 * Child positions, in the same order as the constructor parameters: strategy keyword,
	 * attribute keyword, name, equals token, strategy expression, semicolon.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_a = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = new String[]{"_G_5", "_G_4", "a", "_G_2", "e", "_G_0"};
	/**
	 * Only positions 2 and 4 carry nonterminal type names; the four token children have null here.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	/**
	 * Every local-attribute table below is sized by this count, so each is indexed by the same
	 * local attribute number.
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_totalStrategyAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Indexed first by child position; the static block gives inner arrays to slots 2 and 4 only,
	 * so token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the child's nonterminal inherited-attribute count so that equations can be
		// stored by that attribute's index.
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Shorthand for a node that is not unique.
	 */
	public PtotalStrategyAttributeDcl(final NOriginInfo origin, final Object c_strategyKw, final Object c_attributeKw, final Object c_a, final Object c_equalTok, final Object c_e, final Object c_semiTok) {
		this(origin, false, c_strategyKw, c_attributeKw, c_a, c_equalTok, c_e, c_semiTok);
	}

	/**
	 * Children are stored exactly as passed, whether already values or thunks; nothing is
	 * evaluated until a getter demands it.
	 */
	public PtotalStrategyAttributeDcl (final NOriginInfo origin, final boolean isUnique, final Object c_strategyKw, final Object c_attributeKw, final Object c_a, final Object c_equalTok, final Object c_e, final Object c_semiTok) {
		super(origin, isUnique);
		this.child_strategyKw = c_strategyKw;
		this.child_attributeKw = c_attributeKw;
		this.child_a = c_a;
		this.child_equalTok = c_equalTok;
		this.child_e = c_e;
		this.child_semiTok = c_semiTok;
	}

	/**
	 * Builds a node with no origin information.
	 */
	public PtotalStrategyAttributeDcl(final Object c_strategyKw, final Object c_attributeKw, final Object c_a, final Object c_equalTok, final Object c_e, final Object c_semiTok) {
		this(null, c_strategyKw, c_attributeKw, c_a, c_equalTok, c_e, c_semiTok);
	}

	public PtotalStrategyAttributeDcl(final boolean isUnique, final Object c_strategyKw, final Object c_attributeKw, final Object c_a, final Object c_equalTok, final Object c_e, final Object c_semiTok) {
		this(null, isUnique, c_strategyKw, c_attributeKw, c_a, c_equalTok, c_e, c_semiTok);
	}

	private Object child_strategyKw;
	public final TStrategy_kwd getChild__G_5() {
		// Util.demand forces the stored value; writing it back means later calls skip evaluation,
		// and a value of the wrong type fails with a ClassCastException on first access.
		final TStrategy_kwd result = (TStrategy_kwd) Util.demand(child_strategyKw);
		child_strategyKw = result;
		return result;
	}

	private Object child_attributeKw;
	public final TAttribute_kwd getChild__G_4() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKw);
		child_attributeKw = result;
		return result;
	}

	private Object child_a;
	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	private Object child_equalTok;
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t) Util.demand(child_equalTok);
		child_equalTok = result;
		return result;
	}

	private Object child_e;
	public final NStrategyExpr_c getChild_e() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_e);
		child_e = result;
		return result;
	}

	private Object child_semiTok;
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semiTok);
		child_semiTok = result;
		return result;
	}

	@Override
	public final PtotalStrategyAttributeDcl updateAnnos(final Object[] replaceAnnos) {
		// The production declares no annotations, so a null array means nothing to replace and
		// returns this node unchanged.
		assert (!isUnique);
		
		if (replaceAnnos == null) return this;
		
		assert replaceAnnos.length == 0;

		// The copy keeps the origin and the still-lazy children but goes through the constructor
		// that sets isUnique to false.
		return new PtotalStrategyAttributeDcl(origin, child_strategyKw, child_attributeKw, child_a, child_equalTok, child_e, child_semiTok);
	}

	@Override
	public String getNameOfChild(final int i) {
		// Mirrors childNames; any index outside 0 to 5 gives null.
		switch (i) {
			case 0: return "_G_5";
			case 1: return "_G_4";
			case 2: return "a";
			case 3: return "_G_2";
			case 4: return "e";
			case 5: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the name (2) and the strategy expression (4) are nonterminals that get decorated;
		// the tokens are not.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter, unlike getChildLazy, which returns the slot as
		// stored.
		switch (i) {
			case 0: return getChild__G_5();
			case 1: return getChild__G_4();
			case 2: return getChild_a();
			case 3: return getChild__G_2();
			case 4: return getChild_e();
			case 5: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_strategyKw;
			case 1: return child_attributeKw;
			case 2: return child_a;
			case 3: return child_equalTok;
			case 4: return child_e;
			case 5: return child_semiTok;
			default: return null;
		}
	}

	/**
	 * The name child is decorated through the forward: in evalForward it becomes child 1 of the
	 * PstrategyAttributeDcl node, which is why this reads childDecorated(1) of context.forward().
	 * Every other child, including the expression, has no such site and gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			case 2: return new Lazy() {
				public final Object eval(final DecoratedNode context){
					return context.forward().childDecorated(1);
				}
			};
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at six, matching childNames and the child index constants.
		return 6;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodleton) {
		return localInheritedAttributes[prodleton];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Only the decorable children 2 and 4 are replaced by their undecorated forms; the token
		// children are reused as stored.
		return new PtotalStrategyAttributeDcl(origin, child_strategyKw, child_attributeKw, context.childUndecoratedLazy(2), child_equalTok, context.childUndecoratedLazy(4), child_semiTok);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is a PstrategyAttributeDcl built with a fresh construction origin, isUnique
	 * true, a true first child, this node's decorated name, two empty lists and, as its last
	 * child, the expression child's ast attribute, left lazy. duplicateForForwarding then ties the
	 * result to this node along with a source-position label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) ((Node) new PstrategyAttributeDcl(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			Boolean.valueOf(true),
			new Thunk(
				new Thunk.Evaluable() {
					public final Object eval() {
						// Wraps the name already decorated at child 2 so that the forward uses
						// this decoration. The thunk delays this until the forward first demands
						// the child.
						return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
					}
				}
			),
			ConsCell.nil,
			ConsCell.nil,
			context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
		)).duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:18:14");
	}

	/**
	 * Indexed by NAGDcl inherited-attribute number; the runtime reads inherited equations for the
	 * forward from this table.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * All of the local-attribute accessors below index their table by local attribute number, in
	 * the range 0 to num_local_attrs - 1.
	 */
	public boolean getLocalIsForward(int prodleton) {
		return localIsForward[prodleton];
	}

	public boolean isLocalDecorable(int prodleton) {
		return localDecorable[prodleton];
	}

	public Lazy getLocal(int prodleton) {
		return localAttributes[prodleton];
	}

	public Lazy getLocalDecSite(int prodleton) {
		return localDecSites[prodleton];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int prodleton) {
		return occurs_local[prodleton];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
	}

	@Override
	public NAGDcl duplicate(final Node replaceLocalAnnotations, final ConsCell newAnnos) {
		// If replaceLocalAnnotations is given, the origin records it as the redex with
		// PoriginAndRedexOriginInfo; otherwise it uses plain PoriginOriginInfo. Either way it
		// records this node and newAnnos.
		final Object dup_oi = ((replaceLocalAnnotations != null) ? new PoriginAndRedexOriginInfo(this, replaceLocalAnnotations, newAnnos, true, newAnnos, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, newAnnos, OriginsUtil.SET_AT_NEW_OIT));
		// The name and expression children are forced and duplicated recursively with no redex;
		// token children are shared as stored.
		return new PtotalStrategyAttributeDcl((NOriginInfo) dup_oi, isUnique, child_strategyKw, child_attributeKw, getChild_a().duplicate(null, newAnnos), child_equalTok, getChild_e().duplicate(null, newAnnos), child_semiTok);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Keeps the children unevaluated and keeps isUnique; only the origin changes.
		return new PtotalStrategyAttributeDcl(newOriginInfo, isUnique, child_strategyKw, child_attributeKw, child_a, child_equalTok, child_e, child_semiTok);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables shared by every instance; the tables stay empty until this
	 * runs.
	 */
	static void initProductionAttributeDefinitions() {



		/**
		 * top.unparse = "strategy attribute " ++ a.unparse ++ "=" ++ e.unparse ++ ";"
		 * at: ../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv:16:2:16:78
		 * occurs on: silver:compiler:definition:core:AGDcl
		 */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			// Builds the text right-nested through String's Semigroup append: "strategy attribute
			// " ++ (a.unparse ++ ("=" ++ (e.unparse ++ ";"))), with each inner append deferred in
			// a thunk. For a name unparsing to foo and an expression unparsing to id, the result
			// is "strategy attribute foo=id;", with no spaces around "=".
			public final Object eval(final DecoratedNode context){
				final common.OriginContext originCtx = context.originCtx;

				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
				(Object) new common.StringCatter("strategy attribute "),
				new common.Thunk(
					new common.Thunk.Evaluable() {
						public final Object eval(){
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							(Object) context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
							new common.Thunk(
								new common.Thunk.Evaluable() {
									public final Object eval(){
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
										(Object) new common.StringCatter("="),
										new common.Thunk(
											new common.Thunk.Evaluable() {
												public final Object eval(){
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
													(Object) context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
													(Object) new common.StringCatter(";")}, null);
												}
											}
										)}, null);
									}
								}
							)}, null);
						}
					}
				)}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(78), Integer.valueOf(517), Integer.valueOf(593));
			}
		};

		/**
		 * e.givenGenName = a.name
		 * at: ../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv:17:2:17:26
		 * occurs on: silver:compiler:extension:strategyattr:StrategyExpr_c
		 */
		childInheritedAttributes[4][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			// The expression child's givenGenName is the name attribute synthesized by the
			// decorated name child; a name declared as foo gives e the value foo.
			public final Object eval(final DecoratedNode context){
				final common.OriginContext originCtx = context.originCtx;

				return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(26), Integer.valueOf(596), Integer.valueOf(620));
			}
		};
	}

	/**
	 * Builds nodes from a positional array that must hold the six children in constructor order.
	 * The annotations argument is not read.
	 */
	public static final class Factory extends NodeFactory<NAGDcl>
	{

		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node gets a new construction origin from the caller's context and isUnique
			// false.
			return new PtotalStrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

			@Override
			public final AppTypeRep getType() {
				// Curried type: a six-argument function type applied in turn to each child type
				// and finally to the AGDcl result type.
				return 
new AppTypeRep(
	new AppTypeRep(
		new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(6, new String[]{}), 
							new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")
						), 
						new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")
					), 
					new BaseTypeRep("silver:compiler:definition:core:Name")
				), 
				new BaseTypeRep("silver:compiler:definition:core:Equal_t")
			), 
			new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
		), 
		new BaseTypeRep("silver:compiler:definition:core:Semi_t")
	), 
	new BaseTypeRep("silver:compiler:definition:core:AGDcl")
);
			}

		@Override
		public final java.lang.String toString() {
			return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
		}

	}
	/**
	 * One shared factory instance for the whole program.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Runtime type information for this production: reify rebuilds a node from an AST, and
	 * constructDirect builds one from a plain child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtotalStrategyAttributeDcl>
	{

		@Override
		public PtotalStrategyAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// The annotation names and their ASTs are parallel arrays and must have equal length.
			assert annoNames.length == annoASTs.length;

// Type unification
			final TypeRep givenSignature = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl; otherwise reification stops with an
			// error naming both types.
			if(!TypeRep.unify(resultType, givenSignature)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenSignature.toString() + " production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl AST.");
			}
			// Exactly six child ASTs are needed; any other count is rejected before any child is
			// reified.
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl expected 6 child(ren), but got " + childASTs.length + ".");

// Annotation checking
			final String[] expected = new String[]{};
			// The expected list is empty, so any annotation name at all makes this fail.
			if (!Arrays.equals(annoNames, expected)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:totalStrategyAttributeDcl expected " + ((Util.namesToString(expected, "no")) + " annotation(s), but got " + (Util.namesToString(annoNames, "none")) + "."));
			}

// Begin recursion into constructor
		Object c_strategyKw = null;
		Object c_attributeKw = null;
		Object c_a = null;
		Object c_equalTok = null;
		Object c_e = null;
		Object c_semiTok = null;
		// Children are reified in order, each against its declared type. The first failure is
		// wrapped with the production name, the child name, the count 6 and the index, so the
		// trace shows which child failed, and later children are not tried.
		try {
c_strategyKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[0]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_5", 6, 0, trace);
		}
		try {
c_attributeKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_4", 6, 1, trace);
		}
		try {
c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "a", 6, 2, trace);
		}
		try {
c_equalTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_2", 6, 3, trace);
		}
		try {
c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "e", 6, 4, trace);
		}
		try {
c_semiTok = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (final SilverException trace) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:totalStrategyAttributeDcl", "_G_0", 6, 5, trace);
		}
			// The origin records the source AST and the rules, and marks the node as produced by
			// reification.
			return new PtotalStrategyAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_strategyKw, c_attributeKw, c_a, c_equalTok, c_e, c_semiTok);
		}

		@Override
		public PtotalStrategyAttributeDcl constructDirect(final Object[] children, final Object[] annotations) {

			// Takes the six children by position; the annotations array is not read, and the node
			// is built with no origin.
			int i = 0;
			final Object c_strategyKw = children[i];
			i++;
			final Object c_attributeKw = children[i];
			i++;
			final Object c_a = children[i];
			i++;
			final Object c_equalTok = children[i];
			i++;
			final Object c_e = children[i];
			i++;
			final Object c_semiTok = children[i];
			i++;
			i = 0;
			return new PtotalStrategyAttributeDcl(c_strategyKw, c_attributeKw, c_a, c_equalTok, c_e, c_semiTok);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:totalStrategyAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The same signature in text form: the AGDcl result, followed by the six child types
			// in order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PtotalStrategyAttributeDcl.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PtotalStrategyAttributeDcl.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtotalStrategyAttributeDcl.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtotalStrategyAttributeDcl.childInheritedAttributes;
		}

	}
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PtotalStrategyAttributeDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PtotalStrategyAttributeDcl> getProdleton() {
		return prodleton;
	}

}
