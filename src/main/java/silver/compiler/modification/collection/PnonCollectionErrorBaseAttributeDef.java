/*
 * A node for a `:=` statement, used when the attribute on the left is not a collection. Its three
 * children are a decorated DefLHS, a decorated QNameAttrOccur and a plain Expr, in that order. The
 * node always forwards: evalForward builds an errorAttributeDef that holds one error message and
 * receives the same children, and several child accessors route through that forward. Child fields
 * start as whatever the caller passed and are replaced by their forced value when first read.
 * Static tables, shared by every instance, hold the attribute slots; Prodleton rebuilds the node
 * from an AST and Factory builds it from a positional array.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnonCollectionErrorBaseAttributeDef extends NProductionStmt {
	/**
	 * Child positions. These indexes match the order of childNames, the constructor parameters,
	 * getChild and the arrays used by constructDirect and Factory.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = { "dl", "attr", "e" };
	/**
	 * Only e has a recorded type name; dl and attr are left null here. reify, Factory.getType and
	 * the type unparse all treat those two as decorated references.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
	
	/**
	 * Local attribute count for this production, taken from Init; every local table below is sized
	 * to it.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorBaseAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * These tables are static, so all instances share them, indexed by attribute index; this class
	 * only reads them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// One inherited-attribute table per child, sized by that child's nonterminal, with rows in
		// child-index order.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	
	/**
	 * Each field may hold an unevaluated value until its getter runs; the getter then stores the
	 * demanded result, so later getChildLazy calls return the forced value.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	
	/**
	 * Main constructor; the other three delegate here, using a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PnonCollectionErrorBaseAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}
	public PnonCollectionErrorBaseAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}
	public PnonCollectionErrorBaseAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}
	public PnonCollectionErrorBaseAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}
	
	public final common.DecoratedNode getChild_dl() {
		// Util.demand forces a possibly lazy child; the write-back means it is forced at most once
		// per instance through this getter.
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final common.DecoratedNode getChild_attr() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	
	/**
	 * All three children are decorable; any other index gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	
	/**
	 * Forces the child; an out-of-range index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_dl();
		case 1: return getChild_attr();
		case 2: return getChild_e();
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_dl;
		case 1: return child_attr;
		case 2: return child_e;
		default: return null;
		}
	}
	
	/**
	 * Each child's decoration site is the child at the same index on the forward tree. evalForward
	 * passes dl, attr and e to the forward in the same positions 0, 1, 2, so the indexes must stay
	 * aligned.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(0); }};
		case 1: return new common.Lazy() { public Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(1); }};
		case 2: return new common.Lazy() { public Object eval(final common.DecoratedNode context) { return context.forward().childDecorated(2); }};
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public common.Lazy getSynthesized(final int index) {
		// No bounds check: an index at or above NProductionStmt.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating returns the forward parent's undecorated node rather than rebuilding this
		// one.
		return context.getForwardParent().undecorate();
	}
	
	public boolean hasForward() {
		return true;
	}
	
	// Forwards to an error attribute definition reporting that ':=' requires a collection attribute.
	public common.Node evalForward(final common.DecoratedNode context) {
		// Every step is wrapped in a Thunk, so the message is built only when demanded. It comes
		// from nested String Semigroup appends: for example, an unparsed lhs "top" and attribute
		// "foo" give "The ':=' operator can only be used for collections. top.foo is not a
		// collection." The error list has this one entry, passed as a ConsCell ending in nil. The
		// forward receives dl and attr as lazily decorated children and e as a
		// DecorationSiteWrapper around decorated child 2. duplicateForForwarding ties the result
		// to this node and to the given location string.
		return (common.Node) ((NProductionStmt)((common.NodeFactory)new common.DispatchNodeFactory(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("The ':=' operator can only be used for collections. "), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(" is not a collection.")}, null); }}))}, null); }}))}, null); }}))}, null); }}));}}), common.ConsCell.nil)}, null)).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), (new common.Thunk(new common.Thunk.Evaluable() { public Object eval() { return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}))}, null)).duplicateForForwarding(context.getNode(), "Collection.sv:273:14");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef";
	}
	
	/**
	 * The origin records the redex when one is given; otherwise only this node. Only e is
	 * deep-copied, which forces it through getChild_e. dl and attr are passed on as they are held,
	 * lazy or already forced.
	 */
	public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) { 
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonCollectionErrorBaseAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate(null, notes));
	}
	
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Reuses all three children without forcing any of them; only the origin changes.
		return new PnonCollectionErrorBaseAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}
	
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	
	static void initProductionAttributeDefinitions(){}
	
	public static final RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> {
		/**
		 * Checks run in order: resultType must unify with ProductionStmt, there must be exactly
		 * three child ASTs and there must be no annotations. Each child is then reified, and a
		 * failure is rethrown as a ChildReifyTraceException naming the child and its index.
		 */
		public PnonCollectionErrorBaseAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Takes effect only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			// check the type
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef AST.");
			}
			
			// check the size of children
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			
			// An empty expected list, so any annotation name at all makes the array comparison
			// fail.
			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// get children
			Object c_dl = null;
			Object c_attr = null;
			Object c_e = null;
			
			try {
				// dl and attr are reified as Decorated types while e is reified as a plain Expr,
				// matching the @ markers in getTypeUnparse.
				c_dl = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "dl", 3, 0, e);
			}
			
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "attr", 3, 1, e);
			}
			
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef", "e", 3, 2, e);
			}
			
			// The origin comes from the AST being reified and is marked as set from reification.
			return new PnonCollectionErrorBaseAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),  c_dl, c_attr, c_e);
		}
		
		public PnonCollectionErrorBaseAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position 0, 1, 2; annos is not read. The node gets a null
			// origin and isUniqueInvocation false.
			final Object c_dl = children[counter]; counter++;
			final Object c_attr = children[counter]; counter++;
			final Object c_e = children[counter]; counter++;
			counter= 0;
			return new PnonCollectionErrorBaseAttributeDef(c_dl, c_attr, c_e);
		}
		
		public String getName() {
			return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef";
		}
		
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// A leading @ marks a decorated-reference child; the same two children use
			// DecoratedTypeRep in reify and in Factory.getType.
			return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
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
		
		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	public RTTIManager.Prodleton<PnonCollectionErrorBaseAttributeDef> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position and annotations are ignored; the origin is made from
			// originCtx with the flag set to true.
			return new PnonCollectionErrorBaseAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// A curried type: a three-argument function applied in turn to Decorated DefLHS,
			// Decorated QNameAttrOccur and Expr, with ProductionStmt as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:modification:collection:nonCollectionErrorBaseAttributeDef";
		}
	}
	
	/**
	 * One entry per child, in child-index order, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	/**
	 * One entry per local attribute, all left at Java's default of 0.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
