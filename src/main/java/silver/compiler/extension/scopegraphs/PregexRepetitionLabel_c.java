/*
 * Defines a tree node kind with one child, r, of kind SGRegexLabel_c, that yields an
 * SGRegexRepetition_c value. Its two synthesized attributes, toExpr and toExpr2, decorate the
 * child and copy the child's attribute of the same name, so the node passes its label's
 * expressions through unchanged. All attribute tables are static arrays shared by every instance
 * and indexed by constants from Init. The slots stay null until initProductionAttributeDefinitions
 * fills them. Nodes are built through the constructors, the factory, constructDirect, or reify,
 * which first checks the AST's type, child count and annotations.
 */
package silver.compiler.extension.scopegraphs;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PregexRepetitionLabel_c extends NSGRegexRepetition_c {
  /**
   * Position of the only child; every index switch below matches against it, so any other index
   * falls to the default branch.
   */
  public static final int i_r = 0;
  public static final String[] childNames = new String[] {"r"};
  public static final String[] childTypes = new String[] {"silver:compiler:extension:scopegraphs:SGRegexLabel_c"};
  /**
   * Every local-attribute array below is sized by this count taken from Init, so all of them are
   * empty when it is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexRepetitionLabel_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and sized for the parent kind; initProductionAttributeDefinitions
   * stores the two rules at the toExpr and toExpr2 indices, and other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes  = new Lazy[NSGRegexRepetition_c.num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 to the number of inherited attributes of the
   * child's kind.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[]    localAttributes        = new Lazy[num_local_attrs];
	public static final Lazy[]    localDecSites        = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes  = new Lazy[num_local_attrs][];
  public static final Lazy[]    forwardInheritedAttributes = new Lazy[NSGRegexRepetition_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  static {
    // initProductionStaticBlock block from silver.compiler.extension.scopegraphs.regexRepetitionLabel_c
    childInheritedAttributes[0] = new Lazy[NSGRegexLabel_c.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[]{
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * child_r starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value the first time getChild_r runs.
   */
  private Object child_r;public PregexRepetitionLabel_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
    super(isUniqueInvocation);
    this.child_r = c_r;

  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PregexRepetitionLabel_c(final NOriginInfo origin, final Object c_r) {
    this(origin, false, c_r);
  
  }
  /**
   * Supplies a null origin while keeping the given uniqueness flag.
   */
  public PregexRepetitionLabel_c(final boolean isUniqueInvocation, final Object c_r) {
    this((NOriginInfo) null, isUniqueInvocation, c_r);
  
  }
  public PregexRepetitionLabel_c(final Object c_r) {
    this(null, c_r);
  
  }

  /**
   * Util.demand forces the stored value and the result is written back, so later calls, and
   * getChildLazy, see the evaluated node rather than the thunk.
   */
  public final NSGRegexLabel_c getChild_r() {
    final NSGRegexLabel_c result;
    result = (NSGRegexLabel_c) Util.demand(child_r);
    child_r = result;
    return result;
  
  }

  @Override
  public final PregexRepetitionLabel_c updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated; a null array returns this same node, and a
    // non-null one must be empty because the production declares no annotations, giving a new node
    // over the same child.
    assert !isUnique;
    if (annos == null)
      return this;
      
    assert annos.length == 0;
  
    return new PregexRepetitionLabel_c(child_r);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_r: return "r";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_r: return true;
      default: return false;
    }
  }

  /**
   * Forces the child, while getChildLazy below hands back the stored value without evaluating it.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_r: return getChild_r();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_r: return child_r;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * These accessors index the static tables directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException instead of returning null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node from the context's lazy undecorated view of child 0, keeping that
   * child unevaluated.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PregexRepetitionLabel_c(context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if something calls it despite hasForward returning false, and then it always
   * throws.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:regexRepetitionLabel_c erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexRepetitionLabel_c";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
  }

  static void initProductionAttributeDefinitions() {
    // toExpr decorates child 0, reads that label's toExpr, and returns a copy made through an
    // origin context whose node is this one; getSourceLocation reports where the rule sits in the
    // grammar file.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
          new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"),
          158,
          2,
          158,
          24,
          3075,
          3097
        );
      }
      
    };
    // Same pass-through as toExpr, but reading the child's toExpr2 attribute.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(
          new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"),
          160,
          2,
          160,
          26,
          3101,
          3125
        );
      }
      
    };
  }

  public final static RTTIManager.Prodleton<PregexRepetitionLabel_c> prodleton = new Prodleton();
  /**
   * Runtime description of the production, used to rebuild nodes from AST values and to report
   * names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PregexRepetitionLabel_c> {
    public Prodleton() {}
    @Override
    public PregexRepetitionLabel_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
    
      // The requested type must unify with SGRegexRepetition_c; asking for any other nonterminal
      // raises a SilverError naming both types.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexRepetitionLabel_c AST.");
      
      // Exactly one child AST is accepted; for example two children give "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionLabel_c expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[] {
        
      };
      // The expected list is empty, so any annotation name makes the arrays differ and raises an
      // error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexRepetitionLabel_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_r = null;
      // A failure while reifying the child is rethrown with the production name, the child name r,
      // the child count 1 and index 0 for the trace.
      try {
        c_r = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexRepetitionLabel_c", "r", 1, 0, e);
      }
    
      return new PregexRepetitionLabel_c(c_r);
    }

    @Override
    public PregexRepetitionLabel_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes children[0] as the r child; annos is not read.
      final Object c_r = children[counter];
      counter++;
      counter = 0;
      return new PregexRepetitionLabel_c(c_r);
    }

    public String getName() { return "silver:compiler:extension:scopegraphs:regexRepetitionLabel_c"; }
    public RTTIManager.Nonterminalton<NSGRegexRepetition_c> getNonterminalton() { return NSGRegexRepetition_c.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexRepetition_c ::= silver:compiler:extension:scopegraphs:SGRegexLabel_c)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PregexRepetitionLabel_c> getProdleton() { return PregexRepetitionLabel_c.prodleton; }

  public final static NodeFactory<NSGRegexRepetition_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NSGRegexRepetition_c> {
    public Factory() {}
    @Override
    public final NSGRegexRepetition_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Always builds a non-unique node from children[0]; originCtx and annotations are not read.
      return new PregexRepetitionLabel_c(false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Function type applied first to the child's type SGRegexLabel_c, then to the result type
      // SGRegexRepetition_c, matching the signature in getTypeUnparse.
      return new common.AppTypeRep(
        new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }),
        new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c")),
        new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c")
      );
    }
    @Override
    public final String toString() { return "silver:compiler:extension:scopegraphs:regexRepetitionLabel_c"; }
  }
}
