/*
 * Builds a production-statement node that propagates a threaded synthesized attribute by
 * forwarding to a PthreadSynDcl. Three children feed it: a Boolean reversal flag, the inherited
 * attribute's name as a String, and a decorated QName naming the synthesized attribute. Children
 * are stored lazily and forced by the getChild_ accessors. Static tables of Lazy equations, filled
 * by initProductionAttributeDefinitions, supply the unparse string and two locals, the lhs name
 * and the matching input-child names, which evalForward reads when it builds the forward.
 * Instances come from the four-argument constructor, used both by the Factory and by the
 * Prodleton's reify and constructDirect paths.
 */
package silver.compiler.extension.autoattr;

import common.Node;
import common.OriginContext;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Pname;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PpropagateThreadedSyn extends NProductionStmt {
  /**
   * Child indices: getChild, getChildLazy, childInheritedAttributes and the context.child* calls
   * all use these positions (rev 0, inh 1, syn 2).
   */
  public static final int i_rev = 0;
  public static final int i_inh = 1;
  public static final int i_syn = 2;
  public static final String[] childTypes = { null, null, null };
  /**
   * The local-attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateThreadedSyn;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited and synthesized attribute counts that NProductionStmt makes visible, so
   * an equation's key is its global attribute index.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the rows for rev and inh stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    // Only the syn child, a decorated QName, gets a slot array, sized to QName's
    // inherited-attribute count.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One -1 entry for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or, once a getChild_ accessor has run, the
   * forced value.
   */
  private Object child_rev;
  private Object child_inh;
  private Object child_syn;
  /**
   * The origin argument is accepted but not stored; isUniqueInvocation is passed on to
   * super.
   */
  public PpropagateThreadedSyn(final NOriginInfo origin, boolean isUniqueInvocation, final Object rev, final Object inh, final Object syn, final Object location) {
    // Only isUniqueInvocation and location reach the superclass; the three children are kept here.
    super(isUniqueInvocation, location);

    this.child_rev = rev;
    this.child_inh = inh;
    this.child_syn = syn;
    
  }
  /**
   * Constructors without isUniqueInvocation pass false, and constructors without origin pass null,
   * so every path ends in the six-argument constructor.
   */
  public PpropagateThreadedSyn(final NOriginInfo origin, final Object rev, final Object inh, final Object syn, final Object location) {
    this(origin, false, rev, inh, syn, location);
  }
  public PpropagateThreadedSyn(boolean isUniqueInvocation, final Object rev, final Object inh, final Object syn, final Object location) {
    this(null, isUniqueInvocation, rev, inh, syn, location);
  }
  public PpropagateThreadedSyn(final Object rev, final Object inh, final Object syn, final Object location) {
    this(null, rev, inh, syn, location);
  }
  /**
   * The result of common.Util.demand is written back into child_rev, so later calls and
   * getChildLazy see the evaluated Boolean rather than the original thunk; a non-Boolean child
   * fails at the cast.
   */
  public final java.lang.Boolean getChild_rev() {
    java.lang.Boolean result = (java.lang.Boolean) common.Util.demand(this.child_rev);
    this.child_rev = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_rev, typed as a StringCatter for the inherited
   * attribute name.
   */
  public final common.StringCatter getChild_inh() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }
  /**
   * Same force-and-cache pattern, typed as the DecoratedNode of the QName child.
   */
  public final common.DecoratedNode getChild_syn() {
    common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }
  @Override
  public final Object getChild(final int i) {
    // Forces and caches the requested child; an index other than 0, 1 or 2 yields null rather than
    // an exception.
    switch (i) {
    case 0: return getChild_rev();
    case 1: return getChild_inh();
    case 2: return getChild_syn();
    default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int i) {
    // Returns the stored field without forcing it, so the result is a thunk or a value depending
    // on whether that child's accessor has already run.
    switch (i) {
    case 0: return this.child_rev;
    case 1: return this.child_inh;
    case 2: return this.child_syn;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public final common.Lazy getSynthesized(final int key) {
    // Entries that initProductionAttributeDefinitions never assigns stay null, and a key outside
    // the table throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[key];
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PpropagateThreadedSyn.localInheritedAttributes[key];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a PpropagateOneAttr from just two things: the undecorated form of child 2, and the
   * location annotation of the term that was decorated. The rev and inh children are not passed
   * on.
   */
  public final Node evalUndecorate(final common.DecoratedNode context) {
    return new PpropagateOneAttr(false, common.Thunk.transformUndecorate(context.<common.DecoratedNode>childDecoratedLazy(2)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Location is taken from the original term through PgetTermThatWasDecorated, evaluated
        // lazily only when the new node needs it.
        return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
          getAnno_silver_core_location();
      }
    }));
  }
  @Override
  public final boolean hasForward() {
    // Returning true makes evalForward the source of any attribute this production does not define
    // itself.
    return true;
  }
  // Forwards to a threaded synthesized declaration over the names: the lhs, the children it occurs on
  // (reversed when rev is set), then "forward" if a forward is declared, otherwise the lhs again.
  public final Node evalForward(final common.DecoratedNode context) {
    // PthreadSynDcl receives false, the inh child as-is, the QName's name synthesized attribute, a
    // lazily built list of Name nodes, and this node's location.
    return new PthreadSynDcl(false, context.childAsIsLazy(1), context.<common.DecoratedNode>childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Maps over the list of name strings, turning each into a Name node.
        return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Partially applies Pname's factory, filling argument position 1 with the location
            // thunk, so map supplies each string for the remaining position.
            return Pname.factory.invokePartial(new int[] { 1 }, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
                  getAnno_silver_core_location();
              }
            }) });
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Appends two lists: the lhs name consed onto the occurring children, then a
            // one-element list. For example, with lhs "top", children ["a","b"], rev true and a
            // forward declared, the names are ["top","b","a","forward"].
            return ((common.NodeFactory<Object>) common.Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), context.<common.StringCatter>localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_94_2_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // rev is read from child 0 at evaluation time; when true the children list is
                    // reversed with Preverse, otherwise the local list is used as-is.
                    return ((java.lang.Boolean) context.childAsIs(0)).booleanValue() ? silver.core.Preverse.invoke(new common.OriginContext(context.getNode(), null), context.<common.ConsCell>localAsIsLazy(Init.silver_compiler_extension_autoattr_Threaded_sv_95_2_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn)) : (common.ConsCell) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_95_2_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn);
                  }
                }));
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Looks up "forward" as a value declaration in the inherited env; a non-empty
                    // result means the production declares a forward, so "forward" becomes the
                    // last name instead of the lhs name.
                    return (!((java.lang.Boolean) silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.compiler.definition.env.PgetValueDcl.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("forward"), context.<common.DecoratedNode>contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                      }
                    }))).booleanValue()) ? new common.StringCatter("forward") : (common.StringCatter) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_94_2_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn);
                  }
                }), common.ConsCell.nil);
              }
            })
             }, null);
          }
        }) }, null);
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Same location lookup as in evalUndecorate, used for the PthreadSynDcl's location
        // annotation.
        return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
          getAnno_silver_core_location();
      }
    }));
  }
  @Override
  public final common.Lazy getForwardInheritedAttributes(final int key) {
    // Indexed by inherited-attribute key; unassigned keys return null.
    return forwardInheritedAttributes[key];
  }
  @Override
  public final common.Lazy getLocal(final int key) {
    // Indexed by the local keys from Init used in initProductionAttributeDefinitions.
    return localAttributes[key];
  }

    @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    // No code here fills occurs_local, so a name is returned only if something elsewhere has set
    // that entry.
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:propagateThreadedSyn";
  }
  @Override
  public final common.TypeRep getType() {
    // Each child is forced, which also caches its value, and its runtime type is unified with the
    // declared type. A mismatch raises SilverInternalError, which is wrapped in a TraceException
    // naming the offending child.
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("Boolean"), common.Reflection.getType(getChild_rev()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'rev' of production 'silver:compiler:extension:autoattr:propagateThreadedSyn'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_inh()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:propagateThreadedSyn'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), common.Reflection.getType(getChild_syn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:propagateThreadedSyn'", e);
    }
    // Reached only when all three children unify, so the node's type is ProductionStmt.
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Shared runtime type descriptor used by getProdleton and reflective reconstruction.
   */
  public static final common.RTTIManager.Prodleton<PpropagateThreadedSyn> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpropagateThreadedSyn> {
    public Prodleton() { super(); }
    @Override public final String getTypeUnparse() { return "top::ProductionStmt ::= rev::Boolean inh::String syn::Decorated! QName "; }
    @Override public final String getName() { return "silver:compiler:extension:autoattr:propagateThreadedSyn"; }
    @Override public final int getChildCount() { return 3; }
    /**
     * The single annotation is silver:core:location.
     */
    @Override public final int getAnnoCount() { return 1; }
    @Override public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
    /**
     * Rebuilds a node from an AST in a fixed order of checks: result type, child count, exact
     * annotation names, then each child and the annotation. Each failure is reported with the
     * production and child or annotation name.
     */
    @Override public final PpropagateThreadedSyn reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int iaLocation = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateThreadedSyn AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateThreadedSyn expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals demands the same length and order, so the annotation list must be exactly
      // ["silver:core:location"].
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:propagateThreadedSyn expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      java.lang.Object rev;
      try {
        rev = null;
        // Each child is reified against its declared type; a failure becomes a
        // ChildReifyTraceException carrying the child count 3 and this child's index.
        rev = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedSyn", "rev", 3, 0, e);
      }
      java.lang.Object inh;
      try {
        inh = null;
        inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedSyn", "inh", 3, 1, e);
      }
      java.lang.Object syn;
      try {
        syn = null;
        syn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedSyn", "syn", 3, 2, e);
      }
      java.lang.Object location;
      try {
        location = null;
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:propagateThreadedSyn", "silver:core:location", e);
      }
      // The four-argument constructor leaves origin null and isUniqueInvocation false.
      return new PpropagateThreadedSyn(rev, inh, syn, location);
    }

    @Override public final String[] getOccursInh() { return occurs_inh; }
    @Override public final String[] getChildTypes() { return childTypes; }
    @Override public final common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
    /**
     * Reads children at positions 0, 1, 2, then resets the counter to read the location from
     * annotations[0]. Array lengths are not checked, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override public final PpropagateThreadedSyn constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object rev = children[counter];
      counter++;
      final Object inh = children[counter];
      counter++;
      final Object syn = children[counter];
      counter++;
      counter = 0;
      final Object location = annotations[counter];
      counter++;
      return new PpropagateThreadedSyn(rev, inh, syn, location);
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PpropagateThreadedSyn> getProdleton() { return prodleton; }
  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {}
    @Override
    public final PpropagateThreadedSyn invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not used; children and the annotation are taken by position.
      return new PpropagateThreadedSyn(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function of three children plus a location annotation (Boolean, String,
      // Decorated QName, Location) that yields a ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { "location" }), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override public final String toString() { return "silver:compiler:extension:autoattr:propagateThreadedSyn"; }
  }
  static void initProductionAttributeDefinitions() {
    // Builds "propagate " + the syn QName's unparse + ";". For example, a QName unparsing to "env"
    // gives "propagate env;".
    PpropagateThreadedSyn.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("propagate "), new common.StringCatter(((common.StringCatter) (context.<common.DecoratedNode>childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new common.StringCatter(";")));
      }
    };
    // Name of the production's output (lhs) element.
    PpropagateThreadedSyn.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_94_2_lhsName__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates the inherited frame with no inherited attributes, then follows signature,
        // outputElement and elementName to get the lhs name string.
        return ((common.Decorable) ((common.Decorable) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
      }
    };
    // Names of the input children of decorable, non-unique type on which both the threaded inh and syn attributes occur.
    PpropagateThreadedSyn.localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_95_2_occursChildren__ON__silver_compiler_extension_autoattr_propagateThreadedSyn] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Maps each input element that passes the filter below to its elementName, so the list
        // keeps signature order.
        return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<common.StringCatter>() {
          @Override
          public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] fns, final Object[] anns) {
            return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(fns, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
          }
          @Override
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
          }
          @Override public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:97:6"; }
        }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<java.lang.Boolean>() {
              @Override
              public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] fromFilter, final Object[] anns) {
                // An element passes only if its type is decorable in the env, is not
                // unique-decorated, and both attributes have occurs declarations on its type name.
                // Because && short-circuits, the occurs lookups run only for decorable, non-unique
                // types.
                return silver.compiler.definition.env.PisDecorable.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((common.Decorable) common.Util.demandIndex(fromFilter, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                }), context.<common.DecoratedNode>contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)) && (!((java.lang.Boolean) ((common.Decorable) ((common.Decorable) common.Util.demandIndex(fromFilter, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type))) && (!((java.lang.Boolean) silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The inh attribute is looked up by child 1's string exactly as given, with no
                    // name resolution.
                    return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(fromFilter, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), context.<common.DecoratedNode>contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                  }
                }))).booleanValue()) && (!((java.lang.Boolean) silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The syn attribute is looked up by the full name resolved through the QName's
                    // lookupAttribute, unlike the inh lookup above.
                    return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.DecoratedNode) (context.<common.DecoratedNode>childDecorated(2)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                      }
                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(fromFilter, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }
                    }), context.<common.DecoratedNode>contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                  }
                }))).booleanValue());
              }
              @Override
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("Boolean"));
              }
              @Override public final String toString() { return "lambda at silver:compiler:extension:autoattr:Threaded.sv:99:8"; }
            }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The input elements come from the same frame and signature chain as the lhs name,
                // this time through inputElements.
                return ((common.Decorable) ((common.Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (common.Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            }));
          }
        }) }, null);
      }
    };
  }
}
