/*
 * Defines a production statement with four children: two qualified names, an optional string and
 * an expression. Its meaning comes from forwarding. When the forward is demanded, evalForward
 * builds a collection-append statement that adds a call to scope on e to an attribute, derived
 * from attrqn, on lhsqn. Children are held as possibly-lazy Objects; each getter forces its child
 * once and caches the result. Static tables for child names, types and attribute slots are shared
 * by all instances and reached through the overridden accessors, while the nested Factory and
 * Prodleton build instances from positional children or from reified ASTs.
 */
package silver.compiler.extension.scopegraphs;

import silver.core.NLocation;

/**
 * Extending the ProductionStmt nonterminal class lets an instance appear anywhere a production
 * statement is expected; the name returned by getName, the factory and the prodleton all identify
 * it as silver:compiler:extension:scopegraphs:mkScopeInherited.
 */
public final class PmkScopeInherited extends silver.compiler.definition.core.NProductionStmt {


    /**
     * Primary constructor; every other constructor ends here. Children are stored exactly as
     * passed, so they may be thunks that are forced only when a getter runs, and origin may be
     * null.
     */
    public PmkScopeInherited(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhsqn, final Object c_attrqn, final Object c_sg, final Object c_e) {
        super(origin, isUniqueInvocation);
        child_lhsqn = c_lhsqn;
        child_attrqn = c_attrqn;
        child_sg = c_sg;
        child_e = c_e;
    }

    /**
     * Uses false for isUniqueInvocation, so updateAnnos may be called on the result without
     * tripping its assertion.
     */
    public PmkScopeInherited(final silver.core.NOriginInfo origin, final Object c_lhsqn, final Object c_attrqn, final Object c_sg, final Object c_e) {
        this(origin, false, c_lhsqn, c_attrqn, c_sg, c_e);
    }

    /**
     * Builds a node with no origin information, for callers that have none.
     */
    public PmkScopeInherited(final boolean isUniqueInvocation, final Object c_lhsqn, final Object c_attrqn, final Object c_sg, final Object c_e) {
        this(null, isUniqueInvocation, c_lhsqn, c_attrqn, c_sg, c_e);
    }

    /**
     * Chains through the origin-taking overload, so both origin and isUniqueInvocation take their
     * defaults: null and false.
     */
    public PmkScopeInherited(final Object c_lhsqn, final Object c_attrqn, final Object c_sg, final Object c_e) {
        this(null, c_lhsqn, c_attrqn, c_sg, c_e);
    }

    /**
     * These indices match the order of childNames, childTypes, the constructor parameters and
     * every switch below. For example, i_e = 3 selects the fourth entry in each.
     */
    public static final int i_lhsqn = 0;
    public static final int i_attrqn = 1;
    public static final int i_sg = 2;
    public static final int i_e = 3;

    public static final String[] childNames = {"lhsqn", "attrqn", "sg", "e"};

    /**
     * Entry 2 is null because sg is the Maybe<String> child. isChildDecorable reports it as not
     * decorable, so it gets no nonterminal type name here.
     */
    public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr"};

    /**
     * The local attribute count comes from Init, and every local table below is sized by it, so
     * all of them share the same key range.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeInherited;

    public static final String[] occurs_local = new String[PmkScopeInherited.num_local_attrs];

    public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

    /**
     * Has one outer slot per child. Each inner array has one slot per inherited attribute of that
     * child's nonterminal, and slot 2 stays null because sg is never decorated.
     */
    public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
    static {
        childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
        childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
        childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    }

    /**
     * All four children use -1 here, so none of them takes its inherited context from a type
     * variable.
     */
    public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};

    public static final boolean[] localDecorable = new boolean[PmkScopeInherited.num_local_attrs];

    public static final common.Lazy[] localAttributes = new common.Lazy[PmkScopeInherited.num_local_attrs];

    public static final common.Lazy[] localDecSites = new common.Lazy[PmkScopeInherited.num_local_attrs];

    public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmkScopeInherited.num_local_attrs][];

    /**
     * Sized by the inherited-attribute count of ProductionStmt; these slots hold equations for
     * attributes passed to the forward tree.
     */
    public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

    public static final boolean[] localIsForward = new boolean[PmkScopeInherited.num_local_attrs];

    public static final int[] localInhContextTypeVars = new int[PmkScopeInherited.num_local_attrs];

    /**
     * Holds either the unforced value or, after getChild_lhsqn has run once, the forced NQName
     * itself.
     */
    private Object child_lhsqn;
    public final silver.compiler.definition.core.NQName getChild_lhsqn() {
        // demand forces a thunk and returns plain values unchanged. Writing the result back means
        // later calls skip forcing, and getChildLazy then returns the forced node.
        silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_lhsqn);
        child_lhsqn = result;
        return result;
    }

    private Object child_attrqn;
    public final silver.compiler.definition.core.NQName getChild_attrqn() {
        silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_attrqn);
        child_attrqn = result;
        return result;
    }

    private Object child_sg;
    /**
     * The sg child is forced and cast to NMaybe, the Maybe<String> shown in the factory type.
     */
    public final silver.core.NMaybe getChild_sg() {
        silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(child_sg);
        child_sg = result;
        return result;
    }

    private Object child_e;
    public final silver.compiler.definition.core.NExpr getChild_e() {
        silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e);
        child_e = result;
        return result;
    }

    @Override
    public final PmkScopeInherited updateAnnos(final Object[] annos) {
        // The assertion runs only when Java assertions are enabled.
        assert !isUnique;
        if (annos == null) {
            return this;
        }
        // The production declares no annotations, so only an empty array is expected. The copy
        // keeps origin and the raw child fields, and goes through the constructor that sets
        // isUniqueInvocation to false.
        assert annos.length == 0;
        return new PmkScopeInherited(origin, child_lhsqn, child_attrqn, child_sg, child_e);
    }

    @Override
    public String getNameOfChild(final int index) {
        switch (index) {
            case i_lhsqn: return "lhsqn";
            case i_attrqn: return "attrqn";
            case i_sg: return "sg";
            case i_e: return "e";
            default: return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        switch (index) {
            case i_lhsqn: return true;
            case i_attrqn: return true;
            case i_sg: return false;
            case i_e: return true;
            default: return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
            case i_lhsqn: return this.getChild_lhsqn();
            case i_attrqn: return this.getChild_attrqn();
            case i_sg: return this.getChild_sg();
            case i_e: return this.getChild_e();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            case i_lhsqn: return this.child_lhsqn;
            case i_attrqn: return this.child_attrqn;
            case i_sg: return this.child_sg;
            case i_e: return this.child_e;
            default: return null;
        }
    }

    /**
     * Has no cases, so the result is null for every index.
     */
    public common.Lazy getChildDecSite(final int index) {
        switch (index) {
            default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 4;
    }

    /**
     * The index is not range-checked here. A key outside the table size throws
     * ArrayIndexOutOfBoundsException, and the same holds for the other table accessors below.
     */
    public common.Lazy getSynthesized(final int index) {
        return synthesizedAttributes[index];
    }

    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    public common.Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    /**
     * Rebuilds the node from the undecorated forms of children 0, 1 and 3. sg is copied from this
     * node's own field because it has no decorated form, and origin is kept.
     */
    public common.Node evalUndecorate(final common.DecoratedNode context) {
        return new PmkScopeInherited(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), child_sg, context.childUndecoratedLazy(3));
    }

    @Override
    public boolean hasForward() {
        // Returning true makes the runtime obtain attributes this production does not define
        // itself from the tree built by evalForward.
        return true;
    }

    // Forwards to the statement  lhsqn.attrqn_undec <- [scope(e)];
    public common.Node evalForward(final common.DecoratedNode context) {
        // The outer node is PattrContainsAppend, with children in order: a PconcreteDefLHS
        // wrapping lhsqn, a dot token, a PqNameAttrOccur for the attribute, a contains token, a
        // PfullList holding the single call, and a semicolon token. lhsqn, attrqn and e come from
        // the decorated children through transformUndecorate, so the forward holds undecorated
        // copies. The finished tree is passed to duplicateForForwarding with this node and the tag
        // MkScope.sv:32:14.
        return (common.Node) new silver.compiler.modification.collection.PattrContainsAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PmkScopeInherited.i_lhsqn), new common.OriginContext(context.getNode(), null))), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 18, 33, 19, 782, 783), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        }), new silver.compiler.definition.core.PqNameAttrOccur(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                // The attribute name is appendToQName applied to the undecorated attrqn and the
                // string _undec, so attrqn itself never appears unchanged in the forward.
                return PappendToQName.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PmkScopeInherited.i_attrqn), new common.OriginContext(context.getNode(), null)), new common.StringCatter("_undec"));
            }
        }))), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.modification.collection.TContains_t(new common.StringCatter("<-"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 60, 33, 62, 824, 826), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        }), new silver.compiler.modification.list.PfullList(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 63, 33, 64, 827, 828), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        })), new silver.compiler.definition.core.PexprsSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                // The function position of the call is a lower-case identifier token spelled
                // scope, wrapped in turn as PnameIdLower, PqNameId and PbaseExpr.
                return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("scope"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 64, 33, 69, 828, 833), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        })))), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 69, 33, 70, 833, 834), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PmkScopeInherited.i_e), new common.OriginContext(context.getNode(), null)))), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 79, 33, 80, 843, 844), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        }))), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 80, 33, 81, 844, 845), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        })), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
                return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("MkScope.sv"), 33, 81, 33, 82, 845, 846), (new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                })))));
            }
        })).duplicateForForwarding(context.getNode(), "MkScope.sv:32:14");
    }

    /**
     * Returns the shared static table, not a per-instance copy, so entries are the same for every
     * instance.
     */
    public common.Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    public common.Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    public common.Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    /**
     * The count is the same static value for every instance and bounds the keys accepted by the
     * local accessors above.
     */
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:scopegraphs:mkScopeInherited";
    }

    @Override
    public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
        silver.core.NOriginInfo oi;
        if(redex != null) {
            oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PmkScopeInherited(
                oi, this.isUnique,
                this.getChild_lhsqn().duplicate(null, notes),
                this.getChild_attrqn().duplicate(null, notes),
                this.child_sg,
                this.getChild_e().duplicate(null, notes));
    }

    @Override
    public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
        return new PmkScopeInherited(oi, this.isUnique, this.child_lhsqn, this.child_attrqn, this.child_sg, this.child_e);
    }

    @Override
    public final common.TypeRep getType() {
        return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    }

    /**
     * Empty body, so nothing here registers attribute equations for this production.
     */
    static void initProductionAttributeDefinitions() {}

    /**
     * Builds instances from a positional children array; the single instance is exposed as the
     * static field factory.
     */
    public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {

        public Factory() {}

        @Override
        public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Children must arrive in the order lhsqn, attrqn, sg, e. The origin comes from
            // originCtx, and isUniqueInvocation is always false.
            return new PmkScopeInherited(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
        }

        @Override
        public final common.AppTypeRep getType() {
            // This is a curried type: a four-parameter function type with no named parameters,
            // applied in turn to QName, QName, Maybe<String> and Expr, giving ProductionStmt. It
            // matches the string from getTypeUnparse.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:extension:scopegraphs:mkScopeInherited";
        }
    }

    /**
     * Runtime type information used to rebuild an instance from an AST value, or to build one
     * directly from an array of children.
     */
    public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeInherited> {
        @Override
        public PmkScopeInherited reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;
            Object c_lhsqn = null;
            Object c_attrqn = null;
            Object c_sg = null;
            Object c_e = null;
            common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
            // unify may bind type variables in resultType. If resultType cannot be made equal to
            // ProductionStmt, reification stops with a SilverError before any child is examined.
            if(!common.TypeRep.unify(resultType, givenType)) {
                throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeInherited AST.");
            }
            // Exactly four child ASTs are required. For example, an AST with three children fails
            // here with a message giving the count 3.
            if(childASTs.length != 4) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeInherited expected 4 child(ren), but got " + childASTs.length + ".");
            }
            String[] expectedAnnotationNames = {};
            // The expected annotation list is empty, so any annotation name at all makes the
            // arrays unequal and raises an error.
            if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeInherited expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
            }
            // Each child is reified against its own expected type, in index order. A failure is
            // rethrown as ChildReifyTraceException carrying the production name, child name, child
            // count 4 and index, so the error points at the child that failed.
            try {
                c_lhsqn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInherited", "lhsqn", 4, 0, e);
            }
            try {
                c_attrqn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInherited", "attrqn", 4, 1, e);
            }
            try {
                c_sg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")), childASTs[2]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInherited", "sg", 4, 2, e);
            }
            try {
                c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
            } catch(common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInherited", "e", 4, 3, e);
            }
            // The origin records the source AST and the rules, marked as coming from reification.
            return new PmkScopeInherited(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
                    c_lhsqn,
                    c_attrqn,
                    c_sg,
                    c_e);
        }

        @Override
        public PmkScopeInherited constructDirect(final Object[] children, final Object[] annos) {
            // counter walks the array positionally, so children must follow the constructor order,
            // as in the factory.
            int counter = 0;
            Object c_lhsqn = children[counter++];
            Object c_attrqn = children[counter++];
            Object c_sg = children[counter++];
            Object c_e = children[counter++];
            counter = 0;
            return new PmkScopeInherited(c_lhsqn, c_attrqn, c_sg, c_e);
        }

        public String getName() {
            return "silver:compiler:extension:scopegraphs:mkScopeInherited";
        }

        public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
            return silver.compiler.definition.core.NProductionStmt.nonterminalton;
        }

        public String getTypeUnparse() {
            return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName silver:compiler:definition:core:QName silver:core:Maybe<String> silver:compiler:definition:core:Expr)";
        }

        public int getChildCount() {
            return 4;
        }

        public int getAnnoCount() {
            return 0;
        }

        /**
         * occurs_inh is not declared in this class; the name resolves to a static field inherited
         * from the superclass.
         */
        public String[] getOccursInh() {
            return PmkScopeInherited.occurs_inh;
        }

        public String[] getChildNames() {
            return PmkScopeInherited.childNames;
        }

        public String[] getChildTypes() {
            return PmkScopeInherited.childTypes;
        }

        public common.Lazy[][] getChildInheritedAttributes() {
            return PmkScopeInherited.childInheritedAttributes;
        }
    }

    @Override
    public common.RTTIManager.Prodleton<PmkScopeInherited> getProdleton() {
        return prodleton;
    }

    /**
     * A single Prodleton and a single Factory are shared by all uses of this production.
     */
    public static final common.RTTIManager.Prodleton<PmkScopeInherited> prodleton = new Prodleton();

    public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

}
