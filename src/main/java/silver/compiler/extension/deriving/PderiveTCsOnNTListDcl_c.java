/*
 * Represents a declaration of the form "derive <names> on <names>;" as a tree node that keeps its
 * five children (three terminals and two NameLists) and forwards to a PderiveTCsOnNTListDcl node.
 * Children are stored as plain Objects that may still be unevaluated thunks; each accessor forces
 * its child once with Util.demand and caches the result in the field. The static tables are shared
 * by every instance, and initProductionAttributeDefinitions fills the unparse entry in them. The
 * nested Prodleton rebuilds a node from an AST for reification, and the nested Factory builds one
 * from a positional child array.
 */
package silver.compiler.extension.deriving;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PderiveTCsOnNTListDcl_c extends silver.compiler.definition.core.NAGDcl {

  /**
   * Child positions 0 to 4 follow the constructor order derive, tcs, onKwd, nts, semi; i_tcs (1)
   * and i_nts (3) are the indices that evalUndecorate, evalForward and the unparse equation read
   * the name lists from.
   */
  public static final int i__G_4 = 0;
  public static final int i_tcs = 1;
  public static final int i__G_2 = 2;
  public static final int i_nts = 3;
  public static final int i__G_0 = 4;
  /**
   * The local-attribute count comes from Init and sizes every local table below (names,
   * decorability, equations, decoration sites, inherited arrays, forward flags, context type
   * vars).
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl_c;
  public static final String[] childNames = new String[] {"_G_4", "tcs", "_G_2", "nts", "_G_0"};

  /**
   * Only positions 1 and 3 carry a type name; the three terminal positions hold null here.
   */
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:definition:core:NameList", 
    null,
    "silver:compiler:definition:core:NameList", 
    null
  };

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * Five rows, one per child, but the static block allocates arrays only for rows 1 and 3, sized
   * by NNameList's inherited count; rows 0, 2 and 4 stay null, matching isChildDecorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  static {

    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
   }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PderiveTCsOnNTListDcl_c.num_local_attrs];

  /**
   * Each of the five children gets -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PderiveTCsOnNTListDcl_c.num_local_attrs];

  /**
   * Each child field holds either a finished value or a thunk until its accessor runs;
   * evalUndecorate, updateOriginInfo and updateAnnos pass the raw fields on without forcing them.
   */
  private Object derive;
  private Object tcs;
  private Object onKwd;
  private Object nts;
  private Object semi;

  // Constructors
    public PderiveTCsOnNTListDcl_c(final NOriginInfo __origin, final boolean isUnique,  Object _derive, final Object _tcs, final Object _onKwd, final Object _nts, final Object _semi) {
      // The four constructors funnel into this one; the shorter forms default the origin to null
      // and isUnique to false.
      super(__origin, isUnique);
    this.derive = _derive;
    this.tcs = _tcs;
    this.onKwd = _onKwd;
    this.nts = _nts;
    this.semi = _semi;
  }
    public PderiveTCsOnNTListDcl_c(final NOriginInfo __origin,  Object _derive, final Object _tcs, final Object _onKwd, final Object _nts, final Object _semi) {
      this(__origin, false, _derive, _tcs, _onKwd, _nts, _semi);
  }
    public PderiveTCsOnNTListDcl_c(final boolean isUnique,  Object _derive, final Object _tcs, final Object _onKwd, final Object _nts, final Object _semi) {
      this(null, isUnique, _derive, _tcs, _onKwd, _nts, _semi);
  }
    public PderiveTCsOnNTListDcl_c( Object _derive, final Object _tcs, final Object _onKwd, final Object _nts, final Object _semi) {
      this(null, _derive, _tcs, _onKwd, _nts, _semi);
  }

  // Accessors for children
  public final silver.compiler.extension.deriving.TDerive_t getChild__G_4() {
    // Util.demand evaluates a thunk if one is stored, and writing the result back means later
    // calls skip evaluation; a child of another type fails with a ClassCastException at the cast.
    silver.compiler.extension.deriving.TDerive_t dDerive = (silver.compiler.extension.deriving.TDerive_t) Util.demand(derive);
    derive = dDerive;
    return dDerive;
  }

  public final silver.compiler.definition.core.NNameList getChild_tcs() {
    silver.compiler.definition.core.NNameList dTcs = (silver.compiler.definition.core.NNameList) Util.demand(tcs);
    tcs = dTcs;
    return dTcs;
  }

  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    silver.compiler.definition.core.TOn_kwd dOnKwd = (silver.compiler.definition.core.TOn_kwd) Util.demand(onKwd);
    onKwd = dOnKwd;
    return dOnKwd;
  }

  public final silver.compiler.definition.core.NNameList getChild_nts() {
    silver.compiler.definition.core.NNameList dNts = (silver.compiler.definition.core.NNameList) Util.demand(nts);
    nts = dNts;
    return dNts;
  }

  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t dSemi = (silver.compiler.definition.core.TSemi_t) Util.demand(semi);
    semi = dSemi;
    return dSemi;
  }


  /**
   * The production has no annotations, so a null array returns this node unchanged and any other
   * array must be empty. The copy keeps the origin and the unforced children but goes through the
   * constructor that sets isUnique to false.
   */
  public final PderiveTCsOnNTListDcl_c updateAnnos(final Object[] anno_values) {
    assert(!isUnique);
    if (anno_values == null)
      return this;
    
    assert(anno_values.length == 0);
    
    return new PderiveTCsOnNTListDcl_c(this.origin, derive, tcs, onKwd, nts, semi);
  }

  public String getNameOfChild(final int i) {
    switch (i) {
      case 0:
        return "_G_4";
      case 1:
        return "tcs";
      case 2:
        return "_G_2";
      case 3:
        return "nts";
      case 4:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Only the two NameList children (1 and 3) report as decorable; every other index, including
   * out-of-range ones, gives false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
      default:
        return false;
    }
  }

  public Object getChild(final int i) {
    switch (i) {
    case 0:
      return this.getChild__G_4();
    case 1:
      return this.getChild_tcs();
    case 2:
      return this.getChild__G_2();
    case 3:
      return this.getChild_nts();
    case 4:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored field without demanding it, so the caller may receive
   * an unevaluated thunk.
   */
  public Object getChildLazy(final int i) {
    Object child;
    switch (i) {
      case 0:
        child = this.derive;
        break;
      case 1:
        child = this.tcs;
        break;
      case 2:
        child = this.onKwd;
        break;
      case 3:
        child = this.nts;
        break;
      case 4:
        child = this.semi;
        break;
      default:
        return null;
    }
    return child;
  }

  /**
   * The decoration site for tcs (child 1) is the forward's child 0, and for nts (child 3) the
   * forward's child 1. This matches evalForward, which hands the forward tcs first and nts second.
   * Other indices have no site and return null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      case 1:
        return new Lazy(){public final Object eval(final DecoratedNode context)  {
          return context.forward().childDecorated(0);
        }};
      case 3:
        return new Lazy(){public final Object eval(final DecoratedNode context)  {
          return context.forward().childDecorated(1);
        }};
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  public Lazy getSynthesized(final int index) { 
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) { 
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) { 
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds an undecorated copy: the terminals are reused as held, and the two name lists are
   * replaced by the context's lazy undecorated forms of children 1 and 3.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c( origin,
    derive,
    context.childUndecoratedLazy(PderiveTCsOnNTListDcl_c.i_tcs),
    onKwd,
    context.childUndecoratedLazy(PderiveTCsOnNTListDcl_c.i_nts),
    semi
    );
  }

  /**
   * Always true, so evalForward is the node that the runtime decorates in place of this one.
   */
  public final boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward with a new construction origin pointing at this node and a true flag. It
   * passes two thunks that wrap this node's already decorated tcs and nts in
   * DecorationSiteWrapper, so the forward receives the decorated lists rather than fresh trees.
   * The result is then copied by duplicateForForwarding with this node and a source-position
   * label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) (new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl( new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
      true,
      new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return (new silver.compiler.definition.core.NNameList.DecorationSiteWrapper(new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),context.childDecorated(PderiveTCsOnNTListDcl_c.i_tcs)));
        }
      }),
      new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          return (new silver.compiler.definition.core.NNameList.DecorationSiteWrapper(new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),context.childDecorated(PderiveTCsOnNTListDcl_c.i_nts)));
        }
      })
      )).duplicateForForwarding( context.getNode(), "Derive.sv:12:14" );
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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
    return PderiveTCsOnNTListDcl_c.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) { 
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
  }

  /**
   * Only the two name lists are deep-copied, each with a null site and the new free variables; the
   * terminals are shared. The origin records both this node and duplicateSite when a site is
   * given, otherwise only this node.
   */
  public final silver.compiler.definition.core.NAGDcl duplicate(final Node duplicateSite, final ConsCell newFreeVars) {
return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c( duplicateSite != null ? new PoriginAndRedexOriginInfo ( this, duplicateSite, newFreeVars, true, newFreeVars, OriginsUtil.SET_AT_NEW_OIT ) : new PoriginOriginInfo ( this, true, newFreeVars, OriginsUtil.SET_AT_NEW_OIT ),
      isUnique,
      derive,
      this.getChild_tcs().duplicate(null, newFreeVars),
      onKwd,
      this.getChild_nts().duplicate(null, newFreeVars),
      semi);
}

  /**
   * Swaps only the origin; all five children, forced or not, and the isUnique flag carry over.
   */
  public final silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c( oi,
      isUnique,
      derive,
      tcs,
      onKwd,
      nts,
      semi);
}

  public final common.TypeRep getType() { 
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }



  static void initProductionAttributeDefinitions() {
  // Unparse concatenates "derive ", the unparse of tcs, " on ", the unparse of nts and ";". For
  // example, if tcs unparses to "A" and nts to "B", the result is "derive A on B;". The cast to
  // StringCatter fails if a child's unparse is any other type.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { 
    public final Object eval(final DecoratedNode context) {
      return new StringCatter(new StringCatter("derive "), new StringCatter((StringCatter) context.childDecorated(PderiveTCsOnNTListDcl_c.i_tcs).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(new StringCatter(" on "), new StringCatter((StringCatter) context.childDecorated(PderiveTCsOnNTListDcl_c.i_nts).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList), new StringCatter(";")))));
    }

    // Reports the grammar-file span this equation was defined at, as start line and column, end
    // line and column, and character offsets.
    public final NLocation getSourceLocation() {
      return new Ploc( new StringCatter("../grammars/silver/compiler/extension/deriving/Derive.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(60), Integer.valueOf(282), Integer.valueOf(340));
    }

  };


}

  /**
   * Runtime type information for this production: its name, owning nonterminal, printed signature,
   * five children, zero annotations, and the reify and direct-construction entry points.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> {
        public String getName() {
              return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
        }
        public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
          return NAGDcl.nonterminalton;
        }
        public String getTypeUnparse() {
            return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:deriving:Derive_t silver:compiler:definition:core:NameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:definition:core:Semi_t)";
        }
        public int getChildCount() {
            return 5;
        }
        public int getAnnoCount() {
            return 0;
        }
        public String[] getOccursInh() {
          return PderiveTCsOnNTListDcl_c.occurs_inh;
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
      /**
       * Reify checks, in order, that the expected type unifies with AGDcl, that exactly five
       * children are given and that the annotation names are an empty list. Each check throws a
       * SilverError on failure. Each child is then reified against its declared type; a failure is
       * rethrown as a ChildReifyTraceException carrying the production name, child name, child
       * count 5 and index. The new node's origin marks it as coming from reification.
       */
      public PderiveTCsOnNTListDcl_c reify(NAST originCtx, ConsCell rules, TypeRep expectedType, NAST[] valueChildren, String[] annotationNames, NAST[] annotationValues) {
    assert(annotationNames.length == annotationValues.length);


    TypeRep expectedResultType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!TypeRep.unify(expectedType, expectedResultType))
        throw new common.exceptions.SilverError("reify is constructing " +
          expectedType.toString() +
          ", but found " +
          expectedResultType.toString() +
          " production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c AST.");
    if (valueChildren.length != 5)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c expected 5 child(ren), but got " + valueChildren.length + ".");

    String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
            throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");


    // Children are reified in position order 0 to 4, so the first failing child is the one
    // reported.
    Object child_derive = null, child_tcs = null, child_onKwd = null, child_nts = null, child_semi = null;
        try {
    child_derive = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:deriving:Derive_t"), valueChildren[0]);
      } catch (common.exceptions.SilverException se) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_4", 5, 0, se);
  }
        try {
    child_tcs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), valueChildren[1]);
      } catch (common.exceptions.SilverException se) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "tcs", 5, 1, se);
  }
        try {
    child_onKwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), valueChildren[2]);
      } catch (common.exceptions.SilverException se) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_2", 5, 2, se);
  }
        try {
    child_nts = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), valueChildren[3]);
      } catch (common.exceptions.SilverException se) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "nts", 5, 3, se);
  }
        try {
    child_semi = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), valueChildren[4]);
      } catch (common.exceptions.SilverException se) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c", "_G_0", 5, 4, se);
  }

  return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c(new PoriginOriginInfo(originCtx, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
    child_derive,
child_tcs,
child_onKwd,
child_nts,
child_semi
  );
}
      
        /**
         * Takes the five children by position and ignores the annotations array. The node gets a
         * null origin and isUnique false; fewer than five entries throw
         * ArrayIndexOutOfBoundsException.
         */
        public PderiveTCsOnNTListDcl_c constructDirect(Object[] children, Object[] annotations) {
            int i = 0;
            Object child_derive = children[i];
            i++;
            Object child_tcs = children[i];
            i++;
            Object child_onKwd = children[i];
            i++;
            Object child_nts = children[i];
            i++;
            Object child_semi = children[i];
            i++;
            i = 0;
          return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c(
    child_derive,
    child_tcs,
    child_onKwd,
    child_nts,
    child_semi
  );
      }

  }




  @Override
  public RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> getProdleton() {
    return prodleton;
  }

  /**
   * One shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PderiveTCsOnNTListDcl_c> prodleton = new Prodleton();

  /**
   * Builds nodes for callers that hold an OriginContext and a positional child array.
   */
  public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
      /**
       * The origin comes from originCtx, isUnique is false, and children[0..4] map to derive, tcs,
       * onKwd, nts, semi; the annotations array is not read.
       */
      public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          return new silver.compiler.extension.deriving.PderiveTCsOnNTListDcl_c(originCtx.makeNewConstructionOrigin(true),
      false,
children[0],
children[1],
children[2],
children[3],
children[4]
    );
      }

      /**
       * The curried function type is built by applying FunctionTypeRep(5) to each child type in
       * order (Derive_t, NameList, On_kwd, NameList, Semi_t) and finally to the AGDcl result,
       * giving one nested AppTypeRep per step.
       */
      public final AppTypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:extension:deriving:Derive_t")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
      }

      @Override
      public String toString() {
          return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl_c";
      }


  }

  /**
   * Shared factory instance, typed as a NodeFactory for the AGDcl nonterminal.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();  

}
