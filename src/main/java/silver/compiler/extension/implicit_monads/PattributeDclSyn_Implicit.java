/*
 * Models the declaration form `implicit synthesized attribute a tl :: te;` as an AGDcl tree node.
 * It holds eight children, five tokens and three nonterminals, and forces each one only when it is
 * first read. The attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. Those equations
 * produce the unparse string, pass grammar name, flow environment and environment down to the
 * three nonterminal children, and collect errors. They also define a qualified-name local and a
 * forward local that builds a defsAGDcl around implicitSynDef, which evalForward then hands out.
 * Prodleton rebuilds the node from an AST, and Factory builds it from a positional child array.
 */
package silver.compiler.extension.implicit_monads;

import silver.compiler.definition.core.NAGDcl;

public final class PattributeDclSyn_Implicit extends NAGDcl {

  /**
   * Child index constants, one per child position. The same order is used by childNames,
   * getNameOfChild, getChild, getChildLazy, evalUndecorate and the childASTs indexes in
   * Prodleton.reify, so renumbering one of them means renumbering all of them.
   */
  public static final int i__G_7 = 0;

  public static final int i__G_6 = 1;

  public static final int i__G_5 = 2;

  /**
   * i_a, i_tl and i_te are the three decorable children. The equations below use them as keys into
   * childInheritedAttributes and childDecorated lookups.
   */
  public static final int i_a = 3;

  public static final int i_tl = 4;

  public static final int i__G_2 = 5;

  public static final int i_te = 6;

  public static final int i__G_0 = 7;

  /**
   * Child names in index order, the same strings getNameOfChild returns. Prodleton.getChildNames
   * exposes this array directly rather than a copy.
   */
  public static final String[] childNames = new String[] {
      "_G_7", "_G_6", "_G_5", "a", "tl", "_G_2",
      "te", "_G_0" };

  /**
   * Nonterminal type names by child index. Each token position (0, 1, 2, 5, 7) holds null, so only
   * the three decorable children carry a type name here.
   */
  public static final String[] childTypes = new String[] {
      null,
      null,
      null,
      "silver:compiler:definition:core:Name",
      "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
      null,
      "silver:compiler:definition:type:syntax:TypeExpr",
      null };

  /**
   * Local attribute count, taken from the shared Init registry. Every per-local array below is
   * sized by this value, so a local key from Init is valid for all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit;

  /**
   * Local attribute names by local key, read by getNameOfLocalAttr. Nothing in this class writes
   * to it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One lazy equation slot per synthesized attribute of AGDcl, indexed by attribute ids from the
   * Init classes. A slot stays null until initProductionAttributeDefinitions stores an equation or
   * a collection attribute there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Holds one row per child position. Only rows 3, 4 and 6 are allocated, by the static blocks
   * that follow. The token rows stay null, and that is consistent with isChildDecorable returning
   * false for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];

  static {
    // Sizes the Name child's row by the inherited attribute count of Name. The grammarName
    // equation later stored at a Name attribute index then fits inside the row.
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  }

  static {
    // BracketedOptTypeExprs row, which receives the grammarName, flowEnv, initialEnv and env
    // equations.
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }

  static {
    // TypeExpr row, which receives the grammarName, flowEnv and env equations.
    childInheritedAttributes[6] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }

  /**
   * Per-local decorable flags, read by isLocalDecorable. initProductionAttributeDefinitions sets
   * none of them.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /**
   * Local equations keyed by local index. initProductionAttributeDefinitions fills the fName and
   * forward entries.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * Inherited equations for decorable locals, one row per local key. getLocalInheritedAttributes
   * returns a row without checking it, so a row left unallocated comes back as null.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Inherited equations for the forwarded-to tree, sized by the AGDcl inherited count. No equation
   * in initProductionAttributeDefinitions writes into it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  /**
   * Marks which locals are forwards, read by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child (eight entries), all set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
      -1, -1, -1, -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Primary constructor. Each child object is stored exactly as passed, whether a value or an
   * unevaluated thunk, and is only forced when its getter runs. The origin and uniqueness flag go
   * to NAGDcl.
   */
  public PattributeDclSyn_Implicit(final silver.core.NOriginInfo origin,
      final boolean isUniqueInvocation, final Object c_implicitKwd,
      final Object c_synthesizedKwd, final Object c_attributeKwd,
      final Object c_a, final Object c_tl, final Object c_colonColon,
      final Object c_te, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_implicitKwd = c_implicitKwd;
    this.child_synthesizedKwd = c_synthesizedKwd;
    this.child_attributeKwd = c_attributeKwd;
    this.child_a = c_a;
    this.child_tl = c_tl;
    this.child_colonColon = c_colonColon;
    this.child_te = c_te;
    this.child_semi = c_semi;
  }

  /**
   * Convenience constructor that fixes the uniqueness flag to false.
   */
  public PattributeDclSyn_Implicit(final silver.core.NOriginInfo origin,
      final Object c_implicitKwd, final Object c_synthesizedKwd,
      final Object c_attributeKwd, final Object c_a, final Object c_tl,
      final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(origin, false, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  /**
   * Convenience constructor with a null origin. It is used where no origin information is
   * available.
   */
  public PattributeDclSyn_Implicit(final boolean isUniqueInvocation,
      final Object c_implicitKwd, final Object c_synthesizedKwd,
      final Object c_attributeKwd, final Object c_a, final Object c_tl,
      final Object c_colonColon, final Object c_te, final Object c_semi) {
    this(null, isUniqueInvocation, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
  }

  /**
   * Shortest form: null origin and uniqueness false. constructDirect and updateAnnos go through
   * this constructor or the origin-only one, so copies made through them lose any uniqueness flag.
   */
  public PattributeDclSyn_Implicit(final Object c_implicitKwd,
      final Object c_synthesizedKwd, final Object c_attributeKwd,
      final Object c_a, final Object c_tl, final Object c_colonColon,
      final Object c_te, final Object c_semi) {
    this(null, c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl,
        c_colonColon, c_te, c_semi);
  }

  /**
   * Holds the implicit keyword token, either still as a thunk or already forced. The getter below
   * replaces the thunk with its value.
   */
  private Object child_implicitKwd;

  /**
   * Forces the stored child through common.Util.demand, casts it to the token type and writes the
   * result back into the field. Later calls then skip the forcing step. A child of the wrong
   * runtime type fails with a ClassCastException on the first read.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.implicit_monads.TImplicit_kwd getChild__G_7() {
    silver.compiler.extension.implicit_monads.TImplicit_kwd undecChild = (silver.compiler.extension.implicit_monads.TImplicit_kwd) common.Util
        .demand(child_implicitKwd);
    child_implicitKwd = undecChild;
    return undecChild;
  }

  /**
   * Synthesized keyword token. It is forced and cached the same way as the other children.
   */
  private Object child_synthesizedKwd;

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TSynthesized_kwd getChild__G_6() {
    silver.compiler.definition.core.TSynthesized_kwd undecChild = (silver.compiler.definition.core.TSynthesized_kwd) common.Util
        .demand(child_synthesizedKwd);
    child_synthesizedKwd = undecChild;
    return undecChild;
  }

  /**
   * Attribute keyword token.
   */
  private Object child_attributeKwd;

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_5() {
    silver.compiler.definition.core.TAttribute_kwd undecChild = (silver.compiler.definition.core.TAttribute_kwd) common.Util
        .demand(child_attributeKwd);
    child_attributeKwd = undecChild;
    return undecChild;
  }

  /**
   * Name child, the declared attribute name. It is the first of the three decorable children.
   */
  private Object child_a;

  /**
   * Forces and caches the Name child. duplicate also calls this getter, so duplicating a node
   * forces this child.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.NName getChild_a() {
    silver.compiler.definition.core.NName undecChild = (silver.compiler.definition.core.NName) common.Util
        .demand(child_a);
    child_a = undecChild;
    return undecChild;
  }

  /**
   * Bracketed type-parameter list child, whose type variables scope over te.
   */
  private Object child_tl;

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    silver.compiler.definition.type.syntax.NBracketedOptTypeExprs undecChild = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util
        .demand(child_tl);
    child_tl = undecChild;
    return undecChild;
  }

  /**
   * The :: separator token.
   */
  private Object child_colonColon;

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TColonColon_t getChild__G_2() {
    silver.compiler.definition.core.TColonColon_t undecChild = (silver.compiler.definition.core.TColonColon_t) common.Util
        .demand(child_colonColon);
    child_colonColon = undecChild;
    return undecChild;
  }

  /**
   * Type expression child that gives the attribute's type.
   */
  private Object child_te;

  /**
   * Forces and caches the TypeExpr child. The monad check and the forward both read its typerep
   * through decoration, not through this field.
   */
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
    silver.compiler.definition.type.syntax.NTypeExpr undecChild = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util
        .demand(child_te);
    child_te = undecChild;
    return undecChild;
  }

  /**
   * Trailing semicolon token.
   */
  private Object child_semi;

  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    silver.compiler.definition.core.TSemi_t undecChild = (silver.compiler.definition.core.TSemi_t) common.Util
        .demand(child_semi);
    child_semi = undecChild;
    return undecChild;
  }

  /**
   * Non-unique nodes only, which the assertion checks. A null annotation array returns this node
   * unchanged. Otherwise the array must be empty, because the production declares no annotations,
   * and the result is a fresh copy that shares every child object by reference.
   */
  @Override
  public final PattributeDclSyn_Implicit updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    // This production has no annotations
    assert (annos.length == 0);
    return new PattributeDclSyn_Implicit(this.origin,
        this.child_implicitKwd, this.child_synthesizedKwd,
        this.child_attributeKwd, this.child_a, this.child_tl,
        this.child_colonColon, this.child_te, this.child_semi);
  }

  /**
   * Maps a child index to its name. Any index outside 0..7 yields null instead of throwing.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0:
        return "_G_7";
      case 1:
        return "_G_6";
      case 2:
        return "_G_5";
      case 3:
        return "a";
      case 4:
        return "tl";
      case 5:
        return "_G_2";
      case 6:
        return "te";
      case 7:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Only the Name, BracketedOptTypeExprs and TypeExpr children (indexes 3, 4, 6) are decorable.
   * This matches the three allocated rows of childInheritedAttributes, and every token or
   * out-of-range index reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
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
   * Returns forced children through the typed getters, so the call may evaluate a pending thunk.
   * It returns null for any other index.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_7();
      case 1:
        return this.getChild__G_6();
      case 2:
        return this.getChild__G_5();
      case 3:
        return this.getChild_a();
      case 4:
        return this.getChild_tl();
      case 5:
        return this.getChild__G_2();
      case 6:
        return this.getChild_te();
      case 7:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field without forcing it. The result is a thunk if the child has not been read
   * yet, or the cached value if a getter already ran.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_implicitKwd;
      case 1:
        return this.child_synthesizedKwd;
      case 2:
        return this.child_attributeKwd;
      case 3:
        return this.child_a;
      case 4:
        return this.child_tl;
      case 5:
        return this.child_colonColon;
      case 6:
        return this.child_te;
      case 7:
        return this.child_semi;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 8;
  }

  /**
   * Plain lookup in the shared table. An attribute with no equation for this production gives
   * null, and an index outside num_syn_attrs throws.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return PattributeDclSyn_Implicit.synthesizedAttributes[index];
  }

  /**
   * Returns the shared inherited-equation row for the local with this key.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PattributeDclSyn_Implicit.localInheritedAttributes[key];
  }

  /**
   * Returns the shared inherited-equation row for a child. The token indexes give null because
   * their rows are never allocated.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PattributeDclSyn_Implicit.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. Tokens are reused as stored, while the three decorable children
   * are taken from the decorated context with childUndecoratedLazy. Any rewriting done during
   * decoration is therefore reflected in the copy.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PattributeDclSyn_Implicit(this.origin,
        this.child_implicitKwd,
        this.child_synthesizedKwd,
        this.child_attributeKwd,
        context.childUndecoratedLazy(3),
        context.childUndecoratedLazy(4),
        this.child_colonColon,
        context.childUndecoratedLazy(6),
        this.child_semi);
  }

  /**
   * Always true, because evalForward can always obtain its tree from the forward local.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Reads the forward local (a defsAGDcl built in initProductionAttributeDefinitions) as-is. It
   * then duplicates that tree for forwarding, passing the current node and a source position
   * string so the forwarded tree records where it came from.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return ((silver.compiler.definition.core.NAGDcl) context.localAsIs(Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_127_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit))
        .duplicateForForwarding(context.getNode(),
            "AttributeDefs.sv:130:14");
  }

  /**
   * The forward's inherited-equation table, shared by every instance.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PattributeDclSyn_Implicit.forwardInheritedAttributes;
  }

  /**
   * Looks up the forward flag for a local key. An out-of-range key throws.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Reports whether a local with this key is decorated.
   */
  @Override
  public boolean isLocalDecorable(final int key) {
    return PattributeDclSyn_Implicit.localDecorable[key];
  }

  /**
   * Returns the shared equation for a local with this key, such as fName or the forward tree.
   */
  @Override
  public common.Lazy getLocal(final int key) {
    return PattributeDclSyn_Implicit.localAttributes[key];
  }

  /**
   * Returns the decoration site for a local with this key, or null if none is recorded.
   */
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PattributeDclSyn_Implicit.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name of a local by key, read from occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one it records only
   * this node. Both use the SET_AT_NEW_OIT mode. Only the three nonterminal children are
   * duplicated deeply, passing the same notes, while token children are shared, and the uniqueness
   * flag is kept.
   */
  @Override
  public silver.compiler.definition.core.NAGDcl duplicate(
      final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o = (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(
        this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)
        : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new PattributeDclSyn_Implicit(o, this.isUnique,
        this.child_implicitKwd, this.child_synthesizedKwd,
        this.child_attributeKwd, this.getChild_a().duplicate(null, notes),
        this.getChild_tl().duplicate(null, notes), this.child_colonColon,
        this.getChild_te().duplicate(null, notes), this.child_semi);
  }

  /**
   * Copies the node with a new origin, keeping the uniqueness flag and every child object, forced
   * or not.
   */
  @Override
  public silver.compiler.definition.core.NAGDcl updateOriginInfo(
      final silver.core.NOriginInfo oi) {
    return new PattributeDclSyn_Implicit(oi, this.isUnique,
        this.child_implicitKwd, this.child_synthesizedKwd,
        this.child_attributeKwd, this.child_a, this.child_tl,
        this.child_colonColon, this.child_te, this.child_semi);
  }

  /**
   * Runtime type of every instance, the AGDcl nonterminal.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs this production's equations into the shared static tables, keyed by attribute ids
   * from the Init classes of several grammars. It must run after those ids exist and before
   * decoration. The errors and moduleNames entries are collection attributes: each block first
   * creates the collection if its slot is still null, then adds a base or a piece. This lets the
   * blocks run in any order relative to other contributors to the same slot.
   */
  static void initProductionAttributeDefinitions() {

    // The unparse string is built by right-nested Semigroup appends: the fixed prefix, then
    // a.unparse, tl.unparse, " :: ", te.unparse and ";". Each inner part sits in a thunk, so a
    // child's unparse is only demanded when the append reaches it. With a.unparse "foo" and
    // te.unparse "Integer", the result is the prefix followed by foo, tl's text, " :: Integer" and
    // ";".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":104:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
              new common.StringCatter("implicit synthesized attribute "),
              new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                          context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
                          new common.Thunk<Object>(
                              new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                      context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                                      new common.Thunk<Object>(
                                          new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                                  new common.StringCatter(" :: "),
                                                  new common.Thunk<Object>(
                                                      new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() {
                                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                                              context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
                                                              new common.StringCatter(";")
                                                          }, null);
                                                        }
                                                      
                                                      })
                                              }, null);
                                            }
                                          
                                          })
                                  }, null);
                                }
                              
                              })
                      }, null);
                    }
                  
                  })
          }, null);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),104, 2, 104, 108, java.lang.Integer.valueOf(3058), java.lang.Integer.valueOf(3164));
        }
    
      };

    // Passes the declaration's own grammarName down to the Name child unchanged.
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":105:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),105, 2, 105, 33, java.lang.Integer.valueOf(3167), java.lang.Integer.valueOf(3198));
        }
    
      };

    // Passes the same grammarName down to the bracketed type-parameter list.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":105:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),105, 2, 105, 33, java.lang.Integer.valueOf(3167), java.lang.Integer.valueOf(3198));
        }
    
      };

    // Passes the same grammarName down to the type expression.
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":105:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),105, 2, 105, 33, java.lang.Integer.valueOf(3167), java.lang.Integer.valueOf(3198));
        }
    
      };

    // Passes the declaration's flowEnv down to the type-parameter list unchanged.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":105:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),105, 2, 105, 33, java.lang.Integer.valueOf(3167), java.lang.Integer.valueOf(3198));
        }
    
      };

    // Passes the declaration's flowEnv down to the type expression unchanged.
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":105:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),105, 2, 105, 33, java.lang.Integer.valueOf(3167), java.lang.Integer.valueOf(3198));
        }
    
      };

    // Creates the moduleNames collection slot if it is still empty, then sets its base to the
    // empty list. This declaration therefore adds no module names of its own.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
        // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":107:2
        new common.Lazy() {
            @Override
            public final Object eval(final common.DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              return common.ConsCell.nil;
            }
        
            @Override
            public final silver.core.NLocation getSourceLocation() {
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),107, 2, 107, 24, java.lang.Integer.valueOf(3202), java.lang.Integer.valueOf(3224));
            }
        
          }
    );

    // The type-parameter list's initialEnv is the surrounding env of the declaration.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":109:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),109, 2, 109, 26, java.lang.Integer.valueOf(3228), java.lang.Integer.valueOf(3252));
        }
    
      };

    // The env given to the type-parameter list comes from its own envBindingTyVars result, which
    // means the variables it binds are in scope while it is checked.
    childInheritedAttributes[i_tl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":110:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_tl).<common.ConsCell>synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),110, 2, 110, 31, java.lang.Integer.valueOf(3255), java.lang.Integer.valueOf(3284));
        }
    
      };

    // te gets the same envBindingTyVars result as its env. That is how type variables declared in
    // tl resolve inside the attribute's type.
    childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":111:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_tl).<common.ConsCell>synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),111, 2, 111, 31, java.lang.Integer.valueOf(3287), java.lang.Integer.valueOf(3316));
        }
    
      };

    // Base of the errors collection. It calls isMonad on te's typerep with the declaration's env:
    // a monadic type contributes the empty list, and any other type contributes exactly one error.
    // That error is attached to this node's own context and names the type through prettyType.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
        // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":113:2
        new common.Lazy() {
            @Override
            public final Object eval(final common.DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              return (silver.compiler.extension.implicit_monads.PisMonad.invoke(new common.OriginContext(context.getNode(),null), 
                  context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
                  context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)
              )).booleanValue() ? (common.ConsCell.nil) : (new common.ConsCell(
                  new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), 
                              context,
                              new common.Thunk<Object>(
                                  new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                          new common.StringCatter("Implicit attributes must have a monadic type; "),
                                          new common.Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                                      new common.Thunk<Object>(
                                                          new common.Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(context.getNode(),null), 
                                                                  context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
                                                              );
                                                            }
                                                          
                                                          }),
                                                      new common.StringCatter(" is not monadic")
                                                  }, null);
                                                }
                                              
                                              })
                                      }, null);
                                    }
                                  
                                  })
                          );
                        }
                      
                      }),
                  common.ConsCell.nil));
            }
        
            @Override
            public final silver.core.NLocation getSourceLocation() {
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),113, 2, 116, 86, java.lang.Integer.valueOf(3320), java.lang.Integer.valueOf(3569));
            }
        
          }
    );

    // Adds the duplicate-name check to the errors collection. It counts every attribute
    // declaration that getAttrDclAll finds for fName in the env. A count of 1 adds nothing, while
    // 2 or more adds one error attached to the Name child. For example, a count of 2 for "g:foo"
    // gives "Attribute 'g:foo' is already bound.".
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
        // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":117:2
        new common.Lazy() {
            @Override
            public final Object eval(final common.DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              // More than one declaration under this full name means a duplicate
              return ((Integer)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                  new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.compiler.definition.env.PgetAttrDclAll.invoke(new common.OriginContext(context.getNode(),null), 
                              context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit),
                              context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)
                          );
                        }
                      
                      })
              }, null)).intValue() > 1 ? (new common.ConsCell(
                  new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), 
                              context.childDecoratedLazy(i_a),
                              new common.Thunk<Object>(
                                  new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                          new common.StringCatter("Attribute '"),
                                          new common.Thunk<Object>(
                                              new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                                                      context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit),
                                                      new common.StringCatter("' is already bound.")
                                                  }, null);
                                                }
                                              
                                              })
                                      }, null);
                                    }
                                  
                                  })
                          );
                        }
                      
                      }),
                      common.ConsCell.nil)
              ) : (common.ConsCell.nil);
            }
        
            @Override
            public final silver.core.NLocation getSourceLocation() {
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),117, 2, 120, 12, java.lang.Integer.valueOf(3572), java.lang.Integer.valueOf(3724));
            }
        
          }
    );

    // Adds the errors found in the type-parameter list, taken straight from its errorsTyVars
    // attribute.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
        // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":122:2
        new common.Lazy() {
            @Override
            public final Object eval(final common.DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx;
              return context.childDecorated(i_tl).<common.ConsCell>synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
            }
        
            @Override
            public final silver.core.NLocation getSourceLocation() {
              return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),122, 2, 122, 32, java.lang.Integer.valueOf(3728), java.lang.Integer.valueOf(3758));
            }
        
          }
    );

    // fName is the fully qualified attribute name: the grammar name, a colon, then the Name
    // child's name. With grammarName "g" and name "foo", fName is "g:foo". The duplicate check,
    // its error text and the forward all read this local.
    localAttributes[Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":125:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
              context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
              new common.Thunk<Object>(
                  new common.Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {
                          new common.StringCatter(":"),
                          context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
                      }, null);
                    }
                  
                  })
          }, null);
        }
    
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),125, 2, 125, 43, java.lang.Integer.valueOf(3802), java.lang.Integer.valueOf(3843));
        }
    
      };

    // Forward tree: a defsAGDcl holding a one-element list with the result of implicitSynDef. That
    // call receives the grammar name, the name's location, fName, tl's free variables and te's
    // typerep. The new origin comes from makeNewConstructionOrigin(true), and the uniqueness flag
    // passed is false.
    localAttributes[Init.silver_compiler_extension_implicit_monads_AttributeDefs_sv_127_21_fwd__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit] =
    // "../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv":127:2
    new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.compiler.definition.core.PdefsAGDcl(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
              new common.ConsCell(
                  new common.Thunk<Object>(
                      new common.Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return silver.compiler.extension.implicit_monads.PimplicitSynDef.invoke(new common.OriginContext(context.getNode(),null), 
                              context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
                              context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),
                              context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_fName__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Implicit),
                              context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
                              context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
                          );
                        }
                      
                      }),
                      common.ConsCell.nil)
              );
            }
        
          
        @Override
        public final silver.core.NLocation getSourceLocation() {
        
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"),127, 2, 128, 97, java.lang.Integer.valueOf(3847), java.lang.Integer.valueOf(3976));
        }
    
      };

    return;
  }

  /**
   * Runtime-type support for the production. reify rebuilds a node from an AST description, and
   * the remaining methods describe the production's shape: child count, names, types and
   * annotations.
   */
  public static final class Prodleton extends
      common.RTTIManager.Prodleton<PattributeDclSyn_Implicit> {

    /**
     * Checks, in order, the result type, the child count (exactly 8) and the annotation names
     * (none). It then reifies each child against its expected type in index order. The first
     * failure stops the process with an error that names the production and the failing child.
     */
    @Override
    public PattributeDclSyn_Implicit reify(silver.core.NAST origAST,
        common.ConsCell rules, common.TypeRep resultType,
        silver.core.NAST[] childASTs, String[] annotationNames,
        silver.core.NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      // The production always builds an AGDcl, so the requested resultType has to unify with that
      // base type. A mismatch is reported as a SilverError naming both types.
      common.TypeRep givenType = new common.BaseTypeRep(
          "silver:compiler:definition:core:AGDcl");

      // Unify resultType with what we expect to be returning
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString()
                + ", but found " + givenType.toString()
                + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit AST.");
      }

      // Check the number of children matches what we have
      if (childASTs.length != 8) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit expected 8 child(ren), but got "
                + childASTs.length + ".");
      }

      // Check the names of the annotations
      String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            (("Production "
                + "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit")
                + " expected ") + common.Util.namesToString(
                expectedAnnotationNames, "no") + " annotation(s), but got "
                + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Each child is reified from childASTs at its fixed index with the type that child must
      // have. A SilverException is wrapped in a ChildReifyTraceException carrying the production
      // name, the child name, the child count 8 and the index. The same pattern repeats for all
      // eight children.
      Object c_implicitKwd = null;
      try {
        c_implicitKwd = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:extension:implicit_monads:Implicit_kwd"),
            childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "_G_7", 8, 0, e);
      }
      Object c_synthesizedKwd = null;
      try {
        c_synthesizedKwd = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:Synthesized_kwd"),
            childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "_G_6", 8, 1, e);
      }
      Object c_attributeKwd = null;
      try {
        c_attributeKwd = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:Attribute_kwd"),
            childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "_G_5", 8, 2, e);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Name"),
            childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "a", 8, 3, e);
      }
      Object c_tl = null;
      try {
        c_tl = common.Reflection.reify(
            rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"),
            childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "tl", 8, 4, e);
      }
      Object c_colonColon = null;
      try {
        c_colonColon = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:ColonColon_t"),
            childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "_G_2", 8, 5, e);
      }
      Object c_te = null;
      try {
        c_te = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:type:syntax:TypeExpr"),
            childASTs[6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "te", 8, 6, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules,
            new common.BaseTypeRep(
                "silver:compiler:definition:core:Semi_t"),
            childASTs[7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit",
            "_G_0", 8, 7, e);
      }

      // The reified node's origin points at the source AST, with the rules passed in and the
      // SET_FROM_REIFICATION_OIT mode.
      return new PattributeDclSyn_Implicit(
          new silver.core.PoriginOriginInfo(origAST, true, rules,
              common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_implicitKwd,
          c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te,
          c_semi);
    }

    /**
     * Reads the eight children strictly by position 0..7. The annos array is never read, and a
     * shorter children array throws ArrayIndexOutOfBoundsException. The node is built with a null
     * origin and uniqueness false.
     */
    @Override
    public PattributeDclSyn_Implicit constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_implicitKwd = children[counter];
      counter++;
      Object c_synthesizedKwd = children[counter];
      counter++;
      Object c_attributeKwd = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_tl = children[counter];
      counter++;
      Object c_colonColon = children[counter];
      counter++;
      Object c_te = children[counter];
      counter++;
      Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PattributeDclSyn_Implicit(c_implicitKwd, c_synthesizedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
    }

    /**
     * Links the production to the shared AGDcl nonterminal descriptor.
     */
    @Override
    public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }

    /**
     * Signature string: AGDcl built from the eight child types in index order.
     */
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Implicit_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
    }

    /**
     * Must match childNames.length and the check in reify, all of which give 8.
     */
    @Override
    public int getChildCount() {
      return 8;
    }

    /**
     * No annotations, which is consistent with the empty name list that reify requires.
     */
    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited-attribute name table visible through NAGDcl.
     */
    @Override
    public String[] getOccursInh() {
      return PattributeDclSyn_Implicit.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PattributeDclSyn_Implicit.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PattributeDclSyn_Implicit.childTypes;
    }

    /**
     * Exposes the shared child equation table itself, with token rows still null.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PattributeDclSyn_Implicit.childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the same shared Prodleton.
   */
  @Override
  public common.RTTIManager.Prodleton<PattributeDclSyn_Implicit> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton that getProdleton hands out.
   */
  public static final common.RTTIManager.Prodleton<PattributeDclSyn_Implicit> prodleton = new Prodleton();

  /**
   * Positional constructor used when the production is applied as a function value.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {

    /**
     * Takes children 0..7 straight from the array, with no count check, and ignores the
     * annotations. The origin comes from originCtx.makeNewConstructionOrigin(true), and the
     * uniqueness flag is false.
     */
    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(
        final common.OriginContext originCtx, final Object[] children,
        final Object[] annotations) {
      return new PattributeDclSyn_Implicit(originCtx.makeNewConstructionOrigin(true), false, children[0],
          children[1], children[2], children[3], children[4], children[5],
          children[6], children[7]);
    }

    /**
     * The curried function type: an arity-8 FunctionTypeRep applied to each of the eight child
     * types in order, then to the AGDcl result type. Each AppTypeRep layer adds one argument, so
     * the innermost layer holds the first child type.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
          new common.AppTypeRep(
              new common.AppTypeRep(
                  new common.AppTypeRep(
                      new common.AppTypeRep(
                          new common.AppTypeRep(
                              new common.AppTypeRep(
                                  new common.AppTypeRep(
                                      new common.AppTypeRep(
                                          new common.FunctionTypeRep(
                                              8, new String[] {}),
                                          new common.BaseTypeRep(
                                              "silver:compiler:extension:implicit_monads:Implicit_kwd")),
                                      new common.BaseTypeRep(
                                          "silver:compiler:definition:core:Synthesized_kwd")),
                                  new common.BaseTypeRep(
                                      "silver:compiler:definition:core:Attribute_kwd")),
                              new common.BaseTypeRep(
                                  "silver:compiler:definition:core:Name")),
                          new common.BaseTypeRep(
                              "silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
                      new common.BaseTypeRep(
                          "silver:compiler:definition:core:ColonColon_t")),
                  new common.BaseTypeRep(
                      "silver:compiler:definition:type:syntax:TypeExpr")),
              new common.BaseTypeRep(
                  "silver:compiler:definition:core:Semi_t")),
          new common.BaseTypeRep(
              "silver:compiler:definition:core:AGDcl"));
    }

    /**
     * Prints the production's full name, which matches getName.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:attributeDclSyn_Implicit";
    }
  }

  /**
   * Single shared factory instance for building this production from a child array.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

}
