/*
 * Models an interface item that wraps a single Integer child. Instances come from the
 * constructors, from the static Factory, or from the Prodleton rebuilding one out of a reflected
 * AST. Attribute equations live in static arrays shared by all instances and indexed by Init
 * constants, and initProductionAttributeDefinitions fills them. Until that has happened,
 * getSynthesized finds nothing to return. Afterwards isEqual yields true and maybeInterfaceTime
 * receives just(val) as its collection base. The child stays lazy until getChild_val forces it and
 * caches the Integer.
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

public final class PinterfaceTimeInterfaceItem extends NInterfaceItem {
  public static final int i_val = 0;
  public static final String[] childNames = new String[] { "val" };

  /**
   * The single entry is null; the Integer type of the child is given explicitly in reify and in
   * Factory.getType.
   */
  public static final String[] childTypes = new String[] { null };

  /**
   * This Init count sets the length of every local-attribute array below, so all of them stay
   * consistent with it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_interfaceTimeInterfaceItem;
  public static final String[] occurs_local = new String[PinterfaceTimeInterfaceItem.num_local_attrs];

  /**
   * There is one static table for the whole production, and slots without a definition remain
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];

  /**
   * One row exists for the one child, and this class assigns nothing to it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[PinterfaceTimeInterfaceItem.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PinterfaceTimeInterfaceItem.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PinterfaceTimeInterfaceItem.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PinterfaceTimeInterfaceItem.num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PinterfaceTimeInterfaceItem.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PinterfaceTimeInterfaceItem.num_local_attrs];

  /**
   * Holds either a lazy value or, after getChild_val has run, the forced Integer.
   */
  private Object childVal;

  /**
   * All other constructors funnel into this one, supplying null for origin or false for
   * isUniqueInvocation when those are omitted.
   */
  public PinterfaceTimeInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
    super(isUniqueInvocation);
    this.childVal = c_val;
  }
  public PinterfaceTimeInterfaceItem(final NOriginInfo origin, final Object c_val) {
    this(origin, false, c_val);
  }
  public PinterfaceTimeInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
    this(null, isUniqueInvocation, c_val);
  }
  public PinterfaceTimeInterfaceItem(final Object c_val) {
    this(null, c_val);
  }
  public final Integer getChild_val() {
    // demand evaluates a lazy value, and storing the result back avoids evaluating it twice.
    // Anything other than an Integer throws a ClassCastException at the cast.
    final Integer result = (Integer) common.Util.demand(childVal);
    this.childVal = result;
    return result;
  }

  @Override
  public final PinterfaceTimeInterfaceItem updateAnnos(final Object[] annos) {
    // Annotation updates are only allowed on non-unique nodes. With no annotations declared, a
    // non-null array is required to be empty.
    assert (!isUnique);
    if (annos == null) { return this; }
    assert (annos.length == 0);
    // The new node reuses the same childVal, so its evaluation state carries over and nothing is
    // forced by copying.
    final PinterfaceTimeInterfaceItem result = new PinterfaceTimeInterfaceItem(this.childVal);
    return result;
  }

  public String getNameOfChild(final int index) {
    switch (index) {
    case PinterfaceTimeInterfaceItem.i_val:
      return "val";

      default: return null;
    }
  }

  /**
   * The child is an Integer and is never decorated, so both branches return false and
   * getChildDecSite has no cases.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case PinterfaceTimeInterfaceItem.i_val:
      return false;

    default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    case PinterfaceTimeInterfaceItem.i_val:
      // Evaluates and caches the child; use getChildLazy to avoid forcing it.
      return this.getChild_val();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case PinterfaceTimeInterfaceItem.i_val:
      // Hands back the stored object as it is, and it may still be unevaluated.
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

  /**
   * Reads the shared static table, so an index with no equation gives null.
   */
  public common.Lazy getSynthesized(final int index) {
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
    // hasForward always returns false here, so reaching this method is an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem erroneously claimed to forward");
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
    return "silver:compiler:driver:util:interfaceTimeInterfaceItem";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }
  /**
   * Fills the static attribute table that getSynthesized reads, so it has to run before any
   * instance's attributes are evaluated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // isEqual for this production always evaluates to true without looking at either operand;
        // originCtx is unused.
        return true;
      }
      public final NLocation getSourceLocation() {
        // Gives the RootSpec.sv location of this equation for error reporting.
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(361), Integer.valueOf(2), Integer.valueOf(361), Integer.valueOf(21), Integer.valueOf(15019), Integer.valueOf(15038));
      }
    };

    // The collection object is created only if the slot is still null, which keeps any existing
    // object. setBase then attaches this production's base value to it.
    if (synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem] = new CAmaybeInterfaceTime(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childAsIsLazy passes the child through without forcing it, so a child of 3 gives
        // just(3), and the 3 is only evaluated when the maybe is used.
        return new Pjust(false, context.childAsIsLazy(PinterfaceTimeInterfaceItem.i_val));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(362), Integer.valueOf(2), Integer.valueOf(362), Integer.valueOf(38), Integer.valueOf(15052), Integer.valueOf(15088));
      }
    });

  }

  public static final RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> prodleton = new PinterfaceTimeInterfaceItem.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> {
    /**
     * Reconstructs the node from a reflected AST. It checks the result type, the child count of
     * exactly 1 and an empty annotation list, then reifies the child.
     */
    public PinterfaceTimeInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // When the expected type does not unify with InterfaceItem, for example Integer, reification
      // stops with an error naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:interfaceTimeInterfaceItem AST.");
      }

      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation name at all causes this error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:interfaceTimeInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object val = null;
      try {
        // The child is reified as an Integer. Any SilverException is rewrapped with the production
        // name, child name val, child count 1 and position 0, so the failing child is identifiable
        // in the trace.
        val = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:interfaceTimeInterfaceItem",
                                                             "val", 1, 0, e);
      }

      return new PinterfaceTimeInterfaceItem(val);
    }
    @Override
    public PinterfaceTimeInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is used and annos is ignored since there are no annotations; the counter
      // increments and resets have no effect.
      int counter = 0;
      final Object val = children[counter];
      counter++;
      counter = 0;
      return new PinterfaceTimeInterfaceItem(val);
    }

    public String getName() {
      return "silver:compiler:driver:util:interfaceTimeInterfaceItem";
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
      // occurs_inh is not declared in this class, so this reads the static field inherited from
      // NInterfaceItem.
      return PinterfaceTimeInterfaceItem.occurs_inh;
    }
    public String[] getChildNames() {
      return PinterfaceTimeInterfaceItem.childNames;
    }
    public String[] getChildTypes() {
      return PinterfaceTimeInterfaceItem.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PinterfaceTimeInterfaceItem.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PinterfaceTimeInterfaceItem> getProdleton() {
    return PinterfaceTimeInterfaceItem.prodleton;
  }

  public static final NodeFactory<NInterfaceItem> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceItem> {
    /**
     * Creates a non-unique node from children[0], ignoring originCtx and annotations.
     */
    public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinterfaceTimeInterfaceItem(false, children[0]);
    }
    public final AppTypeRep getType() {
      // Encodes the type Integer -> InterfaceItem: a one-parameter function type with no
      // annotation names, applied to Integer and then to InterfaceItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }
    public final String toString() {
      return "silver:compiler:driver:util:interfaceTimeInterfaceItem";
    }
  }
}
