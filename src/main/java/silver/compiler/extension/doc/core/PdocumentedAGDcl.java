/*
 * Builds a tree node that pairs a doc comment with the declaration it documents, and forwards to
 * that declaration. Direct constructors, the Factory (given an origin context) and the Prodleton
 * (rebuilding from an AST during reification) all end in the four-argument constructor. The static
 * tables declared here are filled once by initProductionAttributeDefinitions. It registers a local
 * that parses the comment and a local that pattern-matches the forwarded declaration for parameter
 * names and a kind label. It also registers a local that spots a second documented declaration
 * underneath, plus pieces for the doc config, doc errors, docs and errors collections. Most
 * equations read children and the forward through the DecoratedNode context and defer their work
 * in Thunks until a value is demanded.
 */
package silver.compiler.extension.doc.core;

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
import common.PatternLazy;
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
import silver.compiler.definition.core.PaspectFunctionDcl;
import silver.compiler.definition.core.PaspectProductionDcl;
import silver.compiler.definition.core.PattributeDclInh;
import silver.compiler.definition.core.PattributeDclSyn;
import silver.compiler.definition.core.PfunctionDcl;
import silver.compiler.definition.core.PnonterminalDcl;
import silver.compiler.definition.core.PproductionDcl;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFunction_kwd;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.modification.concisefunctions.PshortFunctionDcl;
import silver.compiler.modification.concisefunctions.TFun_kwd;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Ptail;
import silver.langutil.CAerrors;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Node for a documented declaration. Child 0 is the comment and child 1 is the declaration. Each
 * equation that needs the wrapped declaration's facts reads them from the decorated forward rather
 * than from child 1 directly, so the two must stay consistent through evalForward.
 */
public final class PdocumentedAGDcl extends NAGDcl {

  /**
   * Every other constructor and every copy path ends here. The children are stored unevaluated, as
   * either a Thunk or a ready value, and are only forced later by getChild_comment or
   * getChild_dcl. __origin may be null, as the shorter constructors show; __unique is passed
   * straight to the base node.
   */
  public PdocumentedAGDcl(final NOriginInfo __origin, final boolean __unique, final Object c_comment, final Object c_dcl) {
    super(__origin, __unique);
    child_comment = c_comment;
    child_dcl = c_dcl;
  }

  /**
   * Convenience form that marks the node as not unique, for callers that have origin info but no
   * uniqueness flag.
   */
  public PdocumentedAGDcl(final NOriginInfo __origin, final Object c_comment, final Object c_dcl) {
    this(__origin, false, c_comment, c_dcl);
  }

  /**
   * Convenience form without origin info; the origin is passed on as null.
   */
  public PdocumentedAGDcl(final boolean __unique, final Object c_comment, final Object c_dcl) {
    this(null, __unique, c_comment, c_dcl);
  }

  /**
   * Plainest form: null origin and not unique. constructDirect uses it, so nodes built that way
   * carry no origin.
   */
  public PdocumentedAGDcl(final Object c_comment, final Object c_dcl) {
    this(null, c_comment, c_dcl);
  }

  /**
   * Factory that lets generic code build this node from an array of children without naming the
   * class. It is exposed through the static factory field below.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Reads the children by the i_comment and i_dcl indices, so the array must hold at least two
     * entries in that order. Annotations are ignored because the node declares none. The origin is
     * a fresh construction origin from originCtx, built with the flag true.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdocumentedAGDcl(originCtx.makeNewConstructionOrigin(true), children[i_comment], children[i_dcl]);
    }

    /**
     * Function type of arity two, applied first to DocComment_t, then to AGDcl, with AGDcl as the
     * result. It mirrors the unparsed signature in getTypeUnparse: comment, then declaration,
     * yielding a declaration.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    /**
     * Fully qualified production name; it matches the strings returned by both getName methods and
     * used in reify's error messages.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:core:documentedAGDcl";
    }
  }

  /**
   * Single shared runtime-type descriptor for this node type. getProdleton returns it for every
   * instance.
   */
  public static final RTTIManager.Prodleton<PdocumentedAGDcl> prodleton = new Prodleton();
  /**
   * Shared Factory instance typed as a factory of NAGDcl, so it can stand wherever any AGDcl
   * builder is expected.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Runtime type descriptor. It answers structural questions (name, child count, child names and
   * types, inherited-attribute tables) and rebuilds nodes from ASTs or raw child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedAGDcl> {
    /**
     * Rebuilds a node from an AST in four checks or steps: the requested result type must unify
     * with AGDcl, there must be exactly two child ASTs, there must be no annotations, and then
     * each child is reified against its own expected type. Any failure surfaces as a SilverError,
     * or as a ChildReifyTraceException naming the child that failed.
     */
    public PdocumentedAGDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The name and AST arrays for annotations are parallel, so they must have equal length
      // before the name comparison below means anything.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // unify may bind type variables in resultType. A mismatch, such as asking for a String,
      // stops reification before any child work is done.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedAGDcl AST.");
      }
      // Exactly two children are required. An AST with one or three children is rejected here,
      // before anything is indexed.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:core:documentedAGDcl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so only an empty name array passes the Arrays.equals
      // check. Any annotation name at all fails it.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:documentedAGDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Both start as null and are assigned inside separate try blocks, so that each failure can
      // be reported against the right child.
      Object c_comment = null;
      Object c_dcl = null;
      // The comment child is reified as DocComment_t. If it fails, the trace exception records the
      // production, the child name "comment", the child count 2 and the index 0.
      try {
        c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[i_comment]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedAGDcl", "comment", 2, 0, e);
      }
      // Same pattern for the declaration child at index 1, reified against AGDcl, so errors inside
      // a nested declaration are reported with this production as context.
      try {
        c_dcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), childASTs[i_dcl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedAGDcl", "dcl", 2, 1, e);
      }
      // The origin records the source AST and the rules, flagged as set by reification, so the
      // rebuilt node can be traced back to the AST it came from.
      return new PdocumentedAGDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_dcl);
    }

    /**
     * Builds the node from a positional array: index 0 is the comment, index 1 is the declaration.
     * The anno array is not read, and the resulting node has no origin.
     */
    public final PdocumentedAGDcl constructDirect(final Object[] children, final Object[] anno) {
      int counter = 0;
      Object c_comment = children[counter];
      counter++;
      Object c_dcl = children[counter];
      counter++;
      counter = 0;
      return new PdocumentedAGDcl(c_comment, c_dcl);
    }

    public final String getName() {
      return "silver:compiler:extension:doc:core:documentedAGDcl";
    }

    /**
     * Human-readable signature, with the result on the left of ::= and the two named children on
     * the right. It agrees with getChildNames and with the Factory type.
     */
    public final String getTypeUnparse() {
      return "top::AGDcl ::= comment::DocComment_t dcl::AGDcl ";
    }

    public final int getChildCount() {
      return 2;
    }

    public final int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the shared occurs_inh table. It is declared on the base node type and is not shown
     * in this class.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildNames() {
      return childNames;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the same static table that the instance method getChildInheritedAttributes indexes
     * per child.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    /**
     * Links the production to its nonterminal's descriptor, so reflection can go from this
     * production to the AGDcl type as a whole.
     */
    public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
  }

  /**
   * Every instance shares the one static prodleton.
   */
  public final RTTIManager.Prodleton<PdocumentedAGDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Index constants used everywhere a child is addressed. Reify, the Factory, the accessors and
   * the attribute equations all rely on comment being 0 and dcl being 1.
   */
  public static final int i_comment = 0;
  public static final int i_dcl = 1;

  /**
   * Child names in index order, matching getTypeUnparse.
   */
  public static final String[] childNames = new String[] {"comment", "dcl"};

  /**
   * Child type names in index order. The comment slot holds null, in line with isChildDecorable
   * reporting it as not decorable, while the declaration slot names AGDcl.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:AGDcl"};

  /**
   * Number of locals (production attributes) this production owns, taken from the Init class.
   * Every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedAGDcl;

  /**
   * Names of the locals by index, backing getNameOfLocalAttr. It has one slot per local.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by the AGDcl attribute numbering, so the index space is shared
   * with every AGDcl production. initProductionAttributeDefinitions installs the collection pieces
   * into it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * Inherited equations per child. It is sized for the two children, but only the declaration's
   * row is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Per-local flag telling whether that local may be decorated. It is read through
   * isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Equations for the locals by index. The parse-result, parameter-lookup and double-comment
   * locals are installed into it.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Decoration sites for the locals, indexed like localAttributes and returned by getLocalDecSite.
   */
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];

  /**
   * Inherited equations supplied to each local. Only the rows of locals that receive inherited
   * attributes are filled, here the parsed comment local.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations given to the forward, indexed by the AGDcl inherited numbering.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

  /**
   * Per-local flag telling whether the local stands for the forward, read by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The declaration child gets a full row of inherited slots, sized by the AGDcl inherited
    // count. The comment child's row stays null, which matches it being non-decorable.
    childInheritedAttributes[1] = new Lazy[NAGDcl.num_inh_attrs];
  }

  /**
   * Both children carry -1, so no inherited-context type variable is linked to either child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};

  /**
   * One context type variable index per local.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unforced value or the forced comment. getChild_comment replaces the stored
   * value with the forced result, so evaluation happens once.
   */
  private Object child_comment;

  /**
   * Same lazy-then-cached scheme for the declaration child. evalUndecorate and getChildLazy read
   * this field raw, without forcing it.
   */
  private Object child_dcl;

  /**
   * Forces the stored child with Util.demand and casts it to TDocComment_t. Writing the result
   * back means later calls skip the demand step, and getChildLazy then sees the forced value too.
   */
  public final TDocComment_t getChild_comment() {
    final TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
    child_comment = result;
    return result;
  }

  /**
   * Forces and caches the declaration child. A stored value that is not an NAGDcl fails at the
   * cast here, not at construction time.
   */
  public final NAGDcl getChild_dcl() {
    final NAGDcl result = (NAGDcl) Util.demand(child_dcl);
    child_dcl = result;
    return result;
  }

  /**
   * Only index 1, the declaration, is decorable. The comment and any out-of-range index report
   * false.
   */
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case 0 :
        return false;
      case 1 :
        return true;
      default :
        return false;
    }
  }

  /**
   * Forcing accessor by index. Index 0 or 1 forces and caches that child; any other index yields
   * null instead of throwing.
   */
  public final Object getChild(final int i) {
    switch(i) {
      case 0 :
        return getChild_comment();
      case 1 :
        return getChild_dcl();
      default :
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so a caller can pass on a still-unevaluated
   * child. Out-of-range indices yield null.
   */
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0 :
        return this.child_comment;
      case 1 :
        return this.child_dcl;
      default :
        return null;
    }
  }

  /**
   * Gives the declaration child a decoration site that evaluates to this node's forward. This ties
   * in with evalForward, which wraps the decorated declaration child, so the child is decorated
   * where the forward is. The comment child and other indices have no site and return null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      case 0 :
        return null;
      case 1 :
        return new Lazy() {
            public final Object eval(final DecoratedNode context) {
              return context.forward();
            }
          };
      default :
        return null;
    }
  }

  /**
   * Fixed at two, matching getChildCount and childNames.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared synthesized table. The index must be valid in the AGDcl numbering, and a
   * slot with no equation returns null.
   */
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  /**
   * Inherited equations for the local at prodOccurs, or null when that local receives none.
   */
  public final Lazy[] getLocalInheritedAttributes(final int prodOccurs) {
    return localInheritedAttributes[prodOccurs];
  }

  /**
   * Inherited equations for child i. Index 0 returns null, and an index above 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy. It keeps this node's origin and raw comment, and takes the
   * declaration from the context's undecorated view of child 1, so changes made during decoration
   * are not carried over.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PdocumentedAGDcl(this.origin, this.child_comment, context.childUndecoratedLazy(PdocumentedAGDcl.i_dcl));
  }

  /**
   * Always true, so the runtime asks evalForward for a replacement tree whenever an attribute is
   * not defined here.
   */
  public final boolean hasForward() {
    return true;
  }

  /**
   * The forward is a DecorationSiteWrapper around the decorated declaration child, given a fresh
   * construction origin derived from this node. duplicateForForwarding records this node as the
   * redex and attaches a location tag. Because the wrapper holds the already-decorated child, the
   * declaration is decorated once, at the site named in getChildDecSite.
   */
  public final Node evalForward(final DecoratedNode context) {
    return (Node) new NAGDcl.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PdocumentedAGDcl.i_dcl)).duplicateForForwarding(context.getNode(), "DocumentedAGDcl.sv:84:16");
  }

  /**
   * Shared table of equations that supply inherited attributes to the forward.
   */
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int prodOccurs) {
    return localIsForward[prodOccurs];
  }

  public final boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:extension:doc:core:documentedAGDcl";
  }

  /**
   * Copy with new origin info. If a redex is given, the origin records both this node and the
   * redex; otherwise it records only this node. The comment is shared as is, while the declaration
   * is forced and duplicated recursively with a null redex, so only the top node records the
   * redex.
   */
  public final NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdocumentedAGDcl(oi, isUnique, this.child_comment, this.getChild_dcl().duplicate(null, notes));
  }

  /**
   * Same children, same uniqueness, new origin. Neither child is forced here.
   */
  public final NAGDcl updateOriginInfo(final NOriginInfo newOI) {
    return new PdocumentedAGDcl(newOI, this.isUnique, this.child_comment, this.child_dcl);
  }

  /**
   * The node's own type is plain AGDcl, unlike the Factory's function type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the static tables declared above, so it must run before any instance is decorated. It
   * also adds collection pieces unconditionally, so running it twice would append duplicate
   * pieces. The locals read each other by index, so the index constants in Init must stay
   * consistent with one another.
   */
  static void initProductionAttributeDefinitions() {
    // Local holding the parsed comment. parseComment receives the inherited config of the
    // enclosing AGDcl and the comment child unforced, and the result is decorated later with the
    // inherited values defined below.
    localAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = null;
        return PparseComment.invoke(new OriginContext(context.getNode(), originCtx), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl), context.childAsIsLazy(PdocumentedAGDcl.i_comment));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"), 49, 31, 49, 64, 1788, 1821);
      }

    };
    // Parameter names and kind of the first declaration under the forward
    localAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_51_10_paramNamesAndForWhat__ON__silver_compiler_extension_doc_core_documentedAGDcl] = new Lazy() {
      // The value is a Thunk. First, getFirstAGDcl is applied to the forward, lazily. Then the
      // pattern match below walks from that result through forwards until one of seven declaration
      // kinds matches, or falls back to fail$Expr1.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = null;
        return new Thunk(new Thunk.Evaluable<NPair>() {
          @SuppressWarnings("unused") public final NPair eval() {
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @SuppressWarnings("unused") public final DecoratedNode eval() {
                final OriginContext originCtx = null;
                return PgetFirstAGDcl.invoke(new OriginContext(context.getNode(), originCtx), new Thunk(new Thunk.Evaluable<Object>() {
                  @SuppressWarnings("unused") public final Object eval() {
                    return context.forward();
                  }

                }));
              }

            });
            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
              @SuppressWarnings("unused") public final NPair eval() {
                // Fallback result when no case matches: a pair of just an empty list and a kind
                // label. The label is "standalone" when isDoubleComment is true and "other"
                // otherwise. For example, an unrecognised declaration with no nested documented
                // declaration yields just [] and "other".
                final Thunk<NPair> fail$Expr1 = new Thunk(new Thunk.Evaluable<NPair>() {
                  @SuppressWarnings("unused") public final NPair eval() {
                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                      @SuppressWarnings("unused") public final NPair eval() {
                        new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final OriginContext originCtx = null;
                            return (NPair) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), originCtx), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:51:63\n")));
                          }

                        });
                        return new Ppair(false, new Pjust(false, ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                          @SuppressWarnings("unused") public final Object eval() {
                            return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_73_10_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedAGDcl)).booleanValue() ? new StringCatter("standalone") : new StringCatter("other");
                          }

                        }));
                      }

                    }).eval();
                  }

                });
                // Match loop. It tests the current node against each production in order. On a
                // match it returns that case's pair; on no match it moves to the node's forward
                // and tries again. Only when a node has no forward does it return the fallback, so
                // a matching declaration is found even when it sits several forwards deep.
                return new PatternLazy<DecoratedNode, NPair>() {
                  @SuppressWarnings("unused") public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Aspect function case. Child 3 is the signature, and the result pairs just
                      // its argNames with the label "function".
                      if (scrutineeNode instanceof PaspectFunctionDcl) {
                        new Thunk(new Thunk.Evaluable<TAspect_kwd>() {
                          @SuppressWarnings("unused") public final TAspect_kwd eval() {
                            return (TAspect_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TFunction_kwd>() {
                          @SuppressWarnings("unused") public final TFunction_kwd eval() {
                            return (TFunction_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        final Thunk<DecoratedNode> ns = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(4);
                          }

                        });
                        // Each nested fallback thunk only delegates to the one above it, so every
                        // failure inside this case ends at fail$Expr1, the same fallback used when
                        // no case matches.
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr2 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr3 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr2.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr4 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr3.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr5 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr4.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr5.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                final Thunk<DecoratedNode> ns2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                    return (DecoratedNode) ns.eval();
                                                  }

                                                });
                                                // Both the argNames lookup and the signature
                                                // decoration sit inside Thunks, so nothing about the
                                                // signature is computed until the pair's first
                                                // component is demanded.
                                                return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                  @SuppressWarnings("unused") public final Object eval() {
                                                    return ((DecoratedNode) ns2.eval()).synthesized(Init.silver_compiler_extension_doc_core_argNames__ON__silver_compiler_definition_core_AspectFunctionSignature);
                                                  }

                                                })), new StringCatter("function"));
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Aspect production case. It reads child 3 like the aspect function case,
                      // but takes argNames from the aspect production signature and labels the
                      // result "production".
                      if (scrutineeNode instanceof PaspectProductionDcl) {
                        new Thunk(new Thunk.Evaluable<TAspect_kwd>() {
                          @SuppressWarnings("unused") public final TAspect_kwd eval() {
                            return (TAspect_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TProduction_kwd>() {
                          @SuppressWarnings("unused") public final TProduction_kwd eval() {
                            return (TProduction_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        final Thunk<DecoratedNode> ns = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(4);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr6 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr7 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr6.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr8 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr7.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr9 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr8.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr9.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                final Thunk<DecoratedNode> ns3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                    return (DecoratedNode) ns.eval();
                                                  }

                                                });
                                                return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                  @SuppressWarnings("unused") public final Object eval() {
                                                    return ((DecoratedNode) ns3.eval()).synthesized(Init.silver_compiler_extension_doc_core_argNames__ON__silver_compiler_definition_core_AspectProductionSignature);
                                                  }

                                                })), new StringCatter("production"));
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Inherited attribute declaration case. Child 3 holds the bracketed type
                      // parameters; their free variables are passed through getFreeTypeNames, and
                      // the result is labelled "attribute".
                      if (scrutineeNode instanceof PattributeDclInh) {
                        new Thunk(new Thunk.Evaluable<TInherited_kwd>() {
                          @SuppressWarnings("unused") public final TInherited_kwd eval() {
                            return (TInherited_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TAttribute_kwd>() {
                          @SuppressWarnings("unused") public final TAttribute_kwd eval() {
                            return (TAttribute_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        final Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TColonColon_t>() {
                          @SuppressWarnings("unused") public final TColonColon_t eval() {
                            return (TColonColon_t) scrutinee.childAsIs(4);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(5);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TSemi_t>() {
                          @SuppressWarnings("unused") public final TSemi_t eval() {
                            return (TSemi_t) scrutinee.childAsIs(6);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr10 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr11 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr10.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr12 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr11.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr13 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr12.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<NPair> fail$Expr14 = new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr13.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                final Thunk<NPair> fail$Expr15 = new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    return (NPair) fail$Expr14.eval();
                                                  }

                                                });
                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    new Thunk(new Thunk.Evaluable<NPair>() {
                                                      @SuppressWarnings("unused") public final NPair eval() {
                                                        return (NPair) fail$Expr15.eval();
                                                      }

                                                    });
                                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                      @SuppressWarnings("unused") public final NPair eval() {
                                                        final Thunk<DecoratedNode> tl2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                            return (DecoratedNode) tl.eval();
                                                          }

                                                        });
                                                        // The parameter names of an attribute come from its
                                                        // type variables, not from a signature, so the first
                                                        // component lists type names here.
                                                        return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @SuppressWarnings("unused") public final Object eval() {
                                                            final OriginContext originCtx = null;
                                                            return PgetFreeTypeNames.invoke(new OriginContext(context.getNode(), originCtx), new Thunk(new Thunk.Evaluable<Object>() {
                                                              @SuppressWarnings("unused") public final Object eval() {
                                                                return ((DecoratedNode) tl2.eval()).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
                                                              }

                                                            }));
                                                          }

                                                        })), new StringCatter("attribute"));
                                                      }

                                                    }).eval();
                                                  }

                                                }).eval();
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Synthesized attribute declaration case. It matches the inherited case
                      // exactly: child 3 type parameters, free type names, and the label
                      // "attribute".
                      if (scrutineeNode instanceof PattributeDclSyn) {
                        new Thunk(new Thunk.Evaluable<TSynthesized_kwd>() {
                          @SuppressWarnings("unused") public final TSynthesized_kwd eval() {
                            return (TSynthesized_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TAttribute_kwd>() {
                          @SuppressWarnings("unused") public final TAttribute_kwd eval() {
                            return (TAttribute_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        final Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TColonColon_t>() {
                          @SuppressWarnings("unused") public final TColonColon_t eval() {
                            return (TColonColon_t) scrutinee.childAsIs(4);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(5);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TSemi_t>() {
                          @SuppressWarnings("unused") public final TSemi_t eval() {
                            return (TSemi_t) scrutinee.childAsIs(6);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr17 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr18 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr17.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr19 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr18.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr20 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr19.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<NPair> fail$Expr21 = new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr20.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                final Thunk<NPair> fail$Expr22 = new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    return (NPair) fail$Expr21.eval();
                                                  }

                                                });
                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    new Thunk(new Thunk.Evaluable<NPair>() {
                                                      @SuppressWarnings("unused") public final NPair eval() {
                                                        return (NPair) fail$Expr22.eval();
                                                      }

                                                    });
                                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                      @SuppressWarnings("unused") public final NPair eval() {
                                                        final Thunk<DecoratedNode> tl3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                            return (DecoratedNode) tl.eval();
                                                          }

                                                        });
                                                        return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          @SuppressWarnings("unused") public final Object eval() {
                                                            final OriginContext originCtx = null;
                                                            return PgetFreeTypeNames.invoke(new OriginContext(context.getNode(), originCtx), new Thunk(new Thunk.Evaluable<Object>() {
                                                              @SuppressWarnings("unused") public final Object eval() {
                                                                return ((DecoratedNode) tl3.eval()).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
                                                              }

                                                            }));
                                                          }

                                                        })), new StringCatter("attribute"));
                                                      }

                                                    }).eval();
                                                  }

                                                }).eval();
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Function declaration case. The signature is child 2, not 3 as in the
                      // aspect forms, and the label is "function".
                      if (scrutineeNode instanceof PfunctionDcl) {
                        new Thunk(new Thunk.Evaluable<TFunction_kwd>() {
                          @SuppressWarnings("unused") public final TFunction_kwd eval() {
                            return (TFunction_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }

                        });
                        final Thunk<DecoratedNode> ns = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr23 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr24 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr23.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr25 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr24.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr25.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<DecoratedNode> ns4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                return (DecoratedNode) ns.eval();
                                              }

                                            });
                                            return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                              @SuppressWarnings("unused") public final Object eval() {
                                                return ((DecoratedNode) ns4.eval()).synthesized(Init.silver_compiler_extension_doc_core_argNames__ON__silver_compiler_definition_core_FunctionSignature);
                                              }

                                            })), new StringCatter("function"));
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Nonterminal declaration case. Child 3 holds the type parameters, whose
                      // free type names become the parameter list, and the label is "nonterminal".
                      if (scrutineeNode instanceof PnonterminalDcl) {
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TNonTerminal_kwd>() {
                          @SuppressWarnings("unused") public final TNonTerminal_kwd eval() {
                            return (TNonTerminal_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        final Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(4);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TSemi_t>() {
                          @SuppressWarnings("unused") public final TSemi_t eval() {
                            return (TSemi_t) scrutinee.childAsIs(5);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr26 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr27 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr26.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr28 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr27.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr29 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr28.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<NPair> fail$Expr30 = new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr29.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    return (NPair) fail$Expr30.eval();
                                                  }

                                                });
                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    final Thunk<DecoratedNode> tl4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                        return (DecoratedNode) tl.eval();
                                                      }

                                                    });
                                                    return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                      @SuppressWarnings("unused") public final Object eval() {
                                                        final OriginContext originCtx = null;
                                                        return PgetFreeTypeNames.invoke(new OriginContext(context.getNode(), originCtx), new Thunk(new Thunk.Evaluable<Object>() {
                                                          @SuppressWarnings("unused") public final Object eval() {
                                                            return ((DecoratedNode) tl4.eval()).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
                                                          }

                                                        }));
                                                      }

                                                    })), new StringCatter("nonterminal"));
                                                  }

                                                }).eval();
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Production declaration case. The signature is child 4; argNames come from
                      // the production signature, and the label is "production".
                      if (scrutineeNode instanceof PproductionDcl) {
                        new Thunk(new Thunk.Evaluable<TAbstract_kwd>() {
                          @SuppressWarnings("unused") public final TAbstract_kwd eval() {
                            return (TAbstract_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TProduction_kwd>() {
                          @SuppressWarnings("unused") public final TProduction_kwd eval() {
                            return (TProduction_kwd) scrutinee.childAsIs(1);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }

                        });
                        final Thunk<DecoratedNode> ns = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(4);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(5);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr31 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr32 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr31.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr33 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr32.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr34 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr33.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<NPair> fail$Expr35 = new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr34.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    return (NPair) fail$Expr35.eval();
                                                  }

                                                });
                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    final Thunk<DecoratedNode> ns5 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                        return (DecoratedNode) ns.eval();
                                                      }

                                                    });
                                                    return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                      @SuppressWarnings("unused") public final Object eval() {
                                                        return ((DecoratedNode) ns5.eval()).synthesized(Init.silver_compiler_extension_doc_core_argNames__ON__silver_compiler_definition_core_ProductionSignature);
                                                      }

                                                    })), new StringCatter("production"));
                                                  }

                                                }).eval();
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // Short function declaration case. It reads child 2 as a function signature,
                      // like the full function form, and is labelled "function" as well, so both
                      // spellings produce the same kind.
                      if (scrutineeNode instanceof PshortFunctionDcl) {
                        new Thunk(new Thunk.Evaluable<TFun_kwd>() {
                          @SuppressWarnings("unused") public final TFun_kwd eval() {
                            return (TFun_kwd) scrutinee.childAsIs(0);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }

                        });
                        final Thunk<DecoratedNode> ns = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TEqual_t>() {
                          @SuppressWarnings("unused") public final TEqual_t eval() {
                            return (TEqual_t) scrutinee.childAsIs(3);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(4);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<TSemi_t>() {
                          @SuppressWarnings("unused") public final TSemi_t eval() {
                            return (TSemi_t) scrutinee.childAsIs(5);
                          }

                        });
                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                          @SuppressWarnings("unused") public final NPair eval() {
                            final Thunk<NPair> fail$Expr36 = new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                return (NPair) fail$Expr1.eval();
                              }

                            });
                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                              @SuppressWarnings("unused") public final NPair eval() {
                                final Thunk<NPair> fail$Expr37 = new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    return (NPair) fail$Expr36.eval();
                                  }

                                });
                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                  @SuppressWarnings("unused") public final NPair eval() {
                                    final Thunk<NPair> fail$Expr38 = new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        return (NPair) fail$Expr37.eval();
                                      }

                                    });
                                    return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                      @SuppressWarnings("unused") public final NPair eval() {
                                        final Thunk<NPair> fail$Expr39 = new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            return (NPair) fail$Expr38.eval();
                                          }

                                        });
                                        return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                          @SuppressWarnings("unused") public final NPair eval() {
                                            final Thunk<NPair> fail$Expr40 = new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                return (NPair) fail$Expr39.eval();
                                              }

                                            });
                                            return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                              @SuppressWarnings("unused") public final NPair eval() {
                                                new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    return (NPair) fail$Expr40.eval();
                                                  }

                                                });
                                                return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
                                                  @SuppressWarnings("unused") public final NPair eval() {
                                                    final Thunk<DecoratedNode> ns6 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      @SuppressWarnings("unused") public final DecoratedNode eval() {
                                                        return (DecoratedNode) ns.eval();
                                                      }

                                                    });
                                                    return new Ppair(false, new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                      @SuppressWarnings("unused") public final Object eval() {
                                                        return ((DecoratedNode) ns6.eval()).synthesized(Init.silver_compiler_extension_doc_core_argNames__ON__silver_compiler_definition_core_FunctionSignature);
                                                      }

                                                    })), new StringCatter("function"));
                                                  }

                                                }).eval();
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                    }).eval();
                                  }

                                }).eval();
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // End of the forward chain without a match, which returns the fallback pair.
                      if (!scrutineeIter.getNode().hasForward())
                        return (NPair) fail$Expr1.eval();
                      // The forward replaces the scrutinee, and the same seven tests run again on
                      // it.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }

            }).eval();
          }

        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),51,63,61,11,1887, 2719);
      }

    };
    // The parsed comment's paramNames is the first component of the pair above. For a production
    // with arguments a and b, that is just the production signature's argNames.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Util.uncheckedCast(((Afst) context.localAsIs(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_51_10_paramNamesAndForWhat__ON__silver_compiler_extension_doc_core_documentedAGDcl)).getAnno_silver_core_fst());
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),63,24,63,48,2746, 2770);
      }

    };
    // The parsed comment's isForWhat is the kind label from the second component, for example
    // "function" or "nonterminal".
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return Util.uncheckedCast(((Asnd) context.localAsIs(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_51_10_paramNamesAndForWhat__ON__silver_compiler_extension_doc_core_documentedAGDcl)).getAnno_silver_core_snd());
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),64,23,64,47,2795, 2819);
      }

    };
    // Passes the enclosing declaration's downDocConfig unchanged to the parsed comment.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),65,27,65,44,2848, 2865);
      }

    };
    // Passes the enclosing docEnv unchanged to the parsed comment.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),66,20,66,30,2887, 2897);
      }

    };
    // Positions inside the parsed comment are offset by the comment child's own location. The
    // child is read as is, not decorated.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((TDocComment_t) context.childAsIs(PdocumentedAGDcl.i_comment)).location;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),67,28,67,44,2927, 2943);
      }

    };
    // indentBy is supplied as a fixed, newly built StringCatter that does not depend on context.
    localInheritedAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new StringCatter("");
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),68,22,68,24,2967, 2969);
      }

    };
    // The synthesized table is shared by every instance of this production, so the collection
    // object is created only if the slot is still empty, and pieces are then added to it.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),70,23,70,41,2999, 3017);
      }

    });
    // Same create-if-missing step for the docErrors collection slot.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.localDecorated(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),71,21,71,34,3040, 3053);
      }

    });
    // True when the forward is itself a documented declaration
    localAttributes[Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_73_10_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedAGDcl] = new Lazy() {
      // Starts from this node's forward and follows forwards until it meets another documented
      // declaration, which gives true. The existing comment names the direct case, but the loop
      // also finds one reached through further forwards.
      public final Object eval(final DecoratedNode context) {
        return new Thunk(new Thunk.Evaluable<Boolean>() {
          @SuppressWarnings("unused") public final Boolean eval() {
            final Thunk<DecoratedNode> matchExpr2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              @SuppressWarnings("unused") public final DecoratedNode eval() {
                return context.forward();
              }

            });
            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
              @SuppressWarnings("unused") public final Boolean eval() {
                final Thunk<Boolean> fail$Expr41 = new Thunk(new Thunk.Evaluable<Boolean>() {
                  @SuppressWarnings("unused") public final Boolean eval() {
                    return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                      @SuppressWarnings("unused") public final Boolean eval() {
                        new Thunk(new Thunk.Evaluable<Boolean>() {
                          @SuppressWarnings("unused") public final Boolean eval() {
                            final OriginContext originCtx = null;
                            return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), originCtx), new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:73:37\n")));
                          }

                        });
                        // Fallback when the forward chain ends without a documented declaration:
                        // false, so the comment is treated as belonging to the declaration.
                        return false;
                      }

                    }).eval();
                  }

                });
                return new PatternLazy<DecoratedNode, Boolean>() {
                  @SuppressWarnings("unused") public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PdocumentedAGDcl) {
                        new Thunk(new Thunk.Evaluable<TDocComment_t>() {
                          @SuppressWarnings("unused") public final TDocComment_t eval() {
                            return (TDocComment_t) scrutinee.childAsIs(PdocumentedAGDcl.i_comment);
                          }

                        });
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          @SuppressWarnings("unused") public final DecoratedNode eval() {
                            return scrutinee.childDecorated(PdocumentedAGDcl.i_dcl);
                          }

                        });
                        return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                          @SuppressWarnings("unused") public final Boolean eval() {
                            final Thunk<Boolean> fail$Expr42 = new Thunk(new Thunk.Evaluable<Boolean>() {
                              @SuppressWarnings("unused") public final Boolean eval() {
                                return (Boolean) fail$Expr41.eval();
                              }

                            });
                            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                              @SuppressWarnings("unused") public final Boolean eval() {
                                new Thunk(new Thunk.Evaluable<Boolean>() {
                                  @SuppressWarnings("unused") public final Boolean eval() {
                                    return (Boolean) fail$Expr42.eval();
                                  }

                                });
                                // Reached as soon as the current node is a documented declaration.
                                // Its children are not inspected.
                                return true;
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // No further forward means the chain is exhausted, so the fallback value
                      // false is returned.
                      if (!scrutineeIter.getNode().hasForward())
                        return (Boolean) fail$Expr41.eval();
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, matchExpr2.eval());
              }

            }).eval();
          }

        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),73,37,73,99,3093, 3155);
      }

    };
    // Create-if-missing step for the docs collection, whose base value is set below.
    if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = null;
        // Both branches use the list Semigroup append through the Alt instance. The first argument
        // is a one-element list holding the new item, and the second is a Thunk, so the forward's
        // docs are only read when the appended list is traversed.
        return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_73_10_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedAGDcl)).booleanValue() ? ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), originCtx), new Object[] {new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), originCtx).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl)), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unused") public final Object eval() {
            return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
          }

        })}, null) : ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), originCtx), new Object[] {new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] {PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), originCtx), context.childDecoratedLazy(PdocumentedAGDcl.i_dcl))}).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          // docForName, docUnparse and grammarName are all read from the forward, not from child
          // 1, so they reflect the declaration as decorated there. The item's origin carries a
          // logical-location note taken from the declaration child.
          @SuppressWarnings("unused") public final Object eval() {
            return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_AGDcl);
          }

        }), new Thunk(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unused") public final Object eval() {
            return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_AGDcl);
          }

        }), new Thunk(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unused") public final Object eval() {
            return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
          }

        }), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl)), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unused") public final Object eval() {
            final OriginContext originCtx = null;
            // Tail is taken only when the forward's docs have more than one entry. For example, a
            // forward list [x, y, z] gives [item, y, z], a list [x] gives just [item], and an
            // empty list also gives [item], since tail is never called on it.
            return ((Integer)((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), originCtx), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
              @SuppressWarnings("unused") public final Object eval() {
                return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
              }

            })}, null)).intValue() > 1 ? Ptail.invoke(new OriginContext(context.getNode(), originCtx), new Thunk(new Thunk.Evaluable<Object>() {
              @SuppressWarnings("unused") public final Object eval() {
                return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_AGDcl);
              }

            })) : ConsCell.nil;
          }

        })}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),74,16,79,85,3173, 3559);
      }

    });
    // Create-if-missing step for the general errors collection.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Adds one warning, anchored at the parsed comment, only when isDoubleComment is true;
        // otherwise it adds an empty list. The warning shows that the comment is then handled as
        // standalone, the same choice the docs equation makes.
        return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_73_10_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedAGDcl)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unused") public final Object eval() {
            final OriginContext originCtx = null;
            return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), originCtx), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DocumentedAGDcl_sv_49_10_parsed__ON__silver_compiler_extension_doc_core_documentedAGDcl), new StringCatter("Doc comment not immediately preceding AGDcl, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
          }

        }), ConsCell.nil) : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DocumentedAGDcl.sv"),80,18,82,27,3579, 3838);
      }

    });
  }

}

// vim: set expandtab:
