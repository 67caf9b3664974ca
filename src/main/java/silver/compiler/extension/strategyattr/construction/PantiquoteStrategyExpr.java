/*
 * The antiquoteStrategyExpr production of StrategyExpr, with one child e of type core Expr and one
 * genName annotation. Its static tables are indexed by attribute numbers from the Init classes.
 * Only the unparse slot is filled, by initProductionAttributeDefinitions, and that runs from
 * Init.init. The node always forwards, and it builds its forward by calling error with the text no
 * forward. Nodes come from three sources: the constructors, Factory (which builds a construction
 * origin from an OriginContext), and Prodleton (which rebuilds a node from a reflective AST after
 * checking its type, child count and annotation names).
 */
package silver.compiler.extension.strategyattr.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteStrategyExpr extends NStrategyExpr  {

	static void initProductionAttributeDefinitions() {
		
		// The slot number comes from the strategyattr Init. The lazy is evaluated for each
		// decorated node: it decorates child 0 and demands that child's Expr unparse. For example,
		// a child that unparses as x gives $StrategyExpr{x}.
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() { 	@Override
		public final Object eval(final DecoratedNode context) {
			
		           final common.OriginContext originCtx = context.originCtx;
		           
		           // Wraps the child's unparse in $StrategyExpr{...}
		           return new StringCatter(new StringCatter("$StrategyExpr{"), new StringCatter((StringCatter)(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter("}")));
		           
		         }public final NLocation getSourceLocation() { return new Ploc
		      (new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv")
		      ,55
		      ,2
		      ,55
		      ,48
		      ,2134
		      ,2180);
     }
       };
		
	}
	
	/**
	 * Child index 0 is used by the switch methods below and as the row of
	 * childInheritedAttributes.
	 */
	public static final int i_e = 0;
	public static final String childNames[] = new String[] 	{ "e" };
	public static final String childTypes[] = new String[] 	{ "silver:compiler:definition:core:Expr" };
	/**
	 * This is read when the class is initialised, and Init's count is zero, so every local table
	 * below has length zero and no local index is valid.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This has one slot per StrategyExpr synthesized attribute and one row per child; row 0 is
	 * sized by Expr's inherited-attribute count in the static block.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy [NStrategyExpr.num_syn_attrs];																										public static final Lazy [][] childInheritedAttributes = new Lazy [1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];																										public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy [num_local_attrs];					public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];																		
	static { childInheritedAttributes[i_e] = new Lazy [NExpr.num_inh_attrs]; }
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * This holds either a thunk or the demanded Expr; getChild_e replaces a thunk with its value.
	 */
	private        Object  child_e;
	
    public static final RTTIManager.Prodleton<PantiquoteStrategyExpr> prodleton = new Prodleton();
    
    
    public static final NodeFactory<NStrategyExpr> factory = new Factory();
    
	/**
	 * This is the main constructor; the others delegate to it with a null origin and/or isUnique
	 * false.
	 */
	public  PantiquoteStrategyExpr(final NOriginInfo origin,  final boolean isUnique,  Object c_e, Object a_silver_compiler_extension_strategyattr_genName){
		super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
		child_e=c_e;
	}
	
	
	public PantiquoteStrategyExpr(final NOriginInfo origin, Object c_e, Object a_silver_compiler_extension_strategyattr_genName)
	{
		this(origin, false, c_e, a_silver_compiler_extension_strategyattr_genName);
	}
	
	public PantiquoteStrategyExpr(final boolean isUnique, Object c_e, Object a_silver_compiler_extension_strategyattr_genName)
	{
		this(null, isUnique, c_e, a_silver_compiler_extension_strategyattr_genName);
	}
	
	public PantiquoteStrategyExpr(Object c_e, Object a_silver_compiler_extension_strategyattr_genName){
		this(null, c_e, a_silver_compiler_extension_strategyattr_genName);
	}
	
	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Storing the demanded value means later calls skip evaluation; getChildLazy returns
		// whatever is stored at the time.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	@Override
	public final PantiquoteStrategyExpr updateAnnos(Object[] anno_values) {
		// If anno_values is null, the same node is returned. Otherwise exactly one value is
		// expected: a null entry keeps the current genName and a non-null entry replaces it. The
		// copy keeps the origin and the child but goes through the constructor that sets isUnique
		// to false.
		assert !isUnique;
		if (anno_values == null) {
			return this;
		}
		assert anno_values.length == 1;
		return new PantiquoteStrategyExpr(origin, child_e, anno_values[0] != null ? anno_values[0] : anno_silver_compiler_extension_strategyattr_genName);
		
	}
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case 0: return "e"; default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		// Only child 0 is decorable; any other index gives false, and getChild and getChildLazy
		// return null for it.
		case i_e: return true; default: return false;
		}
	}
	
	@Override
	public Object getChild(int i) {
		switch(i) {
		case i_e: return getChild_e(); default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case i_e: return child_e; default: return null;
		}
	}
	
	/**
	 * This production has no decoration sites, so every index gives null.
	 */
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren(){
		return 1;
	}

	public common.Lazy getSynthesized(final int i) {
		return this.synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * The rebuilt node takes the child's undecorated lazy from the decorated context, with the
	 * same origin and genName.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PantiquoteStrategyExpr(origin, 
				context.childUndecoratedLazy(i_e),
				anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		// error is called with an origin context that points at this node. Its result is cast to
		// StrategyExpr and duplicated for forwarding, with the node and the Construction.sv
		// position string.
		final Object __forward = Perror.invoke((new common.OriginContext(context.getNode(),null)), new common.StringCatter("no forward"));
		
		return (common.Node) (common.Util.<NStrategyExpr>uncheckedCast(__forward)).duplicateForForwarding(context.getNode(),"Construction.sv:56:14");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes; 
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int i){
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquoteStrategyExpr(o, isUnique,
				getChild_e().duplicate(null, notes),
anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		return new PantiquoteStrategyExpr(oi, isUnique,
				child_e,
anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	     
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteStrategyExpr> {
		@Override
		public PantiquoteStrategyExpr reify(final NAST ast, final ConsCell stuff, final TypeRep expectType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
			
			// The checks run in this order: the expected type must unify with StrategyExpr, there
			// must be exactly one child, and the annotation names must match. For example, two
			// children give "expected 1 child(ren), but got 2.".
			assert(annotationNames.length == annotationValues.length);
			
			int ia_silver_compiler_extension_strategyattr_genName = 0;
			final TypeRep myType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(expectType, myType)) {
				throw new SilverError("reify is constructing " + expectType.toString() + ", but found " + myType.toString() + " production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr AST.");
			}
			
			if (children.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr expected 1 child(ren), but got " + children.length + ".");
			}
			
			final String[] orderedAnnos = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals needs the same length and order, so a missing, extra or renamed
			// annotation fails here.
			if (!Arrays.equals(annotationNames, orderedAnnos)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr expected " + Util.namesToString(orderedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_e = null;
			Object a_silver_compiler_extension_strategyattr_genName;
			
			try {
				
				// A failure reifying the child is rethrown with the production name, the child
				// name e, the child count 1 and the index 0.
				c_e = Reflection.reify(stuff, new BaseTypeRep("silver:compiler:definition:core:Expr"), children[0]);
				
				a_silver_compiler_extension_strategyattr_genName = null;
				
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr", "e", 1, 0, sx);
			}
			

			try {
				
				// genName is reified as a String, and a failure is rethrown naming that
				// annotation.
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(stuff, new BaseTypeRep("String"), annotationValues[0]);
				
			} catch (SilverException sx) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr", "silver:compiler:extension:strategyattr:genName", sx);
			}
			
			
			// The origin points at the source AST and is marked as set by reification.
			return new PantiquoteStrategyExpr(new PoriginOriginInfo(ast, true, stuff, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e,a_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public PantiquoteStrategyExpr constructDirect(Object[] children, Object[] annotations) {
			// The counter is reset because the children and the annotations each start at index 0;
			// the node is built with a null origin and isUnique false.
			int counter = 0;
			                final Object  ca_e = children[counter++];
			counter = 0;
			                final Object  aa_a_silver_compiler_extension_strategyattr_genName = annotations[counter++];
			return new PantiquoteStrategyExpr(ca_e,aa_a_silver_compiler_extension_strategyattr_genName);
		}
		
		public String getName() { return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr"; }
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Expr; genName::String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PantiquoteStrategyExpr.occurs_inh; }
		public String[] getChildNames() { return PantiquoteStrategyExpr.childNames; }
		public String[] getChildTypes() { return PantiquoteStrategyExpr.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PantiquoteStrategyExpr.childInheritedAttributes; }
	}
	
	
	@Override
	public RTTIManager.Prodleton<PantiquoteStrategyExpr> getProdleton() {
		return prodleton;
	}
	

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is not unique; the children
			// and annotations are read at index 0 only.
			return new PantiquoteStrategyExpr(context.makeNewConstructionOrigin(true), false,  children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The curried type applies a one-argument function with the named genName to Expr and
			// then String, giving StrategyExpr; this matches getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}),  new BaseTypeRep("silver:compiler:definition:core:Expr")),  new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr"; }
	}

    
}
