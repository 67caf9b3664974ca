/*
 * Represents a declaration of the form "monoid datalog in attribute a tl :: te with e, q occurs on
 * qs;" and rewrites it by forwarding to ordinary declarations built from its children. The rewrite
 * goes through three local attributes, each computed when first demanded: a list of four
 * declarations, that list folded into an AGDcls sequence, and that sequence turned into one AGDcl,
 * which evalForward returns. The four declarations are the monoid attribute a itself, a call that
 * receives a together with the names in qs, a second monoid attribute of type [Fact] whose name
 * comes from generateFactsAttribName, and a propagate of that second attribute on the first name
 * of qs. The unparse synthesized attribute rebuilds the source text. The nested Prodleton and
 * Factory rebuild nodes from ASTs or argument arrays. Every attribute table is static and shared
 * by all instances, and its slots stay null until the static block and
 * initProductionAttributeDefinitions fill them.
 */
package silver.compiler.extension.datalog;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.autoattr.PmonoidAttributeDcl;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.modification.collection.NNameOrBOperator;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Keeps all 16 children in concrete-syntax order, including every keyword and punctuation token,
 * so the forward can pass this node's own tokens on to the monoid attribute declaration. Attribute
 * equations live in static tables rather than in instance fields.
 */
public final class PdatalogInMon extends NAGDcl {
  /**
   * The i_ constants are the child positions used by getChild, getChildLazy,
   * childInheritedAttributes and the attribute equations. They run from 0 to 15 in the order the
   * constructor takes the children, so renumbering one means changing the constructor, reify,
   * constructDirect, Factory.invoke and Factory.getType together.
   */
  public static final int i__G_15 = 0;
  public static final int i__G_14 = 1;
  public static final int i__G_13 = 2;
  public static final int i__G_12 = 3;
  public static final int i_a = 4;
  public static final int i_tl = 5;
  public static final int i__G_9 = 6;
  public static final int i_te = 7;
  public static final int i__G_7 = 8;
  public static final int i_e = 9;
  public static final int i__G_5 = 10;
  public static final int i_q = 11;
  public static final int i__G_3 = 12;
  public static final int i__G_2 = 13;
  public static final int i_qs = 14;
  public static final int i__G_0 = 15;
  /**
   * Has one entry per child index. Nonterminal children carry their nonterminal's full name and
   * token children carry null, which matches the slots of childInheritedAttributes that get arrays
   * in the static block.
   */
  public static final String[] childTypes = new String[] {null, null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:modification:collection:NameOrBOperator", null, null, "silver:compiler:extension:convenience:QNames", null};

  
  /**
   * The count comes from Init so that this class agrees with the local-attribute indices Init
   * assigns. Those indices include the three locals defined in initProductionAttributeDefinitions:
   * the declaration list, the folded AGDcls and the forward.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogInMon;
  /**
   * Holds the local attribute names by index and is read by getNameOfLocalAttr; this class only
   * allocates the array.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Forward inherited equations, indexed by NAGDcl's inherited-attribute numbers and shared by
   * every node of this production; a slot with no equation stays null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  /**
   * Synthesized equations, indexed by NAGDcl's synthesized-attribute numbers;
   * initProductionAttributeDefinitions sets the unparse slot and leaves the rest null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * Has one row per child, 16 in all. Rows for token children are left null, and rows for
   * nonterminal children are allocated in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[16][];
  /**
   * Local attribute equations and, per local, the inherited equations supplied to it, both indexed
   * by Init's local numbers.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Has one entry per child, in the same order as the i_ constants, and every entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  /**
   * The per-local counterpart of childInhContextTypeVars, left as Java's zero-filled array.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

  
// Only children that are nonterminals get an inherited-equation row, sized to that nonterminal's
// inherited-attribute count; this one is for a at index 4, typed Name.
childInheritedAttributes[4] = new common.Lazy[NName.num_inh_attrs];


childInheritedAttributes[5] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];


childInheritedAttributes[7] = new common.Lazy[NTypeExpr.num_inh_attrs];


childInheritedAttributes[9] = new common.Lazy[NExpr.num_inh_attrs];


childInheritedAttributes[11] = new common.Lazy[NNameOrBOperator.num_inh_attrs];


// qs at index 14 is the last nonterminal child. The token children at 0 to 3, 6, 8, 10, 12, 13 and
// 15 keep null rows.
childInheritedAttributes[14] = new common.Lazy[NQNames.num_inh_attrs];




}

  /**
   * Children arrive as Objects, so each may be a finished value or an unevaluated thunk. They are
   * stored unforced and evaluated only when a typed getter demands them, while the location
   * annotation goes to the NAGDcl constructor.
   */
  public PdatalogInMon(final NOriginInfo _origin, final Object _c_monoid, final Object _c_datalog, final Object _c_in, final Object _c_attribute, final Object _c_a, final Object _c_tl, final Object _c_colonColon, final Object _c_te, final Object _c_with, final Object _c_e, final Object _c_comma, final Object _c_q, final Object _c_occurs, final Object _c_on, final Object _c_qs, final Object _c_semi, final Object _anno_silver_core_location) {
    super(_anno_silver_core_location);
    child_monoid = _c_monoid;
    child_datalog = _c_datalog;
    child_in = _c_in;
    child_attribute = _c_attribute;
    child_a = _c_a;
    child_tl = _c_tl;
    child_colonColon = _c_colonColon;
    child_te = _c_te;
    child_with = _c_with;
    child_e = _c_e;
    child_comma = _c_comma;
    child_q = _c_q;
    child_occurs = _c_occurs;
    child_on = _c_on;
    child_qs = _c_qs;
    child_semi = _c_semi;
  }

  /**
   * Behaves like the full constructor with a null origin. reify, constructDirect and
   * Factory.invoke all build nodes through this form.
   */
  public PdatalogInMon(final Object _c_monoid, final Object _c_datalog, final Object _c_in, final Object _c_attribute, final Object _c_a, final Object _c_tl, final Object _c_colonColon, final Object _c_te, final Object _c_with, final Object _c_e, final Object _c_comma, final Object _c_q, final Object _c_occurs, final Object _c_on, final Object _c_qs, final Object _c_semi, final Object _anno_silver_core_location) {
    this(null,_c_monoid,_c_datalog,_c_in,_c_attribute,_c_a,_c_tl,_c_colonColon,_c_te,_c_with,_c_e,_c_comma,_c_q,_c_occurs,_c_on,_c_qs,_c_semi,_anno_silver_core_location);
  }
  /**
   * Holds the 'monoid' token, or a thunk for it, until getChild__G_15 first runs.
   */
  private Object child_monoid;
  /**
   * The value returned by common.Util.demand is written back over the field, so after the first
   * call the field holds the forced child and later calls skip the evaluation. The cast throws
   * ClassCastException if the stored value has another type. Every getter below follows this same
   * pattern.
   */
  public final silver.compiler.extension.autoattr.TMonoid_kwd getChild__G_15() {
    silver.compiler.extension.autoattr.TMonoid_kwd undecChild = (silver.compiler.extension.autoattr.TMonoid_kwd)common.Util.demand(child_monoid);
    child_monoid = undecChild;
    return undecChild;
  }
  private Object child_datalog;
  public final silver.compiler.extension.datalog.TDatalog getChild__G_14() {
    silver.compiler.extension.datalog.TDatalog undecChild = (silver.compiler.extension.datalog.TDatalog)common.Util.demand(child_datalog);
    child_datalog = undecChild;
    return undecChild;
  }
  private Object child_in;
  public final silver.compiler.extension.datalog.TIn getChild__G_13() {
    silver.compiler.extension.datalog.TIn undecChild = (silver.compiler.extension.datalog.TIn)common.Util.demand(child_in);
    child_in = undecChild;
    return undecChild;
  }
  private Object child_attribute;
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_12() {
    silver.compiler.definition.core.TAttribute_kwd undecChild = (silver.compiler.definition.core.TAttribute_kwd)common.Util.demand(child_attribute);
    child_attribute = undecChild;
    return undecChild;
  }
  private Object child_a;
  /**
   * a is the attribute's name. Equations pass it on undecorated, read its unparse, and read its
   * name attribute to derive the facts attribute's name.
   */
  public final silver.compiler.definition.core.NName getChild_a() {
    silver.compiler.definition.core.NName undecChild = (silver.compiler.definition.core.NName)common.Util.demand(child_a);
    child_a = undecChild;
    return undecChild;
  }
  private Object child_tl;
  /**
   * tl is passed unchanged to the monoid attribute declaration and unparsed immediately after a.
   */
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs undecChild = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_tl);
    child_tl = undecChild;
    return undecChild;
  }
  private Object child_colonColon;
  public final silver.compiler.definition.core.TColonColon_t getChild__G_9() {
    silver.compiler.definition.core.TColonColon_t undecChild = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(child_colonColon);
    child_colonColon = undecChild;
    return undecChild;
  }
  private Object child_te;
  /**
   * te is the declared type of the monoid attribute and is reused undecorated in the first
   * forwarded declaration.
   */
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    silver.compiler.definition.type.syntax.NTypeExpr undecChild = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_te);
    child_te = undecChild;
    return undecChild;
  }
  private Object child_with;
  public final silver.compiler.definition.core.TWith_kwd getChild__G_7() {
    silver.compiler.definition.core.TWith_kwd undecChild = (silver.compiler.definition.core.TWith_kwd)common.Util.demand(child_with);
    child_with = undecChild;
    return undecChild;
  }
  private Object child_e;
  /**
   * e is written after 'with' and is handed as-is, undecorated, to the monoid attribute
   * declaration.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }
  private Object child_comma;
  public final silver.compiler.definition.core.TComma_t getChild__G_5() {
    silver.compiler.definition.core.TComma_t undecChild = (silver.compiler.definition.core.TComma_t)common.Util.demand(child_comma);
    child_comma = undecChild;
    return undecChild;
  }
  private Object child_q;
  /**
   * q is written after the comma and reaches the monoid attribute declaration undecorated. The
   * facts attribute uses a fixed ++ operator instead.
   */
  public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
    silver.compiler.modification.collection.NNameOrBOperator undecChild = (silver.compiler.modification.collection.NNameOrBOperator)common.Util.demand(child_q);
    child_q = undecChild;
    return undecChild;
  }
  private Object child_occurs;
  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    silver.compiler.definition.core.TOccurs_kwd undecChild = (silver.compiler.definition.core.TOccurs_kwd)common.Util.demand(child_occurs);
    child_occurs = undecChild;
    return undecChild;
  }
  private Object child_on;
  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    silver.compiler.definition.core.TOn_kwd undecChild = (silver.compiler.definition.core.TOn_kwd)common.Util.demand(child_on);
    child_on = undecChild;
    return undecChild;
  }
  private Object child_qs;
  /**
   * The equations read qs only through its qnames and unparse attributes: qnames feeds the
   * handling of a and its head names the facts attribute's target.
   */
  public final silver.compiler.extension.convenience.NQNames getChild_qs() {
    silver.compiler.extension.convenience.NQNames undecChild = (silver.compiler.extension.convenience.NQNames)common.Util.demand(child_qs);
    child_qs = undecChild;
    return undecChild;
  }
  private Object child_semi;
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t undecChild = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
    child_semi = undecChild;
    return undecChild;
  }

  /**
   * Forces the chosen child through its typed getter, so the call may evaluate and cache a thunk.
   * An index outside 0 to 15 yields null rather than an exception.
   */
  public java.lang.Object getChild(final int index) {
    switch(index) {
      case i__G_15: return getChild__G_15();
      case i__G_14: return getChild__G_14();
      case i__G_13: return getChild__G_13();
      case i__G_12: return getChild__G_12();
      case i_a: return getChild_a();
      case i_tl: return getChild_tl();
      case i__G_9: return getChild__G_9();
      case i_te: return getChild_te();
      case i__G_7: return getChild__G_7();
      case i_e: return getChild_e();
      case i__G_5: return getChild__G_5();
      case i_q: return getChild_q();
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_qs: return getChild_qs();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field as it stands, which is still a thunk if the typed getter has not yet
   * run. Out-of-range indices also give null.
   */
  public java.lang.Object getChildLazy(final int index) {
    switch(index) {
      case i__G_15: return child_monoid;
      case i__G_14: return child_datalog;
      case i__G_13: return child_in;
      case i__G_12: return child_attribute;
      case i_a: return child_a;
      case i_tl: return child_tl;
      case i__G_9: return child_colonColon;
      case i_te: return child_te;
      case i__G_7: return child_with;
      case i_e: return child_e;
      case i__G_5: return child_comma;
      case i_q: return child_q;
      case i__G_3: return child_occurs;
      case i__G_2: return child_on;
      case i_qs: return child_qs;
      case i__G_0: return child_semi;
      default: return null;
    }
  }

  /**
   * Agrees with the 16 i_ constants, the length of childTypes and the row count of
   * childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 16;
  }

  /**
   * Reads the shared static table, so it returns null for any synthesized attribute without an
   * equation here. Of the synthesized slots, initProductionAttributeDefinitions sets only unparse.
   */
  public common.Lazy getSynthesized(final int index){
    return synthesizedAttributes[index];
  }


  /**
   * Looks up by local-attribute number in the shared table; a local with no supplied inherited
   * equations gives null.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

  /**
   * Looks up by child index. Rows exist only for the six nonterminal children, so token indices
   * give null.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }

  /**
   * This is always true, so attributes not defined here are taken from the tree that evalForward
   * returns.
   */
  public boolean hasForward(){
    return true;
  }

  /**
   * The forward is the fwrd local, undecorated, passed through unsafeTracePrint together with a
   * lazily built message. The returned node is cast to common.Node without a check.
   */
  public common.Node evalForward(final common.DecoratedNode context){
    return (common.Node)common.Util.uncheckedCast(silver.core.PunsafeTracePrint.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon)), new common.Thunk(
      
      new common.Thunk.Evaluable() {
        public final Object eval() {
          // The message is "begin unparse\n", then the forward's unparse, then "\n". Computing it
          // decorates the fwrd local and evaluates unparse on the generated declaration.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("begin unparse\n"), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return context.localDecorated(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl);
                }
              }), new common.StringCatter("\n")}, null);
            }
          })}, null);
        }
      }
)));
  }

  /**
   * Indexed by NAGDcl's inherited-attribute numbers; a null slot means no forward-specific
   * equation was given.
   */
  public common.Lazy getForwardInheritedAttributes(final int index){
    return forwardInheritedAttributes[index];
  }

  /**
   * Returns the shared equation for a local; key must be one of Init's indices below
   * num_local_attrs, or the array access throws.
   */
  public common.Lazy getLocal(final int key){
    return localAttributes[key];
  }

  /**
   * Always the count from Init, independent of how many local equations were actually filled.
   */
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }

  /**
   * Returns null unless occurs_local has been filled for that index, since this class only
   * allocates the array.
   */
  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }

  /**
   * The production's full name, the same string used by Prodleton.getName, Factory.toString and
   * every error message in getType and reify.
   */
  public java.lang.String getName() {
    return "silver:compiler:extension:datalog:datalogInMon";
  }

  /**
   * Forces every child in index order 0 to 15 and unifies its runtime type with the declared child
   * type. The first mismatch throws, wrapped in a TraceException naming that child, so the
   * remaining children are not checked. For example, if child a held a TypeExpr instead of a Name,
   * the fifth check fails and the message names child 'a'.
   */
  public final common.TypeRep getType() {
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), common.Reflection.getType(getChild__G_15())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_15' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:Datalog"), common.Reflection.getType(getChild__G_14())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_14' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:In"), common.Reflection.getType(getChild__G_13())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_13' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), common.Reflection.getType(getChild__G_12())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_12' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Name"), common.Reflection.getType(getChild_a())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), common.Reflection.getType(getChild_tl())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'tl' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), common.Reflection.getType(getChild__G_9())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_9' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), common.Reflection.getType(getChild_te())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'te' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), common.Reflection.getType(getChild__G_7())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_7' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(getChild_e())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), common.Reflection.getType(getChild__G_5())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), common.Reflection.getType(getChild_q())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'q' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), common.Reflection.getType(getChild__G_3())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), common.Reflection.getType(getChild__G_2())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), common.Reflection.getType(getChild_qs())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'qs' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    try{
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_0())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:datalog:datalogInMon'", e);
    }
    // Reached only when all 16 unifications succeed, so the node's type is always AGDcl regardless
    // of the children's types.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the static tables once for all instances with the unparse equation and the three locals.
   * Each equation receives the decorated node as context, reads children and locals through it,
   * and returns values whose parts are thunks, so nothing deeper is computed until it is used.
   */
  static void initProductionAttributeDefinitions() {
    


    // Builds unparse by right-nested String appends: "monoid datalog in attribute " + a + tl + "
    // :: " + te + " with " + e + ", " + q + " occurs on " + qs + ";". No space is added between a
    // and tl. For instance, a = facts, tl empty, te = [Fact], e = [], q = ++ and qs = Expr give
    // "monoid datalog in attribute facts :: [Fact] with [], ++ occurs on Expr;".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = 
      
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          
          common.OriginContext originCtx = context.originCtx;
          // The leading literal stands in for the four keyword tokens, so their stored text is not
          // consulted. Each child's unparse is requested with childDecoratedSynthesizedLazy and
          // computed only when the string is forced.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("monoid datalog in attribute "), new common.Thunk(
          new common.Thunk.Evaluable() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
              i_a,
              silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name
), new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  // tl's unparse follows a's with no separator. The " :: " literal comes next, so
                  // an empty tl leaves "a :: te".
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
                  i_tl,
                  silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs
), new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" :: "), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
                          i_te,
                          silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr
), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              // The literal " with " replaces the stored with token, and e's
                              // unparse follows it directly.
                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" with "), new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
                                  i_e,
                                  silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
), new common.Thunk(new common.Thunk.Evaluable() {
                                    public final Object eval() {
                                      // A fixed ", " separates e from q whatever the comma token's
                                      // own text or position.
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable() {
                                        public final Object eval() {
                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
                                          i_q,
                                          silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator
), new common.Thunk(new common.Thunk.Evaluable() {
                                            public final Object eval() {
                                              // " occurs on " and the final ";" are literals. qs
                                              // contributes only its unparse text, and the
                                              // innermost append ends the nesting.
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk(new common.Thunk.Evaluable() {
                                                public final Object eval() {
                                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(
                                                  i_qs,
                                                  silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames
), new common.StringCatter(";")}, null);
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
      };
    


    // AGDclList is the list of four declarations that replace this one, in this order: the monoid
    // attribute, a call over a and qs, the facts attribute, and a propagate of the facts
    // attribute. combinedAGDcls keeps this order when folding.
    localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_59_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInMon] = 
      
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          
          common.OriginContext originCtx = context.originCtx;
          return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              // Passes this node's own monoid, attribute, ::, with, comma and semi tokens as they
              // are, plus undecorated a, tl, te, e and q. The declared attribute therefore has the
              // name, type parameters, type, value and operator as written. The datalog, in,
              // occurs, on and qs children are not passed here.
              return new PmonoidAttributeDcl(context.childAsIsLazy(i__G_15), context.childAsIsLazy(i__G_12), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_tl)), context.childAsIsLazy(i__G_9), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_te)), context.childAsIsLazy(i__G_7), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), context.childAsIsLazy(i__G_5), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_q)), context.childAsIsLazy(i__G_0));
            }
          }), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  // makeOccursDclsHelp receives a rebuilt as a qualified name with no type
                  // arguments, and the qnames list of qs. Its result is the second element of the
                  // list.
                  return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      return new silver.compiler.extension.convenience.PqNameWithTL(new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.PqNameId(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a)));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.type.syntax.PbotlNone(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              // new applied to the context gives the undecorated node, whose
                              // location annotation positions the empty type-argument list.
                              return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                            }
                          }));
                        }
                      }));
                    }
                  }), context.childDecoratedSynthesizedLazy(
                  i_qs,
                  silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames
));
                }
              }), new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      // The third element declares a second monoid attribute mostly from fixed
                      // tokens: its name is from generateFactsAttribName, it has no type
                      // parameters, its type is [Fact], its value is [] and its operator is ++.
                      // Only the name and the occurs target depend on the children.
                      return new silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple(new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // Tokens made in this equation carry fixed positions in
                          // ConcreteSyntax.sv rather than this node's location.
                          return new silver.compiler.extension.autoattr.TMonoid_kwd(new common.StringCatter("monoid"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 5, 63, 11, 2783, 2789));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TAttribute_kwd(new common.StringCatter("attribute"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 12, 63, 21, 2790, 2799));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // The name is computed from a's name and this node's location. The
                          // propagate equation below makes the identical call, so both
                          // declarations name the same attribute whenever generateFactsAttribName
                          // depends only on its arguments.
                          return silver.compiler.extension.datalog.PgenerateFactsAttribName.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(
                          i_a,
                          silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name
), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.type.syntax.PbotlNone(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 73, 63, 73, 2851, 2851);
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 74, 63, 76, 2852, 2854));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // [Fact] is assembled as a list type around the nominal type Fact, with
                          // bracket tokens on either side.
                          return new silver.compiler.modification.list.PlistTypeExpr(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 77, 63, 78, 2855, 2856));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return new silver.compiler.definition.core.PqNameTypeId(new common.Thunk(new common.Thunk.Evaluable() {
                                    public final Object eval() {
                                      return new silver.compiler.definition.core.TIdUpper_t(new common.StringCatter("Fact"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 78, 63, 82, 2856, 2860));
                                    }
                                  }));
                                }
                              }));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 82, 63, 83, 2860, 2861));
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TWith_kwd(new common.StringCatter("with"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 84, 63, 88, 2862, 2866));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // The value [] and the ++ operator below make the facts attribute an
                          // appended list.
                          return new silver.compiler.modification.list.PemptyList(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 89, 63, 90, 2867, 2868));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 90, 63, 91, 2868, 2869));
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 91, 63, 92, 2869, 2870));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.modification.collection.PplusplusOperator(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.core.TPlusPlus_t(new common.StringCatter("++"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 92, 63, 94, 2870, 2872));
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TOccurs_kwd(new common.StringCatter("occurs"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 95, 63, 101, 2873, 2879));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TOn_kwd(new common.StringCatter("on"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 102, 63, 104, 2880, 2882));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // Only the head of qs's qnames is used: it is decorated with this node
                          // as context, and its qnwtQN is wrapped with no type arguments. Other
                          // names in qs reach only the makeOccursDclsHelp call, not the facts
                          // attribute. This requires qs to yield at least one name.
                          return new silver.compiler.extension.convenience.PqNamesSingle(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.extension.convenience.PqNameWithTL(new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return ((common.Decorable)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(
                                  i_qs,
                                  silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames
)))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
                                }
                              }), new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return new silver.compiler.definition.type.syntax.PbotlNone(new common.Thunk(new common.Thunk.Evaluable() {
                                    public final Object eval() {
                                      return new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 135, 63, 135, 2913, 2913);
                                    }
                                  }));
                                }
                              }));
                            }
                          }));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 63, 135, 63, 136, 2913, 2914));
                        }
                      }));
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
                        public final Object eval() {
                          // The fourth element propagates the facts attribute on the same head
                          // name of qs. The list ends with nil after it, so AGDclList always has
                          // exactly four elements.
                          return new silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c(new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.extension.autoattr.TPropagate_kwd(new common.StringCatter("propagate"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 66, 5, 66, 14, 2948, 2957));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.core.PnameListOne(new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  return new silver.compiler.definition.core.PqNameId(new common.Thunk(new common.Thunk.Evaluable() {
                                    public final Object eval() {
                                      // This repeats the third element's name computation, so the
                                      // propagate targets the attribute declared there.
                                      return silver.compiler.extension.datalog.PgenerateFactsAttribName.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(
                                      i_a,
                                      silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name
), new common.Thunk(new common.Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                                        }
                                      }));
                                    }
                                  }));
                                }
                              }));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.core.TOn_kwd(new common.StringCatter("on"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 66, 67, 66, 69, 3010, 3012));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.core.PnameListOne(new common.Thunk(new common.Thunk.Evaluable() {
                                public final Object eval() {
                                  // This repeats the third element's head-of-qs lookup, so the
                                  // propagate and the facts occurrence name the same nonterminal.
                                  return ((common.Decorable)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(
                                  i_qs,
                                  silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames
)))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
                                }
                              }));
                            }
                          }), new common.Thunk(new common.Thunk.Evaluable() {
                            public final Object eval() {
                              return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), new silver.core.Ploc(new common.StringCatter("ConcreteSyntax.sv"), 66, 100, 66, 101, 3043, 3044));
                            }
                          }));
                        }
                      }), common.ConsCell.nil);
                    }
                  }));
                }
              }));
            }
          }));
        }
      };
    


    // Folds AGDclList from the right with consAGDcls, starting from nilAGDcls. Thus [d1, d2, d3,
    // d4] becomes consAGDcls(d1, consAGDcls(d2, consAGDcls(d3, consAGDcls(d4, nilAGDcls())))),
    // which keeps the order.
    localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_69_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInMon] = 
      
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          
          common.OriginContext originCtx = context.originCtx;
          return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              // invokeNamedPartial fills only the named location annotation, at named index 0,
              // with this node's location. It leaves both children open, giving the two-argument
              // function foldr needs, so every cons cell carries this node's location.
              return silver.compiler.definition.core.PconsAGDcls.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
                }
              })});
            }
          }), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              // This empty end of the sequence is built with no location argument.
              return new silver.compiler.definition.core.PnilAGDcls();
            }
          }), context.localAsIsLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_59_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInMon)));
        }
      };
    


    // fwrd turns the folded sequence, undecorated, into a single AGDcl with
    // makeAppendAGDclOfAGDcls. evalForward and its trace message both read this local.
    localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_73_2_fwrd__ON__silver_compiler_extension_datalog_datalogInMon] = 
      
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          
          common.OriginContext originCtx = context.originCtx;
          // The result depends on combinedAGDcls, which depends on AGDclList, so demanding the
          // forward forces the three locals in that order.
          return silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_69_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInMon)));
        }
      };
    


  }

  /**
   * Holds the production's runtime type information: it rebuilds nodes from ASTs and reports the
   * name, signature, child and annotation counts, and child types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdatalogInMon> {
    /**
     * Checks, in order, that the requested type unifies with AGDcl, that there are exactly 16
     * child ASTs, and that the annotations are exactly silver:core:location. It then reifies each
     * child against its declared type, then the location annotation, and builds the node.
     */
    public PdatalogInMon reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, 
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
      // This is checked only when Java assertions are enabled; the explicit name comparison below
      // still runs.
      assert annotationNames.length == annotationASTs.length;
      // The location annotation is at position 0 of annotationASTs because it is the only expected
      // annotation.
      int ia_location = 0;
      
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogInMon AST.");
      
      // With 15 or 17 child ASTs this throws before any child is reified.
      if (childASTs.length != 16)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogInMon expected 16 child(ren), but got " + childASTs.length + ".");
      
      java.lang.String[] expectedAnnotationNames = new java.lang.String[] {"silver:core:location"};
      // Arrays.equals requires the same length, order and names, so a missing, extra or renamed
      // annotation fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogInMon expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
    Object c_monoid = null;
    try{
      c_monoid = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      // The exception records the production name, the child name, the child count 16 and position
      // 0. Each later catch differs only in the name and position.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_15", 16, 0, e);
    }
    Object c_datalog = null;
    try{
      c_datalog = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:Datalog"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_14", 16, 1, e);
    }
    Object c_in = null;
    try{
      c_in = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:In"), childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_13", 16, 2, e);
    }
    Object c_attribute = null;
    try{
      c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_12", 16, 3, e);
    }
    Object c_a = null;
    try{
      c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
    } catch (common.exceptions.SilverException e) {
      // a is the first nonterminal child, reified as a Name from position 4.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "a", 16, 4, e);
    }
    Object c_tl = null;
    try{
      c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "tl", 16, 5, e);
    }
    Object c_colonColon = null;
    try{
      c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_9", 16, 6, e);
    }
    Object c_te = null;
    try{
      c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "te", 16, 7, e);
    }
    Object c_with = null;
    try{
      c_with = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[8]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_7", 16, 8, e);
    }
    Object c_e = null;
    try{
      c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[9]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "e", 16, 9, e);
    }
    Object c_comma = null;
    try{
      c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[10]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_5", 16, 10, e);
    }
    Object c_q = null;
    try{
      c_q = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[11]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "q", 16, 11, e);
    }
    Object c_occurs = null;
    try{
      c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[12]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_3", 16, 12, e);
    }
    Object c_on = null;
    try{
      c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[13]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_2", 16, 13, e);
    }
    Object c_qs = null;
    try{
      c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[14]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "qs", 16, 14, e);
    }
    Object c_semi = null;
    try{
      c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[15]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "_G_0", 16, 15, e);
    }
    Object location = null;
    try{
      // location is reified as silver:core:Location from annotationASTs[0] and passed to the
      // constructor after the 16 children.
      location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_location]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:datalog:datalogInMon", "silver:core:location", e);
    }
      
      return new PdatalogInMon(c_monoid, c_datalog, c_in, c_attribute, c_a, c_tl, c_colonColon, c_te, c_with, c_e, c_comma, c_q, c_occurs, c_on, c_qs, c_semi, location);
    }

    /**
     * Reads the children positionally in the constructor's 0 to 15 order with no length or type
     * checks. A shorter array throws ArrayIndexOutOfBoundsException, and a wrongly typed child
     * surfaces only when its getter casts.
     */
    public PdatalogInMon constructDirect(final Object[] children, final Object[] annos)  {
      
      int counter = 0;
      Object c_monoid = children[counter];
      counter += 1;
      Object c_datalog = children[counter];
      counter += 1;
      Object c_in = children[counter];
      counter += 1;
      Object c_attribute = children[counter];
      counter += 1;
      Object c_a = children[counter];
      counter += 1;
      Object c_tl = children[counter];
      counter += 1;
      Object c_colonColon = children[counter];
      counter += 1;
      Object c_te = children[counter];
      counter += 1;
      Object c_with = children[counter];
      counter += 1;
      Object c_e = children[counter];
      counter += 1;
      Object c_comma = children[counter];
      counter += 1;
      Object c_q = children[counter];
      counter += 1;
      Object c_occurs = children[counter];
      counter += 1;
      Object c_on = children[counter];
      counter += 1;
      Object c_qs = children[counter];
      counter += 1;
      Object c_semi = children[counter];
      counter += 1;
      // counter restarts at 0 because annotations come from their own array, where location is the
      // only entry.
      counter = 0;
      Object location = annos[counter];
      counter += 1;
      
      return new PdatalogInMon(c_monoid, c_datalog, c_in, c_attribute, c_a, c_tl, c_colonColon, c_te, c_with, c_e, c_comma, c_q, c_occurs, c_on, c_qs, c_semi, location);
    }

    public java.lang.String getName()  {
      return "silver:compiler:extension:datalog:datalogInMon";
    }

    /**
     * Links the production to the AGDcl nonterminal's shared runtime descriptor.
     */
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton()  {
      return NAGDcl.nonterminalton;
    }

    /**
     * The signature text lists the children in index order, with the quoted keywords standing for
     * the token children.
     */
    public java.lang.String getTypeUnparse()  {
      return "top::AGDcl ::= 'monoid' 'datalog' 'in' 'attribute' a::Name tl::BracketedOptTypeExprs '::' te::TypeExpr 'with' e::Expr ',' q::NameOrBOperator 'occurs' 'on' qs::QNames ';' ";
    }

    /**
     * Agrees with the length check in reify and with getNumberOfChildren.
     */
    public int getChildCount()  {
      return 16;
    }

    /**
     * location is the only annotation, matching expectedAnnotationNames in reify.
     */
    public int getAnnoCount()  {
      return 1;
    }

    public java.lang.String[] getOccursInh()  {
      return PdatalogInMon.occurs_inh;
    }

    public java.lang.String[] getChildTypes()  {
      return PdatalogInMon.childTypes;
    }

    /**
     * Returns the shared static table itself, so callers see the rows allocated in the static
     * block.
     */
    public common.Lazy[][] getChildInheritedAttributes()  {
      return PdatalogInMon.childInheritedAttributes;
    }

  }
/**
 * Every instance returns the same static prodleton.
 */
public common.RTTIManager.Prodleton<PdatalogInMon> getProdleton() { 
  return prodleton;
}
  /**
   * Both are single shared objects created at class initialization.
   */
  public static final common.RTTIManager.Prodleton<PdatalogInMon> prodleton = new Prodleton();
  public static final common.NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Builds nodes from positional arrays, with children[0] to children[15] as the children and
   * annotations[0] as location. Nothing is checked here, so a wrong order shows up only later, in
   * getType or a getter's cast.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdatalogInMon(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13], children[14], children[15], annotations[0]);
    }

    /**
     * The type is a function of 16 positional children plus a named location annotation. It is
     * applied in child order to each child type, then to Location, and finally to AGDcl as the
     * result, so this nesting must follow the i_ order.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(16, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new common.BaseTypeRep("silver:compiler:extension:datalog:Datalog")), new common.BaseTypeRep("silver:compiler:extension:datalog:In")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    /**
     * The same full name that getName and Prodleton.getName return.
     */
    public final java.lang.String toString() {
      return "silver:compiler:extension:datalog:datalogInMon";
    }
  }
}
