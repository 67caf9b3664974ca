/*
 * Represents one typed lambda parameter made of a name, a double-colon token and a type
 * expression, and defines what such a parameter contributes to lambda analysis. Children are
 * stored lazily and forced on first access. Attribute equations live in static tables shared by
 * every instance; `initProductionAttributeDefinitions` fills them, and `getSynthesized` and
 * `getLocal` read them by index. Nodes are built in three ways: by the constructors, by
 * `Factory.invoke` from a children array, or by `Prodleton.reify` from an AST. The equations
 * derive a generated parameter name, a parameter definition, a bound-variable name, a signature
 * element and an unparse string from the name and type children.
 */
package silver.compiler.modification.lambda_fn;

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

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child order is fixed as name, colon token, type. The index constants, the child-name and
 * child-type arrays, the constructors and reify all rely on this order.
 */
public final class PlambdaRHSElemIdTy extends NLambdaRHSElem {

	/**
	 * These indices select children in reify and in the per-child inherited-attribute table.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = {
		"id",
		"_G_1",
		"t"};
	/**
	 * The middle entry is null because the token child is not decorable; `isChildDecorable`
	 * returns false for index 1.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Name",
		null,
		"silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Sizes every per-local table below, so a local's index from `Init` must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute ids from `Init`. A slot stays
	 * null until `initProductionAttributeDefinitions` assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];
	/**
	 * Rows 0 and 2 get arrays sized for their nonterminals. Row 1 stays null because the token
	 * child receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either an unevaluated value or the forced result. The getters overwrite
 * the field with the result so evaluation happens at most once.
 */
private Object child_id;
private Object child_colons;
private Object child_t;

/**
 * Primary constructor; the other three fill in a null origin and/or `isUnique` false.
 */
public PlambdaRHSElemIdTy(final NOriginInfo origin, final boolean isUnique, final Object c_id, final Object c_colons, final Object c_t) {
	super(origin, isUnique);
	this.child_id = c_id;
	this.child_colons = c_colons;
	this.child_t = c_t;
}
public PlambdaRHSElemIdTy(final NOriginInfo origin, final Object c_id, final Object c_colons, final Object c_t) {
	this(origin, false, c_id, c_colons, c_t);
}
public PlambdaRHSElemIdTy(final boolean isUnique, final Object c_id, final Object c_colons, final Object c_t) {
	this(null, isUnique, c_id, c_colons, c_t);
}
public PlambdaRHSElemIdTy(final Object c_id, final Object c_colons, final Object c_t) {
	this(null, c_id, c_colons, c_t);
}

public final NName getChild_id() {
	// If the demanded value is not a `NName`, the cast throws a `ClassCastException`. Caching only
	// happens after the cast succeeds.
	NName result = (NName)Util.demand(child_id);
	child_id = result;
	return result;
}

public final TColonColon_t getChild__G_1() {
	TColonColon_t result = (TColonColon_t)Util.demand(child_colons);
	child_colons = result;
	return result;
}

public final NTypeExpr getChild_t() {
	NTypeExpr result = (NTypeExpr)Util.demand(child_t);
	child_t = result;
	return result;
}

/**
 * A null array means no change and returns this node. Otherwise the array must be empty, since the
 * production has no annotations. The copy is built through the non-unique constructor and keeps
 * the children unforced.
 */
public final PlambdaRHSElemIdTy updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if (annos == null) {
		return this;
	}
	assert (annos.length == 0);
	return new PlambdaRHSElemIdTy(this.origin, this.child_id, this.child_colons, this.child_t);
}

public final String getNameOfChild(final int index) {
	switch (index) {
		case 0: return "id";
		case 1: return "_G_1";
		case 2: return "t";
		default: return null;
	}
}

public final boolean isChildDecorable(final int index) {
	switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
	}
}

public final Object getChild(final int index) {
	switch (index) {
		case 0: return this.getChild_id();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_t();
		default: return null;
	}
}

/**
 * Unlike `getChild`, returns the raw field without forcing it, so the result may still be
 * unevaluated.
 */
public final Object getChildLazy(final int index) {
	switch (index) {
		case 0: return this.child_id;
		case 1: return this.child_colons;
		case 2: return this.child_t;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 3;
}

public final Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public final Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

public final Node evalUndecorate(final DecoratedNode context) {
	// The name and type children are taken back from the decorated context in undecorated form.
	// The token was never decorated, so the stored field is reused.
	return new PlambdaRHSElemIdTy(this.origin, context.childUndecoratedLazy(0), this.child_colons, context.childUndecoratedLazy(2));
}

public final boolean hasForward() {
	return false;
}
/**
 * `hasForward` returns false, so reaching this means a caller ignored that answer; it always
 * throws.
 */
public final Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy erroneously claimed to forward");
}

public final Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public final boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public final Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}


public final String getName() {
	return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy";
}

public final NLambdaRHSElem duplicate(final Node redex, final ConsCell notes) {
	// A non-null redex adds redex origin information. Either way, `this` is recorded as the
	// origin, along with the given notes.
	final Object oi = (redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
	// Forces and recursively duplicates the name and type children with a null redex. The token is
	// shared, and `isUnique` is kept.
	return new PlambdaRHSElemIdTy((NOriginInfo)oi, this.isUnique, this.getChild_id().duplicate(null, notes), this.child_colons, this.getChild_t().duplicate(null, notes));
}

public final NLambdaRHSElem updateOriginInfo(final NOriginInfo oi) {
	// Keeps all three children exactly as stored, forced or not, and changes only the origin.
	return new PlambdaRHSElemIdTy(oi, this.isUnique, this.child_id, this.child_colons, this.child_t);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
}
public final static class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemIdTy> {

	/**
	 * Performs its checks in order: the result type must unify with `LambdaRHSElem`, there must be
	 * exactly three child ASTs, and there must be no annotations. Only then are the children
	 * reified in index order.
	 */
	public final PlambdaRHSElemIdTy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
		assert (annoNames.length == annoASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy AST.");
		}

		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected 3 child(ren), but got " + childASTs.length + ".");
		}

		// The expected list is empty, so any annotation name fails the `Arrays.equals` check.
		final String[] expectedAnnotationNames = {  };
		if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
		}

		Object c_id = null;
		try {
			c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", (String)PlambdaRHSElemIdTy.childNames[i_id], 3, i_id, e);
		}
		Object c_colons = null;
		try {
			c_colons = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", (String)PlambdaRHSElemIdTy.childNames[i__G_1], 3, i__G_1, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy", (String)PlambdaRHSElemIdTy.childNames[i_t], 3, i_t, e);
		}

		// Marks the origin as coming from reification, linking back to the source AST and the
		// rules used.
		final Object oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PlambdaRHSElemIdTy((NOriginInfo)oi, c_id, c_colons, c_t);
	}

	/**
	 * Reads the children positionally as name, token, type and ignores the annotations. The node
	 * gets a null origin and is not unique.
	 */
	public final PlambdaRHSElemIdTy constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		final Object c_id = children[counter++];
		final Object c_colons = children[counter++];
		final Object c_t = children[counter++];
		if (true) {
			counter = 0;
		}
		return new PlambdaRHSElemIdTy(c_id, c_colons, c_t);
	}

	public final String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy";
	}

	public final RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
		return NLambdaRHSElem.nonterminalton;
	}

	public final String getTypeUnparse() {
		return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
	}

	public final int getChildCount() {
		return 3;
	}
	public final int getAnnoCount() {
		return 0;
	}

	public final String[] getOccursInh() {
		return occurs_inh;
	}
	public final String[] getChildNames() {
		return childNames;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public final RTTIManager.Prodleton<PlambdaRHSElemIdTy> getProdleton() {
	return prodleton;
}

public static final RTTIManager.Prodleton<PlambdaRHSElemIdTy> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NLambdaRHSElem> {

	public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the origin from the calling context. The children array must hold at least three
		// entries, or the indexing throws.
		return new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}

	public final AppTypeRep getType() {
	// Builds a curried function type. Applying it to `Name`, then `ColonColon_t`, then `TypeExpr`
	// yields `LambdaRHSElem`, with three parameters and no named ones.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]  {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
	}

	public final String toString() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy";
	}
}
public static final NodeFactory<NLambdaRHSElem> factory = new Factory();


/**
 * Writes this production's equations into the shared static tables. Any node whose attributes are
 * demanded before this runs finds null slots.
 */
static void initProductionAttributeDefinitions() {
	// Local `fName` is the text of `genInt()`, then a colon, then the name child's `name`. For
	// example, if `genInt` returns 42 and the name is `x`, the result is `42:x`. Each evaluation
	// calls `genInt` anew, while the result is taken per decorated node.
	localAttributes[Init.silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					// Both append operands are thunks, so neither the integer nor the name is
					// computed until the string is demanded.
					return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgenInt.invoke(new OriginContext(context.getNode(), null));}}))}, null));}})), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter(":")), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null));}}))}, null));

				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 127, 2, 127, 68, 4252, 4318);
				}
			};
	// The collection object is created only when the slot is empty. Otherwise the existing one is
	// reused and only this production's base value is set on it.
	if (synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
		synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlambdaDefs(Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
	}
	((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaDefs__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem])).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					// The base is a one-element list holding a parameter definition. It is built
					// from the inherited `grammarName`, the name child's `nameLoc`, the `fName`
					// local, the type child's `typerep`, and the inherited lambda id and parameter
					// index. Missing inherited values surface only when the thunk is forced.
					return (new ConsCell((new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (PlambdaParamDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_modification_lambda_fn_fName__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemIdTy), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_modification_lambda_fn_givenLambdaId__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.contextInheritedLazy(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem)));}})), ConsCell.nil));

				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 128, 2, 129, 83, 4321, 4486);
				}
			});
	// Uses the same create-if-empty pattern as `lambdaDefs`, so the collection is shared through
	// the static slot.
	if (synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] == null) {
		synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new CAlambdaBoundVars(Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
	}
	((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_modification_lambda_fn_lambdaBoundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem])).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					// The base contribution is a one-element list holding just the parameter's
					// name.
					return (new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 130, 2, 130, 35, 4489, 4522);
				}
			});
	// Assigned directly rather than as a collection, so each run of the initializer replaces the
	// slot. The value is a single signature element pairing the name with the type's `typerep`.
	synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					return (new ConsCell(new PnamedSignatureElement(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), Boolean.valueOf(false)), ConsCell.nil));

				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 132, 2, 132, 73, 4526, 4597);
				}
			};
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
					// Joins the name's unparse, a literal `::`, and the type's unparse. For
					// example, name `x` with type `Integer` gives `x::Integer`.
					return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {(new StringCatter("::")), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null));}}))}, null));

				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), 134, 2, 134, 48, 4603, 4649);
				}
			};
}
}
