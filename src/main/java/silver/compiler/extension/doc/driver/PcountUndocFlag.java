/*
 * Represents one command-line flag as a CmdArgs node whose single child, rest, holds the remaining
 * parsed arguments. The node forwards to the decorated rest, and the rest child is decorated at
 * that forward's site, so the child and the forward share one decoration. Two synthesized
 * attributes are set here, both to a constant true, in the table that
 * initProductionAttributeDefinitions fills. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which checks the type, the child count and the
 * annotations before building from an AST.
 */
package silver.compiler.extension.doc.driver;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PcountUndocFlag extends NCmdArgs {
  public static final int i_rest = 0;
  public static final String[] childNames = { "rest" };
  public static final String[] childTypes = { "silver:util:cmdargs:CmdArgs" };
  /**
   * The local tables below are all sized by this count from Init, and the per-key getters index
   * them directly, so a key at or past it throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_countUndocFlag;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init attribute slots; the two entries this production defines stay null until
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];


  static {
    // A single row, for child 0 (rest), with one slot per inherited attribute;
    // getChildInheritedAttributes(0) returns this row.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  // Local attributes, organized directly into a table
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the value given to the constructor until getChild_rest first runs, then the demanded
   * NCmdArgs that replaces it.
   */
  private Object child_rest;

  public PcountUndocFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    this.child_rest = c_rest;
  }

  public PcountUndocFlag(final NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest);
  }

  public PcountUndocFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }

  /**
   * Shortest form: it passes a null origin, and the two-argument constructor then supplies
   * isUniqueInvocation false.
   */
  public PcountUndocFlag(final Object c_rest) {
    this(null, c_rest);
  }

  public final NCmdArgs getChild_rest() {
    // Storing the demanded result back means later calls, and getChildLazy, see the resolved node
    // instead of demanding again; a value that is not an NCmdArgs fails here with
    // ClassCastException.
    final NCmdArgs result = (NCmdArgs) Util.demand(child_rest);
    child_rest = result;
    return result;
  }

  /**
   * Only non-unique nodes may be re-annotated. A null array means no change and returns this same
   * node; any other array must be empty, since the production has no annotations. The copy shares
   * child_rest as currently stored, forced or not, and gets isUniqueInvocation false.
   */
  public final PcountUndocFlag updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PcountUndocFlag(this.child_rest);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "rest";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }

  /**
   * Index 0 forces rest through getChild_rest; any other index gives null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_rest();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so before getChild_rest runs this may still be
   * the undemanded value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_rest;
      default: return null;
    }
  }

  /**
   * The rest child gets no decoration site of its own: its site is this node's forward, which
   * evalForward builds from the decorated rest, so both are the same decoration.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0: return new Lazy() {
                       public Object eval(final DecoratedNode context) {
                         return context.forward();
                       }
                     };
      default: return null;
    }
  }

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
   * Rebuilds the node from the child's undecorated form, fetched lazily, so undecorating does not
   * force rest.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcountUndocFlag(context.childUndecoratedLazy(i_rest));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Wraps the decorated rest child as the forward; because hasForward returns true, this wrapper
   * is the node that stands in for this one.
   */
  public Node evalForward(final DecoratedNode context) {
    return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(i_rest));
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

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:driver:countUndocFlag";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }

  /**
   * Fills two slots of synthesizedAttributes; until this runs, getSynthesized returns null for
   * them. Both equations ignore the context and return true, and each reports a fixed Ploc into
   * the grammar source as its location.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_doc_driver_countUndoc__ON__silver_util_cmdargs_CmdArgs] =
            new Lazy() {
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return true;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(24), Integer.valueOf(1096), Integer.valueOf(1118));
              }
            };
    synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] =
            new Lazy() {
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                return true;
              }
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), Integer.valueOf(47), Integer.valueOf(2), Integer.valueOf(47), Integer.valueOf(23), Integer.valueOf(1121), Integer.valueOf(1142));
              }
            };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PcountUndocFlag> {
    /**
     * Checks run in a fixed order before the child is touched: the requested result type must
     * unify with CmdArgs, there must be exactly one child AST, and the annotation names must equal
     * an empty array, so a null array fails as well. For example, two child ASTs give the error
     * expected 1 child(ren), but got 2.
     */
    public PcountUndocFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
      final boolean unified = TypeRep.unify(resultType, givenType);
      if (!unified) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:countUndocFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:countUndocFlag expected " + Integer.toString(1) + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:countUndocFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest = null;
      try {
        c_rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:countUndocFlag", "rest", 1, 0, e);
      }
      return new PcountUndocFlag(c_rest);
    }

    /**
     * Takes children[0] as rest and ignores annos; there is no length check, so an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PcountUndocFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
      counter += 1;
      counter = 0;
      return new PcountUndocFlag(c_rest);
    }

    public String getName() {
      return "silver:compiler:extension:doc:driver:countUndocFlag";
    }

    public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
      return NCmdArgs.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public final static RTTIManager.Prodleton<PcountUndocFlag> prodleton;
  static {
    prodleton = new Prodleton();
  }

  @Override
  public RTTIManager.Prodleton<PcountUndocFlag> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NCmdArgs> {
    /**
     * Builds a non-unique node from children[0]; neither originCtx nor annotations is used.
     */
    public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcountUndocFlag(false, children[0]);
    }

    /**
     * Encodes the one-argument function type CmdArgs to CmdArgs by applying the function
     * constructor first to the parameter type and then to the result type, matching
     * getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }

    public final String toString() {
      return "silver:compiler:extension:doc:driver:countUndocFlag";
    }
  }

  public final static NodeFactory<NCmdArgs> factory = new Factory();
}
