/*
 * Implements one SubMetaterm_c production whose five children are held as unforced objects; each
 * is forced on first access and then cached back in its field. Static tables shared by every
 * instance hold the synthesized, local, forward-inherited and child-inherited attribute
 * definitions, indexed by Init attribute keys. initProductionAttributeDefinitions fills the ast
 * slot, which builds a PgreaterMetaterm from the children's own ast values. The Prodleton rebuilds
 * nodes from a generic AST with type, arity and annotation checks, while constructDirect and the
 * Factory take a plain argument array with no checks. getType forces every child to confirm its
 * declared type.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

/**
 * Production for a SubMetaterm_c of the form "t3 '=' t1 '>' t2". Its five children keep their
 * surface order: three Term_c nonterminals with an Eq_t and a Greater_t terminal between them.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c {

	/**
	 * Child index constants. They must match the slot order used by getChild, getChildLazy,
	 * childTypes and the reify/constructDirect argument order.
	 */
	public static final int i_t3 = 0;
	/**
	 * i__G_3 (slot 1) reaches the Eq_t stored in the field eq3, and i__G_1 (slot 3) reaches the
	 * Greater_t stored in greater1. Index names and field names differ, so pair them by value
	 * rather than by spelling.
	 */
	public static final int i__G_3 = 1;
	public static final int i_t1 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t2 = 4;
	/**
	 * Terminal children at indices 1 and 3 carry no nonterminal type name, so their entries are
	 * null.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};

	/**
	 * Sized from the Init count at class initialization. occurs_local and localAttributes share
	 * this length, and localInheritedAttributes has one row per local, with every row null until
	 * assigned.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Both tables are sized by the NSubMetaterm_c counts, so they use the nonterminal's own
	 * attribute keys. Unassigned slots read back as null from getForwardInheritedAttributes and
	 * getSynthesized.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c.num_syn_attrs];
	/**
	 * One row per child, but only the Term_c children at 0, 2 and 4 get inherited-attribute
	 * arrays. Rows 1 and 3 stay null because terminals take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One -1 entry per child, five in all. localInhContextTypeVars starts all zeros, since new int
	 * arrays are zero-filled.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by NTerm_c's inherited count, so each Term_c child's row is indexed by Term_c
		// attribute keys rather than SubMetaterm_c ones.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];

	}

	/**
	 * Children are stored unevaluated and forced on first access by the getChild_* accessors. The
	 * origin argument is not stored by this constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0(final silver.core.NOriginInfo origin, 
		final Object demand_t3,final Object demand_eq3,final Object demand_t1,final Object demand_greater1,final Object demand_t2) {
		// No type check happens here. A value of the wrong type is caught only by the cast in its
		// getChild_* accessor, or by getType.
		super();
		this.t3 = demand_t3;
		this.eq3 = demand_eq3;
		this.t1 = demand_t1;
		this.greater1 = demand_greater1;
		this.t2 = demand_t2;
	}

	/**
	 * Same storage as the origin-taking constructor. This form is the one used by reify,
	 * constructDirect and Factory.invoke.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0(final Object demand_t3,final Object demand_eq3,final Object demand_t1,final Object demand_greater1,final Object demand_t2) {
		super();
		this.t3 = demand_t3;
		this.eq3 = demand_eq3;
		this.t1 = demand_t1;
		this.greater1 = demand_greater1;
		this.t2 = demand_t2;
	}

	/**
	 * Holds either the unforced value or, once getChild_t3 has run, the forced Term_c. The field
	 * is typed Object so that both fit.
	 */
	private Object t3;
	/**
	 * Forces the stored value with common.Util.demand and writes the result back over the field.
	 * Later calls and getChildLazy then see the evaluated Term_c instead of the original thunk. A
	 * value of another type fails here with a ClassCastException.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t3() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t3);
		t3 = result;
		return result;
	}

	private Object eq3;
	/**
	 * Same force-and-cache pattern as getChild_t3, for the Eq_t terminal in slot 1.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t getChild__G_3() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TEq_t) common.Util.demand(eq3);
		eq3 = result;
		return result;
	}

	private Object t1;
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t1() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t1);
		t1 = result;
		return result;
	}

	private Object greater1;
	/**
	 * Slot 3 accessor. After the first call, the forced Greater_t replaces the unforced value in
	 * greater1.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t getChild__G_1() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TGreater_t) common.Util.demand(greater1);
		greater1 = result;
		return result;
	}

	private Object t2;
	public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t2() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) common.Util.demand(t2);
		t2 = result;
		return result;
	}

	/**
	 * Forces the child. Any index outside 0..4 yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		// Uses the same slot numbering as the index constants, so getChild(i) forces exactly the
		// field that getChildLazy(i) returns.
		switch(i) {
			case 0: return getChild_t3();
			case 1: return getChild__G_3();
			case 2: return getChild_t1();
			case 3: return getChild__G_1();
			case 4: return getChild_t2();
			default: return null;
		}
	}

	/**
	 * Returns the child without forcing it. Before the matching getChild_* call this may be the
	 * original thunk, and afterwards it is the cached result.
	 */
	public Object getChildLazy(final int i) {
		// For example, getChildLazy(2) returns whatever t1 currently holds, and that value changes
		// once getChild_t1 has run.
		switch(i) {
			case 0: return t3;
			case 1: return eq3;
			case 2: return t1;
			case 3: return greater1;
			case 4: return t2;
			default: return null;
		}
	}

	/**
	 * Fixed at 5. It must agree with childTypes, the Prodleton's getChildCount and the arity check
	 * in reify.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared static table. An unassigned key yields null, and a key at or past
	 * NSubMetaterm_c.num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	/**
	 * attrkey is a local attribute index. The returned row is null unless an entry was assigned
	 * for that local.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int attrkey) {
		return localInheritedAttributes[attrkey];
	}

	/**
	 * i is a child position matching the index constants. The returned row is the Term_c-sized
	 * array for 0, 2 and 4.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * This production defines its attributes directly, so evalForward must never be reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 erroneously claimed to forward");
	}

	/**
	 * Indexed by NSubMetaterm_c inherited keys, and null wherever no forward-inherited definition
	 * is assigned.
	 */
	public common.Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}

	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	/**
	 * getLocal, getNumberOfLocalAttrs and getNameOfLocalAttr all read tables of length
	 * num_local_attrs, so valid keys run from 0 to num_local_attrs minus one.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Prodleton.getName and Factory.toString return this same string, so the three must change
	 * together.
	 */
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0";
	}

	/**
	 * Forces all five children and unifies each with its declared type, one at a time in child
	 * order. The first mismatch is wrapped in a TraceException naming that child, so the later
	 * children are not checked.
	 */
	public final common.TypeRep getType() {
		// A false unify result becomes a SilverInternalError inside the try. The catch then wraps
		// it with the child's name, exactly as it wraps errors raised while forcing that child.
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t3())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0'", s);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), common.Reflection.getType(this.getChild__G_3())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0'", s);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t1())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0'", s);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), common.Reflection.getType(this.getChild__G_1())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0'", s);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t2())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException s) {
			throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0'", s);
		}
		// Reached only after all five children unify. The returned type is always SubMetaterm_c,
		// whatever the children hold.
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * Only the ast synthesized slot is assigned here. getSynthesized reads this static array, so
	 * this must run before any node of this production is asked for ast.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot is keyed by the ast index for SubMetaterm_c, while each child lookup uses the
		// Term_c ast key, because the children at 0, 2 and 4 are Term_c nodes.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Argument order differs from the surface order: children 2, 4, 0 (t1, t2, t3) are
				// passed to PgreaterMetaterm. For "a = b > c", t3=a, t1=b and t2=c, so the call
				// receives the asts of b, c, a. Each child's ast is passed lazily through
				// childDecoratedSynthesizedLazy rather than computed here.
				return new silver.compiler.extension.abella_compilation.abella.PgreaterMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}
	/**
	 * Gathers this production's descriptive metadata and the two ways of building a node outside
	 * the constructors. Its single instance is the static prodleton.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0> {
		/**
		 * Rebuilds a node from a generic AST. The checks run in this order: the requested type
		 * must unify with SubMetaterm_c, exactly 5 child ASTs are required, and the annotation
		 * list must be empty. Only then are the children reified.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 reify(silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled. Otherwise, arrays of unequal length
			// pass on to the annotation check, which looks only at annotationNames.
			assert(annotationNames.length == annotationASTs.length);
			// For a request of, say, Term_c, the check below throws SilverError naming both types
			// before any child AST is touched.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");

			// Unification can bind type variables in resultType, so a caller asking for a
			// still-open type receives SubMetaterm_c.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 AST.");
			int counter = 0;
			// With 4 or 6 child ASTs this throws before anything is reified, and the message
			// reports the count received.
			if(childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 expected 5 child(ren), but got " + childASTs.length + ".");
			// counter tracks which childASTs entry is being reified. ChildReifyTraceException
			// reports it as the failing position out of 5.
			counter = 0;
			// The production declares no annotations, so any non-empty annotationNames array is
			// rejected.
			final String[] expectedAnnotationNames = new String[] {};
			// Passes only when annotationNames has length zero. A single name, for example,
			// produces a SilverError that lists it against no expected names.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");


			// Declared outside the try blocks so the final constructor call can see them. Each is
			// assigned by then, because any failed reify throws.
			Object t3p = null;
			Object eq3p = null;
			Object t1p = null;
			Object greater1p = null;
			Object t2p = null;

			try {
				// Each child is reified against its own declared type in surface order. A failure
				// at, say, index 2 is reported as child "t1" at position 2, and the remaining
				// children are not attempted.
				t3p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[counter]);
			} catch (final common.exceptions.SilverException s) {
				// The 5 is the expected child count and counter is the failing index, which is 0
				// at this step.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0", "t3", 5, counter, s);
			}
			// Each increment must come before the next reify, so that childASTs is read at the
			// right slot and a failure reports that slot.
			counter++;
			try {
				eq3p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[counter]);
			} catch (final common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0", "_G_3", 5, counter, s);
			}
			counter++;
			try {
				t1p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[counter]);
			} catch (final common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0", "t1", 5, counter, s);
			}
			counter++;
			try {
				greater1p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), childASTs[counter]);
			} catch (final common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0", "_G_1", 5, counter, s);
			}
			counter++;
			try {
				t2p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[counter]);
			} catch (final common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0", "t2", 5, counter, s);
			}
			counter++;
			// Passes the five reified values, in surface order, to the constructor that takes no
			// origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0(t3p, eq3p, t1p, greater1p, t2p);
		}

		/**
		 * Takes the children positionally and ignores annos. children must hold at least 5
		 * entries, or indexing throws ArrayIndexOutOfBoundsException. No type checks are done
		 * here, so a wrong value surfaces only when the child is forced.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter walks from 0 to 4, so children[0] lands in t3, children[2] in t1 and
			// children[4] in t2.
			int counter = 0;
			final Object t3p = children[counter];
			counter++;
			final Object eq3p = children[counter];
			counter++;
			final Object t1p = children[counter];
			counter++;
			final Object greater1p = children[counter];
			counter++;
			final Object t2p = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0(t3p, eq3p, t1p, greater1p, t2p);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0";
		}

		/**
		 * Links the production to the shared descriptor declared in NSubMetaterm_c.
		 */
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c> getNonterminalton() {
			return silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Surface syntax shown for this production. The child names and order here must agree
			// with childTypes and the index constants.
			return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '>' t2::Term_c ";
		}

		/**
		 * Agrees with getNumberOfChildren and with the arity check in reify.
		 */
		public int getChildCount() {
			return 5;
		}

		/**
		 * Zero, matching the empty expected annotation list that reify enforces.
		 */
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * occurs_inh resolves through inheritance to NSubMetaterm_c's static table, because this
		 * class declares none of its own.
		 */
		public String[] getOccursInh() {
			return silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.occurs_inh;
		}

		/**
		 * Returns the static arrays themselves, not copies, so callers share the production's
		 * tables.
		 */
		public String[] getChildTypes() {
			return silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0.childInheritedAttributes;
		}

	}
	/**
	 * The single instance that getProdleton returns for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used to build nodes from an argument array.
	 */
	public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c> factory = new Factory();

	/**
	 * Builds nodes without type or arity checks. The factory field holds its one shared instance.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c> {
		/**
		 * originCtx and annotations are ignored, and the constructor without an origin is used.
		 * children must have at least 5 entries, in surface order.
		 */
		public final silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only indices 0 to 4, so extra entries are ignored.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0(children[0], children[1], children[2], children[3], children[4]);
		}

		public final common.AppTypeRep getType() {
			// Curried function type of arity 5, applied to the five child types in surface order,
			// with SubMetaterm_c as the result. Reordering children requires updating this chain,
			// childTypes and getType together.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		/**
		 * Matches getName and Prodleton.getName, so the factory prints under the production's full
		 * name.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_89_0";
		}
	}

}
