/*
 * A list cell for an aspect's right-hand side: it pairs one element (child h) with the remaining
 * list (child t) and computes its attributes from both. Children may arrive as deferred values;
 * the typed getters force them on first use and cache the result in the child fields. The static
 * per-production tables are indexed by attribute index and start out empty.
 * initProductionAttributeDefinitions fills them: unparse joins the child texts with a space, defs
 * and inputElements append the children's lists, and the inherited realSignature is split into
 * head and tail between h and t. Prodleton rebuilds a node from an AST, and Factory builds one
 * from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;

@SuppressWarnings("unused")
public final class PaspectRHSElemCons extends NAspectRHS {
  /**
   * Child indices used by every index-based switch below; they match the order of childNames and
   * childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;

  public static final String[] childNames = {"h","t"};

  public static final String[] childTypes = {
    "silver:compiler:definition:core:AspectRHSElem","silver:compiler:definition:core:AspectRHS"
    };

  /**
   * The local-attribute count comes from Init and sizes every per-local table below, so those
   * tables all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemCons;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of AspectRHS; slots this production defines are set in
   * initProductionAttributeDefinitions, and any others stay null, which is what getSynthesized
   * then returns.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHS.num_syn_attrs];
  /**
   * One row per child: row 0 is sized for AspectRHSElem's inherited attributes and row 1 for
   * AspectRHS's, because the children have different nonterminal types.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[0]  = new Lazy[NAspectRHSElem.num_inh_attrs];
    childInheritedAttributes[1]  = new Lazy[NAspectRHS.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Nothing in this class writes to this table, since hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a finished value or a deferred one; the getters below overwrite
   * it with the forced value.
   */
  private Object child_h;
  private Object child_t;

  /**
   * Main constructor; the shorter overloads default origin to null and isUniqueInvocation to
   * false.
   */
  public PaspectRHSElemCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
    super(origin, isUniqueInvocation);
    this.child_h = child_h;
    this.child_t = child_t;
  }
  public PaspectRHSElemCons(final NOriginInfo origin, final Object child_h, final Object child_t) {
    this(origin, false, child_h, child_t);
  }
  public PaspectRHSElemCons(final boolean isUniqueInvocation, final Object child_h, final Object child_t) {
    this(null, isUniqueInvocation, child_h, child_t);
  }
  public PaspectRHSElemCons(final Object child_h, final Object child_t) {
    this(null, child_h, child_t);
  }

  /**
   * Util.demand forces a possibly deferred child, and storing the result back means later calls
   * skip the forcing; the cast throws ClassCastException if the forced value is not an
   * NAspectRHSElem.
   */
  public final NAspectRHSElem getChild_h() {
    final NAspectRHSElem result = (NAspectRHSElem) Util.demand(this.child_h);

    this.child_h = result;

    return result;
  }

  public final NAspectRHS getChild_t() {
    final NAspectRHS result = (NAspectRHS) Util.demand(this.child_t);

    this.child_t = result;

    return result;
  }

  /**
   * Null means no annotation change, so the same node is returned. Otherwise, because this
   * production has no annotations, only an empty array is accepted, and the copy keeps the
   * unforced children and origin but goes through the constructor that sets isUnique to false.
   */
  @Override public final PaspectRHSElemCons updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PaspectRHSElemCons(this.origin, this.child_h, this.child_t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "h";
    case 1:
      return "t";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return true;
    case 1:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the requested child through its getter, unlike getChildLazy, which returns the stored
   * field as it is.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_h();
    case 1:
      return this.getChild_t();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_h;
    case 1:
      return this.child_t;
    default:
      return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the plain node from the decorated context's undecorated children at indices 0 and 1,
   * keeping this node's origin.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PaspectRHSElemCons(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() { return false; }
  /**
   * Only reached if a caller ignores hasForward being false, so it always throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:aspectRHSElemCons erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;}

  @Override public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:aspectRHSElemCons";
  }

  /**
   * A non-null forward adds it as the redex in the origin record; both children are forced and
   * duplicated recursively with a null forward and the same oa, and isUnique is carried over.
   */
  @Override
  public NAspectRHS duplicate(final Node forward, final ConsCell oa) {
    Object resultOriginInfo;
    if (forward != null) {
      resultOriginInfo = new PoriginAndRedexOriginInfo(this, forward, oa, true, oa, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      resultOriginInfo = new PoriginOriginInfo(this, true, oa, OriginsUtil.SET_AT_NEW_OIT);
    }

    return new PaspectRHSElemCons((NOriginInfo) resultOriginInfo, this.isUnique, this.getChild_h().duplicate(null, oa), this.getChild_t().duplicate(null, oa));
  }

  /**
   * Replaces only the origin; the children are passed on as stored, so a deferred child stays
   * unforced.
   */
  @Override
  public NAspectRHS updateOriginInfo(final NOriginInfo oi) {
    return new PaspectRHSElemCons(oi, this.isUnique, this.child_h, this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemCons> {
    /**
     * Validates in order, the result type, exactly 2 child ASTs and no annotations, each failing
     * with a SilverError, before any child is reified.
     */
    public PaspectRHSElemCons reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // First, build the RHS type...
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHS");
      // Then, check the given type to see if it unifies?
      if (!TypeRep.unify(resultType, givenType)) {
        // For example, a resultType that does not unify with AspectRHS stops reification here,
        // before the child ASTs are inspected.
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemCons AST.");
      }
      // Second, check length of children to match:
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemCons expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Third, check annotation names:
        final String[] expectedAnnotationNames = new String[]{};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      // Fourth, reify the children
      Object c_h = null;
// A failure while reifying child h is rewrapped with the production name, child name "h", child
// count 2 and index 0, so the error shows where in the tree it arose.
try {
      c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"), childASTs[0]);
      
 } catch (SilverException e) {
   throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemCons", "h", 2, 0, e);
 }
      Object c_t = null;
// Same wrapping for child t, at index 1.
try {
      c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AspectRHS"), childASTs[1]);
      
 } catch (SilverException e) {
   throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemCons", "t", 2, 1, e);
 }
      // Fifth, invoke the actual RHS constructor
      return new PaspectRHSElemCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    
    }

    /**
     * Reads children[0] as h and children[1] as t, so the array needs at least two entries; annos
     * is ignored and the node gets a null origin.
     */
    public PaspectRHSElemCons constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      final Object c_h = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PaspectRHSElemCons(c_h, c_t);
    }

    public String getName() {
      return "silver:compiler:definition:core:aspectRHSElemCons";
    }

    public RTTIManager.Nonterminalton<NAspectRHS> getNonterminalton() {
      return nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AspectRHS ::= silver:compiler:definition:core:AspectRHSElem silver:compiler:definition:core:AspectRHS)";
    }
    public int getChildCount() {
      return 2;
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

  @Override
  public RTTIManager.Prodleton<PaspectRHSElemCons> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PaspectRHSElemCons> prodleton = new Prodleton();
  public static final NodeFactory<NAspectRHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NAspectRHS> {
    @Override
    public final NAspectRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's origin context, the node is never marked unique, and
      // annotations are ignored because this production has none.
      return new PaspectRHSElemCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried production type: takes an AspectRHSElem, then an AspectRHS, and yields an
      // AspectRHS; the FunctionTypeRep has arity 2 and no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem")), new BaseTypeRep("silver:compiler:definition:core:AspectRHS")), new BaseTypeRep("silver:compiler:definition:core:AspectRHS"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:aspectRHSElemCons";
    }
  }

  /**
   * Fills the equation tables above; it must run before any of these attributes are demanded on a
   * decorated node of this production, or the slots are still null.
   */
  static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS] = 
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    // unparse is h's unparse appended to (" " appended to t's unparse), with the second half
    // wrapped in a Thunk so t is only unparsed when the string is needed. For example, h giving
    // "a" and t giving "b c" yields "a b c".
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHS)}, null);
 }
})}, null);
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(46), Integer.valueOf(8304), Integer.valueOf(8348));
  }
}
;

// defs is a collection attribute, so the CAdefs holder is created only when the slot is still
// empty, which keeps contributions already registered there. setBase then supplies the base value:
// h.defs appended to t.defs through the list semigroup.
if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] == null) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS);
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectRHS)}, null);
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(17), Integer.valueOf(8352), Integer.valueOf(8367));
  }
}
);
// inputElements is h's list followed by t's list, using the same list append as defs, so element
// order follows source order.
synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS] = 
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHSElem), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS)}, null);
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(57), Integer.valueOf(8371), Integer.valueOf(8426));
  }
}
;
// Child h receives, as deterministicCount, the length of t's inputElements, the count of input
// elements after h. For example, if t's list holds 2 entries, h gets 2.
childInheritedAttributes[0][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_AspectRHSElem] = 
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_AspectRHS)}, null);
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(49), Integer.valueOf(8430), Integer.valueOf(8477));
  }
}
;
// h receives at most one signature entry: empty when the parent's realSignature is empty,
// otherwise a one-element list whose head is computed lazily. For example, a parent list [x, y, z]
// gives h [x].
childInheritedAttributes[0][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem] = 
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    return Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)) ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)));
 }
}), ConsCell.nil);
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(228), Integer.valueOf(2), Integer.valueOf(228), Integer.valueOf(86), Integer.valueOf(8480), Integer.valueOf(8564));
  }
}
;
// t receives the rest: [x, y, z] gives [y, z]. An empty parent list gives empty here too, so tail
// is only taken on a non-empty list, and h and t together consume the signature one entry per list
// cell.
childInheritedAttributes[1][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS] = 
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // pre-compute production's original origin context
    final OriginContext originCtx = context.originCtx;
    
    return Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS)) ? ConsCell.nil : Ptail.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHS));
 }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(229), Integer.valueOf(2), Integer.valueOf(229), Integer.valueOf(84), Integer.valueOf(8567), Integer.valueOf(8649));
  }
}
;
  }

}
