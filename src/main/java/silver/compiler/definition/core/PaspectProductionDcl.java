/*
 * Represents one `aspect production` declaration as a node of the AGDcl tree: two keyword
 * children, a qualified name (`id`), a signature (`ns`) and a body. Child values arrive possibly
 * unevaluated and are forced and cached the first time a typed getter reads them. All attribute
 * equations live in static `Lazy` tables that every instance shares, keyed by `Init` constants;
 * `initProductionAttributeDefinitions` fills them, and until it runs the entries stay null. Inside
 * those equations the name lookup on `id` drives `realSig`, the production attributes, the source
 * grammar and the errors, while the written signature supplies `namedSig` and `sigDefs`, and all
 * of these are stacked into the environment the body is decorated with. `Prodleton` and `Factory`
 * build instances from reflected ASTs or positional argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PdefsFromPADcls;
import silver.compiler.definition.env.PgetProdAttrs;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * The node never forwards, so each attribute it answers comes from the static equation tables
 * below; apart from the child fields, which are overwritten with their forced values, an instance
 * does not change after construction.
 */
public final class PaspectProductionDcl extends NAGDcl {

  /**
   * Child positions; the same order is used by the constructor arguments, `childNames`,
   * `childTypes`, every `switch` on an index and the reified `childASTs` array, so reordering one
   * means reordering all of them.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i_id = 2;
  public static final int i_ns = 3;
  public static final int i_body = 4;
  /**
   * Names parallel to the index constants, so `childNames[i_id]` is "id"; the two keyword children
   * carry placeholder names.
   */
  public static final String[] childNames = {"_G_4","_G_3","id","ns","body",
};
  /**
   * A null type marks the two keyword terminals, which match the indices `isChildDecorable`
   * reports as not decorable.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:core:AspectProductionSignature", "silver:compiler:definition:core:ProductionBody",
};
  /**
   * Each child field holds either an unevaluated value or the value itself; the getters below
   * replace it with the forced value, so later reads skip evaluation.
   */
  private Object child__G_4;
  private Object child__G_3;
  private Object child_id;
  private Object child_ns;
  private Object child_body;
  /**
   * Forces the child through `Util.demand`, casts it and writes the result back into the field, so
   * a thunk is evaluated at most once per instance through this getter.
   */
  public final TAspect_kwd getChild__G_4() {
    TAspect_kwd result = (TAspect_kwd)Util.demand(child__G_4);
    child__G_4 = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the other getters, for the second keyword child.
   */
  public final TProduction_kwd getChild__G_3() {
    TProduction_kwd result = (TProduction_kwd)Util.demand(child__G_3);
    child__G_3 = result;
    return result;
  }

  /**
   * Forces and caches the qualified-name child; `duplicate` calls this, so duplicating also forces
   * the name.
   */
  public final NQName getChild_id() {
    NQName result = (NQName)Util.demand(child_id);
    child_id = result;
    return result;
  }

  /**
   * Forces and caches the signature child, whose decorated form supplies `namedSig` and `sigDefs`.
   */
  public final NAspectProductionSignature getChild_ns() {
    NAspectProductionSignature result = (NAspectProductionSignature)Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  /**
   * Forces and caches the body child, which receives the layered environment built in the
   * equations.
   */
  public final NProductionBody getChild_body() {
    NProductionBody result = (NProductionBody)Util.demand(child_body);
    child_body = result;
    return result;
  }

  /**
   * Only the three nonterminal children (2, 3, 4) are decorated; the keyword terminals at 0 and 1
   * and any out-of-range index answer false rather than throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return true;
      case 4: return true;
    }
    return false;
  }

  /**
   * Forces the requested child via its getter, so a call here also caches it; an index outside 0
   * to 4 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_4();
      case 1: return getChild__G_3();
      case 2: return getChild_id();
      case 3: return getChild_ns();
      case 4: return getChild_body();
    }
    return null;
  }

  /**
   * Returns the stored field without forcing it, so the result is a thunk or a value depending on
   * whether a getter has already run for that child.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child__G_4;
      case 1: return child__G_3;
      case 2: return child_id;
      case 3: return child_ns;
      case 4: return child_body;
    }
    return null;
  }

  /**
   * No child has a decoration site, so every index, in range or not, gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Primary constructor; the other three delegate here, defaulting the origin to null and the
   * uniqueness flag to false when not given.
   */
  public PaspectProductionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    super(origin, isUniqueInvocation);
this.child__G_4 = c__G_4;
this.child__G_3 = c__G_3;
this.child_id = c_id;
this.child_ns = c_ns;
this.child_body = c_body;
  }

  /**
   * Keeps the given origin and marks the node as not a unique invocation.
   */
  public PaspectProductionDcl(final NOriginInfo origin, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(origin, false, c__G_4, c__G_3, c_id, c_ns, c_body);
  
  }

  /**
   * No origin information is attached; only the uniqueness flag is chosen by the caller.
   */
  public PaspectProductionDcl(final boolean isUniqueInvocation, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(null, isUniqueInvocation, c__G_4, c__G_3, c_id, c_ns, c_body);

  }

  /**
   * Plainest form, used by `constructDirect`: null origin and not unique.
   */
  public PaspectProductionDcl(final Object c__G_4, final Object c__G_3, final Object c_id, final Object c_ns, final Object c_body) {
    this(null, c__G_4, c__G_3, c_id, c_ns, c_body);

  }

  /**
   * Reads the shared static table, so every instance answers with the same equation object; the
   * index is an `Init` constant for an AGDcl attribute, and an attribute without an equation
   * yields null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Sized by the nonterminal's synthesized-attribute count, so it has one slot for each attribute
   * AGDcl declares, whether or not this production defines it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Number of local attributes of this production; it sizes every per-local table below, and a key
   * at or above it is out of bounds in all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectProductionDcl;
  /**
   * Returns the inherited-attribute equations for one local; the rows of
   * `localInheritedAttributes` are not allocated in this class's initializers.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * One row per child; rows 0 and 1 stay null because the keyword children are not decorated, and
   * rows 2 to 4 are sized by the inherited-attribute count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  static {
    childInheritedAttributes[2] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NAspectProductionSignature.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NProductionBody.num_inh_attrs];
  }

  /**
   * For key 0 or 1 this returns null, matching `isChildDecorable`.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain term from a decorated one: the keyword children are reused as stored, while
   * the three nonterminal children come from the context's undecorated views.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PaspectProductionDcl(
      this.origin, /* Copy origin information for the term we're evaluating */
      this.child__G_4, 
      this.child__G_3, 
      context.childUndecoratedLazy(2),
      context.childUndecoratedLazy(3),
      context.childUndecoratedLazy(4)
    );
  }

  /**
   * Always false, which is what keeps `evalForward` from being reached through the normal path.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws because `hasForward` is false; a caller must check `hasForward` before asking for a
   * forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:aspectProductionDcl erroneously claimed to forward");
  }

  /**
   * Sized by AGDcl's inherited-attribute count; this class's initializer writes no entry into it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Per-local flags read by key through `getLocalIsForward`; the array length equals
   * `num_local_attrs`.
   */
  public static final boolean[] localIsForward = new boolean[PaspectProductionDcl.num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Holds one -1 entry for each of the five children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[PaspectProductionDcl.num_local_attrs];
  public static final String[] occurs_local = new String[PaspectProductionDcl.num_local_attrs];

  /**
   * Per-local decorability flags, indexed by the same local keys as `localAttributes`.
   */
  public static final boolean[] localDecorable = new boolean[PaspectProductionDcl.num_local_attrs];
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  /**
   * Local attribute equations shared by all instances; `initProductionAttributeDefinitions`
   * assigns `namedSig`, `realSig`, `prodAtts`, `contextSigDefs`, `contextSigOccursDefs` and
   * `sourceGrammar` here, and sets the base of `sigDefs`.
   */
  public static final Lazy[] localAttributes = new Lazy[PaspectProductionDcl.num_local_attrs];
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Decoration sites for locals, read by key; no entry is assigned in this class's initializer.
   */
  public static final Lazy[] localDecSites = new Lazy[PaspectProductionDcl.num_local_attrs];
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Outer length is `num_local_attrs`; inner rows are left null here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PaspectProductionDcl.num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return PaspectProductionDcl.num_local_attrs;
  }

  /**
   * Looks up a local's name by key in `occurs_local`; an entry is null unless filled.
   */
  public final String getNameOfLocalAttr(final int i) {
    return PaspectProductionDcl.occurs_local[i];
  }

  /**
   * The same qualified production name appears in `Prodleton.getName`, `Factory.toString` and the
   * error messages below.
   */
  public String getName() {
    return "silver:compiler:definition:core:aspectProductionDcl";
  }

  /**
   * Copies the node with new origin information that points back at this node: when a redex is
   * given the origin records both, otherwise only this node, and both forms use `SET_AT_NEW_OIT`.
   * The keyword children are shared, while the three nonterminal children are forced and
   * duplicated recursively with a null redex and the same notes; `isUnique` carries over.
   */
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaspectProductionDcl(
      oi, 
      this.isUnique, 
      this.child__G_4, 
      this.child__G_3, 
      getChild_id().duplicate(null, notes),
      getChild_ns().duplicate(null, notes),
      getChild_body().duplicate(null, notes)
    );
  }

  /**
   * Unlike `duplicate`, passes the raw child fields, so unforced thunks stay unforced and the copy
   * shares them; only the origin is replaced.
   */
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PaspectProductionDcl(
      oi, 
      this.isUnique, 
      this.child__G_4, 
      this.child__G_3, 
      this.child_id, 
      this.child_ns, 
      this.child_body
    );
  }

  /**
   * A new type object is built on each call; all instances report the AGDcl nonterminal type.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }


  /**
   * Single shared runtime-type descriptor, also returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PaspectProductionDcl> prodleton = new Prodleton();

  /**
   * Describes this production to the reflection layer: its name, nonterminal, child and annotation
   * counts, and how to rebuild it from ASTs or argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PaspectProductionDcl> {

    public String getName() {
      return "silver:compiler:definition:core:aspectProductionDcl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Text form of the production's signature, naming both keywords and the three named children
      // in child order.
      return "top::AGDcl ::= 'aspect' 'production' id::QName ns::AspectProductionSignature body::ProductionBody ";
    }

    /**
     * Must stay equal to `getNumberOfChildren` and to the count checked in `reify`.
     */
    public int getChildCount() {
      return 5;
    }

    /**
     * The production takes no annotations, so `reify` accepts only an empty annotation name list.
     */
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Checks before any child is touched: the requested result type must unify with AGDcl, there
     * must be exactly 5 child ASTs and the annotation names must equal the empty list; each
     * failure throws `SilverError` with a message naming the production.
     */
    public PaspectProductionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Name and value arrays for annotations are parallel, so their lengths must match; this
      // check runs only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectProductionDcl AST.");
      // For example, a 4-element `childASTs` fails here with "expected 5 child(ren), but got 4."
      // before any child is reified.
      if (childASTs.length != 5)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected 5 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] { };
      // `Arrays.equals` against an empty array means any annotation name at all, even one, is
      // rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:aspectProductionDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    // Children are reified one at a time in index order, each against its expected type, so the
    // first failing child stops the process and later children are not reified.
    Object c__G_4 = null;
    Object c__G_3;
    try {
      c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd"), childASTs[0]);
      c__G_3 = null;
    } catch (common.exceptions.SilverException se) {
      // Wraps the failure with the production name, the child name, the child count 5 and the
      // child index, so a nested error shows which child path went wrong.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_4", 5, 0, se);
    }Object c_id;
    try {
      c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[1]);
      c_id = null;
    } catch (common.exceptions.SilverException se) {
      // Same wrapping for the second keyword child at index 1.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "_G_3", 5, 1, se);
    }Object c_ns;
    try {
      c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[2]);
      c_ns = null;
    } catch (common.exceptions.SilverException se) {
      // Same wrapping for the qualified-name child at index 2.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "id", 5, 2, se);
    }Object c_body;
    try {
      c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature"), childASTs[3]);
      c_body = null;
    } catch (common.exceptions.SilverException se) {
      // Same wrapping for the signature child at index 3.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "ns", 5, 3, se);
    }try {
      c_body = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody"), childASTs[4]);
    } catch (common.exceptions.SilverException se) {
      // Same wrapping for the body child at index 4.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionDcl", "body", 5, 4, se);
    }

      // The new node's origin records the AST it was reified from and the rules, tagged
      // `SET_FROM_REIFICATION_OIT`.
      return new PaspectProductionDcl(
        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c__G_3, c_id, c_ns, c_body);
    }

    /**
     * Reads exactly the first five array slots in child order and ignores `annos`; an array
     * shorter than five throws on access. The node gets a null origin and is not unique.
     */
    public PaspectProductionDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_4 = children[counter];
      counter++;
      final Object c__G_3 = children[counter];
      counter++;
      final Object c_id = children[counter];
      counter++;
      final Object c_ns = children[counter];
      counter++;
      final Object c_body = children[counter];
      counter++;
      counter = 0;
      return new PaspectProductionDcl(
        c__G_4, c__G_3, c_id, c_ns, c_body);
    }

    /**
     * Returns the `occurs_inh` array seen through this class.
     */
    public String[] getOccursInh() { return PaspectProductionDcl.occurs_inh; }

    public String[] getChildNames() { return PaspectProductionDcl.childNames; }

    public String[] getChildTypes() { return PaspectProductionDcl.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PaspectProductionDcl.childInheritedAttributes; }

  }

  /**
   * Every instance returns the same static descriptor.
   */
  public RTTIManager.Prodleton<PaspectProductionDcl> getProdleton() { return prodleton; }


  /**
   * Fills the static equation tables; each `Lazy` is evaluated against the `DecoratedNode` it is
   * asked for, and its `getSourceLocation` reports the source span the equation belongs to. The
   * `sigDefs` local is only cast and given a base here, so its slot must already hold a collection
   * attribute when this runs, or the call fails.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the unparse string by right-nested String appends, each tail wrapped in a thunk:
    // "aspect production " + id + "\n" + signature + "\n" + body. For example, with id unparsing
    // to "foo", signature to "top::X ::=" and body to "{}", the result is "aspect production
    // foo\ntop::X ::=\n{}".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(new common.StringCatter("aspect production ")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(new common.StringCatter("\n")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectProductionSignature), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{(new common.StringCatter("\n")), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionBody)}, null);
        }})}, null);
        }})}, null);
        }})}, null);
        }})}, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(26), Integer.valueOf(16), Integer.valueOf(26), Integer.valueOf(96), Integer.valueOf(1579), Integer.valueOf(1659));
      }
    };

    // The name child sees the same environment this declaration received, with nothing added.
    childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] =
      new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(27), Integer.valueOf(11), Integer.valueOf(27), Integer.valueOf(18), Integer.valueOf(1672), Integer.valueOf(1679));
        }
      };

    // The defs collection is created only if its slot is still empty, so equations that contribute
    // to it work in any order; this production then sets the base value.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      // If the body's production-attribute list is empty the base is nil; otherwise it is a
      // one-element list holding an occurs definition built from the grammar name, the name's
      // location, `namedSig` and that list. Two production attributes, for instance, still give
      // one def, not two.
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody)).booleanValue()) ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PprodOccursDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionBody));
          }
        }), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(30), Integer.valueOf(4), Integer.valueOf(31), Integer.valueOf(90), Integer.valueOf(1701), Integer.valueOf(1834));
      }
    });

    localAttributes[Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // The signature as written in the aspect, taken from the decorated signature child;
        // `defs`, `prodAtts` and `frame` use this local, not `realSig`.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(3).synthesized(Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_AspectProductionSignature);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(33), Integer.valueOf(59), Integer.valueOf(1879), Integer.valueOf(1896));
        }
      };

    localAttributes[Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // The signature of the production being aspected: when the name lookup finds a
        // declaration, that declaration is decorated with this node as parent and its named
        // signature is freshened; when nothing is found, a bogus signature takes its place so
        // later equations still have a value.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (((Boolean)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) ? ((NNamedSignature)((common.Decorable)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_freshenNamedSignature__ON__silver_compiler_definition_env_NamedSignature) : silver.compiler.definition.env.PbogusNamedSignature.invoke(new common.OriginContext(context.getNode(), null));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(36), Integer.valueOf(12), Integer.valueOf(38), Integer.valueOf(38), Integer.valueOf(1961), Integer.valueOf(2096));
        }
      };

    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      // Adds the name lookup's errors as one piece of the errors collection, which is created
      // first if missing; other pieces added elsewhere sit alongside it.
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(42), Integer.valueOf(16), Integer.valueOf(42), Integer.valueOf(37), Integer.valueOf(2197), Integer.valueOf(2218));
      }
    });

    ((common.CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl]).setBase(new Lazy() {
      // Base value of `sigDefs`: the definitions the decorated signature child produces. It is
      // layered over the declaration's environment to decorate the signature, and appended into
      // the body's scope.
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(3).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AspectProductionSignature);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(45), Integer.valueOf(13), Integer.valueOf(45), Integer.valueOf(20), Integer.valueOf(2283), Integer.valueOf(2290));
      }
    });

    childInheritedAttributes[3][Init.silver_compiler_definition_core_signatureName__ON__silver_compiler_definition_core_AspectProductionSignature] =
      new Lazy() {
        // Gives the signature child the fully qualified name that the lookup resolved for `id`.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(47), Integer.valueOf(21), Integer.valueOf(47), Integer.valueOf(44), Integer.valueOf(2314), Integer.valueOf(2337));
        }
      };

    childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AspectProductionSignature] =
      new Lazy() {
        // The signature is decorated in a new scope made of `sigDefs` on top of the inherited
        // environment, so its own definitions are visible to it.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(48), Integer.valueOf(11), Integer.valueOf(48), Integer.valueOf(40), Integer.valueOf(2350), Integer.valueOf(2379));
        }
      };

    childInheritedAttributes[3][Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectProductionSignature] =
      new Lazy() {
        // When the lookup's `dcls` list is empty the signature gets nil; otherwise it gets the
        // output element of `realSig` followed by its input elements. For example, a production
        // `top ::= a b` gives `[top, a, b]`.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
        }})).booleanValue()) ? common.ConsCell.nil : ((common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NNamedSignature)context.localAsIs(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
        }}), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NNamedSignature)context.localAsIs(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
        }})}, null));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(49), Integer.valueOf(21), Integer.valueOf(49), Integer.valueOf(111), Integer.valueOf(2404), Integer.valueOf(2494));
        }
      };

    localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_51_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // When the name lookup succeeds, fetches the production attributes declared for the
        // resolved full name in the inherited environment and turns them into defs against
        // `namedSig`; an unresolved name gives nil, so no such defs reach the body.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (((Boolean)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) ? PdefsFromPADcls.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return PgetProdAttrs.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
        }}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
        }}), context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl)) : common.ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(52), Integer.valueOf(13), Integer.valueOf(54), Integer.valueOf(20), Integer.valueOf(2547), Integer.valueOf(2682));
        }
      };

    localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_56_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // Decorates each context of `realSig` with this node as parent, calls its `contextSigDefs`
        // function with `realSig`, the grammar name and the name's location, and concatenates the
        // resulting lists. Two contexts yielding `[d1]` and `[d2, d3]` give `[d1, d2, d3]`; no
        // contexts give an empty list.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
            public final common.ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
              return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSigDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)}, null);
            }
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
            }
            public final String toString() {
              return "lambda at silver:compiler:definition:core:AspectDcl.sv:58:6";
            }
          }, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NNamedSignature)context.localAsIs(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
        }})));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(57), Integer.valueOf(4), Integer.valueOf(59), Integer.valueOf(23), Integer.valueOf(2721), Integer.valueOf(2831));
        }
      };

    localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_60_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // Same flat-map over `realSig`'s contexts as the previous local, but each context's
        // `contextSigOccursDefs` function is called, giving occurs declarations that are later
        // wrapped around the body's environment.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.Util.<common.ConsCell>uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
            public final common.ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
              return (common.ConsCell)((common.NodeFactory)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextSigOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)}, null);
            }
            public final common.TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
            }
            public final String toString() {
              return "lambda at silver:compiler:definition:core:AspectDcl.sv:62:6";
            }
          }, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NNamedSignature)context.localAsIs(Init.silver_compiler_definition_core_realSig__ON__silver_compiler_definition_core_aspectProductionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
        }})));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(61), Integer.valueOf(4), Integer.valueOf(63), Integer.valueOf(23), Integer.valueOf(2885), Integer.valueOf(3001));
        }
      };

    localAttributes[Init.silver_compiler_definition_core_AspectDcl_sv_64_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl] =
      new Lazy() {
        // When the name resolves, the grammar named by the found declaration's `sourceGrammar`
        // annotation; otherwise this declaration's own grammar name.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (((Boolean)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()) ? (((AsourceGrammar)((NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).getAnno_silver_compiler_definition_env_sourceGrammar()) : (common.StringCatter)context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(65), Integer.valueOf(4), Integer.valueOf(68), Integer.valueOf(24), Integer.valueOf(3039), Integer.valueOf(3217));
        }
      };

    childInheritedAttributes[4][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody] =
      new Lazy() {
        // Builds the body's environment in layers, innermost first: the inherited environment,
        // then a scope of `prodAtts`, then a scope of the body's defs followed by `sigDefs` and
        // `contextSigDefs`, and outermost the context occurs declarations. Defs are appended in
        // that order, so the body's defs come first in their scope.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PoccursEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_AspectDcl_sv_60_8_contextSigOccursDefs__ON__silver_compiler_definition_core_aspectProductionDcl), new PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionBody), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_definition_core_sigDefs__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_AspectDcl_sv_56_8_contextSigDefs__ON__silver_compiler_definition_core_aspectProductionDcl)}, null);
        }})}, null);
        }}), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_AspectDcl_sv_51_18_prodAtts__ON__silver_compiler_definition_core_aspectProductionDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(73), Integer.valueOf(40), Integer.valueOf(3237), Integer.valueOf(3367));
        }
      };

    childInheritedAttributes[4][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody] =
      new Lazy() {
        // The body's frame combines `namedSig`, the flow graph local `myFlowGraph` and the
        // `sourceGrammar` local into an aspect-production context.
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PaspectProductionContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_myFlowGraph__ON__silver_compiler_definition_core_aspectProductionDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_AspectDcl_sv_64_8_sourceGrammar__ON__silver_compiler_definition_core_aspectProductionDcl));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/AspectDcl.sv"), Integer.valueOf(74), Integer.valueOf(15), Integer.valueOf(74), Integer.valueOf(90), Integer.valueOf(3384), Integer.valueOf(3459));
        }
      };
  }

  /**
   * Shared factory that builds this production from a positional argument array, used where the
   * production is called like a function.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Takes children 0 to 4 in order and ignores `annotations`; the origin comes from the caller's
     * origin context with `true` passed to `makeNewConstructionOrigin`.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaspectProductionDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    /**
     * Curried type of the constructor: a five-argument function from the two keyword types, QName,
     * AspectProductionSignature and ProductionBody to AGDcl, built by nesting one application per
     * argument.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Aspect_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:AspectProductionSignature")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    /**
     * Prints the production's qualified name, matching `getName`.
     */
    public final String toString() {
      return "silver:compiler:definition:core:aspectProductionDcl";
    }
  }

}
