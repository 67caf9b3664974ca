/*
 * Represents an expression node that applies a function expression to positional and annotation
 * arguments, and gets all of its meaning by forwarding. A per-production local attribute chooses
 * one of three production factories. The choice depends on the positional argument count and on
 * whether the annotation arguments are partial. evalForward invokes the chosen factory on this
 * node's decorated children and marks the result as a forward. Static attribute tables are shared
 * by every instance and filled by initProductionAttributeDefinitions. Prodleton rebuilds nodes
 * from ASTs or child arrays, and Factory builds them during attribute evaluation.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public  final class PannoUpdateApplication extends NExpr {
	
	/**
	 * These child indices match the order of childNames, getNameOfChild, getChild and the array
	 * passed to the forward factory in evalForward.
	 */
	public static final int i_e = 0;
	public static final int i_es = 1;
	public static final int i_anns = 2;
	public static final String[] childNames = { "e", "es", "anns" };
	public static final String[] childTypes = { null, null, null };
	
	/**
	 * Every local-attribute table below is sized by this count and indexed by the Init local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdateApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by NExpr synthesized-attribute index, and static so all instances share one set of
	 * equations installed by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * The outer index is the child index (0 to 2); each inner array is sized in the static block
	 * for that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Indexed by NExpr inherited-attribute index and handed out as is by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// Inherited context types of implicitly-decorated children
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	
	// Inherited context types of local-decorated nodes
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated value or, after its getter runs once, the
	 * demanded DecoratedNode that replaces it.
	 */
	private Object child_e;
	private Object child_es;
	private Object child_anns;
	
	static {
		// Set up the child inherited attributes
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		// The inner arrays differ in size because the children are of three different
		// nonterminals: Expr, AppExprs and AnnoAppExprs.
		childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
		
		
		
		
	}
	/**
	 * Primary constructor, which every other constructor and copy method reaches with the children
	 * passed through unchanged.
	 */
	public  PannoUpdateApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	/**
	 * Convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public  PannoUpdateApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}	public  PannoUpdateApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUniqueInvocation, c_e, c_es, c_anns);
	}	public  PannoUpdateApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}
	public final DecoratedNode getChild_e() {
		// Util.demand forces the stored value, and writing it back caches it, so later calls skip
		// re-evaluation and getChildLazy then returns the forced node.
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final DecoratedNode getChild_es() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_es);
		this.child_es = result;
		return result;
	}
	public final DecoratedNode getChild_anns() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_anns);
		this.child_anns = result;
		return result;
	}
	@Override
	public final PannoUpdateApplication updateAnnos(final Object[] annos) {
		// Only a null array (returns this node) or an empty one is accepted, since the production
		// declares no annotations; the copy is built without the unique flag.
		assert !this.isUnique;
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PannoUpdateApplication(origin, this.child_e, this.child_es, this.child_anns);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// All three children are decorable, so every index in range answers true and anything
			// else answers false.
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_e;
			case 1: return this.child_es;
			case 2: return this.child_anns;
			default: return null;
		}
	}

	

	/**
	 * Each child's decoration site is the child at the same index in the forward tree, which
	 * evalForward builds from this node's decorated children in the same order.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			/* e */
			case 0: return new Lazy() {

				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0);
				}
			
			};
			/* es */
			case 1: return new Lazy() {

				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(1);
				}
			
			};
			/* anns */
			case 2: return new Lazy() {

				@Override
				public Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(2);
				}
			
			};
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Returns the shared equation for the given synthesized-attribute index; slots never filled
	 * stay null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating goes through the forward parent, so the result is that parent's undecorated
		// node rather than a copy of this one.
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The local attribute holds a NodeFactory, read as is. Invoking it on the three lazily
		// decorated children with no annotations builds the forward, and duplicateForForwarding
		// ties the new node back to this one.
		return (Node) ((NExpr) ((NodeFactory<?>) context.localAsIs(Init.silver_compiler_definition_core_Expr_sv_441_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0), context.childDecoratedLazy(1), context.childDecoratedLazy(2) }, null)).duplicateForForwarding(context.getNode(), "Expr.sv:448:14");
		
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:definition:core:annoUpdateApplication";
	}
	
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		// With a redex the copy records both this node and the redex as origins; otherwise only
		// this node is recorded.
		if(redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy keeps the uniqueness flag and shares the same child objects, whether forced or
		// not.
		return new PannoUpdateApplication(o, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate but with the caller's origin info taken verbatim.
		return new PannoUpdateApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	static void initProductionAttributeDefinitions() {
		
		// unparse nests four Semigroup String appends, each tail inside a Thunk so that it runs
		// only when demanded. The result is e's unparse, then "(", then es's unparse, then ",",
		// then anns's unparse, then ")". For example, "f", "x" and "a=1" give "f(x,a=1)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			
														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")") }, null);
														};
													
													}) }, null);
											};
										
										}) }, null);
								};
							
							}) }, null);
					};
				
				}) }, null);
			}
	
			final public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(439),Integer.valueOf(2),Integer.valueOf(439),Integer.valueOf(77),Integer.valueOf(15885),Integer.valueOf(15960));
			}
		};
		// The factory is chosen in order. If es has any positional arguments (appExprSize > 0), it
		// is the positional-error factory whatever anns holds. Otherwise, if anns is partial, it
		// is the partial-application factory; otherwise it is the invocation factory. For example,
		// a size of 2 picks the error factory, while a size of 0 with isPartial true picks the
		// partial factory.
		localAttributes[Init.silver_compiler_definition_core_Expr_sv_441_8_prod__ON__silver_compiler_definition_core_annoUpdateApplication] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((((Integer) ((DecoratedNode) context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs))).intValue() > 0) ? PannoUpdatePositionalErrorApplication.factory : ((((Boolean) ((DecoratedNode) context.childDecorated(2)).synthesized(Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs))).booleanValue()) ? PannoUpdatePartialApplication.factory : PannoUpdateInvocation.factory;
			}
	
			final public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(441),Integer.valueOf(2),Integer.valueOf(446),Integer.valueOf(30),Integer.valueOf(15964),Integer.valueOf(16157));
			}
		};
		
	
	}
	/**
	 * Runtime type information for this production: it checks and rebuilds nodes from ASTs and
	 * reports the child names, types and counts.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PannoUpdateApplication> {
		public  Prodleton() {
			super();
		}
		@Override
		public PannoUpdateApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Callers must pass parallel annotation name and AST arrays.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			
			// Fails if the requested type cannot unify with Expr, the only type this production
			// builds.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdateApplication AST.");
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:definition:core:annoUpdateApplication expected 3 child(ren), but got " + childASTs.length + ".");
			
			// there are no annotations that can be reified, but we need to prevent annotations not part of the type 
			final String[] expectedAnnotationNames = new String[] {
				};
			// The expected annotation list is empty, so any annotation name at all makes
			// reification fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:annoUpdateApplication expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_e = null;
			
			
			try {
				// Each child is reified at its Decorated type. A failure is rethrown with the
				// production name, child name, child count and child index so the error shows
				// where in the tree it arose.
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
				} catch (final SilverException e1) {
					throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "e", 3, 0, e1);
				}
			
			Object c_es = null;
			
			
			try {
				c_es = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")), childASTs[1]);
				} catch (final SilverException e1) {
					throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "es", 3, 1, e1);
				}
			
			Object c_anns = null;
			
			
			try {
				c_anns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), childASTs[2]);
				} catch (final SilverException e1) {
					throw new ChildReifyTraceException("silver:compiler:definition:core:annoUpdateApplication", "anns", 3, 2, e1);
				}
			// The rebuilt node records the source AST and rules as its origin, marked as coming
			// from reification.
			return new PannoUpdateApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
		}
		
		@Override
		public PannoUpdateApplication constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in index order from the array, which must hold at least three
			// entries; annos is not consulted, and the node gets no origin.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			
			final Object c_es = children[counter];
			counter++;
			
			final Object c_anns = children[counter];
			counter++;
			
			counter = 0;
			
			return new PannoUpdateApplication(c_e, c_es, c_anns);
		}
		@Override
		public String getName() { return "silver:compiler:definition:core:annoUpdateApplication"; }
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})"; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * A single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PannoUpdateApplication> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PannoUpdateApplication> getProdleton() { return prodleton; }
	public final static NodeFactory<NExpr> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NExpr> {
		public  Factory() { super(); }
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built here get their origin from the calling context and are flagged as unique
			// invocations. The children array must have at least three entries, and annotations
			// are ignored.
			return new PannoUpdateApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a curried three-argument function from Decorated Expr, Decorated
			// AppExprs and Decorated AnnoAppExprs to Expr, with no annotation names.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:annoUpdateApplication"; }
	}
	
}
