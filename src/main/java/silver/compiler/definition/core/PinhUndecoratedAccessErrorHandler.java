/*
 * Represents an Expr node made from a decorated expression child e and a decorated
 * attribute-occurrence child q, whose equations report that an inherited attribute cannot be read
 * from an undecorated type. Children are held as possibly lazy objects and forced on first access.
 * Static per-production tables hold the attribute thunks that the runtime fetches through
 * getSynthesized and the related getters; those tables stay empty until
 * initProductionAttributeDefinitions fills them. It defines unparse, typerep and one errors piece,
 * and it does not forward. Nodes come from the constructors, the Factory, or the Prodleton, which
 * builds one from an AST after checking type, child count and annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Child order is e then q, both marked decorated by the @ in getTypeUnparse; indexes, names and
 * constructor arguments all follow this order.
 */
public final class PinhUndecoratedAccessErrorHandler extends NExpr {

	/**
	 * Child indexes used by getChild and by the attribute thunks through childDecorated; they must
	 * match the positions in childNames and childInheritedAttributes.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = {"e","q"};
	/**
	 * Both entries are null, and getChildTypes returns this same array.
	 */
	public static final String[] childTypes = {null,null};

// Occurs data
		public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhUndecoratedAccessErrorHandler;
		/**
		 * Local attribute names indexed by local key, sized by the count in Init;
		 * getNameOfLocalAttr reads from it.
		 */
		public static final String[] occurs_local = new String[num_local_attrs];

// Attribute data for this abstract production
		public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
		/**
		 * One row per child, allocated in the static block, because each child indexes its
		 * inherited attributes by its own nonterminal's keys.
		 */
		public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
		public static final boolean[] localDecorable = new boolean[num_local_attrs];
		public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
		public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
		public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
		/**
		 * Sized by num_inh_attrs inherited from NExpr, so keys are Expr inherited-attribute
		 * indexes.
		 */
		public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
		public static final boolean[] localIsForward = new boolean[num_local_attrs];
		/**
		 * -1 is stored for both children.
		 */
		public static final int[] childInhContextTypeVars = {-1,-1};
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

		static {
			// Row 0 (e) is sized by NExpr's inherited count and row 1 (q) by NQNameAttrOccur's.
			childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
			childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
		}

		// Constructor
		public PinhUndecoratedAccessErrorHandler(final NOriginInfo __origin, final boolean __unique, final Object c_e, final Object c_q) {
			// The children may be thunks here; they are only forced when a getter demands them.
			super(__origin, __unique);
			child_e = c_e;
			child_q = c_q;
		}
		public PinhUndecoratedAccessErrorHandler(final NOriginInfo __origin, final Object c_e, final Object c_q) {
			// Convenience constructors chain to the primary one, defaulting unique to false and
			// origin to null.
			this(__origin, false, c_e, c_q);
		}
		public PinhUndecoratedAccessErrorHandler(final boolean __unique, final Object c_e, final Object c_q) {
			this(null, __unique, c_e, c_q);
		}
		public PinhUndecoratedAccessErrorHandler(final Object c_e, final Object c_q) {
			this(null, c_e, c_q);
		}

	// Child access
	private Object child_e;
	public final DecoratedNode getChild_e() {
		// demand forces the child if it is lazy; storing the result back means later calls skip
		// evaluation. The cast fails if the forced value is not a DecoratedNode.
		Object tmpChild_e = common.Util.demand(child_e);
		DecoratedNode result = (DecoratedNode)tmpChild_e;
		child_e = tmpChild_e;
		return result;
	}
	private Object child_q;
	public final DecoratedNode getChild_q() {
		Object tmpChild_q = common.Util.demand(child_q);
		DecoratedNode result = (DecoratedNode)tmpChild_q;
		child_q = tmpChild_q;
		return result;
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			// Both children are decorable, matching their decorated types in the Factory type.
			case 0: return true;
			case 1: return true;
			default:return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0:return this.getChild_e();
			case 1:return this.getChild_q();
			// An index outside 0..1 gives null rather than an exception.
			default:return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the stored object without forcing it, so this may be an unevaluated thunk or
			// a value already forced by getChild_e.
			case 0:return this.child_e;
			case 1:return this.child_q;
			default:return null;
		}
	}

	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	// Number of children
	public final int getNumberOfChildren(){
		return 2;
	}

	public common.Lazy getSynthesized(final int key) {
		// key is a synthesized-attribute index from Init; the entry is null when no equation for
		// that attribute was registered.
		return synthesizedAttributes[key];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Undecorating a decorated node of this production yields the undecorated node of its
		// forward parent.
		return context.getForwardParent().undecorate();
	}

	public boolean hasForward(){
		// Returns false, so the runtime has no reason to call evalForward.
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// This should never be called.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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

	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}

	public String getName() {
		return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
	}

	public NExpr duplicate(final common.Node redex, final common.ConsCell redexNotes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex with its notes;
		// without one it records only this node.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy reuses the same child references and uniqueness flag; only the origin differs.
		return new PinhUndecoratedAccessErrorHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Builds a new node with the given origin, leaving the receiver unchanged.
		return new PinhUndecoratedAccessErrorHandler(oi, this.isUnique, this.child_e, this.child_q);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> {
	@Override
	public String getName() {
		return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
	}
	@Override
	public PinhUndecoratedAccessErrorHandler reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// A Java assert, checked only when assertions are enabled.
		assert annotationNames.length == annotationASTs.length;

		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		// The caller's expected type must unify with Expr, otherwise reification fails with both
		// type names in the message.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler AST.");
		}
		if (childASTs.length != 2)
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected 2 child(ren), but got " + childASTs.length + ".");
		// No annotations are declared, so only an empty annotationNames array passes the equality
		// check.
		final String[] expectedAnnotationNames = new String[] { };
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:inhUndecoratedAccessErrorHandler expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		Object c_e = null;
		Object c_q = null;
		try {
			// Each child is reified as a decorated type; a failure is rewrapped with the
			// production name, child name, child count 2 and child index so the trace shows which
			// child failed.
			c_e = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "e", 2, 0, e);
		}

		try {
			c_q = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inhUndecoratedAccessErrorHandler", "q", 2, 1, e);
		}

		// The origin records the source AST and is tagged as set from reification.
		return new PinhUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
	}
		@Override
		public PinhUndecoratedAccessErrorHandler constructDirect(final Object[] children, final Object[] annos) {
			// children[0] becomes e and children[1] becomes q; annos is not read.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
		return new PinhUndecoratedAccessErrorHandler(c_e, c_q);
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
		public String getTypeUnparse() {
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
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
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};

	@Override
	public common.RTTIManager.Prodleton<PinhUndecoratedAccessErrorHandler> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; children are taken positionally without
			// any check on count or type.
			final NExpr result = (silver.compiler.definition.core.NExpr)new PinhUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
			return result;
		}
		@Override
		public final AppTypeRep getType() {
			// A two-argument function type with no named parameters applied first to Decorated
			// Expr, then to Decorated QNameAttrOccur, with Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:inhUndecoratedAccessErrorHandler";
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Registers this production's equations in the static synthesizedAttributes table.
	 */
	static void initProductionAttributeDefinitions() {
		//	silver:compiler:definition:core:inhUndecoratedAccessErrorHandler.on.unparse 
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends e's unparse to a thunk that appends "." to q's unparse; for e unparsing
				// to "x" and q to "a" the result is "x.a". The child attributes stay lazy until
				// append demands them.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(
				i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), context.childDecoratedSynthesizedLazy(
						i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(631),Integer.valueOf(16),Integer.valueOf(631),Integer.valueOf(45),Integer.valueOf(21775),Integer.valueOf(21804));
			}
		};


		//	silver:compiler:definition:core:inhUndecoratedAccessErrorHandler.on.typerep 
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The expression's type is q's typerep, passed through attrAccessCopy under a
				// fresh origin context.
				return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(633),Integer.valueOf(16),Integer.valueOf(633),Integer.valueOf(25),Integer.valueOf(21825),Integer.valueOf(21834));
			}
		};


		//	silver:compiler:definition:core:inhUndecoratedAccessErrorHandler.on.errors 
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes a one-element list whose error is built lazily, with this node's
				// context as the origin of the error.
				return new ConsCell(new Thunk(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>(){
							public final Object eval() {
								// Decorates q's attrDcl with this context as parent and no
								// inherited attributes, then reads its fullName; a full name "m:a"
								// gives "Cannot access inherited attribute m:a from an undecorated
								// type".
								return new StringCatter(new StringCatter("Cannot access inherited attribute "), new StringCatter((StringCatter)((Decorable)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo), new StringCatter(" from an undecorated type")));
							}
						}));
					}
				}), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(635),Integer.valueOf(16),Integer.valueOf(635),Integer.valueOf(121),Integer.valueOf(21853),Integer.valueOf(21958));
			}
		});

	}
}
