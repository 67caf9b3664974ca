/*
 * Defines a production statement written as a keyword, a name, `::`, a type, `=`, an expression
 * and `;`, and gives it meaning only by forwarding. The forward appends two statements: a
 * nondecorated local attribute declaration built from the name and type, and a value equation that
 * assigns the expression to that same name. Children are held as possibly unevaluated objects and
 * are replaced by their values the first time a getter demands them. The three decorable children
 * (name, type, expression) are not decorated here; their decoration sites point at wrappers inside
 * the forward tree. Static per-production tables answer attribute lookups, and the nested
 * Prodleton and Factory build instances from ASTs or child arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecLocalAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLocal_kwd;
import silver.compiler.definition.core.TNondec_kwd;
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

public final class PshortNondecDecl extends NProductionStmt {
 /**
  * Child indices follow the order of childNames and childTypes, and every switch below uses them,
  * so the three must stay in step.
  */
 public static final int i_nk = 0;
 public static final int i_a = 1;
 public static final int i_ht = 2;
 public static final int i_te = 3;
 public static final int i_eq = 4;
 public static final int i_v = 5;
 public static final int i_sm = 6;
 public static final String[] childNames = {"nk", "a", "ht", "te", "eq", "v", "sm"};
 /**
  * Null entries are the terminal children (keyword, `::`, `=`, `;`); only the nonterminal children
  * carry a type name.
  */
 public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
 /**
  * Local attribute count comes from the shared Init class, and every local table below is sized by
  * it, so a key is valid only below this count.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecDecl;
 public static final String[] occurs_local = new String[PshortNondecDecl.num_local_attrs];
 public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * One slot per child; only the decorable children get an inner array, in the static block, so
 * slots 0, 2, 4 and 6 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final boolean[] localDecorable = new boolean[PshortNondecDecl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PshortNondecDecl.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PshortNondecDecl.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PshortNondecDecl.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PshortNondecDecl.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PshortNondecDecl.num_local_attrs];

static {
// Each inner array is sized by the inherited attribute count of that child's nonterminal, so the
// attribute index works directly as the array key.
childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NExpr.num_inh_attrs];
}
  /**
   * Each child field first holds whatever was passed to the constructor and is overwritten with
   * the demanded value by its getter.
   */
  private Object child_nk;
  private Object child_a;
  private Object child_ht;
  private Object child_te;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;
  /**
   * Main constructor; every other constructor ends here, and children are stored as given without
   * being evaluated.
   */
  public PshortNondecDecl(final NOriginInfo origin, final boolean isUnique, final Object c_nk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    super(origin, isUnique);
    this.child_nk = c_nk;
    this.child_a = c_a;
    this.child_ht = c_ht;
    this.child_te = c_te;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;

  }
  /**
   * Defaults isUnique to false.
   */
  public PshortNondecDecl(final NOriginInfo origin, final Object c_nk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(origin, false, c_nk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  /**
   * Leaves the origin null.
   */
  public PshortNondecDecl(final boolean isUnique, final Object c_nk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, isUnique, c_nk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  /**
   * Leaves the origin null and isUnique false.
   */
  public PshortNondecDecl(final Object c_nk, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, c_nk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  public final TNondec_kwd getChild_nk() {
    final TNondec_kwd o;
    // Util.demand yields the child's value; writing it back into the field means later calls reuse
    // that value instead of demanding again.
    o = (TNondec_kwd) Util.demand(this.child_nk);
    this.child_nk = o;
    return o;
  }
  public final NName getChild_a() {
    final NName o;
    o = (NName) Util.demand(this.child_a);
    this.child_a = o;
    return o;
  }
  public final TColonColon_t getChild_ht() {
    final TColonColon_t o;
    o = (TColonColon_t) Util.demand(this.child_ht);
    this.child_ht = o;
    return o;
  }
  public final NTypeExpr getChild_te() {
    final NTypeExpr o;
    o = (NTypeExpr) Util.demand(this.child_te);
    this.child_te = o;
    return o;
  }
  public final TEqual_t getChild_eq() {
    final TEqual_t o;
    o = (TEqual_t) Util.demand(this.child_eq);
    this.child_eq = o;
    return o;
  }
  public final NExpr getChild_v() {
    final NExpr o;
    o = (NExpr) Util.demand(this.child_v);
    this.child_v = o;
    return o;
  }
  public final TSemi_t getChild_sm() {
    final TSemi_t o;
    o = (TSemi_t) Util.demand(this.child_sm);
    this.child_sm = o;
    return o;
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case i_nk: return false;
      case i_a: return true;
      case i_ht: return false;
      case i_te: return true;
      case i_eq: return false;
      case i_v: return true;
      case i_sm: return false;
      default: return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch(index) {
      case i_nk: return this.getChild_nk();
      case i_a: return this.getChild_a();
      case i_ht: return this.getChild_ht();
      case i_te: return this.getChild_te();
      case i_eq: return this.getChild_eq();
      case i_v: return this.getChild_v();
      case i_sm: return this.getChild_sm();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case i_nk: return child_nk;
      case i_a: return child_a;
      case i_ht: return child_ht;
      case i_te: return child_te;
      case i_eq: return child_eq;
      case i_v: return child_v;
      case i_sm: return child_sm;
      default: return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_a:
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            
            return context.forward().childDecorated(0).childDecorated(3);
          }
        };
      case i_te:
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            
            return context.forward().childDecorated(0).childDecorated(5);
          }
        };
      case i_v:
        return new Lazy() {
          @Override
          public final Object eval(DecoratedNode context) {
            
            return context.forward().childDecorated(1).childDecorated(2);
          }
        };
    }
    // Token children and out-of-range indices have no decoration site.
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    // Must agree with childNames, the switches and the Prodleton's child count.
    return 7;
  }
  @Override
  public final Lazy getSynthesized(final int index) {
    // Lookups read the shared static table, so every instance of this production sees the same
    // attribute equations.
    return PshortNondecDecl.synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return PshortNondecDecl.localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return PshortNondecDecl.childInheritedAttributes[key];
  }
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Tokens are reused as they are, while the three decorable children are taken back in
    // undecorated form from the context at positions 1, 3 and 5.
    return new PshortNondecDecl(origin, this.child_nk, context.childUndecoratedLazy(1), this.child_ht, context.childUndecoratedLazy(3), this.child_eq, context.childUndecoratedLazy(5), this.child_sm);
  }
  @Override
  public final boolean hasForward() {
    // Always true, so every attribute not defined in the tables comes from the tree built in
    // evalForward.
    return true;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // The forward is an append of a declaration and an equation. The nondec keyword (child 0) and
    // the semicolon (child 6) are passed through unchanged, and the semicolon is used in both
    // statements. The result is duplicated for forwarding with this node as its redex.
    return new PproductionStmtAppend(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
             true,
             new PnondecLocalAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
             true,
             context.childAsIsLazy(0),
             new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                           // Builds a fresh `local` keyword token. Its location is the parsed
                           // origin location of the ambient origin when one exists, falling back
                           // to bogusLoc through fromMaybe.
                           return new TLocal_kwd(new common.StringCatter("local"), (NLocation) Util.uncheckedCast(
                                    PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Thunk(new Thunk.Evaluable<Object>() {
                                        // Default location, evaluated only if no parsed origin
                                        // location exists.
                                        public final Object eval() {
                                          return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                        }
                                      }),
                            new Thunk(new Thunk.Evaluable<Object>() {
                                        // Location taken from the ambient origin, passed to
                                        // fromMaybe as the optional value.
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(
                                     new OriginContext(context.getNode(), null),
                                     new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                                        }
                                      }))));
                         }
                       }),
             new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                           // Builds a fresh `attribute` keyword token, choosing its location the
                           // same way as the `local` token above.
                           return new TAttribute_kwd(new common.StringCatter("attribute"), (NLocation) Util.uncheckedCast(
                                       PfromMaybe.invoke(
                            new OriginContext(context.getNode(), null),
                            new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
                                        }
                                      }),
                            new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(
                                     new OriginContext(context.getNode(), null),
                                     new PambientOrigin(
                                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                    false));
                                        }
                                      }))));
                         }
                       }),
             new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                           // Wraps the decorated name child so the declaration decorates it; this
                           // is the site getChildDecSite reports for index 1.
                           return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
                         }
                       }),
             context.childAsIsLazy(2),
             new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                           // Wraps the decorated type child at position 5 of the declaration,
                           // matching getChildDecSite for index 3. The `::` token (child 2) is
                           // passed through unchanged.
                           return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
                         }
                       }),
             context.childAsIsLazy(6)),
             new PvalueEq(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
             true,
             new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
             false,
             Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))),
             context.childAsIsLazy(4),
             new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                           // Wraps the decorated expression as the right-hand side of the
                           // equation. The left-hand side is a qualified name built from the
                           // undecorated name child, so the equation targets the attribute just
                           // declared.
                           return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
                         }
                       }),
             context.childAsIsLazy(6))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:48:4");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    // Shared table of inherited attribute equations given to the forward.
    return PshortNondecDecl.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int key) {
    // Keys index the local tables and must be below num_local_attrs.
    return PshortNondecDecl.localIsForward[key];
  }
  @Override
  public final boolean isLocalDecorable(final int key) {
    return PshortNondecDecl.localDecorable[key];
  }
  @Override
  public final Lazy getLocal(final int key) {
    return PshortNondecDecl.localAttributes[key];
  }
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PshortNondecDecl.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PshortNondecDecl.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Names come from occurs_local, which is indexed by the same keys as the other local tables.
    return PshortNondecDecl.occurs_local[index];
  }
  @Override
  public final String getName() {
    return "silver:compiler:extension:convenience:shortNondecDecl";
  }
  @Override
  public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    // With a redex the new origin records both this node and the redex; without one it records
    // only this node. Both are marked as set at a new origin.
    Object newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo((Object) this, (Object) redex, (Object) notes, (Object) true, (Object) notes, (Object) OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo((Object) this, (Object) true, (Object) notes, (Object) OriginsUtil.SET_AT_NEW_OIT);
    }
    // The decorable children are duplicated with no redex, passing the same notes, while the token
    // children are shared with the new node.
    return new PshortNondecDecl((NOriginInfo) newOrigin, this.isUnique, this.child_nk, ((NName) this.getChild_a()).duplicate(null, notes), this.child_ht, ((NTypeExpr) this.getChild_te()).duplicate(null, notes), this.child_eq, ((NExpr) this.getChild_v()).duplicate(null, notes), this.child_sm);
  }
  @Override
  public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Keeps every child object as stored, evaluated or not, and changes only the origin.
    return new PshortNondecDecl(oi, this.isUnique, this.child_nk, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
  }
  @Override
  public final TypeRep getType() {
    // Every instance has the plain ProductionStmt type, with no type parameters.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Nothing to set up, since this production defines no attribute equations of its own.
   */
  static void initProductionAttributeDefinitions() { }
  /**
   * Reflection metadata and constructors, used when a ProductionStmt AST has to be turned back
   * into this production.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecDecl> {
 @Override public final String getName() { return "silver:compiler:extension:convenience:shortNondecDecl"; }
 @Override public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
 /**
  * Unparsed signature listing the seven child types in order, then the result type ProductionStmt.
  */
 @Override public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
 @Override public final int getChildCount() { return 7; }
 @Override public final int getAnnoCount() { return 0; }
 @Override public final String[] getOccursInh() { return PshortNondecDecl.occurs_inh; }
 @Override public final String[] getChildNames() { return PshortNondecDecl.childNames; }
 @Override public final String[] getChildTypes() { return PshortNondecDecl.childTypes; }
 @Override public final Lazy[][] getChildInheritedAttributes() { return PshortNondecDecl.childInheritedAttributes; }
 @Override public final PshortNondecDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // The two annotation arrays are parallel, so their lengths must match.
  assert(annotationNames.length == annotationASTs.length);
   TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
   // Fails when the requested result type cannot unify with ProductionStmt.
   if(!TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecDecl AST.");
   }
   // Exactly seven child ASTs are required, one per child in declaration order.
   if(childASTs.length != 7) {
     throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecDecl expected 7 child(ren), but got " + childASTs.length + ".");
   }
   String[] expectedAnnotationNames = new String[0];
   // This production has no annotations, so anything other than an empty name list is an error.
   if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
     throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortNondecDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   }
   Object c_nk = null;
   // Each child is reified against its expected type. A failure is rethrown with the production
   // name, child name, child count and position, so the error shows which child failed.
   try {
     c_nk = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "nk", 7, 0, e);
   }
   Object c_a = null;
   try {
     c_a = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "a", 7, 1, e);
   }
   Object c_ht = null;
   try {
     c_ht = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "ht", 7, 2, e);
   }
   Object c_te = null;
   try {
     c_te = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "te", 7, 3, e);
   }
   Object c_eq = null;
   try {
     c_eq = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "eq", 7, 4, e);
   }
   Object c_v = null;
   try {
     c_v = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "v", 7, 5, e);
   }
   Object c_sm = null;
   try {
     c_sm = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
   } catch (common.exceptions.SilverException e) { 
     throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecDecl", "sm", 7, 6, e);
   }
     // The origin points at the source AST, marked as set from reification.
     return new PshortNondecDecl(
        new PoriginOriginInfo((Object) origAST, (Object) true, (Object) rules, (Object) OriginsUtil.SET_FROM_REIFICATION_OIT)
    , c_nk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
 }
 @Override
 public PshortNondecDecl constructDirect(final Object[] children, final Object[] annos) {
    // Children are read in positional order, so the array must hold them as nk, a, ht, te, eq, v,
    // sm. The annotations array is not read.
    int counter = 0;
    final Object c_nk;
    c_nk = children[counter];
    counter = counter + 1;
    final Object c_a;
    c_a = children[counter];
    counter = counter + 1;
    final Object c_ht;
    c_ht = children[counter];
    counter = counter + 1;
    final Object c_te;
    c_te = children[counter];
    counter = counter + 1;
    final Object c_eq;
    c_eq = children[counter];
    counter = counter + 1;
    final Object c_v;
    c_v = children[counter];
    counter = counter + 1;
    final Object c_sm;
    c_sm = children[counter];
    counter = counter + 1;
    counter = 0;
    // Built with a null origin and isUnique false.
    return new PshortNondecDecl(c_nk, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }
  }
  @Override
  public final RTTIManager.Prodleton<PshortNondecDecl> getProdleton() {
   return prodleton;
  }
  /**
   * Single shared metadata instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PshortNondecDecl> prodleton = new Prodleton();
  public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

 /**
  * Builds instances from a child array in the same positional order as constructDirect, ignoring
  * annotations.
  */
 public static final class Factory extends NodeFactory<NProductionStmt> {
   public Factory() {}
   @Override
   public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Unlike constructDirect, this gives the node a construction origin from the supplied context.
    return new PshortNondecDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
   }
   @Override
   public final AppTypeRep getType() {
    // A curried function type: a seven-parameter function applied in turn to each child type in
    // order, and finally to the ProductionStmt result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
   }
   @Override
   public final String toString() {
    return "silver:compiler:extension:convenience:shortNondecDecl";
   }
 }

}
