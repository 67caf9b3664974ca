/*
 * Represents a declaration node with six children: an attribute keyword, a list of names, the
 * occurs and on keywords, one nonterminal reference, and a semicolon. The unparse equation
 * rebuilds the text "attribute … occurs on … ;" by appending strings lazily. All other behaviour
 * comes from forwarding to the tree that PmakeOccursDcls builds from the names' qnames and a
 * one-element list holding the undecorated nts child. Static arrays hold per-production equations
 * that every instance shares, and initProductionAttributeDefinitions fills them; each instance
 * holds only its children, which may start unevaluated and are forced on first access. The nested
 * Prodleton rebuilds a node from an AST, and Factory builds one from a six-element child array.
 */
package silver.compiler.extension.convenience;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmultipleAttributionDclsManySingle extends NAGDcl  {
  /**
   * The number of local attributes is taken from Init, and it sizes every per-local array below,
   * so every local index must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManySingle;
public static final String[] occurs_local = new String[PmultipleAttributionDclsManySingle.num_local_attrs];
/**
 * Indexed by NAGDcl's synthesized attribute numbering; in this file only the unparse slot is
 * filled, by initProductionAttributeDefinitions, so the other slots stay null here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
/**
 * There is one slot per child; only the two decorable children, at indexes 1 and 4, get an array
 * in the static block, and the keyword and semicolon slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[PmultipleAttributionDclsManySingle.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PmultipleAttributionDclsManySingle.num_local_attrs];
public static final Lazy[] localDecSites =  new Lazy[PmultipleAttributionDclsManySingle.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PmultipleAttributionDclsManySingle.num_local_attrs][];
/**
 * Inherited attribute equations for the tree this node forwards to, indexed by NAGDcl's inherited
 * attribute numbering.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PmultipleAttributionDclsManySingle.num_local_attrs];

/**
 * The value is -1 for each of the six children, one entry per index in getNumberOfChildren.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[PmultipleAttributionDclsManySingle.num_local_attrs];

  static {
    // Each array is sized by that child's own nonterminal count, so equations for child a are
    // indexed by QNames2 numbering and those for nts by QNameWithTL numbering.
    childInheritedAttributes[1] = new Lazy[NQNames2.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NQNameWithTL.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and its getter overwrites it with the forced value.
   */
  private Object child_attrKw;
    /**
     * These index constants match the positions in childNames, childTypes and the children arrays
     * that Prodleton and Factory read.
     */
    public static final int i__G_5 = 0;
    private Object child_names;
    public static final int i_a = 1;
    private Object child_occursKw;
    public static final int i__G_3 = 2;
    private Object child_onKw;
    public static final int i__G_2 = 3;
    private Object child_nts;
    public static final int i_nts = 4;
    private Object child_semi;
    public static final int i__G_0 = 5;
    public static final String[] childNames = {"_G_5", "a", "_G_3", "_G_2", "nts", "_G_0"};
    /**
     * The null entries are the keyword and semicolon children; only the two decorable nonterminal
     * children record a type name.
     */
    public static final String[] childTypes = {null, "silver:compiler:extension:convenience:QNames2", null, null, "silver:compiler:extension:convenience:QNameWithTL", null};

  /**
   * The main constructor; the three overloads below pass null for origin and/or false for
   * isUnique.
   */
  public PmultipleAttributionDclsManySingle(final NOriginInfo origin, final boolean isUnique, final Object c_attrKw, final Object c_names, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
    super(origin, isUnique);
    
    this.child_attrKw = c_attrKw;
    this.child_names = c_names;
    this.child_occursKw = c_occursKw;
    this.child_onKw = c_onKw;
    this.child_nts = c_nts;
    this.child_semi = c_semi;
  }
  
  public PmultipleAttributionDclsManySingle(final NOriginInfo origin, final Object c_attrKw, final Object c_names, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
    this(origin, false, c_attrKw, c_names, c_occursKw, c_onKw, c_nts, c_semi);
  }
  
  public PmultipleAttributionDclsManySingle(final boolean isUnique, final Object c_attrKw, final Object c_names, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
    this(null, isUnique, c_attrKw, c_names, c_occursKw, c_onKw, c_nts, c_semi);
  }
  
  public PmultipleAttributionDclsManySingle(final Object c_attrKw, final Object c_names, final Object c_occursKw, final Object c_onKw, final Object c_nts, final Object c_semi) {
    this(null, c_attrKw, c_names, c_occursKw, c_onKw, c_nts, c_semi);
  }
  
  public final TAttribute_kwd getChild__G_5() {
    // Util.demand forces a possibly lazy child, and storing the result back means later calls skip
    // evaluation; the cast throws ClassCastException if the value is not the expected type.
    TAttribute_kwd undecorated = (TAttribute_kwd) Util.demand(this.child_attrKw);
    this.child_attrKw = (Object) undecorated;
    return undecorated;
  }
  
  public final NQNames2 getChild_a() {
    NQNames2 undecorated = (NQNames2) Util.demand(this.child_names);
    this.child_names = (Object) undecorated;
    return undecorated;
  }
  
  public final TOccurs_kwd getChild__G_3() {
    TOccurs_kwd undecorated = (TOccurs_kwd) Util.demand(this.child_occursKw);
    this.child_occursKw = (Object) undecorated;
    return undecorated;
  }
  
  public final TOn_kwd getChild__G_2() {
    TOn_kwd undecorated = (TOn_kwd) Util.demand(this.child_onKw);
    this.child_onKw = (Object) undecorated;
    return undecorated;
  }
  
  public final NQNameWithTL getChild_nts() {
    NQNameWithTL undecorated = (NQNameWithTL) Util.demand(this.child_nts);
    this.child_nts = (Object) undecorated;
    return undecorated;
  }
  
  public final TSemi_t getChild__G_0() {
    TSemi_t undecorated = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = (Object) undecorated;
    return undecorated;
  }
  
  @Override
  public final PmultipleAttributionDclsManySingle updateAnnos(final Object[] annos) {
    // The production has no annotations, so annos must be null or empty, and a unique node may not
    // be copied here; null returns this unchanged.
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    
    // An empty array still yields a fresh node, and the seven-argument constructor resets isUnique
    // to false.
    return new PmultipleAttributionDclsManySingle (this.origin, this.child_attrKw, this.child_names, this.child_occursKw, this.child_onKw, this.child_nts, this.child_semi);
  }
  
  @Override
  public String getNameOfChild(int i) {
    // Names match childNames; an index outside 0..5 gives null rather than throwing.
    switch (i) {
      case i__G_5: return "_G_5";
      case i_a: return "a";
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_nts: return "nts";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int i) {
    // Only a and nts are decorable, which agrees with the non-null entries of
    // childInheritedAttributes and childTypes.
    switch (i) {
      case i__G_5: return false;
      case i_a: return true;
      case i__G_3: return false;
      case i__G_2: return false;
      case i_nts: return true;
      case i__G_0: return false;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    // Forces the child through its getter; getChildLazy below returns the stored value without
    // forcing it.
    switch (i) {
      case i__G_5: return this.getChild__G_5();
      case i_a: return this.getChild_a();
      case i__G_3: return this.getChild__G_3();
      case i__G_2: return this.getChild__G_2();
      case i_nts: return this.getChild_nts();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_5: return this.child_attrKw;
      case i_a: return this.child_names;
      case i__G_3: return this.child_occursKw;
      case i__G_2: return this.child_onKw;
      case i_nts: return this.child_nts;
      case i__G_0: return this.child_semi;
      default: return null;
    }
  }
  
  
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  
  /**
   * Reads the shared static table; an index outside NAGDcl's synthesized range throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) {
    return PmultipleAttributionDclsManySingle.synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PmultipleAttributionDclsManySingle.localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PmultipleAttributionDclsManySingle.childInheritedAttributes[i];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // The keyword and semicolon children are reused as stored, and a and nts are taken from the
    // decorated context in undecorated form, so the copy holds no decorated children.
    return new PmultipleAttributionDclsManySingle(origin, child_attrKw, context.childUndecoratedLazy(PmultipleAttributionDclsManySingle.i_a), child_occursKw, child_onKw, context.childUndecoratedLazy(PmultipleAttributionDclsManySingle.i_nts), child_semi);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * The first argument is child a's qnames attribute, read lazily from the decorated child; the
   * second is a one-element list whose single entry is the nts child, decorated and then turned
   * back into an undecorated thunk. The result is cast to Node and duplicated for forwarding,
   * tagged with the context node and a source label.
   */
  public Node evalForward(final DecoratedNode context) {
    return ((Node) PmakeOccursDcls.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PmultipleAttributionDclsManySingle.i_a, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(PmultipleAttributionDclsManySingle.i_nts), new OriginContext(context.getNode(), null)), ConsCell.nil))).duplicateForForwarding(context.getNode(), "Convenience.sv:27:14");
  }
  
  /**
   * Shared by every instance, like the other static tables these accessors return.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PmultipleAttributionDclsManySingle.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int i) {
    return PmultipleAttributionDclsManySingle.localIsForward[i];
  }
  
  public boolean isLocalDecorable(final int i) {
    return PmultipleAttributionDclsManySingle.localDecorable[i];
  }
  
  public Lazy getLocal(final int i) {
    return PmultipleAttributionDclsManySingle.localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return PmultipleAttributionDclsManySingle.localDecSites[i];
  }

  
  public final int getNumberOfLocalAttrs() {
    return PmultipleAttributionDclsManySingle.num_local_attrs;
  }

  /**
   * Reads occurs_local, which is sized by num_local_attrs, so an index beyond that count throws.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public  String getName() {
    return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle";
  }

  /**
   * The new origin names this node as its source, and also the redex when one is given; children a
   * and nts are deep-duplicated with a null redex, while the terminals are reused.
   */
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell over) {
    NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, over, true, over, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, over, OriginsUtil.SET_AT_NEW_OIT);
    // getChild_a and getChild_nts force those children before duplicating them, so the copy holds
    // evaluated values in those slots.
    return new PmultipleAttributionDclsManySingle(oi, isUnique, this.child_attrKw, getChild_a().duplicate(null, over), this.child_occursKw, this.child_onKw, getChild_nts().duplicate(null, over), this.child_semi);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo noi) {
    // Only the origin changes; the children are passed as stored, so unforced ones stay unforced.
    return new PmultipleAttributionDclsManySingle(noi, isUnique, this.child_attrKw, this.child_names, this.child_occursKw, this.child_onKw, this.child_nts, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Must run before any node's unparse is demanded, because until then getSynthesized returns null
   * for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // unparse: "attribute " ++ a.unparse ++ " occurs on " ++ nts.unparse ++ " ;"
    PmultipleAttributionDclsManySingle.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The appends nest to the right: "attribute " ++ (a.unparse ++ (" occurs on " ++
        // (nts.unparse ++ " ;"))), and each inner append sits in a Thunk, so it runs only when the
        // outer append demands it. For example, if a unparses to x and nts to Expr, the result is
        // "attribute x occurs on Expr ;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Child a's unparse is passed lazily, so it is computed only when this append needs
            // its value.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PmultipleAttributionDclsManySingle.i_a, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The innermost append joins nts's unparse with the closing " ;".
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PmultipleAttributionDclsManySingle.i_nts, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL), new StringCatter(" ;")}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Gives the location in the Convenience.sv grammar source of the equation above.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(83), Integer.valueOf(1056), Integer.valueOf(1137));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAttributionDclsManySingle>
  {
    @Override
    public PmultipleAttributionDclsManySingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with AGDcl, there must be exactly six
      // child ASTs, and there must be no annotation names; each failure throws SilverError with a
      // message naming the production.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAttributionDclsManySingle AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManySingle expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // An empty array, so Arrays.equals passes only when no annotation names were given.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsManySingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_attrKw;
      try {
        // Each child is reified against its expected type. A SilverException is wrapped in
        // ChildReifyTraceException carrying the production name, the child name, the count 6 and
        // the child index, so the error shows which child failed.
        c_attrKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_5", 6, i__G_5, e);
      }
      Object c_names;
      try {
        c_names = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "a", 6, i_a, e);
      }
      Object c_occursKw;
      try {
        c_occursKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[i__G_3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_3", 6, i__G_3, e);
      }
      Object c_onKw;
      try {
        c_onKw = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[i__G_2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_2", 6, i__G_2, e);
      }
      Object c_nts;
      try {
        c_nts = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[i_nts]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "nts", 6, i_nts, e);
      }
      Object c_semi;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsManySingle", "_G_0", 6, i__G_0, e);
      }

      // The origin records the source AST and rules and is marked as coming from reification.
      return new PmultipleAttributionDclsManySingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrKw, c_names, c_occursKw, c_onKw, c_nts, c_semi);
    }

    @Override
    public PmultipleAttributionDclsManySingle constructDirect(final Object[] children, final Object[] annos) {
      // Children are read by the same positions as the index constants; annos is ignored, and an
      // array shorter than six throws ArrayIndexOutOfBoundsException.
      Object c_attrKw = children[0];
      Object c_names = children[1];
      Object c_occursKw = children[2];
      Object c_onKw = children[3];
      Object c_nts = children[4];
      Object c_semi = children[5];
      return new PmultipleAttributionDclsManySingle(c_attrKw, c_names, c_occursKw, c_onKw, c_nts, c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Lists the child types in constructor parameter order, followed by the AGDcl result on the
      // left.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNameWithTL silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 6;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the inherited-attribute name list that this class inherits rather than declares.
      return PmultipleAttributionDclsManySingle.occurs_inh;
    }

    public String[] getChildNames() {
      return PmultipleAttributionDclsManySingle.childNames;
    }

    public String[] getChildTypes() {
      return PmultipleAttributionDclsManySingle.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PmultipleAttributionDclsManySingle.childInheritedAttributes;
    }
  }

  /**
   * One shared instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PmultipleAttributionDclsManySingle> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PmultipleAttributionDclsManySingle> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<NAGDcl>
  {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is built from the caller's context, isUnique is false, and annotations are
      // ignored; the child array must hold at least six entries.
      return new PmultipleAttributionDclsManySingle(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Starting from a six-argument function type, each AppTypeRep applies one child type in
      // order, and the last applies AGDcl as the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:multipleAttributionDclsManySingle";
    }
  }
  /**
   * The single shared factory through which other code builds this node.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
}
