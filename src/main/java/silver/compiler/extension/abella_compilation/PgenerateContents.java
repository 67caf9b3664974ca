/*
 * Builds one text document by joining, in a fixed order, the outputs of many section builders
 * applied to eleven list and string arguments, with newline separators between sections. invoke
 * first decorates a node holding the arguments, so that the anonymous evaluators can read children
 * and the local associatedAttrsExpanded through context. It then builds a right-nested chain of
 * String append calls whose operands are Thunks, so each section is deferred until the append
 * demands it. Function clauses are split by a foldr: entries with no definition clauses become
 * "Define ... := false." stubs, and the others are merged into one Definition and unparsed. The
 * nested Factory exposes the same function through the NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.encoding.PgenerateAccessIAxioms;
import silver.compiler.extension.abella_compilation.encoding.PgenerateAccessRelations;
import silver.compiler.extension.abella_compilation.encoding.PgenerateStructureEqFull;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Preverse;
import silver.core.Ptail;

public final class PgenerateContents extends FunctionNode {

	/**
	 * These index constants fix each argument's position. The same numbers select children in
	 * getChild and getChildLazy, and in every childAsIsLazy call in invoke, so reordering one
	 * argument means renumbering all of those places. Index 0 (the nonterminal list) feeds the
	 * nonterminal types, node types, node tree constructors, full structure equality, full WPD
	 * relations, node tree form theorems and structure equality nonterminal theorems.
	 */
	public static final int i_nonterminals = 0;

	public static final int i_attrs = 1;

	public static final int i_attrOccurrences = 2;

	/**
	 * Index 3 supplies the inherited information section and is the third argument to the
	 * attribute equation component relations.
	 */
	public static final int i_inheritedAttrs = 3;

	/**
	 * Index 4 is passed to the local access relations, the WPD node relations, both access axiom
	 * sections and the WPD to attribute equation theorems.
	 */
	public static final int i_localAttrs = 4;

	/**
	 * Index 5 reaches the output directly only through the WPD node relations component, as its
	 * third argument.
	 */
	public static final int i_associatedAttrs = 5;

	/**
	 * Index 6, the production list, is the most widely used argument. It goes to the productions,
	 * local access relations, component structure equality, both WPD component relation builders,
	 * both access axiom sections and every primary component theorem section.
	 */
	public static final int i_prods = 6;

	/**
	 * Index 7 is read only by the attribute equation component relations, as their first argument.
	 */
	public static final int i_attrEqClauses = 7;

	/**
	 * Index 8 is folded into the output by unparsing each Definition in order, with nothing placed
	 * between entries.
	 */
	public static final int i_localDefs = 8;

	/**
	 * Index 9 is the input to the funSplit foldr. Its entries have the shape (name, (type,
	 * clauses)), as the getType of that lambda describes.
	 */
	public static final int i_funClauses = 9;

	/**
	 * Index 10 is the single component name string. It is passed to every section whose builder
	 * works per component, and is wrapped in a one-element list for the structure equality
	 * nonterminal theorems.
	 */
	public static final int i_componentName = 10;

	/**
	 * The runtime types of the eleven children, in index order: ten ConsCell lists followed by the
	 * StringCatter component name. Its length must stay equal to getNumberOfChildren.
	 */
	public static final Class<?>[] childTypes = {ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, StringCatter.class};

	/**
	 * The number of local attribute slots comes from the package Init class. This count sizes the
	 * three static local arrays below.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generateContents;

	/**
	 * Local attribute names, indexed by local key. The array is allocated here with null entries,
	 * and getNameOfLocalAttr reads from it by index.
	 */
	public static final String[] occurs_local = new String[PgenerateContents.num_local_attrs];

	/**
	 * Inherited attribute equations for each local, indexed by local key. The array is static, so
	 * every instance of this node shares the same entries.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateContents.num_local_attrs][];

	/**
	 * One equation per local, indexed by local key and returned by getLocal. invoke reads the
	 * associatedAttrsExpanded slot of this array through context.localAsIsLazy.
	 */
	public static final Lazy[] localAttributes = new Lazy[PgenerateContents.num_local_attrs];

	/**
	 * Inherited attribute equations for each of the eleven children. The array is static and
	 * shared by all instances, like the local arrays.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];

	/**
	 * Each child field first holds whatever the caller passed, often an unevaluated Thunk. The
	 * matching getter overwrites it with the demanded value.
	 */
	private Object child_nonterminals;

	private Object child_attrs;

	private Object child_attrOccurrences;

	private Object child_inheritedAttrs;

	private Object child_localAttrs;

	private Object child_associatedAttrs;

	private Object child_prods;

	private Object child_attrEqClauses;

	private Object child_localDefs;

	private Object child_funClauses;

	private Object child_componentName;

	/**
	 * The constructor only stores its arguments. Nothing is evaluated here, so passing Thunks
	 * keeps every argument deferred until a getter or childAsIsLazy consumer needs it.
	 */
	public PgenerateContents(final Object c_nonterminals, final Object c_attrs, final Object c_attrOccurrences, final Object c_inheritedAttrs, final Object c_localAttrs, final Object c_associatedAttrs, final Object c_prods, final Object c_attrEqClauses, final Object c_localDefs, final Object c_funClauses, final Object c_componentName) {
		child_nonterminals = c_nonterminals;
		child_attrs = c_attrs;
		child_attrOccurrences = c_attrOccurrences;
		child_inheritedAttrs = c_inheritedAttrs;
		child_localAttrs = c_localAttrs;
		child_associatedAttrs = c_associatedAttrs;
		child_prods = c_prods;
		child_attrEqClauses = c_attrEqClauses;
		child_localDefs = c_localDefs;
		child_funClauses = c_funClauses;
		child_componentName = c_componentName;
	}

	/**
	 * Util.demand turns a possibly deferred value into the actual value, and the result is written
	 * back to the field. For example, the first call converts a stored Thunk into a ConsCell, and
	 * later calls find the ConsCell already in place.
	 */
	public final common.ConsCell getChild_nonterminals() {
		return (common.ConsCell) (child_nonterminals = common.Util.<common.ConsCell>demand(child_nonterminals));
	}

	public final common.ConsCell getChild_attrs() {
		return (common.ConsCell) (child_attrs = common.Util.<common.ConsCell>demand(child_attrs));
	}

	public final common.ConsCell getChild_attrOccurrences() {
		return (common.ConsCell) (child_attrOccurrences = common.Util.<common.ConsCell>demand(child_attrOccurrences));
	}

	public final common.ConsCell getChild_inheritedAttrs() {
		return (common.ConsCell) (child_inheritedAttrs = common.Util.<common.ConsCell>demand(child_inheritedAttrs));
	}

	public final common.ConsCell getChild_localAttrs() {
		return (common.ConsCell) (child_localAttrs = common.Util.<common.ConsCell>demand(child_localAttrs));
	}

	public final common.ConsCell getChild_associatedAttrs() {
		return (common.ConsCell) (child_associatedAttrs = common.Util.<common.ConsCell>demand(child_associatedAttrs));
	}

	public final common.ConsCell getChild_prods() {
		return (common.ConsCell) (child_prods = common.Util.<common.ConsCell>demand(child_prods));
	}

	public final common.ConsCell getChild_attrEqClauses() {
		return (common.ConsCell) (child_attrEqClauses = common.Util.<common.ConsCell>demand(child_attrEqClauses));
	}

	public final common.ConsCell getChild_localDefs() {
		return (common.ConsCell) (child_localDefs = common.Util.<common.ConsCell>demand(child_localDefs));
	}

	public final common.ConsCell getChild_funClauses() {
		return (common.ConsCell) (child_funClauses = common.Util.<common.ConsCell>demand(child_funClauses));
	}

	/**
	 * This getter works like the list getters, but its result is cast to StringCatter, because
	 * index 10 is the only non-list child.
	 */
	public final common.StringCatter getChild_componentName() {
		return (common.StringCatter) (child_componentName = common.Util.<common.StringCatter>demand(child_componentName));
	}

	/**
	 * Returns the forced value of a child, so calling it with an index may trigger evaluation.
	 * Indices outside 0 to 10 return null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_nonterminals();
		case 1: return getChild_attrs();
		case 2: return getChild_attrOccurrences();
		case 3: return getChild_inheritedAttrs();
		case 4: return getChild_localAttrs();
		case 5: return getChild_associatedAttrs();
		case 6: return getChild_prods();
		case 7: return getChild_attrEqClauses();
		case 8: return getChild_localDefs();
		case 9: return getChild_funClauses();
		case 10: return getChild_componentName();
		default: return null;
		}
	}

	/**
	 * Returns a child exactly as stored, without forcing it. The result may therefore be a Thunk
	 * before the first getter call and a plain value afterwards.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return (Object) child_nonterminals;
		case 1: return (Object) child_attrs;
		case 2: return (Object) child_attrOccurrences;
		case 3: return (Object) child_inheritedAttrs;
		case 4: return (Object) child_localAttrs;
		case 5: return (Object) child_associatedAttrs;
		case 6: return (Object) child_prods;
		case 7: return (Object) child_attrEqClauses;
		case 8: return (Object) child_localDefs;
		case 9: return (Object) child_funClauses;
		case 10: return (Object) child_componentName;
		default: return null;
		}
	}

	/**
	 * Eleven children, matching childTypes and the cases of the two switch statements above.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 11;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenerateContents.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgenerateContents.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PgenerateContents.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PgenerateContents.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgenerateContents.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:generateContents";
	}

	/**
	 * Entry point for the function. The eleven arguments follow the i_ index order and may be
	 * values or Thunks. The result is the assembled document as a StringCatter.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_nonterminals, final Object c_attrs, final Object c_attrOccurrences, final Object c_inheritedAttrs, final Object c_localAttrs, final Object c_associatedAttrs, final Object c_prods, final Object c_attrEqClauses, final Object c_localDefs, final Object c_funClauses, final Object c_componentName) {
		// Wraps the whole evaluation so that any Throwable raised while invoke runs is rethrown as
		// a TraceException.
		try {
			// A fresh node is built and decorated for every call. The resulting context serves
			// children and locals to the deferred evaluators below, and each funClauses lambda
			// also decorates its Pairs against this context.
			final DecoratedNode context = new PgenerateContents(c_nonterminals, c_attrs, c_attrOccurrences, c_inheritedAttrs, c_localAttrs, c_associatedAttrs, c_prods, c_attrEqClauses, c_localDefs, c_funClauses, c_componentName).decorate(originCtx);
			// Outermost append of the chain. Its left operand is the nonterminal types section and
			// its right operand is a Thunk that yields everything after it. Each later append
			// repeats this pattern, with a separator or a section on the left.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The nonterminal types section takes only the nonterminal list (child 0).
					return PgenerateNonterminalTypes.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// A single newline separates the nonterminal types from the productions, while most
			// later sections are separated by a blank line ("\n\n").
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The productions section is built from child 6 alone.
					return PgenerateProductions.invoke(originCtx, context.childAsIsLazy(6));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The node types section is another section derived from the nonterminal list.
					return PgenerateNodeTypes.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// A fixed Kind declaration for $node_tree, followed by a blank line, comes before the
			// node tree constructors that come next in the chain.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Kind $node_tree   type.\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The node tree constructors are built from the nonterminal list.
					return PgenerateNodeTreeConstructors.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The access relations come from the attribute occurrence list only.
					return PgenerateAccessRelations.invoke(originCtx, context.childAsIsLazy(2));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// A single newline keeps the local access relations directly below the access
			// relations.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The local access relations combine the local attributes (child 4) with the
					// productions (child 6).
					return PgenerateLocalAccessRelations.invoke(originCtx, context.childAsIsLazy(4), context.childAsIsLazy(6));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The inherited information is built from the inherited attribute list (child
					// 3).
					return PgenerateInheritedInformation.invoke(originCtx, context.childAsIsLazy(3));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Full structure equality is built over the nonterminal list, and is followed
					// after one newline by the component-specific part.
					return PgenerateStructureEqFull.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Component structure equality takes the productions and the component name.
					return PgenerateStructureEqComponent.invoke(originCtx, context.childAsIsLazy(6), context.childAsIsLazy(10));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The full equations section receives the attribute occurrences extended with
					// the expanded associated attributes.
					return PgenerateEquationsFull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// List append through the Alt_List instance puts child 2 first and
							// then the local. For example, occurrences [a, b] and expanded [c]
							// give [a, b, c]. The same combined list is rebuilt in a new Thunk
							// wherever it is used again further down.
							return (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), context.localAsIsLazy(Init.associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_generateContents)}, null);
						}
					}));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The full WPD relations are built from the nonterminal list, and a blank line
					// follows them before the function clause section.
					return PgenerateWpdRelationsFull.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// This section holds the stub definitions for clause-less functions followed by one
			// combined definition. It is built inside an evaluator so that funSplit can be bound
			// once and shared by three readers.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final StringCatter eval() {
					// Splits the function clauses into those without clauses and those with clauses
					Thunk<NPair> funSplit = new Thunk(new Thunk.Evaluable() {
						@Override
						public final NPair eval() {
							// foldr over funClauses, starting from (nil, nil). Each element p is
							// (name, (type, clauses)). The result has as fst the (name, type)
							// pairs of functions with empty clause lists and as snd the whole
							// entries of the rest, and foldr keeps the original order in both
							// lists. Example: [(f,(T1,[])), (g,(T2,[c1])), (h,(T3,[]))] gives
							// ([(f,T1), (h,T3)], [(g,(T2,[c1]))]).
							return (NPair) Pfoldr.invoke(originCtx, new NodeFactory<NPair>() {
								@Override
								public final NPair invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
									Object p = args[0];
									Object rest = args[1];
									// The element is classified by testing whether its clause
									// list, snd of snd, is empty.
									return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return (ConsCell) ((NPair) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
										}
									})).booleanValue() ? new Ppair(new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return new Ppair(new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (StringCatter) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
														}
													}), new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (NAbellaType) ((NPair) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
														}
													}));
												}
											}), new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return (ConsCell) ((NPair) Util.demand(rest)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
												}
											}));
										}
									}), new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return (ConsCell) ((NPair) Util.demand(rest)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
										}
									})) : new Ppair(new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return (ConsCell) ((NPair) Util.demand(rest)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
										}
									}), new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return Pcons.invoke(originCtx, (NPair) Util.demand(p), new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return (ConsCell) ((NPair) Util.demand(rest)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
												}
											}));
										}
									}));
								}

								// The lambda's type is Pair(String, Pair(AbellaType, [DefClause]))
								// followed by the accumulator type ([Pair(String, AbellaType)],
								// [that element type]) and then the same accumulator type as the
								// result.
								@Override
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")))))));
								}

								// The string form names the lambda by its source location.
								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:908:17";
								}
							}, new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									// The starting accumulator is two empty lists. With an empty
									// funClauses both lists stay empty, so the stub text is "" and
									// the definition part is also "".
									return new Ppair(ConsCell.nil, ConsCell.nil);
								}
							}), context.childAsIsLazy(9));
						}
					});
					// The evaluator is built and evaluated at once with eval(). It acts as a local
					// scope that binds allDefClauses for the two operands of the append below.
					return (StringCatter) new Thunk(new Thunk.Evaluable() {
						@Override
						public final StringCatter eval() {
							// allDefClauses flattens the clause lists of all functions that have
							// clauses, in order. For example, g with [c1, c2] and k with [c3] give
							// [c1, c2, c3].
							Thunk<ConsCell> allDefClauses = new Thunk(new Thunk.Evaluable() {
								@Override
								public final ConsCell eval() {
									// flatMap uses the Monoid built from Plus_List, so the
									// per-function clause lists are concatenated.
									return (ConsCell) PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
										@Override
										public final ConsCell invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
											Object p = args[0];
											// The mapping function keeps only snd of snd, which is
											// the DefClause list of one entry.
											return (ConsCell) ((NPair) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
										}

										@Override
										public final TypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")));
										}

										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:917:19";
										}
									}, new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											// The snd of funSplit holds only entries whose clause
											// lists are non-empty. allDefClauses is empty only
											// when no function has clauses.
											return (ConsCell) ((NPair) funSplit.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
										}
									}));
								}
							});
							// The stub text comes first and the combined definition follows it
							// directly, with no separator between them.
							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									// Functions without clauses are defined as always false
									return (StringCatter) Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
										@Override
										public final StringCatter invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
											// Each clause-less (name, type) pair becomes one
											// Define block, and the folded rest is appended after
											// it. The stubs therefore come out in the same order
											// as the fst list.
											Object p = args[0];
											Object rest = args[1];
											return (StringCatter) new Thunk(new Thunk.Evaluable() {
												@Override
												public final StringCatter eval() {
													// argList names the arguments by folding right over
													// the type's argumentTypes with the seed (0, "").
													// Each step prepends "A<count> " and increments the
													// count. For three argument types [t1, t2, t3]: t3
													// gives (1, "A0 "), t2 gives (2, "A1 A0 "), and t1
													// gives (3, "A2 A1 A0 "). Only the string part is
													// kept, and with no argument types it is "".
													Thunk<StringCatter> argList = new Thunk(new Thunk.Evaluable() {
														@Override
														public final StringCatter eval() {
															return (StringCatter) ((NPair) Pfoldr.invoke(originCtx, new NodeFactory<NPair>() {
																@Override
																public final NPair invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
																	Object t = args[0];
																	Object acc = args[1];
																	return new Ppair(new Thunk(new Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			// The counter in fst grows by one per argument type.
																			// It is read before the increment to label the
																			// current argument.
																			return ((Integer) ((NPair) Util.demand(acc)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).intValue() + 1;
																		}
																	}), new Thunk(new Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			// The new text is "A", then the counter value, then
																			// a space, then the accumulated text. Because the
																			// fold runs from the right, the highest number ends
																			// up first.
																			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("A"), new Thunk(new Thunk.Evaluable() {
																				@Override
																				public final Object eval() {
																					return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							return new StringCatter(String.valueOf((Integer) ((NPair) Util.demand(acc)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)));
																						}
																					}), new Thunk(new Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
																								@Override
																								public final Object eval() {
																									return (StringCatter) ((NPair) Util.demand(acc)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																								}
																							})}, null);
																						}
																					})}, null);
																				}
																			})}, null);
																		}
																	}));
																}

																@Override
																public final TypeRep getType() {
																	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("String")));
																}

																@Override
																public final String toString() {
																	return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:922:27";
																}
															}, new Thunk(new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	// The counter starts at zero, so the rightmost
																	// argument is named A0.
																	return new Ppair(Integer.valueOf(0), new StringCatter(""));
																}
															}), new Thunk(new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	// argumentTypes is read from the AbellaType in snd
																	// of p.
																	return (ConsCell) ((NAbellaType) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType);
																}
															}))).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
														}
													});
													// The stub text is "Define ", then the nameToFun
													// form of the name, then " : " and the unparsed
													// type, then " by\n", then three spaces, the name
													// again, a space and argList, and finally " :=
													// false.\n". For a name whose type has two
													// arguments, the clause line ends with the arguments
													// "A1 A0 " followed by ":= false.".
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Define "), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return PnameToFun.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (StringCatter) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																}
															}));
														}
													}), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" : "), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (StringCatter) ((NAbellaType) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
														}
													}), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" by\n"), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return PnameToFun.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (StringCatter) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																}
															}));
														}
													}), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{argList, new Thunk(new Thunk.Evaluable() {
													@Override
													public final Object eval() {
													// rest, the stub text of the later pairs, is forced
													// here and placed after this block.
													return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" := false.\n"), (StringCatter) Util.demand(rest)}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
													}
													})}, null);
												}
											}).eval();
										}

										@Override
										public final TypeRep getType() {
											// The type reads Pair(String, AbellaType) to String to
											// String, matching the element, accumulator and result
											// of this foldr.
											return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
										}

										@Override
										public final String toString() {
											return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:920:15";
										}
									}, new StringCatter(""), new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return (ConsCell) ((NPair) funSplit.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
										}
									}));
								}
							}), new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									// When allDefClauses is empty the result is ""; otherwise one
									// Definition is built and its unparse is returned. The
									// emptiness check also ensures that the Phead call below never
									// receives an empty list.
									return Pnull.invoke(originCtx, allDefClauses).booleanValue() ? new StringCatter("") : (StringCatter) ((NDefinition) new Pdefinition(new Thunk(new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											// The Definition's signatures are the entries that
											// have clauses, mapped to (nameToFun name, type), and
											// their clause lists are dropped.
											return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
												@Override
												public final NPair invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
													Object p = args[0];
													return new Ppair(new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return PnameToFun.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (StringCatter) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																}
															}));
														}
													}), new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (NAbellaType) ((NPair) ((NPair) Util.demand(p)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
														}
													}));
												}

												@Override
												public final TypeRep getType() {
													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")));
												}

												@Override
												public final String toString() {
													return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:934:29";
												}
											}, new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return (ConsCell) ((NPair) funSplit.eval()).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
												}
											})}, null);
										}
									}), new Thunk(new Thunk.Evaluable() {
										@Override
										public final NDefs eval() {
											// The Defs chain needs a single element at its end.
											// The clause list is therefore reversed so that the
											// last clause becomes the seed, and the remaining
											// clauses are reversed back into their original order.
											// Example: [c1, c2, c3] gives rev = [c3, c2, c1], the
											// seed single(c3) and the list [c1, c2], and foldr
											// yields cons(c1, cons(c2, single(c3))), which keeps
											// the original order.
											Thunk<ConsCell> rev = new Thunk(new Thunk.Evaluable() {
												@Override
												public final ConsCell eval() {
													return Preverse.invoke(originCtx, allDefClauses);
												}
											});
											// The fold function is supplied lazily as the
											// consAbellaDefs factory.
											return (NDefs) Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return PconsAbellaDefs.factory;
												}
											}), new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return new PsingleAbellaDefs(new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (NDefClause) Phead.invoke(originCtx, rev);
														}
													}));
												}
											}), new Thunk(new Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return Preverse.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return Ptail.invoke(originCtx, rev);
														}
													}));
												}
											}));
										}
									}))).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition);
								}
							})}, null);
						}
					}).eval();
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The attribute equation component relations take the attribute equation
					// clauses, the component name and the inherited attribute list, in that order.
					return PgenerateAttrEquationComponentRelations.invoke(originCtx, context.childAsIsLazy(7), context.childAsIsLazy(10), context.childAsIsLazy(3));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// Each local Definition is unparsed and the results are joined with no
					// separator. An empty localDefs list yields "".
					return (StringCatter) Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
						@Override
						public final StringCatter invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
							Object d = args[0];
							Object rest = args[1];
							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return (StringCatter) ((NDefinition) Util.demand(d)).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition);
								}
							}), (StringCatter) Util.demand(rest)}, null);
						}

						@Override
						public final TypeRep getType() {
							// The type is Definition to String to String, the element and
							// accumulator types of this fold.
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:Definition")), new BaseTypeRep("String")), new BaseTypeRep("String"));
						}

						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:944:11";
						}
					}, new StringCatter(""), context.childAsIsLazy(8));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// A fixed $split definition is emitted after the local definitions: for a relation and
			// a $pair_c value it holds when the relation holds on the two components.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Define $split : (A -> B -> prop) -> ($pair A B) -> prop by\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("  $split SubRel ($pair_c A B) :=\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("     SubRel A B.\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The WPD node relations receive five arguments: the attribute occurrences,
					// local attributes, associated attributes, productions and component name.
					return PgenerateWpdNodeRelationsComponent.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(4), context.childAsIsLazy(5), context.childAsIsLazy(6), context.childAsIsLazy(10));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// A single newline separates the WPD node relations from the WPD nonterminal
			// relations.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The WPD nonterminal relations are built per component from the productions
					// and the component name.
					return PgenerateWpdNtRelationsComponent.invoke(originCtx, context.childAsIsLazy(6), context.childAsIsLazy(10));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The access uniqueness axioms take the attribute occurrences, local
					// attributes and productions.
					return PgenerateAccessUniquenessAxioms.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(4), context.childAsIsLazy(6));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return PgenerateAccessIAxioms.invoke(originCtx, context.childAsIsLazy(2), context.childAsIsLazy(4), context.childAsIsLazy(6));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The primary component theorems receive the combined occurrence list
					// described at the full equations, together with the productions and the
					// component name.
					return PgeneratePrimaryComponentTheorems.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), context.localAsIsLazy(Init.associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_generateContents)}, null);
						}
					}), context.childAsIsLazy(6), context.childAsIsLazy(10));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The WPD primary component theorems take only the productions and the
					// component name.
					return PgenerateWPDPrimaryComponentTheorems.invoke(originCtx, context.childAsIsLazy(6), context.childAsIsLazy(10));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The node tree form theorems are built from the nonterminal list.
					return PgenerateNodeTreeFormTheorems.invoke(originCtx, context.childAsIsLazy(0));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The WPD to attribute equation theorems receive the combined occurrence list,
					// the local attributes and the productions.
					return PgenerateWpdToAttrEquationTheorems.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), context.localAsIsLazy(Init.associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_generateContents)}, null);
						}
					}), context.childAsIsLazy(4), context.childAsIsLazy(6));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The structure equality nonterminal theorems receive the nonterminal list and
					// a list of component names.
					return PgenerateStructureEqNtTheorems.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// The component name is wrapped into a one-element list to match the
							// list parameter.
							return Pcons.invoke(originCtx, context.childAsIsLazy(10), ConsCell.nil);
						}
					}));
				}
			}), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable() {
			@Override
			public final Object eval() {
			// The structure equality primary component theorems form the last section, and nothing
			// is appended after them.
			return PgenerateStructureEqPrimaryComponentTheorems.invoke(originCtx, context.childAsIsLazy(6), context.childAsIsLazy(10));
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
			}
			})}, null);
		} catch (final Throwable t) {
			// The cause is kept, and the message names this function, so a failure can be traced
			// to this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateContents", t);
		}
	}

	/**
	 * Shared NodeFactory instance for callers that apply the function through the generic factory
	 * interface.
	 */
	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

	/**
	 * Adapts the positional children array to the eleven-argument invoke.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
			// children[0] to children[10] are passed in i_ index order, so the array needs at
			// least eleven entries. The named argument array is ignored.
			return PgenerateContents.invoke(originCtx, ((java.lang.Object)(children[0])), ((java.lang.Object)(children[1])), ((java.lang.Object)(children[2])), ((java.lang.Object)(children[3])), ((java.lang.Object)(children[4])), ((java.lang.Object)(children[5])), ((java.lang.Object)(children[6])), ((java.lang.Object)(children[7])), ((java.lang.Object)(children[8])), ((java.lang.Object)(children[9])), ((java.lang.Object)(children[10])));
		}
		@Override
		public final common.AppTypeRep getType() {
			// The function type takes eleven arguments and returns String. The arguments are:
			// [String], [String], [Pair(String, [Pair(String, AbellaType)])], [String],
			// [Pair(String, [Pair(String, AbellaType)])], [Pair(String, [String])], [Pair(String,
			// AbellaType)], [Pair(String, Pair(AbellaType, [DefClause]))], [Definition], the same
			// pair list again, and a String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(11, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Definition"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")))))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final java.lang.String toString() {
			// The string form is the same qualified name that getName returns.
			return "silver:compiler:extension:abella_compilation:generateContents";
		}
	}

}
