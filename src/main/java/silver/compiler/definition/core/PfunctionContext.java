/*
 * Defines the functionContext node of the BlockContext nonterminal, holding a named signature, a
 * production graph and a sourceGrammar annotation. Children are stored as given and forced on
 * first typed access, with the forced value cached back. Static per-production tables are filled
 * by initProductionAttributeDefinitions and read through getSynthesized and the local and child
 * accessors. The equations take fullName from the signature child, expose the two children as
 * signature and flowGraph, and return constants for the rest. Prodleton rebuilds a node from AST
 * pieces after checking type, arity and annotation names, while Factory builds one from positional
 * arrays without checks.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Represents the production 'silver:compiler:definition:core:functionContext'
 * which looks like:
 *
 * <pre>
 * production functionContext
 * top::BlockContext ::= sig::NamedSignature  g::ProductionGraph 
 * </pre>
 *
 * There are 2 children:
 * <ul>
 * <li> {@link PfunctionContext#child_sig <i>childname:</i> <tt>sig</tt>, <i>type:</i> {@link NNamedSignature}}</li>
 * <li> {@link PfunctionContext#child_g <i>childname:</i> <tt>g</tt>, <i>type:</i> {@link NProductionGraph}}</li>
 * </ul>
 *
 * There is 1 annotation:
 * <ul>
 * <li> <tt>sourceGrammar</tt>, <i>type:</i> String</li>
 * </ul>
 *
 */
public final class PfunctionContext extends NBlockContext {
  /**
   * Child positions; the attribute equations below and the switches in getChild and getChildLazy
   * rely on signature at 0 and graph at 1.
   */
  public static final int i_sig =  0;
  public static final int i_g =  1;

  /**
   * Parallel to childTypes, indexed by the i_ constants, so entry 0 of each describes sig and
   * entry 1 describes g.
   */
  public static final String[] childNames =  {"sig", "g"};
  public static final String[] childTypes =  {"silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:flow:driver:ProductionGraph"};

   /**
    * Sizes every per-local table below, so all of them share this length and any key passed to the
    * local accessors must be below it.
    */
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_functionContext;

   /**
    * Entries start null; getNameOfLocalAttr returns whatever has been stored at the index.
    */
   public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by num_syn_attrs, which is not declared in this class; slots stay null until
   * initProductionAttributeDefinitions stores an equation, and slots it never touches stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, in i_ order; each row starts null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
          public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
          public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
                  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, in the same order as childNames.
 */
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, after getChild_sig runs, the demanded
   * NNamedSignature.
   */
  private Object child_sig;
/**
 * Demands the stored object, casts it and writes the result back into child_sig, so later calls
 * work on the forced value.
 */
public final NNamedSignature getChild_sig() { NNamedSignature result = (NNamedSignature) Util.demand(child_sig); child_sig = result; return result; }
  private Object child_g;
/**
 * Same demand-and-cache pattern as getChild_sig, for the graph child.
 */
public final NProductionGraph getChild_g() { NProductionGraph result = (NProductionGraph) Util.demand(child_g); child_g = result; return result; }

  /**
   * Every other constructor ends here; children and the annotation are stored without being
   * evaluated.
   */
  public PfunctionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
    this.child_sig = c_sig;
    this.child_g = c_g;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PfunctionContext(final NOriginInfo origin, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(origin, false, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  
  /**
   * Passes a null origin through to the full constructor.
   */
  public PfunctionContext(final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, isUniqueInvocation, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  
  /**
   * Shortest form, with a null origin and isUniqueInvocation false; reify and constructDirect use
   * it.
   */
  public PfunctionContext(final Object c_sig, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
    this(null, c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
  }
  


  /**
   * No child of this production is decorable, so every index yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false; // unreachable
    }
  }

  /**
   * Forces the child through its typed getter, unlike getChildLazy, which hands back the stored
   * object as is.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_sig();
      case 1: return getChild_g();
      default: return null; // unreachable
    }
  }

  /**
   * Returns the field without demanding it, so the result may still be unevaluated if no getter
   * has run yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_sig;
      case 1: return child_g;
      default: return null; // unreachable
    }
  }

  /**
   * With no child decoration sites, every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null; // no child has a decoration site
    }
  }

  public final  int getNumberOfChildren() {
    return 2;
  }

  /**
   * Index is an Init constant for a BlockContext attribute; the result is null before
   * initProductionAttributeDefinitions has run or for attributes it does not define.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node is already the undecorated term, so it returns itself regardless of context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * hasForward is false, so evalForward should never be reached; if it is, it throws instead of
   * returning a node.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:functionContext erroneously claimed to forward");
  }

  /**
   * Returns the shared static array, which is sized for all BlockContext inherited attributes.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Key indexes the per-local tables sized by num_local_attrs; an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }


  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final  int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final  String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:functionContext";
  }

  /**
   * Builds a fresh BaseTypeRep on every call.
   */
  public final  TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }
  


  /**
   * Stores eight equations in the shared synthesized table; getSynthesized reads these slots, so
   * this must run before any of them is read. Each getSourceLocation gives the equation's span in
   * the grammar source as begin and end line, column and offset.
   */
  static void initProductionAttributeDefinitions() {
    // For functions, use the signature's name.
	synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  // Reads child 0 through childAsIs and returns that signature's own fullName, so a function
	  // block is named exactly as its signature.
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    return ((NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        96, // begin line
	        17, // begin column
	        96, // end line
	        29, // end column
	        3521, // begin offset
	        3533 // end offset
	    );
	  }
	};

    // Very brief name (not (globally) unique), locally simple thing for errors:
	synthesizedAttributes[Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    // A fixed string, so no lhs nonterminal name is derived from the signature.
	    return new StringCatter("::nolhs");
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        97, // begin line
	        18, // begin column
	        97, // end line
	        27, // end column
	        3553, // begin offset
	        3562 // end offset
	    );
	  }
	};

    // The signature is the first child.
	synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    // Hands back the signature child at index i_sig unchanged.
	    return (context.childAsIs(PfunctionContext.i_sig));
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        98, // begin line
	        18, // begin column
	        98, // end line
	        21, // end column
	        3656, // begin offset
	        3659 // end offset
	    );
	  }
	};

    // Functions have flow graphs.
	synthesizedAttributes[Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    // Hands back the production graph child at index i_g unchanged.
	    return (context.childAsIs(PfunctionContext.i_g));
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        99, // begin line
	        18, // begin column
	        99, // end line
	        19, // end column
	        3679, // begin offset
	        3680 // end offset
	    );
	  }
	};

    // We should be allowed to return.
	synthesizedAttributes[Init.silver_compiler_definition_core_permitReturn__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    // Boxed to Boolean.TRUE when returned as Object; it does not depend on the node.
	    return true;
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        101, // begin line
	        21, // begin column
	        101, // end line
	        25, // end column
	        3704, // begin offset
	        3708 // end offset
	    );
	  }
	};

    // Functions have a valid signature here:
	synthesizedAttributes[Init.silver_compiler_definition_core_hasPartialSignature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    // Constant true, like permitReturn above.
	    return true;
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        102, // begin line
	        28, // begin column
	        102, // end line
	        32, // end column
	        3738, // begin offset
	        3742 // end offset
	    );
	  }
	};
	
	// Production attributes are allowed in a function block; the equation always yields true.
	synthesizedAttributes[Init.silver_compiler_definition_core_permitProductionAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    return true;
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        103, // begin line
	        35, // begin column
	        103, // end line
	        39, // end column
	        3779, // begin offset
	        3783 // end offset
	    );
	  }
	};
	
	// Local attributes are allowed too; the equation always yields true.
	synthesizedAttributes[Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
	  public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
	    return true;
	  }
	  public final NLocation getSourceLocation() {
	    return new Ploc(
	        new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"),
	        104, // begin line
	        30, // begin column
	        104, // end line
	        34, // end column
	        3815, // begin offset
	        3819 // end offset
	    );
	  }
	};
  }

  /**
   * One shared Prodleton instance; getProdleton returns it for every node.
   */
  public static final RTTIManager.Prodleton<PfunctionContext> prodleton = new Prodleton();

  /**
   * Provides reflection on productions of the same signature as {@link PfunctionContext}.
   *
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionContext> {

    /**
     * Validates before building, in order: resultType must unify with BlockContext, there must be
     * exactly two child ASTs, and the annotation names must equal the one-element expected array.
     * Then it reifies sig, g and sourceGrammar one at a time. For example, three child ASTs fail
     * with "expected 2 child(ren), but got 3." before anything is reified.
     */
    public PfunctionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when JVM assertions are enabled; with them off, mismatched lengths are not
      // caught here.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      {
        TypeRep givenType = (new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
        // Unification can fail for a resultType that names another nonterminal; both types then
        // appear in the error text.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:functionContext AST.");
        }
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:functionContext expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames =  {"silver:compiler:definition:env:sourceGrammar"};
      // Arrays.equals compares count and order, so missing, extra or renamed annotations are all
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:functionContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_sig;
      Object c_g;

      c_sig = null;
      try {
        c_sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the child failure with the production name, the child name, the child count 2 and
        // index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionContext", "sig", 2, 0, e);
      }
      c_g = null;
      try {
        c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
      } catch (SilverException e) {
        // Same wrapping as for sig, with index 1 for the graph child.
        throw new ChildReifyTraceException("silver:compiler:definition:core:functionContext", "g", 2, 1, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar;
      a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Index 0 lines up with the single name accepted by the check above.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:functionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // Builds the node with a null origin and isUniqueInvocation false.
      return new PfunctionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    /**
     * Reads values by position with no type or count checks; counter restarts at 0 for annos. For
     * example, children {s, g} and annos {x} give sig s, g g and sourceGrammar x. Shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public PfunctionContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_sig = children[counter];
      counter++;
      Object c_g = children[counter];
      counter++;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      return new PfunctionContext(c_sig, c_g, a_silver_compiler_definition_env_sourceGrammar);
    }

    public String getName() {
      return "silver:compiler:definition:core:functionContext";
    }

    /**
     * Links this production to the shared BlockContext nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    public String getTypeUnparse() {
      // Unparsed signature: two positional children, then the named annotation after the
      // semicolon, then the result type.
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    /**
     * Reports the inherited attributes of BlockContext, because the production defines none of its
     * own.
     */
    public String[] getOccursInh() {
      return NBlockContext.occurs_inh;
    }

    public String[] getChildNames() {
      return PfunctionContext.childNames;
    }

    public String[] getChildTypes() {
      return PfunctionContext.childTypes;
    }

    /**
     * Exposes the same static table that getChildInheritedAttributes indexes by key.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PfunctionContext.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PfunctionContext> getProdleton() {
    return prodleton;
  }

  /**
   * Node factory for 'functionContext', which has signature:
   *
   * <pre>
   * production functionContext
   * top::BlockContext ::= sig::NamedSignature g::ProductionGraph; sourceGrammar::String
   * </pre>
   *
   */
  public static final NodeFactory<NBlockContext> factory = new Factory();

  /**
   * Node factory for 'functionContext', which has signature:
   *
   * <pre>
   * production functionContext
   * top::BlockContext ::= sig::NamedSignature g::ProductionGraph; sourceGrammar::String
   * </pre>
   *
   */
  public static final class Factory extends NodeFactory<NBlockContext> {
    /**
     * Maps positions directly: children[0] to sig, children[1] to g and annotations[0] to
     * sourceGrammar, with isUniqueInvocation false; originCtx is not passed to the node.
     */
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionContext(false, children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried application type: a two-argument function type with the named annotation
      // sourceGrammar, applied in turn to NamedSignature, ProductionGraph, String and finally the
      // BlockContext result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }
    public final String toString() { return "silver:compiler:definition:core:functionContext"; }
  }
}
