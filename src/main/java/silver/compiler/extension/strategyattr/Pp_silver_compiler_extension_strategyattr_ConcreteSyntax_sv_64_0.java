/*
 * Represents one strategy-expression node built from an if keyword, a condition strategy s1, a
 * then keyword, a branch strategy s2 and an end keyword. The five children are stored unforced and
 * forced on first use by getters that cache the forced value. Attribute equations live in static
 * Lazy tables that initProductionAttributeDefinitions fills in. The unparse equation rebuilds the
 * "if … then … end" text from both children. The ast equation builds a PifThenEndComb from the
 * children's ast values, and s1 and s2 inherit givenGenName with "_cond" and "_then" appended.
 * Prodleton.reify rebuilds a node from AST children, and Factory builds one from a child array.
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

import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 extends NStrategyExpr_c {

/**
 * Child index constants: the keyword children _G_4, _G_2 and _G_0 sit at 0, 2 and 4, and the
 * strategy children s1 and s2 at 1 and 3. The same positions are used by childNames, childTypes,
 * the getChild switches and the childASTs order in reify.
 */
public static final int i__G_4 = 0;
public static final int i_s1 = 1;
public static final int i__G_2 = 2;
public static final int i_s2 = 3;
public static final int i__G_0 = 4;
public static final String[] childNames = {
	"_G_4",
	"s1",
	"_G_2",
	"s2",
	"_G_0"
};
/**
 * Only positions 1 and 3 name a nonterminal type, and the keyword positions hold null. This
 * matches isChildDecorable, which answers true only for 1 and 3.
 */
public static final String[] childTypes = {
	null,
	"silver:compiler:extension:strategyattr:StrategyExpr_c",
	null,
	"silver:compiler:extension:strategyattr:StrategyExpr_c",
	null
};
/**
 * All local-attribute tables below are sized by this count. If it is zero they are empty, and
 * getLocal, isLocalDecorable and the other keyed lookups throw for any key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * One slot per child, but only the s1 and s2 slots get arrays, in the static block. The keyword
 * slots stay null, so getChildInheritedAttributes returns null for keys 0, 2 and 4.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the five children.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


static {
	
	// initialise the inherited attributes
	childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	// These arrays must exist before initProductionAttributeDefinitions stores the givenGenName
	// equations into them. The static block runs at class initialization, which happens before
	// that static method can be called.
	childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	
}


/**
 * Each child field holds either the value passed in or, once its getter has run, the demanded
 * result, so later reads skip Util.demand.
 */
private Object child_ifKwd;
private Object child_s1;
private Object child_thenKwd;
private Object child_s2;
private Object child_endKwd;

/**
 * Primary constructor. The other three constructors delegate here with a null origin and/or
 * isUniqueInvocation false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_s1, final Object c_thenKwd, final Object c_s2, final Object c_endKwd) {
	super(origin, isUniqueInvocation);
	this.child_ifKwd = c_ifKwd;
	this.child_s1 = c_s1;
	this.child_thenKwd = c_thenKwd;
	this.child_s2 = c_s2;
	this.child_endKwd = c_endKwd;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final Object c_ifKwd, final Object c_s1, final Object c_thenKwd, final Object c_s2, final Object c_endKwd) {
	this(origin, false, c_ifKwd, c_s1, c_thenKwd, c_s2, c_endKwd);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final boolean isUniqueInvocation, final Object c_ifKwd, final Object c_s1, final Object c_thenKwd, final Object c_s2, final Object c_endKwd) {
	this(null, isUniqueInvocation, c_ifKwd, c_s1, c_thenKwd, c_s2, c_endKwd);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(final Object c_ifKwd, final Object c_s1, final Object c_thenKwd, final Object c_s2, final Object c_endKwd) {
	this(null, c_ifKwd, c_s1, c_thenKwd, c_s2, c_endKwd);
}
/**
 * Each typed getter demands the stored value, casts it to the child's type and writes it back to
 * the field. A value of another type fails the cast with ClassCastException.
 */
public final TIf_kwd getChild__G_4() {
	TIf_kwd result = (TIf_kwd)Util.demand(this.child_ifKwd);
	this.child_ifKwd = result;
	return result;
}
public final NStrategyExpr_c getChild_s1() {
	NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s1);
	this.child_s1 = result;
	return result;
}
public final TThen_kwd getChild__G_2() {
	TThen_kwd result = (TThen_kwd)Util.demand(this.child_thenKwd);
	this.child_thenKwd = result;
	return result;
}
public final NStrategyExpr_c getChild_s2() {
	NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s2);
	this.child_s2 = result;
	return result;
}
public final TEnd_kwd getChild__G_0() {
	TEnd_kwd result = (TEnd_kwd)Util.demand(this.child_endKwd);
	this.child_endKwd = result;
	return result;
}

/**
 * No annotations are declared, so only a null or empty array is expected. Null returns this node
 * unchanged. An empty array returns a copy with the same origin and unforced children, made
 * through the five-child constructor, so isUniqueInvocation is false. The asserts are checked only
 * when assertions are enabled.
 */
@Override
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if (annos == null)
		return this;
	assert(annos.length == 0);
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(this.origin, this.child_ifKwd, this.child_s1, this.child_thenKwd, this.child_s2, this.child_endKwd);
}

/**
 * Any index outside 0..4 yields null.
 */
public String getNameOfChild(final int index){
	switch (index) {
		case 0: return "_G_4";
		case 1: return "s1";
		case 2: return "_G_2";
		case 3: return "s2";
		case 4: return "_G_0";
		default: return null;
	}
}

public boolean isChildDecorable(final int index){
	switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		case 4: return false;
		default: return false;
	}
}

/**
 * Forces the child through its typed getter, so the field is cached afterwards. getChildLazy, by
 * contrast, returns whatever is stored without forcing.
 */
public Object getChild(final int index){
	switch (index) {
		case 0: return this.getChild__G_4();
		case 1: return this.getChild_s1();
		case 2: return this.getChild__G_2();
		case 3: return this.getChild_s2();
		case 4: return this.getChild__G_0();
		default: return null;
	}
}


public Object getChildLazy(final int index){
	switch (index) {
		case 0: return child_ifKwd;
		case 1: return child_s1;
		case 2: return child_thenKwd;
		case 3: return child_s2;
		case 4: return child_endKwd;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index){
	switch (index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 5;
}

/**
 * Indexed by Init's attribute constants. Only the unparse and ast slots are filled by
 * initProductionAttributeDefinitions, so other indices give null.
 */
public Lazy getSynthesized(final int index){
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key){
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key){
	return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated node. The two decorable children (1 and 3) are taken from the context's
 * undecorated lazies, and the keyword fields are reused as stored.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(this.origin, this.child_ifKwd, context.childUndecoratedLazy(1), this.child_thenKwd, context.childUndecoratedLazy(3), this.child_endKwd);
}

/**
 * Because this returns false, evalForward should never be reached, and it throws
 * SilverInternalError if it is.
 */
@Override
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes(){
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public Lazy getLocal(final int key){
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key){
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
}

/**
 * The new origin records this node, plus the redex and notes when a redex is given. s1 and s2 are
 * forced and duplicated recursively with a null redex, while the keyword children are shared as
 * stored. The result keeps this node's isUnique flag.
 */
public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo newOrigin;
	if (redex != null) {
		newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(newOrigin, this.isUnique, this.child_ifKwd, getChild_s1().duplicate(null, notes), this.child_thenKwd, getChild_s2().duplicate(null, notes), this.child_endKwd);
}

/**
 * Copies the node with the given origin and the same flag. Children are passed in their stored,
 * possibly unforced, form.
 */
@Override
public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
	return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(oi, this.isUnique, this.child_ifKwd, this.child_s1, this.child_thenKwd, this.child_s2, this.child_endKwd);
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

/**
 * Fills the equation tables. It must run before any attribute of this production is demanded,
 * because the slots are null until then.
 */
static void initProductionAttributeDefinitions(){
	// Initialise the synthesized attributes:
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Nested concatenation builds "if " + s1 + (" then " + (s2 + " end")). For example, if
			// s1 unparses to "a" and s2 to "b", the result is "if a then b end".
			StringCatter e1 = new StringCatter("if ");
			StringCatter e2;
			{
				// Demanding s1's unparse decorates child 1 in this context.
				StringCatter e3 = (StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
				StringCatter e4 = new StringCatter(" then ");
				StringCatter e5;
				{
					StringCatter e6 = (StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
					StringCatter e7 = new StringCatter(" end");
					e5 = new StringCatter(e4, new StringCatter(e6, e7));
				}
				e2 = new StringCatter(e3, e5);
			}
			return new StringCatter(e1, e2);
		}
		// Source position reported for this equation.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(59), Integer.valueOf(2304), Integer.valueOf(2361));
		}
	};
	
	
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Children's ast values and the inherited givenGenName are passed as lazies, so none
			// is evaluated until PifThenEndComb uses it. The new origin is derived from this node.
			return new PifThenEndComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(68), Integer.valueOf(2364), Integer.valueOf(2430));
		}
	};
	
	
	// Initialise the inherited attributes:
	childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// s1's givenGenName is the parent's givenGenName with "_cond" appended through the
			// String semigroup append. For example, a parent name "x" gives "x_cond".
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_cond")}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(48), Integer.valueOf(2433), Integer.valueOf(2479));
		}
	};
	
	childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// s2 gets the parent name plus "_then", so "x" gives "x_then". The distinct suffixes
			// keep the two children's names apart.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_then")}, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(48), Integer.valueOf(2482), Integer.valueOf(2528));
		}
	};
	
	
}

/**
 * Single shared instance, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> {
	
	
	/**
	 * Checks that resultType unifies with StrategyExpr_c, that there are exactly five children and
	 * that there are no annotations. It then reifies each child against its expected type in index
	 * order. The first child that fails stops the process and is wrapped in
	 * ChildReifyTraceException with its name and its index out of 5.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0  reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 AST.");
		// For example, four child ASTs produce "expected 5 child(ren), but got 4."
		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 expected 5 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {
};
		// The expected list is empty, so any non-empty annotationNames array fails here.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_ifKwd = null;
		try {
			c_ifKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:If_kwd"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_4", 5, 0, e);
		}
		Object c_s1 = null;
		try {
			c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "s1", 5, 1, e);
		}
		Object c_thenKwd = null;
		try {
			c_thenKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Then_kwd"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_2", 5, 2, e);
		}
		Object c_s2 = null;
		try {
			c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "s2", 5, 3, e);
		}
		Object c_endKwd = null;
		try {
			c_endKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0", "_G_0", 5, 4, e);
		}
		// The origin marks the node as built by reification from origAST under the given rules.
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ifKwd, c_s1, c_thenKwd, c_s2, c_endKwd);
	}
	/**
	 * Reads the five children in index order. annos is not used, and the children are not
	 * type-checked here: a wrong type surfaces only when a typed getter casts it. An array shorter
	 * than five throws ArrayIndexOutOfBoundsException.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_ifKwd = children[counter];
		counter++;
		final Object c_s1 = children[counter];
		counter++;
		final Object c_thenKwd = children[counter];
		counter++;
		final Object c_s2 = children[counter];
		counter++;
		final Object c_endKwd = children[counter];
		counter++;
		counter = 0;
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(c_ifKwd, c_s1, c_thenKwd, c_s2, c_endKwd);
	}
	
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
	}
	
	public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
		return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
	}
	
	/**
	 * Signature text listing the result type, then the five child types in index order.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:If_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Then_kwd silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:End_kwd)";
	}
	
	public int getChildCount() {
		return 5;
	}
	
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
	
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
	
	
}

public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

/**
 * invoke builds a node whose origin comes from originCtx, with isUniqueInvocation false. The
 * annotations argument is not used.
 */
public static final class Factory extends NodeFactory<NStrategyExpr_c> {
	@Override
	public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
	}
	
	@Override
	public final AppTypeRep getType() {
		// Applies a five-argument FunctionTypeRep to each child type in index order, then to the
		// result type StrategyExpr_c last.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
		}), new BaseTypeRep("silver:compiler:definition:core:If_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Then_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
	}
	
	@Override
	public final String toString() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_64_0";
	}
}


}
