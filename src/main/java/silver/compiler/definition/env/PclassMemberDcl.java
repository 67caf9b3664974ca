/*
 * Represents a type class member declaration in the value environment. Each node holds five
 * children (the member's name, its bound type variables, the class-head context, further contexts
 * and its type) plus source grammar and location annotations. Nodes come from the constructors,
 * from the Factory, or from the Prodleton, which rebuilds one from an AST after checking its
 * shape. Children are stored possibly unevaluated and are forced and cached on first access.
 * Static tables shared by all instances hold the attribute equations that
 * initProductionAttributeDefinitions fills in for fullName, typeScheme and isEqual, and the
 * production never forwards.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Util;

import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PclassMemberDcl extends NValueDclInfo {
  /**
   * Child indices; they must agree with the order of childNames, the constructor parameters and
   * the switch cases in getChild and getChildLazy.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_clsHead = 2;
  public static final int i_contexts = 3;
  public static final int i_ty = 4;
  public static final String[] childNames = { "fn", "bound", "clsHead", "contexts", "ty" };

  /**
   * Only the Context and Type children have a nonterminal type entry; the String and list children
   * are null here, matching isChildDecorable.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Context", null, "silver:compiler:definition:type:Type" };
  /**
   * Every per-local table below is sized from this count, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_classMemberDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the ValueDclInfo synthesized attribute numbers from Init; the slots stay empty
   * until initProductionAttributeDefinitions stores the equations.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One slot per child; only slots 2 and 4 get arrays in the static block, because only those
   * children are decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes even though hasForward is always false for
   * this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by each child's own nonterminal inherited-attribute count, so an equation for a child
    // is found by that attribute's index.
    childInheritedAttributes[2] = new Lazy[NContext.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NType.num_inh_attrs];

  }

  /**
   * Each child field first holds whatever the constructor received, possibly a thunk, and its
   * getter overwrites it with the forced value.
   */
  private Object child_fn;
  private Object child_bound;
  private Object child_clsHead;
  private Object child_contexts;
  private Object child_ty;

  public final static class Factory extends common.NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads by position: fn, bound, clsHead, contexts, ty, then sourceGrammar and
      // sourceLocation; arrays shorter than five children or two annotations throw an index
      // exception.
      return new PclassMemberDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried signature: a function rep with five positional parameters and two named
      // annotations, applied in turn to String, [TyVar], Context, [Context], Type, then the
      // annotation types String and Location, giving ValueDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { "sourceGrammar", "sourceLocation" }), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:classMemberDcl";
    }
  }

  /**
   * Prodleton is the runtime handle for this production: it rebuilds nodes from ASTs or arrays and
   * reports the name, arity and child metadata.
   */
  public static final RTTIManager.Prodleton<PclassMemberDcl> prodleton = new Prodleton();
  public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PclassMemberDcl> {
    @Override
    public PclassMemberDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so their lengths must match.
      assert (annotationNames.length == annotationASTs.length);
      
      // Fixed positions of each annotation in annotationASTs; they hold only because the name
      // check below demands this exact order.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // A requested result type that does not unify with ValueDclInfo is rejected before any child
      // is reified.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:classMemberDcl AST.");
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:classMemberDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals needs the same names in the same order, so a reordered, partial or extended
      // annotation list is an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:classMemberDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fn = null;
      // Each child is reified against its declared type; a failure is rethrown with the production
      // name, child name, child count and index, so the trace points at the bad child.
      try {
        c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "fn", 5, 0, e);
      }
      
      Object c_bound = null;
      try {
        c_bound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "bound", 5, 1, e);
      }
      
      Object c_clsHead = null;
      try {
        c_clsHead = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "clsHead", 5, 2, e);
      }
      
      Object c_contexts = null;
      try {
        c_contexts = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[3]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "contexts", 5, 3, e);
      }
      
      Object c_ty = null;
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:classMemberDcl", "ty", 5, 4, e);
      }
      
      // Annotations are reified the same way, and a failure names the annotation instead of a
      // child index.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      }
      catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:classMemberDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      
      return new PclassMemberDcl(c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    @Override
    public PclassMemberDcl constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the five children in order and is then reset to walk the two
      // annotations; unlike reify, no length or type check is made here.
      int counter = 0;
      final Object c_fn = children[counter];
      counter++;
      final Object c_bound = children[counter];
      counter++;
      final Object c_clsHead = children[counter];
      counter++;
      final Object c_contexts = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PclassMemberDcl(c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:definition:env:classMemberDcl";
    }
    public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ValueDclInfo ::= fn::String bound::[TyVar] clsHead::Context contexts::[Context] ty::Type ";
    }
    /**
     * Must stay in step with getNumberOfChildren and the two annotations the constructors take.
     */
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return PclassMemberDcl.occurs_inh;
    }
    public String[] getChildNames() {
      return PclassMemberDcl.childNames;
    }
    public String[] getChildTypes() {
      return PclassMemberDcl.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PclassMemberDcl.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PclassMemberDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Main constructor: the annotations and the uniqueness flag go to the superclass and the
   * children are stored unforced; the origin argument is neither passed on nor kept.
   */
  public PclassMemberDcl(NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_fn = c_fn;
    this.child_bound = c_bound;
    this.child_clsHead = c_clsHead;
    this.child_contexts = c_contexts;
    this.child_ty = c_ty;
  }

  /**
   * The overloads fill in a false uniqueness flag and/or a null origin and delegate down to the
   * main constructor.
   */
  public PclassMemberDcl(NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

  }
  public PclassMemberDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PclassMemberDcl(final Object c_fn, final Object c_bound, final Object c_clsHead, final Object c_contexts, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_bound, c_clsHead, c_contexts, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Forces the stored child with Util.demand, casts it to the runtime String form and writes it
   * back, so later calls skip the forcing; a value of the wrong runtime type fails here with a
   * ClassCastException. The getters below follow the same pattern.
   */
  public final common.StringCatter getChild_fn() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }

  public final common.ConsCell getChild_bound() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_bound);
    this.child_bound = result;
    return result;
  }

  public final NContext getChild_clsHead() {
    final NContext result = (NContext) common.Util.demand(this.child_clsHead);
    this.child_clsHead = result;
    return result;
  }

  public final common.ConsCell getChild_contexts() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_contexts);
    this.child_contexts = result;
    return result;
  }

  public final NType getChild_ty() {
    final NType result = (NType) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }



  /**
   * Only clsHead (2) and ty (4) are decorated nonterminal children; any other index, including an
   * out-of-range one, gives false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    case 4: return true;
    default: return false;
    }
  }

  /**
   * Goes through the getters, so the child gets forced and cached; an out-of-range index gives
   * null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_fn();
    case 1: return getChild_bound();
    case 2: return getChild_clsHead();
    case 3: return getChild_contexts();
    case 4: return getChild_ty();
    default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the caller may get a thunk or an already
   * forced value depending on earlier getter calls.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_fn;
    case 1: return this.child_bound;
    case 2: return this.child_clsHead;
    case 3: return this.child_contexts;
    case 4: return this.child_ty;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Yields null for any attribute that has no equation in this production.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }



  /**
   * Builds an undecorated copy: the three plain children and both annotations are reused as
   * stored, while children 2 and 4 are taken lazily from the decorated node's undecorated view of
   * them.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PclassMemberDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), this.child_contexts, context.childUndecoratedLazy(4), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * With no forward, every attribute must come from this production's own equations or from
   * defaults.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Reachable only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:classMemberDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The local accessors below index the static tables by Init's local attribute numbering.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:env:classMemberDcl";
  }

  /**
   * Instances report the nonterminal type, not the production's function type from the Factory.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  /**
   * Must run before any node of this production is decorated, because the synthesized table is
   * empty until then; each entry is a Lazy evaluated with the decorated node as context.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is simply the fn child, read as it is stored.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fn);
      }

      // Gives the span of this equation in the grammar source file, for use in error traces.
      public final NLocation getSourceLocation() {
        return (new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(165), Integer.valueOf(17), Integer.valueOf(165), Integer.valueOf(19), Integer.valueOf(5467), Integer.valueOf(5469)));
      }

    };
    // typeScheme is a constraint type over bound, with clsHead prepended to contexts and ty as the
    // body; for a member of class C a with extra contexts [D a], the context list becomes [C a, D
    // a].
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The decorated Context and Type children are turned back into undecorated values lazily
        // before they go into the new type, and the origin context names this node.
        return new silver.compiler.definition.type.PconstraintType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_bound), new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_clsHead), new OriginContext(context.getNode(), null)), context.childAsIsLazy(i_contexts)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)));
      }

      public final NLocation getSourceLocation() {
        return (new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(166), Integer.valueOf(19), Integer.valueOf(166), Integer.valueOf(67), Integer.valueOf(5490), Integer.valueOf(5538)));
      }

    };
    // Equal when the other declaration is also a class member with the same name and an equal type scheme
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Each thunk layer is evaluated immediately, so the attribute value is the Boolean itself
        // rather than a deferred one.
        return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
          @Override
          public final Boolean eval() {

            // The value to match is the node received through the inherited compareTo attribute,
            // read only when the match begins.
            common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {

              @Override
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode) context.inherited((Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo));
              }
            });
            return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

              @Override
              public final Boolean eval() {

                // Fallback for a failed match, which yields false; each later matchFail thunk
                // defers to the one before and ends here.
                final common.Thunk<Boolean> matchFailA = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {

                  @Override
                  public final Boolean eval() {

                    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                      @Override
                      public final Boolean eval() {

                        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                          @Override
                          public final Boolean eval() {

                            return (Boolean) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:DclInfo.sv:169:4\n"))));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                // Tests the scrutinee's production. On a match it binds the children lazily and
                // compares. Otherwise it follows the scrutinee's forward and retries, giving up
                // only when no forward remains.
                return new common.PatternLazy<common.DecoratedNode, Boolean>() {

                  @Override
                  public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof silver.compiler.definition.env.PclassMemberDcl) {
                        // Pattern variables are thunks, so a child of the other node is forced
                        // only if the comparison reads it.
                        final common.Thunk<common.StringCatter> pvFn = new common.Thunk<>(new common.Thunk.Evaluable<common.StringCatter>() {

                          @Override
                          public final common.StringCatter eval() {
                            return (common.StringCatter) scrutinee.childAsIs(i_fn);
                          }
                        });
                        final common.Thunk<common.ConsCell> pvBound = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {

                          @Override
                          public final common.ConsCell eval() {
                            return (common.ConsCell) scrutinee.childAsIs(i_bound);
                          }
                        });
                        final common.Thunk<common.DecoratedNode> pvClsHead = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(i_clsHead);
                          }
                        });
                        final common.Thunk<common.ConsCell> pvContexts = new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {

                          @Override
                          public final common.ConsCell eval() {
                            return (common.ConsCell) scrutinee.childAsIs(i_contexts);
                          }
                        });
                        final common.Thunk<common.DecoratedNode> pvTy = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {

                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(i_ty);
                          }
                        });
                        return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                          @Override
                          public final Boolean eval() {

                            // One nested failure continuation per pattern variable, each deferring
                            // to the previous one.
                            final common.Thunk<Boolean> matchFailB = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {

                              @Override
                              public final Boolean eval() {

                                return (Boolean) matchFailA.eval();
                              }
                            });
                            return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                              @Override
                              public final Boolean eval() {

                                final common.Thunk<Boolean> matchFailC = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {

                                  @Override
                                  public final Boolean eval() {

                                    return (Boolean) matchFailB.eval();
                                  }
                                });
                                return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                                  @Override
                                  public final Boolean eval() {

                                    final common.Thunk<Boolean> matchFailD = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {

                                      @Override
                                      public final Boolean eval() {

                                        return (Boolean) matchFailC.eval();
                                      }
                                    });
                                    return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                                      @Override
                                      public final Boolean eval() {

                                        final common.Thunk<Boolean> matchFailE = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() {

                                          @Override
                                          public final Boolean eval() {

                                            return (Boolean) matchFailD.eval();
                                          }
                                        });
                                        return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                                          @Override
                                          public final Boolean eval() {

                                            new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                                              @Override
                                              public final Boolean eval() {

                                                return (Boolean) matchFailE.eval();
                                              }
                                            });
                                            return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {

                                              @Override
                                              public final Boolean eval() {

                                                // Wraps the other node's name lazily for the
                                                // comparison below.
                                                final common.Thunk<common.StringCatter> fnValue = new common.Thunk<>(new common.Thunk.Evaluable<common.StringCatter>() {

                                                  @Override
                                                  public final common.StringCatter eval() {

                                                    return (common.StringCatter) pvFn.eval();
                                                  }
                                                });
                                                // Names are compared as strings first, and &&
                                                // short-circuits, so type schemes are compared only
                                                // when the names match. The schemes go through the
                                                // Eq instance for PolyType, with this node's
                                                // typeScheme on the left and the compareTo node's on
                                                // the right.
                                                return ((common.StringCatter) context.childAsIs(i_fn)).toString().equals((fnValue.eval()).toString()) && 
                                                  (Boolean) ((common.NodeFactory) Util.uncheckedCast(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{ context.contextSynthesizedLazy(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

                                                    @Override
                                                    public final Object eval() {

                                                      // The right operand comes from the compareTo node
                                                      // itself rather than from the matched scrutinee, so
                                                      // after following a forward it still uses the
                                                      // original node's typeScheme.
                                                      return new common.OriginContext(context.getNode(), null).attrAccessCopy((NPolyType) ((common.DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo));
                                                    }
                                                  })}, null);
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      } else {
                        // A node of another production can still match if it forwards to a
                        // classMemberDcl, so its forward is tried first. For example, a node whose
                        // forward is a classMemberDcl with the same name and scheme compares
                        // equal.
                        if (scrutineeIter.getNode().hasForward()) {
                          scrutineeIter = scrutineeIter.forward();
                          continue;
                        } else {
                          // With no forward left, the match fails and isEqual is false.
                          return (Boolean) matchFailA.eval();
                        }
                      }
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      // Gives the span of the isEqual equation in the grammar source file, for use in error
      // traces.
      public final NLocation getSourceLocation() {
        return (new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(169), Integer.valueOf(4), Integer.valueOf(172), Integer.valueOf(7), Integer.valueOf(5561), Integer.valueOf(5704)));
      }

    };
  }
}
