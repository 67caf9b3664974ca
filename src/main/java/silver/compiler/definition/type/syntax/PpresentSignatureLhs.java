/*
 * Models a SignatureLHS tree node with a single TypeExpr child `t`, and defines the node's
 * attributes by delegating to that child. `unparse` copies the child's unparse, `maybeType` wraps
 * the child's `typerep` in `Pjust`, and `errors` gains the child's `errorsKindStar` as one
 * collection piece. The child is held as an unforced value and is forced on first access through
 * `getChild_t`. The static attribute tables are shared by every instance and are filled by the
 * static block and `initProductionAttributeDefinitions`, which must run before `getSynthesized`
 * can return anything other than null. `Prodleton` rebuilds instances from ASTs or raw child
 * arrays, and `Factory` builds them from an `OriginContext`.
 */
package silver.compiler.definition.type.syntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PpresentSignatureLhs extends NSignatureLHS {
  /**
   * Slot 0 is the only child index; every switch below and the row of `childInheritedAttributes`
   * are keyed by it.
   */
  public static final int i_t = 0;

  public static final String[] childNames = new String[]{"t"};

  public static final String[] childTypes = new String[]{"silver:compiler:definition:type:syntax:TypeExpr"};

  /**
   * Every per-local array below is sized by this count, so any key passed to `getLocal`,
   * `isLocalDecorable`, `getLocalIsForward` or `getLocalDecSite` must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_presentSignatureLhs;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NSignatureLHS.num_syn_attrs];

  /**
   * Holds one row per child; the row for `t` is created in the static block with room for every
   * inherited attribute of `TypeExpr`.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignatureLHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];

  }

  /**
   * Holds either an unforced thunk or the already forced `NTypeExpr`; `getChildLazy` hands it out
   * in whichever state it is currently in.
   */
  private Object t;

  public PpresentSignatureLhs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
    super(origin, isUniqueInvocation);
    this.t = t;
  }

  public PpresentSignatureLhs(final NOriginInfo origin, final Object t) {
    this(origin, false, t);
  }

  public PpresentSignatureLhs(final boolean isUniqueInvocation, final Object t) {
    this(null, isUniqueInvocation, t);
  }

  public PpresentSignatureLhs(final Object t) {
    this(null, t);
  }

  public final NTypeExpr getChild_t() {
    // `Util.demand` forces the stored value, and the cast throws if the result is not an
    // `NTypeExpr`; writing the result back into `t` lets later calls skip the forcing.
    final NTypeExpr result = (NTypeExpr)(Util.demand(t));
    t = result;
    return result;
  }

  @Override
  public final PpresentSignatureLhs updateAnnos(final Object[] annos) {
    // Annotation updates are only expected on non-unique nodes, and this production has no
    // annotations. A null array returns the node itself; an empty array yields a copy with the
    // same origin and child but `isUniqueInvocation` false.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PpresentSignatureLhs(origin, t);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i_t:
      return "t";
    default:
      // An index other than 0 yields null here rather than an exception; `getChild` and
      // `getChildLazy` follow the same rule.
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_t:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_t:
      return this.getChild_t();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_t:
      return t;
    default:
      return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // No child has a decoration site, so every index, including 0, yields null.
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    // The table is shared and static, and only the slots set in
    // `initProductionAttributeDefinitions` are non-null; any other index returns null.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the child's undecorated form taken from the decorated context. The
    // origin is kept, but the copy is built non-unique.
    return new PpresentSignatureLhs(origin, context.childUndecoratedLazy(i_t));
  }

  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // `hasForward` returns false, so this path is only reached when a caller ignores that answer.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:presentSignatureLhs erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:presentSignatureLhs";
  }

  @Override
  public silver.compiler.definition.type.syntax.NSignatureLHS duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    // With a redex, the new origin records both this node and the redex; without one, only this
    // node is recorded. The `notes` are passed into the origin either way.
    if (redex != null) {
      newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Copies deeply: `t` is forced and duplicated with a null redex, so only the top node records
    // the redex. The uniqueness flag is carried over.
    return new PpresentSignatureLhs(newOrigin, isUnique, this.getChild_t().duplicate(null, notes));
  }

  @Override
  public silver.compiler.definition.type.syntax.NSignatureLHS updateOriginInfo(final NOriginInfo oi) {
    // Unlike `duplicate`, this keeps `t` unforced and shares it with the new node.
    return new PpresentSignatureLhs(oi, isUnique, t);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
  }

  static void initProductionAttributeDefinitions() {
    // `unparse` decorates the child and returns its `TypeExpr` unparse unchanged.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_t)
                    .synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
  
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(433), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(433), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(16260), java.lang.Integer.valueOf(16284));
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_maybeType__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds `Pjust` around a lazy reference to the child's `typerep`, so the type is only
        // computed when the contents of the `just` are demanded.
        return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_t,
                                                                                  Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
  
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(434), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(434), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(16287), java.lang.Integer.valueOf(16319));
      }
    };

    // `errors` is a collection attribute. The collection is only created when the slot is empty,
    // so an existing one is reused and this piece is appended to it rather than replacing it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_SignatureLHS]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production contributes exactly the child's `errorsKindStar` to the collection.
        return context.childDecorated(i_t)
                    .synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
  
      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), java.lang.Integer.valueOf(436), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(436), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(16323), java.lang.Integer.valueOf(16354));
      }
    });

  }

  public static final class Prodleton extends RTTIManager.Prodleton<PpresentSignatureLhs> {
    @Override
    public PpresentSignatureLhs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and the ASTs are parallel arrays, pairing one annotation name with one AST at
      // the same position.
      assert annotationNames.length == annotationASTs.length;
  
      // The result type must unify with SignatureLHS
      final TypeRep type0 = new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS");
      // `unify` checks the requested result type against SignatureLHS. For example, asking for a
      // `TypeExpr` fails here before any child is touched.
      if (!TypeRep.unify(resultType, type0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ","
          + " but found " + type0.toString() + " production "
          + "silver:compiler:definition:type:syntax:presentSignatureLhs AST.");
      }
  
      // The AST must supply exactly one child; zero or two children raise an error that reports
      // the count found.
      if (childASTs.length != 1) {
        throw new SilverError(
          "Production silver:compiler:definition:type:syntax:presentSignatureLhs expected 1 child(ren), but got " + childASTs.length + "."
        );
      }
  
      final String[] expectedAnnotationNames = new String[0];
  
      // The expected list is empty, so any supplied annotation name makes `Arrays.equals` false
      // and raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
          "Production silver:compiler:definition:type:syntax:presentSignatureLhs expected "
          + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "
          + "but got " + Util.namesToString(annotationNames, "none") + "."
        );
      }

      Object t = null;
      try {
        // Reifies the single child as a `TypeExpr` using the same rules. A failure is rethrown
        // with the production name, child name `t`, child count 1 and position 0, so the trace can
        // point at the failing child.
        t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:presentSignatureLhs", "t", 1, 0, e);
      }
  
      // The origin records the source AST and marks the node as coming from reification.
      return new PpresentSignatureLhs(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
    }
  
    // For use by the reflection library
    @Override
    public PpresentSignatureLhs constructDirect(final Object[] children, final Object[] annos) {
      // Reads `children[0]` and ignores `annos`. The node is built with no origin and as
      // non-unique.
      int index = 0;
      final Object t = children[index++];
  
      return new PpresentSignatureLhs(t);
    }
  
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:presentSignatureLhs";
    }
  
    @Override
    public RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NSignatureLHS> getNonterminalton() {
      return NSignatureLHS.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:SignatureLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
    }
  
    @Override
    public int getChildCount() {
      return 1;
    }
  
    @Override
    public int getAnnoCount() {
      return 0;
    }
  
    @Override
    public String[] getOccursInh() {
      return NSignatureLHS.occurs_inh;
    }
  
    @Override
    public String[] getChildNames() { return childNames; }
  
    @Override
    public String[] getChildTypes() { return childTypes; }
  
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public static final RTTIManager.Prodleton<PpresentSignatureLhs> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PpresentSignatureLhs> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<silver.compiler.definition.type.syntax.NSignatureLHS> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NSignatureLHS> {
    @Override
    public final NSignatureLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the context as a fresh construction origin, and `children[0]` is
      // stored as given without forcing. The node is always non-unique.
      return new PpresentSignatureLhs(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // The type reads as a one-argument function from `TypeExpr` to `SignatureLHS`, with an empty
      // list of named parameters; it matches the string returned by `getTypeUnparse`.
      return new AppTypeRep(
          new AppTypeRep(
             new FunctionTypeRep(1, new String[]{}),
             new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
      ), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:presentSignatureLhs";
    }

  }

}
