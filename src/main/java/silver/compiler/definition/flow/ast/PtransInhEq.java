/*
 * Represents a flow-definition node whose five children are four strings (prod, sigName,
 * transAttr, attr) and a list of FlowVertex values (deps). Children are held as possibly
 * unevaluated objects, forced on first typed access and cached back into their fields. Static
 * per-production tables are shared by every instance and hold attribute equations.
 * initProductionAttributeDefinitions fills these tables with base values for the inhTreeContribs
 * and prodGraphContribs collection attributes and with an equation for flowEdges, and each
 * equation reads children through the DecoratedNode context. Nodes are built either by the
 * Prodleton, which reifies them from an AST after checking type, child count and annotations, or
 * by the Factory from a positional child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Instance state is limited to the five child slots, while attribute equations live in static
 * arrays that getSynthesized and the local accessors index into.
 */
public final class PtransInhEq extends NFlowDef {

	 /**
	  * These indices are the positions used by getChild, getChildLazy and the context.childAsIs or
	  * childAsIsLazy calls inside the equations, so they must stay in sync with the order of
	  * childNames.
	  */
	 public static final int i_prod = 0;
	 public static final int i_sigName = 1;
	 public static final int i_transAttr = 2;
	 public static final int i_attr = 3;
	 public static final int i_deps = 4;
	
	  public static final String[] childNames = { "prod", "sigName", "transAttr", "attr", "deps" };
	   /**
	    * Each entry is null, so no declared type is recorded for any child here.
	    */
	   public static final String[] childTypes = { null, null, null, null, null };
	
	  /**
	   * The Init count sizes every local-attribute table below, so all of those arrays share one
	   * length.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transInhEq;
	  public static final String[] occurs_local   = new String[num_local_attrs];
	
	
	 /**
	  * Slots are keyed by Init attribute indices and stay null until
	  * initProductionAttributeDefinitions assigns them, after which every instance of this
	  * production reads the same Lazy objects.
	  */
	 public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	   /**
	    * There is one row per child, but no row is assigned in this class, so
	    * getChildInheritedAttributes returns null for each of the five keys unless something else
	    * fills it.
	    */
	   public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	 public static final boolean[] localDecorable = new boolean[num_local_attrs];
	 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	   
	 /**
	  * Every child gets -1 in this table.
	  */
	 public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	 public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	 /**
	  * Each field starts as whatever the constructor received, which may be a thunk or a ready
	  * value, and is replaced by the forced value the first time its getter runs.
	  */
	 private Object child_prod;
	 private Object child_sigName;
	 private Object child_transAttr;
	 private Object child_attr;
	 private Object child_deps;
	
	 public PtransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation,final Object c_prod,final Object c_sigName,final Object c_transAttr,final Object c_attr,final Object c_deps) {
		super();
		this.child_prod = c_prod;
		this.child_sigName = c_sigName;
		this.child_transAttr = c_transAttr;
		this.child_attr = c_attr;
		this.child_deps = c_deps;
	}
	 /**
	  * The shorter constructors delegate down to the full one, supplying false for
	  * isUniqueInvocation and a null origin where those arguments are omitted.
	  */
	 public PtransInhEq(final NOriginInfo origin,final  Object c_prod,final Object c_sigName,final Object c_transAttr,final Object c_attr,final Object c_deps) {
		this( origin, false, c_prod,  c_sigName,  c_transAttr,  c_attr,  c_deps);
	}	
	 public PtransInhEq(final boolean isUniqueInvocation,final Object c_prod,final Object c_sigName,final Object c_transAttr,final Object c_attr,final Object c_deps) {
		this((NOriginInfo)null, isUniqueInvocation,  c_prod,  c_sigName,  c_transAttr,  c_attr,  c_deps);
	}	
	 public PtransInhEq(final Object c_prod,final Object c_sigName,final Object c_transAttr,final Object c_attr,final Object c_deps) {
		this((NOriginInfo)null,  c_prod,  c_sigName,  c_transAttr,  c_attr,  c_deps);
	}	
	
	
	public final StringCatter getChild_prod()
	{ 
		// Util.demand forces a thunk, and writing the result back means later calls and
		// getChildLazy see the forced value instead of re-evaluating it. The cast below throws
		// ClassCastException if the stored value is not a StringCatter.
		final Object tmp_child_prod = common.Util.demand(child_prod); 
		child_prod = tmp_child_prod; 
		return (StringCatter)child_prod;
	}
	public final StringCatter getChild_sigName()
	{ 
		final Object tmp_child_sigName = common.Util.demand(child_sigName); 
		child_sigName = tmp_child_sigName; 
		return (StringCatter)child_sigName;
	}
	public final StringCatter getChild_transAttr()
	{ 
		final Object tmp_child_transAttr = common.Util.demand(child_transAttr); 
		child_transAttr = tmp_child_transAttr; 
		return (StringCatter)child_transAttr;
	}
	public final StringCatter getChild_attr()
	{ 
		final Object tmp_child_attr = common.Util.demand(child_attr); 
		child_attr = tmp_child_attr; 
		return (StringCatter)child_attr;
	}
	public final ConsCell getChild_deps()
	{ 
		// deps is forced the same way, but is cast to ConsCell because it holds a list.
		final Object tmp_child_deps = common.Util.demand(child_deps); 
		child_deps = tmp_child_deps; 
		return (ConsCell)child_deps;
	}
		
		  
		@Override
		public boolean isChildDecorable(int index) {
			// Every index, including out-of-range ones, yields false, so no child of this
			// production is treated as decorable.
			switch(index) {
				
				case 0	:	 return false;
				
				
				case 1	:	 return false;
				
				
				case 2	:	 return false;
				
				
				case 3	:	 return false;
				
				
				case 4	:	 return false;
				
				
				default	:	 return false;
				}
		}
			

		 @Override
		public Object getChild(final int index) {
		// Unlike getChildLazy, this forces the child through its getter, and an index outside 0 to
		// 4 returns null rather than throwing.
		switch(index) {
			 
				case 0  :  return this.getChild_prod();
				
				
				case 1  :  return this.getChild_sigName();
				
				
				case 2  :  return this.getChild_transAttr();
				
				
				case 3  :  return this.getChild_attr();
				
				
				case 4  :  return this.getChild_deps();
				
				
				default : return null;
			}
		}
			
			
	    @Override
		public Object getChildLazy (final int index)
		{
	    	// The raw field is returned without forcing, so the result is a thunk before the
	    	// matching getter has run and the plain value afterwards.
	    	switch(index)
			{
			
				
				case 0 : // prod
					{
						return this.child_prod;
					}
				
				
				
				case 1 : // sigName
					{
						return this.child_sigName;
					}
				
				
				
				case 2 : // transAttr
					{
						return this.child_transAttr;
					}
				
				
				
				case 3 : // attr
					{
						return this.child_attr;
					}
				
				
				
				case 4 : // deps
					{
						return this.child_deps;
					}
				
				
				
			  default  : return null;

			}
		}
		
		public Lazy getChildDecSite(int index) {
			 // With only a default branch, every index gets a null decoration site.
			 switch(index) { 
			 	
			 	
				default: return null;
				
			}
		}
  
  
		public final int getNumberOfChildren() { return 5; }
		
		 /**
		  * No bounds checks are made here or in the local accessors below, so a key outside the
		  * table length throws ArrayIndexOutOfBoundsException.
		  */
		 public Lazy getSynthesized(final int index)  { return synthesizedAttributes[index]; }
		  
		   public Lazy[] getLocalInheritedAttributes(final int key)  { return localInheritedAttributes[key]; }
			 public Lazy[] getChildInheritedAttributes(final int key)  { return childInheritedAttributes[key]; }
		 public boolean isLocalDecorable(final int key)  { return localDecorable[key]; }
		 public Lazy getLocal(final int key)  { return localAttributes[key]; }
		public Lazy getLocalDecSite(final int key) {  return localDecSites[key] ; }
			 
		
		public final int getNumberOfLocalAttrs() { return num_local_attrs; }
		public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
		public String getName() {
				return "silver:compiler:definition:flow:ast:transInhEq";
			}
		
		/**
		 * A fresh BaseTypeRep is built on each call rather than cached.
		 */
		public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
		
		
			
			static void initProductionAttributeDefinitions() {
// The collection-attribute object is created only when the slot is still empty, then setBase
// installs this production's base contribution into it. Running the method again keeps the
// existing object and sets the base once more.
if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
new Lazy() { 
// The source location is a fixed value built on each call.
public final NLocation getSourceLocation() {
return new Ploc(
new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"),
 Integer.valueOf(327),  Integer.valueOf(25),  Integer.valueOf(327),  Integer.valueOf(96),  Integer.valueOf(13308),  Integer.valueOf(13379));
};
// The result is a one-element list holding a pair of a key and this node undecorated. The key is
// crossnames applied to child 0 and to crossnames of child 1 and the joined attribute name. For
// example, transAttr "t" and attr "a" give the inner string "t.a".
public final Object eval (final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 // Nested thunks defer both crossnames calls and the string concatenation until the pair's key is
 // actually demanded.
 return new ConsCell(new Ppair( false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
Pcrossnames.invoke(new common.OriginContext(context.getNode(), null),
 context.childAsIsLazy(0)
, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
Pcrossnames.invoke(new common.OriginContext(context.getNode(), null),
 context.childAsIsLazy(1)
, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
 (new StringCatter(  ((StringCatter)  context.childAsIs(2) ) , 
new StringCatter(
 (new StringCatter(".")) ,  ((StringCatter)  context.childAsIs(3) ) ))) ; }})); }}));
 }}), ( (NFlowDef)  context.undecorate() ) ), ConsCell.nil );
}});
// The same create-if-absent-then-setBase pattern as above is applied to the prodGraphContribs
// collection attribute.
if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
	synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
new Lazy() { 
public final NLocation getSourceLocation() {
return new Ploc(
new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"),
 Integer.valueOf(328),  Integer.valueOf(27),  Integer.valueOf(328),  Integer.valueOf(40),  Integer.valueOf(13408),  Integer.valueOf(13421));
};
public final Object eval (final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The contribution pairs the unforced prod child with this node undecorated, wrapped in a
// single-element list.
return new ConsCell(new Ppair( false, context.childAsIsLazy(0), ( (NFlowDef) context.undecorate() ) ), ConsCell.nil );
}});
// flowEdges is a plain synthesized attribute, so this assignment replaces the slot outright and
// does not use setBase.
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { 
public final NLocation getSourceLocation() {
return new Ploc(
new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"),
 Integer.valueOf(329),  Integer.valueOf(18),  Integer.valueOf(329),  Integer.valueOf(92),  Integer.valueOf(13441),  Integer.valueOf(13515));
};
public final Object eval (final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
 // The List functor's map is given a partially applied pair constructor and the deps child, so the
 // result has one pair per element of deps. Each pair combines that element with the same
 // rhsInhVertex built from sigName and the dotted transAttr.attr name, and an empty deps list
 // yields an empty list.
 return new Isilver_core_Functor_List().
getMember_map().invoke(new common.OriginContext(context.getNode(), null),
 (new Object[] {
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return

Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[]{new PrhsInhVertex( false, context.childAsIsLazy(1)
, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
 (new StringCatter(  ((StringCatter)  context.childAsIs(2) ) , 
new StringCatter(
 (new StringCatter(".")) ,  ((StringCatter)  context.childAsIs(3) ) ))) ; }}))})
;
}}), context.childAsIsLazy(4)
}), null);
 }};
		} // end of Attribute Definitions method
	
	
					/**
					 * A single shared Prodleton instance handles reflection-based construction and
					 * describes this production's shape.
					 */
					public static final RTTIManager.Prodleton<PtransInhEq> prodleton = new PtransInhEq.Prodleton();
					
						public static final class Prodleton extends RTTIManager.Prodleton<PtransInhEq> {
							  public PtransInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, 
									  final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
							    // This check runs only when JVM assertions are enabled, and the
							    // annotation check below catches mismatched names either way.
							    assert(annotationNames.length == annotationASTs.length);
								
								{									
								//type check against output type
								final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
								// The requested result type must unify with FlowDef, and otherwise
								// reification stops with a SilverError naming both types.
								if(!TypeRep.unify(resultType, givenType)) {
								throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:transInhEq" + " AST.");
								}}
									
								
								// Exactly five child ASTs are required, and any other count is
								// rejected before any child is reified.
								if(childASTs.length != 5)
									throw new SilverError("Production " + "silver:compiler:definition:flow:ast:transInhEq" + " expected 5 child(ren), but got " + childASTs.length + ".");
								
								final String[] expectedAnnotationNames = new String[0];
								
								// The expected name array is empty, so any annotation name at all
								// makes this comparison fail.
								if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
									throw new SilverError("Production " + "silver:compiler:definition:flow:ast:transInhEq" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
								}
								
								
								Object a_prod = null; // init to satisfy compiler
								Object a_sigName = null; // init to satisfy compiler
								Object a_transAttr = null; // init to satisfy compiler
								Object a_attr = null; // init to satisfy compiler
								Object a_deps = null; // init to satisfy compiler
								
								{
									try {
										 // Each child is reified against its declared type, and a
										 // failure is rethrown as a ChildReifyTraceException
										 // carrying the production name, child name, child count
										 // and child index. This lets the trace show which child
										 // failed.
										 a_prod = Reflection.reify(rules, (TypeRep) new BaseTypeRep("String"), childASTs[0]);
									} catch (final SilverException sv) {
										 throw new ChildReifyTraceException(("silver:compiler:definition:flow:ast:transInhEq"), ("prod"), 5, 0, sv);
									 }
								} // end of child reification
								
								{
									try {
										 a_sigName = Reflection.reify(rules, (TypeRep) new BaseTypeRep("String"), childASTs[1]);
									} catch (final SilverException sv) {
										 throw new ChildReifyTraceException(("silver:compiler:definition:flow:ast:transInhEq"), ("sigName"), 5, 1, sv);
									 }
								} // end of child reification
								
								{
									try {
										 a_transAttr = Reflection.reify(rules, (TypeRep) new BaseTypeRep("String"), childASTs[2]);
									} catch (final SilverException sv) {
										 throw new ChildReifyTraceException(("silver:compiler:definition:flow:ast:transInhEq"), ("transAttr"), 5, 2, sv);
									 }
								} // end of child reification
								
								{
									try {
										 a_attr = Reflection.reify(rules, (TypeRep) new BaseTypeRep("String"), childASTs[3]);
									} catch (final SilverException sv) {
										 throw new ChildReifyTraceException(("silver:compiler:definition:flow:ast:transInhEq"), ("attr"), 5, 3, sv);
									 }
								} // end of child reification
								
								{
									try {
										 // deps is reified against the list-of-FlowVertex type
										 // built from the list constructor applied to FlowVertex.
										 a_deps = Reflection.reify(rules, (TypeRep) new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
									} catch (final SilverException sv) {
										 throw new ChildReifyTraceException(("silver:compiler:definition:flow:ast:transInhEq"), ("deps"), 5, 4, sv);
									 }
								} // end of child reification
									
									
								// The node is built through the constructor without an origin or
								// unique-invocation flag.
								return new PtransInhEq(a_prod,a_sigName,a_transAttr,a_attr,a_deps);
							}
							
							@Override
							public PtransInhEq constructDirect(final Object[] children, final Object[] annos) { 
								// Children are read in index order from 0 to 4, so the array must
								// hold at least five entries in childNames order, and the annos
								// argument is not read.
								int counter = 0;
								final Object a_prod = children[counter]; 
								counter = counter + 1;
								final Object a_sigName = children[counter]; 
								counter = counter + 1;
								final Object a_transAttr = children[counter]; 
								counter = counter + 1;
								final Object a_attr = children[counter]; 
								counter = counter + 1;
								final Object a_deps = children[counter]; 
								counter = counter + 1;
								counter = 0;
								return new PtransInhEq(a_prod,a_sigName,a_transAttr,a_attr,a_deps); 
								}
							
							public String getName() {
									return "silver:compiler:definition:flow:ast:transInhEq";
							}
							
							public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
								return NFlowDef.nonterminalton;
							}
							
							public String getTypeUnparse() {
								// This signature text lists the children in the same order as
								// childNames and the index constants.
								return "top::FlowDef ::= prod::String sigName::String transAttr::String attr::String deps::[FlowVertex] ";
							}
							
							public int getChildCount() {
								return 5;
							}
							
							public int getAnnoCount() {
								return 0;
							}
							
							public String[] getOccursInh() {
								return occurs_inh;
							}
							
							public String[] getChildNames() {
								return childNames;
							}
							
							public String[] getChildTypes() {
								return childTypes;
							}
							
							public Lazy[][] getChildInheritedAttributes() {
								return childInheritedAttributes;
							}
							
						}
				
				
				@Override
				public RTTIManager.Prodleton<PtransInhEq> getProdleton() {
					return prodleton;
				}
				
				
					public static final NodeFactory<NFlowDef> factory = new Factory();
				
						public static final class Factory extends NodeFactory<NFlowDef> {
							@Override
							public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
								// Children are passed positionally from the first five array
								// slots, and the origin context and annotations are not read.
								return new PtransInhEq(children[0], children[1], children[2], children[3], children[4]);
							}
							
							@Override
							public final AppTypeRep getType() {
								// The function type is built in curried form, applying a
								// five-argument FunctionTypeRep to the four String types and the
								// FlowVertex list type in child order, with FlowDef as the result.
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
							}
							
							@Override
							public final String toString() { return "silver:compiler:definition:flow:ast:transInhEq"; }
						}
	
} // end of class declaration
