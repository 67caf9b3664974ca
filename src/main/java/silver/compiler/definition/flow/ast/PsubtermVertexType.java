/*
 * Represents a vertex type that names a subterm inside a parent vertex type: one parent VertexType
 * child plus two String children, a production name and a signature name. Each child field may
 * hold a lazy thunk or a value, and its getter forces it and caches the result. The synthesized
 * attributes live in static Lazy arrays shared by all instances, filled by
 * initProductionAttributeDefinitions, so that method must run before any attribute is demanded or
 * the slots are null. Prodleton rebuilds instances from reflected ASTs or raw child arrays, and
 * Factory builds them from a child array for curried calls.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsubtermVertexType extends NVertexType  {




  /**
   * Stores the three children exactly as passed, without forcing them, so a child can be a thunk
   * that is only evaluated when a getter or attribute first needs it.
   */
  public PsubtermVertexType(final NOriginInfo originOriginInfo, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    super();
    this.child_parent = c_parent;
    this.child_prodName = c_prodName;
    this.child_sigName = c_sigName;
  
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PsubtermVertexType(final NOriginInfo originOriginInfo, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(originOriginInfo, false, c_parent, c_prodName, c_sigName);
  }
  
  /**
   * Delegates with a null origin.
   */
  public PsubtermVertexType(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName);
  }
  
  
  /**
   * Shortest form: null origin and false for isUniqueInvocation, reached through the two-level
   * delegation above.
   */
  public PsubtermVertexType(final Object c_parent, final Object c_prodName, final Object c_sigName) {
    this(null, c_parent, c_prodName, c_sigName);
  }


    /**
     * Access the child parent.
     */
    private Object child_parent;
    /**
     * Access the evaluated child parent;
     * This will call evaluate on the child.
     */
    public final NVertexType getChild_parent()  {
      // The cast throws ClassCastException if the forced value is not a VertexType node.
      NVertexType result = (NVertexType)Util.demand(child_parent);
      // Now the child calls eval if necessary; then there's no need to invoke a lazy anymore
      child_parent = result;
      // Because the field now holds the forced value, getChildLazy(0) returns this object
      // afterwards instead of the thunk.
      return result;
    }

    /**
     * Access the child prodName.
     */
    private Object child_prodName;
    /**
     * Access the evaluated child prodName;
     * This will call evaluate on the child.
     */
    public final StringCatter getChild_prodName()  {
      // Same force-and-cache pattern as the parent getter; the value must be a StringCatter or the
      // cast fails.
      StringCatter result = (StringCatter)Util.demand(child_prodName);
      // Now the child calls eval if necessary; then there's no need to invoke a lazy anymore
      child_prodName = result;
      // Later calls skip Util.demand and return this cached string.
      return result;
    }

    /**
     * Access the child sigName.
     */
    private Object child_sigName;
    /**
     * Access the evaluated child sigName;
     * This will call evaluate on the child.
     */
    public final StringCatter getChild_sigName()  {
      // Forces the signature name and caches it in the field, exactly like prodName.
      StringCatter result = (StringCatter)Util.demand(child_sigName);
      // Now the child calls eval if necessary; then there's no need to invoke a lazy anymore
      child_sigName = result;
      return result;
    }
  /**
   * These indices fix the child order used by getChild, getChildLazy, childNames, childTypes and
   * the Prodleton constructors; reordering one without the others mismatches children.
   */
  public static final int i_parent = 0;
  public static final int i_prodName = 1;
  public static final int i_sigName = 2;
  
  /**
   * Indexed by the i_ constants above, so entry 0 names the parent child.
   */
  public static final String[] childNames = { "parent", "prodName", "sigName" };
  
  /**
   * Only the parent child carries a nonterminal type name; the two String children have null
   * entries.
   */
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:VertexType", null, null };
  
  /**
   * Returns false for every index, including indices outside 0 to 2, since the default branch also
   * yields false.
   */
  public boolean isChildDecorable(final int childIndex) {
    boolean result = false;
    switch(childIndex) {
    case 0:
      result = false;
      break;
    case 1:
      result = false;
      break;
    case 2:
      result = false;
      break;
    
    default: result = false;
    }
    return result;
  }
  
  // Note: This one performs evaluation.
  public Object getChild(final int index) {
    // Forces the requested child through its getter, which also caches it; an index outside 0 to 2
    // gives null rather than an exception.
    Object result = null;
    switch(index) {
    case 0:
      result = getChild_parent();
      break;
    case 1:
      result = getChild_prodName();
      break;
    case 2:
      result = getChild_sigName();
      break;
    
    default: result = null;
    }
    return result;
  }
  
  // Note: This one doesn't perform evaluation, but returns the lazy thing itself.
  public Object getChildLazy(final int index) {
    // Returns whatever the field holds now: a thunk before the matching getter has run, the
    // evaluated value after.
    Object result = null;
    switch(index) {
    case 0:
      result = child_parent;
      break;
    case 1:
      result = child_prodName;
      break;
    case 2:
      result = child_sigName;
      break;
    
    default: result = null;
    }
    return result;
  }
  
  /**
   * There are no cases, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    Lazy result = null;
    switch(index) {
    
    default: result = null;
    }
    return result;
  }
  
  /**
   * Matches the three i_ constants and the three children the constructors store.
   */
  public final int getNumberOfChildren() { return 3; }

  /**
   * The local attribute count comes from a constant in Init, and every local array below is sized
   * by it.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_subtermVertexType;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Attributes (including forward)
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One outer slot per child (three); each inner array starts null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the three children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {
  -1,
  -1,
  -1
  };
  /**
   * Java zero-fills this array, so every local entry starts at 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Indexes the shared static array, so the result is the same for every instance; a slot not
   * filled by initProductionAttributeDefinitions yields null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key];} 
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key];} 
  // Local attributes
  public boolean isLocalDecorable(final int localIndex) { return localDecorable[localIndex]; }
  /**
   * Throws ArrayIndexOutOfBoundsException for an index at or beyond num_local_attrs, as do the
   * other local accessors.
   */
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  public String getName() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
  /**
   * Builds a fresh BaseTypeRep on every call rather than returning a shared one.
   */
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
   }
  
  // Define attributes
  static void initProductionAttributeDefinitions() {
    // vertexName concatenates the parent's vertexName, then "[", prodName, ":", sigName and "]";
    // for a parent named "lhs", prodName "foo" and sigName "x" the result is "lhs[foo:x]". The
    // parent is read with childAsIs(0) and its own vertexName demanded, so naming recurses through
    // nested subterm vertices.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 147, column 19
      return new StringCatter(((StringCatter)(((NVertexType)context.childAsIs(0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType))), new StringCatter(new StringCatter("["), new StringCatter(((StringCatter)(context.childAsIs(1))), new StringCatter(new StringCatter(":"), new StringCatter(((StringCatter)(context.childAsIs(2))), new StringCatter("]"))))));
            }
            // Reports the span of the defining equation, which errors raised during evaluation can
            // point to.
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(147), 
                     Integer.valueOf(19), 
                     Integer.valueOf(147), 
                     Integer.valueOf(66), 
                     Integer.valueOf(4880), 
                     Integer.valueOf(4927));
            }
          };
          // vertexPP asks the undecorated node for its vertexName, so the printed form is
          // identical to the name built above.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 148, column 17
      return ((NVertexType)context.undecorate()).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(148), 
                     Integer.valueOf(17), 
                     Integer.valueOf(148), 
                     Integer.valueOf(31), 
                     Integer.valueOf(4946), 
                     Integer.valueOf(4960));
            }
          };
          // isInhDefVertex is false for every vertex of this kind.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 149, column 23
      return false;
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(149), 
                     Integer.valueOf(23), 
                     Integer.valueOf(149), 
                     Integer.valueOf(28), 
                     Integer.valueOf(5061), 
                     Integer.valueOf(5066));
            }
          };
          // synVertex partially applies PsubtermSynVertex, fixing argument positions 0 to 2 to
          // this node's three children and leaving the rest open; fwdVertex below shows that a
          // fourth argument completes it. The children are passed as lazy references so nothing is
          // forced yet.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 150, column 18
      return PsubtermSynVertex.factory.invokePartial(new int[] { 0, 1, 2 }, new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2) });
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(150), 
                     Integer.valueOf(18), 
                     Integer.valueOf(150), 
                     Integer.valueOf(64), 
                     Integer.valueOf(5086), 
                     Integer.valueOf(5132));
            }
          };
          // inhVertex mirrors synVertex but partially applies PsubtermInhVertex, again fixing the
          // first three positions to this node's children.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 151, column 18
      return PsubtermInhVertex.factory.invokePartial(new int[] { 0, 1, 2 }, new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2) });
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(151), 
                     Integer.valueOf(18), 
                     Integer.valueOf(151), 
                     Integer.valueOf(64), 
                     Integer.valueOf(5152), 
                     Integer.valueOf(5198));
            }
          };
          // fwdVertex builds the same PsubtermSynVertex that synVertex would give when applied to
          // "forward", but constructs it directly with the fourth child supplied.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 152, column 18
      return new PsubtermSynVertex(false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), new StringCatter("forward"));
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(152), 
                     Integer.valueOf(18), 
                     Integer.valueOf(152), 
                     Integer.valueOf(72), 
                     Integer.valueOf(5218), 
                     Integer.valueOf(5272));
            }
          };
          // eqVertex is always the empty list.
          synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() { 
            public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
              
      //Override of definition in VertexType.sv at line 153, column 17
      return ConsCell.nil;
            }
            public final NLocation getSourceLocation() {
              return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), Integer.valueOf(153), 
                     Integer.valueOf(17), 
                     Integer.valueOf(153), 
                     Integer.valueOf(19), 
                     Integer.valueOf(5291), 
                     Integer.valueOf(5293));
            }
          };
  }
  
  public RTTIManager.Prodleton<PsubtermVertexType> getProdleton() { return prodleton; }
  /**
   * A single shared Prodleton is used by every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PsubtermVertexType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertexType> {
    // Reify the AST form of a production in the current grammar.
    public PsubtermVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled; otherwise mismatched array lengths
      // pass silently.
      assert(annotationNames.length == annotationASTs.length);
      
      // Double-check that the result specified is what this operation produces
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
      // Fails unless the requested result type unifies with VertexType, since this production can
      // produce nothing else.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST.");
      }
      
      // Check the children and annotations match the arities they're supposed to be
      if(childASTs.length != 3) {
        // Any child count other than exactly three is rejected before any child is reified.
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so any non-empty annotationNames array fails the
      // equality check.
      String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      
      // Reify the children's types
      Object c_parent = null; 
        // Each child is reified against its declared type; a failure is rethrown with the
        // production name, child name, arity 3 and child index so the caller can see which child
        // broke.
        try {c_parent = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);}
        catch(common.exceptions.SilverException ex) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "parent", 3, 0, ex);
        }
      Object c_prodName = null; 
        try {c_prodName = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);}
        catch(common.exceptions.SilverException ex) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "prodName", 3, 1, ex);
        }
      Object c_sigName = null; 
        try {c_sigName = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);}
        catch(common.exceptions.SilverException ex) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "sigName", 3, 2, ex);
        }
      
      // All three children are already evaluated values here, and the instance is built with the
      // defaults of the three-argument constructor.
      return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
    }

    // Construct and return a new instance of this production's AST, avoiding dynamic type checks
    // or assertions.
    public PsubtermVertexType constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      
      counter = 0;
      // Children are taken in order parent, prodName, sigName; there is no length check, so an
      // array shorter than three throws ArrayIndexOutOfBoundsException.
      final Object c_parent = children[counter++];
      final Object c_prodName = children[counter++];
      final Object c_sigName = children[counter++];
      counter = 0;
      
      return new PsubtermVertexType(c_parent, c_prodName, c_sigName);
    }
    
    public String getName() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
    /**
     * Links the production to the VertexType nonterminal descriptor it belongs to.
     */
    public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
    /**
     * Readable form of the signature: VertexType built from a VertexType and two Strings.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= silver:compiler:definition:flow:ast:VertexType String String)"; }
    /**
     * Must agree with getNumberOfChildren and the arity checked in reify.
     */
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PsubtermVertexType.occurs_inh; }
    public String[] getChildNames() { return PsubtermVertexType.childNames; }
    public String[] getChildTypes() { return PsubtermVertexType.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PsubtermVertexType.childInheritedAttributes; }
  }

  /**
   * Shared factory used when this production is called as a function value, including in partial
   * application.
   */
  public static final NodeFactory<NVertexType> factory = new Factory();
  public static final class Factory extends NodeFactory<NVertexType> {
    public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores the origin context and the annotations array, takes the first three children as
      // given (thunks or values), and marks the invocation non-unique.
      return new PsubtermVertexType(false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Encodes the curried type: a three-argument function applied in turn to VertexType, String
      // and String, with the outermost application giving the VertexType result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,
      new String[] { }),
      new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
      new BaseTypeRep("String")),
      new BaseTypeRep("String")),
      new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
    }
    
    public final String toString() {
      // Returns the full production name, the same string getName returns in Prodleton.
      return "silver:compiler:definition:flow:ast:subtermVertexType";
    }
    
  }
  
}
