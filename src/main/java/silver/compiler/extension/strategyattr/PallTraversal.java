/*
 * Implements the allTraversal strategy production, all(s), with one child strategy s and a genName
 * annotation, as a node class plus attribute equations held in static tables that every instance
 * shares. initProductionAttributeDefinitions fills those tables, and each equation is then
 * evaluated lazily against a DecoratedNode, reaching the child through context rather than through
 * the field. The locals sName, sTotal, sBaseName and childAccesses feed the two translations. Both
 * translations build Silver syntax that calls the enclosing production again, applying the
 * strategy attribute to each child whose type it matches. Prodleton and Factory let reflection and
 * function-value code construct instances.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PgetTermThatWasDecorated;

/**
 * Node for all(s). It has no forward and keeps its one child lazily in child_s. It reads every
 * equation from the static Lazy tables below instead of from instance fields, so changing an
 * equation here changes it for all instances at once.
 */
public final class PallTraversal extends NStrategyExpr {
  /**
   * Index of child s in every per-child table and switch in this class; getChild, getChildLazy,
   * isChildDecorable and childInheritedAttributes all use 0 for it.
   */
  public static final int i_s = 0;
  /**
   * Child names in child order; the Prodleton hands this array to reflection code, so its order
   * must follow the constructor's child order.
   */
  public final static String childNames[] = {"s"};
  /**
   * Fully qualified nonterminal of child s, the same name that reify uses as the child's expected
   * type.
   */
  public final static String childTypes[] = {"silver:compiler:extension:strategyattr:StrategyExpr"};
  
  
  /**
   * Number of locals, taken from the grammar-wide Init counter for this production. Every
   * per-local array below is sized from it, so the keys that initProductionAttributeDefinitions
   * stores under (sName, sTotal, sBaseName and childAccesses) must each be smaller than this
   * count, or the store throws ArrayIndexOutOfBoundsException when the tables are filled.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_allTraversal;
  /**
   * Local names by key, returned by getNameOfLocalAttr.
   */
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by StrategyExpr attribute number, one slot per
   * attribute. initProductionAttributeDefinitions fills them, and collection attributes get a
   * collection object in their slot rather than a plain Lazy. Because the array is static, every
   * allTraversal node answers getSynthesized from the same entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * Inherited equations that this production gives its children; the outer index is the child
   * index and the inner index the inherited attribute number. The static block allocates the row
   * for child 0 before any equation is stored in it.
   */
  public static final Lazy[][] childInheritedAttributes  = new Lazy[1][];
  /**
   * Per-local decorable flag read by isLocalDecorable; entries that are never set keep Java's
   * default of false.
   */
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  /**
   * Equations for the locals, indexed by local key. The synthesized equations read them through
   * context.localAsIs and context.localAsIsLazy, so a local is computed at most when an equation
   * that needs it is demanded.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration-site thunks read by getLocalDecSite; slots that are never assigned stay
   * null.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local rows of inherited equations used when a local is decorated, read by
   * getLocalInheritedAttributes; a null row means this production supplies none for that local.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward. hasForward is false, and this class only hands the array
   * out through getForwardInheritedAttributes without storing anything in it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  /**
   * Per-local flag for whether a local is the forward, read by getLocalIsForward; it defaults to
   * false.
   */
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * One entry per child, holding -1 for s.
   */
  public static final int [] childInhContextTypeVars = {-1};
  /**
   * One int per local, left at Java's default of 0.
   */
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  static {
    // Allocates child 0's row with room for every StrategyExpr inherited attribute. This runs
    // during class initialization, which happens before initProductionAttributeDefinitions can
    // execute, so the later store of the isOutermost equation into this row finds an array instead
    // of null.
    childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];

  }

  /**
   * Child s, held either as an unevaluated thunk or as a demanded NStrategyExpr. getChild_s
   * replaces a thunk with its value on first use. getChildLazy and updateOriginInfo pass on
   * whatever is currently stored, so they never force the child.
   */
  private Object child_s;
  
  
  /**
   * Main constructor, to which every other constructor delegates. Origin, uniqueness and genName
   * go to the NStrategyExpr superclass. s is stored as given and not evaluated, so building the
   * node never forces the child strategy.
   */
  public PallTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  s, final Object  anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
    this.child_s = s;
  }
  /**
   * Main constructor with isUniqueInvocation false.
   */
  public PallTraversal(final NOriginInfo origin, final Object  s, final Object  genName) {
    this(origin, false, s, genName);
  }
  /**
   * Main constructor with a null origin.
   */
  public PallTraversal(final boolean isUniqueInvocation, final Object  s, final Object  genName) {
    this(null, isUniqueInvocation, s, genName);
  }
  /**
   * Null origin and isUniqueInvocation false; constructDirect uses this form.
   */
  public PallTraversal(final Object  s, final Object  genName) {
    this(null, s, genName);
  }

  /**
   * As the productions that still give a location annotation build it; the location is not kept.
   */
  public PallTraversal(final Object s, final Object genName, final Object location) {
  	// The NOriginInfo cast makes the delegation target explicit: a bare null first argument would
  	// also fit this three-Object constructor, and the cast points the call at the origin-taking
  	// one instead.
  	this((silver.core.NOriginInfo) null, s, genName);
  }

  
  
  
  /**
   * Forces child s through Util.demand and casts the result to NStrategyExpr; a ClassCastException
   * follows if the stored value turns out to be some other kind of object.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr result = (NStrategyExpr)common.Util.demand(child_s);
    // Storing the forced value back means duplicate, getChild and later calls skip re-evaluation,
    // and from then on getChildLazy sees the value instead of the thunk.
    child_s = result;
    return result;
  }
  
  /**
   * Only index 0 (s) is decorable; any other index, out-of-range ones included, answers false
   * rather than throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }
  /**
   * Forces and returns s for index 0; any other index gives null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_s();
      default: return null;
    }
  }
  /**
   * Returns s as stored, without forcing, so callers can pass it along lazily; any other index
   * gives null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_s;
      default: return null;
    }
  }
  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  /**
   * Fixed at one child; this must agree with childNames, the switches above and the Prodleton's
   * getChildCount.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  // Access to synthesized attributes
  public Lazy getSynthesized(final int index) {
    // Looks up the shared equation by attribute index. An index past the StrategyExpr attribute
    // count throws ArrayIndexOutOfBoundsException, and a slot with no equation returns null.
    return synthesizedAttributes[index];
  }
  /**
   * Row of inherited equations for local key, or null when none was set.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  /**
   * Inherited equations this production gives child key; only key 0 has a row, so a larger key
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  
  /**
   * Rebuilds an undecorated term from a decorated one. The child comes from
   * context.childUndecoratedLazy(0), so it is not forced. Origin and genName are carried over, but
   * the three-argument constructor used here sets isUniqueInvocation to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.PallTraversal(this.origin, context.childUndecoratedLazy(0), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  
  /**
   * The production does not forward, so the runtime has to consult this before it calls
   * evalForward.
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Always throws SilverInternalError, because hasForward answers false and there is no forward
   * tree to build.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:allTraversal erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Forward flag of a local, false for any key whose entry was never set.
   */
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
  
  /**
   * Size of every per-local table, fixed by the Init counter.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * Name of a local by key, taken from occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  
  /**
   * Fully qualified production name; Prodleton.getName and Factory.toString return the same
   * string, and evalForward's error message embeds it.
   */
  public String getName() {
    return "silver:compiler:extension:strategyattr:allTraversal";
  }
  /**
   * Copies the tree with fresh origin info. With a redex, the copy's origin records both this node
   * and the redex together with the notes; without one, it records only this node and the notes.
   * The child is forced and duplicated recursively with a null redex, so only the top node records
   * the redex. isUnique and genName are kept.
   */
  public NStrategyExpr duplicate(final common.Node redex, final ConsCell notes) {
    return new silver.compiler.extension.strategyattr.PallTraversal((redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * New node that differs from this one only in origin. The child is passed as stored, so a thunk
   * stays unevaluated; isUnique and genName are carried over.
   */
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PallTraversal(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * The runtime type is always the plain StrategyExpr base type, with no parameters to unify.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  
  
  
  
  /**
   * Runtime descriptor for reflection. It names the production and its nonterminal and gives the
   * child and annotation counts. It also rebuilds nodes, checked from ASTs in reify or unchecked
   * from plain arrays in constructDirect.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PallTraversal> {
  
    public String getName() {
      return "silver:compiler:extension:strategyattr:allTraversal";
    }
  
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
  
    /**
     * Signature text: one child of the same nonterminal as the result.
     */
    public String getTypeUnparse() {
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }
  
    /**
     * Must equal getNumberOfChildren and the child count that reify checks.
     */
    public int getChildCount() {
      return 1;
    }
  
    /**
     * The one annotation is genName; reify and constructDirect both expect exactly that
     * annotation.
     */
    public int getAnnoCount() {
      return 1;
    }
  
    /**
     * Turns an AST back into a node, checking in order that the requested type unifies with
     * StrategyExpr, that there is exactly one child AST and that the annotation names are exactly
     * genName. The child is then reified as a StrategyExpr and genName as a String. A failure in
     * either is rethrown wrapped with the production name and the child or annotation name, so a
     * nested error shows the path that led to it.
     */
    public PallTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays; this check runs only when Java
      // assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
    
      int genNameIndex = 0;
    
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Fails before any child is reified when the caller wants a type that cannot be
      // StrategyExpr; the message gives both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allTraversal AST." );
      }
    
      // Zero or two child ASTs fail here, and the message reports the count that was received.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected " + 1 + " child(ren), but got " + childASTs.length + "." );
    
      final String annotationNamesExp[] = new String[] {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals compares length and order, so a missing genName, an extra annotation or a
      // different name all fail. An empty list is printed through the none fallback text.
      if (!java.util.Arrays.equals(annotationNames,annotationNamesExp))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allTraversal expected " + Util.namesToString(annotationNamesExp, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
      // The child is reified against the concrete StrategyExpr type; any SilverException becomes a
      // ChildReifyTraceException naming child s.
      final Object reified_s;
      try {
        reified_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "s", 1, 0, e);
      }
    
      final Object reified_genName;
      try {
        // genName has to reify as a String; a failure is wrapped in an exception that names the
        // annotation.
        reified_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }
    
      // The origin records the source AST and the rules and marks the node as built by
      // reification; isUniqueInvocation is false.
      return new PallTraversal(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_s, reified_genName);
    }
  
    /**
     * Builds a node from positional arrays with no checks: children[0] is s and annos[0] is
     * genName, so each array needs at least one entry or ArrayIndexOutOfBoundsException follows.
     * The node gets a null origin and isUniqueInvocation false.
     */
    public PallTraversal constructDirect(final Object[] children, final Object[] annos) {
      final Object child_s;
      int counter = 0;
      child_s = children[counter];
      counter++;
    
      // The counter restarts because annotations are indexed in their own array, not after the
      // children.
      counter = 0;
      final Object anno_silver_compiler_extension_strategyattr_genName;
      anno_silver_compiler_extension_strategyattr_genName = annos[counter];
      counter++;
    
      return new silver.compiler.extension.strategyattr.PallTraversal(child_s, anno_silver_compiler_extension_strategyattr_genName);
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
  
    /**
     * Returns the same shared table the runtime reads, so writing through it affects every
     * instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PallTraversal> getProdleton() {
    return prodleton;
  }
  /**
   * The one descriptor that getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<PallTraversal> prodleton = new Prodleton();
  
  
  
  
  /**
   * Shared factory for calling allTraversal as a function value.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    /**
     * children[0] is s and annotations[0] is genName. The origin is a new construction origin made
     * from the caller's context, and isUniqueInvocation is always false here.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
    }
    /**
     * Function type with one positional StrategyExpr parameter, a named genName parameter of type
     * String and a StrategyExpr result. It is built as nested applications: the function
     * constructor is applied first to the parameter type, then to the annotation type, then to the
     * result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:allTraversal";
    }
  }
  
  /**
   * Installs every equation of this production into the static tables. Until it runs, the slots it
   * fills are null, so it has to run before any allTraversal node is decorated. The two collection
   * attributes are handled differently: liftedStrategies gets its base value set, and
   * containsTraversal gets a piece added.
   */
  static void initProductionAttributeDefinitions() {
    // Initializing Synthesized attribute definitions
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      // unparse wraps the child's unparse in all( and ); a child that unparses as id gives
      // all(id).
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":402:16
        return new common.StringCatter(new common.StringCatter("all("), new common.StringCatter(((common.StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new common.StringCatter(")")));
      }
      // Source span of this equation, returned as a Ploc; each equation in this method carries its
      // own span in the same way.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(402), Integer.valueOf(16), Integer.valueOf(402), Integer.valueOf(36), Integer.valueOf(17095), Integer.valueOf(17115));
      }
    };
    
    
    // Initializing Local attribute definitions
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      // sName names the strategy attribute that all applies to the children. It is the child's
      // attrRefName when that is just a name, and otherwise genName with _all_arg appended. For
      // example, genName g:s1 with a child giving nothing yields g:s1_all_arg, while a child
      // giving just(g:rw) yields g:rw.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":404:24
        return common.Util.<Object> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // fromMaybe receives the fallback as a thunk, so the append, and with it the genName
            // lookup, only runs when attrRefName is nothing.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // genName is an annotation on the term, so it is read from the undecorated term
                // behind this context, not from the decorated node.
                return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("_all_arg")}, null);
          }
        }), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(404), Integer.valueOf(24), Integer.valueOf(404), Integer.valueOf(75), Integer.valueOf(17144), Integer.valueOf(17195));
      }
    };
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      // sTotal asks attrIsTotal whether the attribute named sName is total in the inherited env,
      // with both arguments passed lazily. This flag chooses which translation builds the real
      // code and which one converts the other.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":405:26
        return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(405), Integer.valueOf(26), Integer.valueOf(405), Integer.valueOf(53), Integer.valueOf(17223), Integer.valueOf(17250));
      }
    };
    
    
    // Initializing Collection Attribute definitions
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
      ((Object[])synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy () {
      // liftedStrategies starts, for this production, from an empty list when the child's
      // attrRefName is just, because the child already names an attribute. Otherwise it is a
      // one-element list pairing sName with the decorated child, for example g:s1_all_arg and s.
      // The guard above creates the collection object only if the slot is still empty, so a
      // collection that was already installed is kept and only its base is set.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":407:4
        return ((boolean)((NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) ? common.ConsCell.nil : new common.ConsCell(new silver.core.Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), context.childDecoratedLazy(0)), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(407), Integer.valueOf(4), Integer.valueOf(409), Integer.valueOf(21), Integer.valueOf(17339), Integer.valueOf(17396));
      }
    });
    
    // Totality passes straight through from the child: all(s) counts as total exactly when the
    // child's isTotal is true.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":410:16
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(410), Integer.valueOf(16), Integer.valueOf(410), Integer.valueOf(25), Integer.valueOf(17414), Integer.valueOf(17423));
      }
    };
    
    // The env-free totality check passes through from the child in the same way.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":411:21
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(411), Integer.valueOf(21), Integer.valueOf(411), Integer.valueOf(35), Integer.valueOf(17446), Integer.valueOf(17460));
      }
    };
    
    // isTotalInProd here reads the child's isTotal attribute.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":412:22
        return context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(412), Integer.valueOf(22), Integer.valueOf(412), Integer.valueOf(31), Integer.valueOf(17484), Integer.valueOf(17493));
      }
    };
    
    // Initializing Collection Attribute definitions
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
      ((Object[])synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy () {
      // Adds true to the containsTraversal collection; the combined value comes from the
      // collection object in the shared slot, which merges this piece with any others.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":414:27
        return ((boolean)(true));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(414), Integer.valueOf(27), Integer.valueOf(414), Integer.valueOf(31), Integer.valueOf(17523), Integer.valueOf(17527));
      }
    });
    
    
    // Initializing Inherited attributes on children
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      // The child is never outermost, whatever this node's own isOutermost value is.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":416:18
        return ((boolean)(false));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(416), Integer.valueOf(18), Integer.valueOf(416), Integer.valueOf(23), Integer.valueOf(17548), Integer.valueOf(17553));
      }
    };
    
    
    // Initializing Local attribute definitions
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_418_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      // sBaseName is the last colon-separated segment of sName: g:s1_all_arg gives s1_all_arg and
      // g:rw gives rw, while a name without colons comes back whole. The partial translation uses
      // it to spell the variables that are bound in its patterns and used in its arguments.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":418:28
        return common.Util.<Object> uncheckedCast(silver.core.Plast.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // explode splits the lazily passed sName on every colon, and last keeps the final
            // piece.
            return silver.core.Pexplode.invoke(new OriginContext(context.getNode(), null), new common.StringCatter(":"), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal));
          }
        })));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(418), Integer.valueOf(28), Integer.valueOf(418), Integer.valueOf(53), Integer.valueOf(17586), Integer.valueOf(17611));
      }
    };
    // childAccesses describes each input child in the enclosing production's signature, which is
    // taken from the inherited frame. Each entry pairs the child's name with a pair of flags:
    // whether its type is decorable in env, and whether attribute sName matches its type. Both
    // translations map over this list, so the order of the generated arguments follows the
    // signature's order.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_420_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":421:4
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NPair>() {
          // Lambda applied to one NamedSignatureElement, args[0]; the three pair parts are thunks,
          // so a flag is computed only when a translation reads it.
          public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The signature element is decorated with no inherited attributes only to read its
                // synthesized elementName.
                return ((Decorable)common.Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
              }
            }), new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // First flag: isDecorable on a copy of the element's type, checked in this node's
                // env; a child with this flag set but no match is passed through silver:core:new.
                return PisDecorable.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return originCtx.attrAccessCopy(((NType)((Decorable)common.Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
                  }
                }), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Second flag: attrMatchesFrame on env, sName and the element's type; only
                // children with this flag set have the attribute applied to them in the
                // translations.
                return silver.compiler.extension.strategyattr.PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return originCtx.attrAccessCopy(((NType)((Decorable)common.Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
                  }
                }));
              }
            })));
          }
          // The lambda's type is NamedSignatureElement to Pair<String, Pair<Boolean, Boolean>>;
          // the fst and snd reads in the translations depend on this layout.
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))));
          }
          public final String toString() {
            return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:422:6";
          }
        }, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The list being mapped is inputElements of the signature that is obtained by
            // decorating the inherited frame.
            return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
          }
        }) }, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(421), Integer.valueOf(4), Integer.valueOf(424), Integer.valueOf(40), Integer.valueOf(17728), Integer.valueOf(17912));
      }
    };
    
    // When sTotal holds, the partial translation is asPartial of this node's totalTranslation.
    // Otherwise it builds a Silver case expression. Its scrutinees are sName accessed on each
    // matching child, and its one rule matches each scrutinee against silver:core:just with a
    // fresh variable and rebuilds the production inside just. silver:core:nothing() is passed as
    // the expression after the rule list, and the result type is Maybe of the signature's output
    // type.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":426:4
        return ((boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal)) ? silver.compiler.extension.strategyattr.PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : new silver.compiler.extension.patternmatching.PcaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Scrutinee list: each child whose match flag is set contributes the access
            // child.sName, and every other child contributes nothing. With children a (true, true)
            // and b (false, false) and sName g:rw, the list holds only the access of g:rw on a.
            return common.Util.<Object> uncheckedCast(silver.core.PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
              public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // The inner snd of the pair is the match flag; the pair's fst gives the child name
                // for the base expression.
                return ((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Asnd>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_snd())) ? new common.ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(438), Integer.valueOf(39), Integer.valueOf(438), Integer.valueOf(49), Integer.valueOf(18430), Integer.valueOf(18440)));
                  }
                }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Each token built here takes the parsed location of the ambient origin when
                    // one exists, and otherwise the fixed Ploc passed as fromMaybe's first
                    // argument.
                    return new TDot_t(new common.StringCatter("."), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(438), Integer.valueOf(49), Integer.valueOf(438), Integer.valueOf(50), Integer.valueOf(18440), Integer.valueOf(18441)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The accessed attribute is named from sName, the same name the patterns
                    // unwrap.
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(438), Integer.valueOf(50), Integer.valueOf(438), Integer.valueOf(62), Integer.valueOf(18441), Integer.valueOf(18453)));
                  }
                })))), common.ConsCell.nil) : common.ConsCell.nil;
              }
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
              }
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:437:10";
              }
            }, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_420_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
          }
        }), new common.ConsCell(new silver.compiler.extension.patternmatching.PmatchRule((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Pattern list, built from childAccesses with the same filter as the scrutinees so
            // that counts and order line up one to one. Each matching child gets the pattern
            // silver:core:just(name_sBaseName); in the example above this is the single pattern
            // just(a_rw).
            return common.Util.<Object> uncheckedCast(silver.core.PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
              public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                return ((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Asnd>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_snd())) ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The rule takes decorated patterns, so each pattern is decorated at once with
                    // grammarName, config, env and frame copied from this node and an empty
                    // patternVarEnv.
                    return ((NPattern)new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The qualifier silver:core:just is spelled token by token, each token
                        // with its own location as described above.
                        return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(44), Integer.valueOf(445), Integer.valueOf(50), Integer.valueOf(18666), Integer.valueOf(18672)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(50), Integer.valueOf(445), Integer.valueOf(51), Integer.valueOf(18672), Integer.valueOf(18673)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(51), Integer.valueOf(445), Integer.valueOf(55), Integer.valueOf(18673), Integer.valueOf(18677)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(55), Integer.valueOf(445), Integer.valueOf(56), Integer.valueOf(18677), Integer.valueOf(18678)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TIdLower_t(new common.StringCatter("just"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(56), Integer.valueOf(445), Integer.valueOf(60), Integer.valueOf(18678), Integer.valueOf(18682)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TLParen_t(new common.StringCatter("("), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(60), Integer.valueOf(445), Integer.valueOf(61), Integer.valueOf(18682), Integer.valueOf(18683)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The variable is named child name, underscore, sBaseName, for example
                        // a_rw. The argument built for the same child in the rule body is spelled
                        // the same way, which is what ties each binding to its use.
                        return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // The underscore and sBaseName are joined before the child name is
                                // prepended.
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("_"), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_418_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal) }, null);
                              }
                            }) }, null);
                          }
                        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(61), Integer.valueOf(445), Integer.valueOf(91), Integer.valueOf(18683), Integer.valueOf(18713)));
                      }
                    }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TRParen_t(new common.StringCatter(")"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(445), Integer.valueOf(91), Integer.valueOf(445), Integer.valueOf(92), Integer.valueOf(18713), Integer.valueOf(18714)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }))).decorate(context, common.Util.<NPattern> populateInh(NPattern.num_inh_attrs,
new int[] {
silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern,
silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern}, new Lazy[] {
new Lazy() {
  // The pattern's grammarName is this node's own inherited value, so names in the pattern resolve
  // in the same grammar.
  public final Object eval(final DecoratedNode context) {
    // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":446:39
    return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(39), Integer.valueOf(446), Integer.valueOf(54), Integer.valueOf(18756), Integer.valueOf(18771));
  };
},
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":446:65
    return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(65), Integer.valueOf(446), Integer.valueOf(75), Integer.valueOf(18782), Integer.valueOf(18792));
  };
},
new Lazy() {
  public final Object eval(final DecoratedNode context) {
    // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":446:83
    return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(83), Integer.valueOf(446), Integer.valueOf(90), Integer.valueOf(18800), Integer.valueOf(18807));
  };
},
new Lazy() {
  // The pattern sees the same frame as this node, meaning the enclosing production.
  public final Object eval(final DecoratedNode context) {
    // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":446:100
    return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(100), Integer.valueOf(446), Integer.valueOf(109), Integer.valueOf(18817), Integer.valueOf(18826));
  };
},
new Lazy() {
  // patternVarEnv starts empty for every pattern built here.
  public final Object eval(final DecoratedNode context) {
    // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":446:127
    return common.ConsCell.nil;
  }
  public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(446), Integer.valueOf(127), Integer.valueOf(446), Integer.valueOf(129), Integer.valueOf(18844), Integer.valueOf(18846));
  };
},
}), (Lazy)null);
                  }
                }), common.ConsCell.nil) : common.ConsCell.nil;
              }
              // The lambda's type is Pair<String, Pair<Boolean, Boolean>> to a list of decorated
              // Pattern, matching the decorate call above.
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
              }
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:442:13";
              }
            }, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_420_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal)));
          }
        }), new silver.core.Pnothing(false), new PapplicationExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The rule body starts with the qualified name silver:core:just; its single argument
            // is the rebuilt production call below.
            return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(13), Integer.valueOf(451), Integer.valueOf(19), Integer.valueOf(18964), Integer.valueOf(18970)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(19), Integer.valueOf(451), Integer.valueOf(20), Integer.valueOf(18970), Integer.valueOf(18971)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(20), Integer.valueOf(451), Integer.valueOf(24), Integer.valueOf(18971), Integer.valueOf(18975)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(24), Integer.valueOf(451), Integer.valueOf(25), Integer.valueOf(18975), Integer.valueOf(18976)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TIdLower_t(new common.StringCatter("just"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(25), Integer.valueOf(451), Integer.valueOf(29), Integer.valueOf(18976), Integer.valueOf(18980)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TLParen_t(new common.StringCatter("("), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(451), Integer.valueOf(29), Integer.valueOf(451), Integer.valueOf(30), Integer.valueOf(18980), Integer.valueOf(18981)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PoneAppExprs((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PpresentAppExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Inside just, a full call of the enclosing production, named by frame's fullName,
            // with one positional argument per input child followed by the annotation arguments.
            return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return PqName.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The frame is decorated with no inherited attributes to read its fullName,
                    // the name of the production being rebuilt.
                    return ((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                  }
                }));
              }
            })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Positional arguments in signature order: a matching child becomes its pattern
                // variable (name_sBaseName), a decorable unmatched child becomes
                // silver:core:new(name) and any other child stays its plain name. In the example,
                // a gives a_rw and b gives b, so the body reads just(production(a_rw, b,
                // annotations)).
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NExpr>() {
                  public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    // The match flag is tested before the decorable flag, so a child with both set
                    // always becomes its pattern variable and is never wrapped in new.
                    return ((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Asnd>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_snd())) ? new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // This suffix has to equal the one used for the pattern variable,
                                // or the body would name a variable that no pattern binds.
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("_"), context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_418_8_sBaseName__ON__silver_compiler_extension_strategyattr_allTraversal) }, null);
                              }
                            }) }, null);
                          }
                        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(452), Integer.valueOf(15), Integer.valueOf(465), Integer.valueOf(62), Integer.valueOf(18997), Integer.valueOf(19658)));
                      }
                    }))) : (((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Afst>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_fst())) ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(42), Integer.valueOf(460), Integer.valueOf(48), Integer.valueOf(19365), Integer.valueOf(19371)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(48), Integer.valueOf(460), Integer.valueOf(49), Integer.valueOf(19371), Integer.valueOf(19372)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(49), Integer.valueOf(460), Integer.valueOf(53), Integer.valueOf(19372), Integer.valueOf(19376)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(53), Integer.valueOf(460), Integer.valueOf(54), Integer.valueOf(19376), Integer.valueOf(19377)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Decorable but unmatched branch: silver:core:new applied to the child's
                        // own name.
                        return new TIdLower_t(new common.StringCatter("new"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(54), Integer.valueOf(460), Integer.valueOf(57), Integer.valueOf(19377), Integer.valueOf(19380)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TLParen_t(new common.StringCatter("("), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(57), Integer.valueOf(460), Integer.valueOf(58), Integer.valueOf(19380), Integer.valueOf(19381)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The argument inside new is the child's plain name, read from the pair's
                        // fst.
                        return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(452), Integer.valueOf(15), Integer.valueOf(465), Integer.valueOf(62), Integer.valueOf(18997), Integer.valueOf(19658)));
                      }
                    }))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new TRParen_t(new common.StringCatter(")"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(460), Integer.valueOf(68), Integer.valueOf(460), Integer.valueOf(69), Integer.valueOf(19391), Integer.valueOf(19392)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                      }
                    })) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Neither flag set: the child's plain name, unchanged.
                        return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                          }
                        }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(452), Integer.valueOf(15), Integer.valueOf(465), Integer.valueOf(62), Integer.valueOf(18997), Integer.valueOf(19658)));
                      }
                    }))));
                  }
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
                  }
                  public final String toString() {
                    return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:452:15";
                  }
                }, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_420_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal) }, null);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Annotation arguments: makeAnnoArg is partially applied to the output element's
                // name and then mapped over namedInputElements, giving one argument per named
                // input element of the signature.
                return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // invokePartial fills only parameter 0, the output element's name, and leaves
                    // the rest for the map to supply.
                    return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[] { 0 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                      }
                    }) });
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // namedInputElements comes from the same decorated frame signature as
                    // inputElements.
                    return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                  }
                }) }, null);
              }
            }));
          }
        }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TRParen_t(new common.StringCatter(")"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(465), Integer.valueOf(62), Integer.valueOf(465), Integer.valueOf(63), Integer.valueOf(19658), Integer.valueOf(19659)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }))), common.ConsCell.nil), false, new PapplicationEmpty((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The expression after the rule list, silver:core:nothing(), is built as an
            // application with an empty argument list.
            return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(22), Integer.valueOf(468), Integer.valueOf(28), Integer.valueOf(19713), Integer.valueOf(19719)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(28), Integer.valueOf(468), Integer.valueOf(29), Integer.valueOf(19719), Integer.valueOf(19720)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameCons((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(29), Integer.valueOf(468), Integer.valueOf(33), Integer.valueOf(19720), Integer.valueOf(19724)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(33), Integer.valueOf(468), Integer.valueOf(34), Integer.valueOf(19724), Integer.valueOf(19725)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new PqNameId((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnameIdLower((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The final name segment nothing, with its location worked out in the same way as for
            // the other tokens.
            return new TIdLower_t(new common.StringCatter("nothing"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(34), Integer.valueOf(468), Integer.valueOf(41), Integer.valueOf(19725), Integer.valueOf(19732)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TLParen_t(new common.StringCatter("("), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(41), Integer.valueOf(468), Integer.valueOf(42), Integer.valueOf(19732), Integer.valueOf(19733)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new TRParen_t(new common.StringCatter(")"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(468), Integer.valueOf(42), Integer.valueOf(468), Integer.valueOf(43), Integer.valueOf(19733), Integer.valueOf(19734)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        })), new PappType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new PnonterminalType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:Maybe"), new common.ConsCell(new PstarKind((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false), common.ConsCell.nil), true, false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The case's result type is Maybe applied to a copy of the signature's output element
            // type.
            return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }
        })));
      }
      
      // Span of the whole partialTranslation equation.
      public NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(426), Integer.valueOf(4), Integer.valueOf(469), Integer.valueOf(124), Integer.valueOf(17945), Integer.valueOf(19862));
      }
    };
    
    // totalTranslation mirrors the partial one. When sTotal holds, it calls the enclosing
    // production directly, giving child.sName for a matching child, silver:core:new(name) for a
    // decorable unmatched child and the name otherwise, plus the annotation arguments. When sTotal
    // is false, it is asTotal of the output type and partialTranslation. Each equation defers to
    // the other only in the branch where the other builds the real code, so the two never wait on
    // each other.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // "../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv":471:4
        return ((boolean)context.localAsIs(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_sTotal__ON__silver_compiler_extension_strategyattr_allTraversal)) ? PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The function being called is the qualified name taken from frame's fullName.
            return PqName.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
              }
            }));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // One argument per input child, in signature order, taken from childAccesses.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NExpr>() {
              public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Match flag first: a matching child gives the access child.sName. With a (true,
                // true), b (false, false) and sName g:rw, the call becomes production(a.g:rw, b,
                // annotations); no pattern variables are needed because no Maybe is unwrapped.
                return ((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Asnd>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_snd())) ? new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(480), Integer.valueOf(32), Integer.valueOf(480), Integer.valueOf(42), Integer.valueOf(20239), Integer.valueOf(20249)));
                  }
                }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TDot_t(new common.StringCatter("."), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(480), Integer.valueOf(42), Integer.valueOf(480), Integer.valueOf(43), Integer.valueOf(20249), Integer.valueOf(20250)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The attribute is named from sName, the same name the partial scrutinees
                    // access.
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_404_8_sName__ON__silver_compiler_extension_strategyattr_allTraversal), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(480), Integer.valueOf(43), Integer.valueOf(480), Integer.valueOf(55), Integer.valueOf(20250), Integer.valueOf(20262)));
                  }
                })))) : (((boolean)common.Util.<Boolean>uncheckedCast(common.Util.<Afst>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_fst())) ? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(32), Integer.valueOf(482), Integer.valueOf(38), Integer.valueOf(20322), Integer.valueOf(20328)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(38), Integer.valueOf(482), Integer.valueOf(39), Integer.valueOf(20328), Integer.valueOf(20329)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(39), Integer.valueOf(482), Integer.valueOf(43), Integer.valueOf(20329), Integer.valueOf(20333)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TColon_t(new common.StringCatter(":"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(43), Integer.valueOf(482), Integer.valueOf(44), Integer.valueOf(20333), Integer.valueOf(20334)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Decorable but unmatched child: silver:core:new applied to its name.
                    return new TIdLower_t(new common.StringCatter("new"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(44), Integer.valueOf(482), Integer.valueOf(47), Integer.valueOf(20334), Integer.valueOf(20337)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TLParen_t(new common.StringCatter("("), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(47), Integer.valueOf(482), Integer.valueOf(48), Integer.valueOf(20337), Integer.valueOf(20338)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                }), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The argument of new is the child's plain name.
                        return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(48), Integer.valueOf(482), Integer.valueOf(58), Integer.valueOf(20338), Integer.valueOf(20348)));
                  }
                }))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new TRParen_t(new common.StringCatter(")"), common.Util.<NLocation> uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(482), Integer.valueOf(58), Integer.valueOf(482), Integer.valueOf(59), Integer.valueOf(20348), Integer.valueOf(20349)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                      }
                    }))));
                  }
                })) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Neither flag set: the child's plain name.
                        return common.Util.<Object> uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                      }
                    }), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), Integer.valueOf(483), Integer.valueOf(32), Integer.valueOf(483), Integer.valueOf(42), Integer.valueOf(20384), Integer.valueOf(20394)));
                  }
                }))));
              }
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
              }
              public final String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:478:11";
              }
            }, context.localAsIsLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_420_8_childAccesses__ON__silver_compiler_extension_strategyattr_allTraversal) }, null);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Annotation arguments, built exactly as in the partial translation.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // makeAnnoArg is again partially applied to the output element's name.
                return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[] { 0 }, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                  }
                }) });
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The named input elements that the annotation arguments are mapped over.
                return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            }) }, null);
          }
        })) : silver.compiler.extension.strategyattr.PasTotal.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // asTotal receives a copy of the signature's output element type, and this node's
            // partialTranslation is passed lazily.
            return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
          }
        }), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
      }
      // Span of the whole totalTranslation equation.
      public NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(471), Integer.valueOf(4), Integer.valueOf(488), Integer.valueOf(83), Integer.valueOf(19893), Integer.valueOf(20648));
      }
    };
  }
}
