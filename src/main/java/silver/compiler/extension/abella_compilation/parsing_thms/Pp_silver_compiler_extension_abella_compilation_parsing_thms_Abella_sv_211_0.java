/*
 * Represents an NTy_c node with three children, a Ty_c on each side of a RightArrow_t token, and
 * defines its ast attribute as a ParrowAbellaType built from the two side children's ast values.
 * Nodes come from the constructors, from the shared factory given an array of children, or from
 * reify, which first checks the result type, child count and annotations of an AST and then
 * rebuilds the node from it. Children are stored as given and replaced by their demanded value on
 * first typed access. All attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must run before ast is read, since until then that slot is
 * null.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production for an arrow type: t1 -> t2
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 extends NTy_c {

	// Constant children indices and type information

	public static final int i_t1 = 0;
	/**
	 * Position 1 holds the arrow token; getChild, getChildLazy and the reify trace use this index,
	 * but no inherited-attribute row is allocated for it.
	 */
	public static final int i__G_1 = 1;
	public static final int i_t2 = 2;

	/**
	 * Class of each child in index order, matching i_t1, i__G_1 and i_t2.
	 */
	public static final Class<?>[] childTypes = {
		NTy_c.class,
		TRightArrow_t.class,
		NTy_c.class
        };

	// Constant forwarding and equation attributes information

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0;

	/**
	 * Names of local attributes, indexed like localAttributes; its length comes from the count in
	 * Init and this class only allocates it, so getNameOfLocalAttr returns null for any slot not
	 * filled in.
	 */
	public static final String[] occurs_local =
		new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0.num_local_attrs];

	/**
	 * Sized by the inherited attribute count of NTy_c so any inherited index is in range, although
	 * hasForward is false for this node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTy_c.num_inh_attrs];

	// Attribute instance storage
	public static final Lazy[] synthesizedAttributes = new Lazy[NTy_c.num_syn_attrs];
	/**
	 * One row per child; the static block gives rows only to the two Ty_c children, so the arrow's
	 * row at index 1 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0.num_local_attrs];
	/**
	 * Rows start null, so getLocalInheritedAttributes returns null for a key until a row is
	 * assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0.num_local_attrs][];

	/**
	 * Single shared instance, created in the static block after the child rows.
	 */
	public static final NodeFactory<NTy_c> factory;

	static {
		// Rows are sized by NTy_c's inherited count, so an equation for inherited attribute k on
		// t1 lives at childInheritedAttributes[0][k].
		childInheritedAttributes[i_t1] = new Lazy[NTy_c.num_inh_attrs];
		childInheritedAttributes[i_t2] = new Lazy[NTy_c.num_inh_attrs];
		factory = new Factory();
	}

	// Children

	private Object child_t1;

	/**
	 * Holds whatever was passed in, which Util.demand resolves on first typed access.
	 */
	private Object child_arrow;

	private Object child_t2;

	// Constructors and accessors

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0(final NOriginInfo origin, Object c_t1, Object c_arrow, Object c_t2) {
		this.child_t1 = c_t1;
		this.child_arrow = c_arrow;
		this.child_t2 = c_t2;
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0(Object c_t1, Object c_arrow, Object c_t2) {
		this(null, c_t1, c_arrow, c_t2);
	}

	// Accessors to retrieve the child at a certain position

	public final NTy_c getChild_t1() {
		// Storing demand's result means getChildLazy afterwards returns the demanded value rather
		// than the object first passed in.
		return (NTy_c) (this.child_t1 = Util.demand(this.child_t1));
	}

	public final TRightArrow_t getChild__G_1() {
		return (TRightArrow_t) (this.child_arrow = Util.demand(this.child_arrow));
	}

	public final NTy_c getChild_t2() {
		return (NTy_c) (this.child_t2 = Util.demand(this.child_t2));
	}

	@Override
	public Object getChild(int index) {
		// Indexes 0 to 2 map to t1, arrow and t2 through the typed accessors, which demand the
		// child; any other index yields null instead of throwing.
		switch(index) {
			case 0: return this.getChild_t1();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		// Returns the stored field without demanding it, so it is the constructor argument until a
		// typed accessor has replaced it.
		switch(index) {
			case 0: return this.child_t1;
			case 1: return this.child_arrow;
			case 2: return this.child_t2;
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
		// The index is a synthesized attribute index on NTy_c; only the ast slot is filled here,
		// so other indexes give null.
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
		// Callers must check this before evalForward, which always throws for this node.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// This production does not forward
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Each child is demanded and its runtime type unified with the declared one; a false
			// result becomes SilverInternalError, and any SilverException is rewrapped naming the
			// child so the failing one is identified.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_t1())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), Reflection.getType(getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_t2())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0'", e);
		}
		// The node's own type is fixed; the three checks above only confirm the children match it.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
	}

	/**
	 * Must run once before any node's ast is requested; until then the ast slot in
	 * synthesizedAttributes is null and getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attribute definitions
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Both sides are read with childDecoratedSynthesizedLazy rather than by
					// forcing the attribute as the parenthesized form does; for t1 = A and t2 = B
					// the result holds A's ast first and B's ast second, so the argument order
					// fixes which side is the domain.
					return new silver.compiler.extension.abella_compilation.abella.ParrowAbellaType( context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c) , context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c) );
			}
		};
	}

	/**
	 * Every check runs before any child is reified, so a bad shape fails without touching
	 * children; children are then reified left to right with the same rules list.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 reify(NAST origAST,
		ConsCell rules,
		TypeRep resultType,
		NAST[] childASTs,
		String[] annotationNames,
		NAST[] annotationASTs) {

		// Names and ASTs are parallel arrays; this is checked only when assertions are enabled.
		assert annotationNames.length == annotationASTs.length;

		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");

		// Check "resultType" to see if unification fails.
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 AST.");

		// The child count is checked before annotations, so an AST wrong in both reports the
		// count.
		if(childASTs.length != 3)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 expected 3 child(ren), but got " + childASTs.length + ".");

		// No annotations are accepted: any non-empty names array fails Arrays.equals against this
		// empty one.
		String[] expectedAnnotationNames = new String[] {  };
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		Object c_t1;
		try {
			// A failure is rewrapped with the production name, child name, child count 3 and
			// index, passing the original exception along; later children are not reified.
			c_t1 = Reflection.<NTy_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0", "t1", 3, i_t1, e);
		}
		Object c_arrow;
		try {
			c_arrow = Reflection.<TRightArrow_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0", "_G_1", 3, i__G_1, e);
		}
		Object c_t2;
		try {
			c_t2 = Reflection.<NTy_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0", "t2", 3, i_t2, e);
		}
		// Uses the origin-less constructor.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0(c_t1, c_arrow, c_t2);
	}

	/**
	 * Lets generic code build this node from an Object array without naming the class.
	 */
	public static final class Factory extends NodeFactory<NTy_c> {

		@Override
		public final NTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position in index order; an array shorter than three throws on
			// indexing.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried form: the three-argument function type is applied to Ty_c, RightArrow_t and
			// Ty_c in child order, and the outermost application supplies the result type Ty_c.
			return new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
								new AppTypeRep(
										new FunctionTypeRep(3, new String[] {}),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
								),
								new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RightArrow_t")
						),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
					),
				 	new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_211_0";
		}
	}
}
