/*
 * Implements the production that builds a definition left-hand side from a single qualified name
 * child q, held as a possibly lazy value until demanded. Decoration reads attribute equations from
 * static tables, which only initProductionAttributeDefinitions fills: name and unparse are copied
 * up from q, and the DefLHS env is passed down to q. Everything else comes through forwarding,
 * which looks q up and either builds an error production or hands q to the dispatcher factory of
 * q's declaration. Factory and Prodleton build instances from a child array or from a reified AST.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// concreteDefLHS ::= q::QName
public final class PconcreteDefLHS extends NDefLHS {
  /**
   * Index of q in every per-child table and switch below, and the index passed to childDecorated
   * and childUndecoratedLazy.
   */
  public static final int i_q = 0;
  public static final String[] childNames = {"q"};
  public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
  /**
   * Count of local attributes, taken from Init, that sizes each per-local table; the production
   * defines no local equations itself.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_concreteDefLHS;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized-attribute ids from Init; only the name and unparse slots get equations,
   * and the other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so a single row for q.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // The row for q is sized by QName's inherited-attribute count, so env slot ids from Init index
    // it directly.
    childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, once getChild_q has run, the demanded NQName itself.
   */
  private Object child_q;

  /**
   * Main constructor that the other three call; they default origin to null and isUnique to false.
   */
  public PconcreteDefLHS(final NOriginInfo _origin, final boolean _isUnique, final Object c_q) {
    super(_origin, _isUnique);
    this.child_q = c_q;
  }

  public PconcreteDefLHS(final NOriginInfo _origin, final Object c_q) {
    this(_origin, false, c_q);
  }

  public PconcreteDefLHS(final boolean _isUnique, final Object c_q) {
    this(null, _isUnique, c_q);
  }

  public PconcreteDefLHS(final Object c_q) {
    this(null, c_q);
  }

  /**
   * Forces the child and stores the result back, so later calls skip Util.demand's evaluation.
   */
  public final NQName getChild_q() {
    NQName result = (NQName) Util.demand(child_q);
    child_q = result;
    return result;
  }


  @Override
  public final PconcreteDefLHS updateAnnos(final Object[] newAnnos) {
    // Only non-unique nodes may have annotations replaced; a null array means no change and
    // returns this node.
    assert !isUnique;
    if (newAnnos == null) return this;

    // The production declares no annotations, so only an empty array is valid; the copy keeps the
    // origin, leaves the child lazy and is not unique.
    assert (newAnnos.length == 0);
    return new PconcreteDefLHS(this.origin, this.child_q);
  }

  @Override
  public String getNameOfChild(int i) {
    switch (i) {
      case i_q: return "q";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      // q is a nonterminal child, so the runtime decorates it.
      case i_q: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
      // Forces q, unlike getChildLazy below.
      case i_q: return getChild_q();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      // Returns the stored value as is, which may still be a thunk.
      case i_q: return child_q;
      default: return null;
    }
  }

  /**
   * The production has no decoration sites, so every index gives null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds an undecorated node from q's undecorated form; the two-argument constructor makes the
   * copy non-unique.
   */
  public Node evalUndecorate(DecoratedNode decWrapper) {
    return new PconcreteDefLHS(this.origin, decWrapper.childUndecoratedLazy(i_q));
  }
  @Override
  public boolean hasForward() { return true; }
  // Forwards to an error production when q has no declarations, otherwise to the dispatcher of its declaration.
  public Node evalForward(final DecoratedNode context) {
    // Looks up q's declarations: when the null test on the dcls list holds, it forwards to
    // errorDefLHS with a unique construction origin. Otherwise it decorates the lookup's dcl with
    // this context and no inherited attributes, and invokes its defLHSDispatcher factory on
    // decorated q. That result is duplicated for forwarding, tagged with this node and a source
    // position label.
    return (Node) (Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
          }
    })).booleanValue() ? new PerrorDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_q)) : (NDefLHS) ((NodeFactory) ((Decorable) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_q)}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:443:14");
  }
  /**
   * The production defines no forward-inherited equations, so the table stays all null.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:concreteDefLHS";
  }

  @Override
  public NDefLHS duplicate(final Node __decorated, final ConsCell expiredOrigins) {
    NOriginInfo newOrigin;
    if (__decorated != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, __decorated, expiredOrigins, true, expiredOrigins, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, expiredOrigins, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces q and duplicates it with no decorated node, so the child gets the plain origin form.
    return new PconcreteDefLHS(newOrigin, this.isUnique, getChild_q().duplicate(null, expiredOrigins));
  }

  @Override
  public NDefLHS updateOriginInfo(final NOriginInfo newOrigin) {
    // Keeps q unforced, unlike duplicate.
    return new PconcreteDefLHS(newOrigin, this.isUnique, this.child_q);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
  }

  /**
   * Fills the static equation tables; any decoration that reads them before this runs finds null
   * slots.
   */
  static void initProductionAttributeDefinitions() {
    // name on a DefLHS is q's name.
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
        439, 2, 439, 20, 15510, 15528);
      }
    };
    // Unparses as q's unparse, with nothing added.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_q).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
        440, 2, 440, 26, 15531, 15555);
      }
    };
    // q's env is the env this DefLHS inherits.
    childInheritedAttributes[i_q][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"),
        441, 2, 441, 16, 15558, 15572);
      }
    };
  }

  public static final class Factory extends NodeFactory<NDefLHS> {
    @Override
    public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as q and ignores annotations; the node is non-unique, but its
      // construction origin is made with the flag set to true.
      return new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried form of the function type QName to DefLHS, one parameter.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:concreteDefLHS";
    }
  }
  public static final NodeFactory<NDefLHS> factory = new Factory();

  /**
   * Single shared runtime-type descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PconcreteDefLHS> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PconcreteDefLHS> {
    @Override
    public PconcreteDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Sanity check
      assert(annotationNames.length == annotationASTs.length);

      // Check given type and child types:
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
      // The requested result type must unify with DefLHS, or reification fails before any child is
      // touched.
      boolean unifies = TypeRep.unify(resultType, givenType);
      if (!unifies) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:concreteDefLHS AST.");
      // Exactly one child AST is required.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:concreteDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check for annotations:
      String[] expectedAnnotationNames = new String[] {};
      // No annotations are declared, so any annotation name causes an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:concreteDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_q = null;

      // Collect and reify children:
      try {
        // Reifies the child as a QName using the same rules; a failure is rethrown with the
        // production name, child name q, child count 1 and index 0.
        c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:concreteDefLHS", "q", 1, 0, e);
      }

      // construct the node
      return new PconcreteDefLHS(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }

    public String getName() {
      return "silver:compiler:definition:core:concreteDefLHS";
    }

    public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
      return NDefLHS.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:DefLHS ::= silver:compiler:definition:core:QName)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override
    public PconcreteDefLHS constructDirect(Object[] children, Object[] annos) {
      // Reads q from children[0] and ignores annos; the node gets a null origin and is not unique.
      int i = 0;
      final Object c_q = children[i];
      ++i;

      i = 0;
      return new PconcreteDefLHS(c_q);
    }
  }
  @Override
  public RTTIManager.Prodleton<PconcreteDefLHS> getProdleton() { return prodleton; }
}
