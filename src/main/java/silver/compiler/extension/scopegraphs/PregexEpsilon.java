/*
 * Defines the epsilon case of the Regex node type: a leaf with no children, no annotations and no
 * forward, whose attribute values never depend on context. Static tables sized from counts in Init
 * hold this production's attribute slots, and the instance getters simply index them.
 * initProductionAttributeDefinitions fills the synthesized slots for hasEps, deriv, simplify,
 * nullable and first with Lazy evaluators returning fixed answers, so it must run before
 * getSynthesized yields anything but null for those indices. Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, and Factory hands out the shared
 * singleton.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PregexEpsilon extends NRegex {
/**
 * The production has no children, so both child metadata arrays are empty and every child lookup
 * below falls through to its default case.
 */
public static final String[] childNames = new String[]{};
public static final String[] childTypes = new String[]{};
public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_regexEpsilon;
/**
 * Local attribute tables all have num_local_attrs entries, so any key passed to the local getters
 * must lie in 0 to num_local_attrs minus one.
 */
public static final String[] occurs_local = new String[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs];
/**
 * Indexed by the Init synthesized-attribute indices for Regex; entries stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_syn_attrs];
/**
 * Empty outer array, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
 * every key.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{};
public static final boolean[] localDecorable = new boolean[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs]; 
public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs];
/**
 * Only the outer dimension is allocated, so each row is null until some code assigns it, and
 * getLocalInheritedAttributes returns that null.
 */
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{};
public static final int[] localInhContextTypeVars = new int[silver.compiler.extension.scopegraphs.PregexEpsilon.num_local_attrs];

/**
 * The origin argument is accepted for signature compatibility but only isUniqueInvocation reaches
 * the superclass.
 */
public PregexEpsilon(final NOriginInfo origin,final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}
public PregexEpsilon(final NOriginInfo origin) {
this(origin, false);
}
public PregexEpsilon(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}
/**
 * Chains PregexEpsilon() to this(null), then to this(null, false), so the node ends up with
 * super(false).
 */
public PregexEpsilon() {
this(null);
}
/**
 * Shared instance returned by Factory.invoke and by the hasEps evaluator, so most code paths reuse
 * one object instead of allocating.
 */
public static final silver.compiler.extension.scopegraphs.PregexEpsilon singleton = new PregexEpsilon();
@Override
public final silver.compiler.extension.scopegraphs.PregexEpsilon updateAnnos(final Object[] annotations) {
	// Updating annotations is allowed only on a node not flagged unique; the check runs only when
	// assertions are enabled.
	assert !isUnique;
	// A null array means no change, so the same object is returned.
	if (annotations == null) return this;
	// The production declares no annotations, so a non-null array must be empty; the result is
	// then a fresh instance rather than this.
	assert annotations.length == 0;
	
	return new PregexEpsilon();
}
@Override public String getNameOfChild(int i) {
switch(i) {
      default: return null;
    }
}
@Override public boolean isChildDecorable(int i) {
switch(i) {
      default: return false;
    }
}
@Override public Object getChild(int i) {
switch(i) {
      default: return null;
    }
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
      default: return null;
    }
}
public common.Lazy getChildDecSite(final int index) {
switch(index) {
      default: return null;
    }
}
@Override
public final int getNumberOfChildren() {
return 0;
}
public common.Lazy getSynthesized(final int attrIndex) {
return synthesizedAttributes[attrIndex];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Having no forward, the node is already its own undecorated form.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
//no forward accesses
return this;
}
@Override
public boolean hasForward() {
return false;
}
/**
 * Reached only if something calls evalForward despite hasForward returning false, and then always
 * fails with an internal error.
 */
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:regexEpsilon erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int which) {
return localIsForward[which];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int attrIndex) {
return occurs_local[attrIndex];
}
@Override
public String getName() {
return "silver:compiler:extension:scopegraphs:regexEpsilon";
}
@Override
public final common.TypeRep getType() {
	// Builds Regex applied to a fresh type variable, so the production's type is Regex of any
	// element type.
	common.TypeRep fnType = new common.VarTypeRep();
	
	fnType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"),fnType);
	
	//fnType now the complete type!
	return fnType;
}
/**
 * Must run once before attributes of this production are demanded; each assignment stores a Lazy
 * whose eval is passed the decorated node being queried.
 */
static void initProductionAttributeDefinitions() {
// hasEps for epsilon is epsilon itself, returned as the shared singleton.
synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] =
new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 return PregexEpsilon.singleton;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"),Integer.valueOf(73),Integer.valueOf(2),Integer.valueOf(73),Integer.valueOf(30),Integer.valueOf(1796),Integer.valueOf(1824));
	}
};
// deriv is a one-argument function value: the derivative of epsilon with respect to any label is
// the empty regex.
synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] =
new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 return new common.NodeFactory<silver.compiler.extension.scopegraphs.NRegex>() {
				@Override
				public final silver.compiler.extension.scopegraphs.NRegex invoke(final common.OriginContext originCtx, final Object[] existingNames, final Object[] namedNames) {
// The label argument in existingNames is never read, so it is never forced.
return PregexEmpty.singleton;
	}
				@Override
				public final common.TypeRep getType(){
					common.TypeRep fnType;
					// Arity 1; the argument type Label and the result type Regex are built with
					// the same base type name, tying the label's element type to the regex's.
					fnType = new common.FunctionTypeRep(1,new String[]{});//arity
					new common.VarTypeRep();
					fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"),new common.BaseTypeRep("b40651")));//arg 0
					//return type
					fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"),new common.BaseTypeRep("b40651")));
					return fnType;
				}
				@Override
				public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:74:14"; }
			};
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"),Integer.valueOf(74),Integer.valueOf(2),Integer.valueOf(74),Integer.valueOf(33),Integer.valueOf(1827),Integer.valueOf(1858));
	}
};
// simplify leaves epsilon unchanged, returning the undecorated node of the context it is evaluated
// in.
synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] =
new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 return (silver.compiler.extension.scopegraphs.NRegex)context.undecorate();
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"),Integer.valueOf(75),Integer.valueOf(2),Integer.valueOf(75),Integer.valueOf(22),Integer.valueOf(1861),Integer.valueOf(1881));
	}
};
// Epsilon matches the empty sequence, so nullable is constant true.
synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] =
new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 return true;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"),Integer.valueOf(76),Integer.valueOf(2),Integer.valueOf(76),Integer.valueOf(22),Integer.valueOf(1884),Integer.valueOf(1904));
	}
};
// Epsilon consumes no label, so its first set is the empty list.
synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] =
new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 return common.ConsCell.nil;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"),Integer.valueOf(77),Integer.valueOf(2),Integer.valueOf(77),Integer.valueOf(17),Integer.valueOf(1907),Integer.valueOf(1922));
	}
};
}
public static final common.RTTIManager.Prodleton<silver.compiler.extension.scopegraphs.PregexEpsilon> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.scopegraphs.PregexEpsilon> {

	@Override
	public silver.compiler.extension.scopegraphs.PregexEpsilon reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
		NAST[] subtrees, String[] annotationNames, NAST[] annotationASTs) {
		// Names and annotation ASTs must pair up one to one; checked only with assertions enabled.
		assert(annotationNames.length == annotationASTs.length);
		common.TypeRep fnType = new common.VarTypeRep();
		fnType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"),fnType);

		// Unifies the requested result type with Regex of a fresh variable; any result type other
		// than a Regex fails with a SilverError naming both types.
		if (!common.TypeRep.unify(resultType, fnType)) {
			throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+fnType.toString()+" production silver:compiler:extension:scopegraphs:regexEpsilon AST.");
		}
		// For example, one subtree gives the message expected 0 child(ren), but got 1.
		if (subtrees.length != 0) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexEpsilon expected 0 child(ren), but got " + subtrees.length + ".");
		}
		String[] expectedAnnotationNames = new String[] {};
		// The expected name list is empty, so any annotation at all fails this comparison.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexEpsilon expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
				" annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		return new PregexEpsilon();
	}

	/**
	 * Children and annotations are ignored because the production has neither; each call allocates
	 * a new node.
	 */
	@Override
	public PregexEpsilon constructDirect(final Object[] children, final Object[] annotations) {
		int currentChildRef = 0;
		currentChildRef = 0;
		return new PregexEpsilon();
	}

	public String getName() { return "silver:compiler:extension:scopegraphs:regexEpsilon"; }

	public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return nonterminalton; }

	public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Regex<i> ::= )"; }

	public int getChildCount() { return 0; }

	public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
};
@Override
public RTTIManager.Prodleton<PregexEpsilon> getProdleton() {
	return prodleton;
}
public static final common.NodeFactory<silver.compiler.extension.scopegraphs.NRegex> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.scopegraphs.NRegex> {public Factory() {}

@Override
public final silver.compiler.extension.scopegraphs.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {

// Returns the shared singleton rather than a new node, so all nodes built through this factory are
// the same object.
return PregexEpsilon.singleton;
}
@Override
public final common.AppTypeRep getType(){
	common.TypeRep fnType;
	common.TypeRep freshType;
	// Arity 0: the factory is typed as a constant producing Regex of a fresh type variable.
	fnType = new common.FunctionTypeRep(0,new String[]{});//arity
	freshType = new common.VarTypeRep();
	fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"),freshType));
	return (common.AppTypeRep)fnType;
}
@Override
public final String toString() { return "silver:compiler:extension:scopegraphs:regexEpsilon"; }
}
}
