/*
 * Represents an interface item that holds one Integer child. It can be built directly, through the
 * shared Factory, or by reifying an AST through the Prodleton. Every instance shares static
 * attribute tables indexed by Init constants, and getSynthesized only reads those tables, so
 * initProductionAttributeDefinitions must fill them before any instance's synthesized attributes
 * are requested. Once filled, isEqual evaluates to true and the item supplies just(val) as the
 * base of the maybeGrammarTime collection attribute. The child may be stored unevaluated; it is
 * forced and cached on its first typed access.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PgrammarTimeInterfaceItem extends NInterfaceItem {
  public static final int i_val = 0;
  public static final String[] childNames = new String[] { "val" };

  /**
   * The only entry is null, so the child's Integer type is written out in reify and in
   * Factory.getType rather than here.
   */
  public static final String[] childTypes = new String[] { null };

  /**
   * Every local-attribute table below is sized by this count from Init, so those arrays stay in
   * step with it; a count of zero gives empty tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarTimeInterfaceItem;
  public static final String[] occurs_local = new String[PgrammarTimeInterfaceItem.num_local_attrs];

  /**
   * These tables are static, so one table serves every instance, and slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];

  /**
   * There is one row for the single child, and nothing in this class fills row 0.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[PgrammarTimeInterfaceItem.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PgrammarTimeInterfaceItem.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PgrammarTimeInterfaceItem.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgrammarTimeInterfaceItem.num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PgrammarTimeInterfaceItem.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PgrammarTimeInterfaceItem.num_local_attrs];

  /**
   * Holds either a value that is not yet evaluated or, once getChild_val has run, the demanded
   * Integer itself.
   */
  private Object childVal;

  /**
   * The other three constructors delegate here, with origin defaulting to null and
   * isUniqueInvocation defaulting to false.
   */
  public PgrammarTimeInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
    super(isUniqueInvocation);
    this.childVal = c_val;
  }
  public PgrammarTimeInterfaceItem(final NOriginInfo origin, final Object c_val) {
    this(origin, false, c_val);
  }
  public PgrammarTimeInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
    this(null, isUniqueInvocation, c_val);
  }
  public PgrammarTimeInterfaceItem(final Object c_val) {
    this(null, c_val);
  }
  public final Integer getChild_val() {
    // demand forces a lazy value, and writing the result back means later calls and getChildLazy
    // see the Integer without evaluating it again. A result that is not an Integer fails the cast
    // with a ClassCastException.
    final Integer result = (Integer) common.Util.demand(childVal);
    this.childVal = result;
    return result;
  }

  @Override
  public final PgrammarTimeInterfaceItem updateAnnos(final Object[] annos) {
    // Updating annotations is only valid on a non-unique node. The production declares no
    // annotations, so any non-null array must be empty.
    assert (!isUnique);
    if (annos == null) { return this; }
    assert (annos.length == 0);
    // The copy shares the current childVal, so a value already forced is not computed again and an
    // unforced one is not forced here.
    final PgrammarTimeInterfaceItem result = new PgrammarTimeInterfaceItem(this.childVal);
    return result;
  }

  public String getNameOfChild(final int index) {
    switch (index) {
    case PgrammarTimeInterfaceItem.i_val:
      return "val";

      default: return null;
    }
  }

  /**
   * Both branches return false, because the Integer child is never decorated; for the same reason
   * getChildDecSite has no cases.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case PgrammarTimeInterfaceItem.i_val:
      return false;

    default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    case PgrammarTimeInterfaceItem.i_val:
      // This forces and caches the child; getChildLazy reads it without evaluating it.
      return this.getChild_val();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case PgrammarTimeInterfaceItem.i_val:
      // Returns the stored object unchanged, and it may still be unevaluated.
      return this.childVal;
    default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    // Reads the shared table, so an attribute with no equation in this production comes back as
    // null.
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // This can only be reached if hasForward is ignored, since this production always reports that
    // it has no forward.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarTimeInterfaceItem erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {  return localDecorable[key];  }

  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() {  return num_local_attrs;  }
  public final String getNameOfLocalAttr(final int index) {  return occurs_local[index];  }

  public String getName() {
    return "silver:compiler:driver:util:grammarTimeInterfaceItem";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  /**
   * Installs equations into the static table that getSynthesized reads, so it must run before
   * attributes of any instance are evaluated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // For this production isEqual is the constant true, whatever it is compared against;
        // originCtx is read but not used.
        return true;
      }
      public final NLocation getSourceLocation() {
        // Gives the location of this equation in RootSpec.sv for error traces.
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(21), Integer.valueOf(14861), Integer.valueOf(14880));
      }
    };

    // The collection object is created only while the slot is empty, so an object that already
    // exists is kept. setBase then installs this production's base value on that object.
    if (synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeGrammarTime(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childAsIsLazy hands over the child without forcing it. For a child holding 7 the base
        // becomes just(7), and the Integer is computed only when something uses it.
        return new Pjust(false, context.childAsIsLazy(PgrammarTimeInterfaceItem.i_val));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(36), Integer.valueOf(14894), Integer.valueOf(14928));
      }
    });

  }

  public static final RTTIManager.Prodleton<PgrammarTimeInterfaceItem> prodleton = new PgrammarTimeInterfaceItem.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PgrammarTimeInterfaceItem> {
    /**
     * Rebuilds the node from a reflected AST. It checks the result type first, then the child
     * count, then the annotation list, and only then reifies the child.
     */
    public PgrammarTimeInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // If the caller expects some other type, for example String, unify fails and the error names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarTimeInterfaceItem AST.");
      }

      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarTimeInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      // No annotations are expected, so any non-empty list of names fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarTimeInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object val = null;
      try {
        // The child must reify as an Integer. A failure is rewrapped with the production name,
        // child name val, child count 1 and index 0, so the trace shows which child broke.
        val = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarTimeInterfaceItem",
                                                             "val", 1, 0, e);
      }

      return new PgrammarTimeInterfaceItem(val);
    }
    @Override
    public PgrammarTimeInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read, and annos is ignored because the production has no annotations.
      // The counter steps change nothing.
      int counter = 0;
      final Object val = children[counter];
      counter++;
      counter = 0;
      return new PgrammarTimeInterfaceItem(val);
    }

    public String getName() {
      return "silver:compiler:driver:util:grammarTimeInterfaceItem";
    }
    public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
      return NInterfaceItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItem ::= Integer)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // This class does not declare occurs_inh, so the name resolves to the static field inherited
      // from NInterfaceItem.
      return PgrammarTimeInterfaceItem.occurs_inh;
    }
    public String[] getChildNames() {
      return PgrammarTimeInterfaceItem.childNames;
    }
    public String[] getChildTypes() {
      return PgrammarTimeInterfaceItem.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PgrammarTimeInterfaceItem.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PgrammarTimeInterfaceItem> getProdleton() {
    return PgrammarTimeInterfaceItem.prodleton;
  }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItem> {
    /**
     * Builds a non-unique node from children[0]; originCtx and annotations are not used.
     */
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgrammarTimeInterfaceItem(false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes Integer -> InterfaceItem as a one-argument function type with no annotation names,
      // applied first to Integer and then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:driver:util:grammarTimeInterfaceItem";
    }
  }
}
