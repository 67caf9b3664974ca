/*
 * A syntax tree node for a declaration that names one inherited attribute with a type and a list
 * of qualified names it occurs on. It holds ten children: keyword and punctuation tokens, plus
 * four nonterminal subtrees that are decorable. Children stay lazy until a getter forces and
 * caches them. Only unparse is defined here. Everything else comes through the forward, which
 * appends a single-attribute inherited declaration to occurs declarations generated from the
 * names. Static tables shared by all instances describe children, inherited-attribute slots and
 * locals for the runtime. Factory and Prodleton build instances by position or by reifying an AST,
 * checking the type, the child count and the annotations.
 */
package silver.compiler.extension.convenience;

import common.Lazy;
import common.StringCatter;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance holds only its ten child slots, plus the origin and isUnique kept by the
 * superclass. Every attribute table below is static and shared by all instances of this
 * production.
 */
public final class PattributeDclInhMultiple extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child indices. The order must match the constructor parameters, childNames, childTypes,
   * getChild, getChildLazy, isChildDecorable and the reify order; changing one without the others
   * misplaces children.
   */
  public static final int i__G_9 = 0;
  public static final int i__G_8 = 1;
  public static final int i_a = 2;
  public static final int i_tl = 3;
  public static final int i__G_5 = 4;
  public static final int i_te = 5;
  public static final int i__G_3 = 6;
  public static final int i__G_2 = 7;
  public static final int i_qs = 8;
  public static final int i__G_0 = 9;
  /**
   * These entries are indexed by the i_ constants above. getNameOfChild returns the same strings
   * through its own switch, so the two must change together.
   */
  public static final String[] childNames = new String[] { "_G_9", "_G_8", "a", "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0" };
  /**
   * A null entry marks a terminal child; only the four non-null entries are nonterminals with
   * inherited attribute slots.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames", null };
  /**
   * A slot holds either a pending thunk or an already forced value, which is why the fields are
   * typed Object. Each typed getter overwrites its slot with the forced value.
   */
  private Object child_inherited;
  private Object child_attribute;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_occurs;
  private Object child_on;
  private Object child_qs;
  private Object child_semi;
  /**
   * This count sets the length of every local table below, and all of those tables share one index
   * space.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenience.Init.count_local__ON__silver_compiler_extension_convenience_attributeDclInhMultiple;
  /**
   * Nothing in this class writes to these entries, so each stays null here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The array is indexed by NAGDcl synthesized attribute ids. Only the unparse slot is assigned,
   * in initProductionAttributeDefinitions, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One slot per child; only indices 2, 3, 5 and 8 get arrays in the static block below, so the
   * terminal entries stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
  /**
   * Nothing in this class assigns an entry in the local tables. They keep Java's defaults: false,
   * null, or zero for localInhContextTypeVars.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The array is indexed by NAGDcl inherited attribute ids, and no entry is assigned in this
   * class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * No child takes its inherited-attribute context from a type variable, so every entry is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, // _G_9
    -1, // _G_8
    -1, // a
    -1, // tl
    -1, // _G_5
    -1, // te
    -1, // _G_3
    -1, // _G_2
    -1, // qs
    -1 // _G_0
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal, so it must
    // be indexed with that nonterminal's attribute ids.
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[8] = new Lazy[NQNames.num_inh_attrs];
  }
  /**
   * Children are stored as given, possibly as unevaluated thunks; the typed getters force and
   * cache them.
   */
  public PattributeDclInhMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    // The superclass keeps origin and isUnique. updateAnnos, updateOriginInfo, duplicate and
    // evalUndecorate read them back as this.origin and this.isUnique.
    super(origin, isUnique);
    this.child_inherited = c_inherited;
    this.child_attribute = c_attribute;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_occurs = c_occurs;
    this.child_on = c_on;
    this.child_qs = c_qs;
    this.child_semi = c_semi;
  }
  /**
   * This form defaults isUnique to false.
   */
  public PattributeDclInhMultiple(final NOriginInfo origin, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(origin, false, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
  }
  public PattributeDclInhMultiple(final boolean isUnique, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    // Passing a null origin leaves the node without origin information.
    this(null, isUnique, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
  }
  /**
   * This form defaults both values: the origin is null and isUnique is false.
   * Prodleton.constructDirect builds nodes through it.
   */
  public PattributeDclInhMultiple(final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
    this(null, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
  }
  public final silver.compiler.definition.core.TInherited_kwd getChild__G_9() {
    // Demanding replaces the stored thunk with its value, so later reads skip evaluation; a wrong
    // child type fails here with a ClassCastException.
    final silver.compiler.definition.core.TInherited_kwd result = (silver.compiler.definition.core.TInherited_kwd) common.Util.demand(child_inherited);
    child_inherited = result;
    return result;
  }
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_8() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }
  /**
   * This getter demands and caches in the same way as getChild__G_9. getChild and duplicate reach
   * the four nonterminal children only through these getters, so calling either one forces them.
   */
  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  public final silver.compiler.definition.core.TColonColon_t getChild__G_5() {
    final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(child_te);
    child_te = result;
    return result;
  }
  public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
    final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(child_occurs);
    child_occurs = result;
    return result;
  }
  public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
    final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(child_on);
    child_on = result;
    return result;
  }
  public final NQNames getChild_qs() {
    final NQNames result = (NQNames) common.Util.demand(child_qs);
    child_qs = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  @Override
  public final PattributeDclInhMultiple updateAnnos(final Object[] annos) {
    // Re-annotating a unique node is not allowed; the assertion only fires with assertions
    // enabled.
    assert(!this.isUnique);
    // A null array means there is nothing to change, so the same instance comes back instead of a
    // copy.
    if(annos == null) {
      return this;
    }
    // This production declares no annotations, so any non-null array must be empty and the copy
    // carries only the children and origin, dropping isUnique.
    assert(annos.length == 0);
    return new PattributeDclInhMultiple(this.origin, this.child_inherited, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }
  @Override
  public String getNameOfChild(final int index) {
    // An index outside 0 to 9 returns null instead of throwing; getChild and getChildLazy behave
    // the same way. For example, index 2 gives "a", the Name child that getChild_a reads.
    switch(index) {
    case 0: return "_G_9";
    case 1: return "_G_8";
    case 2: return "a";
    case 3: return "tl";
    case 4: return "_G_5";
    case 5: return "te";
    case 6: return "_G_3";
    case 7: return "_G_2";
    case 8: return "qs";
    case 9: return "_G_0";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    // This returns true exactly for children 2, 3, 5 and 8. Those are the non-null entries in
    // childTypes and the only slots allocated in childInheritedAttributes. An out-of-range index
    // reports false.
    switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    case 3: return true;
    case 4: return false;
    case 5: return true;
    case 6: return false;
    case 7: return false;
    case 8: return true;
    case 9: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    // A child fetched here is forced through its typed getter, so it is cached in its field just
    // as a direct getter call would cache it.
    switch(index) {
    case 0: return getChild__G_9();
    case 1: return getChild__G_8();
    case 2: return getChild_a();
    case 3: return getChild_tl();
    case 4: return getChild__G_5();
    case 5: return getChild_te();
    case 6: return getChild__G_3();
    case 7: return getChild__G_2();
    case 8: return getChild_qs();
    case 9: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // This returns the raw field without forcing it. The result is a thunk if the child has not
    // been demanded yet, and the forced value if it has.
    switch(index) {
    case 0: return child_inherited;
    case 1: return child_attribute;
    case 2: return child_a;
    case 3: return child_tl;
    case 4: return child_colonColon;
    case 5: return child_te;
    case 6: return child_occurs;
    case 7: return child_on;
    case 8: return child_qs;
    case 9: return child_semi;
    default: return null;
    }
  }
  /**
   * Only children 2, 3 and 5 have decoration sites, and each resolves to the same index on the
   * first child of the forward, which is the single-name declaration built in evalForward. Child 8
   * is decorable but has none, because the forward reads its attribute directly rather than
   * re-decorating it.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // Each call makes a new Lazy. Evaluating it against this node's decorated context demands that
    // context's forward before it descends into the forward's child 0.
    case 2: return new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        
        return context.forward().childDecorated(0).childDecorated(2);
      }
    };
    case 3: return new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        
        return context.forward().childDecorated(0).childDecorated(3);
      }
    };
    case 5: return new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        
        return context.forward().childDecorated(0).childDecorated(5);
      }
    };
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // This must match the length of childNames, the switch ranges above, and the Prodleton's
    // getChildCount.
    return 10;
  }
  /**
   * Slots not set in initProductionAttributeDefinitions are null; only unparse is defined here, so
   * other inherited attributes come through the forward.
   */
  public Lazy getSynthesized(final int index) {
    // An index at or beyond the NAGDcl synthesized count throws ArrayIndexOutOfBoundsException,
    // and an index with no equation returns null.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Keys 0, 1, 4, 6, 7 and 9 return null, because arrays are allocated only for the four
    // nonterminal children.
    return childInheritedAttributes[key];
  }
  /**
   * Only the decorable children (2, 3, 5, 8) are taken back from the decorated context; the
   * terminal children are reused as they are, since they carry no decoration.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The origin is carried over, but isUnique is not passed on, so the rebuilt node always uses
    // the constructor's false default.
    return new PattributeDclInhMultiple(origin, child_inherited, child_attribute, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_colonColon, context.childUndecoratedLazy(5), child_occurs, child_on, context.childUndecoratedLazy(8), child_semi);
  }
  @Override
  public boolean hasForward() {
    // This is always true, so decorating this node builds its forward through evalForward.
    return true;
  }
  /**
   * The forward rewrites this declaration into two appended declarations: a single-name
   * inherited attribute declaration built from children 0, 1, 2, 3, 4, 5 and 9, and the occurs
   * declarations produced by PmakeOccursDclsHelp for every name in qs. Children 6, 7 and 8 appear
   * only in the second part.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // Children 0, 1, 4 and 9 are passed through childAsIsLazy, so the keyword and punctuation
    // tokens reach the forwarded declaration unchanged. Every node built here gets a fresh
    // construction origin from this node's context. The finished append tree is then duplicated
    // for forwarding against this node.
    return (common.Node) new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PattributeDclInh(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The name is passed as a decoration-site wrapper around this node's already decorated
        // child 2, so the forwarded declaration reuses that decoration instead of decorating a
        // fresh copy; getChildDecSite points back to the same child.
        return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }

    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      // Child 3 is wrapped the same way as child 2. Because it sits inside a thunk, the wrapper is
      // built only when the forward demands that child.
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
      }

    }), context.childAsIsLazy(4), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      // This is the same deferred wrapping, applied to the type expression in child 5.
      public final Object eval() {
        return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
      }

    }), context.childAsIsLazy(9)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      // This thunk is the second half of the append, so the occurs declarations are computed only
      // when that half is demanded.
      public final Object eval() {
        // The occurs declarations need the attribute as an undecorated qualified name with its
        // type list, so children 2 and 3 are undecorated here rather than wrapped; the name list
        // comes from the qnames attribute of decorated child 8.
        return PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null))), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(8, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
      }

    })).duplicateForForwarding(context.getNode(), "Convenience.sv:76:14");
  }
  public Lazy[] getForwardInheritedAttributes() {
    // No entry of this shared array is assigned in this class.
    return forwardInheritedAttributes;
  }
  /**
   * The local accessors all index the static tables by the same key, which must be below
   * num_local_attrs. If that count is zero, every call throws ArrayIndexOutOfBoundsException.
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    // This is the full production name. Factory.toString, Prodleton.getName and the reify error
    // messages repeat the same string.
    return "silver:compiler:extension:convenience:attributeDclInhMultiple";
  }
  @Override
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    // Unlike updateOriginInfo, this builds new origin info that points back at this node, and it
    // copies the nonterminal children in depth rather than sharing them.
    final NOriginInfo oi;
    if(redex != null) {
      // With a redex the new origin records both this node and the redex; without one it records
      // only this node.
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Decorable children are demanded and duplicated with the same notes, while terminal children
    // are shared unchanged. Demanding here forces any pending thunks for those four children.
    return new PattributeDclInhMultiple(oi, this.isUnique, this.child_inherited, this.child_attribute, ((silver.compiler.definition.core.NName)this.getChild_a()).duplicate(null, notes), ((silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)this.getChild_tl()).duplicate(null, notes), this.child_colonColon, ((silver.compiler.definition.type.syntax.NTypeExpr)this.getChild_te()).duplicate(null, notes), this.child_occurs, this.child_on, ((NQNames)this.getChild_qs()).duplicate(null, notes), this.child_semi);
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    // This is a shallow copy: every child slot is shared, pending thunks included, and only the
    // origin changes. isUnique is kept, unlike in updateAnnos.
    return new PattributeDclInhMultiple(oi, this.isUnique, this.child_inherited, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_occurs, this.child_on, this.child_qs, this.child_semi);
  }
  @Override
  public final common.TypeRep getType() {
    // A new BaseTypeRep is made on each call. The type is always AGDcl, whatever the children are.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * This is static and fills a table shared by every instance. Until it runs, the unparse slot is
   * null; calling it again only replaces that Lazy with an equal one.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse rebuilds the source text as "inherited attribute " + name + type list + " :: " +
    // type + " occurs on " + names + ";". For a name x, empty type list, type Integer and names A,
    // B it would read "inherited attribute x :: Integer occurs on A, B;" if the parts unparse
    // that way.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The appends nest right to left and each tail is a thunk, so later parts are computed
        // only when the string is demanded.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("inherited attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Child 2 contributes its name attribute, not its unparse, while children 3, 5 and 8
            // contribute their unparse.
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" :: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";")}, null);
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

      // Source range of the defining equation, reported in errors raised while evaluating it.
      public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), 75, 2, 75, 128, 3186, 3312); }

    };
  }
  /**
   * This builds nodes from a positional child array without checking its length or types. A
   * shorter array throws ArrayIndexOutOfBoundsException, and a child of the wrong type fails only
   * when a typed getter casts it. The annotations argument is ignored.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      
      // Children are read by position, so the array must hold exactly ten entries in child order;
      // factory-built nodes are never unique.
      return new PattributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type is curried over the ten child types in child order, ending in AGDcl; it must stay
      // in step with getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(10, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:convenience:attributeDclInhMultiple"; }
  }
  /**
   * This is assigned in its own static block, after the static arrays above have been initialized.
   * getProdleton returns it for every instance.
   */
  public static final common.RTTIManager.Prodleton<PattributeDclInhMultiple> prodleton;
  static {
    prodleton = new Prodleton();
  }
  public final common.RTTIManager.Prodleton<PattributeDclInhMultiple> getProdleton() {
    return prodleton;
  }
  /**
   * This single shared Factory lets callers treat the production as a function from ten positional
   * children to an AGDcl.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

  /**
   * This holds the runtime type information for the production. It reifies ASTs, constructs
   * instances directly, and reports child names, types, counts and inherited slots straight from
   * the static tables of the outer class.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeDclInhMultiple> {
    @Override
    public PattributeDclInhMultiple reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays and must have equal length.
      assert(annotationNames.length == annotationASTs.length);
      
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // A mismatched expected result type is rejected before any child is reified.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:attributeDclInhMultiple AST.");
      }
      // Exactly ten child ASTs are required.
      if(childASTs.length != 10) {
        // For example, an AST with 9 children throws here, naming 9 in the message, before any
        // child is reified.
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:attributeDclInhMultiple expected 10 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      // This production has no annotations, so any supplied annotation name is an error.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:attributeDclInhMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Every try block below either assigns its local or throws, so no local is still null when
      // the constructor is called.
      Object c_inherited = null;
      Object c_attribute = null;
      Object c_a = null;
      Object c_tl = null;
      Object c_colonColon = null;
      Object c_te = null;
      Object c_occurs = null;
      Object c_on = null;
      Object c_qs = null;
      Object c_semi = null;
      // Each child is reified separately so that a failure is rethrown with the child's name and
      // index, giving a trace to the failing position.
      try {
        // Terminal children are reified against their token types here, even though childTypes
        // lists null for them.
        c_inherited = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The trace wraps the original error together with the production name, the child name,
        // the child count 10 and the failing position 0.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_9", 10, 0, e);
      }
      try {
        c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_8", 10, 1, e);
      }
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "a", 10, 2, e);
      }
      try {
        c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "tl", 10, 3, e);
      }
      try {
        c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_5", 10, 4, e);
      }
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "te", 10, 5, e);
      }
      try {
        c_occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[6]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_3", 10, 6, e);
      }
      try {
        c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[7]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_2", 10, 7, e);
      }
      try {
        c_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[8]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "qs", 10, 8, e);
      }
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclInhMultiple", "_G_0", 10, 9, e);
      }
      // The origin marks the node as created by reification of origAST.
      return new PattributeDclInhMultiple(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
    }

    @Override
    public PattributeDclInhMultiple constructDirect(final Object[] children, final Object[] annos) {
      // Reads ten children in order; a shorter array throws ArrayIndexOutOfBoundsException.
      // Annotations are ignored, which matches the empty annotation set.
      int counter = 0;
      Object c_inherited = children[counter];
      counter++;
      Object c_attribute = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_tl = children[counter];
      counter++;
      Object c_colonColon = children[counter];
      counter++;
      Object c_te = children[counter];
      counter++;
      Object c_occurs = children[counter];
      counter++;
      Object c_on = children[counter];
      counter++;
      Object c_qs = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      // This form leaves the origin null and isUnique false. The Factory differs: it builds a
      // construction origin from its OriginContext.
      return new PattributeDclInhMultiple(c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:convenience:attributeDclInhMultiple";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // This must list the same types, in the same order, as Factory.getType, and end with the
      // AGDcl result.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
    }
    @Override
    public int getChildCount() {
      return 10;
    }
    @Override
    public int getAnnoCount() {
      // This is zero, matching the empty expectedAnnotationNames that reify checks.
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it comes through the NAGDcl superclass.
      return occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return childNames;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // This returns the shared static array itself, so a write through it changes the table for
      // every instance.
      return childInheritedAttributes;
    }
  }
}
