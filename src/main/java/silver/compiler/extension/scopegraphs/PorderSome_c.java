/*
 * Defines a tree node of type SGOrderOption with one child `o` of type SGOrder, whose only
 * attribute definition makes `ords` equal to the child's own `ords`. The child is held lazily in
 * `child_o` and is forced and cached on first typed access. Tables of attributes are static and
 * shared by every instance, indexed by attribute numbers from `Init`.
 * `initProductionAttributeDefinitions` must run before any `ords` lookup, since it fills the slot
 * that lookup reads. Nodes are built directly, through `Factory.invoke`, through
 * `Prodleton.constructDirect`, or by `Prodleton.reify` from an AST after its type, child count and
 * annotations are checked.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PorderSome_c extends silver.compiler.extension.scopegraphs.NSGOrderOption {

  /**
   * Sizes every per-local table below; when it is zero those tables are empty and any index passed
   * to `getLocal`, `isLocalDecorable` and similar getters throws `ArrayIndexOutOfBoundsException`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_orderSome_c;

  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Indexed by the attribute numbers of SGOrderOption; a slot stays null unless
   * `initProductionAttributeDefinitions` fills it, so `getSynthesized` returns null for attributes
   * this node does not define.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.scopegraphs.NSGOrderOption.num_syn_attrs];
  /**
   * One row per child, so the outer length is 1; the row for `o` is allocated in the static block
   * below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.scopegraphs.NSGOrderOption.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    
    // Sized by SGOrder's inherited-attribute count, because the row describes what is supplied to
    // the child; its entries start as null.
    childInheritedAttributes[PorderSome_c.i_o] = new Lazy[silver.compiler.extension.scopegraphs.NSGOrder.num_inh_attrs];
  }

  /**
   * Holds either an unforced value or, after `getChild_o` runs, the forced `NSGOrder`.
   */
  private java.lang.Object child_o;
  /* child index and occurs id constants */
  public static final int i_o = 0;
  public static final java.lang.String[] childNames = {"o"};
  public static final java.lang.String[] childTypes = {"silver:compiler:extension:scopegraphs:SGOrder"};
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Full constructor; the other three delegate here, filling in a null origin and/or `false` for
   * `isUnique`.
   */
  public PorderSome_c(final NOriginInfo origin, boolean isUnique, final Object  c_o) {
    super(isUnique);




    this.child_o = c_o;
  }

  public PorderSome_c(final NOriginInfo origin, final Object  c_o) {
    this(origin, false, c_o);
  }

  public PorderSome_c(boolean isUnique, final Object  c_o) {
    this(null, isUnique, c_o);
  }

  public PorderSome_c(final Object  c_o) {
    this(null, c_o);
  }

  public final silver.compiler.extension.scopegraphs.NSGOrder getChild_o() {
    // `demand` forces a lazy value; storing the result back into `child_o` means later calls skip
    // forcing, and the cast throws `ClassCastException` if the value is not an `NSGOrder`.
    silver.compiler.extension.scopegraphs.NSGOrder result = (silver.compiler.extension.scopegraphs.NSGOrder) common.Util.demand(child_o);
    child_o = result;
    return result;
  }
  

  /**
   * Requires a non-unique node; a null array returns this same node, otherwise the array must be
   * empty because the node has no annotations, and a new node is built that shares the
   * still-unforced `child_o`.
   */
  public final PorderSome_c updateAnnos(Object[] an) {
    assert !isUnique;
    if (an == null)
      return this;
    assert an.length == 0;
    return new PorderSome_c(child_o);
  }

  public java.lang.String getNameOfChild(int i) {
    switch (i) {
    case 0:   return "o";
    default: return null;
    }
  }

  public boolean isChildDecorable(int i) {
    switch (i) {
    case 0:   return true;
    default: return false;
    }
  }

  /**
   * Forces the child, unlike `getChildLazy`, which may return an unforced value; any index other
   * than 0 gives null.
   */
  public java.lang.Object getChild(int i) {
    switch (i) {
    case 0:   return getChild_o();
    default: return null;
    }
  }

  public java.lang.Object getChildLazy(int i) {
    switch (i) {
    case 0:   return child_o;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }



  public common.Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  public Node evalUndecorate (common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazily held undecorated child 0.
    return new PorderSome_c(context.childUndecoratedLazy(0));
  }

  /* forwarding */

  public boolean hasForward() {
    // `evalForward` below throws if it is called anyway.
    return false;
  }
  public Node evalForward (common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:orderSome_c erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable (int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite (int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }


  public java.lang.String getName() {
    return "silver:compiler:extension:scopegraphs:orderSome_c";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep( "silver:compiler:extension:scopegraphs:SGOrderOption");
  }

  public static final common.RTTIManager.Prodleton<PorderSome_c> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PorderSome_c> {
    public Prodleton() {}
    /**
     * Checks in order that `resultType` unifies with SGOrderOption, that there is exactly one
     * child AST, and that there are no annotations; for example, two child ASTs give "expected 1
     * child(ren), but got 2.".
     */
    public PorderSome_c reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, java.lang.String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep _givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOption");

      if(!(common.TypeRep.unify(resultType, _givenType)))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production silver:compiler:extension:scopegraphs:orderSome_c AST.");
      if(!(childASTs.length == 1))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:orderSome_c expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      String [] _expectedAnnos = {};
      // Comparing with the empty array means any annotation name at all fails this check.
      if (!(Arrays.equals(annotationNames, _expectedAnnos)))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:orderSome_c expected " + common.Util.namesToString(_expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      java.lang.Object _values0 = null;
      try {
        // A failure while reifying the child is rethrown with the production name, child name `o`,
        // child count 1 and index 0, so the trace points to the child that failed.
        _values0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"), childASTs[0]);
      } catch(common.exceptions.SilverException _ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:orderSome_c", "o", 1, 0, _ex);
      }
      return new PorderSome_c(_values0);
    }
    /**
     * Takes children in order with a running counter; `_anno_values` is not read, since the
     * production has no annotations.
     */
    public PorderSome_c constructDirect(java.lang.Object[] _undecChildren, java.lang.Object[] _anno_values) {
      int _undecCount = 0;
      java.lang.Object c_o = _undecChildren[_undecCount];
      _undecCount += 1;
      return new PorderSome_c(c_o);
    }
    public java.lang.String getName() {
      return "silver:compiler:extension:scopegraphs:orderSome_c";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.scopegraphs.NSGOrderOption> getNonterminalton() {
      return silver.compiler.extension.scopegraphs.NSGOrderOption.nonterminalton;
    }
    public java.lang.String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:SGOrderOption ::= silver:compiler:extension:scopegraphs:SGOrder)";
    }

    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }

    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }
    public java.lang.String[] getChildNames() {
      return childNames;
    }
    public java.lang.String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public common.RTTIManager.Prodleton<PorderSome_c> getProdleton() {
    return this.prodleton;
  }



  static void initProductionAttributeDefinitions() {
    // Fills only the `ords` slot, so every other synthesized attribute of this node stays null.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrderOption] = 
      new common.Lazy() { 
        public final java.lang.Object eval(final common.DecoratedNode context) {
          common.OriginContext localOriginCtx = null;
          localOriginCtx = context.originCtx;
          // Decorates child 0 within this context and returns its `ords`, so this node's `ords` is
          // exactly the child's.
          return context.childDecorated(0).synthesized(Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder);
        }
        public final NLocation getSourceLocation() {
          // Source position reported for this definition, for example in error traces.
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 108, 2, 108, 20, 2791, 2809);
        }
      }
    ;

  }

  public static final common.NodeFactory<NSGOrderOption> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSGOrderOption> {
    public Factory() {}

    /**
     * Ignores `originCtx` and `annotations`; `children[0]` becomes child `o` and the node is never
     * unique.
     */
    public final NSGOrderOption invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return
        new PorderSome_c(
          false, children[0]
        );
    }

    public final common.AppTypeRep getType() {
      // Describes a one-argument function from SGOrder to SGOrderOption.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder")
      ), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOption")
      );
    }

    public final java.lang.String toString() {
      return "silver:compiler:extension:scopegraphs:orderSome_c";
    }

  }

}
