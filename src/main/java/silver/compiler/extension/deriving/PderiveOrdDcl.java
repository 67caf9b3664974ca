/*
 * Turns a request to derive Ord for one named type into an ordinary instance declaration and
 * forwards to it, so the checks and translation that apply to any instance also apply to the
 * derived one. Three lazy locals feed the forward: fresh type variables for the type's parameters,
 * the type applied to skolems of them, and the known productions of the type that do not forward.
 * evalForward builds the whole instance tree from those locals, the environment inherited on this
 * node and the child's lookups. The other members give table access, origin-tracking copies,
 * reflective reification and a factory.
 */
package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconsInstanceBody;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PinstanceBodyItem;
import silver.compiler.definition.core.PinstanceDcl;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PnilInstanceBody;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TCtxArrow_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInstance_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.PclassConstraint;
import silver.compiler.definition.type.syntax.PconsConstraint;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.NVarBinder;
import silver.compiler.modification.primitivepattern.PconsVarBinder;
import silver.compiler.modification.primitivepattern.PignoreVarBinder;
import silver.compiler.modification.primitivepattern.PmatchPrimitive;
import silver.compiler.modification.primitivepattern.PnilVarBinder;
import silver.compiler.modification.primitivepattern.PprodPattern;
import silver.compiler.modification.primitivepattern.PvarVarBinder;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.PfilterMap;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginOriginInfo;
import silver.core.Prange;

/**
 * Production node for deriveOrdDcl: one child, nt, a decorated QName, producing an AGDcl. It
 * always forwards, so attribute values not defined here come from the forward tree.
 * Builds a derived Ord instance for one nonterminal type. It does this by forwarding to an
 * ordinary instance declaration, so all checking and translation happen on that generated tree.
 */
public final class PderiveOrdDcl extends NAGDcl {

/**
 * Index of the single child. The switch statements in getChild, getChildLazy and isChildDecorable
 * use the literal 0 instead of this constant, so a change to the child layout has to update the
 * constant and those cases together.
 */
public static final int i_nt = 0;
/**
 * Name and type tables handed out by the Prodleton getters. Both hold exactly one entry, matching
 * getNumberOfChildren and the child count that reify insists on. The type entry is null; the
 * child's declared type, a decorated QName, appears instead in the factory's getType and in reify.
 */
public static final String[] childNames = new String[] {"nt",};
public static final String[] childTypes = new String[] {null};
/**
 * Length of every per-local table below. The three locals this production defines, tvs, ntty and
 * includedProds, are stored at Init indices that must be smaller than this count, because each
 * table is allocated with exactly this length and is indexed directly by those keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so a single table serves every node of this production. Slots are filled by
 * initProductionAttributeDefinitions; getSynthesized hands back whatever the requested slot holds,
 * including null for any attribute this production leaves to its forward.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row, for child 0 only; the row itself is allocated in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
/**
 * Per-local flag tables, all false unless something sets them. getLocalIsForward and
 * isLocalDecorable index them with the same Init keys used for localAttributes, so a key at or
 * beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
 */
public static final boolean[] localDecorable = new boolean[PderiveOrdDcl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited equations for the forward tree built by evalForward, returned as the same array by
 * getForwardInheritedAttributes; its length is the num_inh_attrs constant in scope for this class.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PderiveOrdDcl.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both are created in the static block right after the child row is allocated, so they exist
 * before any node of this production is built or reified.
 */
public static final RTTIManager.Prodleton<PderiveOrdDcl> prodleton;
public static final NodeFactory<NAGDcl> factory;
static {
	// Sized from NQName rather than from this production's own nonterminal, because the row holds
	// equations for the child, whose type is QName.
	childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	prodleton = new Prodleton();
	factory = new Factory();
}
/**
 * Holds the child as first given, possibly an unevaluated Thunk. getChild_nt replaces it with the
 * demanded DecoratedNode so later reads skip the demand. duplicate and updateOriginInfo pass this
 * field along in whichever form it has at that moment.
 */
private Object child_nt;
/**
 * Full constructor; the three shorter ones below fill in a null origin and false for
 * isUniqueInvocation. The child is stored as given, without being evaluated.
 */
public PderiveOrdDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object nt) {
	super(origin, isUniqueInvocation);
	this.child_nt = nt;
}
/**
 * Keeps the given origin and marks the invocation as not unique.
 */
public PderiveOrdDcl(final NOriginInfo origin, final Object nt) {
	this(origin, false, nt);
}
public PderiveOrdDcl(final boolean isUniqueInvocation, final Object nt) {
	this(null, isUniqueInvocation, nt);
}

/**
 * Plain construction with neither origin information nor the unique flag; constructDirect uses
 * this form.
 */
public PderiveOrdDcl(final Object nt) {
	this(null, nt);
}
/**
 * Demands the child and caches the result back into child_nt. The cast requires the child to
 * evaluate to a DecoratedNode, which matches isChildDecorable answering true for index 0; a child
 * that evaluates to anything else fails here with ClassCastException.
 */
public final DecoratedNode getChild_nt() {
	final DecoratedNode result = (DecoratedNode)(Util.demand(this.child_nt));
	this.child_nt = result;
	return result;
}
/**
 * Only index 0 exists and it is decorable; every other index answers false instead of throwing.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0:
			return true;
		default:
			return false;
	}
}
/**
 * Forcing access: index 0 goes through getChild_nt, so it evaluates and caches the child, while
 * any other index yields null.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0:
			return getChild_nt();
		default:
			return null;
	}
}
/**
 * Non-forcing access: hands back child_nt in its current form, a Thunk or an already demanded
 * DecoratedNode, without evaluating it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0:
			return this.child_nt;
		default:
			return null;
	}
}
/**
 * No child has a decoration site in this production, so every index, 0 included, yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default:
			return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
/**
 * Plain lookup in the shared static table; a null result means this production has no equation of
 * its own for that attribute.
 */
public Lazy getSynthesized(final int index) {
	return PderiveOrdDcl.synthesizedAttributes[index];
}
/**
 * Keyed by local index into a static table; any local with no inherited equations answers null.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return PderiveOrdDcl.localInheritedAttributes[key];
}
/**
 * Keyed by child index; only key 0 has a row, so any other key throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return PderiveOrdDcl.childInheritedAttributes[key];
}
/**
 * Undecorating is delegated to the forward parent of the given context, so the undecorated node
 * comes from there and not from this production's own child.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
	return context.getForwardParent().undecorate();
}
/**
 * Constant true, so evalForward has to produce a tree for every input, including a type with no
 * included productions; the compare body covers that case by yielding the constant 0.
 */
public boolean hasForward() {
	return true;
}


/**
 * Builds a PinstanceDcl whose arguments are, in order: the instance keyword, the constraint list,
 * the context arrow, the class name silver:core:Ord, the instance type from the ntty local, the
 * opening brace, a body holding only compare, and the closing brace. Each terminal sits inside a
 * Thunk, so its location is only worked out if something asks for it. Every node takes a fresh
 * construction origin made from this node, so the whole forward tree records the deriving
 * declaration as its origin.
 */
public Node evalForward(final DecoratedNode context) {
// Forwards to a generated "instance silver:core:Ord" declaration whose compare matches on both arguments.
return (Node)new PinstanceDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Terminal locations follow one pattern throughout: fromMaybe receives a fixed fallback Ploc and
// the Maybe result of getParsedOriginLocation on the ambient origin. When the ambient origin
// carries a parsed location, that location wins; the fixed Ploc is used only when it carries none.
return new TInstance_kwd(new StringCatter("instance"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(210), Integer.valueOf(4), Integer.valueOf(210), Integer.valueOf(12), Integer.valueOf(8613), Integer.valueOf(8621)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Wraps the current ambient origin in a node so its parsed location can be read; the answer is a
// Maybe, hence the fromMaybe around this thunk.
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Folds the filtered constraints into constraint syntax: foldr pairs each Constraint with the list
// already built from the rest and ends in PnilConstraint. With two type variables of kind *, t1
// and t2, the result is consConstraint(Ord t1, comma, consConstraint(Ord t2, comma,
// nilConstraint)); with none it is nilConstraint alone and the instance context is empty.
return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// invokePartial fixes argument 1, the comma terminal, and leaves arguments 0 and 2 open, which
// foldr fills with the head constraint and the tail built so far.
return PconsConstraint.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Separators produced inside folds fall back to bogusLoc instead of a fixed Ploc, although a
// parsed location on the ambient origin still takes priority when present.
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})});

}
}), new PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// An Ord constraint for every type variable of kind *.
return PfilterMap.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMaybe>() {

public final NMaybe invoke(final OriginContext originCtx, final Object[] kindArgs, final Object[] namedArgs) {
// Compares the variable's kind annotation with a freshly built star kind through the Kind Eq
// instance. A match yields just a class constraint; any other kind yields nothing, and filterMap
// drops it. For a type of kind (* -> *) -> * -> *, only the second variable gets an Ord
// constraint, since Ord cannot apply to a variable of kind * -> *.
return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_eq())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((Akind)Util.demandIndex(kindArgs, 0)).getAnno_silver_compiler_definition_type_kind();

}
}), new PstarKind(originCtx.makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new Pjust(false, new PclassConstraint(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The class name is resolved by building a QName from the string, decorating it in this node's
// context and reading its qNameType through attrAccessCopy, so the constraint names the class the
// environment finds under that full name.
return originCtx.attrAccessCopy((NQNameType)((Decorable)PqName.invoke(originCtx, new StringCatter("silver:core:Ord"))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));

}
}), new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new PskolemType(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The constrained type is a skolem of the same TyVar that ntty applies, so the constraint speaks
// about exactly the parameter that appears in the instance type.
return Util.demandIndex(kindArgs, 0);

}
}))))) : new Pnothing(false);

}

// Reports this function as TyVar to Maybe Constraint, the shape filterMap applies it with.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")));

}

// Text shown when this function value is printed, for example in a runtime error trace.
public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:210:13";

}
}, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl));

}
})));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The arrow is emitted even when the constraint list is empty, so the declaration always takes the
// form context => head.
return new TCtxArrow_t(new StringCatter("=>"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(17), Integer.valueOf(222), Integer.valueOf(19), Integer.valueOf(8994), Integer.valueOf(8996)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The class name is spelled as a qualified type name: silver, then core, then Ord, each joined by
// a colon terminal. PqNameTypeCons nests, and the innermost part is a PqNameTypeId holding the
// final id.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(20), Integer.valueOf(222), Integer.valueOf(26), Integer.valueOf(8997), Integer.valueOf(9003)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(26), Integer.valueOf(222), Integer.valueOf(27), Integer.valueOf(9003), Integer.valueOf(9004)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(27), Integer.valueOf(222), Integer.valueOf(31), Integer.valueOf(9004), Integer.valueOf(9008)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(31), Integer.valueOf(222), Integer.valueOf(32), Integer.valueOf(9008), Integer.valueOf(9009)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The last part has to be an uppercase identifier terminal, since PqNameTypeId takes TIdUpper_t,
// while the package parts before it use TIdLower_t.
return new TIdUpper_t(new StringCatter("Ord"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(32), Integer.valueOf(222), Integer.valueOf(35), Integer.valueOf(9009), Integer.valueOf(9012)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl)), new Thunk(new Thunk.Evaluable<Object>() {

// The instance type passed just before this brace wraps the ntty local directly as a Type, so it
// is the very same applied type, with the same skolems, that the two parameters of compare receive
// below.
public final Object eval() {
return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(222), Integer.valueOf(69), Integer.valueOf(222), Integer.valueOf(70), Integer.valueOf(9046), Integer.valueOf(9047)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PconsInstanceBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinstanceBodyItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The body is one PinstanceBodyItem for compare followed by PnilInstanceBody, so compare is the
// only Ord member this instance defines.
return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(8), Integer.valueOf(223), Integer.valueOf(15), Integer.valueOf(9056), Integer.valueOf(9063)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The member is given by an equals sign and a lambda rather than by function syntax, which lets
// each parameter carry an explicit type built from ntty.
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(16), Integer.valueOf(223), Integer.valueOf(17), Integer.valueOf(9064), Integer.valueOf(9065)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The lambda takes two parameters, x and y, built as a PlambdaRHSCons chain ending in
// PlambdaRHSNil.
return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(18), Integer.valueOf(223), Integer.valueOf(19), Integer.valueOf(9066), Integer.valueOf(9067)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// x is typed with the ntty local; y below gets the same type, so both sides of every comparison in
// the body have one applied type.
return new TIdLower_t(new StringCatter("x"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(20), Integer.valueOf(223), Integer.valueOf(21), Integer.valueOf(9068), Integer.valueOf(9069)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(21), Integer.valueOf(223), Integer.valueOf(23), Integer.valueOf(9069), Integer.valueOf(9071)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl))), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Second parameter; the match on y is nested inside each case of the match on x, so both values
// are taken apart only after x's production is known.
return new TIdLower_t(new StringCatter("y"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(56), Integer.valueOf(223), Integer.valueOf(57), Integer.valueOf(9104), Integer.valueOf(9105)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(57), Integer.valueOf(223), Integer.valueOf(59), Integer.valueOf(9105), Integer.valueOf(9107)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The lambda arrow uses the lambda_fn TArrow_t terminal, while the arrows inside match cases below
// use the patternmatching TArrow_kwd; each constructor takes its own terminal class, so the two
// cannot be swapped.
return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(92), Integer.valueOf(223), Integer.valueOf(94), Integer.valueOf(9140), Integer.valueOf(9142)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Without productions compare is always 0; otherwise the production match is chained with the annotation compares.
return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl)).booleanValue() ? new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

// Chosen when includedProds is empty, for example when every known production of the type
// forwards. The annotation comparisons are skipped as well, so every pair of values compares
// equal.
public final Object eval() {
return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(224), Integer.valueOf(52), Integer.valueOf(224), Integer.valueOf(53), Integer.valueOf(9202), Integer.valueOf(9203)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})) : (NExpr)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {

// Step function of the outer foldr: foldArgs[0] is the current comparison and foldArgs[1] the
// expression already built from the rest of the list. The production match is the base and the
// annotation comparisons are the list, so the first annotation ends up outermost. With annotations
// a1 and a2 the body reads: compare on a1; if 0, compare on a2; if 0, the production match.
public final NExpr invoke(final OriginContext originCtx, final Object[] foldArgs, final Object[] namedArgs) {
return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The let names the current comparison res, so the comparison appears once in the built syntax yet
// serves both as the value tested and as the value returned.
return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(28), Integer.valueOf(227), Integer.valueOf(31), Integer.valueOf(9291), Integer.valueOf(9294)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Every level of the chain binds the same name res. Inner lets sit only inside the then branch of
// the outer if, while each else branch refers to its own level's binding, so every else returns
// the comparison tested at that level.
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(32), Integer.valueOf(227), Integer.valueOf(35), Integer.valueOf(9295), Integer.valueOf(9298)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(35), Integer.valueOf(227), Integer.valueOf(37), Integer.valueOf(9298), Integer.valueOf(9300)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// res is declared Integer, the result type of compare and of the whole if, whose branches must
// share one type.
return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(37), Integer.valueOf(227), Integer.valueOf(44), Integer.valueOf(9300), Integer.valueOf(9307)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(45), Integer.valueOf(227), Integer.valueOf(46), Integer.valueOf(9308), Integer.valueOf(9309)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The bound expression is the current list element, left unevaluated until the let node is built.
return Util.demandIndex(foldArgs, 0);

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(57), Integer.valueOf(227), Integer.valueOf(59), Integer.valueOf(9320), Integer.valueOf(9322)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(60), Integer.valueOf(227), Integer.valueOf(62), Integer.valueOf(9323), Integer.valueOf(9325)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PeqOp(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(63), Integer.valueOf(227), Integer.valueOf(66), Integer.valueOf(9326), Integer.valueOf(9329)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The test is res == 0; any nonzero res ends the chain at this level.
return new TEQEQ_t(new StringCatter("=="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(67), Integer.valueOf(227), Integer.valueOf(69), Integer.valueOf(9330), Integer.valueOf(9332)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(70), Integer.valueOf(227), Integer.valueOf(71), Integer.valueOf(9333), Integer.valueOf(9334)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(72), Integer.valueOf(227), Integer.valueOf(76), Integer.valueOf(9335), Integer.valueOf(9339)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The then branch is the fold over the remaining comparisons, so later comparisons only decide the
// result when every earlier one gave 0.
return Util.demandIndex(foldArgs, 1);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(87), Integer.valueOf(227), Integer.valueOf(91), Integer.valueOf(9350), Integer.valueOf(9354)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Returning res unchanged keeps its value and sign from the comparison that decided.
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(92), Integer.valueOf(227), Integer.valueOf(95), Integer.valueOf(9355), Integer.valueOf(9358)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(227), Integer.valueOf(96), Integer.valueOf(227), Integer.valueOf(99), Integer.valueOf(9359), Integer.valueOf(9362)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}));

}

// Reports the step function as taking two expressions and returning one, the shape foldr applies
// it with.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new PmatchPrimitive(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Base of the outer fold: a primitive match on x with result type Integer. It runs only after
// every annotation comparison returned 0, or directly when the type has no annotations.
return new TIdLower_t(new StringCatter("x"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(229), Integer.valueOf(27), Integer.valueOf(229), Integer.valueOf(28), Integer.valueOf(9421), Integer.valueOf(9422)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new PintegerTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The match declares Integer as its result type, the type every case below produces.
return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(230), Integer.valueOf(31), Integer.valueOf(230), Integer.valueOf(38), Integer.valueOf(9456), Integer.valueOf(9463)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// One case per included production, in the order of includedProds; foldPrimPatterns joins them
// into the pattern list the match takes. The error call after the list is the fallback, so a value
// whose production has no case reaches that error.
return PfoldPrimPatterns.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPrimPattern>() {

public final NPrimPattern invoke(final OriginContext originCtx, final Object[] prodArgs, final Object[] namedArgs) {
// Builds the case for production p: its name, parenthesised binders for its children, an arrow,
// and the inner match on y.
return new PprodPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// p is named in the pattern by its full name, read from the ValueDclInfo decorated in this node's
// context.
return ((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);

}
}));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Parentheses, commas and arrows inside match cases fall back to bogusLoc, as the constraint
// commas do.
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Children of the left value are bound as a0, a1, ...
return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Same partial application trick as for constraints: argument 1, the comma, is fixed and foldr
// supplies the binder and the rest of the binder list.
return PconsVarBinder.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})});

}
}), new PnilVarBinder(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Maps each index to a binder named from it. range is asked for indices from 0 up to p's number of
// input elements, one binder per child; a production with three children gets a0, a1, a2. These
// names have to match the names built from the enumerate indices in the child comparisons below.
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NVarBinder>() {

public final NVarBinder invoke(final OriginContext originCtx, final Object[] indexArgs, final Object[] namedArgs) {
return new PvarVarBinder(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The binder text is the letter a followed by the index in decimal, produced by the Integer
// toString member.
return new StringCatter(new StringCatter("a"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.demandIndex(indexArgs, 0);

}
})}, null));

}
}));

}
}));

}

public final TypeRep getType() {
// Reports the mapped function as Integer to VarBinder.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The count comes from p's named signature, so the pattern lists as many binders as p has input
// elements.
return Prange.invoke(originCtx, 0, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((NNamedSignature)((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);

}
})}, null);

}
}));

}
})}, null);

}
})));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Arrow between a case's pattern and its result, using the pattern-matching terminal.
return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PmatchPrimitive(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Inside each x case a second match on y follows over every included production, so n included
// productions give n times n cases. For three productions that is nine cases, and only the three
// where both sides are the same production compare children.
return new TIdLower_t(new StringCatter("y"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(242), Integer.valueOf(35), Integer.valueOf(242), Integer.valueOf(36), Integer.valueOf(10000), Integer.valueOf(10001)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(243), Integer.valueOf(39), Integer.valueOf(243), Integer.valueOf(46), Integer.valueOf(10043), Integer.valueOf(10050)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Same list of productions as the outer match, so the y cases appear in the same order as the x
// cases.
return PfoldPrimPatterns.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPrimPattern>() {

public final NPrimPattern invoke(final OriginContext originCtx, final Object[] otherProdArgs, final Object[] namedArgs) {
return new PprodPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// q is named by its full name exactly as p is; that name drives both the binder choice and the
// ordering test below.
return ((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);

}
}));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Children of the right value are bound as b0, b1, ... only when both sides are the same production.
return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PconsVarBinder.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})});

}
}), new PnilVarBinder(originCtx.makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NVarBinder>() {

public final NVarBinder invoke(final OriginContext originCtx, final Object[] otherIndexArgs, final Object[] namedArgs) {
// Names are compared as Java strings while the tree is built, so each case's binders are fixed in
// advance. Cases with two different productions produce only a constant and never refer to any b
// variable, so a wildcard serves for every child there.
return ((StringCatter)((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString().equals(((StringCatter)((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString()) ? new PvarVarBinder(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new StringCatter(new StringCatter("b"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.demandIndex(otherIndexArgs, 0);

}
})}, null));

}
}));

}
})) : new PignoreVarBinder(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The wildcard terminal takes the same bogusLoc fallback as the other pattern tokens.
return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The binder count comes from q's own signature, so even the wildcard list matches q's number of
// children when q differs from p.
return Prange.invoke(originCtx, 0, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((NNamedSignature)((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);

}
})}, null);

}
}));

}
})}, null);

}
})));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PbogusLoc.invoke(originCtx);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Different productions are ordered by full name; the same production compares its children in order.
return ((StringCatter)((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString().compareTo(((StringCatter)((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString()) < 0 ? new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Ordering between different productions is settled by String.compareTo on their full names while
// expanding, so each such case holds only a constant. With full names m:Apple and m:Banana, the
// case where x is Apple and y is Banana returns -1, and the swapped case returns 1.
return new TInt_t(new StringCatter("-1"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(259), Integer.valueOf(49), Integer.valueOf(259), Integer.valueOf(51), Integer.valueOf(10930), Integer.valueOf(10932)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})) : ((StringCatter)((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString().compareTo(((StringCatter)((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)).toString()) > 0 ? new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The mirror case: p's name sorts after q's, so the constant is 1. Equal names fall through to the
// check on children.
return new TInt_t(new StringCatter("1"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(261), Integer.valueOf(49), Integer.valueOf(261), Integer.valueOf(50), Integer.valueOf(11053), Integer.valueOf(11054)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})) : Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Reached only when p and q are the same production. One without children has nothing to compare,
// so the result is the constant 0; foldr1 has no base value and needs at least one element, which
// this check ensures.
return ((NNamedSignature)((Decorable)Util.demandIndex(otherProdArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);

}
})).booleanValue() ? new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(263), Integer.valueOf(49), Integer.valueOf(263), Integer.valueOf(50), Integer.valueOf(11185), Integer.valueOf(11186)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})) : (NExpr)Util.uncheckedCast(Pfoldr1.invoke(originCtx, new NodeFactory<NExpr>() {

// Step function of foldr1 over the child comparisons, with the same let and if shape as the
// annotation chain. The last child's comparison is the innermost value, so for children c0, c1, c2
// the result is the comparison on c0, then on c1 after a tie, then on c2 after a second tie.
public final NExpr invoke(final OriginContext originCtx, final Object[] childFoldArgs, final Object[] namedArgs) {
return new Pletp_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(48), Integer.valueOf(266), Integer.valueOf(51), Integer.valueOf(11335), Integer.valueOf(11338)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(52), Integer.valueOf(266), Integer.valueOf(55), Integer.valueOf(11339), Integer.valueOf(11342)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(55), Integer.valueOf(266), Integer.valueOf(57), Integer.valueOf(11342), Integer.valueOf(11344)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(57), Integer.valueOf(266), Integer.valueOf(64), Integer.valueOf(11344), Integer.valueOf(11351)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(65), Integer.valueOf(266), Integer.valueOf(66), Integer.valueOf(11352), Integer.valueOf(11353)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// childFoldArgs[0] is this child's comparison; childFoldArgs[1], placed in the then branch below,
// is the fold over the later children.
return Util.demandIndex(childFoldArgs, 0);

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(77), Integer.valueOf(266), Integer.valueOf(79), Integer.valueOf(11364), Integer.valueOf(11366)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PifThenElse(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(80), Integer.valueOf(266), Integer.valueOf(82), Integer.valueOf(11367), Integer.valueOf(11369)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PeqOp(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(83), Integer.valueOf(266), Integer.valueOf(86), Integer.valueOf(11370), Integer.valueOf(11373)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TEQEQ_t(new StringCatter("=="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(87), Integer.valueOf(266), Integer.valueOf(89), Integer.valueOf(11374), Integer.valueOf(11376)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(90), Integer.valueOf(266), Integer.valueOf(91), Integer.valueOf(11377), Integer.valueOf(11378)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(92), Integer.valueOf(266), Integer.valueOf(96), Integer.valueOf(11379), Integer.valueOf(11383)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The later children are consulted only when this child's comparison was 0.
return Util.demandIndex(childFoldArgs, 1);

}
}), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(107), Integer.valueOf(266), Integer.valueOf(111), Integer.valueOf(11394), Integer.valueOf(11398)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(112), Integer.valueOf(266), Integer.valueOf(115), Integer.valueOf(11399), Integer.valueOf(11402)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(266), Integer.valueOf(116), Integer.valueOf(266), Integer.valueOf(119), Integer.valueOf(11403), Integer.valueOf(11406)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NExpr>() {

public final NExpr invoke(final OriginContext originCtx, final Object[] indexedChildArgs, final Object[] namedArgs) {
// Decorable children are compared through new(...).
return PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// snd of the enumerated pair is the NamedSignatureElement; its elementDclType, checked by
// isDecorable against the env inherited on this node, decides which of the two comparison forms is
// built.
return originCtx.attrAccessCopy((NType)((Decorable)Util.uncheckedCast(((Asnd)Util.demandIndex(indexedChildArgs, 0)).getAnno_silver_core_snd())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement));

}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)).booleanValue() ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The callee is written with its full name silver:core:compare, so the reference is resolved by
// that full name and not by whatever compare means at the place the instance is checked.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(51), Integer.valueOf(270), Integer.valueOf(57), Integer.valueOf(11647), Integer.valueOf(11653)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(57), Integer.valueOf(270), Integer.valueOf(58), Integer.valueOf(11653), Integer.valueOf(11654)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(58), Integer.valueOf(270), Integer.valueOf(62), Integer.valueOf(11654), Integer.valueOf(11658)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(62), Integer.valueOf(270), Integer.valueOf(63), Integer.valueOf(11658), Integer.valueOf(11659)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(63), Integer.valueOf(270), Integer.valueOf(70), Integer.valueOf(11659), Integer.valueOf(11666)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(70), Integer.valueOf(270), Integer.valueOf(71), Integer.valueOf(11666), Integer.valueOf(11667)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// For decorable children each side is wrapped as new applied to the bound variable, built as a
// nested application inside compare's argument list.
return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(71), Integer.valueOf(270), Integer.valueOf(74), Integer.valueOf(11667), Integer.valueOf(11670)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(74), Integer.valueOf(270), Integer.valueOf(75), Integer.valueOf(11670), Integer.valueOf(11671)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The variable reference is a QName made by makeName from a string and a fixed location rather
// than from a terminal, because its text depends on the child index.
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new StringCatter(new StringCatter("a"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// fst of the pair is the child index, the same number the range-built binders used, which is what
// makes each a name refer to the matching bound child.
return Util.uncheckedCast(((Afst)Util.demandIndex(indexedChildArgs, 0)).getAnno_silver_core_fst());

}
})}, null));

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(103), Integer.valueOf(270), Integer.valueOf(104), Integer.valueOf(11699), Integer.valueOf(11700)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(104), Integer.valueOf(270), Integer.valueOf(105), Integer.valueOf(11700), Integer.valueOf(11701)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(106), Integer.valueOf(270), Integer.valueOf(109), Integer.valueOf(11702), Integer.valueOf(11705)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(109), Integer.valueOf(270), Integer.valueOf(110), Integer.valueOf(11705), Integer.valueOf(11706)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The b name uses the same index, so both arguments refer to the same child position in the two
// values.
return new StringCatter(new StringCatter("b"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.uncheckedCast(((Afst)Util.demandIndex(indexedChildArgs, 0)).getAnno_silver_core_fst());

}
})}, null));

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(138), Integer.valueOf(270), Integer.valueOf(139), Integer.valueOf(11734), Integer.valueOf(11735)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(270), Integer.valueOf(139), Integer.valueOf(270), Integer.valueOf(140), Integer.valueOf(11735), Integer.valueOf(11736)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})) : new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Non-decorable children are compared directly, as compare of the a and b variables with no new
// around them.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(51), Integer.valueOf(271), Integer.valueOf(57), Integer.valueOf(11790), Integer.valueOf(11796)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(57), Integer.valueOf(271), Integer.valueOf(58), Integer.valueOf(11796), Integer.valueOf(11797)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(58), Integer.valueOf(271), Integer.valueOf(62), Integer.valueOf(11797), Integer.valueOf(11801)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(62), Integer.valueOf(271), Integer.valueOf(63), Integer.valueOf(11801), Integer.valueOf(11802)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(63), Integer.valueOf(271), Integer.valueOf(70), Integer.valueOf(11802), Integer.valueOf(11809)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(70), Integer.valueOf(271), Integer.valueOf(71), Integer.valueOf(11809), Integer.valueOf(11810)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new StringCatter(new StringCatter("a"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.uncheckedCast(((Afst)Util.demandIndex(indexedChildArgs, 0)).getAnno_silver_core_fst());

}
})}, null));

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(99), Integer.valueOf(271), Integer.valueOf(100), Integer.valueOf(11838), Integer.valueOf(11839)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new StringCatter(new StringCatter("b"), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return Util.uncheckedCast(((Afst)Util.demandIndex(indexedChildArgs, 0)).getAnno_silver_core_fst());

}
})}, null));

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
}))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(271), Integer.valueOf(129), Integer.valueOf(271), Integer.valueOf(130), Integer.valueOf(11868), Integer.valueOf(11869)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// enumerate pairs each input element of p with its index. Here p and q are the same production, so
// p's signature describes the children of both values.
return ((NodeFactory)Util.uncheckedCast(silver.core.Init.global_enumerate.eval())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((NNamedSignature)((Decorable)Util.demandIndex(prodArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);

}
})}, null);

}
})}, null);

}
})));

}
}));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl)}, null);

}
}));

}
}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Default of the inner match on y: calls error with a fixed message when y matches none of the
// included productions.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(35), Integer.valueOf(274), Integer.valueOf(41), Integer.valueOf(12030), Integer.valueOf(12036)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(41), Integer.valueOf(274), Integer.valueOf(42), Integer.valueOf(12036), Integer.valueOf(12037)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(42), Integer.valueOf(274), Integer.valueOf(46), Integer.valueOf(12037), Integer.valueOf(12041)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(46), Integer.valueOf(274), Integer.valueOf(47), Integer.valueOf(12041), Integer.valueOf(12042)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("error"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(47), Integer.valueOf(274), Integer.valueOf(52), Integer.valueOf(12042), Integer.valueOf(12047)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(52), Integer.valueOf(274), Integer.valueOf(53), Integer.valueOf(12047), Integer.valueOf(12048)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The token text keeps its surrounding quote characters, as a string literal token's text does;
// the message carries no detail about the values involved.
return new TString_t(new StringCatter("\"Unexpected production in derived Ord instance!\""), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(53), Integer.valueOf(274), Integer.valueOf(101), Integer.valueOf(12048), Integer.valueOf(12096)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(274), Integer.valueOf(101), Integer.valueOf(274), Integer.valueOf(102), Integer.valueOf(12096), Integer.valueOf(12097)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}))));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl)}, null);

}
}));

}
}), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Default of the outer match on x, with the same message as the inner default.
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(27), Integer.valueOf(276), Integer.valueOf(33), Integer.valueOf(12164), Integer.valueOf(12170)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(33), Integer.valueOf(276), Integer.valueOf(34), Integer.valueOf(12170), Integer.valueOf(12171)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(34), Integer.valueOf(276), Integer.valueOf(38), Integer.valueOf(12171), Integer.valueOf(12175)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(38), Integer.valueOf(276), Integer.valueOf(39), Integer.valueOf(12175), Integer.valueOf(12176)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("error"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(39), Integer.valueOf(276), Integer.valueOf(44), Integer.valueOf(12176), Integer.valueOf(12181)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(44), Integer.valueOf(276), Integer.valueOf(45), Integer.valueOf(12181), Integer.valueOf(12182)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TString_t(new StringCatter("\"Unexpected production in derived Ord instance!\""), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(45), Integer.valueOf(276), Integer.valueOf(93), Integer.valueOf(12182), Integer.valueOf(12230)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(276), Integer.valueOf(93), Integer.valueOf(276), Integer.valueOf(94), Integer.valueOf(12230), Integer.valueOf(12231)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
}))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// One compare per annotation of the nonterminal, chained after the production match.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {

// For each annotation element, builds compare applied to x's and y's value of that annotation,
// using the annotation's element name on both sides.
public final NExpr invoke(final OriginContext originCtx, final Object[] sigElemArgs, final Object[] namedArgs) {
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(30), Integer.valueOf(279), Integer.valueOf(36), Integer.valueOf(12329), Integer.valueOf(12335)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(36), Integer.valueOf(279), Integer.valueOf(37), Integer.valueOf(12335), Integer.valueOf(12336)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(37), Integer.valueOf(279), Integer.valueOf(41), Integer.valueOf(12336), Integer.valueOf(12340)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(41), Integer.valueOf(279), Integer.valueOf(42), Integer.valueOf(12340), Integer.valueOf(12341)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(42), Integer.valueOf(279), Integer.valueOf(49), Integer.valueOf(12341), Integer.valueOf(12348)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(49), Integer.valueOf(279), Integer.valueOf(50), Integer.valueOf(12348), Integer.valueOf(12349)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Paccess builds the access on x; PqNameAttrOccur wraps the annotation name as an attribute
// occurrence, the same form a written access would have.
return new TIdLower_t(new StringCatter("x"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(50), Integer.valueOf(279), Integer.valueOf(51), Integer.valueOf(12349), Integer.valueOf(12350)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(51), Integer.valueOf(279), Integer.valueOf(52), Integer.valueOf(12350), Integer.valueOf(12351)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// elementName of the annotation's NamedSignatureElement gives the text, which makeName turns into
// a QName with a fixed location.
return ((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(75), Integer.valueOf(279), Integer.valueOf(76), Integer.valueOf(12374), Integer.valueOf(12375)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TIdLower_t(new StringCatter("y"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(77), Integer.valueOf(279), Integer.valueOf(78), Integer.valueOf(12376), Integer.valueOf(12377)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
})))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(78), Integer.valueOf(279), Integer.valueOf(79), Integer.valueOf(12377), Integer.valueOf(12378)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return ((Decorable)Util.demandIndex(sigElemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);

}
}), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(223), Integer.valueOf(95), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(9143), Integer.valueOf(12463)));

}
})))))), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(279), Integer.valueOf(102), Integer.valueOf(279), Integer.valueOf(103), Integer.valueOf(12401), Integer.valueOf(12402)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));

}
}))));

}
}));

}

public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));

}

public final String toString() {
return "lambda at silver:compiler:extension:deriving:Derive.sv:223:95";

}
}, new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Annotations come from annotationsForNonterminal on ntty in the inherited env. Their order in
// this list sets their priority: the first annotation decides before all others and before the
// production match.
return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));

}
})}, null);

}
})));

}
})), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
// The semicolon ends the compare item; PnilInstanceBody after it closes the body list.
return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(280), Integer.valueOf(57), Integer.valueOf(280), Integer.valueOf(58), Integer.valueOf(12463), Integer.valueOf(12464)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})), new PnilInstanceBody(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() {

// After the closing brace, the finished PinstanceDcl goes through duplicateForForwarding with this
// node, which attaches origin information marking it as this node's forward.
public final Object eval() {
return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(281), Integer.valueOf(6), Integer.valueOf(281), Integer.valueOf(7), Integer.valueOf(12471), Integer.valueOf(12472)), new Thunk(new Thunk.Evaluable<Object>() {

public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));

}
}))));

}
})).duplicateForForwarding(context.getNode(), "Derive.sv:209:14");

}


	/**
	 * Returns the static array itself, so every node of this production shares one table.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Flags are looked up by local key in a shared static table; see localIsForward.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Returns the Lazy registered for that key in initProductionAttributeDefinitions; for tvs,
	 * ntty and includedProds this is the equation that computes them, while keys with no equation
	 * answer null.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Decoration sites for locals come from a static table; none is assigned in the code here, so
	 * a lookup yields null.
	 */
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Names come from occurs_local, indexed the same way as localAttributes.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	@Override
	public String getName() {
		// Full production name; it matches the literal in Prodleton.getName, Factory.toString and
		// the reify error messages, which have to change together.
		return "silver:compiler:extension:deriving:deriveOrdDcl";
	}

	/**
	 * Copies the node for forwarding or rewriting. With a redex, the new origin records both this
	 * node and the redex; without one, only this node. Either way the same child_nt value is
	 * passed on, so a child already demanded stays demanded in the copy.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		return new PderiveOrdDcl(oi, isUnique, this.child_nt);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Same child and uniqueness flag under the given origin; nothing is re-evaluated.
		return new PderiveOrdDcl(oi, isUnique, this.child_nt);
	}

	@Override
	public final TypeRep getType() {
		// The node's type is the plain AGDcl nonterminal, with no type arguments.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the shared static equation tables; it must run before any of these equations is
	 * demanded, and since the tables are shared a later call writes into the same slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse writes the derive clause back out from the child's own unparse: a child that
		// unparses as Maybe gives derive silver:core:Ord on Maybe; with the semicolon.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("derive silver:core:Ord on "), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";")));
			}
			// Each equation reports a fixed source position for diagnostics through
			// getSourceLocation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 198, 16, 198, 59, 8179, 8222);
			}
		};

		// The collection attribute object is created only when the slot is still null, so an
		// object already placed there is kept and merely receives this base value.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base is the empty list, so this production contributes no module names of
				// its own.
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 199, 21, 199, 23, 8245, 8247);
			}
		});

		// tvs: one fresh type variable per argument kind of the named type's kind. A type of kind
		// * -> * -> * has two argument kinds and so gets two variables; a type of kind * gets
		// none.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.type.Init.global_freshTyVar, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The kind comes from the declaration the child's lookupType found: its
						// dcl, decorated here, supplies kindrep, whose argKinds list is what the
						// map runs over.
						return ((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
					}
				})}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 201, 23, 201, 74, 8273, 8324);
			}
		};

		// ntty: the named type applied to a skolem of each variable in tvs, in order. For a type T
		// of kind * -> * with variable v, this is T applied to the skolem of v; with tvs empty it
		// is the type itself.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The head type is the monoType of the type scheme returned by the child's
						// type lookup.
						return ((silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reading tvs through localAsIsLazy reuses the local's value, so these
						// skolems are built from the same variables as the Ord constraints in
						// evalForward.
						return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.type.PskolemType.factory, context.localAsIsLazy(silver.compiler.extension.deriving.Init.silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl)}, null);
					}
				})}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 202, 34, 202, 99, 8360, 8425);
			}
		};

		// includedProds: the known productions of the named type, minus those that forward. Both
		// the empty check and the match cases in evalForward read this one list, so they agree on
		// which productions are handled.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final common.OriginContext originCtx, final Object lambda_96671_args[], final Object namedNotes[]) {
						// The hasForward Boolean of each ValueDclInfo is negated, so every
						// forwarding production is dropped and gets no case of its own in the
						// match.
						return !(Boolean)((Decorable)Util.demandIndex(lambda_96671_args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:deriving:Derive.sv:206:6";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// getKnownProds looks productions up by the full name of the child's type,
						// in the env inherited by this node.
						return PgetKnownProds.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
							}
						}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				}));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 205, 4, 207, 53, 8474, 8577);
			}
		};

	}

	/**
	 * Reflection support for this production: rebuilding a node from an AST and reporting the
	 * production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PderiveOrdDcl> {
		public Prodleton() { }

		@Override
		public PderiveOrdDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annoNames[], final NAST annoASTs[]) {
			// The two annotation arrays must have equal length; the check runs only when
			// assertions are enabled.
			assert (annoNames.length == annoASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// A requested type that does not unify with AGDcl stops reification before any child
			// AST is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveOrdDcl AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:deriving:deriveOrdDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}

			// The expected annotation list is empty, so any annotation name at all makes
			// Arrays.equals false.
			final String expectedAnnoNames[] = {};
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:deriving:deriveOrdDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			Object c_nt = null;
			try {
				// The child is reified as a decorated QName. A SilverException from that step is
				// rethrown as ChildReifyTraceException carrying the production name, child name
				// nt, child count 1 and index 0, so the trace shows which child failed.
				c_nt = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveOrdDcl", "nt", 1, 0, s);
			}

			// The origin records the source AST, the rules, and that the node was set by
			// reification.
			return new PderiveOrdDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nt);
		}

		@Override
		public PderiveOrdDcl constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_nt = children[counter];
			counter++;

			counter = 0;

			return new PderiveOrdDcl(c_nt);
		}

		public String getName() {
			return "silver:compiler:extension:deriving:deriveOrdDcl";
		}
		/**
		 * Names AGDcl as the nonterminal this production belongs to.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::AGDcl ::= @nt::QName ";
		}
		/**
		 * Count of children a reified or directly built node expects, matching childNames and
		 * getNumberOfChildren.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * This production declares no annotations, consistent with the empty expected list in
		 * reify.
		 */
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Exposes the shared static child table; callers see the same array every node uses.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PderiveOrdDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Function value for building this production from other code: one argument, the decorated
	 * QName, returning an AGDcl.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() { }
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the caller's origin context; only children[0] is read and
			// the annotations array is ignored.
			return new PderiveOrdDcl(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type from Decorated QName to AGDcl, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveOrdDcl";
		}
	}
}
