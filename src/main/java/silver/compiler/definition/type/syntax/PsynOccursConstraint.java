/*
 * Implements one concrete form of a type constraint, which unparses as "attribute at attl i occurs
 * on t". Each instance holds seven children: three keyword tokens at indexes 0, 4 and 5, and four
 * syntax subtrees at indexes 1, 2, 3 and 6. All equations live in static tables shared by every
 * instance. initProductionAttributeDefinitions fills those tables, and the accessor methods read
 * them by the indexes kept in Init, so entries stay null until it has run. The equations look the
 * attribute up through the name child and derive its type scheme, a type substitution and the
 * resulting attribute type. From these they build the constraint context, the occurs instance
 * declaration, the lexical kind of i's type variable and several error checks.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PsynOccursContext;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ppair;
import silver.langutil.CAerrors;

/**
 * Constraint node whose behaviour comes from the static tables below, not from per-instance
 * fields. An instance stores only its seven children and its origin; decoration passes it to the
 * Lazy equations as the context's node.
 */
public final class PsynOccursConstraint extends NConstraint {
  /**
   * Child index constants. They follow the order of the constructor parameters, of childNames and
   * of the switch cases in getChild. Indexes 0, 4 and 5 are the keyword tokens, which are never
   * decorated.
   */
  public static final int i__G_6 = 0;
  public static final int i_at = 1;
  public static final int i_attl = 2;
  public static final int i_i = 3;
  public static final int i__G_2 = 4;
  public static final int i__G_1 = 5;
  public static final int i_t = 6;
  /**
   * Child names in index order, returned by Prodleton.getChildNames and used as the child label
   * when a reification error is reported.
   */
  public static final String[] childNames = new String[]{"_G_6", "at", "attl", "i", "_G_2", "_G_1", "t"};
  /**
   * Nonterminal type names in index order. The three token children have null because they are
   * terminals, not nonterminals. Index 3 and index 6 both name TypeExpr.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Number of local attributes declared on this production, taken from Init. It sizes every
   * per-local table below, so those tables share one index space with the local constants in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_synOccursConstraint;
  /**
   * Local attribute names indexed by local number and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PsynOccursConstraint.num_local_attrs];
  /**
   * Synthesized equations indexed by NConstraint's synthesized attribute numbers. The array is
   * shared across all instances. A slot with no equation stays null, and collection attributes
   * hold one collection object in the slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstraint.num_syn_attrs];
  /**
   * One row per child, seven rows in all. The static block allocates rows only for the decorable
   * children 1, 2, 3 and 6, so rows 0, 4 and 5 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  /**
   * Tells, per local attribute, whether its value is a node to be decorated in place. Read by
   * isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[PsynOccursConstraint.num_local_attrs];
  /**
   * Local attribute equations such as dcl, fName, atTypeScheme, rewrite, attrTy and instDcl, set
   * in initProductionAttributeDefinitions and indexed by the Init local constants.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PsynOccursConstraint.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PsynOccursConstraint.num_local_attrs];
  /**
   * Inherited equations supplied to decorated locals, one row per local attribute, returned by
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PsynOccursConstraint.num_local_attrs][];
  /**
   * Inherited equations for a forward. hasForward returns false, so the decoration code has no
   * forward to pass them to.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstraint.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PsynOccursConstraint.num_local_attrs];
  /**
   * One entry per child. Each is -1, so no child takes inherited attributes that depend on a
   * type-class context variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,
      -1,
      -1,
      -1,
      -1,
      -1,
      -1 };
  /**
   * Same kind of table for local attributes, sized by num_local_attrs and left at Java's default
   * of zero entries.
   */
  public static final int[] localInhContextTypeVars = new int[PsynOccursConstraint.num_local_attrs];

  /**
   * Primary constructor. Children are stored exactly as passed and may be unevaluated thunks; the
   * typed getters force them on first use. The origin and uniqueness flag go to NConstraint.
   */
  public PsynOccursConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attribute, final Object c_at, final Object c_attl, final Object c_i, final Object c_occurs, final Object c_on, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.childAttribute = c_attribute;
    this.child_at = c_at;
    this.child_attl = c_attl;
    this.child_i = c_i;
    this.childOccurs = c_occurs;
    this.childOn = c_on;
    this.child_t = c_t;
  }

  /**
   * Convenience constructor that sets isUniqueInvocation to false.
   */
  public PsynOccursConstraint(final NOriginInfo origin, final Object c_attribute, final Object c_at, final Object c_attl, final Object c_i, final Object c_occurs, final Object c_on, final Object c_t) {
    this(origin, false, c_attribute, c_at, c_attl, c_i, c_occurs, c_on, c_t);
  }

  /**
   * Convenience constructor with no origin information (null origin).
   */
  public PsynOccursConstraint(final boolean isUniqueInvocation, final Object c_attribute, final Object c_at, final Object c_attl, final Object c_i, final Object c_occurs, final Object c_on, final Object c_t) {
    this(null, isUniqueInvocation, c_attribute, c_at, c_attl, c_i, c_occurs, c_on, c_t);
  }

  /**
   * Shortest form: null origin and a non-unique invocation, used by Prodleton.constructDirect.
   */
  public PsynOccursConstraint(final Object c_attribute, final Object c_at, final Object c_attl, final Object c_i, final Object c_occurs, final Object c_on, final Object c_t) {
    this(null, c_attribute, c_at, c_attl, c_i, c_occurs, c_on, c_t);
  }

  /**
   * Holds the "attribute" keyword token. It starts as whatever the constructor was given, possibly
   * a thunk, and is replaced by the forced value on the first getChild__G_6 call.
   */
  private Object childAttribute;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_6() {
    // Util.demand turns a possibly lazy child into its value. The cast fails with
    // ClassCastException if the stored object is not of the expected token type.
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(this.childAttribute);
    // Writes the forced value back, so later calls skip the demand step and getChildLazy then
    // returns the plain value instead of the thunk.
    this.childAttribute = result;
    return result;
  }

  /**
   * QName child naming the attribute. Every lookup local (dcl, fName, atTypeScheme) decorates this
   * child and reads lookupAttribute from it.
   */
  private Object child_at;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.NQName getChild_at() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(this.child_at);
    this.child_at = result;
    return result;
  }

  /**
   * Bracketed type argument list written after the attribute name. Its types and missingCount
   * attributes drive the arity, kind and underscore checks.
   */
  private Object child_attl;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(this.child_attl);
    this.child_attl = result;
    return result;
  }

  /**
   * Type expression i that sits before "occurs". Its kind must be InhSet, and when it is a type
   * variable it feeds lexicalTyVarKinds.
   */
  private Object child_i;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_i() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(this.child_i);
    this.child_i = result;
    return result;
  }

  private Object childOccurs;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_2() {
    final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(this.childOccurs);
    this.childOccurs = result;
    return result;
  }

  private Object childOn;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TOn_kwd getChild__G_1() {
    final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(this.childOn);
    this.childOn = result;
    return result;
  }

  /**
   * Type expression t after "on". It must have kind star (its errorsKindStar is added to errors),
   * and its typerep goes into the context and the instance declaration.
   */
  private Object child_t;
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return true;
    case 3:
      return true;
    case 4:
      return false;
    case 5:
      return false;
    case 6:
      return true;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_6();
    case 1:
      return this.getChild_at();
    case 2:
      return this.getChild_attl();
    case 3:
      return this.getChild_i();
    case 4:
      return this.getChild__G_2();
    case 5:
      return this.getChild__G_1();
    case 6:
      return this.getChild_t();
    default:
      return null;
    }
  }

  @Override()
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childAttribute;
    case 1:
      return this.child_at;
    case 2:
      return this.child_attl;
    case 3:
      return this.child_i;
    case 4:
      return this.childOccurs;
    case 5:
      return this.childOn;
    case 6:
      return this.child_t;
    default:
      return null;
    }
  }

  /**
   * The switch has no cases, so every index reaches the return and yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    // Always 7, matching childNames, the child count checked in reify and the arity given to
    // FunctionTypeRep in Factory.getType.
    return 7;
  }

  public common.Lazy getSynthesized(final int index) {
    // Reads the shared equation table directly. The index is a synthesized attribute number from
    // Init, and the result is null if no equation was installed for it.
    return PsynOccursConstraint.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return PsynOccursConstraint.localInheritedAttributes[index];
  }

  /**
   * Row for the given child. For the token indexes 0, 4 and 5 the row is null because the static
   * block never allocates one.
   */
  public Lazy[] getChildInheritedAttributes(final int index) {
    return PsynOccursConstraint.childInheritedAttributes[index];
  }

  /**
   * Rebuilds an undecorated copy. The four decorable children are taken from the parent's
   * undecorated view by index, while the tokens and origin are reused from this node as stored.
   */
  public common.Node evalUndecorate(final common.DecoratedNode parent) {
    return new silver.compiler.definition.type.syntax.PsynOccursConstraint(this.origin, this.childAttribute, parent.childUndecoratedLazy(1), parent.childUndecoratedLazy(2), parent.childUndecoratedLazy(3), this.childOccurs, this.childOn, parent.childUndecoratedLazy(6));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode parent) {
    // Reaching this method means a caller ignored hasForward() returning false, so it throws an
    // internal error instead of building a tree.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:synOccursConstraint erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared array returned as is. Callers get the same static instance, so writing into it
    // affects every node of this production.
    return PsynOccursConstraint.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    // Per-local flag read from the shared table. The index must be below num_local_attrs or the
    // array access throws.
    return PsynOccursConstraint.localIsForward[index];
  }

  public boolean isLocalDecorable(final int child) {
    return PsynOccursConstraint.localDecorable[child];
  }

  public common.Lazy getLocal(final int index) {
    // Local equation by index. A local with no installed equation yields null.
    return PsynOccursConstraint.localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return PsynOccursConstraint.localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return PsynOccursConstraint.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    // Name of a local by index, read from the shared occurs_local table.
    return PsynOccursConstraint.occurs_local[index];
  }

  @Override
  public String getName() {
    // Fully qualified production name. The same string appears in the reify and evalForward error
    // messages.
    return "silver:compiler:definition:type:syntax:synOccursConstraint";
  }

  @Override
  public NConstraint duplicate(final common.Node redex, final common.ConsCell redexNotes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The getChild_* calls force and cache the decorable children before duplicating them. The
    // token fields are passed as stored, possibly still lazy.
    return new silver.compiler.definition.type.syntax.PsynOccursConstraint(oi, this.isUnique, this.childAttribute, this.getChild_at().duplicate(null, redexNotes), this.getChild_attl().duplicate(null, redexNotes), this.getChild_i().duplicate(null, redexNotes), this.childOccurs, this.childOn, this.getChild_t().duplicate(null, redexNotes));
  }

  @Override
  public silver.compiler.definition.type.syntax.NConstraint updateOriginInfo(final NOriginInfo oi) {
    return new silver.compiler.definition.type.syntax.PsynOccursConstraint(oi, this.isUnique, this.childAttribute, this.child_at, this.child_attl, this.child_i, this.childOccurs, this.childOn, this.child_t);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }

  /**
   * Single shared reflection helper for this production, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PsynOccursConstraint> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PsynOccursConstraint> getProdleton() {
    return PsynOccursConstraint.prodleton;
  }

  /**
   * Reflection support: rebuilds a node from an AST, builds one from a child array and reports the
   * production's shape (name, signature, child names and types).
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsynOccursConstraint> {
    @Override
    public PsynOccursConstraint reify(final NAST origAST, final common.ConsCell notes, final common.TypeRep expectedType, final NAST[] childASTs, final String[] annotationNamesSorted, final NAST[] annotationASTs) {
      // Only an assert: names and annotation ASTs must pair up one to one. When assertions are off
      // this is not checked.
      assert annotationNamesSorted.length == annotationASTs.length;

      final common.TypeRep myType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      // Fails early when the caller expects a type that does not unify with Constraint, so a wrong
      // production is reported before any child is reified.
      if (!common.TypeRep.unify(expectedType, myType)) {
        throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + myType.toString() + " production silver:compiler:definition:type:syntax:synOccursConstraint AST.");
      }
      int ichild = 0;

      // A child count other than 7 is rejected before indexing childASTs, which avoids an
      // out-of-bounds access in the per-child steps.
      if (childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:synOccursConstraint expected 7 child(ren), but got " + childASTs.length + ".");
      }

      // This production declares no annotations, so only an empty sorted name list passes the
      // Arrays.equals check.
      final String[] expectedAnnotations = new String[] {};
      if (!java.util.Arrays.equals(annotationNamesSorted, expectedAnnotations)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:synOccursConstraint expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNamesSorted, "none") + ".");
      }
      Object child_G_6 = null;
      // Each child is reified against its declared type with ichild as the running position. A
      // failure is rethrown with the production name, child name, total count 7 and the failing
      // position, so the message points at the child that broke.
      try { child_G_6 = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_6", 7, ichild, e); }
      ichild++;
      Object child_at = null;
      try { child_at = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "at", 7, ichild, e); }
      ichild++;
      Object child_attl = null;
      try { child_attl = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "attl", 7, ichild, e); }
      ichild++;
      Object child_i = null;
      try { child_i = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "i", 7, ichild, e); }
      ichild++;
      Object child_G_2 = null;
      try { child_G_2 = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_2", 7, ichild, e); }
      ichild++;
      Object child_G_1 = null;
      try { child_G_1 = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "_G_1", 7, ichild, e); }
      ichild++;
      Object child_t = null;
      // Last child, at position 6. ichild is not advanced after it because nothing reads it again.
      try { child_t = common.Reflection.reify(notes, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[ichild]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:synOccursConstraint", "t", 7, ichild, e); }

      // The new node records origAST and notes as its origin, marked with the reification origin
      // type, and takes the seven reified children in constructor order.
      return new silver.compiler.definition.type.syntax.PsynOccursConstraint(new silver.core.PoriginOriginInfo(origAST, true, notes, OriginsUtil.SET_FROM_REIFICATION_OIT), child_G_6, child_at, child_attl, child_i, child_G_2, child_G_1, child_t);
    }

    @Override
    public PsynOccursConstraint constructDirect(final Object[] children, final Object[] annotations) {
      int ichild = 0;
      final Object c_attribute = children[ichild++];
      final Object c_at = children[ichild++];
      final Object c_attl = children[ichild++];
      final Object c_i = children[ichild++];
      final Object c_occurs = children[ichild++];
      final Object c_on = children[ichild++];
      final Object c_t = children[ichild++];

      ichild = 0;
      return new silver.compiler.definition.type.syntax.PsynOccursConstraint(c_attribute, c_at, c_attl, c_i, c_occurs, c_on, c_t);
    }

    public String getName() {
      return "silver:compiler:definition:type:syntax:synOccursConstraint";
    }

    public common.RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }

    public String getTypeUnparse() {
      // Production signature text. The named children at, attl, i and t match childNames indexes
      // 1, 2, 3 and 6; the quoted keywords are the token children.
      return "top::Constraint ::= 'attribute' at::QName attl::BracketedOptTypeExprs i::TypeExpr 'occurs' 'on' t::TypeExpr ";
    }

    public int getChildCount() {
      // Matches getNumberOfChildren and the reify check.
      return 7;
    }

    public int getAnnoCount() {
      // Zero annotations, consistent with the empty expectedAnnotations array in reify.
      return 0;
    }

    public String[] getOccursInh() {
      return PsynOccursConstraint.occurs_inh;
    }

    public String[] getChildNames() {
      return PsynOccursConstraint.childNames;
    }

    public String[] getChildTypes() {
      return PsynOccursConstraint.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PsynOccursConstraint.childInheritedAttributes;
    }
  }

  public static final NodeFactory<NConstraint> factory = new Factory();

  /**
   * Function-value form of the production. It lets the constructor be passed around and applied to
   * a positional argument array.
   */
  public static final class Factory extends common.NodeFactory<NConstraint> {
    @Override
    public final NConstraint invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext. The children are taken positionally from
      // indexes 0 to 6 with no count check, so fewer than 7 arguments throw.
      return new PsynOccursConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type. Starting from FunctionTypeRep with arity 7, each AppTypeRep applies
      // one parameter type in child order (Attribute_kwd, QName, BracketedOptTypeExprs, TypeExpr,
      // Occurs_kwd, On_kwd, TypeExpr), and the outermost applies the result type Constraint.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:synOccursConstraint";
    }
  }

  static {
    // Allocates inherited-attribute rows for the decorable children, each sized by its own
    // nonterminal's inherited count. Children 3 and 6 are both TypeExpr, so their rows have the
    // same length but are separate arrays.
    PsynOccursConstraint.childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    PsynOccursConstraint.childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    PsynOccursConstraint.childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    PsynOccursConstraint.childInheritedAttributes[6] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }

  /**
   * Fills the shared equation tables for this production. Plain attributes are assigned directly.
   * Collection attributes (errors, occursDefs, lexicalTyVarKinds) create their collection object
   * on first use and then append pieces, so each piece block keeps its own null check.
   */
  static void initProductionAttributeDefinitions() {

    // unparse builds the constraint's text. It concatenates "attribute ", at's unparse, attl's
    // unparse with no separator, " ", i's unparse, " occurs on " and t's unparse. For example, at
    // = "a", attl = "<Integer>", i = "i" and t = "T" give "attribute a<Integer> i occurs on T".
    PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The appends nest to the right, and each tail is wrapped in a Thunk. Later pieces,
        // including child unparses, are computed only when the string is demanded.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("attribute "), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Source location reported for failures inside this equation.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(140), Integer.valueOf(16), Integer.valueOf(140), Integer.valueOf(108), Integer.valueOf(5951), Integer.valueOf(6043));
      }
    };

    // contexts is a one-element list holding a synOccursContext. It is built from the fName local,
    // attl's types, the attrTy local and the typereps of i and t. All arguments are passed lazily,
    // so a failed lookup shows up only when a field of the context is used.
    PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The order of arguments to PsynOccursContext (name, type arguments, attribute type, i's
        // type, t's type) must stay in step with that production's own parameter order.
        return new common.ConsCell(new PsynOccursContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), common.ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(141), Integer.valueOf(17), Integer.valueOf(141), Integer.valueOf(84), Integer.valueOf(6062), Integer.valueOf(6129));
      }
    };

    // dcl is the declaration found by decorating child 1 and reading its lookupAttribute result.
    // It is read only by the error check that tests whether the attribute is synthesized.
    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // attrAccessCopy copies the lookup node read from the QName before its dcl attribute is
        // requested.
        return ((silver.compiler.definition.core.NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(143), Integer.valueOf(37), Integer.valueOf(143), Integer.valueOf(59), Integer.valueOf(6171), Integer.valueOf(6193));
      }
    };

    // fName is the lookup's fullName. It names the attribute in the context, in the instance
    // declaration and in the "is not a synthesized attribute" message.
    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((silver.compiler.definition.core.NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(144), Integer.valueOf(29), Integer.valueOf(144), Integer.valueOf(56), Integer.valueOf(6224), Integer.valueOf(6251));
      }
    };

    // The errors collection is created on the first piece and reused by every later piece. Each
    // piece returns a list, and the collection object combines them into the constraint's errors.
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((silver.compiler.definition.core.NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(146), Integer.valueOf(16), Integer.valueOf(146), Integer.valueOf(41), Integer.valueOf(6270), Integer.valueOf(6295));
      }
    });
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Only when the lookup found something is dcl asked whether it is synthesized. The
        // short-circuit && keeps isSynthesized from being read on a failed lookup, which the
        // previous piece already reports.
        return ((java.lang.Boolean) ((silver.compiler.definition.core.NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()
             && !((java.lang.Boolean) context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), new StringCatter(" is not a synthesized attribute")}, null);
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(148), Integer.valueOf(4), Integer.valueOf(150), Integer.valueOf(11), Integer.valueOf(6317), Integer.valueOf(6451));
      }
    });
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // missingCount counts entries written as _ in the type argument list. Any count above zero
        // gives one error anchored at child 2; zero contributes an empty list.
        return ((java.lang.Integer) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).intValue() > 0 ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2), new StringCatter("Attribute type arguments cannot contain _"));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(153), Integer.valueOf(4), Integer.valueOf(155), Integer.valueOf(11), Integer.valueOf(6476), Integer.valueOf(6588));
      }
    });
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Arity check. It compares the number of bound variables in the attribute's type scheme
        // with the number of types given in attl. For a scheme binding 2 variables and attl giving
        // 1, the error reads "foo expects 2 type variables, but 1 were provided." using the
        // QName's name. Only when the counts match does the else branch compare kinds.
        return ((java.lang.Integer) ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
          }
        })}, null)).intValue() != ((java.lang.Integer) ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null)).intValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" expects "), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                                  }
                                })}, null);
                              }
                            })}, null);
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" type variables, but "), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                                      }
                                    })}, null);
                                  }
                                }), new StringCatter(" were provided.")}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }));
          }
        }), common.ConsCell.nil) : ((java.lang.Boolean) ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          // Left operand of the kind comparison: the kind annotations of the scheme's bound type
          // variables, in binding order.
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                // Each TyVar carries its kind as an annotation, read here without decorating
                // anything.
                return ((Akind) common.Util.<Object>demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
              }

              public final common.AppTypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
              }

              public final String toString() {
                return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:163:16";
              }
            }, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
              }
            })}, null);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Right operand: each provided type is decorated in this node's context and its
            // kindrep read, giving one kind per type argument in the order written.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                return (silver.compiler.definition.type.NKind) originCtxInternal.attrAccessCopy((silver.compiler.definition.type.NKind) ((common.Decorable) common.Util.<Object>demandIndex(args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
              }

              public final common.AppTypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
              }

              public final String toString() {
                return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:163:56";
              }
            }, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
          }
        })}, null)).booleanValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Kind mismatch message anchored at child 1. It shows the attribute's kind, built from
            // its bound variables' kinds, followed by the kinds of the provided types.
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has kind "), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // foldr with arrowKind and starKind as the seed turns the bound
                                // kinds into one kind. For bound kinds [k1, k2] it builds
                                // arrowKind(k1, arrowKind(k2, starKind)), which prettyKind then
                                // prints.
                                return common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
                                      public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                                        return ((Akind) common.Util.<Object>demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
                                      }

                                      public final common.AppTypeRep getType() {
                                        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
                                      }

                                      public final String toString() {
                                        return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:165:77";
                                      }
                                    }, new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
                                      }
                                    })}, null);
                                  }
                                })));
                              }
                            }));
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" but type variable(s) have kind(s) "), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The provided types' kinds are printed one by one with
                                    // prettyKind composed after kindrep, joined with ", " and
                                    // followed by ".".
                                    return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return common.Util.uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(), null), PprettyKind.factory, new common.NodeFactory<silver.compiler.definition.type.NKind>() {
                                              public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                                                // Same decorate-then-kindrep step as in the
                                                // comparison above, repeated so the message shows
                                                // exactly the kinds that were compared.
                                                return (silver.compiler.definition.type.NKind) originCtxInternal.attrAccessCopy((silver.compiler.definition.type.NKind) ((common.Decorable) common.Util.<Object>demandIndex(args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                                              }

                                              public final common.AppTypeRep getType() {
                                                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
                                              }

                                              public final String toString() {
                                                return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:166:87";
                                              }
                                            }));
                                          }
                                        }), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
                                      }
                                    }));
                                  }
                                }), new StringCatter(".")}, null);
                              }
                            })}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(159), Integer.valueOf(4), Integer.valueOf(167), Integer.valueOf(11), Integer.valueOf(6692), Integer.valueOf(7293));
      }
    });
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Checks that i has kind InhSet. i's typerep is decorated here and its kindrep compared
        // with a fresh inhSetKind; any other kind gives one error anchored at child 3.
        return ((java.lang.Boolean) ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind) ((common.Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
          }
        }), new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new common.ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Builds the message eagerly with StringCatter: i's unparse, " has kind ", the
                // pretty kind and ", but kind InhSet is expected here". The kindrep is recomputed
                // inside the thunk rather than shared with the test.
                return new common.StringCatter(((common.StringCatter) context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" has kind "), new common.StringCatter(PprettyKind.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind) ((common.Decorable) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                  }
                })), new StringCatter(", but kind InhSet is expected here"))));
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(170), Integer.valueOf(4), Integer.valueOf(172), Integer.valueOf(11), Integer.valueOf(7316), Integer.valueOf(7485));
      }
    });
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // t must be of kind star. Its own errorsKindStar list is added unchanged, so an empty list
        // there adds nothing here.
        return context.childDecorated(6).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(174), Integer.valueOf(16), Integer.valueOf(174), Integer.valueOf(32), Integer.valueOf(7504), Integer.valueOf(7520));
      }
    });

    // atTypeScheme is the poly type from the attribute lookup. The arity check, both kind checks,
    // rewrite and attrTy all read its boundVars or typerep, so a change here affects all of them.
    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType) ((silver.compiler.definition.core.NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(176), Integer.valueOf(33), Integer.valueOf(176), Integer.valueOf(62), Integer.valueOf(7556), Integer.valueOf(7585));
      }
    };

    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_177_8_rewrite__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // rewrite pairs the scheme's bound variables with the provided types into a substitution.
        // For bound [a, b] and types [Integer, String] it maps a to Integer and b to String. A
        // mismatched count is reported by the arity check.
        return PzipVarsAndTypesIntoSubstitution.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
          }
        }), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(177), Integer.valueOf(34), Integer.valueOf(177), Integer.valueOf(101), Integer.valueOf(7621), Integer.valueOf(7688));
      }
    };

    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // attrTy is the attribute's type with the given arguments put in place. When the bound
        // variables' kinds equal the provided types' kinds, the scheme's typerep is renamed
        // through rewrite. Otherwise it is a fresh errorType, so the context and instance
        // declaration get an error type instead of a wrongly kinded one.
        return ((java.lang.Boolean) ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                return ((Akind) common.Util.<Object>demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind();
              }

              public final common.AppTypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
              }

              public final String toString() {
                return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:179:11";
              }
            }, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
              }
            })}, null);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.NodeFactory<silver.compiler.definition.type.NKind>() {
              public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtxInternal, final Object[] args, final Object[] namedNotCalledYet) {
                return (silver.compiler.definition.type.NKind) originCtxInternal.attrAccessCopy((silver.compiler.definition.type.NKind) ((common.Decorable) common.Util.<Object>demandIndex(args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
              }

              public final common.AppTypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
              }

              public final String toString() {
                return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:179:51";
              }
            }, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)}, null);
          }
        })}, null)).booleanValue() ? PperformRenaming.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Only this branch uses rewrite. performRenaming applies it to the scheme's body
            // typerep, so for a body using a and b with the map above both are replaced.
            return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType) context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_176_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_synOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
          }
        }), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_177_8_rewrite__ON__silver_compiler_definition_type_syntax_synOccursConstraint)) : new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(179), Integer.valueOf(4), Integer.valueOf(181), Integer.valueOf(20), Integer.valueOf(7735), Integer.valueOf(7882));
      }
    };

    PsynOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_183_21_instDcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint] = new common.Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // instDcl depends on where the constraint appears. The inherited constraintPos supplies an
        // occursInstDcl function, which is called with fName, t's typerep and attrTy. Decorating
        // without constraintPos leaves this local without its builder.
        return ((common.NodeFactory) ((silver.compiler.definition.type.syntax.NConstraintPosition) new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.syntax.NConstraintPosition) context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint))).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_synOccursConstraint), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_synOccursConstraint)}, null);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(183), Integer.valueOf(46), Integer.valueOf(183), Integer.valueOf(103), Integer.valueOf(7931), Integer.valueOf(7988));
      }
    };

    // occursDefs receives one piece: a single-element list holding instDcl, created lazily.
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.ConsCell(context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_Constraint_sv_183_21_instDcl__ON__silver_compiler_definition_type_syntax_synOccursConstraint), common.ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(184), Integer.valueOf(20), Integer.valueOf(184), Integer.valueOf(29), Integer.valueOf(8010), Integer.valueOf(8019));
      }
    });

    // lexicalTyVarKinds records the kind of the type variable written as i. When i is a type
    // variable expression, possibly reached through forwards, the piece is a one-element list
    // pairing its name with InhSet kind. Otherwise it is empty.
    if (PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
      PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint);
    }
    ((common.CollectionAttribute) PsynOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      @Override()
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // Scrutinee of the match: child 3 decorated. It is evaluated once, when the pattern
            // code starts.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return context.childDecorated(3);
              }
            });

            return new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Result when i is not a type variable: the empty list, so this constraint then
                // adds no lexical kind.
                final Thunk<common.ConsCell> matchFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return common.Util.<common.ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:187:4\n")));
                          }
                        });

                        return common.ConsCell.nil;
                      }
                    }).eval();
                  }
                });

                return new PatternLazy<DecoratedNode, common.ConsCell>() {
                  // Walks the scrutinee's forward chain. It tests the current node for the type
                  // variable production and moves to its forward when it has one, so a TypeExpr
                  // that forwards to a type variable still matches.
                  public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // follow forwards until the scrutinee is a type variable
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      common.Node nScrutinee = scrutinee.getNode();
                      // Match case. Child 0 of the type variable node is its identifier token.
                      if (nScrutinee instanceof PtypeVariableTypeExpr) {
                        final Thunk<TIdLower_t> pv = new Thunk(new Thunk.Evaluable<TIdLower_t>() {
                          public final TIdLower_t eval() {
                            return (TIdLower_t) scrutinee.childAsIs(0);
                          }
                        });
                        return new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return matchFail.eval();
                              }
                            });

                            return new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final Thunk<TIdLower_t> tvBinding = new Thunk(new Thunk.Evaluable<TIdLower_t>() {
                                  public final TIdLower_t eval() {
                                    return (TIdLower_t) pv.eval();
                                  }
                                });

                                // Pairs the token's lexeme with a fresh inhSetKind. For i written
                                // as "i" the result is [pair("i", InhSet)], which tells the
                                // enclosing scope that variable "i" has kind InhSet.
                                return new common.ConsCell(new Ppair(false, ((TIdLower_t) tvBinding.eval()).lexeme, new PinhSetKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), common.ConsCell.nil);
                              }
                            }).eval();
                          }
                        }).eval();
                      }

                      // Not a type variable here: follow the forward, if any, and test again.
                      if (scrutineeIter.getNode().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                        continue;
                      }

                      // Neither a type variable nor forwarding, so the walk ends and the match
                      // fails.
                      return matchFail.eval();
                    }
                  }
                }.eval(context, matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      // Source location reported for failures inside the lexicalTyVarKinds piece.
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(187), Integer.valueOf(4), Integer.valueOf(190), Integer.valueOf(7), Integer.valueOf(8053), Integer.valueOf(8146));
      }
    });
  }
}
