/*
 * Implements one grammar production: a comma-separated list of strategy expressions built from a
 * head expression, a comma terminal and a tail list. Static Lazy tables hold the attribute
 * equations: unparse joins the head and tail text with ", ", ast drops the comma and conses head
 * onto tail, and the head and tail receive givenGenName and index as inherited attributes.
 * Children are stored possibly unevaluated and are forced and cached on first typed access. The
 * Factory and the Prodleton build instances from child arrays or reflected ASTs. The static block
 * must size child rows 0 and 2 before initProductionAttributeDefinitions fills them; class loading
 * runs that block before any static method call.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0 extends NStrategyExprs_c {

/**
 * Child positions shared by childNames, childTypes, the inherited-attribute rows and every switch
 * below: 0 is the head, 1 the comma, 2 the tail.
 */
public static final int i_h = 0;
public static final int i__G_1 = 1;
public static final int i_t = 2;

public static final String[] childNames = {
	"h",
	"_G_1",
	"t"
};

/**
 * The comma entry is null, while the head and tail carry nonterminal type names; only positions 0
 * and 2 are decorable.
 */
public static final String[] childTypes = {
	"silver:compiler:extension:strategyattr:StrategyExpr_c",
	null,
	"silver:compiler:extension:strategyattr:StrategyExprs_c"
};

/**
 * Every per-local array below is sized by this count, so each is indexed by the same local
 * attribute keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs_c.num_syn_attrs];
/**
 * Only rows 0 and 2 are allocated in the static block; row 1 stays null because the comma child
 * receives no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExprs_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

static {
	// Each row is sized by the inherited-attribute count of that child's nonterminal, so the Init
	// keys used below index into it directly.
	childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NStrategyExprs_c.num_inh_attrs];
}

static void initProductionAttributeDefinitions() {
	
	// The head's unparse text is appended to ", " plus the tail's unparse; the tail part sits in a
	// Thunk, so it is evaluated only when the outer append demands it. For example, a head
	// unparsing to "a" and a tail unparsing to "b" give "a, b".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
			}})}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(218), Integer.valueOf(16), Integer.valueOf(218), Integer.valueOf(46), Integer.valueOf(7367), Integer.valueOf(7397));
		}
	};
	
	// Builds the abstract list by consing the head's ast onto the tail's ast; the comma child
	// takes no part. Both children are passed as lazy synthesized values, not forced here.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new PconsStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(219), Integer.valueOf(12), Integer.valueOf(219), Integer.valueOf(42), Integer.valueOf(7411), Integer.valueOf(7441));
		}
	};
	
	// The head's generated name is the parent's givenGenName, then "_arg", then the parent's index
	// as a string. For example, givenGenName "foo" with index 2 gives "foo_arg2".
	childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("_arg"), new Thunk(new Thunk.Evaluable() { public final Object eval() {
					return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c)}, null);
				}})}, null);
			}})}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(220), Integer.valueOf(19), Integer.valueOf(220), Integer.valueOf(68), Integer.valueOf(7462), Integer.valueOf(7511));
		}
	};
	
	// The tail passes the parent's givenGenName through unchanged, so every element of one list
	// shares the same base name.
	childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(221), Integer.valueOf(19), Integer.valueOf(221), Integer.valueOf(35), Integer.valueOf(7532), Integer.valueOf(7548));
		}
	};
	
	// The tail's index is one more than this node's. Starting from index 0, the first head gets
	// "_arg0", the next list node's head "_arg1", and so on down the list. The inherited value is
	// cast to Integer, so it must be supplied as one.
	childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return ((Integer)(context.inherited(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c))).intValue() + 1;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(222), Integer.valueOf(12), Integer.valueOf(222), Integer.valueOf(25), Integer.valueOf(7562), Integer.valueOf(7575));
		}
	};
	
}

	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


// Children (and decorable children) storage
private Object child_h;
private Object child_comma;
private Object child_t;

// Main constructor
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t) {
	super(origin, isUniqueInvocation);
	child_h = c_h;
	child_comma = c_comma;
	child_t = c_t;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t) {
	this(origin, false, c_h, c_comma, c_t);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_comma, c_t);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(final Object c_h, final Object c_comma, final Object c_t) {
	this(null, c_h, c_comma, c_t);
}

public final NStrategyExpr_c getChild_h() {
	NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_h);
	child_h = result; // update in case thunk was forced
	return result;
}
public final TComma_t getChild__G_1() {
	TComma_t result = (TComma_t)Util.demand(child_comma);
	child_comma = result; // update in case thunk was forced
	return result;
}
public final NStrategyExprs_c getChild_t() {
	NStrategyExprs_c result = (NStrategyExprs_c)Util.demand(child_t);
	child_t = result; // update in case thunk was forced
	return result;
}

@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	default:
		return false;
	case 0:
		return true;
	case 2:
		return true;
	
	}
}

@Override
public Object getChild(final int index) {
	switch(index) {
	default:
		return null;
	case 0:
		return getChild_h();
	case 1:
		return getChild__G_1();
	case 2:
		return getChild_t();
	
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	default:
		return null;
	case 0:
		return child_h;
	case 1:
		return child_comma;
	case 2:
		return child_t;
	
	}
}
/**
 * No index has a decoration site, so every call returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the undecorated forms of the head and tail taken from the decorated
 * context, reusing the stored comma and this node's origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(this.origin, context.childUndecoratedLazy(0), this.child_comma, context.childUndecoratedLazy(2));
}
	@Override
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}


@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0";
}

public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

public final static class Factory extends NodeFactory<NStrategyExprs_c> {

	// Normal factory invocation
	@Override
	public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Expects at least three children in the order head, comma, tail; annotations are ignored,
		// and the origin is derived from the calling context with the node marked not unique.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
			
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a curried function of three arguments, StrategyExpr_c, Comma_t and
		// StrategyExprs_c, returning StrategyExprs_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0";
	}

}

@Override
public NStrategyExprs_c duplicate(final Node redex, final ConsCell notes) {
	Object duplicateOriginInfo;
	if(redex != null) {
		duplicateOriginInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		duplicateOriginInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0((NOriginInfo)duplicateOriginInfo, this.isUnique, this.getChild_h().duplicate(null, notes), this.child_comma, this.getChild_t().duplicate(null, notes));
}

@Override
public NStrategyExprs_c updateOriginInfo(final NOriginInfo oi) {
	// Shallow copy with a new origin; the children are passed as stored, so unforced thunks stay
	// unforced.
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(oi, this.isUnique, this.child_h, this.child_comma, this.child_t);
}



@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
}




public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0> {
	public Prodleton() { super(); }

	@Override
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
		}
		if(childASTs.length != 3) {
			throw new SilverError("Production " + getName() + " expected 3 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = {
			
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object c_h = null;
		Object c_comma;
		Object c_t = null;
		try {
			c_h
				= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[0]);
			c_comma
				= null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0", "h", 3, 0, e);
		}try {
			c_comma
				= Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			c_t
				= null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0", "_G_1", 3, 1, e);
		}try {
			c_t
				= Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0", "t", 3, 2, e);
		}
		// The origin links the result to the AST it came from and the rules in use, and marks it
		// as produced by reification.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
	}
	@Override
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0 constructDirect(final Object[] children, final Object[] annos) {
		// Reads the three children positionally from the array; annos is not consulted and no
		// origin is attached.
		int counter = 0;
		Object c_h = children[counter];
		counter++;
		Object c_comma = children[counter];
		counter++;
		Object c_t = children[counter];
		counter++;
		counter = 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0(c_h, c_comma, c_t);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0";
	}
	@Override
	public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
		return NStrategyExprs_c.nonterminalton;
	}
	
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExprs_c)";
	}
	
	@Override
	public int getChildCount() {
		return 3;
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
	public int getAnnoCount() {
		// Zero matches the empty expected-annotation list checked in reify.
		return 0;
	}
}

/**
 * One shared Prodleton instance serves every node of this production through getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_216_0> getProdleton() {
	return prodleton;
}

}
