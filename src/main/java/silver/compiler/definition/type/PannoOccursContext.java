/*
 * Represents a Context node with four children: a String attribute name, a list of Types, and two
 * Types that can be decorated. It supplies the child access, table lookup and rebuilding hooks the
 * node runtime calls. Children arrive as possibly unevaluated values and are forced and cached on
 * first access through the getters, which getChild, duplicate and the freeVariables equation
 * depend on. Static arrays indexed by attribute or local number are shared by all instances, and
 * initProductionAttributeDefinitions installs the freeVariables equation into them. The Prodleton
 * rebuilds instances from an AST value, and the Factory builds them from positional arguments.
 */
package silver.compiler.definition.type;

public  final class PannoOccursContext extends NContext  {

	/**
	 * Child indices used by getChild, getChildLazy and the decoration context; the order matches
	 * the constructor parameters and the childNames entries.
	 */
	public static final int i_attr = 0;
	public static final int i_args = 1;
	public static final int i_atty = 2;
	public static final int i_ntty = 3;
	public static final String[] childNames = new String[]{"attr", "args", "atty", "ntty"};
	/**
	 * Only the two Type children carry a type name here; the String and list children have null
	 * entries.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type"	, "silver:compiler:definition:type:Type"	};
	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_annoOccursContext;

	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by Context synthesized-attribute number;
	 * initProductionAttributeDefinitions fills the freeVariables slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
	/**
	 * Inner arrays exist only for children 2 and 3, sized for Type's inherited attributes; entries
	 * 0 and 1 stay null, matching isChildDecorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
static  { childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
 }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value passed to the constructor, possibly a thunk, or, after the first
	 * getChild_attr call, the forced StringCatter.
	 */
	private Object child_attr;

	 public final common.StringCatter getChild_attr() {
		
		// demand forces the stored value, and writing the result back into the field lets later
		// calls return the cached object without forcing again; the other three getters use the
		// same pattern.
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_attr);
		 child_attr = result; 
		return result;
	}

	private Object child_args;

	 public final common.ConsCell  getChild_args() {
		
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_args);
		 child_args = result; 
		return result;
	}

	private Object child_atty;

	 public final silver.compiler.definition.type.NType  getChild_atty() {
		
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_atty);
		 child_atty = result; 
		return result;
	}

	private Object child_ntty;

	 public final silver.compiler.definition.type.NType  getChild_ntty() {
		
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ntty);
		 child_ntty = result; 
		return result;
	}


/**
 * Constructor for production silver:compiler:definition:type:annoOccursContext.
 * @param c_attr Value for silver:compiler:definition:type:annoOccursContext's child 'attr'.
 * @param c_args Value for silver:compiler:definition:type:annoOccursContext's child 'args'.
 * @param c_atty Value for silver:compiler:definition:type:annoOccursContext's child 'atty'.
 * @param c_ntty Value for silver:compiler:definition:type:annoOccursContext's child 'ntty'.
 */
	public PannoOccursContext(silver.core.NOriginInfo origin, boolean isUnique , Object  c_attr, Object  c_args, Object  c_atty, Object  c_ntty) {
		// Children are stored exactly as given; nothing is forced until a getter, getChild or an
		// attribute equation asks for it.
		super(origin, isUnique);

		this.child_attr = c_attr;
		this.child_args = c_args;
		this.child_atty = c_atty;
		this.child_ntty = c_ntty;
	}

	public PannoOccursContext(silver.core.NOriginInfo origin, Object  c_attr, Object  c_args, Object  c_atty, Object  c_ntty) {
		// The shorter overloads fill defaults: isUnique becomes false when omitted, and origin
		// becomes null when omitted.
		this(origin, false, c_attr, c_args, c_atty, c_ntty);
	}

	public PannoOccursContext(boolean isUnique , Object  c_attr, Object  c_args, Object  c_atty, Object  c_ntty) {
		this(null, isUnique, c_attr, c_args, c_atty, c_ntty);
	}

	public PannoOccursContext(Object  c_attr, Object  c_args, Object  c_atty, Object  c_ntty) {
		this(null, c_attr, c_args, c_atty, c_ntty);
	}


/**
 * Only the Type children, indices 2 and 3, are decorable; any other index, including out-of-range
 * ones, reports false.
 */
@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return true;
			default : return false;
		}
	}
/**
 * getChild forces and caches through the getters, while getChildLazy returns the raw stored field,
 * which may still be unevaluated; out-of-range indices give null in both.
 */
@Override
	public Object getChild(int i) {
		switch(i) {
			case 0: return this.getChild_attr();
			case 1: return this.getChild_args();
			case 2: return this.getChild_atty();
			case 3: return this.getChild_ntty();
			default : return null;
		}
	}
@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case 0: return this.child_attr;
			case 1: return this.child_args;
			case 2: return this.child_atty;
			case 3: return this.child_ntty;
			default : return null;
		}
	}
/**
 * This production gives no child a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(int i) {
		switch(i) {
			case 0: return null;
			case 1: return null;
			case 2: return null;
			case 3: return null;
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
/**
 * These lookups index the shared static tables directly with no bounds check, so an out-of-range
 * index raises ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
public common.Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

/**
 * Rebuilds an undecorated copy: attr and args are reused as stored, while the two Type children
 * are taken in undecorated form from the given decoration context.
 */
public common.Node evalUndecorate(common.DecoratedNode ctx) {
		return new silver.compiler.definition.type.PannoOccursContext(this.origin, this.child_attr, this.child_args, ctx.childUndecoratedLazy(2), ctx.childUndecoratedLazy(3));
	}
	/**
	 * The production defines its attributes directly and has no forward, so evalForward is reached
	 * only if a caller ignores hasForward, and it then throws SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:annoOccursContext erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
@Override public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
@Override public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
@Override public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}
public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i){
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:type:annoOccursContext";
	}

	/**
	 * Picks a redex-aware origin when a redex is supplied and a plain origin otherwise, both
	 * recording this node and nd.
	 */
	public NContext duplicate(common.Node redex, common.ConsCell nd) {
		silver.core.NOriginInfo oi;
		if(redex != null)
		{
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, nd, true, nd, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		else
		{
			oi = new silver.core.PoriginOriginInfo(this, true, nd, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The Type children are forced and duplicated recursively with no redex, while attr and
		// args are shared unforced with the new node.
		return new silver.compiler.definition.type.PannoOccursContext(oi, this.isUnique, this.child_attr, this.child_args, this.getChild_atty().duplicate(null , nd), this.getChild_ntty().duplicate(null , nd));
	}

	/**
	 * Copies the node with a new origin and keeps all four children in their current stored form,
	 * forcing none of them.
	 */
	public NContext updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.definition.type.PannoOccursContext(oi, this.isUnique, this.child_attr, this.child_args, this.child_atty, this.child_ntty);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Context");
	}
	
	public static final common.RTTIManager.Prodleton<PannoOccursContext> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PannoOccursContext> getProdleton() { return prodleton; }
	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoOccursContext> {
		/**
		 * Rebuilds a node from AST pieces, checking the result type, the child count and the
		 * annotation names before reifying any child.
		 */
		public PannoOccursContext reify(final silver.core.NAST orig, final common.ConsCell flags, final common.TypeRep _resultType, final silver.core.NAST[] _cs, final String[] _ans, final silver.core.NAST[] _as){
				assert _ans.length == _as.length;
				common.TypeRep _givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
				// Example: asking for a Context unifies and passes; asking for any other base type
				// fails here and throws before any child is examined.
				boolean _ok = common.TypeRep.unify(_resultType, _givenType);
				if(!_ok)throw new common.exceptions.SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:definition:type:annoOccursContext AST.");
				
				if(_cs.length != 4)throw new common.exceptions.SilverError("Production silver:compiler:definition:type:annoOccursContext expected 4 child(ren), but got " + _cs.length + ".");
				
				// The expected list is empty, so any annotation name in _ans makes the equality
				// test fail and raises an error.
				String expectedAnnotationNames[] = {};
				if(!java.util.Arrays.equals(_ans, expectedAnnotationNames))throw new common.exceptions.SilverError("Production silver:compiler:definition:type:annoOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(_ans, "none") + ".");
			    Object c_attr = null;
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count and index, so a bad _cs[2] is reported
				// as child atty at index 2.
				try{ c_attr = common.Reflection. reify(flags, new common.BaseTypeRep("String"), _cs[0]);
				
				}catch(common.exceptions.SilverException e){
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "attr", _cs.length, 0, e);
				}

			    Object c_args = null;
				try{ c_args = common.Reflection. reify(flags, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), _cs[1]);
				
				}catch(common.exceptions.SilverException e){
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "args", _cs.length, 1, e);
				}

			    Object c_atty = null;
				try{ c_atty = common.Reflection. reify(flags, new common.BaseTypeRep("silver:compiler:definition:type:Type"), _cs[2]);
				
				}catch(common.exceptions.SilverException e){
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "atty", _cs.length, 2, e);
				}

			    Object c_ntty = null;
				try{ c_ntty = common.Reflection. reify(flags, new common.BaseTypeRep("silver:compiler:definition:type:Type"), _cs[3]);
				
				}catch(common.exceptions.SilverException e){
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:annoOccursContext", "ntty", _cs.length, 3, e);
				}

				// The origin records the source AST and marks the node as coming from reification.
				return new silver.compiler.definition.type.PannoOccursContext(new silver.core.PoriginOriginInfo(orig, true, flags, common.OriginsUtil.SET_FROM_REIFICATION_OIT) , c_attr, c_args, c_atty, c_ntty);
			}
	public int getChildCount(){ return 4; }
	public int getAnnoCount(){ return 0; }
	public String[] getOccursInh() {return silver.compiler.definition.type.PannoOccursContext.occurs_inh;}
	/**
	 * Reads exactly four positional children from _cs and ignores _as; the resulting node has a
	 * null origin and isUnique false.
	 */
	public PannoOccursContext constructDirect(final Object[] _cs , final Object _as []){
			int c = 0;
			Object c_attr = _cs[c++];
			Object c_args = _cs[c++];
			Object c_atty = _cs[c++];
			Object c_ntty = _cs[c++];
			c = 0;

			return new silver.compiler.definition.type.PannoOccursContext( c_attr, c_args, c_atty, c_ntty);
	}

	public String[] getChildNames() { return silver.compiler.definition.type.PannoOccursContext.childNames; }
	public String[] getChildTypes() { return silver.compiler.definition.type.PannoOccursContext.childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.type.PannoOccursContext.childInheritedAttributes; }
	public String getTypeUnparse(){return "top::Context ::= attr::String args::[Type] atty::Type ntty::Type ";}
	public String getName() { return "silver:compiler:definition:type:annoOccursContext"; }
	public common.RTTIManager.Nonterminalton<NContext> getNonterminalton() { return silver.compiler.definition.type.NContext.nonterminalton; }
};
	
	public static final common.NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NContext>{
		/**
		 * The origin comes from originCtx.makeNewConstructionOrigin(true), and children are taken
		 * positionally in attr, args, atty, ntty order.
		 */
		public final NContext invoke(final common.OriginContext originCtx, final Object[] _ch, final Object[] _anno){ return new silver.compiler.definition.type.PannoOccursContext(originCtx.makeNewConstructionOrigin(true), _ch[0], _ch[1], _ch[2], _ch[3]); }
		/**
		 * Describes a four-argument function from String, a list of Type, Type and Type to
		 * Context.
		 */
		public final common.AppTypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]),new common.BaseTypeRep("String")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:type:Type"))),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.BaseTypeRep("silver:compiler:definition:type:Context")); }
		public final String toString(){ return "silver:compiler:definition:type:annoOccursContext"; }
	}
	/**
	 * Installs the freeVariables equation, which draws on args and ntty. Each element of args,
	 * read lazily as-is from child 1, is decorated under this node's context with no inherited
	 * attributes, and its freeVariables list is taken. The list of those lists is then appended to
	 * a one-element list holding ntty's decorated freeVariables, and PsetUnionTyVarsAll combines
	 * the pieces. Example: args [a, b] and ntty c give the lists for a, b and c passed to
	 * PsetUnionTyVarsAll.
	 */
	static void initProductionAttributeDefinitions() { 		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() { 
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return silver.compiler.definition.type.PsetUnionTyVarsAll.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { 
			public final Object eval() { 
				return new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() { return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<common.ConsCell>(){
			public final common.ConsCell invoke(common.OriginContext originCtx, Object[] args, Object[] namedArgs){ return (common.ConsCell)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type); }
			public final common.TypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))); }
			public final String toString() {
				return "lambda at silver:compiler:definition:type:Type.sv:76:44";
			}
		}
, context.childAsIsLazy(1)}, null); } }), new common.ConsCell(context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), common.ConsCell.nil)}, null);
			}
		}));
	}

	// Returns the same fixed location for every instance, building a new Ploc on each call.
	public final silver.core.NLocation getSourceLocation() 
	{
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(76), Integer.valueOf(22), Integer.valueOf(76), Integer.valueOf(92), Integer.valueOf(2326), Integer.valueOf(2396));
	}

};
	}
}
