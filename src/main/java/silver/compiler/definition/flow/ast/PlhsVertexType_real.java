/*
 * Defines the left-hand-side vertex-type production of the VertexType nonterminal, a node with no
 * children and no annotations whose synthesized attributes are all constants.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table with lazy
 * equations, and getSynthesized hands those out by attribute index. It must run before any
 * attribute is read, or the slots are still null. Nodes are built by the constructors,
 * Factory.invoke, Prodleton.reify and Prodleton.constructDirect, and each of these makes a fresh
 * node. The class declares no instance fields, so every instance shares the same static tables.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NOriginInfo;

public final class PlhsVertexType_real extends NVertexType {

  /**
   * The other constructors all delegate here. This body only calls the no-argument base
   * constructor; neither argument is stored by the code in this class.
   */
  public PlhsVertexType_real(final NOriginInfo originInfo, final boolean isUniqueInvocation) {
    super();
  }
  
  /**
   * The shorter constructors fill in null origin info or a false uniqueness flag and pass on to
   * the two-argument form.
   */
  public PlhsVertexType_real(final NOriginInfo originInfo) {
    this(originInfo, false);
  }
  
  public PlhsVertexType_real(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  
  public PlhsVertexType_real() {
    this(null, false);
  }
  
  /**
   * With assertions enabled, a node must not be unique for this to be called. A null array returns
   * this node unchanged. Otherwise the array must be empty, because the production declares no
   * annotations, and a new node is built.
   */
  public final PlhsVertexType_real updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if(newAnnos == null) return this;

    assert newAnnos.length == 0;

    return new PlhsVertexType_real();
  }
  

  /**
   * The production takes no children, so this array is empty. For that reason getNameOfChild,
   * isChildDecorable, getChild, getChildLazy and getChildDecSite go to their default case for
   * every index and return null or false.
   */
  public final static String[] childNames = new String[] {

  };
  
  public String getNameOfChild(int i) {
    switch(i) {
      
      default: return null;
    }
  }
  
  public final static String[] childTypes = new String[] {

  };
  
  public boolean isChildDecorable(int i) {
    switch(i) {
      
      default: return false;
    }
  }
  
  /**
   * The local-attribute count comes from Init, and every local table below is sized by it and
   * indexed by local index. These tables are created with default null, false or zero entries, and
   * nothing in this class fills them.
   */
  public final static int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_lhsVertexType_real;
  public final static String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * The table is sized to the nonterminal's synthesized-attribute count, so every VertexType
   * attribute index has a slot. Slots stay null until initProductionAttributeDefinitions assigns
   * them.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NVertexType.num_syn_attrs];
  /**
   * The outer array is empty because there are no children, so indexing it with any child index
   * throws ArrayIndexOutOfBoundsException.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {
    
  };
  
  public final static int[] childInhContextTypeVars = new int[] {
    
  };
  
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * The accessors below index the static tables directly with no range check. An index outside the
   * table's length throws ArrayIndexOutOfBoundsException.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public final Object getChild(final int childIndex) {
    switch(childIndex) {
      
      default: return null;
    }
  }
  
  public final Object getChildLazy(final int childIndex) {
    switch(childIndex) {
      
      default: return null;
    }
  }
  
  
  public final common.Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
      
      default: return null;
    }
  }
  
  /**
   * Zero agrees with the empty childNames and childTypes arrays and with the Prodleton's
   * getChildCount.
   */
  public final int getNumberOfChildren() {
    return 0;
  }
  
  public final common.Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  
  public final common.Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  
  public final common.Lazy[] getChildInheritedAttributes(final int attrIndex) {
    return childInheritedAttributes[attrIndex];
  }
  
  
  public final boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }
  
  public final common.Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }
  
  public final common.Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }
  
  public final String getName() {
    return "silver:compiler:definition:flow:ast:lhsVertexType_real";
  }
  
  /**
   * A new BaseTypeRep naming VertexType is built on every call rather than cached.
   */
  public final common.TypeRep getType() {
    return getTypeRep0();
  }
  
  private static final common.TypeRep getTypeRep0() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }
  
  
  
  /**
   * Each equation below reads originCtx from its context but uses nothing else from it, and
   * returns a constant. As a result, every decorated node of this production gets the same values.
   * Each equation also reports a fixed location in the VertexType grammar file.
   */
  static void initProductionAttributeDefinitions() {
    // vertexName evaluates to the string "top".
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("top");
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(43),Integer.valueOf(2),Integer.valueOf(43),Integer.valueOf(25),Integer.valueOf(1593),Integer.valueOf(1616));
      }
    };
    
    // vertexPP, the readable form of the vertex, is "left-hand side".
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("left-hand side");
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(44),Integer.valueOf(2),Integer.valueOf(44),Integer.valueOf(34),Integer.valueOf(1619),Integer.valueOf(1651));
      }
    };
    
    // This production is never an inherited-definition vertex, so isInhDefVertex is false.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(45),Integer.valueOf(2),Integer.valueOf(45),Integer.valueOf(29),Integer.valueOf(1654),Integer.valueOf(1681));
      }
    };
    
    // synVertex yields PlhsSynVertex's factory, which is a function value and not a built vertex
    // node.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.flow.ast.PlhsSynVertex.factory;
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(46),Integer.valueOf(2),Integer.valueOf(46),Integer.valueOf(31),Integer.valueOf(1684),Integer.valueOf(1713));
      }
    };
    
    // inhVertex likewise yields PlhsInhVertex's factory rather than a vertex node.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.flow.ast.PlhsInhVertex.factory;
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(47),Integer.valueOf(2),Integer.valueOf(47),Integer.valueOf(31),Integer.valueOf(1716),Integer.valueOf(1745));
      }
    };
    
    // fwdVertex returns the global forward-equation vertex singleton held in Init, evaluated each
    // time the attribute is demanded.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.flow.ast.Init.global_forwardEqVertex_singleton.eval();
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(48),Integer.valueOf(2),Integer.valueOf(48),Integer.valueOf(44),Integer.valueOf(1748),Integer.valueOf(1790));
      }
    };
    
    // eqVertex is the empty list.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
        
      }
      
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"),Integer.valueOf(49),Integer.valueOf(2),Integer.valueOf(49),Integer.valueOf(20),Integer.valueOf(1793),Integer.valueOf(1811));
      }
    };
    
  }
  
  /**
   * This single shared Prodleton gives runtime type information about the production and builds
   * its nodes reflectively.
   */
  public static final common.RTTIManager.Prodleton<PlhsVertexType_real> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsVertexType_real> {
    /**
     * Checks run in this order: the requested type must unify with VertexType, the child AST count
     * must be zero, and the annotation names must equal the empty expected array. Any mismatch
     * throws SilverError naming the production. For example, one child AST gives "expected 0
     * child(ren), but got 1."
     */
    public PlhsVertexType_real reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsVertexType_real AST.");
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType_real expected " + Integer.toString(0) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      String[] expectedAnnotationNames = new String[] {
        
      };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType_real expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PlhsVertexType_real();
    }
    
    /**
     * Neither argument array is read. A new node is built because there are no children or
     * annotations to unpack.
     */
    public PlhsVertexType_real constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      
      counter = 0;
      return new PlhsVertexType_real();
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:lhsVertexType_real";
    }
    public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
      return NVertexType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:ast:VertexType ::= )";
    }
    public int getChildCount() {       return 0;
    }
    public int getAnnoCount() {       return 0;
    }
    
    
    /**
     * occurs_inh is not declared in this class and is reached through the enclosing type
     * hierarchy.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    
    public final String[] getChildNames() {
      return childNames;
    }
    
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public common.RTTIManager.Prodleton<PlhsVertexType_real> getProdleton() {
    return prodleton;
  }
  
  /**
   * The shared factory builds nodes without reading originCtx, children or annotations. It always
   * passes a false uniqueness flag.
   */
  public static final common.NodeFactory<NVertexType> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NVertexType> {
    public final NVertexType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.flow.ast.PlhsVertexType_real(false);
    }
    /**
     * The type is a zero-argument function type whose result is VertexType, which matches the
     * string returned by getTypeUnparse.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
        
      }), getTypeRep0());
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:lhsVertexType_real";
    }
  }
}
