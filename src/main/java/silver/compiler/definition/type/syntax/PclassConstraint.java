/*
 * Defines the class constraint node: a class name child c and a type expression child t, held as
 * unforced values until first read. Per-attribute evaluators live in static tables that all
 * instances share. A decorated node looks them up by index constants from Init, and
 * initProductionAttributeDefinitions fills them. The class name is looked up through child c to
 * get the class declaration and full name. Those results feed the unparse text, the error lists,
 * the instance definitions added to defs and occursDefs, and the type-variable kinds. Prodleton
 * rebuilds a node from an AST; Factory builds one from an origin context and two children.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyContext;
import silver.compiler.definition.type.PskolemType;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has exactly two children and no annotations, and never forwards. Every attribute equation comes
 * from the static tables, so all instances answer the same attribute index with the same evaluator
 * and only their children differ.
 */
public final class PclassConstraint extends NConstraint {
  /**
   * Index of the class-name child, as used by getChild, getChildLazy, isChildDecorable and the
   * context.childDecorated(0) calls in the attribute equations.
   */
  public static final int i_c = 0;
  /**
   * Index of the type-expression child; the equations for unparse, contexts, instDcl, defs and
   * lexicalTyVarKinds read this child through index 1.
   */
  public static final int i_t = 1;
  /**
   * Child names in index order; the Prodleton reports them and reify uses "c" and "t" when it
   * wraps a child's failure.
   */
  public static final String[] childNames = new String[]{"c", "t"};
  /**
   * Declared child types in index order, matching the casts in getChild_c and getChild_t and the
   * types reify asks Reflection for.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Number of local attributes, taken from Init; it sizes every per-local table below, so each
   * local index from Init must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_classConstraint;
  /**
   * Names of the locals by index, read back by getNameOfLocalAttr; this file only sizes the array.
   */
  public static final String[] occurs_local = new String[PclassConstraint.num_local_attrs];
  /**
   * One evaluator slot per synthesized attribute of the Constraint nonterminal. Slots this
   * production does not define stay null, and collection slots are created on first use in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
  /**
   * Two rows, one per child, each sized by that child's nonterminal in the static block below;
   * this file assigns no entries in them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Per-local flag read by isLocalDecorable; allocated here with every entry false.
   */
  public static final boolean[] localDecorable = new boolean[PclassConstraint.num_local_attrs];
  /**
   * Evaluators for the locals dcl, fName, undecidableInstanceErrors and instDcl, assigned by index
   * in initProductionAttributeDefinitions; the undecidableInstanceClasses slot is cast to a
   * collection attribute there.
   */
  public static final Lazy[] localAttributes = new Lazy[PclassConstraint.num_local_attrs];
  /**
   * Decoration-site table for locals, returned entry by entry by getLocalDecSite; only allocated
   * here.
   */
  public static final Lazy[] localDecSites = new Lazy[PclassConstraint.num_local_attrs];
  /**
   * Inherited-attribute rows for locals, returned by getLocalInheritedAttributes; the rows
   * themselves are not created in this file.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PclassConstraint.num_local_attrs][];
  /**
   * Sized by the Constraint nonterminal's inherited attributes and returned by
   * getForwardInheritedAttributes, although hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstraint.num_inh_attrs];
  /**
   * Per-local forward flag read by getLocalIsForward; allocated with every entry false.
   */
  public static final boolean[] localIsForward = new boolean[PclassConstraint.num_local_attrs];
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  /**
   * One entry per local, allocated here with every entry zero.
   */
  public static final int[] localInhContextTypeVars = new int[PclassConstraint.num_local_attrs];

  static {
    // Row 0 gets one slot per inherited attribute of QNameType and row 1 one per inherited
    // attribute of TypeExpr, so an index valid for a child's nonterminal is valid in its row.
    childInheritedAttributes[0] = new Lazy[NQNameType.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * Holds either a pending value or the forced NQNameType; getChild_c replaces the pending value
   * with the result after forcing.
   */
  private Object child_c;
  /**
   * Same scheme as child_c, for the TypeExpr child.
   */
  private Object child_t;

  /**
   * Main constructor; the other three delegate here, supplying a null origin and/or false for
   * isUniqueInvocation. Children are stored as given, without forcing or type checks.
   */
  public PclassConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object t) {
    super(origin, isUniqueInvocation);
    this.child_c = c;
    this.child_t = t;
  }

  /**
   * Uniqueness defaults to false; used by evalUndecorate and updateOriginInfo-style rebuilding
   * where no flag is given.
   */
  public PclassConstraint(final NOriginInfo origin, final Object c, final Object t) {
    this(origin, false, c, t);
  }

  /**
   * Origin is null here, so origin tracking has nothing for this node unless updateOriginInfo
   * replaces it.
   */
  public PclassConstraint(final boolean isUniqueInvocation, final Object c, final Object t) {
    this(null, isUniqueInvocation, c, t);
  }

  /**
   * Both defaults apply: null origin and isUniqueInvocation false; constructDirect uses this form.
   */
  public PclassConstraint(final Object c, final Object t) {
    this(null, c, t);
  }

  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls return
   * the same object without forcing again. A value that is not an NQNameType fails the cast with a
   * ClassCastException.
   */
  public final NQNameType getChild_c() {
    NQNameType result = (NQNameType)Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_c, casting to NTypeExpr.
   */
  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  /**
   * Indexes 0 and 1 both report decorable; any other index reports false rather than throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: {
        return true;
      }
      case 1: {
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Forces the requested child through its getter, so a pending child is evaluated and cached; an
   * index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: {
        return this.getChild_c();
      }
      case 1: {
        return this.getChild_t();
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Returns the stored field as is, without forcing; before the first getChild call this may be
   * the pending value rather than a node, and bad indexes yield null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: {
        return this.child_c;
      }
      case 1: {
        return this.child_t;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * No child has a decoration site here: every index, including 0 and 1, gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table, so every instance gives the same evaluator for an index; an
   * index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException, and an unfilled slot
   * yields null.
   */
  public Lazy getSynthesized(final int index) {
    return PclassConstraint.synthesizedAttributes[index];
  }

  /**
   * Returns the static row for a local, or null if the row was never created.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PclassConstraint.localInheritedAttributes[key];
  }

  /**
   * Key 0 gives the QNameType row and key 1 the TypeExpr row; any other key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PclassConstraint.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the decorated node's undecorated children, keeping this
   * node's origin. The three-argument constructor resets isUniqueInvocation to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclassConstraint(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws unconditionally; only reachable if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:classConstraint erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PclassConstraint.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PclassConstraint.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PclassConstraint.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return PclassConstraint.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PclassConstraint.localDecSites[key];
  }

  /**
   * Equal to the length of every per-local table, since all were sized with the same constant.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PclassConstraint.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:classConstraint";
  }

  @Override
  public NConstraint duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PclassConstraint(oi, this.isUnique, this.getChild_c().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }

  @Override
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    // Swaps in a new origin and keeps the uniqueness flag; the children are passed through
    // unforced, so the copy shares them with this node.
    return new PclassConstraint(oi, this.isUnique, this.child_c, this.child_t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }

  /**
   * Fills the shared tables for this production. Until this runs, the slots it assigns are null
   * and the collection slots have no pieces, so decorating an instance before then finds no
   * equations. Each evaluator also reports the span of its source definition through
   * getSourceLocation.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is c's unparse, a single space, then t's unparse, joined by the String semigroup's
    // append. For c = "Eq" and t = "a" this gives "Eq a". The inner append sits in a Thunk, so t's
    // unparse is only demanded if the result is read that far.
    PclassConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk<Object>(new Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
            }

          })}, null);
      }

      // Source span of this equation's definition, given as file, start and end line/column, and
      // character offsets, for error reporting on the attribute.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(40), Integer.valueOf(16), Integer.valueOf(40), Integer.valueOf(45), Integer.valueOf(1491), Integer.valueOf(1520));
      };
    };
    // contexts is empty when the undecidableInstanceErrors local is non-empty. Otherwise it is one
    // instContext built from the fName local and t's typerep. So a constraint that breaks the
    // instance-head rule contributes no context, and only its error is reported.
    PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint)).booleanValue() ? ConsCell.nil : new ConsCell(new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(42), Integer.valueOf(4), Integer.valueOf(43), Integer.valueOf(40), Integer.valueOf(1543), Integer.valueOf(1676));
      };
    };
    // dcl comes from looking up the type name through child c (its lookupType result) and reading
    // that lookup's dcl. The error pieces below read it, and only after found is true.
    PclassConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(45), Integer.valueOf(32), Integer.valueOf(45), Integer.valueOf(48), Integer.valueOf(1713), Integer.valueOf(1729));
      };
    };
    // fName is the full name from the same lookup as dcl. It feeds contexts, instDcl, the
    // membership test against undecidableInstanceClasses, and the comparison with classDefName in
    // lexicalTyVarKinds.
    PclassConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(46), Integer.valueOf(29), Integer.valueOf(46), Integer.valueOf(50), Integer.valueOf(1760), Integer.valueOf(1781));
      };
    };
    // The errors collection is created only if the slot is still null. Whichever piece registers
    // first creates it and the later pieces append to it, so the four error pieces combine in
    // registration order.
    if (PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(48), Integer.valueOf(16), Integer.valueOf(48), Integer.valueOf(35), Integer.valueOf(1802), Integer.valueOf(1821));
      };
    });
    // Re-checks for null so this registration still works when the earlier one has not created the
    // collection.
    if (PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_classConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type class.")}, null);
              }

            }));
          }

        }), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(50), Integer.valueOf(4), Integer.valueOf(51), Integer.valueOf(62), Integer.valueOf(1843), Integer.valueOf(1950));
      };
    });
    // Same create-if-null guard as above, for the third piece.
    if (PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(52), Integer.valueOf(16), Integer.valueOf(52), Integer.valueOf(30), Integer.valueOf(1968), Integer.valueOf(1982));
      };
    });
    ((CollectionAttribute)PclassConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_undecidableInstanceClasses__ON__silver_compiler_definition_type_syntax_classConstraint]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new StringCatter("silver:langutil:pp:Show"), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(62), Integer.valueOf(32), Integer.valueOf(65), Integer.valueOf(3), Integer.valueOf(2616), Integer.valueOf(2724));
      };
    });
    // Inside an instance, a constraint on a skolem type must be for an allowed class, otherwise it is reported as no smaller than the instance head.
    PclassConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
      // The result comes from nested pattern matches. instanceHead must be just(H). The pair of H
      // and whether fName is an exempt class must hold H as a decorated instContext, whose type
      // child (following forwards) is a skolemType, and the flag must be false. Only then is the
      // result a one-error list; every other path falls through the matchFail chain to an empty
      // list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The instance head is read from the inherited constraintPos, copied through
            // attrAccessCopy; it is nothing when the constraint is not in an instance head
            // position, which ends the match with an empty list.
            final Thunk<NMaybe> instanceHeadMatch = new Thunk<NMaybe>(new Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return (NMaybe)((NConstraintPosition)new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
              }

            });
            return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The outermost fallback: when instanceHead is not a Pjust, the whole attribute is
                // the empty list.
                final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<>(new Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:68:4\n")));
                          }

                        });
                        return ConsCell.nil;
                      }

                    })).eval();
                  }

                });
                // Matches the Maybe directly, without following forwards; only Pjust proceeds,
                // binding its payload lazily as pvH.
                return new PatternLazy<NMaybe, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NContext> pvH = new Thunk<NContext>(new Evaluable<NContext>() {
                        public final NContext eval() {
                          return (NContext)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }

                      });
                      return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          // Each later matchFailN just calls the previous one, so any failed inner
                          // pattern unwinds to matchFail1 and yields an empty list.
                          final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)matchFail1.eval();
                            }

                          });
                          return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Pairs the head context with a Boolean that is true when fName is
                              // in undecidableInstanceClasses. For fName
                              // "silver:langutil:pp:Show", contains is true and the check later
                              // yields no error.
                              final Thunk<NPair> pairMatch = new Thunk<NPair>(new Evaluable<NPair>() {
                                public final NPair eval() {
                                  return (NPair)(new Thunk<NPair>(new Evaluable<NPair>() {
                                    public final NPair eval() {
                                      final Thunk<NContext> ctx = new Thunk<NContext>(new Evaluable<NContext>() {
                                        public final NContext eval() {
                                          return (NContext)pvH.eval();
                                        }

                                      });
                                      return new Ppair(false, ctx, new Thunk<Object>(new Evaluable<Object>() {
                                        public final Object eval() {
                                          return Pcontains.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_undecidableInstanceClasses__ON__silver_compiler_definition_type_syntax_classConstraint));
                                        }

                                      }));
                                    }

                                  })).eval();
                                }

                              });
                              return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          new Thunk<>(new Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:68:4\n")));
                                            }

                                          });
                                          return (ConsCell)matchFail2.eval();
                                        }

                                      })).eval();
                                    }

                                  });
                                  // The pair is matched only as a Ppair; anything else falls back
                                  // to matchFail3 and so to an empty list.
                                  return new PatternLazy<NPair, ConsCell>() {
                                    public final ConsCell eval(final DecoratedNode context, final NPair scrutineeIter) {
                                      final NPair scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Ppair) return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell)matchFail3.eval();
                                            }

                                          });
                                          // Walks the decorated head through its forwards until it
                                          // is an instContext; if a node without a forward is
                                          // reached first, the match fails to an empty list.
                                          return new PatternLazy<DecoratedNode, ConsCell>() {
                                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                              while (true) {
                                                final DecoratedNode scrutinee = scrutineeIter;
                                                final Node scrutineeNode = scrutinee.getNode();
                                                if (scrutineeNode instanceof PinstContext) {
                                                  new Thunk<StringCatter>(new Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter)scrutinee.childAsIs(0);
                                                    }

                                                  });
                                                  // Binds the instContext's second child, the
                                                  // constrained type, decorated, as the next
                                                  // scrutinee.
                                                  final Thunk<DecoratedNode> tmpPv = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
                                                    public final DecoratedNode eval() {
                                                      return scrutinee.childDecorated(1);
                                                    }

                                                  });
                                                  return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      final Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell)matchFail4.eval();
                                                        }

                                                      });
                                                      return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          final Thunk<ConsCell> matchFail6 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              return (ConsCell)matchFail5.eval();
                                                            }

                                                          });
                                                          // Same forward-following loop, this time looking for
                                                          // a skolemType; any other type shape without a
                                                          // forward ends with an empty list.
                                                          return new PatternLazy<DecoratedNode, ConsCell>() {
                                                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                              while (true) {
                                                                final DecoratedNode scrutinee = scrutineeIter;
                                                                final Node scrutineeNode = scrutinee.getNode();
                                                                if (scrutineeNode instanceof PskolemType) {
                                                                  new Thunk<NTyVar>(new Evaluable<NTyVar>() {
                                                                    public final NTyVar eval() {
                                                                      return (NTyVar)scrutinee.childAsIs(0);
                                                                    }

                                                                  });
                                                                  return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                                    public final ConsCell eval() {
                                                                      final Thunk<ConsCell> matchFail7 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                                        public final ConsCell eval() {
                                                                          return (ConsCell)matchFail6.eval();
                                                                        }

                                                                      });
                                                                      return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                                        public final ConsCell eval() {
                                                                          final Thunk<ConsCell> matchFail8 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                                            public final ConsCell eval() {
                                                                              return (ConsCell)matchFail7.eval();
                                                                            }

                                                                          });
                                                                          // Only a false flag, meaning the class is not
                                                                          // exempt, produces an error; true takes matchFail8
                                                                          // and yields an empty list.
                                                                          return new PatternLazy<Boolean, ConsCell>() {
                                                                            public final ConsCell eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                                                              final Boolean scrutinee = scrutineeIter;
                                                                              if (!((boolean)scrutinee)) {
                                                                                return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                                                                                  public final ConsCell eval() {
                                                                                    final Thunk<NContext> ctx = new Thunk<NContext>(new Evaluable<NContext>() {
                                                                                      public final NContext eval() {
                                                                                        return (NContext)pvH.eval();
                                                                                      }

                                                                                    });
                                                                                    // The single error is placed at this constraint
                                                                                    // node's origin. Its message embeds this
                                                                                    // constraint's unparse and the pretty-printed head,
                                                                                    // e.g. "The constraint Eq a is no smaller than the
                                                                                    // instance head Eq a".
                                                                                    return new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            return new StringCatter(new StringCatter("The constraint "), new StringCatter((StringCatter)context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint), new StringCatter(new StringCatter(" is no smaller than the instance head "), PprettyContext.invoke(new OriginContext(context.getNode(), null), ctx))));
                                                                                          }

                                                                                        }));
                                                                                      }

                                                                                    }), ConsCell.nil);
                                                                                  }

                                                                                })).eval();
                                                                              }
                                                                              // Exempt class: fall back through the chain to an
                                                                              // empty list.
                                                                              return (ConsCell)matchFail8.eval();
                                                                            }

                                                                          }.eval(context, (Boolean)Util.uncheckedCast(((Asnd)pairMatch.eval()).getAnno_silver_core_snd()));
                                                                        }

                                                                      })).eval();
                                                                    }

                                                                  })).eval();
                                                                }
                                                                // Not a skolemType and nothing to forward to: no
                                                                // error.
                                                                if (!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail6.eval();
                                                                scrutineeIter = scrutineeIter.forward();
                                                              }
                                                            }

                                                          }.eval(context, tmpPv.eval());
                                                        }

                                                      })).eval();
                                                    }

                                                  })).eval();
                                                }
                                                // Head is not an instContext and cannot forward
                                                // further: no error.
                                                if (!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail4.eval();
                                                scrutineeIter = scrutineeIter.forward();
                                              }
                                            }

                                          }.eval(context, ((Decorable)Util.uncheckedCast(((Afst)pairMatch.eval()).getAnno_silver_core_fst())).decorate(context, null, null));
                                        }

                                      })).eval();
                                      return (ConsCell)matchFail3.eval();
                                    }

                                  }.eval(context, pairMatch.eval());
                                }

                              })).eval();
                            }

                          })).eval();
                        }

                      })).eval();
                    }
                    // instanceHead was nothing: no error.
                    return (ConsCell)matchFail1.eval();
                  }

                }.eval(context, instanceHeadMatch.eval());
              }

            })).eval();
          }

        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(68), Integer.valueOf(4), Integer.valueOf(72), Integer.valueOf(7), Integer.valueOf(2785), Integer.valueOf(3081));
      };
    };
    // Guard as before; the fourth errors piece reuses the same collection.
    if (PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localAsIs(Init.silver_compiler_definition_type_syntax_undecidableInstanceErrors__ON__silver_compiler_definition_type_syntax_classConstraint);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(73), Integer.valueOf(16), Integer.valueOf(73), Integer.valueOf(41), Integer.valueOf(3099), Integer.valueOf(3124));
      };
    });
    PclassConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint] = new Lazy() {
      // The classInstDcl function comes from constraintPos and is applied to fName and t's
      // typerep. Both arguments are passed lazily, so neither is evaluated until the function uses
      // it.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)((NConstraintPosition)new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(75), Integer.valueOf(44), Integer.valueOf(75), Integer.valueOf(92), Integer.valueOf(3171), Integer.valueOf(3219));
      };
    };
    // defs collection, created only if still null; this production adds two pieces to it.
    if (PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      // First defs piece: the instance declaration from the instDcl local, wrapped as a single
      // tcInstDef.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint)), ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(76), Integer.valueOf(14), Integer.valueOf(76), Integer.valueOf(34), Integer.valueOf(3235), Integer.valueOf(3255));
      };
    });
    if (PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      // Second defs piece: transitiveSuperDefs given the contextual env, t's typerep, an empty
      // list and the instDcl local, all passed lazily.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PtransitiveSuperDefs.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(77), Integer.valueOf(14), Integer.valueOf(77), Integer.valueOf(66), Integer.valueOf(3271), Integer.valueOf(3323));
      };
    });
    // occursDefs collection, created only if still null, then given one piece.
    if (PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      // The occursDefs piece uses the same arguments as the second defs piece, but calls
      // transitiveSuperOccursDefs.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PtransitiveSuperOccursDefs.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_75_21_instDcl__ON__silver_compiler_definition_type_syntax_classConstraint));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(78), Integer.valueOf(20), Integer.valueOf(78), Integer.valueOf(78), Integer.valueOf(3345), Integer.valueOf(3403));
      };
    });
    // lexicalTyVarKinds collection, created only if still null, before this production adds its
    // single piece.
    if (PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
    // A type variable constrained by the class being defined takes its kind from the class's type.
    ((CollectionAttribute)PclassConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      // t is walked through its forwards until it is a typeVariableTypeExpr. The one-pair result
      // is produced when constraintPos's classDefName is not equal to just(fName), and that
      // includes classDefName being nothing. For "Eq a" outside any class definition, the result
      // is [("a", kind of Eq's type)]. When classDefName equals just(fName), or t is not a type
      // variable, the result is empty.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> tyVarMatch = new Thunk<DecoratedNode>(new Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return context.childDecorated(1);
              }

            });
            return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Final fallback for this piece: an empty list.
                final Thunk<ConsCell> matchFail10 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<>(new Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:81:4\n")));
                          }

                        });
                        return ConsCell.nil;
                      }

                    })).eval();
                  }

                });
                // Loops through t's forwards; reaching a node without a forward that is not a type
                // variable ends with the empty list.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PtypeVariableTypeExpr) {
                        final Thunk<TIdLower_t> pvTv = new Thunk<TIdLower_t>(new Evaluable<TIdLower_t>() {
                          public final TIdLower_t eval() {
                            return (TIdLower_t)scrutinee.childAsIs(0);
                          }

                        });
                        return (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            // Taken when classDefName equals just(fName); it delegates to
                            // matchFail10 and so gives an empty list.
                            final Thunk<ConsCell> matchFail9 = new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)matchFail10.eval();
                              }

                            });
                            return ((Boolean)(new Thunk<Boolean>(new Evaluable<Boolean>() {
                              public final Boolean eval() {
                                new Thunk<>(new Evaluable<TIdLower_t>() {
                                  public final TIdLower_t eval() {
                                    return (TIdLower_t)pvTv.eval();
                                  }

                                });
                                // The comparison uses Maybe-of-String inequality, so nothing
                                // against just(fName) counts as different and lets the pair
                                // through.
                                return (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_String()).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((NConstraintPosition)new OriginContext(context.getNode(), null).attrAccessCopy((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(Init.silver_compiler_definition_type_syntax_classDefName__ON__silver_compiler_definition_type_syntax_ConstraintPosition);
                                  }

                                }), new Pjust(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_classConstraint))}, null);
                              }

                            })).eval()).booleanValue() ? (ConsCell)(new Thunk<ConsCell>(new Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<TIdLower_t> tv = new Thunk<TIdLower_t>(new Evaluable<TIdLower_t>() {
                                  public final TIdLower_t eval() {
                                    return (TIdLower_t)pvTv.eval();
                                  }

                                });
                                // The pair key is the variable's lexeme, read straight from the
                                // terminal. The kind stays in a Thunk until someone reads the
                                // second component.
                                return new ConsCell(new Ppair(false, (((TIdLower_t)tv.eval())).lexeme, new Thunk<Object>(new Evaluable<Object>() {
                                  public final Object eval() {
                                    // The kind is derived from the lookup through child c: its
                                    // typeScheme is decorated to get the monoType, that type is
                                    // decorated to get its kindrep, and each step is copied with
                                    // attrAccessCopy.
                                    return new OriginContext(context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                                  }

                                })), ConsCell.nil);
                              }

                            })).eval() : (ConsCell)matchFail9.eval();
                          }

                        })).eval();
                      }
                      // No type variable found and nothing to forward to: empty list.
                      if (!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail10.eval();
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }

                }.eval(context, tyVarMatch.eval());
              }

            })).eval();
          }

        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(81), Integer.valueOf(4), Integer.valueOf(87), Integer.valueOf(7), Integer.valueOf(3437), Integer.valueOf(3716));
      };
    });
  }

  /**
   * Single shared Prodleton instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PclassConstraint> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PclassConstraint> {
    /**
     * Rebuilds a node from an AST. It first checks that resultType unifies with Constraint, that
     * there are exactly two child ASTs and that there are no annotations, and throws SilverError
     * otherwise. Each child is then reified against its declared type. A failure is rethrown as
     * ChildReifyTraceException naming the production, the child name, the child count 2 and the
     * child's index.
     */
    @Override public PclassConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when JVM assertions are enabled; the name comparison below runs regardless.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:classConstraint AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classConstraint expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:classConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c;
      final Object t;
      Object c_0 = null;
      try {
        c_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classConstraint", "c", 2, 0, e);
      }
      c = c_0;
      Object t_0 = null;
      try {
        t_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:classConstraint", "t", 2, 1, e);
      }
      t = t_0;
      // The origin records the source AST and rules with the reification marker; the children are
      // passed as already reified values.
      return new PclassConstraint(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c, t);
    }

    /**
     * Takes children[0] as c and children[1] as t and ignores annos entirely. The two-argument
     * constructor leaves the origin null. Fewer than two children throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override public PclassConstraint constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new PclassConstraint(c_c, c_t);
    }

    public String getName() {
      return "silver:compiler:definition:type:syntax:classConstraint";
    }

    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text with one top nonterminal and two named children, consistent with
      // getChildCount and childNames.
      return "top::Constraint ::= c::QNameType t::TypeExpr ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh table reached through this class; it is not declared in this file.
     */
    public String[] getOccursInh() {
      return PclassConstraint.occurs_inh;
    }

    public String[] getChildNames() {
      return PclassConstraint.childNames;
    }

    public String[] getChildTypes() {
      return PclassConstraint.childTypes;
    }

    /**
     * Returns the live static table, not a copy, so changes through it affect every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PclassConstraint.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<PclassConstraint> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used when the production is applied as a function value.
   */
  public static final NodeFactory<NConstraint> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstraint> {
    /**
     * The origin comes from the calling context's makeNewConstructionOrigin(true). The first two
     * children are used, and annotations are ignored.
     */
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclassConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    /**
     * Curried function type: two positional parameters (QNameType, then TypeExpr) and no named
     * ones, returning Constraint.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:syntax:classConstraint";
    }

  }

}
