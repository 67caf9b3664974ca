/*
 * Models one statement with four children: a Boolean flag, an inherited attribute name, a
 * synthesized attribute name and a list of Names. The statement has no direct meaning; it forwards
 * to a chain of ordinary attribute equations. evalForward pairs each listed Name with the one
 * after it and uses two locals, the production's left-hand-side name and an equation builder
 * chosen by the flag. Those locals, plus an unparse equation, live in static tables that
 * initProductionAttributeDefinitions fills and that every instance shares. The Prodleton rebuilds
 * nodes from reflected ASTs, and Factory builds them from raw child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.PzipWith;

public final class PthreadInhDcl extends NProductionStmt {

	/**
	 * Child positions follow the constructor's argument order; the equations below read children
	 * by these numbers (1 is inh, 2 is syn, 3 is children).
	 */
	public static final int i_isCol = 0;
	public static final int i_inh = 1;
	public static final int i_syn = 2;
	public static final int i_children = 3;
	
	/**
	 * Names are listed in child-index order. childTypes holds a null entry for each of the four
	 * children.
	 */
	public static final String[] childNames = {
		"isCol",
		"inh",
		"syn",
		"children"	};
	public static final String[] childTypes = {
		null,
		null,
		null,
		null	};
	
	/**
	 * The local-attribute count comes from the package Init and sizes every per-local table below,
	 * so their indices must be Init's local ids.
	 */
	public static final int num_local_attrs = silver.compiler.extension.autoattr.Init.count_local__ON__silver_compiler_extension_autoattr_threadInhDcl;
	public static final String[] occurs_local  = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every PthreadInhDcl, and each one is indexed by
	 * attribute id. Slots that initProductionAttributeDefinitions never sets stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child, four in all, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, each set to -1.
	 */
	public static final int [] childInhContextTypeVars = new int[]{-1,  -1,  -1,  -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];
  
	/**
	 * Each child field first holds whatever the constructor was given, possibly an unevaluated
	 * thunk; the typed getters overwrite it with the demanded value.
	 */
	private Object child_isCol;
	private Object child_inh;
	private Object child_syn;
	private Object child_children;

	/**
	 * Stores the children as given without forcing any of them, so construction stays lazy.
	 */
	public PthreadInhDcl(final NOriginInfo origin, final boolean isUniqueInvocation ,final Object c_isCol , final Object c_inh , final Object c_syn , final Object c_children ) {
		super(origin, isUniqueInvocation);
		child_isCol = c_isCol;
		child_inh = c_inh;
		child_syn = c_syn;
		child_children = c_children;
	}

	/**
	 * Construct for: silver:compiler:extension:autoattr:threadInhDcl
	 */
	
	public PthreadInhDcl(final NOriginInfo origin,final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		// Leaves isUniqueInvocation false while keeping the given origin.
		this(origin, false, c_isCol, c_inh, c_syn, c_children);
	}
	public PthreadInhDcl(final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		// Passes a null origin through to the main constructor.
		this(null, isUniqueInvocation, c_isCol, c_inh, c_syn, c_children);
	}
	public PthreadInhDcl(final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		// Uses a null origin and a false isUniqueInvocation.
		this(null, c_isCol, c_inh, c_syn, c_children);
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip
	 * re-evaluation; the cast fails if the child is not a Boolean.
	 */
	public final Boolean getChild_isCol() {
		Boolean result = (Boolean)Util.demand(this.child_isCol);
		this.child_isCol = result;
		return result;
	}

	public final StringCatter getChild_inh() {
		StringCatter result = (StringCatter)Util.demand(this.child_inh);
		this.child_inh = result;
		return result;
	}

	public final StringCatter getChild_syn() {
		StringCatter result = (StringCatter)Util.demand(this.child_syn);
		this.child_syn = result;
		return result;
	}

	public final ConsCell getChild_children() {
		ConsCell result = (ConsCell)Util.demand(this.child_children);
		this.child_children = result;
		return result;
	}

	/**
	 * None of the four children is decorable, and any other index also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0 : 
				return false;
			case 1 : 
				return false;
			case 2 : 
				return false;
			case 3 : 
				return false;
		}
		return false;
	}

	/**
	 * Forces and caches the child through its getter; an index outside 0..3 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0 :
				return this.getChild_isCol();
			case 1 :
				return this.getChild_inh();
			case 2 :
				return this.getChild_syn();
			case 3 :
				return this.getChild_children();
		}
		return null;
	}

	/**
	 * Returns the stored field as it is, thunk or value, without forcing or caching it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0 :
				return this.child_isCol;
			case 1 :
				return this.child_inh;
			case 2 :
				return this.child_syn;
			case 3 :
				return this.child_children;
		}
		return null;
	}

	/**
	 * The switch has no cases, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Returns the equation stored for an attribute id, or null when this production defines none.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	

	/**
	 * Returns this same node.
	 */
	@SuppressWarnings("unused")
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Every instance forwards, so what the statement means is decided entirely by evalForward.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean hasForward() {
		return true;
	}

	// Pairs each child with its successor and defines the threaded attribute on every child other than the LHS.
	@Override
	@SuppressWarnings("unused")
	public Node evalForward(final DecoratedNode context) {
		// Example: with children [top, a, b], lhsName top, inh env, syn out and isCol false,
		// zipWith gets tail [a, b] as args[0] and the full list as args[1]. That gives pairs (a,
		// top) and (b, a), producing "a.env = top.env;" and "b.env = a.out;", which foldr joins
		// with productionStmtAppend onto an empty statement. A single child yields no pairs and
		// just the empty statement. The result goes through duplicateForForwarding with this node.
		return (((NProductionStmt)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){ return PproductionStmtAppend.factory;}}), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){ return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NProductionStmt>() {
			// Receives args[0], the Name being defined, and args[1], the Name just before it in
			// the list.
			public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// When args[0] names the left-hand side, the pair yields an empty statement,
				// because the LHS's own inherited value is never redefined. Otherwise the builder
				// in attrDefProd gets the defined child, the inh attribute and an access
				// expression.
				return (!(((StringCatter)(((Decorable)(Util.demandIndex(args, 0))).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))).toString().equals(((StringCatter)(context.localAsIs( Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl))).toString())) ? 	(NProductionStmt)(((NodeFactory)(context.localAsIs( Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl))).invoke(originCtx, new Object[]{new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return Util.demandIndex(args, 0);
}}))), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
// Child 1, the inherited attribute name, is the attribute being defined on the current child.
return PqName.invoke(originCtx, context.childAsIsLazy( 1 ));
}})), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
// The value is read from the previous Name in the list, args[1].
return Util.demandIndex(args, 1);
}}))), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
// The dot token uses the ambient parsed origin's location when there is one, otherwise a bogus
// location, since this syntax was never parsed.
return new TDot_t(new StringCatter("."), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(originCtx);
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}})))));
}}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
// If the previous Name is the left-hand side, its inh attribute is read, because the LHS supplies
// its inherited value. Any other child supplies its syn result, so the value flows child to child.
return ((((StringCatter)(((Decorable)(Util.demandIndex(args, 1))).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))).toString().equals(((StringCatter)(context.localAsIs( Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl))).toString())) ? (StringCatter)(context.childAsIs( 1 )) : (StringCatter)(context.childAsIs( 2 ));
}}));
}})))}, null)) : 	(NProductionStmt)(new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false));
			}
			// Reports the type Name, Name -> ProductionStmt for the pairing function.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
			}
			public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:190:8";}
		}, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){ return Ptail.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy( 3));}}), context.childAsIsLazy( 3));}}))))).duplicateForForwarding(context.getNode(), "Threaded.sv:186:4");
	}

	/**
	 * Returns the shared static table; nothing shown here fills it.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Looks the key up in the static localIsForward table.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadInhDcl";
	}

	/**
	 * When redex is non-null, the copy records both this node and the redex in its origin,
	 * otherwise only this node. Either way the same child field objects, forced or not, are passed
	 * to the new node.
	 */
	@Override
	public NProductionStmt duplicate(final common.Node redex, final ConsCell thread) {
		final NOriginInfo oi;		
		if (redex != null) {			
			oi = new PoriginAndRedexOriginInfo(this, redex, thread, Boolean.valueOf(true), thread, OriginsUtil.SET_AT_NEW_OIT);		
		} else {			
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), thread, OriginsUtil.SET_AT_NEW_OIT);		
		}		
		final PthreadInhDcl dup = new PthreadInhDcl(oi, isUnique, child_isCol, child_inh, child_syn, child_children );
		return dup;
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Builds a node with the same children and isUnique flag that differs only in its origin
		// info.
		final PthreadInhDcl dup = new PthreadInhDcl(oi, isUnique, child_isCol, child_inh, child_syn, child_children );
		return dup;
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	
	/**
	 * Fills the static equation tables. Until it runs, getSynthesized and getLocal return null for
	 * these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// Defines unparse by rebuilding the surface syntax from the children.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// Example: inh "env", syn "out", children [top, a] gives "thread env, out on top,
				// a;". The names come from each Name's own unparse, joined with ", ".
				return new StringCatter(new StringCatter("thread "), new StringCatter((StringCatter)(context.childAsIs( 1)), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)(context.childAsIs( 2)), new StringCatter(new StringCatter(" on "), new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){ return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<StringCatter>() {
					public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Each Name is decorated with this node's context and no inherited
						// attributes before its unparse is read.
						return (StringCatter)(((Decorable)(Util.demandIndex(args, 0))).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("String"));
					}
					public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:178:63";}
				}, context.childAsIsLazy( 3)}, null);}})), new StringCatter(";")))))));
			}
			// Reports the span in the grammar source where this equation was written, as line and
			// column pairs and character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(178), Integer.valueOf(16), Integer.valueOf(178), Integer.valueOf(88), Integer.valueOf(7324), Integer.valueOf(7396));
			}
		};
		// lhsName is the element name of the output of the signature in the frame inherited from
		// the enclosing production, meaning the left-hand-side name.
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_180_8_lhsName__ON__silver_compiler_extension_autoattr_threadInhDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The frame and the output element are each decorated with this context before
				// their synthesized attributes are read; the element name is later compared as a
				// string against each child's name.
				return ((Decorable)(((NNamedSignature)(((Decorable)(context.inherited( silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))).decorate(context, (Lazy[]) null, (Lazy) null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(180), Integer.valueOf(26), Integer.valueOf(180), Integer.valueOf(71), Integer.valueOf(7427), Integer.valueOf(7472));
			}
		};
		// attrDefProd picks the equation form: isCol true builds contribution syntax with ":=",
		// false builds plain "=".
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_181_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadInhDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// invokePartial fills slots 1, 3 and 5 with the '.', operator and ';' tokens. That
				// leaves slots 0, 2 and 4 for the three arguments the pairing lambda passes: the
				// LHS, the attribute and the expression.
				return ((((Boolean)(context.childAsIs( 0))).booleanValue())) ? 	PattrContainsBase.factory.invokePartial(new int[]{1, 3, 5}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TBaseContains_t(new StringCatter(":="), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TSemi_t(new StringCatter(";"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}})}) : 	PattributeDef.factory.invokePartial(new int[]{1, 3, 5}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TEqual_t(new StringCatter("="), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return new TSemi_t(new StringCatter(";"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}})))));}})});
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(182), Integer.valueOf(4), Integer.valueOf(184), Integer.valueOf(45), Integer.valueOf(7549), Integer.valueOf(7654));
			}
		};
	}

	/**
	 * A single shared instance that runtime reflection uses to work with this production.
	 */
	public static final RTTIManager.Prodleton<PthreadInhDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PthreadInhDcl> {
	
		public Prodleton() { super(); }
	
		@Override
		public PthreadInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation name and AST arrays must have equal lengths.
			assert annotationNames.length == annotationASTs.length;
			// Verify the resultType
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Rejects any requested type that does not unify with ProductionStmt before looking at
			// the children.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadInhDcl AST.");
			}
			// Exactly four child ASTs are accepted; any other count raises a SilverError naming
			// the count found.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadInhDcl expected 4 child(ren), but got " + childASTs.length +".");
			}
			// This production takes no annotations, so any annotation name makes Arrays.equals
			// fail and raises an error.
			final String[] expectedAnnotationNames = new String[]{
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:threadInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_isCol;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and index, so the error shows which child
			// failed.
			try {
				c_isCol = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "isCol", 4, 0, e);
			}
			final Object c_inh;
			try {
				c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "inh", 4, 1, e);
			}
			final Object c_syn;
			try {
				c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "syn", 4, 2, e);
			}
			final Object c_children;
			try {
				// The last child is reified as a list of Name nodes.
				c_children = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:threadInhDcl", "children", 4, 3, e);
			}
			
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PthreadInhDcl(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				 c_isCol, c_inh, c_syn, c_children);
		}
	
		@Override
		public PthreadInhDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children in positional order; annos is not used.
			int counter = 0;
			final Object c_isCol = children[counter];	
			counter++;
			final Object c_inh = children[counter];	
			counter++;
			final Object c_syn = children[counter];	
			counter++;
			final Object c_children = children[counter];	
			counter++;
			// The counter reset has no effect on the result, since the children are already read.
			counter = 0;
			return new PthreadInhDcl(
				 c_isCol, c_inh, c_syn, c_children);
		}
	
		public String getName() { return "silver:compiler:extension:autoattr:threadInhDcl"; }
	
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
	
		public String getTypeUnparse() {
			// Shows the Silver signature in the same child order as childNames.
			return "top::ProductionStmt ::= isCol::Boolean inh::String syn::String children::[Name] ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh table, which is not declared in this class.
		 */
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
	public RTTIManager.Prodleton<PthreadInhDcl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A shared factory that builds nodes from positional child arrays, for callers that construct
	 * productions generically.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives the new node a fresh construction origin from originCtx, takes children 0 to 3
			// as they are, and ignores annotations.
			return new PthreadInhDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Reports the curried type Boolean, String, String, [Name] -> ProductionStmt, nesting
			// the four argument types around a four-argument FunctionTypeRep.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:autoattr:threadInhDcl"; }
	}
}
