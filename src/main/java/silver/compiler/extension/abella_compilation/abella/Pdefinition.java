/*
 * Represents an Abella definition as a tree node with two children: a list of (String, AbellaType)
 * relation pairs and a Defs clause block. It renders them as "Define <relations> by\n<clauses>".
 * Static tables of lazy attribute equations are shared by every instance.
 * initProductionAttributeDefinitions fills two of them: a local that joins the pairs, and the
 * unparse synthesized attribute that reads that local and the clauses child; table lookups give
 * null until it has run. Prodleton rebuilds a node from an AST, checking type, child count and
 * annotations, while Factory and constructDirect build it straight from child arrays.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class Pdefinition extends silver.compiler.extension.abella_compilation.abella.NDefinition {
/**
 * Child positions shared by the getChild and getChildLazy switches and by the trace indices that
 * reify reports on failure.
 */
public static final int i_relations = 0;
public static final int i_clauses = 1;
/**
 * Slot 0 is null because the relations child is a list rather than a nonterminal; slot 1 names the
 * Defs nonterminal.
 */
public static final String[] childTypes = {null,"silver:compiler:extension:abella_compilation:abella:Defs",};
/**
 * Size of every per-local table below, taken from the shared Init registry.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_definition;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NDefinition.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NDefinition.num_syn_attrs];
/**
 * Two slots, one per child; the static block fills only slot 1, so slot 0 stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Both children use -1 in this table.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1,};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the unevaluated thunk passed to the constructor or, after the first
 * getChild_relations call, the forced ConsCell.
 */
private Object child_relations;
private Object child_clauses;
static {
	
	// Only the clauses child is a nonterminal that can receive inherited attributes, so only its
	// slot gets an array sized by NDefs.
	childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NDefs.num_inh_attrs];
}

/**
 * The origin argument is accepted but not stored; only the two children are kept.
 */
public Pdefinition(final silver.core.NOriginInfo origin, final Object child_relations, final Object child_clauses) {
	super();
	this.child_relations = child_relations;
	this.child_clauses = child_clauses;


}
/**
 * Convenience form used by Factory, reify and constructDirect; it passes a null origin.
 */
public Pdefinition(final Object child_relations, final Object child_clauses) {
	this(null, child_relations, child_clauses);
}

// Children are forced on first access and the value is kept in place of the thunk
public final common.ConsCell getChild_relations() {
	// If the demanded value is not a ConsCell, the cast throws ClassCastException before the field
	// is overwritten.
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_relations);
	child_relations = result;
	return result;
}
public final silver.compiler.extension.abella_compilation.abella.NDefs getChild_clauses() {
	final silver.compiler.extension.abella_compilation.abella.NDefs result = (silver.compiler.extension.abella_compilation.abella.NDefs) common.Util.demand(child_clauses);
	child_clauses = result;
	return result;
}

/**
 * Forces the requested child through its getter, so later getChildLazy calls see the evaluated
 * value; any index other than 0 or 1 returns null.
 */
public Object getChild(final int i) {
	switch(i) {
		case i_relations: return this.getChild_relations();
		case i_clauses: return this.getChild_clauses();
		
		default: return null;
	}
}

/**
 * Returns the stored value without forcing it, so the result is a thunk or a value depending on
 * whether getChild ran first.
 */
public Object getChildLazy(final int i) {
	switch(i) {
		case i_relations: return child_relations;
		case i_clauses: return child_clauses;
		
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}
public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}
/**
 * Because this is false, evalForward should never be reached; it throws if it is.
 */
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:definition erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int localIndex) {
	return forwardInheritedAttributes[localIndex];
}
public common.Lazy getLocal(final int localIndex) {
	return localAttributes[localIndex];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:compiler:extension:abella_compilation:abella:definition";
}
/**
 * Forces both children and checks each against its declared type by unification before it reports
 * Definition as the node type.
 */
public final common.TypeRep getType() {
	try {
	// Relations must unify with [Pair<String, AbellaType>]; a false result is turned into an
	// internal error, which the catch wraps so the message names the child.
	if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), common.Reflection.getType(this.getChild_relations()))) {
		throw new common.exceptions.SilverInternalError("Unification failed.");
	}
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.TraceException("While constructing type of child 'relations' of production 'silver:compiler:extension:abella_compilation:abella:definition'", e);
}
try {
	// Clauses must unify with the Defs base type.
	if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"), common.Reflection.getType(this.getChild_clauses()))) {
		throw new common.exceptions.SilverInternalError("Unification failed.");
	}
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.TraceException("While constructing type of child 'clauses' of production 'silver:compiler:extension:abella_compilation:abella:definition'", e);
}
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition");
}
static void initProductionAttributeDefinitions() {
	// Local string for the relations: each pair becomes "name : type", and the pairs are joined
	// with a comma, a newline and seven spaces. For example, pairs ("a", T1) and ("b", T2) give "a
	// : " plus T1's unparse, then ",\n       b : " plus T2's unparse.
	localAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaDefs_sv_42_2_relString__ON__silver_compiler_extension_abella_compilation_abella_definition] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// The mapped list is wrapped in a Thunk, so map runs only when implode demands it.
				return silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(",\n       "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.NodeFactory<common.StringCatter>() {
							public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNodes) {
								return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Each pair is decorated with this node's context so its fst
									// attribute can be read as the left side of the separator.
									return ((common.Decorable)(common.Util.demandIndex(lambdaArgs,0))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)
									;
								}
							})

								
								, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" : ")

								
								, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The pair's snd is decorated to get the AbellaType, and that
									// type is decorated again to read its unparse string.
									return ((common.Decorable)(((common.Decorable)(common.Util.demandIndex(lambdaArgs,0))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
									;
								}
							})

								}, null)
									;
								}
							})

								}, null);
							}
							
							// Reports the lambda as a one-argument function from Pair<String,
							// AbellaType> to String, matching the element type of the relations
							// list.
							public final common.TypeRep getType() {
								return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.BaseTypeRep("String"));
							}
							
							public final String toString() {
								return "lambda at silver:compiler:extension:abella_compilation:abella:AbellaDefs.sv:44:20";
							}
						}
						, context.childAsIsLazy(0)}, null)
;
					}
				}));
			}
		};
	// unparse is built by right-nested appends: "Define " ++ (relString ++ (" by\n" ++
	// clauses.unparse)). Each inner part sits in a Thunk, so the local and the child's unparse are
	// evaluated only when the string is demanded.
	synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Define ")

								
								, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Reads the local computed above through localAsIsLazy, so it
									// is evaluated at most once per decorated node through the
									// context.
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_AbellaDefs_sv_42_2_relString__ON__silver_compiler_extension_abella_compilation_abella_definition)
								
								, new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(" by\n")

								
								, context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Defs)}, null)
									;
								}
							})

								}, null)
									;
								}
							})

								}, null)
;
			}
		};
}
/**
 * Runtime-reflection descriptor used to rebuild this production from a generic AST and to describe
 * its shape.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Pdefinition> {
	public Pdefinition reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition");
		// The caller's expected type must unify with Definition; otherwise reify fails with a
		// message that shows both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:definition AST.");
		}
		// Exactly two child ASTs are required, in the order relations, clauses.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:definition expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The production takes no annotations, so any non-empty annotationNames array is rejected.
		final String[] expectedAnnotationNames = new String[]{};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:definition expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_relations = null;
		Object c_clauses;
		try {
			// Child 0 is reified against the list-of-pairs type using the same rules, so a
			// mismatch surfaces here instead of in getType.
			c_relations = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), childASTs[0]);
			c_clauses = null;
		} catch (common.exceptions.SilverException e) {
			// The trace records the production name, the child name, the total child count and the
			// failing index.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:definition", "relations", 2, 0, e);
		}
		try {
			c_clauses = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:definition", "clauses", 2, 1, e);
		}
		
		return new Pdefinition(c_relations, c_clauses);
	}
	/**
	 * Reads children positionally, child[0] then child[1]; the anno array is ignored because the
	 * production has no annotations.
	 */
	public Pdefinition constructDirect(final Object[] child, final Object[] anno) {
		int c = 0;
		final Object c_relations = child[c];
		c++;
		final Object c_clauses = child[c];
		c++;
		c = 0;
		
		return new Pdefinition(c_relations, c_clauses);
	}
	
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:definition";
	}
	public final common.RTTIManager.Nonterminalton<NDefinition> getNonterminalton() {
		return silver.compiler.extension.abella_compilation.abella.NDefinition.nonterminalton;
	}
	public final String getTypeUnparse() {
		// Human-readable signature of the production, listing both children with their declared
		// types.
		return "top::Definition ::= relations::[(String,AbellaType)] clauses::Defs ";
	}
	public final int getChildCount() {
		return 2;
	}
	public final int getAnnoCount() {
		return 0;
	}
	public final String[] getOccursInh() {
		return occurs_inh;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public common.RTTIManager.Prodleton<Pdefinition> getProdleton() { return prodleton; }
public static final common.RTTIManager.Prodleton<Pdefinition> prodleton = new Prodleton();
public static final common.NodeFactory<NDefinition> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDefinition> {
	/**
	 * Ignores originCtx and the annotation array; it expects child[0] to be the relations and
	 * child[1] the clauses.
	 */
	public final NDefinition invoke(final common.OriginContext originCtx, final Object[] child, final Object[] annotation) {
		return new Pdefinition(child[0], child[1]);
	}

	public final common.AppTypeRep getType() {
		// Function type taking two arguments, [(String, AbellaType)] and Defs, and returning
		// Definition.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Defs")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition"));
	}
	
	public final String toString() { return "silver:compiler:extension:abella_compilation:abella:definition"; }
}
}
