/*
 * Defines the `star` production, a `LabelRegex` node whose single child is another `LabelRegex`.
 * The child is stored as given and is resolved the first time `getChild_r1` is called. Every
 * instance looks up its attribute equations in static tables shared by the class.
 * `initProductionAttributeDefinitions` fills in the one equation set here, attribute `f`, whose
 * value is a function that returns an empty list. Nodes are built from an AST by
 * `Prodleton.reify`, from a child array by `constructDirect` or `Factory.invoke`, and none of them
 * forward.
 */
package silver.compiler.extension.scopegraphs;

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

public final class Pstar extends NLabelRegex {

	public static final int i_r1 = 0;
	/**
	 * One entry, the nonterminal name of child `r1`, at the position given by `i_r1`.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:scopegraphs:LabelRegex"};
	/**
	 * The local-attribute count comes from `Init`, and it sizes all the local tables below so that
	 * they share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_star;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so they are shared by every `Pstar`. They are indexed by `Init`'s
	 * attribute numbers and stay null until `initProductionAttributeDefinitions` writes a slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Row 0 is created in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited attribute context types
	public static final int[] childInhContextTypeVars =
		new int[] {-1};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	static {
		// Gives child `r1` one slot for each inherited attribute. Without this,
		// `getChildInheritedAttributes(0)` would return null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds whatever was passed in at construction until `getChild_r1` overwrites it with the
	 * resulting `NLabelRegex`.
	 */
	private Object child_r1;

	/**
	 * The other three constructors all end up here. `c_r1` is kept exactly as passed, without
	 * being evaluated.
	 */
	public Pstar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1) {
		super(isUniqueInvocation);
		this.child_r1 = c_r1;
	}
	public Pstar(final NOriginInfo origin, final Object c_r1) {
		this(origin, false, c_r1);
	}
	public Pstar(final boolean isUniqueInvocation, final Object c_r1) {
		this(null, isUniqueInvocation, c_r1);
	}
	public Pstar(final Object c_r1) {
		this(null, c_r1);
	}

	/**
	 * Runs the stored value through `Util.demand`, casts it, and writes it back. Later calls, and
	 * `getChildLazy`, then see the `NLabelRegex` itself.
	 */
	public final NLabelRegex getChild_r1() {
		NLabelRegex result = (NLabelRegex) Util.demand(child_r1);
		this.child_r1 = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Only index 0 (`r1`) exists. Any other index falls through and returns null rather than
		// throwing.
		case 0: return this.getChild_r1();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored field without demanding it. This is the already-resolved child only
		// if `getChild_r1` has run before.
		case 0: return child_r1;
		}
		return null;
	}

	/**
	 * The switch is empty, so no child has a decoration site and every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a new `Pstar` around the undecorated form of child 0 taken from `context`, so
	 * undecoration also reaches into the child.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pstar(context.childUndecoratedLazy(0));
	}

	/**
	 * Returns false, so `evalForward` is not meant to be reached. It throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:star erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:star";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
	}

	static void initProductionAttributeDefinitions() {
		// The value of `f` is a function object whose `invoke` ignores both argument arrays and
		// returns `ConsCell.nil`, the empty list.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
			new NodeFactory<ConsCell>() {
				public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_121441_args, final Object[] namedArgs) {
					return ConsCell.nil;
				}
				public final TypeRep getType() {
					// Describes a two-argument function that takes a `String` and a list of
					// decorated `Scope` and returns a list of decorated `Scope`.
					return new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(2, new String[0]),
								new BaseTypeRep("String")
							),
							new AppTypeRep(
								new BaseTypeRep("[]"),
								new DecoratedTypeRep(
									new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
								)
							)
						),
						new AppTypeRep(
							new BaseTypeRep("[]"),
							new DecoratedTypeRep(
								new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
							)
						)
					);
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:scopegraphs:Query.sv:40:4";
				}
			}
		;
				}
		};
	}

	/**
	 * A single instance, shared by every node through `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pstar> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pstar> {

		public Prodleton() { super(); }

		/**
		 * Checks three things in order, each failing with a `SilverError`: the result type unifies
		 * with `LabelRegex`, there is exactly one child AST, and there are no annotations. For
		 * example, two child ASTs give "expected 1 child(ren), but got 2."
		 */
		public Pstar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
				if(!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:star AST.");
			}
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:star expected 1 child(ren), but got " + childASTs.length + ".");
			{
				String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:scopegraphs:star expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_r1 = null;
			// Reifies the child at type `LabelRegex` using the same rules. A failure is rethrown
			// as a `ChildReifyTraceException` that names this production and child `r1`.
			try { c_r1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"), childASTs[0]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:star", "r1", 1, 0, e); }
			return new Pstar(c_r1);
		}
		/**
		 * Takes only `children[0]` and ignores `annos`. The counter just steps past the one child
		 * and is reset.
		 */
		public Pstar constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_r1 = children[counter];
			counter += 1;
			counter = 0;
			return new Pstar(c_r1);
		}
		public String getName() { return "silver:compiler:extension:scopegraphs:star"; }
		public RTTIManager.Nonterminalton<NLabelRegex> getNonterminalton() { return NLabelRegex.nonterminalton; }
		public String getTypeUnparse() { return "top::LabelRegex ::= r1::LabelRegex "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pstar> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLabelRegex> factory = new Factory();

	public static final class Factory extends NodeFactory<NLabelRegex> {

		/**
		 * Uses `children[0]` without checking the array length. `originCtx` and `annotations` are
		 * not used.
		 */
		public final NLabelRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pstar(children[0]);
		}

		/**
		 * A one-argument function from `LabelRegex` to `LabelRegex`.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
				), 
				new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex")
			);
		}

		public final String toString() {
			return "silver:compiler:extension:scopegraphs:star";
		}

	}
}
