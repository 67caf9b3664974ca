/*
 * Builds a command-line argument node whose one child, "rest", holds the remaining arguments.
 * Asking for its synthesized attribute refactorNondecLocals gives the constant true. Every other
 * question is answered through its forward, a PrefactorFlag built from true and the decorated rest
 * child. Attribute equations sit in static arrays indexed by constants from Init, and
 * initProductionAttributeDefinitions must run before the refactorNondecLocals slot is filled. The
 * nested Prodleton rebuilds the node from a reflected AST or a children array, and Factory builds
 * it from a runtime call.
 */
package silver.compiler.refactor;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

/**
 * Production node for the CmdArgs nonterminal with a single decorable child at index i_rest.
 */
public final class PrefactorNondecLocalsFlag extends NCmdArgs {
  public static final int i_rest = 0;
  /**
   * Holds either an unevaluated lazy value or, after getChild_rest has run, the evaluated NCmdArgs
   * itself.
   */
  private Object rest;

  // Constructors
  public  PrefactorNondecLocalsFlag(final NOriginInfo originInfo, boolean isUniqueInvocation, final Object rest) {
    super(isUniqueInvocation);
    this.rest = rest;
  }
  public  PrefactorNondecLocalsFlag(final NOriginInfo originInfo, final Object rest) {
    // Delegates with isUniqueInvocation set to false, so nodes built this way may later be rebuilt
    // by updateAnnos.
    this(originInfo, false, rest);
  }
  public  PrefactorNondecLocalsFlag(boolean isUniqueInvocation, final Object rest) {
    this(null, isUniqueInvocation, rest);
  }
  public  PrefactorNondecLocalsFlag(final Object rest) {
    this(null, rest);
  }

  // Construction access to children
  public final NCmdArgs getChild_rest() {
    // Forces the lazy child. Writing the result back into rest means later calls return it without
    // evaluating the chain again.
    final NCmdArgs result = (NCmdArgs)Util.demand(rest); // demand on get from lazy
    rest = result; // collapse the chain
    return result;
  }

  // Rebuilds the node with the given annotations
  @Override
  public final PrefactorNondecLocalsFlag updateAnnos(final Object[] annos) {
    // This production declares no annotations, so a non-null array must be empty and the rebuilt
    // node only carries the same rest.
    assert !isUnique;
    if (annos == null) return this; // not a decorated tree so annotations must be null
    assert annos.length == 0;
    return new PrefactorNondecLocalsFlag(this.rest);
  }

  @Override
  public String getNameOfChild(int childIndex) {
    // Index 0 is the only child; any other index yields null here and in the three lookups below.
    switch(childIndex) {
      case i_rest: return "rest";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(int childIndex) {
    switch(childIndex) {
      case i_rest: return true;
    }
    return false;
  }

  @Override
  public Object getChild(int childIndex) {
    switch(childIndex) {
      case i_rest: return getChild_rest();
    }
    return null;
  }

  @Override
  public Object getChildLazy(int childIndex) {
    switch(childIndex) {
      case i_rest: return rest;
    }
    return null;
  }

  public Lazy getChildDecSite(int childIndex) {
    switch(childIndex) {
      // The rest child is decorated through the forward rather than directly. Its decoration site
      // is therefore looked up in the forwarded tree's decorated child at index i_rest.
      case i_rest: return new Lazy() {
        @Override
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(PrefactorNondecLocalsFlag.i_rest);
        }
      };
    }
    return null;
  }

  // Number of children
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /* Synthesized attributes */
  public Lazy getSynthesized(int attributeIndex) {
    return synthesizedAttributes[attributeIndex];
  }

  /* Inherited attributes */
  public Lazy[] getLocalInheritedAttributes(int attributeIndex) {
    return localInheritedAttributes[attributeIndex];
  }

  public Lazy[] getChildInheritedAttributes(int attributeIndex) {
    return childInheritedAttributes[attributeIndex];
  }

  // Undecorated access to the AST
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated lazy value, so no decoration state
    // from context is carried into the new node.
    return new PrefactorNondecLocalsFlag(context.childUndecoratedLazy(i_rest));
  }

  // Forward
  @Override
  public boolean hasForward() {
    return true;
  }

  // Forward production
  public Node evalForward(final DecoratedNode context) {
    // The thunk delays decorating rest until the forward actually asks for it. The wrapper passes
    // the already decorated child on as a decoration site, so the forward uses that decoration and
    // does not decorate rest again.
    return new PrefactorFlag(true, new Thunk(
    new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(PrefactorNondecLocalsFlag.i_rest));
      }
    }
    ));
  }

  // Forward attributes
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /* Local attributes */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public static final String[] childNames = { "rest" };

  public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };

  /**
   * Every local-attribute table below is sized by this count, and occurs_local is indexed the same
   * way as localAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_refactor_refactorNondecLocalsFlag;
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];
  /**
   * Holds one row for the single child. Row 0 is allocated in the static block below, with one
   * slot per CmdArgs inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCmdArgs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = {
     -1
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Init child attribute forwards
  static {
    childInheritedAttributes[0] = new Lazy[NCmdArgs.num_inh_attrs];
  }

  // Initializes the production's attribute equations
  static void initProductionAttributeDefinitions() {
{ // Production attribute values for synthesized attribute "silver:compiler:refactor:refactorNondecLocals" on "silver:util:cmdargs:CmdArgs"
      // The equation ignores context and always yields true, so every decorated
      // refactorNondecLocalsFlag reports refactorNondecLocals as set.
      synthesizedAttributes[Init.silver_compiler_refactor_refactorNondecLocals__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (boolean)true;
        }

        public final NLocation getSourceLocation() {
            // Points at the span in the NondecLocals.sv grammar file where this equation is
            // written.
            return new Ploc(new StringCatter("../grammars/silver/compiler/refactor/NondecLocals.sv"),Integer.valueOf(20),Integer.valueOf(2),Integer.valueOf(20),Integer.valueOf(34),Integer.valueOf(527),Integer.valueOf(559));
        }

      };
    }
  }

  // Name of the production.
  @Override
  public String getName() {
    return "silver:compiler:refactor:refactorNondecLocalsFlag";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep ("silver:util:cmdargs:CmdArgs");
  }

  // Prodleton: Reflection and reification
  public static final class Prodleton extends RTTIManager.Prodleton<PrefactorNondecLocalsFlag> {
    @Override
    public PrefactorNondecLocalsFlag reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays, so their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      // Check the result type
    {
        TypeRep givenType = new BaseTypeRep ("silver:util:cmdargs:CmdArgs");
        // The requested type must unify with CmdArgs, or the AST describes a different kind of
        // value than the caller expects.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:refactor:refactorNondecLocalsFlag AST.");
        }
      }
      // Check given number of children and annotations is correct
      if (childASTs.length != 1) throw
      new SilverError("Production silver:compiler:refactor:refactorNondecLocalsFlag expected 1 child(ren), but got "
          + childASTs.length + ".");
      // Empty because this production takes no annotations; any name given in the AST fails the
      // comparison below.
      String[] expectedAnnotationNames = {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw
      new SilverError("Production silver:compiler:refactor:refactorNondecLocalsFlag expected "+ Util.namesToString(expectedAnnotationNames, "no")
        + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Reify the children
      Object rest = null;
      try {
        // Reifies the single child as a CmdArgs. A failure is rethrown with the production name,
        // the child name "rest", its one-based position (0 + 1) and its zero-based index 0.
        rest = Reflection.reify(rules, new BaseTypeRep ("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:refactor:refactorNondecLocalsFlag", "rest", 0 + 1, 0, e);
      }


      // Construct the final tree
      return new PrefactorNondecLocalsFlag(rest);
    }

    @Override
    public PrefactorNondecLocalsFlag constructDirect(final Object[] children, final Object[] annotations) {
      int curr_index = 0;
      // Only children[0] is read. The annotations array is ignored, since this production has
      // none.
      Object rest_c = children[curr_index++];

      // Annotations
      curr_index = 0;


      // Construct the resulting production
      return new PrefactorNondecLocalsFlag(rest_c);
    }

    public String getName() {
      return "silver:compiler:refactor:refactorNondecLocalsFlag";
    }

    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    public String getTypeUnparse() {
      // Reads as a function from one CmdArgs child to a CmdArgs result, matching getChildCount of
      // 1 and getAnnoCount of 0.
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return NCmdArgs.occurs_inh;
    }


    public String[] getChildNames() {
      return PrefactorNondecLocalsFlag.childNames;
    }

    public String[] getChildTypes() {
      return PrefactorNondecLocalsFlag.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PrefactorNondecLocalsFlag.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PrefactorNondecLocalsFlag> getProdleton() {
    return prodleton;
  }


  public static final RTTIManager.Prodleton<PrefactorNondecLocalsFlag> prodleton = new Prodleton();

  public static final NodeFactory<NCmdArgs> factory = new Factory();

  // Factory for building nodes.
  public static final class Factory extends NodeFactory<NCmdArgs> {
    @Override
    public final NCmdArgs invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      // Builds a non-unique node from children[0]. The origin context and annotations are not
      // used.
      return new PrefactorNondecLocalsFlag(false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A one-parameter function type with no named parameters, applied first to the CmdArgs
      // argument and then to the CmdArgs result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:refactor:refactorNondecLocalsFlag";
    }
  }
}
