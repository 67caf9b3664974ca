/*
 * Builds the tree node for a declaration made of a keyword token, a Name, a FunctionSignature, an
 * equals token, an Expr and a semicolon token, and yields an AGDcl. Children are stored as plain
 * Objects that may still be unevaluated; typed getters force them on first access and cache the
 * result. Every attribute equation sits in static Lazy tables that all instances share and that
 * initProductionAttributeDefinitions fills. Those equations pass the grammar name, config and
 * environments down to the name, signature and body, type-check the body against the signature's
 * output type by threading substitutions through a check node, and report a name bound more than
 * once. The nested Prodleton and Factory classes build instances from reflected ASTs or from plain
 * child arrays.
 */
package silver.compiler.modification.concisefunctions;

public final class PshortFunctionDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child positions, in the same order as the constructor arguments, childNames, childTypes and
	 * the getChild switch. The equations below use i_id, i_ns and i_e to reach the decorated name,
	 * signature and body. Positions 0, 3 and 5 are the three token children.
	 */
	public static final int i__G_5 = 0;
	public static final int i_id = 1;
	public static final int i_ns = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	/**
	 * Reflection metadata that runs parallel to the index constants, so childNames[i] names the
	 * child at position i. The token children carry generated _G_ names rather than source names.
	 */
	public static final String[] childNames = { "_G_5","id","ns","_G_2","e","_G_0" };
	/**
	 * Nonterminal type names for the decorable children at positions 1, 2 and 4. The token
	 * positions 0, 3 and 5 hold null, which matches isChildDecorable returning false for those
	 * indices.
	 */
	public static final String[] childTypes = { null,"silver:compiler:definition:core:Name","silver:compiler:definition:core:FunctionSignature",null,"silver:compiler:definition:core:Expr",null };

	/**
	 * Number of local attributes this production declares, taken from the grammar's Init counts.
	 * It sizes every per-local array below, and the local keys used in the equations (fName,
	 * namedSig, errCheck1, sigDefs, allLexicalTyVars) are indices into those arrays.
	 */
	public static final int num_local_attrs = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl;
	public static final String[] occurs_local = new String[PshortFunctionDcl.num_local_attrs];
	/**
	 * One Lazy per synthesized attribute of AGDcl, shared by every instance of this production and
	 * indexed by the Init attribute numbers. A slot left null here means this production defines
	 * no equation for that attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * Outer array has one row per child, so six rows. Only the rows for children 1, 2 and 4
	 * receive inner arrays in the static block; the token rows stay null because tokens take no
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	/**
	 * Per-local flags that isLocalDecorable reports. Nothing in this class writes to them, so they
	 * keep their default of false unless set elsewhere.
	 */
	public static final boolean[] localDecorable = new boolean[PshortFunctionDcl.num_local_attrs];
	/**
	 * Equations for plain local attributes, indexed by local key. The sigDefs slot is cast to a
	 * collection attribute during initialisation, so that slot must already hold one by then.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[PshortFunctionDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PshortFunctionDcl.num_local_attrs];
	/**
	 * Rows of inherited equations for locals that get decorated. The equations below write into
	 * the errCheck1 row only, supplying its downSubst and finalSubst.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PshortFunctionDcl.num_local_attrs][];
	/**
	 * Inherited equations for a forward tree. hasForward returns false, and nothing in this class
	 * fills this array.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	/**
	 * Marks which locals are forwards. None are set here.
	 */
	public static final boolean[] localIsForward = new boolean[PshortFunctionDcl.num_local_attrs];
	/**
	 * -1 for every child, one entry for each of the six positions.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1,-1 };
	/**
	 * Same role as childInhContextTypeVars but for locals. It is zero-initialised and is not
	 * written in this class.
	 */
	public static final int[] localInhContextTypeVars = new int[PshortFunctionDcl.num_local_attrs];
static {
		// Sizes each nonterminal child's inherited table by that child type's inherited-attribute
		// count. The equations in initProductionAttributeDefinitions then store into these arrays
		// at attribute indices from Init.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NFunctionSignature.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

	}

/**
 * Raw child slots. Each may hold an unevaluated value until its typed getter forces it; the getter
 * then overwrites the slot with the forced result. getChildLazy and updateOriginInfo read these
 * fields directly.
 */
private Object child_funKwd;
private Object child_id;
private Object child_ns;
private Object child_equal;
private Object child_e;
private Object child_semi;

/*
 * Standard constructor & accessors
 */
public PshortFunctionDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_funKwd, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
	// Main constructor. It only stores the origin, the uniqueness flag and the six children
	// without forcing any of them, so a child's evaluation error surfaces on first access rather
	// than here.
	super(origin, isUniqueInvocation);
	this.child_funKwd = c_funKwd;
	this.child_id = c_id;
	this.child_ns = c_ns;
	this.child_equal = c_equal;
	this.child_e = c_e;
	this.child_semi = c_semi;
}
/**
 * Uses false for isUniqueInvocation.
 */
public PshortFunctionDcl(final silver.core.NOriginInfo origin, final Object c_funKwd, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
	this(origin, false, c_funKwd, c_id, c_ns, c_equal, c_e, c_semi);
}
/**
 * Uses a null origin.
 */
public PshortFunctionDcl(final boolean isUniqueInvocation, final Object c_funKwd, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
	this(null, isUniqueInvocation, c_funKwd, c_id, c_ns, c_equal, c_e, c_semi);
}
/**
 * Shortest form: null origin and not unique, by chaining through the origin-only constructor.
 */
public PshortFunctionDcl(final Object c_funKwd, final Object c_id, final Object c_ns, final Object c_equal, final Object c_e, final Object c_semi) {
	this(null, c_funKwd, c_id, c_ns, c_equal, c_e, c_semi);
}
/**
 * Forces the stored child with common.Util.demand, casts it to the token type and writes it back,
 * so later calls skip the demand. If the slot holds a value of another type, the cast throws
 * ClassCastException.
 */
public final silver.compiler.modification.concisefunctions.TFun_kwd getChild__G_5() {
	final silver.compiler.modification.concisefunctions.TFun_kwd result = (silver.compiler.modification.concisefunctions.TFun_kwd) common.Util.demand(child_funKwd);
	child_funKwd = result;
	return result;
}
/**
 * Same force-and-cache pattern for the Name child. Equations reach it through the decorated
 * context by i_id rather than through this getter.
 */
public final silver.compiler.definition.core.NName getChild_id() {
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_id);
	child_id = result;
	return result;
}
/**
 * Force-and-cache accessor for the signature child at position 2.
 */
public final silver.compiler.definition.core.NFunctionSignature getChild_ns() {
	final silver.compiler.definition.core.NFunctionSignature result = (silver.compiler.definition.core.NFunctionSignature) common.Util.demand(child_ns);
	child_ns = result;
	return result;
}
/**
 * Force-and-cache accessor for the equals token at position 3.
 */
public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
	final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_equal);
	child_equal = result;
	return result;
}
/**
 * Force-and-cache accessor for the body expression at position 4.
 */
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
	child_e = result;
	return result;
}
/**
 * Force-and-cache accessor for the semicolon token at position 5.
 */
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
	final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
	child_semi = result;
	return result;
}

// Child's decorability (i.e. if it needs wrapped in a thunk or not). Expects self args of: int index
@Override
public boolean isChildDecorable(final int index) {
	// Only the nonterminal children at 1, 2 and 4 report true; tokens and any out-of-range index
	// report false.
	switch(index) {
	case 0: return false;
	case 1: return true;
	case 2: return true;
	case 3: return false;
	case 4: return true;
	case 5: return false;
	default: return false;
	}
}


// Child access by index. Expects self args of: int index
@Override
@SuppressWarnings({"unchecked", "rawtypes"})
public Object getChild(final int index) {
	// Dispatches to the typed getters, so calling this forces and caches the child. An index
	// outside 0..5 yields null rather than throwing.
	switch(index) {
	case 0:
		return getChild__G_5();
	case 1:
		return getChild_id();
	case 2:
		return getChild_ns();
	case 3:
		return getChild__G_2();
	case 4:
		return getChild_e();
	case 5:
		return getChild__G_0();
	default: return null;
	}
}

// Child access by index. Expects self args of: int index
@Override
public Object getChildLazy(final int index) {
	// Returns the stored slot as it is, without forcing it. Before the typed getter has run, this
	// may be an unevaluated value; afterwards it is the cached result. An index outside 0..5
	// yields null.
	switch(index) {
	case 0:
		return child_funKwd;
	case 1:
		return child_id;
	case 2:
		return child_ns;
	case 3:
		return child_equal;
	case 4:
		return child_e;
	case 5:
		return child_semi;
	default: return null;
	}
}


// Child Decoration site (used for equations). Expects self args of: int index
public common.Lazy getChildDecSite(final int index) {
	// The switch has only a default branch, so this returns null for every index.
	switch(index) {

	default: return null;
	}
}


/**
 * Must stay equal to the length of childNames, childTypes and childInhContextTypeVars and to the
 * Prodleton's child count, all of which are 6.
 */
@Override
public final int getNumberOfChildren() { return 6; }


/**
 * Looks up the shared table directly with no bounds check. An index at or past
 * NAGDcl.num_syn_attrs throws ArrayIndexOutOfBoundsException, and an index with no equation
 * returns null.
 */
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }



/**
 * Both lookups return the shared static rows, which may be null for a key without inherited
 * equations, such as a token child.
 */
public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; } // gets the inh attributes on production's locals
public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; } // gets the inh attributes on productions children

/**
 * Rebuilds an undecorated copy. The three nonterminal children are taken from the decorated
 * context's undecorated forms at positions 1, 2 and 4, while the token children and the origin are
 * reused from this node.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
	return new PshortFunctionDcl(this.origin, this.child_funKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_equal, context.childUndecoratedLazy(4), this.child_semi);
}
/**
 * This production defines its meaning directly by equations, so decoration never asks for a
 * forward.
 */
@Override
public boolean hasForward() { return false; }

// Attempt to evaluate a forward from the production.
public common.Node evalForward(final common.DecoratedNode context) {
	// Reaching this means a caller ignored hasForward returning false, so it fails with an
	// internal error instead of returning a node.
	throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:modification:concisefunctions:shortFunctionDcl" + " erroneously claimed to forward");
}

// Forward inherited attributes.
public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

// Local attribute accessors
public boolean getLocalIsForward( final int key) { return localIsForward[key];}
/**
 * Plain lookups into the shared per-local tables by local key, with no bounds or null checks.
 */
public boolean isLocalDecorable( final int key) { return localDecorable[key];}
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

/**
 * Both read the local tables sized by num_local_attrs, so valid indices run from 0 to
 * num_local_attrs - 1.
 */
public final int getNumberOfLocalAttrs() { return PshortFunctionDcl.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PshortFunctionDcl.occurs_local[index]; }

/**
 * Fully qualified production name. The same string appears in the Prodleton, the Factory and the
 * error messages.
 */
@Override
public String getName() {
	return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
}

/**
 * Deep copy: the name, signature and body are duplicated with the same notes, while the token
 * children are shared. The origin records a redex only when one is passed; a null redex gives a
 * plain origin that still carries the notes.
 */
@Override
public silver.compiler.definition.core.NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
	return new PshortFunctionDcl(
		(redex != null)
			? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
			: new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT),
		this.isUnique,
		this.child_funKwd,
		getChild_id().duplicate(null, notes),
		getChild_ns().duplicate(null, notes),
		this.child_equal,
		getChild_e().duplicate(null, notes),
		this.child_semi
	);
}

/**
 * Shallow copy that changes only the origin. All six child slots are passed through as they are,
 * still unforced if they had not been demanded.
 */
@Override
public silver.compiler.definition.core.NAGDcl updateOriginInfo(silver.core.NOriginInfo oi) {
	return new PshortFunctionDcl(
		oi,
		this.isUnique,
		this.child_funKwd,
		this.child_id,
		this.child_ns,
		this.child_equal,
		this.child_e,
		this.child_semi
	);
}

/**
 * Every instance reports the AGDcl nonterminal type, with no type arguments.
 */
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * REFLECTION
 */
public static final common.RTTIManager.Prodleton<silver.compiler.modification.concisefunctions.PshortFunctionDcl> prodleton = new Prodleton();
/**
 * Runtime type information used for reflection, which rebuilds this production from a generic AST
 * or from a positional child array.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.concisefunctions.PshortFunctionDcl> {

	@Override
	public PshortFunctionDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Each annotation name needs a matching AST. This production expects no annotations, so
		// both arrays should be empty.
		assert(annotationNames.length == annotationASTs.length);
	
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	
		// Rejects a request for a different result type before any child is reified.
		if(!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunctionDcl AST.");
		// Exactly six child ASTs are required; any other count throws before reification starts.
		if(childASTs.length != 6)
			throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:concisefunctions:shortFunctionDcl" + " expected " + 6 + " child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] { };
		// The expected annotation list is empty, so any annotation name at all causes this error.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production " + "silver:compiler:modification:concisefunctions:shortFunctionDcl" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
		// Holders for the six reified children, filled in order 0..5 by the blocks below.
		Object c_funKwd = null;
		@SuppressWarnings("unused")
		Object c_id = null;
		@SuppressWarnings("unused")
		Object c_ns = null;
		@SuppressWarnings("unused")
		Object c_equal = null;
		@SuppressWarnings("unused")
		Object c_e = null;
		@SuppressWarnings("unused")
		Object c_semi = null;
		
				// Each child is reified against its fixed type. A failure is rethrown with the
				// production name, the child's name, the child count 6 and the child's position,
				// so the trace shows which child failed; for example, a bad body AST is reported
				// as child "e" at index 4.
				try {
					c_funKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd"), childASTs[0]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_5", 6, 0, error);
				}
		
				try {
					c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "id", 6, 1, error);
				}
		
				try {
					c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature"), childASTs[2]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "ns", 6, 2, error);
				}
		
				try {
					// The equals token is reified like the others and kept as an ordinary child,
					// even though equations never read it.
					c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_2", 6, 3, error);
				}
		
				try {
					c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "e", 6, 4, error);
				}
		
				try {
					c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
				} catch (common.exceptions.SilverException error) {
					//rethrow silver exceptions to add traces
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunctionDcl", "_G_0", 6, 5, error);
				}
	
		// The reified node's origin points at the source AST and the rules in use, and is tagged
		// as coming from reification.
		return new PshortFunctionDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_funKwd, c_id, c_ns, c_equal, c_e, c_semi);
	}

	/**
	 * Builds from a positional array in the same 0..5 order as the index constants. The annotation
	 * array is not read, because this production declares none.
	 */
	@Override
	public PshortFunctionDcl constructDirect(final Object[] children, final Object[] annos) { // Expects children: silver:compiler:modification:concisefunctions:Fun_kwd=Object, silver:compiler:definition:core:Name=Object, silver:compiler:definition:core:FunctionSignature=Object, silver:compiler:definition:core:Equal_t=Object, silver:compiler:definition:core:Expr=Object, silver:compiler:definition:core:Semi_t=Object; annotations:  expects only self annotations: none
		// The counter walks the children array one step per child. Reordering these reads would
		// feed the wrong value to each constructor argument.
		int counter = 0;
		final Object c_funKwd = children[counter];
		counter++;
		final Object c_id = children[counter];
		counter++;
		final Object c_ns = children[counter];
		counter++;
		final Object c_equal = children[counter];
		counter++;
		final Object c_e = children[counter];
		counter++;
		final Object c_semi = children[counter];
		counter++;
	
		counter = 0;
	
		// Uses the shortest constructor, so the node has a null origin and is not marked unique.
		return new PshortFunctionDcl(c_funKwd, c_id, c_ns, c_equal, c_e, c_semi);
	}

	/**
	 * Must match PshortFunctionDcl.getName.
	 */
	public String getName() {
		return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
	}

	/**
	 * Links this production to the AGDcl nonterminal's runtime descriptor.
	 */
	public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
		return silver.compiler.definition.core.NAGDcl.nonterminalton;
	}

	/**
	 * Readable signature: the AGDcl result followed by the six child types in positional order.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:modification:concisefunctions:Fun_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:FunctionSignature silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	/**
	 * Kept equal to getNumberOfChildren and to the length check in reify.
	 */
	public int getChildCount() {
		return 6;
	}

	/**
	 * Zero, consistent with the empty expected-annotation list in reify.
	 */
	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Exposes the shared metadata arrays for reflection; callers receive the live static arrays,
	 * not copies.
	 */
	public String[] getOccursInh() {
		return PshortFunctionDcl.occurs_inh;
	}

	public String[] getChildNames() {
		return PshortFunctionDcl.childNames;
	}

	public String[] getChildTypes() {
		return PshortFunctionDcl.childTypes;
	}

	/**
	 * Hands out the live inherited-equation table, the same one initProductionAttributeDefinitions
	 * fills.
	 */
	public common.Lazy[][] getChildInheritedAttributes() {
		return PshortFunctionDcl.childInheritedAttributes;
	}

}

/**
 * Returns the single shared Prodleton instance.
 */
@Override
public common.RTTIManager.Prodleton<silver.compiler.modification.concisefunctions.PshortFunctionDcl> getProdleton() {
	return prodleton;
}

/**
 * Shared factory that builds this production as an AGDcl from an origin context and a child array.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {

	/**
	 * Reads children[0] to children[5] positionally, so the array needs at least six entries. It
	 * builds a fresh construction origin from the context and marks the node as not unique.
	 */
	@Override
	public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { // Expects children: Fun_kwd=Object, Name=Object, FunctionSignature=Object, Equal_t=Object, Expr=Object, Semi_t=Object; annotations:  expects only self annotations: none
		return new PshortFunctionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}

	/**
	 * Curried function type: a six-argument function type is applied to each child type in order,
	 * and the result type AGDcl is applied last.
	 */
	@Override
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { }), new common.BaseTypeRep("silver:compiler:modification:concisefunctions:Fun_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:FunctionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}

	/**
	 * Same qualified name as getName.
	 */
	@Override
	public final String toString() {
		return "silver:compiler:modification:concisefunctions:shortFunctionDcl";
	}

}

	/**
	 * Installs every equation into the shared static tables. It must run once before any instance
	 * is decorated; until then, lookups find null slots. Several blocks below add to the same
	 * errors collection, so each one creates that collection if it is still missing.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built by right-nested string appends: "fun ", then the name's unparse, the
		// signature's unparse, " = ", the body's unparse and ";". For example, if the parts
		// unparse to "f", "S" and "E", the result is "fun fS = E;", with no space added between
		// name and signature.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// Each later piece is wrapped in a Thunk, so the child unparses are computed only when
			// the appended string is demanded.
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("fun "), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_FunctionSignature), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" = "), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}})}, null);
		}
		// Gives the grammar-file location attached to this equation for diagnostics.
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 16, 16, 16, 79, 528, 591);
		}
		};
		// The name child receives the enclosing declaration's grammarName unchanged. The next two
		// equations do the same for the signature and the body.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_id][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		// Only the body expression receives compiledGrammars; the name and signature children get
		// no equation for it here.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		// config is copied from the enclosing declaration to the name child, and the following two
		// equations copy it to the signature and the body, so all three nonterminal children see
		// the same value.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_id][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		};
		// Creates the errors collection only when the slot is empty, because three blocks in this
		// method contribute to it. Whichever block runs first creates the collection, and the
		// others add to it.
		if(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// The base error list is the signature's errors followed by the body's errors, joined
			// with the list append.
			return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_FunctionSignature), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr)}, null);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 18, 2, 18, 58, 596, 652);
		}
		});
		// fName is the qualified name: grammarName, then ":", then the name child's name. For
		// example, grammar "g:h" and name "f" give "g:h:f". It feeds the duplicate check and the
		// signature's signatureName.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
			}})}, null);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 20, 31, 20, 64, 687, 720);
		}
		};
		// namedSig is the signature child's namedSignature, used by defs, the result-type check
		// and the body's frame.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_ns).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 21, 42, 21, 59, 764, 781);
		}
		};
		// Same create-if-missing guard as for errors, here for the defs collection.
		if(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// Contributes a one-element list holding a shortFunDef built from grammarName, the
			// name's nameLoc and namedSig. The element sits in a Thunk, so it is built only when
			// the list's head is demanded.
			return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return silver.compiler.modification.concisefunctions.PshortFunDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl));
			}}), common.ConsCell.nil);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 23, 14, 23, 66, 798, 850);
		}
		});
		// errCheck1 is a check node comparing two types. It is decorated with the substitution
		// equations further down, and its typeerror, leftpp, rightpp and upSubst are read by the
		// errors piece and by the body's downSubst2.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// The first type is the body's typerep and the second is the typerep of namedSig's
			// outputElement, so the body is checked against the declared result type. The
			// outputElement is decorated here with this node as parent and no inherited attributes
			// before its typerep is read.
			return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) ((common.Decorable) ((silver.compiler.definition.env.NNamedSignature) context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
			}}));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 25, 33, 25, 81, 886, 934);
		}
		};
		// Same create-if-missing guard before adding the type-mismatch piece to errors.
		if(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// When errCheck1 reports typeerror, this piece contributes a one-element list holding
			// an error placed at the body's origin. Otherwise it contributes the empty list.
			return ((Boolean)context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)) ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Message text: "Expected result type is " + rightpp + ", but the expression
					// has type " + leftpp + ".". rightpp comes from errCheck1's second type and
					// leftpp from its first.
					return new common.StringCatter(new common.StringCatter("Expected result type is "), new common.StringCatter(((common.StringCatter)context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new common.StringCatter(new common.StringCatter(", but the expression has type "), new common.StringCatter(((common.StringCatter)context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new common.StringCatter(".")))));
				}}));
			}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 27, 4, 29, 11, 956, 1117);
		}
		});
		// Substitution threading starts here: the body's first pass begins from an empty
		// substitution.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 31, 16, 31, 28, 1136, 1148);
		}
		};
		// errCheck1 continues from the substitution the body produced in its first pass, so
		// unifications made while typing the body are visible to the result-type check.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 32, 24, 32, 33, 1174, 1183);
		}
		};
		// The body's second pass starts from errCheck1's output, so the result-type check can
		// constrain the body. Changing this order would lose those constraints.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.localDecorated(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 33, 17, 33, 34, 1202, 1219);
		}
		};
		// The body's final substitution is its own second-pass output, upSubst2, which closes the
		// chain empty → body → check → body.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 34, 17, 34, 27, 1238, 1248);
		}
		};
		// errCheck1 shares the body's finalSubst and reads it from the decorated body, so both see
		// the same final substitution when printing types.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localInheritedAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_ConciseFunctions_sv_25_8_errCheck1__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 35, 25, 35, 37, 1275, 1287);
		}
		};
		// Third create-if-missing guard on errors, before adding the duplicate-name piece.
		if(silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// Looks up every value declaration bound to fName in the inherited env. A count above
			// 1 means another declaration shares the name; for example, two declarations of
			// "g:h:f" give a length of 2 and report the error. A count of 0 or 1 adds nothing.
			return ((Integer)((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return silver.compiler.definition.env.PgetValueDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}})}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The duplicate error is placed at the name child's origin, not at the body.
				return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Message text: "Value '" + fName + "' is already bound.", for example "Value
					// 'g:h:f' is already bound.".
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Value \'"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), new common.StringCatter("\' is already bound.")}, null);
					}})}, null);
				}}));
			}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 38, 4, 40, 11, 1310, 1441);
		}
		});
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// The sigDefs collection starts from the signature's shortFunctionDefs; the lexical
			// type-variable definitions are added as a later piece.
			return context.childDecorated(i_ns).synthesized(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionDefs__ON__silver_compiler_definition_core_FunctionSignature);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 43, 13, 43, 33, 1506, 1526);
		}
		});
		// allLexicalTyVars is the signature's lexicalTypeVariables with duplicates removed using
		// string equality. For example, ["a", "b", "a"] becomes ["a", "b"].
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return silver.core.Pnub.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_core_FunctionSignature));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 46, 21, 46, 49, 1603, 1631);
		}
		};
		((common.CollectionAttribute) silver.compiler.modification.concisefunctions.PshortFunctionDcl.localAttributes[silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// Adds to sigDefs the definitions that addNewLexicalTyVars builds from grammarName,
			// the signature's lexicalTyVarKinds and the deduplicated variable list.
			return silver.compiler.definition.type.syntax.PaddNewLexicalTyVars.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_core_FunctionSignature), context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_allLexicalTyVars__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 47, 13, 47, 89, 1646, 1722);
		}
		});
		// The signature receives fName as its signatureName, so it sees the qualified form such as
		// "g:h:f" rather than the bare name.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return context.localAsIs(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_fName__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl);
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 49, 21, 49, 26, 1746, 1751);
		}
		};
		// The signature is resolved in a new scope holding sigDefs, layered over the enclosing
		// env.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_ns][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_FunctionSignature] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.env.PnewScopeEnv(false, context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 50, 11, 50, 40, 1764, 1793);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// The body's env layers three sources: a new scope of sigDefs followed by the
			// signature's shortFunctionConstraintDefs over the enclosing env, with the signature's
			// shortFunctionOccursDefs added on top through occursEnv. The combined definition list
			// is built lazily inside a Thunk.
			return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionOccursDefs__ON__silver_compiler_definition_core_FunctionSignature), new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_sigDefs__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.childDecoratedSynthesizedLazy(i_ns, silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_shortFunctionConstraintDefs__ON__silver_compiler_definition_core_FunctionSignature)}, null);
			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 52, 10, 52, 112, 1806, 1908);
		}
		};
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			// The body's frame is a function context built from namedSig, this production's
			// myFlowGraph local and grammarName.
			return new silver.compiler.definition.core.PfunctionContext(false, context.localAsIsLazy(silver.compiler.modification.concisefunctions.Init.silver_compiler_modification_concisefunctions_namedSig__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_modification_concisefunctions_shortFunctionDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 54, 12, 54, 81, 1923, 1992);
		}
		};
		// The body receives an empty list of origin rules.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 55, 18, 55, 20, 2012, 2014);
		}
		};
		// The body is marked as a root expression.
		silver.compiler.modification.concisefunctions.PshortFunctionDcl.childInheritedAttributes[silver.compiler.modification.concisefunctions.PshortFunctionDcl.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
			return true;
		}
		public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"), 56, 13, 56, 17, 2029, 2033);
		}
		};

	}

}
