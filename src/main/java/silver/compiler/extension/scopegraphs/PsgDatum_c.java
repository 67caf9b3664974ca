/*
 * Defines the two-child SGDatum production that pairs a NewScopeArrow_t token with an Expr; its
 * datumExpr equation returns a copy of the expression child. Each child field may hold an
 * unevaluated thunk or a value. The typed getters force it and store the result back, so later
 * reads skip the forcing. Nodes come from the constructors, the factory, reify (which reifies each
 * child AST and wraps failures with the child's name and position), or constructDirect. Attribute
 * equations sit in static arrays shared by all instances and are filled by
 * initProductionAttributeDefinitions.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsgDatum_c extends NSGDatum {
	/**
	 * Child positions used by every index switch in this class: the token is 0 and the expression
	 * is 1.
	 */
	public static final int i__G_1 = 0;
	public static final int i_datum = 1;
	public static final String[] childNames = new String[] {
		"_G_1",
		"datum",
	};
	/**
	 * Only the Expr child, at position 1, carries a type name here; the token child at position 0
	 * has null.
	 */
	public static final String[] childTypes = new String[] {
		null,
		"silver:compiler:definition:core:Expr",
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgDatum_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Position 0 is null because the token child is not decorated; position 1 holds one slot per
	 * inherited attribute of Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
		null,
		new Lazy[NExpr.num_inh_attrs],
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the lazy child or, after getChild__G_1 runs once, the forced token.
	 */
	private Object childScopeArrow;
	private Object child_datum;

	public PsgDatum_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scopeArrow, final Object c_datum) {
		
		super(isUniqueInvocation);
		this.childScopeArrow = c_scopeArrow;
		this.child_datum = c_datum;
	}

	public PsgDatum_c(final NOriginInfo origin, final Object c_scopeArrow, final Object c_datum) {
		this(origin, false, c_scopeArrow, c_datum);
	}
	public PsgDatum_c(final boolean  isUniqueInvocation, final Object c_scopeArrow, final Object c_datum) {
		this(null, isUniqueInvocation, c_scopeArrow, c_datum);
	}
	public PsgDatum_c(final Object c_scopeArrow, final Object c_datum) {
		this(null, c_scopeArrow, c_datum);
	}

	/**
	 * Util.demand forces the field if needed, and writing the result back caches it. A value of
	 * another type fails the cast here.
	 */
	@SuppressWarnings("unchecked")public final TNewScopeArrow_t getChild__G_1() {
		final TNewScopeArrow_t result = (TNewScopeArrow_t)common.Util.<TNewScopeArrow_t>demand(this.childScopeArrow);
		this.childScopeArrow = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as the token getter, applied to the expression child.
	 */
	@SuppressWarnings("unchecked")public final NExpr getChild_datum() {
		final NExpr result = (NExpr)common.Util.<NExpr>demand(this.child_datum);
		this.child_datum = result;
		return result;
	}

	@Override
	public final PsgDatum_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PsgDatum_c(this.childScopeArrow, this.child_datum);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_1:
				return "_G_1";
			case i_datum:
				return "datum";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_1:
				return false;
			case i_datum:
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_1:
				return this.getChild__G_1();
			case i_datum:
				return this.getChild_datum();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw fields without forcing, so the caller may get a thunk rather than a
		// value.
		switch(index) {
			case i__G_1:
				return this.childScopeArrow;
			case i_datum:
				return this.child_datum;
			default:
				return null;
		}
	}

	/**
	 * Only the default branch exists, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	

	@Override
	public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PsgDatum_c(this.childScopeArrow, context.childUndecoratedLazy(1));
	}

	/**
	 * Because this returns false, evalForward is not expected to be reached; it throws
	 * SilverInternalError if it is.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:sgDatum_c";
	}

	@Override
	public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum");
	}

	static void initProductionAttributeDefinitions() {
		// Must run before datumExpr is demanded on any node of this production.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_datumExpr__ON__silver_compiler_extension_scopegraphs_SGDatum] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 1 through the context, strips it back to its undecorated tree,
				// and duplicates that tree under a new origin context pointing at this node. The
				// result is a separate copy whose origin leads here, not the child's own tree.
				return (NExpr)((Tracked)context.childDecorated(1).undecorate()).duplicate(new OriginContext(context.getNode(),null));
			}

			// Reports where this equation is written in the Concrete.sv grammar file.
			public final NLocation getSourceLocation() {
				return (Ploc)new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 116, 2, 116, 25, 3732, 3755);
			}
		};
	}

	public static final RTTIManager.Prodleton<PsgDatum_c> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsgDatum_c> {

		@Override
		public PsgDatum_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgDatum_c AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production " + getName() + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_scopeArrow = null;
			Object c_datum = null;
			try {
				c_scopeArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:NewScopeArrow_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgDatum_c", "_G_1", 2, 0, e);
			}
			try {
				c_datum = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgDatum_c", "datum", 2, 1, e);
			}
			return new PsgDatum_c(c_scopeArrow, c_datum);
		}


		/**
		 * Reads children[0] as the token and children[1] as the expression and ignores annos; an
		 * array shorter than 2 fails with an index error.
		 */
		public final PsgDatum_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_scopeArrow = children[counter];
			counter += 1;
			final Object c_datum = children[counter];
			counter += 1;
			counter = 0;
			return new PsgDatum_c(c_scopeArrow, c_datum);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:sgDatum_c";
		}

		@Override
		public RTTIManager.Nonterminalton<NSGDatum> getNonterminalton() {
			return silver.compiler.extension.scopegraphs.NSGDatum.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The right-hand side lists the two child types in position order, token then
			// expression.
			return "(silver:compiler:extension:scopegraphs:SGDatum ::= silver:compiler:extension:scopegraphs:NewScopeArrow_t silver:compiler:definition:core:Expr)";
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
	}

	@Override
	public RTTIManager.Prodleton<PsgDatum_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NSGDatum> factory = new Factory();
	public static final class Factory extends NodeFactory<NSGDatum> {

		
		@Override
		public final NSGDatum invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes the two children through unforced and marks the node non-unique; originCtx
			// and annotations are ignored.
			return new PsgDatum_c(false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried two-parameter function type applied first to NewScopeArrow_t and then to
			// Expr, with SGDatum as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
				
			}), new BaseTypeRep("silver:compiler:extension:scopegraphs:NewScopeArrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:scopegraphs:sgDatum_c"; }
	}
}
