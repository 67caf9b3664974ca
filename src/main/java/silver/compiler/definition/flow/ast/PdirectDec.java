/*
 * Represents a direct declaration site in the DecSiteTree flow structure: a String production name
 * paired with a VertexType value, neither of which this node decorates. The node answers child and
 * local queries from static tables shared by all instances. initProductionAttributeDefinitions
 * installs its single equation, decSitePP, which reads both children as they are. Prodleton
 * rebuilds nodes from an AST after checking type, arity and annotations, and Factory and
 * constructDirect build them from a plain child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdirectDec extends NDecSiteTree {

	/**
	 * Child indexes matching getChild, getChildLazy, childNames and the equation below: 0 is the
	 * production name, 1 the vertex type.
	 */
	public static final int i_prodName = 0;
	public static final int i_vt = 1;
	public static final String[] childNames = {"prodName", "vt"};
	/**
	 * The String child has no nonterminal type name, hence the null entry.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType"};
	
	
	  /**
	   * Sizes every per-local array below, so keys given to the local accessors must be below this
	   * count.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_directDec;
	
	  public static final String[] occurs_local = new String[PdirectDec.num_local_attrs];
	
	
	  /**
	   * Indexed by Init's synthesized-attribute numbers; only the decSitePP slot is set, and the
	   * others stay null.
	   */
	  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
	
	  /**
	   * Both rows stay null because no child is decorable, so neither child has inherited
	   * equations.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	
	  public static final boolean[] localDecorable = new boolean[PdirectDec.num_local_attrs];
	
	  public static final Lazy[] localAttributes = new Lazy[PdirectDec.num_local_attrs];
	
	  public static final Lazy[] localDecSites = new Lazy[PdirectDec.num_local_attrs];
	
	  public static final Lazy[][] localInheritedAttributes = new Lazy[PdirectDec.num_local_attrs][];
	  
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
	
	  
	  public static final boolean[] localIsForward = new boolean[PdirectDec.num_local_attrs];
	
	
	  public static final int[] childInhContextTypeVars = {-1, -1};
	  
	  public static final int[] localInhContextTypeVars = new int[PdirectDec.num_local_attrs];
	  
	 
	/**
	 * Hold the objects passed at construction, possibly unevaluated, until a getter replaces them
	 * with the demanded value.
	 */
	private Object child_prodName;
	private Object child_vt;
	
  public PdirectDec(final NOriginInfo origin, final boolean isUnique, final Object c_prodName, final Object c_vt) {
    super(isUnique);
    this.child_prodName = c_prodName;
    this.child_vt = c_vt;
  }
  public PdirectDec(final NOriginInfo origin, final Object c_prodName, final Object c_vt) {
    this(origin, false, c_prodName, c_vt);
  }
  
  
  public PdirectDec(final boolean isUnique, final Object c_prodName, final Object c_vt) {
    this(null, isUnique, c_prodName, c_vt);
  }

  
  public PdirectDec(final Object c_prodName, final Object c_vt) {
    this(null, c_prodName, c_vt);
  }

/**
 * Casts the demanded value to StringCatter and stores it back, so getChildLazy then returns the
 * evaluated string.
 */
final public StringCatter getChild_prodName() {
  final StringCatter result = (StringCatter)Util.demand(child_prodName);
  child_prodName = result;  
  return result;
}

/**
 * Writes the demanded value back so repeated calls reuse it; a value that is not an NVertexType
 * fails with ClassCastException.
 */
final public NVertexType getChild_vt() {
  final NVertexType result = (NVertexType)Util.demand(child_vt);
  child_vt = result;  
  return result;
}

  /**
   * Returns this for null; for an empty array builds a fresh non-unique node sharing the current
   * child objects. Assertions require a non-unique node and no annotations.
   */
  @Override
  public final PdirectDec updateAnnos(final Object[] annos){
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      return new PdirectDec(child_prodName, child_vt);
    }
  }

  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "prodName";
    case 1: return "vt";
    default: return null;
    }
  }
  
  /**
   * Neither child is decorated, which is why evalUndecorate can return the node itself and why the
   * equation reads child 1 with childAsIs.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_prodName();
    case 1: return getChild_vt();
    default: return null;
    }
  }

  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_prodName;
    case 1: return child_vt;
    default: return null;
    }
  }

  /**
   * No decoration-site equations exist for either child, so every index gives null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  
  

  /**
   * Nothing inside was decorated, so the node is already its own undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:directDec erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
 @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
    @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:directDec";
  }

  /**
   * Every node reports the base type DecSiteTree, which Prodleton.reify also unifies against.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
	
static void initProductionAttributeDefinitions() {
    // decSitePP puts the vertex type's own vertexPP text before the production name: with vertexPP
    // "x" and name "p" it yields "x of production p". Child 1 is read undecorated and cast to
    // NVertexType before its synthesized attribute is requested.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)((NVertexType)context.childAsIs(1)).synthesized(Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType), new StringCatter(new StringCatter(" of production "), (StringCatter)context.childAsIs(0)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 90, 2, 90, 62, 2550, 2610);
      }
    };

    
}





  
  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PdirectDec> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PdirectDec> {
    @Override
    public PdirectDec reify(final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[] childASTs,final String[] annotationNames,final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:directDec AST.");
      }
      
      //Check the right amount and names of children
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected 2 child(ren), but got " + childASTs.length +".");
      }
      
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:directDec expected " + Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");
      }
      
      Object c_prodName = null;
      Object c_vt = null;
      
      //Spawn children
      try {
        c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "prodName", 2, 0, e);
      }
      try {
        c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:directDec", "vt", 2, 1, e);
      }
      return new PdirectDec(c_prodName, c_vt);
    }
    
    @Override
    public PdirectDec constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_prodName = children[counter];
      counter++;
      final Object c_vt = children[counter];
      counter++;
      counter = 0;
      
      return new PdirectDec(c_prodName, c_vt);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:directDec";
    }
    @Override
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:VertexType)";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
   }
    
  }
  
  @Override
  public RTTIManager.Prodleton<PdirectDec> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx,final Object[] children, final Object[] annotations) {
      return new PdirectDec(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-argument function applied to String and VertexType, giving
      // DecSiteTree.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:directDec";
    }
  }
  
  }
