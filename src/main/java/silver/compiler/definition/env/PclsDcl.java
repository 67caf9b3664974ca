/*
 * Represents a type-class declaration as an environment entry, with five children (name,
 * superclass contexts, class type variable, kind, and a list of String/Boolean member pairs) plus
 * source-grammar and source-location annotations. Children are held as unforced values and each
 * getter forces and caches its child on first access. Static Lazy tables give the attributes: the
 * name, an equality test against the inherited compareTo node, a fresh-variable type scheme, a
 * class flag, the member list, and superclass contexts rewritten through a local substitution to
 * the inherited instance type. Those tables stay empty until initProductionAttributeDefinitions
 * runs, so it must run before any attribute is read. Prodleton and Factory build instances from
 * reflected ASTs or from plain argument arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformContextRenaming;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

/**
 * Node for one class declaration; it never forwards, so every attribute it answers comes from the
 * static tables below.
 */
public final class PclsDcl extends NTypeDclInfo 
 {
  /**
   * Child positions, used by getChild, getChildLazy and the row index of childInheritedAttributes;
   * they must match constructor argument order and the reify/constructDirect order.
   */
  public static final int i_fn = 0;
  public static final int i_supers = 1;
  public static final int i_tv = 2;
  public static final int i_k = 3;
  public static final int i_members = 4;
  /**
   * Only tv and k are nonterminal children that get decorated; the String and list children have
   * no nonterminal name and stay null here.
   */
  public static final String[] childTypes = { null,null,"silver:compiler:definition:type:TyVar","silver:compiler:definition:type:Kind",null };
  /**
   * Size of every per-local table in this class; occurs_local is indexed by the same local keys
   * that localAttributes uses.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_clsDcl;
  public static final String[] occurs_local = new String[PclsDcl.num_local_attrs];

  /**
   * Indexed by inherited-attribute id of TypeDclInfo and read through
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
  /**
   * Filled by initProductionAttributeDefinitions; until then getSynthesized returns null for every
   * index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
  /**
   * One row per child; the static block gives rows only to tv and k, so rows for fn, supers and
   * members stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  /**
   * Holds the tvSubst definition once initialisation has run; looked up by getLocal and decorated
   * by superContexts.
   */
  public static final Lazy[] localAttributes = new Lazy[PclsDcl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PclsDcl.num_local_attrs][];

  public static final int[] childInhContextTypeVars = { 
    -1,-1,-1,-1,-1
   };

  public static final int[] localInhContextTypeVars = new int[PclsDcl.num_local_attrs];

  // Child attributes
  private Object child_fn;
  private Object child_supers;
  private Object child_tv;
  private Object child_k;
  private Object child_members;

  /**
   * Shared reflection helper used to rebuild this production from an AST or from child and
   * annotation arrays.
   */
  public final static RTTIManager.Prodleton<PclsDcl> prodleton = new Prodleton();
  /**
   * Shared factory that lets callers build this production from positional child and annotation
   * arrays.
   */
  public final static NodeFactory<NTypeDclInfo> factory = new Factory();

  static {
    // Rows sized by the inherited-attribute counts of TyVar and Kind, so inherited equations for
    // those children can be stored when the tv and k children are decorated.
    childInheritedAttributes[i_tv] = new Lazy[NTyVar.num_inh_attrs];
    childInheritedAttributes[i_k] = new Lazy[NKind.num_inh_attrs];
  }

  /**
   * Full constructor; only the superclass receives the uniqueness flag and both annotations, and
   * the five children are stored unforced.
   */
  public PclsDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_fn = c_fn;
    child_supers = c_supers;
    child_tv = c_tv;
    child_k = c_k;
    child_members = c_members;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PclsDcl(final NOriginInfo origin, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Delegates with a null origin.
   */
  public PclsDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Shortest form with a null origin and a non-unique invocation; Prodleton, Factory and
   * evalUndecorate all build through it.
   */
  public PclsDcl(final Object c_fn, final Object c_supers, final Object c_tv, final Object c_k, final Object c_members, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, false, c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  
  /**
   * Util.demand forces the stored value and the result is written back, so later calls return the
   * cached String without re-evaluating; a value of another type fails the cast here.
   */
  public final StringCatter getChild_fn() {
    Object undecorated = child_fn;
    StringCatter result = (StringCatter) Util.demand(undecorated);
    child_fn = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for the superclass context list.
   */
  public final ConsCell getChild_supers() {
    Object undecorated = child_supers;
    ConsCell result = (ConsCell) Util.demand(undecorated);
    child_supers = result;
    return result;
  }
  /**
   * Forces the type-variable child; after the first call the field holds the TyVar node itself.
   */
  public final NTyVar getChild_tv() {
    Object undecorated = child_tv;
    NTyVar result = (NTyVar) Util.demand(undecorated);
    child_tv = result;
    return result;
  }
  /**
   * Forces the kind child and caches it like the other getters.
   */
  public final NKind getChild_k() {
    Object undecorated = child_k;
    NKind result = (NKind) Util.demand(undecorated);
    child_k = result;
    return result;
  }
  /**
   * Forces the member list, whose elements are (member name, Boolean) pairs.
   */
  public final ConsCell getChild_members() {
    Object undecorated = child_members;
    ConsCell result = (ConsCell) Util.demand(undecorated);
    child_members = result;
    return result;
  }
  
  /**
   * Forces the requested child; any index outside 0..4 returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_fn: return getChild_fn();
      case i_supers: return getChild_supers();
      case i_tv: return getChild_tv();
      case i_k: return getChild_k();
      case i_members: return getChild_members();
    }
    return null;
  }
  
  /**
   * Returns the stored value without forcing it, so the result may be a thunk or an already cached
   * value depending on earlier getter calls.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fn: return child_fn;
      case i_supers: return child_supers;
      case i_tv: return child_tv;
      case i_k: return child_k;
      case i_members: return child_members;
    }
    return null;
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy: tv and k come from the decorated context at positions 2 and 3
   * because they are the decorated children, while fn, supers, members and both annotations are
   * reused as stored; the origin is dropped.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclsDcl(child_fn, child_supers, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_members, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reachable if a caller ignores hasForward; it signals an internal inconsistency instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:clsDcl erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:env:clsDcl"; }

  /**
   * Forces all five children and unifies each runtime type with its declared type; a mismatch
   * raises SilverInternalError, a SilverException inside a block is rewrapped naming that child,
   * and on success the plain TypeDclInfo base type is returned.
   */
  @Override
  public final TypeRep getType() {
    final BaseTypeRep thisTypeRep = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
    
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:definition:env:clsDcl'", e);
    }
    
    try {
      // supers must unify with a list of Context.
      if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), Reflection.getType(getChild_supers())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'supers' of production 'silver:compiler:definition:env:clsDcl'", e);
    }
    
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:TyVar"), Reflection.getType(getChild_tv())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'tv' of production 'silver:compiler:definition:env:clsDcl'", e);
    }
    
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Kind"), Reflection.getType(getChild_k())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'k' of production 'silver:compiler:definition:env:clsDcl'", e);
    }
    
    try {
      // members must unify with a list of Pair of String and Boolean.
      if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), Reflection.getType(getChild_members())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'members' of production 'silver:compiler:definition:env:clsDcl'", e);
    }
    
    return thisTypeRep;
  }

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // fullName is child 0 exactly as stored.
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
      }
    };

    // isEqual compares this declaration with the node supplied through the inherited compareTo
    // attribute, returning a Boolean through a chain of thunks evaluated immediately.
    synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(() -> {
          // The inherited compareTo value is read lazily, only when the pattern match below
          // starts.
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(() -> (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo));
          return new Thunk<Boolean>(() -> {
            // A compareTo of any other production is simply unequal; the error thunk is never forced.
            final Thunk<Boolean> matchFail = new Thunk<Boolean>(() -> new Thunk<Boolean>(() -> {
              new Thunk<Boolean>(() -> (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:env DclInfo.sv:217:4\n"))));
              return false;
            }).eval());
            return new PatternLazy<DecoratedNode, Boolean>() {
              @Override
              public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Walks the forward chain of the compared node until it reaches a clsDcl or a node
                // with no forward.
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // On a clsDcl match, each of its five children is bound lazily so the
                  // comparisons below force only what they reach.
                  if (scrutineeNode instanceof PclsDcl) {
                    final Thunk<StringCatter> fnThunk = new Thunk<StringCatter>(() -> (StringCatter) scrutinee.childAsIs(0));
                    final Thunk<ConsCell> sThunk = new Thunk<ConsCell>(() -> (ConsCell) scrutinee.childAsIs(1));
                    final Thunk<DecoratedNode> tvThunk = new Thunk<DecoratedNode>(() -> scrutinee.childDecorated(2));
                    final Thunk<DecoratedNode> kThunk = new Thunk<DecoratedNode>(() -> scrutinee.childDecorated(3));
                    final Thunk<ConsCell> mThunk = new Thunk<ConsCell>(() -> (ConsCell) scrutinee.childAsIs(4));
                    return new Thunk<Boolean>(() -> {
                      // Each nested level passes the same failure value through; none of these
                      // levels adds another test, so a matched clsDcl is decided only by the final
                      // conjunction.
                      final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(() -> matchFail.eval());
                      return new Thunk<Boolean>(() -> {
                        final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(() -> matchFail1.eval());
                        return new Thunk<Boolean>(() -> {
                          final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(() -> matchFail2.eval());
                          return new Thunk<Boolean>(() -> {
                            final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(() -> matchFail3.eval());
                            return new Thunk<Boolean>(() -> {
                              new Thunk<Boolean>(() -> matchFail4.eval());
                              return new Thunk<Boolean>(() -> {
                                final Thunk<ConsCell> m = new Thunk<ConsCell>(() -> mThunk.eval());
                                return new Thunk<Boolean>(() -> {
                                  final Thunk<DecoratedNode> k = new Thunk<DecoratedNode>(() -> kThunk.eval());
                                  return new Thunk<Boolean>(() -> {
                                    final Thunk<DecoratedNode> tv = new Thunk<DecoratedNode>(() -> tvThunk.eval());
                                    return new Thunk<Boolean>(() -> {
                                      final Thunk<ConsCell> s = new Thunk<ConsCell>(() -> sThunk.eval());
                                      return new Thunk<Boolean>(() -> {
                                        final Thunk<StringCatter> fn = new Thunk<StringCatter>(() -> fnThunk.eval());
                                        // Short-circuit conjunction in this order: names as
                                        // Strings, kinds by node equality, superclass contexts,
                                        // then member lists pairwise; the first false stops
                                        // evaluation. For the contexts, the other declaration's
                                        // type variable is substituted by a skolem of this
                                        // declaration's variable, and every one of its contexts is
                                        // renamed with that substitution before the lists are
                                        // compared, so equality does not rest on the variable's
                                        // own identity.
                                        return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), fn}, null))
                                            && ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(3)), Thunk.transformUndecorate(k)}, null))
                                            && ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), new Thunk<Object>(() -> new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(() -> PperformContextRenaming.factory.invokePartial(new int[] {1}, new Object[] {new Thunk<Object>(() -> Psubst.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(tv), new Thunk<Object>(() -> new PskolemType(false, Thunk.transformUndecorate(context.childDecoratedLazy(2))))))})), s}, null))}, null))
                                            && ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Boolean())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(4), m}, null));
                                      }).eval();
                                    }).eval();
                                  }).eval();
                                }).eval();
                              }).eval();
                            }).eval();
                          }).eval();
                        }).eval();
                      }).eval();
                    }).eval();
                  }
                  // With no clsDcl anywhere along the forward chain, the result is the failure
                  // value, which evaluates to false.
                  if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
                  // Continues the match on the forwarded node.
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, matchExpr.eval());
          }).eval();
        }).eval();
      }
    };

    // typeScheme is a monomorphic type built from a fresh type variable whose kind is this class's
    // kind child, not a named type.
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PmonoType(false, new Thunk<Object>(() -> new PvarType(false, new Thunk<Object>(() -> PfreshTyVar.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(3)))))));
      }
    };

    // Constant true, marking this entry as a class declaration.
    synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
    };

    // tvSubst maps the class type variable to the inherited givenInstanceType; that inherited
    // attribute must be supplied wherever superContexts is demanded.
    localAttributes[Init.silver_compiler_definition_env_DclInfo_sv_228_2_tvSubst__ON__silver_compiler_definition_env_clsDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Psubst.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo));
      }
    };

    // superContexts maps context renaming, partially applied with tvSubst at argument position 1,
    // over the stored superclass list. For a class over variable a with superclasses [Eq a] and
    // given instance type Int, each context has a replaced by Int.
    synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(() -> PperformContextRenaming.factory.invokePartial(new int[] {1}, new Object[] {Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_env_DclInfo_sv_228_2_tvSubst__ON__silver_compiler_definition_env_clsDcl))})), context.childAsIsLazy(1)}, null);
      }
    };

    // classMembers returns child 4, the stored member pairs, unchanged.
    synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childAsIs(4);
      }
    };
  }

  /**
   * Rebuilds a clsDcl from a reflected AST after checking result type, child count and annotation
   * names.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclsDcl> {
    @Override
    public PclsDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are paired by index, so they must be the same length.
      assert annotationNames.length == annotationASTs.length;
      // Annotation positions are fixed: sourceGrammar at index 0 and sourceLocation at index 1.
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      // Fails when the requested result type does not unify with TypeDclInfo.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:env:clsDcl AST.");
      // Exactly five child ASTs are required; four or six raise an error before any reification.
      if (childASTs.length != 5) throw new SilverError("Production silver:compiler:definition:env:clsDcl expected 5 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Names must match exactly and in this order; supplying sourceLocation before sourceGrammar
      // fails even though both names are present.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:clsDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fn = null;
      try {
        // Each child is reified against its declared type, and a failure is rewrapped with the
        // child name, the child count 5 and its position.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "fn", 5, 0, e);
      }
      Object c_supers = null;
      try {
        c_supers = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "supers", 5, 1, e);
      }
      Object c_tv = null;
      try {
        c_tv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:TyVar"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "tv", 5, 2, e);
      }
      Object c_k = null;
      try {
        c_k = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Kind"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "k", 5, 3, e);
      }
      Object c_members = null;
      try {
        c_members = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:clsDcl", "members", 5, 4, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Annotation failures are rewrapped with the annotation's full name instead of a position.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        // sourceLocation is reified as a Location value.
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:clsDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PclsDcl(c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PclsDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_fn = children[counter];
      counter++;
      Object c_supers = children[counter];
      counter++;
      Object c_tv = children[counter];
      counter++;
      Object c_k = children[counter];
      counter++;
      Object c_members = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from 0 in their own array.
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PclsDcl(c_fn, c_supers, c_tv, c_k, c_members, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() { return "silver:compiler:definition:env:clsDcl"; }
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
    /**
     * Source-level signature of the production, as text.
     */
    public String getTypeUnparse() { return "top::TypeDclInfo ::= fn::String supers::[Context] tv::TyVar k::Kind members::[Pair<String Boolean>] "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 2; }
  
    public String[] getOccursInh() { return PclsDcl.occurs_inh; }
    public String[] getChildTypes() { return PclsDcl.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PclsDcl.childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PclsDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Builds a clsDcl from positional arrays: children 0..4 in declaration order, then sourceGrammar
   * and sourceLocation; the origin context is not passed on to the node.
   */
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    @Override
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclsDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type with five positional parameters and the two named annotations,
      // applied argument by argument in declaration order and ending in TypeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:env:clsDcl"; }
  }
}
