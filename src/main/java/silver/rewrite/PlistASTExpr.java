/*
 * Builds the listASTExpr node, which wraps one ASTExprs child and presents it as a single ASTExpr.
 * Most of its behaviour comes from forwarding: evalForward folds the child's astExprs list into a
 * chain of consListASTExpr cells that ends in nilListASTExpr. The only local synthesized equation
 * prints the child's pps as a bracketed, comma-separated list, and
 * initProductionAttributeDefinitions installs it. The nested Prodleton rebuilds the node from an
 * AST during reification, and Factory builds it from a child array.
 */
package silver.rewrite;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PlistASTExpr extends NASTExpr  {
	/**
	 * Index of the vals child in getChild, getChildLazy and childASTs; the production has only
	 * this one child.
	 */
	public static final int i_vals = 0;
	public static final String[] childTypes = { "silver:rewrite:ASTExprs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_listASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Attribute tables are indexed by attribute ids from Init, and each entry stays null until an
	 * equation is stored; initProductionAttributeDefinitions fills the pp slot of
	 * synthesizedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives the vals child one slot for each inherited attribute of ASTExprs, so equations for
		// that child can be stored by attribute index.
		childInheritedAttributes[0] = new Lazy[NASTExprs.num_inh_attrs];
	}

	/**
	 * Holds either the evaluated child or a deferred value until getChild_vals forces it.
	 */
	private Object child_vals;

// Constructor
	public PlistASTExpr(final NOriginInfo origin, final Object vals) {
		super();
		// Only vals is kept, and it is not evaluated here.
		this.child_vals = vals;

	}
	public PlistASTExpr(final Object vals) {
		this(null, vals);
	}

// Child access
	public final NASTExprs getChild_vals() {
		// Forces the child with Util.demand and writes the result back, so later calls reuse it;
		// the cast fails if the value is not an ASTExprs node.
		return (NASTExprs) (child_vals = Util.demand(child_vals));
	}

	public Object getChild(final int index) {
		switch(index) {
			case i_vals: return getChild_vals();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the child as stored, possibly still unevaluated, unlike getChild, which
			// forces it; any other index yields null.
			case i_vals: return child_vals;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

// Brand new methods and attributes
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

// Forward methods and attributes
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reads the child's astExprs attribute lazily and folds it right with consListASTExpr's
		// factory, so for astExprs [e1, e2] the forward is consListASTExpr(e1, consListASTExpr(e2,
		// nilListASTExpr())). The OriginContext is built from this node's undecorated form.
		return (NASTExpr)Pfoldr.invoke(new OriginContext(context.undecorate(), null), PconsListASTExpr.factory, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The empty-list terminator is wrapped in a thunk, so it is built only when the
				// fold reaches the end of the list.
				return new PnilListASTExpr();
			}
		}), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs));
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

// Local attributes
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

// Access production information
	public String getName() {
		return "silver:rewrite:listASTExpr";
	}

	public final TypeRep getType() {
		try {
			// Checks that the forced child's runtime type unifies with ASTExprs before reporting
			// ASTExpr; a SilverException raised here is rethrown as a TraceException naming child
			// 'vals'.
			if(!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExprs"), Reflection.getType(getChild_vals()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'vals' of production 'silver:rewrite:listASTExpr'", e);
		}
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	static void initProductionAttributeDefinitions() {
	// Yields cat(cat(text("["), inner), text("]")), where inner joins the child's pps with ", ";
	// for pps that render as a and b, the output is [a, b]. Each part is wrapped in a Thunk, so
	// nothing is built until the document is demanded.
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
			return new Pcat(new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return new Pcat(new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return new Ptext(new StringCatter("["));
			}
			}),new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
// The joined document passes through the pp member of the Show instance for Document before it is
// concatenated.
return (NDocument)new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null),new Object[]{	new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
// ppImplode puts the ", " separator between neighbouring entries of the pps list, which is read
// lazily from child 0.
return PppImplode.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
return new Ptext(new StringCatter(", "));
			}
			}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs));
			}
			})},null);
			}
			}));
			}
			}),new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return new Ptext(new StringCatter("]"));
			}
			}));
		}
	};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlistASTExpr> {
		@Override
		public PlistASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			// Rejects any requested type that does not unify with ASTExpr, the one type this
			// production builds.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:listASTExpr AST.");
			}
			// The AST must carry exactly one child, the vals list.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:listASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The expected name array is empty, so any annotation is an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:listASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object vals = null;
			try {
				// Reifies the child as ASTExprs with the same rules; a failure is wrapped in a
				// ChildReifyTraceException that names this production and child vals.
				vals = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[i_vals]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:listASTExpr", "vals", 1, 0, e);
			}
			return new PlistASTExpr(vals);
		}

		@Override
		public PlistASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads the single child from position 0. counter is advanced and then reset, but no
			// other entry is read, and annos is ignored.
			Object vals = children[counter];
			counter++;
			counter = 0;
			return new PlistASTExpr(vals);
		}

		public String getName() {
			return "silver:rewrite:listASTExpr";
		}
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ASTExpr ::= vals::ASTExprs ";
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
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PlistASTExpr> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PlistASTExpr> prodleton = new Prodleton();
	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0], and no origin is passed on because originCtx and annotations
			// are ignored.
			return new PlistASTExpr(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes ASTExprs -> ASTExpr as a one-parameter function type, applied first to the
			// parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:listASTExpr";
		}
	}
}
