/*
 * Represents one tree node that relates three Term children, named t1, t2 and result, inside a
 * Metaterm, and lets a Silver runtime evaluate attributes on it. Children arrive as unevaluated
 * values and are forced on first access, then cached in place. Per-production static tables hold
 * the attribute definitions that every instance shares; initProductionAttributeDefinitions fills
 * the synthesized table, and the runtime looks entries up by index through the getter overrides.
 * Instances are built in three ways: directly, from a children array through Factory or
 * constructDirect, or from an AST through Prodleton.reify, which first checks shape and types.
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

public final class PlessEqMetaterm extends NMetaterm {
	/**
	 * Child positions used to index childInheritedAttributes, childASTs and the switch statements,
	 * so they must stay 0, 1, 2 in constructor argument order.
	 */
	public static final int i_t1 = 0;
	public static final int i_t2 = 1;
	public static final int i_result = 2;
	public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term" };
	/**
	 * The size of all local-attribute tables comes from Init, so every array sized by it stays
	 * consistent with the indices Init assigns.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_lessEqMetaterm;
	public static final String[] occurs_local = new String[PlessEqMetaterm.num_local_attrs];
	/**
	 * These tables are static and shared by all instances; entries are per production, not per
	 * node, and stay null unless some definition stores a Lazy there.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, each sized for Term's inherited attributes, since
	 * all three children are Terms.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_t1] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[i_result] = new Lazy[NTerm.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[PlessEqMetaterm.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlessEqMetaterm.num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[PlessEqMetaterm.num_local_attrs];
	/**
	 * Uses -1 for every child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	/**
	 * Each holds either a pending value or, after its getter runs once, the demanded NTerm itself.
	 */
	private Object child_t1;
	private Object child_t2;
	private Object child_result;
	public PlessEqMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
		this.child_result = c_result;
	}
	/**
	 * Stores the same three children as the other constructor.
	 */
	public PlessEqMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
		super();
		this.child_t1 = c_t1;
		this.child_t2 = c_t2;
		this.child_result = c_result;
	}
	
	/**
	 * Forces the pending child with Util.demand, casts it to NTerm and writes it back, so later
	 * calls skip the evaluation; the cast fails if the value is not an NTerm.
	 */
	public final NTerm getChild_t1() {
		final NTerm undecorated = (NTerm)Util.demand(this.child_t1);
		this.child_t1 = undecorated;
		return undecorated;
	}
	public final NTerm getChild_t2() {
		final NTerm undecorated = (NTerm)Util.demand(this.child_t2);
		this.child_t2 = undecorated;
		return undecorated;
	}
	public final NTerm getChild_result() {
		final NTerm undecorated = (NTerm)Util.demand(this.child_result);
		this.child_result = undecorated;
		return undecorated;
	}
	/**
	 * Forces and returns the child at a position from i_t1 to i_result; any other index yields
	 * null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_t1: return this.getChild_t1();
		case i_t2: return this.getChild_t2();
		case i_result: return this.getChild_result();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which may be an unevaluated value or an already
	 * demanded NTerm depending on earlier getter calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_t1: return this.child_t1;
		case i_t2: return this.child_t2;
		case i_result: return this.child_result;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * No forward is defined, so evalForward is never expected to run and throws if it is reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:lessEqMetaterm erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return PlessEqMetaterm.num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return PlessEqMetaterm.occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:lessEqMetaterm";
	}
	/**
	 * Checks each child in order by unifying its runtime type with Term, forcing the child as a
	 * side effect; the first mismatch is wrapped in a TraceException naming that child. Only after
	 * all three pass does it report Metaterm.
	 */
	@Override
	public final TypeRep getType() {
		try {
			{
				final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
				if(!TypeRep.unify(t, Reflection.getType(this.getChild_t1())))
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:lessEqMetaterm'", e);
		}
		try {
			{
				final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
				if(!TypeRep.unify(t, Reflection.getType(this.getChild_t2())))
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:lessEqMetaterm'", e);
		}
		try {
			{
				final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
				if(!TypeRep.unify(t, Reflection.getType(this.getChild_result())))
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:lessEqMetaterm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
	}
	
	/**
	 * Single shared instance that the runtime uses for reflective construction and metadata about
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PlessEqMetaterm> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlessEqMetaterm> {
		@Override
		public PlessEqMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType_immediate, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects the AST unless the requested type unifies with Metaterm, it has exactly
			// three children and it carries no annotations, then reifies each child as a Term in
			// t1, t2, result order.
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
				if(!TypeRep.unify(resultType_immediate, givenType))
					throw new SilverError("reify is constructing " + resultType_immediate.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:lessEqMetaterm AST.");
			}
			// For example, an AST with two children fails here with "expected 3 child(ren), but
			// got 2." before any child is reified.
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:lessEqMetaterm expected 3 child(ren), but got " + childASTs.length + '.');
			{
				// An empty expected list means any annotation name at all makes the arrays unequal
				// and the reify fails.
				final String[] expectedAnnotationNames = new String[] {};
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:lessEqMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_t1 = null;
			Object c_t2 = null;
			Object c_result = null;
			// A failing child is rethrown with its name, the total of 3 and its index, so the
			// error says which child could not be reified.
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessEqMetaterm", "t1", 3, i_t1, e);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessEqMetaterm", "t2", 3, i_t2, e);
			}
			try {
				c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_result]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessEqMetaterm", "result", 3, i_result, e);
			}
			return new silver.compiler.extension.abella_compilation.abella.PlessEqMetaterm(c_t1, c_t2, c_result);
		}
		/**
		 * Reads the children positionally in t1, t2, result order and ignores annos, since the
		 * production has no annotations; extra array elements are ignored.
		 */
		@Override
		public PlessEqMetaterm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t1 = children[counter++];
			final Object c_t2 = children[counter++];
			final Object c_result = children[counter++];
			counter = 0;
			return new silver.compiler.extension.abella_compilation.abella.PlessEqMetaterm(c_t1, c_t2, c_result);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:lessEqMetaterm";
		}
		@Override
		public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
			return NMetaterm.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Metaterm ::= t1::Term t2::Term result::Term ";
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
			return PlessEqMetaterm.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return PlessEqMetaterm.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PlessEqMetaterm.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PlessEqMetaterm> getProdleton() {
		return PlessEqMetaterm.prodleton;
	}
	
	/**
	 * Must run before any node of this production has its unparse or isAtomic demanded, because
	 * until then those table slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse yields t1's unparse, then " <= ", then t2's, then " = ", then result's, built as
		// right-nested appends; for children unparsing to a, b and c the result is "a <= b = c".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Each deeper append is wrapped in a Thunk, so the text after t1 is built only
					// when the append needs it, and each child's unparse is fetched lazily from
					// its decorated child.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(
						(OriginContext) new OriginContext(context.undecorate(),null),
						new Object[]{
						context.childDecoratedSynthesizedLazy(
							i_t1,
							Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
						),
						new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										(OriginContext) new OriginContext(context.undecorate(),null),
										new Object[]{
										new StringCatter(" <= "),
										new Thunk(
											new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(
														(OriginContext) new OriginContext(context.undecorate(),null),
														new Object[]{
														context.childDecoratedSynthesizedLazy(
															i_t2,
															Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
														),
														new Thunk(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(
																		(OriginContext) new OriginContext(context.undecorate(),null),
																		new Object[]{
																		new StringCatter(" = "),
																		context.childDecoratedSynthesizedLazy(
																			i_result,
																			Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term
																		)},
																		null
																	);
																}
															}
														)},
														null
													);
												}
											}
										)},
										null
									);
								}
							}
						)},
						null
					);
				}
			};
		// Marks every node of this production as atomic, regardless of its children.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return true;
				}
			};
	}
	
	/**
	 * Shared factory that builds nodes from a positional children array.
	 */
	public static final NodeFactory<NMetaterm> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NMetaterm> {
		@Override
		public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes exactly the first three elements as t1, t2 and result; originCtx and
			// annotations are not used, and a shorter array throws an index exception.
			return new PlessEqMetaterm(children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a curried function from three Terms to a Metaterm, with 3 positional
			// parameters and no named ones, matching the production's signature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:lessEqMetaterm";
		}
	}
}
