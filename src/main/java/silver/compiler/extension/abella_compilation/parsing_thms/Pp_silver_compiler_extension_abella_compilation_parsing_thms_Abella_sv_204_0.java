/*
 * Represents a node of type ATy_c with two children: a, of type ATy_c, and p, of type PTy_c. Its
 * synthesized ast attribute is a PfunctorAbellaType built from the ast attributes of both
 * children, so evaluating it recurses into the subtrees. A static block allocates one
 * inherited-attribute row per child, sized for that child's own type.
 * initProductionAttributeDefinitions installs the ast rule in the shared synthesized table. reify
 * and Factory.invoke build nodes in the same child order, a then p, and reify checks the type, the
 * child count and the annotations first. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 extends NATy_c {
	/**
	 * Child positions: a is 0 and p is 1; getChild, getChildLazy, reify and Factory.invoke all
	 * follow this order.
	 */
	public static final int i_a = 0;
	public static final int i_p = 1;
	public static final Class<?>[] childTypes = {NATy_c.class,NPTy_c.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NATy_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NATy_c.num_syn_attrs];
	/**
	 * One row per child, indexed by the child positions above.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0.num_local_attrs];
	static public final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0.num_local_attrs][];
	static {
		// Row 0 gets the inherited-attribute count of NATy_c and row 1 that of NPTy_c, because
		// each child's own type decides how many inherited slots it needs.
		childInheritedAttributes[0] = new Lazy[NATy_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NPTy_c.num_inh_attrs];
	}

	/**
	 * Both child fields hold either the child or a deferred value until the matching getter forces
	 * it.
	 */
	private Object child_a;
	private Object child_p;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0(final NOriginInfo origin, final Object c_a, final Object c_p) {
		super();
		this.child_a = c_a;
		this.child_p = c_p;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0(final Object c_a, final Object c_p) { this(null, c_a, c_p); }
	/**
	 * Each getter forces its field with Util.demand, stores the result back so later calls reuse
	 * it, and casts to the child's expected type.
	 */
	public final NATy_c getChild_a() { return (NATy_c) (this.child_a = Util.demand(this.child_a)); }
	public final NPTy_c getChild_p() { return (NPTy_c) (this.child_p = Util.demand(this.child_p)); }

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_a();
		case 1: return this.getChild_p();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_a;
		case 1: return this.child_p;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }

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
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0";
	}

	/**
	 * Checks child a against ATy_c and then child p against PTy_c, forcing each one; if a fails, p
	 * is never checked, and the TraceException names the child that failed.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), Reflection.getType(this.getChild_a()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"), Reflection.getType(this.getChild_p()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'p' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
	}
	/**
	 * Installs the ast rule; getSynthesized returns null for that slot until this method has run.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Takes child 0's ast under the ATy_c attribute index and child 1's ast under the
				// PTy_c index; each index belongs to that child's own type, so swapping them would
				// read the wrong slot.
				return new PfunctorAbellaType(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c));
			}
		};
	}

	/**
	 * Rebuilds a node from a generic AST: the result type must unify with ATy_c, childASTs must
	 * have exactly two entries, and the annotation list must be empty.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 AST.");
		}
		// For example, a single child AST raises "expected 2 child(ren), but got 1."
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {  };
		// The expected list is empty, so any supplied annotation name makes Arrays.equals fail and
		// raises an error.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_a = null;
		Object c_p = null;
		// Children are reified in order, a as ATy_c and then p as PTy_c; the first failure stops
		// the process and is reported with the child's name, the count 2 and its position.
		try {
			c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0", "a", 2, 0, e); 
		}
		try {
			c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0", "p", 2, 1, e); 
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0(c_a, c_p);
	}
	public static final NodeFactory<NATy_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NATy_c> {
		@Override
		public final NATy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] as a and children[1] as p without forcing them; originCtx and
			// annotations are not used.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function applied first to ATy_c and then to PTy_c that
			// yields ATy_c, with no named arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_204_0";
		}
	}

}
