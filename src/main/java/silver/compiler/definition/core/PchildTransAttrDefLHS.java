/*
 * Implements one production of the Silver attribute-grammar runtime: a definition left-hand side
 * built from a child name q and an attribute occurrence attr. Attribute equations are not stored
 * per node. They live in static Lazy tables indexed by attribute keys, and every instance shares
 * them. initProductionAttributeDefinitions fills those tables with the name, unparse, found,
 * typerep, local and errors equations, and until it runs the entries stay null. Each node holds
 * only its two children, which are forced to decorated nodes on first access. Factory and
 * Prodleton construct instances from child arrays or from reified ASTs.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PchildTransAttrDefLHS extends NDefLHS {
/**
 * Child indices used by getChild, getChildLazy and the rows of childInheritedAttributes; 0 is q
 * and 1 is attr.
 */
public static final int i_q = 0;
public static final int i_attr = 1;
public static final String[] childNames = { "q" , "attr" };
/**
 * No element type is recorded for either child; both entries are null.
 */
public static final String[] childTypes = { null , null };
/**
 * Count of local attributes for this production, used to size every per-local table below, so
 * local keys must lie in 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS;
public static final String[] occurs_local = new String[PchildTransAttrDefLHS.num_local_attrs];
/**
 * Shared by all instances and indexed by DefLHS synthesized-attribute keys; any key that
 * initProductionAttributeDefinitions does not assign stays null, and getSynthesized then returns
 * null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];
/**
 * One row per child; the static block below sizes each row by that child's nonterminal's
 * inherited-attribute count, and no row is filled with equations anywhere in this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[PchildTransAttrDefLHS.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PchildTransAttrDefLHS.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PchildTransAttrDefLHS.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PchildTransAttrDefLHS.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PchildTransAttrDefLHS.num_local_attrs];
/**
 * Both children carry -1, as does the default of every localInhContextTypeVars slot below.
 */
public static final int[] childInhContextTypeVars = {
	-1,	// q
	-1 
};
public static final int[] localInhContextTypeVars = new int[PchildTransAttrDefLHS.num_local_attrs];

/**
 * Starts as whatever the constructor received, possibly an unevaluated thunk, and is overwritten
 * with the forced DecoratedNode once getChild_q runs.
 */
private Object child_q;
private Object child_attr;
static {
// Rows must exist before any inherited equation for a child can be stored; row 0 matches QName and
// row 1 matches QNameAttrOccur.
childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
}

/**
 * Full constructor; the other three fill in a null origin and/or false for isUniqueInvocation
 * before delegating here.
 */
public PchildTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_q, Object c_attr) {
	super(origin, isUniqueInvocation);
	this.child_q = c_q;
	this.child_attr = c_attr;
}

public PchildTransAttrDefLHS(final NOriginInfo origin, Object c_q, Object c_attr) { this(origin, false, c_q, c_attr); }
public PchildTransAttrDefLHS(final boolean isUniqueInvocation, Object c_q, Object c_attr) { this(null, isUniqueInvocation, c_q, c_attr); }
public PchildTransAttrDefLHS(Object c_q, Object c_attr) { this(null, c_q, c_attr); }


@SuppressWarnings("unchecked")
public final DecoratedNode getChild_q() {
	// demand forces a pending child; storing the result back means later calls, getChildLazy,
	// duplicate and updateOriginInfo all see the decorated node instead of re-forcing the
	// original.
	DecoratedNode result = (DecoratedNode)common.Util.demand(child_q);
	child_q = result;
	return result;
}
@SuppressWarnings("unchecked")
public final DecoratedNode getChild_attr() {
	DecoratedNode result = (DecoratedNode)common.Util.demand(child_attr);
	child_attr = result;
	return result;
}
/**
 * Both children report decorable; any index other than 0 or 1 yields false instead of an
 * exception.
 */
public boolean isChildDecorable(final int childIndex) {
	switch (childIndex) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
	}
}

@SuppressWarnings("unchecked")
@Override
public Object getChild(final int childIndex) {
	switch (childIndex) {
		case 0:
			return getChild_q();
		case 1:
			return getChild_attr();
		default:
			return null;
	}
}

@Override
public Object getChildLazy(final int childIndex) {
	switch (childIndex) {
		case 0:
			return child_q;
		case 1:
			return child_attr;
		default:
			return null;
	}
}

@Override
public Lazy getChildDecSite(final int key) {
	switch (key) {
		default:
			return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}
/**
 * The key is used directly as an array index, so an out-of-range key throws
 * ArrayIndexOutOfBoundsException instead of returning null.
 */
public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

@Override
public Node evalUndecorate(final DecoratedNode context) {
	return (Node)context.getForwardParent().undecorate();
}

@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:childTransAttrDefLHS erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

@Override
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
@Override
public String getName() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
/**
 * With a redex the new origin records both this node and the redex; without one it records only
 * this node. Either way the copy reuses the current child objects, decorated or not.
 */
public NDefLHS duplicate(final Node redex, final ConsCell notes) {
	NOriginInfo oi = null;
	if (redex != null) {
		oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PchildTransAttrDefLHS(oi, this.isUnique, child_q, child_attr);
}
/**
 * Same children and uniqueness flag; only the origin information changes.
 */
public NDefLHS updateOriginInfo(final NOriginInfo originInfo) {
	return new PchildTransAttrDefLHS(originInfo, this.isUnique, child_q, child_attr);
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
}


/**
 * Must run before attributes of any node of this production are demanded, because every equation
 * is installed here into the shared static tables.
 */
static void initProductionAttributeDefinitions() {
// name passes through child q's name unchanged.
synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(563),java.lang.Integer.valueOf(13),java.lang.Integer.valueOf(563),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(19519),java.lang.Integer.valueOf(19525));
		}
	};
// Joins the unparse of q, a dot and the unparse of attr; for example q unparsing as "x" and attr
// as "env" gives "x.env".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new StringCatter(
				((StringCatter)(((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))),
				new StringCatter(
					new StringCatter("."),
					((StringCatter)(((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(564),java.lang.Integer.valueOf(16),java.lang.Integer.valueOf(564),java.lang.Integer.valueOf(47),java.lang.Integer.valueOf(19543),java.lang.Integer.valueOf(19574));
		}
	};
// True only when there are no existing problems, attr's declaration is synthesized and the
// inherited defLHSattr's declaration is inherited. Because && short-circuits, neither declaration
// is decorated once existingProblems is true.
synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((!((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_567_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS))) && ((Boolean)((Decorable)((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))) && ((Boolean)((Decorable)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(565),java.lang.Integer.valueOf(14),java.lang.Integer.valueOf(565),java.lang.Integer.valueOf(99),java.lang.Integer.valueOf(19590),java.lang.Integer.valueOf(19675));
		}
	};
// True when the inherited defLHSattr is not found, when attr is not found, or when this node's
// typerep, which is attr's type, is an error type. The || order means the type is examined only
// after both lookups succeed.
localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_567_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((!((Boolean)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)))) || (!((Boolean)(((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))))) || ((Boolean)((Decorable)new common.OriginContext(context.getNode(),(common.OriginContext)(null)).attrAccessCopy(((NType)context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(567),java.lang.Integer.valueOf(38),java.lang.Integer.valueOf(567),java.lang.Integer.valueOf(97),java.lang.Integer.valueOf(19718),java.lang.Integer.valueOf(19777));
		}
	};
// The errors collection may be created by whichever piece is registered first; this null check
// keeps one shared CAerrors so that both pieces below accumulate into it.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_567_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS))) ? ConsCell.nil : ((!((Boolean)((Decorable)(((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))) ? new ConsCell(new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Object)(PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),(common.OriginContext)(null)), context.childDecoratedLazy(1),new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Object)(new StringCatter(
										new StringCatter("Attribute '"),
										new StringCatter(
											((StringCatter)(((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur))),
											new StringCatter(
												new StringCatter("' is not inherited and cannot be defined on '"),
												new StringCatter(
													((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS)),
													new StringCatter("'")))))));
								}
							}))));
					}
				}),ConsCell.nil) : ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(570),java.lang.Integer.valueOf(4),java.lang.Integer.valueOf(573),java.lang.Integer.valueOf(11),java.lang.Integer.valueOf(19800),java.lang.Integer.valueOf(20006));
		}
	});
// Type of child q: the value lookup of q gives a type scheme, and its monoType is taken as the
// local ty used by the second error piece.
localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_575_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(((Decorable)((NPolyType)(((NQNameLookup)new OriginContext(context.getNode(), (OriginContext)(null)).attrAccessCopy(((NQNameLookup)(((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(575),java.lang.Integer.valueOf(19),java.lang.Integer.valueOf(575),java.lang.Integer.valueOf(52),java.lang.Integer.valueOf(20030),java.lang.Integer.valueOf(20063));
		}
	};
if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (((Boolean)(((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))) && (!((Boolean)context.localDecorated(Init.silver_compiler_definition_core_ProductionBody_sv_575_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)))) ? new ConsCell(new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Object)(PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),(common.OriginContext)(null)), context.childDecoratedLazy(0),new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Object)(new StringCatter(
										new StringCatter("Inherited equations on translation attributes on child "),
										new StringCatter(
											((StringCatter)(((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))),
											new StringCatter(
												new StringCatter(" of type "),
												new StringCatter(
													silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(context.getNode(),(common.OriginContext)(null)), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_ProductionBody_sv_575_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS),new common.OriginContext(context.getNode(),(common.OriginContext)(null)))),
													new StringCatter(" are not supported")))))));
								}
							}))));
					}
				}),ConsCell.nil) : ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(577),java.lang.Integer.valueOf(4),java.lang.Integer.valueOf(579),java.lang.Integer.valueOf(11),java.lang.Integer.valueOf(20085),java.lang.Integer.valueOf(20273));
		}
	});
// The LHS type is attr's typerep, passed through attrAccessCopy under a fresh origin context
// rooted at this node.
synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)(((DecoratedNode)context.childDecorated(1)).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"),java.lang.Integer.valueOf(581),java.lang.Integer.valueOf(16),java.lang.Integer.valueOf(581),java.lang.Integer.valueOf(28),java.lang.Integer.valueOf(20292),java.lang.Integer.valueOf(20304));
		}
	};
}

/**
 * Factory used for construction by position: children[0] becomes q and children[1] becomes attr,
 * annotations are ignored, and the origin comes from the calling context.
 */
public static final class Factory extends NodeFactory<NDefLHS> {
public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PchildTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
}
/**
 * Two-argument function type from a decorated QName and a decorated QNameAttrOccur to DefLHS.
 */
public final AppTypeRep getType() {
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2,new String[]{}),new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
}
public final String toString() {
	return "silver:compiler:definition:core:childTransAttrDefLHS";
}
}

// Prodleton facilitates Reflection/RTTI instantiation of productions.
public static final class Prodleton extends RTTIManager.Prodleton<PchildTransAttrDefLHS> {

	/**
	 * Rebuilds a node from AST values. It checks in order that the requested type unifies with
	 * DefLHS, that exactly two child ASTs are given and that no annotations are present; any
	 * failure raises SilverError before a child is reified.
	 */
	@Override
	public PchildTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
		final String[] annotationNames, final NAST[] annotationASTs) {

		// Enforced only when the JVM runs with assertions enabled; otherwise mismatched arrays
		// pass this point.
		assert(annotationNames.length == annotationASTs.length);

		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childTransAttrDefLHS AST.");
		}


		// Verify correct number of children
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected " + 2 + " child(ren), but got " + childASTs.length + ".");
		}

		// Verify correct number of annotations
		final String[] expectedAnnotationNames = new String[]{
			
		};
		// The expected name list is empty, so any annotation name at all makes this check fail.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_q = null;
		Object c_attr = null;



		// Each child is reified as a decorated type, and a failure is rethrown naming the
		// production, the child name, the child count and the child index, so trace output shows
		// which child failed.
		try {
			c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "q", 2, 0, e);
		}

		try {
			c_attr = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "attr", 2, 1, e);
		}



		// The origin records the source AST and the rules, marked as set by reification.
		return new PchildTransAttrDefLHS(
				new silver.core.PoriginOriginInfo(
					origAST,
					true,
					rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_q ,
					c_attr);
	}

	@Override
	public PchildTransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_q =  children[counter];
		counter++;
		final Object c_attr =  children[counter];
		counter++;

		counter = 0;

		return new PchildTransAttrDefLHS(
					c_q ,
					c_attr);
	}

	@Override
	public String getName() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
	@Override
	public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return NDefLHS.nonterminalton; }

	@Override
	public String getTypeUnparse() {
		// Signature text; the @ on both children matches the decorated child types used in
		// Factory.getType and reify.
		return "top::DefLHS ::= @q::QName @attr::QNameAttrOccur ";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() { return PchildTransAttrDefLHS.occurs_inh; }

	@Override
	public String[] getChildNames() { return PchildTransAttrDefLHS.childNames; }
	@Override
	public String[] getChildTypes() { return PchildTransAttrDefLHS.childTypes; }

	@Override
	public Lazy[][] getChildInheritedAttributes() { return PchildTransAttrDefLHS.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PchildTransAttrDefLHS> getProdleton() { return this.prodleton; }
/**
 * One shared Prodleton and one shared Factory serve all instances; getProdleton returns this same
 * object.
 */
public static final RTTIManager.Prodleton<PchildTransAttrDefLHS> prodleton = new Prodleton();
public static final NodeFactory<NDefLHS> factory = new Factory();
}
