/*
 * Represents a node of type ATy_c that holds one TId_t child named i, and gives it a synthesized
 * ast attribute that wraps the child token's lexeme in a PnameAbellaType. The rules for attributes
 * live in static tables that every instance shares. initProductionAttributeDefinitions fills the
 * ast slot, and getSynthesized reads from it. Nodes are built in three ways: by the constructors,
 * by Factory.invoke from a children array, or by reify from a generic AST. reify first checks the
 * result type, the child count and the annotations. The node never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 extends NATy_c {
	/**
	 * Index of child i, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_i = 0;
	public static final Class<?>[] childTypes = {TId_t.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0.num_local_attrs];
	/**
	 * These attribute tables are static, so one definition serves every node of this class; a slot
	 * left unassigned stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NATy_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NATy_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0.num_local_attrs];
	static public final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0.num_local_attrs][];
	/**
	 * Holds either the child itself or a deferred value until getChild_i first forces it.
	 */
	private Object child_i;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0(final NOriginInfo origin, final Object c_i) {
		super();
		this.child_i = c_i;
	}
	/**
	 * Convenience constructor that passes a null origin to the main constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0(final Object c_i) { this(null, c_i); }
	/**
	 * Forces the stored value with Util.demand and writes the result back into the field, so later
	 * calls skip the demand step; the cast fails if the forced value is not a TId_t.
	 */
	public final TId_t getChild_i() { return (TId_t) (this.child_i = Util.demand(this.child_i)); }

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_i();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_i;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }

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
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0";
	}

	/**
	 * Forces child i and checks that its runtime type unifies with Id_t, wrapping any failure in a
	 * TraceException that names child 'i'; the result is always ATy_c once the check passes.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
	}
	/**
	 * Fills the ast slot of synthesizedAttributes; until this runs, getSynthesized returns null
	 * for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ATy_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads child 0 without decorating it, casts it to TId_t and passes only its
				// lexeme text to PnameAbellaType.
				return new PnameAbellaType(((TId_t)context.childAsIs(0)).lexeme);
			}
		};
	}

	/**
	 * Rebuilds a node from a generic AST: the result type must unify with ATy_c, childASTs must
	 * have exactly one entry, and no annotations are allowed; the single child is then reified as
	 * Id_t.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// A Java assert, checked only when the JVM runs with assertions enabled.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so Arrays.equals fails for any supplied name; for example
		// annotationNames ["x"] against [] raises the "expected no annotation(s)" error.
		final String[] expectedAnnotationNames = new String[] {  };
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_i = null;
		// A reify failure on the child is rethrown as a ChildReifyTraceException carrying child
		// name "i", child count 1 and position 0.
		try {
			c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0", "i", 1, 0, e); 
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0(c_i);
	}
	public static final NodeFactory<NATy_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NATy_c> {
		@Override
		public final NATy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and hands children[0] to the constructor as is,
			// leaving it unforced until getChild_i.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from Id_t to ATy_c; the empty name array means the
			// function takes no named arguments.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ATy_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_202_0";
		}
	}

}
