/*
 * Models a declaration node with seven children (an attribute keyword, a name, a bracketed type
 * list, occurs and on keywords, a name list and a semicolon) and gives it meaning mostly by
 * forwarding to another tree rather than by its own attribute rules. Children arrive as possibly
 * unevaluated values; the getChild accessors force them and cache the result in the child fields.
 * The static tables below are indexed by the i_ child constants or by local slot and are shared by
 * every instance. The one rule defined here is the unparse string, installed by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds nodes from reflected ASTs or
 * raw child arrays, and Factory builds them from a child array.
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
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmultipleAttributionDclsSingleMany extends NAGDcl {

  /**
   * Child slot indices follow the constructor's argument order, from 0 for the attribute keyword
   * to 6 for the semicolon, and must agree with childNames, childTypes, getNameOfChild, getChild
   * and the childASTs positions used in reify.
   */
  public final static int i__G_6 = 0;

  public final static int i_a = 1;

  public final static int i_tl = 2;

  public final static int i__G_3 = 3;

  public final static int i__G_2 = 4;

  public final static int i_nts = 5;

  public final static int i__G_0 = 6;


  public final static String[] childNames = new String[]{
    "_G_6",
    "a",
    "tl",
    "_G_3",
    "_G_2",
    "nts",
    "_G_0"
  };


  /**
   * Null entries mark the four terminal children (slots 0, 3, 4 and 6). These are the same slots
   * for which isChildDecorable returns false and the static block allocates no inherited-attribute
   * row.
   */
  public final static String[] childTypes = new String[]{
    null,
    "silver:compiler:definition:core:QName",
    "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
    null,
    null,
    "silver:compiler:extension:convenience:QNames2",
    null
  };

    /**
     * Every per-local table below is sized by this count, so the local slot indices are valid from
     * 0 to num_local_attrs minus one.
     */
    public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsSingleMany;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the NAGDcl synthesized-attribute index. Only the unparse slot is filled in this
   * class, by initProductionAttributeDefinitions; every other slot stays null here.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * One row per child. The static block allocates rows only for the three nonterminal children (a,
   * tl, nts), so rows 0, 3, 4 and 6 remain null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[7][];

  public final static boolean[] localDecorable = new boolean[num_local_attrs];

  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  public final static Lazy[][] localInheritedAttributes  = new Lazy[num_local_attrs][];

  public final static Lazy[] forwardInheritedAttributes  = new Lazy[NAGDcl.num_inh_attrs];

  public final static boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * One entry per child, and all seven entries are -1.
   */
  public final static int[] childInhContextTypeVars = new int[]{
    -1,
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by the inherited-attribute count of that child's own nonterminal, so the
    // row can be indexed by that nonterminal's attribute indices.
    childInheritedAttributes[i_a] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nts] = new Lazy[NQNames2.num_inh_attrs];
  }


  /**
   * Each child field first holds the value the constructor received, which may be an unevaluated
   * thunk. The matching getChild accessor overwrites it with the forced value.
   */
  private Object child_attributeKwd;

  private Object child_a;

  private Object child_tl;

  private Object child_occursKwd;

  private Object child_onKwd;

  private Object child_nts;

  private Object child_semi;




  /**
   * The fullest constructor. The three overloads below delegate here, supplying a null origin,
   * isUnique false, or both.
   */
  public PmultipleAttributionDclsSingleMany(final NOriginInfo origin, final boolean isUnique, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_occursKwd, final Object c_onKwd, final Object c_nts, final Object c_semi) {
    super(origin, isUnique);



    this.child_attributeKwd = c_attributeKwd;

    this.child_a = c_a;

    this.child_tl = c_tl;

    this.child_occursKwd = c_occursKwd;

    this.child_onKwd = c_onKwd;

    this.child_nts = c_nts;

    this.child_semi = c_semi;



  }

    public PmultipleAttributionDclsSingleMany(final NOriginInfo origin, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_occursKwd, final Object c_onKwd, final Object c_nts, final Object c_semi) {
    this(origin, false, c_attributeKwd, c_a, c_tl, c_occursKwd, c_onKwd, c_nts, c_semi);
  }
  public PmultipleAttributionDclsSingleMany(final boolean isUnique, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_occursKwd, final Object c_onKwd, final Object c_nts, final Object c_semi) {
    this(null, isUnique, c_attributeKwd, c_a, c_tl, c_occursKwd, c_onKwd, c_nts, c_semi);
  }
  public PmultipleAttributionDclsSingleMany(final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_occursKwd, final Object c_onKwd, final Object c_nts, final Object c_semi) {
    this(null, c_attributeKwd, c_a, c_tl, c_occursKwd, c_onKwd, c_nts, c_semi);
  }

  
  public final TAttribute_kwd getChild__G_6() {
    // Util.demand forces the stored value. Writing it back to the field means later calls, and
    // getChildLazy, see the evaluated node instead of re-evaluating the thunk. The same pattern
    // repeats in every accessor below.
    final TAttribute_kwd undecorated =  (TAttribute_kwd) Util.demand(child_attributeKwd);
    child_attributeKwd = undecorated;
    return undecorated;
  }


  
  public final NQName getChild_a() {
    final NQName undecorated =  (NQName) Util.demand(child_a);
    child_a = undecorated;
    return undecorated;
  }


  
  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs undecorated =  (NBracketedOptTypeExprs) Util.demand(child_tl);
    child_tl = undecorated;
    return undecorated;
  }


  
  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd undecorated =  (TOccurs_kwd) Util.demand(child_occursKwd);
    child_occursKwd = undecorated;
    return undecorated;
  }


  
  public final TOn_kwd getChild__G_2() {
    final TOn_kwd undecorated =  (TOn_kwd) Util.demand(child_onKwd);
    child_onKwd = undecorated;
    return undecorated;
  }


  
  public final NQNames2 getChild_nts() {
    final NQNames2 undecorated =  (NQNames2) Util.demand(child_nts);
    child_nts = undecorated;
    return undecorated;
  }


  
  public final TSemi_t getChild__G_0() {
    final TSemi_t undecorated =  (TSemi_t) Util.demand(child_semi);
    child_semi = undecorated;
    return undecorated;
  }






  /**
   * The production declares no annotations, so a non-null array must be empty. A null array
   * returns this very node. Otherwise the result is a fresh node with the same origin and the same
   * stored child values, built through the overload that sets isUnique to false.
   */
  public final PmultipleAttributionDclsSingleMany updateAnnos(final Object[] anno_values) {
    assert(!isUnique);
    if (anno_values == null) {
      return this;
    }

    assert(anno_values.length == 0);
    return new PmultipleAttributionDclsSingleMany(this.origin, this.child_attributeKwd, this.child_a, this.child_tl, this.child_occursKwd, this.child_onKwd, this.child_nts, this.child_semi);
  }

  
  /**
   * Returns null for any index outside 0 to 6.
   */
  public String getNameOfChild(final int index) {
    return
      (index == 0) ? "_G_6" :
      (index == 1) ? "a" :
      (index == 2) ? "tl" :
      (index == 3) ? "_G_3" :
      (index == 4) ? "_G_2" :
      (index == 5) ? "nts" :
      (index == 6) ? "_G_0" :
      null;
  }

  
  /**
   * Returns true only for slots 1, 2 and 5, the nonterminal children, and false for the terminals
   * and for any out-of-range index.
   */
  public boolean isChildDecorable(final int index) {
    return
      (index == 0) ? false :
      (index == 1) ? true :
      (index == 2) ? true :
      (index == 3) ? false :
      (index == 4) ? false :
      (index == 5) ? true :
      (index == 6) ? false :
      false;
  }

  
  /**
   * Unlike getChildLazy, this forces the child through its accessor. Forcing also caches the value
   * in the field.
   */
  public Object getChild(final int index) {
    return
      (index == 0) ? this.getChild__G_6() :
      (index == 1) ? this.getChild_a() :
      (index == 2) ? this.getChild_tl() :
      (index == 3) ? this.getChild__G_3() :
      (index == 4) ? this.getChild__G_2() :
      (index == 5) ? this.getChild_nts() :
      (index == 6) ? this.getChild__G_0() :
      null;
  }

  
  /**
   * Returns the stored field exactly as it is, without forcing it, so the result may still be a
   * thunk.
   */
  public Object getChildLazy(final int index) {
    return
      (index == 0) ? child_attributeKwd :
      (index == 1) ? child_a :
      (index == 2) ? child_tl :
      (index == 3) ? child_occursKwd :
      (index == 4) ? child_onKwd :
      (index == 5) ? child_nts :
      (index == 6) ? child_semi :
      null;
  }


  /**
   * No child has a decoration site here: the result is null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    return
      null;
  }

  public final int getNumberOfChildren() {
    return 7;
  }

  /**
   * Yields null for any synthesized attribute that has no rule in this production's table.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodSlot) {
    return localInheritedAttributes[prodSlot];
  }

  public Lazy[] getChildInheritedAttributes(final int childSlot) {
    return childInheritedAttributes[childSlot];
  }

  /**
   * Rebuilds an undecorated copy. The decorable children 1, 2 and 5 are taken in undecorated form
   * from the decorated context, while the terminal children are reused from this node's fields.
   * The copy's isUnique is false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmultipleAttributionDclsSingleMany(this.origin, this.child_attributeKwd, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_occursKwd, this.child_onKwd, context.childUndecoratedLazy(5), this.child_semi);
  }

  
  /**
   * Returning true means attributes without a rule here are looked up on the tree that evalForward
   * builds.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to the occurs declarations of the single attribute (with its type list) on every listed nonterminal.
  public Node evalForward(final DecoratedNode context) {
    
    // Builds a one-element list holding a new qNameWithTL node made from the undecorated children
    // a and tl. It passes that list, together with the qnames synthesized attribute of child nts,
    // to makeOccursDcls. duplicateForForwarding then links the result to this node and to the
    // grammar position string. For example, with name a, type list tl and names n1 to nk, the call
    // receives the list [a with tl] and those k names.
    return (Node)PmakeOccursDcls.invoke(new OriginContext(context.getNode(), null), new ConsCell(new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), ConsCell.nil), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2)).duplicateForForwarding(context.getNode(), "Convenience.sv:21:14");

  }

  
  /**
   * The same static array is returned for every instance.
   */
  public Lazy[] getForwardInheritedAttributes () {
    return forwardInheritedAttributes;
  }

  /**
   * These local-slot lookups read the shared static tables; an index outside 0 to num_local_attrs
   * minus one throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  /**
   * The same name string is returned by Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
  }
  


  /**
   * The new origin records this node, and also forwardTree as the redex when forwardTree is
   * non-null. The decorable children a, tl and nts are forced and copied through their own
   * duplicate. The terminal children are shared as stored, and isUnique is kept.
   */
  public NAGDcl duplicate(final Node forwardTree, final ConsCell anno_dups) {
    return new PmultipleAttributionDclsSingleMany(forwardTree != null ? new PoriginAndRedexOriginInfo(this, forwardTree, anno_dups, true, anno_dups, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, anno_dups, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_attributeKwd, getChild_a().duplicate(null, anno_dups), getChild_tl().duplicate(null, anno_dups), this.child_occursKwd, this.child_onKwd, getChild_nts().duplicate(null, anno_dups), this.child_semi);
  }

  
  /**
   * Copies the node with a new origin and the same isUnique flag. Children are passed as stored,
   * so none is forced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo newInfo) {
    return new PmultipleAttributionDclsSingleMany(newInfo, this.isUnique, this.child_attributeKwd, this.child_a, this.child_tl, this.child_occursKwd, this.child_onKwd, this.child_nts, this.child_semi);
  }

  
  /**
   * The node's type is always the plain AGDcl base type, since the production has no type
   * parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  

  /**
   * Installs the unparse rule into the shared synthesized table. Until this runs, getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {

    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends are nested to the right, and each tail is wrapped in a Thunk, so later pieces
        // are built only when demanded. The result is "attribute " + unparse(a) + " occurs on " +
        // unparse(nts) + " ;". For example, if a unparses to x and nts to A, the string is
        // "attribute x occurs on A ;".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2), new StringCatter(" ;")}, null);}})}, null);}})}, null);}})}, null);
      }
        public final NLocation getSourceLocation() {
          // Reports the grammar source position of this rule.
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(83), Integer.valueOf(775), Integer.valueOf(856));
        }
    };

  }

  /**
   * Holds the runtime type information used by reflection: the name, signature, child count, child
   * tables, and the two ways of rebuilding a node from outside data.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> {
    public Prodleton() { }

    public final String getName() {
      return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
    }
    public final String getTypeUnparse() {
      // The children are listed in the same order as the constructor arguments and the i_
      // constants, followed by the AGDcl result type.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Semi_t)";
    }
    public final int getChildCount() {
      return 7;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    public final String[] getOccursInh() {
      return PmultipleAttributionDclsSingleMany.occurs_inh;
    }
    public final String[] getChildNames() {
      return PmultipleAttributionDclsSingleMany.childNames;
    }
    public final String[] getChildTypes() {
      return PmultipleAttributionDclsSingleMany.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return PmultipleAttributionDclsSingleMany.childInheritedAttributes;
    }

    /**
     * Validates before building anything: the requested result type must unify with AGDcl, there
     * must be exactly seven child ASTs, and there must be no annotation names. Each child is then
     * reified against its expected type, in order from 0 to 6.
     */
    public final PmultipleAttributionDclsSingleMany reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
        // A result type that fails to unify with AGDcl stops reification with a SilverError naming
        // both types.
        if (!TypeRep.unify(resultType, givenType)) 
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany AST.");
      }
      if (childASTs.length != 7)
        throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany expected 7 child(ren), but got " + childASTs.length + ".");

      {
        final String[] expectedAnnotationNames = new String[0];
        // The expected list is empty, so any annotation name at all causes a mismatch and throws.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:extension:convenience:multipleAttributionDclsSingleMany expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_attributeKwd = null;
      try {
        // Every child reify failure is rewrapped with the production name, child name, child count
        // and slot index, so the trace shows which child failed.
        c_attributeKwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_6", 7, 0, se);
      }

      Object c_a = null;
      try {
        c_a = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "a", 7, 1, se);
      }

      Object c_tl = null;
      try {
        c_tl = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "tl", 7, 2, se);
      }

      Object c_occursKwd = null;
      try {
        c_occursKwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_3", 7, 3, se);
      }

      Object c_onKwd = null;
      try {
        c_onKwd = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_2", 7, 4, se);
      }

      Object c_nts = null;
      try {
        c_nts = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames2"), childASTs[5]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "nts", 7, 5, se);
      }

      Object c_semi = null;
      try {
        c_semi = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:multipleAttributionDclsSingleMany", "_G_0", 7, 6, se);
      }



      // The origin records the source AST and the rules, and marks the node as created by
      // reification.
      return new PmultipleAttributionDclsSingleMany(new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attributeKwd, c_a, c_tl, c_occursKwd, c_onKwd, c_nts, c_semi);
    }

    /**
     * Takes the seven children positionally from _children and ignores _annotations. The node gets
     * a null origin and isUnique false. An array shorter than seven entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public final PmultipleAttributionDclsSingleMany constructDirect(final Object[] _children, final Object[] _annotations) {
      int _numNodesCreated = 0;

      Object c_attributeKwd;
      c_attributeKwd = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_a;
      c_a = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_tl;
      c_tl = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_occursKwd;
      c_occursKwd = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_onKwd;
      c_onKwd = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_nts;
      c_nts = _children[_numNodesCreated];
      _numNodesCreated++;


      Object c_semi;
      c_semi = _children[_numNodesCreated];
      _numNodesCreated++;


      _numNodesCreated = 0;


      return new PmultipleAttributionDclsSingleMany(c_attributeKwd, c_a, c_tl, c_occursKwd, c_onKwd, c_nts, c_semi);
    }
  }

  public final RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public final static RTTIManager.Prodleton<PmultipleAttributionDclsSingleMany> prodleton = new Prodleton();

  public final static class Factory extends NodeFactory<NAGDcl> {
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, and isUnique is false. Children are passed
      // unforced in array order, the array needs at least seven entries, and annotations are
      // ignored.
      return new PmultipleAttributionDclsSingleMany(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the curried constructor type. The seven-parameter function type is applied to
      // each child type, from Attribute_kwd to Semi_t, and then to the AGDcl result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames2")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:multipleAttributionDclsSingleMany";
    }
  }
  /**
   * The shared factory instance used to build this production through NodeFactory.invoke.
   */
  public final static NodeFactory<NAGDcl> factory = new Factory();
}
