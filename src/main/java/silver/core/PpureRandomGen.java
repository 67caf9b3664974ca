/*
 * Represents a RandomGen node built from a single value child. It has no forward, and it defines
 * no attribute equations of its own, because initProductionAttributeDefinitions is empty. The
 * runtime type comes from unifying a fresh type variable with the forced child's type, so a child
 * of type T gives RandomGen<T>. The nested Prodleton rebuilds the node from an AST after checking
 * the expected type, the child count and the annotations. constructDirect and Factory build it
 * directly from a children array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.TypeRep;
import common.VarTypeRep;

public final class PpureRandomGen extends NRandomGen {

	/**
	 * Index of the only child. reify uses it to pick that child out of childASTs.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_core_pureRandomGen;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables sized from NRandomGen's attribute counts and shared by every instance of this
	 * production.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRandomGen.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRandomGen.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child__G_0;
	public final Object getChild__G_0() {
		// Forces the child on first access and caches the forced value in the field.
		final Object result = common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public PpureRandomGen(final NOriginInfo origin, final Object ch_0) {
		super();
		this.child__G_0 = ch_0;
	}

	public PpureRandomGen(final Object ch_0) {
		// Delegates with a null origin.
		this(null, ch_0);
	}

	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild__G_0();
		// Any index other than 0 returns null.
		default:
			return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return child__G_0;
		default:
			return null;
		}

	}

	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final common.Lazy getSynthesized(final int attrIndex) {
		return this.synthesizedAttributes[attrIndex];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int classIndex) {
		return localInheritedAttributes[classIndex];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int classIndex) {
		return childInheritedAttributes[classIndex];
	}

	@Override
	public final boolean hasForward() {
		// Because this returns false, evalForward is not expected to be reached; it throws
		// SilverInternalError if it is called.
		return false;
	}

	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:pureRandomGen erroneously claimed to forward");
	}

	@Override
	public final common.Lazy getForwardInheritedAttributes(final int attrIndex) {
		return this.forwardInheritedAttributes[attrIndex];
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final common.Lazy getLocal(final int curVertex) {
		return localAttributes[curVertex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:core:pureRandomGen";
	}

	@Override
	public final TypeRep getType() {
		// A new type variable is made on each call, so separate calls never share bindings.
		final VarTypeRep vtr_a53 = new VarTypeRep();
		try {
			// Calling getType forces the child. A SilverException raised while typing the child is
			// rewrapped with the child and production names.
			if (!TypeRep.unify(vtr_a53, common.Reflection.getType(this.getChild__G_0())))
				throw new common.exceptions.SilverInternalError("Unification failed.");

		} catch(final common.exceptions.SilverException sv_exn) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:core:pureRandomGen'", sv_exn);
		}

		// By this point unification has bound the variable to the child's type, so the result is
		// RandomGen applied to that type.
		return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), vtr_a53);
	}

	/**
	 * No equations are installed here, so this class writes nothing into its static attribute
	 * tables.
	 */
	static void initProductionAttributeDefinitions() {}

	public static final common.RTTIManager.Prodleton<PpureRandomGen> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpureRandomGen> {
		public Prodleton() {}

		@Override
		public final String getTypeUnparse() {
			return "top::RandomGen<a> ::= a ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			return PpureRandomGen.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PpureRandomGen.childTypes;
		}

		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PpureRandomGen.childInheritedAttributes;
		}

		@Override
		public final PpureRandomGen reify(final NAST origAST, final common.ConsCell rules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annoASTs) {
			// This check runs only when assertions are enabled.
			assert(annotationNames.length == annoASTs.length);

			final VarTypeRep vtr_a54 = new VarTypeRep();
			// Unifying with the expected type binds vtr_a54 to its argument. For example, an
			// expected RandomGen<T> binds vtr_a54 to T, so the child below is reified at type T.
			final TypeRep tr_x = new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), vtr_a54);
			if (!TypeRep.unify(expectedType, tr_x))
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + tr_x.toString() + " production silver:core:pureRandomGen AST.");
			// Exactly one child AST is accepted.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:pureRandomGen expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnoNames = { };
			// The expected list is empty, so any annotation at all causes an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnoNames))
				throw new common.exceptions.SilverError("Production silver:core:pureRandomGen expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object ch___G_0 = null;
			try {
				ch___G_0 = common.Reflection.reify(rules, vtr_a54, childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException sv_exn) {
				// Rewraps the failure with the production name, the child name, the child count 1
				// and the index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:core:pureRandomGen", "_G_0", 1, 0, sv_exn);
			}

			return new PpureRandomGen(ch___G_0);
		}

		@Override
		public final PpureRandomGen constructDirect(final Object[] children, final Object[] anns) {
			int cI = 0;
			// Only children[0] is read; anns is ignored.
			final Object ch___G_0 = children[cI];
			cI++;

			cI = 0;
			return new PpureRandomGen(ch___G_0);
		}

		@Override
		public final String getName() {
			return "silver:core:pureRandomGen";
		}

		@Override
		public final common.RTTIManager.Nonterminalton<NRandomGen> getNonterminalton() {
			return NRandomGen.nonterminalton;
		}

	}

	public final common.RTTIManager.Prodleton<PpureRandomGen> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NRandomGen> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NRandomGen> {
		public Factory() {}

		@Override
		public final NRandomGen invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, so no origin is attached to the node.
			return new PpureRandomGen(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep a55 = new VarTypeRep();
			// The same variable a55 is both the argument type and the element type of the result,
			// which ties them together: a -> RandomGen<a>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), a55), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), a55));
		}

		@Override
		public final String toString() {
			return "silver:core:pureRandomGen";
		}

	}

}
