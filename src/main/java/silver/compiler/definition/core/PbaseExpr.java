/*
 * Represents an expression that is just a qualified name, holding one child that is a QName.
 * Decoration passes the expression's env to the name unchanged. Unparse and the base of freeVars
 * are read from the name, and every other attribute comes from the forward. The forward looks up
 * the name's value declarations and builds either an error reference or whatever the first found
 * declaration's reference dispatcher produces. Attribute definitions live in static tables shared
 * by all instances, which stay empty until initProductionAttributeDefinitions fills them, while
 * Prodleton and Factory let the runtime build nodes from an AST or from an argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import java.util.Arrays;

import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PbaseExpr extends NExpr  {

	/**
	 * Index of the only child; every switch-based child accessor below accepts just this value and
	 * returns null or false for any other index.
	 */
	public static final int i_q = 0;


	/**
	 * The child is stored as given, so it may still be an unevaluated thunk until getChild_q
	 * demands it.
	 */
	public PbaseExpr(final NOriginInfo __origin, final boolean isUnique, final Object a1) {
		super(__origin, isUnique);
		this.child_q = a1;

	}
	public PbaseExpr(final NOriginInfo __origin, final Object a1) {this(__origin, false, a1);}
	public PbaseExpr(final boolean isUnique, final Object a1) {this(null, isUnique, a1);}
	public PbaseExpr(final Object a1) {this(null, a1);}
	/**
	 * Holds either a pending thunk or, after the first getChild_q call, the evaluated QName
	 * itself.
	 */
	private Object child_q;
	public final NQName getChild_q() {
		// Forces the value, then overwrites the field so later calls and getChildLazy see the
		// evaluated QName instead of re-running the thunk.
		final NQName undecChild = (NQName)Util.demand(child_q);
		child_q = undecChild;
		return undecChild;
	}

	@Override
	public final PbaseExpr updateAnnos(final Object[] an) {
		// A null array means nothing changes and the same node is returned. Otherwise the array
		// must be empty, because this production has no annotations, and the copy keeps the origin
		// and shares the child.
		assert(!isUnique);
		if(an == null) {
			return this;
		} else {
			assert(an.length == 0);
			final PbaseExpr that = new PbaseExpr(origin, this.child_q);
			return that;
		}
	}
	/**
	 * Fixes the length of every per-production local table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_baseExpr;

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case i_q: return "q";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			case i_q: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_q: return getChild_q();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_q: return child_q;
			default: return null;
		}
	}
	/**
	 * The child has no decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The key is an index into the shared synthesizedAttributes table, so it must come from the
	 * Init constants for Expr.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int chld) {
		return childInheritedAttributes[chld];
	}
	/**
	 * Rebuilds the plain node from the context's undecorated child, which is kept lazy, and keeps
	 * this node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PbaseExpr(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// A name without declarations forwards to an error reference, otherwise to its declaration's reference dispatcher.
		return (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The lookup result is taken from the decorated name, copied through
				// attrAccessCopy, and asked for dcls. The thunk defers this until Pnull demands
				// it, and a true result from Pnull picks the error branch.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
			}
		})).booleanValue()
			? new PerrorReference(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The error branch passes the lookup's error messages and the decorated name
					// to the error reference. The other branch decorates the found declaration,
					// invokes its reference dispatcher on the decorated name, and duplicates the
					// result as this node's forward.
					return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
			}), context.childDecoratedLazy(0))
			: (NExpr)((NodeFactory)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0)}, null)).duplicateForForwarding(context.getNode(), "Expr.sv:95:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int prod) {
		return localIsForward[prod];
	}
	public boolean isLocalDecorable(final int prod) {
		return localDecorable[prod];
	}
	public Lazy getLocal(final int prod) {
		return localAttributes[prod];
	}
	public Lazy getLocalDecSite(final int prod) {
		return localDecSites[prod];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int prod) {
		return occurs_local[prod];
	}
	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public String getName() {
		return "silver:compiler:definition:core:baseExpr";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell subs) {
		final Object notes;
		if(redex != null) {
			notes = new PoriginAndRedexOriginInfo(this, redex, subs, true, subs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			notes = new PoriginOriginInfo(this, true, subs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PbaseExpr((NOriginInfo)notes, this.isUnique, this.getChild_q().duplicate(null, subs));
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo _origin) {
		// Swaps in the new origin but shares the existing child field, which may still be
		// unevaluated, without forcing it.
		return new PbaseExpr(_origin, this.isUnique, this.child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by Expr's inherited count; inherited attributes for the forward are found here by the
	 * same Init indices.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row for the single child, with each row as wide as QName's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][NQName.num_inh_attrs];
	static void initProductionAttributeDefinitions() {
		// Unparsing a bare name expression gives exactly the unparse of its QName.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 91, 2, 91, 26, 3872, 3896); }
		};
		// The collection object is created only when the slot is still empty, so contributions
		// registered earlier are kept. Only its base is set here.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { @Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0,Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 92, 2, 92, 40, 3899, 3937); }
		});

		// The env the expression receives is handed to the name as is, and the lookups in the
		// forward use this env.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() { @Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 93, 2, 93, 16, 3940, 3954); }
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PbaseExpr> {

		/**
		 * Checks, in order, that the requested type unifies with Expr, that there is exactly one
		 * child AST, and that there are no annotations. Each failure throws a SilverError
		 * describing the mismatch.
		 */
		@Override
		public PbaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:baseExpr AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:baseExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:baseExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The child is reified as a QName. Any SilverException is rethrown with the production
			// and child name q, so a nested failure shows where in the tree it happened.
			Object c_q = null; {
				try {
					c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
				} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:baseExpr", "q", 1, 0, e);
				}
			}
			// The origin points to the source AST and is marked as coming from reification.
			return new PbaseExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}
		@Override
		public PbaseExpr constructDirect(final Object[] children, final Object[] annotations) {
			{
				int counter = 0;
				final Object c_q = children[counter];
				counter++;
				counter = 0;
				return new PbaseExpr(c_q);
			} 
		}
		public String getName() {
			return "silver:compiler:definition:core:baseExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Shows the production's signature: it takes a QName and produces an Expr.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:QName)";
		}
		public int getChildCount() {
			return 1;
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
	@Override
	public RTTIManager.Prodleton<PbaseExpr> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PbaseExpr> prodleton = new Prodleton();
	public static final String[] childNames = new String[]{"q"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName"};
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node built through the factory is non-unique and gets a construction origin
			// made from the calling context.
			return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);

		}

		@Override
		public final AppTypeRep getType() {
			// A function type with one positional parameter, a QName, no named parameters, and an
			// Expr result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:baseExpr";
		}
	}
}
