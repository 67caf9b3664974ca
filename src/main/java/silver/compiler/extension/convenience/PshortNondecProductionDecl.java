/*
 * Represents a production statement made of a nondec keyword, a production keyword, a name, a ::,
 * a type expression, an =, an expression and a semicolon, as a tree node with eight children. Only
 * the name, the type expression and the expression are decorable. The node defines no attribute
 * equations of its own. evalForward rewrites it into two appended statements, a nondecorated
 * production attribute declaration and a value equation for that attribute, and getChildDecSite
 * points each decorable child at its slot in that forward tree. Children are stored as possibly
 * lazy objects and forced on first typed access. The nested Prodleton rebuilds the node from an
 * AST after type and arity checks, and the nested Factory builds it from a positional children
 * array.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNondec_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PshortNondecProductionDecl extends NProductionStmt {
  /**
   * Child indices. They match the order of the constructor parameters, childNames, childTypes and
   * every switch below, so a reordering must be made in all of them together.
   */
  public static final int i_nd = 0;
  public static final int i_pk = 1;
  public static final int i_a = 2;
  public static final int i_ht = 3;
  public static final int i_te = 4;
  public static final int i_eq = 5;
  public static final int i_v = 6;
  public static final int i_sm = 7;
  public static final String[] childNames = new String[]{"nd", "pk", "a", "ht", "te", "eq", "v", "sm"};
  /**
   * Only the three nonterminal children carry a type name. Token children are null here, which
   * matches isChildDecorable returning true only for indices 2, 4 and 6.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local attribute count comes from Init, so every local table below is sized when the class
   * loads, before any instance exists.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDecl;
  public static final String[] occurs_local = new String[PshortNondecProductionDecl.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * There is one slot per child. The static block allocates inner arrays only for indices 2, 4 and
   * 6, so the token entries stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  public static final boolean[] localDecorable = new boolean[PshortNondecProductionDecl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PshortNondecProductionDecl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PshortNondecProductionDecl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PshortNondecProductionDecl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PshortNondecProductionDecl.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PshortNondecProductionDecl.num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or the forced value. The typed getters
   * below replace a thunk with its result.
   */
  private Object child_nd;
  private Object child_pk;
  private Object child_a;
  private Object child_ht;
  private Object child_te;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;
  public static final RTTIManager.Prodleton<PshortNondecProductionDecl> prodleton;
  public static final NodeFactory<NProductionStmt> factory;

  static {
    // Each inner array is sized by the inherited-attribute count of that child's nonterminal: Name
    // for index 2, TypeExpr for 4 and Expr for 6.
    PshortNondecProductionDecl.childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    PshortNondecProductionDecl.childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
    PshortNondecProductionDecl.childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
    // These are the single shared instances that getProdleton returns and that are used for
    // reflective and positional construction.
    prodleton = new PshortNondecProductionDecl.Prodleton();
    factory = new PshortNondecProductionDecl.Factory();
  }

  /**
   * Primary constructor. The other three overloads fill in a null origin, false for
   * isUniqueInvocation, or both, and delegate here. The children are stored without being forced.
   */
  public PshortNondecProductionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    super(origin, isUniqueInvocation);
    this.child_nd = c_nd;
    this.child_pk = c_pk;
    this.child_a = c_a;
    this.child_ht = c_ht;
    this.child_te = c_te;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;
  }

  public PshortNondecProductionDecl(final NOriginInfo origin, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(origin, false, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  public PshortNondecProductionDecl(final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, isUniqueInvocation, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  public PshortNondecProductionDecl(final Object c_nd, final Object c_pk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls and
   * getChildLazy skip re-evaluation. A non-null value of another type fails here with a
   * ClassCastException.
   */
  public final TNondec_kwd getChild_nd() {
    final TNondec_kwd result = (TNondec_kwd)Util.demand(this.child_nd);
    this.child_nd = result;
    return result;
  }

  public final TProduction_kwd getChild_pk() {
    final TProduction_kwd result = (TProduction_kwd)Util.demand(this.child_pk);
    this.child_pk = result;
    return result;
  }

  public final NName getChild_a() {
    final NName result = (NName)Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final TColonColon_t getChild_ht() {
    final TColonColon_t result = (TColonColon_t)Util.demand(this.child_ht);
    this.child_ht = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr)Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }

  public final TEqual_t getChild_eq() {
    final TEqual_t result = (TEqual_t)Util.demand(this.child_eq);
    this.child_eq = result;
    return result;
  }

  public final NExpr getChild_v() {
    final NExpr result = (NExpr)Util.demand(this.child_v);
    this.child_v = result;
    return result;
  }

  public final TSemi_t getChild_sm() {
    final TSemi_t result = (TSemi_t)Util.demand(this.child_sm);
    this.child_sm = result;
    return result;
  }

  /**
   * Returns true exactly for the name, type expression and expression children. Token children and
   * out-of-range indices return false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: {
        return false;
      }
      case 1: {
        return false;
      }
      case 2: {
        return true;
      }
      case 3: {
        return false;
      }
      case 4: {
        return true;
      }
      case 5: {
        return false;
      }
      case 6: {
        return true;
      }
      case 7: {
        return false;
      }
      default: {
        return false;
      }
    } 
  }

  /**
   * Forces the child through its typed getter, which caches it. An out-of-range index returns null
   * rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: {
        return this.getChild_nd();
      }
      case 1: {
        return this.getChild_pk();
      }
      case 2: {
        return this.getChild_a();
      }
      case 3: {
        return this.getChild_ht();
      }
      case 4: {
        return this.getChild_te();
      }
      case 5: {
        return this.getChild_eq();
      }
      case 6: {
        return this.getChild_v();
      }
      case 7: {
        return this.getChild_sm();
      }
      default: {
        return null;
      }
    } 
  }

  /**
   * Returns the stored object without forcing it, so the result is a thunk unless that child was
   * already read through its getter.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: {
        return this.child_nd;
      }
      case 1: {
        return this.child_pk;
      }
      case 2: {
        return this.child_a;
      }
      case 3: {
        return this.child_ht;
      }
      case 4: {
        return this.child_te;
      }
      case 5: {
        return this.child_eq;
      }
      case 6: {
        return this.child_v;
      }
      case 7: {
        return this.child_sm;
      }
      default: {
        return null;
      }
    } 
  }

  // Decorable children are decorated at their position inside the forward tree.
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // For the name, forward child 0 is the attribute declaration. Its children are nd at 0, pk
      // at 1, the generated attribute keyword at 2 and the name at 3.
      case 2: {
        return (Lazy)context -> {
		return ((DecoratedNode)((DecoratedNode)context.forward()).childDecorated(0)).childDecorated(3);
	};
      }
      // The type expression sits at index 5 of the declaration, after the name at 3 and the
      // colon-colon token at 4.
      case 4: {
        return (Lazy)context -> {
		return ((DecoratedNode)((DecoratedNode)context.forward()).childDecorated(0)).childDecorated(5);
	};
      }
      // For the expression, forward child 1 is the value equation. It holds the name reference at
      // 0, the equals token at 1 and the expression at 2.
      case 6: {
        return (Lazy)context -> {
		return ((DecoratedNode)((DecoratedNode)context.forward()).childDecorated(1)).childDecorated(2);
	};
      }
      // Token children have no decoration site.
      default: {
        return null;
      }
    } 
  }

  public final int getNumberOfChildren() {
    return 8;
  }

  /**
   * Reads the static table shared by all instances. Nothing in this class writes to it.
   */
  public Lazy getSynthesized(final int index) {
    return PshortNondecProductionDecl.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortNondecProductionDecl.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PshortNondecProductionDecl.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy with the same origin. The decorable children are taken back from
   * the decorated context in undecorated form, while the token children are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (Node)new PshortNondecProductionDecl(this.origin, this.child_nd, this.child_pk, context.childUndecoratedLazy(2), this.child_ht, context.childUndecoratedLazy(4), this.child_eq, context.childUndecoratedLazy(6), this.child_sm);
  }

  /**
   * Always true, because evalForward supplies this statement's meaning.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to a nondecorated production attribute declaration followed by a value equation for it.
  public Node evalForward(final DecoratedNode context) {
    // The outer productionStmtAppend joins two statements. Each new node gets a fresh construction
    // origin that points at this node. The tokens nd, pk, ht, eq and sm are passed as-is, and
    // semicolon child 7 ends both statements. The finished tree then goes through
    // duplicateForForwarding with this node and a source position string.
    return (Node)new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnondecProductionAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    // The declaration needs an attribute keyword that the shorthand lacks, so one is made with
	    // the text "attribute". Its location is the parsed origin location of the ambient origin,
	    // or bogusLoc when that lookup yields nothing.
	    return new TAttribute_kwd(new StringCatter("attribute"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
	  }
		}), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	  }
		}))));
	  }
}), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    // Wraps the already decorated name instead of the raw child, so the forward tree reuses
	    // the decoration of child 2. This matches case 2 of getChildDecSite.
	    return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
	  }
}), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    // Does the same for the type expression, child 4, which lands at index 5 of the
	    // declaration, as getChildDecSite expects.
	    return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
	  }
}), context.childAsIsLazy(7)), new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), context.childAsIsLazy(5), new Thunk(new Thunk.Evaluable<Object>() {
	  public final Object eval() {
	    // The right-hand side is child 6, already decorated. It sits at index 2 of the equation,
	    // matching case 6 of getChildDecSite.
	    return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
	  }
}), context.childAsIsLazy(7))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:78:4");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PshortNondecProductionDecl.forwardInheritedAttributes;
  }

  /**
   * Per-local flags are read from static arrays indexed by the local key. Valid keys run from 0 to
   * num_local_attrs minus 1, and larger keys throw ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) {
    return PshortNondecProductionDecl.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PshortNondecProductionDecl.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PshortNondecProductionDecl.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PshortNondecProductionDecl.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PshortNondecProductionDecl.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PshortNondecProductionDecl.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:convenience:shortNondecProductionDecl";
  }

  /**
   * Deep-copies the decorable children, forcing them through their getters, with a null redex and
   * the same notes. Token children are shared. The new origin records this node, plus the redex
   * when one is given, and keeps isUnique.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    return new PshortNondecProductionDecl((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_nd, this.child_pk, this.getChild_a().duplicate((Node)null, notes), this.child_ht, this.getChild_te().duplicate((Node)null, notes), this.child_eq, this.getChild_v().duplicate((Node)null, notes), this.child_sm);
  }

  /**
   * Keeps every child unforced and keeps isUnique. Only the origin changes.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PshortNondecProductionDecl(oi, this.isUnique, this.child_nd, this.child_pk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Empty, so this production installs no attribute equations of its own.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecProductionDecl> {
    /**
     * Three checks run before any child is reified. The result type must unify with
     * ProductionStmt, there must be exactly 8 child ASTs, and there must be no annotations. For
     * example, 7 child ASTs raise a SilverError reading "expected 8 child(ren), but got 7."
     */
    public PshortNondecProductionDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecProductionDecl AST.");
      }
      if (childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDecl expected " + 8 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in index order, each against its declared type. The first failure is
      // rethrown as a ChildReifyTraceException naming the child and its index out of 8, so the
      // later children are never reified.
      Object c_nd = null;
      try {
        c_nd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "nd", 8, 0, (Throwable)e);
      }
      Object c_pk = null;
      try {
        c_pk = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
      } catch (SilverException e2) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "pk", 8, 1, (Throwable)e2);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (SilverException e3) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "a", 8, 2, (Throwable)e3);
      }
      Object c_ht = null;
      try {
        c_ht = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
      } catch (SilverException e4) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "ht", 8, 3, (Throwable)e4);
      }
      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
      } catch (SilverException e5) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "te", 8, 4, (Throwable)e5);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
      } catch (SilverException e6) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "eq", 8, 5, (Throwable)e6);
      }
      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
      } catch (SilverException e7) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "v", 8, 6, (Throwable)e7);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (SilverException e8) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDecl", "sm", 8, 7, (Throwable)e8);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new PshortNondecProductionDecl(new PoriginOriginInfo(origAST, true, (Object)rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    /**
     * Reads the first eight entries of children by position, in constructor order, and ignores
     * annos. An array with fewer than eight entries throws ArrayIndexOutOfBoundsException. The
     * node gets a null origin and isUniqueInvocation false.
     */
    public PshortNondecProductionDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_nd = children[counter];
      ++counter;
      final Object c_pk = children[counter];
      ++counter;
      final Object c_a = children[counter];
      ++counter;
      final Object c_ht = children[counter];
      ++counter;
      final Object c_te = children[counter];
      ++counter;
      final Object c_eq = children[counter];
      ++counter;
      final Object c_v = children[counter];
      ++counter;
      final Object c_sm = children[counter];
      ++counter;
      counter = 0;
      return new PshortNondecProductionDecl(c_nd, c_pk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
    }

    public String getName() {
      return "silver:compiler:extension:convenience:shortNondecProductionDecl";
    }

    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * The signature text puts the result type before ::= and then lists the eight child types in
     * index order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    public int getChildCount() {
      return 8;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PshortNondecProductionDecl.occurs_inh;
    }

    public String[] getChildNames() {
      return PshortNondecProductionDecl.childNames;
    }

    public String[] getChildTypes() {
      return PshortNondecProductionDecl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PshortNondecProductionDecl.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PshortNondecProductionDecl> getProdleton() {
    return PshortNondecProductionDecl.prodleton;
  }

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Uses the same positional order as constructDirect. Here the origin is built from the given
     * context, and isUniqueInvocation is false.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshortNondecProductionDecl((NOriginInfo)originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    public final AppTypeRep getType() {
      // The type is in curried form. An 8-argument function type is applied to one argument type
      // at a time, Nondec_kwd innermost and Semi_t eighth, and the outermost application adds the
      // result type ProductionStmt.
      return new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(8, new String[0]), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Name")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Equal_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Expr")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Semi_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    public final String toString() {
      return "silver:compiler:extension:convenience:shortNondecProductionDecl";
    }
  }
}
