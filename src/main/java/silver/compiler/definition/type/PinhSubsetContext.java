/*
 * Models the inhSubsetContext production of the Context nonterminal: a node with two Type
 * children, i1 and i2. Each child is stored as a plain Object that may still be unevaluated; the
 * typed getters force it and keep the result, while the index-based accessors dispatch on the
 * constants i_i1 and i_i2. Static attribute tables are shared by every instance and are filled by
 * the static block and by initProductionAttributeDefinitions; until that method runs, the
 * freeVariables slot of synthesizedAttributes is null. Nodes come from the constructors, from
 * Factory when an origin context is supplied, or from Prodleton, which rebuilds one from an AST
 * after checking its shape.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.Lazy;
import common.TypeRep;
import common.exceptions.SilverError;

@SuppressWarnings("unused")
public final class PinhSubsetContext extends silver.compiler.definition.type.NContext {

	/**
	 * Holds either an NType or a value that common.Util.demand turns into one; getChild_i1
	 * overwrites it with the demanded result.
	 */
	private Object child_i1;
	private Object child_i2;
	/**
	 * Child positions used by every index-based accessor and by childInheritedAttributes; they
	 * match the order of childNames and childTypes.
	 */
	public static final int i_i1 = 0;
	public static final int i_i2 = 1;
	public static final String[] childNames = { "i1", "i2" };
	public static final String[] childTypes = { "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type" };
	/**
	 * Sizes every local-attribute table below, so all of those arrays share this one length.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_inhSubsetContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited counts num_syn_attrs and num_inh_attrs, so the indices from Init for
	 * Context attributes address these slots directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Both children are of type Type, so each child's inherited-attribute table is sized by
		// NType's inherited count.
		childInheritedAttributes[i_i1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_i2] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Every other constructor delegates here; the shorter forms default origin to null and
	 * isUniqueInvocation to false.
	 */
	public PinhSubsetContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) {
		super(origin, isUniqueInvocation);
		this.child_i1 = c_i1;
		this.child_i2 = c_i2;
	}
	public PinhSubsetContext(final silver.core.NOriginInfo origin, final Object c_i1, final Object c_i2) { this(origin, false, c_i1, c_i2); }
	public PinhSubsetContext(final boolean isUniqueInvocation, final Object c_i1, final Object c_i2) { this(null, isUniqueInvocation, c_i1, c_i2);	}
	public PinhSubsetContext(final Object c_i1, final Object c_i2) { this(null, c_i1, c_i2); }

	/**
	 * Writing the demanded value back means the field holds the evaluated child after the first
	 * call, and getChildLazy then returns that evaluated value.
	 */
	public final silver.compiler.definition.type.NType getChild_i1() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_i1);
		this.child_i1 = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_i2() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_i2);
		this.child_i2 = result;
		return result;
	}

	/**
	 * The production declares no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy goes through the three-argument constructor, so its
	 * isUnique is false, and it reuses the unforced child fields.
	 */
	public final silver.compiler.definition.type.PinhSubsetContext updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new silver.compiler.definition.type.PinhSubsetContext(this.origin, this.child_i1, this.child_i2);
	}

	public String getNameOfChild(int index) {
		switch(index) {
		case i_i1: return "i1";
		case i_i2: return "i2";
		default: return null;
		}
	}
	public boolean isChildDecorable(int index) {
		switch(index) {
		case i_i1: return true;
		case i_i2: return true;
		default: return false;
		}
	}
	/**
	 * Forces the child through the typed getter; an index other than 0 or 1 gives null.
	 */
	public Object getChild(int index) {
		switch(index) {
		case i_i1: return this.getChild_i1();
		case i_i2: return this.getChild_i2();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so it may be unevaluated if no getter has run
	 * yet.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case i_i1: return this.child_i1;
		case i_i2: return this.child_i2;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node from the undecorated values the context holds at child positions 0 and 1,
	 * keeping this node's origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PinhSubsetContext(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * The production never forwards, which is why evalForward throws instead of building a node.
	 */
	public boolean hasForward() { return false; }

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhSubsetContext erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:definition:type:inhSubsetContext"; }
	/**
	 * The new origin records the redex only when one is given. Both children are forced and
	 * duplicated with a null redex, so only this node's origin refers to the redex, while notes is
	 * passed down to the children. isUnique is carried over unchanged.
	 */
	public NContext duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.type.PinhSubsetContext(newOrigin, this.isUnique, getChild_i1().duplicate(null, notes), getChild_i2().duplicate(null, notes));
	}

	/**
	 * Swaps only the origin: the children are passed unforced and isUnique is kept.
	 */
	public NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.definition.type.PinhSubsetContext(oi, this.isUnique, child_i1, child_i2);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}

	static void initProductionAttributeDefinitions() {
		// freeVariables of the context is the union, through PsetUnionTyVars, of the freeVariables
		// of child 0 and child 1. Each child's value is fetched lazily from the decorated node,
		// and the call receives a new OriginContext built around this node.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
			}
			public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 88, 2, 88, 73, 2582, 2653);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PinhSubsetContext> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinhSubsetContext> {
		public Prodleton() { }

		/**
		 * Checks run in order: the result type, then exactly two child ASTs, then an empty
		 * annotation list, and only then is each child reified as a Type. A child failure is
		 * rethrown as ChildReifyTraceException naming the child, the child count 2 and the failing
		 * index.
		 */
		public PinhSubsetContext reify(final silver.core.NAST origAST,
			final ConsCell rules, TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final String[] annotationNames, final silver.core.NAST[] annotationASTs)
		{
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
			// A request for any type that does not unify with Context, such as Type, fails here
			// before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
                + ", but found " + givenType.toString()
                + " production silver:compiler:definition:type:inhSubsetContext AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:inhSubsetContext expected 2 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = new String[] {};
				// Because the expected list is empty, any annotation name at all makes the arrays
				// differ and raises the error.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:definition:type:inhSubsetContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_i1 = null;
			Object c_i2 = null;
			try {
				c_i1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i1", 2, 0, e);
			}
			try {
				c_i2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:inhSubsetContext", "i2", 2, 1, e);
			}
			// The origin marks the node as built by reification and keeps the original AST and the
			// rules.
			return new PinhSubsetContext(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_i1, c_i2);
		}

		@Override
		public PinhSubsetContext constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children by position, i1 first and then i2. The annos argument is not
			// read, and the node gets a null origin with isUnique false.
			int counter = 0;
			Object c_i1 = children[counter];
			counter++;
			Object c_i2 = children[counter];
			counter++;
			counter = 0;
			return new PinhSubsetContext(c_i1, c_i2);
		}

		public String getName() { return "silver:compiler:definition:type:inhSubsetContext"; }
		public common.RTTIManager.Nonterminalton<NContext> getNonterminalton() { return NContext.nonterminalton; }
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Context ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PinhSubsetContext> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.compiler.definition.type.NContext> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NContext> {
		/**
		 * Takes children[0] and children[1] as i1 and i2, ignores annotations, and builds the
		 * origin from originCtx with isUnique false.
		 */
		public final silver.compiler.definition.type.NContext invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.type.PinhSubsetContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Describes a curried function of two parameters with no named ones, applied to Type
			// and then Type, and yielding Context.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
		}
		public final String toString() { return "silver:compiler:definition:type:inhSubsetContext"; }
	}
}
