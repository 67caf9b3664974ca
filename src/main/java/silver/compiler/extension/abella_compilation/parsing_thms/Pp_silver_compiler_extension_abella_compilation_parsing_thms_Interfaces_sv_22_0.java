/*
 * Builds one parse-tree node for an interface, made of a qualified-name token, a period, an
 * imports subtree, a second period, a definitions subtree and an interface-contents subtree.
 * Children are stored as given, possibly still unevaluated, and each typed getter forces its child
 * through Util.demand on first use, then caches the result. Static tables indexed by the i_*
 * constants hold the attribute equations that every instance shares, and
 * initProductionAttributeDefinitions must run before any decoration reads the ast attribute. The
 * nested Prodleton rebuilds a node from an AST value after checking type, arity and annotations,
 * and Factory builds one from a plain child array; the node never forwards.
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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

/**
 * One node shape of the interface nonterminal; the children sit in mutable Object fields that the
 * getters below overwrite with their forced values.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 extends NInterface_c {

	/**
	 * Stores each argument unevaluated, so construction costs nothing until a child is read; the
	 * argument order must match the i_* index constants.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0(final NOriginInfo origin, Object c_g, Object c_period1, Object c_imps, Object c_period2, Object c_defs, Object c_info) {
		super();
		this.child_g = c_g;
		this.child_period1 = c_period1;
		this.child_imps = c_imps;
		this.child_period2 = c_period2;
		this.child_defs = c_defs;
		this.child_info = c_info;
		}

	/**
	 * Entry point used by reify and Factory; it passes a null origin to the full constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0(Object c_g, Object c_period1, Object c_imps, Object c_period2, Object c_defs, Object c_info) {
		this(null, c_g, c_period1, c_imps, c_period2, c_defs, c_info);
	}

	private Object child_g;
	/**
	 * Forces the stored value, which may be a thunk, and writes it back, so later calls and
	 * getChildLazy see the evaluated token; a value of another type fails the cast with
	 * ClassCastException.
	 */
	public final TQname_colon_t getChild_g() {
		TQname_colon_t result = (TQname_colon_t) Util.demand(child_g);
		child_g = result;
		return result;
	}

	private Object child_period1;
	/**
	 * Despite the _G_4 name this returns the first period (child_period1), which sits at index
	 * i__G_4 = 1.
	 */
	public final TPeriod_t getChild__G_4() {
		TPeriod_t result = (TPeriod_t) Util.demand(child_period1);
		child_period1 = result;
		return result;
	}

	private Object child_imps;
	/**
	 * Forces and caches the imports subtree in the same way as getChild_g.
	 */
	public final NImports_c getChild_imps() {
		NImports_c result = (NImports_c) Util.demand(child_imps);
		child_imps = result;
		return result;
	}

	private Object child_period2;
	/**
	 * Returns the second period (child_period2), at index i__G_2 = 3; the getter and index names
	 * differ from the field name, so keep the three in step when editing.
	 */
	public final TPeriod_t getChild__G_2() {
		TPeriod_t result = (TPeriod_t) Util.demand(child_period2);
		child_period2 = result;
		return result;
	}

	private Object child_defs;
	/**
	 * Forces and caches the definitions subtree, whose ast attribute feeds the nested pair built
	 * in initProductionAttributeDefinitions.
	 */
	public final NDefinitions_c getChild_defs() {
		NDefinitions_c result = (NDefinitions_c) Util.demand(child_defs);
		child_defs = result;
		return result;
	}

	private Object child_info;
	/**
	 * Forces and caches the interface-contents subtree, the last element of the ast pair chain.
	 */
	public final NInterfaceContents_c getChild_info() {
		NInterfaceContents_c result = (NInterfaceContents_c) Util.demand(child_info);
		child_info = result;
		return result;
	}



	@Override
	public Object getChild(int i) {
		// Maps a position to its forcing getter, so reading a child this way evaluates it; any
		// index outside 0 to 5 yields null instead of throwing.
		switch (i) {
		case i_g: return getChild_g();
		case i__G_4: return getChild__G_4();
		case i_imps: return getChild_imps();
		case i__G_2: return getChild__G_2();
		case i_defs: return getChild_defs();
		case i_info: return getChild_info();
		default: return null;
		}
	}


	@Override
	public Object getChildLazy(int i) {
		// Returns the raw field, which is still a thunk if no getter has run yet and the forced
		// value afterwards, so callers must handle both forms.
		switch (i) {
		case i_g: return child_g;
		case i__G_4: return child_period1;
		case i_imps: return child_imps;
		case i__G_2: return child_period2;
		case i_defs: return child_defs;
		case i_info: return child_info;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Six matches the six index constants, the childTypes length and the arity that reify and
		// the factory type check.
		return 6;
	}


	/**
	 * Child positions, in the same order as the constructor parameters and the childASTs array
	 * that reify reads.
	 */
	public static final int i_g = 0;
	public static final int i__G_4 = 1;
	public static final int i_imps = 2;
	public static final int i__G_2 = 3;
	public static final int i_defs = 4;
	public static final int i_info = 5;
	/**
	 * The count of local attributes comes from Init and sizes every local table below; this node
	 * defines no locals of its own here, so those tables start empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0;
	/**
	 * Only the three nonterminal children get a type name, while the token children (g and both
	 * periods) are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Imports_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c",
		"silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c",
	};

	/**
	 * Indexed by the Init attribute numbers and shared by all instances; only the ast slot is
	 * filled, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterface_c.num_syn_attrs];
	/**
	 * One row per child, but only the nonterminal children receive arrays, so rows 0, 1 and 3 stay
	 * null and getChildInheritedAttributes returns null for the tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_imps] = new Lazy[NImports_c.num_inh_attrs];
		childInheritedAttributes[i_defs] = new Lazy[NDefinitions_c.num_inh_attrs];
		childInheritedAttributes[i_info] = new Lazy[NInterfaceContents_c.num_inh_attrs];

	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterface_c.num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds -1 for every one of the six children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{
		-1,-1,-1,-1,-1,-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



    @Override
    public Lazy getSynthesized(final int index) {
        // Reads the shared table directly, so an index past the array length throws
        // ArrayIndexOutOfBoundsException, and an unset slot returns null.
        return synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int dcl) {
        return localInheritedAttributes[dcl];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int i) {
        return childInheritedAttributes[i];
    }

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is never meant to be reached; if it is called anyway
		// it throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Guards against a caller that ignores hasForward.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		// Sized to the interface nonterminal's inherited-attribute count, but never filled, since
		// there is no forward.
		return forwardInheritedAttributes[index];
	}

    @Override
	public Lazy getLocal(final int dcl) {
		// The local tables are sized by num_local_attrs, so any dcl at or past that count goes out
		// of bounds.
		return localAttributes[dcl];
	}

	@Override
	public final String getNameOfLocalAttr(final int dcl) {
		return occurs_local[dcl];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0";
	}

	@Override
	public final TypeRep getType() {
			try {
				// Checking the types forces each child in turn, so calling getType evaluates all
				// six children even when nobody has read them yet.
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_g()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				// Wraps the failure with the child's name, so a unification error points at the
				// child that failed instead of only reporting that unification failed.
				throw new common.exceptions.TraceException("While constructing type of child 'g' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
			try {
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_4()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
			try {
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c"), Reflection.getType(getChild_imps()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				throw new common.exceptions.TraceException("While constructing type of child 'imps' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
			try {
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_2()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
			try {
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c"), Reflection.getType(getChild_defs()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				throw new common.exceptions.TraceException("While constructing type of child 'defs' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
			try {
				if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c"), Reflection.getType(getChild_info()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			} catch (final common.exceptions.SilverException _e) {
				throw new common.exceptions.TraceException("While constructing type of child 'info' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0'", _e);
			}
		
		// The node's own type is returned only after all six child checks have passed.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Interface_c");
	}






		/**
		 * Shared single instances, used for reflection and for generic construction of this node
		 * shape.
		 */
		public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0> prodleton = new Prodleton();
		public static final NodeFactory<NInterface_c> factory = new Factory();
		@Override
		public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0> getProdleton() {
			return prodleton;
		}
		public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0> {
			@Override
			public String getName() {
				return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0";
			}
			@Override
			public RTTIManager.Nonterminalton<NInterface_c> getNonterminalton() {
				return NInterface_c.nonterminalton;
			}
			@Override
			public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// The annotation names and ASTs are parallel arrays and must have the same length.
				assert annotationNames.length == annotationASTs.length;
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Interface_c");
				// Unifying the requested type with Interface_c rejects a request to reify this
				// node as some other type before any child work is done.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 AST.");
				}
				// Exactly six child ASTs are accepted; for example, five fails here with "expected
				// 6 child(ren), but got 5."
				if (childASTs.length != 6) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 expected 6 child(ren), but got " + childASTs.length + ".");
				}
				// The expected list is empty, so supplying any annotation name at all fails the
				// Arrays.equals check.
				final String[] expectedAnnotationNames = new String[]{
					
				};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
				Object c_g = null;
				Object c_period1 = null;
				Object c_imps = null;
				Object c_period2 = null;
				Object c_defs = null;
				Object c_info = null;
				try {
					// Children are reified in index order against their declared types, and the
					// first failure stops the process, wrapped with the child's name, the total of
					// six and its position.
					c_g  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "g", 6, 0, _e);
				}
				try {
					c_period1  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[1]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "_G_4", 6, 1, _e);
				}
				try {
					c_imps  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c"), childASTs[2]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "imps", 6, 2, _e);
				}
				try {
					c_period2  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[3]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "_G_2", 6, 3, _e);
				}
				try {
					c_defs  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c"), childASTs[4]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "defs", 6, 4, _e);
				}
				try {
					c_info  = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c"), childASTs[5]);
				} catch (final common.exceptions.SilverException _e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0", "info", 6, 5, _e);
				}
				// The reified values are already evaluated, so the getters' demand calls just pass
				// them through.
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0(c_g, c_period1, c_imps, c_period2, c_defs, c_info);
			}
			@Override
			public String getTypeUnparse() {
				// Textual signature used by reflection; the two quoted periods are the unnamed
				// children _G_4 and _G_2.
				return " => top::Interface_c ::= g::Qname_colon_t '.' imps::Imports_c '.' defs::Definitions_c info::InterfaceContents_c ";
			}
			@Override
			public int getChildCount() {
				return 6;
			}
			@Override
			public String[] getChildTypes() {
				return childTypes;
			}
			@Override
			public int getAnnoCount() {
				return 0;
			}
			@Override
			public Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
			@Override
			public String[] getOccursInh() {
				return occurs_inh;
			}
			@Override
			public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
				int cn = 0;
				final Object c_g = children[cn];
				cn++;
				final Object c_period1 = children[cn];
				cn++;
				final Object c_imps = children[cn];
				cn++;
				final Object c_period2 = children[cn];
				cn++;
				final Object c_defs = children[cn];
				cn++;
				final Object c_info = children[cn];
				cn++;

				int an = 0;
				
				an = 0; 
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0(null, c_g, c_period1, c_imps, c_period2, c_defs, c_info);
				}
			}
		public static final class Factory extends NodeFactory<NInterface_c> {
			@Override
			public final NInterface_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Passes the six children straight through; the origin context and annotations are
				// not used.
				return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0(children[0], children[1], children[2], children[3], children[4], children[5]);
			}
			@Override
			public final AppTypeRep getType() {
				// A curried function type: FunctionTypeRep with arity 6 and no named parameters,
				// applied one at a time to the six child types from g through info, then to the
				// Interface_c result.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{
		
				}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Interface_c"));
			}
			@Override
			public final String toString() {
				return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0";
			}
		}

	/**
	 * Fills the shared ast equation; it must run once, before any instance is decorated and asked
	 * for ast.
	 */
	static void initProductionAttributeDefinitions() {
		// ast = pair(toString(g.lexeme), pair(imps.ast, pair(defs.ast, info.ast)))
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interface_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both halves are thunks, so building the outer pair evaluates neither the name
				// string nor any child's ast.
				return new Ppair(new Thunk(
					new Thunk.Evaluable() {
						@Override
						public final Object eval() {
						// Reads g undecorated with childAsIs, since a token has no attributes, and
						// turns its lexeme into a String through the toString member of the String
						// conversion instance; for example, a lexeme "m:n" gives the string "m:n".
						return new Isilver_core_ConvertiblePrim_String().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {((TQname_colon_t) context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.i_g)).lexeme}, null);
					}
				}),
					new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// Each childDecoratedSynthesizedLazy call defers decorating the child
							// and computing its ast, so a consumer that reads only the first
							// element never touches the imports, definitions or contents subtrees;
							// for example, ast becomes pair("m:n", pair(I, pair(D, C))), where I,
							// D and C are those children's ast values.
							return new Ppair(
								context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.i_imps, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c),
								new Thunk(
									new Thunk.Evaluable() {
										@Override
										public final Object eval() {
										return new Ppair(
											context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.i_defs, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c),
											context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_22_0.i_info, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c)
										);
									}
								})
							);
						}
					})
				);
			}
		};
	}



}
