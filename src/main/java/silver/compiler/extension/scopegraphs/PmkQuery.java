/*
 * Represents a Query node built from a decorated Scope `s`, a String `for` and a LabelRegex `r`.
 * Its one synthesized attribute, `results`, takes the function that `r` synthesizes as `f` and
 * applies it to `for` and a one-element list holding `s`. Children are kept as possibly lazy
 * objects; each typed getter forces its child and stores the value back in place of the thunk.
 * Prodleton rebuilds a node from an AST by reifying each child at its declared type, and Factory
 * builds one from positional children. The node never forwards.
 */
package silver.compiler.extension.scopegraphs;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class PmkQuery extends NQuery {

	// Child indices shared by getChild, getChildLazy and the DecoratedNode calls. They follow the
	// order of the constructor arguments and of childASTs.
	public static final int i_s = 0;
	public static final int i_for = 1;
	public static final int i_r = 2;

	// The entries for `s` and `for` are null, so only index 2, the LabelRegex child, names a
	// nonterminal type here.
	public static final String[] childTypes = {null, null, "silver:compiler:extension:scopegraphs:LabelRegex", };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkQuery;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Of the three slots, only slot 2 receives an array, in the static block below. Slots 0 and 1
	// stay null, so getChildInheritedAttributes(0) and (1) return null.
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by LabelRegex's inherited-attribute count so the `r` child has one slot per
		// inherited attribute it can receive.
		childInheritedAttributes[2] = new common.Lazy[NLabelRegex.num_inh_attrs];
	}
	// Must run before `results` is demanded. Until it does, getSynthesized for that index returns
	// null.
	static void initProductionAttributeDefinitions() {
		// Decorates `r` through childDecorated and reads its `f` attribute as a NodeFactory. `for`
		// and `s` are passed as lazy values from childAsIsLazy, so neither is forced here. The
		// second argument is the list [s], built as ConsCell(s, nil), and the annotations argument
		// is null.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_results__ON__silver_compiler_extension_scopegraphs_Query] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// apply the regex's function to the query name and the start scope
				return ((NodeFactory) context.childDecorated(i_r).synthesized(Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex))
					.invoke(
						new OriginContext(context.getNode(), null),
						new Object[] { context.childAsIsLazy(i_for), new common.ConsCell(context.childAsIsLazy(i_s), common.ConsCell.nil) },
						null
					);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PmkQuery> {
		/**
		 * Before building the node, checks that the requested type unifies with Query, that there
		 * are exactly 3 child ASTs and that no annotations are given. For example, 2 child ASTs
		 * raise "expected 3 child(ren), but got 2." A reify failure in a child is rethrown as a
		 * ChildReifyTraceException naming that child and its index.
		 */
		public PmkQuery reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Query");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkQuery AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkQuery expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:mkQuery expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object s = null;
			try {
				// `s` is reified at type Decorated Scope, not plain Scope.
				s = Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkQuery", "s", 3, 0, e);
			}

			Object forValue = null;
			try {
				// `for` is reified at type String.
				forValue = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkQuery", "for", 3, 1, e);
			}

			Object r = null;
			try {
				r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkQuery", "r", 3, 2, e);
			}

			return new PmkQuery(s, forValue, r);
		}

		/**
		 * Takes the first three entries of `children` in order and ignores `annos`. An array
		 * shorter than 3 throws ArrayIndexOutOfBoundsException.
		 */
		public PmkQuery constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object s = children[counter];
			counter++;
			Object forValue = children[counter];
			counter++;
			Object r = children[counter];
			counter++;
			counter = 0;
			return new PmkQuery(s, forValue, r);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:mkQuery"; }
		public RTTIManager.Nonterminalton<NQuery> getNonterminalton() { return nonterminalton; }
		public String getTypeUnparse() { return "top::Query ::= s::Decorated Scope for::String r::LabelRegex "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<PmkQuery> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PmkQuery> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NQuery> {
		@Override
		public final NQuery invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` and `annotations` are not used; the children are taken positionally.
			return new PmkQuery(children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried type Decorated Scope -> String -> LabelRegex -> Query. A
			// 3-argument FunctionTypeRep is applied to each parameter type in turn, then to the
			// result type.
			return new common.AppTypeRep(
					new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
							new common.FunctionTypeRep(3, new String[0]),
							new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))),
							new common.BaseTypeRep("String")),
							new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")),
							new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Query"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkQuery";
		}
	}
	public static final NodeFactory<NQuery> factory = new Factory();

	// Each field holds either an unforced thunk or the forced value. The getters below replace the
	// thunk once it has been demanded.
	private Object s;
	private Object forValue;
	private Object r;

	// Only isUniqueInvocation goes to the superclass. The shorter constructors default origin to
	// null and isUniqueInvocation to false.
	public PmkQuery(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object forValue, final Object r) {
		super(isUniqueInvocation);
		this.s = s;
		this.forValue = forValue;
		this.r = r;
	}
	public PmkQuery(final NOriginInfo origin, final Object s, final Object forValue, final Object r) {
		this(origin, false, s, forValue, r);
	}
	public PmkQuery(final boolean isUniqueInvocation, final Object s, final Object forValue, final Object r) {
		this(null, isUniqueInvocation, s, forValue, r);
	}
	public PmkQuery(final Object s, final Object forValue, final Object r) {
		this(null, s, forValue, r);
	}

	public final DecoratedNode getChild_s() {
		// Util.demand forces the thunk, and writing the value back makes later calls skip the
		// forcing. A value of another type fails the cast with ClassCastException.
		final DecoratedNode result = (DecoratedNode) Util.demand(s);
		s = result;
		return result;
	}

	public final common.StringCatter getChild_for() {
		// The String child is represented at runtime as a StringCatter.
		final common.StringCatter result = (common.StringCatter) Util.demand(forValue);
		forValue = result;
		return result;
	}

	public final NLabelRegex getChild_r() {
		final NLabelRegex result = (NLabelRegex) Util.demand(r);
		r = result;
		return result;
	}

	public Object getChild(final int i) {
		switch (i) {
		case i_s: return getChild_s();
		case i_for: return getChild_for();
		case i_r: return getChild_r();
		}
		// Any index other than 0, 1 or 2 yields null.
		return null;
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		// Returns the stored object without forcing it. The result may be a thunk or a value,
		// depending on whether a typed getter has already run.
		case i_s: return s;
		case i_for: return forValue;
		case i_r: return r;
		}
		return null;
	}

	public common.Lazy getChildDecSite(int i) {
		switch (i) {
		}
		return null;
	}

	public final int getNumberOfChildren() { return 3; }
	public common.Lazy getSynthesized(final int attr) { return synthesizedAttributes[attr]; }
	public common.Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with `s` taken as the lazily decorated child and `r` taken undecorated
		// from the context. `forValue` is reused exactly as stored.
		return new PmkQuery(context.childDecoratedLazy(i_s), forValue, context.childUndecoratedLazy(i_r));
	}

	public boolean hasForward() { return false; }
	// hasForward is false, so reaching this method raises SilverInternalError.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:mkQuery erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	// Indexes arrays of length num_local_attrs; an out-of-range index throws
	// ArrayIndexOutOfBoundsException.
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public common.Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:extension:scopegraphs:mkQuery"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:scopegraphs:Query"); }
}
