/*
 * Represents a declaration node with six children: an attribute name with its type arguments, a
 * nonterminal name with its type arguments, a factory for another declaration, and a replacement
 * type-argument list. Every instance forwards to the node that the prod factory builds.
 * evalForward builds that node by invoking prod on the at, newAttl, nt and nttl children, each
 * wrapped so the forward reuses this node's decorations; attl is left out. Children are stored as
 * possibly-lazy values and are forced on first access by the getChild_ methods, which cache the
 * forced value back into the field. Static tables shared by every instance hold the attribute
 * equations; initProductionAttributeDefinitions fills the inherited equations for attl, whose env
 * comes from nttl's envBindingTyVars.
 */
package silver.compiler.definition.core;

import common.OriginsUtil;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaltParamAttributionDcl extends NAGDcl {
  /**
   * Positions of the six children. childNames, childTypes, the index switches and the Factory all
   * assume this same order, so a reorder must change every one of them together.
   */
  public static final int i_at = 0;
  public static final int i_attl = 1;
  public static final int i_nt = 2;
  public static final int i_nttl = 3;
  public static final int i_prod = 4;
  public static final int i_newAttl = 5;
  public static final String[] childNames = new String[]{"at", "attl", "nt", "nttl", "prod", "newAttl"};
  /**
   * Entry 4 is null because prod holds a node factory rather than a value of a named nonterminal
   * type.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
  /**
   * Every local-attribute array below uses this count as its length, so a key outside 0 to
   * num_local_attrs minus 1 throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_altParamAttributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One slot per child. The static block never allocates slot 4 (prod), so it stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1, so no child is tied to a context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, which may be an unevaluated thunk.
   * Its getter overwrites it with the forced value.
   */
  private Object child_at;
  private Object child_attl;
  private Object child_nt;
  private Object child_nttl;
  private Object child_prod;
  private Object child_newAttl;

  static {
    // Sizes each child's inherited-attribute slots from that child's nonterminal. This runs at
    // class initialisation, before initProductionAttributeDefinitions stores equations into these
    // arrays. prod gets no slots because it is never decorated.
    childInheritedAttributes[i_at] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new common.Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_newAttl] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
  }

  /**
   * Singletons shared by every instance. getProdleton returns this prodleton.
   */
  public static final common.RTTIManager.Prodleton<PaltParamAttributionDcl> prodleton = new PaltParamAttributionDcl.Prodleton();
  public static final common.NodeFactory<NAGDcl> factory = new PaltParamAttributionDcl.Factory();

  /**
   * Stores the children as given without forcing them, so evaluation waits until a getter or the
   * runtime demands a child.
   */
  public PaltParamAttributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
    super(origin, isUniqueInvocation);
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
    this.child_prod = c_prod;
    this.child_newAttl = c_newAttl;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PaltParamAttributionDcl(final NOriginInfo origin, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
    this(origin, false, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
  }

  /**
   * Leaves the origin null.
   */
  public PaltParamAttributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
    this(null, isUniqueInvocation, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
  }

  /**
   * Chains through the overloads above, so the node has a null origin and isUniqueInvocation
   * false.
   */
  public PaltParamAttributionDcl(final Object c_at, final Object c_attl, final Object c_nt, final Object c_nttl, final Object c_prod, final Object c_newAttl) {
    this(null, c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
  }

  /**
   * Util.demand forces the stored value if it is lazy, and the result is written back so later
   * calls skip evaluation. The same pattern repeats in every getter below. The cast fails if the
   * forced value is not a QName.
   */
  public final NQName getChild_at() {
    final NQName result = (NQName) Util.demand(this.child_at);
    this.child_at = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_attl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_attl);
    this.child_attl = result;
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

  /**
   * prod is a factory that builds AGDcl nodes, not a node itself. It is still forced and cached
   * like the other children.
   */
  public final common.NodeFactory<NAGDcl> getChild_prod() {
    final common.NodeFactory<NAGDcl> result = (common.NodeFactory<NAGDcl>) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }

  public final NBracketedOptTypeExprs getChild_newAttl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_newAttl);
    this.child_newAttl = result;
    return result;
  }

  /**
   * Every child except prod (index 4) is decorable. Any index outside 0 to 5 also yields false.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return true;
      case 3:
        return true;
      case 4:
        return false;
      case 5:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces the requested child through its getter. An out-of-range index returns null rather than
   * throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 5:
        return this.getChild_newAttl();
      case 1:
        return this.getChild_attl();
      case 4:
        return this.getChild_prod();
      case 3:
        return this.getChild_nttl();
      case 0:
        return this.getChild_at();
      case 2:
        return this.getChild_nt();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field without forcing it, so the result may still be a thunk if no getter has
   * run.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_at;
      case 1:
        return this.child_attl;
      case 2:
        return this.child_nt;
      case 3:
        return this.child_nttl;
      case 4:
        return this.child_prod;
      case 5:
        return this.child_newAttl;
      default:
        return null;
    }
  }

  /**
   * Each decoration site points into the forward tree, so a child here is decorated as the
   * matching child of the forward. For example, newAttl (index 5) is the second argument
   * evalForward passes to prod, so it maps to the forward's child 1. attl (1) and prod (4) fall to
   * the default and get null, because neither appears in the forward as a child.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0:
        return new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(0);
          }
        };
      case 2:
        return new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(2);
          }
        };
      case 3:
        return new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(3);
          }
        };
      case 5:
        return new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            return context.forward().childDecorated(1);
          }
        };
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Looks up the equation in the static table shared by all instances. The index must be below
   * num_syn_attrs.
   */
  public final common.Lazy getSynthesized(final int index) {
    return PaltParamAttributionDcl.synthesizedAttributes[index];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PaltParamAttributionDcl.localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PaltParamAttributionDcl.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * origin. prod is reused directly because it is never decorated.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PaltParamAttributionDcl(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_prod, context.childUndecoratedLazy(5));
  }

  /**
   * Always true, so the runtime will ask evalForward for the forward of every instance.
   */
  public final boolean hasForward() {
    return true;
  }

  // Forwards to the given attribution production, with newAttl in place of attl.
  public final common.Node evalForward(final common.DecoratedNode context) {
    // childAsIs reads prod without decorating it. invoke then gets four thunks in the order at,
    // newAttl, nt, nttl, and no annotations. Each thunk wraps this node's decorated child in a
    // DecorationSiteWrapper with a fresh construction origin, so the forward reuses those
    // decorations instead of decorating copies. duplicateForForwarding then ties the result to
    // this node, and the string serves as its location label.
    return ((common.Node) ((NAGDcl) ((common.NodeFactory<NAGDcl>) context.childAsIs(i_prod)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The thunk delays building the wrapper until the forward actually demands this child.
        return ((new NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Child 5 (newAttl) fills the second argument, the slot attl would otherwise take.
        // getChildDecSite case 5 mirrors this mapping.
        return ((new NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return ((new NQName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2))));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return ((new NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3))));
      }
    })}, null)).duplicateForForwarding(context.getNode(), "OccursDcl.sv:217:14"));
  }

  /**
   * This accessor and the ones below return shared static tables. Keys are bounded only by the
   * array lengths set from num_inh_attrs and num_local_attrs.
   */
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PaltParamAttributionDcl.forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return PaltParamAttributionDcl.localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return PaltParamAttributionDcl.localDecorable[key];
  }

  public final common.Lazy getLocal(final int key) {
    return PaltParamAttributionDcl.localAttributes[key];
  }

  public final common.Lazy getLocalDecSite(final int key) {
    return PaltParamAttributionDcl.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same full production name is returned by Factory.toString and Prodleton.getName.
   */
  public final String getName() {
    return "silver:compiler:definition:core:altParamAttributionDcl";
  }

  /**
   * Makes a deep copy whose origin info points back to this node, and also records the redex when
   * it is non-null. Node children are forced and duplicated recursively with a null redex. prod is
   * shared as is.
   */
  public final NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      // notes is passed twice, once as the redex notes and once as the origin notes.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaltParamAttributionDcl(oi, this.isUnique, this.getChild_at().duplicate(null, notes), this.getChild_attl().duplicate(null, notes), this.getChild_nt().duplicate(null, notes), this.getChild_nttl().duplicate(null, notes), this.child_prod, this.getChild_newAttl().duplicate(null, notes));
  }

  /**
   * Copies the fields without forcing them, so unevaluated children stay lazy in the new node.
   */
  public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PaltParamAttributionDcl(oi, this.isUnique, this.child_at, this.child_attl, this.child_nt, this.child_nttl, this.child_prod, this.child_newAttl);
  }

  /**
   * The node type is the plain AGDcl type for every instance.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Registers inherited equations for attl only; the slots for the other children stay unfilled
   * here. It writes into the arrays that the static block allocated.
   */
  static final void initProductionAttributeDefinitions() {


    // attl's env is nttl's synthesized envBindingTyVars, so attl is resolved with the type
    // variables that nttl binds. Demanding this value therefore decorates child 3.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(214), Integer.valueOf(13), Integer.valueOf(214), Integer.valueOf(34), Integer.valueOf(9881), Integer.valueOf(9902));
      }

    };
    // flowEnv passes straight through from this node's own inherited flowEnv.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(215), Integer.valueOf(17), Integer.valueOf(215), Integer.valueOf(28), Integer.valueOf(9921), Integer.valueOf(9932));
      }

    };
    // grammarName is likewise passed through unchanged from this node.
    childInheritedAttributes[i_attl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final silver.core.NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/OccursDcl.sv"), Integer.valueOf(216), Integer.valueOf(21), Integer.valueOf(216), Integer.valueOf(36), Integer.valueOf(9955), Integer.valueOf(9970));
      }

    };
  }

  /**
   * Used where this production is invoked as a function value. It reads the children by the i_
   * index constants and ignores annotations.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {

    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context and is marked as a new construction.
      return new PaltParamAttributionDcl(originCtx.makeNewConstructionOrigin(true), children[i_at], children[i_attl], children[i_nt], children[i_nttl], children[i_prod], children[i_newAttl]);
    }

    /**
     * Curried type of a six-argument function applied to its argument types one by one and ending
     * in AGDcl. The fifth argument is AttributionDcl, which matches prod.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AttributionDcl")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:altParamAttributionDcl";
    }

  }

  /**
   * Lets runtime reflection rebuild this production from an AST or from a plain child array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaltParamAttributionDcl> {

    public Prodleton() {
    }

    /**
     * Checks run in a fixed order: type, then arity, then annotations. Each check throws
     * SilverError before any child is reified. For example, with five child ASTs the message ends
     * "expected 6 child(ren), but got 5." Each child is then reified against its declared type.
     */
    public final PaltParamAttributionDcl reify(final NAST origAST, final common.ConsCell _ruleEnvItem, final common.TypeRep _rttiExpected, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep _rttiGiven = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(_rttiExpected, _rttiGiven)) {
        throw new SilverError("reify is constructing " + _rttiExpected.toString() + ", but found " + _rttiGiven.toString() + " production silver:compiler:definition:core:altParamAttributionDcl AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:definition:core:altParamAttributionDcl expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any non-empty annotationNames fails the
      // comparison.
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:altParamAttributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_at;
      try {
        // A failure while reifying a child is rethrown as ChildReifyTraceException, naming the
        // child and its index so the error points to its place in the AST. The same pattern
        // repeats for every child below.
        c_at = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "at", childASTs.length, 0, s);
      }
      Object c_attl;
      try {
        c_attl = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[1]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "attl", childASTs.length, 1, s);
      }
      Object c_nt;
      try {
        c_nt = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "nt", childASTs.length, 2, s);
      }
      Object c_nttl;
      try {
        c_nttl = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "nttl", childASTs.length, 3, s);
      }
      Object c_prod;
      try {
        // prod is reified as an AttributionDcl value, the type the Factory signature gives it.
        c_prod = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:core:AttributionDcl"), childASTs[4]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "prod", childASTs.length, 4, s);
      }
      Object c_newAttl;
      try {
        c_newAttl = (Object) common.Reflection.reify(_ruleEnvItem, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:altParamAttributionDcl", "newAttl", childASTs.length, 5, s);
      }
      // The origin records origAST and marks the node as created by reification.
      return new PaltParamAttributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), _ruleEnvItem, OriginsUtil.SET_FROM_REIFICATION_OIT), c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
    }

    /**
     * Reads the six children by position in declared order, so children needs at least six
     * entries. annos is ignored and the node gets a null origin.
     */
    public final PaltParamAttributionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_at = children[counter];
      counter = counter + 1;
      final Object c_attl = children[counter];
      counter = counter + 1;
      final Object c_nt = children[counter];
      counter = counter + 1;
      final Object c_nttl = children[counter];
      counter = counter + 1;
      final Object c_prod = children[counter];
      counter = counter + 1;
      final Object c_newAttl = children[counter];
      counter = counter + 1;
      counter = 0;
      return new PaltParamAttributionDcl(c_at, c_attl, c_nt, c_nttl, c_prod, c_newAttl);
    }

    public final String getName() {
      return "silver:compiler:definition:core:altParamAttributionDcl";
    }

    public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    /**
     * Readable signature that lists the children in the same order as childNames and childTypes.
     */
    public final String getTypeUnparse() {
      return "top::AGDcl ::= at::QName attl::BracketedOptTypeExprs nt::QName nttl::BracketedOptTypeExprs prod::AttributionDcl newAttl::BracketedOptTypeExprs ";
    }

    public final int getChildCount() {
      return 6;
    }

    public final int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class, so by Java rules it resolves to a static field
     * inherited from a superclass.
     */
    public final String[] getOccursInh() {
      return PaltParamAttributionDcl.occurs_inh;
    }

    public final String[] getChildNames() {
      return PaltParamAttributionDcl.childNames;
    }

    public final String[] getChildTypes() {
      return PaltParamAttributionDcl.childTypes;
    }

    public final common.Lazy[][] getChildInheritedAttributes() {
      return PaltParamAttributionDcl.childInheritedAttributes;
    }

  }

  /**
   * Returns the same shared object as the static prodleton field.
   */
  public final common.RTTIManager.Prodleton<PaltParamAttributionDcl> getProdleton() {
    return prodleton;
  }

}
