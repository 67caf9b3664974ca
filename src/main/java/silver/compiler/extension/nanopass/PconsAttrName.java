/*
 * Represents one non-empty step of a comma-separated list of attribute names: a qualified name, a
 * comma token and the rest of the list. Each node keeps its three children lazily and swaps a
 * forced value back into the field, so every child is evaluated at most once through its getter.
 * The attribute tables are static and shared by all nodes of this production;
 * initProductionAttributeDefinitions fills the synthesized ones, and getSynthesized only indexes
 * that array, so equations exist only after it has run. Those equations build the unparse text,
 * collect resolved full names, pass on name-lookup errors and reject names that are annotations or
 * translation attributes.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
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

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;

/**
 * A subtype of NAttrNames, so it can stand wherever that nonterminal is expected. Child positions
 * 0, 1 and 2 mean n, the comma and ns in every switch, table and reflective call below.
 */
public final class PconsAttrName extends NAttrNames {
  /**
   * These index constants match the switch cases in getChild, getNameOfChild and isChildDecorable,
   * and the childASTs positions read by reify.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_ns = 2;
  /**
   * The order must match the index constants, because reflective code pairs these names with
   * children by position.
   */
  public static final String childNames[] =
      new String[] { "n", "_G_1", "ns" };
  /**
   * The comma child has no type entry, which matches isChildDecorable returning false for index 1.
   */
  public static final String childTypes[] =
      new String[] { "silver:compiler:definition:core:QName", null,
          "silver:compiler:extension:nanopass:AttrNames" };
  /**
   * Every local table below is sized by this count, so any key handed to the local getters must be
   * below it or the array access throws.
   */
  public static final int num_local_attrs =
      silver.compiler.extension.nanopass.Init.count_local__ON__silver_compiler_extension_nanopass_consAttrName;
  /**
   * Returned by getNameOfLocalAttr. No code shown here fills it, so its entries stay null unless
   * Init sets them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the attribute ids in Init and sized by the nonterminal's synthesized count. A slot
   * with no equation stays null.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[num_syn_attrs];
  /**
   * There is one row per child. The row for index 1 is never allocated, so
   * getChildInheritedAttributes(1) yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  /**
   * localDecorable, localAttributes, localDecSites, localInheritedAttributes and localIsForward
   * are all indexed by the same local key.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes even though hasForward is false, so callers get an
   * empty-slotted array rather than null.
   */
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars =
      new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  static {
    // Only the decorable children (n and ns) get inherited attribute slots
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    // The tail child has the same nonterminal as this node, so its row is sized by NAttrNames'
    // inherited count.
    childInheritedAttributes[2] = new Lazy[NAttrNames.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated thunk or the value it produced. The getters
   * overwrite the thunk with its result.
   */
  private Object child_n;
  private Object child__G_1;
  private Object child_ns;

  /**
   * The children are stored unevaluated, so a child that would fail only fails when it is first
   * demanded, not during construction.
   */
  public PconsAttrName(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object c_n,
      final Object c__G_1, final Object c_ns) {
    super(isUniqueInvocation);

    child_n = c_n;
    child__G_1 = c__G_1;
    child_ns = c_ns;
  }

  /**
   * Delegates with isUniqueInvocation false.
   */
  public PconsAttrName(final NOriginInfo origin, final Object c_n,
      final Object c__G_1, final Object c_ns) {
    this(origin, false, c_n, c__G_1, c_ns);
  }

  /**
   * Delegates with a null origin.
   */
  public PconsAttrName(final boolean isUniqueInvocation, final Object c_n,
      final Object c__G_1, final Object c_ns) {
    this(null, isUniqueInvocation, c_n, c__G_1, c_ns);
  }

  /**
   * The shortest form: null origin and isUniqueInvocation false. updateAnnos, reify and
   * constructDirect all build nodes through it.
   */
  public PconsAttrName(final Object c_n, final Object c__G_1,
      final Object c_ns) {
    this(null, c_n, c__G_1, c_ns);
  }

  /**
   * Util.demand forces the stored child. Storing the result back means later calls skip the
   * forcing. The cast throws ClassCastException if the child does not evaluate to an NQName.
   */
  public final silver.compiler.definition.core.NQName getChild_n() {
    final silver.compiler.definition.core.NQName result =
        (silver.compiler.definition.core.NQName) Util
            .demand(child_n);
    child_n = result;
    return result;
	
  }

  /**
   * Forces and caches the comma child the same way. Here the cast target is TComma_t.
   */
  public final silver.compiler.definition.core.TComma_t getChild__G_1() {
    final silver.compiler.definition.core.TComma_t result =
        (silver.compiler.definition.core.TComma_t) Util
            .demand(child__G_1);
    child__G_1 = result;
    return result;
	
  }

  /**
   * Forces and caches the tail list, which may be another cons node or any other NAttrNames
   * production.
   */
  public final NAttrNames getChild_ns() {
    final NAttrNames result =
        (NAttrNames) Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  /**
   * This production declares no annotations, so a null array returns this node unchanged and only
   * an empty array is accepted (checked by assertion). The copy reuses the current child fields,
   * which may still be thunks.
   */
  @Override public final PconsAttrName updateAnnos(final Object[] annos) {
    assert (!isUnique);

    if (null == annos) {
      return this;
    }

    assert (0 == annos.length);

    return new PconsAttrName(child_n, child__G_1, child_ns);
  }

  /**
   * An index outside 0 to 2 yields null rather than an exception.
   */
  @Override public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "n";
    case 1:
      return "_G_1";
    case 2:
      return "ns";
    default:
      return null;
    }
  }

  /**
   * Only n and ns are decorated. The comma at index 1, like any out-of-range index, reports false.
   */
  @Override public boolean isChildDecorable(final int index) {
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

  /**
   * getChild forces the child through its getter. getChildLazy below returns the raw field, which
   * may still be a thunk.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_n();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_ns();
    default:
      return null;
    }
  }

  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_n;
    case 1:
      return child__G_1;
    case 2:
      return child_ns;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns null when no equation was installed for the index, and throws when the index is
   * outside num_syn_attrs.
   */
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Key 1, the comma, gives null because its row was never allocated.
   */
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The decorable children n and ns are taken back from the decorated context as lazy undecorated
   * values. The comma is reused as stored because it was never decorated.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PconsAttrName(context.childUndecoratedLazy(0), child__G_1,
        context.childUndecoratedLazy(2));
  }

  /**
   * Because this returns false, evalForward below is never expected to run, and it throws an
   * internal error if it is called.
   */
  @Override public boolean hasForward() {
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production silver:compiler:extension:nanopass:consAttrName erroneously claimed to forward");
  }

  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * This name string also appears in the Prodleton and in Factory.toString, and every copy must
   * match.
   */
  @Override public String getName() {
    return "silver:compiler:extension:nanopass:consAttrName";
  }

  /**
   * A new BaseTypeRep is built on each call, naming the nonterminal this production constructs.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
  }

  /**
   * Reflection support for this production: it rebuilds nodes from AST values or plain child
   * arrays and reports the production's shape and shared tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PconsAttrName> {
  /**
   * Checks run in order: result type, then child count, then annotation names; only then is each
   * child reified against its declared type. For example, an AST with two children fails with
   * "expected 3 child(ren), but got 2." after the type check passes.
   */
  @Override public PconsAttrName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consAttrName AST.");
    if (childASTs.length != 3)
      throw new SilverError("Production silver:compiler:extension:nanopass:consAttrName expected 3 child(ren), but got " + childASTs.length + ".");
    // The expected list is empty, so any annotation name at all makes Arrays.equals false and
    // raises the error.
    String[] expectedAnnotationNames = new String[] {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:extension:nanopass:consAttrName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    // Each of these locals is either assigned by its reify call or the method throws first, so
    // none reaches the constructor as null from this path.
    Object child_n = null;
    Object child__G_1 = null;
    Object child_ns = null;

    try {
      // A failure is wrapped with the child's name, the child count 3 and its index, so the error
      // trace shows which child of which production was malformed.
      child_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consAttrName", "n", 3, 0, e);
    }
    try {
      // The comma child is reified as Comma_t, while getChild__G_1 later casts it to TComma_t.
      child__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consAttrName", "_G_1", 3, 1, e);
    }
    try {
      child_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childASTs[2]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:nanopass:consAttrName", "ns", 3, 2, e);
    }


    return new PconsAttrName(child_n, child__G_1, child_ns);
  }

  /**
   * Children are read by position in the order n, comma, ns, so the array must hold at least three
   * entries or the access throws.
   */
  @Override public PconsAttrName constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_n = children[counter++];
    Object c__G_1 = children[counter++];
    Object c_ns = children[counter++];
    counter = 0;

    return new PconsAttrName(c_n, c__G_1, c_ns);
  }

  @Override public String getName() {
    return "silver:compiler:extension:nanopass:consAttrName";
  }

  /**
   * Shares NAttrNames' nonterminal descriptor, since this production builds that nonterminal.
   */
  @Override public RTTIManager.Nonterminalton<NAttrNames> getNonterminalton() {
    return NAttrNames.nonterminalton;
  }

  /**
   * Lists the child types in index order, followed by the result type before the arrow.
   */
  @Override public String getTypeUnparse() {
    return "(silver:compiler:extension:nanopass:AttrNames ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:extension:nanopass:AttrNames)";
  }

  @Override public int getChildCount() {
    return 3;
  }

  @Override public int getAnnoCount() {
    return 0;
  }

  /**
   * occurs_inh is inherited from NAttrNames, so this production reports its nonterminal's
   * inherited attributes.
   */
  @Override public String[] getOccursInh() {
    return occurs_inh;
  }
  @Override public String[] getChildNames() {
    return childNames;
  }

  @Override public String[] getChildTypes() {
    return childTypes;
  }

  @Override public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
  }

  /**
   * Returns the single static Prodleton shared by all nodes of this production.
   */
  @Override public RTTIManager.Prodleton<PconsAttrName> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PconsAttrName> prodleton = new Prodleton();
  /**
   * A single shared factory, used when this production is applied as a function value.
   */
  public static final common.NodeFactory<NAttrNames> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAttrNames> {
    /**
     * Takes the first three array entries as n, comma and ns, and always builds a non-unique node.
     */
    public final NAttrNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsAttrName(false, children[0], children[1], children[2]);
    }
  
    public final AppTypeRep getType() {
      // Builds a curried type: a three-argument function type applied in turn to QName, Comma_t
      // and AttrNames, and finally to the AttrNames result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"));
    }

    public final String toString() {
      return "silver:compiler:extension:nanopass:consAttrName";
    }
  }

  /**
   * The unparse and names equations are assigned outright, replacing whatever was in those slots.
   * The errors and annotateErrors slots are collection attributes: each is created only if still
   * null, then this production's piece is appended. Each call therefore adds another piece to both
   * collections.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse text is n's unparse appended to ", " plus the tail's unparse. For example, with
    // n unparsing to "a" and the tail to "b", the result is "a, b".
    synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
                   final common.OriginContext originCtx = context.originCtx;
                   return
                       new silver.core.Isilver_core_Semigroup_String()
                           .getMember_append().invoke(
                               new common.OriginContext(context.getNode(), null),
                               new Object[] {
                                   context.childDecoratedSynthesizedLazy(
                                       0,
                                       silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                                   new Thunk(new Thunk.Evaluable<java.lang.Object>() {
                                     // The inner append sits in a thunk, so the tail's unparse is
                                     // computed only when the outer append demands its second
                                     // argument.
                                     @Override public final java.lang.Object eval() {
                                       return new silver.core.Isilver_core_Semigroup_String()
                                           .getMember_append()
                                           .invoke(
                                               new common.OriginContext(
                                                   context.getNode(), null),
                                               new Object[] {
                                                   new StringCatter(", "),
                                                   context
                                                       .childDecoratedSynthesizedLazy(
                                                           2,
                                                           silver.compiler.extension.nanopass.Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames) },
                                               null);
                                     } }) }, null);
                 }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter(
                    "../grammars/silver/compiler/extension/nanopass/Include.sv"),
                173, 2, 173, 48, 5697, 5743);
          }

        };
    // names is a cons list whose head is the full name found by looking up n, and whose tail is
    // the tail child's names list. If n resolves to X and the tail gives [Y], the result is [X,
    // Y].
    synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
                   final common.OriginContext originCtx = context.originCtx;
                   return
                       new ConsCell(
                           new Thunk(new Thunk.Evaluable<java.lang.Object>() {
                             // The head is a thunk, so the lookup of n runs only when the first
                             // element of the list is read.
                             @Override public final java.lang.Object eval() {
                               return ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(
                                   context.getNode(), null)
                                   .attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context
                                       .childDecorated(
                                           0)
                                       .synthesized(
                                           silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                                   .synthesized(
                                       silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                             } }),
                           context
                               .childDecoratedSynthesizedLazy(
                                   2,
                                   silver.compiler.extension.nanopass.Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
                 }

          @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter(
                    "../grammars/silver/compiler/extension/nanopass/Include.sv"),
                174, 2, 174, 53, 5746, 5797);
          }

        };
    // The collection object is created here only if nothing has installed one yet, so several
    // productions can add pieces to the same slot.
    if (synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] == null) {
      synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] =
          new CAerrors(
              silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames]).addPiece(new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx;
               return ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(
                   context.getNode(), null).attrAccessCopy(
                   (silver.compiler.definition.core.NQNameLookup) context.childDecorated(
                       0).synthesized(
                       silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                   .synthesized(
                       silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
             }

      @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter(
                    "../grammars/silver/compiler/extension/nanopass/Include.sv"),
                175, 2, 175, 41, 5800, 5839);
          }

        });
    // As with errors, the collection is created only when the slot is still empty, before this
    // production's piece is added.
    if (synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] == null) {
      synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] =
          new CAannotateErrors(
              silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames]).addPiece(new Lazy() {
      // The checks run in order. If n is not found the result is nil, since the lookup errors
      // already appear in errors. If the declaration is an annotation, one error is produced.
      // Otherwise, if it is a translation attribute, another error is produced. Otherwise the
      // result is nil. A declaration that is both yields only the annotation error.
      @Override public final Object eval(final DecoratedNode context) {
               final common.OriginContext originCtx = context.originCtx;
               return
                   (!(Boolean) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(
                       context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context
                       .childDecorated(0)
                       .synthesized(
                           silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                       .synthesized(
                           silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))
                       ? ConsCell.nil
                       : ((Boolean) ((Decorable) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(
                           context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context
                           .childDecorated(0)
                           .synthesized(
                               silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                           .synthesized(
                               silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                           .decorate(context, (Lazy[]) null, (Lazy) null)
                           .synthesized(
                               silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo))
                           .booleanValue()
                           ? new ConsCell(
                               new Thunk(
                                   new Thunk.Evaluable<java.lang.Object>() {
                                     @Override
                                     public final java.lang.Object eval() {
                                       // The error takes its origin from the lazy n child, so it
                                       // is reported at that name, and the message is built only
                                       // when the thunk is forced.
                                       return silver.langutil.PerrFromOrigin
                                           .invoke(
                                               new common.OriginContext(
                                                   context.getNode(), null),
                                               context.childDecoratedLazy(0),
                                               new Thunk(
                                                   new Thunk.Evaluable<java.lang.Object>() {
                                                     @Override
                                                     public final java.lang.Object eval() {
                                                       // For example, a name "foo" gives the message "foo
                                                       // is already an annotation".
                                                       return new StringCatter(
                                                           (StringCatter) context
                                                               .childDecorated(
                                                                   0)
                                                               .synthesized(
                                                                   silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
                                                           new StringCatter(
                                                               " is already an annotation"));
                                                     } }));
                                     } }), ConsCell.nil)
                           : ((Boolean) ((Decorable) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(
                               context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context
                               .childDecorated(0)
                               .synthesized(
                                   silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))
                               .synthesized(
                                   silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                               .decorate(context, (Lazy[]) null, (Lazy) null)
                               .synthesized(
                                   silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo))
                               .booleanValue()
                               ? new ConsCell(
                                   new Thunk(
                                       new Thunk.Evaluable<java.lang.Object>() {
                                         @Override
                                         public final java.lang.Object eval() {
                                           // Built the same way as the annotation error, with n as
                                           // origin, but the message says the attribute is a
                                           // translation attribute and cannot be annotated.
                                           return silver.langutil.PerrFromOrigin
                                               .invoke(
                                                   new common.OriginContext(
                                                       context.getNode(), null),
                                                   context
                                                       .childDecoratedLazy(0),
                                                   new Thunk(
                                                       new Thunk.Evaluable<java.lang.Object>() {
                                                         @Override
                                                         public final java.lang.Object eval() {
                                                           // For example, a name "foo" gives the message "foo
                                                           // is a translation attribute and cannot be
                                                           // annotated".
                                                           return new StringCatter(
                                                               (StringCatter) context
                                                                   .childDecorated(
                                                                       0)
                                                                   .synthesized(
                                                                       silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
                                                               new StringCatter(
                                                                   " is a translation attribute and cannot be annotated"));
                                                         } }));
                                         } }), ConsCell.nil)
                               : ConsCell.nil;
             }

      @Override
          public final NLocation getSourceLocation() {
            return new Ploc(
                new StringCatter(
                    "../grammars/silver/compiler/extension/nanopass/Include.sv"),
                176, 2, 182, 12, 5842, 6171);
          }

        });
  }

}
