/*
 * Represents the production modifier `semantic token n at l` as a tree node with five children:
 * the 'semantic' and 'token' keyword terminals, a type name n, an 'at' terminal and an expression
 * l, each kept as a possibly unevaluated value until first accessed. Its attribute behaviour lives
 * in static Lazy tables indexed by attribute numbers from the Init classes, and these tables hold
 * no equations until initProductionAttributeDefinitions runs. The equations do four things:
 * unparse the modifier, contribute a prodSemanticToken entry to the productionModifiers
 * collection, type-check l against Location by threading substitutions from l through a local
 * check and back, and add errors when n is not a terminal or l has the wrong type. The nested
 * Prodleton rebuilds nodes from reflected ASTs or child arrays, and Factory builds them
 * positionally for generic construction.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.concrete_syntax.CAproductionModifiers;
import silver.compiler.definition.concrete_syntax.NProductionModifier;
import silver.compiler.definition.concrete_syntax.ast.PprodSemanticToken;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Phead;
import silver.core.Pnew;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PproductionModifierSemanticToken extends NProductionModifier {
	/**
	 * Child positions in the order the production lists them: 'semantic' keyword, 'token' keyword,
	 * n, 'at' keyword, l. getChild, getChildLazy, childTypes and childInheritedAttributes are all
	 * indexed by these values.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_n = 2;
	public static final int i__G_1 = 3;
	public static final int i_l = 4;
	/**
	 * Reflection entry for this production, created in the static block; reify and constructDirect
	 * build nodes through it.
	 */
	public static final RTTIManager.Prodleton<PproductionModifierSemanticToken> prodleton;
	/**
	 * Generic constructor used where the production is applied as a function value; see Factory
	 * below.
	 */
	public static final NodeFactory<NProductionModifier> factory;
	/**
	 * Declared type name of each child by position. The three terminal children have null here,
	 * and only the nonterminal children n and l carry a name.
	 */
	public static final String[] childTypes = {
		null,  // TSemantic_kwd
		null,  // TToken_kwd
		"silver:compiler:definition:core:QNameType", // NQNameType
		null,  // TAt_kwd
		"silver:compiler:definition:core:Expr", // NExpr
	};
	/**
	 * Number of locals of this production, taken from the grammar's Init counts; it sizes
	 * occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_productionModifierSemanticToken;
	/**
	 * Names of the locals, read by getNameOfLocalAttr; the array is only allocated here and is
	 * filled outside this class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables shared by every instance of the production. Each is indexed by an attribute
	 * number from an Init class and holds null where no equation is installed.
	 * forwardInheritedAttributes never receives entries here, because the production does not
	 * forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionModifier.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionModifier.num_syn_attrs];
	/**
	 * One slot per child. Only the nonterminal children get an inner array in the static block, so
	 * the slots for the three terminals stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * For each local, the inherited equations supplied when that local is decorated; in this class
	 * only the checkLoc row receives equations.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1, // TSemantic_kwd
		-1, // TToken_kwd
		-1, // NQNameType
		-1, // TAt_kwd
		-1, // NExpr
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Initialize types for child and local defined attributes
		
		childInheritedAttributes[i_n] = new Lazy[NQNameType.num_inh_attrs];

		// Only n and l are nonterminals, so only they get tables of inherited equations, each
		// sized by its own nonterminal's inherited attribute count.
		childInheritedAttributes[i_l] = new Lazy[NExpr.num_inh_attrs];

		// Reflection and generic-construction singletons exposed through prodleton, getProdleton
		// and factory.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Children as given to the constructor. Each may be a thunk until its getter forces it and
	 * stores the forced value back in the field.
	 */
	private Object child_semantic;
	private Object child_token;
	private Object child_n;
	private Object child_at;
	private Object child_l;

	/**
	 * The location annotation goes to the NProductionModifier constructor; the children are stored
	 * unforced, so building a node never evaluates them.
	 */
	public PproductionModifierSemanticToken(final NOriginInfo origin, final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_l, final Object anno_silver_core_location) {
		super(anno_silver_core_location);

		this.child_semantic = c_semantic;
		this.child_token = c_token;
		this.child_n = c_n;
		this.child_at = c_at;
		this.child_l = c_l;
	}
	/**
	 * Form without an origin, which passes null for it; reify, constructDirect and Factory all
	 * build nodes through this constructor.
	 */
	public PproductionModifierSemanticToken(final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_l, final Object anno_silver_core_location) {
		this(null, c_semantic, c_token, c_n, c_at, c_l, anno_silver_core_location);
	}

	/**
	 * Forces the child with Util.demand and overwrites the field with the result, so later calls
	 * and getChildLazy see the evaluated value instead of re-running a thunk. The cast throws
	 * ClassCastException if the forced value is not the expected terminal type.
	 */
	public final TSemantic_kwd getChild__G_4() {
		TSemantic_kwd undecorated = (TSemantic_kwd)Util.demand(child_semantic);
		child_semantic = undecorated;
		return undecorated;
	}
	/**
	 * Same force-and-cache pattern for the 'token' keyword child.
	 */
	public final TToken_kwd getChild__G_3() {
		TToken_kwd undecorated = (TToken_kwd)Util.demand(child_token);
		child_token = undecorated;
		return undecorated;
	}
	/**
	 * Same force-and-cache pattern; n is the type name whose lookup feeds the productionModifiers
	 * and errors equations.
	 */
	public final NQNameType getChild_n() {
		NQNameType undecorated = (NQNameType)Util.demand(child_n);
		child_n = undecorated;
		return undecorated;
	}
	/**
	 * Same force-and-cache pattern for the 'at' keyword child.
	 */
	public final TAt_kwd getChild__G_1() {
		TAt_kwd undecorated = (TAt_kwd)Util.demand(child_at);
		child_at = undecorated;
		return undecorated;
	}
	/**
	 * Forced l, the position expression that is type-checked against Location.
	 */
	public final NExpr getChild_l() {
		NExpr undecorated = (NExpr)Util.demand(child_l);
		child_l = undecorated;
		return undecorated;
	}

	/**
	 * Forcing access by child position. An index outside 0..4 returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_4: return getChild__G_4();
			case i__G_3: return getChild__G_3();
			case i_n: return getChild_n();
			case i__G_1: return getChild__G_1();
			case i_l: return getChild_l();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it. A child that no getter has demanded yet comes
	 * back as whatever the constructor received, possibly a thunk; an out-of-range index returns
	 * null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_4: return child_semantic;
			case i__G_3: return child_token;
			case i_n: return child_n;
			case i__G_1: return child_at;
			case i_l: return child_l;
			default: return null;
		}
	}

	/**
	 * Fixed at five, matching the i_ constants, childTypes and the Prodleton counts.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Lookups into the shared static tables. The index must be an attribute number for the
	 * matching nonterminal, and the result is null where no equation was installed.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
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

	/**
	 * No forward exists, so evalForward is not expected to be reached and throws if it is called.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Throws unconditionally, since hasForward reports false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:productionModifierSemanticToken erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	/**
	 * Local equations by local number: myFlow, myProds, myFlowGraph and checkLoc are installed in
	 * initProductionAttributeDefinitions.
	 */
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Name of a local by number, read from occurs_local.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full production name, the same text used in all of this class's error messages.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:productionModifierSemanticToken";
	}
	/**
	 * Rebuilds the production's type by forcing every child in order and unifying its runtime type
	 * with the declared child type. A failed unification throws SilverInternalError, and any
	 * SilverException raised during a check is rethrown as a TraceException naming the child, such
	 * as 'n' or 'l'.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd"), Reflection.getType(getChild__G_4())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:modification:copper:productionModifierSemanticToken'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:copper:Token_kwd"), Reflection.getType(getChild__G_3())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:modification:copper:productionModifierSemanticToken'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameType"), Reflection.getType(getChild_n())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'n' of production 'silver:compiler:modification:copper:productionModifierSemanticToken'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:copper:At_kwd"), Reflection.getType(getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:modification:copper:productionModifierSemanticToken'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(getChild_l())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'l' of production 'silver:compiler:modification:copper:productionModifierSemanticToken'", e);
		}
		// No type variables are involved, so once all five checks pass the result is always the
		// fixed ProductionModifier type.
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
	}
	/**
	 * Installs this production's equations into the static tables. Locals and child attributes
	 * refer to each other only by index, so the Lazy bodies run when an attribute is demanded and
	 * not at install time, and the install order here does not fix the evaluation order.
	 */
	static void initProductionAttributeDefinitions() {
		// Initialize synthesized attributes
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds unparse through the String Semigroup's append as "semantic token " ++
				// (n.unparse ++ (" at " ++ l.unparse)). For example, if n unparses as Foo and l as
				// loc, the result is "semantic token Foo at loc". The inner appends are thunks, so
				// n and l are unparsed only when the string is forced.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("semantic token "), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter(" at "), context.childDecoratedSynthesizedLazy(i_l, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null); }})}, null); }})}, null);
			}
		};
		// The slot may already hold a collection object from an earlier installation. A new
		// CAproductionModifiers is created only when the slot is empty, and setBase then supplies
		// this production's starting value.
		if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAproductionModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is a one-element list holding a prodSemanticToken. That entry is
				// built from the full name found by looking n up as a type, and from l's Java
				// translation. Both arguments are thunks, so the lookup and the translation run
				// only when the list element is inspected.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new PprodSemanticToken(new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return ((DecoratedNode)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); }}), context.childDecoratedSynthesizedLazy(i_l, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)); }}), ConsCell.nil);
			}
		});
		
		// Initialize local attributes
		localAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_13_2_myFlow__ON__silver_compiler_modification_copper_productionModifierSemanticToken] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// myFlow takes the first element of searchEnvTree(grammarName, compiledGrammars)
				// as a decorated RootSpec and reads its grammarFlowTypes inherited attribute.
				return ((DecoratedNode)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.undecorate(), null), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_concrete_syntax_ProductionModifier)); }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
		};
		// myProds runs the same grammar search as myFlow but reads productionFlowGraphs from the
		// found RootSpec.
		localAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_14_2_myProds__ON__silver_compiler_modification_copper_productionModifierSemanticToken] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return PsearchEnvTree.invoke(new OriginContext(context.undecorate(), null), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_concrete_syntax_ProductionModifier)); }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
		};
		// myFlowGraph builds an anonymous flow graph from l's flowDefs, the environment, myProds
		// and myFlow. The two locals are passed as lazies, so they are evaluated only if
		// constructing the graph needs them.
		localAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_16_2_myFlowGraph__ON__silver_compiler_modification_copper_productionModifierSemanticToken] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PconstructAnonymousGraph.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(i_l, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_ProductionModifier), context.localAsIsLazy(Init.silver_compiler_modification_copper_ProductionDcl_sv_14_2_myProds__ON__silver_compiler_modification_copper_productionModifierSemanticToken), context.localAsIsLazy(Init.silver_compiler_modification_copper_ProductionDcl_sv_13_2_myFlow__ON__silver_compiler_modification_copper_productionModifierSemanticToken));
			}
		};
		
		// Initialize inherited attributes on children
		
		childInheritedAttributes[i_l][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// l's frame is a reduce-action context built from the enclosing production
				// signature, myFlowGraph and grammarName. transformUndecorate hands over the
				// local's undecorated value rather than the decorated node.
				return new PreduceActionContext(context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionSig__ON__silver_compiler_definition_concrete_syntax_ProductionModifier), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_modification_copper_ProductionDcl_sv_16_2_myFlowGraph__ON__silver_compiler_modification_copper_productionModifierSemanticToken)), context.contextInheritedLazy(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_concrete_syntax_ProductionModifier));
			}
		};
		// l is given an empty list of origin rules.
		childInheritedAttributes[i_l][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// l is marked as the root of its expression tree.
		childInheritedAttributes[i_l][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		
		// Initialize local attributes
		localAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// checkLoc compares l's inferred type (left side) against the Location nonterminal
				// type with no type arguments and a false flag (right side). Its typeerror, leftpp
				// and rightpp feed the second error piece below.
				return new Pcheck(context.childDecoratedSynthesizedLazy(i_l, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new PnonterminalType(new StringCatter("silver:core:Location"), ConsCell.nil, (Boolean)false); }}));
			}
		};
		
		// Initialize inherited attributes on children
		childInheritedAttributes[i_l][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Substitution threading starts here: l is typed starting from the empty
				// substitution.
				return PemptySubst.invoke(new OriginContext(context.undecorate(), null));
			}
		};
		
		// Initialize inherited attributes on local attributes
		localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// checkLoc continues from l's output substitution, so type variables that l has
				// bound are visible when comparing with Location.
				return ((DecoratedNode)context.childDecorated(i_l)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
		};
		childInheritedAttributes[i_l][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// l's final substitution is checkLoc's output, the end of the chain empty →
				// l.upSubst → checkLoc.upSubst. This means l sees bindings made while unifying
				// with Location.
				return context.localDecorated(Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// checkLoc is finalized with its own output substitution, the same one handed to
				// l, so both share one final view of the types.
				return context.localDecorated(Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}
		};
		
		// Modify synthesized attributes as necessary due to collection attribute equations
		if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_l).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
		});
		if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// First piece: the errors from looking n up as a type, followed, through the List
				// Alternative's append, by one error when the looked-up type scheme reports
				// isTerminal false. The scheme is decorated here with this node as parent and no
				// inherited attributes. The error is placed at n's location, read from a fresh
				// undecorated copy of n, and its message is n.unparse followed by " is not a
				// terminal."
				return ((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return ((DecoratedNode)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return !(Boolean)((Decorable)((DecoratedNode)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTerminal__ON__silver_compiler_definition_type_PolyType) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location(); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a terminal.")}, null); }})); }}), ConsCell.nil) : ConsCell.nil; }})}, null);
			}
		});
		if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Second piece: when checkLoc reports a type error, one error at l's location
				// reading "Semantic token position expected a " + rightpp + ", but got " + leftpp,
				// where checkLoc's right side is Location and its left side is l's type. Otherwise
				// this piece is the empty list.
				return (Boolean)context.localDecorated(Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck) ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_l)))).getAnno_silver_core_location(); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override
				public final Object eval() { return new StringCatter(new StringCatter("Semantic token position expected a "), new StringCatter((StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck), new StringCatter(new StringCatter(", but got "), (StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionDcl_sv_23_2_checkLoc__ON__silver_compiler_modification_copper_productionModifierSemanticToken).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))); }})); }}), ConsCell.nil) : ConsCell.nil; }});
	}
	/**
	 * Runtime reflection support. reify rebuilds a node from a generic AST after validating its
	 * shape, and constructDirect builds one from already constructed children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionModifierSemanticToken> {
		@Override
		public PproductionModifierSemanticToken reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation comes before any child is reified: the requested type must unify with
			// ProductionModifier, there must be exactly five child ASTs, and the annotation names
			// must be exactly ["silver:core:location"]. Each child is then reified against its
			// declared type in position order. A failure is rethrown with the production name,
			// child name, child count and index; for example, a bad l reports index 4 of 5.
			assert annotationNames.length == annotationASTs.length;
			// Note that due to Java, we have to initialize every variable to null to avoid failure to compile errors.
			final int expectedNumChildren = 5;
			Object c_semantic = null;
			Object c_token = null;
			Object c_n = null;
			Object c_at = null;
			Object c_l = null;
			Object anno_silver_core_location = null;
			
			// Make sure we are reifying the correct type.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:productionModifierSemanticToken AST.");
			
			// Make sure the number of children restored is what we expect.
			if (childASTs.length != expectedNumChildren)
				throw new SilverError("Production silver:compiler:modification:copper:productionModifierSemanticToken expected " + expectedNumChildren + " child(ren), but got " + childASTs.length + ".");
			
			// Make sure we are getting the right annotations, no more, no less.
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals needs the same length, order and contents, so a missing, extra or
			// differently named annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:productionModifierSemanticToken expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Now we should be good to reify children and annotations.
			
			// Reify child 'c_semantic' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				// Children are reified from childASTs by fixed position, using the same declared
				// types that getType checks.
				c_semantic = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "_G_4", 5, 0, e);
			}
			// Reify child 'c_token' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				c_token = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Token_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "_G_3", 5, 1, e);
			}
			// Reify child 'c_n' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[2]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "n", 5, 2, e);
			}
			// Reify child 'c_at' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:At_kwd"), childASTs[3]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "_G_1", 5, 3, e);
			}
			// Reify child 'c_l' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "l", 5, 4, e);
			}
			// Reify annotation 'anno_silver_core_location' of production silver:compiler:modification:copper:productionModifierSemanticToken.
			try {
				// The location annotation is reified as silver:core:Location from
				// annotationASTs[0], the only annotation the name check admits.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:productionModifierSemanticToken", "silver:core:location", e);
			}
			
			// Built through the constructor without an origin, so the rebuilt node has a null
			// origin.
			return new PproductionModifierSemanticToken(c_semantic, c_token, c_n, c_at, c_l, anno_silver_core_location);
		}
		@Override
		public PproductionModifierSemanticToken constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0 to 4 in child order, then resets the counter to take the single
			// annotation from annos[0]. children must hold at least five entries and annos at
			// least one, or the array access throws.
			int childIndex = 0;
			Object c_semantic = children[childIndex];
			childIndex++;
			Object c_token = children[childIndex];
			childIndex++;
			Object c_n = children[childIndex];
			childIndex++;
			Object c_at = children[childIndex];
			childIndex++;
			Object c_l = children[childIndex];
			childIndex++;
			childIndex = 0;
			Object anno_silver_core_location = annos[childIndex];
			childIndex++;
			return new PproductionModifierSemanticToken(c_semantic, c_token, c_n, c_at, c_l, anno_silver_core_location);
		}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:productionModifierSemanticToken";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionModifier> getNonterminalton() {
			return NProductionModifier.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text returned to reflection callers, naming the children n and l and
			// quoting the keywords.
			return "top::ProductionModifier ::= 'semantic' 'token' n::QNameType 'at' l::Expr ";
		}
		/**
		 * These counts agree with getNumberOfChildren and with the single location annotation.
		 */
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is not declared in this class; it comes from the inherited
		 * NProductionModifier scope.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Returns the shared Prodleton created in the static block.
	 */
	@Override
	public RTTIManager.Prodleton<PproductionModifierSemanticToken> getProdleton() { return prodleton; }

	/**
	 * Generic constructor: builds the node from positional arrays with annotations[0] as the
	 * location, and does not use originCtx.
	 */
	public static final class Factory extends NodeFactory<NProductionModifier> {
		@Override
		public final NProductionModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionModifierSemanticToken(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a five-argument function with one named annotation, location,
			// applied in turn to the five child types in position order, then Location, then the
			// ProductionModifier result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{
				"location"}), new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd")), new BaseTypeRep("silver:compiler:modification:copper:Token_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:modification:copper:At_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier"));
		}
		/**
		 * Prints the full production name, the same name that getName returns.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:productionModifierSemanticToken";
		}
	}
}
