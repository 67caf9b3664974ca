/*
 * Represents a dependency-attribute node in the DecSiteTree flow structure. It holds a String
 * attribute name and a nested DecSiteTree child, and it answers the runtime's queries for
 * children, locals and attribute equations through static per-production tables.
 * initProductionAttributeDefinitions fills those tables with the two pretty-print equations and
 * with the equation that passes a reduced maxDepth to child 1. The static block at the end has
 * already allocated child 1's inherited array by then. Prodleton rebuilds nodes from an AST with
 * type and arity checks, while Factory and constructDirect build them from a plain child array.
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

public final class PdepAttrDec extends NDecSiteTree {

	/**
	 * Child indexes, in the order used by getChild, getChildLazy, childNames and the equations
	 * below, which read child 0 as the name and child 1 as the decorable subtree.
	 */
	public static final int i_attrName = 0;
	public static final int i_d = 1;
	public static final String[] childNames = {"attrName", "d"};
	/**
	 * The null entry is for the String child; only child 1 carries a nonterminal type name.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:DecSiteTree"};
	
	
	  /**
	   * Every per-local array below is sized by this count, so key arguments to the local
	   * accessors must lie between zero and num_local_attrs minus one.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_depAttrDec;
	
	  public static final String[] occurs_local = new String[PdepAttrDec.num_local_attrs];
	
	
	  /**
	   * Indexed by the synthesized-attribute numbers from Init; slots with no equation set in
	   * initProductionAttributeDefinitions stay null.
	   */
	  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
	
	  /**
	   * One row per child; row 0 stays null because the String child is not decorable, and row 1
	   * is allocated in the static block at the end of the class.
	   */
	  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	
	  public static final boolean[] localDecorable = new boolean[PdepAttrDec.num_local_attrs];
	
	  public static final Lazy[] localAttributes = new Lazy[PdepAttrDec.num_local_attrs];
	
	  public static final Lazy[] localDecSites = new Lazy[PdepAttrDec.num_local_attrs];
	
	  public static final Lazy[][] localInheritedAttributes = new Lazy[PdepAttrDec.num_local_attrs][];
	  
	  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
	
	  
	  public static final boolean[] localIsForward = new boolean[PdepAttrDec.num_local_attrs];
	
	
	  public static final int[] childInhContextTypeVars = {-1, -1};
	  
	  public static final int[] localInhContextTypeVars = new int[PdepAttrDec.num_local_attrs];
	  
	 
	/**
	 * Each child field holds whatever object was passed in, possibly unevaluated, until its getter
	 * replaces it with the demanded value.
	 */
	private Object child_attrName;
	private Object child_d;
	
  public PdepAttrDec(final NOriginInfo origin, final boolean isUnique, final Object c_attrName, final Object c_d) {
    super(isUnique);
    this.child_attrName = c_attrName;
    this.child_d = c_d;
  }
  public PdepAttrDec(final NOriginInfo origin, final Object c_attrName, final Object c_d) {
    this(origin, false, c_attrName, c_d);
  }
  
  
  public PdepAttrDec(final boolean isUnique, final Object c_attrName, final Object c_d) {
    this(null, isUnique, c_attrName, c_d);
  }

  
  public PdepAttrDec(final Object c_attrName, final Object c_d) {
    this(null, c_attrName, c_d);
  }

/**
 * Casts the result of Util.demand to StringCatter and writes it back into the field, so later
 * calls and getChildLazy return the same already-demanded object; a value of another type fails
 * with ClassCastException.
 */
final public StringCatter getChild_attrName() {
  final StringCatter result = (StringCatter)Util.demand(child_attrName);
  child_attrName = result;  
  return result;
}

final public NDecSiteTree getChild_d() {
  final NDecSiteTree result = (NDecSiteTree)Util.demand(child_d);
  child_d = result;  
  return result;
}

  /**
   * With null it returns this node; otherwise it expects an empty array, since the production has
   * no annotations, and builds a non-unique copy sharing the current child objects. The assertion
   * requires this node not to be unique.
   */
  @Override
  public final PdepAttrDec updateAnnos(final Object[] annos){
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
      return new PdepAttrDec(child_attrName, child_d);
    }
  }

  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "attrName";
    case 1: return "d";
    default: return null;
    }
  }
  
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return true;
    default: return false;
    }
  }
  
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_attrName();
    case 1: return getChild_d();
    default: return null;
    }
  }

  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_attrName;
    case 1: return child_d;
    default: return null;
    }
  }

  /**
   * No child has a decoration-site equation here, so every index yields null.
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
   * Child 0 is kept as stored, but child 1 is decorable, so its slot is replaced by the context's
   * undecorated lazy form of that child rather than the decorated one.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PdepAttrDec(child_attrName, context.childUndecoratedLazy(1));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:depAttrDec erroneously claimed to forward");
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
    return "silver:compiler:definition:flow:ast:depAttrDec";
  }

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
    // decSitePP joins three pieces: for attribute name "env" and a child whose decSitePP is "X",
    // the result is "dependency env supplied to X". The child's text comes from decorating child
    // 1, so its own equation runs recursively.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("dependency "), new StringCatter((StringCatter)context.childAsIs(0), new StringCatter(new StringCatter(" supplied to "), (StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 115, 2, 115, 71, 3341, 3410);
      }
    };

    // dbgPP builds the same text but stops by depth: it recurses only while the inherited maxDepth
    // is positive and yields "..." otherwise.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0?
          new StringCatter(new StringCatter("dependency "), new StringCatter((StringCatter)context.childAsIs(0), new StringCatter(new StringCatter(" supplied to "), (StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree)))): new StringCatter("..."));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 116, 2, 116, 99, 3413, 3510);
      }
    };

    
    
    
    // Gives child 1 a maxDepth one less than this node's. Starting from 2, this node prints its
    // part, the child gets 1 and prints, and the grandchild gets 0 and prints "...", which bounds
    // the dbgPP output.
    childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), 117, 2, 117, 32, 3513, 3543);
      }
    };

    
}





  
  /**
   * Runtime type information for this production, used to rebuild a node from an AST value and to
   * describe its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdepAttrDec> {
    @Override
    public PdepAttrDec reify(final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[] childASTs,final String[] annotationNames,final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:depAttrDec AST.");
      }
      
      //Check the right amount and names of children
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:depAttrDec expected 2 child(ren), but got " + childASTs.length +".");
      }
      
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:depAttrDec expected " + Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");
      }
      
      Object c_attrName = null;
      Object c_d = null;
      
      //Spawn children
      try {
        c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:depAttrDec", "attrName", 2, 0, e);
      }
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:depAttrDec", "d", 2, 1, e);
      }
      return new PdepAttrDec(c_attrName, c_d);
    }
    
    @Override
    public PdepAttrDec constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_attrName = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      counter = 0;
      
      return new PdepAttrDec(c_attrName, c_d);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:ast:depAttrDec";
    }
    @Override
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return NDecSiteTree.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:DecSiteTree ::= String silver:compiler:definition:flow:ast:DecSiteTree)";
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
  
  public static final RTTIManager.Prodleton<PdepAttrDec> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PdepAttrDec> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    @Override
    public final NDecSiteTree invoke(final OriginContext originCtx,final Object[] children, final Object[] annotations) {
      return new PdepAttrDec(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type of the production: a two-argument function applied to String and DecSiteTree,
      // with DecSiteTree as result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:depAttrDec";
    }
  }
  
  static {
// Runs when the class is initialized, before initProductionAttributeDefinitions can be called, so
// the store into row 1 there finds an array sized for every inherited attribute of DecSiteTree.
childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];
}

  
  }
