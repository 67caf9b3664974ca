/*
 * Builds and evaluates one concrete-syntax strategy expression made of a strategy name, a left
 * parenthesis, a list of strategy expressions and a right parenthesis. Children are held as
 * possibly-lazy objects and forced on first access, and the decoration runtime reaches them
 * through index-based getters and the shared static attribute tables.
 * initProductionAttributeDefinitions fills those tables: unparse rebuilds the text as name(args),
 * ast builds a prodTraversal from the children's ast values, and the argument list receives an
 * index and an extended givenGenName. Until that method has run, the table slots it assigns hold
 * null. The nested Prodleton rebuilds the node from a generic AST, and Factory builds it from a
 * child array.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Node;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 extends NStrategyExpr_c {
    /**
     * Child positions used by the switch statements below and by childDecorated; _G_2 and _G_0 are
     * the left and right parenthesis terminals at positions 1 and 3.
     */
    public static final int i_id = 0;
    public static final int i__G_2 = 1;
    public static final int i_s = 2;
    public static final int i__G_0 = 3;
    public static final String[] childNames = {
        "id",
        "_G_2",
        "s",
        "_G_0"
    };
    /**
     * The null entries at positions 1 and 3 mark the terminal children, which carry no nonterminal
     * type and are reported as not decorable.
     */
    public static final String[] childTypes = {
        "silver:compiler:extension:strategyattr:StrategyQName",
        null,
        "silver:compiler:extension:strategyattr:StrategyExprs_c",
        null
    };
    /**
     * Local attribute count comes from Init and sizes every per-local array below, so all of them
     * share one index range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0;
    public static final String[] occurs_local = new String[num_local_attrs];
    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * Has one slot per child, but the static block allocates only slots 0 and 2; slots 1 and 3
     * stay null because terminals take no inherited attributes.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
    public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];
    /**
     * One entry per child, each -1.
     */
    public static final int[] childInhContextTypeVars = new int[] {
    	-1,
    	-1,
    	-1,
    	-1
	};
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    static {
        // Each allocated row is sized by that child nonterminal's own inherited-attribute count,
        // so it is indexed with that nonterminal's Init constants.
        childInheritedAttributes[0] = new common.Lazy[NStrategyQName.num_inh_attrs];
        childInheritedAttributes[2] = new common.Lazy[NStrategyExprs_c.num_inh_attrs];
    }

    /**
     * Each child field holds either a finished value or a thunk; the typed getters swap in the
     * forced value.
     */
    private Object child_id;
    private Object child_lParen;
    private Object child_s;
    private Object child_rParen;

    /**
     * Primary constructor that every other constructor delegates to; children are stored as given,
     * without forcing or type checks.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_id, final Object  c_lParen, final Object  c_s, final Object  c_rParen) {
        super(origin, isUniqueInvocation);
        this.child_id = c_id;
        this.child_lParen = c_lParen;
        this.child_s = c_s;
        this.child_rParen = c_rParen;
    }
    /**
     * Leaves the node non-unique.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(final NOriginInfo origin, final Object  c_id, final Object  c_lParen, final Object  c_s, final Object  c_rParen) {
        this(origin, false, c_id, c_lParen, c_s, c_rParen);
    }
    /**
     * Builds the node with a null origin.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(final boolean isUniqueInvocation, final Object  c_id, final Object  c_lParen, final Object  c_s, final Object  c_rParen) {
        this(null, isUniqueInvocation, c_id, c_lParen, c_s, c_rParen);
    }
    /**
     * Shortest form: null origin and not unique.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(final Object  c_id, final Object  c_lParen, final Object  c_s, final Object  c_rParen) {
        this(null, c_id, c_lParen, c_s, c_rParen);
    }

    /**
     * common.Util.demand forces a thunk if one is stored, and writing the result back means later
     * calls skip re-evaluation; a child of the wrong type fails at the cast here, not at
     * construction.
     */
    public final NStrategyQName getChild_id() {
      NStrategyQName result = (NStrategyQName)common.Util.demand(this.child_id);
      this.child_id = result;
      return result;
    }

    /**
     * Forces and caches the left-parenthesis terminal in the same way as getChild_id.
     */
    public final TLParen_t getChild__G_2() {
      TLParen_t result = (TLParen_t)common.Util.demand(this.child_lParen);
      this.child_lParen = result;
      return result;
    }

    /**
     * Forces and caches the argument-list child in the same way as getChild_id.
     */
    public final NStrategyExprs_c getChild_s() {
      NStrategyExprs_c result = (NStrategyExprs_c)common.Util.demand(this.child_s);
      this.child_s = result;
      return result;
    }

    /**
     * Forces and caches the right-parenthesis terminal in the same way as getChild_id.
     */
    public final TRParen_t getChild__G_0() {
      TRParen_t result = (TRParen_t)common.Util.demand(this.child_rParen);
      this.child_rParen = result;
      return result;
    }

    /**
     * Only the two nonterminal children, 0 and 2, are decorable, matching the rows allocated in
     * childInheritedAttributes; any other index reports false.
     */
    public boolean isChildDecorable(final int i) {
        switch(i) {
            case 0: return true;
            case 1: return false;
            case 2: return true;
            case 3: return false;
            default: return false;
    }
    }

    /**
     * Forces the child through its typed getter, so calling it caches the value; an index outside
     * 0 to 3 yields null.
     */
    public Object getChild(final int i) {
        switch(i) {
            case 0: return this.getChild_id();
            case 1: return this.getChild__G_2();
            case 2: return this.getChild_s();
            case 3: return this.getChild__G_0();
            default: return null;
    }
    }

    /**
     * Returns the stored field as is, thunk or value, without forcing it, so callers can pass the
     * child on without evaluating it.
     */
    public Object getChildLazy(final int i) {
        switch(i) {
            case 0: return this.child_id;
            case 1: return this.child_lParen;
            case 2: return this.child_s;
            case 3: return this.child_rParen;
            default: return null;
    }
    }


    /**
     * No child has a decoration site, so every index yields null.
     */
    public common.Lazy getChildDecSite(final int i) {
        switch(i) {
            default: return null;
        }
    }


    public final int getNumberOfChildren() {
        return 4;
    }

    /**
     * Reads the static table shared by all instances; an index outside num_syn_attrs throws
     * ArrayIndexOutOfBoundsException.
     */
    public common.Lazy getSynthesized(final int i) {
        return synthesizedAttributes[i];
    }
    public common.Lazy[] getLocalInheritedAttributes(final int prodleton) {
        return localInheritedAttributes[prodleton];
    }
    /**
     * Indexes 1 and 3 return null because those rows were never allocated.
     */
    public common.Lazy[] getChildInheritedAttributes(final int i) {
        return childInheritedAttributes[i];
    }

    /**
     * The node has no forward, so the runtime takes attributes only from its own tables.
     */
    public boolean hasForward() {
        return false;
    }
    /**
     * Reaching this means a caller ignored hasForward returning false.
     */
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 erroneously claimed to forward");
    }

    /**
     * Rebuilds an undecorated copy: the nonterminal children come undecorated from the decorated
     * context, the terminals are reused, the origin is kept, and the delegated constructor sets
     * the node as non-unique.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(this.origin,
            context.childUndecoratedLazy(0),
            this.child_lParen,
            context.childUndecoratedLazy(2),
            this.child_rParen);
    }

    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
    public boolean getLocalIsForward(final int prodleton) {
        return localIsForward[prodleton];
    }
    public boolean isLocalDecorable(final int prodleton) {
        return localDecorable[prodleton];
    }
    public common.Lazy getLocal(final int prodleton) {
        return localAttributes[prodleton];
    }
    public common.Lazy getLocalDecSite(final int i) {
        return localDecSites[i];
    }

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int i) {
        return occurs_local[i];
    }

    public String getName() {
        return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0";
    }

    /**
     * Makes a deep copy with new origin info pointing back to this node, and also to redex when
     * one is given. The two nonterminal children are duplicated with a null redex and the same
     * notes, and the terminals are shared unchanged.
     */
    public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
        final NOriginInfo oi;

        // A non-null redex selects the origin form that records both this node and the redex;
        // otherwise only this node is recorded.
        if (redex != null) {
            oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(oi,
            this.isUnique,
            this.getChild_id().duplicate(null, notes),
            this.child_lParen,
            this.getChild_s().duplicate(null, notes),
            this.child_rParen);
    }

    /**
     * Copies the node with only its origin replaced; the children are passed unforced, so pending
     * thunks stay pending.
     */
    public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(oi,
          this.isUnique,
          this.child_id,
          this.child_lParen,
          this.child_s,
          this.child_rParen);
    }

    public final common.TypeRep getType() {
      return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
    }
    /**
     * Fills the shared static tables with the equations for this production; each Lazy is
     * evaluated later against a DecoratedNode of this production.
     */
    static void initProductionAttributeDefinitions() {
        // unparse equation: takes the ast of child id, which it treats as a QName, copies it,
        // decorates it with no inherited attributes and reads its unparse. That string is followed
        // by "(", the unparse of child s and ")". Example: a name unparsing to foo and a list
        // unparsing to X give foo(X).
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
            new common.Lazy() {
                public final Object eval(final common.DecoratedNode context) {
                    // Bound to the node's origin context but not used in the expression below.
                    common.OriginContext _context = context.originCtx;
                    return new common.StringCatter(
                    (common.StringCatter) 
                      ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
                       (silver.compiler.definition.core.NQName) 
                        context.<silver.compiler.definition.core.NQName, silver.compiler.extension.strategyattr.NStrategyQName>childDecorated(
                         Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0.i_id)
                        .synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName)))
                          .decorate(context, (common.Lazy[])null, (common.Lazy)null)
                          .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                    new common.StringCatter(
                    new common.StringCatter("("),
                    new common.StringCatter(
                    (common.StringCatter) 
                        context.<silver.compiler.extension.strategyattr.NStrategyExprs_c, silver.compiler.extension.strategyattr.NStrategyExprs_c>childDecorated(
                         Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0.i_s)
                        .synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
                    new common.StringCatter(")"))));
                }
                // Source span of the equation, kept with the Lazy as its location metadata.
                public final silver.core.NLocation getSourceLocation() {
                    return new silver.core.Ploc(
                        new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                        Integer.valueOf(68),
                        Integer.valueOf(16),
                        Integer.valueOf(68),
                        Integer.valueOf(50),
                        Integer.valueOf(2124),
                        Integer.valueOf(2158));
                }
            };
        // ast equation: builds a prodTraversal with a new construction origin and a false second
        // argument. It passes the ast values of children id and s as lazy values, so neither is
        // computed until the prodTraversal needs it, together with this node's inherited
        // givenGenName.
        synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
            new common.Lazy() {
                public final Object eval(final common.DecoratedNode context) {
                    common.OriginContext _context = context.originCtx;
                    return new PprodTraversal(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                             false,
                             context.childDecoratedSynthesizedLazy(
                               Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0.i_id,
                               silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName),
                             context.childDecoratedSynthesizedLazy(
                               Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0.i_s,
                               silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
                             context.contextInheritedLazy(
                             silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
                }
                // Source span of the ast equation.
                public final silver.core.NLocation getSourceLocation() {
                    return new silver.core.Ploc(
                        new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                        Integer.valueOf(69),
                        Integer.valueOf(12),
                        Integer.valueOf(69),
                        Integer.valueOf(66),
                        Integer.valueOf(2172),
                        Integer.valueOf(2226));
                }
            };
        // The argument list child gets index 1, stored in the row allocated for child 2.
        childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] =
            new common.Lazy() {
                public final Object eval(final common.DecoratedNode context) {
                    common.OriginContext _context = context.originCtx;
                    // The int autoboxes to an Integer, since eval returns Object.
                    return 1;
                }
                // Source span of the index equation.
                public final silver.core.NLocation getSourceLocation() {
                    return new silver.core.Ploc(
                        new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                        Integer.valueOf(70),
                        Integer.valueOf(12),
                        Integer.valueOf(70),
                        Integer.valueOf(13),
                        Integer.valueOf(2240),
                        Integer.valueOf(2241));
                }
            };
        // givenGenName for the argument list: the parent's givenGenName, then "_", then the name
        // attribute of child id's ast taken as a QName. Example: parent value g and name foo give
        // g_foo. The nested thunks put off decorating the name until the String append forces
        // them.
        childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] =
            new common.Lazy() {
                public final Object eval(final common.DecoratedNode context) {
                    common.OriginContext _context = context.originCtx;
                    return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(
                               new common.OriginContext(context.getNode(), null),
                               new Object[] {
                                  context.contextInheritedLazy(
                                  silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                            return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(
                                       new common.OriginContext(context.getNode(), null),
                                       new Object[] {
                                          new common.StringCatter("_"),
                                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                    // Copies and decorates the QName from child id's ast with no
                                    // inherited attributes so that its name attribute can be read.
                                    return ((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy(
                                     (silver.compiler.definition.core.NQName) 
                                      context.<silver.compiler.definition.core.NQName, silver.compiler.extension.strategyattr.NStrategyQName>childDecorated(
                                       Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0.i_id)
                                      .synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName)))
                                        .decorate(context, (common.Lazy[])null, (common.Lazy)null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                }
                            })},
                                       null);
                        }
                    })},
                               null);
                }
                // Source span of the givenGenName equation.
                public final silver.core.NLocation getSourceLocation() {
                    return new silver.core.Ploc(
                        new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
                        Integer.valueOf(71),
                        Integer.valueOf(19),
                        Integer.valueOf(71),
                        Integer.valueOf(57),
                        Integer.valueOf(2262),
                        Integer.valueOf(2300));
                }
            };
    }
    /**
     * Runtime type information for this production; reify rebuilds a node from a generic AST after
     * checking its shape.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0> {
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Annotation names and values must pair up one to one before the checks below compare
            // them.
            assert (annotationNames.length == annotationASTs.length);
            // Throws an exception if this fails
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
            // The requested result type must unify with StrategyExpr_c; otherwise reification
            // stops with an error naming both types.
            if (!common.TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 AST.");
            }
            // Exactly four child ASTs are required, one per constructor argument, in the order id,
            // left paren, list, right paren.
            if (childASTs.length != 4) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 expected 4 child(ren), but got " + childASTs.length + ".");
            }
            // The production declares no annotations, so only an empty annotation-name array
            // passes this comparison.
            final String[] expectedAnnotationNames = new String[]{};
            if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            // Each child AST is reified against its declared type; a failure is wrapped with the
            // child's name, the child count and its position so the error shows where in the tree
            // it failed.
            Object c_id = null;
            try {
                c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[0]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0", "id", 4, 0, e);
            }
            Object c_lParen = null;
            try {
                c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0", "_G_2", 4, 1, e);
            }
            Object c_s = null;
            try {
                c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0", "s", 4, 2, e);
            }
            Object c_rParen = null;
            try {
                c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
            } catch (common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0", "_G_0", 4, 3, e);
            }
            // The origin records the source AST and the rules and marks the node as built by
            // reification.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(
                new silver.core.PoriginOriginInfo(
                    origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
                c_id,
                c_lParen,
                c_s,
                c_rParen);
        }
        /**
         * Takes the first four entries of children in constructor order and ignores annos; an
         * array shorter than four throws ArrayIndexOutOfBoundsException. The result has a null
         * origin and is not unique.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0 constructDirect(final Object[] children, final Object[] annos) {
            int counter = 0;
            final Object c_id = children[counter];
            counter++;
            final Object c_lParen = children[counter];
            counter++;
            final Object c_s = children[counter];
            counter++;
            final Object c_rParen = children[counter];
            counter++;
            counter = 0;
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(c_id,
                c_lParen,
                c_s,
                c_rParen);
        }
        public String getName() {
            return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0";
        }
        public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
            return NStrategyExpr_c.nonterminalton;
        }
        /**
         * Signature text: the result type, then the four child types in order.
         */
        public String getTypeUnparse() {
            return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyQName silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExprs_c silver:compiler:definition:core:RParen_t)";
        }
        /**
         * Matches getNumberOfChildren and the length checked in reify.
         */
        public int getChildCount() {
            return 4;
        }
        /**
         * Zero, consistent with the empty expectedAnnotationNames in reify.
         */
        public int getAnnoCount() {
            return 0;
        }
        public String[] getOccursInh() {
            return occurs_inh;
        }
        public String[] getChildNames() {
            return childNames;
        }
        public String[] getChildTypes() {
            return childTypes;
        }
        public common.Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }
    }

    /**
     * Single shared Prodleton returned by every instance.
     */
    public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0> prodleton = new Prodleton();
    public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0> getProdleton() {
        return prodleton;
    }

    /**
     * Generic constructor for this production, used where a node is built from an array of
     * children and an origin context.
     */
    public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
        public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // The origin is a new construction origin from the caller's context; the node is
            // marked not unique, and annotations are ignored.
            return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0(originCtx.makeNewConstructionOrigin(true),
                 false,
                 children[0],
                 children[1],
                 children[2],
                 children[3]);
        }
        /**
         * Curried function type built from the inside out: a four-argument function type applied
         * in turn to the four child types, then to the result type StrategyExpr_c.
         */
        public final common.AppTypeRep getType(){
            return 
                new common.AppTypeRep(
                new common.AppTypeRep(
                new common.AppTypeRep(
                new common.AppTypeRep(
                new common.AppTypeRep(
                new common.FunctionTypeRep(4, new String[]{}), 
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")), 
                new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), 
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), 
                new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), 
                new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
        }
        public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_66_0"; }

    }
    /**
     * Shared Factory instance for this production.
     */
    public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
}
