/*
 * Represents one kind of Metaterm node with two Term children, `t` and `result`, which unparses as
 * "! t = result" and always reports itself atomic. Children are held as possibly unevaluated
 * values and are forced and cached the first time they are read. Attribute definitions live in
 * static Lazy tables shared by every instance and are evaluated against a DecoratedNode context.
 * initProductionAttributeDefinitions fills those tables. Prodleton rebuilds nodes from ASTs for
 * reflection, and Factory builds them from a plain child array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnotBoolMetaterm extends NMetaterm {
	/**
	 * Child indices, used by getChild, getChildLazy, childInheritedAttributes and the unparse
	 * definition; they must match the order of childTypes and of the constructor arguments.
	 */
	public static final int i_t = 0;
	public static final int i_result = 1;
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:abella:Term",
		"silver:compiler:extension:abella_compilation:abella:Term"
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_notBoolMetaterm;
	/**
	 * Sized by the Init count; getNameOfLocalAttr reads names from here by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so one set of Lazy definitions serves every node of this
	 * production, and per-node values come from the DecoratedNode passed to eval.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child gets an inherited-attribute slot array sized to Term's inherited-attribute
		// count, indexed by the child constants above.
		childInheritedAttributes[i_t] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[i_result] = new Lazy[NTerm.num_inh_attrs];
	}
	/**
	 * Holds either a thunk or an already demanded NTerm; the getters overwrite it with the
	 * demanded value.
	 */
	private Object child_t;
	private Object child_result;
	/**
	 * The origin argument is accepted but not stored in this class.
	 */
	public PnotBoolMetaterm(final NOriginInfo origin, final Object c_t, final Object c_result) {
		child_t = c_t;
		child_result = c_result;
	}

	public PnotBoolMetaterm(final Object c_t, final Object c_result) {
		this(null, c_t, c_result);
	}
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls return
	 * the cached NTerm without re-evaluating.
	 */
	public final NTerm getChild_t() {
		NTerm result = (NTerm)Util.demand(child_t);
		child_t = result;
		return result;
	}

	public final NTerm getChild_result() {
		NTerm result = (NTerm)Util.demand(child_result);
		child_result = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_t: return getChild_t();
		case i_result: return getChild_result();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_t: return child_t;
		case i_result: return child_result;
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
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:notBoolMetaterm erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:notBoolMetaterm";
	}
	/**
	 * Forces both children and unifies each one's runtime type with Term. A failed unification or
	 * any SilverException is rethrown as a TraceException naming the offending child, and the
	 * result is always the base type Metaterm.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:notBoolMetaterm'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:notBoolMetaterm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}

	public static final RTTIManager.Prodleton<PnotBoolMetaterm> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnotBoolMetaterm> {
		@Override
		public PnotBoolMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:notBoolMetaterm AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:notBoolMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
			// With an empty expected list, any supplied annotation fails the comparison; for
			// example, names ["location"] versus [] are unequal and raise the error.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:notBoolMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			Object c_result = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			} catch (final SilverException e) {
				// The arguments record the production, child name, child count 2 and failing index
				// 0, so the trace points at the exact child.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:notBoolMetaterm", "t", 2, 0, e);
			}
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:notBoolMetaterm", "result", 2, 1, e);
			}
			return new PnotBoolMetaterm(c_t, c_result);
		}

		@Override
		public PnotBoolMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t = children[counter];
			counter++;
			final Object c_result = children[counter];
			counter++;
			counter = 0;
			return new PnotBoolMetaterm(c_t, c_result);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:notBoolMetaterm";
		}
		@Override
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Metaterm ::= t::Term result::Term ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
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
	@Override
	public RTTIManager.Prodleton<PnotBoolMetaterm> getProdleton() {
		return prodleton;
	}

	static void initProductionAttributeDefinitions() {
		// Builds the unparse as "! " appended to (t.unparse appended to (" = " appended to
		// result.unparse)). The nested Thunks delay the child unparses until append demands them;
		// for example, t unparsing to "x" and result to "true" gives "! x = true".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("! "), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// childDecoratedSynthesizedLazy looks up Term's unparse on the decorated t
						// child, keyed by i_t.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(PnotBoolMetaterm.i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The innermost append uses i_result, so the right-hand side of "
								// = " is always the second child.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(" = "), context.childDecoratedSynthesizedLazy(PnotBoolMetaterm.i_result, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
		};
		// isAtomic is the constant true and never looks at either child.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}

	/**
	 * Shared factory instance; it builds nodes without any reify-style checks on the children.
	 */
	public static final NodeFactory<NMetaterm> factory = new Factory();

	public static final class Factory extends NodeFactory<NMetaterm> {
		@Override
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and children must hold t at index 0 and
			// result at index 1.
			return new PnotBoolMetaterm(children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: an arity-2 function applied to Term, then Term, yielding
			// Metaterm, in the same order as the constructor's children.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:notBoolMetaterm";
		}
	}
}
