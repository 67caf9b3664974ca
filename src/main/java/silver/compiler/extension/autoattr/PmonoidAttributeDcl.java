/*
 * Defines the abstract syntax node for a monoid attribute declaration, an AGDcl with eleven
 * children: the monoid and attribute keywords, a name, bracketed type parameters, a double colon,
 * a type, a with keyword, an empty-value expression, a comma, an operator and a semicolon. Nodes
 * come from the constructors, the Factory, or Prodleton reification of an AST, and they hold each
 * child lazily until a getter forces it. Attribute equations live in static tables that
 * initProductionAttributeDefinitions fills once, and each equation is evaluated per decorated node
 * through its DecoratedNode context. The node computes its own unparse, definitions and errors
 * plus the inherited attributes of its children. It forwards to a synthesized collection attribute
 * declaration that reuses the decorated name, type parameters, type and operator.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PglobalExprContext;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.compiler.modification.collection.PcollectionAttributeDclSyn;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * A concrete AGDcl production whose attribute equations are held in static arrays shared by all
 * instances, so a single node carries only its eleven children, its origin and its uniqueness
 * flag. Per-node values come from evaluating the shared Lazy equations against a DecoratedNode
 * context.
 */
public final class PmonoidAttributeDcl extends NAGDcl {

  /**
   * Child indices used by getChild, the static attribute tables and the context.childDecorated
   * lookups. They follow constructor argument order, so index 7 is the expression e and index 9 is
   * the operator q. Changing one value without also changing the constructor, the switch tables
   * and childNames would send equations to the wrong child.
   */
  public static final int i__G_10 = 0;
  public static final int i__G_9 = 1;
  public static final int i_a = 2;
  public static final int i_tl = 3;
  public static final int i__G_6 = 4;
  public static final int i_te = 5;
  public static final int i__G_4 = 6;
  public static final int i_e = 7;
  public static final int i__G_2 = 8;
  public static final int i_q = 9;
  public static final int i__G_0 = 10;
  /**
   * Parallel to the index constants. Terminal children (keywords and punctuation) have a null
   * type. The non-null entries are exactly the five children that isChildDecorable reports as
   * decorable.
   */
  public static final String[] childNames = { "_G_10", "_G_9", "a", "tl", "_G_6", "te", "_G_4", "e", "_G_2", "q", "_G_0" };
  public static final String[] childTypes =  { null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:modification:collection:NameOrBOperator", null };

  /**
   * Count of local attributes taken from Init; it sizes every per-local array below. Local slot
   * numbers such as fName or errCheck1 are Init constants indexing into these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One equation slot per synthesized attribute of AGDcl, indexed by Init constants and shared by
   * every instance. Slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, eleven in total. Only the decorable children at indices 2, 3, 5, 7 and 9
   * get a row in the static block, so the rows for terminal children stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Equations for local attributes, indexed by the Init slot constants.
   * initProductionAttributeDefinitions fills the fName, errCheck1, myFlow, myProds and myFlowGraph
   * slots.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations for each decorated local, one row per local slot.
   * initProductionAttributeDefinitions writes the downSubst and finalSubst entries for the
   * errCheck1 row.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Set to -1 for each of the eleven children; the per-local counterpart below starts as Java's
   * default zeros.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[9] = new Lazy[NNameOrBOperator.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. Its
   * getter overwrites it with the forced, cast value, so getChildLazy returns the thunk before the
   * first get and the node after it.
   */
  private Object childMonoidKw;
  private Object childAttributeKw;
  private Object childA;
  private Object childTl;
  private Object childColonColons;
  private Object childTe;
  private Object childWithKw;
  private Object childE;
  private Object childComma;
  private Object childQ;
  private Object childSemi;

  /**
   * Stores the children exactly as given without forcing any of them. Origin and uniqueness go to
   * the superclass, and isUnique is read later by duplicate, updateOriginInfo and the assertion in
   * updateAnnos.
   */
  public PmonoidAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cMonoidKw, final Object cAttributeKw, final Object cA, final Object cTl, final Object cColonColons, final Object cTe, final Object cWithKw, final Object cE, final Object cComma, final Object cQ, final Object cSemi) {
    super(origin, isUniqueInvocation);
    this.childMonoidKw = cMonoidKw;
    this.childAttributeKw = cAttributeKw;
    this.childA = cA;
    this.childTl = cTl;
    this.childColonColons = cColonColons;
    this.childTe = cTe;
    this.childWithKw = cWithKw;
    this.childE = cE;
    this.childComma = cComma;
    this.childQ = cQ;
    this.childSemi = cSemi;
  }

  /** Constructor that also sets origin info. **/
  public PmonoidAttributeDcl(final NOriginInfo origin, final Object cMonoidKw, final Object cAttributeKw, final Object cA, final Object cTl, final Object cColonColons, final Object cTe, final Object cWithKw, final Object cE, final Object cComma, final Object cQ, final Object cSemi) {
    // Fixes isUnique to false. updateAnnos builds its copy through this constructor.
    this(origin, false, cMonoidKw, cAttributeKw, cA, cTl, cColonColons, cTe, cWithKw, cE, cComma, cQ, cSemi);
  }

  /** Constructor that sets uniqueness info. **/
  public PmonoidAttributeDcl(final boolean isUnique, final Object cMonoidKw, final Object cAttributeKw, final Object cA, final Object cTl, final Object cColonColons, final Object cTe, final Object cWithKw, final Object cE, final Object cComma, final Object cQ, final Object cSemi) {
    // Passes a null origin, so only the uniqueness flag is recorded.
    this(null, isUnique, cMonoidKw, cAttributeKw, cA, cTl, cColonColons, cTe, cWithKw, cE, cComma, cQ, cSemi);
  }

  /** Constructor that sets no info. **/
  public PmonoidAttributeDcl(final Object cMonoidKw, final Object cAttributeKw, final Object cA, final Object cTl, final Object cColonColons, final Object cTe, final Object cWithKw, final Object cE, final Object cComma, final Object cQ, final Object cSemi) {
    // Chains through the origin constructor with a null origin, so the node ends up with no origin
    // and isUnique false. Prodleton.constructDirect uses this form.
    this(null, cMonoidKw, cAttributeKw, cA, cTl, cColonColons, cTe, cWithKw, cE, cComma, cQ, cSemi);
  }

  /**
   * Each getter works the same way. Util.demand forces the stored value, the result is cast to the
   * expected node or terminal class, and it is cached back into the field so later calls skip the
   * demand. A child of the wrong class is not caught at construction; the cast fails with
   * ClassCastException on the first get.
   */
  public final TMonoid_kwd getChild__G_10() {
    TMonoid_kwd result = (TMonoid_kwd) Util.demand(childMonoidKw);
    childMonoidKw = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_9() {
    TAttribute_kwd result = (TAttribute_kwd) Util.demand(childAttributeKw);
    childAttributeKw = result;
    return result;
  }

  public final NName getChild_a() {
    NName result = (NName) Util.demand(childA);
    childA = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_tl() {
    NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(childTl);
    childTl = result;
    return result;
  }

  public final TColonColon_t getChild__G_6() {
    TColonColon_t result = (TColonColon_t) Util.demand(childColonColons);
    childColonColons = result;
    return result;
  }

  public final NTypeExpr getChild_te() {
    NTypeExpr result = (NTypeExpr) Util.demand(childTe);
    childTe = result;
    return result;
  }

  public final TWith_kwd getChild__G_4() {
    TWith_kwd result = (TWith_kwd) Util.demand(childWithKw);
    childWithKw = result;
    return result;
  }

  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }

  public final TComma_t getChild__G_2() {
    TComma_t result = (TComma_t) Util.demand(childComma);
    childComma = result;
    return result;
  }

  /**
   * q is the operator child. Its operatorForType is set from te's type, and its operation feeds
   * the attribute definition.
   */
  public final NNameOrBOperator getChild_q() {
    NNameOrBOperator result = (NNameOrBOperator) Util.demand(childQ);
    childQ = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t) Util.demand(childSemi);
    childSemi = result;
    return result;
  }

  /**
   * This production takes no annotations. A null array returns the same node, and otherwise the
   * assertion expects an empty array. The copy keeps the origin and the raw child fields, forced
   * or not, but goes through the constructor that sets isUnique to false. The leading assertion
   * means this is meant only for non-unique nodes when assertions are enabled.
   */
  public final PmonoidAttributeDcl updateAnnos(final Object[] newAnnos) {
    assert !this.isUnique;
    if (newAnnos == null) return this;
    final Object[] annos = newAnnos;
    assert annos.length == 0;
    return new PmonoidAttributeDcl(this.origin, this.childMonoidKw, this.childAttributeKw, this.childA, this.childTl, this.childColonColons, this.childTe, this.childWithKw, this.childE, this.childComma, this.childQ, this.childSemi);
  }

  /**
   * Returns the same strings as childNames for indices 0 to 10 and null for any other index.
   */
  public String getNameOfChild(int i) {
    switch (i) {
      case 0: return "_G_10";
      case 1: return "_G_9";
      case 2: return "a";
      case 3: return "tl";
      case 4: return "_G_6";
      case 5: return "te";
      case 6: return "_G_4";
      case 7: return "e";
      case 8: return "_G_2";
      case 9: return "q";
      case 10: return "_G_0";
      default: return null;
    }
  }

  /**
   * True for the five nonterminal children (a, tl, te, e, q) and false for the terminals and any
   * out-of-range index. This matches the non-null entries of childTypes and the rows allocated in
   * the static block.
   */
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return true;
      case 4: return false;
      case 5: return true;
      case 6: return false;
      case 7: return true;
      case 8: return false;
      case 9: return true;
      case 10: return false;
      default: return false;
    }
  }

  /**
   * Forces through the typed getters, so each call may evaluate and cache a child. Out-of-range
   * indices return null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_10();
      case 1: return getChild__G_9();
      case 2: return getChild_a();
      case 3: return getChild_tl();
      case 4: return getChild__G_6();
      case 5: return getChild_te();
      case 6: return getChild__G_4();
      case 7: return getChild_e();
      case 8: return getChild__G_2();
      case 9: return getChild_q();
      case 10: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it. That can be a thunk or an already cached node,
   * depending on whether the matching getter ran before. evalUndecorate and duplicate pass
   * terminal children on in this raw form.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.childMonoidKw;
      case 1: return this.childAttributeKw;
      case 2: return this.childA;
      case 3: return this.childTl;
      case 4: return this.childColonColons;
      case 5: return this.childTe;
      case 6: return this.childWithKw;
      case 7: return this.childE;
      case 8: return this.childComma;
      case 9: return this.childQ;
      case 10: return this.childSemi;
      default: return null;
    }
  }

  /**
   * The forward built by evalForward has nine children with no expression or comma. The name, type
   * parameters and type keep indices 2, 3 and 5 there, so their decoration site is the same index
   * in the decorated forward. The expression e and all terminals fall to the default and return
   * null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      case 2: return new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
      case 3: return new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(3);
        }
      };
      case 5: return new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(5);
        }
      };
      case 9: return new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          // q sits at index 7 in the forward, which has no expression or comma child
          return context.forward().childDecorated(7);
        }
      };
      default: return null;
    }
  }

  /**
   * Must equal the number of index constants, the length of childNames and childTypes, and
   * Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 11;
  }

  /**
   * This getter and the two below return the shared static tables, so an index past a table's size
   * throws ArrayIndexOutOfBoundsException rather than returning null.
   */
  public Lazy getSynthesized(final int attrIndex) {
    return this.synthesizedAttributes[attrIndex];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return this.childInheritedAttributes[i];
  }

  /**
   * Builds an undecorated copy. Terminal children are reused as stored, and each nonterminal child
   * is taken from the decorated context as an undecorated lazy value, so any change made during
   * decoration carries into the copy. The origin is kept unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmonoidAttributeDcl(this.origin, this.childMonoidKw, this.childAttributeKw, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), this.childColonColons, context.childUndecoratedLazy(i_te), this.childWithKw, context.childUndecoratedLazy(i_e), this.childComma, context.childUndecoratedLazy(i_q), this.childSemi);
  }

  /**
   * Returning true makes evalForward the source of any attribute this production does not define
   * itself.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Forwards to a synthesized collection attribute declaration with nine children, in this order:
   * synthesized keyword, attribute keyword, name, type parameters, double colon, type, with
   * keyword, operator, semicolon. The empty-value expression and the comma are dropped. Each child
   * is a thunk, so nothing is built until the forward's children are demanded. The finished tree
   * goes through duplicateForForwarding with this node and a fixed location label. getChildDecSite
   * depends on these positions.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)new PcollectionAttributeDclSyn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // A fresh keyword token whose location comes from PfromMaybe. It uses the parsed origin
        // location from the ambient origin when that lookup returns a value, and bogusLoc
        // otherwise. The fallback is itself a thunk, so it is only computed when needed. The same
        // pattern builds every token below.
        return new silver.compiler.definition.core.TSynthesized_kwd(new common.StringCatter("synthesized"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })))); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })))); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Wraps this node's own decorated name child instead of the raw child, so the forward
        // reuses the decoration and inherited attributes computed here rather than decorating the
        // name again. The tl, te and q wrappers below do the same.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a)); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl)); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The double colon is rebuilt rather than reused from childColonColons, so its location
        // comes from the origin lookup above, not from the stored token.
        return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })))); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te)); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })))); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The operator lands at index 7 of the forward. getChildDecSite maps this node's child 9
        // to that slot.
        return new silver.compiler.modification.collection.NNameOrBOperator.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_q)); 
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        })))); 
      }
    })).duplicateForForwarding(context.getNode(), "Monoid.sv:62:4");
  }

  /**
   * Shared static table of equations the forward receives for its inherited attributes.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  /**
   * Each of these accessors indexes a shared per-local array by Init slot number.
   */
  public boolean getLocalIsForward(final int i) {
    return this.localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return this.localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return this.localAttributes[i];
  }

  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }

  /**
   * The count is the static value set from Init, read here through the instance.
   */
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  /**
   * Looks up a local's name in occurs_local, whose entries are not filled by anything shown here.
   */
  public final String getNameOfLocalAttr(final int b) {
    return this.occurs_local[b];
  }

  /**
   * Full production name. It is the same string returned by Factory.toString and Prodleton.getName
   * and used in reify error messages.
   */
  public String getName() {
    return "silver:compiler:extension:autoattr:monoidAttributeDcl";
  }

  /**
   * Records this node as the origin, and also the redex when one is given, both marked with the
   * SET_AT_NEW_OIT flag and the new annotations. Terminal children are shared by reference. Each
   * nonterminal child is forced through its getter and duplicated with a null redex and the same
   * annotations. Uniqueness is copied from this node.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell newAnnotations) {
    final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, newAnnotations, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT): new PoriginOriginInfo(this, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT);
    return new PmonoidAttributeDcl(oi, isUnique, this.childMonoidKw, this.childAttributeKw, getChild_a().duplicate(null, newAnnotations), getChild_tl().duplicate(null, newAnnotations), this.childColonColons, getChild_te().duplicate(null, newAnnotations), this.childWithKw, getChild_e().duplicate(null, newAnnotations), this.childComma, getChild_q().duplicate(null, newAnnotations), this.childSemi);
  }

  /**
   * Same children in their raw, possibly unforced form and the same uniqueness flag; only the
   * origin info changes.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PmonoidAttributeDcl(oi, this.isUnique, this.childMonoidKw, this.childAttributeKw, this.childA, this.childTl, this.childColonColons, this.childTe, this.childWithKw, this.childE, this.childComma, this.childQ, this.childSemi);
  }

  /**
   * The production builds AGDcl, so its type is that base type with no parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Builds nodes from a positional children array for generic callers. The anno array is ignored
   * because the production has no annotations.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
      // Children are read by position 0 to 10 in the same order as the index constants. The origin
      // comes from the calling context, and isUnique is false.
      return new PmonoidAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
    }

    /**
     * Curried type of the constructor function. FunctionTypeRep(11, ...) is applied in turn to
     * each argument type, from Monoid_kwd first to Semi_t eleventh, and the outermost application
     * adds the AGDcl result type. This agrees with getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[0]), new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:extension:autoattr:monoidAttributeDcl";
    }
  }
  /**
   * Shared Factory instance for this production.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Runtime type information for this production, used to rebuild a node from an AST and to list
   * its child names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmonoidAttributeDcl> {
    public Prodleton() {}

    /**
     * Rebuilds a node from an AST after three checks, in order: the requested result type must
     * unify with AGDcl, there must be exactly eleven child ASTs, and there must be no annotations.
     * Any failure throws SilverError before a child is reified. Each child is then reified against
     * its expected type. The node's origin marks it as coming from reification, with the original
     * AST and the rules.
     */
    public final PmonoidAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Unification may bind type variables in resultType. A mismatch, for example a caller asking
      // for Expr, stops here with an error that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:monoidAttributeDcl AST.");
      }

      if (childASTs.length != 11) {
        throw new SilverError("Production silver:compiler:extension:autoattr:monoidAttributeDcl expected 11 child(ren), but got " + childASTs.length + '.');
      }

      // Compared against an empty array, so any annotation name at all, even one, fails with an
      // error that lists the names received.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:monoidAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');

      // Each child is reified in index order. A failure is wrapped in ChildReifyTraceException
      // with the production name, the child name, the total of 11 and the child's index, so a
      // failure in child e reports index 7.
      Object cMonoidKw = null;
      try {
        cMonoidKw = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[PmonoidAttributeDcl.i__G_10]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_10", 11, 0, e);
      }

      Object cAttributeKw = null;
      try {
        cAttributeKw = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[PmonoidAttributeDcl.i__G_9]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_9", 11, 1, e);
      }

      Object cA = null;
      try {
        cA = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[PmonoidAttributeDcl.i_a]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "a", 11, 2, e);
      }

      Object cTl = null;
      try {
        cTl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[PmonoidAttributeDcl.i_tl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "tl", 11, 3, e);
      }

      Object cColonColons = null;
      try {
        cColonColons = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[PmonoidAttributeDcl.i__G_6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_6", 11, 4, e);
      }

      Object cTe = null;
      try {
        cTe = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[PmonoidAttributeDcl.i_te]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "te", 11, 5, e);
      }

      Object cWithKw = null;
      try {
        cWithKw = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[PmonoidAttributeDcl.i__G_4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_4", 11, 6, e);
      }

      Object cE = null;
      try {
        cE = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[PmonoidAttributeDcl.i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "e", 11, 7, e);
      }

      Object cComma = null;
      try {
        cComma = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[PmonoidAttributeDcl.i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_2", 11, 8, e);
      }

      Object cQ = null;
      try {
        // q is reified as NameOrBOperator, the same type as childTypes index 9.
        cQ = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[PmonoidAttributeDcl.i_q]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "q", 11, 9, e);
      }

      Object cSemi = null;
      try {
        cSemi = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[PmonoidAttributeDcl.i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidAttributeDcl", "_G_0", 11, 10, e);
      }

      // The origin info wraps the original AST together with the rules and the reification flag,
      // so a rebuilt node can be traced back to the AST it came from.
      return new PmonoidAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cMonoidKw, cAttributeKw, cA, cTl, cColonColons, cTe, cWithKw, cE, cComma, cQ, cSemi);
    }

    /**
     * Takes the first eleven entries of childrenAndAnnotations in index order. The separate
     * annotations array is not read, and the node is built with no origin and isUnique false.
     */
    public final PmonoidAttributeDcl constructDirect(final Object[] childrenAndAnnotations, final Object[] annotations) {
      int cI = 0;
      final Object cMonoidKw = childrenAndAnnotations[cI++];
      final Object cAttributeKw = childrenAndAnnotations[cI++];
      final Object cA = childrenAndAnnotations[cI++];
      final Object cTl = childrenAndAnnotations[cI++];
      final Object cColonColons = childrenAndAnnotations[cI++];
      final Object cTe = childrenAndAnnotations[cI++];
      final Object cWithKw = childrenAndAnnotations[cI++];
      final Object cE = childrenAndAnnotations[cI++];
      final Object cComma = childrenAndAnnotations[cI++];
      final Object cQ = childrenAndAnnotations[cI++];
      final Object cSemi = childrenAndAnnotations[cI++];

      cI = 0;

      return new PmonoidAttributeDcl(cMonoidKw, cAttributeKw, cA, cTl, cColonColons, cTe, cWithKw, cE, cComma, cQ, cSemi);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:monoidAttributeDcl";
    }

    /**
     * Links this production to its nonterminal's shared type information, AGDcl here.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Human-readable signature, result first and then the eleven child types in index order; it
     * matches Factory.getType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must stay equal to getNumberOfChildren and the length of childNames.
     */
    public int getChildCount() {
      return 11;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * The inherited-attribute names come from occurs_inh, a field not declared in this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Exposes the same static table the equations below are stored in.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PmonoidAttributeDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared Prodleton instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PmonoidAttributeDcl> prodleton = new Prodleton();

  /**
   * Stores every attribute equation of this production into the static tables. It writes into rows
   * allocated by the static block and into the shared errors and defs collections, which it
   * creates on first use. Equations only capture code here; each one runs later against a
   * DecoratedNode context.
   */
  @SuppressWarnings({"unchecked", "cast"})
  static void initProductionAttributeDefinitions() {
    // The unparse string is a right-nested chain of String appends, each tail wrapped in a thunk
    // so it is built only when the text is forced. The order is: "monoid attribute ", a, tl, " ::
    // ", te, " with ", e, ", ", q, ";". For example, with name sum, tl unparsing to nothing, type
    // Integer, value 0 and operator +, the result is "monoid attribute sum :: Integer with 0, +;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("monoid attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" :: "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" with "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_q, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new common.StringCatter(";")}, null); 
                                      }
                                    })}, null); 
                                  }
                                })}, null); 
                              }
                            })}, null); 
                          }
                        })}, null); 
                      }
                    })}, null); 
                  }
                })}, null); 
              }
            })}, null); 
          }
        })}, null); 
      }
      // Reports a fixed source location tied to this equation. Every equation below carries such a
      // location the same way.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(140), Integer.valueOf(358), Integer.valueOf(496));
      }
    } ;
    // The config that AGDcl received is passed unchanged to the decorable children. This entry
    // covers the name, and the next four cover tl, te, e and q.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    // grammarName is copied from the AGDcl to all five decorable children, including the name.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    // compiledGrammars is given only to the expression e and the operator q, not to the name or
    // the type children.
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    // flowEnv is passed to tl, te, e and q, but not to the name child.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(59), Integer.valueOf(499), Integer.valueOf(556));
      }
    } ;
    // fName is the local fully qualified attribute name: the inherited grammarName, a colon, then
    // the name child's name. For example, grammar foo:bar and name sum give "foo:bar:sum". The
    // definition, the duplicate check, the type-error message and the expression frame all use it.
    localAttributes[Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null); 
          }
        })}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(43), Integer.valueOf(600), Integer.valueOf(641));
      }
    } ;
    // tl gets the enclosing AGDcl env as its initial env. Its own env, set just below, comes from
    // tl's envBindingTyVars.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(26), Integer.valueOf(645), Integer.valueOf(669));
      }
    } ;
    // tl, te, e and q all take their env from tl's envBindingTyVars, so the type variables bound
    // by the type parameters are visible in the type, the value and the operator. tl's own entry
    // reads its synthesized value; the lazy evaluation here does not force that value when the
    // equation is installed.
    childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(31), Integer.valueOf(672), Integer.valueOf(701));
      }
    } ;
    childInheritedAttributes[5][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(31), Integer.valueOf(704), Integer.valueOf(733));
      }
    } ;
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(30), Integer.valueOf(736), Integer.valueOf(764));
      }
    } ;
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(767), Integer.valueOf(795));
      }
    } ;
    // Gives the operator the declared type so it can resolve against it. The typerep read from te
    // is passed through attrAccessCopy before being handed over.
    childInheritedAttributes[9][silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(33), Integer.valueOf(801), Integer.valueOf(832));
      }
    } ;
    // defs is a collection attribute shared with other productions. Its slot is created only when
    // still null, so whichever equation runs first sets up the collection and later code adds to
    // it. This production sets the base value.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); 
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      // The base is a one-element list holding an attribute definition. It wraps a default env
      // item that keys the monoid declaration on fullName, compareTo and isEqual. The declaration
      // holds fName, tl's free variables, te's type, the undecorated e, q's operation, the grammar
      // name and the name's location. All of these are lazy, so a def can be listed without
      // forcing the expression.
      public final Object eval(final DecoratedNode context) {
        return new ConsCell(new PattrDef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PmonoidDcl(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(i_q, silver.compiler.modification.collection.Init.silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name))); 
          }
        })), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(152), Integer.valueOf(1017), Integer.valueOf(1181));
      }
    });
    // The null check is repeated before each of the three error pieces, so the first to run
    // creates the shared collection regardless of order. This piece contributes the expression's
    // own errors unchanged.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(25), Integer.valueOf(1185), Integer.valueOf(1208));
      }
    });
    // Looks up every attribute declaration in env under fName and adds an error on the name child
    // when more than one matches. A single match adds nothing, and two or more add "Attribute
    // '<fName>' is already bound.". For example, foo:bar:sum declared twice yields two matches, so
    // each declaration reports the error.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // The length instance returns an Integer, which is unboxed and compared with 1; the error
        // list is built only in the true branch, and the false branch yields an empty list.
        return ((Integer)((NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)); 
          }
        })}, null)).intValue() > 1 ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Attribute '"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new common.StringCatter("' is already bound.")}, null); 
                  }
                })}, null); 
              }
            })); 
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(12), Integer.valueOf(1214), Integer.valueOf(1366));
      }
    });
    // errCheck1 is a type check between e's type and the declared type te, placed first and second
    // respectively. It is a decorated local, so its substitutions are threaded through the
    // inherited equations below.
    localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(62), Integer.valueOf(1372), Integer.valueOf(1432));
      }
    } ;
    // Adds a type error when errCheck1's typeerror is true; otherwise this piece is empty.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); 
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return (((Boolean)context.localDecorated(Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()) ? new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error is attached to the expression child. The message reads "Monoid attribute
            // <fName> of type <rightpp> has empty value specified with type <leftpp>", where
            // rightpp and leftpp are the check's two pretty-printed types, forced only when the
            // message is built.
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Monoid attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" of type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return context.localDecorated(Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck); 
                              }
                            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" has empty value specified with type "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return context.localDecorated(Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck); 
                                  }
                                })}, null); 
                              }
                            })}, null); 
                          }
                        })}, null); 
                      }
                    })}, null); 
                  }
                })}, null); 
              }
            })); 
          }
        }), ConsCell.nil) : ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(12), Integer.valueOf(1435), Integer.valueOf(1645));
      }
    });
    // Type inference for e starts from an empty substitution, since the value is checked on its
    // own, not inside another expression.
    childInheritedAttributes[7][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return silver.compiler.definition.type.PemptySubst.invoke(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(29), Integer.valueOf(1649), Integer.valueOf(1676));
      }
    } ;
    // The substitution is threaded in a fixed order: e's first pass starts from empty, its upSubst
    // feeds errCheck1, errCheck1's upSubst feeds e's second pass as downSubst2, and e's upSubst2
    // becomes the final substitution for both. If the order were broken, the types errCheck1
    // compares would miss the bindings e made.
    localInheritedAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(34), Integer.valueOf(1679), Integer.valueOf(1711));
      }
    } ;
    childInheritedAttributes[7][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.localDecorated(Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(35), Integer.valueOf(1714), Integer.valueOf(1747));
      }
    } ;
    // The final substitution for e is the result of its own second pass.
    childInheritedAttributes[7][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(44), Integer.valueOf(2), Integer.valueOf(44), Integer.valueOf(28), Integer.valueOf(1750), Integer.valueOf(1776));
      }
    } ;
    // errCheck1 reads its final substitution from the value e inherits, so the check and the
    // expression resolve types with the same substitution.
    localInheritedAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_35_8_errCheck1__ON__silver_compiler_extension_autoattr_monoidAttributeDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_e).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(45), Integer.valueOf(38), Integer.valueOf(1779), Integer.valueOf(1815));
      }
    } ;
    // Searches the compiled grammars for the current grammar name and takes the first hit's
    // grammarFlowTypes. It depends on the search returning at least one result, because Phead
    // takes the head of that list.
    localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Phead.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)); 
          }
        })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(48), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(114), Integer.valueOf(1839), Integer.valueOf(1951));
      }
    } ;
    // Same lookup as myFlow, but reads productionFlowGraphs from the matching grammar.
    localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ((common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Phead.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)); 
          }
        })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(126), Integer.valueOf(1954), Integer.valueOf(2078));
      }
    } ;
    // Builds a standalone flow graph from e's flow definitions, the env, and the productions and
    // flow types found above. The expression is the only thing it describes, so it is not part of
    // any production's graph.
    localAttributes[Init.silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_49_8_myProds__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_48_8_myFlow__ON__silver_compiler_extension_autoattr_monoidAttributeDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(66), Integer.valueOf(2082), Integer.valueOf(2188));
      }
    } ;
    // The expression is evaluated in a global context named by fName. The context has an empty
    // signature, the declared type, the anonymous flow graph above and the current grammar name.
    // This is what the expression's checks run against.
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_fName__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), new PnilContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Monoid_sv_51_8_myFlowGraph__ON__silver_compiler_extension_autoattr_monoidAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(107), Integer.valueOf(2192), Integer.valueOf(2297));
      }
    } ;
    // The expression is not the root of a production body.
    childInheritedAttributes[7][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(19), Integer.valueOf(2300), Integer.valueOf(2317));
      }
    } ;
    // No decoration-site vertex is given, because the value does not hang off any production
    // vertex.
    childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(34), Integer.valueOf(2320), Integer.valueOf(2352));
      }
    } ;
    // The expression is not treated as always decorated.
    childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return false;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(28), Integer.valueOf(2355), Integer.valueOf(2381));
      }
    } ;
    // No application decoration-site vertex is given either, matching decSiteVertexInfo above.
    childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(37), Integer.valueOf(2384), Integer.valueOf(2419));
      }
    } ;
    // The expression has no dispatch flow dependencies, so the list is empty.
    childInheritedAttributes[7][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(26), Integer.valueOf(2422), Integer.valueOf(2446));
      }
    } ;
  }
}
