/*
 * Represents one syntax-tree node for the declaration "restricted inherited attribute Name
 * TypeVars :: Type;" and supplies its attribute equations through static tables. The eight
 * children are stored lazily and forced on first access. initProductionAttributeDefinitions fills
 * the tables with several equations: the unparse text, the module-name and error collections, the
 * environment values passed down to the children a, tl and te, and two locals. One local is the
 * full name, the grammar name plus ":" plus the name. The other is a forward tree, a defsAGDcl
 * holding one restrictedInhDef built from the children's values. evalForward reads that forward
 * local. Prodleton rebuilds the node from an AST, and Factory builds it from a plain children
 * array.
 */
package silver.compiler.extension.implicit_monads;

import common.CollectionAttribute;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TInherited_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Each instance holds only its children and origin. All equations live in the static arrays below
 * and are shared by every instance, so they have to be set up once before any node is decorated.
 */
public final class PattributeDclInh_Restricted extends NAGDcl {
  /**
   * Child indices in declaration order. The getChild, getChildLazy and isChildDecorable switches
   * and the childInheritedAttributes rows all use these same numbers, so they must stay aligned.
   */
  public static final int i__G_7 = 0;
  public static final int i__G_6 = 1;
  public static final int i__G_5 = 2;
  public static final int i_a = 3;
  public static final int i_tl = 4;
  public static final int i__G_2 = 5;
  public static final int i_te = 6;
  public static final int i__G_0 = 7;
  /**
   * Names of the children, in index order. The token children carry placeholder names, and
   * Prodleton reports these names when reifying a child fails.
   */
  public static final String[] childNames = new String[]{"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
  /**
   * Nonterminal type of each child by index, and null for the token children. Only indices 3, 4
   * and 6 have a type, and these are the same children that isChildDecorable marks true.
   */
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
  /**
   * Size of every per-local table below. It comes from a shared Init count, so the local indices
   * used in initProductionAttributeDefinitions must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted;
  public static final String[] occurs_local = new String[PattributeDclInh_Restricted.num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by the AGDcl attribute numbering. The slots stay null
   * until initProductionAttributeDefinitions stores a Lazy or a collection attribute in them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. Only rows 3, 4 and 6 are allocated, in the static block, because only those
   * children are decorated. The rows for token children stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  /**
   * Per-local flags, one table for each lookup that the getLocal and isLocal accessors serve.
   * Nothing in this class writes these flags, so each entry keeps Java's default value.
   */
  public static final boolean[] localDecorable = new boolean[PattributeDclInh_Restricted.num_local_attrs];
  /**
   * Equations for the two locals, the full name and the forward tree. Both are stored by
   * initProductionAttributeDefinitions and read back through getLocal and localAsIs.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PattributeDclInh_Restricted.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PattributeDclInh_Restricted.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PattributeDclInh_Restricted.num_local_attrs][];
  /**
   * Inherited equations for the forward tree, sized to the AGDcl inherited-attribute count. No
   * entry is written in this class, so getForwardInheritedAttributes hands back an all-null array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PattributeDclInh_Restricted.num_local_attrs];
  /**
   * One entry for each of the eight children, all set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PattributeDclInh_Restricted.num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, which may be an unforced
   * thunk. After the matching getChild accessor runs, the field holds the forced value instead.
   */
  private Object child_restricted;
  private Object child_inherited;
  private Object child_attribute;
  private Object child_a;
  private Object child_tl;
  private Object child_colonColon;
  private Object child_te;
  private Object child_semi;

  static {
    // Sizes each decorable child's row by that child's own inherited-attribute count. The stores
    // in initProductionAttributeDefinitions index into these rows, so this block has to run before
    // that method does. Class initialisation makes sure of this order.
    PattributeDclInh_Restricted.childInheritedAttributes[3] = new common.Lazy[NName.num_inh_attrs];
    PattributeDclInh_Restricted.childInheritedAttributes[4] = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];
    PattributeDclInh_Restricted.childInheritedAttributes[6] = new common.Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Main constructor, which the other three constructors delegate to. It stores the children
   * exactly as given, without forcing or checking them.
   */
  public PattributeDclInh_Restricted(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_restricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);
    child_restricted = c_restricted;
    child_inherited = c_inherited;
    child_attribute = c_attribute;
    child_a = c_a;
    child_tl = c_tl;
    child_colonColon = c_colonColon;
    child_te = c_te;
    child_semi = c_semi;
  }
  /**
   * Same as the main constructor, with isUniqueInvocation set to false.
   */
  public PattributeDclInh_Restricted(final NOriginInfo origin, final Object c_restricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_restricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  /**
   * Same as the main constructor, with a null origin.
   */
  public PattributeDclInh_Restricted(final boolean isUniqueInvocation, final Object c_restricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_restricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  /**
   * Same as the main constructor, with a null origin and isUniqueInvocation set to false.
   */
  public PattributeDclInh_Restricted(final Object c_restricted, final Object c_inherited, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, c_restricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
  }
  /**
   * Forces the stored child and writes the result back into the field, so later calls skip the
   * forcing step. A child that is not a Restricted_kwd token makes the cast throw
   * ClassCastException. The other seven accessors follow the same pattern.
   */
  final public TRestricted_kwd getChild__G_7() {
    final TRestricted_kwd result = (TRestricted_kwd)common.Util.demand(child_restricted);
    child_restricted = result;
    return result;
  }
  final public TInherited_kwd getChild__G_6() {
    final TInherited_kwd result = (TInherited_kwd)common.Util.demand(child_inherited);
    child_inherited = result;
    return result;
  }
  final public TAttribute_kwd getChild__G_5() {
    final TAttribute_kwd result = (TAttribute_kwd)common.Util.demand(child_attribute);
    child_attribute = result;
    return result;
  }
  /**
   * Returns the name child. Its Name unparse, name and nameLoc attributes feed the unparse text,
   * the full-name local and the forward tree.
   */
  final public NName getChild_a() {
    final NName result = (NName)common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  final public NBracketedOptTypeExprs getChild_tl() {
    final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs)common.Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  final public TColonColon_t getChild__G_2() {
    final TColonColon_t result = (TColonColon_t)common.Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }
  final public NTypeExpr getChild_te() {
    final NTypeExpr result = (NTypeExpr)common.Util.demand(child_te);
    child_te = result;
    return result;
  }
  final public TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  /**
   * Only the name, type-variable list and type children (indices 3, 4 and 6) are decorated. The
   * token children and any out-of-range index give false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return true;
    case 5:
      return false;
    case 6:
      return true;
    case 7:
      return false;
    default:
      return false;
    }
  }

  /**
   * Forces and returns the child at index i through its typed accessor, which also caches the
   * forced value. An index outside 0 to 7 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return getChild__G_7();
    case 1:
      return getChild__G_6();
    case 2:
      return getChild__G_5();
    case 3:
      return getChild_a();
    case 4:
      return getChild_tl();
    case 5:
      return getChild__G_2();
    case 6:
      return getChild_te();
    case 7:
      return getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field without forcing it. The result may therefore be an unevaluated thunk,
   * or the cached value if the typed accessor has already run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return child_restricted;
    case 1:
      return child_inherited;
    case 2:
      return child_attribute;
    case 3:
      return child_a;
    case 4:
      return child_tl;
    case 5:
      return child_colonColon;
    case 6:
      return child_te;
    case 7:
      return child_semi;
    default:
      return null;
    }
  }

  /**
   * Returns null for every index, so no child gets a separate decoration site.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }

  /**
   * Fixed at eight children, which matches childNames, the getChild switch and the count check in
   * Prodleton.reify.
   */
  public final int getNumberOfChildren() {
    return 8;
  }

  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy. The three decorable children are taken from the context's
   * undecorated forms, the token fields are reused as they are, and the original origin is kept.
   * The copy uses the constructor that sets isUniqueInvocation to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PattributeDclInh_Restricted(this.origin, child_restricted, child_inherited, child_attribute, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), child_colonColon, context.childUndecoratedLazy(6), child_semi);
  }

  /**
   * Always true, because every instance forwards to the tree that the forward local builds.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Reads the forward local as stored, a defsAGDcl, and duplicates it for forwarding with this
   * node as the source. Any attribute that this node does not define is then answered by that
   * duplicate.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return ((NAGDcl)context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_28_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted)).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:31:14");
  }

  /**
   * Returns the shared array that stays all-null in this class, so the forward tree gets no
   * inherited equations from here.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return PattributeDclInh_Restricted.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PattributeDclInh_Restricted.occurs_local[i];
  }

  /**
   * Full qualified production name. It must match the name returned by Prodleton.getName and
   * Factory.toString, and the name used in reify messages.
   */
  public String getName() {
    return "silver:compiler:extension:implicit_monads:attributeDclInh_Restricted";
  }

  /**
   * Copies the node with new origin information. When a redex is given, the origin records both
   * this node and the redex; otherwise it records only this node. The token children are shared,
   * while the name, type-variable and type children are forced and duplicated with no redex.
   */
  public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Keeps the current isUnique flag, unlike evalUndecorate and the shorter constructors, which
    // set it to false.
    return new PattributeDclInh_Restricted(oi, isUnique, child_restricted, child_inherited, child_attribute, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), child_colonColon, this.getChild_te().duplicate(null, notes), child_semi);
  }

  /**
   * Changes only the origin. Every child field is passed on as it is, including any unforced
   * thunks, so nothing gets evaluated here.
   */
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PattributeDclInh_Restricted(oi, isUnique, child_restricted, child_inherited, child_attribute, child_a, child_tl, child_colonColon, child_te, child_semi);
  }

  /**
   * Type of the node as a base type, the AGDcl nonterminal.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Fills the static equation tables and must run once before any node is decorated. It assigns
   * the local equations, sets each child's inherited equations, and adds pieces to the errors and
   * moduleNames collection attributes. The error pieces must be added only once, or each
   * duplicate-name error would appear twice.
   */
  static void initProductionAttributeDefinitions() {
        // Unparse text built as a right-nested chain of string appends, with each later part in a
        // thunk. For name x, tl unparsing to "<a>" and te to "Integer", the result is "restricted
        // inherited attribute x<a> :: Integer;". Because no space is added between the name and
        // tl, tl's own unparse decides the spacing.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("restricted inherited attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(" :: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(";") }, null); } }) }, null); } }) }, null); } }) }, null); } }) }, null); }
          // Source range of this equation in the grammar file, reported when evaluating it fails.
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(7), Integer.valueOf(16), Integer.valueOf(7), Integer.valueOf(107), Integer.valueOf(226), Integer.valueOf(317)); }
        };
        // The name child inherits grammarName directly from this declaration's own inherited
        // grammarName.
        childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(321), Integer.valueOf(352)); }
        };
        // The type-variable list and the type child get the same grammarName as the name child,
        // both copied from this node's inherited value.
        childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(321), Integer.valueOf(352)); }
        };
        childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(321), Integer.valueOf(352)); }
        };
        // flowEnv is passed through unchanged to the type-variable list and to the type child. The
        // name child gets no flowEnv equation here.
        childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(321), Integer.valueOf(352)); }
        };
        childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(321), Integer.valueOf(352)); }
        };
        // Collection attributes are created on first use and shared afterwards. Each registration
        // checks for null first, so whichever store happens first makes the collection, and later
        // stores only set a base or add pieces.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
                  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
        }
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return common.ConsCell.nil;
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(10), Integer.valueOf(21), Integer.valueOf(10), Integer.valueOf(23), Integer.valueOf(375), Integer.valueOf(377)); }
        });
        // The type-variable list receives the declaration's env as initialEnv. Its env, set just
        // below, comes from its own synthesized envBindingTyVars instead.
        childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(12), Integer.valueOf(18), Integer.valueOf(12), Integer.valueOf(25), Integer.valueOf(398), Integer.valueOf(405)); }
        };
        // The list's env is read from a synthesized attribute of the same child. Evaluating
        // envBindingTyVars must therefore not need the list's env, or the lookup would loop back
        // on itself.
        childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(13), Integer.valueOf(11), Integer.valueOf(13), Integer.valueOf(30), Integer.valueOf(418), Integer.valueOf(437)); }
        };
        // The type child is checked in the environment that the type-variable list produces. This
        // lets the type refer to the variables bound in the brackets.
        childInheritedAttributes[6][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(14), Integer.valueOf(11), Integer.valueOf(14), Integer.valueOf(30), Integer.valueOf(450), Integer.valueOf(469)); }
        };
        // errors starts from an empty list. The two pieces below are joined onto it, the
        // duplicate-name check and the type-variable list's own errorsTyVars.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
                  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return common.ConsCell.nil;
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(16), Integer.valueOf(16), Integer.valueOf(16), Integer.valueOf(18), Integer.valueOf(488), Integer.valueOf(490)); }
        });
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
                  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }
        // Reports a duplicate binding when more than one attribute declaration has this full name
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               // Looks up every attribute declaration under the full name in the inherited env and
               // counts them. A count of 1 is this declaration alone, so only counts of 2 or more
               // give an error.
               return (((NodeFactory<Integer>)common.Util.<Object> uncheckedCast((new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return (PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl))); }}) }, null)).intValue() > 1
                ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Attribute '"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted), new common.StringCatter("' is already bound.") }, null); }}) }, null); }}))); }}), common.ConsCell.nil)
                : common.ConsCell.nil;
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(19), Integer.valueOf(4), Integer.valueOf(21), Integer.valueOf(11), Integer.valueOf(513), Integer.valueOf(646)); }
        });
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
                  synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
        }
        ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return context.childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(23), Integer.valueOf(16), Integer.valueOf(23), Integer.valueOf(31), Integer.valueOf(665), Integer.valueOf(680)); }
        });
        // Full name formed as grammarName + ":" + name. For example, grammar a:b and name x give
        // "a:b:x". The duplicate check and the forward tree both read this local, so they always
        // agree on the name.
        localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null); }}) }, null); }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(26), Integer.valueOf(10), Integer.valueOf(26), Integer.valueOf(42), Integer.valueOf(733), Integer.valueOf(765)); }
        };
        // Forward tree: a defsAGDcl whose list holds a single restrictedInhDef. That def is built
        // from the grammar name, the name's location, the full name, tl's freeVariables and te's
        // typerep. Each argument is passed as a lazy reference, so a child is only evaluated when
        // the def needs it.
        localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_28_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted] = new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {
                  final OriginContext originCtx = context.originCtx;
               // The new node's origin is built from the current node's context and marked as a
               // new construction. Its uniqueness flag is set to false.
               return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin( true), false, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
 return (PrestrictedInhDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclInh_Restricted), context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))); }}), common.ConsCell.nil));
          }
          public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(29), Integer.valueOf(4), Integer.valueOf(29), Integer.valueOf(98), Integer.valueOf(806), Integer.valueOf(900)); }
        };
  }

  /**
   * Runtime type information for this production. It can rebuild a node from an AST and report the
   * production's name, its child count and types, and its inherited equations.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PattributeDclInh_Restricted> {

    public Prodleton() { }

    /**
     * Rebuilds a node from an AST after several checks. The expected result type must unify with
     * AGDcl, there must be exactly eight child ASTs, and there must be no annotations. Any
     * mismatch throws SilverError before any child is read.
     */
    public final PattributeDclInh_Restricted reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // A result type that cannot unify with AGDcl, such as a different nonterminal, is rejected
      // with both types in the message.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclInh_Restricted AST.");
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Restricted expected 8 child(ren), but got " + childASTs.length + ".");
      }
      // An empty array, so any annotation name at all makes the equality check fail.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:attributeDclInh_Restricted expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified separately against its expected type, in index order. A failure is
      // wrapped with the production name, the child name, the count of eight and the child's
      // index, so that the failing child can be found.
      Object c_restricted = null;
      try {
        c_restricted = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), childASTs[0]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "_G_7", 8, 0, s);
      }
      Object c_inherited = null;
      try {
        c_inherited = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[1]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "_G_6", 8, 1, s);
      }
      Object c_attribute = null;
      try {
        c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "_G_5", 8, 2, s);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "a", 8, 3, s);
      }
      Object c_tl = null;
      try {
        c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "tl", 8, 4, s);
      }
      Object c_colonColon = null;
      try {
        c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "_G_2", 8, 5, s);
      }
      Object c_te = null;
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "te", 8, 6, s);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclInh_Restricted", "_G_0", 8, 7, s);
      }
      // The origin records the AST it came from and is marked as set during reification.
      return new PattributeDclInh_Restricted(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_restricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    /**
     * Takes the eight children from the array in index order, with no type or length check. An
     * array shorter than eight throws ArrayIndexOutOfBoundsException, and annos is ignored. The
     * node gets a null origin.
     */
    public final PattributeDclInh_Restricted constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_restricted = children[counter++];
      final Object c_inherited = children[counter++];
      final Object c_attribute = children[counter++];
      final Object c_a = children[counter++];
      final Object c_tl = children[counter++];
      final Object c_colonColon = children[counter++];
      final Object c_te = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      
      return new PattributeDclInh_Restricted(c_restricted, c_inherited, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    public final String getName() { return "silver:compiler:extension:implicit_monads:attributeDclInh_Restricted"; }
    /**
     * Links this production to the shared AGDcl nonterminal descriptor.
     */
    public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * Printable signature listing the eight child types in order, followed by the result type. It
     * agrees with the types given by Factory.getType.
     */
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Restricted_kwd silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)"; }
    public final int getChildCount() { return 8; }
    public final int getAnnoCount() { return 0; }
    public final String[] getOccursInh() { return PattributeDclInh_Restricted.occurs_inh; }
    public final String[] getChildNames() { return PattributeDclInh_Restricted.childNames; }
    public final String[] getChildTypes() { return PattributeDclInh_Restricted.childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return PattributeDclInh_Restricted.childInheritedAttributes; }

  }

  /**
   * Every instance returns the same shared Prodleton.
   */
  public common.RTTIManager.Prodleton<PattributeDclInh_Restricted> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<PattributeDclInh_Restricted> prodleton = new Prodleton();

  /**
   * Function-style constructor for the production, used wherever it is applied to an array of
   * children.
   */
  public static final class Factory extends common.NodeFactory<NAGDcl> {

    public Factory() {}

    /**
     * Builds the node with an origin marked as a new construction and isUniqueInvocation set to
     * false. The annotations are ignored, and the children are passed on without being forced.
     */
    public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PattributeDclInh_Restricted(originCtx.makeNewConstructionOrigin( true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }

    public final common.AppTypeRep getType() {
      // Curried function type: a function taking eight arguments, applied once to each child type
      // from first to last, with the AGDcl result type supplied as the final type argument.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[0]), new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    public final String toString() { return "silver:compiler:extension:implicit_monads:attributeDclInh_Restricted"; }

  }

  /**
   * Shared factory instance for this production.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();

}
