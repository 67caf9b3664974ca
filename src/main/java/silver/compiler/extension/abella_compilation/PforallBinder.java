/*
 * Defines a Binder production with no children and no annotations whose unparse attribute is the
 * text "forall". It never forwards: hasForward is false, and evalForward throws an internal error
 * if reached. reify rebuilds it from an AST only after checking the result type, a zero child
 * count and an empty annotation list. The factory makes a fresh instance and ignores its
 * arguments.
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforallBinder extends NBinder {

	public static final Class<?>[] childTypes = new Class<?>[] {  };

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_forallBinder;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Attribute tables shared by all instances; the synthesized slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBinder.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NBinder.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * The origin argument is ignored, so no origin information is kept on the node.
	 */
	public PforallBinder(final NOriginInfo origin) {
	}

	public PforallBinder() {
		this(null);
	} 


	
	/**
	 * Every index falls to the default branch and yields null, since there are no children.
	 */
	public Object getChild(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(final int i) {
		return PforallBinder.synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return PforallBinder.localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return PforallBinder.childInheritedAttributes[i]; }

	/**
	 * Returning false means the decoration machinery should never call evalForward on this
	 * production.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:forallBinder erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int i) {
		return PforallBinder.forwardInheritedAttributes[i];
	}

	public Lazy getLocal(final int i) {
		return PforallBinder.localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() { return PforallBinder.num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return PforallBinder.occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:abella_compilation:forallBinder"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");}

	/**
	 * Must run before unparse is demanded. Until then, getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		PforallBinder.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Binder] = new Lazy() {
			public Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("forall");
			}
		};
	}

	/**
	 * Validation order is result type, then child count, then annotation names; the first mismatch
	 * throws a SilverError.
	 */
	public static PforallBinder reify(final NAST origAST, final ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and ASTs are parallel arrays and must have equal length.
		assert annotationNames.length == annotationASTs.length;

		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Binder");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:forallBinder AST.");
		}

		if (childASTs.length != 0) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:forallBinder expected " + 0 + " child(ren), but got " + childASTs.length + ".") ;
		}


		String[] expectedAnnotationNames = new String[] { };
		// The annotation names must be exactly empty; any supplied name is reported in the error.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:forallBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".") ;
		}

		return new PforallBinder();
	}

	public static final NodeFactory<NBinder> factory = new Factory();

	public static final class Factory extends NodeFactory<NBinder> {
		public Factory() {}

		public final NBinder invoke(final OriginContext originCtx,
				final Object[] args, final Object[] namedargs) {
			// Any arguments passed are discarded, since the production takes none.
			return new PforallBinder();
		}

		public final common.AppTypeRep getType() {
			// A zero-argument function type returning Binder.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { }), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Binder"));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:forallBinder"; }
	}
}
