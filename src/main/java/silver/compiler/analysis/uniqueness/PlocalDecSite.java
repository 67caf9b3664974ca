/*
 * Represents a declaration site named by a single string child, as one production of the
 * ExprDecSite tree, and supplies the reflective hooks the runtime calls on it. The string child is
 * held as an untyped object, resolved on first typed access and then cached in place. The
 * attribute tables are static arrays sized from the nonterminal and Init counts, so every instance
 * shares them, and nothing in this class fills them. Prodleton rebuilds a node from AST children
 * after checking type, child count and annotations, while Factory builds one directly from a
 * children array.
 */
package silver.compiler.analysis.uniqueness;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class PlocalDecSite extends silver.compiler.analysis.uniqueness.NExprDecSite {

	public static final int i_fName = 0; 
	/**
	 * One slot per child holding its nonterminal name; null marks fName as a String, which is not
	 * a tree node.
	 */
	public static final String[] childTypes = new String[] {null};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_localDecSite;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.analysis.uniqueness.NExprDecSite.num_inh_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.analysis.uniqueness.NExprDecSite.num_syn_attrs];
	
	/**
	 * One row per child; the fName row is never allocated, so getChildInheritedAttributes(0)
	 * returns null, as a String child receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1};
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object child_fName;
	/**
	 * Passes the stored child through common.Util.demand, casts it to StringCatter and writes the
	 * result back into the field, so later calls and getChildLazy see the resolved value; a value
	 * of another type fails here with ClassCastException.
	 */
	public final common.StringCatter getChild_fName() {
		common.StringCatter undecorated_fName = (common.StringCatter) common.Util.demand(child_fName);
		child_fName = undecorated_fName;
		return undecorated_fName;
	}
	
	/**
	 * src is accepted but not kept; only isUnique reaches the superclass, and the shorter
	 * constructors default src to null and isUnique to false.
	 */
	public PlocalDecSite(final NOriginInfo src, final boolean isUnique, Object parChild_fName) {
		super(isUnique);
		child_fName = parChild_fName;
	}
	public PlocalDecSite(final NOriginInfo src, Object parChild_fName) {
		this(src, false, parChild_fName);
	}
	public PlocalDecSite(boolean isUnique, Object parChild_fName) {
		this(null, isUnique, parChild_fName);
	}
	public PlocalDecSite(Object parChild_fName) {
		this(null, parChild_fName);
	}
	
	
	/**
	 * Index 0 yields the resolved fName through its getter; any other index, negatives included,
	 * returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_fName();
			default: return null;
		}
	}
	/**
	 * Returns the stored object as it stands without resolving it, so before the first
	 * getChild_fName call it may still be unresolved.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_fName;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared static table, so an index outside NExprDecSite.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException and an unset slot yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	

	/**
	 * No child of this production is decorated, so the node itself already is its undecorated
	 * form.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this; 
	}
	
	// No forward attributes
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:uniqueness:localDecSite erroneously claimed to forward");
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
		return "silver:compiler:analysis:uniqueness:localDecSite";
	}

	/**
	 * Resolves fName through its getter and checks that its runtime type unifies with String; the
	 * result is always the base type ExprDecSite. Any SilverException, including the internal
	 * error raised when unification fails, is rethrown as a TraceException naming the child.
	 */
	public final common.TypeRep getType() {
		try {
			common.TypeRep type = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
			
			
			{
				if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_fName())))
					throw new common.exceptions.SilverInternalError("Unification failed.");
			}
			
			return type;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'fName' of production 'silver:compiler:analysis:uniqueness:localDecSite'", e);
		}
	}
	
	static void initProductionAttributeDefinitions() {
		
	}
	

	public static final common.RTTIManager.Prodleton<PlocalDecSite> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalDecSite> {
		/**
		 * Checks run in a fixed order: the requested type must unify with ExprDecSite, there must
		 * be exactly one child AST, and there must be no annotations. For example, two child ASTs
		 * give "expected 1 child(ren), but got 2." The child is then reified as String, and a
		 * failure there is wrapped with the production name, child name, child count 1 and index
		 * 0.
		 */
		public silver.compiler.analysis.uniqueness.PlocalDecSite reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Only checked when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			// Check that we are, in fact, constructing whatever type was requested.
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:localDecSite AST.");
			}
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:localDecSite expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] annoNames = new String[0];
			// Comparing with an empty array rejects any annotation name at all.
			if (!Arrays.equals(annotationNames, annoNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:localDecSite expected " + common.Util.namesToString(annoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child_fName = null;
			try {
				child_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:uniqueness:localDecSite", "fName", 1, 0, e);
			}
			
			return new silver.compiler.analysis.uniqueness.PlocalDecSite(child_fName);
		}
		/**
		 * Takes the first element of children as fName; annotations are not read.
		 */
		public silver.compiler.analysis.uniqueness.PlocalDecSite constructDirect(Object[] children, Object[] annotations) {
			int current = 0;
			final Object child_fName = children[current++];
			current = 0;
			return new silver.compiler.analysis.uniqueness.PlocalDecSite(child_fName);
		}

		public String getName() {
			return "silver:compiler:analysis:uniqueness:localDecSite";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.analysis.uniqueness.NExprDecSite> getNonterminalton() {
			return silver.compiler.analysis.uniqueness.NExprDecSite.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ExprDecSite ::= fName::String ";
		}
		public int getChildCount() {
			return 1;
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
	public common.RTTIManager.Prodleton<PlocalDecSite> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<silver.compiler.analysis.uniqueness.NExprDecSite> factory = new Factory();
	
	public static final class Factory extends NodeFactory<silver.compiler.analysis.uniqueness.NExprDecSite> {
		/**
		 * originCtx and annotations are ignored; only children[0] is used.
		 */
		public final silver.compiler.analysis.uniqueness.NExprDecSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.analysis.uniqueness.PlocalDecSite(children[0]);
		}
		/**
		 * Curried type: a one-parameter function with no named annotations, applied to String,
		 * with ExprDecSite as its result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[0])), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"));
		}
		public final String toString() { return "silver:compiler:analysis:uniqueness:localDecSite"; }
		
	}
}
