/*
 * Derives an Eq instance for the nonterminal named by the single decorated QName child by
 * forwarding to an ordinary instance declaration, which evalForward assembles as a syntax tree.
 * Three locals set up in initProductionAttributeDefinitions feed that tree. tvs holds one fresh
 * type variable per argument kind of the nonterminal, ntty applies the nonterminal's type to
 * skolems of those variables, and includedProds lists its known non-forwarding productions. The
 * forward gives an Eq constraint for each star-kinded variable, plus eq and neq members that match
 * both operands by production and compare children and annotations pairwise. Prodleton and Factory
 * rebuild nodes from ASTs or from argument arrays.
 */
package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.Pand;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconsInstanceBody;
import silver.compiler.definition.core.PeqOp;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PinstanceBodyItem;
import silver.compiler.definition.core.PinstanceDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PneqOp;
import silver.compiler.definition.core.PnilInstanceBody;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TAnd_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TCtxArrow_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEQEQ_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInstance_kwd;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TNEQ_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PgetKnownProds;
import silver.compiler.definition.type.PfreshTyVar;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.syntax.PbooleanTypeExpr;
import silver.compiler.definition.type.syntax.PclassConstraint;
import silver.compiler.definition.type.syntax.PconsConstraint;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.definition.type.syntax.TBoolean_tkwd;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.primitivepattern.NPrimPattern;
import silver.compiler.modification.primitivepattern.NVarBinder;
import silver.compiler.modification.primitivepattern.PconsVarBinder;
import silver.compiler.modification.primitivepattern.PmatchPrimitive;
import silver.compiler.modification.primitivepattern.PnilVarBinder;
import silver.compiler.modification.primitivepattern.PonePattern;
import silver.compiler.modification.primitivepattern.PprodPattern;
import silver.compiler.modification.primitivepattern.PvarVarBinder;
import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.PfilterMap;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Prange;

/**
 * AGDcl production with one child and a location annotation. Its per-production tables are static
 * arrays that every node of this production shares, while each node holds only its own child. This
 * class gives equations for unparse, moduleNames and three locals; the rest of its work is done by
 * the instance declaration built in evalForward.
 */
public final class PderiveEqDcl extends NAGDcl {

    /**
     * Position of the nt child. getChild, getChildLazy and the child inherited-attribute table all
     * use index 0 for it, so this constant has to stay in step with them.
     */
    public static final int i_nt = 0;

    /**
     * One entry per child, here null for nt. Its length agrees with the single child reported by
     * getNumberOfChildren and by the Prodleton's getChildCount.
     */
    public static final String[] childTypes = {null};

    /**
     * Number of locals the production declares, read from the package's Init class. It sizes every
     * per-local array below and is what getNumberOfLocalAttrs returns. The indices of tvs, ntty
     * and includedProds used in this class come from the same Init class and must fall below this
     * count.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveEqDcl;
    /**
     * Local names by index, read by getNameOfLocalAttr. The array is created at the right size,
     * but this class writes no names into it.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * Synthesized-attribute equations, indexed by NAGDcl's attribute numbering.
     * initProductionAttributeDefinitions installs unparse and moduleNames here. getSynthesized
     * reads from this array with no fallback, so a slot without an equation yields null.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
    /**
     * Inherited-attribute equations for each child, with the outer index as the child position.
     * Only slot 0 exists, for nt, and the static block sizes it for QName attributes.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    /**
     * Equations for the locals tvs, ntty and includedProds, installed by
     * initProductionAttributeDefinitions. The forward and the locals themselves reach them through
     * context.localAsIsLazy and localDecoratedLazy, and getLocal returns them directly.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    /**
     * Decoration sites of locals, returned by getLocalDecSite. This class assigns no entry, so as
     * far as this code goes every lookup gives null.
     */
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    /**
     * Inherited-attribute equations supplied to each local, indexed first by local number.
     * getLocalInheritedAttributes returns these rows without any bounds check of its own.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Inherited equations for the forwarded instance declaration, sized by NAGDcl's
     * inherited-attribute count. getForwardInheritedAttributes returns the array as a whole.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
    /**
     * Per-local flag read by getLocalIsForward. A new boolean array starts all false, and nothing
     * in this class sets an entry.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * Context type-variable index for each child: -1 for nt, the only child.
     */
    public static final int[] childInhContextTypeVars = {-1};
    /**
     * Same table for locals, one int per local. Java zero-fills it, and this class assigns no
     * value.
     */
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds nt either as passed to the constructor or, once getChild_nt has run, as the
     * DecoratedNode it produced. getChildLazy exposes whichever of the two forms it currently
     * holds.
     */
    private Object child_nt;

    /**
     * Reflection descriptor returned by getProdleton. It validates an AST and rebuilds a node from
     * it.
     */
    public static final RTTIManager.Prodleton<PderiveEqDcl> prodleton;
    /**
     * Shared factory that builds nodes from positional child and annotation arrays. Its getType
     * describes the production as a function value.
     */
    public static final NodeFactory<NAGDcl> factory;

    static {
        // nt is a QName, so its inherited table gets QName's inherited-attribute count. The
        // entries stay null in this class.
        childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
        // Static initialisers run in text order, so both singletons are created only after every
        // table above has been allocated.
        prodleton = new Prodleton();
        factory = new Factory();
    }

    /**
     * Only c_nt, the location and the uniqueness flag are kept. The origin argument is accepted so
     * that all constructor shapes line up, but this production does not store it.
     */
    public PderiveEqDcl(NOriginInfo origin, boolean isUniqueInvocation, Object c_nt, Object a_silver_core_location) {
        // NAGDcl receives only the uniqueness flag and the location; the child is kept in this
        // class.
        super(isUniqueInvocation, a_silver_core_location);
        // The child is stored without being forced. Building a node therefore never evaluates nt,
        // and getChild_nt does that on first use.
        this.child_nt = c_nt;
    }

    /**
     * Convenience form that sets isUniqueInvocation to false.
     */
    public PderiveEqDcl(NOriginInfo origin, Object c_nt, Object a_silver_core_location) {
        this(origin, false, c_nt, a_silver_core_location);
    }

    /**
     * Convenience form with no origin information; it passes null as the origin.
     */
    public PderiveEqDcl(boolean isUniqueInvocation, Object c_nt, Object a_silver_core_location) {
        this(null, isUniqueInvocation, c_nt, a_silver_core_location);
    }

    /**
     * Two-argument form used by Factory, constructDirect and reify: no origin and a non-unique
     * invocation.
     */
    public PderiveEqDcl(Object c_nt, Object a_silver_core_location) {
        this(null, c_nt, a_silver_core_location);
    }

    /**
     * Returns nt as a decorated QName, forcing it on the first call.
     */
    public final DecoratedNode getChild_nt() {
        // Util.demand evaluates a pending thunk or hands back a value that is already evaluated.
        // The cast relies on nt being decorated already, which matches the Decorated! QName child
        // type given in getTypeUnparse.
        DecoratedNode result = (DecoratedNode) Util.demand(child_nt);
        // Writing the forced node back into the field means later calls, and getChildLazy, see the
        // node itself instead of evaluating the thunk again.
        child_nt = result;
        return result;
    }

    @Override
    public Object getChild(int index) {
        // Index 0 returns the forced, decorated child. Any other index yields null rather than an
        // exception.
        switch (index) {
            case 0: return this.getChild_nt();
            default: return null;
        }
    }

    @Override
    public Object getChildLazy(int index) {
        // Unlike getChild, this does not force the child. It returns the stored object, which
        // stays a thunk until getChild_nt has cached the node.
        switch (index) {
            case 0: return this.child_nt;
            default: return null;
        }
    }

    /**
     * No child has a decoration site: every index, 0 included, falls to the default and yields
     * null.
     */
    public Lazy getChildDecSite(int index) {
        switch (index) {
            default: return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Must agree with childTypes, with getChildCount in the Prodleton and with the single case
        // in getChild.
        return 1;
    }

    /**
     * Plain lookup by synthesized-attribute index. Only the indices set in
     * initProductionAttributeDefinitions return a non-null equation.
     */
    public Lazy getSynthesized(int index) {
        return synthesizedAttributes[index];
    }

    /**
     * Lookup by local number; a key at or above num_local_attrs throws
     * ArrayIndexOutOfBoundsException.
     */
    public Lazy[] getLocalInheritedAttributes(int key) {
        return localInheritedAttributes[key];
    }

    /**
     * Only key 0, for nt, is valid; it returns the QName-sized array created in the static block.
     */
    public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
    }

    /**
     * Turns the node back into the general deriving form PderiveDcl and fills in the class as the
     * qualified name silver:core:Eq. The class this production implies is thus carried explicitly
     * by the undecorated result. The child is handed over undecorated through
     * Thunk.transformUndecorate.
     */
    public Node evalUndecorate(DecoratedNode context) {
        return new PderiveDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The class name is built lazily as a QName, with a location taken from the
                // decorated term rather than a fixed record.
                return PqName.invoke(new OriginContext(context.getNode(), null),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // getTermThatWasDecorated recovers the term behind context, and its
                        // location annotation is reused, so the name carries this declaration's
                        // own source position.
                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
                                null), context))).getAnno_silver_core_location();
                    }
                }), new StringCatter("silver:core:Eq"));
            }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
    }

    @Override
    public boolean hasForward() {
        // Always true. Forwarding means attributes without an equation here are answered by the
        // instance declaration that evalForward builds.
        return true;
    }

    /**
     * Builds instance C => silver:core:Eq ntty { eq = ...; neq = ...; } as a tree of core syntax
     * nodes. Nearly every component is wrapped in a Thunk, so the constraints and member bodies
     * are only built when the forward tree is inspected. The locals tvs, ntty and includedProds
     * are read from context, and the env this AGDcl inherits is reused to look up annotations.
     */
    public Node evalForward(DecoratedNode context) {
        // PinstanceDcl arguments in order: instance keyword, constraint list, => token, class
        // name, instance type, opening brace, member list, closing brace.
        return new PinstanceDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Tokens of this fixed skeleton get constant location records naming Derive.sv.
                // Nodes that depend on the nonterminal use bogusLoc or the decorated term's
                // location instead.
                return new TInstance_kwd(new StringCatter("instance"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(91), Integer.valueOf(4),
                        Integer.valueOf(91), Integer.valueOf(12), Integer.valueOf(3248), Integer.valueOf(3256)));
            }
        }), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The context C is a foldr over the constraints that filterMap keeps, seeded with
                // nilConstraint. For example, tvs with kinds [*, * -> *] keeps only the first,
                // giving consConstraint(Eq a, ',', nilConstraint). A nonterminal with no type
                // parameters gives just nilConstraint.
                return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // invokePartial fills position 1 with the comma token, and
                        // invokeNamedPartial supplies the location annotation. What is left is a
                        // two-argument function (constraint, rest) that foldr applies right to
                        // left.
                        return PconsConstraint.factory.invokePartial(new int[]{1},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // The comma between constraints comes from no real text, so it is
                                // given bogusLoc.
                                return new TComma_t(new StringCatter(","),
                                        PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                            }
                        })}).invokeNamedPartial(null, new int[]{0},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Each cons node of the constraint list carries the deriving
                                // declaration's location.
                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
                                        null), context))).getAnno_silver_core_location();
                            }
                        })});
                    }
                }), new PnilConstraint(false), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // filterMap applies the function below to each element of tvs. It keeps
                        // the payload of each just and drops each nothing, preserving the order of
                        // tvs.
                        return PfilterMap.invoke(new OriginContext(context.getNode(), null),
                                new NodeFactory<NMaybe>() {
                            @Override
                            public final NMaybe invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
                                // Compares the variable's kind with the star kind through an Eq
                                // dictionary built from Kind's compareTo and isEqual. Its eq
                                // member is a NodeFactory, invoked on two arguments, and the
                                // Boolean result is unboxed. Variables of any other kind, such as
                                // * -> *, get no constraint.
                                return ((Boolean) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind,
                                        silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)
                                        .getMember_eq()))
                                        .invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        // The TyVar argument is decorated with this node as
                                        // context and no inherited attributes of its own, so that
                                        // its kindrep attribute can be read.
                                        return ((Decorable) Util.demandIndex(args, 0))
                                                .decorate(context, (Lazy[]) null)
                                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
                                    }
                                }), new PstarKind(false)}, null)).booleanValue()
                                        ? new Pjust(false,
                                        new PclassConstraint(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        // The class part of the constraint is the type that the
                                        // QName silver:core:Eq yields through qNameType. That name
                                        // is decorated with this node as context before the
                                        // attribute is read.
                                        return ((Decorable) PqName.invoke(originCtx,
                                                new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                        context))).getAnno_silver_core_location();
                                            }
                                        }), new StringCatter("silver:core:Eq"))).decorate(context, (Lazy[]) null)
                                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName);
                                    }
                                }), new PtyperepTypeExpr(false,
                                        new PskolemType(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        // The constrained type is the skolem of the same TyVar
                                        // element of tvs that ntty applies. Each constraint
                                        // therefore names one of the instance head's parameters.
                                        return Util.demandIndex(args, 0);
                                    }
                                }))))) : new Pnothing(false);
                            }

                            @Override
                            public final TypeRep getType() {
                                // Types the function value as TyVar -> Maybe Constraint: one
                                // positional parameter and no named ones.
                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                        new BaseTypeRep("silver:compiler:definition:type:TyVar")),
                                        new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),
                                        new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint")));
                            }

                            @Override
                            public final String toString() {
                                // Fixed label shown when this function value is printed; it has no
                                // effect on evaluation.
                                return "lambda at silver:compiler:extension:deriving:Derive.sv:96:10";
                            }
                        }, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_83_2_tvs__ON__silver_compiler_extension_deriving_deriveEqDcl));
                    }
                })));
            }
        }), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The => between context and head is emitted even when the constraint list is
                // nilConstraint.
                return new TCtxArrow_t(new StringCatter("=>"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(17),
                        Integer.valueOf(104), Integer.valueOf(19), Integer.valueOf(3751), Integer.valueOf(3753)));
            }
        }), new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The class name is spelled out as a qualified type name built from nested
                // qNameTypeCons nodes: silver, a colon, core, a colon, and then the upper-case id
                // Eq.
                return new TIdLower_t(new StringCatter("silver"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(20),
                        Integer.valueOf(104), Integer.valueOf(26), Integer.valueOf(3754), Integer.valueOf(3760)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TColon_t(new StringCatter(":"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(26),
                        Integer.valueOf(104), Integer.valueOf(27), Integer.valueOf(3760), Integer.valueOf(3761)));
            }
        }), new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TIdLower_t(new StringCatter("core"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(27),
                        Integer.valueOf(104), Integer.valueOf(31), Integer.valueOf(3761), Integer.valueOf(3765)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TColon_t(new StringCatter(":"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(31),
                        Integer.valueOf(104), Integer.valueOf(32), Integer.valueOf(3765), Integer.valueOf(3766)));
            }
        }), new PqNameTypeId(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Last segment of the class name. The instance type follows: a typerep expression
                // over ntty, undecorated from the local's decorated value.
                return new TIdUpper_t(new StringCatter("Eq"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(32),
                        Integer.valueOf(104), Integer.valueOf(34), Integer.valueOf(3766), Integer.valueOf(3768)));
            }
        })))),
                new PtyperepTypeExpr(false,
                Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl))), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Opens the instance body. The member list is a cons chain holding eq and then
                // neq, ended by nilInstanceBody.
                return new TLCurly_t(new StringCatter("{"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(104), Integer.valueOf(91),
                        Integer.valueOf(104), Integer.valueOf(92), Integer.valueOf(3825), Integer.valueOf(3826)));
            }
        }), new PconsInstanceBody(false,
                new PinstanceBodyItem(false,
                new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The eq member is a two-parameter lambda whose parameters x and y are both
                // annotated with the nonterminal type ntty.
                return new TIdLower_t(new StringCatter("eq"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(8),
                        Integer.valueOf(105), Integer.valueOf(10), Integer.valueOf(3835), Integer.valueOf(3837)));
            }
        }))),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TEqual_t(new StringCatter("="),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(11),
                        Integer.valueOf(105), Integer.valueOf(12), Integer.valueOf(3838), Integer.valueOf(3839)));
            }
        }), new Plambda_c(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Lambda node whose parameter list is built from lambdaRHSCons cells: x::ntty,
                // then y::ntty, then lambdaRHSNil with its own fixed location.
                return new TLambda_kwd(new StringCatter("\\"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(13),
                        Integer.valueOf(105), Integer.valueOf(14), Integer.valueOf(3840), Integer.valueOf(3841)));
            }
        }), new PlambdaRHSCons(false,
                new PlambdaRHSElemIdTy(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TIdLower_t(new StringCatter("x"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(15),
                        Integer.valueOf(105), Integer.valueOf(16), Integer.valueOf(3842), Integer.valueOf(3843)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Each parameter's type is a typerep expression for ntty, so x and y have exactly
                // the instance head's type, skolems included.
                return new TColonColon_t(new StringCatter("::"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(16),
                        Integer.valueOf(105), Integer.valueOf(18), Integer.valueOf(3843), Integer.valueOf(3845)));
            }
        }), new PtyperepTypeExpr(false,
                Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)))),
                new PlambdaRHSCons(false,
                new PlambdaRHSElemIdTy(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TIdLower_t(new StringCatter("y"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(74),
                        Integer.valueOf(105), Integer.valueOf(75), Integer.valueOf(3901), Integer.valueOf(3902)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TColonColon_t(new StringCatter("::"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(75),
                        Integer.valueOf(105), Integer.valueOf(77), Integer.valueOf(3902), Integer.valueOf(3904)));
            }
        }), new PtyperepTypeExpr(false,
                Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)))),
                new PlambdaRHSNil(false,
                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(132),
                Integer.valueOf(105), Integer.valueOf(132), Integer.valueOf(3959), Integer.valueOf(3959))))),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Arrow between parameters and body. The body after it depends on whether
                // includedProds is empty.
                return new TArrow_t(new StringCatter("->"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(105), Integer.valueOf(133),
                        Integer.valueOf(105), Integer.valueOf(135), Integer.valueOf(3960), Integer.valueOf(3962)));
            }
        }), new Thunk(new Thunk.Evaluable<Object>() {
            // With productions present, the body is foldr(&&, match, annotationChecks), so each
            // check x.a == y.a is joined in front of the match on x's production. For annotations
            // p and q this gives x.p == y.p && (x.q == y.q && match). With no annotations the body
            // is the match alone.
            @Override
            public final Object eval() {
                // With no known productions, every pair of values is equal
                return Pnull.invoke(new OriginContext(context.getNode(), null),
                        context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl))
                        .booleanValue() ? new PtrueConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Literal true for the empty case; neither argument is examined.
                        return new TTrue_kwd(new StringCatter("true"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(106),
                                Integer.valueOf(51), Integer.valueOf(106), Integer.valueOf(55), Integer.valueOf(4021),
                                Integer.valueOf(4025)));
                    }
                }))
                        : (NExpr) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Same partial-application pattern as the constraint fold: position 1 gets
                        // the && token and the named location is filled in, which leaves (left,
                        // right) open for foldr.
                        return Pand.factory.invokePartial(new int[]{1},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // The && token is synthetic and therefore uses bogusLoc.
                                return new TAnd_t(new StringCatter("&&"),
                                        PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                            }
                        })}).invokeNamedPartial(null, new int[]{0},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
                                        null), context))).getAnno_silver_core_location();
                            }
                        })});
                    }
                }), new PmatchPrimitive(false,
                        new PbaseExpr(false,
                        new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The outer primitive match examines x. Its declared Boolean result
                        // matches what the && fold expects.
                        return new TIdLower_t(new StringCatter("x"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(110),
                                Integer.valueOf(27), Integer.valueOf(110), Integer.valueOf(28), Integer.valueOf(4156),
                                Integer.valueOf(4157)));
                    }
                })))),
                        new PbooleanTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Result type of the match; every pattern body and the error default must
                        // produce a Boolean.
                        return new TBoolean_tkwd(new StringCatter("Boolean"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(111),
                                Integer.valueOf(31), Integer.valueOf(111), Integer.valueOf(38), Integer.valueOf(4191),
                                Integer.valueOf(4198)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // foldPrimPatterns receives one production pattern per element of
                        // includedProds, in list order, and forms the alternatives of the match on
                        // x.
                        return PfoldPrimPatterns.invoke(new OriginContext(context.getNode(), null),
                                new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Maps over includedProds, which is passed as the last argument
                                // below, turning each ValueDclInfo into a production pattern.
                                return new Isilver_core_Functor_List().getMember_map()
                                        .invoke(new OriginContext(context.getNode(), null),
                                        new Object[]{new NodeFactory<NPrimPattern>() {
                                    @Override
                                    public final NPrimPattern invoke(OriginContext originCtx, Object[] args,
                                            Object[] namedArgs) {
                                        // Shape of each pattern: prod(a0, ..., an-1) -> match y
                                        // ... . Here n is the production's number of input
                                        // elements, so every child of x is bound.
                                        return new PprodPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // The production is named by the fullName attribute
                                                // of its ValueDclInfo, in a QName located at the
                                                // deriving declaration.
                                                return PqName.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                context))).getAnno_silver_core_location();
                                                    }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // args[0] is the ValueDclInfo being mapped; it is
                                                        // decorated with this node as context so fullName
                                                        // can be read.
                                                        return ((Decorable) Util.demandIndex(args, 0))
                                                                .decorate(context, (Lazy[]) null)
                                                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
                                                    }
                                                }));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Parentheses and commas in generated patterns use
                                                // bogusLoc, since no source text corresponds to
                                                // them.
                                                return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Binder list: foldr of consVarBinder over
                                                // varVarBinders, seeded with nilVarBinder. A
                                                // production with two inputs yields a0, a1 followed
                                                // by the empty tail. A production with no inputs
                                                // yields plain nilVarBinder, so the pattern is
                                                // prod().
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Position 1 receives the comma token and the named
                                                        // location is filled in, leaving (binder, rest) for
                                                        // foldr.
                                                        return PconsVarBinder.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TComma_t(new StringCatter(","),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PnilVarBinder(false), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Maps each index i from the range below to a
                                                        // variable binder named a followed by i.
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NVarBinder>() {
                                                            @Override
                                                            public final NVarBinder invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                // A variable binder binds the child at that
                                                                // position, so every child of x gets a numbered
                                                                // name.
                                                                return new PvarVarBinder(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return Pname.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // Builds the binder name by concatenating a with the
                                                                                // text of i from the ConvertiblePrim Integer
                                                                                // toString member; i = 3 gives a3. The comparison
                                                                                // lambdas later rebuild the same strings, which is
                                                                                // what links each a_i to its b_i.
                                                                                return new StringCatter(new StringCatter("a"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        // args[0] is the index handed over by map;
                                                                                        // demandIndex forces it.
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // Binder names are located at the deriving
                                                                                // declaration.
                                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                                        context)))
                                                                                        .getAnno_silver_core_location();
                                                                            }
                                                                        }));
                                                                    }
                                                                }));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                // Types the binder builder as Integer -> VarBinder.
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:119:26";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                // range(0, n) runs from 0 to n - 1, where n is the
                                                                // production's number of input elements. When n = 0
                                                                // the list is empty and no binders are made.
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // n is the length of inputElements in the
                                                                                // namedSignature of the ValueDclInfo, that is, the
                                                                                // number of children the production takes.
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Arrow from the pattern on x to its body, which is
                                                // a second match, this time on y.
                                                return new TArrow_kwd(new StringCatter("->"),
                                                        PbogusLoc.invoke(originCtx));
                                            }
                                        }), new PmatchPrimitive(false,
                                                new PbaseExpr(false,
                                                new PqNameId(false,
                                                new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // The inner match examines y, the lambda's second
                                                // parameter, to check whether y was built by the
                                                // same production as x.
                                                return new TIdLower_t(new StringCatter("y"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(123), Integer.valueOf(35), Integer.valueOf(123),
                                                        Integer.valueOf(36), Integer.valueOf(4830),
                                                        Integer.valueOf(4831)));
                                            }
                                        })))),
                                                new PbooleanTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TBoolean_tkwd(new StringCatter("Boolean"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(124), Integer.valueOf(39), Integer.valueOf(124),
                                                        Integer.valueOf(46), Integer.valueOf(4873),
                                                        Integer.valueOf(4880)));
                                            }
                                        })),
                                                new PonePattern(false,
                                                new PprodPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // onePattern holds one alternative: the same
                                                // production as the outer pattern, binding b0 to
                                                // bn-1. Any other production for y goes to the false
                                                // default below.
                                                return PqName.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                context))).getAnno_silver_core_location();
                                                    }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Same fullName lookup as the outer pattern, so both
                                                        // patterns name the identical production.
                                                        return ((Decorable) Util.demandIndex(args, 0))
                                                                .decorate(context, (Lazy[]) null)
                                                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
                                                    }
                                                }));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Builds the b binders for y with the same foldr and
                                                // seed as the a binders.
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return PconsVarBinder.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TComma_t(new StringCatter(","),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PnilVarBinder(false), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NVarBinder>() {
                                                            @Override
                                                            public final NVarBinder invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                return new PvarVarBinder(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return Pname.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // y's binders are named b followed by the index, so
                                                                                // b0 pairs with a0, b1 with a1, and so on.
                                                                                return new StringCatter(new StringCatter("b"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                                        context)))
                                                                                        .getAnno_silver_core_location();
                                                                            }
                                                                        }));
                                                                    }
                                                                }));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:130:32";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                // Recomputes the same range from the same signature,
                                                                // so x and y bind exactly the same number of names.
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TArrow_kwd(new StringCatter("->"),
                                                        PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Body when both values share a production:
                                                // foldr(&&, true, [a0 == b0, ..., an-1 == bn-1]).
                                                // With two children this is a0 == b0 && (a1 == b1 &&
                                                // true). A childless production gives plain true.
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Same && partial application as the outer fold,
                                                        // this time for joining child comparisons.
                                                        return Pand.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TAnd_t(new StringCatter("&&"),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PtrueConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Seed of the child fold; it is the whole result
                                                        // when the production has no children.
                                                        return new TTrue_kwd(new StringCatter("true"),
                                                                new Ploc(false, new StringCatter("Derive.sv"),
                                                                Integer.valueOf(135), Integer.valueOf(41),
                                                                Integer.valueOf(135), Integer.valueOf(45),
                                                                Integer.valueOf(5562), Integer.valueOf(5566)));
                                                    }
                                                })),
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Maps each index of the same range to a comparison
                                                        // of the matching a and b binders.
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NExpr>() {
                                                            @Override
                                                            public final NExpr invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                // Each child pair is compared with ==, which needs
                                                                // Eq for that child's type. The context built above
                                                                // adds Eq only for the star-kinded type parameters.
                                                                return new PeqOp(false,
                                                                        new PbaseExpr(false,
                                                                        new PqNameId(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        // PmakeName turns a followed by i into a Name with a
                                                                        // fixed location, reproducing the binder name chosen
                                                                        // in the pattern.
                                                                        return PmakeName.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return new StringCatter(new StringCatter("a"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        // args[0] is the index from the range.
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(60),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(85),
                                                                                Integer.valueOf(5662),
                                                                                Integer.valueOf(5687)));
                                                                    }
                                                                }))),
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return new TEQEQ_t(new StringCatter("=="),
                                                                                new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(86),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(88),
                                                                                Integer.valueOf(5688),
                                                                                Integer.valueOf(5690)));
                                                                    }
                                                                }), new PbaseExpr(false,
                                                                        new PqNameId(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return PmakeName.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // Rebuilds the matching b name for the right-hand
                                                                                // side of the comparison.
                                                                                return new StringCatter(new StringCatter("b"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(89),
                                                                                Integer.valueOf(137),
                                                                                Integer.valueOf(114),
                                                                                Integer.valueOf(5691),
                                                                                Integer.valueOf(5716)));
                                                                    }
                                                                }))));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                // Types the comparison builder as Integer -> Expr.
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:definition:core:Expr"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:137:30";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }))), new PfalseConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Default of the inner match: y was built by a
                                                // different production than x, so the values are
                                                // unequal.
                                                return new TFalse_kwd(new StringCatter("false"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(141), Integer.valueOf(35), Integer.valueOf(141),
                                                        Integer.valueOf(40), Integer.valueOf(5938),
                                                        Integer.valueOf(5943)));
                                            }
                                        }))));
                                    }

                                    @Override
                                    public final TypeRep getType() {
                                        // Types the pattern builder as ValueDclInfo ->
                                        // PrimPattern.
                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                                new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")),
                                                new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
                                    }

                                    @Override
                                    public final String toString() {
                                        // Fixed label for printing this function value.
                                        return "lambda at silver:compiler:extension:deriving:Derive.sv:114:18";
                                    }
                                }, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl)},
                                        null);
                            }
                        }));
                    }
                }), new PapplicationExpr(false,
                        new PbaseExpr(false,
                        new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Default of the outer match. When x matches none of the listed
                        // productions, silver:core:error is called with the message below instead
                        // of a Boolean being returned.
                        return new TIdLower_t(new StringCatter("silver"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(27), Integer.valueOf(146), Integer.valueOf(33), Integer.valueOf(6128),
                                Integer.valueOf(6134)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(33), Integer.valueOf(146), Integer.valueOf(34), Integer.valueOf(6134),
                                Integer.valueOf(6135)));
                    }
                }), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(34), Integer.valueOf(146), Integer.valueOf(38), Integer.valueOf(6135),
                                Integer.valueOf(6139)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(38), Integer.valueOf(146), Integer.valueOf(39), Integer.valueOf(6139),
                                Integer.valueOf(6140)));
                    }
                }), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // error is reached through a fully qualified name, built from qNameCons
                        // cells over silver and core.
                        return new TIdLower_t(new StringCatter("error"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(39), Integer.valueOf(146), Integer.valueOf(44), Integer.valueOf(6140),
                                Integer.valueOf(6145)));
                    }
                })))))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLParen_t(new StringCatter("("),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(44), Integer.valueOf(146), Integer.valueOf(45), Integer.valueOf(6145),
                                Integer.valueOf(6146)));
                    }
                }), new PoneAppExprs(false,
                        new PpresentAppExpr(false, new PstringConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The token text keeps its surrounding double quotes, because it is the
                        // lexeme of a string constant.
                        return new TString_t(new StringCatter("\"Unexpected production in derived Eq instance!\""),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(45), Integer.valueOf(146), Integer.valueOf(92), Integer.valueOf(6146),
                                Integer.valueOf(6193)));
                    }
                })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(146),
                                Integer.valueOf(92), Integer.valueOf(146), Integer.valueOf(93), Integer.valueOf(6193),
                                Integer.valueOf(6194)));
                    }
                }))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Builds the annotation checks placed in front of the match: x.name ==
                        // y.name for each annotation, in the order the lookup returns them.
                        return new Isilver_core_Functor_List().getMember_map()
                                .invoke(new OriginContext(context.getNode(), null),
                                new Object[]{new NodeFactory<NExpr>() {
                            @Override
                            public final NExpr invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
                                // Both sides are access expressions on the lambda parameters x and
                                // y, with the attribute name rebuilt by PmakeName.
                                return new PeqOp(false,
                                        new Paccess(false,
                                        new PbaseExpr(false,
                                        new PqNameId(false,
                                        new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TIdLower_t(new StringCatter("x"),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(30), Integer.valueOf(150), Integer.valueOf(31),
                                                Integer.valueOf(6329), Integer.valueOf(6330)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TDot_t(new StringCatter("."),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(31), Integer.valueOf(150), Integer.valueOf(32),
                                                Integer.valueOf(6330), Integer.valueOf(6331)));
                                    }
                                }), new PqNameAttrOccur(false,
                                        new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // elementName of each NamedSignatureElement gives
                                                // the annotation's name. It is read once for x and
                                                // again for y, so both sides name the same
                                                // annotation.
                                                return ((Decorable) Util.demandIndex(args, 0))
                                                        .decorate(context, (Lazy[]) null)
                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                            }
                                        }), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(32), Integer.valueOf(150), Integer.valueOf(55),
                                                Integer.valueOf(6331), Integer.valueOf(6354)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TEQEQ_t(new StringCatter("=="),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(56), Integer.valueOf(150), Integer.valueOf(58),
                                                Integer.valueOf(6355), Integer.valueOf(6357)));
                                    }
                                }), new Paccess(false,
                                        new PbaseExpr(false,
                                        new PqNameId(false,
                                        new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TIdLower_t(new StringCatter("y"),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(59), Integer.valueOf(150), Integer.valueOf(60),
                                                Integer.valueOf(6358), Integer.valueOf(6359)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TDot_t(new StringCatter("."),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(60), Integer.valueOf(150), Integer.valueOf(61),
                                                Integer.valueOf(6359), Integer.valueOf(6360)));
                                    }
                                }), new PqNameAttrOccur(false,
                                        new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return ((Decorable) Util.demandIndex(args, 0))
                                                        .decorate(context, (Lazy[]) null)
                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                            }
                                        }), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(150),
                                                Integer.valueOf(61), Integer.valueOf(150), Integer.valueOf(84),
                                                Integer.valueOf(6360), Integer.valueOf(6383)));
                                    }
                                })))));
                            }

                            @Override
                            public final TypeRep getType() {
                                // Types the check builder as NamedSignatureElement -> Expr.
                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                        new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                        new BaseTypeRep("silver:compiler:definition:core:Expr"));
                            }

                            @Override
                            public final String toString() {
                                return "lambda at silver:compiler:extension:deriving:Derive.sv:149:14";
                            }
                        }, new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Annotations are looked up for the undecorated ntty in the env
                                // this AGDcl inherits. An empty result leaves the fold with the
                                // match alone.
                                return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null),
                                        Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)),
                                        context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                            }
                        })}, null);
                    }
                })));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Ends the eq member; the neq member follows in the next cons cell of the body.
                return new TSemi_t(new StringCatter(";"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(151), Integer.valueOf(57),
                        Integer.valueOf(151), Integer.valueOf(58), Integer.valueOf(6444), Integer.valueOf(6445)));
            }
        })),
                new PconsInstanceBody(false,
                new PinstanceBodyItem(false,
                new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // neq mirrors eq, with || in place of &&, != in place of ==, and the two Boolean
                // constants swapped in each position.
                return new TIdLower_t(new StringCatter("neq"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(8),
                        Integer.valueOf(152), Integer.valueOf(11), Integer.valueOf(6454), Integer.valueOf(6457)));
            }
        }))),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // The neq member uses the same lambda shape as eq: parameters x and y, both of
                // type ntty.
                return new TEqual_t(new StringCatter("="),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(12),
                        Integer.valueOf(152), Integer.valueOf(13), Integer.valueOf(6458), Integer.valueOf(6459)));
            }
        }), new Plambda_c(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TLambda_kwd(new StringCatter("\\"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(14),
                        Integer.valueOf(152), Integer.valueOf(15), Integer.valueOf(6460), Integer.valueOf(6461)));
            }
        }), new PlambdaRHSCons(false,
                new PlambdaRHSElemIdTy(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TIdLower_t(new StringCatter("x"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(16),
                        Integer.valueOf(152), Integer.valueOf(17), Integer.valueOf(6462), Integer.valueOf(6463)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TColonColon_t(new StringCatter("::"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(17),
                        Integer.valueOf(152), Integer.valueOf(19), Integer.valueOf(6463), Integer.valueOf(6465)));
            }
        }), new PtyperepTypeExpr(false,
                Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)))),
                new PlambdaRHSCons(false,
                new PlambdaRHSElemIdTy(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TIdLower_t(new StringCatter("y"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(75),
                        Integer.valueOf(152), Integer.valueOf(76), Integer.valueOf(6521), Integer.valueOf(6522)));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TColonColon_t(new StringCatter("::"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(76),
                        Integer.valueOf(152), Integer.valueOf(78), Integer.valueOf(6522), Integer.valueOf(6524)));
            }
        }), new PtyperepTypeExpr(false,
                Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)))),
                new PlambdaRHSNil(false,
                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(133),
                Integer.valueOf(152), Integer.valueOf(133), Integer.valueOf(6579), Integer.valueOf(6579))))),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                return new TArrow_t(new StringCatter("->"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(152), Integer.valueOf(134),
                        Integer.valueOf(152), Integer.valueOf(136), Integer.valueOf(6580), Integer.valueOf(6582)));
            }
        }), new Thunk(new Thunk.Evaluable<Object>() {
            // As in eq, the non-empty case is a fold, but annotations are compared with != and
            // joined by ||. Any differing annotation therefore makes the result true ahead of the
            // match on x.
            @Override
            public final Object eval() {
                // With no known productions, no pair of values differs
                return Pnull.invoke(new OriginContext(context.getNode(), null),
                        context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl))
                        .booleanValue() ? new PfalseConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TFalse_kwd(new StringCatter("false"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(153),
                                Integer.valueOf(51), Integer.valueOf(153), Integer.valueOf(56), Integer.valueOf(6641),
                                Integer.valueOf(6646)));
                    }
                }))
                        : (NExpr) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Partial application of the || production. It fills the operator slot and
                        // the location just as the && fold in eq does.
                        return Por.factory.invokePartial(new int[]{1},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // The || token has no source text and uses bogusLoc.
                                return new TOr_t(new StringCatter("||"),
                                        PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
                            }
                        })}).invokeNamedPartial(null, new int[]{0},
                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
                                        null), context))).getAnno_silver_core_location();
                            }
                        })});
                    }
                }), new PmatchPrimitive(false,
                        new PbaseExpr(false,
                        new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The outer neq match examines x, with the same Boolean result type as in
                        // eq.
                        return new TIdLower_t(new StringCatter("x"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(157),
                                Integer.valueOf(27), Integer.valueOf(157), Integer.valueOf(28), Integer.valueOf(6776),
                                Integer.valueOf(6777)));
                    }
                })))),
                        new PbooleanTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TBoolean_tkwd(new StringCatter("Boolean"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(158),
                                Integer.valueOf(31), Integer.valueOf(158), Integer.valueOf(38), Integer.valueOf(6811),
                                Integer.valueOf(6818)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Same per-production patterns as in eq, each ending in a match on y whose
                        // outcomes are inverted.
                        return PfoldPrimPatterns.invoke(new OriginContext(context.getNode(), null),
                                new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                return new Isilver_core_Functor_List().getMember_map()
                                        .invoke(new OriginContext(context.getNode(), null),
                                        new Object[]{new NodeFactory<NPrimPattern>() {
                                    @Override
                                    public final NPrimPattern invoke(OriginContext originCtx, Object[] args,
                                            Object[] namedArgs) {
                                        // The pattern names the production by the fullName of its
                                        // ValueDclInfo, as eq does.
                                        return new PprodPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return PqName.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                context))).getAnno_silver_core_location();
                                                    }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Decorable) Util.demandIndex(args, 0))
                                                                .decorate(context, (Lazy[]) null)
                                                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
                                                    }
                                                }));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return PconsVarBinder.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TComma_t(new StringCatter(","),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PnilVarBinder(false), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NVarBinder>() {
                                                            @Override
                                                            public final NVarBinder invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                return new PvarVarBinder(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return Pname.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // x's children are bound as a0, a1, ..., with the
                                                                                // same naming as in eq.
                                                                                return new StringCatter(new StringCatter("a"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                                        context)))
                                                                                        .getAnno_silver_core_location();
                                                                            }
                                                                        }));
                                                                    }
                                                                }));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:166:26";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                // Binder indices run over the production's input
                                                                // elements; no inputs means no binders.
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TArrow_kwd(new StringCatter("->"),
                                                        PbogusLoc.invoke(originCtx));
                                            }
                                        }), new PmatchPrimitive(false,
                                                new PbaseExpr(false,
                                                new PqNameId(false,
                                                new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // The neq match on y: the same production yields the
                                                // disjunction of child differences, any other
                                                // production yields true.
                                                return new TIdLower_t(new StringCatter("y"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(170), Integer.valueOf(35), Integer.valueOf(170),
                                                        Integer.valueOf(36), Integer.valueOf(7450),
                                                        Integer.valueOf(7451)));
                                            }
                                        })))),
                                                new PbooleanTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TBoolean_tkwd(new StringCatter("Boolean"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(171), Integer.valueOf(39), Integer.valueOf(171),
                                                        Integer.valueOf(46), Integer.valueOf(7493),
                                                        Integer.valueOf(7500)));
                                            }
                                        })),
                                                new PonePattern(false,
                                                new PprodPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            // Only the production matched for x is tried for y.
                                            @Override
                                            public final Object eval() {
                                                return PqName.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                context))).getAnno_silver_core_location();
                                                    }
                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return ((Decorable) Util.demandIndex(args, 0))
                                                                .decorate(context, (Lazy[]) null)
                                                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
                                                    }
                                                }));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return PconsVarBinder.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TComma_t(new StringCatter(","),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PnilVarBinder(false), new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NVarBinder>() {
                                                            @Override
                                                            public final NVarBinder invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                return new PvarVarBinder(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return Pname.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // y's binders again use b followed by the index, so
                                                                                // they pair with the a binders.
                                                                                return new StringCatter(new StringCatter("b"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                                        context)))
                                                                                        .getAnno_silver_core_location();
                                                                            }
                                                                        }));
                                                                    }
                                                                }));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:177:32";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return new TArrow_kwd(new StringCatter("->"),
                                                        PbogusLoc.invoke(originCtx));
                                            }
                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Child fold with false as seed. Two children give
                                                // a0 != b0 || (a1 != b1 || false), and a childless
                                                // production gives false, meaning no difference.
                                                return Util.uncheckedCast(Pfoldr.invoke(originCtx,
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Same || partial application as the outer neq fold.
                                                        return Por.factory.invokePartial(new int[]{1},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return new TOr_t(new StringCatter("||"),
                                                                        PbogusLoc.invoke(originCtx));
                                                            }
                                                        })}).invokeNamedPartial(null, new int[]{0},
                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx,
                                                                        context))).getAnno_silver_core_location();
                                                            }
                                                        })});
                                                    }
                                                }), new PfalseConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Seed of the child fold and the whole result for a
                                                        // production with no children.
                                                        return new TFalse_kwd(new StringCatter("false"),
                                                                new Ploc(false, new StringCatter("Derive.sv"),
                                                                Integer.valueOf(182), Integer.valueOf(41),
                                                                Integer.valueOf(182), Integer.valueOf(46),
                                                                Integer.valueOf(8181), Integer.valueOf(8186)));
                                                    }
                                                })),
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // Maps each index of the same range to an inequality
                                                        // between the matching a and b binders.
                                                        return new Isilver_core_Functor_List().getMember_map()
                                                                .invoke(originCtx,
                                                                new Object[]{new NodeFactory<NExpr>() {
                                                            @Override
                                                            public final NExpr invoke(OriginContext originCtx,
                                                                    Object[] args, Object[] namedArgs) {
                                                                // Child pairs are compared with != rather than by
                                                                // negating ==.
                                                                return new PneqOp(false,
                                                                        new PbaseExpr(false,
                                                                        new PqNameId(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return PmakeName.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // Rebuilds the a name for index i exactly as the
                                                                                // pattern binder spelled it.
                                                                                return new StringCatter(new StringCatter("a"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(60),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(85),
                                                                                Integer.valueOf(8282),
                                                                                Integer.valueOf(8307)));
                                                                    }
                                                                }))),
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        // The != token keeps a fixed location record like
                                                                        // the other fixed tokens.
                                                                        return new TNEQ_t(new StringCatter("!="),
                                                                                new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(86),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(88),
                                                                                Integer.valueOf(8308),
                                                                                Integer.valueOf(8310)));
                                                                    }
                                                                }), new PbaseExpr(false,
                                                                        new PqNameId(false,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return PmakeName.invoke(originCtx,
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return new StringCatter(new StringCatter("b"),
                                                                                        (StringCatter) new Isilver_core_ConvertiblePrim_Integer()
                                                                                        .getMember_toString()
                                                                                        .invoke(originCtx,
                                                                                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return Util.demandIndex(args, 0);
                                                                                    }
                                                                                })}, null));
                                                                            }
                                                                        }), new Ploc(false,
                                                                                new StringCatter("Derive.sv"),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(89),
                                                                                Integer.valueOf(184),
                                                                                Integer.valueOf(114),
                                                                                Integer.valueOf(8311),
                                                                                Integer.valueOf(8336)));
                                                                    }
                                                                }))));
                                                            }

                                                            @Override
                                                            public final TypeRep getType() {
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                                                                        new String[0]), new BaseTypeRep("Integer")),
                                                                        new BaseTypeRep("silver:compiler:definition:core:Expr"));
                                                            }

                                                            @Override
                                                            public final String toString() {
                                                                return "lambda at silver:compiler:extension:deriving:Derive.sv:184:30";
                                                            }
                                                        }, new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                                return Prange.invoke(originCtx, 0,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0()
                                                                                .getMember_length()))
                                                                                .invoke(originCtx,
                                                                                new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                return ((NNamedSignature) ((Decorable) Util.demandIndex(args,
                                                                                        0)).decorate(context, (Lazy[]) null)
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
                                                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                                                                            }
                                                                        })}, null);
                                                                    }
                                                                }));
                                                            }
                                                        })}, null);
                                                    }
                                                })));
                                            }
                                        }))), new PtrueConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                // Default of the inner neq match: different
                                                // productions mean the values differ.
                                                return new TTrue_kwd(new StringCatter("true"),
                                                        new Ploc(false, new StringCatter("Derive.sv"),
                                                        Integer.valueOf(188), Integer.valueOf(35), Integer.valueOf(188),
                                                        Integer.valueOf(39), Integer.valueOf(8558),
                                                        Integer.valueOf(8562)));
                                            }
                                        }))));
                                    }

                                    @Override
                                    public final TypeRep getType() {
                                        // Types the neq pattern builder as ValueDclInfo ->
                                        // PrimPattern, like its eq counterpart.
                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                                new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")),
                                                new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
                                    }

                                    @Override
                                    public final String toString() {
                                        return "lambda at silver:compiler:extension:deriving:Derive.sv:161:18";
                                    }
                                }, context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl)},
                                        null);
                            }
                        }));
                    }
                }), new PapplicationExpr(false,
                        new PbaseExpr(false,
                        new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Same error call as in eq, reached when x matches no listed production.
                        return new TIdLower_t(new StringCatter("silver"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(27), Integer.valueOf(193), Integer.valueOf(33), Integer.valueOf(8747),
                                Integer.valueOf(8753)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(33), Integer.valueOf(193), Integer.valueOf(34), Integer.valueOf(8753),
                                Integer.valueOf(8754)));
                    }
                }), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(34), Integer.valueOf(193), Integer.valueOf(38), Integer.valueOf(8754),
                                Integer.valueOf(8758)));
                    }
                })),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TColon_t(new StringCatter(":"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(38), Integer.valueOf(193), Integer.valueOf(39), Integer.valueOf(8758),
                                Integer.valueOf(8759)));
                    }
                }), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TIdLower_t(new StringCatter("error"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(39), Integer.valueOf(193), Integer.valueOf(44), Integer.valueOf(8759),
                                Integer.valueOf(8764)));
                    }
                })))))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TLParen_t(new StringCatter("("),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(44), Integer.valueOf(193), Integer.valueOf(45), Integer.valueOf(8764),
                                Integer.valueOf(8765)));
                    }
                }), new PoneAppExprs(false,
                        new PpresentAppExpr(false, new PstringConst(false, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TString_t(new StringCatter("\"Unexpected production in derived Eq instance!\""),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(45), Integer.valueOf(193), Integer.valueOf(92), Integer.valueOf(8765),
                                Integer.valueOf(8812)));
                    }
                })))),
                        new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return new TRParen_t(new StringCatter(")"),
                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(193),
                                Integer.valueOf(92), Integer.valueOf(193), Integer.valueOf(93), Integer.valueOf(8812),
                                Integer.valueOf(8813)));
                    }
                }))), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Annotation differences for neq: x.name != y.name for each annotation, in
                        // the same order as in eq.
                        return new Isilver_core_Functor_List().getMember_map()
                                .invoke(new OriginContext(context.getNode(), null),
                                new Object[]{new NodeFactory<NExpr>() {
                            @Override
                            public final NExpr invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
                                // Access expressions on x and y, with the annotation name rebuilt
                                // from the signature element.
                                return new PneqOp(false,
                                        new Paccess(false,
                                        new PbaseExpr(false,
                                        new PqNameId(false,
                                        new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TIdLower_t(new StringCatter("x"),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(30), Integer.valueOf(197), Integer.valueOf(31),
                                                Integer.valueOf(8948), Integer.valueOf(8949)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TDot_t(new StringCatter("."),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(31), Integer.valueOf(197), Integer.valueOf(32),
                                                Integer.valueOf(8949), Integer.valueOf(8950)));
                                    }
                                }), new PqNameAttrOccur(false,
                                        new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return ((Decorable) Util.demandIndex(args, 0))
                                                        .decorate(context, (Lazy[]) null)
                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                            }
                                        }), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(32), Integer.valueOf(197), Integer.valueOf(55),
                                                Integer.valueOf(8950), Integer.valueOf(8973)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TNEQ_t(new StringCatter("!="),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(56), Integer.valueOf(197), Integer.valueOf(58),
                                                Integer.valueOf(8974), Integer.valueOf(8976)));
                                    }
                                }), new Paccess(false,
                                        new PbaseExpr(false,
                                        new PqNameId(false,
                                        new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TIdLower_t(new StringCatter("y"),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(59), Integer.valueOf(197), Integer.valueOf(60),
                                                Integer.valueOf(8977), Integer.valueOf(8978)));
                                    }
                                })))),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return new TDot_t(new StringCatter("."),
                                                new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(60), Integer.valueOf(197), Integer.valueOf(61),
                                                Integer.valueOf(8978), Integer.valueOf(8979)));
                                    }
                                }), new PqNameAttrOccur(false,
                                        new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                                return ((Decorable) Util.demandIndex(args, 0))
                                                        .decorate(context, (Lazy[]) null)
                                                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                            }
                                        }), new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(197),
                                                Integer.valueOf(61), Integer.valueOf(197), Integer.valueOf(84),
                                                Integer.valueOf(8979), Integer.valueOf(9002)));
                                    }
                                })))));
                            }

                            @Override
                            public final TypeRep getType() {
                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                        new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
                                        new BaseTypeRep("silver:compiler:definition:core:Expr"));
                            }

                            @Override
                            public final String toString() {
                                return "lambda at silver:compiler:extension:deriving:Derive.sv:196:14";
                            }
                        }, new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Same annotation lookup as in eq: the undecorated ntty and the
                                // env this AGDcl inherits.
                                return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null),
                                        Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl)),
                                        context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                            }
                        })}, null);
                    }
                })));
            }
        })),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Ends neq. The member list then closes with nilInstanceBody, so eq and neq are
                // the instance's only members.
                return new TSemi_t(new StringCatter(";"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(198), Integer.valueOf(57),
                        Integer.valueOf(198), Integer.valueOf(58), Integer.valueOf(9063), Integer.valueOf(9064)));
            }
        })),
                new PnilInstanceBody(false))),
                new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
                // Closing brace, the last argument of the instance declaration.
                return new TRCurly_t(new StringCatter("}"),
                        new Ploc(false, new StringCatter("Derive.sv"), Integer.valueOf(199), Integer.valueOf(6),
                        Integer.valueOf(199), Integer.valueOf(7), Integer.valueOf(9071), Integer.valueOf(9072)));
            }
        }));
    }

    public Lazy[] getForwardInheritedAttributes() {
        // Returns the shared static array, not a copy; writing through it changes the table for
        // every node of this production.
        return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(int key) {
        // Lookup by local number; an out-of-range key throws.
        return localIsForward[key];
    }

    public Lazy getLocal(int key) {
        // Returns the shared equation for a local; tvs, ntty and includedProds are the ones this
        // class installs.
        return localAttributes[key];
    }

    public Lazy getLocalDecSite(int key) {
        // Always reads the static table, which this class never fills.
        return localDecSites[key];
    }

    public final int getNumberOfLocalAttrs() {
        // Same count that sized every per-local array.
        return num_local_attrs;
    }

    public final String getNameOfLocalAttr(int index) {
        // Reads the name table, which this class leaves unfilled.
        return occurs_local[index];
    }

    @Override
    public String getName() {
        // Matches the strings returned by Prodleton.getName and Factory.toString.
        return "silver:compiler:extension:deriving:deriveEqDcl";
    }

    @Override
    public final TypeRep getType() {
        // Every node of this production is an AGDcl.
        return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    }

    /**
     * Installs the equations into the static tables. It has to run before any node is decorated,
     * since getSynthesized and getLocal read those slots with no fallback.
     */
    static void initProductionAttributeDefinitions() {
        // Unparse gives derive silver:core:Eq on, then the child's own unparse, then a semicolon.
        // A child that unparses as Maybe produces derive silver:core:Eq on Maybe;
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new StringCatter(new StringCatter("derive silver:core:Eq on "),
                        new StringCatter((StringCatter) context.childDecorated(0)
                        .synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
                        new StringCatter(";")));
            }
        };
        // moduleNames is a collection attribute. The slot is filled only when it is empty, so a
        // CAmoduleNames object that is already installed, and whatever it has collected, is kept.
        if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
            synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
        }
        ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])
                .setBase(new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // The base value is the empty list, so this declaration names no modules itself;
                // any entries must come from contributions added to the collection.
                return ConsCell.nil;
            }
        });
        // tvs: one fresh type variable per argument kind of the nonterminal. The chain runs from
        // nt's lookupType to its dcl, that declaration's kindrep, and the kind's argKinds. A kind
        // with two arguments yields two variables, and a nonterminal without parameters yields an
        // empty list.
        localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_83_2_tvs__ON__silver_compiler_extension_deriving_deriveEqDcl] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // map applies freshTyVar.factory to each Kind, so each variable is made from the
                // kind of the parameter it stands for.
                return new Isilver_core_Functor_List().getMember_map()
                        .invoke(new OriginContext(context.getNode(), null),
                        new Object[]{PfreshTyVar.factory, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The casts assume lookupType produced a QNameLookup whose dcl is
                        // decorable. Each step is decorated with this node as context before its
                        // attribute is read.
                        return ((Decorable) ((Decorable) ((NQNameLookup) context.childDecorated(0)
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
                                .decorate(context, (Lazy[]) null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo))
                                .decorate(context, (Lazy[]) null)
                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
                    }
                })}, null);
            }
        };
        // ntty: the nonterminal's type applied to one skolem per element of tvs, through the
        // global appTypes function. For a nonterminal with two parameters this is its mono type
        // applied to skolem(t1) and skolem(t2).
        localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_84_2_ntty__ON__silver_compiler_extension_deriving_deriveEqDcl] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // appTypes is read from a global, evaluated, and invoked as a NodeFactory with the
                // base type and the argument list.
                return ((NodeFactory) Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval()))
                        .invoke(new OriginContext(context.getNode(), null),
                        new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // The base type is the monoType of the type scheme found by looking nt up
                        // as a type.
                        return ((Decorable) ((NQNameLookup) context.childDecorated(0)
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))
                                .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))
                                .decorate(context, (Lazy[]) null)
                                .synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
                    }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Skolems are built from the same local tvs that the constraints read, so
                        // the head and the context refer to the same variables.
                        return new Isilver_core_Functor_List().getMember_map()
                                .invoke(new OriginContext(context.getNode(), null),
                                new Object[]{PskolemType.factory,
                                context.localAsIsLazy(Init.silver_compiler_extension_deriving_Derive_sv_83_2_tvs__ON__silver_compiler_extension_deriving_deriveEqDcl)},
                                null);
                    }
                })}, null);
            }
        };
        // includedProds: the known productions of the nonterminal whose hasForward is false. It
        // decides the null test and supplies the patterns in both members.
        localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_86_2_includedProds__ON__silver_compiler_extension_deriving_deriveEqDcl] = new Lazy() {
            @Override
            public final Object eval(DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // filter keeps the elements for which the function below returns true, in their
                // original order.
                return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
                    @Override
                    public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
                        // Keeps a production only when hasForward is false. The unboxing assumes
                        // the attribute yields a non-null Boolean.
                        return !(Boolean) ((Decorable) Util.demandIndex(args, 0))
                                .decorate(context, (Lazy[]) null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
                    }

                    @Override
                    public final TypeRep getType() {
                        // Types the predicate as ValueDclInfo -> Boolean.
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
                                new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")),
                                new BaseTypeRep("Boolean"));
                    }

                    @Override
                    public final String toString() {
                        return "lambda at silver:compiler:extension:deriving:Derive.sv:88:6";
                    }
                }, new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        // Candidates come from getKnownProds, given the nonterminal's full name
                        // and the env this declaration inherits.
                        return PgetKnownProds.invoke(new OriginContext(context.getNode(), null),
                                new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                                // Uses the fullName resolved by the type lookup rather than the
                                // text of nt as written.
                                return ((NQNameLookup) context.childDecorated(0)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
                            }
                        }), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                    }
                }));
            }
        };
    }

    /**
     * Runtime type information for this production: it rebuilds a node from an AST and reports the
     * production's child and annotation shape.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PderiveEqDcl> {

        /**
         * Checks, in order, that the requested type unifies with AGDcl, that there is exactly one
         * child AST, and that the annotations are exactly silver:core:location, throwing
         * SilverError at the first failure. It then reifies the child and the annotation.
         */
        @Override
        public PderiveEqDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
                String[] annotationNames, NAST[] annotationASTs) {
            // Names and ASTs are parallel arrays. The assertion is checked only when Java
            // assertions are enabled.
            assert annotationNames.length == annotationASTs.length;
            int ia_silver_core_location = 0;
            TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
            // TypeRep.unify decides whether the requested result type can be AGDcl; on a mismatch
            // both types appear in the message.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
                        + givenType.toString() + " production silver:compiler:extension:deriving:deriveEqDcl AST.");
            }
            // Any child count other than 1, zero included, is rejected before reification starts.
            if (childASTs.length != 1) {
                throw new SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected 1 child(ren), but got "
                        + childASTs.length + ".");
            }
            String[] expectedAnnotationNames = {"silver:core:location"};
            // Arrays.equals requires the same names, in the same order and number, so a missing,
            // extra or differently ordered annotation fails. The message lists both the expected
            // and the received names.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected "
                        + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                        + Util.namesToString(annotationNames, "none") + ".");
            }
            Object c_nt = null;
            Object a_silver_core_location;
            try {
                // The child is reified at type Decorated QName, matching the decorated child this
                // production takes.
                c_nt = Reflection.reify(rules,
                        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
                a_silver_core_location = null;
            } catch (SilverException e) {
                // A child failure is rethrown wrapped with the production name and the child name
                // nt, so the trace identifies which child failed.
                throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveEqDcl", "nt", 1, 0, e);
            }
            try {
                // The location is reified at type silver:core:Location from annotationASTs[0], the
                // slot already checked to be silver:core:location.
                a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"),
                        annotationASTs[0]);
            } catch (SilverException e) {
                // An annotation failure is wrapped with the production and annotation names.
                throw new AnnotationReifyTraceException("silver:compiler:extension:deriving:deriveEqDcl",
                        "silver:core:location", e);
            }
            // Uses the two-argument constructor: no origin, and not a unique invocation.
            return new PderiveEqDcl(c_nt, a_silver_core_location);
        }

        @Override
        public PderiveEqDcl constructDirect(Object[] children, Object[] annos) {
            int counter = 0;
            Object c_nt = children[counter];
            counter++;
            // counter restarts at 0 because annotations sit in their own array.
            counter = 0;
            Object a_silver_core_location = annos[counter];
            counter++;
            return new PderiveEqDcl(c_nt, a_silver_core_location);
        }

        @Override public String getName() { return "silver:compiler:extension:deriving:deriveEqDcl"; }
        @Override public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
        /**
         * Readable signature: one decorated QName child named nt, producing an AGDcl.
         */
        @Override public String getTypeUnparse() { return "top::AGDcl ::= nt::Decorated! QName "; }
        /**
         * The counts that reify enforces: one child and one annotation.
         */
        @Override public int getChildCount() { return 1; }
        @Override public int getAnnoCount() { return 1; }
        @Override public String[] getOccursInh() { return PderiveEqDcl.occurs_inh; }
        @Override public String[] getChildTypes() { return PderiveEqDcl.childTypes; }
        /**
         * Returns the shared table whose only row, for nt, the static block created.
         */
        @Override public Lazy[][] getChildInheritedAttributes() { return PderiveEqDcl.childInheritedAttributes; }
    }

    @Override
    public RTTIManager.Prodleton<PderiveEqDcl> getProdleton() {
        return prodleton;
    }

    /**
     * The production as a function value. It passes children[0] and annotations[0] straight to the
     * constructor, without validation or forcing.
     */
    public static final class Factory extends NodeFactory<NAGDcl> {
        @Override
        public final NAGDcl invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
            return new PderiveEqDcl(children[0], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Function type with one positional parameter and one named parameter, location. It
            // takes a Decorated QName and a Location and yields an AGDcl.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}),
                    new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))),
                    new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
        }

        @Override
        public final String toString() {
            // Printed form of the factory: the production's full name.
            return "silver:compiler:extension:deriving:deriveEqDcl";
        }
    }
}
