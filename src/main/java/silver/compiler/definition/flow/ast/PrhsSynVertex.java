/*
 * Models a FlowVertex node variant with two String children, sigName and attrName, kept lazily
 * until read. Construction goes through the constructor chain, through Factory.invoke, or through
 * Prodleton, whose reify validates and rebuilds a node from a generic AST and whose
 * constructDirect takes an already built child array. Reading a child with getChild_ forces it
 * once and stores the result back into the field. The static attribute tables are indexed by the
 * runtime through getSynthesized, getLocal and related methods and are shared across all
 * instances.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PrhsSynVertex extends NFlowVertex {
	public static final int i_sigName = 0;
	public static final int i_attrName = 1;
	/**
	 * Indexed by i_sigName and i_attrName; both childTypes entries are null.
	 */
	public static final String[] childNames = {"sigName", "attrName" };
	public static final String[] childTypes = {null, null };
	
	/**
	 * Taken from Init; occurs_local, localDecorable and the other local arrays are all created
	 * with this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_rhsSynVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * Two rows, one per child, null until assigned elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes		  = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites 		  = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Holds -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object sigName;
	private Object attrName;
    /**
     * Stores the children exactly as passed, possibly still unevaluated; the getChild_ accessors
     * force them.
     */
    public PrhsSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_sigName, Object c_attrName) {
		sigName = c_sigName;
		attrName = c_attrName;
		
	}
	
	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public PrhsSynVertex(final NOriginInfo origin, Object c_sigName, Object c_attrName) {
		this(origin, false, c_sigName, c_attrName);
	}
	
	public PrhsSynVertex(final boolean isUniqueInvocation, Object c_sigName, Object c_attrName) {
		this(null, isUniqueInvocation, c_sigName, c_attrName);
	}

	/**
	 * Goes through the origin constructor, ending with a null origin and false.
	 */
	public PrhsSynVertex(Object c_sigName, Object c_attrName) {
		this(null, c_sigName, c_attrName);
	}
	
	/**
	 * Util.demand forces the stored value, which must be a StringCatter or the cast throws
	 * ClassCastException; the field is overwritten with the result so getChildLazy and later calls
	 * return the forced value.
	 */
	public final StringCatter getChild_sigName() {
		StringCatter result = (StringCatter) Util.demand(sigName);
		sigName = result;
		return result;
	}
	
	public final StringCatter getChild_attrName() {
		StringCatter result = (StringCatter) Util.demand(attrName);
		attrName = result;
		return result;
	}
	
	/**
	 * False for every index, valid or not.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_sigName: return false;
			case i_attrName: return false;
			default: return false;
		}
	}
	
	/**
	 * An index other than 0 or 1 returns null instead of throwing.
	 */
	public Object getChild(final int index) { 
		switch(index) { 
			case i_sigName: return getChild_sigName();
			case i_attrName: return getChild_attrName();
		}
		return null; 
	}
	
	/**
	 * Returns the raw field with no forcing, so the result is the original argument until a
	 * getChild_ call has replaced it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_sigName: return sigName;
			case i_attrName: return attrName;
		}
		return null; 
	}
	
	/**
	 * No cases in the switch, so this is null for every index.
	 */
	public Lazy getChildDecSite(final int index) { 
		switch(index) {
		}
		return null; 
	}
	
	
	public final int getNumberOfChildren() { 
		return 2; 
	}
	
	
	/**
	 * Lookup in the shared static table; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index]; 
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		switch(key) {
			
			default: return localInheritedAttributes[key];
		}
	}
	
	/**
	 * With only a default branch, key is a direct index into childInheritedAttributes, whose rows
	 * may be null.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		switch(key) {
			
			default: return childInheritedAttributes[key];
		}
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		switch(key) {	
			
			default: return localAttributes[key];
		}
	}
	
	public Lazy getLocalDecSite(final int key) {
		switch(key) {	
			
			default: return localDecSites[key];
		}
	}
	
	public final int getNumberOfLocalAttrs() { 
		return num_local_attrs; 
	}
	
	public final String getNameOfLocalAttr(final int index) { 
		return occurs_local[index];
	}
	
	
	public String getName() {
		return "silver:compiler:definition:flow:ast:rhsSynVertex";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	
	static void initProductionAttributeDefinitions() { 
		
	}
	
	
	
	public static final RTTIManager.Prodleton<PrhsSynVertex> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrhsSynVertex> {
		/**
		 * Validation order: result type must unify with FlowVertex, then exactly two child ASTs,
		 * then an empty annotation list; the length check makes the childASTs[0] and childASTs[1]
		 * reads safe. Example: one child AST gives "expected 2 child(ren), but got 1."
		 */
		@Override
		public final PrhsSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Evaluated only with Java assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:rhsSynVertex AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsSynVertex expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:rhsSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_sigName = null;
			// Each child AST is reified as a String; on SilverException a ChildReifyTraceException
			// names the production, the child, the arity 2 and its index (0 here, 1 below).
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsSynVertex", "sigName", 2, 0, e);
			}
			Object c_attrName = null;
			try {
				c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:rhsSynVertex", "attrName", 2, 1, e);
			}
			return new PrhsSynVertex(c_sigName, c_attrName);
		}
		/**
		 * Reads children[0] and children[1] in order and uses nothing from annos; fewer than two
		 * children throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public final PrhsSynVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_sigName = children[counter];
			counter++;
			Object c_attrName = children[counter];
			counter++;
			counter = 0;
			return new PrhsSynVertex(c_sigName,c_attrName);
		}
		
		@Override
		public final String getName() { return "silver:compiler:definition:flow:ast:rhsSynVertex"; }
		
		@Override
		public final common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }

		
		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
		}

		
		@Override
		public final int getChildCount() { 
			return 2; 
		}
		@Override
		public final  int getAnnoCount() { 
			return 0; 
		}
		
		/**
		 * occurs_inh has no declaration in this class and is resolved through NFlowVertex.
		 */
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Hands out the shared static array itself, not a copy.
		 */
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	
	public RTTIManager.Prodleton<PrhsSynVertex> getProdleton() {
		return prodleton;
	}
	
	
	public static final common.NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowVertex> {
		/**
		 * Builds the node with isUniqueInvocation false, leaving children[0] and children[1]
		 * unforced.
		 */
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrhsSynVertex(false, children[0],children[1]);
		}
		/**
		 * Applies a two-parameter function type to String, String and then FlowVertex in turn, the
		 * same signature getTypeUnparse spells out as text.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:rhsSynVertex";
		}
	}
	
}
