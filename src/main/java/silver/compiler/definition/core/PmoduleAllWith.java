/*
 * Models a module expression of the form "pkg with wc": a qualified name, a keyword token and a
 * list of with-elements, as one node in a tree whose attributes are evaluated lazily. Children are
 * held as possibly unevaluated values and forced, then cached, by the getChild accessors.
 * initProductionAttributeDefinitions fills static tables that every instance reads through
 * getSynthesized and getLocal, so those slots stay null until it has run. The errors, defs and
 * occursDefs attributes are all read from one local module value built from the pkg name,
 * inherited grammar data and the envMaps of wc. Prodleton rebuilds nodes from an AST and Factory
 * builds them from an argument array.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PmoduleAllWith extends NModuleExpr {
  /**
   * Child positions shared by the switch methods, the reify checks and Factory.invoke, so a
   * reordering must be made in all of them together.
   */
  public static final int i_pkg = 0;
  public static final int i__G_1 = 1;
  public static final int i_wc = 2;
  /**
   * Index 1 is reported as "_G_1" even though the field and constructor argument are called kwd.
   */
  public static final String[] childNames = {"pkg", "_G_1", "wc"};
  /**
   * The token child at index 1 has no nonterminal type here, which matches isChildDecorable
   * returning false for it.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:WithElems"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleAllWith;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Static, so every instance shares one table; slots are indexed by Init attribute numbers and
   * are filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; slot 1 stays null because the keyword token is never
   * decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the two decorable children get tables, each sized by the inherited-attribute count of
    // its own nonterminal.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NWithElems.num_inh_attrs];
  }

  /**
   * Typed as Object so a child can be either a deferred value or an already computed node; the
   * getters overwrite it with the forced value.
   */
  private Object child_pkg;
  private Object child_kwd;
  private Object child_wc;

  /**
   * Main constructor; every other constructor and every copy path in this class funnels through
   * it.
   */
  public PmoduleAllWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pkg, final Object c_kwd, final Object c_wc) {
    super(origin, isUniqueInvocation);
    this.child_pkg = c_pkg;
    this.child_kwd = c_kwd;
    this.child_wc = c_wc;
  }
  /**
   * Convenience overloads default isUniqueInvocation to false and, when omitted, the origin to
   * null.
   */
  public PmoduleAllWith(final NOriginInfo origin, final Object c_pkg, final Object c_kwd, final Object c_wc) {
    this(origin, false, c_pkg, c_kwd, c_wc);
  }
  public PmoduleAllWith(final boolean isUniqueInvocation, final Object c_pkg, final Object c_kwd, final Object c_wc) {
    this(null, isUniqueInvocation, c_pkg, c_kwd, c_wc);
  }
  public PmoduleAllWith(final Object c_pkg, final Object c_kwd, final Object c_wc) {
    this(null, c_pkg, c_kwd, c_wc);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls and
   * getChildLazy see the node rather than the deferred form; a child of another type fails the
   * cast here.
   */
  public final NQName getChild_pkg() {
    final NQName result = (NQName) Util.demand(this.child_pkg);
    this.child_pkg = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_pkg, applied to the keyword token.
   */
  public final TWith_kwd getChild__G_1() {
    final TWith_kwd result = (TWith_kwd) Util.demand(this.child_kwd);
    this.child_kwd = result;
    return result;
  }

  public final NWithElems getChild_wc() {
    final NWithElems result = (NWithElems) Util.demand(this.child_wc);
    this.child_wc = result;
    return result;
  }

  @Override
  public final PmoduleAllWith updateAnnos(final Object[] annos) {
    // Only valid on non-unique nodes; with no annotations a null array returns this node
    // unchanged, while an empty array yields a copy with the same origin and the unique flag reset
    // to false.
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new PmoduleAllWith(origin, this.child_pkg, this.child_kwd, this.child_wc);
  }
  

  @Override
  public String getNameOfChild(final int index) {
    // Mirrors childNames; any index outside 0..2 yields null rather than an exception.
    switch (index) {
      case 0:
        return "pkg";
      case 1:
        return "_G_1";
      case 2:
        return "wc";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // The pkg and wc children are nonterminals and can be decorated; the keyword token at index 1
    // cannot.
    switch (index) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so calling this also caches the evaluated value in the
    // field.
    switch (index) {
      case 0:
        return this.getChild_pkg();
      case 1:
        return this.getChild__G_1();
      case 2:
        return this.getChild_wc();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored, without forcing it, so a deferred child stays deferred.
    switch (index) {
      case 0:
        return this.child_pkg;
      case 1:
        return this.child_kwd;
      case 2:
        return this.child_wc;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child of this node has a decoration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Yields null for any attribute slot this node defines no equation for.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }


  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Takes the undecorated forms of pkg and wc from the context and reuses the keyword token as
    // it is, since that child is never decorated.
    return new PmoduleAllWith(this.origin, context.childUndecoratedLazy(0), this.child_kwd, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    // This node computes all its attributes itself instead of forwarding, so evalForward must
    // never be reached.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:moduleAllWith erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PmoduleAllWith.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PmoduleAllWith.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:moduleAllWith";
  }

  @Override
  public NModuleExpr duplicate(final Node redex, final ConsCell notes) {
    final Object newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PmoduleAllWith((NOriginInfo) newOrigin, this.isUnique, this.getChild_pkg().duplicate(null, notes), this.child_kwd, this.getChild_wc().duplicate(null, notes));
  }

  @Override
  public NModuleExpr updateOriginInfo(final NOriginInfo oi) {
      return new PmoduleAllWith(oi, this.isUnique, this.child_pkg, this.child_kwd, this.child_wc);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse is pkg's unparse appended to a deferred " with " plus wc's unparse; for example,
    // pieces "a" and "x" give "a with x", and the inner Thunk delays the right side until the
    // outer append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        @SuppressWarnings("unchecked")
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" with "), context.childDecoratedSynthesizedLazy(i_wc, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_WithElems)}, null);
        }
        })}, null);
      }
      // Reports where this equation is written in the grammar source, for diagnostics raised while
      // evaluating it.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 274, 2, 274, 54, 9511, 9563);
      }
    };
    // The collection object is created only when the slot is empty, so an existing collection and
    // whatever it already holds are kept; setBase then supplies this node's own base value.
    if(PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base contribution is a one-element list holding the name of pkg.
        return new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 275, 2, 275, 32, 9566, 9596);
      }
    });
    // Local m is a Pmodule whose arguments are a one-element list with the pkg name, a one-element
    // list with the inherited grammar name, the inherited compiled grammars and grammar
    // dependencies, an empty string, nothing, an empty list, and the envMaps of wc.
    localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith] = new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pmodule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.childDecoratedSynthesizedLazy(i_pkg, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil), new ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new StringCatter(""), new Pnothing(false), ConsCell.nil, context.childDecoratedSynthesizedLazy(i_wc, Init.silver_compiler_definition_core_envMaps__ON__silver_compiler_definition_core_WithElems));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 278, 2, 278, 122, 9636, 9756);
      }
    };
    // As with moduleNames, the errors collection is created only if absent before its base is set.
    if(PmoduleAllWith.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleAllWith.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleAllWith.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Errors come straight from the decorated local m, so any problem found while resolving
        // the module surfaces on this node.
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 280, 2, 280, 25, 9762, 9785);
      }
    });
    if(PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Definitions are likewise taken whole from the decorated local m, which reads the same
        // inherited attributes as the errors equation.
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 281, 2, 281, 21, 9788, 9807);
      }
    });
    if(PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
      PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
    }
    ((CollectionAttribute)PmoduleAllWith.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new Lazy() {
      @Override
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Occurs definitions come from m too, so all three collection bases depend on that single
        // local value.
        return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleAllWith).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 282, 2, 282, 33, 9810, 9841);
      }
    });
  }

  /**
   * Single shared instance used to describe and rebuild nodes of this kind at run time.
   */
  public static final RTTIManager.Prodleton<PmoduleAllWith> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PmoduleAllWith> {
    @Override
    public PmoduleAllWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Rejects the AST when the requested type will not unify with ModuleExpr, when it has other
      // than three children, or when it carries any annotation, since none are expected.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleAllWith AST.");
      }

      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:moduleAllWith expected 3 child(ren), " +
          "but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:moduleAllWith expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
            "but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify the children values...
      final Object c_pkg;
      final Object c_kwd;
      final Object c_wc;
      try {
        // Each child is reified against its declared type in index order; a failure is rewrapped
        // with the child's name and position so the error shows which child broke.
        c_pkg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_pkg]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "pkg", 3, i_pkg, e);
      }
      try {
        c_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "_G_1", 3, i__G_1, e);
      }
      try {
        c_wc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:WithElems"), childASTs[i_wc]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:moduleAllWith", "wc", 3, i_wc, e);
      }
  
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PmoduleAllWith(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c_kwd, c_wc);
    }

    @Override
    public PmoduleAllWith constructDirect(final Object[] children, final Object[] annos) {
      // Takes the first three entries by position; annos is ignored and the new node gets a null
      // origin.
      int counter = 0;
      final Object c_pkg = children[counter];
      counter += 1;
      final Object c_kwd = children[counter];
      counter += 1;
      final Object c_wc = children[counter];
      counter += 1;
      counter = 0;
      return new PmoduleAllWith(c_pkg, c_kwd, c_wc);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:moduleAllWith";
    }

    @Override
    public RTTIManager.Nonterminalton<NModuleExpr> getNonterminalton() {
      return NModuleExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:With_kwd silver:compiler:definition:core:WithElems)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // Hands back the inherited-attribute name table declared outside this class.
      return PmoduleAllWith.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PmoduleAllWith.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PmoduleAllWith.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PmoduleAllWith.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PmoduleAllWith> getProdleton() {
    return PmoduleAllWith.prodleton;
  }

  public static final NodeFactory<NModuleExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NModuleExpr> {
    @Override
    public final NModuleExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are read by their index constants and the origin is derived from the caller's
      // context; annotations are ignored because this node declares none.
      return new PmoduleAllWith(originCtx.makeNewConstructionOrigin(true), false,
        children[i_pkg],
        children[i__G_1],
        children[i_wc]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type QName -> With_kwd -> WithElems -> ModuleExpr, built as a three-argument
      // function type with no named annotations applied one argument at a time.
      return new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new FunctionTypeRep(3, new String[] {}), 
        new BaseTypeRep("silver:compiler:definition:core:QName")), 
        new BaseTypeRep("silver:compiler:definition:core:With_kwd")), 
        new BaseTypeRep("silver:compiler:definition:core:WithElems")), 
        new BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:moduleAllWith";
    }
  }
}
