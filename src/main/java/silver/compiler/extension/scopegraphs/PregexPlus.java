/*
 * Models one-or-more repetition of a regex: a node with one child, sub, that forwards to sub
 * concatenated with the star of sub. The child is kept lazily and is forced on first access
 * through getChild_sub, which caches the forced value back into the field. The static arrays are
 * attribute tables shared by every instance and indexed by child, local or attribute number.
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations, and
 * Factory builds one from a children array. getType unifies the child's type with Regex over a
 * fresh type variable, so the node's type parameter follows the child's.
 */
package silver.compiler.extension.scopegraphs;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PregexPlus extends silver.compiler.extension.scopegraphs.NRegex {
	public static final int i_sub = 0;
	public static final String[] childNames = {"sub" };
	public static final String[] childTypes = {null };
	/**
	 * Sizes every per-local table below, so occurs_local, localDecorable, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all
	 * share one local key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexPlus;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed directly by getSynthesized, so a valid index must be below NRegex.num_syn_attrs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_syn_attrs];
	/**
	 * Has one row per child, and only row 0, for sub, exists, matching getNumberOfChildren
	 * returning 1.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// The row is sized by NRegex's inherited attribute count because sub is itself a Regex.
		PregexPlus.childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_inh_attrs];
		}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed to the constructor, possibly an unforced thunk, or the NRegex
	 * that getChild_sub forced and stored.
	 */
	private Object child_sub;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PregexPlus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sub) { 
		super(isUniqueInvocation);
		this.child_sub = c_sub;
	}
	public PregexPlus(final NOriginInfo origin, final Object c_sub) { 
		this(origin, false, c_sub);
	} 	
	public PregexPlus(final boolean isUniqueInvocation, final Object c_sub) { 
		this(null, isUniqueInvocation, c_sub);
	} 	
	public PregexPlus(final Object c_sub) { 
		this(null, c_sub);
	}
	public final silver.compiler.extension.scopegraphs.NRegex getChild_sub() { 
		final silver.compiler.extension.scopegraphs.NRegex result = (silver.compiler.extension.scopegraphs.NRegex) common.Util.demand(this.child_sub);
		// Writing the forced child back means later calls demand an NRegex that is already
		// evaluated, and getChildLazy then returns the forced node.
		this.child_sub = result;
		return result;
	}

	@Override
	public final PregexPlus updateAnnos(final Object[] annos) {
		// updateAnnos is meant only for nodes that are not unique.
		assert(!this.isUnique);
	
		// A null array returns this same node rather than a copy.
		if (annos == null) { return this; }
	
		// This production takes no annotations.
		assert(annos.length == 0);
	
		// The copy shares the same child value, and the one-argument constructor makes it
		// non-unique.
		return new PregexPlus (this.child_sub);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case i_sub: return "sub";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_sub: return true;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case i_sub: return getChild_sub();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which is a thunk or the forced node depending on whether
			// getChild_sub has run.
			case i_sub: return child_sub;
			default: return null;
		}
	}

	/**
	 * Has no cases, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key){
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key){
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
	
		// Rebuilds the node from the child's undecorated form taken from the decorated context.
		return new PregexPlus(context.childUndecoratedLazy(i_sub));
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	
	// r+ forwards to r r*
	public common.Node evalForward(final common.DecoratedNode context) {
		// The same decorated child is read twice and undecorated for each use, so a child a yields
		// cat(a, star(a)), with both new nodes non-unique.
		return new silver.compiler.extension.scopegraphs.PregexCat(false,common.Thunk.transformUndecorate(context.childDecoratedLazy(i_sub)),new silver.compiler.extension.scopegraphs.PregexStar(false,common.Thunk.transformUndecorate(context.childDecoratedLazy(i_sub))));
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key){
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	} 
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:scopegraphs:regexPlus"; }

	@Override
	public final common.TypeRep getType() {
		// A fresh variable stands for the type parameter, and unification binds it to whatever the
		// child's type carries.
		final common.VarTypeRep freshTypeVar_40895 = new common.VarTypeRep();
					
		try {
			// For a child of type Regex<T>, unification binds the variable to T, and the return
			// below reuses that variable to give Regex<T>.
			if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895), common.Reflection.getType(getChild_sub()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			// A failed unification, or any SilverException raised while computing the child's
			// type, is rethrown naming child sub.
			throw new common.exceptions.TraceException("While constructing type of child 'sub' of production 'silver:compiler:extension:scopegraphs:regexPlus'", e);
		}
		return new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895);
	}

	static void initProductionAttributeDefinitions() {
		
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PregexPlus> {
		@Override
		public PregexPlus reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// if this assert fails, that means a composition has differing lengths of annotation names and ASTs.
			assert(annotationNames.length == annotationASTs.length);
	
			final common.VarTypeRep freshTypeVar_40895 = new common.VarTypeRep();
			
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895);
			// resultType must unify with Regex over a fresh variable, and that binding is reused
			// when reifying the child.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexPlus AST.");
			}
			// Exactly one child AST is accepted.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexPlus expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			} 			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any annotation name makes reify fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexPlus expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			} 
	
	
			Object c_sub = null;
			try {
				// The child is reified at the same Regex type as the result, so both share one
				// type parameter.
				c_sub = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Failures from reifying the child are wrapped with the production and child name.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexPlus", "sub", 1, 0, e);
			}
	
			return new PregexPlus(c_sub);
		}
	
		@Override
		public PregexPlus constructDirect(final Object[] children, final Object[] localAnnotations) {
			// Children are read in order through counter, and the one child sits at index 0.
			int counter = 0;
	
			final Object c_sub = children[counter];
			counter += 1;
	
			counter = 0;
	
			// Builds a non-unique node, since the one-argument constructor passes false.
			return new PregexPlus(c_sub);
		}
	
		@Override
		public String getName() { return "silver:compiler:extension:scopegraphs:regexPlus"; }
	
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.scopegraphs.NRegex> getNonterminalton() {
			return silver.compiler.extension.scopegraphs.NRegex.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i>)"; }
		
		@Override
		public int getChildCount() { return 1; }
		
		@Override
		public int getAnnoCount() { return 0; }
	
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		
		@Override
		public String[] getChildNames() { return childNames; }
		
		@Override
		public String[] getChildTypes() { return childTypes; }
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PregexPlus> prodleton = new PregexPlus.Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PregexPlus> getProdleton() { return prodleton; }
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.scopegraphs.NRegex> {
		@Override
		public final silver.compiler.extension.scopegraphs.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is read, and the node is built non-unique.
			return new PregexPlus(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar_40895 = new common.VarTypeRep();
		
			// Describes a one-argument function from Regex<a> to Regex<a>, with both sides sharing
			// one fresh variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895)), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar_40895));
		}
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexPlus";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.scopegraphs.NRegex> factory = new PregexPlus.Factory();
}
