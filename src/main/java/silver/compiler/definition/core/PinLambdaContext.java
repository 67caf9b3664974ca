/*
 * Builds a BlockContext node with one child, an enclosing BlockContext, and one String annotation,
 * sourceGrammar, and forwards to that child. The static tables are sized from Init and
 * NBlockContext counts and describe attributes and children to the runtime, and
 * initProductionAttributeDefinitions adds no equations of its own. The child field can hold an
 * unevaluated value until getChild_containingContext forces it and stores the result back. The
 * Prodleton builds nodes by reflection: reify checks the result type, the child count and the
 * annotation names before it reifies any part, while constructDirect and Factory take values
 * straight from arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PinLambdaContext extends NBlockContext {
  /**
   * Index of the only child; it selects the child's row in childInheritedAttributes and its slot
   * in the children arrays passed to constructDirect and Factory.
   */
  public static final int i_containingContext = 0;
  
  /**
   * {@inheritDoc}
   * @return ["containingContext"]
   */
  public static final String[] childNames = new String[] {"containingContext"};
  
  /**
   * {@inheritDoc}
   * @return ["silver:compiler:definition:core:BlockContext"]
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:BlockContext"};
  /**
   * Every per-local table below is sized by this count, so all of them agree on the valid key
   * range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inLambdaContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so the outer length is 1; row 0 is allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The child is a BlockContext, so its row is sized by that nonterminal's inherited-attribute
    // count rather than by this class's own counts.
    childInheritedAttributes[0] = new Lazy[NBlockContext.num_inh_attrs];
  }
  
  /**
   * May hold a value that is not yet evaluated; Util.demand resolves it on first access.
   */
  private Object containingContext;
  
  /**
   * @return The child indicated by {@link #i_containingContext} as a {@link NBlockContext}.
   */
  public final NBlockContext getChild_containingContext() {
    // Forces the stored value and casts it; a value that is not an NBlockContext fails here with
    // ClassCastException.
    NBlockContext result = (NBlockContext) Util.demand(this.containingContext);
    // Caching the forced node means later calls, and getChildLazy, see the evaluated child instead
    // of evaluating it again.
    this.containingContext = result;
    return result;
  }
  
  /**
   * {@inheritDoc}
   * @return <code>true</code> for {@link #i_containingContext}, <code>false</code> otherwise.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_containingContext: return true;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case i_containingContext: return this.getChild_containingContext();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored value without forcing it, which may be unevaluated or already forced,
      // depending on whether getChild_containingContext ran first.
      case i_containingContext: return this.containingContext;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // The child's decoration site is the node's forward; since evalForward wraps this same
      // child, the child is decorated once, as part of the forward.
      case i_containingContext: return new Lazy() {
        public final Object eval(final DecoratedNode context) {
          return context.forward();
        }
      };
      default: return null;
    }
  }
  
  /**
   * @return <code>1</code> (the number of children that {@link PinLambdaContext} has).
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  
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
   * @return A new {@link PinLambdaContext}.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated value and the same sourceGrammar
    // annotation, through the constructor that takes no origin.
    return new PinLambdaContext(context.childUndecoratedLazy(i_containingContext), this.anno_silver_compiler_definition_env_sourceGrammar);
  }
  
  /**
   * @return <code>true</code> (as this production does forward)
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * @return A {@link DecorationSiteWrapper} of the {@link NBlockContext child} of the specified {@code context}
   *         indicated by {@link #i_containingContext}.
   */
  public Node evalForward(final DecoratedNode context) {
    // The forward is the child decorated at this node, wrapped in DecorationSiteWrapper, so
    // lookups that fall through to the forward reach the enclosing context.
    return new NBlockContext.DecorationSiteWrapper(context.childDecorated(i_containingContext));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * @return "silver:compiler:definition:core:inLambdaContext"
   */
  public String getName() {
    return "silver:compiler:definition:core:inLambdaContext";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }
  
  /**
   * Empty because this production defines no equations; its attributes come from the forward.
   */
  static void initProductionAttributeDefinitions() {
    
  }
  public static final RTTIManager.Prodleton<PinLambdaContext> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PinLambdaContext> {
    public final RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
      return NBlockContext.nonterminalton;
    }

    public final String getName() {
      return "silver:compiler:definition:core:inLambdaContext";
    }

    public final String getTypeUnparse() {
      // Lists one BlockContext child and the sourceGrammar annotation of type String, matching
      // getChildCount and getAnnoCount, which both return 1.
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:core:BlockContext; sourceGrammar::String)";
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() {
      return PinLambdaContext.occurs_inh;
    }

    public final String[] getChildNames() {
      return PinLambdaContext.childNames;
    }

    public final String[] getChildTypes() {
      return PinLambdaContext.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return PinLambdaContext.childInheritedAttributes;
    }

    public final PinLambdaContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Position of sourceGrammar in annotationASTs; it is 0 because that annotation is the only
      // entry in expectedAnnotationNames.
      int sourceGrammarIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
      // Stops before any child is reified when the requested type cannot unify with BlockContext.
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inLambdaContext AST.");
      }
      // Exactly one child AST is required; zero or two children both raise SilverError.
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:inLambdaContext expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
        "silver:compiler:definition:env:sourceGrammar",

      };
      // Arrays.equals needs the same names in the same order, so a missing, extra or repeated
      // annotation fails; for example, two sourceGrammar entries give length 2 against 1 and are
      // rejected.
      if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production silver:compiler:definition:core:inLambdaContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object containingContext = null; // the initial value here does not matter.
      Object sourceGrammar;
      try {
        containingContext = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:BlockContext"), childASTs[i_containingContext]);
        sourceGrammar = null; // the initial value here does not matter.
      } catch(final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 1 and the
        // index, so the trace shows which child could not be reified.
        throw new ChildReifyTraceException("silver:compiler:definition:core:inLambdaContext", "containingContext", 1, i_containingContext, e);
      }
      try {
        // The annotation is reified as a String only after the child succeeded; its failure is
        // wrapped separately under the annotation name.
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:inLambdaContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // origAST is not recorded; the node is built through the two-argument constructor, which
      // passes a null origin.
      return new PinLambdaContext(containingContext, sourceGrammar);
    }

    public final PinLambdaContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads children in index order; a shorter array throws ArrayIndexOutOfBoundsException, and
      // extra elements are ignored.
      final Object containingContext = children[counter];
      counter++;


      // Annotations come from a separate array, so the position restarts at 0.
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;


      return new PinLambdaContext(containingContext, sourceGrammar);
    }

  }
  
  public final RTTIManager.Prodleton<PinLambdaContext> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds a {@link PinLambdaContext} from the child values in {@code children}
   * ({@code children[i_containingContext]}) and the {@code sourceGrammar} annotation in {@code annotations[0]}.
   */
  public static final NodeFactory<NBlockContext> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NBlockContext> {
    public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and builds a node that is not unique, reading the child at
      // i_containingContext and the annotation at index 0.
      return new PinLambdaContext(false, children[i_containingContext], annotations[0]);
    }
  
    public final AppTypeRep getType() {
      // Curried type: a function constructor with one positional argument and the named
      // sourceGrammar, applied in turn to the BlockContext child, the String annotation and the
      // BlockContext result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[]{"sourceGrammar"}),
            new BaseTypeRep("silver:compiler:definition:core:BlockContext")
          ),
          new BaseTypeRep("String")
        ),
        new BaseTypeRep("silver:compiler:definition:core:BlockContext")
      );
    }
    
    public final String toString() {
      return "silver:compiler:definition:core:inLambdaContext";
    }
  }
  
  
  /**
   * Constructor for the {@link PinLambdaContext} class without origin information.
   * @param isUniqueInvocation Whether this is a unique invocation.
   * @param containingContext The {@link #getChild_containingContext() child} at index {@link #i_containingContext}
   *                          of this production, as {@code BlockContext}.
   * @param sourceGrammar The {@code silver:compiler:definition:env:sourceGrammar} annotation.
   */
  public PinLambdaContext(final boolean isUniqueInvocation, final Object containingContext, final Object sourceGrammar) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, containingContext, sourceGrammar);
  }
  /**
   * As {@link #PinLambdaContext(NOriginInfo, Object, Object)}, but without origin information.
   * @see #PinLambdaContext(NOriginInfo, Object, Object)
   */
  public PinLambdaContext(final Object containingContext, final Object sourceGrammar) {
    // Delegates with a null origin and a uniqueness flag of false.
    this(null, containingContext, sourceGrammar);
  }
  
  /**
   * Primary constructor for the {@link PinLambdaContext} class, with
   * an explicit {@link NOriginInfo} argument.
   * @param origin The origin information of this node.
   * @param isUniqueInvocation Whether this is a unique invocation.
   * @param containingContext The {@link #getChild_containingContext() child} at index {@link #i_containingContext}
   *                          of this production, as {@code BlockContext}.
   * @param sourceGrammar The {@code silver:compiler:definition:env:sourceGrammar} annotation.
   */
  public PinLambdaContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object containingContext, final Object sourceGrammar) {
    // The superclass receives only the uniqueness flag and the sourceGrammar annotation, so the
    // origin argument is not kept by this constructor.
    super(isUniqueInvocation, sourceGrammar);
    this.containingContext = containingContext;
  }
  /**
   * As {@link #PinLambdaContext(NOriginInfo, boolean, Object, Object)}, but with {@code isUniqueInvocation = false}.
   * @see #PinLambdaContext(NOriginInfo, boolean, Object, Object)
   */
  public PinLambdaContext(final NOriginInfo origin, final Object containingContext, final Object sourceGrammar) {
    // Same as the primary constructor with isUniqueInvocation set to false.
    this(origin, false, containingContext, sourceGrammar);
  }
}
