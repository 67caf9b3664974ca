/*
 * Represents one grammar production node whose two children are a module name and a semicolon
 * token, and defines its unparse as the module name's unparse followed by ";". The static arrays
 * are shared by every instance and are indexed by constants from Init;
 * initProductionAttributeDefinitions fills the synthesized slot, and the Lazy objects in it are
 * later evaluated against a DecoratedNode context. Children are kept as possibly unevaluated
 * objects, forced on first typed access and then cached in place. Nodes are built in three ways:
 * by the constructors, by Factory from an argument array with a construction origin, and by
 * Prodleton.reify from an AST. Reify checks the result type, the child count and the absence of
 * annotations before it reifies each child.
 */
package silver.compiler.extension.treegen;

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

import java.util.Arrays;

import silver.compiler.definition.core.NModuleName;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PgeneratorComponent extends NGeneratorComponent {

  /**
   * Child positions used by every index-based accessor below, in the same order as childNames.
   */
  public static final int i_m = 0;
  public static final int i__G_0 = 1;
  public static final String[] childNames = new String[] {"m", "_G_0"};
  /**
   * Index 1 has no type name, which fits isChildDecorable returning false for that child.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:definition:core:ModuleName", null};
  /**
   * Every per-local array below is sized by this count, so a local index is valid in all of them
   * at once.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_generatorComponent;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, shared by all instances; a slot stays
   * null unless initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NGeneratorComponent.num_syn_attrs];
  /**
   * One row per child; only row 0 is allocated in the static block, so row 1 stays null because
   * the semicolon child is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NGeneratorComponent.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for both children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final RTTIManager.Prodleton<PgeneratorComponent> prodleton = new Prodleton();
  public static final NodeFactory<NGeneratorComponent> factory = new Factory();

  static {
    // Sized by ModuleName's inherited-attribute count, since child 0 is the only decorable child.
    childInheritedAttributes[0] = new Lazy[NModuleName.num_inh_attrs];
  }

  /**
   * Holds either a deferred value or the forced node; getChild_m replaces the former with the
   * latter.
   */
  private Object child_m; // silver:compiler:definition:core:ModuleName
  private Object child_semi; // silver:compiler:definition:core:Semi_t


  public PgeneratorComponent(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_m, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_m = c_m;
    this.child_semi = c_semi;
  }
  public PgeneratorComponent(final NOriginInfo origin, final Object c_m, final Object c_semi) {
    this(origin, false, c_m, c_semi);
  }

  public PgeneratorComponent(final boolean isUniqueInvocation, final Object c_m, final Object c_semi) {
    this(null, isUniqueInvocation, c_m, c_semi);
  }
  public PgeneratorComponent(final Object c_m, final Object c_semi) {
    this(null, c_m, c_semi);
  }

  public final NModuleName getChild_m() {
    // Util.demand forces a deferred child, and writing the result back means later calls and
    // getChildLazy see the evaluated node instead of evaluating it again.
    final NModuleName undecorated = (NModuleName)Util.demand(child_m);
    child_m = undecorated;
    return undecorated;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t undecorated = (TSemi_t)Util.demand(child_semi);
    child_semi = undecorated;
    return undecorated;
  }

  @Override
  public final PgeneratorComponent updateAnnos(final Object[] n_an) {
    // Unique nodes may not be re-annotated, and because this production has no annotations only
    // null or an empty array is accepted; an empty array yields a copy with the same origin and
    // children.
    assert !isUnique;
    if (n_an == null) return this;
    assert n_an.length == 0;
    return new PgeneratorComponent(origin, child_m, child_semi);
  }

  @Override
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case 0:
        return "m";
      case 1:
        return "_G_0";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case 0:
        return true;
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case 0:
        return getChild_m();
      case 1:
        return getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case 0:
        return child_m;
      case 1:
        return child_semi;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public Lazy[] getLocalInheritedAttributes(final int localIndex) {
    return localInheritedAttributes[localIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy that takes child 0 from the decorated context and reuses the
    // semicolon as stored.
    return new PgeneratorComponent(this.origin, context.childUndecoratedLazy(0), child_semi);
  }



  /**
   * There is no forward, so evalForward should never be reached and throws if it is.
   */
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:treegen:generatorComponent erroneously claimed to forward");
  }


  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }

  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:treegen:generatorComponent";
  }

  @Override
  public NGeneratorComponent duplicate(final Node n_self, final ConsCell newAnnotations) {
    // With a self node the copy records both origin and redex; without one it records only the
    // origin, and both cases carry the new annotations.
    final NOriginInfo oi;
    if (n_self != null) {
      oi = new PoriginAndRedexOriginInfo(this, n_self, newAnnotations, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, newAnnotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Child m is duplicated recursively with no self node, while the semicolon object is shared
    // unchanged.
    return new PgeneratorComponent(oi, isUnique, getChild_m().duplicate(null, newAnnotations), child_semi);
  }

  @Override
  public NGeneratorComponent updateOriginInfo(NOriginInfo o1) {
    // Only the origin changes; uniqueness and both children, forced or not, carry over.
    return new PgeneratorComponent(o1, isUnique, child_m, child_semi);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent");
  }

  static void initProductionAttributeDefinitions() {
    // Defines unparse as m.unparse appended to ";" through the String semigroup; for example a
    // module name unparsing to "a:b" yields "a:b;".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponent] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          // m.unparse
          context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleName),
          //";"
          new common.StringCatter(";")
        }, null);
      }
      // Source location attached to this attribute equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"),
                               106,
                               2,
                               106,
                               33,
                               4203,
                               4234);
      }
    };
  }

  /**
   * Runtime type entry for this production, used to rebuild it from an AST and to describe its
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgeneratorComponent> {
    /**
     * Each failed check throws a SilverError before any child is reified, and each child is
     * reified against its expected base type.
     */
    public PgeneratorComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep giveType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent");
      if (!TypeRep.unify(resultType, giveType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + giveType.toString() + " production silver:compiler:extension:treegen:generatorComponent AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:treegen:generatorComponent expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:treegen:generatorComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_m;
      try {
        c_m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ModuleName"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, child name, child count 2 and index 0, so
        // the error points at the failing child.
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorComponent", "m", 2, 0, e);
      }
      final Object c_semi;
      try {
        c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorComponent", "_G_0", 2, 1, e);
      }
      // The origin records the source AST and marks the node as produced by reification.
      return new PgeneratorComponent(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_m, c_semi);
    }

    @Override
    public PgeneratorComponent constructDirect(final Object[] children, final Object[] annotations) {
      // Children are taken positionally, m then semicolon; annotations are ignored because the
      // production declares none, and the origin is left null.
      int counter = 0;
      final Object c_m = children[counter];
      counter += 1;
      final Object c_semi = children[counter];
      counter += 1;
      counter = 0;
      return new PgeneratorComponent(c_m, c_semi);
    }

    @Override public String getName() {return "silver:compiler:extension:treegen:generatorComponent";}
    @Override public RTTIManager.Nonterminalton<NGeneratorComponent> getNonterminalton() {return NGeneratorComponent.nonterminalton;}
    @Override public String getTypeUnparse() {return "(silver:compiler:extension:treegen:GeneratorComponent ::= silver:compiler:definition:core:ModuleName silver:compiler:definition:core:Semi_t)";}
    @Override public int getChildCount() {return 2;}
    @Override public int getAnnoCount() {return 0;}
    @Override public String[] getOccursInh() {return PgeneratorComponent.occurs_inh;}
    @Override public String[] getChildNames() {return PgeneratorComponent.childNames;}
    @Override public String[] getChildTypes() {return PgeneratorComponent.childTypes;}
    @Override public Lazy[][] getChildInheritedAttributes() {return PgeneratorComponent.childInheritedAttributes;}
  }
  @Override
  public RTTIManager.Prodleton<PgeneratorComponent> getProdleton() { return this.prodleton; }

  public static final class Factory extends NodeFactory<NGeneratorComponent> {
    public Factory() {}
    @Override
    public final NGeneratorComponent invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      // The origin comes from the caller's context and the node is never marked unique.
      return new PgeneratorComponent(originCtx.makeNewConstructionOrigin(true), false, c[0], c[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type ModuleName -> Semi_t -> GeneratorComponent as nested applications
      // over a two-argument function type with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:ModuleName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponent"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:treegen:generatorComponent";
    }
  }
}
