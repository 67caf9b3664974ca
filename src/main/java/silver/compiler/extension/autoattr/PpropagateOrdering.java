/*
 * Forwards a propagate-style statement to an ordinary attribute equation that defines a
 * comparison. The equation sets the attribute named by the decorated syn child on the production's
 * left-hand side by case-analysing the tree held in the attribute named by the inh string. When
 * that tree was built by the same production, corresponding children are compared in signature
 * order and the first non-zero result wins; otherwise the keySyn attributes of the two trees are
 * compared. The only equations defined directly are the unparse string and a local holding the
 * left-hand side's name, and both read the inherited frame, so the node must be decorated inside a
 * production body before evalForward runs or the local is demanded. Child accessors, duplication
 * and the reification and factory objects let the runtime read, copy and rebuild nodes of this
 * production.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production statement with four children stored as raw objects that may still be thunks; the
 * typed getters force them on first use and cache the result. Because hasForward answers true, any
 * attribute this class gives no equation for is looked up on the attribute definition that
 * evalForward builds, which is where the comparison logic lives.
 */
public final class PpropagateOrdering extends NProductionStmt {
  /**
   * Child indices used by the switch-based accessors and the lazy child lookups in evalForward.
   * They must stay in step with childNames, the constructor argument order, the factory's children
   * array and the positions reify and constructDirect use; for example index 1 is the decorated
   * QName child in every one of those places, and isChildDecorable answers true only for it.
   */
  public static final int i_includeShared = 0;
  public static final int i_syn = 1;
  public static final int i_inh = 2;
  public static final int i_keySyn = 3;
  /**
   * Child names in the same order as the i_ constants; getChildNames in the reification object
   * hands this exact array out, so reordering it without reordering the constants would mislabel
   * children wherever names are looked up by index.
   */
  public static final String[] childNames = new String[] {"includeShared", "syn", "inh", "keySyn"};
  /**
   * Each field starts as whatever the constructor received, possibly an unevaluated thunk, and is
   * overwritten with the forced value the first time its typed getter runs. getChildLazy returns
   * the field as it currently stands, so it may give either form depending on whether a getter has
   * already been called.
   */
  private Object child_includeShared;
  private Object child_syn;
  private Object child_inh;
  private Object child_keySyn;
  /**
   * Util.demand forces the stored value if it is still lazy; writing the result back means later
   * calls skip evaluation, so the child is computed at most once per node through this path. The
   * cast throws a ClassCastException if the child was supplied as something other than a Boolean.
   */
  public final Boolean getChild_includeShared() {
    Boolean result = (Boolean) Util.demand(child_includeShared);
    child_includeShared = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as the Boolean getter. The stored value is already a
   * DecoratedNode, which matches isChildDecorable reporting index 1 as the only decorable child
   * and the Decorated QName type in the factory and reification signatures.
   */
  public final DecoratedNode getChild_syn() {
    DecoratedNode result = (DecoratedNode) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * Forces and caches the inh child, a plain string. evalForward turns it into a name with
   * PmakeName and reads that attribute off the left-hand side, both as the case scrutinee and
   * inside the fallback comparison.
   */
  public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  /**
   * Forces and caches the keySyn child. Only the wildcard branch of the forward tree uses it,
   * where it names the attribute read on the left-hand side and on the tree reached through inh.
   */
  public final StringCatter getChild_keySyn() {
    StringCatter result = (StringCatter) Util.demand(child_keySyn);
    child_keySyn = result;
    return result;
  }
  /**
   * Only the syn child, index 1, is decorable; the Boolean and the two strings are plain values.
   * Any index outside 0 to 3 also answers false rather than failing.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }
  /**
   * Delegates to the typed getters, so calling this forces and caches the child as a side effect.
   * An index outside 0 to 3 yields null rather than an exception.
   */
  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0: return getChild_includeShared();
      case 1: return getChild_syn();
      case 2: return getChild_inh();
      case 3: return getChild_keySyn();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so a caller can pass a child on without
   * evaluating it. After a typed getter has run, the field already holds the forced value, so the
   * result is no longer a thunk.
   */
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_includeShared;
      case 1: return child_syn;
      case 2: return child_inh;
      case 3: return child_keySyn;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, valid or not, answers null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }
  /**
   * Fixed at four to match the child fields, childNames, childTypes, getChildCount and the arity
   * reify checks.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Primary constructor; the three overloads below fill in a null origin, a false removal flag, or
   * both. Children are stored exactly as given, so they may be thunks that are only evaluated when
   * a getter or the runtime demands them.
   */
  public PpropagateOrdering(NOriginInfo _origin, boolean removeFromOriginDispTree, Object _childValue0, Object _childValue1, Object _childValue2, Object _childValue3) {
    super(_origin, removeFromOriginDispTree);
    this.child_includeShared = _childValue0;
    this.child_syn = _childValue1;
    this.child_inh = _childValue2;
    this.child_keySyn = _childValue3;
  }
  /**
   * Defaults removeFromOriginDispTree to false while keeping the given origin.
   */
  public PpropagateOrdering(NOriginInfo _origin, Object _childValue0, Object _childValue1, Object _childValue2, Object _childValue3) {
    this(_origin, false, _childValue0, _childValue1, _childValue2, _childValue3);
  }
  /**
   * Passes a null origin and forwards the removal flag unchanged.
   */
  public PpropagateOrdering(boolean removeFromOriginDispTree, Object _childValue0, Object _childValue1, Object _childValue2, Object _childValue3) {
    this(null, removeFromOriginDispTree, _childValue0, _childValue1, _childValue2, _childValue3);
  }
  /**
   * Null origin and a false flag, reached by chaining through the origin-taking overload;
   * constructDirect builds nodes through this form.
   */
  public PpropagateOrdering(Object _childValue0, Object _childValue1, Object _childValue2, Object _childValue3) {
    this(null, _childValue0, _childValue1, _childValue2, _childValue3);
  }
  /**
   * Number of local attributes on this production, taken from the package Init; every per-local
   * array below is sized by it. The one local filled in by initProductionAttributeDefinitions is
   * the left-hand-side name that evalForward reads.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOrdering;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the global synthesized-attribute number of ProductionStmt.
   * initProductionAttributeDefinitions sets only the unparse slot, so getSynthesized returns null
   * for every other index, meaning this production itself has no equation for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * Outer array has one slot per child. Only the syn slot gets an inner array in the static block,
   * so inherited equations can be attached only to the decorated QName child; the other three
   * slots stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [4][];
  static {
    // Sized by the number of inherited attributes on QName so any of them can hold an equation for
    // the syn child; nothing in this class writes to its slots, so every entry remains null.
    childInheritedAttributes[i_syn] = new Lazy [NQName.num_inh_attrs];
  }
  /**
   * Per-local tables share the local numbering of num_local_attrs. They all start as false or
   * null; of these, only localAttributes receives an entry, the left-hand-side name, in
   * initProductionAttributeDefinitions.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, sized by ProductionStmt's inherited
   * attribute count; none are set in this class, so each slot stays null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy [num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All four children carry -1 in this table. localInhContextTypeVars, sized by the local count,
   * starts with every entry zero because Java zero-initialises int arrays, and nothing here
   * changes it.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Plain lookups into the static tables by key. A child key other than 1 returns null from
   * getChildInheritedAttributes because only that slot was allocated; keys out of range throw
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getSynthesized(int idx) {
    return synthesizedAttributes[idx];
  }
  /**
   * Always true, which tells the runtime that attributes not defined here are answered through the
   * tree evalForward builds.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Every entry of localIsForward stays false since nothing here sets it, so no local of this
   * production is reported as a forward.
   */
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  /**
   * Undecoration returns the undecorated form of the context's forward parent rather than building
   * a PpropagateOrdering from the stored children.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  // Forwards to the generated equation "top.syn = case top.inh of ... end;" built from the production's signature.
  public Node evalForward(final DecoratedNode context) {
    // The whole PattributeDef is assembled inside-out with almost every token and name in its own
    // thunk, so only the outer node constructors run here and the rest is computed when parts are
    // demanded. Each node receives a fresh construction origin from the current context, and the
    // finished tree is duplicated for forwarding with a label naming the statement's source
    // position in Ordering.sv.
    return 
    new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
      new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Thunk(new Thunk.Evaluable<Object>() {
            // Left-hand side of the equation: the local holding the signature's output element
            // name, made into a QName at a fixed Ordering.sv position. The same local is read
            // three more times, for the case scrutinee and for both sides of the fallback
            // comparison, so all four mentions name the same left-hand side.
            public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), 60, 6, 60, 20, 2149, 2163)); }
          })
        )
      ),
      new Thunk(new Thunk.Evaluable<Object>() {
        // Token locations use fromMaybe: when the ambient origin carries a parsed location that
        // location is used, otherwise the fixed Ploc into Ordering.sv is the default. Every
        // keyword and punctuation token in this tree follows that rule, except the pattern's
        // parentheses and commas, which default to PbogusLoc.
        public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 60, 20, 60, 21, 2163, 2164), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        }
      ),
      new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_syn), new OriginContext(context.getNode(), null))),
      new Thunk(new Thunk.Evaluable<Object>() {
        // The attribute occurrence just before this equals token is the syn child passed through
        // transformUndecorate, turning the decorated QName back into a plain one so the definition
        // names the same attribute that syn refers to.
        public final Object eval() { return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 60, 34, 60, 35, 2177, 2178), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        }
      ),
      new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object>() {
          // Opens the case expression with a single scrutinee, the left-hand side's attribute
          // named by the inh string.
          public final Object eval() { return new TCase_kwd(new StringCatter("case"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 61, 8, 61, 12, 2187, 2191), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        }
        ),
        new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Base of the scrutinee access: the left-hand-side name from the local, made
                  // into a QName at the scrutinee's Ordering.sv position.
                  public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), 61, 13, 61, 27, 2192, 2206)); }
                })
              )
            ),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 61, 27, 61, 28, 2206, 2207), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
              })))); }
            }
            ),
            new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object>() {
                  // The inh string is made into the attribute name accessed on the left-hand side;
                  // the patterns below are matched against the value stored in that attribute.
                  public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_inh), new Ploc(false, new StringCatter("Ordering.sv"), 61, 28, 61, 38, 2207, 2217)); }
                })
              )
            )
          )
        ),
        new Thunk(new Thunk.Evaluable<Object>() {
          // The of keyword ends the scrutinee list and precedes the rule list.
          public final Object eval() { return new TOf_kwd(new StringCatter("of"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 61, 39, 61, 41, 2218, 2220), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        }
        ),
        new Thunk(new Thunk.Evaluable<Object>() {
          // Optional leading bar before the first rule; the second rule is introduced by the
          // ordinary bar token instead.
          public final Object eval() { return new TOpt_Vbar_t(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 62, 8, 62, 9, 2229, 2230), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        }
        ),
        new PmRuleList_cons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PprodAppPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object>() {
                  // The first rule's pattern names the current production by the full name from
                  // the signature in the inherited frame, so it matches only when the tree in the
                  // inh attribute was built by this same production.
                  public final Object eval() { return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                    // Reaches the signature by decorating the frame with no inherited attributes
                    // and reading its signature; the same chain is repeated in separate thunks for
                    // inputElements and for the empty check, each evaluated independently.
                    public final Object eval() { return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature); }
                  })); }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Pattern parentheses and commas fall back to PbogusLoc when there is no parsed
                  // origin, rather than to a fixed Ordering.sv position as the other tokens do.
                  public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
                new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), 
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                })))); }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Builds the pattern list by folding right over the variable patterns, with
                  // patternList_nil as the seed. For inputs a and b the result nests as more(a2,
                  // comma, more(b2, comma, nil)), keeping signature order.
                  public final Object eval() { return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                    // invokePartial fixes argument index 1, the comma token, leaving the pattern
                    // and the rest of the list as the two arguments foldr supplies at each step.
                    public final Object eval() { return PpatternList_more.factory.invokePartial(new int[] {1}, 
                      new Object[] {
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                          })))); }
                        })
                      }
                    ); }
                  }), new PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
                    // One variable pattern per input element of the signature, produced by mapping
                    // over inputElements, so the pattern has exactly as many sub-patterns as the
                    // production has children.
                    public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
                      new Object[] {
                        new NodeFactory<NPattern>() { // lambda
                          public final NPattern invoke(final OriginContext originCtx, final Object[] lambdaArgs__1, final Object[] namedArgs) { return 
                            new PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Each pattern variable is the element name with 2 appended; for
                                // an input called left the pattern binds left2. The rule body
                                // later pairs left, a child of this tree, with left2, the
                                // corresponding child of the matched tree.
                                public final Object eval() { return PmakeName.invoke(originCtx, 
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
                                      new Object[] {
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          // Decorates the signature element with no inherited
                                          // attributes only to read its elementName.
                                          public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__1, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }}), 
                                        new StringCatter("2")
                                      }
                                    , null); }
                                  })
                                , new Ploc(false, new StringCatter("Ordering.sv"), 62, 10, 72, 19, 2231, 2633)); }
                              }));
                          }
                          // Reports this lambda's type as a one-argument function from
                          // NamedSignatureElement to Pattern.
                          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")); }
                          public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:62:10"; }
                        }
                        ,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // Input elements of the signature, read from the frame, supplied as the
                          // list the variable-pattern lambda is mapped over.
                          public final Object eval() { return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }
                          }
                        )
                      } 
                    , null); }
                  }))); }
                }),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Closing parenthesis of the production pattern, again defaulting to PbogusLoc.
                  public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                })))); }
                })
              )
            ),
            new Thunk(new Thunk.Evaluable<Object>() {
              // Arrow of the first rule. Its right-hand side is selected by the Java conditional
              // that follows while the forward tree is being built, so the target tree contains
              // only one of the two bodies.
              public final Object eval() { return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 72, 20, 72, 22, 2634, 2636), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
              })))); }
            }
            ),
            new Thunk(new Thunk.Evaluable<Object>() {
              // If the signature has no input elements the rule body is just the integer literal
              // 0, so two trees from a childless production always compare equal. Only a non-empty
              // list reaches foldr1 in the other branch, since foldr1 needs at least one element.
              public final Object eval() { return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }
                })).booleanValue() ? 
              new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object>() {
                  // The literal token text is 0, the comparison result for the no-children case.
                  public final Object eval() { return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 75, 31, 75, 32, 2740, 2741), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                  })))); }
                }
                
              )) : 
              (NExpr)Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), 
              
                new NodeFactory<NExpr>() { // lambda
                    // Combines two comparison expressions e1 and e2 into let res::Integer = e1 in
                    // if res == 0 then e2 else res end. Folding right over [c1, c2, c3] nests as
                    // c1 then (c2 then c3); with results 0, -1 and 1 the first is zero, the second
                    // yields -1, and c3 is not selected.
                    public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs__2, final Object[] namedArgs) { return 
                      new Pletp_c(originCtx.makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // The let keyword opening the per-step binding.
                          public final Object eval() { return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 32, 79, 35, 2854, 2857), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }
                        ),
                        new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false,
                          new PassignExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Binding name res, reused in the test and the else-branch; each
                                // nested step has its own let, so the inner res shadows the outer
                                // one.
                                public final Object eval() { return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 36, 79, 39, 2858, 2861), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              }
                              )
                            ),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 39, 79, 41, 2861, 2863), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            }),
                            new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // res is annotated as Integer, so each child comparison must
                                // produce an Integer for the generated let to type-check.
                                public final Object eval() { return new TInteger_tkwd(new StringCatter("Integer"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 41, 79, 48, 2863, 2870), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              })
                            ),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 49, 79, 50, 2871, 2872), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            }
                            ),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // res is bound to the first argument, the comparison for the earlier
                              // child in signature order.
                              public final Object eval() { return Util.demandIndex(lambdaArgs__2, 0); }
                            }
                            )
                          )
                        ),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 61, 79, 63, 2883, 2885), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }
                        ),
                        new PifThenElse(originCtx.makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Tests the bound result against zero, so a tie moves on to the later
                            // children.
                            public final Object eval() { return new TIf_kwd(new StringCatter("if"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 64, 79, 66, 2886, 2888), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new PeqOp(originCtx.makeNewConstructionOrigin(true), false,
                            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 67, 79, 70, 2889, 2892), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                    })))); }
                                  }
                                  )
                                )
                              )
                            ),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TEQEQ_t(new StringCatter("=="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 71, 79, 73, 2893, 2895), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            }),
                            new PintConst(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 74, 79, 75, 2896, 2897), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              }
                              )
                            )
                          ),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TThen_kwd(new StringCatter("then"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 76, 79, 80, 2898, 2902), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Then-branch is the second argument, the fold over the remaining
                            // children; equal earlier children defer to later ones.
                            public final Object eval() { return Util.demandIndex(lambdaArgs__2, 1); }
                          }
                          ),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TElse_kwd(new StringCatter("else"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 91, 79, 95, 2913, 2917), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                              new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  // Else-branch returns res itself, keeping the value of the first
                                  // non-zero comparison unchanged.
                                  public final Object eval() { return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 96, 79, 99, 2918, 2921), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                  })))); }
                                }
                                )
                              )
                            )
                          )
                        ),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // Closes the let expression for this fold step.
                          public final Object eval() { return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 79, 100, 79, 103, 2922, 2925), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                          })))); }
                        })
                      ); }
                    // Type of the combining lambda: two Expr arguments to an Expr, as foldr1
                    // requires of its function.
                    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
                    public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10"; }
                  }
                ,
                
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Maps each input element to one comparison expression, preserving signature
                  // order, which is the order in which ties are broken.
                  public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
                new Object[] {
                  new NodeFactory<NExpr>() { // lambda
                    // Three cases per child, tried in order: if the syn attribute occurs on the
                    // child's type, the expression is child.syn; else if the type is decorable,
                    // compare silver:core:new of both children; otherwise compare the two children
                    // directly. The occurs test wins even for a decorable type.
                    public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs__3, final Object[] namedArgs) { return !Pnull.invoke(originCtx, 
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // Occurs check: looks up an occurs declaration of the syn attribute's full
                    // name on the child's type name in the statement's env. A non-empty result
                    // selects the attribute-access branch.
                    public final Object eval() { return PgetOccursDcl.invoke(originCtx, 
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // Full name of the attribute the syn child resolves to, read from the dcl
                        // of its attribute lookup.
                        public final Object eval() { return ((Decorable)((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo); }
                      }), 
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // Type name of the signature element's type representation, used as the
                        // second key of the occurs lookup.
                        public final Object eval() { return ((Decorable)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); }
                      }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
                  }
                    })).booleanValue() ? 
                  new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                      new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          // Access branch: elementName.syn on this tree's child, reusing the syn
                          // child undecorated as the attribute. Only this tree's child appears,
                          // unlike the two compare branches, which mention both name and name2.
                          public final Object eval() { return PmakeName.invoke(originCtx, 
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // Element name of the child, read by decorating the signature
                              // element with no inherited attributes.
                              public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }})
                          , new Ploc(false, new StringCatter("Ordering.sv"), 73, 10, 91, 54, 2647, 3644)); }
                        })
                      )
                    ),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // Dot token of the child.syn access.
                      public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 83, 60, 83, 61, 3166, 3167), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                      })))); }
                    }),
                    new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_syn), originCtx))
                  ) : 
                  PisDecorable.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                    // Decorable check on the element's type in the same env, choosing between the
                    // new-wrapped compare and the plain compare.
                    public final Object eval() { return originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)); }
                    })
                  , context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt))
                  .booleanValue() ? 
                  new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                      new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                        new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // First segment of the qualified name silver:core:compare, built one
                            // QName segment per node with colon tokens between them.
                            public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 22, 86, 28, 3304, 3310), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          })
                        ), 
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 28, 86, 29, 3310, 3311), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }
                        ),
                        new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 29, 86, 33, 3311, 3315), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            })
                          ),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 33, 86, 34, 3315, 3316), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Final segment, compare, of the function applied in the decorable
                                // branch.
                                public final Object eval() { return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 34, 86, 41, 3316, 3323), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              })
                            )
                          )
                        )
                      )
                    ), 
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // Opens the argument list: silver:core:new(name) for this tree's child and
                      // silver:core:new(name2) for the matched tree's child.
                      public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 41, 86, 42, 3323, 3324), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                      })))); }
                    }),
                    new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                      new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                        new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 42, 86, 48, 3324, 3330), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                    })))); }
                                  })
                                ), 
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 48, 86, 49, 3330, 3331), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                  })))); }
                                }),
                                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 49, 86, 53, 3331, 3335), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                      })))); }
                                    })
                                  ), 
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 53, 86, 54, 3335, 3336), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                    })))); }
                                  }),
                                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        // Inner application of silver:core:new to the left
                                        // operand, spelled out segment by segment like compare.
                                        public final Object eval() { return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 54, 86, 57, 3336, 3339), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                        })))); }
                                      })
                                    )
                                  )
                                )
                              )
                            ), 
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 57, 86, 58, 3339, 3340), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            }),
                            new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                              new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                  new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      // Left argument: this tree's child, named by the element
                                      // name alone.
                                      public final Object eval() { return PmakeName.invoke(originCtx, 
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }})
                                      , new Ploc(false, new StringCatter("Ordering.sv"), 73, 10, 91, 54, 2647, 3644)); }
                                    })
                                  )
                                )
                              )
                            ),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 79, 86, 80, 3361, 3362), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            })
                          )
                        )
                      ),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 80, 86, 81, 3362, 3363), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                        })))); }
                      }),
                      new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                              new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 82, 86, 88, 3364, 3370), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                  })))); }
                                })
                              ), 
                              new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 88, 86, 89, 3370, 3371), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              }),
                              new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 89, 86, 93, 3371, 3375), new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                    })))); }
                                  })
                                ), 
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 93, 86, 94, 3375, 3376), new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                  })))); }
                                }),
                                new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                  new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                    new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() { return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 94, 86, 97, 3376, 3379), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                      })))); }
                                    })
                                  )
                                )
                              )
                            )
                          ), 
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 97, 86, 98, 3379, 3380), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                            new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                              new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    // Right argument: the same element name with 2 appended, the
                                    // variable bound by the production pattern, for example left2.
                                    public final Object eval() { return PmakeName.invoke(originCtx, 
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
                                          new Object[] {
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              // Element name that the 2 suffix is appended to
                                              // through the String semigroup's append.
                                              public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }}), 
                                            new StringCatter("2")
                                          }
                                        , null); }
                                      })
                                    , new Ploc(false, new StringCatter("Ordering.sv"), 73, 10, 91, 54, 2647, 3644)); }
                                  })
                                )
                              )
                            )
                          ),
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 126, 86, 127, 3408, 3409), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          })
                        )
                      )
                    ),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      // Closes the outer compare call of the decorable branch.
                      public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 86, 127, 86, 128, 3409, 3410), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                      })))); }
                    })
                  ) : 
                  new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                    new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                      new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                        new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Fallback branch for types that the attribute does not occur on and
                            // that are not decorable: compare(name, name2) with no new wrapping.
                            public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 22, 89, 28, 3494, 3500), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          })
                        ), 
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 28, 89, 29, 3500, 3501), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }),
                        new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                          new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 29, 89, 33, 3501, 3505), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                              })))); }
                            })
                          ), 
                          new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 33, 89, 34, 3505, 3506), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                            })))); }
                          }),
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Last segment, compare, of the qualified function name in this
                                // branch.
                                public final Object eval() { return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 34, 89, 41, 3506, 3513), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                                })))); }
                              })
                            )
                          )
                        )
                      )
                    ), 
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 41, 89, 42, 3513, 3514), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                      })))); }
                    }),
                    new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                      new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                        new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                            new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                              new Thunk(new Thunk.Evaluable<Object>() {
                                // Element name for this tree's child; the next argument uses the
                                // suffixed name bound by the pattern.
                                public final Object eval() { return PmakeName.invoke(originCtx, 
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }})
                                , new Ploc(false, new StringCatter("Ordering.sv"), 73, 10, 91, 54, 2647, 3644)); }
                              })
                            )
                          )
                        )
                      ), 
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 63, 89, 64, 3535, 3536), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                        })))); }
                      }),
                      new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                          new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // Right argument of the plain compare, the pattern variable with the
                              // 2 suffix.
                              public final Object eval() { return PmakeName.invoke(originCtx, 
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, 
                                    new Object[] {
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() { return ((Decorable)Util.demandIndex(lambdaArgs__3, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); }}), 
                                      new StringCatter("2")
                                    }
                                  , null); }
                                })
                              , new Ploc(false, new StringCatter("Ordering.sv"), 73, 10, 91, 54, 2647, 3644)); }
                            })
                          )
                        )
                      )
                    ),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Ordering.sv"), 89, 93, 89, 94, 3565, 3566), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)); }
                      })))); }
                    })
                  );
                    }
                    // Type of the mapping lambda: NamedSignatureElement to Expr.
                    public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
                    public final String toString() { return "lambda at silver:compiler:extension:autoattr:Ordering.sv:73:10"; }
                  }
                  ,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // Input elements of the signature, read again from the frame in this thunk as
                    // the list being mapped.
                    public final Object eval() { return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); }
                    }
                  )
                }
              , null); }
                })
              )); }
            })
          ),
          new Thunk(new Thunk.Evaluable<Object>() {
            // Second rule, reached when the tree in the inh attribute was built by any other
            // production.
            public final Object eval() { return new TVbar_kwd(new StringCatter("|"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 8, 92, 9, 3653, 3654), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
            })))); }
          }),
          new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
              new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // Wildcard pattern, so every remaining case is caught by this rule.
                    public final Object eval() { return new TUnderScore_t(new StringCatter("_"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 10, 92, 11, 3655, 3656), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                    })))); }
                  }
                  )
                )
              ),
              new Thunk(new Thunk.Evaluable<Object>() {
                // Arrow of the wildcard rule.
                public final Object eval() { return new TArrow_kwd(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 12, 92, 14, 3657, 3659), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                })))); }
              }
              ),
              new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        // Fallback body silver:core:compare(top.keySyn, top.inh.keySyn), ordering
                        // trees from different productions by the attribute named by the keySyn
                        // child.
                        public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 15, 92, 21, 3660, 3666), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                        })))); }
                      })
                    ), 
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 21, 92, 22, 3666, 3667), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                      })))); }
                    }),
                    new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 22, 92, 26, 3667, 3671), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                          })))); }
                        })
                      ), 
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 26, 92, 27, 3671, 3672), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                        })))); }
                      }),
                      new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Last segment of the qualified compare name in the fallback.
                            public final Object eval() { return new TIdLower_t(new StringCatter("compare"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 27, 92, 34, 3672, 3679), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                            })))); }
                          })
                        )
                      )
                    )
                  )
                ), 
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 34, 92, 35, 3679, 3680), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                  })))); }
                }),
                new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                  new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // First argument base: the left-hand-side name from the local.
                              public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), 92, 35, 92, 49, 3680, 3694)); }
                            })
                          )
                        ),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 49, 92, 50, 3694, 3695), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }),
                        new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // The keySyn string becomes the attribute accessed on the left-hand
                              // side.
                              public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_keySyn), new Ploc(false, new StringCatter("Ordering.sv"), 92, 50, 92, 63, 3695, 3708)); }
                            })
                          )
                        )
                      )
                    )
                  ),
                  new Thunk(new Thunk.Evaluable<Object>() {
                    // Comma between the two keySyn operands.
                    public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 63, 92, 64, 3708, 3709), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                    })))); }
                  }),
                  new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                      new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // Second argument: a two-level access top.inh.keySyn, starting again
                              // from the left-hand-side name.
                              public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering), new Ploc(false, new StringCatter("Ordering.sv"), 92, 65, 92, 79, 3710, 3724)); }
                            })
                          )
                        ),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 79, 92, 80, 3724, 3725), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                          })))); }
                        }),
                        new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                            new Thunk(new Thunk.Evaluable<Object>() {
                              // Inner access uses the inh name, reaching the other tree before its
                              // keySyn is read.
                              public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_inh), new Ploc(false, new StringCatter("Ordering.sv"), 92, 80, 92, 90, 3725, 3735)); }
                            })
                          )
                        )
                      ),
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() { return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 90, 92, 91, 3735, 3736), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                        })))); }
                      }),
                      new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new Thunk(new Thunk.Evaluable<Object>() {
                            // Outer access reads keySyn on that other tree.
                            public final Object eval() { return PmakeName.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_keySyn), new Ploc(false, new StringCatter("Ordering.sv"), 92, 91, 92, 104, 3736, 3749)); }
                          })
                        )
                      )
                    )
                  )
                ),
                new Thunk(new Thunk.Evaluable<Object>() {
                  // Closes the fallback compare call.
                  public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 92, 104, 92, 105, 3749, 3750), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
                  })))); }
                })
              )
            )
          )
        ),
        new Thunk(new Thunk.Evaluable<Object>() {
          // Closes the case expression; the semicolon that follows ends the attribute definition.
          public final Object eval() { return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 93, 8, 93, 11, 3759, 3762), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
          })))); }
        })
      ),
      new Thunk(new Thunk.Evaluable<Object>() {
        // Semicolon token, the last argument of PattributeDef; the duplicate call after it tags
        // the finished tree as the forward of this node.
        public final Object eval() { return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Ordering.sv"), 93, 11, 93, 12, 3762, 3763), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }
        })))); }
      })
    ).duplicateForForwarding(context.getNode(), "Ordering.sv:59:4");
  }

  /**
   * Full production name, identical to the Prodleton's and Factory's names.
   */
  @Override
  public String getName() { return "silver:compiler:extension:autoattr:propagateOrdering"; }
  /**
   * Copies the node while extending origin tracking: with a redex the new origin records both this
   * node and the redex, otherwise only this node. Children are passed exactly as stored, forced or
   * not, so copying evaluates nothing.
   */
  @Override
  public NProductionStmt duplicate(Node redex, ConsCell origins) {
    NOriginInfo noi = null;
    if (redex != null) {
      noi = new PoriginAndRedexOriginInfo(this, redex, origins, true, origins, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      noi = new PoriginOriginInfo(this, true, origins, OriginsUtil.SET_AT_NEW_OIT);
    }
    // isUnique comes from the base class and is passed as the removal flag of the new node.
    return new PpropagateOrdering(noi, isUnique, child_includeShared, child_syn, child_inh, child_keySyn);
  }
  /**
   * Same children as stored, with only the origin information replaced.
   */
  @Override
  public NProductionStmt updateOriginInfo(NOriginInfo noi) {
    return new PpropagateOrdering(noi, isUnique, this.child_includeShared, this.child_syn, this.child_inh, this.child_keySyn);
  }
  
  /**
   * Every instance reports the ProductionStmt nonterminal type.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
  
  
  /**
   * Fills the static equation tables once; until it runs, the unparse slot and the name local are
   * null. It sets exactly two entries, the unparse equation and the left-hand-side name local.
   */
  static void initProductionAttributeDefinitions() {
    
    // Unparse equation for the statement, stored at ProductionStmt's unparse index.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Concatenates propagate, an @ when includeShared is true, the syn child's unparse, and
          // a semicolon. With includeShared true and a QName unparsing as cmp the result is
          // propagate @cmp; and with false it is propagate cmp; as includeShared is read only
          // here.
          return new StringCatter(new StringCatter("propagate "), new StringCatter((((Boolean)context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter("")), new StringCatter((StringCatter)context.childDecorated(i_syn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";"))));
        }
      
        // Position of this equation in Ordering.sv, reported for diagnostics.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Ordering.sv"), 55, 16, 55, 80, 1959, 2023);
        }
      };
// Local holding the name of the production's left-hand side, the slot read four times by
// evalForward.
localAttributes[Init.silver_compiler_extension_autoattr_Ordering_sv_57_8_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Decorates the inherited frame, takes its signature's output element and returns that
          // element's name; evalForward makes it the QName on the left of the equation and in the
          // case scrutinee.
          return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
        }
      
        // Position of the local's definition in Ordering.sv.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Ordering.sv"), 57, 26, 57, 71, 2054, 2099);
        }
      };
  }
  
  /**
   * Returns the shared reflection object below.
   */
  @Override
  public RTTIManager.Prodleton<PpropagateOrdering> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PpropagateOrdering> prodleton = new Prodleton();
  /**
   * Reflection support: rebuilds this production from ASTs and reports its name, child names,
   * child types and arity.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOrdering> {
    @Override
    public PpropagateOrdering reify(final NAST origAst, final ConsCell inheritedRTTI, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs must pair up; this is checked only when Java assertions are
      // enabled.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Rejects a requested result type that does not unify with ProductionStmt, naming both types
      // in the SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOrdering AST.");
      }

      // Exactly four child ASTs are required; three, for example, report expected 4 child(ren),
      // but got 3.
      if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected 4 child(ren), but got " + childASTs.length + "."); }

      
      // This production takes no annotations, so any non-empty annotationNames array fails the
      // equality check.
      String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:propagateOrdering expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      }
      
      // Each child is reified at its declared type in order; a SilverException is rethrown as a
      // ChildReifyTraceException naming the production, the child, the child count 4 and the
      // index, e.g. index 0 for includeShared.
      Object c_includeShared = null;
      try {
        c_includeShared = Reflection.reify(inheritedRTTI, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "includeShared", 4, 0, e);
      }
      Object c_syn = null;
      try {
        // syn is reified as a Decorated QName, matching isChildDecorable for index 1.
        c_syn = Reflection.reify(inheritedRTTI, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "syn", 4, 1, e);
      }
      Object c_inh = null;
      try {
        // inh and keySyn are both reified as String.
        c_inh = Reflection.reify(inheritedRTTI, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "inh", 4, 2, e);
      }
      Object c_keySyn = null;
      try {
        c_keySyn = Reflection.reify(inheritedRTTI, new BaseTypeRep("String"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOrdering", "keySyn", 4, 3, e);
      }

      
      // The origin records the source AST and marks the node as produced by reification.
      return new PpropagateOrdering(new PoriginOriginInfo(origAst, true, inheritedRTTI, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_syn, c_inh, c_keySyn);
    }
    
    /**
     * Builds from a child array in constructor order with no origin; the annotations array is not
     * read, and an array of fewer than four children throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public PpropagateOrdering constructDirect(Object[] children, Object[] annotations) {
      int j = 0;
      Object c_includeShared = children[j];
      j++;
      Object c_syn = children[j];
      j++;
      Object c_inh = children[j];
      j++;
      Object c_keySyn = children[j];
      j++;
      j = 0;
      return new PpropagateOrdering(c_includeShared, c_syn, c_inh, c_keySyn);
    }
    
    @Override
    public String getName() { return "silver:compiler:extension:autoattr:propagateOrdering"; }
    @Override
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * Signature text in Silver syntax; the @ marks syn as the decorated child.
     */
    @Override
    public String getTypeUnparse() { return "top::ProductionStmt ::= includeShared::Boolean @syn::QName inh::String keySyn::String "; }
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 0; }
    /**
     * Inherited attribute names occurring on ProductionStmt, taken from the nonterminal class.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  /**
   * Returned by getChildTypes; every entry is null.
   */
  public static final String[] childTypes = new String[] {null, null, null, null};

  /**
   * Shared factory that constructs this production from a child array, taking its origin from the
   * caller's context.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 3 and may be thunks; the annotations array is ignored.
      return new PpropagateOrdering(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried function type of four arguments, Boolean, Decorated QName, String and String,
     * producing a ProductionStmt.
     */
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
    @Override
    public final String toString() { return "silver:compiler:extension:autoattr:propagateOrdering"; }
  }
}
