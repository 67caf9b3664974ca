/*
 * A node for a snoc-style list of doc-comment parts, with two children: a `rest` list and a single
 * `part` appended after it. Both children are held lazily; the getters force a child and cache the
 * result in its field. The only attribute equation here sets `body` to the String append of the
 * rest's body and then the part's body, so the text comes out in list order. Nodes are built by
 * the constructors, by the `Factory` from a children array, or by the `Prodleton` from a reflected
 * AST after its type, arity and annotation checks pass.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production never forwards, has no annotations, and keeps all its per-production attribute
 * tables in static arrays that every instance shares.
 */
@SuppressWarnings({"unchecked", "cast", "unused"})
public final class PsnocCommentParts extends NDclCommentParts {
  // Child positions: rest is first and part second, matching the constructor order, childNames,
  // childTypes and the child ASTs during reify.
  public static final int i_rest = 0;
  public static final int i_part = 1;
  public static final String[] childNames = {"rest","part"};
  public static final String[] childTypes = {"silver:compiler:extension:doc:core:doclang:DclCommentParts","silver:compiler:extension:doc:core:doclang:DclCommentPart"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_snocCommentParts;
  public static final String[] occurs_local = new String[PsnocCommentParts.num_local_attrs];
  // Indexed by the nonterminal's synthesized attribute ids and filled by
  // initProductionAttributeDefinitions; a slot left null has no equation on this production.
  public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentParts.num_syn_attrs];
  public static final Lazy childInheritedAttributes[][] = new Lazy[2][];

  static {
    // Each child gets an array sized by its own nonterminal's inherited-attribute count, so the
    // rest and part rows can differ in length.
    PsnocCommentParts.childInheritedAttributes[0] = new Lazy[NDclCommentParts.num_inh_attrs];
    PsnocCommentParts.childInheritedAttributes[1] = new Lazy[NDclCommentPart.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[PsnocCommentParts.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PsnocCommentParts.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PsnocCommentParts.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PsnocCommentParts.num_local_attrs][];
  // Stays empty in practice, because hasForward returns false.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentParts.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PsnocCommentParts.num_local_attrs];
// Both entries are -1, one for each child, in child order.
public static final int[] childInhContextTypeVars = new int[] {-1,-1};
public static final int[] localInhContextTypeVars = new int[PsnocCommentParts.num_local_attrs];
  // Each field holds either an unevaluated thunk or the value itself; the first getter call
  // replaces a thunk with its demanded value.
  private Object child_rest;
  private Object child_part;
 
  // Full constructor; the other three fill in a null origin and/or isUniqueInvocation false.
  public PsnocCommentParts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest, final Object c_part) {
    super(origin, isUniqueInvocation);
    this.child_rest = c_rest;
    this.child_part = c_part;
  }
  public PsnocCommentParts(final NOriginInfo origin, final Object c_rest, final Object c_part) {
    this(origin, false, c_rest, c_part);
  }
  public PsnocCommentParts(final boolean isUniqueInvocation, final Object c_rest, final Object c_part) {
    this(null, isUniqueInvocation, c_rest, c_part);
  }
  public PsnocCommentParts(final Object c_rest, final Object c_part) {
    this(null, c_rest, c_part);
  }
  // Util.demand forces the stored object, and the result is written back so later calls skip
  // evaluation; the cast fails if the child is not a DclCommentParts.
  public final NDclCommentParts getChild_rest() {
    final NDclCommentParts o = (NDclCommentParts)Util.demand(this.child_rest);
    this.child_rest = o;
    return o;
  }

  public final NDclCommentPart getChild_part() {
    final NDclCommentPart o = (NDclCommentPart)Util.demand(this.child_part);
    this.child_part = o;
    return o;
  }

  // Only null or an empty array is accepted, since the production has no annotations: null returns
  // this, and an empty array yields a copy that shares the same, possibly unforced, child objects.
  public final PsnocCommentParts updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);
    return new PsnocCommentParts(this.origin, this.child_rest, this.child_part);
  }

  public final String getNameOfChild(final int index) {
    switch (index) {
      case i_rest: return "rest";
      case i_part: return "part";
      default: return null;
    }
  }

  // Both children are nonterminals and can be decorated.
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i_rest: return true;
      case i_part: return true;
      default: return false;
    }
  }

  public final Object getChild(final int index) {
    switch (index) {
      case i_rest: return this.getChild_rest();
      case i_part: return this.getChild_part();
      default: return null;
    }
  }

  // Unlike getChild, returns the raw field without forcing it, so the caller may get a thunk.
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_rest: return this.child_rest;
      case i_part: return this.child_part;
      default: return null;
    }
  }

  // No child has a decoration site, so every index yields null.
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Rebuilds the node from the context's undecorated children and keeps this node's origin.
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PsnocCommentParts(this.origin,
      context.childUndecoratedLazy(PsnocCommentParts.i_rest),
      context.childUndecoratedLazy(PsnocCommentParts.i_part));
  }

  public final boolean hasForward() {
    return false;
  }

  // Only reachable if a caller ignores hasForward returning false.
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts erroneously claimed to forward");
    }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PsnocCommentParts.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PsnocCommentParts.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
  }

  // Deep copy: both children are forced and duplicated recursively with a null redex. The new
  // origin records this node as its source, plus the redex when one is given.
  public final NDclCommentParts duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsnocCommentParts(o, isUnique, (NDclCommentParts)this.getChild_rest().duplicate(null, notes), (NDclCommentPart)this.getChild_part().duplicate(null, notes));
  }
  // Shallow copy: only the origin changes, and the child fields are reused as they are, thunks
  // included.
  public final NDclCommentParts updateOriginInfo(final NOriginInfo oi) {
    return new PsnocCommentParts(oi, isUnique, this.child_rest, this.child_part);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
  }

  // Installs the `body` equation into the shared table; until this runs, that slot is null.
  // Example: a rest body of "a" and a part body of "b" give "ab".
  static void initProductionAttributeDefinitions() {
    PsnocCommentParts.synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The children's body values are passed as lazy thunks, so they are evaluated only when
        // append demands them, rest before part in the argument order.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
          new Object[] {
            context.childDecoratedSynthesizedLazy(PsnocCommentParts.i_rest, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts),
            context.childDecoratedSynthesizedLazy(PsnocCommentParts.i_part, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart)
          },
          null);
      }public final NLocation getSourceLocation() {
        // Reports the grammar source position where this equation is defined.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(383), Integer.valueOf(4), Integer.valueOf(383), Integer.valueOf(38), Integer.valueOf(14667), Integer.valueOf(14701));
      }
    };
  }

  // Runtime type information for the production: builds nodes from reflected ASTs or plain arrays
  // and describes the production's signature.
  public static final class Prodleton extends RTTIManager.Prodleton<PsnocCommentParts> {
    public PsnocCommentParts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts");
      // The requested result type must unify with DclCommentParts; otherwise reify stops before
      // touching any child.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:snocCommentParts AST.");
      }
      // Exactly two child ASTs are required, rest and part in that order.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        // The expected list is empty, so any annotation name makes the comparison fail.
        final String[] expectedAnnotationNames = new String[]{};
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:doc:core:doclang:snocCommentParts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }}
      // Create children
      final Object c_rest;
      final Object c_part;
      {
        {
          Object tmp_c_rest = null;
          try {
            // Each child is reified against its declared type. A failure is wrapped with the
            // production name, child name, child count and index so the trace shows which child
            // broke.
            tmp_c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"), childASTs[0]);
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:snocCommentParts", "rest", 2, 0, e);
          }
          c_rest = tmp_c_rest;
        }
        {
          Object tmp_c_part = null;
          try {
            tmp_c_part = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"), childASTs[1]);
          } catch (final SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:snocCommentParts", "part", 2, 1, e);
          }
          c_part = tmp_c_part;
        }
      }
      // actual construction
      final PsnocCommentParts o = new PsnocCommentParts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), /* list of children */ c_rest, c_part);
      return o;
    }

/**
 * Reads the children positionally, rest then part; annos is not used because the production has
 * none.
 */
public PsnocCommentParts constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
            counter++;
      final Object c_part = children[counter];
            counter++;
      counter = 0;return new PsnocCommentParts(c_rest, c_part);
    }

public String getName() {
      return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
    }

/**
 * Every node of this production belongs to the DclCommentParts nonterminal, so this returns that
 * nonterminal's shared descriptor.
 */
public RTTIManager.Nonterminalton<NDclCommentParts> getNonterminalton() {
      return NDclCommentParts.nonterminalton;
    }

public String getTypeUnparse() {
      return "(silver:compiler:extension:doc:core:doclang:DclCommentParts ::= silver:compiler:extension:doc:core:doclang:DclCommentParts silver:compiler:extension:doc:core:doclang:DclCommentPart)";
    }

public int getChildCount() {
      return 2;
    }

public int getAnnoCount() {
      return 0;
    }

public String[] getOccursInh() {
      return PsnocCommentParts.occurs_inh;
    }

public String[] getChildNames() {
      return PsnocCommentParts.childNames;
    }

public String[] getChildTypes() {
      return PsnocCommentParts.childTypes;
    }

public Lazy[][] getChildInheritedAttributes() {
      return PsnocCommentParts.childInheritedAttributes;
    }

  }

  // Gives the shared static Prodleton, so instances need not allocate their own.
  public final RTTIManager.Prodleton<PsnocCommentParts> getProdleton() {
    return PsnocCommentParts.prodleton;
  }

  public static final RTTIManager.Prodleton<PsnocCommentParts> prodleton =
    new Prodleton();

  public static final NodeFactory<NDclCommentParts> factory =
    new Factory();

  // Builds a non-unique node from children[0] as rest and children[1] as part; annotations are
  // ignored and the origin comes from the calling context.
  public static final class Factory extends NodeFactory<NDclCommentParts> {
    public final NDclCommentParts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsnocCommentParts(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // A curried function type with two parameters, (DclCommentParts, DclCommentPart), returning
      // DclCommentParts, nested as applications.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"));
    }

    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:snocCommentParts";
    }
  }

}
