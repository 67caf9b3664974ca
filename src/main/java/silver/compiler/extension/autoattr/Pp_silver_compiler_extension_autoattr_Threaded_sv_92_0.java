/*
 * Builds a Direction tree node from three keyword tokens (left, to, right) that has no annotations
 * and does not forward. Its only attribute equations are two synthesized ones: unparse gives "left
 * to right" and reversed gives false. Children are stored as plain Objects that may still be
 * unevaluated, and the typed getters force them on first use. Instances come from the
 * constructors, the static Factory (given an origin context), or the Prodleton's reify (given an
 * AST) and constructDirect (given a raw child array). initProductionAttributeDefinitions fills the
 * static synthesizedAttributes table, which every instance reads through getSynthesized.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.TLeft_kwd;
import silver.compiler.definition.concrete_syntax.TRight_kwd;
import silver.compiler.definition.core.TTo_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

 public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 extends NDirection {
  
  
  /**
   * Child index constants; _G_2, _G_1 and _G_0 map to 0, 1 and 2, the same order used by
   * childNames, the index switches and reify's childASTs.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  public static final String[] childNames = new String[]{"_G_2","_G_1","_G_0"};
  /**
   * One entry per child in childNames order; every entry is null.
   */
  public static final String[] childTypes = new String[]{null,null,null};
  
  
  
  /**
   * Every per-local table below is sized by this count and is static, so the tables belong to the
   * production and are shared by all of its nodes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_92_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, three in all; no row is assigned in this class, so
   * getChildInheritedAttributes returns null for keys 0 to 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Constructor
  
  private Object child__G_2;
  private Object child__G_1;
  private Object child__G_0;
  
  /**
   * Main constructor; the other three delegate here, filling in false for isUniqueInvocation
   * and/or null for origin.
   */
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    super(origin, isUniqueInvocation);
    child__G_2 = c__G_2;
    child__G_1 = c__G_1;
    child__G_0 = c__G_0;
  }
  
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    this(origin, false, c__G_2, c__G_1, c__G_0);
  }
  
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final boolean isUniqueInvocation, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    this(null, isUniqueInvocation, c__G_2, c__G_1, c__G_0);
  }
  
  public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    this(null, c__G_2, c__G_1, c__G_0);
  }
  
  // child access
  public final TLeft_kwd getChild__G_2() {
    // Forces the child and writes the result back, so later calls and getChildLazy see the token
    // itself; the cast throws ClassCastException if the child is not a TLeft_kwd.
    TLeft_kwd result = (TLeft_kwd)(Util.demand(child__G_2));
    child__G_2 = result;
    return result;
  }
  
  public final TTo_kwd getChild__G_1() {
    // Same force-and-store pattern as getChild__G_2, for the To_kwd child.
    TTo_kwd result = (TTo_kwd)(Util.demand(child__G_1));
    child__G_1 = result;
    return result;
  }
  
  public final TRight_kwd getChild__G_0() {
    // Same force-and-store pattern, for the Right_kwd child.
    TRight_kwd result = (TRight_kwd)(Util.demand(child__G_0));
    child__G_0 = result;
    return result;
  }
  
  // copy constructor
  public final Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 updateAnnos(final Object[] annos) {
    // Copying is only allowed on nodes built as non-unique.
    assert (!isUnique);
    
    
    // A null array means no change, so the same node is returned instead of a copy.
    if(annos == null) { return this; }
    
    // The production has no annotations, so any non-null array must be empty.
    assert (annos.length == 0);
    
    // The copy keeps the origin and passes the children as they stand, forced or not, and it is
    // built as non-unique.
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(origin, child__G_2, child__G_1, child__G_0);
  }
  
  // getting children and annotations
  public String getNameOfChild(final int index) {
    // Index 0, 1 or 2 gives the child name; any other index gives null instead of throwing.
    switch (index) {
      case 0: return "_G_2";
      case 1: return "_G_1";
      case 2: return "_G_0";
      default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // None of the token children can be decorated, so every index answers false.
      case 0: return (false);
      case 1: return (false);
      case 2: return (false);
      default: return false;
    }
  }
  
  
  /**
   * Unlike getChildLazy, this forces the child through its typed getter, which also caches the
   * forced token in the field.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_2();
      case 1: return getChild__G_1();
      case 2: return getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, so it may be a pending value or a token.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child__G_2;
      case 1: return child__G_1;
      case 2: return child__G_0;
      default: return null;
    }
  }
  
  /**
   * There are no decoration sites for children, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() { return 3; }
  
  
  /**
   * Reads the shared table, so a slot is null until initProductionAttributeDefinitions has filled
   * it.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  // local attributes and forwarding
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  
  /**
   * Undecorating yields the node itself.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  public boolean hasForward() { return false; }
  /**
   * Callers must check hasForward first, since it is always false and this always throws.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() {
    return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";
  }
  
  /**
   * With a redex, the new origin records both this node and the redex; without one, only this
   * node. In both cases notes are attached and isUnique is kept.
   */
  public NDirection duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo originInfo;
    if (redex != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Children are passed unforced, so the copy shares any pending values with this node.
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originInfo, isUnique,
      child__G_2, child__G_1, child__G_0);
  }
  /**
   * Same children and uniqueness, with only the origin replaced.
   */
  public NDirection updateOriginInfo(final NOriginInfo originInfo) {
    return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originInfo, isUnique,
      child__G_2, child__G_1, child__G_0);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
  }
  /**
   * Installs the two synthesized-attribute equations into the static table at the slots Init
   * assigns for Direction.
   */
  static /* package */ void initProductionAttributeDefinitions() {
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The value is a constant that does not depend on the children or on any inherited attribute.
return
              new StringCatter("left to right");
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 93, 4, 93, 34, 3891, 3921);
        }
      };
      // The reversed attribute is the constant false.
      synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
              false;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), 94, 4, 94, 25, 3926, 3947);
        }
      };
  }
  
  /**
   * Single shared instance that supplies runtime type information and reflective construction for
   * this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> {
    public Prodleton() {}
    
    /**
     * Checks run in this order: result type, child count, annotation names, then each child in
     * index order. A failure in any child is wrapped with the production name, child name, child
     * count and index, so an error in the third child reports "_G_0", 3, 2.
     */
    public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:Direction");
      // Unification can fail if the caller expects a type other than Direction; the message names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 AST.");
      }
    
      // For example, a 2-element childASTs throws "expected 3 child(ren), but got 2." before any
      // child is reified.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any supplied annotation name fails this check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c__G_2 = null;
      try {
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_2", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_1", 3, 1, e);
      }
      Object c__G_0 = null;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0", "_G_0", 3, 2, e);
      }
    
      // The origin records the source AST and rules and is marked as coming from reification.
      final NOriginInfo originInfo = new PoriginOriginInfo(
        origAST,
        Boolean.valueOf(true),
        rules,
        OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originInfo, c__G_2, c__G_1, c__G_0);
    }
    
    /**
     * Reads exactly children[0] to children[2] in order; extra elements are ignored, fewer throw
     * ArrayIndexOutOfBoundsException. annos is not read, and the node is built with a null origin.
     */
    public Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c__G_2_tmp__1 = children[counter];
      counter += 1;
      final Object c__G_1_tmp__1 = children[counter];
      counter += 1;
      final Object c__G_0_tmp__1 = children[counter];
      counter += 1;
    
      counter = 0;
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(c__G_2_tmp__1, c__G_1_tmp__1, c__G_0_tmp__1);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";
    }
    
    public RTTIManager.Nonterminalton<NDirection> getNonterminalton() {
      return NDirection.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: the Direction result on the left, the three keyword child types
      // on the right in index order.
      return "(silver:compiler:extension:autoattr:Direction ::= silver:compiler:definition:concrete_syntax:Left_kwd silver:compiler:definition:core:To_kwd silver:compiler:definition:concrete_syntax:Right_kwd)";
    }
    
    public int getChildCount() {
      return 3;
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
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0> getProdleton() {
  	return prodleton;
  }
  
  // factory
  public static final NodeFactory<NDirection> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDirection> {
    public Factory() {}
    
    
    public final NDirection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the context, the node is built non-unique, children are taken by
      // position 0 to 2, and annotations are ignored.
      return new Pp_silver_compiler_extension_autoattr_Threaded_sv_92_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Encodes the curried signature: a three-argument function type applied in turn to Left_kwd,
      // To_kwd and Right_kwd, then to the Direction result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:Direction"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_92_0";
    }
  }
  
}
