/*
 * Represents a definition left-hand side whose single child q is a decorated QName, and computes
 * its name, unparse, typerep, found and errors attributes from q and from the inherited
 * defLHSattr. Attribute equations are Lazy objects kept in static per-production tables indexed by
 * Init constants. initProductionAttributeDefinitions fills these tables, and must run before any
 * lookup, because the getters read the arrays directly and an unfilled slot is null. The child is
 * stored lazily and replaced by its demanded DecoratedNode on first access. Nodes are built by the
 * constructors, by the Prodleton from reflected AST values, or by the Factory from runtime calls
 * that carry an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PlhsDefLHS extends NDefLHS {
/**
 * Index of the only child. It is shared by the switch statements below and by the childDecorated
 * lookups in the attribute equations.
 */
public static final int i_q = 0;
  public static final String[] childNames = {"q",};
  /**
   * The entry for q is null, and getChildTypes hands this array out unchanged.
   */
  public static final String[] childTypes = {null,};
  /**
   * Count of locals on this production; every local-attribute array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lhsDefLHS;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by Init's synthesized-attribute constants, and any slot that
   * initProductionAttributeDefinitions does not fill stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. Row 0 is sized by QName's inherited-attribute count in the static block
   * below and holds equations supplied to q.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {childInheritedAttributes[0]=new Lazy[NQName.num_inh_attrs];}
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the value passed to the constructor or, once getChild_q has run, the demanded
   * DecoratedNode.
   */
  private Object child_q;

  /**
   * All other constructors delegate here. A null origin and a false uniqueness flag are the
   * defaults they pass.
   */
  public PlhsDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_q = c_q;
  }

  public PlhsDefLHS(final NOriginInfo origin, final Object c_q) {
    this(origin, false, c_q);
  }

  public PlhsDefLHS(final boolean isUniqueInvocation, final Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }

  public PlhsDefLHS(final Object c_q) {
    this(null, c_q);
  }

  // Decorated access methods for child 'q'
  public final DecoratedNode getChild_q() {
    // Util.demand forces a lazy child. Writing the result back caches it, so later calls skip the
    // forcing and getChildLazy then returns the decorated node.
    final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * This production takes no annotations, so a non-null array must be empty. A null array returns
   * this node. An empty array gives a new node with the same origin and child but a false
   * uniqueness flag, because the two-argument constructor passes false.
   */
  public final PlhsDefLHS updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) return this;
    assert annos.length == 0;
    return new PlhsDefLHS(origin, child_q);
  }

  /**
   * Only index 0 is valid; any other index yields null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_q: return "q";
    default: return null;
    }
  }

  /**
   * q is decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_q: return true;
    default: return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
    case i_q: return getChild_q();
    default: return null;
    }
  }

  /**
   * Returns the raw stored value without forcing it, which may be a thunk or an already cached
   * DecoratedNode.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_q: return child_q;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The undecorated form comes from the forward parent of the context rather than from a rebuild
   * using child_q.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this is an internal error, since hasForward reports false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:lhsDefLHS erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key){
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:lhsDefLHS";
  }

  /**
   * The new origin records this node and, when a redex is given, the redex too, with notes
   * attached either way. The copy keeps isUnique and the current child_q, which may already be a
   * cached DecoratedNode.
   */
  public NDefLHS duplicate(final Node redex, final ConsCell notes) {
    Object newOrigin;
    if (redex != null)
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PlhsDefLHS((NOriginInfo)newOrigin, isUnique, child_q);
  }

  /**
   * Keeps the child and uniqueness flag and swaps only the origin.
   */
  public NDefLHS updateOriginInfo(NOriginInfo oi) {
    return new PlhsDefLHS(oi, isUnique, child_q);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
  }

  /**
   * Installs every attribute equation of this production into the static tables. Each Lazy
   * evaluates against the DecoratedNode given as context.
   */
  @SuppressWarnings("unused")
  static void initProductionAttributeDefinitions() {
    // name is copied straight from q's name.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(492), Integer.valueOf(2), Integer.valueOf(492), Integer.valueOf(20), Integer.valueOf(16958), Integer.valueOf(16976));
      }
    };

    // unparse is likewise just q's unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(493), Integer.valueOf(2), Integer.valueOf(493), Integer.valueOf(26), Integer.valueOf(16979), Integer.valueOf(17003));
      }
    };

    // found is true only when existingProblems is false and the declaration of defLHSattr,
    // decorated here, is a synthesized attribute. The && short-circuits, so the declaration is
    // never decorated when problems already exist. For example, existingProblems false with an
    // inherited attribute gives found false, which lets the errors piece report it.
    synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return !((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_496_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS)).booleanValue() && ((Boolean)((Decorable)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(494), Integer.valueOf(2), Integer.valueOf(494), Integer.valueOf(72), Integer.valueOf(17006), Integer.valueOf(17076));
      }
    };

    // existingProblems is true when the defLHSattr occurrence was not found, or when this node's
    // typerep is an error type. Because || short-circuits, typerep is read only when the
    // occurrence was found. The type is copied through attrAccessCopy before it is decorated.
    localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_496_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return !((Boolean)((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() || ((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(496), Integer.valueOf(2), Integer.valueOf(496), Integer.valueOf(83), Integer.valueOf(17082), Integer.valueOf(17163));
      }
    };

  // The errors collection is created only when the slot is empty, so pieces already added to an
  // existing collection are kept.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);}

        ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
      // Contributes one error only when existingProblems is false and found is false, and
      // contributes nil otherwise. The message is built from right-nested String appends. For
      // attribute a on lhs x it reads: Cannot define inherited attribute 'a' on the lhs 'x'. The
      // error is positioned by the origin of q, which is passed lazily.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return !((Boolean)context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_496_8_existingProblems__ON__silver_compiler_definition_core_lhsDefLHS)).booleanValue() && !((Boolean)context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_q), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Cannot define inherited attribute '"), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return ((DecoratedNode)context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
        }
      }), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("' on the lhs '"), new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter("'")}, null);
        }
      })}, null);
        }
      })}, null);
        }
      })}, null);
        }
      }));
        }
      }), ConsCell.nil) : ConsCell.nil;
      }
      // Points to the grammar source that defines this equation and is used for error reporting.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(498), Integer.valueOf(2), Integer.valueOf(500), Integer.valueOf(127), Integer.valueOf(17169), Integer.valueOf(17355));
      }
    });

    // typerep looks up q's lookupValue, takes its typeScheme PolyType, decorates it and reads
    // monoType. Each attribute access result is copied through attrAccessCopy.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(502), Integer.valueOf(2), Integer.valueOf(502), Integer.valueOf(50), Integer.valueOf(17359), Integer.valueOf(17407));
      }
    };

  }
  /**
   * The runtime-type manager for this production handles reflection, reification and metadata
   * queries.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsDefLHS> {
    /**
     * Rebuilds a node from AST values. It checks that the requested result type unifies with
     * DefLHS, that exactly one child AST is present and that no annotations are given, then
     * reifies the child as a Decorated QName.
     */
    public PlhsDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");

      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:lhsDefLHS AST.");

      // Should match childNames declared for this prod
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:lhsDefLHS expected 1 child(ren), but got " + childASTs.length + ".");

      // Should match annoNames declared for this prod
      String[] expectedAnnotationNames = new String[]{};

      // The expected annotation list is empty, so any non-empty annotationNames array fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:lhsDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Reify each child from its AST
      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      }
      catch (SilverException e) {
        // Wraps a child failure with the production name, the child name q, the child count 1 and
        // the index 0, so the trace shows where reification failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:lhsDefLHS", "q", 1, 0, e);
      }

      // The origin records the source AST and rules, and is marked as set by reification.
      return new PlhsDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    /**
     * Uses children[0] as q and ignores annos. The node gets a null origin and a false uniqueness
     * flag.
     */
    public PlhsDefLHS constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter++];
      counter = 0;

      return new PlhsDefLHS(c_q);
    }

    public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }

    public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
      return NDefLHS.nonterminalton;
    }

    /**
     * Signature text of one Decorated QName child producing DefLHS with no annotations, matching
     * getChildCount and getAnnoCount.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})"; }

    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }
  public RTTIManager.Prodleton<PlhsDefLHS> getProdleton() {
    return prodleton;
  }
  /**
   * The single shared Prodleton returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PlhsDefLHS> prodleton = new Prodleton();

  /**
   * Builds nodes for runtime invocations of this production.
   */
  public static final class Factory extends NodeFactory<NDefLHS> {
    public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and the node is marked unique. Annotations are
      // ignored and only children[0] is used.
      return new PlhsDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }
    /**
     * A one-argument function type with no named parameters, from Decorated QName to DefLHS.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:DefLHS")); }
    public final String toString() { return "silver:compiler:definition:core:lhsDefLHS"; }
  }
  /**
   * The shared factory instance used to invoke this production.
   */
  public static final NodeFactory<NDefLHS> factory = new Factory();
}
