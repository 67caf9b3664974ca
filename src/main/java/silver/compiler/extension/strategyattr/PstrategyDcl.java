/*
 * Represents one strategyDcl node of the AttributeDclInfo nonterminal, with ten children and the
 * sourceGrammar and sourceLocation annotations; only the tenth child, e, is a StrategyExpr tree
 * and the other nine are plain values. Children are stored as possibly unevaluated objects and are
 * forced on demand by the typed getters, which write the forced value back into the field.
 * Attribute behaviour lives in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills them; until it runs, getSynthesized and getLocal return
 * null slots. Most equations pass a child straight through, typeScheme builds a polymorphic type
 * whose body depends on isTotal, and isEqual compares all ten children against the node supplied
 * as compareTo. The nested Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory
 * builds them from positional arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;

/**
 * Instances hold only the ten child fields plus what the superclass keeps; equation tables, type
 * information, the Prodleton and the Factory are static and shared by all instances.
 */
public final class PstrategyDcl extends NAttributeDclInfo {
  /**
   * Child positions in constructor order. The same numbers are used by getChild, getChildLazy, the
   * childAsIs and childDecorated calls in the equations, the childASTs indices in reify and the
   * positional reads in constructDirect and Factory.invoke, so reordering one means changing all
   * of them.
   */
  public final static int i_fn = 0 ;
  public final static int i_isTotal = 1 ;
  public final static int i_containsErrors = 2 ;
  public final static int i_liftedStrategyNames = 3 ;
  public final static int i_givenRecVarNameEnv = 4 ;
  public final static int i_givenRecVarTotalEnv = 5 ;
  public final static int i_partialRefs = 6 ;
  public final static int i_totalRefs = 7 ;
  public final static int i_containsTraversal = 8 ;
  public final static int i_e = 9 ;

  /**
   * Per-child nonterminal type names, ten entries: only position 9 names a nonterminal, and every
   * plain-value child has null here.
   */
  public static final String[] childTypes = {null,null,null,null,null,null,null,null,null,"silver:compiler:extension:strategyattr:StrategyExpr"};

  /** Total number of local attributes on this class. */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyDcl;
  /** Names of local attributes. */
  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Tables indexed by attribute numbers from the Init classes. Java starts every slot as null, and
   * the synthesized and local entries are set only by initProductionAttributeDefinitions; nothing
   * in this class writes into forwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * One row per child. Rows 0 to 8 stay null because those children are plain values, and row 9 is
   * allocated in the static block below, sized to StrategyExpr's inherited attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the ten children, while localInhContextTypeVars keeps Java's default 0
   * for every local.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the StrategyExpr child gets an inherited-attribute row, so getChildInheritedAttributes
    // returns an array for index 9 and null for indices 0 to 8.
    childInheritedAttributes[9] = new Lazy[NStrategyExpr.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, a value or a thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object child_fn;
  private Object child_isTotal;
  private Object child_containsErrors;
  private Object child_liftedStrategyNames;
  private Object child_givenRecVarNameEnv;
  private Object child_givenRecVarTotalEnv;
  private Object child_partialRefs;
  private Object child_totalRefs;
  private Object child_containsTraversal;
  private Object child_e;
  /**
   * Shared singletons: getProdleton returns prodleton for runtime type information, and factory is
   * the NodeFactory used to build nodes from argument arrays.
   */
  public static final RTTIManager.Prodleton<PstrategyDcl> prodleton = new Prodleton();
  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();

  /**
   * Main constructor. It stores each child reference without forcing it, so building a node never
   * evaluates a child; the unique-invocation flag and both annotations go to the superclass.
   */
  public PstrategyDcl(final NOriginInfo origin,final boolean isUniqueInvocation, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e,final Object anno_silver_compiler_definition_env_sourceGrammar,final Object anno_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_isTotal = c_isTotal;
    this.child_containsErrors = c_containsErrors;
    this.child_liftedStrategyNames = c_liftedStrategyNames;
    this.child_givenRecVarNameEnv = c_givenRecVarNameEnv;
    this.child_givenRecVarTotalEnv = c_givenRecVarTotalEnv;
    this.child_partialRefs = c_partialRefs;
    this.child_totalRefs = c_totalRefs;
    this.child_containsTraversal = c_containsTraversal;
    this.child_e = c_e;
  }
  /**
   * Passes isUniqueInvocation as false.
   */
  public PstrategyDcl(final NOriginInfo origin, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e,final Object anno_silver_compiler_definition_env_sourceGrammar,final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(origin,false,c_fn,c_isTotal,c_containsErrors,c_liftedStrategyNames,c_givenRecVarNameEnv,c_givenRecVarTotalEnv,c_partialRefs,c_totalRefs,c_containsTraversal,c_e,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Passes a null origin and forwards the given unique-invocation flag.
   */
  public PstrategyDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e,final Object anno_silver_compiler_definition_env_sourceGrammar,final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null,isUniqueInvocation,c_fn,c_isTotal,c_containsErrors,c_liftedStrategyNames,c_givenRecVarNameEnv,c_givenRecVarTotalEnv,c_partialRefs,c_totalRefs,c_containsTraversal,c_e,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Shortest form, reached through the origin-taking convenience constructor, giving a null origin
   * and isUniqueInvocation false; evalUndecorate, reify, constructDirect and Factory.invoke all
   * build nodes through it.
   */
  public PstrategyDcl(final Object c_fn, final Object c_isTotal, final Object c_containsErrors, final Object c_liftedStrategyNames, final Object c_givenRecVarNameEnv, final Object c_givenRecVarTotalEnv, final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_e,final Object anno_silver_compiler_definition_env_sourceGrammar,final Object anno_silver_compiler_definition_env_sourceLocation) {
    this(null,c_fn,c_isTotal,c_containsErrors,c_liftedStrategyNames,c_givenRecVarNameEnv,c_givenRecVarTotalEnv,c_partialRefs,c_totalRefs,c_containsTraversal,c_e,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Forces the stored child through Util.demand, casts it to its declared Java type and stores the
   * result back, so later calls and getChildLazy see the evaluated value instead of running a
   * thunk again. A child of the wrong runtime type shows up here as a ClassCastException. The
   * other nine getters follow the same steps with their own types.
   */
  public final StringCatter getChild_fn() {
    StringCatter result = (StringCatter)Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final Boolean getChild_isTotal() {
    Boolean result = (Boolean)Util.demand(child_isTotal);
    child_isTotal = result;
    return result;
  }
  public final Boolean getChild_containsErrors() {
    Boolean result = (Boolean)Util.demand(child_containsErrors);
    child_containsErrors = result;
    return result;
  }
  public final ConsCell getChild_liftedStrategyNames() {
    ConsCell result = (ConsCell)Util.demand(child_liftedStrategyNames);
    child_liftedStrategyNames = result;
    return result;
  }
  public final ConsCell getChild_givenRecVarNameEnv() {
    ConsCell result = (ConsCell)Util.demand(child_givenRecVarNameEnv);
    child_givenRecVarNameEnv = result;
    return result;
  }
  public final ConsCell getChild_givenRecVarTotalEnv() {
    ConsCell result = (ConsCell)Util.demand(child_givenRecVarTotalEnv);
    child_givenRecVarTotalEnv = result;
    return result;
  }
  public final ConsCell getChild_partialRefs() {
    ConsCell result = (ConsCell)Util.demand(child_partialRefs);
    child_partialRefs = result;
    return result;
  }
  public final ConsCell getChild_totalRefs() {
    ConsCell result = (ConsCell)Util.demand(child_totalRefs);
    child_totalRefs = result;
    return result;
  }
  public final Boolean getChild_containsTraversal() {
    Boolean result = (Boolean)Util.demand(child_containsTraversal);
    child_containsTraversal = result;
    return result;
  }
  /**
   * Returns the StrategyExpr child as stored, not decorated; the equations that need decoration
   * reach it through the DecoratedNode with childDecorated(9).
   */
  public final NStrategyExpr getChild_e() {
    NStrategyExpr result = (NStrategyExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Forcing access by position. An index outside 0 to 9 returns null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_fn();
    case 1: return this.getChild_isTotal();
    case 2: return this.getChild_containsErrors();
    case 3: return this.getChild_liftedStrategyNames();
    case 4: return this.getChild_givenRecVarNameEnv();
    case 5: return this.getChild_givenRecVarTotalEnv();
    case 6: return this.getChild_partialRefs();
    case 7: return this.getChild_totalRefs();
    case 8: return this.getChild_containsTraversal();
    case 9: return this.getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the raw stored reference without forcing it; this is the constructor argument until
   * the matching getter has run once, and the cached value afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_fn;
    case 1: return this.child_isTotal;
    case 2: return this.child_containsErrors;
    case 3: return this.child_liftedStrategyNames;
    case 4: return this.child_givenRecVarNameEnv;
    case 5: return this.child_givenRecVarTotalEnv;
    case 6: return this.child_partialRefs;
    case 7: return this.child_totalRefs;
    case 8: return this.child_containsTraversal;
    case 9: return this.child_e;
    default: return null;
    }
  }
  /**
   * Looks up the shared equation for a synthesized attribute index; the slot is null if
   * initProductionAttributeDefinitions has not run or sets no equation for that index.
   */
  public Lazy getSynthesized(final int key) {
    return PstrategyDcl.synthesizedAttributes[key];
  }
  /**
   * No row of localInheritedAttributes is allocated in this class, so the lookup gives whatever
   * the table holds for that local, null by default.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Child row lookup; only index 9 holds an array, allocated in the static block.
   */
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy. The nine plain children are reused exactly as stored, forced or
   * not, while the StrategyExpr child comes from the decorated context through
   * childUndecoratedLazy rather than from the stored field. The copy goes through the shortest
   * constructor, so it has no origin and isUniqueInvocation false, and the two annotations are
   * carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstrategyDcl( this.child_fn, this.child_isTotal, this.child_containsErrors, this.child_liftedStrategyNames, this.child_givenRecVarNameEnv, this.child_givenRecVarTotalEnv, this.child_partialRefs, this.child_totalRefs, this.child_containsTraversal, context.childUndecoratedLazy(i_e),  anno_silver_compiler_definition_env_sourceGrammar,  anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Returns false for every instance.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws SilverInternalError naming the production, because this production declares no forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:strategyDcl erroneously claimed to forward");
  }
  /**
   * Reads a table that nothing in this class fills.
   */
  public Lazy getForwardInheritedAttributes(final int index) {
    return PstrategyDcl.forwardInheritedAttributes[index];
  }
  /**
   * Returns the shared equation for a local; the tyVar local read by typeScheme is set in this
   * table.
   */
  public Lazy getLocal(final int key) {
    return PstrategyDcl.localAttributes[key];
  }

  /**
   * The local count comes from the Init constant and sizes localAttributes,
   * localInheritedAttributes, localInhContextTypeVars and occurs_local.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * occurs_local is allocated with num_local_attrs entries but not filled in this class; entries
   * are read by index.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  /**
   * Full production name; the same string appears as compareKey, in the error messages and in
   * Prodleton.getName and Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyDcl";
  }

  /**
   * Checks each child's runtime type against its declared type by unification, forcing all ten
   * children in child order, then returns the AttributeDclInfo base type. Any SilverException
   * raised while one child is checked is rethrown as a TraceException naming that child, so the
   * first mismatch stops the remaining checks. Example: an isTotal child holding a StringCatter
   * fails to unify with Boolean after fn has already passed, and the error reports child
   * 'isTotal'.
   */
  @Override
  public final TypeRep getType() {
    // Validate the types of children prior to final type construction
    try {
      // The getter forces fn before Reflection.getType reads its type, which must unify with
      // String.
      if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(getChild_isTotal()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'isTotal' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(getChild_containsErrors()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'containsErrors' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      // List children are checked against [] applied to the element type, so liftedStrategyNames
      // must unify with [String]; partialRefs and totalRefs use the same shape.
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_liftedStrategyNames()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'liftedStrategyNames' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      // givenRecVarNameEnv must be a list of Pair applied first to String and then to String; the
      // next check differs only in the second argument, which is Boolean.
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), Reflection.getType(getChild_givenRecVarNameEnv()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'givenRecVarNameEnv' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), Reflection.getType(getChild_givenRecVarTotalEnv()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'givenRecVarTotalEnv' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_partialRefs()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'partialRefs' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_totalRefs()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'totalRefs' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(getChild_containsTraversal()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'containsTraversal' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    try {
      // The tenth child is checked against the StrategyExpr nonterminal type.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_e()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:strategyattr:strategyDcl'", se);
    }
    // Reached only when all ten unifications succeed.
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Must agree with the index constants, the childTypes length and Prodleton.getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 10;
  }
  /**
   * Installs this production's equations into the shared static tables. Each entry is a Lazy whose
   * eval receives the DecoratedNode being queried, so one object serves every instance and reads
   * children through that context. Calling it again replaces the plain entries, while the
   * collection-attribute slots keep their existing object and get a new base.
   */
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // silver:compiler:definition:env:AttributeDclInfo.silver:compiler:definition:env:fullName
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // fullName is child 0, fn, as the context holds it.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(0); // fn
        }
      };
    // core:compareKey
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // compareKey is the constant production name, so any two nodes of this production get
        // equal keys whatever their children, and telling them apart is left to isEqual.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new StringCatter("silver:compiler:extension:strategyattr:strategyDcl");
        }
      };
    // core:isEqual
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // isEqual compares this node with the node given through the inherited compareTo
        // attribute. The body is a chain of thunks that are each evaluated at once, so the whole
        // Boolean is computed when this eval runs.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Thunk(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // The other node comes from the inherited compareTo attribute and is read only
                // when the pattern match below forces this thunk.
                Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() { return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo); }
                  });
                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      // Case match failed
                      final Thunk<Boolean> matchFail0 = new Thunk(new Thunk.Evaluable<Boolean>() {
                          // Fallback used when the other node cannot be matched as a strategyDcl;
                          // the value it returns is false.
                          public final Boolean eval() {
                            return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  // Default expression, error
                                  new Thunk(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() { return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr Equality.sv:40:8\n"))); }
                                  });
                                  return false;
                                }
                              }).eval();
                          }
                        });
                      // Matching loop. If the scrutinee's node is a PstrategyDcl, the branch
                      // returns the comparison result; otherwise, if that node forwards, the loop
                      // moves to its forward and tries again, and if it does not forward the
                      // fallback gives false. Example: a compareTo node whose production forwards
                      // to a strategyDcl matches after one step along the forward chain.
                      return (Boolean)new PatternLazy<DecoratedNode, Boolean>() {
                        public final Boolean eval(final DecoratedNode context,
                          DecoratedNode scrutineeIter) {
                          while(true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // On a match each child of the other node is wrapped in its own thunk,
                            // so only the children the final comparison reaches are evaluated.
                            if(scrutineeNode instanceof PstrategyDcl) {
                            final Thunk<StringCatter> fnPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0); }
                              });
                            final Thunk<Boolean> isTotalPv = new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() { return (Boolean)scrutinee.childAsIs(1); }
                              });
                            final Thunk<Boolean> containsErrorsPv = new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() { return (Boolean)scrutinee.childAsIs(2); }
                              });
                            final Thunk<ConsCell> liftedStrategyNamesPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(3); }
                              });
                            final Thunk<ConsCell> givenRecVarNameEnvPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(4); }
                              });
                            final Thunk<ConsCell> givenRecVarTotalEnvPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(5); }
                              });
                            final Thunk<ConsCell> partialRefsPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(6); }
                              });
                            final Thunk<ConsCell> totalRefsPv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(7); }
                              });
                            final Thunk<Boolean> containsTraversalPv = new Thunk(new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() { return (Boolean)scrutinee.childAsIs(8); }
                              });
                            // Child 9 of the other node is taken decorated, unlike the plain
                            // children fetched with childAsIs; it is undecorated again before the
                            // comparison.
                            final Thunk<DecoratedNode> ePv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() { return scrutinee.childDecorated(9); }
                              });
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                // Case match failed
                                final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                    public final Boolean eval() {
                                      return (Boolean)matchFail0.eval();
                                    }
                                  });
                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    // Case match failed
                                    final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return (Boolean)matchFail1.eval();
                                        }
                                      });
                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        // Case match failed
                                        final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                            public final Boolean eval() {
                                              return (Boolean)matchFail2.eval();
                                            }
                                          });
                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            // Case match failed
                                            final Thunk<Boolean> matchFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                public final Boolean eval() {
                                                  return (Boolean)matchFail3.eval();
                                                }
                                              });
                                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                // Case match failed
                                                final Thunk<Boolean> matchFail5 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return (Boolean)matchFail4.eval();
                                                    }
                                                  });
                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    // Case match failed
                                                    final Thunk<Boolean> matchFail6 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                        public final Boolean eval() {
                                                          return (Boolean)matchFail5.eval();
                                                        }
                                                      });
                                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                      public final Boolean eval() {
                                                        // Case match failed
                                                        final Thunk<Boolean> matchFail7 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              return (Boolean)matchFail6.eval();
                                                            }
                                                          });
                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            // Case match failed
                                                            final Thunk<Boolean> matchFail8 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  return (Boolean)matchFail7.eval();
                                                                }
                                                              });
                                                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                // Case match failed
                                                                final Thunk<Boolean> matchFail9 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      return (Boolean)matchFail8.eval();
                                                                    }
                                                                  });
                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                  public final Boolean eval() {
                                                                    // Case match failed
                                                                    new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                      public final Boolean eval() {
                                                                        return (Boolean)matchFail9.eval();
                                                                      }
                                                                    });
                                                                    // Good pattern match: bind the pattern variables
                                                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                      public final Boolean eval() {
                                                                        final Thunk<DecoratedNode> e = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                            public final DecoratedNode eval() { return (DecoratedNode)ePv.eval(); }
                                                                          });
                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                          public final Boolean eval() {
                                                                            final Thunk<Boolean> containsTraversal = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                public final Boolean eval() { return (Boolean)containsTraversalPv.eval(); }
                                                                              });
                                                                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                              public final Boolean eval() {
                                                                                final Thunk<ConsCell> totalRefs = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    public final ConsCell eval() { return (ConsCell)totalRefsPv.eval(); }
                                                                                  });
                                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                  public final Boolean eval() {
                                                                                    final Thunk<ConsCell> partialRefs = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                        public final ConsCell eval() { return (ConsCell)partialRefsPv.eval(); }
                                                                                      });
                                                                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                      public final Boolean eval() {
                                                                                        final Thunk<ConsCell> givenRecVarTotalEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                            public final ConsCell eval() { return (ConsCell)givenRecVarTotalEnvPv.eval(); }
                                                                                          });
                                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                          public final Boolean eval() {
                                                                                            final Thunk<ConsCell> givenRecVarNameEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                public final ConsCell eval() { return (ConsCell)givenRecVarNameEnvPv.eval(); }
                                                                                              });
                                                                                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                              public final Boolean eval() {
                                                                                                final Thunk<ConsCell> liftedStrategyNames = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                    public final ConsCell eval() { return (ConsCell)liftedStrategyNamesPv.eval(); }
                                                                                                  });
                                                                                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                                  public final Boolean eval() {
                                                                                                    final Thunk<Boolean> containsErrors = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                        public final Boolean eval() { return (Boolean)containsErrorsPv.eval(); }
                                                                                                      });
                                                                                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                                      public final Boolean eval() {
                                                                                                        final Thunk<Boolean> isTotal = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                                                            public final Boolean eval() { return (Boolean)isTotalPv.eval(); }
                                                                                                          });
                                                                                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                                                                                                          public final Boolean eval() {
                                                                                                            final Thunk<StringCatter> fn = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                                                public final StringCatter eval() { return (StringCatter)fnPv.eval(); }
                                                                                                              });
                                                                                                            // Compares the ten children pairwise in child order,
                                                                                                            // this node's lazily fetched child against the bound
                                                                                                            // variable, joined with Java's short-circuit &&.
                                                                                                            // Strings and Booleans use their Eq instances; list
                                                                                                            // children use the list Eq built over the element
                                                                                                            // Eq, with a Pair Eq over String and String for
                                                                                                            // givenRecVarNameEnv and over String and Boolean for
                                                                                                            // givenRecVarTotalEnv. The StrategyExpr children are
                                                                                                            // undecorated on both sides first. Example: if fn
                                                                                                            // differs, the result is false and none of the other
                                                                                                            // nine pairs is compared or forced.
                                                                                                            return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), fn}, null) && (Boolean)new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(1), isTotal}, null) && (Boolean)new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(2), containsErrors}, null) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(3), liftedStrategyNames}, null) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_String())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(4), givenRecVarNameEnv}, null) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Boolean())).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(5), givenRecVarTotalEnv}, null) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(6), partialRefs}, null) && (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(7), totalRefs}, null) && (Boolean)new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(8), containsTraversal}, null) && (Boolean)new Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(9)), Thunk.transformUndecorate(e)}, null);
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
                                  }
                                }).eval();
                              }
                            }).eval();
                            }
                            // Non-matching scrutinee: follow its forward if it has one, otherwise
                            // fall back to false. A chain of forwards is walked one step per loop
                            // iteration until a strategyDcl or a node without a forward is
                            // reached.
                            if(scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else {
                              return (Boolean)matchFail0.eval();
                            }
                          }
                        }
                      }
                      .eval(context, (DecoratedNode)matchExpr.eval());
                    }
                  }).eval();
              }
            }).eval();
        }
      };
    // silver:compiler:extension:strategyattr:tyVar
    localAttributes[Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl] = new Lazy() {
        // tyVar local: freshTyVar called with a star kind, giving the type variable that
        // typeScheme binds and uses in its body.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PfreshTyVar.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() { return new PstarKind(false); }
            }));
        }
      };
    // silver:compiler:definition:env:AttributeDclInfo.silver:compiler:definition:env:typeScheme
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // typeScheme is a polyType binding a one-element list that holds the tyVar local, with a
        // body chosen by child 1, isTotal. When isTotal is true the body is the variable itself,
        // a; when it is false the body is Maybe applied to it, Maybe<a>. The bound list and the
        // body both read the tyVar local through localDecoratedLazy.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new PpolyType(false, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() { return Pcons.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl)), ConsCell.nil); }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              // Only the branch chosen by isTotal is built; Maybe is made as a nonterminalType
              // from its name, a one-entry list holding a star kind, and false as the last
              // argument.
              public final Object eval() { return (Boolean)context.childAsIs(1) ? (Object)new PvarType(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl))) : (Object)new PappType(false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return new PnonterminalType(false, new StringCatter("silver:core:Maybe"), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new PstarKind(false); }
                          }), ConsCell.nil); }
                      }), Boolean.valueOf(false)); }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return new PvarType(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_strategyattr_tyVar__ON__silver_compiler_extension_strategyattr_strategyDcl))); }
                  })); }
            }));
        }
      };
    // silver:compiler:definition:env:AttributeDclInfo.silver:compiler:definition:env:isSynthesized
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // Reports attributes of this production as synthesized, for every node.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return true;
        }
      };
    // silver:compiler:extension:strategyattr:isStrategy
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isStrategy__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // isStrategy is true for every strategyDcl node.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return true;
        }
      };
    // silver:compiler:definition:core:decoratedAccessHandler
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // The handler is the synDecoratedAccessHandler factory partially applied through
        // invokeNamedPartial with index list {0} and null argument arrays;
        // undecoratedAccessHandler builds the same value again inside its thunk.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null);
        }
      };
    // silver:compiler:definition:core:undecoratedAccessHandler
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // Undecorated access wraps the decorated handler: accessBounceDecorate's factory is
        // partially applied through invokePartial with index list {0} and one thunk, and that
        // thunk builds the same synDecoratedAccessHandler value as the equation above.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PaccessBounceDecorate.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() { return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null); }
            })});
        }
      };
    // silver:compiler:definition:core:attrDefDispatcher
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // Attribute definitions are dispatched to synthesizedAttributeDef, in line with
        // isSynthesized being true.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PsynthesizedAttributeDef.factory.invokeNamedPartial(new int[]{0}, null, null);
        }
      };
    // silver:compiler:definition:core:attributionDispatcher
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // Attribution goes to the PstrategyAttributionDcl factory, partially applied with index
        // list {0} like the other dispatchers.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PstrategyAttributionDcl.factory.invokeNamedPartial(new int[]{0}, null, null);
        }
      };
    // silver:compiler:extension:autoattr:propagateDispatcher
    synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // Propagation goes to PpropagateStrategy, partially applied with index list {0}.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return PpropagateStrategy.factory.invokeNamedPartial(new int[]{0}, null, null);
        }
      };
    // silver:compiler:extension:strategyattr:isTotal
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // This and the next four equations expose children 1 to 5 unchanged under attributes of
        // the same names, reading the node's own stored values.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(1); // isTotal
        }
      };
    // silver:compiler:extension:strategyattr:containsErrors
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(2); // containsErrors
        }
      };
    // silver:compiler:extension:strategyattr:liftedStrategyNames
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(3); // liftedStrategyNames
        }
      };
    // silver:compiler:extension:strategyattr:givenRecVarNameEnv
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_givenRecVarNameEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(4); // givenRecVarNameEnv
        }
      };
    // silver:compiler:extension:strategyattr:givenRecVarTotalEnv
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_givenRecVarTotalEnv__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(5); // givenRecVarTotalEnv
        }
      };
    // silver:compiler:extension:strategyattr:partialRefs
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new CApartialRefs(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
        // The base of the partialRefs collection attribute is child 6. The slot's CApartialRefs
        // object is created only when the slot is still null, so a second call keeps the existing
        // object and only resets its base.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(6); // partialRefs
        }
      });
    // silver:compiler:extension:strategyattr:totalRefs
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo] = new CAtotalRefs(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
        // totalRefs follows the same pattern, with base child 7 and the collection object created
        // only if the slot is null.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(7); // totalRefs
        }
      });
    // silver:compiler:extension:strategyattr:containsTraversal
    if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] == null) { synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_definition_env_AttributeDclInfo]).setBase(new Lazy() {
        // containsTraversal follows the same pattern with base child 8; unlike the two list
        // collections, its base is a Boolean.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childAsIs(8); // containsTraversal
        }
      });
    // silver:compiler:extension:strategyattr:strategyExpr
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // strategyExpr decorates child 9 and then undecorates it, cast to NStrategyExpr, so
        // callers get a plain tree rather than the DecoratedNode.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return (NStrategyExpr)context.childDecorated(9).undecorate(); // e
        }
      };
  }
  /**
   * Runtime type information for the production: its name, its nonterminal, its printed signature,
   * its counts and the shared tables, plus the reify and constructDirect paths for building nodes.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PstrategyDcl> {
    public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    /**
     * Printed signature; its child order and types must agree with getType, the reify checks and
     * Factory.getType.
     */
    public String getTypeUnparse() { return "top::AttributeDclInfo ::= fn::String isTotal::Boolean containsErrors::Boolean liftedStrategyNames::[String] givenRecVarNameEnv::[Pair<String String>] givenRecVarTotalEnv::[Pair<String Boolean>] partialRefs::[String] totalRefs::[String] containsTraversal::Boolean e::StrategyExpr "; } 
    /**
     * Ten children and two annotations, matching the constructors and reify.
     */
    public int getChildCount() { return 10; } 
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PstrategyDcl.occurs_inh; }
    public String[] getChildTypes() { return PstrategyDcl.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PstrategyDcl.childInheritedAttributes; }
    @Override
    public PstrategyDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      // Annotation indices
      final int sourceGrammarIdx = 0;
      // Indices into annotationASTs; they follow the order enforced by the name check below.
      final int sourceLocationIdx = 1;

      // Verify the resultType
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification fails when the caller asks for a type other than AttributeDclInfo, and the
      // message reports both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyDcl AST.");

      // Verify we have 10 children
      if (childASTs.length != 10)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected 10 child(ren), but got " + childASTs.length + ".");

      // Verify we have 2 annotation children
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so the names must be exactly sourceGrammar then
      // sourceLocation; the reversed pair or a missing annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify children
      Object tmp_fn = null;
      try {
        // Children reify against the same type shapes that getType checks, String here and list or
        // Pair applications further down.
        tmp_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "fn", 10, 0, se);
      }
      Object tmp_isTotal = null;
      try {
        tmp_isTotal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "isTotal", 10, 1, se);
      }
      Object tmp_containsErrors = null;
      try {
        tmp_containsErrors = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsErrors", 10, 2, se);
      }
      Object tmp_liftedStrategyNames = null;
      try {
        tmp_liftedStrategyNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "liftedStrategyNames", 10, 3, se);
      }
      Object tmp_givenRecVarNameEnv = null;
      try {
        tmp_givenRecVarNameEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[4]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarNameEnv", 10, 4, se);
      }
      Object tmp_givenRecVarTotalEnv = null;
      try {
        tmp_givenRecVarTotalEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[5]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "givenRecVarTotalEnv", 10, 5, se);
      }
      Object tmp_partialRefs = null;
      try {
        tmp_partialRefs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[6]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "partialRefs", 10, 6, se);
      }
      Object tmp_totalRefs = null;
      try {
        tmp_totalRefs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[7]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "totalRefs", 10, 7, se);
      }
      Object tmp_containsTraversal = null;
      try {
        tmp_containsTraversal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[8]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "containsTraversal", 10, 8, se);
      }
      Object tmp_e = null;
      try {
        // The tenth AST is reified as a StrategyExpr tree, which becomes child e of the new node.
        tmp_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[9]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "e", 10, 9, se);
      }
      // Reify annotations
      Object tmp_anno_sourceGrammar = null;
      Object tmp_anno_sourceLocation = null;
      try {
        // sourceGrammar reifies as String and sourceLocation as silver:core:Location; failures are
        // reported by annotation name rather than by index.
        tmp_anno_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceGrammar", se);
      }
      try {
        tmp_anno_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:strategyDcl", "silver:compiler:definition:env:sourceLocation", se);
      }

      // Attempt to construct production
      return new PstrategyDcl(
         tmp_fn,
         tmp_isTotal,
         tmp_containsErrors,
         tmp_liftedStrategyNames,
         tmp_givenRecVarNameEnv,
         tmp_givenRecVarTotalEnv,
         tmp_partialRefs,
         tmp_totalRefs,
         tmp_containsTraversal,
         tmp_e,
         tmp_anno_sourceGrammar,
         tmp_anno_sourceLocation);
    }
    @Override
    public PstrategyDcl constructDirect(Object[] children, Object[] annos) {
      int counter;
      counter = 0;
      Object a_fn = children[counter];
      counter++;
      Object a_isTotal = children[counter];
      counter++;
      Object a_containsErrors = children[counter];
      counter++;
      Object a_liftedStrategyNames = children[counter];
      counter++;
      Object a_givenRecVarNameEnv = children[counter];
      counter++;
      Object a_givenRecVarTotalEnv = children[counter];
      counter++;
      Object a_partialRefs = children[counter];
      counter++;
      Object a_totalRefs = children[counter];
      counter++;
      Object a_containsTraversal = children[counter];
      counter++;
      Object a_e = children[counter];
      counter++;

      // Reset so the annotations are read from annos[0] and annos[1].
      counter = 0;
      Object a_anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_anno_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;

      // Attempt to construct production
      return new PstrategyDcl(
         a_fn,
         a_isTotal,
         a_containsErrors,
         a_liftedStrategyNames,
         a_givenRecVarNameEnv,
         a_givenRecVarTotalEnv,
         a_partialRefs,
         a_totalRefs,
         a_containsTraversal,
         a_e,
         a_anno_silver_compiler_definition_env_sourceGrammar,
         a_anno_silver_compiler_definition_env_sourceLocation);
    }
  }
  /**
   * Returns the shared Prodleton singleton, the same object for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PstrategyDcl> getProdleton() { return prodleton; }
  /**
   * NodeFactory for this production: it reports the production's curried function type and builds
   * nodes from positional arrays.
   */
  public final static class Factory extends common.NodeFactory<NAttributeDclInfo> {
    @Override
    public final AppTypeRep getType() {
      // Curried type: a ten-parameter function type carrying the annotation names sourceGrammar
      // and sourceLocation, applied in turn to each child type in order, then to String and
      // Location for the annotations, then to AttributeDclInfo as the result. The nesting is
      // innermost-first, so the first type applied is fn's String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")); 
    }
    @Override
    public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0 to 9 and annotations 0 and 1 go by position to the shortest constructor, giving
      // a node with no origin and isUniqueInvocation false.
      return new PstrategyDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0], annotations[1]);
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyDcl";
    }
  }
}
