/*
 * Defines the syntax-tree node for an instance declaration that has no constraint list, as a
 * production of AGDcl with six children (three terminals and three nonterminals). Its meaning
 * comes almost entirely from evalForward, which builds a PinstanceDcl with a nilConstraint and a
 * synthesized `=>` token, then routes the three nonterminal children into it. Only the unparse
 * attribute is defined on this production itself, in initProductionAttributeDefinitions. Children
 * are held lazily and forced on first access. The Prodleton and Factory construct the node from
 * reflected ASTs or raw child arrays.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Instance declaration without a constraint list; forwards to instanceDcl with an empty one

public final class PinstanceDclNoCL extends NAGDcl
{
	/**
	 * Child slot indices; they must agree with childNames, childTypes, getNameOfChild, getChild
	 * and getChildLazy, which all use the same 0 to 5 order.
	 */
	public static final int i__G_5 = 0;
	public static final int i_id = 1;
	public static final int i_ty = 2;
	public static final int i__G_2 = 3;
	public static final int i_body = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = { "_G_5", "id", "ty", "_G_2", "body", "_G_0" };
	/**
	 * Terminal children (slots 0, 3, 5) have a null type name here, matching isChildDecorable
	 * returning false for exactly those slots.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:InstanceBody", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDclNoCL;
	/**
	 * These per-production tables are sized from counts kept in Init and start empty; the getters
	 * below read them by attribute index.
	 */
	public static final String[] occurs_local = new String[PinstanceDclNoCL.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[PinstanceDclNoCL.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PinstanceDclNoCL.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PinstanceDclNoCL.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinstanceDclNoCL.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PinstanceDclNoCL.num_local_attrs];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PinstanceDclNoCL.num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NInstanceBody.num_inh_attrs];
	}
	private Object child_instanceKwd;
	private Object child_id;
	private Object child_ty;
	private Object child_lCurly;
	private Object child_body;
	private Object child_rCurly;
	/**
	 * Children may be thunks or already-evaluated values; they stay unforced until a getter
	 * demands them.
	 */
	public PinstanceDclNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_instanceKwd, final Object c_id, final Object c_ty, final Object c_lCurly, final Object c_body, final Object c_rCurly) {
		super(origin, isUniqueInvocation);
		this.child_instanceKwd = c_instanceKwd;
		this.child_id = c_id;
		this.child_ty = c_ty;
		this.child_lCurly = c_lCurly;
		this.child_body = c_body;
		this.child_rCurly = c_rCurly;
	}
	/**
	 * The shorter constructors chain to this one, defaulting isUniqueInvocation to false and the
	 * origin to null.
	 */
	public PinstanceDclNoCL(final NOriginInfo origin, final Object c_instanceKwd, final Object c_id, final Object c_ty, final Object c_lCurly, final Object c_body, final Object c_rCurly) {
		this(origin, false, c_instanceKwd, c_id, c_ty, c_lCurly, c_body, c_rCurly);
	}
	public PinstanceDclNoCL(final boolean isUniqueInvocation, final Object c_instanceKwd, final Object c_id, final Object c_ty, final Object c_lCurly, final Object c_body, final Object c_rCurly) {
		this(null, isUniqueInvocation, c_instanceKwd, c_id, c_ty, c_lCurly, c_body, c_rCurly);
	}
	public PinstanceDclNoCL(final Object c_instanceKwd, final Object c_id, final Object c_ty, final Object c_lCurly, final Object c_body, final Object c_rCurly) {
		this(null, c_instanceKwd, c_id, c_ty, c_lCurly, c_body, c_rCurly);
	}
	/**
	 * Each getter forces the stored child with Util.demand and writes the result back into the
	 * field, so a thunk is evaluated at most once and later calls return the cached node.
	 */
	public final TInstance_kwd getChild__G_5() {
		final TInstance_kwd result = (TInstance_kwd)Util.demand(this.child_instanceKwd);
		this.child_instanceKwd = result;
		return result;
	}
	public final NQNameType getChild_id() {
		final NQNameType result = (NQNameType)Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}
	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr)Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lCurly);
		this.child_lCurly = result;
		return result;
	}
	public final NInstanceBody getChild_body() {
		final NInstanceBody result = (NInstanceBody)Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rCurly);
		this.child_rCurly = result;
		return result;
	}
	@Override
	public final PinstanceDclNoCL updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PinstanceDclNoCL(this.origin, this.child_instanceKwd, this.child_id, this.child_ty, this.child_lCurly, this.child_body, this.child_rCurly);
	}
	@Override
	public String getNameOfChild(final int index) {
		// An index outside 0 to 5 falls through and returns null.
		switch(index) {
			case 0 :
				return "_G_5";
			case 1 :
				return "id";
			case 2 :
				return "ty";
			case 3 :
				return "_G_2";
			case 4 :
				return "body";
			case 5 :
				return "_G_0";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Terminal slots and out-of-range indices report false; only the QNameType, TypeExpr and
		// InstanceBody children are decorable.
		switch(index) {
			case 0 :
				return false;
			case 1 :
				return true;
			case 2 :
				return true;
			case 3 :
				return false;
			case 4 :
				return true;
			case 5 :
				return false;
		}
		return false;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0 :
				return this.getChild__G_5();
			case 1 :
				return this.getChild_id();
			case 2 :
				return this.getChild_ty();
			case 3 :
				return this.getChild__G_2();
			case 4 :
				return this.getChild_body();
			case 5 :
				return this.getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0 :
				return this.child_instanceKwd;
			case 1 :
				return this.child_id;
			case 2 :
				return this.child_ty;
			case 3 :
				return this.child_lCurly;
			case 4 :
				return this.child_body;
			case 5 :
				return this.child_rCurly;
		}
		return null;
	}
	// Children are decorated at their positions in the forwarded instanceDcl
	public Lazy getChildDecSite(final int index) {
		// The indices map by argument position in evalForward: PinstanceDcl takes kwd,
		// constraints, arrow, id, type, lCurly, body, rCurly, so id sits at 3, ty at 4 and body at
		// 6. Any other index returns null.
		switch(index) {
			case 1 :
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(3);
					}
				};
			case 2 :
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(4);
					}
				};
			case 4 :
				return new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(6);
					}
				};
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	public Lazy getSynthesized(final int index) {
		return PinstanceDclNoCL.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PinstanceDclNoCL.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PinstanceDclNoCL.childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PinstanceDclNoCL(this.origin, this.child_instanceKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_lCurly, context.childUndecoratedLazy(4), this.child_rCurly);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward fills PinstanceDcl's extra slots with an empty nilConstraint and a `=>`
		// token. The keyword, left brace and right brace pass through as-is. Each nonterminal
		// child is wrapped in a DecorationSiteWrapper around this node's own decorated child, so
		// the forward shares those decorations instead of decorating fresh copies. This is the
		// counterpart of getChildDecSite.
		return new PinstanceDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The `=>` token's location comes from the ambient origin's parsed location
					// through fromMaybe, falling back to bogusLoc when no parsed location is
					// present.
					return new TCtxArrow_t(new StringCatter("=>"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
									}
								}
					), new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}
					))));
				}
			}
		), new Thunk(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new NQNameType.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.<Object>childDecorated(1));
				}
			}
		), new Thunk(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.<Object>childDecorated(2));
				}
			}
		), context.childAsIsLazy(3), new Thunk(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new NInstanceBody.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.<Object>childDecorated(4));
				}
			}
		), context.childAsIsLazy(5)).duplicateForForwarding(context.getNode(), "InstanceDcl.sv:81:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PinstanceDclNoCL.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PinstanceDclNoCL.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PinstanceDclNoCL.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PinstanceDclNoCL.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PinstanceDclNoCL.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PinstanceDclNoCL.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PinstanceDclNoCL.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:instanceDclNoCL";
	}
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final Object origInfo;
		if(redex != null) {
			origInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinstanceDclNoCL((NOriginInfo)origInfo, this.isUnique, this.child_instanceKwd, this.getChild_id().duplicate(null, notes), this.getChild_ty().duplicate(null, notes), this.child_lCurly, this.getChild_body().duplicate(null, notes), this.child_rCurly);
	}
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Unlike updateAnnos, this keeps the isUnique flag and reuses every child as stored,
		// forced or not.
		return new PinstanceDclNoCL(oi, this.isUnique, this.child_instanceKwd, this.child_id, this.child_ty, this.child_lCurly, this.child_body, this.child_rCurly);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates the children's own unparse strings. For example, id "Eq", ty
		// "Integer" and body "x = 1" give "instance Eq Integer\n{\nx = 1\n}".
		PinstanceDclNoCL.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("instance "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter)context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody), new StringCatter("\n}")))))));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(79), Integer.valueOf(3563), Integer.valueOf(3640));
			}
		};
	}
	/**
	 * Runtime descriptor used for reflection, returning this production's name, type, child
	 * metadata and the shared inherited-attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstanceDclNoCL>
	{
		public Prodleton() {
			super();
		}
		@Override
		public PinstanceDclNoCL reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify fails with a SilverError before building anything if the result type does not
			// unify with AGDcl, the child count is not 6, or any annotation is supplied.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceDclNoCL AST.");
			}
			if(!(childASTs.length == 6)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceDclNoCL expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:instanceDclNoCL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_instanceKwd = null;
			// Each child is reified against its declared type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, child name, child count and
			// index, so the error points at the child that broke.
			try {
				c_instanceKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_5", 6, 0, e);
			}
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "id", 6, 1, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "ty", 6, 2, e);
			}
			Object c_lCurly = null;
			try {
				c_lCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_2", 6, 3, e);
			}
			Object c_body = null;
			try {
				c_body = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "body", 6, 4, e);
			}
			Object c_rCurly = null;
			try {
				c_rCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceDclNoCL", "_G_0", 6, 5, e);
			}
			// The resulting node's origin records the source AST and the rules, marked as coming
			// from reification.
			return new PinstanceDclNoCL(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_instanceKwd, c_id, c_ty, c_lCurly, c_body, c_rCurly);
		}
		@Override
		public PinstanceDclNoCL constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_instanceKwd = children[counter++];
			final Object c_id = children[counter++];
			final Object c_ty = children[counter++];
			final Object c_lCurly = children[counter++];
			final Object c_body = children[counter++];
			final Object c_rCurly = children[counter++];
			counter = 0;
			return new PinstanceDclNoCL(c_instanceKwd, c_id, c_ty, c_lCurly, c_body, c_rCurly);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:instanceDclNoCL";
		}
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Instance_kwd silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:InstanceBody silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return PinstanceDclNoCL.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PinstanceDclNoCL.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PinstanceDclNoCL.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PinstanceDclNoCL.childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PinstanceDclNoCL> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PinstanceDclNoCL> getProdleton() {
		return PinstanceDclNoCL.prodleton;
	}
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public final static class Factory extends NodeFactory<NAGDcl>
	{
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin comes from the supplied context. Annotations
			// are ignored, and children must arrive in the same six-slot order.
			return new PinstanceDclNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a six-argument function applied in turn to the six child
			// types, then to the AGDcl result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:instanceDclNoCL";
		}
	}
}
