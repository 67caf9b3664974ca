/*
 * Builds, as a string, one branch of generated Java source that answers a lookup by key with one
 * type's inherited-attribute context. invoke wraps its five arguments in a
 * PmakeInhOccursContextAccess node and decorates it. It then reads the plain children, the
 * decorated t child and the inhs local from that node. The emitted branch tests typeVarArray[key]
 * against type_ plus t's transTypeName. Inside, it either returns null or fills and returns a
 * common.Lazy array copied out of inhArray[key]. The static tables and the FunctionNode overrides
 * describe the node's five children and its locals.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.translation.java.type.PmakeConstraintDictName;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_String;
import silver.core.PflatMap;
import silver.core.Pfoldr1;
import silver.core.Pnull;

public final class PmakeInhOccursContextAccess extends FunctionNode {
	public static final int i_bv = 0;
	public static final int i_sigInhOccurs = 1;
	public static final int i_typeVarArray = 2;
	public static final int i_inhArray = 3;
	public static final int i_t = 4;
	/**
	 * Local count taken from Init; it sizes every per-local table below, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child. The static block gives only slot 4, the decorable t child, an array
	 * sized by NType's inherited-attribute count; the other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[4] = new Lazy[NType.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk,
	 * until its getter replaces it with the forced value.
	 */
	private Object child_bv;
	private Object child_sigInhOccurs;
	private Object child_typeVarArray;
	private Object child_inhArray;
	private Object child_t;

	public PmakeInhOccursContextAccess(final Object c_bv, final Object c_sigInhOccurs, final Object c_typeVarArray, final Object c_inhArray, final Object c_t) {
		super();
		this.child_bv = c_bv;
		this.child_sigInhOccurs = c_sigInhOccurs;
		this.child_typeVarArray = c_typeVarArray;
		this.child_inhArray = c_inhArray;
		this.child_t = c_t;
	}

	@SuppressWarnings("unchecked")
	public final ConsCell getChild_bv() {
		// Forces the child once and writes the result back, so later getter calls and getChildLazy
		// return the evaluated value instead of re-demanding it.
		ConsCell undecChild = (ConsCell) Util.demand(child_bv);
		child_bv = undecChild;
		return undecChild;
	}

	@SuppressWarnings("unchecked")
	public final ConsCell getChild_sigInhOccurs() {
		ConsCell undecChild = (ConsCell) Util.demand(child_sigInhOccurs);
		child_sigInhOccurs = undecChild;
		return undecChild;
	}

	@SuppressWarnings("unchecked")
	public final StringCatter getChild_typeVarArray() {
		StringCatter undecChild = (StringCatter) Util.demand(child_typeVarArray);
		child_typeVarArray = undecChild;
		return undecChild;
	}

	@SuppressWarnings("unchecked")
	public final StringCatter getChild_inhArray() {
		StringCatter undecChild = (StringCatter) Util.demand(child_inhArray);
		child_inhArray = undecChild;
		return undecChild;
	}

	@SuppressWarnings("unchecked")
	public final NType getChild_t() {
		NType undecChild = (NType) Util.demand(child_t);
		child_t = undecChild;
		return undecChild;
	}


	/**
	 * Only t at index 4 is decorable, matching the one non-null childInheritedAttributes slot; any
	 * other index, including out-of-range ones, gives false.
	 */
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return true;
		}
		return false;
	}

	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_bv();
			case 1: return this.getChild_sigInhOccurs();
			case 2: return this.getChild_typeVarArray();
			case 3: return this.getChild_inhArray();
			case 4: return this.getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which stays a thunk until the matching getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_bv;
			case 1: return this.child_sigInhOccurs;
			case 2: return this.child_typeVarArray;
			case 3: return this.child_inhArray;
			case 4: return this.child_t;
			default: return null;
		}
	}

	// No forward dec site
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	/**
	 * The switch has only a default arm, so every index reads localDecSites directly.
	 */
	public Lazy getLocalDecSite(final int index) {
		switch(index) {
			default: return localDecSites[index];
		}
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:translation:java:core:makeInhOccursContextAccess";
	}
	
	/**
	 * Arguments may be thunks; they are stored as children and forced only when the string below
	 * demands them.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object bv, final Object sigInhOccurs, final Object typeVarArray, final Object inhArray, final Object t){
	try {
		// Decorating with originCtx lets childDecorated(4) supply transTypeName and lets the inhs
		// local be demanded below.
		DecoratedNode context = new PmakeInhOccursContextAccess(bv,sigInhOccurs,typeVarArray,inhArray,t).decorate(originCtx);
		// The result is "\t\tif (" + typeVarArray + "[key] == type_" + transTypeName + ") {" and a
		// body, then a closing brace. The body is "return null;" when inhs is empty; otherwise it
		// allocates res, fills one slot per inh and returns res. The Pnull test also keeps foldr1
		// away from an empty list, which it cannot fold.
		return 
				new StringCatter(new StringCatter("\t\tif ("),new StringCatter((StringCatter)context.childAsIs(2),new StringCatter(new StringCatter("[key] == type_"),new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type),new StringCatter(new StringCatter(") {\n\t\t\t"),new StringCatter(Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_translation_java_core_NamedSignature_sv_377_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess)).booleanValue() ? new StringCatter("return null;") : new StringCatter(new StringCatter("common.Lazy[] res = new common.Lazy["),new StringCatter((StringCatter)Util.uncheckedCast(Pfoldr1.invoke(originCtx, 
									
									new NodeFactory<StringCatter>() {
										// Joins two dictionary names with Math.max. foldr1 nests
										// from the right, so names a, b, c become Math.max(a,
										// Math.max(b, c)), and the array length is that maximum +
										// 1, which is large enough for every res[...] index
										// written below.
										public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
											return new StringCatter(new StringCatter("Math.max("),new StringCatter((StringCatter)Util.demandIndex(lambdaArgs, 0),new StringCatter(new StringCatter(", "),new StringCatter((StringCatter)Util.demandIndex(lambdaArgs, 1),new StringCatter(")")))));
										}
										public final TypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep( "String")); 
										}
										public final String toString() {
											return "lambda at silver:compiler:translation:java:core:NamedSignature.sv:380:49";
										}
									
									}, 
									
									new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
				// Maps makeConstraintDictName over inhs. invokePartial fixes positions 1 and 2 to
				// the undecorated t and to bv, leaving position 0 for each inh.
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { 
							new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
				return PmakeConstraintDictName.factory.invokePartial(new int[] { 1, 2 }, new Object[] { Thunk.transformUndecorate(context.childDecoratedLazy( 4), originCtx), context.childAsIsLazy(0) });
				} 
			})
					,context.localAsIsLazy(Init.silver_compiler_translation_java_core_NamedSignature_sv_377_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess)}, null);
				} 
			}))),new StringCatter(new StringCatter(" + 1];\n"),new StringCatter((StringCatter)Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_String(),new NodeFactory<StringCatter>() {
								// For each inh x, emits one line: res[dictName] =
								// inhArray[key][idName__ON__transTypeName];. For example, dictName
								// d, idName foo, type name Bar and inhArray text inhs give
								// "\t\t\tres[d] = inhs[key][foo__ON__Bar];\n".
								public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
									// Same three arguments as the partial application above, so
									// each res index matches one of the names folded into the
									// array length.
									return new StringCatter(new StringCatter("\t\t\tres["),new StringCatter(PmakeConstraintDictName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
				return Util.demandIndex(lambdaArgs, 0);
				} })
		,Thunk.transformUndecorate(context.childDecoratedLazy( 4), originCtx),context.childAsIsLazy(0)),new StringCatter(new StringCatter("] = "),new StringCatter((StringCatter)context.childAsIs(3),new StringCatter(new StringCatter("[key]["),new StringCatter(PmakeIdName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
				return Util.demandIndex(lambdaArgs, 0);
				} })
		),new StringCatter(new StringCatter("__ON__"),new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type),new StringCatter("];\n")))))))));
								}
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new BaseTypeRep("String")),new BaseTypeRep( "String")); 
								}
								public final String toString() {
									return "lambda at silver:compiler:translation:java:core:NamedSignature.sv:381:10";
								}
							},context.localAsIsLazy(Init.silver_compiler_translation_java_core_NamedSignature_sv_377_8_inhs__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess))),new StringCatter("\n\t\t\treturn res;"))))),new StringCatter("\n\t\t}\n")))))));
	} catch (Throwable ex) {
		// Any Throwable, including a cast failure on a child, is rethrown wrapped in a
		// TraceException that names this function.
		throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeInhOccursContextAccess", ex);
	}
	}
	/**
	 * Lets the function be passed as a first-class value; children[0..4] map to bv, sigInhOccurs,
	 * typeVarArray, inhArray, t in that order.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeInhOccursContextAccess.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// A five-argument function: list of TyVar, list of Pair of Type and String, String,
			// String, Type, returning String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { }),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("String")))),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep( "String")); 
		}
		public final String toString() {
			return "silver:compiler:translation:java:core:makeInhOccursContextAccess";
		}
	}
}
