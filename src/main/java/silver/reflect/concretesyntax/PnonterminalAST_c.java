/*
 * Represents a production application in the concrete-syntax tree: a QName_t terminal for the
 * production name, an ASTs_c list of positional children, and a NamedASTs_c list of annotations.
 * Its equations build a silver.core.PnonterminalAST from the lexeme and the two lists' own ast
 * attributes, print it as name(args, annos), and join the two lists' errors. The static arrays are
 * per-production tables indexed by attribute numbers from Init, and
 * initProductionAttributeDefinitions must fill them before decoration. Instances are made by the
 * constructors, factory.invoke, or prodleton during reflection, always with children in prodName,
 * args, annos order.
 */
package silver.reflect.concretesyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The text of a production applied to its children, then its annotations: name(c, ..., a=v, ...).
 */
public final class PnonterminalAST_c extends NAST_c {
	/**
	 * Indices of the three children, matching the switch cases and the context child calls in the
	 * attribute equations.
	 */
	public static final int i_prodName = 0;
	public static final int i_args = 1;
	public static final int i_annos = 2;
	public static final String[] childNames = new String[]{"prodName", "args", "annos"};
	/**
	 * The entry for the terminal name is null; the two lists carry their nonterminal type names.
	 */
	public static final String[] childTypes = new String[]{null, "silver:reflect:concretesyntax:ASTs_c", "silver:reflect:concretesyntax:NamedASTs_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_nonterminalAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	/**
	 * Row 0 stays null because the name terminal is never decorated; rows 1 and 2 are created in
	 * the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by its own child's inherited attribute count, so indices into it are
		// that nonterminal's attribute numbers.
		childInheritedAttributes[1] = new Lazy[NASTs_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NNamedASTs_c.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument until its getter replaces it with the demanded,
	 * cast value.
	 */
	private Object child_prodName;
	private Object child_args;
	private Object child_annos;

	/**
	 * Main constructor; children are stored unevaluated, and the shorter overloads default the
	 * origin to null and uniqueness to false.
	 */
	public PnonterminalAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_args, final Object c_annos) {
		super(origin, isUniqueInvocation);
		this.child_prodName = c_prodName;
		this.child_args = c_args;
		this.child_annos = c_annos;
	}
	public PnonterminalAST_c(final NOriginInfo origin, final Object c_prodName, final Object c_args, final Object c_annos) {
		this(origin, false, c_prodName, c_args, c_annos);
	}
	public PnonterminalAST_c(final boolean isUniqueInvocation, final Object c_prodName, final Object c_args, final Object c_annos) {
		this(null, isUniqueInvocation, c_prodName, c_args, c_annos);
	}
	public PnonterminalAST_c(final Object c_prodName, final Object c_args, final Object c_annos) {
		this((NOriginInfo) null, c_prodName, c_args, c_annos);
	}

	/**
	 * Util.demand's result is cast and written back, so getChildLazy afterwards returns that
	 * result; a value of the wrong type fails the cast here. The other two getters work the same
	 * way.
	 */
	public final TQName_t getChild_prodName() {
		final TQName_t result = (TQName_t) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final NASTs_c getChild_args() {
		final NASTs_c result = (NASTs_c) Util.demand(child_args);
		child_args = result;
		return result;
	}

	public final NNamedASTs_c getChild_annos() {
		final NNamedASTs_c result = (NNamedASTs_c) Util.demand(child_annos);
		child_annos = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "prodName";
			case 1: return "args";
			case 2: return "annos";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_prodName();
			case 1: return getChild_args();
			case 2: return getChild_annos();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_prodName;
			case 1: return child_args;
			case 2: return child_annos;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		return new PnonterminalAST_c(this.origin, isUnique, child_prodName, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:reflect:concretesyntax:nonterminalAST_c erroneously claimed to forward");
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
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:reflect:concretesyntax:nonterminalAST_c";
	}

	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalAST_c(oi, isUnique, this.child_prodName, this.child_args, this.child_annos);
	}
	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new PnonterminalAST_c(oi, isUnique, this.child_prodName, this.child_args, this.child_annos);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	/**
	 * Registers ast, unparse and the errors base for this production; it must run once before any
	 * decorated instance is queried, since getSynthesized only reads the table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The name lexeme goes in as a plain string, while the args and annos ast
				// attributes are passed as Lazy objects without calling eval.
				return new silver.core.PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((common.Terminal) context.childAsIs(0)).lexeme, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c));
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The output is lexeme, "(", args, a ", " only when both args and annos unparse to
				// non-empty text, then annos and ")". For example, name "f" with args "a, b" and
				// annos "" gives "f(a, b)", args "a" with annos "k=v" gives "f(a, k=v)", and with
				// both empty it gives "f()".
				return new StringCatter(((common.Terminal) context.childAsIs(0)).lexeme + "(" + context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c).eval() + (context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c).eval().toString().isEmpty() || context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c).eval().toString().isEmpty() ? "" : ", ") + context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c).eval() + ")");
			}
		};
		// The errors slot is a collection attribute that may already exist, so a CAerrors is
		// created only when the slot is empty, before its base is set.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The base errors are the args list's errors followed by the annos list's errors,
				// both cast to ConsCell.
				return common.AppendCell.append((ConsCell) context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c).eval(), (ConsCell) context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c).eval());
			}
		});
	}

	/**
	 * Shared reflection handle returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PnonterminalAST_c> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnonterminalAST_c> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalAST_c> {
		@Override
		public PnonterminalAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:nonterminalAST_c AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:reflect:concretesyntax:nonterminalAST_c expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:reflect:concretesyntax:nonterminalAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_prodName = null;
			// Children are reified in order against their declared types. The first failure is
			// wrapped in ChildReifyTraceException with the child's name, the count 3 and its
			// index, and later children are not attempted.
			try {
				r_prodName = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "prodName", 3, 0, e);
			}
			Object r_args = null;
			try {
				r_args = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:ASTs_c"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "args", 3, 1, e);
			}
			Object r_annos = null;
			try {
				r_annos = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:nonterminalAST_c", "annos", 3, 2, e);
			}
			// Nodes built by reflection have no origin and are not unique.
			return new PnonterminalAST_c((NOriginInfo) null, r_prodName, r_args, r_annos);
		}
		@Override
		public PnonterminalAST_c constructDirect(final Object[] children, final Object[] annos) {
			return new PnonterminalAST_c((NOriginInfo) null, children[0], children[1], children[2]);
		}
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:nonterminalAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::AST_c ::= prodName::silver:reflect:concretesyntax:QName_t args::silver:reflect:concretesyntax:ASTs_c annos::silver:reflect:concretesyntax:NamedASTs_c";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NAST_c.occurs_inh;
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

	public static final NodeFactory<NAST_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST_c> {
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final TypeRep getType() {
			// A three-argument curried function type applied to QName_t, ASTs_c and NamedASTs_c in
			// turn, yielding AST_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:ASTs_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:reflect:concretesyntax:nonterminalAST_c";
		}
	}
}
