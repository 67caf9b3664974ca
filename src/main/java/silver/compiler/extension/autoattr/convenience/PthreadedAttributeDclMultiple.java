/*
 * Defines the abstract-syntax node for a declaration of the form `threaded attribute inh, syn <tl>
 * :: te d occurs on qs;`, kept as an AGDcl with 13 positional children. Children are stored
 * unevaluated, then forced and cached by the typed getters. Decorating the node gives it a forward
 * that joins one PthreadedAttributeDcl over the same inh, syn, tl, te and d children with occurs
 * declarations for both names over the qs list. The forward reuses the decorated children through
 * decoration-site wrappers, and getChildDecSite reads them back from that forward. The Prodleton
 * and Factory build instances from reflected ASTs or positional arrays, and the static attribute
 * tables are filled by the static block and initProductionAttributeDefinitions.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.autoattr.NOptDirectionMod;
import silver.compiler.extension.autoattr.PthreadedAttributeDcl;
import silver.compiler.extension.autoattr.TThreaded_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node with 13 children: the keyword and punctuation terminals at 0, 1, 3, 6, 9, 10 and
 * 12, and the nonterminals inh, syn, tl, te, d and qs at 2, 4, 5, 7, 8 and 11. All per-child
 * arrays, switches and constructor parameters use this same index order.
 */
public final class PthreadedAttributeDclMultiple extends NAGDcl {
  /**
   * Child index constants. Each value is the child's position in childNames, childTypes,
   * childInheritedAttributes and the constructor parameter list. The terminal children go by their
   * _G_ names, so index 0 is _G_12 and index 12 is _G_0.
   */
  public static final int i__G_12 = 0;
  public static final int i__G_11 = 1;
  public static final int i_inh = 2;
  public static final int i__G_9 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_6 = 6;
  public static final int i_te = 7;
  public static final int i_d = 8;
  public static final int i__G_3 = 9;
  public static final int i__G_2 = 10;
  public static final int i_qs = 11;
  public static final int i__G_0 = 12;
  /**
   * Child names in index order, matching getNameOfChild case by case, so childNames[i] equals
   * getNameOfChild(i) for every i from 0 to 12.
   */
  public static final String[] childNames = new String[]{"_G_12", "_G_11", "inh", "_G_9", "syn", "tl", "_G_6", "te", "d", "_G_3", "_G_2", "qs", "_G_0"};
  /**
   * Nonterminal type names for the six decorable children and null for the seven terminals. A
   * non-null entry lines up exactly with isChildDecorable returning true, at indices 2, 4, 5, 7, 8
   * and 11.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:extension:autoattr:OptDirectionMod", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * The local-attribute count comes from the grammar's Init table. It sizes all six per-local
   * arrays below, and those arrays are indexed by dcl_id.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_threadedAttributeDclMultiple;
  /**
   * Local attribute names, read by getNameOfLocalAttr. Nothing in this class assigns entries, so
   * they stay null unless set from outside.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by attribute cache index.
   * initProductionAttributeDefinitions fills only the unparse slot here, so getSynthesized returns
   * null for every other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, 13 in all. The static block allocates rows only for the six decorable
   * children, so the rows for terminal children stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[13][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, and all 13 entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Child slots start as whatever the constructor received, possibly a thunk. A typed getter
   * overwrites a slot with the demanded value, so getChildLazy returns the raw input before a
   * getter is called and the forced value after.
   */
  private Object childThreadedKwd;
  private Object childAttributeKwd;
  private Object child_inh;
  private Object childComma;
  private Object child_syn;
  private Object child_tl;
  private Object childColonColons;
  private Object child_te;
  private Object child_d;
  private Object childOccursKwd;
  private Object childOnKwd;
  private Object child_qs;
  private Object childSemi;
  /**
   * Singleton metadata objects, assigned once in the static block after the child attribute rows
   * are allocated.
   */
  public static final common.RTTIManager.Prodleton<PthreadedAttributeDclMultiple> prodleton;
  public static final common.NodeFactory<NAGDcl> factory;
  static {
    // Each decorable child's row is sized by that child type's inherited-attribute count, so
    // equations supplied to the child can be stored by its inherited-attribute index. Both Name
    // children, inh and syn, use NName's count.
    childInheritedAttributes[i_inh] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_syn] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_te] = new common.Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_d] = new common.Lazy[NOptDirectionMod.num_inh_attrs];
    childInheritedAttributes[i_qs] = new common.Lazy[NQNames.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }
  /**
   * Reflection entry point that turns generic ASTs back into this production and describes its
   * shape for runtime type information.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PthreadedAttributeDclMultiple> {
    /**
     * Rebuilds a node from an AST. It first checks that the requested result type unifies with
     * AGDcl, that exactly 13 child ASTs are present and that there are no annotations. It then
     * reifies each child against its expected type in index order. A failure at child k is
     * rethrown as ChildReifyTraceException carrying the production name, the child's name, the
     * child count 13 and k. For example, a bad QNames AST at position 11 is reported under "qs"
     * with index 11.
     */
    public PthreadedAttributeDclMultiple reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and ASTs must pair up one to one before any annotation check is made.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // unify may bind type variables in resultType. If it fails, the message names both the
      // expected and the found type.
      if(!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()+ ", but found " + givenType.toString()+ " production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple AST.");
      }
      // Any count other than 13 fails here, before any child is reified, so children are never
      // partly built for a malformed AST.
      if(childASTs.length != 13) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple expected 13 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so the comparison passes only when annotationNames
      // is empty.
      final String[] _expected_annotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, _expected_annotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple expected " + common.Util.namesToString(_expected_annotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object _reified_threadedKwd = null;
      try {
        // Child 0 is reified as the Threaded_kwd terminal. Each later block follows the same
        // pattern with its own expected type and index.
        _reified_threadedKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_12", 13, 0, e);
      }
      Object _reified_attributeKwd = null;
      try {
        _reified_attributeKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_11", 13, 1, e);
      }
      Object _reified_inh = null;
      try {
        _reified_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "inh", 13, 2, e);
      }
      Object _reified_comma = null;
      try {
        _reified_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_9", 13, 3, e);
      }
      Object _reified_syn = null;
      try {
        _reified_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "syn", 13, 4, e);
      }
      Object _reified_tl = null;
      try {
        _reified_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "tl", 13, 5, e);
      }
      Object _reified_colonColons = null;
      try {
        _reified_colonColons = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_6", 13, 6, e);
      }
      Object _reified_te = null;
      try {
        _reified_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "te", 13, 7, e);
      }
      Object _reified_d = null;
      try {
        _reified_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[8]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "d", 13, 8, e);
      }
      Object _reified_occursKwd = null;
      try {
        _reified_occursKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[9]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_3", 13, 9, e);
      }
      Object _reified_onKwd = null;
      try {
        _reified_onKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[10]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_2", 13, 10, e);
      }
      Object _reified_qs = null;
      try {
        _reified_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[11]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "qs", 13, 11, e);
      }
      Object _reified_semi = null;
      try {
        _reified_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[12]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple", "_G_0", 13, 12, e);
      }
      // The rebuilt node's origin records the source AST and the rules list and is marked as set
      // by reification. This constructor leaves isUnique false.
      return new PthreadedAttributeDclMultiple(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _reified_threadedKwd, _reified_attributeKwd, _reified_inh, _reified_comma, _reified_syn, _reified_tl, _reified_colonColons, _reified_te, _reified_d, _reified_occursKwd, _reified_onKwd, _reified_qs, _reified_semi);
    }
    
    /**
     * Builds a node from a positional array of 13 children read in index order, through the
     * constructor without origin, so origin is null and isUnique is false. The annotations
     * argument is not read. An array shorter than 13 throws ArrayIndexOutOfBoundsException from
     * the first missing read.
     */
    public PthreadedAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
      int currentChild = 0;
      final Object child_threadedKwd = children[currentChild];
      currentChild++;
      final Object child_attributeKwd = children[currentChild];
      currentChild++;
      final Object child_inh = children[currentChild];
      currentChild++;
      final Object child_comma = children[currentChild];
      currentChild++;
      final Object child_syn = children[currentChild];
      currentChild++;
      final Object child_tl = children[currentChild];
      currentChild++;
      final Object child_colonColons = children[currentChild];
      currentChild++;
      final Object child_te = children[currentChild];
      currentChild++;
      final Object child_d = children[currentChild];
      currentChild++;
      final Object child_occursKwd = children[currentChild];
      currentChild++;
      final Object child_onKwd = children[currentChild];
      currentChild++;
      final Object child_qs = children[currentChild];
      currentChild++;
      final Object child_semi = children[currentChild];
      currentChild++;
      currentChild = 0;
      return new PthreadedAttributeDclMultiple(child_threadedKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_tl, child_colonColons, child_te, child_d, child_occursKwd, child_onKwd, child_qs, child_semi);
    }
    
    public String getName() {
      return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple";
    }
    
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    /**
     * Production signature: the 13 child types in index order, then AGDcl after ::= on the left.
     * It matches the type built by Factory.getType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    
    /**
     * Matches the arity checked in reify and returned by getNumberOfChildren.
     */
    public int getChildCount() {
      return 13;
    }
    
    /**
     * Zero annotations, consistent with the empty expected list in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PthreadedAttributeDclMultiple.occurs_inh;
    }
    
    public String[] getChildNames() {
      return PthreadedAttributeDclMultiple.childNames;
    }
    
    public String[] getChildTypes() {
      return PthreadedAttributeDclMultiple.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PthreadedAttributeDclMultiple.childInheritedAttributes;
    }
    
  }
  /**
   * Primary constructor. It stores all 13 children without forcing them and passes origin and
   * isUnique to the superclass. The three overloads below default isUnique to false, origin to
   * null, or both.
   */
  public PthreadedAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object child_threadedKwd, final Object child_attributeKwd, final Object child_inh, final Object child_comma, final Object child_syn, final Object child_tl, final Object child_colonColons, final Object child_te, final Object child_d, final Object child_occursKwd, final Object child_onKwd, final Object child_qs, final Object child_semi) {
    super(origin, isUnique);
    this.childThreadedKwd = child_threadedKwd;
    this.childAttributeKwd = child_attributeKwd;
    this.child_inh = child_inh;
    this.childComma = child_comma;
    this.child_syn = child_syn;
    this.child_tl = child_tl;
    this.childColonColons = child_colonColons;
    this.child_te = child_te;
    this.child_d = child_d;
    this.childOccursKwd = child_occursKwd;
    this.childOnKwd = child_onKwd;
    this.child_qs = child_qs;
    this.childSemi = child_semi;
  }
  /**
   * Origin is given and isUnique defaults to false. updateAnnos and the reify path use this form.
   */
  public PthreadedAttributeDclMultiple(final NOriginInfo origin, final Object child_threadedKwd, final Object child_attributeKwd, final Object child_inh, final Object child_comma, final Object child_syn, final Object child_tl, final Object child_colonColons, final Object child_te, final Object child_d, final Object child_occursKwd, final Object child_onKwd, final Object child_qs, final Object child_semi) {
    this(origin, false, child_threadedKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_tl, child_colonColons, child_te, child_d, child_occursKwd, child_onKwd, child_qs, child_semi);
  }
  /**
   * Origin is null and isUnique is given.
   */
  public PthreadedAttributeDclMultiple(final boolean isUnique, final Object child_threadedKwd, final Object child_attributeKwd, final Object child_inh, final Object child_comma, final Object child_syn, final Object child_tl, final Object child_colonColons, final Object child_te, final Object child_d, final Object child_occursKwd, final Object child_onKwd, final Object child_qs, final Object child_semi) {
    this(null, isUnique, child_threadedKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_tl, child_colonColons, child_te, child_d, child_occursKwd, child_onKwd, child_qs, child_semi);
  }
  /**
   * Origin is null and isUnique is false. constructDirect uses this form.
   */
  public PthreadedAttributeDclMultiple(final Object child_threadedKwd, final Object child_attributeKwd, final Object child_inh, final Object child_comma, final Object child_syn, final Object child_tl, final Object child_colonColons, final Object child_te, final Object child_d, final Object child_occursKwd, final Object child_onKwd, final Object child_qs, final Object child_semi) {
    this(null, child_threadedKwd, child_attributeKwd, child_inh, child_comma, child_syn, child_tl, child_colonColons, child_te, child_d, child_occursKwd, child_onKwd, child_qs, child_semi);
  }
  /**
   * Typed getter for child 0. common.Util.demand forces a thunk if one is stored, and writing the
   * result back means later calls skip that evaluation. The cast to the declared child type throws
   * ClassCastException if the stored value is of another type. Every getter below works the same
   * way for its own child slot.
   */
  public final TThreaded_kwd getChild__G_12() {
    final TThreaded_kwd decorated = (TThreaded_kwd)common.Util.demand(this.childThreadedKwd);
    this.childThreadedKwd = decorated;
    return decorated;
  }
  public final TAttribute_kwd getChild__G_11() {
    final TAttribute_kwd decorated = (TAttribute_kwd)common.Util.demand(this.childAttributeKwd);
    this.childAttributeKwd = decorated;
    return decorated;
  }
  /**
   * The inh Name child. duplicate calls this to force the child before copying it.
   */
  public final NName getChild_inh() {
    final NName decorated = (NName)common.Util.demand(this.child_inh);
    this.child_inh = decorated;
    return decorated;
  }
  public final TComma_t getChild__G_9() {
    final TComma_t decorated = (TComma_t)common.Util.demand(this.childComma);
    this.childComma = decorated;
    return decorated;
  }
  public final NName getChild_syn() {
    final NName decorated = (NName)common.Util.demand(this.child_syn);
    this.child_syn = decorated;
    return decorated;
  }
  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs decorated = (NBracketedOptTypeExprs)common.Util.demand(this.child_tl);
    this.child_tl = decorated;
    return decorated;
  }
  public final TColonColon_t getChild__G_6() {
    final TColonColon_t decorated = (TColonColon_t)common.Util.demand(this.childColonColons);
    this.childColonColons = decorated;
    return decorated;
  }
  public final NTypeExpr getChild_te() {
    final NTypeExpr decorated = (NTypeExpr)common.Util.demand(this.child_te);
    this.child_te = decorated;
    return decorated;
  }
  public final NOptDirectionMod getChild_d() {
    final NOptDirectionMod decorated = (NOptDirectionMod)common.Util.demand(this.child_d);
    this.child_d = decorated;
    return decorated;
  }
  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd decorated = (TOccurs_kwd)common.Util.demand(this.childOccursKwd);
    this.childOccursKwd = decorated;
    return decorated;
  }
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd decorated = (TOn_kwd)common.Util.demand(this.childOnKwd);
    this.childOnKwd = decorated;
    return decorated;
  }
  /**
   * The qs QNames child. Its qnames synthesized attribute is read by evalForward when it builds
   * the occurs declarations.
   */
  public final NQNames getChild_qs() {
    final NQNames decorated = (NQNames)common.Util.demand(this.child_qs);
    this.child_qs = decorated;
    return decorated;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t decorated = (TSemi_t)common.Util.demand(this.childSemi);
    this.childSemi = decorated;
    return decorated;
  }
  /**
   * Only a non-unique node may have its annotations replaced, which the assertion enforces. A null
   * array returns this node unchanged. Otherwise the array must be empty, and the result is a
   * fresh node with the same origin and unforced children; that copy gets isUnique false.
   */
  public final PthreadedAttributeDclMultiple updateAnnos(final Object[] annotations) {
    assert(!isUnique);
    if(annotations == null) {
      return this;
    }
    assert(annotations.length == 0);
    return new PthreadedAttributeDclMultiple(this.origin, this.childThreadedKwd, this.childAttributeKwd, this.child_inh, this.childComma, this.child_syn, this.child_tl, this.childColonColons, this.child_te, this.child_d, this.childOccursKwd, this.childOnKwd, this.child_qs, this.childSemi);
  }
  /**
   * Maps an index to its child name. Any index outside 0..12 falls to the default and gives null
   * rather than throwing.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_12: return "_G_12";
      case i__G_11: return "_G_11";
      case i_inh: return "inh";
      case i__G_9: return "_G_9";
      case i_syn: return "syn";
      case i_tl: return "tl";
      case i__G_6: return "_G_6";
      case i_te: return "te";
      case i_d: return "d";
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_qs: return "qs";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  /**
   * True exactly for the six nonterminal children. Terminals and out-of-range indices give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_12: return false;
      case i__G_11: return false;
      case i_inh: return true;
      case i__G_9: return false;
      case i_syn: return true;
      case i_tl: return true;
      case i__G_6: return false;
      case i_te: return true;
      case i_d: return true;
      case i__G_3: return false;
      case i__G_2: return false;
      case i_qs: return true;
      case i__G_0: return false;
      default: return false;
    }
  }
  /**
   * Returns the forced child through its typed getter, so calling it caches the value in the
   * field. An unknown index gives null.
   */
  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case i__G_12: return getChild__G_12();
      case i__G_11: return getChild__G_11();
      case i_inh: return getChild_inh();
      case i__G_9: return getChild__G_9();
      case i_syn: return getChild_syn();
      case i_tl: return getChild_tl();
      case i__G_6: return getChild__G_6();
      case i_te: return getChild_te();
      case i_d: return getChild_d();
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_qs: return getChild_qs();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored slot without forcing it: a thunk if the child has not been demanded yet, or
   * the cached value afterwards.
   */
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case i__G_12: return childThreadedKwd;
      case i__G_11: return childAttributeKwd;
      case i_inh: return child_inh;
      case i__G_9: return childComma;
      case i_syn: return child_syn;
      case i_tl: return child_tl;
      case i__G_6: return childColonColons;
      case i_te: return child_te;
      case i_d: return child_d;
      case i__G_3: return childOccursKwd;
      case i__G_2: return childOnKwd;
      case i_qs: return child_qs;
      case i__G_0: return childSemi;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int sourceChildIndex) {
    // Decorable children are decorated within the forwarded threaded attribute declaration
    switch (sourceChildIndex) {
      // Each case returns the child decorated at the same index inside the forward's child 0, the
      // PthreadedAttributeDcl built in evalForward. The indices line up because evalForward passes
      // inh, syn, tl, te and d to that node at positions 2, 4, 5, 7 and 8, unchanged.
      case 2:
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(2);
          }
        };
      case 4:
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(4);
          }
        };
      case 5:
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(5);
          }
        };
      case 7:
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(7);
          }
        };
      case 8:
        return new common.Lazy() {
          public Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0).childDecorated(8);
          }
        };
      // qs (11) has no case here. It is not passed into the threaded declaration, and evalForward
      // decorates it on this node through childDecoratedSynthesizedLazy(11, ...). Terminal and
      // out-of-range indices also give null.
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 13;
  }
  /**
   * Looks the equation up by cache index. Slots without an equation hold null.
   */
  public common.Lazy getSynthesized(final int cacheIndex) {
    return synthesizedAttributes[cacheIndex];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int dcl_id) {
    return localInheritedAttributes[dcl_id];
  }
  public common.Lazy[] getChildInheritedAttributes(final int dcl_id) {
    return childInheritedAttributes[dcl_id];
  }
  /**
   * Rebuilds an undecorated copy from a decorated context. Terminal children are reused as stored,
   * while each decorable child, including qs at 11, is replaced by the context's undecorated view
   * of it.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PthreadedAttributeDclMultiple(origin, this.childThreadedKwd, this.childAttributeKwd, context.childUndecoratedLazy(2), this.childComma, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), this.childColonColons, context.childUndecoratedLazy(7), context.childUndecoratedLazy(8), this.childOccursKwd, this.childOnKwd, context.childUndecoratedLazy(11), this.childSemi);
  }
  /**
   * Forwarding is unconditional, so every decorated instance of this node gets its meaning from
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is PappendAGDcl(threaded declaration, PappendAGDcl(occurs for inh, occurs for
    // syn)). Terminal children 0, 1, 3 and 6 go to PthreadedAttributeDcl as-is, and the decorable
    // ones go in as decoration-site wrappers at the same indices. Each new node takes a
    // construction origin from this context. The whole tree is then passed through
    // duplicateForForwarding with this node, which gives the forward its origin link back to the
    // declaration.
    return (common.Node) new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PthreadedAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Wraps the inh child already decorated on this node, so the threaded declaration
          // receives that decoration instead of decorating a fresh copy. The same wrapping is
          // applied to syn, tl, te and d below.
          return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
        }
      }), context.childAsIsLazy(3), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
        }
      }), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
        }
      }), context.childAsIsLazy(6), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(7));
        }
      }), new common.Thunk(
      new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new NOptDirectionMod.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(8));
          }
        }), new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The threaded declaration gets a freshly built ";" token rather than this node's
              // own Semi_t child. Its location comes from fromMaybe: the parsed origin location of
              // the ambient origin when one exists, and bogusLoc otherwise.
              return new TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Fallback location, used only when no parsed origin location is available.
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Tries to recover a source location from the ambient origin of this
                    // construction.
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
            }
      })), new PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
        new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // First occurs part. It builds a qualified name from the undecorated inh Name with no
            // type arguments (PbotlNone), then passes it to PmakeOccursDclsHelp together with the
            // qnames synthesized by qs on this node. Because it is wrapped in a thunk, nothing is
            // evaluated until the forward demands this part.
            return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
          }
        }), new common.Thunk(
        new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same as the inh case but for the syn Name at index 4. Both parts read the same
            // qnames value from child 11, so the two names are paired with an identical list.
            return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(4), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
          }
        }))).duplicateForForwarding(context.getNode(), "Convenience.sv:139:4");
  }
  /**
   * Equations for inherited attributes supplied to the forward. The array is sized by the
   * inherited-attribute count and is not filled in this class.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The local attribute arrays are all indexed by dcl_id, which must be below num_local_attrs.
   * Otherwise the array access throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int dcl_id) {
    return localIsForward[dcl_id];
  }
  public boolean isLocalDecorable(final int dcl_id) {
    return localDecorable[dcl_id];
  }
  public common.Lazy getLocal(final int dcl_id) {
    return localAttributes[dcl_id];
  }
  public common.Lazy getLocalDecSite(final int dcl_id) {
    return localDecSites[dcl_id];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int dcl_id) {
    return occurs_local[dcl_id];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple";
  }
  /**
   * Copies the node for use inside a forward. If forwardTree is non-null, the origin records both
   * this node and the forward tree as the redex; otherwise only this node. Terminal children are
   * shared as stored. Each decorable child is first forced through its getter and then duplicated
   * with a null forward tree and the same debug representation, so the copy does not share child
   * nodes with the original.
   */
  public NAGDcl duplicate(final common.Node forwardTree, final common.ConsCell forwardedDebugRep) {
    return new PthreadedAttributeDclMultiple(forwardTree != null ? new PoriginAndRedexOriginInfo(this, forwardTree, forwardedDebugRep, true, forwardedDebugRep, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardedDebugRep, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.childThreadedKwd, this.childAttributeKwd, this.getChild_inh().duplicate((common.Node)null, forwardedDebugRep), this.childComma, this.getChild_syn().duplicate((common.Node)null, forwardedDebugRep), this.getChild_tl().duplicate((common.Node)null, forwardedDebugRep), this.childColonColons, this.getChild_te().duplicate((common.Node)null, forwardedDebugRep), this.getChild_d().duplicate((common.Node)null, forwardedDebugRep), this.childOccursKwd, this.childOnKwd, this.getChild_qs().duplicate((common.Node)null, forwardedDebugRep), this.childSemi);
  }
  /**
   * Same children, unforced and shared, and the same isUnique flag; only the origin information is
   * replaced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PthreadedAttributeDclMultiple(oi, this.isUnique, this.childThreadedKwd, this.childAttributeKwd, this.child_inh, this.childComma, this.child_syn, this.child_tl, this.childColonColons, this.child_te, this.child_d, this.childOccursKwd, this.childOnKwd, this.child_qs, this.childSemi);
  }
  /* Metadata */
  public final common.TypeRep getType() {
    // Each call builds a new BaseTypeRep for AGDcl, the same type reify unifies against.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Generic constructor used when the production is applied as a function value.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    /**
     * Children are read positionally from 0 to 12, and the origin comes from the caller's context
     * with isUnique false. The annotations argument is not read, matching the production's lack of
     * annotations.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PthreadedAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a 13-ary FunctionTypeRep with no type variables, applied in turn to
      // each child type in index order, and finally to the AGDcl result type. The innermost
      // AppTypeRep holds child 0 and the outermost holds the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(13/*arity*/, new String[]{}/*variable names*/), new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
      
    public final String toString() { return "silver:compiler:extension:autoattr:convenience:threadedAttributeDclMultiple"; }
  }
  /**
   * Instance access to the shared static prodleton.
   */
  public common.RTTIManager.Prodleton<silver.compiler.extension.autoattr.convenience.PthreadedAttributeDclMultiple> getProdleton() {
    return prodleton;
  }
  /**
   * Installs this production's unparse equation into synthesizedAttributes. It has to run before
   * unparse is demanded on any instance, since until then getSynthesized returns null for that
   * slot.
   */
  static void initProductionAttributeDefinitions() {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
      new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      final Object result;
      // Builds the unparse string as a right-nested chain of String semigroup appends. The chain
      // is "threaded attribute ", then an attribute from each of children 2, 4, 5, 7 and 8 with ",
      // " and " :: " in between, then " occurs on ", the unparse of qs and ";". Each tail sits in
      // a thunk, so a child's attribute is only evaluated when its part of the string is appended.
      result = new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
        new common.StringCatter("threaded attribute "), 
        new common.Thunk(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
              context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), 
              new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                    new common.StringCatter(", "), 
                    new common.Thunk(
                      new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                          context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), 
                          new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), 
                                new common.Thunk(
                                  new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                      new common.StringCatter(" :: "), 
                                      new common.Thunk(
                                        new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                            context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), 
                                            new common.Thunk(
                                              new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                  context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.autoattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod), 
                                                  new common.Thunk(
                                                    new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                        new common.StringCatter(" occurs on "), 
                                                        new common.Thunk(
                                                          new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                              context.childDecoratedSynthesizedLazy(11, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), 
                                                              new common.StringCatter(";")
                                                            }, null); 
                                                            }
                                                          }
                                                        )
                                                      }, null); 
                                                      }
                                                    }
                                                  )
                                                }, null); 
                                                }
                                              }
                                            )
                                          }, null); 
                                          }
                                        }
                                      )
                                    }, null); 
                                    }
                                  }
                                )
                              }, null); 
                              }
                            }
                          )
                        }, null); 
                        }
                      }
                    )
                  }, null); 
                  }
                }
              )
            }, null); 
            }
          }
        )
      }, null);
      // The result is the string from the outermost append.
      return result;
      }
      
      
      // Returns a fixed location object naming the Convenience.sv grammar file and numeric
      // positions within it. This object accompanies the unparse equation.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(162), Integer.valueOf(6274), Integer.valueOf(6434));
      }

    };
  }
}
