/*
 * Represents a declaration site nested under another one, as one production of the ExprDecSite
 * tree: it records the parent site plus two strings for a production name and a signature name.
 * Children are held as untyped objects, resolved on first typed access and cached in place. Only
 * the parent child is a tree node, so it alone gets an inherited-attribute row and is rebuilt from
 * the decoration context when the node is undecorated. The attribute tables are static and shared
 * across instances. Prodleton reifies the three children from an AST in order after validating
 * type, count and annotations, and Factory builds a node straight from a children array.
 */
package silver.compiler.analysis.uniqueness;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class PsubtermDecSite extends silver.compiler.analysis.uniqueness.NExprDecSite {

	/**
	 * Child indices used by getChild, getChildLazy and the attribute tables; the order parent,
	 * prodName, sigName must match the constructor arguments and every children array.
	 */
	public static final int i_parent = 0; 
	public static final int i_prodName = 1; 
	public static final int i_sigName = 2; 
	/**
	 * Nonterminal name per child; the two null entries mark prodName and sigName as String
	 * children.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:analysis:uniqueness:ExprDecSite",null,null};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_subtermDecSite;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.analysis.uniqueness.NExprDecSite.num_inh_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.analysis.uniqueness.NExprDecSite.num_syn_attrs];
	
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
// initialized below to account for initialization order issues
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// only the nonterminal child 'parent' receives inherited attributes
		childInheritedAttributes[i_parent] = new Lazy[silver.compiler.analysis.uniqueness.NExprDecSite.num_inh_attrs];
	}
	
	private Object child_parent;
	/**
	 * Demands the stored object, casts it to NExprDecSite and stores the result back, so later
	 * reads skip the demand; a value of another type fails with ClassCastException.
	 */
	public final silver.compiler.analysis.uniqueness.NExprDecSite getChild_parent() {
		silver.compiler.analysis.uniqueness.NExprDecSite undecorated_parent = (silver.compiler.analysis.uniqueness.NExprDecSite) common.Util.demand(child_parent);
		child_parent = undecorated_parent;
		return undecorated_parent;
	}
	
	private Object child_prodName;
	/**
	 * Same resolve-and-cache pattern as getChild_parent, but the cast is to StringCatter.
	 */
	public final common.StringCatter getChild_prodName() {
		common.StringCatter undecorated_prodName = (common.StringCatter) common.Util.demand(child_prodName);
		child_prodName = undecorated_prodName;
		return undecorated_prodName;
	}
	
	private Object child_sigName;
	public final common.StringCatter getChild_sigName() {
		common.StringCatter undecorated_sigName = (common.StringCatter) common.Util.demand(child_sigName);
		child_sigName = undecorated_sigName;
		return undecorated_sigName;
	}
	
	/**
	 * src is accepted but not kept; isUnique goes to the superclass, and the shorter constructors
	 * default src to null and isUnique to false.
	 */
	public PsubtermDecSite(final NOriginInfo src, final boolean isUnique, Object parChild_parent, Object parChild_prodName, Object parChild_sigName) {
		super(isUnique);
		child_parent = parChild_parent;
		child_prodName = parChild_prodName;
		child_sigName = parChild_sigName;
	}
	public PsubtermDecSite(final NOriginInfo src, Object parChild_parent, Object parChild_prodName, Object parChild_sigName) {
		this(src, false, parChild_parent, parChild_prodName, parChild_sigName);
	}
	public PsubtermDecSite(boolean isUnique, Object parChild_parent, Object parChild_prodName, Object parChild_sigName) {
		this(null, isUnique, parChild_parent, parChild_prodName, parChild_sigName);
	}
	public PsubtermDecSite(Object parChild_parent, Object parChild_prodName, Object parChild_sigName) {
		this(null, parChild_parent, parChild_prodName, parChild_sigName);
	}
	
	
	/**
	 * Indices 0 to 2 resolve through the typed getters, so calling this caches the resolved child;
	 * any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_parent();
			case 1: return this.getChild_prodName();
			case 2: return this.getChild_sigName();
			default: return null;
		}
	}
	/**
	 * Returns the stored objects unresolved, so callers can pass children on without forcing them.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_parent;
			case 1: return this.child_prodName;
			case 2: return this.child_sigName;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Key 0 returns the parent row sized NExprDecSite.num_inh_attrs; keys 1 and 2 return null
	 * because those rows are never allocated.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	

	/**
	 * Builds a new node whose parent is the context's undecorated lazy value for child 0; prodName
	 * and sigName are passed on as stored, possibly still unresolved.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PsubtermDecSite(context.childUndecoratedLazy(0), child_prodName, child_sigName);
	}
	
	// No forward attributes
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:uniqueness:subtermDecSite erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:analysis:uniqueness:subtermDecSite";
	}

	/**
	 * Checks the children in order parent, prodName, sigName, each inside its own try so that the
	 * TraceException names the child whose unification failed; the first failure stops the
	 * remaining checks. Each getter call resolves and caches that child. The returned type is
	 * always the base type ExprDecSite.
	 */
	public final common.TypeRep getType() {
		common.TypeRep type = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
		
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"), common.Reflection.getType(getChild_parent())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'parent' of production 'silver:compiler:analysis:uniqueness:subtermDecSite'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_prodName())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'prodName' of production 'silver:compiler:analysis:uniqueness:subtermDecSite'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_sigName())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'sigName' of production 'silver:compiler:analysis:uniqueness:subtermDecSite'", e);
		}
		
		return type;
	}
	
	static void initProductionAttributeDefinitions() {
		
	}
	

	public static final common.RTTIManager.Prodleton<PsubtermDecSite> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsubtermDecSite> {
		/**
		 * Rejects the request unless the requested type unifies with ExprDecSite, there are
		 * exactly three child ASTs and no annotations; for example, two child ASTs give "expected
		 * 3 child(ren), but got 2."
		 */
		public silver.compiler.analysis.uniqueness.PsubtermDecSite reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Check that we are, in fact, constructing whatever type was requested.
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:subtermDecSite AST.");
			}
			
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:subtermDecSite expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] annoNames = new String[0];
			// Comparing with an empty array rejects any annotation name at all.
			if (!Arrays.equals(annotationNames, annoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:subtermDecSite expected " + common.Util.namesToString(annoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Children are reified in index order, parent as ExprDecSite and the others as String;
			// the first failure is wrapped with its child name, child count 3 and its index, so
			// the later children are never reified.
			Object child_parent = null;
			Object child_prodName;
			try {
				child_parent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"), childASTs[0]);
				child_prodName = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:uniqueness:subtermDecSite", "parent", 3, 0, e);
			}
			Object child_sigName;
			try {
				child_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
				child_sigName = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:uniqueness:subtermDecSite", "prodName", 3, 1, e);
			}
			try {
				child_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:uniqueness:subtermDecSite", "sigName", 3, 2, e);
			}
			
			return new silver.compiler.analysis.uniqueness.PsubtermDecSite(child_parent, child_prodName, child_sigName);
		}
		/**
		 * Reads children by position in the order parent, prodName, sigName; annotations are not
		 * read.
		 */
		public silver.compiler.analysis.uniqueness.PsubtermDecSite constructDirect(Object[] children, Object[] annotations) {
			int current = 0;
			final Object child_parent = children[current++];
			final Object child_prodName = children[current++];
			final Object child_sigName = children[current++];
			current = 0;
			return new silver.compiler.analysis.uniqueness.PsubtermDecSite(child_parent, child_prodName, child_sigName);
		}

		public String getName() {
			return "silver:compiler:analysis:uniqueness:subtermDecSite";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.analysis.uniqueness.NExprDecSite> getNonterminalton() {
			return silver.compiler.analysis.uniqueness.NExprDecSite.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ExprDecSite ::= parent::ExprDecSite prodName::String sigName::String ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}
	public common.RTTIManager.Prodleton<PsubtermDecSite> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<silver.compiler.analysis.uniqueness.NExprDecSite> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.analysis.uniqueness.NExprDecSite> {
		/**
		 * originCtx and annotations are ignored; the three children are passed in array order.
		 */
		public final silver.compiler.analysis.uniqueness.NExprDecSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.analysis.uniqueness.PsubtermDecSite(children[0], children[1], children[2]);
		}
		/**
		 * Curried type: a three-parameter function with no named annotations, applied in turn to
		 * ExprDecSite, String and String, with ExprDecSite as its result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(3, new String[0])), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"))), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"));
		}
		public final String toString() { return "silver:compiler:analysis:uniqueness:subtermDecSite"; }
		
	}
}
