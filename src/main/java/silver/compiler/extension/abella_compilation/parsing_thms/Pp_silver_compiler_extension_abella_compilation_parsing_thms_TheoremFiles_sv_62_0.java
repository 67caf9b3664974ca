/*
 * Represents one parsed production with three children: an extension-theorem token, a theorem list
 * and a period token. Its one synthesized attribute wraps the list child's ast in a single
 * extensible mutual theorem group and returns it as a one-element list. Children are held unforced
 * and are evaluated on first access. The attribute tables are static, so all instances share them,
 * and they are filled by initProductionAttributeDefinitions. Nodes come from the constructors,
 * from Factory, or from reify, which rebuilds one from an AST after checking its type, child count
 * and annotations.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 extends NTheoremProof_c {
	/**
	 * Child indexes, matching the cases in getChild and getChildLazy and the order of childTypes.
	 */
	public static final int i__G_2 = 0;
	public static final int i_newthms = 1;
	public static final int i__G_0 = 2;
	public static final Class<?>[] childTypes= {TExtTheorem_t.class,NExtTheoremList_c.class,TPeriod_t.class};

	/**
	 * The number of local attributes is taken from Init, so occurs_local and the local tables are
	 * sized to match.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the list child at index 1 has inherited-attribute slots; the token children at 0 and 2
	 * have null entries.
	 */
	public static final Lazy[][] childInheritedAttributes = { null,  new Lazy[NExtTheoremList_c.num_inh_attrs], null };
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * One row per local, left null until something assigns it.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	// Constructor
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0(final NOriginInfo originInfo, final Object c_extTheorem, final Object c_newthms, final Object c_period) {
		// Children may be thunks; they are stored as given and are forced only by the typed
		// getters.
		child_extTheorem = c_extTheorem;
		child_newthms = c_newthms;
		child_period = c_period;

	}
	/**
	 * Builds the node with no origin info by passing null to the main constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0(final Object c_extTheorem, final Object c_newthms, final Object c_period) {
		this(null, c_extTheorem, c_newthms, c_period);
	}
	
	// Children
	private Object child_extTheorem;
	/**
	 * Util.demand's result is written back into the field, so later calls pass that stored value
	 * instead of the original.
	 */
	public final TExtTheorem_t getChild__G_2() { return (TExtTheorem_t) (child_extTheorem = Util.demand(child_extTheorem)); }
	private Object child_newthms;
	public final NExtTheoremList_c getChild_newthms() { return (NExtTheoremList_c) (child_newthms = Util.demand(child_newthms)); }
	private Object child_period;
	public final TPeriod_t getChild__G_0() { return (TPeriod_t) (child_period = Util.demand(child_period)); }
	/**
	 * Any index outside 0 to 2 returns null rather than throwing; for example, getChild(3) gives
	 * null.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild__G_2();
		case 1: return getChild_newthms();
		case 2: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns whatever is stored without forcing it: a thunk if no typed getter has run yet, or
	 * the forced value afterwards.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_extTheorem;
		case 1: return child_newthms;
		case 2: return child_period;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	
	// Synthesized
	public Lazy getSynthesized(final int i) {
		// Entries that initProductionAttributeDefinitions never set stay null, and an index past
		// num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	
	// Forward
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only on a misuse, since hasForward returns false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 erroneously claimed to forward"); }
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	
	// Locals
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) { 
		return occurs_local[i];
	}
	
	// Misc. Information
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0";
	}
	
	
	/**
	 * Calling this forces all three children. Each child's runtime type must unify with its
	 * expected base type, and a failure is rethrown as a TraceException that names the child.
	 */
	public final TypeRep getType() {
		try  {
			if (!TypeRep.unify(new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t")), Reflection.getType(getChild__G_2())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException ti) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0'", ti);
		}
		try  {
			if (!TypeRep.unify(new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c")), Reflection.getType(getChild_newthms())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException ti) {
			throw new TraceException("While constructing type of child 'newthms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0'", ti);
		}
		try  {
			if (!TypeRep.unify(new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), Reflection.getType(getChild__G_0())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException ti) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0'", ti);
		}
		// Reached only when all three children unify; the production's result type.
		return new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"));
	}
	
	// Defined attributes
	static void initProductionAttributeDefinitions() {
		
		// Sets the thms attribute for this production, indexed by its slot on TheoremProof_c.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c] = // silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0
			new Lazy() { 
				public final Object eval(final DecoratedNode context) {
					// originCtx is read but not used below; the cons call gets a fresh context
					// built from the undecorated node.
					final OriginContext originCtx = context.originCtx;
					// A head thunk with ConsCell.nil as the tail makes a one-element list, and the
					// head is built only when it is demanded.
					return Pcons.invoke(new OriginContext(context.undecorate(), null),
						new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Child 1 is newthms; its ast attribute is passed lazily, with an
								// empty list as the second argument. For example, if newthms' ast
								// is L, thms becomes a list of one group built from L and nil.
								return new PextensibleMutualTheoremGroup(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c), // newthms
									ConsCell.nil);
							}}),
						ConsCell.nil);
				}};
		
		
	}
	
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The assert runs only when Java assertions are enabled; otherwise mismatched arrays get
		// past this point.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType;
		// givenType is assigned inside the condition so the error message can show both types.
		if (!TypeRep.unify(resultType, (givenType = (TypeRep) new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c")))))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 AST.");
		// The count must be exactly 3; for example, two child ASTs give "expected 3 child(ren),
		// but got 2.".
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 expected 3 child(ren), but got " + childASTs.length + ".");

		// The production takes no annotations, so any annotation name makes Arrays.equals false
		// and raises an error.
		final String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				// Children are reified in index order, so an error in child 0 stops the work
				// before child 1 is tried.
				Object c_extTheorem = null;
				try {
					c_extTheorem = // reify child '_G_2'
						Reflection.reify(rules, new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t")), childASTs[0]);
				} catch (SilverException e) {
					// The wrapper records the production, the child name, the child count 3 and
					// the failing index.
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0", "_G_2", 3, 0, e);
				}
				Object c_newthms = null;
				try {
					c_newthms = // reify child 'newthms'
						Reflection.reify(rules, new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c")), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0", "newthms", 3, 1, e);
				}
				Object c_period = null;
				try {
					c_period = // reify child '_G_0'
						Reflection.reify(rules, new BaseTypeRep((String) ("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), childASTs[2]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0", "_G_0", 3, 2, e);
				}
				// The reified children are passed straight to the three-argument constructor, so
				// the node gets no origin info.
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0(
					c_extTheorem,
					c_newthms,
					c_period);
	}
	/**
	 * One static factory object serves all callers.
	 */
	public static final NodeFactory<NTheoremProof_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NTheoremProof_c> {
		public final NTheoremProof_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries, in index order 0 to 2; longer arrays have
			// their extra entries unused.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0(children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// A curried function type of three parameters and no annotations, applied in turn to
			// the three child types and then to the result type TheoremProof_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String /* no annotations */[0] ), 
				new BaseTypeRep((String) "silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t")), 
				new BaseTypeRep((String) "silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c")), 
				new BaseTypeRep((String) "silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), 
				new BaseTypeRep((String) "silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"));
		}
		/**
		 * Prints the production's full name, the same string that getName returns.
		 */
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_62_0"; }
	}
	
	
	 
}
