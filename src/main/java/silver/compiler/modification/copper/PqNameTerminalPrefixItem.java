/*
 * Defines the runtime node for a Silver production that builds a TerminalPrefixItem from a single
 * QName child, held in the field `t`. The child is kept unevaluated until first asked for, then
 * cached. The production's attribute equations live in static tables indexed by attribute numbers
 * from Init. They are only filled once initProductionAttributeDefinitions has run; before that,
 * getSynthesized returns null for those slots. Each equation reads the decorated child: unparse
 * passes the child's text through, while errors and prefixItemNames come from the child's
 * lookupType result. Prodleton rebuilds the node from an AST after shape checks, and Factory
 * builds it from runtime calls with an origin taken from the calling context.
 */
package silver.compiler.modification.copper;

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

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PqNameTerminalPrefixItem extends silver.compiler.modification.copper.NTerminalPrefixItem {
  /**
   * Index of the only child. The switch methods below use the literal 0 for the same slot, so the
   * two must agree.
   */
  public static final int i_t = 0;
  public static final String[] childNames = {
    "t"};
  public static final String[] childTypes = {
    "silver:compiler:definition:core:QName"};
  /**
   * The per-local arrays below all take this length from Init, so any key passed to getLocal,
   * isLocalDecorable or the other local accessors must be smaller than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_qNameTerminalPrefixItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute numbers. A slot stays null until
   * initProductionAttributeDefinitions stores an equation in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefixItem.num_syn_attrs];
  /**
   * Holds one row per child. Row 0 is sized in the static block, because the child's attribute
   * count is known only from NQName.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefixItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 gets one slot for each inherited attribute of QName, so equations for the child's
    // inherited attributes are stored under QName's own attribute numbers.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or the NQName it produced, since getChild_t overwrites it
   * with the forced result.
   */
  private Object child_t;
  /**
   * Every other constructor delegates here, passing null for the origin and false for uniqueness
   * when these are not given.
   */
  public PqNameTerminalPrefixItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_t = c_t;
  }
  public PqNameTerminalPrefixItem(final NOriginInfo origin, final Object c_t) { this(origin, false, c_t); }
  public PqNameTerminalPrefixItem(final boolean isUniqueInvocation, final Object c_t) { this(null, isUniqueInvocation, c_t); }
  public PqNameTerminalPrefixItem(final Object c_t) { this(null, c_t); }
  /**
   * Util.demand forces the stored value, and writing it back means later calls skip evaluation.
   * After that, getChildLazy also returns the forced node rather than the original thunk.
   */
  public final NQName getChild_t() { final NQName result = (NQName) Util.demand(this.child_t); this.child_t = result; return result; }
  /**
   * The production has no annotations, so only null, which returns this node unchanged, or an
   * empty array is accepted. The copy keeps the origin and child but is built as non-unique.
   */
  public final PqNameTerminalPrefixItem updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if(annos == null) return this;
    final boolean assertionCondition131355 = annos.length == 0;
    assert assertionCondition131355;
    return new silver.compiler.modification.copper.PqNameTerminalPrefixItem(this.origin, this.child_t);
  }
  public final String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "t";
      default: return null;
    }
  }
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return true;
      default: return false;
    }
  }
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_t();
      default: return null;
    }
  }
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_t;
      default: return null;
    }
  }
  /**
   * This production keeps no decoration sites for children, so every index yields null.
   */
  public final Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  public final Lazy getSynthesized(final int index)  { return synthesizedAttributes[index]; }
  public final Lazy[] getLocalInheritedAttributes(final int key)  { return localInheritedAttributes[key]; }
  public final Lazy[] getChildInheritedAttributes(final int key)  { return childInheritedAttributes[key]; }

  /**
   * Builds a fresh copy that keeps this origin and takes the child's undecorated form lazily from
   * the decoration context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PqNameTerminalPrefixItem(this.origin, context.childUndecoratedLazy(0));
  }

  @Override public final boolean hasForward() { return false; }

  /**
   * hasForward returns false, so the runtime should not reach this method; if it does, it reports
   * an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem erroneously claimed to forward");
  }

  @Override public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() { return "silver:compiler:modification:copper:qNameTerminalPrefixItem"; }

  @Override
  public final NTerminalPrefixItem duplicate(final Node redex, final ConsCell notes) {
    final Object oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new silver.compiler.modification.copper.PqNameTerminalPrefixItem((NOriginInfo)oi, this.isUnique, this.getChild_t().duplicate(null, notes));
  }

  @Override
  public final NTerminalPrefixItem updateOriginInfo(final NOriginInfo oi)
  {
    return new silver.compiler.modification.copper.PqNameTerminalPrefixItem(oi, this.isUnique, this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
  }
  /**
   * Fills three synthesized-attribute slots. It must run before any decorated instance of this
   * production is asked for unparse, errors or prefixItemNames.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Unparse is the child QName's own unparse, unchanged.
          return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(135), Integer.valueOf(2), Integer.valueOf(135), Integer.valueOf(26), Integer.valueOf(5159), Integer.valueOf(5183));
        }
      };
    // Errors is a collection attribute, so the slot may already hold a CAerrors object made
    // elsewhere. It is created only when empty, and this production then sets its base value, to
    // which other contributions are added.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TerminalPrefixItem]).setBase(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The child's lookupType result is copied through attrAccessCopy under a fresh
          // OriginContext rooted at this node, and its errors are returned. A failed type-name
          // lookup therefore surfaces as this item's errors.
          return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(36), Integer.valueOf(5186), Integer.valueOf(5220));
        }
      });
    synthesizedAttributes[Init.silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItem] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Returns a one-element list whose head is a thunk. The full name of the looked-up type
          // is computed only when the head is demanded.
          return new common.ConsCell(new Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                }
              }), common.ConsCell.nil);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(48), Integer.valueOf(5223), Integer.valueOf(5269));
        }
      };
  }
  public static final RTTIManager.Prodleton<PqNameTerminalPrefixItem> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PqNameTerminalPrefixItem> {
    @Override
    public PqNameTerminalPrefixItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:qNameTerminalPrefixItem AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { };
      // Because the expected list is empty, any annotation name makes the arrays unequal and
      // raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:qNameTerminalPrefixItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps the child's failure with the production name, the child name t, the child count 1
        // and the failing index 0, so the trace points at this child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:qNameTerminalPrefixItem", "t", 1, 0, e);
      }
      // The origin records the source AST and rewrite rules and marks the node as coming from
      // reification.
      return new silver.compiler.modification.copper.PqNameTerminalPrefixItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
    }
    @Override
    public silver.compiler.modification.copper.PqNameTerminalPrefixItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t = children[counter++];
      counter = 0;
      return new silver.compiler.modification.copper.PqNameTerminalPrefixItem(c_t);
    }

    public String getName() { return "silver:compiler:modification:copper:qNameTerminalPrefixItem"; }
    public RTTIManager.Nonterminalton<NTerminalPrefixItem> getNonterminalton() { return NTerminalPrefixItem.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:modification:copper:TerminalPrefixItem ::= silver:compiler:definition:core:QName)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PqNameTerminalPrefixItem.occurs_inh; }
    public String[] getChildNames() { return PqNameTerminalPrefixItem.childNames; }
    public String[] getChildTypes() { return PqNameTerminalPrefixItem.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PqNameTerminalPrefixItem.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PqNameTerminalPrefixItem> getProdleton() { return prodleton; }
  public static final NodeFactory<NTerminalPrefixItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerminalPrefixItem> {
    @Override
    public final NTerminalPrefixItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context's makeNewConstructionOrigin, and the node is
      // built as non-unique with the first argument as the child.
      return new silver.compiler.modification.copper.PqNameTerminalPrefixItem(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function of one parameter, with an empty list of named parameters, from QName
      // to TerminalPrefixItem. It matches the type string given by Prodleton.getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefixItem"));
    }
    @Override
    public final String toString() { return "silver:compiler:modification:copper:qNameTerminalPrefixItem"; }
  }
}
