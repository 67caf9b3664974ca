/*
 * Defines the syntax-tree node for a declaration of the form 'annotation' QName type-list 'occurs'
 * 'on' QName type-list ';' under the AGDcl nonterminal. The node stores its eight children
 * unevaluated and forces each one only when a getter asks for it. Its behaviour comes from
 * forwarding: evalForward builds a PattributionDcl from the same children, with a new 'attribute'
 * keyword token in first position. Static per-class tables, indexed by child or local number, hold
 * the attribute equations and inherited-attribute slots that the runtime reads through the
 * getters. Factory builds instances from child arrays, and Prodleton also rebuilds them from ASTs
 * by reification.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PannotateDcl extends NAGDcl {

  /**
   * Child index constants give the position of each child in childNames, childTypes, getChild and
   * getChildLazy. Index 0 holds the annotation keyword token, and indices 1 and 5 hold the two
   * QName children.
   */
  public static final int i__G_7 = 0;

  public static final int i_at = 1;

  public static final int i_attl = 2;

  public static final int i__G_4 = 3;

  public static final int i__G_3 = 4;

  public static final int i_nt = 5;

  public static final int i_nttl = 6;

  public static final int i__G_0 = 7;
  public static final String[] childNames = new String[]{"_G_7", "at", "attl", "_G_4", "_G_3", "nt", "nttl", "_G_0"};

  /**
   * A null entry marks a token child at positions 0, 3, 4 and 7; isChildDecorable returns false
   * for exactly these positions.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below, so these
   * arrays have no entries when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annotateDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Has one slot for each of the eight children. Only the four decorable children get an inner
   * array, created in the static block; the token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the eight children, one entry per index constant.
   */
  public static final int[] childInhContextTypeVars = new int[]{-0x1, -0x1, -0x1, -0x1, -0x1, -0x1, -0x1, -0x1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each inner array is sized to the inherited-attribute count of that child's nonterminal, so
    // equations can be stored by attribute index.
    childInheritedAttributes[i_at] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk.
   * After the first getter call it holds the forced value.
   */
  private Object child_kwd_annotation;

  private Object child_at;

  private Object child_attl;

  private Object child_kwd_occurs;

  private Object child_kwd_on;

  private Object child_nt;

  private Object child_nttl;

  private Object child_semi;

  /**
   * Stores the children without forcing them; nothing is evaluated until a getter or the forward
   * demands it.
   */
  public PannotateDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd_annotation, final Object c_at, final Object c_attl, final Object c_kwd_occurs, final Object c_kwd_on, final Object c_nt, final Object c_nttl, final Object c_semi) {
    super(origin, isUniqueInvocation);

    this.child_kwd_annotation = c_kwd_annotation;
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_kwd_occurs = c_kwd_occurs;
    this.child_kwd_on = c_kwd_on;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
    this.child_semi = c_semi;
  }

  /**
   * Passes false for isUniqueInvocation.
   */
  public PannotateDcl(final NOriginInfo origin, final Object c_kwd_annotation, final Object c_at, final Object c_attl, final Object c_kwd_occurs, final Object c_kwd_on, final Object c_nt, final Object c_nttl, final Object c_semi) {
    this(origin, false, c_kwd_annotation, c_at, c_attl, c_kwd_occurs, c_kwd_on, c_nt, c_nttl, c_semi);
  }

  /**
   * Passes a null origin.
   */
  public PannotateDcl(final boolean isUniqueInvocation, final Object c_kwd_annotation, final Object c_at, final Object c_attl, final Object c_kwd_occurs, final Object c_kwd_on, final Object c_nt, final Object c_nttl, final Object c_semi) {
    this(null, isUniqueInvocation, c_kwd_annotation, c_at, c_attl, c_kwd_occurs, c_kwd_on, c_nt, c_nttl, c_semi);
  }

  /**
   * Uses a null origin and non-unique invocation, through the two-step chain above.
   */
  public PannotateDcl(final Object c_kwd_annotation, final Object c_at, final Object c_attl, final Object c_kwd_occurs, final Object c_kwd_on, final Object c_nt, final Object c_nttl, final Object c_semi) {
    this(null, c_kwd_annotation, c_at, c_attl, c_kwd_occurs, c_kwd_on, c_nt, c_nttl, c_semi);
  }

  public final NQName getChild_at() {
    // Util.demand forces the stored value, and writing it back means later calls and getChildLazy
    // see the evaluated child rather than re-running the thunk. The cast fails if the child has a
    // different type.
    final NQName result = (NQName) Util.demand(this.child_at);
    this.child_at = result;
    return result;
  }

  /**
   * Getter names follow the index constant names, not the field names; this one reads
   * child_kwd_annotation.
   */
  public final TAnnotation_kwd getChild__G_7() {
    final TAnnotation_kwd result = (TAnnotation_kwd) Util.demand(this.child_kwd_annotation);
    this.child_kwd_annotation = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_attl);
    this.child_attl = result;
    return result;
  }

  public final TOccurs_kwd getChild__G_4() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.child_kwd_occurs);
    this.child_kwd_occurs = result;
    return result;
  }

  public final TOn_kwd getChild__G_3() {
    final TOn_kwd result = (TOn_kwd) Util.demand(this.child_kwd_on);
    this.child_kwd_on = result;
    return result;
  }

  public final NQName getChild_nt() {
    final NQName result = (NQName) Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_nttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_nttl);
    this.child_nttl = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Case numbers match the index constants: QName and BracketedOptTypeExprs children are
    // decorable, and keyword and semicolon tokens are not. Indices outside 0 to 7 also return
    // false.
    switch (i) {
      case 0:
        return false;  // TAnnotation_kwd
      case 1:
        return true;  // QName
      case 2:
        return true;  // BracketedOptTypeExprs
      case 3:
        return false;  // TOccurs_kwd
      case 4:
        return false;  // TOn_kwd
      case 5:
        return true;  // QName
      case 6:
        return true;  // BracketedOptTypeExprs
      case 7:
        return false;  // TSemi_t
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i__G_7:
        return this.getChild__G_7();
      case i_at:
        return this.getChild_at();
      case i_attl:
        return this.getChild_attl();
      case i__G_4:
        return this.getChild__G_4();
      case i__G_3:
        return this.getChild__G_3();
      case i_nt:
        return this.getChild_nt();
      case i_nttl:
        return this.getChild_nttl();
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_7:
        return this.child_kwd_annotation;
      case i_at:
        return this.child_at;
      case i_attl:
        return this.child_attl;
      case i__G_4:
        return this.child_kwd_occurs;
      case i__G_3:
        return this.child_kwd_on;
      case i_nt:
        return this.child_nt;
      case i_nttl:
        return this.child_nttl;
      case i__G_0:
        return this.child_semi;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case i_at:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_at);
          }
        };
      case i_attl:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_attl);
          }
        };
      case i_nt:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_nt);
          }
        };
      case i_nttl:
        return new Lazy() {
          public Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(i_nttl);
          }
        };

      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 8;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    // All accessors below read static tables shared by every instance, so an equation stored there
    // applies to each annotateDcl node.
    return PannotateDcl.synthesizedAttributes[i];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prodleton) {
    return PannotateDcl.localInheritedAttributes[prodleton];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return PannotateDcl.childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the token children reused as they are and the four decorable children
    // replaced by the context's undecorated lazy values, keeping the current origin.
    return new PannotateDcl(this.origin, this.child_kwd_annotation, context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), this.child_kwd_occurs, this.child_kwd_on, context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), this.child_semi);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is a PattributionDcl with the same child layout. Index 0 becomes a new
   * TAttribute_kwd token with text "attribute", whose location is PfromMaybe applied to a
   * PbogusLoc thunk and the parsed origin location of an ambient origin. Indices 1, 2, 5 and 6
   * wrap this node's decorated children in DecorationSiteWrapper. Indices 3, 4 and 7 pass the
   * original tokens through unchanged.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Every child argument is a Thunk, so no wrapper or token is built until the forward tree
    // demands that child; each thunk makes its own OriginContext from the current node.
    return new PattributionDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_at));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_attl));
      }
    }), context.childAsIsLazy(i__G_4), context.childAsIsLazy(i__G_3), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nt));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_nttl));
      }
    }), context.childAsIsLazy(i__G_0)).duplicateForForwarding(context.getNode(), "OccursDcl.sv:202:14");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PannotateDcl.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int prodleton) {
    return PannotateDcl.localIsForward[prodleton];
  }

  @Override
  public boolean isLocalDecorable(final int prodleton) {
    return PannotateDcl.localDecorable[prodleton];
  }

  @Override
  public Lazy getLocal(final int prodleton) {
    return PannotateDcl.localAttributes[prodleton];
  }

  @Override
  public Lazy getLocalDecSite(final int prodleton) {
    return PannotateDcl.localDecSites[prodleton];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // num_local_attrs is static, so every instance reports the same count.
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PannotateDcl.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:annotateDcl";
  }

  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PannotateDcl(oi, this.isUnique, this.child_kwd_annotation, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.child_kwd_occurs, this.child_kwd_on, this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.child_semi);
  }

  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // Copies every child field as it stands, forced or not, and changes only the origin
    // information and uniqueness flag.
    return new PannotateDcl(oi, this.isUnique, this.child_kwd_annotation, this.child_at, this.child_attl, this.child_kwd_occurs, this.child_kwd_on, this.child_nt, this.child_nttl, this.child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final class Factory extends NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children array must follow the index-constant order, 0 to 7, and hold at least eight
      // entries. Annotations are ignored because the production declares none.
      return new PannotateDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: an eight-argument function type applied to each child type in
      // index order, then to the AGDcl result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:annotateDcl";
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PannotateDcl> {

    @Override
    public String getName() {
      return "silver:compiler:definition:core:annotateDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Gives the production signature as text, listing the children in the same order as the
      // index constants.
      return "top::AGDcl ::= 'annotation' at::QName attl::BracketedOptTypeExprs 'occurs' 'on' nt::QName nttl::BracketedOptTypeExprs ';' ";
    }

    @Override
    public int getChildCount() {
      return 8;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PannotateDcl.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PannotateDcl.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PannotateDcl.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PannotateDcl.childInheritedAttributes;
    }

    @Override
    public PannotateDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // Rejects an AST whose result type does not unify with AGDcl, whose child count is not 8, or
      // that carries any annotation name. In each case a SilverError names this production.
      assert annotationNames.length == annotationASTs.length;

      // check that the type, child count and annotations are what is expected
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annotateDcl AST.");
      }
      if (childASTs.length != 8) {
        throw new SilverError("Production silver:compiler:definition:core:annotateDcl expected 8 child(ren), but got " + childASTs.length + ".");
      }

      // The expected list is empty, so any non-empty annotationNames array fails Arrays.equals and
      // raises the error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:annotateDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // reify children

      Object c_kwd_annotation = null;
      Object c_at = null;
      Object c_attl = null;
      Object c_kwd_occurs = null;
      Object c_kwd_on = null;
      Object c_nt = null;
      Object c_nttl = null;
      Object c_semi = null;

      // Each child is reified against its declared type. A SilverException is rethrown as
      // ChildReifyTraceException carrying the production name, the child's name, the child count 8
      // and the child's index, so the failing position can be traced.
      try {
        c_kwd_annotation = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_7", 8, 0, sex);
      }

      try {
        c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "at", 8, 1, sex);
      }

      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "attl", 8, 2, sex);
      }

      try {
        c_kwd_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_4", 8, 3, sex);
      }

      try {
        c_kwd_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_3", 8, 4, sex);
      }

      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "nt", 8, 5, sex);
      }

      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[6]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "nttl", 8, 6, sex);
      }

      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch (final SilverException sex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annotateDcl", "_G_0", 8, 7, sex);
      }

      // The origin records the source AST and the rules with the reification origin kind; the
      // children are passed unforced.
      return new PannotateDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd_annotation, c_at, c_attl, c_kwd_occurs, c_kwd_on, c_nt, c_nttl, c_semi);
    }

    @Override
    public PannotateDcl constructDirect(final Object[] children, final Object[] annos) {
      // counter walks indices 0 to 7 in index-constant order, so children must be laid out that
      // way; annos is not read, since the production has no annotations.
      int counter = 0;
      final Object c_kwd_annotation = children[counter];
      ++counter;
      final Object c_at = children[counter];
      ++counter;
      final Object c_attl = children[counter];
      ++counter;
      final Object c_kwd_occurs = children[counter];
      ++counter;
      final Object c_kwd_on = children[counter];
      ++counter;
      final Object c_nt = children[counter];
      ++counter;
      final Object c_nttl = children[counter];
      ++counter;
      final Object c_semi = children[counter];
      ++counter;
      counter = 0;

      return new PannotateDcl(c_kwd_annotation, c_at, c_attl, c_kwd_occurs, c_kwd_on, c_nt, c_nttl, c_semi);
    }
  }
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PannotateDcl> prodleton = new Prodleton();

  /**
   * Single shared factory instance used to build nodes from child arrays through invoke.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  @Override
  public RTTIManager.Prodleton<PannotateDcl> getProdleton() {
    return PannotateDcl.prodleton;
  }
}
