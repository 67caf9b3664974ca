/*
 * Defines the concrete-syntax node for the form `someBottomUp ( s )`. It holds four children: a
 * keyword token, a left-paren token, an inner strategy expression s and a right-paren token. Only
 * s is decorated. The node's unparse text wraps s's unparse in "someBottomUp(" and ")". Its ast
 * attribute builds a PsomeBottomUp from s's ast and this node's inherited givenGenName, and s
 * receives givenGenName with "_someBottomUp_arg" appended. The attribute tables are static and
 * shared by every instance, and initProductionAttributeDefinitions must fill them before any node
 * is decorated. Factory and Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 extends NStrategyExpr_c {
  // Child indices, in constructor order. The switch statements below and the childNames,
  // childTypes and childInhContextTypeVars arrays all use this same indexing.
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String childNames[] = {"_G_3", "_G_2", "s", "_G_0"};
  // Only index 2 has a nonterminal type name; the three token children have null because they are
  // never decorated.
  public static final String childTypes[] = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  // The size of every per-local table below comes from Init, so these arrays are all the same
  // length and are indexed by the same local keys.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0;
  public static final String occurs_local[] = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  // Generate values for the attributes to store in each node
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  // The outer array has one slot per child (4). The static block below creates an inner array for
  // slot 2 only, so getChildInheritedAttributes returns null for keys 0, 1 and 3.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  // The value is -1 for each of the four children.
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs];
  // Only the decorable child s receives inherited attributes
  static {
    childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  // Each child field starts out holding whatever the constructor received, which may be an
  // unevaluated thunk. The getChild accessors demand it and store the result back in the field.
  private Object child_someBottomUp;
  private Object child_lParen;
  private Object child_s;
  private Object child_rParen;
  // Main constructor; the other three delegate to it. When they omit the arguments, origin
  // defaults to null and isUniqueInvocation to false.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_someBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    super(origin, isUniqueInvocation);
    this.child_someBottomUp = c_someBottomUp;
    this.child_lParen = c_lParen;
    this.child_s = c_s;
    this.child_rParen = c_rParen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final NOriginInfo origin, final Object c_someBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(origin, false, c_someBottomUp, c_lParen, c_s, c_rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final boolean isUniqueInvocation, final Object c_someBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, isUniqueInvocation, c_someBottomUp, c_lParen, c_s, c_rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(final Object c_someBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
    this(null, c_someBottomUp, c_lParen, c_s, c_rParen);
  }
  // Forces the keyword child and replaces the field with the forced value, so later calls and
  // getChildLazy see the evaluated token instead of re-evaluating it.
  public final silver.compiler.extension.strategyattr.TSomeBottomUp_t getChild__G_3() {
    silver.compiler.extension.strategyattr.TSomeBottomUp_t result = ((silver.compiler.extension.strategyattr.TSomeBottomUp_t)(common.Util.demand(this.child_someBottomUp)));
    this.child_someBottomUp = result;
    return result;
  }
  public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
    silver.compiler.definition.core.TLParen_t result = ((silver.compiler.definition.core.TLParen_t)(common.Util.demand(this.child_lParen)));
    this.child_lParen = result;
    return result;
  }
  // Same demand-and-cache step as the other getters. This is the child that decoration and the
  // attribute equations below read through index 2.
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
    silver.compiler.extension.strategyattr.NStrategyExpr_c result = ((silver.compiler.extension.strategyattr.NStrategyExpr_c)(common.Util.demand(this.child_s)));
    this.child_s = result;
    return result;
  }
  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    silver.compiler.definition.core.TRParen_t result = ((silver.compiler.definition.core.TRParen_t)(common.Util.demand(this.child_rParen)));
    this.child_rParen = result;
    return result;
  }
  // Returns a copy carrying the new annotations. The assert requires a non-unique node.
  @Override()
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);
    // A null array means there is nothing to change, so the same node is returned.
    if(newAnnos == null) {
      return this;
    }
    // This production declares no annotations, so only an empty array is expected. The copy keeps
    // the origin and the current child fields, and the delegating constructor sets
    // isUniqueInvocation to false.
    assert(newAnnos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(this.origin, this.child_someBottomUp, this.child_lParen, this.child_s, this.child_rParen);
  }
  @Override()
  public String getNameOfChild(final int i) {
    switch(i) {
      case 0 :
        {
          return "_G_3";
        }
      case 1 :
        {
          return "_G_2";
        }
      case 2 :
        {
          return "s";
        }
      case 3 :
        {
          return "_G_0";
        }
      default :
        {
          return null;
        }
    }
  }
  // Only child 2 (s) is a nonterminal that receives inherited attributes; the tokens and any
  // out-of-range index give false.
  @Override()
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0 :
        {
          return false;
        }
      case 1 :
        {
          return false;
        }
      case 2 :
        {
          return true;
        }
      case 3 :
        {
          return false;
        }
      default :
        {
          return false;
        }
    }
  }
  // Forces the child through its getter, unlike getChildLazy. An index outside 0 to 3 yields null.
  @Override()
  public Object getChild(final int i) {
    switch(i) {
      case 0 :
        {
          return getChild__G_3();
        }
      case 1 :
        {
          return getChild__G_2();
        }
      case 2 :
        {
          return getChild_s();
        }
      case 3 :
        {
          return getChild__G_0();
        }
      default :
        {
          return null;
        }
    }
  }
  // Returns the raw field without forcing it. The result is a thunk if the child was never
  // demanded, or the cached value after a getChild call.
  @Override()
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0 :
        {
          return this.child_someBottomUp;
        }
      case 1 :
        {
          return this.child_lParen;
        }
      case 2 :
        {
          return this.child_s;
        }
      case 3 :
        {
          return this.child_rParen;
        }
      default :
        {
          return null;
        }
    }
  }
  // No child has a decoration site, so every index yields null.
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default :
        {
          return null;
        }
    }
  }
  @Override()
  public final int getNumberOfChildren() {
    return 4;
  }
  // The key indexes the shared static table. A slot that initProductionAttributeDefinitions did
  // not fill is null, and a key outside the table's length throws.
  @Override()
  public common.Lazy getSynthesized(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[key];
  }
  @Override()
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localInheritedAttributes[key];
  }
  @Override()
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes[key];
  }
  // Rebuilds an undecorated node. The three tokens are reused as they are, while child 2 is taken
  // from the decorated context's undecorated view of s, because s is the only child that was
  // decorated.
  @Override()
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(this.origin, this.child_someBottomUp, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
  }
  // This production defines its attributes directly, so decoration never asks for a forward.
  @Override()
  public boolean hasForward() {
    return false;
  }
  // Reached only if a caller ignores hasForward returning false, so it always throws.
  @Override()
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 erroneously claimed to forward");
  }
  @Override()
  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.forwardInheritedAttributes;
  }
  @Override()
  public boolean getLocalIsForward(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localIsForward[key];
  }
  @Override()
  public boolean isLocalDecorable(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localDecorable[key];
  }
  @Override()
  public common.Lazy getLocal(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localAttributes[key];
  }
  @Override()
  public common.Lazy getLocalDecSite(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.localDecSites[key];
  }
  @Override()
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.num_local_attrs;
  }
  @Override()
  public final String getNameOfLocalAttr(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.occurs_local[i];
  }
  // A fresh type rep each call naming the nonterminal this production builds.
  @Override()
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  @Override()
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0";
  }
  // Copies the node with new origin info. With a redex, the origin records both this node and the
  // redex; without one, it records just this node.
  @Override()
  public silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell substitutedRedexNotes) {
    NOriginInfo o;
    if(redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, substitutedRedexNotes, true, substitutedRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, substitutedRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only s is duplicated deeply, with a null redex and the same notes; the token children are
    // shared with the original.
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(o, isUnique, this.child_someBottomUp, this.child_lParen, this.getChild_s().duplicate(null, substitutedRedexNotes), this.child_rParen);
  }
  // Same children and uniqueness as this node, but with the given origin; the children are not
  // copied or forced.
  @Override()
  public silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(final NOriginInfo originInfo) {
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(originInfo, isUnique, this.child_someBottomUp, this.child_lParen, this.child_s, this.child_rParen);
  }
  // Fills three table slots: unparse and ast in synthesizedAttributes, and givenGenName for child
  // 2. Decorating a node of this production before this runs finds null in those slots.
  static void initProductionAttributeDefinitions() {
    // Concatenates lazily through StringCatter. For example, if s unparses to "all(x)", this gives
    // "someBottomUp(all(x))". It reads the decorated child at index 2, so s is decorated with the
    // inherited attributes set below.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new StringCatter(new StringCatter("someBottomUp("), new StringCatter(((StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new StringCatter(")")));
      }
      // Points to where this equation is written in the grammar source, for use in error traces.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(192), Integer.valueOf(2), Integer.valueOf(192), Integer.valueOf(46), Integer.valueOf(6520), Integer.valueOf(6564));
      }
    };
    // Builds the abstract node without forcing its inputs. It gets a fresh construction origin
    // from this node, false for uniqueness, s's ast as a lazy child value, and this node's own
    // inherited givenGenName, also lazy.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new silver.compiler.extension.strategyattr.PsomeBottomUp(new OriginContext(((Node)(context.getNode())), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(193), Integer.valueOf(2), Integer.valueOf(193), Integer.valueOf(58), Integer.valueOf(6567), Integer.valueOf(6623));
      }
    };
    // Gives s a name derived from this node's own givenGenName, using the String semigroup append.
    // If this node's givenGenName is "foo", s receives "foo_someBottomUp_arg".
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(((Node)(context.getNode())), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someBottomUp_arg")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(59), Integer.valueOf(6626), Integer.valueOf(6683));
      }
    };
  }
  // Builds nodes from positional child arrays when this production is called as a function value.
  public final static class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {
    public final silver.compiler.extension.strategyattr.NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children 0 to 3 map to keyword, left paren, s and right paren. Annotations are not read,
      // and the origin comes from the calling context.
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // A curried type: a four-argument function applied in turn to the keyword, left-paren,
      // StrategyExpr_c and right-paren types, with StrategyExpr_c as the final result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0";
    }
  }
  // Shared singletons. getProdleton hands out prodleton, and factory is the function value for
  // this production.
  public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> prodleton = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.Prodleton();
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
  public final static class Prodleton extends RTTIManager.Prodleton<silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> {
    /**
     * Builds a node from a generic AST. In order, it checks the expected result type, the child
     * count of 4 and the annotation names, then reifies each child against its declared type.
     */
    public final silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] conChildren, final String[] annoNames, final NAST[] annoValues) {
      assert(annoNames.length == annoValues.length);
      final common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Unification fails when the requested type is not StrategyExpr_c, so the caller asked for a
      // different nonterminal.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 AST."));
      }
      if(conChildren.length != 4) {
        throw new common.exceptions.SilverError(("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 expected 4 child(ren), but got " + conChildren.length + "."));
      }
      // The expected list is empty, so any annotation name in the AST makes the names unequal and
      // raises an error.
      final java.lang.String expectedAnnoNames[] = new java.lang.String[] {};
      if(!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError(("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + "."));
      }
      Object c_someBottomUp = null;
      // A failure here is rethrown with the child name, the total child count and this child's
      // index, so errors deep inside nested ASTs can be traced back to this position. The three
      // later blocks do the same for indices 1 to 3.
      try {
        c_someBottomUp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeBottomUp_t"), conChildren[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_3", 4, 0, e);
      }
      Object c_lParen = null;
      try {
        c_lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), conChildren[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_2", 4, 1, e);
      }
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), conChildren[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "s", 4, 2, e);
      }
      Object c_rParen = null;
      try {
        c_rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), conChildren[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and the rules, and marks the node as set from
      // reification.
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_someBottomUp, c_lParen, c_s, c_rParen);
    }
    /**
     * Reads exactly four children in order. It does not check the length or look at annotations,
     * and the node is built without origin info.
     */
    public final silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_someBottomUp = children[counter];
      counter += 1;
      final Object c_lParen = children[counter];
      counter += 1;
      final Object c_s = children[counter];
      counter += 1;
      final Object c_rParen = children[counter];
      counter += 1;
      // Resetting the counter has no effect on the result; it only returns the local to its
      // starting value.
      counter = 0;
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0(c_someBottomUp, c_lParen, c_s, c_rParen);
    }
    public final String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0";
    }
    /**
     * Links this production to its nonterminal's shared runtime type data.
     */
    public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    /**
     * Signature text in the form result ::= children, listing the same four child types as getType
     * in Factory.
     */
    public final String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    /**
     * These counts must match the constructor arity and the empty annotation list that reify
     * checks against.
     */
    public final int getChildCount() {
      return 4;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.occurs_inh;
    }
    public final String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childNames;
    }
    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.childInheritedAttributes;
    }
  }
  // Each node returns the same static Prodleton, so runtime type queries and reification share one
  // object for this production.
  @Override()
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0> getProdleton() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_190_0.prodleton;
  }
}
