/*
 * Defines the zero-child VertexType production labelled "forward", whose decorated nodes take
 * every synthesized attribute from a static table of Lazy equations shared across instances.
 * initProductionAttributeDefinitions must run before getSynthesized is used, because until then
 * each slot holds null. Nodes are built through the constructors, the shared Factory, or the
 * Prodleton's reify and constructDirect, where reify first checks the AST's result type, child
 * count and annotation names. Unlike the forward-parent variant, this kind counts as an
 * inherited-definition vertex and lists one equation vertex.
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
 * Instances hold no fields of their own, so all nodes of this production behave the same. They
 * differ from other vertex kinds only through the static attribute table.
 */
public final class PforwardVertexType_real extends NVertexType {
  /**
   * Every constructor chain ends here: () goes to (null), then to (null, false). The empty body
   * means the arguments leave no trace in this class.
   */
  public PforwardVertexType_real(final NOriginInfo com1, final boolean isUniqueInvocation) {
  
    
  }
  public PforwardVertexType_real(final NOriginInfo com1) {
    this(com1, false);
  }
  /**
   * Factory.invoke takes this path, always passing false, so the origin info stays null.
   */
  public PforwardVertexType_real(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PforwardVertexType_real() {
    this(null);
  }
  /**
   * With only a default branch, this lookup and the next two answer false or null for any index at
   * all, which matches getNumberOfChildren returning 0.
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
   * The index must be an Init slot constant below NVertexType.num_syn_attrs. A larger one throws
   * ArrayIndexOutOfBoundsException, and a valid one returns null until the table is filled.
   */
  public Lazy getSynthesized(final int attrIndex_i) { return PforwardVertexType_real.synthesizedAttributes[attrIndex_i]; }

  public Lazy[] getLocalInheritedAttributes(final int prodIndex_i) { return localInheritedAttributes[prodIndex_i]; }
 /**
  * The backing array has length zero, so every call throws ArrayIndexOutOfBoundsException.
  */
 public Lazy[] getChildInheritedAttributes(final int prodIndex_i) { return childInheritedAttributes[prodIndex_i]; }
 public boolean isLocalDecorable(final int classNum_i) { return PforwardVertexType_real.localDecorable[classNum_i]; }
 public Lazy getLocal(final int classNum_i) { return PforwardVertexType_real.localAttributes[classNum_i]; }
 public Lazy getLocalDecSite(final int classNum_i) { return PforwardVertexType_real.localDecSites[classNum_i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * This count comes from Init and fixes the length of every local-attribute array declared below.
   * This class writes none of their entries.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardVertexType_real;
  public final String getNameOfLocalAttr(int i) { return PforwardVertexType_real.occurs_local[i]; }
  public static final String[] occurs_local = new String[PforwardVertexType_real.num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized-attribute count, so any VertexType attribute index
   * fits. It is filled only by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[PforwardVertexType_real.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PforwardVertexType_real.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PforwardVertexType_real.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PforwardVertexType_real.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[PforwardVertexType_real.num_local_attrs];
  public String getName() { return "silver:compiler:definition:flow:ast:forwardVertexType_real"; }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
  }

  /**
   * Stores seven Lazy equations. Each eval reads context.originCtx, so a null context throws
   * NullPointerException, and each getSourceLocation reports the matching span in VertexType.sv.
   * Repeated calls overwrite the slots with equivalent equations.
   */
  static // synthesized attributes
    void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter ("forward" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 103:19:3480 */);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 103, 19, 103, 28, 3480, 3489);
        }
      };
    // Here the pretty-printed form equals vertexName, both being "forward", whereas the
    // forward-parent kind uses two different strings.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter ("forward" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 104:17:3508 */);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 104, 17, 104, 26, 3508, 3517);
        }
      };
    // This is true here, whereas the forward-parent kind reports false.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return true /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 105:23:3542 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 105, 23, 105, 27, 3542, 3546);
        }
      };
    // synVertex and inhVertex both hand back factories rather than vertices, and the caller
    // applies them to get vertices. fwdVertex below shows this same syn factory applied to a
    // single string.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PforwardSynVertex.factory/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 106:18:3566 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 106, 18, 106, 34, 3566, 3582);
        }
      };
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PforwardInhVertex.factory/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 107:18:3602 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 107, 18, 107, 34, 3602, 3618);
        }
      };
    // Applies PforwardSynVertex directly to the string "forward", with a new OriginContext whose
    // first part is the current node and whose second is null. Each eval therefore returns a fresh
    // syn vertex.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (PforwardSynVertex.invoke(new OriginContext(context.getNode(), /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 108:18:3638 */null/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 108:18:3638 */), new StringCatter ("forward" /* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 108:18:3638 */)))/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 108:18:3638 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 108, 18, 108, 45, 3638, 3665);
        }
      };
    // A one-element list holding Init.global_forwardEqVertex_singleton; the forward-parent kind
    // returns the empty list instead.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (new ConsCell(Init.global_forwardEqVertex_singleton, ConsCell.nil))/* ../grammars/silver/compiler/definition/flow/ast/VertexType.sv 109:17:3684 */;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter ("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 109, 17, 109, 44, 3684, 3711);
        }
      };
  }

  /**
   * The shared RTTI handle for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PforwardVertexType_real> prodleton = new Prodleton();

  public static final class Prodleton
        extends RTTIManager.Prodleton<PforwardVertexType_real> {
    /**
     * Rejects mismatches with SilverError in a fixed order: type first, then children, then
     * annotations. For instance, annotationNames {"a"} fails the Arrays.equals check against the
     * empty array, and the message names both sides through Util.namesToString. origAST and
     * flowRules are not read, and the assert fires only when assertions are enabled.
     */
    public PforwardVertexType_real reify(final NAST origAST, final ConsCell flowRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardVertexType_real AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:forwardVertexType_real expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
	return new PforwardVertexType_real();
    }

    @Override
    public PforwardVertexType_real constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PforwardVertexType_real();
    }

    public String getName() { return "silver:compiler:definition:flow:ast:forwardVertexType_real"; }

    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }

    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= )"; }

    public int getChildCount() { return 0; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PforwardVertexType_real.occurs_inh; }

    public String[] getChildNames() { return PforwardVertexType_real.childNames; }

    public String[] getChildTypes() { return PforwardVertexType_real.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PforwardVertexType_real.childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<PforwardVertexType_real>getProdleton() { return prodleton; }

  public static final NodeFactory<NVertexType> factory = new Factory();

  /**
   * invoke ignores its origin context, children and annotations, so any arguments yield a fresh
   * node with isUniqueInvocation false.
   */
  public static final class Factory extends NodeFactory<NVertexType> {
    public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardVertexType_real(false);
    }
    /**
     * Reports a function of zero parameters, given by FunctionTypeRep with 0 and an empty name
     * array, whose result is VertexType.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
      }), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    /**
     * Prints the full production name, the same string that getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardVertexType_real";
    }
  }
}
