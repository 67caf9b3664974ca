/*
 * Defines the tree node for a declaration that names an inherited and a synthesized attribute
 * together, with type parameters, a type, an operator and a direction modifier, and turns it into
 * two collection-attribute declarations. Twelve children are held lazily and addressed through the
 * i_* index constants that every table and switch shares. evalForward builds an append of an
 * inherited and a synthesized collection declaration, and the decorable children are decorated
 * inside that forward. The static equation tables stay empty until
 * initProductionAttributeDefinitions fills them with unparsing, duplicate-name errors and two
 * environment definitions. Prodleton rebuilds the node from an AST; Factory builds it from a child
 * array.
 */
package silver.compiler.extension.autoattr;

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
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.compiler.modification.collection.PcollectionAttributeDclInh;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Extends NAGDcl, so instances stand wherever an AGDcl is expected, and the type reported by
 * getType, reify and Factory is AGDcl in each case.
 */
public final class PcollectionThreadedAttributeDcl extends NAGDcl {
  /**
   * Child positions from 0 to 11 in the order the constructor takes them. childNames, childTypes,
   * childInheritedAttributes, the getter switches and both builders in Prodleton and Factory all
   * rely on this order, so moving a child means renumbering every one of them together.
   */
  public static final int i__G_11 = 0;
  public static final int i__G_10 = 1;
  public static final int i_inh = 2;
  public static final int i__G_8 = 3;
  public static final int i_syn = 4;
  public static final int i_tl = 5;
  public static final int i__G_5 = 6;
  public static final int i_te = 7;
  public static final int i__G_3 = 8;
  public static final int i_q = 9;
  public static final int i_d = 10;
  public static final int i__G_0 = 11;

  /**
   * Indexed by the i_* constants, so entry 2 is "inh" and entry 9 is "q", matching getNameOfChild
   * case by case.
   */
  public static final String[] childNames = new String[] { "_G_11", "_G_10", "inh", "_G_8", "syn", "tl", "_G_5", "te", "_G_3", "q", "d", "_G_0" };

  /**
   * A null entry marks a terminal position, namely indexes 0, 1, 3, 6, 8 and 11. The six named
   * types match the positions that isChildDecorable reports as true.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:extension:autoattr:OptDirectionMod", null };

  /**
   * The number of local attributes comes from the grammar's Init counter. It sizes each of the
   * local tables below, and initProductionAttributeDefinitions writes two of those slots: inhFName
   * and synFName.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per AGDcl synthesized attribute, indexed by the Init constants. Slots that no
   * equation in this class sets stay null, and getSynthesized hands that null back to the caller
   * unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

  /**
   * Outer array has one slot per child. The static block below allocates inner arrays only for the
   * six decorable children, so the terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
  static {
    // Each inner array is sized by the child nonterminal's own inherited-attribute count, because
    // the equations written later index it with that nonterminal's Init constants. An index taken
    // from the wrong nonterminal would land in the wrong slot or overflow.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[9] = new Lazy[NNameOrBOperator.num_inh_attrs];
    childInheritedAttributes[10] = new Lazy[NOptDirectionMod.num_inh_attrs];
  }

  /**
   * Local tables start out as all false or all null. Only localAttributes gains entries, in
   * initProductionAttributeDefinitions, so the two locals count as neither decorable nor forward.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds inherited equations for the forward tree. Nothing in this class writes to it, so every
   * slot stays null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Twelve entries, one per child, and each is set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an evaluated child or a lazy value such as a Thunk. The getters
   * replace the field with the evaluated result the first time they are called, and getChildLazy
   * returns whatever the field holds at that moment.
   */
  private Object child_threaded;
  private Object child_attribute;
  private Object child_inh;
  private Object child_comma;
  private Object child_syn;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_with;
  private Object child_q;
  private Object child_d;
  private Object child_semi;

  /**
   * Single shared runtime-type-information object for this production, handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> prodleton = new Prodleton();

  /**
   * Main constructor, which stores each child without evaluating it. isUniqueInvocation goes to
   * the superclass, and updateAnnos asserts that it is false before it rebuilds the node.
   */
  public PcollectionThreadedAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_with, final Object c_q, final Object c_d, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_threaded = c_threaded;
    this.child_attribute = c_attribute;
    this.child_inh = c_inh;
    this.child_comma = c_comma;
    this.child_syn = c_syn;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_with = c_with;
    this.child_q = c_q;
    this.child_d = c_d;
    this.child_semi = c_semi;
  }

  /**
   * Convenience form that passes isUniqueInvocation as false.
   */
  public PcollectionThreadedAttributeDcl(final NOriginInfo origin, final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_with, final Object c_q, final Object c_d, final Object c_semi) {
    this(origin, false, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Convenience form that passes a null origin.
   */
  public PcollectionThreadedAttributeDcl(final boolean isUniqueInvocation, final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_with, final Object c_q, final Object c_d, final Object c_semi) {
    this(null, isUniqueInvocation, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Shortest form, with a null origin and a non-unique node. Prodleton.constructDirect uses it.
   */
  public PcollectionThreadedAttributeDcl(final Object c_threaded, final Object c_attribute, final Object c_inh, final Object c_comma, final Object c_syn, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_with, final Object c_q, final Object c_d, final Object c_semi) {
    this(null, c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
  }

  /**
   * Util.demand produces the child's value, and the cast checks its type. The result is written
   * back into the field, so later calls and getChildLazy see the evaluated child and not the
   * original lazy wrapper. A child of the wrong type fails here with a ClassCastException.
   */
  public final TThreaded_kwd getChild__G_11() {
    final TThreaded_kwd result = (TThreaded_kwd) Util.demand(this.child_threaded);
    this.child_threaded = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_10() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attribute);
    this.child_attribute = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as the other getters. duplicate, evalForward's decoration sites
   * and the equations all reach this Name child through it or through the decorated context.
   */
  public final NName getChild_inh() {
    final NName result = (NName) Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }

  public final TComma_t getChild__G_8() {
    final TComma_t result = (TComma_t) Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }

  public final NName getChild_syn() {
    final NName result = (NName) Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
    this.child_tl = result;
    return result;
  }

  public final TColonColon_t getChild__G_5() {
    final TColonColon_t result = (TColonColon_t) Util.demand(this.child_colonColon);
    this.child_colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }

  public final TWith_kwd getChild__G_3() {
    final TWith_kwd result = (TWith_kwd) Util.demand(this.child_with);
    this.child_with = result;
    return result;
  }

  public final NNameOrBOperator getChild_q() {
    final NNameOrBOperator result = (NNameOrBOperator) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }

  /**
   * The direction-modifier child is demanded by duplicate and decorated through the context. It is
   * not passed into the forward, which is why getChildDecSite has no case for it.
   */
  public final NOptDirectionMod getChild_d() {
    final NOptDirectionMod result = (NOptDirectionMod) Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }

  /**
   * The production declares no annotations. A null array returns this node unchanged; otherwise
   * the array must be empty, and the node is rebuilt with the same origin and children through a
   * constructor that sets isUniqueInvocation to false.
   */
  public final PcollectionThreadedAttributeDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PcollectionThreadedAttributeDcl(origin, this.child_threaded, this.child_attribute, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colonColon, this.child_te, this.child_with, this.child_q, this.child_d, this.child_semi);
  }

  /**
   * Returns the same strings as childNames for indexes 0 to 11, and null for any other index.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      case i__G_11:
        return "_G_11";
      case i__G_10:
        return "_G_10";
      case i_inh:
        return "inh";
      case i__G_8:
        return "_G_8";
      case i_syn:
        return "syn";
      case i_tl:
        return "tl";
      case i__G_5:
        return "_G_5";
      case i_te:
        return "te";
      case i__G_3:
        return "_G_3";
      case i_q:
        return "q";
      case i_d:
        return "d";
      case i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * True exactly at the six positions with a non-null childTypes entry. Out-of-range indexes give
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i__G_11:
        return false;
      case i__G_10:
        return false;
      case i_inh:
        return true;
      case i__G_8:
        return false;
      case i_syn:
        return true;
      case i_tl:
        return true;
      case i__G_5:
        return false;
      case i_te:
        return true;
      case i__G_3:
        return false;
      case i_q:
        return true;
      case i_d:
        return true;
      case i__G_0:
        return false;
      default:
        return false;
    }
  }

  /**
   * Demands the child at the index, which also caches it in its field. Indexes outside 0 to 11
   * return null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_11:
        return getChild__G_11();
      case i__G_10:
        return getChild__G_10();
      case i_inh:
        return getChild_inh();
      case i__G_8:
        return getChild__G_8();
      case i_syn:
        return getChild_syn();
      case i_tl:
        return getChild_tl();
      case i__G_5:
        return getChild__G_5();
      case i_te:
        return getChild_te();
      case i__G_3:
        return getChild__G_3();
      case i_q:
        return getChild_q();
      case i_d:
        return getChild_d();
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the stored field with no evaluation, which may be a thunk or an already demanded
   * value. Indexes outside 0 to 11 return null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_11:
        return this.child_threaded;
      case i__G_10:
        return this.child_attribute;
      case i_inh:
        return this.child_inh;
      case i__G_8:
        return this.child_comma;
      case i_syn:
        return this.child_syn;
      case i_tl:
        return this.child_tl;
      case i__G_5:
        return this.child_colonColon;
      case i_te:
        return this.child_te;
      case i__G_3:
        return this.child_with;
      case i_q:
        return this.child_q;
      case i_d:
        return this.child_d;
      case i__G_0:
        return this.child_semi;
      default:
        return null;
    }
  }

  // Children are decorated inside the forward: child 0 is the inherited declaration, child 1 the synthesized one.
  public Lazy getChildDecSite(final int index) {
    // Positions inside the forward follow the argument order of the inherited and synthesized
    // declarations: keyword 0, attribute keyword 1, name 2, type list 3, colon pair 4, type 5,
    // with 6, operator 7, semicolon 8. For example, te is found at child 0, position 5.
    switch (index) {
      case i_inh:
        return context -> context.forward().childDecorated(0).childDecorated(2);
      case i_syn:
        return context -> context.forward().childDecorated(1).childDecorated(2);
      case i_tl:
        // tl, te and q are decorated only in the inherited declaration (forward child 0), because
        // the synthesized declaration receives undecorated copies of them.
        return context -> context.forward().childDecorated(0).childDecorated(3);
      case i_te:
        return context -> context.forward().childDecorated(0).childDecorated(5);
      case i_q:
        return context -> context.forward().childDecorated(0).childDecorated(7);
      // Terminals and d have no decoration site, so the caller gets null for them.
      default:
        return null;
    }
  }

  /**
   * Must agree with the twelve i_* constants and with Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 12;
  }

  /**
   * Plain lookup. If initProductionAttributeDefinitions has not run, or no equation exists for the
   * index, the result is null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Indexed by local-attribute key. No inner arrays are ever allocated here, so each key yields
   * null.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns null for terminal positions, because the static block allocates inner arrays only for
   * decorable children.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Decorable children are replaced by their undecorated forms taken from the context. Terminals
   * are kept as stored, since they have no decorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcollectionThreadedAttributeDcl(origin, this.child_threaded, this.child_attribute, context.childUndecoratedLazy(i_inh), this.child_comma, context.childUndecoratedLazy(i_syn), context.childUndecoratedLazy(i_tl), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_with, context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_d), this.child_semi);
  }

  /**
   * Returning true makes the runtime use evalForward for any attribute that this production does
   * not define itself.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to a pair of collection attribute declarations: one inherited, one synthesized.
  public Node evalForward(final DecoratedNode context) {
    // Builds an append of two declarations that both carry new construction origins. The inherited
    // declaration takes decoration-site wrappers for inh, tl, te and q, so those children are
    // decorated there. The synthesized declaration takes the syn wrapper and undecorated copies of
    // tl, te and q. duplicateForForwarding then ties the result to this node and tags it with its
    // grammar-file position.
    return (Node) new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PcollectionAttributeDclInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Every rebuilt keyword token carries a location computed by fromMaybe. It takes the
        // parsed location of the ambient origin when there is one, and otherwise falls back to the
        // bogus location, so a missing origin never leaves the token without a location.
        return new TInherited_kwd(new StringCatter("inherited"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The ambient origin is created with a new construction origin.
            // getParsedOriginLocation then decides whether a parsed source location exists behind
            // it.
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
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
        // Wrapping context.childDecorated(i_inh) makes the forward's name child reuse this node's
        // decorated inh child rather than decorate a fresh one, which is the link that
        // getChildDecSite's path to position 2 points at.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_inh));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The type-parameter list is shared with the inherited declaration through its decorated
        // form. The synthesized declaration below receives tl only as an undecorated copy.
        return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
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
        // The type expression shares its decoration in the same way, at position 5 of forward
        // child 0.
        return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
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
        // The operator child is wrapped in the same way at position 7. Its operatorForType
        // equation below therefore applies to the decoration that the forward uses.
        return new NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_q));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new PcollectionAttributeDclSyn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      // The synthesized declaration's keyword tokens are built exactly like the inherited ones,
      // with the same location fallback.
      public final Object eval() {
        return new TSynthesized_kwd(new StringCatter("synthesized"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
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
        return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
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
        // Only the syn name is shared through a decoration site in the synthesized declaration.
        // This matches the path child 1, position 2 in getChildDecSite.
        return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_syn));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_tl), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
      // The tl passed just before this token came from transformUndecorate, which gives the
      // synthesized declaration its own undecorated copy of the decorated tl. The same is done for
      // te and q further on.
      public final Object eval() {
        return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_te), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_q), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }))).duplicateForForwarding(context.getNode(), "Threaded.sv:74:4");
  }

  /**
   * Always returns the same static array, which this class never fills.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads localIsForward, which nothing here sets, so each key gives false.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Returns the inhFName or synFName equation for their keys once initialization has run, and null
   * for any other key.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same count that sizes every local table. getNameOfLocalAttr indexes occurs_local with keys
   * below it.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * occurs_local is allocated here but not filled in this class, so its entries read as null
   * unless something else writes them.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Same full name as Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
  }

  /**
   * Origin info records this node and, when a redex is given, the redex as well, both under the
   * same notes. Decorable children are deep-copied through their own duplicate with no redex,
   * while terminals are shared as stored. Calling the getters also forces any lazy children along
   * the way.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // isUnique is carried over, unlike updateAnnos, which always rebuilds with isUniqueInvocation
    // set to false.
    return new PcollectionThreadedAttributeDcl(oi, this.isUnique, this.child_threaded, this.child_attribute, getChild_inh().duplicate(null, notes), this.child_comma, getChild_syn().duplicate(null, notes), getChild_tl().duplicate(null, notes), this.child_colonColon, getChild_te().duplicate(null, notes), this.child_with, getChild_q().duplicate(null, notes), getChild_d().duplicate(null, notes), this.child_semi);
  }

  /**
   * Swaps only the origin. Children are passed as stored, so lazy ones stay unevaluated.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PcollectionThreadedAttributeDcl(oi, this.isUnique, this.child_threaded, this.child_attribute, this.child_inh, this.child_comma, this.child_syn, this.child_tl, this.child_colonColon, this.child_te, this.child_with, this.child_q, this.child_d, this.child_semi);
  }

  /**
   * Builds a new BaseTypeRep on every call, for the AGDcl nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the static equation tables and must run before any instance is decorated, because the
   * getters read these arrays directly. Plain assignments overwrite their slot, while collection
   * slots are created once and then extended.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse assembles fixed text around the children's unparses. With children unparsing as i,
    // s, <a>, T, op and an empty direction, the result is "threaded attribute i, s <a> :: T with
    // op;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("threaded attribute "), new StringCatter((StringCatter) context.childDecorated(i_inh).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter) context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new StringCatter(new StringCatter(" :: "), new StringCatter((StringCatter) context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" with "), new StringCatter((StringCatter) context.childDecorated(i_q).synthesized(silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new StringCatter((StringCatter) context.childDecorated(i_d).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod), new StringCatter(";"))))))))))));
      }

      // Each equation reports its span in the grammar file, for use in error traces. Many
      // equations share a span because one grammar statement covers them all.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(131), Integer.valueOf(1683), Integer.valueOf(1812));
      }
    };
    // The null check keeps any collection object already in the slot. Replacing it would drop
    // contributions that earlier setBase or addPiece calls had already stored in it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      // Base value of module names is the empty list, so this declaration contributes no module
      // names of its own.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(24), Integer.valueOf(1815), Integer.valueOf(1837));
      }
    });
    // grammarName flows unchanged from the AGDcl to inh, syn, tl, te and q. Each target slot uses
    // the Init constant of that child's nonterminal, not AGDcl's constant.
    childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_syn][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    // compiledGrammars is passed only to q. None of the other children receives it here.
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    // config is copied to the same five children as grammarName.
    childInheritedAttributes[i_inh][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_syn][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    // flowEnv goes only to tl, te and q, so the two Name children do not receive it from this
    // production.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(59), Integer.valueOf(1841), Integer.valueOf(1898));
      }
    };
    // inhFName is grammarName, then ":", then the inh child's name. For grammar "a:b" and name "x"
    // it yields "a:b:x". The inner append sits in a Thunk, so the name is read only when the whole
    // string is demanded.
    localAttributes[Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
          }
        }) }, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(46), Integer.valueOf(2), Integer.valueOf(46), Integer.valueOf(48), Integer.valueOf(1945), Integer.valueOf(1991));
      }
    };
    // Built the same way from the syn child. For grammar "a:b" and name "y" it yields "a:b:y".
    localAttributes[Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
          }
        }) }, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(48), Integer.valueOf(2037), Integer.valueOf(2083));
      }
    };
    // tl receives the AGDcl environment as initialEnv and receives its env from its own
    // envBindingTyVars below. This split lets tl bind its type variables on top of the surrounding
    // environment.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(26), Integer.valueOf(2089), Integer.valueOf(2113));
      }
    };
    // tl's env is read from tl's own synthesized envBindingTyVars. That attribute therefore has to
    // be computable without tl's env, or the evaluation would loop back on itself.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(31), Integer.valueOf(2116), Integer.valueOf(2145));
      }
    };
    // te's env is tl's envBindingTyVars, so type variables introduced by the parameter list are
    // visible inside the type expression.
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(31), Integer.valueOf(2148), Integer.valueOf(2177));
      }
    };
    // q gets the plain AGDcl environment, not the one extended by tl.
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(18), Integer.valueOf(2181), Integer.valueOf(2197));
      }
    };
    // The operator is told the declared type: te's typerep, passed through attrAccessCopy before q
    // receives it.
    childInheritedAttributes[i_q][silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(33), Integer.valueOf(2200), Integer.valueOf(2231));
      }
    };
    // First of two error pieces added to the shared errors collection. Each piece is an empty list
    // unless its condition holds.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Counts the declarations found under inhFName in the AGDcl environment. A count of 0 or 1
        // adds nothing; 2 or more adds exactly one error.
        return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }) }, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error is attached to the inh child, with the message "Attribute '" followed by
            // inhFName and "' is already bound.", for example "Attribute 'a:b:x' is already
            // bound."
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_inh), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), new StringCatter("' is already bound.") }, null);
                  }
                }) }, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(12), Integer.valueOf(2237), Integer.valueOf(2397));
      }
    });
    // Second guard on the same slot. By now the slot is already filled, so this branch keeps the
    // existing collection and the next addPiece extends it.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The same count test applied to synFName. An error is reported against the syn child when
        // 2 or more declarations are found.
        return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        }) }, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_syn), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), new StringCatter("' is already bound.") }, null);
                  }
                }) }, null);
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(12), Integer.valueOf(2400), Integer.valueOf(2560));
      }
    });
    // defs uses setBase rather than addPiece, and the base is a two-element list: the inherited
    // definition first, then the synthesized one.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The inherited definition receives both full names, tl's free variables, te's typerep,
        // q's operation wrapped in just, d's reversed flag, the grammar name and the inh name's
        // location.
        return new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // PdefaultEnvItem wraps the declaration info together with its fullName, compareTo and
            // isEqual attribute indexes, and PattrDef turns that item into an environment
            // definition.
            return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PthreadedInhDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Pjust(false, context.childDecoratedSynthesizedLazy(i_q, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator)), context.childDecoratedSynthesizedLazy(i_d, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_inh, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        })), new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Built from the same arguments as the inherited definition, except the last one,
            // which is the syn name's location. Both definitions therefore share names, types,
            // operator and direction.
            return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PthreadedSynDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_synFName__ON__silver_compiler_extension_autoattr_collectionThreadedAttributeDcl), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Pjust(false, context.childDecoratedSynthesizedLazy(i_q, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator)), context.childDecoratedSynthesizedLazy(i_d, Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_syn, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        })), ConsCell.nil));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(69), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(186), Integer.valueOf(2846), Integer.valueOf(3231));
      }
    });
  }

  /**
   * Runtime-type hooks for this production. reify rebuilds a node from an AST, constructDirect
   * builds one from raw children, and the remaining methods describe the child and annotation
   * layout.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> {
    public PcollectionThreadedAttributeDcl reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and annotation ASTs must be parallel arrays of the same length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Rejects a requested result type that does not unify with AGDcl, and throws a SilverError
      // that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl AST.");
      }

      // Exactly twelve child ASTs are required; any other count throws before reification starts.
      if (childASTs.length != 12) {
        throw new SilverError("Production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl expected 12 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      // The production takes no annotations, so any non-empty annotationNames array fails this
      // comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:collectionThreadedAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Children are reified one at a time, in index order, against their declared types. The
      // first failure stops the loop.
      Object c_threaded = null;
      try {
        c_threaded = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd"), childASTs[0]);
      } catch (SilverException e) {
        // Each failure is wrapped with the production name, the child name, the total of 12 and
        // the failing index, here "_G_11" at index 0.
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_11", 12, 0, e);
      }

      Object c_attribute = null;
      try {
        c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_10", 12, 1, e);
      }

      Object c_inh = null;
      try {
        c_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "inh", 12, 2, e);
      }

      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_8", 12, 3, e);
      }

      Object c_syn = null;
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "syn", 12, 4, e);
      }

      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "tl", 12, 5, e);
      }

      Object c_colonColon = null;
      try {
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_5", 12, 6, e);
      }

      Object c_te = null;
      try {
        c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "te", 12, 7, e);
      }

      Object c_with = null;
      try {
        c_with = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[8]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_3", 12, 8, e);
      }

      Object c_q = null;
      try {
        c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[9]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "q", 12, 9, e);
      }

      Object c_d = null;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"), childASTs[10]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "d", 12, 10, e);
      }

      Object c_semi = null;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:collectionThreadedAttributeDcl", "_G_0", 12, 11, e);
      }

      // The origin records the source AST and the rules, and is marked as set from reification.
      // The node is built through the constructor that sets isUniqueInvocation to false.
      return new PcollectionThreadedAttributeDcl(new PoriginOriginInfo(origAST, (true) ? Boolean.TRUE : Boolean.FALSE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
    }

    /**
     * Reads children[0] to children[11] in order and ignores annos. An array shorter than twelve
     * throws ArrayIndexOutOfBoundsException, and any extra entries are not read.
     */
    public PcollectionThreadedAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_threaded = children[counter];
      counter = counter + 1;
      Object c_attribute = children[counter];
      counter = counter + 1;
      Object c_inh = children[counter];
      counter = counter + 1;
      Object c_comma = children[counter];
      counter = counter + 1;
      Object c_syn = children[counter];
      counter = counter + 1;
      Object c_tl = children[counter];
      counter = counter + 1;
      Object c_colonColon = children[counter];
      counter = counter + 1;
      Object c_te = children[counter];
      counter = counter + 1;
      Object c_with = children[counter];
      counter = counter + 1;
      Object c_q = children[counter];
      counter = counter + 1;
      Object c_d = children[counter];
      counter = counter + 1;
      Object c_semi = children[counter];
      counter = counter + 1;

      counter = 0;
      // Uses the shortest constructor, so the node has a null origin and is not unique.
      return new PcollectionThreadedAttributeDcl(c_threaded, c_attribute, c_inh, c_comma, c_syn, c_tl, c_colonColon, c_te, c_with, c_q, c_d, c_semi);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * The production signature as text: the twelve child types in index order, producing AGDcl.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Threaded_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:extension:autoattr:OptDirectionMod silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must agree with getNumberOfChildren and with the length check in reify.
     */
    public int getChildCount() {
      return 12;
    }

    /**
     * Zero, matching the empty expected-name array in reify.
     */
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    /**
     * Returns the shared static arrays themselves, so any change a caller makes to them affects
     * every instance.
     */
    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Gives the runtime the same per-child inherited tables that the instance method
     * getChildInheritedAttributes reads.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the one static Prodleton.
   */
  public RTTIManager.Prodleton<PcollectionThreadedAttributeDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory through which other code builds this production from an OriginContext and a
   * child array.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Builds nodes from positional children and reports the production's curried function type.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes a new construction origin from originCtx, marks the node as not unique and maps
      // children[0..11] straight to the constructor. annotations are ignored, and an array shorter
      // than twelve throws ArrayIndexOutOfBoundsException.
      return new PcollectionThreadedAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
    }

    public final AppTypeRep getType() {
      // The innermost FunctionTypeRep declares 12 parameters and no named ones. Each enclosing
      // AppTypeRep applies one child type in index order, from Threaded_kwd to Semi_t, and the
      // outermost one supplies the AGDcl result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] { }), new BaseTypeRep("silver:compiler:extension:autoattr:Threaded_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    /**
     * Same full name as getName and the Prodleton, which makes the factory identifiable in printed
     * output.
     */
    public final String toString() {
      return "silver:compiler:extension:autoattr:collectionThreadedAttributeDcl";
    }
  }

}
