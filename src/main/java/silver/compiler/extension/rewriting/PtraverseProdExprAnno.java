/*
 * Represents one expression node of the form traverse, a name, then positional and annotation
 * arguments in parentheses, as an Expr with seven children in syntactic order. Three children (n,
 * es, anns) are decorable trees and four are tokens, and each is stored unevaluated until a getter
 * forces and caches it. initProductionAttributeDefinitions fills static tables shared by every
 * instance: child inherited equations, local attributes, synthesized unparse and freeVars, and the
 * forward's substitution. Decoration reads those tables, and evalForward either yields an error
 * expression built from localErrors or a translated, reflected traversal term. Prodleton rebuilds
 * nodes from an AST, and Factory builds them from a positional children array.
 */
package silver.compiler.extension.rewriting;

import common.Decorable;

public final class PtraverseProdExprAnno extends silver.compiler.definition.core.NExpr {

  /**
   * Child index constants 0 to 6 in syntactic order. Every switch, the childNames and childTypes
   * arrays, and the childInheritedAttributes rows are indexed by these, so reordering one without
   * the others breaks lookups.
   */
  public static final int i__G_6 = 0;
  public static final int i_n = 1;
  public static final int i__G_4 = 2;
  public static final int i_es = 3;
  public static final int i__G_2 = 4;
  public static final int i_anns = 5;
  public static final int i__G_0 = 6;

  // Constructor
  public PtraverseProdExprAnno(final silver.core.NOriginInfo __origin, final boolean isUnique, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
    super(__origin, isUnique);
    // Children are kept as given, possibly as unevaluated thunks. They are only forced when a
    // typed getter runs, so building the node does no work on them.
    child_traverse = c_traverse;
    child_n = c_n;
    child_lparen = c_lparen;
    child_es = c_es;
    child_comma = c_comma;
    child_anns = c_anns;
    child_rparen = c_rparen;
  }
  /**
   * Same as the full constructor, with isUnique fixed to false.
   */
  public PtraverseProdExprAnno(final silver.core.NOriginInfo __origin, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
    this(__origin, false, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
  }
  /**
   * Same as the full constructor, with a null origin.
   */
  public PtraverseProdExprAnno(final boolean isUnique, final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
    this(null, isUnique, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
  }
  /**
   * Null origin and isUnique false; Prodleton.constructDirect builds nodes through this overload.
   */
  public PtraverseProdExprAnno(final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rparen) {
    this(null, c_traverse, c_n, c_lparen, c_es, c_comma, c_anns, c_rparen);
  }

  // Children

  private Object child_traverse;
  /**
   * Passes the stored value through common.Util.demand, casts it to the token type, and writes the
   * result back into the field, so later calls skip the demand. A stored value of another type
   * fails here with a ClassCastException rather than at construction.
   */
  public final silver.compiler.extension.rewriting.TTraverse_t getChild__G_6() {
    final silver.compiler.extension.rewriting.TTraverse_t tmp_child_traverse = (silver.compiler.extension.rewriting.TTraverse_t) common.Util.demand(this.child_traverse);
    this.child_traverse = tmp_child_traverse;
    return tmp_child_traverse;
  }

  private Object child_n;
  /**
   * Same force-cast-cache pattern as the other getters. After the first call, getChildLazy for
   * this index returns the forced QName instead of the original thunk.
   */
  public final silver.compiler.definition.core.NQName getChild_n() {
    final silver.compiler.definition.core.NQName tmp_child_n = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_n);
    this.child_n = tmp_child_n;
    return tmp_child_n;
  }

  private Object child_lparen;
  /**
   * Force-cast-cache getter for the left parenthesis token.
   */
  public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
    final silver.compiler.definition.core.TLParen_t tmp_child_lparen = (silver.compiler.definition.core.TLParen_t) common.Util.demand(this.child_lparen);
    this.child_lparen = tmp_child_lparen;
    return tmp_child_lparen;
  }

  private Object child_es;
  /**
   * Force-cast-cache getter for the positional argument list. duplicate calls it, so duplicating
   * forces this child.
   */
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final silver.compiler.definition.core.NAppExprs tmp_child_es = (silver.compiler.definition.core.NAppExprs) common.Util.demand(this.child_es);
    this.child_es = tmp_child_es;
    return tmp_child_es;
  }

  private Object child_comma;
  /**
   * Force-cast-cache getter for the comma token between positional and annotation arguments.
   */
  public final silver.compiler.definition.core.TComma_t getChild__G_2() {
    final silver.compiler.definition.core.TComma_t tmp_child_comma = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child_comma);
    this.child_comma = tmp_child_comma;
    return tmp_child_comma;
  }

  private Object child_anns;
  /**
   * Force-cast-cache getter for the annotation argument list. duplicate also forces it.
   */
  public final silver.compiler.definition.core.NAnnoAppExprs getChild_anns() {
    final silver.compiler.definition.core.NAnnoAppExprs tmp_child_anns = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(this.child_anns);
    this.child_anns = tmp_child_anns;
    return tmp_child_anns;
  }

  private Object child_rparen;
  /**
   * Force-cast-cache getter for the right parenthesis token.
   */
  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    final silver.compiler.definition.core.TRParen_t tmp_child_rparen = (silver.compiler.definition.core.TRParen_t) common.Util.demand(this.child_rparen);
    this.child_rparen = tmp_child_rparen;
    return tmp_child_rparen;
  }

  @Override
  public final PtraverseProdExprAnno updateAnnos(final Object[] newAnnos) {
    // The assertion only fires when Java assertions are enabled; without them a unique node is
    // rebuilt like any other.
    assert (!this.isUnique);
    
    // A null array means no annotation change, so the same instance is returned unchanged.
    if (newAnnos == null) {
      return this;
    }

    // This production has no annotations, so only an empty array is expected. The rebuilt node
    // reuses the raw child fields, so nothing is forced, and it goes through the constructor that
    // sets isUnique to false.
    assert (newAnnos.length == 0);
    return new PtraverseProdExprAnno(this.origin, this.child_traverse, this.child_n, this.child_lparen, this.child_es, this.child_comma, this.child_anns, this.child_rparen);
  }

  @Override
  public String getNameOfChild(int i) {
    // Maps an index to its child name; any index outside 0 to 6 gives null.
    switch (i) {
      case i__G_6:
        return "_G_6";
      case i_n:
        return "n";
      case i__G_4:
        return "_G_4";
      case i_es:
        return "es";
      case i__G_2:
        return "_G_2";
      case i_anns:
        return "anns";
      case i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Only n, es and anns report true; the token children and any unknown index report false. This
    // matches the non-null entries in childTypes and the rows allocated in
    // childInheritedAttributes.
    switch (i) {
      case i__G_6:
        return false;
      case i_n:
        return true;
      case i__G_4:
        return false;
      case i_es:
        return true;
      case i__G_2:
        return false;
      case i_anns:
        return true;
      case i__G_0:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int i) {
    // Goes through the typed getters, so each returned child is forced and cached. An unknown
    // index gives null instead of throwing.
    switch (i) {
      case i__G_6:
        return this.getChild__G_6();
      case i_n:
        return this.getChild_n();
      case i__G_4:
        return this.getChild__G_4();
      case i_es:
        return this.getChild_es();
      case i__G_2:
        return this.getChild__G_2();
      case i_anns:
        return this.getChild_anns();
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    // Returns the raw field without demanding it, so the result may still be a thunk, and nothing
    // is cached here.
    switch (i) {
      case i__G_6:
        return this.child_traverse;
      case i_n:
        return this.child_n;
      case i__G_4:
        return this.child_lparen;
      case i_es:
        return this.child_es;
      case i__G_2:
        return this.child_comma;
      case i_anns:
        return this.child_anns;
      case i__G_0:
        return this.child_rparen;
      default:
        return null;
    }
  }

  public common.Lazy getChildDecSite(final int i) {
    // No child has a decoration-site entry here; every index returns null.
    switch (i) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with the seven index constants, both name and type arrays, the first dimension of
    // childInheritedAttributes and Prodleton.getChildCount.
    return 7;
  }

  /**
   * Names in index order; a name reported in a ChildReifyTraceException from reify comes from the
   * same set.
   */
  public static final String[] childNames = {
    "_G_6",
    "n",
    "_G_4",
    "es",
    "_G_2",
    "anns",
    "_G_0"
  };
  /**
   * One entry per child in index order. Null marks a token child, and the other entries name the
   * nonterminal type of the three decorable children.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:core:QName",
    null,
    "silver:compiler:definition:core:AppExprs",
    null,
    "silver:compiler:definition:core:AnnoAppExprs",
    null
  };

  /**
   * The local-attribute count comes from the grammar's Init class and sizes every local table
   * below.
   */
  public static final int num_local_attrs = silver.compiler.extension.rewriting.Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdExprAnno;

  /**
   * Indexed by Expr's synthesized-attribute indices. initProductionAttributeDefinitions sets the
   * unparse and freeVars slots, and every other slot stays null in this class.
   */
  public static final common.Lazy synthesizedAttributes[] = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];

  /**
   * One row per child. Only rows for decorable children are allocated below, so
   * getChildInheritedAttributes returns null for a token index.
   */
  public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[7][];

  // Only the decorable children carry inherited attribute tables
  static {
    // Each row is sized by that child's own nonterminal count, so the child's Init indices used in
    // initProductionAttributeDefinitions land inside it.
    childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_es] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[i_anns] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * No code here writes localDecorable, localDecSites, localInheritedAttributes or localIsForward,
   * so within this class they stay false or null for every local.
   */
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	/**
	 * Rows of this array are never allocated in this class, so getLocalInheritedAttributes returns
	 * null for every index.
	 */
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];


  /**
   * Indexed by Expr's inherited-attribute indices. Only the downSubst slot is set here, and it
   * feeds the forwarded expression the substitution produced by anns.
   */
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * One entry per child in index order, all seven set to -1.
   */
  public static final int childInhContextTypeVars[] = {
    -1,
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };

  /**
   * Sized for each local and left at Java's default of zero.
   */
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  public common.Lazy[] getLocalInheritedAttributes(final int localIndex) {
    // Returns the shared static row, not a copy, so a write through the result affects every
    // instance.
    return localInheritedAttributes[localIndex];
  }

  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    // Returns the shared static row: null for token children, otherwise the equations set in
    // initProductionAttributeDefinitions.
    return childInheritedAttributes[childIndex];
  }

  public common.Lazy getSynthesized(final int synthIndex) {
    // Returns the shared equation for a synthesized slot, or null where none was set.
    return synthesizedAttributes[synthIndex];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds a plain node. The origin and tokens are kept, the three decorable children are
    // taken as lazy undecorated values from the decorated context, and isUnique falls back to
    // false through the constructor.
    return new PtraverseProdExprAnno(
      this.origin,
      this.child_traverse,
      context.childUndecoratedLazy(i_n),
      this.child_lparen,
      context.childUndecoratedLazy(i_es),
      this.child_comma,
      context.childUndecoratedLazy(i_anns),
      this.child_rparen);
  }

  @Override
  public boolean hasForward() {
    // Always true, so attributes without an equation here are answered by the tree that
    // evalForward builds.
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Tests localErrors with Pnull. If the list is non-empty, the forward is a PerrorExpr carrying
    // those errors, and the Java conditional leaves fwrd unevaluated; otherwise fwrd is cast to
    // Expr. For example, one error from es makes Pnull false, so the error expression is chosen.
    // Either result is then duplicated for forwarding with this node and a position label.
    return (silver.compiler.definition.core.NExpr)((!silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_65_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)).booleanValue() ? new silver.compiler.definition.core.PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_65_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)) : (silver.compiler.definition.core.NExpr) context.localAsIs(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_75_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno))).duplicateForForwarding(context.getNode(), "Rewriting.sv:77:14");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared table whose only entry set here is downSubst.
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int localVal) {
    // Reads the shared flag, which no code here sets, so it is false for every local index.
    return localIsForward[localVal];
  }

  // Local Attribute Methods
  public boolean isLocalDecorable(final int localVal) {
    // Reads the shared flag, which is false for every local in this class.
    return localDecorable[localVal];
  }

  public common.Lazy getLocal(final int localVal) {
    // Returns the shared equation for a local index; numChildren, annotations, localErrors,
    // transform and fwrd are set in initProductionAttributeDefinitions.
    return localAttributes[localVal];
  }

  public common.Lazy getLocalDecSite(final int localVal) {
    // Returns an entry from localDecSites, which no code here fills.
    return localDecSites[localVal];
  }

  /**
   * Names for local attributes, sized by num_local_attrs; nothing in this class writes into it, so
   * getNameOfLocalAttr returns null unless an entry is set.
   */
  public static final String occurs_local[] = new String[num_local_attrs];

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }

  public String getName() {
    // Full production name, identical to the strings used by Prodleton.getName, Factory.toString
    // and the reify error messages.
    return "silver:compiler:extension:rewriting:traverseProdExprAnno";
  }

  
  @Override
  public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell forwardNotes) {
    // With a non-null redex, the new origin records both this node and the redex; otherwise it
    // records only this node. Both carry the same forwardNotes and the SET_AT_NEW_OIT marker.
    final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardNotes, true, forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, forwardNotes, common.OriginsUtil.SET_AT_NEW_OIT);


    // Decorable children are duplicated recursively with a null redex, so only the top node links
    // to the redex. The getters force them first, while tokens are shared as raw fields and
    // isUnique is kept.
    return new PtraverseProdExprAnno(
      oi,
      this.isUnique,
      this.child_traverse,
      this.getChild_n().duplicate(null, forwardNotes),
      this.child_lparen,
      this.getChild_es().duplicate(null, forwardNotes),
      this.child_comma,
      this.getChild_anns().duplicate(null, forwardNotes),
      this.child_rparen
    );
  }

  @Override
  public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Swaps only the origin info. All seven raw fields are passed through, so unlike duplicate
    // nothing is forced or copied, and isUnique is preserved.
    return new PtraverseProdExprAnno(
      oi,
      this.isUnique,
      this.child_traverse,
      this.child_n,
      this.child_lparen,
      this.child_es,
      this.child_comma,
      this.child_anns,
      this.child_rparen
    );
  }

  public final common.TypeRep getType() {
    // Reports the nonterminal this node belongs to; reify and Factory.getType use the same Expr
    // name.
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static equation tables shared by every instance. Until it runs those slots are null,
   * so decorating a node before then finds no equations. Each Lazy computes its value from the
   * DecoratedNode it is handed, and getSourceLocation reports the grammar span it came from.
   */
  static void initProductionAttributeDefinitions() {
    // Builds the text by nesting StringCatter pieces: "traverse ", n's name, "(", es's unparse, ",
    // ", anns's unparse and ")". With name f, es giving "s" and anns giving "k=t", the result is
    // "traverse f(s, k=t)". The ", " is emitted whatever anns yields.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((common.StringCatter)(new common.StringCatter(new common.StringCatter("traverse "), new common.StringCatter((common.StringCatter)((common.DecoratedNode) context.childDecorated(i_n)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter)((common.DecoratedNode) context.childDecorated(i_es)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter((common.StringCatter)((common.DecoratedNode) context.childDecorated(i_anns)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")")))))))));
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(49), Integer.valueOf(2), Integer.valueOf(49), Integer.valueOf(70), Integer.valueOf(1757), Integer.valueOf(1825));
    } };
    // Passes config unchanged from this Expr to n. The following equations do the same for
    // grammarName and env, so n receives only config, grammarName and env.
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    // es and anns both get config, grammarName, compiledGrammars, frame, env and flowEnv copied
    // straight from this Expr's inherited values.
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    // compiledGrammars, like frame and flowEnv below, is copied only to es and anns, never to n.
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(71), Integer.valueOf(1828), Integer.valueOf(1897));
    } };
    // numChildren reads n's lookupValue, takes its typeScheme through attrAccessCopy, decorates
    // that PolyType with this context and no inherited attributes, and returns its arity. It
    // drives how many Strategy types es is given.
    localAttributes[silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_PolyType);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(62), Integer.valueOf(1903), Integer.valueOf(1963));
    } };
    // annotations takes the same type scheme, decorates its typerep, reads namedTypes, and maps
    // fst over that list inside a thunk. For namedTypes holding pairs (k, A) and (m, B), the
    // result is [k, m].
    localAttributes[silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type); }})}, null);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(86), Integer.valueOf(1966), Integer.valueOf(2050));
    } };
    // Repeats the Strategy nonterminal type numChildren times as es's expected types, so every
    // positional argument is typed as a Strategy. With numChildren 3 the list is [Strategy,
    // Strategy, Strategy].
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.core.Prepeat.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.definition.type.PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:rewrite:Strategy"), common.ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(true)), context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_52_8_numChildren__ON__silver_compiler_extension_rewriting_traverseProdExprAnno));
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(104), Integer.valueOf(2053), Integer.valueOf(2155));
    } };
    // es receives n's unparsed text as appExprApplied; anns gets the same value further below.
    childInheritedAttributes[i_es][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(32), Integer.valueOf(2158), Integer.valueOf(2188));
    } };
    // decSiteVertexInfo, dispatchFlowDeps, appProd and appIndexOffset for es are fixed values
    // (nothing, empty list, nothing, 0) that do not read the context.
    childInheritedAttributes[i_es][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Pnothing(false);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(35), Integer.valueOf(2191), Integer.valueOf(2224));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return common.ConsCell.nil;
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(27), Integer.valueOf(2227), Integer.valueOf(2252));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appProd__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.core.Pnothing(false);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(58), Integer.valueOf(2), Integer.valueOf(58), Integer.valueOf(25), Integer.valueOf(2255), Integer.valueOf(2278));
    } };
    childInheritedAttributes[i_es][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appIndexOffset__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return Integer.valueOf(0);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(24), Integer.valueOf(2281), Integer.valueOf(2303));
    } };
    // anns receives the same unparsed name as es.
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(34), Integer.valueOf(2306), Integer.valueOf(2338));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Maps over the annotations local a partial application of the pair constructor that already
      // holds the Strategy type, so each annotation name becomes a pair with that type. Two
      // annotations give two such pairs, in the same order.
      return (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Ppair.factory.invokeNamedPartial(new int[] {0}, new int[] {1}, new Object[] {new silver.compiler.definition.type.PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:rewrite:Strategy"), common.ConsCell.nil, Boolean.valueOf(false), Boolean.valueOf(true))}); }}), context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_53_8_annotations__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)}, null);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(99), Integer.valueOf(2341), Integer.valueOf(2463));
    } };
    childInheritedAttributes[i_anns][silver.compiler.definition.core.Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // remainingFuncAnnotations starts as anns's own funcAnnotations, so every annotation begins
      // as remaining. With [k, m] computed above, both start in the remaining list.
      return context.childDecorated(i_anns).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(55), Integer.valueOf(2466), Integer.valueOf(2519));
    } };
    localAttributes[silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_65_8_localErrors__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Appends lazily, in this order: es's errors, anns's traverseErrors, then one error only
      // when getTypeDcl finds no Strategy declaration in env. For example, no es errors, one anns
      // error and a missing import give two errors, and evalForward then picks the error
      // expression.
      return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AppExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseErrors__ON__silver_compiler_definition_core_AnnoAppExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:rewrite:Strategy"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)); }})).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Term rewriting requires import of silver:rewrite"))); }}), common.ConsCell.nil) : common.ConsCell.nil; }})}, null); }})}, null);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(12), Integer.valueOf(2524), Integer.valueOf(2749));
    } };
    childInheritedAttributes[i_es][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Threads the type substitution left to right: this Expr's downSubst goes into es.
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } };
    childInheritedAttributes[i_anns][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // es's upSubst becomes anns's downSubst, so the anns check sees bindings made while checking
      // es. Reversing the chain would lose those bindings.
      return context.childDecorated(i_es).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AppExprs);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } };
    forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // anns's upSubst is the downSubst handed to the forward, closing the chain this Expr to es
      // to anns to the forward.
      return context.childDecorated(i_anns).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_AnnoAppExprs);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } };
    childInheritedAttributes[i_es][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // finalSubst is not threaded; both es and anns take this Expr's value directly.
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } };
    childInheritedAttributes[i_anns][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_AnnoAppExprs] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } };
    // Creates the freeVars collection slot only when it is still null, so an existing collection
    // object is kept and only its base is replaced below.
    if (null == synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory)common.Util.uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_es, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs)}, null);
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(53), Integer.valueOf(2753), Integer.valueOf(2804));
    } });
    localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_73_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Builds a traversal term from n's fullName, looked up lazily through lookupValue, and from
      // the traverseTransform values of es and anns.
      return new silver.rewrite.Ptraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup) context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup); }}), context.childDecoratedSynthesizedLazy(i_es, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(i_anns, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AnnoAppExprs));
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(84), Integer.valueOf(2810), Integer.valueOf(2935));
    } };
    localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_75_21_fwrd__ON__silver_compiler_extension_rewriting_traverseProdExprAnno] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Reflects the transform local into an AST value and passes it to translate inside a thunk.
      // evalForward casts the result to Expr and only evaluates it when localErrors is empty.
      return silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_Rewriting_sv_73_21_transform__ON__silver_compiler_extension_rewriting_traverseProdExprAnno)); }}));
    } public final silver.core.NLocation getSourceLocation() { 
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(64), Integer.valueOf(2938), Integer.valueOf(3000));
    } };
  }

  /**
   * Runtime description of this production: reify rebuilds a node from an AST, and the remaining
   * methods report its name, arity and tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseProdExprAnno> {

    public PtraverseProdExprAnno reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled: every annotation name needs a matching AST.
      assert(annotationNames.length == annotationASTs.length);

      {
        // The requested result type must unify with Expr; a mismatch throws SilverError naming
        // both types.
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdExprAnno AST.");
        }
      }
      // The AST must have exactly seven children; six, for example, gives "expected 7 child(ren),
      // but got 6.".
      if (childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected 7 child(ren), but got " + childASTs.length + ".");
      }
      {
        // The expected list is empty, so any annotation name fails the Arrays.equals check, and
        // only an empty name array passes.
        final String [] expectedAnnotationNames = new String[0];
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:traverseProdExprAnno expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }

      // Each child is reified against its expected type in index order. A failure is rethrown as
      // ChildReifyTraceException with the production name, the child name, the count 7 and the
      // index, so the first bad child stops reification.
      Object c_traverse = null;
      try {
        c_traverse = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_6", 7, 0, e);
      }

      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "n", 7, 1, e);
      }

      Object c_lparen = null;
      try {
        c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_4", 7, 2, e);
      }

      Object c_es = null;
      try {
        c_es = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "es", 7, 3, e);
      }

      Object c_comma = null;
      try {
        c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_2", 7, 4, e);
      }

      Object c_anns = null;
      try {
        c_anns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "anns", 7, 5, e);
      }

      Object c_rparen = null;
      try {
        c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExprAnno", "_G_0", 7, 6, e);
      }
      // The origin records origAST, the rules and the SET_FROM_REIFICATION_OIT marker; the
      // constructor defaults isUnique to false.
      return new PtraverseProdExprAnno(
        new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_traverse, 
        c_n, 
        c_lparen, 
        c_es, 
        c_comma, 
        c_anns, 
        c_rparen
      );
    }
    
    /**
     * Reads children 0 to 6 by position and ignores annos; an array shorter than seven throws
     * ArrayIndexOutOfBoundsException. The node gets a null origin and isUnique false.
     */
    public PtraverseProdExprAnno constructDirect(final Object[] children, Object[] annos) {
      int counter = 0;
      Object c_traverse = children[counter];
      counter++;
      Object c_n = children[counter];
      counter++;
      Object c_lparen = children[counter];
      counter++;
      Object c_es = children[counter];
      counter++;
      Object c_comma = children[counter];
      counter++;
      Object c_anns = children[counter];
      counter++;
      Object c_rparen = children[counter];
      counter++;
      counter = 0;
      return new PtraverseProdExprAnno(
        c_traverse, 
        c_n, 
        c_lparen, 
        c_es, 
        c_comma, 
        c_anns, 
        c_rparen
      );
    }

    public String getName() {
      return "silver:compiler:extension:rewriting:traverseProdExprAnno";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      // Ties this production to the shared Expr descriptor.
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    public int getChildCount() {
      // Seven children, matching getNumberOfChildren.
      return 7;
    }

    public int getAnnoCount() {
      // No annotations, consistent with updateAnnos and reify.
      return 0;
    }

    public String getTypeUnparse() {
      // The production signature as a string: Expr built from the seven child types in order.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
    }

    public String[] getOccursInh() {
      // Returns the occurs_inh array as seen from this class; it is not declared among the members
      // here.
      return PtraverseProdExprAnno.occurs_inh;
    }

    public String[] getChildNames() {
      return PtraverseProdExprAnno.childNames;
    }

    public String[] getChildTypes() {
      return PtraverseProdExprAnno.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PtraverseProdExprAnno.childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<PtraverseProdExprAnno> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared descriptor returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PtraverseProdExprAnno> prodleton = new Prodleton();

  /**
   * Shared factory that builds nodes from a positional children array.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory =
    new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

    @Override
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children 0 to 6 by position, gets a new construction origin from originCtx, sets
      // isUnique false and ignores annotations.
      return new PtraverseProdExprAnno(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: a seven-argument function type with an empty name array is applied
      // to each child type in order, and Expr is the final result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseProdExprAnno";
    }

  }

}
