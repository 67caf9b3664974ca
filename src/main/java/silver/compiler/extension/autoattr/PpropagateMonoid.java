/*
 * Implements the `propagate attr;` statement for monoid attributes: apart from its unparse, it
 * defines nothing itself and forwards to a base-contribution statement `out.attr := res;`, where
 * `out` is the name of the enclosing production's output. `res` comes from a chain of lazy locals:
 * attrFullName resolves the attribute, inputsWithAttr picks the signature inputs that carry it,
 * and res either takes the attribute's empty value or folds the per-input accesses with its append
 * production. The static tables are shared by every instance and filled once by
 * initProductionAttributeDefinitions. Prodleton builds instances from reflected ASTs, and Factory
 * builds them from positional children.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PpropagateMonoid extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * Child index constants; getChild, getChildLazy and the forward's childDecoratedLazy(i_attr)
	 * all rely on includeShared being 0 and attr being 1.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	/**
	 * Indexed by the child constants above, so the order here must match i_includeShared and
	 * i_attr.
	 */
	public static final String[] childNames = new String[]{ "includeShared" , "attr" };
	public static final String[] childTypes = new String[]{ null , null };
	/**
	 * Size of every per-local table below; each local's key (attrFullName, inputsWithAttr, res)
	 * indexes into these arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateMonoid;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for all ProductionStmt synthesized attributes, but only the unparse slot is filled
	 * here; the others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * One slot per child; only the decorable QName child at index 1 gets an array, so slot 0 for
	 * the Boolean stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Defaults to all false, and nothing in this class sets an entry, so no local is decorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for ProductionStmt's inherited attributes; no entry is assigned here, so the forward
	 * tree gets no inherited equations from this table.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; //default false
  	static {
  		// Only the attr child needs inherited-attribute slots, sized for QName's inherited
  		// attributes.
  		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Holds either a pending thunk or, once demanded, the forced Boolean; getChild_includeShared
	 * swaps in the forced value.
	 */
	private Object includeShared;
	/**
	 * Access the child.
	 * @return A Boolean of class PpropagateMonoid
	 */
	public final Boolean getChild_includeShared() {
	    // demand forces the thunk if one is still stored; writing the result back means later
	    // calls skip that evaluation.
	    Boolean result = (Boolean) common.Util.demand(includeShared);
	    this.includeShared = result;
	    return result;
	}
	
	/**
	 * Holds a thunk or the forced DecoratedNode for the QName child, cached the same way as
	 * includeShared.
	 */
	private Object attr;
	/**
	 * Access the child.
	 * @return A silver:compiler:definition:core:QName of class PpropagateMonoid
	 */
	public final DecoratedNode getChild_attr() {
	    DecoratedNode result = (DecoratedNode) common.Util.demand(attr);
	    this.attr = result;
	    return result;
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		// The Boolean child is a plain value and cannot be decorated; only the QName at index 1
		// can, and any other index answers false.
		switch (index) {
			case 0 : return false;
			case 1 : return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter, unlike getChildLazy, which returns the stored field
		// as is; an unknown index gives null.
		switch (index) {
			case 0 : return getChild_includeShared();
			case 1 : return getChild_attr();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// May return an unevaluated thunk, so callers that need the value must demand it
			// themselves.
			case 0 : return includeShared;
			case 1 : return attr;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so every index returns null.
		switch (index) {
	    	default: return null;
		}
	}
	
	@Override @SuppressWarnings({"unused"})
	public final int getNumberOfChildren() {
		return 2;
	}
	
  	/* How to create an instance of this class */
  	public PpropagateMonoid(final NOriginInfo origin, final boolean isUnique, final Object c_includeShared, final Object c_attr) {
		// Children are stored unevaluated; nothing is forced until a getter or attribute asks for
		// it.
		super(origin, isUnique);
		this.includeShared = c_includeShared;
		this.attr = c_attr;
	}
	public PpropagateMonoid(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		// The shorter constructors default isUnique to false and the origin to null.
		this(origin, false, c_includeShared, c_attr);
	}
	public PpropagateMonoid(final boolean isUnique, final Object c_includeShared, final Object c_attr) {
		this(null, isUnique, c_includeShared, c_attr);
	}
	public PpropagateMonoid(final Object c_includeShared, final Object c_attr) {
		this(null, c_includeShared, c_attr);
	}
	public Lazy getSynthesized(final int index){
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key){
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key){
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context){
		// Undecorating yields the undecorated form of the node this one forwards to, reached
		// through the context's forward parent.
		return context.getForwardParent().undecorate();
	}
	public boolean hasForward(){
		// Always true, so the runtime relies on evalForward for this statement's meaning beyond
		// unparse.
		return true;
	}
	/**
	 * Builds `out.attr := res;`: the left-hand side names the production's output, the attribute
	 * is an undecorated copy of the attr child, and the value is the res local taken as is. For a
	 * production `top::Expr ::= l::Expr r::Expr` on which attr occurs, the forward reads `top.attr
	 * := f(l.attr, r.attr);`, with f being the append production. The finished tree is duplicated
	 * for forwarding so its origins point back to this node.
	 */
	public Node evalForward(final DecoratedNode thisNode) { return 
	new silver.compiler.modification.collection.PattrContainsBase(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false, // -forward
  // forward left-hand side
	new silver.compiler.definition.core.PconcreteDefLHS(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false, // -forward
  // forward name
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Wrapped in a thunk, so the signature lookup happens only when the forward's LHS name is
      // demanded.
      return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg nameString
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Reads frame.signature.outputElement.elementName; the frame and the output element are
      // decorated here with no inherited attributes.
      return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)thisNode.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(thisNode, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(thisNode, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
    }}));
    }})),
		// forward '.' token
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // The token's location is the parsed origin location when one exists; fromMaybe falls back
      // to bogusLoc when it does not.
      return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg default
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Default location, used only when getParsedOriginLocation finds nothing.
      return silver.core.PbogusLoc.invoke(new common.OriginContext(thisNode.getNode(), null));
    }}),
		// forward k-arg m
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Asks for the parsed location of the ambient origin; the result is a Maybe that fromMaybe
      // unwraps.
      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg o
	new silver.core.PambientOrigin(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false // -forward
  ));
    }}))));
    }}),
		// forward attribute
	new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false, // -forward
  // forward attr
	common.Thunk.transformUndecorate(thisNode.childDecoratedLazy(i_attr), new common.OriginContext(thisNode.getNode(), null)
  )),
		// forward ':=' token
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Builds the `:=` token with the same location fallback as the `.` token.
      return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg default
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PbogusLoc.invoke(new common.OriginContext(thisNode.getNode(), null));
    }}),
		// forward k-arg m
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg o
	new silver.core.PambientOrigin(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false // -forward
  ));
    }}))));
    }}),
		// forward value expression
	thisNode.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid),
		// forward ';' token
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Builds the closing `;` token with the same location fallback.
      return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg default
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PbogusLoc.invoke(new common.OriginContext(thisNode.getNode(), null));
    }}),
		// forward k-arg m
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(thisNode.getNode(), null)
  ,
		// forward k-arg o
	new silver.core.PambientOrigin(new common.OriginContext(thisNode.getNode(), null)
  .makeNewConstructionOrigin(true), // origin expr
  false // -forward
  ));
    }}))));
    }})
  ).duplicateForForwarding(thisNode.getNode(), // new tree
  "Monoid.sv:149:4" // context loc
  );
  };
	public Lazy[] getForwardInheritedAttributes(){
		// Shared static table; no entries are set in this class.
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key){
		// Defaults to false for every local, since nothing here marks one as a forward.
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key){
		return localDecorable[key];
	}
	public Lazy getLocal(final int key){
		// Returns the shared lazy definition for a local key; this is how localAsIsLazy reaches
		// attrFullName, inputsWithAttr and res.
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key){
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
	  return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
	  // Names come from occurs_local, indexed by the same local key.
	  return occurs_local[attr];
	}
	@Override
	public String getName() {
	    return "silver:compiler:extension:autoattr:propagateMonoid";
	}

	/* Duplicate and RTTI */
	@Override
	public NProductionStmt duplicate(final Node forwardTree, ConsCell ohappens) {
		final silver.core.NOriginInfo oi;
		if (forwardTree != null) {
			// With a forward tree, the new origin records both this node and the forward tree as a
			// redex; otherwise it records only this node.
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardTree, ohappens, Boolean.valueOf(true), ohappens, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), ohappens, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are passed over without being forced, so the copy shares any thunks or cached
		// values this node holds.
		return (NProductionStmt) new PpropagateMonoid(oi, this.isUnique, this.includeShared, this.attr);
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
	  // Keeps the children and uniqueness flag and replaces only the origin.
	  return (NProductionStmt) new PpropagateMonoid(newOriginInfo, this.isUnique, this.includeShared, this.attr);
	}
	@Override
	public final common.TypeRep getType() {
		// A plain nonterminal type with no parameters.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/* Synthesized Attributes */
	static void initProductionAttributeDefinitions() {
  
		/* Synthesized attribute definitions */
		// top.unparse = "propagate " ++ (if includeShared then "@" else "") ++ attr.unparse ++ ";"
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		  @SuppressWarnings({"unused"})
		  final common.OriginContext originCtx = context.originCtx;
		  // Concatenates the pieces lazily with StringCatter; for includeShared true and attr
		  // unparsing as "errors", the result is "propagate @errors;", and for false it is
		  // "propagate errors;".
		  return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter((boolean)((Boolean)context.childAsIs(0)) ? new common.StringCatter("@") : new common.StringCatter(""), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";"))));
		  }
	  
			public final silver.core.NLocation getSourceLocation(){
		// Fixed source location for this definition.
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Monoid.sv"), java.lang.Integer.valueOf(121),java.lang.Integer.valueOf( 16),java.lang.Integer.valueOf(121),java.lang.Integer.valueOf( 81),java.lang.Integer.valueOf(4035),java.lang.Integer.valueOf(4100));
			}
		};
		
		/* Local attribute definitions */
		// attrFullName = attr.lookupAttribute.dcl.fullName
		localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		  @SuppressWarnings({"unused"})
		  final common.OriginContext originCtx = context.originCtx;
		  // The lookup result is copied with attrAccessCopy before its dcl is read, and the dcl is
		  // decorated with no inherited attributes to reach fullName.
		  return ((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
		  }
	  
			public final silver.core.NLocation getSourceLocation(){
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Monoid.sv"), java.lang.Integer.valueOf(126),java.lang.Integer.valueOf( 31),java.lang.Integer.valueOf(126),java.lang.Integer.valueOf( 64),java.lang.Integer.valueOf(4298),java.lang.Integer.valueOf(4331));
			}
		};
		
		// inputsWithAttr = the signature's input elements whose type is decorable or a nonterminal,
		// and on which the attribute occurs
		//Line:127
		//Col:8
		localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		  // The filter keeps the input list's order, so the first kept input ends up leftmost in
		  // the fold that res builds.
		  @SuppressWarnings({"unused"})
		  final common.OriginContext originCtx = context.originCtx;
		  // Keeps the inputs to propagate from: those whose declared type is decorable or a
		  // nonterminal, and on which an occurs declaration for attrFullName exists. Order
		  // follows inputElements, which sets the fold order in res.
		  return silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), null),
				// k-arg predicate
			new NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
					// A decorable or nonterminal type is kept only when the occurs lookup finds
					// the attribute on it.
					return ((silver.compiler.definition.env.PisDecorable.invoke(originCtx,
							// k-arg type
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
					    @Override
					    public final Object eval() {
					      // The lambda's single argument is a NamedSignatureElement; its declared
					      // type is decorated against this statement's context to read type
					      // attributes.
					      return originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(lambdaArgs,0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)));
					    }}),
							// k-arg env
						context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)) || ((Boolean) ((common.Decorable)originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(lambdaArgs,0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type))) && !silver.core.Pnull.invoke(originCtx,
					// k-arg list
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
			    @Override
			    public final Object eval() {
			      // getOccursDcl returns the matching occurs declarations; a non-empty list means
			      // the attribute occurs on the input's type. Because of the && before it, this
			      // lookup runs only for types already found decorable or nonterminal.
			      return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx,
							// k-arg attribute name
						context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_126_8_attrFullName__ON__silver_compiler_extension_autoattr_propagateMonoid),
							// k-arg type name
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
					    @Override
					    public final Object eval() {
					      // The type name used for the occurs lookup comes from the same declared
					      // type, decorated again in this context.
					      return ((common.Decorable)originCtx.attrAccessCopy(((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(lambdaArgs,0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
					    }}),
							// k-arg env
						context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
			    }})));
				}
				@Override
				public final common.TypeRep getType() {
					// Curried function type from NamedSignatureElement to Boolean, matching the
					// predicate's single argument.
					return new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(1, new String[0])
						,
							new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")
						)
					,
						new BaseTypeRep("Boolean")
					);
				}
				@Override
				public final String toString() {
					// Label identifying this lambda in messages.
					return "lambda at silver:compiler:extension:autoattr:Monoid.sv:129:6";
				}
			},
			// k-arg list
		new Thunk<Object>(new Thunk.Evaluable<Object>() {
	    @Override
	    public final Object eval() {
	      // The list to filter is frame.signature.inputElements, in declaration order.
	      return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	    }}));
	  }
  
			public final silver.core.NLocation getSourceLocation(){
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Monoid.sv"), java.lang.Integer.valueOf(128),java.lang.Integer.valueOf(  4),java.lang.Integer.valueOf(132),java.lang.Integer.valueOf( 40),java.lang.Integer.valueOf(4387),java.lang.Integer.valueOf(4652));
			}
		};
		
		// res = the attribute's empty value if no input has it, otherwise the accesses of the
		// attribute on each such input, combined with the attribute's append production
		//Line:134
		//Col:4
		localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_133_21_res__ON__silver_compiler_extension_autoattr_propagateMonoid] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
		  @SuppressWarnings({"unused"})
		  final common.OriginContext originCtx = context.originCtx;
		  // The empty check comes first, so foldr1 is never given an empty list; with no matching
		  // inputs, the attribute's emptyVal is used as the whole value expression.
		  return (boolean)(Boolean)silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null),
		// k-arg list
	context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid)) ? 
	 new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NExpr)((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo))) : (
	 (silver.compiler.definition.core.NExpr)common.Util.<Object>uncheckedCast(silver.core.Pfoldr1.invoke(new common.OriginContext(context.getNode(), null),
		// k-arg f
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // The combining function is the append production found through the attribute's dcl and its
      // operation; foldr1 nests it to the right, so inputs a, b, c give f(a.attr, f(b.attr,
      // c.attr)), and a single input a gives just a.attr.
      return ((common.Decorable)((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_definition_env_AttributeDclInfo)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_extension_autoattr_appendProd__ON__silver_compiler_modification_collection_Operation);
    }}),
		// k-arg list
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Maps each kept input to the expression `name.attr` using the List Functor instance,
      // keeping the input order.
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
				new Object[] {
					// v-arg embedded in apply
					new NodeFactory<silver.compiler.definition.core.NExpr>() {
						@Override
						public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
							// Each access builds a fresh attribute occurrence from an undecorated
							// copy of the attr child, so no decorated node is shared between the
							// mapped expressions.
							return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), // origin expr
	false, // -forward
		// forward lhs
	new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), // origin expr
	false, // -forward
		// forward q
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.compiler.definition.core.PqName.invoke(originCtx
  ,
		// forward k-arg nameString
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // The access's base name is the input's elementName, decorated in this statement's context.
      return ((common.Decorable)common.Util.demandIndex(lambdaArgs,0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
    }}));
    }})),
		// forward '.' token
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      // Same location fallback as the forward's tokens, using the lambda's origin context.
      return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx
  ,
		// forward k-arg default
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PbogusLoc.invoke(originCtx);
    }}),
		// forward k-arg m
	new Thunk<Object>(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      return silver.core.PgetParsedOriginLocation.invoke(originCtx
  ,
		// forward k-arg o
	new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), // origin expr
  false // -forward
  ));
    }}))));
    }}),
		// forward attribute
	new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), // origin expr
	false, // -forward
		// forward attr
	common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), originCtx
  )));
						}
						@Override
						public final common.TypeRep getType() {
							// Curried function type from NamedSignatureElement to Expr.
							return new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(1, new String[0])
								,
									new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")
								)
							,
								new BaseTypeRep("silver:compiler:definition:core:Expr")
							);
						}
						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:autoattr:Monoid.sv:140:10";
						}
					},
					context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_127_8_inputsWithAttr__ON__silver_compiler_extension_autoattr_propagateMonoid)
				}, null);
    }}))));
		}
	  
			public final silver.core.NLocation getSourceLocation(){
		// Fixed source location for this definition.
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Monoid.sv"), java.lang.Integer.valueOf(134),java.lang.Integer.valueOf(  4),java.lang.Integer.valueOf(145),java.lang.Integer.valueOf( 26),java.lang.Integer.valueOf(4691),java.lang.Integer.valueOf(5038));
			}
		};
		
	}
	/**
	 * Reflection support: rebuilds this production from an AST, or from ready child values, and
	 * reports its signature metadata.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateMonoid> {
		public Prodleton() {
			
		}
		@Override
		public PpropagateMonoid reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is a Java assertion, so it is checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt; otherwise reification
			// stops with an error naming both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateMonoid AST.");
			}
			
			// Exactly two child ASTs are accepted; any other count fails before either child is
			// reified.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoid expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The production takes no annotations, so any annotation name at all is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateMonoid expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			final Object i_includeShared;
			try {
				// The first child is reified as a Boolean; a failure is rethrown with the
				// production name, the child name, the child count 2 and index 0.
				i_includeShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoid", "includeShared", 2, 0, e);
			}
			final Object i_attr;
			try {
				// The second child is reified as a decorated QName, matching the `@attr` form in
				// the signature.
				i_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateMonoid", "attr", 2, 1, e);
			}
			
			// The origin marks the node as built by reification from origAST.
			return new PpropagateMonoid(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), i_includeShared, i_attr);
		}
		
		@Override
		public PpropagateMonoid constructDirect(final Object[] children, final Object[] annotations) {
			int k = 0;
			// Children are read in declaration order, includeShared and then attr; annotations are
			// not read, since there are none.
			final Object i_includeShared = children[k];
			k++;
			final Object i_attr = children[k];
			k++;
			
			k = 0;
			return new PpropagateMonoid(i_includeShared, i_attr);
		}
		
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateMonoid";
		}
		
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// The `@` on attr marks it as a decorated child, matching the DecoratedTypeRep used in
			// reify and Factory.
			return "top::ProductionStmt ::= includeShared::Boolean @attr::QName ";
		}
		
		@SuppressWarnings({"unused"})
		public int getChildCount() {
			return 2;
		}
		
		@SuppressWarnings({"unused"})
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			// Read from the inherited field of the same name.
			return PpropagateMonoid.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PpropagateMonoid.childNames;
		}
		
		public String[] getChildTypes() {
			return PpropagateMonoid.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PpropagateMonoid.childInheritedAttributes;
		}
		
	}

	@Override
	public RTTIManager.Prodleton<PpropagateMonoid> getProdleton() {
		// Every instance returns the same static Prodleton.
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PpropagateMonoid> prodleton = new PpropagateMonoid.Prodleton();
	
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@SuppressWarnings({"unused"})
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is includeShared and children[1] is attr; the node gets a new
			// construction origin from the caller's context.
			return new PpropagateMonoid(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type taking a Boolean and a decorated QName and returning a
			// ProductionStmt.
			return 
			new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[0])
					,
						new BaseTypeRep("Boolean")
					)
				,
					new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))
				)
			,
				new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")
			);
		}
		@Override
		public final String toString() {
			// Returns the production's full name, the same string as getName.
			return "silver:compiler:extension:autoattr:propagateMonoid";
		}
	}
}
