/*
 * Represents the `return e;` statement that ends a do-notation body, as a tree node with three
 * children: the keyword, the expression `e`, and the semicolon. Children are stored lazily and
 * forced on first access, and only `e` can be decorated. The equations for every attribute this
 * node defines live in static tables shared by all instances, which
 * `initProductionAttributeDefinitions` fills. `transform` wraps `e` in a call to
 * `silver:core:pure`, the applicative attributes report an empty, applicative body, and `recBody`
 * passes back whatever `recRes` the parent supplies. The nested `Prodleton` rebuilds the node from
 * a reflected AST after checking its shape, and `Factory` builds it from a positional child array.
 */
package silver.compiler.extension.do_notation;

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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * A do-body ending that yields `e` as the block's final value; it never forwards and has no
 * annotations.
 */
public final class PfinalReturnDoBody extends NDoBody {

	/**
	 * Child positions; the same order is used by `childNames`, `childTypes`, the constructors and
	 * both construction paths in `Prodleton` and `Factory`.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;


	/**
	 * Indexed by the `i_` constants, so entry 1 names the expression child `e`.
	 */
	public static final String[] childNames = new String[]{
		"_G_2",
		"e",
		"_G_0"
	};

	/**
	 * Only the expression child carries a type name; the keyword and semicolon entries are null.
	 */
	public static final String[] childTypes = new String[]{
		null,
		"silver:compiler:definition:core:Expr",
		null
	};

	/**
	 * Sizes every per-local table below; all of them are indexed by the same local-attribute key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody;

	// Local attribute names
	public static final String[] occurs_local = new String[num_local_attrs];

	// Attribute definitions
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
	/**
	 * One slot per child; only slot 1 is filled by the static block, so the keyword and semicolon
	 * slots stay null, matching `isChildDecorable`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Type Variables for types of inherited attributes
	public static final int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1
	};
	// Type Variables for types of local attributes
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives `e` room for every inherited attribute an `Expr` can take.
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	// Child Value Storage
	private Object childReturnKwd;
	/**
	 * Each child field holds either a deferred value or the already forced one; the getters swap
	 * in the forced value.
	 */
	private Object child_e;
	private Object childSemi;

	// Constructor
	public PfinalReturnDoBody(final NOriginInfo origin, final boolean isUnique, final Object pchildReturnKwd, final Object pchild_e, final Object pchildSemi) {
		// Primary constructor; all the shorter overloads delegate here.
		super(origin, isUnique);
		this.childReturnKwd = pchildReturnKwd;
		this.child_e = pchild_e;
		this.childSemi = pchildSemi;
	}
	/**
	 * Defaults `isUnique` to false.
	 */
	public PfinalReturnDoBody(NOriginInfo origin, final Object pchildReturnKwd, final Object pchild_e, final Object pchildSemi) {
		this(origin, false, pchildReturnKwd, pchild_e, pchildSemi);
	}
	/**
	 * Builds with no origin information.
	 */
	public PfinalReturnDoBody(final boolean isUnique, final Object pchildReturnKwd, final Object pchild_e, final Object pchildSemi) {
		this(null, isUnique, pchildReturnKwd, pchild_e, pchildSemi);
	}
	/**
	 * Builds with no origin and `isUnique` false.
	 */
	public PfinalReturnDoBody(final Object pchildReturnKwd, final Object pchild_e, final Object pchildSemi) {
		this(null, pchildReturnKwd, pchild_e, pchildSemi);
	}

	
	
	/**
	 * Forces the stored keyword with `Util.demand` and writes the result back, so later calls and
	 * `getChildLazy` see the forced token instead of re-evaluating.
	 */
	public final TReturn_kwd getChild__G_2() {
		TReturn_kwd result = (TReturn_kwd)Util.demand(childReturnKwd);
		childReturnKwd = result;
		return result;
	}

	/**
	 * Same force-and-cache step for the expression child.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Same force-and-cache step for the semicolon token.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t)Util.demand(childSemi);
		childSemi = result;
		return result;
	}


	/**
	 * Only `e` can be decorated; the two tokens and any out-of-range index report false.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i__G_2: return false;
			case i_e: return true;
			case i__G_0: return false;
			default: return false;
		}
	}

	/**
	 * Returns forced children, so a deferred child is evaluated here; an unknown index gives null
	 * rather than an exception.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns whatever is stored without forcing it, which may be a deferred value if the child
	 * has not been read yet.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i__G_2: return childReturnKwd;
			case i_e: return child_e;
			case i__G_0: return childSemi;
			default: return null;
		}
	}

	/**
	 * This node has no decoration sites for any child, so every index gives null.
	 */
	public final Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up the shared static equation; the entry is null until
	 * `initProductionAttributeDefinitions` has set it.
	 */
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}

	/**
	 * Per-local inherited tables are sized per key but none are assigned in this class.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * For key 1 this is the `Expr` inherited table; keys 0 and 2 give null.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy: `e` is taken undecorated from the decorated context, while the
	 * two tokens are reused as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PfinalReturnDoBody(origin, this.childReturnKwd, context.childUndecoratedLazy(i_e), this.childSemi);
	}

	/**
	 * No forward exists, so `evalForward` must never be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means `hasForward` was ignored; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:finalReturnDoBody erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:do_notation:finalReturnDoBody";
	}

	/**
	 * Makes a copy whose origin points back at this node and, when given, at the redex; only `e`
	 * is deep-duplicated, with no redex of its own, while the tokens are shared with the original.
	 */
	@Override
	public NDoBody duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfinalReturnDoBody(oi, this.isUnique, this.childReturnKwd, (NExpr) getChild_e().duplicate(null, notes), this.childSemi);
	}

	/**
	 * Swaps only the origin; children are passed as stored, so unforced children stay unforced.
	 */
	@Override
	public NDoBody updateOriginInfo(final NOriginInfo oi) {
		return new PfinalReturnDoBody(oi, isUnique, this.childReturnKwd, this.child_e, this.childSemi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}

	/**
	 * Fills `synthesizedAttributes` with one equation per attribute this production defines; it
	 * must run before any `getSynthesized` lookup, or that lookup returns null.
	 */
	static void initProductionAttributeDefinitions() {
		/*silver:compiler:extension:do_notation:finalReturnDoBody.unparse*/
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// Concatenates "return ", the unparse of decorated child 1 (`e`) and ";"; if `e`
			// unparses to "x + 1" the result is "return x + 1;".
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("return "),new StringCatter((StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter(";"))); 
			}

			// Reports where in the grammar's `Syntax.sv` this equation is written.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(215), Integer.valueOf(16), Integer.valueOf(215), Integer.valueOf(39), Integer.valueOf(7342), Integer.valueOf(7365));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.bindingFreeVars*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// A final return binds nothing, so the free-variable set is the empty string set,
			// taken as `mempty` of the set monoid built over string ordering.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast((new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty())); 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(216), Integer.valueOf(24), Integer.valueOf(216), Integer.valueOf(30), Integer.valueOf(7391), Integer.valueOf(7397));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.isApplicative*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// A lone final return keeps the body applicative.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true; 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(217), Integer.valueOf(22), Integer.valueOf(217), Integer.valueOf(26), Integer.valueOf(7421), Integer.valueOf(7425));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.appBindings*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// No applicative bindings come from the final statement, so the list is empty.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil; 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(218), Integer.valueOf(20), Integer.valueOf(218), Integer.valueOf(22), Integer.valueOf(7447), Integer.valueOf(7449));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.appExprs*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// No bound expressions are contributed either.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil; 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(219), Integer.valueOf(17), Integer.valueOf(219), Integer.valueOf(19), Integer.valueOf(7468), Integer.valueOf(7470));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.appResult*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// The applicative result is `e` itself: the undecorated child is duplicated with an
			// origin context that points at this node.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NExpr) ((Tracked)context.childDecorated(i_e).undecorate()).duplicate(new OriginContext(context.getNode(), null)); 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(220), Integer.valueOf(18), Integer.valueOf(220), Integer.valueOf(20), Integer.valueOf(7490), Integer.valueOf(7492));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.transform*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// Builds a call to `silver:core:pure` with the undecorated `e` as its only argument,
			// so `return x;` becomes `pure(x)`.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:pure"), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), ConsCell.nil)); 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(221), Integer.valueOf(18), Integer.valueOf(221), Integer.valueOf(67), Integer.valueOf(7512), Integer.valueOf(7561));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.recBindings*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// The final statement adds no recursive bindings.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil; 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(222), Integer.valueOf(20), Integer.valueOf(222), Integer.valueOf(22), Integer.valueOf(7583), Integer.valueOf(7585));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.recBody*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// Hands back the parent's inherited `recRes` through `attrAccessCopy`; this needs the
			// parent to supply `recRes`.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).<NDoBody>attrAccessCopy((NDoBody)(context.<NDoBody>inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody))); 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(223), Integer.valueOf(16), Integer.valueOf(223), Integer.valueOf(26), Integer.valueOf(7603), Integer.valueOf(7613));
			}
		};

		/*silver:compiler:extension:do_notation:finalReturnDoBody.mdoTransform*/
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
			// The statement is left unchanged: the whole node is undecorated and duplicated with
			// an origin pointing at itself.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (NDoBody) ((Tracked)context.undecorate()).duplicate(new OriginContext(context.getNode(), null)); 
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), Integer.valueOf(224), Integer.valueOf(21), Integer.valueOf(224), Integer.valueOf(25), Integer.valueOf(7636), Integer.valueOf(7640));
			}
		};

	}

	/**
	 * Reflection support that rebuilds this production from an AST or from raw children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfinalReturnDoBody> {

		public Prodleton() {
		}

		/**
		 * Checks that the requested type unifies with `DoBody`, that there are exactly three
		 * children and that there are no annotations, then reifies each child against its expected
		 * type.
		 */
		public final PfinalReturnDoBody reify(final NAST origAST, final ConsCell cacheRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation values must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:finalReturnDoBody AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:do_notation:finalReturnDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childReturnKwd = null;
			try {
				childReturnKwd = Reflection.reify(cacheRules, new BaseTypeRep("silver:compiler:definition:core:Return_kwd"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, child count and
				// position, so the error shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "_G_2", 3, 0, e);
			}
			Object child_e = null;
			try {
				child_e = Reflection.reify(cacheRules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "e", 3, 1, e);
			}
			Object childSemi = null;
			try {
				childSemi = Reflection.reify(cacheRules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:do_notation:finalReturnDoBody", "_G_0", 3, 2, e);
			}

			// The origin records the source AST and marks the node as coming from reification.
			return new PfinalReturnDoBody(new PoriginOriginInfo(origAST, true, cacheRules, OriginsUtil.SET_FROM_REIFICATION_OIT), childReturnKwd, child_e, childSemi);
		}

		/**
		 * Reads the three children by position with no type checks; the annotation array is not
		 * read.
		 */
		public final PfinalReturnDoBody constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childReturnKwd = children[counter];
			counter++;
			Object child_e = children[counter];
			counter++;
			Object childSemi = children[counter];
			counter++;
			counter = 0;

			return new PfinalReturnDoBody(childReturnKwd, child_e, childSemi);
		}

		public final String getName() {
			return "silver:compiler:extension:do_notation:finalReturnDoBody";
		}

		public final RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
			return NDoBody.nonterminalton;
		}

		/**
		 * Human-readable signature of this production.
		 */
		public final String getTypeUnparse() {
			return "top::DoBody ::= 'return' e::Expr ';' ";
		}

		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}

		/**
		 * Inherited attribute names are those declared on `DoBody`.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PfinalReturnDoBody> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared instances; `getProdleton` returns this one.
	 */
	public static final RTTIManager.Prodleton<PfinalReturnDoBody> prodleton = new Prodleton();
	public static final NodeFactory<NDoBody> factory = new Factory();

	public static final class Factory extends NodeFactory<NDoBody> {

		public Factory() {}

		@Override
		public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfinalReturnDoBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		/**
		 * The constructor's type is a three-argument function from `Return_kwd`, `Expr` and
		 * `Semi_t` to `DoBody`, applied one argument at a time.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
			}), new BaseTypeRep("silver:compiler:definition:core:Return_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
		}

		public final String toString() {
			return "silver:compiler:extension:do_notation:finalReturnDoBody";
		}
	}
}
