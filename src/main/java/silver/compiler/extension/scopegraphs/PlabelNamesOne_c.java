/*
 * Represents a tree node with two terminal children, a backtick-regex token and a lowercase
 * identifier. The node defines no attributes of its own and instead forwards to a PlabelNamesOne
 * node built from the identifier's lexeme. Children are held as possibly unevaluated values and
 * forced on first access, after which the forced value replaces the stored one. The static tables
 * describe an attribute layout shared by every instance. The nested Prodleton and Factory let AST
 * reification and generic construction create instances without calling a constructor directly.
 */
package silver.compiler.extension.scopegraphs;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlabelNamesOne_c extends NLabelNames {
  /**
   * Child indices used by getChild, getChildLazy and evalForward: child 0 is the backtick token
   * and child 1 is the identifier.
   */
  public static final int i__G_1 = 0;
  public static final int i_lab = 1;
  /**
   * childTypes holds no type string for either child.
   */
  public static final String[] childNames = { "_G_1", "lab" };
  public static final String[] childTypes = { null, null };
  /**
   * These tables are static, so every instance shares them. Local-attribute arrays are sized by
   * this production's local count, and the synthesized and forward-inherited arrays by the counts
   * declared on NLabelNames. A key outside those ranges makes the getters below throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_labelNamesOne_c;
  public static final String[] occurs_local = new String[PlabelNamesOne_c.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NLabelNames.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PlabelNamesOne_c.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlabelNamesOne_c.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlabelNamesOne_c.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlabelNamesOne_c.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabelNames.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PlabelNamesOne_c.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PlabelNamesOne_c.num_local_attrs];
  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and its getter
   * overwrites it with the demanded value.
   */
  private Object child__G_1;
  private Object child_lab;

  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public PlabelNamesOne_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_lab) {
    super(isUniqueInvocation);
    this.child__G_1 = c__G_1;
    this.child_lab = c_lab;
  }
  public PlabelNamesOne_c(final NOriginInfo origin, final Object c__G_1, final Object c_lab) {
    this(origin, false, c__G_1, c_lab);
  }
  public PlabelNamesOne_c(final boolean isUniqueInvocation, final Object c__G_1, final Object c_lab) {
    this((NOriginInfo)null, isUniqueInvocation, c__G_1, c_lab);
  }
  public PlabelNamesOne_c(final Object c__G_1, final Object c_lab) {
    this((NOriginInfo)null, c__G_1, c_lab);
  }
  /**
   * Util.demand forces the stored value, and writing the result back lets later calls skip the
   * forcing. The cast throws ClassCastException if the child is not a backtick token.
   */
  public final TSGRegexBacktick_t getChild__G_1() {
    final TSGRegexBacktick_t result = (TSGRegexBacktick_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final TIdLower_t getChild_lab() {
    final TIdLower_t result = (TIdLower_t) Util.demand(this.child_lab);
    this.child_lab = result;
    return result;
  }

  @Override
  public final PlabelNamesOne_c updateAnnos(final Object[] annos) {
    // Annotation updates are allowed only on non-unique nodes. A null array means no change and
    // returns this same node. A non-null array must be empty because the production has no
    // annotations, so the copy is a new object holding the stored, possibly still unforced,
    // children.
    assert (this.isUnique == false);
    if (annos == null) return this;
    assert (annos.length == 0);
    return new PlabelNamesOne_c(this.child__G_1, this.child_lab);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_1";
      case 1: return "lab";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child is decorable, and any other index also yields false.
    switch(index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // getChild forces and caches the child, whereas getChildLazy returns the stored field as it
    // is; both return null for any index other than 0 or 1.
    switch(index) {
      case 0: return getChild__G_1();
      case 1: return getChild_lab();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child__G_1;
      case 1: return this.child_lab;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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
  public Node evalUndecorate(final DecoratedNode context) { return (Node) this; }
  public boolean hasForward() { return true; }
  /**
   * Forwarding drops the backtick child: for an identifier whose lexeme is "lex", the node
   * forwards to a non-unique PlabelNamesOne built from the string "lex". childAsIs reads child 1
   * from the decorated context without decorating it.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PlabelNamesOne(false, ((TIdLower_t)context.childAsIs(i_lab)).lexeme);
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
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
    return "silver:compiler:extension:scopegraphs:labelNamesOne_c";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
  }

  /**
   * Registers no attribute equations for this production.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlabelNamesOne_c> prodleton = new PlabelNamesOne_c.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlabelNamesOne_c> {
    @Override
    public PlabelNamesOne_c reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Validation runs before any child is reified. The requested type must unify with
      // LabelNames, exactly two child ASTs must be given, and the annotation name list must be
      // empty. Each failure throws a SilverError that names the production.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
  
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:labelNamesOne_c AST.");
      }
  
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesOne_c expected 2 child(ren), but got " + childASTs.length + ".");
      }
  
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesOne_c expected "
          + Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got "
          + Util.namesToString(annotationNames, "none") + ".");
      }
  
      Object c__G_1 = null;
      Object c_lab;
  
      // Each child is reified against its declared terminal type. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, child name, child count 2 and child
      // index, so the trace points at the child that could not be built.
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesOne_c", "_G_1", 2, 0, e);
      }
      c_lab = null;
  
      try {
        c_lab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesOne_c", "lab", 2, 1, e);
      }
  
      return new PlabelNamesOne_c(c__G_1, c_lab);
    }
  
    @Override
    public PlabelNamesOne_c constructDirect(Object children[], Object annotations[]) {
      // Children are read by position, 0 then 1, from the array; annotations are ignored.
      int counter = 0;
      Object c__G_1 = children[counter];
      ++counter;
      Object c_lab = children[counter];
      ++counter;
  
      counter = 0;
  
      //Actual construction
      return new PlabelNamesOne_c(c__G_1, c_lab);
    }
  
    @Override
    public String getName() {
      return "silver:compiler:extension:scopegraphs:labelNamesOne_c";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NLabelNames> getNonterminalton() {
      return NLabelNames.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:LabelNames ::= silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t)";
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
      return PlabelNamesOne_c.occurs_inh;
    }
  
    @Override
    public String[] getChildNames() {
      return PlabelNamesOne_c.childNames;
    }
  
    @Override
    public String[] getChildTypes() {
      return PlabelNamesOne_c.childTypes;
    }
  
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PlabelNamesOne_c.childInheritedAttributes;
    }
  };

  @Override
  public RTTIManager.Prodleton<PlabelNamesOne_c> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NLabelNames> factory = new PlabelNamesOne_c.Factory();

  /**
   * Generic construction path: children[0] and children[1] become the two children of a non-unique
   * node, and the origin context and annotations are not used.
   */
  public static final class Factory extends NodeFactory<NLabelNames> {
    @Override
    public final NLabelNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlabelNamesOne_c(false, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is curried: SGRegexBacktick_t, then IdLower_t, yielding LabelNames.
      // FunctionTypeRep(2, with no named parameters) marks the two positional arguments.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:labelNamesOne_c";
    }
  }

}
