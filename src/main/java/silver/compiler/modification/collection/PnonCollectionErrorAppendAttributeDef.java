/*
 * A production node for a ProductionStmt with a decorated DefLHS child, a decorated QNameAttrOccur
 * child and an Expr child, whose behaviour comes from forwarding: evalForward builds an
 * error-attribute-definition node whose message says the '<-' operator works only on collections.
 * Children are held as possibly lazy objects and cached once forced, and the forward tree reuses
 * this node's decorated children in the same positions. Static arrays hold the per-production
 * attribute tables, indexed by attribute number and sized from the inherited and synthesized
 * counts of the nonterminals involved. Prodleton rebuilds the node from an AST with type and arity
 * checks, and Factory builds it from a plain child array.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PnonCollectionErrorAppendAttributeDef extends NProductionStmt {
  /**
   * Child indices used by the switch statements below and by childDecorated calls in the forward;
   * they must match the order of childNames and the constructor parameters.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = {"dl", "attr", "e"};
  /**
   * The first two entries are null while the Expr child carries its type name; getTypeUnparse
   * marks those first two children with '@'.
   */
  public static final String[] childTypes = {
      null, null, "silver:compiler:definition:core:Expr"};
  /**
   * Every local-attribute table below is sized from this count, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_nonCollectionErrorAppendAttributeDef;
  public static final String[] occurs_local = new String[PnonCollectionErrorAppendAttributeDef.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs]; 
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PnonCollectionErrorAppendAttributeDef.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnonCollectionErrorAppendAttributeDef.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnonCollectionErrorAppendAttributeDef.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnonCollectionErrorAppendAttributeDef.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs]; 
  public static final boolean[] localIsForward = new boolean[PnonCollectionErrorAppendAttributeDef.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PnonCollectionErrorAppendAttributeDef.num_local_attrs];

  static {
    // Each child's inherited-attribute table is sized by that child's own nonterminal, so index i
    // here must be an inherited-attribute number of DefLHS, QNameAttrOccur or Expr respectively.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> prodleton = new Prodleton();
  /**
   * Children may arrive as thunks or as values; they are stored unforced and only demanded by the
   * getters.
   */
  public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  /**
   * Convenience constructors default the uniqueness flag to false and, when omitted, the origin to
   * null.
   */
  public PnonCollectionErrorAppendAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }


  public PnonCollectionErrorAppendAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }

  public PnonCollectionErrorAppendAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  private Object child_dl;
  /**
   * Util.demand forces the stored object, and writing the result back means later calls skip thunk
   * evaluation; the cast requires the forced value to be a DecoratedNode, matching the '@' child
   * in the signature.
   */
  public final DecoratedNode getChild_dl() {
    DecoratedNode result =  (DecoratedNode) Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  private Object child_attr;
  public final DecoratedNode getChild_attr() {
    DecoratedNode result =  (DecoratedNode) Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  private Object child_e;
  /**
   * Unlike the first two children, this one is an undecorated NExpr.
   */
  public final NExpr getChild_e() {
    NExpr result =  (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * All three children are decorable; any other index reports false.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces and caches the child, whereas getChildLazy returns whatever is stored without forcing,
   * which may still be a thunk.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_dl();
      case 1:
        return getChild_attr();
      case 2:
        return getChild_e();
      default:
        return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_dl;
      case 1:
        return this.child_attr;
      case 2:
        return this.child_e;
      default:
        return null;
    }
  }

  /**
   * Each child's decoration site is the forward's decorated child at the same index, which holds
   * because evalForward passes children 0, 1 and 2 into the same positions of the forwarded
   * production.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0:
        return (DecoratedNode context) -> context.forward().childDecorated(0);
      case 1:
        return (DecoratedNode context) -> context.forward().childDecorated(1);
      case 2:
        return (DecoratedNode context) -> context.forward().childDecorated(2);
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Plain lookups into static tables; an out-of-range index throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating returns the context's forward parent in undecorated form, not a rebuilt copy of
   * this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (Node)context.getForwardParent().undecorate();
  }

  /**
   * Returning true makes the runtime use evalForward for attributes this production does not
   * define itself.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The DispatchNodeFactory wraps the error-definition factory with arity 3; the first invoke
   * supplies only the one-element message list, and the resulting factory is then invoked with the
   * three children. The message is assembled lazily, so with dl unparsing to "top" and attr to
   * "errs" it reads "The '<-' operator can only be used for collections. top.errs is not a
   * collection." The result is finally marked via duplicateForForwarding with this node and a
   * source-position label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) ((common.NodeFactory<NProductionStmt>)new DispatchNodeFactory
      (silver.compiler.definition.core.PerrorAttributeDef.factory, 3)
      .invoke(
        new OriginContext(context.getNode(), null),
        new Object[]{
          new ConsCell(
            new Thunk(
              new Thunk.Evaluable<Object> () {
                public final Object eval() {
                  // The context is passed so the error is attached to this node's location, and
                  // the message argument stays a thunk until the error text is demanded.
                  return PerrFromOrigin.invoke(
                    new OriginContext(context.getNode(), null),
                    context,
                    new Thunk(
                      new Thunk.Evaluable<Object> () {
                        public final Object eval() {
                          // The appends nest to the right: literal, then unparse of dl, then ".",
                          // then unparse of attr, then the closing literal; each inner thunk runs
                          // only when its outer append needs it.
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(
                            new OriginContext(context.getNode(), null),
                            new Object[]{
                              new StringCatter("The '<-' operator can only be used for collections. "),
                              new Thunk(
                                new Thunk.Evaluable<Object> () {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                      new OriginContext(context.getNode(), null),
                                      new Object[]{
                                        context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
                                        new Thunk(
                                          new Thunk.Evaluable<Object> () {
                                            public final Object eval() {
                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                new OriginContext(context.getNode(), null),
                                                new Object[]{
                                                  new StringCatter("."),
                                                  new Thunk(
                                                    new Thunk.Evaluable<Object> () {
                                                      public final Object eval() {
                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                          new OriginContext(context.getNode(), null),
                                                          new Object[]{
                                                            context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
                                                            new StringCatter(" is not a collection.")
                                                          },
                                                          null
                                                        );
                                                      }
                                                    }
                                                  )
                                               },
                                              null
                                            );
                                          }
                                        }
                                      )
                                    },
                                    null
                                  );
                                }
                              }
                            )
                          },
                          null
                        );
                      }
                    }
                  ));
                }
              }                        
            ),
            ConsCell.nil
          )
        },
        null
      )).invoke(
        new OriginContext(context.getNode(), null),
        new Object[]{
          context.childDecoratedLazy(0),
          context.childDecoratedLazy(1),
          new Thunk(
            new Thunk.Evaluable<Object> () {
              public final Object eval() {
                // Child 2 is passed as a wrapper around this node's already decorated Expr with a
                // fresh construction origin, which lines up with the decoration site that
                // getChildDecSite gives for index 2.
                return new NExpr.DecorationSiteWrapper(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)
                ); 
              }
            }
          )
        },
        null
      ).duplicateForForwarding(context.getNode(), "Collection.sv:281:14");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Local-attribute lookups index the static tables sized by num_local_attrs; indices outside that
   * range throw.
   */
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  /**
   * Agrees with the length of occurs_local, which getNameOfLocalAttr indexes.
   */
  public final int getNumberOfLocalAttrs() {
    return PnonCollectionErrorAppendAttributeDef.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PnonCollectionErrorAppendAttributeDef.occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
  }
  /**
   * The new origin records this node as the source, adding redex information only when redexTree
   * is non-null. dl and attr are reused as stored objects, while e is forced and duplicated with a
   * null redex tree; the uniqueness flag is carried over.
   */
  public NProductionStmt duplicate(final Node redexTree, final ConsCell redex) {
    final NOriginInfo oi;
    if (redexTree != null) {
      oi = new PoriginAndRedexOriginInfo(this, redexTree, redex, Boolean.valueOf(true), redex, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), redex, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnonCollectionErrorAppendAttributeDef(oi, isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, redex));
  }
  /**
   * Keeps all three stored child objects as they are, forced or not, and swaps only the origin.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PnonCollectionErrorAppendAttributeDef(oi, isUnique, this.child_dl, this.child_attr, this.child_e);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> {
    /**
     * Checks run in order: the requested type must unify with ProductionStmt, there must be
     * exactly three child ASTs, and there must be no annotations; e.g. two child ASTs yield
     * "expected 3 child(ren), but got 2.". Each child is then reified against its type, the first
     * two as decorated types.
     */
    public PnonCollectionErrorAppendAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched lengths pass through
      // here.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected 3 child(ren), but got " + Integer.toString(childASTs.length) + ".");
      // With an empty expected list, any supplied annotation name fails the equality check.
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      final Object c_dl;
      try {
        c_dl = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "dl", 3, 0, e);
      }
      final Object c_attr;
      try {
        c_attr = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "attr", 3, 1, e);
      }
      final Object c_e;
      try {
        c_e = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef", "e", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PnonCollectionErrorAppendAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
    /**
     * Takes the first three entries positionally and ignores annotationASTs; the node is built
     * with a null origin.
     */
    public PnonCollectionErrorAppendAttributeDef constructDirect(final Object[] childASTs, final Object[] annotationASTs) {
      int counter = 0;
      final Object c_dl = childASTs[counter];
      counter++;
      final Object c_attr = childASTs[counter];
      counter++;
      final Object c_e = childASTs[counter];
      counter++;
      counter = 0;
      return new PnonCollectionErrorAppendAttributeDef(c_dl, c_attr, c_e);
    }
    public String getName() {
      return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
    }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // '@' marks the two children that are taken already decorated, matching the DecoratedTypeRep
      // used for them in reify and in Factory.getType.
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PnonCollectionErrorAppendAttributeDef.occurs_inh;
    }
    public String[] getChildNames() {
      return PnonCollectionErrorAppendAttributeDef.childNames;
    }
    public String[] getChildTypes() {
      return PnonCollectionErrorAppendAttributeDef.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PnonCollectionErrorAppendAttributeDef.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PnonCollectionErrorAppendAttributeDef> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Children are taken positionally and annotationNames is not read; the origin is derived from
     * originCtx as a new construction.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotationNames) {
      return new PnonCollectionErrorAppendAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // A curried function type: the three parameter types in child order, applied one at a time,
      // then the ProductionStmt result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:modification:collection:nonCollectionErrorAppendAttributeDef";
    }
  }

  /**
   * The body is empty, so no attribute equations are installed from here.
   */
  static void initProductionAttributeDefinitions() {
  }

}
