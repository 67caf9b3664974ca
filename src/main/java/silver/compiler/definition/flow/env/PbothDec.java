/*
 * Defines bothDec, the DecSiteTree case that joins two DecSiteTree subtrees, d1 and d2. Its
 * decSiteReqs is the list append of the children's decSiteReqs, and its decSitePP prints that
 * combined list as "{a, b}" by decorating each element and reading its decSitePP. Children are
 * kept as passed in, and each typed getter writes the value it gets from Util.demand back into the
 * field. Attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must run before either attribute is demanded. Prodleton
 * rebuilds a node by reifying both child ASTs in order, while Factory and constructDirect build
 * one from a two-element child array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PbothDec extends NDecSiteTree {

	/**
	 * Stores both children exactly as received and evaluates nothing here.
	 */
	public PbothDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		super(isUniqueInvocation);
		this.child_d1 = c_d1;
		this.child_d2 = c_d2;
	}
	public PbothDec(final NOriginInfo origin, final Object c_d1, final Object c_d2){
		this(origin, false, c_d1, c_d2);
	}
	public PbothDec(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2){
		this(null, isUniqueInvocation, c_d1, c_d2);
	}
	public PbothDec(final Object c_d1, final Object c_d2){
		this(null, c_d1, c_d2);
	}

	// Child indices for named access.
	public static final int i_d1 = 0;
	/**
	 * i_d1 (0) and i_d2 (1) match the positions in childNames, childTypes and
	 * childInheritedAttributes, and the order of children[] in constructDirect and Factory.
	 */
	public static final int i_d2 = 1;

	/** The names of the children of this production. */
	public static final String[] childNames = {
		"d1",
		"d2"
	};
	/** The types of the children of this production. */
	public static final String[] childTypes = {
		"silver:compiler:definition:flow:env:DecSiteTree",
		"silver:compiler:definition:flow:env:DecSiteTree"
	};
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_bothDec;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child, so keys 0 and 1 are valid and any other key given to
	 * getChildInheritedAttributes throws.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static{
		// Gives each child row num_inh_attrs slots, all null at first, so
		// getChildInheritedAttributes returns a non-null array for both children.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	private Object child_d1;

	/**
	 * The value from Util.demand is cast to NDecSiteTree and written back into child_d1, so later
	 * calls and getChildLazy see that result instead of the original argument. A non-DecSiteTree
	 * value fails the cast with ClassCastException.
	 */
	public final NDecSiteTree getChild_d1() {
		final NDecSiteTree result = (NDecSiteTree) Util.demand(child_d1);
		child_d1 = result;
		return result;
	}

	private Object child_d2;

	/**
	 * Uses the same write-back as getChild_d1, but for the second child.
	 */
	public final NDecSiteTree getChild_d2() {
		final NDecSiteTree result = (NDecSiteTree) Util.demand(child_d2);
		child_d2 = result;
		return result;
	}

	/**
	 * Both children are DecSiteTree nodes and so can be decorated, while any other index gives
	 * false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_d1: return true;
			case i_d2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_d1: return getChild_d1();
			case i_d2: return getChild_d2();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without calling Util.demand, so until the typed getter has run this
	 * is whatever the constructor received.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_d1: return child_d1;
			case i_d2: return child_d2;
			default: return null;
		}
	}

	/**
	 * Neither child has a decoration-site entry, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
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

		// Rebuilds a bothDec from the undecorated forms of both children, which are read lazily
		// from the decorated context at indices 0 and 1.
		return new PbothDec(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {

		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {

		throw new SilverInternalError("Production silver:compiler:definition:flow:env:bothDec erroneously claimed to forward");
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
		return "silver:compiler:definition:flow:env:bothDec";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}

	static void initProductionAttributeDefinitions() {
		// Requirements of both subtrees, appended
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSiteReqs__ON__silver_compiler_definition_flow_env_DecSiteTree] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Takes append from the Semigroup instance built on the List Alt instance and applies
			// it to each child's decSiteReqs, read lazily from the decorated child. For example,
			// d1 giving [r1] and an alwaysDec d2 giving nil yields [r1].
			return ((NodeFactory<ConsCell>)((Object)((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_d1, Init.silver_compiler_definition_flow_env_decSiteReqs__ON__silver_compiler_definition_flow_env_DecSiteTree), context.childDecoratedSynthesizedLazy(i_d2, Init.silver_compiler_definition_flow_env_decSiteReqs__ON__silver_compiler_definition_flow_env_DecSiteTree) }, null);
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/build/workspace/grammars/silver/compiler/definition/flow/env/DecSites.sv", java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(2136), java.lang.Integer.valueOf(2168));}};
		// "{" + the pretty-printed requirements joined by ", " + "}"
		synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// implode joins with ", " the strings made by a thunk that maps over this node's own
			// decSiteReqs. An empty list, as with two alwaysDec children, gives "{}", and two
			// elements whose decSitePP are a and b give "{a, b}".
			return new common.StringCatter(new common.StringCatter("{"), new common.StringCatter(silver.core.Pimplode.invoke(new OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
						// The map runs only when implode demands the thunk's value.
						return ((NodeFactory<ConsCell>)((Object)(new silver.core.Isilver_core_Functor_List().getMember_map()))).invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<common.StringCatter>() {
					@Override
					public final common.StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Each list element is decorated with this node's context as parent and no
						// inherited attributes, and then its decSitePP is read, so every element
						// must be Decorable or the cast fails.
						return (StringCatter)((Object)(((Decorable)((Object)(Util.demandIndex(args, 0)))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree)));
					}
					@Override
					public final TypeRep getType() {
						// Describes the lambda as a one-argument function from DecSiteTree to
						// String.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new BaseTypeRep("String"));
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:flow:env:DecSites.sv:74:41";
					}
				}, context.contextSynthesizedLazy(Init.silver_compiler_definition_flow_env_decSiteReqs__ON__silver_compiler_definition_flow_env_DecSiteTree) }, null); } })), new common.StringCatter("}")));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc("/build/workspace/grammars/silver/compiler/definition/flow/env/DecSites.sv", java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(2057), java.lang.Integer.valueOf(2114));}};
	}

	public static final RTTIManager.Prodleton<PbothDec> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbothDec> {
		@Override
		public PbothDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, and this check only runs when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			// Check that the type we're expecting matches
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:bothDec AST.");
			}

			// Check that we have the right number of children
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:flow:env:bothDec expected 2 child(ren), but got " + childASTs.length + ".");

			// Check the annotation names
			final String expectedAnnotationNamesRaw[] = {
				
			};
			// Only an empty annotation list is accepted, and any name raises SilverError.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNamesRaw)) {
				throw new SilverError("Production silver:compiler:definition:flow:env:bothDec expected " + Util.namesToString(expectedAnnotationNamesRaw, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			Object c_d1 = null;
			// Each child AST is reified against DecSiteTree, and a failure is rewrapped as
			// ChildReifyTraceException naming the production and child "d1" at index 0, so the
			// nested error shows which child failed.
			try {
				c_d1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:env:bothDec", "d1", 2, 0, s);
			}
			Object c_d2 = null;
			try {
				// d2 is reified only after d1 succeeds, so a bad d1 is reported first even when
				// both children are bad.
				c_d2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"), childASTs[1]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:env:bothDec", "d2", 2, 1, s);
			}
			return new PbothDec(c_d1, c_d2);
		}
		@Override
		public PbothDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0] as d1 and children[1] as d2. An array shorter than two throws
			// ArrayIndexOutOfBoundsException, and extra entries are ignored.
			final Object c_d1 = children[counter];
			counter++;
			final Object c_d2 = children[counter];
			counter++;
			counter = 0;
			return new PbothDec(c_d1, c_d2);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:flow:env:bothDec";
		}
		@Override
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::DecSiteTree ::= d1::DecSiteTree d2::DecSiteTree ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		};
		@Override
		public String[] getOccursInh() {
			return PbothDec.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PbothDec.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PbothDec.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PbothDec.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PbothDec> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		@Override
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same layout as constructDirect, with children[0] as d1 and children[1] as
			// d2, and stores both as given.
			return new PbothDec(children[0], children[1]);
		}
	
		@Override
		public final AppTypeRep getType() {
			// Curried form: a two-argument function type applied to DecSiteTree twice, with
			// DecSiteTree as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:env:bothDec";
		}
	}
}
