/*
 * Represents one documentation setting holding a single Boolean child v, as a node of the
 * DocConfigSetting nonterminal with no annotations and no decorable children. The child is held
 * lazily and forced on its first read through getChild_v, which then caches the forced value in
 * place. Attribute tables are static and shared by every instance, sized from counts kept in Init.
 * The nested Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotations, and the nested Factory builds one straight from a child array.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PgrammarNoDocsConfig extends NDocConfigSetting  {
	/**
	 * Count of local attributes taken from Init; it sizes every local table below, so those tables
	 * are fixed once the class is initialized.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_grammarNoDocsConfig;
	public static final int i_v = 0;
	
	/**
	 * Holds either the raw, possibly lazy, value passed in or, after the first getChild_v call,
	 * the forced Boolean.
	 */
	private Object childV;
	
	/**
	 * Only v0 is stored here. The other constructors funnel into this one: new
	 * PgrammarNoDocsConfig(x) goes through (null, x) to (null, false, x).
	 */
	public PgrammarNoDocsConfig(final NOriginInfo origin, boolean isUniqueInvocation, Object v0) {
		this.childV = v0;
	}
	
	public PgrammarNoDocsConfig(final NOriginInfo origin, Object v0) {
		this(origin, false, v0 );
	}
	
	public PgrammarNoDocsConfig(boolean isUniqueInvocation, Object v0){
		this(null, isUniqueInvocation, v0);
	}
	public PgrammarNoDocsConfig(Object v0){
		this(null, v0);
	
	}
	
	/**
	 * demand forces childV if it is still lazy; writing the result back means later reads,
	 * including getChildLazy, see the Boolean without evaluating it again.
	 */
	public final  Boolean getChild_v() {
		Boolean result = (Boolean )common.Util.demand(this.childV);
		this.childV = result;
		return result;
	}
	
	
	/**
	 * Every index answers false, so no child of this node is treated as decorable.
	 */
	public boolean isChildDecorable(final int i){
		switch(i){
			default: return false;
		}
	}
	
	/**
	 * Index 0 forces and returns v; any other index yields null instead of throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return this.getChild_v();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored object as it stands, which is the unforced value until getChild_v has run
	 * once.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.childV;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
	/**
	 * Static, so all instances share one array indexed by the nonterminal's synthesized attribute
	 * slots; getSynthesized returns null for any slot left unset.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocConfigSetting.num_syn_attrs];
	
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * One row per child; with a single child, only key 0 is valid.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	
	/**
	 * Parallel tables, all of length num_local_attrs and all indexed by the same local attribute
	 * key.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
	
	public final String getNameOfLocalAttr(int i) { return this.occurs_local[i]; }
	
	/**
	 * Child metadata in child order: the name v sits at index 0, and each of the other arrays has
	 * one matching entry.
	 */
	public final static String[] childNames = { "v" };
	public final static String[] childTypes = { null };
	public final static int[] childInhContextTypeVars = new int[] { -1 };
	
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	public String getName() {
		return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
	}
	
	/**
	 * A fresh TypeRep is built on every call; it names the nonterminal, not this production.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}
	
	static void initProductionAttributeDefinitions(){
	}
	
	/**
	 * Singleton used by runtime reflection to rebuild this production from an AST and to report
	 * its shape.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> {
		@Override
		public PgrammarNoDocsConfig reify(final NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the checks that follow always run.
			assert(annotationNames.length == annotationASTs.length);
			
			// Make sure the expected type unifies with this production's type
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// Unification fails when the caller expects another type; the error message then names
			// both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarNoDocsConfig AST.");
			}
			
			// Check to make sure we got the right number of children
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Check to make sure we got the right annotations
			String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all triggers the error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarNoDocsConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child0 = null;
			try {
				// The single child AST is reified as a Boolean under the given rules.
				child0 = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			}
			catch(common.exceptions.SilverException e){
				// Wraps the failure with the production name, the child name v, the child count 1
				// and the index 0, so the report points at this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:grammarNoDocsConfig", "v", 1, 0, e);
			}
			
			// The child is passed already reified, and the new node gets a null origin.
			return new PgrammarNoDocsConfig(child0);
		}
		@Override
		public PgrammarNoDocsConfig constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as v; annos are not read because the production takes no
			// annotations.
			int counter = 0;
			Object child0 = children[counter++];
			counter = 0;
			return new PgrammarNoDocsConfig(child0);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:grammarNoDocsConfig";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.NDocConfigSetting> getNonterminalton() {
			return silver.compiler.extension.doc.core.NDocConfigSetting.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)"; }
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public common.RTTIManager.Prodleton<silver.compiler.extension.doc.core.PgrammarNoDocsConfig> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
		public Factory() {}
		@Override
    public final NDocConfigSetting invoke(final common.OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
    	      	// Builds the node with isUniqueInvocation false and a null origin, keeping
    	      	// children[0] unforced until it is first read.
    	      	return new silver.compiler.extension.doc.core.PgrammarNoDocsConfig(false, children[0]);
    }

		@Override
    public final common.AppTypeRep getType() {
    	      	// Function type Boolean -> DocConfigSetting, built as a one-parameter function
    	      	// type applied to the argument type and then to the result type.
    	      	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }
	
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:grammarNoDocsConfig"; }
	}
	;
}
