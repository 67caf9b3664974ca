/*
 * Models a one(s) strategy: a node with a single child strategy s and a genName annotation, whose
 * equations unparse it and translate it into expressions over the enclosing production's children.
 * Equations live in static arrays indexed by attribute numbers from Init;
 * initProductionAttributeDefinitions fills them and the node accessors hand them out. Locals
 * derive the attribute name sName, whether it is total, each child's decorable and matching flags,
 * and the matching child names. From these, partialTranslation and totalTranslation build either a
 * direct call of the enclosing production or a case over the matching children, while Prodleton
 * and Factory build nodes from ASTs or arrays.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;

/**
 * Instances carry only the child plus what the constructor hands to the superclass (origin,
 * uniqueness flag, genName), which later code reads back as origin, isUnique and the genName
 * annotation field. Every equation sits in the static arrays and is shared by all instances; each
 * Lazy receives the particular decorated node as its context argument, so nothing about a single
 * node's attribute values is stored in the node itself.
 */
public final class PoneTraversal extends NStrategyExpr {
  /**
   * Child index of s. Equations reach the child with context.childDecorated(i_s) or
   * childDecoratedLazy(i_s), and evalUndecorate uses it too, so it has to agree with the case 0
   * branches of isChildDecorable, getChild and getChildLazy, with position 0 of childNames and
   * childTypes, and with the single row of childInheritedAttributes.
   */
  public static final int i_s = 0;
  /**
   * Position 0 names the child s; Prodleton.getChildNames returns this very array, so its order
   * must follow the child indices used everywhere else in the class.
   */
  public static final java.lang.String[] childNames = { "s" };
  /**
   * Full type name of child s. Because this production takes a strategy and yields one, it is the
   * same name as the node's own type in getType, and reify checks the child AST against that name
   * as well; changing the child's type means updating all three places together.
   */
  public static final java.lang.String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
  /**
   * Number of locals of this production, read from Init. It sizes every per-local array below, and
   * each local key stored by initProductionAttributeDefinitions (sName, sTotal, sBaseName,
   * childAccesses, matchingChildren) must be smaller than it, or that store throws
   * ArrayIndexOutOfBoundsException while the equations are installed.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_oneTraversal;
  /**
   * Local attribute names by key, returned by getNameOfLocalAttr. This class only reads the array,
   * so an entry nobody has written comes back null.
   */
  public static final java.lang.String[] occurs_local = new java.lang.String[PoneTraversal.num_local_attrs];
  /**
   * Synthesized equations indexed by StrategyExpr's attribute numbers, so one numbering serves all
   * productions of the nonterminal. This production fills unparse, liftedStrategies,
   * isTotalInProd, containsTraversal, partialTranslation and totalTranslation; any other slot
   * stays null and getSynthesized passes that null on.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * Inherited equations per child. The outer array has one row because there is one child; the row
   * itself is allocated by the static block, and initProductionAttributeDefinitions fills only its
   * isOutermost slot.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  /**
   * Decorable flags for locals, returned by isLocalDecorable. The class never writes them, so
   * every key reports Java's default false.
   */
  public static final boolean[] localDecorable = new boolean[PoneTraversal.num_local_attrs];
  /**
   * Equations of the locals, keyed by the Init indices. Other equations read them through
   * context.localAsIs and localAsIsLazy, and the locals depend on one another (sTotal, sBaseName,
   * childAccesses and both translations use sName; matchingChildren uses childAccesses), so each
   * must be installed before any such read happens.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PoneTraversal.num_local_attrs];
  /**
   * Decoration sites for locals; no entry is assigned here, so getLocalDecSite yields null for
   * every valid key.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[PoneTraversal.num_local_attrs];
  /**
   * Inherited equation rows for locals; rows are never allocated here, so
   * getLocalInheritedAttributes returns null for every valid key.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PoneTraversal.num_local_attrs][];
  /**
   * Inherited equations for a forward, sized for StrategyExpr's inherited attributes. The
   * production does not forward, so the array stays all null and is only handed out by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  /**
   * Whether each local is a forward; never set here, so getLocalIsForward answers false for every
   * valid key.
   */
  public static final boolean[] localIsForward = new boolean[PoneTraversal.num_local_attrs];
  /**
   * One entry per child, lined up with childNames and childTypes at position 0.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  /**
   * Sized per local like the other local tables; this class does not write it.
   */
  public static final int[] localInhContextTypeVars = new int[PoneTraversal.num_local_attrs];
  /**
   * Holds child s as given to the constructor, possibly a pending value; after getChild_s runs it
   * holds the demanded NStrategyExpr instead. getChildLazy and updateOriginInfo pass on whatever
   * is stored at that moment without forcing it, so they may see either form.
   */
  private java.lang.Object child_s;
  static {
    // Class initialization runs this block before any static method of the class can execute, so
    // the row for child 0 exists by the time initProductionAttributeDefinitions stores the
    // isOutermost equation into it. The row is sized by StrategyExpr's inherited attribute count
    // so every Init index for that nonterminal fits.
    childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
  }
  /**
   * All other constructors end here. Origin, the uniqueness flag and genName go to the superclass
   * constructor; duplicate, updateOriginInfo and evalUndecorate later read them back. The child is
   * stored as given, without being evaluated, so building a node never forces its child.
   */
  public PoneTraversal(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_s, final java.lang.Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
    this.child_s = c_s;
  }
  /**
   * Convenience form that fixes isUniqueInvocation to false.
   */
  public PoneTraversal(final silver.core.NOriginInfo origin, final java.lang.Object c_s, final java.lang.Object a_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Convenience form with no origin info: passes null for origin and keeps the given uniqueness
   * flag.
   */
  public PoneTraversal(final boolean isUniqueInvocation, final java.lang.Object c_s, final java.lang.Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Both defaults at once: null origin and not unique. constructDirect builds nodes through this
   * form.
   */
  public PoneTraversal(final java.lang.Object c_s, final java.lang.Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * As the productions that still give a location annotation build it; the location is not kept.
   */
  public PoneTraversal(final Object c_s, final Object genName, final Object location) {
  	// The cast makes the call plainly select the origin-taking three-argument constructor; a bare
  	// null would also fit this constructor's first Object parameter.
  	this((silver.core.NOriginInfo) null, c_s, genName);
  }

  /**
   * Forces the stored child and writes the result back to child_s, so later calls skip the
   * evaluation and getChildLazy returns the evaluated node. If the demanded value is not an
   * NStrategyExpr the cast throws ClassCastException before anything is cached.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr result = (NStrategyExpr)common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  /**
   * Index 0 is the only child and is decorable, so it can be decorated with the inherited
   * equations in childInheritedAttributes; any other index answers false instead of throwing.
   */
  @java.lang.Override
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      default:
        return false;
    }
  }
  /**
   * Index 0 returns the forced child through getChild_s, which also caches it; any other index
   * returns null rather than throwing.
   */
  @java.lang.Override
  public final java.lang.Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_s();
      default:
        return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so the caller may receive a pending value; once
   * getChild_s has run it is the evaluated node. Other indices give null.
   */
  @java.lang.Override
  public final java.lang.Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_s;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site here, so every index, 0 included, yields null.
   */
  @java.lang.Override
  public final common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  /**
   * Must agree with childNames, the single row of childInheritedAttributes and
   * Prodleton.getChildCount, all of which assume exactly one child.
   */
  @java.lang.Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Returns the shared equation for an attribute number, or null when this production defines
   * none; a number outside StrategyExpr's synthesized range throws ArrayIndexOutOfBoundsException.
   */
  @java.lang.Override
  public final common.Lazy getSynthesized(final int index) {
    return PoneTraversal.synthesizedAttributes[index];
  }
  /**
   * Locals have no inherited rows in this class, so each valid key returns null.
   */
  @java.lang.Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PoneTraversal.localInheritedAttributes[key];
  }
  /**
   * Key 0 returns the row built in the static block; there is no row for any other key, and such
   * keys throw ArrayIndexOutOfBoundsException.
   */
  @java.lang.Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PoneTraversal.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the child's undecorated value as seen through context, keeping this
   * node's origin and genName. The three-argument constructor is used, so the copy is not marked
   * unique even if this node was.
   */
  @java.lang.Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.PoneTraversal(this.origin, context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * No forward; this answer and evalForward below belong together, so a change to one must be
   * matched in the other.
   */
  @java.lang.Override
  public final boolean hasForward() {
    return false;
  }
  /**
   * Always throws SilverInternalError, since hasForward reports false and a caller reaching this
   * has ignored that answer.
   */
  @java.lang.Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:oneTraversal erroneously claimed to forward");
  }
  /**
   * Returns the shared all-null table, since nothing is forwarded.
   */
  @java.lang.Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PoneTraversal.forwardInheritedAttributes;
  }
  /**
   * Reads the never-written flags table, so the answer is false for each valid key.
   */
  @java.lang.Override
  public final boolean getLocalIsForward(final int key) {
    return PoneTraversal.localIsForward[key];
  }
  /**
   * Reads localDecorable, which keeps its default false for every key.
   */
  @java.lang.Override
  public final boolean isLocalDecorable(final int key) {
    return PoneTraversal.localDecorable[key];
  }
  /**
   * Returns the local's equation installed by initProductionAttributeDefinitions, or null for a
   * key that was not installed.
   */
  @java.lang.Override
  public final common.Lazy getLocal(final int key) {
    return PoneTraversal.localAttributes[key];
  }
  /**
   * Always null for valid keys, because localDecSites is never filled.
   */
  @java.lang.Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PoneTraversal.localDecSites[key];
  }
  /**
   * The Init count, which also sizes every local table of the class.
   */
  @java.lang.Override
  public final int getNumberOfLocalAttrs() {
    return PoneTraversal.num_local_attrs;
  }
  /**
   * Looks the name up in occurs_local by key; unset entries come back null.
   */
  @java.lang.Override
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return PoneTraversal.occurs_local[index];
  }
  /**
   * Full production name. The same literal appears in Prodleton.getName, Factory.toString and the
   * reify and evalForward error messages, so a rename must touch every copy.
   */
  @java.lang.Override
  public final java.lang.String getName() {
    return "silver:compiler:extension:strategyattr:oneTraversal";
  }
  /**
   * Copies this node with new origin info pointing back at it: with a redex the info records this
   * node and the redex, otherwise only this node, and notes go into both forms. The child is
   * forced and duplicated with a null redex, so only the top of the copy refers to the redex;
   * isUnique and genName carry over unchanged.
   */
  @java.lang.Override
  public final NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o;
    if (redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PoneTraversal(o, this.isUnique, this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Swaps only the origin info. child_s is passed as stored, so an unevaluated child stays
   * unevaluated and is then shared by both nodes; uniqueness and genName are kept.
   */
  @java.lang.Override
  public final NStrategyExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PoneTraversal(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Each call allocates a new type representation naming StrategyExpr.
   */
  @java.lang.Override
  public common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Fills the static tables with this production's equations. Plain slots are assigned directly;
   * the two collection slots are first created when empty and then configured, liftedStrategies
   * getting its base value and containsTraversal one more piece. Until this has run, the accessors
   * find no equation in those slots, so it has to be called before any node of this production is
   * evaluated.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is the child's unparse wrapped in one( and ); e.g. a child unparsing as fail gives
    // one(fail).
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The child is decorated and its unparse read as soon as this equation runs; the three
        // pieces are joined by nested StringCatter values.
        return new common.StringCatter(new common.StringCatter("one("), new common.StringCatter((common.StringCatter)context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.StringCatter(")")));
      }
      
      // Points at the unparse equation in the grammar file StrategyExpr.sv; every Lazy here
      // carries such a constant location for its own equation, the same for every node.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(498), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(498), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(21114), java.lang.Integer.valueOf(21134));
      }
    };
    // sName, the attribute the traversal applies: if the child's attrRefName is just n it is n,
    // else genName followed by _one_arg, e.g. genName g1 gives g1_one_arg. The default is built
    // inside a thunk, so it is only computed when fromMaybe needs it.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // attrRefName is read lazily from the decorated child, so the child is only decorated for
        // it when fromMaybe inspects the Maybe.
        return common.Util.<common.StringCatter>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // The default name is the String semigroup's append of genName and the literal
              // _one_arg, taken in that order.
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
                new java.lang.Object[] {
                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    @java.lang.Override
                    public final java.lang.Object eval() {
                      // genName is read from the undecorated term behind context through
                      // getTermThatWasDecorated, cast to the annotation interface AgenName,
                      // because the annotation belongs to the term rather than to its decoration.
                      return common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null),
                          context
                      )
                      ).getAnno_silver_compiler_extension_strategyattr_genName();
                    }
                  }),
                  new common.StringCatter("_one_arg")
              }, null);
            }
          }),
          context.childDecoratedSynthesizedLazy(
            silver.compiler.extension.strategyattr.PoneTraversal.i_s,
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr
          )
        )
      );
      }
      
      // Points at the sName equation in the grammar file; like the other locations it is a
      // constant, independent of the node.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(500), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(500), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(21163), java.lang.Integer.valueOf(21214));
      }
    };
    // sTotal asks attrIsTotal whether the attribute named sName is total in the inherited env.
    // Both translation equations branch on this flag first, so its value decides between a direct
    // call and a case expression.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_8_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // sName is passed lazily, so it is only forced if attrIsTotal actually reads it; env comes
        // from this node's inherited attributes, not from the child's.
        return silver.compiler.extension.strategyattr.PattrIsTotal.invoke(new common.OriginContext(context.getNode(), null),
          context.contextInheritedLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr
          ),
          context.localAsIsLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
          )
        );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(501), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(501), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(21242), java.lang.Integer.valueOf(21269));
      }
    };
  // A collection slot may already hold an object, so one is created only when the slot is empty;
  // either way the cast to CollectionAttribute that follows finds an instance to configure with
  // setBase.
  if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]
       = new silver.compiler.extension.strategyattr.CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      // Base value of liftedStrategies. When the child already names an attribute (attrRefName
      // isJust) nothing is contributed and the list is empty; otherwise the list holds one pair of
      // sName and the decorated child. Example: a child with attrRefName nothing under genName g1
      // yields [(g1_one_arg, child)].
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // isJust is read directly off the Maybe returned by the child's attrRefName; the pair's
        // members are passed lazily, so sName and the child decoration are forced only when a
        // consumer reads them.
        return ((java.lang.Boolean)common.Util.<silver.core.NMaybe>uncheckedCast(context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.core.Ppair(false,
          context.localAsIsLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
          ),
          context.childDecoratedLazy(
            silver.compiler.extension.strategyattr.PoneTraversal.i_s
          )
        ), common.ConsCell.nil);
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(503), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(505), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(21358), java.lang.Integer.valueOf(21415));
      }
    });
    // isTotalInProd holds when the child strategy is total and the enclosing production has at
    // least one child the attribute matches. Example: isTotal true with matchingChildren [l] gives
    // true; with an empty list it gives false, whatever the child says.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The && stops after a false isTotal, so matchingChildren, and with it childAccesses and
        // the frame signature, is not computed in that case.
        return
      ((java.lang.Boolean)context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() &&
        !silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null),
        context.localAsIsLazy(
          silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
        )
      ).booleanValue();
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(506), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(506), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(21439), java.lang.Integer.valueOf(21475));
      }
    };
  // Same create-when-empty step for containsTraversal, so the addPiece call below always finds a
  // collection object in the slot.
  if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
    synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]
       = new silver.compiler.extension.strategyattr.CAcontainsTraversal(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      // This production's piece is the constant true, whatever the child is; how this piece
      // combines with others is fixed by CAcontainsTraversal.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(508), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(508), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(21505), java.lang.Integer.valueOf(21509));
      }
    });
    // Child s is told it is not outermost; the value is constant and never consults context.
    childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(510), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(510), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(21532), java.lang.Integer.valueOf(21537));
      }
    };
  // sBaseName is the last colon-separated segment of sName, e.g. a:b:c gives c, while a name
  // without colons comes back whole. It names the variables the case translation binds for matched
  // children, which keeps those names free of colons.
  localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_512_8_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // last picks the final element of the list produced by explode; the list is computed
        // lazily inside a thunk.
        return common.Util.<common.StringCatter>uncheckedCast(silver.core.Plast.invoke(new common.OriginContext(context.getNode(), null),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // explode splits sName at every colon, reading sName lazily from the local table.
              return silver.core.Pexplode.invoke(new common.OriginContext(context.getNode(), null),
                new common.StringCatter(":"),
                context.localAsIsLazy(
                  silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
                )
              );
            }
          })
        )
      );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(512), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(512), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(21570), java.lang.Integer.valueOf(21595));
      }
    };
    // childAccesses lists, in signature order, one entry per input of the enclosing production:
    // pair(name, pair(decorable, matches)). decorable comes from isDecorable on the element's type
    // in env; matches from attrMatchesFrame for sName against that type. Example: inputs l and n
    // could give [(l,(true,true)), (n,(false,false))], meaning l is decorable and matched while n
    // is neither.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // map of the List functor applies the lambda below to each input element; the list itself
        // is the second array entry, read lazily.
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
          new java.lang.Object[] {
            new common.NodeFactory<silver.core.NPair>() {
              @java.lang.Override
              public final silver.core.NPair invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                return new silver.core.Ppair(false,
                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    @java.lang.Override
                    public final java.lang.Object eval() {
                      // Each element is decorated with context and no inherited equations just to
                      // read elementName; the two thunks below decorate the element again each
                      // time to read typerep.
                      return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                    }
                  }),
                  new silver.core.Ppair(false,
                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                      @java.lang.Override
                      public final java.lang.Object eval() {
                        // isDecorable receives the element's type and env; its Boolean becomes the
                        // first flag of the inner pair, later used to choose between new(name) and
                        // the bare name.
                        return silver.compiler.definition.env.PisDecorable.invoke(originCtx,
                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                            @java.lang.Override
                            public final java.lang.Object eval() {
                              // The element's typerep is read and passed through attrAccessCopy of
                              // originCtx before isDecorable sees it; the matches thunk below does
                              // the same.
                              return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                            }
                          }),
                          context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)
                        );
                      }
                    }),
                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                      @java.lang.Override
                      public final java.lang.Object eval() {
                        // attrMatchesFrame receives env, sName and the element's type; its Boolean
                        // becomes the second flag of the inner pair, which matchingChildren
                        // filters on.
                        return silver.compiler.extension.strategyattr.PattrMatchesFrame.invoke(originCtx,
                          context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                          context.localAsIsLazy(
                            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
                          ),
                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                            @java.lang.Override
                            public final java.lang.Object eval() {
                              return originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
                            }
                          })
                        );
                      }
                    })
                  )
                );
              }
              // Type of the mapping function: NamedSignatureElement to Pair<String, Pair<Boolean,
              // Boolean>>, matching the entries built above.
              @java.lang.Override
              public final common.TypeRep getType() {
                return new common.AppTypeRep(
                  new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {  }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                  new common.AppTypeRep(
                    new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
                    new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"))
                  )
                );
              }
              // Identifies the lambda by its place in the grammar file when printed.
              @java.lang.Override
              public final java.lang.String toString() {
                return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:516:6";
              }
            },
            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // The mapped list: inputElements of the signature carried by the inherited frame,
                // which is decorated with context to read its signature.
                return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
              }
            })
          },
          null
        );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(515), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(518), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(21712), java.lang.Integer.valueOf(21896));
      }
    };
    // matchingChildren keeps the childAccesses entries whose matches flag is true and returns only
    // their names, in signature order. Example: [(l,(true,true)), (n,(false,false)),
    // (r,(true,true))] gives [l, r]. An empty result is the case both translations and
    // isTotalInProd test for.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // fst, the global first-projection function, is mapped over the filtered pairs to keep
        // just the names.
        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
          new java.lang.Object[] {
            silver.core.Init.global_fst,
            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
              @java.lang.Override
              public final java.lang.Object eval() {
                // filter runs first, keeping whole entries, so the name projection happens only on
                // survivors.
                return silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), null),
                  new common.NodeFactory<java.lang.Boolean>() {
                    @java.lang.Override
                    public final java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                      // For pair(name, pair(decorable, matches)) this reads snd.snd, the matches
                      // flag, as the filter's Boolean.
                      return common.Util.<java.lang.Boolean>uncheckedCast(common.Util.<silver.core.Asnd>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_snd());
                    }
                    @java.lang.Override
                    public final common.TypeRep getType() {
                      return
                      new common.AppTypeRep(new common.AppTypeRep(
                        new common.FunctionTypeRep(1, new java.lang.String[] { }),
                        new common.AppTypeRep(
                          new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
                          new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"))
                        )
                        ),
                        new common.BaseTypeRep("Boolean")
                      );
                    }
                    @java.lang.Override
                    public final java.lang.String toString() {
                      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:519:53";
                    }
                  },
                  context.localAsIsLazy(
                    silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal
                  )
                );
              }
            })
          },
          null
        );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(519), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(519), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(21935), java.lang.Integer.valueOf(22006));
      }
    };
    // partialTranslation: a total attribute with some matching child reuses totalTranslation
    // through asPartial, and an attribute that is not total gets a case expression over the
    // matching children. totalTranslation tests the same two conditions, so in the first case it
    // builds its call directly and otherwise reads this equation, which in those cases never reads
    // totalTranslation; the two equations never wait on each other.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // sTotal is read strictly with localAsIs, so it is forced every time this equation runs,
        // before matchingChildren is looked at.
        return
        ((java.lang.Boolean)context.localAsIs(
          silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_8_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue() ?
        // A total strategy with no matching child always yields nothing()
        !silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null),
          context.localAsIsLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
          )
        ).booleanValue() ?
          silver.compiler.extension.strategyattr.PasPartial.invoke(new common.OriginContext(context.getNode(), null),
            context.contextSynthesizedLazy(
              silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr
            )
          )
         :
          new silver.compiler.definition.core.PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // silver:core:nothing() is assembled token by token: qNameCons of silver and a
              // colon, then of core and a colon, ending in qNameId nothing, applied with empty
              // parentheses. Each token takes the parsed location of the ambient origin when there
              // is one and falls back to a constant location in the grammar file.
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(22159), java.lang.Integer.valueOf(22165)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    // getParsedOriginLocation yields a Maybe; fromMaybe takes its value when
                    // present and otherwise the Ploc given just above.
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(22165), java.lang.Integer.valueOf(22166)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(22166), java.lang.Integer.valueOf(22170)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(22170), java.lang.Integer.valueOf(22171)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // The final segment, which completes the qualified name silver:core:nothing.
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nothing"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(22171), java.lang.Integer.valueOf(22178)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })))))),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // Opening parenthesis of the empty application; it uses the same location fallback
              // as the name tokens, and the closing parenthesis below does too.
              return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(22178), java.lang.Integer.valueOf(22179)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(525), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(22179), java.lang.Integer.valueOf(22180)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }))
        :
          new silver.compiler.extension.patternmatching.PcaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            // Scrutinees of the case: for each matching child, in matchingChildren order, the
            // expression child.sName. Example: [l, r] with sName a gives l.a and r.a. Rule i
            // constrains only the i-th scrutinee, so this order has to match the positions the
            // rules are built for.
            @java.lang.Override
            public final java.lang.Object eval() {
              // Mapping over matchingChildren rather than childAccesses keeps one scrutinee per
              // matching child only, so the scrutinee count equals n, the number the rules use.
              return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
                new java.lang.Object[] {
                  new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
                    @java.lang.Override
                    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                      // access(baseExpr(child name), dot, attribute sName) is the abstract form of
                      // child.sName.
                      return new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            // makeName turns the child name passed to the lambda into a Name at a
                            // constant location.
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return common.Util.demandIndex(args, 0);
                                }
                              }),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(22695), java.lang.Integer.valueOf(22703))
                            );
                          }
                        }))),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(22703), java.lang.Integer.valueOf(22704)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        }),
                        new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            // The attribute side of the access is sName made into a Name, read
                            // lazily from the local table.
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              context.localAsIsLazy(
                                silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
                              ),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(539), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(22704), java.lang.Integer.valueOf(22716))
                            );
                          }
                        })))
                      );
                    }
                    @java.lang.Override
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(
                        new common.AppTypeRep(
                          new common.FunctionTypeRep(1, new java.lang.String[] {  }),
                          new common.BaseTypeRep("String")
                        ),
                        new common.BaseTypeRep("silver:compiler:definition:core:Expr")
                      );
                    }
                    @java.lang.Override
                    public final java.lang.String toString() {
                      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:539:10";
                    }
                  },
                  context.localAsIsLazy(
                    silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
                  )
                },
                null
              );
            }
          }),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            // Rules of the case, one per position from range(0, n) with n the number of matching
            // children; with no matching child there are neither scrutinees nor rules.
            @java.lang.Override
            public final java.lang.Object eval() {
              // Each rule is produced by the lambda below from its position i, so rule order
              // follows the positions.
              return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
                new java.lang.Object[] {
                  new common.NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
                    @java.lang.Override
                    public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                      // The rule is built inside thunks that are evaluated at once, so childName
                      // and childIndex become shared lazy values reused by the patterns and by the
                      // rule body.
                      return new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
                        @java.lang.Override
                        public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                          // childName is the matching child at this rule's position: head(drop(i,
                          // matchingChildren)), e.g. i = 1 on [l, r] gives r.
                          final common.Thunk<common.StringCatter> childName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                            @java.lang.Override
                            public final common.StringCatter eval() {
                              return common.Util.<common.StringCatter>uncheckedCast(silver.core.Phead.invoke(originCtx,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    // drop receives the position lazily from the lambda's argument
                                    // and skips that many matching names.
                                    return silver.core.Pdrop.invoke(originCtx,
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return common.Util.demandIndex(args, 0);
                                        }
                                      }),
                                      context.localAsIsLazy(
                                        silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
                                      )
                                    );
                                  }
                                })
                              )
                            );
                            }
                          });
                          return new common.Thunk<silver.compiler.extension.patternmatching.NAbstractMatchRule>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NAbstractMatchRule>() {
                            @java.lang.Override
                            public final silver.compiler.extension.patternmatching.NAbstractMatchRule eval() {
                              // childIndex is childName's position among all input names, not only
                              // the matching ones, found with positionOf under String equality.
                              // Example: names [l, n, r] and childName r give 2. It splits the
                              // rebuilt argument list around the matched child.
                              final common.Thunk<java.lang.Integer> childIndex = new common.Thunk<java.lang.Integer>(new common.Thunk.Evaluable<java.lang.Integer>() {
                                @java.lang.Override
                                public final java.lang.Integer eval() {
                                  return silver.core.PpositionOf.invoke(originCtx,
                                    new silver.core.Isilver_core_Eq_String(),
                                    childName,
                                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                      @java.lang.Override
                                      public final java.lang.Object eval() {
                                        // The list searched is every input name, obtained by
                                        // mapping fst over childAccesses.
                                        return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                          new java.lang.Object[] {
                                            silver.core.Init.global_fst,
                                            context.localAsIsLazy(
                                              silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal
                                            )
                                          },
                                          null
                                        );
                                      }
                                    })
                                  );
                                }
                              });
                              // PmatchRule receives the pattern list, nothing() in the second
                              // slot, and the result expression silver:core:just(call of the
                              // enclosing production).
                              return new silver.compiler.extension.patternmatching.PmatchRule(originCtx.makeNewConstructionOrigin(true), false,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    // Each pattern in the list is decorated by the lambda below
                                    // before it goes into the rule.
                                    return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                      new java.lang.Object[] {
                                        new common.NodeFactory<common.DecoratedNode>() {
                                          @java.lang.Override
                                          public final common.DecoratedNode invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                                            // Each pattern is decorated with this node's
                                            // grammarName, config, env and frame and an empty
                                            // patternVarEnv. The index array and the Lazy array
                                            // given to populateInh are parallel, so reordering one
                                            // without the other would give a pattern the wrong
                                            // value.
                                            return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context,
                                              common.Util.populateInh(
                                                silver.compiler.extension.patternmatching.NPattern.num_inh_attrs,
                                                new int[] {
                                                  silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern,
                                                  silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
                                                  silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
                                                  silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
                                                  silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern
                                                },
                                                new common.Lazy[] {
                                                  new Lazy() {
                                                    @Override
                                                    public final Object eval(final common.DecoratedNode context) {
                                                      final common.OriginContext originCtx = context.originCtx;
                                                      return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                                    }
                                                    
                                                    @Override
                                                    public final silver.core.NLocation getSourceLocation() {
                                                      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(81), java.lang.Integer.valueOf(23066), java.lang.Integer.valueOf(23081));
                                                    }
                                                  },
                                                  new Lazy() {
                                                    @Override
                                                    public final Object eval(final common.DecoratedNode context) {
                                                      final common.OriginContext originCtx = context.originCtx;
                                                      return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                                    }
                                                    
                                                    @Override
                                                    public final silver.core.NLocation getSourceLocation() {
                                                      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(92), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(102), java.lang.Integer.valueOf(23092), java.lang.Integer.valueOf(23102));
                                                    }
                                                  },
                                                  new Lazy() {
                                                    @Override
                                                    public final Object eval(final common.DecoratedNode context) {
                                                      final common.OriginContext originCtx = context.originCtx;
                                                      return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                                    }
                                                    
                                                    @Override
                                                    public final silver.core.NLocation getSourceLocation() {
                                                      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(110), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(23110), java.lang.Integer.valueOf(23117));
                                                    }
                                                  },
                                                  new Lazy() {
                                                    @Override
                                                    public final Object eval(final common.DecoratedNode context) {
                                                      final common.OriginContext originCtx = context.originCtx;
                                                      return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                                                    }
                                                    
                                                    @Override
                                                    public final silver.core.NLocation getSourceLocation() {
                                                      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(127), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(136), java.lang.Integer.valueOf(23127), java.lang.Integer.valueOf(23136));
                                                    }
                                                  },
                                                  new Lazy() {
                                                    @Override
                                                    public final Object eval(final common.DecoratedNode context) {
                                                      final common.OriginContext originCtx = context.originCtx;
                                                      // patternVarEnv starts empty for every pattern.
                                                      return common.ConsCell.nil;
                                                    }
                                                    
                                                    @Override
                                                    public final silver.core.NLocation getSourceLocation() {
                                                      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(548), java.lang.Integer.valueOf(156), java.lang.Integer.valueOf(23154), java.lang.Integer.valueOf(23156));
                                                    }
                                                  }
                                                }
                                              ),
                                              (common.Lazy)null
                                            );
                                          }
                                          @java.lang.Override
                                          public final common.TypeRep getType() {
                                            return new common.AppTypeRep(
                                              new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {  }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")),
                                              new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))
                                            );
                                          }
                                          @java.lang.Override
                                          public final java.lang.String toString() {
                                            return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:548:18";
                                          }
                                        },
                                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                          @java.lang.Override
                                          public final java.lang.Object eval() {
                                            // Pattern list for rule i: i wildcards, then
                                            // just(variable), then n - (i + 1) wildcards, so only
                                            // position i is constrained. Example: n = 3, i = 1
                                            // gives _, just(x), _.
                                            return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(
                                              new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()
                                            ).invoke(originCtx, new java.lang.Object[] {
                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                @java.lang.Override
                                                public final java.lang.Object eval() {
                                                  // repeat copies the same wildcard pattern the
                                                  // requested number of times; the count here is the
                                                  // rule's position.
                                                  return silver.core.Prepeat.invoke(originCtx,
                                                    new silver.compiler.extension.patternmatching.PwildcPattern(originCtx.makeNewConstructionOrigin(true), false,
                                                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                      @java.lang.Override
                                                      public final java.lang.Object eval() {
                                                        // Wildcard tokens fall back to bogusLoc rather than
                                                        // a constant Ploc when no parsed origin location is
                                                        // available.
                                                        return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return silver.core.PbogusLoc.invoke(originCtx);
                                                            }
                                                          }),
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                              );
                                                            }
                                                          })
                                                        )));
                                                      }
                                                    })),
                                                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                      @java.lang.Override
                                                      public final java.lang.Object eval() {
                                                        return common.Util.demandIndex(args, 0);
                                                      }
                                                    })
                                                  );
                                                }
                                              }),
                                              new common.ConsCell(new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
                                                new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    // These tokens build the qualified name
                                                    // silver:core:just for the pattern's production.
                                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(23246), java.lang.Integer.valueOf(23252)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                })),
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(23252), java.lang.Integer.valueOf(23253)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                }),
                                                new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(23253), java.lang.Integer.valueOf(23257)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                })),
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(23257), java.lang.Integer.valueOf(23258)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                }),
                                                new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("just"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(23258), java.lang.Integer.valueOf(23262)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                }))))),
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(23262), java.lang.Integer.valueOf(23263)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                }),
                                                new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
                                                new silver.compiler.extension.patternmatching.PvarPattern(originCtx.makeNewConstructionOrigin(true), false,
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    // The bound variable is childName, an underscore and
                                                    // sBaseName, e.g. child r with sName a:b:c gives
                                                    // r_c; the rule body builds the same name, so the
                                                    // two constructions must stay identical.
                                                    return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          // Appends are nested: childName is joined to the
                                                          // result of joining the underscore and sBaseName.
                                                          return
                                                          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                            new java.lang.Object[] {
                                                              childName,
                                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                @java.lang.Override
                                                                public final java.lang.Object eval() {
                                                                  return
                                                                  new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                    new java.lang.Object[] {
                                                                      new common.StringCatter("_"),
                                                                      context.localAsIsLazy(
                                                                        silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_512_8_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal
                                                                      )
                                                                    },
                                                                    null
                                                                  );
                                                                }
                                                              })
                                                            },
                                                            null
                                                          );
                                                        }
                                                      }),
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(23263), java.lang.Integer.valueOf(23296))
                                                    );
                                                  }
                                                }))),
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(550), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(23296), java.lang.Integer.valueOf(23297)),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                          );
                                                        }
                                                      })
                                                    )));
                                                  }
                                                })),
                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                  @java.lang.Override
                                                  public final java.lang.Object eval() {
                                                    return silver.core.Prepeat.invoke(originCtx,
                                                      new silver.compiler.extension.patternmatching.PwildcPattern(originCtx.makeNewConstructionOrigin(true), false,
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return silver.core.PbogusLoc.invoke(originCtx);
                                                              }
                                                            }),
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                  new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                );
                                                              }
                                                            })
                                                          )));
                                                        }
                                                      })),
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          // Trailing wildcard count: length of
                                                          // matchingChildren minus (i + 1), e.g. 3 - (0 + 1) =
                                                          // 2 for the first of three rules. With i leading
                                                          // wildcards and the just pattern the list then has
                                                          // exactly n entries, one per scrutinee.
                                                          return common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(
                                                            new silver.core.Isilver_core_Length_List_a0().getMember_length()
                                                          ).invoke(originCtx, new java.lang.Object[] {
                                                            context.localAsIsLazy(
                                                              silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
                                                            )
                                                          }, null
                                                          ).intValue()
                                                          -
                                                          (((java.lang.Integer)common.Util.demandIndex(args, 0)).intValue() + 1);
                                                        }
                                                      })
                                                    );
                                                  }
                                                }))
                                            },
                                            null
                                          );
                                          }
                                        })
                                      },
                                      null
                                    );
                                  }
                                }),
                                new silver.core.Pnothing(false),
                                new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    // Result expression: silver:core:just applied to one argument,
                                    // the rebuilt call below; the name tokens use the same
                                    // location fallback as elsewhere.
                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(23460), java.lang.Integer.valueOf(23466)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                })),
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(23466), java.lang.Integer.valueOf(23467)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                }),
                                new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(23467), java.lang.Integer.valueOf(23471)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                })),
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(23471), java.lang.Integer.valueOf(23472)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                }),
                                new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("just"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(23472), java.lang.Integer.valueOf(23476)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                })))))),
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(554), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(23476), java.lang.Integer.valueOf(23477)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                }),
                                new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    // Calls the enclosing production by the full name from frame,
                                    // with positional arguments rebuilt from childAccesses around
                                    // the matched child and annotation arguments from the
                                    // signature's named inputs.
                                    return silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(originCtx,
                                      new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.compiler.definition.core.PqName.invoke(originCtx,
                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                              @java.lang.Override
                                              public final java.lang.Object eval() {
                                                // frame is decorated with context to read fullName,
                                                // which qName turns into the called name.
                                                return ((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                                              }
                                            })
                                          );
                                        }
                                      })),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          // Positional arguments are the list append of the
                                          // arguments before the matched child and a list starting
                                          // with the matched child's variable.
                                          return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(
                                            new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()
                                          ).invoke(originCtx, new java.lang.Object[] {
                                            // Children before the matched one
                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                              @java.lang.Override
                                              public final java.lang.Object eval() {
                                                return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                                  new java.lang.Object[] {
                                                    new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
                                                      @java.lang.Override
                                                      public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                                                        // p.snd.fst is the decorable flag: a decorable input
                                                        // is passed as silver:core:new(name), any other as
                                                        // the bare name. Example: (n,(false,false)) gives n,
                                                        // (l,(true,true)) gives new(l).
                                                        return common.Util.<java.lang.Boolean>uncheckedCast(common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_fst()).booleanValue() ?
                                                          new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(23786), java.lang.Integer.valueOf(23792)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          })),
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(23792), java.lang.Integer.valueOf(23793)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          }),
                                                          new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(23793), java.lang.Integer.valueOf(23797)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          })),
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(23797), java.lang.Integer.valueOf(23798)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          }),
                                                          new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              // Last segment of silver:core:new, the function
                                                              // wrapped around decorable inputs.
                                                              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("new"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(23798), java.lang.Integer.valueOf(23801)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          })))))),
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(23801), java.lang.Integer.valueOf(23802)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          }),
                                                          new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    // The argument inside new(...) is the input's own
                                                                    // name, made into a Name.
                                                                    return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                  }
                                                                }),
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(555), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(23498), java.lang.Integer.valueOf(24528))
                                                              );
                                                            }
                                                          }))))),
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(561), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(23812), java.lang.Integer.valueOf(23813)),
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                      new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                    );
                                                                  }
                                                                })
                                                              )));
                                                            }
                                                          })) :
                                                          new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                          new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                            @java.lang.Override
                                                            public final java.lang.Object eval() {
                                                              return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                  @java.lang.Override
                                                                  public final java.lang.Object eval() {
                                                                    return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                  }
                                                                }),
                                                                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(555), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(23498), java.lang.Integer.valueOf(24528))
                                                              );
                                                            }
                                                          })));
                                                      }
                                                      @java.lang.Override
                                                      public final common.TypeRep getType() {
                                                        return new common.AppTypeRep(
                                                          new common.AppTypeRep(
                                                            new common.FunctionTypeRep(1, new java.lang.String[] {  }),
                                                            new common.AppTypeRep(
                                                              new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
                                                              new common.AppTypeRep(
                                                                new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")),
                                                                new common.BaseTypeRep("Boolean")
                                                              )
                                                            )
                                                          ),
                                                          new common.BaseTypeRep("silver:compiler:definition:core:Expr")
                                                        );
                                                      }
                                                      @java.lang.Override
                                                      public final java.lang.String toString() {
                                                        return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:555:20";
                                                      }
                                                    },
                                                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                      @java.lang.Override
                                                      public final java.lang.Object eval() {
                                                        // take(childIndex) keeps exactly the inputs before
                                                        // the matched one; childIndex 2 keeps positions 0
                                                        // and 1.
                                                        return silver.core.Ptake.invoke(originCtx,
                                                          childIndex,
                                                          context.localAsIsLazy(
                                                            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal
                                                          )
                                                        );
                                                      }
                                                    })
                                                  },
                                                  null
                                                );
                                              }
                                            }),
                                            // The matched child, bound by the pattern, followed by the remaining children
                                            new common.ConsCell(new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                              new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                @java.lang.Override
                                                public final java.lang.Object eval() {
                                                  // Instead of the matched child the call receives the
                                                  // pattern variable bound by just(...), which holds
                                                  // the value of child.sName from the scrutinee; the
                                                  // name must equal the one built for the pattern.
                                                  return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                    new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                      @java.lang.Override
                                                      public final java.lang.Object eval() {
                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                          new java.lang.Object[] {
                                                            childName,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                  new java.lang.Object[] {
                                                                    new common.StringCatter("_"),
                                                                    context.localAsIsLazy(
                                                                      silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_512_8_sBaseName__ON__silver_compiler_extension_strategyattr_oneTraversal
                                                                    )
                                                                  },
                                                                  null
                                                                );
                                                              }
                                                            })
                                                          },
                                                          null
                                                        );
                                                      }
                                                    }),
                                                    new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(555), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(23498), java.lang.Integer.valueOf(24528))
                                                  );
                                                }
                                              }))),
                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                @java.lang.Override
                                                public final java.lang.Object eval() {
                                                  // The remaining inputs are mapped with a lambda
                                                  // identical to the one for the leading inputs.
                                                  return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                                    new java.lang.Object[] {
                                                      new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
                                                        @java.lang.Override
                                                        public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                                                          // Inputs after the matched one get the same
                                                          // treatment as those before it: new(name) when
                                                          // decorable, otherwise the name.
                                                          return common.Util.<java.lang.Boolean>uncheckedCast(common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_fst()).booleanValue() ?
                                                            new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(24188), java.lang.Integer.valueOf(24194)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            })),
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(24194), java.lang.Integer.valueOf(24195)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            }),
                                                            new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(24195), java.lang.Integer.valueOf(24199)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            })),
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(24199), java.lang.Integer.valueOf(24200)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            }),
                                                            new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("new"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(24200), java.lang.Integer.valueOf(24203)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            })))))),
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(24203), java.lang.Integer.valueOf(24204)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            }),
                                                            new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                    }
                                                                  }),
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(555), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(23498), java.lang.Integer.valueOf(24528))
                                                                );
                                                              }
                                                            }))))),
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(568), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(24214), java.lang.Integer.valueOf(24215)),
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                                                        new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                                                      );
                                                                    }
                                                                  })
                                                                )));
                                                              }
                                                            })) :
                                                            new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                                                            new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                                                                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                                    @java.lang.Override
                                                                    public final java.lang.Object eval() {
                                                                      return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                                                    }
                                                                  }),
                                                                  new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(555), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(23498), java.lang.Integer.valueOf(24528))
                                                                );
                                                              }
                                                            })));
                                                        }
                                                        @java.lang.Override
                                                        public final common.TypeRep getType() {
                                                          return new common.AppTypeRep(
                                                            new common.AppTypeRep(
                                                              new common.FunctionTypeRep(1, new java.lang.String[] {  }),
                                                              new common.AppTypeRep(
                                                                new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
                                                                new common.AppTypeRep(
                                                                  new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")),
                                                                  new common.BaseTypeRep("Boolean")
                                                                )
                                                              )
                                                            ),
                                                            new common.BaseTypeRep("silver:compiler:definition:core:Expr")
                                                          );
                                                        }
                                                        @java.lang.Override
                                                        public final java.lang.String toString() {
                                                          return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:555:20";
                                                        }
                                                      },
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          return silver.core.Pdrop.invoke(originCtx,
                                                            new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                              @java.lang.Override
                                                              public final java.lang.Object eval() {
                                                                // drop(childIndex + 1) skips the matched input
                                                                // itself; e.g. childIndex 0 over three inputs leaves
                                                                // positions 1 and 2.
                                                                return ((java.lang.Integer)childIndex.eval()).intValue() + 1;
                                                              }
                                                            }),
                                                            context.localAsIsLazy(
                                                              silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal
                                                            )
                                                          );
                                                        }
                                                      })
                                                    },
                                                    null
                                                  );
                                                }
                                              }))
                                          },
                                          null
                                        );
                                        }
                                      }),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          // Annotation arguments are a map over the signature's
                                          // named inputs.
                                          return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                            new java.lang.Object[] {
                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                @java.lang.Override
                                                public final java.lang.Object eval() {
                                                  // makeAnnoArg is partially applied with its first
                                                  // argument fixed to the output element's name, then
                                                  // mapped over namedInputElements, giving one
                                                  // annotation argument per named input of the
                                                  // signature.
                                                  return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[] { 0 },
                                                    new java.lang.Object[] {
                                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                        @java.lang.Override
                                                        public final java.lang.Object eval() {
                                                          // The output element's name comes from frame's
                                                          // signature, its outputElement decorated with
                                                          // context.
                                                          return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                        }
                                                      })
                                                    }
                                                  );
                                                }
                                              }),
                                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                                @java.lang.Override
                                                public final java.lang.Object eval() {
                                                  // The list mapped over: namedInputElements of the
                                                  // frame's signature.
                                                  return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                }
                                              })
                                            },
                                            null
                                          );
                                        }
                                      })
                                    );
                                  }
                                }))),
                                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                  @java.lang.Override
                                  public final java.lang.Object eval() {
                                    return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                                      new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(573), java.lang.Integer.valueOf(68), java.lang.Integer.valueOf(24528), java.lang.Integer.valueOf(24529)),
                                      new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                        @java.lang.Override
                                        public final java.lang.Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                            new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                          );
                                        }
                                      })
                                    )));
                                  }
                                }))
                              );
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    @java.lang.Override
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(
                        new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {  }), new common.BaseTypeRep("Integer")),
                        new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule")
                      );
                    }
                    @java.lang.Override
                    public final java.lang.String toString() {
                      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:542:10";
                    }
                  },
                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    @java.lang.Override
                    public final java.lang.Object eval() {
                      // Rule positions: range from 0 to the length of matchingChildren, computed
                      // lazily.
                      return silver.core.Prange.invoke(new common.OriginContext(context.getNode(), null),
                        java.lang.Integer.valueOf(0),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            // The length is taken of matchingChildren, the same list the
                            // scrutinees are built from.
                            return common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(new common.OriginContext(context.getNode(), null),
                              new java.lang.Object[] {
                                context.localAsIsLazy(
                                  silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
                                )
                            }, null);
                          }
                        })
                      );
                    }
                  })
                },
                null
              );
            }
          }),
          java.lang.Boolean.valueOf(false),
          new silver.compiler.definition.core.PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            // After the rules and a false flag, the case receives another silver:core:nothing()
            // built token by token like the earlier one.
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(24656), java.lang.Integer.valueOf(24662)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(24662), java.lang.Integer.valueOf(24663)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(24663), java.lang.Integer.valueOf(24667)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(24667), java.lang.Integer.valueOf(24668)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nothing"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(24668), java.lang.Integer.valueOf(24675)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })))))),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(24675), java.lang.Integer.valueOf(24676)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          }),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(578), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(24676), java.lang.Integer.valueOf(24677)),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
                    );
                  }
                })
              )));
            }
          })),
          new silver.compiler.definition.type.PappType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new silver.compiler.definition.type.PnonterminalType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.StringCatter("silver:core:Maybe"),
          new common.ConsCell(
            new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
            common.ConsCell.nil
          ),
          java.lang.Boolean.valueOf(true),
          java.lang.Boolean.valueOf(false)
          ),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            // Declared type of the case: silver:core:Maybe applied to the output element's type of
            // the enclosing signature.
            @java.lang.Override
            public final java.lang.Object eval() {
              // The output type is read from frame's signature and passed through attrAccessCopy
              // before use.
              return new common.OriginContext(context.getNode(), null).attrAccessCopy(
                (silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)
                );
            }
          })
        )
      );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(521), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(579), java.lang.Integer.valueOf(124), java.lang.Integer.valueOf(22039), java.lang.Integer.valueOf(24805));
      }
    };
    // totalTranslation: when the attribute is total and some child matches, a direct call of the
    // enclosing production where the first matching child is replaced by child.sName; otherwise
    // asTotal of the output type and partialTranslation. Example: inputs [l, n, r],
    // matchingChildren [l, r], sName a, n not decorable and r decorable give a call with l.a, n,
    // new(r).
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return
        ((java.lang.Boolean)context.localAsIs(
          silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_501_8_sTotal__ON__silver_compiler_extension_strategyattr_oneTraversal)).booleanValue() &&
        !silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null),
          context.localAsIsLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
          )
        ).booleanValue() ?
          silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(new common.OriginContext(context.getNode(), null),
          new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // The called production is the frame's fullName made into a qualified name.
              return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null),
                new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                  @java.lang.Override
                  public final java.lang.Object eval() {
                    // frame is decorated with context to read fullName, as in the case
                    // translation.
                    return ((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
                  }
                })
              );
            }
          })),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // Mapping over childAccesses keeps one argument per input in signature order, so the
              // call's arity equals the production's.
              return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
                new java.lang.Object[] {
                  // The first matching child gets the attribute; other decorable children are rebuilt with new()
                  new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
                    @java.lang.Override
                    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] args, final java.lang.Object[] namedArgs) {
                      // Names are compared as Java strings, and only against the head of
                      // matchingChildren, so exactly the first matching child gets the attribute;
                      // later matching children fall through to the decorable test. The outer test
                      // has already ruled out an empty matchingChildren, so head is only taken on
                      // a non-empty list.
                      return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst()).toString().equals(common.Util.<common.StringCatter>uncheckedCast(silver.core.Phead.invoke(originCtx, context.localAsIsLazy(
                        silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_519_8_matchingChildren__ON__silver_compiler_extension_strategyattr_oneTraversal
                      )
                      )).toString()) ?
                        new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                }
                              }),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(25227), java.lang.Integer.valueOf(25237))
                            );
                          }
                        }))),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(25237), java.lang.Integer.valueOf(25238)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        }),
                        new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              context.localAsIsLazy(
                                silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_500_8_sName__ON__silver_compiler_extension_strategyattr_oneTraversal
                              ),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(590), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(25238), java.lang.Integer.valueOf(25250))
                            );
                          }
                        })))
                      ) :
                      common.Util.<java.lang.Boolean>uncheckedCast(common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd()).getAnno_silver_core_fst()).booleanValue() ?
                        new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          // For an input that is not the first match, a decorable one (snd.fst
                          // true) is passed as silver:core:new(name), built token by token like
                          // the names in partialTranslation.
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(25308), java.lang.Integer.valueOf(25314)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        })),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(25314), java.lang.Integer.valueOf(25315)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        }),
                        new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(25315), java.lang.Integer.valueOf(25319)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        })),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(25319), java.lang.Integer.valueOf(25320)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        }),
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("new"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(25320), java.lang.Integer.valueOf(25323)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        })))))),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(25323), java.lang.Integer.valueOf(25324)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        }),
                        new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            // Inside new(...) the input's own name is given, made into a Name.
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                }
                              }),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(25324), java.lang.Integer.valueOf(25334))
                            );
                          }
                        }))))),
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx,
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(592), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(25334), java.lang.Integer.valueOf(25335)),
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return silver.core.PgetParsedOriginLocation.invoke(originCtx,
                                    new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)
                                  );
                                }
                              })
                            )));
                          }
                        })) :
                        new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
                        new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false,
                        new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                          @java.lang.Override
                          public final java.lang.Object eval() {
                            // A non-decorable input is passed as its bare name.
                            return silver.compiler.metatranslation.PmakeName.invoke(originCtx,
                              new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                                @java.lang.Override
                                public final java.lang.Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                                }
                              }),
                              new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), java.lang.Integer.valueOf(593), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(593), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(25369), java.lang.Integer.valueOf(25379))
                            );
                          }
                        })));
                    }
                    @java.lang.Override
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(
                        new common.AppTypeRep(
                          new common.FunctionTypeRep(1, new java.lang.String[] {  }),
                          new common.AppTypeRep(
                            new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
                            new common.AppTypeRep(
                              new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")),
                              new common.BaseTypeRep("Boolean")
                            )
                          )
                        ),
                        new common.BaseTypeRep("silver:compiler:definition:core:Expr")
                      );
                    }
                    @java.lang.Override
                    public final java.lang.String toString() {
                      return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:588:10";
                    }
                  },
                  context.localAsIsLazy(
                    silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_514_8_childAccesses__ON__silver_compiler_extension_strategyattr_oneTraversal
                  )
                },
                null
              );
            }
          }),
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            @java.lang.Override
            public final java.lang.Object eval() {
              // Annotation arguments are built exactly as in the case translation: makeAnnoArg
              // with the output element's name, mapped over namedInputElements.
              return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null),
                new java.lang.Object[] {
                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    @java.lang.Override
                    public final java.lang.Object eval() {
                      return silver.compiler.extension.autoattr.PmakeAnnoArg.factory.invokePartial(new int[] { 0 },
                        new java.lang.Object[] {
                          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                            @java.lang.Override
                            public final java.lang.Object eval() {
                              // The output element's name is read from frame's signature,
                              // decorated with context.
                              return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                          })
                        }
                      );
                    }
                  }),
                  new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
                    @java.lang.Override
                    public final java.lang.Object eval() {
                      // The list mapped over is namedInputElements of the frame's signature.
                      return ((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
                    }
                  })
                },
                null
              );
            }
          })
        ) :
        silver.compiler.extension.strategyattr.PasTotal.invoke(
          new common.OriginContext(context.getNode(), null), 
          new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
            // asTotal receives the output element's type and the lazily read partialTranslation;
            // in this branch partialTranslation never reads totalTranslation, so the two do not
            // wait on each other.
            @java.lang.Override
            public final java.lang.Object eval() {
              return new common.OriginContext(context.getNode(), null).attrAccessCopy(
              (silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)((common.Decorable)context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)
              );
            }
          }),
          context.contextSynthesizedLazy(
            silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr
          )
        );
      }
      
      @Override
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), java.lang.Integer.valueOf(581), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(598), java.lang.Integer.valueOf(83), java.lang.Integer.valueOf(24836), java.lang.Integer.valueOf(25629));
      }
    };
  }
  /**
   * Describes the production for reflection: reify rebuilds a node from an AST, constructDirect
   * from plain arrays, and the getters report its name, arity, annotation count and child
   * metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PoneTraversal> {
    /**
     * Checks, in order, the requested type, the child count and the exact annotation names before
     * reifying anything, so shape errors appear before nested ones. Failures while reifying the
     * child or genName are rethrown as trace exceptions naming this production, and the new node's
     * origin is marked as coming from reification.
     */
    @java.lang.Override
    public final silver.compiler.extension.strategyattr.PoneTraversal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // A Java assert, only checked when assertions are enabled; the name comparison below looks
      // at names only.
      assert(annotationNames.length == annotationASTs.length);
      java.lang.Object c_s;
      c_s = null;
      java.lang.Object a_silver_compiler_extension_strategyattr_genName;
      a_silver_compiler_extension_strategyattr_genName = null;
      {
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
        // Rejects a request for any type that does not unify with StrategyExpr, e.g. reifying this
        // AST where a String is wanted.
        if (!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:oneTraversal AST.");
      }
      // Exactly one child AST is accepted; zero or two both throw, with the received count in the
      // message.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected 1 child(ren), but got " + childASTs.length + ".");
      {
        final java.lang.String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
        // Arrays.equals demands the same names in the same order, so missing, extra or renamed
        // annotations all fail.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:oneTraversal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        // The child is reified as a StrategyExpr with the same rules.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // The original SilverException is kept as the cause, with this production and the child
        // name s added.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "s", 1, 0, e);
      }
      try {
        // genName is reified as a String from the first annotation AST; the name check above
        // ensures that this slot is genName.
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:oneTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }
      // Origin info records the source AST and rules with the reification kind; the three-argument
      // constructor leaves the node not unique.
      return new silver.compiler.extension.strategyattr.PoneTraversal(
        new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_s,
        a_silver_compiler_extension_strategyattr_genName
      );
    }
    /**
     * Takes children[0] and annos[0]; the counter restarts at zero because the two arrays are
     * separate. The node gets no origin and is not unique. Extra entries are ignored, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    @java.lang.Override
    public final silver.compiler.extension.strategyattr.PoneTraversal constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      int counter = 0;
      java.lang.Object c_s;
      c_s = children[counter++];
      counter = 0;
      java.lang.Object a_silver_compiler_extension_strategyattr_genName;
      a_silver_compiler_extension_strategyattr_genName = annos[counter++];
      return new silver.compiler.extension.strategyattr.PoneTraversal(
        c_s,
        a_silver_compiler_extension_strategyattr_genName
      );
    }
    @java.lang.Override
    public final java.lang.String getName() {
      return "silver:compiler:extension:strategyattr:oneTraversal";
    }
    @java.lang.Override
    public final common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
      return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
    }
    /**
     * Printable signature: a StrategyExpr child, the genName String annotation, a StrategyExpr
     * result.
     */
    @java.lang.Override
    public final java.lang.String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
    }
    /**
     * Must agree with childNames and with the single child reify accepts.
     */
    @java.lang.Override
    public final int getChildCount() {
      return 1;
    }
    /**
     * One annotation, genName, matching expectedAnnotationNames in reify.
     */
    @java.lang.Override
    public final int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class, so the name resolves to a static field inherited
     * from a supertype.
     */
    @java.lang.Override
    public final java.lang.String[] getOccursInh() {
      return PoneTraversal.occurs_inh;
    }
    @java.lang.Override
    public final java.lang.String[] getChildNames() {
      return PoneTraversal.childNames;
    }
    @java.lang.Override
    public final java.lang.String[] getChildTypes() {
      return PoneTraversal.childTypes;
    }
    @java.lang.Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PoneTraversal.childInheritedAttributes;
    }
  }
  /**
   * Every node returns the one shared Prodleton.
   */
  @java.lang.Override
  public final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PoneTraversal> getProdleton() {
    return PoneTraversal.prodleton;
  }
  /**
   * Static fields initialize in textual order, so prodleton and factory are created after the
   * tables and the static block above.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PoneTraversal> prodleton = new silver.compiler.extension.strategyattr.PoneTraversal.Prodleton();
  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    public Factory() {
      super();
    }
    /**
     * Used when the production is applied as a function value: takes the first child and first
     * annotation, builds a new construction origin from originCtx and leaves uniqueness off.
     * Unlike constructDirect, the node gets origin info.
     */
    @java.lang.Override
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      return
      new silver.compiler.extension.strategyattr.PoneTraversal(
        originCtx.makeNewConstructionOrigin(true),
        false,
        children[0],
        annotations[0]
      );
    }
    /**
     * Function type with one positional StrategyExpr parameter and a named genName of type String,
     * returning StrategyExpr.
     */
    @java.lang.Override
    public final common.AppTypeRep getType() {
      return
      new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(1, new java.lang.String[] { "genName" }),
            new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
          ),
          new common.BaseTypeRep("String")
        ),
        new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
      );
    }
    /**
     * Prints as the full production name.
     */
    @java.lang.Override
    public final java.lang.String toString() {
      return "silver:compiler:extension:strategyattr:oneTraversal";
    }
  }
}
