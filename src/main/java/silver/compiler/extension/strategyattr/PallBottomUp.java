/*
 * Defines the Silver production allBottomUp on StrategyExpr, which has one child s, a genName
 * annotation and a location annotation. It computes no attributes of its own and forwards to a
 * larger strategy expression. That expression is a recursive combinator bound to a fresh name held
 * in the local recVarName, whose body is a choice between an all-traversal over that name and the
 * child s. Its static tables, Prodleton and Factory let the runtime build, reify and inspect the
 * node either from constructor arguments or from an AST.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Has exactly one child, so every per-child table below has a single slot, at index i_s.
 */
public final class PallBottomUp extends NStrategyExpr {


	public static final int i_s = 0;

/**
 * Type names of the children in order, which Prodleton hands to the runtime for reflection.
 */
public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr",};

/**
 * The local-attribute tables are sized by this count from Init, and recVarName's index, also from
 * Init, picks its slot in them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allBottomUp;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Left empty here: no inherited attributes are supplied to the forward, so the forward tree relies
 * on what the runtime passes it by default.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
/**
 * Child 0 gets one slot per StrategyExpr inherited attribute; none are filled in this production.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
	childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	
};
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * -1 for the only child, meaning no inherited-context type variable applies to it.
 */
public static final int[] childInhContextTypeVars = {-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a lazy thunk or, once getChild_s has run, the forced NStrategyExpr.
 */
private Object child_s;

public PallBottomUp(final NOriginInfo originInfo, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
	super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	this.child_s = c_s;
	
}
/**
 * Same as the full constructor, with a null origin.
 */
public PallBottomUp(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
	this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
/**
 * Forces the child and writes the result back into child_s, so later calls return the stored node
 * without forcing again.
 */
public final NStrategyExpr getChild_s() {
	Object undecChild = common.Util.demand(child_s);
	child_s = (NStrategyExpr)undecChild;
	return (NStrategyExpr)undecChild;
}
public final Object getChild(final int i) {
	switch (i) {
	case i_s: return getChild_s();
	default: return null;
	}
}
/**
 * Returns the field as it stands, which is a thunk until getChild_s has run and the node
 * afterwards. Any index other than 0 yields null, as in getChild.
 */
public final Object getChildLazy(final int i) {
	switch (i) {
	case i_s: return child_s;
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public final common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
public final common.Lazy[] getLocalInheritedAttributes(int k) {
	return localInheritedAttributes[k];
}
public final common.Lazy[] getChildInheritedAttributes(int k) {
	return childInheritedAttributes[k];
}
/**
 * Always true: all semantics come from the tree that evalForward builds.
 */
public final boolean hasForward() {
	return true;
}
/**
 * Builds recComb(name, choice(all(ref name), s)). The name is the recVarName local. Each new node
 * takes this node's genName plus a suffix: with genName "g" the reference is "g_left_all_arg", the
 * all-traversal "g_left", and both the choice and the recComb are "g" (the suffix is ""). Every
 * piece is wrapped in a thunk, so nothing is built until the forward is demanded.
 */
public final common.Node evalForward(final DecoratedNode context) {
	return new PrecComb(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		// The binder reads recVarName through the local slot, and the later reference reads the
		// same local. Both are built from one value rather than from separate genInt calls, so the
		// reference matches the binder.
		return PmakeName.invoke( new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 10, 90, 27, 2443, 2460 );
		}}) );
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		// The choice's first arm is the all-traversal and its second arm is this node's own child
		// s, passed undecorated. The child therefore reappears inside the forward as a plain tree.
		return new Pchoice(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new PallTraversal(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new PnameRef(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PmakeQName.invoke( new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 35, 90, 61, 2468, 2494 );
					}}) );
				}}), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Pnew yields this node undecorated, and its genName annotation is the base
					// that the suffix is appended to.
					return new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(Pnew.invoke( new OriginContext(context.undecorate(), null), context ))).getAnno_silver_compiler_extension_strategyattr_genName()
;
					}}), new common.StringCatter("_left_all_arg")}, null);
				}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 35, 90, 61, 2468, 2494 );
				}}) );
			}}), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(Pnew.invoke( new OriginContext(context.undecorate(), null), context ))).getAnno_silver_compiler_extension_strategyattr_genName()
;
				}}), new common.StringCatter("_left")}, null);
			}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 31, 90, 62, 2464, 2495 );
			}}) );
		}}), common.Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(0)), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(Pnew.invoke( new OriginContext(context.undecorate(), null), context ))).getAnno_silver_compiler_extension_strategyattr_genName()
;
			}}), new common.StringCatter("")}, null);
		}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 31, 90, 82, 2464, 2515 );
		}}) );
	}}), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(Pnew.invoke( new OriginContext(context.undecorate(), null), context ))).getAnno_silver_compiler_extension_strategyattr_genName()
;
		}}), new common.StringCatter("")}, null);
	}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
		return new Ploc(new common.StringCatter("StrategyUtils.sv"), 90, 6, 90, 82, 2439, 2515 );
	}}) )
;
}
public final common.Lazy getForwardInheritedAttributes(final int i) {
	return forwardInheritedAttributes[i];
}
public final common.Lazy getLocal(final int i) {
	return localAttributes[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public final String getName() {
	return "silver:compiler:extension:strategyattr:allBottomUp";
}
/**
 * Before reporting StrategyExpr as the type, checks that the forced child unifies with
 * StrategyExpr. A failure, whether it is a false result or a thrown SilverException, leaves as a
 * TraceException naming child 's'.
 */
public final TypeRep getType() {
	try {
		if (!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_s())))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
	} catch (common.exceptions.SilverException __silver_exception) {
		throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:allBottomUp'", __silver_exception);
	}
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Installs the only local attribute, recVarName. It must run before any node's forward is
 * evaluated, because evalForward reads this slot.
 */
static  void initProductionAttributeDefinitions() {
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_87_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp] = new Lazy() { public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Produces "allBottomUp_" followed by the decimal form of genInt's result. For example, a
		// result of 7 gives "allBottomUp_7". Each evaluation calls genInt afresh.
		return new Isilver_core_Semigroup_String().getMember_append().invoke( new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("allBottomUp_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke( new OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PgenInt.invoke( new OriginContext(context.undecorate(), null) );
		}}) }, null);
		}})}, null);
	}}; 
};
/**
 * Runtime descriptor for the production, used to rebuild nodes from ASTs or argument arrays and to
 * answer reflection queries about the child and annotation counts, types and names.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PallBottomUp> {
	@Override
	public final PallBottomUp reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// The two arrays are paired by position, so their lengths must agree before they are indexed
	// together.
	assert (annotationNames.length == annotationASTs.length);
	final int ia_silver_compiler_extension_strategyattr_genName = 0; final int ia_silver_core_location = 1; 
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allBottomUp AST.");
		// Checks are ordered as result type, then child count, then annotation names, so the first
		// mismatch found is the error reported.
		if(childASTs.length != 1)
			throw new SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
		// Arrays.equals compares by position, so the annotations must arrive as exactly genName
		// then location. The same two names in reverse order are rejected.
		String[] expectedAnnotationNames = new String[]{ "silver:compiler:extension:strategyattr:genName", "silver:core:location"};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	Object c_s = null;
	Object a_silver_compiler_extension_strategyattr_genName, a_silver_core_location;
	// Each reify step is in its own try, so a failure is reported against the specific child or
	// annotation name. The null assignments only give the later variables a value on every path.
	try { c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]); a_silver_compiler_extension_strategyattr_genName = null; } catch (common.exceptions.SilverException __silver_exception) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "s", 1, 0, __silver_exception); }
	try { a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); a_silver_core_location = null; } catch (common.exceptions.SilverException __silver_exception) { throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "silver:compiler:extension:strategyattr:genName", __silver_exception); }
	try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); } catch (common.exceptions.SilverException __silver_exception) { throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "silver:core:location", __silver_exception); }
		return new PallBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	@Override
	public final PallBottomUp constructDirect(final Object[] args, final Object[] annos) {
		int counter = 0;
		Object c_s = args[counter];
		counter++;
		counter = 0;
		Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
		counter++;
		Object a_silver_core_location = annos[counter];
		counter++;
		return new PallBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	@Override
	public final String getName() { return "silver:compiler:extension:strategyattr:allBottomUp"; }
	@Override
	public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
	@Override
	public final String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
	@Override
	public final int getChildCount() { return 1; }
	@Override
	public final int getAnnoCount() { return 2; }
	@Override
	public final String[] getOccursInh() { return occurs_inh; }
	@Override
	public final String[] getChildTypes() { return childTypes; }
	@Override
	public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
@Override
public final RTTIManager.Prodleton<PallBottomUp> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PallBottomUp> prodleton = new Prodleton();
public static final NodeFactory<NStrategyExpr> factory = new Factory();

/**
 * Lets the production be used as a first-class function value.
 */
public static final class Factory extends NodeFactory<NStrategyExpr> {
	/**
	 * The origin context is not passed to the node. Positions follow the same
	 * child-then-annotation order as the constructor.
	 */
	public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PallBottomUp(children[0], annotations[0], annotations[1]);
	}
	/**
	 * Curried function type with one positional parameter and the named parameters genName and
	 * location. It applies StrategyExpr, String and Location in turn and yields StrategyExpr.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[]{ "genName", "location"})), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"))), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:Location"))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}
	public final String toString() {
		return "silver:compiler:extension:strategyattr:allBottomUp";
	}
}
}
