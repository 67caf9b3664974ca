/*
 * Represents an NTy_c node that wraps one Ty_c between an LParen_t and an RParen_t token, and
 * defines its ast attribute as the inner child's ast unchanged, so the tokens contribute nothing
 * to the result. Nodes are made by the constructors, by the shared factory from a child array, or
 * by reify, which validates an AST's result type, child count and annotations before rebuilding
 * the three children in order. Child fields are replaced by their demanded values on first typed
 * access. Attribute tables are static and shared across instances;
 * initProductionAttributeDefinitions must run before ast is read, or that slot is null.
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

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

// Production for a parenthesized type: ( t )
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 extends NTy_c {

	// Constant children indices and type information

	public static final int i__G_2 = 0;
	/**
	 * The inner type sits in the middle at index 1, so the ast equation and the only
	 * inherited-attribute row both use this index rather than 0.
	 */
	public static final int i_t = 1;
	/**
	 * The closing token is index 2 even though its name ends in 0; code using this class should
	 * rely on the constant, not the name.
	 */
	public static final int i__G_0 = 2;

	/**
	 * Class of each child in index order: opening token, inner type, closing token.
	 */
	public static final Class<?>[] childTypes = {
		TLParen_t.class,
		NTy_c.class,
		TRParen_t.class
        };

	// Constant forwarding and equation attributes information

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0;

	/**
	 * Names of local attributes, sized from the Init count and only allocated here, so unfilled
	 * slots read as null.
	 */
	public static final String[] occurs_local =
		new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0.num_local_attrs];

	/**
	 * Sized by NTy_c's inherited count so any inherited index fits, though the node never
	 * forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTy_c.num_inh_attrs];

	// Attribute instance storage
	public static final Lazy[] synthesizedAttributes = new Lazy[NTy_c.num_syn_attrs];
	/**
	 * Three rows, one per child; only the inner type at index 1 receives a row, so the token rows
	 * at 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0.num_local_attrs];
	/**
	 * Rows begin null, so getLocalInheritedAttributes gives null for a key until one is assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0.num_local_attrs][];

	public static final NodeFactory<NTy_c> factory;

	static {
		// An equation for inherited attribute k on the inner type belongs at
		// childInheritedAttributes[1][k].
		childInheritedAttributes[i_t] = new Lazy[NTy_c.num_inh_attrs];
		factory = new Factory();
	}

	// Children

	private Object child_lparen;

	/**
	 * Holds the constructor argument until getChild_t stores Util.demand's result here.
	 */
	private Object child_t;

	private Object child_rparen;

	// Constructors and accessors

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0(final NOriginInfo origin, Object c_lparen, Object c_t, Object c_rparen) {
		this.child_lparen = c_lparen;
		this.child_t = c_t;
		this.child_rparen = c_rparen;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0(Object c_lparen, Object c_t, Object c_rparen) {
		// Passes a null origin.
		this(null, c_lparen, c_t, c_rparen);
	}

	// Accessors to retrieve the child at a certain position

	public final TLParen_t getChild__G_2() {
		// Writing demand's result back makes getChildLazy return the demanded value from then on.
		return (TLParen_t) (this.child_lparen = Util.demand(this.child_lparen));
	}

	public final NTy_c getChild_t() {
		return (NTy_c) (this.child_t = Util.demand(this.child_t));
	}

	public final TRParen_t getChild__G_0() {
		return (TRParen_t) (this.child_rparen = Util.demand(this.child_rparen));
	}

	@Override
	public Object getChild(int index) {
		// Index 1 is the inner type, 0 and 2 the tokens; an index outside 0 to 2 returns null
		// rather than throwing.
		switch(index) {
			case 0: return this.getChild__G_2();
			case 1: return this.getChild_t();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// No demand here, so a child not yet read through a typed accessor comes back exactly as
		// it was passed in.
		switch(index) {
			case 0: return this.child_lparen;
			case 1: return this.child_t;
			case 2: return this.child_rparen;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	// Attribute RHSes

	@Override
	public Lazy getSynthesized(int index) {
		// Only the ast slot is installed for this node, so any other synthesized index returns
		// null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// Forwarding and equations

	@Override
	public boolean hasForward() {
		// Since this is false, evalForward must not be reached; it always throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This production does not forward
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0";
	}

	@Override
	public final TypeRep getType() {
		try {
			// The children are demanded in order and each type is unified with its declared type;
			// a failed unify throws SilverInternalError, and the catch rewraps it with the child's
			// name.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(getChild__G_2())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_t())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(getChild__G_0())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0'", e);
		}
		// The result type is fixed at Ty_c regardless of the children.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
	}

	/**
	 * Must be called before ast is read on any node of this kind; the slot is null until then.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute definitions
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The inner ast is forced here and returned as is, cast to NAbellaType; for "(
					// A )" the result is exactly A's ast, so wrapping a type in parentheses any
					// number of times yields the same value.
					return (NAbellaType)context.childDecorated(i_t).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c);
			}
		};
	}

	/**
	 * Validation of the result type, child count and annotations happens before any child is
	 * reified, and children are then reified in index order with one shared rules list.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 reify(NAST origAST,
		ConsCell rules,
		TypeRep resultType,
		NAST[] childASTs,
		String[] annotationNames,
		NAST[] annotationASTs) {

		// Checked only when the JVM runs with assertions enabled.
		assert annotationNames.length == annotationASTs.length;

		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");

		// Check "resultType" to see if unification fails.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 AST.");

		// Count is tested before annotations, so a wrong count is reported first.
		if(childASTs.length != 3)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 expected 3 child(ren), but got " + childASTs.length + ".");

		// An empty expected list means any supplied annotation name makes Arrays.equals fail.
		String[] expectedAnnotationNames = new String[] {  };
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		Object c_lparen;
		try {
			// Each child failure is rewrapped with the production name, child name, total of 3 and
			// index, and the remaining children are skipped.
			c_lparen = Reflection.<TLParen_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0", "_G_2", 3, i__G_2, e);
		}
		Object c_t;
		try {
			c_t = Reflection.<NTy_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0", "t", 3, i_t, e);
		}
		Object c_rparen;
		try {
			c_rparen = Reflection.<TRParen_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0", "_G_0", 3, i__G_0, e);
		}
		// Built without an origin.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0(c_lparen, c_t, c_rparen);
	}

	/**
	 * Builds this node from a child array for callers that hold only the factory.
	 */
	public static final class Factory extends NodeFactory<NTy_c> {

		@Override
		public final NTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by position 0 to 2; a shorter array throws on indexing.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The three-argument function type is applied in turn to LParen_t, Ty_c and RParen_t,
			// and the outermost application gives the result Ty_c.
			return new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
								new AppTypeRep(
										new FunctionTypeRep(3, new String[] {}),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")
								),
								new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
						),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")
					),
				 	new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_213_0";
		}
	}
}
