/*
 * Builds the listASTPattern node, which takes one ASTPatterns child and stands for it as a single
 * ASTPattern. Attributes without a local equation come from its forward, which evalForward builds
 * by folding the child's astPatterns list into consListASTPattern cells that end in
 * nilListASTPattern. The one local synthesized equation, stored by
 * initProductionAttributeDefinitions, renders the child's pps as "[p1, p2]". Reification goes
 * through the nested Prodleton, which checks the AST's shape before it builds the node, and
 * Factory builds the node directly from a child array.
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

public final class PlistASTPattern extends NASTPattern  {
	/**
	 * Index of the vals child, used by getChild, getChildLazy and reify; there is no second child.
	 */
	public static final int i_vals = 0;
	public static final String[] childTypes = { "silver:rewrite:ASTPatterns" };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_listASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by every listASTPattern node and indexed by Init's attribute
	 * ids; a slot with no equation holds null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sizes the vals child's equation slots to the number of inherited attributes of
		// ASTPatterns.
		childInheritedAttributes[0] = new Lazy[NASTPatterns.num_inh_attrs];
	}

	/**
	 * Starts as whatever the caller passed, often a deferred value, and is overwritten with the
	 * forced result on first access.
	 */
	private Object child_vals;

// Constructor
	public PlistASTPattern(final NOriginInfo origin, final Object vals) {
		super();
		// The origin parameter is not stored; vals is kept unevaluated.
		this.child_vals = vals;

	}
	public PlistASTPattern(final Object vals) {
		this(null, vals);
	}

// Child access
	public final NASTPatterns getChild_vals() {
		// Util.demand forces the stored value, and the assignment caches it so later calls skip
		// the work; the cast requires an ASTPatterns node.
		return (NASTPatterns) (child_vals = Util.demand(child_vals));
	}

	public Object getChild(final int index) {
		switch(index) {
			case i_vals: return getChild_vals();
		default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			// Hands back the raw stored child without forcing it; indexes other than i_vals return
			// null.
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
		// Folds the lazily read astPatterns attribute of child 0 with consListASTPattern's factory
		// and a nil seed, so [q1, q2] forwards to consListASTPattern(q1, consListASTPattern(q2,
		// nilListASTPattern())) and an empty list forwards to nilListASTPattern().
		return (NASTPattern)Pfoldr.invoke(new OriginContext(context.undecorate(), null), PconsListASTPattern.factory, new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
				// The nil node is deferred in a thunk until the fold reaches the end of the list.
				return new PnilListASTPattern();
			}
		}), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns));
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
		return "silver:rewrite:listASTPattern";
	}

	public final TypeRep getType() {
		try {
			// The ASTPatterns type check runs on the forced child, and any SilverException from it
			// is wrapped in a TraceException that names child 'vals'.
			if(!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTPatterns"), Reflection.getType(getChild_vals()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'vals' of production 'silver:rewrite:listASTPattern'", e);
		}
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}

	static void initProductionAttributeDefinitions() {
	// Concatenates "[", the joined pps of the child and "]", each deferred in a Thunk; for two
	// patterns printing as x and y the output is [x, y].
	synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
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
// The joined document goes through the pp member of Document's Show instance before it is placed
// between the brackets.
return (NDocument)new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null),new Object[]{	new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
// ppImplode puts ", " between consecutive documents of the child's pps list, which is taken lazily
// from child 0.
return PppImplode.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
return new Ptext(new StringCatter(", "));
			}
			}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns));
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

	public static final class Prodleton extends RTTIManager.Prodleton<PlistASTPattern> {
		@Override
		public PlistASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with one annotation AST; this is checked only when
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			// Fails unless the requested result type unifies with ASTPattern.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:listASTPattern AST.");
			}
			// Exactly one child AST is accepted, because the production takes only vals.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:listASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// An empty expected list means the AST must carry no annotations at all.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:listASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object vals = null;
			try {
				// The child is reified as ASTPatterns under the same rules, and a failure becomes
				// a ChildReifyTraceException for child vals of this production.
				vals = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[i_vals]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:listASTPattern", "vals", 1, 0, e);
			}
			return new PlistASTPattern(vals);
		}

		@Override
		public PlistASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is used; counter is reset afterwards and annos is never read.
			Object vals = children[counter];
			counter++;
			counter = 0;
			return new PlistASTPattern(vals);
		}

		public String getName() {
			return "silver:rewrite:listASTPattern";
		}
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ASTPattern ::= vals::ASTPatterns ";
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
	public RTTIManager.Prodleton<PlistASTPattern> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared instances: getProdleton returns prodleton, and factory lets the production be invoked
	 * as a function value.
	 */
	public static final RTTIManager.Prodleton<PlistASTPattern> prodleton = new Prodleton();
	public static final NodeFactory<NASTPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTPattern> {
		@Override
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] alone and passes no origin from originCtx.
			return new PlistASTPattern(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes ASTPatterns -> ASTPattern by applying a one-parameter function type to the
			// argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:rewrite:ASTPatterns")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:listASTPattern";
		}
	}
}
