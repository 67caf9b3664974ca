/*
 * Defines the zero-child VertexType production whose decorated nodes answer every synthesized
 * attribute from one static table of Lazy equations. initProductionAttributeDefinitions fills that
 * table at fixed Init indices, and getSynthesized reads from it, so each entry stays null until
 * that method has run. Nodes are built in three ways: directly through the constructors, through
 * the shared Factory, or by reify and constructDirect on the Prodleton, where reify first checks
 * the AST's type, child count and annotations. Instances declare no fields of their own, so they
 * all behave alike.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Vertex kind whose vertexPP reads "forward parent". It reports isInhDefVertex as false and maps
 * its synthesized and inherited lookups to the forward-parent syn factory and the lhs inh factory.
 */
public final class PforwardParentVertexType extends NVertexType {
  /**
   * Every other constructor funnels into this one, and its body is empty, so neither argument
   * changes anything stored in this class.
   */
  public PforwardParentVertexType(final NOriginInfo com1, final boolean isUniqueInvocation) {
  
    
  }
  public PforwardParentVertexType(final NOriginInfo com1) {
    this(com1, false);
  }
  /**
   * Factory.invoke takes this path with false, so the origin info is always null on this route.
   */
  public PforwardParentVertexType(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PforwardParentVertexType() {
    this(null);
  }
  /**
   * The switch holds only a default branch, so any index, including a negative or too-large one,
   * gives false here and null in the next two accessors. The production has no children to
   * decorate.
   */
  public boolean isChildDecorable(final int childIndex_i) {
    switch(childIndex_i) {
      default: return false;
    }
  }

  public Object getChild(final int childIndex_i) {
    switch(childIndex_i) {
  default: return null;
    }
  }

  public Object getChildLazy(final int childIndex_i) {
    switch(childIndex_i) {
  default: return null;
    }
  }
  public Lazy getChildDecSite(final int childIndex_i) {
    switch(childIndex_i) {
  default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }

  public static final String[] childNames = {};
  public static final String[] childTypes = {};

  /**
   * Reads the static table that all instances share. The index is one of the Init
   * ..._ON_..._VertexType constants. An entry is null before initProductionAttributeDefinitions
   * runs, and an index at or above NVertexType.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int attrIndex_i) { return PforwardParentVertexType.synthesizedAttributes[attrIndex_i]; }

  public Lazy[] getLocalInheritedAttributes(final int prodIndex_i) { return localInheritedAttributes[prodIndex_i]; }
 /**
  * childInheritedAttributes has length zero, so any index passed here throws
  * ArrayIndexOutOfBoundsException.
  */
 public Lazy[] getChildInheritedAttributes(final int prodIndex_i) { return childInheritedAttributes[prodIndex_i]; }
 public boolean isLocalDecorable(final int classNum_i) { return PforwardParentVertexType.localDecorable[classNum_i]; }
 public Lazy getLocal(final int classNum_i) { return PforwardParentVertexType.localAttributes[classNum_i]; }
 public Lazy getLocalDecSite(final int classNum_i) { return PforwardParentVertexType.localDecSites[classNum_i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * The local-attribute count comes from Init and fixes the size of occurs_local, localDecorable,
   * localAttributes, localDecSites, localInheritedAttributes and localInhContextTypeVars below.
   * This class sets no entries in any of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardParentVertexType;
  public final String getNameOfLocalAttr(int i) { return PforwardParentVertexType.occurs_local[i]; }
  public static final String[] occurs_local = new String[PforwardParentVertexType.num_local_attrs];

  /**
   * Holds one slot per synthesized attribute of VertexType. Entries start null and are set only by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[PforwardParentVertexType.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PforwardParentVertexType.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PforwardParentVertexType.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PforwardParentVertexType.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[PforwardParentVertexType.num_local_attrs];
  public String getName() { return "silver:compiler:definition:flow:ast:forwardParentVertexType"; }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }

  /**
   * Installs seven equations. Each is a Lazy whose eval result does not depend on the node it is
   * given, and whose getSourceLocation reports that equation's span in VertexType.sv. Calling this
   * twice just replaces the entries with equivalent ones.
   */
  static // synthesized attributes
    void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter ("forwardParent" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 115:19:3801 */);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 115, 19, 115, 34, 3801, 3816);
        }
      };
    // The pretty-printed name differs from vertexName above: "forward parent" has a space, while
    // vertexName is "forwardParent".
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter ("forward parent" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 116:17:3835 */);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 116, 17, 116, 33, 3835, 3851);
        }
      };
    // This is false here, unlike the forward vertex kind in the next file, which reports true.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 117:23:3876 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 117, 23, 117, 28, 3876, 3881);
        }
      };
    // Returns the factory itself rather than a built vertex, so callers apply it to obtain a syn
    // vertex. The same holds for inhVertex below, which returns the lhs inh factory.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PforwardParentSynVertex.factory/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 118:18:3901 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 118, 18, 118, 40, 3901, 3923);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PlhsInhVertex.factory/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 119:18:3943 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 119, 18, 119, 30, 3943, 3955);
        }
      };
    // The forward vertex here is a local-equation vertex named "__lhs" with false as its first
    // argument. Each eval builds a fresh PlocalEqVertex.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (new PlocalEqVertex(false, new StringCatter ("__lhs" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 122:18:4130 */)))/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 122:18:4130 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 122, 18, 122, 40, 4130, 4152);
        }
      };
    // For this production, eqVertex is the empty list.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 123:17:4171 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 123, 17, 123, 19, 4171, 4173);
        }
      };
  }

  /**
   * The single shared RTTI handle, returned by getProdleton and used for reconstruction through
   * reify and constructDirect.
   */
  public static final RTTIManager.Prodleton<PforwardParentVertexType> prodleton = new Prodleton();

  public static final class Prodleton
        extends RTTIManager.Prodleton<PforwardParentVertexType> {
    /**
     * Validates before building: the VertexType base type must unify with resultType, childASTs
     * must be empty, and annotationNames must equal an empty array. For example, one child AST
     * fails with "expected 0 child(ren), but got 1.". origAST and flowRules are not consulted, and
     * the assert runs only when assertions are enabled.
     */
    public PforwardParentVertexType reify(final NAST origAST, final ConsCell flowRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardParentVertexType AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardParentVertexType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
	return new PforwardParentVertexType();
    }

    @Override
    public PforwardParentVertexType constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PforwardParentVertexType();
    }

    public String getName() { return "silver:compiler:definition:flow:ast:forwardParentVertexType"; }

    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }

    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= )"; }

    public int getChildCount() { return 0; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PforwardParentVertexType.occurs_inh; }

    public String[] getChildNames() { return PforwardParentVertexType.childNames; }

    public String[] getChildTypes() { return PforwardParentVertexType.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PforwardParentVertexType.childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<PforwardParentVertexType>getProdleton() { return prodleton; }

  public static final NodeFactory<NVertexType> factory = new Factory();

  /**
   * The function-valued form of the production. invoke discards the origin context, children and
   * annotations, and always returns a new instance with isUniqueInvocation false.
   */
  public static final class Factory extends NodeFactory<NVertexType> {
    public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardParentVertexType(false);
    }
    /**
     * The type is a zero-parameter function that returns VertexType.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
      }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardParentVertexType";
    }
  }
}
