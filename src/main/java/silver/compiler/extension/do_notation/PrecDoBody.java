/*
 * Defines the recDoBody node of a do body, written as init rec { recBody }, and computes its
 * attributes by building new syntax trees for later compiler phases. The node's transform is
 * whatever init produces. The rec part enters only through the resultTransform that init inherits:
 * it wraps the current continuation in a bind over an mfix whose lambda unpacks a nested pair of
 * the rec-bound names, runs recBody's transform, and hands those names back through pure. recBody
 * is decorated as applicative with no free variables, while init is marked non-applicative and
 * receives the outer free variables minus the rec-bound names. Static tables indexed by Init
 * constants hold the equations that initProductionAttributeDefinitions fills, and the Prodleton
 * and Factory build nodes from ASTs or positional arrays.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Alocation;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr1;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnothing;
import silver.langutil.Perr;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * A DoBody node with five children in the order init, rec keyword, left brace, recBody, right
 * brace. Only children 0 and 3 are DoBody nodes that receive inherited attributes. The three
 * tokens in between are read by getType and reify but by no attribute equation, unparse included.
 */
public final class PrecDoBody extends NDoBody {
	/**
	 * Child indices in the same order that getChild, getChildLazy, reify and constructDirect use.
	 * i_init is 0 and i_recBody is 3, which is why the equations below reach the two DoBody
	 * children through childDecorated(0) and childDecorated(3).
	 */
	public static final int i_init = 0;public static final int i__G_3 = 1;public static final int i__G_2 = 2;public static final int i_recBody = 3;public static final int i__G_0 = 4;  
	/**
	 * Type names by child index. Only entries 0 and 3 are set, for the two DoBody children; the
	 * token children stay null.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:do_notation:DoBody",null,null,"silver:compiler:extension:do_notation:DoBody",null};
	/**
	 * The local count comes from Init and sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars. The four locals defined below
	 * (recItemsName, recItemsType, recItemsPattern and recItemsResult) must therefore have Init
	 * indices under this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_recDoBody;
	/**
	 * Holds one display name per local index for getNameOfLocalAttr; the array is sized here, and
	 * its entries start out null.
	 */
	public static final java.lang.String[] occurs_local = new String[PrecDoBody.num_local_attrs];
	/**
	 * Indexed by DoBody inherited attribute and read by getForwardInheritedAttributes; this class
	 * stores no equation into it.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDoBody.num_inh_attrs];
	/**
	 * Equations for DoBody synthesized attributes, one slot per attribute index. This class sets
	 * unparse, bindingNames, bindingTypes and transform, so any other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDoBody.num_syn_attrs];
	/**
	 * The outer index is the child number, 0 to 4. Inner arrays are created only for children 0
	 * and 3 in the static blocks below, so the token children have a null table.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	/**
	 * Equation per local index; initProductionAttributeDefinitions fills the four recItems locals.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PrecDoBody.num_local_attrs];
	/**
	 * Per-local tables of inherited equations for decorating locals; no entry is stored here, so
	 * getLocalInheritedAttributes returns null for every key.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrecDoBody.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PrecDoBody.num_local_attrs];
	// Equation tables for the inherited attributes given to the decorated children.
	static {childInheritedAttributes[0] = new common.Lazy[NDoBody.num_inh_attrs];}
	static {childInheritedAttributes[3] = new common.Lazy[NDoBody.num_inh_attrs];}
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * value. Its getter replaces it with the demanded and cast result.
	 */
	private Object child_init;
	private Object child_recKwd;
	private Object child_lCurly;
	private Object child_recBody;
	private Object child_rCurly;
	
	/**
	 * Stores the five children as given, without demanding them, and passes the location
	 * annotation to the NDoBody constructor.
	 */
	@SuppressWarnings("unchecked")
	public PrecDoBody(final NOriginInfo origin, Object c_init, Object c_recKwd, Object c_lCurly, Object c_recBody, Object c_rCurly, Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_init = c_init;
		this.child_recKwd = c_recKwd;
		this.child_lCurly = c_lCurly;
		this.child_recBody = c_recBody;
		this.child_rCurly = c_rCurly;
	}

	// Constructor without origin information.
	public PrecDoBody(Object c_init, Object c_recKwd, Object c_lCurly, Object c_recBody, Object c_rCurly, Object a_silver_core_location) {
		this(null, c_init, c_recKwd, c_lCurly, c_recBody, c_rCurly, a_silver_core_location);
	}

	/**
	 * Demands the stored init child, casts it to NDoBody and writes the result back into the
	 * field, so later calls start from the already demanded value. A child of another type fails
	 * here with ClassCastException.
	 */
	public final silver.compiler.extension.do_notation.NDoBody getChild_init() {
		silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) Util.demand(this.child_init);
		this.child_init = result;
		return result;
	}

	/**
	 * Same demand-and-cache step for child 1, the rec keyword token.
	 */
	public final silver.compiler.extension.do_notation.TRec_kwd getChild__G_3() {
		silver.compiler.extension.do_notation.TRec_kwd result = (silver.compiler.extension.do_notation.TRec_kwd) Util.demand(this.child_recKwd);
		this.child_recKwd = result;
		return result;
	}

	/**
	 * Same demand-and-cache step for child 2, the left brace token.
	 */
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) Util.demand(this.child_lCurly);
		this.child_lCurly = result;
		return result;
	}

	/**
	 * Demands recBody, child 3, and caches it the same way as init; the equations below read this
	 * child through the decorated context rather than through this getter.
	 */
	public final silver.compiler.extension.do_notation.NDoBody getChild_recBody() {
		silver.compiler.extension.do_notation.NDoBody result = (silver.compiler.extension.do_notation.NDoBody) Util.demand(this.child_recBody);
		this.child_recBody = result;
		return result;
	}

	/**
	 * Same demand-and-cache step for child 4, the right brace token.
	 */
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(this.child_rCurly);
		this.child_rCurly = result;
		return result;
	}

	/**
	 * Demanding accessor by position. Indexes 0 to 4 map to init, rec keyword, left brace, recBody
	 * and right brace, and any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_init();
		case 1: return this.getChild__G_3();
		case 2: return this.getChild__G_2();
		case 3: return this.getChild_recBody();
		case 4: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Uses the same positions as getChild but returns the raw field. The value may still be
	 * unforced unless the matching getter has already run and cached it.
	 */
	@SuppressWarnings("unchecked")
	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_init;
		case 1:
			return this.child_recKwd;
		case 2:
			return this.child_lCurly;
		case 3:
			return this.child_recBody;
		case 4:
			return this.child_rCurly;
		default:
			return null;
		}
	}

	/**
	 * Fixed at 5, in step with childTypes, the outer size of childInheritedAttributes,
	 * getChildCount and the length check in reify.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Looks up the equation table by attribute index. An index at or past NDoBody.num_syn_attrs
	 * throws ArrayIndexOutOfBoundsException, and an attribute with no equation here yields null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PrecDoBody.synthesizedAttributes[index];
	}

	/**
	 * Returns null for every key, since this class stores no local inherited tables.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PrecDoBody.localInheritedAttributes[key];
	}

	/**
	 * Returns a table only for keys 0 and 3. Keys 1, 2 and 4 give null, and a key above 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PrecDoBody.childInheritedAttributes[key];
	}


	/**
	 * Reports no forward, so every attribute of this node must come from the equations in the
	 * tables above. evalForward below throws if it is called anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:recDoBody erroneously claimed to forward");
	}

	/**
	 * Index must be below NDoBody.num_inh_attrs; every slot here is null because this class stores
	 * nothing into the table.
	 */
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return PrecDoBody.forwardInheritedAttributes[index];
	}

	/**
	 * Local equation for an Init local index; the four recItems locals are set and any other index
	 * in range gives null.
	 */
	public common.Lazy getLocal(final int key) {
		return PrecDoBody.localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PrecDoBody.num_local_attrs;
	}

	/**
	 * Returns the entry of occurs_local for the index; the index must be below num_local_attrs.
	 */
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return PrecDoBody.occurs_local[index];
	}

	/**
	 * Same production name that appears in evalForward's error, the getType traces, reify errors,
	 * the Prodleton and Factory.toString.
	 */
	public java.lang.String getName() {
		return "silver:compiler:extension:do_notation:recDoBody";
	}

	/**
	 * Unifies each child's runtime type with its declared type, in child order, demanding each
	 * child as it goes. A unification failure throws SilverInternalError, and a SilverException
	 * raised while typing a child is rethrown as a TraceException naming that child. The result
	 * does not depend on the children: it is always the DoBody base type.
	 */
	public final common.TypeRep getType() {
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), common.Reflection.getType(this.getChild_init()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException silver_loop) {
			throw new common.exceptions.TraceException("While constructing type of child 'init' of production 'silver:compiler:extension:do_notation:recDoBody'", silver_loop);
		}
		// The token children are checked the same way, so a malformed token child makes getType
		// fail even though no equation reads it.
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:do_notation:Rec_kwd"), common.Reflection.getType(this.getChild__G_3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException silver_loop) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:do_notation:recDoBody'", silver_loop);
		}
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(this.getChild__G_2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException silver_loop) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:do_notation:recDoBody'", silver_loop);
		}
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), common.Reflection.getType(this.getChild_recBody()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException silver_loop) {
			throw new common.exceptions.TraceException("While constructing type of child 'recBody' of production 'silver:compiler:extension:do_notation:recDoBody'", silver_loop);
		}
		try {
			if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(this.getChild__G_0()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException silver_loop) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:do_notation:recDoBody'", silver_loop);
		}
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}
	/**
	 * Fills the static equation tables. Each Lazy receives the DecoratedNode of one recDoBody and
	 * reaches its children, inherited attributes and locals through that context, so nothing is
	 * computed until an attribute is demanded. The inner arrays childInheritedAttributes[0] and
	 * [3] must exist before this runs, which the static blocks above guarantee.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates init's unparse, the literal " rec { ", recBody's unparse and " }". The
		// token children are not read, so their text never reaches the output. If init unparses to
		// A and recBody to B, the result is A rec { B }.
		PrecDoBody.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody))), new StringCatter(new StringCatter(" rec { "), new StringCatter(((StringCatter)(context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody))), new StringCatter(" }"))));
			}
		};
		// Appends init's names before recBody's, using the list append from the Semigroup instance
		// built over Alt_List. Both children's attributes are passed lazily, so neither list is
		// computed until the append needs it. If init binds [a] and recBody binds [b, c], the
		// result is [a, b, c].
		PrecDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<ConsCell>)((common.NodeFactory<ConsCell>)(Util.<common.NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())))).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody)}, null);
			}
		};
		// Same append as bindingNames, so the i-th type lines up with the i-th name as long as
		// each child keeps its own two lists aligned.
		PrecDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<ConsCell>)((common.NodeFactory<ConsCell>)(Util.<common.NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())))).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody)}, null);
			}
		};
		// Free variables given to init are recBody's inherited bindingFreeVars joined with this
		// node's own, minus every name recBody binds. recBody's inherited set is the empty set
		// from the equation further below, so init in effect sees the outer free variables with
		// the rec-bound names removed. For example, outer {x, y} with recBody binding [y] gives
		// init {x}.
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.util.treeset.PremoveAll.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The union uses the Set semigroup append, and both operands stay lazy
						// until removeAll demands the set.
						return ((common.NodeFactory<ConsCell>)((common.NodeFactory<ConsCell>)(Util.<common.NodeFactory<ConsCell>>uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())))).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return context.childDecorated(3).inherited(Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody);
							}
						}), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody)}, null);
					}
				}));
			}
		};
		// init is decorated with isApplicative false. The three applicative attributes it receives
		// below are calls to Perror, so they raise "Not applicative" only if init's equations
		// actually read them.
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// Perror runs only when this Lazy is evaluated, so merely decorating init does not fail.
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Not applicative")));
			}
		};
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Not applicative")));
			}
		};
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Not applicative")));
			}
		};
		// Name of the fresh variable that carries the rec-bound values between the two lambdas in
		// init's resultTransform. It is "_rec_items_" followed by the decimal text of the integer
		// genInt returns, so 7 gives "_rec_items_7". Every use in init's resultTransform reads
		// this one local, so the lambda parameters and the case scrutinees name the same variable.
		PrecDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("_rec_items_"), ((StringCatter)(((common.NodeFactory<StringCatter>)(Util.<common.NodeFactory<StringCatter>>uncheckedCast(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString()))).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.core.PgenInt.invoke(new common.OriginContext(context.undecorate(), null));
					}
				})}, null))));
			}
		};
		// Type annotation for that variable. When recBody binds no types it is the type name
		// silver:core:Unit. Otherwise foldr1 nests the types into silver:core:Pair<a b>,
		// associating to the right, so types [A, B, C] give Pair<A Pair<B C>> and a single type A
		// is used as it stands.
		PrecDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The emptiness test reads bindingTypes, while recItemsPattern and recItemsResult
				// test bindingNames, so the three shapes agree only while recBody keeps both lists
				// the same length.
				return (((Boolean)(silver.core.Pnull.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody)))).booleanValue() ? new PnominalTypeExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Each token of silver:core:Unit is built with its own
										// fixed location inside nested thunks; nothing in this
										// tree is constructed until the type expression is walked.
										return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(132), Integer.valueOf(27), Integer.valueOf(132), Integer.valueOf(33), Integer.valueOf(5126), Integer.valueOf(5132)));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(132), Integer.valueOf(33), Integer.valueOf(132), Integer.valueOf(34), Integer.valueOf(5132), Integer.valueOf(5133)));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(132), Integer.valueOf(34), Integer.valueOf(132), Integer.valueOf(38), Integer.valueOf(5133), Integer.valueOf(5137)));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(132), Integer.valueOf(38), Integer.valueOf(132), Integer.valueOf(39), Integer.valueOf(5137), Integer.valueOf(5138)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameTypeId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdUpper_t(new StringCatter("Unit"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(132), Integer.valueOf(39), Integer.valueOf(132), Integer.valueOf(43), Integer.valueOf(5138), Integer.valueOf(5142)));
											}
										}));
									}
								}));
							}
						}));
					}
				})) : (NTypeExpr)Util.uncheckedCast(Pfoldr1.invoke(new common.OriginContext(context.undecorate(), null), new common.NodeFactory<NTypeExpr>() {
					// Builds silver:core:Pair<first second> from its two TypeExpr arguments, args
					// 0 and 1. Both arguments are demanded only when the type list inside the
					// angle brackets is built.
					public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new PappTypeExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PnominalTypeExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(26), Integer.valueOf(135), Integer.valueOf(32), Integer.valueOf(5225), Integer.valueOf(5231)));
													}
												}));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(32), Integer.valueOf(135), Integer.valueOf(33), Integer.valueOf(5231), Integer.valueOf(5232)));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(33), Integer.valueOf(135), Integer.valueOf(37), Integer.valueOf(5232), Integer.valueOf(5236)));
															}
														}));
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(37), Integer.valueOf(135), Integer.valueOf(38), Integer.valueOf(5236), Integer.valueOf(5237)));
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PqNameTypeId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TIdUpper_t(new StringCatter("Pair"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(38), Integer.valueOf(135), Integer.valueOf(42), Integer.valueOf(5237), Integer.valueOf(5241)));
															}
														}));
													}
												}));
											}
										}));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PbTypeList(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TLT_t(new StringCatter("<"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(42), Integer.valueOf(135), Integer.valueOf(43), Integer.valueOf(5241), Integer.valueOf(5242)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The bracketed list has exactly two entries, the folded
										// left type and the accumulated right side, so each Pair
										// node holds two types.
										return new PtypeListCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 0);
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PtypeListSingle(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(args, 1);
													}
												}));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TGT_t(new StringCatter(">"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(135), Integer.valueOf(70), Integer.valueOf(135), Integer.valueOf(71), Integer.valueOf(5269), Integer.valueOf(5270)));
									}
								}));
							}
						}));
					}

					// Reports the builder as a two-argument function from TypeExpr and TypeExpr to
					// TypeExpr, matching how foldr1 calls it.
					public final common.TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new  String [] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
					}

					public final String toString() {
						return "lambda at silver:compiler:extension:do_notation:Syntax.sv:134:6";
					}
				}, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody))));
			}
		};
		// Pattern that takes the carried value apart. It is silver:core:unit() when recBody binds
		// no names; otherwise it nests silver:core:pair patterns over one variable pattern per
		// name, associating to the right. Names [x, y, z] give pair(x, pair(y, pair-free z))
		// shaped as pair(x, pair(y, z)), and a single name x gives the bare variable pattern x.
		// This matches the shapes of recItemsType and recItemsResult.
		PrecDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Empty case: the production pattern silver:core:unit applied to an empty pattern
				// list inside parentheses.
				return (((Boolean)(silver.core.Pnull.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody)))).booleanValue() ? new PprodAppPattern(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(26), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(5398), Integer.valueOf(5404)));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(139), Integer.valueOf(33), Integer.valueOf(5404), Integer.valueOf(5405)));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(33), Integer.valueOf(139), Integer.valueOf(37), Integer.valueOf(5405), Integer.valueOf(5409)));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(37), Integer.valueOf(139), Integer.valueOf(38), Integer.valueOf(5409), Integer.valueOf(5410)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TIdLower_t(new StringCatter("unit"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(38), Integer.valueOf(139), Integer.valueOf(42), Integer.valueOf(5410), Integer.valueOf(5414)));
													}
												}));
											}
										}));
									}
								}));
							}
						}));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(42), Integer.valueOf(139), Integer.valueOf(43), Integer.valueOf(5414), Integer.valueOf(5415)));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PpatternList_nil(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(43), Integer.valueOf(139), Integer.valueOf(43), Integer.valueOf(5415), Integer.valueOf(5415));
							}
						}));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(139), Integer.valueOf(43), Integer.valueOf(139), Integer.valueOf(44), Integer.valueOf(5415), Integer.valueOf(5416)));
					}
				})) : (NPattern)Util.uncheckedCast(Pfoldr1.invoke(new common.OriginContext(context.undecorate(), null), new common.NodeFactory<NPattern>() {
					// Wraps two patterns as silver:core:pair(first, second). It builds the pattern
					// list as a one-element list, then appends a comma and the second pattern.
					public final NPattern invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new PprodAppPattern(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(25), Integer.valueOf(142), Integer.valueOf(31), Integer.valueOf(5496), Integer.valueOf(5502)));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(31), Integer.valueOf(142), Integer.valueOf(32), Integer.valueOf(5502), Integer.valueOf(5503)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(32), Integer.valueOf(142), Integer.valueOf(36), Integer.valueOf(5503), Integer.valueOf(5507)));
													}
												}));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(36), Integer.valueOf(142), Integer.valueOf(37), Integer.valueOf(5507), Integer.valueOf(5508)));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TIdLower_t(new StringCatter("pair"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(37), Integer.valueOf(142), Integer.valueOf(41), Integer.valueOf(5508), Integer.valueOf(5512)));
															}
														}));
													}
												}));
											}
										}));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(41), Integer.valueOf(142), Integer.valueOf(42), Integer.valueOf(5512), Integer.valueOf(5513)));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PpatternList_snoc(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PpatternList_one(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 0);
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(54), Integer.valueOf(142), Integer.valueOf(55), Integer.valueOf(5525), Integer.valueOf(5526)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(args, 1);
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(142), Integer.valueOf(68), Integer.valueOf(142), Integer.valueOf(69), Integer.valueOf(5539), Integer.valueOf(5540)));
							}
						}));
					}

					public final common.TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new  String [] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
					}

					public final String toString() {
						return "lambda at silver:compiler:extension:do_notation:Syntax.sv:141:6";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<NPattern>() {
							// Turns one name string into a variable pattern through makeName with
							// a fixed location, so each rec-bound name becomes a pattern variable
							// of the same name.
							public final NPattern invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								return new PvarPattern(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 0);
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(143), Integer.valueOf(45), Integer.valueOf(143), Integer.valueOf(56), Integer.valueOf(5589), Integer.valueOf(5600));
											}
										}));
									}
								}));
							}

							public final common.TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new  String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
							}

							public final java.lang.String toString() {
								return "lambda at silver:compiler:extension:do_notation:Syntax.sv:143:10";
							}
						}, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody)}, null);
					}
				}))));
			}
		};
		// Expression that rebuilds the carried value from the bound variables. It is
		// silver:core:unit() when recBody binds no names; otherwise it nests silver:core:pair(...)
		// calls over a reference to each name. Names [x, y, z] give pair(x, pair(y, z)). The same
		// tree serves as recBody's applicativeResult and as the argument to pure in recBody's
		// resultTransform.
		PrecDoBody.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Empty case: the call silver:core:unit() with no arguments, built as an empty
				// application.
				return (((Boolean)(silver.core.Pnull.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody)))).booleanValue() ? new PapplicationEmpty(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(23), Integer.valueOf(146), Integer.valueOf(29), Integer.valueOf(5716), Integer.valueOf(5722)));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(29), Integer.valueOf(146), Integer.valueOf(30), Integer.valueOf(5722), Integer.valueOf(5723)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(30), Integer.valueOf(146), Integer.valueOf(34), Integer.valueOf(5723), Integer.valueOf(5727)));
													}
												}));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(34), Integer.valueOf(146), Integer.valueOf(35), Integer.valueOf(5727), Integer.valueOf(5728)));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TIdLower_t(new StringCatter("unit"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(35), Integer.valueOf(146), Integer.valueOf(39), Integer.valueOf(5728), Integer.valueOf(5732)));
															}
														}));
													}
												}));
											}
										}));
									}
								}));
							}
						}));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(39), Integer.valueOf(146), Integer.valueOf(40), Integer.valueOf(5732), Integer.valueOf(5733)));
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(146), Integer.valueOf(40), Integer.valueOf(146), Integer.valueOf(41), Integer.valueOf(5733), Integer.valueOf(5734)));
					}
				})) : (NExpr)Util.uncheckedCast(Pfoldr1.invoke(new common.OriginContext(context.undecorate(), null), new common.NodeFactory<NExpr>() {
					// Builds the call silver:core:pair(first, second): an application of the
					// qualified name to a two-element argument list, with both arguments present.
					public final NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new PapplicationExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(43), Integer.valueOf(148), Integer.valueOf(49), Integer.valueOf(5797), Integer.valueOf(5803)));
													}
												}));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(49), Integer.valueOf(148), Integer.valueOf(50), Integer.valueOf(5803), Integer.valueOf(5804)));
											}
										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(50), Integer.valueOf(148), Integer.valueOf(54), Integer.valueOf(5804), Integer.valueOf(5808)));
															}
														}));
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(54), Integer.valueOf(148), Integer.valueOf(55), Integer.valueOf(5808), Integer.valueOf(5809)));
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new TIdLower_t(new StringCatter("pair"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(55), Integer.valueOf(148), Integer.valueOf(59), Integer.valueOf(5809), Integer.valueOf(5813)));
																	}
																}));
															}
														}));
													}
												}));
											}
										}));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(59), Integer.valueOf(148), Integer.valueOf(60), Integer.valueOf(5813), Integer.valueOf(5814)));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PsnocAppExprs(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PoneAppExprs(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PpresentAppExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(args, 0);
													}
												}));
											}
										}));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(69), Integer.valueOf(148), Integer.valueOf(70), Integer.valueOf(5823), Integer.valueOf(5824)));
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PpresentAppExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.demandIndex(args, 1);
											}
										}));
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(148), Integer.valueOf(80), Integer.valueOf(148), Integer.valueOf(81), Integer.valueOf(5834), Integer.valueOf(5835)));
							}
						}));
					}

					public final common.TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new  String [] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}

					public final String toString() {
						return "lambda at silver:compiler:extension:do_notation:Syntax.sv:148:6";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Maps each rec-bound name to a plain variable reference made through
						// makeName, keeping the list order.
						return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.NodeFactory<NExpr>() {
							public final NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(args, 0);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(149), Integer.valueOf(42), Integer.valueOf(149), Integer.valueOf(53), Integer.valueOf(5881), Integer.valueOf(5892));
													}
												}));
											}
										}));
									}
								}));
							}

							public final common.TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new  String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}

							public final java.lang.String toString() {
								return "lambda at silver:compiler:extension:do_notation:Syntax.sv:149:10";
							}
						}, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody)}, null);
					}
				}))));
			}
		};
		// recBody starts with an empty set of free variables, mempty of the tree set ordered by
		// String. The bindingFreeVars equation for init also reads this same set when it forms its
		// union.
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
			}
		};
		// recBody is decorated as applicative, with empty parameter and argument lists and the
		// tuple expression as its applicativeResult.
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// Hands recBody the tuple expression as a plain tree: the local is taken decorated on this
		// node and then undecorated before being passed on.
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NExpr)context.localDecorated(Init.silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody).undecorate();
			}
		};
		// Tells recBody to end with pure applied to the tuple expression, so recBody yields the
		// nested pair of its own bound names. The call is built with mkStrFunctionInvocation for
		// silver:core:pure, using the location annotation read from Pnew applied to this node.
		PrecDoBody.childInheritedAttributes[3][Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Pjust(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(new common.OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((silver.core.Alocation)(Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context)))).getAnno_silver_core_location();
							}
						}), new StringCatter("silver:core:pure"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The argument list holds exactly one element, the undecorated
								// recItemsResult, so the built call is pure(recItemsResult).
								return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_144_2_recItemsResult__ON__silver_compiler_extension_do_notation_recDoBody)), ConsCell.nil);
							}
						}));
					}
				}));
			}
		};
		// Continuation handed to init, built by matching this node's own inherited
		// resultTransform. On just(res), init ends with silver:core:bind(mfix(\name::T -> case
		// name of P -> recBody.transform end), \name::T -> case name of P -> res end), where name,
		// T and P are recItemsName, recItemsType and recItemsPattern. mfix feeds the tuple back
		// into the lambda that unpacks it and runs recBody, and bind passes the final tuple to the
		// second lambda so res sees the rec-bound names. The outcome is always wrapped in just,
		// even for the error case.
		PrecDoBody.childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Pjust(new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// The scrutinee is read lazily from this node's inherited resultTransform
						// and is decorated with this context and no inherited attributes just
						// before matching.
						final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe)context.inherited(Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody);
							}
						});
						return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
							public final NExpr eval() {
								// Fallback that raises a pattern-match error. It runs only when
								// the scrutinee is neither just nor nothing and has no forward
								// left to follow.
								final Thunk<NExpr> matchFail = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
									public final NExpr eval() {
										return (NExpr)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:do_notation Syntax.sv:159:4\n")));
									}
								});
								// Match the inherited resultTransform, following forwards until a case applies.
								return new PatternLazy<DecoratedNode, NExpr>() {
									// Tries the just case, then the nothing case, on the current
									// scrutinee. If neither matches, it moves to that node's
									// forward and tries again, and it stops with matchFail once a
									// node has no forward.
									public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.undecorate();
											if (scrutineeNode instanceof Pjust) {
												// Binds res lazily to the first child of the just
												// node, taken as is without decoration, so the
												// continuation tree is copied into the output
												// unchanged.
												final Thunk<NExpr> pvRes = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														return (NExpr)scrutinee.childAsIs(0);
													}
												});
												return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
													public final NExpr eval() {
														new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
															public final NExpr eval() {
																return (NExpr)matchFail.eval();
															}
														});
														return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
															public final NExpr eval() {
																final Thunk<NExpr> res = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
																	public final NExpr eval() {
																		return (NExpr)pvRes.eval();
																	}
																});
																// Builds silver:core:bind(first, second) as an
																// application with two present arguments: the mfix
																// call and the continuation lambda.
																return new PapplicationExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(6), Integer.valueOf(162), Integer.valueOf(12), Integer.valueOf(6436), Integer.valueOf(6442)));
																							}
																						}));
																					}
																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(12), Integer.valueOf(162), Integer.valueOf(13), Integer.valueOf(6442), Integer.valueOf(6443)));
																					}
																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PqNameCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(13), Integer.valueOf(162), Integer.valueOf(17), Integer.valueOf(6443), Integer.valueOf(6447)));
																									}
																								}));
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(17), Integer.valueOf(162), Integer.valueOf(18), Integer.valueOf(6447), Integer.valueOf(6448)));
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new TIdLower_t(new StringCatter("bind"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(18), Integer.valueOf(162), Integer.valueOf(22), Integer.valueOf(6448), Integer.valueOf(6452)));
																											}
																										}));
																									}
																								}));
																							}
																						}));
																					}
																				}));
																			}
																		}));
																	}
																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(162), Integer.valueOf(22), Integer.valueOf(162), Integer.valueOf(23), Integer.valueOf(6452), Integer.valueOf(6453)));
																	}
																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new PsnocAppExprs(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new PoneAppExprs(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PpresentAppExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// First argument to bind: mfix applied to a single
																								// lambda.
																								return new PapplicationExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new TIdLower_t(new StringCatter("mfix"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(163), Integer.valueOf(8), Integer.valueOf(163), Integer.valueOf(12), Integer.valueOf(6462), Integer.valueOf(6466)));
																															}
																														}));
																													}
																												}));
																											}
																										}));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(163), Integer.valueOf(12), Integer.valueOf(163), Integer.valueOf(13), Integer.valueOf(6466), Integer.valueOf(6467)));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PoneAppExprs(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new PpresentAppExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														// The lambda's parameter is named by recItemsName
																														// and typed by recItemsType. Its body cases on that
																														// same name with recItemsPattern, so inside
																														// recBody's transform each rec-bound name refers to
																														// its own part of the tuple.
																														return new Plambda_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new TLambda_kwd(new StringCatter("\\"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(164), Integer.valueOf(10), Integer.valueOf(164), Integer.valueOf(11), Integer.valueOf(6478), Integer.valueOf(6479)));
																															}
																														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new PproductionRHSCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new PproductionRHSElem(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(164), Integer.valueOf(12), Integer.valueOf(164), Integer.valueOf(31), Integer.valueOf(6480), Integer.valueOf(6499));
																																					}
																																				}));
																																			}
																																		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return new TColonColon_t(new StringCatter("::"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(164), Integer.valueOf(31), Integer.valueOf(164), Integer.valueOf(33), Integer.valueOf(6499), Integer.valueOf(6501)));
																																			}
																																		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody)));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new PproductionRHSNil();
																																	}
																																}));
																															}
																														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new TArrow_t(new StringCatter("->"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(164), Integer.valueOf(57), Integer.valueOf(164), Integer.valueOf(59), Integer.valueOf(6525), Integer.valueOf(6527)));
																															}
																														}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new PcaseExpr_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new TCase_kwd(new StringCatter("case"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(165), Integer.valueOf(12), Integer.valueOf(165), Integer.valueOf(16), Integer.valueOf(6540), Integer.valueOf(6544)));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new PexprsSingle(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							public final Object eval() {
																																								return PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																									public final Object eval() {
																																										return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(165), Integer.valueOf(17), Integer.valueOf(165), Integer.valueOf(36), Integer.valueOf(6545), Integer.valueOf(6564));
																																									}
																																								}));
																																							}
																																						}));
																																					}
																																				}));
																																			}
																																		}));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new TOf_kwd(new StringCatter("of"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(165), Integer.valueOf(37), Integer.valueOf(165), Integer.valueOf(39), Integer.valueOf(6565), Integer.valueOf(6567)));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new TOpt_Vbar_t(new StringCatter("|"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(166), Integer.valueOf(12), Integer.valueOf(166), Integer.valueOf(13), Integer.valueOf(6580), Integer.valueOf(6581)));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new PmRuleList_one(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return new PmatchRule_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						// The match rule holds exactly one pattern, the
																																						// recItemsPattern local undecorated, so a single
																																						// rule covers every value of the tuple type.
																																						return new PpatternList_one(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody)));
																																					}
																																				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						return new TArrow_kwd(new StringCatter("->"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(166), Integer.valueOf(40), Integer.valueOf(166), Integer.valueOf(42), Integer.valueOf(6608), Integer.valueOf(6610)));
																																					}
																																				}), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody));
																																			}
																																		}));
																																	}
																																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new TEnd_kwd(new StringCatter("end"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(12), Integer.valueOf(167), Integer.valueOf(15), Integer.valueOf(6648), Integer.valueOf(6651)));
																																	}
																																}));
																															}
																														}));
																													}
																												}));
																											}
																										}));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(15), Integer.valueOf(167), Integer.valueOf(16), Integer.valueOf(6651), Integer.valueOf(6652)));
																									}
																								}));
																							}
																						}));
																					}
																				}));
																			}
																		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(16), Integer.valueOf(167), Integer.valueOf(17), Integer.valueOf(6652), Integer.valueOf(6653)));
																			}
																		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// Second argument to bind: a lambda of the same
																				// shape whose case body is res, so the rest of the
																				// do body runs with the rec-bound names in scope.
																				return new PpresentAppExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Plambda_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TLambda_kwd(new StringCatter("\\"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(168), Integer.valueOf(8), Integer.valueOf(168), Integer.valueOf(9), Integer.valueOf(6662), Integer.valueOf(6663)));
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new PproductionRHSCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PproductionRHSElem(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(168), Integer.valueOf(10), Integer.valueOf(168), Integer.valueOf(29), Integer.valueOf(6664), Integer.valueOf(6683));
																													}
																												}));
																											}
																										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new TColonColon_t(new StringCatter("::"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(168), Integer.valueOf(29), Integer.valueOf(168), Integer.valueOf(31), Integer.valueOf(6683), Integer.valueOf(6685)));
																											}
																										}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_130_2_recItemsType__ON__silver_compiler_extension_do_notation_recDoBody)));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PproductionRHSNil();
																									}
																								}));
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TArrow_t(new StringCatter("->"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(168), Integer.valueOf(55), Integer.valueOf(168), Integer.valueOf(57), Integer.valueOf(6709), Integer.valueOf(6711)));
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new PcaseExpr_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TCase_kwd(new StringCatter("case"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(169), Integer.valueOf(10), Integer.valueOf(169), Integer.valueOf(14), Integer.valueOf(6722), Integer.valueOf(6726)));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PexprsSingle(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new PbaseExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new PqNameId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_129_2_recItemsName__ON__silver_compiler_extension_do_notation_recDoBody), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(169), Integer.valueOf(15), Integer.valueOf(169), Integer.valueOf(34), Integer.valueOf(6727), Integer.valueOf(6746));
																																	}
																																}));
																															}
																														}));
																													}
																												}));
																											}
																										}));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TOf_kwd(new StringCatter("of"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(169), Integer.valueOf(35), Integer.valueOf(169), Integer.valueOf(37), Integer.valueOf(6747), Integer.valueOf(6749)));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TOpt_Vbar_t(new StringCatter("|"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(170), Integer.valueOf(10), Integer.valueOf(170), Integer.valueOf(11), Integer.valueOf(6760), Integer.valueOf(6761)));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new PmRuleList_one(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new PmatchRule_c(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														// Reuses the same recItemsPattern local as the mfix
																														// lambda, so both lambdas bind exactly the same
																														// names from the tuple.
																														return new PpatternList_one(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_recItemsPattern__ON__silver_compiler_extension_do_notation_recDoBody)));
																													}
																												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new TArrow_kwd(new StringCatter("->"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(170), Integer.valueOf(38), Integer.valueOf(170), Integer.valueOf(40), Integer.valueOf(6788), Integer.valueOf(6790)));
																													}
																												}), res);
																											}
																										}));
																									}
																								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new TEnd_kwd(new StringCatter("end"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(171), Integer.valueOf(10), Integer.valueOf(171), Integer.valueOf(13), Integer.valueOf(6812), Integer.valueOf(6815)));
																									}
																								}));
																							}
																						}));
																					}
																				}));
																			}
																		}));
																	}
																}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("Syntax.sv"), Integer.valueOf(171), Integer.valueOf(13), Integer.valueOf(171), Integer.valueOf(14), Integer.valueOf(6815), Integer.valueOf(6816)));
																	}
																}));
															}
														}).eval();
													}
												}).eval();
											}
											// nothing() case: returns an error expression holding
											// one err message, "rec cannot be final statement in
											// do body", located at recBody's location as read from
											// Pnew applied to child 3.
											if (scrutineeNode instanceof Pnothing) {
												return new PerrorExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Pcons.invoke(new common.OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Perr(new common.OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation)Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedLazy(3)))).getAnno_silver_core_location();
																	}
																}), new StringCatter("rec cannot be final statement in do body"));
															}
														}), ConsCell.nil);
													}
												}));
											}
											// Neither case matched. With no forward the match
											// fails through matchFail; otherwise the loop
											// continues on the forward.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (NExpr)matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NMaybe)matchExpr.eval()).decorate(context, (Lazy[])null));
							}
						}).eval();
					}
				}));
			}
		};
		// The whole block translates to init's transform. recBody's code reaches the output only
		// through the resultTransform given to init.
		PrecDoBody.synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
			}
		};
	}
	/**
	 * Runtime description of this production. It rebuilds nodes from AST values and reports the
	 * child count, annotation count, child types and equation tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrecDoBody> {
		public Prodleton() {}

		/**
		 * Rebuilds a recDoBody from reflected ASTs. It checks, in order, that the requested type
		 * unifies with DoBody, that there are exactly five child ASTs, and that the annotation
		 * names are exactly [silver:core:location], throwing SilverError at the first failure. It
		 * then reifies each child against its declared type and the location against
		 * silver:core:Location, wrapping any failure in a trace exception that names the child or
		 * the annotation.
		 */
		public final PrecDoBody reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// The names and ASTs are parallel arrays; this check runs only when Java assertions
			// are enabled.
			assert annotationNames.length == annotationASTs.length;
			{
				int ia_silver_core_location = 0;
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
				// Unification can bind type variables in resultType, so a caller asking for a
				// variable type gets it fixed to DoBody here.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:extension:do_notation:recDoBody AST.");
				}
				if (childASTs.length != 5) {
					throw new SilverError("Production " + "silver:compiler:extension:do_notation:recDoBody" + " expected " + Integer.toString(5) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
				}
				{
					final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
					// Arrays.equals needs the same names in the same order, so an extra or missing
					// annotation fails here before annotationASTs[0] is read.
					if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
						throw new SilverError("Production " + "silver:compiler:extension:do_notation:recDoBody" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
					}
				}
				Object c_init;
				Object c_recKwd;
				Object c_lCurly;
				Object c_recBody;
				Object c_rCurly;
				Object a_silver_core_location;
				{
					c_init = null;
					try {
						c_init = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[0]);
					} catch (SilverException silver_loop) {
						// The trace records the production, the child name, the child count 5 and
						// the failing index, here 0; the blocks below pass indexes 1 to 4 the same
						// way.
						throw new ChildReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "init", 5, 0, silver_loop);
					}
				}
				{
					c_recKwd = null;
					try {
						c_recKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:Rec_kwd"), childASTs[1]);
					} catch (SilverException silver_loop) {
						throw new ChildReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "_G_3", 5, 1, silver_loop);
					}
				}
				{
					c_lCurly = null;
					try {
						c_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
					} catch (SilverException silver_loop) {
						throw new ChildReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "_G_2", 5, 2, silver_loop);
					}
				}
				{
					c_recBody = null;
					try {
						c_recBody = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[3]);
					} catch (SilverException silver_loop) {
						throw new ChildReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "recBody", 5, 3, silver_loop);
					}
				}
				{
					c_rCurly = null;
					try {
						c_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
					} catch (SilverException silver_loop) {
						throw new ChildReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "_G_0", 5, 4, silver_loop);
					}
				}
				{
					a_silver_core_location = null;
					try {
						a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
					} catch (SilverException silver_loop) {
						throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:recDoBody", "silver:core:location", silver_loop);
					}
				}
				// The reified values are passed through the constructor without origin, so the new
				// node carries no origin information.
				return new PrecDoBody(c_init, c_recKwd, c_lCurly, c_recBody, c_rCurly, a_silver_core_location);
			}
		}

		/**
		 * Takes children by position in the order init, rec keyword, left brace, recBody, right
		 * brace, with no type or length checks. counter is reset to 0 to read the only annotation,
		 * the location, from annos; shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final PrecDoBody constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_init = children[counter];
			counter++;
			final Object c_recKwd = children[counter];
			counter++;
			final Object c_lCurly = children[counter];
			counter++;
			final Object c_recBody = children[counter];
			counter++;
			final Object c_rCurly = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PrecDoBody(c_init, c_recKwd, c_lCurly, c_recBody, c_rCurly, a_silver_core_location);
		}

		public String getName() { return "silver:compiler:extension:do_notation:recDoBody"; }

		public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() { return NDoBody.nonterminalton; }

		/**
		 * Signature text shown for this production; the child names and order match childTypes and
		 * the constructor.
		 */
		public String getTypeUnparse() { return "top::DoBody ::= init::DoBody 'rec' '{' recBody::DoBody '}' "; }

		public int getChildCount() { return 5; }

		/**
		 * One annotation, the location, matching the single expected name checked in reify.
		 */
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return PrecDoBody.occurs_inh; }

		public String[] getChildTypes() { return PrecDoBody.childTypes; }

		/**
		 * Returns the shared static array itself rather than a copy, so a caller that writes into
		 * it changes the equations for every recDoBody node.
		 */
		public common.Lazy[][] getChildInheritedAttributes() { return PrecDoBody.childInheritedAttributes; }
	}
	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PrecDoBody> prodleton = new PrecDoBody.Prodleton();
	public common.RTTIManager.Prodleton<PrecDoBody> getProdleton() { return PrecDoBody.prodleton; }
	/**
	 * Function value for this production. invoke builds a node from five positional children and
	 * takes the location from annotations[0]; it does not use originCtx.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBody> {
		public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrecDoBody(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		/**
		 * Curried function type: five child types plus the named location annotation, returning
		 * DoBody, in the same child order as invoke.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:extension:do_notation:Rec_kwd")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}
		public final String toString() {
			return "silver:compiler:extension:do_notation:recDoBody";
		}
	}
	/**
	 * Shared Factory instance for code that calls this production as a function value.
	 */
	public static final Factory factory = new Factory();
}
