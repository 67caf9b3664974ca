/*
 * Represents a VarBinders node that holds exactly one VarBinder child, stored lazily in child_v
 * and forced on first access by getChild_v. The static tables hold lazily evaluated attribute
 * equations, which initProductionAttributeDefinitions fills in. The unparse, translation and
 * flowProjections attributes pass through the child's attribute of the same name, and
 * varBinderCount is the constant 1. The child's bindingIndex, bindingType and bindingName are
 * derived from this node's inherited bindingIndex, bindingTypes and bindingNames. Instances are
 * built by the constructors, by Factory.invoke, by Prodleton.reify from an AST or constructDirect,
 * and by the copying methods duplicate, updateAnnos, updateOriginInfo and evalUndecorate.
 */
package silver.compiler.modification.primitivepattern;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node of type VarBinders with a single decorable child, v, of type VarBinder; it does
 * not forward.
 */
public final class PoneVarBinder extends NVarBinders {

/**
 * Index of the only child; this is the slot that getChild, getChildLazy and
 * childInheritedAttributes use for v.
 */
public static final int i_v = 0;

public static final String[] childNames = {"v"};

public static final String[] childTypes = {"silver:compiler:modification:primitivepattern:VarBinder"};

/**
 * The local attribute count comes from Init, and every per-local table below is sized by it, so
 * each local index must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_oneVarBinder;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Synthesized equations are indexed by Init's VarBinders attribute indices; any slot that
 * initProductionAttributeDefinitions does not assign stays null, and getSynthesized returns it as
 * null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child, each row holding the inherited-attribute equations supplied to that child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static  {
	// Row 0 is sized by VarBinder's inherited-attribute count because child v is a VarBinder. This
	// static block runs at class initialization, before initProductionAttributeDefinitions writes
	// into the row, so those writes find an array in place.
	childInheritedAttributes[0] = new common.Lazy[NVarBinder.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Sized for this nonterminal's inherited attributes but never filled here, since hasForward
 * returns false.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either a not-yet-evaluated value or the VarBinder itself; getChild_v overwrites it with
 * the forced result.
 */
private Object child_v;
public static final common.RTTIManager.Prodleton<PoneVarBinder> prodleton = new Prodleton();

/**
 * Primary constructor; the other three constructors fill in a null origin and/or false for
 * isUniqueInvocation before delegating here.
 */
public PoneVarBinder(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_v) {
	super(origin, isUniqueInvocation);
	this.child_v = a_v;
}
public PoneVarBinder(final NOriginInfo origin, final Object a_v) {
	this(origin, false, a_v);
}
public PoneVarBinder(final boolean isUniqueInvocation, final Object a_v) {
	this(null, isUniqueInvocation, a_v);
}
public PoneVarBinder(final Object a_v) {
	this(null, a_v);
}


/**
 * Forces child_v through Util.demand and stores the result back into the field, so later calls
 * return the already-evaluated node without evaluating it again.
 */
public final silver.compiler.modification.primitivepattern.NVarBinder getChild_v() {
	silver.compiler.modification.primitivepattern.NVarBinder undecorated = common.Util.<silver.compiler.modification.primitivepattern.NVarBinder>demand(this.child_v);
	this.child_v = undecorated;
	return undecorated;
}

@Override
public final PoneVarBinder updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) {
		return this;
	}
	assert annos.length == 0;
	return new PoneVarBinder(origin, child_v);
}

@Override
public String getNameOfChild(int index) {
	switch (index) {
	case 0: return "v";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(int index) {
	switch (index) {
	case 0: return true;
	default: return false;
	}
}

@Override
public Object getChild(int index) {
	switch (index) {
	case 0: return this.getChild_v();
	default: return null;
	}
}

@Override
public Object getChildLazy(int index) {
	switch (index) {
	case 0: return this.child_v;
	default: return null;
	}
}

/**
 * No child has a decoration site here, so every index, including 0, yields null.
 */
public common.Lazy getChildDecSite(int index) {
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

/**
 * Reads the static table directly; an index outside the table throws, and an index with no
 * equation returns null.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}

public common.Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}

/**
 * Rebuilds an undecorated copy with the same origin, taking the child's undecorated lazy value
 * from the decorated context instead of this node's field.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
	return new PoneVarBinder(origin, context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Only reachable if a caller ignores hasForward returning false, so it always throws an internal
 * error.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:oneVarBinder erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int index) {
	return localIsForward[index];
}

public boolean isLocalDecorable(int index) {
	return localDecorable[index];
}

public common.Lazy getLocal(final int index) {
	return localAttributes[index];
}

public common.Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:modification:primitivepattern:oneVarBinder";
}

@Override
public NVarBinders duplicate(common.Node redex, common.ConsCell origNotes) {
	Object newOrigin;
	if (redex != null) {
		newOrigin = new PoriginAndRedexOriginInfo(this, redex, origNotes, true, origNotes, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		newOrigin = new PoriginOriginInfo(this, true, origNotes, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PoneVarBinder((NOriginInfo)newOrigin, this.isUnique, this.getChild_v().duplicate(null, origNotes));
}

@Override
public NVarBinders updateOriginInfo(NOriginInfo no) {
	return new PoneVarBinder(no, this.isUnique, this.child_v);
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
}

/**
 * Installs every attribute equation of this production into the static tables. It must run before
 * any node of this production is decorated and asked for these attributes, or the lookups find
 * null slots.
 */
static void initProductionAttributeDefinitions() {
	// unparse passes the child's VarBinder unparse through unchanged. Each getSourceLocation in
	// these equations reports where the equation sits in the grammar source file, for error
	// reporting.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder);
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(58)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(58)), (java.lang.Integer)(Integer.valueOf(26)), (java.lang.Integer)(Integer.valueOf(2533)), (java.lang.Integer)(Integer.valueOf(2557)));
		}
	};
	// translation is likewise taken directly from the child's translation attribute.
	synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder);
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(60)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(60)), (java.lang.Integer)(Integer.valueOf(34)), (java.lang.Integer)(Integer.valueOf(2561)), (java.lang.Integer)(Integer.valueOf(2593)));
		}
	};
	// Counts binders: this production always wraps exactly one, so the result is 1 regardless of
	// the child.
	synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Integer.valueOf(1);
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(61)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(61)), (java.lang.Integer)(Integer.valueOf(25)), (java.lang.Integer)(Integer.valueOf(2596)), (java.lang.Integer)(Integer.valueOf(2619)));
		}
	};
	// flowProjections is taken unchanged from the child.
	synthesizedAttributes[Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinders] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder);
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(62)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(62)), (java.lang.Integer)(Integer.valueOf(42)), (java.lang.Integer)(Integer.valueOf(2622)), (java.lang.Integer)(Integer.valueOf(2662)));
		}
	};
	// The child's bindingIndex is this node's inherited bindingIndex, passed through without
	// offset.
	childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders);
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(64)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(64)), (java.lang.Integer)(Integer.valueOf(36)), (java.lang.Integer)(Integer.valueOf(2666)), (java.lang.Integer)(Integer.valueOf(2700)));
		}
	};
	// If the inherited bindingTypes list is empty, the child gets an error type; otherwise it gets
	// the head. For example, bindingTypes [t1, t2] gives the child t1, and t2 is not used by this
	// production.
	childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingType__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).booleanValue() ? new silver.compiler.definition.type.PerrorType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false) : ((silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(Phead.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(65)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(68)), (java.lang.Integer)(Integer.valueOf(32)), (java.lang.Integer)(Integer.valueOf(2703)), (java.lang.Integer)(Integer.valueOf(2802)));
		}
	};
	// Same pattern for names: an empty bindingNames list yields "__NONAME", and ["x", "y"] gives
	// the child "x".
	childInheritedAttributes[0][Init.silver_compiler_modification_primitivepattern_bindingName__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return Pnull.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders)).booleanValue() ? new common.StringCatter("__NONAME") : ((common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(Phead.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc((common.StringCatter)(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv")), (java.lang.Integer)(Integer.valueOf(69)), (java.lang.Integer)(Integer.valueOf(2)), (java.lang.Integer)(Integer.valueOf(72)), (java.lang.Integer)(Integer.valueOf(32)), (java.lang.Integer)(Integer.valueOf(2805)), (java.lang.Integer)(Integer.valueOf(2903)));
		}
	};
}

/**
 * Runtime type information for this production, used to rebuild nodes from ASTs and to report the
 * production's shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PoneVarBinder> {
	@Override
	public PoneVarBinder reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders");
		if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:oneVarBinder AST."); }
		if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:oneVarBinder expected 1 child(ren), but got " +  childASTs.length + "."); }
		String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:oneVarBinder expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
		Object arg_v = null;
		try {
			arg_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"), childASTs[0]);
		} catch (common.exceptions.SilverException ex) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:oneVarBinder", "v", 1, 0, ex); }
		return new PoneVarBinder(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), arg_v);
	}
	@Override
	public PoneVarBinder constructDirect(final Object[] children, final Object[] annotations) {
		int index = 0;
		final Object arg_v = children[index];
		index++;
			index = 0;
		return new PoneVarBinder(arg_v);
	}
	public String getName() {
		return "silver:compiler:modification:primitivepattern:oneVarBinder";
	}
	/**
	 * Ties this production to the VarBinders nonterminal's shared type information.
	 */
	public common.RTTIManager.Nonterminalton<NVarBinders> getNonterminalton() {
		return NVarBinders.nonterminalton;
	}
	/**
	 * Signature text: one VarBinder in, VarBinders out, matching getChildCount and childTypes.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:modification:primitivepattern:VarBinders ::= silver:compiler:modification:primitivepattern:VarBinder)";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	/**
	 * occurs_inh is inherited from NVarBinders and lists the attributes that this nonterminal
	 * inherits.
	 */
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
/**
 * Returns the shared static instance, so every node of this production reports the same Prodleton.
 */
@Override
public common.RTTIManager.Prodleton<PoneVarBinder> getProdleton() {
	return prodleton;
}


/**
 * Shared factory through which generic code constructs this production from an origin context and
 * a children array.
 */
public static final common.NodeFactory<NVarBinders> factory = new Factory();

public static final class Factory extends common.NodeFactory<NVarBinders> {
	@Override
	public final NVarBinders invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Expects children[0] to be the VarBinder; annotations are ignored, the origin is freshly
		// made from originCtx, and the node is never unique.
		return new PoneVarBinder(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes the constructor as a one-argument function type applied to VarBinder,
		// producing VarBinders.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"));
	}
	@Override
	public final String toString() {
		// Prints the full production name, the same string returned by getName and
		// Prodleton.getName.
		return "silver:compiler:modification:primitivepattern:oneVarBinder";
	}
}


}
