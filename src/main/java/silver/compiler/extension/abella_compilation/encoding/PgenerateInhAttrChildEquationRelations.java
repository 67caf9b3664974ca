/*
 * Turns a list of nested pair records, each ending in a DefClause, into one string of definitions.
 * The static invoke decorates a fresh node holding the list, so the local attributes keyed in the
 * static tables can be read through the resulting DecoratedNode. It then matches on the list: an
 * empty list gives the empty string, and a non-empty list gives the unparse of the local thisDef,
 * a newline, and the local rest. Any failure during evaluation is rethrown wrapped with the
 * function's name.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;

public final class PgenerateInhAttrChildEquationRelations extends FunctionNode {
	public static final int i_info = 0;
	/**
	 * Count of local attributes; it sizes the three per-local tables below, which are static and
	 * so shared by every instance of this node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEquationRelations;
	public static final String[] occurs_local = new String[PgenerateInhAttrChildEquationRelations.num_local_attrs];
	/**
	 * Indexed by child number; with a single child, the info list at index i_info, the outer array
	 * has one entry.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PgenerateInhAttrChildEquationRelations.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateInhAttrChildEquationRelations.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[PgenerateInhAttrChildEquationRelations.num_local_attrs];
	public PgenerateInhAttrChildEquationRelations(final Object c_info) {
		super();
		this.child_info = c_info;
	}
	/**
	 * Holds either the value passed to the constructor or, after first access, its demanded
	 * result.
	 */
	private Object child_info;
	public final ConsCell getChild_info() {
		// Util.demand forces the value if it is lazy; storing the result back means later calls
		// skip the forcing.
		final ConsCell result = (ConsCell) Util.demand(this.child_info);
		this.child_info = result;
		return result;
	}
	/**
	 * Returns the forced child for index 0 and null for any other index, so callers must pass a
	 * valid index.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_info();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, hands back the stored value without forcing it, which may be an unevaluated
	 * thunk if the child has not been read yet.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_info;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * These lookups all index the shared static tables by key; a key outside a table's range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenerateInhAttrChildEquationRelations.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgenerateInhAttrChildEquationRelations.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PgenerateInhAttrChildEquationRelations.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PgenerateInhAttrChildEquationRelations.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PgenerateInhAttrChildEquationRelations.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEquationRelations";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object c_info) {
		try {
			// Decoration happens first because the locals read below are attributes of the
			// decorated node, not of the raw argument.
			final DecoratedNode context = (new PgenerateInhAttrChildEquationRelations(c_info)).decorate(originCtx);
			
			return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
				public final StringCatter eval() {
					final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Reads the child as is, with no decoration, to serve as the match
							// scrutinee.
							return (ConsCell) context.childAsIs(PgenerateInhAttrChildEquationRelations.i_info);
						}
					});
					
					return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							// Builds the error thunk for a failed match; it runs only when
							// evaluated, so building it costs nothing when a case matches.
							final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
								public final StringCatter eval() {
									return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1813:9\n")));
								}
							});
							
							return (new PatternLazy<ConsCell,StringCatter>() {
								public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									
									if (scrutineeIter.nil()) {
										// Example: an empty input list yields the empty string
										// without touching any local attribute.
										return new StringCatter("");
									} else {
										if (true) {
											new Thunk(new Thunk.Evaluable<NPair>() {
												public final NPair eval() {
													return (NPair) scrutinee.head();
												}
											});
											
											new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
											});
											
											return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													final Thunk<StringCatter> innerMatchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter) matchFail.eval();
														}
													});
													
													return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															new Thunk(new Thunk.Evaluable<StringCatter>() {
																public final StringCatter eval() {
																	return (StringCatter) innerMatchFail.eval();
																}
															});
															
															// For a non-empty list the result is
															// unparse(thisDef) + "\n" + rest; with thisDef
															// unparsing to "A" and rest to "B" the result is
															// "A\nB". Both operands are thunks, so each is
															// evaluated only when the append needs it.
															return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {
																new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// thisDef is read decorated before its unparse
																		// attribute is taken, since synthesized attributes
																		// come from a decorated node.
																		return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1808_2_thisDef__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEquationRelations).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
																	}
																}),
																new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {
																			new StringCatter("\n"),
																			context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1810_2_rest__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrChildEquationRelations)
																		}, null);
																	}
																})
															}, null);
														}
													}).eval());
												}
											}).eval());
										} else {
											return (StringCatter) matchFail.eval();
										}
									}
								}
							}.eval(context, (ConsCell)matchExpr.eval()));
						}
					}).eval());
				}
			}).eval());
		} catch (Throwable t) {
			// Any throwable, including a match error, is wrapped in TraceException with the
			// function name as context and the caught throwable as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEquationRelations", t);
		}
	}
	/**
	 * Shared factory through which the function can be called with an argument array.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_names) {
			// Passes only children[0] as the info list; anno_names is not read.
			return PgenerateInhAttrChildEquationRelations.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes the function type: one argument, a list of pairs nested as String, String,
			// AbellaType, String, Term, a list of lists of Metaterm, and a DefClause, returning
			// String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrChildEquationRelations"; }
	}
}
